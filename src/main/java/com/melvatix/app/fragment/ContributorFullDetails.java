/*
 * Holds one profile record from a GraphQL response and converts it both ways between response data
 * and typed Java objects. A Mapper reads each field from a ResponseReader in the order of
 * $responseFields and passes the values to the constructor, handing each link, post and video to
 * the nested class's own Mapper. marshaller() walks the same arrays by index to write the values
 * back out. The profile owns two lists, of PeopleLink and PeoplePost, and each PeoplePost may hold
 * one Video. All four classes keep final fields and cache their toString and hashCode results in
 * volatile fields on first use.
 */
package com.melvatix.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * As a GraphqlFragment it exposes marshaller() for writing its fields to a ResponseWriter;
 * instances come either from the Mapper or directly from the constructor, which rejects null for
 * the two required references.
 */
public class ContributorFullDetails implements GraphqlFragment {
    /**
     * GraphQL text of the fragment, selecting fields on the PublicProfile type; its selections
     * appear in the same order as the entries of $responseFields and of the nested classes'
     * arrays, so a field added or removed here must change there too.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ContributorFullDetails on PublicProfile {\n"
            + "  __typename\n"
            + "  id\n"
            + "  displayName\n"
            + "  peopleTitle\n"
            + "  peopleLocation\n"
            + "  photoUrl\n"
            + "  peopleDescription\n"
            + "  coverUrl\n"
            + "  peopleWorks\n"
            + "  peopleLinks {\n"
            + "    __typename\n"
            + "    url\n"
            + "    description\n"
            + "  }\n"
            + "  isFollowedByMe\n"
            + "  peoplePosts {\n"
            + "    __typename\n"
            + "    id\n"
            + "    title\n"
            + "    url\n"
            + "    video {\n"
            + "      __typename\n"
            + "      videoId\n"
            + "    }\n"
            + "    imageUrl\n"
            + "  }\n"
            + "}";

    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false), ResponseField.forInt("id", "id", null, false), ResponseField.forString("displayName", "displayName", null, false), ResponseField.forString("peopleTitle", "peopleTitle", null, true), ResponseField.forString("peopleLocation", "peopleLocation", null, true), ResponseField.forString("photoUrl", "photoUrl", null, true), ResponseField.forString("peopleDescription", "peopleDescription", null, true), ResponseField.forString("coverUrl", "coverUrl", null, true), ResponseField.forString("peopleWorks", "peopleWorks", null, true), ResponseField.forObjectList("peopleLinks", "peopleLinks", null, true), ResponseField.forBoolean("isFollowedByMe", "isFollowedByMe", null, true), ResponseField.forObjectList("peoplePosts", "peoplePosts", null, true)};

    /**
     * Required; equals and hashCode call methods on it without a null guard and rely on the
     * constructor's check.
     */
    @Nonnull
    final String __typename;

    /**
     * Primitive int, so a profile always has an id; Mapper.map unboxes the reader's Integer with
     * intValue(), which throws NullPointerException if the reader returns null.
     */
    final int id;

    @Nonnull
    final String displayName;

    @Nullable
    final String peopleTitle;

    @Nullable
    final String peopleLocation;

    @Nullable
    final String photoUrl;

    @Nullable
    final String peopleDescription;

    @Nullable
    final String coverUrl;

    @Nullable
    final String peopleWorks;

    /**
     * Null here is different from an empty list: marshaller() writes null for the field, whereas
     * an empty list is written as a list with no items.
     */
    @Nullable
    final List<PeopleLink> peopleLinks;

    /**
     * Boxed Boolean so the optional value can stay null; writeBoolean receives the null unchanged.
     */
    @Nullable
    final Boolean isFollowedByMe;

    @Nullable
    final List<PeoplePost> peoplePosts;

    /**
     * Cache of toString(); null until the first call builds the string.
     */
    private volatile String $toString;

    /**
     * Cached hash; only meaningful once $hashCodeMemoized is true, since 0 could also be a real
     * hash.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is stored; because both are volatile, a thread that reads true here also
     * sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Each field is assigned before its null check, but the exception leaves the constructor, so
     * no partly built instance is returned. Only __typename and displayName are checked; every
     * other reference, including the list references, is stored as given.
     */
    public ContributorFullDetails(@Nonnull String __typename, int id, @Nonnull String displayName, @Nullable String peopleTitle, @Nullable String peopleLocation, @Nullable String photoUrl, @Nullable String peopleDescription, @Nullable String coverUrl, @Nullable String peopleWorks, @Nullable List<PeopleLink> peopleLinks, @Nullable Boolean isFollowedByMe, @Nullable List<PeoplePost> peoplePosts) {
        this.__typename = __typename;
        if (__typename == null) {
            throw new NullPointerException("__typename can't be null");
        }
        this.id = id;
        this.displayName = displayName;
        if (displayName == null) {
            throw new NullPointerException("displayName can't be null");
        }
        this.peopleTitle = peopleTitle;
        this.peopleLocation = peopleLocation;
        this.photoUrl = photoUrl;
        this.peopleDescription = peopleDescription;
        this.coverUrl = coverUrl;
        this.peopleWorks = peopleWorks;
        this.peopleLinks = peopleLinks;
        this.isFollowedByMe = isFollowedByMe;
        this.peoplePosts = peoplePosts;
    }

    @Nonnull
    public String __typename() {
        return this.__typename;
    }

    public int id() {
        return this.id;
    }

    @Nonnull
    public String displayName() {
        return this.displayName;
    }

    @Nullable
    public String peopleTitle() {
        return this.peopleTitle;
    }

    @Nullable
    public String peopleLocation() {
        return this.peopleLocation;
    }

    @Nullable
    public String photoUrl() {
        return this.photoUrl;
    }

    @Nullable
    public String peopleDescription() {
        return this.peopleDescription;
    }

    @Nullable
    public String coverUrl() {
        return this.coverUrl;
    }

    @Nullable
    public String peopleWorks() {
        return this.peopleWorks;
    }

    @Nullable
    public List<PeopleLink> peopleLinks() {
        return this.peopleLinks;
    }

    @Nullable
    public Boolean isFollowedByMe() {
        return this.isFollowedByMe;
    }

    @Nullable
    public List<PeoplePost> peoplePosts() {
        return this.peoplePosts;
    }

    /**
     * Returns a new marshaller on each call; it reads this object's fields when marshal runs and
     * writes them in $responseFields order, so the output mirrors what Mapper.map reads.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                // Index i of $responseFields pairs with the i-th field written here; writeInt
                // receives the primitive id autoboxed.
                writer.writeString(ContributorFullDetails.$responseFields[0], ContributorFullDetails.this.__typename);
                writer.writeInt(ContributorFullDetails.$responseFields[1], ContributorFullDetails.this.id);
                writer.writeString(ContributorFullDetails.$responseFields[2], ContributorFullDetails.this.displayName);
                writer.writeString(ContributorFullDetails.$responseFields[3], ContributorFullDetails.this.peopleTitle);
                writer.writeString(ContributorFullDetails.$responseFields[4], ContributorFullDetails.this.peopleLocation);
                writer.writeString(ContributorFullDetails.$responseFields[5], ContributorFullDetails.this.photoUrl);
                writer.writeString(ContributorFullDetails.$responseFields[6], ContributorFullDetails.this.peopleDescription);
                writer.writeString(ContributorFullDetails.$responseFields[7], ContributorFullDetails.this.coverUrl);
                writer.writeString(ContributorFullDetails.$responseFields[8], ContributorFullDetails.this.peopleWorks);
                // A ListWriter is created only for a non-null list; passing null tells the writer
                // the field itself is null. Items are written in list order, each through its own
                // PeopleLink marshaller.
                writer.writeList(ContributorFullDetails.$responseFields[9], (ContributorFullDetails.this.peopleLinks != null) ? new ResponseWriter.ListWriter() {
                    public void write(ResponseWriter.ListItemWriter listItemWriter) {
                        for (ContributorFullDetails.PeopleLink it : ContributorFullDetails.this.peopleLinks) {
                            listItemWriter.writeObject(it.marshaller());
                        }
                    }
                } : null);
                writer.writeBoolean(ContributorFullDetails.$responseFields[10], ContributorFullDetails.this.isFollowedByMe);
                // Same pattern as peopleLinks: a null list is written as null, otherwise each
                // PeoplePost writes itself, including its nested video.
                writer.writeList(ContributorFullDetails.$responseFields[11], (ContributorFullDetails.this.peoplePosts != null) ? new ResponseWriter.ListWriter() {
                    public void write(ResponseWriter.ListItemWriter listItemWriter) {
                        for (ContributorFullDetails.PeoplePost it : ContributorFullDetails.this.peoplePosts) {
                            listItemWriter.writeObject(it.marshaller());
                        }
                    }
                } : null);
            }
        };
    }

    /**
     * Builds the description once and keeps it; two threads racing here may each build the string,
     * and the volatile write makes whichever is stored last visible to later calls.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "ContributorFullDetails{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "displayName=" + this.displayName + ", " + "peopleTitle=" + this.peopleTitle + ", " + "peopleLocation=" + this.peopleLocation + ", " + "photoUrl=" + this.photoUrl + ", " + "peopleDescription=" + this.peopleDescription + ", " + "coverUrl=" + this.coverUrl + ", " + "peopleWorks=" + this.peopleWorks + ", " + "peopleLinks=" + this.peopleLinks + ", " + "isFollowedByMe=" + this.isFollowedByMe + ", " + "peoplePosts=" + this.peoplePosts + "}";
        }
        return this.$toString;
    }

    /**
     * Compares every field: the required ones directly with equals, the nullable ones treating two
     * nulls as equal and null against non-null as different. Lists compare with List.equals, so
     * links and posts must match element by element and in the same order.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof ContributorFullDetails) {
            ContributorFullDetails that = (ContributorFullDetails) o;
            return (this.__typename.equals(that.__typename) && this.id == that.id && this.displayName.equals(that.displayName) && ((this.peopleTitle == null) ? (that.peopleTitle == null) : this.peopleTitle.equals(that.peopleTitle)) && ((this.peopleLocation == null) ? (that.peopleLocation == null) : this.peopleLocation.equals(that.peopleLocation)) && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl)) && ((this.peopleDescription == null) ? (that.peopleDescription == null) : this.peopleDescription.equals(that.peopleDescription)) && ((this.coverUrl == null) ? (that.coverUrl == null) : this.coverUrl.equals(that.coverUrl)) && ((this.peopleWorks == null) ? (that.peopleWorks == null) : this.peopleWorks.equals(that.peopleWorks)) && ((this.peopleLinks == null) ? (that.peopleLinks == null) : this.peopleLinks.equals(that.peopleLinks)) && ((this.isFollowedByMe == null) ? (that.isFollowedByMe == null) : this.isFollowedByMe.equals(that.isFollowedByMe)) && ((this.peoplePosts == null) ? (that.peoplePosts == null) : this.peoplePosts.equals(that.peoplePosts)));
        }
        return false;
    }

    /**
     * Folds each field into h by multiplying by 1000003 and XOR-ing the field's hash, with null
     * contributing 0; int overflow simply wraps. For example, with a single field whose hash is 5,
     * h becomes (1 * 1000003) ^ 5 = 1000006. It uses the same fields as equals, so equal objects
     * get equal hashes.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // The int id is XOR-ed in directly as its own hash.
            h ^= this.id;
            h *= 1000003;
            h ^= this.displayName.hashCode();
            h *= 1000003;
            h ^= ((this.peopleTitle == null) ? 0 : this.peopleTitle.hashCode());
            h *= 1000003;
            h ^= ((this.peopleLocation == null) ? 0 : this.peopleLocation.hashCode());
            h *= 1000003;
            h ^= ((this.photoUrl == null) ? 0 : this.photoUrl.hashCode());
            h *= 1000003;
            h ^= ((this.peopleDescription == null) ? 0 : this.peopleDescription.hashCode());
            h *= 1000003;
            h ^= ((this.coverUrl == null) ? 0 : this.coverUrl.hashCode());
            h *= 1000003;
            h ^= ((this.peopleWorks == null) ? 0 : this.peopleWorks.hashCode());
            h *= 1000003;
            h ^= ((this.peopleLinks == null) ? 0 : this.peopleLinks.hashCode());
            h *= 1000003;
            h ^= ((this.isFollowedByMe == null) ? 0 : this.isFollowedByMe.hashCode());
            h *= 1000003;
            h ^= ((this.peoplePosts == null) ? 0 : this.peoplePosts.hashCode());
            // The hash is stored before the flag is raised, so any thread that sees the flag set
            // reads the finished value.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Type names this fragment can apply to, matching the single type condition in
     * FRAGMENT_DEFINITION; the list is unmodifiable, so add() or set() on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"PublicProfile"}));

    /**
     * Builds a ContributorFullDetails from a ResponseReader, holding one mapper per nested list
     * type and reusing them for every list item and every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<ContributorFullDetails> {
        final ContributorFullDetails.PeopleLink.Mapper peopleLinkFieldMapper = new ContributorFullDetails.PeopleLink.Mapper();

        final ContributorFullDetails.PeoplePost.Mapper peoplePostFieldMapper = new ContributorFullDetails.PeoplePost.Mapper();

        /**
         * Java evaluates constructor arguments left to right, so the reader is queried in
         * $responseFields order, 0 through 11. A null id makes intValue() throw while reading; a
         * null __typename or displayName makes the constructor throw after all reads finish.
         */
        public ContributorFullDetails map(ResponseReader reader) {
            return new ContributorFullDetails(reader.readString(ContributorFullDetails.$responseFields[0]), reader.readInt(ContributorFullDetails.$responseFields[1]).intValue(), reader.readString(ContributorFullDetails.$responseFields[2]), reader.readString(ContributorFullDetails.$responseFields[3]), reader.readString(ContributorFullDetails.$responseFields[4]), reader.readString(ContributorFullDetails.$responseFields[5]), reader.readString(ContributorFullDetails.$responseFields[6]), reader.readString(ContributorFullDetails.$responseFields[7]), reader.readString(ContributorFullDetails.$responseFields[8]), reader.readList(ContributorFullDetails.$responseFields[9], new ResponseReader.ListReader<ContributorFullDetails.PeopleLink>() {
                // Called once per list element; readObject opens the element as a nested object,
                // and the inner ObjectReader hands that object's reader to the shared PeopleLink
                // mapper.
                public ContributorFullDetails.PeopleLink read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.<ContributorFullDetails.PeopleLink>readObject(new ResponseReader.ObjectReader<ContributorFullDetails.PeopleLink>() {
                        public ContributorFullDetails.PeopleLink read(ResponseReader reader) {
                            return ContributorFullDetails.Mapper.this.peopleLinkFieldMapper.map(reader);
                        }
                    });
                }
            }), reader.readBoolean(ContributorFullDetails.$responseFields[10]), reader.readList(ContributorFullDetails.$responseFields[11], new ResponseReader.ListReader<PeoplePost>() {
                // Same per-element path for posts, delegating to the PeoplePost mapper, which in
                // turn reads each post's video.
                public ContributorFullDetails.PeoplePost read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<ContributorFullDetails.PeoplePost>() {
                        public ContributorFullDetails.PeoplePost read(ResponseReader reader) {
                            return ContributorFullDetails.Mapper.this.peoplePostFieldMapper.map(reader);
                        }
                    });
                }
            }));
        }
    }

    /**
     * One entry of the profile's peopleLinks list; all three fields are required, so the
     * constructor rejects null for any of them.
     */
    public static class PeopleLink {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false), ResponseField.forString("url", "url", null, false), ResponseField.forString("description", "description", null, false)};

        @Nonnull
        final String __typename;

        @Nonnull
        final String url;

        @Nonnull
        final String description;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks run in declaration order, so with several nulls the message names the first:
         * __typename before url before description.
         */
        public PeopleLink(@Nonnull String __typename, @Nonnull String url, @Nonnull String description) {
            this.__typename = __typename;
            if (__typename == null) {
                throw new NullPointerException("__typename can't be null");
            }
            this.url = url;
            if (url == null) {
                throw new NullPointerException("url can't be null");
            }
            this.description = description;
            if (description == null) {
                throw new NullPointerException("description can't be null");
            }
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nonnull
        public String url() {
            return this.url;
        }

        @Nonnull
        public String description() {
            return this.description;
        }

        /**
         * Writes __typename, url and description in array order; the constructor checks mean none
         * of them is null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContributorFullDetails.PeopleLink.$responseFields[0], ContributorFullDetails.PeopleLink.this.__typename);
                    writer.writeString(ContributorFullDetails.PeopleLink.$responseFields[1], ContributorFullDetails.PeopleLink.this.url);
                    writer.writeString(ContributorFullDetails.PeopleLink.$responseFields[2], ContributorFullDetails.PeopleLink.this.description);
                }
            };
        }

        /**
         * Cached in the same way as the outer toString, built from the three required strings.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PeopleLink{__typename=" + this.__typename + ", " + "url=" + this.url + ", " + "description=" + this.description + "}";
            }
            return this.$toString;
        }

        /**
         * All three fields are non-null after construction, so they compare with plain equals and
         * no null guards.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PeopleLink) {
                PeopleLink that = (PeopleLink) o;
                return (this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.description.equals(that.description));
            }
            return false;
        }

        /**
         * Same multiply-and-XOR fold as the outer hashCode, over three fields, computed once and
         * reused.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.description.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads the three strings in array order; a null from the reader for any of them makes the
         * constructor throw.
         */
        public static final class Mapper implements ResponseFieldMapper<PeopleLink> {
            public ContributorFullDetails.PeopleLink map(ResponseReader reader) {
                return new ContributorFullDetails.PeopleLink(reader.readString(ContributorFullDetails.PeopleLink.$responseFields[0]), reader.readString(ContributorFullDetails.PeopleLink.$responseFields[1]), reader.readString(ContributorFullDetails.PeopleLink.$responseFields[2]));
            }
        }
    }

    /**
     * One entry of peoplePosts; __typename, id, title and url are required, while video and
     * imageUrl may be null.
     */
    public static class PeoplePost {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false), ResponseField.forInt("id", "id", null, false), ResponseField.forString("title", "title", null, false), ResponseField.forString("url", "url", null, false), ResponseField.forObject("video", "video", null, true), ResponseField.forString("imageUrl", "imageUrl", null, true)};

        @Nonnull
        final String __typename;

        final int id;

        @Nonnull
        final String title;

        @Nonnull
        final String url;

        @Nullable
        final Video video;

        @Nullable
        final String imageUrl;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Null checks cover __typename, title and url in that order; video and imageUrl are stored
         * as given.
         */
        public PeoplePost(@Nonnull String __typename, int id, @Nonnull String title, @Nonnull String url, @Nullable Video video, @Nullable String imageUrl) {
            this.__typename = __typename;
            if (__typename == null) {
                throw new NullPointerException("__typename can't be null");
            }
            this.id = id;
            this.title = title;
            if (title == null) {
                throw new NullPointerException("title can't be null");
            }
            this.url = url;
            if (url == null) {
                throw new NullPointerException("url can't be null");
            }
            this.video = video;
            this.imageUrl = imageUrl;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        @Nonnull
        public String title() {
            return this.title;
        }

        @Nonnull
        public String url() {
            return this.url;
        }

        @Nullable
        public Video video() {
            return this.video;
        }

        @Nullable
        public String imageUrl() {
            return this.imageUrl;
        }

        /**
         * Writes the six fields in array order; a non-null video is written through its own
         * marshaller, and a null one is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContributorFullDetails.PeoplePost.$responseFields[0], ContributorFullDetails.PeoplePost.this.__typename);
                    writer.writeInt(ContributorFullDetails.PeoplePost.$responseFields[1], ContributorFullDetails.PeoplePost.this.id);
                    writer.writeString(ContributorFullDetails.PeoplePost.$responseFields[2], ContributorFullDetails.PeoplePost.this.title);
                    writer.writeString(ContributorFullDetails.PeoplePost.$responseFields[3], ContributorFullDetails.PeoplePost.this.url);
                    writer.writeObject(ContributorFullDetails.PeoplePost.$responseFields[4], (ContributorFullDetails.PeoplePost.this.video != null) ? ContributorFullDetails.PeoplePost.this.video.marshaller() : null);
                    writer.writeString(ContributorFullDetails.PeoplePost.$responseFields[5], ContributorFullDetails.PeoplePost.this.imageUrl);
                }
            };
        }

        /**
         * Embeds the video's own toString, so the text shows Video{...} or null in that position.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PeoplePost{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + ", " + "url=" + this.url + ", " + "video=" + this.video + ", " + "imageUrl=" + this.imageUrl + "}";
            }
            return this.$toString;
        }

        /**
         * Required fields compare directly; video and imageUrl treat two nulls as equal. video
         * compares through Video.equals, so posts whose videos have equal type names and ids count
         * as equal there.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PeoplePost) {
                PeoplePost that = (PeoplePost) o;
                return (this.__typename.equals(that.__typename) && this.id == that.id && this.title.equals(that.title) && this.url.equals(that.url) && ((this.video == null) ? (that.video == null) : this.video.equals(that.video)) && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl)));
            }
            return false;
        }

        /**
         * Folds six fields as in the outer class; a null video or imageUrl contributes 0, and the
         * id's int value is XOR-ed in directly.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= ((this.video == null) ? 0 : this.video.hashCode());
                h *= 1000003;
                h ^= ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one Video mapper, reused for every post this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<PeoplePost> {
            final ContributorFullDetails.Video.Mapper videoFieldMapper = new ContributorFullDetails.Video.Mapper();

            /**
             * Reads fields 0 through 5 left to right; id is unboxed at once, so a null id throws
             * before the constructor runs. The video object is read through an ObjectReader that
             * delegates to videoFieldMapper.
             */
            public ContributorFullDetails.PeoplePost map(ResponseReader reader) {
                return new ContributorFullDetails.PeoplePost(reader.readString(ContributorFullDetails.PeoplePost.$responseFields[0]), reader.readInt(ContributorFullDetails.PeoplePost.$responseFields[1]).intValue(), reader.readString(ContributorFullDetails.PeoplePost.$responseFields[2]), reader.readString(ContributorFullDetails.PeoplePost.$responseFields[3]), reader.readObject(ContributorFullDetails.PeoplePost.$responseFields[4], new ResponseReader.ObjectReader<Video>() {
                    public ContributorFullDetails.Video read(ResponseReader reader) {
                        return ContributorFullDetails.PeoplePost.Mapper.this.videoFieldMapper.map(reader);
                    }
                }), reader.readString(ContributorFullDetails.PeoplePost.$responseFields[5]));
            }
        }
    }

    /**
     * Video attached to a post, holding only the type name and a required videoId.
     */
    public static class Video {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false), ResponseField.forString("videoId", "videoId", null, false)};

        @Nonnull
        final String __typename;

        @Nonnull
        final String videoId;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename before checking videoId, so the error names __typename when
         * both are null.
         */
        public Video(@Nonnull String __typename, @Nonnull String videoId) {
            this.__typename = __typename;
            if (__typename == null) {
                throw new NullPointerException("__typename can't be null");
            }
            this.videoId = videoId;
            if (videoId == null) {
                throw new NullPointerException("videoId can't be null");
            }
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nonnull
        public String videoId() {
            return this.videoId;
        }

        /**
         * Writes __typename then videoId; PeoplePost's marshaller calls this only for a non-null
         * video.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContributorFullDetails.Video.$responseFields[0], ContributorFullDetails.Video.this.__typename);
                    writer.writeString(ContributorFullDetails.Video.$responseFields[1], ContributorFullDetails.Video.this.videoId);
                }
            };
        }

        /**
         * Cached text, also embedded in PeoplePost.toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Video{__typename=" + this.__typename + ", " + "videoId=" + this.videoId + "}";
            }
            return this.$toString;
        }

        /**
         * Both fields are required, so equals needs no null guards.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Video) {
                Video that = (Video) o;
                return (this.__typename.equals(that.__typename) && this.videoId.equals(that.videoId));
            }
            return false;
        }

        /**
         * Two-field fold: ((1 * 1000003) ^ hash(__typename)) * 1000003 ^ hash(videoId), with int
         * overflow wrapping; cached after the first call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.videoId.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads the two strings by index and builds the Video; a null from the reader for either
         * one makes the constructor throw.
         */
        public static final class Mapper implements ResponseFieldMapper<Video> {
            public ContributorFullDetails.Video map(ResponseReader reader) {
                return new ContributorFullDetails.Video(reader.readString(ContributorFullDetails.Video.$responseFields[0]), reader.readString(ContributorFullDetails.Video.$responseFields[1]));
            }
        }
    }
}
