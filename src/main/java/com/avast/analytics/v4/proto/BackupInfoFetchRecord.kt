/*
 * Holds one proto2 message that pairs seven optional context sub-messages (event, identity,
 * product, platform, geo, installation, license) with an optional backup-info-fetch statistics
 * payload under tag 1000. Values are immutable; the nested Builder collects fields mutably and
 * build() turns them into a record. The companion ADAPTER sizes, writes, reads and redacts records
 * by handing each field to that field type's own ADAPTER. Tags it does not recognise are kept as
 * raw bytes in unknownFields, and they are written back after the known fields.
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
 * Every field is nullable and defaults to null, and null means the field is left off the wire
 * entirely; tags 1 to 7 are the context blocks, and the stats payload sits apart at tag 1000.
 */
public class BackupInfoFetchRecord(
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
    adapter = "com.avast.analytics.v4.proto.BackupInfoFetchStats#ADAPTER",
  )
  @JvmField
  public val backup_info_fetch_stats: BackupInfoFetchStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupInfoFetchRecord, BackupInfoFetchRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes, so calling build() on an untouched builder
   * gives a record equal to this one.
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
    builder.backup_info_fetch_stats = backup_info_fetch_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknownFields comparison comes first, so two records with identical known fields but
   * different preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupInfoFetchRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (backup_info_fetch_stats != other.backup_info_fetch_stats) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means not yet computed; a record
   * whose hash truly works out to 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the field hash, with 0 for null, and Int overflow simply wraps.
   */
  public override fun hashCode(): Int {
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
      result = result * 37 + (backup_info_fetch_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknownFields never appears, so a record with every field
   * null prints as BackupInfoFetchRecord{}.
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
    if (backup_info_fetch_stats != null) result +=
        """backup_info_fetch_stats=$backup_info_fetch_stats"""
    return result.joinToString(prefix = "BackupInfoFetchRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming only one argument changes just that
   * field; passing null explicitly clears it.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_info_fetch_stats: BackupInfoFetchStats? = this.backup_info_fetch_stats,
    unknownFields: ByteString = this.unknownFields
  ): BackupInfoFetchRecord = BackupInfoFetchRecord(event, identity, product, platform, geo,
      installation, license, backup_info_fetch_stats, unknownFields)

  /**
   * Mutable staging object with no required fields, so build() accepts any combination, including
   * all null.
   */
  public class Builder : Message.Builder<BackupInfoFetchRecord, Builder>() {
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
    public var backup_info_fetch_stats: BackupInfoFetchStats? = null

    // Each setter stores its value, which may be null to clear the field, and returns the same
    // builder so calls can be chained.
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

    public fun backup_info_fetch_stats(backup_info_fetch_stats: BackupInfoFetchStats?): Builder {
      this.backup_info_fetch_stats = backup_info_fetch_stats
      return this
    }

    // buildUnknownFields() supplies whatever bytes were added through addUnknownFields, for
    // example those copied in by newBuilder().
    public override fun build(): BackupInfoFetchRecord = BackupInfoFetchRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      backup_info_fetch_stats = backup_info_fetch_stats,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is used because the record is encoded as a message, and when nested it gets
     * a length prefix; the type URL and PROTO_2 syntax identify the schema to the Wire runtime.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupInfoFetchRecord> = object :
        ProtoAdapter<BackupInfoFetchRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupInfoFetchRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupInfoFetchRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Fields that are absent add nothing to the total. Tags 1 to 7 need a one-byte key, but tag
      // 1000 gives the key (1000 << 3) | 2 = 8002, which needs 14 bits and so takes two varint
      // bytes. This total must match exactly what encode writes, because any enclosing message
      // writes the length prefix from it.
      public override fun encodedSize(`value`: BackupInfoFetchRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += BackupInfoFetchStats.ADAPTER.encodedSizeWithTag(1000, value.backup_info_fetch_stats)
        return size
      }

      // Known fields are written in ascending tag order, skipping nulls, and the preserved unknown
      // bytes are appended unchanged at the end, so fields this code does not recognise survive a
      // decode-then-encode round trip.
      public override fun encode(writer: ProtoWriter, `value`: BackupInfoFetchRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupInfoFetchStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_info_fetch_stats)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null and are filled as tags arrive. If a tag appears more than once, the
      // later value replaces the earlier one, because each branch is a plain assignment.
      public override fun decode(reader: ProtoReader): BackupInfoFetchRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_info_fetch_stats: BackupInfoFetchStats? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField in the else branch; those bytes become the new record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> backup_info_fetch_stats = BackupInfoFetchStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag that never showed up in the input stays null here.
        return BackupInfoFetchRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backup_info_fetch_stats = backup_info_fetch_stats,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is passed through its own adapter's redact, and null fields stay
      // null. The unknown bytes are dropped, because their contents cannot be inspected to decide
      // what to keep.
      public override fun redact(`value`: BackupInfoFetchRecord): BackupInfoFetchRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_info_fetch_stats = value.backup_info_fetch_stats?.let(BackupInfoFetchStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID keeps the Java-serialized form of the record stable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
