/*
 * Section view holder that hands its data binding to CollectionSection.SectionViewHolder
 * unchanged.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public class LoadingErrorViewHolder extends CollectionSection.SectionViewHolder {
    public LoadingErrorViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
