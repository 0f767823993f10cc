/*
 * Minimal layout manager whose children get wrap-content width and height when they carry no
 * params.
 */
package android.support.v7.widget;

public class RotatorLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
