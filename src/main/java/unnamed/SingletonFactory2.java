/*
 * Lazily creates one shared deserializer that ignores its JSON input and returns a newly
 * constructed Response2 on each call.
 */
package unnamed;

public class SingletonFactory2 implements Deserializer<Response2, JsonSource>
{
    public static SingletonFactory2 instance;

    public static SingletonFactory2 getInstance()
    {
        if (instance == null)
        {
            instance = new SingletonFactory2();
        }

        return instance;
    }

    @Override
    public Response2 deserialize(JsonSource json) throws Exception
    {
        return new Response2();
    }
}
