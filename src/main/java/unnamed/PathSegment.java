/*
 * Immutable pairing of a start point and an end point, each with a float fraction, compared by
 * value. Both points pass through uk.g with a message at construction, and equals and hashCode use
 * all four fields.
 */
package unnamed;

import android.graphics.PointF;

public final class PathSegment
{
	public final PointF start;
	public final float   startFraction;
	public final PointF end;
	public final float   endFraction;

	public PathSegment(@z0 PointF start, float startFraction, @z0 PointF end, float endFraction)
	{
		this.start = uk.g(start, "start == null");
		this.startFraction = startFraction;
		this.end = uk.g(end, "end == null");
		this.endFraction = endFraction;
	}

	@z0
	public PointF getEnd()
	{
		return end;
	}

	public float getEndFraction()
	{
		return endFraction;
	}

	@z0
	public PointF getStart() {
		return start;
	}

	public float getStartFraction()
	{
		return startFraction;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof PathSegment)) return false;

		PathSegment that = (PathSegment) o;

		// Float.compare treats NaN as equal to itself and -0.0f as different from 0.0f, unlike ==.
		return !(Float.compare(startFraction, that.startFraction) != 0) && !(Float.compare(endFraction, that.endFraction) != 0) && start.equals(that.start) && end.equals(that.end);

	}

	@Override
	public int hashCode() {
		int result = start.hashCode();
		// Since -0.0f != +0.0f is false, both zeros hash to 0, so segments that differ only in
		// that sign are unequal but share a hash.
		result = 31 * result + (startFraction != +0.0f ? Float.floatToIntBits(startFraction) : 0);
		result = 31 * result + end.hashCode();
		result = 31 * result + (endFraction != +0.0f ? Float.floatToIntBits(endFraction) : 0);
		return result;
	}

	@Override
	public String toString()
	{
		return "PathSegment{" +
				"start=" + start +
				", startFraction=" + startFraction +
				", end=" + end +
				", endFraction=" + endFraction +
				'}';
	}
}
