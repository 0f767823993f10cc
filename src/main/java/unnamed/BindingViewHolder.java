/*
 * Section view holder built from a data binding, which it passes unchanged to the parent holder.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public class BindingViewHolder extends CollectionSection.SectionViewHolder {

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
