/*
 * Exposes download storage figures for data binding and recomputes them when the stored downloads
 * change. A Realm change listener on all VideoDownload records pushes the record count into
 * sizeRequests and notifies the downloads property. sizeUpdates turns those requests into a
 * debounced Flowable. On the Android main thread it reads the internal and, if present, the
 * external download directories, writes the integer MB fields and text, and notifies each changed
 * property. The bindable getters pass sizeUpdates to bindStream before returning their field.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class DownloadStorageModel extends BaseViewModel {
    public final RealmResults<VideoDownload> downloads;
    public int internalTotalMb;
    public int internalFreeMb;
    public int internalUsedMb;
    public String internalUsedText = "";

    public boolean externalAvailable;
    public int externalTotalMb;
    public int externalFreeMb;
    public int externalUsedMb;
    public String externalUsedText;
    /**
     * Starts with 0, so the first subscriber of sizeUpdates gets one computation even before any
     * download change.
     */
    public BehaviorSubject<Integer> sizeRequests = BehaviorSubject.createDefault(0);
    public final Flowable<Integer> sizeUpdates;

    public DownloadStorageModel(Context context) {
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            downloads = realm.where(VideoDownload.class).findAll();

            // The size code never reads the pushed count, so any change, even one that leaves the
            // count the same, triggers a recomputation.
            downloads.addChangeListener((list, changeSet) -> {
                int count = list.size();
                sizeRequests.onNext(count);
                notifyPropertyChanged(CodeTable.downloads);
            });
        }

        // LATEST keeps only the newest request under backpressure, and debounce waits 5 s after
        // the last one, so a burst of Realm changes gives one disk scan.
        sizeUpdates = sizeRequests.toFlowable(BackpressureStrategy.LATEST)
                .debounce(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    // This runs on the main thread after observeOn, so the fields and
                    // notifications below are updated there.
                    File internalDownloadDir = DeviceUtils.getDownloadDir(context, "downloads");
                    // Bytes are divided by 1_000_000 before the int cast; for example,
                    // 64_000_000_000 bytes gives 64000.
                    long internalTotalSpace = DeviceUtils.getTotalSpace(internalDownloadDir) / 1_000_000;
                    long used = DeviceUtils.getAvailableSpace(internalDownloadDir);
                    internalTotalMb = (int) internalTotalSpace;
                    // internalUsedMb and internalUsedText both come from getAvailableSpace: the
                    // first in whole millions of bytes, the second through formatSize.
                    internalUsedMb = (int) (used / 1_000_000);
                    internalUsedText = DeviceUtils.formatSize(used);
                    notifyPropertyChanged(CodeTable.internalTotalMb);
                    notifyPropertyChanged(CodeTable.internalUsedMb);
                    notifyPropertyChanged(CodeTable.internalUsedText);

                    File externalDownloadDir = DeviceUtils.getExternalDownloadDir(context, "downloads");
                    // A null external directory marks external storage unavailable, and the
                    // external figures then keep their previous values.
                    if (externalDownloadDir != null) {
                        externalAvailable = true;
                        long totalSpace = DeviceUtils.getTotalSpace(externalDownloadDir) / 1_000_000;
                        long usedExt = DeviceUtils.getAvailableSpace(externalDownloadDir);
                        externalTotalMb = (int) totalSpace;
                        externalUsedMb = (int) (usedExt / 1_000_000);
                        externalUsedText = DeviceUtils.formatSize(usedExt);
                        notifyPropertyChanged(CodeTable.externalTotalMb);
                        notifyPropertyChanged(CodeTable.externalUsedMb);
                        notifyPropertyChanged(CodeTable.externalUsedText);
                    } else {
                        externalAvailable = false;
                    }
                    // Notified in both branches, so bound views see the flag change either way.
                    notifyPropertyChanged(CodeTable.externalAvailable);
                })
                .doOnNext(x -> {
                    // This step runs after the first one for the same item, so externalAvailable
                    // is already current. The free fields hold getFolderSize of each download
                    // directory, divided the same way.
                    internalFreeMb = (int) (DeviceUtils.getFolderSize(DeviceUtils.getDownloadDir(context, "downloads")) / 1_000_000);
                    notifyPropertyChanged(CodeTable.internalFreeMb);

                    if (externalAvailable) {
                        externalFreeMb = (int) (DeviceUtils.getFolderSize(DeviceUtils.getExternalDownloadDir(context, "downloads")) / 1_000_000);
                        notifyPropertyChanged(CodeTable.externalFreeMb);
                    }
                });
    }

    /**
     * Every bindable getter except isExternalAvailable passes the same id and sizeUpdates to
     * bindStream before returning its field.
     */
    @Bindable
    public int getExternalUsedMb() {
        bindStream(CodeTable.internalUsedText, sizeUpdates);
        return externalUsedMb;
    }

    @Bindable
    @NonNull
    public String getExternalUsedText() {
        bindStream(CodeTable.internalUsedText, sizeUpdates);
        return externalUsedText;
    }

    @Bindable
    public int getExternalTotalMb() {
        bindStream(CodeTable.internalUsedText, sizeUpdates);
        return externalTotalMb;
    }

    @Bindable
    public int getExternalFreeMb() {
        bindStream(CodeTable.internalUsedText, sizeUpdates);
        return externalFreeMb;
    }

    @Bindable
    public int getInternalUsedMb() {
        bindStream(CodeTable.internalUsedText, sizeUpdates);
        return internalUsedMb;
    }

    @Bindable
    @NonNull
    public String getInternalUsedText() {
        bindStream(CodeTable.internalUsedText, sizeUpdates);
        return internalUsedText;
    }

    @Bindable
    public int getInternalTotalMb() {
        bindStream(CodeTable.internalUsedText, sizeUpdates);
        return internalTotalMb;
    }

    @Bindable
    public int getInternalFreeMb() {
        bindStream(CodeTable.internalUsedText, sizeUpdates);
        return internalFreeMb;
    }

    @Bindable
    public boolean isExternalAvailable() {
        return externalAvailable;
    }
}
