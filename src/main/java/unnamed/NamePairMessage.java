/*
 * Defines a Protocol Buffers lite message with two string fields, first (field 1) and second
 * (field 2), both defaulting to the empty string. The nested Builder edits a wrapped instance
 * through static set and clear helpers, and each Builder mutator calls Tj first. Builders and
 * every parse call start from the shared DEFAULT_INSTANCE. dynamicMethod answers requests for new
 * instances, builders, visiting, stream merging and the lazily created parser. Serialization skips
 * empty fields, so a message with both fields empty encodes to zero bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class NamePairMessage extends GeneratedMessageLite<NamePairMessage, NamePairMessage.Builder>
                                            implements NamePairMessageOrBuilder {
    public NamePairMessage() { }
    public static final int FIRST_FIELD_NUMBER = 1;
    public static final int SECOND_FIELD_NUMBER = 2;
    /**
     * Created once in the static initializer below, which calls Z8 on it; the getters, the clears,
     * the builders and the parse methods all refer to this one object.
     */
    public static final NamePairMessage DEFAULT_INSTANCE;
    static { (DEFAULT_INSTANCE = new NamePairMessage()).Z8(); }
    public static NamePairMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static NamePairMessage getDefaultInstanceValue() { return DEFAULT_INSTANCE; }

    // fields
    @Override
    public String getFirst() { return first; }
    /**
     * These static bridges let Builder reach the private setters and clears of the message it
     * wraps; the set helpers throw NullPointerException when given null.
     */
    public static void setFirstValue(NamePairMessage instance, String value) { instance.setFirst(value); }
    public static void clearFirstValue(NamePairMessage instance) { instance.clearFirst(); }
    public static void setFirstBytesValue(NamePairMessage instance, ByteString value) { instance.setFirstBytes(value); }
    public static void setSecondValue(NamePairMessage instance, String value) { instance.setSecond(value); }
    public static void clearSecondValue(NamePairMessage instance) { instance.clearSecond(); }
    public static void setSecondBytesValue(NamePairMessage instance, ByteString value) { instance.setSecondBytes(value); }
    @Override
    public String getSecond() { return second; }

    // builder
    public static final class Builder extends GeneratedMessageLite.Builder<NamePairMessage, Builder>
            implements NamePairMessageOrBuilder {
        /**
         * Ignores the marker and delegates to the no-argument constructor, which hands the default
         * instance to the base Builder; NEW_BUILDER in dynamicMethod calls this form with null.
         */
        public Builder(NamePairMessage$AccessMarker marker) { this(); }
        @Override public String getFirst() { return instance.getFirst(); }
        @Override
        public ByteString getSecondBytes() { return instance.getSecondBytes(); }
        public Builder clearFirst() {
            // Each mutator calls Tj before changing the wrapped instance and returns this builder
            // so calls can be chained.
            Tj();  NamePairMessage.clearFirstValue(instance); return this;
        }
        public Builder clearSecond() {
            Tj();
            NamePairMessage.clearSecondValue(instance);
            return this;
        }
        public Builder setFirst(String value) {
            Tj();
            NamePairMessage.setFirstValue(instance, value);
            return this;
        }
        public Builder setFirstBytes(ByteString value) {
            Tj();
            NamePairMessage.setFirstBytesValue(instance, value);
            return this;
        }
        public Builder setSecond(String value) {
            Tj();
            NamePairMessage.setSecondValue(instance, value);
            return this;
        }
        public Builder setSecondBytes(ByteString value) {
            Tj();
            NamePairMessage.setSecondBytesValue(instance, value);
            return this;
        }
        @Override
        public String getSecond() { return instance.getSecond(); }
        @Override
        public ByteString getFirstBytes() { return instance.getFirstBytes(); }
        public Builder() { super(NamePairMessage.getDefaultInstance()); }
    }

    public static Builder newBuilder() { return DEFAULT_INSTANCE.S3(); }
    /**
     * Takes a fresh builder from the default instance through S3, then passes the given message to
     * Xj.
     */
    public static Builder newBuilderFrom(NamePairMessage message) { return ((Builder) DEFAULT_INSTANCE.S3()).Xj(message); }

    // parser
    public static NamePairMessage parseFrom(InputStream input) throws IOException { return GeneratedMessageLite.zj(DEFAULT_INSTANCE, input); }
    public static NamePairMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Aj(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static NamePairMessage parseFrom(ByteString bs) throws InvalidProtocolBufferException { return GeneratedMessageLite.Bj(DEFAULT_INSTANCE, bs); }
    public static NamePairMessage parseFrom(ByteString bs, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.Cj(DEFAULT_INSTANCE, bs, extensionRegistry); }
    public static NamePairMessage parseFrom(CodedInputStream input) throws IOException { return GeneratedMessageLite.Dj(DEFAULT_INSTANCE, input); }
    public static NamePairMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Ej(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static NamePairMessage parseDelimitedFrom(InputStream input) throws IOException { return GeneratedMessageLite.Fj(DEFAULT_INSTANCE, input); }
    public static NamePairMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Gj(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static NamePairMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException { return GeneratedMessageLite.Hj(DEFAULT_INSTANCE, bytes); }
    public static NamePairMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.Ij(DEFAULT_INSTANCE, bytes, extensionRegistry); }
    public static Parser<NamePairMessage> parser() { return DEFAULT_INSTANCE.Mi(); }

    /**
     * <code>string first = 1;</code>
     * @param value The first to set.
     */
    private void setFirst(
            String value) {
        // Rejecting null keeps first non-null, which the isEmpty calls in getSerializedSize,
        // writeTo and VISIT rely on.
        if (value == null) { throw null; } // NullPointerException
        first = value;
    }
    /**
     * <code>string first = 1;</code>
     */
    private void clearFirst() {
        // Copies the default instance's value, the empty string set by the initializer, so a
        // cleared field is left out of serialization.
        first = getDefaultInstanceValue().getFirst();
    }

    /**
     * <code>string first = 1;</code>
     * @param value The bytes for first to set.
     */
    private void setFirstBytes(
            ByteString value) {
        if (value == null) { throw null; } // NullPointerException
        // The bytes are passed to AbstractMessageLite.B before v0 produces the stored string.
        AbstractMessageLite.B(value);
        first = value.v0();
    }

    /**
     * <code>string second = 2;</code>
     * @param value The second to set.
     */
    private void setSecond(
            String value) {
        if (value == null) { throw null; } // NullPointerException
        second = value;
    }
    /**
     * <code>string second = 2;</code>
     */
    private void clearSecond() {
        second = getDefaultInstanceValue().getSecond();
    }

    /**
     * <code>string second = 2;</code>
     * @param value The bytes for second to set.
     */
    private void setSecondBytes(
            ByteString value) {
        if (value == null) { throw null; } // NullPointerException
        AbstractMessageLite.B(value);
        second = value.v0();
    }

    @Override
    public int getSerializedSize() {
        // Treats -1 as "not yet computed"; once a size is stored it is returned without measuring
        // again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Empty strings are skipped here just as in writeTo, so the size always matches what is
        // written; with first "ab" and second empty, only field 1 is measured by
        // CodedOutputStream.Z.
        if (!first.isEmpty()) {
            size += CodedOutputStream.Z(1, getFirst());
        }
        if (!second.isEmpty()) {
            size += CodedOutputStream.Z(2, getSecond());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes field 1 before field 2 and leaves out empty strings, giving the byte count that
        // getSerializedSize reports.
        if (!first.isEmpty()) {
            output.o1(1, getFirst());
        }
        if (!second.isEmpty()) {
            output.o1(2, getSecond());
        }
    }

    /**
     * <code>string first = 1;</code>
     */
    public String first;
    {
        // Both initializers start the fields as the empty string, which is also the cleared value
        // and the value serialization omits.
        first = "";
    }

    /**
     * <code>string second = 2;</code>
     */
    public String second;
    {
        second = "";
    }

    @Override
    public ByteString getSecondBytes() {
        return ByteString.z(second);
    }

    @Override
    public ByteString getFirstBytes() {
        return ByteString.z(first);
    }

    /**
     * Each case handles one MethodToInvoke value, and arg0 and arg1 mean different things in each
     * case; a value with no case reaches the UnsupportedOperationException at the end.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NamePairMessage();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                NamePairMessage other = (NamePairMessage) arg1;
                // For each field the visitor gets whether this and other hold a non-empty value,
                // plus both values, and its result replaces this message's field.
                this.first = visitor.t(
                        !this.first.isEmpty(), this.first,
                        !other.first.isEmpty(), other.first);
                this.second = visitor.t(
                        !this.second.isEmpty(), this.second,
                        !other.second.isEmpty(), other.second);
                MergeFromVisitor instance = MergeFromVisitor.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0, or until g0 returns false for an unrecognised tag. A tag
                // is the field number times 8 plus the wire type, so 1*8+2 = 10 is field 1 and
                // 2*8+2 = 18 is field 2, both length-delimited. A tag that appears twice
                // overwrites the earlier value.
                while (!done) {
                    try {
                        int tag = input.X();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                first = input.W();
                                break;
                            }
                            case 18: {
                                second = input.W();
                                break;
                            }
                            default: {
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException after this message is
                        // passed to j; a plain IOException is first turned into an
                        // InvalidProtocolBufferException carrying the same message.
                        throw new RuntimeException(e.j(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                (new InvalidProtocolBufferException(e.getMessage())).j(this));
                    }
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is checked again inside the class lock, so threads that race here create
                // only one DefaultInstanceBasedParser, and later calls skip the lock entirely.
                if (PARSER == null) {
                    synchronized (NamePairMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }
    /**
     * volatile so a parser assigned inside the synchronized block is seen by threads that read it
     * without locking.
     */
    public static volatile Parser<NamePairMessage> PARSER;
}
