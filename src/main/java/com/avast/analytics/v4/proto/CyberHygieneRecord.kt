/*
 * Holds one record as eight optional nested messages under proto2 tags 1 to 7 and 1000, plus the
 * raw bytes of any fields this class does not know. Decoding runs through ADAPTER, which reads
 * tags, hands each known tag to the nested type's own ADAPTER and keeps the rest as unknown bytes.
 * Encoding, size, equality, hashing and redaction all walk the fields in the same tag order.
 * Instances are immutable, so changes go through copy or through newBuilder, then setters, then
 * build.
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
 * Every field may be null, which means absent on the wire, and tag 1000 sits far from 1 to 7, so
 * its key takes two bytes: (1000 << 3) | 2 = 8002, which needs a two-byte varint.
 */
class CyberHygieneRecord(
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
    adapter = "com.avast.analytics.v4.proto.CyberHygieneEvent#ADAPTER"
  )
  @JvmField
  val cyber_hygiene: CyberHygieneEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CyberHygieneRecord, CyberHygieneRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the same nested object references, not copies, along with the unknown bytes,
   * so a plain newBuilder().build() gives a record equal to this one.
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
    builder.cyber_hygiene = cyber_hygiene
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two records with the same known fields but different
   * unread tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CyberHygieneRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (cyber_hygiene != other.cyber_hygiene) return false
    return true
  }

  /**
   * The cached hashCode from Message uses 0 to mean not yet computed, so a record whose hash
   * really is 0 recomputes it on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and then adds the field's hash, or 0 when the field is null; if
      // the unknown bytes hash to h and event is null, this line gives h*37.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (cyber_hygiene?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set are listed, so an empty record prints CyberHygieneRecord{} and one
   * with only geo prints CyberHygieneRecord{geo=...}.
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
    if (cyber_hygiene != null) result += """cyber_hygiene=$cyber_hygiene"""
    return result.joinToString(prefix = "CyberHygieneRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, including its unknown bytes; passing null
   * clears that field.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    cyber_hygiene: CyberHygieneEvent? = this.cyber_hygiene,
    unknownFields: ByteString = this.unknownFields
  ): CyberHygieneRecord = CyberHygieneRecord(event, identity, product, platform, geo, installation,
      license, cyber_hygiene, unknownFields)

  /**
   * Setters return the builder so calls can be chained, and the public fields can also be set
   * directly; nothing is checked until build.
   */
  public class Builder : Message.Builder<CyberHygieneRecord, Builder>() {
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
    public var cyber_hygiene: CyberHygieneEvent? = null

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

    public fun cyber_hygiene(cyber_hygiene: CyberHygieneEvent?): Builder {
      this.cyber_hygiene = cyber_hygiene
      return this
    }

    // buildUnknownFields turns the bytes gathered through addUnknownFields into the record's
    // unknown-field ByteString.
    public override fun build(): CyberHygieneRecord = CyberHygieneRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      cyber_hygiene = cyber_hygiene,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Declared as a length-delimited proto2 message, so when nested in another message it is
     * written as a tag, a length and then the encoded body.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CyberHygieneRecord> = object :
        ProtoAdapter<CyberHygieneRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      CyberHygieneRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CyberHygieneRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte, because writers use it to prefix lengths; a null field
      // adds 0, and the unknown bytes are counted as-is.
      public override fun encodedSize(value: CyberHygieneRecord): Int =
          Event.ADAPTER.encodedSizeWithTag(1, value.event) +
              Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
              Product.ADAPTER.encodedSizeWithTag(3, value.product) +
              Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
              Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
              Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
              License.ADAPTER.encodedSizeWithTag(7, value.license) +
              CyberHygieneEvent.ADAPTER.encodedSizeWithTag(1000, value.cyber_hygiene) +
              value.unknownFields.size

      // Fields are written in tag order and null ones are skipped, and the preserved unknown bytes
      // go last, unchanged, so fields this class does not know survive a decode and re-encode.
      public override fun encode(writer: ProtoWriter, value: CyberHygieneRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        CyberHygieneEvent.ADAPTER.encodeWithTag(writer, 1000, value.cyber_hygiene)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null so that tags missing from the input leave their field absent.
      public override fun decode(reader: ProtoReader): CyberHygieneRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var cyber_hygiene: CyberHygieneEvent? = null
        // forEachTag calls the block once per field key on the wire and returns the bytes
        // collected by readUnknownField; if a tag appears twice, the later value replaces the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // Tag 1000 is handled like the others; any other unlisted number, such as 8, falls to
            // readUnknownField and is kept, not dropped.
            1000 -> cyber_hygiene = CyberHygieneEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CyberHygieneRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          cyber_hygiene = cyber_hygiene,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is present is passed to its own adapter's redact, null fields
      // stay null, and all unknown bytes are removed, because their content cannot be inspected.
      public override fun redact(value: CyberHygieneRecord): CyberHygieneRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        cyber_hygiene = value.cyber_hygiene?.let(CyberHygieneEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id at 0 for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
