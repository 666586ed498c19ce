/*
 * Holds one record of battery readings as an immutable Wire protocol-buffer message and converts
 * it to and from the proto2 wire format. Values enter through the constructor, copy or the
 * Builder, whose build() passes its fields and collected unknown bytes to the constructor;
 * newBuilder() goes the other way. The companion ADAPTER does all binary work. encodedSize and
 * encode walk the fields in the same order and append unknown bytes last, while decode fills local
 * variables tag by tag and constructs the message once at the end. Every field is nullable, and
 * null means the field is absent from the encoding.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Battery properties.
 */
public class BatteryInfo(
  battery_id: String? = null,
  rate: Int? = null,
  designed_capacity: Int? = null,
  full_charged_capacity: Int? = null,
  capacity: Int? = null,
  state: Int? = null,
  actual_lifetime: String? = null,
  designed_lifetime: String? = null,
  relative: Boolean? = null,
  critical_bias: Long? = null,
  cyclecount: Long? = null,
  voltage: Long? = null,
  granularity: Long? = null,
  valid_capacity: Long? = null,
  manufacturer_date: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatteryInfo, BatteryInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Anonymous battery id.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  /**
   * Declared first and written first by the adapter although its tag is 7, so encoded output does
   * not follow tag order; decode accepts fields in any order, so reading is unaffected.
   */
  @JvmField
  public val battery_id: String? = battery_id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  /**
   * INT32 values are written as plain varints, so a negative value in this or the other INT32
   * fields takes ten bytes on the wire.
   */
  @JvmField
  public val rate: Int? = rate

  /**
   * Maximum capacity for the brand-new battery.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val designed_capacity: Int? = designed_capacity

  /**
   * Current maximum capacity.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val full_charged_capacity: Int? = full_charged_capacity

  /**
   * Currently remaining capacity.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val capacity: Int? = capacity

  /**
   * Battery state in number.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val state: Int? = state

  /**
   * STRING fields are written as UTF-8 with a length prefix; an empty string is still written as
   * present, unlike null, which omits the tag.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val actual_lifetime: String? = actual_lifetime

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val designed_lifetime: String? = designed_lifetime

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  /**
   * Null and false differ: null omits tag 10, while false is written as an explicit zero value.
   */
  @JvmField
  public val relative: Boolean? = relative

  /**
   * Critical value of battery.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  /**
   * UINT64 is carried in a signed Long that holds the same 64 bits, so an unsigned value of 2^63
   * or more reads as negative here, e.g. 2^63 appears as Long.MIN_VALUE; the same holds for tags
   * 12 to 16, and ordering them needs an unsigned comparison.
   */
  @JvmField
  public val critical_bias: Long? = critical_bias

  /**
   * Cycle count as integer.
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val cyclecount: Long? = cyclecount

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val voltage: Long? = voltage

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val granularity: Long? = granularity

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val valid_capacity: Long? = valid_capacity

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val manufacturer_date: Long? = manufacturer_date

  /**
   * Produces an independent mutable snapshot: changes to the returned Builder never affect this
   * message, and unknown fields are carried over so build() gives an equal message if nothing is
   * changed.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.battery_id = battery_id
    builder.rate = rate
    builder.designed_capacity = designed_capacity
    builder.full_charged_capacity = full_charged_capacity
    builder.capacity = capacity
    builder.state = state
    builder.actual_lifetime = actual_lifetime
    builder.designed_lifetime = designed_lifetime
    builder.relative = relative
    builder.critical_bias = critical_bias
    builder.cyclecount = cyclecount
    builder.voltage = voltage
    builder.granularity = granularity
    builder.valid_capacity = valid_capacity
    builder.manufacturer_date = manufacturer_date
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatteryInfo) return false
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognized bytes, such as one decoded from data carrying an extra tag, are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (battery_id != other.battery_id) return false
    if (rate != other.rate) return false
    if (designed_capacity != other.designed_capacity) return false
    if (full_charged_capacity != other.full_charged_capacity) return false
    if (capacity != other.capacity) return false
    if (state != other.state) return false
    if (actual_lifetime != other.actual_lifetime) return false
    if (designed_lifetime != other.designed_lifetime) return false
    if (relative != other.relative) return false
    if (critical_bias != other.critical_bias) return false
    if (cyclecount != other.cyclecount) return false
    if (voltage != other.voltage) return false
    if (granularity != other.granularity) return false
    if (valid_capacity != other.valid_capacity) return false
    if (manufacturer_date != other.manufacturer_date) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode is a cache in Message where 0 means not yet computed; a hash that really
    // comes out as 0 is recomputed on every call, which still gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null adding 0, so position
      // matters: with all else equal, rate=1 contributes 37^13 while capacity=1 contributes 37^10,
      // and Int overflow simply wraps.
      result = result * 37 + (battery_id?.hashCode() ?: 0)
      result = result * 37 + (rate?.hashCode() ?: 0)
      result = result * 37 + (designed_capacity?.hashCode() ?: 0)
      result = result * 37 + (full_charged_capacity?.hashCode() ?: 0)
      result = result * 37 + (capacity?.hashCode() ?: 0)
      result = result * 37 + (state?.hashCode() ?: 0)
      result = result * 37 + (actual_lifetime?.hashCode() ?: 0)
      result = result * 37 + (designed_lifetime?.hashCode() ?: 0)
      result = result * 37 + (relative?.hashCode() ?: 0)
      result = result * 37 + (critical_bias?.hashCode() ?: 0)
      result = result * 37 + (cyclecount?.hashCode() ?: 0)
      result = result * 37 + (voltage?.hashCode() ?: 0)
      result = result * 37 + (granularity?.hashCode() ?: 0)
      result = result * 37 + (valid_capacity?.hashCode() ?: 0)
      result = result * 37 + (manufacturer_date?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, in declaration order, and strings pass through sanitize. A
    // message with only rate=5 and relative=true prints BatteryInfo{rate=5, relative=true}, and
    // one with nothing set prints BatteryInfo{}.
    if (battery_id != null) result += """battery_id=${sanitize(battery_id)}"""
    if (rate != null) result += """rate=$rate"""
    if (designed_capacity != null) result += """designed_capacity=$designed_capacity"""
    if (full_charged_capacity != null) result += """full_charged_capacity=$full_charged_capacity"""
    if (capacity != null) result += """capacity=$capacity"""
    if (state != null) result += """state=$state"""
    if (actual_lifetime != null) result += """actual_lifetime=${sanitize(actual_lifetime)}"""
    if (designed_lifetime != null) result += """designed_lifetime=${sanitize(designed_lifetime)}"""
    if (relative != null) result += """relative=$relative"""
    if (critical_bias != null) result += """critical_bias=$critical_bias"""
    if (cyclecount != null) result += """cyclecount=$cyclecount"""
    if (voltage != null) result += """voltage=$voltage"""
    if (granularity != null) result += """granularity=$granularity"""
    if (valid_capacity != null) result += """valid_capacity=$valid_capacity"""
    if (manufacturer_date != null) result += """manufacturer_date=$manufacturer_date"""
    return result.joinToString(prefix = "BatteryInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only named arguments change; passing null
   * explicitly removes a field, e.g. copy(voltage = null) drops tag 13 from the encoding.
   */
  public fun copy(
    battery_id: String? = this.battery_id,
    rate: Int? = this.rate,
    designed_capacity: Int? = this.designed_capacity,
    full_charged_capacity: Int? = this.full_charged_capacity,
    capacity: Int? = this.capacity,
    state: Int? = this.state,
    actual_lifetime: String? = this.actual_lifetime,
    designed_lifetime: String? = this.designed_lifetime,
    relative: Boolean? = this.relative,
    critical_bias: Long? = this.critical_bias,
    cyclecount: Long? = this.cyclecount,
    voltage: Long? = this.voltage,
    granularity: Long? = this.granularity,
    valid_capacity: Long? = this.valid_capacity,
    manufacturer_date: Long? = this.manufacturer_date,
    unknownFields: ByteString = this.unknownFields
  ): BatteryInfo = BatteryInfo(battery_id, rate, designed_capacity, full_charged_capacity,
      capacity, state, actual_lifetime, designed_lifetime, relative,
      critical_bias, cyclecount, voltage, granularity, valid_capacity,
      manufacturer_date, unknownFields)

  public class Builder : Message.Builder<BatteryInfo, Builder>() {
    @JvmField
    public var battery_id: String? = null

    @JvmField
    public var rate: Int? = null

    @JvmField
    public var designed_capacity: Int? = null

    @JvmField
    public var full_charged_capacity: Int? = null

    @JvmField
    public var capacity: Int? = null

    @JvmField
    public var state: Int? = null

    @JvmField
    public var actual_lifetime: String? = null

    @JvmField
    public var designed_lifetime: String? = null

    @JvmField
    public var relative: Boolean? = null

    @JvmField
    public var critical_bias: Long? = null

    @JvmField
    public var cyclecount: Long? = null

    @JvmField
    public var voltage: Long? = null

    @JvmField
    public var granularity: Long? = null

    @JvmField
    public var valid_capacity: Long? = null

    @JvmField
    public var manufacturer_date: Long? = null

    /**
     * Anonymous battery id.
     */
    public fun battery_id(battery_id: String?): Builder {
      this.battery_id = battery_id
      return this
    }

    public fun rate(rate: Int?): Builder {
      this.rate = rate
      return this
    }

    /**
     * Maximum capacity for the brand-new battery.
     */
    public fun designed_capacity(designed_capacity: Int?): Builder {
      this.designed_capacity = designed_capacity
      return this
    }

    /**
     * Current maximum capacity.
     */
    public fun full_charged_capacity(full_charged_capacity: Int?): Builder {
      this.full_charged_capacity = full_charged_capacity
      return this
    }

    /**
     * Currently remaining capacity.
     */
    public fun capacity(capacity: Int?): Builder {
      this.capacity = capacity
      return this
    }

    /**
     * Battery state in number.
     */
    public fun state(state: Int?): Builder {
      this.state = state
      return this
    }

    public fun actual_lifetime(actual_lifetime: String?): Builder {
      this.actual_lifetime = actual_lifetime
      return this
    }

    public fun designed_lifetime(designed_lifetime: String?): Builder {
      this.designed_lifetime = designed_lifetime
      return this
    }

    public fun relative(relative: Boolean?): Builder {
      this.relative = relative
      return this
    }

    /**
     * Critical value of battery.
     */
    public fun critical_bias(critical_bias: Long?): Builder {
      this.critical_bias = critical_bias
      return this
    }

    /**
     * Cycle count as integer.
     */
    public fun cyclecount(cyclecount: Long?): Builder {
      this.cyclecount = cyclecount
      return this
    }

    public fun voltage(voltage: Long?): Builder {
      this.voltage = voltage
      return this
    }

    public fun granularity(granularity: Long?): Builder {
      this.granularity = granularity
      return this
    }

    public fun valid_capacity(valid_capacity: Long?): Builder {
      this.valid_capacity = valid_capacity
      return this
    }

    public fun manufacturer_date(manufacturer_date: Long?): Builder {
      this.manufacturer_date = manufacturer_date
      return this
    }

    // Unknown fields come from buildUnknownFields(), which returns what addUnknownFields
    // collected, e.g. via newBuilder(); a fresh Builder contributes none.
    public override fun build(): BatteryInfo = BatteryInfo(
      battery_id = battery_id,
      rate = rate,
      designed_capacity = designed_capacity,
      full_charged_capacity = full_charged_capacity,
      capacity = capacity,
      state = state,
      actual_lifetime = actual_lifetime,
      designed_lifetime = designed_lifetime,
      relative = relative,
      critical_bias = critical_bias,
      cyclecount = cyclecount,
      voltage = voltage,
      granularity = granularity,
      valid_capacity = valid_capacity,
      manufacturer_date = manufacturer_date,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Single codec shared by all instances and passed to Message in the constructor.
     * LENGTH_DELIMITED means an embedded BatteryInfo is written as a length prefix followed by its
     * bytes, and the string is the type URL used when packing into Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BatteryInfo> = object : ProtoAdapter<BatteryInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatteryInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BatteryInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes, because the length prefix of a nested message is
      // taken from it before encoding; a null field contributes 0. Example: with only rate=5 set,
      // tag 2 costs one key byte and the varint 5 one more, 2 bytes plus any unknown bytes.
      override fun encodedSize(`value`: BatteryInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.battery_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rate)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.designed_capacity)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.full_charged_capacity)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.capacity)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.state)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.actual_lifetime)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.designed_lifetime)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.relative)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.critical_bias)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(12, value.cyclecount)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(13, value.voltage)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.granularity)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(15, value.valid_capacity)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(16, value.manufacturer_date)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: BatteryInfo) {
        // encodeWithTag writes nothing for a null value. Any change to field order, tags or
        // adapters here must be mirrored in encodedSize, or the computed length will not match the
        // bytes written.
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.battery_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rate)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.designed_capacity)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.full_charged_capacity)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.capacity)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.state)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.actual_lifetime)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.designed_lifetime)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.relative)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.critical_bias)
        ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.cyclecount)
        ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.voltage)
        ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.granularity)
        ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.valid_capacity)
        ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.manufacturer_date)
        // Unrecognized bytes kept from decoding are appended after all known fields, so a
        // decode-then-encode round trip keeps them but may move them to the end.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BatteryInfo {
        var battery_id: String? = null
        var rate: Int? = null
        var designed_capacity: Int? = null
        var full_charged_capacity: Int? = null
        var capacity: Int? = null
        var state: Int? = null
        var actual_lifetime: String? = null
        var designed_lifetime: String? = null
        var relative: Boolean? = null
        var critical_bias: Long? = null
        var cyclecount: Long? = null
        var voltage: Long? = null
        var granularity: Long? = null
        var valid_capacity: Long? = null
        var manufacturer_date: Long? = null
        // forEachTag reads until the end of this message and returns the bytes of every tag sent
        // to readUnknownField. A tag seen twice overwrites the earlier value, so the last
        // occurrence wins for these singular fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            7 -> battery_id = ProtoAdapter.STRING.decode(reader)
            2 -> rate = ProtoAdapter.INT32.decode(reader)
            3 -> designed_capacity = ProtoAdapter.INT32.decode(reader)
            4 -> full_charged_capacity = ProtoAdapter.INT32.decode(reader)
            5 -> capacity = ProtoAdapter.INT32.decode(reader)
            6 -> state = ProtoAdapter.INT32.decode(reader)
            8 -> actual_lifetime = ProtoAdapter.STRING.decode(reader)
            9 -> designed_lifetime = ProtoAdapter.STRING.decode(reader)
            10 -> relative = ProtoAdapter.BOOL.decode(reader)
            11 -> critical_bias = ProtoAdapter.UINT64.decode(reader)
            12 -> cyclecount = ProtoAdapter.UINT64.decode(reader)
            13 -> voltage = ProtoAdapter.UINT64.decode(reader)
            14 -> granularity = ProtoAdapter.UINT64.decode(reader)
            15 -> valid_capacity = ProtoAdapter.UINT64.decode(reader)
            16 -> manufacturer_date = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null. The message is built only after the whole
        // input is consumed, so a read failure propagates out of decode and no partial message is
        // returned.
        return BatteryInfo(
          battery_id = battery_id,
          rate = rate,
          designed_capacity = designed_capacity,
          full_charged_capacity = full_charged_capacity,
          capacity = capacity,
          state = state,
          actual_lifetime = actual_lifetime,
          designed_lifetime = designed_lifetime,
          relative = relative,
          critical_bias = critical_bias,
          cyclecount = cyclecount,
          voltage = voltage,
          granularity = granularity,
          valid_capacity = valid_capacity,
          manufacturer_date = manufacturer_date,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(`value`: BatteryInfo): BatteryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Wire messages are Java-serializable; the fixed UID keeps serialization from deriving one
     * from the class shape, which would change whenever fields are added.
     */
    private const val serialVersionUID: Long = 0L
  }
}
