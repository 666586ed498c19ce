/*
 * Models a proto2 message with three optional fields: a webmail provider enum (tag 1), a protocol
 * enum (tag 2) and an int32 build number (tag 3), each null when absent, plus preserved unknown
 * wire bytes. Instances are immutable, and Builder and copy produce new ones. The companion
 * ADAPTER encodes present fields in tag order, followed by unknownFields. It decodes by
 * dispatching on each tag and routes enum numbers it cannot map into unknownFields instead of
 * failing.
 */
package com.avast.analytics.proto.blob.streamfilter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class WebmailParams(
        @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.proto.blob.streamfilter.WebmailProvider#ADAPTER"
        )
        @JvmField
        val provider: WebmailProvider? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.avast.analytics.proto.blob.streamfilter.Protocol#ADAPTER"
        )
        @JvmField
        val protocol: Protocol? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val streamFilterBuildNumber: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<WebmailParams, WebmailParams.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all fields and the unknown bytes, so calling build on an unchanged builder yields an
     * equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.provider = provider
        builder.protocol = protocol
        builder.streamFilterBuildNumber = streamFilterBuildNumber
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebmailParams) return false
        // Unknown bytes count toward equality, so a message holding an unmapped enum number in
        // unknownFields differs from one where that field is simply absent.
        if (unknownFields != other.unknownFields) return false
        if (provider != other.provider) return false
        if (protocol != other.protocol) return false
        if (streamFilterBuildNumber != other.streamFilterBuildNumber) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached hash where 0 means "not computed". A null field counts as 0, so a message with
        // all fields null hashes to unknownFields.hashCode() * 37 * 37 * 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (provider?.hashCode() ?: 0)
            result = result * 37 + (protocol?.hashCode() ?: 0)
            result = result * 37 + (streamFilterBuildNumber?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so with all fields null the output is WebmailParams{}.
        if (provider != null) result += """provider=$provider"""
        if (protocol != null) result += """protocol=$protocol"""
        if (streamFilterBuildNumber != null) result += """streamFilterBuildNumber=$streamFilterBuildNumber"""
        return result.joinToString(prefix = "WebmailParams{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, while passing null explicitly clears that
     * field.
     */
    fun copy(
            provider: WebmailProvider? = this.provider,
            protocol: Protocol? = this.protocol,
            streamFilterBuildNumber: Int? = this.streamFilterBuildNumber,
            unknownFields: ByteString = this.unknownFields
    ): WebmailParams = WebmailParams(provider, protocol, streamFilterBuildNumber, unknownFields)

    class Builder : Message.Builder<WebmailParams, Builder>() {
        @JvmField
        var provider: WebmailProvider? = null

        @JvmField
        var protocol: Protocol? = null

        @JvmField
        var streamFilterBuildNumber: Int? = null

        // Each setter returns this for chaining, and null is accepted, meaning the field will be
        // absent.
        fun provider(provider: WebmailProvider?): Builder {
            this.provider = provider
            return this
        }

        fun protocol(protocol: Protocol?): Builder {
            this.protocol = protocol
            return this
        }

        fun streamFilterBuildNumber(streamFilterBuildNumber: Int?): Builder {
            this.streamFilterBuildNumber = streamFilterBuildNumber
            return this
        }

        // buildUnknownFields collects the bytes added through addUnknownFields, including those
        // copied in by newBuilder.
        override fun build(): WebmailParams {
            return WebmailParams(
                    provider = provider,
                    protocol = protocol,
                    streamFilterBuildNumber = streamFilterBuildNumber,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<WebmailParams> = object : ProtoAdapter<WebmailParams>(
                FieldEncoding.LENGTH_DELIMITED,
                WebmailParams::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.streamfilter.WebmailParams",
                Syntax.PROTO_2,
                null
        ) {
            override fun encodedSize(value: WebmailParams): Int {
                var size = value.unknownFields.size
                // A null field contributes zero bytes, matching encode, which writes nothing for
                // it.
                size += WebmailProvider.ADAPTER.encodedSizeWithTag(1, value.provider)
                size += Protocol.ADAPTER.encodedSizeWithTag(2, value.protocol)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.streamFilterBuildNumber)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WebmailParams) {
                WebmailProvider.ADAPTER.encodeWithTag(writer, 1, value.provider)
                Protocol.ADAPTER.encodeWithTag(writer, 2, value.protocol)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.streamFilterBuildNumber)
                // Written last, so unknown fields, including unmapped enum numbers kept during
                // decode, come after the known fields on re-encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): WebmailParams {
                var provider: WebmailProvider? = null
                var protocol: Protocol? = null
                var streamFilterBuildNumber: Int? = null
                // If a tag appears more than once, the later value overwrites the earlier one,
                // because each branch assigns rather than accumulates.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            provider = WebmailProvider.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unmapped provider number such as 9 leaves provider null but is
                            // stored as a varint unknown field under tag 1, so encode writes tag 1
                            // with value 9 back out and the number is not lost.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                            protocol = Protocol.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Same handling as tag 1: the raw number stays in unknownFields under
                            // tag 2 while protocol remains null.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> streamFilterBuildNumber = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WebmailParams(
                        provider = provider,
                        protocol = protocol,
                        streamFilterBuildNumber = streamFilterBuildNumber,
                        unknownFields = unknownFields
                )
            }

            // Clears only unknownFields, which also drops any unmapped enum numbers kept there,
            // while the three known fields are kept.
            override fun redact(value: WebmailParams): WebmailParams = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
