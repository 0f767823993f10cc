/*
 * Robolectric tests that inflate the app's layouts under its theme and check each root's tag,
 * which names the folder and file with a _0 suffix, and the view ids that must be present. Three
 * tests run under the h540dp, sw600dp and television qualifiers, so resource lookup picks those
 * folders' variants, and the expected tag proves the variant was the one inflated. The last test
 * walks every R.layout field by reflection. It skips layouts that fail a plain inflate or carry no
 * layout tag, and binds the rest through DataBindingUtil, collecting failures so one run reports
 * them all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates the data-binding layouts whose view classes build, under the app theme, and checks the
 * root tag that the binding mappers select a binding class by (including the qualified folders) and
 * the view ids that the bindings and screens look up.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    /**
     * Wraps the application in the app theme, so the theme attributes the layouts reference
     * resolve against that style when inflated.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CalneriaTheme);
    }

    /**
     * Inflates with no parent, so the root's layout params are not applied. The tag must equal
     * rootTag exactly, and each id in ids must be found somewhere under the root. With no ids,
     * only the tag is checked.
     */
    private static void assertLayout(Context context, int layout, String rootTag, int... ids) {
        // The resource entry name, for example calneria_view_login, labels every failure message
        // for this layout.
        String name = context.getResources().getResourceEntryName(layout);
        View root;
        try {
            root = LayoutInflater.from(context).inflate(layout, null, false);
        } catch (RuntimeException e) {
            // Turns an inflation crash into an assertion failure that names the layout, while
            // keeping the original exception as its cause.
            throw new AssertionError("inflating " + name + " failed: " + e, e);
        }
        // The root tag has the form folder/name_0. For example, calneria_view_welcome on a tall
        // screen is expected as layout-h540dp/calneria_view_welcome_0, which shows the qualified
        // file was chosen over the default.
        assertEquals(name, rootTag, root.getTag());
        for (int id : ids) {
            // findViewById also matches the root itself, so an id set on the root passes as well.
            assertNotNull(name + " lacks " + context.getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }

    @Test
    public void defaultFolderLayoutsInflate() {
        // Runs under the default configuration, so every expected tag names the unqualified
        // layout/ folder.
        Context context = themed();
        assertLayout(context, R.layout.calneria_activity_leanback, "layout/calneria_activity_leanback_0");
        assertLayout(context, R.layout.calneria_casting_overlay, "layout/calneria_casting_overlay_0");
        // Layouts given ids also check the views their bindings or screens look up. Calls without
        // ids only check the tag.
        assertLayout(context, R.layout.calneria_list_item_advertisement, "layout/calneria_list_item_advertisement_0", R.id.ad_container);
        assertLayout(context, R.layout.calneria_list_item_duo_separator, "layout/calneria_list_item_duo_separator_0");
        assertLayout(context, R.layout.calneria_list_item_empty, "layout/calneria_list_item_empty_0");
        assertLayout(context, R.layout.calneria_list_item_genre, "layout/calneria_list_item_genre_0");
        assertLayout(context, R.layout.calneria_list_item_guest, "layout/calneria_list_item_guest_0");
        assertLayout(context, R.layout.calneria_list_item_loading, "layout/calneria_list_item_loading_0");
        assertLayout(context, R.layout.calneria_list_item_loading_genre, "layout/calneria_list_item_loading_genre_0", R.id.calneria_view_loading_progressBar);
        assertLayout(context, R.layout.calneria_list_item_loading_show, "layout/calneria_list_item_loading_show_0", R.id.calneria_view_loading_progressBar);
        assertLayout(context, R.layout.calneria_list_item_loading_video_entry, "layout/calneria_list_item_loading_video_entry_0", R.id.calneria_view_loading_progressBar);
        assertLayout(context, R.layout.calneria_list_item_not_connected, "layout/calneria_list_item_not_connected_0");
        assertLayout(context, R.layout.calneria_list_item_offline_empty, "layout/calneria_list_item_offline_empty_0");
        assertLayout(context, R.layout.calneria_list_item_offline_footer, "layout/calneria_list_item_offline_footer_0");
        assertLayout(context, R.layout.calneria_list_item_offline_show, "layout/calneria_list_item_offline_show_0", R.id.meta_container);
        assertLayout(context, R.layout.calneria_list_item_offline_video, "layout/calneria_list_item_offline_video_0", R.id.video_download);
        assertLayout(context, R.layout.calneria_list_item_plan, "layout/calneria_list_item_plan_0");
        assertLayout(context, R.layout.calneria_list_item_playlist_video_entry, "layout/calneria_list_item_playlist_video_entry_0");
        assertLayout(context, R.layout.calneria_list_item_rack, "layout/calneria_list_item_rack_0");
        assertLayout(context, R.layout.calneria_list_item_rotator, "layout/calneria_list_item_rotator_0");
        assertLayout(context, R.layout.calneria_list_item_searching_for_devices, "layout/calneria_list_item_searching_for_devices_0");
        assertLayout(context, R.layout.calneria_list_item_season, "layout/calneria_list_item_season_0");
        assertLayout(context, R.layout.calneria_list_item_seasons, "layout/calneria_list_item_seasons_0", R.id.constraintLayout);
        assertLayout(context, R.layout.calneria_list_item_shelf, "layout/calneria_list_item_shelf_0");
        assertLayout(context, R.layout.calneria_list_item_shelf_header, "layout/calneria_list_item_shelf_header_0");
        assertLayout(context, R.layout.calneria_list_item_show, "layout/calneria_list_item_show_0");
        assertLayout(context, R.layout.calneria_list_item_show_header_genre, "layout/calneria_list_item_show_header_genre_0");
        assertLayout(context, R.layout.calneria_list_item_static_header, "layout/calneria_list_item_static_header_0");
        assertLayout(context, R.layout.calneria_list_item_user, "layout/calneria_list_item_user_0");
        assertLayout(context, R.layout.calneria_list_item_video_entry, "layout/calneria_list_item_video_entry_0");
        assertLayout(context, R.layout.calneria_list_item_video_entry_detailed, "layout/calneria_list_item_video_entry_detailed_0");
        assertLayout(context, R.layout.calneria_list_item_video_entry_premium, "layout/calneria_list_item_video_entry_premium_0");
        assertLayout(context, R.layout.calneria_list_menu_header_item, "layout/calneria_list_menu_header_item_0");
        assertLayout(context, R.layout.calneria_list_menu_item, "layout/calneria_list_menu_item_0");
        assertLayout(context, R.layout.calneria_list_menu_separator_item, "layout/calneria_list_menu_separator_item_0");
        assertLayout(context, R.layout.calneria_list_swipe_refresh_recycler_view, "layout/calneria_list_swipe_refresh_recycler_view_0");
        assertLayout(context, R.layout.calneria_modal_alert, "layout/calneria_modal_alert_0", R.id.content);
        assertLayout(context, R.layout.calneria_modal_offline_video_error, "layout/calneria_modal_offline_video_error_0");
        assertLayout(context, R.layout.calneria_modal_offline_video_global_preferences, "layout/calneria_modal_offline_video_global_preferences_0");
        assertLayout(context, R.layout.calneria_modal_offline_video_logout, "layout/calneria_modal_offline_video_logout_0", R.id.content);
        assertLayout(context, R.layout.calneria_modal_offline_video_preferences, "layout/calneria_modal_offline_video_preferences_0");
        assertLayout(context, R.layout.calneria_modal_offline_video_premium, "layout/calneria_modal_offline_video_premium_0");
        assertLayout(context, R.layout.calneria_modal_show_ratings, "layout/calneria_modal_show_ratings_0", R.id.content);
        assertLayout(context, R.layout.calneria_modal_sort_episode_preferences, "layout/calneria_modal_sort_episode_preferences_0");
        assertLayout(context, R.layout.calneria_modal_subscription_billing_history, "layout/calneria_modal_subscription_billing_history_0");
        assertLayout(context, R.layout.calneria_modal_subscription_cancel_subscription, "layout/calneria_modal_subscription_cancel_subscription_0");
        assertLayout(context, R.layout.calneria_modal_subscription_login_signup, "layout/calneria_modal_subscription_login_signup_0");
        assertLayout(context, R.layout.calneria_modal_subscription_update_payment_details, "layout/calneria_modal_subscription_update_payment_details_0");
        assertLayout(context, R.layout.calneria_modal_user_change_email, "layout/calneria_modal_user_change_email_0");
        assertLayout(context, R.layout.calneria_modal_user_change_name, "layout/calneria_modal_user_change_name_0");
        assertLayout(context, R.layout.calneria_modal_user_change_password, "layout/calneria_modal_user_change_password_0");
        assertLayout(context, R.layout.calneria_modal_user_update_email_preferences, "layout/calneria_modal_user_update_email_preferences_0");
        assertLayout(context, R.layout.calneria_modal_user_update_language_preferences, "layout/calneria_modal_user_update_language_preferences_0");
        assertLayout(context, R.layout.calneria_modal_user_update_mature, "layout/calneria_modal_user_update_mature_0");
        assertLayout(context, R.layout.calneria_modal_user_update_push_notification_preferences, "layout/calneria_modal_user_update_push_notification_preferences_0");
        assertLayout(context, R.layout.calneria_modal_uservoice, "layout/calneria_modal_uservoice_0");
        assertLayout(context, R.layout.calneria_modal_video_are_you_still_watching, "layout/calneria_modal_video_are_you_still_watching_0");
        assertLayout(context, R.layout.calneria_modal_video_mature, "layout/calneria_modal_video_mature_0");
        assertLayout(context, R.layout.calneria_modal_video_parental_lock, "layout/calneria_modal_video_parental_lock_0");
        assertLayout(context, R.layout.calneria_modal_video_player_settings, "layout/calneria_modal_video_player_settings_0");
        assertLayout(context, R.layout.calneria_open_source_license_list, "layout/calneria_open_source_license_list_0");
        assertLayout(context, R.layout.calneria_video_renderer_exoplayer, "layout/calneria_video_renderer_exoplayer_0");
        assertLayout(context, R.layout.calneria_view_about, "layout/calneria_view_about_0");
        assertLayout(context, R.layout.calneria_view_about_app_name, "layout/calneria_view_about_app_name_0");
        assertLayout(context, R.layout.calneria_view_app_name, "layout/calneria_view_app_name_0");
        assertLayout(context, R.layout.calneria_view_dialog_list, "layout/calneria_view_dialog_list_0");
        assertLayout(context, R.layout.calneria_view_dialog_titlebar, "layout/calneria_view_dialog_titlebar_0");
        assertLayout(context, R.layout.calneria_view_firstvisit, "layout/calneria_view_firstvisit_0");
        assertLayout(context, R.layout.calneria_view_guest_bar, "layout/calneria_view_guest_bar_0");
        assertLayout(context, R.layout.calneria_view_login, "layout/calneria_view_login_0", R.id.linearLayout2, R.id.calneria_view_login_entry_section);
        assertLayout(context, R.layout.calneria_view_main_leanback, "layout/calneria_view_main_leanback_0");
        assertLayout(context, R.layout.calneria_view_settings, "layout/calneria_view_settings_0");
        assertLayout(context, R.layout.calneria_view_settings_devices, "layout/calneria_view_settings_devices_0", R.id.view);
        assertLayout(context, R.layout.calneria_view_settings_my_account, "layout/calneria_view_settings_my_account_0");
        assertLayout(context, R.layout.calneria_view_settings_my_settings, "layout/calneria_view_settings_my_settings_0", R.id.view);
        assertLayout(context, R.layout.calneria_view_settings_my_subscription, "layout/calneria_view_settings_my_subscription_0", R.id.view);
        assertLayout(context, R.layout.calneria_view_subscribe_details_view, "layout/calneria_view_subscribe_details_view_0");
        assertLayout(context, R.layout.calneria_view_subscribe_skip_view, "layout/calneria_view_subscribe_skip_view_0");
        assertLayout(context, R.layout.calneria_view_subscribe_success_view, "layout/calneria_view_subscribe_success_view_0");
        assertLayout(context, R.layout.calneria_view_tv_pin, "layout/calneria_view_tv_pin_0");
        assertLayout(context, R.layout.calneria_view_video_controls_cast, "layout/calneria_view_video_controls_cast_0");
        assertLayout(context, R.layout.calneria_view_video_controls_leanback, "layout/calneria_view_video_controls_leanback_0");
        assertLayout(context, R.layout.calneria_view_video_controls_leanback_toolbar, "layout/calneria_view_video_controls_leanback_toolbar_0", R.id.calneria_view_video_controls_toolbar_action_menu);
        assertLayout(context, R.layout.calneria_view_video_controls_toolbar, "layout/calneria_view_video_controls_toolbar_0");
        assertLayout(context, R.layout.calneria_view_video_controls_toolbar_cast_menu_item, "layout/calneria_view_video_controls_toolbar_cast_menu_item_0");
        assertLayout(context, R.layout.calneria_view_video_player, "layout/calneria_view_video_player_0");
        assertLayout(context, R.layout.calneria_view_webview, "layout/calneria_view_webview_0");
        assertLayout(context, R.layout.calneria_view_welcome, "layout/calneria_view_welcome_0", R.id.calneria_view_welcome_content, R.id.maximumLinearLayout);
        assertLayout(context, R.layout.dorlevan_list_item_show, "layout/dorlevan_list_item_show_0");
        assertLayout(context, R.layout.dorlevan_list_menu_item_genre, "layout/dorlevan_list_menu_item_genre_0");
        // The default shutdown layout must hold these four ids. The sw600dp variant checks the
        // same four, and the television variant checks a different set.
        assertLayout(context, R.layout.dorlevan_shutdown, "layout/dorlevan_shutdown_0", R.id.imageView3, R.id.view10, R.id.imageView5, R.id.imageView6);
        assertLayout(context, R.layout.dorlevan_view_subscribe_funimation, "layout/dorlevan_view_subscribe_funimation_0");
        assertLayout(context, R.layout.select_dialog_singlechoice, "layout/select_dialog_singlechoice_0");
    }

    @Test
    @Config(qualifiers = "h540dp")
    public void tallScreenGetsTheH540dpVariants() {
        // h540dp selects resources for screens at least 540dp tall. Only layouts that have such a
        // variant are checked here, and the folder in each tag shows the variant was picked.
        Context context = themed();
        assertLayout(context, R.layout.calneria_view_welcome, "layout-h540dp/calneria_view_welcome_0",
                R.id.calneria_view_welcome_content, R.id.maximumLinearLayout);
        assertLayout(context, R.layout.dorlevan_view_subscribe_funimation, "layout-h540dp/dorlevan_view_subscribe_funimation_0");
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletGetsItsShutdownVariant() {
        // sw600dp selects resources for a smallest width of at least 600dp. This variant must
        // still hold the same four ids as the default shutdown layout.
        assertLayout(themed(), R.layout.dorlevan_shutdown, "layout-sw600dp/dorlevan_shutdown_0",
                R.id.imageView3, R.id.view10, R.id.imageView5, R.id.imageView6);
    }

    @Test
    @Config(qualifiers = "television")
    public void televisionGetsItsShutdownVariant() {
        // The television qualifier selects the UI-mode variant. Its checked ids differ from the
        // default's: two guidelines and another set of views.
        assertLayout(themed(), R.layout.dorlevan_shutdown, "layout-television/dorlevan_shutdown_0",
                R.id.guideline1, R.id.guideline2, R.id.imageView3, R.id.view9, R.id.imageView4);
    }

    /**
     * Every data-binding layout (root tag layout.../name_0) binds through the app's own mapper chain
     * (androidx.databinding.DataBinderMapperImpl and the mappers it merges) to a binding class whose
     * constructor finds the views it reads.
     */
    @Test
    public void everyDataBindingLayoutBindsThroughTheMappers() throws IllegalAccessException {
        // Failures are gathered rather than thrown at once, so a single run lists every layout
        // that fails to bind.
        Context context = themed();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // Each public static int field of R.layout is a layout id. getInt(null) reads the static
        // value without an instance.
        for (Field field : R.layout.class.getFields()) {
            int layout = field.getInt(null);
            View plain;
            try {
                // A plain inflate first shows whether the layout inflates at all and exposes its
                // root tag. The FrameLayout parent lets the root's layout params resolve without
                // attaching.
                plain = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
            } catch (RuntimeException e) {
                continue; // a library layout that needs its own parent or theme
            }
            // Only roots tagged with a String starting with "layout" count as data-binding
            // layouts. An untagged root, a non-String tag or any other text is skipped.
            if (!(plain.getTag() instanceof String) || !((String) plain.getTag()).startsWith("layout")) {
                continue;
            }
            try {
                // DataBindingUtil finds the binding class through the generated mapper chain by
                // that tag. A null result means no mapper claimed the layout.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout,
                        new FrameLayout(context), false);
                if (binding == null) {
                    failures.add(field.getName() + ": no binding");
                } else {
                    bound++;
                }
            } catch (RuntimeException e) {
                // A binding constructor that throws, for example on a view it reads but cannot
                // find, is recorded under the field's name.
                failures.add(field.getName() + ": " + e);
            }
        }
        // The joined failures form the assertion message, one layout per line, so the report names
        // each layout that failed.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Without this floor, a run that skipped every layout would pass with no failures. More
        // than 100 layouts must bind.
        assertTrue("bound " + bound, bound > 100);
    }
}
