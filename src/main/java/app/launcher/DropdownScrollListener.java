/*
 * Scroll listener for a popup's list. When a touch scroll starts while the popup still takes part
 * in input-method handling, it runs the popup's queued update runnable immediately.
 */
package app.launcher;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropdownScrollListener implements AbsListView.OnScrollListener {

  public final PopupHolder popupHolder;

  @Override
  public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
  }

  @Override
  public final void onScrollStateChanged(AbsListView absListView, int i) {
    // With INPUT_METHOD_NOT_NEEDED or any non-touch scroll state, nothing is done.
    if (i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && popupHolder.popup.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED) {
      PopupHolder popupViewHierarchy = this.popupHolder;
      if ((popupViewHierarchy.popup.getContentView() != null)) {
        // The queued copy is removed before the runnable is run directly, so it runs once now and
        // not again later.
        popupViewHierarchy.handler.removeCallbacks(popupViewHierarchy.updateRunnable);
        popupViewHierarchy.updateRunnable.run();
      }
    }
  }

  public DropdownScrollListener(PopupHolder popupHolder) {
    this.popupHolder = popupHolder;
  }
}
