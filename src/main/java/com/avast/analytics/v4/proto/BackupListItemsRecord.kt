/*
 * Holds a proto2 message, built on the Wire runtime, for one backup list items record: seven
 * optional nested messages at tags 1 to 7 for event, identity, product, platform, geo,
 * installation and license, plus optional backup_list_items_stats at tag 1000. Every field is
 * nullable, and null means the field is absent on the wire. Messages come from the constructor,
 * Builder.build() or ADAPTER.decode, and copy() or newBuilder() yield changed versions. ADAPTER's
 * encodedSize and encode walk the fields in the same order. Fields it cannot identify while
 * decoding are kept in unknownFields and written back last.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Stats of backup record in list items.
 *
 */
class BackupListItemsRecord(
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
    adapter = "com.avast.analytics.v4.proto.BackupListItemsStats#ADAPTER"
  )
  @JvmField
  val backup_list_items_stats: BackupListItemsStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupListItemsRecord, BackupListItemsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field reference into a fresh builder along with the retained unknown bytes, so
   * build() on an untouched builder yields an equal message.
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
    builder.backup_list_items_stats = backup_list_items_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupListItemsRecord) return false
    // Unknown bytes are compared first, so messages differing only in unread fields are unequal;
    // nested messages are compared with their own equals.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (backup_list_items_stats != other.backup_list_items_stats) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the stored hash as not yet computed. Absent fields add 0, so a record with only
    // event set hashes as (unknownFields hash × 37 + event hash) × 37^7, with Int overflow
    // wrapping, since the seven later steps only multiply.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (backup_list_items_stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, in tag order, so an empty record prints as
    // BackupListItemsRecord{}.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (backup_list_items_stats != null) result += """backup_list_items_stats=$backup_list_items_stats"""
    return result.joinToString(prefix = "BackupListItemsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields to change; the
   * result is a new message and this one is left as is.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backup_list_items_stats: BackupListItemsStats? = this.backup_list_items_stats,
    unknownFields: ByteString = this.unknownFields
  ): BackupListItemsRecord = BackupListItemsRecord(event, identity, product, platform, geo,
      installation, license, backup_list_items_stats, unknownFields)

  class Builder : Message.Builder<BackupListItemsRecord, Builder>() {
    // Builder fields are public and mutable; build() reads whatever they hold when it is called.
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
    var backup_list_items_stats: BackupListItemsStats? = null

    // Each setter assigns the value and returns this builder so calls can be chained; passing null
    // clears the field.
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

    fun backup_list_items_stats(backup_list_items_stats: BackupListItemsStats?): Builder {
      this.backup_list_items_stats = backup_list_items_stats
      return this
    }

    // Unknown fields collected by the builder are attached through buildUnknownFields().
    override fun build(): BackupListItemsRecord = BackupListItemsRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      backup_list_items_stats = backup_list_items_stats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Handles the message as length-delimited proto2 data under the type URL given here, and
     * delegates each nested field to that type's own ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BackupListItemsRecord> = object :
        ProtoAdapter<BackupListItemsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupListItemsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupListItemsRecord", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: BackupListItemsRecord): Int {
        var size = value.unknownFields.size
        // A null field adds 0 bytes; a present one adds its key, length prefix and body.
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        // The key for tag 1000 with the length-delimited wire type is (1000 << 3) | 2 = 8002,
        // which needs two varint bytes, whereas tags 1 to 7 give keys up to 58 and fit in one.
        size += BackupListItemsStats.ADAPTER.encodedSizeWithTag(1000, value.backup_list_items_stats)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: BackupListItemsRecord) {
        // Writes present fields in tag order, then the retained unknown bytes; the order and the
        // set of fields must stay in step with encodedSize.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupListItemsStats.ADAPTER.encodeWithTag(writer, 1000, value.backup_list_items_stats)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BackupListItemsRecord {
        // Each local stays null unless its tag is read, so the constructor gets null for any field
        // absent from the input.
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backup_list_items_stats: BackupListItemsStats? = null
        // forEachTag loops over every field key until the message ends, then returns the bytes
        // captured by readUnknownField for tags not listed below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag seen more than once overwrites the earlier value; nested messages are not
            // merged.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> backup_list_items_stats = BackupListItemsStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupListItemsRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backup_list_items_stats = backup_list_items_stats,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message with its own adapter, keeps nulls as null, and drops
      // unknownFields because their contents cannot be inspected.
      override fun redact(`value`: BackupListItemsRecord): BackupListItemsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backup_list_items_stats = value.backup_list_items_stats?.let(BackupListItemsStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
