/*
 * Unchecked exception with a fixed message telling the caller to create a drawing set first.
 */
package unnamed;

public class MissingDrawingSetException extends RuntimeException {
    public static final long serialVersionUID = 1L;

    public MissingDrawingSetException() {
        super("Have to create a new drawing set first. Call ChartData's createNewDrawingDataSet() method");
    }
}
