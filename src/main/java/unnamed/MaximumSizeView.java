package unnamed;

/**
 * A view or layout manager whose content is kept within a maximum width and height (0 or less:
 * no limit), so that it stays readable on large screens.
 */
public interface MaximumSizeView {
    int getMaximumWidth();

    int getMaximumHeight();

    void setMaximumWidth(float maximumWidth);

    void setMaximumHeight(float maximumHeight);
}
