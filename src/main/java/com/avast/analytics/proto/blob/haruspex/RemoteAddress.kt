/*
 * Holds a read-only proto2 message about one remote endpoint: URL, raw IP bytes, geo data, three
 * protocol layers, direction, port, certificates and several HTTP values. It also carries the Wire
 * adapter that encodes and decodes it, a Builder, and five nested enums. The constructor,
 * Builder.build(), copy and ADAPTER.decode all create instances through the primary constructor,
 * which passes certificates through immutableCopyOf. Each enum's fromValue maps wire numbers to
 * constants and returns null for numbers it doesn't know. Decoding keeps those numbers, and any
 * unrecognized tags, in unknownFields, which equals, hashCode and encode all take into account.
 */
package com.avast.analytics.proto.blob.haruspex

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
 * Each constructor val carries a WireField tag and an adapter string that Wire resolves by
 * reflection. ${'$'} puts a literal dollar sign into nested-class names such as
 * RemoteAddress$Protocol. Tags run 1 to 15, with 9 held by certificates in the body. copy passes
 * its arguments by position, so the order of these parameters must stay in step with copy's call,
 * or same-typed String fields would swap.
 */
class RemoteAddress(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    val ip: ByteString? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.haruspex.Geo#ADAPTER",
    )
    @JvmField
    val geo: Geo? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.haruspex.RemoteAddress${'$'}Protocol#ADAPTER",
    )
    @JvmField
    val protocol: Protocol? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.haruspex.RemoteAddress${'$'}TransportProtocol#ADAPTER",
    )
    @JvmField
    val transport_protocol: TransportProtocol? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.haruspex.RemoteAddress${'$'}ApplicationProtocol#ADAPTER",
    )
    @JvmField
    val application_protocol: ApplicationProtocol? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.haruspex.RemoteAddress${'$'}Direction#ADAPTER",
    )
    @JvmField
    val direction: Direction? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val port: Int? = null,
    certificates: List<CertInfo> = emptyList(),
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val user_agent_header: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val digest_header: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val http_response_code: Int? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val location_header: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.proto.blob.haruspex.RemoteAddress${'$'}HttpMethod#ADAPTER",
    )
    @JvmField
    val http_request_method: HttpMethod? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val http_response_content_type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemoteAddress, RemoteAddress.Builder>(ADAPTER, unknownFields) {
    // certificates is a plain constructor parameter, not a val, so that this body property can be
    // initialized through immutableCopyOf. The REPEATED label makes every list element its own
    // tag-9 record on the wire.
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.haruspex.CertInfo#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val certificates: List<CertInfo> = immutableCopyOf("certificates", certificates)

    // There is no zero constant, so a decoded 0 is handled like any other number that fromValue
    // doesn't recognize.
    enum class Protocol(override val `value`: Int): WireEnum {
        HTTP_0_9(1),
        HTTP_1_0(2),
        HTTP_1_1(3),
        HTTP_2(4),
        HTTP_3(5),
        ;

        companion object {
            /**
             * Passes null as the identity value. When fromValue returns null, EnumAdapter's decode
             * throws EnumConstantNotFoundException, which RemoteAddress's decode catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
                Protocol::class,
                Syntax.PROTO_2,
                null
            ) {
                // Routes the adapter's lookup to the companion fromValue, so one when-table serves
                // both decoding and direct callers.
                override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): Protocol? = when (value) {
                1 -> HTTP_0_9
                2 -> HTTP_1_0
                3 -> HTTP_1_1
                4 -> HTTP_2
                5 -> HTTP_3
                else -> null
            }
        }
    }

    // Follows the same pattern as Protocol for numbers 1..3; any other number read under tag 5
    // ends up in unknownFields.
    enum class TransportProtocol(override val `value`: Int): WireEnum {
        TCP(1),
        UDP(2),
        ARP(3),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TransportProtocol> = object : EnumAdapter<TransportProtocol>(
                TransportProtocol::class,
                Syntax.PROTO_2,
                null
            ) {
                override fun fromValue(`value`: Int): TransportProtocol? =
                    TransportProtocol.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): TransportProtocol? = when (value) {
                1 -> TCP
                2 -> UDP
                3 -> ARP
                else -> null
            }
        }
    }

    // Numbers run 1..10 without gaps. A new constant also needs its own branch in fromValue, or
    // its number decodes as unknown.
    enum class ApplicationProtocol(override val `value`: Int): WireEnum {
        RDP(1),
        SMB(2),
        HTTP(3),
        HTTPS(4),
        FTP(5),
        IRC(6),
        WS(7),
        WSS(8),
        DNS(9),
        DOH(10),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ApplicationProtocol> = object : EnumAdapter<ApplicationProtocol>(
                ApplicationProtocol::class,
                Syntax.PROTO_2,
                null
            ) {
                override fun fromValue(`value`: Int): ApplicationProtocol? =
                    ApplicationProtocol.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): ApplicationProtocol? = when (value) {
                1 -> RDP
                2 -> SMB
                3 -> HTTP
                4 -> HTTPS
                5 -> FTP
                6 -> IRC
                7 -> WS
                8 -> WSS
                9 -> DNS
                10 -> DOH
                else -> null
            }
        }
    }

    // With only two values, a number such as 3 read under tag 7 leaves direction null and keeps
    // the raw 3 in unknownFields.
    enum class Direction(override val `value`: Int): WireEnum {
        IN(1),
        OUT(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Direction> = object : EnumAdapter<Direction>(
                Direction::class,
                Syntax.PROTO_2,
                null
            ) {
                override fun fromValue(`value`: Int): Direction? = Direction.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): Direction? = when (value) {
                1 -> IN
                2 -> OUT
                else -> null
            }
        }
    }

    // This is the only enum here with a zero constant. UNKNOWN is also passed to the adapter as
    // its identity value, where the other four enums pass null.
    enum class HttpMethod(override val `value`: Int): WireEnum {
        UNKNOWN(0),
        GET(1),
        POST(2),
        HEAD(3),
        PUT(4),
        DELETE(5),
        CONNECT(6),
        OPTIONS(7),
        TRACE(8),
        PATCH(9),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<HttpMethod> = object : EnumAdapter<HttpMethod>(
                HttpMethod::class,
                Syntax.PROTO_2,
                HttpMethod.UNKNOWN
            ) {
                override fun fromValue(`value`: Int): HttpMethod? = HttpMethod.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): HttpMethod? = when (value) {
                0 -> UNKNOWN
                1 -> GET
                2 -> POST
                3 -> HEAD
                4 -> PUT
                5 -> DELETE
                6 -> CONNECT
                7 -> OPTIONS
                8 -> TRACE
                9 -> PATCH
                else -> null
            }
        }
    }

    // Loads every current field into a fresh Builder and leaves this message untouched. The
    // Builder receives this message's own certificates list; its setter replaces that reference
    // rather than changing the list. addUnknownFields carries the preserved unknown bytes over, so
    // build() writes them out again.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.ip = ip
        builder.geo = geo
        builder.protocol = protocol
        builder.transport_protocol = transport_protocol
        builder.application_protocol = application_protocol
        builder.direction = direction
        builder.port = port
        builder.certificates = certificates
        builder.user_agent_header = user_agent_header
        builder.digest_header = digest_header
        builder.http_response_code = http_response_code
        builder.location_header = location_header
        builder.http_request_method = http_request_method
        builder.http_response_content_type = http_response_content_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // After the identity shortcut, unknownFields is compared first and then each field in
    // declaration order. Two messages that differ only in unrecognized bytes are therefore
    // unequal. certificates is compared as a list, so the same elements in a different order are
    // unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoteAddress) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (ip != other.ip) return false
        if (geo != other.geo) return false
        if (protocol != other.protocol) return false
        if (transport_protocol != other.transport_protocol) return false
        if (application_protocol != other.application_protocol) return false
        if (direction != other.direction) return false
        if (port != other.port) return false
        if (certificates != other.certificates) return false
        if (user_agent_header != other.user_agent_header) return false
        if (digest_header != other.digest_header) return false
        if (http_response_code != other.http_response_code) return false
        if (location_header != other.location_header) return false
        if (http_request_method != other.http_request_method) return false
        if (http_response_content_type != other.http_response_content_type) return false
        return true
    }

    // The result is cached in Message's hashCode slot, where 0 means not yet computed. Each step
    // multiplies by 37 and adds a field's hash, with null counting as 0, and Int overflow simply
    // wraps. A message whose hash really comes to 0 is recomputed on every call; it gets the same
    // result each time because all inputs are read-only.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked case with unknown-field hash u and only port=80 set: the seven steps before
            // port give u*37^7, and the port step gives u*37^8+80. The empty certificates list
            // then adds 1, since an empty List hashes to 1. The six trailing null steps each
            // multiply by 37.
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (ip?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (protocol?.hashCode() ?: 0)
            result = result * 37 + (transport_protocol?.hashCode() ?: 0)
            result = result * 37 + (application_protocol?.hashCode() ?: 0)
            result = result * 37 + (direction?.hashCode() ?: 0)
            result = result * 37 + (port?.hashCode() ?: 0)
            result = result * 37 + certificates.hashCode()
            result = result * 37 + (user_agent_header?.hashCode() ?: 0)
            result = result * 37 + (digest_header?.hashCode() ?: 0)
            result = result * 37 + (http_response_code?.hashCode() ?: 0)
            result = result * 37 + (location_header?.hashCode() ?: 0)
            result = result * 37 + (http_request_method?.hashCode() ?: 0)
            result = result * 37 + (http_response_content_type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only set fields are printed, in declaration order, and an empty certificates list is left
    // out like a null field. Free-text strings go through sanitize, while ip uses ByteString's own
    // form. For example, direction=OUT and port=443 alone print as RemoteAddress{direction=OUT,
    // port=443}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=${sanitize(url)}"""
        if (ip != null) result += """ip=$ip"""
        if (geo != null) result += """geo=$geo"""
        if (protocol != null) result += """protocol=$protocol"""
        if (transport_protocol != null) result += """transport_protocol=$transport_protocol"""
        if (application_protocol != null) result += """application_protocol=$application_protocol"""
        if (direction != null) result += """direction=$direction"""
        if (port != null) result += """port=$port"""
        if (certificates.isNotEmpty()) result += """certificates=$certificates"""
        if (user_agent_header != null) result += """user_agent_header=${sanitize(user_agent_header)}"""
        if (digest_header != null) result += """digest_header=${sanitize(digest_header)}"""
        if (http_response_code != null) result += """http_response_code=$http_response_code"""
        if (location_header != null) result += """location_header=${sanitize(location_header)}"""
        if (http_request_method != null) result += """http_request_method=$http_request_method"""
        if (http_response_content_type != null) result += """http_response_content_type=${sanitize(http_response_content_type)}"""
        return result.joinToString(prefix = "RemoteAddress{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(port = 8080) changes only port. The
    // result is built through the primary constructor, which applies immutableCopyOf to
    // certificates again.
    fun copy(
        url: String? = this.url,
        ip: ByteString? = this.ip,
        geo: Geo? = this.geo,
        protocol: Protocol? = this.protocol,
        transport_protocol: TransportProtocol? = this.transport_protocol,
        application_protocol: ApplicationProtocol? = this.application_protocol,
        direction: Direction? = this.direction,
        port: Int? = this.port,
        certificates: List<CertInfo> = this.certificates,
        user_agent_header: String? = this.user_agent_header,
        digest_header: String? = this.digest_header,
        http_response_code: Int? = this.http_response_code,
        location_header: String? = this.location_header,
        http_request_method: HttpMethod? = this.http_request_method,
        http_response_content_type: String? = this.http_response_content_type,
        unknownFields: ByteString = this.unknownFields,
    ): RemoteAddress = RemoteAddress(url, ip, geo, protocol, transport_protocol, application_protocol,
        direction, port, certificates, user_agent_header, digest_header, http_response_code,
        location_header, http_request_method, http_response_content_type, unknownFields)

    // Mutable counterpart used by newBuilder and by callers building from scratch. Its @JvmField
    // fields can be written directly or through the chaining setters. A direct write to
    // certificates skips the null-element check that the certificates() setter performs.
    class Builder : Message.Builder<RemoteAddress, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var ip: ByteString? = null

        @JvmField
        var geo: Geo? = null

        @JvmField
        var protocol: Protocol? = null

        @JvmField
        var transport_protocol: TransportProtocol? = null

        @JvmField
        var application_protocol: ApplicationProtocol? = null

        @JvmField
        var direction: Direction? = null

        @JvmField
        var port: Int? = null

        // Starts as an empty list, so a message built without certificates has an empty list,
        // never null.
        @JvmField
        var certificates: List<CertInfo> = listOf()

        @JvmField
        var user_agent_header: String? = null

        @JvmField
        var digest_header: String? = null

        @JvmField
        var http_response_code: Int? = null

        @JvmField
        var location_header: String? = null

        @JvmField
        var http_request_method: HttpMethod? = null

        @JvmField
        var http_response_content_type: String? = null

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun ip(ip: ByteString?): Builder {
            this.ip = ip
            return this
        }

        fun geo(geo: Geo?): Builder {
            this.geo = geo
            return this
        }

        fun protocol(protocol: Protocol?): Builder {
            this.protocol = protocol
            return this
        }

        fun transport_protocol(transport_protocol: TransportProtocol?): Builder {
            this.transport_protocol = transport_protocol
            return this
        }

        fun application_protocol(application_protocol: ApplicationProtocol?): Builder {
            this.application_protocol = application_protocol
            return this
        }

        fun direction(direction: Direction?): Builder {
            this.direction = direction
            return this
        }

        fun port(port: Int?): Builder {
            this.port = port
            return this
        }

        fun certificates(certificates: List<CertInfo>): Builder {
            // Rejects a list that contains a null element before storing it.
            checkElementsNotNull(certificates)
            this.certificates = certificates
            return this
        }

        fun user_agent_header(user_agent_header: String?): Builder {
            this.user_agent_header = user_agent_header
            return this
        }

        fun digest_header(digest_header: String?): Builder {
            this.digest_header = digest_header
            return this
        }

        fun http_response_code(http_response_code: Int?): Builder {
            this.http_response_code = http_response_code
            return this
        }

        fun location_header(location_header: String?): Builder {
            this.location_header = location_header
            return this
        }

        fun http_request_method(http_request_method: HttpMethod?): Builder {
            this.http_request_method = http_request_method
            return this
        }

        fun http_response_content_type(http_response_content_type: String?): Builder {
            this.http_response_content_type = http_response_content_type
            return this
        }

        // Passes every field to the primary constructor and turns the bytes gathered by
        // addUnknownFields into a ByteString through buildUnknownFields.
        override fun build(): RemoteAddress = RemoteAddress(
            url = url,
            ip = ip,
            geo = geo,
            protocol = protocol,
            transport_protocol = transport_protocol,
            application_protocol = application_protocol,
            direction = direction,
            port = port,
            certificates = certificates,
            user_agent_header = user_agent_header,
            digest_header = digest_header,
            http_response_code = http_response_code,
            location_header = location_header,
            http_request_method = http_request_method,
            http_response_content_type = http_response_content_type,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * All serialization of this message goes through this adapter. LENGTH_DELIMITED means the
         * message is written as a length-prefixed blob when nested. The type URL is the name used
         * when packing it into a protobuf Any, and null means the message has no identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RemoteAddress> = object : ProtoAdapter<RemoteAddress>(
            FieldEncoding.LENGTH_DELIMITED, 
            RemoteAddress::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.RemoteAddress", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must count exactly the bytes that encode writes, because an enclosing message
            // writes this number as the length prefix. encodedSizeWithTag returns 0 for a null
            // field, so only set fields add to the sum. The repeated adapter adds one tagged
            // record per certificate.
            override fun encodedSize(`value`: RemoteAddress): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ip)
                size += Geo.ADAPTER.encodedSizeWithTag(3, value.geo)
                size += Protocol.ADAPTER.encodedSizeWithTag(4, value.protocol)
                size += TransportProtocol.ADAPTER.encodedSizeWithTag(5, value.transport_protocol)
                size += ApplicationProtocol.ADAPTER.encodedSizeWithTag(6, value.application_protocol)
                size += Direction.ADAPTER.encodedSizeWithTag(7, value.direction)
                // port and http_response_code are uint32 varints. A negative Int, which is how
                // decode returns values above Int.MAX_VALUE, takes the full five bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.port)
                size += CertInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.certificates)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.user_agent_header)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.digest_header)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.http_response_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.location_header)
                size += HttpMethod.ADAPTER.encodedSizeWithTag(14, value.http_request_method)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.http_response_content_type)
                return size
            }

            // Writes set fields in tag order 1 to 15, skipping nulls, and appends unknownFields
            // last. Unknown data read earlier is therefore written back unchanged, but after all
            // known fields.
            override fun encode(writer: ProtoWriter, `value`: RemoteAddress) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ip)
                Geo.ADAPTER.encodeWithTag(writer, 3, value.geo)
                Protocol.ADAPTER.encodeWithTag(writer, 4, value.protocol)
                TransportProtocol.ADAPTER.encodeWithTag(writer, 5, value.transport_protocol)
                ApplicationProtocol.ADAPTER.encodeWithTag(writer, 6, value.application_protocol)
                Direction.ADAPTER.encodeWithTag(writer, 7, value.direction)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.port)
                // Each certificate becomes its own tag-9 record in list order, which is the order
                // decode appends them back.
                CertInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.certificates)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.user_agent_header)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.digest_header)
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.http_response_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.location_header)
                HttpMethod.ADAPTER.encodeWithTag(writer, 14, value.http_request_method)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.http_response_content_type)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts at null, or at an empty list, and is filled from whichever tags
            // arrive, in any order. A repeated scalar tag keeps its last value, and certificates
            // grows with each tag 9. Tags outside 1..15 are kept through readUnknownField, and
            // forEachTag returns the bytes of everything set aside as unknown.
            override fun decode(reader: ProtoReader): RemoteAddress {
                var url: String? = null
                var ip: ByteString? = null
                var geo: Geo? = null
                var protocol: Protocol? = null
                var transport_protocol: TransportProtocol? = null
                var application_protocol: ApplicationProtocol? = null
                var direction: Direction? = null
                var port: Int? = null
                val certificates = mutableListOf<CertInfo>()
                var user_agent_header: String? = null
                var digest_header: String? = null
                var http_response_code: Int? = null
                var location_header: String? = null
                var http_request_method: HttpMethod? = null
                var http_response_content_type: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> ip = ProtoAdapter.BYTES.decode(reader)
                        3 -> geo = Geo.ADAPTER.decode(reader)
                        // An enum number that fromValue doesn't know leaves the field null and
                        // records the raw number as a varint unknown field under the same tag, so
                        // encode writes it back. For example, tag 4 carrying 9 gives protocol =
                        // null plus an unknown tag-4 varint of 9.
                        4 -> try {
                            protocol = Protocol.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> try {
                            transport_protocol = TransportProtocol.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> try {
                            application_protocol = ApplicationProtocol.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> try {
                            direction = Direction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // UINT32 arrives as an Int, so wire values above 2147483647 come back
                        // negative; for example, 4294967295 reads as -1.
                        8 -> port = ProtoAdapter.UINT32.decode(reader)
                        // Appends rather than replaces, so three tag-9 records decode into a
                        // three-element list in wire order.
                        9 -> certificates.add(CertInfo.ADAPTER.decode(reader))
                        10 -> user_agent_header = ProtoAdapter.STRING.decode(reader)
                        11 -> digest_header = ProtoAdapter.STRING.decode(reader)
                        12 -> http_response_code = ProtoAdapter.UINT32.decode(reader)
                        13 -> location_header = ProtoAdapter.STRING.decode(reader)
                        // Here 0 maps to UNKNOWN, so only numbers outside 0..9 take the
                        // unknown-field path.
                        14 -> try {
                            http_request_method = HttpMethod.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        15 -> http_response_content_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The collected mutable list passes through the constructor's immutableCopyOf, as
                // it does on every other construction path.
                return RemoteAddress(
                    url = url,
                    ip = ip,
                    geo = geo,
                    protocol = protocol,
                    transport_protocol = transport_protocol,
                    application_protocol = application_protocol,
                    direction = direction,
                    port = port,
                    certificates = certificates,
                    user_agent_header = user_agent_header,
                    digest_header = digest_header,
                    http_response_code = http_response_code,
                    location_header = location_header,
                    http_request_method = http_request_method,
                    http_response_content_type = http_response_content_type,
                    unknownFields = unknownFields
                )
            }

            // Geo and each certificate are redacted by their own adapters, and a null geo stays
            // null. Unknown fields are dropped entirely. Every other field, including url, ip and
            // the header strings, is kept as it is.
            override fun redact(`value`: RemoteAddress): RemoteAddress = value.copy(
                geo = value.geo?.let(Geo.ADAPTER::redact),
                certificates = value.certificates.redactElements(CertInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed stream identifier for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
