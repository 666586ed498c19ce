/*
 * Defines the Giveaway protobuf message for the Wire runtime: an immutable value class with
 * sixteen optional fields, a mutable Builder, the EventType enum and a ProtoAdapter that reads and
 * writes the proto2 wire format. Decoding gathers each known tag into local variables, keeps
 * anything else as raw unknown-field bytes, and builds one Giveaway at the end. Encoding writes
 * tags 1 to 16 in order and then appends those unknown bytes, so data this code does not recognise
 * survives a round trip. newBuilder, copy and Builder.build all produce new instances rather than
 * mutating, and each carries unknownFields along. Redaction goes through the same adapter and
 * hands the nested Fulfillment to that message's own adapter.
 */
package com.avast.giveaway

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
 * Every field is nullable and defaults to null, so a field absent on the wire and one never set
 * look the same. The tag in each WireField annotation must match the tag used for that field in
 * ADAPTER's encodedSize, encode and decode. Bytes the decoder could not map to a field travel in
 * unknownFields, which is handed to Message together with ADAPTER.
 */
class Giveaway(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_order_line_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_order_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_billing_subscription_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val activation_code: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val experiment_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val experiment_variant_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sendout_id: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val test_flag: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_ems_sku: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_ems_sku_original: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.giveaway.Giveaway${'$'}EventType#ADAPTER"
  )
  @JvmField
  val event_type: Giveaway.EventType? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_order_line_id_current: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_order_id_current: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_billing_subscription_id_current: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.giveaway.Fulfillment#ADAPTER"
  )
  @JvmField
  val fulfillment: Fulfillment? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Giveaway, Giveaway.Builder>(ADAPTER, unknownFields) {
  // HIDDEN makes newBuilder invisible to Kotlin callers, who are expected to use copy, while Java
  // callers can still call it.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Copies every field into a fresh Builder and then appends unknownFields, so calling build on
  // the untouched builder yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.container_id = container_id
    builder.external_order_line_id = external_order_line_id
    builder.external_order_id = external_order_id
    builder.external_billing_subscription_id = external_billing_subscription_id
    builder.activation_code = activation_code
    builder.experiment_id = experiment_id
    builder.experiment_variant_id = experiment_variant_id
    builder.sendout_id = sendout_id
    builder.test_flag = test_flag
    builder.product_ems_sku = product_ems_sku
    builder.product_ems_sku_original = product_ems_sku_original
    builder.event_type = event_type
    builder.external_order_line_id_current = external_order_line_id_current
    builder.external_order_id_current = external_order_id_current
    builder.external_billing_subscription_id_current = external_billing_subscription_id_current
    builder.fulfillment = fulfillment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Equal only when the unknown-field bytes and all sixteen fields match. Two messages with the
  // same known values but different extra tags therefore compare unequal. The nested fulfillment
  // is compared with Fulfillment's own equals.
  override fun equals(other: Any?): Boolean {
    // The same reference short-circuits before any field is compared.
    if (other === this) return true
    if (other !is Giveaway) return false
    if (unknownFields != other.unknownFields) return false
    if (container_id != other.container_id) return false
    if (external_order_line_id != other.external_order_line_id) return false
    if (external_order_id != other.external_order_id) return false
    if (external_billing_subscription_id != other.external_billing_subscription_id) return false
    if (activation_code != other.activation_code) return false
    if (experiment_id != other.experiment_id) return false
    if (experiment_variant_id != other.experiment_variant_id) return false
    if (sendout_id != other.sendout_id) return false
    if (test_flag != other.test_flag) return false
    if (product_ems_sku != other.product_ems_sku) return false
    if (product_ems_sku_original != other.product_ems_sku_original) return false
    if (event_type != other.event_type) return false
    if (external_order_line_id_current != other.external_order_line_id_current) return false
    if (external_order_id_current != other.external_order_id_current) return false
    if (external_billing_subscription_id_current != other.external_billing_subscription_id_current) return false
    if (fulfillment != other.fulfillment) return false
    return true
  }

  // Computes the hash lazily and caches it in the hashCode field inherited from Message, where 0
  // means not yet computed. A message whose hash really comes out as 0 is therefore rehashed on
  // every call. Each step is result * 37 + field hash, null fields add 0 through Kotlin's nullable
  // hashCode, and Int arithmetic wraps silently on overflow. For example, a running result of 2
  // followed by a field hash of 5 gives 2 * 37 + 5 = 79.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + container_id.hashCode()
      result = result * 37 + external_order_line_id.hashCode()
      result = result * 37 + external_order_id.hashCode()
      result = result * 37 + external_billing_subscription_id.hashCode()
      result = result * 37 + activation_code.hashCode()
      result = result * 37 + experiment_id.hashCode()
      result = result * 37 + experiment_variant_id.hashCode()
      result = result * 37 + sendout_id.hashCode()
      result = result * 37 + test_flag.hashCode()
      result = result * 37 + product_ems_sku.hashCode()
      result = result * 37 + product_ems_sku_original.hashCode()
      result = result * 37 + event_type.hashCode()
      result = result * 37 + external_order_line_id_current.hashCode()
      result = result * 37 + external_order_id_current.hashCode()
      result = result * 37 + external_billing_subscription_id_current.hashCode()
      result = result * 37 + fulfillment.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order. Strings go through sanitize, while the Boolean, the
  // enum and the nested message are printed directly. With no field set the result is Giveaway{},
  // and with only test_flag = false it is Giveaway{test_flag=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (external_order_line_id != null) result += """external_order_line_id=${sanitize(external_order_line_id)}"""
    if (external_order_id != null) result += """external_order_id=${sanitize(external_order_id)}"""
    if (external_billing_subscription_id != null) result += """external_billing_subscription_id=${sanitize(external_billing_subscription_id)}"""
    if (activation_code != null) result += """activation_code=${sanitize(activation_code)}"""
    if (experiment_id != null) result += """experiment_id=${sanitize(experiment_id)}"""
    if (experiment_variant_id != null) result += """experiment_variant_id=${sanitize(experiment_variant_id)}"""
    if (sendout_id != null) result += """sendout_id=${sanitize(sendout_id)}"""
    if (test_flag != null) result += """test_flag=$test_flag"""
    if (product_ems_sku != null) result += """product_ems_sku=${sanitize(product_ems_sku)}"""
    if (product_ems_sku_original != null) result += """product_ems_sku_original=${sanitize(product_ems_sku_original)}"""
    if (event_type != null) result += """event_type=$event_type"""
    if (external_order_line_id_current != null) result += """external_order_line_id_current=${sanitize(external_order_line_id_current)}"""
    if (external_order_id_current != null) result += """external_order_id_current=${sanitize(external_order_id_current)}"""
    if (external_billing_subscription_id_current != null) result += """external_billing_subscription_id_current=${sanitize(external_billing_subscription_id_current)}"""
    if (fulfillment != null) result += """fulfillment=$fulfillment"""
    return result.joinToString(prefix = "Giveaway{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(test_flag = true) changes one field and
  // keeps the rest, unknownFields included. Passing ByteString.EMPTY drops the unknown data, which
  // is what redact does.
  fun copy(
    container_id: String? = this.container_id,
    external_order_line_id: String? = this.external_order_line_id,
    external_order_id: String? = this.external_order_id,
    external_billing_subscription_id: String? = this.external_billing_subscription_id,
    activation_code: String? = this.activation_code,
    experiment_id: String? = this.experiment_id,
    experiment_variant_id: String? = this.experiment_variant_id,
    sendout_id: String? = this.sendout_id,
    test_flag: Boolean? = this.test_flag,
    product_ems_sku: String? = this.product_ems_sku,
    product_ems_sku_original: String? = this.product_ems_sku_original,
    event_type: Giveaway.EventType? = this.event_type,
    external_order_line_id_current: String? = this.external_order_line_id_current,
    external_order_id_current: String? = this.external_order_id_current,
    external_billing_subscription_id_current: String? = this.external_billing_subscription_id_current,
    fulfillment: Fulfillment? = this.fulfillment,
    unknownFields: ByteString = this.unknownFields
  ): Giveaway = Giveaway(container_id, external_order_line_id, external_order_id,
      external_billing_subscription_id, activation_code, experiment_id, experiment_variant_id,
      sendout_id, test_flag, product_ems_sku, product_ems_sku_original, event_type,
      external_order_line_id_current, external_order_id_current,
      external_billing_subscription_id_current, fulfillment, unknownFields)

  // Mutable counterpart meant mainly for Java. Fields start null, and each setter assigns its
  // value and returns this for chaining. build passes the current values to a new Giveaway, so
  // reassigning a builder field afterwards does not alter messages already built.
  class Builder : Message.Builder<Giveaway, Builder>() {
    // Like every field below, this is public through @JvmField, so Java can assign it directly
    // instead of calling the matching setter.
    @JvmField
    var container_id: String? = null

    @JvmField
    var external_order_line_id: String? = null

    @JvmField
    var external_order_id: String? = null

    @JvmField
    var external_billing_subscription_id: String? = null

    @JvmField
    var activation_code: String? = null

    @JvmField
    var experiment_id: String? = null

    @JvmField
    var experiment_variant_id: String? = null

    @JvmField
    var sendout_id: String? = null

    // Boolean? keeps three states: null means unset, which is distinct from an explicit false.
    @JvmField
    var test_flag: Boolean? = null

    @JvmField
    var product_ems_sku: String? = null

    @JvmField
    var product_ems_sku_original: String? = null

    // Holds only one of the three known constants. decode never stores numbers outside them here
    // but keeps them in unknown fields instead.
    @JvmField
    var event_type: Giveaway.EventType? = null

    @JvmField
    var external_order_line_id_current: String? = null

    @JvmField
    var external_order_id_current: String? = null

    @JvmField
    var external_billing_subscription_id_current: String? = null

    @JvmField
    var fulfillment: Fulfillment? = null

    // Like each setter below, this accepts null, which clears the field back to unset.
    fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    fun external_order_line_id(external_order_line_id: String?): Builder {
      this.external_order_line_id = external_order_line_id
      return this
    }

    fun external_order_id(external_order_id: String?): Builder {
      this.external_order_id = external_order_id
      return this
    }

    fun external_billing_subscription_id(external_billing_subscription_id: String?): Builder {
      this.external_billing_subscription_id = external_billing_subscription_id
      return this
    }

    fun activation_code(activation_code: String?): Builder {
      this.activation_code = activation_code
      return this
    }

    fun experiment_id(experiment_id: String?): Builder {
      this.experiment_id = experiment_id
      return this
    }

    fun experiment_variant_id(experiment_variant_id: String?): Builder {
      this.experiment_variant_id = experiment_variant_id
      return this
    }

    fun sendout_id(sendout_id: String?): Builder {
      this.sendout_id = sendout_id
      return this
    }

    fun test_flag(test_flag: Boolean?): Builder {
      this.test_flag = test_flag
      return this
    }

    fun product_ems_sku(product_ems_sku: String?): Builder {
      this.product_ems_sku = product_ems_sku
      return this
    }

    fun product_ems_sku_original(product_ems_sku_original: String?): Builder {
      this.product_ems_sku_original = product_ems_sku_original
      return this
    }

    fun event_type(event_type: Giveaway.EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun external_order_line_id_current(external_order_line_id_current: String?): Builder {
      this.external_order_line_id_current = external_order_line_id_current
      return this
    }

    fun external_order_id_current(external_order_id_current: String?): Builder {
      this.external_order_id_current = external_order_id_current
      return this
    }

    fun external_billing_subscription_id_current(external_billing_subscription_id_current: String?):
        Builder {
      this.external_billing_subscription_id_current = external_billing_subscription_id_current
      return this
    }

    fun fulfillment(fulfillment: Fulfillment?): Builder {
      this.fulfillment = fulfillment
      return this
    }

    // buildUnknownFields gathers unknown data added through addUnknownFields, for example by
    // newBuilder. It is passed last to match the constructor's parameter order.
    override fun build(): Giveaway = Giveaway(container_id, external_order_line_id,
        external_order_id, external_billing_subscription_id, activation_code, experiment_id,
        experiment_variant_id, sendout_id, test_flag, product_ems_sku, product_ems_sku_original,
        event_type, external_order_line_id_current, external_order_id_current,
        external_billing_subscription_id_current, fulfillment, buildUnknownFields())
  }

  // Wire enum whose value is the number written on the wire. The numbers, not the declaration
  // order, must stay stable for stored data to keep decoding to the same constant.
  enum class EventType(
    override val `value`: Int
  ) : WireEnum {
    AUTO_RENEWAL(0),
    MANUAL_RENEWAL(1),
    PAYMENT_INFO_UPDATE(2),
    ;

    companion object {
      /**
       * PROTO_2 enum adapter that is passed AUTO_RENEWAL as its identity constant. Its fromValue
       * delegates to the companion lookup, so the adapter and Java callers map numbers the same
       * way.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
        EventType::class,
        Syntax.PROTO_2,
        EventType.AUTO_RENEWAL
      ) {
        override fun fromValue(`value`: Int): EventType? = EventType.fromValue(value)
      }

      /**
       * Maps a wire number to its constant. Any other number, such as 3 or -1, gives null, which
       * the adapter reports as the EnumConstantNotFoundException handled in decode.
       */
      @JvmStatic
      fun fromValue(`value`: Int): EventType? = when (value) {
        0 -> AUTO_RENEWAL
        1 -> MANUAL_RENEWAL
        2 -> PAYMENT_INFO_UPDATE
        else -> null
      }
    }
  }

  companion object {
    /**
     * Single shared adapter for this message, also referenced by Message's constructor. It uses
     * length-delimited encoding, because a message is embedded in others as a byte string, and
     * declares proto2 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Giveaway> = object : ProtoAdapter<Giveaway>(
      FieldEncoding.LENGTH_DELIMITED, 
      Giveaway::class, 
      "type.googleapis.com/com.avast.giveaway.Giveaway", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must total exactly what encode writes: the same tags with the same adapters, plus the raw
      // unknownFields length, because encode appends those bytes unchanged. If a tag is added to
      // one method but not the other, a length prefix computed from this size disagrees with the
      // bytes actually written.
      override fun encodedSize(value: Giveaway): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.external_order_line_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.external_order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.external_billing_subscription_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.activation_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.experiment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.experiment_variant_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.sendout_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.test_flag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.product_ems_sku)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.product_ems_sku_original)
        size += Giveaway.EventType.ADAPTER.encodedSizeWithTag(12, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.external_order_line_id_current)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.external_order_id_current)
        size +=
            ProtoAdapter.STRING.encodedSizeWithTag(15, value.external_billing_subscription_id_current)
        // The nested size comes from Fulfillment.ADAPTER, so fields added to that message are
        // counted here without edits.
        size += Fulfillment.ADAPTER.encodedSizeWithTag(16, value.fulfillment)
        return size
      }

      // Writes fields in ascending tag order and unknown bytes last. decode accepts any order, so
      // the order here only decides the exact output bytes for a given message.
      override fun encode(writer: ProtoWriter, value: Giveaway) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.external_order_line_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.external_order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.external_billing_subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.activation_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.experiment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.experiment_variant_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sendout_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.test_flag)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.product_ems_sku)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.product_ems_sku_original)
        Giveaway.EventType.ADAPTER.encodeWithTag(writer, 12, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.external_order_line_id_current)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.external_order_id_current)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.external_billing_subscription_id_current)
        Fulfillment.ADAPTER.encodeWithTag(writer, 16, value.fulfillment)
        // Re-emits the preserved unknown fields, including event_type numbers with no constant, so
        // a message passed through this code keeps data it could not interpret.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends and stores each known one in a local. A tag that repeats
      // overwrites the earlier value; this holds for fulfillment too, since the assignment
      // replaces it rather than merging. forEachTag returns the bytes collected for unknown tags,
      // and the Giveaway is built only after every tag has been read.
      override fun decode(reader: ProtoReader): Giveaway {
        var container_id: String? = null
        var external_order_line_id: String? = null
        var external_order_id: String? = null
        var external_billing_subscription_id: String? = null
        var activation_code: String? = null
        var experiment_id: String? = null
        var experiment_variant_id: String? = null
        var sendout_id: String? = null
        var test_flag: Boolean? = null
        var product_ems_sku: String? = null
        var product_ems_sku_original: String? = null
        var event_type: Giveaway.EventType? = null
        var external_order_line_id_current: String? = null
        var external_order_id_current: String? = null
        var external_billing_subscription_id_current: String? = null
        var fulfillment: Fulfillment? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> container_id = ProtoAdapter.STRING.decode(reader)
            2 -> external_order_line_id = ProtoAdapter.STRING.decode(reader)
            3 -> external_order_id = ProtoAdapter.STRING.decode(reader)
            4 -> external_billing_subscription_id = ProtoAdapter.STRING.decode(reader)
            5 -> activation_code = ProtoAdapter.STRING.decode(reader)
            6 -> experiment_id = ProtoAdapter.STRING.decode(reader)
            7 -> experiment_variant_id = ProtoAdapter.STRING.decode(reader)
            8 -> sendout_id = ProtoAdapter.STRING.decode(reader)
            9 -> test_flag = ProtoAdapter.BOOL.decode(reader)
            10 -> product_ems_sku = ProtoAdapter.STRING.decode(reader)
            11 -> product_ems_sku_original = ProtoAdapter.STRING.decode(reader)
            // An event_type number with no constant, for example 7, throws here. The catch records
            // tag 12 with varint 7 as an unknown field and leaves event_type at its previous
            // value, usually null. encode later writes 7 back under tag 12 from unknownFields.
            12 -> try {
              event_type = Giveaway.EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> external_order_line_id_current = ProtoAdapter.STRING.decode(reader)
            14 -> external_order_id_current = ProtoAdapter.STRING.decode(reader)
            15 -> external_billing_subscription_id_current = ProtoAdapter.STRING.decode(reader)
            16 -> fulfillment = Fulfillment.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its constructor parameter, so reordering the
        // constructor cannot silently swap two String fields here.
        return Giveaway(
          container_id = container_id,
          external_order_line_id = external_order_line_id,
          external_order_id = external_order_id,
          external_billing_subscription_id = external_billing_subscription_id,
          activation_code = activation_code,
          experiment_id = experiment_id,
          experiment_variant_id = experiment_variant_id,
          sendout_id = sendout_id,
          test_flag = test_flag,
          product_ems_sku = product_ems_sku,
          product_ems_sku_original = product_ems_sku_original,
          event_type = event_type,
          external_order_line_id_current = external_order_line_id_current,
          external_order_id_current = external_order_id_current,
          external_billing_subscription_id_current = external_billing_subscription_id_current,
          fulfillment = fulfillment,
          unknownFields = unknownFields
        )
      }

      // Only two things change: fulfillment is replaced by its own adapter's redacted copy, with
      // null staying null through ?.let, and unknown fields are dropped. Every other field is
      // returned unchanged.
      override fun redact(value: Giveaway): Giveaway = value.copy(
        fulfillment = value.fulfillment?.let(Fulfillment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version identifier for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
