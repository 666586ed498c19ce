/*
 * Serializes and parses a tree of proto2 messages through the Wire runtime: a feed that holds a
 * list of Entry records and an optional version number. Each Entry carries 36 optional or repeated
 * fields, among them strings, unsigned integers, booleans, byte strings, four enums and the nested
 * DnsInfo, DirtyHydraRuleHit and CertInfo messages. Every message class is immutable, with a
 * Builder for editing. Its companion ADAPTER sizes, writes, reads and redacts it, and outer
 * adapters call inner ones for each nested record. Decoding visits tags in whatever order they
 * arrive, and it keeps unknown tags and unknown enum numbers as raw unknownFields bytes, which
 * encode appends after the known fields.
 */
package com.avast.analytics.proto.blob.urlinfoprobe

import com.avast.analytics.proto.blob.Webcert.CertInfo
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * The top-level message holds a list of Entry values under tag 10000 and an optional unsigned
 * 32-bit vps_version under tag 10001. vps_version is a constructor property, while entries is
 * declared in the class body so that the incoming list can pass through immutableCopyOf before it
 * is stored. unknownFields holds the bytes of any tag this class does not recognize, and it goes
 * to the Message base class together with ADAPTER.
 */
class UrlinfoProbeFeed(
    entries: List<Entry> = emptyList(),
    @field:WireField(
        tag = 10001,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val vps_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UrlinfoProbeFeed, UrlinfoProbeFeed.Builder>(ADAPTER, unknownFields) {
    /**
     * Entries keep their wire order, and decode appends one Entry for each tag-10000 record, so
     * duplicates are kept and an empty list means no entries were sent. Each element costs a
     * 3-byte key, because (10000 << 3) | 2 = 80002 needs three 7-bit varint groups, plus a length
     * prefix and the entry bytes.
     */
    @field:WireField(
        tag = 10000,
        adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}Entry#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val entries: List<Entry> = immutableCopyOf("entries", entries)

    /**
     * Seeds a Builder with this message's current values, raw unknown bytes included, so that
     * changing one field and calling build() gives an otherwise identical feed. The builder gets
     * the same list reference; the list passes through the constructor again only when build()
     * runs.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.entries = entries
        builder.vps_version = vps_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares by value. unknownFields is checked first, so two feeds with the same entries and
     * vps_version are still unequal if one of them carried unrecognized bytes. List comparison is
     * element by element and depends on order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlinfoProbeFeed) return false
        if (unknownFields != other.unknownFields) return false
        if (entries != other.entries) return false
        if (vps_version != other.vps_version) return false
        return true
    }

    /**
     * Computes the hash once and caches it in the base class's hashCode slot, where 0 means not
     * yet computed. Each step multiplies by 37 and adds the next field's hash, counting null as 0,
     * and Int overflow wraps. With unknown-field hash U, entries hash E and vps_version 7, the
     * result is (U*37 + E)*37 + 7. A message whose true hash is 0 is recomputed on every call and
     * still gives the same answer.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + entries.hashCode()
            result = result * 37 + (vps_version?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints only fields that hold a value, skipping null scalars and empty lists. A feed with no
     * entries and vps_version 3 prints UrlinfoProbeFeed{vps_version=3}, and an all-default feed
     * prints UrlinfoProbeFeed{}. Unknown fields are not printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (entries.isNotEmpty()) result += """entries=$entries"""
        if (vps_version != null) result += """vps_version=$vps_version"""
        return result.joinToString(prefix = "UrlinfoProbeFeed{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new feed through the primary constructor, so a replacement entries list passes
     * through immutableCopyOf as at first construction. Arguments left out reuse this message's
     * values, including its unknown bytes.
     */
    fun copy(
        entries: List<Entry> = this.entries,
        vps_version: Int? = this.vps_version,
        unknownFields: ByteString = this.unknownFields,
    ): UrlinfoProbeFeed = UrlinfoProbeFeed(entries, vps_version, unknownFields)

    /**
     * An enum carried on the wire as a varint of its value. Numbers 0 to 3 map to constants, and
     * any other number has no constant. Entry uses this same type for both tag 12 and tag 15.
     */
    enum class UrlscanLengthType(
        override val value: Int,
    ) : WireEnum {
        UNKNOWN(0),
        FIXED(1),
        VARIABLE(2),
        CONNECTION_CLOSED(3),
        ;

        // ADAPTER is what Entry's adapter calls for tags 12 and 15; it leaves the
        // number-to-constant lookup to fromValue below. UNKNOWN, the constant for 0, is passed to
        // EnumAdapter as its identity value.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<UrlscanLengthType> =
                object : EnumAdapter<UrlscanLengthType>(
                    UrlscanLengthType::class,
                    Syntax.PROTO_2,
                    UNKNOWN,
                ) {
                    // When fromValue returns null, EnumAdapter reports the number through
                    // EnumConstantNotFoundException. Entry's decoder catches that exception and
                    // keeps the number as an unknown field instead of failing.
                    override fun fromValue(value: Int) = UrlscanLengthType.fromValue(value)
                }

            /**
             * Looks up a wire number and returns null for anything outside 0 to 3. For example,
             * fromValue(2) is VARIABLE and fromValue(7) is null. When a constant is added, its
             * constructor value and its branch here must match, or decoding will not find it.
             */
            @JvmStatic
            fun fromValue(value: Int): UrlscanLengthType? =
                when (value) {
                    0 -> UNKNOWN
                    1 -> FIXED
                    2 -> VARIABLE
                    3 -> CONNECTION_CLOSED
                    else -> null
                }
        }
    }

    /**
     * A three-valued enum with wire numbers 0 to 2, used only by Entry tag 23. encode passes every
     * field along without comparing it to a default, so an explicit INTERCEPTION_PLAINTEXT is
     * still written as value 0, while null writes nothing.
     */
    enum class UrlscanInterceptionType(
        override val value: Int,
    ) : WireEnum {
        INTERCEPTION_PLAINTEXT(0),
        INTERCEPTION_TLS_MITM(1),
        INTERCEPTION_TLS_MASTER_SECRET(2),
        ;

        /**
         * The companion's ADAPTER turns a varint into a constant through fromValue and passes
         * INTERCEPTION_PLAINTEXT to EnumAdapter as its identity value.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<UrlscanInterceptionType> =
                object : EnumAdapter<UrlscanInterceptionType>(
                    UrlscanInterceptionType::class,
                    Syntax.PROTO_2,
                    INTERCEPTION_PLAINTEXT,
                ) {
                    // Delegates to the static table below; a null result there becomes
                    // EnumConstantNotFoundException inside the adapter.
                    override fun fromValue(value: Int) = UrlscanInterceptionType.fromValue(value)
                }

            /**
             * Returns null for any number other than 0, 1 or 2; for example, 1 gives
             * INTERCEPTION_TLS_MITM and 5 gives null.
             */
            @JvmStatic
            fun fromValue(value: Int): UrlscanInterceptionType? =
                when (value) {
                    0 -> INTERCEPTION_PLAINTEXT
                    1 -> INTERCEPTION_TLS_MITM
                    2 -> INTERCEPTION_TLS_MASTER_SECRET
                    else -> null
                }
        }
    }

    /**
     * A five-valued enum with wire numbers 0 to 4, used by Entry tag 25. HTTP_1X is the 0
     * constant.
     */
    enum class UrlscanProtocol(
        override val value: Int,
    ) : WireEnum {
        HTTP_1X(0),
        HTTP_2(1),
        HTTP_3(2),
        SPDY(3),
        QUIC(4),
        ;

        /**
         * The companion's ADAPTER reads and writes this enum as a varint and resolves numbers
         * through fromValue.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<UrlscanProtocol> =
                object : EnumAdapter<UrlscanProtocol>(
                    UrlscanProtocol::class,
                    Syntax.PROTO_2,
                    HTTP_1X,
                ) {
                    // Delegates to fromValue, whose null result marks the number as unknown to the
                    // adapter.
                    override fun fromValue(value: Int) = UrlscanProtocol.fromValue(value)
                }

            /**
             * Returns null for any number outside 0 to 4. For example, 4 gives QUIC and 6 gives
             * null, which the decoder then keeps as an unknown field.
             */
            @JvmStatic
            fun fromValue(value: Int): UrlscanProtocol? =
                when (value) {
                    0 -> HTTP_1X
                    1 -> HTTP_2
                    2 -> HTTP_3
                    3 -> SPDY
                    4 -> QUIC
                    else -> null
                }
        }
    }

    /**
     * Thirty constants numbered without gaps from 0 to 29, with NONE as 0. The same enum serves
     * the single field at Entry tag 27, the list at Entry tag 28 and the id inside
     * DirtyHydraRuleHit, so a new constant becomes readable in all three places at once.
     */
    enum class DirtyHydraRule(
        override val value: Int,
    ) : WireEnum {
        NONE(0),
        SUSP_TLD(1),
        SUSP_DOMAIN(2),
        HOST_IS_IP(3),
        SUBDOMAIN_COUNT(4),
        DOMAIN_LENGTH(5),
        ENTROPY(6),
        REGEX(7),
        IEXPLORE(8),
        VW(9),
        PAYPAL_PHISHING(10),
        IP_EXFILTRATION(11),
        EXCHANGE_AUTODISCOVER(12),
        PARKED_DOMAIN(13),
        SUSP_INFRA(14),
        UKR_CRISIS_SCAM(15),
        SUSP_TRACKER(16),
        PHISHKIT(17),
        C2(18),
        PHISHING_DETECTIVE(19),
        GROUPRULE(20),
        GENERIC_ESHOP(21),
        STEALER(22),
        FINGERPRINTING(23),
        GEOIP(24),
        NEW_DOMAIN(25),
        VIDEO_SCAM(26),
        ETHERHIDING(27),
        VIDEO_AUTO_DUBBED(28),
        VIDEO_AI_GENERATED(29),
        ;

        /**
         * The companion's ADAPTER is shared by every field of this enum type, with NONE as its
         * identity value.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DirtyHydraRule> =
                object : EnumAdapter<DirtyHydraRule>(
                    DirtyHydraRule::class,
                    Syntax.PROTO_2,
                    NONE,
                ) {
                    // Delegates to fromValue; a null result is signalled to callers as
                    // EnumConstantNotFoundException.
                    override fun fromValue(value: Int) = DirtyHydraRule.fromValue(value)
                }

            /**
             * Returns null for any number outside 0 to 29. For example, 29 gives
             * VIDEO_AI_GENERATED and 30 gives null. The decoders here keep that unmatched number
             * as an unknown varint, so newer numbers survive a decode and re-encode without having
             * a constant.
             */
            @JvmStatic
            fun fromValue(value: Int): DirtyHydraRule? =
                when (value) {
                    0 -> NONE
                    1 -> SUSP_TLD
                    2 -> SUSP_DOMAIN
                    3 -> HOST_IS_IP
                    4 -> SUBDOMAIN_COUNT
                    5 -> DOMAIN_LENGTH
                    6 -> ENTROPY
                    7 -> REGEX
                    8 -> IEXPLORE
                    9 -> VW
                    10 -> PAYPAL_PHISHING
                    11 -> IP_EXFILTRATION
                    12 -> EXCHANGE_AUTODISCOVER
                    13 -> PARKED_DOMAIN
                    14 -> SUSP_INFRA
                    15 -> UKR_CRISIS_SCAM
                    16 -> SUSP_TRACKER
                    17 -> PHISHKIT
                    18 -> C2
                    19 -> PHISHING_DETECTIVE
                    20 -> GROUPRULE
                    21 -> GENERIC_ESHOP
                    22 -> STEALER
                    23 -> FINGERPRINTING
                    24 -> GEOIP
                    25 -> NEW_DOMAIN
                    26 -> VIDEO_SCAM
                    27 -> ETHERHIDING
                    28 -> VIDEO_AUTO_DUBBED
                    29 -> VIDEO_AI_GENERATED
                    else -> null
                }
        }
    }

    /**
     * A nested message that pairs an optional DirtyHydraRule id (tag 1) with an optional string
     * (tag 2), an optional unsigned 32-bit number (tag 3) and a repeated string list (tag 4).
     * Entry stores a list of these under tag 29, and each one is written as its own
     * length-delimited record.
     */
    class DirtyHydraRuleHit(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}DirtyHydraRule#ADAPTER",
        )
        @JvmField
        val id: DirtyHydraRule? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val extra_info: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        )
        @JvmField
        val fraction: Int? = null,
        enhanced_info: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<DirtyHydraRuleHit, DirtyHydraRuleHit.Builder>(ADAPTER, unknownFields) {
        /**
         * Repeated strings kept in wire order. decode adds one element for each tag-4 record, so
         * duplicates and empty strings are kept. The field is declared in the body so that the
         * constructor argument can go through immutableCopyOf before it is stored.
         */
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
        )
        @JvmField
        val enhanced_info: List<String> = immutableCopyOf("enhanced_info", enhanced_info)

        /**
         * Copies all four fields and the unknown bytes into a fresh Builder, so a build() with no
         * changes produces an equal message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.id = id
            builder.extra_info = extra_info
            builder.fraction = fraction
            builder.enhanced_info = enhanced_info
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Value equality over unknownFields and the four fields. An id of null and an id of NONE
         * are different values, so they compare unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DirtyHydraRuleHit) return false
            if (unknownFields != other.unknownFields) return false
            if (id != other.id) return false
            if (extra_info != other.extra_info) return false
            if (fraction != other.fraction) return false
            if (enhanced_info != other.enhanced_info) return false
            return true
        }

        /**
         * Uses the same cached 37-multiplier scheme as the feed. With unknown-field hash U, id
         * null, extra_info null, fraction 2 and an empty list hash L, the result is ((U*1369 +
         * 0)*37 + 2)*37 + L. In other words, U*1874161 + 74 + L, with Int overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (id?.hashCode() ?: 0)
                result = result * 37 + (extra_info?.hashCode() ?: 0)
                result = result * 37 + (fraction?.hashCode() ?: 0)
                result = result * 37 + enhanced_info.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Strings are printed through sanitize, while the enum and the number are printed as they
         * are. For example, a hit with only id SUSP_TLD prints DirtyHydraRuleHit{id=SUSP_TLD}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (id != null) result += """id=$id"""
            if (extra_info != null) result += """extra_info=${sanitize(extra_info)}"""
            if (fraction != null) result += """fraction=$fraction"""
            if (enhanced_info.isNotEmpty()) result += """enhanced_info=${sanitize(enhanced_info)}"""
            return result.joinToString(prefix = "DirtyHydraRuleHit{", separator = ", ", postfix = "}")
        }

        /**
         * Goes through the constructor, so enhanced_info passes through immutableCopyOf again.
         * redact() uses this with only unknownFields replaced.
         */
        fun copy(
            id: DirtyHydraRule? = this.id,
            extra_info: String? = this.extra_info,
            fraction: Int? = this.fraction,
            enhanced_info: List<String> = this.enhanced_info,
            unknownFields: ByteString = this.unknownFields,
        ): DirtyHydraRuleHit = DirtyHydraRuleHit(id, extra_info, fraction, enhanced_info, unknownFields)

        /**
         * The mutable form used by newBuilder(). Setters return the builder for chaining, and only
         * the list setter checks its argument.
         */
        class Builder : Message.Builder<DirtyHydraRuleHit, Builder>() {
            @JvmField
            var id: DirtyHydraRule? = null

            @JvmField
            var extra_info: String? = null

            @JvmField
            var fraction: Int? = null

            @JvmField
            var enhanced_info: List<String> = emptyList()

            fun id(id: DirtyHydraRule?): Builder {
                this.id = id
                return this
            }

            fun extra_info(extra_info: String?): Builder {
                this.extra_info = extra_info
                return this
            }

            fun fraction(fraction: Int?): Builder {
                this.fraction = fraction
                return this
            }

            // Rejects a list that holds null elements before storing it. This matters for Java
            // callers, where the List<String> type is not checked. Assigning the @JvmField
            // property directly skips this check.
            fun enhanced_info(enhanced_info: List<String>): Builder {
                checkElementsNotNull(enhanced_info)
                this.enhanced_info = enhanced_info
                return this
            }

            // Hands the collected values and buildUnknownFields() to the constructor. Reassigning
            // builder fields afterwards does not change the message already built, because its
            // properties are vals.
            override fun build(): DirtyHydraRuleHit =
                DirtyHydraRuleHit(
                    id = id,
                    extra_info = extra_info,
                    fraction = fraction,
                    enhanced_info = enhanced_info,
                    unknownFields = buildUnknownFields(),
                )
        }

        companion object {
            /**
             * The companion's ADAPTER is a length-delimited adapter registered under its type URL,
             * with no identity value. Entry's adapter calls it for each element of tag 29, in
             * encodedSize, encode, decode and redact.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DirtyHydraRuleHit> =
                object : ProtoAdapter<DirtyHydraRuleHit>(
                    FieldEncoding.LENGTH_DELIMITED,
                    DirtyHydraRuleHit::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed.DirtyHydraRuleHit",
                    PROTO_2,
                    null,
                ) {
                    // Must count exactly what encode writes: the unknown bytes plus each field
                    // with its key. Null fields and empty lists add 0, so a hit with no fields and
                    // no unknown bytes is 0 bytes. With only id SUSP_DOMAIN set, it is 2 bytes:
                    // one key byte for tag 1 and one varint byte for the value 2.
                    override fun encodedSize(`value`: DirtyHydraRuleHit): Int {
                        var size = value.unknownFields.size
                        size += DirtyHydraRule.ADAPTER.encodedSizeWithTag(1, value.id)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extra_info)
                        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fraction)
                        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.enhanced_info)
                        return size
                    }

                    // Writes fields in ascending tag order, skips nulls and puts the preserved
                    // unknown bytes last. A decode followed by an encode therefore keeps the
                    // content of unknown fields but can move them behind the known ones.
                    override fun encode(
                        writer: ProtoWriter,
                        `value`: DirtyHydraRuleHit,
                    ) {
                        DirtyHydraRule.ADAPTER.encodeWithTag(writer, 1, value.id)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extra_info)
                        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fraction)
                        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enhanced_info)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Starts every field unset and fills it in as tags arrive, so tags that never
                    // appear stay null or empty. A scalar tag seen twice keeps its last value,
                    // while tag 4 appends each time. forEachTag returns the bytes of every tag
                    // sent to readUnknownField or addUnknownField.
                    override fun decode(reader: ProtoReader): DirtyHydraRuleHit {
                        val enhanced_info = mutableListOf<String>()
                        var id: DirtyHydraRule? = null
                        var extra_info: String? = null
                        var fraction: Int? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // An id number with no DirtyHydraRule constant, such as 30, is not
                                // dropped. It is recorded as an unknown varint under tag 1, id
                                // stays null, and the number is written out again with
                                // unknownFields when the hit is re-encoded.
                                1 -> try {
                                    id = DirtyHydraRule.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // Strings are read as length-delimited UTF-8, and a second tag-2
                                // record replaces the first.
                                2 -> extra_info = ProtoAdapter.STRING.decode(reader)
                                // UINT32 values land in a Kotlin Int, so numbers above 2147483647
                                // read back as negative Int values.
                                3 -> fraction = ProtoAdapter.UINT32.decode(reader)
                                4 -> enhanced_info.add(ProtoAdapter.STRING.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return DirtyHydraRuleHit(
                            id = id,
                            extra_info = extra_info,
                            fraction = fraction,
                            enhanced_info = enhanced_info,
                            unknownFields = unknownFields,
                        )
                    }

                    // No field of this message is marked for redaction, so redaction only clears
                    // the unknown bytes. Known fields, strings included, are kept.
                    override fun redact(`value`: DirtyHydraRuleHit): DirtyHydraRuleHit = value.copy(unknownFields = ByteString.EMPTY)
                }

            /**
             * A fixed serialization version for this message class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * A nested message with one unsigned 32-bit count (tag 1) and two unsigned 64-bit numbers
     * (tags 2 and 3), all optional. Entry holds a single one under tag 36.
     */
    class DnsInfo(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        )
        @JvmField
        val resolve_count: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        val first_seen: Long? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        val last_seen: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<DnsInfo, DnsInfo.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the three numbers and the unknown bytes into a fresh Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.resolve_count = resolve_count
            builder.first_seen = first_seen
            builder.last_seen = last_seen
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Value equality over unknownFields and the three numbers; a null field differs from a
         * field holding 0.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DnsInfo) return false
            if (unknownFields != other.unknownFields) return false
            if (resolve_count != other.resolve_count) return false
            if (first_seen != other.first_seen) return false
            if (last_seen != other.last_seen) return false
            return true
        }

        /**
         * Uses the same cached scheme. With unknown-field hash U, resolve_count 5 and both
         * timestamps null, the steps are U*37 + 5, then *37 + 0, then *37 + 0, which gives U*50653
         * + 6845.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (resolve_count?.hashCode() ?: 0)
                result = result * 37 + (first_seen?.hashCode() ?: 0)
                result = result * 37 + (last_seen?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints only the non-null numbers. For example, resolve_count 3 and last_seen 42 print
         * DnsInfo{resolve_count=3, last_seen=42}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (resolve_count != null) result += """resolve_count=$resolve_count"""
            if (first_seen != null) result += """first_seen=$first_seen"""
            if (last_seen != null) result += """last_seen=$last_seen"""
            return result.joinToString(prefix = "DnsInfo{", separator = ", ", postfix = "}")
        }

        /**
         * Builds a new DnsInfo from the given or current values; redact() uses it to swap in empty
         * unknown bytes.
         */
        fun copy(
            resolve_count: Int? = this.resolve_count,
            first_seen: Long? = this.first_seen,
            last_seen: Long? = this.last_seen,
            unknownFields: ByteString = this.unknownFields,
        ): DnsInfo = DnsInfo(resolve_count, first_seen, last_seen, unknownFields)

        /**
         * The mutable form of DnsInfo, with plain setters and no validation.
         */
        class Builder : Message.Builder<DnsInfo, Builder>() {
            @JvmField
            var resolve_count: Int? = null

            @JvmField
            var first_seen: Long? = null

            @JvmField
            var last_seen: Long? = null

            fun resolve_count(resolve_count: Int?): Builder {
                this.resolve_count = resolve_count
                return this
            }

            fun first_seen(first_seen: Long?): Builder {
                this.first_seen = first_seen
                return this
            }

            fun last_seen(last_seen: Long?): Builder {
                this.last_seen = last_seen
                return this
            }

            override fun build(): DnsInfo =
                DnsInfo(
                    resolve_count = resolve_count,
                    first_seen = first_seen,
                    last_seen = last_seen,
                    unknownFields = buildUnknownFields(),
                )
        }

        companion object {
            /**
             * The companion's ADAPTER is the length-delimited adapter that Entry's adapter calls
             * for tag 36.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DnsInfo> =
                object : ProtoAdapter<DnsInfo>(
                    FieldEncoding.LENGTH_DELIMITED,
                    DnsInfo::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed.DnsInfo",
                    PROTO_2,
                    null,
                ) {
                    // Counts the unknown bytes plus each present field. For example, resolve_count
                    // 300 alone costs 3 bytes: one key byte for tag 1 and two varint bytes,
                    // because 300 is at least 128.
                    override fun encodedSize(`value`: DnsInfo): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.resolve_count)
                        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.first_seen)
                        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.last_seen)
                        return size
                    }

                    // Writes tags 1 to 3 in order, skipping nulls, then the unknown bytes.
                    override fun encode(
                        writer: ProtoWriter,
                        `value`: DnsInfo,
                    ) {
                        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.resolve_count)
                        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.first_seen)
                        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.last_seen)
                        writer.writeBytes(value.unknownFields)
                    }

                    // With no enum fields, this decoder has no catch path; a repeated tag keeps
                    // its last value and any other tag is kept as unknown. UINT64 values above
                    // Long.MAX_VALUE read back as negative Long values.
                    override fun decode(reader: ProtoReader): DnsInfo {
                        var resolve_count: Int? = null
                        var first_seen: Long? = null
                        var last_seen: Long? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> resolve_count = ProtoAdapter.UINT32.decode(reader)
                                2 -> first_seen = ProtoAdapter.UINT64.decode(reader)
                                3 -> last_seen = ProtoAdapter.UINT64.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return DnsInfo(
                            resolve_count = resolve_count,
                            first_seen = first_seen,
                            last_seen = last_seen,
                            unknownFields = unknownFields,
                        )
                    }

                    // Only the unknown bytes are cleared; the three numbers stay.
                    override fun redact(`value`: DnsInfo): DnsInfo = value.copy(unknownFields = ByteString.EMPTY)
                }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * The per-record message, with 36 tags that are each optional or repeated. Tags 20, 21, 26, 28
     * and 29 are lists declared in the class body, and every other field is a constructor property
     * that defaults to null. Tag 27 holds one DirtyHydraRule and tag 28 holds a list of the same
     * enum. The two are separate fields, and nothing in this class keeps them consistent.
     */
    class Entry(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val url: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val referer: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        )
        @JvmField
        val timestamp: Int? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val host_ip: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val host: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val http_method: String? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val relative_path: String? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        )
        @JvmField
        val response_code: Int? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val content_type: String? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val url_block: Boolean? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val process_name: String? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}UrlscanLengthType#ADAPTER",
        )
        @JvmField
        val request_length_type: UrlscanLengthType? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        val request_content_length: Long? = null,
        @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val request_content_type: String? = null,
        @field:WireField(
            tag = 15,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}UrlscanLengthType#ADAPTER",
        )
        @JvmField
        val response_length_type: UrlscanLengthType? = null,
        @field:WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        val response_content_length: Long? = null,
        @field:WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val response_content_type: String? = null,
        @field:WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val response_cache_control: String? = null,
        @field:WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        )
        @JvmField
        val file_sha256: ByteString? = null,
        request_header_keys: List<String> = emptyList(),
        response_header_keys: List<String> = emptyList(),
        @field:WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        val precise_timestamp: Long? = null,
        @field:WireField(
            tag = 23,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}UrlscanInterceptionType#ADAPTER",
        )
        @JvmField
        val interception_type: UrlscanInterceptionType? = null,
        @field:WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val response_location: String? = null,
        @field:WireField(
            tag = 25,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}UrlscanProtocol#ADAPTER",
        )
        @JvmField
        val protocol: UrlscanProtocol? = null,
        certificates: List<CertInfo> = emptyList(),
        @field:WireField(
            tag = 27,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}DirtyHydraRule#ADAPTER",
        )
        @JvmField
        val dirty_hydra_rule: DirtyHydraRule? = null,
        dirty_hydra_rules: List<DirtyHydraRule> = emptyList(),
        dirty_hydra_hits: List<DirtyHydraRuleHit> = emptyList(),
        @field:WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val parent_process_name: String? = null,
        @field:WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val command_line: String? = null,
        @field:WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        )
        @JvmField
        val response_sha256: ByteString? = null,
        @field:WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val proxy: Boolean? = null,
        @field:WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val alert_id: String? = null,
        @field:WireField(
            tag = 35,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        )
        @JvmField
        val remote_port: Int? = null,
        @field:WireField(
            tag = 36,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}DnsInfo#ADAPTER",
        )
        @JvmField
        val dns_info: DnsInfo? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Entry, Entry.Builder>(ADAPTER, unknownFields) {
        // Repeated strings in wire order, with duplicates kept. Tags from 16 upward take a 2-byte
        // key, since (20 << 3) | 2 = 162 is at least 128. Each string therefore costs 2 key bytes
        // plus its length prefix and UTF-8 bytes.
        @field:WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
        )
        @JvmField
        val request_header_keys: List<String> = immutableCopyOf("request_header_keys", request_header_keys)

        // Handled the same way as request_header_keys but under tag 21, and the two lists are
        // independent of each other.
        @field:WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
        )
        @JvmField
        val response_header_keys: List<String> = immutableCopyOf("response_header_keys", response_header_keys)

        // Repeated CertInfo messages, encoded and decoded through CertInfo.ADAPTER as one
        // length-delimited record each. Entry's redact() passes every element through that
        // adapter's redact.
        @field:WireField(
            tag = 26,
            adapter = "com.avast.analytics.proto.blob.Webcert.CertInfo#ADAPTER",
            label = WireField.Label.REPEATED,
        )
        @JvmField
        val certificates: List<CertInfo> = immutableCopyOf("certificates", certificates)

        // A repeated enum written one key and one varint per element. Numbers with no constant are
        // moved to unknownFields during decode, so this list can be shorter than what was sent.
        @field:WireField(
            tag = 28,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}DirtyHydraRule#ADAPTER",
            label = WireField.Label.REPEATED,
        )
        @JvmField
        val dirty_hydra_rules: List<DirtyHydraRule> = immutableCopyOf("dirty_hydra_rules", dirty_hydra_rules)

        // Repeated nested hits, one tag-29 record each. During redaction each element goes through
        // DirtyHydraRuleHit.ADAPTER.
        @field:WireField(
            tag = 29,
            adapter = "com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed${'$'}DirtyHydraRuleHit#ADAPTER",
            label = WireField.Label.REPEATED,
        )
        @JvmField
        val dirty_hydra_hits: List<DirtyHydraRuleHit> = immutableCopyOf("dirty_hydra_hits", dirty_hydra_hits)

        // Copies all 36 fields and the unknown bytes into a fresh Builder; list fields share their
        // references with this message.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.url = url
            builder.referer = referer
            builder.timestamp = timestamp
            builder.host_ip = host_ip
            builder.host = host
            builder.http_method = http_method
            builder.relative_path = relative_path
            builder.response_code = response_code
            builder.content_type = content_type
            builder.url_block = url_block
            builder.process_name = process_name
            builder.request_length_type = request_length_type
            builder.request_content_length = request_content_length
            builder.request_content_type = request_content_type
            builder.response_length_type = response_length_type
            builder.response_content_length = response_content_length
            builder.response_content_type = response_content_type
            builder.response_cache_control = response_cache_control
            builder.file_sha256 = file_sha256
            builder.request_header_keys = request_header_keys
            builder.response_header_keys = response_header_keys
            builder.precise_timestamp = precise_timestamp
            builder.interception_type = interception_type
            builder.response_location = response_location
            builder.protocol = protocol
            builder.certificates = certificates
            builder.dirty_hydra_rule = dirty_hydra_rule
            builder.dirty_hydra_rules = dirty_hydra_rules
            builder.dirty_hydra_hits = dirty_hydra_hits
            builder.parent_process_name = parent_process_name
            builder.command_line = command_line
            builder.response_sha256 = response_sha256
            builder.proxy = proxy
            builder.alert_id = alert_id
            builder.remote_port = remote_port
            builder.dns_info = dns_info
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Value equality over unknownFields and all 36 fields. The order of these checks affects
        // only how soon a mismatch returns false, and list and nested-message fields compare by
        // their own equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Entry) return false
            if (unknownFields != other.unknownFields) return false
            if (url != other.url) return false
            if (referer != other.referer) return false
            if (timestamp != other.timestamp) return false
            if (host_ip != other.host_ip) return false
            if (host != other.host) return false
            if (http_method != other.http_method) return false
            if (relative_path != other.relative_path) return false
            if (response_code != other.response_code) return false
            if (content_type != other.content_type) return false
            if (url_block != other.url_block) return false
            if (process_name != other.process_name) return false
            if (request_length_type != other.request_length_type) return false
            if (request_content_length != other.request_content_length) return false
            if (request_content_type != other.request_content_type) return false
            if (response_length_type != other.response_length_type) return false
            if (response_content_length != other.response_content_length) return false
            if (response_content_type != other.response_content_type) return false
            if (response_cache_control != other.response_cache_control) return false
            if (file_sha256 != other.file_sha256) return false
            if (request_header_keys != other.request_header_keys) return false
            if (response_header_keys != other.response_header_keys) return false
            if (precise_timestamp != other.precise_timestamp) return false
            if (interception_type != other.interception_type) return false
            if (response_location != other.response_location) return false
            if (protocol != other.protocol) return false
            if (certificates != other.certificates) return false
            if (dirty_hydra_rule != other.dirty_hydra_rule) return false
            if (dirty_hydra_rules != other.dirty_hydra_rules) return false
            if (dirty_hydra_hits != other.dirty_hydra_hits) return false
            if (parent_process_name != other.parent_process_name) return false
            if (command_line != other.command_line) return false
            if (response_sha256 != other.response_sha256) return false
            if (proxy != other.proxy) return false
            if (alert_id != other.alert_id) return false
            if (remote_port != other.remote_port) return false
            if (dns_info != other.dns_info) return false
            return true
        }

        // The same cached 37-multiplier scheme, run over the unknown-field hash and then every
        // field in tag order, with null counting as 0. Changing the order here changes hash
        // values, but equal messages still hash alike as long as the same fields are included.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (url?.hashCode() ?: 0)
                result = result * 37 + (referer?.hashCode() ?: 0)
                result = result * 37 + (timestamp?.hashCode() ?: 0)
                result = result * 37 + (host_ip?.hashCode() ?: 0)
                result = result * 37 + (host?.hashCode() ?: 0)
                result = result * 37 + (http_method?.hashCode() ?: 0)
                result = result * 37 + (relative_path?.hashCode() ?: 0)
                result = result * 37 + (response_code?.hashCode() ?: 0)
                result = result * 37 + (content_type?.hashCode() ?: 0)
                result = result * 37 + (url_block?.hashCode() ?: 0)
                result = result * 37 + (process_name?.hashCode() ?: 0)
                result = result * 37 + (request_length_type?.hashCode() ?: 0)
                result = result * 37 + (request_content_length?.hashCode() ?: 0)
                result = result * 37 + (request_content_type?.hashCode() ?: 0)
                result = result * 37 + (response_length_type?.hashCode() ?: 0)
                result = result * 37 + (response_content_length?.hashCode() ?: 0)
                result = result * 37 + (response_content_type?.hashCode() ?: 0)
                result = result * 37 + (response_cache_control?.hashCode() ?: 0)
                result = result * 37 + (file_sha256?.hashCode() ?: 0)
                result = result * 37 + request_header_keys.hashCode()
                result = result * 37 + response_header_keys.hashCode()
                result = result * 37 + (precise_timestamp?.hashCode() ?: 0)
                result = result * 37 + (interception_type?.hashCode() ?: 0)
                result = result * 37 + (response_location?.hashCode() ?: 0)
                result = result * 37 + (protocol?.hashCode() ?: 0)
                result = result * 37 + certificates.hashCode()
                result = result * 37 + (dirty_hydra_rule?.hashCode() ?: 0)
                result = result * 37 + dirty_hydra_rules.hashCode()
                result = result * 37 + dirty_hydra_hits.hashCode()
                result = result * 37 + (parent_process_name?.hashCode() ?: 0)
                result = result * 37 + (command_line?.hashCode() ?: 0)
                result = result * 37 + (response_sha256?.hashCode() ?: 0)
                result = result * 37 + (proxy?.hashCode() ?: 0)
                result = result * 37 + (alert_id?.hashCode() ?: 0)
                result = result * 37 + (remote_port?.hashCode() ?: 0)
                result = result * 37 + (dns_info?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Skips null scalars and empty lists. Strings go through sanitize, while numbers,
        // booleans, enums, byte strings and nested messages use their own toString. For example,
        // an entry with only url and response_code 200 prints Entry{url=..., response_code=200}
        // with the sanitized url.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (url != null) result += """url=${sanitize(url)}"""
            if (referer != null) result += """referer=${sanitize(referer)}"""
            if (timestamp != null) result += """timestamp=$timestamp"""
            if (host_ip != null) result += """host_ip=${sanitize(host_ip)}"""
            if (host != null) result += """host=${sanitize(host)}"""
            if (http_method != null) result += """http_method=${sanitize(http_method)}"""
            if (relative_path != null) result += """relative_path=${sanitize(relative_path)}"""
            if (response_code != null) result += """response_code=$response_code"""
            if (content_type != null) result += """content_type=${sanitize(content_type)}"""
            if (url_block != null) result += """url_block=$url_block"""
            if (process_name != null) result += """process_name=${sanitize(process_name)}"""
            if (request_length_type != null) result += """request_length_type=$request_length_type"""
            if (request_content_length != null) result += """request_content_length=$request_content_length"""
            if (request_content_type != null) result += """request_content_type=${sanitize(request_content_type)}"""
            if (response_length_type != null) result += """response_length_type=$response_length_type"""
            if (response_content_length != null) result += """response_content_length=$response_content_length"""
            if (response_content_type != null) result += """response_content_type=${sanitize(response_content_type)}"""
            if (response_cache_control != null) result += """response_cache_control=${sanitize(response_cache_control)}"""
            if (file_sha256 != null) result += """file_sha256=$file_sha256"""
            if (request_header_keys.isNotEmpty()) result += """request_header_keys=${sanitize(request_header_keys)}"""
            if (response_header_keys.isNotEmpty()) result += """response_header_keys=${sanitize(response_header_keys)}"""
            if (precise_timestamp != null) result += """precise_timestamp=$precise_timestamp"""
            if (interception_type != null) result += """interception_type=$interception_type"""
            if (response_location != null) result += """response_location=${sanitize(response_location)}"""
            if (protocol != null) result += """protocol=$protocol"""
            if (certificates.isNotEmpty()) result += """certificates=$certificates"""
            if (dirty_hydra_rule != null) result += """dirty_hydra_rule=$dirty_hydra_rule"""
            if (dirty_hydra_rules.isNotEmpty()) result += """dirty_hydra_rules=$dirty_hydra_rules"""
            if (dirty_hydra_hits.isNotEmpty()) result += """dirty_hydra_hits=$dirty_hydra_hits"""
            if (parent_process_name != null) result += """parent_process_name=${sanitize(parent_process_name)}"""
            if (command_line != null) result += """command_line=${sanitize(command_line)}"""
            if (response_sha256 != null) result += """response_sha256=$response_sha256"""
            if (proxy != null) result += """proxy=$proxy"""
            if (alert_id != null) result += """alert_id=${sanitize(alert_id)}"""
            if (remote_port != null) result += """remote_port=$remote_port"""
            if (dns_info != null) result += """dns_info=$dns_info"""
            return result.joinToString(prefix = "Entry{", separator = ", ", postfix = "}")
        }

        // The positional call must match the constructor's parameter order exactly, including the
        // list parameters in their tag slots: 20 and 21 after file_sha256, 26 after protocol, and
        // 28 and 29 after dirty_hydra_rule. Many neighbouring parameters share a type, such as
        // String? or Long?. A shifted argument would still compile but would put values in the
        // wrong fields, so a new field must be added in the same position in both places.
        fun copy(
            url: String? = this.url,
            referer: String? = this.referer,
            timestamp: Int? = this.timestamp,
            host_ip: String? = this.host_ip,
            host: String? = this.host,
            http_method: String? = this.http_method,
            relative_path: String? = this.relative_path,
            response_code: Int? = this.response_code,
            content_type: String? = this.content_type,
            url_block: Boolean? = this.url_block,
            process_name: String? = this.process_name,
            request_length_type: UrlscanLengthType? = this.request_length_type,
            request_content_length: Long? = this.request_content_length,
            request_content_type: String? = this.request_content_type,
            response_length_type: UrlscanLengthType? = this.response_length_type,
            response_content_length: Long? = this.response_content_length,
            response_content_type: String? = this.response_content_type,
            response_cache_control: String? = this.response_cache_control,
            file_sha256: ByteString? = this.file_sha256,
            request_header_keys: List<String> = this.request_header_keys,
            response_header_keys: List<String> = this.response_header_keys,
            precise_timestamp: Long? = this.precise_timestamp,
            interception_type: UrlscanInterceptionType? = this.interception_type,
            response_location: String? = this.response_location,
            protocol: UrlscanProtocol? = this.protocol,
            certificates: List<CertInfo> = this.certificates,
            dirty_hydra_rule: DirtyHydraRule? = this.dirty_hydra_rule,
            dirty_hydra_rules: List<DirtyHydraRule> = this.dirty_hydra_rules,
            dirty_hydra_hits: List<DirtyHydraRuleHit> = this.dirty_hydra_hits,
            parent_process_name: String? = this.parent_process_name,
            command_line: String? = this.command_line,
            response_sha256: ByteString? = this.response_sha256,
            proxy: Boolean? = this.proxy,
            alert_id: String? = this.alert_id,
            remote_port: Int? = this.remote_port,
            dns_info: DnsInfo? = this.dns_info,
            unknownFields: ByteString = this.unknownFields,
        ): Entry = Entry(url,
        referer,
        timestamp,
        host_ip,
        host,
        http_method,
        relative_path,
        response_code,
        content_type,
        url_block,
        process_name,
        request_length_type,
        request_content_length,
        request_content_type,
        response_length_type,
        response_content_length,
        response_content_type,
        response_cache_control,
        file_sha256,
        request_header_keys,
        response_header_keys,
        precise_timestamp,
        interception_type,
        response_location,
        protocol,
        certificates,
        dirty_hydra_rule,
        dirty_hydra_rules,
        dirty_hydra_hits,
        parent_process_name,
        command_line,
        response_sha256,
        proxy,
        alert_id,
        remote_port,
        dns_info,
        unknownFields)

        // A mutable mirror of every Entry field, each starting null or empty. Setters return the
        // builder for chaining, and only the five list setters check their argument.
        class Builder : Message.Builder<Entry, Builder>() {
            @JvmField
            var url: String? = null

            @JvmField
            var referer: String? = null

            @JvmField
            var timestamp: Int? = null

            @JvmField
            var host_ip: String? = null

            @JvmField
            var host: String? = null

            @JvmField
            var http_method: String? = null

            @JvmField
            var relative_path: String? = null

            @JvmField
            var response_code: Int? = null

            @JvmField
            var content_type: String? = null

            @JvmField
            var url_block: Boolean? = null

            @JvmField
            var process_name: String? = null

            @JvmField
            var request_length_type: UrlscanLengthType? = null

            @JvmField
            var request_content_length: Long? = null

            @JvmField
            var request_content_type: String? = null

            @JvmField
            var response_length_type: UrlscanLengthType? = null

            @JvmField
            var response_content_length: Long? = null

            @JvmField
            var response_content_type: String? = null

            @JvmField
            var response_cache_control: String? = null

            @JvmField
            var file_sha256: ByteString? = null

            @JvmField
            var request_header_keys: List<String> = emptyList()

            @JvmField
            var response_header_keys: List<String> = emptyList()

            @JvmField
            var precise_timestamp: Long? = null

            @JvmField
            var interception_type: UrlscanInterceptionType? = null

            @JvmField
            var response_location: String? = null

            @JvmField
            var protocol: UrlscanProtocol? = null

            @JvmField
            var certificates: List<CertInfo> = emptyList()

            @JvmField
            var dirty_hydra_rule: DirtyHydraRule? = null

            @JvmField
            var dirty_hydra_rules: List<DirtyHydraRule> = emptyList()

            @JvmField
            var dirty_hydra_hits: List<DirtyHydraRuleHit> = emptyList()

            @JvmField
            var parent_process_name: String? = null

            @JvmField
            var command_line: String? = null

            @JvmField
            var response_sha256: ByteString? = null

            @JvmField
            var proxy: Boolean? = null

            @JvmField
            var alert_id: String? = null

            @JvmField
            var remote_port: Int? = null

            @JvmField
            var dns_info: DnsInfo? = null

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            fun referer(referer: String?): Builder {
                this.referer = referer
                return this
            }

            fun timestamp(timestamp: Int?): Builder {
                this.timestamp = timestamp
                return this
            }

            fun host_ip(host_ip: String?): Builder {
                this.host_ip = host_ip
                return this
            }

            fun host(host: String?): Builder {
                this.host = host
                return this
            }

            fun http_method(http_method: String?): Builder {
                this.http_method = http_method
                return this
            }

            fun relative_path(relative_path: String?): Builder {
                this.relative_path = relative_path
                return this
            }

            fun response_code(response_code: Int?): Builder {
                this.response_code = response_code
                return this
            }

            fun content_type(content_type: String?): Builder {
                this.content_type = content_type
                return this
            }

            fun url_block(url_block: Boolean?): Builder {
                this.url_block = url_block
                return this
            }

            fun process_name(process_name: String?): Builder {
                this.process_name = process_name
                return this
            }

            fun request_length_type(request_length_type: UrlscanLengthType?): Builder {
                this.request_length_type = request_length_type
                return this
            }

            fun request_content_length(request_content_length: Long?): Builder {
                this.request_content_length = request_content_length
                return this
            }

            fun request_content_type(request_content_type: String?): Builder {
                this.request_content_type = request_content_type
                return this
            }

            fun response_length_type(response_length_type: UrlscanLengthType?): Builder {
                this.response_length_type = response_length_type
                return this
            }

            fun response_content_length(response_content_length: Long?): Builder {
                this.response_content_length = response_content_length
                return this
            }

            fun response_content_type(response_content_type: String?): Builder {
                this.response_content_type = response_content_type
                return this
            }

            fun response_cache_control(response_cache_control: String?): Builder {
                this.response_cache_control = response_cache_control
                return this
            }

            fun file_sha256(file_sha256: ByteString?): Builder {
                this.file_sha256 = file_sha256
                return this
            }

            // Rejects lists with null elements. Assigning request_header_keys directly as a
            // property skips this check.
            fun request_header_keys(request_header_keys: List<String>): Builder {
                checkElementsNotNull(request_header_keys)
                this.request_header_keys = request_header_keys
                return this
            }

            // The same null-element check for the response header list.
            fun response_header_keys(response_header_keys: List<String>): Builder {
                checkElementsNotNull(response_header_keys)
                this.response_header_keys = response_header_keys
                return this
            }

            fun precise_timestamp(precise_timestamp: Long?): Builder {
                this.precise_timestamp = precise_timestamp
                return this
            }

            fun interception_type(interception_type: UrlscanInterceptionType?): Builder {
                this.interception_type = interception_type
                return this
            }

            fun response_location(response_location: String?): Builder {
                this.response_location = response_location
                return this
            }

            fun protocol(protocol: UrlscanProtocol?): Builder {
                this.protocol = protocol
                return this
            }

            // Checks for null elements before storing the certificate list.
            fun certificates(certificates: List<CertInfo>): Builder {
                checkElementsNotNull(certificates)
                this.certificates = certificates
                return this
            }

            fun dirty_hydra_rule(dirty_hydra_rule: DirtyHydraRule?): Builder {
                this.dirty_hydra_rule = dirty_hydra_rule
                return this
            }

            // Checks for null elements; an unknown enum number cannot be placed here, because only
            // constants fit the type.
            fun dirty_hydra_rules(dirty_hydra_rules: List<DirtyHydraRule>): Builder {
                checkElementsNotNull(dirty_hydra_rules)
                this.dirty_hydra_rules = dirty_hydra_rules
                return this
            }

            // Checks for null elements in the hit list before storing it.
            fun dirty_hydra_hits(dirty_hydra_hits: List<DirtyHydraRuleHit>): Builder {
                checkElementsNotNull(dirty_hydra_hits)
                this.dirty_hydra_hits = dirty_hydra_hits
                return this
            }

            fun parent_process_name(parent_process_name: String?): Builder {
                this.parent_process_name = parent_process_name
                return this
            }

            fun command_line(command_line: String?): Builder {
                this.command_line = command_line
                return this
            }

            fun response_sha256(response_sha256: ByteString?): Builder {
                this.response_sha256 = response_sha256
                return this
            }

            fun proxy(proxy: Boolean?): Builder {
                this.proxy = proxy
                return this
            }

            fun alert_id(alert_id: String?): Builder {
                this.alert_id = alert_id
                return this
            }

            fun remote_port(remote_port: Int?): Builder {
                this.remote_port = remote_port
                return this
            }

            fun dns_info(dns_info: DnsInfo?): Builder {
                this.dns_info = dns_info
                return this
            }

            // Passes every field by name, so the argument order here does not matter. Bytes added
            // through addUnknownFields come back from buildUnknownFields().
            override fun build(): Entry =
                Entry(
                    url = url,
                    referer = referer,
                    timestamp = timestamp,
                    host_ip = host_ip,
                    host = host,
                    http_method = http_method,
                    relative_path = relative_path,
                    response_code = response_code,
                    content_type = content_type,
                    url_block = url_block,
                    process_name = process_name,
                    request_length_type = request_length_type,
                    request_content_length = request_content_length,
                    request_content_type = request_content_type,
                    response_length_type = response_length_type,
                    response_content_length = response_content_length,
                    response_content_type = response_content_type,
                    response_cache_control = response_cache_control,
                    file_sha256 = file_sha256,
                    request_header_keys = request_header_keys,
                    response_header_keys = response_header_keys,
                    precise_timestamp = precise_timestamp,
                    interception_type = interception_type,
                    response_location = response_location,
                    protocol = protocol,
                    certificates = certificates,
                    dirty_hydra_rule = dirty_hydra_rule,
                    dirty_hydra_rules = dirty_hydra_rules,
                    dirty_hydra_hits = dirty_hydra_hits,
                    parent_process_name = parent_process_name,
                    command_line = command_line,
                    response_sha256 = response_sha256,
                    proxy = proxy,
                    alert_id = alert_id,
                    remote_port = remote_port,
                    dns_info = dns_info,
                    unknownFields = buildUnknownFields(),
                )
        }

        companion object {
            /**
             * The companion's ADAPTER is the length-delimited adapter for Entry under its type
             * URL. The feed's adapter calls it once for each tag-10000 element.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Entry> =
                object : ProtoAdapter<Entry>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Entry::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed.Entry",
                    PROTO_2,
                    null,
                ) {
                    // Has one term for each field that encode writes, in the same order. A field
                    // written by encode but left out here would make the length prefix in front of
                    // a nested Entry disagree with its bytes. Tags 1 to 15 take a 1-byte key and
                    // tags 16 to 36 a 2-byte key. For example, response_code 404 under tag 8 costs
                    // 1 + 2 = 3 bytes, and remote_port 443 under tag 35 costs 2 + 2 = 4 bytes.
                    override fun encodedSize(`value`: Entry): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.referer)
                        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.timestamp)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.host_ip)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.host)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.http_method)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.relative_path)
                        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.response_code)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.content_type)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.url_block)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.process_name)
                        size += UrlscanLengthType.ADAPTER.encodedSizeWithTag(12, value.request_length_type)
                        size += ProtoAdapter.UINT64.encodedSizeWithTag(13, value.request_content_length)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.request_content_type)
                        size += UrlscanLengthType.ADAPTER.encodedSizeWithTag(15, value.response_length_type)
                        size += ProtoAdapter.UINT64.encodedSizeWithTag(16, value.response_content_length)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.response_content_type)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.response_cache_control)
                        size += ProtoAdapter.BYTES.encodedSizeWithTag(19, value.file_sha256)
                        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.request_header_keys)
                        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.response_header_keys)
                        size += ProtoAdapter.UINT64.encodedSizeWithTag(22, value.precise_timestamp)
                        size += UrlscanInterceptionType.ADAPTER.encodedSizeWithTag(23, value.interception_type)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.response_location)
                        size += UrlscanProtocol.ADAPTER.encodedSizeWithTag(25, value.protocol)
                        size += CertInfo.ADAPTER.asRepeated().encodedSizeWithTag(26, value.certificates)
                        size += DirtyHydraRule.ADAPTER.encodedSizeWithTag(27, value.dirty_hydra_rule)
                        size += DirtyHydraRule.ADAPTER.asRepeated().encodedSizeWithTag(28, value.dirty_hydra_rules)
                        size += DirtyHydraRuleHit.ADAPTER.asRepeated().encodedSizeWithTag(29, value.dirty_hydra_hits)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.parent_process_name)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.command_line)
                        size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.response_sha256)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(33, value.proxy)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.alert_id)
                        size += ProtoAdapter.UINT32.encodedSizeWithTag(35, value.remote_port)
                        size += DnsInfo.ADAPTER.encodedSizeWithTag(36, value.dns_info)
                        return size
                    }

                    // Writes in ascending tag order, skipping nulls and empty lists, with the
                    // unknown bytes last. Each list element gets its own key, so three request
                    // header keys produce three tag-20 records.
                    override fun encode(
                        writer: ProtoWriter,
                        `value`: Entry,
                    ) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referer)
                        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.timestamp)
                        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.host_ip)
                        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.host)
                        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.http_method)
                        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.relative_path)
                        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.response_code)
                        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.content_type)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.url_block)
                        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.process_name)
                        UrlscanLengthType.ADAPTER.encodeWithTag(writer, 12, value.request_length_type)
                        ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.request_content_length)
                        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.request_content_type)
                        UrlscanLengthType.ADAPTER.encodeWithTag(writer, 15, value.response_length_type)
                        ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.response_content_length)
                        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.response_content_type)
                        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.response_cache_control)
                        ProtoAdapter.BYTES.encodeWithTag(writer, 19, value.file_sha256)
                        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.request_header_keys)
                        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.response_header_keys)
                        ProtoAdapter.UINT64.encodeWithTag(writer, 22, value.precise_timestamp)
                        UrlscanInterceptionType.ADAPTER.encodeWithTag(writer, 23, value.interception_type)
                        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.response_location)
                        UrlscanProtocol.ADAPTER.encodeWithTag(writer, 25, value.protocol)
                        CertInfo.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.certificates)
                        DirtyHydraRule.ADAPTER.encodeWithTag(writer, 27, value.dirty_hydra_rule)
                        DirtyHydraRule.ADAPTER.asRepeated().encodeWithTag(writer, 28, value.dirty_hydra_rules)
                        DirtyHydraRuleHit.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.dirty_hydra_hits)
                        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.parent_process_name)
                        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.command_line)
                        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.response_sha256)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.proxy)
                        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.alert_id)
                        ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.remote_port)
                        DnsInfo.ADAPTER.encodeWithTag(writer, 36, value.dns_info)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Lists start empty and collect elements in arrival order, while scalars start
                    // null and keep their last occurrence. A second tag-36 record replaces the
                    // earlier dns_info instead of merging with it.
                    override fun decode(reader: ProtoReader): Entry {
                        val request_header_keys = mutableListOf<String>()
                        val response_header_keys = mutableListOf<String>()
                        val certificates = mutableListOf<CertInfo>()
                        val dirty_hydra_rules = mutableListOf<DirtyHydraRule>()
                        val dirty_hydra_hits = mutableListOf<DirtyHydraRuleHit>()
                        var url: String? = null
                        var referer: String? = null
                        var timestamp: Int? = null
                        var host_ip: String? = null
                        var host: String? = null
                        var http_method: String? = null
                        var relative_path: String? = null
                        var response_code: Int? = null
                        var content_type: String? = null
                        var url_block: Boolean? = null
                        var process_name: String? = null
                        var request_length_type: UrlscanLengthType? = null
                        var request_content_length: Long? = null
                        var request_content_type: String? = null
                        var response_length_type: UrlscanLengthType? = null
                        var response_content_length: Long? = null
                        var response_content_type: String? = null
                        var response_cache_control: String? = null
                        var file_sha256: ByteString? = null
                        var precise_timestamp: Long? = null
                        var interception_type: UrlscanInterceptionType? = null
                        var response_location: String? = null
                        var protocol: UrlscanProtocol? = null
                        var dirty_hydra_rule: DirtyHydraRule? = null
                        var parent_process_name: String? = null
                        var command_line: String? = null
                        var response_sha256: ByteString? = null
                        var proxy: Boolean? = null
                        var alert_id: String? = null
                        var remote_port: Int? = null
                        var dns_info: DnsInfo? = null
                        // forEachTag drives the loop and returns the unknown-field bytes built up
                        // by readUnknownField and addUnknownField; the Entry is built only after
                        // the last tag has been read.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> url = ProtoAdapter.STRING.decode(reader)
                                2 -> referer = ProtoAdapter.STRING.decode(reader)
                                // UINT32 goes into Int, so timestamps above 2147483647 read back
                                // as negative values; response_code and remote_port behave the
                                // same way.
                                3 -> timestamp = ProtoAdapter.UINT32.decode(reader)
                                4 -> host_ip = ProtoAdapter.STRING.decode(reader)
                                5 -> host = ProtoAdapter.STRING.decode(reader)
                                6 -> http_method = ProtoAdapter.STRING.decode(reader)
                                7 -> relative_path = ProtoAdapter.STRING.decode(reader)
                                8 -> response_code = ProtoAdapter.UINT32.decode(reader)
                                9 -> content_type = ProtoAdapter.STRING.decode(reader)
                                10 -> url_block = ProtoAdapter.BOOL.decode(reader)
                                11 -> process_name = ProtoAdapter.STRING.decode(reader)
                                // An enum number with no constant is caught and recorded as a
                                // varint under its own tag, and the field stays null. For example,
                                // a request_length_type of 9 leaves the field null, and
                                // re-encoding writes tag 12 with value 9 again after tag 36.
                                12 -> try {
                                    request_length_type = UrlscanLengthType.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // UINT64 goes into Long, so values of 2^63 and above read back as
                                // negative; precise_timestamp and response_content_length share
                                // this.
                                13 -> request_content_length = ProtoAdapter.UINT64.decode(reader)
                                14 -> request_content_type = ProtoAdapter.STRING.decode(reader)
                                // Handled like tag 12: an unmatched number is kept as an unknown
                                // varint, and response_length_type stays null.
                                15 -> try {
                                    response_length_type = UrlscanLengthType.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                16 -> response_content_length = ProtoAdapter.UINT64.decode(reader)
                                17 -> response_content_type = ProtoAdapter.STRING.decode(reader)
                                18 -> response_cache_control = ProtoAdapter.STRING.decode(reader)
                                // Bytes are read as a ByteString of whatever length was sent; no
                                // length check is made here.
                                19 -> file_sha256 = ProtoAdapter.BYTES.decode(reader)
                                20 -> request_header_keys.add(ProtoAdapter.STRING.decode(reader))
                                21 -> response_header_keys.add(ProtoAdapter.STRING.decode(reader))
                                22 -> precise_timestamp = ProtoAdapter.UINT64.decode(reader)
                                // An unmatched interception number, for example 3, is kept as an
                                // unknown field, and interception_type stays null.
                                23 -> try {
                                    interception_type = UrlscanInterceptionType.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                24 -> response_location = ProtoAdapter.STRING.decode(reader)
                                // An unmatched protocol number, for example 5, is kept as an
                                // unknown field, and protocol stays null.
                                25 -> try {
                                    protocol = UrlscanProtocol.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // Each tag-26 record is parsed by CertInfo.ADAPTER and appended to
                                // the list.
                                26 -> certificates.add(CertInfo.ADAPTER.decode(reader))
                                // The single-rule field keeps its last valid value; an unmatched
                                // number is set aside without clearing a value read earlier.
                                27 -> try {
                                    dirty_hydra_rule = DirtyHydraRule.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // In the repeated case, each unknown element becomes its own
                                // unknown field. So [1, 99, 3] decodes to [SUSP_TLD, HOST_IS_IP],
                                // with 99 kept aside. Re-encoding writes 1 and 3 first and 99
                                // after tag 36, so the order between known and unknown elements is
                                // not kept.
                                28 -> try {
                                    dirty_hydra_rules.add(DirtyHydraRule.ADAPTER.decode(reader))
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // Each tag-29 record is parsed as a nested DirtyHydraRuleHit,
                                // including that message's own handling of unknown ids.
                                29 -> dirty_hydra_hits.add(DirtyHydraRuleHit.ADAPTER.decode(reader))
                                30 -> parent_process_name = ProtoAdapter.STRING.decode(reader)
                                31 -> command_line = ProtoAdapter.STRING.decode(reader)
                                32 -> response_sha256 = ProtoAdapter.BYTES.decode(reader)
                                33 -> proxy = ProtoAdapter.BOOL.decode(reader)
                                34 -> alert_id = ProtoAdapter.STRING.decode(reader)
                                35 -> remote_port = ProtoAdapter.UINT32.decode(reader)
                                // Parses the nested DnsInfo; a later tag-36 record overwrites this
                                // one.
                                36 -> dns_info = DnsInfo.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // The collected lists are handed to the constructor, where they pass
                        // through immutableCopyOf.
                        return Entry(
                            url = url,
                            referer = referer,
                            timestamp = timestamp,
                            host_ip = host_ip,
                            host = host,
                            http_method = http_method,
                            relative_path = relative_path,
                            response_code = response_code,
                            content_type = content_type,
                            url_block = url_block,
                            process_name = process_name,
                            request_length_type = request_length_type,
                            request_content_length = request_content_length,
                            request_content_type = request_content_type,
                            response_length_type = response_length_type,
                            response_content_length = response_content_length,
                            response_content_type = response_content_type,
                            response_cache_control = response_cache_control,
                            file_sha256 = file_sha256,
                            request_header_keys = request_header_keys,
                            response_header_keys = response_header_keys,
                            precise_timestamp = precise_timestamp,
                            interception_type = interception_type,
                            response_location = response_location,
                            protocol = protocol,
                            certificates = certificates,
                            dirty_hydra_rule = dirty_hydra_rule,
                            dirty_hydra_rules = dirty_hydra_rules,
                            dirty_hydra_hits = dirty_hydra_hits,
                            parent_process_name = parent_process_name,
                            command_line = command_line,
                            response_sha256 = response_sha256,
                            proxy = proxy,
                            alert_id = alert_id,
                            remote_port = remote_port,
                            dns_info = dns_info,
                            unknownFields = unknownFields,
                        )
                    }

                    // Clears Entry's own unknown bytes and redacts its nested messages. Each
                    // certificate goes through CertInfo.ADAPTER, each hit loses its unknown bytes,
                    // and dns_info is redacted when present. Scalar fields such as url and
                    // command_line are kept, since none is marked for redaction.
                    override fun redact(`value`: Entry): Entry =
                        value.copy(certificates =
                            value.certificates.redactElements(CertInfo.ADAPTER),
                        dirty_hydra_hits = value.dirty_hydra_hits.redactElements(DirtyHydraRuleHit.ADAPTER),
                        dns_info = value.dns_info?.let(DnsInfo.ADAPTER::redact), unknownFields = ByteString.EMPTY)
                }

            /**
             * A fixed serialization version for the Entry class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * The mutable builder for the feed. entries(...) rejects null elements, while assigning the
     * entries property directly skips that check.
     */
    class Builder : Message.Builder<UrlinfoProbeFeed, Builder>() {
        @JvmField
        var entries: List<Entry> = emptyList()

        @JvmField
        var vps_version: Int? = null

        /**
         * Stores the list after the null-element check; the constructor processes it again when
         * build() runs.
         */
        fun entries(entries: List<Entry>): Builder {
            checkElementsNotNull(entries)
            this.entries = entries
            return this
        }

        fun vps_version(vps_version: Int?): Builder {
            this.vps_version = vps_version
            return this
        }

        /**
         * Builds the feed from the current builder values and any unknown bytes added to the
         * builder.
         */
        override fun build(): UrlinfoProbeFeed =
            UrlinfoProbeFeed(
                entries = entries,
                vps_version = vps_version,
                unknownFields = buildUnknownFields(),
            )
    }

    companion object {
        /**
         * The companion's ADAPTER is the entry point for reading or writing a whole feed; it calls
         * Entry's adapter for each element.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UrlinfoProbeFeed> =
            object : ProtoAdapter<UrlinfoProbeFeed>(
                FieldEncoding.LENGTH_DELIMITED,
                UrlinfoProbeFeed::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.urlinfoprobe.UrlinfoProbeFeed",
                PROTO_2,
                null,
            ) {
                // Counts the unknown bytes, each entry and vps_version. For example, one 10-byte
                // entry and vps_version 5 give 3 + 1 + 10 = 14 bytes for the entry (key, length,
                // body) and 3 + 1 = 4 for the version, 18 bytes in total.
                override fun encodedSize(`value`: UrlinfoProbeFeed): Int {
                    var size = value.unknownFields.size
                    size += Entry.ADAPTER.asRepeated().encodedSizeWithTag(10000, value.entries)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(10001, value.vps_version)
                    return size
                }

                // Writes the entries, then vps_version, then any unknown bytes; an empty entries
                // list and a null vps_version write nothing.
                override fun encode(
                    writer: ProtoWriter,
                    `value`: UrlinfoProbeFeed,
                ) {
                    Entry.ADAPTER.asRepeated().encodeWithTag(writer, 10000, value.entries)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 10001, value.vps_version)
                    writer.writeBytes(value.unknownFields)
                }

                // Only tags 10000 and 10001 are recognized at this level. Any other tag, including
                // the numbers 1 to 36 that Entry uses, is kept as an unknown field of the feed.
                override fun decode(reader: ProtoReader): UrlinfoProbeFeed {
                    val entries = mutableListOf<Entry>()
                    var vps_version: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-10000 record is decoded as a full Entry and appended, so
                            // entries arrive in wire order.
                            10000 -> entries.add(Entry.ADAPTER.decode(reader))
                            // A repeated tag 10001 keeps its last value, and UINT32 values above
                            // 2147483647 read back as negative Int values.
                            10001 -> vps_version = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return UrlinfoProbeFeed(
                        entries = entries,
                        vps_version = vps_version,
                        unknownFields = unknownFields,
                    )
                }

                // Redacts every entry through Entry.ADAPTER and clears the feed's own unknown
                // bytes; vps_version is kept.
                override fun redact(`value`: UrlinfoProbeFeed): UrlinfoProbeFeed =
                    value.copy(entries =
                        value.entries.redactElements(Entry.ADAPTER),
                    unknownFields = ByteString.EMPTY)
            }

        private const val serialVersionUID: Long = 0L
    }
}
