/*
 * Navigation entry stored as a Realm object and mapped to and from JSON by Jackson, with unknown
 * JSON properties ignored. Each public getter and setter is the JSON-facing accessor and forwards
 * to a matching *Value method from ChannelRealmProxyInterface, which reads or writes the plain
 * field here. Going through those methods lets a Realm proxy subclass replace the field access.
 * Only setRoute adds logic, copying the route into api when api is unset.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
@JsonIgnoreProperties(ignoreUnknown = true)
public class NavItem extends RealmObject implements ChannelRealmProxyInterface {
   public static final String SHELF_TYPE = "SHELF";
   public static final String RACK_TYPE = "RACK";
   /**
    * Realm primary key, so items with the same id refer to the same stored record.
    */
   @PrimaryKey
   public long id;
   public String type;
   public String api;
   public String name;
   public String route;
   public boolean guestAllowed;
   public boolean primary;
   @Nullable
   public String iconUrl;

   public NavItem() {
      // A Realm proxy needs its object context before any *Value call, which is why this runs
      // ahead of the default setters.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy) this).realm$injectObjectContext();
      }

      // New items allow guests and are not primary unless JSON or a caller sets otherwise.
      this.setGuestAllowedValue(true);
      this.setPrimaryValue(false);
   }

   @JsonGetter("api")
   @NonNull
   public String getApi() {
      return this.getApiValue();
   }

   @JsonGetter("iconUrl")
   @Nullable
   public String getIconUrl() {
      return this.getIconUrlValue();
   }

   @JsonGetter("name")
   public String getName() {
      return this.getNameValue();
   }

   @JsonGetter("route")
   public String getRoute() {
      return this.getRouteValue();
   }

   @JsonGetter("type")
   @NonNull
   public String getType() {
      return this.getTypeValue();
   }

   @JsonGetter("guestAllowed")
   public boolean isGuestAllowed() {
      return this.isGuestAllowedValue();
   }

   @JsonGetter("primary")
   public boolean isPrimary() {
      return this.isPrimaryValue();
   }

   @JsonSetter("api")
   public void setApi(@NonNull String api) {
      this.setApiValue(api);
   }

   @JsonSetter("guestAllowed")
   public void setGuestAllowed(boolean guestAllowed) {
      this.setGuestAllowedValue(guestAllowed);
   }

   @JsonSetter("iconUrl")
   public void setIconUrl(@Nullable String iconUrl) {
      this.setIconUrlValue(iconUrl);
   }

   @JsonSetter("name")
   public void setName(String name) {
      this.setNameValue(name);
   }

   @JsonSetter("primary")
   public void setPrimary(boolean primary) {
      this.setPrimaryValue(primary);
   }

   @JsonSetter("route")
   public void setRoute(String route) {
      // The route also serves as the api when no api was given.
      if (this.getApi() == null) {
         this.setApi(route);
      }

      this.setRouteValue(route);
   }

   @JsonSetter("type")
   public void setType(String type) {
      this.setTypeValue(type);
   }

   @JsonGetter("id")
   public long getId() {
      return this.getIdValue();
   }

   @JsonSetter("id")
   public void setId(long id) {
      this.setIdValue(id);
   }

   /**
    * The *Value methods touch the fields directly and are the points a Realm proxy subclass
    * overrides.
    */
   @Override
   public void setTypeValue(String type) {
      this.type = type;
   }

   @Override
   public void setIconUrlValue(String iconUrl) {
      this.iconUrl = iconUrl;
   }

   @Override
   public void setRouteValue(String route) {
      this.route = route;
   }

   @Override
   public void setGuestAllowedValue(boolean guestAllowed) {
      this.guestAllowed = guestAllowed;
   }

   @Override
   public void setPrimaryValue(boolean primary) {
      this.primary = primary;
   }

   @Override
   public boolean isGuestAllowedValue() {
      return this.guestAllowed;
   }

   @Override
   public void setApiValue(String api) {
      this.api = api;
   }

   @Override
   public long getIdValue() {
      return this.id;
   }

   @Override
   public void setIdValue(long id) {
      this.id = id;
   }

   @Override
   public void setNameValue(String name) {
      this.name = name;
   }

   @Override
   public String getNameValue() {
      return this.name;
   }

   @Override
   public String getApiValue() {
      return this.api;
   }

   @Override
   public String getRouteValue() {
      return this.route;
   }

   @Override
   public String getIconUrlValue() {
      return this.iconUrl;
   }

   @Override
   public boolean isPrimaryValue() {
      return this.primary;
   }

   @Override
   public String getTypeValue() {
      return this.type;
   }
}
