/*
 * Holds a proto2 message that groups one event with seven optional sections: identity, product,
 * platform, geo, installation, license and backup-restore stats. It comes with a builder and a
 * Wire adapter. Every field is a nullable nested message, and every method treats null as not
 * present rather than substituting a default. Decode collects fields into locals by tag and
 * constructs the message once the reader reaches the end. Encode and encodedSize walk the same
 * tags in the same order, and they must stay in step, because an enclosing message writes the size
 * as this record's length prefix. copy, Builder.build and redact all go through the primary
 * constructor.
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
import kotlin.jvm.JvmField

/**
 * Fields use tags 1 to 7 and 1000. Tag 1000 takes a two-byte key on the wire, since (1000 shl 3)
 * or 2 = 8002 is above the 127 that fits in one varint byte.
 */
class BackupRestoreRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.BackupRestoreStats#ADAPTER"
  )
  public val backup_restore_stats: BackupRestoreStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupRestoreRecord, BackupRestoreRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field reference and the unknown bytes into a fresh builder, so calling build on it
   * unchanged returns an equal record.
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
    builder.backup_restore_stats = backup_restore_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupRestoreRecord) return false
    // Unknown bytes count toward equality, so records that differ only in unrecognised fields are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    // Each section is compared with its own equals. Two records match only if every section is
    // null in both or equal in both.
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (backup_restore_stats != other.backup_restore_stats) return false
    return true
  }

  public override fun hashCode(): Int {
    // Uses the hash cached in Message, where 0 means not yet computed. A true hash of 0 is
    // therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash, or 0 for an absent section. Example:
      // unknown hash 1 and event hash 2 give 39 here, and each later absent section multiplies the
      // total by 37, wrapping on Int overflow.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (backup_restore_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present sections are printed, so a record with nothing set prints as
    // BackupRestoreRecord{}.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (backup_restore_stats != null) result +=
        """backup_restore_stats=$backup_restore_stats"""
    return result.joinToString(prefix = "BackupRestoreRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Named defaults let a caller replace just some sections. redact relies on this to swap in
   * redacted sections and empty unknown bytes.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_restore_stats: BackupRestoreStats? = this.backup_restore_stats,
    unknownFields: ByteString = this.unknownFields
  ): BackupRestoreRecord = BackupRestoreRecord(event, identity, product, platform, geo,
      installation, license, backup_restore_stats, unknownFields)

  /**
   * Setters accept null to clear a section and return the builder for chaining. The fields are
   * also public for direct assignment, and none is validated before or during build.
   */
  public class Builder : Message.Builder<BackupRestoreRecord, Builder>() {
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
    public var backup_restore_stats: BackupRestoreStats? = null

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

    public fun backup_restore_stats(backup_restore_stats: BackupRestoreStats?): Builder {
      this.backup_restore_stats = backup_restore_stats
      return this
    }

    // Builds through the constructor, turning the unknown bytes gathered by addUnknownFields into
    // the record's unknownFields.
    public override fun build(): BackupRestoreRecord = BackupRestoreRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      backup_restore_stats = backup_restore_stats,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupRestoreRecord> = object :
        ProtoAdapter<BackupRestoreRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupRestoreRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupRestoreRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Mirrors encode tag by tag, and each null section adds 0. An empty record with no unknown
      // bytes therefore has size 0, and its encode writes nothing.
      public override fun encodedSize(`value`: BackupRestoreRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += BackupRestoreStats.ADAPTER.encodedSizeWithTag(1000, value.backup_restore_stats)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BackupRestoreRecord) {
        // Writes known fields in ascending tag order, skipping null sections, and appends the
        // retained unknown bytes last.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupRestoreStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_restore_stats)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupRestoreRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_restore_stats: BackupRestoreStats? = null
        // forEachTag loops until this message's bytes are used up. For tags not listed below, the
        // bytes saved by readUnknownField come back as its result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so for every field the last occurrence
            // on the wire wins.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // Tag 1000 is matched exactly. Tags 8 to 999 and any others fall through to the
            // unknown-field branch and are kept rather than dropped.
            1000 -> backup_restore_stats = BackupRestoreStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupRestoreRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backup_restore_stats = backup_restore_stats,
          unknownFields = unknownFields
        )
      }

      // Each present section is passed to its own adapter's redact, and null stays null. Unknown
      // bytes are set to empty, so fields this class cannot see do not survive redaction.
      public override fun redact(`value`: BackupRestoreRecord): BackupRestoreRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_restore_stats = value.backup_restore_stats?.let(BackupRestoreStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
