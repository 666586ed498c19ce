/*
 * Models a proto2 protobuf message on the Wire runtime that carries an optional domain string
 * under tag 1 and an optional url string under tag 2. The companion ADAPTER turns instances into
 * bytes and back. Decode gathers the known tags into locals and keeps every other tag as raw
 * unknownFields. Encode writes those bytes back after the known fields, so unrecognised data
 * survives a round trip. Builder and copy both produce new immutable instances, and newBuilder
 * seeds a Builder from an existing message.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

public class DomainUrl(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val domain: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DomainUrl, DomainUrl.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.url = url
    // Carrying unknownFields across means a message rebuilt through newBuilder still re-encodes
    // the unrecognised tags it was decoded with.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DomainUrl) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A null field adds 0
    // through Kotlin's nullable hashCode, and a genuine total of 0 is simply recomputed on each
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + domain.hashCode()
      result = result * 37 + url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so a message with neither field set prints as
    // DomainUrl{}.
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "DomainUrl{", separator = ", ", postfix = "}")
  }

  public fun copy(
    domain: String? = this.domain,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): DomainUrl = DomainUrl(domain, url, unknownFields)

  public class Builder : Message.Builder<DomainUrl, Builder>() {
    @JvmField
    public var domain: String? = null

    @JvmField
    public var url: String? = null

    public fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    override fun build(): DomainUrl = DomainUrl(domain, url, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DomainUrl> = object : ProtoAdapter<DomainUrl>(
      FieldEncoding.LENGTH_DELIMITED, 
      DomainUrl::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.DomainUrl", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DomainUrl): Int {
        var size = value.unknownFields.size
        // Wire adds nothing for a null field, so an instance with both fields unset measures only
        // the length of its unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DomainUrl) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DomainUrl {
        var domain: String? = null
        var url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each later value overwrites the earlier one, so the
            // last occurrence wins.
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DomainUrl(domain, url, unknownFields)
      }

      // Only the unknown bytes are dropped here; domain and url are kept unchanged.
      override fun redact(value: DomainUrl): DomainUrl = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
