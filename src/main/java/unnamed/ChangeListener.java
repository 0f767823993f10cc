/*
 * Callback pair invoked with a ChangeEvent at its start and its end.
 */
package unnamed;

public interface ChangeListener {
    void onBegin( @z0 final ChangeEvent event );

    void onEnd( @z0 final ChangeEvent event );
}
