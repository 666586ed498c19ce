/*
 * Holds seven optional uint32 values of one response as a proto2 message and converts it to and
 * from the protobuf wire format with the Wire library. Values are built through the constructor,
 * the Builder or copy, all of which produce an immutable message. ADAPTER in the companion encodes
 * the values in tag order 1 to 7 and decodes them back, keeping any tag it does not know as raw
 * bytes in unknownFields. A null field means the field is absent on the wire. Unknown bytes take
 * part in equality and hashing, so two messages with the same known values but different extra
 * bytes are not equal.
 */
package com.avast.analytics.proto.blob.jumpshot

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
 * Each property maps to one uint32 tag from 1 to 7 through its WireField annotation, and a null
 * property is left out of the encoding. unknownFields holds the bytes of tags outside 1 to 7 read
 * during decode and defaults to empty.
 */
class JumpshotResponseStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val item_cnt: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val item_cnt_over_median: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val item_cnt_over_percentile: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val avg_processing_time_ms: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val previous_status: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val new_status: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val blacklist_end_time: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<JumpshotResponseStats, JumpshotResponseStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Starts a Builder holding the same seven values and the same unknown bytes, so building it
     * right away gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.item_cnt = item_cnt
        builder.item_cnt_over_median = item_cnt_over_median
        builder.item_cnt_over_percentile = item_cnt_over_percentile
        builder.avg_processing_time_ms = avg_processing_time_ms
        builder.previous_status = previous_status
        builder.new_status = new_status
        builder.blacklist_end_time = blacklist_end_time
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared before the seven fields, and any difference, including one side
     * null and the other set, makes the result false.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JumpshotResponseStats) return false
        if (unknownFields != other.unknownFields) return false
        if (item_cnt != other.item_cnt) return false
        if (item_cnt_over_median != other.item_cnt_over_median) return false
        if (item_cnt_over_percentile != other.item_cnt_over_percentile) return false
        if (avg_processing_time_ms != other.avg_processing_time_ms) return false
        if (previous_status != other.previous_status) return false
        if (new_status != other.new_status) return false
        if (blacklist_end_time != other.blacklist_end_time) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode property, where 0 means not yet computed, so
     * a message whose true hash is 0 is recomputed on every call. Each step multiplies by 37 and
     * adds the next field's hash, counting null as 0. With unknown hash u, item_cnt 2 and the rest
     * null, the result is (u*37+2)*37^6, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (item_cnt?.hashCode() ?: 0)
        result = result * 37 + (item_cnt_over_median?.hashCode() ?: 0)
        result = result * 37 + (item_cnt_over_percentile?.hashCode() ?: 0)
        result = result * 37 + (avg_processing_time_ms?.hashCode() ?: 0)
        result = result * 37 + (previous_status?.hashCode() ?: 0)
        result = result * 37 + (new_status?.hashCode() ?: 0)
        result = result * 37 + (blacklist_end_time?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Lists only non-null fields in tag order and never prints unknown bytes. For example,
     * item_cnt 3 and new_status 1 give JumpshotResponseStats{item_cnt=3, new_status=1}, and an
     * all-null message gives JumpshotResponseStats{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (item_cnt != null) result += """item_cnt=$item_cnt"""
        if (item_cnt_over_median != null) result += """item_cnt_over_median=$item_cnt_over_median"""
        if (item_cnt_over_percentile != null) result +=
                """item_cnt_over_percentile=$item_cnt_over_percentile"""
        if (avg_processing_time_ms != null) result += """avg_processing_time_ms=$avg_processing_time_ms"""
        if (previous_status != null) result += """previous_status=$previous_status"""
        if (new_status != null) result += """new_status=$new_status"""
        if (blacklist_end_time != null) result += """blacklist_end_time=$blacklist_end_time"""
        return result.joinToString(prefix = "JumpshotResponseStats{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this message's current value, so callers name only what changes.
     * Passing null explicitly clears that field rather than keeping the old value.
     */
    fun copy(
        item_cnt: Int? = this.item_cnt,
        item_cnt_over_median: Int? = this.item_cnt_over_median,
        item_cnt_over_percentile: Int? = this.item_cnt_over_percentile,
        avg_processing_time_ms: Int? = this.avg_processing_time_ms,
        previous_status: Int? = this.previous_status,
        new_status: Int? = this.new_status,
        blacklist_end_time: Int? = this.blacklist_end_time,
        unknownFields: ByteString = this.unknownFields
    ): JumpshotResponseStats = JumpshotResponseStats(
        item_cnt, item_cnt_over_median, item_cnt_over_percentile,
        avg_processing_time_ms, previous_status, new_status,
        blacklist_end_time, unknownFields
    )

    /**
     * Mutable counterpart of the message. The public fields and the fluent setters write the same
     * storage, and each setter returns this builder so calls can be chained.
     */
    class Builder : Message.Builder<JumpshotResponseStats, Builder>() {
        @JvmField
        var item_cnt: Int? = null

        @JvmField
        var item_cnt_over_median: Int? = null

        @JvmField
        var item_cnt_over_percentile: Int? = null

        @JvmField
        var avg_processing_time_ms: Int? = null

        @JvmField
        var previous_status: Int? = null

        @JvmField
        var new_status: Int? = null

        @JvmField
        var blacklist_end_time: Int? = null

        // Passing null here removes the field from the message that build produces.
        fun item_cnt(item_cnt: Int?): Builder {
            this.item_cnt = item_cnt
            return this
        }

        fun item_cnt_over_median(item_cnt_over_median: Int?): Builder {
            this.item_cnt_over_median = item_cnt_over_median
            return this
        }

        fun item_cnt_over_percentile(item_cnt_over_percentile: Int?): Builder {
            this.item_cnt_over_percentile = item_cnt_over_percentile
            return this
        }

        fun avg_processing_time_ms(avg_processing_time_ms: Int?): Builder {
            this.avg_processing_time_ms = avg_processing_time_ms
            return this
        }

        fun previous_status(previous_status: Int?): Builder {
            this.previous_status = previous_status
            return this
        }

        fun new_status(new_status: Int?): Builder {
            this.new_status = new_status
            return this
        }

        fun blacklist_end_time(blacklist_end_time: Int?): Builder {
            this.blacklist_end_time = blacklist_end_time
            return this
        }

        // Takes the current field values plus the unknown bytes gathered through addUnknownFields.
        // Because Int and ByteString values are immutable, later changes to the builder do not
        // alter a message already built.
        override fun build(): JumpshotResponseStats = JumpshotResponseStats(
            item_cnt, item_cnt_over_median, item_cnt_over_percentile,
            avg_processing_time_ms, previous_status, new_status,
            blacklist_end_time, buildUnknownFields()
        )
    }

    companion object {
        /**
         * Single codec for this type. LENGTH_DELIMITED is how the message is framed when nested
         * inside another message, and the type URL and PROTO_2 syntax identify it to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<JumpshotResponseStats> = object :
            ProtoAdapter<JumpshotResponseStats>(
                FieldEncoding.LENGTH_DELIMITED,
                JumpshotResponseStats::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotResponseStats",
                Syntax.PROTO_2,
                null
            ) {
            // Must agree byte for byte with encode. A null field adds 0 bytes, and a set field
            // adds its tag key plus its varint, so item_cnt 5 costs 2 bytes. Unknown bytes are
            // counted at their stored size because encode writes them unchanged.
            override fun encodedSize(value: JumpshotResponseStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.item_cnt)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.item_cnt_over_median)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.item_cnt_over_percentile)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.avg_processing_time_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.previous_status)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.new_status)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.blacklist_end_time)
                return size
            }

            // Writes known fields in ascending tag order, skipping nulls, then appends the stored
            // unknown bytes last. A decode and encode round trip therefore keeps unknown tags but
            // may move them after the known ones.
            override fun encode(writer: ProtoWriter, value: JumpshotResponseStats) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.item_cnt)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.item_cnt_over_median)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.item_cnt_over_percentile)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.avg_processing_time_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.previous_status)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.new_status)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.blacklist_end_time)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until nextTag returns -1 at the end of this message. A tag seen twice
            // keeps its last value, and a tag outside 1 to 7 goes to readUnknownField so its bytes
            // are kept.
            override fun decode(reader: ProtoReader): JumpshotResponseStats {
                var item_cnt: Int? = null
                var item_cnt_over_median: Int? = null
                var item_cnt_over_percentile: Int? = null
                var avg_processing_time_ms: Int? = null
                var previous_status: Int? = null
                var new_status: Int? = null
                var blacklist_end_time: Int? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // below, which closes this message and returns the unknown bytes read in between.
                val token = reader.beginMessage()
                while (true) when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> item_cnt = ProtoAdapter.UINT32.decode(reader)
                    2 -> item_cnt_over_median = ProtoAdapter.UINT32.decode(reader)
                    3 -> item_cnt_over_percentile = ProtoAdapter.UINT32.decode(reader)
                    4 -> avg_processing_time_ms = ProtoAdapter.UINT32.decode(reader)
                    5 -> previous_status = ProtoAdapter.UINT32.decode(reader)
                    6 -> new_status = ProtoAdapter.UINT32.decode(reader)
                    7 -> blacklist_end_time = ProtoAdapter.UINT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                return JumpshotResponseStats(
                    item_cnt = item_cnt,
                    item_cnt_over_median = item_cnt_over_median,
                    item_cnt_over_percentile = item_cnt_over_percentile,
                    avg_processing_time_ms = avg_processing_time_ms,
                    previous_status = previous_status,
                    new_status = new_status,
                    blacklist_end_time = blacklist_end_time,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Drops only the unknown bytes. None of the seven fields is marked for redaction, so
            // every known value stays in the result.
            override fun redact(value: JumpshotResponseStats): JumpshotResponseStats =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed version id used when the message is serialized with Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
