/*
 * Holds one Product record read from a GraphQL response and can write it back as response fields.
 * The static $responseFields table is the shared layout. Mapper.map reads each entry through a
 * ResponseReader in index order and passes the values to the constructor. marshaller writes the
 * same entries back through a ResponseWriter in the same order. Fields are final and set only by
 * the constructor, and toString and hashCode compute their results once and keep them in transient
 * volatile caches.
 */
package com.obnera.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are package-private and final. Callers read them through the snake_case accessors, which
 * follow the GraphQL field names rather than the Java field names.
 */
public class ProductFragment implements GraphqlFragment {
    /**
     * GraphQL selection text for this fragment, whose fields and order line up with
     * $responseFields. A field added here also needs a table entry, a constructor parameter, an
     * accessor and a read and write step, or its response value is never carried into the object.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ProductFragment on Product {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  original_title\n" +
            "  price\n" +
            "  sections\n" +
            "  lang\n" +
            "  discount_scenario\n" +
            "  discount_amount\n" +
            "  discount_title\n" +
            "  discount_desc\n" +
            "  updated_at\n" +
            "  created_at\n" +
            "  is_deleted\n" +
            "}";
    
    /**
     * Mapper and marshaller both address these entries by fixed index, from 0 for __typename to 13
     * for is_deleted. Inserting or reordering an entry shifts every later index and makes reads
     * and writes land on the wrong fields.
     */
    static final ResponseField[] $responseFields;
    
    static {
      // The fourth argument of each factory is the optional flag. Only __typename and id pass
      // false, matching their @NotNull fields and the constructor checks; every other field may be
      // absent or null in a response. forList declares sections as a list, whose items the Mapper
      // and marshaller handle as strings.
      $responseFields = (((new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("original_title", "original_title", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forInt("price", "price", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forList("sections", "sections", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("lang", "lang", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("discount_scenario", "discount_scenario", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forInt("discount_amount", "discount_amount", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("discount_title", "discount_title", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("discount_desc", "discount_desc", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
      })));
    }
    
    @NotNull
    final String typename;
    
    @NotNull
    final String id;
    
    @Nullable
    final String title;
    
    @Nullable
    final String originalTitle;
    
    @Nullable
    final Integer price;
    
    /**
     * Declared as a raw List although the constructor and accessor use List<String>. The Mapper
     * fills it with strings read item by item, and the marshaller casts each item back to String.
     */
    @Nullable
    final List sections;
    
    @Nullable
    final String lang;
    
    @Nullable
    final String discountScenario;
    
    @Nullable
    final Integer discountAmount;
    
    @Nullable
    final String discountTitle;
    
    @Nullable
    final String discountDesc;
    
    @Nullable
    final Integer updatedAt;
    
    @Nullable
    final Integer createdAt;
    
    @Nullable
    final Boolean isDeleted;
    
    /**
     * Lazily built toString text, where null means not built yet. transient excludes it from Java
     * serialization, and volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    /**
     * Kept apart from $hashCode because 0 is a possible hash value. Using $hashCode == 0 as the
     * not-computed marker would recompute such hashes on every call.
     */
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Stores the arguments as given, without copying, so the caller's sections list is the one
     * this instance holds. Utils.checkNotNull rejects a null typename or id with the given
     * message, so no instance exists without them; all other arguments may be null.
     */
    public ProductFragment(@NotNull String typename, @NotNull String id, @Nullable String title,
                    @Nullable String originalTitle, @Nullable Integer price,
                    @Nullable List<String> sections, @Nullable String lang,
                    @Nullable String discountScenario, @Nullable Integer discountAmount,
                    @Nullable String discountTitle, @Nullable String discountDesc,
                    @Nullable Integer updatedAt, @Nullable Integer createdAt,
                    @Nullable Boolean isDeleted) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.title = title;
        this.originalTitle = originalTitle;
        this.price = price;
        this.sections = sections;
        this.lang = lang;
        this.discountScenario = discountScenario;
        this.discountAmount = discountAmount;
        this.discountTitle = discountTitle;
        this.discountDesc = discountDesc;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.isDeleted = isDeleted;
    }
    
    @NotNull
    public String __typename() {
        return this.typename;
    }
    
    @NotNull
    public String id() {
        return this.id;
    }
    
    @Nullable
    public String title() {
        return this.title;
    }
    
    @Nullable
    public String original_title() {
        return this.originalTitle;
    }
    
    @Nullable
    public Integer price() {
        return this.price;
    }
    
    /**
     * Returns the stored list reference itself, not a copy.
     */
    @Nullable
    public List<String> sections() {
        return this.sections;
    }
    
    @Nullable
    public String lang() {
        return this.lang;
    }
    
    @Nullable
    public String discount_scenario() {
        return this.discountScenario;
    }
    
    @Nullable
    public Integer discount_amount() {
        return this.discountAmount;
    }
    
    @Nullable
    public String discount_title() {
        return this.discountTitle;
    }
    
    @Nullable
    public String discount_desc() {
        return this.discountDesc;
    }
    
    @Nullable
    public Integer updated_at() {
        return this.updatedAt;
    }
    
    @Nullable
    public Integer created_at() {
        return this.createdAt;
    }
    
    @Nullable
    public Boolean is_deleted() {
        return this.isDeleted;
    }
    
    /**
     * Returns a new marshaller on each call that writes this instance's values through the given
     * writer, one write per table entry in index order 0 to 13. Each write method matches the type
     * the table declares for that entry: string, int, list or boolean.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], ProductFragment.this.typename);
                writer.writeString($responseFields[1], ProductFragment.this.id);
                writer.writeString($responseFields[2], ProductFragment.this.title);
                writer.writeString($responseFields[3], ProductFragment.this.originalTitle);
                writer.writeInt($responseFields[4], ProductFragment.this.price);
                // writeList takes a ListWriter callback, which walks the list and writes every
                // item as a string through the item writer.
                writer.writeList($responseFields[5], ProductFragment.this.sections, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for ( String item : (List<String>)items) {
                            listItemWriter.writeString((String) item);
                        }
                    }
                });
                writer.writeString($responseFields[6], ProductFragment.this.lang);
                writer.writeString($responseFields[7], ProductFragment.this.discountScenario);
                writer.writeInt($responseFields[8], ProductFragment.this.discountAmount);
                writer.writeString($responseFields[9], ProductFragment.this.discountTitle);
                writer.writeString($responseFields[10], ProductFragment.this.discountDesc);
                writer.writeInt($responseFields[11], ProductFragment.this.updatedAt);
                writer.writeInt($responseFields[12], ProductFragment.this.createdAt);
                writer.writeBoolean($responseFields[13], ProductFragment.this.isDeleted);
            }
        };
    }
    
    /**
     * Builds the text on the first call and returns the cached string afterwards. Two threads that
     * both see null build the same text from the same final fields, so the race only costs
     * repeated work. The list prints through its own toString, for example sections=[a, b].
     */
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "ProductFragment{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "original_title=" + originalTitle + ", "
                + "price=" + price + ", "
                + "sections=" + sections + ", "
                + "lang=" + lang + ", "
                + "discount_scenario=" + discountScenario + ", "
                + "discount_amount=" + discountAmount + ", "
                + "discount_title=" + discountTitle + ", "
                + "discount_desc=" + discountDesc + ", "
                + "updated_at=" + updatedAt + ", "
                + "created_at=" + createdAt + ", "
                + "is_deleted=" + isDeleted
                + "}";
        }
        return $toString;
    }
    
    /**
     * Equal when every field matches. __typename and id are compared directly because the
     * constructor guarantees they are non-null. Each nullable field counts as equal when both
     * sides are null or equals holds. The instanceof test returns false for null and accepts
     * subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductFragment) {
            ProductFragment that = (ProductFragment) o;
            return this.typename.equals(that.typename)
                && this.id.equals(that.id)
                && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                && ((this.originalTitle == null) ? (that.originalTitle == null) : this.originalTitle.equals(that.originalTitle))
                && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
                && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections))
                && ((this.lang == null) ? (that.lang == null) : this.lang.equals(that.lang))
                && ((this.discountScenario == null) ? (that.discountScenario == null) : this.discountScenario.equals(that.discountScenario))
                && ((this.discountAmount == null) ? (that.discountAmount == null) : this.discountAmount.equals(that.discountAmount))
                && ((this.discountTitle == null) ? (that.discountTitle == null) : this.discountTitle.equals(that.discountTitle))
                && ((this.discountDesc == null) ? (that.discountDesc == null) : this.discountDesc.equals(that.discountDesc))
                && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
                && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
                && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
        }
        return false;
    }
    
    /**
     * Computed once, then cached. Starting from 1, each step multiplies by 1000003 and XORs in the
     * next field's hash, with a null field adding 0; int overflow simply wraps. For example, the
     * first step gives 1 * 1000003 = 1000003, which is then XORed with typename's hash. The fields
     * are the same ones equals compares, so equal instances get equal hashes.
     */
    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= (title == null) ? 0 : this.title.hashCode();
            h *= 1000003;
            h ^= (originalTitle == null) ? 0 : this.originalTitle.hashCode();
            h *= 1000003;
            h ^= (price == null) ? 0 : this.price.hashCode();
            h *= 1000003;
            h ^= (sections == null) ? 0 : this.sections.hashCode();
            h *= 1000003;
            h ^= (lang == null) ? 0 : this.lang.hashCode();
            h *= 1000003;
            h ^= (discountScenario == null) ? 0 : this.discountScenario.hashCode();
            h *= 1000003;
            h ^= (discountAmount == null) ? 0 : this.discountAmount.hashCode();
            h *= 1000003;
            h ^= (discountTitle == null) ? 0 : this.discountTitle.hashCode();
            h *= 1000003;
            h ^= (discountDesc == null) ? 0 : this.discountDesc.hashCode();
            h *= 1000003;
            h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
            h *= 1000003;
            h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
            h *= 1000003;
            h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
            // The hash is stored before the flag is raised. Because both fields are volatile, a
            // thread that reads the flag as true also sees the stored hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    /**
     * Holds no state, so one instance can map any number of responses. Each value is read with the
     * reader method matching its table entry and goes straight to the constructor, which rejects a
     * missing __typename or id.
     */
    public static final class Mapper implements ResponseFieldMapper<ProductFragment> {
        @Override
        public ProductFragment map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String id = reader.readString($responseFields[1]);
            final String title = reader.readString($responseFields[2]);
            final String originalTitle = reader.readString($responseFields[3]);
            final Integer price = reader.readInt($responseFields[4]);
            // The ListReader is called once per list item and reads that item as a string. The
            // collected list is assigned to the raw List type.
            final List sections = reader.readList($responseFields[5], new ResponseReader.ListReader() {
                @Override
                public String read(ResponseReader.ListItemReader reader) {
                    return reader.readString();
                }
            });
            final String lang = reader.readString($responseFields[6]);
            final String discountScenario = reader.readString($responseFields[7]);
            final Integer discountAmount = reader.readInt($responseFields[8]);
            final String discountTitle = reader.readString($responseFields[9]);
            final String discountDesc = reader.readString($responseFields[10]);
            final Integer updatedAt = reader.readInt($responseFields[11]);
            final Integer createdAt = reader.readInt($responseFields[12]);
            final Boolean isDeleted = reader.readBoolean($responseFields[13]);
            return new ProductFragment(__typename, id, title, originalTitle, price, sections, lang, discountScenario, discountAmount, discountTitle, discountDesc, updatedAt, createdAt, isDeleted);
        }
    }
}
