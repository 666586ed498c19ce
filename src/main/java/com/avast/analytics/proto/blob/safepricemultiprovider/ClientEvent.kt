/*
 * Models a protocol-buffers message that bundles optional client details, a URL string and
 * additional information, and moves it between objects and bytes through the Wire runtime. The two
 * nested values are messages of their own, so the adapter here delegates their sizing, encoding,
 * decoding and redaction to ClientInfo.ADAPTER and AditionalInfo.ADAPTER. Fields are written in
 * tag order, followed by the preserved unknown fields, and decode rebuilds the same shape whatever
 * order the tags arrive in. Every property is read-only, so changed instances come from Builder or
 * copy.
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

public class ClientEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
  )
  public val client: ClientInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.AditionalInfo#ADAPTER"
  )
  public val aditional_info: AditionalInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientEvent, ClientEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client = client
    builder.url = url
    builder.aditional_info = aditional_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested messages are compared with their own equals, so equality is deep, and unknown fields
   * must match byte for byte.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientEvent) return false
    return unknownFields == other.unknownFields &&
        client == other.client &&
        url == other.url &&
        aditional_info == other.aditional_info
  }

  /**
   * Caches the result in super.hashCode, with 0 marking it as not yet computed. Fields are folded
   * in tag order by multiplying by 37 and adding each hash, or 0 for null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (aditional_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client != null) result += """client=$client"""
    // The URL goes through Wire's sanitize before it is added, so characters that would clash with
    // the comma-separated summary format are escaped.
    if (url != null) result += """url=${sanitize(url)}"""
    if (aditional_info != null) result += """aditional_info=$aditional_info"""
    return result.joinToString(prefix = "ClientEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    client: ClientInfo? = this.client,
    url: String? = this.url,
    aditional_info: AditionalInfo? = this.aditional_info,
    unknownFields: ByteString = this.unknownFields
  ): ClientEvent = ClientEvent(client, url, aditional_info, unknownFields)

  public class Builder : Message.Builder<ClientEvent, Builder>() {
    @JvmField
    public var client: ClientInfo? = null

    @JvmField
    public var url: String? = null

    @JvmField
    public var aditional_info: AditionalInfo? = null

    // Each setter returns the same builder through apply, so calls can be chained and the last
    // value set wins.
    fun client(client: ClientInfo?) = apply { this.client = client }

    fun url(url: String?) = apply { this.url = url }

    fun aditional_info(aditional_info: AditionalInfo?) = apply { this.aditional_info = aditional_info
    }

    override fun build(): ClientEvent {
      return ClientEvent(
        client = client,
        url = url,
        aditional_info = aditional_info,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ClientEvent> = object : ProtoAdapter<ClientEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      ClientEvent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ClientEvent",
      Syntax.PROTO_2,
      null
    ) {
      // Must count exactly the bytes that encode writes. A null field contributes zero because the
      // adapters skip absent values.
      public override fun encodedSize(`value`: ClientEvent): Int {
        var size = value.unknownFields.size
        size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += AditionalInfo.ADAPTER.encodedSizeWithTag(3, value.aditional_info)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ClientEvent) {
        ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        AditionalInfo.ADAPTER.encodeWithTag(writer, 3, value.aditional_info)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ClientEvent {
        var client: ClientInfo? = null
        var url: String? = null
        var aditional_info: AditionalInfo? = null
        // If a tag appears more than once, the later value replaces the earlier one. This includes
        // the nested messages, which are not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client = ClientInfo.ADAPTER.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> aditional_info = AditionalInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientEvent(
          client = client,
          url = url,
          aditional_info = aditional_info,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both nested messages through their adapters and clears unknown
      // fields. The URL is left unchanged.
      public override fun redact(`value`: ClientEvent): ClientEvent = value.copy(
        client = value.client?.let(ClientInfo.ADAPTER::redact),
        aditional_info = value.aditional_info?.let(AditionalInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
