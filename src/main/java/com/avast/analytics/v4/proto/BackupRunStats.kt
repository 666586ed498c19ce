/*
 * Holds an immutable set of optional integer and text fields, plus one nested BackupUsageStats,
 * and converts it to and from the protobuf proto2 binary format through the Wire runtime. Changes
 * are made through copy() or through newBuilder(), whose Builder collects values until build()
 * creates a fresh message. The companion ADAPTER does all the conversion: encodedSize and encode
 * walk the fields in tag order and must agree byte for byte, decode maps tags back to fields and
 * keeps any tag it does not recognize as raw unknownFields, and redact strips data. Two nested
 * enums give names to small integer codes, and each enum has its own adapter.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent: a null field adds no bytes to
 * the encoding and no entry to toString. unknownFields carries the bytes of tags this class does
 * not map, so they survive a decode followed by a re-encode.
 */
class BackupRunStats(
    result: Int? = null,
    usage: BackupUsageStats? = null,
    launch_source_id: Int? = null,
    cloud_success_count: Long? = null,
    cloud_failure_count: Long? = null,
    local_success_count: Long? = null,
    local_failure_count: Long? = null,
    sensitive_files_count: Long? = null,
    upload_bytes: Long? = null,
    error_description: String? = null,
    drive_letter_count: Int? = null,
    drive_removal_error: Int? = null,
    event_duration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupRunStats, BackupRunStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is read and written as UINT32 into a Kotlin Int, so a wire value above Int.MAX_VALUE
     * comes back negative; for example, 4294967295 decodes as -1.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val result: Int? = result

    /**
     * Tag 6 is a nested message, written length-delimited through BackupUsageStats.ADAPTER. It is
     * the only field that redact changes.
     */
    @WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.BackupUsageStats#ADAPTER",
    )
    val usage: BackupUsageStats? = usage

    /**
     * Tag 7 is a plain UINT32, not the BackupRunLaunchSource enum, so any number is kept as it
     * stands, including numbers that fromValue does not know.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val launch_source_id: Int? = launch_source_id

    /**
     * Tags 8 to 13 use INT64, a plain varint: a value from 0 to 127 costs one byte after the key,
     * while any negative value costs the full 10 bytes.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val cloud_success_count: Long? = cloud_success_count

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val cloud_failure_count: Long? = cloud_failure_count

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val local_success_count: Long? = local_success_count

    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val local_failure_count: Long? = local_failure_count

    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val sensitive_files_count: Long? = sensitive_files_count

    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val upload_bytes: Long? = upload_bytes

    /**
     * Tag 14 is read and written as UTF-8 text.
     */
    @WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val error_description: String? = error_description

    /**
     * Tags 15 and 16 are UINT32, like tag 1. The key for tag 16 needs two bytes, because 16 shl 3
     * is 128, which is past the one-byte varint limit of 127.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val drive_letter_count: Int? = drive_letter_count

    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val drive_removal_error: Int? = drive_removal_error

    /**
     * Tag 17 is UINT64 held in a Long, so a value above Long.MAX_VALUE appears negative. Its key
     * takes two bytes, like the key for tag 16.
     */
    @WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val event_duration: Long? = event_duration

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so edits made on the builder
     * never touch this instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.result = result
        builder.usage = usage
        builder.launch_source_id = launch_source_id
        builder.cloud_success_count = cloud_success_count
        builder.cloud_failure_count = cloud_failure_count
        builder.local_success_count = local_success_count
        builder.local_failure_count = local_failure_count
        builder.sensitive_files_count = sensitive_files_count
        builder.upload_bytes = upload_bytes
        builder.error_description = error_description
        builder.drive_letter_count = drive_letter_count
        builder.drive_removal_error = drive_removal_error
        builder.event_duration = event_duration
        // Without this step, unrecognized tags read by decode would be lost once the builder is
        // built.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares field by field, and checks unknownFields first, so two messages with the same known
     * fields but different extra tags are not equal. The usage field is compared with its own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The type check also rejects null.
        if (other !is BackupRunStats) return false
        if (unknownFields != other.unknownFields) return false
        if (result != other.result) return false
        if (usage != other.usage) return false
        if (launch_source_id != other.launch_source_id) return false
        if (cloud_success_count != other.cloud_success_count) return false
        if (cloud_failure_count != other.cloud_failure_count) return false
        if (local_success_count != other.local_success_count) return false
        if (local_failure_count != other.local_failure_count) return false
        if (sensitive_files_count != other.sensitive_files_count) return false
        if (upload_bytes != other.upload_bytes) return false
        if (error_description != other.error_description) return false
        if (drive_letter_count != other.drive_letter_count) return false
        if (drive_removal_error != other.drive_removal_error) return false
        if (event_duration != other.event_duration) return false
        return true
    }

    /**
     * Computes the hash once and stores it in the inherited hashCode field, where 0 means not yet
     * computed. A message whose hash really is 0 is therefore recomputed on every call. The local
     * variable named result shadows the property, which is why the property is written
     * this.result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the field's hash, with a null
            // field adding 0. For example, a running value of 5 followed by result = 3 gives
            // 5*37+3 = 188.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (usage?.hashCode() ?: 0)
            result = result * 37 + (launch_source_id?.hashCode() ?: 0)
            result = result * 37 + (cloud_success_count?.hashCode() ?: 0)
            result = result * 37 + (cloud_failure_count?.hashCode() ?: 0)
            result = result * 37 + (local_success_count?.hashCode() ?: 0)
            result = result * 37 + (local_failure_count?.hashCode() ?: 0)
            result = result * 37 + (sensitive_files_count?.hashCode() ?: 0)
            result = result * 37 + (upload_bytes?.hashCode() ?: 0)
            result = result * 37 + (error_description?.hashCode() ?: 0)
            result = result * 37 + (drive_letter_count?.hashCode() ?: 0)
            result = result * 37 + (drive_removal_error?.hashCode() ?: 0)
            result = result * 37 + (event_duration?.hashCode() ?: 0)
            // All fields are vals, so the cached value stays valid for the life of the instance.
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, in tag order. For example, result = 3 and upload_bytes = 10
     * alone give BackupRunStats{result=3, upload_bytes=10}, and a message with no fields gives
     * BackupRunStats{}. unknownFields never appear, and the local list named result shadows the
     * property.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.result != null) result += """result=${this.result}"""
        if (usage != null) result += """usage=$usage"""
        if (launch_source_id != null) result += """launch_source_id=${this.launch_source_id}"""
        if (cloud_success_count != null) result += """cloud_success_count=${this.cloud_success_count}"""
        if (cloud_failure_count != null) result += """cloud_failure_count=${this.cloud_failure_count}"""
        if (local_success_count != null) result += """local_success_count=${this.local_success_count}"""
        if (local_failure_count != null) result += """local_failure_count=${this.local_failure_count}"""
        if (sensitive_files_count != null) result += """sensitive_files_count=${this.sensitive_files_count}"""
        if (upload_bytes != null) result += """upload_bytes=${this.upload_bytes}"""
        // This is the only text field, and it goes through Wire's sanitize instead of being
        // inserted raw.
        if (error_description != null) result += """error_description=${sanitize(error_description)}"""
        if (drive_letter_count != null) result += """drive_letter_count=${this.drive_letter_count}"""
        if (drive_removal_error != null) result += """drive_removal_error=${this.drive_removal_error}"""
        if (event_duration != null) result += """event_duration=${this.event_duration}"""
        return result.joinToString(prefix = "BackupRunStats{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(upload_bytes = 0) changes one field.
     * Passing null explicitly clears a field, and unknownFields carry over unless they are
     * replaced.
     */
    fun copy(
        result: Int? = this.result,
        usage: BackupUsageStats? = this.usage,
        launch_source_id: Int? = this.launch_source_id,
        cloud_success_count: Long? = this.cloud_success_count,
        cloud_failure_count: Long? = this.cloud_failure_count,
        local_success_count: Long? = this.local_success_count,
        local_failure_count: Long? = this.local_failure_count,
        sensitive_files_count: Long? = this.sensitive_files_count,
        upload_bytes: Long? = this.upload_bytes,
        error_description: String? = this.error_description,
        drive_letter_count: Int? = this.drive_letter_count,
        drive_removal_error: Int? = this.drive_removal_error,
        event_duration: Long? = this.event_duration,
        unknownFields: ByteString = this.unknownFields,
    ): BackupRunStats = BackupRunStats(result, usage, launch_source_id, cloud_success_count, cloud_failure_count,
            local_success_count, local_failure_count, sensitive_files_count, upload_bytes, error_description,
            drive_letter_count, drive_removal_error, event_duration, unknownFields)

    /**
     * Each constant's Int value is the number that goes on the wire.
     */
    enum class BackupRunLaunchSource(
        override val `value`: Int,
    ) : WireEnum {
        // These numbers are part of the encoded form, so renumbering a constant changes how data
        // already stored or sent decodes.
        RUN_HOME_PAGE(0),
        RUN_CONTROL_PANEL(1),
        RUN_BACKUP_PAGE(2),
        RUN_BACKUP_SETTINGS_PAGE(3),
        RUN_ONBOARDING_WIZARD(4),
        RUN_CAMPAIGN(5),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BackupRunLaunchSource> = object :
                    EnumAdapter<BackupRunLaunchSource>(BackupRunLaunchSource::class, Syntax.PROTO_2, RUN_HOME_PAGE) {
                override fun fromValue(`value`: Int): BackupRunLaunchSource? = BackupRunLaunchSource.fromValue(value)
            }

            /**
             * Returns the constant for 0 to 5 and null for any other number, such as 6 or -1, so
             * callers must handle null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): BackupRunLaunchSource? = when (value) {
                0 -> RUN_HOME_PAGE
                1 -> RUN_CONTROL_PANEL
                2 -> RUN_BACKUP_PAGE
                3 -> RUN_BACKUP_SETTINGS_PAGE
                4 -> RUN_ONBOARDING_WIZARD
                5 -> RUN_CAMPAIGN
                else -> null
            }
        }
    }

    /**
     * Follows the same pattern as BackupRunLaunchSource, with two constants.
     */
    enum class BackupRunLaunchMode(
        override val `value`: Int,
    ) : WireEnum {
        BACKUP_RUN_MANUAL(0),
        BACKUP_RUN_SCHEDULED(1),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BackupRunLaunchMode> = object :
                    EnumAdapter<BackupRunLaunchMode>(BackupRunLaunchMode::class, Syntax.PROTO_2, BACKUP_RUN_MANUAL) {
                override fun fromValue(`value`: Int): BackupRunLaunchMode? = BackupRunLaunchMode.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): BackupRunLaunchMode? = when (value) {
                0 -> BACKUP_RUN_MANUAL
                1 -> BACKUP_RUN_SCHEDULED
                else -> null
            }
        }
    }

    /**
     * A mutable, chainable staging area for a message. Its fields start null and build() performs
     * no validation, so an empty builder yields a message with every field absent.
     */
    class Builder : Message.Builder<BackupRunStats, Builder>() {
        @JvmField
        var result: Int? = null

        @JvmField
        var usage: BackupUsageStats? = null

        @JvmField
        var launch_source_id: Int? = null

        @JvmField
        var cloud_success_count: Long? = null

        @JvmField
        var cloud_failure_count: Long? = null

        @JvmField
        var local_success_count: Long? = null

        @JvmField
        var local_failure_count: Long? = null

        @JvmField
        var sensitive_files_count: Long? = null

        @JvmField
        var upload_bytes: Long? = null

        @JvmField
        var error_description: String? = null

        @JvmField
        var drive_letter_count: Int? = null

        @JvmField
        var drive_removal_error: Int? = null

        @JvmField
        var event_duration: Long? = null

        /**
         * Each setter assigns one field and returns the same builder for chaining; passing null
         * clears the field.
         */
        fun result(result: Int?): Builder = apply { this.result = result }

        fun usage(usage: BackupUsageStats?): Builder = apply { this.usage = usage }

        fun launch_source_id(launch_source_id: Int?): Builder = apply { this.launch_source_id = launch_source_id }

        fun cloud_success_count(cloud_success_count: Long?): Builder = apply { this.cloud_success_count =
                cloud_success_count }

        fun cloud_failure_count(cloud_failure_count: Long?): Builder = apply { this.cloud_failure_count =
                cloud_failure_count }

        fun local_success_count(local_success_count: Long?): Builder = apply { this.local_success_count =
                local_success_count }

        fun local_failure_count(local_failure_count: Long?): Builder = apply { this.local_failure_count =
                local_failure_count }

        fun sensitive_files_count(sensitive_files_count: Long?): Builder = apply { this.sensitive_files_count =
                sensitive_files_count }

        fun upload_bytes(upload_bytes: Long?): Builder = apply { this.upload_bytes = upload_bytes }

        fun error_description(error_description: String?): Builder = apply { this.error_description =
                error_description }

        fun drive_letter_count(drive_letter_count: Int?): Builder = apply { this.drive_letter_count =
                drive_letter_count }

        fun drive_removal_error(drive_removal_error: Int?): Builder = apply { this.drive_removal_error =
                drive_removal_error }

        fun event_duration(event_duration: Long?): Builder = apply { this.event_duration = event_duration }

        /**
         * Creates a new message from the current values. buildUnknownFields returns the bytes
         * added through addUnknownFields, such as those that newBuilder copied.
         */
        override fun build(): BackupRunStats = BackupRunStats(
            result = result,
            usage = usage,
            launch_source_id = launch_source_id,
            cloud_success_count = cloud_success_count,
            cloud_failure_count = cloud_failure_count,
            local_success_count = local_success_count,
            local_failure_count = local_failure_count,
            sensitive_files_count = sensitive_files_count,
            upload_bytes = upload_bytes,
            error_description = error_description,
            drive_letter_count = drive_letter_count,
            drive_removal_error = drive_removal_error,
            event_duration = event_duration,
            unknownFields = buildUnknownFields(),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BackupRunStats> = object : ProtoAdapter<BackupRunStats>(
            FieldEncoding.LENGTH_DELIMITED,
            BackupRunStats::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.BackupRunStats",
            Syntax.PROTO_2,
            null
        ) {
            // Must match encode exactly, field for field and tag for tag, because a writer sizes a
            // nested message before writing it. Null fields add 0. For example, a message with
            // only result = 3 and no unknown bytes measures 2: one key byte (1 shl 3 = 8) and one
            // value byte.
            override fun encodedSize(`value`: BackupRunStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                // A null usage adds 0; a present one adds its key, a length prefix and its body.
                size += BackupUsageStats.ADAPTER.encodedSizeWithTag(6, value.usage)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.launch_source_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.cloud_success_count)
                size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.cloud_failure_count)
                size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.local_success_count)
                size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.local_failure_count)
                size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.sensitive_files_count)
                size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.upload_bytes)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.error_description)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.drive_letter_count)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.drive_removal_error)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.event_duration)
                return size
            }

            // Writes the known fields in ascending tag order, skipping nulls, then appends the raw
            // unknown bytes. After a decode and re-encode, unknown tags therefore end up after all
            // the known ones, wherever they first stood.
            override fun encode(writer: ProtoWriter, `value`: BackupRunStats) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result)
                BackupUsageStats.ADAPTER.encodeWithTag(writer, 6, value.usage)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.launch_source_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.cloud_success_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.cloud_failure_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.local_success_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.local_failure_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.sensitive_files_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.upload_bytes)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.error_description)
                ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.drive_letter_count)
                ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.drive_removal_error)
                ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.event_duration)
                // The unknown bytes go out verbatim, without being parsed again.
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts at null, so any tag missing from the input stays absent in the
            // result.
            override fun decode(reader: ProtoReader): BackupRunStats {
                var result: Int? = null
                var usage: BackupUsageStats? = null
                var launch_source_id: Int? = null
                var cloud_success_count: Long? = null
                var cloud_failure_count: Long? = null
                var local_success_count: Long? = null
                var local_failure_count: Long? = null
                var sensitive_files_count: Long? = null
                var upload_bytes: Long? = null
                var error_description: String? = null
                var drive_letter_count: Int? = null
                var drive_removal_error: Int? = null
                var event_duration: Long? = null
                // forEachTag loops over each key until the message ends. Any tag other than 1 or 6
                // to 17, such as 2 or 18, goes to readUnknownField, and forEachTag returns those
                // collected bytes as unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one. For tag 6 this means the nested message is replaced, not merged.
                        1 -> result = ProtoAdapter.UINT32.decode(reader)
                        6 -> usage = BackupUsageStats.ADAPTER.decode(reader)
                        7 -> launch_source_id = ProtoAdapter.UINT32.decode(reader)
                        8 -> cloud_success_count = ProtoAdapter.INT64.decode(reader)
                        9 -> cloud_failure_count = ProtoAdapter.INT64.decode(reader)
                        10 -> local_success_count = ProtoAdapter.INT64.decode(reader)
                        11 -> local_failure_count = ProtoAdapter.INT64.decode(reader)
                        12 -> sensitive_files_count = ProtoAdapter.INT64.decode(reader)
                        13 -> upload_bytes = ProtoAdapter.INT64.decode(reader)
                        14 -> error_description = ProtoAdapter.STRING.decode(reader)
                        15 -> drive_letter_count = ProtoAdapter.UINT32.decode(reader)
                        16 -> drive_removal_error = ProtoAdapter.UINT32.decode(reader)
                        17 -> event_duration = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BackupRunStats(
                    result = result,
                    usage = usage,
                    launch_source_id = launch_source_id,
                    cloud_success_count = cloud_success_count,
                    cloud_failure_count = cloud_failure_count,
                    local_success_count = local_success_count,
                    local_failure_count = local_failure_count,
                    sensitive_files_count = sensitive_files_count,
                    upload_bytes = upload_bytes,
                    error_description = error_description,
                    drive_letter_count = drive_letter_count,
                    drive_removal_error = drive_removal_error,
                    event_duration = event_duration,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with usage passed through its own adapter's redact and all unknown
            // bytes dropped. The integer fields and error_description are kept unchanged.
            override fun redact(`value`: BackupRunStats): BackupRunStats = value.copy(usage =
                    value.usage?.let(BackupUsageStats.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed version id used by Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
