package com.avast.analytics.skyline.orchestrovic

import com.avast.analytics.skyline.ClientIdentification
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.Internal
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Each field's tag number is its identity on the wire, so renumbering a field breaks decoding of
 * data already written. The adapter strings name classes by their JVM binary names, which is why
 * the nested ones are written with a literal '$'. Renaming a nested type without updating its
 * string breaks the lookup. Every field is nullable, and null means absent rather than a default
 * value.
 */
class InsightEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.ClientIdentification#ADAPTER",
  )
  @JvmField
  val client_identification: ClientIdentification? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val received_timestamp_ms: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}InsightEventType#ADAPTER",
  )
  @JvmField
  val event_type: InsightEventType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}IotProtectionData#ADAPTER",
  )
  @JvmField
  val iot_protection_data: IotProtectionData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}UrlInfoProtectionData#ADAPTER",
  )
  @JvmField
  val url_info_protection_data: UrlInfoProtectionData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val flow_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}AnomalyDetectedData#ADAPTER",
  )
  @JvmField
  val anomaly_detected_data: AnomalyDetectedData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonDeviceCharacteristics#ADAPTER",
  )
  @JvmField
  val common_device_characteristics: CommonDeviceCharacteristics? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.skyline.orchestrovic.EventType#ADAPTER",
  )
  @JvmField
  val skysniffer_event_type: EventType? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val skysniffer_event_id: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}BruteforcingData#ADAPTER",
  )
  @JvmField
  val bruteforcing_data: BruteforcingData? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonEventCharacteristics#ADAPTER",
  )
  @JvmField
  val common_event_characteristics: CommonEventCharacteristics? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}CommonResultCharacteristics#ADAPTER",
  )
  @JvmField
  val common_result_characteristics: CommonResultCharacteristics? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}PolicyCharacteristics#ADAPTER",
  )
  @JvmField
  val policy_characteristics: PolicyCharacteristics? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}MaliciousPayloadData#ADAPTER",
  )
  @JvmField
  val malicious_payload_data: MaliciousPayloadData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InsightEvent, InsightEvent.Builder>(ADAPTER, unknownFields) {
  override fun hashCode(): Int {
    // Cached in the inherited field; 0 means not computed yet.
    var result = super.hashCode
    // A hash that really works out to 0 is never cached, so it is recomputed on every call. The
    // result is still correct.
    if (result == 0) {
      // Unknown fields are hashed too, so two events that differ only in tags this class doesn't
      // declare hash differently.
      result = unknownFields.hashCode()
      // Each step is result * 37 + field hash, with absent fields adding 0. For example, a running
      // value of 2 and a field hash of 5 give 79. Field order changes the result, and Int overflow
      // simply wraps.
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
      // Writing the cache after the full computation means a concurrent caller at worst computes
      // the same value again.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an event with nothing set prints as "InsightEvent{}".
    val result = mutableListOf<String>()
    if (client_identification != null) result +=
        """client_identification=$client_identification"""
    if (received_timestamp_ms != null) result += """received_timestamp_ms=$received_timestamp_ms"""
    if (event_type != null) result += """event_type=$event_type"""
    if (iot_protection_data != null) result += """iot_protection_data=$iot_protection_data"""
    if (url_info_protection_data != null) result +=
        """url_info_protection_data=$url_info_protection_data"""
    // flow_id is the only free-text String field here, so it alone goes through Internal.sanitize
    // before being joined with ", " and braces.
    if (flow_id != null) result += """flow_id=${Internal.sanitize(flow_id)}"""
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
    return result.joinToString(prefix = "InsightEvent{", separator = ", ", postfix = "}")
  }

  // unknownFields defaults to the current ones, so a copy re-encodes tags this class doesn't
  // declare instead of dropping them.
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

  // The builder's fields are mutable and start as null. Nothing is checked until build(), which
  // accepts any combination, including all null.
  class Builder : Message.Builder<InsightEvent, Builder>() {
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

    // Each setter returns the builder for chaining. Passing null clears the field.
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

    // buildUnknownFields() carries over unrecognized tags collected on this builder, so decoding
    // and then rebuilding keeps them.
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

  // Each constant's value is the number written on the wire, so existing numbers must not be
  // reused or changed.
  enum class InsightEventType(
    override val value: Int,
  ) : WireEnum {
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
     * Syntax.PROTO_2 gives proto2 semantics. UNKNOWN (0) is handed to the adapter as this enum's
     * zero constant.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InsightEventType> = object : EnumAdapter<InsightEventType>(
        InsightEventType::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        // Delegating keeps the adapter's mapping identical to the public fromValue. A constant
        // added to the enum must also be added to the when below.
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
        // Numbers outside 0..9 map to null rather than to UNKNOWN, so callers can tell a value
        // this enum doesn't know from an explicit 0.
        9 -> UPNP
        else -> null
      }
    }
  }
}
