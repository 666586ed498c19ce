/*
 * Defines an immutable proto2 message with two repeated message lists, an optional nested config,
 * two optional strings, an optional byte string and an optional flag, plus the raw bytes of any
 * tags it does not recognise. The companion ADAPTER turns bytes into instances through decode and
 * turns instances back into bytes through encodedSize and encode. Nested lists and config are
 * handed to the adapters of their own types. The Builder and copy produce new instances rather
 * than changing an existing one. Tags 1 to 7 must match across the field annotations, encode and
 * decode.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Optional single fields are constructor properties, while the two lists are plain parameters that
 * the body stores as properties. unknownFields holds the bytes of unread tags so they survive a
 * decode followed by a re-encode.
 */
class BCUResponse(
        browser_list: List<BCUBrowserResponse> = emptyList(),
        @field:WireField(tag = 2, adapter = "com.avast.analytics.payload.bcu.BCUConfig#ADAPTER")
        @JvmField
        val config: BCUConfig? = null,
        provider_list: List<BCUProvider> = emptyList(),
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val template_id: String? = null,
        @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val rule_id: String? = null,
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val last_data_hash: ByteString? = null,
        @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val use_corporate: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUResponse, BCUResponse.Builder>(ADAPTER, unknownFields) {

    /**
     * The list is stored through immutableCopyOf, and this property is what equals, hashCode,
     * toString and encode read. Tag 1 is repeated, so each element goes on the wire as its own
     * field.
     */
    @field:WireField(tag = 1, adapter = "com.avast.analytics.payload.bcu.BCUBrowserResponse#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val browser_list: List<BCUBrowserResponse> = immutableCopyOf("browser_list", browser_list)

    @field:WireField(tag = 3, adapter = "com.avast.analytics.payload.bcu.BCUProvider#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val provider_list: List<BCUProvider> = immutableCopyOf("provider_list", provider_list)

    /**
     * Seeds a Builder with every current value and the unknown bytes, so a caller can change a few
     * fields and build a new message while this one stays as it is.
     */
    override fun newBuilder(): Builder = Builder().also {
        it.browser_list = browser_list
        it.config = config
        it.provider_list = provider_list
        it.template_id = template_id
        it.rule_id = rule_id
        it.last_data_hash = last_data_hash
        it.use_corporate = use_corporate
        it.addUnknownFields(unknownFields)
    }

    /**
     * Compares unknownFields before any declared field, so two messages decoded from inputs that
     * differ only in unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is BCUResponse -> false
        unknownFields != other.unknownFields -> false
        browser_list != other.browser_list -> false
        config != other.config -> false
        provider_list != other.provider_list -> false
        template_id != other.template_id -> false
        rule_id != other.rule_id -> false
        last_data_hash != other.last_data_hash -> false
        use_corporate != other.use_corporate -> false
        else -> true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose hash really is 0 is recomputed on each call but gives the same value. Each
     * step multiplies by 37 and adds the next field's hash, with null counting as 0. For example,
     * a running value of 5 followed by a null config gives 5 * 37 + 0 = 185. Overflow simply
     * wraps.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + browser_list.hashCode()
            result = result * 37 + (config?.hashCode() ?: 0)
            result = result * 37 + provider_list.hashCode()
            result = result * 37 + (template_id?.hashCode() ?: 0)
            result = result * 37 + (rule_id?.hashCode() ?: 0)
            result = result * 37 + (last_data_hash?.hashCode() ?: 0)
            result = result * 37 + (use_corporate?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only set or non-empty fields, so a message with nothing set prints as BCUResponse{}.
     * The two strings pass through sanitize, while last_data_hash uses ByteString's own
     * formatting.
     */
    override fun toString(): String = mutableListOf<String>().apply {
        if (browser_list.isNotEmpty()) add("browser_list=$browser_list")
        if (config != null) add("config=$config")
        if (provider_list.isNotEmpty()) add("provider_list=$provider_list")
        if (template_id != null) add("template_id=${sanitize(template_id)}")
        if (rule_id != null) add("rule_id=${sanitize(rule_id)}")
        if (last_data_hash != null) add("last_data_hash=$last_data_hash")
        if (use_corporate != null) add("use_corporate=$use_corporate")
    }.joinToString(prefix = "BCUResponse{", separator = ", ", postfix = "}")

    /**
     * Any argument left out keeps this message's value. The result goes through the constructor
     * again, so its lists are stored through immutableCopyOf like any other instance.
     */
    fun copy(
            browser_list: List<BCUBrowserResponse> = this.browser_list,
            config: BCUConfig? = this.config,
            provider_list: List<BCUProvider> = this.provider_list,
            template_id: String? = this.template_id,
            rule_id: String? = this.rule_id,
            last_data_hash: ByteString? = this.last_data_hash,
            use_corporate: Boolean? = this.use_corporate,
            unknownFields: ByteString = this.unknownFields
    ): BCUResponse = BCUResponse(
            browser_list, config, provider_list,
            template_id, rule_id, last_data_hash, use_corporate, unknownFields)

    companion object {
        // Length-delimited adapter identified by its type URL, with one adapter call per field in
        // each of encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<BCUResponse> = object : ProtoAdapter<BCUResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                BCUResponse::class,
                "type.googleapis.com/com.avast.analytics.payload.bcu.BCUResponse",
                Syntax.PROTO_2,
                null
        ) {
            // Sums each field's size including its tag, where a null optional or an empty list
            // adds nothing, plus the raw unknown bytes. This total has to equal what encode
            // writes.
            override fun encodedSize(value: BCUResponse): Int = BCUBrowserResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.browser_list) +
                    BCUConfig.ADAPTER.encodedSizeWithTag(2, value.config) +
                    BCUProvider.ADAPTER.asRepeated().encodedSizeWithTag(3, value.provider_list) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.template_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.rule_id) +
                    ProtoAdapter.BYTES.encodedSizeWithTag(6, value.last_data_hash) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(7, value.use_corporate) +
                    value.unknownFields.size

            // Writes the fields in tag order 1 to 7 and then appends unknownFields as they are, so
            // tags this type does not know are passed on unchanged.
            override fun encode(writer: ProtoWriter, value: BCUResponse) {
                BCUBrowserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.browser_list)
                BCUConfig.ADAPTER.encodeWithTag(writer, 2, value.config)
                BCUProvider.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.provider_list)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.template_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rule_id)
                ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.last_data_hash)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.use_corporate)
                writer.writeBytes(value.unknownFields)
            }

            // Fields may arrive in any order and may repeat. A second tag 2, 4, 5, 6 or 7 replaces
            // the earlier value, while tags 1 and 3 append to their lists.
            override fun decode(reader: ProtoReader): BCUResponse {
                // Lists start as null and are created only when their first element arrives.
                var browser_list: MutableList<BCUBrowserResponse>? = null
                var config: BCUConfig? = null
                var provider_list: MutableList<BCUProvider>? = null
                var template_id: String? = null
                var rule_id: String? = null
                var last_data_hash: ByteString? = null
                var use_corporate: Boolean? = null
                // forEachTag runs the block once per field read and returns the bytes collected by
                // readUnknownField for any tag other than 1 to 7.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 field decodes into one BCUBrowserResponse. For example, three
                        // tag 1 fields yield a three-element list in arrival order, even if other
                        // tags come between them.
                        1 -> (browser_list
                                ?: mutableListOf<BCUBrowserResponse>().also { browser_list = it }).add(BCUBrowserResponse.ADAPTER.decode(reader))
                        2 -> config = BCUConfig.ADAPTER.decode(reader)
                        3 -> (provider_list
                                ?: mutableListOf<BCUProvider>().also { provider_list = it }).add(BCUProvider.ADAPTER.decode(reader))
                        4 -> template_id = ProtoAdapter.STRING.decode(reader)
                        5 -> rule_id = ProtoAdapter.STRING.decode(reader)
                        6 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
                        7 -> use_corporate = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A list whose tag never appeared becomes emptyList(), which matches the
                // constructor default.
                return BCUResponse(
                        browser_list = browser_list?.toList() ?: emptyList(),
                        config = config,
                        provider_list = provider_list?.toList() ?: emptyList(),
                        template_id = template_id,
                        rule_id = rule_id,
                        last_data_hash = last_data_hash,
                        use_corporate = use_corporate,
                        unknownFields = unknownFields)
            }

            // Redacts the two lists and config through their own adapters and drops unknownFields.
            // template_id, rule_id, last_data_hash and use_corporate are kept as they are.
            override fun redact(value: BCUResponse): BCUResponse = value.copy(
                    browser_list = value.browser_list.redactElements(BCUBrowserResponse.ADAPTER),
                    config = value.config?.let(BCUConfig.ADAPTER::redact),
                    provider_list = value.provider_list.redactElements(BCUProvider.ADAPTER),
                    unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }

    class Builder : Message.Builder<BCUResponse, Builder>() {
        @JvmField
        var browser_list: List<BCUBrowserResponse> = emptyList()

        @JvmField
        var config: BCUConfig? = null

        @JvmField
        var provider_list: List<BCUProvider> = emptyList()

        @JvmField
        var template_id: String? = null

        @JvmField
        var rule_id: String? = null

        @JvmField
        var last_data_hash: ByteString? = null

        @JvmField
        var use_corporate: Boolean? = null

        /**
         * checkElementsNotNull runs before the list is stored, but assigning the field directly
         * skips that check. The list is kept as given until build passes it to the constructor.
         */
        fun browser_list(browser_list: List<BCUBrowserResponse>): Builder {
            checkElementsNotNull(browser_list)
            this.browser_list = browser_list
            return this
        }

        fun config(config: BCUConfig?): Builder {
            this.config = config
            return this
        }

        /**
         * Same check-then-store pattern as browser_list, applied to the tag 3 list.
         */
        fun provider_list(provider_list: List<BCUProvider>): Builder {
            checkElementsNotNull(provider_list)
            this.provider_list = provider_list
            return this
        }

        fun template_id(template_id: String?): Builder {
            this.template_id = template_id
            return this
        }

        fun rule_id(rule_id: String?): Builder {
            this.rule_id = rule_id
            return this
        }

        fun last_data_hash(last_data_hash: ByteString?): Builder {
            this.last_data_hash = last_data_hash
            return this
        }

        fun use_corporate(use_corporate: Boolean?): Builder {
            this.use_corporate = use_corporate
            return this
        }

        /**
         * buildUnknownFields supplies the bytes added through addUnknownFields, such as those that
         * newBuilder carried over from an existing message.
         */
        override fun build(): BCUResponse = BCUResponse(browser_list,
                config, provider_list, template_id, rule_id,
                last_data_hash, use_corporate, buildUnknownFields())
    }
}
