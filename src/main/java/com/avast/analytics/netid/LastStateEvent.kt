/*
 * LastStateEvent is an immutable proto2 message that holds the latest known state of a network:
 * nine optional singular fields and three repeated ones. Callers either pass values to the
 * constructor or fill a Builder whose build() calls that same constructor. The constructor takes
 * its repeated lists through immutableCopyOf before storing them. The companion ADAPTER turns
 * instances into bytes and back in tag order, so encodedSize, encode and decode must stay in step.
 * hashCode keeps its result in the inherited hashCode field after the first call, and toString
 * leaves out absent fields.
 */
package com.avast.analytics.netid

import com.avast.analytics.skyline.ClientIdentification
import com.avast.analytics.skyline.NetworkId
import com.avast.analytics.skyline.ScanProperties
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
import com.squareup.wire.internal.sanitize
import kotlin.collections.emptyList
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Singular fields are nullable, and null means the field is absent on the wire. The three repeated
 * fields arrive as plain constructor parameters and are stored as body properties further down.
 * Unknown tag bytes are passed to the Message base class so that decoding and then encoding again
 * keeps them.
 */
public class LastStateEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER"
    )
    @JvmField
    public val network_id: NetworkId? = null,
    device_state: List<DeviceState> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.skyline.ClientIdentification#ADAPTER"
    )
    @JvmField
    public val last_scanning_device: ClientIdentification? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val last_scan_id: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.netid.NetworkCharacteristics#ADAPTER"
    )
    @JvmField
    public val network_characteristics: NetworkCharacteristics? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.netid.SpoofingCommandSummary#ADAPTER"
    )
    @JvmField
    public val spoofing_command_summary: SpoofingCommandSummary? = null,
    last_scan_original_device: List<Device.DeviceCPE> = emptyList(),
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.netid.MinimalNetworkCompatibility#ADAPTER"
    )
    @JvmField
    public val minimal_network_compatibility: MinimalNetworkCompatibility? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.skyline.ScanProperties#ADAPTER"
    )
    @JvmField
    public val scan_properties: ScanProperties? = null,
    network_ssids: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LastStateEvent, LastStateEvent.Builder>(ADAPTER, unknownFields) {
  // Repeated field with tag 2: each DeviceState element is written as its own tagged entry, and
  // decode appends one element per entry it reads.
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.netid.DeviceState#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // The stored list is the result of immutableCopyOf on the constructor argument, not the argument
  // itself. The string label names the field for that helper.
  @JvmField
  public val device_state: List<DeviceState> = immutableCopyOf("device_state", device_state)

  // In ${'$'}, Kotlin inserts a literal dollar sign, so the adapter string names the nested class
  // by its JVM binary name, Device$DeviceCPE, with tag 7.
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.netid.Device${'$'}DeviceCPE#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val last_scan_original_device: List<Device.DeviceCPE> =
      immutableCopyOf("last_scan_original_device", last_scan_original_device)

  // Tag 10 holds zero or more strings; an empty list means no tag-10 entries are written.
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val network_ssids: List<String> = immutableCopyOf("network_ssids", network_ssids)

  // Every field and the unknown bytes are moved into a fresh Builder. The lists are handed over as
  // the same read-only references, and the Builder's setters replace them rather than change them.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network_id = network_id
    builder.device_state = device_state
    builder.last_scanning_device = last_scanning_device
    builder.last_scan_id = last_scan_id
    builder.network_characteristics = network_characteristics
    builder.spoofing_command_summary = spoofing_command_summary
    builder.last_scan_original_device = last_scan_original_device
    builder.minimal_network_compatibility = minimal_network_compatibility
    builder.scan_properties = scan_properties
    builder.network_ssids = network_ssids
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The unknown bytes are compared before any declared field, so two messages with equal fields
  // but different unknown tag data are not equal. The lists are compared element by element, in
  // order.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LastStateEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (network_id != other.network_id) return false
    if (device_state != other.device_state) return false
    if (last_scanning_device != other.last_scanning_device) return false
    if (last_scan_id != other.last_scan_id) return false
    if (network_characteristics != other.network_characteristics) return false
    if (spoofing_command_summary != other.spoofing_command_summary) return false
    if (last_scan_original_device != other.last_scan_original_device) return false
    if (minimal_network_compatibility != other.minimal_network_compatibility) return false
    if (scan_properties != other.scan_properties) return false
    if (network_ssids != other.network_ssids) return false
    return true
  }

  // A cached value of 0 counts as not computed yet, so a message whose hash really comes out as 0
  // repeats the work on every call. Each step multiplies the running value by 37 and adds the next
  // field's hash. A null singular field adds 0 and an empty list adds 1 under the List hashCode
  // contract, so a running value of 2 followed by a null network_id becomes 74.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (network_id?.hashCode() ?: 0)
      result = result * 37 + device_state.hashCode()
      result = result * 37 + (last_scanning_device?.hashCode() ?: 0)
      result = result * 37 + (last_scan_id?.hashCode() ?: 0)
      result = result * 37 + (network_characteristics?.hashCode() ?: 0)
      result = result * 37 + (spoofing_command_summary?.hashCode() ?: 0)
      result = result * 37 + last_scan_original_device.hashCode()
      result = result * 37 + (minimal_network_compatibility?.hashCode() ?: 0)
      result = result * 37 + (scan_properties?.hashCode() ?: 0)
      result = result * 37 + network_ssids.hashCode()
      hashCode = result
    }
    return result
  }

  // Only fields that are non-null or non-empty appear, in tag order, joined by comma and space. A
  // message with every field absent prints as LastStateEvent{}. The string fields pass through
  // sanitize before they are shown.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (network_id != null) result += """network_id=$network_id"""
    if (device_state.isNotEmpty()) result += """device_state=$device_state"""
    if (last_scanning_device != null) result += """last_scanning_device=$last_scanning_device"""
    if (last_scan_id != null) result += """last_scan_id=${sanitize(last_scan_id)}"""
    if (network_characteristics != null) result +=
        """network_characteristics=$network_characteristics"""
    if (spoofing_command_summary != null) result +=
        """spoofing_command_summary=$spoofing_command_summary"""
    if (last_scan_original_device.isNotEmpty()) result +=
        """last_scan_original_device=$last_scan_original_device"""
    if (minimal_network_compatibility != null) result +=
        """minimal_network_compatibility=$minimal_network_compatibility"""
    if (scan_properties != null) result += """scan_properties=$scan_properties"""
    if (network_ssids.isNotEmpty()) result += """network_ssids=${sanitize(network_ssids)}"""
    return result.joinToString(prefix = "LastStateEvent{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(last_scan_id = "x") changes only that
  // field. The result is built through the constructor, so the list arguments go through
  // immutableCopyOf again.
  public fun copy(
    network_id: NetworkId? = this.network_id,
    device_state: List<DeviceState> = this.device_state,
    last_scanning_device: ClientIdentification? = this.last_scanning_device,
    last_scan_id: String? = this.last_scan_id,
    network_characteristics: NetworkCharacteristics? = this.network_characteristics,
    spoofing_command_summary: SpoofingCommandSummary? = this.spoofing_command_summary,
    last_scan_original_device: List<Device.DeviceCPE> = this.last_scan_original_device,
    minimal_network_compatibility: MinimalNetworkCompatibility? = this.minimal_network_compatibility,
    scan_properties: ScanProperties? = this.scan_properties,
    network_ssids: List<String> = this.network_ssids,
    unknownFields: ByteString = this.unknownFields,
  ): LastStateEvent = LastStateEvent(network_id, device_state, last_scanning_device, last_scan_id,
      network_characteristics, spoofing_command_summary, last_scan_original_device,
      minimal_network_compatibility, scan_properties, network_ssids, unknownFields)

  // Mutable counterpart of the message. Its defaults (null and empty lists) match the constructor
  // defaults, so build() on an untouched Builder gives the same message as LastStateEvent().
  public class Builder : Message.Builder<LastStateEvent, Builder>() {
    @JvmField
    public var network_id: NetworkId? = null

    @JvmField
    public var device_state: List<DeviceState> = emptyList()

    @JvmField
    public var last_scanning_device: ClientIdentification? = null

    @JvmField
    public var last_scan_id: String? = null

    @JvmField
    public var network_characteristics: NetworkCharacteristics? = null

    @JvmField
    public var spoofing_command_summary: SpoofingCommandSummary? = null

    @JvmField
    public var last_scan_original_device: List<Device.DeviceCPE> = emptyList()

    @JvmField
    public var minimal_network_compatibility: MinimalNetworkCompatibility? = null

    @JvmField
    public var scan_properties: ScanProperties? = null

    @JvmField
    public var network_ssids: List<String> = emptyList()

    public fun network_id(network_id: NetworkId?): Builder {
      this.network_id = network_id
      return this
    }

    // checkElementsNotNull runs on the list's elements before the list is stored. Assigning the
    // public @JvmField directly bypasses this setter and that check.
    public fun device_state(device_state: List<DeviceState>): Builder {
      checkElementsNotNull(device_state)
      this.device_state = device_state
      return this
    }

    public fun last_scanning_device(last_scanning_device: ClientIdentification?): Builder {
      this.last_scanning_device = last_scanning_device
      return this
    }

    public fun last_scan_id(last_scan_id: String?): Builder {
      this.last_scan_id = last_scan_id
      return this
    }

    public fun network_characteristics(network_characteristics: NetworkCharacteristics?): Builder {
      this.network_characteristics = network_characteristics
      return this
    }

    public fun spoofing_command_summary(spoofing_command_summary: SpoofingCommandSummary?): Builder {
      this.spoofing_command_summary = spoofing_command_summary
      return this
    }

    // Same element check as device_state, applied to the tag-7 device list before it replaces the
    // current one.
    public fun last_scan_original_device(last_scan_original_device: List<Device.DeviceCPE>):
        Builder {
      checkElementsNotNull(last_scan_original_device)
      this.last_scan_original_device = last_scan_original_device
      return this
    }

    public fun minimal_network_compatibility(minimal_network_compatibility:
        MinimalNetworkCompatibility?): Builder {
      this.minimal_network_compatibility = minimal_network_compatibility
      return this
    }

    public fun scan_properties(scan_properties: ScanProperties?): Builder {
      this.scan_properties = scan_properties
      return this
    }

    // Same element check for the SSID strings before the list replaces the current one.
    public fun network_ssids(network_ssids: List<String>): Builder {
      checkElementsNotNull(network_ssids)
      this.network_ssids = network_ssids
      return this
    }

    // buildUnknownFields() supplies the bytes gathered through addUnknownFields, for example those
    // moved over by newBuilder, so they survive a round trip through the Builder.
    public override fun build(): LastStateEvent = LastStateEvent(network_id, device_state,
        last_scanning_device, last_scan_id, network_characteristics, spoofing_command_summary,
        last_scan_original_device, minimal_network_compatibility, scan_properties, network_ssids,
        buildUnknownFields())
  }

  public companion object {
    /**
     * LENGTH_DELIMITED encoding lets this message be embedded as a field of other messages. The
     * type URL and PROTO_2 syntax identify the schema. The adapter's redact returns a copy in
     * which nested message fields and list elements pass through their own adapters' redact, and
     * unknown fields are dropped.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LastStateEvent> = object : ProtoAdapter<LastStateEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LastStateEvent::class, 
      "type.googleapis.com/com.avast.analytics.netid.LastStateEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal exactly what encode writes, because writers use it for length
      // prefixes. A null singular field and an empty repeated list add nothing, and each repeated
      // element counts its own tag and length.
      public override fun encodedSize(`value`: LastStateEvent): Int {
        var size = value.unknownFields.size
        size += NetworkId.ADAPTER.encodedSizeWithTag(1, value.network_id)
        size += DeviceState.ADAPTER.asRepeated().encodedSizeWithTag(2, value.device_state)
        size += ClientIdentification.ADAPTER.encodedSizeWithTag(3, value.last_scanning_device)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.last_scan_id)
        size += NetworkCharacteristics.ADAPTER.encodedSizeWithTag(5,
            value.network_characteristics)
        size += SpoofingCommandSummary.ADAPTER.encodedSizeWithTag(6,
            value.spoofing_command_summary)
        size += Device.DeviceCPE.ADAPTER.asRepeated().encodedSizeWithTag(7,
            value.last_scan_original_device)
        size += MinimalNetworkCompatibility.ADAPTER.encodedSizeWithTag(8,
            value.minimal_network_compatibility)
        size += ScanProperties.ADAPTER.encodedSizeWithTag(9, value.scan_properties)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.network_ssids)
        return size
      }

      // Fields are written in ascending tag order, with the unknown bytes appended last. Any new
      // field has to be added here, in encodedSize and in decode together.
      public override fun encode(writer: ProtoWriter, `value`: LastStateEvent): Unit {
        NetworkId.ADAPTER.encodeWithTag(writer, 1, value.network_id)
        DeviceState.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.device_state)
        ClientIdentification.ADAPTER.encodeWithTag(writer, 3, value.last_scanning_device)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last_scan_id)
        NetworkCharacteristics.ADAPTER.encodeWithTag(writer, 5, value.network_characteristics)
        SpoofingCommandSummary.ADAPTER.encodeWithTag(writer, 6, value.spoofing_command_summary)
        Device.DeviceCPE.ADAPTER.asRepeated().encodeWithTag(writer, 7,
            value.last_scan_original_device)
        MinimalNetworkCompatibility.ADAPTER.encodeWithTag(writer, 8,
            value.minimal_network_compatibility)
        ScanProperties.ADAPTER.encodeWithTag(writer, 9, value.scan_properties)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.network_ssids)
        writer.writeBytes(value.unknownFields)
      }

      // Absent fields stay null or empty. A singular tag seen twice keeps the last value read,
      // while repeated tags accumulate in wire order. For example, entries 10:"a", 4:"x", 10:"b",
      // 4:"y" give network_ssids [a, b] and last_scan_id "y". Unrecognised tags go to
      // readUnknownField, and forEachTag returns them as the unknownFields bytes.
      public override fun decode(reader: ProtoReader): LastStateEvent {
        var network_id: NetworkId? = null
        val device_state = mutableListOf<DeviceState>()
        var last_scanning_device: ClientIdentification? = null
        var last_scan_id: String? = null
        var network_characteristics: NetworkCharacteristics? = null
        var spoofing_command_summary: SpoofingCommandSummary? = null
        val last_scan_original_device = mutableListOf<Device.DeviceCPE>()
        var minimal_network_compatibility: MinimalNetworkCompatibility? = null
        var scan_properties: ScanProperties? = null
        val network_ssids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network_id = NetworkId.ADAPTER.decode(reader)
            2 -> device_state.add(DeviceState.ADAPTER.decode(reader))
            3 -> last_scanning_device = ClientIdentification.ADAPTER.decode(reader)
            4 -> last_scan_id = ProtoAdapter.STRING.decode(reader)
            5 -> network_characteristics = NetworkCharacteristics.ADAPTER.decode(reader)
            6 -> spoofing_command_summary = SpoofingCommandSummary.ADAPTER.decode(reader)
            7 -> last_scan_original_device.add(Device.DeviceCPE.ADAPTER.decode(reader))
            8 -> minimal_network_compatibility = MinimalNetworkCompatibility.ADAPTER.decode(reader)
            9 -> scan_properties = ScanProperties.ADAPTER.decode(reader)
            10 -> network_ssids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built during decoding go to the constructor, which stores the result
        // of immutableCopyOf for each of them.
        return LastStateEvent(
          network_id = network_id,
          device_state = device_state,
          last_scanning_device = last_scanning_device,
          last_scan_id = last_scan_id,
          network_characteristics = network_characteristics,
          spoofing_command_summary = spoofing_command_summary,
          last_scan_original_device = last_scan_original_device,
          minimal_network_compatibility = minimal_network_compatibility,
          scan_properties = scan_properties,
          network_ssids = network_ssids,
          unknownFields = unknownFields
        )
      }

      // last_scan_id and network_ssids are kept as they are
      public override fun redact(`value`: LastStateEvent): LastStateEvent = value.copy(
        network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
        device_state = value.device_state.redactElements(DeviceState.ADAPTER),
        last_scanning_device = value.last_scanning_device?.let(ClientIdentification.ADAPTER::redact),
        network_characteristics = value.network_characteristics?.let(NetworkCharacteristics.ADAPTER::redact),
        spoofing_command_summary = value.spoofing_command_summary?.let(SpoofingCommandSummary.ADAPTER::redact),
        last_scan_original_device = value.last_scan_original_device.redactElements(Device.DeviceCPE.ADAPTER),
        minimal_network_compatibility = value.minimal_network_compatibility?.let(MinimalNetworkCompatibility.ADAPTER::redact),
        scan_properties = value.scan_properties?.let(ScanProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialVersionUID for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
