/*
 * A proto2 message model built on the Wire library for a client record with two optional nested
 * parts: an Identity holding string identifiers plus one 64-bit integer, and a Product holding
 * integer, byte, string and enum fields. Each message class is immutable. A Builder collects
 * values and build() turns them into an instance, while newBuilder() and copy() start from an
 * existing instance. Each companion ADAPTER handles the wire format: encodedSize and encode write
 * the known fields by tag and then any retained unknown bytes, and decode walks tags with
 * forEachTag and collects unrecognized ones into unknownFields. The outer adapter delegates to the
 * two nested adapters, and its redact strips unknown bytes at every level.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields are nullable; null means the tag was absent on the wire, and encode then writes
 * nothing for it. unknownFields keeps the bytes of tags this class does not recognize, so they
 * survive a decode and re-encode round trip.
 */
class ClientIdentity(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientIdentity${'$'}Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.haruspex.ClientIdentity${'$'}Product#ADAPTER"
  )
  @JvmField
  val product: Product? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientIdentity, ClientIdentity.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes unknownFields into the builder through addUnknownFields so that build() reproduces
   * them; without this step, going through a builder would silently drop unrecognized data.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.product = product
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknownFields comparison comes first. Two values with equal identity and product but
   * different retained unknown bytes are therefore unequal. Nested messages are compared with
   * their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientIdentity) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    return true
  }

  /**
   * Uses the inherited hashCode slot as a cache, where 0 means not yet computed. The hash is
   * seeded with unknownFields and folds in each field as result*37 + hash, with null counting as
   * 0; Int overflow wraps silently. Example: seed h, identity hash a, product null gives (h*37 +
   * a)*37. A sum that happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an instance with neither part set prints as "ClientIdentity{}".
   * Nested parts print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    return result.joinToString(prefix = "ClientIdentity{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance in which any argument left out keeps this instance's value. Passing null
   * explicitly clears that field.
   */
  fun copy(
    identity: Identity? = this.identity,
    product: Product? = this.product,
    unknownFields: ByteString = this.unknownFields
  ): ClientIdentity = ClientIdentity(identity, product, unknownFields)

  /**
   * The fields are public through JvmField, so Java callers can assign them directly. The setter
   * methods return this for chaining. Anything never set stays null and is omitted on encode.
   */
  class Builder : Message.Builder<ClientIdentity, Builder>() {
    @JvmField
    var identity: Identity? = null

    @JvmField
    var product: Product? = null

    fun identity(`identity`: Identity?): Builder {
      this.identity = `identity`
      return this
    }

    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    // Reads whatever the fields hold at call time. buildUnknownFields supplies the bytes gathered
    // by addUnknownFields, for example those carried over by newBuilder.
    override fun build(): ClientIdentity = ClientIdentity(
      identity = identity,
      product = product,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Properties are declared in the body and initialized from the constructor parameters. The tags
   * used are 2 to 9 and 11 to 14, so tags 1 and 10 are not claimed here; if they appear on the
   * wire, decode stores them in unknownFields.
   */
  class Identity(
    uuid: String? = null,
    recno: String? = null,
    google: String? = null,
    facebook: Long? = null,
    auid: String? = null,
    grime_fighter: String? = null,
    hwid: String? = null,
    guid: String? = null,
    license: String? = null,
    hwid_short: String? = null,
    vpn_name: String? = null,
    activation_code: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val uuid: String? = uuid

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val recno: String? = recno

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val google: String? = google

    /**
     * The only non-string field of Identity. As INT64, a negative value is written as a ten-byte
     * varint, while small non-negative values take one or two bytes.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val facebook: Long? = facebook

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val auid: String? = auid

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val grime_fighter: String? = grime_fighter

    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hwid: String? = hwid

    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val guid: String? = guid

    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val license: String? = license

    /**
     * The Deprecated annotation only causes compile-time warnings. This field is still encoded,
     * decoded, compared, hashed and printed like every other field.
     */
    @Deprecated(message = "hwid_short is deprecated")
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hwid_short: String? = hwid_short

    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vpn_name: String? = vpn_name

    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val activation_code: String? = activation_code

    /**
     * Copies all twelve fields, including the deprecated one, plus unknownFields, so
     * builder.build() on the result yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.uuid = uuid
      builder.recno = recno
      builder.google = google
      builder.facebook = facebook
      builder.auid = auid
      builder.grime_fighter = grime_fighter
      builder.hwid = hwid
      builder.guid = guid
      builder.license = license
      builder.hwid_short = hwid_short
      builder.vpn_name = vpn_name
      builder.activation_code = activation_code
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Returns false at the first mismatch. Because every check must pass, the order of the checks
     * changes only how soon a difference is found, not the result.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Identity) return false
      if (unknownFields != other.unknownFields) return false
      if (uuid != other.uuid) return false
      if (recno != other.recno) return false
      if (google != other.google) return false
      if (facebook != other.facebook) return false
      if (auid != other.auid) return false
      if (grime_fighter != other.grime_fighter) return false
      if (hwid != other.hwid) return false
      if (guid != other.guid) return false
      if (license != other.license) return false
      if (hwid_short != other.hwid_short) return false
      if (vpn_name != other.vpn_name) return false
      if (activation_code != other.activation_code) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier scheme as the outer class, folding fields in declaration
     * order. Reordering the lines changes the hash values but never equality.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (uuid?.hashCode() ?: 0)
        result = result * 37 + (recno?.hashCode() ?: 0)
        result = result * 37 + (google?.hashCode() ?: 0)
        result = result * 37 + (facebook?.hashCode() ?: 0)
        result = result * 37 + (auid?.hashCode() ?: 0)
        result = result * 37 + (grime_fighter?.hashCode() ?: 0)
        result = result * 37 + (hwid?.hashCode() ?: 0)
        result = result * 37 + (guid?.hashCode() ?: 0)
        result = result * 37 + (license?.hashCode() ?: 0)
        result = result * 37 + (hwid_short?.hashCode() ?: 0)
        result = result * 37 + (vpn_name?.hashCode() ?: 0)
        result = result * 37 + (activation_code?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * String fields pass through sanitize before being printed. facebook is a Long, so it is
     * printed as is. Null fields are skipped entirely.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (uuid != null) result += """uuid=${sanitize(uuid)}"""
      if (recno != null) result += """recno=${sanitize(recno)}"""
      if (google != null) result += """google=${sanitize(google)}"""
      if (facebook != null) result += """facebook=$facebook"""
      if (auid != null) result += """auid=${sanitize(auid)}"""
      if (grime_fighter != null) result += """grime_fighter=${sanitize(grime_fighter)}"""
      if (hwid != null) result += """hwid=${sanitize(hwid)}"""
      if (guid != null) result += """guid=${sanitize(guid)}"""
      if (license != null) result += """license=${sanitize(license)}"""
      if (hwid_short != null) result += """hwid_short=${sanitize(hwid_short)}"""
      if (vpn_name != null) result += """vpn_name=${sanitize(vpn_name)}"""
      if (activation_code != null) result += """activation_code=${sanitize(activation_code)}"""
      return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
    }

    /**
     * The arguments are passed positionally, so their order must match the constructor parameter
     * order exactly; swapping two String arguments would still compile.
     */
    fun copy(
      uuid: String? = this.uuid,
      recno: String? = this.recno,
      google: String? = this.google,
      facebook: Long? = this.facebook,
      auid: String? = this.auid,
      grime_fighter: String? = this.grime_fighter,
      hwid: String? = this.hwid,
      guid: String? = this.guid,
      license: String? = this.license,
      hwid_short: String? = this.hwid_short,
      vpn_name: String? = this.vpn_name,
      activation_code: String? = this.activation_code,
      unknownFields: ByteString = this.unknownFields
    ): Identity = Identity(uuid, recno, google, facebook, auid, grime_fighter, hwid, guid, license,
        hwid_short, vpn_name, activation_code, unknownFields)

    /**
     * Mirrors the twelve Identity fields. Each setter assigns one field and returns this; build()
     * combines them with the collected unknown bytes.
     */
    class Builder : Message.Builder<Identity, Builder>() {
      @JvmField
      var uuid: String? = null

      @JvmField
      var recno: String? = null

      @JvmField
      var google: String? = null

      @JvmField
      var facebook: Long? = null

      @JvmField
      var auid: String? = null

      @JvmField
      var grime_fighter: String? = null

      @JvmField
      var hwid: String? = null

      @JvmField
      var guid: String? = null

      @JvmField
      var license: String? = null

      @JvmField
      var hwid_short: String? = null

      @JvmField
      var vpn_name: String? = null

      @JvmField
      var activation_code: String? = null

      fun uuid(uuid: String?): Builder {
        this.uuid = uuid
        return this
      }

      fun recno(recno: String?): Builder {
        this.recno = recno
        return this
      }

      fun google(google: String?): Builder {
        this.google = google
        return this
      }

      fun facebook(facebook: Long?): Builder {
        this.facebook = facebook
        return this
      }

      fun auid(auid: String?): Builder {
        this.auid = auid
        return this
      }

      fun grime_fighter(grime_fighter: String?): Builder {
        this.grime_fighter = grime_fighter
        return this
      }

      fun hwid(hwid: String?): Builder {
        this.hwid = hwid
        return this
      }

      fun guid(guid: String?): Builder {
        this.guid = guid
        return this
      }

      fun license(license: String?): Builder {
        this.license = license
        return this
      }

      // Deprecated only to warn callers; the value set here is still written by encode.
      @Deprecated(message = "hwid_short is deprecated")
      fun hwid_short(hwid_short: String?): Builder {
        this.hwid_short = hwid_short
        return this
      }

      fun vpn_name(vpn_name: String?): Builder {
        this.vpn_name = vpn_name
        return this
      }

      fun activation_code(activation_code: String?): Builder {
        this.activation_code = activation_code
        return this
      }

      // Named arguments map each builder field to the matching constructor parameter, so
      // declaration order does not matter here, unlike in copy.
      override fun build(): Identity = Identity(
        uuid = uuid,
        recno = recno,
        google = google,
        facebook = facebook,
        auid = auid,
        grime_fighter = grime_fighter,
        hwid = hwid,
        guid = guid,
        license = license,
        hwid_short = hwid_short,
        vpn_name = vpn_name,
        activation_code = activation_code,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * LENGTH_DELIMITED is used because, when nested inside ClientIdentity, this message is written
     * as a length-prefixed byte block. The type string and PROTO_2 identify the message and its
     * syntax to Wire.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
        FieldEncoding.LENGTH_DELIMITED, 
        Identity::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ClientIdentity.Identity", 
        PROTO_2, 
        null
      ) {
        // Must equal exactly the number of bytes encode writes, because the outer writer uses this
        // value as the length prefix of the nested block. Null fields add 0. Example: only uuid
        // "ab" set gives key byte 18 ((2<<3)|2) + length byte + 2 bytes = 4, plus the unknown
        // bytes.
        override fun encodedSize(value: Identity): Int = 
          value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid) +
              ProtoAdapter.STRING.encodedSizeWithTag(3, value.recno) +
              ProtoAdapter.STRING.encodedSizeWithTag(4, value.google) +
              ProtoAdapter.INT64.encodedSizeWithTag(5, value.facebook) +
              ProtoAdapter.STRING.encodedSizeWithTag(6, value.auid) +
              ProtoAdapter.STRING.encodedSizeWithTag(7, value.grime_fighter) +
              ProtoAdapter.STRING.encodedSizeWithTag(8, value.hwid) +
              ProtoAdapter.STRING.encodedSizeWithTag(9, value.guid) +
              ProtoAdapter.STRING.encodedSizeWithTag(11, value.license) +
              ProtoAdapter.STRING.encodedSizeWithTag(12, value.hwid_short) +
              ProtoAdapter.STRING.encodedSizeWithTag(13, value.vpn_name) +
              ProtoAdapter.STRING.encodedSizeWithTag(14, value.activation_code)

        // Fields are written in ascending tag order and nulls are skipped by encodeWithTag.
        // Unknown bytes are appended last, so their content is kept but their position relative to
        // known fields can differ from the input.
        override fun encode(writer: ProtoWriter, value: Identity) {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.recno)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.google)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.facebook)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auid)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.grime_fighter)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.hwid)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.guid)
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.license)
          ProtoAdapter.STRING.encodeWithTag(writer, 12, value.hwid_short)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.vpn_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 14, value.activation_code)
          writer.writeBytes(value.unknownFields)
        }

        // Every local starts as null. forEachTag reads tags until the end of this message's bytes
        // and returns the unknown bytes recorded by readUnknownField. If a tag occurs twice, the
        // later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): Identity {
          var uuid: String? = null
          var recno: String? = null
          var google: String? = null
          var facebook: Long? = null
          var auid: String? = null
          var grime_fighter: String? = null
          var hwid: String? = null
          var guid: String? = null
          var license: String? = null
          var hwid_short: String? = null
          var vpn_name: String? = null
          var activation_code: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> uuid = ProtoAdapter.STRING.decode(reader)
              3 -> recno = ProtoAdapter.STRING.decode(reader)
              4 -> google = ProtoAdapter.STRING.decode(reader)
              5 -> facebook = ProtoAdapter.INT64.decode(reader)
              6 -> auid = ProtoAdapter.STRING.decode(reader)
              7 -> grime_fighter = ProtoAdapter.STRING.decode(reader)
              8 -> hwid = ProtoAdapter.STRING.decode(reader)
              9 -> guid = ProtoAdapter.STRING.decode(reader)
              11 -> license = ProtoAdapter.STRING.decode(reader)
              12 -> hwid_short = ProtoAdapter.STRING.decode(reader)
              13 -> vpn_name = ProtoAdapter.STRING.decode(reader)
              14 -> activation_code = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Identity(
            uuid = uuid,
            recno = recno,
            google = google,
            facebook = facebook,
            auid = auid,
            grime_fighter = grime_fighter,
            hwid = hwid,
            guid = guid,
            license = license,
            hwid_short = hwid_short,
            vpn_name = vpn_name,
            activation_code = activation_code,
            unknownFields = unknownFields
          )
        }

        // Keeps every known field and drops only the unknown bytes, since no field here is marked
        // for redaction.
        override fun redact(value: Identity): Identity = value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * A fixed version id for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Tag numbers do not follow declaration order: code 7, version 2, internal_version 9, variant 8,
   * build_variant 6, partner_id 10, platform 3, platform_version 4. Tags 1 and 5 are not claimed
   * here, so decode places them in unknownFields.
   */
  class Product(
    code: Int? = null,
    version: ByteString? = null,
    internal_version: Int? = null,
    variant: Int? = null,
    build_variant: Int? = null,
    partner_id: String? = null,
    platform: Platform? = null,
    platform_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Product, Product.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val code: Int? = code

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    /**
     * Raw bytes rather than text, so toString prints the ByteString form without sanitize.
     */
    @JvmField
    val version: ByteString? = version

    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val internal_version: Int? = internal_version

    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val variant: Int? = variant

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val build_variant: Int? = build_variant

    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val partner_id: String? = partner_id

    /**
     * Uses the nested Platform adapter, so the field travels as the enum's integer value, not its
     * name.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.haruspex.ClientIdentity${'$'}Product${'$'}Platform#ADAPTER"
    )
    @JvmField
    val platform: Platform? = platform

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val platform_version: String? = platform_version

    /**
     * Copies all eight fields and the unknown bytes, so the builder can rebuild an equal Product.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.code = code
      builder.version = version
      builder.internal_version = internal_version
      builder.variant = variant
      builder.build_variant = build_variant
      builder.partner_id = partner_id
      builder.platform = platform
      builder.platform_version = platform_version
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares version by ByteString content and platform by enum identity. Unknown bytes are
     * compared first, as in the other classes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Product) return false
      if (unknownFields != other.unknownFields) return false
      if (code != other.code) return false
      if (version != other.version) return false
      if (internal_version != other.internal_version) return false
      if (variant != other.variant) return false
      if (build_variant != other.build_variant) return false
      if (partner_id != other.partner_id) return false
      if (platform != other.platform) return false
      if (platform_version != other.platform_version) return false
      return true
    }

    /**
     * platform contributes the enum constant's hashCode, which comes from Object identity. The
     * cached hash of a Product with a platform can therefore differ between processes, although
     * equality is unaffected.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (code?.hashCode() ?: 0)
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (internal_version?.hashCode() ?: 0)
        result = result * 37 + (variant?.hashCode() ?: 0)
        result = result * 37 + (build_variant?.hashCode() ?: 0)
        result = result * 37 + (partner_id?.hashCode() ?: 0)
        result = result * 37 + (platform?.hashCode() ?: 0)
        result = result * 37 + (platform_version?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields appear, in declaration order. Example: code 7 with platform ANDROID
     * gives "Product{code=7, platform=ANDROID}". Only the two String fields pass through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (code != null) result += """code=$code"""
      if (version != null) result += """version=$version"""
      if (internal_version != null) result += """internal_version=$internal_version"""
      if (variant != null) result += """variant=$variant"""
      if (build_variant != null) result += """build_variant=$build_variant"""
      if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
      if (platform != null) result += """platform=$platform"""
      if (platform_version != null) result += """platform_version=${sanitize(platform_version)}"""
      return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
    }

    /**
     * Positional arguments must follow the constructor order: code, version, internal_version,
     * variant, build_variant, partner_id, platform, platform_version, unknownFields.
     */
    fun copy(
      code: Int? = this.code,
      version: ByteString? = this.version,
      internal_version: Int? = this.internal_version,
      variant: Int? = this.variant,
      build_variant: Int? = this.build_variant,
      partner_id: String? = this.partner_id,
      platform: Platform? = this.platform,
      platform_version: String? = this.platform_version,
      unknownFields: ByteString = this.unknownFields
    ): Product = Product(code, version, internal_version, variant, build_variant, partner_id, platform,
        platform_version, unknownFields)

    /**
     * Holds the eight Product fields as public mutable properties. Each fluent setter returns
     * this, and build() creates the immutable Product.
     */
    class Builder : Message.Builder<Product, Builder>() {
      @JvmField
      var code: Int? = null

      @JvmField
      var version: ByteString? = null

      @JvmField
      var internal_version: Int? = null

      @JvmField
      var variant: Int? = null

      @JvmField
      var build_variant: Int? = null

      @JvmField
      var partner_id: String? = null

      @JvmField
      var platform: Platform? = null

      @JvmField
      var platform_version: String? = null

      fun code(code: Int?): Builder {
        this.code = code
        return this
      }

      fun version(version: ByteString?): Builder {
        this.version = version
        return this
      }

      fun internal_version(internal_version: Int?): Builder {
        this.internal_version = internal_version
        return this
      }

      fun variant(variant: Int?): Builder {
        this.variant = variant
        return this
      }

      fun build_variant(build_variant: Int?): Builder {
        this.build_variant = build_variant
        return this
      }

      fun partner_id(partner_id: String?): Builder {
        this.partner_id = partner_id
        return this
      }

      fun platform(platform: Platform?): Builder {
        this.platform = platform
        return this
      }

      fun platform_version(platform_version: String?): Builder {
        this.platform_version = platform_version
        return this
      }

      // Named arguments pair each builder field with the constructor parameter of the same name,
      // and buildUnknownFields supplies any carried-over bytes.
      override fun build(): Product = Product(
        code = code,
        version = version,
        internal_version = internal_version,
        variant = variant,
        build_variant = build_variant,
        partner_id = partner_id,
        platform = platform,
        platform_version = platform_version,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Each constant carries its wire integer through WireEnum.value, and encoding uses that value,
     * not the ordinal. Reordering the constants is harmless, but changing a number changes what
     * existing data means. No constant has the value 0.
     */
    enum class Platform(
      override val value: Int
    ) : WireEnum {
      WINDOWS(1),

      OSX(2),

      IOS(3),

      LINUX(4),

      ANDROID(5);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Platform> = object : EnumAdapter<Platform>(Platform::class, PROTO_2, null) {
          override fun fromValue(value: Int) = Platform.fromValue(value)
        }

        /**
         * Maps 1 to 5 onto the five constants and returns null for anything else, for example 0, 6
         * or a negative number.
         */
        @JvmStatic
        fun fromValue(value: Int): Platform? = when (value) {
          1 -> WINDOWS
          2 -> OSX
          3 -> IOS
          4 -> LINUX
          5 -> ANDROID
          else -> null
        }
      }
    }

    /**
     * The companion adapter for Product, length-delimited like Identity's because Product is
     * nested under tag 2 of the outer message.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Product> = object : ProtoAdapter<Product>(
        FieldEncoding.LENGTH_DELIMITED, 
        Product::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ClientIdentity.Product", 
        PROTO_2, 
        null
      ) {
        // Must match encode byte for byte so that the outer length prefix is correct. Example:
        // platform ANDROID alone gives key (3<<3)|0 = 24 in one byte plus value 5 in one byte, for
        // 2 bytes.
        override fun encodedSize(value: Product): Int = 
          value.unknownFields.size + ProtoAdapter.INT32.encodedSizeWithTag(7, value.code) +
              ProtoAdapter.BYTES.encodedSizeWithTag(2, value.version) +
              ProtoAdapter.INT32.encodedSizeWithTag(9, value.internal_version) +
              ProtoAdapter.INT32.encodedSizeWithTag(8, value.variant) +
              ProtoAdapter.INT32.encodedSizeWithTag(6, value.build_variant) +
              ProtoAdapter.STRING.encodedSizeWithTag(10, value.partner_id) +
              Platform.ADAPTER.encodedSizeWithTag(3, value.platform) +
              ProtoAdapter.STRING.encodedSizeWithTag(4, value.platform_version)

        // Writes fields in declaration order (tag 7, then 2, 9, 8, 6, 10, 3, 4) rather than
        // ascending tag order. Decoders accept tags in any order, so the bytes differ from a
        // tag-sorted encoding but decode to the same values.
        override fun encode(writer: ProtoWriter, value: Product) {
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.code)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.version)
          ProtoAdapter.INT32.encodeWithTag(writer, 9, value.internal_version)
          ProtoAdapter.INT32.encodeWithTag(writer, 8, value.variant)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.build_variant)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.partner_id)
          Platform.ADAPTER.encodeWithTag(writer, 3, value.platform)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.platform_version)
          writer.writeBytes(value.unknownFields)
        }

        // Each tag is dispatched by number, independent of the order encode used. Any tag outside
        // 2 to 4 and 6 to 10 is kept as unknown bytes, and a repeated tag overwrites the earlier
        // value.
        override fun decode(reader: ProtoReader): Product {
          var code: Int? = null
          var version: ByteString? = null
          var internal_version: Int? = null
          var variant: Int? = null
          var build_variant: Int? = null
          var partner_id: String? = null
          var platform: Platform? = null
          var platform_version: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> version = ProtoAdapter.BYTES.decode(reader)
              // When the integer has no constant, the raw number is recorded under tag 3 as a
              // varint, so re-encoding writes it back after the known fields. platform then keeps
              // its previous value, which is null unless tag 3 appeared earlier. Example: value 9
              // leaves platform null and adds unknown varint 9 at tag 3.
              3 -> try {
                platform = Platform.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unrecognized platform values are kept as unknown fields
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> platform_version = ProtoAdapter.STRING.decode(reader)
              6 -> build_variant = ProtoAdapter.INT32.decode(reader)
              7 -> code = ProtoAdapter.INT32.decode(reader)
              8 -> variant = ProtoAdapter.INT32.decode(reader)
              9 -> internal_version = ProtoAdapter.INT32.decode(reader)
              10 -> partner_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Product(
            code = code,
            version = version,
            internal_version = internal_version,
            variant = variant,
            build_variant = build_variant,
            partner_id = partner_id,
            platform = platform,
            platform_version = platform_version,
            unknownFields = unknownFields
          )
        }

        // Known fields, including platform, are kept unchanged; only the retained unknown bytes
        // are cleared.
        override fun redact(value: Product): Product = value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * A fixed version id for Java serialization of Product.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The top-level adapter. Its encode, size and decode steps delegate the two nested parts to
   * Identity.ADAPTER and Product.ADAPTER.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientIdentity> = object : ProtoAdapter<ClientIdentity>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientIdentity::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ClientIdentity", 
      PROTO_2, 
      null
    ) {
      // encodedSizeWithTag counts each nested part's key byte, length prefix and body. Example: an
      // Identity whose encodedSize is 4 adds 1 key byte + 1 length byte + 4 = 6. A null part adds
      // 0.
      override fun encodedSize(value: ClientIdentity): Int = 
        value.unknownFields.size + Identity.ADAPTER.encodedSizeWithTag(1, value.identity) +
            Product.ADAPTER.encodedSizeWithTag(2, value.product)

      // Writes identity under tag 1 and then product under tag 2, each as a length-prefixed block,
      // followed by any unknown bytes.
      override fun encode(writer: ProtoWriter, value: ClientIdentity) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 2, value.product)
        writer.writeBytes(value.unknownFields)
      }

      // Each nested decode consumes exactly its own length-delimited block. If tag 1 or tag 2
      // repeats, the later part replaces the earlier one as a whole rather than being merged field
      // by field.
      override fun decode(reader: ProtoReader): ClientIdentity {
        var identity: Identity? = null
        var product: Product? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> product = Product.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientIdentity(
          identity = identity,
          product = product,
          unknownFields = unknownFields
        )
      }

      // Recurses into each nested part through its adapter's redact and clears this level's
      // unknown bytes. A null part stays null because of the safe-call let.
      override fun redact(value: ClientIdentity): ClientIdentity = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version id for Java serialization of ClientIdentity.
     */
    private const val serialVersionUID: Long = 0L
  }
}
