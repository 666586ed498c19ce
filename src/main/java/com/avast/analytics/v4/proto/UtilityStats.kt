/*
 * Holds one record of utility statistics (a scan time, several issue counts, a junk file size and
 * a device name) and converts it to and from the protobuf wire format. The immutable UtilityStats
 * can be turned into a mutable Builder by newBuilder and back by build, or changed field by field
 * through copy. The ADAPTER in the companion object does all encoding and decoding. Tags it does
 * not know are kept as raw bytes in unknownFields, so a decode followed by an encode passes them
 * on unchanged.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each field is nullable and defaults to null, and null means the field is absent on the wire. The
 * tag and adapter in each WireField annotation must match the tag and adapter used for that field
 * in ADAPTER below.
 */
class UtilityStats(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val last_scan_time: Long? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val num_issues_detected: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val num_registry_issues: Int? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val num_shortcuts_issues: Int? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val num_impacting_startup_apps: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val junk_files_size: Long? = null,
    @field:WireField(tag = 100, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val device_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UtilityStats, UtilityStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build() on the returned builder without
     * changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.last_scan_time = last_scan_time
        builder.num_issues_detected = num_issues_detected
        builder.num_registry_issues = num_registry_issues
        builder.num_shortcuts_issues = num_shortcuts_issues
        builder.num_impacting_startup_apps = num_impacting_startup_apps
        builder.junk_files_size = junk_files_size
        builder.device_name = device_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in the comparison, so two messages with the same known fields but
     * different unknown tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UtilityStats) return false
        if (unknownFields != other.unknownFields) return false
        if (last_scan_time != other.last_scan_time) return false
        if (num_issues_detected != other.num_issues_detected) return false
        if (num_registry_issues != other.num_registry_issues) return false
        if (num_shortcuts_issues != other.num_shortcuts_issues) return false
        if (num_impacting_startup_apps != other.num_impacting_startup_apps) return false
        if (junk_files_size != other.junk_files_size) return false
        if (device_name != other.device_name) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
     * whose hash works out to exactly 0 is therefore recomputed on every call. The order of the
     * terms matters because each step multiplies the running result by 37 before adding the next
     * field's hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (last_scan_time?.hashCode() ?: 0)
            result = result * 37 + (num_issues_detected?.hashCode() ?: 0)
            result = result * 37 + (num_registry_issues?.hashCode() ?: 0)
            result = result * 37 + (num_shortcuts_issues?.hashCode() ?: 0)
            result = result * 37 + (num_impacting_startup_apps?.hashCode() ?: 0)
            result = result * 37 + (junk_files_size?.hashCode() ?: 0)
            result = result * 37 + (device_name?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a message with no fields set prints as UtilityStats{}.
     * device_name goes through sanitize before it is added, while the numbers are printed as they
     * are.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (last_scan_time != null) result += """last_scan_time=$last_scan_time"""
        if (num_issues_detected != null) result += """num_issues_detected=$num_issues_detected"""
        if (num_registry_issues != null) result += """num_registry_issues=$num_registry_issues"""
        if (num_shortcuts_issues != null) result += """num_shortcuts_issues=$num_shortcuts_issues"""
        if (num_impacting_startup_apps != null) result += """num_impacting_startup_apps=$num_impacting_startup_apps"""
        if (junk_files_size != null) result += """junk_files_size=$junk_files_size"""
        if (device_name != null) result += """device_name=${sanitize(device_name)}"""
        return result.joinToString(prefix = "UtilityStats{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's current value. Passing null explicitly clears
     * that field.
     */
    fun copy(
        last_scan_time: Long? = this.last_scan_time,
        num_issues_detected: Int? = this.num_issues_detected,
        num_registry_issues: Int? = this.num_registry_issues,
        num_shortcuts_issues: Int? = this.num_shortcuts_issues,
        num_impacting_startup_apps: Int? = this.num_impacting_startup_apps,
        junk_files_size: Long? = this.junk_files_size,
        device_name: String? = this.device_name,
        unknownFields: ByteString = this.unknownFields
    ): UtilityStats =
            UtilityStats(last_scan_time, num_issues_detected, num_registry_issues, num_shortcuts_issues, num_impacting_startup_apps, junk_files_size, device_name, unknownFields)

    /**
     * The mutable builder has no required fields, so build() always succeeds, even when no setter
     * has been called.
     */
    class Builder : Message.Builder<UtilityStats, Builder>() {
        @JvmField
        var last_scan_time: Long? = null

        @JvmField
        var num_issues_detected: Int? = null

        @JvmField
        var num_registry_issues: Int? = null

        @JvmField
        var num_shortcuts_issues: Int? = null

        @JvmField
        var num_impacting_startup_apps: Int? = null

        @JvmField
        var junk_files_size: Long? = null

        @JvmField
        var device_name: String? = null

        // Each setter accepts null to clear its field and returns the same builder so calls can be
        // chained.
        fun last_scan_time(last_scan_time: Long?): Builder {
            this.last_scan_time = last_scan_time
            return this
        }

        fun num_issues_detected(num_issues_detected: Int?): Builder {
            this.num_issues_detected = num_issues_detected
            return this
        }

        fun num_registry_issues(num_registry_issues: Int?): Builder {
            this.num_registry_issues = num_registry_issues
            return this
        }

        fun num_shortcuts_issues(num_shortcuts_issues: Int?): Builder {
            this.num_shortcuts_issues = num_shortcuts_issues
            return this
        }

        fun num_impacting_startup_apps(num_impacting_startup_apps: Int?): Builder {
            this.num_impacting_startup_apps = num_impacting_startup_apps
            return this
        }

        fun junk_files_size(junk_files_size: Long?): Builder {
            this.junk_files_size = junk_files_size
            return this
        }

        fun device_name(device_name: String?): Builder {
            this.device_name = device_name
            return this
        }

        // Unknown bytes that were added, for example by newBuilder, come back through
        // buildUnknownFields().
        override fun build(): UtilityStats =
                UtilityStats(last_scan_time, num_issues_detected, num_registry_issues, num_shortcuts_issues, num_impacting_startup_apps, junk_files_size, device_name, buildUnknownFields())
    }

    companion object {
        /**
         * This is a proto2 adapter whose whole message is length-delimited when it is nested
         * inside another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UtilityStats> = object : ProtoAdapter<UtilityStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            UtilityStats::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.UtilityStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add 0 bytes, and unknown bytes count at their raw length. For example,
            // last_scan_time = 1 costs 2 bytes (a 1-byte key for tag 1 and a 1-byte varint).
            // device_name = "ab" costs 5 bytes, because the key for tag 100 is 802 and needs two
            // varint bytes, followed by one length byte and two data bytes. A negative INT32 count
            // costs 11 bytes, because its varint is sign-extended to 10 bytes after the 1-byte
            // key.
            override fun encodedSize(`value`: UtilityStats): Int = ProtoAdapter.INT64.encodedSizeWithTag(1, value.last_scan_time) +
                    ProtoAdapter.INT32.encodedSizeWithTag(2, value.num_issues_detected) +
                    ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_registry_issues) +
                    ProtoAdapter.INT32.encodedSizeWithTag(4, value.num_shortcuts_issues) +
                    ProtoAdapter.INT32.encodedSizeWithTag(5, value.num_impacting_startup_apps) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(6, value.junk_files_size) +
                    ProtoAdapter.STRING.encodedSizeWithTag(100, value.device_name) +
                    value.unknownFields.size

            // Fields are written in ascending tag order and null ones are skipped. The unknown
            // bytes are appended last, after tag 100, so when unknown data is present the output
            // is not strictly sorted by tag.
            override fun encode(writer: ProtoWriter, `value`: UtilityStats) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.last_scan_time)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num_issues_detected)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_registry_issues)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_shortcuts_issues)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.num_impacting_startup_apps)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.junk_files_size)
                ProtoAdapter.STRING.encodeWithTag(writer, 100, value.device_name)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null and stays null if its tag never appears. If a tag appears
            // more than once, the last value read wins.
            override fun decode(reader: ProtoReader): UtilityStats {
                var last_scan_time: Long? = null
                var num_issues_detected: Int? = null
                var num_registry_issues: Int? = null
                var num_shortcuts_issues: Int? = null
                var num_impacting_startup_apps: Int? = null
                var junk_files_size: Long? = null
                var device_name: String? = null
                // forEachTag returns the bytes of every tag that was handed to readUnknownField.
                // These bytes are kept so that a later encode writes them out again.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> last_scan_time = ProtoAdapter.INT64.decode(reader)
                        2 -> num_issues_detected = ProtoAdapter.INT32.decode(reader)
                        3 -> num_registry_issues = ProtoAdapter.INT32.decode(reader)
                        4 -> num_shortcuts_issues = ProtoAdapter.INT32.decode(reader)
                        5 -> num_impacting_startup_apps = ProtoAdapter.INT32.decode(reader)
                        // junk_files_size is read as UINT64 into a signed Long, so a size above
                        // Long.MAX_VALUE appears as a negative number. It still encodes back to
                        // the same bytes.
                        6 -> junk_files_size = ProtoAdapter.UINT64.decode(reader)
                        100 -> device_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UtilityStats(
                    last_scan_time = last_scan_time,
                    num_issues_detected = num_issues_detected,
                    num_registry_issues = num_registry_issues,
                    num_shortcuts_issues = num_shortcuts_issues,
                    num_impacting_startup_apps = num_impacting_startup_apps,
                    junk_files_size = junk_files_size,
                    device_name = device_name,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed. None of the seven fields is marked as redacted,
            // so all known values, device_name included, survive redaction.
            override fun redact(`value`: UtilityStats): UtilityStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * This is fixed at 0 and paired with the Message base class's serialization support.
         */
        private const val serialVersionUID: Long = 0L
    }
}
