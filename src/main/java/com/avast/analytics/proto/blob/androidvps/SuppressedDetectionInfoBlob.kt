/*
 * Wraps an optional nested DetectionInfoBlob message and an optional Reason enum as a Wire proto2
 * message. The companion ADAPTER encodes tag 1 through DetectionInfoBlob's own adapter and tag 2
 * as a Reason varint, then appends the unrecognized bytes kept in unknownFields. decode rebuilds
 * an immutable instance from the same tags. Builder, newBuilder and copy carry unknownFields
 * along, so data this class cannot interpret survives a decode and re-encode.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields are nullable. Null means the tag was absent or, for reason, that its number matched
 * no Reason constant.
 */
class SuppressedDetectionInfoBlob(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.androidvps.DetectionInfoBlob#ADAPTER"
    )
    val detection: DetectionInfoBlob? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.androidvps.Reason#ADAPTER"
    )
    val reason: Reason? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SuppressedDetectionInfoBlob, SuppressedDetectionInfoBlob.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.detection = detection
        builder.reason = reason
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SuppressedDetectionInfoBlob) return false
        // Unknown bytes are checked first, so an unmatched reason number kept there makes two
        // otherwise equal messages differ.
        if (unknownFields != other.unknownFields) return false
        if (detection != other.detection) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, with 0 meaning not yet computed. Null
        // fields add 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + detection.hashCode()
            result = result * 37 + reason.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Absent fields are left out, so reason = CLOUD_SUPPRESSION alone prints
        // SuppressedDetectionInfoBlob{reason=CLOUD_SUPPRESSION}.
        val result = mutableListOf<String>()
        if (detection != null) result += """detection=$detection"""
        if (reason != null) result += """reason=$reason"""
        return result.joinToString(prefix = "SuppressedDetectionInfoBlob{", separator = ", ", postfix = "}")
    }

    fun copy(
        detection: DetectionInfoBlob? = this.detection,
        reason: Reason? = this.reason,
        unknownFields: ByteString = this.unknownFields
    ): SuppressedDetectionInfoBlob = SuppressedDetectionInfoBlob(detection, reason, unknownFields)

    /**
     * Mutable builder whose setters return the same instance so calls can be chained. build()
     * attaches the unknown bytes gathered by addUnknownFields.
     */
    class Builder : Message.Builder<SuppressedDetectionInfoBlob, Builder>() {
        @JvmField
        var detection: DetectionInfoBlob? = null

        @JvmField
        var reason: Reason? = null

        fun detection(detection: DetectionInfoBlob?) = apply { this.detection = detection }

        fun reason(reason: Reason?) = apply { this.reason = reason }

        override fun build(): SuppressedDetectionInfoBlob {
            return SuppressedDetectionInfoBlob(
                detection = detection,
                reason = reason,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SuppressedDetectionInfoBlob> = object : ProtoAdapter<SuppressedDetectionInfoBlob>(
            FieldEncoding.LENGTH_DELIMITED, 
            SuppressedDetectionInfoBlob::class, 
            "type.googleapis.com/com.avast.vps.analytics.SuppressedDetectionInfoBlob", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: SuppressedDetectionInfoBlob): Int {
                // The total must match encode byte for byte. The nested message's size includes
                // its tag and length prefix, and null fields add nothing.
                var size = value.unknownFields.size
                size += DetectionInfoBlob.ADAPTER.encodedSizeWithTag(1, value.detection)
                size += Reason.ADAPTER.encodedSizeWithTag(2, value.reason)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SuppressedDetectionInfoBlob) {
                DetectionInfoBlob.ADAPTER.encodeWithTag(writer, 1, value.detection)
                Reason.ADAPTER.encodeWithTag(writer, 2, value.reason)
                // Unknown bytes, including a reason number that matched no constant, are written
                // after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SuppressedDetectionInfoBlob {
                var detection: DetectionInfoBlob? = null
                var reason: Reason? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 replaces the earlier nested message instead of merging
                        // with it.
                        1 -> detection = DetectionInfoBlob.ADAPTER.decode(reader)
                        // An unmatched enum number, say 7, leaves reason null. It is stored as a
                        // varint under tag 2 in the unknown fields, so re-encoding writes the 7
                        // back out.
                        2 -> try {
                            reason = Reason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SuppressedDetectionInfoBlob(
                    detection = detection,
                    reason = reason,
                    unknownFields = unknownFields
                )
            }

            // Redaction passes a present detection through its own adapter, keeps a null detection
            // null, leaves reason as it is and drops all unknown bytes.
            override fun redact(value: SuppressedDetectionInfoBlob): SuppressedDetectionInfoBlob = value.copy(
                detection = value.detection?.let(DetectionInfoBlob.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
