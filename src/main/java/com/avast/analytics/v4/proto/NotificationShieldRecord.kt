/*
 * Holds one notification-shield analytics record as an immutable Wire protobuf message with seven
 * optional sub-messages: event, identity, product, platform, geo, installation and license. Values
 * are built either through the constructor and copy, or through the mutable Builder, whose build()
 * produces the immutable record. The companion ADAPTER turns records into bytes and back, and it
 * also produces redacted copies. Equality and hashing include the preserved unknown fields along
 * with the seven known ones.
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
 * Every field may be null, and null means the field is absent on the wire; unknownFields keeps the
 * raw bytes of any tags other than 1 to 7 so they survive a decode and re-encode.
 */
class NotificationShieldRecord(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotificationShieldRecord, NotificationShieldRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the same sub-message references and the same unknown bytes, so calling
   * build() on an unchanged builder yields a record equal to this one.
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
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationShieldRecord) return false
    // The unknown bytes are compared first, so two records with identical known fields still
    // differ if one carries extra unrecognised tags.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode property inherited from Message caches the result, and 0 means not yet
    // computed, so a record whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, or 0 when it is null: with an
      // unknown-bytes hash of 2, event hash 5 and the rest null, the first two steps give 2*37+5 =
      // 79, and each later step multiplies by 37, wrapping silently on Int overflow.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so a record with all fields null prints as
    // NotificationShieldRecord{}.
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    return result.joinToString(prefix = "NotificationShieldRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps this record's value, and unknownFields is carried over unless it
   * is replaced explicitly.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    unknownFields: ByteString = this.unknownFields,
  ): NotificationShieldRecord = NotificationShieldRecord(event, identity, product, platform, geo,
      installation, license, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers assembling a record step by step; each
   * setter returns the builder so calls can be chained.
   */
  class Builder : Message.Builder<NotificationShieldRecord, Builder>() {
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

    // The unknown bytes gathered through addUnknownFields are packed by buildUnknownFields into
    // the new record.
    override fun build(): NotificationShieldRecord = NotificationShieldRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered as a length-delimited proto2 message under its type URL; the other generated
     * messages refer to it by the path named in the WireField annotations.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NotificationShieldRecord> = object :
        ProtoAdapter<NotificationShieldRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationShieldRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.NotificationShieldRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: NotificationShieldRecord): Int {
        // This sum must equal the number of bytes that encode writes, because writers rely on it
        // when length-prefixing this message inside a parent; a null field adds 0 because
        // encodedSizeWithTag ignores nulls.
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotificationShieldRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        // Unknown bytes are always written after the known tags, so a decode followed by an encode
        // moves them to the end whatever their original position.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NotificationShieldRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        // forEachTag calls the lambda once per field read and returns the bytes kept by
        // readUnknownField for tags other than 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears twice, the later value replaces the earlier one, because
            // each branch only assigns.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationShieldRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter, and the unknown bytes are dropped
      // because their content cannot be inspected.
      override fun redact(value: NotificationShieldRecord): NotificationShieldRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization stream identifier for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
