/*
 * Holds one purchase-consent record as an immutable proto2 message with five optional fields, and
 * converts it to and from protobuf bytes through the companion ADAPTER. A null field is absent on
 * the wire. The Builder collects values mutably and build() creates a new instance, while
 * newBuilder() and copy() start from an existing one. Tags the decoder does not know are kept as
 * raw bytes in unknownFields. Those bytes count in equality and hashing, and they are written back
 * after the known fields.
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
import kotlin.jvm.JvmField
import okio.ByteString

class OneClickPurchaseConsent(
  uuid: String? = null,
  consentGiven: Boolean? = null,
  event_timestamp: Long? = null,
  paymentOptionId: String? = null,
  origin: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OneClickPurchaseConsent, OneClickPurchaseConsent.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag numbers in these annotations must match the numbers used in ADAPTER's encodedSize,
   * encode and decode, or bytes written by one path will not be read back by the other.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val uuid: String? = uuid

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val consentGiven: Boolean? = consentGiven

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val event_timestamp: Long? = event_timestamp

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val paymentOptionId: String? = paymentOptionId

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val origin: String? = origin

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * unchanged gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.consentGiven = consentGiven
    builder.event_timestamp = event_timestamp
    builder.paymentOptionId = paymentOptionId
    builder.origin = origin
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages are equal only if their unknown bytes also match. A decoded message that carries
   * extra unknown tags is therefore not equal to one built in code with the same five fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OneClickPurchaseConsent) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (consentGiven != other.consentGiven) return false
    if (event_timestamp != other.event_timestamp) return false
    if (paymentOptionId != other.paymentOptionId) return false
    if (origin != other.origin) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A null
   * field adds 0 through Kotlin's nullable hashCode, and each step multiplies by 37 before adding
   * the next field. A result that is itself 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + consentGiven.hashCode()
      result = result * 37 + event_timestamp.hashCode()
      result = result * 37 + paymentOptionId.hashCode()
      result = result * 37 + origin.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and strings pass through sanitize. A message holding only
   * consentGiven = true prints as OneClickPurchaseConsent{consentGiven=true}, and an empty one
   * prints as OneClickPurchaseConsent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (consentGiven != null) result += """consentGiven=$consentGiven"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    if (paymentOptionId != null) result += """paymentOptionId=${sanitize(paymentOptionId)}"""
    if (origin != null) result += """origin=${sanitize(origin)}"""
    return result.joinToString(prefix = "OneClickPurchaseConsent{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(origin = null) clears one field and
   * keeps the rest, including unknownFields.
   */
  fun copy(
    uuid: String? = this.uuid,
    consentGiven: Boolean? = this.consentGiven,
    event_timestamp: Long? = this.event_timestamp,
    paymentOptionId: String? = this.paymentOptionId,
    origin: String? = this.origin,
    unknownFields: ByteString = this.unknownFields
  ): OneClickPurchaseConsent = OneClickPurchaseConsent(uuid, consentGiven, event_timestamp,
      paymentOptionId, origin, unknownFields)

  /**
   * Setters return the Builder for chaining and accept null to clear a field. Nothing is
   * validated, because every field is optional.
   */
  class Builder : Message.Builder<OneClickPurchaseConsent, Builder>() {
    @JvmField
    var uuid: String? = null

    @JvmField
    var consentGiven: Boolean? = null

    @JvmField
    var event_timestamp: Long? = null

    @JvmField
    var paymentOptionId: String? = null

    @JvmField
    var origin: String? = null

    fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    fun consentGiven(consentGiven: Boolean?): Builder {
      this.consentGiven = consentGiven
      return this
    }

    fun event_timestamp(event_timestamp: Long?): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    fun paymentOptionId(paymentOptionId: String?): Builder {
      this.paymentOptionId = paymentOptionId
      return this
    }

    fun origin(origin: String?): Builder {
      this.origin = origin
      return this
    }

    override fun build(): OneClickPurchaseConsent = OneClickPurchaseConsent(
      uuid,
      consentGiven,
      event_timestamp,
      paymentOptionId,
      origin,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OneClickPurchaseConsent> = object :
        ProtoAdapter<OneClickPurchaseConsent>(
      FieldEncoding.LENGTH_DELIMITED, 
      OneClickPurchaseConsent::class, 
      "type.googleapis.com/com.avast.analytics.payload.id.OneClickPurchaseConsent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing. Example: uuid "ab", consentGiven true and event_timestamp 300,
      // with no unknown bytes, give 4 + 2 + 3 = 9 bytes. That is one tag byte per field, plus a
      // length byte and two characters, one bool byte, and two varint bytes for 300.
      override fun encodedSize(`value`: OneClickPurchaseConsent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.consentGiven)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.event_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.paymentOptionId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.origin)
        return size
      }

      // Known fields are written in tag order with null ones skipped, and the kept unknown bytes
      // are appended last, so the output length equals encodedSize.
      override fun encode(writer: ProtoWriter, `value`: OneClickPurchaseConsent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.consentGiven)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.event_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.paymentOptionId)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.origin)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OneClickPurchaseConsent {
        var uuid: String? = null
        var consentGiven: Boolean? = null
        var event_timestamp: Long? = null
        var paymentOptionId: String? = null
        var origin: String? = null
        // forEachTag reads each field in turn and returns the unknown ones gathered by
        // readUnknownField. If a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            2 -> consentGiven = ProtoAdapter.BOOL.decode(reader)
            3 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            4 -> paymentOptionId = ProtoAdapter.STRING.decode(reader)
            5 -> origin = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OneClickPurchaseConsent(
          uuid = uuid,
          consentGiven = consentGiven,
          event_timestamp = event_timestamp,
          paymentOptionId = paymentOptionId,
          origin = origin,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. All five declared fields are kept, because none of
      // their annotations marks them as redacted.
      override fun redact(`value`: OneClickPurchaseConsent): OneClickPurchaseConsent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
