/*
 * Represents one application record with a name, a version, a scan time, a total size, a last-used
 * value and a trash flag, and serializes it as a proto2 message through the companion ADAPTER.
 * Values are read-only, and copy and the Builder make changed versions that carry the unknown
 * bytes along. encodedSize, encode and decode all walk tags 1 to 6 in the same order, with
 * total_size and last_used as fixed 8-byte integers and full_scan_time as an 8-byte double. Tags
 * the adapter doesn't know survive decoding as unknownFields and are written back at the end.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Field types follow the adapters named in the annotations: FIXED64 maps to Long, DOUBLE to Double
 * and BOOL to Boolean, and null stands for a field absent from the wire.
 */
class Application(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val version: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val full_scan_time: Double? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val total_size: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val last_used: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_in_trash: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Application, Application.Builder>(ADAPTER, unknownFields) {

    /**
     * Moves every field and the unknown bytes into a fresh Builder, so calling build on it right
     * away gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.version = version
        builder.full_scan_time = full_scan_time
        builder.total_size = total_size
        builder.last_used = last_used
        builder.is_in_trash = is_in_trash
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Application) return false
        // Unknown bytes take part in equality, so a record decoded from bytes with extra tags
        // differs from one built with the same six fields.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (version != other.version) return false
        if (full_scan_time != other.full_scan_time) return false
        if (total_size != other.total_size) return false
        if (last_used != other.last_used) return false
        if (is_in_trash != other.is_in_trash) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the hash stored in the base class when it is nonzero, and otherwise computes it
        // from the unknown bytes and all six fields and stores it.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (full_scan_time?.hashCode() ?: 0)
            result = result * 37 + (total_size?.hashCode() ?: 0)
            result = result * 37 + (last_used?.hashCode() ?: 0)
            result = result * 37 + (is_in_trash?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The two string fields are escaped by sanitize so their text can't be taken for the
        // separators, while numbers and the flag print as they are, and null fields are skipped.
        if (name != null) result += """name=${sanitize(name)}"""
        if (version != null) result += """version=${sanitize(version)}"""
        if (full_scan_time != null) result += """full_scan_time=$full_scan_time"""
        if (total_size != null) result += """total_size=$total_size"""
        if (last_used != null) result += """last_used=$last_used"""
        if (is_in_trash != null) result += """is_in_trash=$is_in_trash"""
        return result.joinToString(prefix = "Application{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments change single fields; for example, copy(is_in_trash = true) keeps the name,
     * version, sizes, times and unknown bytes of this record.
     */
    fun copy(
        name: String? = this.name,
        version: String? = this.version,
        full_scan_time: Double? = this.full_scan_time,
        total_size: Long? = this.total_size,
        last_used: Long? = this.last_used,
        is_in_trash: Boolean? = this.is_in_trash,
        unknownFields: ByteString = this.unknownFields
    ): Application = Application(
        name, version, full_scan_time, total_size, last_used, is_in_trash, unknownFields
    )

    /**
     * Mutable holder for the six fields, whose chainable setters each return the same builder.
     */
    class Builder : Message.Builder<Application, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var version: String? = null

        @JvmField
        var full_scan_time: Double? = null

        @JvmField
        var total_size: Long? = null

        @JvmField
        var last_used: Long? = null

        @JvmField
        var is_in_trash: Boolean? = null

        fun name(name: String?) = apply { this.name = name }

        fun version(version: String?) = apply { this.version = version }

        fun full_scan_time(full_scan_time: Double?) = apply { this.full_scan_time = full_scan_time }

        fun total_size(total_size: Long?) = apply { this.total_size = total_size }

        fun last_used(last_used: Long?) = apply { this.last_used = last_used }

        fun is_in_trash(is_in_trash: Boolean?) = apply { this.is_in_trash = is_in_trash }

        // Unknown bytes come from buildUnknownFields, so fields decoded earlier and passed in
        // through newBuilder are not lost.
        override fun build(): Application = Application(
            name = name,
            version = version,
            full_scan_time = full_scan_time,
            total_size = total_size,
            last_used = last_used,
            is_in_trash = is_in_trash,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Application> = object : ProtoAdapter<Application>(
            FieldEncoding.LENGTH_DELIMITED, 
            Application::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.Application", 
            Syntax.PROTO_2, 
            null
        ) {
            // FIXED64 and DOUBLE always take 8 payload bytes whatever the value, so total_size
            // alone costs 9 bytes (1 key byte plus 8) and is_in_trash = true alone costs 2; this
            // sum must stay in step with encode.
            override fun encodedSize(value: Application): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.full_scan_time)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(4, value.total_size)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.last_used)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_in_trash)
                return size
            }

            // Writes the fields in tag order, skipping nulls, and then appends the unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: Application) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.full_scan_time)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 4, value.total_size)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.last_used)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_in_trash)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Application {
                var name: String? = null
                var version: String? = null
                var full_scan_time: Double? = null
                var total_size: Long? = null
                var last_used: Long? = null
                var is_in_trash: Boolean? = null
                // Each known tag is decoded with the same adapter that encode used for it, and any
                // other tag is read into the returned unknown bytes instead of failing.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> version = ProtoAdapter.STRING.decode(reader)
                        3 -> full_scan_time = ProtoAdapter.DOUBLE.decode(reader)
                        // Fixed64 reads exactly 8 little-endian bytes into a Long, so values above
                        // Long.MAX_VALUE on the wire come out negative.
                        4 -> total_size = ProtoAdapter.FIXED64.decode(reader)
                        5 -> last_used = ProtoAdapter.FIXED64.decode(reader)
                        6 -> is_in_trash = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Application(
                    name = name,
                    version = version,
                    full_scan_time = full_scan_time,
                    total_size = total_size,
                    last_used = last_used,
                    is_in_trash = is_in_trash,
                    unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
            override fun redact(value: Application): Application = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
