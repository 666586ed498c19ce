/*
 * Defines an immutable protobuf message for a backend click event, with eleven optional fields:
 * nine strings and two enums. Wire serialises it through the companion ADAPTER, and the Builder
 * gives a mutable way to assemble one. Encoding writes the set fields in tag order, then re-emits
 * any unknown bytes kept from an earlier decode. Decoding does the reverse and keeps unrecognised
 * tags, so a decode-then-encode round trip does not drop data. newBuilder, copy and build pass
 * every field plus unknownFields between the immutable and mutable forms, so any new field must be
 * added to all of them.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo.Browser
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means the field is absent (proto2 optional).
 * The adapter strings in the WireField annotations name the adapter that handles each tag, so they
 * must stay in step with the tag numbers used by ADAPTER below.
 */
class BackendClickEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val campaign_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val rule_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val transaction_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo${'$'}Browser${'$'}BrowserType#ADAPTER"
    )
    val browser_type: Browser.BrowserType? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val a_guid: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val x_guid: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val country_code: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val source_url: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.PickedOfferType#ADAPTER"
    )
    val offer_type: PickedOfferType? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val provider_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val language: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackendClickEvent, BackendClickEvent.Builder>(ADAPTER, unknownFields) {
    // Copies all eleven fields and the unknown bytes, so calling build() on an untouched builder
    // yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.campaign_id = campaign_id
        builder.rule_id = rule_id
        builder.transaction_id = transaction_id
        builder.browser_type = browser_type
        builder.a_guid = a_guid
        builder.x_guid = x_guid
        builder.country_code = country_code
        builder.source_url = source_url
        builder.offer_type = offer_type
        builder.provider_id = provider_id
        builder.language = language
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields take part in equality, so two messages with the same known values still
    // differ if one kept extra bytes from a newer schema. Enum fields compare by constant.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackendClickEvent) return false
        return unknownFields == other.unknownFields
                && campaign_id == other.campaign_id
                && rule_id == other.rule_id
                && transaction_id == other.transaction_id
                && browser_type == other.browser_type
                && a_guid == other.a_guid
                && x_guid == other.x_guid
                && country_code == other.country_code
                && source_url == other.source_url
                && offer_type == other.offer_type
                && provider_id == other.provider_id
                && language == other.language
    }

    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call. Each step is result*37 plus the
    // field's hash, or 0 for null, and Int overflow simply wraps. For example, an unknown-field
    // hash of 1 followed by a campaign_id hash of 5 gives 1*37+5 = 42 before the next field.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (campaign_id?.hashCode() ?: 0)
            result = result * 37 + (rule_id?.hashCode() ?: 0)
            result = result * 37 + (transaction_id?.hashCode() ?: 0)
            result = result * 37 + (browser_type?.hashCode() ?: 0)
            result = result * 37 + (a_guid?.hashCode() ?: 0)
            result = result * 37 + (x_guid?.hashCode() ?: 0)
            result = result * 37 + (country_code?.hashCode() ?: 0)
            result = result * 37 + (source_url?.hashCode() ?: 0)
            result = result * 37 + (offer_type?.hashCode() ?: 0)
            result = result * 37 + (provider_id?.hashCode() ?: 0)
            result = result * 37 + (language?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in tag order. String values pass through sanitize, while enums
    // print by name. With only campaign_id "c1" and language "en" set, the result is
    // BackendClickEvent{campaign_id=c1, language=en}. Unknown fields never appear in the output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (campaign_id != null) result += """campaign_id=${sanitize(campaign_id)}"""
        if (rule_id != null) result += """rule_id=${sanitize(rule_id)}"""
        if (transaction_id != null) result += """transaction_id=${sanitize(transaction_id)}"""
        if (browser_type != null) result += """browser_type=$browser_type"""
        if (a_guid != null) result += """a_guid=${sanitize(a_guid)}"""
        if (x_guid != null) result += """x_guid=${sanitize(x_guid)}"""
        if (country_code != null) result += """country_code=${sanitize(country_code)}"""
        if (source_url != null) result += """source_url=${sanitize(source_url)}"""
        if (offer_type != null) result += """offer_type=$offer_type"""
        if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
        if (language != null) result += """language=${sanitize(language)}"""
        return result.joinToString(prefix = "BackendClickEvent{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming one argument replaces just that
    // field and keeps the rest, including unknownFields unless it is passed explicitly.
    fun copy(
        campaign_id: String? = this.campaign_id,
        rule_id: String? = this.rule_id,
        transaction_id: String? = this.transaction_id,
        browser_type: Browser.BrowserType? = this.browser_type,
        a_guid: String? = this.a_guid,
        x_guid: String? = this.x_guid,
        country_code: String? = this.country_code,
        source_url: String? = this.source_url,
        offer_type: PickedOfferType? = this.offer_type,
        provider_id: String? = this.provider_id,
        language: String? = this.language,
        unknownFields: ByteString = this.unknownFields
    ): BackendClickEvent = BackendClickEvent(campaign_id, rule_id, transaction_id, browser_type, a_guid, x_guid,
            country_code, source_url, offer_type, provider_id, language, unknownFields)

    // Mutable counterpart of the message. The public JvmField properties let Java code assign
    // fields directly, and the same-named setter methods return the builder so calls can be
    // chained.
    class Builder : Message.Builder<BackendClickEvent, Builder>() {
        @JvmField
        var campaign_id: String? = null

        @JvmField
        var rule_id: String? = null

        @JvmField
        var transaction_id: String? = null

        @JvmField
        var browser_type: Browser.BrowserType? = null

        @JvmField
        var a_guid: String? = null

        @JvmField
        var x_guid: String? = null

        @JvmField
        var country_code: String? = null

        @JvmField
        var source_url: String? = null

        @JvmField
        var offer_type: PickedOfferType? = null

        @JvmField
        var provider_id: String? = null

        @JvmField
        var language: String? = null

        // Like every setter below, accepts null, which clears the field so it is left out of the
        // encoded output.
        fun campaign_id(campaign_id: String?): Builder {
            this.campaign_id = campaign_id
            return this
        }

        fun rule_id(rule_id: String?): Builder {
            this.rule_id = rule_id
            return this
        }

        fun transaction_id(transaction_id: String?): Builder {
            this.transaction_id = transaction_id
            return this
        }

        fun browser_type(browser_type: Browser.BrowserType?): Builder {
            this.browser_type = browser_type
            return this
        }

        fun a_guid(a_guid: String?): Builder {
            this.a_guid = a_guid
            return this
        }

        fun x_guid(x_guid: String?): Builder {
            this.x_guid = x_guid
            return this
        }

        fun country_code(country_code: String?): Builder {
            this.country_code = country_code
            return this
        }

        fun source_url(source_url: String?): Builder {
            this.source_url = source_url
            return this
        }

        fun offer_type(offer_type: PickedOfferType?): Builder {
            this.offer_type = offer_type
            return this
        }

        fun provider_id(provider_id: String?): Builder {
            this.provider_id = provider_id
            return this
        }

        fun language(language: String?): Builder {
            this.language = language
            return this
        }

        // Builds a new message from the current field values. buildUnknownFields collects whatever
        // addUnknownFields received, for example from newBuilder. The builder stays usable
        // afterwards.
        override fun build(): BackendClickEvent {
            return BackendClickEvent(
                campaign_id = campaign_id,
                rule_id = rule_id,
                transaction_id = transaction_id,
                browser_type = browser_type,
                a_guid = a_guid,
                x_guid = x_guid,
                country_code = country_code,
                source_url = source_url,
                offer_type = offer_type,
                provider_id = provider_id,
                language = language,
                unknownFields = buildUnknownFields()
            )
        }
    }

    // Holds the adapter that every message instance is bound to through the Message constructor.
    companion object {
        /**
         * Length-delimited because a message is written as a length-prefixed blob when nested. The
         * type URL and PROTO_2 syntax identify the schema to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BackendClickEvent> = object :
            ProtoAdapter<BackendClickEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                BackendClickEvent::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.BackendClickEvent",
                Syntax.PROTO_2,
                null
            ) {
            // Must agree byte for byte with encode, because callers size buffers and nested length
            // prefixes from it. Wire's encodedSizeWithTag returns 0 for a null value, so absent
            // fields add nothing. The unknown bytes are counted as they are, because encode writes
            // them back unchanged.
            override fun encodedSize(value: BackendClickEvent): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.campaign_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rule_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_id)
                size += Browser.BrowserType.ADAPTER.encodedSizeWithTag(4, value.browser_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.a_guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.x_guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.country_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.source_url)
                size += PickedOfferType.ADAPTER.encodedSizeWithTag(9, value.offer_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.provider_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.language)
                return size
            }

            // Writes fields in ascending tag order and skips nulls. Unknown bytes come last, which
            // keeps fields from a newer schema when an older reader passes the message on.
            override fun encode(writer: ProtoWriter, value: BackendClickEvent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rule_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id)
                Browser.BrowserType.ADAPTER.encodeWithTag(writer, 4, value.browser_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.a_guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.x_guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.source_url)
                PickedOfferType.ADAPTER.encodeWithTag(writer, 9, value.offer_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.provider_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.language)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null, so any tag missing from the input stays absent. If a tag
            // appears more than once, the last value read wins.
            override fun decode(reader: ProtoReader): BackendClickEvent {
                var campaign_id: String? = null
                var rule_id: String? = null
                var transaction_id: String? = null
                var browser_type: Browser.BrowserType? = null
                var a_guid: String? = null
                var x_guid: String? = null
                var country_code: String? = null
                var source_url: String? = null
                var offer_type: PickedOfferType? = null
                var provider_id: String? = null
                var language: String? = null
                // forEachTag invokes the lambda for each field in the stream and returns the bytes
                // of every field passed to readUnknownField or addUnknownField. Those bytes become
                // the message's unknownFields.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> campaign_id = ProtoAdapter.STRING.decode(reader)
                    2 -> rule_id = ProtoAdapter.STRING.decode(reader)
                    3 -> transaction_id = ProtoAdapter.STRING.decode(reader)
                    // A numeric value with no matching BrowserType constant throws. The catch
                    // keeps the raw number as an unknown varint field under tag 4 instead of
                    // failing the whole decode. browser_type then keeps its earlier value, which
                    // is null if this tag was not seen before.
                    4 -> try {
                        browser_type = Browser.BrowserType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    5 -> a_guid = ProtoAdapter.STRING.decode(reader)
                    6 -> x_guid = ProtoAdapter.STRING.decode(reader)
                    7 -> country_code = ProtoAdapter.STRING.decode(reader)
                    8 -> source_url = ProtoAdapter.STRING.decode(reader)
                    // Same recovery as tag 4. An unrecognised PickedOfferType number is stored as
                    // an unknown varint under tag 9, so re-encoding still carries it.
                    9 -> try {
                        offer_type = PickedOfferType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    10 -> provider_id = ProtoAdapter.STRING.decode(reader)
                    11 -> language = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                // Unknown tags read in the else branch and unrecognised enum numbers both end up
                // in unknownFields here.
                return BackendClickEvent(
                    campaign_id = campaign_id,
                    rule_id = rule_id,
                    transaction_id = transaction_id,
                    browser_type = browser_type,
                    a_guid = a_guid,
                    x_guid = x_guid,
                    country_code = country_code,
                    source_url = source_url,
                    offer_type = offer_type,
                    provider_id = provider_id,
                    language = language,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so every known value is kept. Only the unknown bytes
            // are dropped, since their content cannot be inspected.
            override fun redact(value: BackendClickEvent): BackendClickEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the Java serialization version ID so serialized instances keep matching across
         * builds of this class.
         */
        private const val serialVersionUID: Long = 0
    }
}
