package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The members reference is final but its contents are not. Writing to members directly bypasses
 * the mapping of null to NullValue.INSTANCE.
 */
public final class JsonObject extends JsonValue {
  public final MemberMap<String, JsonValue> members = new MemberMap<String, JsonValue>();

  /**
   * Converts the specified primitive into a {@code PrimitiveValue}, or {@code NullValue.INSTANCE} for null.
   */
  private JsonValue toJsonValue(Object value) {
    // A null boxed value becomes a JSON null member rather than being left out. For example,
    // addNumber("n", null) makes has("n") true.
    return value == null ? NullValue.INSTANCE : new PrimitiveValue(value);
  }

  /**
   * Adds a member; a null value is stored as {@code NullValue.INSTANCE}.
   *
   * @param property name of the member.
   * @param value the member object.
   */
  public void add(String property, JsonValue value) {
    // Because of this, add never stores null. A null from get therefore means the member is
    // absent, not that it holds JSON null.
    if (value == null) {
      value = NullValue.INSTANCE;
    }
    members.put(property, value);
  }

  /**
   * Convenience method to add a primitive member.
   *
   * @param property name of the member.
   * @param value the boolean value associated with the member.
   */
  public void addBoolean(String property, Boolean value) {
    add(property, toJsonValue(value));
  }

  /**
   * Convenience method to add a primitive member.
   *
   * @param property name of the member.
   * @param value the character value associated with the member.
   */
  public void addCharacter(String property, Character value) {
    add(property, toJsonValue(value));
  }

  /**
   * Convenience method to add a primitive member.
   *
   * @param property name of the member.
   * @param value the number value associated with the member.
   */
  public void addNumber(String property, Number value) {
    add(property, toJsonValue(value));
  }

  /**
   * Convenience method to add a primitive member.
   *
   * @param property name of the member.
   * @param value the string value associated with the member.
   */
  public void addString(String property, String value) {
    add(property, toJsonValue(value));
  }

  /**
   * Creates a deep copy of this element and all its children
   */
  @Override
  public JsonObject deepCopy() {
    JsonObject result = new JsonObject();
    for (Map.Entry<String, JsonValue> entry : members.entrySet()) {
      // Re-adding through add gives each child its own deepCopy, so nested objects and arrays are
      // copied recursively.
      result.add(entry.getKey(), entry.getValue().deepCopy());
    }
    return result;
  }

  /**
   * Returns a member which the specified name, or {@code null} if there is no such member.
   */
  public JsonValue get(String memberName) {
    return members.get(memberName);
  }

  /**
   * Convenience method to get the specified member as an ArrayValue.
   *
   * @param memberName name of the member being requested.
   * @return the {@code ArrayValue} corresponding to the specified member.
   */
  public ArrayValue getAsJsonArray(String memberName) {
    // Returns null when the member is absent. It throws ClassCastException when the member holds a
    // different kind of value; the other typed getters behave the same way.
    return (ArrayValue) members.get(memberName);
  }

  /**
   * Convenience method to get the specified member as a JsonObject.
   *
   * @param memberName name of the member being requested.
   * @return the {@code JsonObject} corresponding to the specified member.
   */
  public JsonObject getAsJsonObject(String memberName) {
    return (JsonObject) members.get(memberName);
  }

  /**
   * Convenience method to get the specified member as a PrimitiveValue.
   *
   * @param memberName name of the member being requested.
   * @return the {@code PrimitiveValue} corresponding to the specified member.
   */
  public PrimitiveValue getAsJsonPrimitive(String memberName) {
    return (PrimitiveValue) members.get(memberName);
  }

  /**
   * Returns true if a member with name {@code memberName} is found, false otherwise.
   */
  public boolean has(String memberName) {
    return members.containsKey(memberName);
  }

  /**
   * Removes the {@code JsonValue} member associated with {@code memberName} from this object,
   * or {@code null} if there is no such member.
   */
  public JsonValue remove(String memberName) {
    return members.remove(memberName);
  }

  /**
   * Returns a set of members associated with this object.
   */
  public Set<Map.Entry<String, JsonValue>> entrySet() {
    return members.entrySet();
  }

  /**
   * Equality and hashCode both depend only on members, so equal objects always hash alike.
   */
  @Override public boolean equals(Object o) {
    return (o == this) || ((o instanceof JsonObject) && ((JsonObject) o).members.equals(members));
  }

  @Override public int hashCode() {
    return members.hashCode();
  }

  /**
   * Returns the number of key/value pairs in the object.
   */
  public int size() {
    return members.size();
  }
}
