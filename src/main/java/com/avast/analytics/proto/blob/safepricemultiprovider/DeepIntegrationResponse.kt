/*
 * Models a protocol-buffers message with one optional string identifier and converts it to and
 * from bytes using the Wire runtime. Instances are immutable, so changed versions come from
 * newBuilder or copy, and Builder.build attaches whatever unknown fields the builder collected.
 * ADAPTER encodes the identifier under tag 1 and then the preserved unknown bytes. Decode routes
 * every other tag into unknownFields so those bytes round-trip unchanged.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class DeepIntegrationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeepIntegrationResponse, DeepIntegrationResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeepIntegrationResponse) return false
    return unknownFields == other.unknownFields
        && id == other.id
  }

  /**
   * The hash is cached in super.hashCode after the first call. It is the unknown-field hash times
   * 37, plus the identifier's hash, or plus 0 when the identifier is null.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent identifier prints as DeepIntegrationResponse{}, with nothing between the braces.
    if (id != null) result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "DeepIntegrationResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(id: String? = this.id, unknownFields: ByteString = this.unknownFields):
      DeepIntegrationResponse = DeepIntegrationResponse(id, unknownFields)

  public class Builder : Message.Builder<DeepIntegrationResponse, Builder>() {
    @JvmField
    public var id: String? = null

    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public override fun build(): DeepIntegrationResponse = DeepIntegrationResponse(
      id = id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DeepIntegrationResponse> = object :
        ProtoAdapter<DeepIntegrationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeepIntegrationResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.DeepIntegrationResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      // For an identifier such as abc, the string adapter counts one tag byte, one length byte and
      // three content bytes, giving 5, plus any unknown bytes.
      public override fun encodedSize(`value`: DeepIntegrationResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeepIntegrationResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      // Returns an instance with a null identifier when tag 1 never appears, for example on empty
      // input.
      public override fun decode(reader: ProtoReader): DeepIntegrationResponse {
        var id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeepIntegrationResponse(
          id = id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the identifier and only discards unknown fields.
      public override fun redact(`value`: DeepIntegrationResponse): DeepIntegrationResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
