/*
 * A protobuf-lite message with one repeated message field, number 1, that holds Item values in
 * order. Its own mutators are private. The nested Builder reaches them through public static
 * helpers applied to the instance it wraps. Parsing runs through the MERGE_FROM_STREAM case of
 * dynamicMethod, which appends one Item per tag-10 field, and writeTo emits the same field once
 * per item. DEFAULT_INSTANCE is the prototype for every parse method and for new builders.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf-lite message holding a repeated list of items.
 */
public final class ItemList extends GeneratedMessageLite<
    ItemList, ItemList.Builder> implements
    ItemListOrBuilder {

  /**
   * Field 1 sent length-delimited (wire type 2) has tag (1 << 3) | 2 = 10, which is the value the
   * parse loop checks for.
   */
  public static final int ITEMS_FIELD_NUMBER = 1;
  /**
   * Created lazily in the GET_PARSER case. It is volatile so that a parser published by one thread
   * is seen fully built by other threads.
   */
  public static volatile Parser<ItemList> PARSER;
  public static final ItemList DEFAULT_INSTANCE = new ItemList();
  /**
   * Starts as the library's shared empty list, which is not modifiable, so the first write makes a
   * private copy instead of changing shared state.
   */
  public Internal.ProtobufList<Item> items = emptyProtobufList();

  static {
    DEFAULT_INSTANCE.Z8();
  }

  @Override
  public List<Item> getItemsList() {
    // Returns the backing list itself, not a copy. After MAKE_IMMUTABLE has run on this message,
    // that list rejects changes.
    return this.items;
  }

  public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
    return this.items;
  }

  @Override
  public Item getItem(int index) {
    return items.get(index);
  }

  public ItemOrBuilder getItemOrBuilder(int index) {
    return items.get(index);
  }

  @Override
  public int getItemsCount() {
    return items.size();
  }

  /**
   * Copy-on-write: only a list that reports itself unmodifiable is replaced by a mutable copy, so
   * a run of edits copies at most once.
   */
  private void ensureItemsMutable() {
    Internal.ProtobufList<Item> tmp = this.items;
    if (!tmp.isModifiable()) {
      this.items = mutableCopy(tmp);
    }
  }

  private void setItem(
      int index, Item value) {
    // The null check runs before ensureItemsMutable, so a rejected null leaves the list untouched
    // and uncopied.
    Objects.requireNonNull(value);
    this.ensureItemsMutable();
    this.items.set(index, value);
  }

  private void addItem(Item value) {
    Objects.requireNonNull(value);
    this.ensureItemsMutable();
    this.items.add(value);
  }

  private void addItemAt(
      int index, Item value) {
    Objects.requireNonNull(value);
    this.ensureItemsMutable();
    this.items.add(index, value);
  }

  /**
   * Unlike the single-item mutators, this one has no null check. The values are appended in
   * iteration order.
   */
  private void addAllItems(
      Iterable<? extends Item> values) {
    this.ensureItemsMutable();
    AbstractMessageLite.addAll(
        values, this.items);
  }

  private void clearItems() {
    // Swaps in the shared empty list instead of clearing in place. A list that another message may
    // still share stays intact, and the next write copies again.
    this.items = emptyProtobufList();
  }

  private void removeItem(int index) {
    ensureItemsMutable();
    this.items.remove(index);
  }

  private void setItemBuilder(
      int index, Item.Builder builderForValue) {
    this.ensureItemsMutable();
    this.items.set(index, builderForValue.build());
  }

  private void addItemBuilder(Item.Builder builderForValue) {
    this.ensureItemsMutable();
    this.items.add(builderForValue.build());
  }

  private void addItemBuilderAt(
      int index, Item.Builder builderForValue) {
    this.ensureItemsMutable();
    this.items.add(index, builderForValue.build());
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each item is written as field 1 in list order. An empty list writes no bytes.
    for (int i = 0; i < items.size(); i++) {
      output.S0(1, items.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Once computed, the sum is cached and later calls return it
    // without recounting. An empty list gives 0.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += CodedOutputStream
        .L(1, items.get(i));
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  public static ItemList parseFromByteString(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse method passes DEFAULT_INSTANCE as the prototype along with its input. The
    // overloads that take an ExtensionRegistryLite pass that along as well.
    return Bj(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFromByteString(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return Cj(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFromBytes(byte[] data)
      throws InvalidProtocolBufferException {
    return Hj(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFromBytes(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return Ij(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFromStream(InputStream input)
      throws IOException {
    return Fj(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFromStreamExtensions(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return Gj(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList parseDelimitedFromStream(InputStream input)
      throws IOException {
    return zj(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseDelimitedFromStreamExtensions(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return Aj(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList parseFromCodedStream(CodedInputStream input)
      throws IOException {
    return Dj(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFromCodedStreamExtensions(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return Ej(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.S3();
  }
  public static Builder newBuilderFrom(ItemList prototype) {
    return DEFAULT_INSTANCE.S3()
        .Xj(prototype);
  }

  /**
   * Used to construct {@link ItemList}s
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ItemList, Builder> implements
      ItemListOrBuilder {
    // Construct using ItemList.newBuilder()
    public Builder() {
      super(ItemList.getDefaultInstanceValue());
    }

    @Override
    public List<Item> getItemsList() {
      // Wrapped read-only so that callers can change the builder's items only through the
      // Builder's own methods.
      return Collections.unmodifiableList(
          ((ItemList) this.instance).getItemsList());
    }

    @Override
    public Item getItem(int index) {
      return this.instance.getItem(index);
    }

    @Override
    public int getItemsCount() {
      return this.instance.getItemsCount();
    }

    public Builder setItem(
        int index, Item value) {
      // Like each mutator below, this calls Tj() before touching the wrapped instance, edits the
      // instance through a static helper, and returns this so calls chain.
      Tj();
      setItemHelper(this.instance, index, value);
      return this;
    }

    public Builder setItemBuilder(
        int index, Item.Builder builderForValue) {
      Tj();
      setItemBuilderHelper(this.instance, index, builderForValue);
      return this;
    }

    public Builder addItem(Item value) {
      Tj();
      addItemHelper(this.instance, value);
      return this;
    }

    public Builder addItemAt(
        int index, Item value) {
      Tj();
      addItemAtHelper(this.instance, index, value);
      return this;
    }

    public Builder addItemBuilder(
        Item.Builder builderForValue) {
      Tj();
      addItemBuilderHelper(this.instance, builderForValue);
      return this;
    }

    public Builder addItemBuilderAt(
        int index, Item.Builder builderForValue) {
      Tj();
      addItemBuilderAtHelper(this.instance, index, builderForValue);
      return this;
    }

    public Builder addAllItems(
        Iterable<? extends Item> values) {
      Tj();
      addAllItemsHelper(this.instance, values);
      return this;
    }

    public Builder clearItems() {
      Tj();
      clearItemsHelper(this.instance);
      return this;
    }

    public Builder removeItem(int index) {
      Tj();
      removeItemHelper(this.instance, index);
      return this;
    }
  }
  /**
   * These helpers forward to the matching private mutators of the given message; the Builder edits
   * its instance through them.
   */
  public static void setItemHelper(
      ItemList builder,
      int index, Item value) {
    builder.setItem(index, value);
  }
  public static void setItemBuilderHelper(
      ItemList builder,
      int index, Item.Builder builderForValue) {
    builder.setItemBuilder(index, builderForValue);
  }
  public static void addItemHelper(
      ItemList builder,
      Item value) {
    builder.addItem(value);
  }
  public static void addItemAtHelper(
      ItemList builder,
      int index, Item value) {
    builder.addItemAt(index, value);
  }
  public static void addItemBuilderHelper(
      ItemList builder,
      Item.Builder builderForValue) {
    builder.addItemBuilder(builderForValue);
  }
  public static void addItemBuilderAtHelper(
      ItemList builder,
      int index, Item.Builder builderForValue) {
    builder.addItemBuilderAt(index, builderForValue);
  }
  public static void addAllItemsHelper(
      ItemList builder,
      Iterable<? extends Item> values) {
    builder.addAllItems(values);
  }
  public static void clearItemsHelper(
      ItemList builder) {
    builder.clearItems();
  }
  public static void removeItemHelper(
      ItemList builder,
      int index) {
    builder.removeItem(index);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the current list. A later write through the private mutators or through parsing
        // copies the list first.
        this.items.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        ItemList other = (ItemList) arg1;
        this.items = visitor.visitList(this.items, other.items);
        GeneratedMessageLite.k visitorInstance = GeneratedMessageLite.k.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until a tag is 0, meaning the end of input, or until skipField returns false
        // for a field.
        while (!done) {
          try {
            int tag = input.X();
            if (tag != 0) {
              // Field 1, length-delimited: one item.
              if (tag == 10) {
                // The same copy-if-frozen step as ensureItemsMutable. Every item is appended, so a
                // repeated field 1 yields items in the order they were read.
                if (!this.items.isModifiable()) {
                  this.items = mutableCopy(this.items);
                }
                this.items.add(input.readMessage(Item.parser(), extensionRegistry));
                continue;
              }
              // Any tag other than 10 is skipped, and its data is not kept.
              if (input.skipField(tag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // Both kinds of failure leave as a RuntimeException that wraps an
            // InvalidProtocolBufferException carrying this partly filled message. A plain
            // IOException keeps only its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        Parser<ItemList> parser = PARSER;
        // Double-checked locking: the second read under the class lock keeps two threads that both
        // saw null from each creating a parser.
        if (parser == null) {
          synchronized (ItemList
              .class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Reached by the cases that break, MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE;
  }

  public static ItemList getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ItemList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
