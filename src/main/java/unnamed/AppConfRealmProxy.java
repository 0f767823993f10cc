/*
 * Maps the AppConfig model onto a Realm table named "AppConf" and moves its data between Java
 * objects, JSON and the database. The nested column-info type resolves each column's key by name
 * from the live schema. The proxy's realmGet$ and realmSet$ accessors read and write the bound row
 * through ProxyState. Static methods cover each way in and out: JSON object and stream parsing,
 * copyOrUpdate/copy/update through OsObjectBuilder, low-level insert and insertOrUpdate through
 * native table calls, and createDetachedCopy back to plain objects. All of these recurse into the
 * four link lists through the matching proxies and share one identity cache per call, so an object
 * reached twice maps to one row.
 */
package unnamed;

import io.realm.internal.android.JsonUtils;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.BaseRealm;
import io.realm.Realm;
import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one row: every accessor checks the owning Realm, then reads or writes the row
 * held by proxyState at the column keys in columnInfo. An instance is usable only after
 * realm$injectObjectContext has bound it. The static helpers below create such instances by
 * filling BaseRealm.objectContext, constructing, then clearing the context.
 */
public class AppConfRealmProxy extends AppConfig
    implements RealmObjectProxy, AppConfRealmProxyInterface {

  /**
   * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance, so
   * every caller sees the one schema description rather than a fresh build.
   */
  public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Holds the column key of every persisted field, looked up by name from the schema actually
   * opened. Accessors and the static writers never assume a column order, so they keep working if
   * the stored table orders its columns differently.
   */
  public static final class AppConfColumnInfo extends ColumnInfo {
    /**
     * Key of the primary-key column "id". realmGet$version and all primary-key lookups in the
     * static methods use this field.
     */
    public long idIndex;
    public long segmentApiKeyIndex;
    public long analyticsIndex;
    public long enableFirstTimePremiumMessageIndex;
    public long avodComingSoonMaxDaysIndex;
    public long adCountPerAIPIndex;
    public long playbackPositionIntervalIndex;
    public long adNetworksIndex;
    public long appsIndex;
    public long stillWatchingCountIndex;
    public long firstVisitRotatorUrlIndex;
    public long homeRackUrlIndex;
    public long channelsIndex;
    public long muxEnabledIndex;
    public long muxKeyIndex;
    public long privacyShowEmailOptInIndex;
    public long showRequireAcceptPrivacyPolicyIndex;
    public long lastUpdatedPrivacyPolicyDateIndex;
    /**
     * Highest column index reported by the schema. copy and update pass it to OsObjectBuilder so
     * the builder has a slot for every column key it may be given.
     */
    public long maxColumnIndexValue;

    /**
     * The 18 passed to the superclass matches the 18 addColumnDetails calls below. Each call
     * passes the same string as Java field name and table column name, so the model field names
     * and the stored column names are identical here.
     */
    public AppConfColumnInfo(OsSchemaInfo schemaInfo) {
      super(18);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppConf");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.segmentApiKeyIndex = addColumnDetails("segmentApiKey", "segmentApiKey", objectSchemaInfo);
      this.analyticsIndex = addColumnDetails("analytics", "analytics", objectSchemaInfo);
      this.enableFirstTimePremiumMessageIndex = addColumnDetails("enableFirstTimePremiumMessage", "enableFirstTimePremiumMessage", objectSchemaInfo);
      this.avodComingSoonMaxDaysIndex = addColumnDetails("avodComingSoonMaxDays", "avodComingSoonMaxDays", objectSchemaInfo);
      this.adCountPerAIPIndex = addColumnDetails("adCountPerAIP", "adCountPerAIP", objectSchemaInfo);
      this.playbackPositionIntervalIndex = addColumnDetails("playbackPositionInterval", "playbackPositionInterval", objectSchemaInfo);
      this.adNetworksIndex = addColumnDetails("adNetworks", "adNetworks", objectSchemaInfo);
      this.appsIndex = addColumnDetails("apps", "apps", objectSchemaInfo);
      this.stillWatchingCountIndex = addColumnDetails("stillWatchingCount", "stillWatchingCount", objectSchemaInfo);
      this.firstVisitRotatorUrlIndex = addColumnDetails("firstVisitRotatorUrl", "firstVisitRotatorUrl", objectSchemaInfo);
      this.homeRackUrlIndex = addColumnDetails("homeRackUrl", "homeRackUrl", objectSchemaInfo);
      this.channelsIndex = addColumnDetails("channels", "channels", objectSchemaInfo);
      this.muxEnabledIndex = addColumnDetails("muxEnabled", "muxEnabled", objectSchemaInfo);
      this.muxKeyIndex = addColumnDetails("muxKey", "muxKey", objectSchemaInfo);
      this.privacyShowEmailOptInIndex = addColumnDetails("privacyShowEmailOptIn", "privacyShowEmailOptIn", objectSchemaInfo);
      this.showRequireAcceptPrivacyPolicyIndex = addColumnDetails("showRequireAcceptPrivacyPolicy", "showRequireAcceptPrivacyPolicy", objectSchemaInfo);
      this.lastUpdatedPrivacyPolicyDateIndex = addColumnDetails("lastUpdatedPrivacyPolicyDate", "lastUpdatedPrivacyPolicyDate", objectSchemaInfo);
      // Read after all columns are registered, because the value describes the whole object schema
      // rather than any one column.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Makes a snapshot of another column-info object: the superclass copies its shared state with
     * the given mutability, then copy(src, this) fills the per-column keys declared in this class.
     */
    public AppConfColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new AppConfColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AppConfColumnInfo src = (AppConfColumnInfo) rawSrc;
      final AppConfColumnInfo dst = (AppConfColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.segmentApiKeyIndex = src.segmentApiKeyIndex;
      dst.analyticsIndex = src.analyticsIndex;
      dst.enableFirstTimePremiumMessageIndex = src.enableFirstTimePremiumMessageIndex;
      dst.avodComingSoonMaxDaysIndex = src.avodComingSoonMaxDaysIndex;
      dst.adCountPerAIPIndex = src.adCountPerAIPIndex;
      dst.playbackPositionIntervalIndex = src.playbackPositionIntervalIndex;
      dst.adNetworksIndex = src.adNetworksIndex;
      dst.appsIndex = src.appsIndex;
      dst.stillWatchingCountIndex = src.stillWatchingCountIndex;
      dst.firstVisitRotatorUrlIndex = src.firstVisitRotatorUrlIndex;
      dst.homeRackUrlIndex = src.homeRackUrlIndex;
      dst.channelsIndex = src.channelsIndex;
      dst.muxEnabledIndex = src.muxEnabledIndex;
      dst.muxKeyIndex = src.muxKeyIndex;
      dst.privacyShowEmailOptInIndex = src.privacyShowEmailOptInIndex;
      dst.showRequireAcceptPrivacyPolicyIndex = src.showRequireAcceptPrivacyPolicyIndex;
      dst.lastUpdatedPrivacyPolicyDateIndex = src.lastUpdatedPrivacyPolicyDateIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Set only by realm$injectObjectContext from the thread's object context; accessors read column
   * keys from it on every call.
   */
  public AppConfColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; that method uses the null test to run its setup
   * just once.
   */
  public ProxyState<AppConfig> proxyState;
  /**
   * Lazily built RealmList wrapper for the analytics link column; once created, realmGet$analytics
   * returns this same instance on every later call.
   */
  public RealmList<Analytics> analyticsList;
  public RealmList<MediaFileEntry> adNetworksList;
  public RealmList<App> appsList;
  public RealmList<NavItem> channelsList;

  /**
   * Relies on proxyState having been set by realm$injectObjectContext before this body runs;
   * otherwise this line throws NullPointerException. Ending construction switches the setters from
   * the default-value path to the normal checked path.
   */
  public AppConfRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is per-thread, so the set, construct and clear sequence must happen on one
    // thread with no other proxy built in between.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AppConfColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AppConfig>(this);
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
    proxyState.setRealm$realm(context.getRealm());
  }

  @Override
  public long realmGet$version() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$version(long value) {
    if (proxyState.isUnderConstruction()) {
      // the primary key is written when the row is created
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$segmentApiKey() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.segmentApiKeyIndex);
  }

  @Override
  public void realmSet$segmentApiKey(String value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Null becomes an explicit null cell rather than an empty string, so
        // realmGet$segmentApiKey later returns null, not "".
        row.getTable().setNull(columnInfo.segmentApiKeyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.segmentApiKeyIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.segmentApiKeyIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.segmentApiKeyIndex, value);
  }

  @Override
  public RealmList<Analytics> realmGet$analytics() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (analyticsList != null) {
      return analyticsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.analyticsIndex);
      analyticsList = new RealmList<Analytics>(Analytics.class, osList, proxyState.getRealm$realm());
      return analyticsList;
    }
  }

  @Override
  public void realmSet$analytics(RealmList<Analytics> value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("analytics")) {
        return;
      }
      // Only during construction are unmanaged lists rebuilt: null entries and already managed
      // items are kept, and each other item is copied into this Realm with copyToRealm. For
      // example, a list of two new Analytics objects becomes a list of their two managed copies.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Analytics> original = value;
        value = new RealmList<Analytics>();
        for (Analytics item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Outside construction no conversion happens, so every item must already be a managed object;
    // the RealmObjectProxy cast below fails on a plain object.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.analyticsIndex);
    // When sizes match, each slot is overwritten in place. For example, 3 stored links and a
    // 3-item value give three setRow calls at positions 0, 1 and 2 and no removal.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // With differing sizes, or a null value, all links are removed first and then each item is
      // appended in order. A null value therefore leaves an empty list, not a null one.
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // checkValidObject is run on each item before its row index is read, so an item from
        // another Realm or an invalid item is rejected before any link to it is written.
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public boolean realmGet$enableFirstTimePremiumMessage() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.enableFirstTimePremiumMessageIndex);
  }

  @Override
  public void realmSet$enableFirstTimePremiumMessage(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.enableFirstTimePremiumMessageIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.enableFirstTimePremiumMessageIndex, value);
  }

  @Override
  public int realmGet$avodComingSoonMaxDays() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.avodComingSoonMaxDaysIndex);
  }

  @Override
  public void realmSet$avodComingSoonMaxDays(int value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.avodComingSoonMaxDaysIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.avodComingSoonMaxDaysIndex, value);
  }

  @Override
  public int realmGet$adCountPerAIP() {
    // Same narrowing as realmGet$avodComingSoonMaxDays; values beyond int range wrap on read.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.adCountPerAIPIndex);
  }

  @Override
  public void realmSet$adCountPerAIP(int value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.adCountPerAIPIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.adCountPerAIPIndex, value);
  }

  @Override
  public int realmGet$playbackPositionInterval() {
    // Same long-to-int narrowing as the other int getters.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.playbackPositionIntervalIndex);
  }

  @Override
  public void realmSet$playbackPositionInterval(int value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.playbackPositionIntervalIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.playbackPositionIntervalIndex, value);
  }

  @Override
  public RealmList<MediaFileEntry> realmGet$adNetworks() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (adNetworksList != null) {
      return adNetworksList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.adNetworksIndex);
      adNetworksList = new RealmList<MediaFileEntry>(MediaFileEntry.class, osList, proxyState.getRealm$realm());
      return adNetworksList;
    }
  }

  @Override
  public void realmSet$adNetworks(RealmList<MediaFileEntry> value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("adNetworks")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<MediaFileEntry> original = value;
        value = new RealmList<MediaFileEntry>();
        for (MediaFileEntry item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.adNetworksIndex);
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public RealmList<App> realmGet$apps() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (appsList != null) {
      return appsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.appsIndex);
      appsList = new RealmList<App>(App.class, osList, proxyState.getRealm$realm());
      return appsList;
    }
  }

  @Override
  public void realmSet$apps(RealmList<App> value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("apps")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<App> original = value;
        value = new RealmList<App>();
        for (App item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.appsIndex);
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public Integer realmGet$stillWatchingCount() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.stillWatchingCountIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.stillWatchingCountIndex);
  }

  @Override
  public void realmSet$stillWatchingCount(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.stillWatchingCountIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setLong(columnInfo.stillWatchingCountIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.stillWatchingCountIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.stillWatchingCountIndex, value);
  }

  @Override
  public String realmGet$firstVisitRotatorUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.firstVisitRotatorUrlIndex);
  }

  @Override
  public void realmSet$firstVisitRotatorUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.firstVisitRotatorUrlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.firstVisitRotatorUrlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.firstVisitRotatorUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.firstVisitRotatorUrlIndex, value);
  }

  @Override
  public String realmGet$homeRackUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.homeRackUrlIndex);
  }

  @Override
  public void realmSet$homeRackUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.homeRackUrlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.homeRackUrlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.homeRackUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.homeRackUrlIndex, value);
  }

  @Override
  public RealmList<NavItem> realmGet$channels() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (channelsList != null) {
      return channelsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelsIndex);
      channelsList = new RealmList<NavItem>(NavItem.class, osList, proxyState.getRealm$realm());
      return channelsList;
    }
  }

  @Override
  public void realmSet$channels(RealmList<NavItem> value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("channels")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<NavItem> original = value;
        value = new RealmList<NavItem>();
        for (NavItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.channelsIndex);
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public boolean realmGet$muxEnabled() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.muxEnabledIndex);
  }

  @Override
  public void realmSet$muxEnabled(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.muxEnabledIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.muxEnabledIndex, value);
  }

  @Override
  public String realmGet$muxKey() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.muxKeyIndex);
  }

  @Override
  public void realmSet$muxKey(String value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.muxKeyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.muxKeyIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.muxKeyIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.muxKeyIndex, value);
  }

  @Override
  public boolean realmGet$privacyShowEmailOptIn() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.privacyShowEmailOptInIndex);
  }

  @Override
  public void realmSet$privacyShowEmailOptIn(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.privacyShowEmailOptInIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.privacyShowEmailOptInIndex, value);
  }

  @Override
  public boolean realmGet$showRequireAcceptPrivacyPolicy() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.showRequireAcceptPrivacyPolicyIndex);
  }

  @Override
  public void realmSet$showRequireAcceptPrivacyPolicy(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.showRequireAcceptPrivacyPolicyIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.showRequireAcceptPrivacyPolicyIndex, value);
  }

  @Override
  public java.util.Date realmGet$lastUpdatedPrivacyPolicyDate() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.lastUpdatedPrivacyPolicyDateIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.lastUpdatedPrivacyPolicyDateIndex);
  }

  @Override
  public void realmSet$lastUpdatedPrivacyPolicyDate(java.util.Date value) {
    if (proxyState.isUnderConstruction()) {
      // during construction, only write when default values are accepted
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastUpdatedPrivacyPolicyDateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDate(columnInfo.lastUpdatedPrivacyPolicyDateIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastUpdatedPrivacyPolicyDateIndex);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.lastUpdatedPrivacyPolicyDateIndex, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Describes the table this class expects: 18 persisted properties, matching the count given to
   * the column-info constructor. The three booleans on each property mark it as primary key,
   * indexed and required, in that order; only "id" sets all three. Link lists name their target
   * table by name.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppConf", 18, 0);
    // The only primary key, indexed and required; every create, update and insert path in this
    // class looks rows up by this column.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    // All three flags false: not a key, not indexed and nullable. This is why the string setters
    // can store null.
    builder.addPersistedProperty("segmentApiKey", RealmFieldType.STRING, false, false, false);
    // A list of links to rows of the table named "Analytics"; the column-info type records its key
    // like any other column.
    builder.addPersistedLinkProperty("analytics", RealmFieldType.LIST, "Analytics");
    // Required: the JSON paths reject null for this field rather than storing it.
    builder.addPersistedProperty("enableFirstTimePremiumMessage", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("avodComingSoonMaxDays", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("adCountPerAIP", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("playbackPositionInterval", RealmFieldType.INTEGER, false, false, true);
    // The target table is named "AdNetwork", while the Java element type used by the accessors is
    // MediaFileEntry.
    builder.addPersistedLinkProperty("adNetworks", RealmFieldType.LIST, "AdNetwork");
    builder.addPersistedLinkProperty("apps", RealmFieldType.LIST, "App");
    // Nullable integer, which is why its accessors use Integer rather than int.
    builder.addPersistedProperty("stillWatchingCount", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("firstVisitRotatorUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("homeRackUrl", RealmFieldType.STRING, false, false, false);
    // The target table is named "Channel", while the Java element type used by the accessors is
    // NavItem.
    builder.addPersistedLinkProperty("channels", RealmFieldType.LIST, "Channel");
    builder.addPersistedProperty("muxEnabled", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("muxKey", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("privacyShowEmailOptIn", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("showRequireAcceptPrivacyPolicy", RealmFieldType.BOOLEAN, false, false, true);
    // Nullable date column; the native writers store it as a timestamp in milliseconds from
    // Date.getTime().
    builder.addPersistedProperty("lastUpdatedPrivacyPolicyDate", RealmFieldType.DATE, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single instance built at class load rather than rebuilding the schema description.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_SCHEMA_INFO;
  }

  /**
   * Resolves the column keys against the given schema; the schema must contain an "AppConf" object
   * for the lookups to succeed.
   */
  public static AppConfColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AppConfColumnInfo(schemaInfo);
  }

  /**
   * The table-level class name, "AppConf", which differs from the Java model name AppConfig.
   */
  public static String getSimpleClassName() {
    return "AppConf";
  }

  /**
   * Holds the same name as a compile-time constant so it can be used where a constant expression
   * is needed.
   */
  public static final class ClassNameHolder {
    public static final String CLASS_NAME = "AppConf";
  }

  /**
   * Applies one JSON object to the Realm and returns the managed object. With update true, an
   * existing row with the JSON's "id" is reused; otherwise a new row is created. Only keys present
   * in the JSON are written, so absent fields keep their current or default values. Must run
   * inside a write transaction because it creates and changes rows.
   */
  public static AppConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    // Capacity 4 matches the four link-list fields that can be excluded from default handling.
    final List<String> excludeFields = new ArrayList<String>(4);
    AppConfRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(AppConfig.class);
      long pkColumnIndex = ((AppConfColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class)).idIndex;
      long rowIndex = Table.NO_MATCH;
      // A missing or null "id" leaves rowIndex at NO_MATCH, so the method falls through to
      // creation, where a missing "id" then throws.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The proxy is bound to the found row through the thread's object context. The finally
          // block clears the context even if construction throws, so the next proxy built on this
          // thread cannot pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.<String>emptyList());
          obj = new AppConfRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. Each list key present in the JSON is
    // excluded so row creation does not fill that list with defaults before the JSON content is
    // applied below.
    if (obj == null) {
      if (json.has("analytics")) {
        excludeFields.add("analytics");
      }
      if (json.has("adNetworks")) {
        excludeFields.add("adNetworks");
      }
      if (json.has("apps")) {
        excludeFields.add("apps");
      }
      if (json.has("channels")) {
        excludeFields.add("channels");
      }
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      // A JSON null "id" is passed to row creation as a null primary key; any other value must be
      // readable as a long, or json.getLong throws JSONException.
      if (json.isNull("id")) {
        obj = (AppConfRealmProxy) realm.createObjectInternal(AppConfig.class, null, true, excludeFields);
      } else {
        obj = (AppConfRealmProxy) realm.createObjectInternal(AppConfig.class, json.getLong("id"), true, excludeFields);
      }
    }

    // Nullable fields follow one rule: a JSON null stores null, any other value is converted with
    // the matching getter, and a missing key writes nothing.
    if (json.has("segmentApiKey")) {
      if (json.isNull("segmentApiKey")) {
        obj.realmSet$segmentApiKey(null);
      } else {
        obj.realmSet$segmentApiKey(json.getString("segmentApiKey"));
      }
    }
    // A JSON null clears the list through the setter. An array replaces the list: it is cleared,
    // then each element is created or updated by the Analytics proxy with the same update flag and
    // appended in array order.
    if (json.has("analytics")) {
      if (json.isNull("analytics")) {
        obj.realmSet$analytics(null);
      } else {
        obj.realmGet$analytics().clear();
        JSONArray array = json.getJSONArray("analytics");
        for (int i = 0; i < array.length(); i++) {
          Analytics item = AnalyticsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$analytics().add(item);
        }
      }
    }
    // Required fields reject JSON null with IllegalArgumentException, which can leave earlier
    // fields of this object already written.
    if (json.has("enableFirstTimePremiumMessage")) {
      if (json.isNull("enableFirstTimePremiumMessage")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'enableFirstTimePremiumMessage' to null.");
      }
      obj.realmSet$enableFirstTimePremiumMessage(json.getBoolean("enableFirstTimePremiumMessage"));
    }
    if (json.has("avodComingSoonMaxDays")) {
      if (json.isNull("avodComingSoonMaxDays")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'avodComingSoonMaxDays' to null.");
      }
      // json.getInt converts numeric values; a value that cannot be read as an int throws
      // JSONException.
      obj.realmSet$avodComingSoonMaxDays(json.getInt("avodComingSoonMaxDays"));
    }
    if (json.has("adCountPerAIP")) {
      if (json.isNull("adCountPerAIP")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'adCountPerAIP' to null.");
      }
      obj.realmSet$adCountPerAIP(json.getInt("adCountPerAIP"));
    }
    if (json.has("playbackPositionInterval")) {
      if (json.isNull("playbackPositionInterval")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'playbackPositionInterval' to null.");
      }
      obj.realmSet$playbackPositionInterval(json.getInt("playbackPositionInterval"));
    }
    if (json.has("adNetworks")) {
      if (json.isNull("adNetworks")) {
        obj.realmSet$adNetworks(null);
      } else {
        obj.realmGet$adNetworks().clear();
        JSONArray array = json.getJSONArray("adNetworks");
        for (int i = 0; i < array.length(); i++) {
          // Nested entries are built by AdNetworkRealmProxy and appended to the MediaFileEntry
          // list, in array order.
          MediaFileEntry item = AdNetworkRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$adNetworks().add(item);
        }
      }
    }
    if (json.has("apps")) {
      if (json.isNull("apps")) {
        obj.realmSet$apps(null);
      } else {
        obj.realmGet$apps().clear();
        JSONArray array = json.getJSONArray("apps");
        for (int i = 0; i < array.length(); i++) {
          App item = AppRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$apps().add(item);
        }
      }
    }
    // A JSON null stores a null count; any other value is read with getInt and boxed.
    if (json.has("stillWatchingCount")) {
      if (json.isNull("stillWatchingCount")) {
        obj.realmSet$stillWatchingCount(null);
      } else {
        obj.realmSet$stillWatchingCount(json.getInt("stillWatchingCount"));
      }
    }
    if (json.has("firstVisitRotatorUrl")) {
      if (json.isNull("firstVisitRotatorUrl")) {
        obj.realmSet$firstVisitRotatorUrl(null);
      } else {
        obj.realmSet$firstVisitRotatorUrl(json.getString("firstVisitRotatorUrl"));
      }
    }
    if (json.has("homeRackUrl")) {
      if (json.isNull("homeRackUrl")) {
        obj.realmSet$homeRackUrl(null);
      } else {
        obj.realmSet$homeRackUrl(json.getString("homeRackUrl"));
      }
    }
    if (json.has("channels")) {
      if (json.isNull("channels")) {
        obj.realmSet$channels(null);
      } else {
        obj.realmGet$channels().clear();
        JSONArray array = json.getJSONArray("channels");
        for (int i = 0; i < array.length(); i++) {
          // Channel entries are created or updated by ChannelRealmProxy and appended to the
          // NavItem list in order.
          NavItem item = ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$channels().add(item);
        }
      }
    }
    if (json.has("muxEnabled")) {
      if (json.isNull("muxEnabled")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'muxEnabled' to null.");
      }
      obj.realmSet$muxEnabled(json.getBoolean("muxEnabled"));
    }
    if (json.has("muxKey")) {
      if (json.isNull("muxKey")) {
        obj.realmSet$muxKey(null);
      } else {
        obj.realmSet$muxKey(json.getString("muxKey"));
      }
    }
    if (json.has("privacyShowEmailOptIn")) {
      if (json.isNull("privacyShowEmailOptIn")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'privacyShowEmailOptIn' to null.");
      }
      obj.realmSet$privacyShowEmailOptIn(json.getBoolean("privacyShowEmailOptIn"));
    }
    if (json.has("showRequireAcceptPrivacyPolicy")) {
      if (json.isNull("showRequireAcceptPrivacyPolicy")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'showRequireAcceptPrivacyPolicy' to null.");
      }
      obj.realmSet$showRequireAcceptPrivacyPolicy(json.getBoolean("showRequireAcceptPrivacyPolicy"));
    }
    // Accepts either form of date: a JSON string is parsed by JsonUtils.stringToDate, and any
    // other non-null value is read as a long count of milliseconds. For example, 0 becomes the
    // epoch instant.
    if (json.has("lastUpdatedPrivacyPolicyDate")) {
      if (json.isNull("lastUpdatedPrivacyPolicyDate")) {
        obj.realmSet$lastUpdatedPrivacyPolicyDate(null);
      } else {
        Object timestamp = json.get("lastUpdatedPrivacyPolicyDate");
        if (timestamp instanceof String) {
          obj.realmSet$lastUpdatedPrivacyPolicyDate(JsonUtils.stringToDate((String) timestamp));
        } else {
          obj.realmSet$lastUpdatedPrivacyPolicyDate(new Date(json.getLong("lastUpdatedPrivacyPolicyDate")));
        }
      }
    }
    return obj;
  }

  @TargetApi(11)
  public static AppConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    boolean jsonHasPrimaryKey = false;
    // An unmanaged object collects the values, so the primary key can be set at any point in the
    // stream, before or after the other fields.
    final AppConfig obj = new AppConfig();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // The null token is skipped before throwing, so the reader stays positioned just after the
        // offending value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        obj.realmSet$version(reader.nextLong());
        // Recorded so the check after the loop can reject objects that never supplied "id".
        jsonHasPrimaryKey = true;
      } else if (name.equals("segmentApiKey")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$segmentApiKey(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$segmentApiKey(null);
        }
      } else if (name.equals("analytics")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$analytics(null);
        } else {
          // A fresh unmanaged list is installed first, then each array element is parsed by the
          // Analytics proxy's stream method and appended. Those elements may themselves be written
          // to the Realm before this object is.
          obj.realmSet$analytics(new RealmList<Analytics>());
          reader.beginArray();
          while (reader.hasNext()) {
            Analytics item = AnalyticsRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$analytics().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("enableFirstTimePremiumMessage")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'enableFirstTimePremiumMessage' to null.");
        }
        obj.realmSet$enableFirstTimePremiumMessage(reader.nextBoolean());
      } else if (name.equals("avodComingSoonMaxDays")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'avodComingSoonMaxDays' to null.");
        }
        obj.realmSet$avodComingSoonMaxDays(reader.nextInt());
      } else if (name.equals("adCountPerAIP")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'adCountPerAIP' to null.");
        }
        obj.realmSet$adCountPerAIP(reader.nextInt());
      } else if (name.equals("playbackPositionInterval")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'playbackPositionInterval' to null.");
        }
        obj.realmSet$playbackPositionInterval(reader.nextInt());
      } else if (name.equals("adNetworks")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$adNetworks(null);
        } else {
          obj.realmSet$adNetworks(new RealmList<MediaFileEntry>());
          reader.beginArray();
          while (reader.hasNext()) {
            MediaFileEntry item = AdNetworkRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$adNetworks().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("apps")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$apps(null);
        } else {
          obj.realmSet$apps(new RealmList<App>());
          reader.beginArray();
          while (reader.hasNext()) {
            App item = AppRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$apps().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("stillWatchingCount")) {
        // A non-null token is read with nextInt; a null token is consumed and stored as a null
        // count.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$stillWatchingCount(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$stillWatchingCount(null);
        }
      } else if (name.equals("firstVisitRotatorUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$firstVisitRotatorUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$firstVisitRotatorUrl(null);
        }
      } else if (name.equals("homeRackUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$homeRackUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$homeRackUrl(null);
        }
      } else if (name.equals("channels")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$channels(null);
        } else {
          obj.realmSet$channels(new RealmList<NavItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            NavItem item = ChannelRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$channels().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("muxEnabled")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'muxEnabled' to null.");
        }
        obj.realmSet$muxEnabled(reader.nextBoolean());
      } else if (name.equals("muxKey")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$muxKey(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$muxKey(null);
        }
      } else if (name.equals("privacyShowEmailOptIn")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'privacyShowEmailOptIn' to null.");
        }
        obj.realmSet$privacyShowEmailOptIn(reader.nextBoolean());
      } else if (name.equals("showRequireAcceptPrivacyPolicy")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'showRequireAcceptPrivacyPolicy' to null.");
        }
        obj.realmSet$showRequireAcceptPrivacyPolicy(reader.nextBoolean());
      } else if (name.equals("lastUpdatedPrivacyPolicyDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$lastUpdatedPrivacyPolicyDate(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // negative timestamps leave the field untouched
          if (timestamp > -1) {
            obj.realmSet$lastUpdatedPrivacyPolicyDate(new Date(timestamp));
          }
        } else {
          obj.realmSet$lastUpdatedPrivacyPolicyDate(JsonUtils.stringToDate(reader.nextString()));
        }
      } else {
        // Unrecognised keys are skipped together with their whole value, including nested objects
        // or arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so a stream that lacks "id" is read to the end of the object
    // before failing.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The collected values and nested objects are copied into the Realm in one call; the managed
    // copy, not the local object, is returned.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a new proxy by filling the thread's object context, constructing,
   * then clearing it. Default values are refused, so construction writes nothing to the row.
   */
  public static AppConfRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.<String>emptyList());
    AppConfRealmProxy obj = new AppConfRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed AppConfig for the given object. An object already managed by a Realm at the
   * same path is returned unchanged; one managed on another thread is rejected. When update is
   * true and a row with the same primary key exists, the row is overwritten via update; otherwise
   * a new row is created via copy.
   */
  public static AppConfig copyOrUpdate(Realm realm, AppConfColumnInfo columnInfo, AppConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Thread identity is checked before the path, so an object from another thread is rejected
        // even when it belongs to the same Realm file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed proxies within one copy operation, so an
    // object reached twice, or through a cycle, becomes a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppConfig) cachedRealmObject;
    }

    AppConfig realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(AppConfig.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$version());
      // No row carries this primary key, so the method falls back to copy, which inserts a new
      // row.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new AppConfRealmProxy();
          // The proxy is cached before update runs so that nested objects linking back to this one
          // resolve to the existing row instead of being copied again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update overwrites the found row; copy inserts a new one, still passing the original update
    // flag so nested objects can be updated too.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an object's values. Scalar columns go through OsObjectBuilder in one
   * step; link lists are filled afterwards, because each nested object may need its own copy
   * first. A source already in the cache returns the earlier copy.
   */
  public static AppConfig copy(Realm realm, AppConfColumnInfo columnInfo, AppConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AppConfig) cachedRealmObject;
    }

    AppConfig realmObjectSource = newObject;

    Table table = realm.getTable(AppConfig.class);
    // Sized by the highest column index so every column key below has a slot; the import flags are
    // passed on to the builder unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$version());
    builder.addString(columnInfo.segmentApiKeyIndex, realmObjectSource.realmGet$segmentApiKey());
    builder.addBoolean(columnInfo.enableFirstTimePremiumMessageIndex, realmObjectSource.realmGet$enableFirstTimePremiumMessage());
    builder.addInteger(columnInfo.avodComingSoonMaxDaysIndex, realmObjectSource.realmGet$avodComingSoonMaxDays());
    builder.addInteger(columnInfo.adCountPerAIPIndex, realmObjectSource.realmGet$adCountPerAIP());
    builder.addInteger(columnInfo.playbackPositionIntervalIndex, realmObjectSource.realmGet$playbackPositionInterval());
    // The boxed Integer is passed as is, so a null count becomes a null cell.
    builder.addInteger(columnInfo.stillWatchingCountIndex, realmObjectSource.realmGet$stillWatchingCount());
    builder.addString(columnInfo.firstVisitRotatorUrlIndex, realmObjectSource.realmGet$firstVisitRotatorUrl());
    builder.addString(columnInfo.homeRackUrlIndex, realmObjectSource.realmGet$homeRackUrl());
    builder.addBoolean(columnInfo.muxEnabledIndex, realmObjectSource.realmGet$muxEnabled());
    builder.addString(columnInfo.muxKeyIndex, realmObjectSource.realmGet$muxKey());
    builder.addBoolean(columnInfo.privacyShowEmailOptInIndex, realmObjectSource.realmGet$privacyShowEmailOptIn());
    builder.addBoolean(columnInfo.showRequireAcceptPrivacyPolicyIndex, realmObjectSource.realmGet$showRequireAcceptPrivacyPolicy());
    builder.addDate(columnInfo.lastUpdatedPrivacyPolicyDateIndex, realmObjectSource.realmGet$lastUpdatedPrivacyPolicyDate());

    // createNewObject writes the row; newProxyInstance then binds a proxy to it without applying
    // default values.
    AppConfRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached before the lists are processed, so a nested object whose lists point back to this
    // source finds the new row instead of recursing without end.
    cache.put(newObject, realmObjectCopy);

    RealmList<Analytics> analyticsList = realmObjectSource.realmGet$analytics();
    if (analyticsList != null) {
      RealmList<Analytics> analyticsRealmList = realmObjectCopy.realmGet$analytics();
      // The new row's list is cleared before filling, so any default content is replaced by
      // exactly the source's items in source order.
      analyticsRealmList.clear();
      for (int i = 0; i < analyticsList.size(); i++) {
        Analytics analyticsItem = analyticsList.get(i);
        // Items already copied in this operation are reused from the cache; the rest go through
        // the Analytics proxy's copyOrUpdate with the same update flag and cache.
        Analytics cacheanalytics = (Analytics) cache.get(analyticsItem);
        if (cacheanalytics != null) {
          analyticsRealmList.add(cacheanalytics);
        } else {
          analyticsRealmList.add(AnalyticsRealmProxy.copyOrUpdate(realm, (AnalyticsRealmProxy.AnalyticsColumnInfo) realm.getSchema().getColumnInfo(Analytics.class), analyticsItem, update, cache, flags));
        }
      }
    }

    RealmList<MediaFileEntry> adNetworksList = realmObjectSource.realmGet$adNetworks();
    if (adNetworksList != null) {
      RealmList<MediaFileEntry> adNetworksRealmList = realmObjectCopy.realmGet$adNetworks();
      adNetworksRealmList.clear();
      for (int i = 0; i < adNetworksList.size(); i++) {
        MediaFileEntry adNetworksItem = adNetworksList.get(i);
        MediaFileEntry cacheadNetworks = (MediaFileEntry) cache.get(adNetworksItem);
        if (cacheadNetworks != null) {
          adNetworksRealmList.add(cacheadNetworks);
        } else {
          adNetworksRealmList.add(AdNetworkRealmProxy.copyOrUpdate(realm, (AdNetworkRealmProxy.AdNetworkColumnInfo) realm.getSchema().getColumnInfo(MediaFileEntry.class), adNetworksItem, update, cache, flags));
        }
      }
    }

    RealmList<App> appsList = realmObjectSource.realmGet$apps();
    if (appsList != null) {
      RealmList<App> appsRealmList = realmObjectCopy.realmGet$apps();
      appsRealmList.clear();
      for (int i = 0; i < appsList.size(); i++) {
        App appsItem = appsList.get(i);
        App cacheapps = (App) cache.get(appsItem);
        if (cacheapps != null) {
          appsRealmList.add(cacheapps);
        } else {
          appsRealmList.add(AppRealmProxy.copyOrUpdate(realm, (AppRealmProxy.AppColumnInfo) realm.getSchema().getColumnInfo(App.class), appsItem, update, cache, flags));
        }
      }
    }

    RealmList<NavItem> channelsList = realmObjectSource.realmGet$channels();
    if (channelsList != null) {
      RealmList<NavItem> channelsRealmList = realmObjectCopy.realmGet$channels();
      channelsRealmList.clear();
      for (int i = 0; i < channelsList.size(); i++) {
        NavItem channelsItem = channelsList.get(i);
        NavItem cachechannels = (NavItem) cache.get(channelsItem);
        if (cachechannels != null) {
          channelsRealmList.add(cachechannels);
        } else {
          channelsRealmList.add(ChannelRealmProxy.copyOrUpdate(realm, (ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(NavItem.class), channelsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes the object straight into the table and returns its row index, recording every inserted
   * object in the model-to-row cache. An object already managed by this Realm path just returns
   * its current row index. Nullable fields that are null are not written, because the row has just
   * been created.
   */
  public static long insert(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(AppConfig.class);
    long tableNativePtr = table.getNativePtr();
    AppConfColumnInfo columnInfo = (AppConfColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
    long pkColumnIndex = columnInfo.idIndex;
    // The primitive long getter result is boxed here; the boxed value is then passed on when a
    // duplicate is reported.
    Long primaryKeyValue = ((AppConfRealmProxyInterface) object).realmGet$version();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      // Looks for a row with the same primary key; insert never overwrites existing rows.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AppConfRealmProxyInterface) object).realmGet$version());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppConfRealmProxyInterface) object).realmGet$version());
    } else {
      // A match means the key is already taken, and the table reports a duplicate primary key
      // error instead of inserting.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The cache is filled before the lists are processed, so nested objects that link back to this
    // one reuse this row index.
    cache.put(object, rowIndex);

    String realmGet$segmentApiKey = ((AppConfRealmProxyInterface) object).realmGet$segmentApiKey();
    if (realmGet$segmentApiKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.segmentApiKeyIndex, rowIndex, realmGet$segmentApiKey, false);
    }

    RealmList<Analytics> analyticsList = ((AppConfRealmProxyInterface) object).realmGet$analytics();
    if (analyticsList != null) {
      // A new list view is opened on the fresh row for the analytics column; items already in the
      // cache are linked directly, and the others are inserted first by the Analytics proxy.
      OsList analyticsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.analyticsIndex);
      for (Analytics analyticsItem : analyticsList) {
        Long cacheItemIndexanalytics = cache.get(analyticsItem);
        if (cacheItemIndexanalytics == null) {
          cacheItemIndexanalytics = AnalyticsRealmProxy.insert(realm, analyticsItem, cache);
        }
        analyticsOsList.addRow(cacheItemIndexanalytics);
      }
    }

    // Required columns are always written, since their Java types cannot hold null.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFirstTimePremiumMessageIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$enableFirstTimePremiumMessage(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.avodComingSoonMaxDaysIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$avodComingSoonMaxDays(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.adCountPerAIPIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$adCountPerAIP(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.playbackPositionIntervalIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$playbackPositionInterval(), false);

    RealmList<MediaFileEntry> adNetworksList = ((AppConfRealmProxyInterface) object).realmGet$adNetworks();
    if (adNetworksList != null) {
      OsList adNetworksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adNetworksIndex);
      for (MediaFileEntry adNetworksItem : adNetworksList) {
        Long cacheItemIndexadNetworks = cache.get(adNetworksItem);
        if (cacheItemIndexadNetworks == null) {
          cacheItemIndexadNetworks = AdNetworkRealmProxy.insert(realm, adNetworksItem, cache);
        }
        adNetworksOsList.addRow(cacheItemIndexadNetworks);
      }
    }

    RealmList<App> appsList = ((AppConfRealmProxyInterface) object).realmGet$apps();
    if (appsList != null) {
      OsList appsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appsIndex);
      for (App appsItem : appsList) {
        Long cacheItemIndexapps = cache.get(appsItem);
        if (cacheItemIndexapps == null) {
          cacheItemIndexapps = AppRealmProxy.insert(realm, appsItem, cache);
        }
        appsOsList.addRow(cacheItemIndexapps);
      }
    }

    // The boxed count is read as a Number; only a non-null value is written, with longValue
    // widening it to the stored long.
    Number realmGet$stillWatchingCount = ((AppConfRealmProxyInterface) object).realmGet$stillWatchingCount();
    if (realmGet$stillWatchingCount != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.stillWatchingCountIndex, rowIndex, realmGet$stillWatchingCount.longValue(), false);
    }

    String realmGet$firstVisitRotatorUrl = ((AppConfRealmProxyInterface) object).realmGet$firstVisitRotatorUrl();
    if (realmGet$firstVisitRotatorUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstVisitRotatorUrlIndex, rowIndex, realmGet$firstVisitRotatorUrl, false);
    }

    String realmGet$homeRackUrl = ((AppConfRealmProxyInterface) object).realmGet$homeRackUrl();
    if (realmGet$homeRackUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.homeRackUrlIndex, rowIndex, realmGet$homeRackUrl, false);
    }

    RealmList<NavItem> channelsList = ((AppConfRealmProxyInterface) object).realmGet$channels();
    if (channelsList != null) {
      OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsIndex);
      for (NavItem channelsItem : channelsList) {
        Long cacheItemIndexchannels = cache.get(channelsItem);
        if (cacheItemIndexchannels == null) {
          cacheItemIndexchannels = ChannelRealmProxy.insert(realm, channelsItem, cache);
        }
        channelsOsList.addRow(cacheItemIndexchannels);
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.muxEnabledIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$muxEnabled(), false);
    String realmGet$muxKey = ((AppConfRealmProxyInterface) object).realmGet$muxKey();
    if (realmGet$muxKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.muxKeyIndex, rowIndex, realmGet$muxKey, false);
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyShowEmailOptInIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$privacyShowEmailOptIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showRequireAcceptPrivacyPolicyIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$showRequireAcceptPrivacyPolicy(), false);

    java.util.Date realmGet$lastUpdatedPrivacyPolicyDate = ((AppConfRealmProxyInterface) object).realmGet$lastUpdatedPrivacyPolicyDate();
    if (realmGet$lastUpdatedPrivacyPolicyDate != null) {
      // Dates are stored as millisecond timestamps taken from getTime.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedPrivacyPolicyDateIndex, rowIndex, realmGet$lastUpdatedPrivacyPolicyDate.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * Inserts each object of the iterator the same way as the single-object insert. Objects already
   * in the cache are skipped, and objects already managed by this Realm path have their existing
   * row index recorded instead. Row indexes are reported only through the cache, which callers
   * read after the call.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AppConfig.class);
    long tableNativePtr = table.getNativePtr();
    AppConfColumnInfo columnInfo = (AppConfColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
    long pkColumnIndex = columnInfo.idIndex;
    AppConfig object = null;
    while (objects.hasNext()) {
      object = (AppConfig) objects.next();
      // Skips objects seen earlier in this batch or in nested inserts, so a repeated object is
      // inserted only once.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from this Realm is not written again; its existing index is cached so
      // later links to it resolve.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Long primaryKeyValue = ((AppConfRealmProxyInterface) object).realmGet$version();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AppConfRealmProxyInterface) object).realmGet$version());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppConfRealmProxyInterface) object).realmGet$version());
      } else {
        // As in the single insert, a key already present in the table is reported as a duplicate
        // and that object is not added.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);

      String realmGet$segmentApiKey = ((AppConfRealmProxyInterface) object).realmGet$segmentApiKey();
      if (realmGet$segmentApiKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.segmentApiKeyIndex, rowIndex, realmGet$segmentApiKey, false);
      }

      RealmList<Analytics> analyticsList = ((AppConfRealmProxyInterface) object).realmGet$analytics();
      if (analyticsList != null) {
        OsList analyticsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.analyticsIndex);
        for (Analytics analyticsItem : analyticsList) {
          Long cacheItemIndexanalytics = cache.get(analyticsItem);
          if (cacheItemIndexanalytics == null) {
            cacheItemIndexanalytics = AnalyticsRealmProxy.insert(realm, analyticsItem, cache);
          }
          analyticsOsList.addRow(cacheItemIndexanalytics);
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFirstTimePremiumMessageIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$enableFirstTimePremiumMessage(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.avodComingSoonMaxDaysIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$avodComingSoonMaxDays(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.adCountPerAIPIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$adCountPerAIP(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.playbackPositionIntervalIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$playbackPositionInterval(), false);

      RealmList<MediaFileEntry> adNetworksList = ((AppConfRealmProxyInterface) object).realmGet$adNetworks();
      if (adNetworksList != null) {
        OsList adNetworksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adNetworksIndex);
        for (MediaFileEntry adNetworksItem : adNetworksList) {
          Long cacheItemIndexadNetworks = cache.get(adNetworksItem);
          if (cacheItemIndexadNetworks == null) {
            cacheItemIndexadNetworks = AdNetworkRealmProxy.insert(realm, adNetworksItem, cache);
          }
          adNetworksOsList.addRow(cacheItemIndexadNetworks);
        }
      }

      RealmList<App> appsList = ((AppConfRealmProxyInterface) object).realmGet$apps();
      if (appsList != null) {
        OsList appsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appsIndex);
        for (App appsItem : appsList) {
          Long cacheItemIndexapps = cache.get(appsItem);
          if (cacheItemIndexapps == null) {
            cacheItemIndexapps = AppRealmProxy.insert(realm, appsItem, cache);
          }
          appsOsList.addRow(cacheItemIndexapps);
        }
      }

      Number realmGet$stillWatchingCount = ((AppConfRealmProxyInterface) object).realmGet$stillWatchingCount();
      if (realmGet$stillWatchingCount != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.stillWatchingCountIndex, rowIndex, realmGet$stillWatchingCount.longValue(), false);
      }

      String realmGet$firstVisitRotatorUrl = ((AppConfRealmProxyInterface) object).realmGet$firstVisitRotatorUrl();
      if (realmGet$firstVisitRotatorUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstVisitRotatorUrlIndex, rowIndex, realmGet$firstVisitRotatorUrl, false);
      }

      String realmGet$homeRackUrl = ((AppConfRealmProxyInterface) object).realmGet$homeRackUrl();
      if (realmGet$homeRackUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.homeRackUrlIndex, rowIndex, realmGet$homeRackUrl, false);
      }

      RealmList<NavItem> channelsList = ((AppConfRealmProxyInterface) object).realmGet$channels();
      if (channelsList != null) {
        OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsIndex);
        for (NavItem channelsItem : channelsList) {
          Long cacheItemIndexchannels = cache.get(channelsItem);
          if (cacheItemIndexchannels == null) {
            cacheItemIndexchannels = ChannelRealmProxy.insert(realm, channelsItem, cache);
          }
          channelsOsList.addRow(cacheItemIndexchannels);
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.muxEnabledIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$muxEnabled(), false);
      String realmGet$muxKey = ((AppConfRealmProxyInterface) object).realmGet$muxKey();
      if (realmGet$muxKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.muxKeyIndex, rowIndex, realmGet$muxKey, false);
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyShowEmailOptInIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$privacyShowEmailOptIn(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showRequireAcceptPrivacyPolicyIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$showRequireAcceptPrivacyPolicy(), false);

      java.util.Date realmGet$lastUpdatedPrivacyPolicyDate = ((AppConfRealmProxyInterface) object).realmGet$lastUpdatedPrivacyPolicyDate();
      if (realmGet$lastUpdatedPrivacyPolicyDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedPrivacyPolicyDateIndex, rowIndex, realmGet$lastUpdatedPrivacyPolicyDate.getTime(), false);
      }
    }
  }

  /**
   * Writes the object into the row with the same primary key, creating the row if none exists, and
   * returns the row index. Unlike insert, every nullable field is written even when null, because
   * a reused row may still hold an older value that must be cleared.
   */
  public static long insertOrUpdate(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(AppConfig.class);
    long tableNativePtr = table.getNativePtr();
    AppConfColumnInfo columnInfo = (AppConfColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Long primaryKeyValue = ((AppConfRealmProxyInterface) object).realmGet$version();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AppConfRealmProxyInterface) object).realmGet$version());
    }
    // No existing row matched, so a new row with this primary key is created; a match is reused
    // without error.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppConfRealmProxyInterface) object).realmGet$version());
    }
    cache.put(object, rowIndex);

    String realmGet$segmentApiKey = ((AppConfRealmProxyInterface) object).realmGet$segmentApiKey();
    if (realmGet$segmentApiKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.segmentApiKeyIndex, rowIndex, realmGet$segmentApiKey, false);
    } else {
      // Nulls are written explicitly: skipping them would leave the previous value in a reused
      // row.
      Table.nativeSetNull(tableNativePtr, columnInfo.segmentApiKeyIndex, rowIndex, false);
    }

    // The list view is opened before reading the source list, so its current length can decide
    // between overwriting in place and rebuilding.
    OsList analyticsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.analyticsIndex);
    RealmList<Analytics> analyticsList = ((AppConfRealmProxyInterface) object).realmGet$analytics();
    // Equal lengths overwrite each slot; for example, 2 stored links and 2 source items give two
    // setRow calls with no removal. Nested items go through the Analytics proxy's insertOrUpdate
    // unless already cached.
    if (analyticsList != null && analyticsList.size() == analyticsOsList.size()) {
      // Lists of equal length are updated element by element
      int objects = analyticsList.size();
      for (int i = 0; i < objects; i++) {
        Analytics analyticsItem = analyticsList.get(i);
        Long cacheItemIndexanalytics = cache.get(analyticsItem);
        if (cacheItemIndexanalytics == null) {
          cacheItemIndexanalytics = AnalyticsRealmProxy.insertOrUpdate(realm, analyticsItem, cache);
        }
        analyticsOsList.setRow(i, cacheItemIndexanalytics);
      }
    } else {
      // Different lengths, or a null source list, clear the stored links first; a null source
      // therefore leaves the list empty.
      analyticsOsList.removeAll();
      if (analyticsList != null) {
        for (Analytics analyticsItem : analyticsList) {
          Long cacheItemIndexanalytics = cache.get(analyticsItem);
          if (cacheItemIndexanalytics == null) {
            cacheItemIndexanalytics = AnalyticsRealmProxy.insertOrUpdate(realm, analyticsItem, cache);
          }
          analyticsOsList.addRow(cacheItemIndexanalytics);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFirstTimePremiumMessageIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$enableFirstTimePremiumMessage(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.avodComingSoonMaxDaysIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$avodComingSoonMaxDays(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.adCountPerAIPIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$adCountPerAIP(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.playbackPositionIntervalIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$playbackPositionInterval(), false);

    // Same in-place or rebuild choice for adNetworks, with nested items written by
    // AdNetworkRealmProxy.
    OsList adNetworksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adNetworksIndex);
    RealmList<MediaFileEntry> adNetworksList = ((AppConfRealmProxyInterface) object).realmGet$adNetworks();
    if (adNetworksList != null && adNetworksList.size() == adNetworksOsList.size()) {
      // Lists of equal length are updated element by element
      int objects = adNetworksList.size();
      for (int i = 0; i < objects; i++) {
        MediaFileEntry adNetworksItem = adNetworksList.get(i);
        Long cacheItemIndexadNetworks = cache.get(adNetworksItem);
        if (cacheItemIndexadNetworks == null) {
          cacheItemIndexadNetworks = AdNetworkRealmProxy.insertOrUpdate(realm, adNetworksItem, cache);
        }
        adNetworksOsList.setRow(i, cacheItemIndexadNetworks);
      }
    } else {
      adNetworksOsList.removeAll();
      if (adNetworksList != null) {
        for (MediaFileEntry adNetworksItem : adNetworksList) {
          Long cacheItemIndexadNetworks = cache.get(adNetworksItem);
          if (cacheItemIndexadNetworks == null) {
            cacheItemIndexadNetworks = AdNetworkRealmProxy.insertOrUpdate(realm, adNetworksItem, cache);
          }
          adNetworksOsList.addRow(cacheItemIndexadNetworks);
        }
      }
    }

    // Same in-place or rebuild choice for apps, with nested items written by AppRealmProxy.
    OsList appsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appsIndex);
    RealmList<App> appsList = ((AppConfRealmProxyInterface) object).realmGet$apps();
    if (appsList != null && appsList.size() == appsOsList.size()) {
      // Lists of equal length are updated element by element
      int objects = appsList.size();
      for (int i = 0; i < objects; i++) {
        App appsItem = appsList.get(i);
        Long cacheItemIndexapps = cache.get(appsItem);
        if (cacheItemIndexapps == null) {
          cacheItemIndexapps = AppRealmProxy.insertOrUpdate(realm, appsItem, cache);
        }
        appsOsList.setRow(i, cacheItemIndexapps);
      }
    } else {
      appsOsList.removeAll();
      if (appsList != null) {
        for (App appsItem : appsList) {
          Long cacheItemIndexapps = cache.get(appsItem);
          if (cacheItemIndexapps == null) {
            cacheItemIndexapps = AppRealmProxy.insertOrUpdate(realm, appsItem, cache);
          }
          appsOsList.addRow(cacheItemIndexapps);
        }
      }
    }

    Number realmGet$stillWatchingCount = ((AppConfRealmProxyInterface) object).realmGet$stillWatchingCount();
    if (realmGet$stillWatchingCount != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.stillWatchingCountIndex, rowIndex, realmGet$stillWatchingCount.longValue(), false);
    } else {
      // A null count clears a value the reused row may already hold.
      Table.nativeSetNull(tableNativePtr, columnInfo.stillWatchingCountIndex, rowIndex, false);
    }

    String realmGet$firstVisitRotatorUrl = ((AppConfRealmProxyInterface) object).realmGet$firstVisitRotatorUrl();
    if (realmGet$firstVisitRotatorUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstVisitRotatorUrlIndex, rowIndex, realmGet$firstVisitRotatorUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstVisitRotatorUrlIndex, rowIndex, false);
    }

    String realmGet$homeRackUrl = ((AppConfRealmProxyInterface) object).realmGet$homeRackUrl();
    if (realmGet$homeRackUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.homeRackUrlIndex, rowIndex, realmGet$homeRackUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.homeRackUrlIndex, rowIndex, false);
    }

    // Same in-place or rebuild choice for channels, with nested items written by
    // ChannelRealmProxy.
    OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsIndex);
    RealmList<NavItem> channelsList = ((AppConfRealmProxyInterface) object).realmGet$channels();
    if (channelsList != null && channelsList.size() == channelsOsList.size()) {
      // Lists of equal length are updated element by element
      int objects = channelsList.size();
      for (int i = 0; i < objects; i++) {
        NavItem channelsItem = channelsList.get(i);
        Long cacheItemIndexchannels = cache.get(channelsItem);
        if (cacheItemIndexchannels == null) {
          cacheItemIndexchannels = ChannelRealmProxy.insertOrUpdate(realm, channelsItem, cache);
        }
        channelsOsList.setRow(i, cacheItemIndexchannels);
      }
    } else {
      channelsOsList.removeAll();
      if (channelsList != null) {
        for (NavItem channelsItem : channelsList) {
          Long cacheItemIndexchannels = cache.get(channelsItem);
          if (cacheItemIndexchannels == null) {
            cacheItemIndexchannels = ChannelRealmProxy.insertOrUpdate(realm, channelsItem, cache);
          }
          channelsOsList.addRow(cacheItemIndexchannels);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.muxEnabledIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$muxEnabled(), false);
    String realmGet$muxKey = ((AppConfRealmProxyInterface) object).realmGet$muxKey();
    if (realmGet$muxKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.muxKeyIndex, rowIndex, realmGet$muxKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.muxKeyIndex, rowIndex, false);
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyShowEmailOptInIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$privacyShowEmailOptIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showRequireAcceptPrivacyPolicyIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$showRequireAcceptPrivacyPolicy(), false);

    java.util.Date realmGet$lastUpdatedPrivacyPolicyDate = ((AppConfRealmProxyInterface) object).realmGet$lastUpdatedPrivacyPolicyDate();
    if (realmGet$lastUpdatedPrivacyPolicyDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedPrivacyPolicyDateIndex, rowIndex, realmGet$lastUpdatedPrivacyPolicyDate.getTime(), false);
    } else {
      // A null date explicitly clears the stored timestamp of a reused row.
      Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedPrivacyPolicyDateIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: each object not already cached and not already managed by this
   * Realm is written to its primary-key row, which is created when missing. Nulls are written
   * explicitly here too, and row indexes are reported only through the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AppConfig.class);
    long tableNativePtr = table.getNativePtr();
    AppConfColumnInfo columnInfo = (AppConfColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
    long pkColumnIndex = columnInfo.idIndex;
    AppConfig object = null;
    while (objects.hasNext()) {
      object = (AppConfig) objects.next();
      // Objects handled earlier in this batch, directly or as nested items, are not written a
      // second time.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Long primaryKeyValue = ((AppConfRealmProxyInterface) object).realmGet$version();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AppConfRealmProxyInterface) object).realmGet$version());
      }
      if (rowIndex == Table.NO_MATCH) {
        // Unlike the batch insert, an existing row is reused here instead of being reported as a
        // duplicate.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppConfRealmProxyInterface) object).realmGet$version());
      }
      cache.put(object, rowIndex);

      String realmGet$segmentApiKey = ((AppConfRealmProxyInterface) object).realmGet$segmentApiKey();
      if (realmGet$segmentApiKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.segmentApiKeyIndex, rowIndex, realmGet$segmentApiKey, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.segmentApiKeyIndex, rowIndex, false);
      }

      OsList analyticsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.analyticsIndex);
      RealmList<Analytics> analyticsList = ((AppConfRealmProxyInterface) object).realmGet$analytics();
      // The local is named objectCount because objects already names the iterator in this method;
      // otherwise this is the same in-place or rebuild choice.
      if (analyticsList != null && analyticsList.size() == analyticsOsList.size()) {
        // Lists of equal length are updated element by element
        int objectCount = analyticsList.size();
        for (int i = 0; i < objectCount; i++) {
          Analytics analyticsItem = analyticsList.get(i);
          Long cacheItemIndexanalytics = cache.get(analyticsItem);
          if (cacheItemIndexanalytics == null) {
            cacheItemIndexanalytics = AnalyticsRealmProxy.insertOrUpdate(realm, analyticsItem, cache);
          }
          analyticsOsList.setRow(i, cacheItemIndexanalytics);
        }
      } else {
        analyticsOsList.removeAll();
        if (analyticsList != null) {
          for (Analytics analyticsItem : analyticsList) {
            Long cacheItemIndexanalytics = cache.get(analyticsItem);
            if (cacheItemIndexanalytics == null) {
              cacheItemIndexanalytics = AnalyticsRealmProxy.insertOrUpdate(realm, analyticsItem, cache);
            }
            analyticsOsList.addRow(cacheItemIndexanalytics);
          }
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.enableFirstTimePremiumMessageIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$enableFirstTimePremiumMessage(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.avodComingSoonMaxDaysIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$avodComingSoonMaxDays(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.adCountPerAIPIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$adCountPerAIP(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.playbackPositionIntervalIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$playbackPositionInterval(), false);

      OsList adNetworksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adNetworksIndex);
      RealmList<MediaFileEntry> adNetworksList = ((AppConfRealmProxyInterface) object).realmGet$adNetworks();
      if (adNetworksList != null && adNetworksList.size() == adNetworksOsList.size()) {
        // Lists of equal length are updated element by element
        int objectCount = adNetworksList.size();
        for (int i = 0; i < objectCount; i++) {
          MediaFileEntry adNetworksItem = adNetworksList.get(i);
          Long cacheItemIndexadNetworks = cache.get(adNetworksItem);
          if (cacheItemIndexadNetworks == null) {
            cacheItemIndexadNetworks = AdNetworkRealmProxy.insertOrUpdate(realm, adNetworksItem, cache);
          }
          adNetworksOsList.setRow(i, cacheItemIndexadNetworks);
        }
      } else {
        adNetworksOsList.removeAll();
        if (adNetworksList != null) {
          for (MediaFileEntry adNetworksItem : adNetworksList) {
            Long cacheItemIndexadNetworks = cache.get(adNetworksItem);
            if (cacheItemIndexadNetworks == null) {
              cacheItemIndexadNetworks = AdNetworkRealmProxy.insertOrUpdate(realm, adNetworksItem, cache);
            }
            adNetworksOsList.addRow(cacheItemIndexadNetworks);
          }
        }
      }

      OsList appsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appsIndex);
      RealmList<App> appsList = ((AppConfRealmProxyInterface) object).realmGet$apps();
      if (appsList != null && appsList.size() == appsOsList.size()) {
        // Lists of equal length are updated element by element
        int objectCount = appsList.size();
        for (int i = 0; i < objectCount; i++) {
          App appsItem = appsList.get(i);
          Long cacheItemIndexapps = cache.get(appsItem);
          if (cacheItemIndexapps == null) {
            cacheItemIndexapps = AppRealmProxy.insertOrUpdate(realm, appsItem, cache);
          }
          appsOsList.setRow(i, cacheItemIndexapps);
        }
      } else {
        appsOsList.removeAll();
        if (appsList != null) {
          for (App appsItem : appsList) {
            Long cacheItemIndexapps = cache.get(appsItem);
            if (cacheItemIndexapps == null) {
              cacheItemIndexapps = AppRealmProxy.insertOrUpdate(realm, appsItem, cache);
            }
            appsOsList.addRow(cacheItemIndexapps);
          }
        }
      }

      Number realmGet$stillWatchingCount = ((AppConfRealmProxyInterface) object).realmGet$stillWatchingCount();
      if (realmGet$stillWatchingCount != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.stillWatchingCountIndex, rowIndex, realmGet$stillWatchingCount.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.stillWatchingCountIndex, rowIndex, false);
      }

      String realmGet$firstVisitRotatorUrl = ((AppConfRealmProxyInterface) object).realmGet$firstVisitRotatorUrl();
      if (realmGet$firstVisitRotatorUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstVisitRotatorUrlIndex, rowIndex, realmGet$firstVisitRotatorUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.firstVisitRotatorUrlIndex, rowIndex, false);
      }

      String realmGet$homeRackUrl = ((AppConfRealmProxyInterface) object).realmGet$homeRackUrl();
      if (realmGet$homeRackUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.homeRackUrlIndex, rowIndex, realmGet$homeRackUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.homeRackUrlIndex, rowIndex, false);
      }

      OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsIndex);
      RealmList<NavItem> channelsList = ((AppConfRealmProxyInterface) object).realmGet$channels();
      if (channelsList != null && channelsList.size() == channelsOsList.size()) {
        // Lists of equal length are updated element by element
        int objectCount = channelsList.size();
        for (int i = 0; i < objectCount; i++) {
          NavItem channelsItem = channelsList.get(i);
          Long cacheItemIndexchannels = cache.get(channelsItem);
          if (cacheItemIndexchannels == null) {
            cacheItemIndexchannels = ChannelRealmProxy.insertOrUpdate(realm, channelsItem, cache);
          }
          channelsOsList.setRow(i, cacheItemIndexchannels);
        }
      } else {
        channelsOsList.removeAll();
        if (channelsList != null) {
          for (NavItem channelsItem : channelsList) {
            Long cacheItemIndexchannels = cache.get(channelsItem);
            if (cacheItemIndexchannels == null) {
              cacheItemIndexchannels = ChannelRealmProxy.insertOrUpdate(realm, channelsItem, cache);
            }
            channelsOsList.addRow(cacheItemIndexchannels);
          }
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.muxEnabledIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$muxEnabled(), false);
      String realmGet$muxKey = ((AppConfRealmProxyInterface) object).realmGet$muxKey();
      if (realmGet$muxKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.muxKeyIndex, rowIndex, realmGet$muxKey, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.muxKeyIndex, rowIndex, false);
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyShowEmailOptInIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$privacyShowEmailOptIn(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showRequireAcceptPrivacyPolicyIndex, rowIndex, ((AppConfRealmProxyInterface) object).realmGet$showRequireAcceptPrivacyPolicy(), false);

      java.util.Date realmGet$lastUpdatedPrivacyPolicyDate = ((AppConfRealmProxyInterface) object).realmGet$lastUpdatedPrivacyPolicyDate();
      if (realmGet$lastUpdatedPrivacyPolicyDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedPrivacyPolicyDateIndex, rowIndex, realmGet$lastUpdatedPrivacyPolicyDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedPrivacyPolicyDateIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds a plain, unmanaged copy of a managed object, following links up to maxDepth levels. The
   * cache maps each managed source to its copy and the smallest depth at which it was copied, so
   * shared or cyclic references share one copy. Returns null for a null source or when
   * currentDepth exceeds maxDepth.
   */
  public static AppConfig createDetachedCopy(AppConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AppConfig unmanagedObject;
    // A first visit creates the copy and caches it before filling it, so a cycle that reaches this
    // source again returns the same, partly filled, copy.
    if (cachedObject == null) {
      unmanagedObject = new AppConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (AppConfig) cachedObject.object;
      }
      // Reached only when the source is met again at a smaller depth than before. The cached copy
      // is refilled from this depth, which leaves room for deeper lists. For example, first seen
      // at depth 2 with maxDepth 2, it had null lists; when met at depth 1 it is refilled with its
      // lists copied.
      unmanagedObject = (AppConfig) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    AppConfRealmProxyInterface unmanagedCopy = (AppConfRealmProxyInterface) unmanagedObject;
    AppConfRealmProxyInterface realmSource = (AppConfRealmProxyInterface) realmObject;
    // The primary key is copied onto the unmanaged object, where setting it is allowed.
    unmanagedCopy.realmSet$version(realmSource.realmGet$version());
    unmanagedCopy.realmSet$segmentApiKey(realmSource.realmGet$segmentApiKey());

    // Deep copy of analytics
    if (currentDepth == maxDepth) {
      // At the depth limit, lists are set to null rather than empty. For example, with maxDepth 1,
      // the top object (depth 0) copies its lists while each nested item is copied at depth 1.
      unmanagedCopy.realmSet$analytics(null);
    } else {
      RealmList<Analytics> managedanalyticsList = realmSource.realmGet$analytics();
      RealmList<Analytics> unmanagedanalyticsList = new RealmList<Analytics>();
      unmanagedCopy.realmSet$analytics(unmanagedanalyticsList);
      // Each element is copied one level deeper by the Analytics proxy, using the same cache, so
      // an element reached twice shares one copy.
      int nextDepth = currentDepth + 1;
      int size = managedanalyticsList.size();
      for (int i = 0; i < size; i++) {
        Analytics item = managedanalyticsList.get(i);
        Analytics proxyitem = AnalyticsRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedanalyticsList.add(proxyitem);
      }
    }

    unmanagedCopy.realmSet$enableFirstTimePremiumMessage(realmSource.realmGet$enableFirstTimePremiumMessage());
    unmanagedCopy.realmSet$avodComingSoonMaxDays(realmSource.realmGet$avodComingSoonMaxDays());
    unmanagedCopy.realmSet$adCountPerAIP(realmSource.realmGet$adCountPerAIP());
    unmanagedCopy.realmSet$playbackPositionInterval(realmSource.realmGet$playbackPositionInterval());

    // Deep copy of adNetworks
    if (currentDepth == maxDepth) {
      // At the depth limit the adNetworks list is left null on the copy.
      unmanagedCopy.realmSet$adNetworks(null);
    } else {
      RealmList<MediaFileEntry> managedadNetworksList = realmSource.realmGet$adNetworks();
      RealmList<MediaFileEntry> unmanagedadNetworksList = new RealmList<MediaFileEntry>();
      unmanagedCopy.realmSet$adNetworks(unmanagedadNetworksList);
      int nextDepth = currentDepth + 1;
      int size = managedadNetworksList.size();
      for (int i = 0; i < size; i++) {
        MediaFileEntry item = managedadNetworksList.get(i);
        // MediaFileEntry elements are detached by AdNetworkRealmProxy one level deeper.
        MediaFileEntry proxyitem = AdNetworkRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedadNetworksList.add(proxyitem);
      }
    }

    // Deep copy of apps
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$apps(null);
    } else {
      RealmList<App> managedappsList = realmSource.realmGet$apps();
      RealmList<App> unmanagedappsList = new RealmList<App>();
      unmanagedCopy.realmSet$apps(unmanagedappsList);
      int nextDepth = currentDepth + 1;
      int size = managedappsList.size();
      for (int i = 0; i < size; i++) {
        App item = managedappsList.get(i);
        // App elements are detached one level deeper with the shared cache.
        App proxyitem = AppRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedappsList.add(proxyitem);
      }
    }

    unmanagedCopy.realmSet$stillWatchingCount(realmSource.realmGet$stillWatchingCount());
    unmanagedCopy.realmSet$firstVisitRotatorUrl(realmSource.realmGet$firstVisitRotatorUrl());
    unmanagedCopy.realmSet$homeRackUrl(realmSource.realmGet$homeRackUrl());

    // Deep copy of channels
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$channels(null);
    } else {
      RealmList<NavItem> managedchannelsList = realmSource.realmGet$channels();
      RealmList<NavItem> unmanagedchannelsList = new RealmList<NavItem>();
      unmanagedCopy.realmSet$channels(unmanagedchannelsList);
      int nextDepth = currentDepth + 1;
      int size = managedchannelsList.size();
      for (int i = 0; i < size; i++) {
        NavItem item = managedchannelsList.get(i);
        // NavItem elements are detached by ChannelRealmProxy one level deeper.
        NavItem proxyitem = ChannelRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedchannelsList.add(proxyitem);
      }
    }

    unmanagedCopy.realmSet$muxEnabled(realmSource.realmGet$muxEnabled());
    unmanagedCopy.realmSet$muxKey(realmSource.realmGet$muxKey());
    unmanagedCopy.realmSet$privacyShowEmailOptIn(realmSource.realmGet$privacyShowEmailOptIn());
    unmanagedCopy.realmSet$showRequireAcceptPrivacyPolicy(realmSource.realmGet$showRequireAcceptPrivacyPolicy());
    unmanagedCopy.realmSet$lastUpdatedPrivacyPolicyDate(realmSource.realmGet$lastUpdatedPrivacyPolicyDate());

    return unmanagedObject;
  }

  /**
   * Overwrites an existing managed row with every field of newObject, including the primary key
   * value, and returns the proxy already bound to that row. A null source list is written as an
   * empty list, so update always replaces each list rather than keeping old links.
   */
  public static AppConfig update(Realm realm, AppConfColumnInfo columnInfo, AppConfig realmObject, AppConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    AppConfRealmProxyInterface realmObjectSource = (AppConfRealmProxyInterface) newObject;
    Table table = realm.getTable(AppConfig.class);
    // All columns, the lists included, are collected in the builder and written in a single
    // updateExistingObject call at the end.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$version());
    builder.addString(columnInfo.segmentApiKeyIndex, realmObjectSource.realmGet$segmentApiKey());

    RealmList<Analytics> analyticsList = realmObjectSource.realmGet$analytics();
    if (analyticsList != null) {
      RealmList<Analytics> analyticsManagedCopy = new RealmList<Analytics>();
      for (int i = 0; i < analyticsList.size(); i++) {
        Analytics analyticsItem = analyticsList.get(i);
        Analytics cacheanalytics = (Analytics) cache.get(analyticsItem);
        if (cacheanalytics != null) {
          analyticsManagedCopy.add(cacheanalytics);
        } else {
          // Uncached nested items are always passed with update true, so nested objects that have
          // primary keys overwrite their existing rows rather than being added as new ones.
          analyticsManagedCopy.add(AnalyticsRealmProxy.copyOrUpdate(realm, (AnalyticsRealmProxy.AnalyticsColumnInfo) realm.getSchema().getColumnInfo(Analytics.class), analyticsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.analyticsIndex, analyticsManagedCopy);
    } else {
      // A null source list becomes an empty list, which clears the stored links.
      builder.addObjectList(columnInfo.analyticsIndex, new RealmList<Analytics>());
    }

    builder.addBoolean(columnInfo.enableFirstTimePremiumMessageIndex, realmObjectSource.realmGet$enableFirstTimePremiumMessage());
    builder.addInteger(columnInfo.avodComingSoonMaxDaysIndex, realmObjectSource.realmGet$avodComingSoonMaxDays());
    builder.addInteger(columnInfo.adCountPerAIPIndex, realmObjectSource.realmGet$adCountPerAIP());
    builder.addInteger(columnInfo.playbackPositionIntervalIndex, realmObjectSource.realmGet$playbackPositionInterval());

    RealmList<MediaFileEntry> adNetworksList = realmObjectSource.realmGet$adNetworks();
    if (adNetworksList != null) {
      RealmList<MediaFileEntry> adNetworksManagedCopy = new RealmList<MediaFileEntry>();
      for (int i = 0; i < adNetworksList.size(); i++) {
        MediaFileEntry adNetworksItem = adNetworksList.get(i);
        MediaFileEntry cacheadNetworks = (MediaFileEntry) cache.get(adNetworksItem);
        if (cacheadNetworks != null) {
          adNetworksManagedCopy.add(cacheadNetworks);
        } else {
          adNetworksManagedCopy.add(AdNetworkRealmProxy.copyOrUpdate(realm, (AdNetworkRealmProxy.AdNetworkColumnInfo) realm.getSchema().getColumnInfo(MediaFileEntry.class), adNetworksItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.adNetworksIndex, adNetworksManagedCopy);
    } else {
      builder.addObjectList(columnInfo.adNetworksIndex, new RealmList<MediaFileEntry>());
    }

    RealmList<App> appsList = realmObjectSource.realmGet$apps();
    if (appsList != null) {
      RealmList<App> appsManagedCopy = new RealmList<App>();
      for (int i = 0; i < appsList.size(); i++) {
        App appsItem = appsList.get(i);
        App cacheapps = (App) cache.get(appsItem);
        if (cacheapps != null) {
          appsManagedCopy.add(cacheapps);
        } else {
          appsManagedCopy.add(AppRealmProxy.copyOrUpdate(realm, (AppRealmProxy.AppColumnInfo) realm.getSchema().getColumnInfo(App.class), appsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.appsIndex, appsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.appsIndex, new RealmList<App>());
    }

    builder.addInteger(columnInfo.stillWatchingCountIndex, realmObjectSource.realmGet$stillWatchingCount());
    builder.addString(columnInfo.firstVisitRotatorUrlIndex, realmObjectSource.realmGet$firstVisitRotatorUrl());
    builder.addString(columnInfo.homeRackUrlIndex, realmObjectSource.realmGet$homeRackUrl());

    RealmList<NavItem> channelsList = realmObjectSource.realmGet$channels();
    if (channelsList != null) {
      RealmList<NavItem> channelsManagedCopy = new RealmList<NavItem>();
      for (int i = 0; i < channelsList.size(); i++) {
        NavItem channelsItem = channelsList.get(i);
        NavItem cachechannels = (NavItem) cache.get(channelsItem);
        if (cachechannels != null) {
          channelsManagedCopy.add(cachechannels);
        } else {
          channelsManagedCopy.add(ChannelRealmProxy.copyOrUpdate(realm, (ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(NavItem.class), channelsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.channelsIndex, channelsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.channelsIndex, new RealmList<NavItem>());
    }

    builder.addBoolean(columnInfo.muxEnabledIndex, realmObjectSource.realmGet$muxEnabled());
    builder.addString(columnInfo.muxKeyIndex, realmObjectSource.realmGet$muxKey());
    builder.addBoolean(columnInfo.privacyShowEmailOptInIndex, realmObjectSource.realmGet$privacyShowEmailOptIn());
    builder.addBoolean(columnInfo.showRequireAcceptPrivacyPolicyIndex, realmObjectSource.realmGet$showRequireAcceptPrivacyPolicy());
    builder.addDate(columnInfo.lastUpdatedPrivacyPolicyDateIndex, realmObjectSource.realmGet$lastUpdatedPrivacyPolicyDate());

    // Writes all collected values to the row whose primary key was given to the builder;
    // realmObject already points at that row, so it reflects the new values.
    builder.updateExistingObject();

    return realmObject;
  }

  /**
   * An invalid object is reported without reading the row, since every getter starts with
   * checkIfValid. Lists show only their size, with the labels MediaFileEntry and Channel used for
   * adNetworks and channels.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AppConf = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$version());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{segmentApiKey:");
      // Null values of nullable fields are printed as the text null.
      stringBuilder.append(realmGet$segmentApiKey() != null ? realmGet$segmentApiKey() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{analytics:");
      // Only the list's size is printed, so the output does not grow with the number of linked
      // objects.
      stringBuilder.append("RealmList<Analytics>[").append(realmGet$analytics().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{enableFirstTimePremiumMessage:");
      stringBuilder.append(realmGet$enableFirstTimePremiumMessage());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{avodComingSoonMaxDays:");
      stringBuilder.append(realmGet$avodComingSoonMaxDays());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{adCountPerAIP:");
      stringBuilder.append(realmGet$adCountPerAIP());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{playbackPositionInterval:");
      stringBuilder.append(realmGet$playbackPositionInterval());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{adNetworks:");
      stringBuilder.append("RealmList<MediaFileEntry>[").append(realmGet$adNetworks().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{apps:");
      stringBuilder.append("RealmList<App>[").append(realmGet$apps().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{stillWatchingCount:");
      stringBuilder.append(realmGet$stillWatchingCount() != null ? realmGet$stillWatchingCount() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{firstVisitRotatorUrl:");
      stringBuilder.append(realmGet$firstVisitRotatorUrl() != null ? realmGet$firstVisitRotatorUrl() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{homeRackUrl:");
      stringBuilder.append(realmGet$homeRackUrl() != null ? realmGet$homeRackUrl() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{channels:");
      stringBuilder.append("RealmList<Channel>[").append(realmGet$channels().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{muxEnabled:");
      stringBuilder.append(realmGet$muxEnabled());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{muxKey:");
      stringBuilder.append(realmGet$muxKey() != null ? realmGet$muxKey() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{privacyShowEmailOptIn:");
      stringBuilder.append(realmGet$privacyShowEmailOptIn());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{showRequireAcceptPrivacyPolicy:");
      stringBuilder.append(realmGet$showRequireAcceptPrivacyPolicy());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{lastUpdatedPrivacyPolicyDate:");
      stringBuilder.append(realmGet$lastUpdatedPrivacyPolicyDate() != null ? realmGet$lastUpdatedPrivacyPolicyDate() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the Realm path, table name and row index, the same three values equals compares, so
   * equal proxies always get equal hashes. Field values are not part of the hash, so changing a
   * field does not change it.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR-ing its upper and lower halves. For example,
    // row index 5 gives 5 ^ 0 = 5, added to 31 times the running result, which starts from 17.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so an unmanaged AppConfig or any subclass is never equal to a proxy.
    if (o == null || AppConfRealmProxy.class != o.getClass()) {
      return false;
    }
    AppConfRealmProxy other = (AppConfRealmProxy) o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = other.proxyState.getRealm$realm().getPath();
    // Paths are compared null-safely: two null paths count as equal, while one null and one set
    // path do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = other.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // The row index is compared last, after path and table, so two different tables with matching
    // row numbers are not mistaken for each other.
    return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
  }
}
