/*
 * Holds one proto2 record that bundles optional event, identity, product, platform, geo,
 * installation and license sub-messages with a resolution payload under tag 1000, and converts it
 * to and from the wire format. Records are immutable: changes go through newBuilder() or copy(),
 * and Builder.build() makes a new record. The companion ADAPTER does the byte work. encodedSize
 * and encode walk the fields in tag order, and decode accepts tags in any order and keeps
 * unrecognised ones as raw bytes. redact rebuilds a record with each nested message redacted, and
 * equality and hashing cover every field plus the unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property is nullable, and null means the field is absent on the wire. The tag numbers in
 * the annotations, not the parameter order, fix each field's wire identity. unknownFields carries
 * bytes for tags this class does not recognise, so re-encoding a decoded record keeps them.
 */
class WebshieldBlockToasterRecord(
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
    adapter = "com.avast.analytics.v4.proto.WebshieldBlockToaster#ADAPTER"
  )
  @JvmField
  val resolution: WebshieldBlockToaster? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebshieldBlockToasterRecord, WebshieldBlockToasterRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder gives a
   * record equal to this one.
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
    builder.resolution = resolution
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes take part in equality, so two records with the same known fields but
   * different unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebshieldBlockToasterRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (resolution != other.resolution) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A record
   * whose mixed hash really is 0 is therefore recomputed on every call. Null fields add 0. With
   * hash h for the unknown bytes and all eight fields null, the result is h multiplied by 37 eight
   * times.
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
      result = result * 37 + (resolution?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknown bytes are never printed, so a record with every
   * field absent prints as WebshieldBlockToasterRecord{}.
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
    if (resolution != null) result += """resolution=$resolution"""
    return result.joinToString(prefix = "WebshieldBlockToasterRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so named arguments replace only the fields
   * given. redact relies on this to swap nested messages and clear the unknown bytes.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    resolution: WebshieldBlockToaster? = this.resolution,
    unknownFields: ByteString = this.unknownFields
  ) = WebshieldBlockToasterRecord(event, identity, product, platform, geo, installation, license,
      resolution, unknownFields)

  class Builder : Message.Builder<WebshieldBlockToasterRecord, Builder>() {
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
    var resolution: WebshieldBlockToaster? = null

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

    fun resolution(resolution: WebshieldBlockToaster?): Builder {
      this.resolution = resolution
      return this
    }

    // Unknown bytes come from buildUnknownFields(), which returns whatever was added through
    // addUnknownFields, such as the bytes copied in by newBuilder().
    override fun build(): WebshieldBlockToasterRecord = WebshieldBlockToasterRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      resolution = resolution,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Whole records are written length-delimited. The type URL identifies this message when it is
     * packed inside a google.protobuf.Any, and PROTO_2 marks the field presence rules.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<WebshieldBlockToasterRecord> = object :
        ProtoAdapter<WebshieldBlockToasterRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebshieldBlockToasterRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebshieldBlockToasterRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. Tag 1000 needs
      // a two-byte key, because (1000 << 3) | 2 = 8002 exceeds the 127 that fits in one varint
      // byte.
      override fun encodedSize(value: WebshieldBlockToasterRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += WebshieldBlockToaster.ADAPTER.encodedSizeWithTag(1000, value.resolution)
        return size
      }

      // Known fields are written in ascending tag order, and null ones are skipped by
      // encodeWithTag. The unknown bytes are appended last, so after a round trip any unrecognised
      // fields end up after the known ones regardless of where they first appeared.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: WebshieldBlockToasterRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        WebshieldBlockToaster.ADAPTER.encodeWithTag(writer, 1000, value.resolution)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null and is set as its tag appears. If a tag occurs twice, the later
      // value replaces the earlier one. Any other tag is read with readUnknownField, and
      // forEachTag returns those collected bytes once the message ends.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): WebshieldBlockToasterRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var resolution: WebshieldBlockToaster? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> resolution = WebshieldBlockToaster.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebshieldBlockToasterRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          resolution = resolution,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is passed to its own adapter's redact, which decides what
      // gets stripped inside it. The unknown bytes are always dropped, because their content
      // cannot be inspected.
      override fun redact(value: WebshieldBlockToasterRecord): WebshieldBlockToasterRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        resolution = value.resolution?.let(WebshieldBlockToaster.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
