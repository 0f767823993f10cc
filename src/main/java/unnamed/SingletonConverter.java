package unnamed;

/**
 * Converter that ignores its input and returns a new empty result.
 */
public class SingletonConverter implements Deserializer<Result, JsonSource> {
    
    /**
     * Public and non-final, so the instance can be replaced or reset to null. The next getInstance
     * call then builds a fresh one.
     */
    public static SingletonConverter instance;
    
    public static SingletonConverter getInstance() {
        if (instance == null) {
            instance = new SingletonConverter();
        }
        
        return instance;
    }
    
    @Override
    public Result convert(JsonSource jsonObjectWithResult) throws Exception {
        // Never reads the input. Each call returns a new Result, so callers never share one.
        Result result = new Result();
        return result;
    }

}
