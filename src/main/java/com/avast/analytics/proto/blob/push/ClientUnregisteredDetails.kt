/*
 * Holds four optional string fields about a client's unregistration and converts them to and from
 * protobuf wire bytes through the Wire runtime. Instances are immutable. Changes go through
 * newBuilder or copy, which carry every field and any unknown fields forward. The companion
 * ADAPTER does the byte work: decode reads tags 1 to 4 into the fields and keeps every other tag
 * as raw unknown bytes. Encode writes those bytes back, so a round trip keeps unrecognised data.
 */
package com.avast.analytics.proto.blob.push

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
 * Every field is nullable and defaults to null, so an empty byte stream decodes to an instance
 * with all four fields null and no unknown fields.
 */
class ClientUnregisteredDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val provider: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val native_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val notification_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val push_product_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientUnregisteredDetails, ClientUnregisteredDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the retained unknown bytes into a fresh Builder, so calling build on it
   * without changes gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.provider = provider
    builder.native_token = native_token
    builder.notification_id = notification_id
    builder.push_product_id = push_product_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two instances with the same four strings but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientUnregisteredDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (provider != other.provider) return false
    if (native_token != other.native_token) return false
    if (notification_id != other.notification_id) return false
    if (push_product_id != other.push_product_id) return false
    return true
  }

  /**
   * Starts from the unknown fields' hash and, for each field, multiplies the total by 37 and adds
   * the field's hash, using 0 for a null field. The total is cached in the inherited hashCode
   * slot, which is valid because fields never change after construction; a total that comes out as
   * 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (provider?.hashCode() ?: 0)
      result = result * 37 + (native_token?.hashCode() ?: 0)
      result = result * 37 + (notification_id?.hashCode() ?: 0)
      result = result * 37 + (push_product_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknown fields never appear, so provider "a" with the rest
   * null prints ClientUnregisteredDetails{provider=...} holding the sanitized value.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (provider != null) result += """provider=${sanitize(provider)}"""
    if (native_token != null) result += """native_token=${sanitize(native_token)}"""
    if (notification_id != null) result += """notification_id=${sanitize(notification_id)}"""
    if (push_product_id != null) result += """push_product_id=${sanitize(push_product_id)}"""
    return result.joinToString(prefix = "ClientUnregisteredDetails{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(native_token = null) clears only that
   * field and keeps the unknown bytes.
   */
  fun copy(
    provider: String? = this.provider,
    native_token: String? = this.native_token,
    notification_id: String? = this.notification_id,
    push_product_id: String? = this.push_product_id,
    unknownFields: ByteString = this.unknownFields
  ): ClientUnregisteredDetails = ClientUnregisteredDetails(provider, native_token, notification_id,
      push_product_id, unknownFields)

  /**
   * Mutable counterpart of the message: its fields are public and can be set directly or through
   * the chaining setters, and nothing is checked before build.
   */
  class Builder : Message.Builder<ClientUnregisteredDetails, Builder>() {
    @JvmField
    var provider: String? = null

    @JvmField
    var native_token: String? = null

    @JvmField
    var notification_id: String? = null

    @JvmField
    var push_product_id: String? = null

    fun provider(provider: String?): Builder {
      this.provider = provider
      return this
    }

    fun native_token(native_token: String?): Builder {
      this.native_token = native_token
      return this
    }

    fun notification_id(notification_id: String?): Builder {
      this.notification_id = notification_id
      return this
    }

    fun push_product_id(push_product_id: String?): Builder {
      this.push_product_id = push_product_id
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder carries over.
    public override fun build(): ClientUnregisteredDetails = ClientUnregisteredDetails(
      provider = provider,
      native_token = native_token,
      notification_id = notification_id,
      push_product_id = push_product_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * One shared adapter for this type; the base constructor gets LENGTH_DELIMITED as the wire
     * encoding, the type URL and proto2 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClientUnregisteredDetails> = object :
        ProtoAdapter<ClientUnregisteredDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientUnregisteredDetails::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.push.ClientUnregisteredDetails", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes, and a null field adds
      // nothing. The result must match what encode writes, byte for byte.
      override fun encodedSize(value: ClientUnregisteredDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.provider)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.native_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.notification_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.push_product_id)
        return size
      }

      // Writes known fields in tag order and skips nulls, then appends the unknown bytes as
      // captured, so those bytes end up after all known fields wherever they first appeared.
      override fun encode(writer: ProtoWriter, value: ClientUnregisteredDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.provider)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.native_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.notification_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.push_product_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientUnregisteredDetails {
        var provider: String? = null
        var native_token: String? = null
        var notification_id: String? = null
        var push_product_id: String? = null
        // forEachTag walks each field in the input and returns the bytes gathered by
        // readUnknownField. If a known tag appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> provider = ProtoAdapter.STRING.decode(reader)
            2 -> native_token = ProtoAdapter.STRING.decode(reader)
            3 -> notification_id = ProtoAdapter.STRING.decode(reader)
            4 -> push_product_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientUnregisteredDetails(
          provider = provider,
          native_token = native_token,
          notification_id = notification_id,
          push_product_id = push_product_id,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redacting only drops the unknown bytes and
      // leaves all four strings in place.
      override fun redact(value: ClientUnregisteredDetails): ClientUnregisteredDetails =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version constant for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
