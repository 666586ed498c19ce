/*
 * Defines an immutable protobuf (proto2) message with a repeated string list answers (tag 1) and
 * two optional strings, screenName (tag 2) and programLanguageIsoCode (tag 3), on the Wire
 * runtime. Values enter through the constructor, Builder, copy or ADAPTER.decode, and leave as
 * bytes through ADAPTER.encode. Tags the decoder does not know are kept as raw unknownFields and
 * written back unchanged. Equality, hashing and copying all include those bytes.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AvastOnePostInstallFreeWelcomePage(
  answers: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val screenName: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val programLanguageIsoCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastOnePostInstallFreeWelcomePage, AvastOnePostInstallFreeWelcomePage.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Repeated tag 1. The constructor argument is copied into an immutable list, so the message
   * stays fixed even if the caller changes the list it passed in.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val answers: List<String> = immutableCopyOf("answers", answers)

  /**
   * Fields are copied by reference, which is fine because every value here is immutable. The
   * unknown bytes are re-added so that rebuilding preserves them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.answers = answers
    builder.screenName = screenName
    builder.programLanguageIsoCode = programLanguageIsoCode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastOnePostInstallFreeWelcomePage) return false
    // Unrecognised tag bytes are compared as well, so messages that differ only in unknown data
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (answers != other.answers) return false
    if (screenName != other.screenName) return false
    if (programLanguageIsoCode != other.programLanguageIsoCode) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed lazily and stored in the inherited hashCode field, where 0 stands for
    // "not computed". The formula multiplies by 37 and treats a null string as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + answers.hashCode()
      result = result * 37 + (screenName?.hashCode() ?: 0)
      result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the fields that are present are listed, and sanitize formats each value for output.
    if (answers.isNotEmpty()) result += """answers=${sanitize(answers)}"""
    if (screenName != null) result += """screenName=${sanitize(screenName)}"""
    if (programLanguageIsoCode != null) result +=
        """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
    return result.joinToString(prefix = "AvastOnePostInstallFreeWelcomePage{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    answers: List<String> = this.answers,
    screenName: String? = this.screenName,
    programLanguageIsoCode: String? = this.programLanguageIsoCode,
    unknownFields: ByteString = this.unknownFields,
  ): AvastOnePostInstallFreeWelcomePage = AvastOnePostInstallFreeWelcomePage(answers, screenName,
      programLanguageIsoCode, unknownFields)

  class Builder : Message.Builder<AvastOnePostInstallFreeWelcomePage, Builder>() {
    @JvmField
    var answers: List<String> = emptyList()

    @JvmField
    var screenName: String? = null

    @JvmField
    var programLanguageIsoCode: String? = null

    // Throws if any element is null. Writing the answers field directly bypasses this check.
    fun answers(answers: List<String>) = apply {
      checkElementsNotNull(answers)
      this.answers = answers
    }

    fun screenName(screenName: String?) = apply {
      this.screenName = screenName
    }

    fun programLanguageIsoCode(programLanguageIsoCode: String?) = apply {
      this.programLanguageIsoCode = programLanguageIsoCode
    }

    // unknownFields come from buildUnknownFields, which collects the bytes added through
    // addUnknownFields.
    override fun build(): AvastOnePostInstallFreeWelcomePage = AvastOnePostInstallFreeWelcomePage(
      answers = answers,
      screenName = screenName,
      programLanguageIsoCode = programLanguageIsoCode,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AvastOnePostInstallFreeWelcomePage> = object :
        ProtoAdapter<AvastOnePostInstallFreeWelcomePage>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastOnePostInstallFreeWelcomePage::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.AvastOnePostInstallFreeWelcomePage", 
      PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode. For example, answers ["yes"] costs 1 key byte +
      // 1 length byte + 3 = 5 bytes, a null screenName costs 0, and programLanguageIsoCode "en"
      // costs 4, giving 9 bytes plus the unknown bytes.
      override fun encodedSize(value: AvastOnePostInstallFreeWelcomePage): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.answers)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.screenName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.programLanguageIsoCode)
        return size
      }

      // Writes fields in tag order, one tag-1 record per answer, then the raw unknown bytes. An
      // empty list and null strings write nothing.
      override fun encode(writer: ProtoWriter, value: AvastOnePostInstallFreeWelcomePage) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.answers)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screenName)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.programLanguageIsoCode)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AvastOnePostInstallFreeWelcomePage {
        val answers = mutableListOf<String>()
        var screenName: String? = null
        var programLanguageIsoCode: String? = null
        // Reads tag by tag. Known tags fill local variables, and anything else is read into the
        // unknown buffer that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> answers.add(ProtoAdapter.STRING.decode(reader))
            2 -> screenName = ProtoAdapter.STRING.decode(reader)
            // A repeated occurrence of tag 2 or 3 replaces the earlier value, so the last one read
            // wins.
            3 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvastOnePostInstallFreeWelcomePage(
          answers = answers,
          screenName = screenName,
          programLanguageIsoCode = programLanguageIsoCode,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only unknownFields and keeps answers and both strings, since none of
      // them is marked as redacted.
      override fun redact(value: AvastOnePostInstallFreeWelcomePage): AvastOnePostInstallFreeWelcomePage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
