/*
 * Maps data binding layout ids, layout tags and binding property ids for one modal layout so the
 * data binding library can create its binding class. A binding request goes from a layout resource
 * id through layoutIds to a local constant, and the root view's tag must then match the expected
 * layout tag before UservoiceModalBindingImpl is built; unknown layouts return null. getLayoutId
 * works in the reverse direction, from tag to resource id, and convertBrIdToString turns numeric
 * property ids into their names. collectDependencies supplies two further mappers, and the two
 * nested holder classes keep their lookup tables in static state that is built on first use.
 */
package com.calneria.uservoice;

import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.R;
import unnamed.UservoiceModalBindingImpl;

/**
 * Lookups here signal no match with null or 0 rather than throwing, except when a view of a known
 * layout has a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
  /**
   * Must stay above zero: SparseIntArray.get returns 0 for a missing key, and both getDataBinder
   * methods treat only values above 0 as known layouts.
   */
  public static final int LAYOUT_MODALUSERVOICE = 1;

  /**
   * Maps a layout resource id to a local constant and holds one entry, for the modal layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it.
    layoutIds.put(R.layout.calneria_modal_uservoice, LAYOUT_MODALUSERVOICE);
  }

  /**
   * Returns the binding for a single-root view. For example, layoutId
   * R.layout.calneria_modal_uservoice gives 1, and a view tagged
   * "layout/calneria_modal_uservoice_0" then yields a new UservoiceModalBindingImpl; any other
   * layoutId gives 0 from layoutIds, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, so views of other layouts need no tag at all.
      final Object tag = view.getTag();
      // A known layout with an untagged view is treated as an error rather than a miss, so the
      // caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_MODALUSERVOICE: {
          // This string must match the key in LayoutPathIds exactly, or getLayoutId and this
          // method would disagree about the same layout.
          if ("layout/calneria_modal_uservoice_0".equals(tag)) {
            return new UservoiceModalBindingImpl(component, view);
          }
          // A wrong tag on a known layout throws, so this case never falls through to the null
          // return below.
          throw new IllegalArgumentException("The tag for calneria_modal_uservoice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that have no entry in layoutIds.
    return null;
  }

  /**
   * Handles layouts bound from several root views. A null or empty array returns null before any
   * lookup, and for a known layout only the first view's tag is checked; views after the first are
   * never inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch on the layout here, so every input that passes the tag check returns
    // null, the modal layout included.
    return null;
  }

  /**
   * Turns a layout tag back into its resource id. A null tag gives 0,
   * "layout/calneria_modal_uservoice_0" gives R.layout.calneria_modal_uservoice, and any other tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initialises LayoutPathIds and builds its map. The
    // Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags.
    Integer tmpVal = LayoutPathIds.idsByPath.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id. For example, 0 gives "_all" and 235 gives
   * "router", while an id with no entry, such as 295 or any negative value, gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Touching IdNames here triggers the build of its table, so the first lookup pays the cost of
    // filling every entry.
    String tmpVal = IdNames.namesById.get(id);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on: the base adapters mapper from the data binding library
   * and CalneriaDataBinderMapper. Each call builds a new list and new instances, and the initial
   * capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new unnamed.CalneriaDataBinderMapper());
    return result;
  }

  /**
   * Holder for the tag-to-id map. Java runs its static block only when the class is first used,
   * which here is the first getLayoutId call with a non-null tag.
   */
  private static class LayoutPathIds {
    public static final HashMap<String, Integer> idsByPath = new HashMap<String, Integer>(1);
    static {
      // The key is the same tag string that getDataBinder checks, and the value is the same
      // resource id that layoutIds uses as its key, so a tag found here leads back to the modal
      // binding.
      idsByPath.put("layout/calneria_modal_uservoice_0", R.layout.calneria_modal_uservoice);
    }
  }

  /**
   * Holder for the property name table, built by the same class initialisation rule on the first
   * convertBrIdToString call.
   */
  private static class IdNames {
    /**
     * The capacity of 296 only sizes the array up front. Entries run without gaps from 0 through
     * 294, so a lookup returns null only for ids outside that range.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(296);
    static {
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
      namesById.put(288, "feedback");
      namesById.put(289, "showName");
      namesById.put(290, "showShowSuggestionOption");
      namesById.put(291, "messageValid");
      namesById.put(292, "showSuggestion");
      namesById.put(293, "sendDeviceInfo");
      namesById.put(294, "showSendDeviceInfoOption");
    }
  }
}
