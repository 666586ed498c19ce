/*
 * Models a message with twelve optional fields, a nested DNSQuery message and four number-backed
 * enums, and turns each to and from proto2 wire bytes through Wire ProtoAdapter objects. Instances
 * are immutable. Changes go through copy, or through newBuilder, whose mutable Builder is edited
 * and then turned back into a message by build. On the wire path, the companion ADAPTER's encode
 * writes each present field in tag order, hands tag 4 to DNSQuery.ADAPTER and each enum to its own
 * ADAPTER, then appends the unknown bytes; decode reads tags back into locals and constructs a new
 * instance. Unrecognized tags, and enum numbers with no constant, are kept in unknownFields, so
 * they survive a decode–encode round trip and count in equals and hashCode. A new field has to be
 * added in step to the constructor, newBuilder, equals, hashCode, toString, copy, Builder, build,
 * encodedSize, encode and decode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent: encode writes nothing for a
 * null field, so null and a never-set field give the same bytes. The tag numbers in the WireField
 * annotations are the wire contract; changing one makes existing bytes decode into a different
 * field or into unknownFields.
 */
class DnsDohResolverEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DnsDohResolverEvent${'$'}EventStatus#ADAPTER",
    )
    @JvmField
    val event_type: EventStatus? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val error_code: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val description: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.DnsDohResolverEvent${'$'}DNSQuery#ADAPTER",
    )
    @JvmField
    val dns_query: DnsDohResolverEvent.DNSQuery? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val doh_server: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val process: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.DnsDohResolverEvent${'$'}RequestType#ADAPTER",
    )
    @JvmField
    val request_type: DnsDohResolverEvent.RequestType? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.v4.proto.DnsDohResolverEvent${'$'}Protocol#ADAPTER",
    )
    @JvmField
    val protocol: DnsDohResolverEvent.Protocol? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.v4.proto.DnsDohResolverEvent${'$'}ProcessingPath#ADAPTER",
    )
    @JvmField
    val processing_path: DnsDohResolverEvent.ProcessingPath? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val blob_version: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val event_counter: Int? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val event_bits: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohResolverEvent, DnsDohResolverEvent.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder, so a caller can change a few
    // fields and call build to get a new message while this one stays unchanged.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_type = event_type
        builder.error_code = error_code
        builder.description = description
        builder.dns_query = dns_query
        builder.doh_server = doh_server
        builder.process = process
        builder.request_type = request_type
        builder.protocol = protocol
        builder.processing_path = processing_path
        builder.blob_version = blob_version
        builder.event_counter = event_counter
        builder.event_bits = event_bits
        // Without this step, bytes kept from unrecognized tags or unmapped enum numbers would be
        // lost when the builder is rebuilt.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two events are equal only when every field matches and their unknownFields bytes match too;
    // enums compare by identity, strings by content and dns_query through DNSQuery.equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsDohResolverEvent) return false
        // Checked first. For example, two events that both have only error_code = 5 are unequal if
        // one of them also carries an unknown tag 13 from decoding.
        if (unknownFields != other.unknownFields) return false
        if (event_type != other.event_type) return false
        if (error_code != other.error_code) return false
        if (description != other.description) return false
        if (dns_query != other.dns_query) return false
        if (doh_server != other.doh_server) return false
        if (process != other.process) return false
        if (request_type != other.request_type) return false
        if (protocol != other.protocol) return false
        if (processing_path != other.processing_path) return false
        if (blob_version != other.blob_version) return false
        if (event_counter != other.event_counter) return false
        if (event_bits != other.event_bits) return false
        return true
    }

    // Caches the hash in the base Message's hashCode property, where 0 stands for not yet
    // computed.
    override fun hashCode(): Int {
        var result = super.hashCode
        // A hash that really works out to 0 can't be told apart from the unset marker, so it is
        // recomputed on each call; the value is the same and only the work repeats.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, or 0 for null. With
            // unknown-bytes hash h and only error_code = 5 set, the result is h*37^12 + 5*37^10,
            // wrapped to Int. When an enum field is set, its hash comes from object identity, so
            // the value can differ between JVM runs.
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (error_code?.hashCode() ?: 0)
            result = result * 37 + (description?.hashCode() ?: 0)
            result = result * 37 + (dns_query?.hashCode() ?: 0)
            result = result * 37 + (doh_server?.hashCode() ?: 0)
            result = result * 37 + (process?.hashCode() ?: 0)
            result = result * 37 + (request_type?.hashCode() ?: 0)
            result = result * 37 + (protocol?.hashCode() ?: 0)
            result = result * 37 + (processing_path?.hashCode() ?: 0)
            result = result * 37 + (blob_version?.hashCode() ?: 0)
            result = result * 37 + (event_counter?.hashCode() ?: 0)
            result = result * 37 + (event_bits?.hashCode() ?: 0)
            // The cached value stays valid because every field is a val and can't change after
            // construction.
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in tag order, so absent fields leave no trace in the text.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_type != null) result += """event_type=$event_type"""
        if (error_code != null) result += """error_code=$error_code"""
        // String fields pass through Wire's sanitize before joining, while numbers and enum
        // constant names are printed as they are.
        if (description != null) result += """description=${sanitize(description)}"""
        if (dns_query != null) result += """dns_query=$dns_query"""
        if (doh_server != null) result += """doh_server=${sanitize(doh_server)}"""
        if (process != null) result += """process=${sanitize(process)}"""
        if (request_type != null) result += """request_type=$request_type"""
        if (protocol != null) result += """protocol=$protocol"""
        if (processing_path != null) result += """processing_path=$processing_path"""
        if (blob_version != null) result += """blob_version=$blob_version"""
        if (event_counter != null) result += """event_counter=$event_counter"""
        if (event_bits != null) result += """event_bits=$event_bits"""
        // With only error_code = 5 and protocol = PROTOCOL_RAW set, this returns
        // DnsDohResolverEvent{error_code=5, protocol=PROTOCOL_RAW}; with nothing set it returns
        // DnsDohResolverEvent{}.
        return result.joinToString(prefix = "DnsDohResolverEvent{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value. copy(error_code = 7) returns a new event that
    // differs only in error_code and keeps the same unknownFields; passing null clears a field.
    fun copy(
        event_type: EventStatus? = this.event_type,
        error_code: Int? = this.error_code,
        description: String? = this.description,
        dns_query: DnsDohResolverEvent.DNSQuery? = this.dns_query,
        doh_server: String? = this.doh_server,
        process: String? = this.process,
        request_type: DnsDohResolverEvent.RequestType? = this.request_type,
        protocol: DnsDohResolverEvent.Protocol? = this.protocol,
        processing_path: DnsDohResolverEvent.ProcessingPath? = this.processing_path,
        blob_version: Int? = this.blob_version,
        event_counter: Int? = this.event_counter,
        event_bits: Int? = this.event_bits,
        unknownFields: ByteString = this.unknownFields,
    ): DnsDohResolverEvent = DnsDohResolverEvent(event_type, error_code, description, dns_query,
        doh_server, process, request_type, protocol, processing_path, blob_version, event_counter,
        event_bits, unknownFields)

    // Mutable staging area for an event. Fields may be assigned directly or through the chained
    // setters, and nothing is checked because every field is optional.
    class Builder : Message.Builder<DnsDohResolverEvent, Builder>() {
        // Builder fields are public and mutable, and JvmField lets Java callers assign them
        // directly without setters.
        @JvmField
        var event_type: DnsDohResolverEvent.EventStatus? = null

        @JvmField
        var error_code: Int? = null

        @JvmField
        var description: String? = null

        @JvmField
        var dns_query: DnsDohResolverEvent.DNSQuery? = null

        @JvmField
        var doh_server: String? = null

        @JvmField
        var process: String? = null

        @JvmField
        var request_type: DnsDohResolverEvent.RequestType? = null

        @JvmField
        var protocol: DnsDohResolverEvent.Protocol? = null

        @JvmField
        var processing_path: DnsDohResolverEvent.ProcessingPath? = null

        @JvmField
        var blob_version: Int? = null

        @JvmField
        var event_counter: Int? = null

        @JvmField
        var event_bits: Int? = null

        // Each setter assigns one field and returns this same builder so calls chain, as in
        // Builder().error_code(5).process(p).build(); passing null clears the field.
        fun event_type(event_type: DnsDohResolverEvent.EventStatus?): Builder {
            this.event_type = event_type
            return this
        }

        fun error_code(error_code: Int?): Builder {
            this.error_code = error_code
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun dns_query(dns_query: DnsDohResolverEvent.DNSQuery?): Builder {
            this.dns_query = dns_query
            return this
        }

        fun doh_server(doh_server: String?): Builder {
            this.doh_server = doh_server
            return this
        }

        fun process(process: String?): Builder {
            this.process = process
            return this
        }

        fun request_type(request_type: DnsDohResolverEvent.RequestType?): Builder {
            this.request_type = request_type
            return this
        }

        fun protocol(protocol: DnsDohResolverEvent.Protocol?): Builder {
            this.protocol = protocol
            return this
        }

        fun processing_path(processing_path: DnsDohResolverEvent.ProcessingPath?): Builder {
            this.processing_path = processing_path
            return this
        }

        fun blob_version(blob_version: Int?): Builder {
            this.blob_version = blob_version
            return this
        }

        fun event_counter(event_counter: Int?): Builder {
            this.event_counter = event_counter
            return this
        }

        fun event_bits(event_bits: Int?): Builder {
            this.event_bits = event_bits
            return this
        }

        // Takes the current values plus the unknown bytes gathered through addUnknownFields. All
        // of these are immutable, so later changes to the builder don't reach the returned event.
        override fun build(): DnsDohResolverEvent = DnsDohResolverEvent(event_type, error_code,
            description, dns_query, doh_server, process, request_type, protocol, processing_path,
            blob_version, event_counter, event_bits, buildUnknownFields())
    }

    // Nested message the event carries in field tag 4, with its own tags 1 to 8 numbered apart
    // from the outer tags: tag 1 is int32 and tags 2 to 8 are strings. It follows the outer
    // pattern of val fields, copy, a Builder and a companion ADAPTER.
    class DNSQuery(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
        )
        @JvmField
        val resource_type: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val ech_config: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val resource_name: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val port: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val ipv4: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val ipv6: String? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val alpn: String? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val params: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<DNSQuery, DNSQuery.Builder>(ADAPTER, unknownFields) {
        // Same copying as the outer newBuilder, including the unknown bytes, so a rebuilt query
        // keeps its unrecognized tags.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.resource_type = resource_type
            builder.ech_config = ech_config
            builder.resource_name = resource_name
            builder.port = port
            builder.ipv4 = ipv4
            builder.ipv6 = ipv6
            builder.alpn = alpn
            builder.params = params
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Covers all eight fields plus unknownFields; the outer equals relies on this for its
        // dns_query comparison.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DNSQuery) return false
            if (unknownFields != other.unknownFields) return false
            if (resource_type != other.resource_type) return false
            if (ech_config != other.ech_config) return false
            if (resource_name != other.resource_name) return false
            if (port != other.port) return false
            if (ipv4 != other.ipv4) return false
            if (ipv6 != other.ipv6) return false
            if (alpn != other.alpn) return false
            if (params != other.params) return false
            return true
        }

        // Same cached multiply-by-37 scheme as the outer hashCode, which folds this value in for
        // dns_query.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (resource_type?.hashCode() ?: 0)
                result = result * 37 + (ech_config?.hashCode() ?: 0)
                result = result * 37 + (resource_name?.hashCode() ?: 0)
                result = result * 37 + (port?.hashCode() ?: 0)
                result = result * 37 + (ipv4?.hashCode() ?: 0)
                result = result * 37 + (ipv6?.hashCode() ?: 0)
                result = result * 37 + (alpn?.hashCode() ?: 0)
                result = result * 37 + (params?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // The seven string fields are sanitized and resource_type is printed as a number; the
        // outer toString embeds this text after dns_query=.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (resource_type != null) result += """resource_type=$resource_type"""
            if (ech_config != null) result += """ech_config=${sanitize(ech_config)}"""
            if (resource_name != null) result += """resource_name=${sanitize(resource_name)}"""
            if (port != null) result += """port=${sanitize(port)}"""
            if (ipv4 != null) result += """ipv4=${sanitize(ipv4)}"""
            if (ipv6 != null) result += """ipv6=${sanitize(ipv6)}"""
            if (alpn != null) result += """alpn=${sanitize(alpn)}"""
            if (params != null) result += """params=${sanitize(params)}"""
            return result.joinToString(prefix = "DNSQuery{", separator = ", ", postfix = "}")
        }

        // Defaults keep the current values; the outer adapter's redact reaches this through
        // DNSQuery.ADAPTER.redact, replacing only unknownFields.
        fun copy(
            resource_type: Int? = this.resource_type,
            ech_config: String? = this.ech_config,
            resource_name: String? = this.resource_name,
            port: String? = this.port,
            ipv4: String? = this.ipv4,
            ipv6: String? = this.ipv6,
            alpn: String? = this.alpn,
            params: String? = this.params,
            unknownFields: ByteString = this.unknownFields,
        ): DNSQuery = DNSQuery(resource_type, ech_config, resource_name, port, ipv4, ipv6, alpn,
            params, unknownFields)

        // Chained-setter builder for DNSQuery, working the same way as the outer Builder.
        class Builder : Message.Builder<DNSQuery, Builder>() {
            @JvmField
            var resource_type: Int? = null

            @JvmField
            var ech_config: String? = null

            @JvmField
            var resource_name: String? = null

            @JvmField
            var port: String? = null

            @JvmField
            var ipv4: String? = null

            @JvmField
            var ipv6: String? = null

            @JvmField
            var alpn: String? = null

            @JvmField
            var params: String? = null

            fun resource_type(resource_type: Int?): Builder {
                this.resource_type = resource_type
                return this
            }

            fun ech_config(ech_config: String?): Builder {
                this.ech_config = ech_config
                return this
            }

            fun resource_name(resource_name: String?): Builder {
                this.resource_name = resource_name
                return this
            }

            fun port(port: String?): Builder {
                this.port = port
                return this
            }

            fun ipv4(ipv4: String?): Builder {
                this.ipv4 = ipv4
                return this
            }

            fun ipv6(ipv6: String?): Builder {
                this.ipv6 = ipv6
                return this
            }

            fun alpn(alpn: String?): Builder {
                this.alpn = alpn
                return this
            }

            fun params(params: String?): Builder {
                this.params = params
                return this
            }

            // Builds a new query from the current values and any unknown bytes added to the
            // builder.
            override fun build(): DNSQuery = DNSQuery(resource_type, ech_config, resource_name,
                port, ipv4, ipv6, alpn, params, buildUnknownFields())
        }

        companion object {
            /**
             * Used for standalone DNSQuery bytes and by the outer adapter for tag 4.
             * LENGTH_DELIMITED makes the outer writer put a length prefix before the nested bytes.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DNSQuery> = object : ProtoAdapter<DNSQuery>(
                FieldEncoding.LENGTH_DELIMITED, 
                DNSQuery::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohResolverEvent.DNSQuery", 
                PROTO_2, 
                null
            ) {
                override fun encodedSize(value: DNSQuery): Int {
                    var size = value.unknownFields.size
                    // resource_type is int32. A non-negative value such as 28 costs 2 bytes with
                    // its key, but any negative value is sign-extended to a 10-byte varint, for 11
                    // bytes in all.
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.resource_type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ech_config)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.resource_name)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.port)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ipv4)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ipv6)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.alpn)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.params)
                    return size
                }

                // Writes present fields in tag order 1 to 8 and then the kept unknown bytes; null
                // fields write nothing.
                override fun encode(writer: ProtoWriter, value: DNSQuery) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.resource_type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ech_config)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.resource_name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ipv4)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ipv6)
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.alpn)
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.params)
                    // Appending the unknown bytes keeps unrecognized fields in the output, though
                    // they now come after all known fields rather than where they first appeared.
                    writer.writeBytes(value.unknownFields)
                }

                // Every local starts at null, so tags missing from the input stay null; when a tag
                // repeats, the later value overwrites the earlier one.
                override fun decode(reader: ProtoReader): DNSQuery {
                    var resource_type: Int? = null
                    var ech_config: String? = null
                    var resource_name: String? = null
                    var port: String? = null
                    var ipv4: String? = null
                    var ipv6: String? = null
                    var alpn: String? = null
                    var params: String? = null
                    // forEachTag runs the block once per field key until the message ends. It
                    // returns the bytes collected by readUnknownField, which become the result's
                    // unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // These tag numbers must match encode and the constructor annotations;
                            // a mismatch sends data into another field or into unknownFields.
                            1 -> resource_type = ProtoAdapter.INT32.decode(reader)
                            2 -> ech_config = ProtoAdapter.STRING.decode(reader)
                            3 -> resource_name = ProtoAdapter.STRING.decode(reader)
                            4 -> port = ProtoAdapter.STRING.decode(reader)
                            5 -> ipv4 = ProtoAdapter.STRING.decode(reader)
                            6 -> ipv6 = ProtoAdapter.STRING.decode(reader)
                            7 -> alpn = ProtoAdapter.STRING.decode(reader)
                            8 -> params = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The query is constructed once, after the loop, so a reader that throws part
                    // way leaves no partly filled instance.
                    return DNSQuery(
                        resource_type = resource_type,
                        ech_config = ech_config,
                        resource_name = resource_name,
                        port = port,
                        ipv4 = ipv4,
                        ipv6 = ipv6,
                        alpn = alpn,
                        params = params,
                        unknownFields = unknownFields
                    )
                }

                // No DNSQuery field is marked for redaction, so this keeps every known field and
                // drops only unknownFields.
                override fun redact(value: DNSQuery): DNSQuery = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed version number for Java serialization of DNSQuery.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Each constant's value is the number sent on the wire; numbers 0 to 7 are defined, and
    // toString prints the constant names as they stand.
    enum class EventStatus(
        override val `value`: Int,
    ) : WireEnum {
        /**
         * Number 0, which is also handed to the adapter below as its identity value.
         */
        UNKNOWN_STATUS(0),
        RESOLUTION_STATUS_ERROR(1),
        RESOLUTION_STATUS_TIMEOUT(2),
        RESOLUTION_STATUS_BLOCKED(3),
        RESOLUTION_STATUS_EXCEPTION(4),
        RESOLUTION_STATUS_ECH_TYPE_65_DETECTED(5),
        PERSISTEN_ERROR_ENTER(6),
        PERSISTEN_ERROR_LEAVE(7),
        ;

        companion object {
            /**
             * EnumAdapter writes a constant's value as a varint and on decode calls fromValue. A
             * null result makes it throw EnumConstantNotFoundException, which the outer decode
             * catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EventStatus> = object : EnumAdapter<EventStatus>(
                EventStatus::class, 
                PROTO_2, 
                UNKNOWN_STATUS
            ) {
                // Delegates to the companion function, so the adapter and direct callers map
                // numbers the same way.
                override fun fromValue(`value`: Int): EventStatus? = EventStatus.fromValue(value)
            }

            /**
             * Maps a wire number to its constant and returns null outside 0..7, for example
             * fromValue(8) or fromValue(-1); callers must handle null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): EventStatus? = when (value) {
                0 -> UNKNOWN_STATUS
                1 -> RESOLUTION_STATUS_ERROR
                2 -> RESOLUTION_STATUS_TIMEOUT
                3 -> RESOLUTION_STATUS_BLOCKED
                4 -> RESOLUTION_STATUS_EXCEPTION
                5 -> RESOLUTION_STATUS_ECH_TYPE_65_DETECTED
                6 -> PERSISTEN_ERROR_ENTER
                7 -> PERSISTEN_ERROR_LEAVE
                else -> null
            }
        }
    }

    // Same pattern with numbers 0 to 4, carried in event field tag 7.
    enum class RequestType(
        override val `value`: Int,
    ) : WireEnum {
        UNKNOWN_REQUEST(0),
        REQUEST_TYPE_GET(1),
        REQUEST_TYPE_POST(2),
        REQUEST_TYPE_JSON(3),
        REQUEST_TYPE_RAW(4),
        ;

        companion object {
            /**
             * Adapter for tag 7, with UNKNOWN_REQUEST passed as its identity value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
                RequestType::class, 
                PROTO_2, 
                UNKNOWN_REQUEST
            ) {
                override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(value)
            }

            /**
             * Returns null for numbers outside 0..4. The outer decode then keeps the raw number in
             * unknownFields instead of setting request_type.
             */
            @JvmStatic
            fun fromValue(`value`: Int): RequestType? = when (value) {
                0 -> UNKNOWN_REQUEST
                1 -> REQUEST_TYPE_GET
                2 -> REQUEST_TYPE_POST
                3 -> REQUEST_TYPE_JSON
                4 -> REQUEST_TYPE_RAW
                else -> null
            }
        }
    }

    // Number-backed enum with values 0 to 4, carried in event field tag 8.
    enum class Protocol(
        override val `value`: Int,
    ) : WireEnum {
        UNKNOWN_PROTOCOL(0),
        PROTOCOL_DOH_OVER_TLS(1),
        PROTOCOL_DOH_OVER_HTTP2(2),
        PROTOCOL_DOH_OVER_HTTP3(3),
        PROTOCOL_RAW(4),
        ;

        companion object {
            /**
             * Adapter for tag 8, with UNKNOWN_PROTOCOL as its identity value; it throws
             * EnumConstantNotFoundException when fromValue returns null.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(Protocol::class,
                    PROTO_2, UNKNOWN_PROTOCOL) {
                override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
            }

            /**
             * For example, fromValue(3) yields PROTOCOL_DOH_OVER_HTTP3 and fromValue(5) yields
             * null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): Protocol? = when (value) {
                0 -> UNKNOWN_PROTOCOL
                1 -> PROTOCOL_DOH_OVER_TLS
                2 -> PROTOCOL_DOH_OVER_HTTP2
                3 -> PROTOCOL_DOH_OVER_HTTP3
                4 -> PROTOCOL_RAW
                else -> null
            }
        }
    }

    // Number-backed enum with values 0 to 3, carried in event field tag 9.
    enum class ProcessingPath(
        override val `value`: Int,
    ) : WireEnum {
        UNKNOWN_PATH(0),
        PROCESSING_PATH_DNS(1),
        PROCESSING_PATH_DOH(2),
        PROCESSING_PATH_DOH_SYSTEM(3),
        ;

        companion object {
            /**
             * Adapter for tag 9, with UNKNOWN_PATH as its identity value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ProcessingPath> = object :
                    EnumAdapter<ProcessingPath>(ProcessingPath::class, PROTO_2, UNKNOWN_PATH) {
                override fun fromValue(`value`: Int): ProcessingPath? =
                        ProcessingPath.fromValue(value)
            }

            /**
             * Numbers 4 and above, and negative numbers, return null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): ProcessingPath? = when (value) {
                0 -> UNKNOWN_PATH
                1 -> PROCESSING_PATH_DNS
                2 -> PROCESSING_PATH_DOH
                3 -> PROCESSING_PATH_DOH_SYSTEM
                else -> null
            }
        }
    }

    companion object {
        /**
         * Main adapter for the event. encodedSize and encode must agree, and decode must read the
         * tags they write. The type URL names the message when it is packed into a
         * google.protobuf.Any, and LENGTH_DELIMITED is the encoding used when the event is
         * embedded in another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DnsDohResolverEvent> = object : ProtoAdapter<DnsDohResolverEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            DnsDohResolverEvent::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohResolverEvent", 
            PROTO_2, 
            null
        ) {
            // Sums the bytes encode will write. An event with only error_code = 5 and description
            // = "abc" takes 2 + 5 = 7 bytes: key 16 plus value 5 for tag 2, then a key, length 3
            // and three bytes for tag 3.
            override fun encodedSize(value: DnsDohResolverEvent): Int {
                var size = value.unknownFields.size
                // An enum field costs one key byte plus the varint of the constant's value, so
                // RESOLUTION_STATUS_TIMEOUT takes 2 bytes.
                size += DnsDohResolverEvent.EventStatus.ADAPTER.encodedSizeWithTag(1, value.event_type)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.error_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
                // The nested query costs its key, a varint holding DNSQuery.ADAPTER's own
                // encodedSize, and that many bytes. An empty DNSQuery still costs 2 bytes, so
                // present-but-empty encodes differently from null.
                size += DnsDohResolverEvent.DNSQuery.ADAPTER.encodedSizeWithTag(4, value.dns_query)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.doh_server)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.process)
                size += DnsDohResolverEvent.RequestType.ADAPTER.encodedSizeWithTag(7,
                        value.request_type)
                size += DnsDohResolverEvent.Protocol.ADAPTER.encodedSizeWithTag(8, value.protocol)
                size += DnsDohResolverEvent.ProcessingPath.ADAPTER.encodedSizeWithTag(9,
                        value.processing_path)
                // Tags 10 to 12 still need only a one-byte key, since their keys (80, 88, 96) are
                // below 128. A negative value here, like any negative int32, takes 10 value bytes.
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.blob_version)
                size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.event_counter)
                size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.event_bits)
                return size
            }

            // Writes present fields in ascending tag order and then the unknown bytes.
            // DNSQuery.ADAPTER.encodeWithTag writes the nested length prefix before the query's
            // fields.
            override fun encode(writer: ProtoWriter, value: DnsDohResolverEvent) {
                DnsDohResolverEvent.EventStatus.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.error_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
                DnsDohResolverEvent.DNSQuery.ADAPTER.encodeWithTag(writer, 4, value.dns_query)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.doh_server)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.process)
                DnsDohResolverEvent.RequestType.ADAPTER.encodeWithTag(writer, 7, value.request_type)
                DnsDohResolverEvent.Protocol.ADAPTER.encodeWithTag(writer, 8, value.protocol)
                DnsDohResolverEvent.ProcessingPath.ADAPTER.encodeWithTag(writer, 9,
                        value.processing_path)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.blob_version)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.event_counter)
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.event_bits)
                // Unknown bytes, including enum numbers decode could not map, go out last. A
                // decode–encode round trip keeps them but may move them after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts at null, so an absent tag decodes to null; a repeated tag keeps
            // its last value.
            override fun decode(reader: ProtoReader): DnsDohResolverEvent {
                var event_type: DnsDohResolverEvent.EventStatus? = null
                var error_code: Int? = null
                var description: String? = null
                var dns_query: DnsDohResolverEvent.DNSQuery? = null
                var doh_server: String? = null
                var process: String? = null
                var request_type: DnsDohResolverEvent.RequestType? = null
                var protocol: DnsDohResolverEvent.Protocol? = null
                var processing_path: DnsDohResolverEvent.ProcessingPath? = null
                var blob_version: Int? = null
                var event_counter: Int? = null
                var event_bits: Int? = null
                // Loops over every field key in the input. The returned ByteString holds whatever
                // was passed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Enum tags are read inside try. An unmapped number, such as 9 for
                        // event_type, makes the adapter throw, and the catch leaves event_type as
                        // it was.
                        1 -> try {
                            event_type = DnsDohResolverEvent.EventStatus.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // Records the raw number again under the same tag as a varint, so
                            // re-encoding emits tag 1 with 9 rather than dropping it.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> error_code = ProtoAdapter.INT32.decode(reader)
                        3 -> description = ProtoAdapter.STRING.decode(reader)
                        // Decodes the nested bytes as a DNSQuery. Unknown tags inside the query
                        // stay in that query's unknownFields, not in the event's.
                        4 -> dns_query = DnsDohResolverEvent.DNSQuery.ADAPTER.decode(reader)
                        5 -> doh_server = ProtoAdapter.STRING.decode(reader)
                        6 -> process = ProtoAdapter.STRING.decode(reader)
                        7 -> try {
                            request_type = DnsDohResolverEvent.RequestType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> try {
                            protocol = DnsDohResolverEvent.Protocol.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        9 -> try {
                            processing_path =
                                    DnsDohResolverEvent.ProcessingPath.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tags 10 to 12 must stay in step with encode and the constructor
                        // annotations; a renumbered tag would land in unknownFields or in the
                        // wrong field.
                        10 -> blob_version = ProtoAdapter.INT32.decode(reader)
                        11 -> event_counter = ProtoAdapter.INT32.decode(reader)
                        12 -> event_bits = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The event is constructed once, after the loop, so a reader that throws part way
                // returns no partial event.
                return DnsDohResolverEvent(
                    event_type = event_type,
                    error_code = error_code,
                    description = description,
                    dns_query = dns_query,
                    doh_server = doh_server,
                    process = process,
                    request_type = request_type,
                    protocol = protocol,
                    processing_path = processing_path,
                    blob_version = blob_version,
                    event_counter = event_counter,
                    event_bits = event_bits,
                    unknownFields = unknownFields
                )
            }

            // Keeps every known top-level field. A present dns_query is redacted through
            // DNSQuery.ADAPTER, which drops that query's unknown bytes, and the event's own
            // unknownFields are cleared; a null dns_query stays null.
            override fun redact(value: DnsDohResolverEvent): DnsDohResolverEvent = value.copy(
                dns_query = value.dns_query?.let(DnsDohResolverEvent.DNSQuery.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of the event class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
