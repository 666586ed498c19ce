/*
 * Defines an Apollo GraphQL query that sends five required strings (app name, publisher, locale,
 * store and country) and reads back an appDetails object with an optional packageName. Callers
 * build it through the constructor or the Builder, which both reject nulls and pack the arguments
 * into a Variables object. To make a request, Apollo takes the query text or operation id, plus
 * the variables written by Variables.marshaller(), to compose the body. It parses the reply with
 * Data.Mapper, which hands the nested object to AppDetails.Mapper. The response field tables on
 * Data and AppDetails drive both reading and writing, so each field's position in those arrays
 * must match the index the mappers and marshallers use.
 */
package com.lanretro.android.appstoreanalyzer.apollographql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetPackageNameQuery implements Query<GetPackageNameQuery.Data, GetPackageNameQuery.Data, GetPackageNameQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer can use it to identify the operation
   * when queries are auto-persisted.
   */
  public static final String OPERATION_ID = "e56103bf7d57d1739e906762e16da745a9bf646acc642ffaf6f6746cb51ae787";

  /**
   * Every variable is declared non-null with String!, which is why the constructor and Builder
   * reject nulls. The appDetails arguments here match the argument map in Data.$responseFields
   * name for name.
   */
  public static final String QUERY_DOCUMENT = "query GetPackageNameQuery($appName: String!, $publisher: String!, $locale: String!, $appStore: String!, $country: String!) {\n"
      + "  appDetails(appName: $appName, publisher: $publisher, locale: $locale, appStore: $appStore, country: $country) {\n"
      + "    __typename\n"
      + "    packageName\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPackageNameQuery";
    }
  };

  private final GetPackageNameQuery.Variables variables;

  /**
   * The checks run before Variables is built, so a null argument throws from Utils.checkNotNull
   * and no query object is created.
   */
  public GetPackageNameQuery(@NotNull String appName, @NotNull String publisher,
      @NotNull String locale, @NotNull String appStore, @NotNull String country) {
    Utils.checkNotNull(appName, "appName == null");
    Utils.checkNotNull(publisher, "publisher == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(appStore, "appStore == null");
    Utils.checkNotNull(country, "country == null");
    variables = new GetPackageNameQuery.Variables(appName, publisher, locale, appStore, country);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPackageNameQuery.Data wrapData(GetPackageNameQuery.Data data) {
    return data;
  }

  @Override
  public GetPackageNameQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPackageNameQuery.Data> responseFieldMapper() {
    return new GetPackageNameQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here. It reads the JSON reply and maps it through
   * responseFieldMapper(), so the Data.Mapper chain decides the result.
   */
  @Override
  public Response<GetPackageNameQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPackageNameQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so that the BufferedSource path above does the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPackageNameQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPackageNameQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full QUERY_DOCUMENT and does not ask for auto-persisting; the no-argument overload
    // below also fixes the adapters to ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every field starts null and the setters store values without checks, so leaving any of the
   * five unset makes build() throw from the matching checkNotNull.
   */
  public static final class Builder {
    private @NotNull String appName;

    private @NotNull String publisher;

    private @NotNull String locale;

    private @NotNull String appStore;

    private @NotNull String country;

    Builder() {
    }

    public Builder appName(@NotNull String appName) {
      this.appName = appName;
      return this;
    }

    public Builder publisher(@NotNull String publisher) {
      this.publisher = publisher;
      return this;
    }

    public Builder locale(@NotNull String locale) {
      this.locale = locale;
      return this;
    }

    public Builder appStore(@NotNull String appStore) {
      this.appStore = appStore;
      return this;
    }

    public Builder country(@NotNull String country) {
      this.country = country;
      return this;
    }

    public GetPackageNameQuery build() {
      Utils.checkNotNull(appName, "appName == null");
      Utils.checkNotNull(publisher, "publisher == null");
      Utils.checkNotNull(locale, "locale == null");
      Utils.checkNotNull(appStore, "appStore == null");
      Utils.checkNotNull(country, "country == null");
      return new GetPackageNameQuery(appName, publisher, locale, appStore, country);
    }
  }

  /**
   * Holds the five arguments twice: as typed fields for the accessors and marshaller, and in
   * valueMap for Apollo's generic lookup of variables by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String appName;

    private final @NotNull String publisher;

    private final @NotNull String locale;

    private final @NotNull String appStore;

    private final @NotNull String country;

    /**
     * A LinkedHashMap keeps the insertion order used in the constructor, so valueMap() lists the
     * variables in declaration order. It is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String appName, @NotNull String publisher, @NotNull String locale,
        @NotNull String appStore, @NotNull String country) {
      this.appName = appName;
      this.publisher = publisher;
      this.locale = locale;
      this.appStore = appStore;
      this.country = country;
      this.valueMap.put("appName", appName);
      this.valueMap.put("publisher", publisher);
      this.valueMap.put("locale", locale);
      this.valueMap.put("appStore", appStore);
      this.valueMap.put("country", country);
    }

    public @NotNull String appName() {
      return appName;
    }

    public @NotNull String publisher() {
      return publisher;
    }

    public @NotNull String locale() {
      return locale;
    }

    public @NotNull String appStore() {
      return appStore;
    }

    public @NotNull String country() {
      return country;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; any write through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same five names in the same order as valueMap; the names must match the
          // $variables declared in QUERY_DOCUMENT.
          writer.writeString("appName", appName);
          writer.writeString("publisher", publisher);
          writer.writeString("locale", locale);
          writer.writeString("appStore", appStore);
          writer.writeString("country", country);
        }
      };
    }
  }

  public static class AppDetails {
    /**
     * Index 0 is __typename, marked not optional. Index 1 is packageName, marked optional, so a
     * JSON null there is accepted. The Mapper and the marshaller address fields by these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("packageName", "packageName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String packageName;

    /**
     * The cached string and hash come only from final fields, so once filled they never go stale.
     * volatile makes a filled value visible to other threads, and two threads racing to fill it
     * just compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AppDetails(@NotNull String __typename, @Nullable String packageName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.packageName = packageName;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String packageName() {
      return this.packageName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], packageName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AppDetails{"
          + "__typename=" + __typename + ", "
          + "packageName=" + packageName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppDetails) {
        AppDetails that = (AppDetails) o;
        return this.__typename.equals(that.__typename)
         && ((this.packageName == null) ? (that.packageName == null) : this.packageName.equals(that.packageName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing. A null packageName
      // contributes 0, so objects that are equal under equals() get the same hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (packageName == null) ? 0 : packageName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AppDetails> {
      @Override
      public AppDetails map(ResponseReader reader) {
        // A null __typename is rejected by the AppDetails constructor's checkNotNull; packageName
        // is passed through and may be null.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable String packageName = reader.readString($responseFields[1]);
        return new AppDetails(__typename, packageName);
      }
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("appDetails", "appDetails", new UnmodifiableMapBuilder<String, Object>(5)
        .put("appName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "appName")
        .build())
        .put("publisher", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "publisher")
        .build())
        .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "locale")
        .build())
        .put("appStore", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "appStore")
        .build())
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "country")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no appDetails object, which the optional flag allows.
     */
    final @Nullable AppDetails appDetails;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AppDetails appDetails) {
      this.appDetails = appDetails;
    }

    public @Nullable AppDetails appDetails() {
      return this.appDetails;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When appDetails is null, null is passed to the writer in place of a nested marshaller.
          writer.writeObject($responseFields[0], appDetails != null ? appDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "appDetails=" + appDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPackageNameQuery.Data) {
        GetPackageNameQuery.Data that = (GetPackageNameQuery.Data) o;
        return ((this.appDetails == null) ? (that.appDetails == null) : this.appDetails.equals(that.appDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: with appDetails null, h = 1 * 1000003 ^ 0 = 1000003, so every empty Data
      // hashes to 1000003, and all empty Data objects are equal to each other.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (appDetails == null) ? 0 : appDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetPackageNameQuery.Data> {
      /**
       * One AppDetails.Mapper is kept per Data.Mapper and reused for every read; it holds no
       * state.
       */
      final GetPackageNameQuery.AppDetails.Mapper appDetailsFieldMapper = new GetPackageNameQuery.AppDetails.Mapper();

      @Override
      public GetPackageNameQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to appDetailsFieldMapper, so the
        // AppDetails field table is applied inside the appDetails object.
        final @Nullable GetPackageNameQuery.AppDetails appDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPackageNameQuery.AppDetails>() {
          @Override
          public GetPackageNameQuery.AppDetails read(ResponseReader reader) {
            return appDetailsFieldMapper.map(reader);
          }
        });
        return new GetPackageNameQuery.Data(appDetails);
      }
    }
  }
}
