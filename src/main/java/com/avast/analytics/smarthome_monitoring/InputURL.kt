/*
 * InputURL holds one record of seven optional proto2 fields: two millisecond timestamps, two
 * strings, two 64-bit ids and a URL string, along with the raw bytes of any field tags it does not
 * recognise. Values arrive through the constructor, the Builder, copy or ADAPTER.decode, and
 * ADAPTER.encode writes them back in tag order 1 to 7 with the preserved unknown bytes appended.
 * This lets a decode and re-encode round trip keep fields that other schema versions added.
 * Instances are immutable, so changes go through newBuilder or copy. equals and hashCode cover the
 * same seven fields plus unknownFields.
 */
package com.avast.analytics.smarthome_monitoring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, meaning absent on the wire. Wire's encodeWithTag and
 * encodedSizeWithTag skip null values, so an instance with nothing set encodes to just its
 * unknownFields.
 */
@Suppress("DEPRECATION")
class InputURL(
    @JvmField @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64") val timestamp_ms: Long? = null,
    @JvmField @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64") val received_timestamp_ms: Long? = null,
    @JvmField @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING") val client_deal: String? = null,
    @JvmField @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING") val client_environment: String? = null,
    @JvmField @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64") val event_id: Long? = null,
    @JvmField @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64") val flow_id: Long? = null,
    @JvmField @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING") val url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InputURL, InputURL.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies all seven fields and the unknown bytes into a fresh Builder. Calling build() on it
     * unchanged gives an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.timestamp_ms = timestamp_ms
        builder.received_timestamp_ms = received_timestamp_ms
        builder.client_deal = client_deal
        builder.client_environment = client_environment
        builder.event_id = event_id
        builder.flow_id = flow_id
        builder.url = url
        builder.addUnknownFields(unknownFields)
        return builder
    }


    /**
     * unknownFields take part in equality, so two records with identical known fields but
     * different unrecognised bytes are not equal. A null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InputURL) return false
        if (unknownFields != other.unknownFields) return false
        if (timestamp_ms != other.timestamp_ms) return false
        if (received_timestamp_ms != other.received_timestamp_ms) return false
        if (client_deal != other.client_deal) return false
        if (client_environment != other.client_environment) return false
        if (event_id != other.event_id) return false
        if (this.flow_id != other.flow_id) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A
        // record whose real hash is 0 is recomputed on each call but gives the same value. For
        // example, with only url set and unknown hash h, the result is h·37^7 + url.hashCode(),
        // wrapping on Int overflow.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (timestamp_ms?.hashCode() ?: 0)
            result = result * 37 + (received_timestamp_ms?.hashCode() ?: 0)
            result = result * 37 + (client_deal?.hashCode() ?: 0)
            result = result * 37 + (client_environment?.hashCode() ?: 0)
            result = result * 37 + (event_id?.hashCode() ?: 0)
            result = result * 37 + (this.flow_id?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, in tag order, and string fields pass through sanitize. An
     * empty record prints "InputURL{}", and unknown fields never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (timestamp_ms != null) result += """timestamp_ms=$timestamp_ms"""
        if (received_timestamp_ms != null) result += """received_timestamp_ms=$received_timestamp_ms"""
        if (client_deal != null) result += """client_deal=${sanitize(client_deal)}"""
        if (client_environment != null) result += """client_environment=${sanitize(client_environment)}"""
        if (event_id != null) result += """event_id=$event_id"""
        if (this.flow_id != null) result+="""flow_id=${this.flow_id}"""
        if (url != null) result += """url=${sanitize(url)}"""
        return result.joinToString(prefix = "InputURL{", separator = ", ", postfix = "}")
    }

    /**
     * An omitted argument keeps the current value, while an explicit null clears it. unknownFields
     * carry over unless replaced, as redact does.
     */
    fun copy(
        timestamp_ms: Long? = this.timestamp_ms,
        received_timestamp_ms: Long? = this.received_timestamp_ms,
        client_deal: String? = this.client_deal,
        client_environment: String? = this.client_environment,
        event_id: Long? = this.event_id,
        flow_id: Long? = this.flow_id,
        url: String? = this.url,
        unknownFields: ByteString = this.unknownFields
    ): InputURL = InputURL(timestamp_ms, received_timestamp_ms, client_deal, client_environment, event_id, flow_id,
        url, unknownFields)

    /**
     * Fields are public through JvmField and can be set directly or through the chained setters.
     * build() does no validation, so any combination, including all null, is accepted.
     */
    class Builder : Message.Builder<InputURL, Builder>() {
        @JvmField
        var timestamp_ms: Long? = null
        @JvmField
        var received_timestamp_ms: Long? = null
        @JvmField
        var client_deal: String? = null
        @JvmField
        var client_environment: String? = null
        @JvmField
        var event_id: Long? = null
        @JvmField
        var flow_id: Long? = null
        @JvmField
        var url: String? = null

        // Each setter assigns its value and returns this same builder through apply, so calls
        // chain. Passing null clears the field.
        fun timestamp_ms(timestamp_ms: Long?) = apply { this.timestamp_ms = timestamp_ms }

        fun received_timestamp_ms(received_timestamp_ms: Long?) = apply { this.received_timestamp_ms = received_timestamp_ms }

        fun client_deal(client_deal: String?) = apply { this.client_deal = client_deal }

        fun client_environment(client_environment: String?) = apply { this.client_environment = client_environment }

        fun event_id(event_id: Long?) = apply { this.event_id = event_id }

        fun flow_id(flow_id: Long?) = apply { this.flow_id = flow_id }

        fun url(url: String?) = apply { this.url = url }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): InputURL {
            return InputURL(
                timestamp_ms = timestamp_ms,
                received_timestamp_ms = received_timestamp_ms,
                client_deal = client_deal,
                client_environment = client_environment,
                event_id = event_id,
                flow_id = flow_id,
                url = url,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED is used because a message nested in another is written as a
         * length-prefixed byte block. The type URL is the name used when packing this message into
         * an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InputURL> = object : ProtoAdapter<InputURL>(
            FieldEncoding.LENGTH_DELIMITED,
            InputURL::class,
            "type.googleapis.com/com.avast.analytics.smarthome_monitoring.InputURL",
            Syntax.PROTO_2,
            null
        ) {
            // This total must match, byte for byte, what encode writes, since enclosing messages
            // use it as the length prefix. Null fields add 0, and any field added to encode must
            // be added here too.
            override fun encodedSize(value: InputURL) = value.unknownFields.size + ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_ms) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.received_timestamp_ms) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_deal) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_environment) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.event_id) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.flow_id) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.url)

            // Known fields are written in ascending tag order, and the preserved unknown bytes are
            // written last.
            override fun encode(writer: ProtoWriter, value: InputURL) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_ms)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.received_timestamp_ms)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_deal)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_environment)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.event_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.flow_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.url)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): InputURL {
                var timestamp_ms: Long? = null
                var received_timestamp_ms: Long? = null
                var client_deal: String? = null
                var client_environment: String? = null
                var event_id: Long? = null
                var flow_id: Long? = null
                var url: String? = null
                // forEachTag returns the bytes captured by readUnknownField for unrecognised tags.
                // If a known tag repeats, its variable is overwritten, so the last occurrence
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> timestamp_ms = ProtoAdapter.INT64.decode(reader)
                        2 -> received_timestamp_ms = ProtoAdapter.INT64.decode(reader)
                        3 -> client_deal = ProtoAdapter.STRING.decode(reader)
                        4 -> client_environment = ProtoAdapter.STRING.decode(reader)
                        5 -> event_id = ProtoAdapter.INT64.decode(reader)
                        6 -> flow_id = ProtoAdapter.INT64.decode(reader)
                        7 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields whose tags never appeared stay null rather than taking a default value.
                return InputURL(
                    timestamp_ms = timestamp_ms,
                    received_timestamp_ms = received_timestamp_ms,
                    client_deal = client_deal,
                    client_environment = client_environment,
                    event_id = event_id,
                    flow_id = flow_id,
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped. No field here is marked redacted, so all seven
            // values, url included, are kept.
            override fun redact(value: InputURL): InputURL {
                return value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
