/*
 * Immutable proto2 message holding two optional strings: channel under tag 1 and product under tag
 * 2, plus any wire bytes it did not recognise. Instances come from the constructor, from copy or
 * from Builder.build. newBuilder goes the other way, so a value can be edited and rebuilt without
 * losing its unknown bytes. The companion ADAPTER does all the wire work: encodedSize and encode
 * walk the same tags, decode rebuilds a message from a reader, and redact empties only the unknown
 * bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class SetupMainProducts(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val channel: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupMainProducts, SetupMainProducts.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.channel = channel
        builder.product = product
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality also covers the retained unknown bytes, so two messages with the same channel and
     * product but different unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetupMainProducts) return false
        if (unknownFields != other.unknownFields) return false
        if (channel != other.channel) return false
        if (product != other.product) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really is 0 recomputes it on every call. A null field counts as 0 before
     * the multiply by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (channel?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so a message with both fields unset prints as
     * SetupMainProducts{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (channel != null) result += """channel=${sanitize(channel)}"""
        if (product != null) result += """product=${sanitize(product)}"""
        return result.joinToString(prefix = "SetupMainProducts{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, while passing null explicitly clears that
     * field in the new message.
     */
    fun copy(
        channel: String? = this.channel,
        product: String? = this.product,
        unknownFields: ByteString = this.unknownFields
    ): SetupMainProducts = SetupMainProducts(channel, product, unknownFields)

    /**
     * Mutable counterpart, filled by the chainable setters or by newBuilder; unknown bytes added
     * through the base builder come back out in build via buildUnknownFields.
     */
    class Builder : Message.Builder<SetupMainProducts, Builder>() {
        @JvmField
        var channel: String? = null

        @JvmField
        var product: String? = null

        fun channel(channel: String?): Builder {
            this.channel = channel
            return this
        }

        fun product(product: String?): Builder {
            this.product = product
            return this
        }

        override fun build(): SetupMainProducts = SetupMainProducts(
            channel,
            product,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetupMainProducts> = object :
            ProtoAdapter<SetupMainProducts>(
                FieldEncoding.LENGTH_DELIMITED, 
                SetupMainProducts::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.SetupMainProducts",
                Syntax.PROTO_2, 
                null
            ) {
            // A null field adds 0 bytes because encodedSizeWithTag skips absent values, which
            // keeps this total equal to what encode writes.
            override fun encodedSize(value: SetupMainProducts): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SetupMainProducts) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product)
                // Unknown bytes go last, after the known tags, so a decode-then-encode round trip
                // keeps fields this code does not recognise.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SetupMainProducts {
                var channel: String? = null
                var product: String? = null
                // forEachTag reads until the message ends and returns the bytes of every tag
                // routed to readUnknownField; if tag 1 or 2 appears twice, the later value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> channel = ProtoAdapter.STRING.decode(reader)
                        2 -> product = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetupMainProducts(
                    channel = channel,
                    product = product,
                    unknownFields = unknownFields
                )
            }

            // Neither string is altered; the only change is that the unknown bytes are emptied.
            override fun redact(value: SetupMainProducts): SetupMainProducts = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
