/*
 * Defines an immutable proto2 message that bundles nine optional sub-messages, each under its own
 * tag, plus any bytes for tags it does not recognize. Records are made through the nested Builder
 * or through copy, and turned into and read back from bytes by the companion ADAPTER. The
 * adapter's size, encode and decode paths must agree on every tag number. Unknown fields travel
 * with each record, so bytes from a newer schema are written back out unchanged.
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

/**
 * Every field is nullable and defaults to null, which stands for "absent on the wire". Tags 1 to 8
 * hold the shared parts and tag 1000 holds the battery saver statistics.
 */
class BatterySaverRecord(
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
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.BatterySaverStats#ADAPTER"
  )
  @JvmField
  val battery_saver: BatterySaverStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatterySaverRecord, BatterySaverRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Puts each field reference, not a deep copy, into a new Builder, and adds unknownFields so that
   * build() gives an equal record.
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
    builder.shepherd = shepherd
    builder.battery_saver = battery_saver
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two records with the same known fields but different unparsed
   * bytes are not equal. Nested messages are compared through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatterySaverRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (battery_saver != other.battery_saver) return false
    return true
  }

  /**
   * Caches the hash in the base class's hashCode field, where 0 means "not yet computed"; a hash
   * that really is 0 is therefore worked out again on every call. Each step multiplies by 37 and
   * wraps on Int overflow, and a null field adds 0, so field order changes the result.
   */
  override fun hashCode(): Int {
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
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (battery_saver?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves out null fields, so a record with every field null prints as BatterySaverRecord{}.
   * Unknown fields are never printed.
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
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (battery_saver != null) result += """battery_saver=$battery_saver"""
    return result.joinToString(prefix = "BatterySaverRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change. For example,
   * copy(geo = null) keeps the other eight fields and the unknown bytes.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    battery_saver: BatterySaverStats? = this.battery_saver,
    unknownFields: ByteString = this.unknownFields
  ): BatterySaverRecord = BatterySaverRecord(event, identity, product, platform, geo, installation,
      license, shepherd, battery_saver, unknownFields)

  /**
   * A mutable, non-thread-safe collector for the same nine fields. It can be built more than once,
   * and each build() makes a new record from the values it holds at that moment.
   */
  class Builder : Message.Builder<BatterySaverRecord, Builder>() {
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
    var shepherd: Shepherd? = null

    @JvmField
    var battery_saver: BatterySaverStats? = null

    // Passing null clears the field. Each setter returns the same Builder so that calls can be
    // chained.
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

    fun shepherd(shepherd: Shepherd?): Builder {
      this.shepherd = shepherd
      return this
    }

    fun battery_saver(battery_saver: BatterySaverStats?): Builder {
      this.battery_saver = battery_saver
      return this
    }

    // buildUnknownFields() returns the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): BatterySaverRecord {
      return BatterySaverRecord(event, identity, product, platform, geo, installation, license,
          shepherd, battery_saver, buildUnknownFields())
    }
  }

  companion object {
    /**
     * Records are encoded length-delimited when nested in other messages and are named by the
     * given type URL under proto2 rules.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BatterySaverRecord> = object : ProtoAdapter<BatterySaverRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatterySaverRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BatterySaverRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing. Each key is
      // (tag shl 3) or 2. Tag 8 gives 66, which fits in one varint byte, while tag 1000 gives
      // 8002, which needs two.
      override fun encodedSize(value: BatterySaverRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += BatterySaverStats.ADAPTER.encodedSizeWithTag(1000, value.battery_saver)
        return size
      }

      // Known fields are written in tag order and null ones are skipped, then the unknown bytes
      // are appended last. The total must equal encodedSize, or the length prefix written by an
      // enclosing message would be wrong.
      override fun encode(writer: ProtoWriter, value: BatterySaverRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        BatterySaverStats.ADAPTER.encodeWithTag(writer, 1000, value.battery_saver)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null if its tag never appears. If a tag appears more
      // than once, the later value replaces the earlier one; the two are not merged.
      override fun decode(reader: ProtoReader): BatterySaverRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var battery_saver: BatterySaverStats? = null
        // forEachTag reads fields until the message ends and returns the bytes kept by
        // readUnknownField for any tag not listed here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            1000 -> battery_saver = BatterySaverStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BatterySaverRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          battery_saver = battery_saver,
          unknownFields = unknownFields
        )
      }

      // Redacts each present sub-message through its own adapter, keeps null fields null and drops
      // all unknown bytes, since their content cannot be checked.
      override fun redact(value: BatterySaverRecord): BatterySaverRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        battery_saver = value.battery_saver?.let(BatterySaverStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Gives a fixed version for Java serialization of these records.
     */
    private const val serialVersionUID: Long = 0L
  }
}
