/*
 * Hands a ViewDataBinding straight to the CollectionSection.SectionViewHolder constructor and adds
 * nothing of its own.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class BindingHolder extends CollectionSection.SectionViewHolder {

    public BindingHolder(@NonNull ViewDataBinding binding) {
        super(binding);
    }
}
