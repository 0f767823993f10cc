/*
 * Rebuilds a CredentialRequestData from a parcel written as a length-bounded object of tagged
 * fields. validateObjectHeader gives the end position, and each loop pass reads one field header
 * and picks the field by its id. Fields may therefore arrive in any order, and absent ones keep
 * their defaults: false, null, or version 0. Ids 1 to 8 map to the constructor arguments in order,
 * and id 1000 carries the version.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

public final class CredentialRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateObjectHeader(parcel);
		int version = 0;
		boolean firstFlag = false;
		String[] stringArray = null;
		CredentialPickerConfig firstConfig = null;
		CredentialPickerConfig secondConfig = null;
		boolean secondFlag = false;
		String firstString = null;
		String secondString = null;
		boolean thirdFlag = false;

		// Reading stops at the declared end rather than at the end of the parcel, so data that
		// follows this object is left unread.
		while(parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch(ParcelReader.getFieldId(header)) {
				case 1:
					firstFlag = ParcelReader.readBoolean(parcel, header);
					break;
				case 2:
					stringArray = ParcelReader.createStringArray(parcel, header);
					break;
				case 3:
					firstConfig = ParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
					break;
				case 4:
					secondConfig = ParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
					break;
				case 5:
					secondFlag = ParcelReader.readBoolean(parcel, header);
					break;
				case 6:
					firstString = ParcelReader.createString(parcel, header);
					break;
				case 7:
					secondString = ParcelReader.createString(parcel, header);
					break;
				case 8:
					thirdFlag = ParcelReader.readBoolean(parcel, header);
					break;
				case 1000:
					version = ParcelReader.readInt(parcel, header);
					break;
				default:
					// Unknown ids are skipped using the size in their header, so a parcel with
					// extra fields still parses.
					ParcelReader.skipUnknownField(parcel, header);
			}
		}

		// Checks the read position against the declared end before the object is built.
		ParcelReader.ensureAtEnd(parcel, end);
		return new CredentialRequestData(version, firstFlag, stringArray, firstConfig, secondConfig, secondFlag, firstString, secondString, thirdFlag);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CredentialRequestData[size];
	}
}
