/*
 * Bindable holder for a title, subtitle and description. Each setter stores its value and notifies
 * data binding under the id of the matching getter. onAttach and onDetach do nothing.
 */
package unnamed;

import androidx.databinding.Bindable;

import android.content.Context;

public class TextViewModel extends ShelfHeaderItemModel {

  public CharSequence title6;
  public CharSequence subtitle6;
  public CharSequence description;

  public void onAttach(Context context) {
  }

  public void onDetach(Context context) {
  }

  @Bindable()
  public CharSequence getTitle6() {

    return title6;
  }

  @Bindable()
  public CharSequence getSubtitle5() {

    return subtitle6;
  }

  @Bindable
  public CharSequence getDescription() {

    return description;
  }

  public void setTitle4(CharSequence title) {

    this.title6 = title;
    notifyPropertyChanged(CodeTable.title6);
  }

  public void setSubtitle4(CharSequence subtitle) {

    this.subtitle6 = subtitle;
    // Notified as subtitle5 because the getter is getSubtitle5, even though this setter is named
    // setSubtitle4.
    notifyPropertyChanged(CodeTable.subtitle5);
  }

  public void setDescription(CharSequence description) {

    this.description = description;
    notifyPropertyChanged(CodeTable.description);
  }
}
