/*
 * Holds the parts of one URL as an immutable proto2 message and converts it to and from protobuf
 * bytes through the Wire runtime. Every field is optional, and null means the field is absent.
 * Values come in through the constructor, copy, Builder.build or ADAPTER.decode, and go out
 * through ADAPTER.encode. Bytes for tags this class does not declare are kept in unknownFields, so
 * decoding and then encoding keeps them. encodedSize must agree byte for byte with encode, because
 * nested encoding writes encodedSize as the length prefix in front of the bytes from encode.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class NormalizedUrl(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val result: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val normalized: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val domain: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val hostname: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val fqdn: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val scheme: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val username: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val password: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val subdomain: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val sld: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val tld: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val port: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val path: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val query: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val fragment: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val extra_info: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val domain_is_ipv4: Boolean? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val domain_is_ipv6: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NormalizedUrl, NormalizedUrl.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the stored unknown bytes into a fresh Builder and leaves this message
  // untouched, so newBuilder().build() yields an equal but separate instance. A field added to the
  // class must also be copied here, or a round trip through the builder would drop it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.normalized = normalized
    builder.domain = domain
    builder.hostname = hostname
    builder.fqdn = fqdn
    builder.scheme = scheme
    builder.username = username
    builder.password = password
    builder.subdomain = subdomain
    builder.sld = sld
    builder.tld = tld
    builder.port = port
    builder.path = path
    builder.query = query
    builder.fragment = fragment
    builder.extra_info = extra_info
    builder.domain_is_ipv4 = domain_is_ipv4
    builder.domain_is_ipv6 = domain_is_ipv6
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares by value over unknownFields and all eighteen fields. Null equals only null, so an
  // absent field differs from one set to 0 or false. Two messages with the same known fields but
  // different unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NormalizedUrl) return false
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (normalized != other.normalized) return false
    if (domain != other.domain) return false
    if (hostname != other.hostname) return false
    if (fqdn != other.fqdn) return false
    if (scheme != other.scheme) return false
    if (username != other.username) return false
    if (password != other.password) return false
    if (subdomain != other.subdomain) return false
    if (sld != other.sld) return false
    if (tld != other.tld) return false
    if (port != other.port) return false
    if (path != other.path) return false
    if (query != other.query) return false
    if (fragment != other.fragment) return false
    if (extra_info != other.extra_info) return false
    if (domain_is_ipv4 != other.domain_is_ipv4) return false
    if (domain_is_ipv6 != other.domain_is_ipv6) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a message
    // whose hash really is 0 is recomputed on each call and gets the same value, since the fields
    // never change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in declaration order as h = h * 37 + fieldHash, where a null field adds 0
      // and Int overflow wraps. With unknown-bytes hash u and only port = 443 set, the result is
      // u*37^18 + 443*37^6 modulo 2^32. this.result names the property, because bare result here
      // is the local accumulator.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + normalized.hashCode()
      result = result * 37 + domain.hashCode()
      result = result * 37 + hostname.hashCode()
      result = result * 37 + fqdn.hashCode()
      result = result * 37 + scheme.hashCode()
      result = result * 37 + username.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + subdomain.hashCode()
      result = result * 37 + sld.hashCode()
      result = result * 37 + tld.hashCode()
      result = result * 37 + port.hashCode()
      result = result * 37 + path.hashCode()
      result = result * 37 + query.hashCode()
      result = result * 37 + fragment.hashCode()
      result = result * 37 + extra_info.hashCode()
      result = result * 37 + domain_is_ipv4.hashCode()
      result = result * 37 + domain_is_ipv6.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, as name=value joined by a comma and a space. Strings
  // pass through Wire's sanitize helper, while numbers and booleans print as they are. A message
  // with every field null prints NormalizedUrl{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.result != null) result += """result=${this.result}"""
    if (normalized != null) result += """normalized=${sanitize(normalized)}"""
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (fqdn != null) result += """fqdn=${sanitize(fqdn)}"""
    if (scheme != null) result += """scheme=${sanitize(scheme)}"""
    if (username != null) result += """username=${sanitize(username)}"""
    if (password != null) result += """password=${sanitize(password)}"""
    if (subdomain != null) result += """subdomain=${sanitize(subdomain)}"""
    if (sld != null) result += """sld=$sld"""
    if (tld != null) result += """tld=${sanitize(tld)}"""
    if (port != null) result += """port=$port"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (query != null) result += """query=${sanitize(query)}"""
    if (fragment != null) result += """fragment=${sanitize(fragment)}"""
    if (extra_info != null) result += """extra_info=$extra_info"""
    if (domain_is_ipv4 != null) result += """domain_is_ipv4=$domain_is_ipv4"""
    if (domain_is_ipv6 != null) result += """domain_is_ipv6=$domain_is_ipv6"""
    return result.joinToString(prefix = "NormalizedUrl{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the named arguments replaced and leaves the receiver unchanged.
  // Omitted arguments, including unknownFields, keep the current values, and passing null
  // explicitly clears a field.
  public fun copy(
    result: Int? = this.result,
    normalized: String? = this.normalized,
    domain: String? = this.domain,
    hostname: String? = this.hostname,
    fqdn: String? = this.fqdn,
    scheme: String? = this.scheme,
    username: String? = this.username,
    password: String? = this.password,
    subdomain: String? = this.subdomain,
    sld: Boolean? = this.sld,
    tld: String? = this.tld,
    port: Int? = this.port,
    path: String? = this.path,
    query: String? = this.query,
    fragment: String? = this.fragment,
    extra_info: Int? = this.extra_info,
    domain_is_ipv4: Boolean? = this.domain_is_ipv4,
    domain_is_ipv6: Boolean? = this.domain_is_ipv6,
    unknownFields: ByteString = this.unknownFields
  ): NormalizedUrl = NormalizedUrl(result, normalized, domain, hostname, fqdn, scheme, username,
      password, subdomain, sld, tld, port, path, query, fragment, extra_info, domain_is_ipv4,
      domain_is_ipv6, unknownFields)

  // Mutable counterpart for assembling a message step by step; every field starts null. build can
  // be called more than once, and each call makes a new message from the current state, so later
  // edits never reach an already built message.
  public class Builder : Message.Builder<NormalizedUrl, Builder>() {
    // Each builder field mirrors the message property of the same name and type, and is a public
    // @JvmField, so Java callers can assign it directly instead of through the setter.
    @JvmField
    public var result: Int? = null

    @JvmField
    public var normalized: String? = null

    @JvmField
    public var domain: String? = null

    @JvmField
    public var hostname: String? = null

    @JvmField
    public var fqdn: String? = null

    @JvmField
    public var scheme: String? = null

    @JvmField
    public var username: String? = null

    @JvmField
    public var password: String? = null

    @JvmField
    public var subdomain: String? = null

    @JvmField
    public var sld: Boolean? = null

    @JvmField
    public var tld: String? = null

    // Typed Int but encoded as UINT32, so a negative value is written as its unsigned 32-bit form;
    // for example, -1 goes out as 4294967295.
    @JvmField
    public var port: Int? = null

    @JvmField
    public var path: String? = null

    @JvmField
    public var query: String? = null

    @JvmField
    public var fragment: String? = null

    @JvmField
    public var extra_info: Int? = null

    @JvmField
    public var domain_is_ipv4: Boolean? = null

    @JvmField
    public var domain_is_ipv6: Boolean? = null

    // Each setter stores its argument, null included, which marks the field absent again, and
    // returns this builder so calls can be chained; none of them validates the value.
    public fun result(result: Int?): Builder {
      this.result = result
      return this
    }

    public fun normalized(normalized: String?): Builder {
      this.normalized = normalized
      return this
    }

    public fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    public fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    public fun fqdn(fqdn: String?): Builder {
      this.fqdn = fqdn
      return this
    }

    public fun scheme(scheme: String?): Builder {
      this.scheme = scheme
      return this
    }

    public fun username(username: String?): Builder {
      this.username = username
      return this
    }

    public fun password(password: String?): Builder {
      this.password = password
      return this
    }

    public fun subdomain(subdomain: String?): Builder {
      this.subdomain = subdomain
      return this
    }

    public fun sld(sld: Boolean?): Builder {
      this.sld = sld
      return this
    }

    public fun tld(tld: String?): Builder {
      this.tld = tld
      return this
    }

    public fun port(port: Int?): Builder {
      this.port = port
      return this
    }

    public fun path(path: String?): Builder {
      this.path = path
      return this
    }

    public fun query(query: String?): Builder {
      this.query = query
      return this
    }

    public fun fragment(fragment: String?): Builder {
      this.fragment = fragment
      return this
    }

    public fun extra_info(extra_info: Int?): Builder {
      this.extra_info = extra_info
      return this
    }

    public fun domain_is_ipv4(domain_is_ipv4: Boolean?): Builder {
      this.domain_is_ipv4 = domain_is_ipv4
      return this
    }

    public fun domain_is_ipv6(domain_is_ipv6: Boolean?): Builder {
      this.domain_is_ipv6 = domain_is_ipv6
      return this
    }

    // Assembles the message from the current builder state. buildUnknownFields supplies the bytes
    // gathered through addUnknownFields, such as those newBuilder copied in.
    public override fun build(): NormalizedUrl = NormalizedUrl(
      result = result,
      normalized = normalized,
      domain = domain,
      hostname = hostname,
      fqdn = fqdn,
      scheme = scheme,
      username = username,
      password = password,
      subdomain = subdomain,
      sld = sld,
      tld = tld,
      port = port,
      path = path,
      query = query,
      fragment = fragment,
      extra_info = extra_info,
      domain_is_ipv4 = domain_is_ipv4,
      domain_is_ipv6 = domain_is_ipv6,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The one codec for this type, handed to the Message superclass. LENGTH_DELIMITED is how a
     * message is framed when nested in another message. The type URL names the type when it is
     * packed in an Any, and the final null leaves the source file path unset.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<NormalizedUrl> = object : ProtoAdapter<NormalizedUrl>(
      FieldEncoding.LENGTH_DELIMITED, 
      NormalizedUrl::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.NormalizedUrl", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the unknown bytes plus each field's key and payload, and a null field adds 0. Keys
      // for tags 1 to 15 take one byte and tags 16 to 18 take two. So port = 443 at tag 12 costs 3
      // bytes (1 key + 2 varint), scheme = "https" costs 7 (key, length, five bytes), and
      // domain_is_ipv4 = true at tag 17 costs 3.
      public override fun encodedSize(value: NormalizedUrl): Int {
        var size = value.unknownFields.size
        // INT32 sign-extends negative values to 64 bits, so result = -1 takes 10 payload bytes
        // plus its key.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.normalized)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.hostname)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.fqdn)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.scheme)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.username)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.subdomain)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.sld)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.tld)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.port)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.query)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.fragment)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.extra_info)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.domain_is_ipv4)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.domain_is_ipv6)
        return size
      }

      // Writes known fields in ascending tag order, skips nulls, then appends the raw unknown
      // bytes. After a decode and re-encode, unknown fields therefore sit after all known ones,
      // wherever they stood in the input.
      public override fun encode(writer: ProtoWriter, value: NormalizedUrl) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.result)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.normalized)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hostname)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fqdn)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.scheme)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.username)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.subdomain)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.sld)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.tld)
        ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.port)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.query)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.fragment)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.extra_info)
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.domain_is_ipv4)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.domain_is_ipv6)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NormalizedUrl {
        // Every local starts null, so a tag missing from the input leaves its field absent instead
        // of filling in a proto default.
        var result: Int? = null
        var normalized: String? = null
        var domain: String? = null
        var hostname: String? = null
        var fqdn: String? = null
        var scheme: String? = null
        var username: String? = null
        var password: String? = null
        var subdomain: String? = null
        var sld: Boolean? = null
        var tld: String? = null
        var port: Int? = null
        var path: String? = null
        var query: String? = null
        var fragment: String? = null
        var extra_info: Int? = null
        var domain_is_ipv4: Boolean? = null
        var domain_is_ipv6: Boolean? = null
        // forEachTag reads field keys up to the end of this message and returns the bytes of every
        // field that the else branch handed to readUnknownField. A tag seen twice is decoded
        // twice, and the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = ProtoAdapter.INT32.decode(reader)
            2 -> normalized = ProtoAdapter.STRING.decode(reader)
            3 -> domain = ProtoAdapter.STRING.decode(reader)
            4 -> hostname = ProtoAdapter.STRING.decode(reader)
            5 -> fqdn = ProtoAdapter.STRING.decode(reader)
            6 -> scheme = ProtoAdapter.STRING.decode(reader)
            7 -> username = ProtoAdapter.STRING.decode(reader)
            8 -> password = ProtoAdapter.STRING.decode(reader)
            9 -> subdomain = ProtoAdapter.STRING.decode(reader)
            10 -> sld = ProtoAdapter.BOOL.decode(reader)
            11 -> tld = ProtoAdapter.STRING.decode(reader)
            // UINT32 values above 2147483647 come back as negative Ints; for example, 4294967295
            // reads as -1. The same holds for extra_info at tag 16.
            12 -> port = ProtoAdapter.UINT32.decode(reader)
            13 -> path = ProtoAdapter.STRING.decode(reader)
            14 -> query = ProtoAdapter.STRING.decode(reader)
            15 -> fragment = ProtoAdapter.STRING.decode(reader)
            16 -> extra_info = ProtoAdapter.UINT32.decode(reader)
            17 -> domain_is_ipv4 = ProtoAdapter.BOOL.decode(reader)
            18 -> domain_is_ipv6 = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Constructs the message directly rather than through a Builder, carrying the unknown
        // bytes collected by forEachTag.
        return NormalizedUrl(
          result = result,
          normalized = normalized,
          domain = domain,
          hostname = hostname,
          fqdn = fqdn,
          scheme = scheme,
          username = username,
          password = password,
          subdomain = subdomain,
          sld = sld,
          tld = tld,
          port = port,
          path = path,
          query = query,
          fragment = fragment,
          extra_info = extra_info,
          domain_is_ipv4 = domain_is_ipv4,
          domain_is_ipv6 = domain_is_ipv6,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with only the unknown bytes removed. No field in this class is marked as
      // redacted, so all eighteen known fields are kept unchanged.
      public override fun redact(value: NormalizedUrl): NormalizedUrl = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this Serializable message; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
