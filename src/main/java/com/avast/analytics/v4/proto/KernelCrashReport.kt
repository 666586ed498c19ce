/*
 * Holds one kernel crash report as an immutable proto2 message of fifteen optional fields, and
 * converts it to and from the protobuf wire format. The companion ADAPTER is the only path to
 * bytes. Its decode reads tagged values into locals and then calls the constructor, and its encode
 * writes each set field in tag order and then any unknown bytes. The Builder is the mutable
 * counterpart: newBuilder copies a message into it, and build turns it back into a message.
 * Equality, hashing, toString, copy and redact all cover the same fifteen fields plus
 * unknownFields, so a new field has to be added to every one of them.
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
 * Each property is nullable, and null means the field is absent; encode skips absent fields. The
 * tag in each WireField annotation is the field's identity on the wire, so changing a tag breaks
 * compatibility with existing data. UINT32 values are held in a signed Int, so values of 2^31 and
 * above read back as negative numbers. unknownFields holds the raw bytes of tags this class does
 * not know, which lets them survive a decode/encode round trip.
 */
class KernelCrashReport(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val architecture: Int? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val bug_code: Int? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_name: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val driver_file: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_hash: String? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val file_size: Long? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_version: String? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val legal_copyright: String? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val legal_trademarks: String? = null,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val os_version: String? = null,
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val service_pack: String? = null,
  @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_name: String? = null,
  @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_version: String? = null,
  @field:WireField(
      tag = 14,
      adapter = "com.avast.analytics.v4.proto.DriverProperties#ADAPTER"
  )
  @JvmField
  val guilty_driver: DriverProperties? = null,
  @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val call_stack: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<KernelCrashReport, KernelCrashReport.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so build() on an unchanged builder returns a message
  // equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.architecture = architecture
    builder.bug_code = bug_code
    builder.company_name = company_name
    builder.driver_file = driver_file
    builder.file_hash = file_hash
    builder.file_size = file_size
    builder.file_version = file_version
    builder.legal_copyright = legal_copyright
    builder.legal_trademarks = legal_trademarks
    builder.os_version = os_version
    builder.service_pack = service_pack
    builder.product_name = product_name
    builder.product_version = product_version
    builder.guilty_driver = guilty_driver
    builder.call_stack = call_stack
    // Without this line, any unknown tags read by decode would be lost when the message is
    // rebuilt.
    builder.addUnknownFields(unknownFields)
    return  builder
  }

  // Compares unknownFields first, then each field with its own equals; guilty_driver therefore
  // uses DriverProperties equality. Two reports with the same known fields but different unknown
  // bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KernelCrashReport) return false
    if (unknownFields != other.unknownFields) return false
    if (architecture != other.architecture) return false
    if (bug_code != other.bug_code) return false
    if (company_name != other.company_name) return false
    if (driver_file != other.driver_file) return false
    if (file_hash != other.file_hash) return false
    if (file_size != other.file_size) return false
    if (file_version != other.file_version) return false
    if (legal_copyright != other.legal_copyright) return false
    if (legal_trademarks != other.legal_trademarks) return false
    if (os_version != other.os_version) return false
    if (service_pack != other.service_pack) return false
    if (product_name != other.product_name) return false
    if (product_version != other.product_version) return false
    if (guilty_driver != other.guilty_driver) return false
    if (call_stack != other.call_stack) return false
    return true
  }

  // Caches the result in the inherited hashCode property, where 0 means "not yet computed"; a
  // message whose real hash is 0 is recomputed on every call. Each step multiplies by 37 and adds
  // the field's hash, or 0 for null, with Int overflow wrapping. For example, if only architecture
  // = 5 is set, the second step gives h*37 + 5, where h is the unknownFields hash, and that value
  // is then multiplied by 37 fourteen more times.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (architecture?.hashCode() ?: 0)
      result = result * 37 + (bug_code?.hashCode() ?: 0)
      result = result * 37 + (company_name?.hashCode() ?: 0)
      result = result * 37 + (driver_file?.hashCode() ?: 0)
      result = result * 37 + (file_hash?.hashCode() ?: 0)
      result = result * 37 + (file_size?.hashCode() ?: 0)
      result = result * 37 + (file_version?.hashCode() ?: 0)
      result = result * 37 + (legal_copyright?.hashCode() ?: 0)
      result = result * 37 + (legal_trademarks?.hashCode() ?: 0)
      result = result * 37 + (os_version?.hashCode() ?: 0)
      result = result * 37 + (service_pack?.hashCode() ?: 0)
      result = result * 37 + (product_name?.hashCode() ?: 0)
      result = result * 37 + (product_version?.hashCode() ?: 0)
      result = result * 37 + (guilty_driver?.hashCode() ?: 0)
      result = result * 37 + (call_stack?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, and passes strings through sanitize. Unknown fields
  // are not shown. For example, architecture=9 and bug_code=80 give
  // "KernelCrashReport{architecture=9, bug_code=80}", and an empty message gives
  // "KernelCrashReport{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (architecture != null) result += """architecture=$architecture"""
    if (bug_code != null) result += """bug_code=$bug_code"""
    if (company_name != null) result += """company_name=${sanitize(company_name)}"""
    if (driver_file != null) result += """driver_file=${sanitize(driver_file)}"""
    if (file_hash != null) result += """file_hash=${sanitize(file_hash)}"""
    if (file_size != null) result += """file_size=$file_size"""
    if (file_version != null) result += """file_version=${sanitize(file_version)}"""
    if (legal_copyright != null) result += """legal_copyright=${sanitize(legal_copyright)}"""
    if (legal_trademarks != null) result += """legal_trademarks=${sanitize(legal_trademarks)}"""
    if (os_version != null) result += """os_version=${sanitize(os_version)}"""
    if (service_pack != null) result += """service_pack=${sanitize(service_pack)}"""
    if (product_name != null) result += """product_name=${sanitize(product_name)}"""
    if (product_version != null) result += """product_version=${sanitize(product_version)}"""
    if (guilty_driver != null) result += """guilty_driver=$guilty_driver"""
    if (call_stack != null) result += """call_stack=${sanitize(call_stack)}"""
    return result.joinToString(prefix = "KernelCrashReport{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so callers name only what changes. Passing an
  // explicit null removes that field from the copy.
  fun copy(
    architecture: Int? = this.architecture,
    bug_code: Int? = this.bug_code,
    company_name: String? = this.company_name,
    driver_file: String? = this.driver_file,
    file_hash: String? = this.file_hash,
    file_size: Long? = this.file_size,
    file_version: String? = this.file_version,
    legal_copyright: String? = this.legal_copyright,
    legal_trademarks: String? = this.legal_trademarks,
    os_version: String? = this.os_version,
    service_pack: String? = this.service_pack,
    product_name: String? = this.product_name,
    product_version: String? = this.product_version,
    guilty_driver: DriverProperties? = this.guilty_driver,
    call_stack: String? = this.call_stack,
    unknownFields: ByteString = this.unknownFields
  ): KernelCrashReport = KernelCrashReport(architecture, bug_code, company_name, driver_file,
      file_hash, file_size, file_version, legal_copyright, legal_trademarks, os_version,
      service_pack, product_name, product_version, guilty_driver, call_stack, unknownFields)

  // The Builder is a mutable holder that can be reused. build() may be called several times, and
  // each call produces an independent message from the current field values.
  class Builder : Message.Builder<KernelCrashReport, Builder>() {
    // The public fields mirror the message properties one to one. Each starts as null, so any
    // field that is never set stays absent in the built message.
    @JvmField
    var architecture: Int? = null

    @JvmField
    var bug_code: Int? = null

    @JvmField
    var company_name: String? = null

    @JvmField
    var driver_file: String? = null

    @JvmField
    var file_hash: String? = null

    @JvmField
    var file_size: Long? = null

    @JvmField
    var file_version: String? = null

    @JvmField
    var legal_copyright: String? = null

    @JvmField
    var legal_trademarks: String? = null

    @JvmField
    var os_version: String? = null

    @JvmField
    var service_pack: String? = null

    @JvmField
    var product_name: String? = null

    @JvmField
    var product_version: String? = null

    @JvmField
    var guilty_driver: DriverProperties? = null

    @JvmField
    var call_stack: String? = null

    // Each setter below assigns one field and returns the same builder, which allows chained calls
    // such as Builder().architecture(1).bug_code(2).build(). Null is accepted and clears the
    // field.
    fun architecture(architecture: Int?): Builder {
      this.architecture = architecture
      return this
    }

    fun bug_code(bug_code: Int?): Builder {
      this.bug_code = bug_code
      return this
    }

    fun company_name(company_name: String?): Builder {
      this.company_name = company_name
      return this
    }

    fun driver_file(driver_file: String?): Builder {
      this.driver_file = driver_file
      return this
    }

    fun file_hash(file_hash: String?): Builder {
      this.file_hash = file_hash
      return this
    }

    fun file_size(file_size: Long?): Builder {
      this.file_size = file_size
      return this
    }

    fun file_version(file_version: String?): Builder {
      this.file_version = file_version
      return this
    }

    fun legal_copyright(legal_copyright: String?): Builder {
      this.legal_copyright = legal_copyright
      return this
    }

    fun legal_trademarks(legal_trademarks: String?): Builder {
      this.legal_trademarks = legal_trademarks
      return this
    }

    fun os_version(os_version: String?): Builder {
      this.os_version = os_version
      return this
    }

    fun service_pack(service_pack: String?): Builder {
      this.service_pack = service_pack
      return this
    }

    fun product_name(product_name: String?): Builder {
      this.product_name = product_name
      return this
    }

    fun product_version(product_version: String?): Builder {
      this.product_version = product_version
      return this
    }

    fun guilty_driver(guilty_driver: DriverProperties?): Builder {
      this.guilty_driver = guilty_driver
      return this
    }

    fun call_stack(call_stack: String?): Builder {
      this.call_stack = call_stack
      return this
    }

    // Unknown fields come from buildUnknownFields(), which returns what was added through
    // addUnknownFields, for example by newBuilder.
    override fun build(): KernelCrashReport = KernelCrashReport(
        architecture =
        architecture,
        bug_code =
        bug_code,
        company_name =
        company_name,
        driver_file =
        driver_file,
        file_hash =
        file_hash,
        file_size =
        file_size,
        file_version =
        file_version,
        legal_copyright =
        legal_copyright,
        legal_trademarks =
        legal_trademarks,
        os_version =
        os_version,
        service_pack =
        service_pack,
        product_name =
        product_name,
        product_version =
        product_version,
        guilty_driver =
        guilty_driver,
        call_stack =
        call_stack,
        unknownFields =
        buildUnknownFields()
        )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another message.
     * The type URL and PROTO_2 syntax identify the message to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<KernelCrashReport> = object : ProtoAdapter<KernelCrashReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      KernelCrashReport::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.KernelCrashReport", 
      Syntax.PROTO_2
    ) {
      // This count must equal the number of bytes that encode writes, because a parent message
      // uses it as the length prefix. Absent fields add 0. For example, architecture = 5 adds 2
      // bytes: one for the tag-1 key and one for the varint 5.
      override fun encodedSize(value: KernelCrashReport): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.architecture)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.bug_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.company_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.driver_file)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.file_hash)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.file_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.file_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.legal_copyright)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.legal_trademarks)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.os_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.service_pack)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.product_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.product_version)
        size += DriverProperties.ADAPTER.encodedSizeWithTag(14, value.guilty_driver)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.call_stack)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last. Only
      // the sizes have to match encodedSize; decode does not depend on this order.
      override fun encode(writer: ProtoWriter, value: KernelCrashReport) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.architecture)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.bug_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.company_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.driver_file)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.file_hash)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.file_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.file_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.legal_copyright)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.legal_trademarks)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.os_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.service_pack)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.product_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.product_version)
        DriverProperties.ADAPTER.encodeWithTag(writer, 14, value.guilty_driver)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.call_stack)
        // Writes the unknown bytes exactly as they were read, so tags this class does not know
        // pass through unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null, so a tag missing from the input stays absent. If a tag appears
      // more than once, the later value overwrites the earlier one, including for guilty_driver.
      override fun decode(reader: ProtoReader): KernelCrashReport {
        var architecture: Int? = null
        var bug_code: Int? = null
        var company_name: String? = null
        var driver_file: String? = null
        var file_hash: String? = null
        var file_size: Long? = null
        var file_version: String? = null
        var legal_copyright: String? = null
        var legal_trademarks: String? = null
        var os_version: String? = null
        var service_pack: String? = null
        var product_name: String? = null
        var product_version: String? = null
        var guilty_driver: DriverProperties? = null
        var call_stack: String? = null
        // forEachTag loops over every tag until the message ends and returns the bytes recorded by
        // readUnknownField, which become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> architecture = ProtoAdapter.UINT32.decode(reader)
            2 -> bug_code = ProtoAdapter.UINT32.decode(reader)
            3 -> company_name = ProtoAdapter.STRING.decode(reader)
            4 -> driver_file = ProtoAdapter.STRING.decode(reader)
            5 -> file_hash = ProtoAdapter.STRING.decode(reader)
            6 -> file_size = ProtoAdapter.INT64.decode(reader)
            7 -> file_version = ProtoAdapter.STRING.decode(reader)
            8 -> legal_copyright = ProtoAdapter.STRING.decode(reader)
            9 -> legal_trademarks = ProtoAdapter.STRING.decode(reader)
            10 -> os_version = ProtoAdapter.STRING.decode(reader)
            11 -> service_pack = ProtoAdapter.STRING.decode(reader)
            12 -> product_name = ProtoAdapter.STRING.decode(reader)
            13 -> product_version = ProtoAdapter.STRING.decode(reader)
            14 -> guilty_driver = DriverProperties.ADAPTER.decode(reader)
            15 -> call_stack = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KernelCrashReport(
          architecture = architecture,
          bug_code = bug_code,
          company_name = company_name,
          driver_file = driver_file,
          file_hash = file_hash,
          file_size = file_size,
          file_version = file_version,
          legal_copyright = legal_copyright,
          legal_trademarks = legal_trademarks,
          os_version = os_version,
          service_pack = service_pack,
          product_name = product_name,
          product_version = product_version,
          guilty_driver = guilty_driver,
          call_stack = call_stack,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and redacts the nested driver through its own adapter. The other
      // fields are returned unchanged, and a null guilty_driver stays null.
      override fun redact(value: KernelCrashReport): KernelCrashReport = value.copy(
        guilty_driver = value.guilty_driver?.let(DriverProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version, so Java serialization of this class keeps working after unrelated
     * changes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
