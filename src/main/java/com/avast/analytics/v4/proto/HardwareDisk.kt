/*
 * Holds one disk record as an immutable proto2 message with five optional fields, each null when
 * absent, and converts it to and from bytes through the companion ADAPTER. Builder gathers values
 * mutably and build() turns them into a message, while newBuilder() and copy() start from an
 * existing message. Encoding writes each non-null field under its tag and then the unknown bytes
 * kept from decoding, so fields this type does not recognise survive a decode and re-encode.
 * equals, hashCode and toString all read the same five fields plus those unknown bytes.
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
 * The unsigned protobuf types are held in signed Kotlin types: disk_size is a uint64 stored in a
 * Long, so a value of 2^63 reads back as Long.MIN_VALUE, and disk_rate is a uint32 stored in an
 * Int in the same way.
 */
public class HardwareDisk(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val disk_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val disk_itf: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val disk_ssd: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val disk_size: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val disk_rate: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HardwareDisk, HardwareDisk.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.disk_name = disk_name
    builder.disk_itf = disk_itf
    builder.disk_ssd = disk_ssd
    builder.disk_size = disk_size
    builder.disk_rate = disk_rate
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two disks with the same five fields but different
   * unrecognised fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HardwareDisk) return false
    if (unknownFields != other.unknownFields) return false
    if (disk_name != other.disk_name) return false
    if (disk_itf != other.disk_itf) return false
    if (disk_ssd != other.disk_ssd) return false
    if (disk_size != other.disk_size) return false
    if (disk_rate != other.disk_rate) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call. Absent fields add 0: with only
    // disk_ssd = true (Boolean hash 1231) and an unknown-bytes hash h, the result is (h*37^3 +
    // 1231)*37^2.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (disk_name?.hashCode() ?: 0)
      result = result * 37 + (disk_itf?.hashCode() ?: 0)
      result = result * 37 + (disk_ssd?.hashCode() ?: 0)
      result = result * 37 + (disk_size?.hashCode() ?: 0)
      result = result * 37 + (disk_rate?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Lists only non-null fields, so an empty disk prints as HardwareDisk{}; string fields are
    // passed through sanitize before printing.
    val result = mutableListOf<String>()
    if (disk_name != null) result += """disk_name=${sanitize(disk_name)}"""
    if (disk_itf != null) result += """disk_itf=${sanitize(disk_itf)}"""
    if (disk_ssd != null) result += """disk_ssd=$disk_ssd"""
    if (disk_size != null) result += """disk_size=$disk_size"""
    if (disk_rate != null) result += """disk_rate=$disk_rate"""
    return result.joinToString(prefix = "HardwareDisk{", separator = ", ", postfix = "}")
  }

  public fun copy(
    disk_name: String? = this.disk_name,
    disk_itf: String? = this.disk_itf,
    disk_ssd: Boolean? = this.disk_ssd,
    disk_size: Long? = this.disk_size,
    disk_rate: Int? = this.disk_rate,
    unknownFields: ByteString = this.unknownFields
  ): HardwareDisk = HardwareDisk(disk_name, disk_itf, disk_ssd, disk_size, disk_rate, unknownFields)

  /**
   * Mutable collector for the five fields. Each setter stores its value, including null, and
   * returns the same builder so calls can be chained.
   */
  public class Builder : Message.Builder<HardwareDisk, Builder>() {
    @JvmField
    public var disk_name: String? = null

    @JvmField
    public var disk_itf: String? = null

    @JvmField
    public var disk_ssd: Boolean? = null

    @JvmField
    public var disk_size: Long? = null

    @JvmField
    public var disk_rate: Int? = null

    public fun disk_name(disk_name: String?): Builder {
      this.disk_name = disk_name
      return this
    }

    public fun disk_itf(disk_itf: String?): Builder {
      this.disk_itf = disk_itf
      return this
    }

    public fun disk_ssd(disk_ssd: Boolean?): Builder {
      this.disk_ssd = disk_ssd
      return this
    }

    public fun disk_size(disk_size: Long?): Builder {
      this.disk_size = disk_size
      return this
    }

    public fun disk_rate(disk_rate: Int?): Builder {
      this.disk_rate = disk_rate
      return this
    }

    // Takes the current field values and the unknown bytes gathered on this builder. Changing the
    // builder afterwards does not affect a message that was already built.
    public override fun build(): HardwareDisk = HardwareDisk(
      disk_name,
      disk_itf,
      disk_ssd,
      disk_size,
      disk_rate,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HardwareDisk> = object : ProtoAdapter<HardwareDisk>(
      FieldEncoding.LENGTH_DELIMITED, 
      HardwareDisk::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HardwareDisk", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes that encode writes, because this size becomes the length
      // prefix when the message is nested. Null fields add 0, and disk_ssd = true adds 2: one byte
      // for the key (tag 3, varint type) and one for the value.
      public override fun encodedSize(value: HardwareDisk): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.disk_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.disk_itf)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disk_ssd)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.disk_size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.disk_rate)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HardwareDisk) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.disk_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.disk_itf)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disk_ssd)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.disk_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.disk_rate)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HardwareDisk {
        var disk_name: String? = null
        var disk_itf: String? = null
        var disk_ssd: Boolean? = null
        var disk_size: Long? = null
        var disk_rate: Int? = null
        // forEachTag reads fields until the message ends and returns the bytes of tags not handled
        // here. A tag that appears twice simply overwrites the earlier value, so the last one
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> disk_name = ProtoAdapter.STRING.decode(reader)
            2 -> disk_itf = ProtoAdapter.STRING.decode(reader)
            3 -> disk_ssd = ProtoAdapter.BOOL.decode(reader)
            4 -> disk_size = ProtoAdapter.UINT64.decode(reader)
            5 -> disk_rate = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HardwareDisk(
          disk_name = disk_name,
          disk_itf = disk_itf,
          disk_ssd = disk_ssd,
          disk_size = disk_size,
          disk_rate = disk_rate,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and all five
      // values are kept.
      public override fun redact(value: HardwareDisk): HardwareDisk = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
