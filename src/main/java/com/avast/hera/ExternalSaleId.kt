/*
 * Holds one external sale identifier as an immutable proto2 message built on the Wire runtime,
 * with an optional type and an optional string value. The companion ADAPTER does all wire work:
 * decode reads tagged fields from a ProtoReader into locals and builds the instance, and encode
 * writes tags 1 and 2 followed by any retained unknown bytes. Builder and copy both derive new
 * instances from existing ones. Both carry unknownFields along, so tags this schema does not know
 * survive a decode and re-encode.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * @param type type of external sales id
 * @param value ID of sale
 */
class ExternalSaleId(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.hera.ExternalSaleType#ADAPTER"
  )
  @JvmField
  val type: ExternalSaleType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExternalSaleId, ExternalSaleId.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies both fields and the unknown bytes, so building without changes yields an instance equal
   * to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = this.type
    builder.value = this.value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalSaleId) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (value != other.value) return false
    return true
  }

  /**
   * The cached hashCode starts at 0 and is filled on the first call. With unknown-field hash u,
   * type hash t and value hash v, the result is (u*37 + t)*37 + v, and a null field counts as 0. A
   * computed hash of exactly 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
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
    // The string goes through Wire's sanitize before it is put in the text, while the enum is
    // printed by its name.
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "ExternalSaleId{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value; redact below relies on this to replace only
   * unknownFields.
   */
  fun copy(
    type: ExternalSaleType? = this.type,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): ExternalSaleId = ExternalSaleId(type, value, unknownFields)

  class Builder : Message.Builder<ExternalSaleId, Builder>() {
    @JvmField
    var type: ExternalSaleType? = null

    @JvmField
    var value: String? = null

    fun type(type: ExternalSaleType?): Builder {
      this.type = type
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    public override fun build(): ExternalSaleId = ExternalSaleId(
      type = type,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExternalSaleId> = object : ProtoAdapter<ExternalSaleId>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExternalSaleId::class, 
      "type.googleapis.com/com.avast.hera.ExternalSaleId", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing, so an empty message with no unknown bytes measures 0. This sum
      // must match exactly what encode writes.
      override fun encodedSize(value: ExternalSaleId): Int {
        var size = value.unknownFields.size
        size += ExternalSaleType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExternalSaleId) {
        ExternalSaleType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // nextTag returns -1 at the end of this message. If a tag repeats, the last occurrence wins.
      override fun decode(reader: ProtoReader): ExternalSaleId {
        var type: ExternalSaleType? = null
        var value: String? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A number that ExternalSaleType.fromValue does not map makes the enum adapter throw.
            // The raw number is then kept as an unknown varint under tag 1 instead of failing the
            // whole decode, and type stays null.
            1 -> try {
              type = ExternalSaleType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This call must follow the loop and use the token from beginMessage. It returns the bytes
        // skipped above, including any unmapped enum numbers.
        return ExternalSaleId(
          type = type,
          value = value,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and type and
      // value remain.
      override fun redact(value: ExternalSaleId): ExternalSaleId = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
