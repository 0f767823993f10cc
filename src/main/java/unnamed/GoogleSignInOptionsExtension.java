/*
 * Parcelable carrier for a version code, an integer type and a Bundle, whose CREATOR is a gt4. The
 * annotated three-argument constructor takes the fields by parcel id, and writeToParcel writes
 * them back under the same ids 1 to 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of an {@link at4} sign-in options extension.
 */
@ti5.a(creator = "GoogleSignInOptionsExtensionCreator")
public class GoogleSignInOptionsExtension extends qi5 {
  public static final Parcelable.Creator<GoogleSignInOptionsExtension> CREATOR = new gt4();

  @ti5.g(id = 1)
  public final int versionCode;

  @ti5.c(getter = "getType", id = 2)
  public int type;

  @ti5.c(getter = "getBundle", id = 3)
  public Bundle bundle;

  @ti5.b
  public GoogleSignInOptionsExtension(@ti5.e(id = 1) int versionCode, @ti5.e(id = 2) int type,
                               @ti5.e(id = 3) Bundle bundle) {
    this.versionCode = versionCode;
    this.type = type;
    this.bundle = bundle;
  }

  public GoogleSignInOptionsExtension(at4 extension) {
    // The version code is fixed at 1; the at4's b() becomes the type and a() the bundle.
    this(1, extension.b(), extension.a());
  }

  /**
   * Returns this extension's type.
   */
  @o95
  public int getType() {
    return type;
  }

  /**
   * Writes this instance's values to a parcel.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    int start = si5.a(out);
    si5.F(out, 1, versionCode);
    si5.F(out, 2, getType());
    si5.k(out, 3, bundle, false);
    si5.b(out, start);
  }
}
