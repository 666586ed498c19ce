/*
 * A protobuf (proto2) message type built on the Wire library, holding seven optional nested
 * sub-messages: six context parts at tags 1 to 6 and a notification stats part at tag 1000.
 * Records are immutable, so changes go through copy() or through newBuilder(), whose Builder
 * gathers field values until build() creates a new record. The companion ADAPTER writes fields in
 * tag order with unknown fields last, reads by switching on each tag and keeps unrecognised tags
 * as unknownFields, and redacts by recursing into each present sub-message. equals and hashCode
 * include unknownFields, so two records with equal known fields can still differ.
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
 * Every field is nullable and defaults to null, and null stands for a field absent from the wire.
 * Bytes from tags this type does not know are kept in unknownFields so that they survive a decode
 * and re-encode.
 */
class WindowsNotificationRecord(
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
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.WindowsNotificationInfoStats#ADAPTER"
    )
    @JvmField
    val windows_notification_info_stats: WindowsNotificationInfoStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WindowsNotificationRecord, WindowsNotificationRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus unknownFields, so newBuilder().build() gives an equal record; a new
   * field must be added here or it is lost on that round trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.windows_notification_info_stats = windows_notification_info_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields before the known fields, so records decoded from different bytes are
   * unequal even when all seven fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WindowsNotificationRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (windows_notification_info_stats != other.windows_notification_info_stats) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode property, with 0 meaning not yet computed, so a
   * hash that really is 0 is recomputed on every call. With all fields null and unknownFields
   * hashing to h, each step multiplies by 37 and adds 0, giving h * 37^7 with Int overflow
   * wrapping.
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
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (windows_notification_info_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknownFields never appear; a record with just geo set
   * prints as WindowsNotificationRecord{geo=...}, and an empty one prints as
   * WindowsNotificationRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (windows_notification_info_stats != null) result += """windows_notification_info_stats=$windows_notification_info_stats"""
    return result.joinToString(prefix = "WindowsNotificationRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so a caller names only what changes; passing null
   * explicitly clears that field.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    windows_notification_info_stats: WindowsNotificationInfoStats? =
        this.windows_notification_info_stats,
    unknownFields: ByteString = this.unknownFields
  ): WindowsNotificationRecord = WindowsNotificationRecord(event, identity, product, platform, geo,
      license, windows_notification_info_stats, unknownFields)

  /**
   * A mutable collector whose fields all start as null; build() has no required-field check, so an
   * untouched builder yields an empty record.
   */
  class Builder : Message.Builder<WindowsNotificationRecord, Builder>() {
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
    var license: License? = null

    @JvmField
    var windows_notification_info_stats: WindowsNotificationInfoStats? = null

    // Each setter accepts null to clear its field and returns the same builder so calls can be
    // chained.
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

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun windows_notification_info_stats(windows_notification_info_stats: WindowsNotificationInfoStats?):
        Builder {
      this.windows_notification_info_stats = windows_notification_info_stats
      return this
    }

    // buildUnknownFields() returns the bytes passed to addUnknownFields, for example those carried
    // over by newBuilder().
    override fun build(): WindowsNotificationRecord = WindowsNotificationRecord(
      event,
      identity,
      product,
      platform,
      geo,
      license,
      windows_notification_info_stats,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered as length-delimited with proto2 syntax, so a record nests inside other messages
     * as a length-prefixed field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<WindowsNotificationRecord> = object :
        ProtoAdapter<WindowsNotificationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      WindowsNotificationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WindowsNotificationRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes, because callers size buffers and length prefixes
      // from it; encodedSizeWithTag counts 0 for a null field. The key for tag 1000 is (1000 shl
      // 3) or 2 = 8002, which needs two varint bytes, while tag 1 gives (1 shl 3) or 2 = 10 in one
      // byte.
      override fun encodedSize(value: WindowsNotificationRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        size += WindowsNotificationInfoStats.ADAPTER.encodedSizeWithTag(1000,
            value.windows_notification_info_stats)
        return size
      }

      // Null fields write nothing. The unknown fields are copied back raw after the known ones,
      // which keeps unrecognised data across a decode and re-encode.
      override fun encode(writer: ProtoWriter, value: WindowsNotificationRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        WindowsNotificationInfoStats.ADAPTER.encodeWithTag(writer, 1000,
            value.windows_notification_info_stats)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads each tag until the end of this message and returns the bytes buffered by
      // readUnknownField. If a tag appears twice, the later value overwrites the earlier one,
      // because each branch simply assigns.
      override fun decode(reader: ProtoReader): WindowsNotificationRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var windows_notification_info_stats: WindowsNotificationInfoStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            1000 -> windows_notification_info_stats =
                WindowsNotificationInfoStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WindowsNotificationRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          windows_notification_info_stats = windows_notification_info_stats,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message goes through its own adapter's redact, null fields stay null, and
      // unknownFields are cleared because their contents cannot be inspected.
      override fun redact(value: WindowsNotificationRecord): WindowsNotificationRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        windows_notification_info_stats =
            value.windows_notification_info_stats?.let(WindowsNotificationInfoStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so that Java serialization accepts instances regardless of how the class is
     * compiled.
     */
    private const val serialVersionUID: Long = 0L
  }
}
