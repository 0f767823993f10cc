/*
 * Maps layout resource ids and view tags to binding classes for the one layout this module binds,
 * and turns binding property ids into names. getDataBinder converts the resource id to a local
 * index through LAYOUT_INDEXES. It then checks the root view's tag and builds
 * CalneriaModalUservoiceBindingImpl only when the tag is that layout's expected tag. getLayoutId
 * runs the reverse lookup, from tag to resource id, through LayoutIdLookup. convertBrIdToString
 * reads PropertyNames, and collectDependencies returns two further mappers. The three static
 * tables are filled in static initializers and only read afterwards.
 */
package unnamed;

import androidx.databinding.DataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * mapping methods treat 0 as a layout this mapper does not know.
   */
  public final static int LAYOUT_CALNERIA_MODAL_USERVOICE = 1;
  /**
   * This is only the table's initial capacity. A new layout needs a put below and a matching case
   * in getDataBinder.
   */
  private static final int LAYOUT_COUNT = 1;
  /**
   * Keyed by the R.layout resource id, holding the local index that the switch in getDataBinder
   * branches on.
   */
  public static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(LAYOUT_COUNT);

  static {
    LAYOUT_INDEXES.put(R.layout.calneria_modal_uservoice, LAYOUT_CALNERIA_MODAL_USERVOICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // For example, the registered layout id yields 1 and goes on to the tag check, while any other
    // id yields 0 and falls through to the null return.
    int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Views of a known layout must carry a tag, so a missing tag throws instead of returning
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CALNERIA_MODAL_USERVOICE: {
          // The expected tag is the same string LayoutIdLookup uses as its key, so getLayoutId and
          // this check agree on one tag per layout.
          if ("layout/calneria_modal_uservoice_0".equals(tag)) {
            return new CalneriaModalUservoiceBindingImpl(mComponent, view);
          }
          // A known layout whose root tag differs is reported with the received tag instead of
          // being skipped.
          throw new IllegalArgumentException("The tag for calneria_modal_uservoice is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent mComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only when the layout id is registered.
    int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, the result is null for every layout id, including the registered
    // one.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/calneria_modal_uservoice_0" gives R.layout.calneria_modal_uservoice;
    // any other tag gives a null lookup, returned as 0, and unboxing happens only after that null
    // check.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new CoreDataBinderMapper());
    result.add(new CalneriaDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for an id that has no entry, such as 337 or a negative id, and
    // that null is returned as is.
    String tmpVal = PropertyNames.names.get(id);
    return tmpVal;
  }

  /**
   * Reverse table from a view tag to its layout resource id, used by getLayoutId.
   */
  public static class LayoutIdLookup {

    /**
     * The only key is the tag string that getDataBinder also compares against.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/calneria_modal_uservoice_0", R.layout.calneria_modal_uservoice);
    }
  }

  /**
   * Table from binding property id to property name, read by convertBrIdToString.
   */
  public static class PropertyNames {

    /**
     * The capacity 337 matches the ids 0 through 336 filled in below; it is only an initial size,
     * because SparseArray grows.
     */
    public static final SparseArray<String> names = new SparseArray<String>(337);

    static {
      // Ids run densely from 0, and the names are listed in code-point order. Id 0 holds "_all".
      PropertyNames.names.put(0, "_all");
      PropertyNames.names.put(1, "actionName");
      PropertyNames.names.put(2, "actionUrl");
      PropertyNames.names.put(3, "active");
      PropertyNames.names.put(4, "activity");
      PropertyNames.names.put(5, "adType");
      PropertyNames.names.put(6, "adapter");
      PropertyNames.names.put(7, "advertisement");
      PropertyNames.names.put(8, "alert");
      PropertyNames.names.put(9, "allowCancel");
      PropertyNames.names.put(10, "animationDuration");
      PropertyNames.names.put(11, "announcements");
      PropertyNames.names.put(12, "appName");
      PropertyNames.names.put(13, "application");
      PropertyNames.names.put(14, "available");
      PropertyNames.names.put(15, "avatarUrl");
      PropertyNames.names.put(16, "avodComingSoon");
      PropertyNames.names.put(17, "avodHoldback");
      PropertyNames.names.put(18, "backgroundColor");
      PropertyNames.names.put(19, "canDownloadVideo");
      PropertyNames.names.put(20, "canReactivate");
      PropertyNames.names.put(21, "canSubmit");
      PropertyNames.names.put(22, "canUpgradeSubscription");
      PropertyNames.names.put(23, "canWatch");
      PropertyNames.names.put(24, "canWatchOffline");
      PropertyNames.names.put(25, "cancelText");
      PropertyNames.names.put(26, "cancelledSubscriptionEndDate");
      PropertyNames.names.put(27, "classification");
      PropertyNames.names.put(28, "collection");
      PropertyNames.names.put(29, "comingSoonDate");
      // Code-point order puts communityDistribution100 (id 31) right after communityDistribution10
      // (id 30) and before communityDistribution20 (id 32).
      PropertyNames.names.put(30, "communityDistribution10");
      PropertyNames.names.put(31, "communityDistribution100");
      PropertyNames.names.put(32, "communityDistribution20");
      PropertyNames.names.put(33, "communityDistribution30");
      PropertyNames.names.put(34, "communityDistribution40");
      PropertyNames.names.put(35, "communityDistribution50");
      PropertyNames.names.put(36, "communityDistribution60");
      PropertyNames.names.put(37, "communityDistribution70");
      PropertyNames.names.put(38, "communityDistribution80");
      PropertyNames.names.put(39, "communityDistribution90");
      PropertyNames.names.put(40, "communityRating");
      PropertyNames.names.put(41, "confirmEmail");
      PropertyNames.names.put(42, "confirmPassword");
      PropertyNames.names.put(43, "connected");
      PropertyNames.names.put(44, "content");
      PropertyNames.names.put(45, "contextMode");
      PropertyNames.names.put(46, "copyright");
      PropertyNames.names.put(47, "currentImageBitmap");
      PropertyNames.names.put(48, "currentImageBitmap2");
      PropertyNames.names.put(49, "currentIndex");
      PropertyNames.names.put(50, "currentPlan");
      PropertyNames.names.put(51, "currentRoute");
      PropertyNames.names.put(52, "currentlyPlaying");
      PropertyNames.names.put(53, "currentlyPlayingVideoEntryId");
      PropertyNames.names.put(54, "data");
      PropertyNames.names.put(55, "description");
      PropertyNames.names.put(56, "dialog");
      PropertyNames.names.put(57, "dialogModel");
      PropertyNames.names.put(58, "didLoadingFail");
      PropertyNames.names.put(59, "director");
      PropertyNames.names.put(60, "directors");
      PropertyNames.names.put(61, "displayName");
      PropertyNames.names.put(62, "downloadError");
      PropertyNames.names.put(63, "downloadPercent");
      PropertyNames.names.put(64, "drawerLockMode");
      PropertyNames.names.put(65, "duration");
      PropertyNames.names.put(66, "durationInMinutes");
      PropertyNames.names.put(67, "durationRemaining");
      PropertyNames.names.put(68, "durationRemainingInMinutes");
      PropertyNames.names.put(69, "durationRemainingString");
      PropertyNames.names.put(70, "email");
      PropertyNames.names.put(71, "emailMatchValid");
      PropertyNames.names.put(72, "emailValid");
      PropertyNames.names.put(73, "empty");
      PropertyNames.names.put(74, "emptyMessage");
      PropertyNames.names.put(75, "episode");
      PropertyNames.names.put(76, "episodeCount");
      PropertyNames.names.put(77, "episodeNumber");
      PropertyNames.names.put(78, "episodeSortPreference");
      PropertyNames.names.put(79, "errorReference");
      PropertyNames.names.put(80, "expanded");
      PropertyNames.names.put(81, "expired");
      PropertyNames.names.put(82, "externalFreeBytes");
      PropertyNames.names.put(83, "externalFreeFormatted");
      PropertyNames.names.put(84, "externalTotalBytes");
      PropertyNames.names.put(85, "externalUsedBytes");
      PropertyNames.names.put(86, "extra");
      PropertyNames.names.put(87, "facebookAppId");
      PropertyNames.names.put(88, "featurePremium");
      PropertyNames.names.put(89, "feedback");
      PropertyNames.names.put(90, "film");
      PropertyNames.names.put(91, "firstName");
      PropertyNames.names.put(92, "firstUnwatchedVideoEntry");
      PropertyNames.names.put(93, "firstUnwatchedVideoEntryEpisodeNumber");
      PropertyNames.names.put(94, "firstUnwatchedVideoEntrySeasonNumber");
      PropertyNames.names.put(95, "firstUnwatchedVideoEntryShortCode");
      PropertyNames.names.put(96, "forgottenPasswordUrl");
      PropertyNames.names.put(97, "freeBytes");
      PropertyNames.names.put(98, "freeFormatted");
      PropertyNames.names.put(99, "genre");
      PropertyNames.names.put(100, "genres");
      PropertyNames.names.put(101, "geoblocked");
      PropertyNames.names.put(102, "guest");
      PropertyNames.names.put(103, "guestBar");
      PropertyNames.names.put(104, "guestCanWatchVideos");
      PropertyNames.names.put(105, "hardsubbed");
      PropertyNames.names.put(106, "hasAction");
      PropertyNames.names.put(107, "hasActiveSubscription");
      PropertyNames.names.put(108, "hasCurrentSubscription");
      PropertyNames.names.put(109, "hasExternalStorage");
      PropertyNames.names.put(110, "hasGuestLogin");
      PropertyNames.names.put(111, "hasMultipleSeasons");
      PropertyNames.names.put(112, "hasOffline");
      PropertyNames.names.put(113, "hasOfflineVideo");
      PropertyNames.names.put(114, "hasPlans");
      PropertyNames.names.put(115, "hasTrailer");
      PropertyNames.names.put(116, "hasUserData");
      PropertyNames.names.put(117, "hasVideoEntry");
      PropertyNames.names.put(118, "hasWelcomeSlice");
      PropertyNames.names.put(119, "holdbackDate");
      PropertyNames.names.put(120, "image");
      PropertyNames.names.put(121, "imageCarouselDelegate");
      PropertyNames.names.put(122, "imageHeightToWidthRatio");
      PropertyNames.names.put(123, "imageName");
      PropertyNames.names.put(124, "imageSwitcher");
      PropertyNames.names.put(125, "imageSwitcherEnabled");
      PropertyNames.names.put(126, "imageUrl");
      PropertyNames.names.put(127, "inContextMode");
      PropertyNames.names.put(128, "inMyQueue");
      PropertyNames.names.put(129, "inShowScope");
      PropertyNames.names.put(130, "inTouchMode");
      PropertyNames.names.put(131, "interpolator");
      PropertyNames.names.put(132, "isExpanded");
      PropertyNames.names.put(133, "itemChecked");
      PropertyNames.names.put(134, "itemCount");
      PropertyNames.names.put(135, "keyColor");
      PropertyNames.names.put(136, "language");
      PropertyNames.names.put(137, "languages");
      PropertyNames.names.put(138, "lapsedSubscriber");
      PropertyNames.names.put(139, "largeImageUrl");
      PropertyNames.names.put(140, "largePortraitCleanUrl");
      PropertyNames.names.put(141, "largePortraitUrl");
      PropertyNames.names.put(142, "largeStageUrl");
      PropertyNames.names.put(143, "largeWidescreenUrl");
      PropertyNames.names.put(144, "lastName");
      PropertyNames.names.put(145, "layoutManager");
      PropertyNames.names.put(146, "length");
      PropertyNames.names.put(147, "list");
      PropertyNames.names.put(148, "loaded");
      PropertyNames.names.put(149, "loading");
      PropertyNames.names.put(150, "loadingFailed");
      PropertyNames.names.put(151, "loggedIn");
      PropertyNames.names.put(152, "loginForm");
      PropertyNames.names.put(153, "main");
      PropertyNames.names.put(154, "mature");
      PropertyNames.names.put(155, "menu");
      PropertyNames.names.put(156, "menuItem");
      PropertyNames.names.put(157, "message");
      PropertyNames.names.put(158, "messageValid");
      PropertyNames.names.put(159, "metadata");
      PropertyNames.names.put(160, "model");
      PropertyNames.names.put(161, "movie");
      PropertyNames.names.put(162, "myShow");
      PropertyNames.names.put(163, "myShows");
      PropertyNames.names.put(164, "name");
      PropertyNames.names.put(165, "neutralText");
      PropertyNames.names.put(166, "newestFirst");
      PropertyNames.names.put(167, "nextBillingDate");
      PropertyNames.names.put(168, "notConnected");
      PropertyNames.names.put(169, "notConnectedMessage");
      PropertyNames.names.put(170, "offlinePreference");
      PropertyNames.names.put(171, "offlineShow");
      PropertyNames.names.put(172, "offlineStorage");
      PropertyNames.names.put(173, "offlineVideo");
      PropertyNames.names.put(174, "offlineVideoDownloadError");
      PropertyNames.names.put(175, "offlineVideoDownloadPercent");
      PropertyNames.names.put(176, "offlineVideoDownloaded");
      PropertyNames.names.put(177, "offlineVideoId");
      PropertyNames.names.put(178, "okButtonText");
      PropertyNames.names.put(179, "okText");
      PropertyNames.names.put(180, "onItemClickListener");
      PropertyNames.names.put(181, "onLoginSuccessfulCallback");
      PropertyNames.names.put(182, "openSourceLicenses");
      PropertyNames.names.put(183, "pageView");
      PropertyNames.names.put(184, "paidThroughDate");
      PropertyNames.names.put(185, "panelState");
      PropertyNames.names.put(186, "password");
      PropertyNames.names.put(187, "passwordLengthValid");
      PropertyNames.names.put(188, "passwordMatchValid");
      PropertyNames.names.put(189, "passwordValid");
      PropertyNames.names.put(190, "pendingCancelledSubscriber");
      PropertyNames.names.put(191, "pin");
      PropertyNames.names.put(192, "plan");
      PropertyNames.names.put(193, "planCurrency");
      PropertyNames.names.put(194, "planId");
      PropertyNames.names.put(195, "plans");
      PropertyNames.names.put(196, "plansList");
      PropertyNames.names.put(197, "playbackPercent");
      PropertyNames.names.put(198, "playbackPosition");
      PropertyNames.names.put(199, "playbackPositionObject");
      PropertyNames.names.put(200, "playlistVideoEntry");
      PropertyNames.names.put(201, "portraitImageUrl");
      PropertyNames.names.put(202, "portraitNormalLargeUrl");
      PropertyNames.names.put(203, "portraitNormalSmallUrl");
      PropertyNames.names.put(204, "preferredHeight");
      PropertyNames.names.put(205, "premium");
      PropertyNames.names.put(206, "price");
      PropertyNames.names.put(207, "primaryButtonText");
      PropertyNames.names.put(208, "processing");
      PropertyNames.names.put(209, "rackBackgroundColor");
      PropertyNames.names.put(210, "rating");
      PropertyNames.names.put(211, "ratingColor");
      PropertyNames.names.put(212, "ratingDistributions");
      PropertyNames.names.put(213, "reactivation");
      PropertyNames.names.put(214, "recycledViewPool");
      PropertyNames.names.put(215, "reference");
      PropertyNames.names.put(216, "requiresPremium");
      PropertyNames.names.put(217, "resolvedRoute");
      PropertyNames.names.put(218, "rotator");
      PropertyNames.names.put(219, "rotatorBackgroundColor");
      PropertyNames.names.put(220, "rotatorItems");
      PropertyNames.names.put(221, "routeName");
      PropertyNames.names.put(222, "routeUrl");
      PropertyNames.names.put(223, "router");
      PropertyNames.names.put(224, "running");
      // Uppercase letters sort before lowercase, so sSLError (225) comes before saving (226).
      PropertyNames.names.put(225, "sSLError");
      PropertyNames.names.put(226, "saving");
      PropertyNames.names.put(227, "season");
      PropertyNames.names.put(228, "seasonName");
      PropertyNames.names.put(229, "seasonNumber");
      PropertyNames.names.put(230, "seasons");
      PropertyNames.names.put(231, "secondaryButtonText");
      PropertyNames.names.put(232, "section");
      PropertyNames.names.put(233, "selected");
      PropertyNames.names.put(234, "selectedIndex");
      PropertyNames.names.put(235, "selectedItemSubtitle");
      PropertyNames.names.put(236, "selectedItemTitle");
      PropertyNames.names.put(237, "sendDeviceInfo");
      PropertyNames.names.put(238, "sequence");
      PropertyNames.names.put(239, "shelf");
      PropertyNames.names.put(240, "shelfBackgroundColor");
      PropertyNames.names.put(241, "shelfHeight");
      PropertyNames.names.put(242, "shelfSection");
      PropertyNames.names.put(243, "shortSynopsis");
      PropertyNames.names.put(244, "shortcode");
      PropertyNames.names.put(245, "show");
      PropertyNames.names.put(246, "showCount");
      PropertyNames.names.put(247, "showDescription");
      PropertyNames.names.put(248, "showEmailMailingList");
      PropertyNames.names.put(249, "showFeatureTag");
      PropertyNames.names.put(250, "showId");
      PropertyNames.names.put(251, "showLoader");
      PropertyNames.names.put(252, "showLoadingView");
      PropertyNames.names.put(253, "showMenu");
      PropertyNames.names.put(254, "showName");
      PropertyNames.names.put(255, "showOkButton");
      PropertyNames.names.put(256, "showPortraitImageUrl");
      PropertyNames.names.put(257, "showRatingBreakdown");
      PropertyNames.names.put(258, "showRatings");
      PropertyNames.names.put(259, "showSendDeviceInfoOption");
      PropertyNames.names.put(260, "showShowSuggestionOption");
      PropertyNames.names.put(261, "showShowType");
      PropertyNames.names.put(262, "showSignup");
      PropertyNames.names.put(263, "showSuggestion");
      PropertyNames.names.put(264, "showTitle");
      PropertyNames.names.put(265, "showType");
      PropertyNames.names.put(266, "signup");
      PropertyNames.names.put(267, "simulcastHoldback");
      PropertyNames.names.put(268, "simulcasting");
      PropertyNames.names.put(269, "slideOffset");
      PropertyNames.names.put(270, "slidePanel");
      PropertyNames.names.put(271, "slug");
      PropertyNames.names.put(272, "smartPlaylistVideoEntryId");
      PropertyNames.names.put(273, "span");
      PropertyNames.names.put(274, "speed");
      PropertyNames.names.put(275, "startedWatching");
      PropertyNames.names.put(276, "state");
      PropertyNames.names.put(277, "submitting");
      PropertyNames.names.put(278, "subscribe");
      PropertyNames.names.put(279, "subscribeEmailMailingList");
      PropertyNames.names.put(280, "subscription");
      PropertyNames.names.put(281, "subscriptionFee");
      PropertyNames.names.put(282, "suggestedItemHeight");
      PropertyNames.names.put(283, "suggestedItemWidth");
      PropertyNames.names.put(284, "svodComingSoon");
      PropertyNames.names.put(285, "synopsis");
      // tVShow here and tvShow at id 303 differ only in case, yet each has its own id, so name
      // matching is case-sensitive.
      PropertyNames.names.put(286, "tVShow");
      PropertyNames.names.put(287, "tabHeight");
      PropertyNames.names.put(288, "tagline");
      PropertyNames.names.put(289, "textColor");
      PropertyNames.names.put(290, "thumbPortraitCleanUrl");
      PropertyNames.names.put(291, "thumbPortraitUrl");
      PropertyNames.names.put(292, "thumbStageUrl");
      PropertyNames.names.put(293, "thumbWidescreenUrl");
      PropertyNames.names.put(294, "timeUnitUntilAvailable");
      PropertyNames.names.put(295, "timeUntilAvailable");
      PropertyNames.names.put(296, "title");
      PropertyNames.names.put(297, "totalBytes");
      PropertyNames.names.put(298, "touch");
      PropertyNames.names.put(299, "trailer");
      PropertyNames.names.put(300, "trialEndDate");
      PropertyNames.names.put(301, "trialLength");
      PropertyNames.names.put(302, "trialPeriod");
      PropertyNames.names.put(303, "tvShow");
      PropertyNames.names.put(304, "url");
      PropertyNames.names.put(305, "useExternalStorage");
      PropertyNames.names.put(306, "usedBytes");
      PropertyNames.names.put(307, "user");
      PropertyNames.names.put(308, "userChangeEmail");
      PropertyNames.names.put(309, "userChangeMature");
      PropertyNames.names.put(310, "userChangeName");
      PropertyNames.names.put(311, "userChangePassword");
      PropertyNames.names.put(312, "userEmailPreference");
      PropertyNames.names.put(313, "userGuest");
      PropertyNames.names.put(314, "userLanguagePreference");
      PropertyNames.names.put(315, "userRating");
      PropertyNames.names.put(316, "userShowRating");
      PropertyNames.names.put(317, "videoAudio");
      PropertyNames.names.put(318, "videoCount");
      PropertyNames.names.put(319, "videoDownloaded");
      PropertyNames.names.put(320, "videoEntry");
      PropertyNames.names.put(321, "videoEntryId");
      PropertyNames.names.put(322, "videoEntryType");
      PropertyNames.names.put(323, "videoEntryTypeId");
      PropertyNames.names.put(324, "videoId");
      PropertyNames.names.put(325, "videoPreviewImageUrl");
      PropertyNames.names.put(326, "videoQuality");
      PropertyNames.names.put(327, "videosDownloadingCount");
      PropertyNames.names.put(328, "visibleItemCount");
      PropertyNames.names.put(329, "watched");
      PropertyNames.names.put(330, "webViewModel");
      PropertyNames.names.put(331, "widescreenAltLargeUrl");
      PropertyNames.names.put(332, "widescreenAltSmallUrl");
      PropertyNames.names.put(333, "widescreenArtworkClean");
      PropertyNames.names.put(334, "widescreenArtworkNormal");
      PropertyNames.names.put(335, "year");
      // This is the highest id. A new name needs its own id, and the initial capacity above should
      // be raised to match.
      PropertyNames.names.put(336, "zid");
    }
  }
}
