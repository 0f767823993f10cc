package unnamed;

public interface SubscriptionVerifyApi {
   String VERIFY_PATH = "subscriptions/google-play/verify-subscription";

   @MethodAnnotation
   @RequestPath("subscriptions/google-play/verify-subscription")
   ResponseCall<UserProfile> verifySubscription(@RequestParam("planReference") String planReference, @RequestParam("orderId") String orderId, @RequestParam("token") @NonNull String productToken);
}
