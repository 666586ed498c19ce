/*
 * Wraps an ordered list of TestRecord messages and one optional EnvelopeCommon block in an
 * immutable proto2 Wire message. Records are repeated field 1 and common is field 2. The companion
 * ADAPTER appends each decoded record in arrival order and writes each one back under its own tag.
 * newBuilder and copy keep unknown fields, while redact clears them and redacts every record and
 * the common block.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import kotlin.jvm.JvmField

class TestEnvelope(
    record: List<TestRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TestEnvelope, TestEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the class body rather than the constructor so the incoming list can pass through
     * immutableCopyOf before it is stored; decode and the Builder both hand in mutable lists.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.TestRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<TestRecord> = immutableCopyOf("record", record)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TestEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * An empty record list still adds the list's own hash rather than 0, so it follows the same
     * multiply-by-37 chain as equals' field order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty record list is omitted just like a null common, so an envelope with neither
        // prints as TestEnvelope{}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "TestEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<TestRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): TestEnvelope = TestEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<TestEnvelope, Builder>() {
        @JvmField
        var record: List<TestRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // checkElementsNotNull rejects the list before it is stored, but assigning the public
        // record field directly skips that check.
        fun record(record: List<TestRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): TestEnvelope = TestEnvelope(record, common,
            buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TestEnvelope> = object : ProtoAdapter<TestEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            TestEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.TestEnvelope",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: TestEnvelope): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each element as its own tag-1 entry, so an empty list adds 0
                // bytes and three records add three keys, three length prefixes and three bodies.
                size += TestRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TestEnvelope) {
                TestRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TestEnvelope {
                // Elements are appended in the order their tags arrive, which is the order the
                // list keeps after decoding.
                var record = mutableListOf<TestRecord>()
                var common: EnvelopeCommon? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> record.add(TestRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TestEnvelope(
                    record = record,
                    common = common,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // redactElements applies TestRecord.ADAPTER's redact to each element in turn, keeping
            // list order and length.
            override fun redact(value: TestEnvelope): TestEnvelope = value.copy(
                    record = value.record.redactElements(TestRecord.ADAPTER),
                    common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Fixes the Java serialization identifier for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
