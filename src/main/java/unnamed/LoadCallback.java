/*
 * Callbacks for loading an npa node, on success or on failure with its cause; both return a
 * boolean.
 */
package unnamed;

public interface LoadCallback
{
	boolean onSuccess(npa node);
	
	boolean onFailure(npa node, Exception cause);
}
