/*
 * Abstract data binding for the player's stats overlay layout. The constructor receives the
 * layout's views that have ids and keeps them in final fields: text labels, four bar charts and
 * their container. Three bindable variables hold a PlayerControls, an AdViewModel and a
 * SampleBuffer. Subclasses implement the three setters, while the getters here only return the
 * protected fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Abstract binding of the calneria_view_video_advanced_status layout (the player's stats overlay):
 * its views with ids and its variables; VideoAdvancedStatusBinding fills them.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView audioChannelLabel;

    @NonNull
    public final TextView audioLanguageLabel;

    @NonNull
    public final TextView droppedFramesLabel;

    @NonNull
    public final BarChart pitchesChart;

    @NonNull
    public final TextView videoIdLabel;

    @NonNull
    public final BarChart flagsChart;

    @NonNull
    public final BarChart weightsChart;

    @NonNull
    public final TextView videoResolutionLabel;

    @NonNull
    public final TextView codecsLabel;

    @NonNull
    public final BarChart valuesChart;

    @NonNull
    public final TextView streamFormatLabel;

    @Bindable
    protected PlayerControls viewModel;

    @Bindable
    protected AdViewModel adViewModel;

    @Bindable
    protected SampleBuffer videoStatus;

    /**
     * The view arguments after localFieldCount must come in the order of the assignments below.
     * Several share a type (TextView, BarChart), so swapping two of them still compiles but binds
     * the wrong view.
     */
    protected GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView audioChannelLabel, TextView audioLanguageLabel, TextView droppedFramesLabel, BarChart pitchesChart, TextView videoIdLabel, BarChart flagsChart, BarChart weightsChart, TextView videoResolutionLabel, TextView codecsLabel, BarChart valuesChart, TextView streamFormatLabel) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.audioChannelLabel = audioChannelLabel;
        this.audioLanguageLabel = audioLanguageLabel;
        this.droppedFramesLabel = droppedFramesLabel;
        this.pitchesChart = pitchesChart;
        this.videoIdLabel = videoIdLabel;
        this.flagsChart = flagsChart;
        this.weightsChart = weightsChart;
        this.videoResolutionLabel = videoResolutionLabel;
        this.codecsLabel = codecsLabel;
        this.valuesChart = valuesChart;
        this.streamFormatLabel = streamFormatLabel;
    }

    /**
     * getViewModel returns only what an implementation of this setter stored in the protected
     * viewModel field.
     */
    public abstract void setViewModel(@Nullable PlayerControls viewModel);

    @Nullable
    public PlayerControls getViewModel() {
        return viewModel;
    }

    /**
     * getStatsHolder reads the adViewModel field, so an implementation of setStatsHolder must
     * store into that field for the getter to return it.
     */
    public abstract void setStatsHolder(@Nullable AdViewModel statsHolder);

    @Nullable
    public AdViewModel getStatsHolder() {
        return adViewModel;
    }

    /**
     * As with the other two variables, the getter returns only what the implementation saved in
     * the videoStatus field.
     */
    public abstract void setVideoStatus(@Nullable SampleBuffer videoStatus);

    @Nullable
    public SampleBuffer getVideoStatus() {
        return videoStatus;
    }
}
