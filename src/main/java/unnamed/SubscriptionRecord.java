/*
 * Holds a protobuf-lite message with a string reference (field 1), a Header (field 2), a repeated
 * Item list (field 3) and ShowDetails (field 4), plus RecordBuilder for building one. Readers work
 * straight on the fields; the private mutators are called from RecordBuilder, whose setters each
 * call Tj before delegating to the wrapped message. F1 and ed visit the fields in the same order
 * and skip the same unset ones, so the computed size matches the bytes written. The static parse
 * helpers pass DEFAULT_INSTANCE into GeneratedMessageLite, and r1 answers its requests, including
 * reading fields from a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import unnamed.ShowProto.ShowDetails;

public final class SubscriptionRecord extends GeneratedMessageLite<SubscriptionRecord, SubscriptionRecord.RecordBuilder> implements SubscriptionRecordOrBuilder {
   /**
    * OR-ed with the other message's bits in r1's VISIT branch, but only when the visitor is
    * GeneratedMessageLite.MergeFromVisitor.a.
    */
   public int presenceBits;
   public static final int STRING_FIELD_NUMBER = 1;
   /**
    * An empty string counts as unset: F1 and ed skip it, and VISIT passes false as its presence
    * flag.
    */
   public String reference_ = "";
   public static final int HEADER_FIELD_NUMBER = 2;
   /**
    * Null means unset; hasHeader tests for null, and getHeader returns Header.getDefaultInstance()
    * in its place, so readers never get null.
    */
   public Header header;
   public static final int ITEMS_FIELD_NUMBER = 3;
   /**
    * Every method that changes the list first runs ensureItemsMutable or the same check inline,
    * which may swap this reference for a new list.
    */
   public Internal.ProtobufList<Item> items_;
   public static final int DETAILS_FIELD_NUMBER = 4;
   /**
    * Null means unset; getDetails returns ShowDetails.defaultInstance() in its place.
    */
   public ShowDetails details;
   /**
    * Built on first demand in r1's GET_PARSER branch; volatile so the unlocked null check in the
    * double-checked lock sees a fully built parser.
    */
   public static volatile Parser<SubscriptionRecord> PARSER;
   public static final SubscriptionRecord DEFAULT_INSTANCE = new SubscriptionRecord();

   static {
      DEFAULT_INSTANCE.Z8();
   }

   public SubscriptionRecord() {
      // Starts from GeneratedMessageLite.f3(), the same list clearItems installs, so a new message
      // and a cleared one begin alike.
      this.items_ = GeneratedMessageLite.f3();
   }

   @Override
   public String getReference() {
      return this.reference_;
   }

   @Override
   public ByteString getReferenceBytes() {
      return ByteString.z(this.reference_);
   }

   private void setReference(String value) {
      if (value == null) {
         // throw null raises a NullPointerException, so a null value is rejected and the old
         // reference is kept.
         throw null;
      } else {
         this.reference_ = value;
      }
   }

   private void clearReference() {
      // Reads DEFAULT_INSTANCE's value rather than a literal, so a cleared reference equals the
      // default's.
      this.reference_ = getDefaultInstance().getReference();
   }

   private void setReferenceBytes(ByteString value) {
      if (value == null) {
         throw null;
      } else {
         AbstractMessageLite.B(value);
         // The stored string is v0 of the bytes, after AbstractMessageLite.B has been called with
         // the same ByteString.
         this.reference_ = value.v0();
      }
   }

   @Override
   public boolean hasHeader() {
      return this.header != null;
   }

   @Override
   public Header getHeader() {
      return this.header == null ? Header.getDefaultInstance() : this.header;
   }

   private void setHeader(Header v) {
      if (v == null) {
         throw null;
      } else {
         this.header = v;
      }
   }

   private void setHeader(Header.HeaderBuilder v) {
      // Stores whatever build() returns; a null builder fails at that call with a
      // NullPointerException.
      this.header = (Header)v.build();
   }

   private void mergeHeader(Header v) {
      // With a header already set that is not the shared default, a builder seeded from it takes v
      // through Xj, and the Q8 result replaces it; otherwise v is stored as given.
      if (this.header != null && this.header != Header.getDefaultInstance()) {
         this.header = (Header)((Header.HeaderBuilder)Header.newBuilder(this.header).Xj(v)).Q8();
      } else {
         this.header = v;
      }

   }

   private void clearHeader() {
      // Set back to null, not to the default instance, so hasHeader turns false and F1 and ed drop
      // field 2.
      this.header = null;
   }

   @Override
   public List<Item> getItemsList() {
      // Returns the list object itself; RecordBuilder wraps it in an unmodifiable view before
      // handing it out.
      return this.items_;
   }

   public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
      return this.items_;
   }

   @Override
   public int getItemsCount() {
      return this.items_.size();
   }

   @Override
   public Item getItems(int index) {
      // An index outside 0 to size minus 1 throws IndexOutOfBoundsException, per the List.get
      // contract.
      return (Item)this.items_.get(index);
   }

   public ItemOrBuilder getItemsOrBuilder(int index) {
      return (ItemOrBuilder)this.items_.get(index);
   }

   private void ensureItemsMutable() {
      // When q3 returns false, items_ becomes the list vi builds from it, and the change that
      // follows goes into that list.
      if (!this.items_.q3()) {
         this.items_ = GeneratedMessageLite.vi(this.items_);
      }

   }

   private void setItem(int index, Item value) {
      if (value == null) {
         throw null;
      } else {
         this.ensureItemsMutable();
         // The index must already exist; set does not grow the list.
         this.items_.set(index, value);
      }
   }

   private void setItem(int index, Item.ItemBuilder builderForValue) {
      this.ensureItemsMutable();
      this.items_.set(index, (Item)builderForValue.build());
   }

   private void addItem(Item value) {
      if (value == null) {
         throw null;
      } else {
         this.ensureItemsMutable();
         this.items_.add(value);
      }
   }

   private void addItem(int index, Item value) {
      if (value == null) {
         throw null;
      } else {
         this.ensureItemsMutable();
         this.items_.add(index, value);
      }
   }

   private void addItem(Item.ItemBuilder builderForValue) {
      this.ensureItemsMutable();
      this.items_.add((Item)builderForValue.build());
   }

   private void addItem(int index, Item.ItemBuilder builderForValue) {
      this.ensureItemsMutable();
      this.items_.add(index, (Item)builderForValue.build());
   }

   private void addAllItems(Iterable<? extends Item> values) {
      this.ensureItemsMutable();
      // Makes the list changeable first, then hands values and items_ to AbstractMessageLite.i.
      AbstractMessageLite.i(values, this.items_);
   }

   private void clearItems() {
      // Installs a fresh list instead of clearing in place, so a list object returned earlier is
      // not emptied by this call.
      this.items_ = GeneratedMessageLite.f3();
   }

   private void removeItem(int index) {
      this.ensureItemsMutable();
      this.items_.remove(index);
   }

   @Override
   public boolean hasDetails() {
      return this.details != null;
   }

   @Override
   public ShowDetails getDetails() {
      return this.details == null ? ShowDetails.defaultInstance() : this.details;
   }

   private void setDetails(ShowDetails value) {
      if (value == null) {
         throw null;
      } else {
         this.details = value;
      }
   }

   private void setDetails(ShowDetails.Builder builderForValue) {
      this.details = (ShowDetails)builderForValue.build();
   }

   private void mergeDetails(ShowDetails v) {
      // Same merge rule as mergeHeader: an existing non-default ShowDetails is merged with v,
      // otherwise v is stored as given.
      if (this.details != null && this.details != ShowDetails.defaultInstance()) {
         this.details = (ShowDetails)ShowDetails.newBuilderFrom(this.details).Xj(v).Q8();
      } else {
         this.details = v;
      }

   }

   private void clearDetails() {
      this.details = null;
   }

   /**
    * Computes the encoded size of this message.
    */
   @Override
   public int F1() {
      // A stored value other than -1 is returned at once, so the field sum below runs only while
      // c_3 holds -1.
      int size = this.c_3;
      if (size != -1) {
         return size;
      }
      size = 0;
      if (!this.reference_.isEmpty()) {
         // Each CodedOutputStream helper gives the bytes for one field, tag included; the numbers
         // 1 to 4 match the *_FIELD_NUMBER constants.
         size += CodedOutputStream.Z(1, this.getReference());
      }
      if (this.header != null) {
         size += CodedOutputStream.L(2, this.getHeader());
      }
      // A repeated field is sized once per element, so three items add three tagged entries.
      for (int i = 0; i < this.items_.size(); i++) {
         size += CodedOutputStream.L(3, this.items_.get(i));
      }
      if (this.details != null) {
         size += CodedOutputStream.L(4, this.getDetails());
      }
      // Saves the sum in c_3, so later calls return it without walking the fields again.
      this.c_3 = size;
      return size;
   }

   /**
    * Writes the fields in ascending field-number order, with the same skip rules as F1, so the
    * output length equals F1's result.
    */
   @Override
   public void ed(CodedOutputStream output) throws IOException {
      if (!this.reference_.isEmpty()) {
         output.o1(1, this.getReference());
      }
      if (this.header != null) {
         output.S0(2, this.getHeader());
      }
      for (int i = 0; i < this.items_.size(); i++) {
         output.S0(3, this.items_.get(i));
      }
      if (this.details != null) {
         output.S0(4, this.getDetails());
      }
   }

   /**
    * Answers requests from GeneratedMessageLite, chosen by the MethodToInvoke value.
    */
   @Override
   public final Object r1(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new SubscriptionRecord();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            this.items_.X0();
            return null;
         case NEW_BUILDER:
            return new RecordBuilder();
         case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            SubscriptionRecord other = (SubscriptionRecord)arg1;
            // The string is merged with presence flags meaning non-empty on each side, while the
            // messages and the list are passed to the visitor as both sides' values.
            this.reference_ = visitor.t(!this.reference_.isEmpty(), this.reference_, !other.reference_.isEmpty(), other.reference_);
            this.header = visitor.n(this.header, other.header);
            this.items_ = visitor.w(this.items_, other.items_);
            this.details = visitor.n(this.details, other.details);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
               this.presenceBits |= other.presenceBits;
            }
            return this;
         }
         case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;
            while (!done) {
               try {
                  // A tag is the field number shifted left by three, combined with the wire type:
                  // 26 is 3 << 3 | 2, field 3, length-delimited. Likewise 10, 18 and 34 are fields
                  // 1, 2 and 4.
                  int tag = input.X();
                  // tag 0 marks the end of the input
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     this.reference_ = input.W();
                  } else if (tag == 18) {
                     Header.HeaderBuilder headerBuilder = null;
                     // A header already present is captured in a builder, so a second field 2 in
                     // the input merges into the first instead of replacing it.
                     if (this.header != null) {
                        headerBuilder = (Header.HeaderBuilder)this.header.S3();
                     }
                     this.header = input.F(Header.parser(), extensionRegistry);
                     if (headerBuilder != null) {
                        headerBuilder.Xj(this.header);
                        this.header = (Header)headerBuilder.Q8();
                     }
                  } else if (tag == 26) {
                     // The same check as ensureItemsMutable, so the list can take the parsed item.
                     if (!this.items_.q3()) {
                        this.items_ = GeneratedMessageLite.vi(this.items_);
                     }
                     // Each tag 26 adds one item, so n occurrences give n items in input order.
                     this.items_.add(input.F(Item.parser(), extensionRegistry));
                  } else if (tag == 34) {
                     ShowDetails.Builder detailsBuilder = null;
                     if (this.details != null) {
                        detailsBuilder = (ShowDetails.Builder)this.details.S3();
                     }
                     this.details = input.F(ShowDetails.parser(), extensionRegistry);
                     if (detailsBuilder != null) {
                        detailsBuilder.Xj(this.details);
                        this.details = (ShowDetails)detailsBuilder.Q8();
                     }
                  } else if (!input.g0(tag)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Parse errors leave r1 as an unchecked RuntimeException; a plain IOException is
                  // first wrapped in an InvalidProtocolBufferException that carries its message.
                  throw new RuntimeException(e.j(this));
               } catch (IOException e) {
                  throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).j(this));
               }
            }
            break;
         }
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked locking: at most one thread creates the parser, and later calls skip
            // the lock once PARSER is set.
            if (PARSER == null) {
               synchronized (SubscriptionRecord.class) {
                  if (PARSER == null) {
                     PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }
            return PARSER;
         default:
            throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
   }

   public static SubscriptionRecord parseDelimitedFrom(InputStream input) throws IOException {
      // The static parse helpers pass DEFAULT_INSTANCE to GeneratedMessageLite, along with the
      // input and, where given, the extension registry.
      return (SubscriptionRecord)GeneratedMessageLite.zj(DEFAULT_INSTANCE, input);
   }

   public static SubscriptionRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (SubscriptionRecord)GeneratedMessageLite.Aj(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SubscriptionRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (SubscriptionRecord)GeneratedMessageLite.Bj(DEFAULT_INSTANCE, data);
   }

   public static SubscriptionRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SubscriptionRecord)GeneratedMessageLite.Cj(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SubscriptionRecord parseFrom(CodedInputStream input) throws IOException {
      return (SubscriptionRecord)GeneratedMessageLite.Dj(DEFAULT_INSTANCE, input);
   }

   public static SubscriptionRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (SubscriptionRecord)GeneratedMessageLite.Ej(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SubscriptionRecord parseFrom(InputStream input) throws IOException {
      return (SubscriptionRecord)GeneratedMessageLite.Fj(DEFAULT_INSTANCE, input);
   }

   public static SubscriptionRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (SubscriptionRecord)GeneratedMessageLite.Gj(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SubscriptionRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (SubscriptionRecord)GeneratedMessageLite.Hj(DEFAULT_INSTANCE, data);
   }

   public static SubscriptionRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SubscriptionRecord)GeneratedMessageLite.Ij(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RecordBuilder newBuilder() {
      return (RecordBuilder)DEFAULT_INSTANCE.S3();
   }

   public static RecordBuilder newBuilder(SubscriptionRecord prototype) {
      // Starts from a builder of the default instance, then passes prototype to Xj, so the builder
      // begins with prototype's content.
      return (RecordBuilder)((RecordBuilder)DEFAULT_INSTANCE.S3()).Xj(prototype);
   }

   public static SubscriptionRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SubscriptionRecord> parser() {
      return DEFAULT_INSTANCE.Mi();
   }

   /**
    * Wraps a message held in b_3 and passes each read and write through to the private methods
    * above.
    */
   public static final class RecordBuilder extends GeneratedMessageLite.Builder<SubscriptionRecord, RecordBuilder> implements SubscriptionRecordOrBuilder {
      public RecordBuilder() {
         // Built around DEFAULT_INSTANCE.
         super(DEFAULT_INSTANCE);
      }

      @Override
      public String getReference() {
         return ((SubscriptionRecord)this.b_3).getReference();
      }

      @Override
      public ByteString getReferenceBytes() {
         return ((SubscriptionRecord)this.b_3).getReferenceBytes();
      }

      public RecordBuilder setReference(String value) {
         // Every mutator calls Tj before touching b_3, then returns this so calls can be chained.
         this.Tj();
         ((SubscriptionRecord)this.b_3).setReference(value);
         return this;
      }

      public RecordBuilder clearReference() {
         this.Tj();
         ((SubscriptionRecord)this.b_3).clearReference();
         return this;
      }

      public RecordBuilder setReferenceBytes(ByteString value) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).setReferenceBytes(value);
         return this;
      }

      @Override
      public boolean hasHeader() {
         return ((SubscriptionRecord)this.b_3).hasHeader();
      }

      @Override
      public Header getHeader() {
         return ((SubscriptionRecord)this.b_3).getHeader();
      }

      public RecordBuilder setHeader(Header value) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).setHeader(value);
         return this;
      }

      public RecordBuilder setHeader(Header.HeaderBuilder builderForValue) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).setHeader(builderForValue);
         return this;
      }

      public RecordBuilder mergeHeader(Header value) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).mergeHeader(value);
         return this;
      }

      public RecordBuilder clearHeader() {
         this.Tj();
         ((SubscriptionRecord)this.b_3).clearHeader();
         return this;
      }

      @Override
      public List<Item> getItemsList() {
         // Wraps the message's live list read-only, so callers cannot change items except through
         // the builder's methods.
         return Collections.unmodifiableList(((SubscriptionRecord)this.b_3).getItemsList());
      }

      @Override
      public int getItemsCount() {
         return ((SubscriptionRecord)this.b_3).getItemsCount();
      }

      @Override
      public Item getItems(int index) {
         return ((SubscriptionRecord)this.b_3).getItems(index);
      }

      public RecordBuilder setItem(int index, Item value) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).setItem(index, value);
         return this;
      }

      public RecordBuilder setItem(int index, Item.ItemBuilder builderForValue) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).setItem(index, builderForValue);
         return this;
      }

      public RecordBuilder addItem(Item value) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).addItem(value);
         return this;
      }

      public RecordBuilder addItem(int index, Item value) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).addItem(index, value);
         return this;
      }

      public RecordBuilder addItem(Item.ItemBuilder builderForValue) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).addItem(builderForValue);
         return this;
      }

      public RecordBuilder addItem(int index, Item.ItemBuilder builderForValue) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).addItem(index, builderForValue);
         return this;
      }

      public RecordBuilder addAllItems(Iterable<? extends Item> values) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).addAllItems(values);
         return this;
      }

      public RecordBuilder clearItems() {
         this.Tj();
         ((SubscriptionRecord)this.b_3).clearItems();
         return this;
      }

      public RecordBuilder removeItem(int index) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).removeItem(index);
         return this;
      }

      @Override
      public boolean hasDetails() {
         return ((SubscriptionRecord)this.b_3).hasDetails();
      }

      @Override
      public ShowDetails getDetails() {
         return ((SubscriptionRecord)this.b_3).getDetails();
      }

      public RecordBuilder setDetails(ShowDetails value) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).setDetails(value);
         return this;
      }

      public RecordBuilder setDetails(ShowDetails.Builder builderForValue) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).setDetails(builderForValue);
         return this;
      }

      public RecordBuilder mergeDetails(ShowDetails value) {
         this.Tj();
         ((SubscriptionRecord)this.b_3).mergeDetails(value);
         return this;
      }

      public RecordBuilder clearDetails() {
         this.Tj();
         ((SubscriptionRecord)this.b_3).clearDetails();
         return this;
      }
   }
}
