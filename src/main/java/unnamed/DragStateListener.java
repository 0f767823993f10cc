/*
 * Callbacks for the start and end of a drag, plus a tag constant.
 */
package unnamed;

public interface DragStateListener {
	String DRAGGING_TAG = "com.dorlevan.android.handset.activities.adapter.entryadapter.DragKnowledgeable:DRAGGING";

	void onDragStarted();

	void onDragEnded();
}
