/*
 * Defines proto2 messages on the Wire runtime that carry per-server DNS-over-HTTPS measurements.
 * An outer event holds a list of per-server metric records and an optional version number. Each
 * record holds counters, timings and a list of per-query results. Every message is immutable:
 * changes go through newBuilder or copy, which build a fresh instance, and each constructor copies
 * repeated fields into immutable lists. Each class's companion ADAPTER converts instances to and
 * from wire bytes, delegating nested entries to the next class's ADAPTER. Unrecognized tags are
 * kept as raw bytes in unknownFields and written back after the known fields, so they survive a
 * round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * DnsDohPerformanceEvent contains performance metrics
 *   for DNS over HTTPS servers.
 */
public class DnsDohPerformanceEvent(
  DohServerPerformance: List<DoHMetrics> = listOf(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val blob_version: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohPerformanceEvent,
    DnsDohPerformanceEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so on the wire each list entry is its own tag-1 record rather than one
   * packed block. The adapter string names the nested class's ADAPTER using the dollar-sign form
   * of its binary name.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DnsDohPerformanceEvent${'$'}DoHMetrics#ADAPTER",
    label = REPEATED,
  )
  /**
   * Declared in the body rather than the constructor so the caller's list can be passed through
   * immutableCopyOf. The stored list can then not be changed through this object, whatever the
   * caller later does to the list it passed in.
   */
  @JvmField
  public val DohServerPerformance: List<DoHMetrics> = immutableCopyOf("DohServerPerformance",
      DohServerPerformance)

  /**
   * Seeds a builder with the current values. The list reference is shared, which is harmless
   * because the stored list is immutable and the builder's setter replaces the reference rather
   * than changing the list.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.DohServerPerformance = DohServerPerformance
    builder.blob_version = blob_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two events are equal only if their unknown fields, their list contents (compared element by
   * element through DoHMetrics.equals) and blob_version all match. A null blob_version equals only
   * another null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohPerformanceEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (DohServerPerformance != other.DohServerPerformance) return false
    if (blob_version != other.blob_version) return false
    return true
  }

  /**
   * Computes the hash lazily and caches it in the inherited hashCode field, where 0 means not yet
   * computed. A message whose hash really comes out as 0 is just recomputed on each call, giving
   * the same value each time because every input is immutable.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each addition makes the result depend on field order, so swapping
      // two field values generally changes the hash.
      result = result * 37 + DohServerPerformance.hashCode()
      result = result * 37 + (blob_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set: non-null scalars and a non-empty list. An event with
   * blob_version 3 and no servers prints DnsDohPerformanceEvent{blob_version=3}, and an empty
   * event prints DnsDohPerformanceEvent{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (DohServerPerformance.isNotEmpty()) result +=
        """DohServerPerformance=$DohServerPerformance"""
    if (blob_version != null) result += """blob_version=$blob_version"""
    return result.joinToString(prefix = "DnsDohPerformanceEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(blob_version = 4) keeps the server list
   * and the unknown fields. The result goes through the constructor, so the list passes through
   * immutableCopyOf again.
   */
  public fun copy(
    DohServerPerformance: List<DoHMetrics> = this.DohServerPerformance,
    blob_version: Int? = this.blob_version,
    unknownFields: ByteString = this.unknownFields,
  ): DnsDohPerformanceEvent = DnsDohPerformanceEvent(DohServerPerformance, blob_version,
      unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers assembling an event step by step. The
   * constructor sees its values only when build is called.
   */
  public class Builder : Message.Builder<DnsDohPerformanceEvent, Builder>() {
    // A public mutable field, so assigning it directly skips the element check in the setter
    // below. build still hands the list to the constructor, which copies it.
    @JvmField
    public var DohServerPerformance: List<DoHMetrics> = listOf()

    @JvmField
    public var blob_version: Int? = null

    // Checks every element for null before storing the list, so a bad list fails at this call
    // rather than later at build.
    public fun DohServerPerformance(DohServerPerformance: List<DoHMetrics>): Builder {
      checkElementsNotNull(DohServerPerformance)
      this.DohServerPerformance = DohServerPerformance
      return this
    }

    public fun blob_version(blob_version: Int?): Builder {
      this.blob_version = blob_version
      return this
    }

    // Unknown fields added through addUnknownFields, as newBuilder does, are packed into the new
    // message by buildUnknownFields.
    public override fun build(): DnsDohPerformanceEvent = DnsDohPerformanceEvent(
      DohServerPerformance = DohServerPerformance,
      blob_version = blob_version,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * DoHMetrics stores all metrics collected for a single DoH server.
   */
  public class DoHMetrics(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val server_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val total_queries: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val successful_queries: Int? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val failed_queries: Int? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val first_query_duration_ms: Int? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    )
    @JvmField
    public val average_query_duration_ms: Float? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val minimum_query_duration_ms: Int? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val maximum_query_duration_ms: Int? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    )
    @JvmField
    public val success_rate: Float? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val index: Int? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    public val third_party_server: Boolean? = null,
    query_results: List<QueryResult> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DoHMetrics, DoHMetrics.Builder>(ADAPTER, unknownFields) {
    // Tag 12 is repeated and holds nested QueryResult messages. Like the outer list, it is
    // declared in the body so the constructor argument can be copied into an immutable list.
    @field:WireField(
      tag = 12,
      adapter = "com.avast.analytics.v4.proto.DnsDohPerformanceEvent${'$'}QueryResult#ADAPTER",
      label = REPEATED,
    )
    @JvmField
    public val query_results: List<QueryResult> = immutableCopyOf("query_results", query_results)

    // Copies all twelve fields plus the unknown fields into a fresh builder. A field added to this
    // class must also be added here and in equals, hashCode, toString, copy, the Builder and the
    // adapter, or it is dropped along that path.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.server_name = server_name
      builder.total_queries = total_queries
      builder.successful_queries = successful_queries
      builder.failed_queries = failed_queries
      builder.first_query_duration_ms = first_query_duration_ms
      builder.average_query_duration_ms = average_query_duration_ms
      builder.minimum_query_duration_ms = minimum_query_duration_ms
      builder.maximum_query_duration_ms = maximum_query_duration_ms
      builder.success_rate = success_rate
      builder.index = index
      builder.third_party_server = third_party_server
      builder.query_results = query_results
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares the unknown fields first, then every field in tag order. query_results is compared
    // element by element through QueryResult.equals, so order matters: the same results in a
    // different order are not equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DoHMetrics) return false
      if (unknownFields != other.unknownFields) return false
      if (server_name != other.server_name) return false
      if (total_queries != other.total_queries) return false
      if (successful_queries != other.successful_queries) return false
      if (failed_queries != other.failed_queries) return false
      if (first_query_duration_ms != other.first_query_duration_ms) return false
      if (average_query_duration_ms != other.average_query_duration_ms) return false
      if (minimum_query_duration_ms != other.minimum_query_duration_ms) return false
      if (maximum_query_duration_ms != other.maximum_query_duration_ms) return false
      if (success_rate != other.success_rate) return false
      if (index != other.index) return false
      if (third_party_server != other.third_party_server) return false
      if (query_results != other.query_results) return false
      return true
    }

    // Uses the same lazy, cached 37-multiplier hash as the outer event, folded over all twelve
    // fields in tag order. A null field adds 0, and so does an Int field holding 0, since
    // Int.hashCode of 0 is 0. So null and 0 hash alike even though equals tells them apart.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (server_name?.hashCode() ?: 0)
        result = result * 37 + (total_queries?.hashCode() ?: 0)
        result = result * 37 + (successful_queries?.hashCode() ?: 0)
        result = result * 37 + (failed_queries?.hashCode() ?: 0)
        result = result * 37 + (first_query_duration_ms?.hashCode() ?: 0)
        result = result * 37 + (average_query_duration_ms?.hashCode() ?: 0)
        result = result * 37 + (minimum_query_duration_ms?.hashCode() ?: 0)
        result = result * 37 + (maximum_query_duration_ms?.hashCode() ?: 0)
        result = result * 37 + (success_rate?.hashCode() ?: 0)
        result = result * 37 + (index?.hashCode() ?: 0)
        result = result * 37 + (third_party_server?.hashCode() ?: 0)
        result = result * 37 + query_results.hashCode()
        hashCode = result
      }
      return result
    }

    // server_name goes through sanitize, which escapes characters that would break the
    // brace-and-comma layout. Numbers and floats print as they are, and an empty query_results
    // list is left out entirely.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (server_name != null) result += """server_name=${sanitize(server_name)}"""
      if (total_queries != null) result += """total_queries=$total_queries"""
      if (successful_queries != null) result += """successful_queries=$successful_queries"""
      if (failed_queries != null) result += """failed_queries=$failed_queries"""
      if (first_query_duration_ms != null) result +=
          """first_query_duration_ms=$first_query_duration_ms"""
      if (average_query_duration_ms != null) result +=
          """average_query_duration_ms=$average_query_duration_ms"""
      if (minimum_query_duration_ms != null) result +=
          """minimum_query_duration_ms=$minimum_query_duration_ms"""
      if (maximum_query_duration_ms != null) result +=
          """maximum_query_duration_ms=$maximum_query_duration_ms"""
      if (success_rate != null) result += """success_rate=$success_rate"""
      if (index != null) result += """index=$index"""
      if (third_party_server != null) result += """third_party_server=$third_party_server"""
      if (query_results.isNotEmpty()) result += """query_results=$query_results"""
      return result.joinToString(prefix = "DoHMetrics{", separator = ", ", postfix = "}")
    }

    // Replaces any subset of fields by name and returns a new record. For example, copy(index = 2)
    // keeps every other value and the unknown fields, and the list is copied again by the
    // constructor.
    public fun copy(
      server_name: String? = this.server_name,
      total_queries: Int? = this.total_queries,
      successful_queries: Int? = this.successful_queries,
      failed_queries: Int? = this.failed_queries,
      first_query_duration_ms: Int? = this.first_query_duration_ms,
      average_query_duration_ms: Float? = this.average_query_duration_ms,
      minimum_query_duration_ms: Int? = this.minimum_query_duration_ms,
      maximum_query_duration_ms: Int? = this.maximum_query_duration_ms,
      success_rate: Float? = this.success_rate,
      index: Int? = this.index,
      third_party_server: Boolean? = this.third_party_server,
      query_results: List<QueryResult> = this.query_results,
      unknownFields: ByteString = this.unknownFields,
    ): DoHMetrics = DoHMetrics(server_name, total_queries, successful_queries, failed_queries,
        first_query_duration_ms, average_query_duration_ms, minimum_query_duration_ms,
        maximum_query_duration_ms, success_rate, index, third_party_server, query_results,
        unknownFields)

    // Mirrors the record's fields with chainable setters. Only query_results(...) checks its
    // argument; each scalar setter accepts null, which clears that field.
    public class Builder : Message.Builder<DoHMetrics, Builder>() {
      @JvmField
      public var server_name: String? = null

      @JvmField
      public var total_queries: Int? = null

      @JvmField
      public var successful_queries: Int? = null

      @JvmField
      public var failed_queries: Int? = null

      @JvmField
      public var first_query_duration_ms: Int? = null

      @JvmField
      public var average_query_duration_ms: Float? = null

      @JvmField
      public var minimum_query_duration_ms: Int? = null

      @JvmField
      public var maximum_query_duration_ms: Int? = null

      @JvmField
      public var success_rate: Float? = null

      @JvmField
      public var index: Int? = null

      @JvmField
      public var third_party_server: Boolean? = null

      // Direct assignment bypasses the element check in query_results(...). build then passes the
      // list to the constructor, which copies it.
      @JvmField
      public var query_results: List<QueryResult> = listOf()

      public fun server_name(server_name: String?): Builder {
        this.server_name = server_name
        return this
      }

      public fun total_queries(total_queries: Int?): Builder {
        this.total_queries = total_queries
        return this
      }

      public fun successful_queries(successful_queries: Int?): Builder {
        this.successful_queries = successful_queries
        return this
      }

      public fun failed_queries(failed_queries: Int?): Builder {
        this.failed_queries = failed_queries
        return this
      }

      public fun first_query_duration_ms(first_query_duration_ms: Int?): Builder {
        this.first_query_duration_ms = first_query_duration_ms
        return this
      }

      public fun average_query_duration_ms(average_query_duration_ms: Float?): Builder {
        this.average_query_duration_ms = average_query_duration_ms
        return this
      }

      public fun minimum_query_duration_ms(minimum_query_duration_ms: Int?): Builder {
        this.minimum_query_duration_ms = minimum_query_duration_ms
        return this
      }

      public fun maximum_query_duration_ms(maximum_query_duration_ms: Int?): Builder {
        this.maximum_query_duration_ms = maximum_query_duration_ms
        return this
      }

      public fun success_rate(success_rate: Float?): Builder {
        this.success_rate = success_rate
        return this
      }

      public fun index(index: Int?): Builder {
        this.index = index
        return this
      }

      public fun third_party_server(third_party_server: Boolean?): Builder {
        this.third_party_server = third_party_server
        return this
      }

      // Fails immediately if any element is null, before the list is stored, so the error points
      // at this call.
      public fun query_results(query_results: List<QueryResult>): Builder {
        checkElementsNotNull(query_results)
        this.query_results = query_results
        return this
      }

      // Each call creates a new record from the current field values, folding in any unknown
      // fields gathered through addUnknownFields.
      public override fun build(): DoHMetrics = DoHMetrics(
        server_name = server_name,
        total_queries = total_queries,
        successful_queries = successful_queries,
        failed_queries = failed_queries,
        first_query_duration_ms = first_query_duration_ms,
        average_query_duration_ms = average_query_duration_ms,
        minimum_query_duration_ms = minimum_query_duration_ms,
        maximum_query_duration_ms = maximum_query_duration_ms,
        success_rate = success_rate,
        index = index,
        third_party_server = third_party_server,
        query_results = query_results,
        unknownFields = buildUnknownFields()
      )
    }

    // Holds the shared adapter for this record. The outer event's adapter calls it for every tag-1
    // entry, and the Message base class receives it through the constructor.
    public companion object {
      /**
       * LENGTH_DELIMITED because a nested record is written as a length prefix followed by its
       * bytes. The type URL identifies this message when it is packed inside a
       * google.protobuf.Any.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DoHMetrics> = object : ProtoAdapter<DoHMetrics>(
        FieldEncoding.LENGTH_DELIMITED, 
        DoHMetrics::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohPerformanceEvent.DoHMetrics", 
        PROTO_2, 
        null
      ) {
        // Must count exactly the bytes that encode writes, because a writer uses this size as the
        // length prefix when the record is nested. Null fields add 0. For example, total_queries =
        // 3 adds 2 bytes (one tag byte, one varint byte), a negative value adds 11 because INT32
        // is sign-extended to a ten-byte varint, and each set FLOAT field adds 5.
        public override fun encodedSize(`value`: DoHMetrics): Int {
          var result = value.unknownFields.size
          result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_name)
          result += ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_queries)
          result += ProtoAdapter.INT32.encodedSizeWithTag(3, value.successful_queries)
          result += ProtoAdapter.INT32.encodedSizeWithTag(4, value.failed_queries)
          result += ProtoAdapter.INT32.encodedSizeWithTag(5, value.first_query_duration_ms)
          result += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.average_query_duration_ms)
          result += ProtoAdapter.INT32.encodedSizeWithTag(7, value.minimum_query_duration_ms)
          result += ProtoAdapter.INT32.encodedSizeWithTag(8, value.maximum_query_duration_ms)
          result += ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.success_rate)
          result += ProtoAdapter.INT32.encodedSizeWithTag(10, value.index)
          result += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.third_party_server)
          // Each QueryResult element adds its own tag byte, length prefix and body. An empty list
          // adds nothing.
          result += QueryResult.ADAPTER.asRepeated().encodedSizeWithTag(12, value.query_results)
          return result
        }

        // Writes set fields in ascending tag order and appends the preserved unknown bytes last. A
        // null field writes nothing, so a field left unset and one explicitly set to null look the
        // same on the wire.
        public override fun encode(writer: ProtoWriter, `value`: DoHMetrics): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_name)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_queries)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.successful_queries)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.failed_queries)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.first_query_duration_ms)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.average_query_duration_ms)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.minimum_query_duration_ms)
          ProtoAdapter.INT32.encodeWithTag(writer, 8, value.maximum_query_duration_ms)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.success_rate)
          ProtoAdapter.INT32.encodeWithTag(writer, 10, value.index)
          ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.third_party_server)
          QueryResult.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.query_results)
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags until this record's bytes are used up. A scalar tag seen twice keeps the last
        // value. Tag 12 appends one QueryResult per occurrence, in arrival order. Any other tag is
        // captured by readUnknownField into the ByteString that forEachTag returns.
        public override fun decode(reader: ProtoReader): DoHMetrics {
          var server_name: String? = null
          var total_queries: Int? = null
          var successful_queries: Int? = null
          var failed_queries: Int? = null
          var first_query_duration_ms: Int? = null
          var average_query_duration_ms: Float? = null
          var minimum_query_duration_ms: Int? = null
          var maximum_query_duration_ms: Int? = null
          var success_rate: Float? = null
          var index: Int? = null
          var third_party_server: Boolean? = null
          // A mutable list is fine here because the constructor copies it into an immutable one.
          val query_results = mutableListOf<QueryResult>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> server_name = ProtoAdapter.STRING.decode(reader)
              2 -> total_queries = ProtoAdapter.INT32.decode(reader)
              3 -> successful_queries = ProtoAdapter.INT32.decode(reader)
              4 -> failed_queries = ProtoAdapter.INT32.decode(reader)
              5 -> first_query_duration_ms = ProtoAdapter.INT32.decode(reader)
              6 -> average_query_duration_ms = ProtoAdapter.FLOAT.decode(reader)
              7 -> minimum_query_duration_ms = ProtoAdapter.INT32.decode(reader)
              8 -> maximum_query_duration_ms = ProtoAdapter.INT32.decode(reader)
              9 -> success_rate = ProtoAdapter.FLOAT.decode(reader)
              10 -> index = ProtoAdapter.INT32.decode(reader)
              11 -> third_party_server = ProtoAdapter.BOOL.decode(reader)
              12 -> query_results.add(QueryResult.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return DoHMetrics(
            server_name = server_name,
            total_queries = total_queries,
            successful_queries = successful_queries,
            failed_queries = failed_queries,
            first_query_duration_ms = first_query_duration_ms,
            average_query_duration_ms = average_query_duration_ms,
            minimum_query_duration_ms = minimum_query_duration_ms,
            maximum_query_duration_ms = maximum_query_duration_ms,
            success_rate = success_rate,
            index = index,
            third_party_server = third_party_server,
            query_results = query_results,
            unknownFields = unknownFields
          )
        }

        // Drops unknown fields and redacts each QueryResult. No field of this record is marked
        // redacted, so server_name, the counters and the timings pass through unchanged.
        public override fun redact(`value`: DoHMetrics): DoHMetrics = value.copy(
          query_results = value.query_results.redactElements(QueryResult.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One per-query entry inside DoHMetrics.query_results. It holds a duration, two integer codes, a
   * name string and a handshake flag, all optional, plus preserved unknown fields.
   */
  public class QueryResult(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val query_duration_ms: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val resource_type: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val resource_name: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    public val handshake: Boolean? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    public val status: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<QueryResult, QueryResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five fields and the unknown fields into a new builder. Any field added later must
     * be added here and in every other member below.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.query_duration_ms = query_duration_ms
      builder.resource_type = resource_type
      builder.resource_name = resource_name
      builder.handshake = handshake
      builder.status = status
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when the unknown fields and all five fields match; null matches only null.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is QueryResult) return false
      if (unknownFields != other.unknownFields) return false
      if (query_duration_ms != other.query_duration_ms) return false
      if (resource_type != other.resource_type) return false
      if (resource_name != other.resource_name) return false
      if (handshake != other.handshake) return false
      if (status != other.status) return false
      return true
    }

    /**
     * handshake contributes Boolean.hashCode, 1231 for true and 1237 for false, so null and false
     * differ in the hash. A null status and a status of 0 both add 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (query_duration_ms?.hashCode() ?: 0)
        result = result * 37 + (resource_type?.hashCode() ?: 0)
        result = result * 37 + (resource_name?.hashCode() ?: 0)
        result = result * 37 + (handshake?.hashCode() ?: 0)
        result = result * 37 + (status?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * resource_name is passed through sanitize; other fields print raw. For example, a result with
     * handshake true and status 0 prints QueryResult{handshake=true, status=0}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (query_duration_ms != null) result += """query_duration_ms=$query_duration_ms"""
      if (resource_type != null) result += """resource_type=$resource_type"""
      if (resource_name != null) result += """resource_name=${sanitize(resource_name)}"""
      if (handshake != null) result += """handshake=$handshake"""
      if (status != null) result += """status=$status"""
      return result.joinToString(prefix = "QueryResult{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so a caller names only the fields it changes.
     */
    public fun copy(
      query_duration_ms: Int? = this.query_duration_ms,
      resource_type: Int? = this.resource_type,
      resource_name: String? = this.resource_name,
      handshake: Boolean? = this.handshake,
      status: Int? = this.status,
      unknownFields: ByteString = this.unknownFields,
    ): QueryResult = QueryResult(query_duration_ms, resource_type, resource_name, handshake, status,
        unknownFields)

    /**
     * Chainable setters with no checks, since every field here is a nullable scalar; passing null
     * clears a field.
     */
    public class Builder : Message.Builder<QueryResult, Builder>() {
      @JvmField
      public var query_duration_ms: Int? = null

      @JvmField
      public var resource_type: Int? = null

      @JvmField
      public var resource_name: String? = null

      @JvmField
      public var handshake: Boolean? = null

      @JvmField
      public var status: Int? = null

      public fun query_duration_ms(query_duration_ms: Int?): Builder {
        this.query_duration_ms = query_duration_ms
        return this
      }

      public fun resource_type(resource_type: Int?): Builder {
        this.resource_type = resource_type
        return this
      }

      public fun resource_name(resource_name: String?): Builder {
        this.resource_name = resource_name
        return this
      }

      public fun handshake(handshake: Boolean?): Builder {
        this.handshake = handshake
        return this
      }

      public fun status(status: Int?): Builder {
        this.status = status
        return this
      }

      // Builds a new result from the current values and any unknown fields added to the builder.
      public override fun build(): QueryResult = QueryResult(
        query_duration_ms = query_duration_ms,
        resource_type = resource_type,
        resource_name = resource_name,
        handshake = handshake,
        status = status,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * This adapter is used for every element of DoHMetrics.query_results, and each element is
       * written with its own length prefix.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<QueryResult> = object : ProtoAdapter<QueryResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        QueryResult::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohPerformanceEvent.QueryResult", 
        PROTO_2, 
        null
      ) {
        // Must match encode byte for byte, since the enclosing record's length prefix depends on
        // it. For example, resource_name "abc" adds 5 bytes (tag, length 3, three characters),
        // handshake adds 2, and a status of -1 adds 11.
        public override fun encodedSize(`value`: QueryResult): Int {
          var result = value.unknownFields.size
          result += ProtoAdapter.INT32.encodedSizeWithTag(1, value.query_duration_ms)
          result += ProtoAdapter.INT32.encodedSizeWithTag(2, value.resource_type)
          result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.resource_name)
          result += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.handshake)
          result += ProtoAdapter.INT32.encodedSizeWithTag(5, value.status)
          return result
        }

        // Writes set fields in tag order, then the preserved unknown bytes. Null fields are
        // skipped.
        public override fun encode(writer: ProtoWriter, `value`: QueryResult): Unit {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.query_duration_ms)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resource_type)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.resource_name)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handshake)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.status)
          writer.writeBytes(value.unknownFields)
        }

        // Reads fields in any order. A repeated tag overwrites the earlier value, and unrecognized
        // tags are collected into unknownFields rather than discarded.
        public override fun decode(reader: ProtoReader): QueryResult {
          var query_duration_ms: Int? = null
          var resource_type: Int? = null
          var resource_name: String? = null
          var handshake: Boolean? = null
          var status: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> query_duration_ms = ProtoAdapter.INT32.decode(reader)
              2 -> resource_type = ProtoAdapter.INT32.decode(reader)
              3 -> resource_name = ProtoAdapter.STRING.decode(reader)
              4 -> handshake = ProtoAdapter.BOOL.decode(reader)
              5 -> status = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return QueryResult(
            query_duration_ms = query_duration_ms,
            resource_type = resource_type,
            resource_name = resource_name,
            handshake = handshake,
            status = status,
            unknownFields = unknownFields
          )
        }

        // No field is marked redacted, so redaction only drops unknown fields; resource_name and
        // the codes are kept as they are.
        public override fun redact(`value`: QueryResult): QueryResult = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the top-level adapter, passed to Message through the constructor and used to encode and
   * decode whole events.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DnsDohPerformanceEvent> = object :
        ProtoAdapter<DnsDohPerformanceEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohPerformanceEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohPerformanceEvent", 
      PROTO_2, 
      null
    ) {
      // Equals the total bytes encode writes. Example: one server entry with a 10-byte body costs
      // 12 (tag, length byte, body). Adding blob_version 1 costs 2 more, for 14 in all, plus any
      // unknown bytes.
      public override fun encodedSize(`value`: DnsDohPerformanceEvent): Int {
        var result = value.unknownFields.size
        result += DoHMetrics.ADAPTER.asRepeated().encodedSizeWithTag(1, value.DohServerPerformance)
        result += ProtoAdapter.INT32.encodedSizeWithTag(2, value.blob_version)
        return result
      }

      // Writes each server entry as its own tag-1 record, then blob_version if set, then the
      // preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: DnsDohPerformanceEvent): Unit {
        DoHMetrics.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.DohServerPerformance)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.blob_version)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag-1 record decodes a complete DoHMetrics from its length-delimited slice and is
      // appended in arrival order. If blob_version appears twice, the last value wins.
      public override fun decode(reader: ProtoReader): DnsDohPerformanceEvent {
        val DohServerPerformance = mutableListOf<DoHMetrics>()
        var blob_version: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> DohServerPerformance.add(DoHMetrics.ADAPTER.decode(reader))
            2 -> blob_version = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohPerformanceEvent(
          DohServerPerformance = DohServerPerformance,
          blob_version = blob_version,
          unknownFields = unknownFields
        )
      }

      // Redacts nested entries down through DoHMetrics and QueryResult, which with these fields
      // only strips their unknown bytes, and drops the event's own unknown fields. blob_version is
      // kept.
      public override fun redact(`value`: DnsDohPerformanceEvent): DnsDohPerformanceEvent =
          value.copy(
        DohServerPerformance = value.DohServerPerformance.redactElements(DoHMetrics.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
