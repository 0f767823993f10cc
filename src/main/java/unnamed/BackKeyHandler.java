/*
 * Turns a released back key into a click on the stored listener, with the stored container passed
 * as the clicked view. The result is true when the listener ran and false when no listener is set.
 * A key-down of the back key counts as any other event.
 */
package unnamed;

import androidx.annotation.Nullable;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class BackKeyHandler {
    public ViewGroup container;
    public View.OnClickListener clickListener;
    public BackKeyHandler(ViewGroup vg, View.OnClickListener listener){
         container = vg;
         clickListener = listener;
    }

    /**
     * Returns null for any event other than a released back key.
     */
    @Nullable
    public Boolean onKey(KeyEvent event){
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP){
            if (clickListener != null){
                clickListener.onClick(container);
                return true;
            }else{
                return false;
            }
        }
        return null;
    }

}
