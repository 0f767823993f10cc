/*
 * Holds one push-token record for Realm storage and for Jackson parsing of API replies: a
 * primary-key id, a reference string and the notification channel, each read and written through
 * plain field accessors.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "NotificationToken" (managed through NotificationTokenProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationToken extends RealmObject implements NotificationTokenInterface {
    /**
     * Realm keys rows by this id, so the table never holds two records with the same id.
     */
    @PrimaryKey
    public long id;
    public String reference;
    public String notificationChannel;

    public NotificationToken() {
        // Only a Realm proxy subclass passes this check; a plain instance made by Jackson or by
        // new skips the context injection.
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
    public String getReference() {
        return reference;
    }

    @Override
    public void setReference(String value) {
        this.reference = value;
    }

    @Override
    public String getNotificationChannel() {
        return notificationChannel;
    }

    @Override
    public void setNotificationChannel(String value) {
        this.notificationChannel = value;
    }
}
