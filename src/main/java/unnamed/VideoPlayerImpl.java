/*
 * Adapts a MediaPlayer from ViewFactory to the VideoPlayer interface, mirroring its state into an
 * AdViewModel and its AdInfo2 and passing sections the player has played or watched back to the
 * presenter. The player's property-change callback drives onPropertyChanged, which updates one
 * part of the view model per event code, while seekTo pushes a signal that refreshes position,
 * duration and progress together. Calls must come in the order onCreateView, then setPresenter,
 * then load, since player is created in onCreateView and load reads session. Release disposes all
 * three subscriptions and removes the callback.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.annotation.FloatRange;
import androidx.databinding.Observable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoPlayerImpl extends Observable.OnPropertyChangedCallback implements VideoPlayer
{
    @Nullable
    public Context context;
    public MediaPlayer player;
    /**
     * Starts with an empty value so the constructor's subscriber fires once immediately; later
     * emissions carry no data and only mean that the timing fields should be refreshed.
     */
    public BehaviorSubject<Optional<Void>> signalSubject = BehaviorSubject.createDefault(Optional.empty());
    @NonNull
    public AdViewModel controls;
    public PlaybackConfig listener;
    public VideoPlayerPresenter session;
    public Disposable stateSubscription;
    public Disposable progressSubscription;
    public BehaviorSubject<VideoPlayerPresenter> sessionSubject = BehaviorSubject.create();
    public AdInfo2 settings;

    public VideoPlayerImpl()
    {
        controls = new AdViewModel();
        settings = new AdInfo2();
        controls.setAdInfo(settings);
        // Runs once at construction because of the default value, while player is still null, so
        // the null-guarded getters give 0 for position and duration and getProgressPercent gives
        // 0. LATEST keeps only the newest pending signal if refreshes arrive faster than they are
        // handled.
        pollSubscription = signalSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribe(optional ->
                {
                    controls.setPosition(getPosition());
                    controls.setDuration(getDuration());
                    controls.setProgressPercent(getProgressPercent());

                }, error -> ErrorLogger.log(error, VideoPlayerImpl.class.getCanonicalName()));
    }

    /**
     * Assigned in the constructor even though it is declared below it; release disposes it but
     * leaves the reference set.
     */
    public Disposable pollSubscription;

    @Override
    public void load(@NonNull VideoEntry videoEntry, @NonNull ContentEntry contentEntry, @NonNull VideoInstance audioTrack)
    {
        // Needs session from setPresenter and player from onCreateView; none of the three
        // arguments is read.
        player.updateMatureRestriction(session.isPremium());
        player.updatePremiumRestriction(session.isSubscribed());
    }

    @Override
    public void onPropertyChanged(Observable view, int event)
    {
        // Events that arrive while the player is neither in an active session nor connecting are
        // dropped, so the view model keeps its last values.
        if(!player.isSessionActive() && !player.isConnecting())
        {
            return;
        }

        if(event == CodeTable.playState)
        {
            this.controls.setPlayWhenReady(player.isAdLoaded() ? player.isMediaPlaying() : player.isAdPlaying());
        }
        else if(event == CodeTable.tracks)
        {
            this.controls.setTracks(getTracks());
        }
        else if(event == CodeTable.subtitles)
        {
            this.controls.setSubtitles(getSubtitles());
        }
        else if(event == CodeTable.adLoaded)
        {
            // All three ad flags take the same value, so loading an ad also marks it visible and
            // active, and unloading clears all three.
            settings.setAdLoaded(player.isAdLoaded());
            settings.setAdVisible(player.isAdLoaded());
            settings.setAdActive(player.isAdLoaded());
        }
        else if(event == CodeTable.mediaPlaying)
        {
            settings.setMediaPlaying(player.isMediaPlaying());
            controls.setPlayWhenReady(player.isAdLoaded()  ? player.isMediaPlaying() : player.isAdPlaying());
        }
        else if(event == CodeTable.playbackRates)
        {
            if(session != null)
            {
                // Each section whose position appears in the played list is passed to addItem
                // every time this event fires, so a section can be passed again when the event
                // repeats.
                List<Float> rates = player.getPlayedAips();
                List<Aip> items = session.getSections();

                if(rates != null && items != null)
                {
                    for(Aip item : items)
                    {
                        if(rates.contains(item.getPosition()))
                        {
                            session.addItem(item);
                        }
                    }
                }
            }
        }
        else if(event == CodeTable.adBreaks)
        {
            if(session != null)
            {
                List<MediaPlayer.PlaybackState.AdBreak> adBreaks = player.getAips();
                float duration = player.getStreamDuration();
                List<Aip> items = session.getSections();

                if(adBreaks != null && items != null)
                {
                    for(Aip item : items)
                    {
                        // Converts the section position to a percent of the stream: position 30 in
                        // a 120 duration gives 25, which matches only a watched break whose
                        // percent is exactly 25. A zero position with a zero duration gives NaN,
                        // which matches no break.
                        float percent = item.getPosition() / duration * 100f;

                        for(MediaPlayer.PlaybackState.AdBreak adBreak : adBreaks)
                        {
                            if(!adBreak.watched)
                            {
                                continue;
                            }

                            if(percent == adBreak.percent)
                            {
                                session.addItem(item);
                                // Stops at the first matching break, so each section is added at
                                // most once per event.
                                break;
                            }
                        }
                    }
                }
            }
        }
        else if(event == CodeTable.volume)
        {
            // volume changes need no update here
        }
        else if(event == CodeTable.premium)
        {
            if(session != null)
            {
                session.setSubscribed(player.isPremiumVideo());
            }
        }
        else if(event == CodeTable.speed)
        {
            controls.setPosition(getPosition());
        }
        else if(event == CodeTable.duration)
        {
            controls.setDuration(getDuration());
        }
        else if(event == CodeTable.progress)
        {
            controls.setProgressPercent(getProgressPercent());
        }
    }

    @NonNull
    public List<Subtitle> getSubtitles()
    {
        return this.player.getVideoList();
    }

    /**
     * Nulling each field after disposal lets setPresenter subscribe again, since it subscribes
     * only when a field is null.
     */
    public void releaseSubscriptions()
    {
        if(stateSubscription != null)
        {
            stateSubscription.dispose();
            stateSubscription = null;
        }

        if(progressSubscription != null)
        {
            progressSubscription.dispose();
            progressSubscription = null;
        }
    }

    @Override
    public void stop()
    {
        player.stop();
    }

    @Override
    public void release()
    {
        if(pollSubscription != null)
        {
            pollSubscription.dispose();
        }

        releaseSubscriptions();
        this.controls.release();

        if(player != null)
        {
            // Removing the callback stops further onPropertyChanged calls; the null check covers
            // release before onCreateView has run.
            player.removeOnPropertyChangedCallback(this);
        }
    }

    @Override
    public void setVolumePercent(@FloatRange(from = 0f, to = 1f) float level)
    {
        player.setVolume(level);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull Context context, @NonNull ViewGroup parent)
    {
        this.context = context;
        controls.setState(PlaybackState.Ready);

        // player exists only from here on, so the unguarded player calls in the other methods and
        // the method references in setPresenter need this to run first.
        player = ViewFactory.getCastDataModel(context);
        player.addOnPropertyChangedCallback(this);

        // A new empty View is returned and not kept, and getView still returns null.
        return new View(context);
    }

    @Override
    public void setPlaybackConfig(@NonNull PlaybackConfig listener)
    {
        this.listener = listener;
    }

    @Override
    public void setPresenter(@NonNull VideoPlayerPresenter listener)
    {
        // Switching presenters drops the old subscriptions, while passing the same presenter again
        // keeps them, so nothing is subscribed twice.
        if(this.session != listener)
        {
            releaseSubscriptions();
        }

        if(this.stateSubscription == null)
        {
            // distinctUntilChanged followed by skip(1) forwards only changes after the first
            // distinct value: emissions 2, 2, 3 reach setQuality as 3 alone. player::setQuality
            // binds the player at this point, so player must already be set.
            this.stateSubscription = listener.observeRetryCount()
                    .distinctUntilChanged()
                    .skip(1L)
                    .subscribe(player::setQuality, error -> ErrorLogger.log(error, VideoPlayerImpl.class.getCanonicalName()));
        }

        if(this.progressSubscription == null)
        {
            // Uses the same filtering as above and feeds later stream url changes to setLanguage.
            this.progressSubscription = listener.observeStreamUrl()
                    .distinctUntilChanged()
                    .skip(1L)
                    .subscribe(player::setLanguage, error -> ErrorLogger.log(error, VideoPlayerImpl.class.getCanonicalName()));
        }

        controls.setTracks(getTracks());
        controls.setSubtitles(getSubtitles());
        // session is assigned only after the subscriptions and the view model are set up, so load
        // and onPropertyChanged see the new presenter from here on.
        session = listener;
    }

    @Override
    public void resume(@NonNull Context context)
    {

    }

    @Override
    public void toggleMute()
    {
        player.toggleMute();
    }

    @Override
    @Nullable
    public SampleBuffer getSampleBuffer()
    {
        return null;
    }

    /** How far playback is through the stream, in percent; 0 without a duration. */
    public float getProgressPercent()
    {
        float duration = getDuration();
        // Example: position 30 and duration 120 give 30 / 120 * 100 = 25.
        return duration > 0f ? getPosition() / duration * 100f : 0f;
    }

    @Override
    public float getDuration()
    {
        // The null guard lets the constructor's first refresh run before onCreateView creates the
        // player; getPosition guards the same way.
        return player != null ? player.getStreamDuration() : 0f;
    }

    @Override
    @FloatRange(from = 0f, to = 1f)
    public float getVolume()
    {
        return player.getPlaybackRate();
    }

    @Override
    public float getPosition()
    {
        return player != null ? player.getPlaybackPosition() : 0f;
    }

    @Override
    public float getBufferedPercentage()
    {
        return player != null ? player.getDefaultPlaybackRate() : 0f;
    }

    @Override
    @Nullable
    public Context getContext()
    {
        return context;
    }

    @Override
    public boolean onPreviousRequested()
    {
        player.sendPrevious();
        return true;
    }

    @Override
    @Nullable
    public View getView()
    {
        return null;
    }

    @Override
    @NonNull
    public AdViewModel getPlaybackCallbacks()
    {
        return controls;
    }

    @Override
    public void pause()
    {
        player.pause();
    }

    @Override
    @NonNull
    public String getStreamFormat()
    {
        return "MPEG-DASH";
    }

    @Override
    public void suspend()
    {

    }

    @NonNull
    public List<VideoInstance> getTracks()
    {
        return player.getVideoInstances();
    }

    @Override
    public void play()
    {
        player.play();
    }

    @Override
    public void togglePlayback()
    {
        player.togglePlayback();
    }

    @Override
    public boolean onNextRequested()
    {
        player.sendNext();
        return true;
    }

    @Override
    public boolean startAd(@Nullable String url, long contentPositionMs)
    {
        return false;
    }

    @Override
    public void seekTo(float rate)
    {
        player.setPlaybackRate(rate);
        // The empty signal makes the constructor's subscriber refresh position, duration and
        // progress after the change.
        signalSubject.onNext(Optional.empty());
    }

    @Override
    public void cancelAd()
    {

    }

    @Override
    public float getVolumeStep()
    {
        return 0;
    }

    /**
     * The receiver keeps its own state, so there is nothing to unload or reset here.
     */
    @Override
    public boolean unload()
    {
        return false;
    }

    @Override
    public boolean reset()
    {
        return false;
    }

    /** The receiver plays the stream, so no url plays here: "", which the presenter's instance choice takes. */
    @Override
    @NonNull
    public String getCurrentUrl()
    {
        return "";
    }

    @Override
    @NonNull
    public List<VideoLevel> getVideoLevels()
    {
        // Collections.emptyList is immutable, so callers cannot add levels to the returned list.
        return java.util.Collections.emptyList();
    }
}
