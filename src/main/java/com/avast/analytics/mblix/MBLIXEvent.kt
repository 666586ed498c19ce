/*
 * Holds one event record as an immutable proto2 message with fourteen optional fields, and
 * converts it to and from the protobuf wire format through the Wire library. The companion ADAPTER
 * does the conversion: encode and encodedSize walk the same tags in the same order, decode
 * rebuilds an instance from a ProtoReader, and redact returns a copy whose two license fields go
 * through their own adapter. Changes are made through copy or through Builder, which newBuilder
 * fills from an existing instance and build turns back into a new message. Bytes for tags this
 * class does not read are kept in unknownFields and written back out on encode.
 */
package com.avast.analytics.mblix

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
 * Every field is nullable and defaults to null, which means absent. Tag numbers run from 1 to 15
 * and no field uses 11, so a tag 11 in the input ends up in unknownFields. All properties are
 * vals, which lets hashCode cache its result.
 */
class MBLIXEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.mblix.EventType#ADAPTER",
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val event_timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val partner_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val licensing_subscription_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.mblix.LicenseState#ADAPTER",
  )
  @JvmField
  val old_license: LicenseState? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.mblix.LicenseState#ADAPTER",
  )
  @JvmField
  val new_license: LicenseState? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.mblix.MBLIXInstancePartnerId#ADAPTER",
  )
  @JvmField
  val instance_partner_id: MBLIXInstancePartnerId? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val product: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val product_family: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val test_data: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val windtre_opco: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val slix_subscription_id: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val promo_id: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val channel_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MBLIXEvent, MBLIXEvent.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on an
  // unchanged builder returns a message equal to this one. Setting fields on the builder does not
  // alter this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.event_timestamp = event_timestamp
    builder.partner_id = partner_id
    builder.licensing_subscription_id = licensing_subscription_id
    builder.old_license = old_license
    builder.new_license = new_license
    builder.instance_partner_id = instance_partner_id
    builder.product = product
    builder.product_family = product_family
    builder.test_data = test_data
    builder.windtre_opco = windtre_opco
    builder.slix_subscription_id = slix_subscription_id
    builder.promo_id = promo_id
    builder.channel_id = channel_id
    // Without this step, unknown tags read during decode would be lost when a message is rebuilt
    // from the builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares field by field with Kotlin ==, so null equals only null. unknownFields are compared
  // first, so two events with identical known fields but different unrecognized bytes are not
  // equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MBLIXEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (event_timestamp != other.event_timestamp) return false
    if (partner_id != other.partner_id) return false
    if (licensing_subscription_id != other.licensing_subscription_id) return false
    if (old_license != other.old_license) return false
    if (new_license != other.new_license) return false
    if (instance_partner_id != other.instance_partner_id) return false
    if (product != other.product) return false
    if (product_family != other.product_family) return false
    if (test_data != other.test_data) return false
    if (windtre_opco != other.windtre_opco) return false
    if (slix_subscription_id != other.slix_subscription_id) return false
    if (promo_id != other.promo_id) return false
    if (channel_id != other.channel_id) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field from Message in which 0 means not yet computed. A result that
    // happens to be 0 is recomputed on every call, which gives the same answer because the fields
    // never change.
    var result = hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For example,
      // with unknown-field hash u and only event_timestamp set to a value hashing to h, the result
      // is ((u*37)*37+h)*37^12. Int arithmetic wraps silently on overflow.
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + (partner_id?.hashCode() ?: 0)
      result = result * 37 + (licensing_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (old_license?.hashCode() ?: 0)
      result = result * 37 + (new_license?.hashCode() ?: 0)
      result = result * 37 + (instance_partner_id?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (product_family?.hashCode() ?: 0)
      result = result * 37 + (test_data?.hashCode() ?: 0)
      result = result * 37 + (windtre_opco?.hashCode() ?: 0)
      result = result * 37 + (slix_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (promo_id?.hashCode() ?: 0)
      result = result * 37 + (channel_id?.hashCode() ?: 0)
      // Stored so that later calls skip the computation.
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order. With only event_timestamp=5 and
  // test_data=true set, the output is MBLIXEvent{event_timestamp=5, test_data=true}, and with
  // nothing set it is MBLIXEvent{}. unknownFields are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    // String fields go through sanitize before joining, while enums, numbers, booleans and nested
    // values use their own toString.
    if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
    if (licensing_subscription_id != null) result +=
        """licensing_subscription_id=${sanitize(licensing_subscription_id)}"""
    if (old_license != null) result += """old_license=$old_license"""
    if (new_license != null) result += """new_license=$new_license"""
    if (instance_partner_id != null) result += """instance_partner_id=$instance_partner_id"""
    if (product != null) result += """product=${sanitize(product)}"""
    if (product_family != null) result += """product_family=${sanitize(product_family)}"""
    if (test_data != null) result += """test_data=$test_data"""
    if (windtre_opco != null) result += """windtre_opco=${sanitize(windtre_opco)}"""
    if (slix_subscription_id != null) result += """slix_subscription_id=${sanitize(slix_subscription_id)}"""
    if (promo_id != null) result += """promo_id=${sanitize(promo_id)}"""
    if (channel_id != null) result += """channel_id=${sanitize(channel_id)}"""
    return result.joinToString(prefix = "MBLIXEvent{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's value, so only the named arguments change. Passing
  // null explicitly clears a field. The result is a new instance with its own uncached hash.
  fun copy(
    event_type: EventType? = this.event_type,
    event_timestamp: Long? = this.event_timestamp,
    partner_id: String? = this.partner_id,
    licensing_subscription_id: String? = this.licensing_subscription_id,
    old_license: LicenseState? = this.old_license,
    new_license: LicenseState? = this.new_license,
    instance_partner_id: MBLIXInstancePartnerId? = this.instance_partner_id,
    product: String? = this.product,
    product_family: String? = this.product_family,
    test_data: Boolean? = this.test_data,
    windtre_opco: String? = this.windtre_opco,
    slix_subscription_id: String? = this.slix_subscription_id,
    promo_id: String? = this.promo_id,
    channel_id: String? = this.channel_id,
    unknownFields: ByteString = this.unknownFields,
  ): MBLIXEvent = MBLIXEvent(event_type, event_timestamp, partner_id, licensing_subscription_id,
      old_license, new_license, instance_partner_id, product, product_family, test_data,
      windtre_opco, slix_subscription_id, promo_id, channel_id, unknownFields)

  // Mutable counterpart used to assemble a message field by field. The fields are public JVM
  // fields, so Java callers can set them directly, and each setter below returns the same builder
  // so that calls can be chained.
  class Builder : Message.Builder<MBLIXEvent, Builder>() {
    // Builder fields start at null, so any field that is never set stays absent in the built
    // message.
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var event_timestamp: Long? = null

    @JvmField
    var partner_id: String? = null

    @JvmField
    var licensing_subscription_id: String? = null

    @JvmField
    var old_license: LicenseState? = null

    @JvmField
    var new_license: LicenseState? = null

    @JvmField
    var instance_partner_id: MBLIXInstancePartnerId? = null

    @JvmField
    var product: String? = null

    @JvmField
    var product_family: String? = null

    @JvmField
    var test_data: Boolean? = null

    @JvmField
    var windtre_opco: String? = null

    @JvmField
    var slix_subscription_id: String? = null

    @JvmField
    var promo_id: String? = null

    @JvmField
    var channel_id: String? = null

    // Setters only assign, so passing null clears a value set earlier.
    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun event_timestamp(event_timestamp: Long?): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    fun partner_id(partner_id: String?): Builder {
      this.partner_id = partner_id
      return this
    }

    fun licensing_subscription_id(licensing_subscription_id: String?): Builder {
      this.licensing_subscription_id = licensing_subscription_id
      return this
    }

    fun old_license(old_license: LicenseState?): Builder {
      this.old_license = old_license
      return this
    }

    fun new_license(new_license: LicenseState?): Builder {
      this.new_license = new_license
      return this
    }

    fun instance_partner_id(instance_partner_id: MBLIXInstancePartnerId?): Builder {
      this.instance_partner_id = instance_partner_id
      return this
    }

    fun product(product: String?): Builder {
      this.product = product
      return this
    }

    fun product_family(product_family: String?): Builder {
      this.product_family = product_family
      return this
    }

    fun test_data(test_data: Boolean?): Builder {
      this.test_data = test_data
      return this
    }

    fun windtre_opco(windtre_opco: String?): Builder {
      this.windtre_opco = windtre_opco
      return this
    }

    fun slix_subscription_id(slix_subscription_id: String?): Builder {
      this.slix_subscription_id = slix_subscription_id
      return this
    }

    fun promo_id(promo_id: String?): Builder {
      this.promo_id = promo_id
      return this
    }

    fun channel_id(channel_id: String?): Builder {
      this.channel_id = channel_id
      return this
    }

    // Creates a new immutable message from the current field values. Unknown fields collected
    // through addUnknownFields, such as those copied in by newBuilder, are attached through
    // buildUnknownFields.
    override fun build(): MBLIXEvent = MBLIXEvent(
      event_type = event_type,
      event_timestamp = event_timestamp,
      partner_id = partner_id,
      licensing_subscription_id = licensing_subscription_id,
      old_license = old_license,
      new_license = new_license,
      instance_partner_id = instance_partner_id,
      product = product,
      product_family = product_family,
      test_data = test_data,
      windtre_opco = windtre_opco,
      slix_subscription_id = slix_subscription_id,
      promo_id = promo_id,
      channel_id = channel_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested in another. The type URL
     * and PROTO_2 syntax identify the schema type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MBLIXEvent> = object : ProtoAdapter<MBLIXEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MBLIXEvent::class, 
      "type.googleapis.com/com.avast.analytics.mblix.MBLIXEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode tag for tag. encodedSizeWithTag returns 0 for a null field, and
      // unknownFields add their raw byte length because encode writes them unchanged.
      override fun encodedSize(value: MBLIXEvent): Int = EventType.ADAPTER.encodedSizeWithTag(1, value.event_type) +
          ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_timestamp) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.partner_id) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.licensing_subscription_id) +
          LicenseState.ADAPTER.encodedSizeWithTag(5, value.old_license) +
          LicenseState.ADAPTER.encodedSizeWithTag(6, value.new_license) +
          MBLIXInstancePartnerId.ADAPTER.encodedSizeWithTag(7, value.instance_partner_id) +
          ProtoAdapter.STRING.encodedSizeWithTag(8, value.product) +
          ProtoAdapter.STRING.encodedSizeWithTag(9, value.product_family) +
          ProtoAdapter.BOOL.encodedSizeWithTag(10, value.test_data) +
          ProtoAdapter.STRING.encodedSizeWithTag(12, value.windtre_opco) +
          ProtoAdapter.STRING.encodedSizeWithTag(13, value.slix_subscription_id) +
          ProtoAdapter.STRING.encodedSizeWithTag(14, value.promo_id) +
          ProtoAdapter.STRING.encodedSizeWithTag(15, value.channel_id) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: MBLIXEvent) {
        // Fields are written in ascending tag order, and encodeWithTag skips null fields, so an
        // all-null message with no unknown bytes encodes to zero bytes.
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.partner_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.licensing_subscription_id)
        LicenseState.ADAPTER.encodeWithTag(writer, 5, value.old_license)
        LicenseState.ADAPTER.encodeWithTag(writer, 6, value.new_license)
        MBLIXInstancePartnerId.ADAPTER.encodeWithTag(writer, 7, value.instance_partner_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.product)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.product_family)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.test_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.windtre_opco)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.slix_subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.promo_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.channel_id)
        // Unknown bytes are written after all known fields. A message that is decoded and then
        // re-encoded may therefore place them in a different position than the input did, though
        // their content is kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MBLIXEvent {
        // Locals start at null, so a tag missing from the input leaves that field absent. If a tag
        // appears more than once, the later value overwrites the earlier one.
        var event_type: EventType? = null
        var event_timestamp: Long? = null
        var partner_id: String? = null
        var licensing_subscription_id: String? = null
        var old_license: LicenseState? = null
        var new_license: LicenseState? = null
        var instance_partner_id: MBLIXInstancePartnerId? = null
        var product: String? = null
        var product_family: String? = null
        var test_data: Boolean? = null
        var windtre_opco: String? = null
        var slix_subscription_id: String? = null
        var promo_id: String? = null
        var channel_id: String? = null
        // forEachTag reads tags until the end of this message. Any tag not listed below, including
        // 11, is passed to readUnknownField, and the bytes buffered that way or through
        // addUnknownField are returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that EventType does not know is not treated as an error. It is stored
            // as an unknown varint under tag 1, which leaves event_type null but keeps the number
            // for re-encoding.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> partner_id = ProtoAdapter.STRING.decode(reader)
            4 -> licensing_subscription_id = ProtoAdapter.STRING.decode(reader)
            5 -> old_license = LicenseState.ADAPTER.decode(reader)
            6 -> new_license = LicenseState.ADAPTER.decode(reader)
            // Uses the same handling as tag 1 for MBLIXInstancePartnerId values outside its known
            // constants.
            7 -> try {
              instance_partner_id = MBLIXInstancePartnerId.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> product = ProtoAdapter.STRING.decode(reader)
            9 -> product_family = ProtoAdapter.STRING.decode(reader)
            10 -> test_data = ProtoAdapter.BOOL.decode(reader)
            12 -> windtre_opco = ProtoAdapter.STRING.decode(reader)
            13 -> slix_subscription_id = ProtoAdapter.STRING.decode(reader)
            14 -> promo_id = ProtoAdapter.STRING.decode(reader)
            15 -> channel_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is constructed only after the whole input has been consumed, so a decode
        // that throws partway through yields no instance.
        return MBLIXEvent(
          event_type = event_type,
          event_timestamp = event_timestamp,
          partner_id = partner_id,
          licensing_subscription_id = licensing_subscription_id,
          old_license = old_license,
          new_license = new_license,
          instance_partner_id = instance_partner_id,
          product = product,
          product_family = product_family,
          test_data = test_data,
          windtre_opco = windtre_opco,
          slix_subscription_id = slix_subscription_id,
          promo_id = promo_id,
          channel_id = channel_id,
          unknownFields = unknownFields
        )
      }

      // Keeps every field except old_license and new_license, which pass through
      // LicenseState.ADAPTER.redact when present, and drops all unknown bytes. String, enum,
      // number and boolean fields are left unchanged.
      override fun redact(value: MBLIXEvent): MBLIXEvent = value.copy(
        old_license = value.old_license?.let(LicenseState.ADAPTER::redact),
        new_license = value.new_license?.let(LicenseState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Serializable support that comes with Message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
