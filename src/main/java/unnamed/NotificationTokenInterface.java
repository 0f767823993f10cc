package unnamed;

/**
 * The accessors of the Realm table "NotificationToken" that NotificationTokenProxy overrides on its model.
 */
public interface NotificationTokenInterface {
    long getId();

    void setId(long value);

    String getReference();

    void setReference(String value);

    String getNotificationChannel();

    void setNotificationChannel(String value);
}
