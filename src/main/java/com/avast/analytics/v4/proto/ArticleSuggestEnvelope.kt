/*
 * Holds a batch of ArticleSuggestRecord entries plus one optional EnvelopeCommon, and converts it
 * to and from protobuf bytes through the companion ADAPTER. Decoding collects every tag 1 entry
 * into a list and tag 2 into common. Any other tag is kept as raw unknown-field bytes, which
 * encode writes back after the known fields. Builder.build and copy both go through the
 * constructor, which takes an immutable copy of the list, so an instance is not changed after
 * creation.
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

/**
 * Fields map to protobuf tags: the record list is tag 1 and common is tag 2. unknownFields keeps
 * the bytes of tags this class does not read, so they survive a decode followed by a re-encode.
 */
class ArticleSuggestEnvelope(
    record: List<ArticleSuggestRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ArticleSuggestEnvelope, ArticleSuggestEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.ArticleSuggestRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Copied with immutableCopyOf, so later changes to the caller's list or the Builder's list
     * cannot alter this message or its cached hash.
     */
    @JvmField
    val record: List<ArticleSuggestRecord> = immutableCopyOf("record", record)

    /**
     * The builder receives the same immutable list, so assigning a new list to builder.record
     * leaves this message untouched.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ArticleSuggestEnvelope) return false
        // Unknown fields count toward equality, so two envelopes with equal known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the base class's cache, where 0 means not yet computed, so a hash that
        // really works out to 0 is recomputed on every call. Example: an unknown-fields hash of 1,
        // a record hash of 2 and a null common give 1*37+2=39, then 39*37+0=1443.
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
        // An empty list and a null common are left out, so a default envelope prints
        // ArticleSuggestEnvelope{}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "ArticleSuggestEnvelope{", separator = ", ", postfix
        = "}")
    }

    fun copy(
        record: List<ArticleSuggestRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): ArticleSuggestEnvelope = ArticleSuggestEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<ArticleSuggestEnvelope, Builder>() {
        @JvmField
        var record: List<ArticleSuggestRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // Rejects a list that contains null before storing it. Assigning the field directly skips
        // this check.
        fun record(record: List<ArticleSuggestRecord>) = apply {
            checkElementsNotNull(record)
            this.record = record
        }

        fun common(common: EnvelopeCommon?) = apply {
            this.common = common
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // carried over by newBuilder.
        override fun build(): ArticleSuggestEnvelope = ArticleSuggestEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ArticleSuggestEnvelope> = object : ProtoAdapter<ArticleSuggestEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            ArticleSuggestEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ArticleSuggestEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: ArticleSuggestEnvelope): Int {
                var size = value.unknownFields.size
                // Must add up to exactly what encode writes: each list element with its own tag-1
                // key, plus common, plus the raw unknown bytes. A null common adds 0.
                size += ArticleSuggestRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ArticleSuggestEnvelope) {
                // Writes the known fields in tag order and appends the unknown bytes last. A null
                // common writes nothing.
                ArticleSuggestRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ArticleSuggestEnvelope {
                var record = mutableListOf<ArticleSuggestRecord>()
                var common: EnvelopeCommon? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the bounds opened by beginMessage. Each
                    // tag-1 occurrence appends one element, so input order is kept, while a second
                    // tag 2 replaces the earlier common.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> record.add(ArticleSuggestRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ArticleSuggestEnvelope(
                    record = record,
                    common = common,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts each nested record and common through their own adapters and drops the
            // unknown fields, whose content cannot be inspected here.
            override fun redact(value: ArticleSuggestEnvelope): ArticleSuggestEnvelope = value.copy(
                record = value.record.redactElements(ArticleSuggestRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
