/*
 * Models a survey record with the same wire layout as the scan message: tag 1 holds repeated
 * answer strings, and tags 2 and 3 hold optional screen name and language code strings. The
 * companion ADAPTER decodes by gathering tags into locals, then builds an instance whose answers
 * list becomes immutable. Encoding emits the known tags in ascending order and then appends any
 * unrecognized bytes kept from decoding. Changes go through copy or through newBuilder followed by
 * build, because every field of the message is a val.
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
 * The constructor takes an immutable copy of the answers argument. The other fields keep the given
 * references and may be null.
 */
class PostInstallSurveyPersonalizedScanTree(
    answers: List<String> = emptyList(),
    screenName: String? = null,
    programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PostInstallSurveyPersonalizedScanTree, PostInstallSurveyPersonalizedScanTree.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 2 carries screenName on the wire. A null value means the field was absent and is skipped
     * when encoding.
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
     * REPEATED means each list element is written as its own tag-1 field rather than as one packed
     * block.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    public val answers: List<String> = immutableCopyOf("answers", answers)

    /**
     * Copying unknownFields into the builder keeps unrecognized data when a message is rebuilt
     * with changes.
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
        if (other !is PostInstallSurveyPersonalizedScanTree) return false
        // The raw unknown bytes are compared first, so messages with equal known values but
        // different extra tags compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (answers != other.answers) return false
        if (screenName != other.screenName) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // A zero in the cached hashCode field triggers the calculation. Each step multiplies by 37
        // and adds the next field's hash, with 0 used for a null string.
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
        // sanitize is applied to every value, and null or empty fields are skipped entirely.
        if (answers.isNotEmpty()) result += """answers=${sanitize(answers)}"""
        if (screenName != null) result += """screenName=${sanitize(screenName)}"""
        if (programLanguageIsoCode != null) result +=
                """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
        return result.joinToString(prefix = "PostInstallSurveyPersonalizedScanTree{",
            separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance, which copies the answers list again through the constructor.
     */
    public fun copy(
        answers: List<String> = this.answers,
        screenName: String? = this.screenName,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields
    ): PostInstallSurveyPersonalizedScanTree = PostInstallSurveyPersonalizedScanTree(answers,
        screenName, programLanguageIsoCode, unknownFields)

    /**
     * Builder fields begin as an empty list and nulls, which match the constructor defaults, so an
     * untouched builder builds a default message.
     */
    public class Builder : Message.Builder<PostInstallSurveyPersonalizedScanTree, Builder>() {
        @JvmField
        public var answers: List<String> = emptyList()

        @JvmField
        public var screenName: String? = null

        @JvmField
        public var programLanguageIsoCode: String? = null

        public fun answers(answers: List<String>): Builder {
            // Throws if any list element is null, which keeps null entries out of the list given
            // to build.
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

        // The builder's answers list is copied again by the constructor, so later builder edits do
        // not change the built message.
        public override fun build(): PostInstallSurveyPersonalizedScanTree =
                PostInstallSurveyPersonalizedScanTree(
            answers = answers,
            screenName = screenName,
            programLanguageIsoCode = programLanguageIsoCode,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PostInstallSurveyPersonalizedScanTree> = object :
                ProtoAdapter<PostInstallSurveyPersonalizedScanTree>(
            FieldEncoding.LENGTH_DELIMITED, 
            PostInstallSurveyPersonalizedScanTree::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.PostInstallSurveyPersonalizedScanTree", 
            Syntax.PROTO_2, 
            null
        ) {
            public override fun encodedSize(value: PostInstallSurveyPersonalizedScanTree): Int {
                var size = value.unknownFields.size
                // For example, answers ["no", "ok"] costs (1 + 1 + 2) twice, which is 8 bytes, and
                // screenName "home" adds 1 + 1 + 4 = 6.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.answers)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.screenName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.programLanguageIsoCode)
                return size
            }

            public override fun encode(writer: ProtoWriter,
                    value: PostInstallSurveyPersonalizedScanTree) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.answers)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screenName)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.programLanguageIsoCode)
                // Writing unknown bytes last keeps the output length equal to what encodedSize
                // reported.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): PostInstallSurveyPersonalizedScanTree {
                var screenName: String? = null
                var programLanguageIsoCode: String? = null
                val answers = mutableListOf<String>()
                // The lambda runs once per field. The result holds only the bytes from tags
                // handled by readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 field adds one element, so the list order follows the order
                        // of arrival.
                        1 -> answers.add(ProtoAdapter.STRING.decode(reader))
                        2 -> screenName = ProtoAdapter.STRING.decode(reader)
                        // If tag 3 appears more than once, the later value replaces the earlier
                        // one.
                        3 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Decoded values go through the normal constructor, so the mutable answers list is
                // turned into an immutable copy.
                return PostInstallSurveyPersonalizedScanTree(
                    answers = answers,
                    screenName = screenName,
                    programLanguageIsoCode = programLanguageIsoCode,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. Answers, screen name and language code stay
            // unchanged.
            public override fun redact(value: PostInstallSurveyPersonalizedScanTree):
                    PostInstallSurveyPersonalizedScanTree = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version of 0 for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
