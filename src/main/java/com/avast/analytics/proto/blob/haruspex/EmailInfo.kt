/*
 * Holds the email header strings and the DKIM, DMARC and SPF authentication outcomes of one
 * message as an immutable proto2 message, with a nested AuthCheck message and an AuthResult enum.
 * Values are built through the constructor, copy() or the mutable Builder, and newBuilder() turns
 * a message back into a Builder. The companion ADAPTER objects turn messages into wire bytes and
 * back, tags 1 to 11 here and tags 1 to 2 in AuthCheck. Bytes under tags the decoder does not know
 * are kept in unknownFields and written back after the known fields. hashCode caches its result in
 * the base class's hashCode field.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Tags 1 to 5 are header strings and tags 9 to 11 are single AuthResult values, all nullable and
 * absent by default. The three repeated lists come in as plain parameters and are stored in body
 * properties.
 */
class EmailInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val header_from: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val header_to: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val header_subject: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val header_date: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val header_sender: String? = null,
  dkim_checks: List<AuthCheck> = emptyList(),
  dmarc_checks: List<AuthCheck> = emptyList(),
  spf_checks: List<AuthCheck> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.haruspex.EmailInfo${'$'}AuthResult#ADAPTER"
  )
  @JvmField
  val dkim_result: AuthResult? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.haruspex.EmailInfo${'$'}AuthResult#ADAPTER"
  )
  @JvmField
  val dmarc_result: AuthResult? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.haruspex.EmailInfo${'$'}AuthResult#ADAPTER"
  )
  @JvmField
  val spf_result: AuthResult? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EmailInfo, EmailInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * The repeated DKIM checks, tag 6, are passed through immutableCopyOf under their field name
   * before being stored. The same holds for dmarc_checks (tag 7) and spf_checks (tag 8) below.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.haruspex.EmailInfo${'$'}AuthCheck#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val dkim_checks: List<AuthCheck> = immutableCopyOf("dkim_checks", dkim_checks)

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.haruspex.EmailInfo${'$'}AuthCheck#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val dmarc_checks: List<AuthCheck> = immutableCopyOf("dmarc_checks", dmarc_checks)

  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.haruspex.EmailInfo${'$'}AuthCheck#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val spf_checks: List<AuthCheck> = immutableCopyOf("spf_checks", spf_checks)

  /**
   * Every field, including the three lists, is handed over by reference, and the unknown bytes are
   * added back. Calling build() on the result therefore gives a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.header_from = header_from
    builder.header_to = header_to
    builder.header_subject = header_subject
    builder.header_date = header_date
    builder.header_sender = header_sender
    builder.dkim_checks = dkim_checks
    builder.dmarc_checks = dmarc_checks
    builder.spf_checks = spf_checks
    builder.dkim_result = dkim_result
    builder.dmarc_result = dmarc_result
    builder.spf_result = spf_result
    builder.addUnknownFields(unknownFields)
  }

  /**
   * unknownFields takes part in the comparison. Two messages whose known fields match but whose
   * preserved unrecognised bytes differ are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (header_from != other.header_from) return false
    if (header_to != other.header_to) return false
    if (header_subject != other.header_subject) return false
    if (header_date != other.header_date) return false
    if (header_sender != other.header_sender) return false
    if (dkim_checks != other.dkim_checks) return false
    if (dmarc_checks != other.dmarc_checks) return false
    if (spf_checks != other.spf_checks) return false
    if (dkim_result != other.dkim_result) return false
    if (dmarc_result != other.dmarc_result) return false
    if (spf_result != other.spf_result) return false
    return true
  }

  /**
   * 0 in super.hashCode means "not yet computed". A message whose hash really comes out 0 is
   * recomputed on every call. Each field is folded in declaration order as result * 37 +
   * fieldHash, with null counting as 0. For example, a start value h followed by header_from "a"
   * gives h * 37 + 97.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (header_from?.hashCode() ?: 0)
      result = result * 37 + (header_to?.hashCode() ?: 0)
      result = result * 37 + (header_subject?.hashCode() ?: 0)
      result = result * 37 + (header_date?.hashCode() ?: 0)
      result = result * 37 + (header_sender?.hashCode() ?: 0)
      result = result * 37 + dkim_checks.hashCode()
      result = result * 37 + dmarc_checks.hashCode()
      result = result * 37 + spf_checks.hashCode()
      result = result * 37 + (dkim_result?.hashCode() ?: 0)
      result = result * 37 + (dmarc_result?.hashCode() ?: 0)
      result = result * 37 + (spf_result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields appear: non-null strings, which go through sanitize, non-empty lists and
   * non-null results. A message with nothing set prints as EmailInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (header_from != null) result += """header_from=${sanitize(header_from)}"""
    if (header_to != null) result += """header_to=${sanitize(header_to)}"""
    if (header_subject != null) result += """header_subject=${sanitize(header_subject)}"""
    if (header_date != null) result += """header_date=${sanitize(header_date)}"""
    if (header_sender != null) result += """header_sender=${sanitize(header_sender)}"""
    if (dkim_checks.isNotEmpty()) result += """dkim_checks=$dkim_checks"""
    if (dmarc_checks.isNotEmpty()) result += """dmarc_checks=$dmarc_checks"""
    if (spf_checks.isNotEmpty()) result += """spf_checks=$spf_checks"""
    if (dkim_result != null) result += """dkim_result=$dkim_result"""
    if (dmarc_result != null) result += """dmarc_result=$dmarc_result"""
    if (spf_result != null) result += """spf_result=$spf_result"""
    return result.joinToString(prefix = "EmailInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. The new instance goes through the
   * constructor, so the lists pass through immutableCopyOf again.
   */
  fun copy(
    header_from: String? = this.header_from,
    header_to: String? = this.header_to,
    header_subject: String? = this.header_subject,
    header_date: String? = this.header_date,
    header_sender: String? = this.header_sender,
    dkim_checks: List<AuthCheck> = this.dkim_checks,
    dmarc_checks: List<AuthCheck> = this.dmarc_checks,
    spf_checks: List<AuthCheck> = this.spf_checks,
    dkim_result: AuthResult? = this.dkim_result,
    dmarc_result: AuthResult? = this.dmarc_result,
    spf_result: AuthResult? = this.spf_result,
    unknownFields: ByteString = this.unknownFields
  ): EmailInfo = EmailInfo(header_from, header_to, header_subject, header_date, header_sender,
      dkim_checks, dmarc_checks, spf_checks, dkim_result, dmarc_result, spf_result, unknownFields)

  class Builder : Message.Builder<EmailInfo, Builder>() {
    @JvmField
    var header_from: String? = null

    @JvmField
    var header_to: String? = null

    @JvmField
    var header_subject: String? = null

    @JvmField
    var header_date: String? = null

    @JvmField
    var header_sender: String? = null

    @JvmField
    var dkim_checks: List<AuthCheck> = emptyList()

    @JvmField
    var dmarc_checks: List<AuthCheck> = emptyList()

    @JvmField
    var spf_checks: List<AuthCheck> = emptyList()

    @JvmField
    var dkim_result: AuthResult? = null

    @JvmField
    var dmarc_result: AuthResult? = null

    @JvmField
    var spf_result: AuthResult? = null

    fun header_from(header_from: String?): Builder {
      this.header_from = header_from
      return this
    }

    fun header_to(header_to: String?): Builder {
      this.header_to = header_to
      return this
    }

    fun header_subject(header_subject: String?): Builder {
      this.header_subject = header_subject
      return this
    }

    fun header_date(header_date: String?): Builder {
      this.header_date = header_date
      return this
    }

    fun header_sender(header_sender: String?): Builder {
      this.header_sender = header_sender
      return this
    }

    // A list containing a null element is rejected here, before it is stored. The same applies to
    // the dmarc and spf setters.
    fun dkim_checks(dkim_checks: List<AuthCheck>): Builder {
      checkElementsNotNull(dkim_checks)
      this.dkim_checks = dkim_checks
      return this
    }

    fun dmarc_checks(dmarc_checks: List<AuthCheck>): Builder {
      checkElementsNotNull(dmarc_checks)
      this.dmarc_checks = dmarc_checks
      return this
    }

    fun spf_checks(spf_checks: List<AuthCheck>): Builder {
      checkElementsNotNull(spf_checks)
      this.spf_checks = spf_checks
      return this
    }

    fun dkim_result(dkim_result: AuthResult?): Builder {
      this.dkim_result = dkim_result
      return this
    }

    fun dmarc_result(dmarc_result: AuthResult?): Builder {
      this.dmarc_result = dmarc_result
      return this
    }

    fun spf_result(spf_result: AuthResult?): Builder {
      this.spf_result = spf_result
      return this
    }

    // buildUnknownFields() collects whatever was added through addUnknownFields, for example by
    // newBuilder(), so preserved bytes survive a round trip through the Builder.
    override fun build(): EmailInfo = EmailInfo(
        header_from, header_to, header_subject, header_date, header_sender,
        dkim_checks, dmarc_checks, spf_checks,
        dkim_result, dmarc_result, spf_result,
        buildUnknownFields()
    )
  }

  /**
   * A single authentication check pairing a result with a domain. It is the element type of the
   * three repeated check lists of EmailInfo.
   */
  class AuthCheck(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.haruspex.EmailInfo${'$'}AuthResult#ADAPTER"
    )
    @JvmField
    val result: AuthResult? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val domain: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<AuthCheck, AuthCheck.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder = Builder().also { builder ->
      builder.result = result
      builder.domain = domain
      builder.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AuthCheck) return false
      if (unknownFields != other.unknownFields) return false
      if (result != other.result) return false
      if (domain != other.domain) return false
      return true
    }

    /**
     * The local variable result shadows the property of the same name, so the property has to be
     * read as this.result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.result?.hashCode() ?: 0)
        result = result * 37 + (domain?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * this.result names the property here, because result is the local list of parts.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.result != null) result += """result=${this.result}"""
      if (domain != null) result += """domain=${sanitize(domain)}"""
      return result.joinToString(prefix = "AuthCheck{", separator = ", ", postfix = "}")
    }

    fun copy(
      result: AuthResult? = this.result,
      domain: String? = this.domain,
      unknownFields: ByteString = this.unknownFields
    ): AuthCheck = AuthCheck(result, domain, unknownFields)

    class Builder : Message.Builder<AuthCheck, Builder>() {
      @JvmField
      var result: AuthResult? = null

      @JvmField
      var domain: String? = null

      fun result(result: AuthResult?): Builder {
        this.result = result
        return this
      }

      fun domain(domain: String?): Builder {
        this.domain = domain
        return this
      }

      override fun build(): AuthCheck = AuthCheck(
          result, domain, buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Writes the result as tag 1 and the domain as tag 2, then appends the preserved unknown
       * bytes.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<AuthCheck> = object : ProtoAdapter<AuthCheck>(
        FieldEncoding.LENGTH_DELIMITED, 
        AuthCheck::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.EmailInfo.AuthCheck", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(value: AuthCheck): Int {
          var size = value.unknownFields.size
          size += AuthResult.ADAPTER.encodedSizeWithTag(1, value.result)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.domain)
          return size
        }

        override fun encode(writer: ProtoWriter, value: AuthCheck) {
          AuthResult.ADAPTER.encodeWithTag(writer, 1, value.result)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domain)
          writer.writeBytes(value.unknownFields)
        }

        // If tag 1 carries a number with no AuthResult constant, say 42, the enum adapter throws.
        // The number is then stored as a varint unknown field under tag 1, so result stays null
        // but the 42 is written out again on re-encode. Any other unknown tag is read into the
        // unknown bytes as well.
        override fun decode(reader: ProtoReader): AuthCheck {
          var result: AuthResult? = null
          var domain: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                result = AuthResult.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> domain = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return AuthCheck(
            result = result,
            domain = domain,
            unknownFields = unknownFields
          )
        }

        // Keeps result and domain and drops only the preserved unknown bytes.
        override fun redact(value: AuthCheck): AuthCheck = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Wire numbers run from 1 to 10, and no constant has the number 0.
   */
  enum class AuthResult(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(1),

    MIXED(2),

    NONE(3),

    PASS(4),

    FAIL(5),

    SOFT_FAIL(6),

    POLICY(7),

    NEUTRAL(8),

    TEMPORARY_ERROR(9),

    PERMANENT_ERROR(10);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AuthResult> = object : EnumAdapter<AuthResult>(
        AuthResult::class, 
        Syntax.PROTO_2, 
        null
      ) {
        // Delegates to the companion fromValue. A null result for an unlisted number is what leads
        // to the EnumConstantNotFoundException that the decode methods catch.
        override fun fromValue(value: Int): AuthResult? = AuthResult.fromValue(value)
      }

      /**
       * Maps numbers 1 to 10 to their constants in order and every other number to null.
       */
      @JvmStatic
      fun fromValue(value: Int): AuthResult? = when (value) {
        1 -> UNKNOWN
        2 -> MIXED
        3 -> NONE
        4 -> PASS
        5 -> FAIL
        6 -> SOFT_FAIL
        7 -> POLICY
        8 -> NEUTRAL
        9 -> TEMPORARY_ERROR
        10 -> PERMANENT_ERROR
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Reads and writes EmailInfo in proto2 form. encodedSize and encode cover the same fields
     * under the same tags, and decode reverses them.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EmailInfo> = object : ProtoAdapter<EmailInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmailInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.EmailInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the size of the preserved unknown bytes to the tagged size of every field. This must
      // list the same fields and tags as encode.
      override fun encodedSize(value: EmailInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.header_from)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.header_to)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.header_subject)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.header_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.header_sender)
        // asRepeated writes each AuthCheck as its own tag-6 record, and tags 7 and 8 follow the
        // same pattern.
        size += AuthCheck.ADAPTER.asRepeated().encodedSizeWithTag(6, value.dkim_checks)
        size += AuthCheck.ADAPTER.asRepeated().encodedSizeWithTag(7, value.dmarc_checks)
        size += AuthCheck.ADAPTER.asRepeated().encodedSizeWithTag(8, value.spf_checks)
        size += AuthResult.ADAPTER.encodedSizeWithTag(9, value.dkim_result)
        size += AuthResult.ADAPTER.encodedSizeWithTag(10, value.dmarc_result)
        size += AuthResult.ADAPTER.encodedSizeWithTag(11, value.spf_result)
        return size
      }

      // Known fields are written in ascending tag order, and unknownFields always comes last.
      // Unrecognised tags that were interleaved in the input therefore end up after the known
      // fields on re-encode.
      override fun encode(writer: ProtoWriter, value: EmailInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header_from)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.header_to)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.header_subject)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.header_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.header_sender)
        AuthCheck.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.dkim_checks)
        AuthCheck.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.dmarc_checks)
        AuthCheck.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.spf_checks)
        AuthResult.ADAPTER.encodeWithTag(writer, 9, value.dkim_result)
        AuthResult.ADAPTER.encodeWithTag(writer, 10, value.dmarc_result)
        AuthResult.ADAPTER.encodeWithTag(writer, 11, value.spf_result)
        writer.writeBytes(value.unknownFields)
      }

      // Repeated tags 6 to 8 append in the order they arrive. For singular tags a later occurrence
      // overwrites an earlier one: two tag-1 fields "a" then "b" leave header_from as "b".
      override fun decode(reader: ProtoReader): EmailInfo {
        var header_from: String? = null
        var header_to: String? = null
        var header_subject: String? = null
        var header_date: String? = null
        var header_sender: String? = null
        val dkim_checks = mutableListOf<AuthCheck>()
        val dmarc_checks = mutableListOf<AuthCheck>()
        val spf_checks = mutableListOf<AuthCheck>()
        var dkim_result: AuthResult? = null
        var dmarc_result: AuthResult? = null
        var spf_result: AuthResult? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> header_from = ProtoAdapter.STRING.decode(reader)
            2 -> header_to = ProtoAdapter.STRING.decode(reader)
            3 -> header_subject = ProtoAdapter.STRING.decode(reader)
            4 -> header_date = ProtoAdapter.STRING.decode(reader)
            5 -> header_sender = ProtoAdapter.STRING.decode(reader)
            6 -> dkim_checks.add(AuthCheck.ADAPTER.decode(reader))
            7 -> dmarc_checks.add(AuthCheck.ADAPTER.decode(reader))
            8 -> spf_checks.add(AuthCheck.ADAPTER.decode(reader))
            // As in AuthCheck.decode, a number with no AuthResult constant is kept as a varint
            // unknown field under its own tag, and the field stays null. Tags 10 and 11 do the
            // same.
            9 -> try {
              dkim_result = AuthResult.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> try {
              dmarc_result = AuthResult.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> try {
              spf_result = AuthResult.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists collected above go to the constructor, which passes them through
        // immutableCopyOf.
        return EmailInfo(
          header_from = header_from,
          header_to = header_to,
          header_subject = header_subject,
          header_date = header_date,
          header_sender = header_sender,
          dkim_checks = dkim_checks,
          dmarc_checks = dmarc_checks,
          spf_checks = spf_checks,
          dkim_result = dkim_result,
          dmarc_result = dmarc_result,
          spf_result = spf_result,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes of this message and, through redactElements with
      // AuthCheck.ADAPTER, of every check in the three lists. The header strings and the three
      // result values are kept unchanged.
      override fun redact(value: EmailInfo): EmailInfo = value.copy(
        dkim_checks = value.dkim_checks.redactElements(AuthCheck.ADAPTER),
        dmarc_checks = value.dmarc_checks.redactElements(AuthCheck.ADAPTER),
        spf_checks = value.spf_checks.redactElements(AuthCheck.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
