/*
 * Defines proto2 message types for a network device record, built on the Wire runtime. Device
 * carries a repeated list of key-value entries under tag 9. Its nested Service type describes one
 * port, with a service type, a protocol, responses and its own key-value entries, and
 * Service.Response holds one request and its reply. Each type pairs an immutable message with a
 * ProtoAdapter that sizes, writes, reads and redacts it, and with a mutable Builder that
 * newBuilder fills from an instance and build turns back into one. Decoding keeps tags it does not
 * know as raw unknown-field bytes, and encoding writes them back after the known fields, so a
 * round trip through an older schema does not drop data.
 */
package com.avast.analytics.netid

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Top-level message with one field, hns_kv_storage. Any other tag read from the wire ends up in
 * unknownFields.
 */
class Device(
    hns_kv_storage: List<KeyValue> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    /**
     * Service is nested inside Device, but none of Device's fields hold it; it is encoded and
     * decoded through its own ADAPTER. All five fields are optional, so an absent value is null or
     * an empty list, never a default number.
     */
    class Service(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val port_number: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.netid.Device\$Service\$ServiceType#ADAPTER"
        )
        @JvmField
        val service_type: ServiceType? = null,
        response: List<Response> = listOf(),
        hns_kv_storage: List<KeyValue> = listOf(),
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.netid.Device\$Service\$Protocol#ADAPTER"
        )
        @JvmField
        val protocol: Protocol? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Service, Service.Builder>(ADAPTER, unknownFields) {
        /**
         * Repeated tag 3. The constructor argument is copied into an immutable list, so later
         * changes to the caller's list or a builder's list do not reach this instance.
         */
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.netid.Device\$Service\$Response#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val response: List<Response> = immutableCopyOf("response", response)

        /**
         * Repeated tag 4. It uses the same KeyValue adapter as Device's tag 9 field but sits under
         * a different tag number.
         */
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

        companion object {
            // The type URL names the message for Any-style packing. The null last argument means
            // no source file is recorded for this adapter.
            @JvmField
            val ADAPTER: ProtoAdapter<Service> = object : ProtoAdapter<Service>(
                FieldEncoding.LENGTH_DELIMITED, 
                Service::class, 
                "type.googleapis.com/com.avast.analytics.netid.Device.Service", 
                Syntax.PROTO_2, 
                null
            ) {
                // Must agree byte for byte with encode, since the size is used to write the length
                // prefix before the body. Null scalars and empty lists add nothing. Unknown fields
                // add their raw length unchanged.
                override fun encodedSize(value: Service): Int {
                    var size = value.unknownFields.size
                    size += INT32.encodedSizeWithTag(1, value.port_number)
                    size += ServiceType.ADAPTER.encodedSizeWithTag(2, value.service_type)
                    size += Response.ADAPTER.asRepeated().encodedSizeWithTag(3, value.response)
                    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.hns_kv_storage)
                    size += Protocol.ADAPTER.encodedSizeWithTag(5, value.protocol)
                    return size
                }

                // Writes the fields in tag order 1 to 5. Repeated fields write one tagged entry
                // per element, and null scalars are skipped.
                override fun encode(writer: ProtoWriter, value: Service) {
                    INT32.encodeWithTag(writer, 1, value.port_number)
                    ServiceType.ADAPTER.encodeWithTag(writer, 2, value.service_type)
                    Response.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.response)
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.hns_kv_storage)
                    Protocol.ADAPTER.encodeWithTag(writer, 5, value.protocol)
                    // Unknown fields are appended after all known fields, so their original
                    // position among the known tags is not kept.
                    writer.writeBytes(value.unknownFields)
                }

                // Scalars start as null and repeated fields as empty lists, so a field that is
                // missing from the input stays unset in the result.
                override fun decode(reader: ProtoReader): Service {
                    var port_number: Int? = null
                    var service_type: ServiceType? = null
                    val response = mutableListOf<Response>()
                    val hns_kv_storage = mutableListOf<KeyValue>()
                    var protocol: Protocol? = null
                    // forEachTag walks every field in the message and returns the bytes gathered
                    // by readUnknownField and addUnknownField as the unknown-field set.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, the last value read wins.
                            1 -> port_number = INT32.decode(reader)
                            // An enum number that ServiceType does not define throws
                            // EnumConstantNotFoundException. It is not dropped: it is caught here
                            // and kept as a varint unknown field under tag 2, so re-encoding
                            // writes the same number back.
                            2 -> try {
                                service_type = ServiceType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Each occurrence of tag 3 adds one element, so the list keeps wire
                            // order and allows duplicates.
                            3 -> response.add(Response.ADAPTER.decode(reader))
                            4 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                            5 -> try {
                                protocol = Protocol.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }

                    // Passing the mutable lists here is fine, because the constructor makes
                    // immutable copies of them.
                    return Service(
                        port_number,
                        service_type,
                        response,
                        hns_kv_storage,
                        protocol,
                        unknownFields
                    )
                }

                // Removes unknown fields and redacts each nested Response and KeyValue through its
                // own adapter. No Service scalar is marked redacted, so port, service type and
                // protocol are kept as they are.
                override fun redact(value: Service): Service = value.copy(
                    response = value.response.redactElements(Response.ADAPTER),
                    hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }

        /**
         * The builder shares this instance's immutable lists. Replacing them with a setter leaves
         * this message unchanged.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.port_number = port_number
            builder.service_type = service_type
            builder.response = response
            builder.hns_kv_storage = hns_kv_storage
            builder.protocol = protocol
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * A mutable mirror of Service. Setters return the builder so calls can be chained, and
         * nothing is checked until build or a list setter runs.
         */
        class Builder : Message.Builder<Service, Builder>() {
            @JvmField
            var port_number: Int? = null

            @JvmField
            var service_type: ServiceType? = null

            @JvmField
            var response: List<Response> = listOf()

            @JvmField
            var hns_kv_storage: List<KeyValue> = listOf()

            @JvmField
            var protocol: Protocol? = null

            fun port_number(port_number: Int?): Builder {
                this.port_number = port_number
                return this
            }

            fun service_type(service_type: ServiceType?): Builder {
                this.service_type = service_type
                return this
            }

            fun response(response: List<Response>): Builder {
                // Rejects a list that contains null elements before storing it. The list itself is
                // stored as given and copied only when build calls the constructor.
                checkElementsNotNull(response)
                this.response = response
                return this
            }

            fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
                checkElementsNotNull(hns_kv_storage)
                this.hns_kv_storage = hns_kv_storage
                return this
            }

            fun protocol(protocol: Protocol?): Builder {
                this.protocol = protocol
                return this
            }

            /**
             * Each call creates a new Service from the builder's current state, so one builder can
             * produce several messages.
             */
            override fun build(): Service {
                return Service(
                    port_number,
                    service_type,
                    response,
                    hns_kv_storage,
                    protocol,
                    buildUnknownFields()
                )
            }
        }

        /**
         * Two Services are equal only if their unknown bytes and all five fields match. List
         * equality depends on element order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Service) return false
            if (unknownFields != other.unknownFields) return false
            if (port_number != other.port_number) return false
            if (service_type != other.service_type) return false
            if (response != other.response) return false
            if (hns_kv_storage != other.hns_kv_storage) return false
            if (protocol != other.protocol) return false
            return true
        }

        /**
         * The result is cached in the inherited hashCode field, and 0 means not yet computed. A
         * message whose hash really is 0 is therefore recomputed on every call, which is still
         * correct.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies by 37 and adds the next field's hash, with null counted as
                // 0. For example, a running 5 followed by a field hash of 2 gives 187.
                result = result * 37 + (port_number?.hashCode() ?: 0)
                result = result * 37 + (service_type?.hashCode() ?: 0)
                result = result * 37 + response.hashCode()
                result = result * 37 + hns_kv_storage.hashCode()
                result = result * 37 + (protocol?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Lists only the set fields: nulls and empty lists are left out, so a Service with nothing
         * set prints as Service{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (port_number != null) result += """port_number=$port_number"""
            if (service_type != null) result += """service_type=$service_type"""
            if (response.isNotEmpty()) result += """response=$response"""
            if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
            if (protocol != null) result += """protocol=$protocol"""
            return result.joinToString(prefix = "Service{", separator = ", ", postfix = "}")
        }

        /**
         * Any argument left out keeps this instance's value. The lists pass through the
         * constructor again and are copied again.
         */
        fun copy(
            port_number: Int? = this.port_number,
            service_type: ServiceType? = this.service_type,
            response: List<Response> = this.response,
            hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
            protocol: Protocol? = this.protocol,
            unknownFields: ByteString = this.unknownFields
        ): Service = Service(port_number, service_type, response, hns_kv_storage, protocol, unknownFields)

        /**
         * One request and its reply: URL, reply text and request type as strings, plus the reply's
         * raw bytes. All four are optional.
         */
        class Response(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val request_url: String? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val response: String? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val request_type: String? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
            )
            @JvmField
            val raw_response: ByteString? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Response, Response.Builder>(ADAPTER, unknownFields) {
            companion object {
                /**
                 * Same layout as Service's adapter, but every field is a plain string or bytes
                 * scalar, so there are no enum fallbacks and no lists.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    Response::class, 
                    "type.googleapis.com/com.avast.analytics.netid.Device.Service.Response", 
                    Syntax.PROTO_2, 
                    null
                ) {
                    // STRING sizes count UTF-8 bytes, not characters, and BYTES counts the raw
                    // length. Each set field also adds its tag and length prefix.
                    override fun encodedSize(value: Response): Int {
                        var size = value.unknownFields.size
                        size += STRING.encodedSizeWithTag(1, value.request_url)
                        size += STRING.encodedSizeWithTag(2, value.response)
                        size += STRING.encodedSizeWithTag(3, value.request_type)
                        size += BYTES.encodedSizeWithTag(4, value.raw_response)
                        return size
                    }

                    // Writes the fields in tag order 1 to 4, skipping nulls, and appends the
                    // unknown bytes last.
                    override fun encode(writer: ProtoWriter, value: Response) {
                        STRING.encodeWithTag(writer, 1, value.request_url)
                        STRING.encodeWithTag(writer, 2, value.response)
                        STRING.encodeWithTag(writer, 3, value.request_type)
                        BYTES.encodeWithTag(writer, 4, value.raw_response)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A repeated scalar tag overwrites the earlier value, so only the last
                    // occurrence of each tag survives.
                    override fun decode(reader: ProtoReader): Response {
                        var request_url: String? = null
                        var response: String? = null
                        var request_type: String? = null
                        var raw_response: ByteString? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> request_url = STRING.decode(reader)
                                2 -> response = STRING.decode(reader)
                                3 -> request_type = STRING.decode(reader)
                                4 -> raw_response = BYTES.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }

                        return Response(
                            request_url,
                            response,
                            request_type,
                            raw_response,
                            unknownFields
                        )
                    }

                    // Only the unknown fields are cleared, because no Response field is marked
                    // redacted. The URL, reply and raw bytes are kept.
                    override fun redact(value: Response): Response = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }

            // Copies the four fields and the unknown bytes into a new builder. ByteString is
            // immutable, so raw_response can be shared.
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.request_url = request_url
                builder.response = response
                builder.request_type = request_type
                builder.raw_response = raw_response
                builder.addUnknownFields(unknownFields)
                return builder
            }

            // Builder for Response. None of its setters check their input, because all fields are
            // nullable scalars.
            class Builder : Message.Builder<Response, Builder>() {
                @JvmField
                var request_url: String? = null

                @JvmField
                var response: String? = null

                @JvmField
                var request_type: String? = null

                @JvmField
                var raw_response: ByteString? = null

                fun request_url(request_url: String?): Builder {
                    this.request_url = request_url
                    return this
                }

                fun response(response: String?): Builder {
                    this.response = response
                    return this
                }

                fun request_type(request_type: String?): Builder {
                    this.request_type = request_type
                    return this
                }

                fun raw_response(raw_response: ByteString?): Builder {
                    this.raw_response = raw_response
                    return this
                }

                /**
                 * Builds a Response from the current builder fields plus the unknown fields added
                 * so far.
                 */
                override fun build(): Response {
                    return Response(
                        request_url,
                        response,
                        request_type,
                        raw_response,
                        buildUnknownFields()
                    )
                }
            }

            // Compares unknown bytes first, then each field by value. ByteString equality compares
            // contents, not identity.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Response) return false
                if (unknownFields != other.unknownFields) return false
                if (request_url != other.request_url) return false
                if (response != other.response) return false
                if (request_type != other.request_type) return false
                if (raw_response != other.raw_response) return false
                return true
            }

            // Cached the same way as Service's hash: 0 marks an uncomputed hash, and the fields
            // are folded in constructor order with 37 as the multiplier.
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (request_url?.hashCode() ?: 0)
                    result = result * 37 + (response?.hashCode() ?: 0)
                    result = result * 37 + (request_type?.hashCode() ?: 0)
                    result = result * 37 + (raw_response?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            // Set fields are joined as name=value pairs inside Response{...}, in tag order.
            override fun toString(): String {
                val result = mutableListOf<String>()
                // String values go through sanitize, so separator characters in the URL or reply
                // cannot break the printed structure.
                if (request_url != null) result += """request_url=${sanitize(request_url)}"""
                if (response != null) result += """response=${sanitize(response)}"""
                if (request_type != null) result += """request_type=${sanitize(request_type)}"""
                // raw_response is printed with ByteString's own toString rather than through
                // sanitize.
                if (raw_response != null) result += """raw_response=$raw_response"""
                return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
            }

            // Returns a new Response. Any argument left out keeps this instance's value.
            fun copy(
                request_url: String? = this.request_url,
                response: String? = this.response,
                request_type: String? = this.request_type,
                raw_response: ByteString? = this.raw_response,
                unknownFields: ByteString = this.unknownFields
            ): Response = Response(request_url, response, request_type, raw_response, unknownFields)
        }
    }

    /**
     * Tag 9 with the shared KeyValue adapter. The constructor makes an immutable copy, as in
     * Service.
     */
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

    companion object {
        // Device's adapter handles only tag 9. Everything else passes through unchanged as unknown
        // bytes.
        @JvmField
        val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
            FieldEncoding.LENGTH_DELIMITED, 
            Device::class, 
            "type.googleapis.com/com.avast.analytics.netid.Device", 
            Syntax.PROTO_2, 
            null
        ) {
            // The size is the encoded key-value entries plus the raw unknown bytes. An empty list
            // with no unknown fields gives 0.
            override fun encodedSize(value: Device): Int {
                var size = value.unknownFields.size
                size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(9, value.hns_kv_storage)
                return size
            }

            // Writes one tag 9 entry per list element, in list order, and then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: Device) {
                KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.hns_kv_storage)
                writer.writeBytes(value.unknownFields)
            }

            // Collects every tag 9 entry in order and keeps all other tags as unknown fields.
            override fun decode(reader: ProtoReader): Device {
                val hns_kv_storage = mutableListOf<KeyValue>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // The KeyValue adapter reads each element from its own length-delimited
                        // field.
                        9 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }

                return Device(
                    hns_kv_storage,
                    unknownFields
                )
            }

            // Redacts each KeyValue element and clears the unknown bytes.
            override fun redact(value: Device): Device = value.copy(
                hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * The builder starts with this instance's immutable list and its unknown bytes.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hns_kv_storage = hns_kv_storage
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Builder for Device. Its only field defaults to an empty list, so build with no setter calls
     * gives a Device with no entries.
     */
    class Builder : Message.Builder<Device, Builder>() {
        @JvmField
        var hns_kv_storage: List<KeyValue> = listOf()

        fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
            checkElementsNotNull(hns_kv_storage)
            this.hns_kv_storage = hns_kv_storage
            return this
        }

        /**
         * The unknown fields collected through addUnknownFields go into the new Device.
         */
        override fun build(): Device {
            return Device(
                hns_kv_storage,
                buildUnknownFields()
            )
        }
    }

    /**
     * Returns a new Device. Omitted arguments keep the current list and unknown bytes.
     */
    fun copy(
        hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
        unknownFields: ByteString = this.unknownFields
    ): Device = Device(hns_kv_storage, unknownFields)
}
