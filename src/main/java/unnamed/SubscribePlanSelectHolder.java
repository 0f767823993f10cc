/*
 * Wraps a plan selection data binding as a view holder for collection sections.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public class SubscribePlanSelectHolder extends CollectionSection.SectionViewHolder {
    public SubscribePlanSelectHolder(ViewDataBinding binding) {
        super(binding);
    }
}
