package unnamed;

import androidx.databinding.ViewDataBinding;

public class BindingHolder extends CollectionSection.SectionViewHolder {

    /**
     * Wraps any generated binding as a section view holder and adds no state.
     */
    public BindingHolder(@NonNull2 ViewDataBinding binding) {
        super(binding);
    }
}
