/*
 * Binds a layout of text labels and four bar charts to a SampleBuffer (video status) and a
 * PlayerControls (view model), recording what changed as bits in mDirtyFlags. Setters and
 * onFieldChange only set bits and request a rebind. executeBindings later takes and clears the
 * bits under a lock, recomputes just the strings and arrays whose bits are set, and pushes them
 * into the views. Bit value 2 marks a new video status, 4 a new view model, 0x800000 a full
 * refresh, and the other bits single properties. Chart visibility follows a chain: status enabled,
 * then controls visible, then not locked.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public class VideoAdvancedStatusBinding extends GeneratedBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView bitrateLabel;
    @NonNull
    public final TextView bufferPeriodLabel;
    @NonNull
    public final TextView bytesReadLabel;
    /**
     * Pending-change bits, always read and written under synchronized (this). It is -1 until the
     * constructor's invalidateAll narrows it to 0x800000, and executeBindings clears all bits at
     * once.
     */
    public long mDirtyFlags;

    /**
     * Reached through onFieldChange slot 2. A whole-object change (_all) sets 4, the same bit as a
     * new view model; enabled sets 0x200000 and locked sets 0x400000. Returning true asks for a
     * rebind, and false means the property is ignored.
     */
    private boolean onChangeViewModelFlags(PlayerControls playerControls, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == CodeTable.enabled) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        } else if (fieldId != CodeTable.locked) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        }
    }

    /**
     * Slot 0 only reacts to a whole-object change. Bit 1 lies outside every mask executeBindings
     * tests, so on its own it leads to a pass that updates no view.
     */
    private boolean onChangeStatsFlags(AdViewModel adViewModel, int fieldId) {
        if (fieldId != CodeTable._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1: each SampleBuffer property gets its own bit, from 8 for enabled up to 0x100000 for
     * region. _all sets 2, the same bit a new video status sets, so it matches every text and
     * chart mask. Unknown ids return false.
     */
    private boolean onChangeVideoStatusFlags(SampleBuffer sampleBuffer, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == CodeTable.enabled) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == CodeTable.values) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == CodeTable.index) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == CodeTable.lastValueString) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == CodeTable.pitches) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == CodeTable.lastPitchString) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == CodeTable.weights) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == CodeTable.flags) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == CodeTable.lastWeightString) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == CodeTable.title) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == CodeTable.description) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == CodeTable.script) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == CodeTable.language) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == CodeTable.label) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == CodeTable.droppedFrames) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == CodeTable.width) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId == CodeTable.channelCount) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        } else if (fieldId != CodeTable.region) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        }
    }

    /**
     * Dispatches a layout variable id to its typed setter; the cast throws ClassCastException for
     * an object of the wrong type. Returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.statsHolder == variableId) {
            setStatsHolder((AdViewModel) variable);
        } else if (CodeTable.videoStatus == variableId) {
            setVideoStatus((SampleBuffer) variable);
        } else if (CodeTable.viewModel != variableId) {
            return false;
        } else {
            setViewModel((PlayerControls) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatsFlags((AdViewModel) object, fieldId);
            case 1:
                return onChangeVideoStatusFlags((SampleBuffer) object, fieldId);
            case 2:
                return onChangeViewModelFlags((PlayerControls) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take and clear the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Local copies are read after the snapshot; either may be null, and each getter call below
        // is guarded.
        SampleBuffer sampleBuffer = this.videoStatus;
        PlayerControls playerControls = this.viewModel;
        int index;
        boolean enabled;
        String audioLanguageText;
        float[] weights;
        String bytesReadText;
        String audioChannelText;
        String bufferPeriodText;
        String droppedFramesText;
        String streamFormatText;
        float[] pitches;
        String codecsText;
        String resolutionText;
        float[] values;
        String videoIdText;
        String bitrateText;
        int[] flags;
        // 0xfffffe covers every bit from 2 through 0x800000, so any change except the stats-only
        // bit recomputes the status values. The else branch just nulls them, which is harmless
        // because each view update below re-tests its own mask.
        if ((dirtyFlags & 0xfffffeL) != 0L) {
            // Each mask is the property's own bits plus 2 (new status) and 0x800000 (full
            // refresh). Here 0x860002 adds 0x20000 for dropped frames and 0x40000 for width, both
            // formatted into one string; a null buffer formats two zeros.
            if ((dirtyFlags & 0x860002L) != 0L) {
                int droppedFrames;
                int width;
                if (sampleBuffer != null) {
                    droppedFrames = sampleBuffer.getDroppedFrames();
                    width = sampleBuffer.getWidth();
                } else {
                    droppedFrames = 0;
                    width = 0;
                }
                droppedFramesText = this.droppedFramesLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_video_dropped_frames,
                        Integer.valueOf(droppedFrames), Integer.valueOf(width));
            } else {
                droppedFramesText = null;
            }
            // 0x8006b2 joins the index bit 0x20 with the bits of all four chart arrays (0x10
            // values, 0x80 pitches, 0x200 weights, 0x400 flags), because every chart update below
            // also passes the index.
            if ((dirtyFlags & 0x8006b2L) != 0L && sampleBuffer != null) {
                index = sampleBuffer.getIndex();
            } else {
                index = 0;
            }
            if ((dirtyFlags & 0x800032L) != 0L && sampleBuffer != null) {
                values = sampleBuffer.getValues();
            } else {
                values = null;
            }
            // 0xe0000e covers everything the visibility chain reads: new status (2) or view model
            // (4), status enabled (8), view-model enabled (0x200000), locked (0x400000) and full
            // refresh. The outcome is recorded as 0x2000000 for enabled or 0x1000000 for not, so
            // later steps know which branch was taken.
            long enabledDirty = dirtyFlags & 0xe0000eL;
            if (enabledDirty != 0L) {
                if (sampleBuffer != null) {
                    enabled = sampleBuffer.isEnabled();
                } else {
                    enabled = false;
                }
                if (enabledDirty != 0L) {
                    if (enabled) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x800802L) != 0L) {
                // For every text label, a null buffer passes null as the format argument instead
                // of skipping the update.
                String lastWeight = sampleBuffer != null ? sampleBuffer.getLastWeightString() : null;
                bytesReadText = this.bytesReadLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_bytes_read_label, lastWeight);
            } else {
                bytesReadText = null;
            }
            if ((dirtyFlags & 0x800102L) != 0L) {
                String lastPitch = sampleBuffer != null ? sampleBuffer.getLastPitchString() : null;
                bufferPeriodText = this.bufferPeriodLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_buffer_period_label, lastPitch);
            } else {
                bufferPeriodText = null;
            }
            if ((dirtyFlags & 0x810002L) != 0L) {
                String label = sampleBuffer != null ? sampleBuffer.getLabel() : null;
                resolutionText = this.videoResolutionLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_video_resolution, label);
            } else {
                resolutionText = null;
            }
            // The codecs string takes the script first and the language second.
            if ((dirtyFlags & 0x80c002L) != 0L) {
                String language;
                String script;
                if (sampleBuffer != null) {
                    language = sampleBuffer.getLanguage();
                    script = sampleBuffer.getScript();
                } else {
                    language = null;
                    script = null;
                }
                codecsText = this.codecsLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_video_codecs, script, language);
            } else {
                codecsText = null;
            }
            if ((dirtyFlags & 0x880002L) != 0L) {
                int channelCount = sampleBuffer != null ? sampleBuffer.getChannelCount() : 0;
                audioChannelText = this.audioChannelLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_audio_channel,
                        Integer.valueOf(channelCount));
            } else {
                audioChannelText = null;
            }
            if ((dirtyFlags & 0x800422L) != 0L && sampleBuffer != null) {
                // Array getters are called only when the buffer exists; a null array is still
                // handed to the chart adapter below.
                flags = sampleBuffer.getFlags();
            } else {
                flags = null;
            }
            if ((dirtyFlags & 0x800222L) != 0L && sampleBuffer != null) {
                weights = sampleBuffer.getWeights();
            } else {
                weights = null;
            }
            if ((dirtyFlags & 0x802002L) != 0L) {
                String description = sampleBuffer != null ? sampleBuffer.getDescription() : null;
                streamFormatText = this.streamFormatLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_stream_format, description);
            } else {
                streamFormatText = null;
            }
            if ((dirtyFlags & 0x801002L) != 0L) {
                String title = sampleBuffer != null ? sampleBuffer.getTitle() : null;
                videoIdText = this.videoIdLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_video_id, title);
            } else {
                videoIdText = null;
            }
            if ((dirtyFlags & 0x8000a2L) != 0L && sampleBuffer != null) {
                pitches = sampleBuffer.getPitches();
            } else {
                pitches = null;
            }
            if ((dirtyFlags & 0x900002L) != 0L) {
                String region = sampleBuffer != null ? sampleBuffer.getRegion() : null;
                audioLanguageText = this.audioLanguageLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_audio_language, region);
            } else {
                audioLanguageText = null;
            }
            if ((dirtyFlags & 0x800042L) != 0L) {
                String lastValue = sampleBuffer != null ? sampleBuffer.getLastValueString() : null;
                bitrateText = this.bitrateLabel.getResources()
                        .getString(R.string.calneria_view_video_advanced_status_bitrate_label, lastValue);
            } else {
                bitrateText = null;
            }
        } else {
            flags = null;
            weights = null;
            pitches = null;
            bufferPeriodText = null;
            index = 0;
            videoIdText = null;
            bitrateText = null;
            enabled = false;
            audioChannelText = null;
            bytesReadText = null;
            droppedFramesText = null;
            audioLanguageText = null;
            streamFormatText = null;
            values = null;
            codecsText = null;
            resolutionText = null;
        }
        boolean controlsVisible;
        // The view model is asked only when the status was found enabled (0x2000000); if it is
        // absent or not asked, the controls count as hidden.
        if ((dirtyFlags & 0x2000000L) != 0L && playerControls != null) {
            controlsVisible = playerControls.isControlsVisible();
        } else {
            controlsVisible = false;
        }
        // The result is recorded as 0x8000000 for visible or 0x4000000 for hidden. The enabled
        // check repeats the chain's first link, so a disabled status always hides the controls.
        long visibleDirty = dirtyFlags & 0xe0000eL;
        if (visibleDirty != 0L) {
            if (!enabled) {
                controlsVisible = false;
            }
            if (visibleDirty != 0L) {
                if (controlsVisible) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            controlsVisible = false;
        }
        // Charts are shown only while the status is enabled, the controls are visible and the player is not locked.
        boolean showCharts;
        // isLocked is read only when the controls were found visible, and a null view model counts
        // as unlocked.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            showCharts = !(playerControls != null ? playerControls.isLocked() : false);
        } else {
            showCharts = false;
        }
        long chartsDirty = dirtyFlags & 0xe0000eL;
        int chartsVisibility;
        if (chartsDirty != 0L) {
            if (!controlsVisible) {
                showCharts = false;
            }
            if (chartsDirty != 0L) {
                dirtyFlags |= showCharts ? 536870912L : 268435456L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Example: enabled true, controls visible true
            // and locked false give showCharts true and 0; any broken link gives 8.
            chartsVisibility = showCharts ? 0 : 8;
        } else {
            // This 0 is never applied, since the visibility update below tests the same mask.
            chartsVisibility = 0;
        }
        if ((dirtyFlags & 0xe0000eL) != 0L) {
            // The container and all four charts share one visibility value.
            this.container.setVisibility(chartsVisibility);
            this.pitchesChart.setVisibility(chartsVisibility);
            this.flagsChart.setVisibility(chartsVisibility);
            this.weightsChart.setVisibility(chartsVisibility);
            this.valuesChart.setVisibility(chartsVisibility);
        }
        if ((dirtyFlags & 0x800042L) != 0L) {
            // Each view is written only when its own mask matches, so one property change touches
            // only the views that depend on it. Example: lastValueString sets 0x40, which appears
            // only in 0x800042, so only the bitrate label is updated.
            TextViewBindingAdapter.setText(this.bitrateLabel, bitrateText);
        }
        if ((dirtyFlags & 0x800102L) != 0L) {
            TextViewBindingAdapter.setText(this.bufferPeriodLabel, bufferPeriodText);
        }
        if ((dirtyFlags & 0x800802L) != 0L) {
            TextViewBindingAdapter.setText(this.bytesReadLabel, bytesReadText);
        }
        if ((dirtyFlags & 0x880002L) != 0L) {
            TextViewBindingAdapter.setText(this.audioChannelLabel, audioChannelText);
        }
        if ((dirtyFlags & 0x900002L) != 0L) {
            TextViewBindingAdapter.setText(this.audioLanguageLabel, audioLanguageText);
        }
        if ((dirtyFlags & 0x860002L) != 0L) {
            TextViewBindingAdapter.setText(this.droppedFramesLabel, droppedFramesText);
        }
        if ((dirtyFlags & 0x8000a2L) != 0L) {
            // Every chart gets null as the second argument and the shared index with its array.
            ChartBindingAdapter.setFloatValues(this.pitchesChart, null, pitches, index);
        }
        if ((dirtyFlags & 0x801002L) != 0L) {
            TextViewBindingAdapter.setText(this.videoIdLabel, videoIdText);
        }
        if ((dirtyFlags & 0x800422L) != 0L) {
            ChartBindingAdapter.setIntValues(this.flagsChart, null, flags, index);
        }
        if ((dirtyFlags & 0x800222L) != 0L) {
            ChartBindingAdapter.setFloatValues(this.weightsChart, null, weights, index);
        }
        if ((dirtyFlags & 0x810002L) != 0L) {
            TextViewBindingAdapter.setText(this.videoResolutionLabel, resolutionText);
        }
        if ((dirtyFlags & 0x80c002L) != 0L) {
            TextViewBindingAdapter.setText(this.codecsLabel, codecsText);
        }
        if ((dirtyFlags & 0x800032L) != 0L) {
            ChartBindingAdapter.setFloatValues(this.valuesChart, null, values, index);
        }
        if ((dirtyFlags & 0x802002L) != 0L) {
            TextViewBindingAdapter.setText(this.streamFormatLabel, streamFormatText);
        }
    }

    @Override
    public void setViewModel(@Nullable PlayerControls playerControls) {
        // Registers the new view model in slot 2 so its property changes reach onFieldChange, then
        // stores it and marks bit 4. It also notifies observers of this binding and schedules a
        // rebind.
        updateRegistration(2, playerControls);
        this.viewModel = playerControls;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public void setStatsHolder(@Nullable AdViewModel adViewModel) {
        // Only stores the reference; unlike the other two setters it registers no listener, sets
        // no dirty bit and requests no rebind.
        this.adViewModel = adViewModel;
    }

    @Override
    public void setVideoStatus(@Nullable SampleBuffer sampleBuffer) {
        // Same sequence as setViewModel, using slot 1 and bit 2. Bit 2 is in every recompute mask,
        // so a new status refreshes all labels and charts.
        updateRegistration(1, sampleBuffer);
        this.videoStatus = sampleBuffer;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(CodeTable.videoStatus);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the stats-only bit 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them. 0x800000 is part of every view mask,
            // so the next pass rebuilds everything.
            this.mDirtyFlags = 8388608;
        }
        requestRebind();
    }

    public VideoAdvancedStatusBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects the layout's 15 views into an array whose positions the next
        // constructor relies on.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    public VideoAdvancedStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the number of observable slots (0 to 2) used by updateRegistration. Array positions
        // choose each view: 0 is the container, 1, 3, 5 and 6 are charts, and the rest are labels.
        super(dataBindingComponent, view, 3, (LinearLayout) objArr[0], (TextView) objArr[13], (TextView) objArr[14], (TextView) objArr[12], (BarChart) objArr[3], (TextView) objArr[8], (BarChart) objArr[6], (BarChart) objArr[5], (TextView) objArr[11], (TextView) objArr[10], (BarChart) objArr[1], (TextView) objArr[9]);
        // -1 sets every bit until invalidateAll below narrows it to the full-refresh bit.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.bitrateLabel = (TextView) objArr[2];
        this.bitrateLabel.setTag(null);
        this.bufferPeriodLabel = (TextView) objArr[4];
        this.bufferPeriodLabel.setTag(null);
        this.bytesReadLabel = (TextView) objArr[7];
        this.bytesReadLabel.setTag(null);
        this.audioChannelLabel.setTag(null);
        this.audioLanguageLabel.setTag(null);
        this.droppedFramesLabel.setTag(null);
        this.pitchesChart.setTag(null);
        this.videoIdLabel.setTag(null);
        this.flagsChart.setTag(null);
        this.weightsChart.setTag(null);
        this.videoResolutionLabel.setTag(null);
        this.codecsLabel.setTag(null);
        this.valuesChart.setTag(null);
        this.streamFormatLabel.setTag(null);
        // Links the root view to this binding before invalidateAll schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }
}
