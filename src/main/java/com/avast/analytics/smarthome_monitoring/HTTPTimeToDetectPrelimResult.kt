/*
 * Holds one optional preliminary HTTP time-to-detect record as an immutable Wire proto2 message: a
 * timestamp, a status enum and two elapsed-second counts. A Builder gathers fields and build()
 * turns them into a message, while newBuilder() and copy() go back the other way. The companion
 * ADAPTER writes fields by tags 1 to 4 and then appends any unknown bytes. Decoding accepts tags
 * in any order and keeps unrecognized tags and unknown enum numbers as unknown fields, so they
 * survive re-encoding. The hash is computed lazily and cached in the base class.
 */
package com.avast.analytics.smarthome_monitoring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent on the wire, so the adapter writes
 * nothing for it.
 */
class HTTPTimeToDetectPrelimResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val timestamp_seconds: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.smarthome_monitoring.HTTPURLTestResultStatus#ADAPTER",
  )
  @JvmField
  val result: HTTPURLTestResultStatus? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val seconds_since_source_insert: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val seconds_since_first_benchmark: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HTTPTimeToDetectPrelimResult, HTTPTimeToDetectPrelimResult.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries unknownFields into the builder as well, so build() after newBuilder() reproduces an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp_seconds = timestamp_seconds
    builder.result = result
    builder.seconds_since_source_insert = seconds_since_source_insert
    builder.seconds_since_first_benchmark = seconds_since_first_benchmark
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HTTPTimeToDetectPrelimResult) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp_seconds != other.timestamp_seconds) return false
    if (result != other.result) return false
    if (seconds_since_source_insert != other.seconds_since_source_insert) return false
    if (seconds_since_first_benchmark != other.seconds_since_first_benchmark) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed, so a hash that really is 0 is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null adding 0; a running value
      // of h followed by a null field gives h*37.
      result = result * 37 + (timestamp_seconds?.hashCode() ?: 0)
      // A plain `result` here would mean the local variable, so `this.result` is needed to read
      // the property.
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (seconds_since_source_insert?.hashCode() ?: 0)
      result = result * 37 + (seconds_since_first_benchmark?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown fields are never shown; with only timestamp_seconds=5
   * set, the output is HTTPTimeToDetectPrelimResult{timestamp_seconds=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp_seconds != null) result += """timestamp_seconds=$timestamp_seconds"""
    if (this.result != null) result += """result=${this.result}"""
    if (seconds_since_source_insert != null) result +=
        """seconds_since_source_insert=$seconds_since_source_insert"""
    if (seconds_since_first_benchmark != null) result +=
        """seconds_since_first_benchmark=$seconds_since_first_benchmark"""
    return result.joinToString(prefix = "HTTPTimeToDetectPrelimResult{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, and the call returns a new instance while
   * leaving this one unchanged.
   */
  fun copy(
    timestamp_seconds: Long? = this.timestamp_seconds,
    result: HTTPURLTestResultStatus? = this.result,
    seconds_since_source_insert: Long? = this.seconds_since_source_insert,
    seconds_since_first_benchmark: Long? = this.seconds_since_first_benchmark,
    unknownFields: ByteString = this.unknownFields,
  ): HTTPTimeToDetectPrelimResult = HTTPTimeToDetectPrelimResult(timestamp_seconds, result,
      seconds_since_source_insert, seconds_since_first_benchmark, unknownFields)

  /**
   * The Builder is mutable and each setter returns the same builder, so calls can be chained
   * before build().
   */
  class Builder : Message.Builder<HTTPTimeToDetectPrelimResult, Builder>() {
    @JvmField
    var timestamp_seconds: Long? = null

    @JvmField
    var result: HTTPURLTestResultStatus? = null

    @JvmField
    var seconds_since_source_insert: Long? = null

    @JvmField
    var seconds_since_first_benchmark: Long? = null

    fun timestamp_seconds(timestamp_seconds: Long?): Builder {
      this.timestamp_seconds = timestamp_seconds
      return this
    }

    fun result(result: HTTPURLTestResultStatus?): Builder {
      this.result = result
      return this
    }

    fun seconds_since_source_insert(seconds_since_source_insert: Long?): Builder {
      this.seconds_since_source_insert = seconds_since_source_insert
      return this
    }

    fun seconds_since_first_benchmark(seconds_since_first_benchmark: Long?): Builder {
      this.seconds_since_first_benchmark = seconds_since_first_benchmark
      return this
    }

    // No field is required, so build() never rejects missing values; the unknown fields come from
    // whatever was passed to addUnknownFields.
    override fun build(): HTTPTimeToDetectPrelimResult = HTTPTimeToDetectPrelimResult(timestamp_seconds,
        result, seconds_since_source_insert, seconds_since_first_benchmark, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HTTPTimeToDetectPrelimResult> = object :
        ProtoAdapter<HTTPTimeToDetectPrelimResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      HTTPTimeToDetectPrelimResult::class, 
      "type.googleapis.com/com.avast.analytics.smarthome_monitoring.HTTPTimeToDetectPrelimResult", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must match exactly what encode writes, because length-delimited framing relies
      // on this size.
      override fun encodedSize(value: HTTPTimeToDetectPrelimResult): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_seconds)
        size += HTTPURLTestResultStatus.ADAPTER.encodedSizeWithTag(2, value.result)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seconds_since_source_insert)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.seconds_since_first_benchmark)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HTTPTimeToDetectPrelimResult) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_seconds)
        HTTPURLTestResultStatus.ADAPTER.encodeWithTag(writer, 2, value.result)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seconds_since_source_insert)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.seconds_since_first_benchmark)
        // Unknown bytes always follow the known fields, so a re-encoded message may order its
        // bytes differently from its input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HTTPTimeToDetectPrelimResult {
        var timestamp_seconds: Long? = null
        var result: HTTPURLTestResultStatus? = null
        var seconds_since_source_insert: Long? = null
        var seconds_since_first_benchmark: Long? = null
        // forEachTag hands each tag to the block and returns the bytes collected by the
        // unknown-field calls.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value overwrites the earlier one.
            1 -> timestamp_seconds = ProtoAdapter.INT64.decode(reader)
            2 -> try {
              result = HTTPURLTestResultStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> seconds_since_source_insert = ProtoAdapter.INT64.decode(reader)
            4 -> seconds_since_first_benchmark = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HTTPTimeToDetectPrelimResult(timestamp_seconds, result, seconds_since_source_insert,
            seconds_since_first_benchmark, unknownFields)
      }

      // Redaction only drops unknown bytes, because no field here is marked redacted and all known
      // values stay visible.
      override fun redact(value: HTTPTimeToDetectPrelimResult): HTTPTimeToDetectPrelimResult =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
