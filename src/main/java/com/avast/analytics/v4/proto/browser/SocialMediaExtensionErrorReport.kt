/*
 * Holds one error report as an immutable Wire protobuf message with six optional fields at tags 1
 * to 6, plus any unrecognized bytes kept as unknownFields. The companion ADAPTER turns a report
 * into wire bytes and back. encodedSize and encode walk the fields in tag order and append the
 * unknown bytes last, and decode gathers tags into locals before building the instance in one
 * step. Because the fields are read-only, a changed report is made through newBuilder() and
 * Builder.build() or through copy. equals and hashCode include unknownFields, so reports with
 * equal known fields but different extra bytes are not equal.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Social Media Extension Error Report
 */
class SocialMediaExtensionErrorReport(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.browser.ErrorCode#ADAPTER"
    )
    @JvmField
    val error_code: ErrorCode? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error_message: String? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.browser.ErrorContext#ADAPTER"
    )
    @JvmField
    val error_context: ErrorContext? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val user_id: String? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val content_script_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SocialMediaExtensionErrorReport, SocialMediaExtensionErrorReport.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the retained unknown bytes into a fresh Builder, so calling build()
     * on it with no changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.error_code = error_code
        builder.error_message = error_message
        builder.error_context = error_context
        builder.user_id = user_id
        builder.url = url
        builder.content_script_version = content_script_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is compared first, then each field in tag order; the nested ErrorContext is
     * compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SocialMediaExtensionErrorReport) return false
        if (unknownFields != other.unknownFields) return false
        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        if (error_context != other.error_context) return false
        if (user_id != other.user_id) return false
        if (url != other.url) return false
        if (content_script_version != other.content_script_version) return false
        return true
    }

    /**
     * hashCode is a cache field inherited from Message, where 0 means not yet computed. Each field
     * is folded in with factor 37, and a null field adds 0. A report whose computed hash is itself
     * 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (error_code?.hashCode() ?: 0)
            result = result * 37 + (error_message?.hashCode() ?: 0)
            result = result * 37 + (error_context?.hashCode() ?: 0)
            result = result * 37 + (user_id?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (content_script_version?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed. String fields pass through sanitize, while the enum and the
     * nested message use their own toString. A report with no fields set prints
     * "SocialMediaExtensionErrorReport{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (error_code != null) result += """error_code=$error_code"""
        if (error_message != null) result += """error_message=${sanitize(error_message)}"""
        if (error_context != null) result += """error_context=$error_context"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        if (url != null) result += """url=${sanitize(url)}"""
        if (content_script_version != null) result += """content_script_version=${sanitize(content_script_version)}"""
        return result.joinToString(prefix = "SocialMediaExtensionErrorReport{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this instance's value, so naming only the field to change keeps
     * all the others, unknownFields included.
     */
    fun copy(
        error_code: ErrorCode? = this.error_code,
        error_message: String? = this.error_message,
        error_context: ErrorContext? = this.error_context,
        user_id: String? = this.user_id,
        url: String? = this.url,
        content_script_version: String? = this.content_script_version,
        unknownFields: ByteString = this.unknownFields
    ): SocialMediaExtensionErrorReport = SocialMediaExtensionErrorReport(error_code, error_message,
            error_context, user_id, url, content_script_version, unknownFields)

    /**
     * Mutable counterpart of the message, in which every field starts null until set directly or
     * through newBuilder().
     */
    class Builder : Message.Builder<SocialMediaExtensionErrorReport, Builder>() {
        @JvmField
        var error_code: ErrorCode? = null

        @JvmField
        var error_message: String? = null

        @JvmField
        var error_context: ErrorContext? = null

        @JvmField
        var user_id: String? = null

        @JvmField
        var url: String? = null

        @JvmField
        var content_script_version: String? = null

        // Each setter assigns its field and returns this builder through apply, so calls can be
        // chained; passing null clears the field.
        fun error_code(error_code: ErrorCode?) = apply {
            this.error_code = error_code
        }

        fun error_message(error_message: String?) = apply {
            this.error_message = error_message
        }

        fun error_context(error_context: ErrorContext?) = apply {
            this.error_context = error_context
        }

        fun user_id(user_id: String?) = apply {
            this.user_id = user_id
        }

        fun url(url: String?) = apply {
            this.url = url
        }

        fun content_script_version(content_script_version: String?) = apply {
            this.content_script_version = content_script_version
        }

        // buildUnknownFields() supplies the bytes added through addUnknownFields, such as those
        // copied in by newBuilder(), so they survive the round trip into the new message.
        override fun build(): SocialMediaExtensionErrorReport = SocialMediaExtensionErrorReport(error_code,
                error_message, error_context, user_id, url, content_script_version, buildUnknownFields())
    }

    companion object {
        /**
         * The adapter declares LENGTH_DELIMITED encoding because an embedded message is written
         * with a length prefix. It also carries the type URL under which this message is
         * identified and uses proto2 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SocialMediaExtensionErrorReport> = object :
                ProtoAdapter<SocialMediaExtensionErrorReport>(
            FieldEncoding.LENGTH_DELIMITED,
            SocialMediaExtensionErrorReport::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.browser.SocialMediaExtensionErrorReport",
            Syntax.PROTO_2
        ) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. The
            // total has to match what encode writes, because that size becomes the length prefix
            // when this message is nested in another.
            override fun encodedSize(value: SocialMediaExtensionErrorReport): Int {
                var size = value.unknownFields.size
                size += ErrorCode.ADAPTER.encodedSizeWithTag(1, value.error_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_message)
                size += ErrorContext.ADAPTER.encodedSizeWithTag(3, value.error_context)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.content_script_version)
                return size
            }

            // Fields are written in tag order 1 to 6, and null ones are skipped by encodeWithTag.
            // The raw unknown bytes go last, so decoding and re-encoding keeps fields this class
            // does not recognize.
            override fun encode(writer: ProtoWriter, value: SocialMediaExtensionErrorReport) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.error_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_message)
                ErrorContext.ADAPTER.encodeWithTag(writer, 3, value.error_context)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content_script_version)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts null, and a field missing from the input stays null. If a tag
            // appears more than once, each later occurrence overwrites the value decoded before
            // it.
            override fun decode(reader: ProtoReader): SocialMediaExtensionErrorReport {
                var error_code: ErrorCode? = null
                var error_message: String? = null
                var error_context: ErrorContext? = null
                var user_id: String? = null
                var url: String? = null
                var content_script_version: String? = null
                // forEachTag hands each tag to the block and returns the bytes of every field
                // routed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number that ErrorCode does not map throws
                        // EnumConstantNotFoundException. Catching it stores the number as a VARINT
                        // unknown field under tag 1, so it is written back out rather than lost,
                        // and error_code keeps its previous value.
                        1 -> try {
                                error_code = ErrorCode.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> error_message = ProtoAdapter.STRING.decode(reader)
                        3 -> error_context = ErrorContext.ADAPTER.decode(reader)
                        4 -> user_id = ProtoAdapter.STRING.decode(reader)
                        5 -> url = ProtoAdapter.STRING.decode(reader)
                        6 -> content_script_version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SocialMediaExtensionErrorReport(error_code, error_message, error_context, user_id, url,
                        content_script_version, unknownFields)
            }

            // Clears unknownFields and redacts the nested context through its own adapter. The
            // string fields, including user_id and url, pass through unchanged.
            override fun redact(value: SocialMediaExtensionErrorReport): SocialMediaExtensionErrorReport {
                return value.copy(
                    error_context = value.error_context?.let(ErrorContext.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
