/*
 * Holds one proto2 message of eleven optional fields (nine byte strings, one enum and one
 * zigzag-encoded signed int) together with any unrecognized wire bytes, and converts it to and
 * from the protobuf wire format. Messages are immutable: changes go through copy, or through
 * newBuilder followed by Builder setters and build. The companion ADAPTER sizes and writes fields
 * in tag order 1 to 11 and then appends the kept unknown bytes; decode accepts tags in any order.
 * Enum numbers that BrowserType does not know are kept as unknown fields instead of failing the
 * decode, so they survive a decode-then-encode round trip.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent. The adapter's encodedSizeWithTag
 * and encodeWithTag calls skip null values, so an absent field costs zero bytes on the wire.
 */
class Identity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val guid: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val uuid: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val token: ByteString? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val auid: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.clickstream.Identity${'$'}BrowserType#ADAPTER",
  )
  @JvmField
  val browserType: BrowserType? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
  )
  @JvmField
  val token_verified: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val ip_address: ByteString? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val userid: ByteString? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val product: ByteString? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val version: ByteString? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val hwid: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh builder, so calling build() on it
  // without changes yields a message equal to this one.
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
    builder.product = product
    builder.version = version
    builder.hwid = hwid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared first, so two messages with identical known fields but different
  // unrecognized data are not equal; ByteString fields compare by content, not by identity.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identity) return false
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (uuid != other.uuid) return false
    if (token != other.token) return false
    if (auid != other.auid) return false
    if (browserType != other.browserType) return false
    if (token_verified != other.token_verified) return false
    if (ip_address != other.ip_address) return false
    if (userid != other.userid) return false
    if (product != other.product) return false
    if (version != other.version) return false
    if (hwid != other.hwid) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
  // message whose real hash is 0 recomputes it on every call. Null fields add 0 and arithmetic
  // wraps on overflow; with only hwid set, the result is unknownFields.hashCode() * 37^11 +
  // hwid.hashCode().
  override fun hashCode(): Int {
    var result = hashCode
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
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (hwid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, in tag order, and unknown bytes never appear; a message with only
  // token_verified = 1 prints as Identity{token_verified=1}.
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
    if (product != null) result += """product=$product"""
    if (version != null) result += """version=$version"""
    if (hwid != null) result += """hwid=$hwid"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change; passing null
  // explicitly clears a field, and unknown bytes are kept unless replaced.
  fun copy(
    guid: ByteString? = this.guid,
    uuid: ByteString? = this.uuid,
    token: ByteString? = this.token,
    auid: ByteString? = this.auid,
    browserType: BrowserType? = this.browserType,
    token_verified: Int? = this.token_verified,
    ip_address: ByteString? = this.ip_address,
    userid: ByteString? = this.userid,
    product: ByteString? = this.product,
    version: ByteString? = this.version,
    hwid: ByteString? = this.hwid,
    unknownFields: ByteString = this.unknownFields,
  ): Identity = Identity(guid, uuid, token, auid, browserType, token_verified, ip_address, userid,
      product, version, hwid, unknownFields)

  // A mutable counterpart used to assemble a message step by step; fields can be assigned directly
  // or through the chained setters, and build performs no checks because every field is optional.
  class Builder : Message.Builder<Identity, Builder>() {
    @JvmField
    public var guid: ByteString? = null

    @JvmField
    public var uuid: ByteString? = null

    @JvmField
    public var token: ByteString? = null

    @JvmField
    public var auid: ByteString? = null

    @JvmField
    public var browserType: BrowserType? = null

    @JvmField
    public var token_verified: Int? = null

    @JvmField
    public var ip_address: ByteString? = null

    @JvmField
    public var userid: ByteString? = null

    @JvmField
    public var product: ByteString? = null

    @JvmField
    public var version: ByteString? = null

    @JvmField
    public var hwid: ByteString? = null

    // Each setter stores its argument, null included, and returns this builder so calls can be
    // chained.
    public fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    public fun uuid(uuid: ByteString?): Builder {
      this.uuid = uuid
      return this
    }

    public fun token(token: ByteString?): Builder {
      this.token = token
      return this
    }

    public fun auid(auid: ByteString?): Builder {
      this.auid = auid
      return this
    }

    public fun browserType(browserType: BrowserType?): Builder {
      this.browserType = browserType
      return this
    }

    public fun token_verified(token_verified: Int?): Builder {
      this.token_verified = token_verified
      return this
    }

    public fun ip_address(ip_address: ByteString?): Builder {
      this.ip_address = ip_address
      return this
    }

    public fun userid(userid: ByteString?): Builder {
      this.userid = userid
      return this
    }

    public fun product(product: ByteString?): Builder {
      this.product = product
      return this
    }

    public fun version(version: ByteString?): Builder {
      this.version = version
      return this
    }

    public fun hwid(hwid: ByteString?): Builder {
      this.hwid = hwid
      return this
    }

    // Unknown bytes come from buildUnknownFields, which returns whatever was added through
    // addUnknownFields, for example by newBuilder.
    public override fun build(): Identity = Identity(
      guid = guid,
      uuid = uuid,
      token = token,
      auid = auid,
      browserType = browserType,
      token_verified = token_verified,
      ip_address = ip_address,
      userid = userid,
      product = product,
      version = version,
      hwid = hwid,
      unknownFields = buildUnknownFields()
    )
  }

  // The wire number of each constant is value; the adapter and fromValue translate between that
  // number and the constant.
  enum class BrowserType(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * CHROME (0) is also passed to EnumAdapter as the enum's identity value below.
     */
    CHROME(0),
    FIREFOX(1),
    IE(2),
    OPERA(3),
    SAFAR(4),
    PRODUCTS(5),
    VIDEO(6),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BrowserType> = object : EnumAdapter<BrowserType>(
        BrowserType::class,
        Syntax.PROTO_2,
        CHROME
      ) {

        // Delegates to fromValue; when that returns null, the decode of tag 5 in Identity's
        // adapter reaches its catch of EnumConstantNotFoundException.
        override fun fromValue(`value`: Int): BrowserType? = BrowserType.fromValue(value)
      }

      /**
       * Maps the numbers 0 through 6 to their constants and returns null for any other number,
       * such as 7 or -1.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): BrowserType? = when (value) {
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
     * Uses length-delimited encoding, as nested messages do, with a type URL under
     * type.googleapis.com and no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/com.avast.analytics.payload.clickstream.Identity", 
      Syntax.PROTO_2, 
      null
    ) {

      // Must equal the byte count that encode writes, because the size is used wherever a length
      // prefix is needed. For example, a 16-byte guid costs 1 tag byte plus 1 length byte plus 16
      // data bytes, 18 in all, while null fields add nothing.
      override fun encodedSize(`value`: Identity): Int = 
        value.unknownFields.size +
          ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid) +
          ProtoAdapter.BYTES.encodedSizeWithTag(2, value.uuid) +
          ProtoAdapter.BYTES.encodedSizeWithTag(3, value.token) +
          ProtoAdapter.BYTES.encodedSizeWithTag(4, value.auid) +
          BrowserType.ADAPTER.encodedSizeWithTag(5, value.browserType) +
          ProtoAdapter.SINT32.encodedSizeWithTag(6, value.token_verified) +
          ProtoAdapter.BYTES.encodedSizeWithTag(7, value.ip_address) +
          ProtoAdapter.BYTES.encodedSizeWithTag(8, value.userid) +
          ProtoAdapter.BYTES.encodedSizeWithTag(9, value.product) +
          ProtoAdapter.BYTES.encodedSizeWithTag(10, value.version) +
          ProtoAdapter.BYTES.encodedSizeWithTag(11, value.hwid)

      // Known fields are written in ascending tag order and the kept unknown bytes go last, so
      // unknown fields that arrived between known ones end up after them when re-encoded.
      override fun encode(writer: ProtoWriter, `value`: Identity) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.uuid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.token)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.auid)
        BrowserType.ADAPTER.encodeWithTag(writer, 5, value.browserType)
        ProtoAdapter.SINT32.encodeWithTag(writer, 6, value.token_verified)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.ip_address)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.userid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.product)
        ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.version)
        ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.hwid)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null, and each tag met overwrites its local, so a tag repeated in the
      // input keeps its last value. forEachTag visits every field until the message ends and
      // returns the unknown fields it collected.
      override fun decode(reader: ProtoReader): Identity {
        var guid: ByteString? = null
        var uuid: ByteString? = null
        var token: ByteString? = null
        var auid: ByteString? = null
        var browserType: BrowserType? = null
        var token_verified: Int? = null
        var ip_address: ByteString? = null
        var userid: ByteString? = null
        var product: ByteString? = null
        var version: ByteString? = null
        var hwid: ByteString? = null
        // Tags outside 1 to 11 fall to readUnknownField, which records them in the unknown bytes
        // that this call returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> uuid = ProtoAdapter.BYTES.decode(reader)
            3 -> token = ProtoAdapter.BYTES.decode(reader)
            4 -> auid = ProtoAdapter.BYTES.decode(reader)
            // An unrecognized enum number, such as 9, is stored as a varint unknown field under
            // tag 5 so that re-encoding keeps it; browserType keeps its previous value, which is
            // null unless an earlier tag 5 was decoded.
            5 -> try {
              browserType = BrowserType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // SINT32 is zigzag-encoded, so small negative numbers stay short: -1 is written as 1
            // and 1 is written as 2.
            6 -> token_verified = ProtoAdapter.SINT32.decode(reader)
            7 -> ip_address = ProtoAdapter.BYTES.decode(reader)
            8 -> userid = ProtoAdapter.BYTES.decode(reader)
            9 -> product = ProtoAdapter.BYTES.decode(reader)
            10 -> version = ProtoAdapter.BYTES.decode(reader)
            11 -> hwid = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any field whose tag did not appear in the input stays null in the result.
        return Identity(
          guid = guid,
          uuid = uuid,
          token = token,
          auid = auid,
          browserType = browserType,
          token_verified = token_verified,
          ip_address = ip_address,
          userid = userid,
          product = product,
          version = version,
          hwid = hwid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; no field here is marked for redaction, so every known
      // value is returned unchanged.
      override fun redact(`value`: Identity): Identity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed identifier for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
