/*
 * Holds one karma history entry with three optional numbers (reward_id, event_time,
 * karma_increment) as an immutable proto2 message, and converts it to and from the protobuf wire
 * format through the ADAPTER in its companion. KarmaHistory embeds these records as its repeated
 * tag 1 and relies on this adapter for their size, encoding, decoding and redaction. A null field
 * is left out when encoding and stays null after decoding if its tag is absent. Tags other than 1
 * to 3 are kept as raw bytes in unknownFields and written back after the known fields.
 */
package com.avast.analytics.blob.gamification.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class KarmaHistoryRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val reward_id: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val event_time: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val karma_increment: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<KarmaHistoryRecord, KarmaHistoryRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts from the current values and any unknown bytes, so build returns an equal
     * message unless a setter is called in between.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reward_id = reward_id
        builder.event_time = event_time
        builder.karma_increment = karma_increment
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two records with the same three numbers but different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KarmaHistoryRecord) return false
        return unknownFields == other.unknownFields
                && reward_id == other.reward_id
                && event_time == other.event_time
                && karma_increment == other.karma_increment
    }

    /**
     * Caches the hash in the field inherited from Message, with 0 meaning not yet computed, and a
     * null field adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reward_id.hashCode()
            result = result * 37 + event_time.hashCode()
            result = result * 37 + karma_increment.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are skipped, so a record with reward_id = 7 and karma_increment = 5 prints as
     * KarmaHistoryRecord{reward_id=7, karma_increment=5}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reward_id != null) result += """reward_id=$reward_id"""
        if (event_time != null) result += """event_time=$event_time"""
        if (karma_increment != null) result += """karma_increment=$karma_increment"""
        return result.joinToString(prefix = "KarmaHistoryRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including the unknown bytes.
     */
    fun copy(
        reward_id: Int? = this.reward_id,
        event_time: Long? = this.event_time,
        karma_increment: Int? = this.karma_increment,
        unknownFields: ByteString = this.unknownFields
    ): KarmaHistoryRecord = KarmaHistoryRecord(reward_id, event_time, karma_increment, unknownFields)

    class Builder : Message.Builder<KarmaHistoryRecord, Builder>() {
        @JvmField
        var reward_id: Int? = null

        @JvmField
        var event_time: Long? = null

        @JvmField
        var karma_increment: Int? = null

        fun reward_id(reward_id: Int?): Builder {
            this.reward_id = reward_id
            return this
        }

        fun event_time(event_time: Long?): Builder {
            this.event_time = event_time
            return this
        }

        fun karma_increment(karma_increment: Int?): Builder {
            this.karma_increment = karma_increment
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, for example
        // those carried over by newBuilder.
        public override fun build(): KarmaHistoryRecord = KarmaHistoryRecord(
            reward_id = reward_id,
            event_time = event_time,
            karma_increment = karma_increment,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<KarmaHistoryRecord> = object : ProtoAdapter<KarmaHistoryRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            KarmaHistoryRecord::class, 
            "type.googleapis.com/com.avast.analytics.blob.gamification.KarmaHistoryRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Each present field costs a one-byte key plus its varint. For example,
            // karma_increment = 5 takes 2 bytes, but karma_increment = -1 takes 11, because a
            // negative INT32 is written as a 10-byte varint.
            override fun encodedSize(value: KarmaHistoryRecord): Int = value.unknownFields.size +
                    ProtoAdapter.INT32.encodedSizeWithTag(1, value.reward_id) +
                    ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_time) +
                    ProtoAdapter.INT32.encodedSizeWithTag(3, value.karma_increment)

            // Tags are written in ascending order, and unknown bytes follow them, so they move to
            // the end of the record after a round trip.
            override fun encode(writer: ProtoWriter, value: KarmaHistoryRecord) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.reward_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_time)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.karma_increment)
                writer.writeBytes(value.unknownFields)
            }

            // If a tag appears twice, the later value overwrites the earlier one. Unrecognized
            // tags are skipped into the bytes that forEachTag returns.
            override fun decode(reader: ProtoReader): KarmaHistoryRecord {
                var reward_id: Int? = null
                var event_time: Long? = null
                var karma_increment: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reward_id = ProtoAdapter.INT32.decode(reader)
                        2 -> event_time = ProtoAdapter.INT64.decode(reader)
                        3 -> karma_increment = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return KarmaHistoryRecord(
                    reward_id = reward_id,
                    event_time = event_time,
                    karma_increment = karma_increment,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so only the unknown bytes are dropped and all
            // three numbers stay as they are.
            override fun redact(value: KarmaHistoryRecord): KarmaHistoryRecord = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
