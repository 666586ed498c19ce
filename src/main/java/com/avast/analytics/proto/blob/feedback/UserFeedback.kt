/*
 * Defines an immutable proto2 message with nine optional fields (two strings and seven 32-bit
 * integers), plus raw bytes for any fields the schema does not know. Instances come from the
 * constructor, copy, Builder, or ADAPTER.decode reading wire bytes, and newBuilder and copy turn
 * an existing instance back into an editable or altered one. ADAPTER writes each non-null field
 * under its tag number in ascending order and then appends the retained unknown bytes, so decoding
 * and re-encoding keeps fields this schema lacks. In equals, hashCode and toString, null means
 * absent, not a value.
 */
package com.avast.analytics.proto.blob.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, meaning absent on the wire, while an empty string or zero is a
 * present value and is encoded. The tag numbers in these annotations must match those used in
 * ADAPTER's encodedSize, encode and decode, or values would be read into the wrong property.
 */
class UserFeedback(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val program_language_iso_code: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val installation_age: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val license_subscription_length: Int? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val license_stage: Int? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val license_type: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val expiring_licenses_count: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val quantity: Int? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val feedback_text: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val feedback_type: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserFeedback, UserFeedback.Builder>(ADAPTER, unknownFields) {
    /**
     * Each parameter defaults to the current value, so copy(quantity = 3) changes only quantity
     * and keeps everything else, unknownFields included. Passing null explicitly clears a field.
     */
    fun copy(
        program_language_iso_code: String? = this.program_language_iso_code,
        installation_age: Int? = this.installation_age,
        license_subscription_length: Int? = this.license_subscription_length,
        license_stage: Int? = this.license_stage,
        license_type: Int? = this.license_type,
        expiring_licenses_count: Int? = this.expiring_licenses_count,
        quantity: Int? = this.quantity,
        feedback_text: String? = this.feedback_text,
        feedback_type: Int? = this.feedback_type,
        unknownFields: ByteString = this.unknownFields
    ): UserFeedback = UserFeedback(program_language_iso_code, installation_age, license_subscription_length,
        license_stage, license_type, expiring_licenses_count, quantity, feedback_text, feedback_type, unknownFields)

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so later edits to the builder
     * leave this instance untouched and build() yields a new one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.program_language_iso_code = program_language_iso_code
        builder.installation_age = installation_age
        builder.license_subscription_length = license_subscription_length
        builder.license_stage = license_stage
        builder.license_type = license_type
        builder.expiring_licenses_count = expiring_licenses_count
        builder.quantity = quantity
        builder.feedback_text = feedback_text
        builder.feedback_type = feedback_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserFeedback) return false
        // Unknown fields take part in equality, so two messages with equal declared fields but
        // different unrecognised bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (program_language_iso_code != other.program_language_iso_code) return false
        if (installation_age != other.installation_age) return false
        if (license_subscription_length != other.license_subscription_length) return false
        if (license_stage != other.license_stage) return false
        if (license_type != other.license_type) return false
        if (expiring_licenses_count != other.expiring_licenses_count) return false
        if (quantity != other.quantity) return false
        if (feedback_text != other.feedback_text) return false
        if (feedback_type != other.feedback_type) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cache slot inherited from Message, where 0 means not yet computed.
        // A message whose real hash is 0 is recomputed on every call: the result is still correct,
        // just not cached.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0, so
            // field order matters. With an unknownFields hash of h and a null
            // program_language_iso_code, result is h*37 after this line, and overflow simply
            // wraps.
            result = result * 37 + (program_language_iso_code?.hashCode() ?: 0)
            result = result * 37 + (installation_age?.hashCode() ?: 0)
            result = result * 37 + (license_subscription_length?.hashCode() ?: 0)
            result = result * 37 + (license_stage?.hashCode() ?: 0)
            result = result * 37 + (license_type?.hashCode() ?: 0)
            result = result * 37 + (expiring_licenses_count?.hashCode() ?: 0)
            result = result * 37 + (quantity?.hashCode() ?: 0)
            result = result * 37 + (feedback_text?.hashCode() ?: 0)
            result = result * 37 + (feedback_type?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, the two strings pass through sanitize, and integers
        // print as they are. A message with only quantity = 2 prints as UserFeedback{quantity=2},
        // and an empty one prints as UserFeedback{}.
        if (program_language_iso_code != null) result += """program_language_iso_code=${sanitize(program_language_iso_code)}"""
        if (installation_age != null) result += """installation_age=$installation_age"""
        if (license_subscription_length != null) result += """license_subscription_length=$license_subscription_length"""
        if (license_stage != null) result += """license_stage=$license_stage"""
        if (license_type != null) result += """license_type=$license_type"""
        if (expiring_licenses_count != null) result += """expiring_licenses_count=$expiring_licenses_count"""
        if (quantity != null) result += """quantity=$quantity"""
        if (feedback_text != null) result += """feedback_text=${sanitize(feedback_text)}"""
        if (feedback_type != null) result += """feedback_type=$feedback_type"""
        return result.joinToString(prefix = "UserFeedback{", separator = ", ", postfix = "}")
    }

    /**
     * Mutable counterpart of UserFeedback, with public fields and chaining setters that each
     * assign one field and return the same builder. Nothing is validated, since every field is
     * optional.
     */
    class Builder : Message.Builder<UserFeedback, Builder>() {
        @JvmField
        var program_language_iso_code: String? = null

        @JvmField
        var installation_age: Int? = null

        @JvmField
        var license_subscription_length: Int? = null

        @JvmField
        var license_stage: Int? = null

        @JvmField
        var license_type: Int? = null

        @JvmField
        var expiring_licenses_count: Int? = null

        @JvmField
        var quantity: Int? = null

        @JvmField
        var feedback_text: String? = null

        @JvmField
        var feedback_type: Int? = null

        fun program_language_iso_code(program_language_iso_code: String?): Builder {
            this.program_language_iso_code = program_language_iso_code
            return this
        }

        fun installation_age(installation_age: Int?): Builder {
            this.installation_age = installation_age
            return this
        }

        fun license_subscription_length(license_subscription_length: Int?): Builder {
            this.license_subscription_length = license_subscription_length
            return this
        }

        fun license_stage(license_stage: Int?): Builder {
            this.license_stage = license_stage
            return this
        }

        fun license_type(license_type: Int?): Builder {
            this.license_type = license_type
            return this
        }

        fun expiring_licenses_count(expiring_licenses_count: Int?): Builder {
            this.expiring_licenses_count = expiring_licenses_count
            return this
        }

        fun quantity(quantity: Int?): Builder {
            this.quantity = quantity
            return this
        }

        fun feedback_text(feedback_text: String?): Builder {
            this.feedback_text = feedback_text
            return this
        }

        fun feedback_type(feedback_type: Int?): Builder {
            this.feedback_type = feedback_type
            return this
        }

        /**
         * Takes whatever is set at this moment, leaving unset fields null. buildUnknownFields
         * supplies the bytes added through addUnknownFields, such as those copied in by
         * newBuilder.
         */
        override fun build(): UserFeedback = UserFeedback(
            program_language_iso_code = program_language_iso_code,
            installation_age = installation_age,
            license_subscription_length = license_subscription_length,
            license_stage = license_stage,
            license_type = license_type,
            expiring_licenses_count = expiring_licenses_count,
            quantity = quantity,
            feedback_text = feedback_text,
            feedback_type = feedback_type,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Shared codec that the Message base class uses to serialise and parse instances. It is
         * declared length-delimited, which is how a UserFeedback is framed when nested inside
         * another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UserFeedback> = object : ProtoAdapter<UserFeedback>(
            FieldEncoding.LENGTH_DELIMITED,
            UserFeedback::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.feedback.UserFeedback",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the bytes that encode will write, and encodedSizeWithTag returns 0 for a null
            // value, so absent fields cost nothing. For example, installation_age = 5 costs 2
            // bytes (one key byte for tag 2 and one varint byte), and program_language_iso_code =
            // "en" costs 4 (key, length and two characters). A negative int32 takes 10 varint
            // bytes plus the key.
            override fun encodedSize(value: UserFeedback): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.program_language_iso_code)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.installation_age)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.license_subscription_length)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.license_stage)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.license_type)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.expiring_licenses_count)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.quantity)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.feedback_text)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.feedback_type)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: UserFeedback) {
                // Fields are written in ascending tag order and each is skipped when null. The
                // preserved unknown bytes are written last, unchanged. The bytes written here must
                // stay in step with the count from encodedSize.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.program_language_iso_code)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.installation_age)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.license_subscription_length)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.license_stage)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.license_type)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.expiring_licenses_count)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.quantity)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.feedback_text)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.feedback_type)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): UserFeedback {
                // Locals start as null, so any field missing from the input stays absent in the
                // result.
                var program_language_iso_code: String? = null
                var installation_age: Int? = null
                var license_subscription_length: Int? = null
                var license_stage: Int? = null
                var license_type: Int? = null
                var expiring_licenses_count: Int? = null
                var quantity: Int? = null
                var feedback_text: String? = null
                var feedback_type: Int? = null
                // forEachTag reads tag after tag until the message ends and returns the bytes of
                // every field handed to readUnknownField. If a tag appears twice, the later value
                // overwrites the earlier one, so the last occurrence wins, and a tag outside 1..9
                // is kept as an unknown field instead of being dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> program_language_iso_code = ProtoAdapter.STRING.decode(reader)
                        2 -> installation_age = ProtoAdapter.INT32.decode(reader)
                        3 -> license_subscription_length = ProtoAdapter.INT32.decode(reader)
                        4 -> license_stage = ProtoAdapter.INT32.decode(reader)
                        5 -> license_type = ProtoAdapter.INT32.decode(reader)
                        6 -> expiring_licenses_count = ProtoAdapter.INT32.decode(reader)
                        7 -> quantity = ProtoAdapter.INT32.decode(reader)
                        8 -> feedback_text = ProtoAdapter.STRING.decode(reader)
                        9 -> feedback_type = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The instance is built only after every tag has been consumed, so an IOException
                // from malformed input propagates and no partial message is returned.
                return UserFeedback(
                    program_language_iso_code = program_language_iso_code,
                    installation_age = installation_age,
                    license_subscription_length = license_subscription_length,
                    license_stage = license_stage,
                    license_type = license_type,
                    expiring_licenses_count = expiring_licenses_count,
                    quantity = quantity,
                    feedback_text = feedback_text,
                    feedback_type = feedback_type,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; every declared field is kept.
            override fun redact(value: UserFeedback): UserFeedback = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Gives Java serialisation a fixed version number for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
