/*
 * Holds the optional result of a check as an immutable proto2 message made with the Wire library:
 * a check type, what was matched, a file reputation float and a threat name. Changes go through
 * newBuilder or copy, and the Builder's build() makes a new instance. The companion ADAPTER turns
 * messages into bytes and back. Encoding writes tags 1 to 4 and then any retained unknown bytes.
 * Decoding keeps unrecognised tags and unknown enum numbers as unknown fields, so they survive
 * being encoded again. hashCode is worked out once and then cached in the base class.
 */
package com.avast.analytics.payload.filerep.idp.check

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

class IdpCheckResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.filerep.idp.check.Type#ADAPTER"
    )
    @JvmField
    val type: Type? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.filerep.idp.check.Match#ADAPTER"
    )
    @JvmField
    val match: Match? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val file_reputation: Float? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val threat_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IdpCheckResponse, IdpCheckResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all four fields and the unknown fields, so building the result without changes gives
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.match = match
        builder.file_reputation = file_reputation
        builder.threat_name = threat_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same four fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IdpCheckResponse) return false
        return unknownFields == other.unknownFields
                && type == other.type
                && match == other.match
                && file_reputation == other.file_reputation
                && threat_name == other.threat_name
    }

    /**
     * The value is cached in the inherited hashCode field, and 0 means not yet computed. Each step
     * is result * 37 plus the field's hash, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (match?.hashCode() ?: 0)
            result = result * 37 + (file_reputation?.hashCode() ?: 0)
            result = result * 37 + (threat_name?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed; a message with just type set prints as
     * IdpCheckResponse{type=TYPE_PUP}, and an empty one as IdpCheckResponse{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=$type"""
        if (match != null) result += """match=$match"""
        if (file_reputation != null) result += """file_reputation=$file_reputation"""
        // threat_name is the only field passed through sanitize before it is printed.
        if (threat_name != null) result += """threat_name=${sanitize(threat_name)}"""
        return result.joinToString(
            prefix = "IdpCheckResponse{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Copy of the Message object
     *
     * @param type - Checks type
     * @param match - Represents what was matched
     * @param file_reputation - Value representing file reputation
     * @param threat_name - Name of the threat
     * @param unknownFields - Unknown Fields
     */
    fun copy(
        type: Type? = this.type,
        match: Match? = this.match,
        file_reputation: Float? = this.file_reputation,
        threat_name: String? = this.threat_name,
        unknownFields: ByteString = this.unknownFields
    ): IdpCheckResponse =
        IdpCheckResponse(
            type = type,
            match = match, file_reputation = file_reputation, threat_name = threat_name,
            unknownFields = unknownFields
        )

    /**
     * Builder for the IdpCheckResponse object
     */
    class Builder : Message.Builder<IdpCheckResponse, Builder>() {
        // All builder fields start as null, meaning unset; each setter below stores its argument
        // and returns the same builder so calls can be chained.
        @JvmField
        var type: Type? = null

        @JvmField
        var match: Match? = null

        @JvmField
        var file_reputation: Float? = null

        @JvmField
        var threat_name: String? = null

        /**
         * @param type: Checks type
         */
        fun type(type: Type?): Builder {
            this.type = type
            return this
        }

        /**
         * @param match: Represents what was matched
         */
        fun match(match: Match?): Builder {
            this.match = match
            return this
        }

        /**
         * @param file_reputation: Value representing file reputation
         */
        fun file_reputation(file_reputation: Float?): Builder {
            this.file_reputation = file_reputation
            return this
        }

        /**
         * @param threat_name: Name of the threat
         */
        fun threat_name(threat_name: String?): Builder {
            this.threat_name = threat_name
            return this
        }

        /**
         * Build the IdpCheckResponse object
         */
        override fun build(): IdpCheckResponse = IdpCheckResponse(
            type = type,
            match = match,
            file_reputation = file_reputation,
            threat_name = threat_name, buildUnknownFields()
        )
    }

    companion object {
        /**
         * Messages may be Java-serialized; this fixes the serial version at 0.
         */
        private const val serialVersionUID = 0L

        /**
         * Encodes the message as length-delimited proto2 under the given type URL; the null final
         * argument means no source file is recorded.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IdpCheckResponse> = object : ProtoAdapter<IdpCheckResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            IdpCheckResponse::class,
            "type.googleapis.com/com.avast.analytics.payload.filerep.idp.check.IdpCheckResponse",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the tagged size of each field plus the raw unknown bytes; encodedSizeWithTag
            // gives 0 for a null value, so unset fields cost nothing.
            override fun encodedSize(value: IdpCheckResponse): Int {
                var size = value.unknownFields.size
                size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
                size += Match.ADAPTER.encodedSizeWithTag(2, value.match)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.file_reputation)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.threat_name)
                return size
            }

            // The order of writes must match encodedSize; null fields are skipped by
            // encodeWithTag, and unknown bytes kept from decoding are written back last.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: IdpCheckResponse) {
                Type.ADAPTER.encodeWithTag(writer, 1, value.type)
                Match.ADAPTER.encodeWithTag(writer, 2, value.match)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.file_reputation)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.threat_name)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input leaves that field unset
            // in the result.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): IdpCheckResponse {
                var type: Type? = null
                var match: Match? = null
                var file_reputation: Float? = null
                var threat_name: String? = null
                // forEachTag calls the block once per field read and returns the unknown fields
                // gathered along the way; if a tag appears twice, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no Type constant, such as 4, throws; the number is
                        // then kept as a varint unknown field under tag 1 and type stays null.
                        1 -> try {
                            type = Type.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same handling for Match: a number such as 5 is kept as an unknown varint
                        // under tag 2 instead of failing the whole decode.
                        2 -> try {
                            match = Match.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> file_reputation = ProtoAdapter.FLOAT.decode(reader)
                        4 -> threat_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IdpCheckResponse(
                    type = type,
                    match = match,
                    file_reputation = file_reputation,
                    threat_name = threat_name,
                    unknownFields
                )
            }

            // Only the unknown fields are dropped; the four known fields, threat_name included,
            // are kept unchanged.
            override fun redact(value: IdpCheckResponse): IdpCheckResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
