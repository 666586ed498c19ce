/*
 * Defines a proto2 Wire message that holds two nested LeakMatch records, two optional flags, two
 * optional strings, a repeated string list, and any unrecognised bytes. Instances are immutable.
 * Builder collects values in mutable fields and build() turns them into a message, while
 * newBuilder() goes the other way. The companion ADAPTER does the wire work: encodedSize and
 * encode walk the same seven fields and then the unknown bytes. Decode reads tags in any order and
 * keeps tags it does not know. Redact clears nested LeakMatch data and unknown bytes.
 */
package com.avast.analytics.payload.bodyguard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Every field is nullable with a null default, so a message built with no arguments encodes to
 * zero bytes apart from unknownFields.
 */
class DataTest(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.bodyguard.LeakMatch#ADAPTER"
    )
    @JvmField
    val leak_match: LeakMatch? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.bodyguard.LeakMatch#ADAPTER"
    )
    @JvmField
    val leak_match_legacy: LeakMatch? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val intelcrawler_match: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val spycloud_match: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val username: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val domain: String? = null,
    match_id: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DataTest, DataTest.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than as a constructor property so the caller's list passes
     * through immutableCopyOf before it is stored. Being REPEATED, each element goes out as its
     * own tag-7 STRING entry.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val match_id: List<String> = immutableCopyOf("match_id", match_id)

    /**
     * Copies every field, including the unknown bytes, so calling build() straight away gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.leak_match = leak_match
        builder.leak_match_legacy = leak_match_legacy
        builder.intelcrawler_match = intelcrawler_match
        builder.spycloud_match = spycloud_match
        builder.username = username
        builder.domain = domain
        builder.match_id = match_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same known fields but
     * different unknownFields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataTest) return false
        if (unknownFields != other.unknownFields) return false
        if (leak_match != other.leak_match) return false
        if (leak_match_legacy != other.leak_match_legacy) return false
        if (intelcrawler_match != other.intelcrawler_match) return false
        if (spycloud_match != other.spycloud_match) return false
        if (username != other.username) return false
        if (domain != other.domain) return false
        if (match_id != other.match_id) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning "not yet computed". A hash that really
        // is 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Null fields hash as 0 through Kotlin's nullable hashCode(). Each step multiplies by
            // 37 and adds, so if the running value is h, leak_match being null gives h*37 + 0.
            result = result * 37 + leak_match.hashCode()
            result = result * 37 + leak_match_legacy.hashCode()
            result = result * 37 + intelcrawler_match.hashCode()
            result = result * 37 + spycloud_match.hashCode()
            result = result * 37 + username.hashCode()
            result = result * 37 + domain.hashCode()
            result = result * 37 + match_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields and an empty match_id are left out entirely, so a message with only domain
        // set prints as DataTest{domain=...}.
        if (leak_match != null) result += """leak_match=$leak_match"""
        if (leak_match_legacy != null) result += """leak_match_legacy=$leak_match_legacy"""
        if (intelcrawler_match != null) result += """intelcrawler_match=$intelcrawler_match"""
        if (spycloud_match != null) result += """spycloud_match=$spycloud_match"""
        // String values go through sanitize before being placed in the text.
        if (username != null) result += """username=${sanitize(username)}"""
        if (domain != null) result += """domain=${sanitize(domain)}"""
        if (match_id.isNotEmpty()) result += """match_id=${sanitize(match_id)}"""
        return result.joinToString(prefix = "DataTest{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. The result goes through the constructor
     * again, so match_id is passed through immutableCopyOf once more.
     */
    fun copy(
        leak_match: LeakMatch? = this.leak_match,
        leak_match_legacy: LeakMatch? = this.leak_match_legacy,
        intelcrawler_match: Boolean? = this.intelcrawler_match,
        spycloud_match: Boolean? = this.spycloud_match,
        username: String? = this.username,
        domain: String? = this.domain,
        match_id: List<String> = this.match_id,
        unknownFields: ByteString = this.unknownFields
    ): DataTest = DataTest(leak_match, leak_match_legacy, intelcrawler_match, spycloud_match,
            username, domain, match_id, unknownFields)

    /**
     * A Builder is mutable and does not check the flag or string fields. Only match_id is
     * validated, and only when set through its setter method.
     */
    class Builder : Message.Builder<DataTest, Builder>() {
        @JvmField
        var leak_match: LeakMatch? = null

        @JvmField
        var leak_match_legacy: LeakMatch? = null

        @JvmField
        var intelcrawler_match: Boolean? = null

        @JvmField
        var spycloud_match: Boolean? = null

        @JvmField
        var username: String? = null

        @JvmField
        var domain: String? = null

        // Assigning this field directly skips the checkElementsNotNull call made by match_id().
        @JvmField
        var match_id: List<String> = emptyList()

        fun leak_match(leak_match: LeakMatch?): Builder {
            this.leak_match = leak_match
            return this
        }

        fun leak_match_legacy(leak_match_legacy: LeakMatch?): Builder {
            this.leak_match_legacy = leak_match_legacy
            return this
        }

        fun intelcrawler_match(intelcrawler_match: Boolean?): Builder {
            this.intelcrawler_match = intelcrawler_match
            return this
        }

        fun spycloud_match(spycloud_match: Boolean?): Builder {
            this.spycloud_match = spycloud_match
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

        // Rejects a list that contains null elements, which a Java caller could pass despite the
        // Kotlin type.
        fun match_id(match_id: List<String>): Builder {
            checkElementsNotNull(match_id)
            this.match_id = match_id
            return this
        }

        // buildUnknownFields() carries over any bytes added with addUnknownFields, for example by
        // newBuilder().
        override fun build(): DataTest = DataTest(leak_match, leak_match_legacy,
                intelcrawler_match, spycloud_match, username, domain, match_id,
                buildUnknownFields())
    }

    companion object {
        /**
         * The LENGTH_DELIMITED encoding means a DataTest nested in another message is written as a
         * length prefix followed by these bytes. The type URL names the message for use in Any
         * wrappers.
         */
        @JvmField
        val ADAPTER : ProtoAdapter<DataTest> = object : ProtoAdapter<DataTest>(
            FieldEncoding.LENGTH_DELIMITED, 
            DataTest::class, 
            "type.googleapis.com/com.avast.analytics.payload.bodyguard.DataTest", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must add up to exactly the bytes that encode() writes, because callers rely on
            // it for length prefixes. Null fields and an empty list contribute 0.
            override fun encodedSize(value: DataTest): Int {
                var size = value.unknownFields.size
                size += LeakMatch.ADAPTER.encodedSizeWithTag(1, value.leak_match)
                size += LeakMatch.ADAPTER.encodedSizeWithTag(4, value.leak_match_legacy)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.intelcrawler_match)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.spycloud_match)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.username)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.domain)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.match_id)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DataTest) {
                // Fields are written in the order 1, 4, 2, 3, 5, 6, 7 rather than by tag number,
                // and decode() accepts any order.
                LeakMatch.ADAPTER.encodeWithTag(writer, 1, value.leak_match)
                LeakMatch.ADAPTER.encodeWithTag(writer, 4, value.leak_match_legacy)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.intelcrawler_match)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.spycloud_match)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.username)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.domain)
                // Each match_id element is written as a separate tag-7 entry in list order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.match_id)
                // Unknown bytes are written last, unchanged, so fields this class does not know
                // survive a decode/encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DataTest {
                var leak_match: LeakMatch? = null
                var leak_match_legacy: LeakMatch? = null
                var intelcrawler_match: Boolean? = null
                var spycloud_match: Boolean? = null
                var username: String? = null
                var domain: String? = null
                // The list grows with each tag-7 entry in the order read, and stays empty if none
                // appear.
                val match_id = mutableListOf<String>()
                // forEachTag calls the block once per field. It returns the bytes saved by
                // readUnknownField for tags that match no branch.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated single-valued tag replaces the earlier value, so when tag 1
                        // arrives twice only the second LeakMatch is kept.
                        1 -> leak_match = LeakMatch.ADAPTER.decode(reader)
                        4 -> leak_match_legacy = LeakMatch.ADAPTER.decode(reader)
                        2 -> intelcrawler_match = ProtoAdapter.BOOL.decode(reader)
                        3 -> spycloud_match = ProtoAdapter.BOOL.decode(reader)
                        5 -> username = ProtoAdapter.STRING.decode(reader)
                        6 -> domain = ProtoAdapter.STRING.decode(reader)
                        7 -> match_id.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The decoded list goes through the constructor, so the stored match_id comes from
                // immutableCopyOf rather than the mutable list.
                return DataTest(
                    leak_match = leak_match,
                    leak_match_legacy = leak_match_legacy,
                    intelcrawler_match = intelcrawler_match,
                    spycloud_match = spycloud_match,
                    username = username,
                    domain = domain,
                    match_id = match_id,
                    unknownFields = unknownFields
                )
            }

            // Only the two LeakMatch fields are redacted, each by its own adapter, and unknown
            // bytes are dropped. The flags, username, domain and match_id are kept unchanged.
            override fun redact(value: DataTest): DataTest = value.copy(
                leak_match = value.leak_match?.let(LeakMatch.ADAPTER::redact),
                leak_match_legacy = value.leak_match_legacy?.let(LeakMatch.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialVersionUID keeps Java serialization from deriving one from the class
         * shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
