/*
 * Holds one proto2 record made of five optional nested messages (locale, product, license, license
 * info, system), an optional int32 protocol version and an optional marketing id string. Instances
 * are immutable. They are made through Builder, copy or the companion ADAPTER, and newBuilder
 * converts back to a Builder. ADAPTER turns the record into protobuf bytes and back: encodedSize
 * and encode walk tags 1 to 7 in the same order and then append the raw unknown-field bytes, and
 * decode dispatches on each tag it reads. Tags this class does not know are kept in unknownFields,
 * so they survive a decode and re-encode round trip.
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
 * Every field is nullable, and null means the field is absent, so the adapter neither writes nor
 * counts it. Tags 1 to 7 in the annotations must match the numbers used in encodedSize, encode and
 * decode.
 */
public class AvgUserCounting(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.avg_usercounting.Locale#ADAPTER"
  )
  @JvmField
  public val locale: com.avast.analytics.proto.blob.avg_usercounting.Locale? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.avg_usercounting.Product#ADAPTER"
  )
  @JvmField
  public val product: com.avast.analytics.proto.blob.avg_usercounting.Product? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.avg_usercounting.License#ADAPTER"
  )
  @JvmField
  public val license: com.avast.analytics.proto.blob.avg_usercounting.License? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo#ADAPTER"
  )
  @JvmField
  public val licenseinfo: com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.avg_usercounting.System#ADAPTER"
  )
  @JvmField
  public val system: com.avast.analytics.proto.blob.avg_usercounting.System? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val protocol_version: Int? = null,
  // Marketing identifier
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val marketing_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvgUserCounting, AvgUserCounting.Builder>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, who use copy instead, but still visible to Java callers.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Carries every field plus the unknown-field bytes, so calling build() on the result gives a
  // message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.locale = locale
    builder.product = product
    builder.license = license
    builder.licenseinfo = licenseinfo
    builder.system = system
    builder.protocol_version = protocol_version
    builder.marketing_id = marketing_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown-field bytes are part of equality, so two messages with the same known fields but
  // different preserved unknown tags compare unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvgUserCounting) return false
    if (unknownFields != other.unknownFields) return false
    if (locale != other.locale) return false
    if (product != other.product) return false
    if (license != other.license) return false
    if (licenseinfo != other.licenseinfo) return false
    if (system != other.system) return false
    if (protocol_version != other.protocol_version) return false
    if (marketing_id != other.marketing_id) return false
    return true
  }

  // The hash is cached in super.hashCode, and 0 means "not computed yet", so a message whose real
  // hash is 0 recomputes it on every call.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, using 0 for null. With every field
      // null the result is the unknownFields hash times 37^7, with Int overflow wrapping.
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (licenseinfo?.hashCode() ?: 0)
      result = result * 37 + (system?.hashCode() ?: 0)
      result = result * 37 + (protocol_version?.hashCode() ?: 0)
      result = result * 37 + (marketing_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed. With only protocol_version = 3 set this gives
  // "AvgUserCounting{protocol_version=3}", and with nothing set it gives "AvgUserCounting{}".
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (locale != null) result += """locale=$locale"""
    if (product != null) result += """product=$product"""
    if (license != null) result += """license=$license"""
    if (licenseinfo != null) result += """licenseinfo=$licenseinfo"""
    if (system != null) result += """system=$system"""
    if (protocol_version != null) result += """protocol_version=$protocol_version"""
    // The string value goes through sanitize so that its content does not clash with the braces
    // and commas of this format. The other fields are printed through their own toString.
    if (marketing_id != null) result += """marketing_id=${sanitize(marketing_id)}"""
    return result.joinToString(prefix = "AvgUserCounting{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so a call naming only one field keeps everything
  // else, including the unknown-field bytes.
  public fun copy(
    locale: com.avast.analytics.proto.blob.avg_usercounting.Locale? = this.locale,
    product: com.avast.analytics.proto.blob.avg_usercounting.Product? = this.product,
    license: com.avast.analytics.proto.blob.avg_usercounting.License? = this.license,
    licenseinfo: com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo? = this.licenseinfo,
    system: com.avast.analytics.proto.blob.avg_usercounting.System? = this.system,
    protocol_version: Int? = this.protocol_version,
    marketing_id: String? = this.marketing_id,
    unknownFields: ByteString = this.unknownFields
  ): AvgUserCounting = AvgUserCounting(locale, product, license, licenseinfo, system,
      protocol_version, marketing_id, unknownFields)

  // A mutable accumulator whose public fields can be assigned directly or through the chained
  // setters below. Nothing is checked until build, and every field may stay null.
  public class Builder : Message.Builder<AvgUserCounting, Builder>() {
    @JvmField
    public var locale: com.avast.analytics.proto.blob.avg_usercounting.Locale? = null

    @JvmField
    public var product: com.avast.analytics.proto.blob.avg_usercounting.Product? = null

    @JvmField
    public var license: com.avast.analytics.proto.blob.avg_usercounting.License? = null

    @JvmField
    public var licenseinfo: com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo? = null

    @JvmField
    public var system: com.avast.analytics.proto.blob.avg_usercounting.System? = null

    @JvmField
    public var protocol_version: Int? = null

    @JvmField
    public var marketing_id: String? = null

    public fun locale(locale: com.avast.analytics.proto.blob.avg_usercounting.Locale?): Builder {
      this.locale = locale
      return this
    }

    public fun product(product: com.avast.analytics.proto.blob.avg_usercounting.Product?): Builder {
      this.product = product
      return this
    }

    public fun license(license: com.avast.analytics.proto.blob.avg_usercounting.License?): Builder {
      this.license = license
      return this
    }

    public fun licenseinfo(licenseinfo: com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo?): Builder {
      this.licenseinfo = licenseinfo
      return this
    }

    public fun system(system: com.avast.analytics.proto.blob.avg_usercounting.System?): Builder {
      this.system = system
      return this
    }

    public fun protocol_version(protocol_version: Int?): Builder {
      this.protocol_version = protocol_version
      return this
    }

    public fun marketing_id(marketing_id: String?): Builder {
      this.marketing_id = marketing_id
      return this
    }

    // Reads the fields as they are at call time. buildUnknownFields returns whatever was added
    // through addUnknownFields, for example by newBuilder.
    public override fun build(): AvgUserCounting = AvgUserCounting(
      locale = locale,
      product = product,
      license = license,
      licenseinfo = licenseinfo,
      system = system,
      protocol_version = protocol_version,
      marketing_id = marketing_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested in another. The type URL
     * and PROTO_2 describe the schema this adapter serves.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AvgUserCounting> = object : ProtoAdapter<AvgUserCounting>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvgUserCounting::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.avg_usercounting.AvgUserCounting", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal exactly the number of bytes that encode writes, because Wire uses this size as
      // the length prefix when the message is embedded. For example, protocol_version = 5 alone
      // with no unknown fields costs 2 bytes: one key byte for tag 6 and one varint byte.
      public override fun encodedSize(value: AvgUserCounting): Int {
        var size = value.unknownFields.size
        size += com.avast.analytics.proto.blob.avg_usercounting.Locale.ADAPTER.encodedSizeWithTag(1, value.locale)
        size += com.avast.analytics.proto.blob.avg_usercounting.Product.ADAPTER.encodedSizeWithTag(2, value.product)
        size += com.avast.analytics.proto.blob.avg_usercounting.License.ADAPTER.encodedSizeWithTag(3, value.license)
        size += com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo.ADAPTER.encodedSizeWithTag(4, value.licenseinfo)
        size += com.avast.analytics.proto.blob.avg_usercounting.System.ADAPTER.encodedSizeWithTag(5, value.system)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.protocol_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.marketing_id)
        return size
      }

      // Known fields are written in tag order and the preserved unknown bytes last, so a
      // re-encoded message can place unknown tags in a different position than the input did.
      public override fun encode(writer: ProtoWriter, value: AvgUserCounting): Unit {
        com.avast.analytics.proto.blob.avg_usercounting.Locale.ADAPTER.encodeWithTag(writer, 1,
            value.locale)
        com.avast.analytics.proto.blob.avg_usercounting.Product.ADAPTER.encodeWithTag(writer, 2,
            value.product)
        com.avast.analytics.proto.blob.avg_usercounting.License.ADAPTER.encodeWithTag(writer, 3,
            value.license)
        com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo.ADAPTER.encodeWithTag(writer, 4,
            value.licenseinfo)
        com.avast.analytics.proto.blob.avg_usercounting.System.ADAPTER.encodeWithTag(writer, 5,
            value.system)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.protocol_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.marketing_id)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null and stays null if its tag never appears. A tag that appears
      // twice is simply reassigned, so the last value read wins.
      public override fun decode(reader: ProtoReader): AvgUserCounting {
        var locale: com.avast.analytics.proto.blob.avg_usercounting.Locale? = null
        var product: com.avast.analytics.proto.blob.avg_usercounting.Product? = null
        var license: com.avast.analytics.proto.blob.avg_usercounting.License? = null
        var licenseinfo: com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo? = null
        var system: com.avast.analytics.proto.blob.avg_usercounting.System? = null
        var protocol_version: Int? = null
        var marketing_id: String? = null
        // forEachTag loops until the message ends and returns the bytes that the else branch
        // collected through readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested adapter reads its own length-delimited payload from the same reader, so
            // the outer loop resumes at the next tag.
            1 -> locale = com.avast.analytics.proto.blob.avg_usercounting.Locale.ADAPTER.decode(reader)
            2 -> product = com.avast.analytics.proto.blob.avg_usercounting.Product.ADAPTER.decode(reader)
            3 -> license = com.avast.analytics.proto.blob.avg_usercounting.License.ADAPTER.decode(reader)
            4 -> licenseinfo = com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo.ADAPTER.decode(reader)
            5 -> system = com.avast.analytics.proto.blob.avg_usercounting.System.ADAPTER.decode(reader)
            6 -> protocol_version = ProtoAdapter.INT32.decode(reader)
            7 -> marketing_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvgUserCounting(
          locale = locale,
          product = product,
          license = license,
          licenseinfo = licenseinfo,
          system = system,
          protocol_version = protocol_version,
          marketing_id = marketing_id,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is passed to its own adapter's redact, null stays null, and
      // unknown bytes are dropped. Because copy defaults them, protocol_version and marketing_id
      // keep their values.
      public override fun redact(value: AvgUserCounting): AvgUserCounting = value.copy(
        locale = value.locale?.let(com.avast.analytics.proto.blob.avg_usercounting.Locale.ADAPTER::redact),
        product = value.product?.let(com.avast.analytics.proto.blob.avg_usercounting.Product.ADAPTER::redact),
        license = value.license?.let(com.avast.analytics.proto.blob.avg_usercounting.License.ADAPTER::redact),
        licenseinfo = value.licenseinfo?.let(com.avast.analytics.proto.blob.avg_usercounting.LicenseInfo.ADAPTER::redact),
        system = value.system?.let(com.avast.analytics.proto.blob.avg_usercounting.System.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed value of 0 keeps the serialized form of this class stable under Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
