package com.calneria.views.viewmodels;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.calneria.routing.Router;

import unnamed.AccountApi;
import unnamed.AppGraph;
import androidx.annotation.NonNull;
import okhttp3.Request;
import unnamed.RouteData;
import unnamed.ServerConfig;

public class AdWebViewClient
		extends WebViewClient
{
	/** The containing view model. */
	final AdWebViewViewModel viewModel;
	/** The context (activity) that's hosting the containing widget. */
	private final Context context;

	public AdWebViewClient(AdWebViewViewModel viewModel, Context context)
	{
		super();

		this.viewModel = viewModel;
		this.context = context;
	}

	void routeUrl(@NonNull WebView view, @NonNull Uri uri)
	{
		viewModel.ad.setSelected(false);

		String host = uri.getHost();
		Router router = viewModel.getRouter();

		// Check if the ad-url is part of the app's routing scheme.
		// If such - route it manually instead of letting Android apply its own.
		RouteData data = router.routeForUri(uri);
		if (data != null && !"custom_unknown".equals(data.routeName))
		{
			// If context (host) has been released don't do anything
			if (view.getContext() == null)
				return;

			// If the ad-url points to a page to sign up
			// but we're signed in - route to subscribe instead.
			if ("Accounts_signup".equals(data.routeName) &&
				AccountApi.getActiveAccount() != null)
			{
				router.launchRoute("Subscriptions_subscribe", data.params);
				return;
			}

			// Launch the route
			router.launchRoute(data.routeName, data.params);
		}
		else
		{
			String content = view.getUrl();
			if (content != null)
			{
				Uri prevUri = Uri.parse(content);

				// If the URI matches the host of the current content load it in place.
				if (host != null && host.equals(prevUri.getHost()))
				{
					view.loadUrl(uri.toString());
					return;
				}

				// Otherwise open it in an external activity.
				try
				{
					if (host == null || host.trim().length() == 0)
					{
						// Relative URI: resolve it against the server url
						String scheme = uri.getScheme();
						String path = uri.getPath();
						String query = uri.getQuery();
						ServerConfig serverConfig = ServerConfig.getInstance();
						Uri apiUri = Uri.parse(serverConfig.getApiUrl());
						Uri.Builder builder = apiUri.buildUpon()
													.path(path)
													.query(query);
						if (scheme != null && scheme.trim().length() > 0)
							builder.scheme(scheme);

						uri = builder.build();
					}
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					view.getContext().startActivity(intent);
				}
				catch (ActivityNotFoundException e)
				{
					/* NOP: silently ignore that we couldn't find a portal for this link. */
				}
			}
		}
	}

	//
	// WebViewClient
	//

	@Override
	public void onPageFinished(WebView view, String url)
	{
		viewModel.ad.setSelected(false);

		super.onPageFinished(view, url);
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		viewModel.ad.setSelected(true);

		super.onPageStarted(view, url, favicon);
		view.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		if (!view.isClickable())
			return true;

		Router router = viewModel.getRouter();
		Uri uri = Uri.parse(url);
		String host = uri.getHost();
		// Check if the ad-url is part of the app's routing scheme.
		// If such - route it manually instead of letting Android apply its own.
		RouteData data = router.routeForUri(uri);

		if (host != null && !host.equals(Uri.parse(view.getUrl()).getHost()) && data == null ||
			data == null ||
			"custom_unknown".equals(data.routeName))
		{
			String content = view.getUrl();
			if (content != null)
			{
				Uri prevUri = Uri.parse(content);

				// URLs on the current host are loaded in place
				if (host == null || host.equals(prevUri.getHost()))
					return false;

				// Resolve the final URL of the link before routing it
				view.setClickable(false);

				viewModel.ad.setSelected(true);

				FirebasePerfOkHttpClient.enqueue(
					AppGraph.getInstance()
							.getHttpClient()
							.newCall(new Request.Builder().url(url)
																 .get()
																 .build()),
					new AdClickCallback(this, view));
			}
		}
		else if (context != null)
		{
			router.launchRoute(data.routeName, data.params);
		}

		return true;
	}
}
