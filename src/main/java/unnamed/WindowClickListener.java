/*
 * Click listener tied to one dispatcher and one item id; each click passes the clicked view and
 * that fixed id to the dispatcher.
 */
package unnamed;

import android.view.View;

public final class WindowClickListener implements View.OnClickListener {

  public final ItemClickDispatcher dispatcher;
  public final long itemId;

  public WindowClickListener(ItemClickDispatcher dispatcher, long itemId) {
    this.dispatcher = dispatcher;
    this.itemId = itemId;
  }

  @Override
  public final void onClick(View view) {
    dispatcher.onItemClick(view, itemId);
  }
}
