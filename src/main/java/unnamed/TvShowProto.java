/*
 * Defines two protobuf-lite message classes made only of string fields: ShowInfo with three and
 * ShowDetails with four, each paired with a read interface, a copy-on-write Builder and static
 * parse entry points. Values come in either through a Builder, whose public setters call the
 * message's private setters, or through the MERGE_FROM_STREAM case of dynamicMethod, which reads
 * tagged strings into the fields. Values go out through writeTo and getSerializedSize, which skip
 * empty strings under the same conditions so that the written bytes and the computed size agree.
 * Each class keeps a static DEFAULT_INSTANCE whose empty strings supply the clear values, back the
 * Builder constructor and seed the lazily created parser.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class TvShowProto {

  /**
   * The body is empty, so calling this method adds nothing to the registry it is given.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by ShowInfo and its Builder, so callers can read fields from either one;
   * each string getter has a Bytes partner that returns the same text as UTF-8.
   */
  public interface ShowInfoOrBuilder extends
      MessageLiteOrBuilder {

    String getTitle3();
    ByteString
        getTitleBytes2();

    String getOverview2();
    ByteString
        getOverviewBytes2();

    String getPoster2();
    ByteString
        getPosterBytes2();
  }
  /**
   * Three-field message in which an empty string stands for an unset field: empty values are
   * neither written nor counted in the size, and they are passed as absent to the visitor.
   */
  public  static final class ShowInfo extends
      GeneratedMessageLite<
          ShowInfo, ShowInfo.Builder> implements
      ShowInfoOrBuilder {
    /**
     * Setting every field to "" keeps the fields non-null from the start, which writeTo,
     * getSerializedSize and the VISIT case rely on when they call isEmpty without a null check.
     */
    public ShowInfo() {
      title = "";
      overview = "";
      poster = "";
    }
    /**
     * Field number 1 must match the number passed to writeString and computeStringSize and the tag
     * 10 in MERGE_FROM_STREAM; changing one of them without the others breaks round trips.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    public String title;
    @Override
    public String getTitle3() {
      return title;
    }
    @Override
    public ByteString
        getTitleBytes2() {
      // Encodes the title again on each call, so every call returns a new ByteString built from
      // the current String.
      return ByteString.copyFromUtf8(title);
    }
    private void setTitle(
        String value) {
      // throw null raises a NullPointerException, so a null argument is rejected before the field
      // is touched and the non-null invariant holds.
      if (value == null) {
    throw null;
  }
  
      title = value;
    }
    private void clearTitle() {
      
      // Resets the field to the default instance's value, which the constructor set to "", so a
      // cleared title is not written at all.
      title = getDefaultInstance().getTitle3();
    }
    private void setTitleBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  // The UTF-8 check runs before the assignment, so a byte string that fails it leaves the previous
  // title in place.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      title = value.toStringUtf8();
    }

    /**
     * Field 2 pairs with tag 18 in MERGE_FROM_STREAM, since (2 << 3) | 2 = 18.
     */
    public static final int OVERVIEW_FIELD_NUMBER = 2;
    public String overview;
    @Override
    public String getOverview2() {
      return overview;
    }
    @Override
    public ByteString
        getOverviewBytes2() {
      return ByteString.copyFromUtf8(overview);
    }
    private void setOverview(
        String value) {
      if (value == null) {
    throw null;
  }
  
      overview = value;
    }
    private void clearOverview() {
      
      overview = getDefaultInstance().getOverview2();
    }
    private void setOverviewBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
      overview = value.toStringUtf8();
    }

    /**
     * Field 3 pairs with tag 26 in MERGE_FROM_STREAM, since (3 << 3) | 2 = 26.
     */
    public static final int POSTER_FIELD_NUMBER = 3;
    public String poster;
    @Override
    public String getPoster2() {
      return poster;
    }
    @Override
    public ByteString
        getPosterBytes2() {
      return ByteString.copyFromUtf8(poster);
    }
    private void setPoster(
        String value) {
      if (value == null) {
    throw null;
  }
  
      poster = value;
    }
    private void clearPoster() {
      
      poster = getDefaultInstance().getPoster2();
    }
    private void setPosterBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
      poster = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Empty fields are skipped, so a message whose three strings are all "" writes zero bytes;
      // the conditions here must stay the same as those in getSerializedSize.
      if (!title.isEmpty()) {
        output.writeString(1, getTitle3());
      }
      if (!overview.isEmpty()) {
        output.writeString(2, getOverview2());
      }
      if (!poster.isEmpty()) {
        output.writeString(3, getPoster2());
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first full computation; after that the stored
      // value is returned without looking at the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      // Each non-empty field adds one tag byte, a length varint and its UTF-8 bytes; for example,
      // title "Lost" with the other fields empty gives 1 + 1 + 4 = 6.
      size = 0;
      if (!title.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getTitle3());
      }
      if (!overview.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getOverview2());
      }
      if (!poster.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getPoster2());
      }
      // Caching the sum here lets later callers, such as a write that first needs the length,
      // reuse it instead of encoding every string again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE and its input to an
     * inherited helper and returns that helper's result; the registry variants pass the registry
     * through unchanged.
     */
    public static ShowInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return Bj(DEFAULT_INSTANCE, data);
    }
    public static ShowInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return Cj(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShowInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return Hj(DEFAULT_INSTANCE, data);
    }
    public static ShowInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return Ij(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShowInfo parseFrom(InputStream input)
        throws IOException {
      return zj(DEFAULT_INSTANCE, input);
    }
    public static ShowInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return Aj(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShowInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return Fj(DEFAULT_INSTANCE, input);
    }
    public static ShowInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return Gj(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShowInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return Dj(DEFAULT_INSTANCE, input);
    }
    public static ShowInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return Ej(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the shared default instance; newBuilderFrom below also passes a
     * prototype along the same chain.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.S3();
    }
    public static Builder newBuilderFrom(ShowInfo prototype) {
      return ShowInfo.DEFAULT_INSTANCE
          .S3()
          .Xj(prototype);
    }

    /**
     * Wraps a ShowInfo held in instance: getters read it directly, and each setter or clear first
     * calls copyOnWrite, then calls the message's private method, then returns this so calls can
     * be chained.
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          ShowInfo, Builder> implements
        ShowInfoOrBuilder {
      /**
       * Handing DEFAULT_INSTANCE to the superclass makes a new builder start with every field
       * empty.
       */
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getTitle3() {
        return instance.getTitle3();
      }
      @Override
      public ByteString
          getTitleBytes2() {
        return instance.getTitleBytes2();
      }
      public Builder setTitle3(
          String value) {
        // In protobuf-lite, copyOnWrite gives the builder its own copy of instance before a
        // change, so a message already built from this builder is not altered by later setters.
        copyOnWrite();
        // The private setTitle can be reached here because the Builder is nested in ShowInfo; a
        // null value still throws there, after copyOnWrite has already run.
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle3() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes2(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      @Override
      public String getOverview2() {
        return instance.getOverview2();
      }
      @Override
      public ByteString
          getOverviewBytes2() {
        return instance.getOverviewBytes2();
      }
      public Builder setOverview2(
          String value) {
        copyOnWrite();
        instance.setOverview(value);
        return this;
      }
      public Builder clearOverview2() {
        copyOnWrite();
        instance.clearOverview();
        return this;
      }
      public Builder setOverviewBytes2(
          ByteString value) {
        copyOnWrite();
        instance.setOverviewBytes(value);
        return this;
      }

      @Override
      public String getPoster2() {
        return instance.getPoster2();
      }
      @Override
      public ByteString
          getPosterBytes2() {
        return instance.getPosterBytes2();
      }
      public Builder setPoster2(
          String value) {
        copyOnWrite();
        instance.setPoster(value);
        return this;
      }
      public Builder clearPoster2() {
        copyOnWrite();
        instance.clearPoster();
        return this;
      }
      public Builder setPosterBytes2(
          ByteString value) {
        copyOnWrite();
        instance.setPosterBytes(value);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single dispatch point that the protobuf-lite base class calls for creation, merging,
      // parsing and parser lookup; a MethodToInvoke value with no case here throws
      // UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ShowInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        // Returns a builder wrapped around DEFAULT_INSTANCE, the same as newBuilder gives.
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each field is handed to the visitor together with whether it is non-empty in this
        // message and in other, and the visitor's choice is stored back; an empty string counts as
        // absent.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ShowInfo other = (ShowInfo) arg1;
          title = visitor.visitString(
              !title.isEmpty(), title,
              !other.title.isEmpty(), other.title);
          overview = visitor.visitString(
              !overview.isEmpty(), overview,
              !other.overview.isEmpty(), other.overview);
          poster = visitor.visitString(
              !poster.isEmpty(), poster,
              !other.poster.isEmpty(), other.poster);
          MergeFromVisitor holder = MergeFromVisitor.INSTANCE;
          return this;
        }
        // Reads fields in whatever order they arrive until a zero tag or a skipField that returns
        // false; a field number that appears more than once keeps the value read last.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              // Tag is (field number << 3) | length-delimited wire type
              switch (tag) {
                // A tag of 0 ends the loop and leaves every field already read in place.
                case 0:
                  done = true;
                  break;
                // 10 is (1 << 3) | 2, the title field as a length-delimited string.
                case 10: {
                  String s = input.W();
                  title = s;
                  break;
                }
                case 18: {
                  String s = input.W();
                  overview = s;
                  break;
                }
                case 26: {
                  String s = input.W();
                  poster = s;
                  break;
                }
                // Unrecognized tags go to skipField so newer senders can add fields; a false
                // result ends the loop, like a zero tag does.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaching this message as the unfinished message lets a caller see the fields read
              // before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // A plain IOException is first turned into an InvalidProtocolBufferException so that
              // both failure paths carry the partial message in the same way.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // Leaving the switch here, as GET_DEFAULT_INSTANCE also does, makes the method return
          // DEFAULT_INSTANCE at its end.
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Checks twice, outside and inside the class lock, so only one parser is created when
          // threads race, and later calls skip the lock.
          if (PARSER == null) {    synchronized (ShowInfo.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Shared empty message: the clear methods, the Builder constructor and the parser all start
     * from it.
     */
    public static final ShowInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ShowInfo();
      DEFAULT_INSTANCE.Z8();
    }

    public static ShowInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so a thread that sees a non-null PARSER also sees the parser fully built.
     */
    public static volatile Parser<ShowInfo> PARSER;

    /**
     * Goes through getParserForType on the default instance; the parser itself is created lazily
     * in the GET_PARSER case of dynamicMethod.
     */
    public static Parser<ShowInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
      }
  /**
   * Read view for ShowDetails and its Builder; it matches the ShowInfo view plus a backdrop getter
   * pair, and its getters have no numeric suffix.
   */
  public interface ShowDetailsOrBuilder extends
      MessageLiteOrBuilder {

    String getTitle();
    ByteString
        getTitleBytes();

    String getOverview();
    ByteString
        getOverviewBytes();

    String getPoster();
    ByteString
        getPosterBytes();

    String getBackdrop();
    ByteString
        getBackdropBytes();
  }
  /**
   * Four-field message with the same empty-means-unset rule as ShowInfo; backdrop is the added
   * field, number 4.
   */
  public  static final class ShowDetails extends
      GeneratedMessageLite<
          ShowDetails, ShowDetails.Builder> implements
      ShowDetailsOrBuilder {
    /**
     * All four strings start as "", so isEmpty calls on them never meet null.
     */
    public ShowDetails() {
      title = "";
      overview = "";
      poster = "";
      backdrop = "";
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    public String title;
    @Override
    public String getTitle() {
      return title;
    }
    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title);
    }
    /**
     * A null argument throws a NullPointerException through throw null, so title never becomes
     * null.
     */
    private void setTitle(
        String value) {
      if (value == null) {
    throw null;
  }
  
      title = value;
    }
    private void clearTitle() {
      
      // The default instance's title is "", so clearing makes writeTo omit field 1.
      title = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  // Bytes that fail the UTF-8 check stop the setter before the assignment, so the old title stays.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      title = value.toStringUtf8();
    }

    public static final int OVERVIEW_FIELD_NUMBER = 2;
    public String overview;
    @Override
    public String getOverview() {
      return overview;
    }
    @Override
    public ByteString
        getOverviewBytes() {
      return ByteString.copyFromUtf8(overview);
    }
    private void setOverview(
        String value) {
      if (value == null) {
    throw null;
  }
  
      overview = value;
    }
    private void clearOverview() {
      
      overview = getDefaultInstance().getOverview();
    }
    private void setOverviewBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
      overview = value.toStringUtf8();
    }

    public static final int POSTER_FIELD_NUMBER = 3;
    public String poster;
    @Override
    public String getPoster() {
      return poster;
    }
    @Override
    public ByteString
        getPosterBytes() {
      return ByteString.copyFromUtf8(poster);
    }
    private void setPoster(
        String value) {
      if (value == null) {
    throw null;
  }
  
      poster = value;
    }
    private void clearPoster() {
      
      poster = getDefaultInstance().getPoster();
    }
    private void setPosterBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
      poster = value.toStringUtf8();
    }

    /**
     * Field number 4 must stay in step with writeString(4, ...), computeStringSize(4, ...) and tag
     * 34, since (4 << 3) | 2 = 34.
     */
    public static final int BACKDROP_FIELD_NUMBER = 4;
    public String backdrop;
    @Override
    public String getBackdrop() {
      return backdrop;
    }
    @Override
    public ByteString
        getBackdropBytes() {
      // Builds a new UTF-8 ByteString from backdrop on every call; nothing is cached.
      return ByteString.copyFromUtf8(backdrop);
    }
    private void setBackdrop(
        String value) {
      if (value == null) {
    throw null;
  }
  
      backdrop = value;
    }
    private void clearBackdrop() {
      
      backdrop = getDefaultInstance().getBackdrop();
    }
    private void setBackdropBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  // The same UTF-8 check as the other byte setters runs before backdrop is replaced.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      backdrop = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order and empty ones are left out, so a
      // message with only backdrop set writes a single field 4 entry.
      if (!title.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!overview.isEmpty()) {
        output.writeString(2, getOverview());
      }
      if (!poster.isEmpty()) {
        output.writeString(3, getPoster());
      }
      if (!backdrop.isEmpty()) {
        output.writeString(4, getBackdrop());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 is taken as already computed and returned as it is.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!title.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getTitle());
      }
      if (!overview.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getOverview());
      }
      if (!poster.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getPoster());
      }
      // For example, with title "Up", backdrop "b.jpg" and the rest empty, the size is (1 + 1 + 2)
      // + (1 + 1 + 5) = 11.
      if (!backdrop.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getBackdrop());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * These overloads pass DEFAULT_INSTANCE and the input to the same inherited helpers that
     * ShowInfo uses and return their result.
     */
    public static ShowDetails parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return Bj(DEFAULT_INSTANCE, data);
    }
    public static ShowDetails parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return Cj(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShowDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return Hj(DEFAULT_INSTANCE, data);
    }
    public static ShowDetails parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return Ij(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShowDetails parseFrom(InputStream input)
        throws IOException {
      return zj(DEFAULT_INSTANCE, input);
    }
    public static ShowDetails parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return Aj(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShowDetails parseDelimitedFrom(InputStream input)
        throws IOException {
      return Fj(DEFAULT_INSTANCE, input);
    }
    public static ShowDetails parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return Gj(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShowDetails parseFrom(
        CodedInputStream input)
        throws IOException {
      return Dj(DEFAULT_INSTANCE, input);
    }
    public static ShowDetails parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return Ej(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.S3();
    }
    /**
     * Begins from the default instance's builder and passes prototype to the next call in the
     * chain.
     */
    public static Builder newBuilderFrom(ShowDetails prototype) {
      return ShowDetails.DEFAULT_INSTANCE
          .S3()
          .Xj(prototype);
    }

    /**
     * Builder for ShowDetails; each setter runs copyOnWrite before it calls the message's private
     * setter, so built messages are not changed afterwards.
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          ShowDetails, Builder> implements
        ShowDetailsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      @Override
      public String getOverview() {
        return instance.getOverview();
      }
      @Override
      public ByteString
          getOverviewBytes() {
        return instance.getOverviewBytes();
      }
      public Builder setOverview(
          String value) {
        copyOnWrite();
        instance.setOverview(value);
        return this;
      }
      public Builder clearOverview() {
        copyOnWrite();
        instance.clearOverview();
        return this;
      }
      public Builder setOverviewBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOverviewBytes(value);
        return this;
      }

      @Override
      public String getPoster() {
        return instance.getPoster();
      }
      @Override
      public ByteString
          getPosterBytes() {
        return instance.getPosterBytes();
      }
      public Builder setPoster(
          String value) {
        copyOnWrite();
        instance.setPoster(value);
        return this;
      }
      public Builder clearPoster() {
        copyOnWrite();
        instance.clearPoster();
        return this;
      }
      public Builder setPosterBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPosterBytes(value);
        return this;
      }

      @Override
      public String getBackdrop() {
        return instance.getBackdrop();
      }
      @Override
      public ByteString
          getBackdropBytes() {
        return instance.getBackdropBytes();
      }
      public Builder setBackdrop(
          String value) {
        // Copies the held instance if needed before the change; a null value then throws inside
        // setBackdrop.
        copyOnWrite();
        instance.setBackdrop(value);
        return this;
      }
      public Builder clearBackdrop() {
        copyOnWrite();
        instance.clearBackdrop();
        return this;
      }
      public Builder setBackdropBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBackdropBytes(value);
        return this;
      }

    }
    /**
     * Same dispatch as in ShowInfo, extended with the backdrop field in both the VISIT and
     * MERGE_FROM_STREAM cases.
     */
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ShowDetails();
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
        // All four fields go to the visitor with non-empty flags for this message and for other,
        // and the results are written back into this message.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ShowDetails other = (ShowDetails) arg1;
          title = visitor.visitString(
              !title.isEmpty(), title,
              !other.title.isEmpty(), other.title);
          overview = visitor.visitString(
              !overview.isEmpty(), overview,
              !other.overview.isEmpty(), other.overview);
          poster = visitor.visitString(
              !poster.isEmpty(), poster,
              !other.poster.isEmpty(), other.poster);
          backdrop = visitor.visitString(
              !backdrop.isEmpty(), backdrop,
              !other.backdrop.isEmpty(), other.backdrop);
          MergeFromVisitor holder = MergeFromVisitor.INSTANCE;
          return this;
        }
        // Reads tagged strings until a zero tag or an unskippable field; a repeated tag overwrites
        // the earlier value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.X();
              // Tag is (field number << 3) | length-delimited wire type
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.W();
                  title = s;
                  break;
                }
                case 18: {
                  String s = input.W();
                  overview = s;
                  break;
                }
                case 26: {
                  String s = input.W();
                  poster = s;
                  break;
                }
                // 34 is (4 << 3) | 2, the backdrop string.
                case 34: {
                  String s = input.W();
                  backdrop = s;
                  break;
                }
                // Unknown fields are skipped; if skipField returns false, reading stops and the
                // fields read so far are kept.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wraps the parse error in a RuntimeException with this partly filled message
              // attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked creation under the ShowDetails class lock, so concurrent first calls
          // share one parser.
          if (PARSER == null) {    synchronized (ShowDetails.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      // Reached after MERGE_FROM_STREAM or GET_DEFAULT_INSTANCE.
      return DEFAULT_INSTANCE;
    }


    public static final ShowDetails DEFAULT_INSTANCE;
    static {
      // Built once when the class is initialized, with all four fields empty.
      DEFAULT_INSTANCE = new ShowDetails();
      DEFAULT_INSTANCE.Z8();
    }

    public static ShowDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<ShowDetails> PARSER;

    public static Parser<ShowDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
      }
}
