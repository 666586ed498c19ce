/*
 * Defines an immutable proto2 message that holds an optional detailed device class, an optional
 * simple device class and an optional 64-bit role bit set, along with any unknown fields kept from
 * the wire. The companion ADAPTER sizes, encodes and decodes it. Decode accepts tags in any order
 * and keeps the last value seen for each known tag. Enum numbers it cannot map, and tags it does
 * not recognise, go into unknownFields, and encode writes them back out. newBuilder, Builder.build
 * and copy carry the same three fields plus unknown fields, and the nested enums map wire numbers
 * to constants through fromValue.
 */
package com.avast.analytics.deviceid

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * A null field means the tag was absent, not that it held a default value. The superclass receives
 * unknownFields and ADAPTER, so it can serialize the message without going through this class.
 */
class DeviceClassification(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.deviceid.DeviceClassification${'$'}DeviceClass#ADAPTER"
  )
  @JvmField
  val device_class: DeviceClass? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val device_role_flags: Long? = null,
  @field:WireField(
    tag = 3,
    adapter =
        "com.avast.analytics.deviceid.DeviceClassification${'$'}DeviceClassSimple#ADAPTER"
  )
  @JvmField
  val device_class_simple: DeviceClassSimple? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceClassification, DeviceClassification.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied along with the three known fields, so calling build() straight away
   * returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_class = device_class
    builder.device_role_flags = device_role_flags
    builder.device_class_simple = device_class_simple
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared as well, so two messages with the same known fields but different
   * kept wire bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceClassification) return false
    if (unknownFields != other.unknownFields) return false
    if (device_class != other.device_class) return false
    if (device_role_flags != other.device_role_flags) return false
    if (device_class_simple != other.device_class_simple) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each null field adds 0 before the
   * next multiplication by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_class?.hashCode() ?: 0)
      result = result * 37 + (device_role_flags?.hashCode() ?: 0)
      result = result * 37 + (device_class_simple?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and unknownFields are left out, so a message with all fields null prints as
   * "DeviceClassification{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_class != null) result += """device_class=$device_class"""
    if (device_role_flags != null) result += """device_role_flags=$device_role_flags"""
    if (device_class_simple != null) result += """device_class_simple=$device_class_simple"""
    return result.joinToString(prefix = "DeviceClassification{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only what changes. The redact
   * method uses this to replace unknownFields alone.
   */
  fun copy(
    device_class: DeviceClass? = this.device_class,
    device_role_flags: Long? = this.device_role_flags,
    device_class_simple: DeviceClassSimple? = this.device_class_simple,
    unknownFields: ByteString = this.unknownFields
  ): DeviceClassification = DeviceClassification(device_class, device_role_flags,
      device_class_simple, unknownFields)

  /**
   * The fields are public and mutable with chainable setters. Unknown fields added through the
   * inherited builder methods come back out of buildUnknownFields() in build.
   */
  class Builder : Message.Builder<DeviceClassification, Builder>() {
    @JvmField
    var device_class: DeviceClass? = null

    @JvmField
    var device_role_flags: Long? = null

    @JvmField
    var device_class_simple: DeviceClassSimple? = null

    fun device_class(device_class: DeviceClass?): Builder {
      this.device_class = device_class
      return this
    }

    fun device_role_flags(device_role_flags: Long?): Builder {
      this.device_role_flags = device_role_flags
      return this
    }

    fun device_class_simple(device_class_simple: DeviceClassSimple?): Builder {
      this.device_class_simple = device_class_simple
      return this
    }

    override fun build(): DeviceClassification {
      return DeviceClassification(device_class, device_role_flags, device_class_simple,
          buildUnknownFields())
    }
  }

  /**
   * Constants run contiguously from 0 to 16, so any other number has no constant.
   */
  enum class DeviceClassSimple(
    override val value: Int
  ) : WireEnum {
    SIMPLE_UNKNOWN(0),

    SIMPLE_NETWORK_NODE(1),

    SIMPLE_COMPUTER(2),

    SIMPLE_MOBILE_DEVICE(3),

    SIMPLE_CAMERA(4),

    SIMPLE_VIDEO(5),

    SIMPLE_AUDIO(6),

    SIMPLE_WORK_APPLIANCE(7),

    SIMPLE_HOME_ASSISTANT(8),

    SIMPLE_HOME_AUTOMATION(9),

    SIMPLE_VEHICLE(10),

    SIMPLE_GAME_CONSOLE(11),

    SIMPLE_HOME_APPLIANCE(12),

    SIMPLE_WEARABLE(13),

    SIMPLE_STORAGE(14),

    SIMPLE_FUN(15),

    SIMPLE_GENERIC_IOT(16);

    companion object {
      /**
       * SIMPLE_UNKNOWN is passed as the adapter's identity value, while the message field itself
       * still starts as null.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceClassSimple> = object :
          EnumAdapter<DeviceClassSimple>(DeviceClassSimple::class, Syntax.PROTO_2, SIMPLE_UNKNOWN)
          {
        // Delegating to the companion fromValue keeps one mapping for the adapter and for Java
        // callers. A null result is what makes the message decode take its catch branch.
        override fun fromValue(value: Int): DeviceClassSimple? = DeviceClassSimple.fromValue(value)
      }

      /**
       * Numbers outside 0..16, for example 17 or -1, return null.
       */
      @JvmStatic
      fun fromValue(`value`: Int): DeviceClassSimple? = when (value) {
        0 -> SIMPLE_UNKNOWN
        1 -> SIMPLE_NETWORK_NODE
        2 -> SIMPLE_COMPUTER
        3 -> SIMPLE_MOBILE_DEVICE
        4 -> SIMPLE_CAMERA
        5 -> SIMPLE_VIDEO
        6 -> SIMPLE_AUDIO
        7 -> SIMPLE_WORK_APPLIANCE
        8 -> SIMPLE_HOME_ASSISTANT
        9 -> SIMPLE_HOME_AUTOMATION
        10 -> SIMPLE_VEHICLE
        11 -> SIMPLE_GAME_CONSOLE
        12 -> SIMPLE_HOME_APPLIANCE
        13 -> SIMPLE_WEARABLE
        14 -> SIMPLE_STORAGE
        15 -> SIMPLE_FUN
        16 -> SIMPLE_GENERIC_IOT
        else -> null
      }
    }
  }

  /**
   * Constants run contiguously from 0 to 99, and fromValue returns null for anything outside that
   * range.
   */
  enum class DeviceClass(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),

    SELF(1),

    ROUTER(2),

    GENERIC_COMPUTER(3),

    MOBILE_PHONE(4),

    TABLET(5),

    TV(6),

    NAS(7),

    PRINTER(8),

    APPLIANCE(9),

    IP_PHONE(10),

    NETWORK_NODE(11),

    GAME_CONSOLE(12),

    GAME_HANDHELD(13),

    MEDIA_BOX(14),

    MEDIA_DISPLAY(15),

    LIGHTING(16),

    ENTRY_CONTROL(17),

    HVAC_CONTROL(18),

    POWER_CONTROL(19),

    INDUSTRIAL(20),

    MEDICAL(21),

    WEARABLE(22),

    VEHICLE(23),

    DRONE(24),

    THERMOSTAT(25),

    SENSOR(26),

    PHOTO_CAMERA(27),

    VIDEO_CAMERA(28),

    SECURITY_CAMERA(29),

    AUDIO(30),

    POS(31),

    ATM(32),

    VENDING_MACHINE(33),

    INTERACTIVE_SURFACE(34),

    HMD(35),

    REMOTE_CONTROL(36),

    HID(37),

    DVR(38),

    IOT_HUB(39),

    VOICE_ASSISTANT(40),

    SECURITY_BOX(41),

    TOY(42),

    WELLNESS(43),

    TOOTHBRUSH(44),

    HEATING(45),

    VENTILATION(46),

    AIR_CONDITIONING(47),

    POWER_OUTLET(48),

    POWER_SWITCH(49),

    HOUSE_CONTROL(50),

    SECURITY_ALARM(51),

    SECURITY_SENSOR(52),

    SAFE(53),

    LOCK(54),

    HOBBY_MANUFACTURING(55),

    UTILITY_METER(56),

    AUTONOMOUS_APPLIANCE(57),

    WASTE_MANAGEMENT(58),

    IRRIGATION(59),

    FOOTWEAR(60),

    CLOTHING(61),

    PARKING_MONITOR(62),

    GENERIC_MOBILE_DEVICE(63),

    GENERIC_MEDIA(64),

    GENERIC_WORK_APPLIANCE(65),

    GENERIC_HOME_APPLIANCE(66),

    GENERIC_HOME_AUTOMATION(67),

    GENERIC_SURVEILLANCE(68),

    GENERIC_NETWORK_ELEMENT(69),

    GENERIC_IOT(70),

    WIFI_REPEATER(71),

    BABY_MONITOR(72),

    VIDEO_DISC_PLAYER(73),

    AV_RECEIVER(74),

    PROJECTOR(75),

    PVR(76),

    RADIO(77),

    REFRIGERATOR(78),

    WASHING_MACHINE(79),

    DRYER(80),

    DISHWASHER(81),

    MICROWAVE_OVEN(82),

    OVEN(83),

    COOKER(84),

    HOOD(85),

    KETTLE(86),

    COFFEE_MAKER(87),

    BODY_SCALE(88),

    BOTTLE(89),

    MUG(90),

    WEATHER_STATION(91),

    TOILET(92),

    CLOCK(93),

    FEEDER(94),

    PRINTER_3D(95),

    DESKTOP_PC(96),

    LAPTOP_PC(97),

    SERVER_COMPUTER(98),

    SINGLE_BOARD_COMPUTER(99);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceClass> = object :
          EnumAdapter<DeviceClass>(DeviceClass::class, Syntax.PROTO_2, UNKNOWN) {
        override fun fromValue(value: Int): DeviceClass? = DeviceClass.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): DeviceClass? = when (value) {
        0 -> UNKNOWN
        1 -> SELF
        2 -> ROUTER
        3 -> GENERIC_COMPUTER
        4 -> MOBILE_PHONE
        5 -> TABLET
        6 -> TV
        7 -> NAS
        8 -> PRINTER
        9 -> APPLIANCE
        10 -> IP_PHONE
        11 -> NETWORK_NODE
        12 -> GAME_CONSOLE
        13 -> GAME_HANDHELD
        14 -> MEDIA_BOX
        15 -> MEDIA_DISPLAY
        16 -> LIGHTING
        17 -> ENTRY_CONTROL
        18 -> HVAC_CONTROL
        19 -> POWER_CONTROL
        20 -> INDUSTRIAL
        21 -> MEDICAL
        22 -> WEARABLE
        23 -> VEHICLE
        24 -> DRONE
        25 -> THERMOSTAT
        26 -> SENSOR
        27 -> PHOTO_CAMERA
        28 -> VIDEO_CAMERA
        29 -> SECURITY_CAMERA
        30 -> AUDIO
        31 -> POS
        32 -> ATM
        33 -> VENDING_MACHINE
        34 -> INTERACTIVE_SURFACE
        35 -> HMD
        36 -> REMOTE_CONTROL
        37 -> HID
        38 -> DVR
        39 -> IOT_HUB
        40 -> VOICE_ASSISTANT
        41 -> SECURITY_BOX
        42 -> TOY
        43 -> WELLNESS
        44 -> TOOTHBRUSH
        45 -> HEATING
        46 -> VENTILATION
        47 -> AIR_CONDITIONING
        48 -> POWER_OUTLET
        49 -> POWER_SWITCH
        50 -> HOUSE_CONTROL
        51 -> SECURITY_ALARM
        52 -> SECURITY_SENSOR
        53 -> SAFE
        54 -> LOCK
        55 -> HOBBY_MANUFACTURING
        56 -> UTILITY_METER
        57 -> AUTONOMOUS_APPLIANCE
        58 -> WASTE_MANAGEMENT
        59 -> IRRIGATION
        60 -> FOOTWEAR
        61 -> CLOTHING
        62 -> PARKING_MONITOR
        63 -> GENERIC_MOBILE_DEVICE
        64 -> GENERIC_MEDIA
        65 -> GENERIC_WORK_APPLIANCE
        66 -> GENERIC_HOME_APPLIANCE
        67 -> GENERIC_HOME_AUTOMATION
        68 -> GENERIC_SURVEILLANCE
        69 -> GENERIC_NETWORK_ELEMENT
        70 -> GENERIC_IOT
        71 -> WIFI_REPEATER
        72 -> BABY_MONITOR
        73 -> VIDEO_DISC_PLAYER
        74 -> AV_RECEIVER
        75 -> PROJECTOR
        76 -> PVR
        77 -> RADIO
        78 -> REFRIGERATOR
        79 -> WASHING_MACHINE
        80 -> DRYER
        81 -> DISHWASHER
        82 -> MICROWAVE_OVEN
        83 -> OVEN
        84 -> COOKER
        85 -> HOOD
        86 -> KETTLE
        87 -> COFFEE_MAKER
        88 -> BODY_SCALE
        89 -> BOTTLE
        90 -> MUG
        91 -> WEATHER_STATION
        92 -> TOILET
        93 -> CLOCK
        94 -> FEEDER
        95 -> PRINTER_3D
        96 -> DESKTOP_PC
        97 -> LAPTOP_PC
        98 -> SERVER_COMPUTER
        99 -> SINGLE_BOARD_COMPUTER
        else -> null
      }
    }
  }

  /**
   * Every constant is a distinct power of two, so constants can be combined in one bit set without
   * overlap. For example, ROLE_SELF (1) with ROLE_DHCP_SERVER (8) gives 9. The message stores such
   * a set in device_role_flags as a UINT64, not as this enum.
   */
  enum class DeviceRoleFlags(
    override val value: Int
  ) : WireEnum {
    ROLE_SELF(1),

    ROLE_INTERNET_GATEWAY(2),

    ROLE_ADAPTER_GATEWAY(4),

    ROLE_DHCP_SERVER(8),

    ROLE_WAN_GATEWAY(16),

    ROLE_SELF_HOST(32);

    companion object {
      /**
       * The identity value is null because there is no constant for 0.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceRoleFlags> = object :
          EnumAdapter<DeviceRoleFlags>(DeviceRoleFlags::class, Syntax.PROTO_2, null) {
        override fun fromValue(value: Int): DeviceRoleFlags? = DeviceRoleFlags.fromValue(value)
      }

      /**
       * Only single-bit values map. A combined value such as 3 (1 and 2) returns null.
       */
      @JvmStatic
      fun fromValue(`value`: Int): DeviceRoleFlags? = when (value) {
        1 -> ROLE_SELF
        2 -> ROLE_INTERNET_GATEWAY
        4 -> ROLE_ADAPTER_GATEWAY
        8 -> ROLE_DHCP_SERVER
        16 -> ROLE_WAN_GATEWAY
        32 -> ROLE_SELF_HOST
        else -> null
      }
    }
  }

  companion object {
    /**
     * The message is encoded length-delimited and registered under the type URL given here. The
     * URL is the name it would carry when packed inside an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceClassification> = object :
        ProtoAdapter<DeviceClassification>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceClassification::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.DeviceClassification", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must cover the same tags as encode. encodedSizeWithTag returns 0 for a null value, so
      // absent fields add nothing. Unknown fields count at their raw byte length.
      override fun encodedSize(value: DeviceClassification): Int {
        var size = value.unknownFields.size
        size += DeviceClass.ADAPTER.encodedSizeWithTag(1, value.device_class)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.device_role_flags)
        size += DeviceClassSimple.ADAPTER.encodedSizeWithTag(3, value.device_class_simple)
        return size
      }

      // Known fields are written in tag order 1, 2, 3, and kept unknown bytes are always appended
      // after them. Unknown fields therefore end up last, whatever position they had in the input.
      override fun encode(writer: ProtoWriter, value: DeviceClassification) {
        DeviceClass.ADAPTER.encodeWithTag(writer, 1, value.device_class)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.device_role_flags)
        DeviceClassSimple.ADAPTER.encodeWithTag(writer, 3, value.device_class_simple)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceClassification {
        var device_class: DeviceClass? = null
        var device_role_flags: Long? = null
        var device_class_simple: DeviceClassSimple? = null
        // forEachTag loops until the message ends and returns the unknown fields collected along
        // the way. A tag repeated in the input overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmapped enum number is kept as a varint unknown field under the same tag, so
            // re-encoding does not lose it. For example, tag 1 with value 150 leaves device_class
            // null and stores 150 in unknownFields.
            1 -> try {
              device_class = DeviceClass.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT64 is read into a signed Long, so wire values above Long.MAX_VALUE come out
            // negative.
            2 -> device_role_flags = ProtoAdapter.UINT64.decode(reader)
            // Same recovery path as tag 1: an unmapped simple class number stays in unknownFields
            // and device_class_simple stays null.
            3 -> try {
              device_class_simple = DeviceClassSimple.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceClassification(
          device_class = device_class,
          device_role_flags = device_role_flags,
          device_class_simple = device_class_simple,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped. All three known fields are kept unchanged.
      override fun redact(value: DeviceClassification): DeviceClassification = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version, so Java serialization of this message does not depend on a
     * computed class hash.
     */
    private const val serialVersionUID: Long = 0L
  }
}
