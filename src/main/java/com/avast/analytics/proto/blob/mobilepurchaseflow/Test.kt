/*
 * Defines an immutable proto2 message holding two optional strings, together with a Wire adapter
 * that writes them under tags 1 and 2. Decoding reads fields into local variables until the reader
 * runs out of tags, and keeps the bytes of any other tag as unknownFields, which encode then
 * appends after the known fields. A changed message comes from copy, or from a Builder filled by
 * newBuilder. Equality and hashing cover both strings plus the unknown fields, while toString
 * shows only the strings.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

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
 * Both strings are null when absent; an empty string still counts as present and is encoded under
 * its tag.
 */
class Test(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val test_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val test_variant: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Test, Test.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.test_name = test_name
        builder.test_variant = test_variant
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Test) return false
        // Unknown fields are compared first, so messages with equal strings but different
        // unrecognized bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (test_name != other.test_name) return false
        if (test_variant != other.test_variant) return false
        return true
    }

    /**
     * Computed once and cached in Message's hashCode field; because 0 marks the cache as empty, a
     * result of 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before adding each string's hash, with 0 for null, makes the
            // result depend on field order.
            result = result * 37 + (test_name?.hashCode() ?: 0)
            result = result * 37 + (test_variant?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through Wire's sanitize before joining, and null fields are skipped, so a
        // message with only test_name set prints just that one entry.
        if (test_name != null) result += """test_name=${sanitize(test_name)}"""
        if (test_variant != null) result += """test_variant=${sanitize(test_variant)}"""
        return result.joinToString(prefix = "Test{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep their current values, which is how redact below drops only
     * unknownFields.
     */
    fun copy(
        test_name: String? = this.test_name,
        test_variant: String? = this.test_variant,
        unknownFields: ByteString = this.unknownFields
    ): Test = Test(test_name, test_variant, unknownFields)

    /**
     * Both strings start as null; newBuilder fills them from an existing message.
     */
    class Builder : Message.Builder<Test, Builder>() {
        @JvmField
        var test_name: String? = null

        @JvmField
        var test_variant: String? = null

        fun test_name(test_name: String?): Builder {
            this.test_name = test_name
            return this
        }

        fun test_variant(test_variant: String?): Builder {
            this.test_variant = test_variant
            return this
        }

        // buildUnknownFields supplies the unknown fields accumulated on this builder.
        override fun build(): Test = Test(test_name, test_variant, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Test> = object : ProtoAdapter<Test>(
            FieldEncoding.LENGTH_DELIMITED, 
            Test::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.Test", 
            Syntax.PROTO_2, 
            null
        ) {
            // For each string, encodedSizeWithTag counts the tag, the length prefix and the UTF-8
            // bytes, or 0 for null, and the total must equal what encode writes.
            override fun encodedSize(value: Test): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.test_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.test_variant)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Test) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.test_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.test_variant)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Test {
                var test_name: String? = null
                var test_variant: String? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // A repeated tag 1 or 2 overwrites the earlier string, so the last occurrence
                    // wins.
                    1 -> test_name = ProtoAdapter.STRING.decode(reader)
                    2 -> test_variant = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return Test(
                        test_name = test_name,
                        test_variant = test_variant,
                        unknownFields = unknownFields
                )
            }

            // Removes only the unknown fields; both strings are kept.
            override fun redact(value: Test): Test = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
