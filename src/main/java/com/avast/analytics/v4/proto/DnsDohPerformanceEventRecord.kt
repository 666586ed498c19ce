/*
 * Defines an immutable proto2 message built with Wire that groups nine optional sub-messages:
 * context records under tags 1 to 8 and a DnsDohPerformanceEvent payload under tag 1000. It also
 * keeps any bytes that decoding did not recognise. Instances come from the constructor, from copy,
 * or from the mutable Builder, whose build also passes on the collected unknown bytes. The
 * companion ADAPTER does all wire work. It sizes and encodes the fields in tag order with unknown
 * bytes last, and it decodes into locals tag by tag before constructing the record. equals and
 * hashCode cover the nine fields plus unknownFields, while toString prints only the non-null known
 * fields.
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
import java.util.ArrayList

/**
 * Every field is nullable with a null default, so a record with nothing set is valid and encodes
 * to just its unknown bytes. unknownFields holds the raw tags that decode did not match, so they
 * survive a decode and re-encode round trip.
 */
class DnsDohPerformanceEventRecord(
  @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.Event#ADAPTER")
  @JvmField
  val event: Event? = null,
  @field:WireField(tag = 2, adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER")
  @JvmField
  val identity: Identity? = null,
  @field:WireField(tag = 3, adapter = "com.avast.analytics.v4.proto.Product#ADAPTER")
  @JvmField
  val product: Product? = null,
  @field:WireField(tag = 4, adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER")
  @JvmField
  val platform: Platform? = null,
  @field:WireField(tag = 5, adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER")
  @JvmField
  val geo: Geo? = null,
  @field:WireField(tag = 6, adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER")
  @JvmField
  val installation: Installation? = null,
  @field:WireField(tag = 7, adapter = "com.avast.analytics.v4.proto.License#ADAPTER")
  @JvmField
  val license: License? = null,
  @field:WireField(tag = 8, adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER")
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(tag = 1000, adapter = "com.avast.analytics.v4.proto.DnsDohPerformanceEvent#ADAPTER")
  @JvmField
  val performance_event: DnsDohPerformanceEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohPerformanceEventRecord, DnsDohPerformanceEventRecord.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build on it without
   * changes yields a record equal to this one.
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
    builder.performance_event = performance_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two records with identical known fields but different
   * unrecognised bytes are not equal. Sub-messages are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohPerformanceEventRecord) return false
    val string = unknownFields
    val record = other
    if (string != record.unknownFields) return false
    if (event != record.event) return false
    if (identity != record.identity) return false
    if (product != record.product) return false
    if (platform != record.platform) return false
    if (geo != record.geo) return false
    if (installation != record.installation) return false
    if (license != record.license) return false
    if (shepherd != record.shepherd) return false
    if (performance_event != record.performance_event) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
   * that happens to be 0 is therefore recomputed on every call, but it stays correct. For example,
   * with every field null and an unknownFields hash h, the result is h multiplied by 37 nine
   * times, with Int overflow wrapping silently.
   */
  override fun hashCode(): Int {
    var hashCode = this.hashCode
    if (hashCode == 0) {
      var i = unknownFields.hashCode()
      i = i * 37 + (event?.hashCode() ?: 0)
      i = i * 37 + (identity?.hashCode() ?: 0)
      i = i * 37 + (product?.hashCode() ?: 0)
      i = i * 37 + (platform?.hashCode() ?: 0)
      i = i * 37 + (geo?.hashCode() ?: 0)
      i = i * 37 + (installation?.hashCode() ?: 0)
      i = i * 37 + (license?.hashCode() ?: 0)
      i = i * 37 + (shepherd?.hashCode() ?: 0)
      i = i * 37 + (performance_event?.hashCode() ?: 0)
      hashCode = i
      this.hashCode = hashCode
    }
    return hashCode
  }

  /**
   * Lists only non-null fields in tag order, so an all-null record prints
   * DnsDohPerformanceEventRecord{} and unknown bytes never appear in the output.
   */
  override fun toString(): String {
    val collection: MutableCollection<String> = ArrayList()
    if (event != null) collection.add("event=$event")
    if (identity != null) collection.add("identity=$identity")
    if (product != null) collection.add("product=$product")
    if (platform != null) collection.add("platform=$platform")
    if (geo != null) collection.add("geo=$geo")
    if (installation != null) collection.add("installation=$installation")
    if (license != null) collection.add("license=$license")
    if (shepherd != null) collection.add("shepherd=$shepherd")
    if (performance_event != null) collection.add("performance_event=$performance_event")
    return collection.joinToString(", ", "DnsDohPerformanceEventRecord{", "}")
  }

  /**
   * Every parameter defaults to the current value, and the fields are vals, so this is how to
   * change one field while keeping the rest, including unknownFields.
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
    performance_event: DnsDohPerformanceEvent? = this.performance_event,
    unknownFields: ByteString = this.unknownFields
  ): DnsDohPerformanceEventRecord = DnsDohPerformanceEventRecord(event, identity, product,
      platform, geo, installation, license, shepherd, performance_event, unknownFields)

  /**
   * Mutable counterpart of the record. Its fields are public JvmField vars so Java callers can
   * assign them directly, and each setter returns this for chaining.
   */
  class Builder : Message.Builder<DnsDohPerformanceEventRecord, Builder>() {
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
    var performance_event: DnsDohPerformanceEvent? = null

    // Every setter accepts null, which clears the field so it is skipped when encoding.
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

    fun performance_event(performance_event: DnsDohPerformanceEvent?): Builder {
      this.performance_event = performance_event
      return this
    }

    // No field is required, so build never rejects a combination, including all nulls.
    override fun build(): DnsDohPerformanceEventRecord = DnsDohPerformanceEventRecord(event,
        identity, product, platform, geo, installation, license, shepherd, performance_event,
        buildUnknownFields())
  }

  companion object {
    /**
     * The adapter encodes the message as length-delimited bytes and declares proto2 syntax. The
     * type URL names this message when it is packed into google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DnsDohPerformanceEventRecord> = object :
        ProtoAdapter<DnsDohPerformanceEventRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohPerformanceEventRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohPerformanceEventRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. Tags 1 to 8
      // take a one-byte key, but tag 1000 with wire type 2 gives key 8002, which needs a two-byte
      // varint. Must stay in step with encode, because the result sizes the length prefix written
      // before the body.
      override fun encodedSize(value: DnsDohPerformanceEventRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += DnsDohPerformanceEvent.ADAPTER.encodedSizeWithTag(1000, value.performance_event)
        return size
      }

      // encodeWithTag skips null values. Unknown bytes are appended after all known fields, so
      // unrecognised tags end up after the known ones wherever they sat in the input.
      override fun encode(writer: ProtoWriter, value: DnsDohPerformanceEventRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        DnsDohPerformanceEvent.ADAPTER.encodeWithTag(writer, 1000, value.performance_event)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag missing from the input leaves that field null.
      override fun decode(reader: ProtoReader): DnsDohPerformanceEventRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var performance_event: DnsDohPerformanceEvent? = null
        // forEachTag reads each tag until the message ends and returns the bytes gathered by
        // readUnknownField for unmatched tags. When a known tag occurs twice, the later assignment
        // replaces the earlier value rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            1000 -> performance_event = DnsDohPerformanceEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohPerformanceEventRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          performance_event = performance_event,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is passed through its own adapter's redact, and unknownFields is
      // emptied because its contents cannot be inspected field by field.
      override fun redact(value: DnsDohPerformanceEventRecord): DnsDohPerformanceEventRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        performance_event = value.performance_event?.let(DnsDohPerformanceEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version identifier used by Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
