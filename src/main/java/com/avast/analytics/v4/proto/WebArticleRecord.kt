/*
 * Defines an immutable proto2 message that holds up to thirteen optional sub-messages, plus the
 * raw bytes of any tags it does not recognize. Instances come from the constructor, from copy, or
 * from the mutable Builder, whose build call gathers the set fields and any buffered unknown
 * bytes. The companion ADAPTER converts between instances and wire bytes. encodedSize and encode
 * walk the fields in ascending tag order and append the unknown bytes last, while decode reads
 * tags until the message ends and hands each one to the matching sub-adapter. equals, hashCode,
 * toString, copy, the Builder and every adapter method each cover the same thirteen fields, so a
 * new field has to be added to all of them.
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
 * Every field is nullable and defaults to null, so a record built with no arguments is valid and
 * encodes to its unknownFields bytes alone. The tag numbers in the WireField annotations must
 * match the numbers used in the adapter below. Tags not claimed here, such as 7–9, 11, 13–15,
 * 17–18 and 22–999, end up in unknownFields when decoded.
 */
class WebArticleRecord(
  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  @WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  @WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  val product: Product? = null,
  @WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  val platform: Platform? = null,
  @WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  val geo: Geo? = null,
  @WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  val installation: Installation? = null,
  @WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @JvmField
  val browser: Browser? = null,
  @WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
  )
  @JvmField
  val settings: Settings? = null,
  @WireField(
    tag = 16,
    adapter = "com.avast.analytics.v4.proto.SMB#ADAPTER"
  )
  @JvmField
  val smb: SMB? = null,
  @WireField(
    tag = 19,
    adapter = "com.avast.analytics.v4.proto.ExternalIdentity#ADAPTER"
  )
  @JvmField
  val external_identity: ExternalIdentity? = null,
  @WireField(
    tag = 20,
    adapter = "com.avast.analytics.v4.proto.Server#ADAPTER"
  )
  @JvmField
  val server: Server? = null,
  @WireField(
    tag = 21,
    adapter = "com.avast.analytics.v4.proto.CartOrder#ADAPTER"
  )
  @JvmField
  val cart_order: CartOrder? = null,
  @WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.WebArticleEvent#ADAPTER"
  )
  @JvmField
  val context: WebArticleEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebArticleRecord, WebArticleRecord.Builder>(ADAPTER, unknownFields) {
  // Each field is assigned by reference, so the builder and this record share the same sub-message
  // objects rather than nested copies.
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
    // Carrying over the retained bytes lets buildUnknownFields return them again, so a record
    // edited through its builder still writes out the unrecognized tags it was decoded with.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared too, so two records with identical known fields but different
  // unrecognized tags are unequal. Each nullable field is compared with Kotlin's null-aware !=, so
  // two nulls count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebArticleRecord) return false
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

  // The result is cached in the inherited hashCode field, where 0 means "not yet computed"; a
  // record whose hash really is 0 is therefore recomputed on every call. Caching holds only
  // because every field is a val.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: with only event set, hash e, and unknownFields hash u, this step gives
      // u*37+e. Each of the twelve later null fields adds 0 after multiplying by 37, so the final
      // value is (u*37+e)*37^12, wrapped by Int overflow.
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

  // Only non-null fields are printed, in tag order, and unknownFields is never shown. A record
  // with just geo set prints as WebArticleRecord{geo=...}, and one with nothing set prints as
  // WebArticleRecord{}.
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
    return result.joinToString(prefix = "WebArticleRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(geo = null) clears only geo and keeps
  // the unknown bytes. redact below relies on this to replace selected fields while keeping the
  // others.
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
    context: WebArticleEvent? = this.context,
    unknownFields: ByteString = this.unknownFields
  ): WebArticleRecord = WebArticleRecord(event, identity, product, platform, geo, installation,
      browser, settings, smb, external_identity, server, cart_order, context, unknownFields)

  // Mutable counterpart of the record. Its fields are public @JvmField properties, so Java callers
  // can assign them directly instead of going through the chained setters.
  class Builder : Message.Builder<WebArticleRecord, Builder>() {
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
    var context: WebArticleEvent? = null

    // Each setter stores its argument, including null, which clears the field, and returns this
    // same Builder so calls can be chained; the setters below all follow this pattern.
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

    fun context(context: WebArticleEvent?): Builder {
      this.context = context
      return this
    }

    // No validation is done, because every field is optional; any mix of set and null fields
    // builds. buildUnknownFields supplies the bytes passed earlier to addUnknownFields, for
    // example by newBuilder.
    override fun build(): WebArticleRecord = WebArticleRecord(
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
     * LENGTH_DELIMITED means that when this record is nested inside another message, it is written
     * as a length-prefixed byte run. The type URL string is the name used for this message when it
     * is packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<WebArticleRecord> = object : ProtoAdapter<WebArticleRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebArticleRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebArticleRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal the number of bytes encode writes, since writers use it to size
      // length prefixes before writing. encodedSizeWithTag returns 0 for a null field, and for a
      // present field it counts the key, the length prefix and the body. For example, tag 1 has
      // key (1 shl 3) or 2 = 10, which fits in one varint byte, while tag 1000 has key 8002, which
      // needs two.
      override fun encodedSize(value: WebArticleRecord): Int {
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
        size += WebArticleEvent.ADAPTER.encodedSizeWithTag(1000, value.context)
        return size
      }

      // encodeWithTag writes nothing for a null field. Because unknown bytes go after all known
      // fields, decoding and then re-encoding can move unrecognized tags behind tag 1000, even if
      // they came earlier in the input.
      override fun encode(writer: ProtoWriter, value: WebArticleRecord) {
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
        WebArticleEvent.ADAPTER.encodeWithTag(writer, 1000, value.context)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag missing from the input leaves its field null in the
      // result.
      override fun decode(reader: ProtoReader): WebArticleRecord {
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
        var context: WebArticleEvent? = null
        // forEachTag reads tags until the end of this message's bytes. It returns, as a
        // ByteString, everything that readUnknownField captured for tags not matched below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch assigns rather than merges, so if a tag appears more than once, the last
            // occurrence replaces any earlier one.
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
            1000 -> context = WebArticleEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The record is built only once, after the whole input has been read, so it is never seen
        // half-filled.
        return WebArticleRecord(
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

      // Each present sub-message is replaced by its own adapter's redacted form, and null fields
      // stay null. All unknownFields are dropped, so unrecognized tags never survive redaction.
      // This class marks none of its own fields as redacted, so anything removed comes from the
      // sub-adapters.
      override fun redact(value: WebArticleRecord): WebArticleRecord = value.copy(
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
        context = value.context?.let(WebArticleEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the version number that Java serialization checks when reading back a serialized
     * record.
     */
    private const val serialVersionUID: Long = 0L
  }
}
