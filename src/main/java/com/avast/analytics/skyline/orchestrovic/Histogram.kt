/*
 * Holds one proto2 message made of an optional int32 bucket_size and a repeated list of Bucket
 * messages. The companion ADAPTER encodes and decodes it, handing each list element to
 * Bucket.ADAPTER. The constructor stores its own unmodifiable copy of the list, so later changes
 * to the caller's list do not reach the message. Builder and copy() pass unknownFields along so
 * unrecognised tags survive a round trip. redact strips those bytes and redacts each Bucket in
 * turn. An empty list and an absent field look the same on the wire.
 */
package com.avast.analytics.skyline.orchestrovic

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
import okio.ByteString
import java.io.IOException

class Histogram(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val bucket_size: Int? = null,
    buckets: List<Bucket> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Histogram, Histogram.Builder>(ADAPTER, unknownFields) {
    /**
     * immutableCopyOf stores an unmodifiable copy of the given list and rejects null elements,
     * using "buckets" as the name in its error.
     */
    @field:WireField(tag = 2, adapter = "com.avast.analytics.skyline.orchestrovic.Bucket#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val buckets: List<Bucket> = immutableCopyOf("buckets", buckets)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.bucket_size = bucket_size
        builder.buckets = buckets
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Histogram) return false
        // List equality is order-sensitive, so the same buckets in a different order make unequal
        // messages, and unknown bytes count as well.
        if (unknownFields != other.unknownFields) return false
        if (bucket_size != other.bucket_size) return false
        if (buckets != other.buckets) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same cache scheme as the base Message, where 0 means not yet computed; the
        // list's hash covers each element in order.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (bucket_size?.hashCode() ?: 0)
            result = result * 37 + buckets.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (bucket_size != null) result += """bucket_size=$bucket_size"""
        // An empty list is left out, so a message with only bucket_size = 10 prints
        // Histogram{bucket_size=10}.
        if (buckets.isNotEmpty()) result += """buckets=$buckets"""
        return result.joinToString(prefix = "Histogram{", separator = ", ", postfix = "}")
    }

    fun copy(
        bucket_size: Int? = this.bucket_size,
        buckets: List<Bucket> = this.buckets,
        unknownFields: ByteString = this.unknownFields
    ): Histogram = Histogram(bucket_size, buckets, unknownFields)

    class Builder : Message.Builder<Histogram, Builder>() {
        @JvmField
        var bucket_size: Int? = null

        @JvmField
        var buckets: List<Bucket> = emptyList()

        fun bucket_size(bucket_size: Int?): Builder {
            this.bucket_size = bucket_size
            return this
        }

        // checkElementsNotNull throws before anything is stored if any element is null, so the
        // builder never holds a null element.
        fun buckets(buckets: List<Bucket>): Builder {
            checkElementsNotNull(buckets)
            this.buckets = buckets
            return this
        }

        // The constructor makes the unmodifiable copy, so editing the list passed to buckets()
        // after build() does not change the built message.
        override fun build(): Histogram {
            return Histogram(
                bucket_size = bucket_size,
                buckets = buckets,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Histogram> = object : ProtoAdapter<Histogram>(
            FieldEncoding.LENGTH_DELIMITED,
            Histogram::class,
            "type.googleapis.com/Histogram",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: Histogram): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.bucket_size)
                // asRepeated writes each element as its own tag-2 record with its own length
                // prefix, so the size is the sum over all elements, and an empty list adds 0.
                size += Bucket.ADAPTER.asRepeated().encodedSizeWithTag(2, value.buckets)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Histogram) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.bucket_size)
                Bucket.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.buckets)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Histogram {
                var bucket_size: Int? = null
                // Each tag-2 record appends one decoded element in arrival order, so repeated
                // occurrences accumulate, while a repeated tag 1 simply overwrites bucket_size.
                val buckets = mutableListOf<Bucket>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> bucket_size = ProtoAdapter.INT32.decode(reader)
                        2 -> buckets.add(Bucket.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Histogram(
                    bucket_size = bucket_size,
                    buckets = buckets,
                    unknownFields = unknownFields
                )
            }

            // redactElements applies Bucket.ADAPTER.redact to each element, so whatever Bucket's
            // adapter redacts is cleared inside the list, while bucket_size is kept unchanged.
            override fun redact(value: Histogram): Histogram = value.copy(
                buckets = value.buckets.redactElements(Bucket.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
