/*
 * Holds five optional 32-bit integer durations as an immutable protobuf message and converts it to
 * and from the proto2 wire format. The class carries the values. The nested Builder gathers them
 * mutably until build produces a new instance. The companion ADAPTER does all encoding, decoding,
 * size calculation and redaction. Decoding fills local variables tag by tag and then calls the
 * constructor, while encoding writes tags 1 to 5 in order followed by any unknown bytes kept from
 * an earlier decode, and unset fields stay null and are neither written nor counted.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * Each constructor property maps to one tag through its WireField annotation, and unknownFields
 * keeps the bytes of tags outside 1 to 5 so they survive a decode followed by a re-encode.
 */
class AOSRequestDurations(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val headers_received: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val response_started: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val request_completed: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val dom_loaded: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val page_loaded: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AOSRequestDurations, AOSRequestDurations.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so building it without
     * changes yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.headers_received = headers_received
        builder.response_started = response_started
        builder.request_completed = request_completed
        builder.dom_loaded = dom_loaded
        builder.page_loaded = page_loaded
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AOSRequestDurations) return false
        // Unknown bytes take part in equality, so two messages with identical durations but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (headers_received != other.headers_received) return false
        if (response_started != other.response_started) return false
        if (request_completed != other.request_completed) return false
        if (dom_loaded != other.dom_loaded) return false
        if (page_loaded != other.page_loaded) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cached hash as not yet computed, so a message whose real hash is zero is
        // recomputed on every call. A null field and a field set to 0 both add 0 here, but equals
        // still tells them apart.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (headers_received?.hashCode() ?: 0)
            result = result * 37 + (response_started?.hashCode() ?: 0)
            result = result * 37 + (request_completed?.hashCode() ?: 0)
            result = result * 37 + (dom_loaded?.hashCode() ?: 0)
            result = result * 37 + (page_loaded?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, in tag order: dom_loaded = 120 alone gives
     * AOSRequestDurations{dom_loaded=120}, and a message with nothing set gives
     * AOSRequestDurations{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (headers_received != null) result += """headers_received=$headers_received"""
        if (response_started != null) result += """response_started=$response_started"""
        if (request_completed != null) result += """request_completed=$request_completed"""
        if (dom_loaded != null) result += """dom_loaded=$dom_loaded"""
        if (page_loaded != null) result += """page_loaded=$page_loaded"""
        return result.joinToString(prefix = "AOSRequestDurations{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so naming one field replaces just that field,
     * and the unknown bytes carry over unless given.
     */
    fun copy(
        headers_received: Int? = this.headers_received,
        response_started: Int? = this.response_started,
        request_completed: Int? = this.request_completed,
        dom_loaded: Int? = this.dom_loaded,
        page_loaded: Int? = this.page_loaded,
        unknownFields: ByteString = this.unknownFields
    ): AOSRequestDurations = AOSRequestDurations(headers_received, response_started, request_completed, dom_loaded,
        page_loaded, unknownFields)

    /**
     * Mutable counterpart for assembling a message field by field; each setter stores its
     * argument, null included, and returns the same Builder so calls can be chained.
     */
    class Builder : Message.Builder<AOSRequestDurations, Builder>() {
        @JvmField
        var headers_received: Int? = null

        @JvmField
        var response_started: Int? = null

        @JvmField
        var request_completed: Int? = null

        @JvmField
        var dom_loaded: Int? = null

        @JvmField
        var page_loaded: Int? = null

        fun headers_received(headers_received: Int?): Builder {
            this.headers_received = headers_received
            return this
        }

        fun response_started(response_started: Int?): Builder {
            this.response_started = response_started
            return this
        }

        fun request_completed(request_completed: Int?): Builder {
            this.request_completed = request_completed
            return this
        }

        fun dom_loaded(dom_loaded: Int?): Builder {
            this.dom_loaded = dom_loaded
            return this
        }

        fun page_loaded(page_loaded: Int?): Builder {
            this.page_loaded = page_loaded
            return this
        }

        // The unknown bytes come from buildUnknownFields, which holds whatever newBuilder passed
        // to addUnknownFields, or nothing for a freshly created Builder.
        override fun build(): AOSRequestDurations = AOSRequestDurations(
            headers_received = headers_received,
            response_started = response_started,
            request_completed = request_completed,
            dom_loaded = dom_loaded,
            page_loaded = page_loaded,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED makes enclosing messages write this type behind a length prefix, the
         * type URL names it when packed into an Any, and the null identity means only a null field
         * is skipped on output.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AOSRequestDurations> = object : ProtoAdapter<AOSRequestDurations>(
            FieldEncoding.LENGTH_DELIMITED, 
            AOSRequestDurations::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.AOSRequestDurations", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because an enclosing message writes a length
            // prefix computed from this before the body. A set field adds one tag byte plus its
            // varint, so headers_received = 300 costs 1 + 2 = 3 bytes, while a negative INT32 is
            // sign-extended to a 10-byte varint and costs 11.
            override fun encodedSize(value: AOSRequestDurations): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.headers_received)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.response_started)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.request_completed)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.dom_loaded)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.page_loaded)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: AOSRequestDurations) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.headers_received)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.response_started)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.request_completed)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.dom_loaded)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.page_loaded)
                // Unknown bytes are appended after all known tags, so a round trip keeps them but
                // can move them relative to where they were read.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): AOSRequestDurations {
                var headers_received: Int? = null
                var response_started: Int? = null
                var request_completed: Int? = null
                var dom_loaded: Int? = null
                var page_loaded: Int? = null
                // forEachTag reads tags until the end of this message and returns the bytes
                // gathered by readUnknownField; when a tag repeats, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> headers_received = ProtoAdapter.INT32.decode(reader)
                        2 -> response_started = ProtoAdapter.INT32.decode(reader)
                        3 -> request_completed = ProtoAdapter.INT32.decode(reader)
                        4 -> dom_loaded = ProtoAdapter.INT32.decode(reader)
                        5 -> page_loaded = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AOSRequestDurations(
                    headers_received = headers_received,
                    response_started = response_started,
                    request_completed = request_completed,
                    dom_loaded = dom_loaded,
                    page_loaded = page_loaded,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes and keeps all five durations.
            override fun redact(value: AOSRequestDurations): AOSRequestDurations = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
