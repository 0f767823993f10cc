/*
 * Shelf header model with three bindable text fields. Each setter stores its value and notifies
 * its own CodeTable id even when the value is unchanged, so bound views refresh on every call.
 */
package unnamed;

import androidx.databinding.Bindable;

import android.content.Context;

public class TitledItemModel extends ShelfHeaderItemModel {
	public CharSequence title2;
	public CharSequence subtitle2;
	public CharSequence description;

	@Bindable
	public CharSequence getTitle2() {
		return this.title2;
	}

	@Bindable
	public CharSequence getSubtitle2() {
		return this.subtitle2;
	}

	@Bindable
	public CharSequence getDescription() {
		return this.description;
	}

	public void setTitle2(CharSequence title2) {
		this.title2 = title2;
		notifyPropertyChanged(CodeTable.title2);
	}

	public void setSubtitle2(CharSequence subtitle2) {
		this.subtitle2 = subtitle2;
		notifyPropertyChanged(CodeTable.subtitle2);
	}

	public void setDescription(CharSequence description) {
		this.description = description;
		notifyPropertyChanged(CodeTable.description);
	}

	/**
	 * These lifecycle hooks do nothing here, and subclasses can override them.
	 */
	public void onAttach(Context context) {
	}

	public void onDetach(Context context) {
	}
}
