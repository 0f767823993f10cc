/*
 * Maps layout resource ids to binding classes for the data binding library, and maps tags and
 * binding-property ids back to names. getDataBinder turns an R.layout id into a local code through
 * layoutIds, switches on that code, and reads the root view's tag to choose the variant for the
 * resource folder that was inflated, such as a television, sw600dp or h540dp copy.
 * InnerLayoutIdLookup maps a tag back to its id, and InnerBrLookup names each property id. The
 * three tables are static, filled once by static initialisers and only read afterwards.
 * collectDependencies names other mappers for layouts not handled here.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so each override here is called by the data binding
 * library rather than by app code; no method keeps any state beyond reading the static tables.
 */
public class HandsetDataBinderMapper extends  androidx.databinding.DataBinderMapper {
  /**
   * Local codes for the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to mean "not one of this module's layouts"; a new layout
   * needs a new code above 4, an entry in layoutIds and a case in the switch.
   */
  public static final int LAYOUT_LIST_ITEM_SHOW = 1;

  public static final int LAYOUT_LISTMENUITEMGENRE = 2;

  public static final int LAYOUT_SHUTDOWN = 3;

  public static final int LAYOUT_VIEWSUBSCRIBE = 4;

  /**
   * Keyed by R.layout id and valued by the local codes above; the capacity of 4 matches the four
   * puts below. All resource-qualified variants of one layout share one R.layout id, which is why
   * one entry per layout is enough here while InnerLayoutIdLookup needs one entry per tag.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // Filled in a static initialiser, so the table is complete before any method of this class can
    // read it.
    layoutIds.put(com.dorlevan.android.handset.R.layout.dorlevan_list_item_show, LAYOUT_LIST_ITEM_SHOW);
    layoutIds.put(com.dorlevan.android.handset.R.layout.dorlevan_list_menu_item_genre, LAYOUT_LISTMENUITEMGENRE);
    layoutIds.put(com.dorlevan.android.handset.R.layout.dorlevan_shutdown, LAYOUT_SHUTDOWN);
    layoutIds.put(com.dorlevan.android.handset.R.layout.dorlevan_view_subscribe_funimation, LAYOUT_VIEWSUBSCRIBE);
  }

  // Mappers of the modules this app depends on.
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below; the list returns them in the order they are added.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneria.uservoice.DataBinderMapperImpl());
    result.add(new unnamed.VideoPlayerDataBinderMapper());
    result.add(new unnamed.CalneriaDataBinderMapper());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. For an id this module does not know, the
   * result is null, so the library can try another mapper. For a known id, the root view's tag
   * must match one of that layout's variant tags or an exception is thrown, so a null result never
   * stands for a known layout with a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys give 0; for example, an R.layout id that belongs to a dependency module yields
    // 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is a "layout[-qualifier]/name_0" string naming the resource folder whose copy of
      // the layout was inflated; it is read once before the switch so one null check covers every
      // case.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any variant, so this throws
      // rather than returning null, which would make the id look like one this mapper does not
      // handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch only ever sees the codes 1 to 4 stored in layoutIds, and each case covers all
      // resource variants of one layout.
      switch(localizedLayoutId) {
        case  LAYOUT_LIST_ITEM_SHOW: {
          // This layout has a single variant, so exactly one tag is accepted; any other tag, for
          // example one from a qualified folder that has no check here, ends in the
          // IllegalArgumentException below.
          if ("layout/dorlevan_list_item_show_0".equals(tag)) {
            return new unnamed.PlaybackItemBinding(component, view);
          }
          // The message includes the received tag, which shows which variant string failed to
          // match.
          throw new IllegalArgumentException("The tag for dorlevan_list_item_show is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMENUITEMGENRE: {
          if ("layout/dorlevan_list_menu_item_genre_0".equals(tag)) {
            return new unnamed.ListMenuItemGenreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dorlevan_list_menu_item_genre is invalid. Received: " + tag);
        }
        // Three tags share the dorlevan_shutdown id: television, default and sw600dp. The tags are
        // distinct, so the order of these checks does not change which binding is built.
        case  LAYOUT_SHUTDOWN: {
          if ("layout-television/dorlevan_shutdown_0".equals(tag)) {
            return new unnamed.ShutdownTelevisionBinding(component, view);
          }
          if ("layout/dorlevan_shutdown_0".equals(tag)) {
            return new unnamed.ShutdownBinding(component, view);
          }
          if ("layout-sw600dp/dorlevan_shutdown_0".equals(tag)) {
            return new unnamed.ShutdownSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dorlevan_shutdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBSCRIBE: {
          // Two variants of the subscribe layout: the h540dp tag yields the height-qualified
          // binding and the plain "layout/" tag yields the default one. Both tags are distinct, so
          // swapping these two checks would not change the result.
          if ("layout-h540dp/dorlevan_view_subscribe_funimation_0".equals(tag)) {
            return new unnamed.SubscribeViewH540dpBinding(component, view);
          }
          if ("layout/dorlevan_view_subscribe_funimation_0".equals(tag)) {
            return new unnamed.SubscribeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dorlevan_view_subscribe_funimation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId: a positive code is always 1 to 4, and
    // every one of those cases either returns or throws, so no case falls through to here.
    return null;
  }

  /**
   * Overload for a binding built from an array of root views. After the tag check it returns null
   * for every id, known or not, because the switch that builds bindings exists only in the
   * single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-code lookup as the single-view overload; a 0 result skips the tag check and goes
    // straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout id whose first root has no tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag such as "layout/dorlevan_shutdown_0" to its R.layout id. Null
   * or unknown tags give 0, the same "not found" value that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Exact string match only. The television, default and sw600dp shutdown tags are separate keys
    // that map to the same R.layout id, so the result does not tell a caller which variant a tag
    // came from.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag absent from the map gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-property id into its name by a direct table lookup. An id outside 0 to 443
   * returns null because SparseArray.get yields null for a missing key; for example, 322 gives
   * "show" and 444 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested class so the table is built only when this class is first initialised, on its
   * first use, rather than when the outer mapper is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 7 equals the seven tags below: one each for the two single-variant layouts, three
     * for the shutdown layout and two for the subscribe layout. These are the same seven tags that
     * getDataBinder accepts, so adding a variant means updating both places.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Keys follow the pattern folder/name_0, where the unqualified folder is plain "layout" and
      // qualified folders add a suffix such as "-sw600dp".
      sKeys.put("layout/dorlevan_list_item_show_0", com.dorlevan.android.handset.R.layout.dorlevan_list_item_show);
      sKeys.put("layout/dorlevan_list_menu_item_genre_0", com.dorlevan.android.handset.R.layout.dorlevan_list_menu_item_genre);
      // This key and the next two map to the same value, so the map is many-to-one and cannot be
      // inverted to recover the variant from an id.
      sKeys.put("layout-television/dorlevan_shutdown_0", com.dorlevan.android.handset.R.layout.dorlevan_shutdown);
      sKeys.put("layout/dorlevan_shutdown_0", com.dorlevan.android.handset.R.layout.dorlevan_shutdown);
      sKeys.put("layout-sw600dp/dorlevan_shutdown_0", com.dorlevan.android.handset.R.layout.dorlevan_shutdown);
      sKeys.put("layout-h540dp/dorlevan_view_subscribe_funimation_0", com.dorlevan.android.handset.R.layout.dorlevan_view_subscribe_funimation);
      sKeys.put("layout/dorlevan_view_subscribe_funimation_0", com.dorlevan.android.handset.R.layout.dorlevan_view_subscribe_funimation);
    }
  }
    /**
     * Uses the same lazy initialisation as InnerLayoutIdLookup; within this class, only
     * convertBrIdToString reads it.
     */
    public static class InnerBrLookup {
    /**
     * Capacity 444 equals the number of ids put below. They rise by one from 0 to 443 with no
     * gaps, so every id in that range has a name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(444);

    static {
      // Id 0 sits at the bottom of the range, and the lookup treats it like any other id.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionName");
      sKeys.put(2, "actionUrl");
      sKeys.put(3, "active");
      sKeys.put(4, "activity");
      sKeys.put(5, "adBuffering");
      sKeys.put(6, "adLoaded");
      sKeys.put(7, "adPlaying");
      sKeys.put(8, "adReady");
      sKeys.put(9, "adTimeLeft");
      sKeys.put(10, "adType");
      sKeys.put(11, "adViewModel");
      sKeys.put(12, "adapter");
      sKeys.put(13, "advertisement");
      sKeys.put(14, "aips");
      sKeys.put(15, "alert");
      sKeys.put(16, "allowAutoPlay");
      sKeys.put(17, "allowCancel");
      sKeys.put(18, "allowGesture");
      sKeys.put(19, "allowMeteredConnections");
      sKeys.put(20, "alwaysShowSkipChapter");
      sKeys.put(21, "animationDuration");
      sKeys.put(22, "announcements");
      sKeys.put(23, "appName");
      sKeys.put(24, "application");
      sKeys.put(25, "audioChannelCount");
      sKeys.put(26, "audioCodec");
      sKeys.put(27, "audioLanguage");
      sKeys.put(28, "available");
      sKeys.put(29, "avatarUrl");
      sKeys.put(30, "avodComingSoon");
      sKeys.put(31, "avodHoldback");
      sKeys.put(32, "backgroundColor");
      sKeys.put(33, "brightness");
      sKeys.put(34, "bufferedPercent");
      sKeys.put(35, "buffering");
      sKeys.put(36, "canDownloadVideo");
      sKeys.put(37, "canReactivate");
      sKeys.put(38, "canSubmit");
      sKeys.put(39, "canUpgradeSubscription");
      sKeys.put(40, "canWatch");
      sKeys.put(41, "canWatchOffline");
      sKeys.put(42, "cancelText");
      sKeys.put(43, "cancelledSubscriptionEndDate");
      sKeys.put(44, "casting");
      sKeys.put(45, "castingLanguages");
      sKeys.put(46, "chapters");
      sKeys.put(47, "classification");
      sKeys.put(48, "collection");
      sKeys.put(49, "comingSoonDate");
      sKeys.put(50, "communityDistribution10");
      sKeys.put(51, "communityDistribution100");
      sKeys.put(52, "communityDistribution20");
      sKeys.put(53, "communityDistribution30");
      sKeys.put(54, "communityDistribution40");
      sKeys.put(55, "communityDistribution50");
      sKeys.put(56, "communityDistribution60");
      sKeys.put(57, "communityDistribution70");
      sKeys.put(58, "communityDistribution80");
      sKeys.put(59, "communityDistribution90");
      sKeys.put(60, "communityRating");
      sKeys.put(61, "confirmEmail");
      sKeys.put(62, "confirmPassword");
      sKeys.put(63, "connected");
      sKeys.put(64, "connecting");
      sKeys.put(65, "content");
      sKeys.put(66, "contextMode");
      sKeys.put(67, "controls");
      sKeys.put(68, "controlsLocked");
      sKeys.put(69, "copyright");
      sKeys.put(70, "currentAdTimeRemaining");
      sKeys.put(71, "currentChapterPointType");
      sKeys.put(72, "currentGesture");
      sKeys.put(73, "currentImageBitmap");
      sKeys.put(74, "currentImageBitmap2");
      sKeys.put(75, "currentIndex");
      sKeys.put(76, "currentPlan");
      sKeys.put(77, "currentRoute");
      sKeys.put(78, "currentlyPlaying");
      sKeys.put(79, "currentlyPlayingVideoEntryId");
      sKeys.put(80, "data");
      sKeys.put(81, "debugMode");
      sKeys.put(82, "description");
      sKeys.put(83, "deviceName");
      sKeys.put(84, "dialog");
      sKeys.put(85, "dialogModel");
      sKeys.put(86, "didLoadingFail");
      sKeys.put(87, "director");
      sKeys.put(88, "directors");
      sKeys.put(89, "displayName");
      sKeys.put(90, "downloadError");
      sKeys.put(91, "downloadPercent");
      sKeys.put(92, "drawerLockMode");
      sKeys.put(93, "droppedFrames");
      sKeys.put(94, "duration");
      sKeys.put(95, "durationInMinutes");
      sKeys.put(96, "durationRemaining");
      sKeys.put(97, "durationRemainingInMinutes");
      sKeys.put(98, "durationRemainingString");
      sKeys.put(99, "email");
      sKeys.put(100, "emailMatchValid");
      sKeys.put(101, "emailValid");
      sKeys.put(102, "empty");
      sKeys.put(103, "emptyMessage");
      sKeys.put(104, "episode");
      sKeys.put(105, "episodeCount");
      sKeys.put(106, "episodeNumber");
      sKeys.put(107, "episodeSortPreference");
      sKeys.put(108, "errorReference");
      sKeys.put(109, "estimatedBitrateHistogram");
      sKeys.put(110, "expanded");
      sKeys.put(111, "expired");
      sKeys.put(112, "externalFreeBytes");
      sKeys.put(113, "externalFreeFormatted");
      sKeys.put(114, "externalTotalBytes");
      sKeys.put(115, "externalUsedBytes");
      sKeys.put(116, "extra");
      sKeys.put(117, "facebookAppId");
      sKeys.put(118, "featurePremium");
      sKeys.put(119, "feedback");
      sKeys.put(120, "film");
      sKeys.put(121, "firstName");
      sKeys.put(122, "firstUnwatchedVideoEntry");
      sKeys.put(123, "firstUnwatchedVideoEntryEpisodeNumber");
      sKeys.put(124, "firstUnwatchedVideoEntrySeasonNumber");
      sKeys.put(125, "firstUnwatchedVideoEntryShortCode");
      sKeys.put(126, "focusSeekBar");
      sKeys.put(127, "forgottenPasswordUrl");
      sKeys.put(128, "freeBytes");
      sKeys.put(129, "freeFormatted");
      sKeys.put(130, "genre");
      sKeys.put(131, "genres");
      sKeys.put(132, "geoblocked");
      sKeys.put(133, "gestureEnabled");
      sKeys.put(134, "gestureSeekDirection");
      sKeys.put(135, "gestureValue");
      sKeys.put(136, "gesturing");
      sKeys.put(137, "guest");
      sKeys.put(138, "guestBar");
      sKeys.put(139, "guestCanWatchVideos");
      sKeys.put(140, "hardsubbed");
      sKeys.put(141, "hasAction");
      sKeys.put(142, "hasActiveSubscription");
      sKeys.put(143, "hasClickThroughUrl");
      sKeys.put(144, "hasCurrentSubscription");
      sKeys.put(145, "hasExternalStorage");
      sKeys.put(146, "hasGuestLogin");
      sKeys.put(147, "hasLanguages");
      sKeys.put(148, "hasMultipleSeasons");
      sKeys.put(149, "hasNext");
      sKeys.put(150, "hasOffline");
      sKeys.put(151, "hasOfflineVideo");
      sKeys.put(152, "hasPiP");
      sKeys.put(153, "hasPlans");
      sKeys.put(154, "hasPrev");
      sKeys.put(155, "hasTrailer");
      sKeys.put(156, "hasUserData");
      sKeys.put(157, "hasVideoEntry");
      sKeys.put(158, "hasVideoLevels");
      sKeys.put(159, "hasWelcomeSlice");
      sKeys.put(160, "headIndex");
      sKeys.put(161, "heroImageUrl");
      sKeys.put(162, "holdbackDate");
      sKeys.put(163, "id");
      sKeys.put(164, "idle");
      sKeys.put(165, "image");
      sKeys.put(166, "imageCarouselDelegate");
      sKeys.put(167, "imageHeightToWidthRatio");
      sKeys.put(168, "imageName");
      sKeys.put(169, "imageSwitcher");
      sKeys.put(170, "imageSwitcherEnabled");
      sKeys.put(171, "imageUrl");
      sKeys.put(172, "inAdSequence");
      sKeys.put(173, "inContextMode");
      sKeys.put(174, "inMyQueue");
      sKeys.put(175, "inShowScope");
      sKeys.put(176, "inTouchMode");
      sKeys.put(177, "insets");
      sKeys.put(178, "interpolator");
      sKeys.put(179, "isExpanded");
      sKeys.put(180, "itemChecked");
      sKeys.put(181, "itemCount");
      sKeys.put(182, "kBytesReadPeriodHistogram");
      sKeys.put(183, "keyColor");
      sKeys.put(184, "language");
      sKeys.put(185, "languageAvailabilities");
      sKeys.put(186, "languages");
      sKeys.put(187, "lapsedSubscriber");
      sKeys.put(188, "largeImageUrl");
      sKeys.put(189, "largePortraitCleanUrl");
      sKeys.put(190, "largePortraitUrl");
      sKeys.put(191, "largeStageUrl");
      sKeys.put(192, "largeWidescreenUrl");
      sKeys.put(193, "lastBitrateEstimate");
      sKeys.put(194, "lastBitrateEstimateFormatted");
      sKeys.put(195, "lastKBytesReadEstimate");
      sKeys.put(196, "lastKBytesReadEstimateFormatted");
      sKeys.put(197, "lastName");
      sKeys.put(198, "lastNetworkActivity");
      sKeys.put(199, "lastTotalBufferPeriod");
      sKeys.put(200, "lastTotalBufferPeriodFormatted");
      sKeys.put(201, "layoutManager");
      sKeys.put(202, "length");
      sKeys.put(203, "levels");
      sKeys.put(204, "list");
      sKeys.put(205, "loaded");
      sKeys.put(206, "loading");
      sKeys.put(207, "loadingFailed");
      sKeys.put(208, "loggedIn");
      sKeys.put(209, "loginForm");
      sKeys.put(210, "main");
      sKeys.put(211, "mature");
      sKeys.put(212, "menu");
      sKeys.put(213, "menuItem");
      sKeys.put(214, "message");
      sKeys.put(215, "messageValid");
      sKeys.put(216, "metadata");
      sKeys.put(217, "model");
      sKeys.put(218, "movie");
      sKeys.put(219, "multiWindow");
      sKeys.put(220, "myShow");
      sKeys.put(221, "myShows");
      sKeys.put(222, "name");
      sKeys.put(223, "networkActivityHistogram");
      sKeys.put(224, "neutralText");
      sKeys.put(225, "newestFirst");
      sKeys.put(226, "nextBillingDate");
      sKeys.put(227, "notConnected");
      sKeys.put(228, "notConnectedMessage");
      sKeys.put(229, "offlinePreference");
      sKeys.put(230, "offlineShow");
      sKeys.put(231, "offlineStorage");
      sKeys.put(232, "offlineVideo");
      sKeys.put(233, "offlineVideoDownloadError");
      sKeys.put(234, "offlineVideoDownloadPercent");
      sKeys.put(235, "offlineVideoDownloaded");
      sKeys.put(236, "offlineVideoId");
      sKeys.put(237, "offlineVideoPlaying");
      sKeys.put(238, "okButtonText");
      sKeys.put(239, "okText");
      sKeys.put(240, "onItemClickListener");
      sKeys.put(241, "onLoginSuccessfulCallback");
      sKeys.put(242, "openSourceLicenses");
      sKeys.put(243, "pageView");
      sKeys.put(244, "paidThroughDate");
      sKeys.put(245, "panelState");
      sKeys.put(246, "parentalLock");
      sKeys.put(247, "password");
      sKeys.put(248, "passwordLengthValid");
      sKeys.put(249, "passwordMatchValid");
      sKeys.put(250, "passwordValid");
      sKeys.put(251, "pendingCancelledSubscriber");
      sKeys.put(252, "pin");
      sKeys.put(253, "pip");
      sKeys.put(254, "plan");
      sKeys.put(255, "planCurrency");
      sKeys.put(256, "planId");
      sKeys.put(257, "plans");
      sKeys.put(258, "plansList");
      sKeys.put(259, "playAds");
      sKeys.put(260, "playbackPercent");
      sKeys.put(261, "playbackPosition");
      sKeys.put(262, "playbackPositionObject");
      sKeys.put(263, "playedAips");
      sKeys.put(264, "playerConfig");
      sKeys.put(265, "playerState");
      sKeys.put(266, "playing");
      sKeys.put(267, "playlist");
      sKeys.put(268, "playlistVideoEntry");
      sKeys.put(269, "popupState");
      sKeys.put(270, "portraitImageUrl");
      sKeys.put(271, "portraitNormalLargeUrl");
      sKeys.put(272, "portraitNormalSmallUrl");
      sKeys.put(273, "position");
      sKeys.put(274, "posterUrl");
      sKeys.put(275, "preferredHeight");
      sKeys.put(276, "premium");
      sKeys.put(277, "preroll");
      sKeys.put(278, "previewUrl");
      sKeys.put(279, "price");
      sKeys.put(280, "primaryButtonText");
      sKeys.put(281, "processing");
      sKeys.put(282, "rackBackgroundColor");
      sKeys.put(283, "rating");
      sKeys.put(284, "ratingColor");
      sKeys.put(285, "ratingDistributions");
      sKeys.put(286, "reactivation");
      sKeys.put(287, "recycledViewPool");
      sKeys.put(288, "reference");
      sKeys.put(289, "renderer");
      sKeys.put(290, "requiresPremium");
      sKeys.put(291, "resizeMode");
      sKeys.put(292, "resolvedRoute");
      sKeys.put(293, "rotator");
      sKeys.put(294, "rotatorBackgroundColor");
      sKeys.put(295, "rotatorItems");
      sKeys.put(296, "routeName");
      sKeys.put(297, "routeUrl");
      sKeys.put(298, "router");
      sKeys.put(299, "running");
      sKeys.put(300, "sSLError");
      sKeys.put(301, "saving");
      sKeys.put(302, "season");
      sKeys.put(303, "seasonName");
      sKeys.put(304, "seasonNumber");
      sKeys.put(305, "seasons");
      sKeys.put(306, "secondaryButtonText");
      sKeys.put(307, "section");
      sKeys.put(308, "seeking");
      sKeys.put(309, "selected");
      sKeys.put(310, "selectedIndex");
      sKeys.put(311, "selectedItemSubtitle");
      sKeys.put(312, "selectedItemTitle");
      sKeys.put(313, "sendDeviceInfo");
      sKeys.put(314, "sequence");
      sKeys.put(315, "settings");
      sKeys.put(316, "shelf");
      sKeys.put(317, "shelfBackgroundColor");
      sKeys.put(318, "shelfHeight");
      sKeys.put(319, "shelfSection");
      sKeys.put(320, "shortSynopsis");
      sKeys.put(321, "shortcode");
      sKeys.put(322, "show");
      sKeys.put(323, "showAdvancedData");
      sKeys.put(324, "showCount");
      sKeys.put(325, "showCreditsSkip");
      sKeys.put(326, "showDescription");
      sKeys.put(327, "showEmailMailingList");
      sKeys.put(328, "showFeatureTag");
      sKeys.put(329, "showFillOption");
      sKeys.put(330, "showId");
      sKeys.put(331, "showLoader");
      sKeys.put(332, "showLoadingView");
      sKeys.put(333, "showMenu");
      sKeys.put(334, "showName");
      sKeys.put(335, "showOkButton");
      sKeys.put(336, "showPortraitImageUrl");
      sKeys.put(337, "showPoster");
      sKeys.put(338, "showRatingBreakdown");
      sKeys.put(339, "showRatings");
      sKeys.put(340, "showSendDeviceInfoOption");
      sKeys.put(341, "showShowSuggestionOption");
      sKeys.put(342, "showShowType");
      sKeys.put(343, "showSignup");
      sKeys.put(344, "showSimpleControls");
      sKeys.put(345, "showSkipChapter");
      sKeys.put(346, "showSuggestion");
      sKeys.put(347, "showTitle");
      sKeys.put(348, "showType");
      sKeys.put(349, "shutdownViewModel");
      sKeys.put(350, "signup");
      sKeys.put(351, "simulcastHoldback");
      sKeys.put(352, "simulcasting");
      sKeys.put(353, "slideOffset");
      sKeys.put(354, "slidePanel");
      sKeys.put(355, "slug");
      sKeys.put(356, "smartPlaylistVideoEntryId");
      sKeys.put(357, "span");
      sKeys.put(358, "speed");
      sKeys.put(359, "stageUrl");
      sKeys.put(360, "startedWatching");
      sKeys.put(361, "state");
      sKeys.put(362, "status");
      sKeys.put(363, "stillWatching");
      sKeys.put(364, "streamType");
      sKeys.put(365, "submitting");
      sKeys.put(366, "subscribe");
      sKeys.put(367, "subscribeEmailMailingList");
      sKeys.put(368, "subscription");
      sKeys.put(369, "subscriptionFee");
      sKeys.put(370, "subtitle");
      sKeys.put(371, "suggestedItemHeight");
      sKeys.put(372, "suggestedItemWidth");
      sKeys.put(373, "svodComingSoon");
      sKeys.put(374, "synopsis");
      sKeys.put(375, "tVShow");
      sKeys.put(376, "tabHeight");
      sKeys.put(377, "taggedIndex");
      sKeys.put(378, "tagline");
      sKeys.put(379, "textColor");
      sKeys.put(380, "thumbPortraitCleanUrl");
      sKeys.put(381, "thumbPortraitUrl");
      sKeys.put(382, "thumbStageUrl");
      sKeys.put(383, "thumbWidescreenUrl");
      sKeys.put(384, "timeUnitUntilAvailable");
      sKeys.put(385, "timeUntilAvailable");
      sKeys.put(386, "title");
      sKeys.put(387, "totalBufferPeriodHistogram");
      sKeys.put(388, "totalBytes");
      sKeys.put(389, "totalFrames");
      sKeys.put(390, "touch");
      sKeys.put(391, "trailer");
      sKeys.put(392, "trialEndDate");
      sKeys.put(393, "trialLength");
      sKeys.put(394, "trialPeriod");
      sKeys.put(395, "tvShow");
      sKeys.put(396, "url");
      sKeys.put(397, "useExternalStorage");
      sKeys.put(398, "useOfflineOnly");
      sKeys.put(399, "usedBytes");
      sKeys.put(400, "user");
      sKeys.put(401, "userChangeEmail");
      sKeys.put(402, "userChangeMature");
      sKeys.put(403, "userChangeName");
      sKeys.put(404, "userChangePassword");
      sKeys.put(405, "userEmailPreference");
      sKeys.put(406, "userGuest");
      sKeys.put(407, "userLanguagePreference");
      sKeys.put(408, "userRating");
      sKeys.put(409, "userShowRating");
      sKeys.put(410, "videoAudio");
      sKeys.put(411, "videoCodec");
      sKeys.put(412, "videoCount");
      sKeys.put(413, "videoDownloaded");
      sKeys.put(414, "videoEntry");
      sKeys.put(415, "videoEntryId");
      sKeys.put(416, "videoEntryType");
      sKeys.put(417, "videoEntryTypeId");
      sKeys.put(418, "videoFrameRate");
      sKeys.put(419, "videoId");
      sKeys.put(420, "videoInstance");
      sKeys.put(421, "videoInstances");
      sKeys.put(422, "videoLanguages");
      sKeys.put(423, "videoLevels");
      sKeys.put(424, "videoName");
      sKeys.put(425, "videoPreviewImageUrl");
      sKeys.put(426, "videoQuality");
      sKeys.put(427, "videoRequiresMature");
      sKeys.put(428, "videoRequiresPremium");
      sKeys.put(429, "videoResolution");
      sKeys.put(430, "videoShortCode");
      sKeys.put(431, "videoShowName");
      sKeys.put(432, "videosDownloadingCount");
      sKeys.put(433, "visible");
      sKeys.put(434, "visibleItemCount");
      sKeys.put(435, "volume");
      sKeys.put(436, "watched");
      sKeys.put(437, "webViewModel");
      sKeys.put(438, "widescreenAltLargeUrl");
      sKeys.put(439, "widescreenAltSmallUrl");
      sKeys.put(440, "widescreenArtworkClean");
      sKeys.put(441, "widescreenArtworkNormal");
      sKeys.put(442, "year");
      // 443 is the highest id in the table; any larger id, like any negative one, has no entry and
      // convertBrIdToString returns null for it.
      sKeys.put(443, "zid");
    }
  }
}
