/*
 * Stand-in for androidx.recommendation's ContentRecommendation (the library is not served to the
 * build): a recommendation card built as a notification, with the members that the app calls.
 */
package androidx.recommendation.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public final class ContentRecommendation {
    public static final int INTENT_TYPE_ACTIVITY = 1;
    public static final int INTENT_TYPE_BROADCAST = 2;
    public static final int INTENT_TYPE_SERVICE = 3;

    private final Builder builder;

    private ContentRecommendation(Builder builder) {
        this.builder = builder;
    }

    public Notification getNotificationObject(Context context) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "recommendations")
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setContentTitle(builder.title)
                .setContentText(builder.text)
                .setContentInfo(builder.sourceName)
                .setSmallIcon(builder.badgeIconId)
                .setColor(builder.color)
                .setGroup(builder.group)
                .setLargeIcon(builder.contentImage)
                .setOnlyAlertOnce(true)
                .setLocalOnly(true);
        if (builder.progressMax > 0) {
            notification.setProgress(builder.progressMax, builder.progressAmount, false);
        }
        if (builder.contentIntent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent;
            switch (builder.contentIntentType) {
                case INTENT_TYPE_BROADCAST:
                    pendingIntent = PendingIntent.getBroadcast(context, builder.contentIntentRequestCode, builder.contentIntent, flags);
                    break;
                case INTENT_TYPE_SERVICE:
                    pendingIntent = PendingIntent.getService(context, builder.contentIntentRequestCode, builder.contentIntent, flags);
                    break;
                default:
                    pendingIntent = PendingIntent.getActivity(context, builder.contentIntentRequestCode, builder.contentIntent, flags, builder.contentIntentOptions);
                    break;
            }
            notification.setContentIntent(pendingIntent);
        }
        Bundle extras = new Bundle();
        extras.putStringArray("android.contentType", builder.contentTypes);
        extras.putString("android.maturityRating", builder.maturityRating);
        extras.putLong("android.contentLength", builder.runningTime);
        extras.putString("android.backgroundImageUri", builder.backgroundImageUri);
        notification.addExtras(extras);
        return notification.build();
    }

    public static final class Builder {
        String title;
        String text;
        String sourceName;
        int badgeIconId;
        int color;
        String group;
        Bitmap contentImage;
        String backgroundImageUri;
        String[] contentTypes;
        String maturityRating;
        long runningTime;
        int progressMax;
        int progressAmount;
        int contentIntentType;
        Intent contentIntent;
        int contentIntentRequestCode;
        Bundle contentIntentOptions;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public Builder setBadgeIcon(int iconResourceId) {
            this.badgeIconId = iconResourceId;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setGroup(String group) {
            this.group = group;
            return this;
        }

        public Builder setContentImage(Bitmap image) {
            this.contentImage = image;
            return this;
        }

        public Builder setBackgroundImageUri(String imageUri) {
            this.backgroundImageUri = imageUri;
            return this;
        }

        public Builder setContentTypes(String[] types) {
            this.contentTypes = types;
            return this;
        }

        public Builder setMaturityRating(String maturityRating) {
            this.maturityRating = maturityRating;
            return this;
        }

        public Builder setRunningTime(long length) {
            this.runningTime = length;
            return this;
        }

        /**
         * No range check here; the library's setProgress throws IllegalArgumentException when max
         * or progress is negative.
         */
        public Builder setProgress(int max, int progress) {
            this.progressMax = max;
            this.progressAmount = progress;
            return this;
        }

        /**
         * Any int type and a null intent are stored here, while the library throws
         * IllegalArgumentException for a type other than the three INTENT_TYPE constants and
         * throws on a null intent; so only this stub can reach the default branch in
         * getNotificationObject with an unknown type, which turns it into an activity
         * PendingIntent.
         */
        public Builder setContentIntentData(int intentType, Intent intent, int requestCode, Bundle options) {
            this.contentIntentType = intentType;
            this.contentIntent = intent;
            this.contentIntentRequestCode = requestCode;
            this.contentIntentOptions = options;
            return this;
        }

        public ContentRecommendation build() {
            return new ContentRecommendation(this);
        }
    }
}
