/*
 * Holds a message with an int64 timestamp and two optional nested messages, read and written in
 * the protocol buffer wire format as fields 1, 2 and 3. mergeFrom reads tags until the end of
 * input, filling the fields and handing unknown tags to the superclass. writeTo and
 * getSerializedSize walk the same fields in the same order, so the size they report matches the
 * bytes written. equals and hashCode cover the timestamp, both parts and any non-empty unknown
 * field data.
 */
package unnamed;

import java.io.IOException;

public final class TimestampMessage extends ExtendableMessage<TimestampMessage> {

    public long timestamp = 0;
    public FirstPart firstPart = null;
    public SecondPart secondPart = null;

    public TimestampMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final Message mergeFrom(CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // tag 0 marks the end of the input
            if (tag != 0) {
                // A tag is the field number shifted left three bits plus the wire type: 8 is field
                // 1 as a varint, while 18 = (2 << 3) | 2 and 26 = (3 << 3) | 2 are fields 2 and 3
                // as length-delimited messages.
                if (tag != 8) {
                    if (tag == 18) {
                        // The part is created only when absent, so a repeated field-2 entry is
                        // read into the existing object rather than a fresh one.
                        if (this.firstPart == null) {
                            this.firstPart = new FirstPart();
                        }
                        input.readMessage(this.firstPart);
                    } else if (tag == 26) {
                        if (this.secondPart == null) {
                            this.secondPart = new SecondPart();
                        }
                        input.readMessage(this.secondPart);
                    } else if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                } else {
                    // A later field-1 tag overwrites the timestamp, so the last value read wins.
                    this.timestamp = input.readInt64();
                }
            } else {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // The timestamp is written even when 0, while null parts are skipped; getSerializedSize
        // has to count exactly the same fields.
        output.writeInt64(1, this.timestamp);
        FirstPart first = this.firstPart;
        if (first != null) {
            output.writeMessage(2, first);
        }
        SecondPart second = this.secondPart;
        if (second != null) {
            output.writeMessage(3, second);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Starts from the superclass size because writeTo also ends with super.writeTo.
        int size = super.getSerializedSize() + CodedOutput.computeInt64Size(1, this.timestamp);
        FirstPart first = this.firstPart;
        if (first != null) {
            size += CodedOutput.computeMessageSize(2, first);
        }
        SecondPart second = this.secondPart;
        return second != null ? size + CodedOutput.computeMessageSize(3, second) : size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TimestampMessage) {
            TimestampMessage other = (TimestampMessage) obj;
            if (this.timestamp != other.timestamp) {
                return false;
            }
            FirstPart first = this.firstPart;
            if (first == null) {
                if (other.firstPart != null) {
                    return false;
                }
            } else if (!first.equals(other.firstPart)) {
                return false;
            }
            SecondPart second = this.secondPart;
            if (second == null) {
                if (other.secondPart != null) {
                    return false;
                }
            } else if (!second.equals(other.secondPart)) {
                return false;
            }
            // Null and empty unknown field data count as equal, so a message that stored no
            // unknown fields equals one holding an empty set.
            UnknownFieldData fieldData = this.unknownFieldData;
            if (fieldData != null && !fieldData.isEmpty()) {
                return this.unknownFieldData.equals(other.unknownFieldData);
            }
            UnknownFieldData otherFieldData = other.unknownFieldData;
            return otherFieldData == null || otherFieldData.isEmpty();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed; the class name's hash is mixed in, and the long
        // timestamp is folded to an int by XORing its high and low 32 bits.
        int hashCode = ((TimestampMessage.class.getName().hashCode() + 527) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        FirstPart first = this.firstPart;
        int hashCode2 = (hashCode * 31) + (first == null ? 0 : first.hashCode());
        SecondPart second = this.secondPart;
        int hashCode3 = hashCode2 * 31;
        int hashCode4 = second == null ? 0 : second.hashCode();
        UnknownFieldData fieldData = this.unknownFieldData;
        // Empty unknown field data hashes as 0, matching equals, which treats it like null.
        return ((hashCode3 + hashCode4) * 31) + ((fieldData == null || fieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
