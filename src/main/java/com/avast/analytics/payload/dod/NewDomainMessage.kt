/*
 * Defines an immutable protocol-buffer message holding a domain, its hostname and URL, three
 * opaque byte fields, a first-seen counter, nested phishing features, a clickstream timestamp and
 * a caller id, all of them optional. The companion ADAPTER converts it to and from proto2 wire
 * bytes. decode reads tags 1 to 10 into locals and then builds the message, and encode writes them
 * back in tag order. encodedSize must add up to exactly what encode writes. Bytes under
 * unrecognized tags are kept in unknownFields, carried through newBuilder, copy and Builder, and
 * written back after the known fields.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which stands for an absent proto2 field. The tag
 * numbers in the WireField annotations must stay in step with the ones ADAPTER uses below.
 * unknownFields holds the raw bytes of fields this class does not define.
 */
class NewDomainMessage(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val domain: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val hostname: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val url: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val domain_hash: ByteString? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val client_id: ByteString? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val client_ip: ByteString? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val first_seen: Int? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.avast.analytics.payload.dod.PhishingFeatures#ADAPTER"
  )
  @JvmField
  public val features: PhishingFeatures? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val clickstream_timestamp: Long? = null,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val caller_id: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NewDomainMessage, NewDomainMessage.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a fresh Builder, so newBuilder().build()
  // yields a message equal to this one. Changing the builder afterwards never touches this
  // instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.hostname = hostname
    builder.url = url
    builder.domain_hash = domain_hash
    builder.client_id = client_id
    builder.client_ip = client_ip
    builder.first_seen = first_seen
    builder.features = features
    builder.clickstream_timestamp = clickstream_timestamp
    builder.caller_id = caller_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Fields are compared one by one with ==, so ByteString fields compare by content and features
  // by its own equals. Unknown-field bytes count too: two messages with the same known fields but
  // different unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewDomainMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (hostname != other.hostname) return false
    if (url != other.url) return false
    if (domain_hash != other.domain_hash) return false
    if (client_id != other.client_id) return false
    if (client_ip != other.client_ip) return false
    if (first_seen != other.first_seen) return false
    if (features != other.features) return false
    if (clickstream_timestamp != other.clickstream_timestamp) return false
    if (caller_id != other.caller_id) return false
    return true
  }

  // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not yet
  // computed, so a message whose hash works out to exactly 0 is recomputed on every call. Each
  // step multiplies by 37 and adds the field's hash, or 0 for null, covering the same fields that
  // equals checks.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (domain_hash?.hashCode() ?: 0)
      result = result * 37 + (client_id?.hashCode() ?: 0)
      result = result * 37 + (client_ip?.hashCode() ?: 0)
      result = result * 37 + (first_seen?.hashCode() ?: 0)
      result = result * 37 + (features?.hashCode() ?: 0)
      result = result * 37 + (clickstream_timestamp?.hashCode() ?: 0)
      result = result * 37 + (caller_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order. The three string fields pass through
  // sanitize, while byte fields print through ByteString's own toString. With only caller_id set
  // to 7, the result is NewDomainMessage{caller_id=7}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (domain_hash != null) result += """domain_hash=$domain_hash"""
    if (client_id != null) result += """client_id=$client_id"""
    if (client_ip != null) result += """client_ip=$client_ip"""
    if (first_seen != null) result += """first_seen=$first_seen"""
    if (features != null) result += """features=$features"""
    if (clickstream_timestamp != null) result += """clickstream_timestamp=$clickstream_timestamp"""
    if (caller_id != null) result += """caller_id=$caller_id"""
    return result.joinToString(prefix = "NewDomainMessage{", separator = ", ", postfix = "}")
  }

  // Works like a data-class copy: every parameter defaults to the current value, so copy(url =
  // null) changes only url and keeps the unknown-field bytes unless unknownFields is passed.
  fun copy(
    domain: String? = this.domain,
    hostname: String? = this.hostname,
    url: String? = this.url,
    domain_hash: ByteString? = this.domain_hash,
    client_id: ByteString? = this.client_id,
    client_ip: ByteString? = this.client_ip,
    first_seen: Int? = this.first_seen,
    features: PhishingFeatures? = this.features,
    clickstream_timestamp: Long? = this.clickstream_timestamp,
    caller_id: Long? = this.caller_id,
    unknownFields: ByteString = this.unknownFields
  ): NewDomainMessage = NewDomainMessage(domain, hostname, url, domain_hash, client_id, client_ip,
      first_seen, features, clickstream_timestamp, caller_id, unknownFields)

  // Mutable counterpart for assembling a message field by field. Fields can be set directly or
  // through the chained setters, each of which stores its argument, null included, and returns
  // this builder.
  class Builder : Message.Builder<NewDomainMessage, Builder>() {
    @JvmField
    public var domain: String? = null

    @JvmField
    public var hostname: String? = null

    @JvmField
    public var url: String? = null

    @JvmField
    public var domain_hash: ByteString? = null

    @JvmField
    public var client_id: ByteString? = null

    @JvmField
    public var client_ip: ByteString? = null

    @JvmField
    public var first_seen: Int? = null

    @JvmField
    public var features: PhishingFeatures? = null

    @JvmField
    public var clickstream_timestamp: Long? = null

    @JvmField
    public var caller_id: Long? = null

    fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun domain_hash(domain_hash: ByteString?): Builder {
      this.domain_hash = domain_hash
      return this
    }

    fun client_id(client_id: ByteString?): Builder {
      this.client_id = client_id
      return this
    }

    fun client_ip(client_ip: ByteString?): Builder {
      this.client_ip = client_ip
      return this
    }

    fun first_seen(first_seen: Int?): Builder {
      this.first_seen = first_seen
      return this
    }

    fun features(features: PhishingFeatures?): Builder {
      this.features = features
      return this
    }

    fun clickstream_timestamp(clickstream_timestamp: Long?): Builder {
      this.clickstream_timestamp = clickstream_timestamp
      return this
    }

    fun caller_id(caller_id: Long?): Builder {
      this.caller_id = caller_id
      return this
    }

    // Snapshots the current fields into a new message. The unknown bytes come from
    // buildUnknownFields, which holds whatever newBuilder added with addUnknownFields.
    override fun build(): NewDomainMessage = NewDomainMessage(
      domain = domain,
      hostname = hostname,
      url = url,
      domain_hash = domain_hash,
      client_id = client_id,
      client_ip = client_ip,
      first_seen = first_seen,
      features = features,
      clickstream_timestamp = clickstream_timestamp,
      caller_id = caller_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The single codec for this type, passed to the Message constructor above and used by
     * PhishingFeatures-style nesting through encodeWithTag. LENGTH_DELIMITED means the message is
     * written as a length-prefixed blob when nested, and the type URL and PROTO_2 syntax describe
     * it to the runtime.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<NewDomainMessage> = object : ProtoAdapter<NewDomainMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      NewDomainMessage::class,
      "type.googleapis.com/com.avast.analytics.payload.dod.NewDomainMessage",
      Syntax.PROTO_2,
      null
    ) {
      // Sums the tag-plus-value size of each field and the raw unknown bytes; a null field adds 0,
      // since encodedSizeWithTag skips absent values. This total must equal what encode writes, so
      // a field added to one method must be added to the other in the same way.
      override fun encodedSize(value: NewDomainMessage): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.domain_hash)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.client_id)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.client_ip)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.first_seen)
        size += PhishingFeatures.ADAPTER.encodedSizeWithTag(8, value.features)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.clickstream_timestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.caller_id)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: NewDomainMessage) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.domain_hash)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.client_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.client_ip)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.first_seen)
        PhishingFeatures.ADAPTER.encodeWithTag(writer, 8, value.features)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.clickstream_timestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.caller_id)
        // Unknown bytes are already tag-encoded, so they are copied raw with writeBytes rather
        // than through an adapter.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): NewDomainMessage {
        var domain: String? = null
        var hostname: String? = null
        var url: String? = null
        var domain_hash: ByteString? = null
        var client_id: ByteString? = null
        var client_ip: ByteString? = null
        var first_seen: Int? = null
        var features: PhishingFeatures? = null
        var clickstream_timestamp: Long? = null
        var caller_id: Long? = null
        // forEachTag runs the block once per field on the wire and returns the bytes of the fields
        // routed to readUnknownField. When a tag appears more than once, the later value replaces
        // the earlier one, features included.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> hostname = ProtoAdapter.STRING.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> domain_hash = ProtoAdapter.BYTES.decode(reader)
            5 -> client_id = ProtoAdapter.BYTES.decode(reader)
            6 -> client_ip = ProtoAdapter.BYTES.decode(reader)
            // UINT32 decodes into a signed Int, so a wire value of 3000000000 is stored here as
            // -1294967296.
            7 -> first_seen = ProtoAdapter.UINT32.decode(reader)
            8 -> features = PhishingFeatures.ADAPTER.decode(reader)
            9 -> clickstream_timestamp = ProtoAdapter.INT64.decode(reader)
            10 -> caller_id = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields here is the result of forEachTag, not one of the locals, so any
        // unrecognized tags read above end up on the new message.
        return NewDomainMessage(
          domain = domain,
          hostname = hostname,
          url = url,
          domain_hash = domain_hash,
          client_id = client_id,
          client_ip = client_ip,
          first_seen = first_seen,
          features = features,
          clickstream_timestamp = clickstream_timestamp,
          caller_id = caller_id,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which features, when present, passes through its own adapter's redact,
      // and all unknown-field bytes are cleared. Every other field is kept as is, and a null
      // features stays null.
      override fun redact(value: NewDomainMessage): NewDomainMessage = value.copy(
        features = value.features?.let(PhishingFeatures.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version id, used if instances go through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
