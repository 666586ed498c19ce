/*
 * PamException is an immutable proto2 message with six optional fields: a nested CommonData, four
 * strings and one unsigned 32-bit code. The companion ADAPTER converts between instances and wire
 * bytes. Its decode gathers fields by tag and keeps any unrecognised tags as raw unknownFields,
 * and encode writes those bytes back after the known fields, so a decode and encode round trip
 * keeps them. Changes go through copy, or through newBuilder, which seeds a Builder from every
 * field so that build makes a fresh instance.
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
import kotlin.jvm.JvmField
import okio.ByteString

class PamException(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER"
    )
    @JvmField
    val common: CommonData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val subtype: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val message: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val error_code: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val stacktrace: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PamException, PamException.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the retained unknown bytes into a new Builder, so calling build() on
     * an unchanged builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.common = common
        builder.type = type
        builder.subtype = subtype
        builder.message = message
        builder.error_code = error_code
        builder.stacktrace = stacktrace
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Messages are equal only when their unknown bytes and all six fields match. Null equals null,
     * so two messages with nothing set and no unknown bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PamException) return false
        if (unknownFields != other.unknownFields) return false
        if (common != other.common) return false
        if (type != other.type) return false
        if (subtype != other.subtype) return false
        if (message != other.message) return false
        if (error_code != other.error_code) return false
        if (stacktrace != other.stacktrace) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashCode field is a cache kept by the Message base, and 0 means not yet computed, so
        // a message whose hash really is 0 is recomputed on every call. Each field is folded in
        // with multiplier 37 in declaration order, and a null field adds 0. For example, if the
        // unknown bytes hash to 0 and only type is set, the result is type.hashCode() * 37^4,
        // wrapping on Int overflow.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (subtype?.hashCode() ?: 0)
            result = result * 37 + (message?.hashCode() ?: 0)
            result = result * 37 + (error_code?.hashCode() ?: 0)
            result = result * 37 + (stacktrace?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed. Strings go through sanitize, while common and
        // error_code print as they are. For example, a message with only error_code = 7 prints as
        // PamException{error_code=7}.
        val result = mutableListOf<String>()
        if (common != null) result += """common=$common"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (subtype != null) result += """subtype=${sanitize(subtype)}"""
        if (message != null) result += """message=${sanitize(message)}"""
        if (error_code != null) result += """error_code=$error_code"""
        if (stacktrace != null) result += """stacktrace=${sanitize(stacktrace)}"""
        return result.joinToString(prefix = "PamException{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, including unknownFields, and passing null
     * clears that field.
     */
    fun copy(
        common: CommonData? = this.common,
        type: String? = this.type,
        subtype: String? = this.subtype,
        message: String? = this.message,
        error_code: Int? = this.error_code,
        stacktrace: String? = this.stacktrace,
        unknownFields: ByteString = this.unknownFields
    ): PamException = PamException(common, type, subtype, message, error_code, stacktrace, unknownFields)

    /**
     * Fields can be assigned directly or through the chaining setters. build() takes the current
     * values and the unknown bytes gathered on the builder, so later changes to the builder do not
     * reach a message it already built.
     */
    class Builder : Message.Builder<PamException, Builder>() {
        @JvmField
        var common: CommonData? = null

        @JvmField
        var type: String? = null

        @JvmField
        var subtype: String? = null

        @JvmField
        var message: String? = null

        @JvmField
        var error_code: Int? = null

        @JvmField
        var stacktrace: String? = null

        fun common(common: CommonData?): Builder {
            this.common = common
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun subtype(subtype: String?): Builder {
            this.subtype = subtype
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        fun error_code(error_code: Int?): Builder {
            this.error_code = error_code
            return this
        }

        fun stacktrace(stacktrace: String?): Builder {
            this.stacktrace = stacktrace
            return this
        }

        override fun build(): PamException = PamException(common, type, subtype, message, error_code, stacktrace,
                buildUnknownFields())
    }

    companion object {
        /**
         * The adapter is length-delimited, proto2 and registered under a type URL. encodedSize,
         * encode and decode each list tags 1 to 6 with the same adapters, and they must stay in
         * step or the measured size will not match the written bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PamException> = object : ProtoAdapter<PamException>(
            FieldEncoding.LENGTH_DELIMITED, 
            PamException::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.pam.PamException", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds each present field's tag, length and payload to the raw unknown bytes. A null
            // field adds 0, so a message with nothing set and no unknown bytes measures 0.
            override fun encodedSize(value: PamException): Int {
                var size = value.unknownFields.size
                size += CommonData.ADAPTER.encodedSizeWithTag(1, value.common)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.subtype)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.message)
                // error_code is an Int that carries the 32 unsigned bits, so a wire value above
                // Int.MAX_VALUE, such as 4294967295, surfaces as a negative number (-1).
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.error_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.stacktrace)
                return size
            }

            // Writes known fields in tag order, skipping nulls, then appends the unknown bytes
            // unchanged so that tags this class does not recognise are kept.
            override fun encode(writer: ProtoWriter, value: PamException) {
                CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtype)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.error_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.stacktrace)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PamException {
                var common: CommonData? = null
                var type: String? = null
                var subtype: String? = null
                var message: String? = null
                var error_code: Int? = null
                var stacktrace: String? = null
                // forEachTag reads until the message ends and returns the bytes of every field
                // handed to readUnknownField. If a tag appears twice, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> common = CommonData.ADAPTER.decode(reader)
                        2 -> type = ProtoAdapter.STRING.decode(reader)
                        3 -> subtype = ProtoAdapter.STRING.decode(reader)
                        4 -> message = ProtoAdapter.STRING.decode(reader)
                        5 -> error_code = ProtoAdapter.UINT32.decode(reader)
                        6 -> stacktrace = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PamException(
                    common = common,
                    type = type,
                    subtype = subtype,
                    message = message,
                    error_code = error_code,
                    stacktrace = stacktrace,
                    unknownFields = unknownFields
                )
            }

            // Redaction passes common through CommonData's redact and drops the unknown bytes. The
            // strings and error_code are copied unchanged.
            override fun redact(value: PamException): PamException = value.copy(
                common = value.common?.let(CommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
