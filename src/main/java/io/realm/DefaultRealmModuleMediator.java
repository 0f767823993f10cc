/*
 * Routes Realm storage work for a fixed set of model classes to the proxy class that carries each
 * class's own logic. That work covers copying into a realm, detached copies, single and bulk
 * inserts with or without update, JSON import from a JSONObject or a JsonReader, column-info and
 * schema lookup, simple-name lookup and proxy construction. Methods given an object find its model
 * class themselves, taking the superclass when the object is a RealmObjectProxy. Methods given a
 * Class call checkClass first. Every route ends in an exact equals test, so a plain subclass of a
 * registered model matches nothing and reaches getMissingProxyClassException. newInstance passes
 * row state to a no-argument proxy constructor through the shared BaseRealm.objectContext, filling
 * it first and clearing it last.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action;
import unnamed.ActionRealmProxy;
import unnamed.AdInfo;
import unnamed.AdNetworkRealmProxy;
import unnamed.AdvertisementRealmProxy;
import unnamed.Aip;
import unnamed.AipRealmProxy;
import unnamed.AipType;
import unnamed.AipTypeRealmProxy;
import unnamed.Analytics;
import unnamed.AnalyticsConversion;
import unnamed.AnalyticsConversionProxy;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsEventRealmProxy;
import unnamed.AnalyticsParamater;
import unnamed.AnalyticsParamaterProxy;
import unnamed.AnalyticsRealmProxy;
import unnamed.App;
import unnamed.AppConfig;
import unnamed.AppConfRealmProxy;
import unnamed.AppRealmProxy;
import unnamed.AutoComplete;
import unnamed.AutoCompleteRealmProxy;
import unnamed.BillingSubscriptionEntity;
import unnamed.ChannelRealmProxy;
import unnamed.Chart;
import unnamed.ChartRealmProxy;
import unnamed.ChartType;
import unnamed.ChartTypeRealmProxy;
import unnamed.ChartsRealmProxy;
import unnamed.ContentEntry;
import unnamed.ContentItem;
import unnamed.Country;
import unnamed.CountryRealmProxy;
import unnamed.Device;
import unnamed.DeviceRealmProxy;
import unnamed.ErrorDetails;
import unnamed.ErrorDetailsRealmProxy;
import unnamed.Genre;
import unnamed.GenreRealmProxy;
import unnamed.GenresRealmProxy;
import unnamed.GuestRealmProxy;
import unnamed.Holdback;
import unnamed.HoldbackRealmProxy;
import unnamed.Image;
import unnamed.ImageInfo;
import unnamed.ImageInfoRealmProxy;
import unnamed.ImageInstance;
import unnamed.ImageInstanceProxy;
import unnamed.ImageInstanceType;
import unnamed.ImageInstanceTypeRealmProxy;
import unnamed.ImageRealmProxy;
import unnamed.ImageType;
import unnamed.ImageTypeRealmProxy;
import unnamed.Language;
import unnamed.LanguageRealmProxy;
import unnamed.LoginPin;
import unnamed.LoginPinRealmProxy;
import unnamed.MediaFileEntry;
import unnamed.Menu;
import unnamed.MenuItem;
import unnamed.MenuItemRealmProxy;
import unnamed.MenuRealmProxy;
import unnamed.NamedEntity;
import unnamed.NamedEntityRealmProxy;
import unnamed.NavItem;
import unnamed.NotificationToken;
import unnamed.NotificationTokenProxy;
import unnamed.PageListModel;
import unnamed.PageModel;
import unnamed.PagedListResponse;
import unnamed.PagedRequest;
import unnamed.PagedResult;
import unnamed.PanelRealmProxy;
import unnamed.PaymentMethod;
import unnamed.PaymentMethodRealmProxy;
import unnamed.Permission;
import unnamed.PermissionRealmProxy;
import unnamed.Person;
import unnamed.PersonRealmProxy;
import unnamed.Plan;
import unnamed.PlanRealmProxy;
import unnamed.PlanType;
import unnamed.PlanTypeRealmProxy;
import unnamed.Plans;
import unnamed.PlansRealmProxy;
import unnamed.PlaybackPositionProxy;
import unnamed.PlaybackPositionsRealmProxy;
import unnamed.Playlist;
import unnamed.PlaylistRealmProxy;
import unnamed.PlaylistVideoEntries;
import unnamed.PlaylistVideoEntriesRealmProxy;
import unnamed.PlaylistVideoEntry;
import unnamed.PlaylistVideoEntryRealmProxy;
import unnamed.Rack;
import unnamed.RackRealmProxy;
import unnamed.Rating;
import unnamed.RatingDistribution;
import unnamed.RatingDistributionRealmProxy;
import unnamed.RatingRealmProxy;
import unnamed.RatingSystem;
import unnamed.RatingSystemRealmProxy;
import unnamed.Right;
import unnamed.RightRealmProxy;
import unnamed.Role;
import unnamed.Rotator;
import unnamed.RotatorItem;
import unnamed.RotatorItemRealmProxy;
import unnamed.RotatorRealmProxy;
import unnamed.Season;
import unnamed.SeasonRealmProxy;
import unnamed.SecurityRoleRealmProxy;
import unnamed.Shelf;
import unnamed.ShelfRealmProxy;
import unnamed.ShowLanguageRealmProxy;
import unnamed.ShowRealmProxy;
import unnamed.ShowsRealmProxy;
import unnamed.SubscriptionRealmProxy;
import unnamed.SubscriptionResult;
import unnamed.Tag;
import unnamed.TagRealmProxy;
import unnamed.TrackInfo;
import unnamed.TvShow;
import unnamed.UserLoginRealmProxy;
import unnamed.UserProfile;
import unnamed.UserRealmProxy;
import unnamed.UserRecord;
import unnamed.UserShow;
import unnamed.UserShowProxy;
import unnamed.UserShowRating;
import unnamed.UserShowRatingProxy;
import unnamed.UserShowRatings;
import unnamed.UserShowRatingsRealmProxy;
import unnamed.UserShows;
import unnamed.UserShowsRealmProxy;
import unnamed.VideoDownload;
import unnamed.VideoDownloadRealmProxy;
import unnamed.VideoEntriesRealmProxy;
import unnamed.VideoEntry;
import unnamed.VideoEntryRealmProxy;
import unnamed.VideoEntryType;
import unnamed.VideoEntryTypeRealmProxy;
import unnamed.VideoEntryView;
import unnamed.VideoEntryViewRealmProxy;
import unnamed.VideoFormat;
import unnamed.VideoFormatRealmProxy;
import unnamed.VideoInstance;
import unnamed.VideoInstanceGroup;
import unnamed.VideoInstanceGroupRealmProxy;
import unnamed.VideoInstanceRealmProxy;
import unnamed.VideoInstanceType;
import unnamed.VideoInstanceTypeRealmProxy;
import unnamed.VideoProgress;
import unnamed.VideoQuality;
import unnamed.VideoQualityRealmProxy;
import unnamed.VideoRealmProxy;
import unnamed.VideoRight;
import unnamed.VideoRightRealmProxy;

/**
 * Routes each operation on a model object to the proxy for its model class: 79 model classes, each
 * with exactly one proxy. Every dispatch method compares the class with equals against the same
 * list and throws through RealmProxyMediator.h for anything else. Model and proxy names often differ (ContentItem
 * is handled by PanelRealmProxy, UserRecord by GuestRealmProxy), and the pairing is recorded only
 * in these branches, so it must be kept identical in every method.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registry of the model classes this mediator routes; getModelClasses hands out this very
     * instance. It holds the same 79 classes that every dispatch chain below tests, listed in the
     * same order, though the set itself keeps no order. A class added here but left out of one
     * chain would be reported as a model, yet that one method would still throw
     * getMissingProxyClassException for it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 79 matches the number of adds below. HashSet rounds it up to 128
        // buckets, which with the default load factor of 0.75 resizes only after 96 entries, so
        // filling all 79 never triggers a rehash. No reference to this local survives the block,
        // so after initialization its contents are reachable only through the read-only view.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(79);
        // Tag is listed first here and is also tested first in every chain, so routing a Tag costs
        // one equals call. Order has no effect in this set but does in the chains: the nth class
        // costs n comparisons, up to 79 for UserShowRatings, and an unregistered class costs all
        // 79 before the exception.
        modelClasses.add(Tag.class);
        modelClasses.add(Country.class);
        modelClasses.add(VideoInstance.class);
        modelClasses.add(LoginPin.class);
        modelClasses.add(Language.class);
        modelClasses.add(App.class);
        modelClasses.add(Rating.class);
        modelClasses.add(VideoFormat.class);
        modelClasses.add(VideoEntryView.class);
        modelClasses.add(Aip.class);
        modelClasses.add(Season.class);
        // ContentItem is stored and routed through PanelRealmProxy, and getSimpleClassNameImpl
        // reports it as "Panel". Searching for the model name alone will not find its proxy or its
        // name literal.
        modelClasses.add(ContentItem.class);
        // UserRecord pairs with GuestRealmProxy everywhere in this class, and its reported name is
        // "Guest".
        modelClasses.add(UserRecord.class);
        modelClasses.add(Device.class);
        modelClasses.add(PaymentMethod.class);
        modelClasses.add(NotificationToken.class);
        modelClasses.add(VideoInstanceGroup.class);
        modelClasses.add(UserShowRating.class);
        modelClasses.add(UserShow.class);
        modelClasses.add(VideoEntry.class);
        modelClasses.add(AnalyticsConversion.class);
        // ContentEntry pairs with VideoRealmProxy, whose column-info class is named
        // ContentEntryColumnInfo, and its reported name is "Video".
        modelClasses.add(ContentEntry.class);
        modelClasses.add(BillingSubscriptionEntity.class);
        modelClasses.add(RatingDistribution.class);
        modelClasses.add(VideoInstanceType.class);
        modelClasses.add(ChartType.class);
        modelClasses.add(Permission.class);
        modelClasses.add(Playlist.class);
        modelClasses.add(AutoComplete.class);
        modelClasses.add(AnalyticsEvent.class);
        modelClasses.add(RotatorItem.class);
        modelClasses.add(MenuItem.class);
        modelClasses.add(ImageType.class);
        modelClasses.add(Menu.class);
        modelClasses.add(TrackInfo.class);
        modelClasses.add(VideoEntryType.class);
        modelClasses.add(ImageInstanceType.class);
        // Role is carried by SecurityRoleRealmProxy, and getSimpleClassNameImpl reports it as
        // "SecurityRole".
        modelClasses.add(Role.class);
        modelClasses.add(ErrorDetails.class);
        modelClasses.add(ImageInstance.class);
        modelClasses.add(PlanType.class);
        modelClasses.add(RatingSystem.class);
        modelClasses.add(Plan.class);
        modelClasses.add(VideoDownload.class);
        modelClasses.add(Rotator.class);
        modelClasses.add(AipType.class);
        modelClasses.add(AnalyticsParamater.class);
        modelClasses.add(AdInfo.class);
        modelClasses.add(VideoRight.class);
        modelClasses.add(MediaFileEntry.class);
        modelClasses.add(Chart.class);
        modelClasses.add(VideoQuality.class);
        modelClasses.add(Shelf.class);
        modelClasses.add(TvShow.class);
        modelClasses.add(Rack.class);
        modelClasses.add(Image.class);
        modelClasses.add(Analytics.class);
        modelClasses.add(Action.class);
        modelClasses.add(SubscriptionResult.class);
        modelClasses.add(NamedEntity.class);
        modelClasses.add(PlaylistVideoEntry.class);
        modelClasses.add(Holdback.class);
        modelClasses.add(Person.class);
        modelClasses.add(VideoProgress.class);
        modelClasses.add(AppConfig.class);
        modelClasses.add(NavItem.class);
        modelClasses.add(UserProfile.class);
        modelClasses.add(Genre.class);
        modelClasses.add(Right.class);
        modelClasses.add(ImageInfo.class);
        modelClasses.add(PlaylistVideoEntries.class);
        // The five classes from PageModel through PagedListResponse map to ShowsRealmProxy,
        // VideoEntriesRealmProxy, PlaybackPositionsRealmProxy, ChartsRealmProxy and
        // GenresRealmProxy. Those proxies differ by a single letter from ShowRealmProxy,
        // VideoEntryRealmProxy, PlaybackPositionProxy, ChartRealmProxy and GenreRealmProxy, which
        // serve other models.
        modelClasses.add(PageModel.class);
        modelClasses.add(PagedResult.class);
        modelClasses.add(PageListModel.class);
        modelClasses.add(PagedRequest.class);
        modelClasses.add(PagedListResponse.class);
        modelClasses.add(Plans.class);
        modelClasses.add(UserShows.class);
        modelClasses.add(UserShowRatings.class);
        // Collections.unmodifiableSet makes add, remove and clear on the returned view throw
        // UnsupportedOperationException. Because the backing set escapes nowhere else, the
        // registry is fixed once class initialization ends. Static initialization finishes before
        // any method of this class can run, so every method sees all 79 entries.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into realm, or updates a stored match when update is true, by handing it to its
     * model class's proxy along with that class's column info from the realm's schema. The update
     * flag, the flags set and the cache map reach the proxy untouched; this method neither reads
     * nor writes them. A null obj fails at getClass with NullPointerException before any branch is
     * tried.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy extends its model class, so the model class is the proxy's superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Tests run top to bottom and stop at the first match; for a ContentItem argument, eleven
        // comparisons fail before the twelfth succeeds. Class equals is identity, so a subclass of
        // Tag that is not a RealmObjectProxy keeps its own class here and is not routed as a Tag.
        if (clazz.equals(Tag.class)) {
            // getColumnInfo is looked up by the model class, but the result is cast to the proxy's
            // column-info type. If the schema held column info of another type for Tag, the cast
            // would throw ClassCastException before the proxy is called. clazz.cast then narrows
            // the proxy's return to E, which at run time is Tag here.
            return clazz.cast(TagRealmProxy.copyOrUpdate(realm, (TagRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Tag.class), (Tag) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            // Country shows the common shape: the proxy is the model name plus RealmProxy, and its
            // column-info type is nested as CountryColumnInfo. Several branches below break that
            // shape in the proxy name, the column-info name or both, so a branch copied from a
            // neighbour needs all three class names checked.
            return clazz.cast(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(VideoInstance.class)) {
            return clazz.cast(VideoInstanceRealmProxy.copyOrUpdate(realm, (VideoInstanceRealmProxy.VideoInstanceColumnInfo) realm.getSchema().getColumnInfo(VideoInstance.class), (VideoInstance) obj, update, cache, flags));
        } else if (clazz.equals(LoginPin.class)) {
            return clazz.cast(LoginPinRealmProxy.copyOrUpdate(realm, (LoginPinRealmProxy.LoginPinColumnInfo) realm.getSchema().getColumnInfo(LoginPin.class), (LoginPin) obj, update, cache, flags));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), (Language) obj, update, cache, flags));
        } else if (clazz.equals(App.class)) {
            return clazz.cast(AppRealmProxy.copyOrUpdate(realm, (AppRealmProxy.AppColumnInfo) realm.getSchema().getColumnInfo(App.class), (App) obj, update, cache, flags));
        } else if (clazz.equals(Rating.class)) {
            return clazz.cast(RatingRealmProxy.copyOrUpdate(realm, (RatingRealmProxy.RatingColumnInfo) realm.getSchema().getColumnInfo(Rating.class), (Rating) obj, update, cache, flags));
        } else if (clazz.equals(VideoFormat.class)) {
            return clazz.cast(VideoFormatRealmProxy.copyOrUpdate(realm, (VideoFormatRealmProxy.VideoFormatColumnInfo) realm.getSchema().getColumnInfo(VideoFormat.class), (VideoFormat) obj, update, cache, flags));
        } else if (clazz.equals(VideoEntryView.class)) {
            return clazz.cast(VideoEntryViewRealmProxy.copyOrUpdate(realm, (VideoEntryViewRealmProxy.VideoEntryViewColumnInfo) realm.getSchema().getColumnInfo(VideoEntryView.class), (VideoEntryView) obj, update, cache, flags));
        } else if (clazz.equals(Aip.class)) {
            return clazz.cast(AipRealmProxy.copyOrUpdate(realm, (AipRealmProxy.AipColumnInfo) realm.getSchema().getColumnInfo(Aip.class), (Aip) obj, update, cache, flags));
        } else if (clazz.equals(Season.class)) {
            return clazz.cast(SeasonRealmProxy.copyOrUpdate(realm, (SeasonRealmProxy.SeasonColumnInfo) realm.getSchema().getColumnInfo(Season.class), (Season) obj, update, cache, flags));
        } else if (clazz.equals(ContentItem.class)) {
            // ContentItem goes to PanelRealmProxy and its PanelColumnInfo, while the schema lookup
            // still uses ContentItem.class. If the proxy changes, all three names in this branch
            // must change together, and so must the same pairing in the other chains.
            return clazz.cast(PanelRealmProxy.copyOrUpdate(realm, (PanelRealmProxy.PanelColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class), (ContentItem) obj, update, cache, flags));
        } else if (clazz.equals(UserRecord.class)) {
            // UserRecord is handled by GuestRealmProxy. The column info fetched for
            // UserRecord.class must be a GuestColumnInfo for the cast to pass.
            return clazz.cast(GuestRealmProxy.copyOrUpdate(realm, (GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class), (UserRecord) obj, update, cache, flags));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(DeviceRealmProxy.copyOrUpdate(realm, (DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class), (Device) obj, update, cache, flags));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(PaymentMethodRealmProxy.copyOrUpdate(realm, (PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), (PaymentMethod) obj, update, cache, flags));
        } else if (clazz.equals(NotificationToken.class)) {
            // NotificationTokenProxy has no Realm in its name, and its column-info type, like
            // Tag's above, is a nested class simply named ColumnInfo. That is the same simple name
            // as the imported io.realm.internal.ColumnInfo, so it must stay qualified by the proxy
            // name to refer to the nested type.
            return clazz.cast(NotificationTokenProxy.copyOrUpdate(realm, (NotificationTokenProxy.ColumnInfo) realm.getSchema().getColumnInfo(NotificationToken.class), (NotificationToken) obj, update, cache, flags));
        } else if (clazz.equals(VideoInstanceGroup.class)) {
            return clazz.cast(VideoInstanceGroupRealmProxy.copyOrUpdate(realm, (VideoInstanceGroupRealmProxy.VideoInstanceGroupColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceGroup.class), (VideoInstanceGroup) obj, update, cache, flags));
        } else if (clazz.equals(UserShowRating.class)) {
            // UserShowRating and UserShow in the next branch use proxies ending in Proxy rather
            // than RealmProxy; only the naming differs, the call is the same.
            return clazz.cast(UserShowRatingProxy.copyOrUpdate(realm, (UserShowRatingProxy.UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class), (UserShowRating) obj, update, cache, flags));
        } else if (clazz.equals(UserShow.class)) {
            return clazz.cast(UserShowProxy.copyOrUpdate(realm, (UserShowProxy.UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class), (UserShow) obj, update, cache, flags));
        } else if (clazz.equals(VideoEntry.class)) {
            return clazz.cast(VideoEntryRealmProxy.copyOrUpdate(realm, (VideoEntryRealmProxy.VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class), (VideoEntry) obj, update, cache, flags));
        } else if (clazz.equals(AnalyticsConversion.class)) {
            return clazz.cast(AnalyticsConversionProxy.copyOrUpdate(realm, (AnalyticsConversionProxy.AnalyticsConversionColumnInfo) realm.getSchema().getColumnInfo(AnalyticsConversion.class), (AnalyticsConversion) obj, update, cache, flags));
        } else if (clazz.equals(ContentEntry.class)) {
            // ContentEntry is routed to VideoRealmProxy, yet that proxy's column-info type is
            // named ContentEntryColumnInfo. Here neither the proxy nor its column-info class can
            // be found from the other's name.
            return clazz.cast(VideoRealmProxy.copyOrUpdate(realm, (VideoRealmProxy.ContentEntryColumnInfo) realm.getSchema().getColumnInfo(ContentEntry.class), (ContentEntry) obj, update, cache, flags));
        } else if (clazz.equals(BillingSubscriptionEntity.class)) {
            // BillingSubscriptionEntity goes to SubscriptionRealmProxy with
            // SubscriptionColumnInfo. SubscriptionResult is a different model routed to
            // UserLoginRealmProxy further down.
            return clazz.cast(SubscriptionRealmProxy.copyOrUpdate(realm, (SubscriptionRealmProxy.SubscriptionColumnInfo) realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class), (BillingSubscriptionEntity) obj, update, cache, flags));
        } else if (clazz.equals(RatingDistribution.class)) {
            return clazz.cast(RatingDistributionRealmProxy.copyOrUpdate(realm, (RatingDistributionRealmProxy.RatingDistributionColumnInfo) realm.getSchema().getColumnInfo(RatingDistribution.class), (RatingDistribution) obj, update, cache, flags));
        } else if (clazz.equals(VideoInstanceType.class)) {
            return clazz.cast(VideoInstanceTypeRealmProxy.copyOrUpdate(realm, (VideoInstanceTypeRealmProxy.VideoInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceType.class), (VideoInstanceType) obj, update, cache, flags));
        } else if (clazz.equals(ChartType.class)) {
            return clazz.cast(ChartTypeRealmProxy.copyOrUpdate(realm, (ChartTypeRealmProxy.ChartTypeColumnInfo) realm.getSchema().getColumnInfo(ChartType.class), (ChartType) obj, update, cache, flags));
        } else if (clazz.equals(Permission.class)) {
            return clazz.cast(PermissionRealmProxy.copyOrUpdate(realm, (PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class), (Permission) obj, update, cache, flags));
        } else if (clazz.equals(Playlist.class)) {
            return clazz.cast(PlaylistRealmProxy.copyOrUpdate(realm, (PlaylistRealmProxy.PlaylistColumnInfo) realm.getSchema().getColumnInfo(Playlist.class), (Playlist) obj, update, cache, flags));
        } else if (clazz.equals(AutoComplete.class)) {
            return clazz.cast(AutoCompleteRealmProxy.copyOrUpdate(realm, (AutoCompleteRealmProxy.AutoCompleteColumnInfo) realm.getSchema().getColumnInfo(AutoComplete.class), (AutoComplete) obj, update, cache, flags));
        } else if (clazz.equals(AnalyticsEvent.class)) {
            return clazz.cast(AnalyticsEventRealmProxy.copyOrUpdate(realm, (AnalyticsEventRealmProxy.AnalyticsEventColumnInfo) realm.getSchema().getColumnInfo(AnalyticsEvent.class), (AnalyticsEvent) obj, update, cache, flags));
        } else if (clazz.equals(RotatorItem.class)) {
            return clazz.cast(RotatorItemRealmProxy.copyOrUpdate(realm, (RotatorItemRealmProxy.RotatorItemColumnInfo) realm.getSchema().getColumnInfo(RotatorItem.class), (RotatorItem) obj, update, cache, flags));
        } else if (clazz.equals(MenuItem.class)) {
            return clazz.cast(MenuItemRealmProxy.copyOrUpdate(realm, (MenuItemRealmProxy.MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class), (MenuItem) obj, update, cache, flags));
        } else if (clazz.equals(ImageType.class)) {
            return clazz.cast(ImageTypeRealmProxy.copyOrUpdate(realm, (ImageTypeRealmProxy.ImageTypeColumnInfo) realm.getSchema().getColumnInfo(ImageType.class), (ImageType) obj, update, cache, flags));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(MenuRealmProxy.copyOrUpdate(realm, (MenuRealmProxy.MenuColumnInfo) realm.getSchema().getColumnInfo(Menu.class), (Menu) obj, update, cache, flags));
        } else if (clazz.equals(TrackInfo.class)) {
            // TrackInfo is routed to ShowLanguageRealmProxy and its ShowLanguageColumnInfo.
            return clazz.cast(ShowLanguageRealmProxy.copyOrUpdate(realm, (ShowLanguageRealmProxy.ShowLanguageColumnInfo) realm.getSchema().getColumnInfo(TrackInfo.class), (TrackInfo) obj, update, cache, flags));
        } else if (clazz.equals(VideoEntryType.class)) {
            return clazz.cast(VideoEntryTypeRealmProxy.copyOrUpdate(realm, (VideoEntryTypeRealmProxy.VideoEntryTypeColumnInfo) realm.getSchema().getColumnInfo(VideoEntryType.class), (VideoEntryType) obj, update, cache, flags));
        } else if (clazz.equals(ImageInstanceType.class)) {
            return clazz.cast(ImageInstanceTypeRealmProxy.copyOrUpdate(realm, (ImageInstanceTypeRealmProxy.ImageInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(ImageInstanceType.class), (ImageInstanceType) obj, update, cache, flags));
        } else if (clazz.equals(Role.class)) {
            // Role is routed to SecurityRoleRealmProxy with SecurityRoleColumnInfo.
            return clazz.cast(SecurityRoleRealmProxy.copyOrUpdate(realm, (SecurityRoleRealmProxy.SecurityRoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), (Role) obj, update, cache, flags));
        } else if (clazz.equals(ErrorDetails.class)) {
            // ErrorDetails keeps its own name for the proxy and column info, but
            // getSimpleClassNameImpl reports it as "Error", matching neither.
            return clazz.cast(ErrorDetailsRealmProxy.copyOrUpdate(realm, (ErrorDetailsRealmProxy.ErrorDetailsColumnInfo) realm.getSchema().getColumnInfo(ErrorDetails.class), (ErrorDetails) obj, update, cache, flags));
        } else if (clazz.equals(ImageInstance.class)) {
            return clazz.cast(ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class), (ImageInstance) obj, update, cache, flags));
        } else if (clazz.equals(PlanType.class)) {
            return clazz.cast(PlanTypeRealmProxy.copyOrUpdate(realm, (PlanTypeRealmProxy.PlanTypeColumnInfo) realm.getSchema().getColumnInfo(PlanType.class), (PlanType) obj, update, cache, flags));
        } else if (clazz.equals(RatingSystem.class)) {
            return clazz.cast(RatingSystemRealmProxy.copyOrUpdate(realm, (RatingSystemRealmProxy.RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class), (RatingSystem) obj, update, cache, flags));
        } else if (clazz.equals(Plan.class)) {
            return clazz.cast(PlanRealmProxy.copyOrUpdate(realm, (PlanRealmProxy.PlanColumnInfo) realm.getSchema().getColumnInfo(Plan.class), (Plan) obj, update, cache, flags));
        } else if (clazz.equals(VideoDownload.class)) {
            // VideoDownload also keeps its own proxy name, while its reported simple name is
            // "OfflineVideo".
            return clazz.cast(VideoDownloadRealmProxy.copyOrUpdate(realm, (VideoDownloadRealmProxy.VideoDownloadColumnInfo) realm.getSchema().getColumnInfo(VideoDownload.class), (VideoDownload) obj, update, cache, flags));
        } else if (clazz.equals(Rotator.class)) {
            return clazz.cast(RotatorRealmProxy.copyOrUpdate(realm, (RotatorRealmProxy.RotatorColumnInfo) realm.getSchema().getColumnInfo(Rotator.class), (Rotator) obj, update, cache, flags));
        } else if (clazz.equals(AipType.class)) {
            return clazz.cast(AipTypeRealmProxy.copyOrUpdate(realm, (AipTypeRealmProxy.AipTypeColumnInfo) realm.getSchema().getColumnInfo(AipType.class), (AipType) obj, update, cache, flags));
        } else if (clazz.equals(AnalyticsParamater.class)) {
            return clazz.cast(AnalyticsParamaterProxy.copyOrUpdate(realm, (AnalyticsParamaterProxy.AnalyticsParamaterColumnInfo) realm.getSchema().getColumnInfo(AnalyticsParamater.class), (AnalyticsParamater) obj, update, cache, flags));
        } else if (clazz.equals(AdInfo.class)) {
            // AdInfo is carried by AdvertisementRealmProxy and AdvertisementColumnInfo.
            return clazz.cast(AdvertisementRealmProxy.copyOrUpdate(realm, (AdvertisementRealmProxy.AdvertisementColumnInfo) realm.getSchema().getColumnInfo(AdInfo.class), (AdInfo) obj, update, cache, flags));
        } else if (clazz.equals(VideoRight.class)) {
            return clazz.cast(VideoRightRealmProxy.copyOrUpdate(realm, (VideoRightRealmProxy.VideoRightColumnInfo) realm.getSchema().getColumnInfo(VideoRight.class), (VideoRight) obj, update, cache, flags));
        } else if (clazz.equals(MediaFileEntry.class)) {
            // MediaFileEntry is carried by AdNetworkRealmProxy and AdNetworkColumnInfo.
            return clazz.cast(AdNetworkRealmProxy.copyOrUpdate(realm, (AdNetworkRealmProxy.AdNetworkColumnInfo) realm.getSchema().getColumnInfo(MediaFileEntry.class), (MediaFileEntry) obj, update, cache, flags));
        } else if (clazz.equals(Chart.class)) {
            return clazz.cast(ChartRealmProxy.copyOrUpdate(realm, (ChartRealmProxy.ChartColumnInfo) realm.getSchema().getColumnInfo(Chart.class), (Chart) obj, update, cache, flags));
        } else if (clazz.equals(VideoQuality.class)) {
            return clazz.cast(VideoQualityRealmProxy.copyOrUpdate(realm, (VideoQualityRealmProxy.VideoQualityColumnInfo) realm.getSchema().getColumnInfo(VideoQuality.class), (VideoQuality) obj, update, cache, flags));
        } else if (clazz.equals(Shelf.class)) {
            return clazz.cast(ShelfRealmProxy.copyOrUpdate(realm, (ShelfRealmProxy.ShelfColumnInfo) realm.getSchema().getColumnInfo(Shelf.class), (Shelf) obj, update, cache, flags));
        } else if (clazz.equals(TvShow.class)) {
            // TvShow goes to ShowRealmProxy. PageModel, further down, goes to ShowsRealmProxy, one
            // letter longer, so the two must not be swapped.
            return clazz.cast(ShowRealmProxy.copyOrUpdate(realm, (ShowRealmProxy.ShowColumnInfo) realm.getSchema().getColumnInfo(TvShow.class), (TvShow) obj, update, cache, flags));
        } else if (clazz.equals(Rack.class)) {
            return clazz.cast(RackRealmProxy.copyOrUpdate(realm, (RackRealmProxy.RackColumnInfo) realm.getSchema().getColumnInfo(Rack.class), (Rack) obj, update, cache, flags));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        } else if (clazz.equals(Analytics.class)) {
            return clazz.cast(AnalyticsRealmProxy.copyOrUpdate(realm, (AnalyticsRealmProxy.AnalyticsColumnInfo) realm.getSchema().getColumnInfo(Analytics.class), (Analytics) obj, update, cache, flags));
        } else if (clazz.equals(Action.class)) {
            return clazz.cast(ActionRealmProxy.copyOrUpdate(realm, (ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class), (Action) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionResult.class)) {
            // SubscriptionResult goes to UserLoginRealmProxy, not to SubscriptionRealmProxy, which
            // serves BillingSubscriptionEntity above.
            return clazz.cast(UserLoginRealmProxy.copyOrUpdate(realm, (UserLoginRealmProxy.UserLoginColumnInfo) realm.getSchema().getColumnInfo(SubscriptionResult.class), (SubscriptionResult) obj, update, cache, flags));
        } else if (clazz.equals(NamedEntity.class)) {
            // NamedEntity keeps its own proxy name here, while its reported simple name is
            // "AspectRatio".
            return clazz.cast(NamedEntityRealmProxy.copyOrUpdate(realm, (NamedEntityRealmProxy.NamedEntityColumnInfo) realm.getSchema().getColumnInfo(NamedEntity.class), (NamedEntity) obj, update, cache, flags));
        } else if (clazz.equals(PlaylistVideoEntry.class)) {
            return clazz.cast(PlaylistVideoEntryRealmProxy.copyOrUpdate(realm, (PlaylistVideoEntryRealmProxy.PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class), (PlaylistVideoEntry) obj, update, cache, flags));
        } else if (clazz.equals(Holdback.class)) {
            // Holdback keeps its own proxy name, while its reported simple name is
            // "SimulcastHoldback".
            return clazz.cast(HoldbackRealmProxy.copyOrUpdate(realm, (HoldbackRealmProxy.HoldbackColumnInfo) realm.getSchema().getColumnInfo(Holdback.class), (Holdback) obj, update, cache, flags));
        } else if (clazz.equals(Person.class)) {
            return clazz.cast(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), (Person) obj, update, cache, flags));
        } else if (clazz.equals(VideoProgress.class)) {
            // VideoProgress goes to PlaybackPositionProxy, which ends in Proxy only. PageListModel
            // uses the separate PlaybackPositionsRealmProxy.
            return clazz.cast(PlaybackPositionProxy.copyOrUpdate(realm, (PlaybackPositionProxy.PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(VideoProgress.class), (VideoProgress) obj, update, cache, flags));
        } else if (clazz.equals(AppConfig.class)) {
            // AppConfig goes to AppConfRealmProxy, a shortened form of the model name.
            return clazz.cast(AppConfRealmProxy.copyOrUpdate(realm, (AppConfRealmProxy.AppConfColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class), (AppConfig) obj, update, cache, flags));
        } else if (clazz.equals(NavItem.class)) {
            // NavItem is carried by ChannelRealmProxy and ChannelColumnInfo.
            return clazz.cast(ChannelRealmProxy.copyOrUpdate(realm, (ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(NavItem.class), (NavItem) obj, update, cache, flags));
        } else if (clazz.equals(UserProfile.class)) {
            // UserProfile goes to UserRealmProxy, while UserRecord goes to GuestRealmProxy above;
            // the two user-like models must not share a proxy.
            return clazz.cast(UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), (UserProfile) obj, update, cache, flags));
        } else if (clazz.equals(Genre.class)) {
            return clazz.cast(GenreRealmProxy.copyOrUpdate(realm, (GenreRealmProxy.GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class), (Genre) obj, update, cache, flags));
        } else if (clazz.equals(Right.class)) {
            return clazz.cast(RightRealmProxy.copyOrUpdate(realm, (RightRealmProxy.RightColumnInfo) realm.getSchema().getColumnInfo(Right.class), (Right) obj, update, cache, flags));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(ImageInfoRealmProxy.copyOrUpdate(realm, (ImageInfoRealmProxy.ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class), (ImageInfo) obj, update, cache, flags));
        } else if (clazz.equals(PlaylistVideoEntries.class)) {
            return clazz.cast(PlaylistVideoEntriesRealmProxy.copyOrUpdate(realm, (PlaylistVideoEntriesRealmProxy.PlaylistVideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntries.class), (PlaylistVideoEntries) obj, update, cache, flags));
        } else if (clazz.equals(PageModel.class)) {
            // PageModel goes to ShowsRealmProxy, distinct from ShowRealmProxy used for TvShow.
            return clazz.cast(ShowsRealmProxy.copyOrUpdate(realm, (ShowsRealmProxy.ShowsColumnInfo) realm.getSchema().getColumnInfo(PageModel.class), (PageModel) obj, update, cache, flags));
        } else if (clazz.equals(PagedResult.class)) {
            // PagedResult goes to VideoEntriesRealmProxy, distinct from VideoEntryRealmProxy used
            // for VideoEntry.
            return clazz.cast(VideoEntriesRealmProxy.copyOrUpdate(realm, (VideoEntriesRealmProxy.VideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PagedResult.class), (PagedResult) obj, update, cache, flags));
        } else if (clazz.equals(PageListModel.class)) {
            // PageListModel goes to PlaybackPositionsRealmProxy, distinct from
            // PlaybackPositionProxy used for VideoProgress.
            return clazz.cast(PlaybackPositionsRealmProxy.copyOrUpdate(realm, (PlaybackPositionsRealmProxy.PlaybackPositionsColumnInfo) realm.getSchema().getColumnInfo(PageListModel.class), (PageListModel) obj, update, cache, flags));
        } else if (clazz.equals(PagedRequest.class)) {
            // PagedRequest goes to ChartsRealmProxy, distinct from ChartRealmProxy used for Chart.
            return clazz.cast(ChartsRealmProxy.copyOrUpdate(realm, (ChartsRealmProxy.ChartsColumnInfo) realm.getSchema().getColumnInfo(PagedRequest.class), (PagedRequest) obj, update, cache, flags));
        } else if (clazz.equals(PagedListResponse.class)) {
            // PagedListResponse goes to GenresRealmProxy, distinct from GenreRealmProxy used for
            // Genre.
            return clazz.cast(GenresRealmProxy.copyOrUpdate(realm, (GenresRealmProxy.GenresColumnInfo) realm.getSchema().getColumnInfo(PagedListResponse.class), (PagedListResponse) obj, update, cache, flags));
        } else if (clazz.equals(Plans.class)) {
            return clazz.cast(PlansRealmProxy.copyOrUpdate(realm, (PlansRealmProxy.PlansColumnInfo) realm.getSchema().getColumnInfo(Plans.class), (Plans) obj, update, cache, flags));
        } else if (clazz.equals(UserShows.class)) {
            return clazz.cast(UserShowsRealmProxy.copyOrUpdate(realm, (UserShowsRealmProxy.UserShowsColumnInfo) realm.getSchema().getColumnInfo(UserShows.class), (UserShows) obj, update, cache, flags));
        } else if (clazz.equals(UserShowRatings.class)) {
            // Last of the 79 tests: UserShowRatings matches only after the other 78 fail. A new
            // model's branch may go anywhere in a chain, since each class matches exactly one
            // test, but putting it last keeps every existing class's comparison count the same.
            return clazz.cast(UserShowRatingsRealmProxy.copyOrUpdate(realm, (UserShowRatingsRealmProxy.UserShowRatingsColumnInfo) realm.getSchema().getColumnInfo(UserShowRatings.class), (UserShowRatings) obj, update, cache, flags));
        } else {
            // Reached for any class outside the 79 listed. Nothing has been copied at this point,
            // and RealmProxyMediator.h supplies what is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-info object for one model class from schemaInfo by delegating to that
     * class's proxy. There is no superclass step here, so the caller must pass the model class
     * itself. Passing a proxy class such as TagRealmProxy.class matches no branch and throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // clazz comes from the caller rather than from an instance, and it passes through RealmProxyMediator.a
        // before routing. The instance-based methods b, d, m, n, o and p have no such call.
        checkClass(clazz);

        if (clazz.equals(Tag.class)) {
            // copyOrUpdate casts the column info the schema returns for Tag to
            // TagRealmProxy.ColumnInfo. This branch and that cast must therefore name the same
            // proxy for each model.
            return TagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoInstance.class)) {
            return VideoInstanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoginPin.class)) {
            return LoginPinRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Language.class)) {
            return LanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(App.class)) {
            return AppRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Rating.class)) {
            return RatingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoFormat.class)) {
            return VideoFormatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoEntryView.class)) {
            return VideoEntryViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Aip.class)) {
            return AipRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Season.class)) {
            return SeasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentItem.class)) {
            // ContentItem's column info comes from PanelRealmProxy, which matches the
            // PanelColumnInfo cast in copyOrUpdate for this class.
            return PanelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRecord.class)) {
            return GuestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Device.class)) {
            return DeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentMethod.class)) {
            return PaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationToken.class)) {
            return NotificationTokenProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoInstanceGroup.class)) {
            return VideoInstanceGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserShowRating.class)) {
            return UserShowRatingProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserShow.class)) {
            return UserShowProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoEntry.class)) {
            return VideoEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnalyticsConversion.class)) {
            return AnalyticsConversionProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentEntry.class)) {
            // ContentEntry's column info comes from VideoRealmProxy. copyOrUpdate expects
            // VideoRealmProxy.ContentEntryColumnInfo for this class, so both sides must stay on
            // VideoRealmProxy.
            return VideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillingSubscriptionEntity.class)) {
            return SubscriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RatingDistribution.class)) {
            return RatingDistributionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoInstanceType.class)) {
            return VideoInstanceTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartType.class)) {
            return ChartTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Permission.class)) {
            return PermissionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Playlist.class)) {
            return PlaylistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AutoComplete.class)) {
            return AutoCompleteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnalyticsEvent.class)) {
            return AnalyticsEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RotatorItem.class)) {
            return RotatorItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuItem.class)) {
            return MenuItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageType.class)) {
            return ImageTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Menu.class)) {
            return MenuRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackInfo.class)) {
            // TrackInfo's column info comes from ShowLanguageRealmProxy, in line with the
            // ShowLanguageColumnInfo cast elsewhere.
            return ShowLanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoEntryType.class)) {
            return VideoEntryTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageInstanceType.class)) {
            return ImageInstanceTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Role.class)) {
            return SecurityRoleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ErrorDetails.class)) {
            return ErrorDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageInstance.class)) {
            return ImageInstanceProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PlanType.class)) {
            return PlanTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RatingSystem.class)) {
            return RatingSystemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Plan.class)) {
            return PlanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoDownload.class)) {
            return VideoDownloadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Rotator.class)) {
            return RotatorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AipType.class)) {
            return AipTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnalyticsParamater.class)) {
            return AnalyticsParamaterProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdInfo.class)) {
            return AdvertisementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoRight.class)) {
            return VideoRightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaFileEntry.class)) {
            return AdNetworkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Chart.class)) {
            return ChartRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoQuality.class)) {
            return VideoQualityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Shelf.class)) {
            return ShelfRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TvShow.class)) {
            // TvShow's column info comes from ShowRealmProxy; PageModel's, further down, comes
            // from ShowsRealmProxy.
            return ShowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Rack.class)) {
            return RackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            return ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Analytics.class)) {
            return AnalyticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Action.class)) {
            return ActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionResult.class)) {
            // SubscriptionResult's column info comes from UserLoginRealmProxy, not from
            // SubscriptionRealmProxy.
            return UserLoginRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NamedEntity.class)) {
            return NamedEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PlaylistVideoEntry.class)) {
            return PlaylistVideoEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Holdback.class)) {
            return HoldbackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Person.class)) {
            return PersonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoProgress.class)) {
            return PlaybackPositionProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppConfig.class)) {
            return AppConfRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NavItem.class)) {
            return ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfile.class)) {
            return UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Genre.class)) {
            return GenreRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Right.class)) {
            return RightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageInfo.class)) {
            return ImageInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PlaylistVideoEntries.class)) {
            return PlaylistVideoEntriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageModel.class)) {
            // PageModel through PagedListResponse take their column info from the plural-named
            // proxies, matching the casts in copyOrUpdate.
            return ShowsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PagedResult.class)) {
            return VideoEntriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageListModel.class)) {
            return PlaybackPositionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PagedRequest.class)) {
            return ChartsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PagedListResponse.class)) {
            return GenresRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Plans.class)) {
            return PlansRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserShows.class)) {
            return UserShowsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserShowRatings.class)) {
            return UserShowRatingsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This method declares no checked exceptions, so whatever
            // getMissingProxyClassException returns must be unchecked. Callers are not made to
            // catch it, and an unlisted class shows up only at run time.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands realmObject to its proxy for a detached copy, passing a starting depth of 0, the
     * caller's maxDepth and the cache map. The cache map is passed on untouched. How far the copy
     * follows references is decided by the proxy from those two depth numbers.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There is no instanceof test here, unlike copyOrUpdate: the class is always the
        // superclass. realmObject is therefore expected to be a proxy. A plain model instance
        // yields its parent class, which matches a branch only if that parent is itself one of the
        // 79 models.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(Tag.class)) {
            // The literal 0 is the depth given for the root object, and maxDepth passes through as
            // received; every branch uses this same pair. The cast to Tag holds because
            // realmObject's superclass is Tag.
            return clazz.cast(TagRealmProxy.createDetachedCopy((Tag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoInstance.class)) {
            return clazz.cast(VideoInstanceRealmProxy.createDetachedCopy((VideoInstance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginPin.class)) {
            return clazz.cast(LoginPinRealmProxy.createDetachedCopy((LoginPin) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(LanguageRealmProxy.createDetachedCopy((Language) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(App.class)) {
            return clazz.cast(AppRealmProxy.createDetachedCopy((App) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Rating.class)) {
            return clazz.cast(RatingRealmProxy.createDetachedCopy((Rating) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoFormat.class)) {
            return clazz.cast(VideoFormatRealmProxy.createDetachedCopy((VideoFormat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoEntryView.class)) {
            return clazz.cast(VideoEntryViewRealmProxy.createDetachedCopy((VideoEntryView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Aip.class)) {
            return clazz.cast(AipRealmProxy.createDetachedCopy((Aip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Season.class)) {
            return clazz.cast(SeasonRealmProxy.createDetachedCopy((Season) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentItem.class)) {
            // A ContentItem is copied by PanelRealmProxy; casting realmObject to ContentItem holds
            // because that is its superclass.
            return clazz.cast(PanelRealmProxy.createDetachedCopy((ContentItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRecord.class)) {
            // UserRecord objects are copied by GuestRealmProxy.
            return clazz.cast(GuestRealmProxy.createDetachedCopy((UserRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(DeviceRealmProxy.createDetachedCopy((Device) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationToken.class)) {
            return clazz.cast(NotificationTokenProxy.createDetachedCopy((NotificationToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoInstanceGroup.class)) {
            return clazz.cast(VideoInstanceGroupRealmProxy.createDetachedCopy((VideoInstanceGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserShowRating.class)) {
            return clazz.cast(UserShowRatingProxy.createDetachedCopy((UserShowRating) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserShow.class)) {
            return clazz.cast(UserShowProxy.createDetachedCopy((UserShow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoEntry.class)) {
            return clazz.cast(VideoEntryRealmProxy.createDetachedCopy((VideoEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnalyticsConversion.class)) {
            return clazz.cast(AnalyticsConversionProxy.createDetachedCopy((AnalyticsConversion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentEntry.class)) {
            // ContentEntry objects are copied by VideoRealmProxy.
            return clazz.cast(VideoRealmProxy.createDetachedCopy((ContentEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillingSubscriptionEntity.class)) {
            return clazz.cast(SubscriptionRealmProxy.createDetachedCopy((BillingSubscriptionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RatingDistribution.class)) {
            return clazz.cast(RatingDistributionRealmProxy.createDetachedCopy((RatingDistribution) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoInstanceType.class)) {
            return clazz.cast(VideoInstanceTypeRealmProxy.createDetachedCopy((VideoInstanceType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChartType.class)) {
            return clazz.cast(ChartTypeRealmProxy.createDetachedCopy((ChartType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Permission.class)) {
            return clazz.cast(PermissionRealmProxy.createDetachedCopy((Permission) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Playlist.class)) {
            return clazz.cast(PlaylistRealmProxy.createDetachedCopy((Playlist) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AutoComplete.class)) {
            return clazz.cast(AutoCompleteRealmProxy.createDetachedCopy((AutoComplete) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnalyticsEvent.class)) {
            return clazz.cast(AnalyticsEventRealmProxy.createDetachedCopy((AnalyticsEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RotatorItem.class)) {
            return clazz.cast(RotatorItemRealmProxy.createDetachedCopy((RotatorItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuItem.class)) {
            return clazz.cast(MenuItemRealmProxy.createDetachedCopy((MenuItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageType.class)) {
            return clazz.cast(ImageTypeRealmProxy.createDetachedCopy((ImageType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(MenuRealmProxy.createDetachedCopy((Menu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrackInfo.class)) {
            // TrackInfo objects are copied by ShowLanguageRealmProxy.
            return clazz.cast(ShowLanguageRealmProxy.createDetachedCopy((TrackInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoEntryType.class)) {
            return clazz.cast(VideoEntryTypeRealmProxy.createDetachedCopy((VideoEntryType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInstanceType.class)) {
            return clazz.cast(ImageInstanceTypeRealmProxy.createDetachedCopy((ImageInstanceType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Role.class)) {
            return clazz.cast(SecurityRoleRealmProxy.createDetachedCopy((Role) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ErrorDetails.class)) {
            return clazz.cast(ErrorDetailsRealmProxy.createDetachedCopy((ErrorDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInstance.class)) {
            return clazz.cast(ImageInstanceProxy.createDetachedCopy((ImageInstance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlanType.class)) {
            return clazz.cast(PlanTypeRealmProxy.createDetachedCopy((PlanType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RatingSystem.class)) {
            return clazz.cast(RatingSystemRealmProxy.createDetachedCopy((RatingSystem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Plan.class)) {
            return clazz.cast(PlanRealmProxy.createDetachedCopy((Plan) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoDownload.class)) {
            return clazz.cast(VideoDownloadRealmProxy.createDetachedCopy((VideoDownload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Rotator.class)) {
            return clazz.cast(RotatorRealmProxy.createDetachedCopy((Rotator) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AipType.class)) {
            return clazz.cast(AipTypeRealmProxy.createDetachedCopy((AipType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnalyticsParamater.class)) {
            return clazz.cast(AnalyticsParamaterProxy.createDetachedCopy((AnalyticsParamater) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdInfo.class)) {
            // AdInfo objects are copied by AdvertisementRealmProxy, and MediaFileEntry objects,
            // two branches down, by AdNetworkRealmProxy.
            return clazz.cast(AdvertisementRealmProxy.createDetachedCopy((AdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoRight.class)) {
            return clazz.cast(VideoRightRealmProxy.createDetachedCopy((VideoRight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaFileEntry.class)) {
            return clazz.cast(AdNetworkRealmProxy.createDetachedCopy((MediaFileEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Chart.class)) {
            return clazz.cast(ChartRealmProxy.createDetachedCopy((Chart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoQuality.class)) {
            return clazz.cast(VideoQualityRealmProxy.createDetachedCopy((VideoQuality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Shelf.class)) {
            return clazz.cast(ShelfRealmProxy.createDetachedCopy((Shelf) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TvShow.class)) {
            // TvShow goes to ShowRealmProxy; the plural ShowsRealmProxy serves PageModel.
            return clazz.cast(ShowRealmProxy.createDetachedCopy((TvShow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Rack.class)) {
            return clazz.cast(RackRealmProxy.createDetachedCopy((Rack) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(ImageRealmProxy.createDetachedCopy((Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Analytics.class)) {
            return clazz.cast(AnalyticsRealmProxy.createDetachedCopy((Analytics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Action.class)) {
            return clazz.cast(ActionRealmProxy.createDetachedCopy((Action) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionResult.class)) {
            // SubscriptionResult objects are copied by UserLoginRealmProxy.
            return clazz.cast(UserLoginRealmProxy.createDetachedCopy((SubscriptionResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NamedEntity.class)) {
            return clazz.cast(NamedEntityRealmProxy.createDetachedCopy((NamedEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlaylistVideoEntry.class)) {
            return clazz.cast(PlaylistVideoEntryRealmProxy.createDetachedCopy((PlaylistVideoEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Holdback.class)) {
            return clazz.cast(HoldbackRealmProxy.createDetachedCopy((Holdback) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Person.class)) {
            return clazz.cast(PersonRealmProxy.createDetachedCopy((Person) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoProgress.class)) {
            // VideoProgress objects are copied by PlaybackPositionProxy; AppConfig, NavItem and
            // UserProfile in the next branches go to AppConfRealmProxy, ChannelRealmProxy and
            // UserRealmProxy.
            return clazz.cast(PlaybackPositionProxy.createDetachedCopy((VideoProgress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppConfig.class)) {
            return clazz.cast(AppConfRealmProxy.createDetachedCopy((AppConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NavItem.class)) {
            return clazz.cast(ChannelRealmProxy.createDetachedCopy((NavItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(UserRealmProxy.createDetachedCopy((UserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Genre.class)) {
            return clazz.cast(GenreRealmProxy.createDetachedCopy((Genre) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Right.class)) {
            return clazz.cast(RightRealmProxy.createDetachedCopy((Right) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(ImageInfoRealmProxy.createDetachedCopy((ImageInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlaylistVideoEntries.class)) {
            return clazz.cast(PlaylistVideoEntriesRealmProxy.createDetachedCopy((PlaylistVideoEntries) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageModel.class)) {
            // PageModel through PagedListResponse are copied by ShowsRealmProxy,
            // VideoEntriesRealmProxy, PlaybackPositionsRealmProxy, ChartsRealmProxy and
            // GenresRealmProxy in that order.
            return clazz.cast(ShowsRealmProxy.createDetachedCopy((PageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PagedResult.class)) {
            return clazz.cast(VideoEntriesRealmProxy.createDetachedCopy((PagedResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageListModel.class)) {
            return clazz.cast(PlaybackPositionsRealmProxy.createDetachedCopy((PageListModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PagedRequest.class)) {
            return clazz.cast(ChartsRealmProxy.createDetachedCopy((PagedRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PagedListResponse.class)) {
            return clazz.cast(GenresRealmProxy.createDetachedCopy((PagedListResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Plans.class)) {
            return clazz.cast(PlansRealmProxy.createDetachedCopy((Plans) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserShows.class)) {
            return clazz.cast(UserShowsRealmProxy.createDetachedCopy((UserShows) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserShowRatings.class)) {
            return clazz.cast(UserShowRatingsRealmProxy.createDetachedCopy((UserShowRatings) realmObject, 0, maxDepth, cache));
        } else {
            // Reached, for example, when realmObject is a plain model instance whose parent class
            // is not registered. Nothing has been copied and the cache is unchanged at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz in realm from a JSONObject, or updates a stored one when update
     * is true, by delegating to the proxy. JSONException from the proxy reaches the caller
     * unchanged; nothing here catches it. The class check and routing happen before json is handed
     * on, so an unlisted class fails without any of json being read.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class comes straight from the caller, so it goes through checkClass before the
        // chain. Anything checkClass rejects never reaches a proxy or json.
        checkClass(clazz);

        if (clazz.equals(Tag.class)) {
            // json is handed over whole. Which keys are read and how update is applied are left to
            // TagRealmProxy; this method adds no parsing of its own.
            return clazz.cast(TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoInstance.class)) {
            return clazz.cast(VideoInstanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoginPin.class)) {
            return clazz.cast(LoginPinRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(App.class)) {
            return clazz.cast(AppRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Rating.class)) {
            return clazz.cast(RatingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoFormat.class)) {
            return clazz.cast(VideoFormatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoEntryView.class)) {
            return clazz.cast(VideoEntryViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Aip.class)) {
            return clazz.cast(AipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Season.class)) {
            return clazz.cast(SeasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentItem.class)) {
            // JSON for a ContentItem is parsed by PanelRealmProxy.
            return clazz.cast(PanelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRecord.class)) {
            // JSON for a UserRecord is parsed by GuestRealmProxy.
            return clazz.cast(GuestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationToken.class)) {
            return clazz.cast(NotificationTokenProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoInstanceGroup.class)) {
            return clazz.cast(VideoInstanceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserShowRating.class)) {
            return clazz.cast(UserShowRatingProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserShow.class)) {
            return clazz.cast(UserShowProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoEntry.class)) {
            return clazz.cast(VideoEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnalyticsConversion.class)) {
            return clazz.cast(AnalyticsConversionProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentEntry.class)) {
            // JSON for a ContentEntry is parsed by VideoRealmProxy.
            return clazz.cast(VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BillingSubscriptionEntity.class)) {
            return clazz.cast(SubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RatingDistribution.class)) {
            return clazz.cast(RatingDistributionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoInstanceType.class)) {
            return clazz.cast(VideoInstanceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChartType.class)) {
            return clazz.cast(ChartTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Permission.class)) {
            return clazz.cast(PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Playlist.class)) {
            return clazz.cast(PlaylistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AutoComplete.class)) {
            return clazz.cast(AutoCompleteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnalyticsEvent.class)) {
            return clazz.cast(AnalyticsEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RotatorItem.class)) {
            return clazz.cast(RotatorItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuItem.class)) {
            return clazz.cast(MenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageType.class)) {
            return clazz.cast(ImageTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(MenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackInfo.class)) {
            // JSON for a TrackInfo is parsed by ShowLanguageRealmProxy, and for a Role, three
            // branches down, by SecurityRoleRealmProxy.
            return clazz.cast(ShowLanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoEntryType.class)) {
            return clazz.cast(VideoEntryTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInstanceType.class)) {
            return clazz.cast(ImageInstanceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Role.class)) {
            return clazz.cast(SecurityRoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ErrorDetails.class)) {
            return clazz.cast(ErrorDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInstance.class)) {
            return clazz.cast(ImageInstanceProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlanType.class)) {
            return clazz.cast(PlanTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RatingSystem.class)) {
            return clazz.cast(RatingSystemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Plan.class)) {
            return clazz.cast(PlanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoDownload.class)) {
            return clazz.cast(VideoDownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Rotator.class)) {
            return clazz.cast(RotatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AipType.class)) {
            return clazz.cast(AipTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnalyticsParamater.class)) {
            return clazz.cast(AnalyticsParamaterProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdInfo.class)) {
            // JSON for AdInfo goes to AdvertisementRealmProxy, and for MediaFileEntry, two
            // branches down, to AdNetworkRealmProxy.
            return clazz.cast(AdvertisementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoRight.class)) {
            return clazz.cast(VideoRightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaFileEntry.class)) {
            return clazz.cast(AdNetworkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Chart.class)) {
            return clazz.cast(ChartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoQuality.class)) {
            return clazz.cast(VideoQualityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Shelf.class)) {
            return clazz.cast(ShelfRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TvShow.class)) {
            // JSON for TvShow goes to ShowRealmProxy, not to ShowsRealmProxy, which serves
            // PageModel.
            return clazz.cast(ShowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Rack.class)) {
            return clazz.cast(RackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Analytics.class)) {
            return clazz.cast(AnalyticsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Action.class)) {
            return clazz.cast(ActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionResult.class)) {
            // JSON for SubscriptionResult is parsed by UserLoginRealmProxy.
            return clazz.cast(UserLoginRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NamedEntity.class)) {
            return clazz.cast(NamedEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlaylistVideoEntry.class)) {
            return clazz.cast(PlaylistVideoEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Holdback.class)) {
            return clazz.cast(HoldbackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Person.class)) {
            return clazz.cast(PersonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoProgress.class)) {
            // JSON for VideoProgress goes to PlaybackPositionProxy, and for the next three classes
            // to AppConfRealmProxy, ChannelRealmProxy and UserRealmProxy.
            return clazz.cast(PlaybackPositionProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfig.class)) {
            return clazz.cast(AppConfRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NavItem.class)) {
            return clazz.cast(ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Genre.class)) {
            return clazz.cast(GenreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Right.class)) {
            return clazz.cast(RightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlaylistVideoEntries.class)) {
            return clazz.cast(PlaylistVideoEntriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageModel.class)) {
            // JSON for PageModel through PagedListResponse goes to the plural-named proxies:
            // Shows, VideoEntries, PlaybackPositions, Charts and Genres.
            return clazz.cast(ShowsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PagedResult.class)) {
            return clazz.cast(VideoEntriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageListModel.class)) {
            return clazz.cast(PlaybackPositionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PagedRequest.class)) {
            return clazz.cast(ChartsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PagedListResponse.class)) {
            return clazz.cast(GenresRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Plans.class)) {
            return clazz.cast(PlansRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserShows.class)) {
            return clazz.cast(UserShowsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserShowRatings.class)) {
            return clazz.cast(UserShowRatingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown before json is passed anywhere, so an unlisted class leaves realm and json as
            // they were.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from a JsonReader by delegating to the proxy. Unlike the
     * JSONObject variant there is no update flag. The proxy consumes the reader from wherever the
     * caller left it, and IOException from reading reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is passed anywhere. A class rejected here or by the
        // chain leaves the reader where the caller put it.
        checkClass(clazz);

        if (clazz.equals(Tag.class)) {
            // The realm and reader are the only inputs. The proxy decides how much of the stream
            // to read for one Tag.
            return clazz.cast(TagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoInstance.class)) {
            return clazz.cast(VideoInstanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoginPin.class)) {
            return clazz.cast(LoginPinRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(LanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(App.class)) {
            return clazz.cast(AppRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Rating.class)) {
            return clazz.cast(RatingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoFormat.class)) {
            return clazz.cast(VideoFormatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoEntryView.class)) {
            return clazz.cast(VideoEntryViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Aip.class)) {
            return clazz.cast(AipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Season.class)) {
            return clazz.cast(SeasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentItem.class)) {
            // A ContentItem is read from the stream by PanelRealmProxy.
            return clazz.cast(PanelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRecord.class)) {
            // A UserRecord is read by GuestRealmProxy.
            return clazz.cast(GuestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(DeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationToken.class)) {
            return clazz.cast(NotificationTokenProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoInstanceGroup.class)) {
            return clazz.cast(VideoInstanceGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserShowRating.class)) {
            return clazz.cast(UserShowRatingProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserShow.class)) {
            return clazz.cast(UserShowProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoEntry.class)) {
            return clazz.cast(VideoEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnalyticsConversion.class)) {
            return clazz.cast(AnalyticsConversionProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentEntry.class)) {
            // A ContentEntry is read by VideoRealmProxy.
            return clazz.cast(VideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BillingSubscriptionEntity.class)) {
            return clazz.cast(SubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatingDistribution.class)) {
            return clazz.cast(RatingDistributionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoInstanceType.class)) {
            return clazz.cast(VideoInstanceTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChartType.class)) {
            return clazz.cast(ChartTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Permission.class)) {
            return clazz.cast(PermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Playlist.class)) {
            return clazz.cast(PlaylistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AutoComplete.class)) {
            return clazz.cast(AutoCompleteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnalyticsEvent.class)) {
            return clazz.cast(AnalyticsEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RotatorItem.class)) {
            return clazz.cast(RotatorItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuItem.class)) {
            return clazz.cast(MenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageType.class)) {
            return clazz.cast(ImageTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(MenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackInfo.class)) {
            // A TrackInfo is read by ShowLanguageRealmProxy, and a Role, three branches down, by
            // SecurityRoleRealmProxy.
            return clazz.cast(ShowLanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoEntryType.class)) {
            return clazz.cast(VideoEntryTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageInstanceType.class)) {
            return clazz.cast(ImageInstanceTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Role.class)) {
            return clazz.cast(SecurityRoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ErrorDetails.class)) {
            return clazz.cast(ErrorDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageInstance.class)) {
            return clazz.cast(ImageInstanceProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlanType.class)) {
            return clazz.cast(PlanTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatingSystem.class)) {
            return clazz.cast(RatingSystemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Plan.class)) {
            return clazz.cast(PlanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoDownload.class)) {
            return clazz.cast(VideoDownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Rotator.class)) {
            return clazz.cast(RotatorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AipType.class)) {
            return clazz.cast(AipTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnalyticsParamater.class)) {
            return clazz.cast(AnalyticsParamaterProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdInfo.class)) {
            // AdInfo is read by AdvertisementRealmProxy, and MediaFileEntry, two branches down, by
            // AdNetworkRealmProxy.
            return clazz.cast(AdvertisementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoRight.class)) {
            return clazz.cast(VideoRightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaFileEntry.class)) {
            return clazz.cast(AdNetworkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Chart.class)) {
            return clazz.cast(ChartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoQuality.class)) {
            return clazz.cast(VideoQualityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Shelf.class)) {
            return clazz.cast(ShelfRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TvShow.class)) {
            // A TvShow is read by ShowRealmProxy.
            return clazz.cast(ShowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Rack.class)) {
            return clazz.cast(RackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(ImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Analytics.class)) {
            return clazz.cast(AnalyticsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Action.class)) {
            return clazz.cast(ActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionResult.class)) {
            // A SubscriptionResult is read by UserLoginRealmProxy.
            return clazz.cast(UserLoginRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NamedEntity.class)) {
            return clazz.cast(NamedEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaylistVideoEntry.class)) {
            return clazz.cast(PlaylistVideoEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Holdback.class)) {
            return clazz.cast(HoldbackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Person.class)) {
            return clazz.cast(PersonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoProgress.class)) {
            // A VideoProgress is read by PlaybackPositionProxy, and the next three classes by
            // AppConfRealmProxy, ChannelRealmProxy and UserRealmProxy.
            return clazz.cast(PlaybackPositionProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppConfig.class)) {
            return clazz.cast(AppConfRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NavItem.class)) {
            return clazz.cast(ChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Genre.class)) {
            return clazz.cast(GenreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Right.class)) {
            return clazz.cast(RightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(ImageInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaylistVideoEntries.class)) {
            return clazz.cast(PlaylistVideoEntriesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageModel.class)) {
            // PageModel through PagedListResponse are read by the plural-named proxies, in the
            // same order as in every other chain.
            return clazz.cast(ShowsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PagedResult.class)) {
            return clazz.cast(VideoEntriesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageListModel.class)) {
            return clazz.cast(PlaybackPositionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PagedRequest.class)) {
            return clazz.cast(ChartsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PagedListResponse.class)) {
            return clazz.cast(GenresRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Plans.class)) {
            return clazz.cast(PlansRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserShows.class)) {
            return clazz.cast(UserShowsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserShowRatings.class)) {
            return clazz.cast(UserShowRatingsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The reader has not been advanced when this throws, since it is passed only inside a
            // matching branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collects, for each model class, the schema description its proxy expects. A new HashMap is
     * built on every call, so the caller may change the result without affecting any shared state,
     * and every call asks all 79 proxies again. The keys are exactly the classes in MODEL_CLASSES,
     * listed in the same order.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the registry: 79 entries stay under the 96-entry resize threshold of the
        // 128-bucket table HashMap allocates for this capacity.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(79);
        // HashMap.put replaces the value on a repeated key, so a class listed twice would keep
        // only the later proxy's schema. Each of the 79 keys below appears once.
        infoMap.put(Tag.class, TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoInstance.class, VideoInstanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoginPin.class, LoginPinRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Language.class, LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(App.class, AppRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Rating.class, RatingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoFormat.class, VideoFormatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoEntryView.class, VideoEntryViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Aip.class, AipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Season.class, SeasonRealmProxy.getExpectedObjectSchemaInfo());
        // ContentItem's expected schema comes from PanelRealmProxy, the same proxy used in every
        // chain for this class.
        infoMap.put(ContentItem.class, PanelRealmProxy.getExpectedObjectSchemaInfo());
        // UserRecord's expected schema comes from GuestRealmProxy.
        infoMap.put(UserRecord.class, GuestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Device.class, DeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentMethod.class, PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationToken.class, NotificationTokenProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoInstanceGroup.class, VideoInstanceGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserShowRating.class, UserShowRatingProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserShow.class, UserShowProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoEntry.class, VideoEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnalyticsConversion.class, AnalyticsConversionProxy.getExpectedObjectSchemaInfo());
        // ContentEntry's expected schema comes from VideoRealmProxy.
        infoMap.put(ContentEntry.class, VideoRealmProxy.getExpectedObjectSchemaInfo());
        // BillingSubscriptionEntity's expected schema comes from SubscriptionRealmProxy.
        infoMap.put(BillingSubscriptionEntity.class, SubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RatingDistribution.class, RatingDistributionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoInstanceType.class, VideoInstanceTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChartType.class, ChartTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Permission.class, PermissionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Playlist.class, PlaylistRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AutoComplete.class, AutoCompleteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnalyticsEvent.class, AnalyticsEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RotatorItem.class, RotatorItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MenuItem.class, MenuItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageType.class, ImageTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Menu.class, MenuRealmProxy.getExpectedObjectSchemaInfo());
        // TrackInfo's expected schema comes from ShowLanguageRealmProxy.
        infoMap.put(TrackInfo.class, ShowLanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoEntryType.class, VideoEntryTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageInstanceType.class, ImageInstanceTypeRealmProxy.getExpectedObjectSchemaInfo());
        // Role's expected schema comes from SecurityRoleRealmProxy.
        infoMap.put(Role.class, SecurityRoleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ErrorDetails.class, ErrorDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageInstance.class, ImageInstanceProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlanType.class, PlanTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RatingSystem.class, RatingSystemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Plan.class, PlanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoDownload.class, VideoDownloadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Rotator.class, RotatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AipType.class, AipTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnalyticsParamater.class, AnalyticsParamaterProxy.getExpectedObjectSchemaInfo());
        // AdInfo's expected schema comes from AdvertisementRealmProxy, and MediaFileEntry's, two
        // entries down, from AdNetworkRealmProxy.
        infoMap.put(AdInfo.class, AdvertisementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoRight.class, VideoRightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaFileEntry.class, AdNetworkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Chart.class, ChartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoQuality.class, VideoQualityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Shelf.class, ShelfRealmProxy.getExpectedObjectSchemaInfo());
        // TvShow's expected schema comes from ShowRealmProxy, not the plural ShowsRealmProxy.
        infoMap.put(TvShow.class, ShowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Rack.class, RackRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Image.class, ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Analytics.class, AnalyticsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Action.class, ActionRealmProxy.getExpectedObjectSchemaInfo());
        // SubscriptionResult's expected schema comes from UserLoginRealmProxy.
        infoMap.put(SubscriptionResult.class, UserLoginRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NamedEntity.class, NamedEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlaylistVideoEntry.class, PlaylistVideoEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Holdback.class, HoldbackRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Person.class, PersonRealmProxy.getExpectedObjectSchemaInfo());
        // VideoProgress, AppConfig, NavItem and UserProfile take their schemas from
        // PlaybackPositionProxy, AppConfRealmProxy, ChannelRealmProxy and UserRealmProxy.
        infoMap.put(VideoProgress.class, PlaybackPositionProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppConfig.class, AppConfRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NavItem.class, ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserProfile.class, UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Genre.class, GenreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Right.class, RightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageInfo.class, ImageInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlaylistVideoEntries.class, PlaylistVideoEntriesRealmProxy.getExpectedObjectSchemaInfo());
        // The five paged classes take their schemas from ShowsRealmProxy, VideoEntriesRealmProxy,
        // PlaybackPositionsRealmProxy, ChartsRealmProxy and GenresRealmProxy.
        infoMap.put(PageModel.class, ShowsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PagedResult.class, VideoEntriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PageListModel.class, PlaybackPositionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PagedRequest.class, ChartsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PagedListResponse.class, GenresRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Plans.class, PlansRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserShows.class, UserShowsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserShowRatings.class, UserShowRatingsRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds 79 entries, one per registered class, and is not kept by this
        // mediator after the return.
        return infoMap;
    }

    /**
     * Returns the shared read-only registry itself rather than a copy, so every call returns the
     * same instance, and any attempt to add or remove through it throws.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Safe to call at any time after class initialization, since MODEL_CLASSES is assigned
        // once in the static block and never changes.
        return MODEL_CLASSES;
    }

    /**
     * Maps each model class to a fixed string literal. For 56 of the 79 classes the literal equals
     * the class's own simple name; the other 23 return a different word, in 19 cases the stem of
     * the proxy's name. Because these are literals, renaming a Java class leaves its reported name
     * unchanged, and editing a literal changes only the name reported for that one class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As with the other class-based methods, the class goes through checkClass before any
        // literal is chosen.
        checkClass(clazz);

        // Tag reports its own simple name, as do most classes in this chain.
        if (clazz.equals(Tag.class)) {
            return "Tag";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(VideoInstance.class)) {
            return "VideoInstance";
        } else if (clazz.equals(LoginPin.class)) {
            return "LoginPin";
        } else if (clazz.equals(Language.class)) {
            return "Language";
        } else if (clazz.equals(App.class)) {
            return "App";
        } else if (clazz.equals(Rating.class)) {
            return "Rating";
        } else if (clazz.equals(VideoFormat.class)) {
            return "VideoFormat";
        } else if (clazz.equals(VideoEntryView.class)) {
            return "VideoEntryView";
        } else if (clazz.equals(Aip.class)) {
            return "Aip";
        } else if (clazz.equals(Season.class)) {
            return "Season";
        } else if (clazz.equals(ContentItem.class)) {
            // ContentItem reports "Panel", the stem of PanelRealmProxy, not its own name.
            return "Panel";
        } else if (clazz.equals(UserRecord.class)) {
            // UserRecord reports "Guest", matching GuestRealmProxy.
            return "Guest";
        } else if (clazz.equals(Device.class)) {
            return "Device";
        } else if (clazz.equals(PaymentMethod.class)) {
            return "PaymentMethod";
        } else if (clazz.equals(NotificationToken.class)) {
            return "NotificationToken";
        } else if (clazz.equals(VideoInstanceGroup.class)) {
            return "VideoInstanceGroup";
        } else if (clazz.equals(UserShowRating.class)) {
            return "UserShowRating";
        } else if (clazz.equals(UserShow.class)) {
            return "UserShow";
        } else if (clazz.equals(VideoEntry.class)) {
            return "VideoEntry";
        } else if (clazz.equals(AnalyticsConversion.class)) {
            return "AnalyticsConversion";
        } else if (clazz.equals(ContentEntry.class)) {
            // ContentEntry reports "Video", matching VideoRealmProxy, even though that proxy's
            // column-info class is named after ContentEntry.
            return "Video";
        } else if (clazz.equals(BillingSubscriptionEntity.class)) {
            // BillingSubscriptionEntity reports "Subscription", matching SubscriptionRealmProxy.
            return "Subscription";
        } else if (clazz.equals(RatingDistribution.class)) {
            return "RatingDistribution";
        } else if (clazz.equals(VideoInstanceType.class)) {
            return "VideoInstanceType";
        } else if (clazz.equals(ChartType.class)) {
            return "ChartType";
        } else if (clazz.equals(Permission.class)) {
            return "Permission";
        } else if (clazz.equals(Playlist.class)) {
            return "Playlist";
        } else if (clazz.equals(AutoComplete.class)) {
            return "AutoComplete";
        } else if (clazz.equals(AnalyticsEvent.class)) {
            return "AnalyticsEvent";
        } else if (clazz.equals(RotatorItem.class)) {
            return "RotatorItem";
        } else if (clazz.equals(MenuItem.class)) {
            return "MenuItem";
        } else if (clazz.equals(ImageType.class)) {
            return "ImageType";
        } else if (clazz.equals(Menu.class)) {
            return "Menu";
        } else if (clazz.equals(TrackInfo.class)) {
            // TrackInfo reports "ShowLanguage", matching ShowLanguageRealmProxy.
            return "ShowLanguage";
        } else if (clazz.equals(VideoEntryType.class)) {
            return "VideoEntryType";
        } else if (clazz.equals(ImageInstanceType.class)) {
            return "ImageInstanceType";
        } else if (clazz.equals(Role.class)) {
            // Role reports "SecurityRole", matching SecurityRoleRealmProxy.
            return "SecurityRole";
        } else if (clazz.equals(ErrorDetails.class)) {
            // ErrorDetails reports "Error", which matches neither the class name nor its proxy
            // ErrorDetailsRealmProxy.
            return "Error";
        } else if (clazz.equals(ImageInstance.class)) {
            return "ImageInstance";
        } else if (clazz.equals(PlanType.class)) {
            return "PlanType";
        } else if (clazz.equals(RatingSystem.class)) {
            return "RatingSystem";
        } else if (clazz.equals(Plan.class)) {
            return "Plan";
        } else if (clazz.equals(VideoDownload.class)) {
            // VideoDownload reports "OfflineVideo", which matches neither the class nor its proxy
            // VideoDownloadRealmProxy.
            return "OfflineVideo";
        } else if (clazz.equals(Rotator.class)) {
            return "Rotator";
        } else if (clazz.equals(AipType.class)) {
            return "AipType";
        } else if (clazz.equals(AnalyticsParamater.class)) {
            return "AnalyticsParamater";
        } else if (clazz.equals(AdInfo.class)) {
            // AdInfo reports "Advertisement", matching AdvertisementRealmProxy.
            return "Advertisement";
        } else if (clazz.equals(VideoRight.class)) {
            return "VideoRight";
        } else if (clazz.equals(MediaFileEntry.class)) {
            // MediaFileEntry reports "AdNetwork", matching AdNetworkRealmProxy.
            return "AdNetwork";
        } else if (clazz.equals(Chart.class)) {
            return "Chart";
        } else if (clazz.equals(VideoQuality.class)) {
            return "VideoQuality";
        } else if (clazz.equals(Shelf.class)) {
            return "Shelf";
        } else if (clazz.equals(TvShow.class)) {
            // TvShow reports "Show"; PageModel reports "Shows" further down, so the two names
            // differ by one letter.
            return "Show";
        } else if (clazz.equals(Rack.class)) {
            return "Rack";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(Analytics.class)) {
            return "Analytics";
        } else if (clazz.equals(Action.class)) {
            return "Action";
        } else if (clazz.equals(SubscriptionResult.class)) {
            // SubscriptionResult reports "UserLogin", matching UserLoginRealmProxy rather than
            // anything named after subscriptions.
            return "UserLogin";
        } else if (clazz.equals(NamedEntity.class)) {
            // NamedEntity reports "AspectRatio", which matches neither the class nor its proxy
            // NamedEntityRealmProxy.
            return "AspectRatio";
        } else if (clazz.equals(PlaylistVideoEntry.class)) {
            return "PlaylistVideoEntry";
        } else if (clazz.equals(Holdback.class)) {
            // Holdback reports "SimulcastHoldback", longer than both the class name and its proxy
            // HoldbackRealmProxy.
            return "SimulcastHoldback";
        } else if (clazz.equals(Person.class)) {
            return "Person";
        } else if (clazz.equals(VideoProgress.class)) {
            // VideoProgress reports "PlaybackPosition", matching PlaybackPositionProxy.
            return "PlaybackPosition";
        } else if (clazz.equals(AppConfig.class)) {
            // AppConfig reports "AppConf", matching AppConfRealmProxy.
            return "AppConf";
        } else if (clazz.equals(NavItem.class)) {
            // NavItem reports "Channel", matching ChannelRealmProxy.
            return "Channel";
        } else if (clazz.equals(UserProfile.class)) {
            // UserProfile reports "User", matching UserRealmProxy; UserRecord reports "Guest"
            // above.
            return "User";
        } else if (clazz.equals(Genre.class)) {
            return "Genre";
        } else if (clazz.equals(Right.class)) {
            return "Right";
        } else if (clazz.equals(ImageInfo.class)) {
            return "ImageInfo";
        } else if (clazz.equals(PlaylistVideoEntries.class)) {
            return "PlaylistVideoEntries";
        } else if (clazz.equals(PageModel.class)) {
            // PageModel reports "Shows", matching ShowsRealmProxy.
            return "Shows";
        } else if (clazz.equals(PagedResult.class)) {
            // PagedResult reports "VideoEntries"; VideoEntry reports its own name above, so the
            // two differ only by the plural.
            return "VideoEntries";
        } else if (clazz.equals(PageListModel.class)) {
            // PageListModel reports "PlaybackPositions", the plural of the name VideoProgress
            // reports.
            return "PlaybackPositions";
        } else if (clazz.equals(PagedRequest.class)) {
            // PagedRequest reports "Charts", the plural of the name Chart reports.
            return "Charts";
        } else if (clazz.equals(PagedListResponse.class)) {
            // PagedListResponse reports "Genres", the plural of the name Genre reports.
            return "Genres";
        } else if (clazz.equals(Plans.class)) {
            return "Plans";
        } else if (clazz.equals(UserShows.class)) {
            return "UserShows";
        } else if (clazz.equals(UserShowRatings.class)) {
            return "UserShowRatings";
        } else {
            // No name is made up for an unlisted class; it throws instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object into realm through its proxy, without returning anything, and shares the
     * caller's cache map with the proxy. The class is found as in copyOrUpdate: the superclass for
     * a proxy instance, the runtime class otherwise. There is no checkClass call, so routing rests
     * entirely on the chain.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy extends its model class, so the model class is the proxy's superclass
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Same test order as every other chain: Tag costs one comparison, an unlisted class all
        // 79.
        if (clazz.equals(Tag.class)) {
            TagRealmProxy.insert(realm, (Tag) object, cache);
        } else if (clazz.equals(Country.class)) {
            CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(VideoInstance.class)) {
            VideoInstanceRealmProxy.insert(realm, (VideoInstance) object, cache);
        } else if (clazz.equals(LoginPin.class)) {
            LoginPinRealmProxy.insert(realm, (LoginPin) object, cache);
        } else if (clazz.equals(Language.class)) {
            LanguageRealmProxy.insert(realm, (Language) object, cache);
        } else if (clazz.equals(App.class)) {
            AppRealmProxy.insert(realm, (App) object, cache);
        } else if (clazz.equals(Rating.class)) {
            RatingRealmProxy.insert(realm, (Rating) object, cache);
        } else if (clazz.equals(VideoFormat.class)) {
            VideoFormatRealmProxy.insert(realm, (VideoFormat) object, cache);
        } else if (clazz.equals(VideoEntryView.class)) {
            VideoEntryViewRealmProxy.insert(realm, (VideoEntryView) object, cache);
        } else if (clazz.equals(Aip.class)) {
            AipRealmProxy.insert(realm, (Aip) object, cache);
        } else if (clazz.equals(Season.class)) {
            SeasonRealmProxy.insert(realm, (Season) object, cache);
        } else if (clazz.equals(ContentItem.class)) {
            // A ContentItem is inserted by PanelRealmProxy; the cast to ContentItem holds because
            // the class test just matched it.
            PanelRealmProxy.insert(realm, (ContentItem) object, cache);
        } else if (clazz.equals(UserRecord.class)) {
            // A UserRecord is inserted by GuestRealmProxy.
            GuestRealmProxy.insert(realm, (UserRecord) object, cache);
        } else if (clazz.equals(Device.class)) {
            DeviceRealmProxy.insert(realm, (Device) object, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
        } else if (clazz.equals(NotificationToken.class)) {
            NotificationTokenProxy.insert(realm, (NotificationToken) object, cache);
        } else if (clazz.equals(VideoInstanceGroup.class)) {
            VideoInstanceGroupRealmProxy.insert(realm, (VideoInstanceGroup) object, cache);
        } else if (clazz.equals(UserShowRating.class)) {
            UserShowRatingProxy.insert(realm, (UserShowRating) object, cache);
        } else if (clazz.equals(UserShow.class)) {
            UserShowProxy.insert(realm, (UserShow) object, cache);
        } else if (clazz.equals(VideoEntry.class)) {
            VideoEntryRealmProxy.insert(realm, (VideoEntry) object, cache);
        } else if (clazz.equals(AnalyticsConversion.class)) {
            AnalyticsConversionProxy.insert(realm, (AnalyticsConversion) object, cache);
        } else if (clazz.equals(ContentEntry.class)) {
            // A ContentEntry is inserted by VideoRealmProxy.
            VideoRealmProxy.insert(realm, (ContentEntry) object, cache);
        } else if (clazz.equals(BillingSubscriptionEntity.class)) {
            SubscriptionRealmProxy.insert(realm, (BillingSubscriptionEntity) object, cache);
        } else if (clazz.equals(RatingDistribution.class)) {
            RatingDistributionRealmProxy.insert(realm, (RatingDistribution) object, cache);
        } else if (clazz.equals(VideoInstanceType.class)) {
            VideoInstanceTypeRealmProxy.insert(realm, (VideoInstanceType) object, cache);
        } else if (clazz.equals(ChartType.class)) {
            ChartTypeRealmProxy.insert(realm, (ChartType) object, cache);
        } else if (clazz.equals(Permission.class)) {
            PermissionRealmProxy.insert(realm, (Permission) object, cache);
        } else if (clazz.equals(Playlist.class)) {
            PlaylistRealmProxy.insert(realm, (Playlist) object, cache);
        } else if (clazz.equals(AutoComplete.class)) {
            AutoCompleteRealmProxy.insert(realm, (AutoComplete) object, cache);
        } else if (clazz.equals(AnalyticsEvent.class)) {
            AnalyticsEventRealmProxy.insert(realm, (AnalyticsEvent) object, cache);
        } else if (clazz.equals(RotatorItem.class)) {
            RotatorItemRealmProxy.insert(realm, (RotatorItem) object, cache);
        } else if (clazz.equals(MenuItem.class)) {
            MenuItemRealmProxy.insert(realm, (MenuItem) object, cache);
        } else if (clazz.equals(ImageType.class)) {
            ImageTypeRealmProxy.insert(realm, (ImageType) object, cache);
        } else if (clazz.equals(Menu.class)) {
            MenuRealmProxy.insert(realm, (Menu) object, cache);
        } else if (clazz.equals(TrackInfo.class)) {
            // A TrackInfo is inserted by ShowLanguageRealmProxy, and a Role, three branches down,
            // by SecurityRoleRealmProxy.
            ShowLanguageRealmProxy.insert(realm, (TrackInfo) object, cache);
        } else if (clazz.equals(VideoEntryType.class)) {
            VideoEntryTypeRealmProxy.insert(realm, (VideoEntryType) object, cache);
        } else if (clazz.equals(ImageInstanceType.class)) {
            ImageInstanceTypeRealmProxy.insert(realm, (ImageInstanceType) object, cache);
        } else if (clazz.equals(Role.class)) {
            SecurityRoleRealmProxy.insert(realm, (Role) object, cache);
        } else if (clazz.equals(ErrorDetails.class)) {
            ErrorDetailsRealmProxy.insert(realm, (ErrorDetails) object, cache);
        } else if (clazz.equals(ImageInstance.class)) {
            ImageInstanceProxy.insert(realm, (ImageInstance) object, cache);
        } else if (clazz.equals(PlanType.class)) {
            PlanTypeRealmProxy.insert(realm, (PlanType) object, cache);
        } else if (clazz.equals(RatingSystem.class)) {
            RatingSystemRealmProxy.insert(realm, (RatingSystem) object, cache);
        } else if (clazz.equals(Plan.class)) {
            PlanRealmProxy.insert(realm, (Plan) object, cache);
        } else if (clazz.equals(VideoDownload.class)) {
            VideoDownloadRealmProxy.insert(realm, (VideoDownload) object, cache);
        } else if (clazz.equals(Rotator.class)) {
            RotatorRealmProxy.insert(realm, (Rotator) object, cache);
        } else if (clazz.equals(AipType.class)) {
            AipTypeRealmProxy.insert(realm, (AipType) object, cache);
        } else if (clazz.equals(AnalyticsParamater.class)) {
            AnalyticsParamaterProxy.insert(realm, (AnalyticsParamater) object, cache);
        } else if (clazz.equals(AdInfo.class)) {
            // AdInfo is inserted by AdvertisementRealmProxy, and MediaFileEntry, two branches
            // down, by AdNetworkRealmProxy.
            AdvertisementRealmProxy.insert(realm, (AdInfo) object, cache);
        } else if (clazz.equals(VideoRight.class)) {
            VideoRightRealmProxy.insert(realm, (VideoRight) object, cache);
        } else if (clazz.equals(MediaFileEntry.class)) {
            AdNetworkRealmProxy.insert(realm, (MediaFileEntry) object, cache);
        } else if (clazz.equals(Chart.class)) {
            ChartRealmProxy.insert(realm, (Chart) object, cache);
        } else if (clazz.equals(VideoQuality.class)) {
            VideoQualityRealmProxy.insert(realm, (VideoQuality) object, cache);
        } else if (clazz.equals(Shelf.class)) {
            ShelfRealmProxy.insert(realm, (Shelf) object, cache);
        } else if (clazz.equals(TvShow.class)) {
            // A TvShow is inserted by ShowRealmProxy.
            ShowRealmProxy.insert(realm, (TvShow) object, cache);
        } else if (clazz.equals(Rack.class)) {
            RackRealmProxy.insert(realm, (Rack) object, cache);
        } else if (clazz.equals(Image.class)) {
            ImageRealmProxy.insert(realm, (Image) object, cache);
        } else if (clazz.equals(Analytics.class)) {
            AnalyticsRealmProxy.insert(realm, (Analytics) object, cache);
        } else if (clazz.equals(Action.class)) {
            ActionRealmProxy.insert(realm, (Action) object, cache);
        } else if (clazz.equals(SubscriptionResult.class)) {
            // A SubscriptionResult is inserted by UserLoginRealmProxy.
            UserLoginRealmProxy.insert(realm, (SubscriptionResult) object, cache);
        } else if (clazz.equals(NamedEntity.class)) {
            NamedEntityRealmProxy.insert(realm, (NamedEntity) object, cache);
        } else if (clazz.equals(PlaylistVideoEntry.class)) {
            PlaylistVideoEntryRealmProxy.insert(realm, (PlaylistVideoEntry) object, cache);
        } else if (clazz.equals(Holdback.class)) {
            HoldbackRealmProxy.insert(realm, (Holdback) object, cache);
        } else if (clazz.equals(Person.class)) {
            PersonRealmProxy.insert(realm, (Person) object, cache);
        } else if (clazz.equals(VideoProgress.class)) {
            // VideoProgress, AppConfig, NavItem and UserProfile are inserted by
            // PlaybackPositionProxy, AppConfRealmProxy, ChannelRealmProxy and UserRealmProxy.
            PlaybackPositionProxy.insert(realm, (VideoProgress) object, cache);
        } else if (clazz.equals(AppConfig.class)) {
            AppConfRealmProxy.insert(realm, (AppConfig) object, cache);
        } else if (clazz.equals(NavItem.class)) {
            ChannelRealmProxy.insert(realm, (NavItem) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            UserRealmProxy.insert(realm, (UserProfile) object, cache);
        } else if (clazz.equals(Genre.class)) {
            GenreRealmProxy.insert(realm, (Genre) object, cache);
        } else if (clazz.equals(Right.class)) {
            RightRealmProxy.insert(realm, (Right) object, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            ImageInfoRealmProxy.insert(realm, (ImageInfo) object, cache);
        } else if (clazz.equals(PlaylistVideoEntries.class)) {
            PlaylistVideoEntriesRealmProxy.insert(realm, (PlaylistVideoEntries) object, cache);
        } else if (clazz.equals(PageModel.class)) {
            // The five paged classes are inserted by the plural-named proxies, in the order Shows,
            // VideoEntries, PlaybackPositions, Charts, Genres.
            ShowsRealmProxy.insert(realm, (PageModel) object, cache);
        } else if (clazz.equals(PagedResult.class)) {
            VideoEntriesRealmProxy.insert(realm, (PagedResult) object, cache);
        } else if (clazz.equals(PageListModel.class)) {
            PlaybackPositionsRealmProxy.insert(realm, (PageListModel) object, cache);
        } else if (clazz.equals(PagedRequest.class)) {
            ChartsRealmProxy.insert(realm, (PagedRequest) object, cache);
        } else if (clazz.equals(PagedListResponse.class)) {
            GenresRealmProxy.insert(realm, (PagedListResponse) object, cache);
        } else if (clazz.equals(Plans.class)) {
            PlansRealmProxy.insert(realm, (Plans) object, cache);
        } else if (clazz.equals(UserShows.class)) {
            UserShowsRealmProxy.insert(realm, (UserShows) object, cache);
        } else if (clazz.equals(UserShowRatings.class)) {
            UserShowRatingsRealmProxy.insert(realm, (UserShowRatings) object, cache);
        } else {
            // Nothing has been inserted and the cache is untouched when this throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects, using the first element alone to pick the proxy for the
     * whole collection. The first element goes through the single-object insert. The iterator,
     * already past that element, then goes to the same proxy's iterator-based insert for the rest,
     * and both calls share one cache map built here.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. A fresh iterator for the second phase would start again
        // at the first element and insert it twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if only to receive the first element. For an empty collection it
        // stays null and is never read.
        RealmModel object = null;
        // Sized from objects.size(): for three elements the map is created with capacity 3 and
        // starts empty. Unlike the single-object insert, this cache is local, so nothing the
        // proxies record in it is visible to the caller afterwards.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Class lookup and routing both sit inside this test, so an empty collection returns at
        // once: no proxy is called and getMissingProxyClassException is never reached. A null
        // first element fails at getClass with NullPointerException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // A proxy extends its model class, so the model class is the proxy's superclass
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Example: for three Tag proxies a, b and c, this branch inserts a. The second chain
            // below then passes the iterator, now holding b and c, to TagRealmProxy.
            if (clazz.equals(Tag.class)) {
                TagRealmProxy.insert(realm, (Tag) object, cache);
            } else if (clazz.equals(Country.class)) {
                CountryRealmProxy.insert(realm, (Country) object, cache);
            } else if (clazz.equals(VideoInstance.class)) {
                VideoInstanceRealmProxy.insert(realm, (VideoInstance) object, cache);
            } else if (clazz.equals(LoginPin.class)) {
                LoginPinRealmProxy.insert(realm, (LoginPin) object, cache);
            } else if (clazz.equals(Language.class)) {
                LanguageRealmProxy.insert(realm, (Language) object, cache);
            } else if (clazz.equals(App.class)) {
                AppRealmProxy.insert(realm, (App) object, cache);
            } else if (clazz.equals(Rating.class)) {
                RatingRealmProxy.insert(realm, (Rating) object, cache);
            } else if (clazz.equals(VideoFormat.class)) {
                VideoFormatRealmProxy.insert(realm, (VideoFormat) object, cache);
            } else if (clazz.equals(VideoEntryView.class)) {
                VideoEntryViewRealmProxy.insert(realm, (VideoEntryView) object, cache);
            } else if (clazz.equals(Aip.class)) {
                AipRealmProxy.insert(realm, (Aip) object, cache);
            } else if (clazz.equals(Season.class)) {
                SeasonRealmProxy.insert(realm, (Season) object, cache);
            } else if (clazz.equals(ContentItem.class)) {
                // When the first element is a ContentItem, PanelRealmProxy inserts it here and
                // receives the rest of the iterator below.
                PanelRealmProxy.insert(realm, (ContentItem) object, cache);
            } else if (clazz.equals(UserRecord.class)) {
                GuestRealmProxy.insert(realm, (UserRecord) object, cache);
            } else if (clazz.equals(Device.class)) {
                DeviceRealmProxy.insert(realm, (Device) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(NotificationToken.class)) {
                NotificationTokenProxy.insert(realm, (NotificationToken) object, cache);
            } else if (clazz.equals(VideoInstanceGroup.class)) {
                VideoInstanceGroupRealmProxy.insert(realm, (VideoInstanceGroup) object, cache);
            } else if (clazz.equals(UserShowRating.class)) {
                UserShowRatingProxy.insert(realm, (UserShowRating) object, cache);
            } else if (clazz.equals(UserShow.class)) {
                UserShowProxy.insert(realm, (UserShow) object, cache);
            } else if (clazz.equals(VideoEntry.class)) {
                VideoEntryRealmProxy.insert(realm, (VideoEntry) object, cache);
            } else if (clazz.equals(AnalyticsConversion.class)) {
                AnalyticsConversionProxy.insert(realm, (AnalyticsConversion) object, cache);
            } else if (clazz.equals(ContentEntry.class)) {
                VideoRealmProxy.insert(realm, (ContentEntry) object, cache);
            } else if (clazz.equals(BillingSubscriptionEntity.class)) {
                SubscriptionRealmProxy.insert(realm, (BillingSubscriptionEntity) object, cache);
            } else if (clazz.equals(RatingDistribution.class)) {
                RatingDistributionRealmProxy.insert(realm, (RatingDistribution) object, cache);
            } else if (clazz.equals(VideoInstanceType.class)) {
                VideoInstanceTypeRealmProxy.insert(realm, (VideoInstanceType) object, cache);
            } else if (clazz.equals(ChartType.class)) {
                ChartTypeRealmProxy.insert(realm, (ChartType) object, cache);
            } else if (clazz.equals(Permission.class)) {
                PermissionRealmProxy.insert(realm, (Permission) object, cache);
            } else if (clazz.equals(Playlist.class)) {
                PlaylistRealmProxy.insert(realm, (Playlist) object, cache);
            } else if (clazz.equals(AutoComplete.class)) {
                AutoCompleteRealmProxy.insert(realm, (AutoComplete) object, cache);
            } else if (clazz.equals(AnalyticsEvent.class)) {
                AnalyticsEventRealmProxy.insert(realm, (AnalyticsEvent) object, cache);
            } else if (clazz.equals(RotatorItem.class)) {
                RotatorItemRealmProxy.insert(realm, (RotatorItem) object, cache);
            } else if (clazz.equals(MenuItem.class)) {
                MenuItemRealmProxy.insert(realm, (MenuItem) object, cache);
            } else if (clazz.equals(ImageType.class)) {
                ImageTypeRealmProxy.insert(realm, (ImageType) object, cache);
            } else if (clazz.equals(Menu.class)) {
                MenuRealmProxy.insert(realm, (Menu) object, cache);
            } else if (clazz.equals(TrackInfo.class)) {
                ShowLanguageRealmProxy.insert(realm, (TrackInfo) object, cache);
            } else if (clazz.equals(VideoEntryType.class)) {
                VideoEntryTypeRealmProxy.insert(realm, (VideoEntryType) object, cache);
            } else if (clazz.equals(ImageInstanceType.class)) {
                ImageInstanceTypeRealmProxy.insert(realm, (ImageInstanceType) object, cache);
            } else if (clazz.equals(Role.class)) {
                SecurityRoleRealmProxy.insert(realm, (Role) object, cache);
            } else if (clazz.equals(ErrorDetails.class)) {
                ErrorDetailsRealmProxy.insert(realm, (ErrorDetails) object, cache);
            } else if (clazz.equals(ImageInstance.class)) {
                ImageInstanceProxy.insert(realm, (ImageInstance) object, cache);
            } else if (clazz.equals(PlanType.class)) {
                PlanTypeRealmProxy.insert(realm, (PlanType) object, cache);
            } else if (clazz.equals(RatingSystem.class)) {
                RatingSystemRealmProxy.insert(realm, (RatingSystem) object, cache);
            } else if (clazz.equals(Plan.class)) {
                PlanRealmProxy.insert(realm, (Plan) object, cache);
            } else if (clazz.equals(VideoDownload.class)) {
                VideoDownloadRealmProxy.insert(realm, (VideoDownload) object, cache);
            } else if (clazz.equals(Rotator.class)) {
                RotatorRealmProxy.insert(realm, (Rotator) object, cache);
            } else if (clazz.equals(AipType.class)) {
                AipTypeRealmProxy.insert(realm, (AipType) object, cache);
            } else if (clazz.equals(AnalyticsParamater.class)) {
                AnalyticsParamaterProxy.insert(realm, (AnalyticsParamater) object, cache);
            } else if (clazz.equals(AdInfo.class)) {
                AdvertisementRealmProxy.insert(realm, (AdInfo) object, cache);
            } else if (clazz.equals(VideoRight.class)) {
                VideoRightRealmProxy.insert(realm, (VideoRight) object, cache);
            } else if (clazz.equals(MediaFileEntry.class)) {
                AdNetworkRealmProxy.insert(realm, (MediaFileEntry) object, cache);
            } else if (clazz.equals(Chart.class)) {
                ChartRealmProxy.insert(realm, (Chart) object, cache);
            } else if (clazz.equals(VideoQuality.class)) {
                VideoQualityRealmProxy.insert(realm, (VideoQuality) object, cache);
            } else if (clazz.equals(Shelf.class)) {
                ShelfRealmProxy.insert(realm, (Shelf) object, cache);
            } else if (clazz.equals(TvShow.class)) {
                ShowRealmProxy.insert(realm, (TvShow) object, cache);
            } else if (clazz.equals(Rack.class)) {
                RackRealmProxy.insert(realm, (Rack) object, cache);
            } else if (clazz.equals(Image.class)) {
                ImageRealmProxy.insert(realm, (Image) object, cache);
            } else if (clazz.equals(Analytics.class)) {
                AnalyticsRealmProxy.insert(realm, (Analytics) object, cache);
            } else if (clazz.equals(Action.class)) {
                ActionRealmProxy.insert(realm, (Action) object, cache);
            } else if (clazz.equals(SubscriptionResult.class)) {
                UserLoginRealmProxy.insert(realm, (SubscriptionResult) object, cache);
            } else if (clazz.equals(NamedEntity.class)) {
                NamedEntityRealmProxy.insert(realm, (NamedEntity) object, cache);
            } else if (clazz.equals(PlaylistVideoEntry.class)) {
                PlaylistVideoEntryRealmProxy.insert(realm, (PlaylistVideoEntry) object, cache);
            } else if (clazz.equals(Holdback.class)) {
                HoldbackRealmProxy.insert(realm, (Holdback) object, cache);
            } else if (clazz.equals(Person.class)) {
                PersonRealmProxy.insert(realm, (Person) object, cache);
            } else if (clazz.equals(VideoProgress.class)) {
                PlaybackPositionProxy.insert(realm, (VideoProgress) object, cache);
            } else if (clazz.equals(AppConfig.class)) {
                AppConfRealmProxy.insert(realm, (AppConfig) object, cache);
            } else if (clazz.equals(NavItem.class)) {
                ChannelRealmProxy.insert(realm, (NavItem) object, cache);
            } else if (clazz.equals(UserProfile.class)) {
                UserRealmProxy.insert(realm, (UserProfile) object, cache);
            } else if (clazz.equals(Genre.class)) {
                GenreRealmProxy.insert(realm, (Genre) object, cache);
            } else if (clazz.equals(Right.class)) {
                RightRealmProxy.insert(realm, (Right) object, cache);
            } else if (clazz.equals(ImageInfo.class)) {
                ImageInfoRealmProxy.insert(realm, (ImageInfo) object, cache);
            } else if (clazz.equals(PlaylistVideoEntries.class)) {
                PlaylistVideoEntriesRealmProxy.insert(realm, (PlaylistVideoEntries) object, cache);
            } else if (clazz.equals(PageModel.class)) {
                ShowsRealmProxy.insert(realm, (PageModel) object, cache);
            } else if (clazz.equals(PagedResult.class)) {
                VideoEntriesRealmProxy.insert(realm, (PagedResult) object, cache);
            } else if (clazz.equals(PageListModel.class)) {
                PlaybackPositionsRealmProxy.insert(realm, (PageListModel) object, cache);
            } else if (clazz.equals(PagedRequest.class)) {
                ChartsRealmProxy.insert(realm, (PagedRequest) object, cache);
            } else if (clazz.equals(PagedListResponse.class)) {
                GenresRealmProxy.insert(realm, (PagedListResponse) object, cache);
            } else if (clazz.equals(Plans.class)) {
                PlansRealmProxy.insert(realm, (Plans) object, cache);
            } else if (clazz.equals(UserShows.class)) {
                UserShowsRealmProxy.insert(realm, (UserShows) object, cache);
            } else if (clazz.equals(UserShowRatings.class)) {
                UserShowRatingsRealmProxy.insert(realm, (UserShowRatings) object, cache);
            } else {
                // An unlisted first element throws before any element is inserted, since the first
                // insert happens only inside a matched branch.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection the iterator is already exhausted here, so the iterator
            // overloads are never called.
            if(iterator.hasNext()) {
                // clazz matched a branch in the chain above, so this chain takes the branch for
                // the same class. Elements after the first are not examined here; they go to the
                // first element's proxy whatever their own runtime class.
                if (clazz.equals(Tag.class)) {
                    // The proxy receives the iterator itself, not a list, and pulls the remaining
                    // elements from it, using the same cache map the first insert used.
                    TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoInstance.class)) {
                    VideoInstanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoginPin.class)) {
                    LoginPinRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    LanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(App.class)) {
                    AppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rating.class)) {
                    RatingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoFormat.class)) {
                    VideoFormatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoEntryView.class)) {
                    VideoEntryViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Aip.class)) {
                    AipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Season.class)) {
                    SeasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentItem.class)) {
                    // The rest of a ContentItem collection goes to PanelRealmProxy, the proxy that
                    // took the first element.
                    PanelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRecord.class)) {
                    GuestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    DeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    PaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationToken.class)) {
                    NotificationTokenProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoInstanceGroup.class)) {
                    VideoInstanceGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserShowRating.class)) {
                    UserShowRatingProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserShow.class)) {
                    UserShowProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoEntry.class)) {
                    VideoEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsConversion.class)) {
                    AnalyticsConversionProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentEntry.class)) {
                    // The rest of a ContentEntry collection goes to VideoRealmProxy.
                    VideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillingSubscriptionEntity.class)) {
                    SubscriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatingDistribution.class)) {
                    RatingDistributionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoInstanceType.class)) {
                    VideoInstanceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChartType.class)) {
                    ChartTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Permission.class)) {
                    PermissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Playlist.class)) {
                    PlaylistRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AutoComplete.class)) {
                    AutoCompleteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsEvent.class)) {
                    AnalyticsEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RotatorItem.class)) {
                    RotatorItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MenuItem.class)) {
                    MenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageType.class)) {
                    ImageTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Menu.class)) {
                    MenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackInfo.class)) {
                    ShowLanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoEntryType.class)) {
                    VideoEntryTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageInstanceType.class)) {
                    ImageInstanceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Role.class)) {
                    SecurityRoleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ErrorDetails.class)) {
                    ErrorDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageInstance.class)) {
                    ImageInstanceProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlanType.class)) {
                    PlanTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatingSystem.class)) {
                    RatingSystemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Plan.class)) {
                    PlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoDownload.class)) {
                    VideoDownloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rotator.class)) {
                    RotatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AipType.class)) {
                    AipTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsParamater.class)) {
                    AnalyticsParamaterProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdInfo.class)) {
                    AdvertisementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoRight.class)) {
                    VideoRightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaFileEntry.class)) {
                    AdNetworkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Chart.class)) {
                    ChartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoQuality.class)) {
                    VideoQualityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Shelf.class)) {
                    ShelfRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TvShow.class)) {
                    ShowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rack.class)) {
                    RackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    ImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Analytics.class)) {
                    AnalyticsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Action.class)) {
                    ActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionResult.class)) {
                    // The rest of a SubscriptionResult collection goes to UserLoginRealmProxy.
                    UserLoginRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NamedEntity.class)) {
                    NamedEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlaylistVideoEntry.class)) {
                    PlaylistVideoEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Holdback.class)) {
                    HoldbackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Person.class)) {
                    PersonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoProgress.class)) {
                    // The rest of a VideoProgress collection goes to PlaybackPositionProxy; the
                    // next three classes go to AppConfRealmProxy, ChannelRealmProxy and
                    // UserRealmProxy.
                    PlaybackPositionProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppConfig.class)) {
                    AppConfRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NavItem.class)) {
                    ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserProfile.class)) {
                    UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Genre.class)) {
                    GenreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Right.class)) {
                    RightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo.class)) {
                    ImageInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlaylistVideoEntries.class)) {
                    PlaylistVideoEntriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageModel.class)) {
                    // The paged classes hand their remaining elements to the plural-named proxies,
                    // matching the first-element chain above.
                    ShowsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PagedResult.class)) {
                    VideoEntriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageListModel.class)) {
                    PlaybackPositionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PagedRequest.class)) {
                    ChartsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PagedListResponse.class)) {
                    GenresRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Plans.class)) {
                    PlansRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserShows.class)) {
                    UserShowsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserShowRatings.class)) {
                    UserShowRatingsRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reaching this would need a class that passed the first chain but fails this
                    // one. Both chains test the same 79 classes, so keeping them in step keeps
                    // each collection on one proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but calls each proxy's insertOrUpdate. Whether a
     * stored object is matched and overwritten is decided inside the proxy. The caller's cache map
     * is passed on untouched, and there is no checkClass call.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy extends its model class, so the model class is the proxy's superclass
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Same order and cost as the other chains. The cast to Tag holds because the class test
        // just matched.
        if (clazz.equals(Tag.class)) {
            TagRealmProxy.insertOrUpdate(realm, (Tag) obj, cache);
        } else if (clazz.equals(Country.class)) {
            CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(VideoInstance.class)) {
            VideoInstanceRealmProxy.insertOrUpdate(realm, (VideoInstance) obj, cache);
        } else if (clazz.equals(LoginPin.class)) {
            LoginPinRealmProxy.insertOrUpdate(realm, (LoginPin) obj, cache);
        } else if (clazz.equals(Language.class)) {
            LanguageRealmProxy.insertOrUpdate(realm, (Language) obj, cache);
        } else if (clazz.equals(App.class)) {
            AppRealmProxy.insertOrUpdate(realm, (App) obj, cache);
        } else if (clazz.equals(Rating.class)) {
            RatingRealmProxy.insertOrUpdate(realm, (Rating) obj, cache);
        } else if (clazz.equals(VideoFormat.class)) {
            VideoFormatRealmProxy.insertOrUpdate(realm, (VideoFormat) obj, cache);
        } else if (clazz.equals(VideoEntryView.class)) {
            VideoEntryViewRealmProxy.insertOrUpdate(realm, (VideoEntryView) obj, cache);
        } else if (clazz.equals(Aip.class)) {
            AipRealmProxy.insertOrUpdate(realm, (Aip) obj, cache);
        } else if (clazz.equals(Season.class)) {
            SeasonRealmProxy.insertOrUpdate(realm, (Season) obj, cache);
        } else if (clazz.equals(ContentItem.class)) {
            // A ContentItem is inserted or updated by PanelRealmProxy.
            PanelRealmProxy.insertOrUpdate(realm, (ContentItem) obj, cache);
        } else if (clazz.equals(UserRecord.class)) {
            // A UserRecord is inserted or updated by GuestRealmProxy.
            GuestRealmProxy.insertOrUpdate(realm, (UserRecord) obj, cache);
        } else if (clazz.equals(Device.class)) {
            DeviceRealmProxy.insertOrUpdate(realm, (Device) obj, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) obj, cache);
        } else if (clazz.equals(NotificationToken.class)) {
            NotificationTokenProxy.insertOrUpdate(realm, (NotificationToken) obj, cache);
        } else if (clazz.equals(VideoInstanceGroup.class)) {
            VideoInstanceGroupRealmProxy.insertOrUpdate(realm, (VideoInstanceGroup) obj, cache);
        } else if (clazz.equals(UserShowRating.class)) {
            UserShowRatingProxy.insertOrUpdate(realm, (UserShowRating) obj, cache);
        } else if (clazz.equals(UserShow.class)) {
            UserShowProxy.insertOrUpdate(realm, (UserShow) obj, cache);
        } else if (clazz.equals(VideoEntry.class)) {
            VideoEntryRealmProxy.insertOrUpdate(realm, (VideoEntry) obj, cache);
        } else if (clazz.equals(AnalyticsConversion.class)) {
            AnalyticsConversionProxy.insertOrUpdate(realm, (AnalyticsConversion) obj, cache);
        } else if (clazz.equals(ContentEntry.class)) {
            // A ContentEntry is inserted or updated by VideoRealmProxy.
            VideoRealmProxy.insertOrUpdate(realm, (ContentEntry) obj, cache);
        } else if (clazz.equals(BillingSubscriptionEntity.class)) {
            SubscriptionRealmProxy.insertOrUpdate(realm, (BillingSubscriptionEntity) obj, cache);
        } else if (clazz.equals(RatingDistribution.class)) {
            RatingDistributionRealmProxy.insertOrUpdate(realm, (RatingDistribution) obj, cache);
        } else if (clazz.equals(VideoInstanceType.class)) {
            VideoInstanceTypeRealmProxy.insertOrUpdate(realm, (VideoInstanceType) obj, cache);
        } else if (clazz.equals(ChartType.class)) {
            ChartTypeRealmProxy.insertOrUpdate(realm, (ChartType) obj, cache);
        } else if (clazz.equals(Permission.class)) {
            PermissionRealmProxy.insertOrUpdate(realm, (Permission) obj, cache);
        } else if (clazz.equals(Playlist.class)) {
            PlaylistRealmProxy.insertOrUpdate(realm, (Playlist) obj, cache);
        } else if (clazz.equals(AutoComplete.class)) {
            AutoCompleteRealmProxy.insertOrUpdate(realm, (AutoComplete) obj, cache);
        } else if (clazz.equals(AnalyticsEvent.class)) {
            AnalyticsEventRealmProxy.insertOrUpdate(realm, (AnalyticsEvent) obj, cache);
        } else if (clazz.equals(RotatorItem.class)) {
            RotatorItemRealmProxy.insertOrUpdate(realm, (RotatorItem) obj, cache);
        } else if (clazz.equals(MenuItem.class)) {
            MenuItemRealmProxy.insertOrUpdate(realm, (MenuItem) obj, cache);
        } else if (clazz.equals(ImageType.class)) {
            ImageTypeRealmProxy.insertOrUpdate(realm, (ImageType) obj, cache);
        } else if (clazz.equals(Menu.class)) {
            MenuRealmProxy.insertOrUpdate(realm, (Menu) obj, cache);
        } else if (clazz.equals(TrackInfo.class)) {
            // A TrackInfo is handled by ShowLanguageRealmProxy, and a Role, three branches down,
            // by SecurityRoleRealmProxy.
            ShowLanguageRealmProxy.insertOrUpdate(realm, (TrackInfo) obj, cache);
        } else if (clazz.equals(VideoEntryType.class)) {
            VideoEntryTypeRealmProxy.insertOrUpdate(realm, (VideoEntryType) obj, cache);
        } else if (clazz.equals(ImageInstanceType.class)) {
            ImageInstanceTypeRealmProxy.insertOrUpdate(realm, (ImageInstanceType) obj, cache);
        } else if (clazz.equals(Role.class)) {
            SecurityRoleRealmProxy.insertOrUpdate(realm, (Role) obj, cache);
        } else if (clazz.equals(ErrorDetails.class)) {
            ErrorDetailsRealmProxy.insertOrUpdate(realm, (ErrorDetails) obj, cache);
        } else if (clazz.equals(ImageInstance.class)) {
            ImageInstanceProxy.insertOrUpdate(realm, (ImageInstance) obj, cache);
        } else if (clazz.equals(PlanType.class)) {
            PlanTypeRealmProxy.insertOrUpdate(realm, (PlanType) obj, cache);
        } else if (clazz.equals(RatingSystem.class)) {
            RatingSystemRealmProxy.insertOrUpdate(realm, (RatingSystem) obj, cache);
        } else if (clazz.equals(Plan.class)) {
            PlanRealmProxy.insertOrUpdate(realm, (Plan) obj, cache);
        } else if (clazz.equals(VideoDownload.class)) {
            VideoDownloadRealmProxy.insertOrUpdate(realm, (VideoDownload) obj, cache);
        } else if (clazz.equals(Rotator.class)) {
            RotatorRealmProxy.insertOrUpdate(realm, (Rotator) obj, cache);
        } else if (clazz.equals(AipType.class)) {
            AipTypeRealmProxy.insertOrUpdate(realm, (AipType) obj, cache);
        } else if (clazz.equals(AnalyticsParamater.class)) {
            AnalyticsParamaterProxy.insertOrUpdate(realm, (AnalyticsParamater) obj, cache);
        } else if (clazz.equals(AdInfo.class)) {
            // AdInfo is handled by AdvertisementRealmProxy, and MediaFileEntry, two branches down,
            // by AdNetworkRealmProxy.
            AdvertisementRealmProxy.insertOrUpdate(realm, (AdInfo) obj, cache);
        } else if (clazz.equals(VideoRight.class)) {
            VideoRightRealmProxy.insertOrUpdate(realm, (VideoRight) obj, cache);
        } else if (clazz.equals(MediaFileEntry.class)) {
            AdNetworkRealmProxy.insertOrUpdate(realm, (MediaFileEntry) obj, cache);
        } else if (clazz.equals(Chart.class)) {
            ChartRealmProxy.insertOrUpdate(realm, (Chart) obj, cache);
        } else if (clazz.equals(VideoQuality.class)) {
            VideoQualityRealmProxy.insertOrUpdate(realm, (VideoQuality) obj, cache);
        } else if (clazz.equals(Shelf.class)) {
            ShelfRealmProxy.insertOrUpdate(realm, (Shelf) obj, cache);
        } else if (clazz.equals(TvShow.class)) {
            // A TvShow is handled by ShowRealmProxy.
            ShowRealmProxy.insertOrUpdate(realm, (TvShow) obj, cache);
        } else if (clazz.equals(Rack.class)) {
            RackRealmProxy.insertOrUpdate(realm, (Rack) obj, cache);
        } else if (clazz.equals(Image.class)) {
            ImageRealmProxy.insertOrUpdate(realm, (Image) obj, cache);
        } else if (clazz.equals(Analytics.class)) {
            AnalyticsRealmProxy.insertOrUpdate(realm, (Analytics) obj, cache);
        } else if (clazz.equals(Action.class)) {
            ActionRealmProxy.insertOrUpdate(realm, (Action) obj, cache);
        } else if (clazz.equals(SubscriptionResult.class)) {
            // A SubscriptionResult is handled by UserLoginRealmProxy.
            UserLoginRealmProxy.insertOrUpdate(realm, (SubscriptionResult) obj, cache);
        } else if (clazz.equals(NamedEntity.class)) {
            NamedEntityRealmProxy.insertOrUpdate(realm, (NamedEntity) obj, cache);
        } else if (clazz.equals(PlaylistVideoEntry.class)) {
            PlaylistVideoEntryRealmProxy.insertOrUpdate(realm, (PlaylistVideoEntry) obj, cache);
        } else if (clazz.equals(Holdback.class)) {
            HoldbackRealmProxy.insertOrUpdate(realm, (Holdback) obj, cache);
        } else if (clazz.equals(Person.class)) {
            PersonRealmProxy.insertOrUpdate(realm, (Person) obj, cache);
        } else if (clazz.equals(VideoProgress.class)) {
            // VideoProgress, AppConfig, NavItem and UserProfile are handled by
            // PlaybackPositionProxy, AppConfRealmProxy, ChannelRealmProxy and UserRealmProxy.
            PlaybackPositionProxy.insertOrUpdate(realm, (VideoProgress) obj, cache);
        } else if (clazz.equals(AppConfig.class)) {
            AppConfRealmProxy.insertOrUpdate(realm, (AppConfig) obj, cache);
        } else if (clazz.equals(NavItem.class)) {
            ChannelRealmProxy.insertOrUpdate(realm, (NavItem) obj, cache);
        } else if (clazz.equals(UserProfile.class)) {
            UserRealmProxy.insertOrUpdate(realm, (UserProfile) obj, cache);
        } else if (clazz.equals(Genre.class)) {
            GenreRealmProxy.insertOrUpdate(realm, (Genre) obj, cache);
        } else if (clazz.equals(Right.class)) {
            RightRealmProxy.insertOrUpdate(realm, (Right) obj, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            ImageInfoRealmProxy.insertOrUpdate(realm, (ImageInfo) obj, cache);
        } else if (clazz.equals(PlaylistVideoEntries.class)) {
            PlaylistVideoEntriesRealmProxy.insertOrUpdate(realm, (PlaylistVideoEntries) obj, cache);
        } else if (clazz.equals(PageModel.class)) {
            // The five paged classes are handled by the plural-named proxies.
            ShowsRealmProxy.insertOrUpdate(realm, (PageModel) obj, cache);
        } else if (clazz.equals(PagedResult.class)) {
            VideoEntriesRealmProxy.insertOrUpdate(realm, (PagedResult) obj, cache);
        } else if (clazz.equals(PageListModel.class)) {
            PlaybackPositionsRealmProxy.insertOrUpdate(realm, (PageListModel) obj, cache);
        } else if (clazz.equals(PagedRequest.class)) {
            ChartsRealmProxy.insertOrUpdate(realm, (PagedRequest) obj, cache);
        } else if (clazz.equals(PagedListResponse.class)) {
            GenresRealmProxy.insertOrUpdate(realm, (PagedListResponse) obj, cache);
        } else if (clazz.equals(Plans.class)) {
            PlansRealmProxy.insertOrUpdate(realm, (Plans) obj, cache);
        } else if (clazz.equals(UserShows.class)) {
            UserShowsRealmProxy.insertOrUpdate(realm, (UserShows) obj, cache);
        } else if (clazz.equals(UserShowRatings.class)) {
            UserShowRatingsRealmProxy.insertOrUpdate(realm, (UserShowRatings) obj, cache);
        } else {
            // Nothing has been written and the cache is untouched when this throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts or updates every element of objects with the same two-phase scheme as the collection
     * insert. The first element picks the proxy and goes through the single-object insertOrUpdate.
     * The rest of the same iterator then goes to that proxy's iterator overload. Only the proxy
     * methods called differ from the plain collection insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is shared by both phases so the first element is handled exactly once.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A local cache sized to the collection, e.g. capacity 5 for five elements. It is shared
        // by the first element and the rest, and discarded when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class lookup, no proxy call and no exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // A proxy extends its model class, so the model class is the proxy's superclass
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Example: for two Tag objects, this branch handles the first, and TagRealmProxy's
            // iterator overload below receives the iterator holding the second.
            if (clazz.equals(Tag.class)) {
                TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
            } else if (clazz.equals(Country.class)) {
                CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(VideoInstance.class)) {
                VideoInstanceRealmProxy.insertOrUpdate(realm, (VideoInstance) object, cache);
            } else if (clazz.equals(LoginPin.class)) {
                LoginPinRealmProxy.insertOrUpdate(realm, (LoginPin) object, cache);
            } else if (clazz.equals(Language.class)) {
                LanguageRealmProxy.insertOrUpdate(realm, (Language) object, cache);
            } else if (clazz.equals(App.class)) {
                AppRealmProxy.insertOrUpdate(realm, (App) object, cache);
            } else if (clazz.equals(Rating.class)) {
                RatingRealmProxy.insertOrUpdate(realm, (Rating) object, cache);
            } else if (clazz.equals(VideoFormat.class)) {
                VideoFormatRealmProxy.insertOrUpdate(realm, (VideoFormat) object, cache);
            } else if (clazz.equals(VideoEntryView.class)) {
                VideoEntryViewRealmProxy.insertOrUpdate(realm, (VideoEntryView) object, cache);
            } else if (clazz.equals(Aip.class)) {
                AipRealmProxy.insertOrUpdate(realm, (Aip) object, cache);
            } else if (clazz.equals(Season.class)) {
                SeasonRealmProxy.insertOrUpdate(realm, (Season) object, cache);
            } else if (clazz.equals(ContentItem.class)) {
                // When the first element is a ContentItem, PanelRealmProxy handles it here and
                // also receives the remaining elements below.
                PanelRealmProxy.insertOrUpdate(realm, (ContentItem) object, cache);
            } else if (clazz.equals(UserRecord.class)) {
                GuestRealmProxy.insertOrUpdate(realm, (UserRecord) object, cache);
            } else if (clazz.equals(Device.class)) {
                DeviceRealmProxy.insertOrUpdate(realm, (Device) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(NotificationToken.class)) {
                NotificationTokenProxy.insertOrUpdate(realm, (NotificationToken) object, cache);
            } else if (clazz.equals(VideoInstanceGroup.class)) {
                VideoInstanceGroupRealmProxy.insertOrUpdate(realm, (VideoInstanceGroup) object, cache);
            } else if (clazz.equals(UserShowRating.class)) {
                UserShowRatingProxy.insertOrUpdate(realm, (UserShowRating) object, cache);
            } else if (clazz.equals(UserShow.class)) {
                UserShowProxy.insertOrUpdate(realm, (UserShow) object, cache);
            } else if (clazz.equals(VideoEntry.class)) {
                VideoEntryRealmProxy.insertOrUpdate(realm, (VideoEntry) object, cache);
            } else if (clazz.equals(AnalyticsConversion.class)) {
                AnalyticsConversionProxy.insertOrUpdate(realm, (AnalyticsConversion) object, cache);
            } else if (clazz.equals(ContentEntry.class)) {
                VideoRealmProxy.insertOrUpdate(realm, (ContentEntry) object, cache);
            } else if (clazz.equals(BillingSubscriptionEntity.class)) {
                SubscriptionRealmProxy.insertOrUpdate(realm, (BillingSubscriptionEntity) object, cache);
            } else if (clazz.equals(RatingDistribution.class)) {
                RatingDistributionRealmProxy.insertOrUpdate(realm, (RatingDistribution) object, cache);
            } else if (clazz.equals(VideoInstanceType.class)) {
                VideoInstanceTypeRealmProxy.insertOrUpdate(realm, (VideoInstanceType) object, cache);
            } else if (clazz.equals(ChartType.class)) {
                ChartTypeRealmProxy.insertOrUpdate(realm, (ChartType) object, cache);
            } else if (clazz.equals(Permission.class)) {
                PermissionRealmProxy.insertOrUpdate(realm, (Permission) object, cache);
            } else if (clazz.equals(Playlist.class)) {
                PlaylistRealmProxy.insertOrUpdate(realm, (Playlist) object, cache);
            } else if (clazz.equals(AutoComplete.class)) {
                AutoCompleteRealmProxy.insertOrUpdate(realm, (AutoComplete) object, cache);
            } else if (clazz.equals(AnalyticsEvent.class)) {
                AnalyticsEventRealmProxy.insertOrUpdate(realm, (AnalyticsEvent) object, cache);
            } else if (clazz.equals(RotatorItem.class)) {
                RotatorItemRealmProxy.insertOrUpdate(realm, (RotatorItem) object, cache);
            } else if (clazz.equals(MenuItem.class)) {
                MenuItemRealmProxy.insertOrUpdate(realm, (MenuItem) object, cache);
            } else if (clazz.equals(ImageType.class)) {
                ImageTypeRealmProxy.insertOrUpdate(realm, (ImageType) object, cache);
            } else if (clazz.equals(Menu.class)) {
                MenuRealmProxy.insertOrUpdate(realm, (Menu) object, cache);
            } else if (clazz.equals(TrackInfo.class)) {
                ShowLanguageRealmProxy.insertOrUpdate(realm, (TrackInfo) object, cache);
            } else if (clazz.equals(VideoEntryType.class)) {
                VideoEntryTypeRealmProxy.insertOrUpdate(realm, (VideoEntryType) object, cache);
            } else if (clazz.equals(ImageInstanceType.class)) {
                ImageInstanceTypeRealmProxy.insertOrUpdate(realm, (ImageInstanceType) object, cache);
            } else if (clazz.equals(Role.class)) {
                SecurityRoleRealmProxy.insertOrUpdate(realm, (Role) object, cache);
            } else if (clazz.equals(ErrorDetails.class)) {
                ErrorDetailsRealmProxy.insertOrUpdate(realm, (ErrorDetails) object, cache);
            } else if (clazz.equals(ImageInstance.class)) {
                ImageInstanceProxy.insertOrUpdate(realm, (ImageInstance) object, cache);
            } else if (clazz.equals(PlanType.class)) {
                PlanTypeRealmProxy.insertOrUpdate(realm, (PlanType) object, cache);
            } else if (clazz.equals(RatingSystem.class)) {
                RatingSystemRealmProxy.insertOrUpdate(realm, (RatingSystem) object, cache);
            } else if (clazz.equals(Plan.class)) {
                PlanRealmProxy.insertOrUpdate(realm, (Plan) object, cache);
            } else if (clazz.equals(VideoDownload.class)) {
                VideoDownloadRealmProxy.insertOrUpdate(realm, (VideoDownload) object, cache);
            } else if (clazz.equals(Rotator.class)) {
                RotatorRealmProxy.insertOrUpdate(realm, (Rotator) object, cache);
            } else if (clazz.equals(AipType.class)) {
                AipTypeRealmProxy.insertOrUpdate(realm, (AipType) object, cache);
            } else if (clazz.equals(AnalyticsParamater.class)) {
                AnalyticsParamaterProxy.insertOrUpdate(realm, (AnalyticsParamater) object, cache);
            } else if (clazz.equals(AdInfo.class)) {
                AdvertisementRealmProxy.insertOrUpdate(realm, (AdInfo) object, cache);
            } else if (clazz.equals(VideoRight.class)) {
                VideoRightRealmProxy.insertOrUpdate(realm, (VideoRight) object, cache);
            } else if (clazz.equals(MediaFileEntry.class)) {
                AdNetworkRealmProxy.insertOrUpdate(realm, (MediaFileEntry) object, cache);
            } else if (clazz.equals(Chart.class)) {
                ChartRealmProxy.insertOrUpdate(realm, (Chart) object, cache);
            } else if (clazz.equals(VideoQuality.class)) {
                VideoQualityRealmProxy.insertOrUpdate(realm, (VideoQuality) object, cache);
            } else if (clazz.equals(Shelf.class)) {
                ShelfRealmProxy.insertOrUpdate(realm, (Shelf) object, cache);
            } else if (clazz.equals(TvShow.class)) {
                ShowRealmProxy.insertOrUpdate(realm, (TvShow) object, cache);
            } else if (clazz.equals(Rack.class)) {
                RackRealmProxy.insertOrUpdate(realm, (Rack) object, cache);
            } else if (clazz.equals(Image.class)) {
                ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
            } else if (clazz.equals(Analytics.class)) {
                AnalyticsRealmProxy.insertOrUpdate(realm, (Analytics) object, cache);
            } else if (clazz.equals(Action.class)) {
                ActionRealmProxy.insertOrUpdate(realm, (Action) object, cache);
            } else if (clazz.equals(SubscriptionResult.class)) {
                UserLoginRealmProxy.insertOrUpdate(realm, (SubscriptionResult) object, cache);
            } else if (clazz.equals(NamedEntity.class)) {
                NamedEntityRealmProxy.insertOrUpdate(realm, (NamedEntity) object, cache);
            } else if (clazz.equals(PlaylistVideoEntry.class)) {
                PlaylistVideoEntryRealmProxy.insertOrUpdate(realm, (PlaylistVideoEntry) object, cache);
            } else if (clazz.equals(Holdback.class)) {
                HoldbackRealmProxy.insertOrUpdate(realm, (Holdback) object, cache);
            } else if (clazz.equals(Person.class)) {
                PersonRealmProxy.insertOrUpdate(realm, (Person) object, cache);
            } else if (clazz.equals(VideoProgress.class)) {
                PlaybackPositionProxy.insertOrUpdate(realm, (VideoProgress) object, cache);
            } else if (clazz.equals(AppConfig.class)) {
                AppConfRealmProxy.insertOrUpdate(realm, (AppConfig) object, cache);
            } else if (clazz.equals(NavItem.class)) {
                ChannelRealmProxy.insertOrUpdate(realm, (NavItem) object, cache);
            } else if (clazz.equals(UserProfile.class)) {
                UserRealmProxy.insertOrUpdate(realm, (UserProfile) object, cache);
            } else if (clazz.equals(Genre.class)) {
                GenreRealmProxy.insertOrUpdate(realm, (Genre) object, cache);
            } else if (clazz.equals(Right.class)) {
                RightRealmProxy.insertOrUpdate(realm, (Right) object, cache);
            } else if (clazz.equals(ImageInfo.class)) {
                ImageInfoRealmProxy.insertOrUpdate(realm, (ImageInfo) object, cache);
            } else if (clazz.equals(PlaylistVideoEntries.class)) {
                PlaylistVideoEntriesRealmProxy.insertOrUpdate(realm, (PlaylistVideoEntries) object, cache);
            } else if (clazz.equals(PageModel.class)) {
                ShowsRealmProxy.insertOrUpdate(realm, (PageModel) object, cache);
            } else if (clazz.equals(PagedResult.class)) {
                VideoEntriesRealmProxy.insertOrUpdate(realm, (PagedResult) object, cache);
            } else if (clazz.equals(PageListModel.class)) {
                PlaybackPositionsRealmProxy.insertOrUpdate(realm, (PageListModel) object, cache);
            } else if (clazz.equals(PagedRequest.class)) {
                ChartsRealmProxy.insertOrUpdate(realm, (PagedRequest) object, cache);
            } else if (clazz.equals(PagedListResponse.class)) {
                GenresRealmProxy.insertOrUpdate(realm, (PagedListResponse) object, cache);
            } else if (clazz.equals(Plans.class)) {
                PlansRealmProxy.insertOrUpdate(realm, (Plans) object, cache);
            } else if (clazz.equals(UserShows.class)) {
                UserShowsRealmProxy.insertOrUpdate(realm, (UserShows) object, cache);
            } else if (clazz.equals(UserShowRatings.class)) {
                UserShowRatingsRealmProxy.insertOrUpdate(realm, (UserShowRatings) object, cache);
            } else {
                // An unlisted first element throws before any element is written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here because the iterator has nothing left.
            if(iterator.hasNext()) {
                // The class from the first element decides this branch too. Later elements are not
                // re-checked and all go to the same proxy.
                if (clazz.equals(Tag.class)) {
                    // TagRealmProxy pulls the remaining elements from the iterator itself, using
                    // the cache the first call already used.
                    TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoInstance.class)) {
                    VideoInstanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginPin.class)) {
                    LoginPinRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    LanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(App.class)) {
                    AppRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Rating.class)) {
                    RatingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoFormat.class)) {
                    VideoFormatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoEntryView.class)) {
                    VideoEntryViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Aip.class)) {
                    AipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Season.class)) {
                    SeasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContentItem.class)) {
                    // The rest of a ContentItem collection goes to PanelRealmProxy.
                    PanelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRecord.class)) {
                    GuestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationToken.class)) {
                    NotificationTokenProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoInstanceGroup.class)) {
                    VideoInstanceGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserShowRating.class)) {
                    UserShowRatingProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserShow.class)) {
                    UserShowProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoEntry.class)) {
                    VideoEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsConversion.class)) {
                    AnalyticsConversionProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContentEntry.class)) {
                    // The rest of a ContentEntry collection goes to VideoRealmProxy.
                    VideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BillingSubscriptionEntity.class)) {
                    SubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatingDistribution.class)) {
                    RatingDistributionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoInstanceType.class)) {
                    VideoInstanceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChartType.class)) {
                    ChartTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Permission.class)) {
                    PermissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Playlist.class)) {
                    PlaylistRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AutoComplete.class)) {
                    AutoCompleteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsEvent.class)) {
                    AnalyticsEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RotatorItem.class)) {
                    RotatorItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuItem.class)) {
                    MenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageType.class)) {
                    ImageTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Menu.class)) {
                    MenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackInfo.class)) {
                    ShowLanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoEntryType.class)) {
                    VideoEntryTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageInstanceType.class)) {
                    ImageInstanceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Role.class)) {
                    SecurityRoleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ErrorDetails.class)) {
                    ErrorDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageInstance.class)) {
                    ImageInstanceProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlanType.class)) {
                    PlanTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatingSystem.class)) {
                    RatingSystemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Plan.class)) {
                    PlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoDownload.class)) {
                    VideoDownloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Rotator.class)) {
                    RotatorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AipType.class)) {
                    AipTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsParamater.class)) {
                    AnalyticsParamaterProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdInfo.class)) {
                    AdvertisementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoRight.class)) {
                    VideoRightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaFileEntry.class)) {
                    AdNetworkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Chart.class)) {
                    ChartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoQuality.class)) {
                    VideoQualityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Shelf.class)) {
                    ShelfRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TvShow.class)) {
                    ShowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Rack.class)) {
                    RackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Analytics.class)) {
                    AnalyticsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Action.class)) {
                    ActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionResult.class)) {
                    // The rest of a SubscriptionResult collection goes to UserLoginRealmProxy.
                    UserLoginRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NamedEntity.class)) {
                    NamedEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlaylistVideoEntry.class)) {
                    PlaylistVideoEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Holdback.class)) {
                    HoldbackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Person.class)) {
                    PersonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoProgress.class)) {
                    PlaybackPositionProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppConfig.class)) {
                    AppConfRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NavItem.class)) {
                    ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserProfile.class)) {
                    UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Genre.class)) {
                    GenreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Right.class)) {
                    RightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo.class)) {
                    ImageInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlaylistVideoEntries.class)) {
                    PlaylistVideoEntriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageModel.class)) {
                    // The paged classes pass their remaining elements to the plural-named proxies,
                    // as in the first-element chain.
                    ShowsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PagedResult.class)) {
                    VideoEntriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageListModel.class)) {
                    PlaybackPositionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PagedRequest.class)) {
                    ChartsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PagedListResponse.class)) {
                    GenresRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Plans.class)) {
                    PlansRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserShows.class)) {
                    UserShowsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserShowRatings.class)) {
                    UserShowRatingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Mirrors the first chain's else; the two chains must list the same classes
                    // for a collection to stay on one proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates a proxy for clazz whose constructor can read the realm, row, column info,
     * default-value flag and excluded fields from the shared object context. The constructors take
     * no arguments, so this context is the only way the call's inputs reach the new proxy.
     * acceptDefaultValue and excludeFields are stored in the context and not otherwise used here.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Assigned before the try so the finally block can use it. A variable first assigned
        // inside the try would not be definitely assigned in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try covers setting the context, checking the class and building the proxy. Whichever
        // of these throws, the finally block still clears the context.
        try {
            // baseRealm is declared as Object and is cast to BaseRealm here. Any other type throws
            // ClassCastException before any proxy exists, and the context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled. If it throws, the finally block still
            // clears the values just stored.
            checkClass(clazz);

            // Each branch builds its proxy with new while the context holds this call's values.
            // The context must not be cleared or overwritten before the constructor returns.
            if (clazz.equals(Tag.class)) {
                // clazz.cast accepts the new TagRealmProxy as a Tag because the proxy extends its
                // model class.
                return clazz.cast(new TagRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new CountryRealmProxy());
            } else if (clazz.equals(VideoInstance.class)) {
                return clazz.cast(new VideoInstanceRealmProxy());
            } else if (clazz.equals(LoginPin.class)) {
                return clazz.cast(new LoginPinRealmProxy());
            } else if (clazz.equals(Language.class)) {
                return clazz.cast(new LanguageRealmProxy());
            } else if (clazz.equals(App.class)) {
                return clazz.cast(new AppRealmProxy());
            } else if (clazz.equals(Rating.class)) {
                return clazz.cast(new RatingRealmProxy());
            } else if (clazz.equals(VideoFormat.class)) {
                return clazz.cast(new VideoFormatRealmProxy());
            } else if (clazz.equals(VideoEntryView.class)) {
                return clazz.cast(new VideoEntryViewRealmProxy());
            } else if (clazz.equals(Aip.class)) {
                return clazz.cast(new AipRealmProxy());
            } else if (clazz.equals(Season.class)) {
                return clazz.cast(new SeasonRealmProxy());
            } else if (clazz.equals(ContentItem.class)) {
                // A ContentItem request yields a PanelRealmProxy instance, which clazz.cast
                // accepts as a ContentItem.
                return clazz.cast(new PanelRealmProxy());
            } else if (clazz.equals(UserRecord.class)) {
                // A UserRecord request yields a GuestRealmProxy.
                return clazz.cast(new GuestRealmProxy());
            } else if (clazz.equals(Device.class)) {
                return clazz.cast(new DeviceRealmProxy());
            } else if (clazz.equals(PaymentMethod.class)) {
                return clazz.cast(new PaymentMethodRealmProxy());
            } else if (clazz.equals(NotificationToken.class)) {
                return clazz.cast(new NotificationTokenProxy());
            } else if (clazz.equals(VideoInstanceGroup.class)) {
                return clazz.cast(new VideoInstanceGroupRealmProxy());
            } else if (clazz.equals(UserShowRating.class)) {
                return clazz.cast(new UserShowRatingProxy());
            } else if (clazz.equals(UserShow.class)) {
                return clazz.cast(new UserShowProxy());
            } else if (clazz.equals(VideoEntry.class)) {
                return clazz.cast(new VideoEntryRealmProxy());
            } else if (clazz.equals(AnalyticsConversion.class)) {
                return clazz.cast(new AnalyticsConversionProxy());
            } else if (clazz.equals(ContentEntry.class)) {
                // A ContentEntry request yields a VideoRealmProxy.
                return clazz.cast(new VideoRealmProxy());
            } else if (clazz.equals(BillingSubscriptionEntity.class)) {
                return clazz.cast(new SubscriptionRealmProxy());
            } else if (clazz.equals(RatingDistribution.class)) {
                return clazz.cast(new RatingDistributionRealmProxy());
            } else if (clazz.equals(VideoInstanceType.class)) {
                return clazz.cast(new VideoInstanceTypeRealmProxy());
            } else if (clazz.equals(ChartType.class)) {
                return clazz.cast(new ChartTypeRealmProxy());
            } else if (clazz.equals(Permission.class)) {
                return clazz.cast(new PermissionRealmProxy());
            } else if (clazz.equals(Playlist.class)) {
                return clazz.cast(new PlaylistRealmProxy());
            } else if (clazz.equals(AutoComplete.class)) {
                return clazz.cast(new AutoCompleteRealmProxy());
            } else if (clazz.equals(AnalyticsEvent.class)) {
                return clazz.cast(new AnalyticsEventRealmProxy());
            } else if (clazz.equals(RotatorItem.class)) {
                return clazz.cast(new RotatorItemRealmProxy());
            } else if (clazz.equals(MenuItem.class)) {
                return clazz.cast(new MenuItemRealmProxy());
            } else if (clazz.equals(ImageType.class)) {
                return clazz.cast(new ImageTypeRealmProxy());
            } else if (clazz.equals(Menu.class)) {
                return clazz.cast(new MenuRealmProxy());
            } else if (clazz.equals(TrackInfo.class)) {
                // A TrackInfo request yields a ShowLanguageRealmProxy, and a Role request, three
                // branches down, a SecurityRoleRealmProxy.
                return clazz.cast(new ShowLanguageRealmProxy());
            } else if (clazz.equals(VideoEntryType.class)) {
                return clazz.cast(new VideoEntryTypeRealmProxy());
            } else if (clazz.equals(ImageInstanceType.class)) {
                return clazz.cast(new ImageInstanceTypeRealmProxy());
            } else if (clazz.equals(Role.class)) {
                return clazz.cast(new SecurityRoleRealmProxy());
            } else if (clazz.equals(ErrorDetails.class)) {
                return clazz.cast(new ErrorDetailsRealmProxy());
            } else if (clazz.equals(ImageInstance.class)) {
                return clazz.cast(new ImageInstanceProxy());
            } else if (clazz.equals(PlanType.class)) {
                return clazz.cast(new PlanTypeRealmProxy());
            } else if (clazz.equals(RatingSystem.class)) {
                return clazz.cast(new RatingSystemRealmProxy());
            } else if (clazz.equals(Plan.class)) {
                return clazz.cast(new PlanRealmProxy());
            } else if (clazz.equals(VideoDownload.class)) {
                return clazz.cast(new VideoDownloadRealmProxy());
            } else if (clazz.equals(Rotator.class)) {
                return clazz.cast(new RotatorRealmProxy());
            } else if (clazz.equals(AipType.class)) {
                return clazz.cast(new AipTypeRealmProxy());
            } else if (clazz.equals(AnalyticsParamater.class)) {
                return clazz.cast(new AnalyticsParamaterProxy());
            } else if (clazz.equals(AdInfo.class)) {
                // AdInfo yields an AdvertisementRealmProxy, and MediaFileEntry, two branches down,
                // an AdNetworkRealmProxy.
                return clazz.cast(new AdvertisementRealmProxy());
            } else if (clazz.equals(VideoRight.class)) {
                return clazz.cast(new VideoRightRealmProxy());
            } else if (clazz.equals(MediaFileEntry.class)) {
                return clazz.cast(new AdNetworkRealmProxy());
            } else if (clazz.equals(Chart.class)) {
                return clazz.cast(new ChartRealmProxy());
            } else if (clazz.equals(VideoQuality.class)) {
                return clazz.cast(new VideoQualityRealmProxy());
            } else if (clazz.equals(Shelf.class)) {
                return clazz.cast(new ShelfRealmProxy());
            } else if (clazz.equals(TvShow.class)) {
                // A TvShow request yields a ShowRealmProxy, not the plural ShowsRealmProxy used
                // for PageModel.
                return clazz.cast(new ShowRealmProxy());
            } else if (clazz.equals(Rack.class)) {
                return clazz.cast(new RackRealmProxy());
            } else if (clazz.equals(Image.class)) {
                return clazz.cast(new ImageRealmProxy());
            } else if (clazz.equals(Analytics.class)) {
                return clazz.cast(new AnalyticsRealmProxy());
            } else if (clazz.equals(Action.class)) {
                return clazz.cast(new ActionRealmProxy());
            } else if (clazz.equals(SubscriptionResult.class)) {
                // A SubscriptionResult request yields a UserLoginRealmProxy.
                return clazz.cast(new UserLoginRealmProxy());
            } else if (clazz.equals(NamedEntity.class)) {
                return clazz.cast(new NamedEntityRealmProxy());
            } else if (clazz.equals(PlaylistVideoEntry.class)) {
                return clazz.cast(new PlaylistVideoEntryRealmProxy());
            } else if (clazz.equals(Holdback.class)) {
                return clazz.cast(new HoldbackRealmProxy());
            } else if (clazz.equals(Person.class)) {
                return clazz.cast(new PersonRealmProxy());
            } else if (clazz.equals(VideoProgress.class)) {
                // VideoProgress, AppConfig, NavItem and UserProfile yield PlaybackPositionProxy,
                // AppConfRealmProxy, ChannelRealmProxy and UserRealmProxy instances.
                return clazz.cast(new PlaybackPositionProxy());
            } else if (clazz.equals(AppConfig.class)) {
                return clazz.cast(new AppConfRealmProxy());
            } else if (clazz.equals(NavItem.class)) {
                return clazz.cast(new ChannelRealmProxy());
            } else if (clazz.equals(UserProfile.class)) {
                return clazz.cast(new UserRealmProxy());
            } else if (clazz.equals(Genre.class)) {
                return clazz.cast(new GenreRealmProxy());
            } else if (clazz.equals(Right.class)) {
                return clazz.cast(new RightRealmProxy());
            } else if (clazz.equals(ImageInfo.class)) {
                return clazz.cast(new ImageInfoRealmProxy());
            } else if (clazz.equals(PlaylistVideoEntries.class)) {
                return clazz.cast(new PlaylistVideoEntriesRealmProxy());
            } else if (clazz.equals(PageModel.class)) {
                // The five paged classes yield the plural-named proxies, in the same order as
                // every other chain.
                return clazz.cast(new ShowsRealmProxy());
            } else if (clazz.equals(PagedResult.class)) {
                return clazz.cast(new VideoEntriesRealmProxy());
            } else if (clazz.equals(PageListModel.class)) {
                return clazz.cast(new PlaybackPositionsRealmProxy());
            } else if (clazz.equals(PagedRequest.class)) {
                return clazz.cast(new ChartsRealmProxy());
            } else if (clazz.equals(PagedListResponse.class)) {
                return clazz.cast(new GenresRealmProxy());
            } else if (clazz.equals(Plans.class)) {
                return clazz.cast(new PlansRealmProxy());
            } else if (clazz.equals(UserShows.class)) {
                return clazz.cast(new UserShowsRealmProxy());
            } else if (clazz.equals(UserShowRatings.class)) {
                return clazz.cast(new UserShowRatingsRealmProxy());
            } else {
                // An unlisted class throws inside the try, so the context filled above is still
                // cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after the constructor has returned, or after any exception. Values from this
            // call are therefore gone before the next newInstance on the same context fills it
            // again.
            objectContext.clear();
        }
    }

    /**
     * Reports a constant true. It takes no input and reads no state of this mediator, so no other
     * method here affects its result.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
