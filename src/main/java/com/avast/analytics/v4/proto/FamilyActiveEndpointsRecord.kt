/*
 * Holds one immutable proto2 record made of eight optional nested messages: tags 1 to 7 carry
 * event, identity, product, platform, geo, installation and license, and tag 1000 carries
 * active_endpoints. Its ADAPTER converts between the record and protobuf bytes through Wire's
 * ProtoReader and ProtoWriter. Each nested value is written and read by that value type's own
 * ADAPTER. Builder and copy produce changed instances, because the record itself is never mutated.
 * Unrecognised tags are kept in unknownFields, so a decode followed by an encode keeps them in the
 * output.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * A null field means the tag was absent on the wire, and absent fields add nothing to the
 * encoding. unknownFields holds the raw bytes of tags this class does not recognise, and it
 * defaults to empty for records built in code.
 */
class FamilyActiveEndpointsRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.ActiveEndpoints#ADAPTER"
  )
  @JvmField
  val active_endpoints: ActiveEndpoints? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FamilyActiveEndpointsRecord, FamilyActiveEndpointsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are copied, so calling build() on an unchanged builder gives
   * a record equal to this one. Any field added to the class must also be added here, in Builder
   * and in the adapter, or it is lost in a round trip.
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
    builder.active_endpoints = active_endpoints
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, so two records with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyActiveEndpointsRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (active_endpoints != other.active_endpoints) return false
    return true
  }

  /**
   * The value is kept in the inherited hashCode field, and 0 means it has not been computed yet. A
   * result that really is 0 is recomputed on each call, which is still correct. Each field is
   * folded in as result * 37 + hash, with null counting as 0. For example, with unknown-field hash
   * u and only event set to hash e, the result is (u*37 + e) * 37^7.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (active_endpoints?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a record with nothing set prints as
   * FamilyActiveEndpointsRecord{}. Unknown fields are never printed.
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
    if (active_endpoints != null) result += """active_endpoints=$active_endpoints"""
    return result.joinToString(prefix = "FamilyActiveEndpointsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this record's current value, and unknownFields is carried over
   * unless a new value is passed.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    active_endpoints: ActiveEndpoints? = this.active_endpoints,
    unknownFields: ByteString = this.unknownFields
  ): FamilyActiveEndpointsRecord = FamilyActiveEndpointsRecord(event, identity, product, platform,
      geo, installation, license, active_endpoints, unknownFields)

  class Builder : Message.Builder<FamilyActiveEndpointsRecord, Builder>() {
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
    var active_endpoints: ActiveEndpoints? = null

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

    fun active_endpoints(active_endpoints: ActiveEndpoints?): Builder {
      this.active_endpoints = active_endpoints
      return this
    }

    // buildUnknownFields() returns whatever addUnknownFields collected, for example the bytes
    // copied over by newBuilder.
    override fun build(): FamilyActiveEndpointsRecord = FamilyActiveEndpointsRecord(event, identity,
        product, platform, geo, installation, license, active_endpoints, buildUnknownFields())
  }

  companion object {
    /**
     * This adapter is passed to the Message superclass, which uses it to encode, decode and redact
     * this type. The record is length-delimited when nested inside another message and is labelled
     * with the type URL and proto2 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyActiveEndpointsRecord> = object :
        ProtoAdapter<FamilyActiveEndpointsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyActiveEndpointsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyActiveEndpointsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must match exactly what encode writes, because callers use it to size length
      // prefixes. encodedSizeWithTag counts 0 for a null value. The key for tag 1000 is (1000 <<
      // 3) | 2 = 8002, which needs a 2-byte varint, while the keys for tags 1 to 7 need 1 byte
      // each.
      override fun encodedSize(value: FamilyActiveEndpointsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += ActiveEndpoints.ADAPTER.encodedSizeWithTag(1000, value.active_endpoints)
        return size
      }

      // Fields are written in ascending tag order and null values are skipped, and the preserved
      // unknown bytes are appended last.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: FamilyActiveEndpointsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        ActiveEndpoints.ADAPTER.encodeWithTag(writer, 1000, value.active_endpoints)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null so that tags missing from the input stay absent. forEachTag
      // reads every tag until the message ends and returns the bytes of unrecognised tags that
      // readUnknownField collected. An unrecognised tag is therefore kept rather than treated as
      // an error.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): FamilyActiveEndpointsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var active_endpoints: ActiveEndpoints? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each assignment replaces the earlier value, so the
            // last occurrence is the one kept.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> active_endpoints = ActiveEndpoints.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its constructor parameter, so the order of
        // parameters in the constructor does not matter here.
        return FamilyActiveEndpointsRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          active_endpoints = active_endpoints,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its adapter's redacted form, and absent ones
      // stay null. The unknown bytes are dropped entirely, because their contents cannot be
      // inspected for redaction.
      override fun redact(value: FamilyActiveEndpointsRecord): FamilyActiveEndpointsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        active_endpoints = value.active_endpoints?.let(ActiveEndpoints.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the companion, which Message instances carry because they
     * are serializable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
