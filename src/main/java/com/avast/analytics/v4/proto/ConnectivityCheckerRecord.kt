/*
 * Defines an immutable proto2 message, built on the Wire library, that groups nine optional
 * sub-messages into one record: eight context parts at tags 1 to 8 and a connectivity checker
 * payload at tag 1000. Changes are made through newBuilder or copy, and both carry the preserved
 * unknown-field bytes forward. The companion ADAPTER does all wire work by handing each field to
 * that type's own ADAPTER: encodedSize and encode walk the fields in tag order, decode rebuilds a
 * record from tagged input, and redact strips it recursively. A null field means absent
 * throughout, in equality, hashing, printing and encoding.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, so a record built with no arguments is empty; unknownFields holds
 * bytes for tags the decoder did not recognise, and re-encoding writes them back out.
 */
class ConnectivityCheckerRecord(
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
    adapter = "com.avast.analytics.v4.proto.ConnectivityChecker#ADAPTER"
  )
  @JvmField
  val connectivity_checker: ConnectivityChecker? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ConnectivityCheckerRecord, ConnectivityCheckerRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a fresh Builder, so calling build()
  // without changing anything yields a record equal to this one.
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
    builder.connectivity_checker = connectivity_checker
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectivityCheckerRecord) return false
    // Unknown bytes are compared too, so two records with identical known fields but different
    // preserved unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (connectivity_checker != other.connectivity_checker) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not computed yet; a record whose real hash
    // is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37, and a null field adds 0; with unknown-field
      // hash h and only connectivity_checker set to hash c, the result is h*37^9 + c, wrapping on
      // Int overflow.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (connectivity_checker?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Lists only non-null fields and never prints unknownFields, so an empty record prints as
    // ConnectivityCheckerRecord{}.
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (connectivity_checker != null) result += """connectivity_checker=$connectivity_checker"""
    return result.joinToString(prefix = "ConnectivityCheckerRecord{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so only the named fields change; unknownFields is
  // kept unless passed, which is how redact drops it.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    connectivity_checker: ConnectivityChecker? = this.connectivity_checker,
    unknownFields: ByteString = this.unknownFields
  ): ConnectivityCheckerRecord = ConnectivityCheckerRecord(event, identity, product, platform, geo,
      installation, license, shepherd, connectivity_checker, unknownFields)

  // A mutable counterpart of the record; each setter returns the same builder for chaining, and
  // passing null clears that field.
  class Builder : Message.Builder<ConnectivityCheckerRecord, Builder>() {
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
    var connectivity_checker: ConnectivityChecker? = null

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

    fun connectivity_checker(connectivity_checker: ConnectivityChecker?): Builder {
      this.connectivity_checker = connectivity_checker
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): ConnectivityCheckerRecord = ConnectivityCheckerRecord(event, identity,
        product, platform, geo, installation, license, shepherd, connectivity_checker,
        buildUnknownFields())
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because the record is written as an embedded message whose length
     * precedes its body.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConnectivityCheckerRecord> = object :
        ProtoAdapter<ConnectivityCheckerRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectivityCheckerRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ConnectivityCheckerRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since the writer relies on this size for the length
      // prefix. encodedSizeWithTag counts 0 for a null value. Tags 1 to 8 take a one-byte key
      // (8<<3|2 = 66 < 128), but tag 1000 needs two bytes (1000<<3|2 = 8002).
      override fun encodedSize(value: ConnectivityCheckerRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += ConnectivityChecker.ADAPTER.encodedSizeWithTag(1000, value.connectivity_checker)
        return size
      }

      // Fields are written in ascending tag order, skipping null ones, and unknown bytes always go
      // last. On re-encoding, preserved unknown fields therefore follow tag 1000 wherever they
      // stood in the input.
      override fun encode(writer: ProtoWriter, value: ConnectivityCheckerRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        ConnectivityChecker.ADAPTER.encodeWithTag(writer, 1000, value.connectivity_checker)
        writer.writeBytes(value.unknownFields)
      }

      // All locals start as null, so any tag missing from the input leaves its field null.
      override fun decode(reader: ProtoReader): ConnectivityCheckerRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var connectivity_checker: ConnectivityChecker? = null
        // forEachTag reads the message tag by tag and returns the bytes captured by
        // readUnknownField. A repeated tag is assigned again, so only the last value read is kept.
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
            1000 -> connectivity_checker = ConnectivityChecker.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the record directly, without going through a Builder.
        return ConnectivityCheckerRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          connectivity_checker = connectivity_checker,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter, and absent ones stay null.
      // Unknown fields are set to empty because their contents cannot be inspected for redaction.
      override fun redact(value: ConnectivityCheckerRecord): ConnectivityCheckerRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        connectivity_checker = value.connectivity_checker?.let(ConnectivityChecker.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
