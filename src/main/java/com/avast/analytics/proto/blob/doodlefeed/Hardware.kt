/*
 * Hardware is an immutable proto2 message holding optional descriptors of a machine: BIOS install
 * value, CPU name and counts, RAM, screen size and a desktop flag. A message is made in one of
 * three ways: ADAPTER.decode reads wire bytes, Builder collects values before build(), or copy()
 * changes selected fields of an existing message. ADAPTER.encode and encodedSize turn a message
 * back into bytes, writing each set field under its tag and then the unknown-field bytes.
 * newBuilder() and copy() carry the unknown fields along, so tags this class does not know survive
 * a decode, edit and encode round trip.
 */
package com.avast.analytics.proto.blob.doodlefeed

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
 * Every known field is nullable, and null means the tag was absent on the wire. unknownFields
 * keeps the raw bytes of tags outside 1 to 10 so they can be written out again unchanged.
 */
public class Hardware(
  @JvmField
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val bios_install_date: Long? = null,
  @JvmField
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val cpu_name: String? = null,
  @JvmField
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val cpu: String? = null,
  @JvmField
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val cpu_frequency: Int? = null,
  @JvmField
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val cpu_physical_count: Int? = null,
  @JvmField
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val cpu_virtual_count: Int? = null,
  @JvmField
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val desktop: Boolean? = null,
  @JvmField
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val ram: Int? = null,
  @JvmField
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val screen_width: Int? = null,
  @JvmField
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val screen_height: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Hardware, Hardware.Builder>(ADAPTER, unknownFields) {
  // Copies every known field and the unknown-field bytes, so calling build() on the result without
  // changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.bios_install_date = bios_install_date
    builder.cpu_name = cpu_name
    builder.cpu = cpu
    builder.cpu_frequency = cpu_frequency
    builder.cpu_physical_count = cpu_physical_count
    builder.cpu_virtual_count = cpu_virtual_count
    builder.desktop = desktop
    builder.ram = ram
    builder.screen_width = screen_width
    builder.screen_height = screen_height
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared first, so two messages with identical known fields but different
  // unrecognised bytes are not equal, which keeps equals consistent with hashCode.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Hardware) return false
    if (unknownFields != other.unknownFields) return false
    if (bios_install_date != other.bios_install_date) return false
    if (cpu_name != other.cpu_name) return false
    if (cpu != other.cpu) return false
    if (cpu_frequency != other.cpu_frequency) return false
    if (cpu_physical_count != other.cpu_physical_count) return false
    if (cpu_virtual_count != other.cpu_virtual_count) return false
    if (desktop != other.desktop) return false
    if (ram != other.ram) return false
    if (screen_width != other.screen_width) return false
    if (screen_height != other.screen_height) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
  // message whose hash really comes out as 0 is therefore recomputed on every call. Int arithmetic
  // wraps on overflow without error. For example, if unknownFields hashes to h and only
  // bios_install_date is set, the first step gives h*37 + bios hash, and each later null field
  // multiplies by 37 and adds 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bios_install_date?.hashCode() ?: 0)
      result = result * 37 + (cpu_name?.hashCode() ?: 0)
      result = result * 37 + (cpu?.hashCode() ?: 0)
      result = result * 37 + (cpu_frequency?.hashCode() ?: 0)
      result = result * 37 + (cpu_physical_count?.hashCode() ?: 0)
      result = result * 37 + (cpu_virtual_count?.hashCode() ?: 0)
      result = result * 37 + (desktop?.hashCode() ?: 0)
      result = result * 37 + (ram?.hashCode() ?: 0)
      result = result * 37 + (screen_width?.hashCode() ?: 0)
      result = result * 37 + (screen_height?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, so a message with nothing set prints as Hardware{}. The two
  // string fields go through sanitize before they are inserted, while numbers and the flag are
  // printed as they are.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (bios_install_date != null) result += """bios_install_date=$bios_install_date"""
    if (cpu_name != null) result += """cpu_name=${sanitize(cpu_name)}"""
    if (cpu != null) result += """cpu=${sanitize(cpu)}"""
    if (cpu_frequency != null) result += """cpu_frequency=$cpu_frequency"""
    if (cpu_physical_count != null) result += """cpu_physical_count=$cpu_physical_count"""
    if (cpu_virtual_count != null) result += """cpu_virtual_count=$cpu_virtual_count"""
    if (desktop != null) result += """desktop=$desktop"""
    if (ram != null) result += """ram=$ram"""
    if (screen_width != null) result += """screen_width=$screen_width"""
    if (screen_height != null) result += """screen_height=$screen_height"""
    return result.joinToString(prefix = "Hardware{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the fields named in the call change.
  // Passing null explicitly clears a field, and the unknown fields are kept unless replaced.
  public fun copy(
    bios_install_date: Long? = this.bios_install_date,
    cpu_name: String? = this.cpu_name,
    cpu: String? = this.cpu,
    cpu_frequency: Int? = this.cpu_frequency,
    cpu_physical_count: Int? = this.cpu_physical_count,
    cpu_virtual_count: Int? = this.cpu_virtual_count,
    desktop: Boolean? = this.desktop,
    ram: Int? = this.ram,
    screen_width: Int? = this.screen_width,
    screen_height: Int? = this.screen_height,
    unknownFields: ByteString = this.unknownFields,
  ): Hardware = Hardware(bios_install_date, cpu_name, cpu, cpu_frequency, cpu_physical_count,
      cpu_virtual_count, desktop, ram, screen_width, screen_height, unknownFields)

  // A mutable accumulator. Each fluent setter assigns the field and returns the same Builder for
  // chaining, and the @JvmField vars can also be assigned directly from Java.
  public class Builder : Message.Builder<Hardware, Builder>() {
    @JvmField
    public var bios_install_date: Long? = null

    @JvmField
    public var cpu_name: String? = null

    @JvmField
    public var cpu: String? = null

    @JvmField
    public var cpu_frequency: Int? = null

    @JvmField
    public var cpu_physical_count: Int? = null

    @JvmField
    public var cpu_virtual_count: Int? = null

    @JvmField
    public var desktop: Boolean? = null

    @JvmField
    public var ram: Int? = null

    @JvmField
    public var screen_width: Int? = null

    @JvmField
    public var screen_height: Int? = null

    public fun bios_install_date(bios_install_date: Long?): Builder {
      this.bios_install_date = bios_install_date
      return this
    }

    public fun cpu_name(cpu_name: String?): Builder {
      this.cpu_name = cpu_name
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

    public fun desktop(desktop: Boolean?): Builder {
      this.desktop = desktop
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

    // buildUnknownFields() returns whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder(). A Builder with nothing set builds a message whose fields are all
    // null.
    override fun build(): Hardware = Hardware(
      bios_install_date = bios_install_date,
      cpu_name = cpu_name,
      cpu = cpu,
      cpu_frequency = cpu_frequency,
      cpu_physical_count = cpu_physical_count,
      cpu_virtual_count = cpu_virtual_count,
      desktop = desktop,
      ram = ram,
      screen_width = screen_width,
      screen_height = screen_height,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when a Hardware is nested inside another message. The
     * type URL and PROTO_2 syntax identify the schema, so absent fields stay null rather than
     * taking default values.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Hardware> = object : ProtoAdapter<Hardware>(
      FieldEncoding.LENGTH_DELIMITED, 
      Hardware::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.Hardware", 
      Syntax.PROTO_2, 
      null
    ) {
      // This sum must match exactly what encode writes, because writers use it to size length
      // prefixes; a field added to encode must also be added here. Null fields contribute 0. For
      // example, cpu_frequency = 3000 costs 1 tag byte plus 2 varint bytes, which is 3 in total. A
      // negative INT32 takes a 10-byte varint.
      override fun encodedSize(`value`: Hardware): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.bios_install_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cpu_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cpu)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.cpu_frequency)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.cpu_physical_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.cpu_virtual_count)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.desktop)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.ram)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.screen_width)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.screen_height)
        return size
      }

      // Fields are written in ascending tag order and null ones are skipped. The unknown bytes are
      // appended last, verbatim, so tags that were not recognised on decode are reproduced on the
      // next encode.
      override fun encode(writer: ProtoWriter, `value`: Hardware) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.bios_install_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cpu_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cpu)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cpu_frequency)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.cpu_physical_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cpu_virtual_count)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.desktop)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ram)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.screen_width)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.screen_height)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null, so a tag missing from the input leaves that property null.
      // forEachTag reads tags until the end of the message and returns the bytes collected by
      // readUnknownField. If a tag appears more than once, each later decode overwrites the local,
      // so the last value wins.
      override fun decode(reader: ProtoReader): Hardware {
        var bios_install_date: Long? = null
        var cpu_name: String? = null
        var cpu: String? = null
        var cpu_frequency: Int? = null
        var cpu_physical_count: Int? = null
        var cpu_virtual_count: Int? = null
        var desktop: Boolean? = null
        var ram: Int? = null
        var screen_width: Int? = null
        var screen_height: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tag 1 is read as a 64-bit varint into a Long, and all other numeric tags except this
            // one are INT32.
            1 -> bios_install_date = ProtoAdapter.INT64.decode(reader)
            // Both string tags are decoded as UTF-8 text through the STRING adapter.
            2 -> cpu_name = ProtoAdapter.STRING.decode(reader)
            3 -> cpu = ProtoAdapter.STRING.decode(reader)
            4 -> cpu_frequency = ProtoAdapter.INT32.decode(reader)
            5 -> cpu_physical_count = ProtoAdapter.INT32.decode(reader)
            6 -> cpu_virtual_count = ProtoAdapter.INT32.decode(reader)
            // Tag 7 is decoded by the BOOL adapter into the nullable desktop flag.
            7 -> desktop = ProtoAdapter.BOOL.decode(reader)
            8 -> ram = ProtoAdapter.INT32.decode(reader)
            9 -> screen_width = ProtoAdapter.INT32.decode(reader)
            10 -> screen_height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built through the constructor, not a Builder, and the unknown bytes
        // returned by forEachTag are passed in so encode can write them again.
        return Hardware(
          bios_install_date = bios_install_date,
          cpu_name = cpu_name,
          cpu = cpu,
          cpu_frequency = cpu_frequency,
          cpu_physical_count = cpu_physical_count,
          cpu_virtual_count = cpu_virtual_count,
          desktop = desktop,
          ram = ram,
          screen_width = screen_width,
          screen_height = screen_height,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(`value`: Hardware): Hardware = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version for Java serialization of the message, so that serialized forms stay
     * compatible as long as this value is unchanged.
     */
    private const val serialVersionUID: Long = 0L
  }
}
