/*
 * A lazily created shared deserializer that ignores its JSON source and returns a new
 * DeserializedValue on every call.
 */
package unnamed;

public class DeserializedValueFactory implements Deserializer<DeserializedValue, JsonSource>
{
	public static DeserializedValueFactory instance;

	public static DeserializedValueFactory getInstance()
	{
		if (instance == null)
		{
			instance = new DeserializedValueFactory();
		}

		return instance;
	}

	@Override
	public DeserializedValue deserialize(JsonSource source) throws Exception
	{
		return new DeserializedValue();
	}
}
