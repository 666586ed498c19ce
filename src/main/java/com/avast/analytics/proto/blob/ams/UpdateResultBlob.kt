/*
 * Records the outcome of a VPS update as a proto2 message: the base, target and resulting
 * versions, whether diff updates were enabled, the total time, and a nested result for the full
 * update and for the diff update. The immutable class, its Builder and the companion ADAPTER work
 * together: decode builds an instance from bytes, newBuilder or copy derive changed instances, and
 * encode writes them back. Each field is nullable, and null means the field is absent from the
 * encoded bytes. Unknown tags are kept as raw bytes, and redact passes the two nested results
 * through their own adapters.
 */
package com.avast.analytics.proto.blob.ams

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * AMS update result.
 */
class UpdateResultBlob(
    /**
     * Version of VPS before the update.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val base_vps_version: String? = null,
    /**
     * Version of VPS update target.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val target_vps_version: String? = null,
    /**
     * Current version of VPS after update.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val result_vps_version: String? = null,
    /**
     * Whether diff updates were enabled.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val diff_updates_enabled: Boolean? = null,
    /**
     * Total time of the whole update.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val total_update_time: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.ams.FullUpdateResultInfo#ADAPTER"
    )
    val full_update_result: FullUpdateResultInfo? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.ams.DiffUpdateResultInfo#ADAPTER"
    )
    val diff_update_result: DiffUpdateResultInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateResultBlob, UpdateResultBlob.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all seven fields and the unknown bytes, so build() on an untouched builder gives back
     * an equal message; a field added to the class must be copied here too.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.base_vps_version = base_vps_version
        builder.target_vps_version = target_vps_version
        builder.result_vps_version = result_vps_version
        builder.diff_updates_enabled = diff_updates_enabled
        builder.total_update_time = total_update_time
        builder.full_update_result = full_update_result
        builder.diff_update_result = diff_update_result
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateResultBlob) return false
        // Unknown field bytes take part in equality, and the nested results are compared with
        // their own equals.
        if (unknownFields != other.unknownFields) return false
        return base_vps_version == other.base_vps_version
                && target_vps_version == other.target_vps_version
                && result_vps_version == other.result_vps_version
                && diff_updates_enabled == other.diff_updates_enabled
                && total_update_time == other.total_update_time
                && full_update_result == other.full_update_result
                && diff_update_result == other.diff_update_result
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero in the cached slot means not computed yet; each field is folded in as result * 37
        // plus its hash, with 0 for null, so the order of these lines sets the value.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (base_vps_version?.hashCode() ?: 0)
            result = result * 37 + (target_vps_version?.hashCode() ?: 0)
            result = result * 37 + (result_vps_version?.hashCode() ?: 0)
            result = result * 37 + (diff_updates_enabled?.hashCode() ?: 0)
            result = result * 37 + (total_update_time?.hashCode() ?: 0)
            result = result * 37 + (full_update_result?.hashCode() ?: 0)
            result = result * 37 + (diff_update_result?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Version strings go through sanitize, while the nested results are printed with their own
        // toString; null fields are left out entirely.
        if (base_vps_version != null) result += """base_vps_version=${sanitize(base_vps_version)}"""
        if (target_vps_version != null) result += """target_vps_version=${sanitize(target_vps_version)}"""
        if (result_vps_version != null) result += """result_vps_version=${sanitize(result_vps_version)}"""
        if (diff_updates_enabled != null) result += """diff_updates_enabled=$diff_updates_enabled"""
        if (total_update_time != null) result += """total_update_time=$total_update_time"""
        if (full_update_result != null) result += """full_update_result=$full_update_result"""
        if (diff_update_result != null) result += """diff_update_result=$diff_update_result"""
        return result.joinToString(prefix = "UpdateResultBlob{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so one field can be replaced while the others
     * and the unknown bytes stay the same.
     */
    fun copy(
        base_vps_version: String? = this.base_vps_version,
        target_vps_version: String? = this.target_vps_version,
        result_vps_version: String? = this.result_vps_version,
        diff_updates_enabled: Boolean? = this.diff_updates_enabled,
        total_update_time: Int? = this.total_update_time,
        full_update_result: FullUpdateResultInfo? = this.full_update_result,
        diff_update_result: DiffUpdateResultInfo? = this.diff_update_result,
        unknownFields: ByteString = this.unknownFields
    ): UpdateResultBlob = UpdateResultBlob(base_vps_version, target_vps_version, result_vps_version,
            diff_updates_enabled, total_update_time, full_update_result, diff_update_result, unknownFields)

    class Builder : Message.Builder<UpdateResultBlob, Builder>() {
        @JvmField
        var base_vps_version: String? = null

        @JvmField
        var target_vps_version: String? = null

        @JvmField
        var result_vps_version: String? = null

        @JvmField
        var diff_updates_enabled: Boolean? = null

        @JvmField
        var total_update_time: Int? = null

        @JvmField
        var full_update_result: FullUpdateResultInfo? = null

        @JvmField
        var diff_update_result: DiffUpdateResultInfo? = null

        /**
         * Version of VPS before the update.
         */
        fun base_vps_version(base_vps_version: String?): Builder {
            this.base_vps_version = base_vps_version
            return this
        }

        /**
         * Version of VPS update target.
         */
        fun target_vps_version(target_vps_version: String?): Builder {
            this.target_vps_version = target_vps_version
            return this
        }

        /**
         * Current version of VPS after update.
         */
        fun result_vps_version(result_vps_version: String?): Builder {
            this.result_vps_version = result_vps_version
            return this
        }

        /**
         * Whether diff updates were enabled.
         */
        fun diff_updates_enabled(diff_updates_enabled: Boolean?): Builder {
            this.diff_updates_enabled = diff_updates_enabled
            return this
        }

        /**
         * Total time of the whole update.
         */
        fun total_update_time(total_update_time: Int?): Builder {
            this.total_update_time = total_update_time
            return this
        }

        fun full_update_result(full_update_result: FullUpdateResultInfo?): Builder {
            this.full_update_result = full_update_result
            return this
        }

        fun diff_update_result(diff_update_result: DiffUpdateResultInfo?): Builder {
            this.diff_update_result = diff_update_result
            return this
        }

        // The builder's unknown fields are collected into the built message alongside the seven
        // known fields.
        override fun build(): UpdateResultBlob = UpdateResultBlob(
            base_vps_version = base_vps_version,
            target_vps_version = target_vps_version,
            result_vps_version = result_vps_version,
            diff_updates_enabled = diff_updates_enabled,
            total_update_time = total_update_time,
            full_update_result = full_update_result,
            diff_update_result = diff_update_result,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The type URL string names the message, for example when it is packed into a
         * google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateResultBlob> = object : ProtoAdapter<UpdateResultBlob>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateResultBlob::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.ams.UpdateResultBlob",
            Syntax.PROTO_2,
            null
        ) {
            // Has to match what encode writes byte for byte, since Wire uses this size as the
            // length prefix when the message is nested; a null field adds nothing.
            override fun encodedSize(value: UpdateResultBlob): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.base_vps_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target_vps_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.result_vps_version)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.diff_updates_enabled)
                // For example, total_update_time = 300 takes 3 bytes: one byte for the tag 5
                // varint key and two bytes for the varint 300. A negative value takes ten varint
                // bytes, because INT32 sign-extends it.
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_update_time)
                size += FullUpdateResultInfo.ADAPTER.encodedSizeWithTag(6, value.full_update_result)
                // Nested results add their tag, a length prefix and their own encoded size.
                size += DiffUpdateResultInfo.ADAPTER.encodedSizeWithTag(7, value.diff_update_result)
                return size
            }

            // Fields are written in tag order from 1 to 7, and only non-null fields are written.
            override fun encode(writer: ProtoWriter, value: UpdateResultBlob) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_vps_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target_vps_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result_vps_version)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.diff_updates_enabled)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_update_time)
                FullUpdateResultInfo.ADAPTER.encodeWithTag(writer, 6, value.full_update_result)
                DiffUpdateResultInfo.ADAPTER.encodeWithTag(writer, 7, value.diff_update_result)
                // Unknown fields always come last, after the known tags.
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so any tag missing from the input leaves that field
            // null.
            override fun decode(reader: ProtoReader): UpdateResultBlob {
                var base_vps_version: String? = null
                var target_vps_version: String? = null
                var result_vps_version: String? = null
                var diff_updates_enabled: Boolean? = null
                var total_update_time: Int? = null
                var full_update_result: FullUpdateResultInfo? = null
                var diff_update_result: DiffUpdateResultInfo? = null
                // forEachTag runs the block once for each field read and returns the bytes kept by
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one.
                        1 -> base_vps_version = ProtoAdapter.STRING.decode(reader)
                        2 -> target_vps_version = ProtoAdapter.STRING.decode(reader)
                        3 -> result_vps_version = ProtoAdapter.STRING.decode(reader)
                        4 -> diff_updates_enabled = ProtoAdapter.BOOL.decode(reader)
                        5 -> total_update_time = ProtoAdapter.INT32.decode(reader)
                        // A repeated nested message replaces the earlier one instead of merging
                        // field by field.
                        6 -> full_update_result = FullUpdateResultInfo.ADAPTER.decode(reader)
                        7 -> diff_update_result = DiffUpdateResultInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateResultBlob(
                    base_vps_version = base_vps_version,
                    target_vps_version = target_vps_version,
                    result_vps_version = result_vps_version,
                    diff_updates_enabled = diff_updates_enabled,
                    total_update_time = total_update_time,
                    full_update_result = full_update_result,
                    diff_update_result = diff_update_result,
                    unknownFields = unknownFields
                )
            }

            // The two nested results are redacted by their own adapters, null stays null, and
            // unknown bytes are dropped; the version strings, flag and time are kept unchanged.
            override fun redact(value: UpdateResultBlob): UpdateResultBlob = value.copy(
                full_update_result = value.full_update_result?.let(FullUpdateResultInfo.ADAPTER::redact),
                diff_update_result = value.diff_update_result?.let(DiffUpdateResultInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Message is Serializable, and this fixes the serialized form's version id at zero.
         */
        private const val serialVersionUID: Long = 0L
    }
}
