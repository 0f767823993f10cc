package unnamed;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

/**
 * What the mature-content dialog (DialogBinding) warns about: the rating label it names.
 */
public interface AlertModel extends Observable {
    @Bindable
    String getMatureLabel();
}
