/*
 * Defines a proto2 message holding four optional string fields (session, user, trace and language)
 * plus any unrecognised wire bytes, and the ADAPTER that moves it to and from the protobuf wire
 * format. Instances are immutable; changes go through newBuilder or copy, and Builder.build
 * produces a new instance. ADAPTER writes the known fields in tag order 1 to 4 and then the
 * retained unknown bytes. Decoding reverses this, so fields from a newer schema survive a
 * decode/encode round trip.
 */
package com.avast.analytics.v4.proto.scam_assistant

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Metadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val session_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val user_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val trace_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val language: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a Builder with every current value, including the unknown bytes, so build() on an
     * untouched builder yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.session_id = session_id
        builder.user_id = user_id
        builder.trace_id = trace_id
        builder.language = language
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Metadata) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (session_id != other.session_id) return false
        if (user_id != other.user_id) return false
        if (trace_id != other.trace_id) return false
        if (language != other.language) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode holds the cached hash, and 0 means "not computed yet". All fields are
        // vals, so the cached value stays valid; a hash that really works out to 0 is simply
        // recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null String? hashes to 0 in Kotlin, so absent fields still fold in. The factor 37
            // makes the field order matter.
            result = result * 37 + session_id.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + trace_id.hashCode()
            result = result * 37 + language.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out. For example, a message with only language "en" set prints as
        // Metadata{language=en}, with the value passed through sanitize.
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        if (trace_id != null) result += """trace_id=${sanitize(trace_id)}"""
        if (language != null) result += """language=${sanitize(language)}"""
        return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument that is left out keeps this instance's value, and unknownFields carry over
     * unless replaced.
     */
    fun copy(
        session_id: String? = this.session_id,
        user_id: String? = this.user_id,
        trace_id: String? = this.trace_id,
        language: String? = this.language,
        unknownFields: ByteString = this.unknownFields,
    ): Metadata = Metadata(session_id, user_id, trace_id, language, unknownFields)

    /**
     * A mutable, unsynchronised accumulator. Each setter returns the same builder so calls can
     * chain, and nothing is checked because every field is optional.
     */
    class Builder : Message.Builder<Metadata, Builder>() {
        @JvmField
        var session_id: String? = null

        @JvmField
        var user_id: String? = null

        @JvmField
        var trace_id: String? = null

        @JvmField
        var language: String? = null

        fun session_id(session_id: String?): Builder {
            this.session_id = session_id
            return this
        }

        fun user_id(user_id: String?): Builder {
            this.user_id = user_id
            return this
        }

        fun trace_id(trace_id: String?): Builder {
            this.trace_id = trace_id
            return this
        }

        fun language(language: String?): Builder {
            this.language = language
            return this
        }

        // Reads the fields as they are at call time, so later setter calls do not affect a message
        // already built.
        override fun build(): Metadata =
            Metadata(
                session_id = session_id,
                user_id = user_id,
                trace_id = trace_id,
                language = language,
                unknownFields = buildUnknownFields(),
            )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The single codec that Message uses for serialisation. Its type URL names the message for
         * Any-style packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Metadata> =
            object : ProtoAdapter<Metadata>(
                FieldEncoding.LENGTH_DELIMITED,
                Metadata::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.Metadata",
                Syntax.PROTO_2,
                null,
            ) {
                override fun encodedSize(value: Metadata): Int {
                    // Each string costs one key byte, a length varint and the UTF-8 bytes. For
                    // example, session_id "abc" adds 1 + 1 + 3 = 5, while a null field adds 0.
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.trace_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.language)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Metadata) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trace_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.language)
                    // Unknown bytes go after the known fields, which keeps the byte count equal to
                    // encodedSize.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): Metadata {
                    var session_id: String? = null
                    var user_id: String? = null
                    var trace_id: String? = null
                    var language: String? = null
                    // forEachTag runs the block once per field on the wire and returns the bytes
                    // gathered by readUnknownField as the unknown-field ByteString. If a tag
                    // appears twice, the later value overwrites the earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> session_id = ProtoAdapter.STRING.decode(reader)
                            2 -> user_id = ProtoAdapter.STRING.decode(reader)
                            3 -> trace_id = ProtoAdapter.STRING.decode(reader)
                            4 -> language = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Metadata(
                        session_id = session_id,
                        user_id = user_id,
                        trace_id = trace_id,
                        language = language,
                        unknownFields = unknownFields,
                    )
                }

                // Only the unrecognised bytes are dropped, because none of the four string fields
                // is marked for redaction and all of them are kept.
                override fun redact(value: Metadata): Metadata = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}
