/*
 * Holds a proto2 message with an optional string name under tag 1 and an optional int32 count
 * under tag 2, plus unrecognised fields as raw bytes. DashboardMetrics keeps a list of these, and
 * its ADAPTER calls Metric.ADAPTER for each element when sizing, writing and reading. Builder,
 * copy and decode all end in the same constructor.
 */
package com.avast.analytics.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Metric(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Metric, Metric.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.count = count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metric) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (count != other.count) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same caching as DashboardMetrics, and a null name or count adds 0 to the
    // combination.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The name passes through sanitize before it goes into the text, and a Metric with neither
    // field set prints as Metric{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (count != null) result += """count=$count"""
    return result.joinToString(prefix = "Metric{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String? = this.name,
    count: Int? = this.count,
    unknownFields: ByteString = this.unknownFields
  ): Metric = Metric(name, count, unknownFields)

  class Builder : Message.Builder<Metric, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var count: Int? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun count(count: Int?): Builder {
      this.count = count
      return this
    }

    override fun build(): Metric = Metric(
      name = name,
      count = count,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Metric> = object : ProtoAdapter<Metric>(
      FieldEncoding.LENGTH_DELIMITED, 
      Metric::class, 
      "type.googleapis.com/com.avast.analytics.blob.burger.Metric", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Metric): Int {
        var size = value.unknownFields.size
        // For name "cpu" this is 1 key byte, 1 length byte and 3 UTF-8 bytes, 5 in all, while a
        // null name adds nothing.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // Count 7 adds 2 bytes, but a negative count is sign-extended to a 10-byte varint, 11
        // bytes with its key.
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Metric) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Metric {
        var name: String? = null
        var count: Int? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, and these become
        // the message's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 or 2 overwrites the earlier value, so the last one on the wire
            // wins.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Metric(
          name = name,
          count = count,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so this only discards unknown fields and keeps name and
      // count unchanged.
      override fun redact(value: Metric): Metric = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
