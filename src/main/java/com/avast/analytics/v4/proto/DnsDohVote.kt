/*
 * Defines a proto2 message holding a list of server entries and two optional integers, with a
 * nested server message that has two strings and two unsigned 64-bit counters, and Wire adapters
 * that move both to and from protobuf wire format. Instances are immutable: changes go through
 * newBuilder() then build(), or through copy(). The outer adapter hands each list element to the
 * nested type's ADAPTER for sizing, encoding, decoding and redaction. Tags neither adapter knows
 * are kept as raw bytes in unknownFields and written back after the known fields.
 */
package com.avast.analytics.v4.proto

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

/**
 * Optional fields use null for "absent", not zero, so a null voted_index or blob_version is left
 * out of the encoded bytes entirely.
 */
class DnsDohVote(
    servers: List<AvastDOH> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val voted_index: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val blob_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohVote, DnsDohVote.Builder>(ADAPTER, unknownFields) {
    /**
     * Field 1 is repeated and holds messages, so each element is written as its own
     * length-delimited tag-1 record, never packed; the constructor argument is copied into an
     * immutable list here.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DnsDohVote${'$'}AvastDOH#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val servers: List<AvastDOH> = immutableCopyOf("servers", servers)

    /**
     * The builder gets the same list reference, which is safe because the list is immutable and
     * build() copies it again.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.servers = servers
        builder.voted_index = voted_index
        builder.blob_version = blob_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognised bytes are not equal.
        return other is DnsDohVote
                && unknownFields == other.unknownFields
                && servers == other.servers
                && voted_index == other.voted_index
                && blob_version == other.blob_version
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A cached value of 0 means "not yet computed"; a message whose hash really is 0 just
        // recomputes it on every call, with the same result.
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null; overflow
            // wraps silently, e.g. voted_index = 1 contributes 1 before the final multiply by 37.
            result = (((unknownFields.hashCode() * 37 + servers.hashCode()) * 37 +
                    (voted_index?.hashCode() ?: 0)) * 37 +
                    (blob_version?.hashCode() ?: 0))
            hashCode = result
        }
        return result
    }

    /**
     * Null scalars and an empty list are omitted, so a message with nothing set prints as
     * DnsDohVote{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (servers.isNotEmpty()) {
            result += """servers=$servers"""
        }
        if (voted_index != null) {
            result += """voted_index=$voted_index"""
        }
        if (blob_version != null) {
            result += """blob_version=$blob_version"""
        }
        return result.joinToString(prefix = "DnsDohVote{", separator = ", ", postfix = "}")
    }

    /**
     * The list is passed back through the constructor, so the new instance makes its own immutable
     * copy.
     */
    fun copy(
        servers: List<AvastDOH> = this.servers,
        voted_index: Int? = this.voted_index,
        blob_version: Int? = this.blob_version,
        unknownFields: ByteString = this.unknownFields
    ): DnsDohVote = DnsDohVote(servers, voted_index, blob_version, unknownFields)

    /**
     * Nested server message; latency and load are uint64 on the wire but held as signed Long.
     */
    class AvastDOH(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val ip_address: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val name: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val latency: Long? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val load: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<AvastDOH, AvastDOH.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.ip_address = ip_address
            builder.name = name
            builder.latency = latency
            builder.load = load
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            return other is AvastDOH
                    && unknownFields == other.unknownFields
                    && ip_address == other.ip_address
                    && name == other.name
                    && latency == other.latency
                    && load == other.load
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                // The hash is built with the same 37-multiplier chain and zero-on-cache rule as
                // the outer message.
                result = ((((unknownFields.hashCode() * 37 + (ip_address?.hashCode() ?: 0)) * 37 +
                        (name?.hashCode() ?: 0)) * 37 + (latency?.hashCode() ?: 0)) * 37 +
                        (load?.hashCode() ?: 0))
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (ip_address != null) {
                // Strings go through sanitize() before printing, so special characters do not
                // break the braces-and-commas layout.
                result += """ip_address=${sanitize(ip_address)}"""
            }
            if (name != null) {
                result += """name=${sanitize(name)}"""
            }
            if (latency != null) {
                result += """latency=$latency"""
            }
            if (load != null) {
                result += """load=$load"""
            }
            return result.joinToString(prefix = "AvastDOH{", separator = ", ", postfix = "}")
        }

        fun copy(
            ip_address: String? = this.ip_address,
            name: String? = this.name,
            latency: Long? = this.latency,
            load: Long? = this.load,
            unknownFields: ByteString = this.unknownFields
        ): AvastDOH = AvastDOH(ip_address, name, latency, load, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<AvastDOH> = object : ProtoAdapter<AvastDOH>(
                FieldEncoding.LENGTH_DELIMITED, 
                AvastDOH::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohVote.AvastDOH", 
                Syntax.PROTO_2, 
                null
            ) {
                // The result must equal the exact byte count encode() writes, because the parent
                // uses it as this message's length prefix; e.g. latency = 300 at tag 3 costs 1 tag
                // byte plus 2 varint bytes, 3 in all.
                override fun encodedSize(value: AvastDOH): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_address)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.latency)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.load)
                    return size
                }

                // Known fields are written in tag order and unknown bytes last, so re-encoding a
                // decoded message can move unknown fields after the known ones.
                override fun encode(writer: ProtoWriter, value: AvastDOH) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_address)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.latency)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.load)
                    writer.writeBytes(value.unknownFields)
                }

                // Tags may arrive in any order; if a scalar tag repeats, the last value read wins.
                override fun decode(reader: ProtoReader): AvastDOH {
                    var ip_address: String? = null
                    var name: String? = null
                    var latency: Long? = null
                    var load: Long? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ip_address = ProtoAdapter.STRING.decode(reader)
                            2 -> name = ProtoAdapter.STRING.decode(reader)
                            // UINT64 values of 2^63 or more arrive as negative Long values.
                            3 -> latency = ProtoAdapter.UINT64.decode(reader)
                            4 -> load = ProtoAdapter.UINT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return AvastDOH(ip_address, name, latency, load, unknownFields)
                }

                // Only unknown fields are cleared; the address, name and counters are kept as they
                // are.
                override fun redact(value: AvastDOH): AvastDOH = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }

        // Setters store values unchecked, and build() wraps whatever is held together with the
        // collected unknown fields.
        class Builder : Message.Builder<AvastDOH, Builder>() {
            @JvmField
            var ip_address: String? = null

            @JvmField
            var name: String? = null

            @JvmField
            var latency: Long? = null

            @JvmField
            var load: Long? = null

            fun ip_address(ip_address: String?): Builder {
                this.ip_address = ip_address
                return this
            }

            fun name(name: String?): Builder {
                this.name = name
                return this
            }

            fun latency(latency: Long?): Builder {
                this.latency = latency
                return this
            }

            fun load(load: Long?): Builder {
                this.load = load
                return this
            }

            override fun build(): AvastDOH = AvastDOH(ip_address, name, latency, load, buildUnknownFields())
        }
    }

    class Builder : Message.Builder<DnsDohVote, Builder>() {
        @JvmField
        var servers: List<AvastDOH> = emptyList()

        @JvmField
        var voted_index: Int? = null

        @JvmField
        var blob_version: Int? = null

        /**
         * Throws if any element is null; assigning the servers field directly skips this check,
         * and only the constructor's copy step sees the list afterwards.
         */
        fun servers(servers: List<AvastDOH>): Builder {
            checkElementsNotNull(servers)
            this.servers = servers
            return this
        }

        fun voted_index(voted_index: Int?): Builder {
            this.voted_index = voted_index
            return this
        }

        fun blob_version(blob_version: Int?): Builder {
            this.blob_version = blob_version
            return this
        }

        /**
         * The list is copied into an immutable one by the constructor, so changing the builder
         * later does not affect built messages.
         */
        override fun build(): DnsDohVote = DnsDohVote(servers, voted_index, blob_version, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DnsDohVote> = object : ProtoAdapter<DnsDohVote>(
            FieldEncoding.LENGTH_DELIMITED, 
            DnsDohVote::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohVote", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: DnsDohVote): Int {
                var size = value.unknownFields.size
                // An empty list adds 0 bytes; otherwise each element adds a tag byte, a length
                // varint and the element's own encodedSize.
                size += AvastDOH.ADAPTER.asRepeated().encodedSizeWithTag(1, value.servers)
                // INT32 values are plain varints, so voted_index = 5 costs 2 bytes but any
                // negative value costs 11, 1 tag byte plus 10 varint bytes.
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.voted_index)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.blob_version)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DnsDohVote) {
                AvastDOH.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.servers)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.voted_index)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.blob_version)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DnsDohVote {
                val servers = mutableListOf<AvastDOH>()
                var voted_index: Int? = null
                var blob_version: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one element, so the list keeps wire order and
                        // keeps duplicates.
                        1 -> servers.add(AvastDOH.ADAPTER.decode(reader))
                        2 -> voted_index = ProtoAdapter.INT32.decode(reader)
                        3 -> blob_version = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is copied into an immutable one by the constructor, so later
                // edits to this local list cannot reach the message.
                return DnsDohVote(servers, voted_index, blob_version, unknownFields)
            }

            // Each server entry is redacted by the nested adapter and unknown fields are cleared
            // at both levels; voted_index and blob_version pass through unchanged.
            override fun redact(value: DnsDohVote): DnsDohVote = value.copy(
                servers = value.servers.redactElements(AvastDOH.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
