/*
 * Defines an immutable proto2 message carrying a URL, a byte string `cert_sha1`, a process name,
 * unsigned flags and an event kind, together with the Wire adapter that serialises it. Instances
 * come from the constructor, from `copy`, or from `Builder.build()`, and `newBuilder` turns a
 * message back into a builder. The companion `ADAPTER` measures and writes tags 1 to 5 in order
 * and then appends any retained unknown bytes. Its `decode` method fills locals tag by tag and
 * keeps any tags or enum numbers it does not recognise, so they survive a later re-encode.
 */
package com.avast.analytics.proto.blob.webcert_telemetry

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every field is nullable, and null means the tag was absent on the wire. `unknownFields` holds
 * the raw bytes of unrecognised tags and is handed to the `Message` base together with `ADAPTER`.
 */
class WebcertTelemetry(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val url: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val cert_sha1: ByteString? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val process_name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val flags: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.webcert_telemetry.WebcertTelemetry${'$'}event_type#ADAPTER"
    )
    val event: event_type? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WebcertTelemetry, WebcertTelemetry.Builder>(ADAPTER, unknownFields) {

    /**
     * Each constant's `value` is its wire number, and `CertWhitelisted` (1) is the only constant.
     */
    enum class event_type(
        override val value: Int
    ) : WireEnum {

        CertWhitelisted(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<event_type> = object : EnumAdapter<event_type>(
                event_type::class,
                Syntax.PROTO_2,
                null
            ) {
                // A null result here is what makes `EnumAdapter` raise
                // `EnumConstantNotFoundException`, which `decode` below catches.
                override fun fromValue(value: Int): event_type? = event_type.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): event_type? = when (value) {
                // Any other number, for example 2 or 0, maps to null rather than throwing.
                1 -> CertWhitelisted
                else -> null
            }
        }
    }

    /**
     * Unknown fields are copied too, so calling `build()` on an untouched builder yields a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.cert_sha1 = cert_sha1
        builder.process_name = process_name
        builder.flags = flags
        builder.event = event
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebcertTelemetry) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (cert_sha1 != other.cert_sha1) return false
        if (process_name != other.process_name) return false
        if (flags != other.flags) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means "not yet computed". Caching is
        // sound because the message is immutable. A hash that truly comes out as 0 is simply
        // recomputed, with the same result, on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An absent field contributes 0 but still shifts the running result by the factor of
            // 37, so the position of each field matters.
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (cert_sha1?.hashCode() ?: 0)
            result = result * 37 + (process_name?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (event?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings go through `sanitize`. Unknown fields are never printed, and absent fields are
        // omitted entirely, so a message with no fields set prints as `WebcertTelemetry{}`.
        if (url != null) result += """url=${sanitize(url)}"""
        if (cert_sha1 != null) result += """cert_sha1=$cert_sha1"""
        if (process_name != null) result += """process_name=${sanitize(process_name)}"""
        if (flags != null) result += """flags=$flags"""
        if (event != null) result += """event=$event"""
        return result.joinToString(prefix = "WebcertTelemetry{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so only the named arguments change in the new
     * instance.
     */
    fun copy(
        url: String? = this.url,
        cert_sha1: ByteString? = this.cert_sha1,
        process_name: String? = this.process_name,
        flags: Int? = this.flags,
        event: event_type? = this.event,
        unknownFields: ByteString = this.unknownFields
    ): WebcertTelemetry =
            WebcertTelemetry(url, cert_sha1, process_name, flags, event, unknownFields)

    /**
     * This is a mutable counterpart of the message. Its fields are public, and each setter returns
     * the builder so calls can be chained.
     */
    class Builder : Message.Builder<WebcertTelemetry, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var cert_sha1: ByteString? = null

        @JvmField
        var process_name: String? = null

        @JvmField
        var flags: Int? = null

        @JvmField
        var event: event_type? = null

        fun url(url: String?): Builder = apply {
            this.url = url
        }

        fun cert_sha1(cert_sha1: ByteString?): Builder = apply {
            this.cert_sha1 = cert_sha1
        }

        fun process_name(process_name: String?): Builder = apply {
            this.process_name = process_name
        }

        fun flags(flags: Int?): Builder = apply {
            this.flags = flags
        }

        fun event(event: event_type?): Builder = apply {
            this.event = event
        }

        // `buildUnknownFields()` gathers whatever was added through `addUnknownFields`, for
        // example by `newBuilder`.
        override fun build(): WebcertTelemetry = WebcertTelemetry(
                url,
                cert_sha1,
                process_name,
                flags,
                event,
                buildUnknownFields()
            )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The message is written as a length-delimited field when nested. The type URL and proto2
         * syntax identify it to Wire.
         */
        @field:JvmField
        val ADAPTER: ProtoAdapter<WebcertTelemetry> = object : ProtoAdapter<WebcertTelemetry>(
            FieldEncoding.LENGTH_DELIMITED,
            WebcertTelemetry::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.webcert_telemetry.WebcertTelemetry",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: WebcertTelemetry): Int {
                // The size starts from the retained unknown bytes. `encodedSizeWithTag` returns 0
                // for null, so absent fields cost nothing. For example, `url` = "ab" adds 1 tag
                // byte, 1 length byte and 2 data bytes, 4 in all.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.cert_sha1)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.process_name)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.flags)
                size += WebcertTelemetry.event_type.ADAPTER.encodedSizeWithTag(5, value.event)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: WebcertTelemetry) {
                // Fields are written in tag order, with unknown bytes last, and each null field is
                // skipped.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.cert_sha1)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.process_name)
                // UINT32 treats the Int as unsigned, so `flags` = -1 is written as 0xFFFFFFFF in a
                // 5-byte varint.
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.flags)
                WebcertTelemetry.event_type.ADAPTER.encodeWithTag(writer, 5, value.event)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): WebcertTelemetry {
                var url: String? = null
                var cert_sha1: ByteString? = null
                var process_name: String? = null
                var flags: Int? = null
                var event: event_type? = null
                // `forEachTag` returns the unknown fields it collected. If a tag repeats, the
                // later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> cert_sha1 = ProtoAdapter.BYTES.decode(reader)
                        3 -> process_name = ProtoAdapter.STRING.decode(reader)
                        4 -> flags = ProtoAdapter.UINT32.decode(reader)
                        5 -> try {
                            event = WebcertTelemetry.event_type.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unrecognised event number, for example 7, is stored back as a
                            // varint unknown field under tag 5. `event` keeps its previous value,
                            // null unless set earlier, and re-encoding still emits the original
                            // number.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields that never appeared on the wire stay null here.
                return WebcertTelemetry(
                        url = url,
                        cert_sha1 = cert_sha1,
                        process_name = process_name,
                        flags = flags,
                        event = event,
                        unknownFields = unknownFields
                    )
            }

            // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
            override fun redact(value: WebcertTelemetry): WebcertTelemetry = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
