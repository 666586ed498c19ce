/*
 * Defines a proto2 message for one record: six optional context messages under tags 1 to 6 and an
 * optional `AOSWebshieldScanning` payload under tag 1000. Every field is nullable and defaults to
 * null, and bytes for tags the class does not know are kept in `unknownFields`. The companion
 * `ADAPTER` drives the conversion: `encodedSize` and `encode` walk the fields in the same tag
 * order, and `decode` fills local variables and then calls the constructor. `Builder` mirrors the
 * fields for step-by-step assembly, and `copy` and `redact` produce modified instances without
 * changing the original.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable value type. Any field may be absent, and an absent field is neither written nor
 * counted in the encoded size.
 */
class AOSWebshieldScanningRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
    )
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
    )
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
    )
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
    )
    val geo: Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER",
    )
    val browser: Browser? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.AOSWebshieldScanning#ADAPTER",
    )
    val aos_webshield_scanning: AOSWebshieldScanning? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AOSWebshieldScanningRecord, AOSWebshieldScanningRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field reference and the unknown bytes into a fresh builder, so
     * `newBuilder().build()` yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.browser = browser
        builder.aos_webshield_scanning = aos_webshield_scanning
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknown bytes first, then each of the seven fields in tag order. Nested messages
     * are compared with their own `equals`, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AOSWebshieldScanningRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (browser != other.browser) return false
        if (aos_webshield_scanning != other.aos_webshield_scanning) return false
        return true
    }

    /**
     * Cached in the inherited `hashCode` field, with 0 meaning not yet computed. With only `event`
     * set, the result is `u*37^7 + e*37^6` in wrapping Int arithmetic, where `u` and `e` are the
     * unknown-bytes and event hashes and each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (event?.hashCode() ?:0)
        result = result * 37 + (identity?.hashCode() ?:0)
        result = result * 37 + (product?.hashCode() ?:0)
        result = result * 37 + (platform?.hashCode() ?:0)
        result = result * 37 + (geo?.hashCode() ?:0)
        result = result * 37 + (browser?.hashCode() ?:0)
        result = result * 37 + (aos_webshield_scanning?.hashCode() ?:0)
        hashCode = result
        return result
    }

    /**
     * Lists only the non-null fields, in tag order. A record with only `geo` set prints as
     * `AOSWebshieldScanningRecord{geo=...}`.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (browser != null) result += """browser=$browser"""
        if (aos_webshield_scanning != null) result += """aos_webshield_scanning=$aos_webshield_scanning"""
        return result.joinToString(prefix = "AOSWebshieldScanningRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value. Passing null explicitly clears that field
     * in the new record.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        browser: Browser? = this.browser,
        aos_webshield_scanning: AOSWebshieldScanning? = this.aos_webshield_scanning,
        unknownFields: ByteString = this.unknownFields,
    ): AOSWebshieldScanningRecord = AOSWebshieldScanningRecord(event, identity, product, platform, geo, browser,
            aos_webshield_scanning, unknownFields)

    /**
     * Mutable counterpart of the record. Each setter stores its argument and returns the same
     * builder, so calls can be chained in any order before `build()`.
     */
    class Builder : Message.Builder<AOSWebshieldScanningRecord, Builder>() {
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
        var browser: Browser? = null

        @JvmField
        var aos_webshield_scanning: AOSWebshieldScanning? = null

        // Null is accepted and clears the field, which is then left out of the encoded output.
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

        fun browser(browser: Browser?): Builder {
            this.browser = browser
            return this
        }

        fun aos_webshield_scanning(aos_webshield_scanning: AOSWebshieldScanning?): Builder {
            this.aos_webshield_scanning = aos_webshield_scanning
            return this
        }

        // Builds a new record from the current builder fields. `buildUnknownFields()` supplies the
        // unknown bytes added through `addUnknownFields`.
        override fun build(): AOSWebshieldScanningRecord = AOSWebshieldScanningRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            browser = browser,
            aos_webshield_scanning = aos_webshield_scanning,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AOSWebshieldScanningRecord> =
            object : ProtoAdapter<AOSWebshieldScanningRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                AOSWebshieldScanningRecord::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.AOSWebshieldScanningRecord",
                PROTO_2,
                null,
            ) {
            // Must add up to exactly the byte count that `encode` writes, because an enclosing
            // message writes this size as the record's length prefix.
            override fun encodedSize(value: AOSWebshieldScanningRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Browser.ADAPTER.encodedSizeWithTag(6, value.browser)
                // Tag 1000 has a larger key than tags 1 to 6. The key `(1000 << 3) | 2 = 8002`
                // needs a 2-byte varint, while tag 6 gives `(6 << 3) | 2 = 50`, which fits in 1
                // byte.
                size += AOSWebshieldScanning.ADAPTER.encodedSizeWithTag(1000, value.aos_webshield_scanning)
                return size
            }

            // Fields are written in ascending tag order, and a null field writes nothing.
            override fun encode(writer: ProtoWriter, value: AOSWebshieldScanningRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Browser.ADAPTER.encodeWithTag(writer, 6, value.browser)
                AOSWebshieldScanning.ADAPTER.encodeWithTag(writer, 1000, value.aos_webshield_scanning)
                // Unknown bytes are written after all known fields, whatever their position was in
                // the decoded input.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at null, so a tag missing from the input leaves that field
            // absent.
            override fun decode(reader: ProtoReader): AOSWebshieldScanningRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var browser: Browser? = null
                var aos_webshield_scanning: AOSWebshieldScanning? = null
                // `forEachTag` reads one tag at a time until the message ends and returns the
                // bytes collected by `readUnknownField` for tags not listed below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated occurrence of any tag overwrites the earlier value.
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> browser = Browser.ADAPTER.decode(reader)
                        // The payload is matched by its own tag number. Tags 7 to 999 and anything
                        // else unlisted fall through to unknown fields.
                        1000 -> aos_webshield_scanning = AOSWebshieldScanning.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passes the collected values to the constructor, the same path that
                // `Builder.build()` takes.
                return AOSWebshieldScanningRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    browser = browser,
                    aos_webshield_scanning = aos_webshield_scanning,
                    unknownFields = unknownFields
                )
            }

            // Every present nested message is redacted through its own adapter, and absent fields
            // stay null. Unknown bytes are replaced with `ByteString.EMPTY`, since their content
            // cannot be inspected field by field.
            override fun redact(value: AOSWebshieldScanningRecord): AOSWebshieldScanningRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                browser = value.browser?.let(Browser.ADAPTER::redact),
                aos_webshield_scanning = value.aos_webshield_scanning?.let(AOSWebshieldScanning.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
