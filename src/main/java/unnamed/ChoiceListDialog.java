/*
 * Shows a single-choice list dialog whose layout is data-bound to a ListDialogPresenter.
 * onCreateView inflates the layout and keeps the binding. onActivityCreated, which runs after it,
 * connects the binding to this fragment and the presenter, then builds a ChoiceAdapter from the
 * argument bundle and passes the title, adapter and selected index to the presenter. Item clicks
 * reach callers through a listener held by the presenter, and the close button dismisses the
 * dialog.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ChoiceListDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String ARG_TITLE = "title";
    public static final String ARG_STRING_ARRAY = "string_array";
    public static final String ARG_IDS_ARRAY = "ids_array";
    public static final String ARG_DISABLED = "disabled";
    public static final String ARG_SELECTED_ITEM = "selected_item";
    public static final String ARG_DISABLE_DISABLED_ITEMS = "disable_disabled_items";
    public BaseDialogBinding binding;
    public ListDialogPresenter listPresenter = new ListDialogPresenter();
    /**
     * Positions read from the "disabled" argument; null when that argument is absent, in which
     * case isItemEnabled treats every position as enabled.
     */
    public int[] disabledItems;

    public ListView getListView() {
        View view = this.getView();
        return view != null ? (ListView) view.findViewById(android.R.id.list) : null;
    }

    @Nullable
    public AdapterView.OnItemClickListener getItemClickListener() {
        return listPresenter.getOnItemClickListener();
    }

    /**
     * Scans every disabled position, so with disabledItems {1, 3} position 3 returns false and
     * position 2 returns true; this check ignores the disable_disabled_items flag.
     */
    public boolean isItemEnabled(int position) {
        if (disabledItems != null) {
            int count = disabledItems.length;

            for(int index = 0; index < count; ++index) {
                int disable = disabledItems[index];
                if (position == disable) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setChoiceAdapter(SelectableArrayAdapter adapter) {
        this.listPresenter.setAdapter(adapter);
    }

    /**
     * The presenter's listener is replaced even when callback is null, in which case clicks are
     * simply dropped; this dialog is passed as the first argument.
     */
    public void setItemClickCallback(@Nullable final ChoiceListDialog.ItemClickCallback callback) {
        this.listPresenter.setOnItemClickListener((parent, view, i, id) -> {
            if (callback != null) {
                callback.onItemClick(this, view, i, id);
            }

        });
    }
    public static class ChoiceAdapter extends SelectableArrayAdapter<String> {
        public final int textViewId;
        public long[] itemIds;

        public ChoiceAdapter(Context context, int resource, int textViewResourceId, long[] ids, String... strings) {
            super(context, resource, textViewResourceId, strings);
            this.itemIds = ids;
            this.textViewId = textViewResourceId;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public long getItemId(int position) {
            // Positions past the end of the id array, or any position when no ids were given, get
            // 0; with ids {10, 20}, position 1 gives 20 and position 2 gives 0.
            return this.itemIds != null && this.itemIds.length > position ? this.itemIds[position] : 0L;
        }

        @Override
        @NonNull
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view;
            // Reuses the binding attached to a recycled row if there is one, otherwise inflates
            // the adapter's row layout without attaching it, since the ListView adds the row
            // itself.
            ViewDataBinding parentBinding = convertView != null?DataBindingUtil.getBinding(convertView):null;
            ViewDataBinding binding = parentBinding != null?parentBinding:DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resource, parent, false);

            view = binding.getRoot();
            // The row root may itself be the TextView; otherwise the label is found by the id
            // given to the constructor.
            TextView textView = (TextView)(view instanceof TextView ? view : view.findViewById(this.textViewId));
            // Disabled items keep their label only as a hint
            if (!this.isEnabled(position)) {
                textView.setText(null);
                textView.setHint(this.getItem(position));
            } else {
                textView.setText(this.getItem(position));
            }

            return view;
        }

        @Override
        public Class<String> getItemClass() {
            return String.class;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onCreateView having already set binding; without a view, nothing is bound.
        if (this.getView() != null) {
            binding.setFragment(this);
            binding.setViewModel(listPresenter);
            Bundle arguments = this.getArguments();
            // The string array is required; without it the presenter gets no title, adapter or
            // selection from the arguments, and a missing selected_item reads as 0.
            if (arguments != null && arguments.containsKey("string_array")) {
                String title = arguments.getString("title");
                int selectedItem = arguments.getInt("selected_item");
                String[] stringArray = arguments.getStringArray("string_array");
                this.disabledItems = arguments.getIntArray("disabled");
                boolean disableDisabled = arguments.getBoolean("disable_disabled_items");
                SelectableArrayAdapter<String> adapter = new ChoiceAdapter(this.getActivity(), R.layout.select_dialog_singlechoice, android.R.id.text1, arguments.getLongArray("ids_array"), stringArray);
                // Adapter items are greyed out only when the flag is set, but disabledItems is
                // stored either way, so isItemEnabled still reports those positions as disabled.
                if (this.disabledItems != null && disableDisabled) {
                    int count = this.disabledItems.length;

                    for(int index = 0; index < count; ++index) {
                        int value = this.disabledItems[index];
                        adapter.setItemEnabled(value, false);
                    }
                }
                this.listPresenter.setTitle(title);
                this.listPresenter.setAdapter(adapter);
                this.listPresenter.setSelectedIndex(selectedItem);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Other clicked views are ignored; dismissAllowingStateLoss also works after the host's
        // state has been saved.
        if (v.getId() == android.R.id.closeButton) {
            this.dismissAllowingStateLoss();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded, so the returned view is always this data-bound
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_view_dialog_list, container, false);

        return binding.getRoot();
    }

    public interface ItemClickCallback {
        void onItemClick(ChoiceListDialog dialog, View view, int position, long id);
    }

    @Override
    public void setDialogTitle(int titleRes) {
        // Resolves the resource and delegates, so both overloads end up setting the presenter's
        // title.
        this.setDialogTitle(this.getString(titleRes));
    }

    @Override
    public void setDialogTitle(String title) {
        this.listPresenter.setTitle(title);
    }

    /**
     * Returns whatever adapter the presenter holds, including one set through setChoiceAdapter,
     * cast to SelectableArrayAdapter.
     */
    public SelectableArrayAdapter getChoiceAdapter() {
        return (SelectableArrayAdapter)this.listPresenter.getListAdapter();
    }
    public ListDialogPresenter getListPresenter() {
        return listPresenter;
    }

}
