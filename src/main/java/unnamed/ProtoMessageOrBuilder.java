package unnamed;

import java.io.IOException;

/**
 * Read access to a message's count, header and unknown fields, plus writing it to a ProtoWriter.
 */
public interface ProtoMessageOrBuilder extends StateProvider {
    int getCount();

    MutableRequest getHeader();

    void writeTo(ProtoWriter protoWriter) throws IOException;

    UnknownFieldSet getUnknownFields();
}
