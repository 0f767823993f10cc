package unnamed;

/**
 * A screen that may consume the back key before the activity pops its back stack.
 */
public interface BackPressHandler {
    /**
     * @return true when the back press was consumed.
     */
    boolean handleBackPress();
}
