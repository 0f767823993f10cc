/*
 * Builds data binding objects for inflated layouts and converts between layout tags, layout ids
 * and property ids and names. getDataBinder turns a layout id into a dense internal id from 1 to
 * 84 through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then sends ids 1 to 50 to
 * bindLayoutsFirstGroup and ids 51 to 84 to bindLayoutsSecondGroup, whose switches match the tag
 * and construct the binding class or throw. getLayoutId goes the other way, from a tag string to a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into
 * its name through InnerBrLookup. All three tables are filled once in static initializers, and the
 * methods here only read them.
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
 * Subclass of the data binding library's DataBinderMapper that answers only for the 84 layouts
 * registered in INTERNAL_LAYOUT_ID_LOOKUP and returns null for any other layout id. Dispatch
 * depends on three numberings staying aligned: the LAYOUT_ constants, the case labels spread over
 * the two group methods, and the split at 50 in getDataBinder. Changing one of them without the
 * other two either sends an id to a method with no case for it or builds the wrong binding class.
 */
public class CalneriaDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads any value not above 0 as an unregistered layout. The ids run
   * without gaps up to 84, so (id - 1) / 50 picks the group method; for this id that is 0 / 50 =
   * 0, the first group.
   */
  public static final int LAYOUT_SELECT_DIALOG_SINGLECHOICE = 1;

  public static final int LAYOUT_VODLABACTIVITYLEANBACK = 2;

  public static final int LAYOUT_VODLABLIST = 3;

  public static final int LAYOUT_VODLABLISTITEMADVERTISEMENT = 4;

  public static final int LAYOUT_VODLABLISTITEMDUOSEPARATOR = 5;

  public static final int LAYOUT_VODLABLISTITEMEMPTY = 6;

  public static final int LAYOUT_VODLABLISTITEMGENRE = 7;

  public static final int LAYOUT_VODLABLISTITEMGUEST = 8;

  public static final int LAYOUT_VODLABLISTITEMLOADING = 9;

  public static final int LAYOUT_VODLABLISTITEMLOADINGGENRE = 10;

  public static final int LAYOUT_VODLABLISTITEMLOADINGSHOW = 11;

  public static final int LAYOUT_VODLABLISTITEMLOADINGVIDEOENTRY = 12;

  public static final int LAYOUT_VODLABLISTITEMNOTCONNECTED = 13;

  public static final int LAYOUT_VODLABLISTITEMOFFLINEEMPTY = 14;

  public static final int LAYOUT_VODLABLISTITEMOFFLINEFOOTER = 15;

  public static final int LAYOUT_VODLABLISTITEMOFFLINESHOW = 16;

  public static final int LAYOUT_VODLABLISTITEMOFFLINEVIDEO = 17;

  public static final int LAYOUT_VODLABLISTITEMPLAN = 18;

  public static final int LAYOUT_VODLABLISTITEMPLAYLISTVIDEOENTRY = 19;

  public static final int LAYOUT_VODLABLISTITEMRACK = 20;

  public static final int LAYOUT_VODLABLISTITEMROTATOR = 21;

  public static final int LAYOUT_VODLABLISTITEMSEASON = 22;

  public static final int LAYOUT_VODLABLISTITEMSEASONS = 23;

  public static final int LAYOUT_VODLABLISTITEMSHELF = 24;

  public static final int LAYOUT_VODLABLISTITEMSHELFHEADER = 25;

  public static final int LAYOUT_VODLABLISTITEMSHOW = 26;

  /**
   * Shared by five tag variants of the show header layout; the id alone does not choose the
   * binding class, and bindLayoutsFirstGroup picks among five classes by the exact tag string.
   */
  public static final int LAYOUT_VODLABLISTITEMSHOWHEADER = 27;

  public static final int LAYOUT_VODLABLISTITEMSHOWHEADERGENRE = 28;

  public static final int LAYOUT_VODLABLISTITEMSTATICHEADER = 29;

  public static final int LAYOUT_VODLABLISTITEMUSER = 30;

  public static final int LAYOUT_VODLABLISTITEMVIDEOENTRY = 31;

  public static final int LAYOUT_VODLABLISTITEMVIDEOENTRYDETAILED = 32;

  public static final int LAYOUT_VODLABLISTITEMVIDEOENTRYPREMIUM = 33;

  public static final int LAYOUT_VODLABLISTMENUHEADERITEM = 34;

  public static final int LAYOUT_VODLABLISTMENUITEM = 35;

  public static final int LAYOUT_VODLABLISTMENUSEPARATORITEM = 36;

  public static final int LAYOUT_VODLABLISTSWIPEREFRESHRECYCLERVIEW = 37;

  public static final int LAYOUT_VODLABMODALALERT = 38;

  public static final int LAYOUT_VODLABMODALOFFLINEVIDEOERROR = 39;

  public static final int LAYOUT_VODLABMODALOFFLINEVIDEOGLOBALPREFERENCES = 40;

  public static final int LAYOUT_VODLABMODALOFFLINEVIDEOLOGOUT = 41;

  public static final int LAYOUT_VODLABMODALOFFLINEVIDEOPREFERENCES = 42;

  public static final int LAYOUT_VODLABMODALOFFLINEVIDEOPREMIUM = 43;

  public static final int LAYOUT_VODLABMODALSHOWRATINGS = 44;

  public static final int LAYOUT_VODLABMODALSHOWSYNOPSIS = 45;

  public static final int LAYOUT_VODLABMODALSORTEPISODEPREFERENCES = 46;

  public static final int LAYOUT_VODLABMODALSUBSCRIPTIONACTIVATESUBSCRIPTION = 47;

  public static final int LAYOUT_VODLABMODALSUBSCRIPTIONBILLINGHISTORY = 48;

  public static final int LAYOUT_VODLABMODALSUBSCRIPTIONCANCELSUBSCRIPTION = 49;

  /**
   * Last id handled by bindLayoutsFirstGroup: (50 - 1) / 50 = 0. Moving a layout across this
   * boundary means moving its case label into the other group method as well.
   */
  public static final int LAYOUT_VODLABMODALSUBSCRIPTIONLOGINSIGNUP = 50;

  /**
   * First id handled by bindLayoutsSecondGroup: (51 - 1) / 50 = 1, so its case label lives in the
   * second switch, not the first.
   */
  public static final int LAYOUT_VODLABMODALSUBSCRIPTIONUPDATEPAYMENTDETAILS = 51;

  public static final int LAYOUT_VODLABMODALUSERCHANGEEMAIL = 52;

  public static final int LAYOUT_VODLABMODALUSERCHANGENAME = 53;

  public static final int LAYOUT_VODLABMODALUSERCHANGEPASSWORD = 54;

  public static final int LAYOUT_VODLABMODALUSERUPDATEEMAILPREFERENCES = 55;

  public static final int LAYOUT_VODLABMODALUSERUPDATELANGUAGEPREFERENCES = 56;

  public static final int LAYOUT_VODLABMODALUSERUPDATEMATURE = 57;

  public static final int LAYOUT_VODLABMODALUSERUPDATEPUSHNOTIFICATIONPREFERENCES = 58;

  public static final int LAYOUT_VODLABMODALVIDEOENTRYSYNOPSIS = 59;

  public static final int LAYOUT_VODLABOPENSOURCELICENSELIST = 60;

  public static final int LAYOUT_VODLABVIEWABOUT = 61;

  public static final int LAYOUT_VODLABVIEWABOUTAPPNAME = 62;

  public static final int LAYOUT_VODLABVIEWAPPNAME = 63;

  public static final int LAYOUT_VODLABVIEWDIALOGLIST = 64;

  public static final int LAYOUT_VODLABVIEWDIALOGTITLEBAR = 65;

  public static final int LAYOUT_VODLABVIEWFIRSTVISIT = 66;

  public static final int LAYOUT_VODLABVIEWGUESTBAR = 67;

  public static final int LAYOUT_VODLABVIEWLOADING = 68;

  public static final int LAYOUT_VODLABVIEWLOGIN = 69;

  /**
   * Shared by two tag variants, the default folder and layout-w460dp, each of which
   * bindLayoutsSecondGroup maps to its own binding class.
   */
  public static final int LAYOUT_VODLABVIEWMAIN = 70;

  public static final int LAYOUT_VODLABVIEWMAINLEANBACK = 71;

  public static final int LAYOUT_VODLABVIEWSETTINGS = 72;

  public static final int LAYOUT_VODLABVIEWSETTINGSDEVICES = 73;

  public static final int LAYOUT_VODLABVIEWSETTINGSMYACCOUNT = 74;

  public static final int LAYOUT_VODLABVIEWSETTINGSMYSETTINGS = 75;

  public static final int LAYOUT_VODLABVIEWSETTINGSMYSUBSCRIPTION = 76;

  public static final int LAYOUT_VODLABVIEWSUBSCRIBEDETAILSVIEW = 77;

  public static final int LAYOUT_VODLABVIEWSUBSCRIBEPLANSELECTVIEW = 78;

  public static final int LAYOUT_VODLABVIEWSUBSCRIBESKIPVIEW = 79;

  public static final int LAYOUT_VODLABVIEWSUBSCRIBESUCCESSVIEW = 80;

  public static final int LAYOUT_VODLABVIEWTVPIN = 81;

  public static final int LAYOUT_VODLABVIEWWEBVIEW = 82;

  /**
   * Shared by two tag variants, the default folder and layout-h540dp, which bindLayoutsSecondGroup
   * maps to different binding classes.
   */
  public static final int LAYOUT_VODLABVIEWWELCOME = 83;

  /**
   * Highest id in use: (84 - 1) / 50 = 1. Ids up to 100 would still land in the second group, but
   * an id of 101 gives (101 - 1) / 50 = 2, a value the switch in getDataBinder has no case for, so
   * that layout would come back null.
   */
  public static final int LAYOUT_VODLABVIEWWELCOMELOGINSIGNUP = 84;

  /**
   * Translates R.layout values into the dense internal ids used by the switch statements. The
   * initial capacity of 84 equals the number of put calls below, one per internal id. Keys are the
   * R.layout values, which this code never assumes to be small or consecutive, so they cannot
   * serve directly as case labels or array indexes.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // A layout whose id is not put here is never bound by getDataBinder, even if a case label
    // exists for its constant, because the lookup returns 0 for it and the dispatch is skipped.
    // This entry is the only one whose layout name lacks the calneria prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_dialog_singlechoice, LAYOUT_SELECT_DIALOG_SINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_activity_leanback, LAYOUT_VODLABACTIVITYLEANBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list, LAYOUT_VODLABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_advertisement, LAYOUT_VODLABLISTITEMADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_duo_separator, LAYOUT_VODLABLISTITEMDUOSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_empty, LAYOUT_VODLABLISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_genre, LAYOUT_VODLABLISTITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_guest, LAYOUT_VODLABLISTITEMGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_loading, LAYOUT_VODLABLISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_loading_genre, LAYOUT_VODLABLISTITEMLOADINGGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_loading_show, LAYOUT_VODLABLISTITEMLOADINGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_loading_video_entry, LAYOUT_VODLABLISTITEMLOADINGVIDEOENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_not_connected, LAYOUT_VODLABLISTITEMNOTCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_offline_empty, LAYOUT_VODLABLISTITEMOFFLINEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_offline_footer, LAYOUT_VODLABLISTITEMOFFLINEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_offline_show, LAYOUT_VODLABLISTITEMOFFLINESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_offline_video, LAYOUT_VODLABLISTITEMOFFLINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_plan, LAYOUT_VODLABLISTITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_playlist_video_entry, LAYOUT_VODLABLISTITEMPLAYLISTVIDEOENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_rack, LAYOUT_VODLABLISTITEMRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_rotator, LAYOUT_VODLABLISTITEMROTATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_season, LAYOUT_VODLABLISTITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_seasons, LAYOUT_VODLABLISTITEMSEASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_shelf, LAYOUT_VODLABLISTITEMSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_shelf_header, LAYOUT_VODLABLISTITEMSHELFHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_show, LAYOUT_VODLABLISTITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_show_header, LAYOUT_VODLABLISTITEMSHOWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_show_header_genre, LAYOUT_VODLABLISTITEMSHOWHEADERGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_static_header, LAYOUT_VODLABLISTITEMSTATICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_user, LAYOUT_VODLABLISTITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_video_entry, LAYOUT_VODLABLISTITEMVIDEOENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_video_entry_detailed, LAYOUT_VODLABLISTITEMVIDEOENTRYDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_item_video_entry_premium, LAYOUT_VODLABLISTITEMVIDEOENTRYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_menu_header_item, LAYOUT_VODLABLISTMENUHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_menu_item, LAYOUT_VODLABLISTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_menu_separator_item, LAYOUT_VODLABLISTMENUSEPARATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_list_swipe_refresh_recycler_view, LAYOUT_VODLABLISTSWIPEREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_alert, LAYOUT_VODLABMODALALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_offline_video_error, LAYOUT_VODLABMODALOFFLINEVIDEOERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_offline_video_global_preferences, LAYOUT_VODLABMODALOFFLINEVIDEOGLOBALPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_offline_video_logout, LAYOUT_VODLABMODALOFFLINEVIDEOLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_offline_video_preferences, LAYOUT_VODLABMODALOFFLINEVIDEOPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_offline_video_premium, LAYOUT_VODLABMODALOFFLINEVIDEOPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_show_ratings, LAYOUT_VODLABMODALSHOWRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_show_synopsis, LAYOUT_VODLABMODALSHOWSYNOPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_sort_episode_preferences, LAYOUT_VODLABMODALSORTEPISODEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_subscription_activate_subscription, LAYOUT_VODLABMODALSUBSCRIPTIONACTIVATESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_subscription_billing_history, LAYOUT_VODLABMODALSUBSCRIPTIONBILLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_subscription_cancel_subscription, LAYOUT_VODLABMODALSUBSCRIPTIONCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_subscription_login_signup, LAYOUT_VODLABMODALSUBSCRIPTIONLOGINSIGNUP);
    // From this entry on, the internal ids are 51 or higher, so these layouts are built by
    // bindLayoutsSecondGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_subscription_update_payment_details, LAYOUT_VODLABMODALSUBSCRIPTIONUPDATEPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_user_change_email, LAYOUT_VODLABMODALUSERCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_user_change_name, LAYOUT_VODLABMODALUSERCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_user_change_password, LAYOUT_VODLABMODALUSERCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_user_update_email_preferences, LAYOUT_VODLABMODALUSERUPDATEEMAILPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_user_update_language_preferences, LAYOUT_VODLABMODALUSERUPDATELANGUAGEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_user_update_mature, LAYOUT_VODLABMODALUSERUPDATEMATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_user_update_push_notification_preferences, LAYOUT_VODLABMODALUSERUPDATEPUSHNOTIFICATIONPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_modal_video_entry_synopsis, LAYOUT_VODLABMODALVIDEOENTRYSYNOPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_open_source_license_list, LAYOUT_VODLABOPENSOURCELICENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_about, LAYOUT_VODLABVIEWABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_about_app_name, LAYOUT_VODLABVIEWABOUTAPPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_app_name, LAYOUT_VODLABVIEWAPPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_dialog_list, LAYOUT_VODLABVIEWDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_dialog_titlebar, LAYOUT_VODLABVIEWDIALOGTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_firstvisit, LAYOUT_VODLABVIEWFIRSTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_guest_bar, LAYOUT_VODLABVIEWGUESTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_loading, LAYOUT_VODLABVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_login, LAYOUT_VODLABVIEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_main, LAYOUT_VODLABVIEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_main_leanback, LAYOUT_VODLABVIEWMAINLEANBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_settings, LAYOUT_VODLABVIEWSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_settings_devices, LAYOUT_VODLABVIEWSETTINGSDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_settings_my_account, LAYOUT_VODLABVIEWSETTINGSMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_settings_my_settings, LAYOUT_VODLABVIEWSETTINGSMYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_settings_my_subscription, LAYOUT_VODLABVIEWSETTINGSMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_subscribe_details_view, LAYOUT_VODLABVIEWSUBSCRIBEDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_subscribe_plan_select_view, LAYOUT_VODLABVIEWSUBSCRIBEPLANSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_subscribe_skip_view, LAYOUT_VODLABVIEWSUBSCRIBESKIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_subscribe_success_view, LAYOUT_VODLABVIEWSUBSCRIBESUCCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_tv_pin, LAYOUT_VODLABVIEWTVPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_webview, LAYOUT_VODLABVIEWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_welcome, LAYOUT_VODLABVIEWWELCOME);
    // The entries follow internal-id order, though lookups do not depend on it. Putting the same
    // layout id twice would keep only the later internal id, since SparseIntArray.put replaces an
    // existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calneria_view_welcome_login_signup, LAYOUT_VODLABVIEWWELCOMELOGINSIGNUP);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view tag with the exact
   * tag string or strings that layout accepts and passes the component and view to the matching
   * constructor. A non-null tag that matches none of them throws IllegalArgumentException naming
   * the layout and echoing the tag. getDataBinder has already rejected a null tag before calling
   * here.
   */
  private ViewDataBinding bindLayoutsFirstGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Binding class names do not follow the layout names; for example, calneria_list_item_loading
    // binds to ContentBinding. Find a layout's class through its case label, not by guessing from
    // the class name.
    switch(internalId) {
      // Example: internal id 1 with tag "layout/select_dialog_singlechoice_0" returns a new
      // SelectDialogSinglechoiceBinding. The same id with tag "layout/calneria_list_0" throws,
      // because each case checks only its own tags, even when the tag is valid for another layout.
      case LAYOUT_SELECT_DIALOG_SINGLECHOICE: {
        // The literal is the receiver of equals, so a tag of any other type simply compares false
        // and falls through to the exception; only a String with exactly these characters matches.
        if ("layout/select_dialog_singlechoice_0".equals(tag)) {
          return new SelectDialogSinglechoiceBinding(bindingComponent, view);
        }
        // Echoing the received tag in the message shows which layout the view was really inflated
        // from when it reaches this case under the wrong layout id.
        throw new IllegalArgumentException("The tag for select_dialog_singlechoice is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABACTIVITYLEANBACK: {
        if ("layout/calneria_activity_leanback_0".equals(tag)) {
          return new CalneriaActivityLeanbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_activity_leanback is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLIST: {
        if ("layout/calneria_list_0".equals(tag)) {
          // calneria_list is built as CalneriaListBinding2, so any caller that casts the result
          // for this layout receives that class.
          return new CalneriaListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMADVERTISEMENT: {
        if ("layout/calneria_list_item_advertisement_0".equals(tag)) {
          return new CalneriaListItemAdvertisementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMDUOSEPARATOR: {
        if ("layout/calneria_list_item_duo_separator_0".equals(tag)) {
          return new CalneriaListItemDuoSeparatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_duo_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMEMPTY: {
        if ("layout/calneria_list_item_empty_0".equals(tag)) {
          return new CalneriaListItemEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMGENRE: {
        if ("layout/calneria_list_item_genre_0".equals(tag)) {
          // The genre row is built as GenreItemBinding, not as a class named after
          // calneria_list_item_genre.
          return new GenreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMGUEST: {
        if ("layout/calneria_list_item_guest_0".equals(tag)) {
          return new CalneriaListItemGuestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMLOADING: {
        if ("layout/calneria_list_item_loading_0".equals(tag)) {
          return new ContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMLOADINGGENRE: {
        if ("layout/calneria_list_item_loading_genre_0".equals(tag)) {
          // Each loading layout has its own class: loading_genre builds ViewBindingImpl here,
          // loading_show builds ProgressViewBinding, and loading_video_entry builds
          // LoadingViewBinding.
          return new ViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_loading_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMLOADINGSHOW: {
        if ("layout/calneria_list_item_loading_show_0".equals(tag)) {
          return new ProgressViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_loading_show is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMLOADINGVIDEOENTRY: {
        if ("layout/calneria_list_item_loading_video_entry_0".equals(tag)) {
          return new LoadingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_loading_video_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMNOTCONNECTED: {
        if ("layout/calneria_list_item_not_connected_0".equals(tag)) {
          return new CalneriaListItemNotConnectedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_not_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMOFFLINEEMPTY: {
        if ("layout/calneria_list_item_offline_empty_0".equals(tag)) {
          return new CalneriaListItemOfflineEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_offline_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMOFFLINEFOOTER: {
        if ("layout/calneria_list_item_offline_footer_0".equals(tag)) {
          return new CalneriaListItemOfflineFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_offline_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMOFFLINESHOW: {
        if ("layout/calneria_list_item_offline_show_0".equals(tag)) {
          // The offline show row is built as VodListItemBinding.
          return new VodListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_offline_show is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMOFFLINEVIDEO: {
        if ("layout/calneria_list_item_offline_video_0".equals(tag)) {
          // The offline video row builds VideoEntryBinding2, which is a different class from the
          // VideoEntryBinding returned for calneria_list_item_video_entry_detailed further down.
          return new VideoEntryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_offline_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMPLAN: {
        if ("layout/calneria_list_item_plan_0".equals(tag)) {
          // The plan row is built as PlanItemBinding.
          return new PlanItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMPLAYLISTVIDEOENTRY: {
        if ("layout/calneria_list_item_playlist_video_entry_0".equals(tag)) {
          return new CalneriaListItemPlaylistVideoEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_playlist_video_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMRACK: {
        if ("layout/calneria_list_item_rack_0".equals(tag)) {
          return new CalneriaListItemRackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_rack is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMROTATOR: {
        if ("layout/calneria_list_item_rotator_0".equals(tag)) {
          return new CalneriaListItemRotatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_rotator is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMSEASON: {
        if ("layout/calneria_list_item_season_0".equals(tag)) {
          return new CalneriaListItemSeasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_season is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMSEASONS: {
        if ("layout/calneria_list_item_seasons_0".equals(tag)) {
          // The plural seasons layout builds SeasonHeaderBinding, while the singular season layout
          // above builds CalneriaListItemSeasonBinding; the two are not interchangeable.
          return new SeasonHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_seasons is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMSHELF: {
        if ("layout/calneria_list_item_shelf_0".equals(tag)) {
          return new CalneriaListItemShelfBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMSHELFHEADER: {
        if ("layout/calneria_list_item_shelf_header_0".equals(tag)) {
          // The shelf header is built as ShelfHeaderBindingImpl.
          return new ShelfHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_shelf_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMSHOW: {
        if ("layout/calneria_list_item_show_0".equals(tag)) {
          // The show row is built as ShowListItemBinding.
          return new ShowListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_show is invalid. Received: " + tag);
      }
      // Five resource folders supply this layout, and each gets its own binding class. The tag on
      // the inflated root names the folder, so the folder the system chose at inflation decides
      // which class comes back. Example: tag "layout-w580dp/calneria_list_item_show_header_0"
      // fails the first four comparisons and returns ShowHeaderW580Binding.
      case  LAYOUT_VODLABLISTITEMSHOWHEADER: {
        // The comparisons are exact string matches, so their order has no effect on the outcome. A
        // new qualifier folder for this layout needs its own branch here and its own key in
        // InnerLayoutIdLookup; without the branch, inflating it ends in the exception below.
        if ("layout-w480dp-land/calneria_list_item_show_header_0".equals(tag)) {
          return new ShowHeaderW480LandBinding(bindingComponent, view);
        }
        if ("layout-w640dp-large/calneria_list_item_show_header_0".equals(tag)) {
          return new ShowHeaderLargeW640Binding(bindingComponent, view);
        }
        if ("layout-land/calneria_list_item_show_header_0".equals(tag)) {
          return new ShowHeaderLandBinding(bindingComponent, view);
        }
        if ("layout/calneria_list_item_show_header_0".equals(tag)) {
          return new ShowHeaderBinding(bindingComponent, view);
        }
        if ("layout-w580dp/calneria_list_item_show_header_0".equals(tag)) {
          return new ShowHeaderW580Binding(bindingComponent, view);
        }
        // Reached when the tag names none of the five folders, for example a qualifier folder that
        // has no branch above.
        throw new IllegalArgumentException("The tag for calneria_list_item_show_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMSHOWHEADERGENRE: {
        if ("layout/calneria_list_item_show_header_genre_0".equals(tag)) {
          return new CalneriaListItemShowHeaderGenreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_show_header_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMSTATICHEADER: {
        if ("layout/calneria_list_item_static_header_0".equals(tag)) {
          return new CalneriaListItemStaticHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_static_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMUSER: {
        if ("layout/calneria_list_item_user_0".equals(tag)) {
          return new CalneriaListItemUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMVIDEOENTRY: {
        if ("layout/calneria_list_item_video_entry_0".equals(tag)) {
          return new CalneriaListItemVideoEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_video_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMVIDEOENTRYDETAILED: {
        if ("layout/calneria_list_item_video_entry_detailed_0".equals(tag)) {
          // The detailed video entry builds VideoEntryBinding, not the VideoEntryBinding2 used for
          // the offline video row.
          return new VideoEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_video_entry_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTITEMVIDEOENTRYPREMIUM: {
        if ("layout/calneria_list_item_video_entry_premium_0".equals(tag)) {
          // The premium video entry is built as SubscriptionInfoBinding.
          return new SubscriptionInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_item_video_entry_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTMENUHEADERITEM: {
        if ("layout/calneria_list_menu_header_item_0".equals(tag)) {
          return new CalneriaListMenuHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_menu_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTMENUITEM: {
        if ("layout/calneria_list_menu_item_0".equals(tag)) {
          return new CalneriaListMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTMENUSEPARATORITEM: {
        if ("layout/calneria_list_menu_separator_item_0".equals(tag)) {
          return new CalneriaListMenuSeparatorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_menu_separator_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABLISTSWIPEREFRESHRECYCLERVIEW: {
        if ("layout/calneria_list_swipe_refresh_recycler_view_0".equals(tag)) {
          return new CalneriaListSwipeRefreshRecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_list_swipe_refresh_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALALERT: {
        if ("layout/calneria_modal_alert_0".equals(tag)) {
          // Three modal layouts use three distinct classes: the alert builds ModalDialogBinding,
          // the offline logout modal builds ModalDialogBinding2, and the offline premium modal
          // builds ModalDialogBinding3.
          return new ModalDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALOFFLINEVIDEOERROR: {
        if ("layout/calneria_modal_offline_video_error_0".equals(tag)) {
          return new CalneriaModalOfflineVideoErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_offline_video_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALOFFLINEVIDEOGLOBALPREFERENCES: {
        if ("layout/calneria_modal_offline_video_global_preferences_0".equals(tag)) {
          return new CalneriaModalOfflineVideoGlobalPreferencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_offline_video_global_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALOFFLINEVIDEOLOGOUT: {
        if ("layout/calneria_modal_offline_video_logout_0".equals(tag)) {
          return new ModalDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_offline_video_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALOFFLINEVIDEOPREFERENCES: {
        if ("layout/calneria_modal_offline_video_preferences_0".equals(tag)) {
          return new CalneriaModalOfflineVideoPreferencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_offline_video_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALOFFLINEVIDEOPREMIUM: {
        if ("layout/calneria_modal_offline_video_premium_0".equals(tag)) {
          return new ModalDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_offline_video_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALSHOWRATINGS: {
        if ("layout/calneria_modal_show_ratings_0".equals(tag)) {
          // The ratings modal is built as ShowRatingsBinding, and the synopsis modal below as
          // ModalShowSynopsisBinding.
          return new ShowRatingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_show_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALSHOWSYNOPSIS: {
        if ("layout/calneria_modal_show_synopsis_0".equals(tag)) {
          return new ModalShowSynopsisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_show_synopsis is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALSORTEPISODEPREFERENCES: {
        if ("layout/calneria_modal_sort_episode_preferences_0".equals(tag)) {
          return new CalneriaModalSortEpisodePreferencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_sort_episode_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALSUBSCRIPTIONACTIVATESUBSCRIPTION: {
        if ("layout/calneria_modal_subscription_activate_subscription_0".equals(tag)) {
          // Activating a subscription builds SubscribeBinding; the billing history modal below
          // builds LinearLayoutBinding, and the cancel modal builds LayoutBinding.
          return new SubscribeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_subscription_activate_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALSUBSCRIPTIONBILLINGHISTORY: {
        if ("layout/calneria_modal_subscription_billing_history_0".equals(tag)) {
          return new LinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_subscription_billing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALSUBSCRIPTIONCANCELSUBSCRIPTION: {
        if ("layout/calneria_modal_subscription_cancel_subscription_0".equals(tag)) {
          return new LayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_subscription_cancel_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALSUBSCRIPTIONLOGINSIGNUP: {
        if ("layout/calneria_modal_subscription_login_signup_0".equals(tag)) {
          return new CalneriaModalSubscriptionLoginSignupBinding(bindingComponent, view);
        }
        // Last case in this method, id 50; any later id must be added to bindLayoutsSecondGroup to
        // be reachable.
        throw new IllegalArgumentException("The tag for calneria_modal_subscription_login_signup is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case, so this return is
    // reached only for an id outside that range.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 84 in the same way as the first group: an exact tag
   * match per case, the matching constructor on success, and IllegalArgumentException for any
   * other non-null tag.
   */
  private ViewDataBinding bindLayoutsSecondGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_VODLABMODALSUBSCRIPTIONUPDATEPAYMENTDETAILS: {
        if ("layout/calneria_modal_subscription_update_payment_details_0".equals(tag)) {
          // Id 51, the first in this group, builds
          // CalneriaModalSubscriptionUpdatePaymentDetailsBinding2.
          return new CalneriaModalSubscriptionUpdatePaymentDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_subscription_update_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALUSERCHANGEEMAIL: {
        if ("layout/calneria_modal_user_change_email_0".equals(tag)) {
          return new CalneriaModalUserChangeEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_user_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALUSERCHANGENAME: {
        if ("layout/calneria_modal_user_change_name_0".equals(tag)) {
          // The change-name modal builds NameEditBinding, and the change-password modal below
          // builds ChangePasswordBinding.
          return new NameEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_user_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALUSERCHANGEPASSWORD: {
        if ("layout/calneria_modal_user_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_user_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALUSERUPDATEEMAILPREFERENCES: {
        if ("layout/calneria_modal_user_update_email_preferences_0".equals(tag)) {
          return new CalneriaModalUserUpdateEmailPreferencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_user_update_email_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALUSERUPDATELANGUAGEPREFERENCES: {
        if ("layout/calneria_modal_user_update_language_preferences_0".equals(tag)) {
          return new CalneriaModalUserUpdateLanguagePreferencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_user_update_language_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALUSERUPDATEMATURE: {
        if ("layout/calneria_modal_user_update_mature_0".equals(tag)) {
          return new CalneriaModalUserUpdateMatureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_user_update_mature is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALUSERUPDATEPUSHNOTIFICATIONPREFERENCES: {
        if ("layout/calneria_modal_user_update_push_notification_preferences_0".equals(tag)) {
          // The push notification preferences modal is built as PushPreferencesBinding.
          return new PushPreferencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_user_update_push_notification_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABMODALVIDEOENTRYSYNOPSIS: {
        if ("layout/calneria_modal_video_entry_synopsis_0".equals(tag)) {
          // The video entry synopsis modal builds ModalVideoEntrySynopsisBinding2, a separate
          // class from the ModalShowSynopsisBinding used for the show synopsis.
          return new ModalVideoEntrySynopsisBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_modal_video_entry_synopsis is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABOPENSOURCELICENSELIST: {
        if ("layout/calneria_open_source_license_list_0".equals(tag)) {
          return new CalneriaOpenSourceLicenseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_open_source_license_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWABOUT: {
        if ("layout/calneria_view_about_0".equals(tag)) {
          return new CalneriaViewAboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_about is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWABOUTAPPNAME: {
        if ("layout/calneria_view_about_app_name_0".equals(tag)) {
          return new CalneriaViewAboutAppNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_about_app_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWAPPNAME: {
        if ("layout/calneria_view_app_name_0".equals(tag)) {
          // calneria_view_app_name builds WelcomeViewBinding, while calneria_view_about_app_name
          // above builds CalneriaViewAboutAppNameBinding.
          return new WelcomeViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_app_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWDIALOGLIST: {
        if ("layout/calneria_view_dialog_list_0".equals(tag)) {
          // The dialog list builds DialogBindingImpl, and the dialog title bar below builds
          // DialogTitleBinding.
          return new DialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWDIALOGTITLEBAR: {
        if ("layout/calneria_view_dialog_titlebar_0".equals(tag)) {
          return new DialogTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_dialog_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWFIRSTVISIT: {
        if ("layout/calneria_view_firstvisit_0".equals(tag)) {
          return new CalneriaViewFirstvisitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_firstvisit is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWGUESTBAR: {
        if ("layout/calneria_view_guest_bar_0".equals(tag)) {
          return new CalneriaViewGuestBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_guest_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWLOADING: {
        if ("layout/calneria_view_loading_0".equals(tag)) {
          // calneria_view_loading builds LoadingErrorBinding.
          return new LoadingErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWLOGIN: {
        if ("layout/calneria_view_login_0".equals(tag)) {
          // The login view is built as LoginBindingImpl.
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWMAIN: {
        // Two folders supply the main view: a tag from layout-w460dp builds
        // MainSlidingPanelBinding and a tag from the default folder builds ViewMainBinding. Code
        // that uses the result has to handle both classes.
        if ("layout-w460dp/calneria_view_main_0".equals(tag)) {
          return new MainSlidingPanelBinding(bindingComponent, view);
        }
        if ("layout/calneria_view_main_0".equals(tag)) {
          return new ViewMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_main is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWMAINLEANBACK: {
        if ("layout/calneria_view_main_leanback_0".equals(tag)) {
          return new CalneriaViewMainLeanbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_main_leanback is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSETTINGS: {
        if ("layout/calneria_view_settings_0".equals(tag)) {
          return new CalneriaViewSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSETTINGSDEVICES: {
        if ("layout/calneria_view_settings_devices_0".equals(tag)) {
          // The devices settings view builds SettingsDevicesBinding; my settings and my
          // subscription below build ViewSettingsMySettingsBinding and
          // SubscriptionSettingsBinding.
          return new SettingsDevicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_settings_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSETTINGSMYACCOUNT: {
        if ("layout/calneria_view_settings_my_account_0".equals(tag)) {
          return new CalneriaViewSettingsMyAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_settings_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSETTINGSMYSETTINGS: {
        if ("layout/calneria_view_settings_my_settings_0".equals(tag)) {
          return new ViewSettingsMySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_settings_my_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSETTINGSMYSUBSCRIPTION: {
        if ("layout/calneria_view_settings_my_subscription_0".equals(tag)) {
          return new SubscriptionSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_settings_my_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSUBSCRIBEDETAILSVIEW: {
        if ("layout/calneria_view_subscribe_details_view_0".equals(tag)) {
          return new CalneriaViewSubscribeDetailsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_subscribe_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSUBSCRIBEPLANSELECTVIEW: {
        if ("layout/calneria_view_subscribe_plan_select_view_0".equals(tag)) {
          // The plan selection view is built as SubscribePlanSelectBindingImpl.
          return new SubscribePlanSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_subscribe_plan_select_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSUBSCRIBESKIPVIEW: {
        if ("layout/calneria_view_subscribe_skip_view_0".equals(tag)) {
          return new CalneriaViewSubscribeSkipViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_subscribe_skip_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWSUBSCRIBESUCCESSVIEW: {
        if ("layout/calneria_view_subscribe_success_view_0".equals(tag)) {
          return new CalneriaViewSubscribeSuccessViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_subscribe_success_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWTVPIN: {
        if ("layout/calneria_view_tv_pin_0".equals(tag)) {
          return new CalneriaViewTvPinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_tv_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWWEBVIEW: {
        if ("layout/calneria_view_webview_0".equals(tag)) {
          return new CalneriaViewWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWWELCOME: {
        // Two folders supply the welcome view: the default folder builds CalneriaWelcomeBinding
        // and layout-h540dp builds ViewWelcomeBinding.
        if ("layout/calneria_view_welcome_0".equals(tag)) {
          return new CalneriaWelcomeBinding(bindingComponent, view);
        }
        if ("layout-h540dp/calneria_view_welcome_0".equals(tag)) {
          return new ViewWelcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_VODLABVIEWWELCOMELOGINSIGNUP: {
        if ("layout/calneria_view_welcome_login_signup_0".equals(tag)) {
          // The welcome login and signup view is built as BindingBase.
          return new BindingBase(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calneria_view_welcome_login_signup is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 84 has a case above, so only an id outside that range returns null here.
    return null;
  }

  /**
   * Single-root entry point. It translates the layout id, requires a tag on the root view, and
   * hands the id and tag to the group method that owns the id. It returns null for a layout id
   * that is not registered and throws for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // find which method will have it. -1 is necessary because first layout_id is 1;
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout id yields 0 from the lookup, so the method returns null without
    // reading the view's tag at all.
    if (internalId > 0) {
      Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before either group is consulted. A tag
      // that is present but wrong fails later with IllegalArgumentException, so the exception type
      // shows which of the two happened.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked cases: internal id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, both sent to the
      // first group; id 51 gives 50 / 50 = 1 and id 84 gives 83 / 50 = 1, both sent to the second.
      switch((internalId - 1) / 50) {
        case 0:  {
          return bindLayoutsFirstGroup(bindingComponent, view, internalId, tag);
        }
        case 1:  {
          return bindLayoutsSecondGroup(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Also the result for an unregistered layout id, the same as when the switch above matches no
    // group.
    return null;
  }

  /**
   * Entry point for a layout given as several root views. A null or empty array returns null right
   * away, and a registered layout whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      Object tag =views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its layout id through InnerLayoutIdLookup and returns 0 when
   * the tag is null or unknown. Several tags can give the same id: all five show header tags
   * return the one calneria_list_item_show_header value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, matching the result for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, and the conditional turns it into 0 rather than
    // unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored in InnerBrLookup for the id, for example 1 gives
   * "actionName". Any id not put there, such as a negative id or one above 327, gives null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. A new base adapters' mapper is
    // created on every call, not shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new ArrayList is returned on every call, so a caller that changes the list does not affect
    // what later calls return.
    return result;
  }

  /**
   * Table from property ids to property names, read by convertBrIdToString. The ids run from 0 to
   * 327 without gaps.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 328 equals the 328 ids from 0 to 327, so filling the table never has to grow
     * its arrays.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(328);

    static {
      // Id 0 is reserved for _all. The named properties start at 1 and are sorted by
      // String.compareTo order, and the keys are put in ascending order, so each put lands at the
      // end of the sorted key array.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionName");
      sKeys.put(2, "actionUrl");
      sKeys.put(3, "active");
      sKeys.put(4, "activity");
      sKeys.put(5, "adType");
      sKeys.put(6, "adapter");
      sKeys.put(7, "advertisement");
      sKeys.put(8, "alert");
      sKeys.put(9, "allowCancel");
      sKeys.put(10, "animationDuration");
      sKeys.put(11, "announcements");
      sKeys.put(12, "appName");
      sKeys.put(13, "application");
      sKeys.put(14, "available");
      sKeys.put(15, "avatarUrl");
      sKeys.put(16, "avodComingSoon");
      sKeys.put(17, "avodHoldback");
      sKeys.put(18, "backgroundColor");
      sKeys.put(19, "canDownloadVideo");
      sKeys.put(20, "canReactivate");
      sKeys.put(21, "canSubmit");
      sKeys.put(22, "canUpgradeSubscription");
      sKeys.put(23, "canWatch");
      sKeys.put(24, "canWatchOffline");
      sKeys.put(25, "cancelText");
      sKeys.put(26, "cancelledSubscriptionEndDate");
      sKeys.put(27, "classification");
      sKeys.put(28, "collection");
      sKeys.put(29, "comingSoonDate");
      // Ordering is by characters, not by numeric value: "communityDistribution100" sorts between
      // "...10" and "...20", so it takes id 31 and "...20" takes 32.
      sKeys.put(30, "communityDistribution10");
      sKeys.put(31, "communityDistribution100");
      sKeys.put(32, "communityDistribution20");
      sKeys.put(33, "communityDistribution30");
      sKeys.put(34, "communityDistribution40");
      sKeys.put(35, "communityDistribution50");
      sKeys.put(36, "communityDistribution60");
      sKeys.put(37, "communityDistribution70");
      sKeys.put(38, "communityDistribution80");
      sKeys.put(39, "communityDistribution90");
      sKeys.put(40, "communityRating");
      sKeys.put(41, "confirmEmail");
      sKeys.put(42, "confirmPassword");
      sKeys.put(43, "connected");
      sKeys.put(44, "content");
      sKeys.put(45, "contextMode");
      sKeys.put(46, "copyright");
      sKeys.put(47, "currentImageBitmap");
      sKeys.put(48, "currentImageBitmap2");
      sKeys.put(49, "currentIndex");
      sKeys.put(50, "currentPlan");
      sKeys.put(51, "currentRoute");
      sKeys.put(52, "currentlyPlaying");
      sKeys.put(53, "currentlyPlayingVideoEntryId");
      sKeys.put(54, "data");
      sKeys.put(55, "description");
      sKeys.put(56, "dialog");
      sKeys.put(57, "dialogModel");
      sKeys.put(58, "didLoadingFail");
      sKeys.put(59, "director");
      sKeys.put(60, "directors");
      sKeys.put(61, "displayName");
      sKeys.put(62, "downloadError");
      sKeys.put(63, "downloadPercent");
      sKeys.put(64, "drawerLockMode");
      sKeys.put(65, "duration");
      sKeys.put(66, "durationInMinutes");
      sKeys.put(67, "durationRemaining");
      sKeys.put(68, "durationRemainingInMinutes");
      sKeys.put(69, "durationRemainingString");
      sKeys.put(70, "email");
      sKeys.put(71, "emailMatchValid");
      sKeys.put(72, "emailValid");
      sKeys.put(73, "empty");
      sKeys.put(74, "emptyMessage");
      sKeys.put(75, "episode");
      sKeys.put(76, "episodeCount");
      sKeys.put(77, "episodeNumber");
      sKeys.put(78, "episodeSortPreference");
      sKeys.put(79, "errorReference");
      sKeys.put(80, "expanded");
      sKeys.put(81, "expired");
      sKeys.put(82, "externalFreeBytes");
      sKeys.put(83, "externalFreeFormatted");
      sKeys.put(84, "externalTotalBytes");
      sKeys.put(85, "externalUsedBytes");
      sKeys.put(86, "extra");
      sKeys.put(87, "facebookAppId");
      sKeys.put(88, "featurePremium");
      sKeys.put(89, "film");
      sKeys.put(90, "firstName");
      sKeys.put(91, "firstUnwatchedVideoEntry");
      sKeys.put(92, "firstUnwatchedVideoEntryEpisodeNumber");
      sKeys.put(93, "firstUnwatchedVideoEntrySeasonNumber");
      sKeys.put(94, "firstUnwatchedVideoEntryShortCode");
      sKeys.put(95, "forgottenPasswordUrl");
      sKeys.put(96, "freeBytes");
      sKeys.put(97, "freeFormatted");
      sKeys.put(98, "genre");
      sKeys.put(99, "genres");
      sKeys.put(100, "geoblocked");
      sKeys.put(101, "guest");
      sKeys.put(102, "guestBar");
      sKeys.put(103, "guestCanWatchVideos");
      sKeys.put(104, "hardsubbed");
      sKeys.put(105, "hasAction");
      sKeys.put(106, "hasActiveSubscription");
      sKeys.put(107, "hasCurrentSubscription");
      sKeys.put(108, "hasExternalStorage");
      sKeys.put(109, "hasGuestLogin");
      sKeys.put(110, "hasMultipleSeasons");
      sKeys.put(111, "hasOffline");
      sKeys.put(112, "hasOfflineVideo");
      sKeys.put(113, "hasPlans");
      sKeys.put(114, "hasTrailer");
      sKeys.put(115, "hasUserData");
      sKeys.put(116, "hasVideoEntry");
      sKeys.put(117, "hasWelcomeSlice");
      sKeys.put(118, "holdbackDate");
      sKeys.put(119, "image");
      sKeys.put(120, "imageCarouselDelegate");
      sKeys.put(121, "imageHeightToWidthRatio");
      sKeys.put(122, "imageName");
      sKeys.put(123, "imageSwitcher");
      sKeys.put(124, "imageSwitcherEnabled");
      sKeys.put(125, "imageUrl");
      sKeys.put(126, "inContextMode");
      sKeys.put(127, "inMyQueue");
      sKeys.put(128, "inShowScope");
      sKeys.put(129, "inTouchMode");
      sKeys.put(130, "interpolator");
      sKeys.put(131, "isExpanded");
      sKeys.put(132, "itemChecked");
      sKeys.put(133, "itemCount");
      sKeys.put(134, "keyColor");
      sKeys.put(135, "language");
      sKeys.put(136, "languages");
      sKeys.put(137, "lapsedSubscriber");
      sKeys.put(138, "largeImageUrl");
      sKeys.put(139, "largePortraitCleanUrl");
      sKeys.put(140, "largePortraitUrl");
      sKeys.put(141, "largeStageUrl");
      sKeys.put(142, "largeWidescreenUrl");
      sKeys.put(143, "lastName");
      sKeys.put(144, "layoutManager");
      sKeys.put(145, "length");
      sKeys.put(146, "list");
      sKeys.put(147, "loaded");
      sKeys.put(148, "loading");
      sKeys.put(149, "loadingFailed");
      sKeys.put(150, "loginForm");
      sKeys.put(151, "main");
      sKeys.put(152, "mature");
      sKeys.put(153, "menu");
      sKeys.put(154, "menuItem");
      sKeys.put(155, "message");
      sKeys.put(156, "model");
      sKeys.put(157, "movie");
      sKeys.put(158, "myShow");
      sKeys.put(159, "myShows");
      sKeys.put(160, "name");
      sKeys.put(161, "neutralText");
      sKeys.put(162, "newestFirst");
      sKeys.put(163, "nextBillingDate");
      sKeys.put(164, "notConnected");
      sKeys.put(165, "notConnectedMessage");
      sKeys.put(166, "offlinePreference");
      sKeys.put(167, "offlineShow");
      sKeys.put(168, "offlineStorage");
      sKeys.put(169, "offlineVideo");
      sKeys.put(170, "offlineVideoDownloadError");
      sKeys.put(171, "offlineVideoDownloadPercent");
      sKeys.put(172, "offlineVideoDownloaded");
      sKeys.put(173, "offlineVideoId");
      sKeys.put(174, "okButtonText");
      sKeys.put(175, "okText");
      sKeys.put(176, "onItemClickListener");
      sKeys.put(177, "onLoginSuccessfulCallback");
      sKeys.put(178, "openSourceLicenses");
      sKeys.put(179, "pageView");
      sKeys.put(180, "paidThroughDate");
      sKeys.put(181, "panelState");
      sKeys.put(182, "password");
      sKeys.put(183, "passwordLengthValid");
      sKeys.put(184, "passwordMatchValid");
      sKeys.put(185, "passwordValid");
      sKeys.put(186, "pendingCancelledSubscriber");
      sKeys.put(187, "pin");
      sKeys.put(188, "plan");
      sKeys.put(189, "planCurrency");
      sKeys.put(190, "planId");
      sKeys.put(191, "plans");
      sKeys.put(192, "plansList");
      sKeys.put(193, "playbackPercent");
      sKeys.put(194, "playbackPosition");
      sKeys.put(195, "playbackPositionObject");
      sKeys.put(196, "playlistVideoEntry");
      sKeys.put(197, "portraitImageUrl");
      sKeys.put(198, "portraitNormalLargeUrl");
      sKeys.put(199, "portraitNormalSmallUrl");
      sKeys.put(200, "preferredHeight");
      sKeys.put(201, "premium");
      sKeys.put(202, "price");
      sKeys.put(203, "primaryButtonText");
      sKeys.put(204, "processing");
      sKeys.put(205, "rackBackgroundColor");
      sKeys.put(206, "rating");
      sKeys.put(207, "ratingColor");
      sKeys.put(208, "ratingDistributions");
      sKeys.put(209, "reactivation");
      sKeys.put(210, "recycledViewPool");
      sKeys.put(211, "reference");
      sKeys.put(212, "requiresPremium");
      sKeys.put(213, "resolvedRoute");
      sKeys.put(214, "rotator");
      sKeys.put(215, "rotatorBackgroundColor");
      sKeys.put(216, "rotatorItems");
      sKeys.put(217, "routeName");
      sKeys.put(218, "routeUrl");
      sKeys.put(219, "router");
      sKeys.put(220, "running");
      // Upper case sorts before lower case in String.compareTo, so "sSLError" (221) comes after
      // "running" (220) and before "saving" (222).
      sKeys.put(221, "sSLError");
      sKeys.put(222, "saving");
      sKeys.put(223, "season");
      sKeys.put(224, "seasonName");
      sKeys.put(225, "seasonNumber");
      sKeys.put(226, "seasons");
      sKeys.put(227, "secondaryButtonText");
      sKeys.put(228, "section");
      sKeys.put(229, "selected");
      sKeys.put(230, "selectedIndex");
      sKeys.put(231, "selectedItemSubtitle");
      sKeys.put(232, "selectedItemTitle");
      sKeys.put(233, "sequence");
      sKeys.put(234, "shelf");
      sKeys.put(235, "shelfBackgroundColor");
      sKeys.put(236, "shelfHeight");
      sKeys.put(237, "shelfSection");
      sKeys.put(238, "shortSynopsis");
      sKeys.put(239, "shortcode");
      sKeys.put(240, "show");
      sKeys.put(241, "showCount");
      sKeys.put(242, "showDescription");
      sKeys.put(243, "showEmailMailingList");
      sKeys.put(244, "showFeatureTag");
      sKeys.put(245, "showId");
      sKeys.put(246, "showLoader");
      sKeys.put(247, "showLoadingView");
      sKeys.put(248, "showMenu");
      sKeys.put(249, "showOkButton");
      sKeys.put(250, "showPortraitImageUrl");
      sKeys.put(251, "showRatingBreakdown");
      sKeys.put(252, "showRatings");
      sKeys.put(253, "showShowType");
      sKeys.put(254, "showSignup");
      sKeys.put(255, "showTitle");
      sKeys.put(256, "showType");
      sKeys.put(257, "signup");
      sKeys.put(258, "simulcastHoldback");
      sKeys.put(259, "simulcasting");
      sKeys.put(260, "slideOffset");
      sKeys.put(261, "slidePanel");
      sKeys.put(262, "slug");
      sKeys.put(263, "smartPlaylistVideoEntryId");
      sKeys.put(264, "span");
      sKeys.put(265, "speed");
      sKeys.put(266, "startedWatching");
      sKeys.put(267, "state");
      sKeys.put(268, "submitting");
      sKeys.put(269, "subscribe");
      sKeys.put(270, "subscribeEmailMailingList");
      sKeys.put(271, "subscription");
      sKeys.put(272, "subscriptionFee");
      sKeys.put(273, "suggestedItemHeight");
      sKeys.put(274, "suggestedItemWidth");
      sKeys.put(275, "svodComingSoon");
      sKeys.put(276, "synopsis");
      // "tVShow" (277) and "tvShow" (294) are two separate entries with separate ids, because
      // lookups and ordering are case-sensitive.
      sKeys.put(277, "tVShow");
      sKeys.put(278, "tabHeight");
      sKeys.put(279, "tagline");
      sKeys.put(280, "textColor");
      sKeys.put(281, "thumbPortraitCleanUrl");
      sKeys.put(282, "thumbPortraitUrl");
      sKeys.put(283, "thumbStageUrl");
      sKeys.put(284, "thumbWidescreenUrl");
      sKeys.put(285, "timeUnitUntilAvailable");
      sKeys.put(286, "timeUntilAvailable");
      sKeys.put(287, "title");
      sKeys.put(288, "totalBytes");
      sKeys.put(289, "touch");
      sKeys.put(290, "trailer");
      sKeys.put(291, "trialEndDate");
      sKeys.put(292, "trialLength");
      sKeys.put(293, "trialPeriod");
      sKeys.put(294, "tvShow");
      sKeys.put(295, "url");
      sKeys.put(296, "useExternalStorage");
      sKeys.put(297, "usedBytes");
      sKeys.put(298, "user");
      sKeys.put(299, "userChangeEmail");
      sKeys.put(300, "userChangeMature");
      sKeys.put(301, "userChangeName");
      sKeys.put(302, "userChangePassword");
      sKeys.put(303, "userEmailPreference");
      sKeys.put(304, "userGuest");
      sKeys.put(305, "userLanguagePreference");
      sKeys.put(306, "userRating");
      sKeys.put(307, "userShowRating");
      sKeys.put(308, "videoAudio");
      sKeys.put(309, "videoCount");
      sKeys.put(310, "videoDownloaded");
      sKeys.put(311, "videoEntry");
      sKeys.put(312, "videoEntryId");
      sKeys.put(313, "videoEntryType");
      sKeys.put(314, "videoEntryTypeId");
      sKeys.put(315, "videoId");
      sKeys.put(316, "videoPreviewImageUrl");
      sKeys.put(317, "videoQuality");
      sKeys.put(318, "videosDownloadingCount");
      sKeys.put(319, "visibleItemCount");
      sKeys.put(320, "watched");
      sKeys.put(321, "webViewModel");
      sKeys.put(322, "widescreenAltLargeUrl");
      sKeys.put(323, "widescreenAltSmallUrl");
      sKeys.put(324, "widescreenArtworkClean");
      sKeys.put(325, "widescreenArtworkNormal");
      sKeys.put(326, "year");
      // Last entry, id 327, the highest id convertBrIdToString can resolve.
      sKeys.put(327, "zid");
    }
  }

  /**
   * Table from the tag strings a root view can carry to layout ids, read by getLayoutId. Its keys
   * must stay identical to the tag literals in the two group methods, because both sides compare
   * full strings, including the folder prefix and the _0 suffix.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 90 entries: 84 layouts, plus four extra show header folders, one extra main view folder and
     * one extra welcome folder. HashMap rounds a capacity of 90 up to 128 buckets with a resize
     * threshold of 0.75 × 128 = 96, so these puts never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Keys follow the same order as the cases in the group methods. A HashMap key that is put a
      // second time replaces the earlier value, so each tag can map to only one layout id.
      sKeys.put("layout/select_dialog_singlechoice_0", R.layout.select_dialog_singlechoice);
      sKeys.put("layout/calneria_activity_leanback_0", R.layout.calneria_activity_leanback);
      sKeys.put("layout/calneria_list_0", R.layout.calneria_list);
      sKeys.put("layout/calneria_list_item_advertisement_0", R.layout.calneria_list_item_advertisement);
      sKeys.put("layout/calneria_list_item_duo_separator_0", R.layout.calneria_list_item_duo_separator);
      sKeys.put("layout/calneria_list_item_empty_0", R.layout.calneria_list_item_empty);
      sKeys.put("layout/calneria_list_item_genre_0", R.layout.calneria_list_item_genre);
      sKeys.put("layout/calneria_list_item_guest_0", R.layout.calneria_list_item_guest);
      sKeys.put("layout/calneria_list_item_loading_0", R.layout.calneria_list_item_loading);
      sKeys.put("layout/calneria_list_item_loading_genre_0", R.layout.calneria_list_item_loading_genre);
      sKeys.put("layout/calneria_list_item_loading_show_0", R.layout.calneria_list_item_loading_show);
      sKeys.put("layout/calneria_list_item_loading_video_entry_0", R.layout.calneria_list_item_loading_video_entry);
      sKeys.put("layout/calneria_list_item_not_connected_0", R.layout.calneria_list_item_not_connected);
      sKeys.put("layout/calneria_list_item_offline_empty_0", R.layout.calneria_list_item_offline_empty);
      sKeys.put("layout/calneria_list_item_offline_footer_0", R.layout.calneria_list_item_offline_footer);
      sKeys.put("layout/calneria_list_item_offline_show_0", R.layout.calneria_list_item_offline_show);
      sKeys.put("layout/calneria_list_item_offline_video_0", R.layout.calneria_list_item_offline_video);
      sKeys.put("layout/calneria_list_item_plan_0", R.layout.calneria_list_item_plan);
      sKeys.put("layout/calneria_list_item_playlist_video_entry_0", R.layout.calneria_list_item_playlist_video_entry);
      sKeys.put("layout/calneria_list_item_rack_0", R.layout.calneria_list_item_rack);
      sKeys.put("layout/calneria_list_item_rotator_0", R.layout.calneria_list_item_rotator);
      sKeys.put("layout/calneria_list_item_season_0", R.layout.calneria_list_item_season);
      sKeys.put("layout/calneria_list_item_seasons_0", R.layout.calneria_list_item_seasons);
      sKeys.put("layout/calneria_list_item_shelf_0", R.layout.calneria_list_item_shelf);
      sKeys.put("layout/calneria_list_item_shelf_header_0", R.layout.calneria_list_item_shelf_header);
      sKeys.put("layout/calneria_list_item_show_0", R.layout.calneria_list_item_show);
      // Five keys, one per resource folder, all map to the same calneria_list_item_show_header id.
      // A getLayoutId lookup therefore loses the folder, and only the tag check in
      // bindLayoutsFirstGroup tells the five variants apart.
      sKeys.put("layout-w480dp-land/calneria_list_item_show_header_0", R.layout.calneria_list_item_show_header);
      sKeys.put("layout-w640dp-large/calneria_list_item_show_header_0", R.layout.calneria_list_item_show_header);
      sKeys.put("layout-land/calneria_list_item_show_header_0", R.layout.calneria_list_item_show_header);
      sKeys.put("layout/calneria_list_item_show_header_0", R.layout.calneria_list_item_show_header);
      sKeys.put("layout-w580dp/calneria_list_item_show_header_0", R.layout.calneria_list_item_show_header);
      sKeys.put("layout/calneria_list_item_show_header_genre_0", R.layout.calneria_list_item_show_header_genre);
      sKeys.put("layout/calneria_list_item_static_header_0", R.layout.calneria_list_item_static_header);
      sKeys.put("layout/calneria_list_item_user_0", R.layout.calneria_list_item_user);
      sKeys.put("layout/calneria_list_item_video_entry_0", R.layout.calneria_list_item_video_entry);
      sKeys.put("layout/calneria_list_item_video_entry_detailed_0", R.layout.calneria_list_item_video_entry_detailed);
      sKeys.put("layout/calneria_list_item_video_entry_premium_0", R.layout.calneria_list_item_video_entry_premium);
      sKeys.put("layout/calneria_list_menu_header_item_0", R.layout.calneria_list_menu_header_item);
      sKeys.put("layout/calneria_list_menu_item_0", R.layout.calneria_list_menu_item);
      sKeys.put("layout/calneria_list_menu_separator_item_0", R.layout.calneria_list_menu_separator_item);
      sKeys.put("layout/calneria_list_swipe_refresh_recycler_view_0", R.layout.calneria_list_swipe_refresh_recycler_view);
      sKeys.put("layout/calneria_modal_alert_0", R.layout.calneria_modal_alert);
      sKeys.put("layout/calneria_modal_offline_video_error_0", R.layout.calneria_modal_offline_video_error);
      sKeys.put("layout/calneria_modal_offline_video_global_preferences_0", R.layout.calneria_modal_offline_video_global_preferences);
      sKeys.put("layout/calneria_modal_offline_video_logout_0", R.layout.calneria_modal_offline_video_logout);
      sKeys.put("layout/calneria_modal_offline_video_preferences_0", R.layout.calneria_modal_offline_video_preferences);
      sKeys.put("layout/calneria_modal_offline_video_premium_0", R.layout.calneria_modal_offline_video_premium);
      sKeys.put("layout/calneria_modal_show_ratings_0", R.layout.calneria_modal_show_ratings);
      sKeys.put("layout/calneria_modal_show_synopsis_0", R.layout.calneria_modal_show_synopsis);
      sKeys.put("layout/calneria_modal_sort_episode_preferences_0", R.layout.calneria_modal_sort_episode_preferences);
      sKeys.put("layout/calneria_modal_subscription_activate_subscription_0", R.layout.calneria_modal_subscription_activate_subscription);
      sKeys.put("layout/calneria_modal_subscription_billing_history_0", R.layout.calneria_modal_subscription_billing_history);
      sKeys.put("layout/calneria_modal_subscription_cancel_subscription_0", R.layout.calneria_modal_subscription_cancel_subscription);
      sKeys.put("layout/calneria_modal_subscription_login_signup_0", R.layout.calneria_modal_subscription_login_signup);
      sKeys.put("layout/calneria_modal_subscription_update_payment_details_0", R.layout.calneria_modal_subscription_update_payment_details);
      sKeys.put("layout/calneria_modal_user_change_email_0", R.layout.calneria_modal_user_change_email);
      sKeys.put("layout/calneria_modal_user_change_name_0", R.layout.calneria_modal_user_change_name);
      sKeys.put("layout/calneria_modal_user_change_password_0", R.layout.calneria_modal_user_change_password);
      sKeys.put("layout/calneria_modal_user_update_email_preferences_0", R.layout.calneria_modal_user_update_email_preferences);
      sKeys.put("layout/calneria_modal_user_update_language_preferences_0", R.layout.calneria_modal_user_update_language_preferences);
      sKeys.put("layout/calneria_modal_user_update_mature_0", R.layout.calneria_modal_user_update_mature);
      sKeys.put("layout/calneria_modal_user_update_push_notification_preferences_0", R.layout.calneria_modal_user_update_push_notification_preferences);
      sKeys.put("layout/calneria_modal_video_entry_synopsis_0", R.layout.calneria_modal_video_entry_synopsis);
      sKeys.put("layout/calneria_open_source_license_list_0", R.layout.calneria_open_source_license_list);
      sKeys.put("layout/calneria_view_about_0", R.layout.calneria_view_about);
      sKeys.put("layout/calneria_view_about_app_name_0", R.layout.calneria_view_about_app_name);
      sKeys.put("layout/calneria_view_app_name_0", R.layout.calneria_view_app_name);
      sKeys.put("layout/calneria_view_dialog_list_0", R.layout.calneria_view_dialog_list);
      sKeys.put("layout/calneria_view_dialog_titlebar_0", R.layout.calneria_view_dialog_titlebar);
      sKeys.put("layout/calneria_view_firstvisit_0", R.layout.calneria_view_firstvisit);
      sKeys.put("layout/calneria_view_guest_bar_0", R.layout.calneria_view_guest_bar);
      sKeys.put("layout/calneria_view_loading_0", R.layout.calneria_view_loading);
      sKeys.put("layout/calneria_view_login_0", R.layout.calneria_view_login);
      // The w460dp tag and the default tag on the next line both give the calneria_view_main id.
      sKeys.put("layout-w460dp/calneria_view_main_0", R.layout.calneria_view_main);
      sKeys.put("layout/calneria_view_main_0", R.layout.calneria_view_main);
      sKeys.put("layout/calneria_view_main_leanback_0", R.layout.calneria_view_main_leanback);
      sKeys.put("layout/calneria_view_settings_0", R.layout.calneria_view_settings);
      sKeys.put("layout/calneria_view_settings_devices_0", R.layout.calneria_view_settings_devices);
      sKeys.put("layout/calneria_view_settings_my_account_0", R.layout.calneria_view_settings_my_account);
      sKeys.put("layout/calneria_view_settings_my_settings_0", R.layout.calneria_view_settings_my_settings);
      sKeys.put("layout/calneria_view_settings_my_subscription_0", R.layout.calneria_view_settings_my_subscription);
      sKeys.put("layout/calneria_view_subscribe_details_view_0", R.layout.calneria_view_subscribe_details_view);
      sKeys.put("layout/calneria_view_subscribe_plan_select_view_0", R.layout.calneria_view_subscribe_plan_select_view);
      sKeys.put("layout/calneria_view_subscribe_skip_view_0", R.layout.calneria_view_subscribe_skip_view);
      sKeys.put("layout/calneria_view_subscribe_success_view_0", R.layout.calneria_view_subscribe_success_view);
      sKeys.put("layout/calneria_view_tv_pin_0", R.layout.calneria_view_tv_pin);
      sKeys.put("layout/calneria_view_webview_0", R.layout.calneria_view_webview);
      sKeys.put("layout/calneria_view_welcome_0", R.layout.calneria_view_welcome);
      // The h540dp tag and the default tag on the line above both give the calneria_view_welcome
      // id.
      sKeys.put("layout-h540dp/calneria_view_welcome_0", R.layout.calneria_view_welcome);
      // Last of the 90 keys; adding a layout means adding a key here as well as a constant, a
      // lookup entry and a case label.
      sKeys.put("layout/calneria_view_welcome_login_signup_0", R.layout.calneria_view_welcome_login_signup);
    }
  }
}
