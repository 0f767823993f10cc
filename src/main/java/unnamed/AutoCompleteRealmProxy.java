/*
 * Maps the AutoComplete model onto a Realm table with a nullable, indexed string primary key
 * "query" and two string lists, "suggestions" and "data". Managed instances read and write their
 * row through proxyState and the column indices kept in AutoCompleteColumnInfo, which is resolved
 * against the schema that createExpectedObjectSchemaInfo describes. Static helpers move data into
 * the Realm: from JSON objects and streams, by deep copy through copyOrUpdate, copy and update, or
 * by direct row writes through insert and insertOrUpdate. Each proxy is made by filling the
 * thread's BaseRealm object context, constructing the proxy (realm$injectObjectContext reads that
 * context), then clearing it; createDetachedCopy goes the other way and produces unmanaged copies.
 */
package unnamed;

import io.realm.ProxyUtils;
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
import android.os.Build;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoCompleteRealmProxy extends AutoComplete
   implements RealmObjectProxy, AutoCompleteInterface
{

   /**
    * Holds the table column index of each persisted field, looked up by name once, so the
    * accessors read and write cells by index; copy keeps two instances in step.
    */
   public static final class AutoCompleteColumnInfo extends ColumnInfo
   {
      public long queryIndex;
      public long suggestionsIndex;
      public long dataIndex;
      /**
       * Largest column index in the table's schema; copy and update pass it to every
       * OsObjectBuilder they create.
       */
      public long maxColumnIndex;

      public AutoCompleteColumnInfo(OsSchemaInfo schemaInfo)
      {
         // Three is the number of columns registered below.
         super(3);
         OsObjectSchemaInfo objectSchemaInfo =
                 schemaInfo.getObjectSchemaInfo("AutoComplete");
         this.queryIndex = this.addColumnDetails("query", "query", objectSchemaInfo);
         this.suggestionsIndex = this.addColumnDetails("suggestions", "suggestions", objectSchemaInfo);
         this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
         maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
      }

      /**
       * Copy constructor: the mutable flag goes to the base class and the indices are taken over
       * through copy(src, this).
       */
      public AutoCompleteColumnInfo(ColumnInfo src, boolean mutable)
      {
         super(src, mutable);
         copy(src, this);
      }

      @Override
      public final void copy(ColumnInfo src, ColumnInfo dst)
      {
         // Both casts throw ClassCastException when either argument belongs to another model, so
         // callers must pair two infos of this class.
         final AutoCompleteColumnInfo srcInfo = (AutoCompleteColumnInfo) src;
         final AutoCompleteColumnInfo dstInfo = (AutoCompleteColumnInfo) dst;
         dstInfo.queryIndex = srcInfo.queryIndex;
         dstInfo.suggestionsIndex = srcInfo.suggestionsIndex;
         dstInfo.dataIndex = srcInfo.dataIndex;
         dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
      }

      @Override
      public final ColumnInfo copy(boolean mutable)
      {
         return new AutoCompleteColumnInfo(this, mutable);
      }
   }

   public static final class ClassNameHolder
   {
      public static final String CLASS_NAME = "AutoComplete";
   }

   /**
    * Set by realm$injectObjectContext; every accessor takes its column index from here.
    */
   public AutoCompleteColumnInfo columnInfo;
   public ProxyState<AutoComplete> proxyState;
   /**
    * Built lazily by getSuggestions and reused after that, so repeated calls on one proxy return
    * the same RealmList instance.
    */
   public RealmList<String> suggestionsCache;
   public RealmList<String> dataCache;

   /**
    * Built once when the class loads; getExpectedObjectSchemaInfo returns this instance.
    */
   public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();


   public AutoCompleteRealmProxy()
   {
      // Ends the construction phase: from here on setQuery throws, and setSuggestions and setData
      // write to the row instead of honouring the default-value and exclude-field settings.
      proxyState.setConstructionFinished();
   }

   @Override
   public void realm$injectObjectContext()
   {
      // Returns early when state is already present, so a second call keeps the first context.
      if(this.proxyState != null)
         return;
      // The callers in this class fill this per-thread slot just before constructing a proxy and
      // clear it right after, so its values must be copied out here while they are still set.
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      columnInfo = (AutoCompleteColumnInfo) objectContext.getColumnInfo();
      proxyState  = new ProxyState<>(this);
      proxyState.setRealm$realm(objectContext.getRealm());
      proxyState.setRow$realm(objectContext.getRow());
      proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
      proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
   }

   @Override
   public ProxyState<?> realmGet$proxyState()
   {
      return proxyState;
   }

   @Override
   public String getQuery()
   {
      // checkIfValid throws when the Realm is closed or used from the wrong thread, before any row
      // access.
      proxyState.getRealm$realm().checkIfValid();
      return proxyState.getRow$realm().getString(columnInfo.queryIndex);
   }

   @Override
   public void setQuery(String value)
   {
      // During construction the call is ignored, because the key is already in the row:
      // createObjectInternal and OsObject.createRowWithPrimaryKey receive it when the row is made.
      if(proxyState.isUnderConstruction())
      {
         return;
      }
      proxyState.getRealm$realm().checkIfValid();
      // After construction the key cannot be changed, so any call ends in this exception, whatever
      // the value.
      throw new RealmException("Primary key field 'query' cannot be changed after object was created.");
   }

   /**
    * Wraps the row's string list once; checkIfValid still runs on every call, even when the cached
    * list is returned.
    */
   @Override
   public RealmList<String> getSuggestions()
   {
      proxyState.getRealm$realm().checkIfValid();
      if (suggestionsCache != null) {
         return suggestionsCache;
      } else {
         OsList osList = proxyState.getRow$realm().getValueList(columnInfo.suggestionsIndex, RealmFieldType.STRING_LIST);
         suggestionsCache = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
         return suggestionsCache;
      }
   }

   @Override
   public void setSuggestions(RealmList<String> value)
   {
      // While under construction a value is written only if default values are accepted and the
      // field is not excluded; e.g. createOrUpdateUsingJsonObject excludes "suggestions" when the
      // JSON carries it and applies the JSON list afterwards.
      if(proxyState.isUnderConstruction())
      {
         if(!proxyState.getAcceptDefaultValue$realm())
            return;
         if(proxyState.getExcludeFields$realm().contains("suggestions"))
            return;
      }
      proxyState.getRealm$realm().checkIfValid();
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.suggestionsIndex, RealmFieldType.STRING_LIST);
      // The stored list is cleared first, so the call replaces rather than appends: a null value
      // leaves it empty, and null elements are kept as null entries, e.g. ["a", null] stores two
      // entries.
      osList.removeAll();
      if(value == null)
         return;
      for (String element : value)
         if(element == null)
         {
            osList.addNull();
         }
         else
         {
            osList.addString(element);
         }
   }

   @Override
   public RealmList<String> getData()
   {
      // Same caching as getSuggestions, for the "data" column.
      proxyState.getRealm$realm().checkIfValid();
      if (this.dataCache != null) {
         return this.dataCache;
      } else {
         OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dataIndex, RealmFieldType.STRING_LIST);
         this.dataCache = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
         return this.dataCache;
      }
   }

   @Override
   public void setData(RealmList<String> value)
   {
      // Same rules as setSuggestions, applied to the "data" column.
      if(proxyState.isUnderConstruction())
      {
         if(!proxyState.getAcceptDefaultValue$realm())
            return;
         if(proxyState.getExcludeFields$realm().contains("data"))
            return;
      }
      proxyState.getRealm$realm().checkIfValid();
      OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.dataIndex, RealmFieldType.STRING_LIST);
      osList.removeAll();
      if(value == null)
         return;
      for (String element : value)
         if(element == null)
         {
            osList.addNull();
         }
         else
         {
            osList.addString(element);
         }
   }



   public static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
   {
      // Describes the expected table: three persisted properties and no computed ones.
      final OsObjectSchemaInfo.Builder builder =
              new OsObjectSchemaInfo.Builder("AutoComplete", 3, 0);
      // The flags mark query as primary key and indexed but not required, so null is a legal key,
      // which is why every lookup below branches to findFirstNull.
      builder.addPersistedProperty("query", RealmFieldType.STRING, true, true, false);
      // Not required, so elements of the list may be null.
      builder.addPersistedValueListProperty("suggestions", RealmFieldType.STRING_LIST, false);
      builder.addPersistedValueListProperty("data", RealmFieldType.STRING_LIST, false);
      return builder.build();
   }

   public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
   {
      return SCHEMA_INFO;
   }

   public static AutoCompleteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
   {
      return new AutoCompleteColumnInfo(schemaInfo);
   }

   public static String getSimpleClassName()
   {
      return "AutoComplete";
   }

   /**
    * Creates an object from a JSON object, or with update reuses the row whose key matches, then
    * fills both lists from the JSON.
    */
   public static AutoComplete createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
           throws JSONException
   {
      final List<String> excludeFields = new ArrayList<>(2);
      AutoComplete obj = null;
      // A reused row gets its proxy with default values off, so nothing in it is overwritten
      // before the JSON lists are applied.
      if(update)
      {
         Table table = realm.getTable(AutoComplete.class);
         long pkColumnIndex = ((AutoCompleteColumnInfo) realm.getSchema().getColumnInfo(AutoComplete.class)).queryIndex;
         long rowIndex = Table.NO_MATCH;
         // org.json's isNull is also true when the key is absent, so JSON without "query" looks up
         // the null-key row; if none exists the create branch below throws.
         if(json.isNull("query"))
         {
            rowIndex = table.findFirstNull(pkColumnIndex);
         }
         else
         {
            rowIndex = table.findFirstString(pkColumnIndex, json.getString("query"));
         }
         if(rowIndex != Table.NO_MATCH)
         {
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            try
            {
               objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AutoComplete.class), false, Collections.<String>emptyList());
               obj = new AutoCompleteRealmProxy();
            }
            finally
            {
               // Cleared in finally so a failing constructor does not leave this row in the
               // thread's context for the next proxy.
               objectContext.clear();
            }
         }
      }
      if(obj == null)
      {
         // Lists present in the JSON are excluded from defaults at creation, because
         // setRealmListWithJsonObject fills them right after.
         if(json.has("suggestions"))
         {
            excludeFields.add("suggestions");
         }
         if(json.has("data"))
         {
            excludeFields.add("data");
         }
         if (json.has("query")) {
            if (json.isNull("query")) {
               obj = realm.createObjectInternal(AutoComplete.class, null, true, excludeFields);
            } else {
               obj = realm.createObjectInternal(AutoComplete.class, json.getString("query"), true, excludeFields);
            }
         } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'query'.");
         }
      }
      final AutoCompleteInterface objProxy = (AutoCompleteInterface) obj;
      // Runs for both reused and newly created objects.
      ProxyUtils.setRealmListWithJsonObject(objProxy.getSuggestions(), json, "suggestions");
      ProxyUtils.setRealmListWithJsonObject(objProxy.getData(), json, "data");
      return obj;
   }

   @TargetApi(Build.VERSION_CODES.HONEYCOMB)
   public static AutoComplete createUsingJsonStream(Realm realm, JsonReader reader)
           throws IOException
   {
      boolean jsonHasPrimaryKey = false;

      // Reads into an unmanaged AutoComplete and copies it into the Realm only at the end, so a
      // missing key fails before any row is written.
      final AutoComplete obj = new AutoComplete();
      final AutoCompleteInterface objProxy = (AutoCompleteInterface) obj;
      reader.beginObject();
      while (reader.hasNext()) {
         String name = reader.nextName();
         if (name.equals("query"))
         {
            // An explicit null still counts as a present key; the result is an object with a null
            // key.
            if (reader.peek() == JsonToken.NULL)
            {
               jsonHasPrimaryKey = true;
               reader.skipValue();
               objProxy.setQuery(null);
            }
            else
            {
               objProxy.setQuery((String)reader.nextString());
               jsonHasPrimaryKey = true;
            }
         }
         else if (name.equals("suggestions"))
         {
            objProxy.setSuggestions(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
         }
         else if (name.equals("data"))
         {
            objProxy.setData(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
         }
         else
         {
            // Unknown names are skipped together with their whole value, nested content included.
            reader.skipValue();
         }
      }
      reader.endObject();
      if (!jsonHasPrimaryKey)
      {
         throw new IllegalArgumentException("JSON object doesn't have the primary key field 'query'.");
      }
      return realm.copyToRealm(obj);
   }

   /**
    * Returns a managed counterpart of object, updating the row with the same key when update is
    * true and one exists, and otherwise inserting a new row.
    */
   public static AutoComplete copyOrUpdate(Realm realm, AutoCompleteColumnInfo columnInfo,
                                                 AutoComplete object, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags)
   {
      // An object already managed by a Realm at the same path is returned unchanged; one managed
      // on another thread is rejected before any copying.
      if (object instanceof RealmObjectProxy)
      {
         final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
         if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
         {
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId)
            {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                       " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath()))
            {
               return object;
            }
         }
      }
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // The cache maps source objects to their managed copies for the whole operation, so an
      // object reached twice is copied once.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null)
      {
         return (AutoComplete) cachedRealmObject;
      }
      AutoCompleteRealmProxy realmObject = null;
      boolean canUpdate = update;
      // When updating, the row is found by key; a miss turns the update into a plain copy, e.g.
      // key "abc" absent from the table means copy() inserts a new row.
      if (canUpdate)
      {
         Table table = realm.getTable(AutoComplete.class);
         long pkColumnIndex = columnInfo.queryIndex;
         String value = ((AutoCompleteInterface) object).getQuery();
         long rowIndex = Table.NO_MATCH;
         if (value == null) {
            rowIndex = table.findFirstNull(pkColumnIndex);
         } else {
            rowIndex = table.findFirstString(pkColumnIndex, value);
         }
         if (rowIndex == Table.NO_MATCH)
         {
            canUpdate = false;
         }
         else
         {
            try
            {
               objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
               realmObject = new AutoCompleteRealmProxy();
               // Cached before update() runs so later references to the same source object reuse
               // this proxy.
               cache.put(object, realmObject);
            }
            finally
            {
               objectContext.clear();
            }
         }
      }
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
   }

   /**
    * Inserts newObject's values as a new row and caches the mapping; copyOrUpdate reaches it
    * whenever no existing row is updated.
    */
   public static AutoComplete copy(Realm realm, AutoCompleteColumnInfo
           columnInfo, AutoComplete newObject, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache,
                                         Set<ImportFlag> flags)
   {
      // Repeats the cache check because copy can be called directly, not only through
      // copyOrUpdate.
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null)
      {
         return (AutoComplete) cachedRealmObject;
      }

      Table table = realm.getTable(AutoComplete.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.queryIndex, ((AutoCompleteInterface) newObject).getQuery());
      builder.addStringList(columnInfo.suggestionsIndex, ((AutoCompleteInterface) newObject).getSuggestions());
      builder.addStringList(columnInfo.dataIndex, ((AutoCompleteInterface) newObject).getData());
      // createNewObject writes the row from the collected values and returns it; constructFromRow
      // wraps that row in a proxy.
      AutoCompleteRealmProxy realmObject = constructFromRow(realm, builder.createNewObject());
      cache.put(newObject, realmObject);
      return realmObject;
   }

   /**
    * realmObject must be a proxy over the row matching newObject's key; all three columns are
    * rewritten from newObject, and the existing proxy, not newObject, is returned.
    */
   public static AutoComplete update(Realm realm, AutoCompleteColumnInfo columnInfo, AutoComplete realmObject, AutoComplete newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
   {
      Table table = realm.getTable(AutoComplete.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.queryIndex, ((AutoCompleteInterface)newObject).getQuery());
      builder.addStringList(columnInfo.suggestionsIndex, ((AutoCompleteInterface)newObject).getSuggestions());
      builder.addStringList(columnInfo.dataIndex, ((AutoCompleteInterface)newObject).getData());
      builder.updateExistingObject();
      return realmObject;
   }

   /**
    * Writes the object's fields straight into a row without building a proxy and returns the row
    * index; cache records the source-to-row mapping for the caller.
    */
   public static long insert(Realm realm, AutoComplete object,
                             Map<RealmModel, Long> cache)
   {
      // An object already managed by this Realm file is not written again; its existing row index
      // is returned.
      if (object instanceof RealmObjectProxy
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
              .equals(realm.getPath()))
      {
         return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
      }
      Table table = realm.getTable(AutoComplete.class);
      long tableNativePtr = table.getNativePtr();
      AutoCompleteColumnInfo columnInfo =
              (AutoCompleteColumnInfo) realm.getSchema().getColumnInfo(AutoComplete.class);
      long pkColumnIndex = columnInfo.queryIndex;
      String value = ((AutoCompleteInterface) object).getQuery();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
         rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
         rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
      }
      // A row is created only for an unused key; an existing key goes to
      // throwDuplicatePrimaryKeyException instead of being reused.
      if (rowIndex == Table.NO_MATCH) {
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
      } else {
         Table.throwDuplicatePrimaryKeyException(value);
      }
      cache.put(object, rowIndex);
      RealmList<String> suggestionsList =
         ((AutoCompleteInterface) object).getSuggestions();
      // The new row's lists start empty, so values are appended without clearing; a null list
      // leaves the column empty.
      if (suggestionsList != null)
      {
         OsList suggestionsOsList = new OsList(table.getUncheckedRow(rowIndex),
                 columnInfo.suggestionsIndex);
         for (String itemValue : suggestionsList)
         {
            if (itemValue == null)
            {
               suggestionsOsList.addNull();
            }
            else
            {
               suggestionsOsList.addString(itemValue);
            }
         }
      }
      RealmList<String> dataList =
         ((AutoCompleteInterface) object).getData();
      if (dataList != null)
      {
         OsList dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataIndex);
         for (String dataItem : dataList)
         {
            if (dataItem == null)
            {
               dataOsList.addNull();
            }
            else
            {
               dataOsList.addString((String) dataItem);
            }
         }
      }
      return rowIndex;
   }

   /**
    * Batch form of insert: the table, its native pointer and the column info are fetched once and
    * reused for every element.
    */
   public static void insert(Realm realm, Iterator<? extends RealmModel> objectList,
                             Map<RealmModel, Long> cache)
   {
      Table table = realm.getTable(AutoComplete.class);
      long tableNativePtr = table.getNativePtr();
      AutoCompleteColumnInfo columnInfo =
              (AutoCompleteColumnInfo) realm.getSchema().getColumnInfo(AutoComplete.class);
      long pkColumnIndex = columnInfo.queryIndex;
      AutoComplete object = null;
      while (objectList.hasNext())
      {
         object = (AutoComplete) objectList.next();
         // Objects already handled in this batch, or in an earlier call that shares the cache, are
         // skipped.
         if (cache.containsKey(object))
         {
            continue;
         }
         if (object instanceof RealmObjectProxy
                 && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                 && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                 .equals(realm.getPath()))
         {
            // Managed objects of this Realm are only recorded with their current row index, not
            // rewritten.
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
            continue;
         }
         String value = ((AutoCompleteInterface) object).getQuery();
         long rowIndex = Table.NO_MATCH;
         if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
         } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
         }
         if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
         } else {
            Table.throwDuplicatePrimaryKeyException(value);
         }
         cache.put(object, rowIndex);
         RealmList<String> suggestionsList =
            ((AutoCompleteInterface) object).getSuggestions();
         if (suggestionsList != null)
         {
            OsList suggestionsOsList = new OsList(table.getUncheckedRow(rowIndex),
                    columnInfo.suggestionsIndex);
            for (String item : suggestionsList)
            {
               if (item == null)
               {
                  suggestionsOsList.addNull();
               }
               else
               {
                  suggestionsOsList.addString(item);
               }
            }
         }
         RealmList<String> dataList =
            ((AutoCompleteInterface) object).getData();
         if (dataList != null)
         {
            OsList dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataIndex);
            for (String d : dataList)
            {
               if (d == null)
               {
                  dataOsList.addNull();
               }
               else
               {
                  dataOsList.addString(d);
               }
            }
         }
      }
   }

   /**
    * Like insert, but an existing row with the same key is reused and overwritten instead of
    * raising a duplicate-key error.
    */
   public static long insertOrUpdate(Realm realm, AutoComplete object,
                                     Map<RealmModel, Long> cache)
   {
      if (object instanceof RealmObjectProxy
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
              .equals(realm.getPath()))
      {
         return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
      }
      Table table = realm.getTable(AutoComplete.class);
      long tableNativePtr = table.getNativePtr();
      AutoCompleteColumnInfo columnInfo = (AutoCompleteColumnInfo) realm.getSchema().getColumnInfo(AutoComplete.class);
      long pkColumnIndex = columnInfo.queryIndex;
      String value = ((AutoCompleteInterface) object).getQuery();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
         rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
         rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
      }
      cache.put(object, rowIndex);
      OsList suggestionsOsList = new OsList(table.getUncheckedRow(rowIndex),
         columnInfo.suggestionsIndex);
      // Clearing before refilling makes the lists replace the stored ones; e.g. stored ["x","y"]
      // and new ["z"] leave ["z"], and a null list leaves the column empty.
      suggestionsOsList.removeAll();
      RealmList<String> suggestionsList =
         ((AutoCompleteInterface) object).getSuggestions();
      if (suggestionsList != null)
      {
         for (String item : suggestionsList)
         {
            if (item == null)
            {
               suggestionsOsList.addNull();
            }
            else
            {
               suggestionsOsList.addString(item);
            }
         }
      }
      OsList dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataIndex);
      // Same replace semantics for "data".
      dataOsList.removeAll();
      RealmList<String> dataList =
         ((AutoCompleteInterface) object).getData();
      if (dataList != null)
      {
         for (String d : dataList)
         {
            if (d == null)
            {
               dataOsList.addNull();
            }
            else
            {
               dataOsList.addString(d);
            }
         }
      }
      return rowIndex;
   }

   /**
    * Batch form of insertOrUpdate, with the same skip rules for cached and already managed objects
    * as the batch insert.
    */
   public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objectList,
                                     Map<RealmModel, Long> cache)
   {
      Table table = realm.getTable(AutoComplete.class);
      long tableNativePtr = table.getNativePtr();
      AutoCompleteColumnInfo columnInfo = (AutoCompleteColumnInfo) realm.getSchema().getColumnInfo(AutoComplete.class);
      long pkColumnIndex = columnInfo.queryIndex;
      AutoComplete object = null;
      while (objectList.hasNext())
      {
         object = (AutoComplete) objectList.next();
         if (cache.containsKey(object))
         {
            continue;
         }
         if (object instanceof RealmObjectProxy
                 && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                 && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                 .equals(realm.getPath()))
         {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
            continue;
         }
         String value = ((AutoCompleteInterface) object).getQuery();
         long rowIndex = Table.NO_MATCH;
         if (value == null)
         {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
         }
         else
         {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
         }
         if (rowIndex == Table.NO_MATCH)
         {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
         }
         cache.put(object, rowIndex);
         OsList suggestionsOsList = new OsList(table.getUncheckedRow(rowIndex),
            columnInfo.suggestionsIndex);
         // Cleared for each element, so a row reused by key ends up holding only this element's
         // suggestions.
         suggestionsOsList.removeAll();
         RealmList<String> suggestionsList =
            ((AutoCompleteInterface) object).getSuggestions();
         if (suggestionsList != null)
         {
            for (String item : suggestionsList)
            {
               if (item == null)
               {
                  suggestionsOsList.addNull();
               }
               else
               {
                  suggestionsOsList.addString(item);
               }
            }
         }
         OsList dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataIndex);
         dataOsList.removeAll();
         RealmList<String> dataList =
            ((AutoCompleteInterface) object).getData();
         if (dataList != null)
         {
            for (String d : dataList)
            {
               if (d == null)
               {
                  dataOsList.addNull();
               }
               else
               {
                  dataOsList.addString(d);
               }
            }
         }
      }
   }

   public static AutoComplete createDetachedCopy(AutoComplete realmObject,
                                                       int currentDepth, int maxDepth,
                                                       Map<RealmModel,
                                                           RealmObjectProxy.CacheData<RealmModel>>
                                                               cache)
   {
      // Copying stops past maxDepth; at depth 3 with maxDepth 2 the result is null, as it is for a
      // null source.
      if (currentDepth > maxDepth || realmObject == null)
      {
         return null;
      }
      final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      final AutoComplete unmanagedObject;
      if (cachedObject == null)
      {
         unmanagedObject = new AutoComplete();
         // The depth is recorded so a later visit at a shallower depth can be recognised.
         cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      }
      else
      {
         // Reuse cached object or recreate it because it was encountered at a lower
         // depth.
         if (currentDepth >= cachedObject.minDepth)
         {
            // e.g. an object first copied at depth 2 and met again at depth 3 is returned as is;
            // met again at depth 1 it is refilled below and its minDepth becomes 1.
            return (AutoComplete) cachedObject.object;
         }
         unmanagedObject = (AutoComplete) cachedObject.object;
         cachedObject.minDepth = currentDepth;
      }
      final AutoCompleteInterface unmanagedCopy = (AutoCompleteInterface) unmanagedObject;
      unmanagedCopy.setQuery(((AutoCompleteInterface)realmObject).getQuery());
      // Deep copy of suggestions
      unmanagedCopy.setSuggestions(new RealmList<String>());
      // Fresh lists filled with addAll give the copy its own lists holding the managed lists'
      // elements as they are at this moment.
      unmanagedCopy.getSuggestions().addAll(((AutoCompleteInterface)realmObject).getSuggestions());
      // Deep copy of data
      unmanagedCopy.setData(new RealmList<String>());
      unmanagedCopy.getData().addAll(((AutoCompleteInterface)realmObject).getData());
      return unmanagedObject;
   }

   /**
    * Fills the thread's object context with this row and the schema's column info, constructs the
    * proxy, then clears the context; default values are off, so the row's contents are left
    * untouched.
    */
   public static AutoCompleteRealmProxy constructFromRow(BaseRealm lias, Row row)
   {
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      objectContext.set(lias, row, lias.getSchema().getColumnInfo(AutoComplete.class), false, Collections.<String>emptyList());
      AutoCompleteRealmProxy obj = new AutoCompleteRealmProxy();
      objectContext.clear();
      return obj;
   }



   @Override
   public int hashCode()
   {
      // The hash uses the Realm path, table name and row index, the same three parts equals
      // compares, so equal proxies hash alike.
      String realmName = this.proxyState.getRealm$realm().getPath();
      String tableName = this.proxyState.getRow$realm().getTable().getName();
      long rowIndex = this.proxyState.getRow$realm().getIndex();

      int result = 17;
      result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
      result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
      // Folds the 64-bit index into an int; e.g. index 4294967297 xors with its high half 1 to
      // 4294967296, which casts to 0, the same as index 0.
      result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      return result;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      // Only proxies of this exact class compare equal. An unmanaged AutoComplete never equals a
      // proxy, even with the same key.
      if (obj == null || AutoCompleteRealmProxy.class != obj.getClass())
      {
         return false;
      }
      AutoCompleteRealmProxy other = (AutoCompleteRealmProxy) obj;
      // Two proxies are equal when they sit on the same row index of the same table in the same
      // Realm file, whatever their field values.
      String path = proxyState.getRealm$realm().getPath();
      String otherPath = other.proxyState.getRealm$realm().getPath();
      if (path != null ? !path.equals(otherPath) : otherPath != null)
      {
         return false;
      }
      String tableName = this.proxyState.getRow$realm().getTable().getName();
      String otherTableName = other.proxyState.getRow$realm().getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      {
         return false;
      }
      if(this.proxyState.getRow$realm().getIndex() != other.proxyState.getRow$realm().getIndex())
      {
         return false;
      }
      return true;
   }

   @Override
   public String toString()
   {
      // An object whose Realm is closed or whose row was deleted prints as "Invalid object"
      // instead of throwing.
      if (!RealmObject.isValid(this))
      {
         return "Invalid object";
      }
      StringBuilder stringBuilder = new StringBuilder("AutoComplete = proxy[");
      stringBuilder.append("{query:");
      stringBuilder.append(getQuery() != null ? getQuery() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{suggestions:");
      // Lists show only their size; e.g. query "ab" with two suggestions and no data gives
      // AutoComplete =
      // proxy[{query:ab},{suggestions:RealmList<String>[2]},{data:RealmList<String>[0]}].
      stringBuilder.append("RealmList<String>[").append(getSuggestions().size()).append("]");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{data:");
      stringBuilder.append("RealmList<String>[").append(getData().size()).append("]");
      stringBuilder.append("}");
      stringBuilder.append("]");
      return stringBuilder.toString();
   }

}
