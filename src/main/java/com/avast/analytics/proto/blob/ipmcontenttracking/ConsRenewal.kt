/*
 * Models a proto2 message with repeated answers plus an optional screen name and an optional
 * program language ISO code, serialized through the Wire runtime. ADAPTER owns the wire format.
 * decode reads tags into local variables and then calls the constructor. encode and encodedSize
 * walk the same three tags in order, then the preserved unknown bytes. Instances are read-only;
 * changes go through copy, or through newBuilder followed by build, and both carry unknown fields
 * along.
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

/**
 * Only answers is a plain parameter, so the public property can be set from it in the class body;
 * the other two fields are stored directly as passed.
 */
class ConsRenewal(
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
) : Message<ConsRenewal, ConsRenewal.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val answers: List<String> = immutableCopyOf("answers", answers)

    /**
     * The builder gets this message's answers list reference, not a new list, together with the
     * unknown fields.
     */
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
        if (other !is ConsRenewal) return false
        if (unknownFields != other.unknownFields) return false
        if (answers != other.answers) return false
        if (screenName != other.screenName) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    override fun hashCode(): Int {
        // With h0 as the unknown fields hash, the cached value is ((h0 * 37 + answers hash) * 37 +
        // screenName hash) * 37 + language code hash, using 0 for each null string.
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
        if (answers.isNotEmpty()) result += """answers=${sanitize(answers)}"""
        if (screenName != null) result += """screenName=${sanitize(screenName)}"""
        if (programLanguageIsoCode != null) result +=
            """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
        return result.joinToString(prefix = "ConsRenewal{", separator = ", ", postfix = "}")
    }

    /**
     * Changes single fields, e.g. copy(screenName = null) keeps answers, the language code and the
     * unknown fields but drops the screen name.
     */
    fun copy(
        answers: List<String> = this.answers,
        screenName: String? = this.screenName,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields
    ): ConsRenewal = ConsRenewal(answers, screenName, programLanguageIsoCode, unknownFields)

    class Builder : Message.Builder<ConsRenewal, Builder>() {
        // Builder fields are public and mutable, so Java callers can set them directly without the
        // setter methods below.
        @JvmField
        var answers: List<String> = emptyList()

        @JvmField
        var screenName: String? = null

        @JvmField
        var programLanguageIsoCode: String? = null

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

        // Each call builds a new message from the current field values, so one builder can produce
        // several instances.
        override fun build(): ConsRenewal = ConsRenewal(
            answers = answers,
            screenName = screenName,
            programLanguageIsoCode = programLanguageIsoCode,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConsRenewal> = object : ProtoAdapter<ConsRenewal>(
            FieldEncoding.LENGTH_DELIMITED,
            ConsRenewal::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.ConsRenewal",
            Syntax.PROTO_2,
            null
        ) {
            // Follows the same tag order as encode; a message with no answers and two null strings
            // has just its unknown field size.
            override fun encodedSize(value: ConsRenewal): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.answers)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.screenName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.programLanguageIsoCode)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ConsRenewal) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.answers)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screenName)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.programLanguageIsoCode)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ConsRenewal {
                // A field absent from the input keeps these defaults: an empty answer list and
                // null strings.
                val answers = mutableListOf<String>()
                var screenName: String? = null
                var programLanguageIsoCode: String? = null
                // Between beginMessage and endMessageAndGetUnknownFields, readUnknownField keeps
                // unrecognized tags so a later encode can write them back.
                val token = reader.beginMessage()
                while (true) {
                    // Reading stops when nextTag returns -1; a later tag 2 or 3 overwrites the
                    // value read earlier.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> answers += ProtoAdapter.STRING.decode(reader)
                        2 -> screenName = ProtoAdapter.STRING.decode(reader)
                        3 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ConsRenewal(
                    answers = answers,
                    screenName = screenName,
                    programLanguageIsoCode = programLanguageIsoCode,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // The redacted copy differs from the input only in having empty unknown fields.
            override fun redact(value: ConsRenewal): ConsRenewal = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
