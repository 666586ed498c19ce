/*
 * Defines an immutable proto2 message with seven optional numeric and string fields, plus the Wire
 * builder and adapter that turn it into bytes and back. Decoding goes through ADAPTER.decode,
 * which reads tags into locals and then builds a Projection. Encoding writes each non-null field
 * by tag and then appends the kept unknown-field bytes. newBuilder and Builder.build let callers
 * change a copy field by field, and copy does the same in one call. Unknown tags are kept in
 * unknownFields, so a decode-then-encode round trip keeps them.
 */
package com.avast.analytics.bi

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
 * Every field is nullable and defaults to null, which means absent on the wire rather than zero.
 * unknownFields holds the bytes of any tags this class does not recognise.
 */
class Projection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cycle: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val renewal_rate: Double? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val renewal_rate_cumulative: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val renewal_price: Double? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val recurrent_bookings: Double? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val recurrent_bookings_cumulative: Double? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val renewal_date: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Projection, Projection.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so later edits to the builder
   * never change this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cycle = cycle
    builder.renewal_rate = renewal_rate
    builder.renewal_rate_cumulative = renewal_rate_cumulative
    builder.renewal_price = renewal_price
    builder.recurrent_bookings = recurrent_bookings
    builder.recurrent_bookings_cumulative = recurrent_bookings_cumulative
    builder.renewal_date = renewal_date
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first and then each field, so two messages that differ only in an
   * unrecognised tag are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Projection) return false
    if (unknownFields != other.unknownFields) return false
    if (cycle != other.cycle) return false
    if (renewal_rate != other.renewal_rate) return false
    if (renewal_rate_cumulative != other.renewal_rate_cumulative) return false
    if (renewal_price != other.renewal_price) return false
    if (recurrent_bookings != other.recurrent_bookings) return false
    if (recurrent_bookings_cumulative != other.recurrent_bookings_cumulative) return false
    if (renewal_date != other.renewal_date) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, so a hash that
   * really comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the
   * field's hash, or 0 for null. With every field null and the unknown bytes hashing to u, the
   * result is u times 37 seven times, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cycle?.hashCode() ?: 0)
      result = result * 37 + (renewal_rate?.hashCode() ?: 0)
      result = result * 37 + (renewal_rate_cumulative?.hashCode() ?: 0)
      result = result * 37 + (renewal_price?.hashCode() ?: 0)
      result = result * 37 + (recurrent_bookings?.hashCode() ?: 0)
      result = result * 37 + (recurrent_bookings_cumulative?.hashCode() ?: 0)
      result = result * 37 + (renewal_date?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with nothing set prints Projection{}, and one with
   * just cycle=3 prints Projection{cycle=3}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cycle != null) result += """cycle=$cycle"""
    if (renewal_rate != null) result += """renewal_rate=$renewal_rate"""
    if (renewal_rate_cumulative != null) result += """renewal_rate_cumulative=$renewal_rate_cumulative"""
    if (renewal_price != null) result += """renewal_price=$renewal_price"""
    if (recurrent_bookings != null) result += """recurrent_bookings=$recurrent_bookings"""
    if (recurrent_bookings_cumulative != null) result +=
        """recurrent_bookings_cumulative=$recurrent_bookings_cumulative"""
    // Only the string field goes through sanitize; the numbers are printed as they are.
    if (renewal_date != null) result += """renewal_date=${sanitize(renewal_date)}"""
    return result.joinToString(prefix = "Projection{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(cycle = 2) changes only cycle and keeps
   * every other field and the unknown bytes.
   */
  fun copy(
    cycle: Int? = this.cycle,
    renewal_rate: Double? = this.renewal_rate,
    renewal_rate_cumulative: Double? = this.renewal_rate_cumulative,
    renewal_price: Double? = this.renewal_price,
    recurrent_bookings: Double? = this.recurrent_bookings,
    recurrent_bookings_cumulative: Double? = this.recurrent_bookings_cumulative,
    renewal_date: String? = this.renewal_date,
    unknownFields: ByteString = this.unknownFields
  ): Projection = Projection(cycle, renewal_rate, renewal_rate_cumulative, renewal_price,
      recurrent_bookings, recurrent_bookings_cumulative, renewal_date, unknownFields)

  /**
   * Mutable counterpart of the message. Each setter returns the builder for chaining and accepts
   * null to clear a field.
   */
  class Builder : Message.Builder<Projection, Builder>() {
    @JvmField
    var cycle: Int? = null

    @JvmField
    var renewal_rate: Double? = null

    @JvmField
    var renewal_rate_cumulative: Double? = null

    @JvmField
    var renewal_price: Double? = null

    @JvmField
    var recurrent_bookings: Double? = null

    @JvmField
    var recurrent_bookings_cumulative: Double? = null

    @JvmField
    var renewal_date: String? = null

    fun cycle(cycle: Int?): Builder {
      this.cycle = cycle
      return this
    }

    fun renewal_rate(renewal_rate: Double?): Builder {
      this.renewal_rate = renewal_rate
      return this
    }

    fun renewal_rate_cumulative(renewal_rate_cumulative: Double?): Builder {
      this.renewal_rate_cumulative = renewal_rate_cumulative
      return this
    }

    fun renewal_price(renewal_price: Double?): Builder {
      this.renewal_price = renewal_price
      return this
    }

    fun recurrent_bookings(recurrent_bookings: Double?): Builder {
      this.recurrent_bookings = recurrent_bookings
      return this
    }

    fun recurrent_bookings_cumulative(recurrent_bookings_cumulative: Double?): Builder {
      this.recurrent_bookings_cumulative = recurrent_bookings_cumulative
      return this
    }

    fun renewal_date(renewal_date: String?): Builder {
      this.renewal_date = renewal_date
      return this
    }

    // buildUnknownFields supplies the bytes collected through addUnknownFields, which is how
    // newBuilder carries them over.
    override fun build(): Projection = Projection(cycle, renewal_rate, renewal_rate_cumulative,
        renewal_price, recurrent_bookings, recurrent_bookings_cumulative, renewal_date,
        buildUnknownFields())
  }

  companion object {
    /**
     * One shared adapter, also passed to the Message constructor; encodedSize, encode and decode
     * together define the wire format.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Projection> = object : ProtoAdapter<Projection>(
      FieldEncoding.LENGTH_DELIMITED, 
      Projection::class, 
      "type.googleapis.com/com.avast.analytics.bi.Projection", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add 0 bytes. For example, with cycle=5, renewal_price set and
      // renewal_date="abc": tag 1 costs 1 key byte plus 1 varint byte, so 2; a double costs 1 key
      // byte plus 8, so 9; the string costs 1 key byte, 1 length byte and 3, so 5. That gives 16
      // plus the unknown bytes. A negative cycle takes 10 varint bytes.
      override fun encodedSize(value: Projection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.cycle)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.renewal_rate)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.renewal_rate_cumulative)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.renewal_price)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.recurrent_bookings)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.recurrent_bookings_cumulative)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.renewal_date)
        return size
      }

      // Writes the known fields in tag order, skipping nulls, then appends the stored unknown
      // bytes unchanged. encodedSize must count exactly these same pieces, or a length prefix
      // computed from it will not match.
      override fun encode(writer: ProtoWriter, value: Projection) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cycle)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.renewal_rate)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.renewal_rate_cumulative)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.renewal_price)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.recurrent_bookings)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.recurrent_bookings_cumulative)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.renewal_date)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag appears more than once, the later value overwrites the earlier one, because each
      // branch simply assigns. Tags other than 1 to 7 go to readUnknownField, and forEachTag
      // returns those bytes, which become unknownFields.
      override fun decode(reader: ProtoReader): Projection {
        var cycle: Int? = null
        var renewal_rate: Double? = null
        var renewal_rate_cumulative: Double? = null
        var renewal_price: Double? = null
        var recurrent_bookings: Double? = null
        var recurrent_bookings_cumulative: Double? = null
        var renewal_date: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cycle = ProtoAdapter.INT32.decode(reader)
            2 -> renewal_rate = ProtoAdapter.DOUBLE.decode(reader)
            3 -> renewal_rate_cumulative = ProtoAdapter.DOUBLE.decode(reader)
            4 -> renewal_price = ProtoAdapter.DOUBLE.decode(reader)
            5 -> recurrent_bookings = ProtoAdapter.DOUBLE.decode(reader)
            6 -> recurrent_bookings_cumulative = ProtoAdapter.DOUBLE.decode(reader)
            7 -> renewal_date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Projection(
          cycle = cycle,
          renewal_rate = renewal_rate,
          renewal_rate_cumulative = renewal_rate_cumulative,
          renewal_price = renewal_price,
          recurrent_bookings = recurrent_bookings,
          recurrent_bookings_cumulative = recurrent_bookings_cumulative,
          renewal_date = renewal_date,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so redaction keeps all seven values and drops only
      // the unknown bytes.
      override fun redact(value: Projection): Projection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version identifier for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
