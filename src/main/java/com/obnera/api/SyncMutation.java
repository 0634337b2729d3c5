/*
 * Describes one GraphQL mutation that uploads up to six lists of changed rows and maps the reply
 * into typed objects. On the way out, the constructor's Input wrappers become a Variables object
 * whose valueMap and marshaller include only the defined inputs, and composeRequestBody serialises
 * the document together with those variables. On the way in, parse hands the JSON to
 * SimpleOperationResponseParser, which uses responseFieldMapper. Data.Mapper reads each store*
 * list, and each element's Mapper reads __typename and passes the same reader on to its
 * Fragments.Mapper, which fills the fragment object. The marshaller methods walk the same tree the
 * other way, and index positions in the $responseFields arrays tie the readers and writers
 * together.
 */
package com.obnera.api;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Mutation;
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
import com.obnera.api.fragment.SubcategoryScoreFragment;
import com.obnera.api.fragment.TranslationLearningStateFragment;
import com.obnera.api.fragment.UserSettingFragment;
import com.obnera.api.fragment.UserStatFragment;
import com.obnera.api.type.CustomSubcategoryInput;
import com.obnera.api.type.LeitnerStateInput;
import com.obnera.api.type.SubcategoryScoreInput;
import com.obnera.api.type.TranslationLearningStateInput;
import com.obnera.api.type.UserSettingInput;
import com.obnera.api.type.UserStatInput;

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
 * Pushes the user's locally changed rows to the server, one list per kind. Each store* field
 * answers with the rows as the server stored them, so the caller can write back updated_at and
 * created_at. A list left absent is not sent.
 */
public final class SyncMutation implements Mutation<SyncMutation.Data, SyncMutation.Data, SyncMutation.Variables> {
  /**
   * Paired with QUERY_DOCUMENT. It is sent only when a body is composed with autoPersistQueries
   * true, so that a server can recognise a stored document by its id. If the document text
   * changes, this id no longer matches it.
   */
  public static final String OPERATION_ID = "1d8b2e4fed303e426bd206517cfafdde9a0163e6bbb47216863d363903d652ec";

  /**
   * minify collapses the whitespace before the text is sent. Each variable is typed [X!] with no
   * outer !, so a whole list may be left out or null, but its elements may not be null. The root
   * field names here must agree with the names in Data.$responseFields, because the reply is read
   * by those names. Every fragment selects updated_at, created_at and is_deleted next to its key
   * columns.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SyncMutation($customSubcategories: [CustomSubcategoryInput!], $leitnerStates: [LeitnerStateInput!], $userSettings: [UserSettingInput!], $subcategoryScores: [SubcategoryScoreInput!], $translationLearningStates: [TranslationLearningStateInput!], $userStats: [UserStatInput!]) {\n"
        + "  storeCustomSubcategories(input: $customSubcategories) {\n"
        + "    __typename\n"
        + "    ...CustomSubcategoryFragment\n"
        + "  }\n"
        + "  storeLeitnerStates(input: $leitnerStates) {\n"
        + "    __typename\n"
        + "    ...LeitnerStateFragment\n"
        + "  }\n"
        + "  storeUserSettings(input: $userSettings) {\n"
        + "    __typename\n"
        + "    ...UserSettingFragment\n"
        + "  }\n"
        + "  storeSubcategoryScores(input: $subcategoryScores) {\n"
        + "    __typename\n"
        + "    ...SubcategoryScoreFragment\n"
        + "  }\n"
        + "  storeTranslationLearningStates(input: $translationLearningStates) {\n"
        + "    __typename\n"
        + "    ...TranslationLearningStateFragment\n"
        + "  }\n"
        + "  storeUserStats(input: $userStats) {\n"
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
   * Must equal the operation name written in QUERY_DOCUMENT, because the request body names the
   * operation with it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "SyncMutation";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a given instance always sends the same
   * variables.
   */
  private final SyncMutation.Variables variableSet;

  /**
   * Every argument must be a non-null Input wrapper; pass Input.absent() to leave a variable out.
   */
  public SyncMutation(@NotNull Input<List<CustomSubcategoryInput>> customSubcategories,
      @NotNull Input<List<LeitnerStateInput>> leitnerStates,
      @NotNull Input<List<UserSettingInput>> userSettings,
      @NotNull Input<List<SubcategoryScoreInput>> subcategoryScores,
      @NotNull Input<List<TranslationLearningStateInput>> translationLearningStates,
      @NotNull Input<List<UserStatInput>> userStats) {
    // Each check throws at construction when a wrapper is null. A defined wrapper that holds a
    // null list passes, and is later sent as an explicit null, which differs from Input.absent().
    Utils.checkNotNull(customSubcategories, "customSubcategories == null");
    Utils.checkNotNull(leitnerStates, "leitnerStates == null");
    Utils.checkNotNull(userSettings, "userSettings == null");
    Utils.checkNotNull(subcategoryScores, "subcategoryScores == null");
    Utils.checkNotNull(translationLearningStates, "translationLearningStates == null");
    Utils.checkNotNull(userStats, "userStats == null");
    variableSet = new SyncMutation.Variables(customSubcategories, leitnerStates, userSettings, subcategoryScores, translationLearningStates, userStats);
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

  public SyncMutation.Variables variables() {
    return variableSet;
  }

  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser builds Data through responseFieldMapper and places any errors entry of the reply
    // in the Response, where hasErrors reports it.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so no custom scalar mapping set on a client applies on
    // this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte input takes the same stream path as a
    // source.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody() {
    // The arguments false and true add no persisted-query extension and put the full document text
    // in every body, so OPERATION_ID plays no part here.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * With autoPersistQueries true, OPERATION_ID is added as a persisted-query extension. With
   * withQueryDocument false, the text is left out, and then the server has only the id to go on.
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
   * Data is both the parsed type and the wrapped type, so nothing needs converting.
   */
  public SyncMutation.Data wrapData(SyncMutation.Data data) {
    return data;
  }

  public ResponseFieldMapper<SyncMutation.Data> responseFieldMapper() {
    // Creates a fresh mapper on each call; it builds its six element mappers once and reuses them
    // for every list item it reads.
    return new Data.Mapper();
  }

  /**
   * Holds the six inputs in two forms: as typed fields for the accessors and the marshaller, and
   * as a name-to-value map for valueMap. Both forms skip any input that is absent, so whether an
   * input is defined, fixed at construction, decides what the request carries.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<CustomSubcategoryInput>> customSubcategories;

    private final Input<List<LeitnerStateInput>> leitnerStates;

    private final Input<List<UserSettingInput>> userSettings;

    private final Input<List<SubcategoryScoreInput>> subcategoryScores;

    private final Input<List<TranslationLearningStateInput>> translationLearningStates;

    private final Input<List<UserStatInput>> userStats;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists the variables in the order the
     * constructor tests them, which is also the order of the document's variable list.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<CustomSubcategoryInput>> customSubcategories,
        Input<List<LeitnerStateInput>> leitnerStates, Input<List<UserSettingInput>> userSettings,
        Input<List<SubcategoryScoreInput>> subcategoryScores,
        Input<List<TranslationLearningStateInput>> translationLearningStates,
        Input<List<UserStatInput>> userStats) {
      this.customSubcategories = customSubcategories;
      this.leitnerStates = leitnerStates;
      this.userSettings = userSettings;
      this.subcategoryScores = subcategoryScores;
      this.translationLearningStates = translationLearningStates;
      this.userStats = userStats;
      // A defined Input is added even when its value is null, which leaves the key with a null
      // value; an absent Input leaves the key out. For example, if userSettings holds two rows and
      // the other five inputs are absent, the map holds only "userSettings".
      if (customSubcategories.defined) {
        this.valueMap.put("customSubcategories", customSubcategories.value);
      }
      if (leitnerStates.defined) {
        this.valueMap.put("leitnerStates", leitnerStates.value);
      }
      if (userSettings.defined) {
        this.valueMap.put("userSettings", userSettings.value);
      }
      if (subcategoryScores.defined) {
        this.valueMap.put("subcategoryScores", subcategoryScores.value);
      }
      if (translationLearningStates.defined) {
        this.valueMap.put("translationLearningStates", translationLearningStates.value);
      }
      if (userStats.defined) {
        this.valueMap.put("userStats", userStats.value);
      }
    }

    public Input<List<CustomSubcategoryInput>> customSubcategories() {
      return customSubcategories;
    }

    public Input<List<LeitnerStateInput>> leitnerStates() {
      return leitnerStates;
    }

    public Input<List<UserSettingInput>> userSettings() {
      return userSettings;
    }

    public Input<List<SubcategoryScoreInput>> subcategoryScores() {
      return subcategoryScores;
    }

    public Input<List<TranslationLearningStateInput>> translationLearningStates() {
      return translationLearningStates;
    }

    public Input<List<UserStatInput>> userStats() {
      return userStats;
    }

    /**
     * A read-only view over the same map, so a caller cannot add or drop variables through it.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys as valueMap, in the same order, each one as a JSON list. An absent
     * input produces no key at all, so the server sees that variable as not provided. Example:
     * leitnerStates holding three rows with everything else absent writes one key,
     * "leitnerStates", holding three objects.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          if (customSubcategories.defined) {
            // Passing null instead of a ListWriter writes the variable as JSON null, the case of a
            // defined Input whose list is null.
            writer.writeList("customSubcategories", customSubcategories.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (CustomSubcategoryInput $item : customSubcategories.value) {
                  // Each element writes its own fields through its input marshaller; a null
                  // element becomes a JSON null inside the list.
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // The key string must match both the $leitnerStates name in QUERY_DOCUMENT and the
          // valueMap key, or the server does not bind the list to storeLeitnerStates.
          if (leitnerStates.defined) {
            writer.writeList("leitnerStates", leitnerStates.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (LeitnerStateInput $item : leitnerStates.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // Follows the same three-way rule as above: no key when absent, JSON null for a null
          // list, and otherwise one object per row.
          if (userSettings.defined) {
            writer.writeList("userSettings", userSettings.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (UserSettingInput $item : userSettings.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // Each SubcategoryScoreInput writes its own fields, so what a row sends is decided by
          // that input type, not here.
          if (subcategoryScores.defined) {
            writer.writeList("subcategoryScores", subcategoryScores.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (SubcategoryScoreInput $item : subcategoryScores.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // The name "translationLearningStates" ties this list to the $translationLearningStates
          // variable and, through it, to storeTranslationLearningStates.
          if (translationLearningStates.defined) {
            writer.writeList("translationLearningStates", translationLearningStates.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (TranslationLearningStateInput $item : translationLearningStates.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // Written last, matching the position of userStats in the document's variable list and
          // in valueMap.
          if (userStats.defined) {
            writer.writeList("userStats", userStats.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (UserStatInput $item : userStats.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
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
     * Holds one entry per root field, in document order. The marshaller and Mapper address them by
     * index, so [0] is storeCustomSubcategories and [5] is storeUserStats. Each entry's argument
     * map says that the field's input argument comes from the variable named by variableName,
     * which must equal a key that Variables writes. The true flag marks the field as optional, so
     * a null list in the reply is accepted rather than rejected.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("storeCustomSubcategories", "storeCustomSubcategories", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "customSubcategories")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("storeLeitnerStates", "storeLeitnerStates", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "leitnerStates")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("storeUserSettings", "storeUserSettings", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userSettings")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("storeSubcategoryScores", "storeSubcategoryScores", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "subcategoryScores")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("storeTranslationLearningStates", "storeTranslationLearningStates", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "translationLearningStates")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("storeUserStats", "storeUserStats", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userStats")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply held null for storeCustomSubcategories; otherwise it holds one element
     * for each row the server answered with.
     */
    final @Nullable List<StoreCustomSubcategory> storeCustomSubcategoriesList;

    final @Nullable List<StoreLeitnerState> storeLeitnerStatesList;

    final @Nullable List<StoreUserSetting> storeUserSettingsList;

    final @Nullable List<StoreSubcategoryScore> storeSubcategoryScoresList;

    final @Nullable List<StoreTranslationLearningState> storeTranslationLearningStatesList;

    final @Nullable List<StoreUserStat> storeUserStatsList;

    public Data(@Nullable List<StoreCustomSubcategory> storeCustomSubcategoriesList,
        @Nullable List<StoreLeitnerState> storeLeitnerStatesList,
        @Nullable List<StoreUserSetting> storeUserSettingsList,
        @Nullable List<StoreSubcategoryScore> storeSubcategoryScoresList,
        @Nullable List<StoreTranslationLearningState> storeTranslationLearningStatesList,
        @Nullable List<StoreUserStat> storeUserStatsList) {
      this.storeCustomSubcategoriesList = storeCustomSubcategoriesList;
      this.storeLeitnerStatesList = storeLeitnerStatesList;
      this.storeUserSettingsList = storeUserSettingsList;
      this.storeSubcategoryScoresList = storeSubcategoryScoresList;
      this.storeTranslationLearningStatesList = storeTranslationLearningStatesList;
      this.storeUserStatsList = storeUserStatsList;
    }

    public @Nullable List<StoreCustomSubcategory> storeCustomSubcategories() {
      return this.storeCustomSubcategoriesList;
    }

    public @Nullable List<StoreLeitnerState> storeLeitnerStates() {
      return this.storeLeitnerStatesList;
    }

    public @Nullable List<StoreUserSetting> storeUserSettings() {
      return this.storeUserSettingsList;
    }

    public @Nullable List<StoreSubcategoryScore> storeSubcategoryScores() {
      return this.storeSubcategoryScoresList;
    }

    public @Nullable List<StoreTranslationLearningState> storeTranslationLearningStates() {
      return this.storeTranslationLearningStatesList;
    }

    public @Nullable List<StoreUserStat> storeUserStats() {
      return this.storeUserStatsList;
    }

    /**
     * Writes the six lists back in index order. writeList receives a null list as it is, and each
     * element delegates to its own marshaller, which writes __typename and then the fragment's
     * fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Each element must be non-null, because item.marshaller() is called on it directly with
          // no check.
          writer.writeList($responseFields[0], storeCustomSubcategoriesList, new ResponseWriter.ListWriter<StoreCustomSubcategory>() {
            @Override
            public void write(List<? extends StoreCustomSubcategory> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StoreCustomSubcategory item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[1], storeLeitnerStatesList, new ResponseWriter.ListWriter<StoreLeitnerState>() {
            @Override
            public void write(List<? extends StoreLeitnerState> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StoreLeitnerState item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], storeUserSettingsList, new ResponseWriter.ListWriter<StoreUserSetting>() {
            @Override
            public void write(List<? extends StoreUserSetting> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StoreUserSetting item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], storeSubcategoryScoresList, new ResponseWriter.ListWriter<StoreSubcategoryScore>() {
            @Override
            public void write(List<? extends StoreSubcategoryScore> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StoreSubcategoryScore item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], storeTranslationLearningStatesList, new ResponseWriter.ListWriter<StoreTranslationLearningState>() {
            @Override
            public void write(List<? extends StoreTranslationLearningState> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StoreTranslationLearningState item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], storeUserStatsList, new ResponseWriter.ListWriter<StoreUserStat>() {
            @Override
            public void write(List<? extends StoreUserStat> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StoreUserStat item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Holds one element mapper per root field. They hold no per-read data, so the same instances
     * serve every element of every list this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final StoreCustomSubcategory.Mapper storeCustomSubcategoryFieldMapper = new StoreCustomSubcategory.Mapper();

      final StoreLeitnerState.Mapper storeLeitnerStateFieldMapper = new StoreLeitnerState.Mapper();

      final StoreUserSetting.Mapper storeUserSettingFieldMapper = new StoreUserSetting.Mapper();

      final StoreSubcategoryScore.Mapper storeSubcategoryScoreFieldMapper = new StoreSubcategoryScore.Mapper();

      final StoreTranslationLearningState.Mapper storeTranslationLearningStateFieldMapper = new StoreTranslationLearningState.Mapper();

      final StoreUserStat.Mapper storeUserStatFieldMapper = new StoreUserStat.Mapper();

      public Data map(ResponseReader reader) {
        // readList returns null when the reply's field is null. Otherwise it calls the ListReader
        // once per element, which opens the element as an object and hands that object's reader to
        // the element mapper. A reply with two custom subcategories gives a list of two
        // StoreCustomSubcategory objects.
        final List<StoreCustomSubcategory> storeCustomSubcategoriesList = reader.readList($responseFields[0], new ResponseReader.ListReader<StoreCustomSubcategory>() {
          @Override
          public StoreCustomSubcategory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StoreCustomSubcategory>() {
              @Override
              public StoreCustomSubcategory read(ResponseReader reader) {
                return storeCustomSubcategoryFieldMapper.map(reader);
              }
            });
          }
        });
        // Read at index [1], after storeCustomSubcategories; the six reads follow the order of
        // $responseFields.
        final List<StoreLeitnerState> storeLeitnerStatesList = reader.readList($responseFields[1], new ResponseReader.ListReader<StoreLeitnerState>() {
          @Override
          public StoreLeitnerState read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StoreLeitnerState>() {
              @Override
              public StoreLeitnerState read(ResponseReader reader) {
                return storeLeitnerStateFieldMapper.map(reader);
              }
            });
          }
        });
        // Each user setting element is built by storeUserSettingFieldMapper from its own JSON
        // object.
        final List<StoreUserSetting> storeUserSettingsList = reader.readList($responseFields[2], new ResponseReader.ListReader<StoreUserSetting>() {
          @Override
          public StoreUserSetting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StoreUserSetting>() {
              @Override
              public StoreUserSetting read(ResponseReader reader) {
                return storeUserSettingFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern at index [3]; a null storeSubcategoryScores in the reply leaves this local
        // null.
        final List<StoreSubcategoryScore> storeSubcategoryScoresList = reader.readList($responseFields[3], new ResponseReader.ListReader<StoreSubcategoryScore>() {
          @Override
          public StoreSubcategoryScore read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StoreSubcategoryScore>() {
              @Override
              public StoreSubcategoryScore read(ResponseReader reader) {
                return storeSubcategoryScoreFieldMapper.map(reader);
              }
            });
          }
        });
        // Index [4] selects storeTranslationLearningStates; using the wrong index would read
        // another field's list into this type.
        final List<StoreTranslationLearningState> storeTranslationLearningStatesList = reader.readList($responseFields[4], new ResponseReader.ListReader<StoreTranslationLearningState>() {
          @Override
          public StoreTranslationLearningState read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StoreTranslationLearningState>() {
              @Override
              public StoreTranslationLearningState read(ResponseReader reader) {
                return storeTranslationLearningStateFieldMapper.map(reader);
              }
            });
          }
        });
        // The last read, index [5], for storeUserStats.
        final List<StoreUserStat> storeUserStatsList = reader.readList($responseFields[5], new ResponseReader.ListReader<StoreUserStat>() {
          @Override
          public StoreUserStat read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StoreUserStat>() {
              @Override
              public StoreUserStat read(ResponseReader reader) {
                return storeUserStatFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments are positional, in the same order as the six reads above.
        return new Data(storeCustomSubcategoriesList, storeLeitnerStatesList, storeUserSettingsList, storeSubcategoryScoresList, storeTranslationLearningStatesList, storeUserStatsList);
      }
    }
  }

  /**
   * One element of storeCustomSubcategories: the object's __typename plus Fragments, which holds
   * the CustomSubcategoryFragment read from the same JSON object. The row's columns, such as
   * subcategory_id, title, word_cards, updated_at and is_deleted, live on that fragment, not on
   * this class.
   */
  public static class StoreCustomSubcategory {
    /**
     * Entry [0] describes __typename as a non-optional string field with no arguments, and it is
     * the entry that map and marshaller use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final StoreCustomSubcategory.Fragments fragments;

    public StoreCustomSubcategory(@NotNull String __typename, @NotNull StoreCustomSubcategory.Fragments fragments) {
      // A null __typename or fragments throws here, so a reply element without __typename cannot
      // become an object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull StoreCustomSubcategory.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same object right after __typename, so the
          // output has one flat object per row rather than a nested fragment.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StoreCustomSubcategory> {
      final StoreCustomSubcategory.Fragments.Mapper fragmentsFieldMapper = new StoreCustomSubcategory.Fragments.Mapper();

      /**
       * Reads __typename first, then gives the same reader to the fragments mapper. The fragment's
       * fields therefore come from the element's own object; there is no nested object for them.
       */
      public StoreCustomSubcategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final StoreCustomSubcategory.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StoreCustomSubcategory(__typename, fragments);
      }
    }

    /**
     * Wraps exactly one fragment, and its constructor rejects null.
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
            writer.writeFragment(customSubcategoryFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<StoreCustomSubcategory.Fragments> {
        /**
         * A fragment entry with no conditions, so the fragment is read for every element, whatever
         * its __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CustomSubcategoryFragment.Mapper customSubcategoryFragmentFieldMapper = new CustomSubcategoryFragment.Mapper();

        public @NotNull StoreCustomSubcategory.Fragments map(ResponseReader reader) {
          // readFragment runs the ObjectReader over the current object. The result goes to the
          // Fragments constructor, which throws if it is null.
          final CustomSubcategoryFragment customSubcategoryFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CustomSubcategoryFragment>() {
            @Override
            public CustomSubcategoryFragment read(ResponseReader reader) {
              return customSubcategoryFragmentFieldMapper.map(reader);
            }
          });
          return new StoreCustomSubcategory.Fragments(customSubcategoryFragment);
        }
      }
    }
  }

  /**
   * One element of storeLeitnerStates. Its columns, translation_id, card_id, lang, box_number and
   * planned_day with the shared timestamps and is_deleted flag, are carried by the
   * LeitnerStateFragment inside Fragments.
   */
  public static class StoreLeitnerState {
    /**
     * Only entry [0] is used by the code below; it reads and writes __typename as a required
     * string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final StoreLeitnerState.Fragments fragments;

    public StoreLeitnerState(@NotNull String __typename, @NotNull StoreLeitnerState.Fragments fragments) {
      // Both parts are required; a null __typename from the reply fails here rather than later,
      // when the row's fields are read.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull StoreLeitnerState.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes __typename, then lets the fragment write its own fields into the same object,
          // so a written element has the same shape as the element that was read.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StoreLeitnerState> {
      final StoreLeitnerState.Fragments.Mapper fragmentsFieldMapper = new StoreLeitnerState.Fragments.Mapper();

      /**
       * The order of the two steps matches the marshaller: __typename first, then the fragment
       * over the same object.
       */
      public StoreLeitnerState map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final StoreLeitnerState.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StoreLeitnerState(__typename, fragments);
      }
    }

    /**
     * Gives access to the LeitnerStateFragment; a caller reaches the Leitner box data through
     * fragments().leitnerStateFragment().
     */
    public static class Fragments {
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

      public static final class Mapper implements ResponseFieldMapper<StoreLeitnerState.Fragments> {
        /**
         * With an empty condition list, the fragment is not tied to a particular __typename and is
         * always read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LeitnerStateFragment.Mapper leitnerStateFragmentFieldMapper = new LeitnerStateFragment.Mapper();

        public @NotNull StoreLeitnerState.Fragments map(ResponseReader reader) {
          // LeitnerStateFragment.Mapper reads the fragment's fields from the reader passed in,
          // which is the element's own object.
          final LeitnerStateFragment leitnerStateFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LeitnerStateFragment>() {
            @Override
            public LeitnerStateFragment read(ResponseReader reader) {
              return leitnerStateFragmentFieldMapper.map(reader);
            }
          });
          return new StoreLeitnerState.Fragments(leitnerStateFragment);
        }
      }
    }
  }

  /**
   * One element of storeUserSettings, holding one key and value pair with its timestamps and
   * is_deleted flag, all inside the UserSettingFragment.
   */
  public static class StoreUserSetting {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final StoreUserSetting.Fragments fragments;

    public StoreUserSetting(@NotNull String __typename, @NotNull StoreUserSetting.Fragments fragments) {
      // Rejects null for either part, so every StoreUserSetting built from a reply has both a
      // __typename and a fragment.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull StoreUserSetting.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The setting's fields follow __typename in the same object; the fragment adds no level
          // of nesting.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StoreUserSetting> {
      final StoreUserSetting.Fragments.Mapper fragmentsFieldMapper = new StoreUserSetting.Fragments.Mapper();

      /**
       * Both reads come from one reader, so the __typename and the setting fields belong to the
       * same reply element.
       */
      public StoreUserSetting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final StoreUserSetting.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StoreUserSetting(__typename, fragments);
      }
    }

    /**
     * Holds the single UserSettingFragment that carries the setting's key and value.
     */
    public static class Fragments {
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

      public static final class Mapper implements ResponseFieldMapper<StoreUserSetting.Fragments> {
        /**
         * The fragment is read unconditionally, because its entry lists no type conditions.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserSettingFragment.Mapper userSettingFragmentFieldMapper = new UserSettingFragment.Mapper();

        public @NotNull StoreUserSetting.Fragments map(ResponseReader reader) {
          // The fragment mapper reads key, value and the other selected fields, and a null result
          // makes the Fragments constructor throw.
          final UserSettingFragment userSettingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserSettingFragment>() {
            @Override
            public UserSettingFragment read(ResponseReader reader) {
              return userSettingFragmentFieldMapper.map(reader);
            }
          });
          return new StoreUserSetting.Fragments(userSettingFragment);
        }
      }
    }
  }

  /**
   * One element of storeSubcategoryScores. Its SubcategoryScoreFragment carries subcategory_id,
   * score, is_review_read, is_flash_card_read and mistakes_count as the server stored them.
   */
  public static class StoreSubcategoryScore {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final StoreSubcategoryScore.Fragments fragments;

    public StoreSubcategoryScore(@NotNull String __typename, @NotNull StoreSubcategoryScore.Fragments fragments) {
      // Throws on a null part, so a partly read element never reaches the list.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull StoreSubcategoryScore.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates the score fields to the fragment's marshaller after writing __typename,
          // keeping one flat object per element.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StoreSubcategoryScore> {
      final StoreSubcategoryScore.Fragments.Mapper fragmentsFieldMapper = new StoreSubcategoryScore.Fragments.Mapper();

      /**
       * Shares the reader between the __typename read and the fragment, so both see the same JSON
       * object.
       */
      public StoreSubcategoryScore map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final StoreSubcategoryScore.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StoreSubcategoryScore(__typename, fragments);
      }
    }

    /**
     * Wraps the one SubcategoryScoreFragment that holds the score data.
     */
    public static class Fragments {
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

      public static final class Mapper implements ResponseFieldMapper<StoreSubcategoryScore.Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions, so every element gets its
         * fragment read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SubcategoryScoreFragment.Mapper subcategoryScoreFragmentFieldMapper = new SubcategoryScoreFragment.Mapper();

        public @NotNull StoreSubcategoryScore.Fragments map(ResponseReader reader) {
          // The read fragment must be non-null, or the Fragments constructor throws.
          final SubcategoryScoreFragment subcategoryScoreFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SubcategoryScoreFragment>() {
            @Override
            public SubcategoryScoreFragment read(ResponseReader reader) {
              return subcategoryScoreFragmentFieldMapper.map(reader);
            }
          });
          return new StoreSubcategoryScore.Fragments(subcategoryScoreFragment);
        }
      }
    }
  }

  /**
   * One element of storeTranslationLearningStates. Its TranslationLearningStateFragment carries
   * translation_id and has_learned along with the timestamps and is_deleted flag.
   */
  public static class StoreTranslationLearningState {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final StoreTranslationLearningState.Fragments fragments;

    public StoreTranslationLearningState(@NotNull String __typename, @NotNull StoreTranslationLearningState.Fragments fragments) {
      // Requires both a __typename and a fragment, so the reply must supply __typename for each
      // learning state.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull StoreTranslationLearningState.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the learning state fields right after __typename in the same object, in the
          // same order the Mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StoreTranslationLearningState> {
      final StoreTranslationLearningState.Fragments.Mapper fragmentsFieldMapper = new StoreTranslationLearningState.Fragments.Mapper();

      /**
       * __typename is read before the fragment; both come from the same element object.
       */
      public StoreTranslationLearningState map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final StoreTranslationLearningState.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StoreTranslationLearningState(__typename, fragments);
      }
    }

    /**
     * Holds the single TranslationLearningStateFragment for this element.
     */
    public static class Fragments {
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

      public static final class Mapper implements ResponseFieldMapper<StoreTranslationLearningState.Fragments> {
        /**
         * The fragment is always read, since its entry has no type conditions.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final TranslationLearningStateFragment.Mapper translationLearningStateFragmentFieldMapper = new TranslationLearningStateFragment.Mapper();

        public @NotNull StoreTranslationLearningState.Fragments map(ResponseReader reader) {
          // The fragment mapper fills translation_id, has_learned and the shared fields from this
          // element's object.
          final TranslationLearningStateFragment translationLearningStateFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TranslationLearningStateFragment>() {
            @Override
            public TranslationLearningStateFragment read(ResponseReader reader) {
              return translationLearningStateFragmentFieldMapper.map(reader);
            }
          });
          return new StoreTranslationLearningState.Fragments(translationLearningStateFragment);
        }
      }
    }
  }

  /**
   * One element of storeUserStats. Its UserStatFragment carries date, lang and amount with the
   * timestamps and is_deleted flag.
   */
  public static class StoreUserStat {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final StoreUserStat.Fragments fragments;

    public StoreUserStat(@NotNull String __typename, @NotNull StoreUserStat.Fragments fragments) {
      // Fails on a null part, so each stat element from the reply must be complete.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull StoreUserStat.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Follows __typename with the stat fields in one flat object, matching how the Mapper
          // reads it.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StoreUserStat> {
      final StoreUserStat.Fragments.Mapper fragmentsFieldMapper = new StoreUserStat.Fragments.Mapper();

      /**
       * Hands the same reader to the fragments mapper after reading __typename, so the stat fields
       * come from this element's object.
       */
      public StoreUserStat map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final StoreUserStat.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StoreUserStat(__typename, fragments);
      }
    }

    /**
     * Wraps the one UserStatFragment that holds the stat's date, lang and amount.
     */
    public static class Fragments {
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

      public static final class Mapper implements ResponseFieldMapper<StoreUserStat.Fragments> {
        /**
         * With no conditions, the fragment is read for every stat element.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserStatFragment.Mapper userStatFragmentFieldMapper = new UserStatFragment.Mapper();

        public @NotNull StoreUserStat.Fragments map(ResponseReader reader) {
          // A null result from the fragment mapper makes the Fragments constructor throw, failing
          // the mapping of the whole reply.
          final UserStatFragment userStatFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserStatFragment>() {
            @Override
            public UserStatFragment read(ResponseReader reader) {
              return userStatFragmentFieldMapper.map(reader);
            }
          });
          return new StoreUserStat.Fragments(userStatFragment);
        }
      }
    }
  }
}
