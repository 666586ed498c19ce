/*
 * Holds domain registration data as a proto2 protocol-buffer message on the Wire runtime, with
 * three nested message types for name servers, the registrar and contacts. Each message class
 * pairs read-only properties with a mutable Builder: newBuilder loads a Builder from an instance,
 * and build turns it back into one, while copy makes a changed instance directly through the
 * constructor. Each companion ADAPTER turns instances into bytes and back. encodedSize and encode
 * walk the fields in tag order, and decode loops over incoming tags, filling locals before calling
 * the constructor once. The WhoIs adapter hands every nested value to the matching child adapter,
 * and tags no field claims are kept as raw bytes in unknownFields.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor parameter is optional: list fields default to empty and the rest to null,
 * which means the field is absent and is neither encoded nor printed. ADAPTER and unknownFields go
 * to the Message base, which uses that adapter for its own encoding. To add a field, change all of
 * these together: the constructor and property, newBuilder, equals, hashCode, toString, copy, the
 * Builder field and setter, build, and the adapter's encodedSize, encode and decode. For a
 * message-typed field, change redact as well. If any one is skipped, the field is silently dropped
 * on that path.
 */
class WhoIs(
  admin_contacts: List<WhoIsContact> = emptyList(),
  created_on: String? = null,
  domain: String? = null,
  domain_age: Float? = null,
  domain_id: String? = null,
  expires_on: String? = null,
  nameservers: List<Nameserver> = emptyList(),
  registered: Boolean? = null,
  registrant_contacts: List<WhoIsContact> = emptyList(),
  registrar: Registrar? = null,
  registration_length_days: Float? = null,
  status: List<String> = emptyList(),
  technical_contacts: List<WhoIsContact> = emptyList(),
  updated_on: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WhoIs, WhoIs.Builder>(ADAPTER, unknownFields) {
  /**
   * The adapter string names a class, and ${'$'} yields a literal dollar sign, the JVM separator
   * for nested class names. A bare $ there would start a Kotlin string template.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dod.WhoIs${'$'}WhoIsContact#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument passes through immutableCopyOf before it is stored. The field name is
   * passed with it as a label, so any error it reports names admin_contacts.
   */
  val admin_contacts: List<WhoIsContact> = immutableCopyOf("admin_contacts", admin_contacts)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  /**
   * No date format is checked: any string, including an empty one, is stored and encoded as given.
   */
  val created_on: String? = created_on

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  /**
   * No field in this class uses tag 3. A tag-3 record read from the wire falls to the else branch
   * in decode and survives only inside unknownFields.
   */
  val domain: String? = domain

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  /**
   * FLOAT is a fixed 32-bit encoding, so when set this field always costs 5 bytes: one key byte
   * for tag 5 plus 4 data bytes, whatever the value.
   */
  val domain_age: Float? = domain_age

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val domain_id: String? = domain_id

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val expires_on: String? = expires_on

  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.payload.dod.WhoIs${'$'}Nameserver#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Each entry is written as its own tag-8 length-delimited record, so list order is the order on
   * the wire and is kept by decode.
   */
  val nameservers: List<Nameserver> = immutableCopyOf("nameservers", nameservers)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  /**
   * Null and false differ here. Null writes nothing, while false is still written as 2 bytes: the
   * tag-9 key and a zero varint.
   */
  val registered: Boolean? = registered

  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.payload.dod.WhoIs${'$'}WhoIsContact#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val registrant_contacts: List<WhoIsContact> = immutableCopyOf("registrant_contacts", registrant_contacts)

  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.dod.WhoIs${'$'}Registrar#ADAPTER"
  )
  /**
   * A single nested message, with no list. When it is null nothing is written for tag 11.
   */
  val registrar: Registrar? = registrar

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  val registration_length_days: Float? = registration_length_days

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Strings cannot be packed, so each entry becomes its own tag-13 record. For example, ["ok",
   * "hold"] costs (1+1+2)+(1+1+4) = 10 bytes.
   */
  val status: List<String> = immutableCopyOf("status", status)

  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.payload.dod.WhoIs${'$'}WhoIsContact#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val technical_contacts: List<WhoIsContact> = immutableCopyOf("technical_contacts", technical_contacts)

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val updated_on: String? = updated_on

  /**
   * The Builder receives the same list references as this message rather than new lists. Its
   * setters replace a list instead of changing it, so this instance is not affected. The unknown
   * bytes are added to the Builder so that newBuilder().build() yields a message equal to this
   * one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.admin_contacts = admin_contacts
    builder.created_on = created_on
    builder.domain = domain
    builder.domain_age = domain_age
    builder.domain_id = domain_id
    builder.expires_on = expires_on
    builder.nameservers = nameservers
    builder.registered = registered
    builder.registrant_contacts = registrant_contacts
    builder.registrar = registrar
    builder.registration_length_days = registration_length_days
    builder.status = status
    builder.technical_contacts = technical_contacts
    builder.updated_on = updated_on
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes are compared first, so two messages whose known fields match but that
   * carried different unrecognized tags are unequal. List fields compare element by element in
   * order, using each nested message's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WhoIs) return false
    if (unknownFields != other.unknownFields) return false
    if (admin_contacts != other.admin_contacts) return false
    if (created_on != other.created_on) return false
    if (domain != other.domain) return false
    if (domain_age != other.domain_age) return false
    if (domain_id != other.domain_id) return false
    if (expires_on != other.expires_on) return false
    if (nameservers != other.nameservers) return false
    if (registered != other.registered) return false
    if (registrant_contacts != other.registrant_contacts) return false
    if (registrar != other.registrar) return false
    if (registration_length_days != other.registration_length_days) return false
    if (status != other.status) return false
    if (technical_contacts != other.technical_contacts) return false
    if (updated_on != other.updated_on) return false
    return true
  }

  /**
   * The hash is cached in the base class field, and 0 means "not yet computed". A hash that really
   * comes out as 0 is therefore recomputed on every call. The fold starts from the unknownFields
   * hash and multiplies by 37 before adding each field, with null counting as 0. So if
   * unknownFields hashes to h and every other field is null or empty, each list adds the hash of
   * an empty list instead of 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + admin_contacts.hashCode()
      result = result * 37 + (created_on?.hashCode() ?: 0)
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (domain_age?.hashCode() ?: 0)
      result = result * 37 + (domain_id?.hashCode() ?: 0)
      result = result * 37 + (expires_on?.hashCode() ?: 0)
      result = result * 37 + nameservers.hashCode()
      result = result * 37 + (registered?.hashCode() ?: 0)
      result = result * 37 + registrant_contacts.hashCode()
      result = result * 37 + (registrar?.hashCode() ?: 0)
      result = result * 37 + (registration_length_days?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + technical_contacts.hashCode()
      result = result * 37 + (updated_on?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set (non-null, or non-empty for lists) appear, in tag order. String
   * values go through sanitize, and nested messages print through their own toString. An instance
   * with nothing set prints as WhoIs{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (admin_contacts.isNotEmpty()) result += """admin_contacts=$admin_contacts"""
    if (created_on != null) result += """created_on=${sanitize(created_on)}"""
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (domain_age != null) result += """domain_age=$domain_age"""
    if (domain_id != null) result += """domain_id=${sanitize(domain_id)}"""
    if (expires_on != null) result += """expires_on=${sanitize(expires_on)}"""
    if (nameservers.isNotEmpty()) result += """nameservers=$nameservers"""
    if (registered != null) result += """registered=$registered"""
    if (registrant_contacts.isNotEmpty()) result += """registrant_contacts=$registrant_contacts"""
    if (registrar != null) result += """registrar=$registrar"""
    if (registration_length_days != null) result += """registration_length_days=$registration_length_days"""
    if (status.isNotEmpty()) result += """status=${sanitize(status)}"""
    if (technical_contacts.isNotEmpty()) result += """technical_contacts=$technical_contacts"""
    if (updated_on != null) result += """updated_on=${sanitize(updated_on)}"""
    return result.joinToString(prefix = "WhoIs{", separator = ", ", postfix = "}")
  }

  /**
   * The changed instance is built through the primary constructor, so the list arguments pass
   * through immutableCopyOf again, just as on first construction.
   */
  fun copy(
    admin_contacts: List<WhoIsContact> = this.admin_contacts,
    created_on: String? = this.created_on,
    domain: String? = this.domain,
    domain_age: Float? = this.domain_age,
    domain_id: String? = this.domain_id,
    expires_on: String? = this.expires_on,
    nameservers: List<Nameserver> = this.nameservers,
    registered: Boolean? = this.registered,
    registrant_contacts: List<WhoIsContact> = this.registrant_contacts,
    registrar: Registrar? = this.registrar,
    registration_length_days: Float? = this.registration_length_days,
    status: List<String> = this.status,
    technical_contacts: List<WhoIsContact> = this.technical_contacts,
    updated_on: String? = this.updated_on,
    unknownFields: ByteString = this.unknownFields
  ): WhoIs = WhoIs(admin_contacts, created_on, domain, domain_age, domain_id, expires_on, nameservers, registered,
      registrant_contacts, registrar, registration_length_days, status, technical_contacts, updated_on, unknownFields)

  class Builder : Message.Builder<WhoIs, Builder>() {
    @JvmField
    var admin_contacts: List<WhoIsContact> = emptyList()

    @JvmField
    var created_on: String? = null

    @JvmField
    var domain: String? = null

    @JvmField
    var domain_age: Float? = null

    @JvmField
    var domain_id: String? = null

    @JvmField
    var expires_on: String? = null

    @JvmField
    var nameservers: List<Nameserver> = emptyList()

    @JvmField
    var registered: Boolean? = null

    @JvmField
    var registrant_contacts: List<WhoIsContact> = emptyList()

    @JvmField
    var registrar: Registrar? = null

    @JvmField
    var registration_length_days: Float? = null

    @JvmField
    var status: List<String> = emptyList()

    @JvmField
    var technical_contacts: List<WhoIsContact> = emptyList()

    @JvmField
    var updated_on: String? = null

    // checkElementsNotNull rejects a list that holds a null element. A Java caller can pass such a
    // list even though the Kotlin type forbids it.
    fun admin_contacts(admin_contacts: List<WhoIsContact>): Builder {
      checkElementsNotNull(admin_contacts)
      this.admin_contacts = admin_contacts
      return this
    }

    // Scalar setters do no checks, and passing null clears the field so that it is not encoded.
    fun created_on(created_on: String?): Builder {
      this.created_on = created_on
      return this
    }

    fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    fun domain_age(domain_age: Float?): Builder {
      this.domain_age = domain_age
      return this
    }

    fun domain_id(domain_id: String?): Builder {
      this.domain_id = domain_id
      return this
    }

    fun expires_on(expires_on: String?): Builder {
      this.expires_on = expires_on
      return this
    }

    // This uses the same null-element check as admin_contacts before storing the list reference.
    fun nameservers(nameservers: List<Nameserver>): Builder {
      checkElementsNotNull(nameservers)
      this.nameservers = nameservers
      return this
    }

    fun registered(registered: Boolean?): Builder {
      this.registered = registered
      return this
    }

    fun registrant_contacts(registrant_contacts: List<WhoIsContact>): Builder {
      checkElementsNotNull(registrant_contacts)
      this.registrant_contacts = registrant_contacts
      return this
    }

    fun registrar(registrar: Registrar?): Builder {
      this.registrar = registrar
      return this
    }

    fun registration_length_days(registration_length_days: Float?): Builder {
      this.registration_length_days = registration_length_days
      return this
    }

    // The check also guards status. A null string in this list would otherwise reach the encoder.
    fun status(status: List<String>): Builder {
      checkElementsNotNull(status)
      this.status = status
      return this
    }

    fun technical_contacts(technical_contacts: List<WhoIsContact>): Builder {
      checkElementsNotNull(technical_contacts)
      this.technical_contacts = technical_contacts
      return this
    }

    fun updated_on(updated_on: String?): Builder {
      this.updated_on = updated_on
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, so a message
    // rebuilt from newBuilder keeps the unrecognized tags it was decoded with.
    override fun build(): WhoIs = WhoIs(
      admin_contacts = admin_contacts,
      created_on = created_on,
      domain = domain,
      domain_age = domain_age,
      domain_id = domain_id,
      expires_on = expires_on,
      nameservers = nameservers,
      registered = registered,
      registrant_contacts = registrant_contacts,
      registrar = registrar,
      registration_length_days = registration_length_days,
      status = status,
      technical_contacts = technical_contacts,
      updated_on = updated_on,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Holds one name server as three optional strings. Each string is stored and encoded exactly as
   * given, and no address syntax is checked.
   */
  class Nameserver(
    name: String? = null,
    ipv4: String? = null,
    ipv6: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Nameserver, Nameserver.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = name

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val ipv4: String? = ipv4

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val ipv6: String? = ipv6

    /**
     * All three fields are immutable strings, so copying their references is enough. The unknown
     * bytes are carried over so that build keeps them.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.ipv4 = ipv4
      builder.ipv6 = ipv6
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Like WhoIs.equals, this compares unknownFields first and then each field in tag order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Nameserver) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (ipv4 != other.ipv4) return false
      if (ipv6 != other.ipv6) return false
      return true
    }

    /**
     * For example, with all three fields null and unknownFields hashing to h, the result is
     * h*37*37*37. That value is cached unless it happens to be 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (ipv4?.hashCode() ?: 0)
        result = result * 37 + (ipv6?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * For example, name "ns1" with ipv4 null and ipv6 "::1" prints as Nameserver{name=ns1,
     * ipv6=::1}, because the null field is left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (ipv4 != null) result += """ipv4=${sanitize(ipv4)}"""
      if (ipv6 != null) result += """ipv6=${sanitize(ipv6)}"""
      return result.joinToString(prefix = "Nameserver{", separator = ", ", postfix = "}")
    }

    /**
     * This builds a fresh instance and keeps the original's unknown bytes unless unknownFields is
     * overridden.
     */
    fun copy(
      name: String? = this.name,
      ipv4: String? = this.ipv4,
      ipv6: String? = this.ipv6,
      unknownFields: ByteString = this.unknownFields
    ): Nameserver = Nameserver(name, ipv4, ipv6, unknownFields)

    /**
     * This is a plain holder for the three strings, and nothing is checked until build.
     */
    class Builder : Message.Builder<Nameserver, Builder>() {
      @JvmField
      var name: String? = null

      @JvmField
      var ipv4: String? = null

      @JvmField
      var ipv6: String? = null

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun ipv4(ipv4: String?): Builder {
        this.ipv4 = ipv4
        return this
      }

      fun ipv6(ipv6: String?): Builder {
        this.ipv6 = ipv6
        return this
      }

      // Unknown bytes come from buildUnknownFields, so they are empty unless addUnknownFields was
      // called, as newBuilder does.
      override fun build(): Nameserver = Nameserver(
        name = name,
        ipv4 = ipv4,
        ipv6 = ipv6,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * LENGTH_DELIMITED means that, when nested inside WhoIs, each instance is written as a length
     * prefix followed by its bytes. The string argument is the type URL.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Nameserver> = object : ProtoAdapter<Nameserver>(
        FieldEncoding.LENGTH_DELIMITED, 
        Nameserver::class, 
        "type.googleapis.com/com.avast.analytics.payload.dod.WhoIs.Nameserver", 
        PROTO_2, 
        null) {
        // This must equal exactly the number of bytes encode writes, because the parent writes
        // this value as the length prefix before calling encode. Null fields add 0. For example,
        // name "ns1" adds 1 key byte + 1 length byte + 3 data bytes = 5.
        override fun encodedSize(value: Nameserver): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipv4)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipv6)
          return size
        }

        // Known fields are written in tag order, and null ones are skipped by encodeWithTag. The
        // stored unknown bytes come last, so a record that arrived before a known tag is moved to
        // the end on re-encoding. The decoded result stays equal, but the bytes may differ.
        override fun encode(writer: ProtoWriter, value: Nameserver) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipv4)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipv6)
          writer.writeBytes(value.unknownFields)
        }

        // The fields start as null, so a tag that never appears leaves its field absent.
        override fun decode(reader: ProtoReader): Nameserver {
          var name: String? = null
          var ipv4: String? = null
          var ipv6: String? = null
          // forEachTag reads tags until this message ends and returns the bytes gathered by
          // readUnknownField, which become the new instance's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each later value overwrites the earlier one, so
              // the last value wins. The same holds for tags 2 and 3.
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> ipv4 = ProtoAdapter.STRING.decode(reader)
              3 -> ipv6 = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Nameserver(
            name = name,
            ipv4 = ipv4,
            ipv6 = ipv6,
            unknownFields = unknownFields
          )
        }

        // There are no nested messages, so redaction only drops the unknown bytes, and all three
        // strings are kept unchanged.
        override fun redact(value: Nameserver): Nameserver = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Message instances are Java-serializable, and this pins the serialization version.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the registrar's identifier, name, organization and url as optional strings, with tags 1
   * to 4 in that order.
   */
  class Registrar(
    id: String? = null,
    name: String? = null,
    organization: String? = null,
    url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Registrar, Registrar.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val id: String? = id

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = name

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val organization: String? = organization

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val url: String? = url

    /**
     * This copies the four string references and the unknown bytes, so build on the result gives
     * an equal Registrar.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.id = id
      builder.name = name
      builder.organization = organization
      builder.url = url
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The unknown bytes are compared before the four strings, so identical known fields do not
     * make two Registrars equal on their own.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Registrar) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (organization != other.organization) return false
      if (url != other.url) return false
      return true
    }

    /**
     * This uses the same cached 37-multiplier fold as the other messages, in tag order. A change
     * in field order changes every hash value.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (organization?.hashCode() ?: 0)
        result = result * 37 + (url?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, each passed through sanitize. An empty Registrar prints as
     * Registrar{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=${sanitize(id)}"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (organization != null) result += """organization=${sanitize(organization)}"""
      if (url != null) result += """url=${sanitize(url)}"""
      return result.joinToString(prefix = "Registrar{", separator = ", ", postfix = "}")
    }

    fun copy(
      id: String? = this.id,
      name: String? = this.name,
      organization: String? = this.organization,
      url: String? = this.url,
      unknownFields: ByteString = this.unknownFields
    ): Registrar = Registrar(id, name, organization, url, unknownFields)

    /**
     * The Builder's public fields can also be set from Java without the setters, with the same
     * result, because none of the setters checks anything.
     */
    class Builder : Message.Builder<Registrar, Builder>() {
      @JvmField
      var id: String? = null

      @JvmField
      var name: String? = null

      @JvmField
      var organization: String? = null

      @JvmField
      var url: String? = null

      fun id(id: String?): Builder {
        this.id = id
        return this
      }

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun organization(organization: String?): Builder {
        this.organization = organization
        return this
      }

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      // This takes the collected unknown bytes, and each unset field is null in the result.
      override fun build(): Registrar = Registrar(
        id = id,
        name = name,
        organization = organization,
        url = url,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * This adapter is used by WhoIs.ADAPTER for tag 11, and also directly by redact.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Registrar> = object : ProtoAdapter<Registrar>(
        FieldEncoding.LENGTH_DELIMITED, 
        Registrar::class, 
        "type.googleapis.com/com.avast.analytics.payload.dod.WhoIs.Registrar", 
        PROTO_2, 
        null) {
        // The result becomes the length prefix of the tag-11 record, so it has to stay in step
        // with encode, field for field.
        override fun encodedSize(value: Registrar): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.organization)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Registrar) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.organization)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
          writer.writeBytes(value.unknownFields)
        }

        // For any tag other than 1 to 4, readUnknownField stores the record, and the bytes come
        // back from forEachTag.
        override fun decode(reader: ProtoReader): Registrar {
          var id: String? = null
          var name: String? = null
          var organization: String? = null
          var url: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> organization = ProtoAdapter.STRING.decode(reader)
              4 -> url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Registrar(
            id = id,
            name = name,
            organization = organization,
            url = url,
            unknownFields = unknownFields
          )
        }

        // This clears only unknownFields and keeps id, name, organization and url as they were.
        override fun redact(value: Registrar): Registrar = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds one contact record with fourteen optional strings and one optional Int. The same type
   * serves the admin, registrant and technical contact lists in WhoIs, which differ only in tag.
   */
  class WhoIsContact(
    address: String? = null,
    city: String? = null,
    country: String? = null,
    country_code: String? = null,
    created_on: String? = null,
    email: String? = null,
    fax: String? = null,
    id: String? = null,
    name: String? = null,
    organization: String? = null,
    phone: String? = null,
    state: String? = null,
    type: Int? = null,
    updated_on: String? = null,
    zip: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<WhoIsContact, WhoIsContact.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val address: String? = address

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val city: String? = city

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val country: String? = country

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val country_code: String? = country_code

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val created_on: String? = created_on

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val email: String? = email

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val fax: String? = fax

    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val id: String? = id

    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = name

    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val organization: String? = organization

    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val phone: String? = phone

    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val state: String? = state

    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    /**
     * The only non-string field here. INT32 is a varint, so for example type 5 costs 2 bytes with
     * its tag-13 key, while any negative value takes 10 varint bytes plus the key, 11 in all.
     */
    val type: Int? = type

    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val updated_on: String? = updated_on

    @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val zip: String? = zip

    /**
     * Fifteen fields and the unknown bytes are moved into the Builder, and build passes the same
     * fifteen back to the constructor.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.address = address
      builder.city = city
      builder.country = country
      builder.country_code = country_code
      builder.created_on = created_on
      builder.email = email
      builder.fax = fax
      builder.id = id
      builder.name = name
      builder.organization = organization
      builder.phone = phone
      builder.state = state
      builder.type = type
      builder.updated_on = updated_on
      builder.zip = zip
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Fields are compared in tag order after unknownFields, and the first difference returns
     * false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WhoIsContact) return false
      if (unknownFields != other.unknownFields) return false
      if (address != other.address) return false
      if (city != other.city) return false
      if (country != other.country) return false
      if (country_code != other.country_code) return false
      if (created_on != other.created_on) return false
      if (email != other.email) return false
      if (fax != other.fax) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (organization != other.organization) return false
      if (phone != other.phone) return false
      if (state != other.state) return false
      if (type != other.type) return false
      if (updated_on != other.updated_on) return false
      if (zip != other.zip) return false
      return true
    }

    /**
     * The fold runs over fifteen fields in tag order. type adds its Int hash, which is the value
     * itself, or 0 when null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (address?.hashCode() ?: 0)
        result = result * 37 + (city?.hashCode() ?: 0)
        result = result * 37 + (country?.hashCode() ?: 0)
        result = result * 37 + (country_code?.hashCode() ?: 0)
        result = result * 37 + (created_on?.hashCode() ?: 0)
        result = result * 37 + (email?.hashCode() ?: 0)
        result = result * 37 + (fax?.hashCode() ?: 0)
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (organization?.hashCode() ?: 0)
        result = result * 37 + (phone?.hashCode() ?: 0)
        result = result * 37 + (state?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (updated_on?.hashCode() ?: 0)
        result = result * 37 + (zip?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Strings go through sanitize, while type is printed as a plain number. Null fields are left
     * out, so a contact with only city "Oslo" prints as WhoIsContact{city=Oslo}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (address != null) result += """address=${sanitize(address)}"""
      if (city != null) result += """city=${sanitize(city)}"""
      if (country != null) result += """country=${sanitize(country)}"""
      if (country_code != null) result += """country_code=${sanitize(country_code)}"""
      if (created_on != null) result += """created_on=${sanitize(created_on)}"""
      if (email != null) result += """email=${sanitize(email)}"""
      if (fax != null) result += """fax=${sanitize(fax)}"""
      if (id != null) result += """id=${sanitize(id)}"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (organization != null) result += """organization=${sanitize(organization)}"""
      if (phone != null) result += """phone=${sanitize(phone)}"""
      if (state != null) result += """state=${sanitize(state)}"""
      if (type != null) result += """type=$type"""
      if (updated_on != null) result += """updated_on=${sanitize(updated_on)}"""
      if (zip != null) result += """zip=${sanitize(zip)}"""
      return result.joinToString(prefix = "WhoIsContact{", separator = ", ", postfix = "}")
    }

    /**
     * This returns a new contact through the constructor. Any argument left out keeps this
     * instance's value, including unknownFields.
     */
    fun copy(
      address: String? = this.address,
      city: String? = this.city,
      country: String? = this.country,
      country_code: String? = this.country_code,
      created_on: String? = this.created_on,
      email: String? = this.email,
      fax: String? = this.fax,
      id: String? = this.id,
      name: String? = this.name,
      organization: String? = this.organization,
      phone: String? = this.phone,
      state: String? = this.state,
      type: Int? = this.type,
      updated_on: String? = this.updated_on,
      zip: String? = this.zip,
      unknownFields: ByteString = this.unknownFields
    ): WhoIsContact = WhoIsContact(address, city, country, country_code, created_on, email, fax, id, name,
        organization, phone, state, type, updated_on, zip, unknownFields)

    class Builder : Message.Builder<WhoIsContact, Builder>() {
      @JvmField
      var address: String? = null

      @JvmField
      var city: String? = null

      @JvmField
      var country: String? = null

      @JvmField
      var country_code: String? = null

      @JvmField
      var created_on: String? = null

      @JvmField
      var email: String? = null

      @JvmField
      var fax: String? = null

      @JvmField
      var id: String? = null

      @JvmField
      var name: String? = null

      @JvmField
      var organization: String? = null

      @JvmField
      var phone: String? = null

      @JvmField
      var state: String? = null

      @JvmField
      var type: Int? = null

      @JvmField
      var updated_on: String? = null

      @JvmField
      var zip: String? = null

      fun address(address: String?): Builder {
        this.address = address
        return this
      }

      fun city(city: String?): Builder {
        this.city = city
        return this
      }

      fun country(country: String?): Builder {
        this.country = country
        return this
      }

      fun country_code(country_code: String?): Builder {
        this.country_code = country_code
        return this
      }

      fun created_on(created_on: String?): Builder {
        this.created_on = created_on
        return this
      }

      fun email(email: String?): Builder {
        this.email = email
        return this
      }

      fun fax(fax: String?): Builder {
        this.fax = fax
        return this
      }

      fun id(id: String?): Builder {
        this.id = id
        return this
      }

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun organization(organization: String?): Builder {
        this.organization = organization
        return this
      }

      fun phone(phone: String?): Builder {
        this.phone = phone
        return this
      }

      fun state(state: String?): Builder {
        this.state = state
        return this
      }

      // This accepts any Int or null, and no range is enforced before encoding.
      fun type(type: Int?): Builder {
        this.type = type
        return this
      }

      fun updated_on(updated_on: String?): Builder {
        this.updated_on = updated_on
        return this
      }

      fun zip(zip: String?): Builder {
        this.zip = zip
        return this
      }

      // The fifteen fields are passed by name, so the order of the constructor parameters cannot
      // mix them up.
      override fun build(): WhoIsContact = WhoIsContact(
        address = address,
        city = city,
        country = country,
        country_code = country_code,
        created_on = created_on,
        email = email,
        fax = fax,
        id = id,
        name = name,
        organization = organization,
        phone = phone,
        state = state,
        type = type,
        updated_on = updated_on,
        zip = zip,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<WhoIsContact> = object : ProtoAdapter<WhoIsContact>(
        FieldEncoding.LENGTH_DELIMITED, 
        WhoIsContact::class, 
        "type.googleapis.com/com.avast.analytics.payload.dod.WhoIs.WhoIsContact", 
        PROTO_2, 
        null) {
        // A contact with only city "Oslo" sizes to 1 key + 1 length + 4 bytes = 6. As an element
        // of a WhoIs contact list it then costs 1 + 1 + 6 = 8 bytes.
        override fun encodedSize(value: WhoIsContact): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.address)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.city)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.country_code)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.created_on)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.email)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.fax)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.organization)
          size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.phone)
          size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.state)
          size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.updated_on)
          size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.zip)
          return size
        }

        // Tags 1 to 15 are written in order, skipping nulls, and unrecognized bytes follow last.
        override fun encode(writer: ProtoWriter, value: WhoIsContact) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country_code)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.created_on)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.email)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.fax)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.organization)
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone)
          ProtoAdapter.STRING.encodeWithTag(writer, 12, value.state)
          ProtoAdapter.INT32.encodeWithTag(writer, 13, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 14, value.updated_on)
          ProtoAdapter.STRING.encodeWithTag(writer, 15, value.zip)
          writer.writeBytes(value.unknownFields)
        }

        // All locals start null, so a contact decoded from an empty record has every field absent.
        override fun decode(reader: ProtoReader): WhoIsContact {
          var address: String? = null
          var city: String? = null
          var country: String? = null
          var country_code: String? = null
          var created_on: String? = null
          var email: String? = null
          var fax: String? = null
          var id: String? = null
          var name: String? = null
          var organization: String? = null
          var phone: String? = null
          var state: String? = null
          var type: Int? = null
          var updated_on: String? = null
          var zip: String? = null
          // Each known tag overwrites its local, so a repeated tag keeps its last value. Other
          // tags are collected into the returned unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> address = ProtoAdapter.STRING.decode(reader)
              2 -> city = ProtoAdapter.STRING.decode(reader)
              3 -> country = ProtoAdapter.STRING.decode(reader)
              4 -> country_code = ProtoAdapter.STRING.decode(reader)
              5 -> created_on = ProtoAdapter.STRING.decode(reader)
              6 -> email = ProtoAdapter.STRING.decode(reader)
              7 -> fax = ProtoAdapter.STRING.decode(reader)
              8 -> id = ProtoAdapter.STRING.decode(reader)
              9 -> name = ProtoAdapter.STRING.decode(reader)
              10 -> organization = ProtoAdapter.STRING.decode(reader)
              11 -> phone = ProtoAdapter.STRING.decode(reader)
              12 -> state = ProtoAdapter.STRING.decode(reader)
              13 -> type = ProtoAdapter.INT32.decode(reader)
              14 -> updated_on = ProtoAdapter.STRING.decode(reader)
              15 -> zip = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return WhoIsContact(
            address = address,
            city = city,
            country = country,
            country_code = country_code,
            created_on = created_on,
            email = email,
            fax = fax,
            id = id,
            name = name,
            organization = organization,
            phone = phone,
            state = state,
            type = type,
            updated_on = updated_on,
            zip = zip,
            unknownFields = unknownFields
          )
        }

        // This drops the unknown bytes and leaves all fifteen fields, personal details included,
        // unchanged.
        override fun redact(value: WhoIsContact): WhoIsContact = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * WHOIS's own adapter combines the three child adapters for the nested fields with Wire's scalar
   * adapters for the rest.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WhoIs> = object : ProtoAdapter<WhoIs>(
      FieldEncoding.LENGTH_DELIMITED, 
      WhoIs::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.WhoIs", 
      PROTO_2, 
      null) {
      // This is used as the length prefix whenever a WhoIs is nested or length-prefixed, so every
      // term has to match encode. Null scalars and empty lists add 0. A list adds, for each
      // element, a key, a length and that element's own encodedSize.
      override fun encodedSize(value: WhoIs): Int {
        var size = value.unknownFields.size
        // asRepeated makes a list adapter that sizes each contact as a separate tag-1 record. It
        // does not pack them into a single record.
        size += WhoIsContact.ADAPTER.asRepeated().encodedSizeWithTag(1, value.admin_contacts)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.created_on)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.domain)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.domain_age)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.domain_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.expires_on)
        size += Nameserver.ADAPTER.asRepeated().encodedSizeWithTag(8, value.nameservers)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.registered)
        size += WhoIsContact.ADAPTER.asRepeated().encodedSizeWithTag(10, value.registrant_contacts)
        // A null registrar adds nothing, and otherwise this adds the key, the length prefix and
        // Registrar.ADAPTER.encodedSize.
        size += Registrar.ADAPTER.encodedSizeWithTag(11, value.registrar)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.registration_length_days)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.status)
        size += WhoIsContact.ADAPTER.asRepeated().encodedSizeWithTag(14, value.technical_contacts)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.updated_on)
        return size
      }

      // Fields are written in ascending tag order, from 1 to 15 with no 3, and an empty list
      // writes nothing.
      override fun encode(writer: ProtoWriter, value: WhoIs) {
        WhoIsContact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.admin_contacts)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_on)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.domain)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.domain_age)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.domain_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.expires_on)
        Nameserver.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.nameservers)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.registered)
        WhoIsContact.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.registrant_contacts)
        Registrar.ADAPTER.encodeWithTag(writer, 11, value.registrar)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.registration_length_days)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.status)
        WhoIsContact.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.technical_contacts)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.updated_on)
        // Unrecognized records, including any tag-3 record, are appended after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // List fields collect into fresh mutable lists, which the constructor then passes through
      // immutableCopyOf.
      override fun decode(reader: ProtoReader): WhoIs {
        val admin_contacts = mutableListOf<WhoIsContact>()
        var created_on: String? = null
        var domain: String? = null
        var domain_age: Float? = null
        var domain_id: String? = null
        var expires_on: String? = null
        val nameservers = mutableListOf<Nameserver>()
        var registered: Boolean? = null
        val registrant_contacts = mutableListOf<WhoIsContact>()
        var registrar: Registrar? = null
        var registration_length_days: Float? = null
        val status = mutableListOf<String>()
        val technical_contacts = mutableListOf<WhoIsContact>()
        var updated_on: String? = null
        // Tags may come in any order and may interleave. Each case uses the adapter that matches
        // the field's wire type.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes one full contact through the child adapter and appends it.
            // Records for the same list need not be next to each other.
            1 -> admin_contacts.add(WhoIsContact.ADAPTER.decode(reader))
            2 -> created_on = ProtoAdapter.STRING.decode(reader)
            4 -> domain = ProtoAdapter.STRING.decode(reader)
            5 -> domain_age = ProtoAdapter.FLOAT.decode(reader)
            6 -> domain_id = ProtoAdapter.STRING.decode(reader)
            7 -> expires_on = ProtoAdapter.STRING.decode(reader)
            8 -> nameservers.add(Nameserver.ADAPTER.decode(reader))
            9 -> registered = ProtoAdapter.BOOL.decode(reader)
            10 -> registrant_contacts.add(WhoIsContact.ADAPTER.decode(reader))
            // Unlike the list cases, a second tag-11 record replaces the first Registrar instead
            // of adding to it.
            11 -> registrar = Registrar.ADAPTER.decode(reader)
            12 -> registration_length_days = ProtoAdapter.FLOAT.decode(reader)
            // Each tag-13 record adds one string, so ["ok", "hold"] comes back in the order it was
            // written.
            13 -> status.add(ProtoAdapter.STRING.decode(reader))
            14 -> technical_contacts.add(WhoIsContact.ADAPTER.decode(reader))
            15 -> updated_on = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent scalars stay null, and lists with no records stay empty, which matches the
        // constructor defaults.
        return WhoIs(
          admin_contacts = admin_contacts,
          created_on = created_on,
          domain = domain,
          domain_age = domain_age,
          domain_id = domain_id,
          expires_on = expires_on,
          nameservers = nameservers,
          registered = registered,
          registrant_contacts = registrant_contacts,
          registrar = registrar,
          registration_length_days = registration_length_days,
          status = status,
          technical_contacts = technical_contacts,
          updated_on = updated_on,
          unknownFields = unknownFields
        )
      }

      // Every nested contact, name server and the registrar go through their own adapter's redact.
      // Each of those clears only its unknown bytes. A null registrar stays null through ?.let,
      // and the domain strings, numbers, flag and status list are kept. Dropping unknownFields
      // also drops any tag-3 record, so re-encoding the redacted copy yields fewer bytes.
      override fun redact(value: WhoIs): WhoIs = value.copy(
        admin_contacts = value.admin_contacts.redactElements(WhoIs.WhoIsContact.ADAPTER),
        nameservers = value.nameservers.redactElements(WhoIs.Nameserver.ADAPTER),
        registrant_contacts = value.registrant_contacts.redactElements(WhoIs.WhoIsContact.ADAPTER),
        registrar = value.registrar?.let(WhoIs.Registrar.ADAPTER::redact),
        technical_contacts = value.technical_contacts.redactElements(WhoIs.WhoIsContact.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This pins the Java serialization version of WhoIs.
     */
    private const val serialVersionUID: Long = 0L
  }
}
