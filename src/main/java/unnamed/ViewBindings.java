/*
 * Binds layout attributes to direct view changes through static data binding adapters: sizes and
 * margins written into layout params, glyph drawables built from a cached typeface, Glide image
 * loads, rating bar and progress tinting, sliding panel state and indicator dots. Generated
 * binding code calls each adapter whenever its bound values change, so one view may pass through
 * an adapter repeatedly. Several adapters reuse others: the layout width and height adapters
 * delegate to setWidth and setHeight, and the color resource adapters resolve the color, then call
 * the ColorInt versions. Glide failures raising IllegalStateException or IllegalArgumentException
 * are logged through ErrorLogger instead of propagating.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import androidx.annotation.AnimRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.databinding.InverseBindingListener;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

public class ViewBindings {
    /** Value meaning the dimension is not set. */
    public static final int NONE = -1;
    /**
     * Replaces every child of target with view; a null view just leaves target empty. The view is
     * first detached from any ViewGroup parent because addView throws IllegalStateException for a
     * child that already has a parent.
     */
    @BindingAdapter(value = {"setView"})
    public static void setChildView(ViewGroup target, View view) {
        target.removeAllViews();
        if(view == null) {
            return;
        }
        final ViewParent parent = view.getParent();
        if(parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(view);
        }
        target.addView(view);
    }
    /**
     * Maps a 0 to 100 progress onto the background drawable's level, whose range is 0 to 10000, by
     * multiplying by 100: progress 42.5 gives level 4250 and progress 100 gives 10000. Zero or
     * negative progress gives level 0. A view without a background is left untouched.
     */
    @BindingAdapter(value = {"progress"})
    public static void setBackgroundProgress(final @NonNull View target, @FloatRange(from = 0.0, to = 100.0) float progress){
        Drawable drawable = target.getBackground();
        if(drawable != null){
            // mutate gives this view its own drawable state, so the new level does not show on
            // other views sharing the same drawable; a NullPointerException from mutate is
            // swallowed and the unmutated drawable is used.
            try {
                drawable  = drawable.mutate();
            } catch (NullPointerException ignored){

            }
            final int level = progress <= 0 ? 0 : (int)(progress * 100);
            // setLevel returns true only when the drawable's appearance changed, so a redraw is
            // requested only then.
            if(drawable.setLevel(level)){
                drawable.invalidateSelf();
            }
            // setBackground exists from API 16; older releases take the same drawable through
            // setBackgroundDrawable.
            if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){
                target.setBackground(drawable);
            } else {
                target.setBackgroundDrawable(drawable);
            }
        }
    }
    /**
     * Truncates the float to an int, so 57.9 becomes 57; from API 24 the bar animates to the new
     * value.
     */
    @BindingAdapter("android:progress")
    public static void setProgress(final ProgressBar target, final float progress){
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            target.setProgress((int) progress, true);
        } else {
            target.setProgress((int) progress);
        }
    }
    /**
     * Derives the unset one of width or height from the other one and the ratio.
     */
    @BindingAdapter(value = {"applyRatio", "width", "height"}, requireAll = false)
    public static void setSizeRatio(View target, float applyRatio, float width, float height){
        // Derives at most one side: a non-positive width becomes height times the ratio, otherwise
        // a non-positive height becomes width times the ratio. With width unbound (data binding
        // passes 0), height 200 and ratio 1.5, width becomes 300. When both sides are positive the
        // ratio is ignored.
        if(width <= 0) {
            width = height * applyRatio;
        } else if(height <= 0) {
            height = width * applyRatio;
        }

        // The view must already have layout params, since getLayoutParams returns null before any
        // are set. The casts truncate, so 300.7 becomes 300 pixels.
        final ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.width = (int)width;
        layoutParams.height = (int)height;
        target.setLayoutParams(layoutParams);
    }
    /**
     * Only OverlayLayer views get the listener; a null listener or any other view type is ignored.
     */
    @BindingAdapter(value = {"onDraw"})
    public static void setOnDraw(final @NonNull View view, final @Nullable OverlayLayer.OverlayDrawListener listener){
        if(listener != null){
            if(view instanceof OverlayLayer) {
                ((OverlayLayer)view).addListener(listener);
            }
        }
    }
    /**
     * Routes each list entry through setOnDraw, so null entries and non-OverlayLayer views are
     * skipped the same way; a null list does nothing.
     */
    @BindingAdapter(value = {"onDraws"})
    public static void setOnDraws(final @NonNull View view, final @Nullable List<OverlayLayer.OverlayDrawListener> listeners){
        if(listeners == null) {
            return;
        }
        for(OverlayLayer.OverlayDrawListener listener : listeners){
            setOnDraw(view, listener);
        }
    }
    /**
     * Loads the URL into the switcher's hidden next view, then flips to it, so the switcher's
     * children must be ImageViews or the cast throws. Glide loads asynchronously, so the flip can
     * come before the image arrives, and the crossfade shows it once ready. A null URL leaves the
     * switcher as it is.
     */
    @BindingAdapter(value = {"next"})
    public static void loadNextImage(final ImageSwitcher switcher, final String imageUrl){
        if(imageUrl == null) {
            return;
        }
        final ImageView imageView = (ImageView) switcher.getNextView();
        try {
            Glide.with(switcher).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            switcher.showNext();
        } catch (IllegalArgumentException e) {
            ErrorLogger.log(e);
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
        }
    }
    /**
     * NONE (-1) means unset and keeps the current minimum height; any other value is truncated to
     * whole pixels.
     */
    @BindingAdapter("android:minHeight")
    public static void setMinHeight(final View view, final float height){
        if(height == NONE) {
            return;
        }
        view.setMinimumHeight((int)height);
    }
    /**
     * Same rule as setMinHeight, applied to the minimum width.
     */
    @BindingAdapter("android:minWidth")
    public static void setMinWidth(final View view, final float width){
        if(width == NONE) {
            return;
        }
        view.setMinimumWidth((int)width);
    }
    /**
     * NONE is skipped, so -1 cannot set MATCH_PARENT here, while other negative values such as -2
     * (WRAP_CONTENT) pass through unchanged. Handing the params back through setLayoutParams makes
     * the view request a new layout; editing the field alone would not.
     */
    @BindingAdapter(value = {"width"})
    public static void setWidth(final View view, final float width){
        if(width == NONE) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int)width;
        view.setLayoutParams(layoutParams);
    }
    /**
     * Height counterpart of setWidth, with the same NONE rule and the same need for existing
     * layout params.
     */
    @BindingAdapter(value = {"height"})
    public static void setHeight(final View view, final float height){
        if(height == NONE) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int)height;
        view.setLayoutParams(layoutParams);
    }
    /**
     * Sets one margin on all four sides. The view's params must be MarginLayoutParams, or the cast
     * throws ClassCastException.
     */
    @BindingAdapter(value = {"android:layout_margin"})
    public static void setLayoutMargin(final View view, final float margin){
        final ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        final int margin2 = (int)margin;
        mp.setMargins(margin2, margin2, margin2, margin2);
        view.setLayoutParams(mp);
    }
    /**
     * Start margin resolves to left or right by layout direction; views whose params carry no
     * margins are left alone.
     */
    @BindingAdapter(value = {"layout_marginStart"})
    public static void setLayoutMarginStart(final View view, final float margin){
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.setMarginStart((ViewGroup.MarginLayoutParams) layoutParams, (int)margin);
            view.setLayoutParams(layoutParams);
        }
    }
    /**
     * End-side counterpart of setLayoutMarginStart, with the same check on the params type.
     */
    @BindingAdapter(value = {"layout_marginEnd"})
    public static void setLayoutMarginEnd(final View view, final float margin){
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) layoutParams, (int)margin);
            view.setLayoutParams(layoutParams);
        }
    }
    /**
     * Shows the character fontChar, drawn with the cached calneria-hydra typeface, as the image.
     * The view's current color filter is copied onto the glyph so a filter set in XML still
     * applies; getColorFilter exists only from API 16, so older releases show the glyph
     * unfiltered.
     */
    @BindingAdapter(value = {"trueTypeSrc"})
    public static void setTrueTypeSrc(final @NonNull ImageView imageView, final @NonNull String fontChar){
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(imageView.getContext(), "calneria-hydra"), fontChar);
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        d.setColorFilter(imageView.getColorFilter());
        imageView.setImageDrawable(d);
    }
    /**
     * Data binding picks this adapter over setTrueTypeSrc when trueTypeColor is bound too; the
     * explicit tint takes the place of the copied color filter.
     */
    @BindingAdapter(value = {"trueTypeSrc", "trueTypeColor"})
    public static void setTrueTypeTint(final @NonNull ImageView imageView, final @NonNull String fontChar, final @ColorInt int tintColor){
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(imageView.getContext(), "calneria-hydra"), fontChar);
        d.setTint(tintColor);
        imageView.setImageDrawable(d);
    }
    /**
     * Sets the glyph's text size first, then copies the color filter as setTrueTypeSrc does.
     */
    @BindingAdapter(value = {"trueTypeSrc", "trueTypeFontsize"})
    public static void setTrueTypeSrcSize(final @NonNull ImageView imageView, final @NonNull String fontChar, final float size){
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(imageView.getContext(), "calneria-hydra"), fontChar);
        d.setTextSize(size);
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        d.setColorFilter(imageView.getColorFilter());
        imageView.setImageDrawable(d);
    }
    /**
     * Applies an explicit size and a solid tint; no color filter is copied from the view.
     */
    @BindingAdapter(value = {"trueTypeSrc", "trueTypeColor", "trueTypeFontsize"})
    public static void setTrueTypeColorSize(final @NonNull ImageView imageView, final @NonNull String fontChar, final @ColorInt int tintColor, final float size){
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(imageView.getContext(), "calneria-hydra"), fontChar);
        d.setTextSize(size);
        d.setTint(tintColor);
        imageView.setImageDrawable(d);
    }
    /**
     * Tints the glyph from a color state list; a null list is handed to setTintColors as is.
     */
    @BindingAdapter(value = {"trueTypeSrc", "trueTypeColorState"})
    public static void setTrueTypeColorState(final @NonNull ImageView imageView, final @NonNull String fontChar, final @Nullable ColorStateList tintList){
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(imageView.getContext(), "calneria-hydra"), fontChar);
        d.setTintColors(tintList);
        imageView.setImageDrawable(d);
    }
    /**
     * Same as setTrueTypeColorState, with the glyph size set before the tint.
     */
    @BindingAdapter(value = {"trueTypeSrc", "trueTypeColorState", "trueTypeFontsize"})
    public static void setTrueTypeColorStateSize(final @NonNull ImageView imageView, final @NonNull String fontChar, final @Nullable ColorStateList tintList, final float size){
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(imageView.getContext(), "calneria-hydra"), fontChar);
        d.setTextSize(size);
        d.setTintColors(tintList);
        imageView.setImageDrawable(d);
    }
    /**
     * Puts a glyph in the top compound slot, keeping the other three drawables. A scale of zero or
     * less, including the 0 passed when drawableScale is unbound, means 1.5, so 14 px text gives a
     * 21 px glyph. Without android:textColor the glyph takes the view's current text colors; with
     * it, the text color is also set so text and glyph match.
     */
    @BindingAdapter(value = {"drawableTop", "drawableScale", "android:textColor"}, requireAll = false)
    public static void setDrawableTopScale(final TextView view, final String fontChar, final float textSizeScale, ColorStateList tintList){
        final Drawable[] compound = view.getCompoundDrawables();
        if(tintList == null)
            tintList = view.getTextColors();
        else {
            view.setTextColor(tintList);
        }
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(view.getContext(), "calneria-hydra"), fontChar);
        d.setTintColors(tintList);
        d.setTextSize(view.getTextSize() * (textSizeScale > 0 ? textSizeScale : 1.5f));
        view.setCompoundDrawables(compound[0], d, compound[2], compound[3]);
    }
    /**
     * Like setDrawableTopScale but sizes the glyph directly, truncating both values to int;
     * setSize takes the height first, then the width, and an unbound dimension arrives as 0.
     */
    @BindingAdapter(value = {"drawableTop", "drawableWidth", "drawableHeight", "android:textColor"}, requireAll = false)
    public static void setDrawableTop(final TextView view, final String fontChar, final float textWidth, final float textHeight, ColorStateList tintList){
        final Drawable[] compound = view.getCompoundDrawables();
        if(tintList == null)
            tintList = view.getTextColors();
        else {
            view.setTextColor(tintList);
        }
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(view.getContext(), "calneria-hydra"), fontChar);
        d.setTintColors(tintList);
        d.setSize((int) textHeight, (int) textWidth);
        view.setCompoundDrawables(compound[0], d, compound[2], compound[3]);
    }
    /**
     * From API 17 the glyph goes in the relative start slot, which is on the right in
     * right-to-left layouts; older releases always put it on the left. Tint and scale follow the
     * same rules as setDrawableTopScale.
     */
    @BindingAdapter(value = {"drawableStart", "drawableScale", "android:textColor"}, requireAll = false)
    public static void setDrawableStart(final TextView view, final String fontChar, final float textSizeScale, ColorStateList tintList){
        final Drawable[] compound = view.getCompoundDrawables();
        if(tintList == null)
            tintList = view.getTextColors();
        else
            view.setTextColor(tintList);
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(view.getContext(), "calneria-hydra"), fontChar);
        d.setTintColors(tintList);
        d.setTextSize(view.getTextSize() * (textSizeScale > 0 ? textSizeScale : 1.5f));
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
        view.setCompoundDrawablesRelative(d, compound[1], compound[2], compound[3]);
        else
        view.setCompoundDrawables(d, compound[1], compound[2], compound[3]);
    }
    /**
     * Glyph tint priority is drawableTint, then android:textColor, then the view's current text
     * colors. android:textColor still becomes the text color even when drawableTint overrides the
     * glyph's tint. Placement in the end slot follows the same API 17 split as setDrawableStart.
     */
    @BindingAdapter(value = {"drawableEnd", "drawableScale", "android:textColor", "drawableTint"}, requireAll = false)
    public static void setDrawableEnd(final TextView view, final String fontChar, final float textSizeScale, ColorStateList tintList, ColorStateList colorTint){
        final Drawable[] compound = view.getCompoundDrawables();
        if(tintList == null)
            tintList = view.getTextColors();
        else
            view.setTextColor(tintList);
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(view.getContext(), "calneria-hydra"), fontChar);
        d.setTintColors(colorTint != null ? colorTint : tintList);
        d.setTextSize(view.getTextSize() * (textSizeScale > 0 ? textSizeScale : 1.5f));
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
        view.setCompoundDrawablesRelative(compound[0], compound[1], d, compound[3]);
        else
        view.setCompoundDrawables(compound[0], compound[1], d, compound[3]);
    }

    /**
     * Bottom-slot counterpart of setDrawableTopScale, with the same tint and 1.5 default scale
     * rules.
     */
    @BindingAdapter(value = {"drawableBottom", "drawableScale", "android:textColor"}, requireAll = false)
    public static void setDrawableBottom(final TextView view, final String fontChar, final float textSizeScale, ColorStateList tintList){
        final Drawable[] compound = view.getCompoundDrawables();
        if(tintList != null)
            view.setTextColor(tintList);
        else {
            tintList = view.getTextColors();
        }
        final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(view.getContext(), "calneria-hydra"), fontChar);
        d.setTintColors(tintList);
        d.setTextSize(view.getTextSize() * (textSizeScale > 0 ? textSizeScale : 1.5f));
        view.setCompoundDrawables(compound[0], compound[1], compound[2], d);
    }
    /**
     * Tints the whole background with SRC_ATOP, which keeps the background's alpha and paints
     * tintColor over its visible pixels. A view without a background is unchanged.
     */
    @BindingAdapter("drawableTint")
    public static void setDrawableTint(final @NonNull View target, final @ColorInt int tintColor){
        final Drawable background = target.getBackground();
        if(background != null) {
            background.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
        }
    }
    /**
     * Only the layer with id android.R.id.progress inside a LayerDrawable background is tinted, so
     * track layers keep their colors; any other background type is ignored.
     */
    @BindingAdapter("drawableProgressTint")
    public static void setDrawableProgressTint(final @NonNull View target, final @ColorInt int tintColor){
        final Drawable background = target.getBackground();
        if(background instanceof LayerDrawable){
            final Drawable drawable = ((LayerDrawable) background).findDrawableByLayerId(android.R.id.progress);
            if(drawable != null){
                drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    /**
     * Mutating gives this bar its own copy of the progress drawable state, so later tinting does
     * not reach other bars sharing it. false does nothing and does not undo an earlier mutate.
     */
    @BindingAdapter(value = {"mutateProgressDrawable"})
    public static void setMutateProgressDrawable(final @NonNull ProgressBar target, final boolean mutate) {
        if(mutate) {
            target.setProgressDrawable(target.getProgressDrawable().mutate());
        }
    }
    /** @see RatingBar.OnRatingBarChangeListener */
    @BindingAdapter(value = {"onRatingChanged", "ratingAttrChanged"}, requireAll = false)
    public static void setRatingChangeListeners(final @NonNull RatingBar target, final RatingBar.OnRatingBarChangeListener ratingChanged, final InverseBindingListener ratingAttrChanged){
        // Each touch event reports an estimated rating to ratingChanged before the bar handles it:
        // x plus the touch size, over the measured width, times the star count. For x 140, size 0,
        // width 200 and 5 stars that gives 3.5. Returning false lets the RatingBar still process
        // the touch.
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(ratingChanged != null)
                    ratingChanged.onRatingChanged((RatingBar) v, ((event.getX() + event.getSize()) / v.getMeasuredWidth()) * ((RatingBar) v).getNumStars(), true);
                if(ratingAttrChanged != null)
                    ratingAttrChanged.onChange();
                return false;
            }
        });
        // Without two-way binding the plain listener, possibly null, is installed as is. With it,
        // a wrapper forwards to ratingChanged first and then calls onChange so the binding reads
        // the new rating back.
        if(ratingAttrChanged == null)
            target.setOnRatingBarChangeListener(ratingChanged);
        else
            target.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(final RatingBar ratingBar, float rating, boolean fromUser) {
                    if(ratingChanged != null)
                        ratingChanged.onRatingChanged(ratingBar, rating, fromUser);
                    ratingAttrChanged.onChange();
                }
            });
    }
    /**
     * Negative positions, such as -1 for no selection, leave the checked state as it is; the
     * ListView also needs a choice mode other than none for the check to take effect.
     */
    @BindingAdapter("itemChecked")
    public static void setItemChecked(final @NonNull ListView target, final int position){
        if(position >= 0)
            target.setItemChecked(position, true);
    }
    /**
     * Removing before adding keeps a rebind of the same listener from registering it twice. The
     * new listener is then called once with offset 1 when the panel is expanded or anchored and 0
     * otherwise, so it starts in step with the current state.
     */
    @BindingAdapter("panelSlideListener")
    public static void setPanelSlideListener(final @NonNull SlidingUpPanelLayout target, final @Nullable SlidingUpPanelLayout.PanelSlideListener slideListener){
        target.removePanelSlideListener(slideListener);
        if (slideListener != null){
            target.addPanelSlideListener(slideListener);
            slideListener.onPanelSlide(target, target.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || target.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED ? 1 : 0);
        }
    }
    /**
     * A null state leaves the panel where it is.
     */
    @BindingAdapter("panelState")
    public static void setPanelState(final @NonNull SlidingUpPanelLayout target, final SlidingUpPanelLayout.PanelState panelState){
        if(panelState != null)
            target.setPanelState(panelState);
    }

    /**
     * postInvalidate may be called off the UI thread and schedules a redraw there; false does
     * nothing.
     */
    @BindingAdapter("requestInvalidate")
    public static void requestInvalidate(final @NonNull View target, final boolean request){
        if(request)
            target.postInvalidate();
    }

    /**
     * Only true calls requestFocus; false does not clear focus.
     */
    @BindingAdapter("requestFocus")
    public static void requestFocus(final @NonNull View target, final boolean request){
        if(request)
            target.requestFocus();
    }

    /**
     * Resolves the resource with a null theme, then sets it as a plain color, which replaces any
     * background drawable.
     */
    @BindingAdapter("backgroundColorRes")
    public static void setBackgroundColorRes(final View target, final @ColorRes int color){
        target.setBackgroundColor(ResourcesCompat.getColor(target.getResources(), color, null));
    }

    /**
     * The progress drawable must be a LayerDrawable, or the cast throws. On the first call it is
     * replaced by a RatingDrawable built from a mutated copy, so tinting stays on this bar; later
     * calls see a RatingDrawable and skip the rebuild. Filled and partly filled star layers both
     * get the color with SRC_IN, which keeps each star's shape and replaces its color.
     */
    @BindingAdapter("ratingColor")
    public static void setRatingColor(final RatingBar target, final @ColorInt int color){
        LayerDrawable stars = (LayerDrawable) target.getProgressDrawable();
        if(!(stars instanceof RatingDrawable)) {
            // If the rebuild throws NullPointerException, the bar keeps its original drawable and
            // that drawable's layers are tinted instead.
            try {
                stars = RatingDrawable.wrap((LayerDrawable) stars.mutate());
                target.setProgressDrawable(stars);
            } catch (NullPointerException e){

            }
        }
        final Drawable progress = stars.findDrawableByLayerId(android.R.id.progress);
        final Drawable progress2 = stars.findDrawableByLayerId(android.R.id.secondaryProgress);
        if(progress != null)
            progress.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if(progress2 != null)
            progress2.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
    /**
     * A resource id of 0, the default when unbound, is skipped; any other id is resolved and
     * passed to setRatingColor.
     */
    @BindingAdapter("ratingColorRes")
    public static void setRatingColorRes(final RatingBar target, final @ColorRes int color){
        if(color == 0)
            return;
        setRatingColor(target, ResourcesCompat.getColor(target.getResources(), color, null));
    }
    /**
     * Uses the same one-time RatingDrawable rebuild as setRatingColor, then tints only the
     * empty-star background layer.
     */
    @BindingAdapter("ratingBackgroundColor")
    public static void setRatingBackgroundColor(final RatingBar target, final @ColorInt int color){
        LayerDrawable stars = (LayerDrawable) target.getProgressDrawable();
        if(!(stars instanceof RatingDrawable)) {
            try {
                stars = RatingDrawable.wrap((LayerDrawable) stars.mutate());
                target.setProgressDrawable(stars);
            } catch (NullPointerException e){

            }
        }
        final Drawable background = stars.findDrawableByLayerId(android.R.id.background);
        if(background != null)
            background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
    /**
     * Skips id 0, then resolves the color and defers to setRatingBackgroundColor.
     */
    @BindingAdapter("ratingBackgroundColorRes")
    public static void setRatingBackgroundColorRes(final RatingBar target, final @ColorRes int color){
        if(color == 0)
            return;
        setRatingBackgroundColor(target, ResourcesCompat.getColor(target.getResources(), color, null));
    }

    /**
     * Its type marks a rating bar's progress drawable as already rebuilt, which is how the rating
     * color adapters avoid rebuilding it on every call.
     */
    public static class RatingDrawable extends LayerDrawable {
        public RatingDrawable(Drawable[] layers) {
            super(layers);
        }
        /**
         * Builds a three-layer drawable that draws the source's background, secondary progress and
         * progress layers in that order. Each layer gets back its standard id so RatingBar and the
         * adapters can still find it by id.
         */
        public static LayerDrawable wrap(@NonNull LayerDrawable stars){
            final Drawable[] drawables = new Drawable[3];
            drawables[0] = stars.findDrawableByLayerId(android.R.id.background);
            drawables[1] = stars.findDrawableByLayerId(android.R.id.secondaryProgress);
            drawables[2] = stars.findDrawableByLayerId(android.R.id.progress);
            RatingDrawable layerDrawable = new RatingDrawable(drawables);
            layerDrawable.setId(0, android.R.id.background);
            layerDrawable.setId(1, android.R.id.secondaryProgress);
            layerDrawable.setId(2, android.R.id.progress);
            return layerDrawable;
        }
    }

    /**
     * Changes only the left margin and keeps the other three from the current params; the params
     * must be MarginLayoutParams or the cast throws.
     */
    @BindingAdapter(value = {"android:layout_marginLeft"})
    public static void setLayoutMarginLeft(final View view, final float margin){
        final ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        final int margin2 = (int)margin;
        mp.setMargins(margin2, mp.topMargin, mp.rightMargin, mp.bottomMargin);
        view.setLayoutParams(mp);
    }
    /**
     * Right-margin counterpart of setLayoutMarginLeft.
     */
    @BindingAdapter(value = {"android:layout_marginRight"})
    public static void setLayoutMarginRight(final View view, final float margin){
        final ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        final int margin2 = (int)margin;
        mp.setMargins(mp.leftMargin, mp.topMargin, margin2, mp.bottomMargin);
        view.setLayoutParams(mp);
    }
    /**
     * Top-margin counterpart of setLayoutMarginLeft.
     */
    @BindingAdapter(value = {"android:layout_marginTop"})
    public static void setLayoutMarginTop(final View view, final float margin){
        final ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        final int margin2 = (int)margin;
        mp.setMargins(mp.leftMargin, margin2, mp.rightMargin, mp.bottomMargin);
        view.setLayoutParams(mp);
    }
    /**
     * Bottom-margin counterpart of setLayoutMarginLeft.
     */
    @BindingAdapter(value = {"android:layout_marginBottom"})
    public static void setLayoutMarginBottom(final View view, final float margin){
        final ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        final int margin2 = (int)margin;
        mp.setMargins(mp.leftMargin, mp.topMargin, mp.rightMargin, margin2);
        view.setLayoutParams(mp);
    }

    /**
     * Lets android:layout_height take a bound float; going through setHeight means -1 (NONE) is
     * ignored.
     */
    @BindingAdapter(value = {"android:layout_height"})
    public static void setLayoutHeight(final View view, final float height){
        setHeight(view, height);
    }
    /**
     * Width counterpart of setLayoutHeight, going through setWidth with the same NONE rule.
     */
    @BindingAdapter(value = {"android:layout_width"})
    public static void setLayoutWidth(final View view, final float width){
        setWidth(view, width);
    }

    /**
     * Only fades: INVISIBLE animates alpha to 0 over one second, and every other value, GONE
     * included, animates to 1. The view's visibility flag is never changed, so a faded view still
     * takes up space and still receives touches.
     */
    @BindingAdapter(value = {"visibility"})
    public static void setVisibility(final View view, final int visibility){
        view.animate().setDuration(1000)
                .alpha(visibility == View.INVISIBLE ? 0 : 1)
                .start();
    }

    //region Load background image
    @BindingAdapter(value = {"bitmap"})
    public static void setBitmap(final ImageView view, final Bitmap bitmap){
        // Fades in only a first image: when the view has no drawable yet and is fully opaque,
        // alpha drops to 0 and animates back to 1. A view that already shows an image, or is
        // mid-fade, just swaps bitmaps. A null bitmap clears the image.
        if(bitmap != null && view.getDrawable() == null && view.getAlpha() == 1) {
            view.setAlpha(0);
            view.animate().alpha(1).start();
        }
        if(bitmap != null)
            view.setImageBitmap(bitmap);
        else
            view.setImageDrawable(null);
    }

    /**
     * Loads with a crossfade and crops to a circle only for shape "circle"; any other shape, null
     * included, loads uncropped.
     */
    @BindingAdapter(value = {"imageUrl", "shape"})
    public static void setImageUrlShape(final ImageView view, final String url, final String shape){
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(view).load(url);
            if ("circle".equals(shape)) {
                requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform());
            }
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade()).into(view);
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
        } catch (IllegalArgumentException e){
            ErrorLogger.log(e);
        }
    }
    /**
     * Same loading and shape rule as setImageUrlShape, plus an error request: if the URL load
     * fails, Glide shows text drawn as a glyph with the Lato-Regular typeface. The fallback
     * drawable is built on every call, even when the main load succeeds.
     */
    @BindingAdapter(value = {"imageUrl", "shape", "fallbackText", "fallbackBackgroundColor"})
    public static void setImageUrlFallback(final ImageView view, final String url, final String shape, final String text, final @ColorInt int color){
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(view).load(url);
            if ("circle".equals(shape)) {
                requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform());
            }
            //set fallback text
            final FontIconDrawable d = new FontIconDrawable(TypefaceLoader.getCachedTypeface(view.getContext(), "Lato-Regular"), text);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade()).error(Glide.with(view).load(d)).into(view);
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
        } catch (IllegalArgumentException e){
            ErrorLogger.log(e);
        }
    }
    @BindingAdapter(value = {"imageUrl"})
    public static void setImageUrl(final ImageView view, final String url){
        try {
            Glide.with(view).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(view);
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
        } catch (IllegalArgumentException e){
            ErrorLogger.log(e);
        }
    }
    /**
     * When the flag is true and the loaded resource is a BitmapDrawable, Palette computes the
     * dominant color in the background and sets it as the view's background. Without a dominant
     * swatch, 0 (transparent) is used. Other drawable types, such as animated images, get no
     * background. Both callbacks return false, so Glide still puts the result or error drawable
     * into the view.
     */
    @BindingAdapter(value = {"imageUrl", "useSuggestedColourBackground"})
    public static void setImageUrlSuggestedBackground(final ImageView view, final String url, boolean toleratedIntoPresent){
        try {
            Glide.with(view).load(url).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
            @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                    }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if(toleratedIntoPresent && resource instanceof BitmapDrawable) {
                            Palette.from(((BitmapDrawable)resource).getBitmap()).generate(p -> {
                                if(p != null)
                                view.setBackgroundColor(p.getDominantColor(0));
                            });
                        }
                        return false;
                            }
                    }).into(view);
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
        } catch (IllegalArgumentException e){
            ErrorLogger.log(e);
        }
    }
    //~endregion

    @BindingAdapter(value = {"fontFamily"})
    public static void setFontFamily(final @NonNull TextView view, final @NonNull String fontFamily){
        TypefaceLoader.applyTypefaceToView(view, fontFamily);
    }

    @BindingAdapter(value = {"android:movementMethod"})
    public static void setMovementMethod(final TextView view, final MovementMethod movementMethod){
        view.setMovementMethod(movementMethod);
    }

    //region ScrollView
    @BindingAdapter(value = {"scrollToTop"})
    public static void scrollToTop(final @NonNull ScrollView scrollView, boolean doIt){
        if(doIt){
            scrollView.smoothScrollTo(0, 0);
        }
    }

    //~endregion

    //region ViewAnimator
    /** @see ViewAnimator#setInAnimation(Context, int) */
    @BindingAdapter(value = {"inAnimation"})
    public static void setInAnimation(final ViewAnimator toBeAnimated, @AnimRes int animation){
        if(toBeAnimated == null)
            return;
        toBeAnimated.setInAnimation(toBeAnimated.getContext(), animation);
    }
    /** @see ViewAnimator#setOutAnimation(Context, int) */
    @BindingAdapter(value = {"outAnimation"})
    public static void setOutAnimation(final ViewAnimator toBeAnimated, @AnimRes int animation){
        if(toBeAnimated == null)
            return;
        toBeAnimated.setOutAnimation(toBeAnimated.getContext(), animation);
    }
    //~endregion

    //region IndicatorDots
    @BindingAdapter(value = {"drawable", "count", "selected"})
    public static void setIndicatorDots(final @NonNull ViewGroup indicatorDots, final Drawable drawable, final int count, final int selected){
        while (indicatorDots.getChildCount() > count){
            indicatorDots.removeViewAt(0);
        }
        // Padding on every side is a quarter of the drawable's intrinsic width: 24 px gives 6 px,
        // and a drawable with no intrinsic width (-1) gives 0.
        final int paddingPx = (int)(drawable.getIntrinsicWidth() / 4f);
        while (indicatorDots.getChildCount() < count){
            final ImageView newDots = new ImageView(indicatorDots.getContext());
            newDots.setImageDrawable(drawable);
            newDots.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            indicatorDots.addView(newDots);
        }
        // The dot at index selected scales to 1.3 and the others to 1; a selected value outside 0
        // to count-1 leaves every dot at normal size. Any view Animation on a dot is cancelled
        // before the scale animation starts.
        for (int i = 0; i < count; i++){
            final View dots = indicatorDots.getChildAt(i);
            final Animation animation = dots.getAnimation();
            if(animation != null) {
                animation.cancel();
            }
            dots.animate().scaleX(i == selected ? 1.3f : 1f)
                    .scaleY(i == selected ? 1.3f : 1f)
                    .start();
        }
    }
    //~endregion

    @BindingAdapter(value = {"android:activated"})
    public static void setActivated(final @NonNull View view, final boolean activated){
        view.setActivated(activated);
    }
}
