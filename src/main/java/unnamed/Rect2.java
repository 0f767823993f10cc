/*
 * Holds the four edges of a float rectangle and computes its center as the midpoints of those
 * edges.
 */
package unnamed;

public class Rect2 {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public final float centerX() {
        return (left + right) * 0.5f;
    }

    public final float centerY() {
        return (top + bottom) * 0.5f;
    }
}
