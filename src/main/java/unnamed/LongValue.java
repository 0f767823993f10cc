/*
 * Wraps a long that can be parcelled and serialized, and calls the inherited v() whenever setValue
 * changes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LongValue extends bo implements Parcelable, Serializable
{
	public static final long serialVersionUID = 1L;
	public long mValue;
	
	public static final Parcelable.Creator<LongValue> CREATOR = new Parcelable.Creator<LongValue>() {

		@Override
		public LongValue createFromParcel(Parcel source) {
			// Only mValue travels in the parcel, so a value rebuilt here goes through the
			// one-argument constructor and carries no state held by bo.
			return new LongValue(source.readLong());
		}

		@Override
		public LongValue[] newArray(int size) {
			return new LongValue[size];
		}
		
	};
	
	public LongValue(long value)
	{
		this.mValue = value;
	}
	
	public LongValue()
	{
		super();
	}
	
	/**
	 * mValue stays 0 with this constructor and the no-argument one.
	 */
	public LongValue(View2... parents)
	{
		super(parents);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.mValue);
	}
	
	public long getValue()
	{
		return this.mValue;
	}
	
	public void setValue(long value)
	{
		// An equal value is ignored, so v() runs only on a real change.
		if (value != this.mValue)
		{
			this.mValue = value;
			this.v();
		}
	}
}
