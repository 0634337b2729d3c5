/*
 * Holds one Purchase record read from a GraphQL response, together with the nested product it
 * points to, and can write both back as response fields. Mapper.map reads the outer fields through
 * the static $responseFields table in index order. It hands the product sub-object to
 * Product.Mapper, which reads Product's own two-entry table, and the constructors then build the
 * objects. marshaller walks the same tables in the same order, delegating the product to Product's
 * marshaller. Both classes cache toString and hashCode after the first call.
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

public class PurchaseFragment implements GraphqlFragment {
    /**
     * The product selection asks only for __typename and id, which is exactly what the nested
     * Product table and constructor cover. Selecting more product fields here needs matching
     * entries there.
     */
    public static final String FRAGMENT_DEFINITION = "fragment PurchaseFragment on Purchase {\n" +
            "  __typename\n" +
            "  id\n" +
            "  amount\n" +
            "  market\n" +
            "  token\n" +
            "  status\n" +
            "  product {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "  updated_at\n" +
            "  created_at\n" +
            "  is_deleted\n" +
            "}";
    
    /**
     * Indexed 0 to 9 by Mapper and marshaller, with entry 6 holding the product object. Reordering
     * or inserting entries moves the indexes those methods rely on.
     */
    static final ResponseField[] $responseFields;
    
    static {
      // Only __typename and id pass false for the optional flag. forObject declares product as a
      // nested object, which the Mapper reads through a separate object reader.
      $responseFields = (((new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("market", "market", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
        , 
        ResponseField.forObject("product", "product", null, true, Collections.<ResponseField.Condition>emptyList())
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
    final Integer amount;
    
    @Nullable
    final String market;
    
    @Nullable
    final String token;
    
    @Nullable
    final String status;
    
    /**
     * Nested object carrying only the product's type name and id. It is null when the response
     * gives no product.
     */
    @Nullable
    final Product product;
    
    @Nullable
    final Integer updatedAt;
    
    @Nullable
    final Integer createdAt;
    
    @Nullable
    final Boolean isDeleted;
    
    /**
     * Caches the toString text, where null means not built yet. The two fields below do the same
     * for the hash, using a separate flag because a computed hash may be 0.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Stores the arguments as given, including the product reference. checkNotNull rejects a null
     * typename or id, so mapping a response that lacks either fails here rather than producing a
     * partial object.
     */
    public PurchaseFragment(@NotNull String typename, @NotNull String id, @Nullable Integer amount,
                    @Nullable String market, @Nullable String token, @Nullable String status,
                    @Nullable Product product, @Nullable Integer updatedAt,
                    @Nullable Integer createdAt, @Nullable Boolean isDeleted) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.amount = amount;
        this.market = market;
        this.token = token;
        this.status = status;
        this.product = product;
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
    public Integer amount() {
        return this.amount;
    }
    
    @Nullable
    public String market() {
        return this.market;
    }
    
    @Nullable
    public String token() {
        return this.token;
    }
    
    @Nullable
    public String status() {
        return this.status;
    }
    
    @Nullable
    public Product product() {
        return this.product;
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
     * Writes the ten fields in table order, each with the write method matching its declared type.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], PurchaseFragment.this.typename);
                writer.writeString($responseFields[1], PurchaseFragment.this.id);
                writer.writeInt($responseFields[2], PurchaseFragment.this.amount);
                writer.writeString($responseFields[3], PurchaseFragment.this.market);
                writer.writeString($responseFields[4], PurchaseFragment.this.token);
                writer.writeString($responseFields[5], PurchaseFragment.this.status);
                // Passes the nested object's own marshaller, or null when there is no product, so
                // marshaller() is never called on a null product.
                writer.writeObject($responseFields[6], PurchaseFragment.this.product != null ? PurchaseFragment.this.product.marshaller() : null);
                writer.writeInt($responseFields[7], PurchaseFragment.this.updatedAt);
                writer.writeInt($responseFields[8], PurchaseFragment.this.createdAt);
                writer.writeBoolean($responseFields[9], PurchaseFragment.this.isDeleted);
            }
        };
    }
    
    /**
     * Built on the first call and cached. The product part prints through Product.toString, giving
     * for example product=Product{__typename=Product, id=42}.
     */
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "PurchaseFragment{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "amount=" + amount + ", "
                + "market=" + market + ", "
                + "token=" + token + ", "
                + "status=" + status + ", "
                + "product=" + product + ", "
                + "updated_at=" + updatedAt + ", "
                + "created_at=" + createdAt + ", "
                + "is_deleted=" + isDeleted
                + "}";
        }
        return $toString;
    }
    
    /**
     * Compares fields pairwise, with null equal only to null. Product equality goes through
     * Product.equals, so two purchases that hold different Product objects with the same
     * __typename and id are still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PurchaseFragment) {
            PurchaseFragment that = (PurchaseFragment) o;
            return this.typename.equals(that.typename)
                && this.id.equals(that.id)
                && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
                && ((this.market == null) ? (that.market == null) : this.market.equals(that.market))
                && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
                && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                && ((this.product == null) ? (that.product == null) : this.product.equals(that.product))
                && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
                && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
                && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
        }
        return false;
    }
    
    /**
     * Uses the same scheme of multiplying by 1000003 and then XORing, applied over the ten fields
     * in equals order. product adds its own cached Product.hashCode, or 0 when null.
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
            h ^= (amount == null) ? 0 : this.amount.hashCode();
            h *= 1000003;
            h ^= (market == null) ? 0 : this.market.hashCode();
            h *= 1000003;
            h ^= (token == null) ? 0 : this.token.hashCode();
            h *= 1000003;
            h ^= (status == null) ? 0 : this.status.hashCode();
            h *= 1000003;
            h ^= (product == null) ? 0 : this.product.hashCode();
            h *= 1000003;
            h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
            h *= 1000003;
            h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
            h *= 1000003;
            h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
            // Stores the hash before raising the volatile flag, so a thread that sees the flag
            // also sees the value.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    /**
     * Creates one Product.Mapper when constructed and reuses it for every map call. That mapper
     * holds no fields, so reuse carries nothing from one call to the next.
     */
    public static final class Mapper implements ResponseFieldMapper<PurchaseFragment> {
        final PurchaseFragment.Product.Mapper productFieldMapper = new PurchaseFragment.Product.Mapper();
        
        @Override
        public PurchaseFragment map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String id = reader.readString($responseFields[1]);
            final Integer amount = reader.readInt($responseFields[2]);
            final String market = reader.readString($responseFields[3]);
            final String token = reader.readString($responseFields[4]);
            final String status = reader.readString($responseFields[5]);
            // readObject hands the ObjectReader a reader for the nested product object. The
            // callback delegates to productFieldMapper, which reads Product's own table rather
            // than the outer one.
            final Product product = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Product>() {
                @Override
                public Product read(ResponseReader reader) {
                    return productFieldMapper.map(reader);
                }
            });
            final Integer updatedAt = reader.readInt($responseFields[7]);
            final Integer createdAt = reader.readInt($responseFields[8]);
            final Boolean isDeleted = reader.readBoolean($responseFields[9]);
            return new PurchaseFragment(__typename, id, amount, market, token, status, product, updatedAt, createdAt, isDeleted);
        }
    }
    
    /**
     * Value type for the product selection inside the fragment. Its own $responseFields hides the
     * outer table, so inside this class indexes 0 and 1 always mean the product's __typename and
     * id, not the purchase's.
     */
    public static class Product {
        static final ResponseField[] $responseFields;
        
        static {
          $responseFields = (((new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
            , 
            ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
          })));
        }
        
        @NotNull
        final String typename;
        
        @NotNull
        final String id;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        /**
         * Both arguments are required, and checkNotNull fails if either is null. A product object
         * in the response must therefore carry both fields.
         */
        public Product(@NotNull String typename, @NotNull String id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @NotNull
        public String id() {
            return this.id;
        }
        
        /**
         * Writes __typename and then id, in the order of Product's table. PurchaseFragment's
         * marshaller calls this for its product entry.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Product.this.typename);
                    writer.writeString($responseFields[1], Product.this.id);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Product{"
                    + "__typename=" + typename + ", "
                    + "id=" + id
                    + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Both fields are non-null by construction, so they are compared without null checks.
            if (o instanceof Product) {
                Product that = (Product) o;
                return this.typename.equals(that.typename)
                    && this.id.equals(that.id);
            }
            return false;
        }
        
        /**
         * With two fields, h becomes (1000003 XOR typename's hash) multiplied by 1000003, then
         * XORed with id's hash, all in wrapping int arithmetic. The result is cached behind the
         * flag.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Reads the product's two fields and builds the object, keeping no state of its own.
         * PurchaseFragment.Mapper reaches it through readObject.
         */
        public static final class Mapper implements ResponseFieldMapper<Product> {
            @Override
            public Product map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                return new Product(__typename, id);
            }
        }
    }
}
