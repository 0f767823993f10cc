/*
 * Serializes a ResultsHolder to JSON as one outer object. When results exist, that object holds a
 * "Results" object whose keys are the map keys and whose values are written by the shared
 * ResponseWriter. Entries with a null value are left out entirely.
 */
package unnamed;

import java.util.Map;

public class ResultsWriter {
    public static ResultsWriter instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static ResultsWriter getInstance() {
        if(instance == null) {
            instance = new ResultsWriter();
        }
        return instance;
    }

    public void writeResults(ResultsHolder pResults, JsonOutputWriter pWriter) throws Exception {
        pWriter.beginObject();
        // With null results the output is just an empty outer object.
        if (pResults.getResults() != null) {
            final Map<String, ResultValue> results = pResults.getResults();
            pWriter.name("Results");
            pWriter.beginObject();
            for (final Map.Entry<String, ResultValue> result : results.entrySet()) {
                final ResultValue type = result.getValue();
                if (type == null) {
                    continue;
                }
                pWriter.name(result.getKey());
                ResponseWriter.getInstance().write(type, pWriter);
            }
            pWriter.endObject();
        }
        pWriter.endObject();
    }
}
