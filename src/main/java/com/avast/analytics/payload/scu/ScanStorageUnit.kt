/*
 * Holds a proto2 message with a repeated SoftwareInfoRequest list and optional GlobalStats and
 * StorageStats, which Wire reads and writes. The companion ADAPTER sizes, writes, reads and
 * redacts instances field by field under tags 1 to 3. It hands each nested value to that type's
 * own adapter. Decoding gathers fields into locals and builds the instance only at the end.
 * Builder and copy give mutable and functional routes to a new instance, and every route carries
 * unknown fields along so they are written back on re-encode.
 */
package com.avast.analytics.payload.scu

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
import kotlin.jvm.JvmField
import okio.ByteString

class ScanStorageUnit(
    info: List<SoftwareInfoRequest> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.scu.GlobalStats#ADAPTER",
    )
    @JvmField
    val global_stats: GlobalStats? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.scu.StorageStats#ADAPTER",
    )
    @JvmField
    val storage_stats: StorageStats? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanStorageUnit, ScanStorageUnit.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.scu.SoftwareInfoRequest#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val info: List<SoftwareInfoRequest> = immutableCopyOf("info", info)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScanStorageUnit> = object : ProtoAdapter<ScanStorageUnit>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScanStorageUnit::class, 
            "type.googleapis.com/com.avast.analytics.payload.scu.ScanStorageUnit", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: ScanStorageUnit): Int {
                // Starts from the raw unknown-field bytes, because encode writes them back
                // verbatim after the known fields, so the size matches what encode emits.
                var size = value.unknownFields.size
                // A repeated field adds one tagged entry per element, so an empty list adds
                // nothing; on the next lines a null optional field adds 0.
                size += SoftwareInfoRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.info)
                size += GlobalStats.ADAPTER.encodedSizeWithTag(2, value.global_stats)
                size += StorageStats.ADAPTER.encodedSizeWithTag(3, value.storage_stats)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ScanStorageUnit) {
                SoftwareInfoRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.info)
                GlobalStats.ADAPTER.encodeWithTag(writer, 2, value.global_stats)
                StorageStats.ADAPTER.encodeWithTag(writer, 3, value.storage_stats)
                // Unknown fields go last, after tags 1 to 3, so data this schema does not
                // recognise survives a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ScanStorageUnit {
                // Each tag-1 entry appends to this list. For tags 2 and 3 a later entry replaces
                // an earlier one: two tag-2 entries leave only the second GlobalStats.
                val info = mutableListOf<SoftwareInfoRequest>()
                var global_stats: GlobalStats? = null
                var storage_stats: StorageStats? = null
                // The token from beginMessage must be handed back to
                // endMessageAndGetUnknownFields, which returns the bytes gathered by
                // readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> info.add(SoftwareInfoRequest.ADAPTER.decode(reader))
                        2 -> global_stats = GlobalStats.ADAPTER.decode(reader)
                        3 -> storage_stats = StorageStats.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ScanStorageUnit(
                    info = info,
                    global_stats = global_stats,
                    storage_stats = storage_stats,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction recurses into each nested message and list element and replaces unknown
            // fields with empty bytes.
            override fun redact(value: ScanStorageUnit): ScanStorageUnit = value.copy(
                info = value.info.redactElements(SoftwareInfoRequest.ADAPTER),
                global_stats = value.global_stats?.let(GlobalStats.ADAPTER::redact),
                storage_stats = value.storage_stats?.let(StorageStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Copies every field, including unknown fields, into a fresh Builder, so calling build() with
     * no changes yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.info = info
        builder.global_stats = global_stats
        builder.storage_stats = storage_stats
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same known fields but
     * different extra bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScanStorageUnit) return false
        return unknownFields == other.unknownFields &&
            info == other.info &&
            global_stats == other.global_stats &&
            storage_stats == other.storage_stats
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // message whose hash really is 0 therefore recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with multiplier 37, and a missing optional field contributes
            // 0.
            result = result * 37 + info.hashCode()
            result = result * 37 + (global_stats?.hashCode() ?: 0)
            result = result * 37 + (storage_stats?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only present fields are listed, skipping an empty info and null stats, so an empty message
     * prints as ScanStorageUnit{}.
     */
    override fun toString(): String = buildList {
        if (info.isNotEmpty()) add("info=$info")
        global_stats?.let { add("global_stats=$global_stats") }
        storage_stats?.let { add("storage_stats=$storage_stats") }
    }.joinToString(
        prefix = "ScanStorageUnit{", 
        separator = ", ", 
        postfix = "}"
    )

    /**
     * Each argument defaults to the current value, so copy(global_stats = null) clears that one
     * field and keeps the rest.
     */
    fun copy(
        info: List<SoftwareInfoRequest> = this.info,
        global_stats: GlobalStats? = this.global_stats,
        storage_stats: StorageStats? = this.storage_stats,
        unknownFields: ByteString = this.unknownFields
    ): ScanStorageUnit = ScanStorageUnit(
        info = info,
        global_stats = global_stats,
        storage_stats = storage_stats,
        unknownFields = unknownFields
    )

    class Builder : Message.Builder<ScanStorageUnit, Builder>() {
        @JvmField
        var info: List<SoftwareInfoRequest> = listOf()

        @JvmField
        var global_stats: GlobalStats? = null

        @JvmField
        var storage_stats: StorageStats? = null

        fun info(info: List<SoftwareInfoRequest>): Builder {
            // Rejects a list with null elements before storing it. The list is kept as given until
            // build passes it to the constructor.
            checkElementsNotNull(info)
            this.info = info
            return this
        }

        fun global_stats(global_stats: GlobalStats?): Builder {
            this.global_stats = global_stats
            return this
        }

        fun storage_stats(storage_stats: StorageStats?): Builder {
            this.storage_stats = storage_stats
            return this
        }

        // Unknown fields added through addUnknownFields, as newBuilder does, are collected here
        // into the new message.
        override fun build(): ScanStorageUnit = ScanStorageUnit(
            info = info,
            global_stats = global_stats,
            storage_stats = storage_stats,
            unknownFields = buildUnknownFields()
        )
    }
}
