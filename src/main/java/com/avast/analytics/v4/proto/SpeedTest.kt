/*
 * Holds one speed-test record as an immutable protobuf (proto2) message: timestamps, downloaded
 * bytes, correlation id, result, retry count, gateway and location details and VPN technology,
 * together with its Wire serialization. Every field is optional and nullable, and wire bytes for
 * tags this code does not recognise are kept in unknownFields, so they are written back out on
 * encode. The companion ADAPTER turns bytes into a SpeedTest through decode, and turns it back
 * into bytes through encodedSize and encode, which must agree field for field. Builder is the
 * mutable counterpart: newBuilder copies an instance into it, its setters chain, and build creates
 * a fresh immutable instance. The two nested enums map wire numbers through fromValue, and an
 * unmapped number found on decode is kept as an unknown field instead of failing.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Constructor parameter order is the order that copy, decode and Builder.build pass their
 * positional arguments in, so adding or reordering a parameter must be mirrored in all three. Only
 * the tag-1 field is declared here as a property; the rest are plain parameters stored into the
 * body properties below.
 */
class SpeedTest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val speed_test_start_timestamp: Long? = null,
    first_byte_received_timestamp: Long? = null,
    speed_test_end_timestamp: Long? = null,
    download_bytes: Long? = null,
    speed_test_correlation_id: Long? = null,
    speed_test_result: SpeedTest.SpeedTestResult? = null,
    speed_test_retry_count: Int? = null,
    vpn_name: String? = null,
    gateway_fqdn: String? = null,
    gateway_ingress_ip: String? = null,
    location_key: String? = null,
    location_optimality: SpeedTest.LocationOptimality? = null,
    vpn_technology: VPNTechnology? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SpeedTest, SpeedTest.Builder>(ADAPTER, unknownFields) {
    /**
     * Tags come from the WireField annotations, not from declaration order. The body lists tags 3
     * to 13 and then tag 2, yet encoding, equality, hashing and toString all follow tag order 1 to
     * 13.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val speed_test_end_timestamp: Long? = speed_test_end_timestamp

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val download_bytes: Long? = download_bytes

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val speed_test_correlation_id: Long? = speed_test_correlation_id

    /**
     * The adapter is named by a string reference; the ${'$'} form yields a literal dollar sign,
     * giving the JVM binary name of the nested enum class followed by its ADAPTER field.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.SpeedTest${'$'}SpeedTestResult#ADAPTER"
    )
    @JvmField
    val speed_test_result: SpeedTest.SpeedTestResult? = speed_test_result

    /**
     * This is the only INT32 field, which is why its Builder and constructor type is Int? while
     * the other numeric fields are Long?.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val speed_test_retry_count: Int? = speed_test_retry_count

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vpn_name: String? = vpn_name

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val gateway_fqdn: String? = gateway_fqdn

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val gateway_ingress_ip: String? = gateway_ingress_ip

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val location_key: String? = location_key

    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.v4.proto.SpeedTest${'$'}LocationOptimality#ADAPTER"
    )
    @JvmField
    val location_optimality: SpeedTest.LocationOptimality? = location_optimality

    /**
     * Points at VPNTechnology's ADAPTER; decode treats this field like the two nested enums and
     * keeps numbers it cannot map as unknown fields.
     */
    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.v4.proto.VPNTechnology#ADAPTER"
    )
    @JvmField
    val vpn_technology: VPNTechnology? = vpn_technology

    /**
     * Tag 2 sits after tag 13 in the body but is the second constructor parameter, so positional
     * calls must place it right after the start timestamp.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val first_byte_received_timestamp: Long? = first_byte_received_timestamp

    /**
     * Copies every known field plus the unknown bytes into a fresh Builder, so calling build() on
     * an untouched result yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.speed_test_start_timestamp = speed_test_start_timestamp
        builder.first_byte_received_timestamp = first_byte_received_timestamp
        builder.speed_test_end_timestamp = speed_test_end_timestamp
        builder.download_bytes = download_bytes
        builder.speed_test_correlation_id = speed_test_correlation_id
        builder.speed_test_result = speed_test_result
        builder.speed_test_retry_count = speed_test_retry_count
        builder.vpn_name = vpn_name
        builder.gateway_fqdn = gateway_fqdn
        builder.gateway_ingress_ip = gateway_ingress_ip
        builder.location_key = location_key
        builder.location_optimality = location_optimality
        builder.vpn_technology = vpn_technology
        // Without this the rebuilt message would drop unrecognised tags and compare unequal to
        // this one.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpeedTest) return false
        // Unknown bytes are compared first. Two messages with identical known fields still differ
        // if only one carries unknown tags, for example a decoded message that had some versus its
        // redact() copy.
        if (unknownFields != other.unknownFields) return false
        // Nullable fields compare with ==, so null equals only null; enum fields match only when
        // they hold the same constant.
        return speed_test_start_timestamp == other.speed_test_start_timestamp &&
            first_byte_received_timestamp == other.first_byte_received_timestamp &&
            speed_test_end_timestamp == other.speed_test_end_timestamp &&
            download_bytes == other.download_bytes &&
            speed_test_correlation_id == other.speed_test_correlation_id &&
            speed_test_result == other.speed_test_result &&
            speed_test_retry_count == other.speed_test_retry_count &&
            vpn_name == other.vpn_name &&
            gateway_fqdn == other.gateway_fqdn &&
            gateway_ingress_ip == other.gateway_ingress_ip &&
            location_key == other.location_key &&
            location_optimality == other.location_optimality &&
            vpn_technology == other.vpn_technology
    }

    /**
     * Caches the result in the inherited hashCode field, using 0 to mean "not computed yet". A
     * message whose hash really works out to 0 is recomputed on every call, which still returns
     * the right value.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, in tag
            // order. A null field contributes 0 through Kotlin's nullable hashCode, so a running
            // value r followed by a null field becomes r * 37.
            result = result * 37 + speed_test_start_timestamp.hashCode()
            result = result * 37 + first_byte_received_timestamp.hashCode()
            result = result * 37 + speed_test_end_timestamp.hashCode()
            result = result * 37 + download_bytes.hashCode()
            result = result * 37 + speed_test_correlation_id.hashCode()
            result = result * 37 + speed_test_result.hashCode()
            result = result * 37 + speed_test_retry_count.hashCode()
            result = result * 37 + vpn_name.hashCode()
            result = result * 37 + gateway_fqdn.hashCode()
            result = result * 37 + gateway_ingress_ip.hashCode()
            result = result * 37 + location_key.hashCode()
            result = result * 37 + location_optimality.hashCode()
            result = result * 37 + vpn_technology.hashCode()
            // The write is unsynchronized; because every field is a val, concurrent callers can at
            // worst compute and store the same number twice.
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, in tag order. A message with nothing set prints as SpeedTest{},
     * and one with only download_bytes = 1024 prints SpeedTest{download_bytes=1024}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (speed_test_start_timestamp != null) result += """speed_test_start_timestamp=$speed_test_start_timestamp"""
        if (first_byte_received_timestamp != null) result += """first_byte_received_timestamp=$first_byte_received_timestamp"""
        if (speed_test_end_timestamp != null) result += """speed_test_end_timestamp=$speed_test_end_timestamp"""
        if (download_bytes != null) result += """download_bytes=$download_bytes"""
        if (speed_test_correlation_id != null) result += """speed_test_correlation_id=$speed_test_correlation_id"""
        if (speed_test_result != null) result += """speed_test_result=$speed_test_result"""
        if (speed_test_retry_count != null) result += """speed_test_retry_count=$speed_test_retry_count"""
        // String fields go through sanitize, while numbers and enum constants are appended as they
        // are; unknownFields never appear in the output.
        if (vpn_name != null) result += """vpn_name=${sanitize(vpn_name)}"""
        if (gateway_fqdn != null) result += """gateway_fqdn=${sanitize(gateway_fqdn)}"""
        if (gateway_ingress_ip != null) result += """gateway_ingress_ip=${sanitize(gateway_ingress_ip)}"""
        if (location_key != null) result += """location_key=${sanitize(location_key)}"""
        if (location_optimality != null) result += """location_optimality=$location_optimality"""
        if (vpn_technology != null) result += """vpn_technology=$vpn_technology"""
        return result.joinToString(prefix = "SpeedTest{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(vpn_name = null) keeps everything else,
     * unknown bytes included, and clears only that one field.
     */
    fun copy(
        speed_test_start_timestamp: Long? = this.speed_test_start_timestamp,
        first_byte_received_timestamp: Long? = this.first_byte_received_timestamp,
        speed_test_end_timestamp: Long? = this.speed_test_end_timestamp,
        download_bytes: Long? = this.download_bytes,
        speed_test_correlation_id: Long? = this.speed_test_correlation_id,
        speed_test_result: SpeedTest.SpeedTestResult? = this.speed_test_result,
        speed_test_retry_count: Int? = this.speed_test_retry_count,
        vpn_name: String? = this.vpn_name,
        gateway_fqdn: String? = this.gateway_fqdn,
        gateway_ingress_ip: String? = this.gateway_ingress_ip,
        location_key: String? = this.location_key,
        location_optimality: SpeedTest.LocationOptimality? = this.location_optimality,
        vpn_technology: VPNTechnology? = this.vpn_technology,
        unknownFields: ByteString = this.unknownFields
    ): SpeedTest = SpeedTest(speed_test_start_timestamp, first_byte_received_timestamp, speed_test_end_timestamp,
            download_bytes, speed_test_correlation_id, speed_test_result, speed_test_retry_count, vpn_name,
            gateway_fqdn, gateway_ingress_ip, location_key, location_optimality, vpn_technology, unknownFields)

    /**
     * Outcome of the test; the value property (0 or 1) is the number written on the wire,
     * independent of the constants' declaration order.
     */
    enum class SpeedTestResult(
        override val value: Int
    ) : WireEnum {
        SUCCESS(0),
        FAILURE(1);

        companion object {
            /**
             * Proto2 enum adapter with SUCCESS as its identity value. When fromValue returns null
             * for a decoded number, EnumAdapter throws EnumConstantNotFoundException, which
             * SpeedTest's decode catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SpeedTestResult> = object : EnumAdapter<SpeedTestResult>(
                SpeedTestResult::class,
                Syntax.PROTO_2,
                SUCCESS
            ) {
                // Delegates to the companion fromValue, so the adapter and direct callers share
                // one mapping.
                override fun fromValue(value: Int): SpeedTestResult? = SpeedTestResult.fromValue(value)
            }

            /**
             * Maps a wire number to its constant and returns null for anything else; for example,
             * fromValue(1) is FAILURE and fromValue(2) is null.
             */
            @JvmStatic
            fun fromValue(value: Int): SpeedTestResult? = when (value) {
                0 -> SUCCESS
                1 -> FAILURE
                else -> null
            }
        }
    }

    /**
     * Three-way classification of the location. UNKNOWN is an ordinary constant with number 2,
     * distinct from a number that fromValue cannot map.
     */
    enum class LocationOptimality(
        override val value: Int
    ) : WireEnum {
        OPTIMAL_GENERAL(0),
        OTHER(1),
        UNKNOWN(2);

        companion object {
            /**
             * Same pattern as SpeedTestResult.ADAPTER, with OPTIMAL_GENERAL as the identity value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<LocationOptimality> = object : EnumAdapter<LocationOptimality>(
                LocationOptimality::class,
                Syntax.PROTO_2,
                OPTIMAL_GENERAL
            ) {
                override fun fromValue(value: Int): LocationOptimality? = LocationOptimality.fromValue(value)
            }

            /**
             * Only 0, 1 and 2 map to a constant; fromValue(3) or any negative number returns null.
             */
            @JvmStatic
            fun fromValue(value: Int): LocationOptimality? = when (value) {
                0 -> OPTIMAL_GENERAL
                1 -> OTHER
                2 -> UNKNOWN
                else -> null
            }
        }
    }

    companion object {
        /**
         * Fixed serial version used when a SpeedTest goes through Java serialization.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The single shared adapter, also handed to the Message superclass. It declares
         * length-delimited encoding, the type URL, proto2 rules and null for the remaining
         * constructor argument.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SpeedTest> = object : ProtoAdapter<SpeedTest>(
            FieldEncoding.LENGTH_DELIMITED,
            SpeedTest::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.SpeedTest",
            Syntax.PROTO_2,
            null
        ) {
            // Adds the raw unknown bytes to each field's tag-plus-value size. encodedSizeWithTag
            // gives 0 for a null field, so a message with nothing set and no unknown bytes sizes
            // to 0. The sum must match what encode actually writes, byte for byte.
            override fun encodedSize(value: SpeedTest): Int = value.unknownFields.size +
                    ProtoAdapter.INT64.encodedSizeWithTag(1, value.speed_test_start_timestamp) +
                    ProtoAdapter.INT64.encodedSizeWithTag(2, value.first_byte_received_timestamp) +
                    ProtoAdapter.INT64.encodedSizeWithTag(3, value.speed_test_end_timestamp) +
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.download_bytes) +
                    ProtoAdapter.INT64.encodedSizeWithTag(5, value.speed_test_correlation_id) +
                    SpeedTest.SpeedTestResult.ADAPTER.encodedSizeWithTag(6, value.speed_test_result) +
                    ProtoAdapter.INT32.encodedSizeWithTag(7, value.speed_test_retry_count) +
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.vpn_name) +
                    ProtoAdapter.STRING.encodedSizeWithTag(9, value.gateway_fqdn) +
                    ProtoAdapter.STRING.encodedSizeWithTag(10, value.gateway_ingress_ip) +
                    ProtoAdapter.STRING.encodedSizeWithTag(11, value.location_key) +
                    SpeedTest.LocationOptimality.ADAPTER.encodedSizeWithTag(12, value.location_optimality) +
                    VPNTechnology.ADAPTER.encodedSizeWithTag(13, value.vpn_technology)

            // Writes present fields in ascending tag order and skips nulls, then appends the
            // unknown bytes verbatim, so a re-encoded decoded message places its unrecognised tags
            // after the known ones.
            override fun encode(writer: ProtoWriter, value: SpeedTest) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.speed_test_start_timestamp)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.first_byte_received_timestamp)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.speed_test_end_timestamp)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.download_bytes)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.speed_test_correlation_id)
                SpeedTest.SpeedTestResult.ADAPTER.encodeWithTag(writer, 6, value.speed_test_result)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.speed_test_retry_count)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.vpn_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.gateway_fqdn)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.gateway_ingress_ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.location_key)
                SpeedTest.LocationOptimality.ADAPTER.encodeWithTag(writer, 12, value.location_optimality)
                VPNTechnology.ADAPTER.encodeWithTag(writer, 13, value.vpn_technology)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts at null, so tags absent from the input stay unset. forEachTag
            // reads tag after tag until the message ends, then returns the bytes gathered by
            // readUnknownField and addUnknownField.
            override fun decode(reader: ProtoReader): SpeedTest {
                var speed_test_start_timestamp: Long? = null
                var first_byte_received_timestamp: Long? = null
                var speed_test_end_timestamp: Long? = null
                var download_bytes: Long? = null
                var speed_test_correlation_id: Long? = null
                var speed_test_result: SpeedTest.SpeedTestResult? = null
                var speed_test_retry_count: Int? = null
                var vpn_name: String? = null
                var gateway_fqdn: String? = null
                var gateway_ingress_ip: String? = null
                var location_key: String? = null
                var location_optimality: SpeedTest.LocationOptimality? = null
                var vpn_technology: VPNTechnology? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Assignments simply replace, so if a tag appears more than once the later
                        // value wins.
                        1 -> speed_test_start_timestamp = ProtoAdapter.INT64.decode(reader)
                        3 -> speed_test_end_timestamp = ProtoAdapter.INT64.decode(reader)
                        4 -> download_bytes = ProtoAdapter.INT64.decode(reader)
                        5 -> speed_test_correlation_id = ProtoAdapter.INT64.decode(reader)
                        // An enum number outside fromValue's table leaves the field null and is
                        // re-recorded as a VARINT unknown field. For example, tag 6 with value 7
                        // decodes to speed_test_result == null, while re-encoding still emits tag
                        // 6 = 7.
                        6 -> try {
                            speed_test_result = SpeedTest.SpeedTestResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> speed_test_retry_count = ProtoAdapter.INT32.decode(reader)
                        8 -> vpn_name = ProtoAdapter.STRING.decode(reader)
                        9 -> gateway_fqdn = ProtoAdapter.STRING.decode(reader)
                        10 -> gateway_ingress_ip = ProtoAdapter.STRING.decode(reader)
                        11 -> location_key = ProtoAdapter.STRING.decode(reader)
                        12 -> try {
                            location_optimality = SpeedTest.LocationOptimality.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        13 -> try {
                            vpn_technology = VPNTechnology.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tag 2 is matched last, but branch order in the when is irrelevant
                        // because each tag hits exactly one branch. Any tag not listed falls to
                        // readUnknownField, which keeps its bytes.
                        2 -> first_byte_received_timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds through the constructor rather than the Builder, in the same positional
                // order as the class header.
                return SpeedTest(speed_test_start_timestamp, first_byte_received_timestamp, speed_test_end_timestamp,
                        download_bytes, speed_test_correlation_id, speed_test_result, speed_test_retry_count, vpn_name,
                        gateway_fqdn, gateway_ingress_ip, location_key, location_optimality, vpn_technology,
                        unknownFields)
            }

            // Redaction only drops the unknown bytes. No field here is marked as redacted, so all
            // thirteen known values are kept.
            override fun redact(value: SpeedTest): SpeedTest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Mutable staging counterpart of SpeedTest. Every field starts null and can be set directly
     * through its public JVM field or through the chaining setters below.
     */
    class Builder : Message.Builder<SpeedTest, Builder>() {
        @JvmField
        var speed_test_start_timestamp: Long? = null

        @JvmField
        var first_byte_received_timestamp: Long? = null

        @JvmField
        var speed_test_end_timestamp: Long? = null

        @JvmField
        var download_bytes: Long? = null

        @JvmField
        var speed_test_correlation_id: Long? = null

        @JvmField
        var speed_test_result: SpeedTest.SpeedTestResult? = null

        @JvmField
        var speed_test_retry_count: Int? = null

        @JvmField
        var vpn_name: String? = null

        @JvmField
        var gateway_fqdn: String? = null

        @JvmField
        var gateway_ingress_ip: String? = null

        @JvmField
        var location_key: String? = null

        @JvmField
        var location_optimality: SpeedTest.LocationOptimality? = null

        @JvmField
        var vpn_technology: VPNTechnology? = null

        /**
         * Each setter assigns its argument and returns this same Builder, so calls chain; passing
         * null clears the field.
         */
        fun speed_test_start_timestamp(speed_test_start_timestamp: Long?): Builder = apply {
            this.speed_test_start_timestamp = speed_test_start_timestamp
        }

        fun first_byte_received_timestamp(first_byte_received_timestamp: Long?): Builder = apply {
            this.first_byte_received_timestamp = first_byte_received_timestamp
        }

        fun speed_test_end_timestamp(speed_test_end_timestamp: Long?): Builder = apply {
            this.speed_test_end_timestamp = speed_test_end_timestamp
        }

        fun download_bytes(download_bytes: Long?): Builder = apply {
            this.download_bytes = download_bytes
        }

        fun speed_test_correlation_id(speed_test_correlation_id: Long?): Builder = apply {
            this.speed_test_correlation_id = speed_test_correlation_id
        }

        fun speed_test_result(speed_test_result: SpeedTest.SpeedTestResult?): Builder = apply {
            this.speed_test_result = speed_test_result
        }

        fun speed_test_retry_count(speed_test_retry_count: Int?): Builder = apply {
            this.speed_test_retry_count = speed_test_retry_count
        }

        fun vpn_name(vpn_name: String?): Builder = apply {
            this.vpn_name = vpn_name
        }

        fun gateway_fqdn(gateway_fqdn: String?): Builder = apply {
            this.gateway_fqdn = gateway_fqdn
        }

        fun gateway_ingress_ip(gateway_ingress_ip: String?): Builder = apply {
            this.gateway_ingress_ip = gateway_ingress_ip
        }

        fun location_key(location_key: String?): Builder = apply {
            this.location_key = location_key
        }

        fun location_optimality(location_optimality: SpeedTest.LocationOptimality?): Builder = apply {
            this.location_optimality = location_optimality
        }

        fun vpn_technology(vpn_technology: VPNTechnology?): Builder = apply {
            this.vpn_technology = vpn_technology
        }

        /**
         * Snapshots the current values and the unknown bytes added through addUnknownFields into a
         * new SpeedTest. Later changes to the Builder do not affect messages already built, since
         * every stored value is immutable.
         */
        override fun build(): SpeedTest = SpeedTest(speed_test_start_timestamp, first_byte_received_timestamp,
                speed_test_end_timestamp, download_bytes, speed_test_correlation_id, speed_test_result,
                speed_test_retry_count, vpn_name, gateway_fqdn, gateway_ingress_ip, location_key, location_optimality,
                vpn_technology, buildUnknownFields())
    }
}
