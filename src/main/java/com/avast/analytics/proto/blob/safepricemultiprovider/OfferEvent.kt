/*
 * Defines an analytics event as a protobuf (proto2) message with two nested messages, encoded and
 * decoded by the Wire runtime. OfferEvent holds an optional request type, an optional OfferRequest
 * and an optional OfferResponse. Each message class pairs an immutable value object with a mutable
 * Builder and a companion ADAPTER. The ADAPTER's encodedSize and encode walk the fields in the
 * same tag order, and decode rebuilds them from a ProtoReader. Bytes for unrecognised tags or enum
 * numbers are kept in unknownFields and written back out after the known fields, so a
 * decode-then-encode round trip keeps them.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level event message whose three fields are all optional and default to null. The base
 * Message is given ADAPTER, so serialization of any instance goes through the companion adapter at
 * the end of this class. The unknownFields passed in are the bytes the decoder could not map to
 * tags 1 to 3 or to a known enum number.
 */
class OfferEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.RequestType#ADAPTER"
    )
    @JvmField
    val request_type: RequestType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEvent${'$'}OfferRequest#ADAPTER"
    )
    @JvmField
    val offer_request: OfferRequest? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEvent${'$'}OfferResponse#ADAPTER"
    )
    @JvmField
    val offer_response: OfferResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OfferEvent, OfferEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so building it without
     * changes gives a message equal to this one. Nested messages are immutable, so the builder
     * shares the same instances.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.request_type = request_type
        builder.offer_request = offer_request
        builder.offer_response = offer_response
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first. Two events with the same known fields but different
     * unrecognised data from the wire are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OfferEvent) return false
        if (unknownFields != other.unknownFields) return false
        return request_type == other.request_type &&
            offer_request == other.offer_request &&
            offer_response == other.offer_response
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
     * message whose hash really is 0 recomputes it on each call. Example with unknown-bytes hash
     * u, only offer_request set (hash r): ((u*37 + 0)*37 + r)*37 + 0 = u*50653 + r*37, with Int
     * overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (request_type?.hashCode() ?: 0)
            result = result * 37 + (offer_request?.hashCode() ?: 0)
            result = result * 37 + (offer_response?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so an event with nothing set prints as OfferEvent{}. Nested
     * messages print through their own toString, and unknown bytes are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (request_type != null) result += """request_type=$request_type"""
        if (offer_request != null) result += """offer_request=$offer_request"""
        if (offer_response != null) result += """offer_response=$offer_response"""
        return result.joinToString(prefix = "OfferEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance instead of changing this one. Arguments left out keep the current
     * values, and the new object starts with an uncomputed hash cache.
     */
    fun copy(
        request_type: RequestType? = this.request_type,
        offer_request: OfferRequest? = this.offer_request,
        offer_response: OfferResponse? = this.offer_response,
        unknownFields: ByteString = this.unknownFields
    ): OfferEvent = OfferEvent(request_type, offer_request, offer_response, unknownFields)

    /**
     * Mutable counterpart used by newBuilder. The public fields and the chaining setters do the
     * same thing, and nothing is checked until build.
     */
    class Builder : Message.Builder<OfferEvent, Builder>() {
        @JvmField
        var request_type: RequestType? = null

        @JvmField
        var offer_request: OfferRequest? = null

        @JvmField
        var offer_response: OfferResponse? = null

        fun request_type(request_type: RequestType?): Builder {
            this.request_type = request_type
            return this
        }

        fun offer_request(offer_request: OfferRequest?): Builder {
            this.offer_request = offer_request
            return this
        }

        fun offer_response(offer_response: OfferResponse?): Builder {
            this.offer_response = offer_response
            return this
        }

        // buildUnknownFields collects whatever was added through addUnknownFields, for example the
        // bytes copied in by newBuilder.
        override fun build(): OfferEvent = OfferEvent(request_type, offer_request, offer_response,
            buildUnknownFields())
    }

    /**
     * Nested message describing one offer lookup. All scalar fields are nullable, so null means
     * not present on the wire. request_categories is taken as a plain constructor parameter and
     * stored in a body property below, so that it can be converted before it is assigned.
     */
    class OfferRequest(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val url: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val query: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
        )
        @JvmField
        val client_info: ClientInfo? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val provider_id: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferCategory#ADAPTER"
        )
        @JvmField
        val category: OfferCategory? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferEvent${'$'}OfferRequest${'$'}BarState#ADAPTER"
        )
        @JvmField
        val state: BarState? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val explicit_request: Boolean? = null,
        request_categories: List<OfferCategory> = emptyList(),
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val parser_error: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OfferRequest, OfferRequest.Builder>(ADAPTER, unknownFields) {
        // Repeated field for tag 8. The value decode collects in a mutable list, and the list
        // handed to the constructor, are both passed through immutableCopyOf before being kept
        // here.
        @field:WireField(
            tag = 8,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferCategory#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val request_categories: List<OfferCategory> =
            immutableCopyOf("request_categories", request_categories)

        // The request_categories list reference is shared with the builder, not duplicated. That
        // is why the property above is built through immutableCopyOf.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.url = url
            builder.query = query
            builder.client_info = client_info
            builder.provider_id = provider_id
            builder.category = category
            builder.state = state
            builder.explicit_request = explicit_request
            builder.request_categories = request_categories
            builder.parser_error = parser_error
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Lists compare by content and order, so the same categories in a different order make the
        // messages unequal. As with OfferEvent, different unknown bytes also make them unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OfferRequest) return false
            if (unknownFields != other.unknownFields) return false
            return url == other.url &&
                query == other.query &&
                client_info == other.client_info &&
                provider_id == other.provider_id &&
                category == other.category &&
                state == other.state &&
                explicit_request == other.explicit_request &&
                request_categories == other.request_categories &&
                parser_error == other.parser_error
        }

        // Same 37-multiplier scheme as OfferEvent, with the same 0-means-uncached rule. The list
        // always contributes its own hashCode; an empty list is not skipped like a null field.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (url?.hashCode() ?: 0)
                result = result * 37 + (query?.hashCode() ?: 0)
                result = result * 37 + (client_info?.hashCode() ?: 0)
                result = result * 37 + (provider_id?.hashCode() ?: 0)
                result = result * 37 + (category?.hashCode() ?: 0)
                result = result * 37 + (state?.hashCode() ?: 0)
                result = result * 37 + (explicit_request?.hashCode() ?: 0)
                result = result * 37 + request_categories.hashCode()
                result = result * 37 + (parser_error?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // String fields go through Wire's sanitize before being printed, while enums, booleans and
        // nested messages print as they are. An empty request_categories is omitted just like a
        // null field.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (url != null) result += """url=${sanitize(url)}"""
            if (query != null) result += """query=${sanitize(query)}"""
            if (client_info != null) result += """client_info=$client_info"""
            if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
            if (category != null) result += """category=$category"""
            if (state != null) result += """state=$state"""
            if (explicit_request != null) result += """explicit_request=$explicit_request"""
            if (request_categories.isNotEmpty()) result +=
                """request_categories=$request_categories"""
            if (parser_error != null) result += """parser_error=$parser_error"""
            return result.joinToString(prefix = "OfferRequest{", separator = ", ", postfix = "}")
        }

        // The default for request_categories is the current, already immutable list, so copying
        // without it shares that list.
        fun copy(
            url: String? = this.url,
            query: String? = this.query,
            client_info: ClientInfo? = this.client_info,
            provider_id: String? = this.provider_id,
            category: OfferCategory? = this.category,
            state: BarState? = this.state,
            explicit_request: Boolean? = this.explicit_request,
            request_categories: List<OfferCategory> = this.request_categories,
            parser_error: Boolean? = this.parser_error,
            unknownFields: ByteString = this.unknownFields
        ): OfferRequest = OfferRequest(url, query, client_info, provider_id, category, state,
            explicit_request, request_categories, parser_error, unknownFields)

        // Builder for OfferRequest. request_categories starts as an empty list rather than null,
        // which matches the non-null list in the message.
        class Builder : Message.Builder<OfferRequest, Builder>() {
            @JvmField
            var url: String? = null

            @JvmField
            var query: String? = null

            @JvmField
            var client_info: ClientInfo? = null

            @JvmField
            var provider_id: String? = null

            @JvmField
            var category: OfferCategory? = null

            @JvmField
            var state: BarState? = null

            @JvmField
            var explicit_request: Boolean? = null

            @JvmField
            var request_categories: List<OfferCategory> = emptyList()

            @JvmField
            var parser_error: Boolean? = null

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            fun query(query: String?): Builder {
                this.query = query
                return this
            }

            fun client_info(client_info: ClientInfo?): Builder {
                this.client_info = client_info
                return this
            }

            fun provider_id(provider_id: String?): Builder {
                this.provider_id = provider_id
                return this
            }

            fun category(category: OfferCategory?): Builder {
                this.category = category
                return this
            }

            fun state(state: BarState?): Builder {
                this.state = state
                return this
            }

            fun explicit_request(explicit_request: Boolean?): Builder {
                this.explicit_request = explicit_request
                return this
            }

            // checkElementsNotNull rejects a list with null elements before it is stored.
            // Assigning the public field directly skips this check.
            fun request_categories(request_categories: List<OfferCategory>): Builder {
                checkElementsNotNull(request_categories)
                this.request_categories = request_categories
                return this
            }

            fun parser_error(parser_error: Boolean?): Builder {
                this.parser_error = parser_error
                return this
            }

            // Arguments are passed in the constructor's order, with request_categories in eighth
            // place between explicit_request and parser_error, matching the declaration and not
            // the tag numbers.
            override fun build(): OfferRequest = OfferRequest(url, query, client_info, provider_id,
                category, state, explicit_request, request_categories, parser_error,
                buildUnknownFields())
        }

        // Enum carried in tag 6. Each constant holds the number written on the wire, which is 0
        // for HIDDEN and 1 for SHOWED.
        enum class BarState(
            override val value: Int
        ) : WireEnum {
            HIDDEN(0),
            SHOWED(1);

            companion object {
                /**
                 * The adapter's fromValue delegates to the companion fromValue, so decoding and
                 * direct lookups agree on which numbers are known. HIDDEN is passed as the
                 * adapter's identity value.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<BarState> = object : EnumAdapter<BarState>(
                    BarState::class, Syntax.PROTO_2, HIDDEN
                ) {
                    override fun fromValue(value: Int): BarState? = BarState.fromValue(value)
                }

                /**
                 * Any number other than 0 or 1 gives null. The adapter reports this as
                 * EnumConstantNotFoundException, which the OfferRequest decoder catches.
                 */
                @JvmStatic
                fun fromValue(value: Int): BarState? = when (value) {
                    0 -> HIDDEN
                    1 -> SHOWED
                    else -> null
                }
            }
        }

        // Adapter for OfferRequest, used both on its own and by OfferEvent for tag 2.
        // LENGTH_DELIMITED means that, when nested, it is written with a byte-length prefix taken
        // from encodedSize.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OfferRequest> = object : ProtoAdapter<OfferRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                OfferRequest::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEvent.OfferRequest",
                Syntax.PROTO_2,
                null
            ) {
                // Must add up exactly the bytes encode writes, because an enclosing message uses
                // this number as the length prefix. Null fields add 0. For example, url "abc" adds
                // 5: one key byte (tag 1, length-delimited), one length byte and three data bytes.
                override fun encodedSize(value: OfferRequest): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.query)
                    size += ClientInfo.ADAPTER.encodedSizeWithTag(3, value.client_info)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.provider_id)
                    size += OfferCategory.ADAPTER.encodedSizeWithTag(5, value.category)
                    size += BarState.ADAPTER.encodedSizeWithTag(6, value.state)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.explicit_request)
                    // Each element is counted as its own tag-8 entry, each with its own key byte,
                    // because asRepeated writes them one by one rather than packed.
                    size += OfferCategory.ADAPTER.asRepeated().encodedSizeWithTag(8,
                        value.request_categories)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.parser_error)
                    return size
                }

                // Fields are written in ascending tag order. Null values and an empty list write
                // nothing, and the unknown bytes go last.
                override fun encode(writer: ProtoWriter, value: OfferRequest) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query)
                    ClientInfo.ADAPTER.encodeWithTag(writer, 3, value.client_info)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.provider_id)
                    OfferCategory.ADAPTER.encodeWithTag(writer, 5, value.category)
                    BarState.ADAPTER.encodeWithTag(writer, 6, value.state)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.explicit_request)
                    OfferCategory.ADAPTER.asRepeated().encodeWithTag(writer, 8,
                        value.request_categories)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.parser_error)
                    // Writing the retained bytes last means an unknown field or unknown enum
                    // number, read with any tag, is re-emitted after tag 9 regardless of where it
                    // first appeared.
                    writer.writeBytes(value.unknownFields)
                }

                // Fields start as null and are set as their tags are read. For a scalar or nested
                // message that appears more than once, the last occurrence replaces the earlier
                // ones.
                override fun decode(reader: ProtoReader): OfferRequest {
                    var url: String? = null
                    var query: String? = null
                    var client_info: ClientInfo? = null
                    var provider_id: String? = null
                    var category: OfferCategory? = null
                    var state: BarState? = null
                    var explicit_request: Boolean? = null
                    // Collected in a mutable list here and made immutable by the constructor. Each
                    // tag-8 entry on the wire appends one element.
                    val request_categories = mutableListOf<OfferCategory>()
                    var parser_error: Boolean? = null
                    // forEachTag calls the block once per field in the input and returns the bytes
                    // recorded through readUnknownField and addUnknownField as the unknownFields
                    // value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> url = ProtoAdapter.STRING.decode(reader)
                            2 -> query = ProtoAdapter.STRING.decode(reader)
                            3 -> client_info = ClientInfo.ADAPTER.decode(reader)
                            4 -> provider_id = ProtoAdapter.STRING.decode(reader)
                            // An enum number with no constant leaves category null and keeps the
                            // raw number as an unknown varint under the same tag, so it survives
                            // re-encoding. Example: tag 6 with value 7 gives state null, and 7 is
                            // re-emitted under tag 6.
                            5 -> try {
                                category = OfferCategory.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            6 -> try {
                                state = BarState.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            7 -> explicit_request = ProtoAdapter.BOOL.decode(reader)
                            // For the repeated enum, an unknown number is left out of the list but
                            // kept in unknownFields. On re-encode it is written after all known
                            // fields rather than in its original position.
                            8 -> try {
                                request_categories.add(OfferCategory.ADAPTER.decode(reader))
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            9 -> parser_error = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments keep the mapping right even though request_categories sits
                    // between explicit_request and parser_error in the constructor.
                    return OfferRequest(
                        url = url,
                        query = query,
                        client_info = client_info,
                        provider_id = provider_id,
                        category = category,
                        state = state,
                        explicit_request = explicit_request,
                        request_categories = request_categories,
                        parser_error = parser_error,
                        unknownFields = unknownFields
                    )
                }

                // Only client_info is redacted, through its own adapter, and the unknown bytes are
                // dropped. url, query, provider_id and the other fields are kept as they are.
                override fun redact(value: OfferRequest): OfferRequest = value.copy(
                    client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Nested message carrying result lists for three kinds of offers plus an optional Query. The
     * three lists are taken as plain parameters and stored as body properties built with
     * immutableCopyOf.
     */
    class OfferResponse(
        product: List<Product> = emptyList(),
        voucher: List<Voucher> = emptyList(),
        accommodation: List<Accommodation> = emptyList(),
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Query#ADAPTER"
        )
        @JvmField
        val query: Query? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OfferResponse, OfferResponse.Builder>(ADAPTER, unknownFields) {
        /**
         * Tag 1 repeated message field. An empty list means absent, and it writes nothing.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Product#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val product: List<Product> = immutableCopyOf("product", product)

        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val voucher: List<Voucher> = immutableCopyOf("voucher", voucher)

        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Accommodation#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val accommodation: List<Accommodation> = immutableCopyOf("accommodation", accommodation)

        /**
         * Copies the list references and the query into the builder. The lists are the immutable
         * ones held by this message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.product = product
            builder.voucher = voucher
            builder.accommodation = accommodation
            builder.query = query
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * List equality is element by element in order, and unknown bytes must also match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OfferResponse) return false
            if (unknownFields != other.unknownFields) return false
            return product == other.product &&
                voucher == other.voucher &&
                accommodation == other.accommodation &&
                query == other.query
        }

        /**
         * Cached the same way as the other messages. Lists always contribute their hashCode, while
         * a null query contributes 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + product.hashCode()
                result = result * 37 + voucher.hashCode()
                result = result * 37 + accommodation.hashCode()
                result = result * 37 + (query?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Empty lists and a null query are left out, so a response with no results prints as
         * OfferResponse{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (product.isNotEmpty()) result += """product=$product"""
            if (voucher.isNotEmpty()) result += """voucher=$voucher"""
            if (accommodation.isNotEmpty()) result += """accommodation=$accommodation"""
            if (query != null) result += """query=$query"""
            return result.joinToString(prefix = "OfferResponse{", separator = ", ", postfix = "}")
        }

        /**
         * Defaults keep the current lists and query. Passing new lists makes them go through
         * immutableCopyOf again in the constructor.
         */
        fun copy(
            product: List<Product> = this.product,
            voucher: List<Voucher> = this.voucher,
            accommodation: List<Accommodation> = this.accommodation,
            query: Query? = this.query,
            unknownFields: ByteString = this.unknownFields
        ): OfferResponse = OfferResponse(product, voucher, accommodation, query, unknownFields)

        /**
         * Builder for OfferResponse. All list fields start empty and query starts null, matching
         * what decode produces for input with none of these tags.
         */
        class Builder : Message.Builder<OfferResponse, Builder>() {
            @JvmField
            var product: List<Product> = emptyList()

            @JvmField
            var voucher: List<Voucher> = emptyList()

            @JvmField
            var accommodation: List<Accommodation> = emptyList()

            @JvmField
            var query: Query? = null

            // Each list setter rejects null elements through checkElementsNotNull, and so do
            // voucher and accommodation. Direct assignment of the public field bypasses the check.
            fun product(product: List<Product>): Builder {
                checkElementsNotNull(product)
                this.product = product
                return this
            }

            fun voucher(voucher: List<Voucher>): Builder {
                checkElementsNotNull(voucher)
                this.voucher = voucher
                return this
            }

            fun accommodation(accommodation: List<Accommodation>): Builder {
                checkElementsNotNull(accommodation)
                this.accommodation = accommodation
                return this
            }

            fun query(query: Query?): Builder {
                this.query = query
                return this
            }

            // The lists go through the constructor, which turns them into immutable copies before
            // they are stored.
            override fun build(): OfferResponse = OfferResponse(product, voucher, accommodation,
                query, buildUnknownFields())
        }

        /**
         * Adapter for OfferResponse, also used by OfferEvent for tag 3. It has no enum fields, so
         * every unrecognised tag goes straight to readUnknownField.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OfferResponse> = object : ProtoAdapter<OfferResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                OfferResponse::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEvent.OfferResponse",
                Syntax.PROTO_2,
                null
            ) {
                // Each list element is counted as a separate tagged, length-prefixed entry through
                // its element adapter. A null query adds 0.
                override fun encodedSize(value: OfferResponse): Int {
                    var size = value.unknownFields.size
                    size += Product.ADAPTER.asRepeated().encodedSizeWithTag(1, value.product)
                    size += Voucher.ADAPTER.asRepeated().encodedSizeWithTag(2, value.voucher)
                    size += Accommodation.ADAPTER.asRepeated().encodedSizeWithTag(3,
                        value.accommodation)
                    size += Query.ADAPTER.encodedSizeWithTag(4, value.query)
                    return size
                }

                // Lists are written in tag order 1 to 3, keeping element order within each list,
                // then query, then the retained unknown bytes.
                override fun encode(writer: ProtoWriter, value: OfferResponse) {
                    Product.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.product)
                    Voucher.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.voucher)
                    Accommodation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.accommodation)
                    Query.ADAPTER.encodeWithTag(writer, 4, value.query)
                    writer.writeBytes(value.unknownFields)
                }

                // Each occurrence of tag 1, 2 or 3 decodes one nested message and appends it, so
                // the lists keep wire order.
                override fun decode(reader: ProtoReader): OfferResponse {
                    val product = mutableListOf<Product>()
                    val voucher = mutableListOf<Voucher>()
                    val accommodation = mutableListOf<Accommodation>()
                    var query: Query? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> product.add(Product.ADAPTER.decode(reader))
                            2 -> voucher.add(Voucher.ADAPTER.decode(reader))
                            3 -> accommodation.add(Accommodation.ADAPTER.decode(reader))
                            // If tag 4 appears more than once, only the last Query decoded is
                            // kept.
                            4 -> query = Query.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OfferResponse(
                        product = product,
                        voucher = voucher,
                        accommodation = accommodation,
                        query = query,
                        unknownFields = unknownFields
                    )
                }

                // Every element of each list, and the query if present, is redacted through its
                // own adapter, and the unknown bytes are removed. Only the element adapters decide
                // what is cleared inside each element.
                override fun redact(value: OfferResponse): OfferResponse = value.copy(
                    product = value.product.redactElements(Product.ADAPTER),
                    voucher = value.voucher.redactElements(Voucher.ADAPTER),
                    accommodation = value.accommodation.redactElements(Accommodation.ADAPTER),
                    query = value.query?.let(Query.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Companion holding the top-level adapter. Its encode and decode call the nested OfferRequest
     * and OfferResponse adapters for tags 2 and 3.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OfferEvent> = object : ProtoAdapter<OfferEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            OfferEvent::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferEvent",
            Syntax.PROTO_2,
            null
        ) {
            // Nested messages are counted as key plus length prefix plus their own encodedSize,
            // which is why each nested encodedSize must match its encode. All three fields null
            // with no unknown bytes gives 0.
            override fun encodedSize(value: OfferEvent): Int {
                var size = value.unknownFields.size
                size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
                size += OfferRequest.ADAPTER.encodedSizeWithTag(2, value.offer_request)
                size += OfferResponse.ADAPTER.encodedSizeWithTag(3, value.offer_response)
                return size
            }

            // Order is tag 1, 2, 3, then unknown bytes. A null field writes nothing, so an empty
            // event encodes to zero bytes.
            override fun encode(writer: ProtoWriter, value: OfferEvent) {
                RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
                OfferRequest.ADAPTER.encodeWithTag(writer, 2, value.offer_request)
                OfferResponse.ADAPTER.encodeWithTag(writer, 3, value.offer_response)
                writer.writeBytes(value.unknownFields)
            }

            // Reads the whole event in one pass. Each nested message tag is handed to the matching
            // nested adapter, which reads only that field's length-delimited bytes.
            override fun decode(reader: ProtoReader): OfferEvent {
                var request_type: RequestType? = null
                var offer_request: OfferRequest? = null
                var offer_response: OfferResponse? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unrecognised request type number leaves request_type null and is kept
                        // as an unknown varint under tag 1, to be written back after tag 3 on
                        // re-encode.
                        1 -> try {
                            request_type = RequestType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag 2 or 3 replaces the earlier nested message instead of
                        // merging with it.
                        2 -> offer_request = OfferRequest.ADAPTER.decode(reader)
                        3 -> offer_response = OfferResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OfferEvent(
                    request_type = request_type,
                    offer_request = offer_request,
                    offer_response = offer_response,
                    unknownFields = unknownFields
                )
            }

            // request_type is kept as it is, the nested messages go through their own redact, and
            // the event's own unknown bytes are cleared. A null nested message stays null.
            override fun redact(value: OfferEvent): OfferEvent = value.copy(
                offer_request = value.offer_request?.let(OfferRequest.ADAPTER::redact),
                offer_response = value.offer_response?.let(OfferResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
