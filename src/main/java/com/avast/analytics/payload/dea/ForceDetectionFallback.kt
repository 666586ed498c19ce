/*
 * Holds one proto2 message with four required fields and an optional string, together with its
 * Builder and the binary adapter Wire uses for it. Instances come from the constructor, from
 * Builder.build, or from ADAPTER.decode, and the last two throw when a required field was never
 * set. ADAPTER.encode writes tags 1 to 5 and then any unknown field bytes kept from decoding, and
 * encodedSize must count exactly the same bytes. unknownFields also takes part in equals,
 * hashCode, newBuilder and copy, so unrecognised data survives a round trip.
 */
package com.avast.analytics.payload.dea

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Non-null types on tags 1 to 4 mean a direct constructor call cannot leave a required field out;
 * only detection may be null, and unknownFields defaults to empty.
 */
class ForceDetectionFallback(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
    )
    @JvmField
    val sha256: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.REQUIRED,
    )
    @JvmField
    val resolution_time: Long,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.dea.ForceDetectionReason#ADAPTER",
        label = WireField.Label.REQUIRED,
    )
    @JvmField
    val reason: ForceDetectionReason,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.dea.ForceDetectionResult#ADAPTER",
        label = WireField.Label.REQUIRED,
    )
    @JvmField
    val result: ForceDetectionResult,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val detection: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ForceDetectionFallback, ForceDetectionFallback.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field, including the retained unknown bytes, goes into the new Builder, so build
     * succeeds afterwards unless a caller sets a required builder field back to null.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.resolution_time = resolution_time
        builder.reason = reason
        builder.result = result
        builder.detection = detection
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown field bytes count, so a decoded message carrying extra tags is not equal to one
     * built with the same five values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ForceDetectionFallback) return false
        if (unknownFields != other.unknownFields) return false
        if (sha256 != other.sha256) return false
        if (resolution_time != other.resolution_time) return false
        if (reason != other.reason) return false
        if (result != other.result) return false
        if (detection != other.detection) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a message whose hash really is 0 is recomputed on every call. Each step multiplies by
        // 37 before adding the next field, and a null detection adds 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sha256.hashCode()
            result = result * 37 + resolution_time.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + this.result.hashCode()
            result = result * 37 + (detection?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * detection is left out when null, so a message with only the required fields prints four
     * entries, such as ForceDetectionFallback{sha256=..., resolution_time=5, reason=TIMEOUT,
     * result=DETECTED}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sha256=${sanitize(sha256)}"""
        result += """resolution_time=$resolution_time"""
        result += """reason=$reason"""
        result += """result=${this.result}"""
        if (detection != null) result += """detection=${sanitize(detection)}"""
        return result.joinToString(prefix = "ForceDetectionFallback{", separator = ", ", postfix = "}")
    }

    /**
     * An argument left out keeps its current value, unknownFields included; redact relies on this
     * to replace only the unknown bytes.
     */
    fun copy(
        sha256: String = this.sha256,
        resolution_time: Long = this.resolution_time,
        reason: ForceDetectionReason = this.reason,
        result: ForceDetectionResult = this.result,
        detection: String? = this.detection,
        unknownFields: ByteString = this.unknownFields,
    ): ForceDetectionFallback = ForceDetectionFallback(sha256, resolution_time, reason, result,
            detection, unknownFields)

    /**
     * A required field left null here means it was never set, and build reports it instead of
     * choosing a default.
     */
    class Builder : Message.Builder<ForceDetectionFallback, Builder>() {
        @JvmField
        var sha256: String? = null

        @JvmField
        var resolution_time: Long? = null

        @JvmField
        var reason: ForceDetectionReason? = null

        @JvmField
        var result: ForceDetectionResult? = null

        @JvmField
        var detection: String? = null

        fun sha256(sha256: String): Builder {
            this.sha256 = sha256
            return this
        }

        fun resolution_time(resolution_time: Long): Builder {
            this.resolution_time = resolution_time
            return this
        }

        fun reason(reason: ForceDetectionReason): Builder {
            this.reason = reason
            return this
        }

        fun result(result: ForceDetectionResult): Builder {
            this.result = result
            return this
        }

        fun detection(detection: String?): Builder {
            this.detection = detection
            return this
        }

        // Throws through missingRequiredFields at the first required field that is still null, in
        // declaration order; detection may stay null.
        override fun build(): ForceDetectionFallback {
            return ForceDetectionFallback(
                    sha256 = sha256 ?: throw missingRequiredFields(sha256, "sha256"),
                    resolution_time = resolution_time ?:
                            throw missingRequiredFields(resolution_time,
                            "resolution_time"),
                    reason = reason ?: throw missingRequiredFields(reason, "reason"),
                    result = result ?: throw missingRequiredFields(result, "result"),
                    detection = detection,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ForceDetectionFallback> = object :
                ProtoAdapter<ForceDetectionFallback>(
            FieldEncoding.LENGTH_DELIMITED, 
            ForceDetectionFallback::class, 
            "type.googleapis.com/com.avast.analytics.payload.dea.ForceDetectionFallback", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match what encode writes, because a length-delimited message is prefixed with
            // this size when it is nested in another; a null detection adds nothing.
            override fun encodedSize(value: ForceDetectionFallback): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.resolution_time)
                size += ForceDetectionReason.ADAPTER.encodedSizeWithTag(3, value.reason)
                size += ForceDetectionResult.ADAPTER.encodedSizeWithTag(4, value.result)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.detection)
                return size
            }

            // Tags that are not listed here are appended unchanged after the known fields, so they
            // pass through a decode followed by a re-encode.
            override fun encode(writer: ProtoWriter, value: ForceDetectionFallback) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.resolution_time)
                ForceDetectionReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                ForceDetectionResult.ADAPTER.encodeWithTag(writer, 4, value.result)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.detection)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are accepted in any order, and a repeated tag keeps its last value because
            // each branch overwrites the local; required fields are checked only after the whole
            // message has been read.
            override fun decode(reader: ProtoReader): ForceDetectionFallback {
                var sha256: String? = null
                var resolution_time: Long? = null
                var reason: ForceDetectionReason? = null
                var result: ForceDetectionResult? = null
                var detection: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sha256 = ProtoAdapter.STRING.decode(reader)
                        2 -> resolution_time = ProtoAdapter.UINT64.decode(reader)
                        // A number with no constant, such as reason 9, makes the enum adapter
                        // throw, and the raw number is kept as an unknown varint field. The local
                        // stays null, so the required check below still throws for that message.
                        3 -> try {
                            reason = ForceDetectionReason.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> try {
                            result = ForceDetectionResult.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> detection = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ForceDetectionFallback(
                    sha256 = sha256 ?: throw missingRequiredFields(sha256, "sha256"),
                    resolution_time = resolution_time ?:
						throw missingRequiredFields(resolution_time, "resolution_time"),
                    reason = reason ?: throw missingRequiredFields(reason, "reason"),
                    result = result ?: throw missingRequiredFields(result, "result"),
                    detection = detection,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so redaction only drops the unknown bytes and keeps
            // every declared value.
            override fun redact(value: ForceDetectionFallback): ForceDetectionFallback =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
