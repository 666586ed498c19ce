/*
 * Represents one analytics record as an immutable proto2 message made of nine optional nested
 * messages: eight context parts under tags 1 to 8 and the network event payload under tag 1000.
 * ADAPTER turns bytes into a record through decode and back through encodedSize and encode.
 * Builder gives a mutable way to assemble a record, and newBuilder and build move values between
 * the two forms. Bytes under tags the record does not recognize travel in unknownFields through
 * decode, encode, newBuilder and copy, so they survive a read-and-rewrite cycle. The one place
 * they are dropped is redact.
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
 * Every field is nullable, and null means the tag was absent on the wire. The vals cannot be
 * reassigned after construction, which lets hashCode cache its result and lets redact build a
 * modified record through copy.
 */
class AnenNetworkEventRecord(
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
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.AnenNetworkEvent#ADAPTER"
  )
  @JvmField
  val anen_network_event: AnenNetworkEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AnenNetworkEventRecord, AnenNetworkEventRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same nested instances, not copies of them, so calling build right
   * away gives a record equal to this one.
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
    builder.anen_network_event = anen_network_event
    // Without this step, bytes under unrecognized tags would be lost when a record goes through
    // builder and back.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared as well, so two records with identical known fields but different
   * unrecognized bytes are not equal. Each nested field falls back to the equals of its own type,
   * and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnenNetworkEventRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (anen_network_event != other.anen_network_event) return false
    return true
  }

  /**
   * The hashCode property inherited from Message caches the result, and 0 means not yet computed.
   * A record whose hash really is 0 recomputes on every call but still gets the same value. Each
   * absent field adds 0 yet still multiplies by 37, so the position of a field affects the result.
   * Int overflow wraps silently.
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
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (anen_network_event?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Absent fields and unknownFields are left out. A record with every field null prints as
   * AnenNetworkEventRecord{}.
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
    if (anen_network_event != null) result += """anen_network_event=$anen_network_event"""
    return result.joinToString(prefix = "AnenNetworkEventRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes. Passing null
   * explicitly clears a field. redact relies on this method.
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
    anen_network_event: AnenNetworkEvent? = this.anen_network_event,
    unknownFields: ByteString = this.unknownFields
  ): AnenNetworkEventRecord = AnenNetworkEventRecord(event, identity, product, platform, geo,
      installation, license, shepherd, anen_network_event, unknownFields)

  /**
   * The fields are public for direct assignment from Java, and each setter returns this for
   * chaining. No field is required, so build performs no checks and accepts any combination of
   * nulls.
   */
  class Builder : Message.Builder<AnenNetworkEventRecord, Builder>() {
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
    var anen_network_event: AnenNetworkEvent? = null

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

    fun anen_network_event(anen_network_event: AnenNetworkEvent?): Builder {
      this.anen_network_event = anen_network_event
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, for example the ones
    // newBuilder copied over.
    override fun build(): AnenNetworkEventRecord = AnenNetworkEventRecord(
      event,
      identity,
      product,
      platform,
      geo,
      installation,
      license,
      shepherd,
      anen_network_event,
      buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * FieldEncoding.LENGTH_DELIMITED is the wire form for an embedded message, which is written
     * with a length prefix. The type URL identifies this message when it is packed inside another
     * one. Syntax.PROTO_2 matches the nullable, presence-based fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AnenNetworkEventRecord> =
        object : ProtoAdapter<AnenNetworkEventRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            AnenNetworkEventRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.AnenNetworkEventRecord", 
            Syntax.PROTO_2, 
            null
        ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing. The total
      // must equal the number of bytes encode writes, because a parent message uses it as the
      // length prefix. Worked example: the key for tag 8 is (8 shl 3) or 2 = 66, which fits in one
      // varint byte. The key for tag 1000 is 8002, which needs two varint bytes.
      override fun encodedSize(value: AnenNetworkEventRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += AnenNetworkEvent.ADAPTER.encodedSizeWithTag(1000, value.anen_network_event)
        return size
      }

      // Fields are written in ascending tag order, and null ones are skipped. The unrecognized
      // bytes go last, verbatim, so the output can differ in order from the input that was
      // decoded.
      override fun encode(writer: ProtoWriter, value: AnenNetworkEventRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        AnenNetworkEvent.ADAPTER.encodeWithTag(writer, 1000, value.anen_network_event)
        writer.writeBytes(value.unknownFields)
      }

      // The locals start as null, so a tag missing from the input leaves its field absent.
      override fun decode(reader: ProtoReader): AnenNetworkEventRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var anen_network_event: AnenNetworkEvent? = null
        // forEachTag reads keys until this message ends. The else branch hands each unrecognized
        // tag to readUnknownField, and forEachTag returns those bytes as the result. If a tag
        // repeats, each later occurrence replaces the earlier value instead of merging with it.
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
            1000 -> anen_network_event = AnenNetworkEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AnenNetworkEventRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          anen_network_event = anen_network_event,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is passed to its own adapter's redact, and absent ones stay
      // null through the safe call. unknownFields is set to empty, so bytes under unrecognized
      // tags do not survive redaction.
      override fun redact(value: AnenNetworkEventRecord): AnenNetworkEventRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        anen_network_event = value.anen_network_event?.let(AnenNetworkEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
