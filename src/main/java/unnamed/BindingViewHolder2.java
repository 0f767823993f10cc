/*
 * Section view holder created straight from a data binding, which is passed unchanged to the
 * parent.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public class BindingViewHolder2 extends CollectionSection.SectionViewHolder {

    public BindingViewHolder2(ViewDataBinding itemView) {
        super(itemView);
    }
}
