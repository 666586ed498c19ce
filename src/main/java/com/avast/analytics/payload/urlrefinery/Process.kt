/*
 * Carries five optional strings about a process and its parent, and converts them to and from
 * protobuf proto2 bytes through the companion ADAPTER. Like PhishingDetective, it is an immutable
 * class with copy and with a Builder reached through newBuilder and finished with build. Its
 * adapter's decode gathers fields by tag, keeps unrecognised tags as raw bytes and hands both to
 * the constructor. encode writes those raw bytes back after the known fields, so data under tags
 * beyond 5 is preserved across a round trip.
 */
package com.avast.analytics.payload.urlrefinery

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
 * @param name process name
 * @param sha process sha
 * @param type process type description
 * @param parent_name parent process name
 * @param parent_sha parent process sha
 */
class Process(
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
    val sha: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val parent_name: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val parent_sha: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Process, Process.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries over all five strings and the unknown bytes, so newBuilder().build() equals the
     * original.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.sha = sha
        builder.type = type
        builder.parent_name = parent_name
        builder.parent_sha = parent_sha
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Process) return false
        // Unknown bytes are compared first and count toward equality just like the named fields.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (sha != other.sha) return false
        if (type != other.type) return false
        if (parent_name != other.parent_name) return false
        if (parent_sha != other.parent_sha) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses Message's cached hashCode field, where 0 means not yet computed, so a hash that
        // works out to 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Null strings add 0, and every step multiplies by 37 with wrapping overflow, so
            // swapping the values of two fields generally changes the result.
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (sha?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (parent_name?.hashCode() ?: 0)
            result = result * 37 + (parent_sha?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each present string passes through sanitize before printing and absent ones are omitted,
        // so a process with only name set prints with that single entry inside Process{}.
        if (name != null) result += """name=${sanitize(name)}"""
        if (sha != null) result += """sha=${sanitize(sha)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (parent_name != null) result += """parent_name=${sanitize(parent_name)}"""
        if (parent_sha != null) result += """parent_sha=${sanitize(parent_sha)}"""
        return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, so copy(parent_name = null, parent_sha = null)
     * removes only the parent details.
     */
    fun copy(
        name: String? = this.name,
        sha: String? = this.sha,
        type: String? = this.type,
        parent_name: String? = this.parent_name,
        parent_sha: String? = this.parent_sha,
        unknownFields: ByteString = this.unknownFields
    ): Process = Process(name, sha, type, parent_name, parent_sha, unknownFields)

    /**
     * Mutable form with public fields and chaining setters; build performs no checks, since every
     * field may stay null.
     */
    class Builder : Message.Builder<Process, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var sha: String? = null

        @JvmField
        var type: String? = null

        @JvmField
        var parent_name: String? = null

        @JvmField
        var parent_sha: String? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun sha(sha: String?): Builder {
            this.sha = sha
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun parent_name(parent_name: String?): Builder {
            this.parent_name = parent_name
            return this
        }

        fun parent_sha(parent_sha: String?): Builder {
            this.parent_sha = parent_sha
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, which newBuilder
        // fills from the source message.
        public override fun build(): Process = Process(
                name,
                sha,
                type,
                parent_name,
                parent_sha,
                buildUnknownFields()
        )
    }

    companion object {
        /**
         * The type URL string names this message type in the form used when packing it into
         * google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
                FieldEncoding.LENGTH_DELIMITED,
                Process::class,
                "type.googleapis.com/com.avast.analytics.payload.urlrefinery.Process",
                Syntax.PROTO_2,
                null
        ) {
            // Must match encode exactly; each present string costs one tag byte, a varint length
            // and its UTF-8 bytes, so a name of "abc" adds 5 bytes and a null adds nothing.
            override fun encodedSize(value: Process): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sha)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.parent_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.parent_sha)
                return size
            }

            // Strings go out in tag order 1 to 5 with nulls skipped, then the unknown bytes,
            // mirroring the sum in encodedSize.
            override fun encode(writer: ProtoWriter, value: Process) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sha)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.parent_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.parent_sha)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Process {
                var name: String? = null
                var sha: String? = null
                var type: String? = null
                var parent_name: String? = null
                var parent_sha: String? = null
                // forEachTag consumes tags until the end of this message and returns what
                // readUnknownField recorded; a repeated tag overwrites the value read earlier.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> sha = ProtoAdapter.STRING.decode(reader)
                        3 -> type = ProtoAdapter.STRING.decode(reader)
                        4 -> parent_name = ProtoAdapter.STRING.decode(reader)
                        5 -> parent_sha = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Process(
                        name = name,
                        sha = sha,
                        type = type,
                        parent_name = parent_name,
                        parent_sha = parent_sha,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; name, sha, type and both parent fields pass
            // through unchanged.
            override fun redact(value: Process): Process = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
