/*
 * An ApiException subtype whose only constructor passes its message to the parent.
 */
package unnamed;

public class ApiException2 extends ApiException {
	public static final long serialVersionUID = 1L;

	public ApiException2(String message) {
		super(message);
	}
}
