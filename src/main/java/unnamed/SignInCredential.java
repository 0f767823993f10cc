/*
 * Immutable Parcelable record of one sign-in result. It holds a required, non-empty id plus
 * optional display name, given and family names, profile picture Uri, password and ID token. Each
 * field carries a SafeParcelable number. writeToParcel uses those numbers when writing, and the
 * SignInCredentialCreator named on the class uses them to match values back to constructor
 * parameters. Equality and hashing cover all seven fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

@SafeParcelable.Class(creator = "SignInCredentialCreator")
public final class SignInCredential extends AbstractSafeParcelable {
	/**
	 * Android reads parcels back into instances through this creator.
	 */
	public static final Parcelable.Creator<SignInCredential> CREATOR = new SignInCredentialCreator();
	@Nullable
	@SafeParcelable.Field(id = 6, getter = "getPassword")
	public final String password;
	@Nullable
	@SafeParcelable.Field(id = 4, getter = "getFamilyName")
	public final String familyName;
	@Nullable
	@SafeParcelable.Field(id = 2, getter = "getDisplayName")
	public final String displayName;
	@Nullable
	@SafeParcelable.Field(id = 7, getter = "getGoogleIdToken")
	public final String googleIdToken;
	@Nullable
	@SafeParcelable.Field(id = 3, getter = "getGivenName")
	public final String givenName;
	@SafeParcelable.Field(id = 1, getter = "getId")
	public final String id;
	@Nullable
	@SafeParcelable.Field(id = 5, getter = "getProfilePictureUri")
	public final Uri profilePictureUri;

	@SafeParcelable.Constructor
	public SignInCredential(@SafeParcelable.Param(id = 1) String id, @Nullable @SafeParcelable.Param(id = 2) String displayName, @Nullable @SafeParcelable.Param(id = 3) String givenName, @Nullable @SafeParcelable.Param(id = 4) String familyName, @Nullable @SafeParcelable.Param(id = 5) Uri profilePictureUri, @Nullable @SafeParcelable.Param(id = 6) String password, @Nullable @SafeParcelable.Param(id = 7) String googleIdToken) {
		// checkNotEmpty rejects a null or empty id, so every instance has an id, while the other
		// six fields may be null.
		this.id = Preconditions.checkNotEmpty(id);
		this.displayName = displayName;
		this.givenName = givenName;
		this.familyName = familyName;
		this.profilePictureUri = profilePictureUri;
		this.password = password;
		this.googleIdToken = googleIdToken;
	}

	@Nullable
	public final String getFamilyName() {
		return this.familyName;
	}

	@Nullable
	public final String getGivenName() {
		return this.givenName;
	}

	@Nullable
	public final String getGoogleIdToken() {
		return this.googleIdToken;
	}

	public final String getId() {
		return this.id;
	}

	@Nullable
	public final String getPassword() {
		return this.password;
	}

	@Nullable
	public final Uri getProfilePictureUri() {
		return this.profilePictureUri;
	}

	@Nullable
	public final String getDisplayName() {
		return this.displayName;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		if (!(other instanceof SignInCredential)) {
			return false;
		} else {
			SignInCredential credential = (SignInCredential) other;
			// Compares all seven fields with null-tolerant equality, so two credentials that
			// differ only in password are not equal.
			return Objects.equal(this.id, credential.id) && Objects.equal(this.displayName, credential.displayName) && Objects.equal(this.givenName, credential.givenName) && Objects.equal(this.familyName, credential.familyName) && Objects.equal(this.profilePictureUri, credential.profilePictureUri) && Objects.equal(this.password, credential.password) && Objects.equal(this.googleIdToken, credential.googleIdToken);
		}
	}

	@Override
	public final int hashCode() {
		// Hashes the same seven fields used by equals, so equal credentials always share a hash
		// code.
		return Objects.hashCode(this.id, this.displayName, this.givenName, this.familyName, this.profilePictureUri, this.password, this.googleIdToken);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Records where the object header starts so finishObjectHeader can fill in the written
		// length; every field write must sit between these two calls.
		int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
		// The numbers passed here match the @Field and @Param ids, which is how the creator maps
		// each value back to a constructor argument.
		SafeParcelWriter.writeString(parcel, 1, this.getId(), false);
		// With the last argument false, a null optional field is left out of the parcel instead of
		// being written as an explicit null.
		SafeParcelWriter.writeString(parcel, 2, this.getDisplayName(), false);
		SafeParcelWriter.writeString(parcel, 3, this.getGivenName(), false);
		SafeParcelWriter.writeString(parcel, 4, this.getFamilyName(), false);
		// The Uri is written as a nested Parcelable using the caller's flags.
		SafeParcelWriter.writeParcelable(parcel, 5, this.getProfilePictureUri(), flags, false);
		SafeParcelWriter.writeString(parcel, 6, this.getPassword(), false);
		SafeParcelWriter.writeString(parcel, 7, this.getGoogleIdToken(), false);
		SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
	}
}
