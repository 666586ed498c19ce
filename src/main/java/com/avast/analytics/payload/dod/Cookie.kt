/*
 * Represents one cookie as an immutable proto2 Wire message with nine optional fields, tags 1 to
 * 9: seven strings and two booleans. Every field is nullable, so an absent value differs from an
 * empty string or false. ADAPTER decodes by filling locals tag by tag and constructing the message
 * once. It encodes by writing non-null fields in ascending tag order, followed by any unknown
 * bytes kept from an earlier decode. Builder, newBuilder and copy move the same nine values plus
 * unknownFields between mutable and immutable form, so a new field must be added to each of them
 * and to the adapter.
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
import okio.ByteString

public class Cookie(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val value: String? = null,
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
  public val path: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val expires: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val http_only: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val secure: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val same_site: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val comment: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Cookie, Cookie.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts as a field-by-field copy of this message, so calling build() without
   * changes yields an equal Cookie.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.value = value
    builder.domain = domain
    builder.path = path
    builder.expires = expires
    builder.http_only = http_only
    builder.secure = secure
    builder.same_site = same_site
    builder.comment = comment
    // Unread fields from the decoded bytes are kept, so a rebuilt message still carries them on
    // re-encoding.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Comparison covers unknownFields and all nine fields. A cookie with secure = false is not equal
   * to one with secure = null, because null means the field was absent.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Cookie) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (value != other.value) return false
    if (domain != other.domain) return false
    if (path != other.path) return false
    if (expires != other.expires) return false
    if (http_only != other.http_only) return false
    if (secure != other.secure) return false
    if (same_site != other.same_site) return false
    if (comment != other.comment) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field. Because 0 marks "not computed", a
    // message that really hashes to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + hash, with null counting as 0. With only name set,
      // the result is ((u * 37 + name.hashCode()) * 37^8), where u is unknownFields.hashCode(),
      // and Int overflow wraps.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (expires?.hashCode() ?: 0)
      result = result * 37 + (http_only?.hashCode() ?: 0)
      result = result * 37 + (secure?.hashCode() ?: 0)
      result = result * 37 + (same_site?.hashCode() ?: 0)
      result = result * 37 + (comment?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize so that commas or braces inside a value are escaped and
    // cannot be mistaken for this output's separators. Booleans are printed unchanged.
    if (name != null) result += """name=${sanitize(name)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (expires != null) result += """expires=${sanitize(expires)}"""
    if (http_only != null) result += """http_only=$http_only"""
    if (secure != null) result += """secure=$secure"""
    if (same_site != null) result += """same_site=${sanitize(same_site)}"""
    if (comment != null) result += """comment=${sanitize(comment)}"""
    // Only non-null fields are listed, so Cookie(name = "a") prints as Cookie{name=a}.
    return result.joinToString(prefix = "Cookie{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. Passing null explicitly removes that field from the
   * copy, which is how a single field is cleared.
   */
  public fun copy(
    name: String? = this.name,
    value: String? = this.value,
    domain: String? = this.domain,
    path: String? = this.path,
    expires: String? = this.expires,
    http_only: Boolean? = this.http_only,
    secure: Boolean? = this.secure,
    same_site: String? = this.same_site,
    comment: String? = this.comment,
    unknownFields: ByteString = this.unknownFields
  ): Cookie = Cookie(name, value, domain, path, expires, http_only, secure, same_site, comment,
      unknownFields)

  public class Builder : Message.Builder<Cookie, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var value: String? = null

    @JvmField
    public var domain: String? = null

    @JvmField
    public var path: String? = null

    @JvmField
    public var expires: String? = null

    @JvmField
    public var http_only: Boolean? = null

    @JvmField
    public var secure: Boolean? = null

    @JvmField
    public var same_site: String? = null

    @JvmField
    public var comment: String? = null

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun value(value: String?): Builder = apply {
      this.value = value
    }

    public fun domain(domain: String?): Builder = apply {
      this.domain = domain
    }

    public fun path(path: String?): Builder = apply {
      this.path = path
    }

    public fun expires(expires: String?): Builder = apply {
      this.expires = expires
    }

    public fun http_only(http_only: Boolean?): Builder = apply {
      this.http_only = http_only
    }

    public fun secure(secure: Boolean?): Builder = apply {
      this.secure = secure
    }

    public fun same_site(same_site: String?): Builder = apply {
      this.same_site = same_site
    }

    public fun comment(comment: String?): Builder = apply {
      this.comment = comment
    }

    // Every field may still be null here, so build() cannot fail for a missing value. Unknown
    // fields come from whatever was added through addUnknownFields.
    public override fun build(): Cookie = Cookie(
      name = name,
      value = value,
      domain = domain,
      path = path,
      expires = expires,
      http_only = http_only,
      secure = secure,
      same_site = same_site,
      comment = comment,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Fixed serial version used when a Cookie goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Cookies nested in other messages are length-delimited. The null last argument supplies no
     * identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Cookie> = object : ProtoAdapter<Cookie>(
      FieldEncoding.LENGTH_DELIMITED, 
      Cookie::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.Cookie", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: Cookie): Int {
        // Each non-null field adds its tag byte plus payload: a string "ab" under tag 1 costs 1 +
        // 1 + 2 = 4 bytes, and a boolean costs 1 + 1 = 2 bytes whether true or false. Null fields
        // add 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.expires)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.http_only)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.secure)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.same_site)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.comment)
        return size
      }

      // This must write exactly the bytes counted by encodedSize, because an enclosing message can
      // use that size as this cookie's length prefix.
      public override fun encode(writer: ProtoWriter, value: Cookie) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.expires)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.http_only)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.secure)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.same_site)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.comment)
        // Unknown bytes are written last, so fields from a newer schema keep their contents but
        // move behind the known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Cookie {
        var name: String? = null
        var value: String? = null
        var domain: String? = null
        var path: String? = null
        var expires: String? = null
        var http_only: Boolean? = null
        var secure: Boolean? = null
        var same_site: String? = null
        var comment: String? = null
        // forEachTag loops until the message ends and returns the bytes of every tag passed to
        // readUnknownField, meaning any tag outside 1 to 9.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last value read wins.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            3 -> domain = ProtoAdapter.STRING.decode(reader)
            4 -> path = ProtoAdapter.STRING.decode(reader)
            5 -> expires = ProtoAdapter.STRING.decode(reader)
            6 -> http_only = ProtoAdapter.BOOL.decode(reader)
            7 -> secure = ProtoAdapter.BOOL.decode(reader)
            8 -> same_site = ProtoAdapter.STRING.decode(reader)
            9 -> comment = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built once, after all input has been read, so the constructor sees the
        // final value of each field.
        return Cookie(
          name = name,
          value = value,
          domain = domain,
          path = path,
          expires = expires,
          http_only = http_only,
          secure = secure,
          same_site = same_site,
          comment = comment,
          unknownFields = unknownFields
        )
      }

      // No cookie field is cleared by redaction, including value. Only the unknown bytes are
      // dropped, because nothing is known about their contents.
      public override fun redact(value: Cookie): Cookie = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
