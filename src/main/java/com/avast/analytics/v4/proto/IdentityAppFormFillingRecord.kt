/*
 * A protobuf (proto2) message in the Wire style. It holds six optional sub-messages: an event
 * header, product, platform, geo and browser context, and a form-filling event payload. Instances
 * are immutable and come from the constructor, copy, Builder.build or ADAPTER.decode, while
 * newBuilder turns one back into a mutable Builder. The companion ADAPTER handles the binary form:
 * encodedSize and encode walk the fields in tag order and then append retained unknown bytes, and
 * decode gathers fields by tag and keeps unrecognised tags as unknownFields so they survive a
 * round trip.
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
 * The wire tags are 1, 3, 4, 5, 10 and 1000, and the same numbers are hard-coded again in the
 * adapter below. Data already encoded depends on these tag numbers, not on the order of the
 * properties, so a tag must change in every place at once or not at all.
 */
class IdentityAppFormFillingRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
    )
    @JvmField
    val event: Event? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
    )
    @JvmField
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
    )
    @JvmField
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
    )
    @JvmField
    val geo: Geo? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER",
    )
    @JvmField
    val browser: Browser? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.IdentityAppFormFillingEvent#ADAPTER",
    )
    @JvmField
    val formfilling: IdentityAppFormFillingEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdentityAppFormFillingRecord, IdentityAppFormFillingRecord.Builder>(ADAPTER,
    unknownFields) {
    /**
     * Every field is copied, unknownFields included, so calling build() on an untouched builder
     * gives a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.browser = browser
        builder.formfilling = formfilling
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Retained unknownFields take part in equality, so two records whose six known fields match
     * are still unequal if they kept different unrecognised bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IdentityAppFormFillingRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (browser != other.browser) return false
        if (formfilling != other.formfilling) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
     * record whose combined hash really is 0 is therefore recomputed on every call. Fields are
     * folded in with a factor of 37 in declaration order, and a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (browser?.hashCode() ?: 0)
            result = result * 37 + (formfilling?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed and unknownFields are never shown, so a record with every
     * field null prints as IdentityAppFormFillingRecord{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (browser != null) result += """browser=$browser"""
        if (formfilling != null) result += """formfilling=$formfilling"""
        return result.joinToString(prefix = "IdentityAppFormFillingRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(geo = null) clears only geo and keeps
     * the other fields and the unknown bytes.
     */
    fun copy(
        event: Event? = this.event,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        browser: Browser? = this.browser,
        formfilling: IdentityAppFormFillingEvent? = this.formfilling,
        unknownFields: ByteString = this.unknownFields,
    ): IdentityAppFormFillingRecord = IdentityAppFormFillingRecord(event, product, platform, geo, browser,
        formfilling, unknownFields)

    /**
     * Mutable counterpart of the record, used by newBuilder. Every setter returns this for
     * chaining, and no field is required, so build succeeds with any combination of nulls.
     */
    class Builder : Message.Builder<IdentityAppFormFillingRecord, Builder>() {
        @JvmField
        var event: Event? = null

        @JvmField
        var product: Product? = null

        @JvmField
        var platform: Platform? = null

        @JvmField
        var geo: Geo? = null

        @JvmField
        var browser: Browser? = null

        @JvmField
        var formfilling: IdentityAppFormFillingEvent? = null

        fun event(event: Event?): Builder {
            this.event = event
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

        fun formfilling(formfilling: IdentityAppFormFillingEvent?): Builder {
            this.formfilling = formfilling
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, for example
        // those copied in by newBuilder.
        override fun build(): IdentityAppFormFillingRecord = IdentityAppFormFillingRecord(
            event = event,
            product = product,
            platform = platform,
            geo = geo,
            browser = browser,
            formfilling = formfilling,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this record is nested inside another message.
         * The type URL names the message, for example when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IdentityAppFormFillingRecord> = object :
            ProtoAdapter<IdentityAppFormFillingRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                IdentityAppFormFillingRecord::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppFormFillingRecord",
                Syntax.PROTO_2,
                null
            ) {
            // This must count exactly the bytes that encode writes. A null field adds 0 through
            // encodedSizeWithTag, and the unknown bytes are counted as they are stored.
            override fun encodedSize(value: IdentityAppFormFillingRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
                size += IdentityAppFormFillingEvent.ADAPTER.encodedSizeWithTag(1000, value.formfilling)
                return size
            }

            // Null fields are skipped. Unknown bytes are always written last, so after a decode
            // and re-encode any unrecognised fields that came between known ones end up at the end
            // of the output.
            override fun encode(writer: ProtoWriter, value: IdentityAppFormFillingRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
                IdentityAppFormFillingEvent.ADAPTER.encodeWithTag(writer, 1000, value.formfilling)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null, so a tag that never appears leaves its field null. forEachTag
            // reads tags until the message ends and returns the bytes kept by readUnknownField. If
            // a tag repeats, the later value replaces the earlier one in its local.
            override fun decode(reader: ProtoReader): IdentityAppFormFillingRecord {
                var event: Event? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var browser: Browser? = null
                var formfilling: IdentityAppFormFillingEvent? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        10 -> browser = Browser.ADAPTER.decode(reader)
                        1000 -> formfilling = IdentityAppFormFillingEvent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IdentityAppFormFillingRecord(
                    event = event,
                    product = product,
                    platform = platform,
                    geo = geo,
                    browser = browser,
                    formfilling = formfilling,
                    unknownFields = unknownFields
                )
            }

            // Each present sub-message is redacted through its own adapter, null stays null, and
            // all retained unknown bytes are dropped.
            override fun redact(value: IdentityAppFormFillingRecord): IdentityAppFormFillingRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                browser = value.browser?.let(Browser.ADAPTER::redact),
                formfilling = value.formfilling?.let(IdentityAppFormFillingEvent.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the record.
         */
        private const val serialVersionUID: Long = 0L
    }
}
