/*
 * Resubscribe is a Wire protobuf message with one optional int32 field, discount_percent, at tag
 * 1. Instances are immutable: Kotlin code makes changed values with copy, and Java code goes
 * through the Builder. The companion ADAPTER does all the wire work. encodedSize and encode write
 * tag 1 and then any retained unknown bytes. decode rebuilds the value and keeps unrecognised tags
 * as unknownFields so they survive a re-encode, and equals and hashCode cover both the field and
 * those unknown bytes.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Resubscribe(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val discount_percent: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Resubscribe, Resubscribe.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin so that Kotlin callers use copy; Java callers get a Builder seeded with the
   * field and the unknown bytes.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.discount_percent = discount_percent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Resubscribe) return false
    if (unknownFields != other.unknownFields) return false
    if (discount_percent != other.discount_percent) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a result that
    // really is 0 gets recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (discount_percent?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (discount_percent != null) result += """discount_percent=$discount_percent"""
    return result.joinToString(prefix = "Resubscribe{", separator = ", ", postfix = "}")
  }

  fun copy(discount_percent: Int? = this.discount_percent, unknownFields: ByteString =
      this.unknownFields): Resubscribe = Resubscribe(discount_percent, unknownFields)

  class Builder : Message.Builder<Resubscribe, Builder>() {
    @JvmField
    var discount_percent: Int? = null

    fun discount_percent(discount_percent: Int?): Builder {
      this.discount_percent = discount_percent
      return this
    }

    override fun build(): Resubscribe = Resubscribe(
      discount_percent = discount_percent,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Resubscribe> = object : ProtoAdapter<Resubscribe>(
      FieldEncoding.LENGTH_DELIMITED,
      Resubscribe::class,
      "type.googleapis.com/com.avast.analytics.payload.account.Resubscribe",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: Resubscribe): Int {
        var size = value.unknownFields.size
        // A null field adds nothing; a value of 15 costs one key byte plus one varint byte, so 2
        // bytes in total.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.discount_percent)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Resubscribe) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.discount_percent)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Resubscribe {
        var discount_percent: Int? = null
        // Tags other than 1 are read into the unknown-field buffer, and if tag 1 appears twice the
        // last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> discount_percent = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Resubscribe(
          discount_percent = discount_percent,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction keeps discount_percent and drops only the
      // unknown bytes.
      override fun redact(value: Resubscribe): Resubscribe = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
