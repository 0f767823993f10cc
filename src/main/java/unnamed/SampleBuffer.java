/*
 * Keeps the last 300 samples in four parallel arrays, each sample being a value, pitch, weight and
 * 0/1 flag, with one shared write index. It exposes these samples and the stream metadata as
 * bindable properties. addSample skips a sample identical to the previous one unless forced,
 * writes it at index, and advances index with wrap-around. When enabled, it also blanks the next
 * two slots and then fires change notifications for the sample properties and the listener. The
 * getLast* properties all read the slot just before index.
 */
package unnamed;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Ring buffer of recent samples with observable display properties.
 */
public class SampleBuffer extends BaseViewModel {

  /**
   * Set in the static block to exactly one fraction digit, so 3 formats as "3.0"; the separators
   * follow the default locale.
   */
  public static final NumberFormat ONE_DECIMAL_FORMAT = new DecimalFormat();

  public static final NumberFormat THREE_DECIMAL_FORMAT;

  /**
   * At most zero fraction digits, so 2.7 formats as "3".
   */
  public static final NumberFormat INTEGER_FORMAT;

  static {
    ONE_DECIMAL_FORMAT.setMaximumFractionDigits(1);
    ONE_DECIMAL_FORMAT.setMinimumFractionDigits(1);
    THREE_DECIMAL_FORMAT = new DecimalFormat();
    THREE_DECIMAL_FORMAT.setMaximumFractionDigits(3);
    INTEGER_FORMAT = new DecimalFormat();
    INTEGER_FORMAT.setMaximumFractionDigits(0);
  }

  /**
   * Number of samples to include in the buffer.
   */
  public static final int BUFFER_SIZE = 300;

  public static final int NO_INDEX = -1;

  /**
   * Slot i across values, pitches, weights and flags together forms one sample.
   */
  public float[] values = new float[BUFFER_SIZE];

  public float[] pitches = new float[BUFFER_SIZE];

  public float[] weights = new float[BUFFER_SIZE];

  /**
   * Holds 1 or 0, converted from the boolean flag.
   */
  public int[] flags = new int[BUFFER_SIZE];

  /**
   * When false, samples are still stored, but the gap clearing, notifications and listener call
   * are skipped.
   */
  public boolean enabled = false;

  /**
   * Ring buffer index where the next sample is written.
   */
  public int index = 0;

  /**
   * Ring buffer index of marked sample, or -1 if not marked.
   */
  public int marker = NO_INDEX;

  public String title;

  public String description;

  public int width;

  public int channelCount;

  public String region;

  public String language;

  public String script;

  public int sampleRate;

  public float offset;

  public String label;

  public Listener listener;

  // the playing stream's figures for the issue report (PlaybackUtils); no renderer measures them yet
  public String videoUrl = " - ";
  public String subtitleUrl = " - ";
  public String profile = "";
  public long estimatedDownload;
  public long downloadTime;
  public long contentLength;
  public String estimatedDuration = " - ";
  public String subtitleLanguageCode = " - ";

  public String getVideoUrl() {
    return videoUrl;
  }

  public String getSubtitleUrl() {
    return subtitleUrl;
  }

  public String getProfile() {
    return profile;
  }

  public long getEstimatedDownload() {
    return estimatedDownload;
  }

  public long getDownloadTime() {
    return downloadTime;
  }

  public long getContentLength() {
    return contentLength;
  }

  public String getEstimatedDuration() {
    return estimatedDuration;
  }

  public String getSubtitleLanguageCode() {
    return subtitleLanguageCode;
  }

  public void setScript(String script) {
    this.script = script;
    notifyPropertyChanged(CodeTable.script);
  }

  public void setOffset(float offset) {
    this.offset = offset;
    notifyPropertyChanged(CodeTable.offset);
  }

  public void setLabel(String label) {
    this.label = label;
    notifyPropertyChanged(CodeTable.label);
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    notifyPropertyChanged(CodeTable.enabled);
  }

  /**
   * Marks the slot the next sample will be written to, not the last one written.
   */
  public void mark() {
    this.marker = this.index;
  }

  public void addSample(boolean flag, float value, float pitch, float weight, boolean reset,
      boolean failed) {
    // Unless forced, a sample equal to the previous one is skipped.
    if (reset || failed
        || this.values[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE] != value
        || this.pitches[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE] != pitch
        || this.weights[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE] != weight
        || this.flags[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE] != (flag ? 1 : 0)) {
      // Write first, then advance; index 299 wraps to 0.
      this.values[this.index] = value;
      this.pitches[this.index] = pitch;
      this.weights[this.index] = weight;
      this.flags[this.index] = flag ? 1 : 0;
      this.index = (this.index + 1) % BUFFER_SIZE;
      // Example: mark at 5, then after 300 stored samples index is back at 5, so the next write
      // would overwrite the marked sample and the mark is dropped.
      if (this.marker == this.index) {
        this.marker = NO_INDEX;
      }
      // Returning here means bound views and the listener never learn of samples added while
      // disabled.
      if (!this.enabled) {
        return;
      }
      // Clear the next two slots so the write position shows as a gap.
      this.values[this.index] = this.pitches[this.index] = this.weights[this.index] = this.flags[
          this.index] = 0;
      // Example: index 299 clears slots 299 and 0. The duplicate check on the next call still
      // compares against slot index - 1, which is not cleared.
      this.values[(this.index + 1) % BUFFER_SIZE] = this.pitches[(this.index + 1) % BUFFER_SIZE]
          = this.weights[(this.index + 1) % BUFFER_SIZE] = this.flags[(this.index + 1) %
          BUFFER_SIZE] = 0;
      // One notification for each property derived from the sample arrays, sent only after all the
      // writes.
      notifyPropertyChanged(CodeTable.values);
      notifyPropertyChanged(CodeTable.pitches);
      notifyPropertyChanged(CodeTable.weights);
      notifyPropertyChanged(CodeTable.flags);
      notifyPropertyChanged(CodeTable.lastValue);
      notifyPropertyChanged(CodeTable.lastWeight);
      notifyPropertyChanged(CodeTable.lastPitch);
      notifyPropertyChanged(CodeTable.lastValueString);
      notifyPropertyChanged(CodeTable.lastWeightString);
      notifyPropertyChanged(CodeTable.lastPitchString);
      notifyPropertyChanged(CodeTable.lastFlag);
      notifyPropertyChanged(CodeTable.index);
      if (this.listener != null) {
        this.listener.onUpdate(this);
      }
    }
  }

  @Bindable
  public int getChannelCount() {
    return channelCount;
  }

  @Bindable
  @NonNull
  public String getLanguage() {
    // A null language, region or script reads as "und"; a null title or description reads as "".
    return this.language == null ? "und" : this.language;
  }

  @Bindable
  @NonNull
  public String getRegion() {
    return this.region == null ? "und" : this.region;
  }

  @Bindable
  public int getSampleRate() {
    return this.sampleRate;
  }

  @Bindable
  public float[] getValues() {
    // Returns the live array, not a copy, so readers see later writes.
    return values;
  }

  @Bindable
  public int getIndex() {
    return index;
  }

  @Bindable
  @NonNull
  public String getTitle() {
    return title == null ? "" : title;
  }

  @Bindable
  public float[] getWeights() {
    return weights;
  }

  @Bindable
  public float getLastValue() {
    // Example: index 0 reads slot 299. Before any sample is added, every getLast* returns 0.
    return this.values[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE];
  }

  @Bindable
  public String getLastValueString() {
    return INTEGER_FORMAT.format(this.values[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE]);
  }

  @Bindable
  public float getLastWeight() {
    return this.weights[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE];
  }

  @Bindable
  public String getLastWeightString() {
    return INTEGER_FORMAT.format(this.weights[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE]);
  }

  @Bindable
  public float getLastFlag() {
    // The stored 0 or 1, widened to float.
    return this.flags[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE];
  }

  @Bindable
  public float getLastPitch() {
    return this.pitches[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE];
  }

  @Bindable
  public String getLastPitchString() {
    return ONE_DECIMAL_FORMAT.format(this.pitches[(this.index - 1 + BUFFER_SIZE) % BUFFER_SIZE]);
  }

  @Bindable
  public int[] getFlags() {
    return flags;
  }

  public SampleBuffer.Listener getListener() {
    return listener;
  }

  @Bindable
  @NonNull
  public String getDescription() {
    return description == null ? "" : description;
  }

  @Bindable
  public int getMarker() {
    return marker;
  }

  @Bindable
  public float[] getPitches() {
    return pitches;
  }

  @Bindable
  public int getWidth() {
    return width;
  }

  @Bindable
  @NonNull
  public String getScript() {
    return this.script == null ? "und" : this.script;
  }

  @Bindable
  public float getOffset() {
    return this.offset;
  }

  @Bindable
  @NonNull
  public String getLabel() {
    return this.label == null ? "" : this.offset > 0.0f
        ? this.label + "@" + THREE_DECIMAL_FORMAT.format(this.offset) : this.label;
  }

  @Bindable
  public boolean isEnabled() {
    return this.enabled;
  }

  public void setChannelCount(int channelCount) {
    this.channelCount = channelCount;
    notifyPropertyChanged(CodeTable.channelCount);
  }

  public void setLanguage(String language) {
    this.language = language;
    notifyPropertyChanged(CodeTable.language);
  }

  public void setRegion(@Nullable String region) {
    this.region = region;
    notifyPropertyChanged(CodeTable.region);
  }

  public void setSampleRate(int sampleRate) {
    this.sampleRate = sampleRate;
    notifyPropertyChanged(CodeTable.sampleRate);
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
    notifyPropertyChanged(CodeTable.title);
  }

  public void setListener(SampleBuffer.Listener listener) {
    // No change notification is sent, and null removes the listener because addSample checks for
    // it.
    this.listener = listener;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
    notifyPropertyChanged(CodeTable.description);
  }

  public void setWidth(int width) {
    this.width = width;
    notifyPropertyChanged(CodeTable.width);
  }

  /** Frames the video renderer dropped so far (the stats overlay shows it beside the width). */
  public int droppedFrames;

  @Bindable
  public int getDroppedFrames() {
    return droppedFrames;
  }

  public void setDroppedFrames(int droppedFrames) {
    this.droppedFrames = droppedFrames;
    notifyPropertyChanged(CodeTable.droppedFrames);
  }

  public interface Listener {

    void onUpdate(@NonNull SampleBuffer buffer);
  }

}
