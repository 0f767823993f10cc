/*
 * Defines three protocol-buffer style messages: PageRequest; PageListProto, which holds metas,
 * pages and tags lists plus scalar fields; and PageMeta. Each message has a shared
 * DEFAULT_INSTANCE registered in a static block and a PARSER created on first request. Its
 * dynamicMethod maps an index through ProtoSwitchMap.METHODS to create instances or builders,
 * build message info, or return the default or the parser. Each builder reads through to the
 * instance it holds. Before any edit, a builder runs copyOnWrite if isBuilt is set; the messages'
 * own mutators are private and are reached through static helpers.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PageProto {
    public static final class PageRequest extends ProtoMessage<PageRequest, PageRequest.PageRequestBuilder> implements ProtoMessageOrBuilder {
        /**
         * Shared empty message, created and registered in the static block; getDefaultInstance
         * returns it and new builders start from it.
         */
        public static final PageRequest DEFAULT_INSTANCE;
        /**
         * Volatile so that a parser published by one thread is fully visible to threads reading it
         * outside the lock.
         */
        public static volatile ProtoParser<PageRequest> PARSER;
        public int count;
        public boolean flagOne;
        public boolean flagTwo;
        /**
         * Presence bits: setNameInternal sets bit 1, and hasCount tests bit 8.
         */
        public int bitField0;
        public String name = "";

        private final void setNameInternal(String value) {
            // getClass throws NullPointerException for a null name before bitField0 or name
            // change, so a rejected call leaves the message untouched.
            value.getClass();
            this.bitField0 |= 1;
            this.name = value;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg1, Object arg2) {
            // The argument is shifted down by one to index METHODS, so an argument of 0 fails with
            // ArrayIndexOutOfBoundsException. Mapped values outside 1 to 7 reach the default
            // branch and throw UnsupportedOperationException.
            switch (ProtoSwitchMap.METHODS[method - 1]) {
                case 1:
                    return new PageRequest();
                case 2:
                    return new PageRequest.PageRequestBuilder(null);
                case 3:
                    Object[] objects = new Object[] { "", "", "", "", "" };
                    // Builds the message info from DEFAULT_INSTANCE and the objects array.
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    ProtoParser parser = PARSER;
                    // Double-checked locking: the unlocked read skips the lock once PARSER is set,
                    // and the second read under the class lock stops two threads from each
                    // creating a parser.
                    if (parser == null) {
                      synchronized (PageProto.PageRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                          parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                          PARSER = parser;
                        }
                      }
                    }

                    return parser;
                case 6:
                    return (byte)1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Static entry point through which the builder reaches the private setter.
         */
        public static void setName(PageProto.PageRequest message, String val) {
            message.setNameInternal(val);
        }

        public final boolean getFlagOne() {
            return this.flagOne;
        }

        public final boolean getFlagTwo() {
            return this.flagTwo;
        }

        /**
         * Tests bit 8 of bitField0. getCount returns 0 when the count was never set, as int fields
         * start at 0.
         */
        public final boolean hasCount() {
            return (this.bitField0 & 8) != 0;
        }

        public final int getCount() {
            return this.count;
        }

        static {
            // Runs once, at class initialisation, so every caller of getDefaultInstance gets this
            // same object.
            DEFAULT_INSTANCE = new PageProto.PageRequest();
            ProtoMessage.registerDefaultInstance(PageRequest.class, DEFAULT_INSTANCE);
        }

        public static final class PageRequestBuilder extends ProtoMessage.ProtoBuilder<PageRequest, PageRequestBuilder> implements ProtoMessageOrBuilder {
            public final boolean getFlagOne() {
                // Builder getters read the instance the builder currently holds, so they reflect
                // edits made through the builder.
                return ((PageRequest)this.instance).getFlagOne();
            }

            public final boolean getFlagTwo() {
                return ((PageRequest)this.instance).getFlagTwo();
            }

            public final String getName() {
                return ((PageRequest)this.instance).getName();
            }

            public final PageRequestBuilder setName(String value) {
                // After a build, copyOnWrite runs once and isBuilt is cleared, so a second edit
                // skips the copy step.
                if(this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }

                // The helper rejects a null name with NullPointerException, and this happens after
                // the copy step.
                PageRequest.setName((PageRequest)this.instance, value);
                return this;
            }

            public final boolean hasCount() {
                return ((PageRequest)this.instance).hasCount();
            }

            public final int getCount() {
                return ((PageRequest)this.instance).getCount();
            }

            public PageRequestBuilder() {
                super(PageRequest.getDefaultInstance());
            }

            /**
             * The marker argument is ignored; this constructor is reached from dynamicMethod with
             * null.
             */
            public PageRequestBuilder(ProtoSwitchMap marker) {
                this();
            }
        }
    }

    /**
     * Message with scalar fields plus metas, pages and tags lists. Its state changes only through
     * private methods, which are reached via static helpers and PageListBuilder.
     */
    public static final class PageListProto extends ProtoMessage<PageListProto, PageListProto.PageListBuilder> implements ProtoMessageOrBuilder {
        public static final PageListProto DEFAULT_INSTANCE;
        public static volatile ProtoParser<PageListProto> PARSER;
        /**
         * Presence bits: hasLabel tests bit 1, and hasTimestamp tests bit 2.
         */
        public int bitField0;
        public long timestamp;
        public int pageCount;
        public boolean flag;
        public String label = "";
        public ProtoList<PageMeta> metas;
        public ProtoList<PageRequest> pages;
        public ProtoList<ExternalTagProto.ExternalTag> tags;
        public String key;

        public PageListProto() {
            // The lists start from emptyProtobufList, which may not be modifiable;
            // setPageAtInternal copies pages before its first write.
            this.metas = ProtoMessage.emptyProtobufList();
            this.pages = ProtoMessage.emptyProtobufList();
            this.tags = ProtoMessage.emptyProtobufList();
            this.key = "";
        }

        private final void clearTagList() {
            // Assigns a fresh empty list rather than clearing in place, so the previous list
            // object is left as it was.
            this.tags = ProtoMessage.emptyProtobufList();
        }

        private final void setPageAtInternal(int index, PageRequest value) {
            // Null check before the list is touched, so a null page changes nothing.
            value.getClass();
            ProtoList<PageRequest> currentPages = this.pages;
            // When the current list reports that it is not modifiable, it is swapped for a mutable
            // copy first, so set never writes into that list.
            if(!currentPages.isModifiable()) {
                this.pages = ProtoMessage.mutableCopy(currentPages);
            }
            // set replaces an existing element and never appends, so index must be below
            // getPagesCount(). With 3 pages, index 3 is out of range.
            this.pages.set(index, value);
        }

        @Override
        public final Object dynamicMethod(int arg, Object arg1, Object arg2) {
            switch (ProtoSwitchMap.METHODS[arg - 1]) {
                case 1:
                    return new PageListProto();
                case 2:
                    return new PageListProto.PageListBuilder(null);
                case 3:
                    Object[] objects = new Object[] { "", "", "", "", "", PageMeta.class, "", PageRequest.class, "", ExternalTagProto.ExternalTag.class, "", "" };
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    ProtoParser parser = PARSER;
                    if (parser == null) {
                      synchronized (PageProto.PageListProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                          parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                          PARSER = parser;
                        }
                      }
                    }

                    return parser;
                case 6:
                    return (byte)1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PageListProto.PageListBuilder newBuilder() {
            // Casts the builder that DEFAULT_INSTANCE creates to PageListBuilder.
            return (PageListProto.PageListBuilder)DEFAULT_INSTANCE.createBuilder();
        }

        public static PageListProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PageListProto getEmptyPages() {
            // Returns the same object as getDefaultInstance; PageListBuilder starts from it.
            return DEFAULT_INSTANCE;
        }

        public static void clearTags(PageProto.PageListProto message) {
            message.clearTagList();
        }

        public static void setPageAt(PageProto.PageListProto message, int index, PageProto.PageRequest value) {
            message.setPageAtInternal(index, value);
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final boolean hasLabel() {
            return (this.bitField0 & 1) != 0;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 2) != 0;
        }

        public final String getLabel() {
            return this.label;
        }

        public final List<PageMeta> getMetasList() {
            // Returns the message's own list object, not a copy.
            return this.metas;
        }

        public final int getPagesCount() {
            return this.pages.size();
        }

        public final PageRequest getPage(int i) {
            // Throws IndexOutOfBoundsException for i outside 0 to getPagesCount() minus 1.
            return this.pages.get(i);
        }

        public final List<ExternalTagProto.ExternalTag> getTagsList() {
            return this.tags;
        }

        public final boolean getFlag() {
            return this.flag;
        }

        static {
            DEFAULT_INSTANCE = new PageProto.PageListProto();
            ProtoMessage.registerDefaultInstance(PageListProto.class, DEFAULT_INSTANCE);
        }

        public static final class PageListBuilder extends ProtoMessage.ProtoBuilder<PageListProto, PageListBuilder> implements ProtoMessageOrBuilder {
            public final int getPagesCount() {
                return ((PageListProto)this.instance).getPagesCount();
            }

            public final PageRequest getPage(int i) {
                return ((PageListProto)this.instance).getPage(i);
            }

            public final PageListBuilder setPage(int index, PageRequest.PageRequestBuilder builder) {
                // Same copy step as the other builder edits: at most once after a build.
                if(this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }

                PageListProto message = (PageListProto)this.instance;
                // The passed builder is built here, so the list stores a finished message and not
                // the builder.
                PageRequest page = (PageRequest)((ProtoMessage)builder.build());
                // Goes through the static helper, which null-checks the page and copies the list
                // if needed.
                PageListProto.setPageAt(message, index, page);
                return this;
            }

            public final List<ExternalTagProto.ExternalTag> getTagsList() {
                // A read-only view: callers cannot change the tags through it.
                return Collections.unmodifiableList(((PageListProto)this.instance).getTagsList());
            }

            public final PageListBuilder clearTags() {
                if(this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }

                // Replaces the held message's tag list with an empty one.
                PageListProto.clearTags((PageListProto)this.instance);
                return this;
            }

            public PageListBuilder() {
                // Starts from the shared default instance.
                super(PageListProto.getEmptyPages());
            }

            public PageListBuilder(ProtoSwitchMap marker) {
                this();
            }
        }
    }

    /**
     * Message with only a title and a url. Its builder declares no setters of its own.
     */
    public static final class PageMeta extends ProtoMessage<PageMeta, PageMeta.PageMetaBuilder> implements ProtoMessageOrBuilder {
        public static final PageMeta DEFAULT_INSTANCE;
        public static volatile ProtoParser<PageMeta> PARSER;
        public int bitField0;
        public String title = "";
        public String url = "";

        @Override
        public final Object dynamicMethod(int arg, Object arg1, Object arg2) {
            // Same dispatch as PageRequest: the argument is shifted down by one to index METHODS,
            // and unmapped cases throw.
            switch (ProtoSwitchMap.METHODS[arg - 1]) {
                case 1:
                    return new PageMeta();
                case 2:
                    return new PageMeta.PageMetaBuilder(null);
                case 3:
                    Object[] objects = new Object[] { "", "", "" };
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    ProtoParser parser = PARSER;
                    // Double-checked locking on the PageMeta class, as in the other messages.
                    if (parser == null) {
                      synchronized (PageProto.PageMeta.class) {
                        parser = PARSER;
                        if (parser == null) {
                          parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                          PARSER = parser;
                        }
                      }
                    }

                    return parser;
                case 6:
                    return (byte)1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PageMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrl() {
            return this.url;
        }

        static {
            // Creates and registers the shared instance once, at class initialisation.
            DEFAULT_INSTANCE = new PageProto.PageMeta();
            ProtoMessage.registerDefaultInstance(PageMeta.class, DEFAULT_INSTANCE);
        }

        public static final class PageMetaBuilder extends ProtoMessage.ProtoBuilder<PageMeta, PageMetaBuilder> implements ProtoMessageOrBuilder {
            public PageMetaBuilder() {
                super(PageMeta.getDefaultInstance());
            }

            /**
             * The marker argument is ignored; this only delegates to the no-argument constructor.
             */
            public PageMetaBuilder(ProtoSwitchMap marker) {
                this();
            }
        }
    }
}
