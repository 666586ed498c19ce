/*
 * Holds one proto2 message with two optional fields, a channel id string and a SaleChannelType,
 * and converts it to and from the protobuf wire format. Callers either set values on a Builder and
 * call build(), or pass them to the constructor. ADAPTER does the binary encoding and decoding.
 * Fields with tags the adapter does not handle are kept as raw bytes in unknownFields. They
 * survive equals, copy, newBuilder and re-encoding, and only redact drops them. hashCode stores
 * its computed value in an inherited field, so it is worked out once per instance.
 */
package com.avast.analytics.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress("NAME_SHADOWING")
class SaleChannel(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val channel_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.alpha.SaleChannelType#ADAPTER"
    )
    @JvmField
    val type: SaleChannelType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SaleChannel, SaleChannel.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the unknown bytes as well as both fields, so a message rebuilt through the Builder
     * still carries fields this class does not declare.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.channel_id = channel_id
        builder.type = type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SaleChannel) return false
        // Unknown bytes count toward equality, so two messages with the same channel_id and type
        // but different retained unknown fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (channel_id != other.channel_id) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited cache uses 0 to mean "not yet computed", so a message whose hash really
        // comes out as 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with a
            // null field counting as 0.
            result = result * 37 + (channel_id?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, and channel_id is passed through sanitize first; a
        // message with both fields null prints as "SaleChannel{}".
        if (channel_id != null) result += """channel_id=${sanitize(channel_id)}"""
        if (type != null) result += """type=$type"""
        return result.joinToString(prefix = "SaleChannel{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so naming one field changes only that field
     * and keeps the unknown bytes.
     */
    fun copy(
        channel_id: String? = this.channel_id,
        type: SaleChannelType? = this.type,
        unknownFields: ByteString = this.unknownFields
    ): SaleChannel = SaleChannel(channel_id, type, unknownFields)

    class Builder : Message.Builder<SaleChannel, Builder>() {
        @JvmField
        var channel_id: String? = null

        @JvmField
        var type: SaleChannelType? = null

        fun channel_id(channel_id: String?): Builder {
            this.channel_id = channel_id
            return this
        }

        fun type(type: SaleChannelType?): Builder {
            this.type = type
            return this
        }

        // buildUnknownFields supplies any bytes added through addUnknownFields, for example those
        // carried over by newBuilder.
        override fun build(): SaleChannel = SaleChannel(
            channel_id = channel_id,
            type = type,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SaleChannel> = object : ProtoAdapter<SaleChannel>(
            FieldEncoding.LENGTH_DELIMITED, 
            SaleChannel::class, 
            "type.googleapis.com/com.avast.analytics.alpha.SaleChannel", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode; a null field adds nothing to the size.
            override fun encodedSize(value: SaleChannel): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id)
                size += SaleChannelType.ADAPTER.encodedSizeWithTag(2, value.type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SaleChannel) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
                SaleChannelType.ADAPTER.encodeWithTag(writer, 2, value.type)
                // Unknown bytes are written after tags 1 and 2, so their original order relative
                // to the known fields is not kept.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SaleChannel {
                var channel_id: String? = null
                var type: SaleChannelType? = null
                // forEachTag visits each field in the input and returns the bytes collected for
                // fields passed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, the last value read wins.
                        1 -> channel_id = ProtoAdapter.STRING.decode(reader)
                        2 -> try {
                            type = SaleChannelType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no SaleChannelType constant, such as 3, does not
                            // fail the decode; type stays null and the number is kept as a varint
                            // under tag 2, so re-encoding writes it back.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SaleChannel(
                    channel_id = channel_id,
                    type = type,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are removed; channel_id and type are returned unchanged.
            override fun redact(value: SaleChannel): SaleChannel = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
