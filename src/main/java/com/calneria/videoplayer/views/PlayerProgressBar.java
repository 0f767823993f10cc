/*
 * Shows playback position as a seek bar whose progress and max hold milliseconds while its public
 * methods take and return seconds, with Aip markers drawn as dots along the track. Markers of a
 * regular type, or with no type, are drawn in the watched color when they are in playedAips and in
 * the unwatched color otherwise; other types use the marker color. The seek bar change and touch
 * listeners are taken by this class, which forwards to listeners callers set; the overridden
 * setters only store those. While the user drags, setPosition ignores updates, and a position
 * beyond the duration waits in pendingPosition until setDuration.
 */
package com.calneria.videoplayer.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.Aip;
import unnamed.AipType;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import unnamed.R;

public class PlayerProgressBar extends AppCompatSeekBar implements View.OnTouchListener {
    public interface PositionChangedListener {
        void onPositionChanged(float pos);
    }

    public interface SeekCallback {
        void onSeek(float pos);
    }

    public interface TrackingChangedListener {
        void onTrackingChanged(boolean enabled);
    }

    /**
     * Membership in playedAips is found with indexOf, so it follows the equals of Aip.
     */
    public List<Aip> aips;
    public List<Aip> playedAips;
    public Paint watchedPaint;
    public Paint unwatchedPaint;
    public Paint markerPaint;
    public boolean drawAipOnTop;
    public boolean drawAips;
    /**
     * A position of 0 means nothing is pending, so a pending position of exactly 0 is never
     * reapplied.
     */
    public float pendingPosition;

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch.
     */
    public boolean seeking=false;
    @Nullable
    public OnTouchListener touchListener;
    public OnSeekBarChangeListener seekListener;
    public TrackingChangedListener trackingListener;
    public PositionChangedListener positionListener;
    public SeekCallback seekCallback;
    public int markerOffsetTop;
    /**
     * Read from the splitTrackWhenNotFocused attribute, default true; on Lollipop and later the
     * track is split around the thumb when focused or when this is true.
     */
    public boolean splitTrackWhenNotFocused;

    public PlayerProgressBar(Context context) {
        super(context);
        aips=new ArrayList();
        playedAips=new ArrayList();
        drawAipOnTop=false;
        drawAips=true;
        splitTrackWhenNotFocused=true;
        pendingPosition=0f;
        // Registered through super, since the overridden setter would only store it in
        // seekListener.
        super.setOnSeekBarChangeListener(seekBarListener);
        init(context, null);
    }

    public PlayerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        aips=new ArrayList();
        playedAips=new ArrayList();
        drawAipOnTop=false;
        drawAips=true;
        splitTrackWhenNotFocused=true;
        pendingPosition=0f;
        super.setOnSeekBarChangeListener(seekBarListener);
        init(context, attrs);
    }

    public PlayerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        aips=new ArrayList();
        playedAips=new ArrayList();
        drawAipOnTop=false;
        drawAips=true;
        splitTrackWhenNotFocused=true;
        pendingPosition=0f;
        super.setOnSeekBarChangeListener(seekBarListener);
        init(context, attrs);
    }

    public SeekBar.OnSeekBarChangeListener seekBarListener=new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekListener!=null)
                seekListener.onProgressChanged(seekBar, progress, fromUser);

            // seekListener hears every change, but seekCallback and positionListener hear only
            // user changes, in seconds: progress 45500 gives 45.5.
            if (!fromUser) {
                return;
            }

            if (seekCallback!=null)
                seekCallback.onSeek(progress/1000f);

            if (positionListener!=null)
                positionListener.onPositionChanged(progress/1000f);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking=true;
            if (seekListener!=null)
                seekListener.onStartTrackingTouch(seekBar);

            if (trackingListener!=null)
                trackingListener.onTrackingChanged(true);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking=false;
            if (seekListener!=null)
                seekListener.onStopTrackingTouch(seekBar);

            if (trackingListener!=null)
                trackingListener.onTrackingChanged(false);
        }
    };

    private void init(Context context, AttributeSet attrs) {
        if (attrs!=null) {
            // Only one attribute is requested, so it sits at index 0.
            TypedArray a=getResources().obtainAttributes(attrs, new int[] {R.attr.splitTrackWhenNotFocused});
            splitTrackWhenNotFocused=a.getBoolean(0, true);
            a.recycle();
        }


        Resources res=context.getResources();
        float markerWidth=context.getResources().getDimension(R.dimen.calneria_player_progress_bar_marker_width);

        markerOffsetTop=context.getResources().getDimensionPixelSize(R.dimen.calneria_player_progress_bar_marker_offset_top);

        unwatchedPaint=new Paint();
        unwatchedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        unwatchedPaint.setStrokeWidth(markerWidth);
        unwatchedPaint.setColor(res.getColor(R.color.calneria_player_progress_bar_marker_unwatched));

        watchedPaint=new Paint();
        watchedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        watchedPaint.setStrokeWidth(markerWidth);
        watchedPaint.setColor(res.getColor(R.color.calneria_player_progress_bar_marker_watched));

        markerPaint=new Paint();
        markerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setStrokeWidth(markerWidth);
        markerPaint.setColor(res.getColor(R.color.calneria_player_progress_bar_marker));

        // Sets up the thumb and split track for the current focus before any focus change arrives.
        updateThumbState(isFocused());

        // Through super so the bar handles its own touches; callers' listener goes to
        // touchListener.
        super.setOnTouchListener(this);

    }

    public void addPlayedAip(@NonNull Aip value) {
        playedAips.add(value);
        postInvalidate();
    }

    public void clearPlayedAips() {
        playedAips.clear();
    }

    public float getDuration() {
        return ((float)getMax())/1000f;
    }

    public float getPosition() {
        return ((float)getProgress())/1000f;
    }

    public boolean isDrawAipOnTop() {
        return drawAipOnTop;
    }


    public void drawMarker(@NonNull Canvas canvas, float position, float height, @NonNull Aip media, boolean played) {
        AipType state=media.getType();

        // The radius is a quarter of the height passed in; onDraw passes (getHeight() -
        // markerOffsetTop) / 3, so height 48 with offset 12 gives 12 and a radius of 3.
        height/=4;

        RectF r=new RectF(position-height, -height, position+height, height);
        // For a type that is not regular, markerPaint is used whether or not the marker was
        // played.
        canvas.drawOval(r, state==null || state.isRegular()?
                            played?watchedPaint:unwatchedPaint:markerPaint);
    }

    public void updateThumbState(boolean focused) {
        Drawable d=getThumb();

        if (d!=null) {
            // With no focus both slots are 0, which clears the focused and selected looks from the
            // thumb.
            int[] state=new int[2];

            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                setSplitTrack(focused || splitTrackWhenNotFocused);
            }

            state[0]=focused?android.R.attr.state_focused:0;
            state[1]=focused?android.R.attr.state_selected:0;

            d.setState(state);
            d.invalidateSelf();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With drawAipOnTop the bar is drawn first so markers cover it; otherwise the markers are
        // drawn first and the bar covers them.
        if (drawAipOnTop)
          super.onDraw(canvas);

        if (aips!=null) {
            if (drawAips) {
                int offset = getThumbOffset();

                int len = getWidth() - getPaddingLeft() - getPaddingRight();
                int save = canvas.save();
                float top = (getHeight()-markerOffsetTop) / 3f;
                float duration = getDuration();

                // Moves the origin to the thumb offset at the vertical center, so a marker at y 0
                // sits on the track line.
                canvas.translate(offset, getHeight() / 2f);

                for (Aip m : aips) {
                    float position = m.getPosition();

                    // The marker x is the fraction of duration times track length; the canvas is
                    // already translated by offset. E.g. position 30 of 120 over 400 px gives 100.
                    // Aip positions share the seconds unit of getDuration.
                    drawMarker(canvas, (position / duration) * len, top, m, playedAips.indexOf(m) != -1);
                }

                // Undoes the translate so the superclass draws in its own coordinates.
                canvas.restoreToCount(save);
            }
        }

        if (!drawAipOnTop)
            super.onDraw(canvas);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, @Nullable Rect rect) {
        super.onFocusChanged(focused, direction, rect);
        updateThumbState(focused);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        OnTouchListener listener=touchListener;

        if (listener!=null)
            listener.onTouch(v, ev);

        ViewParent parent=getParent();

        if (parent!=null)
            parent.requestDisallowInterceptTouchEvent(ev.getAction()!=MotionEvent.ACTION_UP);

        return false;
    }

    public void setAips(@Nullable List<Aip> aips) {
        // Null becomes an empty list; a given list is kept by reference, so later changes to it
        // appear on the next draw.
        this.aips=aips==null?new ArrayList():aips;
    }

    public void setBufferPercent(@FloatRange (from=0., to=100.) float buffer) {
        // Converts a percent to buffered milliseconds: max 120000 with 25 percent gives secondary
        // progress 30000.
        setSecondaryProgress((int)(getMax()*(buffer/100f)));
    }

    public void setDrawAipOnTop(boolean drawAipOnTop) {
        this.drawAipOnTop=drawAipOnTop;
    }

    public void setDuration(float duration) {
        // Seconds become milliseconds, cut to an int, and each key press moves 15000 ms, which is
        // 15 seconds.
        setMax((int)(duration*1000));
        setKeyProgressIncrement(15000);

        // setPosition applies the pending value only if it now fits within the duration; otherwise
        // it stays pending.
        if (pendingPosition>0f)
            setPosition(pendingPosition);

        postInvalidate();
    }

    public void setOnPositionChanged(PositionChangedListener changed) {
        this.positionListener=changed;
    }

    public void setOnSeek(SeekCallback seek) {
        this.seekCallback=seek;
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener seekbarListener) {
        this.seekListener=seekbarListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        this.touchListener=listener;
    }

    public void setOnTrackingChanged(TrackingChangedListener track) {
        this.trackingListener=track;
    }

    public void setPlayedAips(@Nullable List<Aip> value) {
        this.playedAips=value==null?new ArrayList():value;
    }

    public void setPosition(float pos) {
        // During a drag, updates are dropped and not remembered, so the thumb stays under the
        // finger.
        if (seeking)
            return;

        // positions beyond the current duration are applied once the duration is known
        if (pos>getDuration()) {
            pendingPosition=pos;
            return;
        }

        // E.g. setPosition(90) while the duration is 0 stores 90; a later setDuration(120) calls
        // setPosition(90), which clears it and sets progress 90000.
        pendingPosition=0;
        setProgress((int)(pos*1000));

        if (positionListener!=null)
            positionListener.onPositionChanged(pos);
    }
}
