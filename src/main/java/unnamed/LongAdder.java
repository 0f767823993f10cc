/*
 * A long counter that spreads concurrent additions over a base field and an array of cells, and
 * reads its value by summing them. add tries a compare-and-set on the base while no cells exist,
 * then on the cell picked by the thread's hash, and otherwise falls back to longAccumulate. The
 * Number getters, toString and serialization all go through sum.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class LongAdder extends StripedAccumulator implements Serializable, PositionTracker {

	public static final long serialVersionUID = 7249069246863182397L;

	public LongAdder() {

	}


	@Override
	public final long combine(long x, long y) {
		return (x + y);
	}

	public int intValue()						{return (int) sum();}
	@Override
	public long longValue()						{return sum(); }
	@Override
	public float floatValue()					{return (float) sum(); }
	@Override
	public double doubleValue()					{return (double) sum(); }

	/**
	 * Only the current total is written, not the cell layout.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(sum());
	}

	/**
	 * The saved total goes back into base with no cells, so a restored adder starts in the
	 * single-field path.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		cellsBusy = 0;
		cells = null;
		base = s.readLong();
	}

	@Override public void increment(){add(1L);}
	public void decrement() {add(-1L);}
	public void reset() {internalReset(0L);}
	@Override
	public String toString() {
			return Long.toString(sum());
	}

	/**
	 * Adds base and every non-null cell into the result, zeroing each right after reading it.
	 */
	public long sumThenReset() {
		long sum = base;
			Cell[] as = cells;
			base = 0L;
			if (as != null) {
				for (Cell a : as) {
					if (a != null) {
						sum += a.value;
						a.value = 0L;
					}
				}
			}

			return sum;
		}

	@Override
	public void add(long x) {
		Cell[] as = cells;
			if (as == null) {
				long b = base;
				if (casBase(b, b + x)) {
					return;
				}
			}
	
			int[] hc = threadHashCode.get();
			boolean uncontended = true;
				if (hc != null && as != null && as.length >= 1) {
					// The length minus one masks the hash into an index, for example length 4 and
					// hash 6 give 3 & 6 = 2.
					Cell a = as[as.length - 1 & hc[0]];
					if (a != null) {
						long v = a.value;
						uncontended = a.cas(v, v + x);
						if (uncontended) {
							return;
						}
					}
				}

			// Reached when the base CAS failed with no cells, the thread has no hash, or the
			// chosen cell is absent or its CAS failed; uncontended is false only in the last case.
			longAccumulate(x, hc, uncontended);
		}

	@Override
	public long sum() {
		long sum = base;
	
			Cell[] as = cells;
			if (as != null) {
				for (Cell a : as) {
					if (a != null) {
						sum += a.value;
					}
				}
			}

			return sum;
		}
	}
