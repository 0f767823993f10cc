/*
 * Declares a decoder for protocol buffer fields. It offers a typed read method for each scalar
 * wire type, string and bytes, plus readTag, getTag and skipField for moving through fields. Each
 * scalar method has a List counterpart. Nested messages and groups are decoded through a Schema
 * together with an ExtensionRegistryLite, and readMap fills a Java map from map entries described
 * by a MapEntryNode. Every method except getTag can throw IOException when the input cannot be
 * read.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoReader {
    public double readDouble() throws IOException;

    public float readFloat() throws IOException;

    public long readUInt64() throws IOException;

    public long readInt64() throws IOException;

    public int readInt32() throws IOException;

    public long readFixed64() throws IOException;

    public int readFixed32() throws IOException;

    public boolean readBool() throws IOException;

    public String readString() throws IOException;

    public String readStringRequireUtf8() throws IOException;

    public <T> T readMessage(Schema<T> schema, ExtensionRegistryLite extensionRegistry) throws IOException;

    /**
     * Groups are the deprecated protocol buffer encoding for nested messages; readGroup takes the
     * same Schema and registry as readMessage.
     */
    @Deprecated
    public <T> T readGroup(Schema<T> schema, ExtensionRegistryLite extensionRegistry) throws IOException;

    public ByteString readBytes() throws IOException;

    public int readUInt32() throws IOException;

    public int readEnum() throws IOException;

    public int readSFixed32() throws IOException;

    public long readSFixed64() throws IOException;

    public int readSInt32() throws IOException;

    public long readSInt64() throws IOException;

    /**
     * Every List method returns nothing and adds into target rather than building a new list, so
     * the caller owns and chooses the list.
     */
    public void readDoubleList(List<Double> target) throws IOException;

    public void readFloatList(List<Float> target) throws IOException;

    public void readUInt64List(List<Long> target) throws IOException;

    public void readInt64List(List<Long> target) throws IOException;

    public void readInt32List(List<Integer> target) throws IOException;

    public void readFixed64List(List<Long> target) throws IOException;

    public void readFixed32List(List<Integer> target) throws IOException;

    public void readBoolList(List<Boolean> target) throws IOException;

    public void readStringList(List<String> target) throws IOException;

    public void readStringListRequireUtf8(List<String> target) throws IOException;

    public <T> void readMessageList(List<T> target, Schema<T> schema, ExtensionRegistryLite extensionRegistry) throws IOException;

    @Deprecated
    public <T> void readGroupList(List<T> target, Schema<T> schema, ExtensionRegistryLite extensionRegistry) throws IOException;

    public void readBytesList(List<ByteString> target) throws IOException;

    public void readUInt32List(List<Integer> target) throws IOException;

    public void readEnumList(List<Integer> target) throws IOException;

    public void readSFixed32List(List<Integer> target) throws IOException;

    public void readSFixed64List(List<Long> target) throws IOException;

    public void readSInt32List(List<Integer> target) throws IOException;

    public void readSInt64List(List<Long> target) throws IOException;

    /**
     * Adds entries into target, with entry carrying the FieldType of the key and of the value.
     */
    public <K, V> void readMap(Map<K, V> target, MapEntryNode<K, V> entry, ExtensionRegistryLite extensionRegistry) throws IOException;

    public int readTag() throws IOException;

    public int getTag();

    public boolean skipField() throws IOException;
}
