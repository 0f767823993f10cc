package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.Lifecycle;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Models a discrete section of a collection, providing its items and
 * view holders.
 */
public interface CollectionSection<ViewModel extends ShelfHeaderItemModel> {
    /**
     * NO_POSITION shares the value -1 with NO_SECTION, so a caller cannot tell a missing position
     * from a missing section.
     */
    int NO_SECTION = -1;
    int NO_POSITION = NO_SECTION;

    /**
     * The context if one is needed to create adapters
     *
     * @return context
     */
    @NonNull
    Context getContext();

    @NonNull
    String getTitle();

    void invoke();

    int getSectionType();

    /**
     * May return -1 (NO_SECTION); every other result is zero or more.
     */
    @IntRange(from = NO_SECTION)
    int getPositionFor(int position, int defaultPosition);

    void refresh();

    boolean onPerformAction(@NonNull SectionViewHolder vh,
                            int type, @NonNull Bundle data);

    boolean onItemFocus(boolean hasFocus, @NonNull RecyclerView.ViewHolder vh,
                        int positionInSection, @NonNull View section);

    int getCount();

    @Nullable
    ViewModel getViewModel();

    void onAttach();

    void onDetach();

    boolean isEnabled();

    boolean isVisible();

    long getItemId(int position);

    void setSectionAdapter(@Nullable AbstractBinderSection<?, ?> adapter);

    void setViewTypeSection(@Nullable AbstractItemSection<?, ?> section);

    @Nullable
    SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    boolean getPadding(int positionInSection, Rect outRect, int orientation, int columnWidth, int firstColumnWidth, int lastColumnWidth);

    void setSelectionListener(@Nullable SectionSelectionListener listener);

    @Nullable
    SectionSelectionListener getSelectionListener();

    boolean onPerformActionAt(@NonNull SectionViewHolder vh,
                              int positionInSection, int type, @NonNull Bundle data);

    boolean onPerformSecondaryAction(@NonNull SectionViewHolder vh,
                                  int type, @NonNull Bundle data);

    @Nullable
    Observer<Float> getAnimationAlpha();

    boolean onTouch(@NonNull View eventView, @NonNull MotionEvent ev,
                    @NonNull SectionViewHolder vh, @NonNull Bundle tmpBundle);

    void onScrolled(int dx, @NonNull RecyclerView host, int columnWidth,
                    int firstColumnWidth);

    void setAnimationAlpha(@Nullable Observer<Float> animationAlpha);

    void setObserver(@Nullable PageCallback<Object> callback);
    int getSpanSize(int paddingLeft);

    int getItemViewType(int sectionPosition);

    class SectionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Denotes the type of animation to perform when
         * {@link CollectionSection.SectionViewHolder#animateView(View, AnimationType, int, int)} is called.
         */
        public enum AnimationType {
            ANIMATE_FADE_IN,
            ANIMATE_FADE_OUT,
            ANIMATE_CIRCULAR_REVEAL,
            ANIMATE_CIRCULAR_COLLAPSE
        }
        @NonNull
        public ViewDataBinding binding;

        /**
         * Saved state associated with this view holder.
         */
        public Bundle savedState;

        public SectionViewHolder(@NonNull final ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Retrieves the {@link ViewDataBinding} used to bind data to the
         * view.
         *
         * @return the binding
         */
        @NonNull
        public ViewDataBinding getBinding() {
            return binding;
        }

        /**
         * Provides the item decoration offsets for this view holder. A gone or
         * empty view gets no offsets.
         *
         * @param parent            The containing section
         * @param outRect           The outRect to adjust
         * @param firstColumnOffset The right offset.
         * @param otherColumnOffset The top offset.
         * @return always true
         */
        public boolean getItemDecorationOffsets(@NonNull CollectionSection<?> parent,
                                                @NonNull Rect outRect, int firstColumnOffset, int otherColumnOffset) {

            // Only GONE zeroes the offsets; an INVISIBLE view still takes space. A ViewGroup with
            // no children counts as empty, but any other visible view gets offsets.
            if ((itemView.getVisibility() == View.GONE) || itemView instanceof ViewGroup && ((ViewGroup) itemView).getChildCount() <= 0) {
                outRect.set(0, 0, 0, 0);
            } else {
                // Left and bottom are always 0; only the top and right offsets come from the
                // arguments.
                outRect.set(0, otherColumnOffset, firstColumnOffset, 0);
            }
            return true;
        }

        /**
         * Executes all pending changes on this view holder's
         * {@link ViewDataBinding}.
         */
        @UiThread
        public void executePendingBindings() {
            binding.executePendingBindings();
        }

        /**
         * Retrieves any saved state stored for this view holder.
         *
         * @return the saved state, or null if none is stored
         */
        public Bundle getSavedState() {
            return savedState;
        }

        /**
         * Sets the view holder's {@link #savedState}.
         *
         * @param savedState the state to store
         */
        public void setSavedState(@NonNull Bundle savedState) {
            this.savedState = savedState;
        }

        /**
         * Clears the saved state so it can be reused later.
         */
        public void clearSavedState() {
            savedState = null;
        }

        /**
         * Performs a hit test: checks whether the point, given relative to
         * touchViewPkg, lies within the view's width and height of the view's
         * center on screen.
         *
         * @param pt           The view to test against
         * @param point        The x coordinate relative to touchViewPkg
         * @param mPoint       The y coordinate relative to touchViewPkg
         * @param touchViewPkg The view the coordinates are relative to
         * @return true if the point hits
         */
        public static boolean hitTest(@NonNull final View pt, final float point, final float mPoint, @NonNull final View touchViewPkg) {
            // xOff holds the height and yOff the width. The box below uses them as half-extents
            // around the center.
            int xOff = pt.getMeasuredHeight();
            int yOff = pt.getMeasuredWidth();
            int coords[] = {0, 0};
            touchViewPkg.getLocationOnScreen(coords);
            // Converts the touch point to screen coordinates so both points share one frame.
            float eventX = point + coords[0], eventY = mPoint + coords[1];
            pt.getLocationOnScreen(coords);
            // The center of the view on screen
            float centerX = coords[0] + (yOff / 2.0f);
            float centerY = coords[1] + (xOff / 2.0f);
            // The box reaches a full width and a full height on each side of the center, and edges
            // do not count. For example, a 100x40 view at screen (200,300) has its center at
            // (250,320), so it hits for x in (150,350) and y in (280,360).
            return (eventX > (centerX - yOff) && eventX < (centerX + yOff) &&
                    eventY > (centerY - xOff) && eventY < centerY + xOff);
        }

        /**
         * Animates the view with the given animation type. For circular animations,
         * a negative x or y defaults to the view's center.
         *
         * @param parent The view to animate
         * @param type   The animation to perform
         * @param x      The x center of a circular animation
         * @param y      The y center of a circular animation
         */
        public static void animateView(final View parent, AnimationType type, int x, int y) {
            // Circular reveal needs API 21. Older devices fall back to the slide-and-fade branch
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A detached view is left untouched: no visibility, alpha or animation change
                // happens.
                if (parent.isAttachedToWindow()) {
                    Animator animator = null;
                    switch (type) {
                        case ANIMATE_FADE_IN:
                            parent.clearAnimation();
                            // Alpha is set to 0 before the view becomes VISIBLE, so no frame shows
                            // it fully opaque.
                            parent.setAlpha(0.0f);
                            parent.setVisibility(View.VISIBLE);
                            parent.animate()
                                    .alpha(1.0f)
                                    .setDuration(500)
                                    .start();
                            break;
                        case ANIMATE_FADE_OUT:
                            parent.clearAnimation();
                            parent.setAlpha(1.0f);
                            // After the fade-out the view stays VISIBLE at alpha 0; it is never
                            // set to GONE.
                            parent.setVisibility(View.VISIBLE);
                            parent.animate()
                                    .alpha(0.0f)
                                    .setDuration(500)
                                    .start();
                            break;
                        case ANIMATE_CIRCULAR_COLLAPSE:
                        case ANIMATE_CIRCULAR_REVEAL:
                            if (x < 0) {
                                // A negative coordinate defaults to the midpoint of the view's
                                // left/right (or top/bottom) bounds.
                                x = ((parent.getRight() - parent.getLeft()) / 2) + parent.getLeft();
                            }
                            if (y < 0) {
                                y = ((parent.getBottom() - parent.getTop()) / 2) + parent.getTop();
                            }
                            int startRadius = x - parent.getLeft(), endRadius = parent.getRight() - parent.getLeft() - x;
                            int startY = y - parent.getTop(), endY = parent.getBottom() - parent.getTop() - y;
                            // Radius to the farthest corner from (x, y). For example, with bounds
                            // 0..200 by 0..100 and default x=100, y=50, this is sqrt(100² + 50²) =
                            // 111.
                            int maxRadius = (int) Math.sqrt(Math.pow(Math.max(startRadius, endRadius), 2) + Math.pow(Math.max(startY, endY), 2));
                            // Stops any running property animation first, so a pending fade cannot
                            // keep changing alpha while the reveal runs.
                            parent.animate().cancel();

                            // Clear any existing animation before the circular reveal or collapse.
                            parent.clearAnimation();
                            parent.setVisibility(View.VISIBLE);
                            // Alpha is forced to 1 so the clipped reveal is not also faded.
                            parent.setAlpha(1.0f);

                            if (type == AnimationType.ANIMATE_CIRCULAR_COLLAPSE) {
                                animator = ViewAnimationUtils.createCircularReveal(parent, startRadius, startY, maxRadius, 0.0f);
                            } else {
                                animator =
                                        ViewAnimationUtils.createCircularReveal(parent, startRadius, startY, 0.0f, maxRadius);
                            }
                            // Every animation in this method runs for 500 ms.
                            animator.setDuration(500);
                            final ViewGroup container = (ViewGroup) parent.getParent();
                            // The listener is only added inside a ViewSwitcher. Elsewhere a
                            // collapse ends with the view still VISIBLE, and the child order is
                            // not touched.
                            if (container instanceof ViewSwitcher) {
                                // The index is captured before bringToFront changes it. x and y
                                // are reassigned above, so the listener cannot capture them.
                                final int index = container.indexOfChild(parent);
                                parent.bringToFront();
                                animator.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                        // Restores the original order. With two children and the
                                        // view first, bringToFront moves it to index 1; at the end
                                        // the sibling now at 0 is brought to front, which puts the
                                        // view back at 0.
                                        if (index == 0) {
                                            View child = container.getChildAt(0);
                                            child.bringToFront();
                                        }
                                        if (type == AnimationType.ANIMATE_CIRCULAR_COLLAPSE) {
                                            parent.setVisibility(View.GONE);
                                        }

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                            animator.start();
                            break;
                    }
                }
            } else {
                switch (type) {
                    // Without circular reveal, collapse becomes a fade while sliding right by the
                    // view's width.
                    case ANIMATE_CIRCULAR_COLLAPSE:
                    case ANIMATE_FADE_OUT:
                        parent.clearAnimation();
                        parent.setVisibility(View.VISIBLE);
                        parent.setTranslationX(0.0f);
                        parent.setAlpha(1.0f);
                        parent.animate()
                                .alpha(0.0f)
                                .translationX(parent.getWidth())
                                .setDuration(500)
                                .start();
                        break;
                    case ANIMATE_FADE_IN:
                    case ANIMATE_CIRCULAR_REVEAL:
                        parent.clearAnimation();
                        parent.setAlpha(0.0f);
                        parent.setVisibility(View.VISIBLE);
                        // Reveal becomes a fade-in sliding in from one width to the left.
                        parent.setTranslationX(-parent.getWidth());
                        parent.animate()
                                .alpha(1.0f)
                                .translationX(0.0f)
                                .setDuration(500)
                                .start();
                        break;
                }
            }
        }

        /**
         * Lets the view holder handle a touch on the given view.
         *
         * @param eventView The view that will get the touch event.
         * @return true if the event was handled; false by default.
         */
        public boolean handleTouch(boolean pt, @NonNull View eventView) {
            // The base holder never handles touches; subclasses override this to claim them.
            return false;
        }
    }

    /**
     * Implemented by sections that can be expanded and collapsed.
     */
    interface ExpandableSection {
        /**
         * Key in the savedState bundle for the expanded state.
         */
        String SAVED_STATE_IS_EXPANDED_KEY = "BaseCollectionSection:KEY_SAVED_STATE_IS_EXPANDED";

        /**
         * Key in the defaultValues bundle to store the default isExpanded state for the
         * current CollectionSection.
         */
        String DEFAULT_IS_EXPANDED_KEY = "BaseCollectionSection:KEY_DEFAULT_IS_EXPANDED";

        /**
         * Registers a listener for the ExpandableSection.
         *
         * @param listener The listener to add.
         */
        void addListener(@NonNull ExpansionListener listener);

        /**
         * Removes a listener for the ExpandableSection.
         *
         * @param listener The listener to remove.
         */
        void removeListener(@NonNull ExpansionListener listener);

        /**
         * Indicates if the ExpandableSection is expanded.
         *
         * @return True if the ExpandableSection is expanded.
         */
        boolean isExpanded();

        /**
         * Sets the expansion state of the section.
         *
         * @param isExpanded True if the section is expanded.
         */
        void setExpanded(boolean isExpanded);

        /**
         * Used to observe when the ExpandableSection has changed.
         */
        interface ExpansionListener {

            /**
             * Relays any changes in a section's expansion state.
             *
             * @param section    The section with the expansion state that was changed.
             * @param isExpanded The section's expanded state
             */
            void onExpansionChanged(@NonNull ExpandableSection section, boolean isExpanded);
        }
    }

    /**
     * Implements a listener that will be used to relay events sent by
     * the collection section.
     */
    interface  SectionSelectionListener {
        /**
         * Relays the onChanged event.
         */
        void onChanged();

        /**
         * Relays the onItemChanged event.
         */
        void onItemChanged(@NonNull CollectionSection<?> section,
                           int positionInSection, int itemCount);

        /**
         * Relays the onItemRemoved event.
         */
        void onItemRemoved(@NonNull CollectionSection<?> section,
                           int positionInSection, int itemCount);

        /**
         * Relays the onItemInserted event.
         */
        void onItemInserted(@NonNull CollectionSection<?> section,
                            int positionInSection, int itemCount);

        /**
         * Relays the onItemMoved event.
         */
        void onItemMoved(@NonNull CollectionSection<?> section,
                         int fromPositionInSection, int oldToPosition);

        /**
         * Called when a {@link CollectionSection} processes a
         * touch event.
         * @param eventView The {@link View} that received the event.
         * @return true if the event was handled.
         */
        boolean onTouch(@NonNull View eventView, @NonNull MotionEvent ev,
                        @NonNull SectionViewHolder vh, @NonNull Bundle tmpBundle);
    }

    /**
     * Defines the section type.
     */
    abstract class SectionBase<Type extends BaseViewModel,
            ViewHolder extends SectionViewHolder> {
        public int spanCount;

        /**
         * Keeps a reference to the host as long as the section is alive.
         */
        @NonNull
        public final Lifecycle host;

        public SectionBase(@NonNull final Lifecycle host) {
            // A span count of 0 means unset, and resolveCount then falls back to the caller's
            // value.
            spanCount = 0;
            this.host = host;
        }

        /**
         * @return The host for the section
         */
        @NonNull
        public Lifecycle getHost() {
            return host;
        }


        /**
         * Hook to reset the section state.
         */
        public void reset(){

        }
        public SectionBase(@NonNull final Lifecycle host, @IntRange(from = 1) int spanCount){
            this.host = host;
            this.spanCount = spanCount;
        }

        @UiThread
        public void onViewAttached(@NonNull CollectionSection<?> parent,
                                      @NonNull ViewHolder vh, @Nullable Type viewModel, int positionInSection, @NonNull Bundle savedInstanceState){

        }

        /**
         * Creates the view model factory for the given host.
         */
        @NonNull
        public ViewModelProvider.Factory createAnimatorCallback(
                @NonNull FragmentActivity logger) {
            // Returns a new factory on every call.
            return new ActivityViewModelFactory(logger);
        }

        @UiThread
        public void onViewDetached(@NonNull CollectionSection<?> parent,
                                   @NonNull ViewHolder vh, @Nullable Type viewModel, int positionInSection, @NonNull Bundle savedInstanceState) {

        }

        /**
         * Binds the view holder. The base implementation sets the shared
         * callback variable on the binding.
         *
         * @param parent The section that hosts the view holder
         * @param vh The view holder to bind
         * @param model The model being bound
         */
        @UiThread
        public void onBindViewHolder(@NonNull final CollectionSection<?> parent,
                                        @NonNull final ViewHolder vh,
                                        @Nullable final  Type model,
                                        final int positionInSection,
                                        final int flags,
                                        @NonNull final Bundle savedInstanceState) {

            // Overrides call this first so the shared callback is always set before their own
            // variables.
            vh.getBinding().setVariable(CodeTable.callback, ShelfHeaderCallback.getInstance());

        }

        /**
         * Determines if touch events can be processed by the given
         * view holder.
         */
        public boolean canHandleTouch(boolean pt, RecyclerView.ViewHolder vh,
                                      View v) {
            // Holders that are not SectionViewHolder are never handled, and the base
            // SectionViewHolder refuses too.
            return vh instanceof SectionViewHolder &&
                    ((SectionViewHolder) vh).handleTouch(pt, v);
        }

        /**
         * Creates a new instance of the view holder.
         */
        @NonNull
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        /**
         * Returns this section's span count if it is set and no larger than the
         * given span count, otherwise the given span count.
         */
        @IntRange(from = 1)
        public int resolveCount(@IntRange(from = 1) int spanCount) {
            // For example, with the caller's 4: own 0 gives 4, own 2 gives 2, own 6 gives 4.
            return this.spanCount > 0 && this.spanCount <= spanCount ? this.spanCount : spanCount;
        }

        /**
         * Gets the item id for the view holder created from the given item.
         */
        public abstract long getItemId2(@Nullable Type item);

        /**
         * The default implementation does nothing and returns false.
         */
        public boolean canMove(@NonNull CollectionSection<?> parent,
                               Rect rect, int pos, int adapterPos, int itemsVisible, int m) {
            // By default items are never movable.
            return false;
        }

        /**
         * @return The view type id of this section
         */
        @NonNull
        public abstract ViewTypeId getViewType();

        /**
         * Sets the span capacity for the current section.
         */
        public void setPosition(@IntRange(from = 0) int i) {
            // Passing 0 returns the section to the unset state that resolveCount treats as "use
            // the caller's count".
            this.spanCount = i;
        }
    }

    abstract class AbstractItemSection<Type extends BaseViewModel, VH extends SectionViewHolder> extends SectionBase<Type, VH> {

        /**
         * Each static field creates its own ViewTypeId, so item and binder sections get distinct
         * type ids.
         */
        public static final ViewTypeId VIEW_TYPE = new ViewTypeId();

        public AbstractItemSection(@NonNull Lifecycle host) {
            super(host);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return VIEW_TYPE;
        }
    }

    abstract class AbstractBinderSection<Type extends BaseViewModel, VH extends SectionViewHolder> extends SectionBase<Type, VH> {

        public static final ViewTypeId VIEW_TYPE = new ViewTypeId();

        public AbstractBinderSection(@NonNull Lifecycle host) {
            super(host);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return VIEW_TYPE;
        }
    }

    class StaticHeaderSection extends AbstractBinderSection<BaseViewModel, BindingViewHolder> {

        public TitledIntentItem header;

        /**
         * This class has its own id, separate from AbstractBinderSection.VIEW_TYPE.
         */
        public static final ViewTypeId VIEW_TYPE2 = new ViewTypeId();

        public StaticHeaderSection(@NonNull final Lifecycle host,
                                   @NonNull final TitledIntentItem item) {
            super(host);
            header = item;
        }

        @Override
        public void reset() {
            // Tolerates a null header here, but getItemId2 dereferences it without a check.
            if (header != null) {
                header.unbind();
            }
        }

        @Override
        public long getItemId2(@Nullable BaseViewModel baseViewModel) {
            // The type id goes into bits 40 and up, so header ids below 2^40 stay separate. For
            // example, type 3 with header id 7 gives 3298534883335. The argument is ignored.
            return ((long) VIEW_TYPE2.getTypeId() << 40) + header.getItemId();
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return VIEW_TYPE2;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent) {

            // RecyclerView attaches item views itself, so inflation must not attach to the parent.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.calneria_list_item_static_header,
                    parent, false);
            return new BindingViewHolder(dataBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection<?> parent, @NonNull BindingViewHolder vh, @Nullable BaseViewModel baseViewModel, int positionInSection, int flags, @NonNull Bundle savedInstanceState) {
            // The base call runs first so the callback is set alongside header and viewModel.
            super.onBindViewHolder(parent, vh, baseViewModel, positionInSection, flags, savedInstanceState);
            vh.getBinding().setVariable(CodeTable.header, header);
            vh.getBinding().setVariable(CodeTable.viewModel, parent.getViewModel());
            vh.getBinding().executePendingBindings();
        }
    }

    /**
     * The ViewTypeId is used to create a unique view type id.
     */
    final class ViewTypeId {

        public final int typeId;

        public ViewTypeId() {
            // Locks on the class so concurrent constructions never receive the same id.
            synchronized (ViewTypeId.class) {
                this.typeId = nextTypeId++;
            }
        }

        /**
         * Ids start at 0 and follow the order in which instances are first constructed.
         */
        public static int nextTypeId = 0;

        public int getTypeId() {
            return typeId;
        }
    }
}
