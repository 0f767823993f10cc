/*
 * An AppCompatImageView that lets registered listeners draw on the same canvas both before and
 * after the image itself is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

public class ListeningImageView extends AppCompatImageView implements OverlayLayer {
    /**
     * Duplicates are kept, so a listener added twice is called twice per pass; remove drops only
     * one occurrence.
     */
    public List<OverlayDrawListener> listeners = new ArrayList<>();

    public ListeningImageView(Context context) {
        super(context);
    }

    public ListeningImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListeningImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addListener(@NonNull OverlayDrawListener drawListener) {
        this.listeners.add(drawListener);
    }

    @Override
    public void removeListener(@NonNull OverlayDrawListener drawListener) {
        this.listeners.remove(drawListener);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Listeners called with true draw beneath the image. Adding or removing listeners while
        // these loops run makes the for-each iterator throw ConcurrentModificationException.
        for (OverlayDrawListener listener : listeners) {
            listener.onDraw(this, canvas, true);
        }
        super.onDraw(canvas);
        // Listeners called with false draw over the finished image.
        for (OverlayDrawListener listener : listeners) {
            listener.onDraw(this, canvas, false);
        }
    }
}
