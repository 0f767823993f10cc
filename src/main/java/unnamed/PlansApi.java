package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The plans a user can subscribe to, stored under their url.
 */
public class PlansApi extends ApiClient {
    public static final PlansService service = getRestClient().create(PlansService.class);

    public static void getPlans(@Nullable PageCallback<Plans> callback) {
        fetchModel(queryByField(Plans.class, "url", getFullPath("plans")), service.getPlans(), callback);
    }

    public static void getPlansForProcessor(@NonNull String paymentProcessor, @Nullable PageCallback<Plans> callback) {
        fetchModel(queryByField(Plans.class, "url", getFullPath("plans/" + paymentProcessor)),
                service.getPlansForProcessor(paymentProcessor), callback);
    }

    /** Whether the signed-in user's subscription is active. */
    public static void checkPlanStatus(@Nullable PageCallback<Boolean> callback) {
        fetchModel(null, service.getPlanStatus(), callback);
    }
}
