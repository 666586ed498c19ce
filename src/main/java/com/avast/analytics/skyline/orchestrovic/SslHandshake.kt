/*
 * Represents one SSL handshake as an immutable proto2 message built on the Wire library, holding
 * SNI domain strings, detected extension enums, nested certificate messages and two optional byte
 * values, ja3 and ja3s. Bytes become objects through the companion ADAPTER's decode. That decode
 * hands tag 3 records to SslCertificate.ADAPTER and tag 2 varints to TLSExtensions.ADAPTER.
 * encodedSize and encode go the other way and must agree byte for byte. To change a message, call
 * newBuilder, copy or a fresh Builder, since the fields themselves are read-only. Tags this code
 * does not read are kept in unknownFields and written back out, so a decode followed by an encode
 * does not lose them.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each list argument is copied into a read-only list when the object is constructed. The two byte
 * values are stored as given.
 */
public class SslHandshake(
  sni_domain: kotlin.collections.List<kotlin.String> = emptyList(),
  detected_extensions: kotlin.collections.List<SslHandshake.TLSExtensions> = emptyList(),
  certificates: kotlin.collections.List<SslHandshake.SslCertificate> = emptyList(),
  ja3: okio.ByteString? = null,
  ja3s: okio.ByteString? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<SslHandshake, SslHandshake.Builder>(ADAPTER, unknownFields) {
  /**
   * ja3 and ja3s are optional single fields with tags 4 and 5. Null means the tag was absent,
   * which is different from an empty byte string.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  public val ja3: okio.ByteString? = ja3

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  public val ja3s: okio.ByteString? = ja3s

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf copies the caller's list into a read-only list, so later changes to the passed
   * list do not reach the message. It rejects a list that holds null and names this field in the
   * error.
   */
  @JvmField
  public val sni_domain: kotlin.collections.List<kotlin.String> =
      immutableCopyOf("sni_domain", sni_domain)

  @field:WireField(
    tag = 2,
    adapter =
        "com.avast.analytics.skyline.orchestrovic.SslHandshake${'$'}TLSExtensions#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * During decoding, only numbers that fromValue recognises end up in this list. Any other number
   * is kept in unknownFields instead.
   */
  @JvmField
  public val detected_extensions: kotlin.collections.List<SslHandshake.TLSExtensions> =
      immutableCopyOf("detected_extensions", detected_extensions)

  @field:WireField(
    tag = 3,
    adapter =
        "com.avast.analytics.skyline.orchestrovic.SslHandshake${'$'}SslCertificate#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val certificates: kotlin.collections.List<SslHandshake.SslCertificate> =
      immutableCopyOf("certificates", certificates)

  /**
   * The builder receives the same read-only list instances, not copies. Its setters replace whole
   * lists, and build copies again, so this message cannot be changed through the builder.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sni_domain = sni_domain
    builder.detected_extensions = detected_extensions
    builder.certificates = certificates
    builder.ja3 = ja3
    builder.ja3s = ja3s
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality. Two messages with the same known fields are not equal if
   * one kept an unrecognised extension number under tag 2 and the other did not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SslHandshake) return false
    if (unknownFields != other.unknownFields) return false
    if (sni_domain != other.sni_domain) return false
    if (detected_extensions != other.detected_extensions) return false
    if (certificates != other.certificates) return false
    if (ja3 != other.ja3) return false
    if (ja3s != other.ja3s) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where 0 means not yet computed, so a hash that truly
   * comes out as 0 is recomputed on every call. Fields are folded in the same order equals
   * compares them: result*37 plus the next hash, with Int overflow wrapping and null counting as
   * 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sni_domain.hashCode()
      result = result * 37 + detected_extensions.hashCode()
      result = result * 37 + certificates.hashCode()
      result = result * 37 + (ja3?.hashCode() ?: 0)
      result = result * 37 + (ja3s?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-empty lists and non-null byte fields are printed, so a message with nothing set
   * prints as SslHandshake{}. sanitize is applied only to the domain strings.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sni_domain.isNotEmpty()) result += """sni_domain=${sanitize(sni_domain)}"""
    if (detected_extensions.isNotEmpty()) result +=
        """detected_extensions=$detected_extensions"""
    if (certificates.isNotEmpty()) result += """certificates=$certificates"""
    if (ja3 != null) result += """ja3=$ja3"""
    if (ja3s != null) result += """ja3s=$ja3s"""
    return result.joinToString(prefix = "SslHandshake{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. The result goes through the constructor, so
   * list arguments are copied and checked for null elements again.
   */
  public fun copy(
    sni_domain: kotlin.collections.List<kotlin.String> = this.sni_domain,
    detected_extensions: kotlin.collections.List<SslHandshake.TLSExtensions> =
        this.detected_extensions,
    certificates: kotlin.collections.List<SslHandshake.SslCertificate> = this.certificates,
    ja3: okio.ByteString? = this.ja3,
    ja3s: okio.ByteString? = this.ja3s,
    unknownFields: okio.ByteString = this.unknownFields,
  ): SslHandshake = SslHandshake(sni_domain, detected_extensions, certificates, ja3, ja3s,
      unknownFields)

  /**
   * Each constant carries its wire number in value. The numbers are not contiguous, so lookups use
   * the explicit mapping in fromValue rather than the ordinal.
   */
  public enum class TLSExtensions(
    override val `value`: kotlin.Int,
  ) : WireEnum {
    SNI(0),
    ESNI(65486),
    ECH(65032),
    ECH_v09(65033),
    ECH_v10(65034),
    ;

    public companion object {
      /**
       * SNI is passed as the identity constant. When fromValue returns null for a number read from
       * the wire, this adapter throws EnumConstantNotFoundException, which SslHandshake's decode
       * catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TLSExtensions> = object : EnumAdapter<TLSExtensions>(
        TLSExtensions::class,
        PROTO_2,
        TLSExtensions.SNI
      ) {
        override fun fromValue(`value`: kotlin.Int): TLSExtensions? =
            TLSExtensions.fromValue(value)
      }

      /**
       * Returns null for any number not listed, for example 1 or 65035. Null means unrecognised
       * rather than an error at this point.
       */
      @JvmStatic
      public fun fromValue(`value`: kotlin.Int): TLSExtensions? = when (value) {
        0 -> SNI
        65486 -> ESNI
        65032 -> ECH
        65033 -> ECH_v09
        65034 -> ECH_v10
        else -> null
      }
    }
  }

  /**
   * Nested message for one certificate. Every field is optional and nullable, and a certificate
   * with nothing set is valid and encodes to zero bytes plus its unknownFields.
   */
  public class SslCertificate(
    subject: kotlin.String? = null,
    issuer: kotlin.String? = null,
    valid_from: kotlin.Long? = null,
    valid_until: kotlin.Long? = null,
    fingerprint: okio.ByteString? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY,
  ) : com.squareup.wire.Message<SslCertificate, SslCertificate.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val subject: kotlin.String? = subject

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val issuer: kotlin.String? = issuer

    /**
     * INT64 is written as a varint. A value of 300 takes two bytes after its tag byte, while any
     * negative value takes ten.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    public val valid_from: kotlin.Long? = valid_from

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    public val valid_until: kotlin.Long? = valid_until

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    public val fingerprint: okio.ByteString? = fingerprint

    /**
     * unknownFields are carried over, so a rebuilt certificate still re-emits tags this code does
     * not read.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.subject = subject
      builder.issuer = issuer
      builder.valid_from = valid_from
      builder.valid_until = valid_until
      builder.fingerprint = fingerprint
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SslCertificate) return false
      if (unknownFields != other.unknownFields) return false
      if (subject != other.subject) return false
      if (issuer != other.issuer) return false
      if (valid_from != other.valid_from) return false
      if (valid_until != other.valid_until) return false
      if (fingerprint != other.fingerprint) return false
      return true
    }

    /**
     * Example: with only valid_from = 5 set and h the hash of unknownFields, the steps give h*37^5
     * + 5*37^2 = h*69343957 + 6845, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (subject?.hashCode() ?: 0)
        result = result * 37 + (issuer?.hashCode() ?: 0)
        result = result * 37 + (valid_from?.hashCode() ?: 0)
        result = result * 37 + (valid_until?.hashCode() ?: 0)
        result = result * 37 + (fingerprint?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * subject and issuer go through sanitize. The two timestamps print as raw numbers, and
     * fingerprint prints through ByteString's own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (subject != null) result += """subject=${sanitize(subject)}"""
      if (issuer != null) result += """issuer=${sanitize(issuer)}"""
      if (valid_from != null) result += """valid_from=$valid_from"""
      if (valid_until != null) result += """valid_until=$valid_until"""
      if (fingerprint != null) result += """fingerprint=$fingerprint"""
      return result.joinToString(prefix = "SslCertificate{", separator = ", ", postfix = "}")
    }

    public fun copy(
      subject: kotlin.String? = this.subject,
      issuer: kotlin.String? = this.issuer,
      valid_from: kotlin.Long? = this.valid_from,
      valid_until: kotlin.Long? = this.valid_until,
      fingerprint: okio.ByteString? = this.fingerprint,
      unknownFields: okio.ByteString = this.unknownFields,
    ): SslCertificate = SslCertificate(subject, issuer, valid_from, valid_until, fingerprint,
        unknownFields)

    public companion object {
      // Length-delimited because each certificate is embedded in SslHandshake under tag 3. The
      // type URL names the message when it is packed in a google.protobuf.Any.
      @JvmField
      public val ADAPTER: ProtoAdapter<SslCertificate> = object :
          ProtoAdapter<SslCertificate>(
            FieldEncoding.LENGTH_DELIMITED, 
            SslCertificate::class, 
            "type.googleapis.com/SslHandshake.SslCertificate", 
            PROTO_2, 
            null
          ) {
        @Suppress("UNCHECKED_CAST")
        override fun encodedSize(`value`: SslCertificate): kotlin.Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.subject)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.issuer)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.valid_from)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.valid_until)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.fingerprint)
          return size
        }

        // Writes the known fields in tag order and appends the raw unknownFields bytes last. A
        // null field is skipped entirely.
        override fun encode(writer: ProtoWriter, `value`: SslCertificate) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subject)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.issuer)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.valid_from)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.valid_until)
          ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.fingerprint)
          writer.writeBytes(value.unknownFields)
        }

        // Each tag overwrites its variable, so if a tag repeats in the input the last value wins.
        // Tags absent from the input leave their fields null. forEachTag returns the bytes of
        // every tag passed to readUnknownField.
        override fun decode(reader: ProtoReader): SslCertificate {
          var subject: kotlin.String? = null
          var issuer: kotlin.String? = null
          var valid_from: kotlin.Long? = null
          var valid_until: kotlin.Long? = null
          var fingerprint: okio.ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> subject = ProtoAdapter.STRING.decode(reader)
              2 -> issuer = ProtoAdapter.STRING.decode(reader)
              3 -> valid_from = ProtoAdapter.INT64.decode(reader)
              4 -> valid_until = ProtoAdapter.INT64.decode(reader)
              5 -> fingerprint = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SslCertificate(
            subject = subject,
            issuer = issuer,
            valid_from = valid_from,
            valid_until = valid_until,
            fingerprint = fingerprint,
            unknownFields = unknownFields
          )
        }

        // No field here is marked redacted, so redaction only drops unknownFields and keeps
        // subject, issuer, both dates and the fingerprint.
        override fun redact(`value`: SslCertificate): SslCertificate = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: kotlin.Long = 0L
    }

    /**
     * Mutable counterpart of the certificate. build can be called more than once, and each call
     * makes a new message from the current field values.
     */
    public class Builder : Message.Builder<SslCertificate, Builder>() {
      @JvmField
      public var subject: kotlin.String? = null

      @JvmField
      public var issuer: kotlin.String? = null

      @JvmField
      public var valid_from: kotlin.Long? = null

      @JvmField
      public var valid_until: kotlin.Long? = null

      @JvmField
      public var fingerprint: okio.ByteString? = null

      public fun subject(subject: kotlin.String?): Builder {
        this.subject = subject
        return this
      }

      public fun issuer(issuer: kotlin.String?): Builder {
        this.issuer = issuer
        return this
      }

      public fun valid_from(valid_from: kotlin.Long?): Builder {
        this.valid_from = valid_from
        return this
      }

      public fun valid_until(valid_until: kotlin.Long?): Builder {
        this.valid_until = valid_until
        return this
      }

      public fun fingerprint(fingerprint: okio.ByteString?): Builder {
        this.fingerprint = fingerprint
        return this
      }

      public override fun build(): SslCertificate = SslCertificate(
        subject = subject,
        issuer = issuer,
        valid_from = valid_from,
        valid_until = valid_until,
        fingerprint = fingerprint,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * The public list fields can be assigned directly, which skips the null-element check the
   * setters make. The constructor's immutableCopyOf still rejects null elements when build runs.
   */
  public class Builder : Message.Builder<SslHandshake, Builder>() {
    @JvmField
    public var sni_domain: kotlin.collections.List<kotlin.String> = emptyList()

    @JvmField
    public var detected_extensions:
        kotlin.collections.List<SslHandshake.TLSExtensions> = emptyList()

    @JvmField
    public var certificates: kotlin.collections.List<SslHandshake.SslCertificate> = emptyList()

    @JvmField
    public var ja3: okio.ByteString? = null

    @JvmField
    public var ja3s: okio.ByteString? = null

    /**
     * checkElementsNotNull fails at once if the list contains null. The list is stored as given
     * and only copied when build runs.
     */
    public fun sni_domain(sni_domain: kotlin.collections.List<kotlin.String>): Builder {
      checkElementsNotNull(sni_domain)
      this.sni_domain = sni_domain
      return this
    }

    public fun detected_extensions(detected_extensions:
        kotlin.collections.List<SslHandshake.TLSExtensions>): Builder {
      checkElementsNotNull(detected_extensions)
      this.detected_extensions = detected_extensions
      return this
    }

    public fun certificates(certificates:
        kotlin.collections.List<SslHandshake.SslCertificate>): Builder {
      checkElementsNotNull(certificates)
      this.certificates = certificates
      return this
    }

    public fun ja3(ja3: okio.ByteString?): Builder {
      this.ja3 = ja3
      return this
    }

    public fun ja3s(ja3s: okio.ByteString?): Builder {
      this.ja3s = ja3s
      return this
    }

    /**
     * buildUnknownFields gathers whatever was added through addUnknownFields, including the bytes
     * newBuilder copied from an existing message.
     */
    public override fun build(): SslHandshake = SslHandshake(
      sni_domain = sni_domain,
      detected_extensions = detected_extensions,
      certificates = certificates,
      ja3 = ja3,
      ja3s = ja3s,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Converts SslHandshake to and from protobuf bytes. It delegates each certificate to
     * SslCertificate.ADAPTER and each extension to TLSExtensions.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SslHandshake> = object : ProtoAdapter<SslHandshake>(
      FieldEncoding.LENGTH_DELIMITED, 
      SslHandshake::class, 
      "type.googleapis.com/SslHandshake", 
      PROTO_2, 
      null
    ) {
      @Suppress("UNCHECKED_CAST")
      override fun encodedSize(`value`: SslHandshake): kotlin.Int {
        // Repeated fields are sized per element, each with its own tag, matching the non-packed
        // form that encode writes. An empty list adds 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sni_domain)
        size += TLSExtensions.ADAPTER.asRepeated().encodedSizeWithTag(2, value.detected_extensions)
        size += SslCertificate.ADAPTER.asRepeated().encodedSizeWithTag(3, value.certificates)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.ja3)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.ja3s)
        return size
      }

      // Known fields go out grouped by tag from 1 to 5, followed by the unknownFields bytes. Field
      // order in the output can therefore differ from the order in the input that was decoded.
      override fun encode(writer: ProtoWriter, `value`: SslHandshake) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sni_domain)
        TLSExtensions.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.detected_extensions)
        SslCertificate.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.certificates)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.ja3)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.ja3s)
        writer.writeBytes(value.unknownFields)
      }

      // Repeated tags are appended in the order they arrive. Two tag 1 records "a" then "b" decode
      // to ["a", "b"], even if other tags sit between them.
      override fun decode(reader: ProtoReader): SslHandshake {
        val sni_domain = mutableListOf<kotlin.String>()
        val detected_extensions = mutableListOf<SslHandshake.TLSExtensions>()
        val certificates = mutableListOf<SslHandshake.SslCertificate>()
        var ja3: okio.ByteString? = null
        var ja3s: okio.ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sni_domain.add(ProtoAdapter.STRING.decode(reader))
            // An extension number that fromValue does not know, such as 7, is not dropped. It is
            // recorded under tag 2 as a varint unknown field and written after the known fields on
            // encode, so its position among the known extensions is lost.
            2 -> try {
              detected_extensions.add(TLSExtensions.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Keep unrecognized extension values as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each certificate is read as a length-delimited nested message, and
            // SslCertificate.ADAPTER decodes only within that length.
            3 -> certificates.add(SslCertificate.ADAPTER.decode(reader))
            // If tag 4 or 5 appears more than once, the last value wins.
            4 -> ja3 = ProtoAdapter.BYTES.decode(reader)
            5 -> ja3s = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor turns these mutable lists into read-only copies, so the decoder's lists
        // are not shared with the message.
        return SslHandshake(
          sni_domain = sni_domain,
          detected_extensions = detected_extensions,
          certificates = certificates,
          ja3 = ja3,
          ja3s = ja3s,
          unknownFields = unknownFields
        )
      }

      // Certificates are redacted one by one with their own adapter, which here only clears their
      // unknownFields. Domains, extensions, ja3 and ja3s pass through unchanged.
      override fun redact(`value`: SslHandshake): SslHandshake = value.copy(
        certificates = value.certificates.redactElements(SslCertificate.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
