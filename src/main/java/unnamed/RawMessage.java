package unnamed;

/**
 * Message info backed by an encoded string and the objects it refers to.
 */
public final class RawMessage implements MessageSchemaInfo {
  // Default instance associated with this message type.
  public final ProtoMessage defaultInstance;
  // Information about how to reconstruct the message.
  public final String encodedInfo;
  // The objects referenced by the encoded info.
  public final Object[] objects;
  // Extra info about the message (e.g. proto syntax version, whether this is a messageset).
  public final int flags;

  public RawMessage(ProtoMessage defaultInstance, String encodedInfo, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.encodedInfo = encodedInfo;
    this.objects = objects;

    // encodedInfo must be non-empty; charAt(0) throws on an empty string.
    char first = encodedInfo.charAt(0);
    if (first < 0xD800) {
      this.flags = first;
      return;
    }

    // Chars from 0xD800 up carry 13 bits each; the first char below 0xD800 ends the value.
    int value = first & 0x1FFF;
    int shiftCount = 13;
    int offset = 1;
    char next;
    for (;;) {
      // The string must contain a char below 0xD800 after the leading run, or charAt throws.
      next = encodedInfo.charAt(offset++);
      if (next < 0xD800) {
        break;
      }
      value |= (next & 0x1FFF) << shiftCount;
      shiftCount += 13;
    }

    // The terminating char adds its full value above the gathered bits. For example, 0xD801 then
    // 0x0002 gives 1 | (2 << 13) = 16385.
    this.flags = value | (next << shiftCount);
  }

  public final String getEncodedInfo() {
    return this.encodedInfo;
  }

  public final Object[] getObjects() {
    return this.objects;
  }

  @Override
  public final ProtoMessage getDefaultInstance() {
    return this.defaultInstance;
  }

  @Override
  public final int getSyntax() {
    // The lowest bit from the flags determines the proto syntax
    return (this.flags & 0x1) == 0x1
        ? ProtoSchema.Syntax.FLAGGED : ProtoSchema.Syntax.DEFAULT;
  }

  @Override
  public final boolean isMessageSet() {
    // The second-lowest bit from the flags determines whether or not this message is a messageset
    return (this.flags & 0x2) == 0x2;
  }
}
