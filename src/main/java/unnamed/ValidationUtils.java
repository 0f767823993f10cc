package unnamed;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * Local checks of the login and password forms, run before anything is sent to the server.
 */
public final class ValidationUtils {
    /**
     * The same pattern AccountApi.validateEmail applies before asking the server.
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile("[\\w\\-\\+\\.]+@([\\w\\-]+\\.)+[\\w-]{2,}$");
    public static final int MIN_PASSWORD_LENGTH = 6;

    private ValidationUtils() {
    }

    public static boolean isValidEmail(@Nullable String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }

    public static boolean isValidPassword(@Nullable String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }
}
