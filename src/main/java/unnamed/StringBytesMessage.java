/*
 * Protocol-buffer-lite message with two fields: a string text (field 1) and a bytes value (field
 * 2). Instances change only through Builder, whose setters call copyOnWrite before touching the
 * wrapped instance. A shared immutable DEFAULT_INSTANCE backs the defaults, builders and parsing.
 * dynamicMethod answers the runtime's requests to create instances, merge from another message or
 * a stream, and supply the parser; writeTo and getSerializedSize leave empty fields out of the
 * output.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StringBytesMessage extends GeneratedMessageLite<StringBytesMessage, StringBytesMessage.Builder> implements StringBytesMessageOrBuilder {
    public static final StringBytesMessage DEFAULT_INSTANCE;
    public static final int BYTES_FIELD_NUMBER = 2;
    public static volatile Parser<StringBytesMessage> PARSER;
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * The defaults are the empty string and ByteString.EMPTY; writeTo and getSerializedSize treat
     * both as absent.
     */
    public String text_ = "";
    public ByteString value_ = ByteString.EMPTY;

    /**
     * throw null raises NullPointerException, so a null text is rejected and the field keeps its
     * old value.
     */
    private void setText(String value) {
        if (value == null) {
            throw null;
        }
        this.text_ = value;
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    /**
     * Sets text_, not value_: the bytes must be valid UTF-8 and are stored decoded, the inverse of
     * getValueBytes. Null raises NullPointerException.
     */
    private void setValueBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.text_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the ByteString as given; null raises NullPointerException.
     */
    private void setValue(ByteString value) {
        if (value != null) {
            this.value_ = value;
            return;
        }
        throw null;
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    @Override
    public String getText() {
        return this.text_;
    }

    @Override
    public ByteString getValue() {
        return this.value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public static StringBytesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.S3();
    }

    public static Builder newBuilder(StringBytesMessage prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.S3()).Xj(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before changing the wrapped instance, so a message already
     * handed out is not altered by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<StringBytesMessage, Builder> implements StringBytesMessageOrBuilder {
        public Builder() {
            super(StringBytesMessage.DEFAULT_INSTANCE);
        }

        @Override
        public String getText() {
            return ((StringBytesMessage) this.instance).getText();
        }

        public Builder clearText() {
            copyOnWrite();
            ((StringBytesMessage) this.instance).clearText();
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((StringBytesMessage) this.instance).clearValue();
            return this;
        }

        public Builder setText(String value) {
            copyOnWrite();
            ((StringBytesMessage) this.instance).setText(value);
            return this;
        }

        public Builder setValueBytes(ByteString value) {
            copyOnWrite();
            ((StringBytesMessage) this.instance).setValueBytes(value);
            return this;
        }

        public Builder setValue(ByteString value) {
            copyOnWrite();
            ((StringBytesMessage) this.instance).setValue(value);
            return this;
        }

        @Override
        public ByteString getValueBytes() {
            return ((StringBytesMessage) this.instance).getValueBytes();
        }

        @Override
        public ByteString getValue() {
            return ((StringBytesMessage) this.instance).getValue();
        }
    }

    /**
     * The single dispatch point the protobuf runtime calls for lifecycle operations; cases that
     * only break end by returning DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StringBytesMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze, because String and ByteString are both immutable.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merges other into this. A field counts as present when text is non-empty, or
                // when value_ is not the EMPTY instance (compared by identity), and the visitor
                // picks the result for each field.
                Visitor visitor = (Visitor) arg0;
                StringBytesMessage other = (StringBytesMessage) arg1;
                this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                this.value_ = visitor.visitByteString(this.value_ != ByteString.EMPTY, this.value_, other.value_ != ByteString.EMPTY, other.value_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.X();
                        // Tag 0 marks the end of input. A tag is the field number shifted left 3
                        // bits plus the wire type: 10 is field 1 and 18 is field 2, both
                        // length-delimited. Unknown fields are skipped, and a false return from
                        // skipField ends the loop.
                        if (tag != 0) {
                            if (tag == 10) {
                                this.text_ = input.W();
                            } else if (tag == 18) {
                                this.value_ = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER makes sure the parser is created
                // at most once across threads.
                if (PARSER == null) {
                    synchronized (StringBytesMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is frozen at class load, so it can be shared as the template for
        // builders and parsers.
        StringBytesMessage defaultInstance = new StringBytesMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.text_.isEmpty()) {
            output.writeString(1, getText());
        }
        if (!this.value_.isEmpty()) {
            output.A0(2, this.value_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.text_.isEmpty()) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, getText());
        }
        if (!this.value_.isEmpty()) {
            size2 += CodedOutputStream.o(2, this.value_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * The parseFrom and parseDelimitedFrom overloads pass DEFAULT_INSTANCE and the input to
     * GeneratedMessageLite static helpers, with or without an extension registry, and cast the
     * result.
     */
    public static StringBytesMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (StringBytesMessage) GeneratedMessageLite.Bj(DEFAULT_INSTANCE, data);
    }

    public static StringBytesMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StringBytesMessage) GeneratedMessageLite.Cj(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static StringBytesMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StringBytesMessage) GeneratedMessageLite.Hj(DEFAULT_INSTANCE, data);
    }

    public static StringBytesMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StringBytesMessage) GeneratedMessageLite.Ij(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static StringBytesMessage parseFrom(InputStream input) throws IOException {
        return (StringBytesMessage) GeneratedMessageLite.Fj(DEFAULT_INSTANCE, input);
    }

    public static StringBytesMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StringBytesMessage) GeneratedMessageLite.Gj(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static StringBytesMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (StringBytesMessage) GeneratedMessageLite.zj(DEFAULT_INSTANCE, input);
    }

    public static StringBytesMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StringBytesMessage) GeneratedMessageLite.Aj(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static StringBytesMessage parseFrom(CodedInputStream input) throws IOException {
        return (StringBytesMessage) GeneratedMessageLite.Dj(DEFAULT_INSTANCE, input);
    }

    public static StringBytesMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StringBytesMessage) GeneratedMessageLite.Ej(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static Parser<StringBytesMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
