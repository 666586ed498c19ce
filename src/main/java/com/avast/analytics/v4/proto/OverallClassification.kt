/*
 * Models a proto2 message with three optional fields: a Severity at tag 1, a Confidence at tag 2
 * and a string type at tag 3. The first two are read and written through the ADAPTER objects of
 * those types, and the string through Wire's STRING adapter. Construction follows the same
 * immutable message, copy and Builder pattern, with build producing new instances. Decoding does
 * not fail on an enum number that Severity or Confidence lacks. The raw number is instead kept
 * among the unknown fields and written back on the next encode.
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
import kotlin.collections.joinToString
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null field is absent. unknownFields carries bytes of unrecognised tags, including enum numbers
 * that could not be mapped.
 */
class OverallClassification(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Severity#ADAPTER"
    )
    @JvmField
    val severity: Severity? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Confidence#ADAPTER"
    )
    @JvmField
    val confidence: Confidence? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<OverallClassification, OverallClassification.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the three fields and the unknown bytes so an unchanged builder rebuilds an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.severity = severity
        builder.confidence = confidence
        builder.type = type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so a message holding an unmapped severity number
     * differs from one without it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OverallClassification) return false
        if (unknownFields != other.unknownFields) return false
        if (severity != other.severity) return false
        if (confidence != other.confidence) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Cached in the base class field with 0 as "not computed"; the hash is folded as result * 37 +
     * field hash over unknownFields, severity, confidence and type, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (severity?.hashCode() ?: 0)
            result = result * 37 + (confidence?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Enum values are printed with their own toString and are not sanitized; only the type string
     * goes through sanitize. Null fields are omitted.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        severity?.let { result += """severity=$it""" }
        confidence?.let { result += """confidence=$it""" }
        type?.let { result += """type=${sanitize(it)}""" }
        return result.joinToString(prefix = "OverallClassification{", separator = ", ", postfix =
                "}")
    }

    /**
     * Defaults keep current values; pass an explicit null to clear a field.
     */
    fun copy(
        severity: Severity? = this.severity,
        confidence: Confidence? = this.confidence,
        type: String? = this.type,
        unknownFields: ByteString = this.unknownFields,
    ): OverallClassification = OverallClassification(severity, confidence, type, unknownFields)

    /**
     * Mutable builder whose fields start null; each setter returns itself for chaining.
     */
    class Builder : Message.Builder<OverallClassification, Builder>() {
        @JvmField
        var severity: Severity? = null

        @JvmField
        var confidence: Confidence? = null

        @JvmField
        var type: String? = null

        fun severity(severity: Severity?): Builder {
            this.severity = severity
            return this
        }

        fun confidence(confidence: Confidence?): Builder {
            this.confidence = confidence
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        // Attaches any unknown bytes added to the builder.
        override fun build(): OverallClassification = OverallClassification(severity, confidence,
            type, buildUnknownFields())
    }

    companion object {
        /**
         * Handles nested encoding as a length-delimited field and maps tags 1 to 3 to their
         * adapters.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OverallClassification> = object :
            ProtoAdapter<OverallClassification>(
                FieldEncoding.LENGTH_DELIMITED,
                OverallClassification::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.OverallClassification",
                Syntax.PROTO_2,
                null
            ) {
            // Sum must equal the bytes encode produces; null fields contribute 0.
            override fun encodedSize(value: OverallClassification): Int {
                var size = value.unknownFields.size
                size += Severity.ADAPTER.encodedSizeWithTag(1, value.severity)
                size += Confidence.ADAPTER.encodedSizeWithTag(2, value.confidence)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                return size
            }

            // Writes known tags in order and then appends unknown bytes, so a preserved enum
            // number is re-emitted after tag 3.
            override fun encode(writer: ProtoWriter, value: OverallClassification) {
                Severity.ADAPTER.encodeWithTag(writer, 1, value.severity)
                Confidence.ADAPTER.encodeWithTag(writer, 2, value.confidence)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // Fields stay null unless their tag is read; for a repeated tag, the last occurrence
            // wins.
            override fun decode(reader: ProtoReader): OverallClassification {
                var severity: Severity? = null
                var confidence: Confidence? = null
                var type: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When Severity.ADAPTER throws EnumConstantNotFoundException for a number
                        // it has no constant for, the raw value is recorded as a VARINT unknown
                        // field under tag 1. severity stays null and the number is not lost.
                        1 -> try {
                            severity = Severity.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        // Same handling for Confidence under tag 2: an unmapped number leaves
                        // confidence null and goes into the unknown fields.
                        2 -> try {
                            confidence = Confidence.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        3 -> type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OverallClassification(
                    severity = severity,
                    confidence = confidence,
                    type = type,
                    unknownFields = unknownFields
                )
            }

            // Keeps severity, confidence and type and discards only the unknown bytes, including
            // any preserved enum numbers.
            override fun redact(value: OverallClassification): OverallClassification =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }
        private const val serialVersionUID: Long = 0L
    }
}
