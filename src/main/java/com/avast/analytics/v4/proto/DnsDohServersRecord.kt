/*
 * Holds one record that pairs a DnsDohServers payload with eight context messages (event,
 * identity, product, platform, geo, installation, license, shepherd) and converts it to and from
 * the protobuf wire format through the Wire library. The immutable record can be created directly,
 * through copy, or through Builder, whose build step packs any buffered unknown fields. newBuilder
 * goes the other way and preloads a Builder from an existing record. The companion ADAPTER does
 * the wire work: decode reads tagged fields into locals and builds the record, encode and
 * encodedSize walk the same tags in the same order, and redact passes nested messages through
 * their own redact. Every field is optional and defaults to null.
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
 * Each constructor parameter maps to the protobuf tag in its WireField annotation: tags 1 to 8
 * carry context and tag 1000 carries the servers payload. unknownFields keeps the raw bytes of
 * tags this class does not list, so they survive a decode and re-encode round trip.
 */
class DnsDohServersRecord(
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
    adapter = "com.avast.analytics.v4.proto.DnsDohServers#ADAPTER"
  )
  @JvmField
  val servers: DnsDohServers? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohServersRecord, DnsDohServersRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the retained unknown bytes into a fresh Builder, so building it
   * without changes gives a record equal to this one.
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
    builder.servers = servers
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two records are equal only when their unknown bytes and all nine fields match; nested messages
   * are compared with their own equals, and a null field only matches null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohServersRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (servers != other.servers) return false
    return true
  }

  /**
   * The hash is cached in the hashCode field inherited from Message, where 0 means not yet
   * computed, so a record whose real hash is 0 is recomputed on every call. Each step multiplies
   * by 37 and adds the next field's hash, with null counting as 0; for a record with only
   * unknownFields set, the result is that ByteString's hash times 37 to the ninth power, wrapping
   * on Int overflow.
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
      result = result * 37 + (servers?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in declaration order and never prints unknownFields, so a record
   * with every field null prints as DnsDohServersRecord{}.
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
    if (servers != null) result += """servers=$servers"""
    return result.joinToString(prefix = "DnsDohServersRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(geo = null) keeps everything else,
   * including unknown bytes, and only drops geo.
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
    servers: DnsDohServers? = this.servers,
    unknownFields: ByteString = this.unknownFields
  ): DnsDohServersRecord = DnsDohServersRecord(event, identity, product, platform, geo,
      installation, license, shepherd, servers, unknownFields)

  /**
   * Mutable counterpart used to assemble a record step by step. Setters return the same Builder so
   * calls can be chained, and fields can also be assigned directly because they are JvmField.
   */
  class Builder : Message.Builder<DnsDohServersRecord, Builder>() {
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
    var servers: DnsDohServers? = null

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

    fun servers(servers: DnsDohServers?): Builder {
      this.servers = servers
      return this
    }

    // buildUnknownFields turns the unknown fields added to this Builder, for example by
    // newBuilder, into the ByteString the record keeps.
    override fun build(): DnsDohServersRecord = DnsDohServersRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      servers = servers,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered under the type URL shown, with proto2 syntax and length-delimited encoding, which
     * is how a message is embedded as a field of another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DnsDohServersRecord> = object : ProtoAdapter<DnsDohServersRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohServersRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohServersRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because this size becomes the length prefix when the
      // record is nested in another message. The Wire helpers return 0 for a null field, so a
      // record with every field null has a size of just its unknown bytes, which is 0 for
      // ByteString.EMPTY.
      override fun encodedSize(value: DnsDohServersRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += DnsDohServers.ADAPTER.encodedSizeWithTag(1000, value.servers)
        return size
      }

      // Writes known fields in ascending tag order, skipping nulls, and appends the preserved
      // unknown bytes last. A decoded record therefore re-encodes with its unknown data intact,
      // though that data may now follow the known fields.
      override fun encode(writer: ProtoWriter, value: DnsDohServersRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        DnsDohServers.ADAPTER.encodeWithTag(writer, 1000, value.servers)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null so that tags absent from the input leave the field null.
      override fun decode(reader: ProtoReader): DnsDohServersRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var servers: DnsDohServers? = null
        // forEachTag loops over every tag in the message and returns the bytes gathered by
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
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            // Tag 1000 is read the same way as the context tags; any tag not listed falls to
            // readUnknownField and is kept rather than dropped.
            1000 -> servers = DnsDohServers.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohServersRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          servers = servers,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present nested message has passed through its own adapter's
      // redact and all unknown bytes are cleared; null fields stay null.
      override fun redact(value: DnsDohServersRecord): DnsDohServersRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        servers = value.servers?.let(DnsDohServers.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this Message subclass.
     */
    private const val serialVersionUID: Long = 0L
  }
}
