/*
 * Holds optional hardware details about a device as an immutable proto2 message and converts it to
 * and from the protobuf wire format. Bytes enter through ADAPTER.decode, which fills one local per
 * known tag and collects any other tags into unknownFields. The same adapter writes the message
 * back with encodedSize and encode, in ascending tag order and with the unknown bytes appended, so
 * unrecognised data survives a read-then-write round trip. Changes go through Builder: newBuilder
 * copies every value out, chained setters replace them, and build creates a fresh instance.
 * hashCode is computed once and cached in the base class.
 */
package com.avast.analytics.proto.blob.deviceinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property is nullable, and null means the field is absent on the wire, not zero or empty.
 * The tag numbers in the annotations are the protobuf field numbers and must match ADAPTER
 * exactly. unknownFields keeps raw bytes for tags this class does not recognise, so they can be
 * re-emitted unchanged.
 */
class HardwareInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_model: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val brand: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cpu_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val bios_install_date: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val manufacturer: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cpu: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cpu_frequency: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cpu_physical_count: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cpu_virtual_count: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ram: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val screen_width: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val screen_height: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cpu_architecture: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val screen_dpi: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HardwareInfo, HardwareInfo.Builder>(ADAPTER, unknownFields) {
  // Copies all fourteen values and the unknown bytes into a new Builder, so changes to the builder
  // never touch this instance. Only build turns those edits into a new message.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_model = device_model
    builder.brand = brand
    builder.cpu_name = cpu_name
    builder.bios_install_date = bios_install_date
    builder.manufacturer = manufacturer
    builder.cpu = cpu
    builder.cpu_frequency = cpu_frequency
    builder.cpu_physical_count = cpu_physical_count
    builder.cpu_virtual_count = cpu_virtual_count
    builder.ram = ram
    builder.screen_width = screen_width
    builder.screen_height = screen_height
    builder.cpu_architecture = cpu_architecture
    builder.screen_dpi = screen_dpi
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, then every known field. Two messages with identical known values
  // but different unknown bytes are therefore not equal, which matches hashCode also folding in
  // unknownFields.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HardwareInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (device_model != other.device_model) return false
    if (brand != other.brand) return false
    if (cpu_name != other.cpu_name) return false
    if (bios_install_date != other.bios_install_date) return false
    if (manufacturer != other.manufacturer) return false
    if (cpu != other.cpu) return false
    if (cpu_frequency != other.cpu_frequency) return false
    if (cpu_physical_count != other.cpu_physical_count) return false
    if (cpu_virtual_count != other.cpu_virtual_count) return false
    if (ram != other.ram) return false
    if (screen_width != other.screen_width) return false
    if (screen_height != other.screen_height) return false
    if (cpu_architecture != other.cpu_architecture) return false
    if (screen_dpi != other.screen_dpi) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class field caches the hash, and 0 means not computed yet. A hash that really comes
    // out as 0 is recomputed on every call, but the result stays the same because the message is
    // immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0. For
      // example, a running value of 2 followed by a null field gives 2*37+0 = 74.
      result = result * 37 + (device_model?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (cpu_name?.hashCode() ?: 0)
      result = result * 37 + (bios_install_date?.hashCode() ?: 0)
      result = result * 37 + (manufacturer?.hashCode() ?: 0)
      result = result * 37 + (cpu?.hashCode() ?: 0)
      result = result * 37 + (cpu_frequency?.hashCode() ?: 0)
      result = result * 37 + (cpu_physical_count?.hashCode() ?: 0)
      result = result * 37 + (cpu_virtual_count?.hashCode() ?: 0)
      result = result * 37 + (ram?.hashCode() ?: 0)
      result = result * 37 + (screen_width?.hashCode() ?: 0)
      result = result * 37 + (screen_height?.hashCode() ?: 0)
      result = result * 37 + (cpu_architecture?.hashCode() ?: 0)
      result = result * 37 + (screen_dpi?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields and omits unknownFields entirely. A message with just brand and ram
  // = 8 set prints as HardwareInfo{brand=..., ram=8}, and an empty message prints HardwareInfo{}.
  // String values go through Wire's sanitize, while numbers are printed as they are.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_model != null) result += """device_model=${sanitize(device_model)}"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (cpu_name != null) result += """cpu_name=${sanitize(cpu_name)}"""
    if (bios_install_date != null) result += """bios_install_date=$bios_install_date"""
    if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
    if (cpu != null) result += """cpu=${sanitize(cpu)}"""
    if (cpu_frequency != null) result += """cpu_frequency=$cpu_frequency"""
    if (cpu_physical_count != null) result += """cpu_physical_count=$cpu_physical_count"""
    if (cpu_virtual_count != null) result += """cpu_virtual_count=$cpu_virtual_count"""
    if (ram != null) result += """ram=$ram"""
    if (screen_width != null) result += """screen_width=$screen_width"""
    if (screen_height != null) result += """screen_height=$screen_height"""
    if (cpu_architecture != null) result += """cpu_architecture=${sanitize(cpu_architecture)}"""
    if (screen_dpi != null) result += """screen_dpi=$screen_dpi"""
    return result.joinToString(prefix = "HardwareInfo{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(ram = null) changes only ram and keeps
  // the unknown bytes. redact relies on this by overriding only unknownFields.
  public fun copy(
    device_model: String? = this.device_model,
    brand: String? = this.brand,
    cpu_name: String? = this.cpu_name,
    bios_install_date: Long? = this.bios_install_date,
    manufacturer: String? = this.manufacturer,
    cpu: String? = this.cpu,
    cpu_frequency: Int? = this.cpu_frequency,
    cpu_physical_count: Int? = this.cpu_physical_count,
    cpu_virtual_count: Int? = this.cpu_virtual_count,
    ram: Int? = this.ram,
    screen_width: Int? = this.screen_width,
    screen_height: Int? = this.screen_height,
    cpu_architecture: String? = this.cpu_architecture,
    screen_dpi: Int? = this.screen_dpi,
    unknownFields: ByteString = this.unknownFields
  ): HardwareInfo = HardwareInfo(device_model, brand, cpu_name, bios_install_date, manufacturer,
      cpu, cpu_frequency, cpu_physical_count, cpu_virtual_count, ram, screen_width, screen_height,
      cpu_architecture, screen_dpi, unknownFields)

  // Mutable counterpart of the message. There are no required fields, so build never fails because
  // a value is missing.
  public class Builder : Message.Builder<HardwareInfo, Builder>() {
    // Each public field mirrors the constructor property of the same name and can be written
    // directly from Java. Leaving it null keeps the field off the wire.
    @JvmField
    public var device_model: String? = null

    @JvmField
    public var brand: String? = null

    @JvmField
    public var cpu_name: String? = null

    @JvmField
    public var bios_install_date: Long? = null

    @JvmField
    public var manufacturer: String? = null

    @JvmField
    public var cpu: String? = null

    @JvmField
    public var cpu_frequency: Int? = null

    @JvmField
    public var cpu_physical_count: Int? = null

    @JvmField
    public var cpu_virtual_count: Int? = null

    @JvmField
    public var ram: Int? = null

    @JvmField
    public var screen_width: Int? = null

    @JvmField
    public var screen_height: Int? = null

    @JvmField
    public var cpu_architecture: String? = null

    @JvmField
    public var screen_dpi: Int? = null

    // Like every setter below, this assigns the value and returns the same builder for chaining.
    // Passing null clears the field.
    public fun device_model(device_model: String?): Builder {
      this.device_model = device_model
      return this
    }

    public fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    public fun cpu_name(cpu_name: String?): Builder {
      this.cpu_name = cpu_name
      return this
    }

    public fun bios_install_date(bios_install_date: Long?): Builder {
      this.bios_install_date = bios_install_date
      return this
    }

    public fun manufacturer(manufacturer: String?): Builder {
      this.manufacturer = manufacturer
      return this
    }

    public fun cpu(cpu: String?): Builder {
      this.cpu = cpu
      return this
    }

    public fun cpu_frequency(cpu_frequency: Int?): Builder {
      this.cpu_frequency = cpu_frequency
      return this
    }

    public fun cpu_physical_count(cpu_physical_count: Int?): Builder {
      this.cpu_physical_count = cpu_physical_count
      return this
    }

    public fun cpu_virtual_count(cpu_virtual_count: Int?): Builder {
      this.cpu_virtual_count = cpu_virtual_count
      return this
    }

    public fun ram(ram: Int?): Builder {
      this.ram = ram
      return this
    }

    public fun screen_width(screen_width: Int?): Builder {
      this.screen_width = screen_width
      return this
    }

    public fun screen_height(screen_height: Int?): Builder {
      this.screen_height = screen_height
      return this
    }

    public fun cpu_architecture(cpu_architecture: String?): Builder {
      this.cpu_architecture = cpu_architecture
      return this
    }

    public fun screen_dpi(screen_dpi: Int?): Builder {
      this.screen_dpi = screen_dpi
      return this
    }

    // Makes a new message from the builder's current values plus the unknown bytes gathered
    // through addUnknownFields. The builder stays usable afterwards, so it can produce further
    // messages.
    public override fun build(): HardwareInfo = HardwareInfo(
      device_model = device_model,
      brand = brand,
      cpu_name = cpu_name,
      bios_install_date = bios_install_date,
      manufacturer = manufacturer,
      cpu = cpu,
      cpu_frequency = cpu_frequency,
      cpu_physical_count = cpu_physical_count,
      cpu_virtual_count = cpu_virtual_count,
      ram = ram,
      screen_width = screen_width,
      screen_height = screen_height,
      cpu_architecture = cpu_architecture,
      screen_dpi = screen_dpi,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Messages of this type are length-delimited when nested in another message. The type URL
     * names this message, and PROTO_2 fixes proto2 rules, under which unset optional fields stay
     * null rather than taking defaults.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HardwareInfo> = object : ProtoAdapter<HardwareInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      HardwareInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.deviceinfo.HardwareInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte-for-byte with encode, because writers use this value as the length prefix.
      // encodedSizeWithTag returns 0 for null, so absent fields cost nothing. For example, brand =
      // "abc" adds one tag byte, one length byte and three data bytes, for a total of 5.
      public override fun encodedSize(`value`: HardwareInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cpu_name)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.bios_install_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.manufacturer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.cpu)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.cpu_frequency)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.cpu_physical_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.cpu_virtual_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.ram)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.screen_width)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.screen_height)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.cpu_architecture)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.screen_dpi)
        return size
      }

      // Writes fields in ascending tag order and skips nulls, then appends the unknown bytes
      // unchanged. As varints, a negative INT32 value such as a negative screen_dpi takes 10
      // bytes, and encodedSize already counts that.
      public override fun encode(writer: ProtoWriter, `value`: HardwareInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_model)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cpu_name)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.bios_install_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cpu)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.cpu_frequency)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.cpu_physical_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.cpu_virtual_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.ram)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.screen_width)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.screen_height)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cpu_architecture)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.screen_dpi)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag missing from the input leaves its field null in the
      // result. If a tag appears more than once, the later assignment overwrites the earlier one,
      // so the last value wins.
      public override fun decode(reader: ProtoReader): HardwareInfo {
        var device_model: String? = null
        var brand: String? = null
        var cpu_name: String? = null
        var bios_install_date: Long? = null
        var manufacturer: String? = null
        var cpu: String? = null
        var cpu_frequency: Int? = null
        var cpu_physical_count: Int? = null
        var cpu_virtual_count: Int? = null
        var ram: Int? = null
        var screen_width: Int? = null
        var screen_height: Int? = null
        var cpu_architecture: String? = null
        var screen_dpi: Int? = null
        // forEachTag loops over each field in the input and returns the bytes gathered by
        // readUnknownField for tags other than 1 to 14. That is how unrecognised fields end up in
        // the message rather than being dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_model = ProtoAdapter.STRING.decode(reader)
            2 -> brand = ProtoAdapter.STRING.decode(reader)
            3 -> cpu_name = ProtoAdapter.STRING.decode(reader)
            // Tag 4 is the only 64-bit field, so it must use the INT64 adapter. Decoding it as
            // INT32 would misread values outside the Int range.
            4 -> bios_install_date = ProtoAdapter.INT64.decode(reader)
            5 -> manufacturer = ProtoAdapter.STRING.decode(reader)
            6 -> cpu = ProtoAdapter.STRING.decode(reader)
            7 -> cpu_frequency = ProtoAdapter.INT32.decode(reader)
            8 -> cpu_physical_count = ProtoAdapter.INT32.decode(reader)
            9 -> cpu_virtual_count = ProtoAdapter.INT32.decode(reader)
            10 -> ram = ProtoAdapter.INT32.decode(reader)
            11 -> screen_width = ProtoAdapter.INT32.decode(reader)
            12 -> screen_height = ProtoAdapter.INT32.decode(reader)
            13 -> cpu_architecture = ProtoAdapter.STRING.decode(reader)
            14 -> screen_dpi = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message through the constructor with named arguments, so reordering the
        // locals cannot shift values between fields.
        return HardwareInfo(
          device_model = device_model,
          brand = brand,
          cpu_name = cpu_name,
          bios_install_date = bios_install_date,
          manufacturer = manufacturer,
          cpu = cpu,
          cpu_frequency = cpu_frequency,
          cpu_physical_count = cpu_physical_count,
          cpu_virtual_count = cpu_virtual_count,
          ram = ram,
          screen_width = screen_width,
          screen_height = screen_height,
          cpu_architecture = cpu_architecture,
          screen_dpi = screen_dpi,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown bytes. No known field is marked for redaction, so every hardware
      // value stays visible in the redacted copy.
      public override fun redact(`value`: HardwareInfo): HardwareInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialVersionUID for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
