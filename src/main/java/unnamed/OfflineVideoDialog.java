/*
 * Full-screen dialog inflated through data binding, with this fragment set as its dialog variable.
 * Both click handlers read video identifiers from the fragment arguments and convert them to
 * numbers. They then open the "VideoPlayer_download" route through the hosting activity's Router
 * and dismiss. The neutral action opens the route only when a stored download matches the id,
 * while the positive action always opens it.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentActivity;

import io.realm.Realm;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneria.routing.Router;

public class OfflineVideoDialog extends FullScreenDialogFragment
{
	public CalneriaModalOfflineVideoErrorBinding binding;

	@Override
	public void onNeutralClick()
	{
		// Without a hosting FragmentActivity there is no Router to reach, so the click is ignored
		// and the dialog stays open.
		FragmentActivity ahost = ComponentResolver.findActivity(getContext());
		if (ahost == null)
			return;

		Bundle args = getArguments();
		// With no arguments there is nothing to route, so the dialog just closes.
		if (args == null)
		{
			dismissAllowingStateLoss();
			return;
		}
		String slug = args.getString("slug");
		// the id may arrive as a Long or as its string form
		Object vidid = args.get("videoId");
		long videoId;
		// A missing key or any other type falls back to 0, and a non-numeric string makes
		// parseLong throw NumberFormatException.
		if (vidid instanceof Long)
			videoId = (Long) vidid;
		else if (vidid instanceof String)
			videoId = Long.parseLong((String) vidid);
		else
			videoId = 0;
		Router router = ViewModelProviders.of(ahost).get(Router.class);
		// The Realm returned by getTracker is closed by try-with-resources once the lookup
		// finishes.
		try (Realm realm = AppGraph.getInstance().getTracker())
		{
			VideoDownload vd = realm.where(VideoDownload.class).equalTo("videoId", videoId).findFirst();
			// The route opens only when a download with this id exists, and it passes the record's
			// category under "delete". In either case the dialog is dismissed afterwards.
			if (vd != null)
			{
				Bundle newArgs = new Bundle();
				newArgs.putString("slug", slug);
				newArgs.putLong("videoId", videoId);
				newArgs.putString("delete", vd.readCategory());
				router.launchRoute("VideoPlayer_download", newArgs);
			}
		}
		dismissAllowingStateLoss();
	}

	@Override
	public void onPositiveClick()
	{
		FragmentActivity ahost = ComponentResolver.findActivity(getContext());
		if (ahost == null)
			return;

		Bundle args = getArguments();
		if (args == null)
		{
			dismissAllowingStateLoss();
			return;
		}
		String slug = args.getString("slug");
		Object vidid = args.get("videoId");
		Object vidq = args.get("videoQuality");
		long videoId;
		int videoQuality;
		if (vidid instanceof Long)
			videoId = (Long) vidid;
		else if (vidid instanceof String)
			videoId = Long.parseLong((String) vidid);
		else
			videoId = 0;
		// Quality follows the same rule: an Integer, or a numeric string such as "720" becoming
		// 720, and otherwise 0.
		if (vidq instanceof Integer)
			videoQuality = (int) vidq;
		else if (vidq instanceof String)
			videoQuality = Integer.parseInt((String) vidq);
		else
			videoQuality = 0;
		Object entry = args.get("videoEntryId");
		long videoEntry;
		if (entry instanceof Long)
			videoEntry = (Long) entry;
		else if (entry instanceof String)
			videoEntry = Long.parseLong((String) entry);
		else
			videoEntry = 0;
		// No stored-download check happens here, and the entry id and quality are passed along
		// with the slug and video id.
		Router router = ViewModelProviders.of(ahost).get(Router.class);
		Bundle newArgs = new Bundle();
		newArgs.putString("slug", slug);
		newArgs.putLong("videoId", videoId);
		newArgs.putLong("videoEntryId", videoEntry);
		newArgs.putInt("videoQuality", videoQuality);
		router.launchRoute("VideoPlayer_download", newArgs);
		dismissAllowingStateLoss();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the returned root view is attached by the fragment
		// framework.
		binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_offline_video_error, container, false);
		binding.setDialog(this);
		return binding.getRoot();
	}
}
