/*
 * Holds one proto2 survey record with a repeated string answers list and two optional strings, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Decoding feeds each known
 * tag into local variables and returns every unrecognized tag as raw bytes in unknownFields.
 * Encoding writes tags 1 to 3 in order and then those saved bytes, so unknown data survives a
 * decode then encode round trip. Builder and copy create changed instances, while the message
 * itself stays read-only after construction.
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
 * Constructor parameters are stored as public fields, and answers is wrapped in an immutable copy,
 * so later changes to the caller's list do not reach the message.
 */
class PostInstallSurveyPersonalizedScan(
    answers: List<String> = emptyList(),
    screenName: String? = null,
    programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PostInstallSurveyPersonalizedScan, PostInstallSurveyPersonalizedScan.Builder>(ADAPTER, unknownFields) {
    /**
     * The wire tag, not the order of declaration, fixes the serialized position: screenName is
     * always written second, after every answers entry.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val screenName: String? = screenName

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val programLanguageIsoCode: String? = programLanguageIsoCode

    /**
     * Because the label is REPEATED, answers is never null; when it is absent on the wire it
     * decodes to an empty list.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    public val answers: List<String> = immutableCopyOf("answers", answers)

    /**
     * The builder receives the same immutable answers list and the raw unknown bytes, so build()
     * without any change gives an equal message.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.answers = answers
        builder.screenName = screenName
        builder.programLanguageIsoCode = programLanguageIsoCode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PostInstallSurveyPersonalizedScan) return false
        // unknownFields take part in equality, so two records with the same three values but
        // different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (answers != other.answers) return false
        if (screenName != other.screenName) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed. A hash that really equals 0 is therefore recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + answers.hashCode()
            result = result * 37 + (screenName?.hashCode() ?: 0)
            result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null strings are left out, so a default instance prints only the name
        // with empty braces.
        if (answers.isNotEmpty()) result += """answers=${sanitize(answers)}"""
        if (screenName != null) result += """screenName=${sanitize(screenName)}"""
        if (programLanguageIsoCode != null) result +=
                """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
        return result.joinToString(prefix = "PostInstallSurveyPersonalizedScan{", separator = ", ",
            postfix = "}")
    }

    /**
     * Any argument not given keeps the current value. redact uses this to replace only
     * unknownFields.
     */
    public fun copy(
        answers: List<String> = this.answers,
        screenName: String? = this.screenName,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields
    ): PostInstallSurveyPersonalizedScan = PostInstallSurveyPersonalizedScan(answers, screenName,
        programLanguageIsoCode, unknownFields)

    public class Builder : Message.Builder<PostInstallSurveyPersonalizedScan, Builder>() {
        @JvmField
        public var answers: List<String> = emptyList()

        @JvmField
        public var screenName: String? = null

        @JvmField
        public var programLanguageIsoCode: String? = null

        // checkElementsNotNull rejects a list holding nulls here. Assigning the public answers
        // field directly skips that check.
        public fun answers(answers: List<String>): Builder {
            checkElementsNotNull(answers)
            this.answers = answers
            return this
        }

        public fun screenName(screenName: String?): Builder {
            this.screenName = screenName
            return this
        }

        public fun programLanguageIsoCode(programLanguageIsoCode: String?): Builder {
            this.programLanguageIsoCode = programLanguageIsoCode
            return this
        }

        // buildUnknownFields collects the bytes added by addUnknownFields in newBuilder or by the
        // caller.
        public override fun build(): PostInstallSurveyPersonalizedScan =
            PostInstallSurveyPersonalizedScan(
            answers = answers,
            screenName = screenName,
            programLanguageIsoCode = programLanguageIsoCode,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PostInstallSurveyPersonalizedScan> = object :
                ProtoAdapter<PostInstallSurveyPersonalizedScan>(
            FieldEncoding.LENGTH_DELIMITED, 
            PostInstallSurveyPersonalizedScan::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.PostInstallSurveyPersonalizedScan", 
            Syntax.PROTO_2, 
            null
        ) {
            public override fun encodedSize(value: PostInstallSurveyPersonalizedScan): Int {
                var size = value.unknownFields.size
                // Each answer costs its own tag byte, length prefix and UTF-8 bytes. For example,
                // ["yes"] adds 1 + 1 + 3 = 5. A null optional string adds 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.answers)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.screenName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.programLanguageIsoCode)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: PostInstallSurveyPersonalizedScan) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.answers)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screenName)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.programLanguageIsoCode)
                // Unknown bytes are appended after the known fields, matching the
                // unknownFields.size term that encodedSize adds first.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): PostInstallSurveyPersonalizedScan {
                var screenName: String? = null
                var programLanguageIsoCode: String? = null
                val answers = mutableListOf<String>()
                // forEachTag reads fields until the message ends and returns the unknown fields it
                // collected as a ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag appends in the order it arrives, so tag 1 "x" then tag 1
                        // "y" gives ["x", "y"].
                        1 -> answers.add(ProtoAdapter.STRING.decode(reader))
                        // A scalar tag seen twice keeps the last value: "a" then "b" leaves
                        // screenName as "b".
                        2 -> screenName = ProtoAdapter.STRING.decode(reader)
                        3 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PostInstallSurveyPersonalizedScan(
                    answers = answers,
                    screenName = screenName,
                    programLanguageIsoCode = programLanguageIsoCode,
                    unknownFields = unknownFields
                )
            }

            // No known field is cleared, so a redacted copy differs from the input only by having
            // no unknown fields.
            public override fun redact(value: PostInstallSurveyPersonalizedScan):
                    PostInstallSurveyPersonalizedScan = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
