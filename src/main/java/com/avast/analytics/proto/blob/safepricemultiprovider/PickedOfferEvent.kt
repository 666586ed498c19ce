/*
 * Models a picked-offer analytics event as an immutable proto2 message and converts it to and from
 * protobuf bytes with the Wire runtime. PickedOfferEvent holds nine optional top-level fields, one
 * of which is the nested PickedOffer message with nine optional fields of its own, while ClickType
 * and UiSource map wire numbers to enum constants. Each message's companion ADAPTER does the byte
 * work: encodedSize and encode walk the fields in tag order, decode fills local variables tag by
 * tag and then calls the constructor, and redact clears nested data and unknown bytes. Builders
 * give the mutable path: newBuilder copies a message out, setters change fields, and build returns
 * a fresh immutable instance.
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
 * Every field is nullable and defaults to null, which means absent on the wire. unknownFields
 * keeps the bytes of tags this class does not recognise, so a decode followed by an encode writes
 * them back out. The ADAPTER handed to the superclass is the companion adapter at the end of the
 * class.
 */
class PickedOfferEvent(
  client: ClientInfo? = null,
  url: String? = null,
  picked_offer: PickedOffer? = null,
  provider_id: String? = null,
  query: String? = null,
  best_offer: Boolean? = null,
  clickType: ClickType? = null,
  ui_source: UiSource? = null,
  ui_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PickedOfferEvent, PickedOfferEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag is the field number written on the wire and must match the number the companion
   * ADAPTER uses in encode and decode for the same field. The adapter string names the
   * ProtoAdapter that Wire looks up by reflection for this field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
  )
  @JvmField
  val client: ClientInfo? = client

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = url

  /**
   * ${'$'} yields a literal dollar sign, so the string spells the JVM binary name
   * PickedOfferEvent$PickedOffer. A bare $ would instead start a string template.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.PickedOfferEvent${'$'}PickedOffer#ADAPTER"
  )
  @JvmField
  val picked_offer: PickedOfferEvent.PickedOffer? = picked_offer

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val provider_id: String? = provider_id

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val query: String? = query

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val best_offer: Boolean? = best_offer

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.PickedOfferEvent${'$'}ClickType#ADAPTER"
  )
  @JvmField
  val clickType: ClickType? = clickType

  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.PickedOfferEvent${'$'}UiSource#ADAPTER"
  )
  @JvmField
  val ui_source: UiSource? = ui_source

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ui_id: String? = ui_id

  /**
   * Copies all nine fields and the unknown bytes into a new Builder, so newBuilder().build()
   * equals this message. The builder is a separate object, so later edits to it leave this
   * instance unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client = client
    builder.url = url
    builder.picked_offer = picked_offer
    builder.provider_id = provider_id
    builder.query = query
    builder.best_offer = best_offer
    builder.clickType = clickType
    builder.ui_source = ui_source
    builder.ui_id = ui_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two events with identical known fields but different
   * preserved unknown bytes are not equal. Nested messages and enums are compared with their own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickedOfferEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (client != other.client) return false
    if (url != other.url) return false
    if (picked_offer != other.picked_offer) return false
    if (provider_id != other.provider_id) return false
    if (query != other.query) return false
    if (best_offer != other.best_offer) return false
    if (clickType != other.clickType) return false
    if (ui_source != other.ui_source) return false
    if (ui_id != other.ui_id) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that happens to come out as 0 is recomputed on every call. Each step multiplies by 37 and adds
   * the next field's hash, or 0 for null, so the unknownFields hash ends up multiplied by 37 nine
   * times with Int overflow wrapping.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (picked_offer?.hashCode() ?: 0)
      result = result * 37 + (provider_id?.hashCode() ?: 0)
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (best_offer?.hashCode() ?: 0)
      result = result * 37 + (clickType?.hashCode() ?: 0)
      result = result * 37 + (ui_source?.hashCode() ?: 0)
      result = result * 37 + (ui_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in tag order, so an event with nothing set prints as
   * PickedOfferEvent{}. String values pass through Wire's sanitize, while nested messages and
   * enums print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client != null) result += """client=$client"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (picked_offer != null) result += """picked_offer=$picked_offer"""
    if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
    if (query != null) result += """query=${sanitize(query)}"""
    if (best_offer != null) result += """best_offer=$best_offer"""
    if (clickType != null) result += """clickType=$clickType"""
    if (ui_source != null) result += """ui_source=$ui_source"""
    if (ui_id != null) result += """ui_id=${sanitize(ui_id)}"""
    return result.joinToString(prefix = "PickedOfferEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to this instance's value, so copy(url = null) clears only url and
   * keeps everything else, including the unknown bytes. redact depends on this to replace just a
   * few fields.
   */
  fun copy(
    client: ClientInfo? = this.client,
    url: String? = this.url,
    picked_offer: PickedOfferEvent.PickedOffer? = this.picked_offer,
    provider_id: String? = this.provider_id,
    query: String? = this.query,
    best_offer: Boolean? = this.best_offer,
    clickType: ClickType? = this.clickType,
    ui_source: UiSource? = this.ui_source,
    ui_id: String? = this.ui_id,
    unknownFields: ByteString = this.unknownFields
  ): PickedOfferEvent = PickedOfferEvent(client, url, picked_offer, provider_id, query, best_offer,
      clickType, ui_source, ui_id, unknownFields)

  /**
   * value is the number written on the wire, and WireEnum lets Wire's EnumAdapter read it when
   * encoding.
   */
  enum class ClickType(
    override val value: Int
  ) : WireEnum {
    UNDEFINED(0),
    LEFT(1),
    MIDDLE(2),
    RIGHT(3);

    companion object {
      /**
       * Proto2 EnumAdapter with UNDEFINED passed as the identity constant. Decoding asks fromValue
       * for a constant, and a null answer makes EnumAdapter throw EnumConstantNotFoundException,
       * which the event decoder catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ClickType> = object : EnumAdapter<ClickType>(
        ClickType::class,
        Syntax.PROTO_2,
        UNDEFINED
      ) {
        override fun fromValue(value: Int) = ClickType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ClickType? = when (value) {
        0 -> UNDEFINED
        1 -> LEFT
        2 -> MIDDLE
        3 -> RIGHT
        else -> null
      }
    }
  }

  /**
   * Numbers run 0 through 9 without gaps. A new constant also needs a branch in fromValue, or
   * incoming values for it are treated as unrecognised.
   */
  enum class UiSource(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),
    NOTIFICATION(1),
    NOTIFICATION_BAR(2),
    MAIN_UI_ITEM(3),
    MAIN_UI_ITEM_APPLIED(4),
    MINIMIZED_MAINUI_ITEM(5),
    DEEP_INTEGRATION(6),
    SEARCH(7),
    CHECKOUT_MAINUI_ITEM(8),
    MAINUI_EMPTYSEARCH(9);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UiSource> = object : EnumAdapter<UiSource>(
        UiSource::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        override fun fromValue(value: Int) = UiSource.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): UiSource? = when (value) {
        0 -> UNKNOWN
        1 -> NOTIFICATION
        2 -> NOTIFICATION_BAR
        3 -> MAIN_UI_ITEM
        4 -> MAIN_UI_ITEM_APPLIED
        5 -> MINIMIZED_MAINUI_ITEM
        6 -> DEEP_INTEGRATION
        7 -> SEARCH
        8 -> CHECKOUT_MAINUI_ITEM
        9 -> MAINUI_EMPTYSEARCH
        else -> null
      }
    }
  }

  /**
   * Tags 1 to 9 here are numbered separately from the event's own tags. voucher and
   * context_voucher share the Voucher type but are distinct fields on tags 2 and 9.
   */
  class PickedOffer(
    product: Product? = null,
    voucher: Voucher? = null,
    accommodation: Accommodation? = null,
    query: Query? = null,
    redirect: Redirect? = null,
    show_offer_notification: Boolean? = null,
    list_position: Int? = null,
    available_price_comparison: Boolean? = null,
    context_voucher: Voucher? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PickedOfferEvent.PickedOffer, PickedOfferEvent.PickedOffer.Builder>(ADAPTER,
      unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Product#ADAPTER"
    )
    @JvmField
    val product: Product? = product

    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER"
    )
    @JvmField
    val voucher: Voucher? = voucher

    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Accommodation#ADAPTER"
    )
    @JvmField
    val accommodation: Accommodation? = accommodation

    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Query#ADAPTER"
    )
    @JvmField
    val query: Query? = query

    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Redirect#ADAPTER"
    )
    @JvmField
    val redirect: Redirect? = redirect

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val show_offer_notification: Boolean? = show_offer_notification

    /**
     * INT32 writes a negative list_position as a ten-byte varint, while a small non-negative
     * position such as 3 takes a single byte after the tag.
     */
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val list_position: Int? = list_position

    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val available_price_comparison: Boolean? = available_price_comparison

    @field:WireField(
      tag = 9,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER"
    )
    @JvmField
    val context_voucher: Voucher? = context_voucher

    /**
     * Same copy-out as the event's newBuilder: all nine fields plus the unknown bytes, so
     * newBuilder().build() equals this offer.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.product = product
      builder.voucher = voucher
      builder.accommodation = accommodation
      builder.query = query
      builder.redirect = redirect
      builder.show_offer_notification = show_offer_notification
      builder.list_position = list_position
      builder.available_price_comparison = available_price_comparison
      builder.context_voucher = context_voucher
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * As in the event's equals, unknown bytes are compared before the known fields, and nested
     * messages use their own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PickedOffer) return false
      if (unknownFields != other.unknownFields) return false
      if (product != other.product) return false
      if (voucher != other.voucher) return false
      if (accommodation != other.accommodation) return false
      if (query != other.query) return false
      if (redirect != other.redirect) return false
      if (show_offer_notification != other.show_offer_notification) return false
      if (list_position != other.list_position) return false
      if (available_price_comparison != other.available_price_comparison) return false
      if (context_voucher != other.context_voucher) return false
      return true
    }

    /**
     * Uses the same lazy caching as the event's hashCode, with 0 meaning not cached and a
     * multiplier of 37 per field.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (product?.hashCode() ?: 0)
        result = result * 37 + (voucher?.hashCode() ?: 0)
        result = result * 37 + (accommodation?.hashCode() ?: 0)
        result = result * 37 + (query?.hashCode() ?: 0)
        result = result * 37 + (redirect?.hashCode() ?: 0)
        result = result * 37 + (show_offer_notification?.hashCode() ?: 0)
        result = result * 37 + (list_position?.hashCode() ?: 0)
        result = result * 37 + (available_price_comparison?.hashCode() ?: 0)
        result = result * 37 + (context_voucher?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * None of these fields is a plain string, so nothing goes through sanitize. An empty offer
     * prints as PickedOffer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (product != null) result += """product=$product"""
      if (voucher != null) result += """voucher=$voucher"""
      if (accommodation != null) result += """accommodation=$accommodation"""
      if (query != null) result += """query=$query"""
      if (redirect != null) result += """redirect=$redirect"""
      if (show_offer_notification != null) result +=
          """show_offer_notification=$show_offer_notification"""
      if (list_position != null) result += """list_position=$list_position"""
      if (available_price_comparison != null) result +=
          """available_price_comparison=$available_price_comparison"""
      if (context_voucher != null) result += """context_voucher=$context_voucher"""
      return result.joinToString(prefix = "PickedOffer{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep every current value, so redact can override only the nested messages and
     * unknownFields.
     */
    fun copy(
      product: Product? = this.product,
      voucher: Voucher? = this.voucher,
      accommodation: Accommodation? = this.accommodation,
      query: Query? = this.query,
      redirect: Redirect? = this.redirect,
      show_offer_notification: Boolean? = this.show_offer_notification,
      list_position: Int? = this.list_position,
      available_price_comparison: Boolean? = this.available_price_comparison,
      context_voucher: Voucher? = this.context_voucher,
      unknownFields: ByteString = this.unknownFields
    ): PickedOffer = PickedOffer(product, voucher, accommodation, query, redirect,
        show_offer_notification, list_position, available_price_comparison, context_voucher,
        unknownFields)

    companion object {
      // LENGTH_DELIMITED means that when this offer is nested at tag 3 of the event, it is written
      // as a length prefix followed by its body. The type URL identifies the message when it is
      // packed into google.protobuf.Any.
      @JvmField
      val ADAPTER: ProtoAdapter<PickedOffer> = object : ProtoAdapter<PickedOffer>(
        FieldEncoding.LENGTH_DELIMITED, 
        PickedOffer::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.PickedOfferEvent.PickedOffer", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must match exactly what encode writes, because this total serves as the length prefix
        // when the offer is nested. encodedSizeWithTag counts 0 for null fields, and the raw
        // unknown bytes are added as-is.
        override fun encodedSize(value: PickedOffer): Int {
          var size = value.unknownFields.size
          size += Product.ADAPTER.encodedSizeWithTag(1, value.product)
          size += Voucher.ADAPTER.encodedSizeWithTag(2, value.voucher)
          size += Accommodation.ADAPTER.encodedSizeWithTag(3, value.accommodation)
          size += Query.ADAPTER.encodedSizeWithTag(4, value.query)
          size += Redirect.ADAPTER.encodedSizeWithTag(5, value.redirect)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_offer_notification)
          size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.list_position)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.available_price_comparison)
          size += Voucher.ADAPTER.encodedSizeWithTag(9, value.context_voucher)
          return size
        }

        // Writes the known fields in tag order 1..9 and then appends the unknown bytes unchanged.
        // encodeWithTag skips null values, so absent fields take no bytes.
        override fun encode(writer: ProtoWriter, value: PickedOffer) {
          Product.ADAPTER.encodeWithTag(writer, 1, value.product)
          Voucher.ADAPTER.encodeWithTag(writer, 2, value.voucher)
          Accommodation.ADAPTER.encodeWithTag(writer, 3, value.accommodation)
          Query.ADAPTER.encodeWithTag(writer, 4, value.query)
          Redirect.ADAPTER.encodeWithTag(writer, 5, value.redirect)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_offer_notification)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.list_position)
          ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.available_price_comparison)
          Voucher.ADAPTER.encodeWithTag(writer, 9, value.context_voucher)
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts as null, and forEachTag reads tags until the message ends. If a tag
        // appears twice, the later value replaces the earlier one. Tags outside 1..9 are read by
        // readUnknownField and collected into the ByteString that forEachTag returns; for example,
        // tag 7 with varint 3 followed by tag 12 sets list_position to 3 and keeps tag 12 in
        // unknownFields.
        override fun decode(reader: ProtoReader): PickedOffer {
          var product: Product? = null
          var voucher: Voucher? = null
          var accommodation: Accommodation? = null
          var query: Query? = null
          var redirect: Redirect? = null
          var show_offer_notification: Boolean? = null
          var list_position: Int? = null
          var available_price_comparison: Boolean? = null
          var context_voucher: Voucher? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> product = Product.ADAPTER.decode(reader)
              2 -> voucher = Voucher.ADAPTER.decode(reader)
              3 -> accommodation = Accommodation.ADAPTER.decode(reader)
              4 -> query = Query.ADAPTER.decode(reader)
              5 -> redirect = Redirect.ADAPTER.decode(reader)
              6 -> show_offer_notification = ProtoAdapter.BOOL.decode(reader)
              7 -> list_position = ProtoAdapter.INT32.decode(reader)
              8 -> available_price_comparison = ProtoAdapter.BOOL.decode(reader)
              9 -> context_voucher = Voucher.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PickedOffer(
            product = product,
            voucher = voucher,
            accommodation = accommodation,
            query = query,
            redirect = redirect,
            show_offer_notification = show_offer_notification,
            list_position = list_position,
            available_price_comparison = available_price_comparison,
            context_voucher = context_voucher,
            unknownFields = unknownFields
          )
        }

        // Runs each nested message through its own adapter's redact and drops the unknown bytes.
        // The three scalar fields, show_offer_notification, list_position and
        // available_price_comparison, are copied through unchanged.
        override fun redact(value: PickedOffer): PickedOffer = value.copy(
          product = value.product?.let(Product.ADAPTER::redact),
          voucher = value.voucher?.let(Voucher.ADAPTER::redact),
          accommodation = value.accommodation?.let(Accommodation.ADAPTER::redact),
          query = value.query?.let(Query.ADAPTER::redact),
          redirect = value.redirect?.let(Redirect.ADAPTER::redact),
          context_voucher = value.context_voucher?.let(Voucher.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serial version used when the message goes through Java serialization.
      private const val serialVersionUID: Long = 0L
    }

    /**
     * Mutable counterpart of PickedOffer: its fields start null, and each setter returns the same
     * builder so calls can be chained.
     */
    class Builder : Message.Builder<PickedOffer, Builder>() {
      @JvmField
      var product: Product? = null

      @JvmField
      var voucher: Voucher? = null

      @JvmField
      var accommodation: Accommodation? = null

      @JvmField
      var query: Query? = null

      @JvmField
      var redirect: Redirect? = null

      @JvmField
      var show_offer_notification: Boolean? = null

      @JvmField
      var list_position: Int? = null

      @JvmField
      var available_price_comparison: Boolean? = null

      @JvmField
      var context_voucher: Voucher? = null

      /**
       * Each setter accepts null, which marks the field absent again.
       */
      fun product(product: Product?) = apply { this.product = product }

      fun voucher(voucher: Voucher?) = apply { this.voucher = voucher }

      fun accommodation(accommodation: Accommodation?) = apply { this.accommodation = accommodation }

      fun query(query: Query?) = apply { this.query = query }

      fun redirect(redirect: Redirect?) = apply { this.redirect = redirect }

      fun show_offer_notification(show_offer_notification: Boolean?) = apply {
        this.show_offer_notification = show_offer_notification
      }

      fun list_position(list_position: Int?) = apply { this.list_position = list_position }

      fun available_price_comparison(available_price_comparison: Boolean?) = apply {
        this.available_price_comparison = available_price_comparison
      }

      fun context_voucher(context_voucher: Voucher?) = apply {
        this.context_voucher = context_voucher
      }

      /**
       * Copies the current field values into a new immutable PickedOffer. buildUnknownFields
       * supplies the bytes added through addUnknownFields, such as those newBuilder copies in.
       */
      override fun build(): PickedOffer = PickedOffer(
        product = product,
        voucher = voucher,
        accommodation = accommodation,
        query = query,
        redirect = redirect,
        show_offer_notification = show_offer_notification,
        list_position = list_position,
        available_price_comparison = available_price_comparison,
        context_voucher = context_voucher,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Mutable counterpart of PickedOfferEvent: Java callers can assign the public fields directly or
   * chain the setters.
   */
  class Builder : Message.Builder<PickedOfferEvent, Builder>() {
    @JvmField
    var client: ClientInfo? = null

    @JvmField
    var url: String? = null

    @JvmField
    var picked_offer: PickedOfferEvent.PickedOffer? = null

    @JvmField
    var provider_id: String? = null

    @JvmField
    var query: String? = null

    @JvmField
    var best_offer: Boolean? = null

    @JvmField
    var clickType: ClickType? = null

    @JvmField
    var ui_source: UiSource? = null

    @JvmField
    var ui_id: String? = null

    fun client(client: ClientInfo?) = apply { this.client = client }

    fun url(url: String?) = apply { this.url = url }

    fun picked_offer(picked_offer: PickedOfferEvent.PickedOffer?) = apply {
      this.picked_offer = picked_offer
    }

    fun provider_id(provider_id: String?) = apply { this.provider_id = provider_id }

    fun query(query: String?) = apply { this.query = query }

    fun best_offer(best_offer: Boolean?) = apply { this.best_offer = best_offer }

    fun clickType(clickType: ClickType?) = apply { this.clickType = clickType }

    fun ui_source(ui_source: UiSource?) = apply { this.ui_source = ui_source }

    fun ui_id(ui_id: String?) = apply { this.ui_id = ui_id }

    /**
     * Takes the field values as they are when build is called, and attaches unknown bytes that
     * were added through addUnknownFields, for example by newBuilder.
     */
    override fun build(): PickedOfferEvent = PickedOfferEvent(
      client = client,
      url = url,
      picked_offer = picked_offer,
      provider_id = provider_id,
      query = query,
      best_offer = best_offer,
      clickType = clickType,
      ui_source = ui_source,
      ui_id = ui_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Event-level adapter with the same length-delimited encoding and Any type URL scheme as the
     * PickedOffer adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickedOfferEvent> = object : ProtoAdapter<PickedOfferEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickedOfferEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.PickedOfferEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the size of each present field, tag included, plus the raw unknown bytes. For
      // example, url "ab" costs 4 bytes (one key byte, one length byte and two characters), and
      // best_offer true costs 2.
      override fun encodedSize(value: PickedOfferEvent): Int {
        var size = value.unknownFields.size
        size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += PickedOffer.ADAPTER.encodedSizeWithTag(3, value.picked_offer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.provider_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.query)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.best_offer)
        size += ClickType.ADAPTER.encodedSizeWithTag(7, value.clickType)
        size += UiSource.ADAPTER.encodedSizeWithTag(8, value.ui_source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.ui_id)
        return size
      }

      // Writes fields in tag order, and the nested offer goes out length-prefixed using
      // PickedOffer.ADAPTER.encodedSize. Unknown bytes are appended last, exactly as they were
      // read.
      override fun encode(writer: ProtoWriter, value: PickedOfferEvent) {
        ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        PickedOffer.ADAPTER.encodeWithTag(writer, 3, value.picked_offer)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.provider_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.query)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.best_offer)
        ClickType.ADAPTER.encodeWithTag(writer, 7, value.clickType)
        UiSource.ADAPTER.encodeWithTag(writer, 8, value.ui_source)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ui_id)
        writer.writeBytes(value.unknownFields)
      }

      // Decodes like PickedOffer's adapter, except that tags 7 and 8 are wrapped in try blocks
      // because EnumAdapter throws on numbers that fromValue does not know.
      override fun decode(reader: ProtoReader): PickedOfferEvent {
        var client: ClientInfo? = null
        var url: String? = null
        var picked_offer: PickedOffer? = null
        var provider_id: String? = null
        var query: String? = null
        var best_offer: Boolean? = null
        var clickType: ClickType? = null
        var ui_source: UiSource? = null
        var ui_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client = ClientInfo.ADAPTER.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> picked_offer = PickedOffer.ADAPTER.decode(reader)
            4 -> provider_id = ProtoAdapter.STRING.decode(reader)
            5 -> query = ProtoAdapter.STRING.decode(reader)
            6 -> best_offer = ProtoAdapter.BOOL.decode(reader)
            // An unrecognised click number, such as 9, leaves clickType null and is stored back
            // under tag 7 as a varint in unknownFields, so re-encoding the event writes the same
            // number again.
            7 -> try {
              clickType = ClickType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for ui_source: a number like 12 is kept under tag 8 in unknownFields,
            // while ui_source stays null.
            8 -> try {
              ui_source = UiSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> ui_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickedOfferEvent(
          client = client,
          url = url,
          picked_offer = picked_offer,
          provider_id = provider_id,
          query = query,
          best_offer = best_offer,
          clickType = clickType,
          ui_source = ui_source,
          ui_id = ui_id,
          unknownFields = unknownFields
        )
      }

      // Only client and picked_offer are redacted recursively through their adapters. url,
      // provider_id, query, best_offer, clickType, ui_source and ui_id are copied unchanged, and
      // the unknown bytes are dropped.
      override fun redact(value: PickedOfferEvent): PickedOfferEvent = value.copy(
        client = value.client?.let(ClientInfo.ADAPTER::redact),
        picked_offer = value.picked_offer?.let(PickedOffer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version used when the event goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
