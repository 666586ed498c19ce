/*
 * Defines a proto2 event record on the Wire runtime that pairs an offer request with an offer
 * response, together with the nested messages and the one enum those two carry. Each message class
 * keeps optional fields as nullable values and repeated fields as lists, stores wire bytes it does
 * not recognise in unknownFields, and caches its hash after the first computation. Its Builder and
 * copy make new instances field by field. Each companion ADAPTER sizes, encodes, decodes and
 * redacts its own type and calls the nested adapters for sub-messages, so encoding an OfferEventV3
 * walks down through OfferRequestV3 and OfferResponseV3 into their children. The tag numbers used
 * in each adapter must match the WireField annotations on that class's constructor parameters.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level message with two optional sub-messages, the request under tag 1 and the response under
 * tag 2. Either, both or neither may be present, and an absent part is null rather than an empty
 * instance. The constructor hands ADAPTER and the preserved unknown bytes to the Message base
 * class, which uses that adapter when the message is encoded or serialized.
 */
class OfferEventV3(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3${'$'}OfferRequestV3#ADAPTER"
    )
    @JvmField
    val offer_request: OfferRequestV3? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3${'$'}OfferResponseV3#ADAPTER"
    )
    @JvmField
    val offer_response: OfferResponseV3? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OfferEventV3, OfferEventV3.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a fresh Builder with this event's current values, so a caller can change one part and
     * build a new event without retyping the other. The unknown bytes are added to the builder as
     * well, so build() returns them unchanged and fields this schema does not know survive the
     * trip.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.offer_request = offer_request
        builder.offer_response = offer_response
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality is structural. The identity check is only a shortcut. unknownFields are compared
     * before the known fields, so two events with the same request and response but different
     * unrecognised bytes are unequal, for example when one of them was decoded from data that
     * carried extra tags. Nested messages are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OfferEventV3) return false
        if (unknownFields != other.unknownFields) return false
        if (offer_request != other.offer_request) return false
        if (offer_response != other.offer_response) return false
        return true
    }

    /**
     * Computes the hash once and stores it in the base class's hashCode slot, where 0 means not
     * yet computed. Each field is folded in as result * 37 + fieldHash in wrapping Int arithmetic,
     * starting from the hash of the unknown bytes and using 0 for a null part. If the folded value
     * itself comes out as 0, it never looks cached and is recomputed on every call; the answer
     * does not change because the fields are read-only.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (offer_request?.hashCode() ?: 0)
            result = result * 37 + (offer_response?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Includes only the parts that are present, so an event with neither part prints
     * OfferEventV3{}. A nested message contributes its own toString text, which gives output such
     * as OfferEventV3{offer_response=OfferResponseV3{...}}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (offer_request != null) result += """offer_request=$offer_request"""
        if (offer_response != null) result += """offer_response=$offer_response"""
        return result.joinToString(prefix = "OfferEventV3{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new event whose parameters default to this instance's values. For example,
     * copy(offer_response = null) keeps the request and the unknown bytes but drops the response.
     * The new object is separate and starts with an empty hash cache, so the cached hash of this
     * instance is not reused.
     */
    fun copy(
        offer_request: OfferRequestV3? = this.offer_request,
        offer_response: OfferResponseV3? = this.offer_response,
        unknownFields: ByteString = this.unknownFields
    ): OfferEventV3 = OfferEventV3(offer_request, offer_response, unknownFields)

    /**
     * Mutable assembler for an event. The public fields can be assigned directly from Java. The
     * same-named methods set a field and return the builder through apply, so calls can be
     * chained, as in Builder().offer_request(r).offer_response(s).build().
     */
    class Builder : Message.Builder<OfferEventV3, Builder>() {
        @JvmField
        var offer_request: OfferRequestV3? = null

        @JvmField
        var offer_response: OfferResponseV3? = null

        fun offer_request(offer_request: OfferRequestV3?) = apply {
            this.offer_request = offer_request
        }

        fun offer_response(offer_response: OfferResponseV3?) = apply {
            this.offer_response = offer_response
        }

        // Creates the event from whatever the builder holds at this moment. A part that was never
        // set stays null. The unknown bytes come from buildUnknownFields(), which returns only
        // what was added through addUnknownFields, for instance by newBuilder(). The builder can
        // be reused after build() because build() does not reset its fields.
        override fun build(): OfferEventV3 = OfferEventV3(
            offer_request = offer_request,
            offer_response = offer_response,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Request half of the event. It holds optional client info (tag 1), any number of provider
     * queries (tag 2), an optional URL string (tag 3) and two optional flag sub-messages (tags 4
     * and 5). The repeated field defaults to an empty list and is never null, so "not sent" and
     * "sent with no entries" are the same value both here and on the wire.
     */
    class OfferRequestV3(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
        )
        @JvmField
        val client_info: ClientInfo? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3${'$'}OfferRequestV3${'$'}ProviderQuery#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val provider_query: List<ProviderQuery> = emptyList(),
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val url: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3${'$'}OfferRequestV3${'$'}UrlinfoFlags#ADAPTER"
        )
        @JvmField
        val url_info_flag: UrlinfoFlags? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3${'$'}OfferRequestV3${'$'}NotificationFlags#ADAPTER"
        )
        @JvmField
        val notification_flags: NotificationFlags? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OfferRequestV3, OfferRequestV3.Builder>(ADAPTER, unknownFields) {
        /**
         * Moves each field into a fresh Builder. The provider_query list is handed over as the
         * same list object. Replacing that list through the builder's setter only changes the
         * builder's reference, so this message keeps its original list.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.client_info = client_info
            builder.provider_query = provider_query
            builder.url = url
            builder.url_info_flag = url_info_flag
            builder.notification_flags = notification_flags
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares provider_query with List equality, which is element by element and in order.
         * Two requests that hold the same two queries in opposite order are therefore unequal, and
         * so are requests that differ only in their unknown bytes.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OfferRequestV3) return false
            if (unknownFields != other.unknownFields) return false
            if (client_info != other.client_info) return false
            if (provider_query != other.provider_query) return false
            if (url != other.url) return false
            if (url_info_flag != other.url_info_flag) return false
            if (notification_flags != other.notification_flags) return false
            return true
        }

        /**
         * The list is folded in through List.hashCode without a null guard, because the field can
         * never be null. An empty list still contributes its own hash rather than 0, so its value
         * differs from the 0 used for an absent client_info. The result is cached in the same way
         * as in the outer event.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (client_info?.hashCode() ?: 0)
                result = result * 37 + provider_query.hashCode()
                result = result * 37 + (url?.hashCode() ?: 0)
                result = result * 37 + (url_info_flag?.hashCode() ?: 0)
                result = result * 37 + (notification_flags?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * String values pass through sanitize before they are joined, and an empty provider_query
         * list is skipped just like a null field. A request that holds only a URL prints as
         * OfferRequestV3{url=…}, and the nested flag messages print through their own toString.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (client_info != null) result += """client_info=$client_info"""
            if (provider_query.isNotEmpty()) result += """provider_query=$provider_query"""
            if (url != null) result += """url=${sanitize(url)}"""
            if (url_info_flag != null) result += """url_info_flag=$url_info_flag"""
            if (notification_flags != null) result += """notification_flags=$notification_flags"""
            return result.joinToString(prefix = "OfferRequestV3{", separator = ", ", postfix = "}")
        }

        /**
         * Positional arguments in the constructor call follow the declared parameter order. If a
         * parameter is added or moved, this call has to change with it, or values land in the
         * wrong fields. Each parameter defaults to the current value, so copy(url = null) changes
         * only the URL.
         */
        fun copy(
            client_info: ClientInfo? = this.client_info,
            provider_query: List<ProviderQuery> = this.provider_query,
            url: String? = this.url,
            url_info_flag: UrlinfoFlags? = this.url_info_flag,
            notification_flags: NotificationFlags? = this.notification_flags,
            unknownFields: ByteString = this.unknownFields
        ): OfferRequestV3 = OfferRequestV3(client_info, provider_query, url, url_info_flag, notification_flags, unknownFields)

        /**
         * Builder for a request. provider_query starts as an empty list, so build() without
         * setting it yields an empty repeated field, never null. The other fields start as null,
         * which means absent.
         */
        class Builder : Message.Builder<OfferRequestV3, Builder>() {
            @JvmField
            var client_info: ClientInfo? = null

            @JvmField
            var provider_query: List<ProviderQuery> = emptyList()

            @JvmField
            var url: String? = null

            @JvmField
            var url_info_flag: UrlinfoFlags? = null

            @JvmField
            var notification_flags: NotificationFlags? = null

            fun client_info(client_info: ClientInfo?) = apply {
                this.client_info = client_info
            }

            // checkElementsNotNull rejects a list that contains a null element. This matters
            // mainly for Java callers, since the Kotlin type already excludes null elements.
            // Assigning the public provider_query field directly skips the check.
            fun provider_query(provider_query: List<ProviderQuery>) = apply {
                checkElementsNotNull(provider_query)
                this.provider_query = provider_query
            }

            fun url(url: String?) = apply {
                this.url = url
            }

            fun url_info_flag(url_info_flag: UrlinfoFlags?) = apply {
                this.url_info_flag = url_info_flag
            }

            fun notification_flags(notification_flags: NotificationFlags?) = apply {
                this.notification_flags = notification_flags
            }

            // Named arguments here keep each builder field tied to its constructor parameter, even
            // if the declaration order changes.
            override fun build(): OfferRequestV3 = OfferRequestV3(
                client_info = client_info,
                provider_query = provider_query,
                url = url,
                url_info_flag = url_info_flag,
                notification_flags = notification_flags,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * One entry of the request's repeated provider_query field: a pair of optional strings,
         * provider_id under tag 1 and query under tag 2. Nothing here requires both strings, so an
         * entry may carry only one of them, or neither.
         */
        class ProviderQuery(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val provider_id: String? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val query: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<ProviderQuery, ProviderQuery.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies both strings and the unknown bytes into a new Builder, so rebuilding without
             * changes yields an equal ProviderQuery.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.provider_id = provider_id
                builder.query = query
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * Two entries are equal only when provider_id, query and the unknown bytes all match,
             * with null matching only null.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ProviderQuery) return false
                if (unknownFields != other.unknownFields) return false
                if (provider_id != other.provider_id) return false
                if (query != other.query) return false
                return true
            }

            /**
             * With empty unknown bytes whose hash is h, and both strings null, the fold gives h *
             * 37 * 37, that is h * 1369. Setting query adds query.hashCode() as the last term.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (provider_id?.hashCode() ?: 0)
                    result = result * 37 + (query?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            /**
             * Each present string is passed through sanitize before it is embedded. A null string
             * is omitted rather than printed as null, so ProviderQuery() prints ProviderQuery{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
                if (query != null) result += """query=${sanitize(query)}"""
                return result.joinToString(prefix = "ProviderQuery{", separator = ", ", postfix = "}")
            }

            fun copy(
                provider_id: String? = this.provider_id,
                query: String? = this.query,
                unknownFields: ByteString = this.unknownFields
            ): ProviderQuery = ProviderQuery(provider_id, query, unknownFields)

            /**
             * Plain optional-string builder; neither setter checks its value, and both fields
             * start as null.
             */
            class Builder : Message.Builder<ProviderQuery, Builder>() {
                @JvmField
                var provider_id: String? = null

                @JvmField
                var query: String? = null

                fun provider_id(provider_id: String?) = apply {
                    this.provider_id = provider_id
                }

                fun query(query: String?) = apply {
                    this.query = query
                }

                override fun build(): ProviderQuery = ProviderQuery(
                    provider_id = provider_id,
                    query = query,
                    unknownFields = buildUnknownFields()
                )
            }

            /**
             * The typeUrl names the fully qualified message so it can be identified when packed
             * into a protobuf Any. LENGTH_DELIMITED makes a parent embed each entry as a
             * length-prefixed record.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<ProviderQuery> = object : ProtoAdapter<ProviderQuery>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ProviderQuery::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3.OfferRequestV3.ProviderQuery",
                    PROTO_2,
                    null
                ) {
                    // The result must agree byte for byte with what encode writes, because a
                    // parent adapter writes this number as the length prefix before it calls
                    // encode. A present string costs one key byte, a varint length and its UTF-8
                    // bytes, and a null string costs nothing. For provider_id "ab" with query null
                    // and no unknown bytes, the size is 1 + 1 + 2 = 4.
                    override fun encodedSize(value: ProviderQuery): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.provider_id)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.query)
                        return size
                    }

                    // Writes the known fields in tag order and then appends the preserved unknown
                    // bytes. A decode followed by an encode therefore keeps unrecognised fields,
                    // but it places them after the known ones whatever their original position.
                    override fun encode(writer: ProtoWriter, value: ProviderQuery) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.provider_id)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reads tags until the end of this message. Each recognised tag overwrites its
                    // local variable, so if tag 1 appears twice the later string wins. Any other
                    // tag goes to readUnknownField, and forEachTag returns everything collected
                    // that way as a ByteString.
                    override fun decode(reader: ProtoReader): ProviderQuery {
                        var provider_id: String? = null
                        var query: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> provider_id = ProtoAdapter.STRING.decode(reader)
                                2 -> query = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ProviderQuery(
                            provider_id = provider_id,
                            query = query,
                            unknownFields = unknownFields
                        )
                    }

                    // No field is marked for redaction, so redacting an entry only drops its
                    // unknown bytes. Both strings are kept through copy's defaults.
                    override fun redact(value: ProviderQuery): ProviderQuery = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Fixed version number for Java serialization of this message class.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Four optional booleans under tags 1 to 4. Each flag can be true, false or absent, and
         * absent (null) stays distinct from false both in memory and on the wire, because a null
         * flag is never written.
         */
        class UrlinfoFlags(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val is_fake_shop: Boolean? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val is_trusted_fake_fhop: Boolean? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val is_phishing: Boolean? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val is_trusted_phishing: Boolean? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<UrlinfoFlags, UrlinfoFlags.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies the four flags and the unknown bytes into a new Builder.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.is_fake_shop = is_fake_shop
                builder.is_trusted_fake_fhop = is_trusted_fake_fhop
                builder.is_phishing = is_phishing
                builder.is_trusted_phishing = is_trusted_phishing
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * A flag set to false and a flag left null compare as different, so
             * UrlinfoFlags(is_phishing = false) is not equal to UrlinfoFlags().
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is UrlinfoFlags) return false
                if (unknownFields != other.unknownFields) return false
                if (is_fake_shop != other.is_fake_shop) return false
                if (is_trusted_fake_fhop != other.is_trusted_fake_fhop) return false
                if (is_phishing != other.is_phishing) return false
                if (is_trusted_phishing != other.is_trusted_phishing) return false
                return true
            }

            /**
             * Worked example, using h for the hash of the unknown bytes and Java's Boolean hash of
             * 1231 for true: with only is_phishing set to true, the fold gives ((h * 37 * 37 * 37)
             * + 1231) * 37, which equals h * 1874161 + 45547. Setting that flag to false would use
             * 1237 instead.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (is_fake_shop?.hashCode() ?: 0)
                    result = result * 37 + (is_trusted_fake_fhop?.hashCode() ?: 0)
                    result = result * 37 + (is_phishing?.hashCode() ?: 0)
                    result = result * 37 + (is_trusted_phishing?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            /**
             * Prints only the flags that are set. For example, UrlinfoFlags(is_phishing = true)
             * prints UrlinfoFlags{is_phishing=true}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (is_fake_shop != null) result += """is_fake_shop=$is_fake_shop"""
                if (is_trusted_fake_fhop != null) result += """is_trusted_fake_fhop=$is_trusted_fake_fhop"""
                if (is_phishing != null) result += """is_phishing=$is_phishing"""
                if (is_trusted_phishing != null) result += """is_trusted_phishing=$is_trusted_phishing"""
                return result.joinToString(prefix = "UrlinfoFlags{", separator = ", ", postfix = "}")
            }

            /**
             * All four flags share the type Boolean?, so the positional constructor call compiles
             * even if two arguments are swapped. Keep the argument order identical to the
             * constructor's.
             */
            fun copy(
                is_fake_shop: Boolean? = this.is_fake_shop,
                is_trusted_fake_fhop: Boolean? = this.is_trusted_fake_fhop,
                is_phishing: Boolean? = this.is_phishing,
                is_trusted_phishing: Boolean? = this.is_trusted_phishing,
                unknownFields: ByteString = this.unknownFields
            ): UrlinfoFlags = UrlinfoFlags(is_fake_shop, is_trusted_fake_fhop, is_phishing, is_trusted_phishing, unknownFields)

            /**
             * Builder whose four flags start as null; a flag that is never set is left out of the
             * encoded message.
             */
            class Builder : Message.Builder<UrlinfoFlags, Builder>() {
                @JvmField
                var is_fake_shop: Boolean? = null

                @JvmField
                var is_trusted_fake_fhop: Boolean? = null

                @JvmField
                var is_phishing: Boolean? = null

                @JvmField
                var is_trusted_phishing: Boolean? = null

                fun is_fake_shop(is_fake_shop: Boolean?) = apply {
                    this.is_fake_shop = is_fake_shop
                }

                fun is_trusted_fake_fhop(is_trusted_fake_fhop: Boolean?) = apply {
                    this.is_trusted_fake_fhop = is_trusted_fake_fhop
                }

                fun is_phishing(is_phishing: Boolean?) = apply {
                    this.is_phishing = is_phishing
                }

                fun is_trusted_phishing(is_trusted_phishing: Boolean?) = apply {
                    this.is_trusted_phishing = is_trusted_phishing
                }

                // Uses named arguments, so each builder flag maps to its own constructor parameter
                // regardless of the parameter order.
                override fun build(): UrlinfoFlags = UrlinfoFlags(
                    is_fake_shop = is_fake_shop,
                    is_trusted_fake_fhop = is_trusted_fake_fhop,
                    is_phishing = is_phishing,
                    is_trusted_phishing = is_trusted_phishing,
                    unknownFields = buildUnknownFields()
                )
            }

            /**
             * Adapter for the flag sub-message; the request embeds it under tag 4.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<UrlinfoFlags> = object : ProtoAdapter<UrlinfoFlags>(
                    FieldEncoding.LENGTH_DELIMITED,
                    UrlinfoFlags::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3.OfferRequestV3.UrlinfoFlags",
                    PROTO_2,
                    null
                ) {
                    // Each present flag costs two bytes: one key byte and one varint byte holding
                    // 0 or 1. With all four set and no unknown bytes the size is 8, and with none
                    // set it is 0. In the second case the parent still writes tag 4 with a zero
                    // length if the sub-message itself is non-null.
                    override fun encodedSize(value: UrlinfoFlags): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_fake_shop)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_trusted_fake_fhop)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_phishing)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_trusted_phishing)
                        return size
                    }

                    // The flags are written in tag order, 1 to 4, followed by the preserved
                    // unknown bytes. The order must match encodedSize's terms only in total, but
                    // the tags themselves must stay as annotated.
                    override fun encode(writer: ProtoWriter, value: UrlinfoFlags) {
                        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_fake_shop)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_trusted_fake_fhop)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_phishing)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_trusted_phishing)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Every flag starts as null, so a flag whose tag never appears decodes as
                    // absent, not as false. A repeated tag overwrites the earlier value.
                    override fun decode(reader: ProtoReader): UrlinfoFlags {
                        var is_fake_shop: Boolean? = null
                        var is_trusted_fake_fhop: Boolean? = null
                        var is_phishing: Boolean? = null
                        var is_trusted_phishing: Boolean? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> is_fake_shop = ProtoAdapter.BOOL.decode(reader)
                                2 -> is_trusted_fake_fhop = ProtoAdapter.BOOL.decode(reader)
                                3 -> is_phishing = ProtoAdapter.BOOL.decode(reader)
                                4 -> is_trusted_phishing = ProtoAdapter.BOOL.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return UrlinfoFlags(
                            is_fake_shop = is_fake_shop,
                            is_trusted_fake_fhop = is_trusted_fake_fhop,
                            is_phishing = is_phishing,
                            is_trusted_phishing = is_trusted_phishing,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are dropped; all four flags survive redaction
                    // unchanged.
                    override fun redact(value: UrlinfoFlags): UrlinfoFlags = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Ten optional booleans under tags 1 to 10. As with UrlinfoFlags, null means the flag was
         * not sent and is kept distinct from false.
         */
        class NotificationFlags(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val minimized: Boolean? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val all_disabled: Boolean? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val disabled_for_redirect: Boolean? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val disabled_for_offers: Boolean? = null,
            @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val disabled_for_coupons: Boolean? = null,
            @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val disabled_for_accommodation: Boolean? = null,
            @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val disabled_for_offers_coupons: Boolean? = null,
            @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val disabled_for_accommodation_coupons: Boolean? = null,
            @field:WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val disabled_for_city_hotels: Boolean? = null,
            @field:WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val disabled_for_similar_hotels: Boolean? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<NotificationFlags, NotificationFlags.Builder>(ADAPTER, unknownFields) {
            // Copies all ten flags and the unknown bytes into a new Builder, so that a single flag
            // can be changed and the rest kept.
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.minimized = minimized
                builder.all_disabled = all_disabled
                builder.disabled_for_redirect = disabled_for_redirect
                builder.disabled_for_offers = disabled_for_offers
                builder.disabled_for_coupons = disabled_for_coupons
                builder.disabled_for_accommodation = disabled_for_accommodation
                builder.disabled_for_offers_coupons = disabled_for_offers_coupons
                builder.disabled_for_accommodation_coupons = disabled_for_accommodation_coupons
                builder.disabled_for_city_hotels = disabled_for_city_hotels
                builder.disabled_for_similar_hotels = disabled_for_similar_hotels
                builder.addUnknownFields(unknownFields)
                return builder
            }

            // All ten flags and the unknown bytes must match for equality, with null matching only
            // null.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is NotificationFlags) return false
                if (unknownFields != other.unknownFields) return false
                if (minimized != other.minimized) return false
                if (all_disabled != other.all_disabled) return false
                if (disabled_for_redirect != other.disabled_for_redirect) return false
                if (disabled_for_offers != other.disabled_for_offers) return false
                if (disabled_for_coupons != other.disabled_for_coupons) return false
                if (disabled_for_accommodation != other.disabled_for_accommodation) return false
                if (disabled_for_offers_coupons != other.disabled_for_offers_coupons) return false
                if (disabled_for_accommodation_coupons != other.disabled_for_accommodation_coupons) return false
                if (disabled_for_city_hotels != other.disabled_for_city_hotels) return false
                if (disabled_for_similar_hotels != other.disabled_for_similar_hotels) return false
                return true
            }

            // Ten flag terms follow the unknown-bytes hash, so the unknown hash ends up multiplied
            // by 37 to the tenth power in wrapping Int arithmetic. The value is still
            // deterministic for equal messages.
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (minimized?.hashCode() ?: 0)
                    result = result * 37 + (all_disabled?.hashCode() ?: 0)
                    result = result * 37 + (disabled_for_redirect?.hashCode() ?: 0)
                    result = result * 37 + (disabled_for_offers?.hashCode() ?: 0)
                    result = result * 37 + (disabled_for_coupons?.hashCode() ?: 0)
                    result = result * 37 + (disabled_for_accommodation?.hashCode() ?: 0)
                    result = result * 37 + (disabled_for_offers_coupons?.hashCode() ?: 0)
                    result = result * 37 + (disabled_for_accommodation_coupons?.hashCode() ?: 0)
                    result = result * 37 + (disabled_for_city_hotels?.hashCode() ?: 0)
                    result = result * 37 + (disabled_for_similar_hotels?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            // Flags are appended in tag order, and null flags are omitted. The two longer
            // conditions only wrap their assignment onto a second line; they behave the same as
            // the others.
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (minimized != null) result += """minimized=$minimized"""
                if (all_disabled != null) result += """all_disabled=$all_disabled"""
                if (disabled_for_redirect != null) result += """disabled_for_redirect=$disabled_for_redirect"""
                if (disabled_for_offers != null) result += """disabled_for_offers=$disabled_for_offers"""
                if (disabled_for_coupons != null) result += """disabled_for_coupons=$disabled_for_coupons"""
                if (disabled_for_accommodation != null) result += """disabled_for_accommodation=$disabled_for_accommodation"""
                if (disabled_for_offers_coupons != null) result +=
                    """disabled_for_offers_coupons=$disabled_for_offers_coupons"""
                if (disabled_for_accommodation_coupons != null) result +=
                    """disabled_for_accommodation_coupons=$disabled_for_accommodation_coupons"""
                if (disabled_for_city_hotels != null) result += """disabled_for_city_hotels=$disabled_for_city_hotels"""
                if (disabled_for_similar_hotels != null) result += """disabled_for_similar_hotels=$disabled_for_similar_hotels"""
                return result.joinToString(prefix = "NotificationFlags{", separator = ", ", postfix = "}")
            }

            // The copy passes all ten flags positionally, and every one is Boolean?. Inserting or
            // moving a constructor parameter without mirroring it here would silently shift values
            // into neighbouring flags, with no compile error.
            fun copy(
                minimized: Boolean? = this.minimized,
                all_disabled: Boolean? = this.all_disabled,
                disabled_for_redirect: Boolean? = this.disabled_for_redirect,
                disabled_for_offers: Boolean? = this.disabled_for_offers,
                disabled_for_coupons: Boolean? = this.disabled_for_coupons,
                disabled_for_accommodation: Boolean? = this.disabled_for_accommodation,
                disabled_for_offers_coupons: Boolean? = this.disabled_for_offers_coupons,
                disabled_for_accommodation_coupons: Boolean? = this.disabled_for_accommodation_coupons,
                disabled_for_city_hotels: Boolean? = this.disabled_for_city_hotels,
                disabled_for_similar_hotels: Boolean? = this.disabled_for_similar_hotels,
                unknownFields: ByteString = this.unknownFields
            ): NotificationFlags = NotificationFlags(minimized, all_disabled, disabled_for_redirect, disabled_for_offers, disabled_for_coupons,
                disabled_for_accommodation, disabled_for_offers_coupons, disabled_for_accommodation_coupons, disabled_for_city_hotels,
                disabled_for_similar_hotels, unknownFields)

            // Builder whose ten flags all start as null.
            class Builder : Message.Builder<NotificationFlags, Builder>() {
                @JvmField
                var minimized: Boolean? = null

                @JvmField
                var all_disabled: Boolean? = null

                @JvmField
                var disabled_for_redirect: Boolean? = null

                @JvmField
                var disabled_for_offers: Boolean? = null

                @JvmField
                var disabled_for_coupons: Boolean? = null

                @JvmField
                var disabled_for_accommodation: Boolean? = null

                @JvmField
                var disabled_for_offers_coupons: Boolean? = null

                @JvmField
                var disabled_for_accommodation_coupons: Boolean? = null

                @JvmField
                var disabled_for_city_hotels: Boolean? = null

                @JvmField
                var disabled_for_similar_hotels: Boolean? = null

                fun minimized(minimized: Boolean?) = apply {
                    this.minimized = minimized
                }

                fun all_disabled(all_disabled: Boolean?) = apply {
                    this.all_disabled = all_disabled
                }

                fun disabled_for_redirect(disabled_for_redirect: Boolean?) = apply {
                    this.disabled_for_redirect = disabled_for_redirect
                }

                fun disabled_for_offers(disabled_for_offers: Boolean?) = apply {
                    this.disabled_for_offers = disabled_for_offers
                }

                fun disabled_for_coupons(disabled_for_coupons: Boolean?) = apply {
                    this.disabled_for_coupons = disabled_for_coupons
                }

                fun disabled_for_accommodation(disabled_for_accommodation: Boolean?) = apply {
                    this.disabled_for_accommodation = disabled_for_accommodation
                }

                fun disabled_for_offers_coupons(disabled_for_offers_coupons: Boolean?) = apply {
                    this.disabled_for_offers_coupons = disabled_for_offers_coupons
                }

                fun disabled_for_accommodation_coupons(disabled_for_accommodation_coupons: Boolean?) = apply {
                    this.disabled_for_accommodation_coupons = disabled_for_accommodation_coupons
                }

                fun disabled_for_city_hotels(disabled_for_city_hotels: Boolean?) = apply {
                    this.disabled_for_city_hotels = disabled_for_city_hotels
                }

                fun disabled_for_similar_hotels(disabled_for_similar_hotels: Boolean?) = apply {
                    this.disabled_for_similar_hotels = disabled_for_similar_hotels
                }

                // Like copy, this passes the ten flags positionally in constructor order, followed
                // by the unknown bytes. It has to be updated together with the constructor
                // whenever a flag is added or reordered.
                override fun build(): NotificationFlags = NotificationFlags(minimized, all_disabled, disabled_for_redirect, disabled_for_offers,
                    disabled_for_coupons, disabled_for_accommodation, disabled_for_offers_coupons, disabled_for_accommodation_coupons,
                    disabled_for_city_hotels, disabled_for_similar_hotels, buildUnknownFields())
            }

            // Adapter for the notification flag sub-message; the request embeds it under tag 5.
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<NotificationFlags> = object : ProtoAdapter<NotificationFlags>(
                    FieldEncoding.LENGTH_DELIMITED,
                    NotificationFlags::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3.OfferRequestV3.NotificationFlags",
                    PROTO_2,
                    null
                ) {
                    // Tag keys for tags 1 through 10 each fit in one byte; tag 10 with varint type
                    // gives key 80, which is below 128. Each present flag therefore adds exactly
                    // two bytes, and without unknown bytes the size ranges from 0 to 20.
                    override fun encodedSize(value: NotificationFlags): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.minimized)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.all_disabled)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disabled_for_redirect)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disabled_for_offers)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.disabled_for_coupons)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.disabled_for_accommodation)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.disabled_for_offers_coupons)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.disabled_for_accommodation_coupons)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.disabled_for_city_hotels)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.disabled_for_similar_hotels)
                        return size
                    }

                    // Writes the flags in tag order, 1 through 10, then the preserved unknown
                    // bytes. A null flag produces no bytes.
                    override fun encode(writer: ProtoWriter, value: NotificationFlags) {
                        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.minimized)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.all_disabled)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disabled_for_redirect)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disabled_for_offers)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.disabled_for_coupons)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.disabled_for_accommodation)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.disabled_for_offers_coupons)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disabled_for_accommodation_coupons)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.disabled_for_city_hotels)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.disabled_for_similar_hotels)
                        writer.writeBytes(value.unknownFields)
                    }

                    // All ten locals start as null, and each recognised tag sets exactly one of
                    // them. An unrecognised tag, such as 11 from newer data, is kept in the
                    // unknown bytes.
                    override fun decode(reader: ProtoReader): NotificationFlags {
                        var minimized: Boolean? = null
                        var all_disabled: Boolean? = null
                        var disabled_for_redirect: Boolean? = null
                        var disabled_for_offers: Boolean? = null
                        var disabled_for_coupons: Boolean? = null
                        var disabled_for_accommodation: Boolean? = null
                        var disabled_for_offers_coupons: Boolean? = null
                        var disabled_for_accommodation_coupons: Boolean? = null
                        var disabled_for_city_hotels: Boolean? = null
                        var disabled_for_similar_hotels: Boolean? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> minimized = ProtoAdapter.BOOL.decode(reader)
                                2 -> all_disabled = ProtoAdapter.BOOL.decode(reader)
                                3 -> disabled_for_redirect = ProtoAdapter.BOOL.decode(reader)
                                4 -> disabled_for_offers = ProtoAdapter.BOOL.decode(reader)
                                5 -> disabled_for_coupons = ProtoAdapter.BOOL.decode(reader)
                                6 -> disabled_for_accommodation = ProtoAdapter.BOOL.decode(reader)
                                7 -> disabled_for_offers_coupons = ProtoAdapter.BOOL.decode(reader)
                                8 -> disabled_for_accommodation_coupons = ProtoAdapter.BOOL.decode(reader)
                                9 -> disabled_for_city_hotels = ProtoAdapter.BOOL.decode(reader)
                                10 -> disabled_for_similar_hotels = ProtoAdapter.BOOL.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return NotificationFlags(
                            minimized = minimized,
                            all_disabled = all_disabled,
                            disabled_for_redirect = disabled_for_redirect,
                            disabled_for_offers = disabled_for_offers,
                            disabled_for_coupons = disabled_for_coupons,
                            disabled_for_accommodation = disabled_for_accommodation,
                            disabled_for_offers_coupons = disabled_for_offers_coupons,
                            disabled_for_accommodation_coupons = disabled_for_accommodation_coupons,
                            disabled_for_city_hotels = disabled_for_city_hotels,
                            disabled_for_similar_hotels = disabled_for_similar_hotels,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are removed; all ten flags pass through redaction
                    // unchanged.
                    override fun redact(value: NotificationFlags): NotificationFlags = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Adapter for the request message. It combines the adapters of ClientInfo, ProviderQuery,
         * UrlinfoFlags and NotificationFlags with the built-in string adapter.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OfferRequestV3> = object : ProtoAdapter<OfferRequestV3>(
                FieldEncoding.LENGTH_DELIMITED,
                OfferRequestV3::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3.OfferRequestV3",
                PROTO_2,
                null
            ) {
                // A nested message adds a key byte, a varint length and its own encodedSize.
                // asRepeated() adds one tagged record per list element, so three provider queries
                // give three separate tag-2 records, and an empty list adds nothing. Any new field
                // must be counted here as well as in encode.
                override fun encodedSize(value: OfferRequestV3): Int {
                    var size = value.unknownFields.size
                    size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
                    size += ProviderQuery.ADAPTER.asRepeated().encodedSizeWithTag(2, value.provider_query)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                    size += UrlinfoFlags.ADAPTER.encodedSizeWithTag(4, value.url_info_flag)
                    size += NotificationFlags.ADAPTER.encodedSizeWithTag(5, value.notification_flags)
                    return size
                }

                // Writes tags 1 to 5 in order and then the preserved unknown bytes. Each provider
                // query is written as its own length-prefixed tag-2 record.
                override fun encode(writer: ProtoWriter, value: OfferRequestV3) {
                    ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
                    ProviderQuery.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.provider_query)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                    UrlinfoFlags.ADAPTER.encodeWithTag(writer, 4, value.url_info_flag)
                    NotificationFlags.ADAPTER.encodeWithTag(writer, 5, value.notification_flags)
                    writer.writeBytes(value.unknownFields)
                }

                // provider_query starts as a fresh mutable list, and each tag-2 record appends one
                // decoded entry, which keeps wire order. The singular fields under tags 1, 3, 4
                // and 5 are replaced rather than merged when they occur again, so a second tag-4
                // record discards the flags from the first one.
                override fun decode(reader: ProtoReader): OfferRequestV3 {
                    var client_info: ClientInfo? = null
                    val provider_query = mutableListOf<ProviderQuery>()
                    var url: String? = null
                    var url_info_flag: UrlinfoFlags? = null
                    var notification_flags: NotificationFlags? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> client_info = ClientInfo.ADAPTER.decode(reader)
                            2 -> provider_query.add(ProviderQuery.ADAPTER.decode(reader))
                            3 -> url = ProtoAdapter.STRING.decode(reader)
                            4 -> url_info_flag = UrlinfoFlags.ADAPTER.decode(reader)
                            5 -> notification_flags = NotificationFlags.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OfferRequestV3(
                        client_info = client_info,
                        provider_query = provider_query,
                        url = url,
                        url_info_flag = url_info_flag,
                        notification_flags = notification_flags,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present sub-message and every provider query through their own
                // adapters, and drops this message's unknown bytes. The url string is left as it
                // was, because copy keeps it by default. A null sub-message stays null thanks to
                // the ?.let.
                override fun redact(value: OfferRequestV3): OfferRequestV3 = value.copy(
                    client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
                    provider_query = value.provider_query.redactElements(ProviderQuery.ADAPTER),
                    url_info_flag = value.url_info_flag?.let(UrlinfoFlags.ADAPTER::redact),
                    notification_flags = value.notification_flags?.let(NotificationFlags.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Response half of the event. It holds six repeated message lists (tags 1 to 6), one optional
     * Notification (tag 7) and three repeated string lists (tags 8 to 10). voucher and
     * context_voucher share the Voucher type and adapter but stay separate lists because they use
     * different tags.
     */
    class OfferResponseV3(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3${'$'}OfferResponseV3${'$'}Query#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val query: List<Query> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Product#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val product: List<Product> = emptyList(),
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Accommodation#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val accommodation: List<Accommodation> = emptyList(),
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val voucher: List<Voucher> = emptyList(),
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val context_voucher: List<Voucher> = emptyList(),
        @field:WireField(
            tag = 6,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Redirect#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val redirect: List<Redirect> = emptyList(),
        @field:WireField(
            tag = 7,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3${'$'}OfferResponseV3${'$'}Notification#ADAPTER"
        )
        @JvmField
        val notification: Notification? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val offer_called_provider_id: List<String> = emptyList(),
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val voucher_called_provider_id: List<String> = emptyList(),
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val context_voucher_called_provider_id: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OfferResponseV3, OfferResponseV3.Builder>(ADAPTER, unknownFields) {
        // Copies all ten fields and the unknown bytes into a new Builder. Each list is handed over
        // as the same list object, so replacing a list through the builder does not change this
        // message.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.query = query
            builder.product = product
            builder.accommodation = accommodation
            builder.voucher = voucher
            builder.context_voucher = context_voucher
            builder.redirect = redirect
            builder.notification = notification
            builder.offer_called_provider_id = offer_called_provider_id
            builder.voucher_called_provider_id = voucher_called_provider_id
            builder.context_voucher_called_provider_id = context_voucher_called_provider_id
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Every list is compared in order, so reordered products or vouchers make two responses
        // unequal. notification is the only nullable field compared here.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OfferResponseV3) return false
            if (unknownFields != other.unknownFields) return false
            if (query != other.query) return false
            if (product != other.product) return false
            if (accommodation != other.accommodation) return false
            if (voucher != other.voucher) return false
            if (context_voucher != other.context_voucher) return false
            if (redirect != other.redirect) return false
            if (notification != other.notification) return false
            if (offer_called_provider_id != other.offer_called_provider_id) return false
            if (voucher_called_provider_id != other.voucher_called_provider_id) return false
            if (context_voucher_called_provider_id != other.context_voucher_called_provider_id) return false
            return true
        }

        // notification is the only field that needs a null guard. Each list contributes its
        // List.hashCode, which for a list is built from its elements' hashes, so deep lists make
        // the first hashCode call costly until the result is cached.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + query.hashCode()
                result = result * 37 + product.hashCode()
                result = result * 37 + accommodation.hashCode()
                result = result * 37 + voucher.hashCode()
                result = result * 37 + context_voucher.hashCode()
                result = result * 37 + redirect.hashCode()
                result = result * 37 + (notification?.hashCode() ?: 0)
                result = result * 37 + offer_called_provider_id.hashCode()
                result = result * 37 + voucher_called_provider_id.hashCode()
                result = result * 37 + context_voucher_called_provider_id.hashCode()
                hashCode = result
            }
            return result
        }

        // Empty lists and a null notification are omitted. The three provider-id string lists are
        // passed through sanitize, while message lists print through their elements' own toString.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (query.isNotEmpty()) result += """query=$query"""
            if (product.isNotEmpty()) result += """product=$product"""
            if (accommodation.isNotEmpty()) result += """accommodation=$accommodation"""
            if (voucher.isNotEmpty()) result += """voucher=$voucher"""
            if (context_voucher.isNotEmpty()) result += """context_voucher=$context_voucher"""
            if (redirect.isNotEmpty()) result += """redirect=$redirect"""
            if (notification != null) result += """notification=$notification"""
            if (offer_called_provider_id.isNotEmpty()) result += """offer_called_provider_id=${sanitize(offer_called_provider_id)}"""
            if (voucher_called_provider_id.isNotEmpty()) result +=
                """voucher_called_provider_id=${sanitize(voucher_called_provider_id)}"""
            if (context_voucher_called_provider_id.isNotEmpty()) result +=
                """context_voucher_called_provider_id=${sanitize(context_voucher_called_provider_id)}"""
            return result.joinToString(prefix = "OfferResponseV3{", separator = ", ", postfix = "}")
        }

        // The ten fields are passed positionally. voucher and context_voucher have the same type,
        // so swapping them would compile, which means the argument order must track the
        // constructor exactly.
        fun copy(
            query: List<Query> = this.query,
            product: List<Product> = this.product,
            accommodation: List<Accommodation> = this.accommodation,
            voucher: List<Voucher> = this.voucher,
            context_voucher: List<Voucher> = this.context_voucher,
            redirect: List<Redirect> = this.redirect,
            notification: Notification? = this.notification,
            offer_called_provider_id: List<String> = this.offer_called_provider_id,
            voucher_called_provider_id: List<String> = this.voucher_called_provider_id,
            context_voucher_called_provider_id: List<String> = this.context_voucher_called_provider_id,
            unknownFields: ByteString = this.unknownFields
        ): OfferResponseV3 = OfferResponseV3(query, product, accommodation, voucher, context_voucher, redirect, notification,
            offer_called_provider_id, voucher_called_provider_id, context_voucher_called_provider_id, unknownFields)

        // Builder in which every list starts empty and notification starts as null, so build()
        // always yields non-null lists.
        class Builder : Message.Builder<OfferResponseV3, Builder>() {
            @JvmField
            var query: List<Query> = emptyList()

            @JvmField
            var product: List<Product> = emptyList()

            @JvmField
            var accommodation: List<Accommodation> = emptyList()

            @JvmField
            var voucher: List<Voucher> = emptyList()

            @JvmField
            var context_voucher: List<Voucher> = emptyList()

            @JvmField
            var redirect: List<Redirect> = emptyList()

            @JvmField
            var notification: Notification? = null

            @JvmField
            var offer_called_provider_id: List<String> = emptyList()

            @JvmField
            var voucher_called_provider_id: List<String> = emptyList()

            @JvmField
            var context_voucher_called_provider_id: List<String> = emptyList()

            // Each list setter runs checkElementsNotNull before storing its list, so a Java caller
            // who passes a list containing null fails at this point rather than later during
            // encoding. Direct field assignment does not run the check.
            fun query(query: List<Query>) = apply {
                checkElementsNotNull(query)
                this.query = query
            }

            fun product(product: List<Product>) = apply {
                checkElementsNotNull(product)
                this.product = product
            }

            fun accommodation(accommodation: List<Accommodation>) = apply {
                checkElementsNotNull(accommodation)
                this.accommodation = accommodation
            }

            fun voucher(voucher: List<Voucher>) = apply {
                checkElementsNotNull(voucher)
                this.voucher = voucher
            }

            fun context_voucher(context_voucher: List<Voucher>) = apply {
                checkElementsNotNull(context_voucher)
                this.context_voucher = context_voucher
            }

            fun redirect(redirect: List<Redirect>) = apply {
                checkElementsNotNull(redirect)
                this.redirect = redirect
            }

            // notification is the only single-valued field of the response, so its setter accepts
            // null and does not check anything.
            fun notification(notification: Notification?) = apply {
                this.notification = notification
            }

            // The string-list setters apply the same null-element check as the message lists, for
            // example rejecting listOf("a", null) that was passed from Java.
            fun offer_called_provider_id(offer_called_provider_id: List<String>) = apply {
                checkElementsNotNull(offer_called_provider_id)
                this.offer_called_provider_id = offer_called_provider_id
            }

            fun voucher_called_provider_id(voucher_called_provider_id: List<String>) = apply {
                checkElementsNotNull(voucher_called_provider_id)
                this.voucher_called_provider_id = voucher_called_provider_id
            }

            fun context_voucher_called_provider_id(context_voucher_called_provider_id: List<String>) = apply {
                checkElementsNotNull(context_voucher_called_provider_id)
                this.context_voucher_called_provider_id = context_voucher_called_provider_id
            }

            // Uses named arguments, so the two Voucher lists cannot be swapped by accident here,
            // unlike in the positional calls.
            override fun build(): OfferResponseV3 = OfferResponseV3(
                query = query,
                product = product,
                accommodation = accommodation,
                voucher = voucher,
                context_voucher = context_voucher,
                redirect = redirect,
                notification = notification,
                offer_called_provider_id = offer_called_provider_id,
                voucher_called_provider_id = voucher_called_provider_id,
                context_voucher_called_provider_id = context_voucher_called_provider_id,
                unknownFields = buildUnknownFields()
            )
        }

        // One price entry: a numeric price (a DOUBLE under tag 1), a formatted text form (tag 2)
        // and a provider id (tag 3). Nothing ties price and formatted_price together, so either
        // can be present without the other.
        class Query(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
            )
            @JvmField
            val price: Double? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val formatted_price: String? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val provider_id: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Query, Query.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies the price, both strings and the unknown bytes into a new Builder.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.price = price
                builder.formatted_price = formatted_price
                builder.provider_id = provider_id
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * The boxed Double price is compared together with both strings and the unknown bytes;
             * a missing price matches only another missing price.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Query) return false
                if (unknownFields != other.unknownFields) return false
                if (price != other.price) return false
                if (formatted_price != other.formatted_price) return false
                if (provider_id != other.provider_id) return false
                return true
            }

            /**
             * price is folded in through Double.hashCode, and the two strings through
             * String.hashCode, with 0 for each null value.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (price?.hashCode() ?: 0)
                    result = result * 37 + (formatted_price?.hashCode() ?: 0)
                    result = result * 37 + (provider_id?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            /**
             * price is printed as Kotlin formats a Double, for example price=19.99, while both
             * strings are passed through sanitize first.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (price != null) result += """price=$price"""
                if (formatted_price != null) result += """formatted_price=${sanitize(formatted_price)}"""
                if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
                return result.joinToString(prefix = "Query{", separator = ", ", postfix = "}")
            }

            fun copy(
                price: Double? = this.price,
                formatted_price: String? = this.formatted_price,
                provider_id: String? = this.provider_id,
                unknownFields: ByteString = this.unknownFields
            ): Query = Query(price, formatted_price, provider_id, unknownFields)

            /**
             * Builder in which all three fields start as null, and none of the setters validates
             * its value.
             */
            class Builder : Message.Builder<Query, Builder>() {
                @JvmField
                var price: Double? = null

                @JvmField
                var formatted_price: String? = null

                @JvmField
                var provider_id: String? = null

                fun price(price: Double?) = apply {
                    this.price = price
                }

                fun formatted_price(formatted_price: String?) = apply {
                    this.formatted_price = formatted_price
                }

                fun provider_id(provider_id: String?) = apply {
                    this.provider_id = provider_id
                }

                override fun build(): Query = Query(
                    price = price,
                    formatted_price = formatted_price,
                    provider_id = provider_id,
                    unknownFields = buildUnknownFields()
                )
            }

            /**
             * Adapter for one price entry; the response carries these entries as its repeated
             * tag-1 field.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Query> = object : ProtoAdapter<Query>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Query::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3.OfferResponseV3.Query",
                    PROTO_2,
                    null
                ) {
                    // A DOUBLE is fixed 64-bit, so a present price always costs 9 bytes (1 key
                    // byte plus 8 value bytes), whatever its magnitude. For example, price 19.99
                    // with provider_id "x" and nothing else gives 9 + (1 + 1 + 1) = 12 bytes.
                    override fun encodedSize(value: Query): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.price)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.formatted_price)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.provider_id)
                        return size
                    }

                    // Writes price, formatted_price and provider_id in tag order and then the
                    // preserved unknown bytes; null fields write nothing.
                    override fun encode(writer: ProtoWriter, value: Query) {
                        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.price)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.formatted_price)
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.provider_id)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Each recognised tag overwrites its local, so only the last price on the wire
                    // is kept. Tags other than 1 to 3 go to the unknown bytes.
                    override fun decode(reader: ProtoReader): Query {
                        var price: Double? = null
                        var formatted_price: String? = null
                        var provider_id: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> price = ProtoAdapter.DOUBLE.decode(reader)
                                2 -> formatted_price = ProtoAdapter.STRING.decode(reader)
                                3 -> provider_id = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Query(
                            price = price,
                            formatted_price = formatted_price,
                            provider_id = provider_id,
                            unknownFields = unknownFields
                        )
                    }

                    // Redaction keeps price and both strings and removes only the unknown bytes.
                    override fun redact(value: Query): Query = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        // Describes a notification: an optional enum type (tag 1), an optional name (tag 2) and a
        // repeated list of DeepIntegrationResponse entries (tag 3).
        class Notification(
            @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3${'$'}OfferResponseV3${'$'}NotificationType#ADAPTER"
            )
            @JvmField
            val type: NotificationType? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val name: String? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.DeepIntegrationResponse#ADAPTER",
                label = WireField.Label.REPEATED
            )
            @JvmField
            val deep_integration: List<DeepIntegrationResponse> = emptyList(),
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Notification, Notification.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies type, name, the deep_integration list reference and the unknown bytes into a
             * new Builder.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.type = type
                builder.name = name
                builder.deep_integration = deep_integration
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * type is compared as an enum constant. A wire value that decoded as unknown leaves
             * type null and is compared through unknownFields instead.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Notification) return false
                if (unknownFields != other.unknownFields) return false
                if (type != other.type) return false
                if (name != other.name) return false
                if (deep_integration != other.deep_integration) return false
                return true
            }

            /**
             * The enum's hash depends on the constant's identity, not on its wire number.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (type?.hashCode() ?: 0)
                    result = result * 37 + (name?.hashCode() ?: 0)
                    result = result * 37 + deep_integration.hashCode()
                    hashCode = result
                }
                return result
            }

            /**
             * type prints as the constant's name, such as type=PHISHING; name is passed through
             * sanitize, and an empty deep_integration list is omitted.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (type != null) result += """type=$type"""
                if (name != null) result += """name=${sanitize(name)}"""
                if (deep_integration.isNotEmpty()) result += """deep_integration=$deep_integration"""
                return result.joinToString(prefix = "Notification{", separator = ", ", postfix = "}")
            }

            fun copy(
                type: NotificationType? = this.type,
                name: String? = this.name,
                deep_integration: List<DeepIntegrationResponse> = this.deep_integration,
                unknownFields: ByteString = this.unknownFields
            ): Notification = Notification(type, name, deep_integration, unknownFields)

            class Builder : Message.Builder<Notification, Builder>() {
                @JvmField
                var type: NotificationType? = null

                @JvmField
                var name: String? = null

                @JvmField
                var deep_integration: List<DeepIntegrationResponse> = emptyList()

                fun type(type: NotificationType?) = apply {
                    this.type = type
                }

                fun name(name: String?) = apply {
                    this.name = name
                }

                // Rejects a deep_integration list that contains a null element before storing it.
                fun deep_integration(deep_integration: List<DeepIntegrationResponse>) = apply {
                    checkElementsNotNull(deep_integration)
                    this.deep_integration = deep_integration
                }

                override fun build(): Notification = Notification(
                    type = type,
                    name = name,
                    deep_integration = deep_integration,
                    unknownFields = buildUnknownFields()
                )
            }

            /**
             * Adapter for the notification; the response embeds it as its single tag-7 field.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Notification> = object : ProtoAdapter<Notification>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Notification::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3.OfferResponseV3.Notification",
                    PROTO_2,
                    null
                ) {
                    // The enum is sized as its integer value written as a varint, after the key
                    // byte. For example, CHECKOUT_COUPONS (10) costs 2 bytes, and an unset type
                    // costs 0.
                    override fun encodedSize(value: Notification): Int {
                        var size = value.unknownFields.size
                        size += NotificationType.ADAPTER.encodedSizeWithTag(1, value.type)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                        size += DeepIntegrationResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.deep_integration)
                        return size
                    }

                    // Writes the enum's integer value, then the name, then one record per
                    // deep-integration entry, and finally the preserved unknown bytes.
                    override fun encode(writer: ProtoWriter, value: Notification) {
                        NotificationType.ADAPTER.encodeWithTag(writer, 1, value.type)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                        DeepIntegrationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.deep_integration)
                        writer.writeBytes(value.unknownFields)
                    }

                    // deep_integration collects one entry per tag-3 record in wire order. type and
                    // name keep the last value that was seen.
                    override fun decode(reader: ProtoReader): Notification {
                        var type: NotificationType? = null
                        var name: String? = null
                        val deep_integration = mutableListOf<DeepIntegrationResponse>()
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // Only tag 1 needs a try block, because it is the only field here
                                // whose adapter can reject a well-formed value.
                                1 ->  {
                                    // Unknown enum values are kept as unknown varint fields
                                    try {
                                        // EnumAdapter.decode reads the varint and maps it through
                                        // fromValue. A number outside 0 to 10 makes it throw
                                        // instead of returning null.
                                        type = NotificationType.ADAPTER.decode(reader)
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        // Stores the raw number as a varint under tag 1, so
                                        // re-encoding writes it back. For example, wire value 42
                                        // leaves type null while 42 stays in unknownFields. Each
                                        // occurrence is handled separately, so if a known value
                                        // and an unknown value both arrive, type holds the known
                                        // one and the unknown bytes still hold the other, and
                                        // encoding then writes both.
                                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                    }
                                }
                                2 -> name = ProtoAdapter.STRING.decode(reader)
                                3 -> deep_integration.add(DeepIntegrationResponse.ADAPTER.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Notification(
                            type = type,
                            name = name,
                            deep_integration = deep_integration,
                            unknownFields = unknownFields
                        )
                    }

                    // Keeps type and name, redacts every deep-integration entry through that
                    // type's adapter, and drops the unknown bytes, including any unknown enum
                    // number kept from decoding.
                    override fun redact(value: Notification): Notification = value.copy(
                        deep_integration = value.deep_integration.redactElements(DeepIntegrationResponse.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        // Closed set of notification kinds, each carrying the integer that is written on the wire.
        // In encoded data a constant is identified by this number, not by its name or ordinal, so
        // the numbers must stay unique and unchanged.
        enum class NotificationType(
            override val value: Int
        ) : WireEnum {
            DEFAULT(0),
            BAD_SHOP(1),
            PHISHING(2),
            MINIMIZED(3),
            SPECIAL_DEALS(4),
            OFFERS_AND_COUPONS(5),
            OFFERS(6),
            ALTERNATIVE_HOTELS(7),
            POPULAR_HOTELS(8),
            COUPONS(9),
            CHECKOUT_COUPONS(10);

            companion object {
                /**
                 * Encodes a constant as its value varint and decodes through fromValue. DEFAULT is
                 * passed to the adapter as the identity value, and PROTO_2 sets the syntax the
                 * adapter follows.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<NotificationType> = object : EnumAdapter<NotificationType>(
                    NotificationType::class,
                    PROTO_2,
                    DEFAULT
                ) {
                    override fun fromValue(value: Int): NotificationType? = NotificationType.fromValue(value)
                }

                /**
                 * Maps 0 to 10 to their constants and returns null for anything else, including
                 * negative numbers. For example, fromValue(3) gives MINIMIZED and fromValue(11)
                 * gives null. A constant added to the enum also needs a branch here, or values
                 * carrying it decode as unknown.
                 */
                @JvmStatic
                fun fromValue(value: Int): NotificationType? = when (value) {
                    0 -> DEFAULT
                    1 -> BAD_SHOP
                    2 -> PHISHING
                    3 -> MINIMIZED
                    4 -> SPECIAL_DEALS
                    5 -> OFFERS_AND_COUPONS
                    6 -> OFFERS
                    7 -> ALTERNATIVE_HOTELS
                    8 -> POPULAR_HOTELS
                    9 -> COUPONS
                    10 -> CHECKOUT_COUPONS
                    else -> null
                }
            }
        }

        // Adapter for the response message. It relies on the adapters of Query, Product,
        // Accommodation, Voucher, Redirect and Notification plus the built-in string adapter.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OfferResponseV3> = object : ProtoAdapter<OfferResponseV3>(
                FieldEncoding.LENGTH_DELIMITED,
                OfferResponseV3::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3.OfferResponseV3",
                PROTO_2,
                null
            ) {
                // Every repeated field is sized one tagged record per element through
                // asRepeated(). For example, offer_called_provider_id = ["a", "bc"] adds (1 + 1 +
                // 1) + (1 + 1 + 2) = 7 bytes, and an empty list adds 0.
                override fun encodedSize(value: OfferResponseV3): Int {
                    var size = value.unknownFields.size
                    size += Query.ADAPTER.asRepeated().encodedSizeWithTag(1, value.query)
                    size += Product.ADAPTER.asRepeated().encodedSizeWithTag(2, value.product)
                    size += Accommodation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.accommodation)
                    size += Voucher.ADAPTER.asRepeated().encodedSizeWithTag(4, value.voucher)
                    size += Voucher.ADAPTER.asRepeated().encodedSizeWithTag(5, value.context_voucher)
                    size += Redirect.ADAPTER.asRepeated().encodedSizeWithTag(6, value.redirect)
                    size += Notification.ADAPTER.encodedSizeWithTag(7, value.notification)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.offer_called_provider_id)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.voucher_called_provider_id)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.context_voucher_called_provider_id)
                    return size
                }

                // Writes tags 1 to 10 in order, with each list element as its own record, and then
                // the preserved unknown bytes. context_voucher reuses the Voucher adapter under
                // tag 5, so on the wire only the tag tells the two voucher lists apart.
                override fun encode(writer: ProtoWriter, value: OfferResponseV3) {
                    Query.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.query)
                    Product.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.product)
                    Accommodation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.accommodation)
                    Voucher.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.voucher)
                    Voucher.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.context_voucher)
                    Redirect.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.redirect)
                    Notification.ADAPTER.encodeWithTag(writer, 7, value.notification)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.offer_called_provider_id)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.voucher_called_provider_id)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.context_voucher_called_provider_id)
                    writer.writeBytes(value.unknownFields)
                }

                // Ten locals start empty or null, and each recognised record is appended to its
                // list or, for tag 7, replaces the notification. Repeated strings are read one
                // value per record.
                override fun decode(reader: ProtoReader): OfferResponseV3 {
                    val query = mutableListOf<Query>()
                    val product = mutableListOf<Product>()
                    val accommodation = mutableListOf<Accommodation>()
                    val voucher = mutableListOf<Voucher>()
                    val context_voucher = mutableListOf<Voucher>()
                    val redirect = mutableListOf<Redirect>()
                    var notification: Notification? = null
                    val offer_called_provider_id = mutableListOf<String>()
                    val voucher_called_provider_id = mutableListOf<String>()
                    val context_voucher_called_provider_id = mutableListOf<String>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> query.add(Query.ADAPTER.decode(reader))
                            2 -> product.add(Product.ADAPTER.decode(reader))
                            3 -> accommodation.add(Accommodation.ADAPTER.decode(reader))
                            4 -> voucher.add(Voucher.ADAPTER.decode(reader))
                            5 -> context_voucher.add(Voucher.ADAPTER.decode(reader))
                            6 -> redirect.add(Redirect.ADAPTER.decode(reader))
                            7 -> notification = Notification.ADAPTER.decode(reader)
                            8 -> offer_called_provider_id.add(ProtoAdapter.STRING.decode(reader))
                            9 -> voucher_called_provider_id.add(ProtoAdapter.STRING.decode(reader))
                            10 -> context_voucher_called_provider_id.add(ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OfferResponseV3(
                        query = query,
                        product = product,
                        accommodation = accommodation,
                        voucher = voucher,
                        context_voucher = context_voucher,
                        redirect = redirect,
                        notification = notification,
                        offer_called_provider_id = offer_called_provider_id,
                        voucher_called_provider_id = voucher_called_provider_id,
                        context_voucher_called_provider_id = context_voucher_called_provider_id,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every element of the six message lists and the notification through
                // their own adapters, and drops the unknown bytes. The three provider-id string
                // lists are kept as they are, because copy carries them over by default.
                override fun redact(value: OfferResponseV3): OfferResponseV3 = value.copy(
                    query = value.query.redactElements(Query.ADAPTER),
                    product = value.product.redactElements(Product.ADAPTER),
                    accommodation = value.accommodation.redactElements(Accommodation.ADAPTER),
                    voucher = value.voucher.redactElements(Voucher.ADAPTER),
                    context_voucher = value.context_voucher.redactElements(Voucher.ADAPTER),
                    redirect = value.redirect.redactElements(Redirect.ADAPTER),
                    notification = value.notification?.let(Notification.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Adapter for the top-level event, which is the entry point for encoding or decoding a whole
     * request-and-response record.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OfferEventV3> = object : ProtoAdapter<OfferEventV3>(
            FieldEncoding.LENGTH_DELIMITED,
            OfferEventV3::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEventV3",
            PROTO_2,
            null
        ) {
            // The total is the unknown bytes plus each present part's key byte, length varint and
            // nested encodedSize. Calling it on a large event walks the whole tree of
            // sub-messages.
            override fun encodedSize(value: OfferEventV3): Int {
                var size = value.unknownFields.size
                size += OfferRequestV3.ADAPTER.encodedSizeWithTag(1, value.offer_request)
                size += OfferResponseV3.ADAPTER.encodedSizeWithTag(2, value.offer_response)
                return size
            }

            // Writes the request under tag 1 before the response under tag 2, then appends the
            // preserved unknown bytes; a null part is skipped.
            override fun encode(writer: ProtoWriter, value: OfferEventV3) {
                OfferRequestV3.ADAPTER.encodeWithTag(writer, 1, value.offer_request)
                OfferResponseV3.ADAPTER.encodeWithTag(writer, 2, value.offer_response)
                writer.writeBytes(value.unknownFields)
            }

            // If tag 1 or tag 2 appears more than once, the later sub-message replaces the earlier
            // one instead of being merged with it. A stream with neither tag decodes to an event
            // in which both parts are null.
            override fun decode(reader: ProtoReader): OfferEventV3 {
                var offer_request: OfferRequestV3? = null
                var offer_response: OfferResponseV3? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> offer_request = OfferRequestV3.ADAPTER.decode(reader)
                        2 -> offer_response = OfferResponseV3.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OfferEventV3(
                    offer_request = offer_request,
                    offer_response = offer_response,
                    unknownFields = unknownFields
                )
            }

            // Redacts both parts recursively through their adapters and drops the event's own
            // unknown bytes. A null part stays null.
            override fun redact(value: OfferEventV3): OfferEventV3 = value.copy(
                offer_request = value.offer_request?.let(OfferRequestV3.ADAPTER::redact),
                offer_response = value.offer_response?.let(OfferResponseV3.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of the top-level event class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
