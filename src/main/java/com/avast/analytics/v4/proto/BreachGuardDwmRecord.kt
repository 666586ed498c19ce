/*
 * Holds one analytics record as an immutable proto2 message of nine optional sub-messages, each
 * read and written through that sub-message type's own ADAPTER. The companion ADAPTER turns wire
 * bytes into instances through decode, and turns instances back into bytes through encodedSize and
 * then encode. Builder and copy make changed instances, and newBuilder leads from an instance back
 * to a Builder. Bytes of fields the decoder does not recognise are kept as unknownFields, so they
 * survive a decode and re-encode round trip. Equality, hashing and toString cover every field, and
 * the hash is cached after its first computation.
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
import okio.ByteString

/**
 * Every field defaults to null, which means absent on the wire. The tag numbers in these
 * annotations (1 to 8 and 1000) are repeated by hand in ADAPTER's encodedSize, encode and decode,
 * so a tag change must be made in all four places.
 */
class BreachGuardDwmRecord(
  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  @WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  @WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  val product: Product? = null,
  @WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  val platform: Platform? = null,
  @WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  val geo: Geo? = null,
  @WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  val installation: Installation? = null,
  @WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.BreachGuardDwm#ADAPTER"
  )
  @JvmField
  val breach_guard_dwm: BreachGuardDwm? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachGuardDwmRecord, BreachGuardDwmRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so calling build() on
   * it unchanged yields a record equal to this one.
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
    builder.breach_guard_dwm = breach_guard_dwm
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachGuardDwmRecord) return false
    // Retained unknown bytes are compared first, so two records whose known fields match but whose
    // unknown bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (breach_guard_dwm != other.breach_guard_dwm) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message, and 0 means not yet computed; a
    // record whose hash truly comes out as 0 is recomputed on each call but gives the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and
      // overflow wrapping. Example: with unknown-bytes hash h and only event set with hash e, the
      // result is h*37^9 + e*37^8.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (breach_guard_dwm?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed and unknownFields are never shown, so a record with nothing
    // set prints as BreachGuardDwmRecord{}.
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (breach_guard_dwm != null) result += """breach_guard_dwm=$breach_guard_dwm"""
    return result.joinToString(prefix = "BreachGuardDwmRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps this record's value, and passing null explicitly clears that
   * field. unknownFields carry over unless replaced, which redact uses to drop them.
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
    breach_guard_dwm: BreachGuardDwm? = this.breach_guard_dwm,
    unknownFields: ByteString = this.unknownFields
  ): BreachGuardDwmRecord = BreachGuardDwmRecord(event, identity, product, platform, geo,
      installation, license, shepherd, breach_guard_dwm, unknownFields)

  /**
   * Mutable counterpart of the record. Its fields are public through JvmField, so Java callers can
   * assign them directly, and each setter returns this for chaining.
   */
  class Builder : Message.Builder<BreachGuardDwmRecord, Builder>() {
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
    var breach_guard_dwm: BreachGuardDwm? = null

    fun event(event: Event?): Builder = apply {
      this.event = event
    }

    fun identity(identity: Identity?): Builder = apply {
      this.identity = identity
    }

    fun product(product: Product?): Builder = apply {
      this.product = product
    }

    fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    fun license(license: License?): Builder = apply {
      this.license = license
    }

    fun shepherd(shepherd: Shepherd?): Builder = apply {
      this.shepherd = shepherd
    }

    fun breach_guard_dwm(breach_guard_dwm: BreachGuardDwm?): Builder = apply {
      this.breach_guard_dwm = breach_guard_dwm
    }

    // Performs no validation, so a builder with nothing set yields an empty record.
    // buildUnknownFields supplies the bytes gathered by addUnknownFields, for example those passed
    // in by newBuilder.
    override fun build(): BreachGuardDwmRecord = BreachGuardDwmRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      breach_guard_dwm = breach_guard_dwm,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Messages of this type are length-delimited when nested in another message. The type URL is
     * the name form protobuf uses when a message is packed into google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BreachGuardDwmRecord> = object :
        ProtoAdapter<BreachGuardDwmRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachGuardDwmRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDwmRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BreachGuardDwmRecord): Int {
        // The total must equal exactly what encode writes. encodedSizeWithTag adds nothing for a
        // null value, so absent fields cost zero bytes. Tag 1000 needs a two-byte key, since (1000
        // << 3) | 2 = 8002 exceeds 127, while tags 1 to 8 each take one byte.
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += BreachGuardDwm.ADAPTER.encodedSizeWithTag(1000, value.breach_guard_dwm)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BreachGuardDwmRecord) {
        // Known fields are written in ascending tag order and the retained unknown bytes are
        // appended last, so after a round trip unknown fields follow the known ones whatever their
        // original position.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        BreachGuardDwm.ADAPTER.encodeWithTag(writer, 1000, value.breach_guard_dwm)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BreachGuardDwmRecord {
        // Each field starts null and stays null unless its tag appears. If a tag occurs more than
        // once, the later assignment replaces the earlier value.
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var breach_guard_dwm: BreachGuardDwm? = null
        // forEachTag reads tags until the end of this message and returns the bytes that
        // readUnknownField kept for unmatched tags, which become the record's unknownFields.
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
            1000 -> breach_guard_dwm = BreachGuardDwm.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachGuardDwmRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          breach_guard_dwm = breach_guard_dwm,
          unknownFields = unknownFields
        )
      }

      // Each non-null sub-message is passed through its own adapter's redact and null fields stay
      // null. unknownFields are emptied because their contents cannot be examined field by field.
      override fun redact(value: BreachGuardDwmRecord): BreachGuardDwmRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        breach_guard_dwm = value.breach_guard_dwm?.let(BreachGuardDwm.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version id of the record at 0 rather than letting it be derived
     * from the class's shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
