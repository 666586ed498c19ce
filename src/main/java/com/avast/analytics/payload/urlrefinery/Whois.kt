/*
 * Holds one proto2 message of domain registration data: a registration date, registrant contact
 * strings, an asn and a name server, each nullable, with null meaning the field is absent. ADAPTER
 * turns bytes into a Whois in decode and a Whois back into bytes in encodedSize and encode; those
 * two must agree on the byte count. Tags the schema does not list are kept as raw unknownFields
 * bytes on the message and written again on encode. Builder, newBuilder and copy are the ways to
 * get a changed instance, since every field of Whois is a read-only val.
 */
package com.avast.analytics.payload.urlrefinery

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
 * Each constructor parameter maps to the wire tag in its WireField annotation; unknownFields
 * carries bytes for unlisted tags so they survive a decode and re-encode.
 */
class Whois(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val registration_date: Long? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val registrant_name: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val registrant_organisation: String? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val registrant_city: String? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val registrant_country: String? = null,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val registrant_email: String? = null,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val registrant_phone: String? = null,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val asn: Long? = null,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name_server: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Whois, Whois.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all nine fields and the unknown bytes into a new Builder, so calling build on it
   * unchanged gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.registration_date = registration_date
    builder.registrant_name = registrant_name
    builder.registrant_organisation = registrant_organisation
    builder.registrant_city = registrant_city
    builder.registrant_country = registrant_country
    builder.registrant_email = registrant_email
    builder.registrant_phone = registrant_phone
    builder.asn = asn
    builder.name_server = name_server
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same nine fields but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Whois) return false
    if (unknownFields != other.unknownFields) return false
    if (registration_date != other.registration_date) return false
    if (registrant_name != other.registrant_name) return false
    if (registrant_organisation != other.registrant_organisation) return false
    if (registrant_city != other.registrant_city) return false
    if (registrant_country != other.registrant_country) return false
    if (registrant_email != other.registrant_email) return false
    if (registrant_phone != other.registrant_phone) return false
    if (asn != other.asn) return false
    if (name_server != other.name_server) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode property, with 0 meaning not yet computed; a
   * message whose hash really is 0 is recomputed on every call. Worked case with only asn = 5 set
   * and h the unknownFields hash: seven null steps give h*37^7, asn gives h*37^8 + 5, name_server
   * gives h*37^9 + 185, with Int overflow wrapping.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (registration_date?.hashCode() ?: 0)
      result = result * 37 + (registrant_name?.hashCode() ?: 0)
      result = result * 37 + (registrant_organisation?.hashCode() ?: 0)
      result = result * 37 + (registrant_city?.hashCode() ?: 0)
      result = result * 37 + (registrant_country?.hashCode() ?: 0)
      result = result * 37 + (registrant_email?.hashCode() ?: 0)
      result = result * 37 + (registrant_phone?.hashCode() ?: 0)
      result = result * 37 + (asn?.hashCode() ?: 0)
      result = result * 37 + (name_server?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, strings go through sanitize, and unknownFields is left out; asn =
   * 5 alone prints Whois{asn=5}, and an all-null message prints Whois{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (registration_date != null) result += """registration_date=$registration_date"""
    if (registrant_name != null) result += """registrant_name=${sanitize(registrant_name)}"""
    if (registrant_organisation != null) result += """registrant_organisation=${sanitize(registrant_organisation)}"""
    if (registrant_city != null) result += """registrant_city=${sanitize(registrant_city)}"""
    if (registrant_country != null) result += """registrant_country=${sanitize(registrant_country)}"""
    if (registrant_email != null) result += """registrant_email=${sanitize(registrant_email)}"""
    if (registrant_phone != null) result += """registrant_phone=${sanitize(registrant_phone)}"""
    if (asn != null) result += """asn=$asn"""
    if (name_server != null) result += """name_server=${sanitize(name_server)}"""
    return result.joinToString(prefix = "Whois{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so only the named ones change; passing null
   * explicitly clears a field.
   */
  fun copy(
    registration_date: Long? = this.registration_date,
    registrant_name: String? = this.registrant_name,
    registrant_organisation: String? = this.registrant_organisation,
    registrant_city: String? = this.registrant_city,
    registrant_country: String? = this.registrant_country,
    registrant_email: String? = this.registrant_email,
    registrant_phone: String? = this.registrant_phone,
    asn: Long? = this.asn,
    name_server: String? = this.name_server,
    unknownFields: ByteString = this.unknownFields
  ): Whois = Whois(registration_date, registrant_name, registrant_organisation, registrant_city,
      registrant_country, registrant_email, registrant_phone, asn, name_server, unknownFields)

  /**
   * Builder holds mutable copies of the fields; the public vars and the chained setters write the
   * same storage, so either style can be mixed before build.
   */
  class Builder : Message.Builder<Whois, Builder>() {
    @JvmField
    var registration_date: Long? = null

    @JvmField
    var registrant_name: String? = null

    @JvmField
    var registrant_organisation: String? = null

    @JvmField
    var registrant_city: String? = null

    @JvmField
    var registrant_country: String? = null

    @JvmField
    var registrant_email: String? = null

    @JvmField
    var registrant_phone: String? = null

    @JvmField
    var asn: Long? = null

    @JvmField
    var name_server: String? = null

    // Each setter stores the value as given, null included, and returns this so calls can be
    // chained.
    fun registration_date(registration_date: Long?): Builder {
      this.registration_date = registration_date
      return this
    }

    fun registrant_name(registrant_name: String?): Builder {
      this.registrant_name = registrant_name
      return this
    }

    fun registrant_organisation(registrant_organisation: String?): Builder {
      this.registrant_organisation = registrant_organisation
      return this
    }

    fun registrant_city(registrant_city: String?): Builder {
      this.registrant_city = registrant_city
      return this
    }

    fun registrant_country(registrant_country: String?): Builder {
      this.registrant_country = registrant_country
      return this
    }

    fun registrant_email(registrant_email: String?): Builder {
      this.registrant_email = registrant_email
      return this
    }

    fun registrant_phone(registrant_phone: String?): Builder {
      this.registrant_phone = registrant_phone
      return this
    }

    fun asn(asn: Long?): Builder {
      this.asn = asn
      return this
    }

    fun name_server(name_server: String?): Builder {
      this.name_server = name_server
      return this
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, as used in newBuilder, so
    // unknown tags carry over into the built message.
    override fun build(): Whois = Whois(
      registration_date,
      registrant_name,
      registrant_organisation,
      registrant_city,
      registrant_country,
      registrant_email,
      registrant_phone,
      asn,
      name_server,
      buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * This adapter is the one passed to the Message constructor; LENGTH_DELIMITED is the wire type
     * used when a Whois is nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Whois> = object : ProtoAdapter<Whois>(
      FieldEncoding.LENGTH_DELIMITED, 
      Whois::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.Whois", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums each field's tagged size, where a null value adds nothing, plus the unknown bytes as
      // they stand, since those already include their own tags.
      override fun encodedSize(value: Whois): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.registration_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.registrant_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.registrant_organisation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.registrant_city)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.registrant_country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.registrant_email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.registrant_phone)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.asn)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.name_server)
        return size
      }

      // Writes known fields in ascending tag order, skipping nulls, then appends the unknown
      // bytes, so after a round trip unknown tags sit after the known ones whatever their first
      // position.
      override fun encode(writer: ProtoWriter, value: Whois) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.registration_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.registrant_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.registrant_organisation)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.registrant_city)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.registrant_country)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.registrant_email)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.registrant_phone)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.asn)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.name_server)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null and stays null if its tag never appears; a tag seen twice is
      // simply reassigned, so the last value read wins.
      override fun decode(reader: ProtoReader): Whois {
        var registration_date: Long? = null
        var registrant_name: String? = null
        var registrant_organisation: String? = null
        var registrant_city: String? = null
        var registrant_country: String? = null
        var registrant_email: String? = null
        var registrant_phone: String? = null
        var asn: Long? = null
        var name_server: String? = null
        // forEachTag calls the block once per field read and returns the unknown fields it
        // collected as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tags 1 and 8 use INT64 and the rest use STRING, matching the WireField adapters
            // declared on the class; changing one side without the other breaks decoding.
            1 -> registration_date = ProtoAdapter.INT64.decode(reader)
            2 -> registrant_name = ProtoAdapter.STRING.decode(reader)
            3 -> registrant_organisation = ProtoAdapter.STRING.decode(reader)
            4 -> registrant_city = ProtoAdapter.STRING.decode(reader)
            5 -> registrant_country = ProtoAdapter.STRING.decode(reader)
            6 -> registrant_email = ProtoAdapter.STRING.decode(reader)
            7 -> registrant_phone = ProtoAdapter.STRING.decode(reader)
            8 -> asn = ProtoAdapter.INT64.decode(reader)
            9 -> name_server = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Whois(
          registration_date = registration_date,
          registrant_name = registrant_name,
          registrant_organisation = registrant_organisation,
          registrant_city = registrant_city,
          registrant_country = registrant_country,
          registrant_email = registrant_email,
          registrant_phone = registrant_phone,
          asn = asn,
          name_server = name_server,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; none of the nine fields is cleared, so every
      // registrant value stays in the redacted copy.
      override fun redact(value: Whois): Whois = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
