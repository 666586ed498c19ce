/*
 * Holds one migrated event as seven optional nested messages and converts it to and from protobuf
 * bytes through the companion ADAPTER. The seven are event, identity, product, platform, geo,
 * license and migration statistics. Fields are read-only: newBuilder() copies all seven plus the
 * unknown bytes into a mutable Builder, build() turns them back into a new record, and copy()
 * replaces selected fields directly. ADAPTER encodes tags 1 to 6 and then 1000 in a fixed order,
 * appends preserved unknown bytes, and decode reverses this. equals and hashCode cover all seven
 * fields and the unknown bytes, while toString omits the unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Single migrated event record with its identity, product, platform, geo, license and stats data.
 */
class OxygenMigrationRecord(
  event: Event? = null,
  identity: Identity? = null,
  product: Product? = null,
  platform: Platform? = null,
  geo: Geo? = null,
  license: License? = null,
  migration_stats: OxygenStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OxygenMigrationRecord, OxygenMigrationRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field is an optional nested message. Null means the tag was absent when decoding, or was
   * never set.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  val event: Event? = event

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  val identity: Identity? = identity

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  val product: Product? = product

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  val platform: Platform? = platform

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  val geo: Geo? = geo

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  val license: License? = license

  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.OxygenStats#ADAPTER"
  )
  /**
   * Tag 1000 sits far above tags 1 to 6, so its key (1000 << 3 | 2 = 8002) takes two varint bytes.
   * Keys for tags 1 to 6 need only one; for example, tag 6 gives 6 << 3 | 2 = 50.
   */
  val migration_stats: OxygenStats? = migration_stats

  /**
   * Copies all seven fields and the unknown bytes, so calling build() on the result without
   * changes gives an equal record.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.migration_stats = migration_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OxygenMigrationRecord) return false
    // Unknown bytes are compared first, so records whose known fields match but whose unread
    // fields differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (migration_stats != other.migration_stats) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the cached hashCode slot from Message, where 0 marks it unset. A computed 0 is
    // therefore not remembered and is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in declaration order as result * 37 + fieldHash, with 0 for null. For
      // example, if the unknown-bytes hash is h and only event is set with hash e, the result is
      // (37h + e) * 37^6, wrapping on Int overflow.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (migration_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, in declaration order, so a record with none set prints
    // OxygenMigrationRecord{}.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (migration_stats != null) result += """migration_stats=$migration_stats"""
    return result.joinToString(prefix = "OxygenMigrationRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(geo = null) keeps the other six fields
   * and the unknown bytes.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    migration_stats: OxygenStats? = this.migration_stats,
    unknownFields: ByteString = this.unknownFields
  ): OxygenMigrationRecord = OxygenMigrationRecord(event, identity, product, platform, geo, license,
      migration_stats, unknownFields)

  /**
   * No setter here validates its argument; each only stores it and returns the builder for
   * chaining.
   */
  class Builder : Message.Builder<OxygenMigrationRecord, Builder>() {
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
    var license: License? = null

    @JvmField
    var migration_stats: OxygenStats? = null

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

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun migration_stats(migration_stats: OxygenStats?): Builder {
      this.migration_stats = migration_stats
      return this
    }

    // Unknown bytes come from addUnknownFields, including any copied in by newBuilder.
    override fun build(): OxygenMigrationRecord = OxygenMigrationRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      migration_stats = migration_stats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OxygenMigrationRecord> = object : ProtoAdapter<OxygenMigrationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      OxygenMigrationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OxygenMigrationRecord", 
      PROTO_2, 
      null
    ) {
      // This sum must agree byte for byte with encode, because the record's length prefix inside
      // an envelope comes from it. Adding a field means updating both methods and decode.
      override fun encodedSize(value: OxygenMigrationRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        size += OxygenStats.ADAPTER.encodedSizeWithTag(1000, value.migration_stats)
        return size
      }

      // Writes tags 1 to 6 and then 1000, followed by the unknown bytes kept from decoding.
      // Re-encoding a decoded record therefore places its unknown fields after all known ones,
      // wherever they first appeared.
      override fun encode(writer: ProtoWriter, value: OxygenMigrationRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        OxygenStats.ADAPTER.encodeWithTag(writer, 1000, value.migration_stats)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OxygenMigrationRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var migration_stats: OxygenStats? = null
        // forEachTag loops over every field in the message and returns the bytes collected by
        // readUnknownField for tags not listed below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each known tag assigns its variable, so if a tag appears more than once, the last
            // occurrence wins.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            1000 -> migration_stats = OxygenStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appeared leave their variables null, so the matching fields of the new
        // record are null.
        return OxygenMigrationRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          migration_stats = migration_stats,
          unknownFields = unknownFields
        )
      }

      // Passes each present field through its own adapter's redact, keeps null fields null, and
      // drops the unknown bytes entirely.
      override fun redact(value: OxygenMigrationRecord): OxygenMigrationRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        migration_stats = value.migration_stats?.let(OxygenStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version id for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
