/*
 * Static helpers that post a photo to the me/photos path under the current AuthSession. Each one
 * builds a ProgressTracker request and runs it with executeAsync, so results arrive through the
 * given callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class PhotoShareHelper {

    public static final String GRAPH_PHOTOS_PATH = "me/photos";

    public static void uploadBitmap(String caption, Bitmap image, Bundle params, ProgressTracker.Callback callback) {
        ProgressTracker.newBitmapUploadRequest(AuthSession.getCurrent(), GRAPH_PHOTOS_PATH, image, caption, params, callback).executeAsync();
    }

    public static void uploadUri(String caption, Uri imageUri, Bundle params, ProgressTracker.Callback callback) throws FileNotFoundException {
        AuthSession session = AuthSession.getCurrent();
        // File and content URIs are uploaded as data. Any other URI is sent as a url parameter in
        // a plain POST request.
        if (Utility.isFileUri(imageUri) || Utility.isContentUri(imageUri)) {
            ProgressTracker.newUriUploadRequest(session, GRAPH_PHOTOS_PATH, imageUri, caption, params, callback).executeAsync();
        } else {
            // Copying into a new Bundle leaves the caller's params unchanged and tolerates null
            // params. The caption is added only when non-empty, so an empty caption sends just url
            // plus the copied entries.
            Bundle imageParams = new Bundle();
            if (params != null) {
                imageParams.putAll(params);
            }
            imageParams.putString("url", imageUri.toString());

            if (caption != null && !caption.isEmpty()) {
                imageParams.putString("caption", caption);
            }
            ProgressTracker requestProgressTracker = new ProgressTracker(session, GRAPH_PHOTOS_PATH, imageParams, HttpMethod.POST, callback);
            requestProgressTracker.executeAsync();
        }
    }

    public static void uploadFile(
            String caption,
            File imageFile,
            Bundle params,
            ProgressTracker.Callback callback) throws FileNotFoundException {
        ProgressTracker.newFileUploadRequest(AuthSession.getCurrent(), GRAPH_PHOTOS_PATH, imageFile, caption, params, callback).executeAsync();
    }
}
