/*
 * Holds one Net Promoter Score answer as an immutable proto2 message with four optional fields,
 * and keeps any unrecognised tags as raw bytes. ADAPTER is the path to and from the wire. Its
 * decode reads tags into local variables and then builds the message. Its encodedSize and encode
 * walk the same four tags in order and then add the preserved unknown bytes. newBuilder seeds a
 * Builder from an existing message so it can be changed and rebuilt, and equals, hashCode and
 * toString treat the four fields plus unknownFields as the message's value.
 */
package com.avast.analytics.v4.proto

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
 * Net Promoter Score (NPS) survey answer.
 *
 * @param score - Score given by the user
 * @param textFeedback - Feedback text the user wrote
 * @param origin - Where the NPS survey has been surfaced
 * @param name - Name of the survey
 */
class NPSSurvey(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val score: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val textFeedback: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val origin: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NPSSurvey, NPSSurvey.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries unknownFields over too, so a message rebuilt from this builder still re-encodes tags
     * this class does not declare.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.score = score
        builder.textFeedback = textFeedback
        builder.origin = origin
        builder.name = name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only if their raw unknown bytes also match, so the same four fields
     * decoded from inputs with different extra tags give unequal messages.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NPSSurvey) return false
        if (unknownFields != other.unknownFields) return false
        if (score != other.score) return false
        if (textFeedback != other.textFeedback) return false
        if (origin != other.origin) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field on the base Message where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with a null field adding
            // 0, so swapping the values of two fields usually changes the result.
            result = result * 37 + (score?.hashCode() ?: 0)
            result = result * 37 + (textFeedback?.hashCode() ?: 0)
            result = result * 37 + (origin?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely: score = 9 with the rest null returns
        // NPSSurvey{score=9}. The string fields pass through sanitize before being shown.
        if (score != null) result += """score=$score"""
        if (textFeedback != null) result += """textFeedback=${sanitize(textFeedback)}"""
        if (origin != null) result += """origin=${sanitize(origin)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        return result.joinToString(prefix = "NPSSurvey{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps unknownFields by default and always returns a new instance, leaving this one
     * unchanged.
     */
    fun copy(
        score: Int? = this.score,
        textFeedback: String? = this.textFeedback,
        origin: String? = this.origin,
        name: String? = this.name,
        unknownFields: ByteString = this.unknownFields
    ): NPSSurvey = NPSSurvey(score, textFeedback, origin, name, unknownFields)

    class Builder : Message.Builder<NPSSurvey, Builder>() {
        @JvmField
        var score: Int? = null

        @JvmField
        var textFeedback: String? = null

        @JvmField
        var origin: String? = null

        @JvmField
        var name: String? = null

        fun score(score: Int?): Builder {
            this.score = score
            return this
        }

        fun textFeedback(textFeedback: String?): Builder {
            this.textFeedback = textFeedback
            return this
        }

        fun origin(origin: String?): Builder {
            this.origin = origin
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        // buildUnknownFields returns the bytes gathered by addUnknownFields, so unknown tags
        // passed in through newBuilder survive the rebuild.
        override fun build(): NPSSurvey = NPSSurvey(
            score = score,
            textFeedback = textFeedback,
            origin = origin,
            name = name,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NPSSurvey> = object : ProtoAdapter<NPSSurvey>(
            FieldEncoding.LENGTH_DELIMITED, 
            NPSSurvey::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.NPSSurvey", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: NPSSurvey): Int {
                var size = value.unknownFields.size
                // A null field contributes 0 bytes here and is skipped by encode; this sum must
                // stay in step with what encode writes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.score)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.textFeedback)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.origin)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NPSSurvey) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.score)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.textFeedback)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.origin)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
                // Unknown bytes go last, after the declared tags in ascending order.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NPSSurvey {
                var score: Int? = null
                var textFeedback: String? = null
                var origin: String? = null
                var name: String? = null
                // forEachTag returns the bytes collected by readUnknownField for every undeclared
                // tag. If a declared tag appears more than once, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // uint32 is held in a Kotlin Int, so wire values above 2147483647 show up
                        // as negative numbers.
                        1 -> score = ProtoAdapter.UINT32.decode(reader)
                        2 -> textFeedback = ProtoAdapter.STRING.decode(reader)
                        3 -> origin = ProtoAdapter.STRING.decode(reader)
                        4 -> name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NPSSurvey(
                    score = score,
                    textFeedback = textFeedback,
                    origin = origin,
                    name = name,
                    unknownFields = unknownFields
                )
            }

            // No declared field is cleared here: redaction only drops the unknown bytes, and the
            // score and text are kept.
            override fun redact(value: NPSSurvey): NPSSurvey = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
