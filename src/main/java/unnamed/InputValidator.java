package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class InputValidator {

    /**
     * Tests to see if the number entered is a valid credit card number
     *
     * @param textView The credit card input
     */
    public static boolean isValidCreditCard(TextView textView) {

        String value = TextViewUtils.getText(textView);

        // Whitespace is stripped first, so a number typed in space-separated groups is checked as
        // its digits alone.
        value = value.replaceAll("\\s", "");

        int sum = 0;
        boolean alternate = false;

        int length = value.length();

        // After stripping, only 12 to 19 characters are considered. Anything else fails without
        // running the checksum.
        if (length < 12 || length > 19) {
            return false;
        }

        // Luhn checksum, only digits are accepted
        for (int i = length - 1; i >= 0; i--) {
            int n = value.charAt(i);
            // Any non-digit, such as a dash, rejects the whole value.
            if (n < '0' || n > '9') {
                return false;
            }
            n = n - '0';
            if (alternate) {
                // Every second digit from the right is doubled. A result above 9 becomes n%10+1,
                // the same as subtracting 9: 7 becomes 14, which becomes 5.
                n *= 2;
                if (n > 9) {
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }

        // Valid only when the digit sum is a multiple of 10, for example 40 passes and 41 fails.
        return (sum % 10 == 0);
    }

    /**
     * Check if the text view holds an email address
     *
     * @param textView The text view
     */
    public static boolean isEmailAddress(TextView textView) {

        // Exact equality: only an input type of exactly this value short-circuits. Any other value
        // falls through to matching the text.
        if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            return true;
        }

        String value = TextViewUtils.getText(textView);

        // Null or empty text is never an email address.
        return !(value == null || value.length() == 0) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /**
     * Identifies if the password input is a password input
     *
     * @param textInput The text view
     */
    public static boolean isPasswordInput(TextView textInput) {
        if (textInput.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            return true;
        }
        // Also matches fields masked by a password transformation, whatever their input type.
        return textInput.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /**
     * Determines if the text view is a person name field
     *
     * @param textView The text view
     * @return If the text view is a person name field
     */
    public static boolean isUrlInput(TextView textView) {
        return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
    }

    /**
     * Determines if the text view is a phone field
     *
     * @param textView The text view
     * @return If the text view is a phone field
     */
    public static boolean isPhoneInput(TextView textView) {
        return textView.getInputType() == InputType.TYPE_CLASS_PHONE;
    }

    /**
     * Determines if the text view is a postal address field
     *
     * @param textView The text view
     * @return If the text view is a postal address field
     */
    public static boolean isNumberInput(TextView textView) {
        return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
    }

    public static boolean isValidatedInput(View view) {
        // Non-TextViews are never validated. Checks run in order and stop at the first match, so
        // the card check reads the text only when the field is not a password field.
        return view instanceof TextView &&
                (isPasswordInput((TextView) view) ||
                        isValidCreditCard((TextView) view) ||
                        isUrlInput((TextView) view) ||
                        isNumberInput((TextView) view) ||
                        isPhoneInput((TextView) view) ||
                        isEmailAddress((TextView) view));
    }
}
