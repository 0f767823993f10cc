/*
 * User account stored by Realm that Jackson also maps to and from JSON, ignoring unknown
 * properties. New instances start with plan "Guest" and mature off. Public getters and setters go
 * through the interface accessor methods rather than the fields, so a subclass overriding those
 * methods changes where every value is read and written.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import androidx.annotation.NonNull;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRecord extends RealmObject implements BaseAccount, Identifiable, GuestRealmProxyInterface {
   /**
    * Realm primary key, also mapped to JSON "id".
    */
   @PrimaryKey
   public long id;
   public RealmList<Permission> permissions;
   public RealmList<Role> roles;
   @NonNull
   public String planType;
   public boolean mature;
   public String guid;

   public UserRecord() {
      // Runs before the defaults are stored, since those go through the overridable store methods.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy) this).realm$injectObjectContext();
      }

      this.storePlanType("Guest");
      this.setMatureFlag(false);
   }

   @Override
   @JsonGetter("planType")
   @NonNull
   public String getPlanType() {
      return this.getPlanTypeField();
   }

   @Override
   public boolean hasRole(@NonNull String role) {
      // A null role list counts as no roles; matching is an exact, case-sensitive comparison
      // against each role's identifier.
      if (this.getRoleSet() != null) {
         for (Role realmRole : (RealmList<Role>)this.getRoleSet()) {
            if (realmRole.getIdentifier().equals(role)) {
               return true;
            }
         }
      }

      return false;
   }

   @JsonGetter("guid")
   public String getGuid() {
      return this.getGuidField();
   }

   @JsonGetter("roles")
   @NonNull
   public List<Role> getRoles() {
      // Returns the stored list itself, so changes made through it reach the record, unlike
      // getPermissions, which copies.
      return this.getRoleSet();
   }

   @JsonSetter("guid")
   public void setGuid(String guid) {
      this.storeGuid(guid);
   }

   @JsonSetter("permissions")
   public void setPermissions(@NonNull RealmList<Permission> permissions) {
      this.storePermissions(permissions);
   }

   @JsonSetter("roles")
   public void setRoles(@NonNull RealmList<Role> roleList) {
      this.storeRoles(roleList);
   }

   @Override
   @JsonSetter("mature")
   public void setMature(boolean mature) {
      this.setMatureFlag(mature);
   }

   @Override
   @JsonGetter("id")
   public long getId() {
      return this.getIdValue();
   }

   @Override
   @JsonGetter("mature")
   public boolean isMature() {
      return this.isMatureFlag();
   }

   @Override
   @JsonGetter("permissions")
   @NonNull
   public List<Permission> getPermissions() {
      // Returns a fresh copy, or an empty list when none is stored, so callers can't alter the
      // stored list through it.
      return this.getPermissionSet() != null ? new ArrayList<>(this.getPermissionSet()) : new ArrayList<>();
   }

   @Override
   @JsonSetter("id")
   public void setId(long id) {
      this.storeId(id);
   }

   @Override
   public void storeRoles(RealmList roles) {
      this.roles = roles;
   }

   @Override
   public void setMatureFlag(boolean mature) {
      this.mature = mature;
   }

   @Override
   public boolean isMatureFlag() {
      return this.mature;
   }

   @Override
   public void storeGuid(String guid) {
      this.guid = guid;
   }

   @Override
   public String getPlanTypeField() {
      return this.planType;
   }

   @Override
   public RealmList getRoleSet() {
      return this.roles;
   }

   @Override
   public long getIdValue() {
      return this.id;
   }

   @Override
   public String getGuidField() {
      return this.guid;
   }

   @Override
   public void storeId(long id) {
      this.id = id;
   }

   @Override
   public RealmList getPermissionSet() {
      return this.permissions;
   }

   @Override
   public void storePlanType(String planType) {
      this.planType = planType;
   }

   @Override
   public void storePermissions(RealmList permissions) {
      this.permissions = permissions;
   }
}
