/*
 * Holds one process record as an immutable Wire proto2 message: a file path, a hash string, a
 * command line, a pid, a creation time and a nested FileTimes, each optional and null when absent.
 * ADAPTER converts between wire bytes and instances. encodedSize and encode walk tags 1 to 6 in
 * order and then append any unknown bytes. decode reads tags until the message ends and keeps
 * unrecognised ones as unknownFields, so re-encoding preserves them. newBuilder and Builder.build
 * move the same fields and unknown bytes between the message and its mutable builder, and copy
 * changes fields without a builder.
 */
package com.avast.analytics.proto.blob.haruspex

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
 * pid is declared UINT32 but held in a Kotlin Int, so values above Int.MAX_VALUE appear negative,
 * e.g. 4294967295 reads as -1; process_creation_time, a UINT64 held in a Long, behaves the same
 * past Long.MAX_VALUE.
 */
class Process(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField val file_path: String? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField val sha256: String? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField val command_line: String? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField val pid: Int? = null,
        @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField val process_creation_time: Long? = null,
        @field:WireField(tag = 6, adapter = "com.avast.analytics.proto.blob.haruspex.FileTimes#ADAPTER")
        @JvmField val file_times: FileTimes? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Process, Process.Builder>(ADAPTER, unknownFields) {
    /**
     * addUnknownFields carries unread tags into the builder, so a message rebuilt from it
     * re-encodes them.
     */
    override fun newBuilder() = Builder().apply {
        file_path = this@Process.file_path
        sha256 = this@Process.sha256
        command_line = this@Process.command_line
        pid = this@Process.pid
        process_creation_time = this@Process.process_creation_time
        file_times = this@Process.file_times
        addUnknownFields(unknownFields)
    }

    /**
     * Equality needs every field and the raw unknownFields bytes to match, so messages with the
     * same known fields but different unknown tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Process) return false
        if (unknownFields != other.unknownFields) return false
        if (file_path != other.file_path) return false
        if (sha256 != other.sha256) return false
        if (command_line != other.command_line) return false
        if (pid != other.pid) return false
        if (process_creation_time != other.process_creation_time) return false
        if (file_times != other.file_times) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that happens to be 0 is recomputed on each call. Each step multiplies by 37 and adds
     * one field's hash, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (file_path?.hashCode() ?: 0)
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (command_line?.hashCode() ?: 0)
            result = result * 37 + (pid?.hashCode() ?: 0)
            result = result * 37 + (process_creation_time?.hashCode() ?: 0)
            result = result * 37 + (file_times?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed and string fields pass through sanitize to escape their
     * text; a message with nothing set prints as Process{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (file_path != null) result += """file_path=${sanitize(file_path)}"""
        if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
        if (command_line != null) result += """command_line=${sanitize(command_line)}"""
        if (pid != null) result += """pid=$pid"""
        if (process_creation_time != null) result += """process_creation_time=$process_creation_time"""
        if (file_times != null) result += """file_times=$file_times"""
        return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; redact relies on this to replace only
     * file_times and unknownFields.
     */
    fun copy(
            file_path: String? = this.file_path,
            sha256: String? = this.sha256,
            command_line: String? = this.command_line,
            pid: Int? = this.pid,
            process_creation_time: Long? = this.process_creation_time,
            file_times: FileTimes? = this.file_times,
            unknownFields: ByteString = this.unknownFields
    ) = Process(file_path, sha256, command_line, pid, process_creation_time, file_times, unknownFields)

    /**
     * Mutable counterpart filled by newBuilder; each setter returns the builder for chaining and
     * accepts null to clear its field.
     */
    class Builder : Message.Builder<Process, Builder>() {
        @JvmField
        var file_path: String? = null
        @JvmField
        var sha256: String? = null
        @JvmField
        var command_line: String? = null
        @JvmField
        var pid: Int? = null
        @JvmField
        var process_creation_time: Long? = null
        @JvmField
        var file_times: FileTimes? = null
        fun file_path(file_path: String?) = apply { this.file_path = file_path }
        fun sha256(sha256: String?) = apply { this.sha256 = sha256 }
        fun command_line(command_line: String?) = apply { this.command_line = command_line }
        fun pid(pid: Int?) = apply { this.pid = pid }
        fun process_creation_time(process_creation_time: Long?) = apply { this.process_creation_time = process_creation_time }
        fun file_times(file_times: FileTimes?) = apply { this.file_times = file_times }
        // buildUnknownFields packages the bytes gathered by addUnknownFields into the new message.
        override fun build() = Process(file_path, sha256, command_line, pid, process_creation_time, file_times, buildUnknownFields())
    }

    companion object {
        /**
         * Single codec for the type; the Message constructor receives it, so every instance
         * encodes through it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
                FieldEncoding.LENGTH_DELIMITED,
                Process::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.Process",
                Syntax.PROTO_2,
                null
        ) {
            // Null fields add nothing because encodedSizeWithTag returns 0 for null. The total
            // must equal what encode writes, since a nested Process's length prefix is taken from
            // it.
            override fun encodedSize(value: Process): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.command_line)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pid)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.process_creation_time)
                size += FileTimes.ADAPTER.encodedSizeWithTag(6, value.file_times)
                return size
            }

            // Fields are written in tag order with the unknown bytes last; a null field writes no
            // tag.
            override fun encode(writer: ProtoWriter, value: Process) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.command_line)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pid)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.process_creation_time)
                FileTimes.ADAPTER.encodeWithTag(writer, 6, value.file_times)
                writer.writeBytes(value.unknownFields)
            }

            // Reads until nextTag returns -1 at the end of this message. A tag seen twice keeps
            // its last value, and tag 6 replaces rather than merges an earlier FileTimes. Any
            // other tag goes to readUnknownField, which records it for
            // endMessageAndGetUnknownFields.
            override fun decode(reader: ProtoReader): Process {
                var file_path: String? = null
                var sha256: String? = null
                var command_line: String? = null
                var pid: Int? = null
                var process_creation_time: Long? = null
                var file_times: FileTimes? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> file_path = ProtoAdapter.STRING.decode(reader)
                        2 -> sha256 = ProtoAdapter.STRING.decode(reader)
                        3 -> command_line = ProtoAdapter.STRING.decode(reader)
                        4 -> pid = ProtoAdapter.UINT32.decode(reader)
                        5 -> process_creation_time = ProtoAdapter.UINT64.decode(reader)
                        6 -> file_times = FileTimes.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Process(
                        file_path = file_path,
                        sha256 = sha256,
                        command_line = command_line,
                        pid = pid,
                        process_creation_time = process_creation_time,
                        file_times = file_times,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Unknown bytes are dropped and the nested FileTimes is redacted through its own
            // adapter; the string and number fields stay as they are.
            override fun redact(value: Process) = value.copy(
                    file_times = value.file_times?.let(FileTimes.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID = 0L
    }
}
