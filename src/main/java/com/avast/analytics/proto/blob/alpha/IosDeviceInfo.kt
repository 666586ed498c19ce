/*
 * Wraps a single optional proto2 bytes field, tag 1, together with any wire data the decoder did
 * not recognise, as an immutable Wire message. ADAPTER moves data both ways: decode puts tag 1
 * into dummy and every other tag into unknownFields, and encode writes tag 1 and then those
 * unknown bytes, so unrecognised data survives a decode and re-encode. newBuilder, Builder.build
 * and copy are the ways to derive a changed instance.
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

public class IosDeviceInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    public val dummy: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IosDeviceInfo, IosDeviceInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are copied into the builder too, so build() returns an equal message if
     * nothing is changed.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.dummy = dummy
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality also compares the preserved unknown bytes, so two messages with the same dummy but
     * different unknown data are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IosDeviceInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (dummy != other.dummy) return false
        return true
    }

    /**
     * The value is cached in the base class hashCode field; if the computation itself yields 0 it
     * is treated as uncached and recomputed on each call.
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
        if (dummy != null) result += """dummy=$dummy"""
        return result.joinToString(prefix = "IosDeviceInfo{", separator = ", ", postfix = "}")
    }

    public fun copy(dummy: ByteString? = this.dummy, unknownFields: ByteString = this.unknownFields): IosDeviceInfo =
        IosDeviceInfo(dummy, unknownFields)

    public class Builder : Message.Builder<IosDeviceInfo, Builder>() {
        @JvmField
        public var dummy: ByteString? = null

        public fun dummy(dummy: ByteString?): Builder {
            this.dummy = dummy
            return this
        }

        public override fun build(): IosDeviceInfo = IosDeviceInfo(
            dummy = dummy,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<IosDeviceInfo> = object : ProtoAdapter<IosDeviceInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            IosDeviceInfo::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.alpha.IosDeviceInfo",
            Syntax.PROTO_2,
            null
        ) {
            public override fun encodedSize(`value`: IosDeviceInfo): Int {
                var size = value.unknownFields.size
                // A null dummy contributes nothing, so an instance with no data has size 0, which
                // matches what encode writes.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.dummy)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: IosDeviceInfo) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.dummy)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): IosDeviceInfo {
                var dummy: ByteString? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value wins.
                        1 -> dummy = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IosDeviceInfo(
                    dummy = dummy,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown bytes; dummy is kept.
            public override fun redact(`value`: IosDeviceInfo): IosDeviceInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
