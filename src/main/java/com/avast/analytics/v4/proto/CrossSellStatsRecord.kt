/*
 * Holds one record as eight optional nested messages under tags 1 to 7 and 1000, plus any
 * unrecognized bytes, and converts it to and from protobuf wire format through the ADAPTER in the
 * companion object. An instance is never changed in place: changes go through copy, or through
 * newBuilder, which fills a mutable Builder whose build makes a new record. The adapter's encode
 * and encodedSize walk the fields in the same tag order. Decode collects fields by tag and then
 * calls the constructor once, so every path that makes a record ends in that constructor.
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
 * Every field defaults to null, which means absent, and the adapter writes nothing for it;
 * unknownFields keeps the bytes of tags this class does not read so they are written back on
 * encode.
 */
public class CrossSellStatsRecord(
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
    adapter = "com.avast.analytics.v4.proto.CrossSellStats#ADAPTER",
  )
  @JvmField
  public val cross_sell_logs: CrossSellStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CrossSellStatsRecord, CrossSellStatsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current field references into a fresh Builder, so the nested message objects are
   * shared with this record, not copied.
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
    builder.cross_sell_logs = cross_sell_logs
    // Without this, unknown tags read during decode would be lost when the builder is rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CrossSellStatsRecord) return false
    // Unknown bytes count toward equality, so two records with the same known fields still differ
    // if they carried different unrecognized bytes.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (cross_sell_logs != other.cross_sell_logs) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a record whose hash
    // really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so the same value in different
      // fields gives different hashes; a null field adds 0, and Int overflow just wraps.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (cross_sell_logs?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a record with nothing set prints as CrossSellStatsRecord{};
    // unknownFields never appear in the text.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (cross_sell_logs != null) result += """cross_sell_logs=$cross_sell_logs"""
    return result.joinToString(prefix = "CrossSellStatsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only named arguments change; passing null
   * explicitly clears that field.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    cross_sell_logs: CrossSellStats? = this.cross_sell_logs,
    unknownFields: ByteString = this.unknownFields,
  ): CrossSellStatsRecord = CrossSellStatsRecord(event, identity, product, platform, geo,
      installation, license, cross_sell_logs, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers that assemble a record step by step;
   * each setter returns this so calls can be chained, and no setter checks its argument.
   */
  public class Builder : Message.Builder<CrossSellStatsRecord, Builder>() {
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
    public var cross_sell_logs: CrossSellStats? = null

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

    public fun cross_sell_logs(cross_sell_logs: CrossSellStats?): Builder {
      this.cross_sell_logs = cross_sell_logs
      return this
    }

    // buildUnknownFields turns the bytes gathered through addUnknownFields into the ByteString the
    // new record keeps.
    override fun build(): CrossSellStatsRecord = CrossSellStatsRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      cross_sell_logs = cross_sell_logs,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * One adapter shared by all records: the message is length-delimited on the wire, the type URL
     * names it when packed into an Any, and proto2 rules apply.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CrossSellStatsRecord> = object :
        ProtoAdapter<CrossSellStatsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      CrossSellStatsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CrossSellStatsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal what encode writes: unknownFields plus, for each present field, its key, length
      // prefix and body, with a null field adding 0. Tags 1 to 7 give keys of at most 7*8+2 = 58,
      // one varint byte, while tag 1000 gives 1000*8+2 = 8002, which needs two bytes.
      override fun encodedSize(`value`: CrossSellStatsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += CrossSellStats.ADAPTER.encodedSizeWithTag(1000, value.cross_sell_logs)
        return size
      }

      // Fields are written in ascending tag order, and a null field writes nothing; unknownFields
      // are appended raw at the end, so after a round trip they follow the known fields even if
      // they came first in the input.
      override fun encode(writer: ProtoWriter, `value`: CrossSellStatsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        CrossSellStats.ADAPTER.encodeWithTag(writer, 1000, value.cross_sell_logs)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads one field at a time until the message ends and returns the bytes of every
      // tag the when does not handle. If a tag appears twice, the later value replaces the earlier
      // one, since each case is a plain assignment.
      override fun decode(reader: ProtoReader): CrossSellStatsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var cross_sell_logs: CrossSellStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> cross_sell_logs = CrossSellStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag absent from the input leaves its field null.
        return CrossSellStatsRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          cross_sell_logs = cross_sell_logs,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter and null fields stay null;
      // unknownFields are cleared, so no unread bytes survive redaction.
      override fun redact(`value`: CrossSellStatsRecord): CrossSellStatsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        cross_sell_logs = value.cross_sell_logs?.let(CrossSellStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
