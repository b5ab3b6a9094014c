/*
 * Defines the Categories GraphQL query. It takes no variables and returns a list of categories,
 * each with an id, a name, optional image and cover URLs and an optional subscription flag. Apollo
 * sends QUERY_DOCUMENT with the shared empty variables. Data.Mapper then reads the categories list
 * item by item and hands each item to Category.Mapper. Data and Category also write themselves
 * back through marshallers in the same field order, and cache their toString and hashCode after
 * first use.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Categories implements Query<Categories.Data, Categories.Data, Operation.Variables> {
  /**
   * The selected fields must stay in step with Category.$responseFields, which the mapper and the
   * marshaller use by index.
   */
  public static final String OPERATION_DEFINITION = "query Categories {\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    imageUrl\n"
      + "    coverUrl\n"
      + "    isSubscribed\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "ed64ed4ceea7e1d203865bc0ea4b6af99120b9afdcc0695120f99a94de7374ba";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Categories";
    }
  };

  /**
   * The query has no arguments, so every instance shares Operation.EMPTY_VARIABLES.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There are no inputs to check, so build() always succeeds and does the same as new
   * Categories().
   */
  public static final class Builder {
    Builder() {
    }

    public Categories build() {
      return new Categories();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * forObjectList marks categories as a list of objects. false makes it non-optional, and no
     * arguments are passed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObjectList("categories", "categories", null, false)
    };

    final @Nonnull List<Category> categories;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the list itself is checked for null. Its items are not checked here.
     */
    public Data(@Nonnull List<Category> categories) {
      this.categories = Utils.checkNotNull(categories, "categories can't be null");
    }

    public @Nonnull List<Category> categories() {
      return this.categories;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each category in list order through its own marshaller. An empty list is
          // written as an empty list.
          writer.writeList($responseFields[0], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : categories) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "categories=" + categories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List equality compares element by element in order, using Category.equals.
        return this.categories.equals(that.categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is 1000003 XOR categories.hashCode(). For an empty list, whose hash is 1, that
      // gives 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per item. Each item is read as an object and mapped
        // by the one shared Category.Mapper.
        final List<Category> categories = reader.readList($responseFields[0], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(categories);
      }
    }
  }

  public static class Category {
    /**
     * The last three fields are optional (true), which is why imageUrl, coverUrl and isSubscribed
     * are nullable below. __typename, id and name are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("name", "name", null, false),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forString("coverUrl", "coverUrl", null, true),
      ResponseField.forBoolean("isSubscribed", "isSubscribed", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String name;

    final @Nullable String imageUrl;

    final @Nullable String coverUrl;

    final @Nullable Boolean isSubscribed;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and name are checked for null. The three optional values may be null.
     */
    public Category(@Nonnull String __typename, int id, @Nonnull String name,
        @Nullable String imageUrl, @Nullable String coverUrl, @Nullable Boolean isSubscribed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name can't be null");
      this.imageUrl = imageUrl;
      this.coverUrl = coverUrl;
      this.isSubscribed = isSubscribed;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable String coverUrl() {
      return this.coverUrl;
    }

    public @Nullable Boolean isSubscribed() {
      return this.isSubscribed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // The optional values are written even when null, so the written shape always has all
          // six fields.
          writer.writeString($responseFields[3], imageUrl);
          writer.writeString($responseFields[4], coverUrl);
          writer.writeBoolean($responseFields[5], isSubscribed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "imageUrl=" + imageUrl + ", "
          + "coverUrl=" + coverUrl + ", "
          + "isSubscribed=" + isSubscribed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // Nullable fields count as equal when both are null. Otherwise their own equals decides.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.coverUrl == null) ? (that.coverUrl == null) : this.coverUrl.equals(that.coverUrl))
         && ((this.isSubscribed == null) ? (that.isSubscribed == null) : this.isSubscribed.equals(that.isSubscribed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field. id goes in as its int
      // value and a null field adds 0, so with all three optional fields null, their last three
      // steps only multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (coverUrl == null) ? 0 : coverUrl.hashCode();
        h *= 1000003;
        h ^= (isSubscribed == null) ? 0 : isSubscribed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        // Reads in the index order of $responseFields. The three optional reads may return null,
        // which the constructor accepts.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final String coverUrl = reader.readString($responseFields[4]);
        final Boolean isSubscribed = reader.readBoolean($responseFields[5]);
        return new Category(__typename, id, name, imageUrl, coverUrl, isSubscribed);
      }
    }
  }
}
