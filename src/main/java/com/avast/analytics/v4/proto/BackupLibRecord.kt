/*
 * Carries one analytics record made of up to eight optional sub-messages and maps it to protobuf
 * bytes through the companion ADAPTER. Tags 1 through 7 hold event, identity, product, platform,
 * geo, installation and license, and tag 1000 holds backup_lib_stats; an absent field is not
 * written at all. Decoding fills one local per tag, keeps unrecognized tags as raw bytes, and
 * builds an instance at the end. newBuilder, Builder and copy are the ways to derive a changed
 * record, and redact passes every present sub-message through its own adapter. BackupLibEnvelope
 * holds lists of these records.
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
 * Every field defaults to null, so BackupLibRecord() is a valid empty record whose encoded form
 * contains only its unknown bytes, none by default.
 */
public class BackupLibRecord(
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
    adapter = "com.avast.analytics.v4.proto.BackupLibStats#ADAPTER",
  )
  @JvmField
  public val backup_lib_stats: BackupLibStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupLibRecord, BackupLibRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from the same sub-message references and unknown bytes, so calling build()
   * with no changes yields a record equal to this one.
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
    builder.backup_lib_stats = backup_lib_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupLibRecord) return false
    // Equality covers the unknown bytes and then each field's own equals; two records that differ
    // only in preserved unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (backup_lib_stats != other.backup_lib_stats) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Computed once and stored in the inherited cache field. Each step multiplies by 37 before
    // adding the next field, and a null field adds 0 but still gets multiplied, so the same
    // sub-message in a different field gives a different hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (backup_lib_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, in tag order; for example, a record with only geo set
    // prints as "BackupLibRecord{geo=...}".
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (backup_lib_stats != null) result += """backup_lib_stats=$backup_lib_stats"""
    return result.joinToString(prefix = "BackupLibRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Fields not named keep their current values, including unknownFields, unless a new ByteString
   * is passed explicitly.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_lib_stats: BackupLibStats? = this.backup_lib_stats,
    unknownFields: ByteString = this.unknownFields,
  ): BackupLibRecord = BackupLibRecord(event, identity, product, platform, geo, installation,
      license, backup_lib_stats, unknownFields)

  /**
   * Fields are public vars so Java callers can assign them directly. The setters return the
   * builder for chaining, and none of them validates input because every field is nullable.
   */
  public class Builder : Message.Builder<BackupLibRecord, Builder>() {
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
    public var backup_lib_stats: BackupLibStats? = null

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

    public fun backup_lib_stats(backup_lib_stats: BackupLibStats?): Builder {
      this.backup_lib_stats = backup_lib_stats
      return this
    }

    // build() reads the builder's current values, so it can be called repeatedly, each call
    // producing a new record.
    public override fun build(): BackupLibRecord = BackupLibRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      backup_lib_stats = backup_lib_stats,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupLibRecord> = object : ProtoAdapter<BackupLibRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupLibRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupLibRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match the byte count that encode writes, because the enclosing envelope's size
      // and length prefixes are computed from it. Tags 1–7 take a one-byte key (tag 7 gives
      // (7<<3)|2 = 58), while tag 1000 gives (1000<<3)|2 = 8002, which needs two varint bytes.
      public override fun encodedSize(`value`: BackupLibRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += BackupLibStats.ADAPTER.encodedSizeWithTag(1000, value.backup_lib_stats)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BackupLibRecord): Unit {
        // Fields are written in tag order, and encodeWithTag writes nothing for a null value.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupLibStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_lib_stats)
        // Preserved unknown bytes go after all known fields, tag 1000 included.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupLibRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_lib_stats: BackupLibStats? = null
        // The input's field order does not matter. If a tag appears twice, the later value
        // replaces the earlier one, because each branch assigns rather than merges.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // Tag 1000 is handled like the others; any tag outside 1–7 and 1000 falls to
            // readUnknownField and ends up in unknownFields.
            1000 -> backup_lib_stats = BackupLibStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appeared in the input stay null in the result.
        return BackupLibRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backup_lib_stats = backup_lib_stats,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter and nulls stay null; unknown bytes
      // are cleared because their contents cannot be checked.
      public override fun redact(`value`: BackupLibRecord): BackupLibRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_lib_stats = value.backup_lib_stats?.let(BackupLibStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version id for the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
