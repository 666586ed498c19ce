/*
 * Groups five repeated message fields, namely two lists of Subscriptions_dir, two lists of
 * Subscriptions_key and one list of Products, into an immutable proto2 message with wire encoding
 * and decoding. The dir and key element types each back two fields, avast_* under tags 1 and 2 and
 * avg_* under tags 3 and 4, so the same element adapter serves both fields of a pair and only the
 * tag tells them apart. Data enters through the constructor, Builder.build or ADAPTER.decode, and
 * it leaves through ADAPTER.encode, which writes tags 1 to 5 in order and then the unknown bytes
 * kept from decoding. newBuilder and copy derive new instances from an existing one. equals,
 * hashCode and redact all cover every field.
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

class InstupBlocked(
    avast_subscriptions_dir: List<Subscriptions_dir> = emptyList(),
    avast_subscriptions_key: List<Subscriptions_key> = emptyList(),
    avg_subscriptions_dir: List<Subscriptions_dir> = emptyList(),
    avg_subscriptions_key: List<Subscriptions_key> = emptyList(),
    products: List<Products> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InstupBlocked, InstupBlocked.Builder>(ADAPTER, unknownFields) {
    /**
     * Tags 1 and 3 share the Subscriptions_dir type, so swapping them in encode or decode would
     * silently move data between the avast and avg lists instead of failing.
     */
    @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.v4.proto.Subscriptions_dir#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val avast_subscriptions_dir: List<Subscriptions_dir> =
            immutableCopyOf("avast_subscriptions_dir", avast_subscriptions_dir)

    /**
     * Tags 2 and 4 share the Subscriptions_key type in the same way as tags 1 and 3.
     */
    @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.v4.proto.Subscriptions_key#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val avast_subscriptions_key: List<Subscriptions_key> =
            immutableCopyOf("avast_subscriptions_key", avast_subscriptions_key)

    @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.v4.proto.Subscriptions_dir#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val avg_subscriptions_dir: List<Subscriptions_dir> =
            immutableCopyOf("avg_subscriptions_dir", avg_subscriptions_dir)

    @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.v4.proto.Subscriptions_key#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val avg_subscriptions_key: List<Subscriptions_key> =
            immutableCopyOf("avg_subscriptions_key", avg_subscriptions_key)

    /**
     * Tag 5 is the only field of type Products; like the other four, each element is written as
     * its own record.
     */
    @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.v4.proto.Products#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val products: List<Products> = immutableCopyOf("products", products)

    /**
     * Every list is handed over by reference together with the retained unknown bytes, so build()
     * on an unchanged builder produces an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.avast_subscriptions_dir = this.avast_subscriptions_dir
        builder.avast_subscriptions_key = this.avast_subscriptions_key
        builder.avg_subscriptions_dir = this.avg_subscriptions_dir
        builder.avg_subscriptions_key = this.avg_subscriptions_key
        builder.products = this.products
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown bytes take part in equality, so two messages with identical lists but different
     * unrecognized fields are not equal; list comparison is element by element and depends on
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstupBlocked) return false
        return unknownFields == other.unknownFields &&
                avast_subscriptions_dir == other.avast_subscriptions_dir &&
                avast_subscriptions_key == other.avast_subscriptions_key &&
                avg_subscriptions_dir == other.avg_subscriptions_dir &&
                avg_subscriptions_key == other.avg_subscriptions_key &&
                products == other.products
    }

    /**
     * The result is cached in the base class's hashCode field, where 0 means not yet computed; the
     * six values are folded in a fixed order with multiplier 37. For example, hashes of 1, 0, 0,
     * 0, 0 and 2 give ((((1*37+0)*37+0)*37+0)*37+0)*37+2 = 69343959.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + avast_subscriptions_dir.hashCode()
            result = result * 37 + avast_subscriptions_key.hashCode()
            result = result * 37 + avg_subscriptions_dir.hashCode()
            result = result * 37 + avg_subscriptions_key.hashCode()
            result = result * 37 + products.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-empty lists are printed, in tag order, so a message with just products set prints
     * as InstupBlocked{products=[...]}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (avast_subscriptions_dir.isNotEmpty()) result +=
                """avast_subscriptions_dir=$avast_subscriptions_dir"""
        if (avast_subscriptions_key.isNotEmpty()) result +=
                """avast_subscriptions_key=$avast_subscriptions_key"""
        if (avg_subscriptions_dir.isNotEmpty()) result +=
                """avg_subscriptions_dir=$avg_subscriptions_dir"""
        if (avg_subscriptions_key.isNotEmpty()) result +=
                """avg_subscriptions_key=$avg_subscriptions_key"""
        if (products.isNotEmpty()) result += """products=$products"""
        return result.joinToString(prefix = "InstupBlocked{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, and the result passes through the
     * constructor again like any other new message.
     */
    fun copy(
        avast_subscriptions_dir: List<Subscriptions_dir> = this.avast_subscriptions_dir,
        avast_subscriptions_key: List<Subscriptions_key> = this.avast_subscriptions_key,
        avg_subscriptions_dir: List<Subscriptions_dir> = this.avg_subscriptions_dir,
        avg_subscriptions_key: List<Subscriptions_key> = this.avg_subscriptions_key,
        products: List<Products> = this.products,
        unknownFields: ByteString = this.unknownFields
    ): InstupBlocked = InstupBlocked(
            avast_subscriptions_dir,
            avast_subscriptions_key,
            avg_subscriptions_dir,
            avg_subscriptions_key,
            products,
            unknownFields
    )

    /**
     * The builder's public list fields start empty; assigning them directly bypasses the
     * null-element checks that the setter methods perform.
     */
    class Builder : Message.Builder<InstupBlocked, Builder>() {
        @JvmField
        var avast_subscriptions_dir: List<Subscriptions_dir> = emptyList()

        @JvmField
        var avast_subscriptions_key: List<Subscriptions_key> = emptyList()

        @JvmField
        var avg_subscriptions_dir: List<Subscriptions_dir> = emptyList()

        @JvmField
        var avg_subscriptions_key: List<Subscriptions_key> = emptyList()

        @JvmField
        var products: List<Products> = emptyList()

        // Each setter checks for null elements before storing the list and returns the builder so
        // calls can be chained.
        fun avast_subscriptions_dir(avast_subscriptions_dir: List<Subscriptions_dir>): Builder {
            checkElementsNotNull(avast_subscriptions_dir)
            this.avast_subscriptions_dir = avast_subscriptions_dir
            return this
        }

        fun avast_subscriptions_key(avast_subscriptions_key: List<Subscriptions_key>): Builder {
            checkElementsNotNull(avast_subscriptions_key)
            this.avast_subscriptions_key = avast_subscriptions_key
            return this
        }

        fun avg_subscriptions_dir(avg_subscriptions_dir: List<Subscriptions_dir>): Builder {
            checkElementsNotNull(avg_subscriptions_dir)
            this.avg_subscriptions_dir = avg_subscriptions_dir
            return this
        }

        fun avg_subscriptions_key(avg_subscriptions_key: List<Subscriptions_key>): Builder {
            checkElementsNotNull(avg_subscriptions_key)
            this.avg_subscriptions_key = avg_subscriptions_key
            return this
        }

        fun products(products: List<Products>): Builder {
            checkElementsNotNull(products)
            this.products = products
            return this
        }

        // buildUnknownFields returns the unknown bytes collected through addUnknownFields, such as
        // those copied in by newBuilder.
        override fun build(): InstupBlocked = InstupBlocked(
                avast_subscriptions_dir,
                avast_subscriptions_key,
                avg_subscriptions_dir,
                avg_subscriptions_key,
                products,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InstupBlocked> = object : ProtoAdapter<InstupBlocked>(
                FieldEncoding.LENGTH_DELIMITED,
                InstupBlocked::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.InstupBlocked",
                Syntax.PROTO_2,
                null
        ) {
            // This must match the bytes encode writes exactly: the sum of the per-tag sizes of all
            // five lists plus the raw length of the unknown bytes; an empty list contributes 0.
            override fun encodedSize(value: InstupBlocked): Int =
                    Subscriptions_dir.ADAPTER.asRepeated().encodedSizeWithTag(1, value.avast_subscriptions_dir) +
                    Subscriptions_key.ADAPTER.asRepeated().encodedSizeWithTag(2, value.avast_subscriptions_key) +
                    Subscriptions_dir.ADAPTER.asRepeated().encodedSizeWithTag(3, value.avg_subscriptions_dir) +
                    Subscriptions_key.ADAPTER.asRepeated().encodedSizeWithTag(4, value.avg_subscriptions_key) +
                    Products.ADAPTER.asRepeated().encodedSizeWithTag(5, value.products) +
                    value.unknownFields.size

            // The write order follows the tags, 1 through 5; unknown bytes come last.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: InstupBlocked) {
                // asRepeated writes one tag-1 record per element; an empty list writes nothing.
                Subscriptions_dir.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.avast_subscriptions_dir)
                Subscriptions_key.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.avast_subscriptions_key)
                Subscriptions_dir.ADAPTER.asRepeated().encodeWithTag(writer, 3,
                        value.avg_subscriptions_dir)
                Subscriptions_key.ADAPTER.asRepeated().encodeWithTag(writer, 4,
                        value.avg_subscriptions_key)
                Products.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.products)
                // The raw bytes kept from decoding are appended unchanged, so unrecognized tags
                // are written back out.
                writer.writeBytes(value.unknownFields)
            }

            // Fields can arrive in any order and interleaved, and each occurrence is appended to
            // the list chosen by its tag, so the relative order within each list is preserved.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): InstupBlocked {
                val avast_subscriptions_dir = mutableListOf<Subscriptions_dir>()
                val avast_subscriptions_key = mutableListOf<Subscriptions_key>()
                val avg_subscriptions_dir = mutableListOf<Subscriptions_dir>()
                val avg_subscriptions_key = mutableListOf<Subscriptions_key>()
                val products = mutableListOf<Products>()
                // forEachTag calls the block once per field and returns the bytes of every field
                // passed to readUnknownField, which become this message's unknown fields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> avast_subscriptions_dir.add(Subscriptions_dir.ADAPTER.decode(reader))
                        2 -> avast_subscriptions_key.add(Subscriptions_key.ADAPTER.decode(reader))
                        3 -> avg_subscriptions_dir.add(Subscriptions_dir.ADAPTER.decode(reader))
                        4 -> avg_subscriptions_key.add(Subscriptions_key.ADAPTER.decode(reader))
                        // Any tag other than 1 to 5 falls through to readUnknownField instead of
                        // failing.
                        5 -> products.add(Products.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InstupBlocked(
                        avast_subscriptions_dir = avast_subscriptions_dir,
                        avast_subscriptions_key = avast_subscriptions_key,
                        avg_subscriptions_dir = avg_subscriptions_dir,
                        avg_subscriptions_key = avg_subscriptions_key,
                        products = products,
                        unknownFields = unknownFields
                )
            }

            // Each list is redacted element by element through its own element adapter, and the
            // unknown bytes are cleared, so nothing unrecognized remains in the redacted copy.
            override fun redact(value: InstupBlocked): InstupBlocked = value.copy(
                    avast_subscriptions_dir = value.avast_subscriptions_dir.redactElements(Subscriptions_dir.ADAPTER),
                    avast_subscriptions_key = value.avast_subscriptions_key.redactElements(Subscriptions_key.ADAPTER),
                    avg_subscriptions_dir = value.avg_subscriptions_dir.redactElements(Subscriptions_dir.ADAPTER),
                    avg_subscriptions_key = value.avg_subscriptions_key.redactElements(Subscriptions_key.ADAPTER),
                    products = value.products.redactElements(Products.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the serialization version id of the message class to 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
