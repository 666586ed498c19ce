/*
 * Defines a proto2 message with repeated survey answers, an optional screen name and an optional
 * program language ISO code, read and written by the Wire runtime. The companion ADAPTER turns
 * bytes into instances through decode. It turns them back through encode, with encodedSize giving
 * the length first. Builder and copy create new instances, since the message exposes only
 * read-only fields. Tags not recognized during decoding are kept as unknownFields, count in equals
 * and hashCode, and are written back after the known fields.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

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

class CloseOfferOpmSurveyNitro(
    answers: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val screenName: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CloseOfferOpmSurveyNitro, CloseOfferOpmSurveyNitro.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Repeated tag 1 field: each list element is written as its own tag-1 string, so three answers
     * produce three separate fields on the wire.
     */
    @JvmField
    val answers: List<String> = immutableCopyOf("answers", answers)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.answers = answers
        builder.screenName = screenName
        builder.programLanguageIsoCode = programLanguageIsoCode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CloseOfferOpmSurveyNitro) return false
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different unrecognized tags from decoding are not equal.
        if (unknownFields != other.unknownFields) return false
        if (answers != other.answers) return false
        if (screenName != other.screenName) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field inherited from Message where 0 means not yet computed; a
        // combination that really comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + answers.hashCode()
            result = result * 37 + (screenName?.hashCode() ?: 0)
            result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null strings are left out, so a message with only screenName set prints
        // just that entry between the braces, and one with nothing set prints
        // CloseOfferOpmSurveyNitro{}.
        if (answers.isNotEmpty()) result += """answers=${sanitize(answers)}"""
        if (screenName != null) result += """screenName=${sanitize(screenName)}"""
        if (programLanguageIsoCode != null) result +=
            """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
        return result.joinToString(prefix = "CloseOfferOpmSurveyNitro{", separator = ", ", postfix = "}")
    }

    fun copy(
        answers: List<String> = this.answers,
        screenName: String? = this.screenName,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields
    ): CloseOfferOpmSurveyNitro = CloseOfferOpmSurveyNitro(answers, screenName, programLanguageIsoCode, unknownFields)

    class Builder : Message.Builder<CloseOfferOpmSurveyNitro, Builder>() {
        @JvmField
        var answers: List<String> = emptyList()

        @JvmField
        var screenName: String? = null

        @JvmField
        var programLanguageIsoCode: String? = null

        // checkElementsNotNull rejects a list containing null before it is stored; assigning the
        // public answers field directly skips this check.
        fun answers(answers: List<String>): Builder {
            checkElementsNotNull(answers)
            this.answers = answers
            return this
        }

        fun screenName(screenName: String?): Builder {
            this.screenName = screenName
            return this
        }

        fun programLanguageIsoCode(programLanguageIsoCode: String?): Builder {
            this.programLanguageIsoCode = programLanguageIsoCode
            return this
        }

        override fun build(): CloseOfferOpmSurveyNitro = CloseOfferOpmSurveyNitro(
            answers = answers,
            screenName = screenName,
            programLanguageIsoCode = programLanguageIsoCode,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CloseOfferOpmSurveyNitro> = object : ProtoAdapter<CloseOfferOpmSurveyNitro>(
            FieldEncoding.LENGTH_DELIMITED,
            CloseOfferOpmSurveyNitro::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.CloseOfferOpmSurveyNitro",
            Syntax.PROTO_2,
            null
        ) {
            // Must match what encode writes: the unknown field bytes plus each tagged field, where
            // a null optional field adds nothing and the repeated field adds one tagged entry per
            // element.
            override fun encodedSize(value: CloseOfferOpmSurveyNitro): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.answers)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.screenName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.programLanguageIsoCode)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CloseOfferOpmSurveyNitro) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.answers)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screenName)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.programLanguageIsoCode)
                // Unknown fields go last, so re-encoding a decoded message puts any unrecognized
                // tags after tags 1 to 3, wherever they first appeared.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CloseOfferOpmSurveyNitro {
                val answers = mutableListOf<String>()
                var screenName: String? = null
                var programLanguageIsoCode: String? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up; each tag 1 appends
                    // one answer, while a repeated tag 2 or 3 keeps only the last value read.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> answers += ProtoAdapter.STRING.decode(reader)
                        2 -> screenName = ProtoAdapter.STRING.decode(reader)
                        3 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CloseOfferOpmSurveyNitro(
                    answers = answers,
                    screenName = screenName,
                    programLanguageIsoCode = programLanguageIsoCode,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field here is treated as sensitive, so redacting only drops the unknown fields
            // and keeps answers, screenName and programLanguageIsoCode.
            override fun redact(value: CloseOfferOpmSurveyNitro): CloseOfferOpmSurveyNitro = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
