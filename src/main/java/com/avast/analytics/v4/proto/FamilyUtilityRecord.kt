/*
 * Holds one analytics record made of eight optional sub-messages: event, identity, product,
 * platform, geo, installation and license at tags 1 through 7, and utility at tag 1000. Each field
 * is null when absent. The companion ADAPTER sizes, encodes, decodes and redacts a record by
 * handing every present field to that type's own adapter in tag order. Builder and copy both end
 * in the primary constructor, and bytes under unrecognized tags travel along in unknownFields.
 * FamilyUtilityEnvelope stores these records in its repeated tag 1.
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
 * Tags 8 through 999 are not declared, so any field with such a tag that decode meets is kept as
 * raw bytes in unknownFields.
 */
public class FamilyUtilityRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  @JvmField
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  @JvmField
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Utility#ADAPTER",
  )
  @JvmField
  public val utility: Utility? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyUtilityRecord, FamilyUtilityRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all eight fields and the unknown bytes into a fresh Builder; a field added to the
   * constructor must also be copied here, or newBuilder().build() would lose it.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.utility = utility
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, then each of the eight fields with its own equals; a null
   * field equals only another null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyUtilityRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (utility != other.utility) return false
    return true
  }

  /**
   * Uses the same cached scheme as the envelope, where 0 in the base field means not computed.
   * Each of the nine parts is folded in as result*37 + part, with 0 for a null field, and the Int
   * arithmetic wraps on overflow. For example, with unknown hash u and only utility set with hash
   * h, the result is u*37^8 + h.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (utility?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped and the rest are listed in tag order, so a record with only geo set
   * prints as FamilyUtilityRecord{geo=...}; unknown fields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (utility != null) result += """utility=$utility"""
    return result.joinToString(prefix = "FamilyUtilityRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this record's values, while passing null explicitly clears that field.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    utility: Utility? = this.utility,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyUtilityRecord = FamilyUtilityRecord(event, identity, product, platform, geo, installation,
      license, utility, unknownFields)

  /**
   * Mutable holder for the same eight fields, all null at the start; every setter accepts null and
   * returns this so calls can chain.
   */
  public class Builder : Message.Builder<FamilyUtilityRecord, Builder>() {
    @JvmField
    public var event: Event? = null

    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var platform: Platform? = null

    @JvmField
    public var geo: Geo? = null

    @JvmField
    public var installation: Installation? = null

    @JvmField
    public var license: License? = null

    @JvmField
    public var utility: Utility? = null

    public fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    public fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    public fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    public fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    public fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    public fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    public fun license(license: License?): Builder {
      this.license = license
      return this
    }

    public fun utility(utility: Utility?): Builder {
      this.utility = utility
      return this
    }

    // buildUnknownFields() carries any unknown bytes added through newBuilder into the new record.
    public override fun build(): FamilyUtilityRecord = FamilyUtilityRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      utility = utility,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED encoding means that inside an envelope each record is written as its tag, a
     * length prefix and then its body.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FamilyUtilityRecord> = object : ProtoAdapter<FamilyUtilityRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyUtilityRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyUtilityRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must match what encode writes: each absent field adds 0. Utility's key takes two
      // bytes, because tag 1000 shifted left by 3 with wire type 2 gives 8002, which is above the
      // one-byte varint limit of 127.
      public override fun encodedSize(`value`: FamilyUtilityRecord): Int = 
        Event.ADAPTER.encodedSizeWithTag(1, value.event) +
        Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
        Product.ADAPTER.encodedSizeWithTag(3, value.product) +
        Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
        Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
        Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
        License.ADAPTER.encodedSizeWithTag(7, value.license) +
        Utility.ADAPTER.encodedSizeWithTag(1000, value.utility) +
        value.unknownFields.size

      // Present fields are written in ascending tag order with utility last among them, and the
      // unknown bytes are appended verbatim after them.
      public override fun encode(writer: ProtoWriter, `value`: FamilyUtilityRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Utility.ADAPTER.encodeWithTag(writer, 1000, value.utility)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FamilyUtilityRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var utility: Utility? = null
        // forEachTag loops over every field in the input, runs the when branch for each tag and
        // returns the unknown-field bytes gathered by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value rather than merging with it, so only the
            // last occurrence of each field is kept.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // This tag number must equal the one used in encode and encodedSize, or utility would
            // be read back into unknownFields.
            1000 -> utility = Utility.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyUtilityRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          utility = utility,
          unknownFields = unknownFields
        )
      }

      // Each present field is replaced by its adapter's redacted form, null fields stay null, and
      // unknownFields is emptied.
      public override fun redact(`value`: FamilyUtilityRecord): FamilyUtilityRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        utility = value.utility?.let(Utility.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
