/*
 * Represents a proto2 message with three optional fields (a branch string, an unsigned 64-bit
 * update timestamp and a version string) and Wire's adapter for sizing, encoding and decoding it.
 * The companion ADAPTER is handed to the Message base class, so serialization goes through
 * encodedSize, encode and decode. Decoding keeps unrecognized tags as unknownFields, and encode
 * writes them back after the known fields, so they survive a round trip. Instances are immutable:
 * Builder, newBuilder and copy each produce new objects.
 */
package com.avast.analytics.proto.blob.idp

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

class LuVersion(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val branch: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val update_timestamp: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LuVersion, LuVersion.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are carried over too, so calling build() on an untouched builder yields a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.branch = branch
        builder.update_timestamp = update_timestamp
        builder.version = version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same three fields but
     * different unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LuVersion) return false
        if (unknownFields != other.unknownFields) return false
        if (branch != other.branch) return false
        if (update_timestamp != other.update_timestamp) return false
        if (version != other.version) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode cache uses 0 to mean not yet computed, so a hash that happens to
        // be 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 with Int overflow wrapping. With all three fields null
            // and unknown-field hash h, the result is h*37*37*37.
            result = result * 37 + (branch?.hashCode() ?: 0)
            result = result * 37 + (update_timestamp?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an empty message prints as LuVersion{}; the string fields
        // pass through sanitize, while the timestamp prints raw.
        if (branch != null) result += """branch=${sanitize(branch)}"""
        if (update_timestamp != null) result += """update_timestamp=$update_timestamp"""
        if (version != null) result += """version=${sanitize(version)}"""
        return result.joinToString(prefix = "LuVersion{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(version = v) changes only version and
     * keeps the unknown fields.
     */
    fun copy(
        branch: String? = this.branch,
        update_timestamp: Long? = this.update_timestamp,
        version: String? = this.version,
        unknownFields: ByteString = this.unknownFields,
    ): LuVersion = LuVersion(branch, update_timestamp, version, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<LuVersion> = object : ProtoAdapter<LuVersion>(
            FieldEncoding.LENGTH_DELIMITED, 
            LuVersion::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.idp.LuVersion", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing; the total
            // must match the bytes encode writes.
            override fun encodedSize(value: LuVersion): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.branch)
                // UINT64 is held in a signed Long, so values of 2^63 and above appear negative in
                // Kotlin.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.update_timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LuVersion) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.branch)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.update_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
                // Unknown fields are appended after the known fields rather than kept in their
                // original positions.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LuVersion {
                var branch: String? = null
                var update_timestamp: Long? = null
                var version: String? = null
                // The token marks this message's bounds; endMessageAndGetUnknownFields uses it to
                // close the message and return the bytes collected by readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, which ends the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one.
                        1 -> branch = ProtoAdapter.STRING.decode(reader)
                        2 -> update_timestamp = ProtoAdapter.UINT64.decode(reader)
                        3 -> version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LuVersion(
                    branch = branch,
                    update_timestamp = update_timestamp,
                    version = version,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction only drops unknown fields, because none of the three fields is marked for
            // redaction.
            override fun redact(value: LuVersion): LuVersion = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }

    class Builder : Message.Builder<LuVersion, Builder>() {
        @JvmField
        var branch: String? = null

        @JvmField
        var update_timestamp: Long? = null

        @JvmField
        var version: String? = null

        fun branch(branch: String?): Builder {
            this.branch = branch
            return this
        }

        fun update_timestamp(update_timestamp: Long?): Builder {
            this.update_timestamp = update_timestamp
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        /**
         * buildUnknownFields returns whatever was added through addUnknownFields, for example by
         * newBuilder.
         */
        override fun build(): LuVersion = LuVersion(branch, update_timestamp, version, 
                buildUnknownFields())
    }
}
