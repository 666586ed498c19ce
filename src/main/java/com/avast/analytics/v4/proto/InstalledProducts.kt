/*
 * Holds a single repeated field of InstalledProduct messages as an immutable proto2 message and
 * converts it to and from wire bytes. Instances come from the constructor, from Builder.build or
 * from ADAPTER.decode, while newBuilder and copy start from an existing instance. ADAPTER writes
 * each list element under tag 1 and then appends the unknown field bytes kept from decoding, and
 * it reads that same layout back. Because those bytes are kept, tags this class does not recognize
 * survive a decode followed by a re-encode. Equality and hashing cover both the list and the kept
 * unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString
import java.io.IOException

class InstalledProducts(
    installed_product: List<InstalledProduct> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InstalledProducts, InstalledProducts.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so every element becomes its own tag-1 record on the wire, and list order
     * is preserved in both directions.
     */
    @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.v4.proto.InstalledProduct#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val installed_product: List<InstalledProduct> = immutableCopyOf("installed_product", installed_product)

    /**
     * The builder gets the same list reference and the retained unknown bytes, so calling build()
     * on an untouched builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.installed_product = this.installed_product
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstalledProducts) return false
        return unknownFields == other.unknownFields && installed_product == other.installed_product
    }

    override fun hashCode(): Int {
        // The base class caches the hash in the hashCode field, with 0 meaning it has not been
        // computed yet, so a message whose real hash is 0 recomputes it on every call; for
        // example, unknown bytes hashing to 1 and a list hashing to 2 give 1 * 37 + 2 = 39.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + installed_product.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, so a message with no elements prints as InstalledProducts{}.
        if (installed_product.isNotEmpty()) result += """installed_product=$installed_product"""
        return result.joinToString(prefix = "InstalledProducts{", separator = ", ", postfix = "}")
    }

    fun copy(
        installed_product: List<InstalledProduct> = this.installed_product,
        unknownFields: ByteString = this.unknownFields
    ): InstalledProducts = InstalledProducts(installed_product, unknownFields)

    class Builder : Message.Builder<InstalledProducts, Builder>() {
        @JvmField
        var installed_product: List<InstalledProduct> = emptyList()

        // This setter rejects null elements; assigning the public field directly skips that check.
        fun installed_product(installed_product: List<InstalledProduct>): Builder {
            checkElementsNotNull(installed_product)
            this.installed_product = installed_product
            return this
        }

        override fun build(): InstalledProducts = InstalledProducts(
                installed_product,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InstalledProducts> = object : ProtoAdapter<InstalledProducts>(
                FieldEncoding.LENGTH_DELIMITED,
                InstalledProducts::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.InstalledProducts",
                Syntax.PROTO_2,
                null
        ) {
            // This must equal the number of bytes encode writes: the size of every tag-1 record
            // plus the raw length of the kept unknown fields.
            override fun encodedSize(value: InstalledProducts): Int = 
                    InstalledProduct.ADAPTER.asRepeated().encodedSizeWithTag(1, value.installed_product) +
                    value.unknownFields.size

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: InstalledProducts) {
                InstalledProduct.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.installed_product)
                // Unknown fields are written last, as the raw bytes that decode captured.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): InstalledProducts {
                val installed_product = mutableListOf<InstalledProduct>()
                // forEachTag runs the block once per field on the wire and returns the bytes of
                // every field handed to readUnknownField; each tag-1 occurrence appends one
                // element, so elements may be spread among other tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> installed_product.add(InstalledProduct.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InstalledProducts(
                        installed_product = installed_product,
                        unknownFields = unknownFields
                )
            }

            // Each element is redacted through its own adapter, and the unknown bytes are dropped
            // so no unrecognized data is carried over.
            override fun redact(value: InstalledProducts): InstalledProducts = value.copy(
                    installed_product = value.installed_product.redactElements(InstalledProduct.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the serialization version id of the message class to 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
