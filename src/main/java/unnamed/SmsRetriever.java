package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Entry point for obtaining SMS retriever clients.
 *
 */
public final class SmsRetriever {

  /**
   * Broadcast action for a retrieved SMS message.
   *
   */
  public static final String SMS_RETRIEVED_ACTION =
      "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

  /**
   * Intent extra with the message text of the {@link #SMS_RETRIEVED_ACTION} intent.
   */
  public static final String EXTRA_SMS_MESSAGE_KEY =
      "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

  /**
   * Intent extra with the status of the {@link #SMS_RETRIEVED_ACTION} intent.
   */
  public static final String EXTRA_STATUS_KEY = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

  /**
   * Gets a client to interact with the SMS Retriever for the given activity.
   */
  public static SmsRetrieverClient getActivityClient(@NonNull Activity activity) {
    // Each call builds a new client and nothing is cached here, so callers needing one client
    // should keep the returned instance.
    return new SmsRetrieverClientImpl(activity);
  }

  /**
   * Gets a client to interact with the SMS Retriever for the given context.
   */
  public static SmsRetrieverClient getContextClient(@NonNull Context context) {
    // Same implementation as the activity variant, built from a plain context instead.
    return new SmsRetrieverClientImpl(context);
  }
}
