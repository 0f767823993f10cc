package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The plans offered by one plans URL ("plans" or "plans/{paymentProcessor}"), stored under that
 * URL so the plan list and the payment platform can read them back before the network answers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Plans extends RealmObject {
    @PrimaryKey
    public String url;
    @JsonProperty("list")
    public RealmList<Plan> plans;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RealmList<Plan> getPlans() {
        return plans;
    }

    public void setPlans(RealmList<Plan> plans) {
        this.plans = plans;
    }
}
