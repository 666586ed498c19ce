/*
 * Models one rating-feedback record as an immutable proto2 Wire message with five optional fields:
 * a nested common block, an unsigned rating and three text strings. Callers build it with the
 * constructor, with copy, or by filling a Builder and calling build, and newBuilder seeds a
 * Builder from an existing instance. The companion ADAPTER converts instances to and from wire
 * bytes. Fields it does not recognise are kept in unknownFields, so they survive a
 * decode-then-encode round trip. Any field may be null, and a null field is left out of the
 * encoded bytes.
 */
package com.avast.analytics.proto.blob.pam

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

public class RatingFeedback(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER",
    )
    @JvmField
    public val common: CommonData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val rating: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val message: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val email: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val translated_message: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RatingFeedback, RatingFeedback.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown fields, so calling build() on an untouched builder gives
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.common = common
        builder.rating = rating
        builder.message = message
        builder.email = email
        builder.translated_message = translated_message
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality includes unknownFields, so two messages with the same known fields but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RatingFeedback) return false
        if (unknownFields != other.unknownFields) return false
        if (common != other.common) return false
        if (rating != other.rating) return false
        if (message != other.message) return false
        if (email != other.email) return false
        if (translated_message != other.translated_message) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
     * adds the next field's hash, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            result = result * 37 + (rating?.hashCode() ?: 0)
            result = result * 37 + (message?.hashCode() ?: 0)
            result = result * 37 + (email?.hashCode() ?: 0)
            result = result * 37 + (translated_message?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed. Strings pass through sanitize so that commas or braces
     * inside the text do not break the {a=.., b=..} layout. An all-null message prints as
     * RatingFeedback{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (common != null) result += """common=$common"""
        if (rating != null) result += """rating=$rating"""
        if (message != null) result += """message=${sanitize(message)}"""
        if (email != null) result += """email=${sanitize(email)}"""
        if (translated_message != null) result += """translated_message=${sanitize(translated_message)}"""
        return result.joinToString(prefix = "RatingFeedback{", separator = ", ", postfix = "}")
    }

    public fun copy(
        common: CommonData? = this.common,
        rating: Int? = this.rating,
        message: String? = this.message,
        email: String? = this.email,
        translated_message: String? = this.translated_message,
        unknownFields: ByteString = this.unknownFields,
    ): RatingFeedback = RatingFeedback(common, rating, message, email, translated_message, unknownFields)

    /**
     * Mutable counterpart for assembling a message field by field. Each setter returns the builder
     * so calls can be chained, and nothing is checked until build.
     */
    public class Builder : com.squareup.wire.Message.Builder<RatingFeedback, Builder>() {
        @JvmField
        public var common: CommonData? = null

        @JvmField
        public var rating: Int? = null

        @JvmField
        public var message: String? = null

        @JvmField
        public var email: String? = null

        @JvmField
        public var translated_message: String? = null

        public fun common(common: CommonData?): Builder {
            this.common = common
            return this
        }

        public fun rating(rating: Int?): Builder {
            this.rating = rating
            return this
        }

        public fun message(message: String?): Builder {
            this.message = message
            return this
        }

        public fun email(email: String?): Builder {
            this.email = email
            return this
        }

        public fun translated_message(translated_message: String?): Builder {
            this.translated_message = translated_message
            return this
        }

        // Unknown fields added through addUnknownFields, for example by newBuilder, are carried
        // into the new message.
        override fun build(): RatingFeedback = RatingFeedback(
            common = common,
            rating = rating,
            message = message,
            email = email,
            translated_message = translated_message,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<RatingFeedback> = object :
                ProtoAdapter<RatingFeedback>(
            FieldEncoding.LENGTH_DELIMITED, 
            RatingFeedback::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.pam.RatingFeedback",
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode. It sums each present field's tag, any length
            // prefix and the payload, then adds the raw unknown bytes; a null field adds 0.
            override fun encodedSize(`value`: RatingFeedback): Int {
                var size = value.unknownFields.size
                size += CommonData.ADAPTER.encodedSizeWithTag(1, value.common)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rating)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.email)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.translated_message)
                return size
            }

            // Writes fields in tag order 1 to 5 and appends the preserved unknown bytes last,
            // unchanged. A field left null writes nothing.
            override fun encode(writer: ProtoWriter, `value`: RatingFeedback) {
                CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rating)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.translated_message)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends, and a tag seen twice keeps its later value. Any
            // tag other than 1 to 5 goes through readUnknownField and is collected into the
            // ByteString that forEachTag returns.
            override fun decode(reader: ProtoReader): RatingFeedback {
                var common: CommonData? = null
                var rating: Int? = null
                var message: String? = null
                var email: String? = null
                var translated_message: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> common = CommonData.ADAPTER.decode(reader)
                        2 -> rating = ProtoAdapter.UINT32.decode(reader)
                        3 -> message = ProtoAdapter.STRING.decode(reader)
                        4 -> email = ProtoAdapter.STRING.decode(reader)
                        5 -> translated_message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RatingFeedback(
                    common = common,
                    rating = rating,
                    message = message,
                    email = email,
                    translated_message = translated_message,
                    unknownFields = unknownFields
                )
            }

            // Redacts only the nested common block, through its own adapter, and drops unknown
            // fields. The rating and the three strings are kept as they are.
            override fun redact(`value`: RatingFeedback): RatingFeedback = value.copy(
                common = value.common?.let(CommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

    }
}
