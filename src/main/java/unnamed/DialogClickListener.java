/*
 * Dialog click listener whose onClick does nothing; the constructor takes an owner but keeps no
 * reference to it.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public DialogClickListener(DialogOwner owner) {
    }

    // Nothing to do on click.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
