/*
 * Holds one feed card record as an immutable proto2 message and converts it to and from the
 * protobuf wire format through Wire. The constructor and the Builder carry the same eleven
 * optional fields plus any unknown fields; newBuilder fills a Builder from a Card and build turns
 * it back, so changes go through either copy or a Builder. The companion ADAPTER does all
 * serialization: encodedSize and encode write each field under its tag, decode reads tags in any
 * order into locals before constructing the Card, and redact drops unknown fields and redacts the
 * nested paid_event. equals and hashCode cover every field and the unknown bytes.
 */
package com.avast.analytics.proto.blob.feed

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
 * The number in each WireField is the field's wire tag, and adapters are found by those names.
 * Tags 2 and 3 are not declared, so decode stores any such field in unknownFields and encode
 * writes it back unchanged.
 */
class Card(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.feed.CardCategory#ADAPTER"
  )
  @JvmField
  val category: CardCategory? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val analyticsId: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val network: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val inAppPlacement: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val card_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val network_provided: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.feed.PaidEvent#ADAPTER"
  )
  @JvmField
  val paid_event: PaidEvent? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val additional_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val feedId: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val testVariant: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val feedProtocolVersion: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Card, Card.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build on an untouched builder yields a
  // Card equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.analyticsId = analyticsId
    builder.network = network
    builder.inAppPlacement = inAppPlacement
    builder.card_id = card_id
    builder.network_provided = network_provided
    builder.paid_event = paid_event
    builder.additional_id = additional_id
    builder.feedId = feedId
    builder.testVariant = testVariant
    builder.feedProtocolVersion = feedProtocolVersion
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Card) return false
    // Unknown bytes are compared too, so two Cards with the same known fields but different
    // unknown fields are not equal.
    return unknownFields == other.unknownFields
    && category == other.category
    && analyticsId == other.analyticsId
    && network == other.network
    && inAppPlacement == other.inAppPlacement
    && card_id == other.card_id
    && network_provided == other.network_provided
    && paid_event == other.paid_event
    && additional_id == other.additional_id
    && feedId == other.feedId
    && testVariant == other.testVariant
    && feedProtocolVersion == other.feedProtocolVersion
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that itself comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0; for
      // example, if only category is set, the result is (u*37 + c)*37^10, where u is the unknown
      // bytes' hash and c is category's hash.
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (analyticsId?.hashCode() ?: 0)
      result = result * 37 + (network?.hashCode() ?: 0)
      result = result * 37 + (inAppPlacement?.hashCode() ?: 0)
      result = result * 37 + (card_id?.hashCode() ?: 0)
      result = result * 37 + (network_provided?.hashCode() ?: 0)
      result = result * 37 + (paid_event?.hashCode() ?: 0)
      result = result * 37 + (additional_id?.hashCode() ?: 0)
      result = result * 37 + (feedId?.hashCode() ?: 0)
      result = result * 37 + (testVariant?.hashCode() ?: 0)
      result = result * 37 + (feedProtocolVersion?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so a Card with nothing set prints as Card{}. String fields
    // go through sanitize, while the enum and the nested message print with their own toString.
    val result = mutableListOf<String>()
    if (category != null) result += """category=$category"""
    if (analyticsId != null) result += """analyticsId=${sanitize(analyticsId)}"""
    if (network != null) result += """network=${sanitize(network)}"""
    if (inAppPlacement != null) result += """inAppPlacement=${sanitize(inAppPlacement)}"""
    if (card_id != null) result += """card_id=${sanitize(card_id)}"""
    if (network_provided != null) result +=
        """network_provided=${sanitize(network_provided)}"""
    if (paid_event != null) result += """paid_event=$paid_event"""
    if (additional_id != null) result +=
        """additional_id=${sanitize(additional_id)}"""
    if (feedId != null) result += """feedId=${sanitize(feedId)}"""
    if (testVariant != null) result += """testVariant=${sanitize(testVariant)}"""
    if (feedProtocolVersion != null) result += """feedProtocolVersion=$feedProtocolVersion"""
    return result.joinToString(prefix = "Card{", separator = ", ", postfix = "}")
  }

  // Any argument that is left out keeps this Card's current value; to clear a field, pass null
  // explicitly.
  fun copy(
    category: CardCategory? = this.category,
    analyticsId: String? = this.analyticsId,
    network: String? = this.network,
    inAppPlacement: String? = this.inAppPlacement,
    card_id: String? = this.card_id,
    network_provided: String? = this.network_provided,
    paid_event: PaidEvent? = this.paid_event,
    additional_id: String? = this.additional_id,
    feedId: String? = this.feedId,
    testVariant: String? = this.testVariant,
    feedProtocolVersion: Int? = this.feedProtocolVersion,
    unknownFields: ByteString = this.unknownFields
  ): Card = Card(category, analyticsId, network, inAppPlacement, card_id,
      network_provided, paid_event, additional_id, feedId, testVariant, feedProtocolVersion,
      unknownFields)

  // Mutable counterpart of Card; every field starts as null, and each setter returns the builder
  // so calls can be chained.
  class Builder : Message.Builder<Card, Builder>() {
    @JvmField
    var category: CardCategory? = null

    @JvmField
    var analyticsId: String? = null

    @JvmField
    var network: String? = null

    @JvmField
    var inAppPlacement: String? = null

    @JvmField
    var card_id: String? = null

    @JvmField
    var network_provided: String? = null

    @JvmField
    var paid_event: PaidEvent? = null

    @JvmField
    var additional_id: String? = null

    @JvmField
    var feedId: String? = null

    @JvmField
    var testVariant: String? = null

    @JvmField
    var feedProtocolVersion: Int? = null

    fun category(category: CardCategory?): Builder {
      this.category = category
      return this
    }

    fun analyticsId(analyticsId: String?): Builder {
      this.analyticsId = analyticsId
      return this
    }

    fun network(network: String?): Builder {
      this.network = network
      return this
    }

    fun inAppPlacement(inAppPlacement: String?): Builder {
      this.inAppPlacement = inAppPlacement
      return this
    }

    fun card_id(card_id: String?): Builder {
      this.card_id = card_id
      return this
    }

    fun network_provided(network_provided: String?): Builder {
      this.network_provided = network_provided
      return this
    }

    fun paid_event(paid_event: PaidEvent?): Builder {
      this.paid_event = paid_event
      return this
    }

    fun additional_id(additional_id: String?): Builder {
      this.additional_id = additional_id
      return this
    }

    fun feedId(feedId: String?): Builder {
      this.feedId = feedId
      return this
    }

    fun testVariant(testVariant: String?): Builder {
      this.testVariant = testVariant
      return this
    }

    fun feedProtocolVersion(feedProtocolVersion: Int?): Builder {
      this.feedProtocolVersion = feedProtocolVersion
      return this
    }

    // No field is checked because all of them are optional; buildUnknownFields supplies the bytes
    // added through addUnknownFields, such as those copied in newBuilder.
    override fun build(): Card = Card(
        category,
        analyticsId,
        network,
        inAppPlacement,
        card_id,
        network_provided,
        paid_event,
        additional_id,
        feedId,
        testVariant,
        feedProtocolVersion,
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Card> = object : ProtoAdapter<Card>(
      FieldEncoding.LENGTH_DELIMITED, 
      Card::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.feed.Card", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must give exactly the number of bytes that encode writes, so any field added to encode
      // needs a matching line here; a null field adds 0 and unknown bytes are counted as they are.
      override fun encodedSize(value: Card): Int {
        var size = value.unknownFields.size
        size += CardCategory.ADAPTER.encodedSizeWithTag(1, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.analyticsId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.network)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.inAppPlacement)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.card_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.network_provided)
        size += PaidEvent.ADAPTER.encodedSizeWithTag(9, value.paid_event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.additional_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.feedId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.testVariant)
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.feedProtocolVersion)
        return size
      }

      // Known fields are written in ascending tag order and unknown bytes last, so after a decode
      // and re-encode, unknown fields follow all known ones whatever their original position.
      override fun encode(writer: ProtoWriter, value: Card) {
        CardCategory.ADAPTER.encodeWithTag(writer, 1, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.analyticsId)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.inAppPlacement)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.card_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.network_provided)
        PaidEvent.ADAPTER.encodeWithTag(writer, 9, value.paid_event)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.additional_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.feedId)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.testVariant)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.feedProtocolVersion)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a field absent from the input stays null. If a tag appears
      // twice, the later value replaces the earlier one, and any tag not matched below is kept as
      // an unknown field by readUnknownField.
      override fun decode(reader: ProtoReader): Card {
        var category: CardCategory? = null
        var analyticsId: String? = null
        var network: String? = null
        var inAppPlacement: String? = null
        var card_id: String? = null
        var network_provided: String? = null
        var paid_event: PaidEvent? = null
        var additional_id: String? = null
        var feedId: String? = null
        var testVariant: String? = null
        var feedProtocolVersion: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that CardCategory does not define, such as 7, raises
            // EnumConstantNotFoundException. Here it is kept as an unknown varint under tag 1 and
            // category stays null, so encoding the Card again still writes the 7.
            1 -> try {
              category = CardCategory.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> analyticsId = ProtoAdapter.STRING.decode(reader)
            5 -> network = ProtoAdapter.STRING.decode(reader)
            6 -> inAppPlacement = ProtoAdapter.STRING.decode(reader)
            7 -> card_id = ProtoAdapter.STRING.decode(reader)
            8 -> network_provided = ProtoAdapter.STRING.decode(reader)
            9 -> paid_event = PaidEvent.ADAPTER.decode(reader)
            10 -> additional_id = ProtoAdapter.STRING.decode(reader)
            11 -> feedId = ProtoAdapter.STRING.decode(reader)
            12 -> testVariant = ProtoAdapter.STRING.decode(reader)
            13 -> feedProtocolVersion = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is the ByteString that forEachTag collected from the fields it did not
        // match.
        return Card(
          category = category,
          analyticsId = analyticsId,
          network = network,
          inAppPlacement = inAppPlacement,
          card_id = card_id,
          network_provided = network_provided,
          paid_event = paid_event,
          additional_id = additional_id,
          feedId = feedId,
          testVariant = testVariant,
          feedProtocolVersion = feedProtocolVersion,
          unknownFields = unknownFields
        )
      }

      // Every string field, category and feedProtocolVersion are kept as they are. A non-null
      // paid_event goes through its own adapter's redact, and unknown bytes are dropped because
      // their content cannot be checked.
      override fun redact(value: Card): Card = value.copy(
        paid_event = value.paid_event?.let(PaidEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
