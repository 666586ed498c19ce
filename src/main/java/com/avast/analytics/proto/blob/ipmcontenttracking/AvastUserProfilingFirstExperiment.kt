/*
 * Wraps a list of answer strings (tag 1) and two optional strings (tags 2 and 3) as an immutable
 * proto2 Wire message, and turns it into bytes and back through ADAPTER. Builder, copy and decode
 * all end in the same constructor, which copies answers into a read-only list. Unrecognised tags
 * are kept in unknownFields and appended after the known fields on encode.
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
import okio.ByteString

/**
 * answers is a bare parameter that is copied in the body. The two strings are stored as given, and
 * null means absent.
 */
class AvastUserProfilingFirstExperiment(
    answers: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val screenName: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastUserProfilingFirstExperiment, AvastUserProfilingFirstExperiment.Builder>(ADAPTER,
    unknownFields) {
    /**
     * One record per answer. For example, ["yes", "no"] encodes as a 5-byte record and a 4-byte
     * record (tag byte, length byte, data), 9 bytes in total.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val answers: List<String> = immutableCopyOf("answers", answers)

    /**
     * Copies the whole current state, unknown fields included, into a fresh builder.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.answers = answers
        builder.screenName = screenName
        builder.programLanguageIsoCode = programLanguageIsoCode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equal only when the unknown bytes, the answers in the same order and both strings all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvastUserProfilingFirstExperiment) return false
        if (unknownFields != other.unknownFields) return false
        if (answers != other.answers) return false
        if (screenName != other.screenName) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    /**
     * Computed once and stored in the base class, where 0 marks "not computed", so a result of
     * exactly 0 is recomputed each call. The order is unknownFields, answers, screenName, then
     * programLanguageIsoCode, with each step multiplied by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + answers.hashCode()
            result = result * 37 + (screenName?.hashCode() ?: 0)
            result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that hold something. With nothing set, the output is
     * AvastUserProfilingFirstExperiment{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (answers.isNotEmpty()) result += """answers=${sanitize(answers)}"""
        if (screenName != null) result += """screenName=${sanitize(screenName)}"""
        if (programLanguageIsoCode != null) result += """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
        return result.joinToString(prefix = "AvastUserProfilingFirstExperiment{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps its current value. A new answers list passes through the
     * constructor's copy.
     */
    fun copy(
        answers: List<String> = this.answers,
        screenName: String? = this.screenName,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields,
    ): AvastUserProfilingFirstExperiment =
        AvastUserProfilingFirstExperiment(answers, screenName, programLanguageIsoCode, unknownFields)

    class Builder : Message.Builder<AvastUserProfilingFirstExperiment, Builder>() {
        @JvmField
        var answers: List<String> = emptyList()

        @JvmField
        var screenName: String? = null

        @JvmField
        var programLanguageIsoCode: String? = null

        // Throws on a null element before the list is stored.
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

        // Adds the unknown fields gathered through addUnknownFields.
        override fun build(): AvastUserProfilingFirstExperiment =
            AvastUserProfilingFirstExperiment(answers, screenName, programLanguageIsoCode, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AvastUserProfilingFirstExperiment> = object : ProtoAdapter<AvastUserProfilingFirstExperiment>(
            FieldEncoding.LENGTH_DELIMITED, 
            AvastUserProfilingFirstExperiment::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.AvastUserProfilingFirstExperiment", 
            Syntax.PROTO_2, 
            null
        ) {
                // Sum of the unknown bytes and each present field. This must equal what encode
                // writes, and a null string or an empty list adds 0.
                override fun encodedSize(value: AvastUserProfilingFirstExperiment): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.answers)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.screenName)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.programLanguageIsoCode)
                    return size
                }

                // Writes tags 1, 2 and 3 in order, then the raw unknown bytes.
                override fun encode(writer: ProtoWriter, value: AvastUserProfilingFirstExperiment) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.answers)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screenName)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.programLanguageIsoCode)
                    writer.writeBytes(value.unknownFields)
                }

                // Tag-1 records build up in arrival order. A later tag-2 or tag-3 record replaces
                // the earlier value, and any other tag is kept as unknown bytes.
                override fun decode(reader: ProtoReader): AvastUserProfilingFirstExperiment {
                    val answers = mutableListOf<String>()
                    var screenName: String? = null
                    var programLanguageIsoCode: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> answers.add(ProtoAdapter.STRING.decode(reader))
                            2 -> screenName = ProtoAdapter.STRING.decode(reader)
                            3 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return AvastUserProfilingFirstExperiment(
                        answers = answers,
                        screenName = screenName,
                        programLanguageIsoCode = programLanguageIsoCode,
                        unknownFields = unknownFields
                    )
                }

                // Strips only the unknown fields; answers and both strings stay as they are.
                override fun redact(value: AvastUserProfilingFirstExperiment): AvastUserProfilingFirstExperiment = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
