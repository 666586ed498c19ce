/*
 * Holds a proto2 message of battery saver feedback: a repeated list of reason codes for not
 * buying, plus three optional strings. The companion ADAPTER converts it to and from bytes. A
 * value comes from the constructor, from Builder.build or from ADAPTER.decode, and newBuilder and
 * copy turn an existing value back into something editable. Fields this schema does not know are
 * kept in unknownFields, so they survive a decode and re-encode round trip.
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

/**
 * A collection of possible user feedback data.
 */
class BatterySaverFeedback(
  didNotBuyReasons: List<Int> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val textFeedback: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val screenName: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val programLanguageIsoCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatterySaverFeedback, BatterySaverFeedback.Builder>(ADAPTER, unknownFields) {
  /**
   * List of reasons why a user did not purchase a full version.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REPEATED
  )
  /**
   * Tag 1 is repeated, so its values live in a list that is empty, never null, when no reason was
   * given.
   */
  @JvmField
  val didNotBuyReasons: List<Int> = immutableCopyOf("didNotBuyReasons", didNotBuyReasons)

  /**
   * Seeds a Builder with every current value, unknown fields included, so a caller can change some
   * fields and build a new message while this one stays as it is.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.didNotBuyReasons = didNotBuyReasons
    builder.textFeedback = textFeedback
    builder.screenName = screenName
    builder.programLanguageIsoCode = programLanguageIsoCode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with equal known fields but different
   * unrecognized bytes are not equal; the list is compared element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatterySaverFeedback) return false
    if (unknownFields != other.unknownFields) return false
    if (didNotBuyReasons != other.didNotBuyReasons) return false
    if (textFeedback != other.textFeedback) return false
    if (screenName != other.screenName) return false
    if (programLanguageIsoCode != other.programLanguageIsoCode) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash comes out as 0 recomputes it on every call. Each step multiplies by 37 and
   * adds the next field's hash, with null strings adding 0: a running value of 2 followed by a
   * field hash of 5 gives 2 * 37 + 5 = 79.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + didNotBuyReasons.hashCode()
      result = result * 37 + (textFeedback?.hashCode() ?: 0)
      result = result * 37 + (screenName?.hashCode() ?: 0)
      result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, and an empty list and null strings are left out, so
   * BatterySaverFeedback(didNotBuyReasons = listOf(1, 3)) prints as
   * BatterySaverFeedback{didNotBuyReasons=[1, 3]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (didNotBuyReasons.isNotEmpty()) result += """didNotBuyReasons=$didNotBuyReasons"""
    if (textFeedback != null) result += """textFeedback=${sanitize(textFeedback)}"""
    if (screenName != null) result += """screenName=${sanitize(screenName)}"""
    if (programLanguageIsoCode != null) result +=
        """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
    return result.joinToString(prefix = "BatterySaverFeedback{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message with any given fields replaced; the list still passes through the
   * constructor's immutableCopyOf.
   */
  fun copy(
    didNotBuyReasons: List<Int> = this.didNotBuyReasons,
    textFeedback: String? = this.textFeedback,
    screenName: String? = this.screenName,
    programLanguageIsoCode: String? = this.programLanguageIsoCode,
    unknownFields: ByteString = this.unknownFields
  ): BatterySaverFeedback = BatterySaverFeedback(didNotBuyReasons, textFeedback, screenName,
      programLanguageIsoCode, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder or by callers setting fields one at a time; build
   * cannot fail on a missing value because no field is required.
   */
  class Builder : Message.Builder<BatterySaverFeedback, Builder>() {
    @JvmField
    var didNotBuyReasons: List<Int> = emptyList()

    @JvmField
    var textFeedback: String? = null

    @JvmField
    var screenName: String? = null

    @JvmField
    var programLanguageIsoCode: String? = null

    /**
     * List of reasons why a user did not purchase a full version.
     */
    fun didNotBuyReasons(didNotBuyReasons: List<Int>): Builder {
      // A List<Int> passed from Java may hold nulls, and they are rejected here, before build.
      checkElementsNotNull(didNotBuyReasons)
      this.didNotBuyReasons = didNotBuyReasons
      return this
    }

    fun textFeedback(textFeedback: String?): Builder {
      this.textFeedback = textFeedback
      return this
    }

    fun screenName(screenName: String?): Builder {
      this.screenName = screenName
      return this
    }

    fun programLanguageIsoCode(programLanguageIsoCode: String?): Builder {
      this.programLanguageIsoCode = programLanguageIsoCode
      return this
    }

    // Unknown fields gathered through addUnknownFields, such as those copied in by newBuilder, are
    // carried into the new message.
    override fun build(): BatterySaverFeedback = BatterySaverFeedback(
      didNotBuyReasons = didNotBuyReasons,
      textFeedback = textFeedback,
      screenName = screenName,
      programLanguageIsoCode = programLanguageIsoCode,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatterySaverFeedback> = object : ProtoAdapter<BatterySaverFeedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatterySaverFeedback::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.BatterySaverFeedback", 
      PROTO_2, 
      null
    ) {
      // Must add up to exactly the bytes encode writes: null strings add nothing, and each list
      // element counts its own tag, as in encode.
      override fun encodedSize(value: BatterySaverFeedback): Int {
        var size = value.unknownFields.size
        size += UINT32.asRepeated().encodedSizeWithTag(1, value.didNotBuyReasons)
        size += STRING.encodedSizeWithTag(2, value.textFeedback)
        size += STRING.encodedSizeWithTag(3, value.screenName)
        size += STRING.encodedSizeWithTag(4, value.programLanguageIsoCode)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatterySaverFeedback) {
        // asRepeated writes every reason as a separate tag-1 entry rather than as one packed
        // block.
        UINT32.asRepeated().encodeWithTag(writer, 1, value.didNotBuyReasons)
        STRING.encodeWithTag(writer, 2, value.textFeedback)
        STRING.encodeWithTag(writer, 3, value.screenName)
        STRING.encodeWithTag(writer, 4, value.programLanguageIsoCode)
        // Unknown fields are appended after the known ones, as the raw bytes that were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BatterySaverFeedback {
        val didNotBuyReasons: MutableList<Int> = mutableListOf()
        var textFeedback: String? = null
        var screenName: String? = null
        var programLanguageIsoCode: String? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag the else
        // branch skipped; a second occurrence of tag 2, 3 or 4 overwrites the first, so the last
        // value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one value, keeping the order of the wire.
            1 -> didNotBuyReasons.add(UINT32.decode(reader))
            2 -> textFeedback = STRING.decode(reader)
            3 -> screenName = STRING.decode(reader)
            4 -> programLanguageIsoCode = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BatterySaverFeedback(
          didNotBuyReasons = didNotBuyReasons,
          textFeedback = textFeedback,
          screenName = screenName,
          programLanguageIsoCode = programLanguageIsoCode,
          unknownFields = unknownFields
        )
      }

      // None of the fields is marked for redaction, so only unknown fields are dropped and every
      // known value is kept.
      override fun redact(value: BatterySaverFeedback): BatterySaverFeedback = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
