/*
 * Defines one GraphQL query with two optional integer variables that asks for three lists,
 * userStatsDaily, userStatsContinuation and userStatsSummary, each selected through a fragment
 * type from the fragment package. A caller builds the query through Builder, which gathers the
 * variables into Variables, and composeRequestBody hands the whole query to
 * OperationRequestBodyComposer. Responses come back through parse into Data.Mapper, which reads
 * each list and gives every item to the matching item mapper. Each item mapper reads __typename
 * and then lets its Fragments mapper read the fragment fields from the same JSON object. The
 * marshaller methods walk the same tree in the same order to write objects back out, and every
 * result type is immutable and caches its toString and hashCode.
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
import com.obnera.api.fragment.UserStatsContinuationFragment;
import com.obnera.api.fragment.UserStatsDailyFragment;
import com.obnera.api.fragment.UserStatsSummaryFragment;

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

public final class StatsQuery implements Query<StatsQuery.Data, StatsQuery.Data, StatsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept as an opaque string and must change
   * together with QUERY_DOCUMENT if the query text is ever edited.
   */
  public static final String OPERATION_ID = "5745697a9d829c2fd6ed1c1e9f6822da64c044ca72275a44a9dae65632dd0a67";

  /**
   * The document is minified once, when the class loads, so every request reuses the same compact
   * string. The three top-level selections must stay in the same order as Data.$responseFields,
   * because the mappers and marshallers address fields by array index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query StatsQuery($sinceDailyStats: Int, $sinceContinuation: Int) {\n"
        + "  userStatsDaily(since: $sinceDailyStats) {\n"
        + "    __typename\n"
        + "    ...UserStatsDailyFragment\n"
        + "  }\n"
        + "  userStatsContinuation(since: $sinceContinuation) {\n"
        + "    __typename\n"
        + "    ...UserStatsContinuationFragment\n"
        + "  }\n"
        + "  userStatsSummary {\n"
        + "    __typename\n"
        + "    ...UserStatsSummaryFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment UserStatsDailyFragment on UserStatsDaily {\n"
        + "  __typename\n"
        + "  lang\n"
        + "  amount\n"
        + "  average\n"
        + "  date\n"
        + "  created_at\n"
        + "}\n"
        + "fragment UserStatsContinuationFragment on UserStatsContinuation {\n"
        + "  __typename\n"
        + "  lang\n"
        + "  start_date\n"
        + "  end_date\n"
        + "  created_at\n"
        + "}\n"
        + "fragment UserStatsSummaryFragment on UserStatsSummary {\n"
        + "  __typename\n"
        + "  lang\n"
        + "  total_usage\n"
        + "  current_continuation\n"
        + "  highest_continuation\n"
        + "  badges\n"
        + "  updated_at\n"
        + "}"
  );

  /**
   * Anonymous constant so name() returns the same instance on every call instead of allocating a
   * new OperationName.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "StatsQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the values the
   * query was created with.
   */
  private final StatsQuery.Variables variableSet;

  /**
   * Both arguments are Input wrappers rather than plain Integers so a caller can tell apart a
   * variable that is left out entirely from one sent as an explicit null.
   */
  public StatsQuery(@NotNull Input<Integer> sinceDailyStats,
      @NotNull Input<Integer> sinceContinuation) {
    // The wrappers themselves must be non-null; an absent variable is expressed with
    // Input.absent(), not with a null reference, and a null here fails at once instead of later in
    // Variables.
    Utils.checkNotNull(sinceDailyStats, "sinceDailyStats == null");
    Utils.checkNotNull(sinceContinuation, "sinceContinuation == null");

    variableSet = new StatsQuery.Variables(sinceDailyStats, sinceContinuation);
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

  public StatsQuery.Variables variables() {
    return variableSet;
  }

  /**
   * Main parse entry point; the other three overloads funnel into it. It passes this query to the
   * library parser, which maps the JSON through the mapper returned by responseFieldMapper and
   * then through wrapData.
   */
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, which is enough here because the query only has Int
   * variables and list and object fields.
   */
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument overload with autoPersistQueries set to false and withQueryDocument
   * set to true, so the full query text is always sent.
   */
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Lets a caller drop the query text or enable persisted queries; with withQueryDocument false
   * the server has to recognise the operation without the document text.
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
   * Data is used as both the raw and the wrapped result type in the Query signature, so no
   * conversion is needed and the parsed object is returned unchanged.
   */
  public StatsQuery.Data wrapData(StatsQuery.Data data) {
    return data;
  }

  /**
   * A new mapper is created per call; each mapper builds its own child mappers once and reuses
   * them for every list item it reads.
   */
  public ResponseFieldMapper<StatsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both variables start as Input.absent(), so a builder whose setters are never called yields a
   * query that sends no variables at all.
   */
  public static final class Builder {
    private Input<Integer> sinceDailyStats = Input.absent();

    private Input<Integer> sinceContinuation = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null here
     * sends sinceDailyStats as an explicit null rather than leaving it out; to leave it out, do
     * not call the setter, or pass Input.absent() to sinceDailyStatsInput.
     */
    public Builder sinceDailyStats(@Nullable Integer sinceDailyStats) {
      this.sinceDailyStats = Input.fromNullable(sinceDailyStats);
      return this;
    }

    /**
     * Takes a ready-made Input so the caller controls whether the variable is absent or defined; a
     * null wrapper is rejected right away.
     */
    public Builder sinceDailyStatsInput(@NotNull Input<Integer> sinceDailyStats) {
      this.sinceDailyStats = Utils.checkNotNull(sinceDailyStats, "sinceDailyStats == null");
      return this;
    }

    /**
     * Same rule as sinceDailyStats: null becomes a defined null, not an absent variable.
     */
    public Builder sinceContinuation(@Nullable Integer sinceContinuation) {
      this.sinceContinuation = Input.fromNullable(sinceContinuation);
      return this;
    }

    public Builder sinceContinuationInput(@NotNull Input<Integer> sinceContinuation) {
      this.sinceContinuation = Utils.checkNotNull(sinceContinuation, "sinceContinuation == null");
      return this;
    }

    /**
     * Can be called more than once; each call creates a separate query from the builder's current
     * values.
     */
    public StatsQuery build() {
      return new StatsQuery(sinceDailyStats, sinceContinuation);
    }
  }

  /**
   * Holds the two variables and exposes them both as a name-to-value map and as a marshaller that
   * writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> sinceDailyStats;

    private final Input<Integer> sinceContinuation;

    /**
     * Filled only in the constructor; LinkedHashMap keeps insertion order, so sinceDailyStats
     * always precedes sinceContinuation. It is transient and rebuilt only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> sinceDailyStats, Input<Integer> sinceContinuation) {
      this.sinceDailyStats = sinceDailyStats;
      this.sinceContinuation = sinceContinuation;

      // Only defined inputs become map entries. Example: sinceDailyStats defined as 7 and
      // sinceContinuation absent gives the map {sinceDailyStats=7}; a defined null gives
      // {sinceDailyStats=null}.
      if (sinceDailyStats.defined) {
        this.valueMap.put("sinceDailyStats", sinceDailyStats.value);
      }
      if (sinceContinuation.defined) {
        this.valueMap.put("sinceContinuation", sinceContinuation.value);
      }
    }

    public Input<Integer> sinceDailyStats() {
      return sinceDailyStats;
    }

    public Input<Integer> sinceContinuation() {
      return sinceContinuation;
    }

    /**
     * Wraps the internal map in a read-only view, so callers cannot add or remove variables after
     * construction.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Applies the same defined check as the constructor, so the written variables always match the
     * keys in valueMap.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          if (sinceDailyStats.defined) {
            // A defined null value is passed to writeInt as null, so the variable is written with
            // no number rather than skipped.
            writer.writeInt("sinceDailyStats", sinceDailyStats.value);
          }
          if (sinceContinuation.defined) {
            writer.writeInt("sinceContinuation", sinceContinuation.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response: three lists that may each be null because all three fields are
   * declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Index order must match the reads in Mapper.map and the writes in marshaller(). The since
     * argument is recorded as a reference to a named variable rather than a literal, so the value
     * comes from Variables at run time; userStatsSummary takes no arguments, hence null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("userStatsDaily", "userStatsDaily", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sinceDailyStats")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("userStatsContinuation", "userStatsContinuation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("since", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sinceContinuation")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("userStatsSummary", "userStatsSummary", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stores whatever list the caller or mapper supplied; Data neither copies it nor wraps it.
     */
    final @Nullable List<UserStatsDaily> userStatsDailyList;

    final @Nullable List<UserStatsContinuation> userStatsContinuationList;

    final @Nullable List<UserStatsSummary> userStatsSummaryList;

    /**
     * Lazily filled caches; they are transient so they are never serialised and start empty, and
     * volatile so a value computed on one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<UserStatsDaily> userStatsDailyList,
        @Nullable List<UserStatsContinuation> userStatsContinuationList,
        @Nullable List<UserStatsSummary> userStatsSummaryList) {
      this.userStatsDailyList = userStatsDailyList;
      this.userStatsContinuationList = userStatsContinuationList;
      this.userStatsSummaryList = userStatsSummaryList;
    }

    public @Nullable List<UserStatsDaily> userStatsDaily() {
      return this.userStatsDailyList;
    }

    public @Nullable List<UserStatsContinuation> userStatsContinuation() {
      return this.userStatsContinuationList;
    }

    public @Nullable List<UserStatsSummary> userStatsSummary() {
      return this.userStatsSummaryList;
    }

    /**
     * Writes the three lists in $responseFields order, and within each list delegates every item
     * to that item's own marshaller, so each item emits its __typename followed by its fragment
     * fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], userStatsDailyList, new ResponseWriter.ListWriter<UserStatsDaily>() {
            @Override
            public void write(List<? extends UserStatsDaily> items, ResponseWriter.ListItemWriter listItemWriter) {
              // Iterates only the items handed over by the writer; a null element in the list
              // would fail here when its marshaller is requested.
              for (UserStatsDaily item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[1], userStatsContinuationList, new ResponseWriter.ListWriter<UserStatsContinuation>() {
            @Override
            public void write(List<? extends UserStatsContinuation> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserStatsContinuation item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], userStatsSummaryList, new ResponseWriter.ListWriter<UserStatsSummary>() {
            @Override
            public void write(List<? extends UserStatsSummary> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserStatsSummary item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built at most once per instance in practice; two threads may both build it at the same time,
     * but they produce equal strings because every field is final.
     */
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userStatsDaily=" + userStatsDailyList + ", "
          + "userStatsContinuation=" + userStatsContinuationList + ", "
          + "userStatsSummary=" + userStatsSummaryList + "}";
      }
      return $toString;
    }

    /**
     * Fields compare by value, with two null lists counting as equal; non-null lists compare
     * element by element through each item's equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StatsQuery.Data) {
        StatsQuery.Data that = (StatsQuery.Data) o;
        return (this.userStatsDailyList == null ? that.userStatsDailyList == null : this.userStatsDailyList.equals(that.userStatsDailyList))
         && (this.userStatsContinuationList == null ? that.userStatsContinuationList == null : this.userStatsContinuationList.equals(that.userStatsContinuationList))
         && (this.userStatsSummaryList == null ? that.userStatsSummaryList == null : this.userStatsSummaryList.equals(that.userStatsSummaryList));
      }
      return false;
    }

    /**
     * Hash is memoised because the object never changes after construction; it matches equals
     * because it mixes the same three fields, using 0 for a null list.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-xor mixing with wrapping int arithmetic: with all three lists null, h is
        // 1000003 after the first step and wraps to -721379959 after the second multiply.
        h *= 1000003;
        h ^= (userStatsDailyList == null) ? 0 : userStatsDailyList.hashCode();
        h *= 1000003;
        h ^= (userStatsContinuationList == null) ? 0 : userStatsContinuationList.hashCode();
        h *= 1000003;
        h ^= (userStatsSummaryList == null) ? 0 : userStatsSummaryList.hashCode();
        // The hash is stored before the flag is set; since both are volatile, a thread that sees
        // the flag as true also sees the finished hash, and swapping these two lines could let a
        // reader return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a response reader positioned on the root object into Data by reading the three list
     * fields in order.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mappers are created once per Data.Mapper and reused for every element of their list.
       */
      final UserStatsDaily.Mapper userStatsDailyFieldMapper = new UserStatsDaily.Mapper();

      final UserStatsContinuation.Mapper userStatsContinuationFieldMapper = new UserStatsContinuation.Mapper();

      final UserStatsSummary.Mapper userStatsSummaryFieldMapper = new UserStatsSummary.Mapper();

      public Data map(ResponseReader reader) {
        // readList calls the list reader once per element; each element is read as a nested object
        // and handed to the child mapper with a reader scoped to that object.
        final List<UserStatsDaily> userStatsDailyList = reader.readList($responseFields[0], new ResponseReader.ListReader<UserStatsDaily>() {
          @Override
          public UserStatsDaily read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserStatsDaily>() {
              @Override
              public UserStatsDaily read(ResponseReader reader) {
                return userStatsDailyFieldMapper.map(reader);
              }
            });
          }
        });
        final List<UserStatsContinuation> userStatsContinuationList = reader.readList($responseFields[1], new ResponseReader.ListReader<UserStatsContinuation>() {
          @Override
          public UserStatsContinuation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserStatsContinuation>() {
              @Override
              public UserStatsContinuation read(ResponseReader reader) {
                return userStatsContinuationFieldMapper.map(reader);
              }
            });
          }
        });
        final List<UserStatsSummary> userStatsSummaryList = reader.readList($responseFields[2], new ResponseReader.ListReader<UserStatsSummary>() {
          @Override
          public UserStatsSummary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserStatsSummary>() {
              @Override
              public UserStatsSummary read(ResponseReader reader) {
                return userStatsSummaryFieldMapper.map(reader);
              }
            });
          }
        });
        // Any of the three lists can be null here when the response gives null for that field,
        // which the optional flag in $responseFields allows.
        return new Data(userStatsDailyList, userStatsContinuationList, userStatsSummaryList);
      }
    }
  }

  /**
   * One element of the userStatsDaily list: its GraphQL __typename plus the fragment holder that
   * carries the actual fields.
   */
  public static class UserStatsDaily {
    /**
     * Only index 0 is read or written by this class; the fragment fields are addressed through
     * Fragments.Mapper instead.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final UserStatsDaily.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a null __typename or fragments fails at construction, which lets
     * equals and hashCode use them without null checks.
     */
    public UserStatsDaily(@NotNull String __typename,
        @NotNull UserStatsDaily.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull UserStatsDaily.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // __typename is written before the fragment so the object's keys come out in the same
          // order the mapper reads them.
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, so they land in this object
          // rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "UserStatsDaily{"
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
      if (o instanceof StatsQuery.UserStatsDaily) {
        StatsQuery.UserStatsDaily that = (StatsQuery.UserStatsDaily) o;
        // Both fields are non-null by the constructor checks, so they can be compared directly.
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Item mapper for userStatsDaily entries; its fragments mapper is shared across all items read
     * by this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<UserStatsDaily> {
      final UserStatsDaily.Fragments.Mapper fragmentsFieldMapper = new UserStatsDaily.Fragments.Mapper();

      public UserStatsDaily map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment mapper reads its fields from the object
        // this mapper is already reading.
        final UserStatsDaily.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserStatsDaily(__typename, fragments);
      }
    }

    /**
     * Holds the single UserStatsDailyFragment selected for this item; the fragment's own fields
     * are defined in that class.
     */
    public static class Fragments {
      final @NotNull UserStatsDailyFragment userStatsDailyFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserStatsDailyFragment userStatsDailyFragment) {
        this.userStatsDailyFragment = Utils.checkNotNull(userStatsDailyFragment, "userStatsDailyFragment == null");
      }

      public @NotNull UserStatsDailyFragment userStatsDailyFragment() {
        return this.userStatsDailyFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment marshaller add its fields to the enclosing object.
            writer.writeFragment(userStatsDailyFragment.marshaller());
          }
        };
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userStatsDailyFragment=" + userStatsDailyFragment + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StatsQuery.UserStatsDaily.Fragments) {
          StatsQuery.UserStatsDaily.Fragments that = (StatsQuery.UserStatsDaily.Fragments) o;
          return (this.userStatsDailyFragment.equals(that.userStatsDailyFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With only one field, the hash is 1000003 xor the fragment's hash; for example a fragment
        // hash of 0 gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userStatsDailyFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<UserStatsDaily.Fragments> {
        /**
         * Fragment entry keyed on __typename; readFragment uses it to decide how to read the
         * fragment from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserStatsDailyFragment.Mapper userStatsDailyFragmentFieldMapper = new UserStatsDailyFragment.Mapper();

        /**
         * The result is never null: a null fragment from readFragment makes the Fragments
         * constructor throw instead.
         */
        public @NotNull UserStatsDaily.Fragments map(ResponseReader reader) {
          final UserStatsDailyFragment userStatsDailyFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserStatsDailyFragment>() {
            @Override
            public UserStatsDailyFragment read(ResponseReader reader) {
              return userStatsDailyFragmentFieldMapper.map(reader);
            }
          });
          return new UserStatsDaily.Fragments(userStatsDailyFragment);
        }
      }
    }
  }

  /**
   * One element of the userStatsContinuation list, built the same way as UserStatsDaily:
   * __typename plus a Fragments holder.
   */
  public static class UserStatsContinuation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final UserStatsContinuation.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks here are what allow equals and hashCode below to skip null handling.
     */
    public UserStatsContinuation(@NotNull String __typename,
        @NotNull UserStatsContinuation.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull UserStatsContinuation.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragment add its fields to the same object, matching
     * the order Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "UserStatsContinuation{"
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
      if (o instanceof StatsQuery.UserStatsContinuation) {
        StatsQuery.UserStatsContinuation that = (StatsQuery.UserStatsContinuation) o;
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and passes the same reader to the fragments mapper, so both read the same
     * JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<UserStatsContinuation> {
      final UserStatsContinuation.Fragments.Mapper fragmentsFieldMapper = new UserStatsContinuation.Fragments.Mapper();

      public UserStatsContinuation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UserStatsContinuation.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserStatsContinuation(__typename, fragments);
      }
    }

    /**
     * Wraps the UserStatsContinuationFragment for one item; equality and hash depend only on that
     * fragment.
     */
    public static class Fragments {
      final @NotNull UserStatsContinuationFragment userStatsContinuationFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserStatsContinuationFragment userStatsContinuationFragment) {
        this.userStatsContinuationFragment = Utils.checkNotNull(userStatsContinuationFragment, "userStatsContinuationFragment == null");
      }

      public @NotNull UserStatsContinuationFragment userStatsContinuationFragment() {
        return this.userStatsContinuationFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userStatsContinuationFragment.marshaller());
          }
        };
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userStatsContinuationFragment=" + userStatsContinuationFragment + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StatsQuery.UserStatsContinuation.Fragments) {
          StatsQuery.UserStatsContinuation.Fragments that = (StatsQuery.UserStatsContinuation.Fragments) o;
          return (this.userStatsContinuationFragment.equals(that.userStatsContinuationFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userStatsContinuationFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the continuation fragment from the current object, with one reusable fragment mapper
       * per instance.
       */
      public static final class Mapper implements ResponseFieldMapper<UserStatsContinuation.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserStatsContinuationFragment.Mapper userStatsContinuationFragmentFieldMapper = new UserStatsContinuationFragment.Mapper();

        /**
         * A missing fragment makes the Fragments constructor throw, so a successful result always
         * holds a fragment.
         */
        public @NotNull UserStatsContinuation.Fragments map(ResponseReader reader) {
          final UserStatsContinuationFragment userStatsContinuationFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserStatsContinuationFragment>() {
            @Override
            public UserStatsContinuationFragment read(ResponseReader reader) {
              return userStatsContinuationFragmentFieldMapper.map(reader);
            }
          });
          return new UserStatsContinuation.Fragments(userStatsContinuationFragment);
        }
      }
    }
  }

  /**
   * One element of the userStatsSummary list; the summary field takes no arguments, but its items
   * are read the same way as the other two lists.
   */
  public static class UserStatsSummary {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final UserStatsSummary.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null, as for the other item types.
     */
    public UserStatsSummary(@NotNull String __typename,
        @NotNull UserStatsSummary.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull UserStatsSummary.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Same write order as the other item types: __typename, then the fragment's fields in the same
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

    public String toString() {
      if ($toString == null) {
        $toString = "UserStatsSummary{"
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
      if (o instanceof StatsQuery.UserStatsSummary) {
        StatsQuery.UserStatsSummary that = (StatsQuery.UserStatsSummary) o;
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mapper that userStatsSummary list items are read through; it reuses one fragments mapper for
     * every item.
     */
    public static final class Mapper implements ResponseFieldMapper<UserStatsSummary> {
      final UserStatsSummary.Fragments.Mapper fragmentsFieldMapper = new UserStatsSummary.Fragments.Mapper();

      public UserStatsSummary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UserStatsSummary.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserStatsSummary(__typename, fragments);
      }
    }

    /**
     * Holder for the UserStatsSummaryFragment selected on a summary item.
     */
    public static class Fragments {
      final @NotNull UserStatsSummaryFragment userStatsSummaryFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserStatsSummaryFragment userStatsSummaryFragment) {
        this.userStatsSummaryFragment = Utils.checkNotNull(userStatsSummaryFragment, "userStatsSummaryFragment == null");
      }

      public @NotNull UserStatsSummaryFragment userStatsSummaryFragment() {
        return this.userStatsSummaryFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(userStatsSummaryFragment.marshaller());
          }
        };
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userStatsSummaryFragment=" + userStatsSummaryFragment + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StatsQuery.UserStatsSummary.Fragments) {
          StatsQuery.UserStatsSummary.Fragments that = (StatsQuery.UserStatsSummary.Fragments) o;
          return (this.userStatsSummaryFragment.equals(that.userStatsSummaryFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Hash is 1000003 xor the fragment's hash, cached after the first call, and safe to cache
        // because the fragment reference is final.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userStatsSummaryFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Last of the three fragment mappers; it reads the summary fragment through readFragment
       * from the object the item mapper is reading.
       */
      public static final class Mapper implements ResponseFieldMapper<UserStatsSummary.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserStatsSummaryFragment.Mapper userStatsSummaryFragmentFieldMapper = new UserStatsSummaryFragment.Mapper();

        /**
         * Returns a new Fragments on each call; a null fragment fails in the constructor.
         */
        public @NotNull UserStatsSummary.Fragments map(ResponseReader reader) {
          final UserStatsSummaryFragment userStatsSummaryFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserStatsSummaryFragment>() {
            @Override
            public UserStatsSummaryFragment read(ResponseReader reader) {
              return userStatsSummaryFragmentFieldMapper.map(reader);
            }
          });
          return new UserStatsSummary.Fragments(userStatsSummaryFragment);
        }
      }
    }
  }
}
