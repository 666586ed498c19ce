/*
 * Defines an immutable Wire protobuf message that bundles shared analytics context (event,
 * identity, product, platform, geo, license) with a breach-email request payload stored under tag
 * 1000. Instances come from the constructor, from copy, or from the mutable Builder, whose build
 * packs any collected unknown fields. The companion ADAPTER encodes known fields in tag order and
 * then appends unknown fields. It decodes by dispatching on each tag and keeps the tags it does
 * not recognize, and it redacts by recursing into each nested message. equals and hashCode cover
 * all seven fields plus the unknown fields, and hashCode caches its result.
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
 * Every field is nullable and defaults to null, which means absent on the wire. unknownFields
 * holds the bytes of tags this class does not recognize, so they survive a decode followed by an
 * encode.
 */
class BreachEmailRequestRecord(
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
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.BreachEmailRequest#ADAPTER"
  )
  @JvmField
  val breach_email_request: BreachEmailRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachEmailRequestRecord, BreachEmailRequestRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build on it
   * right away yields a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.breach_email_request = breach_email_request
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two records with identical known fields but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachEmailRequestRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (breach_email_request != other.breach_email_request) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is memoized in the inherited hashCode property, where 0 means not yet computed, so
    // a record whose hash really works out to 0 recomputes it on every call. Each step multiplies
    // by 37 and adds the field hash, or 0 for null; with all fields null and an unknown-field hash
    // h, the result is h*37^7 under Int overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (breach_email_request?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a record with nothing set prints
   * BreachEmailRequestRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    event?.let { result += """event=$it""" }
    identity?.let { result += """identity=$it""" }
    product?.let { result += """product=$it""" }
    platform?.let { result += """platform=$it""" }
    geo?.let { result += """geo=$it""" }
    license?.let { result += """license=$it""" }
    breach_email_request?.let { result += """breach_email_request=$it""" }
    return result.joinToString(prefix = "BreachEmailRequestRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(geo = null) clears only geo and keeps
   * the other fields and the unknown fields.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    breach_email_request: BreachEmailRequest? = this.breach_email_request,
    unknownFields: ByteString = this.unknownFields
  ): BreachEmailRequestRecord = BreachEmailRequestRecord(event, identity, product, platform, geo,
      license, breach_email_request, unknownFields)

  /**
   * Mutable counterpart of the record. Fields can be assigned directly through the JvmField
   * properties or through the chained setters, each of which returns this builder.
   */
  class Builder : Message.Builder<BreachEmailRequestRecord, Builder>() {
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
    var breach_email_request: BreachEmailRequest? = null

    fun event(event: Event?) = apply { this.event = event }

    fun identity(identity: Identity?) = apply { this.identity = identity }

    fun product(product: Product?) = apply { this.product = product }

    fun platform(platform: Platform?) = apply { this.platform = platform }

    fun geo(geo: Geo?) = apply { this.geo = geo }

    fun license(license: License?) = apply { this.license = license }

    fun breach_email_request(breach_email_request: BreachEmailRequest?) = apply {
      this.breach_email_request = breach_email_request
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, as newBuilder does
    // when it seeds a builder from an existing record.
    override fun build(): BreachEmailRequestRecord = BreachEmailRequestRecord(event, identity,
        product, platform, geo, license, breach_email_request, buildUnknownFields())
  }

  companion object {
    /**
     * A length-delimited proto2 adapter identified by its type URL; nested fields delegate to the
     * ADAPTER of each field type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BreachEmailRequestRecord> = object :
        ProtoAdapter<BreachEmailRequestRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachEmailRequestRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachEmailRequestRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BreachEmailRequestRecord): Int {
        // encodedSizeWithTag adds nothing for a null field. The total must match exactly what
        // encode writes, since callers use it to size the output.
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        size += BreachEmailRequest.ADAPTER.encodedSizeWithTag(1000, value.breach_email_request)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BreachEmailRequestRecord) {
        // Known fields are written in ascending tag order, with null fields skipped by
        // encodeWithTag, and the raw unknown-field bytes are appended last.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        BreachEmailRequest.ADAPTER.encodeWithTag(writer, 1000, value.breach_email_request)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BreachEmailRequestRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var breach_email_request: BreachEmailRequest? = null
        // forEachTag visits each tag until the message ends and returns the bytes gathered by
        // readUnknownField. If a known tag repeats, the later value replaces the earlier one in
        // these locals.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            1000 -> breach_email_request = BreachEmailRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachEmailRequestRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          breach_email_request = breach_email_request,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its own adapter's redacted form, null fields
      // stay null, and the unknown fields are emptied.
      override fun redact(value: BreachEmailRequestRecord): BreachEmailRequestRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        breach_email_request = value.breach_email_request?.let(BreachEmailRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version identifier for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
