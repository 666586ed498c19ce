/*
 * Defines an immutable proto2 message, built on Wire, that groups an analytics event with
 * identity, product, platform, geo, installation, license and backup-migration statistics
 * sub-messages, every one of them optional. Instances come from the constructor, from copy, or
 * from the mutable Builder, and newBuilder turns a message back into a Builder. The companion
 * ADAPTER handles the wire format. encodedSize and encode walk the fields in tag order 1 to 7 and
 * then 1000, and append the unknown bytes last. decode keeps tags it does not recognize in
 * unknownFields, so they survive a round trip, while redact returns a copy with nested messages
 * redacted and unknown fields dropped.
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
 * Null means the field is absent on the wire. Each annotation's adapter string names the companion
 * ADAPTER that reads and writes that nested message.
 */
class BackupMigrationRecord(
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
    adapter = "com.avast.analytics.v4.proto.BackupMigrationStats#ADAPTER"
  )
  @JvmField
  val backup_migration_stats: BackupMigrationStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupMigrationRecord, BackupMigrationRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands over the same field references and the stored unknown bytes, so calling build() on an
   * unchanged builder yields a record equal to this one.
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
    builder.backup_migration_stats = backup_migration_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are part of equality. Two decoded records with identical known fields but
   * different unrecognized bytes therefore compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupMigrationRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (backup_migration_stats != other.backup_migration_stats) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed", so a record whose
   * hash really comes out as 0 is recomputed on every call. Each step multiplies by 37, with Int
   * overflow wrapping, and adds the field's hash, or 0 when the field is null.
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
      result = result * 37 + (backup_migration_stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are printed, and unknown fields never are. A record with just geo set
   * prints as "BackupMigrationRecord{geo=...}", and an empty one prints as
   * "BackupMigrationRecord{}".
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
    if (backup_migration_stats != null) result += """backup_migration_stats=$backup_migration_stats"""
    return result.joinToString(prefix = "BackupMigrationRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so only the named fields change. redact relies
   * on this to replace nested messages and clear unknown fields in one call.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_migration_stats: BackupMigrationStats? = this.backup_migration_stats,
    unknownFields: ByteString = this.unknownFields
  ): BackupMigrationRecord = BackupMigrationRecord(event, identity, product, platform, geo,
      installation, license, backup_migration_stats, unknownFields)

  /**
   * Mutable counterpart of the record. Setters return this for chaining, and no field is required,
   * so build() never fails for missing values.
   */
  class Builder : Message.Builder<BackupMigrationRecord, Builder>() {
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
    var backup_migration_stats: BackupMigrationStats? = null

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

    fun backup_migration_stats(backup_migration_stats: BackupMigrationStats?): Builder {
      this.backup_migration_stats = backup_migration_stats
      return this
    }

    // buildUnknownFields() attaches whatever was gathered through addUnknownFields, for example
    // the bytes copied in by newBuilder.
    override fun build(): BackupMigrationRecord = BackupMigrationRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      backup_migration_stats = backup_migration_stats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because the message travels as a length-prefixed byte block when nested.
     * The type URL is the name used when the message is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BackupMigrationRecord> = object : ProtoAdapter<BackupMigrationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupMigrationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupMigrationRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag contributes 0 for a null value, so absent fields cost nothing. Tag 1000
      // needs a two-byte key: 1000 shifted left by 3 is 8000, which is above the one-byte varint
      // limit of 127, while tags 1 to 7 fit in one byte.
      override fun encodedSize(value: BackupMigrationRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += BackupMigrationStats.ADAPTER.encodedSizeWithTag(1000, value.backup_migration_stats)
        return size
      }

      // Must write exactly the bytes encodedSize counted. Unknown fields go last, after the known
      // tags, so that decoding the output puts them back into unknownFields.
      override fun encode(writer: ProtoWriter, value: BackupMigrationRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupMigrationStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_migration_stats)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads tags until the end of this message and returns the raw bytes of the tags
      // passed to readUnknownField. If a tag appears twice, the later value overwrites the earlier
      // one, because each branch is a plain assignment.
      override fun decode(reader: ProtoReader): BackupMigrationRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_migration_stats: BackupMigrationStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> backup_migration_stats = BackupMigrationStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupMigrationRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backup_migration_stats = backup_migration_stats,
          unknownFields = unknownFields
        )
      }

      // A nested message that is present is replaced by its own adapter's redacted form, and null
      // stays null. Unknown fields are emptied because their contents cannot be redacted field by
      // field.
      override fun redact(value: BackupMigrationRecord): BackupMigrationRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_migration_stats = value.backup_migration_stats?.let(BackupMigrationStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
