/*
 * Writes a CampaignSummary as one JSON object through a JsonWriter. Each property is written under
 * its capitalised key only when its getter returns non-null, so absent fields are left out rather
 * than written as null. String fields go through value and the four Integer counts through
 * numberValue. A lazily created shared instance is available from getInstance.
 */
package unnamed;

public class CampaignSerializer {

    /**
     * Shared instance, created on the first getInstance call; it is public and non-final, so
     * callers can also reassign it.
     */
    public static CampaignSerializer instance;

    public static CampaignSerializer getInstance() {
        if (instance == null) {
            instance = new CampaignSerializer();
        }
        return instance;
    }

    /**
     * Keys are written in a fixed alphabetical order. For example, a summary with only CampaignId
     * "c1" and TotalEndpointCount 5 set yields the keys CampaignId and TotalEndpointCount, in that
     * order, with the values "c1" and 5.
     */
    public void serialize(CampaignSummary campaignSummary, JsonWriter jsonWriter) throws Exception {
        jsonWriter.beginObject();

        // Each getter is called twice, once for the null check and once for the value, so getters
        // must return the same result both times.
        if (campaignSummary.getApplicationId() != null) {
            String applicationId = campaignSummary.getApplicationId();
            jsonWriter.name("ApplicationId");
            jsonWriter.value(applicationId);
        }

        if (campaignSummary.getCampaignId() != null) {
            String campaignId = campaignSummary.getCampaignId();
            jsonWriter.name("CampaignId");
            jsonWriter.value(campaignId);
        }

        if (campaignSummary.getEnd() != null) {
            String end = campaignSummary.getEnd();
            jsonWriter.name("End");
            jsonWriter.value(end);
        }

        if (campaignSummary.getId() != null) {
            String id = campaignSummary.getId();
            jsonWriter.name("Id");
            jsonWriter.value(id);
        }

        if (campaignSummary.getResult() != null) {
            String result = campaignSummary.getResult();
            jsonWriter.name("Result");
            jsonWriter.value(result);
        }

        if (campaignSummary.getScheduledStart() != null) {
            String scheduledStart = campaignSummary.getScheduledStart();
            jsonWriter.name("ScheduledStart");
            jsonWriter.value(scheduledStart);
        }

        if (campaignSummary.getStart() != null) {
            String start = campaignSummary.getStart();
            jsonWriter.name("Start");
            jsonWriter.value(start);
        }

        if (campaignSummary.getState() != null) {
            String state = campaignSummary.getState();
            jsonWriter.name("State");
            jsonWriter.value(state);
        }

        // Counts are boxed Integers, so null means unset and is skipped, while 0 is still written.
        if (campaignSummary.getSuccessfulEndpointCount() != null) {
            Integer successfulEndpointCount = campaignSummary.getSuccessfulEndpointCount();
            jsonWriter.name("SuccessfulEndpointCount");
            jsonWriter.numberValue(successfulEndpointCount);
        }

        if (campaignSummary.getTimezonesCompletedCount() != null) {
            Integer timezonesCompletedCount = campaignSummary.getTimezonesCompletedCount();
            jsonWriter.name("TimezonesCompletedCount");
            jsonWriter.numberValue(timezonesCompletedCount);
        }

        if (campaignSummary.getTimezonesTotalCount() != null) {
            Integer timezonesTotalCount = campaignSummary.getTimezonesTotalCount();
            jsonWriter.name("TimezonesTotalCount");
            jsonWriter.numberValue(timezonesTotalCount);
        }

        if (campaignSummary.getTotalEndpointCount() != null) {
            Integer totalEndpointCount = campaignSummary.getTotalEndpointCount();
            jsonWriter.name("TotalEndpointCount");
            jsonWriter.numberValue(totalEndpointCount);
        }

        if (campaignSummary.getTreatmentId() != null) {
            String treatmentId = campaignSummary.getTreatmentId();
            jsonWriter.name("TreatmentId");
            jsonWriter.value(treatmentId);
        }

        // Closes the object opened at the start, so a summary with every field null still produces
        // an empty object.
        jsonWriter.endObject();
    }
}
