/*
 * Lazily created shared deserializer that ignores its JSON source and returns a new EmptyResult on
 * every call.
 */
package unnamed;

public class DefaultEmptyResultFactory implements Deserializer<EmptyResult, JsonSource> {

	public static DefaultEmptyResultFactory instance = null;

	public static DefaultEmptyResultFactory getInstance() {
		if (instance == null)
			instance = new DefaultEmptyResultFactory();
		return instance;
	}

	@Override
	public EmptyResult create(JsonSource source) throws Exception {
		return new EmptyResult();
	}
}
