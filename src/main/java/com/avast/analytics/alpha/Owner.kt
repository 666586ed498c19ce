/*
 * Defines a proto2 message with seven optional fields, six strings and one OwnerType, plus the
 * Wire adapter that converts it to bytes and back. Instances are immutable. Changes go through
 * copy, or through newBuilder, the setters and build, and each path carries the retained
 * unknown-field bytes along. The companion ADAPTER does the serialization. decode reads tags into
 * locals and constructs one Owner. encode and encodedSize walk tags 1 to 7 in the same order, so
 * the computed size matches the bytes written.
 */
package com.avast.analytics.alpha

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
 * Every field defaults to null, meaning unset. The WireField tags 1 to 7 must stay in step with
 * the tag numbers used in the adapter below.
 */
class Owner(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val account_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val language: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val location: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.alpha.OwnerType#ADAPTER"
  )
  @JvmField
  val type: OwnerType? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val partner_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val customer_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Owner, Owner.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build on an
   * unchanged builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_id = account_id
    builder.name = name
    builder.language = language
    builder.location = location
    builder.type = type
    builder.partner_id = partner_id
    builder.customer_id = customer_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two owners with identical known fields but different
   * retained bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Owner) return false
    return unknownFields == other.unknownFields
        && account_id == other.account_id
        && name == other.name
        && language == other.language
        && location == other.location
        && type == other.type
        && partner_id == other.partner_id
        && customer_id == other.customer_id
  }

  /**
   * The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed, so a hash
   * that really works out to 0 is recomputed on each call. Each step multiplies the running value
   * by 37 and adds the next field's hash, using 0 for null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (account_id?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (language?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (partner_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, passing string values through sanitize. An owner with only name
   * set renders as a single name entry inside Owner{...}, and one with nothing set prints as
   * Owner{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (account_id != null) result += """account_id=${sanitize(account_id)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (language != null) result += """language=${sanitize(language)}"""
    if (location != null) result += """location=${sanitize(location)}"""
    if (type != null) result += """type=$type"""
    if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    return result.joinToString(prefix = "Owner{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including the unknown bytes. Passing null
   * for a field clears it in the new instance.
   */
  fun copy(
    account_id: String? = this.account_id,
    name: String? = this.name,
    language: String? = this.language,
    location: String? = this.location,
    type: OwnerType? = this.type,
    partner_id: String? = this.partner_id,
    customer_id: String? = this.customer_id,
    unknownFields: ByteString = this.unknownFields
  ): Owner = Owner(account_id, name, language, location, type, partner_id, customer_id, unknownFields)

  class Builder : Message.Builder<Owner, Builder>() {
    @JvmField
    var account_id: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var language: String? = null

    @JvmField
    var location: String? = null

    @JvmField
    var type: OwnerType? = null

    @JvmField
    var partner_id: String? = null

    @JvmField
    var customer_id: String? = null

    fun account_id(account_id: String?): Builder = apply {
      this.account_id = account_id
    }

    fun name(name: String?): Builder = apply {
      this.name = name
    }

    fun language(language: String?): Builder = apply {
      this.language = language
    }

    fun location(location: String?): Builder = apply {
      this.location = location
    }

    fun type(type: OwnerType?): Builder = apply {
      this.type = type
    }

    fun partner_id(partner_id: String?): Builder = apply {
      this.partner_id = partner_id
    }

    fun customer_id(customer_id: String?): Builder = apply {
      this.customer_id = customer_id
    }

    override fun build(): Owner = Owner(
      account_id,
      name,
      language,
      location,
      type,
      partner_id,
      customer_id,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Single shared adapter for Owner. It is registered as length-delimited, so an Owner nested in
     * another message is written with a length prefix.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Owner> = object : ProtoAdapter<Owner>(
      FieldEncoding.LENGTH_DELIMITED, 
      Owner::class, 
      "type.googleapis.com/com.avast.analytics.alpha.Owner", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Known fields are summed in tag order, and a null
      // field adds 0 because encodedSizeWithTag counts nothing for null.
      override fun encodedSize(value: Owner): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.language)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.location)
        size += OwnerType.ADAPTER.encodedSizeWithTag(5, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.partner_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.customer_id)
        return size
      }

      // Writes tags 1 through 7 in ascending order, skipping null fields, then appends the
      // retained unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: Owner) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location)
        OwnerType.ADAPTER.encodeWithTag(writer, 5, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.partner_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.customer_id)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts null and is overwritten when its tag is read, so a tag that occurs twice
      // keeps the later value. Tags other than 1 to 7 go through readUnknownField, and forEachTag
      // returns them as the unknown bytes.
      override fun decode(reader: ProtoReader): Owner {
        var account_id: String? = null
        var name: String? = null
        var language: String? = null
        var location: String? = null
        var type: OwnerType? = null
        var partner_id: String? = null
        var customer_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> language = ProtoAdapter.STRING.decode(reader)
            4 -> location = ProtoAdapter.STRING.decode(reader)
            // A varint that OwnerType does not map, for example 9, makes the enum adapter throw.
            // The number is then stored as an unknown field under tag 5, so re-encoding still
            // writes 9. type keeps its previous value, which is null if tag 5 had not appeared
            // before.
            5 -> try {
              type = OwnerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> partner_id = ProtoAdapter.STRING.decode(reader)
            7 -> customer_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Owner(
          account_id = account_id,
          name = name,
          language = language,
          location = location,
          type = type,
          partner_id = partner_id,
          customer_id = customer_id,
          unknownFields = unknownFields
        )
      }

      // No Owner field is marked as redacted, so redaction keeps all seven values and only drops
      // the unknown bytes.
      override fun redact(value: Owner): Owner = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
