/*
 * Bundles an optional StringChange, DateChange and IntChange under tags 1 to 3 and moves them
 * through the protobuf wire format using Wire. The companion ADAPTER hands each field to that
 * nested type's own ADAPTER for sizing, writing, reading and redaction. Unrecognised tags are kept
 * as raw bytes and written after the known fields. Builder, newBuilder and copy convert between
 * the immutable message and a mutable form, and equals and hashCode cover the three fields plus
 * the unknown bytes.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * A null field means the nested message was absent. The tag numbers here must match the ones
 * ADAPTER writes and reads.
 */
class Change(
    @field:JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.avast.hera.StringChange#ADAPTER"
    )
    val product_group: StringChange? = null,
    @field:JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.avast.hera.DateChange#ADAPTER"
    )
    val expiration: DateChange? = null,
    @field:JvmField
    @field:WireField(
        tag = 3,
        adapter = "com.avast.hera.IntChange#ADAPTER"
    )
    val dimension: IntChange? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Change, Change.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_group = product_group
        builder.expiration = expiration
        builder.dimension = dimension
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Nested fields are compared with their own equals, and differing unknown bytes alone are
     * enough to make two Changes unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Change) return false
        if (unknownFields != other.unknownFields) return false
        if (product_group != other.product_group) return false
        if (expiration != other.expiration) return false
        if (dimension != other.dimension) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. Nested
     * hashes are folded in with multiplier 37 and null counts as 0. For example, with
     * unknown-bytes hash h and only expiration set (hash e), the result is (h*37*37+e)*37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_group?.hashCode() ?: 0)
            result = result * 37 + (expiration?.hashCode() ?: 0)
            result = result * 37 + (dimension?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Nested messages appear through their own toString rather than through sanitize, and null
     * fields are left out, so an empty Change prints Change{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_group != null) result += """product_group=$product_group"""
        if (expiration != null) result += """expiration=$expiration"""
        if (dimension != null) result += """dimension=$dimension"""
        return result.joinToString(prefix = "Change{", separator = ", ", postfix = "}")
    }

    fun copy(
        product_group: StringChange? = this.product_group,
        expiration: DateChange? = this.expiration,
        dimension: IntChange? = this.dimension,
        unknownFields: ByteString = this.unknownFields
    ): Change = Change(product_group, expiration, dimension, unknownFields)

    /**
     * Mutable holder for the three nested values. Setters return the same Builder for chaining,
     * and build() combines the current values with the unknown bytes added through
     * addUnknownFields.
     */
    class Builder : Message.Builder<Change, Builder>() {
        @JvmField
        var product_group: StringChange? = null

        @JvmField
        var expiration: DateChange? = null

        @JvmField
        var dimension: IntChange? = null

        fun product_group(product_group: StringChange?): Builder {
            this.product_group = product_group
            return this
        }

        fun expiration(expiration: DateChange?): Builder {
            this.expiration = expiration
            return this
        }

        fun dimension(dimension: IntChange?): Builder {
            this.dimension = dimension
            return this
        }

        override fun build(): Change = Change(
            product_group = product_group,
            expiration = expiration,
            dimension = dimension,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Change> = object : ProtoAdapter<Change>(
            FieldEncoding.LENGTH_DELIMITED,
            Change::class,
            "type.googleapis.com/com.avast.hera.Change",
            Syntax.PROTO_2,
            null
        ) {
            // Adds the unknown bytes' length to each nested adapter's tagged size, where a null
            // field contributes nothing. This must match encode exactly, because a nested Change
            // is written after a length prefix taken from this size.
            override fun encodedSize(value: Change): Int {
                var size = value.unknownFields.size
                size += StringChange.ADAPTER.encodedSizeWithTag(1, value.product_group)
                size += DateChange.ADAPTER.encodedSizeWithTag(2, value.expiration)
                size += IntChange.ADAPTER.encodedSizeWithTag(3, value.dimension)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Change) {
                StringChange.ADAPTER.encodeWithTag(writer, 1, value.product_group)
                DateChange.ADAPTER.encodeWithTag(writer, 2, value.expiration)
                IntChange.ADAPTER.encodeWithTag(writer, 3, value.dimension)
                writer.writeBytes(value.unknownFields)
            }

            // If a tag repeats, the later nested message replaces the earlier one whole rather
            // than being merged with it. Unrecognised tags are captured by readUnknownField and
            // returned from forEachTag.
            override fun decode(reader: ProtoReader): Change {
                var product_group: StringChange? = null
                var expiration: DateChange? = null
                var dimension: IntChange? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> product_group = StringChange.ADAPTER.decode(reader)
                        2 -> expiration = DateChange.ADAPTER.decode(reader)
                        3 -> dimension = IntChange.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Change(
                    product_group = product_group,
                    expiration = expiration,
                    dimension = dimension,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses: each present nested message goes through its own adapter's
            // redact, null fields stay null, and the unknown bytes are dropped.
            override fun redact(value: Change): Change = value.copy(
                product_group = value.product_group?.let(StringChange.ADAPTER::redact),
                expiration = value.expiration?.let(DateChange.ADAPTER::redact),
                dimension = value.dimension?.let(IntChange.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for Java serialization of Change.
         */
        private const val serialVersionUID: Long = 0L
    }
}
