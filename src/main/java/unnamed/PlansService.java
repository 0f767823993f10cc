package unnamed;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The plans on sale, all or those of one payment processor, and whether the user's plan is active.
 */
public interface PlansService {
    @GET("plans")
    Call<Plans> getPlans();

    @GET("plans/{paymentProcessor}")
    Call<Plans> getPlansForProcessor(@Path("paymentProcessor") @NonNull String paymentProcessor);

    @GET("subscriptions/status")
    Call<Boolean> getPlanStatus();
}
