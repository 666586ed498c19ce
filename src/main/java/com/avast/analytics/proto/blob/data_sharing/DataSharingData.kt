/*
 * Wraps one optional DataSharingState in a proto2 message and gives it a binary form through the
 * Wire library. The companion ADAPTER writes the state as field 1 followed by any unknown fields
 * the message kept, and reads bytes back into a new instance. Builder, newBuilder and copy all
 * produce fresh instances that carry the state and the unknown bytes. Equality and the cached hash
 * cover both of these values.
 */
package com.avast.analytics.proto.blob.data_sharing

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class DataSharingData(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.data_sharing.DataSharingState#ADAPTER"
    )
    @JvmField
    val state: DataSharingState? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSharingData, DataSharingData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.state = state
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataSharingData) return false
        if (unknownFields != other.unknownFields) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        // The hash is cached in the Message's hashCode slot, and 0 means "not computed yet". A
        // hash that really works out to 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The unknown-field hash is folded with the state hash by multiplying by 37, and a
            // null state counts as 0.
            result = result * 37 + (state?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null state is left out, so an empty message prints as "DataSharingData{}".
        if (state != null) result += """state=$state"""
        return result.joinToString(prefix = "DataSharingData{", separator = ", ", postfix = "}")
    }

    /**
     * By default the copy keeps the current unknown fields, so bytes this message could not
     * interpret survive the copy.
     */
    fun copy(state: DataSharingState? = this.state, unknownFields: ByteString =
            this.unknownFields): DataSharingData = DataSharingData(state, unknownFields)

    class Builder : Message.Builder<DataSharingData, Builder>() {
        @JvmField
        var state: DataSharingState? = null

        fun state(state: DataSharingState?): Builder {
            this.state = state
            return this
        }

        // buildUnknownFields returns what addUnknownFields collected, so newBuilder().build()
        // keeps the unknown bytes of the source message.
        override fun build(): DataSharingData = DataSharingData(
            state = state,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataSharingData> = object : ProtoAdapter<DataSharingData>(
            FieldEncoding.LENGTH_DELIMITED, 
            DataSharingData::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.data_sharing.DataSharingData", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: DataSharingData): Int {
                var size = value.unknownFields.size
                // For a null state, encodedSizeWithTag contributes nothing, so the size is then
                // just the length of the unknown fields.
                size += DataSharingState.ADAPTER.encodedSizeWithTag(1, value.state)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DataSharingData) {
                // A null state writes no field 1. The unknown bytes are always appended after it,
                // in the order they were kept.
                DataSharingState.ADAPTER.encodeWithTag(writer, 1, value.state)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DataSharingData {
                var state: DataSharingState? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number that DataSharingState.fromValue does not know raises
                        // EnumConstantNotFoundException. For example, 7 leaves state null and
                        // records tag 1 as an unknown varint 7, which encode then writes back out.
                        1 -> try {
                        state = DataSharingState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataSharingData(
                    state = state,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the unknown fields and keeps the state as it is.
            override fun redact(value: DataSharingData): DataSharingData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
