package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import kotlin.collections.emptyList
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Top-level message whose fields are all optional under proto2 rules: null means the field is
 * absent and is not written. The nested messages sit at tags 5, 6 and 8, and public_reset is at
 * tag 7.
 */
class JumpshotQuicHandshake(
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER"
    )
    @JvmField
    val version_negotiation: VersionNegotiation? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER"
    )
    @JvmField
    val connection_close: ConnectionClose? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val public_reset: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Client#ADAPTER"
    )
    @JvmField
    val client: Client? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<JumpshotQuicHandshake, Builder>(ADAPTER, unknownFields) {

    companion object

    /**
     * Client side of the handshake. Most fields hold one value. cipher_suites (tag 7) and alpn
     * (tag 8) are repeated, and an empty list means none were seen. The same field names use
     * different tags in Server, for example key_update_cnt is 12 here and 14 there, so tags cannot
     * be copied between the two classes.
     */
    class Client(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val version: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val sni: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val user_agent_id: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER"
        )
        @JvmField
        val connection_close: ConnectionClose? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER"
        )
        @JvmField
        val version_negotiation: VersionNegotiation? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val public_reset: Boolean? = null,
        cipher_suites: List<Int> = emptyList(),
        alpn: List<String> = emptyList(),
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val psk: Int? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val early_data: Boolean? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val encrypted_client_hello: Boolean? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val key_update_cnt: Long? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val max_push_id: Long? = null,
        @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val cancel_push_cnt: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Client, Client.Builder>(ADAPTER, unknownFields) {
        // Repeated fields are declared in the class body rather than the constructor so that the
        // incoming list can go through immutableCopyOf before it is stored.
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val cipher_suites: List<Int> = immutableCopyOf("cipher_suites", cipher_suites)

        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val alpn: List<String> = immutableCopyOf("alpn", alpn)

        // Mutable builder. Every field starts as null or an empty list, and each setter returns
        // this so calls can be chained. Only the list setters validate their input.
        class Builder : Message.Builder<Client, Client.Builder>() {
            @JvmField
            var version: Int? = null

            @JvmField
            var sni: String? = null

            @JvmField
            var user_agent_id: String? = null

            @JvmField
            var connection_close: ConnectionClose? = null

            @JvmField
            var version_negotiation: VersionNegotiation? = null

            @JvmField
            var public_reset: Boolean? = null

            @JvmField
            var cipher_suites: List<Int> = emptyList()

            @JvmField
            var alpn: List<String> = emptyList()

            @JvmField
            var psk: Int? = null

            @JvmField
            var early_data: Boolean? = null

            @JvmField
            var encrypted_client_hello: Boolean? = null

            @JvmField
            var key_update_cnt: Long? = null

            @JvmField
            var max_push_id: Long? = null

            @JvmField
            var cancel_push_cnt: Long? = null

            fun version(version: Int?): Client.Builder {
                this.version = version
                return this
            }

            fun sni(sni: String?): Client.Builder {
                this.sni = sni
                return this
            }

            fun user_agent_id(user_agent_id: String?): Client.Builder {
                this.user_agent_id = user_agent_id
                return this
            }

            fun connection_close(connection_close: ConnectionClose?): Client.Builder {
                this.connection_close = connection_close
                return this
            }

            fun version_negotiation(version_negotiation: VersionNegotiation?): Client.Builder {
                this.version_negotiation = version_negotiation
                return this
            }

            fun public_reset(public_reset: Boolean?): Client.Builder {
                this.public_reset = public_reset
                return this
            }

            // checkElementsNotNull guards against null elements, which a Java caller can still
            // pass despite the Kotlin type. The list is stored by reference here and is only
            // passed through immutableCopyOf when build() runs.
            fun cipher_suites(cipher_suites: List<Int>): Client.Builder {
                checkElementsNotNull(cipher_suites)
                this.cipher_suites = cipher_suites
                return this
            }

            fun alpn(alpn: List<String>): Client.Builder {
                checkElementsNotNull(alpn)
                this.alpn = alpn
                return this
            }

            fun psk(psk: Int?): Client.Builder {
                this.psk = psk
                return this
            }

            fun early_data(early_data: Boolean?): Client.Builder {
                this.early_data = early_data
                return this
            }

            fun encrypted_client_hello(encrypted_client_hello: Boolean?): Client.Builder {
                this.encrypted_client_hello = encrypted_client_hello
                return this
            }

            fun key_update_cnt(key_update_cnt: Long?): Client.Builder {
                this.key_update_cnt = key_update_cnt
                return this
            }

            fun max_push_id(max_push_id: Long?): Client.Builder {
                this.max_push_id = max_push_id
                return this
            }

            fun cancel_push_cnt(cancel_push_cnt: Long?): Client.Builder {
                this.cancel_push_cnt = cancel_push_cnt
                return this
            }

            // Passes on any unknown fields collected by the builder, so they survive a
            // toBuilder/build round trip.
            override fun build(): Client = Client(
                version = version,
                sni = sni,
                user_agent_id = user_agent_id,
                connection_close = connection_close,
                version_negotiation = version_negotiation,
                public_reset = public_reset,
                cipher_suites = cipher_suites,
                alpn = alpn,
                psk = psk,
                early_data = early_data,
                encrypted_client_hello = encrypted_client_hello,
                key_update_cnt = key_update_cnt,
                max_push_id = max_push_id,
                cancel_push_cnt = cancel_push_cnt,
                unknownFields = buildUnknownFields()
            )
        }

        companion object
    }

    /**
     * Server side of the handshake. Where Client has lists, Server has single values: one
     * cipher_suite and one alpn string. supported_versions (tag 3) is its only repeated field.
     */
    class Server(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val version: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val rrej: Int? = null,
        supported_versions: List<Int> = emptyList(),
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}ConnectionClose#ADAPTER"
        )
        @JvmField
        val connection_close: ConnectionClose? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}VersionNegotiation#ADAPTER"
        )
        @JvmField
        val version_negotiation: VersionNegotiation? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val public_reset: Boolean? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val cipher_suite: Int? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val alpn: String? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val psk: Int? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val early_data: Boolean? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val preffered_address_v4: String? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val preffered_address_v6: String? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val encrypted_client_hello: Boolean? = null,
        @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val key_update_cnt: Long? = null,
        @field:WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val push_promises_cnt: Long? = null,
        @field:WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val push_streams_cnt: Long? = null,
        @field:WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val cancel_push_cnt: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Server, Server.Builder>(ADAPTER, unknownFields) {
        // The annotation sits on the body property because the constructor parameter is only a
        // plain list that feeds immutableCopyOf.
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val supported_versions: List<Int> = immutableCopyOf("supported_versions", supported_versions)

        companion object {
            // Messages nest as length-delimited fields, hence LENGTH_DELIMITED. Under PROTO_2, a
            // null field is omitted instead of being written as a default.
            @JvmField
            val ADAPTER: ProtoAdapter<Server> = object : ProtoAdapter<Server>(
                FieldEncoding.LENGTH_DELIMITED,
                Server::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Server",
                Syntax.PROTO_2,
                null
            ) {
                // This must count exactly what encode writes, field for field, including the
                // unknownFields bytes. Otherwise the length prefix that enclosing messages write
                // will not match the bytes that follow. Null fields and empty lists add 0.
                override fun encodedSize(value: Server): Int {
                    var size = value.unknownFields.size + UINT32.encodedSizeWithTag(1, value.version) + UINT32.encodedSizeWithTag(2, value.rrej) + UINT32.asRepeated().encodedSizeWithTag(3, value.supported_versions) + ConnectionClose.ADAPTER.encodedSizeWithTag(4, value.connection_close) + VersionNegotiation.ADAPTER.encodedSizeWithTag(5, value.version_negotiation) + BOOL.encodedSizeWithTag(6, value.public_reset) + UINT32.encodedSizeWithTag(7, value.cipher_suite) + STRING.encodedSizeWithTag(8, value.alpn) + UINT32.encodedSizeWithTag(9, value.psk) + BOOL.encodedSizeWithTag(10, value.early_data) + STRING.encodedSizeWithTag(11, value.preffered_address_v4) + STRING.encodedSizeWithTag(12, value.preffered_address_v6) + BOOL.encodedSizeWithTag(13, value.encrypted_client_hello) + UINT64.encodedSizeWithTag(14, value.key_update_cnt) + UINT64.encodedSizeWithTag(15, value.push_promises_cnt) + UINT64.encodedSizeWithTag(16, value.push_streams_cnt) + UINT64.encodedSizeWithTag(17, value.cancel_push_cnt)
                    return size
                }

                // Known fields are written in ascending tag order, from 1 to 17, and the preserved
                // unknown bytes are written last. A new field needs a matching term in
                // encodedSize, a case in decode, and a line here.
                override fun encode(writer: ProtoWriter, value: Server) {
                    // UINT32 values are carried in a signed Kotlin Int. A wire value of 4294967295
                    // therefore reads back as -1, and writing -1 produces 4294967295 again.
                    UINT32.encodeWithTag(writer, 1, value.version)
                    UINT32.encodeWithTag(writer, 2, value.rrej)
                    UINT32.asRepeated().encodeWithTag(writer, 3, value.supported_versions)
                    ConnectionClose.ADAPTER.encodeWithTag(writer, 4, value.connection_close)
                    VersionNegotiation.ADAPTER.encodeWithTag(writer, 5, value.version_negotiation)
                    BOOL.encodeWithTag(writer, 6, value.public_reset)
                    UINT32.encodeWithTag(writer, 7, value.cipher_suite)
                    STRING.encodeWithTag(writer, 8, value.alpn)
                    UINT32.encodeWithTag(writer, 9, value.psk)
                    BOOL.encodeWithTag(writer, 10, value.early_data)
                    STRING.encodeWithTag(writer, 11, value.preffered_address_v4)
                    STRING.encodeWithTag(writer, 12, value.preffered_address_v6)
                    BOOL.encodeWithTag(writer, 13, value.encrypted_client_hello)
                    // UINT64 values use a signed Long the same way. The wire value
                    // 18446744073709551615 appears as -1L.
                    UINT64.encodeWithTag(writer, 14, value.key_update_cnt)
                    UINT64.encodeWithTag(writer, 15, value.push_promises_cnt)
                    UINT64.encodeWithTag(writer, 16, value.push_streams_cnt)
                    UINT64.encodeWithTag(writer, 17, value.cancel_push_cnt)
                    // Writes the bytes of tags this schema does not know, which decode captured.
                    // This lets a message from a newer schema pass through unchanged.
                    writer.writeBytes(value.unknownFields)
                }

                // Every local starts as null or empty, so any field missing from the input stays
                // null in the result, and a missing supported_versions list stays empty.
                override fun decode(reader: ProtoReader): Server {
                    var version: Int? = null
                    var rrej: Int? = null
                    val supported_versions = mutableListOf<Int>()
                    var connection_close: ConnectionClose? = null
                    var version_negotiation: VersionNegotiation? = null
                    var public_reset: Boolean? = null
                    var cipher_suite: Int? = null
                    var alpn: String? = null
                    var psk: Int? = null
                    var early_data: Boolean? = null
                    var preffered_address_v4: String? = null
                    var preffered_address_v6: String? = null
                    var encrypted_client_hello: Boolean? = null
                    var key_update_cnt: Long? = null
                    var push_promises_cnt: Long? = null
                    var push_streams_cnt: Long? = null
                    var cancel_push_cnt: Long? = null
                    // forEachTag gathers the bytes of every tag handled by readUnknownField and
                    // returns them as the unknownFields of the result.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If a singular tag appears more than once, the later assignment
                            // replaces the earlier one, so the last occurrence wins.
                            1 -> version = UINT32.decode(reader)
                            2 -> rrej = UINT32.decode(reader)
                            // Each occurrence of tag 3 appends one value, so input order is kept
                            // and duplicates are not removed.
                            3 -> supported_versions.add(UINT32.decode(reader))
                            // The nested message decoded last replaces any earlier one with the
                            // same tag. The two are not combined.
                            4 -> connection_close = ConnectionClose.ADAPTER.decode(reader)
                            5 -> version_negotiation = VersionNegotiation.ADAPTER.decode(reader)
                            6 -> public_reset = BOOL.decode(reader)
                            7 -> cipher_suite = UINT32.decode(reader)
                            8 -> alpn = STRING.decode(reader)
                            9 -> psk = UINT32.decode(reader)
                            10 -> early_data = BOOL.decode(reader)
                            11 -> preffered_address_v4 = STRING.decode(reader)
                            12 -> preffered_address_v6 = STRING.decode(reader)
                            13 -> encrypted_client_hello = BOOL.decode(reader)
                            14 -> key_update_cnt = UINT64.decode(reader)
                            15 -> push_promises_cnt = UINT64.decode(reader)
                            16 -> push_streams_cnt = UINT64.decode(reader)
                            17 -> cancel_push_cnt = UINT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // supported_versions is still the mutable local list at this point. The
                    // constructor stores it only through immutableCopyOf.
                    return Server(
                        version = version,
                        rrej = rrej,
                        supported_versions = supported_versions,
                        connection_close = connection_close,
                        version_negotiation = version_negotiation,
                        public_reset = public_reset,
                        cipher_suite = cipher_suite,
                        alpn = alpn,
                        psk = psk,
                        early_data = early_data,
                        preffered_address_v4 = preffered_address_v4,
                        preffered_address_v6 = preffered_address_v6,
                        encrypted_client_hello = encrypted_client_hello,
                        key_update_cnt = key_update_cnt,
                        push_promises_cnt = push_promises_cnt,
                        push_streams_cnt = push_streams_cnt,
                        cancel_push_cnt = cancel_push_cnt,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the nested messages and drops unknown fields.
                override fun redact(value: Server): Server = value.copy(
                    connection_close = value.connection_close?.let { ConnectionClose.ADAPTER.redact(it) },
                    version_negotiation = value.version_negotiation?.let { VersionNegotiation.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

}
