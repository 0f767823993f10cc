/*
 * Resolves layout resource ids and view tags to binding objects for seventeen layouts, and
 * resolves numeric binding-variable ids to names. A caller first turns a root view's tag string
 * into a layout resource id with getLayoutId, which reads LayoutIdLookup. getDataBinder then maps
 * that resource id to a small local constant through LAYOUT_ID_BY_RES_ID, switches on it and
 * checks the tag again before building the matching binding. convertBrIdToString reads the
 * separate BindingNameLookup table of 434 names. All three tables are static and filled by static
 * initializers; the methods shown only read them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of this module to their generated bindings.
 */
public class VideoPlayerDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout ids run from 1 through 17 with no gaps, and none is 0. SparseIntArray.get returns
   * 0 for a key it lacks, and getDataBinder treats any value not above 0 as "not one of these
   * layouts". A new constant must stay positive and unique. It also needs its own put in the
   * static block, a case in the switch of getDataBinder and a tag entry in LayoutIdLookup; without
   * them, lookups for it fall through to null or 0.
   */
  public static final int LAYOUT_CASTING_OVERLAY = 1;
  public static final int LAYOUT_LIST_ITEM_SEARCHING_FOR_DEVICES = 2;
  public static final int LAYOUT_MODAL_VIDEO_ARE_YOU_STILL_WATCHING = 3;
  public static final int LAYOUT_MODAL_VIDEO_MATURE = 4;
  public static final int LAYOUT_MODAL_VIDEO_PARENTAL_LOCK = 5;
  public static final int LAYOUT_MODAL_VIDEO_PLAYER_SETTINGS = 6;
  public static final int LAYOUT_VIDEO_RENDERER_EXOPLAYER = 7;
  public static final int LAYOUT_VIEW_VIDEO_ADVANCED_STATUS = 8;
  public static final int LAYOUT_VIEW_VIDEO_CONTROLS_CAST = 9;
  public static final int LAYOUT_VIEW_VIDEO_CONTROLS_CONTROL_BAR = 10;
  public static final int LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK = 11;
  public static final int LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK_CONTROL_BAR = 12;
  public static final int LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK_TOOLBAR = 13;
  public static final int LAYOUT_VIEW_VIDEO_CONTROLS_TOOLBAR = 14;
  public static final int LAYOUT_VIEW_VIDEO_CONTROLS_TOOLBAR_CAST_MENU_ITEM = 15;
  public static final int LAYOUT_VIEW_VIDEO_CONTROLS_TOUCH = 16;
  public static final int LAYOUT_VIEW_VIDEO_PLAYER = 17;
  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 17
   * matches the 17 puts below, but a SparseIntArray grows past its capacity on its own, so the
   * number only sizes the first allocation. The array is public and mutable, and getDataBinder
   * reads it on every call. An entry put or removed elsewhere therefore changes which layouts that
   * method recognises.
   */
  public static final SparseIntArray LAYOUT_ID_BY_RES_ID = new SparseIntArray(17);
  static {
    // These puts run when the outer class is initialised, so the table is complete before any
    // method of this class can run. For example, R.layout.calneria_casting_overlay maps to 1,
    // which getDataBinder's switch routes to CastingOverlayBinding.
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_casting_overlay, LAYOUT_CASTING_OVERLAY);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_list_item_searching_for_devices, LAYOUT_LIST_ITEM_SEARCHING_FOR_DEVICES);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_modal_video_are_you_still_watching, LAYOUT_MODAL_VIDEO_ARE_YOU_STILL_WATCHING);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_modal_video_mature, LAYOUT_MODAL_VIDEO_MATURE);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_modal_video_parental_lock, LAYOUT_MODAL_VIDEO_PARENTAL_LOCK);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_modal_video_player_settings, LAYOUT_MODAL_VIDEO_PLAYER_SETTINGS);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_video_renderer_exoplayer, LAYOUT_VIDEO_RENDERER_EXOPLAYER);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_advanced_status, LAYOUT_VIEW_VIDEO_ADVANCED_STATUS);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_controls_cast, LAYOUT_VIEW_VIDEO_CONTROLS_CAST);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_controls_control_bar, LAYOUT_VIEW_VIDEO_CONTROLS_CONTROL_BAR);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_controls_leanback, LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_controls_leanback_control_bar, LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK_CONTROL_BAR);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_controls_leanback_toolbar, LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK_TOOLBAR);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_controls_toolbar, LAYOUT_VIEW_VIDEO_CONTROLS_TOOLBAR);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_controls_toolbar_cast_menu_item, LAYOUT_VIEW_VIDEO_CONTROLS_TOOLBAR_CAST_MENU_ITEM);
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_controls_touch, LAYOUT_VIEW_VIDEO_CONTROLS_TOUCH);
    // The last put gives R.layout.calneria_view_video_player the value 17, the highest local id,
    // which matches the last case of the switch.
    LAYOUT_ID_BY_RES_ID.put(R.layout.calneria_view_video_player, LAYOUT_VIEW_VIDEO_PLAYER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the base adapters' mapper. Changes a caller makes
    // to it do not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a binding-variable id in BindingNameLookup.BINDING_NAMES. The first call initialises
   * the nested class, which fills all 434 entries; later calls are plain lookups. Ids 0 through
   * 433 return a name: for example, 0 gives "_all" and 218 gives "name". Any other id, negative or
   * too large, gets null from SparseArray.get rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingNameLookup.BINDING_NAMES.get(localId);
  }

  /**
   * Builds the binding for a single root view. The layoutId argument is an R.layout resource id,
   * not a local constant, and is first mapped through LAYOUT_ID_BY_RES_ID. The method returns null
   * only when that resource id is not one of the 17 here; for a known id it either returns a new
   * binding or throws. For example, R.layout.calneria_view_video_player with a view tagged
   * "layout/calneria_view_video_player_0" gives local id 17, matches the last case and returns a
   * ViewVideoPlayerBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown resource id yields 0, the SparseIntArray default for a missing key, which skips
    // straight to the final return null.
    int localizedLayoutId = LAYOUT_ID_BY_RES_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts can have no tag
      // and still get a plain null result.
      final Object tag = view.getTag();
      // A known layout with a null tag is a hard error rather than a null return, because null is
      // kept for unknown layouts. The RuntimeException is thrown before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form "layout/<layout name>_0".
      // LayoutIdLookup maps these same strings back to resource ids, so both places must change
      // together. The constant comes first in each equals call, so a tag of another type, such as
      // an Integer, fails to match and reaches the throw. Every case ends in a return or a throw,
      // so no case falls through to the next.
      switch(localizedLayoutId) {
        case LAYOUT_CASTING_OVERLAY: {
          // For example, R.layout.calneria_casting_overlay maps to 1 and selects this case. A tag
          // of "layout/calneria_casting_overlay_0" then yields a new CastingOverlayBinding built
          // from the component and the view.
          if ("layout/calneria_casting_overlay_0".equals(tag)) {
            return new CastingOverlayBinding(bindingComponent, view);
          }
          // A view whose layout is known but whose tag names another layout, or ends in a suffix
          // other than _0, ends up here. The message appends the tag's toString so the received
          // value shows in the error.
          throw new IllegalArgumentException("The tag for calneria_casting_overlay is invalid. Received: " + tag);
        }
        case LAYOUT_LIST_ITEM_SEARCHING_FOR_DEVICES: {
          if ("layout/calneria_list_item_searching_for_devices_0".equals(tag)) {
            return new ListItemSearchingForDevicesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_list_item_searching_for_devices is invalid. Received: " + tag);
        }
        case LAYOUT_MODAL_VIDEO_ARE_YOU_STILL_WATCHING: {
          if ("layout/calneria_modal_video_are_you_still_watching_0".equals(tag)) {
            return new ModalVideoAreYouStillWatchingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_modal_video_are_you_still_watching is invalid. Received: " + tag);
        }
        case LAYOUT_MODAL_VIDEO_MATURE: {
          if ("layout/calneria_modal_video_mature_0".equals(tag)) {
            // This layout builds a DialogBinding, a class name that does not follow the layout
            // name as most cases here do.
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_modal_video_mature is invalid. Received: " + tag);
        }
        case LAYOUT_MODAL_VIDEO_PARENTAL_LOCK: {
          if ("layout/calneria_modal_video_parental_lock_0".equals(tag)) {
            return new ModalVideoParentalLockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_modal_video_parental_lock is invalid. Received: " + tag);
        }
        case LAYOUT_MODAL_VIDEO_PLAYER_SETTINGS: {
          if ("layout/calneria_modal_video_player_settings_0".equals(tag)) {
            return new ModalVideoPlayerSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_modal_video_player_settings is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEO_RENDERER_EXOPLAYER: {
          if ("layout/calneria_video_renderer_exoplayer_0".equals(tag)) {
            return new VideoRendererExoplayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_video_renderer_exoplayer is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_ADVANCED_STATUS: {
          if ("layout/calneria_view_video_advanced_status_0".equals(tag)) {
            return new VideoAdvancedStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_advanced_status is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_CONTROLS_CAST: {
          if ("layout/calneria_view_video_controls_cast_0".equals(tag)) {
            return new ViewVideoControlsCastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_cast is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_CONTROLS_CONTROL_BAR: {
          if ("layout/calneria_view_video_controls_control_bar_0".equals(tag)) {
            // This layout and the leanback control bar layout both build a VideoControlsBinding.
            // One binding class thus serves two layouts, each with its own tag string.
            return new VideoControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_control_bar is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK: {
          if ("layout/calneria_view_video_controls_leanback_0".equals(tag)) {
            return new ViewVideoControlsLeanbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_leanback is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK_CONTROL_BAR: {
          if ("layout/calneria_view_video_controls_leanback_control_bar_0".equals(tag)) {
            // This is the same binding class as the control bar case above; only the expected tag
            // string differs. Code given a VideoControlsBinding cannot tell from its class alone
            // which of the two layouts produced it.
            return new VideoControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_leanback_control_bar is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_CONTROLS_LEANBACK_TOOLBAR: {
          if ("layout/calneria_view_video_controls_leanback_toolbar_0".equals(tag)) {
            // The leanback toolbar layout builds a PlayerTitleBinding, while the plain toolbar
            // layout in the next case builds a VideoControlsToolbarBinding. The two toolbar
            // layouts do not share a binding class.
            return new PlayerTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_leanback_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_CONTROLS_TOOLBAR: {
          if ("layout/calneria_view_video_controls_toolbar_0".equals(tag)) {
            return new VideoControlsToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_CONTROLS_TOOLBAR_CAST_MENU_ITEM: {
          if ("layout/calneria_view_video_controls_toolbar_cast_menu_item_0".equals(tag)) {
            return new ViewVideoControlsToolbarCastMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_toolbar_cast_menu_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_CONTROLS_TOUCH: {
          if ("layout/calneria_view_video_controls_touch_0".equals(tag)) {
            return new CalneriaViewVideoControlsTouchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_controls_touch is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_VIDEO_PLAYER: {
          if ("layout/calneria_view_video_player_0".equals(tag)) {
            return new ViewVideoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calneria_view_video_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in LAYOUT_ID_BY_RES_ID. A positive local id that matches
    // no case would also land here, which cannot happen while the table holds only the values 1 to
    // 17.
    return null;
  }

  /**
   * Handles a layout whose root is several views. A null or empty array returns null at once.
   * Otherwise only views[0] is consulted, and for a known layout its tag must be non-null or a
   * RuntimeException is thrown. After that check the method returns null for every layout id,
   * since it has no switch over the 17 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The empty check must come before views[0] is read, because index 0 of an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same mapping as the single-view method; an unknown resource id gives 0 and
    // skips the tag check.
    int localizedLayoutId = LAYOUT_ID_BY_RES_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the views from views[1] onward are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag string into its R.layout resource id, the form getDataBinder expects.
   * Both a null tag and any string missing from LayoutIdLookup return 0, so 0 tells callers the
   * tag belongs to no layout of this mapper. For example, "layout/calneria_modal_video_mature_0"
   * returns R.layout.calneria_modal_video_mature. Passing that id to getDataBinder with the same
   * tag selects the case for local id 4.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here means a null tag never touches the map, so it never triggers initialisation
    // of LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call initialises the nested LayoutIdLookup class, which fills its 17 entries.
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    // The null test must come before unboxing; converting a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key is the exact tag string a case
   * there accepts, and each value is the resource id whose local constant selects that case.
   * Because it is a nested class, its table is built on first use by getLayoutId rather than when
   * the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * A HashMap asked for 17 rounds its table up to 32 buckets. With the default load factor of
     * 0.75 it resizes only past 24 entries, so the 17 puts below never cause a resize.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(17);

    static {
      // Keys are matched with String.equals, so letter case and the _0 suffix must match exactly.
      // A tag such as "layout/calneria_casting_overlay_1" is not found, and getLayoutId returns 0
      // for it.
      LAYOUT_IDS_BY_TAG.put("layout/calneria_casting_overlay_0", R.layout.calneria_casting_overlay);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_list_item_searching_for_devices_0", R.layout.calneria_list_item_searching_for_devices);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_modal_video_are_you_still_watching_0", R.layout.calneria_modal_video_are_you_still_watching);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_modal_video_mature_0", R.layout.calneria_modal_video_mature);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_modal_video_parental_lock_0", R.layout.calneria_modal_video_parental_lock);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_modal_video_player_settings_0", R.layout.calneria_modal_video_player_settings);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_video_renderer_exoplayer_0", R.layout.calneria_video_renderer_exoplayer);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_advanced_status_0", R.layout.calneria_view_video_advanced_status);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_controls_cast_0", R.layout.calneria_view_video_controls_cast);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_controls_control_bar_0", R.layout.calneria_view_video_controls_control_bar);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_controls_leanback_0", R.layout.calneria_view_video_controls_leanback);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_controls_leanback_control_bar_0", R.layout.calneria_view_video_controls_leanback_control_bar);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_controls_leanback_toolbar_0", R.layout.calneria_view_video_controls_leanback_toolbar);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_controls_toolbar_0", R.layout.calneria_view_video_controls_toolbar);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_controls_toolbar_cast_menu_item_0", R.layout.calneria_view_video_controls_toolbar_cast_menu_item);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_controls_touch_0", R.layout.calneria_view_video_controls_touch);
      LAYOUT_IDS_BY_TAG.put("layout/calneria_view_video_player_0", R.layout.calneria_view_video_player);
    }
  }

  /**
   * Maps every binding-variable id this mapper can report to its name, for use by
   * convertBrIdToString. Because it is a nested class, its 434 puts run on the first access to
   * BINDING_NAMES rather than when the outer class loads.
   */
  public static class BindingNameLookup {
    /**
     * The capacity equals the entry count: keys run from 0 through 433 with no gaps or repeats, so
     * the SparseArray holds exactly 434 entries and needs no growth while it is filled. A name
     * added at id 434 or above still works, but makes the array grow.
     */
    public static final SparseArray<String> BINDING_NAMES = new SparseArray<String>(434);

    static {
      // Id 0 holds "_all". Ids are put in ascending order, which suits SparseArray's sorted keys:
      // each put lands at the end, so no earlier entry has to be shifted.
      BINDING_NAMES.put(0, "_all");
      BINDING_NAMES.put(1, "actionName");
      BINDING_NAMES.put(2, "actionUrl");
      BINDING_NAMES.put(3, "active");
      BINDING_NAMES.put(4, "activity");
      BINDING_NAMES.put(5, "adBuffering");
      BINDING_NAMES.put(6, "adLoaded");
      BINDING_NAMES.put(7, "adPlaying");
      BINDING_NAMES.put(8, "adReady");
      BINDING_NAMES.put(9, "adTimeLeft");
      BINDING_NAMES.put(10, "adType");
      BINDING_NAMES.put(11, "adViewModel");
      BINDING_NAMES.put(12, "adapter");
      BINDING_NAMES.put(13, "advertisement");
      BINDING_NAMES.put(14, "aips");
      BINDING_NAMES.put(15, "alert");
      BINDING_NAMES.put(16, "allowAutoPlay");
      BINDING_NAMES.put(17, "allowCancel");
      BINDING_NAMES.put(18, "allowGesture");
      BINDING_NAMES.put(19, "allowMeteredConnections");
      BINDING_NAMES.put(20, "alwaysShowSkipChapter");
      BINDING_NAMES.put(21, "animationDuration");
      BINDING_NAMES.put(22, "announcements");
      BINDING_NAMES.put(23, "appName");
      BINDING_NAMES.put(24, "application");
      BINDING_NAMES.put(25, "audioChannelCount");
      BINDING_NAMES.put(26, "audioCodec");
      BINDING_NAMES.put(27, "audioLanguage");
      BINDING_NAMES.put(28, "available");
      BINDING_NAMES.put(29, "avatarUrl");
      BINDING_NAMES.put(30, "avodComingSoon");
      BINDING_NAMES.put(31, "avodHoldback");
      BINDING_NAMES.put(32, "backgroundColor");
      BINDING_NAMES.put(33, "brightness");
      BINDING_NAMES.put(34, "bufferedPercent");
      BINDING_NAMES.put(35, "buffering");
      BINDING_NAMES.put(36, "canDownloadVideo");
      BINDING_NAMES.put(37, "canReactivate");
      BINDING_NAMES.put(38, "canSubmit");
      BINDING_NAMES.put(39, "canUpgradeSubscription");
      BINDING_NAMES.put(40, "canWatch");
      BINDING_NAMES.put(41, "canWatchOffline");
      BINDING_NAMES.put(42, "cancelText");
      BINDING_NAMES.put(43, "cancelledSubscriptionEndDate");
      BINDING_NAMES.put(44, "casting");
      BINDING_NAMES.put(45, "castingLanguages");
      BINDING_NAMES.put(46, "chapters");
      BINDING_NAMES.put(47, "classification");
      BINDING_NAMES.put(48, "collection");
      BINDING_NAMES.put(49, "comingSoonDate");
      // Ids follow the character order of the names, not the numeric order of their suffixes. That
      // is why "communityDistribution100" has id 51, between the entries ending in 10 and 20.
      BINDING_NAMES.put(50, "communityDistribution10");
      BINDING_NAMES.put(51, "communityDistribution100");
      BINDING_NAMES.put(52, "communityDistribution20");
      BINDING_NAMES.put(53, "communityDistribution30");
      BINDING_NAMES.put(54, "communityDistribution40");
      BINDING_NAMES.put(55, "communityDistribution50");
      BINDING_NAMES.put(56, "communityDistribution60");
      BINDING_NAMES.put(57, "communityDistribution70");
      BINDING_NAMES.put(58, "communityDistribution80");
      BINDING_NAMES.put(59, "communityDistribution90");
      BINDING_NAMES.put(60, "communityRating");
      BINDING_NAMES.put(61, "confirmEmail");
      BINDING_NAMES.put(62, "confirmPassword");
      BINDING_NAMES.put(63, "connected");
      BINDING_NAMES.put(64, "connecting");
      BINDING_NAMES.put(65, "content");
      BINDING_NAMES.put(66, "contextMode");
      BINDING_NAMES.put(67, "controls");
      BINDING_NAMES.put(68, "controlsLocked");
      BINDING_NAMES.put(69, "copyright");
      BINDING_NAMES.put(70, "currentAdTimeRemaining");
      BINDING_NAMES.put(71, "currentChapterPointType");
      BINDING_NAMES.put(72, "currentGesture");
      BINDING_NAMES.put(73, "currentImageBitmap");
      BINDING_NAMES.put(74, "currentImageBitmap2");
      BINDING_NAMES.put(75, "currentIndex");
      BINDING_NAMES.put(76, "currentPlan");
      BINDING_NAMES.put(77, "currentRoute");
      BINDING_NAMES.put(78, "currentlyPlaying");
      BINDING_NAMES.put(79, "currentlyPlayingVideoEntryId");
      BINDING_NAMES.put(80, "data");
      BINDING_NAMES.put(81, "debugMode");
      BINDING_NAMES.put(82, "description");
      BINDING_NAMES.put(83, "deviceName");
      BINDING_NAMES.put(84, "dialog");
      BINDING_NAMES.put(85, "dialogModel");
      BINDING_NAMES.put(86, "didLoadingFail");
      BINDING_NAMES.put(87, "director");
      BINDING_NAMES.put(88, "directors");
      BINDING_NAMES.put(89, "displayName");
      BINDING_NAMES.put(90, "downloadError");
      BINDING_NAMES.put(91, "downloadPercent");
      BINDING_NAMES.put(92, "drawerLockMode");
      BINDING_NAMES.put(93, "droppedFrames");
      BINDING_NAMES.put(94, "duration");
      BINDING_NAMES.put(95, "durationInMinutes");
      BINDING_NAMES.put(96, "durationRemaining");
      BINDING_NAMES.put(97, "durationRemainingInMinutes");
      BINDING_NAMES.put(98, "durationRemainingString");
      BINDING_NAMES.put(99, "email");
      BINDING_NAMES.put(100, "emailMatchValid");
      BINDING_NAMES.put(101, "emailValid");
      BINDING_NAMES.put(102, "empty");
      BINDING_NAMES.put(103, "emptyMessage");
      BINDING_NAMES.put(104, "episode");
      BINDING_NAMES.put(105, "episodeCount");
      BINDING_NAMES.put(106, "episodeNumber");
      BINDING_NAMES.put(107, "episodeSortPreference");
      BINDING_NAMES.put(108, "errorReference");
      BINDING_NAMES.put(109, "estimatedBitrateHistogram");
      BINDING_NAMES.put(110, "expanded");
      BINDING_NAMES.put(111, "expired");
      BINDING_NAMES.put(112, "externalFreeBytes");
      BINDING_NAMES.put(113, "externalFreeFormatted");
      BINDING_NAMES.put(114, "externalTotalBytes");
      BINDING_NAMES.put(115, "externalUsedBytes");
      BINDING_NAMES.put(116, "extra");
      BINDING_NAMES.put(117, "facebookAppId");
      BINDING_NAMES.put(118, "featurePremium");
      BINDING_NAMES.put(119, "film");
      BINDING_NAMES.put(120, "firstName");
      BINDING_NAMES.put(121, "firstUnwatchedVideoEntry");
      BINDING_NAMES.put(122, "firstUnwatchedVideoEntryEpisodeNumber");
      BINDING_NAMES.put(123, "firstUnwatchedVideoEntrySeasonNumber");
      BINDING_NAMES.put(124, "firstUnwatchedVideoEntryShortCode");
      BINDING_NAMES.put(125, "focusSeekBar");
      BINDING_NAMES.put(126, "forgottenPasswordUrl");
      BINDING_NAMES.put(127, "freeBytes");
      BINDING_NAMES.put(128, "freeFormatted");
      BINDING_NAMES.put(129, "genre");
      BINDING_NAMES.put(130, "genres");
      BINDING_NAMES.put(131, "geoblocked");
      BINDING_NAMES.put(132, "gestureEnabled");
      BINDING_NAMES.put(133, "gestureSeekDirection");
      BINDING_NAMES.put(134, "gestureValue");
      BINDING_NAMES.put(135, "gesturing");
      BINDING_NAMES.put(136, "guest");
      BINDING_NAMES.put(137, "guestBar");
      BINDING_NAMES.put(138, "guestCanWatchVideos");
      BINDING_NAMES.put(139, "hardsubbed");
      BINDING_NAMES.put(140, "hasAction");
      BINDING_NAMES.put(141, "hasActiveSubscription");
      BINDING_NAMES.put(142, "hasClickThroughUrl");
      BINDING_NAMES.put(143, "hasCurrentSubscription");
      BINDING_NAMES.put(144, "hasExternalStorage");
      BINDING_NAMES.put(145, "hasGuestLogin");
      BINDING_NAMES.put(146, "hasLanguages");
      BINDING_NAMES.put(147, "hasMultipleSeasons");
      BINDING_NAMES.put(148, "hasNext");
      BINDING_NAMES.put(149, "hasOffline");
      BINDING_NAMES.put(150, "hasOfflineVideo");
      BINDING_NAMES.put(151, "hasPiP");
      BINDING_NAMES.put(152, "hasPlans");
      BINDING_NAMES.put(153, "hasPrev");
      BINDING_NAMES.put(154, "hasTrailer");
      BINDING_NAMES.put(155, "hasUserData");
      BINDING_NAMES.put(156, "hasVideoEntry");
      BINDING_NAMES.put(157, "hasVideoLevels");
      BINDING_NAMES.put(158, "hasWelcomeSlice");
      BINDING_NAMES.put(159, "headIndex");
      BINDING_NAMES.put(160, "heroImageUrl");
      BINDING_NAMES.put(161, "holdbackDate");
      BINDING_NAMES.put(162, "id");
      BINDING_NAMES.put(163, "idle");
      BINDING_NAMES.put(164, "image");
      BINDING_NAMES.put(165, "imageCarouselDelegate");
      BINDING_NAMES.put(166, "imageHeightToWidthRatio");
      BINDING_NAMES.put(167, "imageName");
      BINDING_NAMES.put(168, "imageSwitcher");
      BINDING_NAMES.put(169, "imageSwitcherEnabled");
      BINDING_NAMES.put(170, "imageUrl");
      BINDING_NAMES.put(171, "inAdSequence");
      BINDING_NAMES.put(172, "inContextMode");
      BINDING_NAMES.put(173, "inMyQueue");
      BINDING_NAMES.put(174, "inShowScope");
      BINDING_NAMES.put(175, "inTouchMode");
      BINDING_NAMES.put(176, "interpolator");
      BINDING_NAMES.put(177, "isExpanded");
      BINDING_NAMES.put(178, "itemChecked");
      BINDING_NAMES.put(179, "itemCount");
      BINDING_NAMES.put(180, "kBytesReadPeriodHistogram");
      BINDING_NAMES.put(181, "keyColor");
      BINDING_NAMES.put(182, "language");
      BINDING_NAMES.put(183, "languageAvailabilities");
      BINDING_NAMES.put(184, "languages");
      BINDING_NAMES.put(185, "lapsedSubscriber");
      BINDING_NAMES.put(186, "largeImageUrl");
      BINDING_NAMES.put(187, "largePortraitCleanUrl");
      BINDING_NAMES.put(188, "largePortraitUrl");
      BINDING_NAMES.put(189, "largeStageUrl");
      BINDING_NAMES.put(190, "largeWidescreenUrl");
      BINDING_NAMES.put(191, "lastBitrateEstimate");
      BINDING_NAMES.put(192, "lastBitrateEstimateFormatted");
      BINDING_NAMES.put(193, "lastKBytesReadEstimate");
      BINDING_NAMES.put(194, "lastKBytesReadEstimateFormatted");
      BINDING_NAMES.put(195, "lastName");
      BINDING_NAMES.put(196, "lastNetworkActivity");
      BINDING_NAMES.put(197, "lastTotalBufferPeriod");
      BINDING_NAMES.put(198, "lastTotalBufferPeriodFormatted");
      BINDING_NAMES.put(199, "layoutManager");
      BINDING_NAMES.put(200, "length");
      BINDING_NAMES.put(201, "levels");
      BINDING_NAMES.put(202, "list");
      BINDING_NAMES.put(203, "loaded");
      BINDING_NAMES.put(204, "loading");
      BINDING_NAMES.put(205, "loadingFailed");
      BINDING_NAMES.put(206, "loggedIn");
      BINDING_NAMES.put(207, "loginForm");
      BINDING_NAMES.put(208, "main");
      BINDING_NAMES.put(209, "mature");
      BINDING_NAMES.put(210, "menu");
      BINDING_NAMES.put(211, "menuItem");
      BINDING_NAMES.put(212, "message");
      BINDING_NAMES.put(213, "model");
      BINDING_NAMES.put(214, "movie");
      BINDING_NAMES.put(215, "multiWindow");
      BINDING_NAMES.put(216, "myShow");
      BINDING_NAMES.put(217, "myShows");
      BINDING_NAMES.put(218, "name");
      BINDING_NAMES.put(219, "networkActivityHistogram");
      BINDING_NAMES.put(220, "neutralText");
      BINDING_NAMES.put(221, "newestFirst");
      BINDING_NAMES.put(222, "nextBillingDate");
      BINDING_NAMES.put(223, "notConnected");
      BINDING_NAMES.put(224, "notConnectedMessage");
      BINDING_NAMES.put(225, "offlinePreference");
      BINDING_NAMES.put(226, "offlineShow");
      BINDING_NAMES.put(227, "offlineStorage");
      BINDING_NAMES.put(228, "offlineVideo");
      BINDING_NAMES.put(229, "offlineVideoDownloadError");
      BINDING_NAMES.put(230, "offlineVideoDownloadPercent");
      BINDING_NAMES.put(231, "offlineVideoDownloaded");
      BINDING_NAMES.put(232, "offlineVideoId");
      BINDING_NAMES.put(233, "offlineVideoPlaying");
      BINDING_NAMES.put(234, "okButtonText");
      BINDING_NAMES.put(235, "okText");
      BINDING_NAMES.put(236, "onItemClickListener");
      BINDING_NAMES.put(237, "onLoginSuccessfulCallback");
      BINDING_NAMES.put(238, "openSourceLicenses");
      BINDING_NAMES.put(239, "pageView");
      BINDING_NAMES.put(240, "paidThroughDate");
      BINDING_NAMES.put(241, "panelState");
      BINDING_NAMES.put(242, "parentalLock");
      BINDING_NAMES.put(243, "password");
      BINDING_NAMES.put(244, "passwordLengthValid");
      BINDING_NAMES.put(245, "passwordMatchValid");
      BINDING_NAMES.put(246, "passwordValid");
      BINDING_NAMES.put(247, "pendingCancelledSubscriber");
      BINDING_NAMES.put(248, "pin");
      BINDING_NAMES.put(249, "pip");
      BINDING_NAMES.put(250, "plan");
      BINDING_NAMES.put(251, "planCurrency");
      BINDING_NAMES.put(252, "planId");
      BINDING_NAMES.put(253, "plans");
      BINDING_NAMES.put(254, "plansList");
      BINDING_NAMES.put(255, "playAds");
      BINDING_NAMES.put(256, "playbackPercent");
      BINDING_NAMES.put(257, "playbackPosition");
      BINDING_NAMES.put(258, "playbackPositionObject");
      BINDING_NAMES.put(259, "playedAips");
      BINDING_NAMES.put(260, "playerConfig");
      BINDING_NAMES.put(261, "playerState");
      BINDING_NAMES.put(262, "playing");
      BINDING_NAMES.put(263, "playlist");
      BINDING_NAMES.put(264, "playlistVideoEntry");
      BINDING_NAMES.put(265, "popupState");
      BINDING_NAMES.put(266, "portraitImageUrl");
      BINDING_NAMES.put(267, "portraitNormalLargeUrl");
      BINDING_NAMES.put(268, "portraitNormalSmallUrl");
      BINDING_NAMES.put(269, "position");
      BINDING_NAMES.put(270, "posterUrl");
      BINDING_NAMES.put(271, "preferredHeight");
      BINDING_NAMES.put(272, "premium");
      BINDING_NAMES.put(273, "preroll");
      BINDING_NAMES.put(274, "previewUrl");
      BINDING_NAMES.put(275, "price");
      BINDING_NAMES.put(276, "primaryButtonText");
      BINDING_NAMES.put(277, "processing");
      BINDING_NAMES.put(278, "rackBackgroundColor");
      BINDING_NAMES.put(279, "rating");
      BINDING_NAMES.put(280, "ratingColor");
      BINDING_NAMES.put(281, "ratingDistributions");
      BINDING_NAMES.put(282, "reactivation");
      BINDING_NAMES.put(283, "recycledViewPool");
      BINDING_NAMES.put(284, "reference");
      BINDING_NAMES.put(285, "renderer");
      BINDING_NAMES.put(286, "requiresPremium");
      BINDING_NAMES.put(287, "resizeMode");
      BINDING_NAMES.put(288, "resolvedRoute");
      BINDING_NAMES.put(289, "rotator");
      BINDING_NAMES.put(290, "rotatorBackgroundColor");
      BINDING_NAMES.put(291, "rotatorItems");
      BINDING_NAMES.put(292, "routeName");
      BINDING_NAMES.put(293, "routeUrl");
      BINDING_NAMES.put(294, "router");
      BINDING_NAMES.put(295, "running");
      // The name "sSLError" is stored exactly as written, with its lower-case first letter, and
      // convertBrIdToString returns it unchanged for id 296.
      BINDING_NAMES.put(296, "sSLError");
      BINDING_NAMES.put(297, "saving");
      BINDING_NAMES.put(298, "season");
      BINDING_NAMES.put(299, "seasonName");
      BINDING_NAMES.put(300, "seasonNumber");
      BINDING_NAMES.put(301, "seasons");
      BINDING_NAMES.put(302, "secondaryButtonText");
      BINDING_NAMES.put(303, "section");
      BINDING_NAMES.put(304, "seeking");
      BINDING_NAMES.put(305, "selected");
      BINDING_NAMES.put(306, "selectedIndex");
      BINDING_NAMES.put(307, "selectedItemSubtitle");
      BINDING_NAMES.put(308, "selectedItemTitle");
      BINDING_NAMES.put(309, "sequence");
      BINDING_NAMES.put(310, "settings");
      BINDING_NAMES.put(311, "shelf");
      BINDING_NAMES.put(312, "shelfBackgroundColor");
      BINDING_NAMES.put(313, "shelfHeight");
      BINDING_NAMES.put(314, "shelfSection");
      BINDING_NAMES.put(315, "shortSynopsis");
      BINDING_NAMES.put(316, "shortcode");
      BINDING_NAMES.put(317, "show");
      BINDING_NAMES.put(318, "showAdvancedData");
      BINDING_NAMES.put(319, "showCount");
      BINDING_NAMES.put(320, "showCreditsSkip");
      BINDING_NAMES.put(321, "showDescription");
      BINDING_NAMES.put(322, "showEmailMailingList");
      BINDING_NAMES.put(323, "showFeatureTag");
      BINDING_NAMES.put(324, "showFillOption");
      BINDING_NAMES.put(325, "showId");
      BINDING_NAMES.put(326, "showLoader");
      BINDING_NAMES.put(327, "showLoadingView");
      BINDING_NAMES.put(328, "showMenu");
      BINDING_NAMES.put(329, "showOkButton");
      BINDING_NAMES.put(330, "showPortraitImageUrl");
      BINDING_NAMES.put(331, "showPoster");
      BINDING_NAMES.put(332, "showRatingBreakdown");
      BINDING_NAMES.put(333, "showRatings");
      BINDING_NAMES.put(334, "showShowType");
      BINDING_NAMES.put(335, "showSignup");
      BINDING_NAMES.put(336, "showSimpleControls");
      BINDING_NAMES.put(337, "showSkipChapter");
      BINDING_NAMES.put(338, "showTitle");
      BINDING_NAMES.put(339, "showType");
      BINDING_NAMES.put(340, "signup");
      BINDING_NAMES.put(341, "simulcastHoldback");
      BINDING_NAMES.put(342, "simulcasting");
      BINDING_NAMES.put(343, "slideOffset");
      BINDING_NAMES.put(344, "slidePanel");
      BINDING_NAMES.put(345, "slug");
      BINDING_NAMES.put(346, "smartPlaylistVideoEntryId");
      BINDING_NAMES.put(347, "span");
      BINDING_NAMES.put(348, "speed");
      BINDING_NAMES.put(349, "stageUrl");
      BINDING_NAMES.put(350, "startedWatching");
      BINDING_NAMES.put(351, "state");
      BINDING_NAMES.put(352, "status");
      BINDING_NAMES.put(353, "stillWatching");
      BINDING_NAMES.put(354, "streamType");
      BINDING_NAMES.put(355, "submitting");
      BINDING_NAMES.put(356, "subscribe");
      BINDING_NAMES.put(357, "subscribeEmailMailingList");
      BINDING_NAMES.put(358, "subscription");
      BINDING_NAMES.put(359, "subscriptionFee");
      BINDING_NAMES.put(360, "subtitle");
      BINDING_NAMES.put(361, "suggestedItemHeight");
      BINDING_NAMES.put(362, "suggestedItemWidth");
      BINDING_NAMES.put(363, "svodComingSoon");
      BINDING_NAMES.put(364, "synopsis");
      // "tVShow" at id 365 and "tvShow" at id 385 are separate entries; lookups are by id only, so
      // each id returns its own spelling.
      BINDING_NAMES.put(365, "tVShow");
      BINDING_NAMES.put(366, "tabHeight");
      BINDING_NAMES.put(367, "taggedIndex");
      BINDING_NAMES.put(368, "tagline");
      BINDING_NAMES.put(369, "textColor");
      BINDING_NAMES.put(370, "thumbPortraitCleanUrl");
      BINDING_NAMES.put(371, "thumbPortraitUrl");
      BINDING_NAMES.put(372, "thumbStageUrl");
      BINDING_NAMES.put(373, "thumbWidescreenUrl");
      BINDING_NAMES.put(374, "timeUnitUntilAvailable");
      BINDING_NAMES.put(375, "timeUntilAvailable");
      BINDING_NAMES.put(376, "title");
      BINDING_NAMES.put(377, "totalBufferPeriodHistogram");
      BINDING_NAMES.put(378, "totalBytes");
      BINDING_NAMES.put(379, "totalFrames");
      BINDING_NAMES.put(380, "touch");
      BINDING_NAMES.put(381, "trailer");
      BINDING_NAMES.put(382, "trialEndDate");
      BINDING_NAMES.put(383, "trialLength");
      BINDING_NAMES.put(384, "trialPeriod");
      BINDING_NAMES.put(385, "tvShow");
      BINDING_NAMES.put(386, "url");
      BINDING_NAMES.put(387, "useExternalStorage");
      BINDING_NAMES.put(388, "useOfflineOnly");
      BINDING_NAMES.put(389, "usedBytes");
      BINDING_NAMES.put(390, "user");
      BINDING_NAMES.put(391, "userChangeEmail");
      BINDING_NAMES.put(392, "userChangeMature");
      BINDING_NAMES.put(393, "userChangeName");
      BINDING_NAMES.put(394, "userChangePassword");
      BINDING_NAMES.put(395, "userEmailPreference");
      BINDING_NAMES.put(396, "userGuest");
      BINDING_NAMES.put(397, "userLanguagePreference");
      BINDING_NAMES.put(398, "userRating");
      BINDING_NAMES.put(399, "userShowRating");
      BINDING_NAMES.put(400, "videoAudio");
      BINDING_NAMES.put(401, "videoCodec");
      BINDING_NAMES.put(402, "videoCount");
      BINDING_NAMES.put(403, "videoDownloaded");
      BINDING_NAMES.put(404, "videoEntry");
      BINDING_NAMES.put(405, "videoEntryId");
      BINDING_NAMES.put(406, "videoEntryType");
      BINDING_NAMES.put(407, "videoEntryTypeId");
      BINDING_NAMES.put(408, "videoFrameRate");
      BINDING_NAMES.put(409, "videoId");
      BINDING_NAMES.put(410, "videoInstance");
      BINDING_NAMES.put(411, "videoInstances");
      BINDING_NAMES.put(412, "videoLanguages");
      BINDING_NAMES.put(413, "videoLevels");
      BINDING_NAMES.put(414, "videoName");
      BINDING_NAMES.put(415, "videoPreviewImageUrl");
      BINDING_NAMES.put(416, "videoQuality");
      BINDING_NAMES.put(417, "videoRequiresMature");
      BINDING_NAMES.put(418, "videoRequiresPremium");
      BINDING_NAMES.put(419, "videoResolution");
      BINDING_NAMES.put(420, "videoShortCode");
      BINDING_NAMES.put(421, "videoShowName");
      BINDING_NAMES.put(422, "videosDownloadingCount");
      BINDING_NAMES.put(423, "visible");
      BINDING_NAMES.put(424, "visibleItemCount");
      BINDING_NAMES.put(425, "volume");
      BINDING_NAMES.put(426, "watched");
      BINDING_NAMES.put(427, "webViewModel");
      BINDING_NAMES.put(428, "widescreenAltLargeUrl");
      BINDING_NAMES.put(429, "widescreenAltSmallUrl");
      BINDING_NAMES.put(430, "widescreenArtworkClean");
      BINDING_NAMES.put(431, "widescreenArtworkNormal");
      BINDING_NAMES.put(432, "year");
      // Id 433 is the highest key, so convertBrIdToString(434) finds no entry and returns null.
      BINDING_NAMES.put(433, "zid");
    }
  }
}
