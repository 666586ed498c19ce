/*
 * Holds one webshield scanning record as an immutable proto2 message made of five parts. It has a
 * zigzag-encoded caller id, a 64-bit setting, a domain string and two nested messages,
 * AOSRequestDurations and AOSProductAV. The Builder collects values mutably and build turns them
 * into an instance. The companion ADAPTER sizes, encodes, decodes and redacts, and it hands the
 * two nested fields to the nested types' own adapters. Unrecognised tags are kept as raw bytes so
 * they survive re-encoding.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Tags 4 and 5 carry whole nested messages, written as length-prefixed blocks inside this one; a
 * null value leaves its tag out entirely.
 */
class AOSWebshieldScanning(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    @JvmField
    val caller_id: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val webshield_setting: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val request_domain: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.AOSRequestDurations#ADAPTER"
    )
    @JvmField
    val request_durations: AOSRequestDurations? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.AOSProductAV#ADAPTER"
    )
    @JvmField
    val product_av: AOSProductAV? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AOSWebshieldScanning, AOSWebshieldScanning.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder receives the same nested message references this instance holds, not rebuilt
     * ones.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.caller_id = caller_id
        builder.webshield_setting = webshield_setting
        builder.request_domain = request_domain
        builder.request_durations = request_durations
        builder.product_av = product_av
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AOSWebshieldScanning) return false
        // Nested fields are compared through their own equals, so equality reaches into
        // AOSRequestDurations and AOSProductAV, and the unknown bytes at this level must match as
        // well.
        if (unknownFields != other.unknownFields) return false
        if (caller_id != other.caller_id) return false
        if (webshield_setting != other.webshield_setting) return false
        if (request_domain != other.request_domain) return false
        if (request_durations != other.request_durations) return false
        if (product_av != other.product_av) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means the hash is not cached yet; each nested message adds its own hash, and that
        // hash is then mixed in with the same multiply-by-37 steps.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (caller_id?.hashCode() ?: 0)
            result = result * 37 + (webshield_setting?.hashCode() ?: 0)
            result = result * 37 + (request_domain?.hashCode() ?: 0)
            result = result * 37 + (request_durations?.hashCode() ?: 0)
            result = result * 37 + (product_av?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (caller_id != null) result += """caller_id=$caller_id"""
        if (webshield_setting != null) result += """webshield_setting=$webshield_setting"""
        // Only request_domain passes through sanitize before joining; nested messages print
        // through their own toString, for example
        // request_durations=AOSRequestDurations{page_loaded=5}.
        if (request_domain != null) result += """request_domain=${sanitize(request_domain)}"""
        if (request_durations != null) result += """request_durations=$request_durations"""
        if (product_av != null) result += """product_av=$product_av"""
        return result.joinToString(prefix = "AOSWebshieldScanning{", separator = ", ", postfix = "}")
    }

    /**
     * Nested references are reused unless new ones are passed, and the unknown bytes carry over
     * unless given.
     */
    fun copy(
        caller_id: Long? = this.caller_id,
        webshield_setting: Long? = this.webshield_setting,
        request_domain: String? = this.request_domain,
        request_durations: AOSRequestDurations? = this.request_durations,
        product_av: AOSProductAV? = this.product_av,
        unknownFields: ByteString = this.unknownFields
    ): AOSWebshieldScanning = AOSWebshieldScanning(caller_id, webshield_setting, request_domain, request_durations,
        product_av, unknownFields)

    /**
     * Mutable counterpart for assembling a message; each setter stores its argument, null
     * included, and returns the same Builder for chaining.
     */
    class Builder : Message.Builder<AOSWebshieldScanning, Builder>() {
        @JvmField
        var caller_id: Long? = null

        @JvmField
        var webshield_setting: Long? = null

        @JvmField
        var request_domain: String? = null

        @JvmField
        var request_durations: AOSRequestDurations? = null

        @JvmField
        var product_av: AOSProductAV? = null

        fun caller_id(caller_id: Long?): Builder {
            this.caller_id = caller_id
            return this
        }

        fun webshield_setting(webshield_setting: Long?): Builder {
            this.webshield_setting = webshield_setting
            return this
        }

        fun request_domain(request_domain: String?): Builder {
            this.request_domain = request_domain
            return this
        }

        fun request_durations(request_durations: AOSRequestDurations?): Builder {
            this.request_durations = request_durations
            return this
        }

        fun product_av(product_av: AOSProductAV?): Builder {
            this.product_av = product_av
            return this
        }

        // The unknown bytes come from buildUnknownFields, filled by newBuilder through
        // addUnknownFields or left empty for a fresh Builder.
        override fun build(): AOSWebshieldScanning = AOSWebshieldScanning(
            caller_id = caller_id,
            webshield_setting = webshield_setting,
            request_domain = request_domain,
            request_durations = request_durations,
            product_av = product_av,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED makes an enclosing message write this one behind a length prefix; with
         * a null identity, only null fields are skipped on output.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AOSWebshieldScanning> = object : ProtoAdapter<AOSWebshieldScanning>(
            FieldEncoding.LENGTH_DELIMITED, 
            AOSWebshieldScanning::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.AOSWebshieldScanning", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree exactly with encode, since an enclosing length prefix is computed from
            // it. SINT64 zigzags caller_id, mapping -1 to 1 and 1 to 2, so both cost a tag byte
            // plus one varint byte, 2 in all. An INT64 webshield_setting of -1 instead takes a
            // 10-byte varint, 11 with its tag. request_domain "a.com" costs 1 tag + 1 length + 5
            // bytes = 7.
            override fun encodedSize(value: AOSWebshieldScanning): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.caller_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.webshield_setting)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.request_domain)
                // A nested size covers tag, length varint and body: durations holding only
                // headers_received = 300 has a 3-byte body, so it adds 1 + 1 + 3 = 5 bytes.
                size += AOSRequestDurations.ADAPTER.encodedSizeWithTag(4, value.request_durations)
                size += AOSProductAV.ADAPTER.encodedSizeWithTag(5, value.product_av)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: AOSWebshieldScanning) {
                // Fields go out in tag order, with nested messages written through their adapters,
                // and the unknown bytes follow after all of them.
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.caller_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.webshield_setting)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.request_domain)
                AOSRequestDurations.ADAPTER.encodeWithTag(writer, 4, value.request_durations)
                AOSProductAV.ADAPTER.encodeWithTag(writer, 5, value.product_av)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): AOSWebshieldScanning {
                var caller_id: Long? = null
                var webshield_setting: Long? = null
                var request_domain: String? = null
                var request_durations: AOSRequestDurations? = null
                var product_av: AOSProductAV? = null
                // Reads tags until this message ends and returns the bytes gathered by
                // readUnknownField; a repeated tag, nested ones included, replaces the earlier
                // value instead of merging with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> caller_id = ProtoAdapter.SINT64.decode(reader)
                        2 -> webshield_setting = ProtoAdapter.INT64.decode(reader)
                        3 -> request_domain = ProtoAdapter.STRING.decode(reader)
                        // The nested decode consumes exactly the length-prefixed block of this
                        // tag, so reading of the outer message resumes right after it.
                        4 -> request_durations = AOSRequestDurations.ADAPTER.decode(reader)
                        5 -> product_av = AOSProductAV.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AOSWebshieldScanning(
                    caller_id = caller_id,
                    webshield_setting = webshield_setting,
                    request_domain = request_domain,
                    request_durations = request_durations,
                    product_av = product_av,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into both nested messages through their own adapters and drops
            // the unknown bytes here, while caller_id, webshield_setting and request_domain are
            // kept unchanged.
            override fun redact(value: AOSWebshieldScanning): AOSWebshieldScanning = value.copy(
                request_durations = value.request_durations?.let(AOSRequestDurations.ADAPTER::redact),
                product_av = value.product_av?.let(AOSProductAV.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
