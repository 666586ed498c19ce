/*
 * Defines an immutable protobuf message that bundles up to thirteen optional sub-messages (event,
 * identity, product, platform, geo and others) into a single record, and the Wire adapter that
 * reads and writes it in the proto2 binary format. Records are either built through the nested
 * Builder or produced by the adapter's decode, and newBuilder and copy let callers derive changed
 * versions. Each sub-message is serialized by its own type's ADAPTER under a fixed field tag. Tags
 * this type does not recognize are kept as raw unknownFields bytes, which are written back out on
 * encode and dropped only by redact.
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
 * Every field is nullable and defaults to null, so an empty record is valid and encodes to just
 * its unknown bytes; unknownFields holds the raw encoded bytes of any tags the decoder did not
 * recognize.
 */
public class WebCommunicationRecord(
  event: Event? = null,
  identity: Identity? = null,
  product: Product? = null,
  platform: Platform? = null,
  geo: Geo? = null,
  installation: Installation? = null,
  browser: Browser? = null,
  settings: Settings? = null,
  smb: SMB? = null,
  external_identity: ExternalIdentity? = null,
  server: Server? = null,
  cart_order: CartOrder? = null,
  context: WebCommunicationEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebCommunicationRecord, WebCommunicationRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag number is the field's identity on the wire, so changing it breaks compatibility with
   * data already encoded; it must match the numbers used in encodedSize, encode and decode in the
   * adapter below.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  public val event: Event? = event

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  public val identity: Identity? = identity

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  public val product: Product? = product

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  public val platform: Platform? = platform

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  public val geo: Geo? = geo

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  public val installation: Installation? = installation

  /**
   * Tags are not contiguous (1 to 6, then 10, 12, 16, 19, 20, 21); the skipped numbers are not
   * read by decode here, so any such field arriving on the wire ends up in unknownFields.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  public val browser: Browser? = browser

  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
  )
  public val settings: Settings? = settings

  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.v4.proto.SMB#ADAPTER"
  )
  public val smb: SMB? = smb

  @field:WireField(
    tag = 19,
    adapter = "com.avast.analytics.v4.proto.ExternalIdentity#ADAPTER"
  )
  public val external_identity: ExternalIdentity? = external_identity

  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.v4.proto.Server#ADAPTER"
  )
  public val server: Server? = server

  @field:WireField(
    tag = 21,
    adapter = "com.avast.analytics.v4.proto.CartOrder#ADAPTER"
  )
  public val cart_order: CartOrder? = cart_order

  /**
   * Tag 1000 is far above the others, so its key takes two varint bytes: (1000 << 3) | 2 = 8002,
   * which is above 127.
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.WebCommunicationEvent#ADAPTER"
  )
  public val context: WebCommunicationEvent? = context

  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so building it
   * unchanged gives a record equal to this one.
   */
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

  /**
   * Two records are equal only if every field and the raw unknown bytes match; records that decode
   * to the same known fields but carried different unrecognized tags compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebCommunicationRecord) return false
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

  /**
   * The hash is computed lazily and cached in the inherited hashCode field. Zero means "not yet
   * computed", so a record whose hash truly comes out as 0 is recomputed on every call. This
   * caching relies on the record being immutable.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, with unknown-bytes hash 5 and event hash 2, the value after
      // this line is 5*37+2 = 187.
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
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in tag order, and unknown bytes are never shown. A record
   * with only geo set prints as "WebCommunicationRecord{geo=...}", and an all-null record prints
   * as "WebCommunicationRecord{}".
   */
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
    return result.joinToString(prefix = "WebCommunicationRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Every argument defaults to the current value, so callers name only the fields they want to
   * change; redact below uses this to replace the sub-messages and clear the unknown bytes.
   */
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
    context: WebCommunicationEvent? = this.context,
    unknownFields: ByteString = this.unknownFields
  ): WebCommunicationRecord = WebCommunicationRecord(event, identity, product, platform, geo,
      installation, browser, settings, smb, external_identity, server, cart_order, context,
      unknownFields)

  /**
   * A mutable accumulator whose fields start as null. It is filled through the chaining setters or
   * direct field writes, and build() then produces an immutable record.
   */
  public class Builder : Message.Builder<WebCommunicationRecord, Builder>() {
    // @JvmField exposes each property as a plain public Java field, so Java callers can assign it
    // directly as well as through the setter of the same name.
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
    public var context: WebCommunicationEvent? = null

    // Each setter assigns its field and returns this so that calls can be chained; passing null
    // clears the field.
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

    public fun context(context: WebCommunicationEvent?): Builder {
      this.context = context
      return this
    }

    // buildUnknownFields() gathers the bytes added through addUnknownFields (for example by
    // newBuilder), so that unknown tags survive a newBuilder().build() round trip.
    public override fun build(): WebCommunicationRecord = WebCommunicationRecord(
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
    @JvmField
    public val ADAPTER: ProtoAdapter<WebCommunicationRecord> = object :
        ProtoAdapter<WebCommunicationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebCommunicationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebCommunicationRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to return exactly the number of bytes that encode writes. A null field adds nothing,
      // and each present field adds its tag key, length prefix and body as reported by that type's
      // adapter.
      public override fun encodedSize(`value`: WebCommunicationRecord): Int {
        // Starts from the size of the retained unknown bytes because encode appends them verbatim
        // after the known fields.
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
        size += WebCommunicationEvent.ADAPTER.encodedSizeWithTag(1000, value.context)
        return size
      }

      // Writes the known fields in ascending tag order and skips nulls. The unknown bytes are
      // appended last unchanged, so tags this code does not know are passed through to readers
      // that may know them.
      public override fun encode(writer: ProtoWriter, `value`: WebCommunicationRecord): Unit {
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
        WebCommunicationEvent.ADAPTER.encodeWithTag(writer, 1000, value.context)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null if its tag never appears. If the same tag occurs
      // more than once, the later decoded value replaces the earlier one.
      public override fun decode(reader: ProtoReader): WebCommunicationRecord {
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
        var context: WebCommunicationEvent? = null
        // forEachTag loops over the tags until the message ends, and returns the bytes gathered by
        // readUnknownField for any tag not matched in the when below.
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
            // Any tag other than the thirteen listed falls to readUnknownField, which keeps its
            // bytes rather than failing, so newer senders that add fields can still be read.
            1000 -> context = WebCommunicationEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebCommunicationRecord(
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

      // Produces a copy in which each present sub-message has been passed through its own
      // adapter's redact and the unknown bytes are cleared. Null fields stay null, and the input
      // record is not modified.
      public override fun redact(`value`: WebCommunicationRecord): WebCommunicationRecord = value.copy(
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
        context = value.context?.let(WebCommunicationEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the record class, kept at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
