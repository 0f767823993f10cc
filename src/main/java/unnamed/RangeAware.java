package unnamed;

/**
 * A row view holder that wants the scroll offsets of the list it sits in (a section hands them on
 * from its onScrolled).
 */
public interface RangeAware {
    void onRangeChanged(int scrolledX, int scrolledY);
}
