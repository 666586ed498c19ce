/*
 * Defines an immutable protocol buffer message of seventeen optional fields, together with its
 * builder, a nested enum and the adapter that turns instances into wire bytes and back. Decoding
 * goes through the companion ADAPTER, which reads each tag into a local variable and then calls
 * the constructor. Encoding walks the same tags in ascending order and then appends any preserved
 * unknown bytes. The builder, newBuilder and copy all carry unknownFields along, so bytes for tags
 * this class does not model survive a decode, modify and encode cycle. Most scalar and bytes
 * fields use plain adapters, but tag 6 uses zigzag SINT32 and tag 9 uses UINT32, and these
 * encodings must match the peer's schema.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and a null field is left out of the encoding
 * entirely. Each WireField tag and adapter string here must agree with the matching line in
 * ADAPTER's encodedSize, encode and decode, or the message will not round-trip. unknownFields
 * holds the raw bytes of any tags outside 1 to 17, plus enum values on tag 5 that BrowserType does
 * not define.
 */
class UserIdentity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val uuid: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val token: ByteString? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val auid: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.filerep.UserIdentity${'$'}BrowserType#ADAPTER"
  )
  @JvmField
  val browserType: UserIdentity.BrowserType? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  val token_verified: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val ip_address: ByteString? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val userid: ByteString? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val vps_version: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val program_version: ByteString? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val program_internal_version: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val program_variant: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val program_build_variant: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val os_version: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val os_build: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_locale: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val midex: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserIdentity, UserIdentity.Builder>(ADAPTER, unknownFields) {
  // Copies each field and the unknown bytes into a fresh Builder, so calling build() on it without
  // changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.uuid = uuid
    builder.token = token
    builder.auid = auid
    builder.browserType = browserType
    builder.token_verified = token_verified
    builder.ip_address = ip_address
    builder.userid = userid
    builder.vps_version = vps_version
    builder.program_version = program_version
    builder.program_internal_version = program_internal_version
    builder.program_variant = program_variant
    builder.program_build_variant = program_build_variant
    builder.os_version = os_version
    builder.os_build = os_build
    builder.user_locale = user_locale
    builder.midex = midex
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Structural equality over all seventeen fields plus the unknown bytes; null only matches null,
  // via Kotlin's == on nullable values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserIdentity) return false
    // Two messages whose known fields match but which were decoded from inputs with different
    // extra tags compare unequal here.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (uuid != other.uuid) return false
    if (token != other.token) return false
    if (auid != other.auid) return false
    if (browserType != other.browserType) return false
    if (token_verified != other.token_verified) return false
    if (ip_address != other.ip_address) return false
    if (userid != other.userid) return false
    if (vps_version != other.vps_version) return false
    if (program_version != other.program_version) return false
    if (program_internal_version != other.program_internal_version) return false
    if (program_variant != other.program_variant) return false
    if (program_build_variant != other.program_build_variant) return false
    if (os_version != other.os_version) return false
    if (os_build != other.os_build) return false
    if (user_locale != other.user_locale) return false
    if (midex != other.midex) return false
    return true
  }

  // Folds the unknown bytes and then each field in declaration order, with null counting as 0 and
  // each step multiplying by 37. The result is cached in super.hashCode and reused on later calls.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty, so a message whose computed hash happens to be 0 is rehashed
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (auid?.hashCode() ?: 0)
      result = result * 37 + (browserType?.hashCode() ?: 0)
      result = result * 37 + (token_verified?.hashCode() ?: 0)
      result = result * 37 + (ip_address?.hashCode() ?: 0)
      result = result * 37 + (userid?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (program_version?.hashCode() ?: 0)
      result = result * 37 + (program_internal_version?.hashCode() ?: 0)
      result = result * 37 + (program_variant?.hashCode() ?: 0)
      result = result * 37 + (program_build_variant?.hashCode() ?: 0)
      result = result * 37 + (os_version?.hashCode() ?: 0)
      result = result * 37 + (os_build?.hashCode() ?: 0)
      result = result * 37 + (user_locale?.hashCode() ?: 0)
      result = result * 37 + (midex?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order; for example a message with just os_version =
  // "10" prints as UserIdentity{os_version=10}, and one with no fields set prints UserIdentity{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (uuid != null) result += """uuid=$uuid"""
    if (token != null) result += """token=$token"""
    if (auid != null) result += """auid=$auid"""
    if (browserType != null) result += """browserType=$browserType"""
    if (token_verified != null) result += """token_verified=$token_verified"""
    if (ip_address != null) result += """ip_address=$ip_address"""
    if (userid != null) result += """userid=$userid"""
    if (vps_version != null) result += """vps_version=$vps_version"""
    if (program_version != null) result += """program_version=$program_version"""
    if (program_internal_version != null) result +=
        """program_internal_version=$program_internal_version"""
    if (program_variant != null) result += """program_variant=$program_variant"""
    if (program_build_variant != null) result += """program_build_variant=$program_build_variant"""
    // Only the two String fields go through sanitize; ByteString and Int fields are printed
    // through their own toString.
    if (os_version != null) result += """os_version=${sanitize(os_version)}"""
    if (os_build != null) result += """os_build=$os_build"""
    if (user_locale != null) result += """user_locale=${sanitize(user_locale)}"""
    if (midex != null) result += """midex=$midex"""
    return result.joinToString(prefix = "UserIdentity{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(token = null) clears one field and keeps
  // the others. The unknown bytes are kept as well unless a new value is passed in.
  fun copy(
    guid: ByteString? = this.guid,
    uuid: ByteString? = this.uuid,
    token: ByteString? = this.token,
    auid: ByteString? = this.auid,
    browserType: UserIdentity.BrowserType? = this.browserType,
    token_verified: Int? = this.token_verified,
    ip_address: ByteString? = this.ip_address,
    userid: ByteString? = this.userid,
    vps_version: Int? = this.vps_version,
    program_version: ByteString? = this.program_version,
    program_internal_version: Int? = this.program_internal_version,
    program_variant: Int? = this.program_variant,
    program_build_variant: Int? = this.program_build_variant,
    os_version: String? = this.os_version,
    os_build: Int? = this.os_build,
    user_locale: String? = this.user_locale,
    midex: ByteString? = this.midex,
    unknownFields: ByteString = this.unknownFields
  ): UserIdentity = UserIdentity(guid, uuid, token, auid, browserType, token_verified, ip_address,
      userid, vps_version, program_version, program_internal_version, program_variant,
      program_build_variant, os_version, os_build, user_locale, midex, unknownFields)

  // Mutable counterpart of the message. No field is required, so build() never fails for a missing
  // value, and the builder can be reused after building.
  class Builder : Message.Builder<UserIdentity, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var uuid: ByteString? = null

    @JvmField
    var token: ByteString? = null

    @JvmField
    var auid: ByteString? = null

    @JvmField
    var browserType: UserIdentity.BrowserType? = null

    @JvmField
    var token_verified: Int? = null

    @JvmField
    var ip_address: ByteString? = null

    @JvmField
    var userid: ByteString? = null

    @JvmField
    var vps_version: Int? = null

    @JvmField
    var program_version: ByteString? = null

    @JvmField
    var program_internal_version: Int? = null

    @JvmField
    var program_variant: Int? = null

    @JvmField
    var program_build_variant: Int? = null

    @JvmField
    var os_version: String? = null

    @JvmField
    var os_build: Int? = null

    @JvmField
    var user_locale: String? = null

    @JvmField
    var midex: ByteString? = null

    // Each fluent setter assigns its field and returns the same builder, so calls can be chained.
    // Passing null clears the field.
    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun uuid(uuid: ByteString?): Builder {
      this.uuid = uuid
      return this
    }

    fun token(token: ByteString?): Builder {
      this.token = token
      return this
    }

    fun auid(auid: ByteString?): Builder {
      this.auid = auid
      return this
    }

    fun browserType(browserType: UserIdentity.BrowserType?): Builder {
      this.browserType = browserType
      return this
    }

    fun token_verified(token_verified: Int?): Builder {
      this.token_verified = token_verified
      return this
    }

    fun ip_address(ip_address: ByteString?): Builder {
      this.ip_address = ip_address
      return this
    }

    fun userid(userid: ByteString?): Builder {
      this.userid = userid
      return this
    }

    fun vps_version(vps_version: Int?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun program_version(program_version: ByteString?): Builder {
      this.program_version = program_version
      return this
    }

    fun program_internal_version(program_internal_version: Int?): Builder {
      this.program_internal_version = program_internal_version
      return this
    }

    fun program_variant(program_variant: Int?): Builder {
      this.program_variant = program_variant
      return this
    }

    fun program_build_variant(program_build_variant: Int?): Builder {
      this.program_build_variant = program_build_variant
      return this
    }

    fun os_version(os_version: String?): Builder {
      this.os_version = os_version
      return this
    }

    fun os_build(os_build: Int?): Builder {
      this.os_build = os_build
      return this
    }

    fun user_locale(user_locale: String?): Builder {
      this.user_locale = user_locale
      return this
    }

    fun midex(midex: ByteString?): Builder {
      this.midex = midex
      return this
    }

    // The unknown bytes come from buildUnknownFields, so anything added through addUnknownFields,
    // including by newBuilder, ends up in the built message.
    override fun build(): UserIdentity = UserIdentity(
      guid = guid,
      uuid = uuid,
      token = token,
      auid = auid,
      browserType = browserType,
      token_verified = token_verified,
      ip_address = ip_address,
      userid = userid,
      vps_version = vps_version,
      program_version = program_version,
      program_internal_version = program_internal_version,
      program_variant = program_variant,
      program_build_variant = program_build_variant,
      os_version = os_version,
      os_build = os_build,
      user_locale = user_locale,
      midex = midex,
      unknownFields = buildUnknownFields()
    )
  }

  // Each constant carries the number written to the wire, which fromValue maps back. Constants are
  // matched by that number, not by ordinal or name, so renaming a constant keeps encoded data
  // readable, but changing a number does not.
  enum class BrowserType(
    override val value: Int
  ) : WireEnum {
    CHROME(0),

    FIREFOX(1),

    IE(2),

    OPERA(3),

    SAFAR(4),

    PRODUCTS(5),

    VIDEO(6);

    companion object {
      /**
       * Encodes and decodes tag 5 by the constant's value. CHROME, whose value is 0, is passed as
       * the adapter's identity constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BrowserType> = object :
          EnumAdapter<BrowserType>(BrowserType::class, Syntax.PROTO_2, CHROME) {
        override fun fromValue(value: Int): BrowserType? = BrowserType.fromValue(value)
      }

      /**
       * Returns null for any number outside 0 to 6. During decoding that makes the enum adapter
       * throw EnumConstantNotFoundException, which decode catches for tag 5.
       */
      @JvmStatic
      fun fromValue(value: Int): BrowserType? = when (value) {
        0 -> CHROME
        1 -> FIREFOX
        2 -> IE
        3 -> OPERA
        4 -> SAFAR
        5 -> PRODUCTS
        6 -> VIDEO
        else -> null
      }
    }
  }

  companion object {
    /**
     * Length-delimited adapter for the whole message, registered under the type URL and proto2
     * syntax shown. A null value for any field makes both the size and the encode step skip that
     * tag.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UserIdentity> = object : ProtoAdapter<UserIdentity>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserIdentity::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.UserIdentity", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must match exactly what encode writes, since callers size buffers from it. Each
      // term counts key, length prefix where needed, and payload. For example, a 16-byte guid
      // costs 1 key byte (1 shl 3 or 2 = 10), 1 length byte and 16 payload bytes, which is 18 in
      // total.
      override fun encodedSize(value: UserIdentity): Int = value.unknownFields.size +
          ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid) +
          ProtoAdapter.BYTES.encodedSizeWithTag(2, value.uuid) +
          ProtoAdapter.BYTES.encodedSizeWithTag(3, value.token) +
          ProtoAdapter.BYTES.encodedSizeWithTag(4, value.auid) +
          UserIdentity.BrowserType.ADAPTER.encodedSizeWithTag(5, value.browserType) +
          ProtoAdapter.SINT32.encodedSizeWithTag(6, value.token_verified) +
          ProtoAdapter.BYTES.encodedSizeWithTag(7, value.ip_address) +
          ProtoAdapter.BYTES.encodedSizeWithTag(8, value.userid) +
          ProtoAdapter.UINT32.encodedSizeWithTag(9, value.vps_version) +
          ProtoAdapter.BYTES.encodedSizeWithTag(10, value.program_version) +
          ProtoAdapter.INT32.encodedSizeWithTag(11, value.program_internal_version) +
          ProtoAdapter.INT32.encodedSizeWithTag(12, value.program_variant) +
          ProtoAdapter.INT32.encodedSizeWithTag(13, value.program_build_variant) +
          ProtoAdapter.STRING.encodedSizeWithTag(14, value.os_version) +
          ProtoAdapter.INT32.encodedSizeWithTag(15, value.os_build) +
          ProtoAdapter.STRING.encodedSizeWithTag(16, value.user_locale) +
          ProtoAdapter.BYTES.encodedSizeWithTag(17, value.midex)

      // Writes tags 1 to 17 in ascending order and skips each null field. Decoding does not rely
      // on this order, because decode handles tags in any order.
      override fun encode(writer: ProtoWriter, value: UserIdentity) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.uuid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.token)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.auid)
        UserIdentity.BrowserType.ADAPTER.encodeWithTag(writer, 5, value.browserType)
        // SINT32 applies zigzag encoding, so -1 becomes 1 and fits in one byte: a key of 48 plus
        // one byte is two bytes in total. With INT32 the same value would need eleven.
        ProtoAdapter.SINT32.encodeWithTag(writer, 6, value.token_verified)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.ip_address)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.userid)
        // UINT32 treats the Int's bits as unsigned, so -1 is written as 4294967295 in five varint
        // bytes, and decoding returns -1 again.
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.vps_version)
        ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.program_version)
        // INT32 sign-extends negative numbers to a ten-byte varint, so a field holding -1 costs 11
        // bytes with its key. The same applies to tags 12, 13 and 15.
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.program_internal_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.program_variant)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.program_build_variant)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.os_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.os_build)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.user_locale)
        // From tag 16 on the key no longer fits in one byte: 17 shl 3 or 2 = 138, which is a
        // two-byte varint. A 3-byte midex therefore takes 2 + 1 + 3 = 6 bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 17, value.midex)
        // The preserved bytes go after all known fields, so a tag that arrived earlier in the
        // input may appear later after re-encoding, while the decoded values stay the same.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null, fills them as tags arrive, and builds the message once the
      // input is exhausted. A tag that appears twice keeps its last value.
      override fun decode(reader: ProtoReader): UserIdentity {
        var guid: ByteString? = null
        var uuid: ByteString? = null
        var token: ByteString? = null
        var auid: ByteString? = null
        var browserType: UserIdentity.BrowserType? = null
        var token_verified: Int? = null
        var ip_address: ByteString? = null
        var userid: ByteString? = null
        var vps_version: Int? = null
        var program_version: ByteString? = null
        var program_internal_version: Int? = null
        var program_variant: Int? = null
        var program_build_variant: Int? = null
        var os_version: String? = null
        var os_build: Int? = null
        var user_locale: String? = null
        var midex: ByteString? = null
        // forEachTag loops until the length-delimited input ends and returns the bytes collected
        // by readUnknownField and addUnknownField as the unknown-field ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> uuid = ProtoAdapter.BYTES.decode(reader)
            3 -> token = ProtoAdapter.BYTES.decode(reader)
            4 -> auid = ProtoAdapter.BYTES.decode(reader)
            // When the number has no BrowserType constant, browserType keeps whatever it held
            // before this occurrence, and the raw number is stored as a varint unknown field. For
            // example, value 9 comes back out on encode as tag 5 with value 9.
            5 -> try {
              browserType = UserIdentity.BrowserType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Must use SINT32 like encode, because reading zigzag data as INT32 would turn -1 into
            // 1.
            6 -> token_verified = ProtoAdapter.SINT32.decode(reader)
            7 -> ip_address = ProtoAdapter.BYTES.decode(reader)
            8 -> userid = ProtoAdapter.BYTES.decode(reader)
            9 -> vps_version = ProtoAdapter.UINT32.decode(reader)
            10 -> program_version = ProtoAdapter.BYTES.decode(reader)
            11 -> program_internal_version = ProtoAdapter.INT32.decode(reader)
            12 -> program_variant = ProtoAdapter.INT32.decode(reader)
            13 -> program_build_variant = ProtoAdapter.INT32.decode(reader)
            14 -> os_version = ProtoAdapter.STRING.decode(reader)
            15 -> os_build = ProtoAdapter.INT32.decode(reader)
            16 -> user_locale = ProtoAdapter.STRING.decode(reader)
            17 -> midex = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent tags stay null here, so encoding the result omits them again instead of writing
        // defaults.
        return UserIdentity(
          guid = guid,
          uuid = uuid,
          token = token,
          auid = auid,
          browserType = browserType,
          token_verified = token_verified,
          ip_address = ip_address,
          userid = userid,
          vps_version = vps_version,
          program_version = program_version,
          program_internal_version = program_internal_version,
          program_variant = program_variant,
          program_build_variant = program_build_variant,
          os_version = os_version,
          os_build = os_build,
          user_locale = user_locale,
          midex = midex,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes, because no field in this class is marked for redaction, so
      // every known field keeps its value.
      override fun redact(value: UserIdentity): UserIdentity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
