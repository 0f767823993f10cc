/*
 * Main routing activity: it intercepts routes before the base router sees them, sends video and
 * player routes to another activity or to an activate screen, and adds empty-list messages and
 * search analytics to list and search routes. On create it inflates either a leanback layout or a
 * phone layout. The choice depends on the auto-login config flag and whether the device is a
 * television. The phone layout gets a navigation drawer whose toggle icon is animated between
 * hamburger and arrow by setScrimAlpha. The drawerEnabled flag survives recreation through the
 * saved-state bundle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.calneria.views.viewmodels.MainViewModel;

import java.util.HashMap;

public abstract class AbstractMainActivity extends BaseRoutingActivity {
  public @Nullable SlidingUpPanelLayout slidingPanel;
  public @Nullable ValueAnimator scrimAnimator;
  public ViewDataBinding binding;
  public @NonNull SectionAdapter router;
  public @Nullable MenuItem searchMenuItem;
  public @Nullable DrawerToggle drawerToggle;
  /**
   * Set only by DrawerToggle's open and close callbacks, so it stays false in the leanback layout,
   * which has no toggle.
   */
  public boolean drawerOpen = false;
  /**
   * Recomputed by openRoute, true only on the home route, and restored from saved state in
   * onCreate.
   */
  public boolean drawerEnabled = true;
  /**
   * Only read in onDrawerSlide, where it stops the slide from updating currentScrimAlpha.
   */
  public boolean drawerLocked = false;
  public boolean scrimEnabled = true;
  /**
   * Starting alpha for the slide interpolation in DrawerToggle, on a 0 to 255 scale.
   */
  public int maxScrimAlpha = 255;
  /**
   * Receives values from the animator built in setScrimAlpha: progress 0 draws the hamburger and 1
   * the arrow. The mirror flag changes only at the exact end values, so intermediate frames keep
   * the previous orientation.
   */
  public ValueAnimator.AnimatorUpdateListener scrimUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
    @Override public void onAnimationUpdate(ValueAnimator animator) {
      if(drawerToggle == null) return;
      float alpha = (float) animator.getAnimatedValue();
      DrawerArrowDrawable controller = drawerToggle.getDrawerArrowDrawable();
      if(alpha == 1f) {
        controller.setVerticalMirror(true);
      } else if (alpha == 0) {
        controller.setVerticalMirror(false);
      }
      controller.setProgress(alpha);
    }
  };

  public void openDrawer() {
    if(binding instanceof MainBinding) {
      MainBinding mainBinding = (MainBinding) binding;
      mainBinding.drawerLayout.openDrawer(GravityCompat.START, true);
    }
  }

  public void setSlidingPanel(SlidingUpPanelLayout slidingPanel) {
    this.slidingPanel = slidingPanel;
  }

  /**
   * Routes that return early here never reach super.handleRoute; all others fall through to it
   * after any params are added.
   */
  @Override public void handleRoute(@Nullable Fragment fragment, @Nullable Intent intent, @Nullable RouteData route) {
    if(route == null) {super.handleRoute(fragment, intent, null); return;}

    switch(route.routeName) {
      case "VideoPlayer_view":
      case "VideoPlayer_api_id":
      case "VideoPlayer_playlist": {
        AppGraph config = getConfig2();
        boolean isLoggedIn = AccountApi.getActiveAccount() != null;
        boolean isLeanback = config.isAutoLogin() && DeviceUtils.isTelevision(this);
        // Continues when there is an active account, a leanback device or the dark-theme flag;
        // otherwise control skips to the activate screen below.
        if(isLoggedIn || isLeanback || config.isDarkTheme()) {
          // Leanback without an account returns without opening anything.
          if(!isLoggedIn && isLeanback) return;
          // The id defaults to 0 and a string that fails to parse also leaves 0, so "42" gives 42
          // and "abc" gives 0.
          long videoEntryId = 0l;
          Object videoEntryFromUri = route.params.get("videoEntryId");
          if(videoEntryFromUri instanceof String) {
            try {videoEntryId = Long.parseLong((String) videoEntryFromUri);} catch(Exception e) {}
          } else if(videoEntryFromUri instanceof Long) {
            videoEntryId = (Long) videoEntryFromUri;
          }
          if(isLeanback) {
            // If createIntent returns null, the code falls through to the home-activity launch
            // below.
            Intent videoIntent = config.createIntent(AbstractMainActivity.this, null, videoEntryId, null);
            if(videoIntent != null) {
              videoIntent.putExtras(route.params);
              startActivity(videoIntent);
              // Once the activity starts, the type check and super.handleRoute are skipped.
              return;
            }
          }
          // When no home activity is configured, the break sends the route on to the type check
          // and the base router.
          Class<? extends Activity> activityClass = config.getHomeActivity();
          if(activityClass != null) {
            // Copying the incoming intent keeps its extras and flags. NEW_TASK is then added and
            // FORWARD_RESULT cleared.
            Intent videoIntent = intent != null ? new Intent(intent) : new Intent();
            videoIntent.setClass(AbstractMainActivity.this, activityClass);
            videoIntent.putExtras(route.params);
            int flags = videoIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK;
            videoIntent.setFlags(flags & ~Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(videoIntent);
            return;
          }
          break;
        }
        getFragmentFactory().openActivateScreen(this, route, intent, this::openRoute);
        return;
      }
      default: break;
    }

    // An unknown type name makes valueOf throw, and the empty catch lets the route continue to the
    // name switch.
    if(route.params.containsKey("type")) {
      String typeWanted = route.params.getString("type");
      if(typeWanted != null) {
        try {
          Action.ContentType requestedType = Action.ContentType.valueOf(typeWanted);
          switch(requestedType) {
            case PLAYER: {
              AppGraph config = getConfig2();
              // Shows the activate screen when there is no account and either the device is
              // neither a television nor in dark theme, or it is a television without
              // subscriptions enabled. Example: no account on a phone without dark theme goes to
              // activation.
              if(AccountApi.getActiveAccount() == null && (!(DeviceUtils.isTelevision(this) || config.isDarkTheme()) ||
                  (DeviceUtils.isTelevision(AbstractMainActivity.this) && !config.isSubscriptionEnabled()))) {
                getFragmentFactory().openActivateScreen(this, route, intent, this::openRoute);
              } else {
                Class<? extends Activity> activityClass = config.getHomeActivity();
                if(activityClass != null) {
                  Intent videoIntent = intent != null ? new Intent(intent) : new Intent();
                  videoIntent.setClass(AbstractMainActivity.this, activityClass);
                  videoIntent.putExtras(route.params);
                  int flags = videoIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK;
                  videoIntent.setFlags(flags & ~Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                  startActivity(videoIntent);
                }
              }
              // Returns in both branches, even when no home activity exists, so PLAYER routes
              // never reach the base router.
              return;
            }
            default: break;
          }
        } catch(Exception e) {}
      }
    }

    switch(route.routeName) {
      case "Shows_myShows": {
        // The flags argument to Html.fromHtml exists only from API 24; older devices use the
        // one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          route.params.putCharSequence("com.calneria.routing.Router:empty_message", Html.fromHtml(getString(R.string.calneria_list_my_shows_empty), Html.FROM_HTML_MODE_COMPACT));
        } else {
          route.params.putCharSequence("com.calneria.routing.Router:empty_message", Html.fromHtml(getString(R.string.calneria_list_my_shows_empty)));
        }
        break;
      }
      case "VideoEntries_onDeckEpisodes": {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          route.params.putCharSequence("com.calneria.routing.Router:empty_message", Html.fromHtml(getString(R.string.calneria_list_on_deck_empty), Html.FROM_HTML_MODE_COMPACT));
        } else {
          route.params.putCharSequence("com.calneria.routing.Router:empty_message", Html.fromHtml(getString(R.string.calneria_list_on_deck_empty)));
        }
        break;
      }
      case "Shows_search":
      case "Shows_api_search": {
        String category = "Search";
        String query = route.params.getString("searchTerms");
        // A missing query becomes "%", and it is written back so both the analytics event and the
        // base router see the same value.
        if(query == null) {
          query = "%";
        }
        route.params.putString("searchTerms", query);
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("category", category);
        attributes.put("query", query);
        Analytics2.trackEvent("Site Searched", attributes);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          route.params.putCharSequence("com.calneria.routing.Router:empty_message", Html.fromHtml(getString(R.string.calneria_list_item_empty_search_empty_text), Html.FROM_HTML_MODE_COMPACT));
        } else {
          route.params.putCharSequence("com.calneria.routing.Router:empty_message", Html.fromHtml(getString(R.string.calneria_list_item_empty_search_empty_text)));
        }
        break;
      }
    }
    super.handleRoute(fragment, intent, route);
  }

  /**
   * Sections are cleared and the adapter released before the base logout runs.
   */
  @Override public void logout() {
    router.clearSections();
    router.release();
    super.logout();
  }

  @Override public void setOffline(boolean offline) {
    super.setOffline(offline);
    // the flag holds whether the app is online: the connection observer hands it the connected
    // state, the offline route flag is inverted into it, and the saved state keeps it as "online"
    getMainViewModel().getSectionState().setOfflineMode(!offline);
  }

  @Override public void openRoute(@Nullable RouteData routeData) {
    super.openRoute(routeData);
    updateActionBar(routeData);
    // The drawer is enabled only on the route named "Application_api_index". The icon animates to
    // the arrow when off that route or while the drawer is open, and to the hamburger otherwise.
    boolean isHome = routeData != null && "Application_api_index".equals(routeData.routeName);
    drawerEnabled = isHome;
    if(drawerOpen || !isHome) {
      setScrimAlpha(1f);
    } else {
      setScrimAlpha(0f);
    }
  }

  @Override public void setNavigationVisible(boolean visible) {
    // Posted to the handler, so the view model changes happen after the current call returns. The
    // span count becomes 1 when navigation is hidden and 0 when it is shown.
    handler.post(() -> {
      MainViewModel mainViewModel = getMainViewModel();
      mainViewModel.setSectionStateEnabled(visible);
      mainViewModel.setSpanCount(!visible ? 1 : 0);
    });
  }

  public void closeDrawer() {
    if(binding instanceof MainBinding) {
      MainBinding mainBinding = (MainBinding) binding;
      mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
    }
  }

  /**
   * Returns the same object as getPlayerState.
   */
  public SlidingPanelViewModel getPlaybackState() {
    return getMainViewModel().getDisposables();
  }

  public void updateActionBar(@Nullable RouteData routeData) {
    ActionBar actionBar = getSupportActionBar();
    if(actionBar != null) {
        String routeName = routeData != null ? routeData.routeName : "";
        // The logo appears only when the route equals the default route; 0 clears it. A null route
        // compares as the empty string.
        int icon = getDefaultRoute().routeName.equals(routeName) ? getNavigationIconId() : 0;
        actionBar.setLogo(icon);
        actionBar.setTitle("");
    }
  }

  public CharSequence getTitleText() {
    AppGraph config = getConfig2();
    return config.getEmptyMessage();
  }

  @Override public void onBackPressed() {
    // While the drawer is open, back only closes it. In the leanback layout drawerOpen stays
    // false, so back always reaches super.
    if(drawerOpen) {
      if(binding instanceof MainBinding) {
        MainBinding mainBinding = (MainBinding) binding;
        mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
      }
    } else {
      super.onBackPressed();
    }
  }

  @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if(drawerToggle != null) {
      drawerToggle.onConfigurationChanged(newConfig);
    }
  }

  @Override public void onCreate(Bundle inState) {
    // The section adapter is built from the saved bundle before super.onCreate, and onCreate binds
    // it into the layout.
    router = new SectionAdapter(inState);
    super.onCreate(inState);

    if(inState != null) {
      drawerEnabled = inState.getBoolean("CalneriaMainActivity:drawerEnabled", drawerEnabled);
    }

    // The layout is inflated only while no binding exists. Leanback is chosen by the same
    // television and auto-login test used in handleRoute and onNewIntent.
    if(binding == null) {
      AppGraph config = getConfig2();
      if(config.isAutoLogin() && DeviceUtils.isTelevision(this)) {
        binding = inflateLeanbackBinding();
      } else {
        binding = inflatePhoneBinding();
      }

      binding.setVariable(CodeTable.adapter, router);
      binding.getRoot().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
      // The panel model is bound in a posted task, after onCreate has returned.
      handler.post(() -> {
        SlidingPanelViewModel playerState = getPlayerState();
        binding.setVariable(CodeTable.panelViewModel, playerState);
      });
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.calneria_menu_main, menu);
    searchMenuItem = menu.findItem(R.id.action_search);
    if(searchMenuItem != null) {
      SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
      SearchView searchView = (SearchView) searchMenuItem.getActionView();
      // Failure to look up searchable info is ignored, leaving the view without it.
      if(searchManager != null) {
        try {
          searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        } catch(Exception e) {}
      }
      searchView.setIconifiedByDefault(true);
      searchView.setQueryRefinementEnabled(true);
    }
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Same cleanup as logout, run before the base teardown.
   */
  @Override public void onDestroy() {
    router.clearSections();
    router.release();
    super.onDestroy();
  }

  /**
   * Pops one back-stack entry and always reports the up navigation as handled.
   */
  @Override public boolean onNavigateUp() {
    popBackStack(1);
    return true;
  }

  @Override public void onNewIntent(Intent intent) {
    AppGraph config = getConfig2();
    // Only the phone layout collapses search and closes the drawer when a new intent arrives.
    if(!(config.isAutoLogin() && DeviceUtils.isTelevision(this))) {
      if(searchMenuItem != null) {
        searchMenuItem.collapseActionView();
      }
      closeDrawer();
    }
    super.onNewIntent(intent);
  }

  @Override public void onResume() {
    super.onResume();
    updateActionBar(getNavigator().getCurrentRoute());
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    // The key matches the one read back in onCreate.
    outState.putBoolean("CalneriaMainActivity:drawerEnabled", drawerEnabled);
    super.onSaveInstanceState(outState);
  }

  @Override public boolean onSearchRequested() {
    if(searchMenuItem != null) {
      searchMenuItem.expandActionView();
    }
    // Reports the request as handled even when the menu has no search item.
    return true;
  }

  @Override
  public void showFragment(@Nullable Intent routeIntent, @NonNull RouteData route, @NonNull Fragment fragment, @NonNull String tag) {
    super.showFragment(routeIntent, route, fragment, tag);
    updateActionBar(route);
  }

  public @NonNull AuthViewModel getNavigationTarget() {
    return getRoutingViewModel().getAuthViewModel();
  }

  public @NonNull RoutingViewModel getRoutingViewModel() {
    return getViewModelProvider().get(RoutingViewModel.class);
  }

  public @DrawableRes int getNavigationIconId() {
    AppGraph config = getConfig2();
    return config.getPageSize();
  }

  /**
   * Each call fetches the shared model from the provider, registers it as a lifecycle observer and
   * sets its data source before returning it.
   */
  public @NonNull MainViewModel getMainViewModel() {
    MainViewModel mainViewModel = getViewModelProvider().get(MainViewModel.class);
    getLifecycle().addObserver(mainViewModel);
    mainViewModel.setDataSource(getViewModel());
    return mainViewModel;
  }

  public @Nullable SlidingPanelViewModel getPlayerState() {
    return getMainViewModel().getDisposables();
  }

  public @Nullable SlidingUpPanelLayout getSlidingPanel() {
    return slidingPanel;
  }

  public ViewDataBinding getBinding() {
    return binding;
  }

  @Override public Fragment getCurrentFragment() {
    Fragment currentFragment = super.getCurrentFragment();
    if(currentFragment != null) {return currentFragment;}
    // Falls back to whatever fragment sits in the main container when the base class has none.
    return getSupportFragmentManager().findFragmentById(R.id.calneria_view_main_container);
  }

  public @NonNull ViewDataBinding inflatePhoneBinding() {
    MainBinding activityBinding = (MainBinding) DataBindingUtil.setContentView(this, R.layout.calneria_view_main);
    setSlidingPanel(activityBinding.slidingPanel);
    setSupportActionBar(activityBinding.actionbar);
    // Everything in this task runs after onCreate returns. Until then drawerToggle is null, so
    // setScrimAlpha does nothing.
    handler.post(() -> {
      MainViewModel mainViewModel = getMainViewModel();
      activityBinding.setVariable(CodeTable.layoutManager, new LinearLayoutManager(AbstractMainActivity.this));
      activityBinding.setVariable(CodeTable.panel, mainViewModel.getSectionState());
      activityBinding.setVariable(CodeTable.guest, getNavigationTarget());
      // Stale sections are released on each section-count change and also once right away.
      mainViewModel.getSectionCount().observe(AbstractMainActivity.this, (numSections -> {
        mainViewModel.releaseStaleSections(router);
      }));
      mainViewModel.releaseStaleSections(router);

      drawerToggle = new DrawerToggle(AbstractMainActivity.this, activityBinding.drawerLayout, activityBinding.actionbar);
      drawerToggle.setDrawerIndicatorEnabled(true);
      drawerToggle.setDrawerArrowDrawable(drawerToggle.getDrawerArrowDrawable());
      drawerToggle.setToolbarNavigationClickListener((view) -> {
        popBackStack(1);
      });

      // Starts at the hamburger only if the drawer is enabled and closed, otherwise at the arrow.
      if(drawerEnabled && !drawerOpen) {setScrimAlpha(0f);} else {setScrimAlpha(1f);}
      activityBinding.drawerLayout.addDrawerListener(drawerToggle);
      drawerToggle.syncState();
    });

    return activityBinding;
  }

  /**
   * No drawer toggle is created here, so the drawer and scrim methods have no effect in this
   * layout.
   */
  public @NonNull ViewDataBinding inflateLeanbackBinding() {
    CalneriaViewMainLeanbackBinding activityBinding = (CalneriaViewMainLeanbackBinding) DataBindingUtil.setContentView(this, R.layout.calneria_view_main_leanback);
    activityBinding.setVariable(CodeTable.layoutManager, new LinearLayoutManager(AbstractMainActivity.this));
    return activityBinding;
  }

  @Override public int getLayoutId() {
    return R.id.calneria_view_main_container;
  }

  private void setScrimAlpha(float newAlpha) {
    if(drawerToggle != null) {
      DrawerArrowDrawable controller = drawerToggle.getDrawerArrowDrawable();

      // The running animation is cancelled first so two animators never set progress at once. The
      // new one starts from the current progress rather than from an end value.
      if(scrimAnimator != null) {scrimAnimator.cancel();}

      scrimAnimator = ValueAnimator.ofFloat(controller.getProgress(), newAlpha);
      scrimAnimator.addUpdateListener(scrimUpdateListener);
      scrimAnimator.start();
      // The drawer indicator stays enabled while the drawer is open, even on a non-home route.
      drawerToggle.setDrawerIndicatorEnabled(drawerEnabled || drawerOpen);
    }
  }

  public class DrawerToggle extends ActionBarDrawerToggle {
    /**
     * Rebased to maxScrimAlpha each time the drawer closes.
     */
    public int currentScrimAlpha = maxScrimAlpha;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
      super(activity, drawerLayout, R.string.drawer_open_description, R.string.drawer_close_description);
    }

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
      super(activity, drawerLayout, toolbar, R.string.drawer_open_description, R.string.drawer_close_description);
    }

    // Drawer opened
    @Override public void onDrawerOpened(View drawerView) {
      drawerOpen = true;
      setScrimAlpha(1f);
    }

    // Drawer closed
    @Override public void onDrawerClosed(View drawerView) {
      drawerOpen = false;

      // Returns to the hamburger only when the drawer is enabled; otherwise the arrow stays.
      setScrimAlpha(drawerEnabled ? 0f : 1f);

      currentScrimAlpha = maxScrimAlpha;
    }

    @Override public void onDrawerSlide(View drawerView, float slideOffset) {
      super.onDrawerSlide(drawerView, slideOffset);
      if(drawerLocked) {return;}
      // Moves from maxScrimAlpha toward 255 as the drawer opens: with a max of 155 and offset 0.5,
      // 155 + (int)(100 × 0.5) = 205. A max of 255 leaves it unchanged.
      if(slideOffset != 0f) {
        int alphaDiff = 255 - maxScrimAlpha;
        currentScrimAlpha = maxScrimAlpha + (int)(alphaDiff * slideOffset);
      }
    }
  }
}
