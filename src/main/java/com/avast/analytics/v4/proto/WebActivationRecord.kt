/*
 * Holds one immutable proto2 record made of thirteen optional sub-messages, each under a fixed
 * field tag, plus the raw bytes of any fields it does not recognise. Records are made through the
 * Builder, copy or the companion ADAPTER, and nothing in them changes once built. ADAPTER sizes
 * and writes the fields in ascending tag order and then appends unknownFields. It reads tags in
 * whatever order they arrive and hands unrecognised ones to readUnknownField. equals and hashCode
 * both take in every field plus unknownFields, so they agree on what counts as the same record,
 * and redact leans on each field type's own adapter.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Every property is nullable, and null means the field is absent: it is skipped when encoding and
 * left out of toString. Field numbers run 1 to 6, then 10, 12, 16, 19, 20, 21 and 1000. Each
 * adapter string must name the companion ADAPTER of the declared type.
 */
class WebActivationRecord(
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
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @JvmField
  val browser: Browser? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
  )
  @JvmField
  val settings: Settings? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.v4.proto.SMB#ADAPTER"
  )
  @JvmField
  val smb: SMB? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.avast.analytics.v4.proto.ExternalIdentity#ADAPTER"
  )
  @JvmField
  val external_identity: ExternalIdentity? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.v4.proto.Server#ADAPTER"
  )
  @JvmField
  val server: Server? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.avast.analytics.v4.proto.CartOrder#ADAPTER"
  )
  @JvmField
  val cart_order: CartOrder? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.WebActivationEvent#ADAPTER"
  )
  @JvmField
  val context: WebActivationEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebActivationRecord, WebActivationRecord.Builder>(ADAPTER, unknownFields) {
  // Copies the current references, not deep copies, into a fresh Builder. Nested messages are
  // therefore shared between this record and the builder, while the builder's own vars can be
  // reassigned freely. unknownFields are carried over so that a later build() keeps them.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.browser = browser
    builder.settings = settings
    builder.smb = smb
    builder.external_identity = external_identity
    builder.server = server
    builder.cart_order = cart_order
    builder.context = context
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields are compared first, so two records with the same known fields but different
  // unrecognised bytes are not equal. Nested fields are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebActivationRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (browser != other.browser) return false
    if (settings != other.settings) return false
    if (smb != other.smb) return false
    if (external_identity != other.external_identity) return false
    if (server != other.server) return false
    if (cart_order != other.cart_order) return false
    if (context != other.context) return false
    return true
  }

  // The hash is cached in the Message base field, and 0 means it has not been computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    // A record whose real hash is 0 lands here on every call and recomputes. Each step multiplies
    // by 37 with Int wraparound. For example, with an unknownFields hash of u and only event set
    // to hash e, the result is (u*37 + e) multiplied by 37 twelve more times, wrapping as it goes.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + (smb?.hashCode() ?: 0)
      result = result * 37 + (external_identity?.hashCode() ?: 0)
      result = result * 37 + (server?.hashCode() ?: 0)
      result = result * 37 + (cart_order?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order. unknownFields never appear, so a record with no
  // known fields prints as WebActivationRecord{} even if it carries unknown bytes.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (browser != null) result += """browser=$browser"""
    if (settings != null) result += """settings=$settings"""
    if (smb != null) result += """smb=$smb"""
    if (external_identity != null) result += """external_identity=$external_identity"""
    if (server != null) result += """server=$server"""
    if (cart_order != null) result += """cart_order=$cart_order"""
    if (context != null) result += """context=$context"""
    return result.joinToString(prefix = "WebActivationRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(geo = null) returns the same record
  // without geo. The references that are not overridden are shared with the original. Passing
  // unknownFields explicitly is how redact clears them.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    browser: Browser? = this.browser,
    settings: Settings? = this.settings,
    smb: SMB? = this.smb,
    external_identity: ExternalIdentity? = this.external_identity,
    server: Server? = this.server,
    cart_order: CartOrder? = this.cart_order,
    context: WebActivationEvent? = this.context,
    unknownFields: ByteString = this.unknownFields
  ) = WebActivationRecord(event, identity, product, platform, geo, installation, browser, settings,
      smb, external_identity, server, cart_order, context, unknownFields)

  // A mutable accumulator whose public vars can be set directly or through the chaining setters,
  // each of which returns this same builder. No field is required, so build() performs no checks.
  class Builder : Message.Builder<WebActivationRecord, Builder>() {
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
    var browser: Browser? = null

    @JvmField
    var settings: Settings? = null

    @JvmField
    var smb: SMB? = null

    @JvmField
    var external_identity: ExternalIdentity? = null

    @JvmField
    var server: Server? = null

    @JvmField
    var cart_order: CartOrder? = null

    @JvmField
    var context: WebActivationEvent? = null

    // Each setter stores the given value, null included, which clears the field, and returns the
    // builder for chaining.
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

    fun browser(browser: Browser?): Builder {
      this.browser = browser
      return this
    }

    fun settings(settings: Settings?): Builder {
      this.settings = settings
      return this
    }

    fun smb(smb: SMB?): Builder {
      this.smb = smb
      return this
    }

    fun external_identity(external_identity: ExternalIdentity?): Builder {
      this.external_identity = external_identity
      return this
    }

    fun server(server: Server?): Builder {
      this.server = server
      return this
    }

    fun cart_order(cart_order: CartOrder?): Builder {
      this.cart_order = cart_order
      return this
    }

    fun context(context: WebActivationEvent?): Builder {
      this.context = context
      return this
    }

    // Every call makes a new record from the current vars, so the builder can be reused. Unknown
    // bytes come from buildUnknownFields, which was filled by addUnknownFields in newBuilder.
    override fun build(): WebActivationRecord = WebActivationRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      browser = browser,
      settings = settings,
      smb = smb,
      external_identity = external_identity,
      server = server,
      cart_order = cart_order,
      context = context,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type this message uses when it is embedded in another message.
     * The type URL string is the name reported when the record is packed as a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<WebActivationRecord> = object : ProtoAdapter<WebActivationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebActivationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebActivationRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay in step with encode field by field, because it yields the length that is written
      // in front of this message when it is nested. encodedSizeWithTag counts 0 for a null field.
      override fun encodedSize(value: WebActivationRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
        size += Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
        // Tags 16 and above need a two-byte key. For tag 16 the key is (16 << 3) | 2 = 130, which
        // exceeds 127, so it takes two varint bytes.
        size += SMB.ADAPTER.encodedSizeWithTag(16, value.smb)
        size += ExternalIdentity.ADAPTER.encodedSizeWithTag(19, value.external_identity)
        size += Server.ADAPTER.encodedSizeWithTag(20, value.server)
        size += CartOrder.ADAPTER.encodedSizeWithTag(21, value.cart_order)
        // The key for tag 1000 is (1000 << 3) | 2 = 8002, which lies between 128 and 16383, so it
        // also takes two bytes.
        size += WebActivationEvent.ADAPTER.encodedSizeWithTag(1000, value.context)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: WebActivationRecord) {
        // Fields are written in ascending tag order, and each null field writes nothing at all.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        Settings.ADAPTER.encodeWithTag(writer, 12, value.settings)
        SMB.ADAPTER.encodeWithTag(writer, 16, value.smb)
        ExternalIdentity.ADAPTER.encodeWithTag(writer, 19, value.external_identity)
        Server.ADAPTER.encodeWithTag(writer, 20, value.server)
        CartOrder.ADAPTER.encodeWithTag(writer, 21, value.cart_order)
        WebActivationEvent.ADAPTER.encodeWithTag(writer, 1000, value.context)
        // Unrecognised bytes go last. A decode followed by an encode keeps them, but places them
        // after the known fields rather than in their original position.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): WebActivationRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var browser: Browser? = null
        var settings: Settings? = null
        var smb: SMB? = null
        var external_identity: ExternalIdentity? = null
        var server: Server? = null
        var cart_order: CartOrder? = null
        var context: WebActivationEvent? = null
        // forEachTag calls the lambda once per field key and returns the bytes kept by
        // readUnknownField as the record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value replaces the earlier one; the code
            // does no merging.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            10 -> browser = Browser.ADAPTER.decode(reader)
            12 -> settings = Settings.ADAPTER.decode(reader)
            16 -> smb = SMB.ADAPTER.decode(reader)
            19 -> external_identity = ExternalIdentity.ADAPTER.decode(reader)
            20 -> server = Server.ADAPTER.decode(reader)
            21 -> cart_order = CartOrder.ADAPTER.decode(reader)
            1000 -> context = WebActivationEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebActivationRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          browser = browser,
          settings = settings,
          smb = smb,
          external_identity = external_identity,
          server = server,
          cart_order = cart_order,
          context = context,
          unknownFields = unknownFields
        )
      }

      // Each present field is replaced by the result of its own adapter's redact, and null fields
      // stay null. unknownFields are set to empty, so redacted output never carries bytes whose
      // meaning is unknown.
      override fun redact(value: WebActivationRecord): WebActivationRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        settings = value.settings?.let(Settings.ADAPTER::redact),
        smb = value.smb?.let(SMB.ADAPTER::redact),
        external_identity = value.external_identity?.let(ExternalIdentity.ADAPTER::redact),
        server = value.server?.let(Server.ADAPTER::redact),
        cart_order = value.cart_order?.let(CartOrder.ADAPTER::redact),
        context = value.context?.let(WebActivationEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version number for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
