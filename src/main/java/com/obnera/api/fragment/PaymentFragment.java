/*
 * Holds one Payment object as an immutable value, with two nested values: Product carries only the
 * product's type and id, and Purchase wraps the fields selected by PurchaseFragment. Mapper reads
 * the top-level fields in $responseFields order and delegates the product and purchase objects to
 * their own mappers, and marshaller writes the same tree back in the same order. equals and
 * hashCode recurse into the nested values. Every class caches its toString and hashCode after the
 * first call.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One payment made through the payment gateway, with the product it pays for and, once it is
 * settled, the purchase it produced.
 */
public class PaymentFragment implements GraphqlFragment {
  /**
   * The selection sent to the server. product asks only for __typename and id. purchase spreads
   * PurchaseFragment, so its fields come from that fragment's selection rather than from this
   * text.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PaymentFragment on Payment {\n"
      + "  __typename\n"
      + "  id\n"
      + "  amount\n"
      + "  status\n"
      + "  ref_id\n"
      + "  product {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  purchase {\n"
      + "    __typename\n"
      + "    ...PurchaseFragment\n"
      + "  }\n"
      + "  gateway_url\n"
      + "  finished_at\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  is_deleted\n"
      + "}";

  /**
   * Index order matches the definition. product and purchase are object entries, read through
   * nested readers rather than as scalars. Only __typename and id are required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("ref_id", "ref_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("product", "product", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("purchase", "purchase", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("gateway_url", "gateway_url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("finished_at", "finished_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String typename;

  final @NotNull String id;

  final @Nullable Integer amount;

  final @Nullable String status;

  final @Nullable String refId;

  /**
   * Null when the answer has no product object; otherwise it has both a type name and an id.
   */
  final @Nullable Product product;

  /**
   * Null until the answer carries a purchase object.
   */
  final @Nullable Purchase purchase;

  final @Nullable String gatewayUrl;

  final @Nullable Integer finishedAt;

  final @Nullable Integer updatedAt;

  final @Nullable Integer createdAt;

  final @Nullable Boolean isDeleted;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Needed because a computed hash can be 0, which $hashCode alone could not tell from "not
   * computed yet".
   */
  private transient volatile boolean $hashCodeMemoized;

  public PaymentFragment(@NotNull String __typename, @NotNull String id, @Nullable Integer amount,
      @Nullable String status, @Nullable String ref_id, @Nullable Product product,
      @Nullable Purchase purchase, @Nullable String gateway_url, @Nullable Integer finished_at,
      @Nullable Integer updated_at, @Nullable Integer created_at, @Nullable Boolean is_deleted) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    // The only required field besides the type name; a missing id fails with the message "id ==
    // null".
    this.id = Utils.checkNotNull(id, "id == null");
    this.amount = amount;
    this.status = status;
    this.refId = ref_id;
    this.product = product;
    this.purchase = purchase;
    this.gatewayUrl = gateway_url;
    this.finishedAt = finished_at;
    this.updatedAt = updated_at;
    this.createdAt = created_at;
    this.isDeleted = is_deleted;
  }

  public @NotNull String __typename() {
    return this.typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable Integer amount() {
    return this.amount;
  }

  public @Nullable String status() {
    return this.status;
  }

  public @Nullable String ref_id() {
    return this.refId;
  }

  public @Nullable Product product() {
    return this.product;
  }

  public @Nullable Purchase purchase() {
    return this.purchase;
  }

  public @Nullable String gateway_url() {
    return this.gatewayUrl;
  }

  public @Nullable Integer finished_at() {
    return this.finishedAt;
  }

  public @Nullable Integer updated_at() {
    return this.updatedAt;
  }

  public @Nullable Integer created_at() {
    return this.createdAt;
  }

  public @Nullable Boolean is_deleted() {
    return this.isDeleted;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], id);
        writer.writeInt($responseFields[2], amount);
        writer.writeString($responseFields[3], status);
        writer.writeString($responseFields[4], refId);
        // A nested value is written through its own marshaller. A missing product or purchase is
        // written as an explicit null object.
        writer.writeObject($responseFields[5], product != null ? product.marshaller() : null);
        writer.writeObject($responseFields[6], purchase != null ? purchase.marshaller() : null);
        writer.writeString($responseFields[7], gatewayUrl);
        writer.writeInt($responseFields[8], finishedAt);
        writer.writeInt($responseFields[9], updatedAt);
        writer.writeInt($responseFields[10], createdAt);
        writer.writeBoolean($responseFields[11], isDeleted);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Includes the nested values' own cached toString output, so a payment prints its product
      // and purchase inline.
      $toString = "PaymentFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "amount=" + amount + ", "
        + "status=" + status + ", "
        + "ref_id=" + refId + ", "
        + "product=" + product + ", "
        + "purchase=" + purchase + ", "
        + "gateway_url=" + gatewayUrl + ", "
        + "finished_at=" + finishedAt + ", "
        + "updated_at=" + updatedAt + ", "
        + "created_at=" + createdAt + ", "
        + "is_deleted=" + isDeleted + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentFragment) {
      PaymentFragment that = (PaymentFragment) o;
      // Nested values are compared with their own equals, which compares their fields in turn, so
      // two payments are equal only if their products and purchases match field by field.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
       && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
       && ((this.refId == null) ? (that.refId == null) : this.refId.equals(that.refId))
       && ((this.product == null) ? (that.product == null) : this.product.equals(that.product))
       && ((this.purchase == null) ? (that.purchase == null) : this.purchase.equals(that.purchase))
       && ((this.gatewayUrl == null) ? (that.gatewayUrl == null) : this.gatewayUrl.equals(that.gatewayUrl))
       && ((this.finishedAt == null) ? (that.finishedAt == null) : this.finishedAt.equals(that.finishedAt))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The same multiply-and-xor fold as the other fragments. product and purchase contribute
      // their own cached hashes, or 0 when null, in declaration order.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (amount == null) ? 0 : amount.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003;
      h ^= (refId == null) ? 0 : refId.hashCode();
      h *= 1000003;
      h ^= (product == null) ? 0 : product.hashCode();
      h *= 1000003;
      h ^= (purchase == null) ? 0 : purchase.hashCode();
      h *= 1000003;
      h ^= (gatewayUrl == null) ? 0 : gatewayUrl.hashCode();
      h *= 1000003;
      h ^= (finishedAt == null) ? 0 : finishedAt.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
      // The hash is stored before the volatile flag is set, so the flag never becomes visible
      // ahead of the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PaymentFragment> {
    /**
     * Kept as fields so one Mapper reuses the same nested mappers for every payment it reads.
     */
    final PaymentFragment.Product.Mapper productFieldMapper = new PaymentFragment.Product.Mapper();

    final PaymentFragment.Purchase.Mapper purchaseFieldMapper = new PaymentFragment.Purchase.Mapper();

    @Override
    public PaymentFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final Integer amount = reader.readInt($responseFields[2]);
      final String status = reader.readString($responseFields[3]);
      final String ref_id = reader.readString($responseFields[4]);
      // readObject calls the ObjectReader with a reader positioned inside the product object, and
      // produces null when the answer's product is null.
      final Product product = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Product>() {
        @Override
        public Product read(ResponseReader reader) {
          return productFieldMapper.map(reader);
        }
      });
      // Same pattern for purchase: the nested mapper reads the purchase's type name and then its
      // PurchaseFragment fields from the same nested reader.
      final Purchase purchase = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Purchase>() {
        @Override
        public Purchase read(ResponseReader reader) {
          return purchaseFieldMapper.map(reader);
        }
      });
      final String gateway_url = reader.readString($responseFields[7]);
      final Integer finished_at = reader.readInt($responseFields[8]);
      final Integer updated_at = reader.readInt($responseFields[9]);
      final Integer created_at = reader.readInt($responseFields[10]);
      final Boolean is_deleted = reader.readBoolean($responseFields[11]);
      // The required fields are validated by the constructor only after every value, nested ones
      // included, has been read.
      return new PaymentFragment(__typename, id, amount, status, ref_id, product, purchase, gateway_url, finished_at, updated_at, created_at, is_deleted);
    }
  }

  /**
   * The product selected inside a payment, limited to its type name and id. It has its own field
   * array, mapper and marshaller, independent of the outer ones.
   */
  public static class Product {
    /**
     * Both entries are required, so a product object missing either field fails in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because a computed hash of 0 must not be taken for "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Product(@NotNull String __typename, @NotNull String id) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    /**
     * Writes into the product's nested object, in the same order Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + typename + ", "
          + "id=" + id + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;
        // Two products are equal when both their type name and id match.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // h = 1 times 1000003, xor typename's hash, times 1000003 again with int wraparound, xor
        // id's hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Product> {
      @Override
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // A null id read from the answer fails construction here with the message "id == null".
        return new Product(__typename, id);
      }
    }
  }

  /**
   * The purchase selected inside a payment: its type name plus a Fragments holder with the fields
   * of PurchaseFragment, all read from the same purchase object.
   */
  public static class Purchase {
    /**
     * Mapper reads and marshaller writes only entry 0; the fragment's own fields are described by
     * Fragments.Mapper and PurchaseFragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Named __typename rather than typename, unlike the top-level class; the accessor and equals
     * use this name.
     */
    final @NotNull String __typename;

    /**
     * Always non-null once constructed; the fragment's values live here rather than as fields of
     * Purchase.
     */
    private final Purchase.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because a computed hash of 0 must not be taken for "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Purchase(@NotNull String __typename, @NotNull Purchase.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Purchase.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, so they land in the purchase
          // object next to __typename rather than in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Purchase{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentFragment.Purchase) {
        PaymentFragment.Purchase that = (PaymentFragment.Purchase) o;
        // Equal when the type name matches and the wrapped fragments are equal.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Folds in the cached hash of the Fragments holder, which in turn folds in
        // PurchaseFragment's hash.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Purchase> {
      /**
       * One fragments mapper per purchase mapper, reused for each purchase read.
       */
      final Purchase.Fragments.Mapper fragmentsFieldMapper = new Purchase.Fragments.Mapper();

      public Purchase map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads from the same reader as the type name, so the fragment's fields come from the
        // purchase object itself.
        final Purchase.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Purchase(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread inside purchase, so further spreads could be added without
     * changing Purchase's constructor.
     */
    public static class Fragments {
      /**
       * Required: a purchase cannot be built without its PurchaseFragment.
       */
      final @NotNull PurchaseFragment purchaseFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      /**
       * Needed because a computed hash of 0 must not be taken for "not computed yet".
       */
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PurchaseFragment purchaseFragment) {
        this.purchaseFragment = Utils.checkNotNull(purchaseFragment, "purchaseFragment == null");
      }

      public @NotNull PurchaseFragment purchaseFragment() {
        return this.purchaseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment passes the fragment's marshaller to the current writer, so its fields
            // are written at the same level as the purchase's __typename.
            writer.writeFragment(purchaseFragment.marshaller());
          }
        };
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "purchaseFragment=" + purchaseFragment + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PaymentFragment.Purchase.Fragments) {
          PaymentFragment.Purchase.Fragments that = (PaymentFragment.Purchase.Fragments) o;
          // Equality and the hash both depend only on the wrapped fragment.
          return (this.purchaseFragment.equals(that.purchaseFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Starts from 1 times 1000003 and xors in the fragment's hash, matching the fold used by
          // the enclosing classes.
          h ^= purchaseFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Purchase.Fragments> {
        /**
         * A fragment entry, not a scalar: it has no value of its own, and readFragment uses it to
         * hand the current object's reader to the fragment's mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every purchase read.
         */
        final PurchaseFragment.Mapper purchaseFragmentFieldMapper = new PurchaseFragment.Mapper();

        public @NotNull Purchase.Fragments map(ResponseReader reader) {
          // readFragment calls the ObjectReader with the same purchase-level reader, so
          // PurchaseFragment.Mapper reads its fields from the purchase object itself.
          final PurchaseFragment purchaseFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PurchaseFragment>() {
            @Override
            public PurchaseFragment read(ResponseReader reader) {
              return purchaseFragmentFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null purchaseFragment, so a missing fragment fails here.
          return new Purchase.Fragments(purchaseFragment);
        }
      }
    }
  }
}
