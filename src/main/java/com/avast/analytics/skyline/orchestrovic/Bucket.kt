/*
 * Holds one protobuf message with two optional numbers, an int index and a long value, and keeps
 * any unrecognized field bytes beside them. It converts the message to and from the proto2 wire
 * format. ADAPTER handles both directions: decode reads tags 1 and 2 and keeps every other tag as
 * raw bytes, while encode writes the present fields and then appends those saved bytes, so they
 * survive a round trip. Instances cannot be changed; a changed copy comes from copy or from
 * newBuilder, whose Builder carries the fields and the unknown bytes back into build.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class Bucket(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val index: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val value: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Bucket, Bucket.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.index = index
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown field bytes count toward equality, so two buckets with the same index and value but
     * different unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Bucket) return false
        if (unknownFields != other.unknownFields) return false
        if (index != other.index) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's field, where zero means not yet computed, so a
        // result that is itself zero is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (index?.hashCode() ?: 0)
          result = result * 37 + (value?.hashCode() ?: 0)

          super.hashCode = result
        }
        return result
    }

    /**
     * Absent fields are left out, so index 3 with no value prints as Bucket{index=3}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      index?.let { result.add("index=$it") }
      value?.let { result.add("value=$it") }
      return result.joinToString(prefix = "Bucket{", separator = ", ", postfix = "}")
    }

    fun copy(
      index: Int? = this.index,
      value: Long? = this.value,
      unknownFields: ByteString = this.unknownFields
    ): Bucket = Bucket(index, value, unknownFields)

  class Builder : Message.Builder<Bucket, Builder>() {
    @JvmField
    var index: Int? = null

    @JvmField
    var value: Long? = null

    fun index(index: Int?): Builder {
      this.index = index
      return this
    }

    fun value(value: Long?): Builder {
      this.value = value
      return this
    }

    override fun build(): Bucket = Bucket(
      index = index,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER : ProtoAdapter<Bucket> = object : ProtoAdapter<Bucket>(
      FieldEncoding.LENGTH_DELIMITED,
      Bucket::class,
      "type.googleapis.com/Bucket",
      Syntax.PROTO_2
    ) {
      // A null field adds nothing. For index 1 and value 300 the size is 2 bytes (key plus a
      // one-byte varint) plus 3 bytes (key plus a two-byte varint), 5 in total before the unknown
      // bytes.
      override fun encodedSize(value: Bucket): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Bucket) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Bucket {
        var index: Int? = null
        var value: Long? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField, and these become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> index = ProtoAdapter.INT32.decode(reader)
            2 -> value = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Bucket(
          index = index,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so redaction only drops the unrecognized bytes.
      override fun redact(value: Bucket): Bucket = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
