/*
 * Defines an immutable proto2 message that bundles an analytics event with optional identity,
 * product, platform, geo, installation, license and utility-stats sub-messages, and handles its
 * wire form through the Wire library. Callers create values with the constructor, Builder or copy.
 * The companion ADAPTER turns values into bytes and back by handing each field to that type's own
 * ADAPTER under a fixed tag. Fields the decoder does not recognise are kept as raw unknownFields,
 * so re-encoding preserves them, and they count in equality and hashing.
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
 * Every field is optional and defaults to null, and a null field is simply absent on the wire. Tag
 * 1000 for stats needs a two-byte key, because (1000 shl 3) or 2 = 8002 does not fit in one varint
 * byte.
 */
class NuuStatsRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    val geo: Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    val installation: Installation? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.UtilityStats#ADAPTER"
    )
    val stats: UtilityStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NuuStatsRecord, NuuStatsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so editing the builder never
   * changes this instance.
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
    builder.stats = stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

   /**
    * Records are equal only when the unknown bytes and all eight fields match, so two records that
    * differ only in unrecognised data are not equal.
    */
   override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NuuStatsRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (stats != other.stats) return false
    return true
  }

   /**
    * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    * combined value that happens to be 0 is recomputed on every call. Each step multiplies by 37
    * and adds the next field's hash, with null counting as 0, so field order changes the result.
    */
   override fun hashCode(): Int {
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
      result = result * 37 + (stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

   /**
    * Lists only non-null fields, so a record with every field null prints as NuuStatsRecord{}, and
    * unknownFields are never shown.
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
    if (stats != null) result += """stats=$stats"""
    return result.joinToString(prefix = "NuuStatsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(geo = null) clears only geo and keeps
   * the other fields and the unknown bytes.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    stats: UtilityStats? = this.stats,
    unknownFields: ByteString = this.unknownFields
  ): NuuStatsRecord = NuuStatsRecord(event, identity, product, platform, geo, installation, license,
      stats, unknownFields)

  /**
   * Mutable counterpart of the record: each setter returns the same builder for chaining, and any
   * field left unset stays null.
   */
  class Builder : Message.Builder<NuuStatsRecord, Builder>() {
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
    var stats: UtilityStats? = null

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

    fun stats(stats: UtilityStats?): Builder {
      this.stats = stats
      return this
    }

    // buildUnknownFields folds in the bytes collected by addUnknownFields, which is how
    // newBuilder().build() keeps them.
    override fun build(): NuuStatsRecord = NuuStatsRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      stats = stats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
     * bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NuuStatsRecord> = object : ProtoAdapter<NuuStatsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      NuuStatsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.NuuStatsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode byte for byte, since a writer uses this size for the length prefix.
      // encodedSizeWithTag gives 0 for a null field, so only present fields and the unknown bytes
      // count.
      override fun encodedSize(value: NuuStatsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += UtilityStats.ADAPTER.encodedSizeWithTag(1000, value.stats)
        return size
      }

      // Writes fields in tag order and skips null ones, then appends the preserved unknown bytes,
      // so a decode and encode round trip keeps data this schema does not name.
      override fun encode(writer: ProtoWriter, value: NuuStatsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        UtilityStats.ADAPTER.encodeWithTag(writer, 1000, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NuuStatsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var stats: UtilityStats? = null
        // forEachTag visits each field in the stream and returns the bytes of every field passed
        // to readUnknownField. A tag seen twice overwrites the earlier value, so the last
        // occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> stats = UtilityStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NuuStatsRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          stats = stats,
          unknownFields = unknownFields
        )
      }

      // Applies each sub-message's own redact and leaves null fields null. Unknown bytes are
      // dropped, since no adapter can tell which of them would need redacting.
      override fun redact(value: NuuStatsRecord): NuuStatsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        stats = value.stats?.let(UtilityStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

     /**
      * Fixed serial version used by Java serialization of the message.
      */
     private const val serialVersionUID: Long = 0L
  }
}
