/*
 * Holds seven optional proto2 fields as an immutable value: five strings and two floats under tags
 * 1 to 7, plus any unrecognised bytes. Changes go through newBuilder or copy, and Builder.build
 * creates a new instance from the builder's current values. ADAPTER turns instances into protobuf
 * bytes and back. It carries unknown tags along in unknownFields, so they survive a
 * decode-then-encode round trip.
 */
package com.avast.analytics.proto.v4.events.product.url_enrichment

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
 * Every field defaults to null, meaning absent. A null field is neither encoded nor printed, and
 * unknownFields keeps the raw bytes of tags this class does not declare.
 */
class BoxResultData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val box_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val version: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val correlation_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    public val request_sent_at: Float? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    public val response_received_at: Float? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val request_data: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val response_data: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BoxResultData, BoxResultData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so building it unchanged
     * yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.box_name = box_name
        builder.version = version
        builder.correlation_id = correlation_id
        builder.request_sent_at = request_sent_at
        builder.response_received_at = response_received_at
        builder.request_data = request_data
        builder.response_data = response_data
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BoxResultData) return false
        // Unknown bytes take part in equality, so two messages with the same declared fields but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (box_name != other.box_name) return false
        if (version != other.version) return false
        if (correlation_id != other.correlation_id) return false
        if (request_sent_at != other.request_sent_at) return false
        if (response_received_at != other.response_received_at) return false
        if (request_data != other.request_data) return false
        if (response_data != other.response_data) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the value cached by the Message base class, and 0 means not yet
        // computed, so a hash that works out to exactly 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0. With
            // all seven fields null, a start value h ends as h times 37 to the seventh power,
            // wrapping on Int overflow.
            result = result * 37 + (box_name?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (correlation_id?.hashCode() ?: 0)
            result = result * 37 + (request_sent_at?.hashCode() ?: 0)
            result = result * 37 + (response_received_at?.hashCode() ?: 0)
            result = result * 37 + (request_data?.hashCode() ?: 0)
            result = result * 37 + (response_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize while the two floats are printed as they are. Null fields
        // are left out, so a message with only version set to 1.2 prints as
        // BoxResultData{version=1.2}.
        if (box_name != null) result += """box_name=${sanitize(box_name)}"""
        if (version != null) result += """version=${sanitize(version)}"""
        if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
        if (request_sent_at != null) result += """request_sent_at=$request_sent_at"""
        if (response_received_at != null) result += """response_received_at=$response_received_at"""
        if (request_data != null) result += """request_data=${sanitize(request_data)}"""
        if (response_data != null) result += """response_data=${sanitize(response_data)}"""
        return result.joinToString(prefix = "BoxResultData{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance in one call, each argument defaulting to this message's current value.
     * redact below relies on it to clear only the unknown bytes.
     */
    fun copy(
        box_name: String? = this.box_name,
        version: String? = this.version,
        correlation_id: String? = this.correlation_id,
        request_sent_at: Float? = this.request_sent_at,
        response_received_at: Float? = this.response_received_at,
        request_data: String? = this.request_data,
        response_data: String? = this.response_data,
        unknownFields: ByteString = this.unknownFields
    ): BoxResultData = BoxResultData(box_name, version, correlation_id, request_sent_at, response_received_at,
            request_data, response_data, unknownFields)

    /**
     * Mutable counterpart used by newBuilder. Fields can be set directly or through the chaining
     * setters, and unknown bytes added through the base class reach the result via
     * buildUnknownFields.
     */
    class Builder : Message.Builder<BoxResultData, Builder>() {
        @JvmField
        var box_name: String? = null

        @JvmField
        var version: String? = null

        @JvmField
        var correlation_id: String? = null

        @JvmField
        var request_sent_at: Float? = null

        @JvmField
        var response_received_at: Float? = null

        @JvmField
        var request_data: String? = null

        @JvmField
        var response_data: String? = null

        // Each setter stores its argument, where null clears the field, and returns the same
        // builder so calls can be chained.
        fun box_name(box_name: String?): Builder {
            this.box_name = box_name
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        fun correlation_id(correlation_id: String?): Builder {
            this.correlation_id = correlation_id
            return this
        }

        fun request_sent_at(request_sent_at: Float?): Builder {
            this.request_sent_at = request_sent_at
            return this
        }

        fun response_received_at(response_received_at: Float?): Builder {
            this.response_received_at = response_received_at
            return this
        }

        fun request_data(request_data: String?): Builder {
            this.request_data = request_data
            return this
        }

        fun response_data(response_data: String?): Builder {
            this.response_data = response_data
            return this
        }

        // Reads the builder's values without resetting them, so two builds in a row give equal
        // instances and later setter calls do not affect one already built.
        override fun build(): BoxResultData = BoxResultData(
            box_name = box_name,
            version = version,
            correlation_id = correlation_id,
            request_sent_at = request_sent_at,
            response_received_at = response_received_at,
            request_data = request_data,
            response_data = response_data,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Length-delimited proto2 adapter shared by every instance through the Message
         * constructor. The type URL string names this message when it is packed inside another.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BoxResultData> = object : ProtoAdapter<BoxResultData>(
            FieldEncoding.LENGTH_DELIMITED,
            BoxResultData::class,
            "type.googleapis.com/BoxResultData",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode: each present field adds its tag, length and
            // payload, and a null adds 0. For example, box_name "ab" costs 4 bytes (one tag byte,
            // one length byte, two characters), and a set float costs 5 bytes (one tag byte plus
            // four fixed bytes).
            override fun encodedSize(value: BoxResultData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.box_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.correlation_id)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.request_sent_at)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.response_received_at)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.request_data)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.response_data)
                return size
            }

            // Writes the known fields in tag order, skipping nulls, then appends the stored
            // unknown bytes, so extra tags from a decoded message are re-emitted after the known
            // ones.
            override fun encode(writer: ProtoWriter, value: BoxResultData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.box_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.correlation_id)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.request_sent_at)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.response_received_at)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.request_data)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.response_data)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts at null, so tags missing from the input stay absent in the
            // result.
            override fun decode(reader: ProtoReader): BoxResultData {
                var box_name: String? = null
                var version: String? = null
                var correlation_id: String? = null
                var request_sent_at: Float? = null
                var response_received_at: Float? = null
                var request_data: String? = null
                var response_data: String? = null
                // forEachTag runs the block for each field in the input and returns the bytes
                // gathered by readUnknownField for any tag outside 1 to 7.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a tag appears more than once, each decode overwrites the variable,
                        // so the last value wins.
                        1 -> box_name = ProtoAdapter.STRING.decode(reader)
                        2 -> version = ProtoAdapter.STRING.decode(reader)
                        3 -> correlation_id = ProtoAdapter.STRING.decode(reader)
                        4 -> request_sent_at = ProtoAdapter.FLOAT.decode(reader)
                        5 -> response_received_at = ProtoAdapter.FLOAT.decode(reader)
                        6 -> request_data = ProtoAdapter.STRING.decode(reader)
                        7 -> response_data = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Known values and the collected unknown bytes go into one immutable instance;
                // nothing is validated, since all fields may be null.
                return BoxResultData(
                    box_name = box_name,
                    version = version,
                    correlation_id = correlation_id,
                    request_sent_at = request_sent_at,
                    response_received_at = response_received_at,
                    request_data = request_data,
                    response_data = response_data,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so every declared value is kept and only the
            // unknown bytes are cleared.
            override fun redact(`value`: BoxResultData): BoxResultData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
