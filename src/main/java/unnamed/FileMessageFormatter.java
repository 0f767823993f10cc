/*
 * Builds a one-line message from a file, an optional second file and an optional reason; format
 * only delegates to formatPaths.
 */
package unnamed;

import java.io.File;

public final class FileMessageFormatter {

    public static final String format(File file, File file2, String str) {
        return formatPaths(file, file2, str);
    }

    // Builds "file -> other: reason", leaving out the parts that are null.
    public static final String formatPaths(File file, File file2, String str) {

        // file is required: toString is called on it directly, so a null file throws
        // NullPointerException.
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }

        if (str != null) {
            sb.append(": " + str);
        }
        String message = sb.toString();
        f1g.h(message, "sb.toString()");
        return message;
    }
}
