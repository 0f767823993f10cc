/*
 * Completes an ad link click whose URL was fetched over OkHttp: failure re-enables the web view
 * and clears the ad's selected flag, and success routes the final URL on the UI thread.
 */
package com.calneria.views.viewmodels;

import android.net.Uri;
import android.webkit.WebView;

import java.io.IOException;

import okhttp3.Call;
import androidx.annotation.NonNull;
import okhttp3.Response;
import okhttp3.Callback;

public class AdClickCallback
	implements Callback
{

	private final AdWebViewClient client;
	private final WebView view;

	public AdClickCallback(
		AdWebViewClient client,
		WebView view
	)
	{
		this.client = client;
		this.view = view;
	}

	@Override
	public void onFailure(@NonNull Call call, @NonNull IOException e)
	{
		view.setClickable(true);
		client.viewModel.ad.setSelected(false);
	}

	@Override
	public void onResponse(
		@NonNull Call call, @NonNull final Response response
	) throws IOException
	{
		view.post(
			() -> {
				// response.request() is the last request after any redirects, so the landing URL
				// is what gets routed.
				client.routeUrl(view, Uri.parse(response.request().url().toString()));
				view.setClickable(true);
			}
		);
		response.close();
	}
}
