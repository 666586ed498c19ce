/*
 * Holds one protobuf (proto2) record of seven optional fields: three strings, three byte blobs and
 * an unsigned 32-bit number, each tagged 1 to 7. The Wire adapter in the companion object turns
 * the record into bytes in tag order and parses bytes back, keeping any tags it does not know as
 * raw bytes in unknownFields. A Builder or copy produces changed instances, since the message
 * itself is immutable. equals, hashCode and toString work over all seven fields plus
 * unknownFields.
 */
package com.avast.analytics.skyline.domain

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
 * Every field may be null, and null means "not present on the wire" rather than an empty value;
 * unknownFields carries bytes of unrecognised tags so that re-encoding does not lose them.
 */
public class NewDomainMessage(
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
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NewDomainMessage, NewDomainMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with every current value, including the unknown bytes, so build() on an
   * unchanged builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.hostname = hostname
    builder.url = url
    builder.domain_hash = domain_hash
    builder.client_id = client_id
    builder.client_ip = client_ip
    builder.first_seen = first_seen
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with identical declared fields but
   * different unknown bytes are not equal.
   */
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
    return true
  }

  /**
   * Builds the hash as result * 37 + fieldHash in tag order, with 0 standing in for a null field;
   * e.g. if unknownFields hashes to h and only domain is set with hash d, the result is (h * 37 +
   * d) * 37^6.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks "not yet computed", so a message whose hash really comes out as 0 recomputes it
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (domain_hash?.hashCode() ?: 0)
      result = result * 37 + (client_id?.hashCode() ?: 0)
      result = result * 37 + (client_ip?.hashCode() ?: 0)
      result = result * 37 + (first_seen?.hashCode() ?: 0)
      // Caches the result in the base class; this is sound only because every field is immutable.
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, so a message with nothing set prints as NewDomainMessage{};
   * unknownFields never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through Wire's sanitize, while the byte fields below are printed with
    // ByteString's own toString.
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (domain_hash != null) result += """domain_hash=$domain_hash"""
    if (client_id != null) result += """client_id=$client_id"""
    if (client_ip != null) result += """client_ip=$client_ip"""
    if (first_seen != null) result += """first_seen=$first_seen"""
    return result.joinToString(prefix = "NewDomainMessage{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(url = null) clears just url and keeps
   * the rest, unknown bytes included.
   */
  public fun copy(
    domain: String? = this.domain,
    hostname: String? = this.hostname,
    url: String? = this.url,
    domain_hash: ByteString? = this.domain_hash,
    client_id: ByteString? = this.client_id,
    client_ip: ByteString? = this.client_ip,
    first_seen: Int? = this.first_seen,
    unknownFields: ByteString = this.unknownFields
  ): NewDomainMessage = NewDomainMessage(domain, hostname, url, domain_hash, client_id, client_ip, first_seen, unknownFields)

  /**
   * Mutable counterpart of the message; all fields start null, and each setter returns this so
   * calls can be chained before build().
   */
  public class Builder : Message.Builder<NewDomainMessage, Builder>() {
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

    public fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    public fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    public fun domain_hash(domain_hash: ByteString?): Builder {
      this.domain_hash = domain_hash
      return this
    }

    public fun client_id(client_id: ByteString?): Builder {
      this.client_id = client_id
      return this
    }

    public fun client_ip(client_ip: ByteString?): Builder {
      this.client_ip = client_ip
      return this
    }

    public fun first_seen(first_seen: Int?): Builder {
      this.first_seen = first_seen
      return this
    }

    // Unknown bytes come from buildUnknownFields, which gathers what was passed to
    // addUnknownFields, as newBuilder does.
    public override fun build(): NewDomainMessage = NewDomainMessage(
      domain = domain,
      hostname = hostname,
      url = url,
      domain_hash = domain_hash,
      client_id = client_id,
      client_ip = client_ip,
      first_seen = first_seen,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Writes the message as a length-delimited proto2 field; the type URL string identifies it
     * when packed as an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<NewDomainMessage> = object : ProtoAdapter<NewDomainMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      NewDomainMessage::class, 
      "type.googleapis.com/com.avast.analytics.skyline.domain.NewDomainMessage", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode; encodedSizeWithTag gives 0 for a null value, so
      // absent fields add nothing to the size.
      public override fun encodedSize(`value`: NewDomainMessage): Int = 
        value.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) +
        ProtoAdapter.BYTES.encodedSizeWithTag(4, value.domain_hash) +
        ProtoAdapter.BYTES.encodedSizeWithTag(5, value.client_id) +
        ProtoAdapter.BYTES.encodedSizeWithTag(6, value.client_ip) +
        ProtoAdapter.UINT32.encodedSizeWithTag(7, value.first_seen)

      // Fields go out in ascending tag order and null values are skipped by encodeWithTag.
      public override fun encode(writer: ProtoWriter, `value`: NewDomainMessage) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.domain_hash)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.client_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.client_ip)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.first_seen)
        // Unknown bytes are appended after the known fields, so they survive a decode/encode round
        // trip.
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null so that any tag missing from the input stays null in the result.
      public override fun decode(reader: ProtoReader): NewDomainMessage {
        var domain: String? = null
        var hostname: String? = null
        var url: String? = null
        var domain_hash: ByteString? = null
        var client_id: ByteString? = null
        var client_ip: ByteString? = null
        var first_seen: Int? = null
        // forEachTag runs the block once per tag read and returns the bytes that readUnknownField
        // collected; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> hostname = ProtoAdapter.STRING.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> domain_hash = ProtoAdapter.BYTES.decode(reader)
            5 -> client_id = ProtoAdapter.BYTES.decode(reader)
            6 -> client_ip = ProtoAdapter.BYTES.decode(reader)
            // UINT32 is read into a signed Int, so unsigned values above Int.MAX_VALUE come back
            // as negative Ints.
            7 -> first_seen = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor is used directly rather than a Builder, since every value is already
        // known after the loop.
        return NewDomainMessage(
          domain = domain,
          hostname = hostname,
          url = url,
          domain_hash = domain_hash,
          client_id = client_id,
          client_ip = client_ip,
          first_seen = first_seen,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; all declared fields are kept.
      public override fun redact(`value`: NewDomainMessage): NewDomainMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version id at 0 for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
