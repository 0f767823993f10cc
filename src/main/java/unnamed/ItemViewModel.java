package unnamed;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewModel extends ShelfHeaderItemModel {
  @NonNull public AdInfo item2;
  @Nullable public MediaItem owner;
  public boolean selected = false;
  public String imageUrl;
  public String subtitle5;
  public String title5;

  public final Observable<Signal<String>> titleObservable;
  public final Observable<Signal<String>> subtitleObservable;
  public final Observable<Signal<String>> imageObservable;

  public ItemViewModel(@NonNull AdInfo item2, @Nullable MediaItem owner) {
    super();

    this.item2 = item2;
    this.owner = owner;

    // Shared source for the three properties; only emissions that pass hasValidValue reach the
    // mappers.
    final Observable<Signal<AdInfo>> media2 =
        RealmRxUtils.observeRealmValue(item2)
            .B0(RealmRxUtils.getFirstOnlyN())
            .r2(RealmRxUtils::hasValidValue);

    // The title comes from getScriptUrl; an empty Optional stores null in title5 and still
    // notifies.
    titleObservable =
        media2
            .O3(el -> RealmRxUtils.applyOptionalOrElse(el, AdInfo::getScriptUrl, RealmRxUtils.getNullSupplier()))
            .U1()
            .h2(el -> {
                    title5 = el.orElse(null);
                    notifyPropertyChanged(CodeTable.title5);
                  });

    subtitleObservable =
        media2
            .O3(el -> RealmRxUtils.applyOptionalOrElse(el, AdInfo::getZid, RealmRxUtils.getNullSupplier()))
            .U1()
            .h2(el -> {
                    subtitle5 = el.orElse(null);
                    // This notifies subtitle4 because the getter below is getSubtitle4, even
                    // though the field is subtitle5.
                    notifyPropertyChanged(CodeTable.subtitle4);
                  });

    imageObservable =
        media2
            .O3(el -> RealmRxUtils.applyOptionalOrElse(el, AdInfo::getAdType, RealmRxUtils.getNullSupplier()))
            .U1()
            .h2(el -> {
                    imageUrl = el.orElse(null);
                    notifyPropertyChanged(CodeTable.imageUrl);
                  });
  }

  @Bindable
  public String getImageUrl() {

    if (item2.isValid() && !isBound(CodeTable.imageUrl)) {
      bindStream(CodeTable.source, imageObservable);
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

    // Subscribes once, on first read, and only while item2 is valid; later reads return the cached
    // field.
    if (item2.isValid() && !isBound(CodeTable.title5)) {
      bindStream(CodeTable.source, titleObservable);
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
    notifyPropertyChanged(CodeTable.selected);
  }
}
