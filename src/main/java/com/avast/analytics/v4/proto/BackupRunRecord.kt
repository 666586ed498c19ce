/*
 * Holds a proto2 message that groups eight optional nested messages describing one backup run:
 * event, identity, product, platform, geo, installation and license under tags 1 to 7, and
 * backup_run_stats under tag 1000. Unrecognised fields are also kept as raw bytes. The companion
 * ADAPTER reads tags into local variables and builds the record from them, writes each non-null
 * field in tag order followed by the unknown bytes, and sizes the output the same way. Builder,
 * newBuilder and copy derive modified records from an existing one. redact clears unknown fields
 * and delegates to each nested adapter.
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
 * All eight fields are nullable and default to null. A record built with no arguments therefore
 * encodes to zero bytes, apart from any unknown fields.
 */
public class BackupRunRecord(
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
    adapter = "com.avast.analytics.v4.proto.BackupRunStats#ADAPTER",
  )
  @JvmField
  public val backup_run_stats: BackupRunStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupRunRecord, BackupRunRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all eight fields plus the unknown fields into a fresh Builder, so that build() without
   * further changes yields a record equal to this one.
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
    builder.backup_run_stats = backup_run_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupRunRecord) return false
    // Equality covers the unknown fields as well as all eight known fields, in the same order they
    // are hashed below.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (backup_run_stats != other.backup_run_stats) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. The value folds each
    // field in as result * 37 + field hash, and a null field contributes 0.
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
      result = result * 37 + (backup_run_stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed. For example, a record with only geo set prints as
    // BackupRunRecord{geo=...}, and an empty one prints as BackupRunRecord{}.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (backup_run_stats != null) result += """backup_run_stats=$backup_run_stats"""
    return result.joinToString(prefix = "BackupRunRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's current value. To clear a field, pass null for it
   * explicitly.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_run_stats: BackupRunStats? = this.backup_run_stats,
    unknownFields: ByteString = this.unknownFields,
  ): BackupRunRecord = BackupRunRecord(event, identity, product, platform, geo, installation,
      license, backup_run_stats, unknownFields)

  /**
   * Mutable counterpart of the record. Its setters accept null and return the same builder, so
   * calls can be chained before build().
   */
  public class Builder : Message.Builder<BackupRunRecord, Builder>() {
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
    public var backup_run_stats: BackupRunStats? = null

    // Each setter only assigns the field. No nested message is validated here.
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

    public fun backup_run_stats(backup_run_stats: BackupRunStats?): Builder {
      this.backup_run_stats = backup_run_stats
      return this
    }

    // buildUnknownFields gathers whatever unknown fields were added through addUnknownFields,
    // including those copied in by newBuilder.
    public override fun build(): BackupRunRecord = BackupRunRecord(event, identity, product,
        platform, geo, installation, license, backup_run_stats, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupRunRecord> = object : ProtoAdapter<BackupRunRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupRunRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupRunRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the byte count encode produces, since it sets the length prefix when this
      // record is nested inside BackupRunEnvelope. Each null field adds 0.
      public override fun encodedSize(`value`: BackupRunRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        // Tag 1000 makes a larger key than tags 1 to 7. The key is 1000 * 8 + 2 = 8002, which
        // needs two varint bytes, against one byte for each lower tag.
        size += BackupRunStats.ADAPTER.encodedSizeWithTag(1000, value.backup_run_stats)
        return size
      }

      // Fields are written in ascending tag order, and a null value writes nothing for its tag.
      public override fun encode(writer: ProtoWriter, `value`: BackupRunRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupRunStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_run_stats)
        // The raw unknown bytes go last, so fields from a newer schema survive a
        // decode-then-encode round trip unchanged.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupRunRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_run_stats: BackupRunStats? = null
        // forEachTag loops over every tag until the message ends. It returns the bytes collected
        // by the readUnknownField calls, which become the record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch overwrites its variable. If a tag appears twice, the record keeps only
            // the later occurrence rather than merging the two.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // The tag number here must stay in step with the 1000 used in encodedSize and encode,
            // or the field would be read back as unknown.
            1000 -> backup_run_stats = BackupRunStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null, because the locals above start at null.
        return BackupRunRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backup_run_stats = backup_run_stats,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is passed through its own adapter's redact, while null fields
      // stay null. Unknown fields are replaced by ByteString.EMPTY because their contents cannot
      // be inspected.
      public override fun redact(`value`: BackupRunRecord): BackupRunRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_run_stats = value.backup_run_stats?.let(BackupRunStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization id for the message class, which is used if instances go through Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
