/*
 * Holds a list of karma history records plus optional badge and karma counts as an immutable
 * proto2 message, and converts it to and from the protobuf wire format through the ADAPTER in its
 * companion. Decoding collects tags into locals and builds the message once at the end. Encoding
 * writes tags 1 to 3 and then writes back the unrecognized bytes kept in unknownFields, so fields
 * this class does not know survive a decode and re-encode. Builder and copy both produce new
 * instances instead of changing an existing one, and equality and hashing include unknownFields.
 */
package com.avast.analytics.blob.gamification.proto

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
import kotlin.jvm.JvmField
import okio.ByteString

class KarmaHistory(
    history_records: List<KarmaHistoryRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val badges: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val karma: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<KarmaHistory, KarmaHistory.Builder>(ADAPTER, unknownFields) {
    /**
     * The repeated field is declared in the body rather than the constructor so the incoming list
     * can be passed through immutableCopyOf, which rejects null elements and keeps the stored list
     * read-only.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.blob.gamification.proto.KarmaHistoryRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val history_records: List<KarmaHistoryRecord> = immutableCopyOf("history_records", history_records)

    /**
     * The builder receives the current list by reference, and build sends it back through the
     * constructor and immutableCopyOf, so the new message again holds a read-only list.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.history_records = history_records
        builder.badges = badges
        builder.karma = karma
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KarmaHistory) return false
        return unknownFields == other.unknownFields
                && history_records == other.history_records
                && badges == other.badges
                && karma == other.karma
    }

    /**
     * The result is cached in the hashCode field inherited from Message, where 0 means not
     * computed yet, so a message whose hash happens to be 0 is recomputed on every call; null
     * badges or karma add 0 at their step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + history_records.hashCode()
            result = result * 37 + badges.hashCode()
            result = result * 37 + karma.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only set fields are listed, so KarmaHistory(badges = 3) prints as KarmaHistory{badges=3} and
     * an empty message prints as KarmaHistory{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (history_records.isNotEmpty()) result += """history_records=$history_records"""
        if (badges != null) result += """badges=$badges"""
        if (karma != null) result += """karma=$karma"""
        return result.joinToString(prefix = "KarmaHistory{", separator = ", ", postfix = "}")
    }

    fun copy(
        history_records: List<KarmaHistoryRecord> = this.history_records,
        badges: Int? = this.badges,
        karma: Long? = this.karma,
        unknownFields: ByteString = this.unknownFields
    ): KarmaHistory = KarmaHistory(history_records, badges, karma, unknownFields)

    class Builder : Message.Builder<KarmaHistory, Builder>() {
        @JvmField
        var history_records: List<KarmaHistoryRecord> = emptyList()

        @JvmField
        var badges: Int? = null

        @JvmField
        var karma: Long? = null

        fun history_records(history_records: List<KarmaHistoryRecord>): Builder {
            checkElementsNotNull(history_records)
            this.history_records = history_records
            return this
        }

        fun badges(badges: Int?): Builder {
            this.badges = badges
            return this
        }

        fun karma(karma: Long?): Builder {
            this.karma = karma
            return this
        }

        public override fun build(): KarmaHistory = KarmaHistory(
            history_records = history_records,
            badges = badges,
            karma = karma,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<KarmaHistory> = object : ProtoAdapter<KarmaHistory>(
            FieldEncoding.LENGTH_DELIMITED, 
            KarmaHistory::class, 
            "type.googleapis.com/com.avast.analytics.blob.gamification.KarmaHistory", 
            Syntax.PROTO_2, 
            null
        ) {
            // This sum must match the bytes encode writes. Null scalars and an empty list add 0.
            // One record holding only reward_id = 7 has a 2-byte body, so it costs 4 bytes here:
            // key 10, length 2, then the body.
            override fun encodedSize(value: KarmaHistory): Int = value.unknownFields.size +
                    KarmaHistoryRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.history_records) +
                    ProtoAdapter.INT32.encodedSizeWithTag(2, value.badges) +
                    ProtoAdapter.INT64.encodedSizeWithTag(3, value.karma)

            override fun encode(writer: ProtoWriter, value: KarmaHistory) {
                // Known fields are written in tag order, and unknown bytes always come last,
                // whatever their position in the input.
                KarmaHistoryRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.history_records)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.badges)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.karma)
                writer.writeBytes(value.unknownFields)
            }

            // When a scalar tag repeats, the last value read wins. The list is created only when
            // tag 1 first appears, and orEmpty turns a missing list into an empty one.
            override fun decode(reader: ProtoReader): KarmaHistory {
                var history_records: MutableList<KarmaHistoryRecord>? = null
                var badges: Int? = null
                var karma: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 appends one record, so records keep their order
                        // on the wire.
                        1 -> history_records = (history_records ?: mutableListOf()).apply {
                            add(KarmaHistoryRecord.ADAPTER.decode(reader))
                        }
                        2 -> badges = ProtoAdapter.INT32.decode(reader)
                        3 -> karma = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return KarmaHistory(
                    history_records = history_records.orEmpty(),
                    badges = badges,
                    karma = karma,
                    unknownFields = unknownFields
                )
            }

            // Each record is redacted through its own adapter and the outer unknown bytes are
            // dropped, while badges and karma are kept unchanged.
            override fun redact(value: KarmaHistory): KarmaHistory = value.copy(
                history_records = value.history_records.redactElements(KarmaHistoryRecord.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
