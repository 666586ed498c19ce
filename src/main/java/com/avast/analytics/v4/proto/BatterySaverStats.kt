/*
 * Defines an immutable proto2 message of battery-saver statistics: ten optional scalar fields and
 * a repeated list of BatteryInfo entries, plus the Wire machinery to build, compare, print and
 * serialize it. Instances come from the constructor, Builder.build, copy or ADAPTER.decode, and
 * newBuilder turns a message back into a mutable Builder, so changing a message means copying it.
 * ADAPTER writes each set field under its tag number and then any unknown bytes, and reads fields
 * back in any order, keeping unrecognised tags so they survive a round trip. Tag numbers in the
 * annotations must match the ones used in the adapter's encode, size and decode methods.
 */
package com.avast.analytics.v4.proto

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
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every scalar field is nullable, and null means the field is absent on the wire, not zero or
 * empty. The unknownFields parameter carries bytes for tags this class does not recognise and is
 * passed to the Message base together with ADAPTER.
 */
class BatterySaverStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val laptop_vendor: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cpu_model: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val brightness: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val wifi_status: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val bluetooth_status: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val active_profile: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val automode_ac: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val automode_dc: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val remaining_time: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val average_battery_life: String? = null,
  info: kotlin.collections.List<BatteryInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatterySaverStats, BatterySaverStats.Builder>(ADAPTER, unknownFields) {
  // The repeated field is declared in the body rather than the constructor so that the caller's
  // list can be wrapped before it is stored.
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.BatteryInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // immutableCopyOf stores a read-only copy, so later changes to the list the caller passed in,
  // including a Builder's list, do not reach this message.
  @JvmField
  val info: kotlin.collections.List<BatteryInfo> = immutableCopyOf("info", info)

  // Copies every field, including the raw unknown bytes, so build() on an unchanged builder yields
  // a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.laptop_vendor = laptop_vendor
    builder.cpu_model = cpu_model
    builder.brightness = brightness
    builder.wifi_status = wifi_status
    builder.bluetooth_status = bluetooth_status
    builder.active_profile = active_profile
    builder.automode_ac = automode_ac
    builder.automode_dc = automode_dc
    builder.remaining_time = remaining_time
    builder.average_battery_life = average_battery_life
    builder.info = info
    // Without this step a message rebuilt from its builder would silently drop fields it did not
    // recognise when decoded.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two messages with identical known fields but
  // different unrecognised bytes are not equal. The info lists are compared element by element, in
  // order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatterySaverStats) return false
    if (unknownFields != other.unknownFields) return false
    if (laptop_vendor != other.laptop_vendor) return false
    if (cpu_model != other.cpu_model) return false
    if (brightness != other.brightness) return false
    if (wifi_status != other.wifi_status) return false
    if (bluetooth_status != other.bluetooth_status) return false
    if (active_profile != other.active_profile) return false
    if (automode_ac != other.automode_ac) return false
    if (automode_dc != other.automode_dc) return false
    if (remaining_time != other.remaining_time) return false
    if (average_battery_life != other.average_battery_life) return false
    if (info != other.info) return false
    return true
  }

  // The result is cached in the base class's hashCode field, with 0 meaning not yet computed. A
  // message whose hash genuinely comes out as 0 is recomputed on every call, which is correct,
  // just not cached.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for
      // an absent field, so the order of fields changes the result.
      result = unknownFields.hashCode()
      result = result * 37 + (laptop_vendor?.hashCode() ?: 0)
      result = result * 37 + (cpu_model?.hashCode() ?: 0)
      result = result * 37 + (brightness?.hashCode() ?: 0)
      result = result * 37 + (wifi_status?.hashCode() ?: 0)
      result = result * 37 + (bluetooth_status?.hashCode() ?: 0)
      result = result * 37 + (active_profile?.hashCode() ?: 0)
      result = result * 37 + (automode_ac?.hashCode() ?: 0)
      result = result * 37 + (automode_dc?.hashCode() ?: 0)
      result = result * 37 + (remaining_time?.hashCode() ?: 0)
      result = result * 37 + (average_battery_life?.hashCode() ?: 0)
      result = result * 37 + info.hashCode()
      // Caching is sound only because every field is immutable after construction.
      hashCode = result
    }
    return result
  }

  // Lists only fields that are present. A message with nothing set prints as
  // "BatterySaverStats{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize before being embedded. Integers are printed as they are.
    if (laptop_vendor != null) result += "laptop_vendor=${sanitize(laptop_vendor)}"
    if (cpu_model != null) result += "cpu_model=${sanitize(cpu_model)}"
    if (brightness != null) result += "brightness=$brightness"
    if (wifi_status != null) result += "wifi_status=$wifi_status"
    if (bluetooth_status != null) result += "bluetooth_status=$bluetooth_status"
    if (active_profile != null) result += "active_profile=$active_profile"
    if (automode_ac != null) result += "automode_ac=$automode_ac"
    if (automode_dc != null) result += "automode_dc=$automode_dc"
    if (remaining_time != null) result += "remaining_time=$remaining_time"
    if (average_battery_life != null) result += "average_battery_life=${sanitize(average_battery_life)}"
    // An empty list is skipped the same way a null scalar is. The entries print through
    // BatteryInfo's own toString.
    if (info.isNotEmpty()) result += "info=$info"
    return result.joinToString(prefix = "BatterySaverStats{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so callers name only the fields they want
  // changed. The result goes through the constructor, so info is copied into an immutable list
  // again.
  fun copy(
    laptop_vendor: String? = this.laptop_vendor,
    cpu_model: String? = this.cpu_model,
    brightness: Int? = this.brightness,
    wifi_status: Int? = this.wifi_status,
    bluetooth_status: Int? = this.bluetooth_status,
    active_profile: Int? = this.active_profile,
    automode_ac: Int? = this.automode_ac,
    automode_dc: Int? = this.automode_dc,
    remaining_time: Int? = this.remaining_time,
    average_battery_life: String? = this.average_battery_life,
    info: kotlin.collections.List<BatteryInfo> = this.info,
    unknownFields: ByteString = this.unknownFields
  ): BatterySaverStats = BatterySaverStats(laptop_vendor, cpu_model, brightness, wifi_status,
      bluetooth_status, active_profile, automode_ac, automode_dc, remaining_time,
      average_battery_life, info, unknownFields)

  // The fields are public and mutable and start absent. The chaining setters just assign and
  // return the builder, so calls can be strung together in any order.
  class Builder : Message.Builder<BatterySaverStats, Builder>() {
    @JvmField
    var laptop_vendor: String? = null

    @JvmField
    var cpu_model: String? = null

    @JvmField
    var brightness: Int? = null

    @JvmField
    var wifi_status: Int? = null

    @JvmField
    var bluetooth_status: Int? = null

    @JvmField
    var active_profile: Int? = null

    @JvmField
    var automode_ac: Int? = null

    @JvmField
    var automode_dc: Int? = null

    @JvmField
    var remaining_time: Int? = null

    @JvmField
    var average_battery_life: String? = null

    // Assigning this field directly skips the null-element check that the info() setter performs.
    @JvmField
    var info: kotlin.collections.List<BatteryInfo> = emptyList()

    fun laptop_vendor(laptop_vendor: String?): Builder {
      this.laptop_vendor = laptop_vendor
      return this
    }

    fun cpu_model(cpu_model: String?): Builder {
      this.cpu_model = cpu_model
      return this
    }

    fun brightness(brightness: Int?): Builder {
      this.brightness = brightness
      return this
    }

    fun wifi_status(wifi_status: Int?): Builder {
      this.wifi_status = wifi_status
      return this
    }

    fun bluetooth_status(bluetooth_status: Int?): Builder {
      this.bluetooth_status = bluetooth_status
      return this
    }

    fun active_profile(active_profile: Int?): Builder {
      this.active_profile = active_profile
      return this
    }

    fun automode_ac(automode_ac: Int?): Builder {
      this.automode_ac = automode_ac
      return this
    }

    fun automode_dc(automode_dc: Int?): Builder {
      this.automode_dc = automode_dc
      return this
    }

    fun remaining_time(remaining_time: Int?): Builder {
      this.remaining_time = remaining_time
      return this
    }

    fun average_battery_life(average_battery_life: String?): Builder {
      this.average_battery_life = average_battery_life
      return this
    }

    fun info(info: kotlin.collections.List<BatteryInfo>): Builder {
      // Throws if any element is null, so the problem shows up here instead of later during
      // encoding.
      checkElementsNotNull(info)
      this.info = info
      return this
    }

    // buildUnknownFields collects whatever was added through addUnknownFields, such as the bytes
    // that newBuilder copied over.
    override fun build(): BatterySaverStats = BatterySaverStats(
      laptop_vendor = laptop_vendor,
      cpu_model = cpu_model,
      brightness = brightness,
      wifi_status = wifi_status,
      bluetooth_status = bluetooth_status,
      active_profile = active_profile,
      automode_ac = automode_ac,
      automode_dc = automode_dc,
      remaining_time = remaining_time,
      average_battery_life = average_battery_life,
      info = info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declares this message as length-delimited when nested, records its type URL for Any-style
     * lookups and marks it as proto2 syntax. The trailing null is the source-file argument.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BatterySaverStats> = object : ProtoAdapter<BatterySaverStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatterySaverStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BatterySaverStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BatterySaverStats): Int {
        // Starts from the unknown bytes because encode writes them out verbatim. Wire's
        // encodedSizeWithTag counts 0 for a null value, which matches encode writing nothing for
        // that field.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.laptop_vendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cpu_model)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.brightness)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.wifi_status)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.bluetooth_status)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.active_profile)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.automode_ac)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.automode_dc)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.remaining_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.average_battery_life)
        // Each BatteryInfo is sized as its own tagged, length-prefixed entry. An empty list
        // contributes 0.
        size += BatteryInfo.ADAPTER.asRepeated().encodedSizeWithTag(11, value.info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatterySaverStats) {
        // Fields are written in ascending tag order and null ones are skipped. Protobuf readers
        // accept any order, and decode below relies on that too.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.laptop_vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cpu_model)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.brightness)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.wifi_status)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.bluetooth_status)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.active_profile)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.automode_ac)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.automode_dc)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.remaining_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.average_battery_life)
        // Each list element is written as a separate tag-11 record, which is why decode appends
        // one element per occurrence.
        BatteryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.info)
        // Unknown bytes are appended after the known fields, so re-encoding a decoded message
        // keeps data from newer schemas.
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as absent, so any tag missing from the input leaves its field null, and an
      // empty input decodes to a message with nothing set.
      override fun decode(reader: ProtoReader): BatterySaverStats {
        var laptop_vendor: String? = null
        var cpu_model: String? = null
        var brightness: Int? = null
        var wifi_status: Int? = null
        var bluetooth_status: Int? = null
        var active_profile: Int? = null
        var automode_ac: Int? = null
        var automode_dc: Int? = null
        var remaining_time: Int? = null
        var average_battery_life: String? = null
        val info = mutableListOf<BatteryInfo>()
        // forEachTag visits each field in the order it appears and returns the bytes that
        // readUnknownField buffered for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a scalar tag appears more than once, each later value overwrites the earlier
            // one, so the last occurrence wins.
            1 -> laptop_vendor = ProtoAdapter.STRING.decode(reader)
            2 -> cpu_model = ProtoAdapter.STRING.decode(reader)
            3 -> brightness = ProtoAdapter.INT32.decode(reader)
            4 -> wifi_status = ProtoAdapter.INT32.decode(reader)
            5 -> bluetooth_status = ProtoAdapter.INT32.decode(reader)
            6 -> active_profile = ProtoAdapter.INT32.decode(reader)
            7 -> automode_ac = ProtoAdapter.INT32.decode(reader)
            8 -> automode_dc = ProtoAdapter.INT32.decode(reader)
            9 -> remaining_time = ProtoAdapter.INT32.decode(reader)
            10 -> average_battery_life = ProtoAdapter.STRING.decode(reader)
            // Occurrences accumulate: three tag-11 records produce a three-element list in input
            // order.
            11 -> info.add(BatteryInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list handed over here is wrapped by immutableCopyOf in the constructor.
        return BatterySaverStats(
          laptop_vendor = laptop_vendor,
          cpu_model = cpu_model,
          brightness = brightness,
          wifi_status = wifi_status,
          bluetooth_status = bluetooth_status,
          active_profile = active_profile,
          automode_ac = automode_ac,
          automode_dc = automode_dc,
          remaining_time = remaining_time,
          average_battery_life = average_battery_life,
          info = info,
          unknownFields = unknownFields
        )
      }

      // Scalars are kept as they are. Each BatteryInfo is redacted by its own adapter, and unknown
      // bytes are dropped because their contents cannot be checked.
      override fun redact(value: BatterySaverStats): BatterySaverStats = value.copy(
        info = value.info.redactElements(BatteryInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version identifier for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
