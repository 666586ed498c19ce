/*
 * Represents a proto2 message whose only known field is an optional bytes value at tag 1,
 * immutable once built, with unrecognised wire data held in unknownFields. The companion ADAPTER
 * is the serialization path: decode routes tag 1 to dummy and stores all other tags as unknown,
 * and encode emits tag 1 followed by the stored unknown bytes, so a decode and then an encode
 * keeps data it does not understand. Changes go through newBuilder and Builder.build, or through
 * copy.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

public class LinuxDeviceInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    public val dummy: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LinuxDeviceInfo, LinuxDeviceInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Passing unknownFields to the builder keeps them through a newBuilder().build() round trip.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.dummy = dummy
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so instances that differ only in unrecognised data
     * compare unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LinuxDeviceInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (dummy != other.dummy) return false
        return true
    }

    /**
     * The hash is computed once and stored in the inherited hashCode field, with 0 meaning not yet
     * computed; a real hash of 0 is therefore recomputed every time.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (dummy?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only a non-null dummy is printed; an empty instance renders as LinuxDeviceInfo{}, and
        // unknown fields are never shown.
        if (dummy != null) result += """dummy=$dummy"""
        return result.joinToString(prefix = "LinuxDeviceInfo{", separator = ", ", postfix = "}")
    }

    public fun copy(dummy: ByteString? = this.dummy, unknownFields: ByteString = this.unknownFields): LinuxDeviceInfo =
        LinuxDeviceInfo(dummy, unknownFields)

    public class Builder : Message.Builder<LinuxDeviceInfo, Builder>() {
        @JvmField
        public var dummy: ByteString? = null

        public fun dummy(dummy: ByteString?): Builder {
            this.dummy = dummy
            return this
        }

        public override fun build(): LinuxDeviceInfo = LinuxDeviceInfo(
            dummy = dummy,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LinuxDeviceInfo> = object : ProtoAdapter<LinuxDeviceInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            LinuxDeviceInfo::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.alpha.LinuxDeviceInfo",
            Syntax.PROTO_2,
            null
        ) {
            public override fun encodedSize(`value`: LinuxDeviceInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.dummy)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: LinuxDeviceInfo) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.dummy)
                // Unknown bytes always follow tag 1, whatever their position in the decoded input.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): LinuxDeviceInfo {
                var dummy: ByteString? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence is
                        // kept.
                        1 -> dummy = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LinuxDeviceInfo(
                    dummy = dummy,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared; dummy passes through unchanged.
            public override fun redact(`value`: LinuxDeviceInfo): LinuxDeviceInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
