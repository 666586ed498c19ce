/*
 * Defines an immutable protobuf (proto2) message that carries a client identity: byte-string
 * identifiers, a browser type enum, a zigzag-encoded int, an address, product and version bytes,
 * and a browser version string. Instances come from the constructor, from copy, from
 * Builder.build, or from ADAPTER.decode reading wire bytes. ADAPTER.encode writes the fields back
 * in tag order, and ADAPTER.encodedSize reports the same byte count ahead of time. Bytes the
 * decoder does not recognise go into unknownFields, so a decode followed by an encode passes them
 * through.
 */
package com.avast.analytics.payload.safeprice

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
 * Every field is nullable and defaults to null, which means absent: it is neither written nor
 * counted. Each tag number must match the one used in the adapter's encodedSize, encode and decode
 * branches.
 */
public class Identity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val guid: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val uuid: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val token: ByteString? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val auid: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.safeprice.BrowserType#ADAPTER"
  )
  @JvmField
  public val browserType: BrowserType? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  public val token_verified: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val ip_address: ByteString? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val userid: ByteString? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val product: ByteString? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val version: ByteString? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val browserVersion: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so build() with no changes
  // gives a message equal to this one.
  public override fun newBuilder(): Builder {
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
    builder.browserVersion = browserVersion
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality, so two messages with the same known fields but different
  // unrecognised bytes are unequal. This includes a browserType number the enum adapter rejected,
  // which is kept as unknown bytes.
  public override fun equals(other: Any?): Boolean {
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
    if (browserVersion != other.browserVersion) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 stands for not computed yet, so a
  // hash that really is 0 is worked out again on every call. Each step multiplies by 37 and adds
  // the next field's hash, with 0 for null, and Int overflow wraps. For example, a start of 1 with
  // guid hashing to 2 gives 1*37+2 = 39 after the guid step.
  public override fun hashCode(): Int {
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
      result = result * 37 + (browserVersion?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null fields are left out, so a message with no fields prints as Identity{}. Only the String
  // field goes through sanitize, and the ByteString fields print through their own toString.
  public override fun toString(): String {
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
    if (browserVersion != null) result += """browserVersion=${sanitize(browserVersion)}"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  // Any argument not given keeps this instance's value, including unknownFields. redact uses this
  // to replace only the unknown bytes.
  public fun copy(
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
    browserVersion: String? = this.browserVersion,
    unknownFields: ByteString = this.unknownFields,
  ): Identity = Identity(guid, uuid, token, auid, browserType, token_verified, ip_address, userid, product, version, browserVersion, unknownFields)

  // Mutable, chainable staging area. Each setter assigns the field and returns the same Builder.
  // The public vars can also be set directly, and nothing is checked before build.
  public class Builder : Message.Builder<Identity, Builder>() {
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

    // Holds the value that the adapter writes with SINT32 zigzag encoding, so small negative
    // numbers stay short on the wire.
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
    public var browserVersion: String? = null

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

    public fun browserVersion(browserVersion: String?): Builder {
      this.browserVersion = browserVersion
      return this
    }

    // Takes the unknown bytes gathered by addUnknownFields, for example those carried over by
    // newBuilder, and pairs them with the current field values.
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
      browserVersion = browserVersion,
      unknownFields = buildUnknownFields()
    )
  }

  // ADAPTER is the only serializer for this type. The WireField annotations point to the same
  // field adapters it calls directly.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.Identity", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly the bytes encode writes. encodedSizeWithTag gives 0 for a null
      // value, so only fields that are present, plus the unknown bytes, count toward the size.
      public override fun encodedSize(`value`: Identity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.uuid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.token)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.auid)
        size += BrowserType.ADAPTER.encodedSizeWithTag(5, value.browserType)
        // SINT32 zigzag-maps the value before varint encoding: -1 becomes 1, 1 becomes 2 and -2
        // becomes 3, so a negative value takes one byte instead of the ten a plain int32 varint
        // would need.
        size += ProtoAdapter.SINT32.encodedSizeWithTag(6, value.token_verified)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.ip_address)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.userid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.product)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(10, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.browserVersion)
        return size
      }

      // Writes known fields in ascending tag order and skips null ones. The unknown bytes are
      // appended last, as they were captured, so fields that were not understood still reach the
      // next reader.
      public override fun encode(writer: ProtoWriter, `value`: Identity) {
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
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.browserVersion)
        writer.writeBytes(value.unknownFields)
      }

      // Starts with every field null, so a tag missing from the input stays absent. If a tag
      // appears more than once, each later read overwrites the earlier one, and the last value
      // wins.
      public override fun decode(reader: ProtoReader): Identity {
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
        var browserVersion: String? = null
        // forEachTag calls the block once per field in the input and returns the bytes of every
        // field recorded as unknown along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> uuid = ProtoAdapter.BYTES.decode(reader)
            3 -> token = ProtoAdapter.BYTES.decode(reader)
            4 -> auid = ProtoAdapter.BYTES.decode(reader)
            // A number that matches no BrowserType constant is not dropped: it is stored as an
            // unknown varint under tag 5, and browserType stays null. Re-encoding then writes that
            // number back out through the unknown bytes.
            5 -> try {
              browserType = BrowserType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Reads the zigzag form, so 3 on the wire becomes -2.
            6 -> token_verified = ProtoAdapter.SINT32.decode(reader)
            7 -> ip_address = ProtoAdapter.BYTES.decode(reader)
            8 -> userid = ProtoAdapter.BYTES.decode(reader)
            9 -> product = ProtoAdapter.BYTES.decode(reader)
            10 -> version = ProtoAdapter.BYTES.decode(reader)
            // STRING reads the length-prefixed bytes as UTF-8 text.
            11 -> browserVersion = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every local is passed as is, so a field absent from the input comes out null.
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
          browserVersion = browserVersion,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      public override fun redact(`value`: Identity): Identity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version id at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
