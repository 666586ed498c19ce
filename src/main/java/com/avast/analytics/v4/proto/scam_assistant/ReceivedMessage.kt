/*
 * Defines a proto2 message, ReceivedMessage, and its nested ScamDetails as immutable Wire values
 * that can be encoded to and decoded from the protobuf wire format. Values come from the
 * constructor, from copy, or from a mutable Builder whose build() snapshots its fields, and
 * newBuilder() turns a value back into a Builder. Each class's companion ADAPTER does the byte
 * work. Its decode reads tags into locals and then constructs the value, while encodedSize and
 * encode walk the same fields in the same tag order. ReceivedMessage's adapter hands tag 3 to
 * ScamDetails.ADAPTER and tag 100 to Error.ADAPTER. Bytes for tags the decoder does not know are
 * kept as unknownFields and written back on encode.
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

/**
 * Every known field is nullable and defaults to null, which stands for a field absent on the wire.
 * Nothing here ties scam_details and error together, so any combination, including all null, is a
 * valid value.
 */
class ReceivedMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val message_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_partial: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.scam_assistant.ReceivedMessage${'$'}ScamDetails#ADAPTER"
    )
    @JvmField
    val scam_details: ScamDetails? = null,
    @field:WireField(
        tag = 100,
        adapter = "com.avast.analytics.v4.proto.scam_assistant.Error#ADAPTER"
    )
    @JvmField
    val error: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ReceivedMessage, ReceivedMessage.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field plus the retained unknown bytes into a fresh Builder, so calling build()
     * on the unchanged builder yields a value equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.message_id = message_id
        builder.is_partial = is_partial
        builder.scam_details = scam_details
        builder.error = error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with identical known fields but
     * different retained unknown tags are not equal. Nested scam_details and error are compared
     * through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReceivedMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (message_id != other.message_id) return false
        if (is_partial != other.is_partial) return false
        if (scam_details != other.scam_details) return false
        if (error != other.error) return false
        return true
    }

    /**
     * The hash is computed once and cached in the base class's hashCode field, where 0 means not
     * yet computed, so a message whose hash really is 0 is recomputed on every call. Parts fold in
     * with multiplier 37 in a fixed order and cover the same five parts that equals compares,
     * which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (message_id?.hashCode() ?: 0)
            result = result * 37 + (is_partial?.hashCode() ?: 0)
            result = result * 37 + (scam_details?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so an all-null message prints as ReceivedMessage{}. String
     * fields go through sanitize, while is_partial and the nested messages use their own string
     * forms. unknownFields never appear in the output.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (message_id != null) result += """message_id=${sanitize(message_id)}"""
        if (is_partial != null) result += """is_partial=$is_partial"""
        if (scam_details != null) result += """scam_details=$scam_details"""
        if (error != null) result += """error=$error"""
        return result.joinToString(prefix = "ReceivedMessage{", separator = ", ", postfix = "}")
    }

    /**
     * Unlike newBuilder, copy builds the new value directly. Any argument left out keeps this
     * instance's value, including the retained unknown bytes.
     */
    fun copy(
        message_id: String? = this.message_id,
        is_partial: Boolean? = this.is_partial,
        scam_details: ScamDetails? = this.scam_details,
        error: Error? = this.error,
        unknownFields: ByteString = this.unknownFields
    ): ReceivedMessage =
        ReceivedMessage(
        message_id, is_partial, scam_details, error, unknownFields)

    /**
     * Carries four optional strings at tags 1 to 4 and is embedded in ReceivedMessage at tag 3.
     * Nothing here restricts the text of decision or confidence, since both are plain strings.
     */
    class ScamDetails(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val decision: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val confidence: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val scam_type: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val scam_desc: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ScamDetails, ScamDetails.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.decision = decision
            builder.confidence = confidence
            builder.scam_type = scam_type
            builder.scam_desc = scam_desc
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Same rule as the outer equals: unknown bytes are compared first, then the four strings
        // by value.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ScamDetails) return false
            if (unknownFields != other.unknownFields) return false
            if (decision != other.decision) return false
            if (confidence != other.confidence) return false
            if (scam_type != other.scam_type) return false
            if (scam_desc != other.scam_desc) return false
            return true
        }

        // Cached the same way as the outer hash, with 0 meaning not yet computed, and folded over
        // the same parts that equals compares.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (decision?.hashCode() ?: 0)
                result = result * 37 + (confidence?.hashCode() ?: 0)
                result = result * 37 + (scam_type?.hashCode() ?: 0)
                result = result * 37 + (scam_desc?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Every string field goes through sanitize, and null fields are omitted entirely.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (decision != null) result += """decision=${sanitize(decision)}"""
            if (confidence != null) result += """confidence=${sanitize(confidence)}"""
            if (scam_type != null) result += """scam_type=${sanitize(scam_type)}"""
            if (scam_desc != null) result += """scam_desc=${sanitize(scam_desc)}"""
            return result.joinToString(prefix = "ScamDetails{", separator = ", ", postfix = "}")
        }

        fun copy(
            decision: String? = this.decision,
            confidence: String? = this.confidence,
            scam_type: String? = this.scam_type,
            scam_desc: String? = this.scam_desc,
            unknownFields: ByteString = this.unknownFields
        ): ScamDetails =
            ScamDetails(
            decision, confidence, scam_type, scam_desc, unknownFields)

        // Setters assign the field and return the same Builder for chaining. build() may be called
        // more than once, and each call produces a new immutable ScamDetails from the current
        // field values.
        class Builder : Message.Builder<ScamDetails, Builder>() {
            @JvmField
            var decision: String? = null

            @JvmField
            var confidence: String? = null

            @JvmField
            var scam_type: String? = null

            @JvmField
            var scam_desc: String? = null

            fun decision(decision: String?): Builder {
                this.decision = decision
                return this
            }

            fun confidence(confidence: String?): Builder {
                this.confidence = confidence
                return this
            }

            fun scam_type(scam_type: String?): Builder {
                this.scam_type = scam_type
                return this
            }

            fun scam_desc(scam_desc: String?): Builder {
                this.scam_desc = scam_desc
                return this
            }

            override fun build(): ScamDetails {
                return ScamDetails(
                  decision = decision,
                  confidence = confidence,
                  scam_type = scam_type,
                  scam_desc = scam_desc,
                  unknownFields = buildUnknownFields()
                )
            }
        }

        companion object {
            /**
             * Uses length-delimited encoding, so an embedded ScamDetails is written as its bytes
             * preceded by their length. Wire locates the message class and this typeUrl through
             * this adapter.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ScamDetails> = object : ProtoAdapter<ScamDetails>(
              FieldEncoding.LENGTH_DELIMITED, 
              ScamDetails::class, 
              "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.ReceivedMessage.ScamDetails",
              Syntax.PROTO_2, 
              null
            ) {
                // Must return exactly the number of bytes that encode writes. A null string adds
                // 0. A set string costs one key byte (tags 1 to 4 fit in one), a varint length and
                // its UTF-8 bytes, so scam_type "abc" adds 1 + 1 + 3 = 5.
                override fun encodedSize(value: ScamDetails): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.decision)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.confidence)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.scam_type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.scam_desc)
                    return size
                }

                // Writes known fields in ascending tag order, skipping nulls, then appends the
                // retained unknown bytes unchanged. A decode and encode round trip therefore keeps
                // tags this code does not know, though they end up after the known ones.
                override fun encode(writer: ProtoWriter, value: ScamDetails) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.decision)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.confidence)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scam_type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.scam_desc)
                    writer.writeBytes(value.unknownFields)
                }

                // forEachTag visits each field in the input. When a tag repeats, the later value
                // overwrites the earlier one, so the last one wins. Tags other than 1 to 4 go to
                // readUnknownField, and forEachTag returns those raw bytes as unknownFields.
                override fun decode(reader: ProtoReader): ScamDetails {
                    var decision: String? = null
                    var confidence: String? = null
                    var scam_type: String? = null
                    var scam_desc: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> decision = ProtoAdapter.STRING.decode(reader)
                            2 -> confidence = ProtoAdapter.STRING.decode(reader)
                            3 -> scam_type = ProtoAdapter.STRING.decode(reader)
                            4 -> scam_desc = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ScamDetails(
                        decision = decision,
                        confidence = confidence,
                        scam_type = scam_type,
                        scam_desc = scam_desc,
                        unknownFields = unknownFields
                    )
                }

                // No ScamDetails field is marked for redaction, so redacting keeps all four
                // strings and only drops the unknown bytes.
                override fun redact(value: ScamDetails): ScamDetails = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Mutable counterpart of ReceivedMessage. Its setters return the same Builder for chaining,
     * and unknown bytes added through addUnknownFields are carried into build().
     */
    class Builder : Message.Builder<ReceivedMessage, Builder>() {
        @JvmField
        var message_id: String? = null

        @JvmField
        var is_partial: Boolean? = null

        @JvmField
        var scam_details: ScamDetails? = null

        @JvmField
        var error: Error? = null

        fun message_id(message_id: String?): Builder {
            this.message_id = message_id
            return this
        }

        fun is_partial(is_partial: Boolean?): Builder {
            this.is_partial = is_partial
            return this
        }

        fun scam_details(scam_details: ScamDetails?): Builder {
            this.scam_details = scam_details
            return this
        }

        fun error(error: Error?): Builder {
            this.error = error
            return this
        }

        /**
         * Takes the field values at call time, so setter calls made afterwards do not change a
         * message that is already built.
         */
        override fun build(): ReceivedMessage {
            return ReceivedMessage(
              message_id = message_id,
              is_partial = is_partial,
              scam_details = scam_details,
              error = error,
              unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReceivedMessage> = object : ProtoAdapter<ReceivedMessage>(
          FieldEncoding.LENGTH_DELIMITED, 
          ReceivedMessage::class, 
          "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.ReceivedMessage",
          Syntax.PROTO_2, 
          null
        ) {
            // Must match encode byte for byte. Tag 100 needs a two-byte key because its key
            // varint, 100 << 3 | 2 = 802, exceeds 127, whereas tags 1 to 3 need one byte. A set
            // is_partial costs one key byte plus one byte for the bool, 2 in total. Each nested
            // message adds its own encodedSize plus a length prefix.
            override fun encodedSize(value: ReceivedMessage): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message_id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_partial)
                size += ScamDetails.ADAPTER.encodedSizeWithTag(3, value.scam_details)
                size += Error.ADAPTER.encodedSizeWithTag(100, value.error)
                return size
            }

            // Fields go out in ascending tag order, with null ones skipped, and the retained
            // unknown bytes come last.
            override fun encode(writer: ProtoWriter, value: ReceivedMessage) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_partial)
                ScamDetails.ADAPTER.encodeWithTag(writer, 3, value.scam_details)
                Error.ADAPTER.encodeWithTag(writer, 100, value.error)
                writer.writeBytes(value.unknownFields)
            }

            // The nested tags 3 and 100 are decoded by their own adapters from the length-limited
            // sub-message. A second occurrence of tag 3 replaces the first ScamDetails instead of
            // merging with it.
            override fun decode(reader: ProtoReader): ReceivedMessage {
                var message_id: String? = null
                var is_partial: Boolean? = null
                var scam_details: ScamDetails? = null
                var error: Error? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> message_id = ProtoAdapter.STRING.decode(reader)
                        2 -> is_partial = ProtoAdapter.BOOL.decode(reader)
                        3 -> scam_details = ScamDetails.ADAPTER.decode(reader)
                        100 -> error = Error.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReceivedMessage(
                    message_id = message_id,
                    is_partial = is_partial,
                    scam_details = scam_details,
                    error = error,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses: scam_details and error are replaced with their redacted forms,
            // and a null one stays null through ?.let. This message's unknown bytes are dropped,
            // while message_id and is_partial are kept.
            override fun redact(value: ReceivedMessage): ReceivedMessage = value.copy(
                scam_details = value.scam_details?.let(ScamDetails.ADAPTER::redact),
                error = value.error?.let(Error.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
