/*
 * Click handler that asks the fragment's presenter to run a search.
 */
package unnamed;

import android.view.View;

public final class ClickableListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public ClickableListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View it) {
        // Clicks are dropped while the fragment's search button is not clickable.
        if (SearchFragment.getSearchButton(this.fragment).isClickable()) {
            SearchFragment.getPresenter(this.fragment).performSearch();
        }
    }
}
