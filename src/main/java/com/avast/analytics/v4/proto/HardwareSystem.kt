/*
 * Defines a hardware-description protobuf message: CPU model and hardware id, a laptop flag, PC
 * manufacturer and model, RAM size and CPU core counts, all optional under proto2 rules.
 * HardwareSystem is the immutable value, Builder is its mutable counterpart, and the companion
 * ADAPTER turns either form into wire bytes and back. Data enters through decode or a Builder and
 * leaves through encode. Tags the adapter does not know are kept as raw bytes in unknownFields, so
 * they travel through newBuilder, copy and re-encoding unchanged.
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
import okio.ByteString

/**
 * Every known field is nullable, and null means "not present on the wire", so absent fields are
 * neither encoded nor printed.
 */
class HardwareSystem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cpu_model: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cpu_hwid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val laptop_detection: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val pc_manufacturer: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val pc_model: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val ram_size: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val cpu_cores: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val cpu_logical_cores: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HardwareSystem, HardwareSystem.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown-field bytes, so building the result straight away gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cpu_model = cpu_model
    builder.cpu_hwid = cpu_hwid
    builder.laptop_detection = laptop_detection
    builder.pc_manufacturer = pc_manufacturer
    builder.pc_model = pc_model
    builder.ram_size = ram_size
    builder.cpu_cores = cpu_cores
    builder.cpu_logical_cores = cpu_logical_cores
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HardwareSystem) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (cpu_model != other.cpu_model) return false
    if (cpu_hwid != other.cpu_hwid) return false
    if (laptop_detection != other.laptop_detection) return false
    if (pc_manufacturer != other.pc_manufacturer) return false
    if (pc_model != other.pc_model) return false
    if (ram_size != other.ram_size) return false
    if (cpu_cores != other.cpu_cores) return false
    if (cpu_logical_cores != other.cpu_logical_cores) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning "not yet computed"; a message whose
    // real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null; with every known
      // field null the result is the unknown-field hash times 37 to the eighth power, wrapping on
      // overflow.
      result = result * 37 + (cpu_model?.hashCode() ?: 0)
      result = result * 37 + (cpu_hwid?.hashCode() ?: 0)
      result = result * 37 + (laptop_detection?.hashCode() ?: 0)
      result = result * 37 + (pc_manufacturer?.hashCode() ?: 0)
      result = result * 37 + (pc_model?.hashCode() ?: 0)
      result = result * 37 + (ram_size?.hashCode() ?: 0)
      result = result * 37 + (cpu_cores?.hashCode() ?: 0)
      result = result * 37 + (cpu_logical_cores?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and strings pass through sanitize first; a message with only
   * cpu_cores set to 4 prints as HardwareSystem{cpu_cores=4}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cpu_model != null) result += """cpu_model=${sanitize(cpu_model)}"""
    if (cpu_hwid != null) result += """cpu_hwid=${sanitize(cpu_hwid)}"""
    if (laptop_detection != null) result += """laptop_detection=$laptop_detection"""
    if (pc_manufacturer != null) result += """pc_manufacturer=${sanitize(pc_manufacturer)}"""
    if (pc_model != null) result += """pc_model=${sanitize(pc_model)}"""
    if (ram_size != null) result += """ram_size=$ram_size"""
    if (cpu_cores != null) result += """cpu_cores=$cpu_cores"""
    if (cpu_logical_cores != null) result +=
        """cpu_logical_cores=$cpu_logical_cores"""
    return result.joinToString(prefix = "HardwareSystem{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes; unknown
   * fields carry over unless replaced.
   */
  fun copy(
    cpu_model: String? = this.cpu_model,
    cpu_hwid: String? = this.cpu_hwid,
    laptop_detection: Boolean? = this.laptop_detection,
    pc_manufacturer: String? = this.pc_manufacturer,
    pc_model: String? = this.pc_model,
    ram_size: Long? = this.ram_size,
    cpu_cores: Long? = this.cpu_cores,
    cpu_logical_cores: Long? = this.cpu_logical_cores,
    unknownFields: ByteString = this.unknownFields
  ): HardwareSystem = HardwareSystem(cpu_model, cpu_hwid, laptop_detection, pc_manufacturer,
      pc_model, ram_size, cpu_cores, cpu_logical_cores, unknownFields)

  /**
   * A mutable staging area. Each setter returns the same instance for chaining, and nothing is
   * checked until build.
   */
  class Builder : Message.Builder<HardwareSystem, Builder>() {
    @JvmField
    var cpu_model: String? = null

    @JvmField
    var cpu_hwid: String? = null

    @JvmField
    var laptop_detection: Boolean? = null

    @JvmField
    var pc_manufacturer: String? = null

    @JvmField
    var pc_model: String? = null

    @JvmField
    var ram_size: Long? = null

    @JvmField
    var cpu_cores: Long? = null

    @JvmField
    var cpu_logical_cores: Long? = null

    fun cpu_model(cpu_model: String?): Builder {
      this.cpu_model = cpu_model
      return this
    }

    fun cpu_hwid(cpu_hwid: String?): Builder {
      this.cpu_hwid = cpu_hwid
      return this
    }

    fun laptop_detection(laptop_detection: Boolean?): Builder {
      this.laptop_detection = laptop_detection
      return this
    }

    fun pc_manufacturer(pc_manufacturer: String?): Builder {
      this.pc_manufacturer = pc_manufacturer
      return this
    }

    fun pc_model(pc_model: String?): Builder {
      this.pc_model = pc_model
      return this
    }

    fun ram_size(ram_size: Long?): Builder {
      this.ram_size = ram_size
      return this
    }

    fun cpu_cores(cpu_cores: Long?): Builder {
      this.cpu_cores = cpu_cores
      return this
    }

    fun cpu_logical_cores(cpu_logical_cores: Long?): Builder {
      this.cpu_logical_cores = cpu_logical_cores
      return this
    }

    // Any unknown fields gathered through the base builder, such as those added by newBuilder, are
    // attached to the new message.
    override fun build(): HardwareSystem = HardwareSystem(
      cpu_model, cpu_hwid, laptop_detection, pc_manufacturer, pc_model, ram_size, cpu_cores,
          cpu_logical_cores, buildUnknownFields())
  }

  companion object {
    /**
     * A single shared adapter used by Message for serialisation. Length-delimited encoding is what
     * lets this message be embedded as a field of another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HardwareSystem> = object : ProtoAdapter<HardwareSystem>(
      FieldEncoding.LENGTH_DELIMITED, 
      HardwareSystem::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HardwareSystem", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes. Null fields add 0, and the unknown bytes count at
      // their raw length because encode copies them verbatim.
      override fun encodedSize(value: HardwareSystem): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.cpu_model) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.cpu_hwid) +
          ProtoAdapter.BOOL.encodedSizeWithTag(3, value.laptop_detection) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.pc_manufacturer) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.pc_model) +
          ProtoAdapter.UINT64.encodedSizeWithTag(6, value.ram_size) +
          ProtoAdapter.UINT64.encodedSizeWithTag(7, value.cpu_cores) +
          ProtoAdapter.UINT64.encodedSizeWithTag(8, value.cpu_logical_cores)

      // Known fields are written in tag order, skipping nulls, and the preserved unknown bytes are
      // appended last. A field re-read as unknown on decode therefore moves after the known ones
      // on re-encode.
      override fun encode(writer: ProtoWriter, `value`: HardwareSystem) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cpu_model)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cpu_hwid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.laptop_detection)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pc_manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pc_model)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.ram_size)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.cpu_cores)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.cpu_logical_cores)
        writer.writeBytes(value.unknownFields)
      }

      // Fields start as null and stay null if their tag never appears. If a tag repeats, the later
      // value overwrites the earlier one.
      override fun decode(reader: ProtoReader): HardwareSystem {
        var cpu_model: String? = null
        var cpu_hwid: String? = null
        var laptop_detection: Boolean? = null
        var pc_manufacturer: String? = null
        var pc_model: String? = null
        var ram_size: Long? = null
        var cpu_cores: Long? = null
        var cpu_logical_cores: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cpu_model = ProtoAdapter.STRING.decode(reader)
            2 -> cpu_hwid = ProtoAdapter.STRING.decode(reader)
            3 -> laptop_detection = ProtoAdapter.BOOL.decode(reader)
            4 -> pc_manufacturer = ProtoAdapter.STRING.decode(reader)
            5 -> pc_model = ProtoAdapter.STRING.decode(reader)
            // A uint64 is held in a signed Long, so values above Long.MAX_VALUE show up as
            // negative numbers; 2^64 - 1 reads as -1.
            6 -> ram_size = ProtoAdapter.UINT64.decode(reader)
            7 -> cpu_cores = ProtoAdapter.UINT64.decode(reader)
            8 -> cpu_logical_cores = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HardwareSystem(
          cpu_model = cpu_model,
          cpu_hwid = cpu_hwid,
          laptop_detection = laptop_detection,
          pc_manufacturer = pc_manufacturer,
          pc_model = pc_model,
          ram_size = ram_size,
          cpu_cores = cpu_cores,
          cpu_logical_cores = cpu_logical_cores,
          unknownFields = unknownFields
        )
      }

      // No field is singled out for removal here, so redaction keeps every known value and
      // discards only the unrecognised bytes.
      override fun redact(`value`: HardwareSystem): HardwareSystem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so that serialised instances keep a stable identity across builds of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
