/*
 * Holds one protobuf record of three optional 64-bit integers (a start time, an end time and an
 * amount consumed) and moves it to and from bytes through the companion ADAPTER. Decoding reads
 * tags 1 to 3 into locals and keeps every other tag as raw unknownFields, which encode writes back
 * after the known fields, so data from newer senders survives a round trip. The record itself is
 * immutable, and a changed record is made through Builder or copy. equals and hashCode include the
 * unknown bytes, while toString leaves them out.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

public class DataConsumption(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val start_time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val end_time: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val data_consumed: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DataConsumption, DataConsumption.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin, where copy serves instead; Java callers get a Builder preloaded with every
   * field and the unknown bytes.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder = Builder().apply {
    start_time = this@DataConsumption.start_time
    end_time = this@DataConsumption.end_time
    data_consumed = this@DataConsumption.data_consumed
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataConsumption) return false
    // Two records with equal fields but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (start_time != other.start_time) return false
    if (end_time != other.end_time) return false
    if (data_consumed != other.data_consumed) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // result that happens to be 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (start_time?.hashCode() ?: 0)
      result = result * 37 + (end_time?.hashCode() ?: 0)
      result = result * 37 + (data_consumed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a record with only start_time = 10 prints
   * DataConsumption{start_time=10} and an empty one prints DataConsumption{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (start_time != null) result += """start_time=$start_time"""
    if (end_time != null) result += """end_time=$end_time"""
    if (data_consumed != null) result += """data_consumed=$data_consumed"""
    return result.joinToString(prefix = "DataConsumption{", separator = ", ", postfix = "}")
  }

  public fun copy(
    start_time: Long? = this.start_time,
    end_time: Long? = this.end_time,
    data_consumed: Long? = this.data_consumed,
    unknownFields: ByteString = this.unknownFields
  ): DataConsumption = DataConsumption(start_time, end_time, data_consumed, unknownFields)

  public class Builder : Message.Builder<DataConsumption, Builder>() {
    @JvmField
    public var start_time: Long? = null

    @JvmField
    public var end_time: Long? = null

    @JvmField
    public var data_consumed: Long? = null

    public fun start_time(start_time: Long?): Builder = apply {
      this.start_time = start_time
    }

    public fun end_time(end_time: Long?): Builder = apply {
      this.end_time = end_time
    }

    public fun data_consumed(data_consumed: Long?): Builder = apply {
      this.data_consumed = data_consumed
    }

    public override fun build(): DataConsumption = DataConsumption(
      start_time = start_time,
      end_time = end_time,
      data_consumed = data_consumed,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataConsumption> = object : ProtoAdapter<DataConsumption>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataConsumption::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.DataConsumption", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes because encodedSizeWithTag counts nothing for null, and the sum
      // must match what encode writes.
      public override fun encodedSize(`value`: DataConsumption): Int = value.unknownFields.size +
          ProtoAdapter.INT64.encodedSizeWithTag(1, value.start_time) +
          ProtoAdapter.INT64.encodedSizeWithTag(2, value.end_time) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.data_consumed)

      public override fun encode(writer: ProtoWriter, `value`: DataConsumption): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.start_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.end_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.data_consumed)
        // Unknown fields are appended after the known tags, so re-encoding keeps bytes this class
        // could not read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DataConsumption {
        var start_time: Long? = null
        var end_time: Long? = null
        var data_consumed: Long? = null
        // forEachTag loops until the message ends and returns the bytes gathered by
        // readUnknownField; if a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> start_time = ProtoAdapter.INT64.decode(reader)
            2 -> end_time = ProtoAdapter.INT64.decode(reader)
            3 -> data_consumed = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataConsumption(
          start_time = start_time,
          end_time = end_time,
          data_consumed = data_consumed,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and the three numeric fields are kept as they are.
      public override fun redact(`value`: DataConsumption): DataConsumption = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
