/*
 * Holds a proto2 message of twelve optional hardware description strings under tags 1 to 12, along
 * with the raw bytes of any tags it does not recognise. Reading goes through ADAPTER.decode, which
 * collects the tagged strings and the leftover bytes into an immutable ComputerInfo. Writing goes
 * through encode, which sizes and emits the present fields and then the saved bytes. Changes go
 * through newBuilder, the Builder setters and then build, or through copy; either way a new
 * instance is made and the original is never altered.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor parameter carries its protobuf tag in WireField, and null means the field is
 * absent on the wire. unknownFields keeps the undecoded bytes of unrecognised tags so they survive
 * a decode and encode round trip.
 */
class ComputerInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vendor: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val model: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val baseboard_manufacturer: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val baseboard_product: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val baseboard_version: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bios_manufacturer: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bios_name: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bios_smbios_version: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bios_version: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val system_family: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val system_sku: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ComputerInfo, ComputerInfo.Builder>(ADAPTER, unknownFields) {
  // Every known field and the unknown bytes are copied, so calling build() on an unmodified
  // builder gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.vendor = vendor
    builder.model = model
    builder.baseboard_manufacturer = baseboard_manufacturer
    builder.baseboard_product = baseboard_product
    builder.baseboard_version = baseboard_version
    builder.bios_manufacturer = bios_manufacturer
    builder.bios_name = bios_name
    builder.bios_smbios_version = bios_smbios_version
    builder.bios_version = bios_version
    builder.system_family = system_family
    builder.system_sku = system_sku
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The unknown bytes are compared before any named field. Two messages with identical strings but
  // different unrecognised tags are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ComputerInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (vendor != other.vendor) return false
    if (model != other.model) return false
    if (baseboard_manufacturer != other.baseboard_manufacturer) return false
    if (baseboard_product != other.baseboard_product) return false
    if (baseboard_version != other.baseboard_version) return false
    if (bios_manufacturer != other.bios_manufacturer) return false
    if (bios_name != other.bios_name) return false
    if (bios_smbios_version != other.bios_smbios_version) return false
    if (bios_version != other.bios_version) return false
    if (system_family != other.system_family) return false
    if (system_sku != other.system_sku) return false
    return true
  }

  // The result is cached in the inherited hashCode property, with 0 meaning not yet computed. A
  // message whose hash really works out to 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so a null field still shifts the total and field
      // order matters. Starting from r, setting only system_sku to s ends with r·37¹² +
      // s.hashCode(), computed with Int overflow wrapping.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (model?.hashCode() ?: 0)
      result = result * 37 + (baseboard_manufacturer?.hashCode() ?: 0)
      result = result * 37 + (baseboard_product?.hashCode() ?: 0)
      result = result * 37 + (baseboard_version?.hashCode() ?: 0)
      result = result * 37 + (bios_manufacturer?.hashCode() ?: 0)
      result = result * 37 + (bios_name?.hashCode() ?: 0)
      result = result * 37 + (bios_smbios_version?.hashCode() ?: 0)
      result = result * 37 + (bios_version?.hashCode() ?: 0)
      result = result * 37 + (system_family?.hashCode() ?: 0)
      result = result * 37 + (system_sku?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, each passed through sanitize, in tag order. A message with every
  // field null prints as ComputerInfo{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=${sanitize(type)}"""
    if (vendor != null) result += """vendor=${sanitize(vendor)}"""
    if (model != null) result += """model=${sanitize(model)}"""
    // Split across two lines only for width; the behaviour is the same as on the neighbouring
    // lines.
    if (baseboard_manufacturer != null) result +=
        """baseboard_manufacturer=${sanitize(baseboard_manufacturer)}"""
    if (baseboard_product != null) result += """baseboard_product=${sanitize(baseboard_product)}"""
    if (baseboard_version != null) result += """baseboard_version=${sanitize(baseboard_version)}"""
    if (bios_manufacturer != null) result += """bios_manufacturer=${sanitize(bios_manufacturer)}"""
    if (bios_name != null) result += """bios_name=${sanitize(bios_name)}"""
    if (bios_smbios_version != null) result +=
        """bios_smbios_version=${sanitize(bios_smbios_version)}"""
    if (bios_version != null) result += """bios_version=${sanitize(bios_version)}"""
    if (system_family != null) result += """system_family=${sanitize(system_family)}"""
    if (system_sku != null) result += """system_sku=${sanitize(system_sku)}"""
    return result.joinToString(prefix = "ComputerInfo{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so callers name only what changes. Passing null
  // explicitly clears that field, and unknownFields is carried over unless it is replaced.
  fun copy(
    type: String? = this.type,
    vendor: String? = this.vendor,
    model: String? = this.model,
    baseboard_manufacturer: String? = this.baseboard_manufacturer,
    baseboard_product: String? = this.baseboard_product,
    baseboard_version: String? = this.baseboard_version,
    bios_manufacturer: String? = this.bios_manufacturer,
    bios_name: String? = this.bios_name,
    bios_smbios_version: String? = this.bios_smbios_version,
    bios_version: String? = this.bios_version,
    system_family: String? = this.system_family,
    system_sku: String? = this.system_sku,
    unknownFields: ByteString = this.unknownFields
  ): ComputerInfo = ComputerInfo(type, vendor, model, baseboard_manufacturer, baseboard_product,
      baseboard_version, bios_manufacturer, bios_name, bios_smbios_version, bios_version,
      system_family, system_sku, unknownFields)

  // Mutable counterpart of ComputerInfo with public fields and chaining setters that return the
  // same builder. It has no validation, since every field is optional.
  class Builder : Message.Builder<ComputerInfo, Builder>() {
    @JvmField
    var type: String? = null

    @JvmField
    var vendor: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var baseboard_manufacturer: String? = null

    @JvmField
    var baseboard_product: String? = null

    @JvmField
    var baseboard_version: String? = null

    @JvmField
    var bios_manufacturer: String? = null

    @JvmField
    var bios_name: String? = null

    @JvmField
    var bios_smbios_version: String? = null

    @JvmField
    var bios_version: String? = null

    @JvmField
    var system_family: String? = null

    @JvmField
    var system_sku: String? = null

    // Accepts null, which clears the field; the remaining setters follow the same pattern.
    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    fun vendor(vendor: String?): Builder {
      this.vendor = vendor
      return this
    }

    fun model(model: String?): Builder {
      this.model = model
      return this
    }

    fun baseboard_manufacturer(baseboard_manufacturer: String?): Builder {
      this.baseboard_manufacturer = baseboard_manufacturer
      return this
    }

    fun baseboard_product(baseboard_product: String?): Builder {
      this.baseboard_product = baseboard_product
      return this
    }

    fun baseboard_version(baseboard_version: String?): Builder {
      this.baseboard_version = baseboard_version
      return this
    }

    fun bios_manufacturer(bios_manufacturer: String?): Builder {
      this.bios_manufacturer = bios_manufacturer
      return this
    }

    fun bios_name(bios_name: String?): Builder {
      this.bios_name = bios_name
      return this
    }

    fun bios_smbios_version(bios_smbios_version: String?): Builder {
      this.bios_smbios_version = bios_smbios_version
      return this
    }

    fun bios_version(bios_version: String?): Builder {
      this.bios_version = bios_version
      return this
    }

    fun system_family(system_family: String?): Builder {
      this.system_family = system_family
      return this
    }

    fun system_sku(system_sku: String?): Builder {
      this.system_sku = system_sku
      return this
    }

    // Reads the current field values and the unknown bytes gathered through addUnknownFields. The
    // builder stays usable afterwards, so later setter calls do not affect a message that has
    // already been built.
    override fun build(): ComputerInfo = ComputerInfo(type, vendor, model, baseboard_manufacturer,
        baseboard_product, baseboard_version, bios_manufacturer, bios_name, bios_smbios_version,
        bios_version, system_family, system_sku, buildUnknownFields())
  }

  companion object {
    /**
     * The adapter is declared length-delimited, so the message is nested as a byte run. It also
     * carries the type URL, the proto2 syntax and a null source-file argument.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ComputerInfo> = object : ProtoAdapter<ComputerInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ComputerInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ComputerInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since writers use this size as the length prefix.
      // Null fields add nothing because encodedSizeWithTag counts only present values.
      override fun encodedSize(value: ComputerInfo): Int {
        // The saved unknown bytes are counted as-is, because encode writes them back verbatim.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.baseboard_manufacturer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.baseboard_product)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.baseboard_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.bios_manufacturer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.bios_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.bios_smbios_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.bios_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.system_family)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.system_sku)
        return size
      }

      // Present fields are written in tag order 1 to 12 and null ones are skipped. The unknown
      // bytes are appended last.
      override fun encode(writer: ProtoWriter, value: ComputerInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.baseboard_manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.baseboard_product)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.baseboard_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bios_manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bios_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bios_smbios_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bios_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.system_family)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.system_sku)
        // Unknown tags therefore always follow the known ones on output, even if they came first
        // in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag missing from the input leaves that field absent.
      override fun decode(reader: ProtoReader): ComputerInfo {
        var type: String? = null
        var vendor: String? = null
        var model: String? = null
        var baseboard_manufacturer: String? = null
        var baseboard_product: String? = null
        var baseboard_version: String? = null
        var bios_manufacturer: String? = null
        var bios_name: String? = null
        var bios_smbios_version: String? = null
        var bios_version: String? = null
        var system_family: String? = null
        var system_sku: String? = null
        // forEachTag walks every tag up to the end of this message and returns the bytes captured
        // by readUnknownField. When a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> vendor = ProtoAdapter.STRING.decode(reader)
            3 -> model = ProtoAdapter.STRING.decode(reader)
            4 -> baseboard_manufacturer = ProtoAdapter.STRING.decode(reader)
            5 -> baseboard_product = ProtoAdapter.STRING.decode(reader)
            6 -> baseboard_version = ProtoAdapter.STRING.decode(reader)
            7 -> bios_manufacturer = ProtoAdapter.STRING.decode(reader)
            8 -> bios_name = ProtoAdapter.STRING.decode(reader)
            9 -> bios_smbios_version = ProtoAdapter.STRING.decode(reader)
            10 -> bios_version = ProtoAdapter.STRING.decode(reader)
            11 -> system_family = ProtoAdapter.STRING.decode(reader)
            12 -> system_sku = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its constructor parameter, so a change in parameter
        // order does not mix up the fields.
        return ComputerInfo(
          type = type,
          vendor = vendor,
          model = model,
          baseboard_manufacturer = baseboard_manufacturer,
          baseboard_product = baseboard_product,
          baseboard_version = baseboard_version,
          bios_manufacturer = bios_manufacturer,
          bios_name = bios_name,
          bios_smbios_version = bios_smbios_version,
          bios_version = bios_version,
          system_family = system_family,
          system_sku = system_sku,
          unknownFields = unknownFields
        )
      }

      // All twelve strings are kept; only the unrecognised tag bytes are dropped.
      override fun redact(value: ComputerInfo): ComputerInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for the Serializable support inherited from Message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
