/*
 * Defines an immutable protobuf message that holds up to eight optional nested messages, tags 1
 * through 7 plus tag 1000 for InstupData, and converts it to and from proto2 wire bytes through
 * the companion ADAPTER. To change a value, use newBuilder, the chainable Builder setters and
 * build, or copy. The adapter sizes and writes the fields in ascending tag order and then appends
 * unknown bytes kept from decoding. Decoding collects each field into a local and builds the
 * record once the reader has no more tags.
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
 * Every field is nullable and defaults to null, and a null field is not written to the wire at
 * all.
 */
class InstupRecord(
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
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.InstupData#ADAPTER"
  )
  @JvmField
  val instup: InstupData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstupRecord, InstupRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all eight field references and the unknown bytes into the builder, so build with no
   * setter calls yields a record equal to this one.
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
    builder.instup = instup
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown bytes first, then each field in tag order, and stops at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstupRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (instup != other.instup) return false
    return true
  }

  /**
   * Folds unknownFields and then the eight fields in tag order with multiplier 37, and each null
   * field contributes 0. The result is cached in the Message base field, and a computed value of 0
   * is recomputed each time.
   */
  override fun hashCode(): Int {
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
      result = result * 37 + (instup?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, in tag order, so a record with only geo set prints as
   * InstupRecord{geo=...}.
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
    if (instup != null) result += """instup=$instup"""
    return result.joinToString(prefix = "InstupRecord{", separator = ", ", postfix = "}")
  }

  /**
   * The InstupData value is passed as the parameter named data, not instup, so named-argument
   * callers must use data; all other parameters match their property names.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    data: InstupData? = this.instup,
    unknownFields: ByteString = this.unknownFields
  ): InstupRecord = InstupRecord(event, identity, product, platform, geo, installation, license,
      data, unknownFields)

  /**
   * Holds mutable copies of the eight field references, and each setter returns the builder so
   * calls can be chained.
   */
  class Builder : Message.Builder<InstupRecord, Builder>() {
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
    var instup: InstupData? = null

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

    fun instup(instup: InstupData?): Builder {
      this.instup = instup
      return this
    }

    // Unknown bytes come from buildUnknownFields, so any added through addUnknownFields are
    // carried into the new record.
    override fun build(): InstupRecord = InstupRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      instup = instup,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstupRecord> = object : ProtoAdapter<InstupRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstupRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InstupRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each present field adds its tag key, length prefix and body, and absent fields add 0. For
      // tag 1000 the key value (1000 << 3) | 2 = 8002 needs a two-byte varint, while the keys for
      // tags 1 to 7 are at most (7 << 3) | 2 = 58 and fit in one byte.
      override fun encodedSize(`value`: InstupRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += InstupData.ADAPTER.encodedSizeWithTag(1000, value.instup)
        return size
      }

      // Writes fields in ascending tag order, matching encodedSize, so the size computed
      // beforehand equals the bytes produced here.
      override fun encode(writer: ProtoWriter, `value`: InstupRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        InstupData.ADAPTER.encodeWithTag(writer, 1000, value.instup)
        writer.writeBytes(value.unknownFields)
      }

      // Fields that never appear stay null, matching the constructor defaults.
      override fun decode(reader: ProtoReader): InstupRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var instup: InstupData? = null
        // forEachTag loops until the message ends and returns the bytes of any tags read through
        // readUnknownField, which become the record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated singular tag overwrites the earlier value, so the last occurrence on the
            // wire wins for each of these fields.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> instup = InstupData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstupRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          instup = instup,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted by its own adapter while null fields stay null.
      // The InstupData result goes through copy's data parameter, and unknown bytes are cleared.
      override fun redact(`value`: InstupRecord): InstupRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        data = value.instup?.let(InstupData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for the Serializable contract of Message, and it is the same value as in
     * InstupEnvelope.
     */
    private const val serialVersionUID: Long = 0L
  }
}
