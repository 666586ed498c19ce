/*
 * Defines the InsightEvent protobuf message (proto2) together with its nested payload messages and
 * enums, each paired with a Wire ProtoAdapter that sizes, writes, reads and redacts it. Every
 * message keeps its values in read-only properties set by the constructor. Changes go through
 * copy() or through a Builder obtained from newBuilder(), and each message also carries the raw
 * bytes of fields it did not recognise. Decoding enters through a type's companion ADAPTER, which
 * dispatches on each field tag, hands nested payloads to the nested types' adapters, and keeps
 * unrecognised tags and enum numbers as unknown fields. Encoding writes known fields in ascending
 * tag order and then appends those bytes, while equals and hashCode take unknownFields into
 * account.
 */
package com.avast.analytics.skyline.orchestrovic

import com.avast.analytics.skyline.ClientIdentification
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level event record with fifteen optional fields, tags 1 to 15, each a scalar, an enum or a
 * nested payload message. A null field is absent on the wire rather than holding a default. The
 * class does not tie event_type to which payload field is filled, so any mix of payloads, or none,
 * can be built, encoded and decoded. Constructor parameters are copied into annotated read-only
 * properties below, and unknownFields is handed to the Message base class.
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
     * Tag 1, handled by ClientIdentification.ADAPTER in the size, encode and decode paths. The
     * companion adapter uses its own literal tag numbers rather than reading these annotations, so
     * a tag change here must be repeated in encodedSize, encode and decode.
     */
    @WireField(
        tag = 1,
        adapter = "com.avast.analytics.skyline.ClientIdentification#ADAPTER"
    )
    @JvmField
    val client_identification: ClientIdentification? = client_identification

    /**
     * Tag 2, written as a plain INT64 varint: 1 key byte plus 1 to 10 value bytes, with any
     * negative value taking the full 10. Nothing here checks the range of the value.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val received_timestamp_ms: Long? = received_timestamp_ms

    /**
     * Tag 3. If the wire number has no InsightEventType constant, decode leaves this property null
     * and keeps the number in unknownFields, so it still round-trips.
     */
    @WireField(
        tag = 3,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}InsightEventType#ADAPTER"
    )
    @JvmField
    val event_type: InsightEventType? = event_type

    /**
     * Tag 4, a nested IotProtectionData written length-prefixed. Its contents count toward this
     * event's encodedSize through IotProtectionData.ADAPTER.
     */
    @WireField(
        tag = 4,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}IotProtectionData#ADAPTER"
    )
    @JvmField
    val iot_protection_data: IotProtectionData? = iot_protection_data

    /**
     * Tag 5, a nested UrlInfoProtectionData, the only payload here that carries a repeated enum
     * list (findings).
     */
    @WireField(
        tag = 5,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}UrlInfoProtectionData#ADAPTER"
    )
    @JvmField
    val url_info_protection_data: UrlInfoProtectionData? = url_info_protection_data

    /**
     * Tag 6, a free-form string. It is the only string directly on this class and the only
     * property that toString passes through sanitize.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val flow_id: String? = flow_id

    /**
     * Tag 7, a nested AnomalyDetectedData whose single enum has no 0 constant, so a 0 from the
     * wire ends up in that message's unknownFields rather than here.
     */
    @WireField(
        tag = 7,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}AnomalyDetectedData#ADAPTER"
    )
    @JvmField
    val anomaly_detected_data: AnomalyDetectedData? = anomaly_detected_data

    /**
     * Tag 8, a nested CommonDeviceCharacteristics, which itself nests DeviceCPE and
     * SecurityFeatures. Redaction therefore recurses two levels below this property.
     */
    @WireField(
        tag = 8,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonDeviceCharacteristics#ADAPTER"
    )
    @JvmField
    val common_device_characteristics: CommonDeviceCharacteristics? = common_device_characteristics

    /**
     * Tag 9, typed with the package-level EventType enum rather than a nested one. Numbers with no
     * matching constant are kept in unknownFields in the same way as tag 3.
     */
    @WireField(
        tag = 9,
        adapter = "com.avast.analytics.skyline.orchestrovic.EventType#ADAPTER"
    )
    @JvmField
    val skysniffer_event_type: EventType? = skysniffer_event_type

    /**
     * Tag 10, an INT64. CommonEventCharacteristics has fields with the same name at its own tags 2
     * and 3. Nothing in this code copies between them, so the two can be set independently and can
     * differ.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val skysniffer_event_id: Long? = skysniffer_event_id

    /**
     * Tag 11, a nested BruteforcingData holding a single optional string.
     */
    @WireField(
        tag = 11,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}BruteforcingData#ADAPTER"
    )
    @JvmField
    val bruteforcing_data: BruteforcingData? = bruteforcing_data

    /**
     * Tag 12, a nested CommonEventCharacteristics. Its key still fits in one byte, because tags up
     * to 15 encode as a single key byte.
     */
    @WireField(
        tag = 12,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonEventCharacteristics#ADAPTER"
    )
    @JvmField
    val common_event_characteristics: CommonEventCharacteristics? = common_event_characteristics

    /**
     * Tag 13, a nested CommonResultCharacteristics, which contains a repeated list of
     * ThreatLabsDetection messages.
     */
    @WireField(
        tag = 13,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonResultCharacteristics#ADAPTER"
    )
    @JvmField
    val common_result_characteristics: CommonResultCharacteristics? = common_result_characteristics

    /**
     * Tag 14, a nested PolicyCharacteristics, whose adapter reads its fields with an explicit loop
     * instead of forEachTag.
     */
    @WireField(
        tag = 14,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}PolicyCharacteristics#ADAPTER"
    )
    @JvmField
    val policy_characteristics: PolicyCharacteristics? = policy_characteristics

    /**
     * Tag 15, the highest tag on this message. A sixteenth field would need a two-byte key, which
     * encodedSizeWithTag accounts for on its own.
     */
    @WireField(
        tag = 15,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}MaliciousPayloadData#ADAPTER"
    )
    @JvmField
    val malicious_payload_data: MaliciousPayloadData? = malicious_payload_data

    /**
     * Copies every property and the unknown field bytes into a fresh Builder, so
     * newBuilder().build() equals this event. Nested messages are assigned by reference, which
     * works because their properties are read-only as well.
     */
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
        // Without this step the rebuilt event would lose unrecognised fields. It would then no
        // longer equal the original, because equals compares unknownFields first.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Reference check, then type check, then unknownFields, then each property in tag order with
     * ==. Nested messages compare through their own equals, so equality is deep. Two events that
     * differ only in unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InsightEvent) return false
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

    /**
     * Holds the adapter used both by the Message base class (passed in the constructor) and by any
     * enclosing code that reads or writes an InsightEvent.
     */
    companion object {
        /**
         * Fixed serialization version for the Message base class's Java serialization. It is
         * private and const, so it never appears in the public API.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED because the event is written as a length-prefixed blob whenever it sits
         * inside another message. The string is the type URL used when the message is packed into
         * an Any, and PROTO_2 selects proto2 rules for how the adapter treats fields.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InsightEvent> = object : ProtoAdapter<InsightEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            InsightEvent::class,
            "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent",
            Syntax.PROTO_2,
            null
        ) {
            // Must equal the number of bytes encode writes, because enclosing messages use this
            // result as the length prefix. encodedSizeWithTag returns 0 for a null property and
            // otherwise the key plus the value. For example, flow_id "abc" at tag 6 adds 1 key
            // byte, 1 length byte and 3 bytes, 5 in total.
            override fun encodedSize(value: InsightEvent): Int {
                // Unknown fields are counted at their raw byte length, because encode copies them
                // out unchanged after the known fields.
                var size = value.unknownFields.size
                // A nested message adds its key, a varint length and its own encodedSize. A
                // ClientIdentification of 10 bytes therefore adds 1 + 1 + 10 = 12.
                size += ClientIdentification.ADAPTER.encodedSizeWithTag(1, value.client_identification)
                // Varint cost grows with magnitude: a value of 300 costs 1 key byte plus 2 value
                // bytes, 3 in total.
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.received_timestamp_ms)
                size += InsightEventType.ADAPTER.encodedSizeWithTag(3, value.event_type)
                size += IotProtectionData.ADAPTER.encodedSizeWithTag(4, value.iot_protection_data)
                size += UrlInfoProtectionData.ADAPTER.encodedSizeWithTag(5, value.url_info_protection_data)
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

            // Writes known properties in ascending tag order, skipping nulls, and then appends
            // unknownFields. An input whose unknown fields sat between known ones therefore
            // re-encodes with them at the end. Protobuf readers accept any field order, but the
            // output may not match the input byte for byte. Any property added here must also be
            // added to encodedSize.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: InsightEvent) {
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
                // Writes the preserved bytes last and unchanged, which is also how numbers kept
                // from unknown enum constants find their way back onto the wire.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every property at null and fills them as tags arrive. A singular tag that
            // appears twice keeps the last value read. For nested messages the later one replaces
            // the earlier one rather than being merged into it. Properties absent from the input
            // stay null.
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
                // forEachTag loops until the end of this message and returns the bytes collected
                // by readUnknownField and addUnknownField during the loop. Those bytes become the
                // new event's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A decode of the nested adapter consumes exactly the length-prefixed
                        // bytes of tag 1 and leaves the reader positioned at the next tag.
                        1 -> client_identification = ClientIdentification.ADAPTER.decode(reader)
                        2 -> received_timestamp_ms = ProtoAdapter.INT64.decode(reader)
                        // An unmatched number at tag 3 makes the enum adapter throw
                        // EnumConstantNotFoundException. The catch records the number as a VARINT
                        // unknown field under tag 3. For example, wire value 42 leaves event_type
                        // null, but re-encoding still writes tag 3 = 42 from unknownFields.
                        3 -> try { event_type = InsightEventType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        4 -> iot_protection_data = IotProtectionData.ADAPTER.decode(reader)
                        5 -> url_info_protection_data = UrlInfoProtectionData.ADAPTER.decode(reader)
                        6 -> flow_id = ProtoAdapter.STRING.decode(reader)
                        7 -> anomaly_detected_data = AnomalyDetectedData.ADAPTER.decode(reader)
                        8 -> common_device_characteristics = CommonDeviceCharacteristics.ADAPTER.decode(reader)
                        // Same recovery as tag 3, for EventType at tag 9, so newer event types are
                        // kept rather than failing the whole decode.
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
                // Named arguments make the constructor call independent of parameter order. Every
                // local is passed, including those that stayed null.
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

            // Returns a redacted copy. Each nested message property is run through its own
            // adapter's redact, and ?.let keeps null properties null. Scalar and enum properties
            // such as received_timestamp_ms, flow_id and the event ids and types are kept as they
            // are, while unknownFields are replaced with ByteString.EMPTY.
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

  /**
   * Mixes unknownFields and then each property in tag order as result * 37 + hash, with 0 for
   * null. With unknownFields hash u and only event_type set to hash e, the first three steps give
   * (u * 37 + 0) * 37 + e. The same properties as equals are mixed in, so equal events hash alike.
   * A computed hash of exactly 0 is recalculated on each call but gives the same value.
   */
  override fun hashCode(): Int {
    // Cached in the inherited field; 0 means not computed yet.
    var result = super.hashCode
    // Computes only when the cache holds 0. Afterwards the stored value is returned without
    // touching the properties again, which is consistent because they never change.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_identification?.hashCode() ?: 0)
      result = result * 37 + (received_timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (iot_protection_data?.hashCode() ?: 0)
      result = result * 37 + (url_info_protection_data?.hashCode() ?: 0)
      result = result * 37 + (flow_id?.hashCode() ?: 0)
      result = result * 37 + (anomaly_detected_data?.hashCode() ?: 0)
      result = result * 37 + (common_device_characteristics?.hashCode() ?: 0)
      result = result * 37 + (skysniffer_event_type?.hashCode() ?: 0)
      result = result * 37 + (skysniffer_event_id?.hashCode() ?: 0)
      result = result * 37 + (bruteforcing_data?.hashCode() ?: 0)
      result = result * 37 + (common_event_characteristics?.hashCode() ?: 0)
      result = result * 37 + (common_result_characteristics?.hashCode() ?: 0)
      result = result * 37 + (policy_characteristics?.hashCode() ?: 0)
      result = result * 37 + (malicious_payload_data?.hashCode() ?: 0)
      // Stores the result in the inherited field so later calls skip the computation.
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null properties, in tag order, as name=value separated by ", " inside
   * InsightEvent{...}. For example, received_timestamp_ms = 5 and event_type = POLICY print
   * InsightEvent{received_timestamp_ms=5, event_type=POLICY}, and an event with nothing set prints
   * InsightEvent{}. Nested messages print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_identification != null) result +=
        """client_identification=$client_identification"""
    if (received_timestamp_ms != null) result += """received_timestamp_ms=$received_timestamp_ms"""
    if (event_type != null) result += """event_type=$event_type"""
    if (iot_protection_data != null) result += """iot_protection_data=$iot_protection_data"""
    if (url_info_protection_data != null) result +=
        """url_info_protection_data=$url_info_protection_data"""
    // Only this string property goes through sanitize. Enum constants print by name and numbers
    // print raw.
    if (flow_id != null) result += """flow_id=${sanitize(flow_id)}"""
    if (anomaly_detected_data != null) result +=
        """anomaly_detected_data=$anomaly_detected_data"""
    if (common_device_characteristics != null) result +=
        """common_device_characteristics=$common_device_characteristics"""
    if (skysniffer_event_type != null) result += """skysniffer_event_type=$skysniffer_event_type"""
    if (skysniffer_event_id != null) result += """skysniffer_event_id=$skysniffer_event_id"""
    if (bruteforcing_data != null) result += """bruteforcing_data=$bruteforcing_data"""
    if (common_event_characteristics != null) result +=
        """common_event_characteristics=$common_event_characteristics"""
    if (common_result_characteristics != null) result +=
        """common_result_characteristics=$common_result_characteristics"""
    if (policy_characteristics != null) result += """policy_characteristics=$policy_characteristics"""
    if (malicious_payload_data != null) result += """malicious_payload_data=$malicious_payload_data"""
    // joinToString adds the prefix and postfix even for an empty list, so the output always has
    // the braces.
    return result.joinToString(prefix = "InsightEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new event with any subset of properties replaced, each parameter defaulting to the
   * current value. Passing null clears a property. The unknownFields default keeps unrecognised
   * bytes unless another ByteString is passed, as the adapter's redact does with ByteString.EMPTY.
   */
  fun copy(
    client_identification: ClientIdentification? = this.client_identification,
    received_timestamp_ms: Long? = this.received_timestamp_ms,
    event_type: InsightEventType? = this.event_type,
    iot_protection_data: IotProtectionData? = this.iot_protection_data,
    url_info_protection_data: UrlInfoProtectionData? = this.url_info_protection_data,
    flow_id: String? = this.flow_id,
    anomaly_detected_data: AnomalyDetectedData? = this.anomaly_detected_data,
    common_device_characteristics: CommonDeviceCharacteristics? =
        this.common_device_characteristics,
    skysniffer_event_type: EventType? = this.skysniffer_event_type,
    skysniffer_event_id: Long? = this.skysniffer_event_id,
    bruteforcing_data: BruteforcingData? = this.bruteforcing_data,
    common_event_characteristics: CommonEventCharacteristics? = this.common_event_characteristics,
    common_result_characteristics: CommonResultCharacteristics? = this.common_result_characteristics,
    policy_characteristics: PolicyCharacteristics? = this.policy_characteristics,
    malicious_payload_data: MaliciousPayloadData? = this.malicious_payload_data,
    unknownFields: ByteString = this.unknownFields,
  ): InsightEvent = InsightEvent(client_identification, received_timestamp_ms, event_type,
      iot_protection_data, url_info_protection_data, flow_id, anomaly_detected_data,
      common_device_characteristics, skysniffer_event_type, skysniffer_event_id,
      bruteforcing_data, common_event_characteristics, common_result_characteristics,
      policy_characteristics, malicious_payload_data, unknownFields)

  /**
   * Mutable staging object whose public fields mirror the event's properties. No property is
   * required, so build() works even when everything is null. Unknown field bytes live in the
   * Message.Builder base and are filled by newBuilder through addUnknownFields.
   */
  class Builder : Message.Builder<InsightEvent, Builder>() {
    // Builder fields start as null, matching the constructor defaults, so a fresh Builder builds
    // the same event as InsightEvent() with no arguments.
    @JvmField
    var client_identification: ClientIdentification? = null

    @JvmField
    var received_timestamp_ms: Long? = null

    @JvmField
    var event_type: InsightEventType? = null

    @JvmField
    var iot_protection_data: IotProtectionData? = null

    @JvmField
    var url_info_protection_data: UrlInfoProtectionData? = null

    @JvmField
    var flow_id: String? = null

    @JvmField
    var anomaly_detected_data: AnomalyDetectedData? = null

    @JvmField
    var common_device_characteristics: CommonDeviceCharacteristics? = null

    @JvmField
    var skysniffer_event_type: EventType? = null

    @JvmField
    var skysniffer_event_id: Long? = null

    @JvmField
    var bruteforcing_data: BruteforcingData? = null

    @JvmField
    var common_event_characteristics: CommonEventCharacteristics? = null

    @JvmField
    var common_result_characteristics: CommonResultCharacteristics? = null

    @JvmField
    var policy_characteristics: PolicyCharacteristics? = null

    @JvmField
    var malicious_payload_data: MaliciousPayloadData? = null

    // Each fluent setter below assigns one field and returns this for chaining. All of them accept
    // null to clear the field.
    fun client_identification(client_identification: ClientIdentification?): Builder {
      this.client_identification = client_identification
      return this
    }

    fun received_timestamp_ms(received_timestamp_ms: Long?): Builder {
      this.received_timestamp_ms = received_timestamp_ms
      return this
    }

    fun event_type(event_type: InsightEventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun iot_protection_data(iot_protection_data: IotProtectionData?): Builder {
      this.iot_protection_data = iot_protection_data
      return this
    }

    fun url_info_protection_data(url_info_protection_data: UrlInfoProtectionData?): Builder {
      this.url_info_protection_data = url_info_protection_data
      return this
    }

    fun flow_id(flow_id: String?): Builder {
      this.flow_id = flow_id
      return this
    }

    fun anomaly_detected_data(anomaly_detected_data: AnomalyDetectedData?): Builder {
      this.anomaly_detected_data = anomaly_detected_data
      return this
    }

    fun common_device_characteristics(common_device_characteristics: CommonDeviceCharacteristics?):
        Builder {
      this.common_device_characteristics = common_device_characteristics
      return this
    }

    fun skysniffer_event_type(skysniffer_event_type: EventType?): Builder {
      this.skysniffer_event_type = skysniffer_event_type
      return this
    }

    fun skysniffer_event_id(skysniffer_event_id: Long?): Builder {
      this.skysniffer_event_id = skysniffer_event_id
      return this
    }

    fun bruteforcing_data(bruteforcing_data: BruteforcingData?): Builder {
      this.bruteforcing_data = bruteforcing_data
      return this
    }

    fun common_event_characteristics(common_event_characteristics: CommonEventCharacteristics?):
        Builder {
      this.common_event_characteristics = common_event_characteristics
      return this
    }

    fun common_result_characteristics(common_result_characteristics:
        CommonResultCharacteristics?): Builder {
      this.common_result_characteristics = common_result_characteristics
      return this
    }

    fun policy_characteristics(policy_characteristics: PolicyCharacteristics?): Builder {
      this.policy_characteristics = policy_characteristics
      return this
    }

    fun malicious_payload_data(malicious_payload_data: MaliciousPayloadData?): Builder {
      this.malicious_payload_data = malicious_payload_data
      return this
    }

    // Passes every builder field by name along with buildUnknownFields(), which turns the base
    // builder's collected unknown bytes into a ByteString. Each call returns a new event instance.
    override fun build(): InsightEvent = InsightEvent(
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
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Wire numbers 0 to 9 for the kind of insight, with value being the number written on the wire.
   * fromValue is the only mapping from number back to constant, so a new constant must be added
   * both in this list and in fromValue, or its number will decode as unknown.
   */
  enum class InsightEventType(
    override val value: Int,
  ) : WireEnum {
    /**
     * Value 0, also passed to the adapter below as its identity constant.
     */
    UNKNOWN(0),

    IOT_PROTECTION(1),

    URLINFO_PROTECTION(2),

    ANOMALY_DETECTED(3),

    BRUTEFORCING_PROTECTION(4),

    TV_ANTI_TRACKING_PROTECTION(5),

    DNS_OVER_HTTPS(6),

    POLICY(7),

    MALICIOUS_PAYLOAD(8),

    UPNP(9),
    ;

    /**
     * Holds the enum's adapter and the static lookup it relies on.
     */
    companion object {
      /**
       * EnumAdapter writes a constant as its value varint and reads through fromValue. When
       * fromValue returns null, decode throws EnumConstantNotFoundException, which the message
       * adapters catch and turn into unknown fields.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<InsightEventType> = object : EnumAdapter<InsightEventType>(
        InsightEventType::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        // Delegates to the companion's fromValue so the adapter and Java callers share a single
        // mapping.
        override fun fromValue(value: Int): InsightEventType? = InsightEventType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): InsightEventType? = when (value) {
        0 -> UNKNOWN
        1 -> IOT_PROTECTION
        2 -> URLINFO_PROTECTION
        3 -> ANOMALY_DETECTED
        4 -> BRUTEFORCING_PROTECTION
        5 -> TV_ANTI_TRACKING_PROTECTION
        6 -> DNS_OVER_HTTPS
        7 -> POLICY
        8 -> MALICIOUS_PAYLOAD
        9 -> UPNP
        else -> null
      }
    }
  }

    /**
     * Payload for IoT protection events with four optional properties, declared directly as
     * annotated constructor properties rather than copied in the class body. It follows the same
     * contract as the other messages: a Builder, copy, and an ADAPTER that writes in tag order and
     * keeps unrecognised tags in unknownFields.
     */
    class IotProtectionData(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val url: String? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val device_id: String? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val mac_friendly: String? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        @JvmField
        val count: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<IotProtectionData, IotProtectionData.Builder>(ADAPTER, unknownFields) {

        /**
         * Copies the four properties and the unknown bytes so the rebuilt message equals this one.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.url = url
            builder.device_id = device_id
            builder.mac_friendly = mac_friendly
            builder.count = count
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Same rule as the other equals methods, written as one && chain: unknownFields must
         * match, then url, device_id, mac_friendly and count in tag order. && stops at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IotProtectionData) return false
            return unknownFields == other.unknownFields
                    && url == other.url
                    && device_id == other.device_id
                    && mac_friendly == other.mac_friendly
                    && count == other.count
        }

        /**
         * Mixes unknownFields, url, device_id, mac_friendly and count with the 37 multiplier,
         * using 0 for nulls. These are exactly the fields compared in equals.
         */
        override fun hashCode(): Int {
            // Cached in the inherited hashCode field; 0 means not computed yet.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (url?.hashCode() ?: 0)
                result = result * 37 + (device_id?.hashCode() ?: 0)
                result = result * 37 + (mac_friendly?.hashCode() ?: 0)
                result = result * 37 + (count?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * The three strings pass through sanitize while count prints raw. For example, only count
         * = 3 set prints IotProtectionData{count=3}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (url != null) result += """url=${sanitize(url)}"""
            if (device_id != null) result += """device_id=${sanitize(device_id)}"""
            if (mac_friendly != null) result += """mac_friendly=${sanitize(mac_friendly)}"""
            if (count != null) result += """count=$count"""
            return result.joinToString(prefix = "IotProtectionData{", separator = ", ", postfix = "}")
        }

        /**
         * Copies with selected properties replaced. The defaults keep the rest, including
         * unknownFields.
         */
        fun copy(
            url: String? = this.url,
            device_id: String? = this.device_id,
            mac_friendly: String? = this.mac_friendly,
            count: Long? = this.count,
            unknownFields: ByteString = this.unknownFields
        ): IotProtectionData = IotProtectionData(url, device_id, mac_friendly, count, unknownFields)

        /**
         * The fields are declared in a different order from the constructor, which has no effect.
         * build() passes them positionally as url, device_id, mac_friendly, count, so any
         * reordering of constructor parameters must be repeated there.
         */
        class Builder : Message.Builder<IotProtectionData, Builder>() {

            @JvmField var count: Long? = null
            @JvmField var device_id: String? = null
            @JvmField var mac_friendly: String? = null
            @JvmField var url: String? = null

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            fun device_id(device_id: String?): Builder {
                this.device_id = device_id
                return this
            }

            fun mac_friendly(mac_friendly: String?): Builder {
                this.mac_friendly = mac_friendly
                return this
            }

            fun count(count: Long?): Builder {
                this.count = count
                return this
            }

            // Positional call in constructor order, with buildUnknownFields() supplying the
            // collected unknown bytes.
            override fun build(): IotProtectionData = IotProtectionData(url, device_id, mac_friendly, count, buildUnknownFields())
        }

        companion object {

            /**
             * Adapter for this payload: length-delimited, proto2, identified by its own type URL.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<IotProtectionData> = object : ProtoAdapter<IotProtectionData>(
                    FieldEncoding.LENGTH_DELIMITED,
                    IotProtectionData::class,
                    "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.IotProtectionData",
                    Syntax.PROTO_2,
                    null
            ) {
                // Each string adds key, length varint and bytes, and count adds key plus varint.
                // For example, count = 300 alone gives 1 + 2 = 3 plus the unknown bytes.
                override fun encodedSize(value: IotProtectionData): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mac_friendly)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.count)
                    return size
                }

                // Writes tags 1 to 4 in order, skipping nulls, then the unknown bytes. This must
                // stay in step with encodedSize.
                override fun encode(writer: ProtoWriter, value: IotProtectionData) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mac_friendly)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.count)
                    writer.writeBytes(value.unknownFields)
                }

                // Tags 2 and 3 are read the same way as tag 1 but into different fields. A
                // repeated tag keeps its last value, and any other tag is stored as unknown.
                override fun decode(reader: ProtoReader): IotProtectionData {
                    var url: String? = null
                    var device_id: String? = null
                    var mac_friendly: String? = null
                    var count: Long? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> url = ProtoAdapter.STRING.decode(reader)
                            2 -> device_id = ProtoAdapter.STRING.decode(reader)
                            3 -> mac_friendly = ProtoAdapter.STRING.decode(reader)
                            4 -> count = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return IotProtectionData(
                            url = url,
                            device_id = device_id,
                            mac_friendly = mac_friendly,
                            count = count,
                            unknownFields = unknownFields
                    )
                }

                // Every property here is a string or a number, with none routed through a nested
                // adapter. Redaction only drops unknownFields and leaves url, device_id,
                // mac_friendly and count as they are.
                override fun redact(value: IotProtectionData): IotProtectionData = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serialization version, as on every message type here.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Three optional feature flags, each a proto2 BOOL that can be true, false or absent (null),
     * and absent is distinct from false. It is held at tag 4 of CommonDeviceCharacteristics, whose
     * redact passes it through this adapter.
     */
    class SecurityFeatures(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val iot_protection: Boolean? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val anomaly_detection: Boolean? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val tv_anti_tracking: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<SecurityFeatures, SecurityFeatures.Builder>(ADAPTER, unknownFields) {

        /**
         * Copies the three flags and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.iot_protection = iot_protection
            builder.anomaly_detection = anomaly_detection
            builder.tv_anti_tracking = tv_anti_tracking
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares unknownFields, then the three flags. A null flag does not equal an explicit
         * false.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SecurityFeatures) return false
            return unknownFields == other.unknownFields
                    && iot_protection == other.iot_protection
                    && anomaly_detection == other.anomaly_detection
                    && tv_anti_tracking == other.tv_anti_tracking
        }

        /**
         * Mixes the three flags in tag order after unknownFields, using 0 for null, which keeps it
         * consistent with equals.
         */
        override fun hashCode(): Int {
            // Cached in the inherited hashCode field; 0 means not computed yet.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (iot_protection?.hashCode() ?: 0)
                result = result * 37 + (anomaly_detection?.hashCode() ?: 0)
                result = result * 37 + (tv_anti_tracking?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints only flags that are set, for example SecurityFeatures{iot_protection=true,
         * tv_anti_tracking=false}. Booleans are not passed through sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (iot_protection != null) result += """iot_protection=$iot_protection"""
            if (anomaly_detection != null) result += """anomaly_detection=$anomaly_detection"""
            if (tv_anti_tracking != null) result += """tv_anti_tracking=$tv_anti_tracking"""
            return result.joinToString(prefix = "SecurityFeatures{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with selected flags replaced. Passing null makes a flag absent again.
         */
        fun copy(
            iot_protection: Boolean? = this.iot_protection,
            anomaly_detection: Boolean? = this.anomaly_detection,
            tv_anti_tracking: Boolean? = this.tv_anti_tracking,
            unknownFields: ByteString = this.unknownFields
        ): SecurityFeatures = SecurityFeatures(iot_protection, anomaly_detection, tv_anti_tracking, unknownFields)

        /**
         * Holds the three flags for build(). The declaration order differs from the constructor,
         * and build() passes them positionally in constructor order.
         */
        class Builder : Message.Builder<SecurityFeatures, Builder>() {

            @JvmField var anomaly_detection: Boolean? = null
            @JvmField var iot_protection: Boolean? = null
            @JvmField var tv_anti_tracking: Boolean? = null

            fun iot_protection(iot_protection: Boolean?): Builder {
                this.iot_protection = iot_protection
                return this
            }

            fun anomaly_detection(anomaly_detection: Boolean?): Builder {
                this.anomaly_detection = anomaly_detection
                return this
            }

            fun tv_anti_tracking(tv_anti_tracking: Boolean?): Builder {
                this.tv_anti_tracking = tv_anti_tracking
                return this
            }

            // Positional call in the constructor's order: iot_protection, anomaly_detection,
            // tv_anti_tracking.
            override fun build(): SecurityFeatures = SecurityFeatures(iot_protection, anomaly_detection, tv_anti_tracking, buildUnknownFields())
        }

        companion object {

            /**
             * Adapter for the flag set, used directly by CommonDeviceCharacteristics.ADAPTER for
             * tag 4.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SecurityFeatures> = object : ProtoAdapter<SecurityFeatures>(
                    FieldEncoding.LENGTH_DELIMITED,
                    SecurityFeatures::class,
                    "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.SecurityFeatures",
                    Syntax.PROTO_2,
                    null
            ) {
                // Every set flag costs 2 bytes (key plus a one-byte varint). With all three set
                // the total is 6 plus the unknown bytes, and with none set it is just the unknown
                // bytes.
                override fun encodedSize(value: SecurityFeatures): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.iot_protection)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.anomaly_detection)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.tv_anti_tracking)
                    return size
                }

                // Writes the set flags in tag order, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: SecurityFeatures) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.iot_protection)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.anomaly_detection)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.tv_anti_tracking)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads each flag through ProtoAdapter.BOOL. Other tags are stored as unknown, and
                // a repeated tag keeps its last value.
                override fun decode(reader: ProtoReader): SecurityFeatures {
                    var iot_protection: Boolean? = null
                    var anomaly_detection: Boolean? = null
                    var tv_anti_tracking: Boolean? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> iot_protection = ProtoAdapter.BOOL.decode(reader)
                            2 -> anomaly_detection = ProtoAdapter.BOOL.decode(reader)
                            3 -> tv_anti_tracking = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SecurityFeatures(
                            iot_protection = iot_protection,
                            anomaly_detection = anomaly_detection,
                            tv_anti_tracking = tv_anti_tracking,
                            unknownFields = unknownFields
                    )
                }

                // Flags carry nothing to redact beyond the unknown bytes, so only unknownFields is
                // cleared.
                override fun redact(value: SecurityFeatures): SecurityFeatures = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

  /**
   * Five optional strings describing a device, held as device_cpe in CommonDeviceCharacteristics.
   * Constructor parameters are copied into annotated read-only properties in the class body, in
   * the same style as InsightEvent.
   */
  class DeviceCPE(

    device_class: String? = null,

    os_family: String? = null,

    model_name: String? = null,

    vendor: String? = null,

    device_class_specific: String? = null,

    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DeviceCPE, DeviceCPE.Builder>(ADAPTER, unknownFields) {
    /**
     * Tags 1 to 5 follow the property order. The adapter below uses its own literal numbers, so a
     * tag change must be made in both places.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_class: String? = device_class

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_family: String? = os_family

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val model_name: String? = model_name

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor: String? = vendor

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_class_specific: String? = device_class_specific

    /**
     * Copies all five strings and the unknown bytes, so newBuilder().build() equals this message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.device_class = device_class
      builder.os_family = os_family
      builder.model_name = model_name
      builder.vendor = vendor
      builder.device_class_specific = device_class_specific
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * unknownFields first, then each string in tag order. String comparison is by content.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeviceCPE) return false
      if (unknownFields != other.unknownFields) return false
      if (device_class != other.device_class) return false
      if (os_family != other.os_family) return false
      if (model_name != other.model_name) return false
      if (vendor != other.vendor) return false
      if (device_class_specific != other.device_class_specific) return false
      return true
    }

    /**
     * Caches in the inherited hashCode field, where 0 means not yet computed. The mix is the same
     * 37-based fold over unknownFields and the five strings, with 0 for nulls.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (device_class?.hashCode() ?: 0)
        result = result * 37 + (os_family?.hashCode() ?: 0)
        result = result * 37 + (model_name?.hashCode() ?: 0)
        result = result * 37 + (vendor?.hashCode() ?: 0)
        result = result * 37 + (device_class_specific?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Every string goes through sanitize, and null ones are left out. A message with only vendor
     * set prints DeviceCPE{vendor=...} with the sanitized text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (device_class != null) result += """device_class=${sanitize(device_class)}"""
      if (os_family != null) result += """os_family=${sanitize(os_family)}"""
      if (model_name != null) result += """model_name=${sanitize(model_name)}"""
      if (vendor != null) result += """vendor=${sanitize(vendor)}"""
      // The braceless if guards only the next statement, so the append runs only when
      // device_class_specific is non-null.
      if (device_class_specific != null)
          result += """device_class_specific=${sanitize(device_class_specific)}"""
      return result.joinToString(prefix = "DeviceCPE{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with selected strings replaced, keeping unknownFields unless another ByteString is
     * given.
     */
    fun copy(
      device_class: String? = this.device_class,
      os_family: String? = this.os_family,
      model_name: String? = this.model_name,
      vendor: String? = this.vendor,
      device_class_specific: String? = this.device_class_specific,
      unknownFields: ByteString = this.unknownFields
    ): DeviceCPE = DeviceCPE(device_class, os_family, model_name, vendor, device_class_specific,
        unknownFields)

    /**
     * Builder fields start null and are passed by name in build().
     */
    class Builder : Message.Builder<DeviceCPE, Builder>() {
      @JvmField
      var device_class: String? = null

      @JvmField
      var os_family: String? = null

      @JvmField
      var model_name: String? = null

      @JvmField
      var vendor: String? = null

      @JvmField
      var device_class_specific: String? = null

      fun device_class(device_class: String?): Builder {
        this.device_class = device_class
        return this
      }

      fun os_family(os_family: String?): Builder {
        this.os_family = os_family
        return this
      }

      fun model_name(model_name: String?): Builder {
        this.model_name = model_name
        return this
      }

      fun vendor(vendor: String?): Builder {
        this.vendor = vendor
        return this
      }

      fun device_class_specific(device_class_specific: String?): Builder {
        this.device_class_specific = device_class_specific
        return this
      }

      // Named arguments, with buildUnknownFields() adding any unknown bytes collected on the
      // builder.
      override fun build(): DeviceCPE = DeviceCPE(
        device_class = device_class,
        os_family = os_family,
        model_name = model_name,
        vendor = vendor,
        device_class_specific = device_class_specific,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter used by CommonDeviceCharacteristics for tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceCPE> = object : ProtoAdapter<DeviceCPE>(
        FieldEncoding.LENGTH_DELIMITED,
        DeviceCPE::class,
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.DeviceCPE",
        Syntax.PROTO_2,
        null
      ) {
        // Each non-null string adds 1 key byte, a length varint and its UTF-8 bytes. For example,
        // vendor "xyz" adds 1 + 1 + 3 = 5.
        override fun encodedSize(`value`: DeviceCPE): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_class)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_family)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.vendor)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_class_specific)
          return size
        }

        // Writes tags 1 to 5 in order, skipping nulls, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: DeviceCPE) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_class)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_family)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vendor)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_class_specific)
          writer.writeBytes(value.unknownFields)
        }

        // Reads the five strings. A repeated tag keeps the last value, and any other tag is kept
        // as unknown.
        override fun decode(reader: ProtoReader): DeviceCPE {
          var device_class: String? = null
          var os_family: String? = null
          var model_name: String? = null
          var vendor: String? = null
          var device_class_specific: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> device_class = ProtoAdapter.STRING.decode(reader)
              2 -> os_family = ProtoAdapter.STRING.decode(reader)
              3 -> model_name = ProtoAdapter.STRING.decode(reader)
              4 -> vendor = ProtoAdapter.STRING.decode(reader)
              5 -> device_class_specific = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeviceCPE(
            device_class = device_class,
            os_family = os_family,
            model_name = model_name,
            vendor = vendor,
            device_class_specific = device_class_specific,
            unknownFields = unknownFields
          )
        }

        // All properties are plain strings, so only unknownFields is cleared and the descriptive
        // strings stay.
        override fun redact(`value`: DeviceCPE): DeviceCPE = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds one optional name. A list of these forms CommonResultCharacteristics.detections at tag
   * 9, whose redact applies this adapter to each element.
   */
  class ThreatLabsDetection(

    name: String? = null,

    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ThreatLabsDetection, ThreatLabsDetection.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = name

    /**
     * Copies name and the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when unknownFields and name match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ThreatLabsDetection) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      return true
    }

    /**
     * With unknownFields hash u and name hash n, the cached value is u * 37 + n, or u * 37 when
     * name is null.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * A null name prints ThreatLabsDetection{}. Otherwise the name is passed through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "ThreatLabsDetection{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with name or unknownFields replaced.
     */
    fun copy(name: String? = this.name, unknownFields: ByteString = this.unknownFields):
        ThreatLabsDetection = ThreatLabsDetection(name, unknownFields)

    /**
     * Single-field builder, with name null by default.
     */
    class Builder : Message.Builder<ThreatLabsDetection, Builder>() {
      @JvmField
      var name: String? = null

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      // Builds with the current name and the collected unknown bytes.
      override fun build(): ThreatLabsDetection = ThreatLabsDetection(
        name = name,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for one detection entry. The enclosing adapter applies it once per tag-9 element.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ThreatLabsDetection> = object : ProtoAdapter<ThreatLabsDetection>(
        FieldEncoding.LENGTH_DELIMITED,
        ThreatLabsDetection::class,
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.ThreatLabsDetection",
        Syntax.PROTO_2,
        null
      ) {
        // 0 plus the unknown bytes when name is null. Otherwise key, length varint and the UTF-8
        // bytes of the name.
        override fun encodedSize(`value`: ThreatLabsDetection): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          return size
        }

        // Writes name if present, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: ThreatLabsDetection) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 1 is the name, and everything else is kept as unknown.
        override fun decode(reader: ProtoReader): ThreatLabsDetection {
          var name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ThreatLabsDetection(
            name = name,
            unknownFields = unknownFields
          )
        }

        // Clears only unknownFields, so the name survives redaction.
        override fun redact(`value`: ThreatLabsDetection): ThreatLabsDetection = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  class UrlInfoProtectionData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val url: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val count: Long? = null,
    findings: List<Finding> = emptyList(),
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val hint_block_incoming: Boolean? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val hint_block_outgoing: Boolean? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val ip_address: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UrlInfoProtectionData, UrlInfoProtectionData.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated enum at tag 7. The label tells Wire's annotation-based tooling that this is a list,
     * while the companion adapter handles the list through asRepeated.
     */
    @field:WireField(
      tag = 7,
      adapter =
          "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}UrlInfoProtectionData${'$'}Finding#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * The constructor argument is passed through immutableCopyOf under the name "findings" rather
     * than stored as given. An empty list, the default, means no findings: nothing is encoded for
     * it and toString leaves it out.
     */
    val findings: List<Finding> = immutableCopyOf("findings", findings)

    /**
     * Assigns the findings list to the builder by reference, along with the other properties and
     * the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.url = url
      builder.count = count
      builder.findings = findings
      builder.hint_block_incoming = hint_block_incoming
      builder.hint_block_outgoing = hint_block_outgoing
      builder.ip_address = ip_address
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * List equality is element by element in order, so [MALWARE, PHISHING] does not equal
     * [PHISHING, MALWARE], and an empty list differs from a one-element list.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UrlInfoProtectionData) return false
      if (unknownFields != other.unknownFields) return false
      if (url != other.url) return false
      if (count != other.count) return false
      if (findings != other.findings) return false
      if (hint_block_incoming != other.hint_block_incoming) return false
      if (hint_block_outgoing != other.hint_block_outgoing) return false
      if (ip_address != other.ip_address) return false
      return true
    }

    /**
     * Returns the cached value early when it is non-zero. Otherwise it folds unknownFields, url,
     * count, findings, the two hints and ip_address with the 37 multiplier. The findings list hash
     * depends on element order, matching equals.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + findings.hashCode()
      result = result * 37 + (hint_block_incoming?.hashCode() ?: 0)
      result = result * 37 + (hint_block_outgoing?.hashCode() ?: 0)
      result = result * 37 + (ip_address?.hashCode() ?: 0)
      hashCode = result
      return result
    }

    /**
     * findings prints as a list, for example findings=[MALWARE, PHISHING], and is omitted when
     * empty. Strings pass through sanitize, while count and the booleans print raw.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (url != null) result += """url=${sanitize(url)}"""
      if (count != null) result += """count=$count"""
      if (findings.isNotEmpty()) result += """findings=$findings"""
      if (hint_block_incoming != null) result +=
          """hint_block_incoming=$hint_block_incoming"""
      if (hint_block_outgoing != null) result +=
          """hint_block_outgoing=$hint_block_outgoing"""
      if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
      return result.joinToString(prefix = "UrlInfoProtectionData{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with selected properties replaced. The findings default reuses the current list.
     */
    fun copy(
      url: String? = this.url,
      count: Long? = this.count,
      findings: List<Finding> = this.findings,
      hint_block_incoming: Boolean? = this.hint_block_incoming,
      hint_block_outgoing: Boolean? = this.hint_block_outgoing,
      ip_address: String? = this.ip_address,
      unknownFields: ByteString = this.unknownFields
    ): UrlInfoProtectionData = UrlInfoProtectionData(url, count, findings, hint_block_incoming, hint_block_outgoing, ip_address, unknownFields)

    /**
     * Builder for the payload, with findings defaulting to an empty list rather than null.
     */
    class Builder : Message.Builder<UrlInfoProtectionData, Builder>() {
      @JvmField
      var url: String? = null

      @JvmField
      var count: Long? = null

      // Non-null by type. Clearing the list means assigning emptyList().
      @JvmField
      var findings: List<Finding> = emptyList()

      @JvmField
      var hint_block_incoming: Boolean? = null

      @JvmField
      var hint_block_outgoing: Boolean? = null

      @JvmField
      var ip_address: String? = null

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      fun count(count: Long?): Builder {
        this.count = count
        return this
      }

      // checkElementsNotNull rejects a list containing null before it is stored, so build() never
      // receives null elements through this setter. Assigning the public field directly skips that
      // check.
      fun findings(findings: List<Finding>): Builder {
        checkElementsNotNull(findings)
        this.findings = findings
        return this
      }

      fun hint_block_incoming(hint_block_incoming: Boolean?): Builder {
        this.hint_block_incoming = hint_block_incoming
        return this
      }

      fun hint_block_outgoing(hint_block_outgoing: Boolean?): Builder {
        this.hint_block_outgoing = hint_block_outgoing
        return this
      }

      fun ip_address(ip_address: String?): Builder {
        this.ip_address = ip_address
        return this
      }

      // Passes all builder fields by name, plus the collected unknown bytes.
      override fun build(): UrlInfoProtectionData = UrlInfoProtectionData(
        url = url,
        count = count,
        findings = findings,
        hint_block_incoming = hint_block_incoming,
        hint_block_outgoing = hint_block_outgoing,
        ip_address = ip_address,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * URL-info event kinds numbered 0 to 3, with their own adapter and lookup following the same
     * pattern as InsightEventType.
     */
    enum class UrlinfoEventType(
      override val value: Int
    ) : WireEnum {
      UNKNOWN(0),

      BOTNET_PROTECTION(1),

      MALWARE_PROTECTION(2),

      PHISHING_PROTECTION(3);

      companion object {
        /**
         * UNKNOWN is given as the identity constant. Decoding goes through fromValue.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UrlinfoEventType> =
            object : EnumAdapter<UrlinfoEventType>(UrlinfoEventType::class, Syntax.PROTO_2,
                UNKNOWN) {
          override fun fromValue(value: Int): UrlinfoEventType? = UrlinfoEventType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): UrlinfoEventType? = when (value) {
          0 -> UNKNOWN
          1 -> BOTNET_PROTECTION
          2 -> MALWARE_PROTECTION
          3 -> PHISHING_PROTECTION
          else -> null
        }
      }
    }

    /**
     * Values allowed in the findings list, numbered 0 to 4, with 0 being OTHER_FINDING.
     */
    enum class Finding(
      override val value: Int
    ) : WireEnum {
      OTHER_FINDING(0),

      MALWARE(1),

      PHISHING(2),

      BOTNET_CNC(3),

      BOTNET_ZOMBIE(4);

      companion object {
        /**
         * EnumAdapter for Finding with OTHER_FINDING as identity. Unknown numbers surface as
         * EnumConstantNotFoundException from decode.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Finding> = object : EnumAdapter<Finding>(Finding::class,
            Syntax.PROTO_2, OTHER_FINDING) {
          override fun fromValue(value: Int): Finding? = Finding.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Finding? = when (value) {
          0 -> OTHER_FINDING
          1 -> MALWARE
          2 -> PHISHING
          3 -> BOTNET_CNC
          4 -> BOTNET_ZOMBIE
          else -> null
        }
      }
    }

    /**
     * Holds the payload adapter and the serialization constant.
     */
    companion object {
      /**
       * Length-delimited proto2 adapter for UrlInfoProtectionData, used by InsightEvent.ADAPTER
       * for tag 5.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<UrlInfoProtectionData> = object :
          ProtoAdapter<UrlInfoProtectionData>(
        FieldEncoding.LENGTH_DELIMITED, 
        UrlInfoProtectionData::class, 
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.UrlInfoProtectionData", 
        Syntax.PROTO_2, 
        null
      ) {
        // Sums the set properties plus the unknown bytes. It must match encode, including for each
        // element of findings.
        override fun encodedSize(`value`: UrlInfoProtectionData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.count)
          // asRepeated counts each element as its own tag-7 entry of key plus varint, not as one
          // packed block. For example, [MALWARE, BOTNET_ZOMBIE] adds 2 + 2 = 4 bytes, and an empty
          // list adds 0.
          size += Finding.ADAPTER.asRepeated().encodedSizeWithTag(7, value.findings)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.hint_block_incoming)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.hint_block_outgoing)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.ip_address)
          return size
        }

        // Writes the set properties in tag order. findings becomes zero or more separate tag-7
        // entries, and the unknown bytes follow last.
        override fun encode(writer: ProtoWriter, `value`: UrlInfoProtectionData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.count)
          // One key-and-varint pair per element, in list order, so the order of findings is
          // preserved on the wire.
          Finding.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.findings)
          ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.hint_block_incoming)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.hint_block_outgoing)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ip_address)
          writer.writeBytes(value.unknownFields)
        }

        // Collects findings into a mutable list that grows with each tag-7 entry. The constructor
        // then stores it through immutableCopyOf.
        override fun decode(reader: ProtoReader): UrlInfoProtectionData {
          var url: String? = null
          var count: Long? = null
          // Starts empty, so a message with no tag-7 entries decodes to an empty list rather than
          // null.
          val findings = mutableListOf<Finding>()
          var hint_block_incoming: Boolean? = null
          var hint_block_outgoing: Boolean? = null
          var ip_address: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> url = ProtoAdapter.STRING.decode(reader)
              4 -> count = ProtoAdapter.INT64.decode(reader)
              // Each tag-7 entry appends one Finding. A number with no constant is kept in
              // unknownFields instead of the list. For example, entries 1, 9, 2 decode to
              // [MALWARE, PHISHING] with 9 kept as unknown, so re-encoding writes 9 after the
              // other fields.
              7 -> try {
                findings.add(Finding.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // The two hint booleans and ip_address are singular, so a repeated tag keeps its
              // last value.
              8 -> hint_block_incoming = ProtoAdapter.BOOL.decode(reader)
              9 -> hint_block_outgoing = ProtoAdapter.BOOL.decode(reader)
              10 -> ip_address = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments, including the findings list built during the loop.
          return UrlInfoProtectionData(
            url = url,
            count = count,
            findings = findings,
            hint_block_incoming = hint_block_incoming,
            hint_block_outgoing = hint_block_outgoing,
            ip_address = ip_address,
            unknownFields = unknownFields
          )
        }

        // findings holds enum values, which are not redacted. Only unknownFields is cleared, while
        // url, count, the hints and ip_address are kept.
        override fun redact(`value`: UrlInfoProtectionData): UrlInfoProtectionData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

    /**
     * Details of a detected anomaly.
     */
    class AnomalyDetectedData(
        /**
         * Numerical value corresponding to an anomaly type.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}AnomalyDetectedData${'$'}AnomalyType#ADAPTER",
        )
        val anomaly_type: AnomalyType? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<AnomalyDetectedData, AnomalyDetectedData.Builder>(ADAPTER, unknownFields) {
        /**
         * Kind of detected anomaly.
         */
        enum class AnomalyType(
            override val `value`: Int,
        ) : WireEnum {
            /**
             * The only constant, numbered 1. With no 0 constant, fromValue(0) is null, so a 0 on
             * the wire goes to unknownFields.
             */
            MASS_SCAN(1),
        ;

            companion object {
                /**
                 * Passes null where the other enum adapters here pass their 0 constant, because
                 * this enum has no constant numbered 0.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<AnomalyType> = object : EnumAdapter<AnomalyType>(
                    AnomalyType::class,
                    Syntax.PROTO_2,
                    null
                ) {
                    // Delegates to the companion lookup, which knows a single number.
                    override fun fromValue(`value`: Int): AnomalyType? = AnomalyType.fromValue(value)
                }

                @JvmStatic
                fun fromValue(`value`: Int): AnomalyType? = when (value) {
                    1 -> MASS_SCAN
                    else -> null
                }
            }
        }

        /**
         * Copies anomaly_type and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.anomaly_type = anomaly_type
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equal when the unknown bytes and anomaly_type match. A null anomaly_type equals only
         * another null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is AnomalyDetectedData) return false
            if (unknownFields != other.unknownFields) return false
            return anomaly_type == other.anomaly_type
        }

        /**
         * Folds unknownFields and anomaly_type with the 37 multiplier and caches the result in the
         * inherited field, where 0 means not computed.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (anomaly_type?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints AnomalyDetectedData{anomaly_type=MASS_SCAN} when set, and AnomalyDetectedData{}
         * otherwise.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (anomaly_type != null) result += """anomaly_type=$anomaly_type"""
            return result.joinToString(prefix = "AnomalyDetectedData{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with anomaly_type or unknownFields replaced.
         */
        fun copy(anomaly_type: AnomalyType? = this.anomaly_type, unknownFields: ByteString =
                this.unknownFields): AnomalyDetectedData = AnomalyDetectedData(anomaly_type, unknownFields)

        /**
         * Builder holding only the anomaly type.
         */
        class Builder : Message.Builder<AnomalyDetectedData, Builder>() {
            @JvmField
            var anomaly_type: AnomalyType? = null

            fun anomaly_type(anomaly_type: AnomalyType?): Builder {
                this.anomaly_type = anomaly_type
                return this
            }

            // Builds with the anomaly type and the collected unknown bytes.
            override fun build(): AnomalyDetectedData = AnomalyDetectedData(anomaly_type, buildUnknownFields())
        }

        companion object {
            /**
             * Adapter used by InsightEvent.ADAPTER for tag 7.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<AnomalyDetectedData> = object : ProtoAdapter<AnomalyDetectedData>(
                FieldEncoding.LENGTH_DELIMITED, 
                AnomalyDetectedData::class, 
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.AnomalyDetectedData",
                Syntax.PROTO_2, 
                null
            ) {
                // MASS_SCAN at tag 1 adds 2 bytes (key plus a one-byte varint), and null adds 0.
                override fun encodedSize(`value`: AnomalyDetectedData): Int {
                    var size = value.unknownFields.size
                    size += AnomalyType.ADAPTER.encodedSizeWithTag(1, value.anomaly_type)
                    return size
                }

                // Writes the type if set, then the unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: AnomalyDetectedData) {
                    AnomalyType.ADAPTER.encodeWithTag(writer, 1, value.anomaly_type)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tag 1 as an AnomalyType and keeps everything else as unknown.
                override fun decode(reader: ProtoReader): AnomalyDetectedData {
                    var anomaly_type: AnomalyType? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Unknown anomaly numbers, including 0, are stored as a VARINT unknown
                            // field under tag 1 instead of failing the decode, and anomaly_type
                            // stays null.
                            1 -> try {
                                anomaly_type = AnomalyType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments for the single property and the unknown bytes.
                    return AnomalyDetectedData(
                        anomaly_type = anomaly_type,
                        unknownFields = unknownFields
                    )
                }

                // The enum is kept, and only unknownFields is cleared.
                override fun redact(`value`: AnomalyDetectedData): AnomalyDetectedData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Request details of a malicious payload.
     */
    class MaliciousPayloadData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val uri_path: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val host_header: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val user_agent_header: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val digest_header: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        val filename: String? = null,
        digests: List<Digest> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<MaliciousPayloadData, MaliciousPayloadData.Builder>(ADAPTER, unknownFields) {
        /**
         * Repeated message at tag 6. The adapter reference names the Digest class nested directly
         * in InsightEvent.
         */
        @field:WireField(
            tag = 6,
            adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}Digest#ADAPTER",
            label = WireField.Label.REPEATED,
        )
        /**
         * Stored through immutableCopyOf under the name "digests". The default empty list encodes
         * to nothing and is left out of toString.
         */
        val digests: List<Digest> = immutableCopyOf("digests", digests)

        /**
         * Copies the five strings, the digests list by reference and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.uri_path = uri_path
            builder.host_header = host_header
            builder.user_agent_header = user_agent_header
            builder.digest_header = digest_header
            builder.filename = filename
            builder.digests = digests
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares unknownFields, the five strings, then digests element by element in order. Each
         * Digest compares through its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is MaliciousPayloadData) return false
            if (unknownFields != other.unknownFields) return false
            if (uri_path != other.uri_path) return false
            if (host_header != other.host_header) return false
            if (user_agent_header != other.user_agent_header) return false
            if (digest_header != other.digest_header) return false
            if (filename != other.filename) return false
            if (digests != other.digests) return false
            return true
        }

        /**
         * Folds unknownFields, the five strings with 0 for nulls, then the digests list hash,
         * which depends on element order.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (uri_path?.hashCode() ?: 0)
                result = result * 37 + (host_header?.hashCode() ?: 0)
                result = result * 37 + (user_agent_header?.hashCode() ?: 0)
                result = result * 37 + (digest_header?.hashCode() ?: 0)
                result = result * 37 + (filename?.hashCode() ?: 0)
                result = result * 37 + digests.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * Strings pass through sanitize. digests prints as a list of Digest{...} entries and only
         * when non-empty.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (uri_path != null) result += """uri_path=${sanitize(uri_path)}"""
            if (host_header != null) result += """host_header=${sanitize(host_header)}"""
            if (user_agent_header != null) result += """user_agent_header=${sanitize(user_agent_header)}"""
            if (digest_header != null) result += """digest_header=${sanitize(digest_header)}"""
            if (filename != null) result += """filename=${sanitize(filename)}"""
            if (digests.isNotEmpty()) result += """digests=$digests"""
            return result.joinToString(prefix = "MaliciousPayloadData{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with selected properties replaced, reusing the current digests list by default.
         */
        fun copy(
            uri_path: String? = this.uri_path,
            host_header: String? = this.host_header,
            user_agent_header: String? = this.user_agent_header,
            digest_header: String? = this.digest_header,
            filename: String? = this.filename,
            digests: List<Digest> = this.digests,
            unknownFields: ByteString = this.unknownFields,
        ): MaliciousPayloadData = MaliciousPayloadData(uri_path, host_header, user_agent_header, digest_header,
                filename, digests, unknownFields)

        /**
         * Builder whose digests default to an empty list. The string fields start null.
         */
        class Builder : Message.Builder<MaliciousPayloadData, Builder>() {
            @JvmField
            var uri_path: String? = null

            @JvmField
            var host_header: String? = null

            @JvmField
            var user_agent_header: String? = null

            @JvmField
            var digest_header: String? = null

            @JvmField
            var filename: String? = null

            @JvmField
            var digests: List<Digest> = emptyList()

            fun uri_path(uri_path: String?): Builder {
                this.uri_path = uri_path
                return this
            }

            fun host_header(host_header: String?): Builder {
                this.host_header = host_header
                return this
            }

            fun user_agent_header(user_agent_header: String?): Builder {
                this.user_agent_header = user_agent_header
                return this
            }

            fun digest_header(digest_header: String?): Builder {
                this.digest_header = digest_header
                return this
            }

            fun filename(filename: String?): Builder {
                this.filename = filename
                return this
            }

            // checkElementsNotNull rejects a list containing null before it is stored, which keeps
            // null elements out of build().
            fun digests(digests: List<Digest>): Builder {
                checkElementsNotNull(digests)
                this.digests = digests
                return this
            }

            // Positional call in constructor order, ending with the collected unknown bytes.
            override fun build(): MaliciousPayloadData = MaliciousPayloadData(uri_path, host_header,
                    user_agent_header, digest_header, filename, digests, buildUnknownFields())
        }

        companion object {
            /**
             * Adapter used by InsightEvent.ADAPTER for tag 15.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<MaliciousPayloadData> = object : ProtoAdapter<MaliciousPayloadData>(
                FieldEncoding.LENGTH_DELIMITED, 
                MaliciousPayloadData::class, 
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.MaliciousPayloadData",
                Syntax.PROTO_2, 
                null
            ) {
                // Strings cost key, length varint and bytes each. The digests count is added per
                // element.
                override fun encodedSize(`value`: MaliciousPayloadData): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri_path)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.host_header)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_agent_header)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.digest_header)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.filename)
                    // Each Digest is a separate tag-6 entry of key, length varint and the digest's
                    // own encodedSize. A Digest with only is_blocked = true is 2 bytes inside, so
                    // it adds 1 + 1 + 2 = 4.
                    size += Digest.ADAPTER.asRepeated().encodedSizeWithTag(6, value.digests)
                    return size
                }

                // Writes tags 1 to 5, then one tag-6 entry per digest in list order, then the
                // unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: MaliciousPayloadData) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri_path)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host_header)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_agent_header)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.digest_header)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.filename)
                    Digest.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.digests)
                    writer.writeBytes(value.unknownFields)
                }

                // Collects digests into a list that grows once per tag-6 entry. The five strings
                // keep their last value if repeated.
                override fun decode(reader: ProtoReader): MaliciousPayloadData {
                    var uri_path: String? = null
                    var host_header: String? = null
                    var user_agent_header: String? = null
                    var digest_header: String? = null
                    var filename: String? = null
                    val digests = mutableListOf<Digest>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> uri_path = ProtoAdapter.STRING.decode(reader)
                            2 -> host_header = ProtoAdapter.STRING.decode(reader)
                            3 -> user_agent_header = ProtoAdapter.STRING.decode(reader)
                            4 -> digest_header = ProtoAdapter.STRING.decode(reader)
                            5 -> filename = ProtoAdapter.STRING.decode(reader)
                            // Each occurrence decodes one complete Digest from its length-prefixed
                            // bytes and appends it, so list order follows wire order.
                            6 -> digests.add(Digest.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return MaliciousPayloadData(
                        uri_path = uri_path,
                        host_header = host_header,
                        user_agent_header = user_agent_header,
                        digest_header = digest_header,
                        filename = filename,
                        digests = digests,
                        unknownFields = unknownFields
                    )
                }

                // redactElements runs Digest.ADAPTER.redact on every element, which clears each
                // digest's unknownFields while keeping its strings and flag. This message's own
                // strings are kept too.
                override fun redact(`value`: MaliciousPayloadData): MaliciousPayloadData = value.copy(
                    digests = value.digests.redactElements(Digest.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    class Digest(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val digest: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val is_blocked: Boolean? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val block_reason: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Digest, Digest.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the three properties and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.digest = digest
            builder.is_blocked = is_blocked
            builder.block_reason = block_reason
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * unknownFields first, then digest, is_blocked and block_reason. A null flag does not
         * equal false.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Digest) return false
            if (unknownFields != other.unknownFields) return false
            if (digest != other.digest) return false
            if (is_blocked != other.is_blocked) return false
            if (block_reason != other.block_reason) return false
            return true
        }

        /**
         * super.hashCode here is the same inherited cache field that other classes read as plain
         * hashCode. The fold is the usual 37-based one over unknownFields and the three
         * properties.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (digest?.hashCode() ?: 0)
                result = result * 37 + (is_blocked?.hashCode() ?: 0)
                result = result * 37 + (block_reason?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * The two strings pass through sanitize and the flag prints raw. For example, only
         * is_blocked = true prints Digest{is_blocked=true}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (digest != null) result += """digest=${sanitize(digest)}"""
            if (is_blocked != null) result += """is_blocked=$is_blocked"""
            if (block_reason != null) result += """block_reason=${sanitize(block_reason)}"""
            return result.joinToString(prefix = "Digest{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with selected properties replaced.
         */
        fun copy(
            digest: String? = this.digest,
            is_blocked: Boolean? = this.is_blocked,
            block_reason: String? = this.block_reason,
            unknownFields: ByteString = this.unknownFields
        ): Digest = Digest(digest, is_blocked, block_reason, unknownFields)

        /**
         * Builder for one digest entry.
         */
        class Builder : Message.Builder<Digest, Builder>() {
            @JvmField
            var digest: String? = null

            @JvmField
            var is_blocked: Boolean? = null

            @JvmField
            var block_reason: String? = null

            // apply returns the builder itself, giving the same chaining as the explicit return
            // this used elsewhere.
            fun digest(digest: String?): Builder = apply { this.digest = digest }
            fun is_blocked(is_blocked: Boolean?): Builder = apply { this.is_blocked = is_blocked }
            fun block_reason(block_reason: String?): Builder = apply { this.block_reason = block_reason }

            // Positional call: digest, is_blocked, block_reason, then the collected unknown bytes.
            override fun build(): Digest = Digest(digest, is_blocked, block_reason, buildUnknownFields())
        }

        companion object {
            /**
             * The fully qualified class reference names the same nested Digest class.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Digest> = object : ProtoAdapter<Digest>(
                FieldEncoding.LENGTH_DELIMITED,
                com.avast.analytics.skyline.orchestrovic.InsightEvent.Digest::class,
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.Digest",
                Syntax.PROTO_2,
                null
            ) {
                // Strings add key, length varint and bytes. A set flag adds 2 bytes.
                override fun encodedSize(`value`: Digest): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.digest)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_blocked)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.block_reason)
                    return size
                }

                // Writes the set properties in tag order, then the unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: Digest) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.digest)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocked)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.block_reason)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads the three tags and keeps any other tag as unknown. A repeated tag keeps
                // its last value.
                override fun decode(reader: ProtoReader): Digest {
                    var digest: String? = null
                    var is_blocked: Boolean? = null
                    var block_reason: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> digest = ProtoAdapter.STRING.decode(reader)
                            2 -> is_blocked = ProtoAdapter.BOOL.decode(reader)
                            3 -> block_reason = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Digest(
                        digest = digest,
                        is_blocked = is_blocked,
                        block_reason = block_reason,
                        unknownFields = unknownFields
                    )
                }

                // Clears only the unknown bytes. The digest string and reason survive.
                override fun redact(`value`: Digest): Digest = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Two strings plus two nested messages, DeviceCPE at tag 3 and SecurityFeatures at tag 4. The
     * InsightEvent.X type names here refer to the same nested classes as the short names used
     * elsewhere.
     */
    class CommonDeviceCharacteristics(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val device_id: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val mac_friendly: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}DeviceCPE#ADAPTER"
        )
        @JvmField
        val device_cpe: InsightEvent.DeviceCPE? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}SecurityFeatures#ADAPTER"
        )
        @JvmField
        val security_features: InsightEvent.SecurityFeatures? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CommonDeviceCharacteristics, CommonDeviceCharacteristics.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies all four properties and the unknown bytes. Nested messages are shared by
         * reference.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.device_id = device_id
            builder.mac_friendly = mac_friendly
            builder.device_cpe = device_cpe
            builder.security_features = security_features
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Deep comparison: the nested DeviceCPE and SecurityFeatures compare through their own
         * equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CommonDeviceCharacteristics) return false
            if (unknownFields != other.unknownFields) return false
            if (device_id != other.device_id) return false
            if (mac_friendly != other.mac_friendly) return false
            if (device_cpe != other.device_cpe) return false
            if (security_features != other.security_features) return false
            return true
        }

        /**
         * Folds unknownFields, the two strings and the two nested hashes, which are themselves
         * cached in their own objects.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (device_id?.hashCode() ?: 0)
                result = result * 37 + (mac_friendly?.hashCode() ?: 0)
                result = result * 37 + (device_cpe?.hashCode() ?: 0)
                result = result * 37 + (security_features?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Strings pass through sanitize. Nested messages print through their toString, for example
         * device_cpe=DeviceCPE{...}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (device_id != null) result += """device_id=${sanitize(device_id)}"""
            if (mac_friendly != null) result += """mac_friendly=${sanitize(mac_friendly)}"""
            if (device_cpe != null) result += """device_cpe=$device_cpe"""
            if (security_features != null) result += """security_features=$security_features"""
            return result.joinToString(prefix = "CommonDeviceCharacteristics{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with selected properties replaced, including either nested message.
         */
        fun copy(
            device_id: String? = this.device_id,
            mac_friendly: String? = this.mac_friendly,
            device_cpe: InsightEvent.DeviceCPE? = this.device_cpe,
            security_features: InsightEvent.SecurityFeatures? = this.security_features,
            unknownFields: ByteString = this.unknownFields
        ): CommonDeviceCharacteristics = CommonDeviceCharacteristics(device_id, mac_friendly, device_cpe,
                security_features, unknownFields)

        /**
         * Builder for the device characteristics, with all four fields null by default.
         */
        class Builder : Message.Builder<CommonDeviceCharacteristics, Builder>() {
            @JvmField
            var device_id: String? = null

            @JvmField
            var mac_friendly: String? = null

            @JvmField
            var device_cpe: InsightEvent.DeviceCPE? = null

            @JvmField
            var security_features: InsightEvent.SecurityFeatures? = null

            // Each apply-style setter assigns one field and returns the builder.
            fun device_id(device_id: String?): Builder = apply { this.device_id = device_id }
            fun mac_friendly(mac_friendly: String?): Builder = apply { this.mac_friendly = mac_friendly }
            fun device_cpe(device_cpe: InsightEvent.DeviceCPE?): Builder = apply { this.device_cpe = device_cpe }
            fun security_features(security_features: InsightEvent.SecurityFeatures?): Builder = apply {
                this.security_features = security_features
            }

            // Positional call in constructor order, with the collected unknown bytes last.
            override fun build(): CommonDeviceCharacteristics = CommonDeviceCharacteristics(device_id, mac_friendly,
                    device_cpe, security_features, buildUnknownFields())
        }

        companion object {
            /**
             * Adapter used by InsightEvent.ADAPTER for tag 8.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<CommonDeviceCharacteristics> = object :
                    ProtoAdapter<CommonDeviceCharacteristics>(
                FieldEncoding.LENGTH_DELIMITED,
                com.avast.analytics.skyline.orchestrovic.InsightEvent.CommonDeviceCharacteristics::class,
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.CommonDeviceCharacteristics",
                Syntax.PROTO_2,
                null
            ) {
                // Strings add key, length and bytes. Each nested message adds key, length varint
                // and its own encodedSize, so this sum recurses into DeviceCPE and
                // SecurityFeatures.
                override fun encodedSize(`value`: CommonDeviceCharacteristics): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mac_friendly)
                    // A null device_cpe contributes 0.
                    size += com.avast.analytics.skyline.orchestrovic.InsightEvent.DeviceCPE.ADAPTER.encodedSizeWithTag(3,
                            value.device_cpe)
                    size += com.avast.analytics.skyline.orchestrovic.InsightEvent.SecurityFeatures.ADAPTER.encodedSizeWithTag(4,
                            value.security_features)
                    return size
                }

                // Writes both strings, then each nested message as a length-prefixed entry, then
                // the unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: CommonDeviceCharacteristics) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mac_friendly)
                    com.avast.analytics.skyline.orchestrovic.InsightEvent.DeviceCPE.ADAPTER.encodeWithTag(writer, 3,
                            value.device_cpe)
                    com.avast.analytics.skyline.orchestrovic.InsightEvent.SecurityFeatures.ADAPTER.encodeWithTag(writer, 4,
                            value.security_features)
                    writer.writeBytes(value.unknownFields)
                }

                // Nested messages are decoded by their own adapters from their length-prefixed
                // bytes. A repeated tag replaces the earlier nested value.
                override fun decode(reader: ProtoReader): CommonDeviceCharacteristics {
                    var device_id: String? = null
                    var mac_friendly: String? = null
                    var device_cpe: InsightEvent.DeviceCPE? = null
                    var security_features: InsightEvent.SecurityFeatures? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> device_id = ProtoAdapter.STRING.decode(reader)
                            2 -> mac_friendly = ProtoAdapter.STRING.decode(reader)
                            // Reads one complete DeviceCPE for tag 3.
                            3 -> device_cpe = com.avast.analytics.skyline.orchestrovic.InsightEvent.DeviceCPE.ADAPTER.decode(reader)
                            4 -> security_features =
                                    com.avast.analytics.skyline.orchestrovic.InsightEvent.SecurityFeatures.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CommonDeviceCharacteristics(
                        device_id = device_id,
                        mac_friendly = mac_friendly,
                        device_cpe = device_cpe,
                        security_features = security_features,
                        unknownFields = unknownFields
                    )
                }

                // Recurses into device_cpe and security_features, whose redact only clears their
                // unknown bytes, and clears this message's unknown bytes. device_id and
                // mac_friendly are kept.
                override fun redact(`value`: CommonDeviceCharacteristics): CommonDeviceCharacteristics = value.copy(
                    device_cpe = value.device_cpe?.let(com.avast.analytics.skyline.orchestrovic.InsightEvent.DeviceCPE.ADAPTER::redact),
                    security_features = value.security_features?.let(com.avast.analytics.skyline.orchestrovic.InsightEvent.SecurityFeatures.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

  /**
   * Holds one optional ip_address string, at tag 11 of InsightEvent.
   */
  class BruteforcingData(
    @field:WireField(tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ip_address: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BruteforcingData, BruteforcingData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies ip_address and the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.ip_address = ip_address
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes and ip_address match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BruteforcingData) return false
      if (unknownFields != other.unknownFields) return false
      if (ip_address != other.ip_address) return false
      return true
    }

    /**
     * With unknownFields hash u and ip_address hash a, the cached value is u * 37 + a, or u * 37
     * when null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ip_address?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints BruteforcingData{ip_address=...} with the text passed through sanitize, or
     * BruteforcingData{} when null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
      return result.joinToString(prefix = "BruteforcingData{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with ip_address or unknownFields replaced.
     */
    fun copy(ip_address: String? = this.ip_address, unknownFields: ByteString =
        this.unknownFields): BruteforcingData = BruteforcingData(ip_address, unknownFields)

    /**
     * Single-field builder.
     */
    class Builder : Message.Builder<BruteforcingData, Builder>() {
      @JvmField
      var ip_address: String? = null

      fun ip_address(ip_address: String?): Builder {
        this.ip_address = ip_address
        return this
      }

      // Builds with ip_address and the collected unknown bytes.
      override fun build(): BruteforcingData = BruteforcingData(ip_address, buildUnknownFields())
    }

    companion object {
      /**
       * Adapter used by InsightEvent.ADAPTER for tag 11.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BruteforcingData> = object : ProtoAdapter<BruteforcingData>(
        FieldEncoding.LENGTH_DELIMITED, 
        BruteforcingData::class, 
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.BruteforcingData", 
        Syntax.PROTO_2, 
        null
      ) {
        // 0 plus the unknown bytes when ip_address is null. Otherwise key, length varint and UTF-8
        // bytes.
        override fun encodedSize(`value`: BruteforcingData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_address)
          return size
        }

        // Writes ip_address if set, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: BruteforcingData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_address)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 1 is the address, and everything else is kept as unknown.
        override fun decode(reader: ProtoReader): BruteforcingData {
          var ip_address: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ip_address = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BruteforcingData(
            ip_address = ip_address,
            unknownFields = unknownFields
          )
        }

        // The address is a plain string and is kept. Only unknownFields is cleared.
        override fun redact(`value`: BruteforcingData): BruteforcingData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Six properties describing the event: a URL, event id and type, source and destination
   * addresses, and a destination port. destination_port is an INT32, so negative values are
   * accepted and encode as 10-byte varints. Nothing here restricts the port range.
   */
  class CommonEventCharacteristics(
    @field:WireField(tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val url: String? = null,
    @field:WireField(tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val skysniffer_event_id: Long? = null,
    @field:WireField(tag = 3,
        adapter = "com.avast.analytics.skyline.orchestrovic.EventType#ADAPTER")
    @JvmField
    val skysniffer_event_type: EventType? = null,
    @field:WireField(tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ip_address: String? = null,
    @field:WireField(tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val destination_ip_address: String? = null,
    @field:WireField(tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val destination_port: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CommonEventCharacteristics, CommonEventCharacteristics.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Copies the six properties and the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.url = url
      builder.skysniffer_event_id = skysniffer_event_id
      builder.skysniffer_event_type = skysniffer_event_type
      builder.ip_address = ip_address
      builder.destination_ip_address = destination_ip_address
      builder.destination_port = destination_port
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * unknownFields first, then each property in tag order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CommonEventCharacteristics) return false
      if (unknownFields != other.unknownFields) return false
      if (url != other.url) return false
      if (skysniffer_event_id != other.skysniffer_event_id) return false
      if (skysniffer_event_type != other.skysniffer_event_type) return false
      if (ip_address != other.ip_address) return false
      if (destination_ip_address != other.destination_ip_address) return false
      if (destination_port != other.destination_port) return false
      return true
    }

    /**
     * 37-based fold over unknownFields and the six properties, with 0 for nulls, cached in the
     * inherited field.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (url?.hashCode() ?: 0)
        result = result * 37 + (skysniffer_event_id?.hashCode() ?: 0)
        result = result * 37 + (skysniffer_event_type?.hashCode() ?: 0)
        result = result * 37 + (ip_address?.hashCode() ?: 0)
        result = result * 37 + (destination_ip_address?.hashCode() ?: 0)
        result = result * 37 + (destination_port?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The three strings pass through sanitize, while the id, enum and port print raw. For example,
     * only destination_port = 443 prints CommonEventCharacteristics{destination_port=443}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (url != null) result += """url=${sanitize(url)}"""
      if (skysniffer_event_id != null) result += """skysniffer_event_id=$skysniffer_event_id"""
      if (skysniffer_event_type != null) result += """skysniffer_event_type=$skysniffer_event_type"""
      if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
      if (destination_ip_address != null) result +=
          """destination_ip_address=${sanitize(destination_ip_address)}"""
      if (destination_port != null) result += """destination_port=$destination_port"""
      return result.joinToString(prefix = "CommonEventCharacteristics{", separator = ", ", postfix =
          "}")
    }

    /**
     * Copy with selected properties replaced.
     */
    fun copy(
      url: String? = this.url,
      skysniffer_event_id: Long? = this.skysniffer_event_id,
      skysniffer_event_type: EventType? = this.skysniffer_event_type,
      ip_address: String? = this.ip_address,
      destination_ip_address: String? = this.destination_ip_address,
      destination_port: Int? = this.destination_port,
      unknownFields: ByteString = this.unknownFields,
    ): CommonEventCharacteristics = CommonEventCharacteristics(url, skysniffer_event_id,
        skysniffer_event_type, ip_address, destination_ip_address, destination_port, unknownFields)

    /**
     * Builder with all six fields null by default.
     */
    class Builder : Message.Builder<CommonEventCharacteristics, Builder>() {
      @JvmField
      var url: String? = null

      @JvmField
      var skysniffer_event_id: Long? = null

      @JvmField
      var skysniffer_event_type: EventType? = null

      @JvmField
      var ip_address: String? = null

      @JvmField
      var destination_ip_address: String? = null

      @JvmField
      var destination_port: Int? = null

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      fun skysniffer_event_id(skysniffer_event_id: Long?): Builder {
        this.skysniffer_event_id = skysniffer_event_id
        return this
      }

      fun skysniffer_event_type(skysniffer_event_type: EventType?): Builder {
        this.skysniffer_event_type = skysniffer_event_type
        return this
      }

      fun ip_address(ip_address: String?): Builder {
        this.ip_address = ip_address
        return this
      }

      fun destination_ip_address(destination_ip_address: String?): Builder {
        this.destination_ip_address = destination_ip_address
        return this
      }

      fun destination_port(destination_port: Int?): Builder {
        this.destination_port = destination_port
        return this
      }

      // Positional call in constructor order, ending with the collected unknown bytes.
      override fun build(): CommonEventCharacteristics = CommonEventCharacteristics(url,
          skysniffer_event_id, skysniffer_event_type, ip_address, destination_ip_address,
          destination_port, buildUnknownFields())
    }

    companion object {
      /**
       * Adapter used by InsightEvent.ADAPTER for tag 12.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CommonEventCharacteristics> = object :
          ProtoAdapter<CommonEventCharacteristics>(
        FieldEncoding.LENGTH_DELIMITED, 
        CommonEventCharacteristics::class, 
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.CommonEventCharacteristics", 
        Syntax.PROTO_2, 
        null
      ) {
        // Each set property adds its key plus value. For example, destination_port = 443 adds 1
        // key byte and 2 varint bytes, 3 in total.
        override fun encodedSize(`value`: CommonEventCharacteristics): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.skysniffer_event_id)
          size += EventType.ADAPTER.encodedSizeWithTag(3, value.skysniffer_event_type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ip_address)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.destination_ip_address)
          size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.destination_port)
          return size
        }

        // Writes tags 1 to 6 in order, skipping nulls, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: CommonEventCharacteristics) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.skysniffer_event_id)
          EventType.ADAPTER.encodeWithTag(writer, 3, value.skysniffer_event_type)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ip_address)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.destination_ip_address)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.destination_port)
          writer.writeBytes(value.unknownFields)
        }

        // Reads the six tags. A repeated tag keeps its last value, and other tags are kept as
        // unknown.
        override fun decode(reader: ProtoReader): CommonEventCharacteristics {
          var url: String? = null
          var skysniffer_event_id: Long? = null
          var skysniffer_event_type: EventType? = null
          var ip_address: String? = null
          var destination_ip_address: String? = null
          var destination_port: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> url = ProtoAdapter.STRING.decode(reader)
              2 -> skysniffer_event_id = ProtoAdapter.INT64.decode(reader)
              // An EventType number with no constant is stored as a VARINT unknown field under tag
              // 3, leaving skysniffer_event_type null.
              3 -> try {
                skysniffer_event_type = EventType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> ip_address = ProtoAdapter.STRING.decode(reader)
              5 -> destination_ip_address = ProtoAdapter.STRING.decode(reader)
              // INT32 decode reads one varint into an Int.
              6 -> destination_port = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CommonEventCharacteristics(
            url = url,
            skysniffer_event_id = skysniffer_event_id,
            skysniffer_event_type = skysniffer_event_type,
            ip_address = ip_address,
            destination_ip_address = destination_ip_address,
            destination_port = destination_port,
            unknownFields = unknownFields
          )
        }

        // No property here goes to a nested adapter, so the addresses, URL and ids are kept and
        // only unknownFields is cleared.
        override fun redact(`value`: CommonEventCharacteristics): CommonEventCharacteristics =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Result flags and identifiers for a detection, with nine properties including the repeated
   * detections list. Constructor parameters are copied into documented properties, and the
   * explicit public modifiers match Kotlin's default visibility.
   */
  class CommonResultCharacteristics(
    dryrun: Boolean? = null,
    local_cache_decision: Boolean? = null,
    notification_only: Boolean? = null,
    detection_id: String? = null,
    vulnerability_scan: Boolean? = null,
    not_real_customer_detection: Boolean? = null,
    detection_type: DetectionType? = null,
    detection_hash: String? = null,
    detections: List<ThreatLabsDetection> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CommonResultCharacteristics, CommonResultCharacteristics.Builder>(ADAPTER, unknownFields) {
    /**
     * True if COM is in 'DryRun_' mode, typically being tested.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val dryrun: Boolean? = dryrun

    /**
     * Indicator whether the cache(set) decision happened/was accepted locally in protocol processor, or was generated
     *   remotely.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val local_cache_decision: Boolean? = local_cache_decision

    /**
     * Indicates whether the detection will trigger a notification to the user.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val notification_only: Boolean? = notification_only

    /**
     * Unique identifier of the cache entry
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val detection_id: String? = detection_id

    /**
     * Describes whether this event is of vulnerability type
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val vulnerability_scan: Boolean? = vulnerability_scan

    /**
     * Indicates unverified/probably fake customer (e.g. canary, broker test)
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val not_real_customer_detection: Boolean? = not_real_customer_detection

    /**
     * Specifies the detection type according to the protocol
     */
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.skyline.orchestrovic.DetectionType#ADAPTER"
    )
    @JvmField
    public val detection_type: DetectionType? = detection_type

    /**
     * Contains the detection hash, if the detection needs to be associated with an aggregated data entity which
     *   has a uniquely generated hash identifier.
     */
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val detection_hash: String? = detection_hash

    /**
     * Only in case of shared detection (from Threat labs)
     */
    @field:WireField(
      tag = 9,
      adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}ThreatLabsDetection#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * Stored through immutableCopyOf under the name "detections". The empty default encodes to
     * nothing and is left out of toString.
     */
    @JvmField
    public val detections: List<ThreatLabsDetection> = immutableCopyOf("detections", detections)

    /**
     * Copies all nine properties, the detections list by reference, and the unknown bytes.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.dryrun = dryrun
      builder.local_cache_decision = local_cache_decision
      builder.notification_only = notification_only
      builder.detection_id = detection_id
      builder.vulnerability_scan = vulnerability_scan
      builder.not_real_customer_detection = not_real_customer_detection
      builder.detection_type = detection_type
      builder.detection_hash = detection_hash
      builder.detections = detections
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknownFields, then each property in tag order. detections compares element by
     * element in order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CommonResultCharacteristics) return false
      if (unknownFields != other.unknownFields) return false
      if (dryrun != other.dryrun) return false
      if (local_cache_decision != other.local_cache_decision) return false
      if (notification_only != other.notification_only) return false
      if (detection_id != other.detection_id) return false
      if (vulnerability_scan != other.vulnerability_scan) return false
      if (not_real_customer_detection != other.not_real_customer_detection) return false
      if (detection_type != other.detection_type) return false
      if (detection_hash != other.detection_hash) return false
      if (detections != other.detections) return false
      return true
    }

    /**
     * Folds unknownFields and the nine properties with the 37 multiplier. The list hash depends on
     * element order, matching equals.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dryrun?.hashCode() ?: 0)
        result = result * 37 + (local_cache_decision?.hashCode() ?: 0)
        result = result * 37 + (notification_only?.hashCode() ?: 0)
        result = result * 37 + (detection_id?.hashCode() ?: 0)
        result = result * 37 + (vulnerability_scan?.hashCode() ?: 0)
        result = result * 37 + (not_real_customer_detection?.hashCode() ?: 0)
        result = result * 37 + (detection_type?.hashCode() ?: 0)
        result = result * 37 + (detection_hash?.hashCode() ?: 0)
        result = result * 37 + detections.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Booleans and the enum print raw, the two strings pass through sanitize, and detections
     * prints only when non-empty.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (dryrun != null) result += """dryrun=$dryrun"""
      if (local_cache_decision != null) result += """local_cache_decision=$local_cache_decision"""
      if (notification_only != null) result += """notification_only=$notification_only"""
      if (detection_id != null) result += """detection_id=${sanitize(detection_id)}"""
      if (vulnerability_scan != null) result += """vulnerability_scan=$vulnerability_scan"""
      if (not_real_customer_detection != null) result +=
          """not_real_customer_detection=$not_real_customer_detection"""
      if (detection_type != null) result += """detection_type=$detection_type"""
      if (detection_hash != null) result += """detection_hash=${sanitize(detection_hash)}"""
      if (detections.isNotEmpty()) result += """detections=$detections"""
      return result.joinToString(prefix = "CommonResultCharacteristics{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with selected properties replaced, reusing the current detections list by default.
     */
    public fun copy(
      dryrun: Boolean? = this.dryrun,
      local_cache_decision: Boolean? = this.local_cache_decision,
      notification_only: Boolean? = this.notification_only,
      detection_id: String? = this.detection_id,
      vulnerability_scan: Boolean? = this.vulnerability_scan,
      not_real_customer_detection: Boolean? = this.not_real_customer_detection,
      detection_type: DetectionType? = this.detection_type,
      detection_hash: String? = this.detection_hash,
      detections: List<ThreatLabsDetection> = this.detections,
      unknownFields: ByteString = this.unknownFields
    ): CommonResultCharacteristics = CommonResultCharacteristics(dryrun, local_cache_decision, notification_only,
        detection_id, vulnerability_scan, not_real_customer_detection, detection_type, detection_hash, detections,
        unknownFields)

    /**
     * Builder with null defaults, except detections, which starts as an empty list.
     */
    public class Builder : Message.Builder<CommonResultCharacteristics, Builder>() {
      @JvmField
      public var dryrun: Boolean? = null

      @JvmField
      public var local_cache_decision: Boolean? = null

      @JvmField
      public var notification_only: Boolean? = null

      @JvmField
      public var detection_id: String? = null

      @JvmField
      public var vulnerability_scan: Boolean? = null

      @JvmField
      public var not_real_customer_detection: Boolean? = null

      @JvmField
      public var detection_type: DetectionType? = null

      @JvmField
      public var detection_hash: String? = null

      // Non-null by type. Assigning this public field directly skips the null-element check in the
      // setter below.
      @JvmField
      public var detections: List<ThreatLabsDetection> = emptyList()

      /**
       * True if COM is in 'DryRun_' mode, typically being tested.
       */
      public fun dryrun(dryrun: Boolean?): Builder = apply {
        this.dryrun = dryrun
      }

      /**
       * Indicator whether the cache(set) decision happened/was accepted locally in protocol processor, or was generated
       *   remotely.
       */
      public fun local_cache_decision(local_cache_decision: Boolean?): Builder = apply {
        this.local_cache_decision = local_cache_decision
      }

      /**
       * Indicates whether the detection will trigger a notification to the user.
       */
      public fun notification_only(notification_only: Boolean?): Builder = apply {
        this.notification_only = notification_only
      }

      /**
       * Unique identifier of the cache entry
       */
      public fun detection_id(detection_id: String?): Builder = apply {
        this.detection_id = detection_id
      }

      /**
       * Describes whether this event is of vulnerability type
       */
      public fun vulnerability_scan(vulnerability_scan: Boolean?): Builder = apply {
        this.vulnerability_scan = vulnerability_scan
      }

      /**
       * Indicates unverified/probably fake customer (e.g. canary, broker test)
       */
      public fun not_real_customer_detection(not_real_customer_detection: Boolean?): Builder = apply {
        this.not_real_customer_detection = not_real_customer_detection
      }

      /**
       * Specifies the detection type according to the protocol
       */
      public fun detection_type(detection_type: DetectionType?): Builder = apply {
        this.detection_type = detection_type
      }

      /**
       * Contains the detection hash, if the detection needs to be associated with an aggregated data entity which
       *   has a uniquely generated hash identifier.
       */
      public fun detection_hash(detection_hash: String?): Builder = apply {
        this.detection_hash = detection_hash
      }

      /**
       * Only in case of shared detection (from Threat labs)
       */
      public fun detections(detections: List<ThreatLabsDetection>): Builder = apply {
        // Rejects a list containing null before storing it, so build() never passes null elements
        // through this setter.
        checkElementsNotNull(detections)
        this.detections = detections
      }

      // Named arguments for all nine properties, plus the collected unknown bytes.
      public override fun build(): CommonResultCharacteristics = CommonResultCharacteristics(
        dryrun = dryrun,
        local_cache_decision = local_cache_decision,
        notification_only = notification_only,
        detection_id = detection_id,
        vulnerability_scan = vulnerability_scan,
        not_real_customer_detection = not_real_customer_detection,
        detection_type = detection_type,
        detection_hash = detection_hash,
        detections = detections,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter used by InsightEvent.ADAPTER for tag 13.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CommonResultCharacteristics> = object : ProtoAdapter<CommonResultCharacteristics>(
        FieldEncoding.LENGTH_DELIMITED, 
        CommonResultCharacteristics::class, 
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.CommonResultCharacteristics", 
        Syntax.PROTO_2, 
        null
      ) {
        // Each set boolean adds 2 bytes. For example, dryrun and notification_only set give 4 plus
        // the unknown bytes, and strings add key, length and bytes.
        public override fun encodedSize(value: CommonResultCharacteristics): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.dryrun)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.local_cache_decision)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.notification_only)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.detection_id)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.vulnerability_scan)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.not_real_customer_detection)
          size += DetectionType.ADAPTER.encodedSizeWithTag(7, value.detection_type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.detection_hash)
          // Each ThreatLabsDetection is a separate tag-9 entry of key, length varint and the
          // element's own encodedSize.
          size += ThreatLabsDetection.ADAPTER.asRepeated().encodedSizeWithTag(9, value.detections)
          return size
        }

        // Writes tags 1 to 8 in order, then one tag-9 entry per detection in list order, then the
        // unknown bytes.
        public override fun encode(writer: ProtoWriter, value: CommonResultCharacteristics) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.dryrun)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.local_cache_decision)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.notification_only)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.detection_id)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.vulnerability_scan)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.not_real_customer_detection)
          DetectionType.ADAPTER.encodeWithTag(writer, 7, value.detection_type)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.detection_hash)
          ThreatLabsDetection.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.detections)
          writer.writeBytes(value.unknownFields)
        }

        // Reads singular tags with last-value-wins. Each tag-9 entry appends one decoded detection
        // in wire order.
        public override fun decode(reader: ProtoReader): CommonResultCharacteristics {
          var dryrun: Boolean? = null
          var local_cache_decision: Boolean? = null
          var notification_only: Boolean? = null
          var detection_id: String? = null
          var vulnerability_scan: Boolean? = null
          var not_real_customer_detection: Boolean? = null
          var detection_type: DetectionType? = null
          var detection_hash: String? = null
          val detections = mutableListOf<ThreatLabsDetection>()
          // Uses the implicit it for the tag, behaving the same as the named tag parameter in the
          // other adapters.
          val unknownFields = reader.forEachTag {
              when (it) {
                1 -> dryrun = ProtoAdapter.BOOL.decode(reader)
                2 -> local_cache_decision = ProtoAdapter.BOOL.decode(reader)
                3 -> notification_only = ProtoAdapter.BOOL.decode(reader)
                4 -> detection_id = ProtoAdapter.STRING.decode(reader)
                5 -> vulnerability_scan = ProtoAdapter.BOOL.decode(reader)
                6 -> not_real_customer_detection = ProtoAdapter.BOOL.decode(reader)
                // A DetectionType number with no constant is stored as a VARINT unknown field
                // under tag 7, and detection_type stays null.
                7 -> try {
                    detection_type = DetectionType.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(it, FieldEncoding.VARINT, e.value.toLong())
                  }
                8 -> detection_hash = ProtoAdapter.STRING.decode(reader)
                // Decodes one complete ThreatLabsDetection from its length-prefixed bytes per
                // occurrence.
                9 -> detections.add(ThreatLabsDetection.ADAPTER.decode(reader))
                else -> reader.readUnknownField(it)
              }
            }
          return CommonResultCharacteristics(
            dryrun = dryrun,
            local_cache_decision = local_cache_decision,
            notification_only = notification_only,
            detection_id = detection_id,
            vulnerability_scan = vulnerability_scan,
            not_real_customer_detection = not_real_customer_detection,
            detection_type = detection_type,
            detection_hash = detection_hash,
            detections = detections,
            unknownFields = unknownFields
          )
        }

        // redactElements runs ThreatLabsDetection.ADAPTER.redact on each element, clearing their
        // unknown bytes. The flags, detection_id and detection_hash are kept, and this message's
        // unknownFields is cleared.
        public override fun redact(value: CommonResultCharacteristics): CommonResultCharacteristics =
            value.copy(
          detections = value.detections.redactElements(ThreatLabsDetection.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

    /**
     * Policy event type plus a repeated list of content category strings. The companion object and
     * adapter come before the other members, which has no effect on behaviour.
     */
    class PolicyCharacteristics(
        @WireField(adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent\$PolicyCharacteristics\$PolicyEventType#ADAPTER", tag = 1)
        @JvmField
        val policy_event_type: PolicyEventType? = null,
        content_category: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<PolicyCharacteristics, PolicyCharacteristics.Builder>(ADAPTER, unknownFields) {

        /**
         * Repeated strings at tag 2, stored through immutableCopyOf under the name
         * "content_category". An empty list encodes to nothing.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
        @JvmField
        val content_category: List<String> = immutableCopyOf("content_category", content_category)

        /**
         * Holds the serialization constant and the adapter used by InsightEvent.ADAPTER for tag
         * 14.
         */
        companion object {
            private const val serialVersionUID: Long = 0L

            // Length-delimited proto2 adapter for PolicyCharacteristics.
            @JvmField
            val ADAPTER: ProtoAdapter<PolicyCharacteristics> = object : ProtoAdapter<PolicyCharacteristics>(
                FieldEncoding.LENGTH_DELIMITED,
                PolicyCharacteristics::class,
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.PolicyCharacteristics",
                Syntax.PROTO_2,
                null
            ) {
                // Single-expression sum of the unknown bytes, the enum at tag 1 and each string as
                // its own tag-2 entry. For example, ["ads", "news"] adds (1 + 1 + 3) + (1 + 1 + 4)
                // = 11.
                override fun encodedSize(value: PolicyCharacteristics): Int = value.unknownFields.size + PolicyEventType.ADAPTER.encodedSizeWithTag(1, value.policy_event_type) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.content_category)

                // Writes the enum if set, then one tag-2 entry per string in list order, then the
                // unknown bytes.
                override fun encode(writer: ProtoWriter, value: PolicyCharacteristics) {
                    PolicyEventType.ADAPTER.encodeWithTag(writer, 1, value.policy_event_type)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.content_category)
                    writer.writeBytes(value.unknownFields)
                }

                // Does by hand what forEachTag does in the other adapters. beginMessage returns a
                // token, nextTag yields tags until -1 marks the end of this message, and
                // endMessageAndGetUnknownFields(token) closes the message and returns the bytes
                // collected by readUnknownField and addUnknownField.
                override fun decode(reader: ProtoReader): PolicyCharacteristics {
                    var policy_event_type: PolicyEventType? = null
                    val content_category = mutableListOf<String>()
                    // The token must be passed back to endMessageAndGetUnknownFields after the
                    // loop, which is why the unknown fields are read inside the constructor call.
                    val token = reader.beginMessage()
                    while (true) {
                        // -1 is the end-of-message signal, and break leaves the loop only then.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // An unknown PolicyEventType number is kept under tag 1, and
                            // policy_event_type stays null.
                            1 -> try {
                                policy_event_type = PolicyEventType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Unknown enum values are preserved as unknown fields
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Each tag-2 entry appends one string, so list order follows wire
                            // order and duplicates are kept.
                            2 -> content_category.add(ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the message. endMessageAndGetUnknownFields runs here, after the loop
                    // has reached the end of the message.
                    return PolicyCharacteristics(
                        policy_event_type = policy_event_type,
                        content_category = content_category,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Passes policy_event_type and content_category through unchanged, so the only
                // effect is replacing unknownFields with ByteString.EMPTY.
                override fun redact(value: PolicyCharacteristics): PolicyCharacteristics = value.copy(
                    policy_event_type = value.policy_event_type,
                    content_category = value.content_category,
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        /**
         * Copies the enum, the list by reference and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.policy_event_type = policy_event_type
            builder.content_category = content_category
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares unknownFields, the enum, then the list element by element in order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PolicyCharacteristics) return false
            if (unknownFields != other.unknownFields) return false
            if (policy_event_type != other.policy_event_type) return false
            if (content_category != other.content_category) return false
            return true
        }

        /**
         * 37-based fold over unknownFields, the enum with 0 for null, and the order-dependent list
         * hash.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (policy_event_type?.hashCode() ?: 0)
                result = result * 37 + content_category.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * The whole content_category list goes through sanitize, which handles a list of strings,
         * and it prints only when non-empty.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (policy_event_type != null) result += """policy_event_type=$policy_event_type"""
            if (content_category.isNotEmpty()) result += """content_category=${sanitize(content_category)}"""
            return result.joinToString(prefix = "PolicyCharacteristics{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with the enum, list or unknown bytes replaced.
         */
        fun copy(
            policy_event_type: PolicyEventType? = this.policy_event_type,
            content_category: List<String> = this.content_category,
            unknownFields: ByteString = this.unknownFields
        ): PolicyCharacteristics = PolicyCharacteristics(policy_event_type, content_category, unknownFields)

        /**
         * Builder with a null enum and an empty list by default.
         */
        class Builder : Message.Builder<PolicyCharacteristics, Builder>() {
            @JvmField
            var policy_event_type: PolicyEventType? = null

            @JvmField
            var content_category: List<String> = emptyList()

            // apply makes the inferred return type Builder, so these setters chain like the
            // explicit ones elsewhere.
            fun policy_event_type(policy_event_type: PolicyEventType?) = apply {
                this.policy_event_type = policy_event_type
            }

            // Rejects a list containing null before storing it.
            fun content_category(content_category: List<String>) = apply {
                checkElementsNotNull(content_category)
                this.content_category = content_category
            }

            // The inferred return type is PolicyCharacteristics, built with the collected unknown
            // bytes.
            override fun build() = PolicyCharacteristics(
                policy_event_type = policy_event_type,
                content_category = content_category,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Policy event kinds numbered 0 to 3. The names are used exactly as spelled, since they
         * are what toString prints.
         */
        enum class PolicyEventType(override val value: Int) : WireEnum {
            UNKWNOWN(0),
            CUSTOM_BLACKLIST(1),
            CONTENT_FILTER(2),
            BLOCKED(3);

            companion object {
                /**
                 * EnumAdapter with the 0 constant as identity, decoding through fromValue below.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<PolicyEventType> = object : EnumAdapter<PolicyEventType>(
                    PolicyEventType::class,
                    Syntax.PROTO_2,
                    PolicyEventType.UNKWNOWN
                ) {
                    // The inferred return type PolicyEventType? matches the base method's
                    // signature.
                    override fun fromValue(value: Int) = PolicyEventType.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): PolicyEventType? = when (value) {
                    0 -> UNKWNOWN
                    1 -> CUSTOM_BLACKLIST
                    2 -> CONTENT_FILTER
                    3 -> BLOCKED
                    else -> null
                }
            }
        }
    }
}
