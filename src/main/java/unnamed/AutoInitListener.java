/*
 * Reacts to a result by casting it to cqa and calling its e(), but only while the held
 * FirebaseMessaging reports c() as true.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitListener implements pr8 {
  public final FirebaseMessaging messaging;

  public AutoInitListener(FirebaseMessaging messaging) {
    this.messaging = messaging;
  }

  @Override
  public final void b(Object result) {
    FirebaseMessaging messaging = this.messaging;
    cqa subscriber = (cqa) result;
    if (messaging.c()) {
      subscriber.e();
    }

  }
}
