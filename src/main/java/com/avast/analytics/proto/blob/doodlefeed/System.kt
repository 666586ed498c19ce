/*
 * Defines an immutable Wire protobuf message with eight optional fields, one of them an
 * Architecture value, and everything needed to build, copy, compare and serialize it. Instances
 * come from the constructor, from copy, from the nested Builder (newBuilder seeds one from an
 * existing message and build turns it back), or from the companion ADAPTER decoding bytes. ADAPTER
 * writes known fields in tag order 1 to 8 and then appends unknown fields. Decoding gathers
 * unrecognized tags into unknownFields, so they survive a round trip. Throughout, null means the
 * field is absent.
 */
package com.avast.analytics.proto.blob.doodlefeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class System(
  install_date: Long? = null,
  version_build: Int? = null,
  service_pack: Int? = null,
  architecture: Architecture? = null,
  uac_level: Int? = null,
  wei_cpu: Int? = null,
  wei_system: Int? = null,
  uptime: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<System, System.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is encoded as an INT64 varint and the remaining scalar fields as INT32. A null value is
   * simply not written, and an absent tag decodes back to null.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val install_date: Long? = install_date

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val version_build: Int? = version_build

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val service_pack: Int? = service_pack

  /**
   * This field is serialized through Architecture's own adapter rather than a built-in scalar
   * adapter, which is why decode has to handle numbers that adapter does not recognize.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.doodlefeed.Architecture#ADAPTER"
  )
  @field:JvmField
  val architecture: Architecture? = architecture

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val uac_level: Int? = uac_level

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val wei_cpu: Int? = wei_cpu

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val wei_system: Int? = wei_system

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val uptime: Int? = uptime

  /**
   * Unknown fields are copied along with every known field, so calling build() on an untouched
   * builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.install_date = install_date
    builder.version_build = version_build
    builder.service_pack = service_pack
    builder.architecture = architecture
    builder.uac_level = uac_level
    builder.wei_cpu = wei_cpu
    builder.wei_system = wei_system
    builder.uptime = uptime
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is System) return false
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (install_date != other.install_date) return false
    if (version_build != other.version_build) return false
    if (service_pack != other.service_pack) return false
    if (architecture != other.architecture) return false
    if (uac_level != other.uac_level) return false
    if (wei_cpu != other.wei_cpu) return false
    if (wei_system != other.wei_system) return false
    if (uptime != other.uptime) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the hash, and 0 means not computed yet. A message whose hash really is
    // 0 is recomputed on every call, which is slower but still correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and then adds the field's hash, or 0 when the field is null. An
      // absent field therefore still shifts the result, and the field order here must stay fixed
      // for hashes to be stable.
      result = result * 37 + (install_date?.hashCode() ?: 0)
      result = result * 37 + (version_build?.hashCode() ?: 0)
      result = result * 37 + (service_pack?.hashCode() ?: 0)
      result = result * 37 + (architecture?.hashCode() ?: 0)
      result = result * 37 + (uac_level?.hashCode() ?: 0)
      result = result * 37 + (wei_cpu?.hashCode() ?: 0)
      result = result * 37 + (wei_system?.hashCode() ?: 0)
      result = result * 37 + (uptime?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknown fields never appear. For example, install_date = 5 and
    // uptime = 9 with everything else null gives System{install_date=5, uptime=9}.
    if (install_date != null) result += """install_date=$install_date"""
    if (version_build != null) result += """version_build=$version_build"""
    if (service_pack != null) result += """service_pack=$service_pack"""
    if (architecture != null) result += """architecture=$architecture"""
    if (uac_level != null) result += """uac_level=$uac_level"""
    if (wei_cpu != null) result += """wei_cpu=$wei_cpu"""
    if (wei_system != null) result += """wei_system=$wei_system"""
    if (uptime != null) result += """uptime=$uptime"""
    return result.joinToString(prefix = "System{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the arguments named by the caller
   * change. The result is a new instance and this one is left as it was.
   */
  public fun copy(
    install_date: Long? = this.install_date,
    version_build: Int? = this.version_build,
    service_pack: Int? = this.service_pack,
    architecture: Architecture? = this.architecture,
    uac_level: Int? = this.uac_level,
    wei_cpu: Int? = this.wei_cpu,
    wei_system: Int? = this.wei_system,
    uptime: Int? = this.uptime,
    unknownFields: ByteString = this.unknownFields
  ): System = System(install_date, version_build, service_pack, architecture, uac_level, wei_cpu,
      wei_system, uptime, unknownFields)

  /**
   * A mutable accumulator whose setters return the same builder for chaining. Nothing is
   * validated, and any field may stay null until build.
   */
  public class Builder : Message.Builder<System, Builder>() {
    @JvmField
    public var install_date: Long? = null

    @JvmField
    public var version_build: Int? = null

    @JvmField
    public var service_pack: Int? = null

    @JvmField
    public var architecture: Architecture? = null

    @JvmField
    public var uac_level: Int? = null

    @JvmField
    public var wei_cpu: Int? = null

    @JvmField
    public var wei_system: Int? = null

    @JvmField
    public var uptime: Int? = null

    public fun install_date(install_date: Long?): Builder {
      this.install_date = install_date
      return this
    }

    public fun version_build(version_build: Int?): Builder {
      this.version_build = version_build
      return this
    }

    public fun service_pack(service_pack: Int?): Builder {
      this.service_pack = service_pack
      return this
    }

    public fun architecture(architecture: Architecture?): Builder {
      this.architecture = architecture
      return this
    }

    public fun uac_level(uac_level: Int?): Builder {
      this.uac_level = uac_level
      return this
    }

    public fun wei_cpu(wei_cpu: Int?): Builder {
      this.wei_cpu = wei_cpu
      return this
    }

    public fun wei_system(wei_system: Int?): Builder {
      this.wei_system = wei_system
      return this
    }

    public fun uptime(uptime: Int?): Builder {
      this.uptime = uptime
      return this
    }

    // buildUnknownFields() includes whatever was added through addUnknownFields, such as the bytes
    // carried over by newBuilder.
    public override fun build(): System = System(
      install_date,
      version_build,
      service_pack,
      architecture,
      uac_level,
      wei_cpu,
      wei_system,
      uptime,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * This adapter is passed to the Message superclass constructor. It is declared
     * LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte block, and
     * it follows proto2 semantics.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<System> = object : ProtoAdapter<System>(
      FieldEncoding.LENGTH_DELIMITED, 
      System::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.System", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: System): Int {
        // This sum must match exactly the bytes encode writes, or any length prefix computed from
        // it will be wrong. encodedSizeWithTag returns 0 for a null value, so absent fields add
        // nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.install_date)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.version_build)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.service_pack)
        size += Architecture.ADAPTER.encodedSizeWithTag(4, value.architecture)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.uac_level)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.wei_cpu)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.wei_system)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.uptime)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: System): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.install_date)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version_build)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.service_pack)
        Architecture.ADAPTER.encodeWithTag(writer, 4, value.architecture)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.uac_level)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.wei_cpu)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.wei_system)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.uptime)
        // Unknown fields are always written after the known ones, so re-encoding a decoded message
        // can place them in a different position than in the original bytes.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): System {
        // Every local starts as null, so a tag missing from the input leaves its field null. If a
        // tag appears more than once, the last value read wins, because each one overwrites the
        // previous.
        var install_date: Long? = null
        var version_build: Int? = null
        var service_pack: Int? = null
        var architecture: Architecture? = null
        var uac_level: Int? = null
        var wei_cpu: Int? = null
        var wei_system: Int? = null
        var uptime: Int? = null
        // forEachTag reads tags until the message ends. Its return value holds the bytes collected
        // by readUnknownField and addUnknownField during the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> install_date = ProtoAdapter.INT64.decode(reader)
            2 -> version_build = ProtoAdapter.INT32.decode(reader)
            3 -> service_pack = ProtoAdapter.INT32.decode(reader)
            // When the number is not a known Architecture constant, architecture stays null. The
            // raw number is stored under tag 4 as a varint, and encode writes it out again with
            // the other unknown fields.
            4 -> try {
              architecture = Architecture.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> uac_level = ProtoAdapter.INT32.decode(reader)
            6 -> wei_cpu = ProtoAdapter.INT32.decode(reader)
            7 -> wei_system = ProtoAdapter.INT32.decode(reader)
            8 -> uptime = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return System(
          install_date = install_date,
          version_build = version_build,
          service_pack = service_pack,
          architecture = architecture,
          uac_level = uac_level,
          wei_cpu = wei_cpu,
          wei_system = wei_system,
          uptime = uptime,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. Every known field passes through unchanged into the
      // copy.
      public override fun redact(`value`: System): System = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
