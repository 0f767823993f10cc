/*
 * Protocol buffer lite message with a name, an optional metadata message, an enabled flag, and a
 * oneof result that is either an error or a response. The two oneof members share the value field,
 * with resultCase recording which one is active, so setting one replaces the other. The private
 * setters change the message, and the public Builder reaches them only after copyOnWrite.
 * Serialization, size computation and stream parsing use field numbers 1 to 5, and dynamicMethod
 * answers the runtime's requests for new instances, builders, merging, parsing and the shared
 * parser.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ResponseEnvelope extends GeneratedMessageLite<ResponseEnvelope, ResponseEnvelope.Builder> implements Source {

  public ResponseEnvelope() {
    name = "";

  }

  // Which member of the result oneof is set: 4 for error, 5 for response, 0 for none.
  public int resultCase = 0;
  /**
   * Holds the active oneof member: an ErrorMessage while resultCase is 4, a StringBytesMessage
   * while it is 5, null when none is set.
   */
  public Object value;

  /**
   * Maps each oneof field number to a constant; the numbers match ERROR_FIELD_NUMBER and
   * RESPONSE_FIELD_NUMBER.
   */
  public enum ResultCase implements Internal.EnumLite {
    ERROR(4),
    RESPONSE(5),
    RESULT_NOT_SET(0);
    public final int value;

    ResultCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ResultCase forNumber2(int value) {
      return forNumber(value);
    }

    /**
     * Unknown numbers give null rather than throwing, so getStatus returns null if resultCase
     * holds anything but 0, 4 or 5.
     */
    public static ResultCase forNumber(int value2) {
      switch (value2) {
        case 0:
          return RESULT_NOT_SET;
        case 4:
          return ERROR;
        case 5:
          return RESPONSE;
        default:
          return null;
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  }

  @Override
  public ResultCase getStatus() {
    return ResultCase.forNumber(resultCase);
  }

  /**
   * Resets the case and the value together, so they never disagree.
   */
  private void clearResult() {
    resultCase = 0;
    value = null;
  }

  public static final int NAME_FIELD_NUMBER = 1;
  public String name;

  @Override
  public String getName() {
    return name;
  }

  @Override
  public ByteString getNameBytes() {
    // Encodes the current name as UTF-8 on each call.
    return ByteString.copyFromUtf8(name);
  }

  private void setName(String value) {
    if (value == null) {
      // Throwing null raises a NullPointerException, so a null name is rejected before the field
      // changes.
      throw null;
    }

    name = value;
  }

  private void clearName() {

    // Resets to the default instance's name, which is the value the constructor assigns.
    name = getDefaultInstance().getName();
  }

  private void setNameBytes(
      ByteString value) {
    if (value == null) {
      throw null;
    }
    // Bytes that are not valid UTF-8 are rejected before they are decoded.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name = value.toStringUtf8();
  }

  public static final int METADATA_FIELD_NUMBER = 2;
  public StringBytesMessage metadata;

  @Override
  public boolean isReady() {
    // True once metadata has been set, even to an empty message; clearMetadata makes it false
    // again.
    return metadata != null;
  }

  @Override
  public StringBytesMessage getLastItem() {
    // Never returns null: an unset field reads as the shared empty instance.
    return metadata == null ? StringBytesMessage.getInstance() : metadata;
  }

  private void setMetadata(StringBytesMessage value) {
    if (value == null) {
      throw null;
    }
    metadata = value;

  }

  private void setMetadata(
      StringBytesMessage.Builder builderForValue) {
    // The builder is built at once, so later changes to it do not reach this message.
    metadata = builderForValue.build();

  }

  private void mergeMetadata(StringBytesMessage value) {
    // An unset field, or one that still holds the default instance, simply takes the new value;
    // otherwise the new fields are merged over the existing ones, and buildPartial skips the
    // required-field check.
    if (metadata != null &&
        metadata != StringBytesMessage.getInstance()) {
      metadata =
          StringBytesMessage.newBuilder(metadata).mergeFrom(value).buildPartial();
    } else {
      metadata = value;
    }

  }

  private void clearMetadata() {
    metadata = null;

  }

  public static final int ENABLED_FIELD_NUMBER = 3;
  public boolean enabled;

  @Override
  public boolean isEmpty() {
    // Returns the enabled flag, field 3.
    return enabled;
  }

  private void setEnabled(boolean value) {

    enabled = value;
  }

  private void clearEnabled() {

    enabled = false;
  }

  public static final int ERROR_FIELD_NUMBER = 4;

  @Override
  public ErrorMessage getError() {
    // Returns the stored value only while error is the active member; otherwise it returns the
    // default ErrorMessage, never null.
    if (resultCase == 4) {
      return (ErrorMessage) value;
    }
    return ErrorMessage.getDefaultInstance();
  }

  private void setError(ErrorMessage value) {
    if (value == null) {
      throw null;
    }
    // Writing the shared value slot discards any response set before.
    this.value = value;
    resultCase = 4;
  }

  private void setError(ErrorMessage.Builder builderForValue) {
    value = builderForValue.build();
    resultCase = 4;
  }

  private void mergeError(ErrorMessage value) {
    // Fields are combined only when an error is already active; an active response is dropped and
    // the case switches to 4.
    if (resultCase == 4 &&
        this.value != ErrorMessage.getDefaultInstance()) {
      this.value = ErrorMessage.newBuilder((ErrorMessage) this.value).mergeFrom(value).buildPartial();
    } else {
      this.value = value;
    }
    resultCase = 4;
  }

  private void clearError() {
    // Clears only when error is active, so calling it while a response is set leaves the response
    // in place.
    if (resultCase == 4) {
      resultCase = 0;
      value = null;
    }
  }

  public static final int RESPONSE_FIELD_NUMBER = 5;

  @Override
  public StringBytesMessage getFirstItem() {
    // Same pattern as getError: the default instance is returned unless response is the active
    // member.
    if (resultCase == 5) {
      return (StringBytesMessage) value;
    }
    return StringBytesMessage.getInstance();
  }

  private void setResponse(StringBytesMessage value) {
    if (value == null) {
      throw null;
    }
    this.value = value;
    resultCase = 5;
  }

  private void setResponse(
      StringBytesMessage.Builder builderForValue) {
    value = builderForValue.build();
    resultCase = 5;
  }

  private void mergeResponse(StringBytesMessage value) {
    // Mirrors mergeError: an active error is replaced, and the case becomes 5.
    if (resultCase == 5 &&
        this.value != StringBytesMessage.getInstance()) {
      this.value = StringBytesMessage.newBuilder((StringBytesMessage) this.value).mergeFrom(value).buildPartial();
    } else {
      this.value = value;
    }
    resultCase = 5;
  }

  private void clearResponse() {
    // Has no effect unless response is the active member.
    if (resultCase == 5) {
      resultCase = 0;
      value = null;
    }
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Default values are not written: an empty name, unset metadata and a false flag are left out,
    // and only the active oneof member is written.
    if (!name.isEmpty()) {
      output.writeString(1, getName());
    }
    if (metadata != null) {
      output.writeMessage(2, getLastItem());
    }
    boolean enabled = this.enabled;
    if (enabled) {
      output.writeBool(3, enabled);
    }
    if (resultCase == 4) {
      output.writeMessage(4, (ErrorMessage) value);
    }
    if (resultCase == 5) {
      output.writeMessage(5, (StringBytesMessage) value);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, where -1 means not yet computed; later calls
    // return the stored total.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!name.isEmpty()) {
      // Example: a name of "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += CodedOutputStream.computeStringSize(1, getName());
    }
    if (metadata != null) {
      size += CodedOutputStream.computeMessageSize(2, getLastItem());
    }
    boolean enabled = this.enabled;
    if (enabled) {
      // A true flag costs 2 bytes: tag 24 and one byte for the value.
      size += CodedOutputStream.computeBoolSize(3, enabled);
    }
    if (resultCase == 4) {
      size += CodedOutputStream.computeMessageSize(4, (ErrorMessage) value);
    }
    if (resultCase == 5) {
      size += CodedOutputStream.computeMessageSize(5, (StringBytesMessage) value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ResponseEnvelope parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload parses one whole message, using the immutable default instance as
    // the prototype.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ResponseEnvelope parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ResponseEnvelope parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ResponseEnvelope parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ResponseEnvelope parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ResponseEnvelope parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ResponseEnvelope parseFrom2(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length prefix, then exactly that many bytes, so
    // several messages can follow one another in one stream.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ResponseEnvelope parseFrom2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ResponseEnvelope parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ResponseEnvelope parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from a builder of the default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ResponseEnvelope prototype) {
    // Copies the prototype's set fields into a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before it changes the instance, so messages already built from
   * this builder keep their values; the getters read the builder's current instance.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ResponseEnvelope, Builder> implements
      Source {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public ResultCase getStatus() {
      return instance.getStatus();
    }

    @Override
    public boolean isReady() {
      return instance.isReady();
    }

    @Override
    public StringBytesMessage getFirstItem() {
      return instance.getFirstItem();
    }

    @Override
    public boolean isEmpty() {
      return instance.isEmpty();
    }

    public Builder clearEnabled() {
      copyOnWrite();
      instance.clearEnabled();
      return this;
    }

    public Builder clearError() {
      copyOnWrite();
      instance.clearError();
      return this;
    }

    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }

    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }

    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    public Builder clearResponse() {
      copyOnWrite();
      instance.clearResponse();
      return this;
    }

    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }

    public Builder mergeError(ErrorMessage value) {
      copyOnWrite();
      instance.mergeError(value);
      return this;
    }

    public Builder mergeMetadata(StringBytesMessage value) {
      copyOnWrite();
      instance.mergeMetadata(value);
      return this;
    }

    public Builder mergeResponse(StringBytesMessage value) {
      copyOnWrite();
      instance.mergeResponse(value);
      return this;
    }

    public Builder setEnabled(boolean value) {
      copyOnWrite();
      instance.setEnabled(value);
      return this;
    }

    public Builder setError(ErrorMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setError(builderForValue);
      return this;
    }

    public Builder setError(ErrorMessage value) {
      copyOnWrite();
      instance.setError(value);
      return this;
    }

    @Override
    public ErrorMessage getError() {
      return instance.getError();
    }

    @Override
    public String getName() {
      return instance.getName();
    }

    public Builder setMetadata(StringBytesMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMetadata(builderForValue);
      return this;
    }

    public Builder setMetadata(StringBytesMessage value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }

    @Override
    public StringBytesMessage getLastItem() {
      return instance.getLastItem();
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    public Builder setResponse(
        StringBytesMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setResponse(builderForValue);
      return this;
    }

    public Builder setResponse(StringBytesMessage value) {
      copyOnWrite();
      instance.setResponse(value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable message that parsing and building fill in.
        return new ResponseEnvelope();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        ResponseEnvelope other = (ResponseEnvelope) arg1;
        // Each field is visited with a presence flag: the name counts as present when non-empty,
        // enabled when true.
        name = visitor.visitString(!name.isEmpty(), name,
            !other.name.isEmpty(), other.name);
        metadata = visitor.visitMessage(metadata, other.metadata);
        enabled = visitor.visitBoolean(enabled, enabled,
            other.enabled, other.enabled);
        // The oneof is visited by the other message's active case; values are combined only when
        // this message has that same case active.
        switch (other.getStatus()) {
          case ERROR: {
            value = visitor.visitOneofMessage(
                resultCase == 4, value, other.value);
            break;
          }
          case RESPONSE: {
            value = visitor.visitOneofMessage(
                resultCase == 5, value, other.value);
            break;
          }
          case RESULT_NOT_SET: {
            visitor.visitOneofNotSet(
                resultCase != 0);
            break;
          }
        }
        // Only a merge copies the other's case, and only when the other has one, so merging from
        // an unset oneof keeps this message's member.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          int otherCase = other.resultCase;
          if (otherCase != 0) {
            this.resultCase = otherCase;
          }

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 18 field 2, 24 field 3 as a varint, 34 field 4 and 42 field 5.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readStringRequireUtf8();

                name = s;
                break;
              }
              case 18: {
                StringBytesMessage.Builder subBuilder = null;
                // A repeated metadata field is merged into the earlier value instead of replacing
                // it.
                if (metadata != null) {
                  subBuilder = metadata.toBuilder();
                }
                metadata = input.readMessage(StringBytesMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(metadata);
                  metadata = subBuilder.buildPartial();
                }

                break;
              }
              case 24: {

                enabled = input.readBool();
                break;
              }
              case 34: {
                ErrorMessage.Builder subBuilder = null;
                // A repeated error merges into the existing error; a response read earlier is
                // replaced, and the case becomes 4.
                if (resultCase == 4) {
                  subBuilder = ((ErrorMessage) value).toBuilder();
                }
                value =
                    input.readMessage(ErrorMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((ErrorMessage) value);
                  value = subBuilder.buildPartial();
                }
                resultCase = 4;
                break;
              }
              case 42: {
                StringBytesMessage.Builder subBuilder = null;
                // Same as the error case, for field 5: an earlier response is merged, and an
                // earlier error is replaced.
                if (resultCase == 5) {
                  subBuilder = ((StringBytesMessage) value).toBuilder();
                }
                value =
                    input.readMessage(StringBytesMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((StringBytesMessage) value);
                  value = subBuilder.buildPartial();
                }
                resultCase = 5;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures become unchecked exceptions that carry the partly parsed message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here once its loop ends, so that case also returns the
      // default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ResponseEnvelope> parser = PARSER;
        // Double-checked locking: the volatile PARSER is read without a lock, and the parser is
        // created under the class lock only if it is still absent, so at most one parser is ever
        // stored.
        if (parser == null) {
          synchronized (ResponseEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Reached for any operation not handled above.
    throw new UnsupportedOperationException();
  }

  public static final ResponseEnvelope DEFAULT_INSTANCE;

  public static ResponseEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<ResponseEnvelope> PARSER;

  public static Parser<ResponseEnvelope> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  static {
    // The default instance is frozen once, at class load, and is shared as the prototype for
    // parsing and as the value of unset fields.
    DEFAULT_INSTANCE = new ResponseEnvelope();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
