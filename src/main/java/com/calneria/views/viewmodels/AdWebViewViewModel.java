package com.calneria.views.viewmodels;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calneria.routing.Router;

import unnamed.ComponentResolver;
import unnamed.AdTagBuilder;
import unnamed.AppGraph;
import unnamed.ErrorLogger;
import unnamed.ItemViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import unnamed.MediaItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.OnLifecycleEvent;
import android.annotation.SuppressLint;
import unnamed.TimedMediaItem;
import androidx.lifecycle.ViewModel;
import unnamed.ApiClient;

/**
 * View model binding ads to a {@link WebView}.
 * The ad-unit is reloaded periodically while the owning lifecycle is resumed.
 */
public class AdWebViewViewModel
	extends BaseViewModel
	implements LifecycleObserver
{
	/**
	 * Refresh rate of ad-units in milliseconds.
	 */
	public static int refreshIntervalMs = 60000;

	/**
	 * Set when the web view could only be created from a configuration context;
	 * later context updates then use such a context as well.
	 */
	public boolean useConfigContext;
	/** The core WebView instance used by this ad view model. */
	@Nullable
	public WebView webView;

	/** The context assigned to web view elements. */
	public MutableContextWrapper contextWrapper;

	/**
	 * Initializes base WebView properties.
	 * Also wraps the provided {@code parent} context by a mutable decorator.
	 * Creates a new or assigns an existing WebView instance.
	 *
	 * @param parent The activity context that should adorn the WebView instance.
	 */
	private void prepareWebView(@NonNull Context parent)
	{
		if (contextWrapper != null && webView != null)
		{
			// Update the ad-unit host
			if (useConfigContext)
				contextWrapper.setBaseContext(parent.createConfigurationContext(new Configuration()));
			else
				contextWrapper.setBaseContext(parent);

			// Detach the WebView from its current parent
			ViewParent webViewParent = webView.getParent();
			if (webViewParent instanceof ViewGroup)
				((ViewGroup) webViewParent).removeView(webView);
			else if (webViewParent instanceof ViewManager)
				((ViewManager) webViewParent).removeView(webView);
		}
		else
		{
			contextWrapper = new MutableContextWrapper(parent);
			try
			{
				webView = new WebView(contextWrapper);
			}
			catch (Exception e)
			{
				// Retry with a configuration context if the WebView can't be created with the given one
				useConfigContext = true;
				contextWrapper.setBaseContext(parent.createConfigurationContext(new Configuration()));
				webView = new WebView(contextWrapper);
			}

			// Initialize the WebView
			configureSettings(webView.getSettings());
			// Assign standard WebView callbacks
			bindClients(webView);
		}
	}

	public WebChromeClient createChromeClient(Context context)
	{
		return new WebChromeClient();
	}

	public WebViewClient createWebViewClient(Context context)
	{
		return new AdWebViewClient(this, context);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void configureSettings(@NonNull WebSettings settings)
	{
		settings.setAllowContentAccess(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			settings.setMediaPlaybackRequiresUserGesture(false);
		settings.setUseWideViewPort(true);
		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setDisplayZoomControls(false);
		settings.setLoadWithOverviewMode(true);
		settings.setUserAgentString(ApiClient.getUserAgent());
	}

	public void bindClients(@NonNull WebView webView)
	{
		// Assign standard WebView callbacks
		webView.setWebViewClient(createWebViewClient(contextWrapper));
		webView.setWebChromeClient(createChromeClient(contextWrapper));

		// Disable all scroll bars (horizontal & vertical)
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);

		// Transparent background
		webView.setBackgroundColor(Color.TRANSPARENT);

		// Disable any padding (ie. the contents of the ad unit occupies the whole view area)
		webView.setPadding(0, 0, 0, 0);
	}

	/**
	 * The ad model currently bound to this view model.
	 */
	public ItemViewModel ad;
	/**
	 * The ad-url currently being or has been loaded; or {@code null} if none.
	 */
	public String currentAdUrl = null;

	/**
	 * Indicates if the periodic refresh of the ad-unit is suspended.
	 */
	public boolean paused = false;

	public AdWebViewViewModel(@NonNull Application application, @NonNull Router router)
	{
		super(application, router);
	}

	@Override
	public void onCleared()
	{
		mainHandler.removeCallbacks(refreshTask);

		paused = true;
		WebView webView = this.webView;
		if (webView != null)
		{
			ViewParent widgetParent = webView.getParent();
			if (widgetParent instanceof ViewGroup)
				((ViewGroup) widgetParent).removeView(this.webView);

			this.webView.destroy();
			this.webView = null;
			currentAdUrl = null;
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onPaused()
	{
		paused = true;

		mainHandler.removeCallbacks(refreshTask);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResumed()
	{
		if (paused)
		{
			paused = false;

			// Restart the refresh timer
			mainHandler.removeCallbacks(refreshTask);
			mainHandler.postDelayed(refreshTask, refreshIntervalMs);
		}
	}

	/**
	 * Binds the ad to the web view embedded in {@code container} and loads it
	 * unless its ad-url is the one already loaded.
	 *
	 * @param context The activity hosting the {@link WebView}.
	 * @param container The {@link ViewGroup} that should host the {@link WebView}.
	 * @param ad The ad to start.
	 */
	public void bindAd(@NonNull Context context, @NonNull ViewGroup container, ItemViewModel ad)
	{
		try
		{
			// Ensure the web view is ready to use
			prepareWebView(context);
			// Embed the view within the current layout
			if (!attachWebViewTo(container))
			{
				// Attaching failed: destroy the web view and retry with a new one
				if (webView != null)
				{
					webView.destroy();
					webView = null;
					currentAdUrl = null;
				}

				// Ensure a new web view is ready to use
				prepareWebView(context);
				// Embed the new web view within the current layout
				attachWebViewTo(container);
			}

			this.ad = ad;
			MediaItem movie = ad.getOwner();
			String assetFilter = movie != null ? movie.getId().toString() : null;

			// Resolves the ad-unit url
			@Nullable
			Activity activity = ComponentResolver.findActivity(context);
			String adCountry = ad.getTitle5();
			String adUrl = (activity != null) ?
							   AdTagBuilder.build(activity,
														  ad.getTitle5(),
														  assetFilter,
														  (movie instanceof TimedMediaItem ? Long.valueOf(((TimedMediaItem) movie).getDurationMs()) : null),
														  null) :
							   adCountry;
			if (currentAdUrl != null && currentAdUrl.equals(adUrl))
			{
				if (paused)
				{
					paused = false;
					mainHandler.removeCallbacks(refreshTask);
					mainHandler.postDelayed(refreshTask, refreshIntervalMs);
				}
				return;
			}
			currentAdUrl = adUrl;
			paused = false;

			fadeOutAndLoad();
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}

	public void fadeOutAndLoad()
	{
		ad.setSelected(true);

		// Fade out the current ad-unit, then load the new one through a tiny javascript wrapper
		WebView widget = webView;
		if (widget == null)
			return;

		widget.animate()
			  .alpha(0.f)
			  .setListener(
				  new Animator.AnimatorListener()
				  {
					  @Override
					  public void onAnimationStart(Animator animation)
					  {
					  }

					  @Override
					  public void onAnimationEnd(Animator animation)
					  {
						  if (paused)
							  return;

						  widget.setAlpha(1.f);

						  final String html = "<html><head>" +
											  "<style>" +
											  "html, body {" +
											  "padding: 0;" +
											  "margin: 0;" +
											  "width: 100%;" +
											  "height: 100%;" +
											  "position: fixed;" +
											  "top: 0;" +
											  "left: 0;" +
											  "right: 0;" +
											  "bottom: 0;" +
											  "}" +
											  "</style>" +
											  "</head>" +
											  "<body>" +
											  "<script>" +
												"function loadAdUnit() {" +
												"AdSpeed_display(" + ad.getSubtitle4() + ");" +
												"}" +
											    "</script>" +
											  "<script src=\"" + currentAdUrl + "\" onload=\"loadAdUnit()\"></script>" +
											  "</body></html>";

						  widget.loadDataWithBaseURL(AppGraph.getInstance()
													   .getUserAgent(), html, "text/html", "UTF8", null);

						  // Renew the refresh timer for this ad-unit
						  mainHandler.removeCallbacks(refreshTask);
						  mainHandler.postDelayed(refreshTask, refreshIntervalMs);
					  }

					  @Override
					  public void onAnimationCancel(Animator animation)
					  {
					  }

					  @Override
					  public void onAnimationRepeat(Animator animation)
					  {
					  }
				  }
			  )
			  .start();

		widget.setVisibility(View.INVISIBLE);
	}

	/**
	 * Reloads the current ad-unit when the refresh interval expires.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final Runnable refreshTask = () -> {
		if (contextWrapper.getBaseContext() == null)
			return;

		if (ad == null)
			return;
		fadeOutAndLoad();
	};

	public void release()
	{
		paused = true;

		mainHandler.removeCallbacks(refreshTask);
		onCleared();
	}

	/**
	 * Embeds the WebView widget - if any - within the given view container.
	 * The current web view is detached from any existing view container.
	 *
	 * @param container The {@link ViewGroup} that should host the {@link WebView}.
	 * @return {@code true} if success; {@code false} otherwise.
	 */
	private boolean attachWebViewTo(@NonNull ViewGroup container)
	{
		try
		{
			// If the ad view is currently attached to another container
			// remove it from it's current container
			if (webView != null)
			{
				ViewParent widgetParent = webView.getParent();
				if (widgetParent instanceof ViewGroup)
					((ViewGroup) widgetParent).removeView(webView);
				else if (widgetParent instanceof ViewManager)
					((ViewManager) widgetParent).removeView(webView);

				// Reuse the existing webView and add it to the new container
				container.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
			return true;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
		return false;
	}
}
