/*
 * Holds an attack target as three optional strings and a repeated string list, and converts it to
 * and from protobuf proto2 bytes through the companion ADAPTER. Instances come from direct
 * construction, copy, Builder.build or ADAPTER.decode, and each of these paths ends in the primary
 * constructor, so the tags list always passes through immutableCopyOf. ADAPTER.decode keeps tags
 * it does not recognise in unknownFields, and encode writes them back after the known fields, so
 * such fields survive a decode-then-encode round trip.
 */
package com.avast.analytics.honeypots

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
import okio.ByteString
import java.io.IOException

/**
 * A null vendor, product or product_class means the field was absent or never set. unknownFields
 * holds the raw bytes of unrecognised tags and is handed to Message, so equals, hashCode and
 * encoding all take it into account.
 */
class AttackTarget(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_class: String? = null,
    tags: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AttackTarget, AttackTarget.Builder>(ADAPTER, unknownFields) {
    @JvmField
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * The caller's list is not kept: immutableCopyOf stores a copy labelled "tags", so later
     * changes to the argument do not reach this message.
     */
    val tags: List<String> = immutableCopyOf("tags", tags)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.vendor = vendor
        builder.product = product
        builder.product_class = product_class
        builder.tags = tags
        // Without this step the builder would drop unrecognised fields, and build() would produce
        // a message that encodes fewer bytes than this one.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AttackTarget) return false
        // Messages whose declared fields match but whose unrecognised bytes differ compare
        // unequal.
        if (unknownFields != other.unknownFields) return false
        return vendor == other.vendor
                && product == other.product
                && product_class == other.product_class
                && tags == other.tags
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose real hash is exactly 0 is recomputed on every call. Each step is result *
        // 37 + fieldHash; for example, a running value of 2 and a vendor hash of 5 give 79.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (vendor?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (product_class?.hashCode() ?: 0)
            result = result * 37 + tags.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (vendor != null) result += """vendor=${sanitize(vendor)}"""
        if (product != null) result += """product=${sanitize(product)}"""
        if (product_class != null) result += """product_class=${sanitize(product_class)}"""
        // Null strings and an empty tags list are left out, so a message with nothing set prints
        // as AttackTarget{}.
        if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
        return result.joinToString(
            prefix = "AttackTarget{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Any argument left out keeps this message's value, including unknownFields, and the
     * constructor copies the tags list again.
     */
    fun copy(
        vendor: String? = this.vendor,
        product: String? = this.product,
        product_class: String? = this.product_class,
        tags: List<String> = this.tags,
        unknownFields: ByteString = this.unknownFields
    ): AttackTarget = AttackTarget(vendor, product, product_class, tags, unknownFields)

    class Builder : Message.Builder<AttackTarget, Builder>() {
        @JvmField
        var vendor: String? = null

        @JvmField
        var product: String? = null

        @JvmField
        var product_class: String? = null

        // The list is stored as given; it is copied only when build() calls the constructor.
        @JvmField
        var tags: List<String> = emptyList()

        fun vendor(vendor: String?): Builder {
            this.vendor = vendor
            return this
        }

        fun product(product: String?): Builder {
            this.product = product
            return this
        }

        fun product_class(product_class: String?): Builder {
            this.product_class = product_class
            return this
        }

        fun tags(tags: List<String>): Builder {
            // A list that contains null is rejected here, so a bad element fails at assignment
            // rather than later during build or encoding.
            checkElementsNotNull(tags)
            this.tags = tags
            return this
        }

        override fun build(): AttackTarget =
            AttackTarget(vendor, product, product_class, tags, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is how this message is framed when it is nested in another message, and
         * the type URL names it when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AttackTarget> = object : ProtoAdapter<AttackTarget>(
            FieldEncoding.LENGTH_DELIMITED,
            AttackTarget::class,
            "type.googleapis.com/com.avast.analytics.honeypots.AttackTarget",
            Syntax.PROTO_2,
            null
        ) {
            // The result must match encode byte for byte, because writers use it to size length
            // prefixes. A null field adds 0, and each tags element adds its own key, length and
            // bytes; for example, tags ["ab"] adds 1 + 1 + 2 = 4.
            override fun encodedSize(value: AttackTarget): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vendor)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_class)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.tags)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: AttackTarget) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_class)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tags)
                // Unrecognised fields are written last, after tags 1 to 4 in ascending order.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): AttackTarget {
                var vendor: String? = null
                var product: String? = null
                var product_class: String? = null
                val tags = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> vendor = ProtoAdapter.STRING.decode(reader)
                        2 -> product = ProtoAdapter.STRING.decode(reader)
                        3 -> product_class = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 4 appends, so the list keeps wire order and
                        // duplicates. Tags 1 to 3 keep the last value read instead; for example,
                        // vendor "a" followed by vendor "b" yields vendor "b".
                        4 -> tags.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields closes the message opened by beginMessage with the
                // same token and returns the bytes gathered by readUnknownField.
                return AttackTarget(vendor, product, product_class, tags, reader.endMessageAndGetUnknownFields(token))
            }

            // Only the unrecognised bytes are dropped; all four declared fields are returned
            // unchanged.
            override fun redact(value: AttackTarget): AttackTarget = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
