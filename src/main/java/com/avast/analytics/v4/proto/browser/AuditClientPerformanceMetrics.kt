/*
 * Holds two optional float readings as an immutable proto2 message built on Wire. Values come in
 * through the constructor, copy, the nested Builder or ADAPTER.decode, and ADAPTER.encode writes
 * them back under tags 1 and 2, followed by any unknown-field bytes kept from decoding. newBuilder
 * and Builder.build move values in both directions, and unknownFields travels with them, so a
 * round trip keeps fields this schema does not define. hashCode stores its result in the base
 * message so later calls skip the arithmetic.
 */
package com.avast.analytics.v4.proto.browser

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
 * Both fields are nullable, and null means the field is absent: encode skips it, encodedSize
 * counts nothing for it and toString leaves it out.
 */
class AuditClientPerformanceMetrics(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val average_memory_usage: Float? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val average_cpu_usage: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditClientPerformanceMetrics, AuditClientPerformanceMetrics.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.average_memory_usage = average_memory_usage
        builder.average_cpu_usage = average_cpu_usage
        // Passing unknownFields into the builder lets build() reattach them through
        // buildUnknownFields, so newBuilder().build() equals the original message.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AuditClientPerformanceMetrics) {
            return false
        }
        // Retained unknown bytes take part in equality, so two messages with the same readings but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (average_memory_usage != other.average_memory_usage) {
            return false
        }
        if (average_cpu_usage != other.average_cpu_usage) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The cached value 0 means "not computed yet"; if the real hash happens to be 0 it is
        // simply recomputed on each call, which gives the same answer.
        var result = super.hashCode
        if (result != 0) {
            return result
        }
        // With h for the unknown-field hash, m for memory and c for cpu, the result is (h*37 +
        // m)*37 + c, where a null field counts as 0 and Int overflow wraps.
        result = unknownFields.hashCode() * 37
        result = (result + (average_memory_usage?.hashCode() ?: 0)) * 37
        result = result + (average_cpu_usage?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields are listed, so a message holding just cpu 0.5 prints as
        // AuditClientPerformanceMetrics{average_cpu_usage=0.5}; unknown fields are never printed.
        if (average_memory_usage != null) result.add("average_memory_usage=$average_memory_usage")
        if (average_cpu_usage != null) result.add("average_cpu_usage=$average_cpu_usage")
        return result.joinToString(prefix = "AuditClientPerformanceMetrics{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(average_cpu_usage = null) clears only
     * that field and keeps everything else, including unknownFields.
     */
    fun copy(
        average_memory_usage: Float? = this.average_memory_usage,
        average_cpu_usage: Float? = this.average_cpu_usage,
        unknownFields: ByteString = this.unknownFields
    ): AuditClientPerformanceMetrics = AuditClientPerformanceMetrics(average_memory_usage, average_cpu_usage, unknownFields)

    /**
     * The fields can be set directly or through the chained setters below, which each return the
     * same builder.
     */
    class Builder : Message.Builder<AuditClientPerformanceMetrics, Builder>() {
        @JvmField
        var average_memory_usage: Float? = null

        @JvmField
        var average_cpu_usage: Float? = null

        fun average_memory_usage(average_memory_usage: Float?): Builder {
            this.average_memory_usage = average_memory_usage
            return this
        }

        fun average_cpu_usage(average_cpu_usage: Float?): Builder {
            this.average_cpu_usage = average_cpu_usage
            return this
        }

        // Takes whatever values are set at call time; unset fields stay null in the built message.
        public override fun build(): AuditClientPerformanceMetrics = AuditClientPerformanceMetrics(
            average_memory_usage = average_memory_usage,
            average_cpu_usage = average_cpu_usage,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<AuditClientPerformanceMetrics> = object : ProtoAdapter<AuditClientPerformanceMetrics>(
            FieldEncoding.LENGTH_DELIMITED, 
            AuditClientPerformanceMetrics::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.browser.AuditClientPerformanceMetrics", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match the bytes that encode writes. Each present float costs 5 bytes, a
            // one-byte tag plus four fixed bytes, so both readings and no unknown fields give 10.
            public override fun encodedSize(`value`: AuditClientPerformanceMetrics): Int = FLOAT.encodedSizeWithTag(1, `value`.average_memory_usage) +
                    FLOAT.encodedSizeWithTag(2, `value`.average_cpu_usage) + `value`.unknownFields.size

            public override fun encode(writer: ProtoWriter, `value`: AuditClientPerformanceMetrics): Unit {
                FLOAT.encodeWithTag(writer, 1, `value`.average_memory_usage)
                FLOAT.encodeWithTag(writer, 2, `value`.average_cpu_usage)
                // Unknown bytes are always written after the known fields, whatever their position
                // in the decoded input.
                writer.writeBytes(`value`.unknownFields)
            }

            public override fun decode(reader: ProtoReader): AuditClientPerformanceMetrics {
                var average_memory_usage: Float? = null
                var average_cpu_usage: Float? = null
                // forEachTag visits each field in the input and returns the bytes gathered by
                // readUnknownField. A repeated tag overwrites the earlier value, so the last one
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) 
                    {
                        1-> average_memory_usage = FLOAT.decode(reader)
                        2-> average_cpu_usage = FLOAT.decode(reader)
                    
                        else -> reader.readUnknownField(tag)
                    }

                }
                return AuditClientPerformanceMetrics(
                    average_memory_usage = average_memory_usage,
                    average_cpu_usage = average_cpu_usage,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped; both readings are kept unchanged.
            public override fun redact(`value`: AuditClientPerformanceMetrics): AuditClientPerformanceMetrics = `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }

    }
}
