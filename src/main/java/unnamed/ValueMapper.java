package unnamed;

/**
 * Maps one value to another.
 */
public interface ValueMapper {
	/**
	 * Takes and returns plain Object, so callers must cast the result themselves.
	 */
	Object map(Object mapKey);
}
