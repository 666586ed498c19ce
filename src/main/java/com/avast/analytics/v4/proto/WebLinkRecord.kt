/*
 * A protobuf (proto2) message built on Wire that groups thirteen optional sub-messages, carried at
 * field numbers 1–6, 10, 12, 16, 19–21 and 1000, together with any bytes the decoder did not
 * recognise. Bytes come in through ADAPTER.decode, which collects each field into a local and then
 * builds one immutable WebLinkRecord. ADAPTER.encode writes the record back out, and encodedSize
 * has to predict exactly how many bytes that write produces. To change a record, use newBuilder
 * followed by build, or use copy; both carry unknownFields across so unrecognised data survives a
 * round trip. equals, hashCode and toString cover the same thirteen fields, and hashCode caches
 * its result in the hashCode field inherited from Message.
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
 * Immutable record. Every field is nullable and defaults to null, so a record may carry any subset
 * of the sub-messages. unknownFields keeps the raw bytes of tags this class does not map.
 */
public class WebLinkRecord(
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
    adapter = "com.avast.analytics.v4.proto.WebLinkEvent#ADAPTER"
  )
  @JvmField
  public val context: WebLinkEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebLinkRecord, WebLinkRecord.Builder>(ADAPTER, unknownFields) {
  // Copies all thirteen fields and the unknown bytes into a fresh Builder, so calling build() on
  // it without changes yields a record equal to this one. The builder holds the same sub-message
  // references as this record, not new ones.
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

  // unknownFields is compared before the named fields. Two records with identical sub-messages but
  // different unrecognised bytes are therefore not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebLinkRecord) return false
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

  // A cached value of 0 means "not computed yet". A record whose hash really is 0 is recomputed on
  // every call, with the same result. Each step multiplies the running value by 37 and adds the
  // next field's hash, using 0 for null. For example, a running 2 with an event hash of 5 gives
  // 2*37+5 = 79, and a null identity then gives 79*37 = 2923. Int overflow wraps silently.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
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
    // Stored only after the full fold, so a caller never sees a half-computed hash.
    hashCode = result
    return result
  }

  // Null fields are left out and unknownFields is never printed. A record with every field null
  // prints as WebLinkRecord{}.
  public override fun toString(): String {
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
    return result.joinToString(prefix = "WebLinkRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so naming one argument replaces only that field.
  // Passing null explicitly clears a field.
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
    context: WebLinkEvent? = this.context,
    unknownFields: ByteString = this.unknownFields
  ): WebLinkRecord = WebLinkRecord(event, identity, product, platform, geo, installation, browser,
      settings, smb, external_identity, server, cart_order, context, unknownFields)

  // Mutable counterpart of the record. Unknown bytes are held by the Message.Builder base: they
  // are filled by addUnknownFields in newBuilder and read back by buildUnknownFields in build().
  public class Builder : Message.Builder<WebLinkRecord, Builder>() {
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
    public var context: WebLinkEvent? = null

    // This setter and the twelve that follow each store the value, null included, and return the
    // same builder so calls can be chained.
    public fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    public fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    public fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    public fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    public fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    public fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    public fun browser(browser: Browser?): Builder {
      this.browser = browser
      return this
    }

    public fun settings(settings: Settings?): Builder {
      this.settings = settings
      return this
    }

    public fun smb(smb: SMB?): Builder {
      this.smb = smb
      return this
    }

    public fun external_identity(external_identity: ExternalIdentity?): Builder {
      this.external_identity = external_identity
      return this
    }

    public fun server(server: Server?): Builder {
      this.server = server
      return this
    }

    public fun cart_order(cart_order: CartOrder?): Builder {
      this.cart_order = cart_order
      return this
    }

    public fun context(context: WebLinkEvent?): Builder {
      this.context = context
      return this
    }

    // Performs no validation, because every field is optional in this message. Passing
    // buildUnknownFields() keeps any bytes that were carried over from a decoded record.
    public override fun build(): WebLinkRecord = WebLinkRecord(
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
     * Uses LENGTH_DELIMITED because the record is written as a length-prefixed message whenever it
     * is nested. The type URL names the message for Any-style lookup, the syntax is declared as
     * proto2, and no source file is given.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<WebLinkRecord> = object : ProtoAdapter<WebLinkRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebLinkRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebLinkRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte. encodedSizeWithTag counts 0 for a null field and
      // otherwise counts the tag key, the length prefix and the body. Tag 1000 needs a two-byte
      // key, because (1000 << 3) | 2 = 8002 lies between 128 and 16383. Tags 1 to 15 need one
      // byte.
      public override fun encodedSize(`value`: WebLinkRecord): Int {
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
        // context sits at tag 1000, far above the other fields, so it is added last here as well
        // as in encode.
        size += WebLinkEvent.ADAPTER.encodedSizeWithTag(1000, value.context)
        return size
      }

      // Fields go out in ascending tag order, and encodeWithTag writes nothing for a null value.
      // The unknown bytes are appended last and unchanged, so a decode of the output puts them
      // back into unknownFields.
      public override fun encode(writer: ProtoWriter, `value`: WebLinkRecord) {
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
        WebLinkEvent.ADAPTER.encodeWithTag(writer, 1000, value.context)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input leaves that field null in the
      // result. forEachTag runs the block once per field in the input and returns the unknown
      // bytes it gathered.
      public override fun decode(reader: ProtoReader): WebLinkRecord {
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
        var context: WebLinkEvent? = null
        // Each case assigns rather than merges, so if the same tag appears twice only the later
        // sub-message is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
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
            // Any tag not listed above, including numbers unused between 6 and 1000, goes to
            // readUnknownField. That call preserves the field's bytes for unknownFields instead of
            // throwing.
            1000 -> context = WebLinkEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The record is built only after the whole input has been read, so a failure partway
        // through produces no partial record.
        return WebLinkRecord(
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

      // Builds a copy in which each non-null sub-message has been passed through its own adapter's
      // redact, while null fields stay null. The unknown bytes are always dropped, so the redacted
      // record holds only fields this class can name.
      public override fun redact(`value`: WebLinkRecord): WebLinkRecord = value.copy(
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
        context = value.context?.let(WebLinkEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for WebLinkRecord under Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
