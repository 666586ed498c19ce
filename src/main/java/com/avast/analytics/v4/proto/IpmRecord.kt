/*
 * Defines an immutable protobuf message that groups up to eleven optional sub-messages (event,
 * identity, product, platform, geo, license, shepherd, A/B test, installed products, LAG license
 * and ipm) into one record, plus a Builder and a Wire ProtoAdapter. Callers build a record either
 * through the constructor, `copy`, or the Builder, whose `build` snapshots the current field
 * values. The adapter turns a record into proto2 wire bytes and back, delegating each field to
 * that sub-message's own ADAPTER under a fixed tag. Tags the adapter does not know are carried in
 * `unknownFields`, so they survive a decode-then-encode round trip.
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
 * Every field is nullable and defaults to null, meaning "absent on the wire"; the tag numbers are
 * not contiguous (6, 9, 10, 12–14, 16–21 and 23–999 are unused here), so bytes carrying those tags
 * end up in `unknownFields` instead.
 */
class IpmRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  val geo: Geo? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  val license: License? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.ABTest#ADAPTER"
  )
  val ab_test: ABTest? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.v4.proto.InstalledProducts#ADAPTER"
  )
  val installed_products: InstalledProducts? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.avast.analytics.v4.proto.LAGLicense#ADAPTER"
  )
  val lag_license: LAGLicense? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Ipm#ADAPTER"
  )
  val ipm: Ipm? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IpmRecord, IpmRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so `newBuilder().build()`
  // yields a record equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.shepherd = shepherd
    builder.ab_test = ab_test
    builder.installed_products = installed_products
    builder.lag_license = lag_license
    builder.ipm = ipm
    // Without this, unknown tags read during decoding would be lost when a record is rebuilt
    // through the Builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Equality is structural: two records differ if any field differs, including null versus
  // present, or if their preserved unknown bytes differ even when all known fields match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpmRecord) return false
    // Cheapest comparison first; a mismatch in raw unknown bytes ends the check before any nested
    // message is compared.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (ab_test != other.ab_test) return false
    if (installed_products != other.installed_products) return false
    if (lag_license != other.lag_license) return false
    if (ipm != other.ipm) return false
    return true
  }

  // The hash is computed once and cached in the base class field; a stored 0 means "not yet
  // computed", so a record whose hash really is 0 recomputes it on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so field order
      // matters and changing it changes every hash value.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (ab_test?.hashCode() ?: 0)
      result = result * 37 + (installed_products?.hashCode() ?: 0)
      result = result * 37 + (lag_license?.hashCode() ?: 0)
      result = result * 37 + (ipm?.hashCode() ?: 0)
      // Caching is safe only because all fields are `val`; the record never changes after
      // construction.
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are printed, e.g. a record with just `geo` and `ipm` set prints as
  // "IpmRecord{geo=..., ipm=...}", and an all-null record prints "IpmRecord{}"; unknown bytes are
  // never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (ab_test != null) result += """ab_test=$ab_test"""
    if (installed_products != null) result += """installed_products=$installed_products"""
    if (lag_license != null) result += """lag_license=$lag_license"""
    if (ipm != null) result += """ipm=$ipm"""
    return result.joinToString(prefix = "IpmRecord{", separator = ", ", postfix = "}")
  }

  // Arguments left out keep this record's values, so `copy(geo = null)` drops only the location
  // and keeps everything else, including the unknown bytes.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    ab_test: ABTest? = this.ab_test,
    installed_products: InstalledProducts? = this.installed_products,
    lag_license: LAGLicense? = this.lag_license,
    ipm: Ipm? = this.ipm,
    unknownFields: ByteString = this.unknownFields
  ): IpmRecord = IpmRecord(event, identity, product, platform, geo, license, shepherd, ab_test,
      installed_products, lag_license, ipm, unknownFields)

  // Mutable counterpart of the record; the public `@JvmField` vars and the chaining setters write
  // the same fields, and nothing is validated because every field is optional.
  class Builder : Message.Builder<IpmRecord, Builder>() {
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
    var license: License? = null

    @JvmField
    var shepherd: Shepherd? = null

    @JvmField
    var ab_test: ABTest? = null

    @JvmField
    var installed_products: InstalledProducts? = null

    @JvmField
    var lag_license: LAGLicense? = null

    @JvmField
    var ipm: Ipm? = null

    /**
     * Event data.
     */
    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    /**
     * Identity.
     */
    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    /**
     * Product information.
     */
    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    /**
     * Platform.
     */
    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    /**
     * Location.
     */
    fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    /**
     * License.
     */
    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    // Like the other setters, it returns the same Builder so calls can be chained, and passing
    // null clears the field.
    fun shepherd(shepherd: Shepherd?): Builder {
      this.shepherd = shepherd
      return this
    }

    fun ab_test(ab_test: ABTest?): Builder {
      this.ab_test = ab_test
      return this
    }

    fun installed_products(installed_products: InstalledProducts?): Builder {
      this.installed_products = installed_products
      return this
    }

    /**
     * LAG license.
     */
    fun lag_license(lag_license: LAGLicense?): Builder {
      this.lag_license = lag_license
      return this
    }

    fun ipm(ipm: Ipm?): Builder {
      this.ipm = ipm
      return this
    }

    // Takes a snapshot of the current field values; the Builder can be changed and built again
    // without affecting records already built.
    override fun build(): IpmRecord = IpmRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      shepherd = shepherd,
      ab_test = ab_test,
      installed_products = installed_products,
      lag_license = lag_license,
      ipm = ipm,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited because the record is itself a message when embedded elsewhere; the type
     * URL identifies it when packed into a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IpmRecord> = object : ProtoAdapter<IpmRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      IpmRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.IpmRecord",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree byte for byte with `encode`, since Wire uses this size for the length prefix;
      // each absent (null) field contributes nothing.
      override fun encodedSize(value: IpmRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += ABTest.ADAPTER.encodedSizeWithTag(11, value.ab_test)
        size += InstalledProducts.ADAPTER.encodedSizeWithTag(15, value.installed_products)
        size += LAGLicense.ADAPTER.encodedSizeWithTag(22, value.lag_license)
        // Tag 1000 needs a two-byte key, because (1000 << 3) | 2 = 8002 does not fit in one varint
        // byte, so `ipm` costs one byte more in overhead than the low-tag fields.
        size += Ipm.ADAPTER.encodedSizeWithTag(1000, value.ipm)
        return size
      }

      // Fields are written in ascending tag order, with null fields skipped by `encodeWithTag`.
      override fun encode(writer: ProtoWriter, value: IpmRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        ABTest.ADAPTER.encodeWithTag(writer, 11, value.ab_test)
        InstalledProducts.ADAPTER.encodeWithTag(writer, 15, value.installed_products)
        LAGLicense.ADAPTER.encodeWithTag(writer, 22, value.lag_license)
        Ipm.ADAPTER.encodeWithTag(writer, 1000, value.ipm)
        // Unknown bytes go last, after every known field, so a decoded record re-encodes with its
        // unrecognised tags placed at the end.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null and fills in only the tags that actually appear, so a missing
      // tag stays null in the result.
      override fun decode(reader: ProtoReader): IpmRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var ab_test: ABTest? = null
        var installed_products: InstalledProducts? = null
        var lag_license: LAGLicense? = null
        var ipm: Ipm? = null
        // `forEachTag` walks the message tag by tag and returns the bytes collected by
        // `readUnknownField` as the unknown-field buffer.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch assigns the field, so if a tag appears more than once, the last
            // occurrence replaces earlier ones rather than being merged with them.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            11 -> ab_test = ABTest.ADAPTER.decode(reader)
            15 -> installed_products = InstalledProducts.ADAPTER.decode(reader)
            22 -> lag_license = LAGLicense.ADAPTER.decode(reader)
            1000 -> ipm = Ipm.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Built only after the whole message has been read, so the record never exists
        // half-filled.
        return IpmRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          shepherd = shepherd,
          ab_test = ab_test,
          installed_products = installed_products,
          lag_license = lag_license,
          ipm = ipm,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into every present sub-message through its own adapter and discards all
      // unknown bytes, because their contents cannot be inspected; null fields stay null.
      override fun redact(value: IpmRecord): IpmRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        ab_test = value.ab_test?.let(ABTest.ADAPTER::redact),
        installed_products = value.installed_products?.let(InstalledProducts.ADAPTER::redact),
        lag_license = value.lag_license?.let(LAGLicense.ADAPTER::redact),
        ipm = value.ipm?.let(Ipm.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so serialized instances stay compatible regardless of changes to the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
