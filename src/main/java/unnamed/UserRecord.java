package unnamed;

import io.realm.RealmObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON properties are ignored.
 */
@JsonPropertiesConfig(ignoreUnknown = true)
public class UserRecord extends RealmObject implements BaseAccount, Identifiable2, GuestAccessors {
   @Persisted
   public long id;
   public RealmList<Permission> permissions;
   public RealmList<Role> roles;
   @NonNull2
   public String planType;
   public boolean mature;
   public String guid;

   public UserRecord() {
      // Proxy instances get their context first, before the defaults below are written through the
      // overridable store methods.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).injectObjectContext();
      }

      // New records default to plan "Guest" and not mature.
      this.storePlanType("Guest");
      this.setMatureFlag(false);
   }

   @Override
   @JsonGetterName("planType")
   @NonNull2
   public String getPlanType() {
      return this.getPlanTypeField();
   }

   @Override
   public boolean hasRole(@NonNull2 String role) {
      // A null role list means false. Matching uses exact, case-sensitive equals on each
      // identifier.
      if (this.getRoleSet() != null) {
         for (Role realmRole : (RealmList<Role>)this.getRoleSet()) {
            if (realmRole.getIdentifier().equals(role)) {
               return true;
            }
         }
      }

      return false;
   }

   @JsonGetterName("guid")
   public String getGuid() {
      return this.getGuidField();
   }

   @JsonGetterName("roles")
   @NonNull2
   public List<Role> getRoles() {
      // Returns the stored list itself, unlike getPermissions, which returns a copy.
      return this.getRoleSet();
   }

   @JsonSetterName("guid")
   public void setGuid(String guid) {
      this.storeGuid(guid);
   }

   @JsonSetterName("permissions")
   public void setPermissions(@NonNull2 RealmList<Permission> permissions) {
      this.storePermissions(permissions);
   }

   @JsonSetterName("roles")
   public void setRoles(@NonNull2 RealmList<Role> roleList) {
      this.storeRoles(roleList);
   }

   @Override
   @JsonSetterName("mature")
   public void setMature(boolean mature) {
      this.setMatureFlag(mature);
   }

   @Override
   @JsonGetterName("id")
   public long getId() {
      return this.getIdValue();
   }

   @Override
   @JsonGetterName("mature")
   public boolean isMature() {
      return this.isMatureFlag();
   }

   @Override
   @JsonGetterName("permissions")
   @NonNull2
   public List<Permission> getPermissions() {
      // Returns a new list each time, so changes to it do not reach the stored permissions. A null
      // list gives an empty one.
      return this.getPermissionSet() != null ? new ArrayList<>(this.getPermissionSet()) : new ArrayList<>();
   }

   @Override
   @JsonSetterName("id")
   public void setId(long id) {
      this.storeId(id);
   }

   /**
    * These accessors read and write the fields directly. The JSON getters and setters above go
    * through them.
    */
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
