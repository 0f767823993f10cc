/*
 * Writes a JobInfo2 as a single JSON object into a caller-supplied JsonWriter through one shared
 * marshaller instance. Fields are emitted in a fixed order, and any field whose getter returns
 * null is skipped. The nested definition is handed to JobDefinitionMarshaller, which writes into
 * the same writer, so the whole job becomes one continuous JSON document.
 */
package unnamed;

import java.util.List;

/**
 * Job JSON Marshaller
 */
public class JobMarshaller {

    public static JobMarshaller instance;
    /**
     * Creates the shared instance on the first call and returns it on later calls; no lock is
     * taken around this check.
     */
    public static JobMarshaller getInstance() {
        if (instance == null) instance = new JobMarshaller();
        return instance;
    }

    /**
     * Marshall the given parameter object, and output to a JsonWriter.
     *
     */
    public void marshall(JobInfo2 jobInfo, JsonWriter writer) throws Exception {
        // This opens the object that the endObject call at the end closes, so every early exit
        // through an exception leaves the writer with an open object.
        writer.beginObject();

        // A null field is left out entirely rather than written as a JSON null, so an absent key
        // in the output means the value was unset.
        if (jobInfo.getApplicationId() != null) {
            String ApplicationId = jobInfo.getApplicationId();
            writer.name("ApplicationId");
            writer.value(ApplicationId);
        }
        if (jobInfo.getCompletedPieces() != null) {
            Integer CompletedPieces = jobInfo.getCompletedPieces();
            writer.name("CompletedPieces");
            // Integer counts go through numberValue, so they are written as JSON numbers and not
            // as quoted strings.
            writer.numberValue(CompletedPieces);
        }
        if (jobInfo.getCompletionDate() != null) {
            String CompletionDate = jobInfo.getCompletionDate();
            writer.name("CompletionDate");
            writer.value(CompletionDate);
        }
        if (jobInfo.getCreationDate() != null) {
            String CreationDate = jobInfo.getCreationDate();
            writer.name("CreationDate");
            writer.value(CreationDate);
        }
        if (jobInfo.getDefinition() != null) {
            JobDefinition Definition = jobInfo.getDefinition();
            writer.name("Definition");
            // The "Definition" name has already been written, so the nested marshaller's object
            // becomes that key's value.
            JobDefinitionMarshaller.getInstance().marshall(Definition, writer);
        }
        if (jobInfo.getFailedPieces() != null) {
            Integer FailedPieces = jobInfo.getFailedPieces();
            writer.name("FailedPieces");
            writer.numberValue(FailedPieces);
        }
        if (jobInfo.getFailures() != null) {
            List<String> Failures = jobInfo.getFailures();
            writer.name("Failures");
            writer.beginArray();
            // Null entries are dropped inside the array, so a list of "a", null, "b" is written as
            // ["a","b"], and an empty list is still written as [].
            for (String failuresItem : Failures) {
                if (failuresItem != null) {
                    writer.value(failuresItem);
                }
            }
            writer.endArray();
        }
        if (jobInfo.getId() != null) {
            String Id = jobInfo.getId();
            writer.name("Id");
            writer.value(Id);
        }
        if (jobInfo.getJobStatus() != null) {
            String JobStatus = jobInfo.getJobStatus();
            writer.name("JobStatus");
            writer.value(JobStatus);
        }
        if (jobInfo.getTotalFailures() != null) {
            Integer TotalFailures = jobInfo.getTotalFailures();
            writer.name("TotalFailures");
            writer.numberValue(TotalFailures);
        }
        if (jobInfo.getTotalPieces() != null) {
            Integer TotalPieces = jobInfo.getTotalPieces();
            writer.name("TotalPieces");
            writer.numberValue(TotalPieces);
        }
        if (jobInfo.getTotalProcessed() != null) {
            Integer TotalProcessed = jobInfo.getTotalProcessed();
            writer.name("TotalProcessed");
            writer.numberValue(TotalProcessed);
        }
        if (jobInfo.getType() != null) {
            String Type = jobInfo.getType();
            writer.name("Type");
            writer.value(Type);
        }
        writer.endObject();
    }
}
