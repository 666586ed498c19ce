/*
 * Defines BackupDeleteRecord, an immutable proto2 message that groups optional event, identity,
 * product, platform, geo, installation and license sub-messages with backup-delete statistics at
 * tag 1000. A record is built directly, through copy, or through the mutable Builder, whose
 * build() call freezes the fields. The companion ADAPTER turns records into bytes and back by
 * handing each field to its own type's adapter. Tags it does not recognise are kept as raw bytes
 * in unknownFields. Those bytes are written back on encode, so they survive a decode and re-encode
 * round trip.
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
 * Every field is nullable, and null means the field is absent: it is neither written nor counted
 * in size, equality or toString. Tags 1 to 7 hold the shared context blocks, while tag 1000
 * carries the record-specific payload.
 */
class BackupDeleteRecord(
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
    adapter = "com.avast.analytics.v4.proto.BackupDeleteStats#ADAPTER"
  )
  @JvmField
  val backup_delete_stats: BackupDeleteStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupDeleteRecord, BackupDeleteRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The new builder receives the same field references and the unknown bytes. Calling build()
   * right away therefore yields a record equal to this one.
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
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupDeleteRecord) return false
    // Unknown bytes take part in equality. Two records with identical known fields but different
    // unrecognised tags are not equal.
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

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. If the
    // computed hash happens to be 0, it is computed again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field hash, with null adding 0. For example, a
      // running value of 2 followed by a null event gives 2*37+0 = 74.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (backup_delete_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a record with every field null prints as
   * BackupDeleteRecord{}.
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
    return result.joinToString(prefix = "BackupDeleteRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so only the named arguments change. Calling it
   * with no arguments gives an equal record.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_delete_stats: BackupDeleteStats? = this.backup_delete_stats,
    unknownFields: ByteString = this.unknownFields
  ): BackupDeleteRecord = BackupDeleteRecord(event, identity, product, platform, geo, installation,
      license, backup_delete_stats, unknownFields)

  /**
   * A mutable accumulator that performs no validation, since every field is optional. Each setter
   * returns the builder so that calls can be chained.
   */
  class Builder : Message.Builder<BackupDeleteRecord, Builder>() {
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
    var backup_delete_stats: BackupDeleteStats? = null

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

    fun backup_delete_stats(backup_delete_stats: BackupDeleteStats?): Builder {
      this.backup_delete_stats = backup_delete_stats
      return this
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, for example by
    // newBuilder. Without those, the new record has empty unknown bytes.
    public override fun build(): BackupDeleteRecord = BackupDeleteRecord(
      event,
      identity,
      product,
      platform,
      geo,
      installation,
      license,
      backup_delete_stats,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses the length-delimited encoding so the record can be nested as a field of another
     * message. The type URL and PROTO_2 syntax identify the record when it is packed in an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BackupDeleteRecord> = object : ProtoAdapter<BackupDeleteRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupDeleteRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupDeleteRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: BackupDeleteRecord): Int {
        // The result must match the byte count encode produces. For each field, encodedSizeWithTag
        // includes the tag and length prefix and returns 0 when the value is null. The raw unknown
        // bytes are added unchanged.
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += BackupDeleteStats.ADAPTER.encodedSizeWithTag(1000, value.backup_delete_stats)
        return size
      }

      // Known fields are written in ascending tag order with null ones skipped, then the unknown
      // bytes are appended as-is. Encoding a decoded record therefore keeps unrecognised data.
      public override fun encode(writer: ProtoWriter, `value`: BackupDeleteRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupDeleteStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_delete_stats)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupDeleteRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_delete_stats: BackupDeleteStats? = null
        // forEachTag reads tags until the end of this message and returns the bytes that
        // readUnknownField captured. A tag that appears twice keeps the last value decoded. An
        // unrecognised tag is kept rather than rejected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> backup_delete_stats = BackupDeleteStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null, so an empty input decodes to a record with
        // every field null.
        return BackupDeleteRecord(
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

      // Redaction recurses into each present child through that child's adapter and leaves null
      // fields null. It also clears the unknown bytes, because their contents cannot be inspected.
      public override fun redact(`value`: BackupDeleteRecord): BackupDeleteRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_delete_stats = value.backup_delete_stats?.let(BackupDeleteStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of the record.
     */
    private const val serialVersionUID: Long = 0L
  }
}
