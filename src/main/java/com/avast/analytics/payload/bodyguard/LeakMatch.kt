/*
 * Describes one match against a leak as an immutable proto2 message serialised through Wire: a
 * leak id, a username, a domain, an unsigned 64-bit timestamp, a guid and an hwid. All six fields
 * are optional and default to null, and none is repeated, so no list copying or element checks
 * occur. Instances come from the constructor, Builder.build, copy or ADAPTER.decode, and each of
 * these paths keeps unknownFields, so fields this class does not know survive a decode and
 * re-encode.
 */
package com.avast.analytics.payload.bodyguard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LeakMatch(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val leakId: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val username: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val domain: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val timestamp: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val guid: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val hwid: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LeakMatch, LeakMatch.Builder>(ADAPTER, unknownFields) {
    /**
     * Puts all six fields and unknownFields into a fresh Builder, so build() on an untouched
     * builder gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.leakId = leakId
        builder.username = username
        builder.domain = domain
        builder.timestamp = timestamp
        builder.guid = guid
        builder.hwid = hwid
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields are compared first, so matches with the same known fields but different
     * unrecognised bytes compare unequal; timestamp is compared as a boxed Long by value.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeakMatch) return false
        return unknownFields == other.unknownFields
                && leakId == other.leakId
                && username == other.username
                && domain == other.domain
                && timestamp == other.timestamp
                && guid == other.guid
                && hwid == other.hwid
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
     * result that is itself 0 is recomputed on every call; fields are folded in declaration order
     * with multiplier 37, and a null counts as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (leakId?.hashCode() ?: 0)
            result = result * 37 + (username?.hashCode() ?: 0)
            result = result * 37 + (domain?.hashCode() ?: 0)
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (hwid?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, so a match with nothing set prints LeakMatch{}; timestamp is
     * printed as a plain number without sanitize, and the string fields go through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (leakId != null) result += """leakId=${sanitize(leakId)}"""
        if (username != null) result += """username=${sanitize(username)}"""
        if (domain != null) result += """domain=${sanitize(domain)}"""
        if (timestamp != null) result += """timestamp=$timestamp"""
        if (guid != null) result += """guid=${sanitize(guid)}"""
        if (hwid != null) result += """hwid=${sanitize(hwid)}"""
        return result.joinToString(prefix = "LeakMatch{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, so copy(timestamp = null) clears only the
     * timestamp.
     */
    fun copy(
        leakId: String? = this.leakId,
        username: String? = this.username,
        domain: String? = this.domain,
        timestamp: Long? = this.timestamp,
        guid: String? = this.guid,
        hwid: String? = this.hwid,
        unknownFields: ByteString = this.unknownFields
    ): LeakMatch = LeakMatch(leakId, username, domain, timestamp, guid, hwid, unknownFields)

    class Builder : Message.Builder<LeakMatch, Builder>() {
        @JvmField
        var leakId: String? = null

        @JvmField
        var username: String? = null

        @JvmField
        var domain: String? = null

        @JvmField
        var timestamp: Long? = null

        @JvmField
        var guid: String? = null

        @JvmField
        var hwid: String? = null

        fun leakId(leakId: String?): Builder {
            this.leakId = leakId
            return this
        }

        fun username(username: String?): Builder {
            this.username = username
            return this
        }

        fun domain(domain: String?): Builder {
            this.domain = domain
            return this
        }

        // Takes a signed Long, but the wire type is UINT64, so a negative value is written as its
        // unsigned bit pattern in a 10-byte varint.
        fun timestamp(timestamp: Long?): Builder {
            this.timestamp = timestamp
            return this
        }

        fun guid(guid: String?): Builder {
            this.guid = guid
            return this
        }

        fun hwid(hwid: String?): Builder {
            this.hwid = hwid
            return this
        }

        // Unset fields stay null; bytes added through addUnknownFields become the message's
        // unknownFields.
        override fun build(): LeakMatch = LeakMatch(leakId, username, domain, timestamp, guid, hwid,
            buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LeakMatch> = object : ProtoAdapter<LeakMatch>(
            FieldEncoding.LENGTH_DELIMITED,
            LeakMatch::class,
            "type.googleapis.com/com.avast.analytics.payload.bodyguard.LeakMatch",
            Syntax.PROTO_2,
            null
        ) {
            // Must count exactly the bytes that encode writes, and null fields add 0. Example:
            // timestamp 300 adds 1 key byte (tag 4, varint) + 2 varint bytes = 3; domain "ab" adds
            // 1 key + 1 length + 2 = 4.
            override fun encodedSize(value: LeakMatch): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.leakId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hwid)
                return size
            }

            // Writes the known fields in tag order and leaves out null ones, then writes the
            // stored unknown bytes verbatim at the end.
            override fun encode(writer: ProtoWriter, value: LeakMatch) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.leakId)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hwid)
                writer.writeBytes(value.unknownFields)
            }

            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
            // after the loop so the reader closes this message and returns the bytes of the fields
            // it skipped.
            override fun decode(reader: ProtoReader): LeakMatch {
                var leakId: String? = null
                var username: String? = null
                var domain: String? = null
                var timestamp: Long? = null
                var guid: String? = null
                var hwid: String? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag gives -1 at the end of this message. A tag seen twice overwrites the
                    // earlier value, so the last one wins; tags other than 1 to 6 are kept as
                    // unknown fields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> leakId = ProtoAdapter.STRING.decode(reader)
                        2 -> username = ProtoAdapter.STRING.decode(reader)
                        3 -> domain = ProtoAdapter.STRING.decode(reader)
                        // UINT64 decodes into a signed Long, so a wire value above Long.MAX_VALUE
                        // comes back negative.
                        4 -> timestamp = ProtoAdapter.UINT64.decode(reader)
                        5 -> guid = ProtoAdapter.STRING.decode(reader)
                        6 -> hwid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LeakMatch(
                    leakId = leakId,
                    username = username,
                    domain = domain,
                    timestamp = timestamp,
                    guid = guid,
                    hwid = hwid,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked redacted, so all six known values stay; only unknownFields are
            // cleared.
            override fun redact(value: LeakMatch): LeakMatch = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
