/*
 * Holds one feedback reason, an optional category plus optional free text, as an immutable Wire
 * proto2 message that also keeps any unrecognised bytes. ADAPTER writes the two fields under tags
 * 1 and 2, appends the kept bytes, and reads all of them back. Builder, newBuilder and copy move
 * the same three values between mutable and immutable form, and equals and hashCode compare all
 * three, with the hash cached after the first call.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class FeedbackReason(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.feedback.FeedbackReasonCategory#ADAPTER"
    )
    val category: FeedbackReasonCategory? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val text_feedback: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FeedbackReason, FeedbackReason.Builder>(ADAPTER, unknownFields) {
    /**
     * Passes unknownFields to the builder too, so build() on an unchanged builder yields an equal
     * message.
     */
    override fun newBuilder(): FeedbackReason.Builder {
        val builder = FeedbackReason.Builder()
        builder.category = category
        builder.text_feedback = text_feedback
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean{
        if (other === this) return true
        if (other !is FeedbackReason) return false
        // Unknown bytes take part in equality: two messages with the same category and text but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (category != other.category) return false
        if (text_feedback != other.text_feedback) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the hash cached in the inherited field; 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + category.hashCode()
        result = result * 37 + text_feedback.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with neither field set prints as
        // FeedbackReason{}.
        if (category != null) result += """category=$category"""
        if (text_feedback != null) result += """text_feedback=${sanitize(text_feedback)}"""
        return result.joinToString(prefix = "FeedbackReason{", separator = ", ", postfix = "}")
    }

    fun copy(
        category: FeedbackReasonCategory? = this.category,
        text_feedback: String? = this.text_feedback,
        unknownFields: ByteString = this.unknownFields
    ): FeedbackReason = FeedbackReason(category, text_feedback, unknownFields)

    class Builder : Message.Builder<FeedbackReason, Builder>() {
        @JvmField
        var category: FeedbackReasonCategory? = null

        @JvmField
        var text_feedback: String? = null

        fun category(category: FeedbackReasonCategory?): Builder {
            this.category = category
            return this
        }

        fun text_feedback(text_feedback: String?): Builder {
            this.text_feedback = text_feedback
            return this
        }

        override fun build(): FeedbackReason = FeedbackReason(
            category = category,
            text_feedback = text_feedback,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<FeedbackReason> = object : ProtoAdapter<FeedbackReason>(
            FieldEncoding.LENGTH_DELIMITED,
            FeedbackReason::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.feedback.FeedbackReason",
            Syntax.PROTO_2,
            null
        ) {
            // Each encodedSizeWithTag counts 0 for a null field. For example, category
            // LICENSE_EXPIRED costs one key byte plus one varint byte, and text "ab" costs one key
            // byte, one length byte and two data bytes, giving 6 plus the unknown bytes.
            override fun encodedSize(value: FeedbackReason): Int = 0 +
                FeedbackReasonCategory.ADAPTER.encodedSizeWithTag(1, value.category) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.text_feedback) +
                value.unknownFields.size

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FeedbackReason) {
                // Known fields are written in tag order, then the kept unknown bytes are copied
                // out unchanged, so decoding and then encoding preserves fields this schema does
                // not define.
                FeedbackReasonCategory.ADAPTER.encodeWithTag(writer, 1, value.category)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text_feedback)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FeedbackReason {
                var category: FeedbackReasonCategory? = null
                var text_feedback: String? = null
                // forEachTag reads tags until the message ends and returns the bytes collected by
                // readUnknownField and addUnknownField; a tag seen twice overwrites the earlier
                // value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                                category = FeedbackReasonCategory.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // An enum number with no constant, such as 15, leaves category
                                // null but is kept as a varint unknown field so it survives
                                // re-encoding.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> text_feedback = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeedbackReason(
                    category = category,
                    text_feedback = text_feedback,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; category and text_feedback are kept as they are.
            override fun redact(value: FeedbackReason): FeedbackReason = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
