/*
 * Holds a proto2 message made of a repeated list of SoftwareChangeRequest entries (tag 1), an
 * optional GlobalStats (tag 2), an optional StorageStats (tag 3) and any unrecognized wire bytes.
 * The constructor, copy and Builder.build all create instances through the constructor. The
 * constructor wraps info in an immutable copy. The companion ADAPTER encodes, decodes and redacts
 * instances by handing each field to the adapter of its own type. A new field must be added to the
 * constructor, Builder, equals, hashCode, toString and every adapter method.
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
import okio.ByteString
import kotlin.jvm.JvmField

class ChangeStorageUnit(
    info: List<SoftwareChangeRequest> = emptyList(),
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
) : Message<ChangeStorageUnit, ChangeStorageUnit.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body so the incoming list goes through immutableCopyOf, which means later
     * changes to the caller's list are not seen here.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.scu.SoftwareChangeRequest#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val info: List<SoftwareChangeRequest> = immutableCopyOf("info", info)

    /**
     * Carries the unknown bytes across too, so building the returned Builder unchanged gives an
     * equal message.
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
     * Unknown bytes are compared first, so two messages that differ only in unrecognized wire
     * fields are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChangeStorageUnit) return false
        if (unknownFields != other.unknownFields) return false
        if (info != other.info) return false
        if (global_stats != other.global_stats) return false
        if (storage_stats != other.storage_stats) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means it has not been computed yet.
     * A message whose hash works out to 0 is therefore recomputed on every call. An absent stats
     * value contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + info.hashCode()
            result = result * 37 + (global_stats?.hashCode() ?: 0)
            result = result * 37 + (storage_stats?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Shows only the fields that are set. With info empty and only storage_stats present, the
     * output is ChangeStorageUnit{storage_stats=...}. With nothing set, it is ChangeStorageUnit{}.
     * Unknown bytes are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (info.isNotEmpty()) result += """info=$info"""
        if (global_stats != null) result += """global_stats=$global_stats"""
        if (storage_stats != null) result += """storage_stats=$storage_stats"""
        return result.joinToString(prefix = "ChangeStorageUnit{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, and the result goes through the constructor,
     * so a replacement info list is copied as well.
     */
    fun copy(
        info: List<SoftwareChangeRequest> = this.info,
        global_stats: GlobalStats? = this.global_stats,
        storage_stats: StorageStats? = this.storage_stats,
        unknownFields: ByteString = this.unknownFields,
    ): ChangeStorageUnit = ChangeStorageUnit(info, global_stats, storage_stats, unknownFields)

    /**
     * build hands the collected values to the constructor, along with unknown bytes gathered
     * through addUnknownFields.
     */
    class Builder : Message.Builder<ChangeStorageUnit, Builder>() {
        @JvmField
        var info: List<SoftwareChangeRequest> = emptyList()

        @JvmField
        var global_stats: GlobalStats? = null

        @JvmField
        var storage_stats: StorageStats? = null

        // Rejects a list that contains null elements. Assigning the info field directly skips this
        // check.
        fun info(info: List<SoftwareChangeRequest>): Builder {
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

        override fun build(): ChangeStorageUnit {
            return ChangeStorageUnit(
                info = info,
                global_stats = global_stats,
                storage_stats = storage_stats,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChangeStorageUnit> = object : ProtoAdapter<ChangeStorageUnit>(
            FieldEncoding.LENGTH_DELIMITED,
            ChangeStorageUnit::class,
            "type.googleapis.com/com.avast.analytics.payload.scu.ChangeStorageUnit",
            Syntax.PROTO_2,
            null
        ) {
            // Must match what encode writes, byte for byte. An absent stats value adds 0, and an
            // empty info list adds nothing.
            override fun encodedSize(value: ChangeStorageUnit): Int {
                var size = value.unknownFields.size
                size += SoftwareChangeRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.info)
                size += GlobalStats.ADAPTER.encodedSizeWithTag(2, value.global_stats)
                size += StorageStats.ADAPTER.encodedSizeWithTag(3, value.storage_stats)
                return size
            }

            // Writes the fields in tag order and skips absent stats. It then appends the preserved
            // unknown bytes, so fields this code does not recognize survive a decode and
            // re-encode.
            override fun encode(writer: ProtoWriter, value: ChangeStorageUnit) {
                SoftwareChangeRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.info)
                GlobalStats.ADAPTER.encodeWithTag(writer, 2, value.global_stats)
                StorageStats.ADAPTER.encodeWithTag(writer, 3, value.storage_stats)
                writer.writeBytes(value.unknownFields)
            }

            // Tag-1 records are appended in wire order. If tag 2 or tag 3 appears more than once,
            // the last value wins. Every other tag ends up in the bytes that forEachTag returns.
            override fun decode(reader: ProtoReader): ChangeStorageUnit {
                var info = mutableListOf<SoftwareChangeRequest>()
                var global_stats: GlobalStats? = null
                var storage_stats: StorageStats? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> info.add(SoftwareChangeRequest.ADAPTER.decode(reader))
                        2 -> global_stats = GlobalStats.ADAPTER.decode(reader)
                        3 -> storage_stats = StorageStats.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChangeStorageUnit(
                    info = info,
                    global_stats = global_stats,
                    storage_stats = storage_stats,
                    unknownFields = unknownFields
                )
            }

            // Redacts each info element and each present stats value with its own adapter, and
            // drops the unknown bytes completely.
            override fun redact(value: ChangeStorageUnit): ChangeStorageUnit = value.copy(
                info = value.info.redactElements(SoftwareChangeRequest.ADAPTER),
                global_stats = value.global_stats?.let(GlobalStats.ADAPTER::redact),
                storage_stats = value.storage_stats?.let(StorageStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Changing this value makes instances serialized earlier fail to deserialize.
         */
        private const val serialVersionUID: Long = 0L
    }
}
