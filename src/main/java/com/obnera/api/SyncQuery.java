/*
 * Defines one GraphQL read operation and converts between its JSON response and typed Java objects
 * for the Apollo client. A caller builds a SyncQuery from an Input<Integer> for since. Variables
 * turns that value into the variable map and into the writer for the request's variables object,
 * and composeRequestBody sends them with QUERY_DOCUMENT or OPERATION_ID. On the way back, parse
 * hands the body to SimpleOperationResponseParser, which drives Data.Mapper. That mapper reads
 * nine optional lists, and each item's Mapper reads __typename and then a Fragments holder with
 * the fragment class that carries the row's columns. The marshaller methods walk the same tree the
 * other way, and both directions index the static $responseFields arrays, so those arrays and the
 * read and write order must stay in step.
 */
package com.obnera.api;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.obnera.api.fragment.CustomSubcategoryFragment;
import com.obnera.api.fragment.LeitnerStateFragment;
import com.obnera.api.fragment.PaymentFragment;
import com.obnera.api.fragment.ProductFragment;
import com.obnera.api.fragment.PurchaseFragment;
import com.obnera.api.fragment.SubcategoryScoreFragment;
import com.obnera.api.fragment.TranslationLearningStateFragment;
import com.obnera.api.fragment.UserSettingFragment;
import com.obnera.api.fragment.UserStatFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pulls every synced list of the signed-in user that changed after a point in time. since is a
 * server timestamp in seconds, compared with each row's updated_at; leave it absent to pull
 * everything.
 */
public final class SyncQuery implements Query<SyncQuery.Data, SyncQuery.Data, SyncQuery.Variables> {
  /**
   * Fixed identifier for this operation. When a body is composed with autoPersistQueries set, the
   * library can send it so that a server which already stores the query text can find it without
   * the full document. It has to correspond to QUERY_DOCUMENT below, so editing the query text
   * without changing this would let the two disagree.
   */
  public static final String OPERATION_ID = "78d49e36dac8dfc3123e566f7f147560870b8a61b0bf8ec9dca52c8b56846e3c";

  /**
   * Query text sent to the server; QueryDocumentMinifier squeezes out the whitespace once, at
   * class load. All nine root fields take the same $since variable, so one value filters every
   * list. The fragment definitions travel in the same document because each spread must be defined
   * in the request. PaymentFragment also spreads PurchaseFragment, so dropping PurchaseFragment
   * would break payments as well. Root field names and their order must agree with
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SyncQuery($since: Int) {\n"
        + "  customSubcategories(since: $since) {\n"
        + "    __typename\n"
        + "    ...CustomSubcategoryFragment\n"
        + "  }\n"
        + "  leitnerStates(since: $since) {\n"
        + "    __typename\n"
        + "    ...LeitnerStateFragment\n"
        + "  }\n"
        + "  payments(since: $since) {\n"
        + "    __typename\n"
        + "    ...PaymentFragment\n"
        + "  }\n"
        + "  products(since: $since) {\n"
        + "    __typename\n"
        + "    ...ProductFragment\n"
        + "  }\n"
        + "  purchases(since: $since) {\n"
        + "    __typename\n"
        + "    ...PurchaseFragment\n"
        + "  }\n"
        + "  userSettings(since: $since) {\n"
        + "    __typename\n"
        + "    ...UserSettingFragment\n"
        + "  }\n"
        + "  subcategoryScores(since: $since) {\n"
        + "    __typename\n"
        + "    ...SubcategoryScoreFragment\n"
        + "  }\n"
        + "  translationLearningStates(since: $since) {\n"
        + "    __typename\n"
        + "    ...TranslationLearningStateFragment\n"
        + "  }\n"
        + "  userStats(since: $since) {\n"
        + "    __typename\n"
        + "    ...UserStatFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment CustomSubcategoryFragment on CustomSubcategory {\n"
        + "  __typename\n"
        + "  subcategory_id\n"
        + "  title\n"
        + "  original_title\n"
        + "  category_id\n"
        + "  word_cards\n"
        + "  updated_at\n"
        + "  created_at\n"
        + "  is_deleted\n"
        + "}\n"
        + "fragment LeitnerStateFragment on LeitnerState {\n"
        + "  __typename\n"
        + "  translation_id\n"
        + "  card_id\n"
        + "  lang\n"
        + "  box_number\n"
        + "  planned_day\n"
        + "  updated_at\n"
        + "  created_at\n"
        + "  is_deleted\n"
        + "}\n"
        + "fragment PaymentFragment on Payment {\n"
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
        + "}\n"
        + "fragment PurchaseFragment on Purchase {\n"
        + "  __typename\n"
        + "  id\n"
        + "  amount\n"
        + "  market\n"
        + "  token\n"
        + "  status\n"
        + "  product {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  updated_at\n"
        + "  created_at\n"
        + "  is_deleted\n"
        + "}\n"
        + "fragment ProductFragment on Product {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  original_title\n"
        + "  price\n"
        + "  sections\n"
        + "  lang\n"
        + "  discount_scenario\n"
        + "  discount_amount\n"
        + "  discount_title\n"
        + "  discount_desc\n"
        + "  updated_at\n"
        + "  created_at\n"
        + "  is_deleted\n"
        + "}\n"
        + "fragment UserSettingFragment on UserSetting {\n"
        + "  __typename\n"
        + "  key\n"
        + "  value\n"
        + "  updated_at\n"
        + "  created_at\n"
        + "  is_deleted\n"
        + "}\n"
        + "fragment SubcategoryScoreFragment on SubcategoryScore {\n"
        + "  __typename\n"
        + "  subcategory_id\n"
        + "  score\n"
        + "  is_review_read\n"
        + "  is_flash_card_read\n"
        + "  mistakes_count\n"
        + "  updated_at\n"
        + "  created_at\n"
        + "  is_deleted\n"
        + "}\n"
        + "fragment TranslationLearningStateFragment on TranslationLearningState {\n"
        + "  __typename\n"
        + "  translation_id\n"
        + "  has_learned\n"
        + "  updated_at\n"
        + "  created_at\n"
        + "  is_deleted\n"
        + "}\n"
        + "fragment UserStatFragment on UserStat {\n"
        + "  __typename\n"
        + "  date\n"
        + "  lang\n"
        + "  amount\n"
        + "  updated_at\n"
        + "  created_at\n"
        + "  is_deleted\n"
        + "}"
  );

  /**
   * Returns the same name that QUERY_DOCUMENT declares after the query keyword, so the name
   * reported for the operation matches the name in the text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "SyncQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request from this instance carries
   * the same since value; to ask with another value, create a new SyncQuery.
   */
  private final SyncQuery.Variables variableSet;

  /**
   * Every argument must be a non-null Input wrapper; pass Input.absent() to leave a variable out.
   */
  public SyncQuery(@NotNull Input<Integer> since) {
    // Utils.checkNotNull throws NullPointerException for a null wrapper, so no Variables is ever
    // built around null. An absent Input and an Input holding null are both accepted and produce
    // different requests.
    Utils.checkNotNull(since, "since == null");
    variableSet = new SyncQuery.Variables(since);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public SyncQuery.Variables variables() {
    return variableSet;
  }

  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the data object through responseFieldMapper() and also collects any errors
    // entry, so the returned Response can carry data and errors together. The adapters travel with
    // the reader into every nested mapper, including the fragment mappers.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, which only has the built-in conversions; callers
    // that registered custom scalar adapters must use the two-argument overload to have them
    // applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is itself a BufferedSource, so both
    // ByteString overloads end up on the same parsing path as the source overloads.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody() {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // query text plus the variables written by variables().marshaller(), with no persisted-query
    // extension.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * With autoPersistQueries true and withQueryDocument false, the body carries the operation
   * identifier instead of the query text, which only works once the server already holds that
   * query. Sending both flags true includes the identifier and the text together.
   */
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * Data is both the raw and the wrapped result type in the Query declaration, so nothing needs
   * converting and the object passes through unchanged.
   */
  public SyncQuery.Data wrapData(SyncQuery.Data data) {
    return data;
  }

  /**
   * A new mapper is made on every call. Each one creates its nine item mappers once and reuses
   * them for every element of every list it reads.
   */
  public ResponseFieldMapper<SyncQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Holds the query's single variable in two forms that must agree: valueMap for the library's own
   * use of variable values, and marshaller for writing the variables object into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> since;

    /**
     * Marked transient, so Java serialization of a Variables object skips the map and keeps only
     * since. The map is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> since) {
      this.since = since;
      // Only a defined Input becomes a key. Input.fromNullable(1000) gives {since=1000}, and
      // Input.fromNullable(null) gives {since=null}, an explicit null. Input.absent() leaves the
      // map empty, so the variable is not sent at all.
      if (since.defined) {
        this.valueMap.put("since", since.value);
      }
    }

    public Input<Integer> since() {
      return since;
    }

    public Map<String, Object> valueMap() {
      // Wrapped read-only on every call, so callers can read the map but not add or remove
      // variables behind the constructor's back.
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the request body and valueMap never
          // disagree. An absent Input writes no since key, fromNullable(null) writes since as
          // null, and fromNullable(1000) writes since as 1000.
          if (since.defined) {
            writer.writeInt("since", since.value);
          }
        }
      };
    }
  }

  /**
   * Top-level response: one nullable list per field, in the order of $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * Descriptors for the nine root lists, indexed 0 to 8 in query order, and map and marshal use
     * the same indexes. The true flag makes each list optional, so a JSON null is accepted and
     * kept as a null list. The argument map says since is bound to the variable named since, not
     * to a literal, so the library can look up the actual value in Variables.valueMap whenever it
     * needs the field's resolved arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("customSubcategories", "customSubcategories", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("leitnerStates", "leitnerStates", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("payments", "payments", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("products", "products", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("purchases", "purchases", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("userSettings", "userSettings", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subcategoryScores", "subcategoryScores", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("translationLearningStates", "translationLearningStates", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("userStats", "userStats", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "since")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returned null for customSubcategories, and empty when it returned an
     * empty array; otherwise one wrapper per array element, in response order. The eight lists
     * below follow the same rule.
     */
    final @Nullable List<CustomSubcategory> customSubcategoriesList;

    final @Nullable List<LeitnerState> leitnerStatesList;

    final @Nullable List<Payment> paymentsList;

    final @Nullable List<Product> productsList;

    final @Nullable List<Purchase> purchasesList;

    final @Nullable List<UserSetting> userSettingsList;

    final @Nullable List<SubcategoryScore> subcategoryScoresList;

    final @Nullable List<TranslationLearningState> translationLearningStatesList;

    final @Nullable List<UserStat> userStatsList;

    /**
     * Stores the lists exactly as given, without copying and without null checks, so the caller
     * and this object share the same list instances. Data.Mapper is the usual caller and passes
     * whatever readList produced.
     */
    public Data(@Nullable List<CustomSubcategory> customSubcategoriesList,
        @Nullable List<LeitnerState> leitnerStatesList, @Nullable List<Payment> paymentsList,
        @Nullable List<Product> productsList, @Nullable List<Purchase> purchasesList,
        @Nullable List<UserSetting> userSettingsList,
        @Nullable List<SubcategoryScore> subcategoryScoresList,
        @Nullable List<TranslationLearningState> translationLearningStatesList,
        @Nullable List<UserStat> userStatsList) {
      this.customSubcategoriesList = customSubcategoriesList;
      this.leitnerStatesList = leitnerStatesList;
      this.paymentsList = paymentsList;
      this.productsList = productsList;
      this.purchasesList = purchasesList;
      this.userSettingsList = userSettingsList;
      this.subcategoryScoresList = subcategoryScoresList;
      this.translationLearningStatesList = translationLearningStatesList;
      this.userStatsList = userStatsList;
    }

    /**
     * A null result means the field itself was null in the response. Callers have to treat that
     * apart from an empty list, and the same holds for every getter below.
     */
    public @Nullable List<CustomSubcategory> customSubcategories() {
      return this.customSubcategoriesList;
    }

    public @Nullable List<LeitnerState> leitnerStates() {
      return this.leitnerStatesList;
    }

    public @Nullable List<Payment> payments() {
      return this.paymentsList;
    }

    public @Nullable List<Product> products() {
      return this.productsList;
    }

    public @Nullable List<Purchase> purchases() {
      return this.purchasesList;
    }

    public @Nullable List<UserSetting> userSettings() {
      return this.userSettingsList;
    }

    public @Nullable List<SubcategoryScore> subcategoryScores() {
      return this.subcategoryScoresList;
    }

    public @Nullable List<TranslationLearningState> translationLearningStates() {
      return this.translationLearningStatesList;
    }

    public @Nullable List<UserStat> userStats() {
      return this.userStatsList;
    }

    /**
     * Writes this Data back through a ResponseWriter, for example when the library stores a result
     * in its cache. It uses the same $responseFields indexes as Data.Mapper, so Data that is
     * written and then read again keeps every list under its own name.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // For a null list the writer records a null field and does not call the ListWriter, so
          // the loop runs only for non-null lists. Each item's own marshaller then writes
          // __typename followed by its fragment fields.
          writer.writeList($responseFields[0], customSubcategoriesList, new ResponseWriter.ListWriter<CustomSubcategory>() {
            @Override
            public void write(List<? extends CustomSubcategory> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CustomSubcategory item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Index 1 pairs leitnerStatesList with the leitnerStates descriptor. Every writeList
          // call must use the index its list has in Data.Mapper.map.
          writer.writeList($responseFields[1], leitnerStatesList, new ResponseWriter.ListWriter<LeitnerState>() {
            @Override
            public void write(List<? extends LeitnerState> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LeitnerState item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Written at index 2. Each payment's marshaller also writes the nested product and
          // purchase objects, because they belong to PaymentFragment's selection.
          writer.writeList($responseFields[2], paymentsList, new ResponseWriter.ListWriter<Payment>() {
            @Override
            public void write(List<? extends Payment> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Payment item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Index 3: each product element's marshaller writes __typename and then the
          // ProductFragment fields into the same object.
          writer.writeList($responseFields[3], productsList, new ResponseWriter.ListWriter<Product>() {
            @Override
            public void write(List<? extends Product> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Product item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Index 4. Purchases appear here as a root list and also nested inside each payment, and
          // each place is written by its own marshaller.
          writer.writeList($responseFields[4], purchasesList, new ResponseWriter.ListWriter<Purchase>() {
            @Override
            public void write(List<? extends Purchase> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Purchase item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Index 5: user settings, which PurchaseFragment and the other fragments have nothing to
          // do with; each item writes through UserSettingFragment alone.
          writer.writeList($responseFields[5], userSettingsList, new ResponseWriter.ListWriter<UserSetting>() {
            @Override
            public void write(List<? extends UserSetting> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserSetting item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Index 6 holds the subcategory scores; the element order of the list is written
          // unchanged, so a re-read list comes back in the same order.
          writer.writeList($responseFields[6], subcategoryScoresList, new ResponseWriter.ListWriter<SubcategoryScore>() {
            @Override
            public void write(List<? extends SubcategoryScore> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SubcategoryScore item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Index 7, the translation learning states, each written as __typename plus the
          // TranslationLearningStateFragment fields.
          writer.writeList($responseFields[7], translationLearningStatesList, new ResponseWriter.ListWriter<TranslationLearningState>() {
            @Override
            public void write(List<? extends TranslationLearningState> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TranslationLearningState item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Last entry, index 8. Adding a tenth root field needs a new descriptor, a field, a
          // getter, a constructor parameter, a writeList call and a readList call, all at the same
          // index.
          writer.writeList($responseFields[8], userStatsList, new ResponseWriter.ListWriter<UserStat>() {
            @Override
            public void write(List<? extends UserStat> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserStat item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Keeps one mapper per item type as fields, so reading a list of, say, 500 payments uses a
     * single Payment.Mapper instead of creating 500.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CustomSubcategory.Mapper customSubcategoryFieldMapper = new CustomSubcategory.Mapper();

      final LeitnerState.Mapper leitnerStateFieldMapper = new LeitnerState.Mapper();

      final Payment.Mapper paymentFieldMapper = new Payment.Mapper();

      final Product.Mapper productFieldMapper = new Product.Mapper();

      final Purchase.Mapper purchaseFieldMapper = new Purchase.Mapper();

      final UserSetting.Mapper userSettingFieldMapper = new UserSetting.Mapper();

      final SubcategoryScore.Mapper subcategoryScoreFieldMapper = new SubcategoryScore.Mapper();

      final TranslationLearningState.Mapper translationLearningStateFieldMapper = new TranslationLearningState.Mapper();

      final UserStat.Mapper userStatFieldMapper = new UserStat.Mapper();

      /**
       * Reads the nine lists in $responseFields order. For a non-null array, readList calls the
       * ListReader once per element and collects the results. For example, a response with two
       * customSubcategories elements and payments null gives a two-item customSubcategoriesList
       * and a null paymentsList.
       */
      public Data map(ResponseReader reader) {
        final List<CustomSubcategory> customSubcategoriesList = reader.readList($responseFields[0], new ResponseReader.ListReader<CustomSubcategory>() {
          @Override
          public CustomSubcategory read(ResponseReader.ListItemReader listItemReader) {
            // readObject gives the item mapper a reader scoped to this one element, so every field
            // lookup inside it resolves against that element only.
            return listItemReader.readObject(new ResponseReader.ObjectReader<CustomSubcategory>() {
              @Override
              public CustomSubcategory read(ResponseReader reader) {
                return customSubcategoryFieldMapper.map(reader);
              }
            });
          }
        });
        final List<LeitnerState> leitnerStatesList = reader.readList($responseFields[1], new ResponseReader.ListReader<LeitnerState>() {
          @Override
          public LeitnerState read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LeitnerState>() {
              @Override
              public LeitnerState read(ResponseReader reader) {
                return leitnerStateFieldMapper.map(reader);
              }
            });
          }
        });
        // In the query text each payment element contains a nested product and purchase. Those are
        // read from the same element by the fragment's mapper, so this list does more work per
        // element than most.
        final List<Payment> paymentsList = reader.readList($responseFields[2], new ResponseReader.ListReader<Payment>() {
          @Override
          public Payment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Payment>() {
              @Override
              public Payment read(ResponseReader reader) {
                return paymentFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Product> productsList = reader.readList($responseFields[3], new ResponseReader.ListReader<Product>() {
          @Override
          public Product read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Product>() {
              @Override
              public Product read(ResponseReader reader) {
                return productFieldMapper.map(reader);
              }
            });
          }
        });
        // Purchases read here come from the purchases root field alone; the purchases nested in
        // payments are read separately above and are not merged into this list.
        final List<Purchase> purchasesList = reader.readList($responseFields[4], new ResponseReader.ListReader<Purchase>() {
          @Override
          public Purchase read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Purchase>() {
              @Override
              public Purchase read(ResponseReader reader) {
                return purchaseFieldMapper.map(reader);
              }
            });
          }
        });
        // User settings are read the same way as the other lists. The element order in the result
        // follows the response array.
        final List<UserSetting> userSettingsList = reader.readList($responseFields[5], new ResponseReader.ListReader<UserSetting>() {
          @Override
          public UserSetting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserSetting>() {
              @Override
              public UserSetting read(ResponseReader reader) {
                return userSettingFieldMapper.map(reader);
              }
            });
          }
        });
        final List<SubcategoryScore> subcategoryScoresList = reader.readList($responseFields[6], new ResponseReader.ListReader<SubcategoryScore>() {
          @Override
          public SubcategoryScore read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SubcategoryScore>() {
              @Override
              public SubcategoryScore read(ResponseReader reader) {
                return subcategoryScoreFieldMapper.map(reader);
              }
            });
          }
        });
        final List<TranslationLearningState> translationLearningStatesList = reader.readList($responseFields[7], new ResponseReader.ListReader<TranslationLearningState>() {
          @Override
          public TranslationLearningState read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TranslationLearningState>() {
              @Override
              public TranslationLearningState read(ResponseReader reader) {
                return translationLearningStateFieldMapper.map(reader);
              }
            });
          }
        });
        // Last read, index 8, which matches the userStatsList write in marshal.
        final List<UserStat> userStatsList = reader.readList($responseFields[8], new ResponseReader.ListReader<UserStat>() {
          @Override
          public UserStat read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserStat>() {
              @Override
              public UserStat read(ResponseReader reader) {
                return userStatFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the Data constructor. Each parameter is a list of a different
        // class, so swapping two arguments does not compile.
        return new Data(customSubcategoriesList, leitnerStatesList, paymentsList, productsList, purchasesList, userSettingsList, subcategoryScoresList, translationLearningStatesList, userStatsList);
      }
    }
  }

  /**
   * Wraps one element of the customSubcategories list: its __typename, plus a Fragments holder
   * whose CustomSubcategoryFragment carries the row's columns, all read from the same JSON object.
   */
  public static class CustomSubcategory {
    /**
     * Only entry 0 is read and written by this class. It is a required string, and the constructor
     * also refuses a null __typename, so an element lacking it fails instead of giving a
     * half-built item.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Private, unlike __typename, and reached only through fragments(); after construction it is
     * never null.
     */
    private final CustomSubcategory.Fragments fragments;

    /**
     * Both arguments are checked, so a null __typename or a null fragments throws
     * NullPointerException with the named message instead of storing a broken item.
     */
    public CustomSubcategory(@NotNull String __typename, @NotNull CustomSubcategory.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull CustomSubcategory.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then lets the fragment write its own fields into the same
     * object. This rebuilds the flat shape the server sent, because a fragment spread adds fields
     * to its object and does not nest them under a key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CustomSubcategory> {
      final CustomSubcategory.Fragments.Mapper fragmentsFieldMapper = new CustomSubcategory.Fragments.Mapper();

      /**
       * Reads __typename and then the fragment from the same reader, so both come from one
       * element; the Fragments mapper reads the keys that the fragment selects.
       */
      public CustomSubcategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CustomSubcategory.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CustomSubcategory(__typename, fragments);
      }
    }

    /**
     * Holds the fragment views of one element. There is only CustomSubcategoryFragment, and
     * callers reach subcategory_id, title, word_cards and the other selected columns through it.
     */
    public static class Fragments {
      final @NotNull CustomSubcategoryFragment customSubcategoryFragment;

      public Fragments(@NotNull CustomSubcategoryFragment customSubcategoryFragment) {
        this.customSubcategoryFragment = Utils.checkNotNull(customSubcategoryFragment, "customSubcategoryFragment == null");
      }

      public @NotNull CustomSubcategoryFragment customSubcategoryFragment() {
        return this.customSubcategoryFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object being written rather than
            // adding a new key for them.
            writer.writeFragment(customSubcategoryFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<CustomSubcategory.Fragments> {
        /**
         * The descriptor points at __typename and carries no conditions, so nothing here makes
         * reading the fragment depend on which type the element reports.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CustomSubcategoryFragment.Mapper customSubcategoryFragmentFieldMapper = new CustomSubcategoryFragment.Mapper();

        public @NotNull CustomSubcategory.Fragments map(ResponseReader reader) {
          // Hands over the same reader, not a child reader, so the fragment's mapper reads its
          // columns from the element already being mapped. A null result would be rejected by the
          // Fragments constructor.
          final CustomSubcategoryFragment customSubcategoryFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CustomSubcategoryFragment>() {
            @Override
            public CustomSubcategoryFragment read(ResponseReader reader) {
              return customSubcategoryFragmentFieldMapper.map(reader);
            }
          });
          return new CustomSubcategory.Fragments(customSubcategoryFragment);
        }
      }
    }
  }

  /**
   * Wraps one element of leitnerStates. Its columns, such as translation_id, card_id, lang,
   * box_number and planned_day, live in LeitnerStateFragment, reached through fragments().
   */
  public static class LeitnerState {
    /**
     * Entry 0 is the required __typename that marshal and Mapper use; the fragment's own columns
     * are described inside LeitnerStateFragment, not here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final LeitnerState.Fragments fragments;

    /**
     * Rejects null for either argument, so an existing LeitnerState always has both a type name
     * and a fragment.
     */
    public LeitnerState(@NotNull String __typename, @NotNull LeitnerState.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull LeitnerState.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then merges the fragment's fields into the same object, the reverse of
     * Mapper.map below.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<LeitnerState> {
      final LeitnerState.Fragments.Mapper fragmentsFieldMapper = new LeitnerState.Fragments.Mapper();

      /**
       * Two reads on one reader: __typename first, then the fragment columns from the same
       * element.
       */
      public LeitnerState map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final LeitnerState.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new LeitnerState(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null; the only way to get the LeitnerState columns from a sync result.
       */
      final @NotNull LeitnerStateFragment leitnerStateFragment;

      public Fragments(@NotNull LeitnerStateFragment leitnerStateFragment) {
        this.leitnerStateFragment = Utils.checkNotNull(leitnerStateFragment, "leitnerStateFragment == null");
      }

      public @NotNull LeitnerStateFragment leitnerStateFragment() {
        return this.leitnerStateFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(leitnerStateFragment.marshaller());
          }
        };
      }

      /**
       * The fragment descriptor carries no conditions, so the fragment is read by the same rule
       * for every element of the list.
       */
      public static final class Mapper implements ResponseFieldMapper<LeitnerState.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LeitnerStateFragment.Mapper leitnerStateFragmentFieldMapper = new LeitnerStateFragment.Mapper();

        public @NotNull LeitnerState.Fragments map(ResponseReader reader) {
          // The same reader is passed through, so LeitnerStateFragment's mapper sees the element's
          // own keys, including updated_at and is_deleted.
          final LeitnerStateFragment leitnerStateFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LeitnerStateFragment>() {
            @Override
            public LeitnerStateFragment read(ResponseReader reader) {
              return leitnerStateFragmentFieldMapper.map(reader);
            }
          });
          return new LeitnerState.Fragments(leitnerStateFragment);
        }
      }
    }
  }

  /**
   * Wraps one element of payments. Unlike most items, its fragment selects two nested objects,
   * product with only its id and purchase with the full PurchaseFragment, besides flat columns
   * such as amount, status, ref_id and gateway_url.
   */
  public static class Payment {
    /**
     * Entry 0 is the required __typename; the nested product and purchase objects are described by
     * PaymentFragment, not by this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Payment.Fragments fragments;

    /**
     * Both arguments must be non-null; a payment element that failed to yield a fragment throws
     * here instead of entering the list.
     */
    public Payment(@NotNull String __typename, @NotNull Payment.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Payment.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The nested product and purchase are written by the fragment's marshaller, so this method
     * only adds __typename before delegating.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Payment> {
      final Payment.Fragments.Mapper fragmentsFieldMapper = new Payment.Fragments.Mapper();

      /**
       * The fragment read that follows __typename also walks the nested purchase and product of
       * this payment, all within the same element.
       */
      public Payment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Payment.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Payment(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null. The nested purchase inside it is a PurchaseFragment, the same class used by
       * the root purchases list.
       */
      final @NotNull PaymentFragment paymentFragment;

      public Fragments(@NotNull PaymentFragment paymentFragment) {
        this.paymentFragment = Utils.checkNotNull(paymentFragment, "paymentFragment == null");
      }

      public @NotNull PaymentFragment paymentFragment() {
        return this.paymentFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(paymentFragment.marshaller());
          }
        };
      }

      /**
       * No conditions on the descriptor, so every payment element is read through PaymentFragment.
       */
      public static final class Mapper implements ResponseFieldMapper<Payment.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PaymentFragment.Mapper paymentFragmentFieldMapper = new PaymentFragment.Mapper();

        public @NotNull Payment.Fragments map(ResponseReader reader) {
          // The same reader is passed on, so the nested product and purchase are looked up under
          // this payment's own object.
          final PaymentFragment paymentFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PaymentFragment>() {
            @Override
            public PaymentFragment read(ResponseReader reader) {
              return paymentFragmentFieldMapper.map(reader);
            }
          });
          return new Payment.Fragments(paymentFragment);
        }
      }
    }
  }

  /**
   * Wraps one element of products. Its columns include title, original_title, price, sections,
   * lang and the discount fields, all held by ProductFragment.
   */
  public static class Product {
    /**
     * Entry 0 is the required __typename. The product's own columns are described by
     * ProductFragment, which this array does not repeat.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Product.Fragments fragments;

    /**
     * Null checks on both arguments keep a product without a type name or fragment out of the
     * list.
     */
    public Product(@NotNull String __typename, @NotNull Product.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Product.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets ProductFragment add its columns to the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Product.Fragments.Mapper fragmentsFieldMapper = new Product.Fragments.Mapper();

      /**
       * Reads the type name and then the fragment from one element. Here the full product columns
       * are read, whereas payments and purchases select only a product's id.
       */
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Product.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Product(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null; callers read price, discount data and other columns through it.
       */
      final @NotNull ProductFragment productFragment;

      public Fragments(@NotNull ProductFragment productFragment) {
        this.productFragment = Utils.checkNotNull(productFragment, "productFragment == null");
      }

      public @NotNull ProductFragment productFragment() {
        return this.productFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(productFragment.marshaller());
          }
        };
      }

      /**
       * The fragment descriptor carries no conditions, so every element of products is read the
       * same way.
       */
      public static final class Mapper implements ResponseFieldMapper<Product.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ProductFragment.Mapper productFragmentFieldMapper = new ProductFragment.Mapper();

        public @NotNull Product.Fragments map(ResponseReader reader) {
          // Passes the current reader, so the fragment's mapper reads this product's own keys.
          final ProductFragment productFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ProductFragment>() {
            @Override
            public ProductFragment read(ResponseReader reader) {
              return productFragmentFieldMapper.map(reader);
            }
          });
          return new Product.Fragments(productFragment);
        }
      }
    }
  }

  /**
   * Wraps one element of the root purchases list. PurchaseFragment holds id, amount, market,
   * token, status, a nested product with only its id, and the timestamps and deletion flag.
   */
  public static class Purchase {
    /**
     * Entry 0 is the required __typename that marshal writes and Mapper reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Purchase.Fragments fragments;

    /**
     * Both arguments are checked, so a purchase element missing its type name or fragment throws
     * NullPointerException.
     */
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

    /**
     * Writes __typename, then merges PurchaseFragment's fields, including the nested product
     * object, into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Purchase> {
      final Purchase.Fragments.Mapper fragmentsFieldMapper = new Purchase.Fragments.Mapper();

      /**
       * Reads __typename and then the fragment from the same element, so the nested product is
       * taken from this purchase's own object.
       */
      public Purchase map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Purchase.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Purchase(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null; the same fragment class also appears inside each Payment's nested purchase.
       */
      final @NotNull PurchaseFragment purchaseFragment;

      public Fragments(@NotNull PurchaseFragment purchaseFragment) {
        this.purchaseFragment = Utils.checkNotNull(purchaseFragment, "purchaseFragment == null");
      }

      public @NotNull PurchaseFragment purchaseFragment() {
        return this.purchaseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(purchaseFragment.marshaller());
          }
        };
      }

      /**
       * No conditions on the descriptor, so the fragment is read for every purchase element alike.
       */
      public static final class Mapper implements ResponseFieldMapper<Purchase.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PurchaseFragment.Mapper purchaseFragmentFieldMapper = new PurchaseFragment.Mapper();

        public @NotNull Purchase.Fragments map(ResponseReader reader) {
          // The same reader is handed over, keeping the fragment's reads inside this purchase
          // element.
          final PurchaseFragment purchaseFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PurchaseFragment>() {
            @Override
            public PurchaseFragment read(ResponseReader reader) {
              return purchaseFragmentFieldMapper.map(reader);
            }
          });
          return new Purchase.Fragments(purchaseFragment);
        }
      }
    }
  }

  /**
   * Wraps one element of userSettings. UserSettingFragment holds its key and value, the timestamps
   * and the deletion flag.
   */
  public static class UserSetting {
    /**
     * Entry 0 is the required __typename; key and value are described inside UserSettingFragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final UserSetting.Fragments fragments;

    /**
     * Null checks on both arguments, as for every item type in this query.
     */
    public UserSetting(@NotNull String __typename, @NotNull UserSetting.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull UserSetting.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and lets UserSettingFragment write key, value and the rest into the same
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UserSetting> {
      final UserSetting.Fragments.Mapper fragmentsFieldMapper = new UserSetting.Fragments.Mapper();

      /**
       * Type name first, then the fragment, both from the one setting element.
       */
      public UserSetting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UserSetting.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserSetting(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null; the setting's key and value are reached only through this fragment.
       */
      final @NotNull UserSettingFragment userSettingFragment;

      public Fragments(@NotNull UserSettingFragment userSettingFragment) {
        this.userSettingFragment = Utils.checkNotNull(userSettingFragment, "userSettingFragment == null");
      }

      public @NotNull UserSettingFragment userSettingFragment() {
        return this.userSettingFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userSettingFragment.marshaller());
          }
        };
      }

      /**
       * The fragment descriptor carries no conditions, so every setting element is read the same
       * way.
       */
      public static final class Mapper implements ResponseFieldMapper<UserSetting.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserSettingFragment.Mapper userSettingFragmentFieldMapper = new UserSettingFragment.Mapper();

        public @NotNull UserSetting.Fragments map(ResponseReader reader) {
          // Passes the current reader, so key and value are read from this setting's own object.
          final UserSettingFragment userSettingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserSettingFragment>() {
            @Override
            public UserSettingFragment read(ResponseReader reader) {
              return userSettingFragmentFieldMapper.map(reader);
            }
          });
          return new UserSetting.Fragments(userSettingFragment);
        }
      }
    }
  }

  /**
   * Wraps one element of subcategoryScores. SubcategoryScoreFragment carries subcategory_id,
   * score, is_review_read, is_flash_card_read, mistakes_count, the timestamps and is_deleted.
   */
  public static class SubcategoryScore {
    /**
     * Entry 0 is the required __typename; the score columns belong to SubcategoryScoreFragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final SubcategoryScore.Fragments fragments;

    /**
     * Both arguments must be non-null, or NullPointerException is thrown with the named message.
     */
    public SubcategoryScore(@NotNull String __typename, @NotNull SubcategoryScore.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SubcategoryScore.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then merges the score fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SubcategoryScore> {
      final SubcategoryScore.Fragments.Mapper fragmentsFieldMapper = new SubcategoryScore.Fragments.Mapper();

      /**
       * Reads the type name and then the fragment, both from the same score element.
       */
      public SubcategoryScore map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SubcategoryScore.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SubcategoryScore(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null; the way to reach score and the read flags.
       */
      final @NotNull SubcategoryScoreFragment subcategoryScoreFragment;

      public Fragments(@NotNull SubcategoryScoreFragment subcategoryScoreFragment) {
        this.subcategoryScoreFragment = Utils.checkNotNull(subcategoryScoreFragment, "subcategoryScoreFragment == null");
      }

      public @NotNull SubcategoryScoreFragment subcategoryScoreFragment() {
        return this.subcategoryScoreFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(subcategoryScoreFragment.marshaller());
          }
        };
      }

      /**
       * No conditions on the fragment descriptor, so every score element is read the same way.
       */
      public static final class Mapper implements ResponseFieldMapper<SubcategoryScore.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SubcategoryScoreFragment.Mapper subcategoryScoreFragmentFieldMapper = new SubcategoryScoreFragment.Mapper();

        public @NotNull SubcategoryScore.Fragments map(ResponseReader reader) {
          // The current reader is reused, so the fragment's mapper reads this element's own keys.
          final SubcategoryScoreFragment subcategoryScoreFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SubcategoryScoreFragment>() {
            @Override
            public SubcategoryScoreFragment read(ResponseReader reader) {
              return subcategoryScoreFragmentFieldMapper.map(reader);
            }
          });
          return new SubcategoryScore.Fragments(subcategoryScoreFragment);
        }
      }
    }
  }

  /**
   * Wraps one element of translationLearningStates. TranslationLearningStateFragment holds
   * translation_id, has_learned, the timestamps and is_deleted.
   */
  public static class TranslationLearningState {
    /**
     * Entry 0 is the required __typename read by Mapper and written by marshal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final TranslationLearningState.Fragments fragments;

    /**
     * Rejects a null type name or fragment, so every element in the list is complete.
     */
    public TranslationLearningState(@NotNull String __typename, @NotNull TranslationLearningState.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull TranslationLearningState.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment add translation_id, has_learned and the rest to
     * the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<TranslationLearningState> {
      final TranslationLearningState.Fragments.Mapper fragmentsFieldMapper = new TranslationLearningState.Fragments.Mapper();

      /**
       * Reads __typename and then the fragment from one element of the list.
       */
      public TranslationLearningState map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final TranslationLearningState.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TranslationLearningState(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null; translation_id and has_learned are reached through it.
       */
      final @NotNull TranslationLearningStateFragment translationLearningStateFragment;

      public Fragments(@NotNull TranslationLearningStateFragment translationLearningStateFragment) {
        this.translationLearningStateFragment = Utils.checkNotNull(translationLearningStateFragment, "translationLearningStateFragment == null");
      }

      public @NotNull TranslationLearningStateFragment translationLearningStateFragment() {
        return this.translationLearningStateFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(translationLearningStateFragment.marshaller());
          }
        };
      }

      /**
       * The fragment descriptor carries no conditions, so every element is read the same way.
       */
      public static final class Mapper implements ResponseFieldMapper<TranslationLearningState.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final TranslationLearningStateFragment.Mapper translationLearningStateFragmentFieldMapper = new TranslationLearningStateFragment.Mapper();

        public @NotNull TranslationLearningState.Fragments map(ResponseReader reader) {
          // Passes the same reader, so the fragment's fields come from this element only.
          final TranslationLearningStateFragment translationLearningStateFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TranslationLearningStateFragment>() {
            @Override
            public TranslationLearningStateFragment read(ResponseReader reader) {
              return translationLearningStateFragmentFieldMapper.map(reader);
            }
          });
          return new TranslationLearningState.Fragments(translationLearningStateFragment);
        }
      }
    }
  }

  /**
   * Wraps one element of userStats. UserStatFragment holds date, lang, amount, the timestamps and
   * is_deleted.
   */
  public static class UserStat {
    /**
     * Entry 0 is the required __typename; the stat columns are described by UserStatFragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final UserStat.Fragments fragments;

    /**
     * Both arguments are checked for null, like every item type above.
     */
    public UserStat(@NotNull String __typename, @NotNull UserStat.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull UserStat.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then merges the stat fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UserStat> {
      final UserStat.Fragments.Mapper fragmentsFieldMapper = new UserStat.Fragments.Mapper();

      /**
       * Reads the type name and then the fragment from the same stat element, the last of the nine
       * item mappers that Data.Mapper calls.
       */
      public UserStat map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UserStat.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserStat(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null; date, lang and amount are read through it.
       */
      final @NotNull UserStatFragment userStatFragment;

      public Fragments(@NotNull UserStatFragment userStatFragment) {
        this.userStatFragment = Utils.checkNotNull(userStatFragment, "userStatFragment == null");
      }

      public @NotNull UserStatFragment userStatFragment() {
        return this.userStatFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userStatFragment.marshaller());
          }
        };
      }

      /**
       * The fragment descriptor carries no conditions, so every stat element is read the same way.
       */
      public static final class Mapper implements ResponseFieldMapper<UserStat.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserStatFragment.Mapper userStatFragmentFieldMapper = new UserStatFragment.Mapper();

        public @NotNull UserStat.Fragments map(ResponseReader reader) {
          // Reuses the current reader, so UserStatFragment's mapper reads this stat's own keys; a
          // null result would fail in the Fragments constructor.
          final UserStatFragment userStatFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserStatFragment>() {
            @Override
            public UserStatFragment read(ResponseReader reader) {
              return userStatFragmentFieldMapper.map(reader);
            }
          });
          return new UserStat.Fragments(userStatFragment);
        }
      }
    }
  }
}
