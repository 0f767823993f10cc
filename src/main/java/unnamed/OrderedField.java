package unnamed;

/**
 * Represents a field that can be ordered against other fields of its kind.
 *
 * @param <T> The type that orders this field.
 */
public interface OrderedField<T extends OrderedField<T>> extends Comparable<T> {
  /**
   * The self-typed bound means compareTo accepts only fields of the same implementing type.
   */
  FieldType getFieldType();

  WireFieldType getLiteType();

  int getNumber();

  boolean isRepeated();

  boolean isPacked();

  MutableMessage mergeValues(MutableMessage to, MutableMessage from);

  MessageBuilder mergeWith(MessageBuilder builder, ProtoMessage message);
}
