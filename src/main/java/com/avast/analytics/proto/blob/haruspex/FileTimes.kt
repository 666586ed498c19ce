/*
 * Carries three optional uint64 values, creation_time, write_time and change_time, as an immutable
 * proto2 message with Wire serialization. A FileTimes is made by the constructor, copy,
 * Builder.build or ADAPTER.decode, and ADAPTER.encode turns it back into bytes. Any tags outside 1
 * to 3 travel along as unknownFields.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * A null field means its tag is absent, and it is left out of both the size count and the encoded
 * bytes. Each value is an unsigned 64-bit number held in a signed Long, so wire values of 2^63 and
 * above appear negative here.
 */
class FileTimes(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val creation_time: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val write_time: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val change_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FileTimes, FileTimes.Builder>(ADAPTER, unknownFields){
    /**
     * Carries all three values and the unknown bytes over, so building without changes gives an
     * equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.creation_time = creation_time
        builder.write_time = write_time
        builder.change_time = change_time
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares the unknown bytes first and then each of the three values, where null is equal only
     * to null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileTimes) return false
        if (unknownFields != other.unknownFields) return false
        if (creation_time != other.creation_time) return false
        if (write_time != other.write_time) return false
        if (change_time != other.change_time) return false
        return true
    }

    /**
     * Reuses the hash cached in the inherited field once it is nonzero; a result of zero is
     * recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // Starts from the hash of the unknown bytes and folds in each value as result * 37 + hash,
        // where null adds 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (creation_time?.hashCode() ?: 0)
            result = result * 37 + (write_time?.hashCode() ?: 0)
            result = result * 37 + (change_time?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Leaves out null values, so an empty message prints as FileTimes{} and unknown bytes never
     * appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (creation_time != null) result += """creation_time=$creation_time"""
        if (write_time != null) result += """write_time=$write_time"""
        if (change_time != null) result += """change_time=$change_time"""
        return result.joinToString(prefix = "FileTimes{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments that are not named keep their current values, so copy(write_time = 0L) replaces
     * just write_time.
     */
    fun copy(
        creation_time: Long? = this.creation_time,
        write_time: Long? = this.write_time,
        change_time: Long? = this.change_time,
        unknownFields: ByteString = this.unknownFields
    ): FileTimes = FileTimes(creation_time, write_time, change_time, unknownFields)

    /**
     * Fields start as null; each chained setter overwrites one field and returns this.
     */
    class Builder : Message.Builder<FileTimes, Builder>() {
        @JvmField
        var creation_time: Long? = null

        @JvmField
        var write_time: Long? = null

        @JvmField
        var change_time: Long? = null

        fun creation_time(creation_time: Long?): Builder {
            this.creation_time = creation_time
            return this
        }

        fun write_time(write_time: Long?): Builder {
            this.write_time = write_time
            return this
        }

        fun change_time(change_time: Long?): Builder {
            this.change_time = change_time
            return this
        }

        // Passes along unknown bytes added to the builder, such as those carried in by newBuilder.
        override fun build(): FileTimes =
            FileTimes(creation_time, write_time, change_time,
            buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FileTimes> = object :
                ProtoAdapter<FileTimes>(
                    FieldEncoding.LENGTH_DELIMITED,
                    FileTimes::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.FileTimes",
                    Syntax.PROTO_2,
                    null
                ) {
            // Has to equal the byte count that encode produces; for example, write_time = 1 alone
            // adds one key byte and one varint byte, 2 bytes on top of the unknown fields.
            override fun encodedSize(value: FileTimes): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.creation_time)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.write_time)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.change_time)
                return size
            }

            // Writes in tag order 1, 2, 3, writes nothing for null values, and appends the unknown
            // bytes last.
            override fun encode(writer: ProtoWriter, value: FileTimes) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.creation_time)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.write_time)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.change_time)
                writer.writeBytes(value.unknownFields)
            }

            // Values whose tag never appears stay null.
            override fun decode(reader: ProtoReader): FileTimes {
                var creation_time: Long? = null
                var write_time: Long? = null
                var change_time: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins; other tags are kept by readUnknownField and returned from
                        // forEachTag.
                        1 -> creation_time = ProtoAdapter.UINT64.decode(reader)
                        2 -> write_time = ProtoAdapter.UINT64.decode(reader)
                        3 -> change_time = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FileTimes(
                    creation_time = creation_time,
                    write_time = write_time,
                    change_time = change_time,
                    unknownFields = unknownFields
                )
            }

            // Strips only the unknown bytes; the three declared values survive redaction
            // unchanged.
            override fun redact(value: FileTimes): FileTimes = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
