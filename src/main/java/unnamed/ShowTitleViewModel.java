/*
 * Wraps a shelf as a titled item whose title and subtitle follow its name and description as
 * observed through RealmRxUtils. One shelf stream feeds two pipelines that turn whitespace-only
 * text into null, skip repeated values and push each new value into the item via setTitle or
 * setSubtitle. Reading the title or subtitle passes the matching pipeline to bindStream before
 * returning the superclass value.
 */
package unnamed;

import androidx.databinding.Bindable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import java.util.Optional;

import androidx.annotation.NonNull;

public class ShowTitleViewModel extends TitledIntentItem {
    @NonNull
    public Shelf source;
    public final Flowable<Optional<String>> titleObservable;
    public final Flowable<Optional<String>> subtitleObservable;

    public ShowTitleViewModel(@NonNull Shelf shelf) {
        super(shelf.getName(), shelf.getDescription());
        this.source = shelf;
        // Values failing hasValidValue are dropped by the filter before Optional::get unwraps
        // them, so both pipelines see only valid shelves.
        Flowable<Shelf> shelfObservable = RealmRxUtils.observeRealmValue(shelf).compose(RealmRxUtils.getFirstOnly()).filter(RealmRxUtils::hasValidValue).map(Optional::get);
        // The lambda maps a name like three spaces to null but passes non-blank names untrimmed;
        // distinctUntilChanged skips repeats, so setTitle runs only on a changed value, with an
        // empty Optional setting null.
        this.titleObservable = shelfObservable.map((Function<Shelf, Optional<String>>) item -> {return Optional.ofNullable(item.getName());}).map(optional -> {return RealmRxUtils.applyOptionalOrElse(optional, str -> {return str.trim().length() <= 0 ? null : str;}, RealmRxUtils.getNullSupplier());}).distinctUntilChanged().doOnNext(optional -> {this.setTitle(optional.orElse(null));});
        this.subtitleObservable = shelfObservable.map((Function<Shelf, Optional<String>>) item -> {return Optional.ofNullable(item.getDescription());}).map(optional -> {return RealmRxUtils.applyOptionalOrElse(optional, str -> {return str.trim().length() <= 0 ? null : str;}, RealmRxUtils.getNullSupplier());}).distinctUntilChanged().doOnNext(optional -> {this.setSubtitle(optional.orElse(null));});
    }

    @Override
    @Bindable
    public CharSequence getSubtitle() {
        this.bindStream(CodeTable.subtitle, this.subtitleObservable);
        return super.getSubtitle();
    }

    @Override
    @Bindable
    public CharSequence getTitle() {
        this.bindStream(CodeTable.title, this.titleObservable);
        return super.getTitle();
    }
    
    @NonNull
    public Shelf getSource() {
        return this.source;
    }
}
