/*
 * Models an immutable proto2 message that holds twelve optional nested sub-messages, each tied to
 * a wire tag, and keeps any bytes it could not map in unknownFields. Instances come from the
 * constructor, from copy, or from the mutable Builder, and newBuilder turns an instance back into
 * a Builder with the same contents. The companion ADAPTER handles wire I/O. encodedSize and encode
 * walk the tags in ascending order and put the unknown bytes last. decode accepts tags in any
 * order, collects them in locals and only then constructs the message, and redact rebuilds it with
 * every present child redacted.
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
 * Every field is nullable and defaults to null, where null means absent and the field is left out
 * of the encoding. Tags run 1 to 11, then jump to 1000. For a length-delimited field the key is
 * (tag shl 3) or 2, so tag 11 gives 90, which fits in a one-byte varint, while tag 1000 gives
 * 8002, which needs two bytes.
 */
class InternalRecordWin(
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
    tag = 9,
    adapter = "com.avast.analytics.v4.proto.Order#ADAPTER"
  )
  @JvmField
  val order: Order? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @JvmField
  val browser: Browser? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.ABTest#ADAPTER"
  )
  @JvmField
  val ab_test: ABTest? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.PlaceholderWin#ADAPTER"
  )
  @JvmField
  val placeholder: PlaceholderWin? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InternalRecordWin, InternalRecordWin.Builder>(ADAPTER, unknownFields) {
  // Copies each field reference as it is, so the Builder shares the same nested message objects
  // rather than duplicates of them.
  @Suppress("DEPRECATION")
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
    builder.order = order
    builder.browser = browser
    builder.ab_test = ab_test
    builder.placeholder = placeholder
    // Carries the unmapped wire bytes over, so that a message rebuilt from this Builder still
    // encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is part of equality, so two messages with identical fields but different
  // unmapped bytes are unequal; nested values compare through their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternalRecordWin) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (order != other.order) return false
    if (browser != other.browser) return false
    if (ab_test != other.ab_test) return false
    if (placeholder != other.placeholder) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
  // message whose combined hash really is 0 recomputes it on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with absent fields adding 0 and
      // Int overflow wrapping silently. For example, with only event set to hash h and unknown
      // bytes hashing to u, the result is u*37^12 + h*37^11.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (order?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (ab_test?.hashCode() ?: 0)
      result = result * 37 + (placeholder?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields and never shows unknownFields, so an empty message prints as
  // InternalRecordWin{}.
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
    if (order != null) result += """order=$order"""
    if (browser != null) result += """browser=$browser"""
    if (ab_test != null) result += """ab_test=$ab_test"""
    if (placeholder != null) result += """placeholder=$placeholder"""
    return result.joinToString(prefix = "InternalRecordWin{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes and pass null
  // explicitly to clear a field; untouched children are the same object references.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    order: Order? = this.order,
    browser: Browser? = this.browser,
    ab_test: ABTest? = this.ab_test,
    placeholder: PlaceholderWin? = this.placeholder,
    unknownFields: ByteString = this.unknownFields
  ): InternalRecordWin = InternalRecordWin(event, identity, product, platform, geo, installation,
      license, shepherd, order, browser, ab_test, placeholder, unknownFields)

  // A mutable builder whose public fields can be set directly or through the chaining setters. No
  // field is required, so build succeeds with any mix of nulls.
  class Builder : Message.Builder<InternalRecordWin, Builder>() {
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
    var order: Order? = null

    @JvmField
    var browser: Browser? = null

    @JvmField
    var ab_test: ABTest? = null

    @JvmField
    var placeholder: PlaceholderWin? = null

    // Each setter accepts null to clear the field and returns this for chaining.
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

    fun order(order: Order?): Builder {
      this.order = order
      return this
    }

    fun browser(browser: Browser?): Builder {
      this.browser = browser
      return this
    }

    fun ab_test(ab_test: ABTest?): Builder {
      this.ab_test = ab_test
      return this
    }

    fun placeholder(placeholder: PlaceholderWin?): Builder {
      this.placeholder = placeholder
      return this
    }

    // buildUnknownFields supplies the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): InternalRecordWin = InternalRecordWin(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      order = order,
      browser = browser,
      ab_test = ab_test,
      placeholder = placeholder,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because, when nested in another message, this one is written as a
     * length-prefixed byte block. The type URL string identifies the message when it is packed
     * into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<InternalRecordWin> = object : ProtoAdapter<InternalRecordWin>(
      FieldEncoding.LENGTH_DELIMITED, 
      InternalRecordWin::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InternalRecordWin", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because writers use it to size the length prefix.
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing.
      override fun encodedSize(value: InternalRecordWin): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += Order.ADAPTER.encodedSizeWithTag(9, value.order)
        size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
        size += ABTest.ADAPTER.encodedSizeWithTag(11, value.ab_test)
        size += PlaceholderWin.ADAPTER.encodedSizeWithTag(1000, value.placeholder)
        return size
      }

      // Writes known fields in ascending tag order and appends the raw unknown bytes at the end,
      // so unknown fields move behind the known ones regardless of where they first appeared.
      override fun encode(writer: ProtoWriter, value: InternalRecordWin) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        Order.ADAPTER.encodeWithTag(writer, 9, value.order)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        ABTest.ADAPTER.encodeWithTag(writer, 11, value.ab_test)
        PlaceholderWin.ADAPTER.encodeWithTag(writer, 1000, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null, and a tag missing from the input leaves its field absent. If a tag
      // appears more than once, the later value replaces the earlier one through plain assignment.
      override fun decode(reader: ProtoReader): InternalRecordWin {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var order: Order? = null
        var browser: Browser? = null
        var ab_test: ABTest? = null
        var placeholder: PlaceholderWin? = null
        // forEachTag calls the lambda once per field on the wire and returns the bytes that
        // readUnknownField recorded for unrecognised tags.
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
            9 -> order = Order.ADAPTER.decode(reader)
            10 -> browser = Browser.ADAPTER.decode(reader)
            11 -> ab_test = ABTest.ADAPTER.decode(reader)
            1000 -> placeholder = PlaceholderWin.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is constructed only after the whole input has been read, since the class is
        // immutable.
        return InternalRecordWin(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          order = order,
          browser = browser,
          ab_test = ab_test,
          placeholder = placeholder,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes, keeps null children null, and passes each present child through
      // its own adapter's redact.
      override fun redact(value: InternalRecordWin): InternalRecordWin = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        order = value.order?.let(Order.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        ab_test = value.ab_test?.let(ABTest.ADAPTER::redact),
        placeholder = value.placeholder?.let(PlaceholderWin.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version of the class to 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
