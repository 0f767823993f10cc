package unnamed;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Data binding adapters for {@link android.widget.AdapterView}.
 */
@LibraryGroup(LibraryGroup.Scope.LIBRARY)
@ListenerBindings(
    {
        @ListenerBinding(
            attribute = "android:onItemClick",
            method = "setOnItemClickListener",
            type = AdapterView.class
        ),
        @ListenerBinding(
            attribute = "android:onItemLongClick",
            method = "setOnItemLongClickListener",
            type = AdapterView.class
        )
    }
)
@InverseBindings(
    {
        // android:selection reads back through getSelectedItemPosition and shares the
        // selectedItemPositionAttrChanged event, so both attributes report changes through one
        // listener.
        @InverseBinding(
            attribute = "android:selectedItemPosition",
            type = AdapterView.class
        ),
        @InverseBinding(
            attribute = "android:selection",
            event = "android:selectedItemPositionAttrChanged",
            method = "getSelectedItemPosition",
            type = AdapterView.class
        )
    }
)
public class AdapterViewBindings
{
    /**
     * Callback for when an item in this AdapterView has been selected.
     */
    public interface ItemSelectedListener
    {
        /**
         * Callback method to be invoked when an item in this AdapterView has been selected.
         *
         * @param parent The AdapterView where the selection happened
         * @param view The view within the AdapterView that was clicked
         * @param position The position of the view in the adapter
         * @param id The row id of the item that is selected
         */
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view.
     */
    public interface NothingSelectedListener
    {
        /**
         * Callback method to be invoked when the selection disappears from this
         * view.
         * @param parent The AdapterView that now contains no selected item.
         */
        void onNothingSelected(AdapterView<?> parent);
    }

    /**
     * A helper for selection adapters.
     */
    public static class CombinedItemSelectedListener implements AdapterView.OnItemSelectedListener
    {
        /**
         * Any of the three may be null; each callback skips the ones that are absent.
         */
        public final ItemSelectedListener itemSelectedListener;
        public final NothingSelectedListener nothingSelectedListener;
        public final BindingListener changeListener;

        public CombinedItemSelectedListener(
                final ItemSelectedListener itemSelectedListener,
                final NothingSelectedListener nothingSelectedListener,
                final BindingListener changeListener)
        {
            this.itemSelectedListener = itemSelectedListener;
            this.nothingSelectedListener = nothingSelectedListener;
            this.changeListener = changeListener;
        }

        @Override
        public void onItemSelected(
            final AdapterView<?> parent, final View view, final int position, final long id)
        {
            // The user listener runs before changeListener, so the change notification comes after
            // user code has seen the selection.
            if (itemSelectedListener != null)
            {
                itemSelectedListener.onItemSelected(parent, view, position, id);
            }
            if (changeListener != null)
            {
                changeListener.onChange();
            }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent)
        {
            if (nothingSelectedListener != null)
            {
                nothingSelectedListener.onNothingSelected(parent);
            }
            // Losing the selection also counts as a change, so the bound position is read back
            // again.
            if (changeListener != null)
            {
                changeListener.onChange();
            }
        }
    }

    /**
     * Sets a combination of {@link ItemSelectedListener},
     * {@link NothingSelectedListener}, and inverse binding listener for an
     * {@link AdapterView}. Clears the listener if none is provided.
     *
     * @param view The view whose selection listeners will be set.
     * @param newItemSelected The listener for when an item is selected.
     * @param newNothingSelected The listener for when nothing is selected
     * @param newSelectionListener The {@link BindingListener} To listen for
     *          when the selected item position changes.
     */
    @BindingAdapter(
            requireAll = false,
            value = {
                "android:onItemSelected",
                "android:onNothingSelected",
                "android:selectedItemPositionAttrChanged",
            }
    )
    public static void setOnItemSelectedListeners(
            final AdapterView view,
            final ItemSelectedListener newItemSelected,
            final NothingSelectedListener newNothingSelected,
            final BindingListener newSelectionListener)
    {
        // AdapterView holds a single selection listener, so the combined one replaces any earlier
        // listener; when all three are null the listener is cleared.
        if (newItemSelected != null || newNothingSelected != null || newSelectionListener != null)
        {
            final AdapterView.OnItemSelectedListener newListener =
                new CombinedItemSelectedListener(
                    newItemSelected, newNothingSelected, newSelectionListener);
            view.setOnItemSelectedListener(newListener);
        }
        else
        {
            view.setOnItemSelectedListener(null);
        }
    }

    /**
     * Sets the selected item position for the view.  If the view is currently
     * selected at the desired position, does nothing.
     *
     * @param view The view whose selection will be set.
     * @param position The position to select in the view.
     */
    @BindingAdapter("android:selectedItemPosition")
    public static void setSelectedItemPosition(final AdapterView view, final int position)
    {
        final int current = view.getSelectedItemPosition();
        // Skipping an equal position avoids a redundant setSelection, which could otherwise come
        // back through the change listener.
        if (current != position)
        {
            view.setSelection(position);
        }
    }

    /**
     * Sets the selected item position and the adapter at the same time.
     * In order to select the position, the adapter must be set before the position,
     * and this may be different from the order of XML attributes in data binding.
     * If the view is currently selected at the desired position and using
     * the desired adapter, does nothing.
     *
     * @param view The view whose selection will be set.
     * @param position The position to select in the view.
     * @param adapter The adapter to set in the view.
     */
    @BindingAdapter({"android:selectedItemPosition", "android:adapter"})
    public static void setAdapterAndSelection(final AdapterView view, final int position,
            final Adapter adapter)
    {
        // This is a reference comparison, so a new adapter instance with the same contents is
        // still set again.
        if (adapter != view.getAdapter())
        {
            // The adapter must be in place before the selection, so that the position refers to
            // the new adapter's items.
            view.setAdapter(adapter);
            // After an adapter swap the old position no longer applies, so the selection is always
            // set here.
            view.setSelection(position);
        }
        else
        {
            final int current = view.getSelectedItemPosition();
            if (current != position)
            {
                view.setSelection(position);
            }
        }
    }

    /**
     * Sets the selected item position for the view.  If the view is currently
     * selected at the desired position, does nothing.
     *
     * @param view The view whose selection will be set.
     * @param position The position to select in the view.
     */
    @BindingAdapter("android:selection")
    public static void setSelection(final AdapterView view, final int position)
    {
        // Alias for android:selection, with the same skip when the position is unchanged.
        setSelectedItemPosition(view, position);
    }

    /**
     * Sets the selected item position and the adapter at the same time.
     * In order to select the position, the adapter must be set before the position,
     * and this may be different from the order of XML attributes in data binding.
     * If the view is currently selected at the desired position and using
     * the desired adapter, does nothing.
     *
     * @param view The view whose selection will be set.
     * @param position The position to select in the view.
     * @param adapter The adapter to set in the view.
     */
    @BindingAdapter({"android:selection", "android:adapter"})
    public static void setSelectionAndAdapter(final AdapterView view, final int position,
            final Adapter adapter)
    {
        // Alias for the selection plus adapter pair; the adapter is still set first.
        setAdapterAndSelection(view, position, adapter);
    }
}
