/*
 * Deprecated callback turning a chart value into display text.
 */
package unnamed;

@Deprecated
public interface ValueFormatter {


    @Deprecated
    String format(float value, Entry2 entry, int dataSetIndex,
                  Matrix2 viewPortHandler);
}
