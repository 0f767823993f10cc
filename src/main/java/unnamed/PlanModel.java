package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * One row of the plan list: the plan, its texts, and the saving it offers over the dearest plan
 * (shown only when positive).
 */
public class PlanModel extends BaseObservable {
    @NonNull
    public final Plan plan;
    public final float saving;
    @NonNull
    public final NumberFormat priceFormat;

    public PlanModel(@NonNull Context context, @NonNull Plan plan, float saving) {
        this.plan = plan;
        this.saving = saving;
        this.priceFormat = NumberFormat.getCurrencyInstance(context.getResources().getConfiguration().locale);
        if (plan.getCurrencyCode() != null) {
            try {
                priceFormat.setCurrency(Currency.getInstance(plan.getCurrencyCode()));
            } catch (IllegalArgumentException ignored) {
                // an unknown code keeps the locale's currency
            }
        }
    }

    @NonNull
    public Plan getPlan() {
        return plan;
    }

    @NonNull
    public String getId() {
        return String.valueOf(plan.getId());
    }

    @Nullable
    public String getStandardText() {
        return plan.getName();
    }

    /**
     * The plan's price and its short description, e.g. "$9.99 · Billed monthly".
     */
    @NonNull
    public String getSpanText() {
        String price = priceFormat.format(plan.getPrice());
        String description = plan.getShortDescription();
        return description != null && !description.isEmpty() ? price + " · " + description : price;
    }

    /**
     * The saving as a price, or null when the plan saves nothing.
     */
    @Nullable
    public String getPrice() {
        return saving > 0f ? priceFormat.format(saving) : null;
    }
}
