/*
 * Holds one backup-modify analytics record as a proto2 message: seven optional shared sub-messages
 * at tags 1 to 7, backup statistics at tag 1000, and any unrecognized wire fields kept as raw
 * bytes. Records are immutable and can be made directly, through copy, or through the mutable
 * Builder. newBuilder copies every field and the unknown bytes back into a Builder, so a round
 * trip keeps them. The companion ADAPTER does the serialization: encodedSize and encode walk the
 * fields in tag order, decode collects them by tag, and redact recurses into each present
 * sub-message.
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

/**
 * Every field is nullable and defaults to null, which means the field is absent on the wire.
 * unknownFields carries bytes for tags this class does not recognize, so they can be re-emitted
 * later.
 */
public class BackupModifyRecord(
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
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.BackupModifyStats#ADAPTER"
  )
  @JvmField
  public val backup_modify_stats: BackupModifyStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupModifyRecord, BackupModifyRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * addUnknownFields hands the preserved bytes to the builder, and build() returns them through
   * buildUnknownFields. Without this step, a record rebuilt from its builder would silently lose
   * the fields it did not recognize.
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
    builder.backup_modify_stats = backup_modify_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two records with identical known fields but different
   * unrecognized bytes are not equal. Sub-messages are compared with their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupModifyRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (backup_modify_stats != other.backup_modify_stats) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode property, and 0 means "not computed yet".
   * Caching is valid because every field is a val. Each step multiplies by 37 and adds the next
   * field's hash, with null adding 0. If the real hash comes out as 0, it is recomputed on every
   * call.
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
      result = result * 37 + (backup_modify_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and unknownFields are left out of the text, so a record with nothing set prints as
   * BackupModifyRecord{}.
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
    if (backup_modify_stats != null) result += """backup_modify_stats=$backup_modify_stats"""
    return result.joinToString(prefix = "BackupModifyRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's current value, including unknownFields. redact
   * depends on this to replace only the fields it names.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_modify_stats: BackupModifyStats? = this.backup_modify_stats,
    unknownFields: ByteString = this.unknownFields
  ): BackupModifyRecord = BackupModifyRecord(event, identity, product, platform, geo,
      installation, license, backup_modify_stats, unknownFields)

  public class Builder : Message.Builder<BackupModifyRecord, Builder>() {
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
    public var backup_modify_stats: BackupModifyStats? = null

    // Each setter returns this so calls can be chained. Passing null clears the field.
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

    public fun backup_modify_stats(backup_modify_stats: BackupModifyStats?): Builder {
      this.backup_modify_stats = backup_modify_stats
      return this
    }

    // build() checks no fields, because all of them are optional. Calling it twice yields two
    // equal, independent records.
    public override fun build(): BackupModifyRecord = BackupModifyRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      backup_modify_stats = backup_modify_stats,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the wire type used whenever this message is nested inside another. The
     * type URL string identifies the message, for example when it is packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupModifyRecord> = object :
        ProtoAdapter<BackupModifyRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupModifyRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupModifyRecord", 
      PROTO_2, 
      null
    ) {
      // encodedSizeWithTag adds 0 for a null value, so absent fields cost nothing. Tags 1 to 7
      // take a one-byte key; tag 7 gives 7<<3|2 = 58. Tag 1000 needs a two-byte varint key,
      // because 1000<<3|2 = 8002, which lies between 128 and 16383. This total must match what
      // encode writes byte for byte.
      public override fun encodedSize(`value`: BackupModifyRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += BackupModifyStats.ADAPTER.encodedSizeWithTag(1000, value.backup_modify_stats)
        return size
      }

      // Fields are written in the same order that encodedSize counts them, and nulls are skipped.
      // The preserved unknown bytes are appended last, so a decoded and re-encoded message puts
      // those fields after the known ones even if they were interleaved in the input.
      public override fun encode(writer: ProtoWriter, `value`: BackupModifyRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupModifyStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_modify_stats)
        writer.writeBytes(value.unknownFields)
      }

      // The locals start as null, so any tag missing from the input leaves its field absent in the
      // result.
      public override fun decode(reader: ProtoReader): BackupModifyRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_modify_stats: BackupModifyStats? = null
        // forEachTag reads tags until the message ends and returns the bytes captured by
        // readUnknownField. If a known tag appears twice, the later value replaces the earlier one
        // instead of being merged with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> backup_modify_stats = BackupModifyStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupModifyRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backup_modify_stats = backup_modify_stats,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is passed through its own adapter's redact, and null fields stay
      // null. Unknown bytes are dropped, because their contents cannot be checked for redacted
      // fields.
      public override fun redact(`value`: BackupModifyRecord): BackupModifyRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_modify_stats = value.backup_modify_stats?.let(BackupModifyStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version keeps Java serialization of records stable across builds of
     * this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
