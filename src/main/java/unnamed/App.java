/*
 * Holds one app entry, parsed from JSON and stored in Realm: its name, package, version code and
 * version string, minimum API level and change list. Unknown JSON properties are skipped rather
 * than failing the parse.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "App" (managed through AppRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class App extends RealmObject implements AppRealmProxyInterface {
    public String name;
    /**
     * The package name is the primary key, so each package maps to at most one App row.
     */
    @PrimaryKey
    public String appPackage;
    public int versionCode;
    public String version;
    public int minApi;
    public String changeList;

    public App() {
        // Only a Realm proxy subclass passes this check, and it binds itself to its Realm context
        // here; a plain new App() stays unmanaged and keeps its values in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These accessors work on the public fields directly; a managed proxy overrides them to read
     * and write the stored row instead.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$appPackage() {
        return appPackage;
    }

    @Override
    public void realmSet$appPackage(String value) {
        this.appPackage = value;
    }

    @Override
    public int realmGet$versionCode() {
        return versionCode;
    }

    @Override
    public void realmSet$versionCode(int value) {
        this.versionCode = value;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String value) {
        this.version = value;
    }

    @Override
    public int realmGet$minApi() {
        return minApi;
    }

    @Override
    public void realmSet$minApi(int value) {
        this.minApi = value;
    }

    @Override
    public String realmGet$changeList() {
        return changeList;
    }

    @Override
    public void realmSet$changeList(String value) {
        this.changeList = value;
    }
}
