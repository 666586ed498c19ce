/*
 * Wraps one optional unsigned survey score as an immutable proto2 Wire message, with unrecognised
 * wire bytes kept next to it. newBuilder, Builder.build and copy move the score and the unknown
 * bytes between instances. The companion ADAPTER encodes the score under tag 1 followed by the
 * unknown bytes, and decodes the same layout so that unknown tags survive a round trip.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null score means tag 1 was absent. The UINT32 value lives in a signed Int, so wire values of
 * 2^31 and above appear negative.
 */
class Survey(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    public val score: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<Survey, Survey.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.score = score
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared along with the score, so equal scores with different unknown
     * bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Survey) return false
        if (unknownFields != other.unknownFields) return false
        if (score != other.score) return false
        return true
    }

    /**
     * Cached in the base class, with 0 meaning not yet computed. For score = 7 the result is h *
     * 37 + 7, where h is the unknown bytes' hash, and a null score adds 0.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (score?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints Survey{} when the score is null and Survey{score=4} for a score of 4. Unknown bytes
     * are never shown.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (score != null) result += """score=$score"""
        return result.joinToString(prefix = "Survey{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, so the unknown bytes carry over unless replaced.
     */
    public fun copy(score: Int? = this.score, unknownFields: ByteString = this.unknownFields): Survey
            = Survey(score, unknownFields)


    public class Builder : Message.Builder<Survey, Builder>() {
        @JvmField
        public var score: Int? = null

        public fun score(score: Int?): Builder = apply {
            this.score = score
        }

        // Picks up unknown bytes added via addUnknownFields, for example by newBuilder.
        public override fun build(): Survey = Survey(
            score = score,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Survey> = object : ProtoAdapter<Survey>(
            FieldEncoding.LENGTH_DELIMITED, 
            Survey::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.Survey", 
            Syntax.PROTO_2, 
            null
        ) {
            // A null score adds nothing, which keeps this size in step with what encode writes.
            public override fun encodedSize(value: Survey): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.score)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: Survey): Unit {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.score)
                writer.writeBytes(value.unknownFields)
            }

            // A repeated tag 1 keeps the last value read. Other tags are collected as unknown
            // bytes by forEachTag.
            public override fun decode(reader: ProtoReader): Survey {
                var score: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> score = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Survey(
                    score = score,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed, and the score is kept.
            public override fun redact(value: Survey): Survey = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
