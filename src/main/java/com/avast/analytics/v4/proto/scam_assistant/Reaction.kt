/*
 * Defines a proto2 message that records a user's reaction: an optional trace id, a liked flag, a
 * message id and a nested Error at tag 100, plus retained unknown bytes. The immutable Reaction is
 * edited through newBuilder or copy, and the Builder creates new instances. ADAPTER serialises the
 * fields in tag order, delegating the nested Error to Error.ADAPTER for sizing, encoding, decoding
 * and redaction. Unrecognised tags are kept as raw bytes and written back after the known fields.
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

class Reaction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val trace_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val liked_by_user: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val message_id: String? = null,
    @field:WireField(
        tag = 100,
        adapter = "com.avast.analytics.v4.proto.scam_assistant.Error#ADAPTER",
    )
    @JvmField
    val error: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Reaction, Reaction.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every value, including unknownFields, so rebuilding without changes gives an equal
     * Reaction.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.trace_id = trace_id
        builder.liked_by_user = liked_by_user
        builder.message_id = message_id
        builder.error = error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Reaction) return false
        // Unknown bytes count toward equality, and error is compared through Error's own equals.
        if (unknownFields != other.unknownFields) return false
        if (trace_id != other.trace_id) return false
        if (liked_by_user != other.liked_by_user) return false
        if (message_id != other.message_id) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the hash with 0 as "unset", so a hash that truly equals 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + trace_id.hashCode()
            // liked_by_user is a Boolean?, so null hashes to 0 and is distinct from false. The
            // same applies to the other nullable fields.
            result = result * 37 + liked_by_user.hashCode()
            result = result * 37 + message_id.hashCode()
            result = result * 37 + error.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (trace_id != null) result += """trace_id=${sanitize(trace_id)}"""
        // Only present fields print, and the strings go through sanitize. The error field uses the
        // nested message's own toString.
        if (liked_by_user != null) result += """liked_by_user=$liked_by_user"""
        if (message_id != null) result += """message_id=${sanitize(message_id)}"""
        if (error != null) result += """error=$error"""
        return result.joinToString(prefix = "Reaction{", separator = ", ", postfix = "}")
    }

    /**
     * Shallow copy: the same Error instance is shared with the new Reaction unless a replacement
     * is passed.
     */
    fun copy(
        trace_id: String? = this.trace_id,
        liked_by_user: Boolean? = this.liked_by_user,
        message_id: String? = this.message_id,
        error: Error? = this.error,
        unknownFields: ByteString = this.unknownFields,
    ): Reaction = Reaction(trace_id, liked_by_user, message_id, error, unknownFields)

    /**
     * Mutable and unsynchronised. The setters chain by returning this, and the fields start as
     * null, meaning "absent".
     */
    class Builder : Message.Builder<Reaction, Builder>() {
        @JvmField
        var trace_id: String? = null

        @JvmField
        var liked_by_user: Boolean? = null

        @JvmField
        var message_id: String? = null

        @JvmField
        var error: Error? = null

        fun trace_id(trace_id: String?): Builder {
            this.trace_id = trace_id
            return this
        }

        fun liked_by_user(liked_by_user: Boolean?): Builder {
            this.liked_by_user = liked_by_user
            return this
        }

        fun message_id(message_id: String?): Builder {
            this.message_id = message_id
            return this
        }

        fun error(error: Error?): Builder {
            this.error = error
            return this
        }

        // Captures the current field values and the accumulated unknown bytes into a new immutable
        // Reaction.
        override fun build(): Reaction =
            Reaction(
                trace_id = trace_id,
                liked_by_user = liked_by_user,
                message_id = message_id,
                error = error,
                unknownFields = buildUnknownFields(),
            )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Shared codec for Reaction, passed to the Message superclass and used for nested encoding
         * elsewhere.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Reaction> =
            object : ProtoAdapter<Reaction>(
                FieldEncoding.LENGTH_DELIMITED,
                Reaction::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.Reaction",
                Syntax.PROTO_2,
                null,
            ) {
                override fun encodedSize(value: Reaction): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.trace_id)
                    // A present boolean costs one key byte plus one value byte, so 2 bytes. The
                    // key for tag 100 below needs two varint bytes because (100 << 3) | 2 = 802
                    // exceeds 127.
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.liked_by_user)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message_id)
                    size += Error.ADAPTER.encodedSizeWithTag(100, value.error)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Reaction) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_id)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.liked_by_user)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message_id)
                    // A null error writes nothing. The unknown bytes follow last, matching the
                    // total from encodedSize.
                    Error.ADAPTER.encodeWithTag(writer, 100, value.error)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): Reaction {
                    var trace_id: String? = null
                    var liked_by_user: Boolean? = null
                    var message_id: String? = null
                    var error: Error? = null
                    // Each tag on the wire is dispatched here once. An Error split across repeated
                    // tag-100 entries keeps only the last one, and unknown tags are collected into
                    // the returned ByteString.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> trace_id = ProtoAdapter.STRING.decode(reader)
                            2 -> liked_by_user = ProtoAdapter.BOOL.decode(reader)
                            3 -> message_id = ProtoAdapter.STRING.decode(reader)
                            // Error.ADAPTER consumes exactly the length-delimited payload, leaving
                            // the reader at the next tag.
                            100 -> error = Error.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Reaction(
                        trace_id = trace_id,
                        liked_by_user = liked_by_user,
                        message_id = message_id,
                        error = error,
                        unknownFields = unknownFields,
                    )
                }

                // Redaction recurses into the nested Error, which stays null when absent, and
                // discards the unknown bytes. The string and boolean fields are kept as they are.
                override fun redact(value: Reaction): Reaction = value.copy(
                    error = value.error?.let(Error.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}
