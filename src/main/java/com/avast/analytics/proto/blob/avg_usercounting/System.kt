/*
 * Models a proto2 protocol buffer message with an optional CPU type string, four optional integer
 * version parts and an optional OS info string, serialized with the Wire runtime. Instances come
 * from the constructor, copy, the Builder, or ADAPTER.decode. ADAPTER sizes and writes the
 * declared fields in tag order 1–5 then 11, and writes the preserved unknown-field bytes last.
 * Unknown fields read from the wire are carried through decode, newBuilder and copy, so they
 * survive a round trip; redact is the only path shown that drops them.
 */
package com.avast.analytics.proto.blob.avg_usercounting

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent. Tags 6 to 10 are not declared, so
 * if they arrive on the wire, decode keeps their bytes in unknownFields rather than in a property.
 */
class System(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cpu_type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ver_major: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ver_minor: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ver_build: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ver_sp: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val os_info: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<System, System.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every property and the unknown-field bytes, so calling build() on the result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cpu_type = cpu_type
    builder.ver_major = ver_major
    builder.ver_minor = ver_minor
    builder.ver_build = ver_build
    builder.ver_sp = ver_sp
    builder.os_info = os_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes count toward equality. Two messages with the same declared values but
   * different unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is System) return false
    if (unknownFields != other.unknownFields) return false
    if (cpu_type != other.cpu_type) return false
    if (ver_major != other.ver_major) return false
    if (ver_minor != other.ver_minor) return false
    if (ver_build != other.ver_build) return false
    if (ver_sp != other.ver_sp) return false
    if (os_info != other.os_info) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet. If the mixed result itself
    // happens to be 0, it is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash, with Int overflow wrapping silently. Null fields add 0, so with fields
    // a=1 and b=2 the result is (h*37+1)*37+2.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cpu_type?.hashCode() ?: 0)
      result = result * 37 + (ver_major?.hashCode() ?: 0)
      result = result * 37 + (ver_minor?.hashCode() ?: 0)
      result = result * 37 + (ver_build?.hashCode() ?: 0)
      result = result * 37 + (ver_sp?.hashCode() ?: 0)
      result = result * 37 + (os_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null properties, and string values pass through sanitize. A message with
   * all fields null prints as System{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cpu_type != null) result += """cpu_type=${sanitize(cpu_type)}"""
    if (ver_major != null) result += """ver_major=$ver_major"""
    if (ver_minor != null) result += """ver_minor=$ver_minor"""
    if (ver_build != null) result += """ver_build=$ver_build"""
    if (ver_sp != null) result += """ver_sp=$ver_sp"""
    if (os_info != null) result += """os_info=${sanitize(os_info)}"""
    return result.joinToString(prefix = "System{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change. Passing null
   * explicitly clears that field.
   */
  fun copy(
    cpu_type: String? = this.cpu_type,
    ver_major: Int? = this.ver_major,
    ver_minor: Int? = this.ver_minor,
    ver_build: Int? = this.ver_build,
    ver_sp: Int? = this.ver_sp,
    os_info: String? = this.os_info,
    unknownFields: ByteString = this.unknownFields
  ): System = System(cpu_type, ver_major, ver_minor, ver_build, ver_sp, os_info, unknownFields)

  /**
   * A mutable counterpart used to assemble a message field by field. Each setter returns the same
   * Builder, so calls can be chained.
   */
  class Builder : Message.Builder<System, Builder>() {
    @JvmField
    var cpu_type: String? = null

    @JvmField
    var ver_major: Int? = null

    @JvmField
    var ver_minor: Int? = null

    @JvmField
    var ver_build: Int? = null

    @JvmField
    var ver_sp: Int? = null

    @JvmField
    var os_info: String? = null

    fun cpu_type(cpu_type: String?): Builder {
      this.cpu_type = cpu_type
      return this
    }

    fun ver_major(ver_major: Int?): Builder {
      this.ver_major = ver_major
      return this
    }

    fun ver_minor(ver_minor: Int?): Builder {
      this.ver_minor = ver_minor
      return this
    }

    fun ver_build(ver_build: Int?): Builder {
      this.ver_build = ver_build
      return this
    }

    fun ver_sp(ver_sp: Int?): Builder {
      this.ver_sp = ver_sp
      return this
    }

    fun os_info(os_info: String?): Builder {
      this.os_info = os_info
      return this
    }

    // Performs no validation because the message declares no required fields. Unknown-field bytes
    // added through addUnknownFields, including those copied in by newBuilder, are attached here.
    override fun build(): System = System(
      cpu_type = cpu_type,
      ver_major = ver_major,
      ver_minor = ver_minor,
      ver_build = ver_build,
      ver_sp = ver_sp,
      os_info = os_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<System> = object : ProtoAdapter<System>(
      FieldEncoding.LENGTH_DELIMITED, 
      System::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.avg_usercounting.System", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must account for exactly the bytes that encode writes. A null property contributes 0
      // bytes, and the raw unknown bytes are counted at their length.
      override fun encodedSize(value: System): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cpu_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ver_major)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ver_minor)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ver_build)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.ver_sp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.os_info)
        return size
      }

      // A null property writes nothing. The unknown bytes go out verbatim after the known fields.
      override fun encode(writer: ProtoWriter, value: System) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cpu_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ver_major)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ver_minor)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ver_build)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ver_sp)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.os_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): System {
        var cpu_type: String? = null
        var ver_major: Int? = null
        var ver_minor: Int? = null
        var ver_build: Int? = null
        var ver_sp: Int? = null
        var os_info: String? = null
        // Reads tags until the end of the message and returns the bytes of every tag not matched
        // below. A repeated tag overwrites the earlier value: if tag 2 arrives as 3 and then 5,
        // ver_major ends up 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cpu_type = ProtoAdapter.STRING.decode(reader)
            2 -> ver_major = ProtoAdapter.INT32.decode(reader)
            3 -> ver_minor = ProtoAdapter.INT32.decode(reader)
            4 -> ver_build = ProtoAdapter.INT32.decode(reader)
            5 -> ver_sp = ProtoAdapter.INT32.decode(reader)
            11 -> os_info = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A property whose tag never appeared stays null, not 0 or an empty string.
        return System(
          cpu_type = cpu_type,
          ver_major = ver_major,
          ver_minor = ver_minor,
          ver_build = ver_build,
          ver_sp = ver_sp,
          os_info = os_info,
          unknownFields = unknownFields
        )
      }

      // No declared field is marked for redaction, so every property is kept and only the
      // unknown-field bytes are cleared.
      override fun redact(value: System): System = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
