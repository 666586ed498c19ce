/*
 * Holds an optional section_name, two repeated lists of UninstallMultistepChoice, an optional
 * text_feedback and any unrecognized wire bytes as one immutable proto2 message. ADAPTER turns it
 * into protobuf bytes and back. encodedSize and encode walk tags 1 to 4 in order and then append
 * the preserved unknown bytes, while decode gathers fields as they arrive and passes them to the
 * constructor. New values come from newBuilder/build or copy, and both end in the primary
 * constructor, so the two lists always pass through immutableCopyOf.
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

class UninstallMultistepSection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val section_name: String? = null,
    choices: List<UninstallMultistepChoice> = emptyList(),
    responses: List<UninstallMultistepChoice> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val text_feedback: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UninstallMultistepSection, UninstallMultistepSection.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 2 is repeated: encode writes each element as its own tagged record, and decode appends
     * one element per tag 2 it meets, keeping wire order.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.feedback.UninstallMultistepChoice#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val choices: List<UninstallMultistepChoice> = immutableCopyOf("choices", choices)

    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.feedback.UninstallMultistepChoice#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val responses: List<UninstallMultistepChoice> = immutableCopyOf("responses", responses)

    /**
     * Lists are handed to the builder as they are, without the checkElementsNotNull call the
     * choices and responses setters make; they go through the constructor again only when build
     * runs.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.section_name = section_name
        builder.choices = choices
        builder.responses = responses
        builder.text_feedback = text_feedback
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UninstallMultistepSection) return false
        // unknownFields are compared first, so two sections with identical known fields but
        // different preserved unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (this.section_name != other.section_name) return false
        if (this.choices != other.choices) return false
        if (this.responses != other.responses) return false
        if (this.text_feedback != other.text_feedback) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cached field inherited from Message; 0 means not yet computed, so a
        // message whose combined hash is exactly 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds one field in as result * 37 + fieldHash, with null strings counting
            // as 0; for example with unknownFields hash u and section_name null this line yields u
            // * 37.
            result = result * 37 + (section_name?.hashCode() ?: 0)
            result = result * 37 + choices.hashCode()
            result = result * 37 + responses.hashCode()
            result = result * 37 + (text_feedback?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null strings and empty lists are left out, so a section with only section_name set
        // prints as UninstallMultistepSection{section_name=...}; strings pass through sanitize
        // first.
        if (section_name != null) result += """section_name=${sanitize(section_name)}"""
        if (choices.isNotEmpty()) result += """choices=$choices"""
        if (responses.isNotEmpty()) result += """responses=$responses"""
        if (text_feedback != null) result += """text_feedback=${sanitize(text_feedback)}"""
        return result.joinToString(
            prefix = "UninstallMultistepSection{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Defaults keep every current value, so copy(text_feedback = null) changes only that field and
     * returns a new instance from the primary constructor.
     */
    fun copy(
        section_name: String? = this.section_name,
        choices: List<UninstallMultistepChoice> = this.choices,
        responses: List<UninstallMultistepChoice> = this.responses,
        text_feedback: String? = this.text_feedback,
        unknownFields: ByteString = this.unknownFields,
    ): UninstallMultistepSection = UninstallMultistepSection(section_name, choices, responses, text_feedback, unknownFields)

    /**
     * Setter methods return the builder for chaining; the fields are public, so assigning choices
     * or responses directly skips the checkElementsNotNull call made by choices(...) and
     * responses(...).
     */
    class Builder : Message.Builder<UninstallMultistepSection, Builder>() {
        @JvmField
        var section_name: String? = null

        @JvmField
        var choices: List<UninstallMultistepChoice> = emptyList()

        @JvmField
        var responses: List<UninstallMultistepChoice> = emptyList()

        @JvmField
        var text_feedback: String? = null

        fun section_name(section_name: String?): Builder {
            this.section_name = section_name
            return this
        }

        fun choices(choices: List<UninstallMultistepChoice>): Builder {
            checkElementsNotNull(choices)
            this.choices = choices
            return this
        }

        fun responses(responses: List<UninstallMultistepChoice>): Builder {
            checkElementsNotNull(responses)
            this.responses = responses
            return this
        }

        fun text_feedback(text_feedback: String?): Builder {
            this.text_feedback = text_feedback
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, so unknown data
        // carried over by newBuilder survives a newBuilder/build round trip.
        override fun build(): UninstallMultistepSection = UninstallMultistepSection(
            section_name = section_name,
            choices = choices,
            responses = responses,
            text_feedback = text_feedback,
            unknownFields = buildUnknownFields(),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UninstallMultistepSection> = object : ProtoAdapter<UninstallMultistepSection>(
            FieldEncoding.LENGTH_DELIMITED,
            UninstallMultistepSection::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.feedback.UninstallMultistepSection",
            Syntax.PROTO_2,
            null,
        ) {
            // Must add up to exactly the bytes encode writes, field for field; null strings and
            // empty lists add 0, and unknownFields.size counts the preserved bytes as they are.
            override fun encodedSize(value: UninstallMultistepSection): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.section_name)
                size += UninstallMultistepChoice.ADAPTER.asRepeated().encodedSizeWithTag(2, value.choices)
                size += UninstallMultistepChoice.ADAPTER.asRepeated().encodedSizeWithTag(3, value.responses)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.text_feedback)
                return size
            }

            override fun encode(
                writer: ProtoWriter,
                value: UninstallMultistepSection,
            ) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.section_name)
                UninstallMultistepChoice.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.choices)
                UninstallMultistepChoice.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.responses)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text_feedback)
                // Unknown bytes go last, after tags 1 to 4, so a field decode did not recognize
                // comes back out at the end of the message whatever its original position.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UninstallMultistepSection {
                var section_name: String? = null
                val choices = mutableListOf<UninstallMultistepChoice>()
                val responses = mutableListOf<UninstallMultistepChoice>()
                var text_feedback: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // wins; tags 2 and 3 append instead.
                        1 -> section_name = ProtoAdapter.STRING.decode(reader)
                        2 -> choices.add(UninstallMultistepChoice.ADAPTER.decode(reader))
                        3 -> responses.add(UninstallMultistepChoice.ADAPTER.decode(reader))
                        4 -> text_feedback = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UninstallMultistepSection(
                    section_name = section_name,
                    choices = choices,
                    responses = responses,
                    text_feedback = text_feedback,
                    unknownFields = unknownFields,
                )
            }

            // Redaction keeps both strings unchanged, redacts each choice and response through
            // UninstallMultistepChoice.ADAPTER, and drops all unknown bytes.
            override fun redact(value: UninstallMultistepSection): UninstallMultistepSection = value.copy(
                choices = value.choices.redactElements(UninstallMultistepChoice.ADAPTER),
                responses = value.responses.redactElements(UninstallMultistepChoice.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
