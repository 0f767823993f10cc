package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/*
 * Type adapter that uses a tree serializer and/or deserializer. The side that is missing is
 * handled by the delegate adapter that the Gson instance would otherwise use.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    public final JsonSerializer<T> serializer;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    public final TypeAdapterFactory factory;
    /**
     * Context handed to the tree serializer and deserializer. Nested calls made through it go back
     * to this adapter's own Gson instance.
     */
    public final TreeTypeAdapter<T>.Bindings bindings = new Bindings();

    /**
     * The delegate is created lazily, on first use.
     */
    public TypeAdapter<T> delegate;

    public TreeTypeAdapter(
            JsonSerializer<T> serializer,
            JsonDeserializer<T> deserializer,
            Gson gson,
            TypeToken<T> typeToken,
            TypeAdapterFactory factory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // With no deserializer, reading is left wholly to the delegate, including JSON nulls.
        if (deserializer == null) {
            return delegate().read(in);
        }
        JsonElement value = Streams.parse(in);
        // A JSON null never reaches the deserializer and always reads as null.
        if (value.isJsonNull()) {
            return null;
        }
        return deserializer.deserialize(value, typeToken.getType(), bindings);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // With no serializer, the delegate also writes nulls. Otherwise a null value becomes JSON
        // null without calling the serializer.
        if (serializer == null) {
            delegate().write(out, value);
        } else if (value == null) {
            out.nullValue();
        } else {
            JsonElement tree = serializer.serialize(value, typeToken.getType(), bindings);
            Streams.write(tree, out);
        }
    }

    /**
     * Returns the type adapter which is used to convert a type to JSON.
     */
    private TypeAdapter<T> delegate() {
        // Not synchronized: concurrent first calls may each look up and store a delegate, and the
        // last write wins. Passing this factory makes Gson return the adapter that would come
        // after it, so this adapter never delegates to itself.
        TypeAdapter<T> delegate = this.delegate;
        return delegate != null
                ? delegate
                : (this.delegate = gson.getDelegateAdapter(factory, typeToken));
    }


    public final class Bindings implements JsonSerializationContext, JsonDeserializationContext {

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return getGson(TreeTypeAdapter.this).toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return getGson(TreeTypeAdapter.this).fromJson(json, typeOfT);
        }

        @Override
        public JsonElement serialize(Object src) {
            return getGson(TreeTypeAdapter.this).toJsonTree(src);
        }

    }

    /**
     * Returns a new factory that will match each type against {@code exactType}.
     */
    public static TypeAdapterFactory newFactory(TypeToken<?> exactType, Object typeAdapter) {
        return new SingleTypeFactory(typeAdapter, exactType, false, null);
    }

    /**
     * Returns a new factory that will match each type and its raw type against
     * {@code exactType}.
     */
    public static TypeAdapterFactory newFactoryWithMatchRawType(
            TypeToken<?> exactType, Object typeAdapter) {
        // only bother matching raw types if exact type is a raw type
        boolean matchRawType = exactType.getType() == exactType.getRawType();
        return new SingleTypeFactory(typeAdapter, exactType, matchRawType, null);
    }

    /**
     * Returns a new factory that will match each type's raw type for assignability with {@code
     * hierarchyType}.
     */
    public static TypeAdapterFactory newFactoryForRawType(Class<?> hierarchyType, Object typeAdapter) {
        return new SingleTypeFactory(typeAdapter, null, false, hierarchyType);
    }

    public static Gson getGson(TreeTypeAdapter<?> treeTypeAdapter) {
        return treeTypeAdapter.gson;
    }

    /**
     * A factory that will match a single target type only.
     */
    public static final class SingleTypeFactory implements TypeAdapterFactory {
        public final TypeToken<?> exactType;
        public final boolean matchRawType;
        public final Class<?> hierarchyType;
        public final JsonSerializer<?> serializer;
        public final JsonDeserializer<?> deserializer;

        public SingleTypeFactory(
                Object typeAdapter, TypeToken<?> exactType, boolean matchRawType, Class<?> hierarchyType) {
            this.serializer =
                    typeAdapter instanceof JsonSerializer ? (JsonSerializer) typeAdapter : null;
            this.deserializer =
                    typeAdapter instanceof JsonDeserializer ? (JsonDeserializer) typeAdapter : null;
            // The object must be a serializer, a deserializer or both. One that implements both
            // fills both slots.
            $Gson$Preconditions.checkArgument(serializer != null || deserializer != null);
            this.exactType = exactType;
            this.matchRawType = matchRawType;
            this.hierarchyType = hierarchyType;
        }

        @SuppressWarnings("unchecked") // guarded by typeToken.equals() call
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // With exactType set, the request matches on equality. When matchRawType is on, it
            // also matches on raw class, e.g. raw List matches a request for List<String>. Without
            // exactType, hierarchyType must be non-null, and subclasses match.
            boolean matches = exactType != null
                    ? exactType.equals(type) || matchRawType && exactType.getType() == type.getRawType()
                    : hierarchyType.isAssignableFrom(type.getRawType());
            // Built with the requested type rather than exactType, and with this factory, so the
            // delegate lookup skips past this factory.
            return matches
                    ? new TreeTypeAdapter<T>((JsonSerializer<T>) serializer, (JsonDeserializer<T>) deserializer, gson, type, this)
                    : null;
        }
    }
}
