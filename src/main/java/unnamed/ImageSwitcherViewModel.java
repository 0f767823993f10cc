package unnamed;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;

/**
 * View model that cycles through the images of a gallery loader, alternating the loaded bitmaps between two slots.
 */
public class ImageSwitcherViewModel extends BaseViewModel {

    /**
     * Bitmap of the first slot
     */
    @jz2
    public Bitmap currentBitmap;
    /**
     * Bitmap of the second slot
     */
    @jz2
    public Bitmap nextBitmap;
    /**
     * Subject for passing current image index
     */
    @jz2
    public BehaviorSubject<Integer> currentIndexSubject = BehaviorSubject.createDefault(-1);
    /**
     * Subject for passing images, backed by a behavior subject
     */
    @jz2
    public BehaviorSubject<Optional<GalleryLoader>> imagesSubject = BehaviorSubject.create();
    /**
     * Stream which works out the current image to show
     */
    @jz2
    public Flowable<hzb<Integer, GalleryLoader>> imageStream;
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

    @cz2
    public ImageSwitcherViewModel() {

        // The combiner ignores both the tick and the pushed index and reads the currentImageIndex
        // field. setCurrentImageIndex therefore takes effect through the field, with the subject
        // only triggering an emission.
        imageStream = Flowable.l0(
                imagesSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .t6(loader -> RealmRxUtils.mapOrElse(loader, GalleryLoader::getSlideInterval, Flowable::o2)),
                currentIndexSubject.toFlowable(BackpressureStrategy.LATEST),
                (tick, index) -> currentImageIndex
        ).t8(imagesSubject.toFlowable(BackpressureStrategy.LATEST), hzb::new)
                .r2(p -> p.b().g())
                .O3(p -> new hzb<>(p.a(), p.b().d()))
                .O3(p -> new hzb<>((p.a() + 1) % (p.b().getItemCount() <= 0 ? 1 : p.b().getItemCount()), p.b()))
                .h2(p -> {
                    // Stored before loading, so the callback can drop results for an index that
                    // has since moved on.
                    currentImageIndex = p.a();

                    p.b().loadImage(currentImageIndex, (index, bitmap) -> {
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

                }).p6(iaf.a());
    }

    @Bindable
    @jz2
    public Bitmap getCurrentBitmap() {
        //Accessing the image stream
        bindStream(CodeTable.currentBitmap, imageStream);
        return currentBitmap;
    }

    @Bindable
    @jz2
    public Bitmap getNextBitmap() {
        //Accessing the image stream
        bindStream(CodeTable.currentBitmap, imageStream);
        return nextBitmap;
    }

    @gz2("currentImageIndex")
    public int getCurrentImageIndex() {
        return currentImageIndex;
    }

    @Bindable
    @jz2
    public int getSwitchCount() {
        return switchCount;
    }

    @Bindable
    @gz2("imageSwitchingEnabled")
    public boolean isImageSwitchingEnabled() {
        return imageSwitchingEnabled;
    }

    /**
     * Called when the image index should switch
     */
    @uz2("currentImageIndex")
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
        imagesSubject.onNext(Optional.j(galleryLoader));
    }

    /**
     * Sets the image switching enabled
     *
     * @param imageSwitchingEnabled If imageSwitching is enabled
     */
    @uz2("imageSwitchingEnabled")
    public void setImageSwitchingEnabled(boolean imageSwitchingEnabled) {
        this.imageSwitchingEnabled = imageSwitchingEnabled;
        notifyPropertyChanged(CodeTable.imageSwitchingEnabled);
    }
}
