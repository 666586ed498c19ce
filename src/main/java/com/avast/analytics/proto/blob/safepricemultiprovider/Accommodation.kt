/*
 * Defines a proto2 message for one accommodation offer, using Wire: an immutable value class with
 * ten optional fields, a mutable Builder, and a companion ProtoAdapter that converts it to and
 * from the wire format. Decoding reads each tag into a local variable and then calls the
 * constructor. Encoding writes the set fields in tag order and then the saved unknown bytes.
 * newBuilder and build convert between the message and its builder, and copy makes an edited
 * clone. The nested AccommodationType enum has its own adapter, which the message adapter uses for
 * tag 8.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okio.ByteString

/**
 * Every field is nullable, and null means the field was absent on the wire. unknownFields holds
 * the raw bytes of tags this class does not recognise, so they are written back out when the
 * message is re-encoded.
 */
class Accommodation(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.GeneralOffer#ADAPTER"
  )
  @JvmField
  public val offer: GeneralOffer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val priority: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val address: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val stars: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val additional_fees: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  public val price_netto: Double? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val saving: String? = null,
  @field:WireField(
    tag = 8,
    adapter =
        "com.avast.analytics.proto.blob.safepricemultiprovider.Accommodation${'$'}AccommodationType#ADAPTER"
  )
  @JvmField
  public val type: AccommodationType? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  public val stars_precise: Double? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val city: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Accommodation, Accommodation.Builder>(ADAPTER, unknownFields) {
  // Copies all ten fields and the unknown bytes into a fresh Builder, so calling build() with no
  // changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.offer = offer
    builder.priority = priority
    builder.address = address
    builder.stars = stars
    builder.additional_fees = additional_fees
    builder.price_netto = price_netto
    builder.saving = saving
    builder.type = type
    builder.stars_precise = stars_precise
    builder.city = city
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared as well as the fields, so two messages that differ only in
  // unrecognised tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Accommodation) return false
    if (unknownFields != other.unknownFields) return false
    if (offer != other.offer) return false
    if (priority != other.priority) return false
    if (address != other.address) return false
    if (stars != other.stars) return false
    if (additional_fees != other.additional_fees) return false
    if (price_netto != other.price_netto) return false
    if (saving != other.saving) return false
    if (type != other.type) return false
    if (stars_precise != other.stars_precise) return false
    if (city != other.city) return false
    return true
  }

  // The hash is cached in the inherited hashCode slot, where 0 means not yet computed; a message
  // whose hash really is 0 is recomputed on every call. The value folds each field as result * 37
  // + hash, with null counted as 0; for example, if only city is set, the result is the
  // unknown-bytes hash multiplied by 37 ten times, plus the hash of city.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (offer?.hashCode() ?: 0)
      result = result * 37 + (priority?.hashCode() ?: 0)
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + (stars?.hashCode() ?: 0)
      result = result * 37 + (additional_fees?.hashCode() ?: 0)
      result = result * 37 + (price_netto?.hashCode() ?: 0)
      result = result * 37 + (saving?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (stars_precise?.hashCode() ?: 0)
      result = result * 37 + (city?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, and passes the strings through sanitize; a
  // message with no fields set prints as Accommodation{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (offer != null) result += """offer=$offer"""
    if (priority != null) result += """priority=$priority"""
    if (address != null) result += """address=${sanitize(address)}"""
    if (stars != null) result += """stars=$stars"""
    if (additional_fees != null) result += """additional_fees=$additional_fees"""
    if (price_netto != null) result += """price_netto=$price_netto"""
    if (saving != null) result += """saving=${sanitize(saving)}"""
    if (type != null) result += """type=$type"""
    if (stars_precise != null) result += """stars_precise=$stars_precise"""
    if (city != null) result += """city=${sanitize(city)}"""
    return result.joinToString(prefix = "Accommodation{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(city = "Prague") changes only city, and
  // passing null explicitly clears a field.
  public fun copy(
    offer: GeneralOffer? = this.offer,
    priority: Int? = this.priority,
    address: String? = this.address,
    stars: Int? = this.stars,
    additional_fees: Boolean? = this.additional_fees,
    price_netto: Double? = this.price_netto,
    saving: String? = this.saving,
    type: AccommodationType? = this.type,
    stars_precise: Double? = this.stars_precise,
    city: String? = this.city,
    unknownFields: ByteString = this.unknownFields
  ): Accommodation = Accommodation(offer, priority, address, stars, additional_fees, price_netto,
      saving, type, stars_precise, city, unknownFields)

  // A mutable counterpart of the message; each setter assigns its field and returns this, so calls
  // can be chained before build().
  public class Builder : Message.Builder<Accommodation, Builder>() {
    @JvmField
    public var offer: GeneralOffer? = null

    @JvmField
    public var priority: Int? = null

    @JvmField
    public var address: String? = null

    @JvmField
    public var stars: Int? = null

    @JvmField
    public var additional_fees: Boolean? = null

    @JvmField
    public var price_netto: Double? = null

    @JvmField
    public var saving: String? = null

    @JvmField
    public var type: AccommodationType? = null

    @JvmField
    public var stars_precise: Double? = null

    @JvmField
    public var city: String? = null

    public fun offer(offer: GeneralOffer?): Builder {
      this.offer = offer
      return this
    }

    public fun priority(priority: Int?): Builder {
      this.priority = priority
      return this
    }

    public fun address(address: String?): Builder {
      this.address = address
      return this
    }

    public fun stars(stars: Int?): Builder {
      this.stars = stars
      return this
    }

    public fun additional_fees(additional_fees: Boolean?): Builder {
      this.additional_fees = additional_fees
      return this
    }

    public fun price_netto(price_netto: Double?): Builder {
      this.price_netto = price_netto
      return this
    }

    public fun saving(saving: String?): Builder {
      this.saving = saving
      return this
    }

    public fun type(type: AccommodationType?): Builder {
      this.type = type
      return this
    }

    public fun stars_precise(stars_precise: Double?): Builder {
      this.stars_precise = stars_precise
      return this
    }

    public fun city(city: String?): Builder {
      this.city = city
      return this
    }

    // The unknown fields come from buildUnknownFields, which returns the bytes gathered by
    // addUnknownFields, for example those copied in by newBuilder.
    public override fun build(): Accommodation = Accommodation(
      offer = offer,
      priority = priority,
      address = address,
      stars = stars,
      additional_fees = additional_fees,
      price_netto = price_netto,
      saving = saving,
      type = type,
      stars_precise = stars_precise,
      city = city,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses LENGTH_DELIMITED because an embedded message is written with a byte-length prefix; the
     * type URL and PROTO_2 describe the schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Accommodation> = object : ProtoAdapter<Accommodation>(
      FieldEncoding.LENGTH_DELIMITED, 
      Accommodation::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.Accommodation", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged size of each field, with null fields adding 0, plus the unknown bytes. The
      // total has to match what encode writes, because a parent message uses this number as the
      // length prefix for this one.
      override fun encodedSize(`value`: Accommodation): Int {
        var size = value.unknownFields.size + GeneralOffer.ADAPTER.encodedSizeWithTag(1,
            value.offer)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.priority)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.address)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.stars)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.additional_fees)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.price_netto)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.saving)
        size += AccommodationType.ADAPTER.encodedSizeWithTag(8, value.type)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.stars_precise)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.city)
        return size
      }

      // Writes the fields from tag 1 to tag 10; a null field writes nothing. The unknown bytes go
      // last, so a decode followed by an encode keeps unrecognised data.
      override fun encode(writer: ProtoWriter, `value`: Accommodation) {
        GeneralOffer.ADAPTER.encodeWithTag(writer, 1, value.offer)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.priority)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.stars)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.additional_fees)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.price_netto)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.saving)
        AccommodationType.ADAPTER.encodeWithTag(writer, 8, value.type)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.stars_precise)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.city)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null if its tag never appears. If a tag occurs more
      // than once, the later value overwrites the earlier one, and that includes offer.
      override fun decode(reader: ProtoReader): Accommodation {
        var offer: GeneralOffer? = null
        var priority: Int? = null
        var address: String? = null
        var stars: Int? = null
        var additional_fees: Boolean? = null
        var price_netto: Double? = null
        var saving: String? = null
        var type: AccommodationType? = null
        var stars_precise: Double? = null
        var city: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> offer = GeneralOffer.ADAPTER.decode(reader)
            2 -> priority = ProtoAdapter.INT32.decode(reader)
            3 -> address = ProtoAdapter.STRING.decode(reader)
            4 -> stars = ProtoAdapter.INT32.decode(reader)
            5 -> additional_fees = ProtoAdapter.BOOL.decode(reader)
            6 -> price_netto = ProtoAdapter.DOUBLE.decode(reader)
            7 -> saving = ProtoAdapter.STRING.decode(reader)
            // A number with no matching constant throws EnumConstantNotFoundException. The raw
            // number is then kept as an unknown varint under tag 8; for example, a value of 7
            // leaves type null, and 7 is stored in unknownFields and encoded again later.
            8 -> try {
              type = AccommodationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> stars_precise = ProtoAdapter.DOUBLE.decode(reader)
            10 -> city = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is the result of forEachTag, which contains every tag that was passed to
        // readUnknownField or addUnknownField.
        return Accommodation(
          offer = offer,
          priority = priority,
          address = address,
          stars = stars,
          additional_fees = additional_fees,
          price_netto = price_netto,
          saving = saving,
          type = type,
          stars_precise = stars_precise,
          city = city,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested offer through its own adapter and drops the unknown bytes; the other
      // fields are kept as they are.
      override fun redact(`value`: Accommodation): Accommodation = value.copy(
        offer = value.offer?.let(GeneralOffer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the companion's class.
     */
    private const val serialVersionUID: Long = 0L
  }

  // Each constant carries its proto wire number in value, and that number is what gets written for
  // tag 8.
  public enum class AccommodationType(
    public override val `value`: Int
  ) : WireEnum {
    /**
     * UNKNOWN is also passed to the adapter below as its identity value.
     */
    UNKNOWN(0),
    HOTEL(1),
    CITY_HOTEL(2),
    SIMILAR_HOTEL(3);

    public companion object {
      /**
       * The EnumAdapter looks up constants through fromValue. When the lookup returns null, the
       * adapter throws the exception that decode catches for tag 8.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<AccommodationType> = object :
          EnumAdapter<AccommodationType>(AccommodationType::class, Syntax.PROTO_2, UNKNOWN) {
        // Delegates to the static lookup, so the adapter and Java callers share one table.
        public override fun fromValue(`value`: Int): AccommodationType? = AccommodationType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AccommodationType? = when (value) {
        0 -> UNKNOWN
        1 -> HOTEL
        2 -> CITY_HOTEL
        3 -> SIMILAR_HOTEL
        else -> null
      }
    }
  }
}
