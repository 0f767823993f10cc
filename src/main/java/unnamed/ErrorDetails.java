package unnamed;

import io.realm.RealmObject;
import java.util.List;

@IgnoreUnknownProperties(ignoreUnknown=true)
public class ErrorDetails
extends RealmObject
implements PermissionHolder, RealmModel {
    /**
     * Not final, so other code can reassign this field name at runtime.
     */
    public static String GEOBLOCKED_FIELD = "geoblocked";
    @Linked
    @Nullable
    public RealmList<String> errorMessages;
    @Nullable
    public String field;

    /**
     * A proxy subclass is initialised here, before any accessor runs.
     */
    public ErrorDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)((Object)this)).initProxy();
        }
    }

    /**
     * Public getters and setters go through the realm* accessors, so a subclass that overrides
     * those accessors replaces direct field access.
     */
    @PropertyGetter(value="errorMessages")
    @Nullable
    public List<String> getErrorMessages() {
        return this.realmGetErrorMessages();
    }

    @PropertyGetter(value="field")
    @Nullable
    public String getField() {
        return this.realmGetField();
    }

    @PropertySetter(value="errorMessages")
    public void setErrorMessages(@Nullable RealmList<String> realmList) {
        this.realmSetErrorMessages(realmList);
    }

    @PropertySetter(value="field")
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
