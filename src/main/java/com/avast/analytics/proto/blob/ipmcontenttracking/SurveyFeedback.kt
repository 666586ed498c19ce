/*
 * Holds an optional free-text survey answer and an optional language code as an immutable proto2
 * message, and converts it to and from the protobuf wire format through the companion ADAPTER.
 * Decoding reads tags 1 and 2 into the two fields. Any other tag is kept as raw unknown-field
 * bytes, and encoding writes them back after the known fields so they survive a round trip.
 * Builder and copy are the two ways to derive a modified instance: newBuilder carries the unknown
 * bytes across, while redact drops them.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class SurveyFeedback(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val textFeedback: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SurveyFeedback, SurveyFeedback.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.textFeedback = textFeedback
        builder.programLanguageIsoCode = programLanguageIsoCode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same strings but different
     * unrecognized fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SurveyFeedback) return false
        if (unknownFields != other.unknownFields) return false
        if (textFeedback != other.textFeedback) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really is 0 is therefore recomputed on each call, with the same
        // result.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with multiplier 37, and a null field adds 0. For example,
            // with both strings null the hash is the empty-bytes hash times 37 times 37.
            result = result * 37 + (textFeedback?.hashCode() ?: 0)
            result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, so an empty message prints as SurveyFeedback{}.
        // Values pass through sanitize before they are joined.
        if (textFeedback != null) result += """textFeedback=${sanitize(textFeedback)}"""
        if (programLanguageIsoCode != null) result +=
                """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
        return result.joinToString(
                prefix = "SurveyFeedback{",
                separator = ", ",
                postfix = "}",
        )
    }

    fun copy(
        textFeedback: String? = this.textFeedback,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields,
    ): SurveyFeedback =
            SurveyFeedback(textFeedback, programLanguageIsoCode, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SurveyFeedback> = object :
                ProtoAdapter<SurveyFeedback>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    SurveyFeedback::class, 
                    "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.SurveyFeedback", 
                    Syntax.PROTO_2, 
                    null
                ) {
            override fun encodedSize(value: SurveyFeedback): Int {
                // This must equal what encode writes. Wire's encodedSizeWithTag returns 0 for a
                // null value, so absent fields add no bytes.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.textFeedback)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.programLanguageIsoCode)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SurveyFeedback) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.textFeedback)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.programLanguageIsoCode)
                // Unknown bytes are appended unchanged after the known fields, matching the size
                // counted in encodedSize.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SurveyFeedback {
                var textFeedback: String? = null
                var programLanguageIsoCode: String? = null
                // forEachTag reads until the message ends and returns the bytes gathered by
                // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> textFeedback = ProtoAdapter.STRING.decode(reader)
                        2 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SurveyFeedback(
                    textFeedback = textFeedback,
                    programLanguageIsoCode = programLanguageIsoCode,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; both strings are kept as they are.
            override fun redact(value: SurveyFeedback): SurveyFeedback = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Mutable counterpart of the message; each setter returns the same Builder so calls can be
     * chained.
     */
    class Builder : Message.Builder<SurveyFeedback, Builder>() {
        @JvmField
        var textFeedback: String? = null

        @JvmField
        var programLanguageIsoCode: String? = null

        fun textFeedback(textFeedback: String?): Builder {
            this.textFeedback = textFeedback
            return this
        }

        fun programLanguageIsoCode(programLanguageIsoCode: String?): Builder {
            this.programLanguageIsoCode = programLanguageIsoCode
            return this
        }

        /**
         * Unknown bytes added through addUnknownFields, such as those copied by newBuilder, come
         * back from buildUnknownFields into the new message.
         */
        override fun build(): SurveyFeedback = SurveyFeedback(
            textFeedback = textFeedback,
            programLanguageIsoCode = programLanguageIsoCode,
            unknownFields = buildUnknownFields()
        )
    }
}
