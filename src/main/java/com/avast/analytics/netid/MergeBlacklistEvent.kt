/*
 * Defines a proto2 message and its binary codec on top of Wire. The message holds an optional
 * network id, an optional 64-bit timestamp, a repeated list of nested device entries and an
 * optional reporter enum. Bytes for fields it does not recognise are kept as raw data. Instances
 * never change: callers either use copy or call newBuilder, set fields on the mutable Builder and
 * call build. The companion ADAPTER does all sizing, encoding, decoding and redaction, handing
 * each device to the BlacklistedDevice adapter and the reporter to the Reporter enum adapter.
 */
package com.avast.analytics.netid

import com.avast.analytics.skyline.NetworkId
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Tags 1, 2 and 4 are declared on constructor properties, while tag 3 is a plain parameter so it
 * can be normalised into the property below; every tag number here must match the one used in
 * ADAPTER's encode and decode.
 */
class MergeBlacklistEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER"
  )
  @JvmField
  val network_id: NetworkId? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val event_timestamp: Long? = null,
  blacklisted_devices: List<BlacklistedDevice> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.netid.MergeBlacklistEvent${'$'}Reporter#ADAPTER"
  )
  @JvmField
  val reported_by: Reporter? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MergeBlacklistEvent, MergeBlacklistEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The passed-in list is routed through immutableCopyOf instead of being stored directly, with
   * the field name supplied for its messages; an empty list means the field is absent on the wire.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.netid.MergeBlacklistEvent${'$'}BlacklistedDevice#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val blacklisted_devices: List<BlacklistedDevice> = immutableCopyOf("blacklisted_devices",
      blacklisted_devices)

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change; the
   * list passes through the constructor again and is normalised the same way.
   */
  fun copy(
    network_id: NetworkId? = this.network_id,
    event_timestamp: Long? = this.event_timestamp,
    blacklisted_devices: List<BlacklistedDevice> = this.blacklisted_devices,
    reported_by: Reporter? = this.reported_by,
    unknownFields: ByteString = this.unknownFields
  ): MergeBlacklistEvent = MergeBlacklistEvent(network_id, event_timestamp, blacklisted_devices,
      reported_by, unknownFields)

  /**
   * Carries every field, unknown bytes included, into a fresh Builder, so calling build without
   * changes yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network_id = network_id
    builder.event_timestamp = event_timestamp
    builder.blacklisted_devices = blacklisted_devices
    builder.reported_by = reported_by
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages decoded from inputs that differ only in an
   * unrecognised field are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MergeBlacklistEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (network_id != other.network_id) return false
    if (event_timestamp != other.event_timestamp) return false
    if (blacklisted_devices != other.blacklisted_devices) return false
    if (reported_by !== other.reported_by) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really is 0 is recomputed on each call and gives the same answer each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0, so field order affects the result.
      result = result * 37 + (network_id?.hashCode() ?: 0)
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + blacklisted_devices.hashCode()
      result = result * 37 + (reported_by?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed: null scalars and an empty device list are skipped, so an event
   * with just event_timestamp = 10 prints as MergeBlacklistEvent{event_timestamp=10}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (network_id != null) result += """network_id=$network_id"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    if (blacklisted_devices.isNotEmpty()) result +=
        """blacklisted_devices=$blacklisted_devices"""
    if (reported_by != null) result += """reported_by=$reported_by"""
    return result.joinToString(prefix = "MergeBlacklistEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant's value is its protobuf enum number; AUTO (0) is given to the adapter as its
   * identity value.
   */
  enum class Reporter(
    override val value: Int
  ) : WireEnum {
    AUTO(0),
    USER(1),
    APP(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Reporter> = object : EnumAdapter<Reporter>(
        Reporter::class,
        Syntax.PROTO_2,
        AUTO
      ) {
        override fun fromValue(`value`: Int): Reporter? = Reporter.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Reporter? = when (value) {
        0 -> AUTO
        1 -> USER
        2 -> APP
        else -> null
      }
    }
  }

  /**
   * Nested message for one device entry: an optional string at tag 1 and a repeated string list at
   * tag 2, with its own builder and adapter following the same pattern as the outer message.
   */
  class BlacklistedDevice(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_id: String? = null,
    mac_addresses_friendly: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<BlacklistedDevice, BlacklistedDevice.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val mac_addresses_friendly: List<String> = immutableCopyOf("mac_addresses_friendly",
        mac_addresses_friendly)

    fun copy(
      device_id: String? = this.device_id,
      mac_addresses_friendly: List<String> = this.mac_addresses_friendly,
      unknownFields: ByteString = this.unknownFields
    ): BlacklistedDevice = BlacklistedDevice(device_id, mac_addresses_friendly, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.device_id = device_id
      builder.mac_addresses_friendly = mac_addresses_friendly
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BlacklistedDevice) return false
      if (unknownFields != other.unknownFields) return false
      if (device_id != other.device_id) return false
      if (mac_addresses_friendly != other.mac_addresses_friendly) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (device_id?.hashCode() ?: 0)
        result = result * 37 + mac_addresses_friendly.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // String values go through sanitize before printing, whereas the outer toString prints
      // nested messages through their own toString.
      if (device_id != null) result += """device_id=${sanitize(device_id)}"""
      if (mac_addresses_friendly.isNotEmpty()) result +=
          """mac_addresses_friendly=${sanitize(mac_addresses_friendly)}"""
      return result.joinToString(prefix = "BlacklistedDevice{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<BlacklistedDevice, Builder>() {
      @JvmField
      var device_id: String? = null

      @JvmField
      var mac_addresses_friendly: List<String> = emptyList()

      fun device_id(device_id: String?): Builder {
        this.device_id = device_id
        return this
      }

      /**
       * checkElementsNotNull rejects a list holding null at the time of the call; assigning the
       * public field directly skips that check.
       */
      fun mac_addresses_friendly(mac_addresses_friendly: List<String>): Builder {
        checkElementsNotNull(mac_addresses_friendly)
        this.mac_addresses_friendly = mac_addresses_friendly
        return this
      }

      /**
       * buildUnknownFields returns the bytes gathered through addUnknownFields, so unknown data
       * copied in by newBuilder survives a rebuild.
       */
      override fun build(): BlacklistedDevice = BlacklistedDevice(device_id,
          mac_addresses_friendly, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BlacklistedDevice> = object :
          ProtoAdapter<BlacklistedDevice>(
        FieldEncoding.LENGTH_DELIMITED, 
        BlacklistedDevice::class, 
        "type.googleapis.com/com.avast.analytics.netid.MergeBlacklistEvent.BlacklistedDevice", 
        PROTO_2, 
        null
      ) {
        // Must count exactly the bytes encode writes, because when this message is embedded in
        // another its size becomes the length prefix; unknown bytes count as their raw length.
        override fun encodedSize(`value`: BlacklistedDevice): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.mac_addresses_friendly)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, `value`: BlacklistedDevice) {
          // Known fields are written in tag order and the preserved unknown bytes last.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.mac_addresses_friendly)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): BlacklistedDevice {
          var device_id: String? = null
          val mac_addresses_friendly = mutableListOf<String>()
          // forEachTag runs the block once per field on the wire and returns the bytes collected
          // by readUnknownField; a repeated tag 1 keeps its last value, while each tag 2
          // occurrence appends one string.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> device_id = ProtoAdapter.STRING.decode(reader)
              2 -> mac_addresses_friendly.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return BlacklistedDevice(
            device_id = device_id,
            mac_addresses_friendly = mac_addresses_friendly,
            unknownFields = unknownFields
          )
        }

        // Redaction here only drops unknown bytes; neither string field is cleared.
        override fun redact(`value`: BlacklistedDevice): BlacklistedDevice = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Mutable counterpart filled by newBuilder or by callers; each setter returns the builder for
   * chaining, the list setters check for null elements, and the other setters accept any value
   * including null.
   */
  class Builder : Message.Builder<MergeBlacklistEvent, Builder>() {
    @JvmField
    var network_id: NetworkId? = null

    @JvmField
    var event_timestamp: Long? = null

    @JvmField
    var blacklisted_devices: List<BlacklistedDevice> = emptyList()

    @JvmField
    var reported_by: Reporter? = null

    fun network_id(network_id: NetworkId?): Builder {
      this.network_id = network_id
      return this
    }

    fun event_timestamp(event_timestamp: Long?): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    fun blacklisted_devices(blacklisted_devices: List<BlacklistedDevice>): Builder {
      checkElementsNotNull(blacklisted_devices)
      this.blacklisted_devices = blacklisted_devices
      return this
    }

    fun reported_by(reported_by: Reporter?): Builder {
      this.reported_by = reported_by
      return this
    }

    /**
     * Passes the current field values and the accumulated unknown bytes to the constructor, which
     * normalises the device list.
     */
    override fun build(): MergeBlacklistEvent = MergeBlacklistEvent(network_id, event_timestamp,
        blacklisted_devices, reported_by, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MergeBlacklistEvent> = object :
        ProtoAdapter<MergeBlacklistEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MergeBlacklistEvent::class, 
      "type.googleapis.com/com.avast.analytics.netid.MergeBlacklistEvent", 
      PROTO_2, 
      null
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes, and has to stay in step
      // with encode below for the length prefix to be right.
      override fun encodedSize(`value`: MergeBlacklistEvent): Int {
        var size = value.unknownFields.size
        size += NetworkId.ADAPTER.encodedSizeWithTag(1, value.network_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_timestamp)
        size += BlacklistedDevice.ADAPTER.asRepeated().encodedSizeWithTag(3, value.blacklisted_devices)
        size += Reporter.ADAPTER.encodedSizeWithTag(4, value.reported_by)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: MergeBlacklistEvent) {
        NetworkId.ADAPTER.encodeWithTag(writer, 1, value.network_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_timestamp)
        BlacklistedDevice.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.blacklisted_devices)
        Reporter.ADAPTER.encodeWithTag(writer, 4, value.reported_by)
        // Unknown bytes, including a reporter number decoded as unknown, are appended after all
        // known fields.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MergeBlacklistEvent {
        var network_id: NetworkId? = null
        var event_timestamp: Long? = null
        val blacklisted_devices = mutableListOf<BlacklistedDevice>()
        var reported_by: Reporter? = null
        // Scalar tags keep their last occurrence, and each tag 3 occurrence decodes one embedded
        // device through its adapter and appends it in wire order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network_id = NetworkId.ADAPTER.decode(reader)
            2 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> blacklisted_devices.add(BlacklistedDevice.ADAPTER.decode(reader))
            // A reporter number this enum lacks, say 5, does not fail the decode: reported_by
            // stays null, and the value is kept as an unknown varint field with tag 4 and value 5,
            // which encode later writes back.
            4 -> try {
              reported_by = Reporter.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MergeBlacklistEvent(
          network_id = network_id,
          event_timestamp = event_timestamp,
          blacklisted_devices = blacklisted_devices,
          reported_by = reported_by,
          unknownFields = unknownFields
        )
      }

      // Keeps event_timestamp and reported_by as they are, passes network_id to its own adapter's
      // redact, redacts each device (which only clears that device's unknown bytes) and drops this
      // message's unknown bytes.
      override fun redact(`value`: MergeBlacklistEvent): MergeBlacklistEvent = value.copy(
        network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
        blacklisted_devices = value.blacklisted_devices.redactElements(BlacklistedDevice.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
