/*
 * Holds one proto2 record that pairs a DoH resolver event under tag 1000 with eight context
 * submessages under tags 1 to 8. Every field is optional and nullable, and any unrecognized wire
 * fields are carried along as raw bytes. The companion ADAPTER sizes and encodes the fields in tag
 * order, appends the unknown bytes, and decodes them back by reading tags into locals before
 * building one immutable record. Builder and newBuilder convert between the immutable and mutable
 * forms. equals, hashCode and toString cover every field, and hashCode caches its result after the
 * first computation.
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
 * DoH resolver event record.
 */
public class DnsDohResolverEventRecord(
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
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER",
  )
  @JvmField
  public val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DnsDohResolverEvent#ADAPTER",
  )
  @JvmField
  public val resolver_event: DnsDohResolverEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohResolverEventRecord, DnsDohResolverEventRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the retained unknown-field bytes into a fresh Builder, so calling
  // build() on an unchanged builder gives an equal record.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.shepherd = shepherd
    builder.resolver_event = resolver_event
    // Without this step, any unrecognized tags read from the wire would be lost on a round trip
    // through the builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohResolverEventRecord) return false
    // Unknown bytes take part in equality, so two records with identical known fields but
    // different unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (resolver_event != other.resolver_event) return false
    return true
  }

  public override fun hashCode(): Int {
    // A value of 0 means the hash has not been computed yet; if the computed hash is itself 0, it
    // is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null contributing 0. For
      // example, an unknownFields hash of 5 and an event hash of 2 give 5*37+2 = 187 before
      // identity is folded in. Int overflow simply wraps.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (resolver_event?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, and unknownFields are never printed. A record with only geo
  // set prints as DnsDohResolverEventRecord{geo=...}, and an empty record prints
  // DnsDohResolverEventRecord{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (resolver_event != null) result += """resolver_event=$resolver_event"""
    return result.joinToString(prefix = "DnsDohResolverEventRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(geo = null) clears geo and keeps every
  // other field, including unknownFields.
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    resolver_event: DnsDohResolverEvent? = this.resolver_event,
    unknownFields: ByteString = this.unknownFields,
  ): DnsDohResolverEventRecord = DnsDohResolverEventRecord(event, identity, product, platform, geo,
      installation, license, shepherd, resolver_event, unknownFields)

  public companion object {
    // Pins the Java serialization version identifier for this class.
    private const val serialVersionUID: Long = 0L

    // Uses length-delimited encoding, as any embedded message does, and proto2 syntax; the string
    // is the type URL that identifies this message type.
    @JvmField
    public val ADAPTER: ProtoAdapter<DnsDohResolverEventRecord> = object :
        ProtoAdapter<DnsDohResolverEventRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohResolverEventRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohResolverEventRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must equal the number of bytes encode writes. encodedSizeWithTag returns 0 for
      // a null value, so absent fields add nothing.
      public override fun encodedSize(`value`: DnsDohResolverEventRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        // Tag 1000 needs a two-byte key: (1000 shl 3) or 2 = 8002, which is above 127. The keys
        // for tags 1 to 8 reach at most 66 and fit in one byte.
        size += DnsDohResolverEvent.ADAPTER.encodedSizeWithTag(1000, value.resolver_event)
        return size
      }

      // Writes the known fields in ascending tag order. encodeWithTag writes nothing for a null
      // field, so absent fields leave no bytes.
      public override fun encode(writer: ProtoWriter, `value`: DnsDohResolverEventRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        DnsDohResolverEvent.ADAPTER.encodeWithTag(writer, 1000, value.resolver_event)
        // The unknown bytes are appended raw after the known fields, so fields this class does not
        // recognize survive re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so any tag missing from the input leaves its field null in the
      // result.
      public override fun decode(reader: ProtoReader): DnsDohResolverEventRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var resolver_event: DnsDohResolverEvent? = null
        // forEachTag loops until the message ends and returns the collected unknown-field bytes.
        // Any tag not matched below goes to readUnknownField and ends up there.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each case assigns rather than merges, so if a tag appears twice, the later
            // occurrence replaces the earlier one.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            1000 -> resolver_event = DnsDohResolverEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The record is built only after the whole input has been consumed, because fields may
        // arrive in any order.
        return DnsDohResolverEventRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          resolver_event = resolver_event,
          unknownFields = unknownFields
        )
      }

      // Each present submessage is redacted by its own adapter, and null fields stay null. Unknown
      // fields are dropped entirely because their content cannot be inspected.
      public override fun redact(`value`: DnsDohResolverEventRecord): DnsDohResolverEventRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        resolver_event = value.resolver_event?.let(DnsDohResolverEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }

  // A mutable counterpart of the record whose fields all start as null. build performs no
  // validation because every field is optional.
  public class Builder : Message.Builder<DnsDohResolverEventRecord, Builder>() {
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
    public var shepherd: Shepherd? = null

    /**
     * Holds the payload that is written under tag 1000.
     */
    @JvmField
    public var resolver_event: DnsDohResolverEvent? = null

    /**
     * Each setter assigns its argument and returns the same builder so calls can be chained.
     * Passing null clears the field.
     */
    public fun event(event: Event?): Builder = apply {
      this.event = event
    }

    public fun identity(identity: Identity?): Builder = apply {
      this.identity = identity
    }

    public fun product(product: Product?): Builder = apply {
      this.product = product
    }

    public fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    public fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    public fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    public fun license(license: License?): Builder = apply {
      this.license = license
    }

    public fun shepherd(shepherd: Shepherd?): Builder = apply {
      this.shepherd = shepherd
    }

    public fun resolver_event(resolver_event: DnsDohResolverEvent?): Builder = apply {
      this.resolver_event = resolver_event
    }

    /**
     * buildUnknownFields returns the bytes previously added through addUnknownFields, as
     * newBuilder does, so they carry over into the new record.
     */
    public override fun build(): DnsDohResolverEventRecord = DnsDohResolverEventRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      resolver_event = resolver_event,
      unknownFields = buildUnknownFields()
    )
  }
}
