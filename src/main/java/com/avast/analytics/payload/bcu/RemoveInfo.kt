/*
 * Holds an optional int id, pre_script and post_script texts, a script language, and
 * sign_pre_script and sign_post_script strings, and converts them to and from protobuf (proto2)
 * bytes through the Wire library. The companion ADAPTER sizes, writes and reads the six tagged
 * fields. The Builder collects values mutably and build() turns them into an immutable instance,
 * while newBuilder() and copy() start from an existing one. Unrecognised fields, including unknown
 * language numbers, are carried in unknownFields, so a decode-then-encode round trip keeps them.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent on the wire. The tags 1 to 6 in
 * the annotations must match the numbers used in ADAPTER's encode and decode, or the reflective
 * and hand-written paths would disagree.
 */
class RemoveInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val internal_id: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val pre_script: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val post_script: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.bcu.RemoveInfo${'$'}Language#ADAPTER"
    )
    @JvmField
    val language: Language? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sign_pre_script: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sign_post_script: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RemoveInfo, RemoveInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields plus the retained unknown bytes, so building the returned Builder
     * unchanged gives an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.internal_id = internal_id
        builder.pre_script = pre_script
        builder.post_script = post_script
        builder.language = language
        builder.sign_pre_script = sign_pre_script
        builder.sign_post_script = sign_post_script
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoveInfo) return false
        // Unknown bytes take part in equality, so two instances with the same six fields but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (internal_id != other.internal_id) return false
        if (pre_script != other.pre_script) return false
        if (post_script != other.post_script) return false
        if (language != other.language) return false
        if (sign_pre_script != other.sign_pre_script) return false
        if (sign_post_script != other.sign_post_script) return false
        return true
    }

    /**
     * The hash is cached in the base class field, with 0 meaning not yet computed. A message whose
     * computed hash happens to be 0 is recomputed on every call, which still gives the same
     * result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Null fields contribute 0 through Kotlin's nullable hashCode, so an all-null instance
            // with no unknown bytes hashes to the empty ByteString's hash scaled by 37 six times.
            result = result * 37 + internal_id.hashCode()
            result = result * 37 + pre_script.hashCode()
            result = result * 37 + post_script.hashCode()
            result = result * 37 + language.hashCode()
            result = result * 37 + sign_pre_script.hashCode()
            result = result * 37 + sign_post_script.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields and never the unknown bytes, so an instance with nothing set
     * prints RemoveInfo{}. Strings pass through sanitize, and language prints its constant name,
     * e.g. RemoveInfo{internal_id=3, language=JSCRIPT}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (internal_id != null) result += """internal_id=$internal_id"""
        if (pre_script != null) result += """pre_script=${sanitize(pre_script!!)}"""
        if (post_script != null) result += """post_script=${sanitize(post_script!!)}"""
        if (language != null) result += """language=$language"""
        if (sign_pre_script != null) result += """sign_pre_script=${sanitize(sign_pre_script!!)}"""
        if (sign_post_script != null) result += """sign_post_script=${sanitize(sign_post_script!!)}"""
        return result.joinToString(prefix = "RemoveInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to this instance's value, so copy(language = Language.JSCRIPT)
     * changes only that field and keeps the unknown bytes.
     */
    fun copy(
        internal_id: Int? = this.internal_id,
        pre_script: String? = this.pre_script,
        post_script: String? = this.post_script,
        language: Language? = this.language,
        sign_pre_script: String? = this.sign_pre_script,
        sign_post_script: String? = this.sign_post_script,
        unknownFields: ByteString = this.unknownFields
    ): RemoveInfo = RemoveInfo(internal_id, pre_script, post_script, language, sign_pre_script,
        sign_post_script, unknownFields)

    /**
     * Mutable counterpart for step-by-step construction. The public fields and the chaining
     * setters write the same state, and nothing is checked because every field may stay null.
     */
    class Builder : Message.Builder<RemoveInfo, Builder>() {
        @JvmField
        var internal_id: Int? = null

        @JvmField
        var pre_script: String? = null

        @JvmField
        var post_script: String? = null

        @JvmField
        var language: RemoveInfo.Language? = null

        @JvmField
        var sign_pre_script: String? = null

        @JvmField
        var sign_post_script: String? = null

        fun internal_id(internal_id: Int?): Builder {
            this.internal_id = internal_id
            return this
        }

        fun pre_script(pre_script: String?): Builder {
            this.pre_script = pre_script
            return this
        }

        fun post_script(post_script: String?): Builder {
            this.post_script = post_script
            return this
        }

        fun language(language: RemoveInfo.Language?): Builder {
            this.language = language
            return this
        }

        fun sign_pre_script(sign_pre_script: String?): Builder {
            this.sign_pre_script = sign_pre_script
            return this
        }

        fun sign_post_script(sign_post_script: String?): Builder {
            this.sign_post_script = sign_post_script
            return this
        }

        // Unknown bytes added through addUnknownFields, for example by newBuilder, are packed by
        // buildUnknownFields into the new instance.
        override fun build(): RemoveInfo {
            return RemoveInfo(
                internal_id = internal_id,
                pre_script = pre_script,
                post_script = post_script,
                language = language,
                sign_pre_script = sign_pre_script,
                sign_post_script = sign_post_script,
                unknownFields = buildUnknownFields()
            )
        }
    }

    /**
     * Each constant carries its wire number in value, and fromValue maps numbers back to
     * constants.
     */
    @Suppress("unused")
    enum class Language(
        override val `value`: Int
    ) : WireEnum {
        VBSCRIPT(0),
        JSCRIPT(1);

        companion object {
            /**
             * VBSCRIPT is passed as the identity value for proto2 enum handling. The overridden
             * fromValue gives the adapter its number-to-constant lookup when reading.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Language> = object : EnumAdapter<Language>(
                Language::class,
		Syntax.PROTO_2,
                Language.VBSCRIPT) {
                
                override fun fromValue(value: Int): Language? = Language.fromValue(value)
                
            }

            /**
             * Returns null for any number other than 0 or 1, e.g. 5. The adapter then raises
             * EnumConstantNotFoundException, which ADAPTER.decode catches for tag 4.
             */
            @JvmStatic
            fun fromValue(`value`: Int): Language? = when (value) {
                0 -> VBSCRIPT
                1 -> JSCRIPT
                else -> null
            }
        }
    }

    companion object {
        /**
         * Fixed version number for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Single shared adapter, passed to the base Message constructor and named in the WireField
         * annotations. It treats the message as length-delimited when it is nested inside another
         * message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RemoveInfo> = object : ProtoAdapter<RemoveInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            RemoveInfo::class, 
            "type.googleapis.com/com.avast.analytics.payload.bcu.RemoveInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add 0 bytes, so the size is the sum of the present tag-plus-value
            // encodings plus the raw unknown bytes. It must agree with what encode writes.
            override fun encodedSize(`value`: RemoveInfo): Int = 
                value.unknownFields.size +
                ProtoAdapter.INT32.encodedSizeWithTag(1, value.internal_id) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.pre_script) +
                ProtoAdapter.STRING.encodedSizeWithTag(3, value.post_script) +
                RemoveInfo.Language.ADAPTER.encodedSizeWithTag(4, value.language) +
                ProtoAdapter.STRING.encodedSizeWithTag(5, value.sign_pre_script) +
                ProtoAdapter.STRING.encodedSizeWithTag(6, value.sign_post_script)

            // Writes the fields in tag order, and encodeWithTag writes nothing for a null value.
            override fun encode(writer: ProtoWriter, `value`: RemoveInfo) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.internal_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pre_script)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.post_script)
                RemoveInfo.Language.ADAPTER.encodeWithTag(writer, 4, value.language)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sign_pre_script)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sign_post_script)
                // Unknown bytes are appended after the known fields, so on re-encoding they can
                // sit in a different position than they had in the input.
                writer.writeBytes(value.unknownFields)
            }

            // Locals start null, so any tag absent from the input stays null. If a tag repeats,
            // for example two tag 2 strings, the later one wins.
            override fun decode(reader: ProtoReader): RemoveInfo {
                var internal_id: Int? = null
                var pre_script: String? = null
                var post_script: String? = null
                var language: RemoveInfo.Language? = null
                var sign_pre_script: String? = null
                var sign_post_script: String? = null
                // forEachTag runs the block once per field and returns the bytes of everything
                // recorded as unknown. Tags other than 1 to 6 are stored by readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> internal_id = ProtoAdapter.INT32.decode(reader)
                        2 -> pre_script = ProtoAdapter.STRING.decode(reader)
                        3 -> post_script = ProtoAdapter.STRING.decode(reader)
                        // An out-of-range language number such as 7 leaves language null and is
                        // kept as an unknown varint field on tag 4 instead of failing the whole
                        // decode. Encoding the result therefore writes the 7 back out.
                        4 -> try {
                            language = RemoveInfo.Language.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> sign_pre_script = ProtoAdapter.STRING.decode(reader)
                        6 -> sign_post_script = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RemoveInfo(
                    internal_id = internal_id,
                    pre_script = pre_script,
                    post_script = post_script,
                    language = language,
                    sign_pre_script = sign_pre_script,
                    sign_post_script = sign_post_script,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown bytes. All six known fields are kept because none
            // is marked for redaction.
            override fun redact(`value`: RemoveInfo): RemoveInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
