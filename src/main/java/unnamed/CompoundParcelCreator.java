package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

/**
  * A Parcelable.Creator for CompoundResult.
  */
public final class CompoundParcelCreator implements Parcelable.Creator<CompoundResult> {

    @Override
    public final CompoundResult createFromParcel(Parcel parcel) {
        // The return value marks where this object's data ends. Fields are read until the parcel
        // position reaches it.
        int end = ParcelHelper.readHeader(parcel);
        // Records which field ids actually appeared. The set is passed to CompoundResult along
        // with the values.
        Set<Integer> fieldIds = new HashSet<>();
        PendingIntent remoteIntent = null;
        PayloadData passThrough = null;
        byte[] payload = null;
        // Fields absent from the parcel keep these defaults: zero for the ints and null for the
        // rest.
        int statusCode = 0;
        int msgId = 0;
        String subtopic = null;
        
        while (parcel.dataPosition() < end) {
            int field = ParcelHelper.readHeaderField(parcel);
            switch (ParcelHelper.getFieldId(field)) {
                case 1:
                    statusCode = ParcelHelper.readInt(parcel, field);
                    fieldIds.add(1);
                    break;
                case 2:
                    subtopic = ParcelHelper.readString(parcel, field);
                    fieldIds.add(2);
                    break;
                case 3:
                    msgId = ParcelHelper.readInt(parcel, field);
                    fieldIds.add(3);
                    break;
                case 4:
                    payload = ParcelHelper.readByteArray(parcel, field);
                    fieldIds.add(4);
                    break;
                case 5:
                    remoteIntent = ParcelHelper.readParcelable(parcel, field, PendingIntent.CREATOR);
                    fieldIds.add(5);
                    break;
                case 6:
                    passThrough = ParcelHelper.readParcelable(parcel, field, PayloadData.CREATOR);
                    fieldIds.add(6);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so a writer that adds
                    // fields can still be read here.
                    ParcelHelper.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Reading must stop exactly at end. If a field read ran past it, for example a field
        // finishing at 124 when end is 120, the position is greater than end and the exception
        // below is thrown.
        if (parcel.dataPosition() == end) {
            return new CompoundResult(fieldIds, statusCode, subtopic, msgId, payload, remoteIntent, passThrough);
        }
        throw new ParcelHelper.ParcelOverreadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final CompoundResult[] newArray(int size) {
        return new CompoundResult[size];
    }
}
