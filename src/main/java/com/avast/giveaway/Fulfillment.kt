/*
 * Models a protobuf message pairing an optional FulfillmentType under tag 1 with an optional
 * string under tag 2, plus raw bytes for unrecognized tags. The object is immutable and is altered
 * through newBuilder, copy or the Builder, all of which end in the constructor. The companion
 * ADAPTER sizes, writes and parses the message, mapping the enum through FulfillmentType.ADAPTER
 * and keeping enum numbers it cannot map instead of failing.
 */
package com.avast.giveaway

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Fulfillment(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.giveaway.FulfillmentType#ADAPTER"
  )
  @JvmField
  val type: FulfillmentType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Fulfillment, Fulfillment.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Fulfillment) return false
    // Preserved unknown bytes count toward equality, so a message decoded with an unmapped type
    // number differs from one built with type null.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; 0 marks it as not computed, so a true hash of 0 is
    // recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    // The string passes through sanitize before being printed, and null fields are omitted
    // entirely.
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "Fulfillment{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: FulfillmentType? = this.type,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): Fulfillment = Fulfillment(type, value, unknownFields)

  class Builder : Message.Builder<Fulfillment, Builder>() {
    @JvmField
    var type: FulfillmentType? = null

    @JvmField
    var value: String? = null

    fun type(type: FulfillmentType?): Builder {
      this.type = type
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    override fun build(): Fulfillment = Fulfillment(
      type = type,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Fulfillment> = object : ProtoAdapter<Fulfillment>(
      FieldEncoding.LENGTH_DELIMITED, 
      Fulfillment::class, 
      "type.googleapis.com/com.avast.giveaway.Fulfillment", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Fulfillment): Int {
        var size = value.unknownFields.size
        size += FulfillmentType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Fulfillment) {
        // Writes nothing for a null type or value, matching encodedSize, which counts 0 bytes for
        // them.
        FulfillmentType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Fulfillment {
        var type: FulfillmentType? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag-1 number that FulfillmentType cannot map, for example 2, makes the enum
            // adapter throw; the catch stores it as an unknown varint field with tag 1, so type
            // stays null but the number is written back out on encode.
            1 -> try {
              type = FulfillmentType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Fulfillment(
          type = type,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; type and value are kept.
      override fun redact(value: Fulfillment): Fulfillment = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
