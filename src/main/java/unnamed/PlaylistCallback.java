/*
 * Carries one intent's route name and extras through an asynchronous video lookup and, on success,
 * hands them with the result to the activity's loadVideo.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class PlaylistCallback extends VideoPlayerActivity2.ErrorCallback<VideoEntry>
{
	public final VideoPlayerActivity2 activity;
	public final String               route;
	public final Bundle               bundle;

	public PlaylistCallback(final VideoPlayerActivity2 activity, final String route, final Bundle bundle)
	{
		// ErrorCallback is an inner class, so this qualified super call binds it to its outer
		// activity.
		activity.super();
		this.activity = activity;
		this.route    = route;
		this.bundle   = bundle;
	}

	@Override
	public void onSuccess(@Nullable final VideoEntry video, final int errorCode)
	{
		this.activity.loadVideo(this.route, this.bundle, video);
	}
}
