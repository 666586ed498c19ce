/*
 * Holds an immutable protobuf message of three optional unsigned 64-bit fields, and the companion
 * ADAPTER converts it to and from wire bytes. ADAPTER.decode fills local variables tag by tag and
 * passes them, with any unrecognized bytes, to the constructor. encodedSize and encode write the
 * fields back in tag order 1 to 3. Builder and copy both carry unknownFields along, so
 * unrecognized data survives a decode, change and re-encode cycle.
 */
package com.avast.analytics.payload.redirkill

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class DataWindow(
        start_ts: Long? = null,
        end_ts: Long? = null,
        duration: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DataWindow, DataWindow.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is a uint64 held in a signed Long, so a wire value above Long.MAX_VALUE reads back
     * negative. A null value means the field was absent, and nothing is written for it. No code
     * ties start_ts, end_ts and duration to each other.
     */
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val start_ts: Long? = start_ts

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val end_ts: Long? = end_ts

    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val duration: Long? = duration

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() gives
     * an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.start_ts = start_ts
        builder.end_ts = end_ts
        builder.duration = duration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes count toward equality, so two messages with identical fields but different
     * unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataWindow) return false
        if (unknownFields != other.unknownFields) return false
        if (start_ts != other.start_ts) return false
        if (end_ts != other.end_ts) return false
        if (duration != other.duration) return false
        return true
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a true
     * result of 0 is recomputed on every call. Each step multiplies by 37 and adds the next
     * field's hash, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (start_ts?.hashCode() ?: 0)
            result = result * 37 + (end_ts?.hashCode() ?: 0)
            result = result * 37 + (duration?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields and leaves out unknown bytes, e.g. start_ts=5 and duration=10
     * give DataWindow{start_ts=5, duration=10}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (start_ts != null) result += """start_ts=$start_ts"""
        if (end_ts != null) result += """end_ts=$end_ts"""
        if (duration != null) result += """duration=$duration"""
        return result.joinToString(prefix = "DataWindow{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(duration = null) keeps start_ts,
     * end_ts and unknownFields and drops only duration.
     */
    fun copy(
            start_ts: Long? = this.start_ts,
            end_ts: Long? = this.end_ts,
            duration: Long? = this.duration,
            unknownFields: ByteString = this.unknownFields
    ): DataWindow = DataWindow(start_ts, end_ts, duration, unknownFields)

    class Builder : Message.Builder<DataWindow, Builder>() {
        @JvmField
        var start_ts: Long? = null

        @JvmField
        var end_ts: Long? = null

        @JvmField
        var duration: Long? = null

        fun start_ts(start_ts: Long?): Builder {
            this.start_ts = start_ts
            return this
        }

        fun end_ts(end_ts: Long?): Builder {
            this.end_ts = end_ts
            return this
        }

        fun duration(duration: Long?): Builder {
            this.duration = duration
            return this
        }

        override fun build(): DataWindow {
            return DataWindow(
                    start_ts = start_ts,
                    end_ts = end_ts,
                    duration = duration,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataWindow> = object : ProtoAdapter<DataWindow>(
                FieldEncoding.LENGTH_DELIMITED,
                DataWindow::class,
                "type.googleapis.com/com.avast.analytics.payload.redirkill.DataWindow",
                Syntax.PROTO_2,
                null
        ) {
            // Must agree byte for byte with encode, because this count becomes the length prefix
            // when the message is nested. A null field adds 0.
            override fun encodedSize(value: DataWindow): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.start_ts)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.end_ts)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.duration)
                return size
            }

            // Known fields go out in tag order and the unknown bytes are appended last, so
            // re-encoding a decoded message can move unrecognized fields after the known ones.
            override fun encode(writer: ProtoWriter, value: DataWindow) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.start_ts)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.end_ts)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.duration)
                writer.writeBytes(value.unknownFields)
            }

            // A repeated tag keeps its last value, since each match overwrites the local variable.
            // Any tag other than 1 to 3 is consumed by readUnknownField and returned by forEachTag
            // as the unknown bytes.
            override fun decode(reader: ProtoReader): DataWindow {
                var start_ts: Long? = null
                var end_ts: Long? = null
                var duration: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> start_ts = ProtoAdapter.UINT64.decode(reader)
                        2 -> end_ts = ProtoAdapter.UINT64.decode(reader)
                        3 -> duration = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataWindow(
                        start_ts = start_ts,
                        end_ts = end_ts,
                        duration = duration,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and all three declared fields stay as they are.
            override fun redact(value: DataWindow): DataWindow = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
