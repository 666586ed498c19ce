/*
 * Holds one family bind event as eight optional nested messages and converts it to and from
 * protocol buffer bytes through ADAPTER. FamilyBindEnvelope relies on this ADAPTER for each record
 * in its list when it encodes, decodes or redacts. Every field may be null, and a null field is
 * neither written nor counted in the size. Bytes under tags not listed here are kept in
 * unknownFields and written back after the known fields.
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

class FamilyBindRecord(
  event: Event? = null,
  identity: Identity? = null,
  product: Product? = null,
  platform: Platform? = null,
  geo: Geo? = null,
  installation: Installation? = null,
  license: License? = null,
  bind: Bind? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyBindRecord, FamilyBindRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Basic data for event.
   *
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  /**
   * The field key for each of tags 1 to 7 fits in one byte; for tag 7 with the length-delimited
   * wire type, the key is 7*8+2 = 58, which is below 128.
   */
  val event: Event? = event

  /**
   * Data about the user associated with the event.
   *
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  val identity: Identity? = identity

  /**
   * Data about the product issuing the event.
   *
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  val product: Product? = product

  /**
   * Data about the platform that produces the event.
   *
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  val platform: Platform? = platform

  /**
   * Geolocation data.
   *
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  val geo: Geo? = geo

  /**
   * Data about the product installation associated with the event.
   *
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  val installation: Installation? = installation

  /**
   * Data about the product license.
   *
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  val license: License? = license

  /**
   * Bind data.
   *
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Bind#ADAPTER"
  )
  /**
   * Tag 1000 needs a two-byte key, since 1000*8+2 = 8002 lies between 128 and 16383. It must match
   * the number used in encodedSize, encode and decode below.
   */
  val bind: Bind? = bind

  /**
   * Copies every field reference and the unknown bytes into a fresh Builder, so build gives a new
   * record and leaves this one unchanged.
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
    builder.bind = bind
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyBindRecord) return false
    // Checks the unknown bytes first, then each field in tag order; any difference, including null
    // against non-null, makes the records unequal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (bind != other.bind) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is stored in super.hashCode once computed, with 0 meaning not yet computed. Each
    // step multiplies by 37 and adds the next hash, using 0 for null, and Int overflow wraps. For
    // example, unknown bytes hash 1 and event hash 5 give 1*37+5 = 42, then 42*37 = 1554 for a
    // null identity.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (bind?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, in tag order, so a record with just geo set prints
    // FamilyBindRecord{geo=...}.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (bind != null) result += """bind=$bind"""
    return result.joinToString(prefix = "FamilyBindRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(geo = null) differs from this record only
   * in geo; redact builds its result this way.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    bind: Bind? = this.bind,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyBindRecord = FamilyBindRecord(event, identity, product, platform, geo, installation,
      license, bind, unknownFields)

  /**
   * Every slot is nullable, and each setter returns the same Builder so calls can be chained;
   * passing null clears that field.
   */
  class Builder : Message.Builder<FamilyBindRecord, Builder>() {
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
    var bind: Bind? = null

    /**
     * Basic data for event.
     *
     */
    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    /**
     * Data about the user associated with the event.
     *
     */
    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    /**
     * Data about the product issuing the event.
     *
     */
    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    /**
     * Data about the platform that produces the event.
     *
     */
    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    /**
     * Geolocation data.
     *
     */
    fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    /**
     * Data about the product installation associated with the event.
     *
     */
    fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    /**
     * Data about the product license.
     *
     */
    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    /**
     * Bind data.
     *
     */
    fun bind(bind: Bind?): Builder {
      this.bind = bind
      return this
    }

    // Builds the record from whatever the slots hold at that moment, together with any unknown
    // bytes added through addUnknownFields.
    override fun build(): FamilyBindRecord = FamilyBindRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      bind = bind,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FamilyBindRecord> = object : ProtoAdapter<FamilyBindRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      FamilyBindRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyBindRecord",
      Syntax.PROTO_2,
      null
    ) {
      // Sums the keys, lengths and bodies of the present fields plus the raw unknown bytes. This
      // must match encode exactly, because the enclosing envelope writes this number as the
      // record's length prefix.
      override fun encodedSize(`value`: FamilyBindRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Bind.ADAPTER.encodedSizeWithTag(1000, value.bind)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FamilyBindRecord) {
        // Fields go out in ascending tag order, encodeWithTag skips null fields, and the unknown
        // bytes are appended last.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Bind.ADAPTER.encodeWithTag(writer, 1000, value.bind)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FamilyBindRecord {
        // Every slot starts as null, so a tag that is missing from the input leaves that field
        // null.
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var bind: Bind? = null
        // forEachTag runs the block once per field key and returns the bytes gathered by
        // readUnknownField. If a known tag appears twice, the later value replaces the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> bind = Bind.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyBindRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          bind = bind,
          unknownFields = unknownFields
        )
      }

      // Each present field goes through its own adapter's redact, null fields stay null, and the
      // unknown bytes are replaced with empty ones.
      override fun redact(`value`: FamilyBindRecord): FamilyBindRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        bind = value.bind?.let(Bind.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
