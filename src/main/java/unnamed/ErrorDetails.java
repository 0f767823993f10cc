/*
 * Realm-persisted model of an error payload that Jackson deserializes, holding a list of message
 * strings and an optional field string. Jackson reads and writes the JSON keys errorMessages and
 * field through the annotated getters and setters, and unknown keys are ignored. Each accessor
 * goes through a realmGet or realmSet method rather than the field, so a Realm proxy subclass can
 * override where the value is stored.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.annotations.Required;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.RealmObject;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ErrorDetails
extends RealmObject
implements PermissionHolder, RealmModel, ErrorDetailsRealmProxyInterface {
    public static String GEOBLOCKED_FIELD = "geoblocked";
    @Required
    @Nullable
    public RealmList<String> errorMessages;
    @Nullable
    public String field;

    public ErrorDetails() {
        // Only a Realm proxy subclass has an object context to inject; a plain instance created by
        // Jackson or by new skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonGetter(value="errorMessages")
    @Nullable
    public List<String> getErrorMessages() {
        // Reads through realmGetErrorMessages rather than the field, so a proxy's override is
        // used; the RealmList is returned typed as a plain List.
        return this.realmGetErrorMessages();
    }

    @JsonGetter(value="field")
    @Nullable
    public String getField() {
        return this.realmGetField();
    }

    @JsonSetter(value="errorMessages")
    public void setErrorMessages(@Nullable RealmList<String> realmList) {
        this.realmSetErrorMessages(realmList);
    }

    @JsonSetter(value="field")
    public void setField(@Nullable String field) {
        this.realmSetField(field);
    }

    @Override
    public RealmList realmGetErrorMessages() {
        return this.errorMessages;
    }

    @Override
    public String realmGetField() {
        return this.field;
    }

    @Override
    public void realmSetErrorMessages(RealmList realmList) {
        this.errorMessages = realmList;
    }

    @Override
    public void realmSetField(String field) {
        this.field = field;
    }
}
