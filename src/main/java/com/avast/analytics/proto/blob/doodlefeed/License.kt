/*
 * Holds one license record as an immutable proto2 message: a product string and five optional
 * INT32 counts, each null when absent. The companion ADAPTER measures, writes and reads the
 * message in tag order 1 to 6, keeping unrecognised tags as raw bytes in unknownFields so they are
 * written back unchanged. Builder offers chained setters that return the same instance, newBuilder
 * seeds one from an existing License, and build or copy produce new immutable values rather than
 * changing this one.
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
import kotlin.jvm.JvmField

class License(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val seats: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val years: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val av_license_left: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val gf_license_left: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val sl_license_left: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<License, License.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product = product
    builder.seats = seats
    builder.years = years
    builder.av_license_left = av_license_left
    builder.gf_license_left = gf_license_left
    builder.sl_license_left = sl_license_left
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality needs the same unknown bytes and all six fields equal, where two nulls count as equal
   * and a null never equals a set value such as 0.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is License) return false
    if (unknownFields != other.unknownFields) return false
    if (product != other.product) return false
    if (seats != other.seats) return false
    if (years != other.years) return false
    if (av_license_left != other.av_license_left) return false
    if (gf_license_left != other.gf_license_left) return false
    if (sl_license_left != other.sl_license_left) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result; since 0 marks it as unset, a real hash of 0
    // is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in declaration order as result * 37 + field hash, with null adding 0, so
      // unknown bytes hashing to h and only seats = 2 set give ((h*37)*37 + 2)*37*37*37*37 in
      // wrapping Int arithmetic.
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (seats?.hashCode() ?: 0)
      result = result * 37 + (years?.hashCode() ?: 0)
      result = result * 37 + (av_license_left?.hashCode() ?: 0)
      result = result * 37 + (gf_license_left?.hashCode() ?: 0)
      result = result * 37 + (sl_license_left?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only product is passed through sanitize; the numeric fields are printed as plain numbers,
    // and null fields are skipped.
    if (product != null) result += """product=${sanitize(product)}"""
    if (seats != null) result += """seats=$seats"""
    if (years != null) result += """years=$years"""
    if (av_license_left != null) result += """av_license_left=$av_license_left"""
    if (gf_license_left != null) result += """gf_license_left=$gf_license_left"""
    if (sl_license_left != null) result += """sl_license_left=$sl_license_left"""
    return result.joinToString(prefix = "License{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, so copy(seats = 3) changes seats alone and
   * keeps the unknown bytes.
   */
  fun copy(
    product: String? = this.product,
    seats: Int? = this.seats,
    years: Int? = this.years,
    av_license_left: Int? = this.av_license_left,
    gf_license_left: Int? = this.gf_license_left,
    sl_license_left: Int? = this.sl_license_left,
    unknownFields: ByteString = this.unknownFields
  ): License = License(product, seats, years, av_license_left, gf_license_left, sl_license_left,
      unknownFields)

  class Builder : Message.Builder<License, Builder>() {
    @JvmField
    var product: String? = null

    @JvmField
    var seats: Int? = null

    @JvmField
    var years: Int? = null

    @JvmField
    var av_license_left: Int? = null

    @JvmField
    var gf_license_left: Int? = null

    @JvmField
    var sl_license_left: Int? = null

    // Each setter stores the value, null included, and returns the same Builder so calls can be
    // chained before build.
    fun product(product: String?): Builder {
      this.product = product
      return this
    }

    fun seats(seats: Int?): Builder {
      this.seats = seats
      return this
    }

    fun years(years: Int?): Builder {
      this.years = years
      return this
    }

    fun av_license_left(av_license_left: Int?): Builder {
      this.av_license_left = av_license_left
      return this
    }

    fun gf_license_left(gf_license_left: Int?): Builder {
      this.gf_license_left = gf_license_left
      return this
    }

    fun sl_license_left(sl_license_left: Int?): Builder {
      this.sl_license_left = sl_license_left
      return this
    }

    // Fields never set on the builder stay null in the resulting License.
    public override fun build(): License = License(
      product = product,
      seats = seats,
      years = years,
      av_license_left = av_license_left,
      gf_license_left = gf_license_left,
      sl_license_left = sl_license_left,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<License> = object : ProtoAdapter<License>(
      FieldEncoding.LENGTH_DELIMITED,
      License::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.License",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: License): Int {
        var size = value.unknownFields.size
        // A null product adds 0; "abc" adds 5 bytes: one key byte, one length byte and three UTF-8
        // bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.product)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.seats)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.years)
        // A negative count such as -1 is encoded as a 10-byte varint, so it adds 11 bytes with its
        // key, against 2 bytes for a count of 1.
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.av_license_left)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.gf_license_left)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.sl_license_left)
        return size
      }

      override fun encode(writer: ProtoWriter, value: License) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.seats)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.years)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.av_license_left)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.gf_license_left)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.sl_license_left)
        // The unknown bytes are appended last, after all six known fields, matching the size
        // counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): License {
        var product: String? = null
        var seats: Int? = null
        var years: Int? = null
        var av_license_left: Int? = null
        var gf_license_left: Int? = null
        var sl_license_left: Int? = null
        // Tags 1 to 6 fill the local variables, a repeated tag keeping its last value; any other
        // tag is kept through readUnknownField and returned by forEachTag as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product = ProtoAdapter.STRING.decode(reader)
            2 -> seats = ProtoAdapter.INT32.decode(reader)
            3 -> years = ProtoAdapter.INT32.decode(reader)
            4 -> av_license_left = ProtoAdapter.INT32.decode(reader)
            5 -> gf_license_left = ProtoAdapter.INT32.decode(reader)
            6 -> sl_license_left = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags missing from the input leave their fields null, so an empty input decodes to a
        // License with all six fields null.
        return License(
          product = product,
          seats = seats,
          years = years,
          av_license_left = av_license_left,
          gf_license_left = gf_license_left,
          sl_license_left = sl_license_left,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes; product and the five counts are kept as they are.
      override fun redact(value: License): License = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
