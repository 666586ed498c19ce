/*
 * Carries a sha256, type, reason, time, username, a repeated list of PropertiesEntry items and an
 * unpacked_from_file_id as a proto2 message. Instances are immutable. Builder gathers values step
 * by step, and build() passes them, together with the collected unknown fields, to the
 * constructor. The companion ADAPTER writes the fields in tag order and then the unknown fields.
 * decode rebuilds a message and keeps both unrecognised tags and unrecognised reason numbers as
 * unknown fields, so encode writes them back.
 */
package com.avast.viruslab.scavenger.filesources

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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class FileSource(
        @JvmField
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        val sha256: ByteString? = null,
        @JvmField
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val type: String? = null,
        @JvmField
        @field:WireField(tag = 3, adapter = "com.avast.viruslab.scavenger.filesources.FileSourceReason#ADAPTER")
        val reason: FileSourceReason? = null,
        @JvmField
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val time: String? = null,
        @JvmField
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val username: String? = null,
        properties: List<PropertiesEntry> = emptyList(),
        @JvmField
        @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        val unpacked_from_file_id: ByteString? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<FileSource, FileSource.Builder>(ADAPTER, unknownFields) {

    /**
     * Declared in the body rather than the constructor, so the constructor's list argument is run
     * through immutableCopyOf before it is stored. Both decode and build pass their own lists in
     * here.
     */
    @JvmField
    @field:WireField(tag = 7, adapter = "com.avast.viruslab.scavenger.filesources.PropertiesEntry#ADAPTER", label = WireField.Label.REPEATED)
    val properties: List<PropertiesEntry> = immutableCopyOf("properties", properties)

    /**
     * Assigns the Builder's properties field directly, which bypasses the null-element check in
     * properties(). unknownFields are carried over, so newBuilder().build() equals this message.
     */
    override fun newBuilder() = Builder().also {
        it.sha256 = sha256
        it.type = type
        it.reason = reason
        it.time = time
        it.username = username
        it.properties = properties
        it.unpacked_from_file_id = unpacked_from_file_id
        it.addUnknownFields(unknownFields)
    }

    /**
     * Equal only when every field and the raw unknown-field bytes match. properties is compared
     * element by element in order, so the same entries in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileSource) return false
        if (unknownFields != other.unknownFields) return false
        if (sha256 != other.sha256) return false
        if (type != other.type) return false
        if (reason != other.reason) return false
        if (time != other.time) return false
        if (username != other.username) return false
        if (properties != other.properties) return false
        if (unpacked_from_file_id != other.unpacked_from_file_id) return false
        return true
    }

    /**
     * Cached in the base class's hashCode field, where 0 means not yet computed, so a message
     * hashing to 0 is recomputed on each call. properties is never null and is mixed in directly,
     * while each nullable field adds 0 when absent.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (time?.hashCode() ?: 0)
            result = result * 37 + (username?.hashCode() ?: 0)
            result = result * 37 + properties.hashCode()
            result = result * 37 + (unpacked_from_file_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // ByteString fields print through their own toString rather than sanitize. An empty
        // properties list is omitted, just like a null field.
        if (sha256 != null) result += "sha256=$sha256"
        if (type != null) result += "type=${sanitize(type)}"
        if (reason != null) result += "reason=$reason"
        if (time != null) result += "time=${sanitize(time)}"
        if (username != null) result += "username=${sanitize(username)}"
        if (properties.isNotEmpty()) result += "properties=$properties"
        if (unpacked_from_file_id != null) result += "unpacked_from_file_id=$unpacked_from_file_id"
        return result.joinToString(", ", "FileSource{", "}")
    }

    fun copy(
            sha256: ByteString? = this.sha256,
            type: String? = this.type,
            reason: FileSourceReason? = this.reason,
            time: String? = this.time,
            username: String? = this.username,
            properties: List<PropertiesEntry> = this.properties,
            unpacked_from_file_id: ByteString? = this.unpacked_from_file_id,
            unknownFields: ByteString = this.unknownFields
    ): FileSource = FileSource(sha256, type, reason, time, username, properties, unpacked_from_file_id,
            unknownFields)

    class Builder : Message.Builder<FileSource, Builder>() {
        @JvmField
        var sha256: ByteString? = null
        @JvmField
        var type: String? = null
        @JvmField
        var reason: FileSourceReason? = null
        @JvmField
        var time: String? = null
        @JvmField
        var username: String? = null
        @JvmField
        var properties: List<PropertiesEntry> = emptyList()
        @JvmField
        var unpacked_from_file_id: ByteString? = null

        fun sha256(sha256: ByteString?): Builder {
            this.sha256 = sha256
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun reason(reason: FileSourceReason?): Builder {
            this.reason = reason
            return this
        }

        fun time(time: String?): Builder {
            this.time = time
            return this
        }

        fun username(username: String?): Builder {
            this.username = username
            return this
        }

        fun properties(properties: List<PropertiesEntry>): Builder {
            // Throws if any element is null. The @JvmField property can still be assigned directly
            // without this check.
            checkElementsNotNull(properties)
            this.properties = properties
            return this
        }

        fun unpacked_from_file_id(unpacked_from_file_id: ByteString?): Builder {
            this.unpacked_from_file_id = unpacked_from_file_id
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build() = FileSource(
                sha256 = sha256,
                type = type,
                reason = reason,
                time = time,
                username = username,
                properties = properties,
                unpacked_from_file_id = unpacked_from_file_id,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<FileSource> = object : ProtoAdapter<FileSource>(
                FieldEncoding.LENGTH_DELIMITED,
                FileSource::class,
                "type.googleapis.com/com.avast.viruslab.scavenger.filesources.FileSource",
                Syntax.PROTO_2,
                null) {
            override fun encodedSize(value: FileSource): Int {
                var size = value.unknownFields.size
                // Tags 5 and 8 are not assigned in this message. Such fields arriving on the wire
                // end up in unknown fields and are counted through unknownFields.size.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
                // A null reason adds nothing. A set reason adds one tag byte plus the varint of
                // its value, which is one byte for 0 through 6, so 2 bytes in all.
                size += FileSourceReason.ADAPTER.encodedSizeWithTag(3, value.reason)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.username)
                // Each properties element is written with its own tag 7 and length prefix. So n
                // entries cost n tag bytes, n length prefixes and their bodies, and an empty list
                // costs nothing.
                size += PropertiesEntry.ADAPTER.asRepeated().encodedSizeWithTag(7, value.properties)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.unpacked_from_file_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FileSource) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                FileSourceReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.time)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username)
                PropertiesEntry.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.properties)
                ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.unpacked_from_file_id)
                // Unknown fields are written after tag 9 rather than at their original position.
                // These include stray tags and any unrecognised reason number kept by decode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FileSource {
                var sha256: ByteString? = null
                var type: String? = null
                var reason: FileSourceReason? = null
                var time: String? = null
                var username: String? = null
                val properties = mutableListOf<PropertiesEntry>()
                var unpacked_from_file_id: ByteString? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message. A scalar tag seen twice keeps the later
                    // value, whereas each tag 7 appends one entry, preserving wire order.
                    if (tag == -1) break
                    when (tag) {
                        1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
                        2 -> type = ProtoAdapter.STRING.decode(reader)
                        // A reason number with no FileSourceReason constant makes the enum adapter
                        // throw. The catch stores the raw number as an unknown varint on tag 3 and
                        // leaves reason null, so re-encoding writes the number back unchanged. For
                        // example, 7 on tag 3 yields reason == null and 7 in unknownFields.
                        3 -> try {
                            reason = FileSourceReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> time = ProtoAdapter.STRING.decode(reader)
                        6 -> username = ProtoAdapter.STRING.decode(reader)
                        7 -> properties.add(PropertiesEntry.ADAPTER.decode(reader))
                        9 -> unpacked_from_file_id = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FileSource(
                        sha256 = sha256,
                        type = type,
                        reason = reason,
                        time = time,
                        username = username,
                        properties = properties,
                        unpacked_from_file_id = unpacked_from_file_id,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each properties element is redacted with PropertiesEntry's adapter, and this
            // message's unknown fields are dropped. Any unrecognised reason number stored there is
            // lost with them. All other fields are kept.
            override fun redact(value: FileSource) = value.copy(
                    properties = value.properties.redactElements(PropertiesEntry.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
