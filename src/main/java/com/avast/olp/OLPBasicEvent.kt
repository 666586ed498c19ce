/*
 * Carries two optional strings, psn and olp_account_id, as a proto2 message, converted to and from
 * protobuf bytes by the companion's ADAPTER. The message is immutable: newBuilder or copy give
 * modified instances, and Builder.build creates new ones. encodedSize, encode and decode must
 * agree on tags 1 and 2 using the string adapter. Tags that aren't recognised are kept as raw
 * bytes in unknownFields and written back out after the known fields.
 */
package com.avast.olp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class OLPBasicEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val psn: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val olp_account_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OLPBasicEvent, OLPBasicEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over both fields and the unknown-field bytes, so an unchanged builder builds an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.psn = psn
    builder.olp_account_id = olp_account_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The raw unknown-field bytes take part in the comparison, so messages with equal psn and
   * olp_account_id can still be unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OLPBasicEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (psn != other.psn) return false
    if (olp_account_id != other.olp_account_id) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning "not yet computed," so a genuine 0
   * result is recomputed on each call. With only psn set, the result is (u * 37 + psn.hashCode())
   * * 37, where u is the unknown-field hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (psn?.hashCode() ?: 0)
      result = result * 37 + (olp_account_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and strings are escaped by sanitize; an empty message prints
   * OLPBasicEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (psn != null) result += """psn=${sanitize(psn)}"""
    if (olp_account_id != null) result += """olp_account_id=${sanitize(olp_account_id)}"""
    return result.joinToString(prefix = "OLPBasicEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    psn: String? = this.psn,
    olp_account_id: String? = this.olp_account_id,
    unknownFields: ByteString = this.unknownFields
  ): OLPBasicEvent = OLPBasicEvent(psn, olp_account_id, unknownFields)

  class Builder : Message.Builder<OLPBasicEvent, Builder>() {
    @JvmField
    var psn: String? = null

    @JvmField
    var olp_account_id: String? = null

    fun psn(psn: String?): Builder {
      this.psn = psn
      return this
    }

    fun olp_account_id(olp_account_id: String?): Builder {
      this.olp_account_id = olp_account_id
      return this
    }

    override fun build(): OLPBasicEvent {
      return OLPBasicEvent(
        psn = psn,
        olp_account_id = olp_account_id,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OLPBasicEvent> = object : ProtoAdapter<OLPBasicEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      OLPBasicEvent::class,
      "type.googleapis.com/com.avast.olp.OLPBasicEvent",
      Syntax.PROTO_2,
      null
    ) {
      // A null string adds no bytes, so this must stay in step with encode for the written length
      // to be right.
      override fun encodedSize(value: OLPBasicEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.psn)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.olp_account_id)
        return size
      }

      // Known fields go out in tag order, followed by the kept unknown bytes.
      override fun encode(writer: ProtoWriter, value: OLPBasicEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.psn)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.olp_account_id)
        writer.writeBytes(value.unknownFields)
      }

      // Loops over every tag until the message ends. If a tag repeats, the later value wins, and
      // any other tag is stored in the returned unknownFields.
      override fun decode(reader: ProtoReader): OLPBasicEvent {
        var psn: String? = null
        var olp_account_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> psn = ProtoAdapter.STRING.decode(reader)
            2 -> olp_account_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OLPBasicEvent(
          psn = psn,
          olp_account_id = olp_account_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; psn and olp_account_id pass through unchanged.
      override fun redact(value: OLPBasicEvent): OLPBasicEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
