package unnamed;

import androidx.databinding.Bindable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Optional;
import kotlin.Pair;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;

/**
 * View model that cycles through the images of a gallery loader, alternating the loaded bitmaps between two slots.
 */
public class ImageSwitcherViewModel extends BaseViewModel {

    /**
     * Bitmap of the first slot
     */
    @JsonIgnore
    public Bitmap currentBitmap;
    /**
     * Bitmap of the second slot
     */
    @JsonIgnore
    public Bitmap nextBitmap;
    /**
     * Subject for passing current image index
     */
    @JsonIgnore
    public BehaviorSubject<Integer> currentIndexSubject = BehaviorSubject.createDefault(-1);
    /**
     * Subject for passing images, backed by a behavior subject
     */
    @JsonIgnore
    public BehaviorSubject<Optional<GalleryLoader>> imagesSubject = BehaviorSubject.create();
    /**
     * Stream which works out the current image to show
     */
    @JsonIgnore
    public Flowable<Pair<Integer, GalleryLoader>> imageStream;
    /**
     * Whether image switching is enabled
     */
    public boolean imageSwitchingEnabled = true;
    /**
     * Index of the image currently shown
     */
    public int currentImageIndex = -1;
    /**
     * Alternates between 0 and 1 to pick the bitmap slot that receives the next loaded image
     */
    public int switchCount = -1;

    @JsonCreator
    public ImageSwitcherViewModel() {

        // The combiner ignores both the tick and the pushed index and reads the currentImageIndex
        // field. setCurrentImageIndex therefore takes effect through the field, with the subject
        // only triggering an emission.
        imageStream = Flowable.combineLatest(
                imagesSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .switchMap(loader -> RealmRxUtils.applyOrElse(loader, GalleryLoader::getSlideInterval, Flowable::empty)),
                currentIndexSubject.toFlowable(BackpressureStrategy.LATEST),
                (tick, index) -> currentImageIndex
        ).withLatestFrom(imagesSubject.toFlowable(BackpressureStrategy.LATEST), Pair::new)
                .filter(p -> p.getSecond().isPresent())
                .map(p -> new Pair<>(p.getFirst(), p.getSecond().get()))
                .map(p -> new Pair<>((p.getFirst() + 1) % (p.getSecond().getItemCount() <= 0 ? 1 : p.getSecond().getItemCount()), p.getSecond()))
                .doOnNext(p -> {
                    // Stored before loading, so the callback can drop results for an index that
                    // has since moved on.
                    currentImageIndex = p.getFirst();

                    p.getSecond().loadImage(currentImageIndex, (index, bitmap) -> {
                        //Ignore missing bitmaps and results for an index that is no longer current
                        if (bitmap == null || currentImageIndex != index) {
                            return;
                        }

                        // switchCount starts at -1, so the first bitmap goes to slot 0
                        // (currentBitmap), and after that the slots alternate 1, 0, 1.
                        switchCount = ++switchCount % 2;
                        if (switchCount == 0) {
                            currentBitmap = bitmap;
                            notifyPropertyChanged(CodeTable.currentBitmap);
                        } else {
                            nextBitmap = bitmap;
                            notifyPropertyChanged(CodeTable.nextBitmap);
                        }
                        // Fired after the slot is filled, so observers of switchCount read the new
                        // bitmap.
                        notifyPropertyChanged(CodeTable.switchCount);
                    });

                }).observeOn(AndroidSchedulers.mainThread());
    }

    @Bindable
    @JsonIgnore
    public Bitmap getCurrentBitmap() {
        //Accessing the image stream
        bindStream(CodeTable.currentBitmap, imageStream);
        return currentBitmap;
    }

    @Bindable
    @JsonIgnore
    public Bitmap getNextBitmap() {
        //Accessing the image stream
        bindStream(CodeTable.currentBitmap, imageStream);
        return nextBitmap;
    }

    @JsonGetter("currentImageIndex")
    public int getCurrentImageIndex() {
        return currentImageIndex;
    }

    @Bindable
    @JsonIgnore
    public int getSwitchCount() {
        return switchCount;
    }

    @Bindable
    @JsonGetter("imageSwitchingEnabled")
    public boolean isImageSwitchingEnabled() {
        return imageSwitchingEnabled;
    }

    /**
     * Called when the image index should switch
     */
    @JsonSetter("currentImageIndex")
    public void setCurrentImageIndex(int currentImageIndex) {
        //The stream advances the index by one, so a non-negative index is decremented first.
        this.currentImageIndex = currentImageIndex >= 0 ? currentImageIndex - 1 : currentImageIndex;
        // Worked example: set 4, stored 3, and the stream then shows 4. A negative value is kept,
        // so -1 leads to index 0.
        currentIndexSubject.onNext(this.currentImageIndex);
    }

    /**
     * Pushes a gallery loader to the subject
     *
     * @param galleryLoader The gallery loader that contains all of the images
     */
    public void pushImage(@Nullable GalleryLoader galleryLoader) {
        // A null loader is pushed as an empty Optional, because the subject takes Optional values.
        imagesSubject.onNext(Optional.ofNullable(galleryLoader));
    }

    /**
     * Sets the image switching enabled
     *
     * @param imageSwitchingEnabled If imageSwitching is enabled
     */
    @JsonSetter("imageSwitchingEnabled")
    public void setImageSwitchingEnabled(boolean imageSwitchingEnabled) {
        this.imageSwitchingEnabled = imageSwitchingEnabled;
        notifyPropertyChanged(CodeTable.imageSwitchingEnabled);
    }
}
