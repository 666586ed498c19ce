/*
 * Carries a repeated list of FeedbackReason, an optional UsageLength, an optional text_feedback
 * and unrecognized wire bytes as one immutable proto2 message. ADAPTER sizes and writes tags 1 to
 * 3 in order and then the preserved unknown bytes, while decode gathers fields as they arrive and
 * passes them to the constructor. Builder and copy produce new instances through that same
 * constructor, so reasons always passes through immutableCopyOf.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class UserFeedback(
    reasons: List<FeedbackReason> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.feedback.UsageLength#ADAPTER",
    )
    @JvmField
    val usage_length: UsageLength? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val text_feedback: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserFeedback, UserFeedback.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated: decode adds one entry per tag 1 seen, in wire order, and encode writes
     * the list back through FeedbackReason.ADAPTER.asRepeated().
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.feedback.FeedbackReason#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val reasons: List<FeedbackReason> = immutableCopyOf("reasons", reasons)

    /**
     * reasons is handed over without the checkElementsNotNull call the reasons setter makes; it
     * goes through the constructor again only when build runs.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reasons = reasons
        builder.usage_length = usage_length
        builder.text_feedback = text_feedback
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserFeedback) return false
        // Differing unknown bytes make two messages unequal even when reasons, usage_length and
        // text_feedback all match.
        if (unknownFields != other.unknownFields) return false
        if (this.reasons != other.reasons) return false
        if (this.usage_length != other.usage_length) return false
        if (this.text_feedback != other.text_feedback) return false
        return true
    }

    /**
     * Reuses the hash cached in the inherited hashCode field; 0 means not yet computed, so each
     * call recomputes until a nonzero result is stored.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reasons.hashCode()
            // A null usage_length contributes 0: with unknownFields hash u and reasons hash r, the
            // running value after this line is (u * 37 + r) * 37.
            result = result * 37 + (usage_length?.hashCode() ?: 0)
            result = result * 37 + (text_feedback?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reasons.isNotEmpty()) result += """reasons=$reasons"""
        // Enum values print by constant name, and only text_feedback goes through sanitize; null
        // and empty fields are skipped.
        if (usage_length != null) result += """usage_length=$usage_length"""
        if (text_feedback != null) result += """text_feedback=${sanitize(text_feedback)}"""
        return result.joinToString(
            prefix = "UserFeedback{",
            separator = ", ",
            postfix = "}",
        )
    }

    fun copy(
        reasons: List<FeedbackReason> = this.reasons,
        usage_length: UsageLength? = this.usage_length,
        text_feedback: String? = this.text_feedback,
        unknownFields: ByteString = this.unknownFields,
    ): UserFeedback = UserFeedback(reasons, usage_length, text_feedback, unknownFields)

    /**
     * Setter methods return the builder for chaining; only reasons(...) checks its elements, and
     * the public fields can also be assigned directly.
     */
    class Builder : Message.Builder<UserFeedback, Builder>() {
        @JvmField
        var reasons: List<FeedbackReason> = emptyList()

        @JvmField
        var usage_length: UsageLength? = null

        @JvmField
        var text_feedback: String? = null

        fun reasons(reasons: List<FeedbackReason>): Builder {
            checkElementsNotNull(reasons)
            this.reasons = reasons
            return this
        }

        fun usage_length(usage_length: UsageLength?): Builder {
            this.usage_length = usage_length
            return this
        }

        fun text_feedback(text_feedback: String?): Builder {
            this.text_feedback = text_feedback
            return this
        }

        override fun build(): UserFeedback = UserFeedback(
            reasons = reasons,
            usage_length = usage_length,
            text_feedback = text_feedback,
            unknownFields = buildUnknownFields(),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserFeedback> = object : ProtoAdapter<UserFeedback>(
            FieldEncoding.LENGTH_DELIMITED,
            UserFeedback::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.feedback.UserFeedback",
            Syntax.PROTO_2,
            null,
        ) {
            override fun encodedSize(value: UserFeedback): Int {
                var size = value.unknownFields.size
                size += FeedbackReason.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reasons)
                // An unset usage_length adds 0 bytes; a set one costs its tag plus the varint of
                // its number.
                size += UsageLength.ADAPTER.encodedSizeWithTag(2, value.usage_length)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text_feedback)
                return size
            }

            override fun encode(
                writer: ProtoWriter,
                value: UserFeedback,
            ) {
                FeedbackReason.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reasons)
                UsageLength.ADAPTER.encodeWithTag(writer, 2, value.usage_length)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text_feedback)
                // Unknown bytes are written after the known fields, including any unrecognized
                // usage_length number kept by decode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UserFeedback {
                val reasons = mutableListOf<FeedbackReason>()
                var usage_length: UsageLength? = null
                var text_feedback: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reasons.add(FeedbackReason.ADAPTER.decode(reader))
                        // A number UsageLength.fromValue does not know, such as 9, makes the
                        // adapter throw; the catch stores it as a varint unknown field under tag 2
                        // and leaves usage_length as it was, so encode later writes tag 2 with 9
                        // after tag 3.
                        2 -> try {
                            usage_length = UsageLength.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Keep unrecognized enum values as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // As with a recognized usage_length, a later tag 3 replaces an earlier
                        // one.
                        3 -> text_feedback = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserFeedback(
                    reasons = reasons,
                    usage_length = usage_length,
                    text_feedback = text_feedback,
                    unknownFields = unknownFields,
                )
            }

            // Redaction keeps usage_length and text_feedback, redacts each reason through
            // FeedbackReason.ADAPTER, and clears the unknown bytes, which also drops any preserved
            // unrecognized usage_length.
            override fun redact(value: UserFeedback): UserFeedback = value.copy(
                reasons = value.reasons.redactElements(FeedbackReason.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
