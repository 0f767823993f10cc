package unnamed;

/**
 * Alternates characters, starting with input1. For example, "ace" and "bd" give "abcde".
 */
public final class StringInterleaver {

    /**
     // input1.length should be equal to input2.length or input2.length + 1
     @param input1 The String that gets interleaved
     @param input2 The String to interleave
     @return The interleaved String
     */
    public static String interleave(String input1, String input2) {
        int sizeDiff = input1.length() - input2.length();
        // input1 may be equal in length to input2 or exactly one character longer.
        if (sizeDiff < 0 || sizeDiff > 1)
            throw new IllegalArgumentException("Invalid input received");
        StringBuilder builder = new StringBuilder(input1.length() + input2.length());
        for (int i = 0; i < input1.length(); i++) {
            builder.append(input1.charAt(i));
            if (input2.length() > i)
                builder.append(input2.charAt(i));
        }
        return builder.toString();
    }
}
