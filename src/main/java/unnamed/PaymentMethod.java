/*
 * Holds one payment method for Realm storage and Jackson parsing: a primary-key id, an image url,
 * the instrument type and a default flag, each read and written through plain field accessors.
 * JSON properties that have no matching field are skipped rather than failing the parse.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "PaymentMethod" (managed through PaymentMethodRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentMethod extends RealmObject implements PaymentMethodRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String imageUrl;
    public String paymentInstrumentType;
    /**
     * This is a primitive, so a parsed object whose JSON lacks this value holds false.
     */
    public boolean defaultMethod;

    public PaymentMethod() {
        // Only a Realm proxy subclass runs the context injection; plain instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void setImageUrl(String value) {
        this.imageUrl = value;
    }

    @Override
    public String getPaymentInstrumentType() {
        return paymentInstrumentType;
    }

    @Override
    public void setPaymentInstrumentType(String value) {
        this.paymentInstrumentType = value;
    }

    @Override
    public boolean isDefaultMethod() {
        return defaultMethod;
    }

    @Override
    public void setDefaultMethod(boolean value) {
        this.defaultMethod = value;
    }
}
