/*
 * Holds one price-change record with three optional fields: two text fields and an integer state.
 * It converts the record to and from proto2 bytes through ADAPTER. Callers either build an
 * instance directly or fill a Builder and call build(). newBuilder() and copy() start from an
 * existing instance's values. Tags the adapter does not recognise are kept as unknownFields and
 * written back on encode, so they survive a decode/encode round trip.
 */
package com.avast.analytics.alpha.anbf

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GooglePriceChange(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val price_micros: String? = null,
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val currency: String? = null,
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val state: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GooglePriceChange, GooglePriceChange.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.price_micros = price_micros
    builder.currency = currency
    builder.state = state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GooglePriceChange) return false
    // unknownFields counts toward equality. Two records with the same three fields but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (price_micros != other.price_micros) return false
    if (currency != other.currency) return false
    if (state != other.state) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hashCode field uses 0 to mean "not yet computed". A sum that really comes out as
    // 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0. For example, with all three fields null, the result is the unknownFields hash
      // times 37 times 37 times 37.
      result = result * 37 + (price_micros?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      result = result * 37 + (state?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a record with all fields null prints as GooglePriceChange{}.
    // The string fields pass through sanitize, while state is printed as is.
    if (price_micros != null) result += """price_micros=${sanitize(price_micros)}"""
    if (currency != null) result += """currency=${sanitize(currency)}"""
    if (state != null) result += """state=$state"""
    return result.joinToString(prefix = "GooglePriceChange{", separator = ", ", postfix = "}")
  }

  public fun copy(
    price_micros: String? = this.price_micros,
    currency: String? = this.currency,
    state: Int? = this.state,
    unknownFields: ByteString = this.unknownFields,
  ): GooglePriceChange = GooglePriceChange(price_micros, currency, state, unknownFields)

  public class Builder : Message.Builder<GooglePriceChange, Builder>() {
    @JvmField
    public var price_micros: String? = null

    @JvmField
    public var currency: String? = null

    @JvmField
    public var state: Int? = null

    public fun price_micros(price_micros: String?): Builder = apply {
      this.price_micros = price_micros
    }

    public fun currency(currency: String?): Builder = apply {
      this.currency = currency
    }

    public fun state(state: Int?): Builder = apply {
      this.state = state
    }

    // buildUnknownFields() supplies whatever addUnknownFields collected, such as the bytes copied
    // in by newBuilder().
    public override fun build(): GooglePriceChange = GooglePriceChange(
      price_micros = price_micros,
      currency = currency,
      state = state,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GooglePriceChange> = object :
        ProtoAdapter<GooglePriceChange>(
        FieldEncoding.LENGTH_DELIMITED, 
        GooglePriceChange::class, 
        "type.googleapis.com/com.avast.analytics.alpha.anbf.GooglePriceChange", 
        Syntax.PROTO_2, 
        null
      ) {
      // A null field adds nothing to the size. The total must match exactly what encode writes.
      public override fun encodedSize(`value`: GooglePriceChange): Int = 
        value.unknownFields.size + STRING.encodedSizeWithTag(1, value.price_micros) +
            STRING.encodedSizeWithTag(2, value.currency) +
            INT32.encodedSizeWithTag(3, value.state)

      public override fun encode(writer: ProtoWriter, `value`: GooglePriceChange) {
        STRING.encodeWithTag(writer, 1, value.price_micros)
        STRING.encodeWithTag(writer, 2, value.currency)
        INT32.encodeWithTag(writer, 3, value.state)
        // Unknown bytes go after the three known tags.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GooglePriceChange {
        var price_micros: String? = null
        var currency: String? = null
        var state: Int? = null
        // forEachTag returns the bytes of the unrecognised tags. If a known tag appears more than
        // once, the later value overwrites the earlier, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price_micros = STRING.decode(reader)
            2 -> currency = STRING.decode(reader)
            3 -> state = INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GooglePriceChange(
          price_micros = price_micros,
          currency = currency,
          state = state,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared here. None of the three fields is marked as redacted, so
      // price, currency and state are kept.
      public override fun redact(`value`: GooglePriceChange): GooglePriceChange = 
        value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * This is the serialization version constant for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
