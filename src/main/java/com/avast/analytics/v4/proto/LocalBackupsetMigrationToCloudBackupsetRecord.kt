/*
 * Defines an immutable protobuf record that pairs the shared analytics context (event, identity,
 * product, platform, geo, installation, license) with one statistics message under tag 1000.
 * Values come from the constructor, a Builder, copy, or ADAPTER.decode, and ADAPTER turns them
 * back into wire bytes. Any tag the decoder does not recognise is kept as raw bytes in
 * unknownFields. newBuilder, equals, hashCode, encoding and copy all carry those bytes along, and
 * only redact drops them. Every field is nullable, and a null field is simply left out of the
 * encoded output.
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
 * Holds the decoded fields as read-only properties, so a change means making a new instance
 * through copy or newBuilder().build(). Tags 1 to 7 and 1000 must stay the same as in encode,
 * decode and encodedSize, or the bytes will not round-trip.
 */
public class LocalBackupsetMigrationToCloudBackupsetRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.LocalBackupsetMigrationToCLoudBackupsetStats#ADAPTER",
  )
  public val backup_delete_stats: LocalBackupsetMigrationToCLoudBackupsetStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalBackupsetMigrationToCloudBackupsetRecord,
    LocalBackupsetMigrationToCloudBackupsetRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every property into a fresh Builder, so changing the builder leaves this instance
   * untouched.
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
    builder.backup_delete_stats = backup_delete_stats
    // Without this step, a record rebuilt from the builder would lose the unrecognised tags read
    // at decode time.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two records are equal only when all eight fields and the raw unknown bytes match, so a record
   * that still carries unknown tags differs from its redacted copy.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalBackupsetMigrationToCloudBackupsetRecord) return false
    // This check comes first because it is a single byte comparison.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (backup_delete_stats != other.backup_delete_stats) return false
    return true
  }

  /**
   * Folds the unknown bytes and then each field in declaration order with multiplier 37, using 0
   * for a null field. For example, if only event is set, the result is (unknownHash*37 +
   * eventHash)*37 repeated with 0 six more times.
   */
  public override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode property, and 0 means it has not been
    // computed yet.
    var result = hashCode
    // A record whose real hash comes out as 0 is recomputed on every call, which gives the right
    // answer but is not cached.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (backup_delete_stats?.hashCode() ?: 0)
      // The cache is safe to keep because every property is read-only.
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so a record with nothing set prints as
   * LocalBackupsetMigrationToCloudBackupsetRecord{}. The unknown bytes never appear in this text.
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
    if (backup_delete_stats != null) result += """backup_delete_stats=$backup_delete_stats"""
    // Fields appear in declaration order, separated by a comma and a space.
    return result.joinToString(prefix =
        "LocalBackupsetMigrationToCloudBackupsetRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(geo = null) clears one field and keeps
   * the rest, including unknownFields.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_delete_stats: LocalBackupsetMigrationToCLoudBackupsetStats? =
        this.backup_delete_stats,
    unknownFields: ByteString = this.unknownFields,
  ): LocalBackupsetMigrationToCloudBackupsetRecord =
      LocalBackupsetMigrationToCloudBackupsetRecord(event, identity, product, platform, geo,
      installation, license, backup_delete_stats, unknownFields)

  /**
   * A mutable staging area that can be filled in any order before build(). It starts with every
   * field null and no unknown bytes.
   */
  public class Builder :
      Message.Builder<LocalBackupsetMigrationToCloudBackupsetRecord, Builder>() {
    // The @JvmField fields can be assigned directly from Java; the matching methods below do the
    // same and return this builder so calls can be chained.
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

    // Passing null to any setter clears that field, so it is left out of the encoded output.
    @JvmField
    public var backup_delete_stats: LocalBackupsetMigrationToCLoudBackupsetStats? = null

    public fun event(event: Event?): Builder = apply {
      this.event = event
    }

    public fun identity(identity: Identity?): Builder = apply {
      this.identity = identity
    }

    public fun product(product: Product?): Builder = apply {
      this.product = product
    }

    public fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    public fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    public fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    public fun license(license: License?): Builder = apply {
      this.license = license
    }

    public fun backup_delete_stats(backup_delete_stats: LocalBackupsetMigrationToCLoudBackupsetStats?): Builder =
        apply {
      this.backup_delete_stats = backup_delete_stats
    }

    // Builds from whatever the fields hold at this moment plus the unknown bytes collected through
    // addUnknownFields. The builder can be reused afterwards.
    public override fun build(): LocalBackupsetMigrationToCloudBackupsetRecord =
        LocalBackupsetMigrationToCloudBackupsetRecord(event, identity, product, platform, geo,
        installation, license, backup_delete_stats, buildUnknownFields())
  }

  public companion object {
    /**
     * A single shared adapter that writes this record as a length-delimited proto2 message, under
     * the type URL given here.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LocalBackupsetMigrationToCloudBackupsetRecord> =
        object : ProtoAdapter<LocalBackupsetMigrationToCloudBackupsetRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalBackupsetMigrationToCloudBackupsetRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LocalBackupsetMigrationToCloudBackupsetRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must match the bytes that encode writes. A null field adds 0, and the 1000 tag
      // needs a longer varint key than tags 1 to 7.
      public override fun encodedSize(value: LocalBackupsetMigrationToCloudBackupsetRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size +=
            LocalBackupsetMigrationToCLoudBackupsetStats.ADAPTER.encodedSizeWithTag(1000, value.backup_delete_stats)
        return size
      }

      // Writes fields in tag order and then the raw unknown bytes, so unrecognised tags are
      // re-emitted after the known ones instead of in their original position.
      public override fun encode(writer: ProtoWriter,
          value: LocalBackupsetMigrationToCloudBackupsetRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        LocalBackupsetMigrationToCLoudBackupsetStats.ADAPTER.encodeWithTag(writer, 1000,
            value.backup_delete_stats)
        // Writes the preserved bytes unchanged; an empty ByteString writes nothing.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null, so a tag that never appears in the input stays null in the
      // result.
      public override fun decode(reader: ProtoReader): LocalBackupsetMigrationToCloudBackupsetRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_delete_stats: LocalBackupsetMigrationToCLoudBackupsetStats? = null
        // Reads the message tag by tag until its end. The ByteString returned holds every field
        // that went through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // If a tag occurs more than once, each branch assigns rather than merges, so the last
            // value read replaces any earlier one.
            1000 -> backup_delete_stats =
                LocalBackupsetMigrationToCLoudBackupsetStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result only after the whole input has been read, so a decoding error stops
        // before any record is created.
        return LocalBackupsetMigrationToCloudBackupsetRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backup_delete_stats = backup_delete_stats,
          unknownFields = unknownFields
        )
      }

      public override
          // Returns a copy in which each non-null nested message goes through its own adapter's
          // redact, and all unknown bytes are removed. Null fields stay null.
          fun redact(value: LocalBackupsetMigrationToCloudBackupsetRecord):
          LocalBackupsetMigrationToCloudBackupsetRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_delete_stats = value.backup_delete_stats?.let(LocalBackupsetMigrationToCLoudBackupsetStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the serialization version at 0, so the Java serialized form keeps this identifier
     * whatever the class declares.
     */
    private const val serialVersionUID: Long = 0
  }
}
