/*
 * Pooled, single-use task that maps an offset point through a pivot and applies the matrix to a
 * view. obtain takes an instance from the shared pool and fills its fields, and run does the
 * transform and then returns the instance to the pool. So a caller must not touch or rerun an
 * instance after run.
 */
package unnamed;

import android.view.View;

public class PooledTransformAnimation extends TransformBase
{
    // Instances are taken from a pool and recycled after each run.

    public static Pool<PooledTransformAnimation> pool = Pool.create(2,new PooledTransformAnimation(null,0,0,null,null));

    static
    {
        pool.setReplenishPercentage(0.5F);
    }

    public PooledTransformAnimation (final Matrix2 matrix,
                                     final float offsetX,
                                     final float offsetY,
                                     final Pivot pivot,
                                     final View subject)
    {
        super(matrix,offsetX,offsetY,pivot,subject);
    }

    public static PooledTransformAnimation obtain (final Matrix2 matrix,
                                                   final float offsetX,
                                                   final float offsetY,
                                                   final Pivot pivot,
                                                   final View subject)
    {
        final PooledTransformAnimation pooled = PooledTransformAnimation.pool.get();
        pooled.matrix = matrix;
        pooled.offsetX = offsetX;
        pooled.offsetY = offsetY;
        pooled.pivot = pivot;
        pooled.subject = subject;
        return pooled;
    }

    public static void recycle (final PooledTransformAnimation pooled)
    {
        PooledTransformAnimation.pool.recycle(pooled);
    }

    /**
     * Builds a fresh instance carrying this instance's fields; for the pool's template, made with
     * nulls and zeros, that is a blank instance.
     */
    @Override
    public Pool.Poolable instantiate()
    {
        return new PooledTransformAnimation(
            this.matrix,
            this.offsetX,
            this.offsetY,
            this.pivot,
            this.subject
        );
    }

    @Override
    public void run()
    {
        this.points[0] = this.offsetX;
        this.points[1] = this.offsetY;
        this.pivot.mapPoints(this.points);
        this.matrix.applyTo(this.points,this.subject);
        // Recycling comes last so the instance goes back to the pool only after its transform has
        // been applied.
        PooledTransformAnimation.recycle(this);
    }
}
