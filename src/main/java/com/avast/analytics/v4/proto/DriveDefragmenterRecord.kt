/*
 * Combines one Event, Identity, Product, Platform, Geo, License and DriveDefragmenterStats into a
 * single proto2 message handled by Wire. Each field is an optional nested message that may be
 * null, and encoding, decoding and redaction are passed on to that type's own ADAPTER. The
 * companion ADAPTER writes tags 1 to 6, then tag 1000, then the bytes it did not recognize. decode
 * fills one local per tag and builds the instance at the end. Builder, copy and newBuilder move
 * the same seven values plus unknown fields between the immutable message and a mutable form.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * All seven nested fields default to null, so DriveDefragmenterRecord() is a valid empty message
 * that encodes to nothing beyond its unknown fields.
 */
class DriveDefragmenterRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DriveDefragmenterStats#ADAPTER"
  )
  @JvmField
  public val drive_defragmenter_stats: DriveDefragmenterStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DriveDefragmenterRecord, DriveDefragmenterRecord.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.drive_defragmenter_stats = drive_defragmenter_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DriveDefragmenterRecord) return false
    // Unknown fields are compared first. A record decoded with extra tags does not equal one built
    // with the same known values.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (drive_defragmenter_stats != other.drive_defragmenter_stats) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cache lives in the base class, and 0 means not computed. A combined hash of exactly 0 is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For example,
      // an unknown hash of 1 and an event hash of 3 give 1*37+3 = 40. With every other field null,
      // that 40 is then multiplied by 37 six more times.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (drive_defragmenter_stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    // Null fields are omitted, so a record with only geo set prints as
    // DriveDefragmenterRecord{geo=...}.
    if (drive_defragmenter_stats != null) result +=
        """drive_defragmenter_stats=$drive_defragmenter_stats"""
    return result.joinToString(prefix = "DriveDefragmenterRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value. copy(geo = null) clears only geo and keeps
   * unknownFields and every other field.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    drive_defragmenter_stats: DriveDefragmenterStats? = this.drive_defragmenter_stats,
    unknownFields: ByteString = this.unknownFields,
  ): DriveDefragmenterRecord = DriveDefragmenterRecord(event, identity, product, platform, geo,
      license, drive_defragmenter_stats, unknownFields)

  /**
   * The setters accept null and do no checks. build() takes the unknown fields gathered so far
   * from buildUnknownFields.
   */
  public class Builder : Message.Builder<DriveDefragmenterRecord, Builder>() {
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
    public var license: License? = null

    @JvmField
    public var drive_defragmenter_stats: DriveDefragmenterStats? = null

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

    public fun license(license: License?): Builder {
      this.license = license
      return this
    }

    public fun drive_defragmenter_stats(drive_defragmenter_stats: DriveDefragmenterStats?): Builder
        {
      this.drive_defragmenter_stats = drive_defragmenter_stats
      return this
    }

    public override fun build(): DriveDefragmenterRecord = DriveDefragmenterRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      drive_defragmenter_stats = drive_defragmenter_stats,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DriveDefragmenterRecord> = object :
        ProtoAdapter<DriveDefragmenterRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      DriveDefragmenterRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.DriveDefragmenterRecord",
      PROTO_2,
      null
    ) {
      // Must agree byte for byte with encode. Null fields contribute 0, so an all-null record's
      // size equals its unknown-field bytes.
      public override fun encodedSize(`value`: DriveDefragmenterRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        // Tag 1000 needs a two-byte key: (1000 shl 3) or 2 = 8002, which exceeds 127 and so takes
        // a two-byte varint. Tags 1 to 6 give keys of at most 50, which take one byte each.
        size += DriveDefragmenterStats.ADAPTER.encodedSizeWithTag(1000,
            value.drive_defragmenter_stats)
        return size
      }

      // Fields are written in tag order 1 to 6, then 1000, so encodedSize and encode must list the
      // same fields.
      public override fun encode(writer: ProtoWriter, `value`: DriveDefragmenterRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        DriveDefragmenterStats.ADAPTER.encodeWithTag(writer, 1000, value.drive_defragmenter_stats)
        // Unrecognized bytes go last, so re-encoding moves them after every known field whatever
        // their original position.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DriveDefragmenterRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var drive_defragmenter_stats: DriveDefragmenterStats? = null
        // Fields may arrive in any order, and a repeated tag overwrites the earlier value. Tags
        // other than 1 to 6 and 1000 go to readUnknownField, and forEachTag returns those bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            1000 -> drive_defragmenter_stats = DriveDefragmenterStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags never seen leave their field null.
        return DriveDefragmenterRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          drive_defragmenter_stats = drive_defragmenter_stats,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter, leaves null fields null and
      // empties unknownFields.
      public override fun redact(`value`: DriveDefragmenterRecord): DriveDefragmenterRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        drive_defragmenter_stats = value.drive_defragmenter_stats?.let(DriveDefragmenterStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Java serialization version stamp. Changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
