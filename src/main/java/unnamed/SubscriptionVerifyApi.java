/*
 * Declares a Retrofit endpoint that posts form-encoded plan reference, order id and purchase token
 * for subscription verification, returning the resulting UserProfile.
 */
package unnamed;

import androidx.annotation.NonNull;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SubscriptionVerifyApi {
   String VERIFY_PATH = "subscriptions/google-play/verify-subscription";

   @FormUrlEncoded
   @POST("subscriptions/google-play/verify-subscription")
   Call<UserProfile> verifySubscription(@Field("planReference") String planReference, @Field("orderId") String orderId, @Field("token") @NonNull String productToken);
}
