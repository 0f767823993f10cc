package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Class representing a point with a X and Y coordinate.
 */
public class PooledPointF extends Pool.Poolable {

    /**
     * float value for the x-position.
     */
    public float x;

    /**
     * float value for the y-position.
     */
    public float y;

    /**
     * Pool of instances of this class for recycling.
     */
    public static Pool<PooledPointF> POOL;

    /**
     * Parcelable creator, creates point from parcel.
     */
    public static final Parcelable.Creator<PooledPointF> CREATOR = new Parcelable.Creator<PooledPointF>() {
        @Override
        public PooledPointF createFromParcel(Parcel source) {
            // Parcel reads build a new instance outside the pool. Such a point can still be handed
            // to recycle.
            PooledPointF r = new PooledPointF(0f, 0f);
            r.readFromParcel(source);
            return r;
        }

        @Override
        public PooledPointF[] newArray(int size) {
            return new PooledPointF[size];
        }
    };

    static {
        // The prototype instance is what the pool is created from.
        POOL = Pool.create(32, new PooledPointF(0f, 0f));
        POOL.setFactor(0.5f);
    }

    /**
     * @return an instance of this class from the pool.
     */
    public static PooledPointF obtain() {
        // Coordinates are not set here. Callers assign x and y before use.
        return  POOL.acquire();
    }

    /**
     * @return an instance of this class from the pool.
     */
    public static PooledPointF obtain(float x, float y) {
        PooledPointF point =  POOL.acquire();
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * @param point the point to make a copy of
     *
     * @return an instance of this class from the pool.
     */
    public static PooledPointF obtainCopy(PooledPointF point) {
        // Copies only the coordinates. The source point stays with the caller.
        PooledPointF poolPoint =  POOL.acquire();
        poolPoint.x = point.x;
        poolPoint.y = point.y;
        return poolPoint;
    }

    /**
     * After release the pool may hand this object out again, so the caller must stop using it.
     */
    public static void recycle(PooledPointF point) {
        POOL.release(point);
    }

    public static void recycleAll(List<PooledPointF> points) {
        POOL.releaseAll(points);
    }

    public PooledPointF() {}

    public PooledPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Fresh instances start at the origin.
     */
    @Override
    public Pool.Poolable newInstance() {
        return new PooledPointF(0f,0f);
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    /**
     * Reads x then y. Any writer must write the floats in that order.
     */
    public void readFromParcel(Parcel source) {
        this.x = source.readFloat();
        this.y = source.readFloat();
    }
}
