/*
 * Single-method interface computing a float score from a line data set and a data provider.
 */
package unnamed;

public interface ScoreCalculator {

    float score(LineDataSetApi request, LineDataProvider queue);
}
