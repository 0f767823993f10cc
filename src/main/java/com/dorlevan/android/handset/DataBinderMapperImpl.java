/*
 * Maps this module's layout resource ids and layout tags to generated binding classes, and binding
 * variable ids to their names. getDataBinder first turns a resource id into a small local code
 * through layoutIds. It then checks the view's tag against the exact tag string for that layout
 * before building the binding. getLayoutId runs the reverse lookup from tag to resource id. Misses
 * here return null or 0, and getDataBinderMappers lists four further mappers for the caller to
 * consult. All tables are static and filled once in static initializers.
 */
package com.dorlevan.android.handset;

import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.ListItemShowBinding;
import unnamed.ListMenuItemGenreBinding;

/**
 * A Data Binder Mapper for this module. Sets the values for the layout resource IDs. It also sets
 * the view data binders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes must stay above 0, because a layoutIds miss returns 0 and getDataBinder treats 0
   * as not belonging to this module.
   */
  public static final int LAYOUT_LISTITEMSHOW = 1;

  /**
   * Each new layout needs its own distinct positive code here and a matching case in the switch of
   * getDataBinder.
   */
  public static final int LAYOUT_LISTMENUITEMGENRE = 2;

  /**
   * Resource id to local code. The initial capacity of 2 matches the two layouts put in the static
   * block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // R.layout values are resource ids, not small indexes, so a sparse array keyed by them is used
    // instead of a plain array.
    layoutIds.put(R.layout.dorlevan_list_item_show, LAYOUT_LISTITEMSHOW);
    layoutIds.put(R.layout.dorlevan_list_menu_item_genre, LAYOUT_LISTMENUITEMGENRE);
  }

  /**
   * Single-view overload: resolves the resource id, validates the view's tag, then constructs the
   * matching generated binding around that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a layout id from another module
    // yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the two registered layouts continue; any other id skips straight to the null return at
    // the end.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals below, so a tag of another type or with a different
      // text fails the match.
      final Object tag = view.getTag();
      // A missing tag throws a RuntimeException rather than returning null, separate from the
      // wrong-tag exceptions below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.dorlevan_list_item_show maps to 1, so the first case runs. A tag of
      // exactly "layout/dorlevan_list_item_show_0" builds a ListItemShowBinding over the view.
      switch (localizedLayoutId) {
        case  LAYOUT_LISTITEMSHOW: {
          if("layout/dorlevan_list_item_show_0".equals(tag)) {
            return new ListItemShowBinding(bindingComponent, view);
          }
          // A known layout with any other tag throws instead of returning null, and the message
          // carries the tag that was received.
          throw new IllegalArgumentException("The tag for dorlevan_list_item_show is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMENUITEMGENRE: {
          // Same pattern for the genre menu item layout: an exact tag match builds the binding,
          // anything else throws.
          if("layout/dorlevan_list_menu_item_genre_0".equals(tag)) {
            return new ListMenuItemGenreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dorlevan_list_menu_item_genre is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in layoutIds, since both known codes either return a
    // binding or throw.
    return null;
  }

  /**
   * Multi-view overload: for this module it only validates the first view's tag and then returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guard before indexing views[0]; a null or empty array returns null without touching
    // layoutIds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload, with 0 meaning the layout is not
    // registered here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Neither layout has a multi-view case, so every call that gets past the tag check ends here
    // with null.
    return null;
  }

  /**
   * Returns the resource id for a layout tag, or 0 when the tag is null or not in the tag table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, without touching the tag table or
    // loading its holder class.
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check in getDataBinder. For example, "layout/dorlevan_list_item_show_0"
    // gives R.layout.dorlevan_list_item_show. The map holds Integer, so a miss is null and is
    // turned into 0 instead of unboxing null.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids never put, so any id outside 0 to 397 gives null here.
    String tmpVal = VariableNameMap.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding new mapper instances rather than shared ones.
   */
  @Override
  public List<DataBinderMapper> getDataBinderMappers() {
    // Capacity 4 matches the four mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's base adapters mapper comes first, followed by mappers from three other modules
    // that share the same generated class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneria.uservoice.DataBinderMapperImpl());
    result.add(new com.calneria.videoplayer.DataBinderMapperImpl());
    result.add(new com.calneria.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the tag table is built only when getLayoutId first reads it, under the
   * JVM's class-initialization rules.
   */
  private static class LayoutTagMap {
    /**
     * Keys are the same tag strings getDataBinder compares against. Values are the resource ids
     * that layoutIds uses as keys for the forward lookup.
     */
    public static final HashMap<String, Integer> layoutTags;

    public LayoutTagMap() {}
    static {
      // Capacity 2 for the two tags put below.
      layoutTags = new HashMap<String, Integer>(2);
      // The "_0" suffix is part of the key and must match exactly; a tag with any other suffix is
      // not found and getLayoutId returns 0.
      layoutTags.put("layout/dorlevan_list_item_show_0", R.layout.dorlevan_list_item_show);
      layoutTags.put("layout/dorlevan_list_menu_item_genre_0", R.layout.dorlevan_list_menu_item_genre);
    }
  }
  /**
   * Holder for the id-to-name table, built on the first convertBrIdToString call rather than when
   * the mapper class loads.
   */
  private static class VariableNameMap {
    /**
     * Index is a binding variable id and the value is its name. The ids below run from 0 to 397
     * without gaps.
     */
    public static final SparseArray<String> variableNames;

    public VariableNameMap() {}
    static {
      // Capacity 399 covers all 398 entries put below, so the backing arrays do not grow while the
      // table fills.
      variableNames = new SparseArray<String>(399);
      // Id 0 is the data binding library's "_all" id, used when every property of an observable is
      // reported as changed.
      variableNames.put(0, "_all");
      // Keys are put in ascending order, so each SparseArray put lands after the last entry
      // instead of shifting existing ones.
      variableNames.put(1, "feedback");
      variableNames.put(2, "dialog");
      variableNames.put(3, "submitting");
      variableNames.put(4, "showName");
      variableNames.put(5, "showShowSuggestionOption");
      variableNames.put(6, "messageValid");
      variableNames.put(7, "showSuggestion");
      variableNames.put(8, "sendDeviceInfo");
      variableNames.put(9, "showSendDeviceInfoOption");
      variableNames.put(10, "message");
      variableNames.put(11, "previewUrl");
      variableNames.put(12, "year");
      variableNames.put(13, "aips");
      variableNames.put(14, "focusSeekBar");
      variableNames.put(15, "buffering");
      variableNames.put(16, "showFillOption");
      variableNames.put(17, "streamType");
      variableNames.put(18, "state");
      variableNames.put(19, "id");
      variableNames.put(20, "allowGesture");
      variableNames.put(21, "videoInstance");
      variableNames.put(22, "stillWatching");
      variableNames.put(23, "videoShowName");
      variableNames.put(24, "adTimeLeft");
      variableNames.put(25, "hasNext");
      variableNames.put(26, "classification");
      variableNames.put(27, "audioCodec");
      variableNames.put(28, "audioChannelCount");
      variableNames.put(29, "controlsLocked");
      variableNames.put(30, "adLoaded");
      variableNames.put(31, "showAdvancedData");
      variableNames.put(32, "castingLanguages");
      variableNames.put(33, "popupState");
      variableNames.put(34, "lastTotalBufferPeriodFormatted");
      variableNames.put(35, "loggedIn");
      variableNames.put(36, "subtitle");
      variableNames.put(37, "lastTotalBufferPeriod");
      variableNames.put(38, "adPlaying");
      variableNames.put(39, "gestureEnabled");
      variableNames.put(40, "multiWindow");
      variableNames.put(41, "status");
      variableNames.put(42, "totalBufferPeriodHistogram");
      variableNames.put(43, "lastKBytesReadEstimateFormatted");
      variableNames.put(44, "renderer");
      variableNames.put(45, "chapters");
      variableNames.put(46, "networkActivityHistogram");
      variableNames.put(47, "playAds");
      variableNames.put(48, "stageUrl");
      variableNames.put(49, "heroImageUrl");
      variableNames.put(50, "showSkipChapter");
      variableNames.put(51, "videoRequiresMature");
      variableNames.put(52, "currentGesture");
      variableNames.put(53, "posterUrl");
      variableNames.put(54, "gestureSeekDirection");
      variableNames.put(55, "casting");
      variableNames.put(56, "resizeMode");
      variableNames.put(57, "alwaysShowSkipChapter");
      variableNames.put(58, "videoCodec");
      variableNames.put(59, "hasLanguages");
      variableNames.put(60, "languages");
      variableNames.put(61, "hasPrev");
      variableNames.put(62, "headIndex");
      variableNames.put(63, "connected");
      variableNames.put(64, "hasPiP");
      variableNames.put(65, "videoResolution");
      variableNames.put(66, "connecting");
      variableNames.put(67, "levels");
      variableNames.put(68, "playedAips");
      variableNames.put(69, "videoLanguages");
      variableNames.put(70, "currentAdTimeRemaining");
      variableNames.put(71, "controls");
      variableNames.put(72, "mature");
      variableNames.put(73, "hasVideoLevels");
      variableNames.put(74, "deviceName");
      variableNames.put(75, "showCreditsSkip");
      variableNames.put(76, "pin");
      variableNames.put(77, "estimatedBitrateHistogram");
      variableNames.put(78, "pip");
      variableNames.put(79, "videoEntry");
      variableNames.put(80, "bufferedPercent");
      variableNames.put(81, "lastNetworkActivity");
      variableNames.put(82, "currentChapterPointType");
      variableNames.put(83, "settings");
      variableNames.put(84, "gesturing");
      variableNames.put(85, "visible");
      variableNames.put(86, "inTouchMode");
      variableNames.put(87, "adViewModel");
      variableNames.put(88, "preroll");
      variableNames.put(89, "videoLevels");
      variableNames.put(90, "volume");
      variableNames.put(91, "lastKBytesReadEstimate");
      variableNames.put(92, "lastBitrateEstimate");
      variableNames.put(93, "droppedFrames");
      variableNames.put(94, "videoShortCode");
      variableNames.put(95, "allowAutoPlay");
      variableNames.put(96, "playing");
      variableNames.put(97, "position");
      variableNames.put(98, "playerState");
      // Names are stored with their case intact and are not sorted by name; lookups go by id only.
      variableNames.put(99, "debugMode");
      variableNames.put(100, "videoRequiresPremium");
      variableNames.put(101, "kBytesReadPeriodHistogram");
      variableNames.put(102, "inAdSequence");
      variableNames.put(103, "slidePanel");
      variableNames.put(104, "show");
      variableNames.put(105, "adBuffering");
      variableNames.put(106, "allowMeteredConnections");
      variableNames.put(107, "title");
      variableNames.put(108, "showSimpleControls");
      variableNames.put(109, "gestureValue");
      variableNames.put(110, "duration");
      variableNames.put(111, "adReady");
      variableNames.put(112, "playlist");
      variableNames.put(113, "videoName");
      variableNames.put(114, "languageAvailabilities");
      variableNames.put(115, "videoInstances");
      variableNames.put(116, "totalFrames");
      variableNames.put(117, "playerConfig");
      variableNames.put(118, "showPoster");
      variableNames.put(119, "parentalLock");
      variableNames.put(120, "idle");
      variableNames.put(121, "audioLanguage");
      variableNames.put(122, "videoFrameRate");
      variableNames.put(123, "seeking");
      variableNames.put(124, "brightness");
      variableNames.put(125, "lastBitrateEstimateFormatted");
      variableNames.put(126, "currentlyPlaying");
      variableNames.put(127, "errorReference");
      variableNames.put(128, "tvShow");
      variableNames.put(129, "videoId");
      variableNames.put(130, "episode");
      variableNames.put(131, "rotatorItems");
      variableNames.put(132, "webViewModel");
      variableNames.put(133, "password");
      variableNames.put(134, "showDescription");
      variableNames.put(135, "guestCanWatchVideos");
      variableNames.put(136, "keyColor");
      variableNames.put(137, "showType");
      variableNames.put(138, "myShow");
      variableNames.put(139, "userChangePassword");
      variableNames.put(140, "imageSwitcherEnabled");
      variableNames.put(141, "adapter");
      variableNames.put(142, "userGuest");
      variableNames.put(143, "active");
      variableNames.put(144, "routeUrl");
      variableNames.put(145, "interpolator");
      variableNames.put(146, "showMenu");
      variableNames.put(147, "plans");
      variableNames.put(148, "smartPlaylistVideoEntryId");
      variableNames.put(149, "processing");
      variableNames.put(150, "hardsubbed");
      variableNames.put(151, "guest");
      variableNames.put(152, "passwordLengthValid");
      variableNames.put(153, "nextBillingDate");
      variableNames.put(154, "largeStageUrl");
      variableNames.put(155, "activity");
      variableNames.put(156, "displayName");
      variableNames.put(157, "playbackPercent");
      variableNames.put(158, "currentImageBitmap");
      variableNames.put(159, "timeUnitUntilAvailable");
      variableNames.put(160, "panelState");
      variableNames.put(161, "cancelText");
      variableNames.put(162, "trialPeriod");
      variableNames.put(163, "genre");
      variableNames.put(164, "advertisement");
      variableNames.put(165, "userChangeMature");
      variableNames.put(166, "okText");
      variableNames.put(167, "email");
      variableNames.put(168, "largePortraitCleanUrl");
      variableNames.put(169, "avodHoldback");
      variableNames.put(170, "backgroundColor");
      variableNames.put(171, "imageHeightToWidthRatio");
      variableNames.put(172, "firstUnwatchedVideoEntry");
      variableNames.put(173, "videoEntryId");
      variableNames.put(174, "plansList");
      variableNames.put(175, "showSignup");
      variableNames.put(176, "cancelledSubscriptionEndDate");
      variableNames.put(177, "hasPlans");
      variableNames.put(178, "widescreenArtworkNormal");
      variableNames.put(179, "avodComingSoon");
      variableNames.put(180, "currentRoute");
      variableNames.put(181, "lapsedSubscriber");
      variableNames.put(182, "actionUrl");
      variableNames.put(183, "available");
      variableNames.put(184, "reactivation");
      variableNames.put(185, "language");
      variableNames.put(186, "currentIndex");
      variableNames.put(187, "empty");
      variableNames.put(188, "offlineVideo");
      variableNames.put(189, "loaded");
      variableNames.put(190, "slideOffset");
      variableNames.put(191, "pendingCancelledSubscriber");
      variableNames.put(192, "geoblocked");
      variableNames.put(193, "communityDistribution10");
      variableNames.put(194, "hasActiveSubscription");
      variableNames.put(195, "onLoginSuccessfulCallback");
      variableNames.put(196, "slug");
      // Highest id in the table, so convertBrIdToString(398) or any larger id returns null.
      variableNames.put(197, "currentImageBitmap2");
      variableNames.put(198, "featurePremium");
      variableNames.put(199, "image");
      variableNames.put(200, "seasons");
      variableNames.put(201, "collection");
      variableNames.put(202, "dialogModel");
      variableNames.put(203, "list");
      variableNames.put(204, "textColor");
      variableNames.put(205, "guestBar");
      variableNames.put(206, "shelf");
      variableNames.put(207, "firstName");
      variableNames.put(208, "subscribeEmailMailingList");
      variableNames.put(209, "watched");
      variableNames.put(210, "loginForm");
      variableNames.put(211, "shelfSection");
      variableNames.put(212, "showTitle");
      variableNames.put(213, "name");
      variableNames.put(214, "largeWidescreenUrl");
      variableNames.put(215, "thumbStageUrl");
      variableNames.put(216, "hasTrailer");
      variableNames.put(217, "durationRemaining");
      variableNames.put(218, "shelfBackgroundColor");
      variableNames.put(219, "imageCarouselDelegate");
      variableNames.put(220, "notConnected");
      variableNames.put(221, "directors");
      variableNames.put(222, "description");
      variableNames.put(223, "content");
      variableNames.put(224, "speed");
      variableNames.put(225, "onItemClickListener");
      variableNames.put(226, "trialLength");
      variableNames.put(227, "emptyMessage");
      variableNames.put(228, "adType");
      variableNames.put(229, "expanded");
      variableNames.put(230, "showEmailMailingList");
      variableNames.put(231, "startedWatching");
      variableNames.put(232, "alert");
      variableNames.put(233, "hasWelcomeSlice");
      variableNames.put(234, "genres");
      variableNames.put(235, "suggestedItemWidth");
      variableNames.put(236, "imageUrl");
      variableNames.put(237, "inMyQueue");
      variableNames.put(238, "widescreenArtworkClean");
      variableNames.put(239, "videoEntryType");
      variableNames.put(240, "appName");
      variableNames.put(241, "rackBackgroundColor");
      variableNames.put(242, "length");
      variableNames.put(243, "requiresPremium");
      variableNames.put(244, "seasonNumber");
      variableNames.put(245, "menuItem");
      variableNames.put(246, "secondaryButtonText");
      variableNames.put(247, "pageView");
      variableNames.put(248, "shortSynopsis");
      variableNames.put(249, "animationDuration");
      variableNames.put(250, "showShowType");
      variableNames.put(251, "layoutManager");
      variableNames.put(252, "largeImageUrl");
      variableNames.put(253, "facebookAppId");
      variableNames.put(254, "copyright");
      variableNames.put(255, "movie");
      variableNames.put(256, "episodeCount");
      variableNames.put(257, "imageSwitcher");
      variableNames.put(258, "canReactivate");
      variableNames.put(259, "tabHeight");
      variableNames.put(260, "communityRating");
      variableNames.put(261, "portraitNormalLargeUrl");
      variableNames.put(262, "playlistVideoEntry");
      variableNames.put(263, "userChangeEmail");
      variableNames.put(264, "showCount");
      variableNames.put(265, "playbackPosition");
      variableNames.put(266, "zid");
      variableNames.put(267, "price");
      variableNames.put(268, "showOkButton");
      variableNames.put(269, "inShowScope");
      variableNames.put(270, "communityDistribution50");
      variableNames.put(271, "season");
      variableNames.put(272, "model");
      variableNames.put(273, "planId");
      variableNames.put(274, "shelfHeight");
      variableNames.put(275, "plan");
      variableNames.put(276, "showLoader");
      variableNames.put(277, "isExpanded");
      variableNames.put(278, "currentlyPlayingVideoEntryId");
      variableNames.put(279, "thumbPortraitUrl");
      variableNames.put(280, "canWatch");
      variableNames.put(281, "imageName");
      variableNames.put(282, "avatarUrl");
      variableNames.put(283, "director");
      variableNames.put(284, "neutralText");
      variableNames.put(285, "svodComingSoon");
      variableNames.put(286, "allowCancel");
      variableNames.put(287, "passwordMatchValid");
      variableNames.put(288, "confirmEmail");
      variableNames.put(289, "loading");
      variableNames.put(290, "signup");
      variableNames.put(291, "rotator");
      variableNames.put(292, "didLoadingFail");
      variableNames.put(293, "hasGuestLogin");
      variableNames.put(294, "saving");
      variableNames.put(295, "suggestedItemHeight");
      variableNames.put(296, "tagline");
      variableNames.put(297, "communityDistribution40");
      variableNames.put(298, "hasOffline");
      variableNames.put(299, "visibleItemCount");
      variableNames.put(300, "lastName");
      variableNames.put(301, "subscriptionFee");
      variableNames.put(302, "durationRemainingString");
      variableNames.put(303, "durationRemainingInMinutes");
      variableNames.put(304, "subscription");
      variableNames.put(305, "shortcode");
      variableNames.put(306, "episodeNumber");
      variableNames.put(307, "trailer");
      variableNames.put(308, "hasAction");
      variableNames.put(309, "communityDistribution100");
      variableNames.put(310, "premium");
      variableNames.put(311, "portraitImageUrl");
      variableNames.put(312, "seasonName");
      variableNames.put(313, "ratingColor");
      variableNames.put(314, "confirmPassword");
      variableNames.put(315, "communityDistribution30");
      variableNames.put(316, "paidThroughDate");
      variableNames.put(317, "showLoadingView");
      variableNames.put(318, "userChangeName");
      variableNames.put(319, "firstUnwatchedVideoEntryShortCode");
      variableNames.put(320, "timeUntilAvailable");
      variableNames.put(321, "durationInMinutes");
      variableNames.put(322, "synopsis");
      variableNames.put(323, "menu");
      variableNames.put(324, "widescreenAltLargeUrl");
      variableNames.put(325, "url");
      variableNames.put(326, "userRating");
      variableNames.put(327, "selectedIndex");
      variableNames.put(328, "itemCount");
      variableNames.put(329, "showRatings");
      variableNames.put(330, "communityDistribution20");
      variableNames.put(331, "widescreenAltSmallUrl");
      variableNames.put(332, "span");
      variableNames.put(333, "itemChecked");
      variableNames.put(334, "simulcastHoldback");
      variableNames.put(335, "largePortraitUrl");
      variableNames.put(336, "data");
      variableNames.put(337, "ratingDistributions");
      variableNames.put(338, "emailMatchValid");
      variableNames.put(339, "downloadPercent");
      variableNames.put(340, "rating");
      variableNames.put(341, "recycledViewPool");
      variableNames.put(342, "section");
      variableNames.put(343, "main");
      variableNames.put(344, "loadingFailed");
      variableNames.put(345, "myShows");
      variableNames.put(346, "routeName");
      variableNames.put(347, "reference");
      variableNames.put(348, "router");
      variableNames.put(349, "communityDistribution90");
      variableNames.put(350, "currentPlan");
      variableNames.put(351, "portraitNormalSmallUrl");
      variableNames.put(352, "videoEntryTypeId");
      variableNames.put(353, "holdbackDate");
      variableNames.put(354, "primaryButtonText");
      variableNames.put(355, "selectedItemTitle");
      variableNames.put(356, "touch");
      variableNames.put(357, "showFeatureTag");
      variableNames.put(358, "forgottenPasswordUrl");
      variableNames.put(359, "film");
      variableNames.put(360, "rotatorBackgroundColor");
      variableNames.put(361, "sequence");
      variableNames.put(362, "communityDistribution80");
      variableNames.put(363, "okButtonText");
      variableNames.put(364, "hasOfflineVideo");
      variableNames.put(365, "offlineVideoDownloaded");
      variableNames.put(366, "showRatingBreakdown");
      variableNames.put(367, "announcements");
      variableNames.put(368, "hasMultipleSeasons");
      variableNames.put(369, "actionName");
      variableNames.put(370, "passwordValid");
      variableNames.put(371, "userShowRating");
      variableNames.put(372, "hasVideoEntry");
      variableNames.put(373, "userLanguagePreference");
      variableNames.put(374, "drawerLockMode");
      variableNames.put(375, "planCurrency");
      variableNames.put(376, "running");
      variableNames.put(377, "emailValid");
      variableNames.put(378, "thumbPortraitCleanUrl");
      variableNames.put(379, "communityDistribution70");
      variableNames.put(380, "extra");
      variableNames.put(381, "videoPreviewImageUrl");
      variableNames.put(382, "comingSoonDate");
      variableNames.put(383, "subscribe");
      variableNames.put(384, "selectedItemSubtitle");
      variableNames.put(385, "simulcasting");
      variableNames.put(386, "canUpgradeSubscription");
      variableNames.put(387, "resolvedRoute");
      variableNames.put(388, "openSourceLicenses");
      variableNames.put(389, "notConnectedMessage");
      variableNames.put(390, "userEmailPreference");
      variableNames.put(391, "application");
      variableNames.put(392, "trialEndDate");
      variableNames.put(393, "communityDistribution60");
      variableNames.put(394, "thumbWidescreenUrl");
      variableNames.put(395, "playbackPositionObject");
      variableNames.put(396, "user");
      variableNames.put(397, "canSubmit");
    }
  }
}
