/*
 * Abstract schema for collecting protobuf fields into a builder type B and building a fields value
 * T. Its hooks size, write, merge and attach those fields to messages. parseField is the one
 * concrete method: it decodes a tag the reader has already read, calls the matching add hook, and
 * recurses for groups.
 */
package unnamed;

import java.io.IOException;

public abstract class WireSchema<T, B> {
  public abstract void addFixed32(B builder, int tag, int value);

  public abstract void addFixed64(B builder, int tag, long value);

  public abstract void addGroup(B builder, int tag, T value);

  public abstract void addLengthDelimited(B builder, int tag, ByteSource value);

  public abstract void addVarint(B builder, int tag, long value);

  public abstract T build(B builder);

  public abstract T getFields(Object message);

  public abstract int getSerializedSize(T fields);

  public abstract int getSerializedSizeMessageSet(T fields);

  public abstract void writeUnknownFields(T fields, ProtoWriter writer) throws IOException;

  public abstract void writeKnownFields(T fields, ProtoWriter writer) throws IOException;

  public abstract boolean hasMoreFields(ProtoReader protoReader);

  public abstract void makeImmutable(Object message);

  public abstract B newBuilder();

  public abstract void setBuilderFields(Object message, B builder);

  public abstract void setFields(Object message, T value);

  public abstract B toBuilder(Object value);

  public abstract T mergeFields(T target, T Source);

  /**
   * Merges a single field read from 'reader' into the builder 'builder'. Returns false when an
   * end-group tag is reached.
   */
  public final boolean parseField(B builder, ProtoReader reader) throws IOException {
    int tag = reader.getTag();
    // The low three bits hold the wire type and the rest hold the field number: tag 26 (0x1A) is
    // field 3 with wire type 2.
    int fieldNumber = tag >>> 3;
    int wireType = tag & 0x07;
    switch (wireType) {
      case 0: // WIRETYPE_VARINT
        addVarint(builder, fieldNumber, reader.readUInt64());
        return true;

      case 1: // WIRETYPE_FIXED64
        addFixed64(builder, fieldNumber, reader.readFixed64());
        return true;

      case 2: // WIRETYPE_LENGTH_DELIMITED
        addLengthDelimited(builder, fieldNumber, reader.readBytes());
        return true;

      case 3: // WIRETYPE_START_GROUP
        B originalBuilder = this.newBuilder();
        // Start grouping.
        int endTag = (fieldNumber << 3) | 4;
        // Stops when readTag yields Integer.MAX_VALUE or a nested parseField returns false on
        // its end-group tag.
        while (reader.readTag() != Integer.MAX_VALUE
            && this.parseField(originalBuilder, reader)) {
          // All the work happens in the condition.
        }
        // Whatever ended the loop, the last tag must be this group's end tag, so reaching the end
        // of input or another field's end-group fails here.
        if (endTag != reader.getTag()) {
          throw InvalidProtoException.invalidEndTag();
        }
        T subValue = this.build(originalBuilder);
        this.addGroup(builder, fieldNumber, subValue);
        return true;

      case 4: // WIRETYPE_END_GROUP
        // Returning false stops the enclosing group loop, which then checks this tag.
        return false;

      case 5: // WIRETYPE_FIXED32
        addFixed32(builder, fieldNumber, reader.readSFixed32());
        return true;

      default:
        // Wire types 6 and 7 are undefined.
        throw InvalidProtoException.invalidWireType();
    }
  }
}
