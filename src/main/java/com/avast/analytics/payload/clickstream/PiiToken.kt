/*
 * Holds an immutable protobuf message of one Boolean and four string fields, all optional, and
 * keeps unrecognized wire bytes in unknownFields. ADAPTER sizes, writes and reads fields 1 to 5 in
 * tag order and puts the unknown bytes after them, so decoding and then encoding keeps fields this
 * class does not list. Builder collects values through chainable setters and build, while
 * newBuilder and copy start from an existing message. equals, hashCode and toString read the same
 * five fields and the unknown bytes.
 */
package com.avast.analytics.payload.clickstream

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
 * Every field defaults to null, which means absent on the wire; tags 1 to 5 here must match the
 * numbers used in the adapter below.
 */
class PiiToken(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val fromReferer: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val originalValue: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detectedValue: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val attributeType: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hash: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PiiToken, PiiToken.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.fromReferer = fromReferer
        builder.originalValue = originalValue
        builder.detectedValue = detectedValue
        builder.attributeType = attributeType
        builder.hash = hash
        // The unknown bytes are carried along, so newBuilder().build() gives a message equal to
        // this one.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PiiToken) return false
        // Two tokens with the same fields but different unknown bytes are unequal, because
        // unknownFields is compared first.
        if (unknownFields != other.unknownFields) return false
        if (fromReferer != other.fromReferer) return false
        if (originalValue != other.originalValue) return false
        if (detectedValue != other.detectedValue) return false
        if (attributeType != other.attributeType) return false
        if (hash != other.hash) return false
        return true
    }

    public override fun hashCode(): Int {
        // Computed once and stored in the inherited hashCode field, where 0 means not computed
        // yet; each step multiplies by 37 before adding the next field's hash, with null counting
        // as 0, so the order of the fields changes the result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (fromReferer?.hashCode() ?: 0)
            result = result * 37 + (originalValue?.hashCode() ?: 0)
            result = result * 37 + (detectedValue?.hashCode() ?: 0)
            result = result * 37 + (attributeType?.hashCode() ?: 0)
            result = result * 37 + (hash?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // fromReferer is printed as is, while each string field goes through sanitize before the
        // parts are joined; null fields are skipped, so an empty token prints PiiToken{}.
        if (fromReferer != null) result += """fromReferer=$fromReferer"""
        if (originalValue != null) result += """originalValue=${sanitize(originalValue)}"""
        if (detectedValue != null) result += """detectedValue=${sanitize(detectedValue)}"""
        if (attributeType != null) result += """attributeType=${sanitize(attributeType)}"""
        if (hash != null) result += """hash=${sanitize(hash)}"""
        return result.joinToString(prefix = "PiiToken{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments default to this message's values; for example, copy(hash = null) gives a token
     * that is the same except that field 5 is absent.
     */
    fun copy(
        fromReferer: Boolean? = this.fromReferer,
        originalValue: String? = this.originalValue,
        detectedValue: String? = this.detectedValue,
        attributeType: String? = this.attributeType,
        hash: String? = this.hash,
        unknownFields: ByteString = this.unknownFields,
    ): PiiToken = PiiToken(fromReferer, originalValue, detectedValue, attributeType, hash,
        unknownFields)

    public class Builder : Message.Builder<PiiToken, Builder>() {
        @JvmField
        public var fromReferer: Boolean? = null

        @JvmField
        public var originalValue: String? = null

        @JvmField
        public var detectedValue: String? = null

        @JvmField
        public var attributeType: String? = null

        @JvmField
        public var hash: String? = null

        // Each setter returns the same Builder through apply, so calls can be chained, and passing
        // null clears the field.
        public fun fromReferer(fromReferer: Boolean?): Builder = apply {
            this.fromReferer = fromReferer
        }

        public fun originalValue(originalValue: String?): Builder = apply {
            this.originalValue = originalValue
        }

        public fun detectedValue(detectedValue: String?): Builder = apply {
            this.detectedValue = detectedValue
        }

        public fun attributeType(attributeType: String?): Builder = apply {
            this.attributeType = attributeType
        }

        public fun hash(hash: String?): Builder = apply {
            this.hash = hash
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, such as those
        // newBuilder copied over.
        public override fun build(): PiiToken = PiiToken(
            fromReferer = fromReferer,
            originalValue = originalValue,
            detectedValue = detectedValue,
            attributeType = attributeType,
            hash = hash,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PiiToken> = object : ProtoAdapter<PiiToken>(
            FieldEncoding.LENGTH_DELIMITED,
            PiiToken::class,
            "type.googleapis.com/com.avast.analytics.payload.clickstream.PiiToken",
            Syntax.PROTO_2,
            null
        ) {
            public override fun encodedSize(`value`: PiiToken): Int {
                var size = value.unknownFields.size
                // Null fields size to 0, matching encode, which writes nothing for them; a BOOL
                // true under tag 1 takes two bytes, one for the key and one for the value.
                size += BOOL.encodedSizeWithTag(1, value.fromReferer)
                size += STRING.encodedSizeWithTag(2, value.originalValue)
                size += STRING.encodedSizeWithTag(3, value.detectedValue)
                size += STRING.encodedSizeWithTag(4, value.attributeType)
                size += STRING.encodedSizeWithTag(5, value.hash)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: PiiToken): Unit {
                BOOL.encodeWithTag(writer, 1, value.fromReferer)
                STRING.encodeWithTag(writer, 2, value.originalValue)
                STRING.encodeWithTag(writer, 3, value.detectedValue)
                STRING.encodeWithTag(writer, 4, value.attributeType)
                STRING.encodeWithTag(writer, 5, value.hash)
                // The unknown bytes go after all known fields, so their original position among
                // the known tags is not kept.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): PiiToken {
                var fromReferer: Boolean? = null
                var originalValue: String? = null
                var detectedValue: String? = null
                var attributeType: String? = null
                var hash: String? = null
                // forEachTag visits each field in input order and returns the collected unknown
                // bytes; if a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> fromReferer = BOOL.decode(reader)
                        2 -> originalValue = STRING.decode(reader)
                        3 -> detectedValue = STRING.decode(reader)
                        4 -> attributeType = STRING.decode(reader)
                        5 -> hash = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PiiToken(
                    fromReferer = fromReferer,
                    originalValue = originalValue,
                    detectedValue = detectedValue,
                    attributeType = attributeType,
                    hash = hash,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are emptied; all five known fields, the string values
            // included, are kept in the result.
            public override fun redact(`value`: PiiToken): PiiToken = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
