package com.avast.analytics.skyline.orchestrovic

import com.avast.analytics.skyline.ClientIdentification
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Protobuf message for one insight event. Every field is optional and nullable: a field that is
 * absent on the wire stays null rather than taking a default. Instances are immutable. Use
 * newBuilder to derive a changed copy.
 */
class InsightEvent(
    client_identification: ClientIdentification? = null,
    received_timestamp_ms: Long? = null,
    event_type: InsightEventType? = null,
    iot_protection_data: IotProtectionData? = null,
    url_info_protection_data: UrlInfoProtectionData? = null,
    flow_id: String? = null,
    anomaly_detected_data: AnomalyDetectedData? = null,
    common_device_characteristics: CommonDeviceCharacteristics? = null,
    skysniffer_event_type: EventType? = null,
    skysniffer_event_id: Long? = null,
    bruteforcing_data: BruteforcingData? = null,
    common_event_characteristics: CommonEventCharacteristics? = null,
    common_result_characteristics: CommonResultCharacteristics? = null,
    policy_characteristics: PolicyCharacteristics? = null,
    malicious_payload_data: MaliciousPayloadData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InsightEvent, InsightEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag numbers are the wire contract. Renumbering a field makes old and new encodings decode
     * into the wrong fields.
     */
    @WireField(
        tag = 1,
        adapter = "com.avast.analytics.skyline.ClientIdentification#ADAPTER"
    )
    @JvmField
    val client_identification: ClientIdentification? = client_identification

    /**
     * Encoded as a plain INT64 varint, not zigzag, so negative values cost 10 bytes.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val received_timestamp_ms: Long? = received_timestamp_ms

    @WireField(
        tag = 3,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}InsightEventType#ADAPTER"
    )
    @JvmField
    val event_type: InsightEventType? = event_type

    @WireField(
        tag = 4,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}IotProtectionData#ADAPTER"
    )
    @JvmField
    val iot_protection_data: IotProtectionData? = iot_protection_data

    @WireField(
        tag = 5,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}UrlInfoProtectionData#ADAPTER"
    )
    @JvmField
    val url_info_protection_data: UrlInfoProtectionData? = url_info_protection_data

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val flow_id: String? = flow_id

    @WireField(
        tag = 7,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}AnomalyDetectedData#ADAPTER"
    )
    @JvmField
    val anomaly_detected_data: AnomalyDetectedData? = anomaly_detected_data

    @WireField(
        tag = 8,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonDeviceCharacteristics#ADAPTER"
    )
    @JvmField
    val common_device_characteristics: CommonDeviceCharacteristics? = common_device_characteristics

    /**
     * This enum's adapter is the package-level EventType, not a nested type of InsightEvent.
     */
    @WireField(
        tag = 9,
        adapter = "com.avast.analytics.skyline.orchestrovic.EventType#ADAPTER"
    )
    @JvmField
    val skysniffer_event_type: EventType? = skysniffer_event_type

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val skysniffer_event_id: Long? = skysniffer_event_id

    @WireField(
        tag = 11,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}BruteforcingData#ADAPTER"
    )
    @JvmField
    val bruteforcing_data: BruteforcingData? = bruteforcing_data

    @WireField(
        tag = 12,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonEventCharacteristics#ADAPTER"
    )
    @JvmField
    val common_event_characteristics: CommonEventCharacteristics? = common_event_characteristics

    @WireField(
        tag = 13,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonResultCharacteristics#ADAPTER"
    )
    @JvmField
    val common_result_characteristics: CommonResultCharacteristics? = common_result_characteristics

    @WireField(
        tag = 14,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}PolicyCharacteristics#ADAPTER"
    )
    @JvmField
    val policy_characteristics: PolicyCharacteristics? = policy_characteristics

    /**
     * Tags 1 to 15 all fit a one-byte field key; tag 15 gives 15 << 3 | 2 = 122, which is below
     * 128. A tag of 16 or more would need a two-byte key.
     */
    @WireField(
        tag = 15,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}MaliciousPayloadData#ADAPTER"
    )
    @JvmField
    val malicious_payload_data: MaliciousPayloadData? = malicious_payload_data

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.client_identification = client_identification
        builder.received_timestamp_ms = received_timestamp_ms
        builder.event_type = event_type
        builder.iot_protection_data = iot_protection_data
        builder.url_info_protection_data = url_info_protection_data
        builder.flow_id = flow_id
        builder.anomaly_detected_data = anomaly_detected_data
        builder.common_device_characteristics = common_device_characteristics
        builder.skysniffer_event_type = skysniffer_event_type
        builder.skysniffer_event_id = skysniffer_event_id
        builder.bruteforcing_data = bruteforcing_data
        builder.common_event_characteristics = common_event_characteristics
        builder.common_result_characteristics = common_result_characteristics
        builder.policy_characteristics = policy_characteristics
        builder.malicious_payload_data = malicious_payload_data
        // Copying the unknown fields keeps data from a newer schema when a decoded event is
        // changed and re-encoded.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InsightEvent) return false
        // Unknown fields take part in equality. Two events that differ only in unrecognised bytes,
        // including an unknown enum number, compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (client_identification != other.client_identification) return false
        if (received_timestamp_ms != other.received_timestamp_ms) return false
        if (event_type != other.event_type) return false
        if (iot_protection_data != other.iot_protection_data) return false
        if (url_info_protection_data != other.url_info_protection_data) return false
        if (flow_id != other.flow_id) return false
        if (anomaly_detected_data != other.anomaly_detected_data) return false
        if (common_device_characteristics != other.common_device_characteristics) return false
        if (skysniffer_event_type != other.skysniffer_event_type) return false
        if (skysniffer_event_id != other.skysniffer_event_id) return false
        if (bruteforcing_data != other.bruteforcing_data) return false
        if (common_event_characteristics != other.common_event_characteristics) return false
        if (common_result_characteristics != other.common_result_characteristics) return false
        if (policy_characteristics != other.policy_characteristics) return false
        if (malicious_payload_data != other.malicious_payload_data) return false
        return true
    }

    companion object {
        /**
         * Messages are serializable. Keep this value fixed so that already serialized instances
         * still load.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Declared as proto2. Because of that, presence is tracked by nullability, and a field set
         * to 0 or "" is still written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InsightEvent> = object : ProtoAdapter<InsightEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            InsightEvent::class,
            "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent",
            Syntax.PROTO_2,
            null
        ) {
            // Must add up exactly what encode writes, field for field, because callers use it to
            // size the length prefix of this message when it is nested. A null field adds zero.
            // Example: only received_timestamp_ms = 1000 gives 1 key byte plus 2 varint bytes,
            // which is 3 bytes. A negative timestamp always takes a 10-byte varint, so 11 bytes
            // with the key.
            override fun encodedSize(value: InsightEvent): Int {
                // Unknown fields are counted as raw bytes because encode appends them unchanged
                // after the known fields.
                var size = value.unknownFields.size
                size += ClientIdentification.ADAPTER.encodedSizeWithTag(1, value.client_identification)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.received_timestamp_ms)
                size += InsightEventType.ADAPTER.encodedSizeWithTag(3, value.event_type)
                size += IotProtectionData.ADAPTER.encodedSizeWithTag(4, value.iot_protection_data)
                size += UrlInfoProtectionData.ADAPTER.encodedSizeWithTag(5, value.url_info_protection_data)
                // Counted as key, then length, then UTF-8 bytes. For flow_id "abc" that is 1 + 1 +
                // 3 = 5 bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.flow_id)
                size += AnomalyDetectedData.ADAPTER.encodedSizeWithTag(7, value.anomaly_detected_data)
                size += CommonDeviceCharacteristics.ADAPTER.encodedSizeWithTag(8, value.common_device_characteristics)
                size += EventType.ADAPTER.encodedSizeWithTag(9, value.skysniffer_event_type)
                size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.skysniffer_event_id)
                size += BruteforcingData.ADAPTER.encodedSizeWithTag(11, value.bruteforcing_data)
                size += CommonEventCharacteristics.ADAPTER.encodedSizeWithTag(12, value.common_event_characteristics)
                size += CommonResultCharacteristics.ADAPTER.encodedSizeWithTag(13, value.common_result_characteristics)
                size += PolicyCharacteristics.ADAPTER.encodedSizeWithTag(14, value.policy_characteristics)
                size += MaliciousPayloadData.ADAPTER.encodedSizeWithTag(15, value.malicious_payload_data)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: InsightEvent) {
                // The write order must match the field order summed in encodedSize. A mismatch
                // corrupts the enclosing length prefix.
                ClientIdentification.ADAPTER.encodeWithTag(writer, 1, value.client_identification)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.received_timestamp_ms)
                InsightEventType.ADAPTER.encodeWithTag(writer, 3, value.event_type)
                IotProtectionData.ADAPTER.encodeWithTag(writer, 4, value.iot_protection_data)
                UrlInfoProtectionData.ADAPTER.encodeWithTag(writer, 5, value.url_info_protection_data)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.flow_id)
                AnomalyDetectedData.ADAPTER.encodeWithTag(writer, 7, value.anomaly_detected_data)
                CommonDeviceCharacteristics.ADAPTER.encodeWithTag(writer, 8, value.common_device_characteristics)
                EventType.ADAPTER.encodeWithTag(writer, 9, value.skysniffer_event_type)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.skysniffer_event_id)
                BruteforcingData.ADAPTER.encodeWithTag(writer, 11, value.bruteforcing_data)
                CommonEventCharacteristics.ADAPTER.encodeWithTag(writer, 12, value.common_event_characteristics)
                CommonResultCharacteristics.ADAPTER.encodeWithTag(writer, 13, value.common_result_characteristics)
                PolicyCharacteristics.ADAPTER.encodeWithTag(writer, 14, value.policy_characteristics)
                MaliciousPayloadData.ADAPTER.encodeWithTag(writer, 15, value.malicious_payload_data)
                // Unknown fields go last. Tags read from a newer schema therefore come after the
                // known tags, whatever their number.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): InsightEvent {
                var client_identification: ClientIdentification? = null
                var received_timestamp_ms: Long? = null
                var event_type: InsightEventType? = null
                var iot_protection_data: IotProtectionData? = null
                var url_info_protection_data: UrlInfoProtectionData? = null
                var flow_id: String? = null
                var anomaly_detected_data: AnomalyDetectedData? = null
                var common_device_characteristics: CommonDeviceCharacteristics? = null
                var skysniffer_event_type: EventType? = null
                var skysniffer_event_id: Long? = null
                var bruteforcing_data: BruteforcingData? = null
                var common_event_characteristics: CommonEventCharacteristics? = null
                var common_result_characteristics: CommonResultCharacteristics? = null
                var policy_characteristics: PolicyCharacteristics? = null
                var malicious_payload_data: MaliciousPayloadData? = null
                // Each tag is assigned as it is read, so if a tag occurs twice in the input the
                // later value replaces the earlier one. Tags not listed below are collected and
                // returned as unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> client_identification = ClientIdentification.ADAPTER.decode(reader)
                        2 -> received_timestamp_ms = ProtoAdapter.INT64.decode(reader)
                        // An enum number this build does not know is kept as a varint unknown
                        // field instead of failing the whole decode. Re-encoding then writes the
                        // same number back, but after all known fields rather than at tag 3.
                        3 -> try { event_type = InsightEventType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        4 -> iot_protection_data = IotProtectionData.ADAPTER.decode(reader)
                        5 -> url_info_protection_data = UrlInfoProtectionData.ADAPTER.decode(reader)
                        6 -> flow_id = ProtoAdapter.STRING.decode(reader)
                        7 -> anomaly_detected_data = AnomalyDetectedData.ADAPTER.decode(reader)
                        8 -> common_device_characteristics = CommonDeviceCharacteristics.ADAPTER.decode(reader)
                        // Same rule as tag 3: an unrecognised EventType number is kept as an
                        // unknown varint field, so skysniffer_event_type reads as null while the
                        // raw number survives a round trip.
                        9 -> try { skysniffer_event_type = EventType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        10 -> skysniffer_event_id = ProtoAdapter.INT64.decode(reader)
                        11 -> bruteforcing_data = BruteforcingData.ADAPTER.decode(reader)
                        12 -> common_event_characteristics = CommonEventCharacteristics.ADAPTER.decode(reader)
                        13 -> common_result_characteristics = CommonResultCharacteristics.ADAPTER.decode(reader)
                        14 -> policy_characteristics = PolicyCharacteristics.ADAPTER.decode(reader)
                        15 -> malicious_payload_data = MaliciousPayloadData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields that were never seen remain null. The unknown fields gathered by
                // forEachTag are attached so the event re-encodes without loss.
                return InsightEvent(
                    client_identification = client_identification,
                    received_timestamp_ms = received_timestamp_ms,
                    event_type = event_type,
                    iot_protection_data = iot_protection_data,
                    url_info_protection_data = url_info_protection_data,
                    flow_id = flow_id,
                    anomaly_detected_data = anomaly_detected_data,
                    common_device_characteristics = common_device_characteristics,
                    skysniffer_event_type = skysniffer_event_type,
                    skysniffer_event_id = skysniffer_event_id,
                    bruteforcing_data = bruteforcing_data,
                    common_event_characteristics = common_event_characteristics,
                    common_result_characteristics = common_result_characteristics,
                    policy_characteristics = policy_characteristics,
                    malicious_payload_data = malicious_payload_data,
                    unknownFields = unknownFields
                )
            }

            // Only the nested message fields go through their own redact; the scalar and enum
            // fields (timestamps, flow_id, both event types, skysniffer_event_id) are not named
            // here. Unknown fields are always dropped, so a redacted event cannot carry
            // unrecognised data onward.
            override fun redact(value: InsightEvent): InsightEvent = value.copy(
                client_identification = value.client_identification?.let(ClientIdentification.ADAPTER::redact),
                iot_protection_data = value.iot_protection_data?.let(IotProtectionData.ADAPTER::redact),
                url_info_protection_data = value.url_info_protection_data?.let(UrlInfoProtectionData.ADAPTER::redact),
                anomaly_detected_data = value.anomaly_detected_data?.let(AnomalyDetectedData.ADAPTER::redact),
                common_device_characteristics = value.common_device_characteristics?.let(CommonDeviceCharacteristics.ADAPTER::redact),
                bruteforcing_data = value.bruteforcing_data?.let(BruteforcingData.ADAPTER::redact),
                common_event_characteristics = value.common_event_characteristics?.let(CommonEventCharacteristics.ADAPTER::redact),
                common_result_characteristics = value.common_result_characteristics?.let(CommonResultCharacteristics.ADAPTER::redact),
                policy_characteristics = value.policy_characteristics?.let(PolicyCharacteristics.ADAPTER::redact),
                malicious_payload_data = value.malicious_payload_data?.let(MaliciousPayloadData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
