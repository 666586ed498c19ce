/*
 * Defines a protobuf message with one optional string field, uuid, at tag 1, and keeps any fields
 * it does not recognise as raw bytes. The companion ADAPTER writes uuid and then writes the
 * unknown bytes back unchanged. It decodes by looping over tags, keeping tag 1 and collecting
 * every other tag, so unrecognised fields survive a round trip. Builder and copy both produce new
 * instances, because the message's own field is read-only.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class CreditCardStoreRefused(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uuid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CreditCardStoreRefused, CreditCardStoreRefused.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreditCardStoreRefused) return false
    // Unknown fields count toward equality, so two messages with the same uuid but different extra
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed, so a hash that
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uuid?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null uuid is left out, so an empty message prints as CreditCardStoreRefused{}.
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    return result.joinToString(prefix = "CreditCardStoreRefused{", separator = ", ", postfix = "}")
  }

  fun copy(uuid: String? = this.uuid, unknownFields: ByteString = this.unknownFields):
      CreditCardStoreRefused = CreditCardStoreRefused(uuid, unknownFields)

  class Builder : Message.Builder<CreditCardStoreRefused, Builder>() {
    @JvmField
    var uuid: String? = null

    fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    public override fun build(): CreditCardStoreRefused = CreditCardStoreRefused(
      uuid = uuid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreditCardStoreRefused> = object :
        ProtoAdapter<CreditCardStoreRefused>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreditCardStoreRefused::class, 
      "type.googleapis.com/com.avast.analytics.payload.id.CreditCardStoreRefused", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: CreditCardStoreRefused): Int {
        var size = value.unknownFields.size
        // A null uuid adds nothing to the size, and encode skips it in the same way.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreditCardStoreRefused) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreditCardStoreRefused {
        var uuid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreditCardStoreRefused(
          uuid = uuid,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields, and uuid is kept.
      override fun redact(value: CreditCardStoreRefused): CreditCardStoreRefused =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
