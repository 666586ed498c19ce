/*
 * Defines an immutable protobuf message (proto2, Wire runtime) that bundles thirteen optional
 * nested messages under fixed tags, plus any wire bytes whose tags it does not recognise. Bytes
 * enter through ADAPTER.decode, which fills one local per tag and builds the record. They leave
 * through ADAPTER.encode, which writes the set fields in ascending tag order and then the unknown
 * bytes. Edits go through newBuilder or copy, because the properties are read-only. The Builder
 * gathers values and build() produces a new record. The record keeps one piece of mutable state:
 * the hash code cached in the inherited hashCode slot.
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
 * Every property is nullable, and null means the field is absent on the wire. The tags are not
 * contiguous (1–6, 10, 12, 16, 19–21, 1000), so bytes carrying any other tag end up in
 * unknownFields. Changing a tag number here breaks the reading of data already encoded with the
 * old number. The tag must also be changed in encodedSize, encode and decode together.
 */
class WebElementRecord(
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
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    val installation: Installation? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
    )
    val browser: Browser? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
    )
    val settings: Settings? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.v4.proto.SMB#ADAPTER"
    )
    val smb: SMB? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.avast.analytics.v4.proto.ExternalIdentity#ADAPTER"
    )
    val external_identity: ExternalIdentity? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.avast.analytics.v4.proto.Server#ADAPTER"
    )
    val server: Server? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.avast.analytics.v4.proto.CartOrder#ADAPTER"
    )
    val cart_order: CartOrder? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.WebElementEvent#ADAPTER"
    )
    val context: WebElementEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WebElementRecord, WebElementRecord.Builder>(ADAPTER, unknownFields) {
    // Copies all thirteen fields and the unknown bytes into a fresh Builder, so calling build()
    // with no changes gives a record equal to this one. A field left out here would silently
    // vanish whenever a caller edits a record through its builder.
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

    // Unknown bytes are compared first, then each field by its own equals. Two records with the
    // same known fields but different unrecognised tags are therefore unequal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebElementRecord) return false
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

    // The result is cached in the inherited hashCode slot, where 0 means "not yet computed". This
    // is sound only because every property is a val. Null properties hash to 0 through Kotlin's
    // nullable hashCode. Each step multiplies by 37 and lets Int overflow wrap. If the final value
    // happens to be 0, it is simply recomputed on every call.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event.hashCode()
            result = result * 37 + identity.hashCode()
            result = result * 37 + product.hashCode()
            result = result * 37 + platform.hashCode()
            result = result * 37 + geo.hashCode()
            result = result * 37 + installation.hashCode()
            result = result * 37 + browser.hashCode()
            result = result * 37 + settings.hashCode()
            result = result * 37 + smb.hashCode()
            result = result * 37 + external_identity.hashCode()
            result = result * 37 + server.hashCode()
            result = result * 37 + cart_order.hashCode()
            result = result * 37 + context.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in tag order, and unknown bytes never appear. A record with
    // no fields set prints as WebElementRecord{}, and one with only geo set prints as
    // WebElementRecord{geo=…}.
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
        return result.joinToString(prefix = "WebElementRecord{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, unknownFields included. A caller who wants the
    // unknown bytes dropped must pass ByteString.EMPTY explicitly, as redact does.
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
        context: WebElementEvent? = this.context,
        unknownFields: ByteString = this.unknownFields
    ): WebElementRecord = WebElementRecord(event, identity, product, platform, geo, installation,
        browser, settings, smb, external_identity, server, cart_order, context, unknownFields)

    // A mutable accumulator for one record. The fields are public and @JvmField, so Java callers
    // can assign them directly. The chained setters below do the same thing and return this
    // builder.
    public class Builder : Message.Builder<WebElementRecord, Builder>() {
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
        public var context: WebElementEvent? = null

        // Each setter overwrites the previous value and accepts null, so passing null clears a
        // field that newBuilder had filled.
        public fun event(event: Event?): Builder = apply { this.event = event }

        public fun identity(identity: Identity?): Builder = apply { this.identity = identity }

        public fun product(product: Product?): Builder = apply { this.product = product }

        public fun platform(platform: Platform?): Builder = apply { this.platform = platform }

        public fun geo(geo: Geo?): Builder = apply { this.geo = geo }

        public fun installation(installation: Installation?): Builder = apply {
            this.installation = installation
        }

        public fun browser(browser: Browser?): Builder = apply { this.browser = browser }

        public fun settings(settings: Settings?): Builder = apply { this.settings = settings }

        public fun smb(smb: SMB?): Builder = apply { this.smb = smb }

        public fun external_identity(external_identity: ExternalIdentity?): Builder = apply {
            this.external_identity = external_identity
        }

        public fun server(server: Server?): Builder = apply { this.server = server }

        public fun cart_order(cart_order: CartOrder?): Builder = apply {
            this.cart_order = cart_order
        }

        public fun context(context: WebElementEvent?): Builder = apply { this.context = context }

        // No field is required, so build never rejects a builder. Unset fields stay null. The
        // unknown bytes come from buildUnknownFields, which returns whatever addUnknownFields had
        // gathered, for example in newBuilder.
        public override fun build(): WebElementRecord = WebElementRecord(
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

    // Holds the single shared adapter that the Message constructor receives. Encoding and decoding
    // for this type depend on it.
    public companion object {
        /**
         * Uses LENGTH_DELIMITED because, when this record is nested in another message, it is
         * written as a length prefix plus bytes. The type URL string identifies the type when it
         * is packed into a google.protobuf.Any. The syntax is PROTO_2 and no source file is given.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<WebElementRecord> = object : ProtoAdapter<WebElementRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            WebElementRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.WebElementRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up exactly to the bytes encode writes, or the length prefixes of enclosing
            // messages will be wrong. Null fields add 0. The key varint for a field is (tag << 3 |
            // 2). Tags 1–15 fit in one byte. Tag 16 gives 130, which needs two bytes, and tag 1000
            // gives 8002, which also needs two bytes (it is above 127 and below 16384).
            public override fun encodedSize(value: WebElementRecord): Int = value.unknownFields.size +
                    Event.ADAPTER.encodedSizeWithTag(1, value.event) +
                    Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
                    Product.ADAPTER.encodedSizeWithTag(3, value.product) +
                    Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
                    Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
                    Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
                    Browser.ADAPTER.encodedSizeWithTag(10, value.browser) +
                    Settings.ADAPTER.encodedSizeWithTag(12, value.settings) +
                    SMB.ADAPTER.encodedSizeWithTag(16, value.smb) +
                    ExternalIdentity.ADAPTER.encodedSizeWithTag(19, value.external_identity) +
                    Server.ADAPTER.encodedSizeWithTag(20, value.server) +
                    CartOrder.ADAPTER.encodedSizeWithTag(21, value.cart_order) +
                    WebElementEvent.ADAPTER.encodedSizeWithTag(1000, value.context)

            // Writes fields in ascending tag order and appends unknown bytes last. After a
            // decode/encode round trip, unrecognised tags therefore move behind all known fields,
            // even if they came first in the input.
            public override fun encode(writer: ProtoWriter, value: WebElementRecord) {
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
                WebElementEvent.ADAPTER.encodeWithTag(writer, 1000, value.context)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input leaves that property
            // null instead of a default instance.
            public override fun decode(reader: ProtoReader): WebElementRecord {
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
                var context: WebElementEvent? = null
                // forEachTag reads tags until the end of this message and returns the unknown
                // bytes it gathered. Each known tag is assigned, so if a tag occurs twice, the
                // later nested message replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each nested adapter reads its own length-delimited body from the same
                        // reader. Their bytes must be fully consumed here before the next tag is
                        // read.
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
                        // The number 1000 must match the tag that encode and encodedSize use for
                        // context. If it does not, the context bytes fall into unknownFields.
                        1000 -> context = WebElementEvent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded value tied to the right property, even though
                // the constructor has thirteen parameters of distinct nested types.
                return WebElementRecord(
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

            // Redaction goes down into each present field through that field's own adapter, and
            // absent fields stay null. The unknown bytes are emptied, so tags this type does not
            // recognise never survive redaction.
            public override fun redact(value: WebElementRecord): WebElementRecord = value.copy(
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
                    context = value.context?.let(WebElementEvent.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * A fixed version number for Java serialization of the record. Changing it stops
         * previously serialised instances from deserialising.
         */
        private const val serialVersionUID: Long = 0L
    }
}
