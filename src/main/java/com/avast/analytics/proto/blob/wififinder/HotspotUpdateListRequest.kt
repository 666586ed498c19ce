/*
 * Wraps a list of HotspotUpdateRequest messages in a proto2 message with a single repeated field,
 * tag 1. Encoding, sizing and redaction of each element are delegated to
 * HotspotUpdateRequest.ADAPTER. As in the single-update message, the builder, copy and the
 * adapter's decode all carry unknownFields, so unrecognized tags survive a round trip.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

/**
 * The constructor parameter is not stored as given; the property below runs it through
 * immutableCopyOf under the name hotspotUpdate.
 */
class HotspotUpdateListRequest(
    hotspotUpdate: List<HotspotUpdateRequest> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HotspotUpdateListRequest, HotspotUpdateListRequest.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.wififinder.HotspotUpdateRequest#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val hotspotUpdate: List<HotspotUpdateRequest> = immutableCopyOf("hotspotUpdate", hotspotUpdate)

    /**
     * The builder receives the message's list as is; assigning the public Builder field directly
     * skips the null-element check that the setter does.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hotspotUpdate = hotspotUpdate
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HotspotUpdateListRequest) return false
        if (unknownFields != other.unknownFields) return false
        // List equality is element-wise and ordered, so the same updates in a different order make
        // the messages unequal.
        if (hotspotUpdate != other.hotspotUpdate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An empty list contributes its List-contract hash of 1, so an empty message with no
            // unknown bytes hashes to 0*37+1 = 1.
            result = result * 37 + hotspotUpdate.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, so an empty message prints HotspotUpdateListRequest{}.
        if (hotspotUpdate.isNotEmpty()) result += """hotspotUpdate=$hotspotUpdate"""
        return result.joinToString(prefix = "HotspotUpdateListRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        hotspotUpdate: List<HotspotUpdateRequest> = this.hotspotUpdate,
        unknownFields: ByteString = this.unknownFields
    ): HotspotUpdateListRequest = HotspotUpdateListRequest(hotspotUpdate, unknownFields)

    class Builder : Message.Builder<HotspotUpdateListRequest, Builder>() {
        @JvmField
        var hotspotUpdate: List<HotspotUpdateRequest> = emptyList()

        // Rejects lists containing null elements before storing them, which matters for Java
        // callers whose lists can hold nulls.
        fun hotspotUpdate(hotspotUpdate: List<HotspotUpdateRequest>): Builder {
            checkElementsNotNull(hotspotUpdate)
            this.hotspotUpdate = hotspotUpdate
            return this
        }

        override fun build(): HotspotUpdateListRequest {
            return HotspotUpdateListRequest(
                hotspotUpdate = hotspotUpdate,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HotspotUpdateListRequest> = object : ProtoAdapter<HotspotUpdateListRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            HotspotUpdateListRequest::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotUpdateListRequest",
            PROTO_2,
            null
        ) {
            // Repeated message fields are not packed, so each element adds its own tag, its length
            // prefix and its encoded body; an empty list adds 0.
            override fun encodedSize(value: HotspotUpdateListRequest): Int {
                var size = value.unknownFields.size
                size += HotspotUpdateRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.hotspotUpdate)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: HotspotUpdateListRequest) {
                // Writes one tag-1 entry per element, in list order.
                HotspotUpdateRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hotspotUpdate)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): HotspotUpdateListRequest {
                // Each tag-1 occurrence is appended in the order read, so entries spread between
                // other tags still accumulate into one list.
                val hotspotUpdate = mutableListOf<HotspotUpdateRequest>()
                val unknownFields = reader.forEachTag {
                    when(it) {
                        1 -> hotspotUpdate.add(HotspotUpdateRequest.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(it)
                    }
                }
                return HotspotUpdateListRequest(
                    hotspotUpdate = hotspotUpdate,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted by its own adapter, and this message's unknown bytes are
            // dropped.
            override fun redact(value: HotspotUpdateListRequest): HotspotUpdateListRequest = value.copy(
                hotspotUpdate = value.hotspotUpdate.redactElements(HotspotUpdateRequest.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
