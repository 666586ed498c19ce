/*
 * Models one record made of seven optional nested messages (event, identity, product, platform,
 * geo, license and cleanup_category_info_stats) and moves it to and from proto2 bytes through the
 * companion ADAPTER. The fields map to tags 1 to 6 and 1000. decode fills one local per tag and
 * keeps every other tag in unknownFields. encodedSize and encode walk the same fields in the same
 * tag order and put the unknown bytes last. Builder mirrors the fields for step-by-step
 * construction, and newBuilder and copy both start from an existing instance.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, so BasicCleanerRecord() is a valid empty record; since null fields
 * write nothing, it encodes to zero bytes.
 */
public class BasicCleanerRecord(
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
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.CleanupCategoryInfoStats#ADAPTER"
  )
  public val cleanup_category_info_stats: CleanupCategoryInfoStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BasicCleanerRecord, BasicCleanerRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Nested messages are handed over by reference, and unknown bytes are carried across so that
   * build() keeps them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.cleanup_category_info_stats = cleanup_category_info_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BasicCleanerRecord) return false
    // Unknown bytes are compared first, so records that differ only in preserved unknown fields
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (cleanup_category_info_stats != other.cleanup_category_info_stats) return false
    return true
  }

  public override fun hashCode(): Int {
    // 0 means the cached hash is not yet computed; fields never change, so once a nonzero value is
    // stored it stays valid.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 but the running value is still multiplied by 37, so each field's
      // position affects the result; swapping two non-null values between fields usually changes
      // the hash.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (cleanup_category_info_stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    // Null fields are skipped and unknownFields are never printed, so an empty record shows as
    // "BasicCleanerRecord{}".
    if (cleanup_category_info_stats != null) result +=
        """cleanup_category_info_stats=$cleanup_category_info_stats"""
    return result.joinToString(prefix = "BasicCleanerRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers pass only the fields they change;
   * unknownFields are kept unless overridden, which redact does.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    cleanup_category_info_stats: CleanupCategoryInfoStats? = this.cleanup_category_info_stats,
    unknownFields: ByteString = this.unknownFields
  ): BasicCleanerRecord = BasicCleanerRecord(event, identity, product, platform, geo, license,
      cleanup_category_info_stats, unknownFields)

  /**
   * The setters perform no checks and return this for chaining, so any combination of fields,
   * including all null, can be built.
   */
  public class Builder : Message.Builder<BasicCleanerRecord, Builder>() {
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
    public var license: License? = null

    @JvmField
    public var cleanup_category_info_stats: CleanupCategoryInfoStats? = null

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

    public fun license(license: License?): Builder {
      this.license = license
      return this
    }

    public fun cleanup_category_info_stats(cleanup_category_info_stats: CleanupCategoryInfoStats?):
        Builder {
      this.cleanup_category_info_stats = cleanup_category_info_stats
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder.
    public override fun build(): BasicCleanerRecord = BasicCleanerRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      cleanup_category_info_stats = cleanup_category_info_stats,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED matches how a record is embedded as a length-prefixed nested message, for
     * example under the envelope's repeated tag 1.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BasicCleanerRecord> = object : ProtoAdapter<BasicCleanerRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      BasicCleanerRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.BasicCleanerRecord",
      PROTO_2,
      null
    ) {
      // This must stay in step with encode, field for field and tag for tag, because the size
      // becomes the length prefix when the record is nested.
      public override fun encodedSize(`value`: BasicCleanerRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        // Tag 1000 costs more key bytes than tags 1 to 6: its key is 1000 shifted left 3 plus wire
        // type 2, which gives 8002 and needs a two-byte varint, while tag 6 gives 50 and fits in
        // one byte.
        size += CleanupCategoryInfoStats.ADAPTER.encodedSizeWithTag(1000,
            value.cleanup_category_info_stats)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BasicCleanerRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        CleanupCategoryInfoStats.ADAPTER.encodeWithTag(writer, 1000,
            value.cleanup_category_info_stats)
        // Unknown bytes are written after all known fields, matching their position in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BasicCleanerRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var cleanup_category_info_stats: CleanupCategoryInfoStats? = null
        // forEachTag reads until the end of this message and returns the bytes captured by
        // readUnknownField for tags not matched below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value overwrites the earlier one, so the last one read
            // wins.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            // Tags 7 to 999 have no case here, so they fall to the else branch and are preserved
            // as unknown fields.
            1000 -> cleanup_category_info_stats = CleanupCategoryInfoStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null.
        return BasicCleanerRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          cleanup_category_info_stats = cleanup_category_info_stats,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter, null fields stay null,
      // and all unknown bytes are dropped.
      public override fun redact(`value`: BasicCleanerRecord): BasicCleanerRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        cleanup_category_info_stats =
            value.cleanup_category_info_stats?.let(CleanupCategoryInfoStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
