/*
 * Defines a proto2 message, encoded with the Wire runtime, holding a repeated string
 * issue_category (tag 1) and an optional string other_issue (tag 2). Instances are immutable:
 * values change through copy, or through newBuilder, which seeds a Builder whose build makes a new
 * message. The companion ADAPTER converts messages to wire bytes and back. decode keeps fields
 * with unrecognised tags as raw bytes, and encode writes them back after the known fields, so
 * unknown data survives a decode and encode round trip.
 */
package com.avast.analytics.proto.blob.skyring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The constructor parameter issue_category is not itself the stored property. The class body
 * stores a copy made by immutableCopyOf, so later changes to the caller's list do not reach the
 * message.
 */
class RatingBoosterBlob(
        issue_category: List<String> = emptyList(),
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val other_issue: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<RatingBoosterBlob, RatingBoosterBlob.Builder>(ADAPTER, unknownFields) {

    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val issue_category: List<String> = immutableCopyOf("issue_category", issue_category)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.issue_category = issue_category
        builder.other_issue = other_issue
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same known fields but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RatingBoosterBlob) return false
        if (unknownFields != other.unknownFields) return false
        if (issue_category != other.issue_category) return false
        if (other_issue != other.other_issue) return false
        return true
    }

    /**
     * The hash is computed once and cached in the inherited hashCode field, where 0 means not yet
     * computed. A message whose hash happens to be 0 recomputes it on each call and gets the same
     * value.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + issue_category.hashCode()
            result = result * 37 + (other_issue?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null or empty fields are left out, so a message with no values prints RatingBoosterBlob{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (issue_category.isNotEmpty()) result += """issue_category=${sanitize(issue_category)}"""
        if (other_issue != null) result += """other_issue=${sanitize(other_issue)}"""
        return result.joinToString(prefix = "RatingBoosterBlob{", separator = ", ", postfix = "}")
    }

    fun copy(
            issue_category: List<String> = this.issue_category,
            other_issue: String? = this.other_issue,
            unknownFields: ByteString = this.unknownFields
    ): RatingBoosterBlob = RatingBoosterBlob(issue_category, other_issue, unknownFields)

    class Builder : Message.Builder<RatingBoosterBlob, Builder>() {
        @JvmField
        var issue_category: List<String> = emptyList()

        @JvmField
        var other_issue: String? = null

        // Rejects a list that contains a null element. Assigning the public field directly skips
        // this check.
        fun issue_category(issue_category: List<String>): Builder {
            checkElementsNotNull(issue_category)
            this.issue_category = issue_category
            return this
        }

        fun other_issue(other_issue: String?): Builder {
            this.other_issue = other_issue
            return this
        }

        override fun build(): RatingBoosterBlob = RatingBoosterBlob(
                issue_category,
                other_issue,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RatingBoosterBlob> = object : ProtoAdapter<RatingBoosterBlob>(
                FieldEncoding.LENGTH_DELIMITED,
                RatingBoosterBlob::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.skyring.RatingBoosterBlob",
                Syntax.PROTO_2,
                null
        ) {
            // This sum must add up to exactly the bytes that encode writes, field by field. A null
            // other_issue or an empty list adds 0.
            override fun encodedSize(value: RatingBoosterBlob): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.issue_category)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.other_issue)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RatingBoosterBlob) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.issue_category)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.other_issue)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until nextTag returns -1 at the end of the message. Each tag 1 appends,
            // so the repeated strings keep their wire order. A repeated tag 2 overwrites the
            // earlier value, so the last one wins. Any other tag is kept as an unknown field.
            override fun decode(reader: ProtoReader): RatingBoosterBlob {
                var issue_category = mutableListOf<String>()
                var other_issue: String? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> issue_category.add(ProtoAdapter.STRING.decode(reader))
                        2 -> other_issue = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RatingBoosterBlob(
                        issue_category = issue_category,
                        other_issue = other_issue,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction here only drops unknown fields; both strings are kept unchanged.
            override fun redact(value: RatingBoosterBlob): RatingBoosterBlob = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
