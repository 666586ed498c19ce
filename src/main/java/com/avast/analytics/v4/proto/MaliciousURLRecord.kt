/*
 * Defines one analytics record message made of seven optional nested messages, and its binary
 * protobuf encoding through the Wire runtime. Data enters either through the constructor, through
 * the Builder, or through ADAPTER.decode reading bytes. It leaves through ADAPTER.encode, which
 * writes each present field under its tag. Tags the adapter does not know are kept as raw
 * unknownFields, so they survive a decode-then-encode round trip. The instances are immutable, so
 * the Builder or copy is the way to derive a changed record.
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
 * Every field is nullable and defaults to null, as fits proto2 optional fields. The tag numbers 1
 * to 6 and 1000 are the wire contract, so changing any of them breaks compatibility with already
 * encoded data.
 */
class MaliciousURLRecord(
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
        adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
    )
    @JvmField
    val browser: Browser? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.MaliciousContent#ADAPTER"
    )
    @JvmField
    val malicious: MaliciousContent? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MaliciousURLRecord, MaliciousURLRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a Builder with every field and the retained unknown bytes, so that build() on an
     * untouched builder yields a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.browser = browser
        builder.malicious = malicious
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MaliciousURLRecord) {
            return false
        }
        // Unknown fields take part in equality, so two records with the same known fields but
        // different unrecognised bytes are not equal.
        return (unknownFields == other.unknownFields && event == other.event && identity == other.identity && product == other.product && platform == other.platform && geo == other.geo && browser == other.browser && malicious == other.malicious)
    }

    override fun hashCode(): Int {
        // Memoises into the inherited hashCode field, with 0 meaning not yet computed. A record
        // whose real hash is 0 is simply recomputed on every call. Each absent field contributes 0
        // before the next multiply by 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (browser?.hashCode() ?: 0)
            result = result * 37 + (malicious?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a record with just geo set prints as
     * MaliciousURLRecord{geo=...} and an empty one prints as MaliciousURLRecord{}. Unknown fields
     * are never printed.
     */
    override fun toString(): String {
        val result: MutableList<String> = ArrayList()
        if (event != null) {
            result += """event=$event"""
        }
        if (identity != null) {
            result += """identity=$identity"""
        }
        if (product != null) {
            result += """product=$product"""
        }
        if (platform != null) {
            result += """platform=$platform"""
        }
        if (geo != null) {
            result += """geo=$geo"""
        }
        if (browser != null) {
            result += """browser=$browser"""
        }
        if (malicious != null) {
            result += """malicious=$malicious"""
        }
        return result.joinToString(prefix = "MaliciousURLRecord{", separator = ", ", postfix = "}")
    }

    /**
     * The parameter for the malicious field is named content here, so callers must use that name.
     * It is passed positionally into the constructor's malicious slot.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        browser: Browser? = this.browser,
        content: MaliciousContent? = this.malicious,
        unknownFields: ByteString = this.unknownFields
    ): MaliciousURLRecord = MaliciousURLRecord(event, identity, product, platform, geo, browser, content, unknownFields)

    class Builder : Message.Builder<MaliciousURLRecord, Builder>() {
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
        var malicious: MaliciousContent? = null

        // Each setter assigns its value and returns this builder, so calls can be chained. Passing
        // null clears the field.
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

        fun malicious(malicious: MaliciousContent?): Builder {
            this.malicious = malicious
            return this
        }

        // Includes any unknown fields added to the builder, such as those copied in by newBuilder.
        override fun build(): MaliciousURLRecord {
            return MaliciousURLRecord(event, identity, product, platform, geo, browser, malicious,
                    super.buildUnknownFields())
        }
    }

    companion object {
        /**
         * Declared LENGTH_DELIMITED, because as a nested message this record is written as a
         * length prefix followed by its bytes. The type URL names it for Any packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MaliciousURLRecord> = object : ProtoAdapter<MaliciousURLRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            MaliciousURLRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.MaliciousURLRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode. encodedSizeWithTag yields 0 for a null field.
            // Tag 1000 costs a two-byte key, because (1000 << 3) | 2 = 8002 exceeds 127 and needs
            // two varint bytes.
            override fun encodedSize(value: MaliciousURLRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Browser.ADAPTER.encodedSizeWithTag(6, value.browser)
                size += MaliciousContent.ADAPTER.encodedSizeWithTag(1000, value.malicious)
                return size
            }

            // Fields are written in ascending tag order, with absent ones omitted. The retained
            // unknown bytes are appended last, unchanged.
            override fun encode(writer: ProtoWriter, value: MaliciousURLRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Browser.ADAPTER.encodeWithTag(writer, 6, value.browser)
                MaliciousContent.ADAPTER.encodeWithTag(writer, 1000, value.malicious)
                writer.writeBytes(value.unknownFields)
            }

            // Fields may arrive in any order. If a tag appears twice, the later value replaces the
            // earlier one instead of merging into it. Any other tag is skipped by
            // readUnknownField, and forEachTag collects those skipped bytes into the returned
            // unknownFields.
            override fun decode(reader: ProtoReader): MaliciousURLRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var browser: Browser? = null
                var malicious: MaliciousContent? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> browser = Browser.ADAPTER.decode(reader)
                        1000 -> malicious = MaliciousContent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MaliciousURLRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    browser = browser,
                    malicious = malicious,
                    unknownFields = unknownFields
                )
            }

            // Redacts each present nested message with its own adapter and discards the unknown
            // bytes, since their content cannot be inspected. Absent fields stay null.
            override fun redact(value: MaliciousURLRecord): MaliciousURLRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                browser = value.browser?.let(Browser.ADAPTER::redact),
                content = value.malicious?.let(MaliciousContent.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0
    }
}
