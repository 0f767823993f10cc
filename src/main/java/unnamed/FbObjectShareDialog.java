/*
 * Share dialog that passes one object id to its base class. It writes the id into the extras
 * bundle under a fixed key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

@Deprecated
public final class FbObjectShareDialog extends ShareDialogBase {

    public String objectId;

    public FbObjectShareDialog(Context context, String flavour, String objectId) {
        super(context, 0x00010006, 0x00010007, 20141001, flavour);
        this.objectId = objectId;
    }

    @Override public void putExtras(Bundle extras) {
        extras.putString("com.facebook.platform.extra.OBJECT_ID", objectId);
    }
}
