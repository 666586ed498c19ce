/*
 * Holds an immutable proto2 message of eighteen optional scalar fields: eleven 32-bit integers,
 * one 64-bit integer, four booleans and two strings. It also holds the Wire codec that turns the
 * message into bytes and back. Every field is nullable, and null means the field was absent on the
 * wire; no field is required or validated. Values enter through the constructor, copy,
 * Builder.build or ADAPTER.decode, and leave through ADAPTER.encode. equals and hashCode cover all
 * fields plus unknownFields, while toString shows only the fields that are set.
 */
package com.avast.analytics.proto.blob.avg_usercounting

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor parameter is bound to its wire tag and scalar adapter by its WireField
 * annotation. Tags run 1 to 18 with no gaps, and the same numbers are written out again in
 * ADAPTER, so changing a tag means changing both places. unknownFields keeps the raw bytes of tags
 * this class does not list, so they survive a decode followed by an encode.
 */
class LicenseInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val avg_version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val license_number_encoding_id: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val license_type_id: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val predefined_product_type_id: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val expiration_type_id: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val license_end_type_id: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val days_to_death_id: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val crc1: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val crc1_validity: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val crc2_validity: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val not_activated: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val oem_code: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val text1: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val trial_period: Int? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val validity_period: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val allowed_lang: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val expiration_date: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_smb: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicenseInfo, LicenseInfo.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder. The message's fields are
  // read-only, so later changes to the builder never reach this instance. A field added to the
  // class must also be copied here, or a round trip through the builder drops it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.avg_version = avg_version
    builder.license_number_encoding_id = license_number_encoding_id
    builder.license_type_id = license_type_id
    builder.predefined_product_type_id = predefined_product_type_id
    builder.expiration_type_id = expiration_type_id
    builder.license_end_type_id = license_end_type_id
    builder.days_to_death_id = days_to_death_id
    builder.crc1 = crc1
    builder.crc1_validity = crc1_validity
    builder.crc2_validity = crc2_validity
    builder.not_activated = not_activated
    builder.oem_code = oem_code
    builder.text1 = text1
    builder.trial_period = trial_period
    builder.validity_period = validity_period
    builder.allowed_lang = allowed_lang
    builder.expiration_date = expiration_date
    builder.is_smb = is_smb
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared before the known fields, so two messages with identical fields but
  // different unrecognised bytes are unequal. Boxed values compare by value through !=, and null
  // equals only null, so an absent field never equals a field set to 0 or false.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicenseInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (avg_version != other.avg_version) return false
    if (license_number_encoding_id != other.license_number_encoding_id) return false
    if (license_type_id != other.license_type_id) return false
    if (predefined_product_type_id != other.predefined_product_type_id) return false
    if (expiration_type_id != other.expiration_type_id) return false
    if (license_end_type_id != other.license_end_type_id) return false
    if (days_to_death_id != other.days_to_death_id) return false
    if (crc1 != other.crc1) return false
    if (crc1_validity != other.crc1_validity) return false
    if (crc2_validity != other.crc2_validity) return false
    if (not_activated != other.not_activated) return false
    if (oem_code != other.oem_code) return false
    if (text1 != other.text1) return false
    if (trial_period != other.trial_period) return false
    if (validity_period != other.validity_period) return false
    if (allowed_lang != other.allowed_lang) return false
    if (expiration_date != other.expiration_date) return false
    if (is_smb != other.is_smb) return false
    return true
  }

  // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not yet
  // computed; a message whose real hash is 0 is recomputed on every call. Each field folds in as
  // result * 37 plus its hash, or plus 0 when null, and Int overflow wraps silently. It reads only
  // fields that equals also compares, so equal messages hash alike. Example: if is_smb = true, the
  // last step adds 1231, the hash of Boolean true.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (avg_version?.hashCode() ?: 0)
      result = result * 37 + (license_number_encoding_id?.hashCode() ?: 0)
      result = result * 37 + (license_type_id?.hashCode() ?: 0)
      result = result * 37 + (predefined_product_type_id?.hashCode() ?: 0)
      result = result * 37 + (expiration_type_id?.hashCode() ?: 0)
      result = result * 37 + (license_end_type_id?.hashCode() ?: 0)
      result = result * 37 + (days_to_death_id?.hashCode() ?: 0)
      result = result * 37 + (crc1?.hashCode() ?: 0)
      result = result * 37 + (crc1_validity?.hashCode() ?: 0)
      result = result * 37 + (crc2_validity?.hashCode() ?: 0)
      result = result * 37 + (not_activated?.hashCode() ?: 0)
      result = result * 37 + (oem_code?.hashCode() ?: 0)
      result = result * 37 + (text1?.hashCode() ?: 0)
      result = result * 37 + (trial_period?.hashCode() ?: 0)
      result = result * 37 + (validity_period?.hashCode() ?: 0)
      result = result * 37 + (allowed_lang?.hashCode() ?: 0)
      result = result * 37 + (expiration_date?.hashCode() ?: 0)
      result = result * 37 + (is_smb?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, as name=value pairs inside LicenseInfo{...}. A
  // message with nothing set prints LicenseInfo{}, and unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (avg_version != null) result += """avg_version=$avg_version"""
    if (license_number_encoding_id != null) result +=
        """license_number_encoding_id=$license_number_encoding_id"""
    if (license_type_id != null) result += """license_type_id=$license_type_id"""
    if (predefined_product_type_id != null) result +=
        """predefined_product_type_id=$predefined_product_type_id"""
    if (expiration_type_id != null) result += """expiration_type_id=$expiration_type_id"""
    if (license_end_type_id != null) result += """license_end_type_id=$license_end_type_id"""
    if (days_to_death_id != null) result += """days_to_death_id=$days_to_death_id"""
    if (crc1 != null) result += """crc1=$crc1"""
    if (crc1_validity != null) result += """crc1_validity=$crc1_validity"""
    if (crc2_validity != null) result += """crc2_validity=$crc2_validity"""
    if (not_activated != null) result += """not_activated=$not_activated"""
    if (oem_code != null) result += """oem_code=$oem_code"""
    // The two string fields pass through Wire's sanitize, which escapes their contents so they
    // cannot break the comma-separated, brace-wrapped layout. Numbers and booleans are
    // interpolated unchanged.
    if (text1 != null) result += """text1=${sanitize(text1)}"""
    if (trial_period != null) result += """trial_period=$trial_period"""
    if (validity_period != null) result += """validity_period=$validity_period"""
    if (allowed_lang != null) result += """allowed_lang=$allowed_lang"""
    if (expiration_date != null) result += """expiration_date=${sanitize(expiration_date)}"""
    if (is_smb != null) result += """is_smb=$is_smb"""
    return result.joinToString(prefix = "LicenseInfo{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which named arguments replace values and the rest come from this
  // instance. To clear a field, pass null explicitly; omitting the argument keeps the current
  // value. Arguments go to the constructor by position in tag order, so the two parameter lists
  // must stay aligned. unknownFields is carried over unless overridden, which is how redact drops
  // it.
  fun copy(
    avg_version: Int? = this.avg_version,
    license_number_encoding_id: Int? = this.license_number_encoding_id,
    license_type_id: Int? = this.license_type_id,
    predefined_product_type_id: Int? = this.predefined_product_type_id,
    expiration_type_id: Int? = this.expiration_type_id,
    license_end_type_id: Int? = this.license_end_type_id,
    days_to_death_id: Int? = this.days_to_death_id,
    crc1: Long? = this.crc1,
    crc1_validity: Boolean? = this.crc1_validity,
    crc2_validity: Boolean? = this.crc2_validity,
    not_activated: Boolean? = this.not_activated,
    oem_code: Int? = this.oem_code,
    text1: String? = this.text1,
    trial_period: Int? = this.trial_period,
    validity_period: Int? = this.validity_period,
    allowed_lang: Int? = this.allowed_lang,
    expiration_date: String? = this.expiration_date,
    is_smb: Boolean? = this.is_smb,
    unknownFields: ByteString = this.unknownFields
  ): LicenseInfo = LicenseInfo(avg_version, license_number_encoding_id, license_type_id,
      predefined_product_type_id, expiration_type_id, license_end_type_id, days_to_death_id, crc1,
      crc1_validity, crc2_validity, not_activated, oem_code, text1, trial_period, validity_period,
      allowed_lang, expiration_date, is_smb, unknownFields)

  // Mutable staging form of the message. Each public field starts null, and each setter of the
  // same name assigns it and returns the builder for chaining. Because no field is required,
  // nothing is checked on build, and an empty builder yields a message with every field absent.
  class Builder : Message.Builder<LicenseInfo, Builder>() {
    @JvmField
    var avg_version: Int? = null

    @JvmField
    var license_number_encoding_id: Int? = null

    @JvmField
    var license_type_id: Int? = null

    @JvmField
    var predefined_product_type_id: Int? = null

    @JvmField
    var expiration_type_id: Int? = null

    @JvmField
    var license_end_type_id: Int? = null

    @JvmField
    var days_to_death_id: Int? = null

    @JvmField
    var crc1: Long? = null

    @JvmField
    var crc1_validity: Boolean? = null

    @JvmField
    var crc2_validity: Boolean? = null

    @JvmField
    var not_activated: Boolean? = null

    @JvmField
    var oem_code: Int? = null

    @JvmField
    var text1: String? = null

    @JvmField
    var trial_period: Int? = null

    @JvmField
    var validity_period: Int? = null

    @JvmField
    var allowed_lang: Int? = null

    @JvmField
    var expiration_date: String? = null

    @JvmField
    var is_smb: Boolean? = null

    // Setters accept null, which clears a value set earlier: avg_version(3) followed by
    // avg_version(null) leaves the field absent in the built message.
    fun avg_version(avg_version: Int?): Builder {
      this.avg_version = avg_version
      return this
    }

    fun license_number_encoding_id(license_number_encoding_id: Int?): Builder {
      this.license_number_encoding_id = license_number_encoding_id
      return this
    }

    fun license_type_id(license_type_id: Int?): Builder {
      this.license_type_id = license_type_id
      return this
    }

    fun predefined_product_type_id(predefined_product_type_id: Int?): Builder {
      this.predefined_product_type_id = predefined_product_type_id
      return this
    }

    fun expiration_type_id(expiration_type_id: Int?): Builder {
      this.expiration_type_id = expiration_type_id
      return this
    }

    fun license_end_type_id(license_end_type_id: Int?): Builder {
      this.license_end_type_id = license_end_type_id
      return this
    }

    fun days_to_death_id(days_to_death_id: Int?): Builder {
      this.days_to_death_id = days_to_death_id
      return this
    }

    fun crc1(crc1: Long?): Builder {
      this.crc1 = crc1
      return this
    }

    fun crc1_validity(crc1_validity: Boolean?): Builder {
      this.crc1_validity = crc1_validity
      return this
    }

    fun crc2_validity(crc2_validity: Boolean?): Builder {
      this.crc2_validity = crc2_validity
      return this
    }

    fun not_activated(not_activated: Boolean?): Builder {
      this.not_activated = not_activated
      return this
    }

    fun oem_code(oem_code: Int?): Builder {
      this.oem_code = oem_code
      return this
    }

    fun text1(text1: String?): Builder {
      this.text1 = text1
      return this
    }

    fun trial_period(trial_period: Int?): Builder {
      this.trial_period = trial_period
      return this
    }

    fun validity_period(validity_period: Int?): Builder {
      this.validity_period = validity_period
      return this
    }

    fun allowed_lang(allowed_lang: Int?): Builder {
      this.allowed_lang = allowed_lang
      return this
    }

    fun expiration_date(expiration_date: String?): Builder {
      this.expiration_date = expiration_date
      return this
    }

    fun is_smb(is_smb: Boolean?): Builder {
      this.is_smb = is_smb
      return this
    }

    // Each call creates a new instance from the builder's state at that moment. The builder can
    // therefore be reused, and later changes do not reach messages already built. Unknown bytes
    // come from whatever was added to the builder, for example by newBuilder.
    override fun build(): LicenseInfo {
      return LicenseInfo(
        avg_version = avg_version,
        license_number_encoding_id = license_number_encoding_id,
        license_type_id = license_type_id,
        predefined_product_type_id = predefined_product_type_id,
        expiration_type_id = expiration_type_id,
        license_end_type_id = license_end_type_id,
        days_to_death_id = days_to_death_id,
        crc1 = crc1,
        crc1_validity = crc1_validity,
        crc2_validity = crc2_validity,
        not_activated = not_activated,
        oem_code = oem_code,
        text1 = text1,
        trial_period = trial_period,
        validity_period = validity_period,
        allowed_lang = allowed_lang,
        expiration_date = expiration_date,
        is_smb = is_smb,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Codec passed to the Message superclass constructor above. LENGTH_DELIMITED is how the whole
     * message is framed when nested as a field. The type URL identifies it when packed into
     * google.protobuf.Any, and PROTO_2 matches the nullable, presence-tracking fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LicenseInfo> = object : ProtoAdapter<LicenseInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicenseInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the byte count that encode writes, because Wire uses it for the length
      // prefix when the message is nested. encodedSizeWithTag gives 0 for a null value, so absent
      // fields cost nothing. Example: avg_version = 5 costs 2 bytes, one key byte for tag 1 and
      // one varint byte. is_smb = true costs 3 bytes, because tags 16 and above need a two-byte
      // key. A negative INT32 value takes 10 bytes, since it is sign-extended to 64 bits.
      override fun encodedSize(value: LicenseInfo): Int {
        // Unknown bytes are already in wire form, so their raw length is added unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.avg_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.license_number_encoding_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.license_type_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.predefined_product_type_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.expiration_type_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.license_end_type_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.days_to_death_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.crc1)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.crc1_validity)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.crc2_validity)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.not_activated)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.oem_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.text1)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.trial_period)
        size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.validity_period)
        size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.allowed_lang)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.expiration_date)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.is_smb)
        return size
      }

      // Writes the set fields in ascending tag order and skips null ones, then appends the stored
      // unknown bytes verbatim. Unknown fields always go last, so re-encoding a decoded message
      // can move them after the known fields even if they arrived interleaved. Their content is
      // kept; only their position changes.
      override fun encode(writer: ProtoWriter, value: LicenseInfo) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.avg_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.license_number_encoding_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.license_type_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.predefined_product_type_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.expiration_type_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.license_end_type_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.days_to_death_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.crc1)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.crc1_validity)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.crc2_validity)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.not_activated)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.oem_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.text1)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.trial_period)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.validity_period)
        ProtoAdapter.INT32.encodeWithTag(writer, 16, value.allowed_lang)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.expiration_date)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.is_smb)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null and reads tags until the message ends. A tag not listed goes to
      // readUnknownField, and forEachTag returns those bytes so encode can write them out again. A
      // tag that appears more than once keeps its last value, because each occurrence overwrites
      // the variable. Absent fields stay null rather than taking proto defaults, so a field that
      // was not sent stays distinct from 0, false or an empty string.
      override fun decode(reader: ProtoReader): LicenseInfo {
        var avg_version: Int? = null
        var license_number_encoding_id: Int? = null
        var license_type_id: Int? = null
        var predefined_product_type_id: Int? = null
        var expiration_type_id: Int? = null
        var license_end_type_id: Int? = null
        var days_to_death_id: Int? = null
        var crc1: Long? = null
        var crc1_validity: Boolean? = null
        var crc2_validity: Boolean? = null
        var not_activated: Boolean? = null
        var oem_code: Int? = null
        var text1: String? = null
        var trial_period: Int? = null
        var validity_period: Int? = null
        var allowed_lang: Int? = null
        var expiration_date: String? = null
        var is_smb: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> avg_version = ProtoAdapter.INT32.decode(reader)
            2 -> license_number_encoding_id = ProtoAdapter.INT32.decode(reader)
            3 -> license_type_id = ProtoAdapter.INT32.decode(reader)
            4 -> predefined_product_type_id = ProtoAdapter.INT32.decode(reader)
            5 -> expiration_type_id = ProtoAdapter.INT32.decode(reader)
            6 -> license_end_type_id = ProtoAdapter.INT32.decode(reader)
            7 -> days_to_death_id = ProtoAdapter.INT32.decode(reader)
            8 -> crc1 = ProtoAdapter.INT64.decode(reader)
            9 -> crc1_validity = ProtoAdapter.BOOL.decode(reader)
            10 -> crc2_validity = ProtoAdapter.BOOL.decode(reader)
            11 -> not_activated = ProtoAdapter.BOOL.decode(reader)
            12 -> oem_code = ProtoAdapter.INT32.decode(reader)
            13 -> text1 = ProtoAdapter.STRING.decode(reader)
            14 -> trial_period = ProtoAdapter.INT32.decode(reader)
            15 -> validity_period = ProtoAdapter.INT32.decode(reader)
            16 -> allowed_lang = ProtoAdapter.INT32.decode(reader)
            17 -> expiration_date = ProtoAdapter.STRING.decode(reader)
            18 -> is_smb = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicenseInfo(
          avg_version = avg_version,
          license_number_encoding_id = license_number_encoding_id,
          license_type_id = license_type_id,
          predefined_product_type_id = predefined_product_type_id,
          expiration_type_id = expiration_type_id,
          license_end_type_id = license_end_type_id,
          days_to_death_id = days_to_death_id,
          crc1 = crc1,
          crc1_validity = crc1_validity,
          crc2_validity = crc2_validity,
          not_activated = not_activated,
          oem_code = oem_code,
          text1 = text1,
          trial_period = trial_period,
          validity_period = validity_period,
          allowed_lang = allowed_lang,
          expiration_date = expiration_date,
          is_smb = is_smb,
          unknownFields = unknownFields
        )
      }

      // Redaction here only discards unknown bytes. No field is marked redacted, so every known
      // value is kept, including both strings.
      override fun redact(value: LicenseInfo): LicenseInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version used when the message is serialized through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
