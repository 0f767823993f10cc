/*
 * Passes a graph request's response on to an optional listener, then opens the created item in a
 * viewer. The listener always runs first, even for errors; after that, a response without an error
 * and with an "id" in its JSON becomes a view link that is started as an ACTION_VIEW activity from
 * the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

public class ShareOpenListener implements GraphRequest.Callback {
    public Context context;
    public GraphRequest.Callback listener;

    public ShareOpenListener(Context context) {
        // With no listener, the response is only used to open the link.
        this(context, null);
    }

    public ShareOpenListener(Context context, GraphRequest.Callback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCompleted(final GraphResponse response) {
        if (listener != null) {
            listener.onCompleted(response);
        }

        if ((response != null) && null == response.getError()) {
            JSONObject data = response.getJSONObject();
            // optString returns the given null default when "id" is missing, so no link is opened
            // in that case.
            String id = data.optString("id", null);
            if (null != id) {
                String url = "https://fb.gg/me/media_asset/" + id;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Starts the activity from the context given to the constructor.
                context.startActivity(intent);
            }
        }
    }
}
