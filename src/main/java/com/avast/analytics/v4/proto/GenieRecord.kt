/*
 * Holds one analytics record made of up to nine optional nested messages and converts it to and
 * from protobuf wire format with the Wire library. Callers build one directly, derive a changed
 * instance with copy, or use Builder, whose build passes every field plus any collected unknown
 * bytes back to the constructor. The companion ADAPTER does the byte work: encodedSize and encode
 * walk the fields in tag order and then append unrecognised bytes, while decode reads tags until
 * the message ends and keeps whatever it does not recognise. The declared fields are read-only
 * vals, which is what lets hashCode be cached after its first call.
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
 * Every field is nullable and defaults to null, so an absent field and one never set look the
 * same; unknownFields carries bytes for tags this class does not declare, so they survive a decode
 * followed by a re-encode.
 */
class GenieRecord(
  `event`: Event? = null,
  `identity`: Identity? = null,
  `product`: Product? = null,
  `platform`: Platform? = null,
  `geo`: Geo? = null,
  `installation`: Installation? = null,
  `license`: License? = null,
  `shepherd`: Shepherd? = null,
  `genie_report`: GenieReport? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GenieRecord, GenieRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Each tag in these annotations must match the tag used for the same field in encodedSize,
   * encode and decode below; changing one without the others makes the computed size, the written
   * bytes and the parsed field disagree.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  val event: Event? = event

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  val identity: Identity? = identity

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  val product: Product? = product

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  val platform: Platform? = platform

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  @JvmField
  val geo: Geo? = geo

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  @JvmField
  val installation: Installation? = installation

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  val license: License? = license

  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER",
  )
  @JvmField
  val shepherd: Shepherd? = shepherd

  /**
   * Tag 1000 sits far above the others but is handled like them; any tag from 9 to 999 arriving on
   * the wire ends up in unknownFields.
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.GenieReport#ADAPTER",
  )
  @JvmField
  val genie_report: GenieReport? = genie_report

  /**
   * The builder receives the same references, not deep copies, and the unknown bytes are added so
   * that build reproduces an equal record.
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
    builder.shepherd = shepherd
    builder.genie_report = genie_report
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two records with identical declared fields but
   * different unrecognised input are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenieRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (genie_report != other.genie_report) return false
    return true
  }

  /**
   * A computed value of 0 looks the same as "not cached yet", so a record whose hash happens to be
   * 0 recomputes it on every call. Each step multiplies by 37 and adds the next field's hash, with
   * null counting as 0. For example, if unknownFields hashed to 1 and every field were null, the
   * result would be 37 to the ninth power, which exceeds Int range and wraps.
   */
  override fun hashCode(): Int {
    // Computed once and cached in the inherited hashCode field.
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
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (genie_report?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a record with nothing set prints as GenieRecord{}; unknown
   * bytes never appear in the output.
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
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (genie_report != null) result += """genie_report=$genie_report"""
    return result.joinToString(prefix = "GenieRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, while passing null explicitly clears that field
   * in the new record.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    genie_report: GenieReport? = this.genie_report,
    unknownFields: ByteString = this.unknownFields,
  ): GenieRecord = GenieRecord(event, identity, product, platform, geo, installation, license,
      shepherd, genie_report, unknownFields)

  /**
   * Mutable counterpart for step-by-step construction; each setter returns the same builder so
   * calls can be chained, and nothing is checked before build.
   */
  class Builder : Message.Builder<GenieRecord, Builder>() {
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
    var shepherd: Shepherd? = null

    @JvmField
    var genie_report: GenieReport? = null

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

    fun shepherd(shepherd: Shepherd?): Builder {
      this.shepherd = shepherd
      return this
    }

    fun genie_report(genie_report: GenieReport?): Builder {
      this.genie_report = genie_report
      return this
    }

    // buildUnknownFields returns the bytes added to this builder, such as those copied in by
    // newBuilder.
    override fun build(): GenieRecord = GenieRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      genie_report = genie_report,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire encoding used when this record is nested inside another
     * message, the type URL names it by its full protobuf name, and PROTO_2 selects proto2 rules.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GenieRecord> = object : ProtoAdapter<GenieRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenieRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.GenieRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag contributes nothing for a null field, so the total counts only present
      // fields plus the raw unknown bytes. This must stay in step with encode, because a length
      // prefix that differs from the bytes actually written corrupts the enclosing message.
      override fun encodedSize(value: GenieRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += GenieReport.ADAPTER.encodedSizeWithTag(1000, value.genie_report)
        return size
      }

      // Fields are written in tag order with the unknown bytes last, so a decoded and re-encoded
      // record keeps unrecognised data but may move it relative to the known fields.
      override fun encode(writer: ProtoWriter, value: GenieRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        GenieReport.ADAPTER.encodeWithTag(writer, 1000, value.genie_report)
        writer.writeBytes(value.unknownFields)
      }

      // beginMessage and endMessageAndGetUnknownFields must be paired with the same token; bytes
      // consumed by readUnknownField between them are returned at the end as the record's
      // unknownFields.
      override fun decode(reader: ProtoReader): GenieRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var genie_report: GenieReport? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. If a tag repeats, the later value
          // replaces the earlier one instead of being merged with it.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            1000 -> genie_report = GenieReport.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null.
        return GenieRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          genie_report = genie_report,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each present nested message is redacted by its own adapter and nulls stay null; unknown
      // bytes are replaced with an empty string, so unrecognised data never reaches the redacted
      // copy.
      override fun redact(value: GenieRecord): GenieRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        genie_report = value.genie_report?.let(GenieReport.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed identifier for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
