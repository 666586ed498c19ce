/*
 * Holds one email event as ten optional text fields under protobuf tags 1 to 10, plus any bytes
 * found under tags it does not know. The ADAPTER in the companion converts it to and from the
 * proto2 wire format. Decoding fills local variables tag by tag and then calls the constructor;
 * encoding writes the known fields in tag order, then the kept unknown bytes. Instances are
 * immutable, so changes go through copy, or through newBuilder and build. equals and hashCode
 * cover the ten fields plus unknownFields, while toString shows only the non-null fields.
 */
package com.avast.cdxp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, which means absent on the wire. The tag in each WireField
 * annotation must match the number used in the adapter's encode, encodedSize and decode branches,
 * or data written under one number is read back into the wrong field.
 */
class EmailEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val batch_date: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_date_time: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val brand: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val email_address_uss_hash: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val campaign_name: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val template_name: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val batch_id: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val list_id: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val subscriber_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EmailEvent, EmailEvent.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, so newBuilder().build() yields an instance equal to
  // this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.batch_date = batch_date
    builder.event_date_time = event_date_time
    builder.brand = brand
    builder.email_address_uss_hash = email_address_uss_hash
    builder.campaign_name = campaign_name
    builder.template_name = template_name
    builder.batch_id = batch_id
    builder.list_id = list_id
    builder.subscriber_id = subscriber_id
    // Carries the unrecognised bytes over, so the rebuilt copy still emits them when encoded.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes count too: two events with the same ten fields but different unrecognised tags
  // are not equal. A null field equals only null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (batch_date != other.batch_date) return false
    if (event_date_time != other.event_date_time) return false
    if (brand != other.brand) return false
    if (email_address_uss_hash != other.email_address_uss_hash) return false
    if (campaign_name != other.campaign_name) return false
    if (template_name != other.template_name) return false
    if (batch_id != other.batch_id) return false
    if (list_id != other.list_id) return false
    if (subscriber_id != other.subscriber_id) return false
    return true
  }

  // Computes the hash once and stores it in the inherited hashCode field. Zero marks the hash as
  // not computed yet, so a true result of zero is recomputed on every call. Each step multiplies
  // by 37 and adds the next field's hash, with null counting as 0, so the order of the fields
  // affects the result.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (batch_date?.hashCode() ?: 0)
      result = result * 37 + (event_date_time?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (email_address_uss_hash?.hashCode() ?: 0)
      result = result * 37 + (campaign_name?.hashCode() ?: 0)
      result = result * 37 + (template_name?.hashCode() ?: 0)
      result = result * 37 + (batch_id?.hashCode() ?: 0)
      result = result * 37 + (list_id?.hashCode() ?: 0)
      result = result * 37 + (subscriber_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order, so an event with only brand set to x prints
  // as EmailEvent{brand=x}. Unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Values pass through the library's sanitize helper rather than being inserted raw.
    if (event_type != null) result += """event_type=${sanitize(event_type)}"""
    if (batch_date != null) result += """batch_date=${sanitize(batch_date)}"""
    if (event_date_time != null) result += """event_date_time=${sanitize(event_date_time)}"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (email_address_uss_hash != null) result += """email_address_uss_hash=${sanitize(email_address_uss_hash)}"""
    if (campaign_name != null) result += """campaign_name=${sanitize(campaign_name)}"""
    if (template_name != null) result += """template_name=${sanitize(template_name)}"""
    if (batch_id != null) result += """batch_id=${sanitize(batch_id)}"""
    if (list_id != null) result += """list_id=${sanitize(list_id)}"""
    if (subscriber_id != null) result += """subscriber_id=${sanitize(subscriber_id)}"""
    return result.joinToString(prefix = "EmailEvent{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, the unknown bytes included. Passing null
  // explicitly clears that field in the new instance.
  fun copy(
    event_type: String? = this.event_type,
    batch_date: String? = this.batch_date,
    event_date_time: String? = this.event_date_time,
    brand: String? = this.brand,
    email_address_uss_hash: String? = this.email_address_uss_hash,
    campaign_name: String? = this.campaign_name,
    template_name: String? = this.template_name,
    batch_id: String? = this.batch_id,
    list_id: String? = this.list_id,
    subscriber_id: String? = this.subscriber_id,
    unknownFields: ByteString = this.unknownFields
  ): EmailEvent = EmailEvent(event_type, batch_date, event_date_time, brand, email_address_uss_hash,
      campaign_name, template_name, batch_id, list_id, subscriber_id, unknownFields)

  // Mutable counterpart filled by newBuilder. Its fields are public for direct assignment, and
  // each setter returns the same Builder so calls can be chained.
  class Builder : Message.Builder<EmailEvent, Builder>() {
    @JvmField
    var event_type: String? = null

    @JvmField
    var batch_date: String? = null

    @JvmField
    var event_date_time: String? = null

    @JvmField
    var brand: String? = null

    @JvmField
    var email_address_uss_hash: String? = null

    @JvmField
    var campaign_name: String? = null

    @JvmField
    var template_name: String? = null

    @JvmField
    var batch_id: String? = null

    @JvmField
    var list_id: String? = null

    @JvmField
    var subscriber_id: String? = null

    fun event_type(event_type: String?): Builder {
      this.event_type = event_type
      return this
    }

    fun batch_date(batch_date: String?): Builder {
      this.batch_date = batch_date
      return this
    }

    fun event_date_time(event_date_time: String?): Builder {
      this.event_date_time = event_date_time
      return this
    }

    fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    fun email_address_uss_hash(email_address_uss_hash: String?): Builder {
      this.email_address_uss_hash = email_address_uss_hash
      return this
    }

    fun campaign_name(campaign_name: String?): Builder {
      this.campaign_name = campaign_name
      return this
    }

    fun template_name(template_name: String?): Builder {
      this.template_name = template_name
      return this
    }

    fun batch_id(batch_id: String?): Builder {
      this.batch_id = batch_id
      return this
    }

    fun list_id(list_id: String?): Builder {
      this.list_id = list_id
      return this
    }

    fun subscriber_id(subscriber_id: String?): Builder {
      this.subscriber_id = subscriber_id
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields. Later changes to the
    // Builder do not affect an event already built, because the constructor receives the current
    // String references.
    override fun build(): EmailEvent = EmailEvent(event_type, batch_date, event_date_time, brand,
        email_address_uss_hash, campaign_name, template_name, batch_id, list_id, subscriber_id,
        buildUnknownFields())
  }

  companion object {
    /**
     * One shared codec for the class. It is length-delimited, as an embedded message is,
     * identified by the given type URL, and follows proto2 rules, under which an absent field is
     * simply not written.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EmailEvent> = object : ProtoAdapter<EmailEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmailEvent::class, 
      "type.googleapis.com/com.avast.cdxp.EmailEvent",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. A null field adds nothing. A set field adds one key
      // byte for tags up to 15, a varint length and the UTF-8 bytes, so event_type "open" adds 1 +
      // 1 + 4 = 6.
      public override fun encodedSize(value: EmailEvent): Int {
        // Unknown bytes are written back unchanged, so their raw length is counted as is.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.batch_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.event_date_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.email_address_uss_hash)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.campaign_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.template_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.batch_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.list_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.subscriber_id)
        return size
      }

      // Writes the known fields in ascending tag order and skips null ones.
      public override fun encode(writer: ProtoWriter, value: EmailEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.batch_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event_date_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email_address_uss_hash)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.campaign_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.template_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.batch_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.list_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.subscriber_id)
        // Unknown bytes always go last. A decoded message with an unrecognised tag between known
        // ones is re-encoded with that tag moved to the end, so the values survive but their order
        // does not.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts at null, so a tag missing from the input stays absent in the result.
      public override fun decode(reader: ProtoReader): EmailEvent {
        var event_type: String? = null
        var batch_date: String? = null
        var event_date_time: String? = null
        var brand: String? = null
        var email_address_uss_hash: String? = null
        var campaign_name: String? = null
        var template_name: String? = null
        var batch_id: String? = null
        var list_id: String? = null
        var subscriber_id: String? = null
        // forEachTag reads field keys until the message ends, then returns the bytes captured by
        // readUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each decode overwrites the previous value, so the
            // last occurrence wins.
            1 -> event_type = ProtoAdapter.STRING.decode(reader)
            2 -> batch_date = ProtoAdapter.STRING.decode(reader)
            3 -> event_date_time = ProtoAdapter.STRING.decode(reader)
            4 -> brand = ProtoAdapter.STRING.decode(reader)
            5 -> email_address_uss_hash = ProtoAdapter.STRING.decode(reader)
            6 -> campaign_name = ProtoAdapter.STRING.decode(reader)
            7 -> template_name = ProtoAdapter.STRING.decode(reader)
            8 -> batch_id = ProtoAdapter.STRING.decode(reader)
            9 -> list_id = ProtoAdapter.STRING.decode(reader)
            10 -> subscriber_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments bind each local to its matching parameter, whatever the order.
        return EmailEvent(
          event_type = event_type,
          batch_date = batch_date,
          event_date_time = event_date_time,
          brand = brand,
          email_address_uss_hash = email_address_uss_hash,
          campaign_name = campaign_name,
          template_name = template_name,
          batch_id = batch_id,
          list_id = list_id,
          subscriber_id = subscriber_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; all declared fields are kept as they are.
      public override fun redact(value: EmailEvent): EmailEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
