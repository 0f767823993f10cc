/*
 * Bindable view model for an AdInfo item that exposes three text values derived from it as Rx
 * streams. One shared stream observes the realm value, passes it through getFirstOnly and filters
 * it with hasValidValue. Three branches map that stream to the title, subtitle and image fields,
 * and each branch stores its value and notifies data binding. The getters start their stream on
 * the first read while the item is valid, then return the last stored value.
 */
package unnamed;

import androidx.databinding.Bindable;

import java.util.Optional;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewModel extends ShelfHeaderItemModel {
  @NonNull public AdInfo item2;
  @Nullable public MediaItem owner;
  public boolean selected = false;
  public String imageUrl;
  public String subtitle5;
  public String title5;

  public final Flowable<Optional<String>> titleObservable;
  public final Flowable<Optional<String>> subtitleObservable;
  public final Flowable<Optional<String>> imageObservable;

  public ItemViewModel(@NonNull AdInfo item2, @Nullable MediaItem owner) {
    super();

    this.item2 = item2;
    this.owner = owner;

    final Flowable<Optional<AdInfo>> media2 =
        RealmRxUtils.observeRealmValue(item2)
            .compose(RealmRxUtils.getFirstOnly())
            .filter(RealmRxUtils::hasValidValue);

    // distinctUntilChanged stops an equal value from notifying again; an absent value is stored as
    // null.
    titleObservable =
        media2
            .map(el -> RealmRxUtils.applyOptionalOrElse(el, AdInfo::getScriptUrl, RealmRxUtils.getNullSupplier()))
            .distinctUntilChanged()
            .doOnNext(el -> {
                    title5 = el.orElse(null);
                    notifyPropertyChanged(CodeTable.title5);
                  });

    subtitleObservable =
        media2
            .map(el -> RealmRxUtils.applyOptionalOrElse(el, AdInfo::getZid, RealmRxUtils.getNullSupplier()))
            .distinctUntilChanged()
            .doOnNext(el -> {
                    subtitle5 = el.orElse(null);
                    // The subtitle is reported under CodeTable.subtitle4, the id that getSubtitle4
                    // is bound to.
                    notifyPropertyChanged(CodeTable.subtitle4);
                  });

    imageObservable =
        media2
            .map(el -> RealmRxUtils.applyOptionalOrElse(el, AdInfo::getAdType, RealmRxUtils.getNullSupplier()))
            .distinctUntilChanged()
            .doOnNext(el -> {
                    imageUrl = el.orElse(null);
                    notifyPropertyChanged(CodeTable.imageUrl);
                  });
  }

  @Bindable
  public String getImageUrl() {

    // Each stream is bound once per id. Before its first emission, or while the item is invalid,
    // the getter returns the current field, which starts as null.
    if (item2.isValid() && !isBound(CodeTable.imageUrl)) {
      bindStream(CodeTable.imageUrl, imageObservable);
    }
    return imageUrl;
  }

  @NonNull()
  public AdInfo getItem() {

    return item2;
  }

  @Bindable
  @Nullable
  public MediaItem getOwner() {

    return owner;
  }

  @Bindable()
  public String getTitle5() {

    if (item2.isValid() && !isBound(CodeTable.title5)) {
      bindStream(CodeTable.title5, titleObservable);
    }

    return title5;
  }

  @Bindable
  public String getSubtitle4() {

    if (item2.isValid() && !isBound(CodeTable.subtitle4)) {
      bindStream(CodeTable.subtitle4, subtitleObservable);
    }

    return subtitle5;
  }

  @Bindable()
  public boolean isSelected() {

    return selected;
  }

  public void setSelected(boolean selected) {

    this.selected = selected;
    // Selection is plain state with no stream behind it; every set notifies, even when the value
    // does not change.
    notifyPropertyChanged(CodeTable.selected);
  }
}
