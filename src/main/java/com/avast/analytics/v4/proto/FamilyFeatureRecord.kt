/*
 * Holds one analytics record made of eight optional sub-messages (event, identity, product,
 * platform, geo, installation, license, feature) and converts it to and from protobuf bytes.
 * Instances are immutable: changes go through copy or through newBuilder, which seeds a Builder
 * that build turns back into a new record. The companion ADAPTER writes each present field under
 * its tag and appends any bytes it does not recognise. Decoding keeps those unrecognised bytes in
 * unknownFields, so a record passed through this code keeps fields it does not know about, while
 * redact strips them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and a null field is left out of the encoded bytes
 * entirely; feature sits at tag 1000, far from the 1–7 range of the other fields.
 */
class FamilyFeatureRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  @JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  @JvmField
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Feature#ADAPTER",
  )
  @JvmField
  val feature: Feature? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FamilyFeatureRecord, FamilyFeatureRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field reference and the unknown bytes into a new Builder, so build on an
   * unchanged builder gives a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.feature = feature
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two records are equal only if their unrecognised bytes also match, so the same known fields
   * decoded from differently extended payloads compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyFeatureRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (feature != other.feature) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that happens to work out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0, so the
      // result depends on field order as well as content.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (feature?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a record with only geo set prints as
   * FamilyFeatureRecord{geo=...} and an empty one as FamilyFeatureRecord{}; unknown bytes are
   * never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (feature != null) result += """feature=$feature"""
    return result.joinToString(prefix = "FamilyFeatureRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, including unknownFields; passing null clears
   * that field.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    feature: Feature? = this.feature,
    unknownFields: ByteString = this.unknownFields
  ): FamilyFeatureRecord = FamilyFeatureRecord(event, identity, product, platform, geo, installation,
      license, feature, unknownFields)

  /**
   * Mutable counterpart used to assemble a record field by field; it is not tied to the record it
   * came from, so changing it leaves that record untouched.
   */
  class Builder : Message.Builder<FamilyFeatureRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var identity: Identity? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var platform: Platform? = null

    @JvmField
    var geo: Geo? = null

    @JvmField
    var installation: Installation? = null

    @JvmField
    var license: License? = null

    @JvmField
    var feature: Feature? = null

    // Each setter returns the same builder so calls can be chained, and null is accepted to clear
    // the field.
    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun feature(feature: Feature?): Builder {
      this.feature = feature
      return this
    }

    // Gathers unknown bytes added through addUnknownFields, for example by newBuilder, into the
    // new record.
    override fun build(): FamilyFeatureRecord = FamilyFeatureRecord(
      event,
      identity,
      product,
      platform,
      geo,
      installation,
      license,
      feature,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered as length-delimited because the record is embedded in other messages as a nested
     * message; the type URL is the name used when it is packed into a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyFeatureRecord> = object : ProtoAdapter<FamilyFeatureRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyFeatureRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyFeatureRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums each field's tag, length and body size, where null fields count as 0, plus the raw
      // unknown bytes; the key for tag 1000 is (1000 << 3) | 2 = 8002, which takes two varint
      // bytes, while tag 7 gives 58 and takes one.
      override fun encodedSize(value: FamilyFeatureRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Feature.ADAPTER.encodedSizeWithTag(1000, value.feature)
        return size
      }

      // Writes fields in ascending tag order, and each encodeWithTag call writes nothing for a
      // null value.
      override fun encode(writer: ProtoWriter, value: FamilyFeatureRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Feature.ADAPTER.encodeWithTag(writer, 1000, value.feature)
        // Unrecognised bytes are written after all known fields, so re-encoding may move them from
        // where they first appeared.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null so that tags missing from the input stay null in the result.
      override fun decode(reader: ProtoReader): FamilyFeatureRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var feature: Feature? = null
        // forEachTag walks the message one tag at a time and returns the bytes of every tag handed
        // to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Assignment replaces the value, so when a tag occurs more than once, the last
            // occurrence wins.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> feature = Feature.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyFeatureRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          feature = feature,
          unknownFields = unknownFields
        )
      }

      // Redacts each present sub-message with its own adapter, leaves null fields null and
      // discards the unknown bytes.
      override fun redact(value: FamilyFeatureRecord): FamilyFeatureRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        feature = value.feature?.let(Feature.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
