/*
 * Describes a named property with a declared ValueType and optional value and type deserializers,
 * built from either a PropertySource or a PropertyRef. Constructors that take a type leave both
 * deserializers null, while those that take deserializers derive the type from the value
 * deserializer. Each static factory just forwards to the matching constructor.
 */
package unnamed;

public class ValueProperty extends PropertyBase {
    public final ValueType _type;
    /**
     * Both deserializers are transient, so Java serialization leaves them out; they are public and
     * not final, so they can be assigned after construction.
     */
    public transient ValueDeserializer valueDeserializer;
    public transient TypeDeserializer typeDeserializer;

    public ValueProperty(PropertySource propName, String name, ValueType type)
    {
        super(propName, name);
        _type = type;
        valueDeserializer = null;
        typeDeserializer = null;
    }

    /**
     * Forwards to the PropertyRef constructor that takes a type, so both deserializers start out
     * null.
     */
    public static ValueProperty createTyped(PropertyRef ref, String name, ValueType type) {
        return new ValueProperty(ref, name, type);
    }

    public static ValueProperty createWithDeserializers(PropertySource propName,
                                                        String name,
                                                        ValueDeserializer valueDeser,
                                                        TypeDeserializer
                                                                typeDeser){
        return new ValueProperty(propName, name, valueDeser, typeDeser);
    }

    /**
     * Forwards to the PropertySource constructor that takes a type, so the result has the given
     * type and no deserializers.
     */
    public static ValueProperty createUntyped(PropertySource propName, String name, ValueType type) {
        return new ValueProperty(propName, name, type);
    }

    /**
     * Same as createWithDeserializers but starting from a PropertyRef; the type comes from
     * valueDeser, or is null when there is none.
     */
    public static ValueProperty createWithDeserializersFromRoot(PropertyRef ref,
                                                                        String name,
                                                                        ValueDeserializer valueDeser,
                                                                        TypeDeserializer
                                                                                typeDeser){
        return new ValueProperty(ref, name, valueDeser, typeDeser);
    }

    public ValueDeserializer getValueDeserializer() {
        return valueDeserializer;
    }

    public TypeDeserializer getTypeDeserializer() {
        return typeDeserializer;
    }

    /**
     * Accessor for declared type of the property.
     */
    public ValueType getType() {
        return _type;
    }

    public ValueProperty(PropertyRef ref, String name, ValueType type) {
        super(ref, name);
        _type = type;
        valueDeserializer = null;
        typeDeserializer = null;
    }


    public ValueProperty(PropertySource propName,
                           String name,
                           ValueDeserializer valueDeser,
                           TypeDeserializer typeDeser) {
        super(propName, name);
        // type is taken from the value deserializer, if there is one
        _type = (valueDeser == null) ? null : valueDeser.getValueType();
        valueDeserializer = valueDeser;
        typeDeserializer = typeDeser;
    }

    public ValueProperty(
            PropertyRef ref,
            String name,
            ValueDeserializer valueDeser,
            TypeDeserializer typeDeser) {
        super(ref, name);
        _type = (valueDeser == null) ? null : valueDeser.getValueType();
        valueDeserializer = valueDeser;
        typeDeserializer = typeDeser;
    }
}
