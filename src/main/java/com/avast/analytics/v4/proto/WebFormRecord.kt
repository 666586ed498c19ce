/*
 * Defines a protobuf message built with the Wire library that bundles thirteen optional
 * sub-messages into one analytics record, plus a mutable Builder and a companion ProtoAdapter that
 * turns the record into bytes and back. Each field is a nullable message with its own adapter;
 * null means the field is absent and is skipped on the wire. Instances are immutable, so changes
 * go through copy or through newBuilder, the Builder setters and build. The adapter's encodedSize
 * and encode must walk the same fields with the same tags, and decode maps each tag back to its
 * field, keeping any tag it does not recognise as raw unknown bytes.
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
 * Immutable record whose constructor parameters are the wire fields, each tagged with its field
 * number and the adapter that reads and writes it; tags jump from 6 to 10, 12, 16, 19 to 21 and
 * then 1000, and those numbers, not the names, are what appear in the encoded bytes.
 */
public class WebFormRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  public val installation: Installation? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @JvmField
  public val browser: Browser? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
  )
  @JvmField
  public val settings: Settings? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.v4.proto.SMB#ADAPTER"
  )
  @JvmField
  public val smb: SMB? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.avast.analytics.v4.proto.ExternalIdentity#ADAPTER"
  )
  @JvmField
  public val external_identity: ExternalIdentity? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.v4.proto.Server#ADAPTER"
  )
  @JvmField
  public val server: Server? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.avast.analytics.v4.proto.CartOrder#ADAPTER"
  )
  @JvmField
  public val cart_order: CartOrder? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.WebFormEvent#ADAPTER"
  )
  @JvmField
  public val context: WebFormEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebFormRecord, WebFormRecord.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Copies every field and the unknown bytes into a fresh Builder, so calling build on it right
  // away gives a record equal to this one; hidden from Kotlin callers, who use copy instead.
  public override fun newBuilder(): Builder {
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

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebFormRecord) return false
    // Unknown bytes count toward equality, so two records with the same known fields but different
    // unrecognised tags are not equal.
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

  public override fun hashCode(): Int {
    // The cached hashCode field holds 0 until the first call; a record whose computed hash happens
    // to be 0 is hashed again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with a null field adding 0; Int
      // overflow simply wraps. For example, if the unknown bytes hash to 1 and only event is set,
      // with hash 2, the first step gives 1*37+2 = 39 and the remaining twelve null fields each
      // only multiply by 37.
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
      // Caching is only sound because every field is a val and cannot change after construction.
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields are listed, so a record with nothing set prints as "WebFormRecord{}";
    // unknown bytes are never printed.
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
    return result.joinToString(prefix = "WebFormRecord{", separator = ", ", postfix = "}")
  }

  // Returns a new record in which any argument not passed keeps this record's value, including the
  // unknown bytes; redact uses it to swap in redacted sub-messages.
  public fun copy(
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
    context: WebFormEvent? = this.context,
    unknownFields: ByteString = this.unknownFields
  ): WebFormRecord = WebFormRecord(event, identity, product, platform, geo, installation, browser, settings, smb, external_identity, server, cart_order, context, unknownFields)

  // Mutable counterpart of the record with one public var per field, all starting as null, so a
  // field that is never set is left out of the built record.
  public class Builder : Message.Builder<WebFormRecord, Builder>() {
    @JvmField
    public var event: Event? = null

    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var platform: Platform? = null

    @JvmField
    public var geo: Geo? = null

    @JvmField
    public var installation: Installation? = null

    @JvmField
    public var browser: Browser? = null

    @JvmField
    public var settings: Settings? = null

    @JvmField
    public var smb: SMB? = null

    @JvmField
    public var external_identity: ExternalIdentity? = null

    @JvmField
    public var server: Server? = null

    @JvmField
    public var cart_order: CartOrder? = null

    @JvmField
    public var context: WebFormEvent? = null

    // Each setter stores its value, null included, and returns the same builder so calls can be
    // chained before build.
    public fun event(event: Event?): Builder = apply {
      this.event = event
    }

    public fun identity(identity: Identity?): Builder = apply {
      this.identity = identity
    }

    public fun product(product: Product?): Builder = apply {
      this.product = product
    }

    public fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    public fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    public fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    public fun browser(browser: Browser?): Builder = apply {
      this.browser = browser
    }

    public fun settings(settings: Settings?): Builder = apply {
      this.settings = settings
    }

    public fun smb(smb: SMB?): Builder = apply {
      this.smb = smb
    }

    public fun external_identity(external_identity: ExternalIdentity?): Builder = apply {
      this.external_identity = external_identity
    }

    public fun server(server: Server?): Builder = apply {
      this.server = server
    }

    public fun cart_order(cart_order: CartOrder?): Builder = apply {
      this.cart_order = cart_order
    }

    public fun context(context: WebFormEvent?): Builder = apply {
      this.context = context
    }

    // Creates the immutable record from the current field values plus whatever unknown bytes were
    // added to the builder, such as those that newBuilder copies in.
    public override fun build(): WebFormRecord = WebFormRecord(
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

  public companion object {
    /**
     * Length-delimited adapter for the proto2 message, registered under its type URL; other
     * records hold this instance through their field annotations, and it does all encoding,
     * decoding, sizing and redaction.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<WebFormRecord> = object : ProtoAdapter<WebFormRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebFormRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebFormRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Total is the unknown bytes plus, for each present field, its key, length prefix and body,
      // while absent fields add 0. Keys cost one byte for tags 1 to 15 but two for the higher
      // tags: tag 16 gives key (16 shl 3) or 2 = 130 and tag 1000 gives 8002, both between 128 and
      // 16383 and so two varint bytes.
      public override fun encodedSize(value: WebFormRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
        size += Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
        size += SMB.ADAPTER.encodedSizeWithTag(16, value.smb)
        size += ExternalIdentity.ADAPTER.encodedSizeWithTag(19, value.external_identity)
        size += Server.ADAPTER.encodedSizeWithTag(20, value.server)
        size += CartOrder.ADAPTER.encodedSizeWithTag(21, value.cart_order)
        size += WebFormEvent.ADAPTER.encodedSizeWithTag(1000, value.context)
        return size
      }

      // Fields are written in ascending tag order, with the same tags used in encodedSize, so the
      // length prefix computed from the size matches the bytes actually written.
      public override fun encode(writer: ProtoWriter, value: WebFormRecord) {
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
        WebFormEvent.ADAPTER.encodeWithTag(writer, 1000, value.context)
        // Unknown bytes are written last, after every known field, so data kept from an unknown
        // tag survives a decode and re-encode, though it moves to the end.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null and stays null unless its tag appears in the input, so an empty
      // message decodes to a record with no fields set.
      public override fun decode(reader: ProtoReader): WebFormRecord {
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
        var context: WebFormEvent? = null
        // forEachTag calls the block once per field in the input and returns the unknown fields
        // that readUnknownField recorded for tags not listed below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value is assigned over the earlier one
            // instead of being merged into it.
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
            1000 -> context = WebFormEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebFormRecord(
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

      // Redacts each present sub-message through its own adapter, leaves null fields null and
      // drops all unknown bytes, because their content cannot be inspected.
      public override fun redact(value: WebFormRecord): WebFormRecord = value.copy(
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
        context = value.context?.let(WebFormEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the record, which extends Wire's Message base class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
