/*
 * Holds one proto2 message of twenty numbered fields and converts it between Kotlin objects and
 * protobuf bytes. Values come from the constructor, copy, Builder.build or ADAPTER.decode, and all
 * four end in the constructor, which wraps each list field with immutableCopyOf. newBuilder and
 * build move the same data back and forth, unknown bytes included. The companion ADAPTER
 * serializes the message. encodedSize and encode walk the fields in tag order and then append the
 * retained unknown bytes. decode fills locals one field at a time and then calls the constructor,
 * and redact returns a copy with nested messages redacted and unknown bytes dropped. equals,
 * hashCode and toString cover all twenty fields plus unknownFields, and the hash is cached after
 * its first nonzero result.
 */
package com.avast.analytics.deviceid

import com.avast.analytics.skyline.ClientIdentification
import com.avast.analytics.skyline.NetworkId
import com.avast.analytics.skyline.ScanProperties
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field defaults to null or an empty list, so a value built with no arguments encodes to
 * nothing beyond its unknownFields. The six list parameters are plain parameters, not properties;
 * the class body turns each into a read-only property with its own WireField annotation.
 * unknownFields carries the bytes of tags and enum numbers this class does not recognize, handed
 * to Message so they survive a decode followed by a re-encode.
 */
class DeviceIdentificationAttempt(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val scan_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val guid: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.deviceid.Device#ADAPTER"
    )
    @JvmField
    val signature: Device? = null,
    identification: List<DeviceIdentification> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.deviceid.DeviceIdentification#ADAPTER"
    )
    @JvmField
    val finalAnswer: DeviceIdentification? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.deviceid.ScanOrigin#ADAPTER"
    )
    @JvmField
    val scanOrigin: ScanOrigin? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.deviceid.DeviceIdentificationAttempt${'$'}QueryReason#ADAPTER"
    )
    @JvmField
    val query_reason: QueryReason? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER"
    )
    @JvmField
    val network_id: NetworkId? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hw_id: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.skyline.ClientIdentification#ADAPTER"
    )
    @JvmField
    val clientIdentification: ClientIdentification? = null,
    identification_v2: List<DeviceIdentificationV2> = emptyList(),
    experimental_identification_v2: List<DeviceIdentificationV2> =
            emptyList(),
    component_failure_v2: List<ComponentFailureV2> = emptyList(),
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val message_size: Int? = null,
    identification_v3: List<IdentificationResultV3> = emptyList(),
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.deviceid.Timestamps#ADAPTER"
    )
    @JvmField
    val timestamps: Timestamps? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.avast.analytics.deviceid.DeviceIdentification#ADAPTER"
    )
    @JvmField
    val displayedAnswer: DeviceIdentification? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.skyline.ScanProperties#ADAPTER"
    )
    @JvmField
    val scanProperties: ScanProperties? = null,
    executedMappers: List<String> = emptyList(),
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val totalMapperCount: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceIdentificationAttempt,
        DeviceIdentificationAttempt.Builder>(ADAPTER, unknownFields) {
    // Tag 4 is REPEATED: decode appends one element per occurrence and encode writes one tagged
    // entry per element. immutableCopyOf is given the field name so that a list holding null is
    // rejected with a message naming identification.
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.deviceid.DeviceIdentification#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val identification: List<DeviceIdentification> = immutableCopyOf("identification", identification)

    // Same repeated-field rule as identification, for tag 11.
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.deviceid.DeviceIdentificationV2#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val identification_v2: List<DeviceIdentificationV2> = immutableCopyOf("identification_v2",
            identification_v2)

    // Shares its element type with identification_v2 but uses its own tag 12, so decode routes the
    // two tags into separate lists and their entries never mix.
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.deviceid.DeviceIdentificationV2#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val experimental_identification_v2: List<DeviceIdentificationV2> =
            immutableCopyOf("experimental_identification_v2", experimental_identification_v2)

    // Repeated tag 13; an empty list writes no bytes at all.
    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.deviceid.ComponentFailureV2#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val component_failure_v2: List<ComponentFailureV2> = immutableCopyOf("component_failure_v2",
            component_failure_v2)

    // Repeated tag 15; element order is kept exactly as read or as supplied.
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.deviceid.IdentificationResultV3#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val identification_v3: List<IdentificationResultV3> = immutableCopyOf("identification_v3",
            identification_v3)

    // Repeated tag 19 of strings; toString passes this list through sanitize like the single
    // string fields.
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val executedMappers: List<String> = immutableCopyOf("executedMappers", executedMappers)

    // Copies every field and the retained unknown bytes into a fresh Builder, so build() on an
    // unchanged builder gives a value equal to this one. List fields are handed over as the same
    // read-only list objects, and the builder's setters replace a list rather than append to it.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.scan_id = scan_id
        builder.guid = guid
        builder.signature = signature
        builder.identification = identification
        builder.finalAnswer = finalAnswer
        builder.scanOrigin = scanOrigin
        builder.query_reason = query_reason
        builder.network_id = network_id
        builder.hw_id = hw_id
        builder.clientIdentification = clientIdentification
        builder.identification_v2 = identification_v2
        builder.experimental_identification_v2 = experimental_identification_v2
        builder.component_failure_v2 = component_failure_v2
        builder.message_size = message_size
        builder.identification_v3 = identification_v3
        builder.timestamps = timestamps
        builder.displayedAnswer = displayedAnswer
        builder.scanProperties = scanProperties
        builder.executedMappers = executedMappers
        builder.totalMapperCount = totalMapperCount
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, then each field in tag order. Two values that differ only in
    // the bytes of an unrecognized tag are therefore unequal. Lists compare element by element in
    // order, so [a, b] and [b, a] differ.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceIdentificationAttempt) return false
        return unknownFields == other.unknownFields &&
                scan_id == other.scan_id &&
                guid == other.guid &&
                signature == other.signature &&
                identification == other.identification &&
                finalAnswer == other.finalAnswer &&
                scanOrigin == other.scanOrigin &&
                query_reason == other.query_reason &&
                network_id == other.network_id &&
                hw_id == other.hw_id &&
                clientIdentification == other.clientIdentification &&
                identification_v2 == other.identification_v2 &&
                experimental_identification_v2 ==
                other.experimental_identification_v2 &&
                component_failure_v2 == other.component_failure_v2 &&
                message_size == other.message_size &&
                identification_v3 == other.identification_v3 &&
                timestamps == other.timestamps &&
                displayedAnswer == other.displayedAnswer &&
                scanProperties == other.scanProperties &&
                executedMappers == other.executedMappers &&
                totalMapperCount == other.totalMapperCount
    }

    // super.hashCode is a cache inherited from Message that holds 0 until it is filled. The first
    // call computes the hash and stores it, and later calls return the stored value without
    // walking the fields again.
    override fun hashCode(): Int {
        var result = super.hashCode
        // If the mixed result itself comes out as 0, the cache stays 0 and the fields are rehashed
        // on every call. Results are still correct, only slower.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, using 0 for null. If
            // unknownFields hashed to 1 and scan_id to 5, result here is 1 * 37 + 5 = 42; a null
            // guid on the next line then gives 42 * 37 + 0 = 1554. Int overflow wraps silently,
            // which is harmless for a hash.
            result = result * 37 + (scan_id?.hashCode() ?: 0)
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (signature?.hashCode() ?: 0)
            // List fields are never null, so they hash directly with no null check; an empty list
            // contributes the List hash of no elements.
            result = result * 37 + identification.hashCode()
            result = result * 37 + (finalAnswer?.hashCode() ?: 0)
            result = result * 37 + (scanOrigin?.hashCode() ?: 0)
            result = result * 37 + (query_reason?.hashCode() ?: 0)
            result = result * 37 + (network_id?.hashCode() ?: 0)
            result = result * 37 + (hw_id?.hashCode() ?: 0)
            result = result * 37 + (clientIdentification?.hashCode() ?: 0)
            result = result * 37 + identification_v2.hashCode()
            result = result * 37 + experimental_identification_v2.hashCode()
            result = result * 37 + component_failure_v2.hashCode()
            result = result * 37 + (message_size?.hashCode() ?: 0)
            result = result * 37 + identification_v3.hashCode()
            result = result * 37 + (timestamps?.hashCode() ?: 0)
            result = result * 37 + (displayedAnswer?.hashCode() ?: 0)
            result = result * 37 + (scanProperties?.hashCode() ?: 0)
            result = result * 37 + executedMappers.hashCode()
            result = result * 37 + (totalMapperCount?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Includes only fields that are set: null scalars and empty lists are skipped. A value with
    // every field unset prints as DeviceIdentificationAttempt{} because joinToString still adds
    // the prefix and postfix.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each string field is passed through sanitize before it is joined in, and executedMappers
        // is passed as a whole list. Nested messages and enums print through their own toString.
        if (scan_id != null) result += """scan_id=${sanitize(scan_id)}"""
        if (guid != null) result += """guid=${sanitize(guid)}"""
        if (signature != null) result += """signature=$signature"""
        // Lists are tested with isNotEmpty rather than against null because the constructor never
        // leaves them null.
        if (identification.isNotEmpty())
            result += """identification=$identification"""
        if (finalAnswer != null) result += """finalAnswer=$finalAnswer"""
        if (scanOrigin != null) result += """scanOrigin=$scanOrigin"""
        if (query_reason != null) result += """query_reason=$query_reason"""
        if (network_id != null) result += """network_id=$network_id"""
        if (hw_id != null) result += """hw_id=${sanitize(hw_id)}"""
        if (clientIdentification != null)
            result += """clientIdentification=$clientIdentification"""
        if (identification_v2.isNotEmpty())
            result += """identification_v2=$identification_v2"""
        if (experimental_identification_v2.isNotEmpty())
            result += """experimental_identification_v2=$experimental_identification_v2"""
        if (component_failure_v2.isNotEmpty())
            result += """component_failure_v2=$component_failure_v2"""
        if (message_size != null)
            result += """message_size=$message_size"""
        if (identification_v3.isNotEmpty())
            result += """identification_v3=$identification_v3"""
        if (timestamps != null) result += """timestamps=$timestamps"""
        if (displayedAnswer != null)
            result += """displayedAnswer=$displayedAnswer"""
        if (scanProperties != null)
            result += """scanProperties=$scanProperties"""
        if (executedMappers.isNotEmpty())
            result += """executedMappers=${sanitize(executedMappers)}"""
        if (totalMapperCount != null)
            result += """totalMapperCount=$totalMapperCount"""
        return result.joinToString(
            prefix = "DeviceIdentificationAttempt{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Every parameter defaults to the current value, so copy(guid = null) changes only guid. The
    // result goes through the constructor, so list arguments pass the same immutableCopyOf checks
    // as any new instance. redact below relies on this to override only some of the fields.
    fun copy(
        scan_id: String? = this.scan_id,
        guid: String? = this.guid,
        signature: Device? = this.signature,
        identification: List<DeviceIdentification> = this.identification,
        finalAnswer: DeviceIdentification? = this.finalAnswer,
        scanOrigin: ScanOrigin? = this.scanOrigin,
        query_reason: QueryReason? = this.query_reason,
        network_id: NetworkId? = this.network_id,
        hw_id: String? = this.hw_id,
        clientIdentification: ClientIdentification? =
            this.clientIdentification,
        identification_v2: List<DeviceIdentificationV2> = this.identification_v2,
        experimental_identification_v2: List<DeviceIdentificationV2> =
            this.experimental_identification_v2,
        component_failure_v2: List<ComponentFailureV2> = this.component_failure_v2,
        message_size: Int? = this.message_size,
        identification_v3: List<IdentificationResultV3> = this.identification_v3,
        timestamps: Timestamps? = this.timestamps,
        displayedAnswer: DeviceIdentification? = this.displayedAnswer,
        scanProperties: ScanProperties? = this.scanProperties,
        executedMappers: List<String> = this.executedMappers,
        totalMapperCount: Int? = this.totalMapperCount,
        unknownFields: ByteString = this.unknownFields
    ): DeviceIdentificationAttempt =
            DeviceIdentificationAttempt(
                scan_id,
                guid,
                signature,
                identification,
                finalAnswer,
                scanOrigin,
                query_reason,
                network_id,
                hw_id,
                clientIdentification,
                identification_v2,
                experimental_identification_v2,
                component_failure_v2,
                message_size,
                identification_v3,
                timestamps,
                displayedAnswer,
                scanProperties,
                executedMappers,
                totalMapperCount,
                unknownFields
            )

    // The numbers given to each constant are what tag 7 carries on the wire. The declaration order
    // of the constants plays no part in encoding.
    enum class QueryReason(override val value: Int) : WireEnum {
        MAC_TO_VENDOR(0),
        IDENTIFY_COMPLETED(1),
        MINING_COMPLETED(2);

        companion object {
            /**
             * EnumAdapter reads and writes the constant's number as a varint and maps numbers back
             * through fromValue. MAC_TO_VENDOR, numbered 0, is passed to it as the adapter's
             * identity value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<QueryReason> = object :
                    EnumAdapter<QueryReason>(
                        QueryReason::class,
                        PROTO_2,
                        MAC_TO_VENDOR
                    ) {
                // Delegates to the companion lookup so both share one mapping. When this returns
                // null, decoding raises EnumConstantNotFoundException, which the message's decode
                // catches for tag 7.
                override fun fromValue(value: Int): QueryReason? = QueryReason.fromValue(value)
            }

            /**
             * Maps 0, 1 and 2 to the three constants and every other number, negative ones
             * included, to null; for example, fromValue(3) is null.
             */
            @JvmStatic
            fun fromValue(value: Int): QueryReason? = when (value) {
                0 -> MAC_TO_VENDOR
                1 -> IDENTIFY_COMPLETED
                2 -> MINING_COMPLETED
                else -> null
            }
        }
    }

    // Mutable counterpart of the message. Its fields start null or empty, its setters return the
    // builder for chaining, and build() hands everything to the constructor. Fields can also be
    // assigned directly, which skips the null-element checks in the list setters, but the
    // constructor's immutableCopyOf still rejects null elements at build time.
    class Builder :
            Message.Builder<DeviceIdentificationAttempt, Builder>() {
        @JvmField
        var scan_id: String? = null

        @JvmField
        var guid: String? = null

        @JvmField
        var signature: Device? = null

        @JvmField
        var identification: List<DeviceIdentification> = emptyList()

        @JvmField
        var finalAnswer: DeviceIdentification? = null

        @JvmField
        var scanOrigin: ScanOrigin? = null

        @JvmField
        var query_reason: QueryReason? = null

        @JvmField
        var network_id: NetworkId? = null

        @JvmField
        var hw_id: String? = null

        @JvmField
        var clientIdentification: ClientIdentification? = null

        @JvmField
        var identification_v2: List<DeviceIdentificationV2> = emptyList()

        @JvmField
        var experimental_identification_v2: List<DeviceIdentificationV2> =
                emptyList()

        @JvmField
        var component_failure_v2: List<ComponentFailureV2> = emptyList()

        @JvmField
        var message_size: Int? = null

        @JvmField
        var identification_v3: List<IdentificationResultV3> = emptyList()

        @JvmField
        var timestamps: Timestamps? = null

        @JvmField
        var displayedAnswer: DeviceIdentification? = null

        @JvmField
        var scanProperties: ScanProperties? = null

        @JvmField
        var executedMappers: List<String> = emptyList()

        @JvmField
        var totalMapperCount: Int? = null
        /**
         * Scalar setters accept null, which clears the field so that it is left out of the
         * encoding.
         */
        fun scan_id(scan_id: String?): Builder = apply {
            this.scan_id = scan_id
        }

        fun guid(guid: String?): Builder = apply { this.guid = guid }

        fun signature(signature: Device?): Builder = apply {
            this.signature = signature
        }

        /**
         * checkElementsNotNull fails at once on a null element, before anything is stored. The new
         * list replaces any earlier one instead of being appended to it.
         */
        fun identification(identification: List<DeviceIdentification>): Builder = apply {
            checkElementsNotNull(identification)
            this.identification = identification
        }

        fun finalAnswer(finalAnswer: DeviceIdentification?): Builder =
                apply { this.finalAnswer = finalAnswer }

        fun scanOrigin(scanOrigin: ScanOrigin?): Builder = apply {
            this.scanOrigin = scanOrigin
        }

        fun query_reason(query_reason: QueryReason?): Builder = apply {
            this.query_reason = query_reason
        }

        fun network_id(network_id: NetworkId?): Builder = apply {
            this.network_id = network_id
        }

        fun hw_id(hw_id: String?): Builder = apply { this.hw_id = hw_id }

        fun clientIdentification(clientIdentification: ClientIdentification?): Builder =
                apply { this.clientIdentification = clientIdentification }

        fun identification_v2(identification_v2: List<DeviceIdentificationV2>): Builder = apply {
            checkElementsNotNull(identification_v2)
            this.identification_v2 = identification_v2
        }

        /**
         * Kept apart from identification_v2 despite the shared element type; setting one never
         * touches the other.
         */
        fun experimental_identification_v2(
            experimental_identification_v2: List<DeviceIdentificationV2>
        ): Builder = apply {
            checkElementsNotNull(experimental_identification_v2)
            this.experimental_identification_v2 = experimental_identification_v2
        }

        fun component_failure_v2(component_failure_v2: List<ComponentFailureV2>): Builder = apply {
            checkElementsNotNull(component_failure_v2)
            this.component_failure_v2 = component_failure_v2
        }

        /**
         * message_size is stored exactly as given; nothing in this class derives it from
         * encodedSize.
         */
        fun message_size(message_size: Int?): Builder = apply {
            this.message_size = message_size
        }

        fun identification_v3(identification_v3: List<IdentificationResultV3>): Builder = apply {
            checkElementsNotNull(identification_v3)
            this.identification_v3 = identification_v3
        }

        fun timestamps(timestamps: Timestamps?): Builder = apply {
            this.timestamps = timestamps
        }

        fun displayedAnswer(displayedAnswer: DeviceIdentification?): Builder =
                apply { this.displayedAnswer = displayedAnswer }

        fun scanProperties(scanProperties: ScanProperties?): Builder = apply {
            this.scanProperties = scanProperties
        }

        fun executedMappers(executedMappers: List<String>): Builder = apply {
            checkElementsNotNull(executedMappers)
            this.executedMappers = executedMappers
        }

        fun totalMapperCount(totalMapperCount: Int?): Builder = apply {
            this.totalMapperCount = totalMapperCount
        }

        /**
         * buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
         * newBuilder copied in. This is how unrecognized tags carry over from a decoded message to
         * the rebuilt one.
         */
        override fun build(): DeviceIdentificationAttempt =
                DeviceIdentificationAttempt(
                    scan_id,
                    guid,
                    signature,
                    identification,
                    finalAnswer,
                    scanOrigin,
                    query_reason,
                    network_id,
                    hw_id,
                    clientIdentification,
                    identification_v2,
                    experimental_identification_v2,
                    component_failure_v2,
                    message_size,
                    identification_v3,
                    timestamps,
                    displayedAnswer,
                    scanProperties,
                    executedMappers,
                    totalMapperCount,
                    buildUnknownFields()
                )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type this message takes when nested inside another. The
         * string argument is the message's type URL, PROTO_2 selects proto2 rules for absent
         * fields, and the last argument, the source file, is null.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceIdentificationAttempt> = object :
                ProtoAdapter<DeviceIdentificationAttempt>(
                    FieldEncoding.LENGTH_DELIMITED,
                    DeviceIdentificationAttempt::class,
                    "type.googleapis.com/com.avast.analytics.deviceid.DeviceIdentificationAttempt",
                    PROTO_2, null
                ) {
            // The total must agree byte for byte with what encode writes, because a parent message
            // writes this size as a length prefix before calling encode. A field added to one
            // method must be added to the other. encodedSizeWithTag yields 0 for a null scalar and
            // for an empty list.
            override fun encodedSize(value: DeviceIdentificationAttempt): Int {
                var size = value.unknownFields.size
                // Worked size: scan_id "abc" costs 1 key byte for tag 1, 1 length byte and 3
                // content bytes, 5 bytes in all; a null scan_id costs 0.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.scan_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.guid)
                size += Device.ADAPTER.encodedSizeWithTag(3, value.signature)
                // A repeated message field costs a key, a length and the element body for each
                // element. Two elements of 10 bytes each add (1 + 1 + 10) * 2 = 24.
                size += DeviceIdentification.ADAPTER.asRepeated().encodedSizeWithTag(4, value.identification)
                size += DeviceIdentification.ADAPTER.encodedSizeWithTag(5, value.finalAnswer)
                size += ScanOrigin.ADAPTER.encodedSizeWithTag(6, value.scanOrigin)
                size += QueryReason.ADAPTER.encodedSizeWithTag(7, value.query_reason)
                size += NetworkId.ADAPTER.encodedSizeWithTag(8, value.network_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.hw_id)
                size += ClientIdentification.ADAPTER.encodedSizeWithTag(10, value.clientIdentification)
                size += DeviceIdentificationV2.ADAPTER.asRepeated().encodedSizeWithTag(11, value.identification_v2)
                size += DeviceIdentificationV2.ADAPTER.asRepeated().encodedSizeWithTag(12, value.experimental_identification_v2)
                size += ComponentFailureV2.ADAPTER.asRepeated().encodedSizeWithTag(13, value.component_failure_v2)
                // INT32 writes negative values as 10-byte varints, so message_size = -1 costs 1 +
                // 10 = 11 bytes, while 300 costs 1 + 2 = 3.
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.message_size)
                size += IdentificationResultV3.ADAPTER.asRepeated().encodedSizeWithTag(15, value.identification_v3)
                // From tag 16 up, the field key no longer fits in one byte: (16 << 3) | 2 = 130 is
                // at least 128, so timestamps and every later field spend 2 bytes on the key.
                size += Timestamps.ADAPTER.encodedSizeWithTag(16, value.timestamps)
                size += DeviceIdentification.ADAPTER.encodedSizeWithTag(17, value.displayedAnswer)
                size += ScanProperties.ADAPTER.encodedSizeWithTag(18, value.scanProperties)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.executedMappers)
                // Example: totalMapperCount = 5 costs 2 key bytes, since 20 << 3 = 160, plus 1
                // value byte, 3 bytes in all.
                size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.totalMapperCount)
                return size
            }

            // Writes fields in ascending tag order and the unknown bytes last, so equal values
            // always produce the same bytes. decode accepts tags in any order, so readers do not
            // depend on this order.
            override fun encode(writer: ProtoWriter, value: DeviceIdentificationAttempt) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scan_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guid)
                Device.ADAPTER.encodeWithTag(writer, 3, value.signature)
                // Each element becomes its own tag-4 entry, and an empty list writes nothing.
                DeviceIdentification.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.identification)
                DeviceIdentification.ADAPTER.encodeWithTag(writer, 5, value.finalAnswer)
                ScanOrigin.ADAPTER.encodeWithTag(writer, 6, value.scanOrigin)
                // The enum is written as its QueryReason number, not its ordinal; a null
                // query_reason writes nothing.
                QueryReason.ADAPTER.encodeWithTag(writer, 7, value.query_reason)
                NetworkId.ADAPTER.encodeWithTag(writer, 8, value.network_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.hw_id)
                ClientIdentification.ADAPTER.encodeWithTag(writer, 10, value.clientIdentification)
                DeviceIdentificationV2.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.identification_v2)
                DeviceIdentificationV2.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.experimental_identification_v2)
                ComponentFailureV2.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.component_failure_v2)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.message_size)
                IdentificationResultV3.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.identification_v3)
                Timestamps.ADAPTER.encodeWithTag(writer, 16, value.timestamps)
                DeviceIdentification.ADAPTER.encodeWithTag(writer, 17, value.displayedAnswer)
                ScanProperties.ADAPTER.encodeWithTag(writer, 18, value.scanProperties)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.executedMappers)
                ProtoAdapter.INT32.encodeWithTag(writer, 20, value.totalMapperCount)
                // Unknown bytes were kept with their own tags and lengths already in place, so
                // they are appended raw.
                writer.writeBytes(value.unknownFields)
            }

            // Scalar locals start null and list locals start empty, so a tag absent from the input
            // leaves its field unset. beginMessage returns a token that
            // endMessageAndGetUnknownFields needs in order to close this same message level.
            override fun decode(reader: ProtoReader):
                    DeviceIdentificationAttempt {
                var scan_id: String? = null
                var guid: String? = null
                var signature: Device? = null
                val identification =
                        mutableListOf<DeviceIdentification>()
                var finalAnswer: DeviceIdentification? = null
                var scanOrigin: ScanOrigin? = null
                var query_reason: QueryReason? = null
                var network_id: NetworkId? = null
                var hw_id: String? = null
                var clientIdentification: ClientIdentification? = null
                val identification_v2 =
                    mutableListOf<DeviceIdentificationV2>()
                val experimental_identification_v2 =
                        mutableListOf<DeviceIdentificationV2>()
                val component_failure_v2 = mutableListOf<ComponentFailureV2>()
                var message_size: Int? = null
                val identification_v3 = mutableListOf<IdentificationResultV3>()
                var timestamps: Timestamps? = null
                var displayedAnswer: DeviceIdentification? = null
                var scanProperties: ScanProperties? = null
                val executedMappers = mutableListOf<String>()
                var totalMapperCount: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, and each other
                    // branch consumes exactly one field value. Tags outside 1..20 go to
                    // readUnknownField, which keeps their bytes so they reappear in unknownFields
                    // and round-trip.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // When a non-repeated tag appears more than once, the last occurrence
                        // wins: two tag-1 entries "a" then "b" leave scan_id = "b".
                        1 -> scan_id = ProtoAdapter.STRING.decode(reader)
                        2 -> guid = ProtoAdapter.STRING.decode(reader)
                        3 -> signature = Device.ADAPTER.decode(reader)
                        // Repeated tags append, so elements keep their wire order even when
                        // interleaved with other tags.
                        4 -> identification.add(DeviceIdentification.ADAPTER.decode(reader))
                        5 -> finalAnswer = DeviceIdentification.ADAPTER.decode(reader)
                        6 -> scanOrigin = ScanOrigin.ADAPTER.decode(reader)
                        // A number outside 0..2 is not dropped. It is stored back as an unknown
                        // varint under tag 7, so re-encoding writes it out again, while
                        // query_reason keeps any earlier value or stays null. A tag-7 value of 5
                        // therefore ends up in unknownFields, not in query_reason.
                        7 -> try {
                            query_reason = QueryReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }
                        8 -> network_id = NetworkId.ADAPTER.decode(reader)
                        9 -> hw_id = ProtoAdapter.STRING.decode(reader)
                        10 -> clientIdentification = ClientIdentification.ADAPTER.decode(reader)
                        11 -> identification_v2.add(DeviceIdentificationV2.ADAPTER.decode(reader))
                        12 -> experimental_identification_v2.add(
                                DeviceIdentificationV2.ADAPTER.decode(reader)
                            )
                        13 -> component_failure_v2.add(ComponentFailureV2.ADAPTER.decode(reader))
                        14 -> message_size = ProtoAdapter.INT32.decode(reader)
                        15 -> identification_v3.add(IdentificationResultV3.ADAPTER.decode(reader))
                        16 -> timestamps = Timestamps.ADAPTER.decode(reader)
                        17 -> displayedAnswer = DeviceIdentification.ADAPTER.decode(reader)
                        18 -> scanProperties = ScanProperties.ADAPTER.decode(reader)
                        // Each tag-19 entry adds one string, since strings have no packed form.
                        19 -> executedMappers.add(ProtoAdapter.STRING.decode(reader))
                        20 -> totalMapperCount = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passes the mutable lists to the constructor, whose immutableCopyOf turns them
                // into read-only lists. The token closes this message level and yields the unknown
                // bytes collected during the loop, including any unrecognized tag-7 numbers.
                return DeviceIdentificationAttempt(
                    scan_id = scan_id,
                    guid = guid,
                    signature = signature,
                    identification = identification,
                    finalAnswer = finalAnswer,
                    scanOrigin = scanOrigin,
                    query_reason = query_reason,
                    network_id = network_id,
                    hw_id = hw_id,
                    clientIdentification = clientIdentification,
                    identification_v2 = identification_v2,
                    experimental_identification_v2 = experimental_identification_v2,
                    component_failure_v2 = component_failure_v2,
                    message_size = message_size,
                    identification_v3 = identification_v3,
                    timestamps = timestamps,
                    displayedAnswer = displayedAnswer,
                    scanProperties = scanProperties,
                    executedMappers = executedMappers,
                    totalMapperCount = totalMapperCount,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each nested message field is replaced by its own adapter's redacted form, list
            // elements one by one, and unknownFields is emptied. The fields not named here
            // (scan_id, guid, query_reason, hw_id, message_size, executedMappers and
            // totalMapperCount) carry over unchanged through copy's defaults.
            override fun redact(value: DeviceIdentificationAttempt):
                    DeviceIdentificationAttempt = value.copy(
                signature = value.signature?.let(Device.ADAPTER::redact),
                identification = value.identification.redactElements(DeviceIdentification.ADAPTER),
                finalAnswer = value.finalAnswer?.let(DeviceIdentification.ADAPTER::redact),
                scanOrigin = value.scanOrigin?.let(ScanOrigin.ADAPTER::redact),
                network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
                clientIdentification = value.clientIdentification?.let(ClientIdentification.ADAPTER::redact),
                identification_v2 = value.identification_v2.redactElements(DeviceIdentificationV2.ADAPTER),
                experimental_identification_v2 = value.experimental_identification_v2
                        .redactElements(DeviceIdentificationV2.ADAPTER),
                component_failure_v2 = value.component_failure_v2.redactElements(
                        ComponentFailureV2.ADAPTER),
                identification_v3 = value.identification_v3
                        .redactElements(IdentificationResultV3.ADAPTER),
                timestamps = value.timestamps?.let(Timestamps.ADAPTER::redact),
                displayedAnswer = value.displayedAnswer?.let(DeviceIdentification.ADAPTER::redact),
                scanProperties = value.scanProperties?.let(ScanProperties.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
