/*
 * Holds one proto2 message of seven optional counters, one 32-bit and six 64-bit, and converts it
 * to and from protobuf bytes through the companion ADAPTER. Every field is nullable, and null
 * means the field is absent: encode and encodedSize skip it, and decode leaves it null when its
 * tag never appears. Edits go through newBuilder, the chained Builder setters and build, or
 * through copy, and both paths end in the constructor. Known tags run from 2 to 8, so any other
 * tag read from the wire, tag 1 included, is kept as unknown bytes and written back after the
 * known fields.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The tag numbers in these WireField annotations must match the numbers the adapter uses in
 * encodedSize, encode and decode, or values would land in the wrong field.
 */
class Stats(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val duration: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val bytes_in: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val bytes_out: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val packets_in: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val packets_out: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val inspected_packets_in: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val inspected_packets_out: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Stats, Stats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all seven values and the unknown bytes, so calling build() on an unchanged builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.duration = duration
    builder.bytes_in = bytes_in
    builder.bytes_out = bytes_out
    builder.packets_in = packets_in
    builder.packets_out = packets_out
    builder.inspected_packets_in = inspected_packets_in
    builder.inspected_packets_out = inspected_packets_out
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first, then each field in tag order; null and 0 count as different,
   * so an absent counter never equals one sent as zero.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Stats) return false
    if (unknownFields != other.unknownFields) return false
    if (duration != other.duration) return false
    if (bytes_in != other.bytes_in) return false
    if (bytes_out != other.bytes_out) return false
    if (packets_in != other.packets_in) return false
    if (packets_out != other.packets_out) return false
    if (inspected_packets_in != other.inspected_packets_in) return false
    if (inspected_packets_out != other.inspected_packets_out) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. Starting
   * from the unknown-bytes hash h, each field folds in as result*37 plus its hash, with null
   * adding 0, and Int overflow simply wraps. With only duration = 5 set, the result is h*37^7 +
   * 5*37^6, because each of the six null fields after it just multiplies by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + (bytes_in?.hashCode() ?: 0)
      result = result * 37 + (bytes_out?.hashCode() ?: 0)
      result = result * 37 + (packets_in?.hashCode() ?: 0)
      result = result * 37 + (packets_out?.hashCode() ?: 0)
      result = result * 37 + (inspected_packets_in?.hashCode() ?: 0)
      result = result * 37 + (inspected_packets_out?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields in tag order, so a message with no fields set prints Stats{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (duration != null) result += "duration=$duration"
    if (bytes_in != null) result += "bytes_in=$bytes_in"
    if (bytes_out != null) result += "bytes_out=$bytes_out"
    if (packets_in != null) result += "packets_in=$packets_in"
    if (packets_out != null) result += "packets_out=$packets_out"
    if (inspected_packets_in != null) result += "inspected_packets_in=$inspected_packets_in"
    if (inspected_packets_out != null) result += "inspected_packets_out=$inspected_packets_out"
    return result.joinToString(prefix = "Stats{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(bytes_in = null) clears just that counter
   * and keeps everything else, unknown bytes included.
   */
  fun copy(
    duration: Int? = this.duration,
    bytes_in: Long? = this.bytes_in,
    bytes_out: Long? = this.bytes_out,
    packets_in: Long? = this.packets_in,
    packets_out: Long? = this.packets_out,
    inspected_packets_in: Long? = this.inspected_packets_in,
    inspected_packets_out: Long? = this.inspected_packets_out,
    unknownFields: ByteString = this.unknownFields,
  ): Stats = Stats(duration, bytes_in, bytes_out, packets_in, packets_out, inspected_packets_in,
      inspected_packets_out, unknownFields)

  /**
   * Collects values before build(). The setters return the builder so calls can be chained, and
   * the public fields can also be assigned directly.
   */
  class Builder : Message.Builder<Stats, Builder>() {
    @JvmField
    public var duration: Int? = null

    @JvmField
    public var bytes_in: Long? = null

    @JvmField
    public var bytes_out: Long? = null

    @JvmField
    public var packets_in: Long? = null

    @JvmField
    public var packets_out: Long? = null

    @JvmField
    public var inspected_packets_in: Long? = null

    @JvmField
    public var inspected_packets_out: Long? = null

    public fun duration(duration: Int?): Builder {
      this.duration = duration
      return this
    }

    public fun bytes_in(bytes_in: Long?): Builder {
      this.bytes_in = bytes_in
      return this
    }

    public fun bytes_out(bytes_out: Long?): Builder {
      this.bytes_out = bytes_out
      return this
    }

    public fun packets_in(packets_in: Long?): Builder {
      this.packets_in = packets_in
      return this
    }

    public fun packets_out(packets_out: Long?): Builder {
      this.packets_out = packets_out
      return this
    }

    public fun inspected_packets_in(inspected_packets_in: Long?): Builder {
      this.inspected_packets_in = inspected_packets_in
      return this
    }

    public fun inspected_packets_out(inspected_packets_out: Long?): Builder {
      this.inspected_packets_out = inspected_packets_out
      return this
    }

    // Unknown bytes come from buildUnknownFields, so anything added through addUnknownFields, for
    // example by newBuilder, is carried into the new message.
    override fun build(): Stats = Stats(
      duration = duration,
      bytes_in = bytes_in,
      bytes_out = bytes_out,
      packets_in = packets_in,
      packets_out = packets_out,
      inspected_packets_in = inspected_packets_in,
      inspected_packets_out = inspected_packets_out,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Stats> = object : ProtoAdapter<Stats>(
      FieldEncoding.LENGTH_DELIMITED, 
      Stats::class, 
      "type.googleapis.com/Stats",
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly what encode writes. Each set field costs one tag byte plus its
      // varint: duration 5 takes 2 bytes, and bytes_in 300 takes 3 bytes because 300 needs two
      // seven-bit groups.
      override fun encodedSize(value: Stats): Int {
        var size = value.unknownFields.size
        // A negative duration is sign-extended to 64 bits, so it takes ten varint bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.duration)
        // INT64 is a plain varint, not zigzag, so any negative counter also takes ten bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.bytes_in)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.bytes_out)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.packets_in)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.packets_out)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.inspected_packets_in)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.inspected_packets_out)
        return size
      }

      // Writes the fields in ascending tag order with null ones skipped, then appends the unknown
      // bytes unchanged.
      override fun encode(writer: ProtoWriter, value: Stats) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.duration)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.bytes_in)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.bytes_out)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.packets_in)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.packets_out)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.inspected_packets_in)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.inspected_packets_out)
        writer.writeBytes(value.unknownFields)
      }

      // Each counter starts as null and is set only if its tag arrives; a repeated tag overwrites
      // the earlier value, so the last one wins.
      override fun decode(reader: ProtoReader): Stats {
        var duration: Int? = null
        var bytes_in: Long? = null
        var bytes_out: Long? = null
        var packets_in: Long? = null
        var packets_out: Long? = null
        var inspected_packets_in: Long? = null
        var inspected_packets_out: Long? = null
        // forEachTag returns the bytes that readUnknownField collected for every tag outside 2 to
        // 8.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> duration = ProtoAdapter.INT32.decode(reader)
            3 -> bytes_in = ProtoAdapter.INT64.decode(reader)
            4 -> bytes_out = ProtoAdapter.INT64.decode(reader)
            5 -> packets_in = ProtoAdapter.INT64.decode(reader)
            6 -> packets_out = ProtoAdapter.INT64.decode(reader)
            7 -> inspected_packets_in = ProtoAdapter.INT64.decode(reader)
            8 -> inspected_packets_out = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Stats(
          duration = duration,
          bytes_in = bytes_in,
          bytes_out = bytes_out,
          packets_in = packets_in,
          packets_out = packets_out,
          inspected_packets_in = inspected_packets_in,
          inspected_packets_out = inspected_packets_out,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; all seven counters are kept.
      override fun redact(value: Stats): Stats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
