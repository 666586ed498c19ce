/*
 * Defines the Wire protobuf (proto2) message ProviderSelectedEvent and its nested
 * DomainInfoRequest, DomainInfoResponse and ProviderSpecificResult messages as immutable value
 * classes. Each class pairs with a mutable Builder and a companion ADAPTER that sizes, encodes,
 * decodes and redacts it. Decoding walks the tags of one message, hands nested message fields to
 * the nested type's ADAPTER, and keeps bytes for unrecognised tags in unknownFields. Encoding
 * writes the known fields in tag order and then appends those kept bytes. newBuilder, copy and
 * build move values between the immutable and mutable forms.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Top-level event with three optional fields: the request (tag 1), the response (tag 2) and the
 * selected rule id (tag 3). Any field may be null, meaning it was absent on the wire.
 * unknownFields keeps the raw bytes of tags this class does not declare, so they survive a decode
 * and re-encode.
 */
class ProviderSelectedEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEvent${"$"}DomainInfoRequest#ADAPTER"
    )
    @JvmField
    val domainInfo_request: DomainInfoRequest? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEvent${"$"}DomainInfoResponse#ADAPTER"
    )
    @JvmField
    val domainInfo_response: DomainInfoResponse? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val selected_rule_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProviderSelectedEvent, ProviderSelectedEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field into a fresh Builder, so newBuilder().build() yields a message equal to
     * this one. Nested messages are handed over as the same immutable instances.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.domainInfo_request = domainInfo_request
        builder.domainInfo_response = domainInfo_response
        builder.selected_rule_id = selected_rule_id
        // Without this step the unrecognised bytes would be dropped whenever a message is rebuilt
        // through its Builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two events are equal only if their unknown bytes match as well as all three fields. Events
     * that decode to the same known values but carried different extra tags therefore compare
     * unequal. Nested messages are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProviderSelectedEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (domainInfo_request != other.domainInfo_request) return false
        if (domainInfo_response != other.domainInfo_response) return false
        if (selected_rule_id != other.selected_rule_id) return false
        return true
    }

    /**
     * The hash is cached in the Message base field, which holds 0 until first computed. Fields are
     * immutable, so the cached value stays valid.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // A message whose real hash comes out as 0 is recomputed on every call. The result is
        // still correct, just not cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds each field in with multiplier 37, and a null field adds 0. For example,
            // starting from u with request hash a and other fields null gives
            // ((u*37+a)*37+0)*37+0.
            result = result * 37 + (domainInfo_request?.hashCode() ?: 0)
            result = result * 37 + (domainInfo_response?.hashCode() ?: 0)
            result = result * 37 + (selected_rule_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed. An empty event prints as ProviderSelectedEvent{}, and one
     * holding only rule id r1 prints as ProviderSelectedEvent{selected_rule_id=r1}. Strings go
     * through sanitize, while nested messages use their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (domainInfo_request != null) result += """domainInfo_request=$domainInfo_request"""
        if (domainInfo_response != null) result += """domainInfo_response=$domainInfo_response"""
        if (selected_rule_id != null) result += """selected_rule_id=${sanitize(selected_rule_id)}"""
        return result.joinToString(prefix = "ProviderSelectedEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers name only what changes. Unknown
     * fields carry over unless replaced.
     */
    fun copy(
        domainInfo_request: DomainInfoRequest? = this.domainInfo_request,
        domainInfo_response: DomainInfoResponse? = this.domainInfo_response,
        selected_rule_id: String? = this.selected_rule_id,
        unknownFields: ByteString = this.unknownFields
    ): ProviderSelectedEvent = ProviderSelectedEvent(domainInfo_request, domainInfo_response,
        selected_rule_id, unknownFields)

    class Builder : Message.Builder<ProviderSelectedEvent, Builder>() {
        @JvmField
        var domainInfo_request: DomainInfoRequest? = null

        @JvmField
        var domainInfo_response: DomainInfoResponse? = null

        @JvmField
        var selected_rule_id: String? = null

        // Setters return the same Builder so calls can be chained before build().
        fun domainInfo_request(domainInfo_request: DomainInfoRequest?): Builder {
            this.domainInfo_request = domainInfo_request
            return this
        }

        fun domainInfo_response(domainInfo_response: DomainInfoResponse?): Builder {
            this.domainInfo_response = domainInfo_response
            return this
        }

        fun selected_rule_id(selected_rule_id: String?): Builder {
            this.selected_rule_id = selected_rule_id
            return this
        }

        // buildUnknownFields returns the bytes collected through addUnknownFields, so unknown data
        // taken in by newBuilder reaches the new message.
        override fun build(): ProviderSelectedEvent = ProviderSelectedEvent(
            domainInfo_request = domainInfo_request,
            domainInfo_response = domainInfo_response,
            selected_rule_id = selected_rule_id,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * ADAPTER is the single codec shared by every event; the constructor passes it to Message,
     * which uses it to serialise the event. The type URL string identifies the message when packed
     * into an Any.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProviderSelectedEvent> = object : ProtoAdapter<ProviderSelectedEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProviderSelectedEvent::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEvent",
            Syntax.PROTO_2, 
            null
        ) {
            // Must report exactly the byte count that encode writes, because an enclosing message
            // writes its length prefix from this number. Null fields add 0. For example, rule id
            // "ab" alone costs 1 key byte + 1 length byte + 2 data bytes = 4, plus any unknown
            // bytes.
            override fun encodedSize(value: ProviderSelectedEvent): Int {
                var size = value.unknownFields.size
                size += DomainInfoRequest.ADAPTER.encodedSizeWithTag(1, value.domainInfo_request)
                size += DomainInfoResponse.ADAPTER.encodedSizeWithTag(2, value.domainInfo_response)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.selected_rule_id)
                return size
            }

            // Writes tags 1, 2, 3 in order, skipping null ones, then the saved unknown bytes.
            // Unknown fields therefore end up after the known ones even if they were interleaved
            // in the input.
            override fun encode(writer: ProtoWriter, value: ProviderSelectedEvent) {
                DomainInfoRequest.ADAPTER.encodeWithTag(writer, 1, value.domainInfo_request)
                DomainInfoResponse.ADAPTER.encodeWithTag(writer, 2, value.domainInfo_response)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected_rule_id)
                writer.writeBytes(value.unknownFields)
            }

            // forEachTag reads fields until the end of this message and returns the bytes recorded
            // for tags routed to readUnknownField. If a tag occurs more than once, the later value
            // replaces the earlier one, including for the nested message fields.
            override fun decode(reader: ProtoReader): ProviderSelectedEvent {
                var domainInfo_request: DomainInfoRequest? = null
                var domainInfo_response: DomainInfoResponse? = null
                var selected_rule_id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> domainInfo_request = DomainInfoRequest.ADAPTER.decode(reader)
                        2 -> domainInfo_response = DomainInfoResponse.ADAPTER.decode(reader)
                        3 -> selected_rule_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields never seen stay null, so absent and unset look the same to callers.
                return ProviderSelectedEvent(
                    domainInfo_request = domainInfo_request,
                    domainInfo_response = domainInfo_response,
                    selected_rule_id = selected_rule_id,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked redacted, so selected_rule_id is kept. The nested messages
            // are redacted through their own adapters, and the unknown bytes are cleared because
            // their content cannot be inspected.
            override fun redact(value: ProviderSelectedEvent): ProviderSelectedEvent = value.copy(
                domainInfo_request = value.domainInfo_request?.let(DomainInfoRequest.ADAPTER::redact),
                domainInfo_response = value.domainInfo_response?.let(DomainInfoResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Request part of the event, holding client details as a ClientInfo message (tag 1) and a URL
     * string (tag 2). Both are optional, and unrecognised tags are kept in unknownFields.
     */
    class DomainInfoRequest(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
        )
        @JvmField
        val client_info: ClientInfo? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val url: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DomainInfoRequest, DomainInfoRequest.Builder>(ADAPTER, unknownFields) {
        /**
         * Mirrors every field and the unknown bytes into a Builder, so building it again gives an
         * equal request.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.client_info = client_info
            builder.url = url
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Unknown bytes take part in equality alongside client_info and url.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DomainInfoRequest) return false
            if (unknownFields != other.unknownFields) return false
            if (client_info != other.client_info) return false
            if (url != other.url) return false
            return true
        }

        /**
         * Cached the same way as the outer event: 0 means not yet computed, and null fields
         * contribute 0 before the ×37 fold.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (client_info?.hashCode() ?: 0)
                result = result * 37 + (url?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Omits null fields; for example, a request with only url x prints
         * DomainInfoRequest{url=x}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (client_info != null) result += """client_info=$client_info"""
            if (url != null) result += """url=${sanitize(url)}"""
            return result.joinToString(prefix = "DomainInfoRequest{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a new request and leaves this one unchanged; parameters that are not named keep
         * their current values.
         */
        fun copy(
            client_info: ClientInfo? = this.client_info,
            url: String? = this.url,
            unknownFields: ByteString = this.unknownFields
        ): DomainInfoRequest = DomainInfoRequest(client_info, url, unknownFields)

        /**
         * All fields start null; build() turns them and any added unknown bytes into an immutable
         * request.
         */
        class Builder : Message.Builder<DomainInfoRequest, Builder>() {
            @JvmField
            var client_info: ClientInfo? = null

            @JvmField
            var url: String? = null

            fun client_info(client_info: ClientInfo?): Builder {
                this.client_info = client_info
                return this
            }

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            // Unknown bytes come from addUnknownFields calls, for example those made by
            // newBuilder.
            override fun build(): DomainInfoRequest = DomainInfoRequest(
                client_info = client_info,
                url = url,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Shared codec for DomainInfoRequest, which the outer event's adapter calls for tag 1.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DomainInfoRequest> = object : ProtoAdapter<DomainInfoRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                DomainInfoRequest::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEvent.DomainInfoRequest",
                Syntax.PROTO_2, 
                null
            ) {
                // Null fields cost nothing. A url of "ab" costs 1 key byte + 1 length byte + 2
                // bytes = 4, and client_info adds its own encoded size plus key and length prefix.
                override fun encodedSize(value: DomainInfoRequest): Int {
                    var size = value.unknownFields.size
                    size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                    return size
                }

                // Field order is tag 1 then tag 2, followed by the unknown bytes; this must stay
                // in step with encodedSize.
                override fun encode(writer: ProtoWriter, value: DomainInfoRequest) {
                    ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                    writer.writeBytes(value.unknownFields)
                }

                // The nested ClientInfo is decoded by its own adapter within this message's
                // bounds; a repeated tag overwrites the earlier value.
                override fun decode(reader: ProtoReader): DomainInfoRequest {
                    var client_info: ClientInfo? = null
                    var url: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> client_info = ClientInfo.ADAPTER.decode(reader)
                            2 -> url = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DomainInfoRequest(
                        client_info = client_info,
                        url = url,
                        unknownFields = unknownFields
                    )
                }

                // Only the nested ClientInfo is redacted and unknown bytes are dropped; url is
                // passed through unchanged.
                override fun redact(value: DomainInfoRequest): DomainInfoRequest = value.copy(
                    client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Response part of the event: an optional provider result (tag 1), a repeated list of rule
     * strings (tag 2) and a country string (tag 3). The list arrives as a plain constructor
     * parameter and is stored in the property declared in the body.
     */
    class DomainInfoResponse(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEvent${"$"}DomainInfoResponse${"$"}ProviderSpecificResult#ADAPTER"
        )
        @JvmField
        val provider_specific_result: ProviderSpecificResult? = null,
        ui_adaption_rule: List<String> = emptyList(),
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val country: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DomainInfoResponse, DomainInfoResponse.Builder>(ADAPTER, unknownFields) {
        /**
         * Marked REPEATED, so each list element is a separate tag-2 field on the wire.
         */
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
        )
        /**
         * The stored list comes from immutableCopyOf, so later changes to the list the caller
         * passed do not alter the message. The field name is given for the error message if an
         * element is null.
         */
        @JvmField
        val ui_adaption_rule: List<String> = immutableCopyOf("ui_adaption_rule", ui_adaption_rule)

        /**
         * The builder receives the stored immutable list itself; calling the setter replaces it
         * instead of changing it in place.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.provider_specific_result = provider_specific_result
            builder.ui_adaption_rule = ui_adaption_rule
            builder.country = country
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DomainInfoResponse) return false
            if (unknownFields != other.unknownFields) return false
            if (provider_specific_result != other.provider_specific_result) return false
            // List equality is element by element and order-sensitive, so ["a","b"] and ["b","a"]
            // differ.
            if (ui_adaption_rule != other.ui_adaption_rule) return false
            if (country != other.country) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (provider_specific_result?.hashCode() ?: 0)
                // The list is never null, so its hash is taken directly; an empty list still
                // contributes its own list hash rather than 0.
                result = result * 37 + ui_adaption_rule.hashCode()
                result = result * 37 + (country?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (provider_specific_result != null) result += """provider_specific_result=$provider_specific_result"""
            // An empty list is left out of the output, just as a null field is.
            if (ui_adaption_rule.isNotEmpty()) result += """ui_adaption_rule=${sanitize(ui_adaption_rule)}"""
            if (country != null) result += """country=${sanitize(country)}"""
            return result.joinToString(prefix = "DomainInfoResponse{", separator = ", ", postfix = "}")
        }

        /**
         * Passing a new list here goes through the constructor, so it is copied and checked the
         * same way as on construction.
         */
        fun copy(
            provider_specific_result: ProviderSpecificResult? = this.provider_specific_result,
            ui_adaption_rule: List<String> = this.ui_adaption_rule,
            country: String? = this.country,
            unknownFields: ByteString = this.unknownFields
        ): DomainInfoResponse = DomainInfoResponse(provider_specific_result, ui_adaption_rule, country, unknownFields)

        /**
         * The list field starts as an empty list, not null, which matches the message's non-null
         * list property.
         */
        class Builder : Message.Builder<DomainInfoResponse, Builder>() {
            @JvmField
            var provider_specific_result: ProviderSpecificResult? = null

            // Assigning this field directly skips the setter's null-element check; the
            // constructor's immutableCopyOf still runs at build().
            @JvmField
            var ui_adaption_rule: List<String> = emptyList()

            @JvmField
            var country: String? = null

            fun provider_specific_result(provider_specific_result: ProviderSpecificResult?): Builder {
                this.provider_specific_result = provider_specific_result
                return this
            }

            // Rejects a list with a null element at the moment it is set, instead of only when
            // build() is called.
            fun ui_adaption_rule(ui_adaption_rule: List<String>): Builder {
                checkElementsNotNull(ui_adaption_rule)
                this.ui_adaption_rule = ui_adaption_rule
                return this
            }

            fun country(country: String?): Builder {
                this.country = country
                return this
            }

            // Passes the builder's list to the constructor, which makes the immutable copy.
            override fun build(): DomainInfoResponse = DomainInfoResponse(
                provider_specific_result = provider_specific_result,
                ui_adaption_rule = ui_adaption_rule,
                country = country,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Provider details in a response: id (tag 1), name (tag 2), repeated OfferCategory values
         * (tag 3) and a scraper script string (tag 4). All are optional, and category defaults to
         * an empty list.
         */
        class ProviderSpecificResult(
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
            val provider_name: String? = null,
            category: List<OfferCategory> = emptyList(),
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val scraper_script: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<ProviderSpecificResult, ProviderSpecificResult.Builder>(ADAPTER, unknownFields) {
            /**
             * Repeated enum field; each category is one tag-3 entry holding an enum number.
             */
            @field:WireField(
                tag = 3,
                adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.OfferCategory#ADAPTER",
                label = WireField.Label.REPEATED
            )
            /**
             * Stored as an immutable copy of the constructor argument, so the message cannot be
             * changed through the caller's list.
             */
            @JvmField
            val category: List<OfferCategory> = immutableCopyOf("category", category)

            /**
             * Copies all four fields and the unknown bytes so that a rebuild gives an equal
             * result.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.provider_id = provider_id
                builder.provider_name = provider_name
                builder.category = category
                builder.scraper_script = scraper_script
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * Category order matters for equality, and unknown bytes (including enum numbers this
             * code does not recognise) are compared too.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ProviderSpecificResult) return false
                if (unknownFields != other.unknownFields) return false
                if (provider_id != other.provider_id) return false
                if (provider_name != other.provider_name) return false
                if (category != other.category) return false
                if (scraper_script != other.scraper_script) return false
                return true
            }

            /**
             * Cached ×37 fold over unknown bytes and the four fields in declaration order; the
             * list hash is used directly since the list is never null.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (provider_id?.hashCode() ?: 0)
                    result = result * 37 + (provider_name?.hashCode() ?: 0)
                    result = result * 37 + category.hashCode()
                    result = result * 37 + (scraper_script?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Categories print through the list's own toString and only when present; strings are
             * sanitized.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
                if (provider_name != null) result += """provider_name=${sanitize(provider_name)}"""
                if (category.isNotEmpty()) result += """category=$category"""
                if (scraper_script != null) result += """scraper_script=${sanitize(scraper_script)}"""
                return result.joinToString(prefix = "ProviderSpecificResult{", separator = ", ", postfix = "}")
            }

            /**
             * Named-parameter copy; any category list given here is copied and checked for nulls
             * by the constructor.
             */
            fun copy(
                provider_id: String? = this.provider_id,
                provider_name: String? = this.provider_name,
                category: List<OfferCategory> = this.category,
                scraper_script: String? = this.scraper_script,
                unknownFields: ByteString = this.unknownFields
            ): ProviderSpecificResult {
                return ProviderSpecificResult(provider_id, provider_name, category, scraper_script,
                    unknownFields)
            }

            /**
             * Mutable form; string fields start null and the category list starts empty.
             */
            class Builder : Message.Builder<ProviderSpecificResult, Builder>() {
                @JvmField
                var provider_id: String? = null

                @JvmField
                var provider_name: String? = null

                @JvmField
                var category: List<OfferCategory> = emptyList()

                @JvmField
                var scraper_script: String? = null

                fun provider_id(provider_id: String?): Builder {
                    this.provider_id = provider_id
                    return this
                }

                fun provider_name(provider_name: String?): Builder {
                    this.provider_name = provider_name
                    return this
                }

                /**
                 * Fails if the list contains a null element, before it is stored.
                 */
                fun category(category: List<OfferCategory>): Builder {
                    checkElementsNotNull(category)
                    this.category = category
                    return this
                }

                fun scraper_script(scraper_script: String?): Builder {
                    this.scraper_script = scraper_script
                    return this
                }

                /**
                 * Constructs the immutable result with the unknown bytes collected on this
                 * Builder.
                 */
                override fun build(): ProviderSpecificResult = ProviderSpecificResult(
                    provider_id = provider_id,
                    provider_name = provider_name,
                    category = category,
                    scraper_script = scraper_script,
                    unknownFields = buildUnknownFields()
                )
            }

            /**
             * Shared codec, used by DomainInfoResponse's adapter for its tag 1.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<ProviderSpecificResult> = object : ProtoAdapter<ProviderSpecificResult>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    ProviderSpecificResult::class, 
                    "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEvent.DomainInfoResponse.ProviderSpecificResult",
                    Syntax.PROTO_2, 
                    null
                ) {
                    // The repeated adapter sizes the category list from its elements. Strings cost
                    // key + length + bytes, so a provider_id of "p" is 1+1+1 = 3.
                    override fun encodedSize(value: ProviderSpecificResult): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.provider_id)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.provider_name)
                        size += OfferCategory.ADAPTER.asRepeated().encodedSizeWithTag(3, value.category)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.scraper_script)
                        return size
                    }

                    // Writes tags 1 to 4 in order; each category is written through the repeated
                    // adapter for tag 3.
                    override fun encode(writer: ProtoWriter, value: ProviderSpecificResult) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.provider_id)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.provider_name)
                        OfferCategory.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.category)
                        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.scraper_script)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Collects fields into locals and builds the immutable result at the end; the
                    // category list grows with each tag-3 entry in wire order.
                    override fun decode(reader: ProtoReader): ProviderSpecificResult {
                        var provider_id: String? = null
                        var provider_name: String? = null
                        val category = mutableListOf<OfferCategory>()
                        var scraper_script: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> provider_id = ProtoAdapter.STRING.decode(reader)
                                2 -> provider_name = ProtoAdapter.STRING.decode(reader)
                                // One enum value is read per tag-3 entry. Unrecognised numbers are
                                // moved into unknownFields and do not end the decode, so encode
                                // later emits them after the known fields.
                                3 ->
                                    try {
                                        category.add(OfferCategory.ADAPTER.decode(reader))
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        // Unknown enum values are kept as unknown varint fields
                                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                    }
                                // A repeated tag 4 keeps only the last script string read.
                                4 -> scraper_script = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ProviderSpecificResult(
                            provider_id = provider_id,
                            provider_name = provider_name,
                            category = category,
                            scraper_script = scraper_script,
                            unknownFields = unknownFields
                        )
                    }

                    // None of this message's fields are marked redacted, so only the unknown bytes
                    // are removed; ids, name, categories and script are kept.
                    override fun redact(value: ProviderSpecificResult): ProviderSpecificResult = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Shared codec for DomainInfoResponse, called by the outer event's adapter for tag 2.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DomainInfoResponse> = object : ProtoAdapter<DomainInfoResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                DomainInfoResponse::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEvent.DomainInfoResponse",
                Syntax.PROTO_2, 
                null
            ) {
                // Each list element is sized as its own field. For example, ["a","bc"] costs
                // (1+1+1)+(1+1+2) = 7 bytes.
                override fun encodedSize(value: DomainInfoResponse): Int {
                    var size = value.unknownFields.size
                    size += ProviderSpecificResult.ADAPTER.encodedSizeWithTag(1, value.provider_specific_result)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.ui_adaption_rule)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
                    return size
                }

                // Writes the provider result, then every rule string as its own tag-2 field in
                // list order, then country and the unknown bytes.
                override fun encode(writer: ProtoWriter, value: DomainInfoResponse) {
                    ProviderSpecificResult.ADAPTER.encodeWithTag(writer, 1,
                        value.provider_specific_result)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ui_adaption_rule)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
                    writer.writeBytes(value.unknownFields)
                }

                // The rule list is built by appending, so the decoded order matches the wire order
                // and duplicates are kept.
                override fun decode(reader: ProtoReader): DomainInfoResponse {
                    var provider_specific_result: ProviderSpecificResult? = null
                    val ui_adaption_rule = mutableListOf<String>()
                    var country: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> provider_specific_result = ProviderSpecificResult.ADAPTER.decode(reader)
                            // Each tag-2 entry adds exactly one string.
                            2 -> ui_adaption_rule.add(ProtoAdapter.STRING.decode(reader))
                            3 -> country = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DomainInfoResponse(
                        provider_specific_result = provider_specific_result,
                        ui_adaption_rule = ui_adaption_rule,
                        country = country,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the nested provider result (which only clears its unknown bytes) and
                // drops this message's unknown bytes; the rule list and country are kept.
                override fun redact(value: DomainInfoResponse): DomainInfoResponse = value.copy(
                    provider_specific_result =
                    value.provider_specific_result?.let(ProviderSpecificResult.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }
}
