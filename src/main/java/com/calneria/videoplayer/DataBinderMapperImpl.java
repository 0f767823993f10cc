/*
 * Maps the seventeen player layouts of this module to their generated binding classes for the
 * androidx data binding runtime. A layout resource id is first turned into a small local code
 * through layoutCodes. createBinding then switches on that code and builds the matching binding
 * only when the root view's tag is the exact "layout/<name>_0" string. getLayoutId goes the other
 * way, from such a tag back to the resource id through LayoutTagIds, and getLayoutName turns a
 * numeric id into a name string through ViewIdNames. collectDependencies returns two further
 * mappers, and every lookup table here is static and filled in a static initializer.
 */
package com.calneria.videoplayer;

import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CastingOverlayBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.ListItemSearchingForDevicesBinding;
import unnamed.ModalVideoMatureBinding;
import unnamed.ModalVideoParentalLockBinding;
import unnamed.ModalVideoPlayerSettingsBinding;
import unnamed.ModalVideoStillWatchingBinding;
import unnamed.R;
import unnamed.VideoRendererExoplayerBinding;
import unnamed.ViewVideoAdvancedStatusBinding;
import unnamed.ViewVideoControlsCastBinding;
import unnamed.ViewVideoControlsControlBarBinding;
import unnamed.ViewVideoControlsLeanbackBinding;
import unnamed.ViewVideoControlsLeanbackControlBarBinding;
import unnamed.ViewVideoControlsLeanbackToolbarBinding;
import unnamed.ViewVideoControlsToolbarBinding;
import unnamed.ViewVideoControlsToolbarCastMenuItemBinding;
import unnamed.ViewVideoControlsTouchBinding;
import unnamed.ViewVideoPlayerBinding;

/**
 * Each layout handled here has to appear in three places that are kept in step by hand: the
 * layoutCodes block, a case in createBinding's switch, and the LayoutTagIds table. If a layout is
 * added to only one of them, createBinding returns null or getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 17 with no gaps or repeats. They must stay above zero, because
   * SparseIntArray.get returns 0 for a missing key and createBinding treats 0 as a layout that is
   * not handled here.
   */
  public static final int LAYOUT_CASTINGOVERLAY = 1;

  public static final int LAYOUT_LISTITEMSEARCHINGFORDEVICES = 2;

  public static final int LAYOUT_MODALVIDEOSTILLWATCHING = 3;

  public static final int LAYOUT_MODALVIDEOMATURE = 4;

  public static final int LAYOUT_MODALVIDEOPARENTALLOCK = 5;

  public static final int LAYOUT_MODALVIDEOPLAYERSETTINGS = 6;

  public static final int LAYOUT_VIDEORENDEREREXOPLAYER = 7;

  public static final int LAYOUT_VIEWVIDEOADVANCEDSTATUS = 8;

  public static final int LAYOUT_VIEWVIDEOCONTROLSCAST = 9;

  public static final int LAYOUT_VIEWVIDEOCONTROLSCONTROLBAR = 10;

  public static final int LAYOUT_VIEWVIDEOCONTROLSLEANBACK = 11;

  public static final int LAYOUT_VIEWVIDEOCONTROLSLEANBACKCONTROLBAR = 12;

  public static final int LAYOUT_VIEWVIDEOCONTROLSLEANBACKTOOLBAR = 13;

  public static final int LAYOUT_VIEWVIDEOCONTROLSTOOLBAR = 14;

  public static final int LAYOUT_VIEWVIDEOCONTROLSTOOLBARCASTMENUITEM = 15;

  public static final int LAYOUT_VIEWVIDEOCONTROLSTOUCH = 16;

  public static final int LAYOUT_VIEWVIDEOPLAYER = 17;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 17 equals
   * the number of entries put in the static block, so the backing arrays need not grow. Only the
   * reference is final: the public contents can still be changed by put.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(17);

  static {
    // Filled once when the class is initialized. For example, R.layout.calneria_view_video_player
    // is stored with value 17, so createBinding later lands on the LAYOUT_VIEWVIDEOPLAYER case for
    // that id.
    layoutCodes.put(R.layout.calneria_casting_overlay, LAYOUT_CASTINGOVERLAY);
    layoutCodes.put(R.layout.calneria_list_item_searching_for_devices, LAYOUT_LISTITEMSEARCHINGFORDEVICES);
    layoutCodes.put(R.layout.calneria_modal_video_are_you_still_watching, LAYOUT_MODALVIDEOSTILLWATCHING);
    layoutCodes.put(R.layout.calneria_modal_video_mature, LAYOUT_MODALVIDEOMATURE);
    layoutCodes.put(R.layout.calneria_modal_video_parental_lock, LAYOUT_MODALVIDEOPARENTALLOCK);
    layoutCodes.put(R.layout.calneria_modal_video_player_settings, LAYOUT_MODALVIDEOPLAYERSETTINGS);
    layoutCodes.put(R.layout.calneria_video_renderer_exoplayer, LAYOUT_VIDEORENDEREREXOPLAYER);
    layoutCodes.put(R.layout.calneria_view_video_advanced_status, LAYOUT_VIEWVIDEOADVANCEDSTATUS);
    layoutCodes.put(R.layout.calneria_view_video_controls_cast, LAYOUT_VIEWVIDEOCONTROLSCAST);
    layoutCodes.put(R.layout.calneria_view_video_controls_control_bar, LAYOUT_VIEWVIDEOCONTROLSCONTROLBAR);
    layoutCodes.put(R.layout.calneria_view_video_controls_leanback, LAYOUT_VIEWVIDEOCONTROLSLEANBACK);
    layoutCodes.put(R.layout.calneria_view_video_controls_leanback_control_bar, LAYOUT_VIEWVIDEOCONTROLSLEANBACKCONTROLBAR);
    layoutCodes.put(R.layout.calneria_view_video_controls_leanback_toolbar, LAYOUT_VIEWVIDEOCONTROLSLEANBACKTOOLBAR);
    layoutCodes.put(R.layout.calneria_view_video_controls_toolbar, LAYOUT_VIEWVIDEOCONTROLSTOOLBAR);
    layoutCodes.put(R.layout.calneria_view_video_controls_toolbar_cast_menu_item, LAYOUT_VIEWVIDEOCONTROLSTOOLBARCASTMENUITEM);
    layoutCodes.put(R.layout.calneria_view_video_controls_touch, LAYOUT_VIEWVIDEOCONTROLSTOUCH);
    layoutCodes.put(R.layout.calneria_view_video_player, LAYOUT_VIEWVIDEOPLAYER);
  }

  /**
   * Builds the binding for a layout with a single root view, with three outcomes. A layout id not
   * in layoutCodes returns null. A known id with the right tag returns a new binding. A known id
   * with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The lookup yields 0 for any id that was never put into layoutCodes, since that is
    // SparseIntArray's default for a missing key.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes belong to this mapper, so a 0 from the lookup goes straight to the null
    // return at the end without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other layouts are
      // never inspected here. For a local layout a null tag is an error and throws a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, calling equals on the literal, which is
      // never null, so a tag of any type is compared without a cast. Only the _0 suffix is
      // accepted. For example, a calneria_view_video_player view tagged
      // "layout/calneria_view_video_player_0" gets a ViewVideoPlayerBinding, while the same view
      // tagged "layout/calneria_view_video_player_1" gets an IllegalArgumentException.
      switch(localizedLayoutId) {
        // Cases follow the numeric order of the constants, but that order does not affect the
        // result. Each code matches one case, and every case either returns or throws, so none
        // falls through to the next.
        case  LAYOUT_CASTINGOVERLAY: {
          if ("layout/calneria_casting_overlay_0".equals(tag)) {
            return new CastingOverlayBinding(bindingComponent, view);
          }
          // Reached when the layout id matched this case but the tag did not. The message includes
          // the received tag through string concatenation, which uses its toString.
          throw new IllegalArgumentException("The tag for calneria_casting_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHINGFORDEVICES: {
          if ("layout/calneria_list_item_searching_for_devices_0".equals(tag)) {
            return new ListItemSearchingForDevicesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_list_item_searching_for_devices is invalid. Received: " + tag);
        }
        // The local constant and binding class use a shorter name than the layout resource. The
        // tag string must still follow the resource name,
        // calneria_modal_video_are_you_still_watching.
        case  LAYOUT_MODALVIDEOSTILLWATCHING: {
          if ("layout/calneria_modal_video_are_you_still_watching_0".equals(tag)) {
            return new ModalVideoStillWatchingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_modal_video_are_you_still_watching is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALVIDEOMATURE: {
          if ("layout/calneria_modal_video_mature_0".equals(tag)) {
            return new ModalVideoMatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_modal_video_mature is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALVIDEOPARENTALLOCK: {
          if ("layout/calneria_modal_video_parental_lock_0".equals(tag)) {
            return new ModalVideoParentalLockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_modal_video_parental_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALVIDEOPLAYERSETTINGS: {
          if ("layout/calneria_modal_video_player_settings_0".equals(tag)) {
            return new ModalVideoPlayerSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_modal_video_player_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORENDEREREXOPLAYER: {
          if ("layout/calneria_video_renderer_exoplayer_0".equals(tag)) {
            return new VideoRendererExoplayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_video_renderer_exoplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOADVANCEDSTATUS: {
          if ("layout/calneria_view_video_advanced_status_0".equals(tag)) {
            return new ViewVideoAdvancedStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_advanced_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCONTROLSCAST: {
          if ("layout/calneria_view_video_controls_cast_0".equals(tag)) {
            return new ViewVideoControlsCastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCONTROLSCONTROLBAR: {
          if ("layout/calneria_view_video_controls_control_bar_0".equals(tag)) {
            return new ViewVideoControlsControlBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_control_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCONTROLSLEANBACK: {
          if ("layout/calneria_view_video_controls_leanback_0".equals(tag)) {
            return new ViewVideoControlsLeanbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_leanback is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCONTROLSLEANBACKCONTROLBAR: {
          if ("layout/calneria_view_video_controls_leanback_control_bar_0".equals(tag)) {
            return new ViewVideoControlsLeanbackControlBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_leanback_control_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCONTROLSLEANBACKTOOLBAR: {
          if ("layout/calneria_view_video_controls_leanback_toolbar_0".equals(tag)) {
            return new ViewVideoControlsLeanbackToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_leanback_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCONTROLSTOOLBAR: {
          if ("layout/calneria_view_video_controls_toolbar_0".equals(tag)) {
            return new ViewVideoControlsToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCONTROLSTOOLBARCASTMENUITEM: {
          if ("layout/calneria_view_video_controls_toolbar_cast_menu_item_0".equals(tag)) {
            return new ViewVideoControlsToolbarCastMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_toolbar_cast_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCONTROLSTOUCH: {
          if ("layout/calneria_view_video_controls_touch_0".equals(tag)) {
            return new ViewVideoControlsTouchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOPLAYER: {
          if ("layout/calneria_view_video_player_0".equals(tag)) {
            return new ViewVideoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in layoutCodes. It is also reached when the lookup gives a
    // positive code that no case matches, since the switch has no default branch.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views, and it reads a tag only from views[0].
   * No path in this method builds a binding, so every call either returns null or throws.
   */
  @Override
  public ViewDataBinding createBindings(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the later views[0]
    // access from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The missing-tag rule of createBinding applies here too: for a local layout id, a null tag
      // on views[0] throws a RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout id, and for a local one whose first view has any non-null tag.
    // The tag's value is never compared.
    return null;
  }

  /**
   * Turns a root view's tag back into its R.layout id through LayoutTagIds. The first call that
   * reaches the map triggers that nested class's static initializer, so its 17 entries are built
   * only when a tag is first resolved.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    // HashMap.get returns null for an unknown tag. Unboxing that null straight to int would throw
    // NullPointerException, so the ternary maps it to 0. For example,
    // "layout/calneria_view_video_player_0" gives R.layout.calneria_view_video_player,
    // and "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * The argument is used as a key into ViewIdNames, not into layoutCodes or LayoutTagIds, and that
   * table holds keys 0 to 390. SparseArray.get returns null for a missing key. So 0 gives "_all",
   * 390 gives "lastBitrateEstimateFormatted", and 391 or any negative number gives null.
   */
  @Override
  public String getLayoutName(int localizedLayoutId) {
    // The first call loads ViewIdNames and fills all 391 entries at once. Later calls are only a
    // binary search over the sorted keys.
    return ViewIdNames.namesById.get(localizedLayoutId);
  }

  /**
   * Builds a new list holding two newly constructed mappers on every call. Nothing is cached, so
   * each caller gets its own list and its own mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The baseAdapters mapper goes in first and the com.calneria.views mapper second. Anything that
    // walks this list sees them in that order.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneria.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of createBinding's tag checks. Every tag string accepted by a case there is
   * a key here, mapped to the same R.layout id that layoutCodes maps to that case's code. As a
   * nested static class, it is initialized on first access to its field rather than together with
   * DataBinderMapperImpl.
   */
  private static class LayoutTagIds {
    /**
     * The initial capacity is only a sizing hint, and the map still accepts more entries. Keys are
     * whole tag strings, so lookups are exact and case-sensitive:
     * "layout/calneria_view_video_player_0" matches, but "layout/calneria_view_video_player" does
     * not.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(17);

    static {
      // Each key ends in _0, the same suffix createBinding insists on. A tag with any other suffix
      // is unknown here, so getLayoutId returns 0 for it.
      idsByTag.put("layout/calneria_casting_overlay_0", R.layout.calneria_casting_overlay);
      idsByTag.put("layout/calneria_list_item_searching_for_devices_0", R.layout.calneria_list_item_searching_for_devices);
      idsByTag.put("layout/calneria_modal_video_are_you_still_watching_0", R.layout.calneria_modal_video_are_you_still_watching);
      idsByTag.put("layout/calneria_modal_video_mature_0", R.layout.calneria_modal_video_mature);
      idsByTag.put("layout/calneria_modal_video_parental_lock_0", R.layout.calneria_modal_video_parental_lock);
      idsByTag.put("layout/calneria_modal_video_player_settings_0", R.layout.calneria_modal_video_player_settings);
      idsByTag.put("layout/calneria_video_renderer_exoplayer_0", R.layout.calneria_video_renderer_exoplayer);
      idsByTag.put("layout/calneria_view_video_advanced_status_0", R.layout.calneria_view_video_advanced_status);
      idsByTag.put("layout/calneria_view_video_controls_cast_0", R.layout.calneria_view_video_controls_cast);
      idsByTag.put("layout/calneria_view_video_controls_control_bar_0", R.layout.calneria_view_video_controls_control_bar);
      idsByTag.put("layout/calneria_view_video_controls_leanback_0", R.layout.calneria_view_video_controls_leanback);
      idsByTag.put("layout/calneria_view_video_controls_leanback_control_bar_0", R.layout.calneria_view_video_controls_leanback_control_bar);
      idsByTag.put("layout/calneria_view_video_controls_leanback_toolbar_0", R.layout.calneria_view_video_controls_leanback_toolbar);
      idsByTag.put("layout/calneria_view_video_controls_toolbar_0", R.layout.calneria_view_video_controls_toolbar);
      idsByTag.put("layout/calneria_view_video_controls_toolbar_cast_menu_item_0", R.layout.calneria_view_video_controls_toolbar_cast_menu_item);
      idsByTag.put("layout/calneria_view_video_controls_touch_0", R.layout.calneria_view_video_controls_touch);
      idsByTag.put("layout/calneria_view_video_player_0", R.layout.calneria_view_video_player);
    }
  }

  /**
   * Sparse table from integer ids to property name strings, read only through getLayoutName
   * because the class is private. The keys are contiguous from 0 to 390, so a lookup misses only
   * outside that range.
   */
  private static class ViewIdNames {
    /**
     * Capacity 392 leaves room for one more than the 391 entries put below.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(392);

    static {
      // Key 0 holds "_all" and is stored like any other name, so getLayoutName(0) returns it
      // rather than null. A repeated key would overwrite the earlier name, because put replaces an
      // existing mapping, but none of the 391 keys repeats.
      namesById.put(0, "_all");
      namesById.put(1, "currentlyPlaying");
      namesById.put(2, "errorReference");
      namesById.put(3, "year");
      namesById.put(4, "tvShow");
      namesById.put(5, "videoId");
      namesById.put(6, "episode");
      namesById.put(7, "rotatorItems");
      namesById.put(8, "webViewModel");
      namesById.put(9, "password");
      namesById.put(10, "showDescription");
      namesById.put(11, "guestCanWatchVideos");
      namesById.put(12, "keyColor");
      namesById.put(13, "showType");
      namesById.put(14, "myShow");
      namesById.put(15, "state");
      namesById.put(16, "userChangePassword");
      namesById.put(17, "imageSwitcherEnabled");
      namesById.put(18, "adapter");
      namesById.put(19, "userGuest");
      namesById.put(20, "active");
      namesById.put(21, "routeUrl");
      namesById.put(22, "interpolator");
      namesById.put(23, "showMenu");
      namesById.put(24, "plans");
      namesById.put(25, "smartPlaylistVideoEntryId");
      namesById.put(26, "processing");
      namesById.put(27, "hardsubbed");
      namesById.put(28, "guest");
      namesById.put(29, "passwordLengthValid");
      namesById.put(30, "nextBillingDate");
      namesById.put(31, "largeStageUrl");
      namesById.put(32, "activity");
      namesById.put(33, "displayName");
      namesById.put(34, "playbackPercent");
      namesById.put(35, "currentImageBitmap");
      namesById.put(36, "timeUnitUntilAvailable");
      namesById.put(37, "panelState");
      namesById.put(38, "cancelText");
      namesById.put(39, "trialPeriod");
      namesById.put(40, "genre");
      namesById.put(41, "advertisement");
      namesById.put(42, "userChangeMature");
      namesById.put(43, "okText");
      namesById.put(44, "email");
      namesById.put(45, "largePortraitCleanUrl");
      namesById.put(46, "avodHoldback");
      namesById.put(47, "backgroundColor");
      namesById.put(48, "imageHeightToWidthRatio");
      namesById.put(49, "languages");
      namesById.put(50, "firstUnwatchedVideoEntry");
      namesById.put(51, "videoEntryId");
      namesById.put(52, "plansList");
      namesById.put(53, "showSignup");
      namesById.put(54, "cancelledSubscriptionEndDate");
      namesById.put(55, "hasPlans");
      namesById.put(56, "widescreenArtworkNormal");
      namesById.put(57, "avodComingSoon");
      namesById.put(58, "currentRoute");
      namesById.put(59, "lapsedSubscriber");
      namesById.put(60, "actionUrl");
      namesById.put(61, "available");
      namesById.put(62, "reactivation");
      namesById.put(63, "language");
      namesById.put(64, "currentIndex");
      namesById.put(65, "empty");
      namesById.put(66, "offlineVideo");
      namesById.put(67, "loaded");
      namesById.put(68, "slideOffset");
      namesById.put(69, "pendingCancelledSubscriber");
      namesById.put(70, "videoEntry");
      namesById.put(71, "geoblocked");
      namesById.put(72, "communityDistribution10");
      namesById.put(73, "hasActiveSubscription");
      namesById.put(74, "onLoginSuccessfulCallback");
      namesById.put(75, "slug");
      namesById.put(76, "currentImageBitmap2");
      namesById.put(77, "featurePremium");
      namesById.put(78, "image");
      namesById.put(79, "seasons");
      namesById.put(80, "collection");
      namesById.put(81, "dialogModel");
      namesById.put(82, "list");
      namesById.put(83, "textColor");
      namesById.put(84, "guestBar");
      namesById.put(85, "shelf");
      namesById.put(86, "firstName");
      namesById.put(87, "subscribeEmailMailingList");
      namesById.put(88, "watched");
      namesById.put(89, "loginForm");
      namesById.put(90, "shelfSection");
      namesById.put(91, "showTitle");
      namesById.put(92, "name");
      namesById.put(93, "largeWidescreenUrl");
      namesById.put(94, "thumbStageUrl");
      namesById.put(95, "hasTrailer");
      namesById.put(96, "durationRemaining");
      namesById.put(97, "shelfBackgroundColor");
      namesById.put(98, "imageCarouselDelegate");
      namesById.put(99, "slidePanel");
      namesById.put(100, "notConnected");
      namesById.put(101, "directors");
      namesById.put(102, "show");
      namesById.put(103, "description");
      namesById.put(104, "title");
      namesById.put(105, "content");
      namesById.put(106, "speed");
      namesById.put(107, "duration");
      namesById.put(108, "onItemClickListener");
      namesById.put(109, "trialLength");
      namesById.put(110, "emptyMessage");
      namesById.put(111, "adType");
      namesById.put(112, "expanded");
      namesById.put(113, "showEmailMailingList");
      namesById.put(114, "startedWatching");
      namesById.put(115, "alert");
      namesById.put(116, "hasWelcomeSlice");
      namesById.put(117, "genres");
      namesById.put(118, "suggestedItemWidth");
      namesById.put(119, "imageUrl");
      namesById.put(120, "inMyQueue");
      namesById.put(121, "widescreenArtworkClean");
      namesById.put(122, "videoEntryType");
      namesById.put(123, "appName");
      namesById.put(124, "rackBackgroundColor");
      namesById.put(125, "length");
      namesById.put(126, "requiresPremium");
      namesById.put(127, "seasonNumber");
      namesById.put(128, "message");
      namesById.put(129, "menuItem");
      namesById.put(130, "secondaryButtonText");
      namesById.put(131, "pageView");
      namesById.put(132, "shortSynopsis");
      namesById.put(133, "animationDuration");
      namesById.put(134, "showShowType");
      namesById.put(135, "layoutManager");
      namesById.put(136, "largeImageUrl");
      namesById.put(137, "facebookAppId");
      namesById.put(138, "copyright");
      namesById.put(139, "movie");
      namesById.put(140, "episodeCount");
      namesById.put(141, "imageSwitcher");
      namesById.put(142, "canReactivate");
      namesById.put(143, "tabHeight");
      namesById.put(144, "communityRating");
      namesById.put(145, "portraitNormalLargeUrl");
      namesById.put(146, "playlistVideoEntry");
      namesById.put(147, "userChangeEmail");
      namesById.put(148, "showCount");
      namesById.put(149, "playbackPosition");
      namesById.put(150, "zid");
      namesById.put(151, "price");
      namesById.put(152, "showOkButton");
      namesById.put(153, "inShowScope");
      namesById.put(154, "communityDistribution50");
      namesById.put(155, "season");
      namesById.put(156, "model");
      namesById.put(157, "planId");
      namesById.put(158, "shelfHeight");
      namesById.put(159, "plan");
      namesById.put(160, "showLoader");
      namesById.put(161, "isExpanded");
      namesById.put(162, "currentlyPlayingVideoEntryId");
      namesById.put(163, "thumbPortraitUrl");
      namesById.put(164, "canWatch");
      namesById.put(165, "imageName");
      namesById.put(166, "avatarUrl");
      namesById.put(167, "director");
      namesById.put(168, "neutralText");
      namesById.put(169, "svodComingSoon");
      namesById.put(170, "allowCancel");
      namesById.put(171, "passwordMatchValid");
      namesById.put(172, "confirmEmail");
      namesById.put(173, "loading");
      namesById.put(174, "classification");
      namesById.put(175, "signup");
      namesById.put(176, "rotator");
      namesById.put(177, "didLoadingFail");
      namesById.put(178, "hasGuestLogin");
      namesById.put(179, "saving");
      namesById.put(180, "suggestedItemHeight");
      namesById.put(181, "tagline");
      namesById.put(182, "communityDistribution40");
      namesById.put(183, "hasOffline");
      namesById.put(184, "visibleItemCount");
      namesById.put(185, "lastName");
      namesById.put(186, "submitting");
      namesById.put(187, "subscriptionFee");
      namesById.put(188, "durationRemainingString");
      namesById.put(189, "durationRemainingInMinutes");
      namesById.put(190, "subscription");
      namesById.put(191, "shortcode");
      namesById.put(192, "episodeNumber");
      namesById.put(193, "trailer");
      namesById.put(194, "hasAction");
      namesById.put(195, "communityDistribution100");
      namesById.put(196, "premium");
      namesById.put(197, "portraitImageUrl");
      namesById.put(198, "seasonName");
      namesById.put(199, "ratingColor");
      namesById.put(200, "confirmPassword");
      namesById.put(201, "communityDistribution30");
      namesById.put(202, "paidThroughDate");
      namesById.put(203, "showLoadingView");
      namesById.put(204, "userChangeName");
      namesById.put(205, "firstUnwatchedVideoEntryShortCode");
      namesById.put(206, "timeUntilAvailable");
      namesById.put(207, "durationInMinutes");
      namesById.put(208, "synopsis");
      namesById.put(209, "menu");
      namesById.put(210, "widescreenAltLargeUrl");
      namesById.put(211, "url");
      namesById.put(212, "userRating");
      namesById.put(213, "selectedIndex");
      namesById.put(214, "itemCount");
      namesById.put(215, "showRatings");
      namesById.put(216, "communityDistribution20");
      namesById.put(217, "widescreenAltSmallUrl");
      namesById.put(218, "span");
      namesById.put(219, "itemChecked");
      namesById.put(220, "simulcastHoldback");
      namesById.put(221, "largePortraitUrl");
      namesById.put(222, "data");
      namesById.put(223, "mature");
      namesById.put(224, "ratingDistributions");
      namesById.put(225, "emailMatchValid");
      namesById.put(226, "downloadPercent");
      namesById.put(227, "rating");
      namesById.put(228, "recycledViewPool");
      namesById.put(229, "section");
      namesById.put(230, "main");
      namesById.put(231, "loadingFailed");
      namesById.put(232, "myShows");
      namesById.put(233, "routeName");
      namesById.put(234, "reference");
      namesById.put(235, "router");
      namesById.put(236, "communityDistribution90");
      namesById.put(237, "pin");
      namesById.put(238, "currentPlan");
      namesById.put(239, "portraitNormalSmallUrl");
      namesById.put(240, "videoEntryTypeId");
      namesById.put(241, "holdbackDate");
      namesById.put(242, "primaryButtonText");
      namesById.put(243, "selectedItemTitle");
      namesById.put(244, "inTouchMode");
      namesById.put(245, "touch");
      namesById.put(246, "showFeatureTag");
      namesById.put(247, "forgottenPasswordUrl");
      namesById.put(248, "film");
      namesById.put(249, "rotatorBackgroundColor");
      namesById.put(250, "sequence");
      namesById.put(251, "communityDistribution80");
      namesById.put(252, "okButtonText");
      namesById.put(253, "hasOfflineVideo");
      namesById.put(254, "offlineVideoDownloaded");
      namesById.put(255, "showRatingBreakdown");
      namesById.put(256, "announcements");
      namesById.put(257, "hasMultipleSeasons");
      namesById.put(258, "actionName");
      namesById.put(259, "passwordValid");
      namesById.put(260, "userShowRating");
      namesById.put(261, "hasVideoEntry");
      namesById.put(262, "userLanguagePreference");
      namesById.put(263, "drawerLockMode");
      namesById.put(264, "planCurrency");
      namesById.put(265, "running");
      namesById.put(266, "dialog");
      namesById.put(267, "emailValid");
      namesById.put(268, "thumbPortraitCleanUrl");
      namesById.put(269, "communityDistribution70");
      namesById.put(270, "extra");
      namesById.put(271, "videoPreviewImageUrl");
      namesById.put(272, "comingSoonDate");
      namesById.put(273, "subscribe");
      namesById.put(274, "selectedItemSubtitle");
      namesById.put(275, "simulcasting");
      namesById.put(276, "canUpgradeSubscription");
      namesById.put(277, "resolvedRoute");
      namesById.put(278, "openSourceLicenses");
      namesById.put(279, "notConnectedMessage");
      namesById.put(280, "userEmailPreference");
      namesById.put(281, "application");
      namesById.put(282, "trialEndDate");
      namesById.put(283, "communityDistribution60");
      namesById.put(284, "thumbWidescreenUrl");
      namesById.put(285, "playbackPositionObject");
      namesById.put(286, "user");
      namesById.put(287, "canSubmit");
      namesById.put(288, "previewUrl");
      namesById.put(289, "aips");
      namesById.put(290, "focusSeekBar");
      namesById.put(291, "buffering");
      namesById.put(292, "showFillOption");
      namesById.put(293, "streamType");
      namesById.put(294, "id");
      namesById.put(295, "allowGesture");
      namesById.put(296, "videoInstance");
      namesById.put(297, "stillWatching");
      namesById.put(298, "videoShowName");
      namesById.put(299, "adTimeLeft");
      namesById.put(300, "hasNext");
      namesById.put(301, "audioCodec");
      namesById.put(302, "audioChannelCount");
      namesById.put(303, "controlsLocked");
      namesById.put(304, "adLoaded");
      namesById.put(305, "showAdvancedData");
      namesById.put(306, "castingLanguages");
      namesById.put(307, "popupState");
      namesById.put(308, "lastTotalBufferPeriodFormatted");
      namesById.put(309, "loggedIn");
      namesById.put(310, "subtitle");
      namesById.put(311, "lastTotalBufferPeriod");
      namesById.put(312, "adPlaying");
      namesById.put(313, "gestureEnabled");
      namesById.put(314, "multiWindow");
      namesById.put(315, "status");
      namesById.put(316, "totalBufferPeriodHistogram");
      namesById.put(317, "lastKBytesReadEstimateFormatted");
      namesById.put(318, "renderer");
      namesById.put(319, "chapters");
      namesById.put(320, "networkActivityHistogram");
      namesById.put(321, "playAds");
      namesById.put(322, "stageUrl");
      namesById.put(323, "heroImageUrl");
      namesById.put(324, "showSkipChapter");
      namesById.put(325, "videoRequiresMature");
      namesById.put(326, "currentGesture");
      namesById.put(327, "posterUrl");
      namesById.put(328, "gestureSeekDirection");
      namesById.put(329, "casting");
      namesById.put(330, "resizeMode");
      namesById.put(331, "alwaysShowSkipChapter");
      namesById.put(332, "videoCodec");
      namesById.put(333, "hasLanguages");
      namesById.put(334, "hasPrev");
      namesById.put(335, "headIndex");
      namesById.put(336, "connected");
      namesById.put(337, "hasPiP");
      namesById.put(338, "videoResolution");
      namesById.put(339, "connecting");
      namesById.put(340, "levels");
      namesById.put(341, "playedAips");
      namesById.put(342, "videoLanguages");
      namesById.put(343, "currentAdTimeRemaining");
      namesById.put(344, "controls");
      namesById.put(345, "hasVideoLevels");
      namesById.put(346, "deviceName");
      namesById.put(347, "showCreditsSkip");
      namesById.put(348, "estimatedBitrateHistogram");
      namesById.put(349, "pip");
      namesById.put(350, "bufferedPercent");
      namesById.put(351, "lastNetworkActivity");
      namesById.put(352, "currentChapterPointType");
      namesById.put(353, "settings");
      namesById.put(354, "gesturing");
      namesById.put(355, "visible");
      namesById.put(356, "adViewModel");
      namesById.put(357, "preroll");
      namesById.put(358, "videoLevels");
      namesById.put(359, "volume");
      namesById.put(360, "lastKBytesReadEstimate");
      namesById.put(361, "lastBitrateEstimate");
      namesById.put(362, "droppedFrames");
      namesById.put(363, "videoShortCode");
      namesById.put(364, "allowAutoPlay");
      namesById.put(365, "playing");
      namesById.put(366, "position");
      namesById.put(367, "playerState");
      namesById.put(368, "debugMode");
      namesById.put(369, "videoRequiresPremium");
      namesById.put(370, "kBytesReadPeriodHistogram");
      namesById.put(371, "inAdSequence");
      namesById.put(372, "adBuffering");
      namesById.put(373, "allowMeteredConnections");
      namesById.put(374, "showSimpleControls");
      namesById.put(375, "gestureValue");
      namesById.put(376, "adReady");
      namesById.put(377, "playlist");
      namesById.put(378, "videoName");
      namesById.put(379, "languageAvailabilities");
      namesById.put(380, "videoInstances");
      namesById.put(381, "totalFrames");
      namesById.put(382, "playerConfig");
      namesById.put(383, "showPoster");
      namesById.put(384, "parentalLock");
      namesById.put(385, "idle");
      namesById.put(386, "audioLanguage");
      namesById.put(387, "videoFrameRate");
      namesById.put(388, "seeking");
      namesById.put(389, "brightness");
      // This is the last and highest key. Because the keys are put in rising order, each put lands
      // after the existing ones and no earlier entry has to shift.
      namesById.put(390, "lastBitrateEstimateFormatted");
    }
  }
}
