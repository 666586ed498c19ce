/*
 * Defines a proto2 message holding an optional byte-string transaction_id under tag 1 and an
 * optional nested Query under tag 2; Query holds an optional name string and an optional int32
 * type. Both classes follow one pattern: immutable fields plus preserved unknown bytes, a Builder
 * that newBuilder seeds and build closes, copy for changing single fields, and a companion ADAPTER
 * that sizes, encodes, decodes and redacts. The outer adapter hands every Query step to
 * Query.ADAPTER. The nested message is written as a length-prefixed field 2 and read back by
 * passing the same reader down.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DnsResolve(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val transaction_id: ByteString? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.skyline.orchestrovic.DnsResolve${'$'}Query#ADAPTER"
    )
    val query: Query? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsResolve, DnsResolve.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.transaction_id = transaction_id
        builder.query = query
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * query is compared with Query.equals, which also checks the nested unknown bytes, so equality
     * is deep across both levels.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsResolve) return false
        if (unknownFields != other.unknownFields) return false
        if (transaction_id != other.transaction_id) return false
        if (query != other.query) return false
        return true
    }

    /**
     * Folds each field in as result * 37 + hash, starting from the unknown bytes' hash, with null
     * counting as 0. query contributes its own Query hash, which Query caches separately.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (transaction_id?.hashCode() ?: 0)
            result = result * 37 + (query?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and query prints through Query.toString, giving nested text
     * such as DnsResolve{query=Query{type=1}}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (transaction_id != null) result += """transaction_id=$transaction_id"""
        if (query != null) result += """query=$query"""
        return result.joinToString(prefix = "DnsResolve{", separator = ", ", postfix = "}")
    }

    fun copy(
        transaction_id: ByteString? = this.transaction_id,
        query: Query? = this.query,
        unknownFields: ByteString = this.unknownFields
    ): DnsResolve = DnsResolve(transaction_id, query, unknownFields)

    class Builder : Message.Builder<DnsResolve, Builder>() {
        @JvmField
        var transaction_id: ByteString? = null

        @JvmField
        var query: Query? = null

        fun transaction_id(transaction_id: ByteString?): Builder {
            this.transaction_id = transaction_id
            return this
        }

        fun query(query: Query?): Builder {
            this.query = query
            return this
        }

        // buildUnknownFields returns whatever addUnknownFields received, for example from
        // newBuilder, so rebuilding an unchanged message keeps its unrecognized bytes.
        override fun build(): DnsResolve {
            return DnsResolve(
                transaction_id = transaction_id,
                query = query,
                unknownFields = buildUnknownFields()
            )
        }
    }

    /**
     * Has its own tag numbering: name is 1 and type is 2, independent of the outer message's tags
     * 1 and 2.
     */
    class Query(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val name: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        val type: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Query, Query.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.name = name
            builder.type = type
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Query) return false
            if (unknownFields != other.unknownFields) return false
            if (name != other.name) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (name?.hashCode() ?: 0)
                // A null type and a type of 0 both add 0 here, so they hash alike even though
                // equals tells them apart.
                result = result * 37 + (type?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * name goes through sanitize before display, while type is printed as its plain number.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (name != null) result += """name=${sanitize(name)}"""
            if (type != null) result += """type=$type"""
            return result.joinToString(prefix = "Query{", separator = ", ", postfix = "}")
        }

        fun copy(
            name: String? = this.name,
            type: Int? = this.type,
            unknownFields: ByteString = this.unknownFields
        ): Query = Query(name, type, unknownFields)

        class Builder : Message.Builder<Query, Builder>() {
            @JvmField
            var name: String? = null

            @JvmField
            var type: Int? = null

            fun name(name: String?): Builder {
                this.name = name
                return this
            }

            fun type(type: Int?): Builder {
                this.type = type
                return this
            }

            override fun build(): Query {
                return Query(
                    name = name,
                    type = type,
                    unknownFields = buildUnknownFields()
                )
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Query> = object : ProtoAdapter<Query>(
                FieldEncoding.LENGTH_DELIMITED, 
                Query::class, 
                "type.googleapis.com/DnsResolve.Query", 
                Syntax.PROTO_2, 
                null
            ) {
                // name "a.b" costs 1 key byte + 1 length byte + 3 = 5, and type 1 costs 1 key byte
                // + 1 varint byte = 2, so 7 in total. A negative type is sign-extended by int32
                // varint encoding and takes 10 data bytes.
                override fun encodedSize(value: Query): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.type)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Query) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type)
                    writer.writeBytes(value.unknownFields)
                }

                // A repeated tag keeps its last value. Tags other than 1 and 2 end up in
                // unknownFields, so encoding this Query again writes them unchanged.
                override fun decode(reader: ProtoReader): Query {
                    var name: String? = null
                    var type: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            2 -> type = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Query(
                        name = name,
                        type = type,
                        unknownFields = unknownFields
                    )
                }

                // Neither name nor type is redacted, so only the unknown bytes are removed.
                override fun redact(value: Query): Query = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DnsResolve> = object : ProtoAdapter<DnsResolve>(
            FieldEncoding.LENGTH_DELIMITED, 
            DnsResolve::class, 
            "type.googleapis.com/DnsResolve", 
            Syntax.PROTO_2, 
            null
        ) {
            // query is sized as a nested message: its key byte, a varint length, then
            // Query.ADAPTER's own size. With the 7-byte Query above, that is 1 + 1 + 7 = 9.
            override fun encodedSize(value: DnsResolve): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.transaction_id)
                size += Query.ADAPTER.encodedSizeWithTag(2, value.query)
                return size
            }

            // Known fields go out in ascending tag order and unknown bytes last. An all-null
            // message with no unknown bytes therefore encodes to zero bytes.
            override fun encode(writer: ProtoWriter, value: DnsResolve) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.transaction_id)
                Query.ADAPTER.encodeWithTag(writer, 2, value.query)
                writer.writeBytes(value.unknownFields)
            }

            // If tag 2 appears more than once, the later Query replaces the earlier one outright
            // rather than being merged into it.
            override fun decode(reader: ProtoReader): DnsResolve {
                var transaction_id: ByteString? = null
                var query: Query? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> transaction_id = ProtoAdapter.BYTES.decode(reader)
                        2 -> query = Query.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DnsResolve(
                    transaction_id = transaction_id,
                    query = query,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses: the nested Query goes through its own adapter's redact, so its
            // unknown bytes are dropped too, while a null query stays null.
            override fun redact(value: DnsResolve): DnsResolve = value.copy(
                query = value.query?.let(Query.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
