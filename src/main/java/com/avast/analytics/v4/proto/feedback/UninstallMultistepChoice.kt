/*
 * A Wire proto2 message with two optional fields, an Int position under tag 1 and an enum choice
 * under tag 2, plus raw bytes for any fields it does not recognise. The companion ADAPTER turns
 * instances into bytes and back. Its decode keeps unrecognised tags, and enum numbers that have no
 * constant, as unknown fields, so encode writes them out again. Instances are immutable; use copy,
 * or newBuilder followed by build, to get a changed one. The nested enum maps wire numbers to
 * constants through fromValue, which the enum adapter calls during decode.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are nullable, so a field absent from the wire stays null rather than becoming 0 or
 * the zero-numbered constant. The unknownFields bytes go to Message, which exposes them as
 * unknownFields for equals, hashCode, encode and redact.
 */
class UninstallMultistepChoice(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val position: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.feedback.UninstallMultistepChoice${'$'}UninstallMultistepChoiceValue#ADAPTER"
    )
    @JvmField
    val value: UninstallMultistepChoiceValue? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallMultistepChoice, UninstallMultistepChoice.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes into a new Builder, so calling build() without
     * changes gives an object equal to this one. The builder is separate: setting its fields later
     * leaves this instance untouched.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.position = position
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first. Two messages with the same position and value are
     * therefore unequal if one kept an unrecognised enum number from decode and the other did not.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UninstallMultistepChoice) return false
        if (unknownFields != other.unknownFields) return false
        if (position != other.position) return false
        if (value != other.value) return false
        return true
    }

    /**
     * The hash is computed lazily and stored in the inherited hashCode slot, where 0 means not yet
     * computed. A message whose hash really is 0 is recomputed on each call, with the same result.
     * Worked example: with unknown-bytes hash u, position 5 and value null, the result is
     * (u*37+5)*37+0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (position?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed and unknown bytes are never shown. position=3 with value
     * OTHER prints UninstallMultistepChoice{position=3, value=OTHER}, and with both fields null it
     * prints UninstallMultistepChoice{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (position != null) result += """position=$position"""
        if (value != null) result += """value=$value"""
        return result.joinToString(prefix = "UninstallMultistepChoice{", separator = ", ", postfix =
                "}")
    }

    /**
     * Each parameter defaults to the current value, so a caller names only what changes. redact
     * relies on this to replace just unknownFields.
     */
    fun copy(
        position: Int? = this.position,
        value: UninstallMultistepChoiceValue? = this.value,
        unknownFields: ByteString = this.unknownFields
    ): UninstallMultistepChoice = UninstallMultistepChoice(position, value, unknownFields)

    class Builder : Message.Builder<UninstallMultistepChoice, Builder>() {
        @JvmField
        var position: Int? = null

        @JvmField
        var value: UninstallMultistepChoiceValue? = null

        // Returns the same builder so that calls can be chained; passing null clears the field.
        fun position(position: Int?): Builder {
            this.position = position
            return this
        }

        fun value(value: UninstallMultistepChoiceValue?): Builder {
            this.value = value
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, for example
        // those copied in by newBuilder.
        public override fun build(): UninstallMultistepChoice = UninstallMultistepChoice(
                position,
                value, buildUnknownFields())
    }

    /**
     * Each constant carries its wire number in value, and that number, not the ordinal, is what
     * goes on the wire. Declaration order does not match numeric order (OTHER, 42, is second), so
     * code should store and compare value rather than ordinal. The numbers fall in the blocks 0–26
     * plus 42, 100–122, 200–220, 300–319, 400–405 and 500–522. Numbers in the gaps, such as 27 or
     * 123, have no constant.
     */
    enum class UninstallMultistepChoiceValue(
        override val value: Int
    ) : WireEnum {
        /**
         * This zero-numbered constant is the one passed to the EnumAdapter below as its identity
         * constant.
         */
        UNKNOWN_UNINSTALLMULTISTEP_CHOICE(0),

        OTHER(42),

        REINSTALLING(1),

        REINSTALLING_SAME_COMPUTER(2),

        REINSTALLING_OTHER_COMPUTER(3),

        NEVER_INSTALLED(4),

        DONT_NEED_PRODUCT(5),

        DONT_SEE_VALUE(6),

        DONT_KNOW_HOW_TO_USE(7),

        NEEDED_FIX_PROBLEM(8),

        SWITCH_TO_DEFENDER(9),

        DIDNT_WORK_AS_EXPECTED(10),

        TOO_MANY_FALSE_VIRUS_ALERTS(11),

        TROUBLES_ACCESSING_INTERNET(12),

        DIDNT_STOP_THREAT(13),

        TOO_DIFFICULT_TO_USE(14),

        CAUSED_ISSUES(15),

        SLOWER_COMPUTER(16),

        CAUSED_CRASHES(17),

        INCOMPATIBILITY_ISSUES(18),

        TOO_MANY_ADS_POPUPS(19),

        SWITCH_TO_FREE(20),

        TOO_EXPENSIVE(21),

        PREMIUM_NOT_USEFUL(22),

        RENEWAL_PRICE(23),

        LICENSE_EXPIRED(24),

        FEATURES_NOT_USEFUL(25),

        SWITCH_TO_DIFF_PRODUCT(26),

        TU_REINSTALLING(100),

        TU_DIDNT_MEET_EXPECTATION(101),

        TU_SWITCH_TO_DIFFERENT_CLEAR(102),

        TU_CAUSED_ISSUES(103),

        TU_NO_RENEW_SUB(104),

        TU_TOO_MANY_ADS_POPUPS(105),

        TU_NO_NEED(106),

        TU_WILL_BE_BACK(107),

        TU_REINSTALL_OTHER_DEVICE(108),

        TU_LOW_PERFORMANCE_IMPROVE(109),

        TU_PC_ISSUES_WITH_TU(110),

        TU_CONFUSING(111),

        TU_PERFORMANCE_DECREASE_WITH_TU(112),

        TU_SLOW_APPS_WITH_TU(113),

        TU_CAUSED_CRASHES(114),

        TU_DONT_SEE_VALUE(115),

        TU_ISSUES_RESOLVED(116),

        TU_PERFORMANCE_NOT_PRIORIY(117),

        TU_OTHER_MORE_AFFORDABLE(118),

        TU_PRICE_TO_HIGH(119),

        TU_RENEWAL_PRICE(120),

        TU_UNWANTED_FEATURES(121),

        TU_EXPLORING_OTHER_OPTIONS(122),

        VPN_REINSTALLING(200),

        VPN_DIDNT_MEET_EXPECTATION(201),

        VPN_SWITCH_TO_DIFFERENT_CLEAR(202),

        VPN_CAUSED_ISSUES(203),

        VPN_NO_RENEW_SUB(204),

        VPN_TOO_MANY_ADS_POPUPS(205),

        VPN_NO_NEED(206),

        VPN_WILL_BE_BACK(207),

        VPN_REINSTALL_OTHER_DEVICE(208),

        VPN_PC_ISSUES_WITH_TU(209),

        VPN_CONFUSING(210),

        VPN_PERFORMANCE_DECREASE_WITH_TU(211),

        VPN_SLOW_APPS_WITH_TU(212),

        VPN_CAUSED_CRASHES(213),

        VPN_DONT_SEE_VALUE(214),

        VPN_ISSUES_RESOLVED(215),

        VPN_OTHER_MORE_AFFORDABLE(216),

        VPN_PRICE_TO_HIGH(217),

        VPN_RENEWAL_PRICE(218),

        VPN_UNWANTED_FEATURES(219),

        VPN_EXPLORING_OTHER_OPTIONS(220),

        N360_FEATURES_NOT_USE(300),

        N360_CAUSED_ISSUES(301),

        N360_DIDNT_WORK_AS_EXPECTED(302),

        N360_TOO_MANY_ADS_POPUPS(303),

        N360_RENEWAL_PRICE(304),

        N360_DO_NOT_LIKE_DESIGNS(305),

        N360_SLOWER_COMPUTER(306),

        N360_CAUSED_CRASHES(307),

        N360_INCOMPATIBILITY_ISSUES(308),

        N360_VPN_NOT_WORK(309),

        N360_NEW_DEVICE_WITH_SECURITY_SOFTWARE(310),

        N360_NO_LONGER_USE(311),

        N360_MOVE_TO_COMPETITOR(312),

        N360_WAS_INFECTED(313),

        N360_DIFFICULT_TO_USE(314),

        N360_MISSING_FEATURES(315),

        N360_DIFFICULT_TO_NAVIGATE(316),

        N360_REINSTALLING(317),

        N360_REINSTALLING_SAME_COMPUTER(318),

        N360_REINSTALLING_OTHER_COMPUTER(319),

        FAMILY_REINSTALLING(400),

        FAMILY_DO_NOT_LIKE_DESIGNS(401),

        FAMILY_CAUSED_ISSUES(402),

        FAMILY_RENEWAL_PRICE(403),

        FAMILY_MOVE_TO_COMPETITOR(404),

        FAMILY_NOT_WORK(405),

        UVPN_FEATURES_NOT_USE(500),

        UVPN_CAUSED_ISSUES(501),

        UVPN_DIDNT_WORK_AS_EXPECTED(502),

        UVPN_TOO_MANY_ADS_POPUPS(503),

        UVPN_RENEWAL_PRICE(504),

        UVPN_DO_NOT_LIKE_DESIGNS(505),

        UVPN_SLOWER_COMPUTER(506),

        UVPN_CANT_CONNECT(507),

        UVPN_INCOMPATIBILITY_ISSUES(508),

        UVPN_SLOWS_INTERNET_CONNECTION(509),

        UVPN_NEW_DEVICE_WITH_VPN_SOFTWARE(510),

        UVPN_NO_LONGER_USE(511),

        UVPN_USING_COMPETITOR(512),

        UVPN_CONNECTION_NOT_STABLE(513),

        UVPN_DIFFICULT_TO_USE(514),

        UVPN_CANT_ACCESS_CONTENT(515),

        UVPN_BAD_QUALITY_OF_FEATURES(516),

        UVPN_REINSTALLING(517),

        UVPN_REINSTALLING_SAME_COMPUTER(518),

        UVPN_REINSTALLING_OTHER_COMPUTER(519),

        UVPN_BETTER_BEFORE_UPDATE(520),

        UVPN_DIDNT_MEET_EXPECTATION(521),

        UVPN_DIFFICULT_TO_NAVIGATE(522);

        companion object {
            /**
             * Reads and writes the enum as a varint. Its fromValue delegates to the companion
             * fromValue, and when that returns null during decode, EnumAdapter throws
             * EnumConstantNotFoundException, which the message decoder catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<UninstallMultistepChoiceValue> = object :
                    EnumAdapter<UninstallMultistepChoiceValue>(
                    UninstallMultistepChoiceValue::class, Syntax.PROTO_2,
                    UNKNOWN_UNINSTALLMULTISTEP_CHOICE) {
                override fun fromValue(value: Int): UninstallMultistepChoiceValue? =
                        UninstallMultistepChoiceValue.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): UninstallMultistepChoiceValue? = when (value) {
                0 -> UNKNOWN_UNINSTALLMULTISTEP_CHOICE
                // This branch follows declaration order rather than numeric order. Branch order
                // has no effect because every case is a distinct constant.
                42 -> OTHER
                1 -> REINSTALLING
                2 -> REINSTALLING_SAME_COMPUTER
                3 -> REINSTALLING_OTHER_COMPUTER
                4 -> NEVER_INSTALLED
                5 -> DONT_NEED_PRODUCT
                6 -> DONT_SEE_VALUE
                7 -> DONT_KNOW_HOW_TO_USE
                8 -> NEEDED_FIX_PROBLEM
                9 -> SWITCH_TO_DEFENDER
                10 -> DIDNT_WORK_AS_EXPECTED
                11 -> TOO_MANY_FALSE_VIRUS_ALERTS
                12 -> TROUBLES_ACCESSING_INTERNET
                13 -> DIDNT_STOP_THREAT
                14 -> TOO_DIFFICULT_TO_USE
                15 -> CAUSED_ISSUES
                16 -> SLOWER_COMPUTER
                17 -> CAUSED_CRASHES
                18 -> INCOMPATIBILITY_ISSUES
                19 -> TOO_MANY_ADS_POPUPS
                20 -> SWITCH_TO_FREE
                21 -> TOO_EXPENSIVE
                22 -> PREMIUM_NOT_USEFUL
                23 -> RENEWAL_PRICE
                24 -> LICENSE_EXPIRED
                25 -> FEATURES_NOT_USEFUL
                26 -> SWITCH_TO_DIFF_PRODUCT
                100 -> TU_REINSTALLING
                101 -> TU_DIDNT_MEET_EXPECTATION
                102 -> TU_SWITCH_TO_DIFFERENT_CLEAR
                103 -> TU_CAUSED_ISSUES
                104 -> TU_NO_RENEW_SUB
                105 -> TU_TOO_MANY_ADS_POPUPS
                106 -> TU_NO_NEED
                107 -> TU_WILL_BE_BACK
                108 -> TU_REINSTALL_OTHER_DEVICE
                109 -> TU_LOW_PERFORMANCE_IMPROVE
                110 -> TU_PC_ISSUES_WITH_TU
                111 -> TU_CONFUSING
                112 -> TU_PERFORMANCE_DECREASE_WITH_TU
                113 -> TU_SLOW_APPS_WITH_TU
                114 -> TU_CAUSED_CRASHES
                115 -> TU_DONT_SEE_VALUE
                116 -> TU_ISSUES_RESOLVED
                117 -> TU_PERFORMANCE_NOT_PRIORIY
                118 -> TU_OTHER_MORE_AFFORDABLE
                119 -> TU_PRICE_TO_HIGH
                120 -> TU_RENEWAL_PRICE
                121 -> TU_UNWANTED_FEATURES
                122 -> TU_EXPLORING_OTHER_OPTIONS
                200 -> VPN_REINSTALLING
                201 -> VPN_DIDNT_MEET_EXPECTATION
                202 -> VPN_SWITCH_TO_DIFFERENT_CLEAR
                203 -> VPN_CAUSED_ISSUES
                204 -> VPN_NO_RENEW_SUB
                205 -> VPN_TOO_MANY_ADS_POPUPS
                206 -> VPN_NO_NEED
                207 -> VPN_WILL_BE_BACK
                208 -> VPN_REINSTALL_OTHER_DEVICE
                209 -> VPN_PC_ISSUES_WITH_TU
                210 -> VPN_CONFUSING
                211 -> VPN_PERFORMANCE_DECREASE_WITH_TU
                212 -> VPN_SLOW_APPS_WITH_TU
                213 -> VPN_CAUSED_CRASHES
                214 -> VPN_DONT_SEE_VALUE
                215 -> VPN_ISSUES_RESOLVED
                216 -> VPN_OTHER_MORE_AFFORDABLE
                217 -> VPN_PRICE_TO_HIGH
                218 -> VPN_RENEWAL_PRICE
                219 -> VPN_UNWANTED_FEATURES
                220 -> VPN_EXPLORING_OTHER_OPTIONS
                300 -> N360_FEATURES_NOT_USE
                301 -> N360_CAUSED_ISSUES
                302 -> N360_DIDNT_WORK_AS_EXPECTED
                303 -> N360_TOO_MANY_ADS_POPUPS
                304 -> N360_RENEWAL_PRICE
                305 -> N360_DO_NOT_LIKE_DESIGNS
                306 -> N360_SLOWER_COMPUTER
                307 -> N360_CAUSED_CRASHES
                308 -> N360_INCOMPATIBILITY_ISSUES
                309 -> N360_VPN_NOT_WORK
                310 -> N360_NEW_DEVICE_WITH_SECURITY_SOFTWARE
                311 -> N360_NO_LONGER_USE
                312 -> N360_MOVE_TO_COMPETITOR
                313 -> N360_WAS_INFECTED
                314 -> N360_DIFFICULT_TO_USE
                315 -> N360_MISSING_FEATURES
                316 -> N360_DIFFICULT_TO_NAVIGATE
                317 -> N360_REINSTALLING
                318 -> N360_REINSTALLING_SAME_COMPUTER
                319 -> N360_REINSTALLING_OTHER_COMPUTER
                400 -> FAMILY_REINSTALLING
                401 -> FAMILY_DO_NOT_LIKE_DESIGNS
                402 -> FAMILY_CAUSED_ISSUES
                403 -> FAMILY_RENEWAL_PRICE
                404 -> FAMILY_MOVE_TO_COMPETITOR
                405 -> FAMILY_NOT_WORK
                500 -> UVPN_FEATURES_NOT_USE
                501 -> UVPN_CAUSED_ISSUES
                502 -> UVPN_DIDNT_WORK_AS_EXPECTED
                503 -> UVPN_TOO_MANY_ADS_POPUPS
                504 -> UVPN_RENEWAL_PRICE
                505 -> UVPN_DO_NOT_LIKE_DESIGNS
                506 -> UVPN_SLOWER_COMPUTER
                507 -> UVPN_CANT_CONNECT
                508 -> UVPN_INCOMPATIBILITY_ISSUES
                509 -> UVPN_SLOWS_INTERNET_CONNECTION
                510 -> UVPN_NEW_DEVICE_WITH_VPN_SOFTWARE
                511 -> UVPN_NO_LONGER_USE
                512 -> UVPN_USING_COMPETITOR
                513 -> UVPN_CONNECTION_NOT_STABLE
                514 -> UVPN_DIFFICULT_TO_USE
                515 -> UVPN_CANT_ACCESS_CONTENT
                516 -> UVPN_BAD_QUALITY_OF_FEATURES
                517 -> UVPN_REINSTALLING
                518 -> UVPN_REINSTALLING_SAME_COMPUTER
                519 -> UVPN_REINSTALLING_OTHER_COMPUTER
                520 -> UVPN_BETTER_BEFORE_UPDATE
                521 -> UVPN_DIDNT_MEET_EXPECTATION
                522 -> UVPN_DIFFICULT_TO_NAVIGATE
                else -> null
            }
        }
    }

    companion object {
        /**
         * Uses length-delimited encoding, so the message can be embedded as a byte field inside
         * other messages. The type URL string and PROTO_2 are passed to the base ProtoAdapter
         * unchanged.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UninstallMultistepChoice> = object :
                ProtoAdapter<UninstallMultistepChoice>(
                FieldEncoding.LENGTH_DELIMITED, 
                UninstallMultistepChoice::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.feedback.UninstallMultistepChoice", 
                Syntax.PROTO_2, 
                null
            ) {
            // Must match encode byte for byte. encodedSizeWithTag contributes 0 for a null field,
            // so absent fields cost nothing. Worked example: position=1, value null and no unknown
            // bytes gives a one-byte tag (1<<3|0 = 8) plus a one-byte varint, 2 bytes in total.
            override fun encodedSize(value: UninstallMultistepChoice): Int = ProtoAdapter.INT32.encodedSizeWithTag(1, value.position) +
                    UninstallMultistepChoiceValue.ADAPTER.encodedSizeWithTag(2, value.value) + value.unknownFields.size

            // Writes tag 1, then tag 2, then the stored unknown bytes unchanged. Null fields are
            // skipped by encodeWithTag, and anything kept by decode is written out again after the
            // known fields.
            override fun encode(writer: ProtoWriter, value: UninstallMultistepChoice) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.position)
                UninstallMultistepChoiceValue.ADAPTER.encodeWithTag(writer, 2, value.value)
                writer.writeBytes(value.unknownFields)
            }

            // forEachTag calls the lambda once per field until the message ends, then returns the
            // bytes collected for unknown tags. If a tag repeats, the last occurrence wins,
            // because each read overwrites the local variable.
            override fun decode(reader: ProtoReader): UninstallMultistepChoice {
                var position: Int? = null
                var value: UninstallMultistepChoiceValue? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A present tag 1 always sets position, even when the value read is 0, so
                        // 0 and absent stay distinct.
                        1 -> position = ProtoAdapter.INT32.decode(reader)
                        // A well-formed varint whose number has no constant throws rather than
                        // returning null. The catch below turns that case into an unknown field.
                        2 -> try {
                            value = UninstallMultistepChoiceValue.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Stores the unmatched number back under tag 2 as a VARINT unknown
                            // field, so value stays null but encode writes the number out again.
                            // For example, wire value 27 decodes to value=null with tag 2 = 27
                            // kept in unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments bind the locals to the constructor. Fields never seen on the
                // wire stay null.
                return UninstallMultistepChoice(
                    position = position,
                    value = value,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; position and value are kept.
            override fun redact(value: UninstallMultistepChoice): UninstallMultistepChoice = value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * A fixed serial version for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
