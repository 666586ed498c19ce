/*
 * Holds a protobuf 2 record made of a repeated list of unsigned 32-bit numbers plus three optional
 * strings, as an immutable Wire message with a matching binary codec. The companion ADAPTER writes
 * the list under tag 1 and the strings under tags 2 to 4, then appends preserved unknown bytes.
 * Its decode gathers list items and strings in whatever order they arrive. Builder.build, copy and
 * decode all hand their list to the constructor, which stores it through immutableCopyOf. Equality
 * and hashing cover every field plus the unknown bytes, while toString leaves out an empty list
 * and null strings.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * didNotOrderReasons is a plain parameter rather than a property, so the stored field below can
 * hold the value immutableCopyOf returns instead of the caller's list.
 */
class OmniOrderFeedback(
    didNotOrderReasons: List<Int> = emptyList(),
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
    val buildName: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OmniOrderFeedback, OmniOrderFeedback.Builder>(ADAPTER, unknownFields) {
  /**
   * UINT32 values are carried in Kotlin Int, so a wire value above Int.MAX_VALUE, such as
   * 4294967295, reads back as -1.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val didNotOrderReasons: List<Int> = immutableCopyOf("didNotOrderReasons", didNotOrderReasons)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder starts from the same read-only list; its setter replaces the whole list rather
    // than adding to it.
    builder.didNotOrderReasons = didNotOrderReasons
    builder.textFeedback = textFeedback
    builder.buildName = buildName
    builder.programLanguageIsoCode = programLanguageIsoCode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OmniOrderFeedback) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so [1, 2] and [2, 1] make different messages, and
    // an empty list equals another empty list.
    return didNotOrderReasons == other.didNotOrderReasons
        && textFeedback == other.textFeedback
        && buildName == other.buildName
        && programLanguageIsoCode == other.programLanguageIsoCode
  }

  override fun hashCode(): Int {
    // super.hashCode holds the cached value, with 0 marking it as not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + didNotOrderReasons.hashCode()
      result = result * 37 + (textFeedback?.hashCode() ?: 0)
      result = result * 37 + (buildName?.hashCode() ?: 0)
      result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out; otherwise the reasons print as a list, for example
    // didNotOrderReasons=[1, 3], while the string fields go through sanitize.
    if (didNotOrderReasons.isNotEmpty()) result += """didNotOrderReasons=$didNotOrderReasons"""
    if (textFeedback != null) result += """textFeedback=${sanitize(textFeedback)}"""
    if (buildName != null) result += """buildName=${sanitize(buildName)}"""
    if (programLanguageIsoCode != null) result +=
        """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
    return result.joinToString(prefix = "OmniOrderFeedback{", separator = ", ", postfix = "}")
  }

  fun copy(
    didNotOrderReasons: List<Int> = this.didNotOrderReasons,
    textFeedback: String? = this.textFeedback,
    buildName: String? = this.buildName,
    programLanguageIsoCode: String? = this.programLanguageIsoCode,
    unknownFields: ByteString = this.unknownFields
  ): OmniOrderFeedback = OmniOrderFeedback(didNotOrderReasons, textFeedback, buildName,
      programLanguageIsoCode, unknownFields)

  class Builder : Message.Builder<OmniOrderFeedback, Builder>() {
    @JvmField
    var didNotOrderReasons: List<Int> = emptyList()

    @JvmField
    var textFeedback: String? = null

    @JvmField
    var buildName: String? = null

    @JvmField
    var programLanguageIsoCode: String? = null

    fun didNotOrderReasons(didNotOrderReasons: List<Int>): Builder {
      // Rejects a list holding null, which a Java caller can pass; assigning the public field
      // directly skips this check.
      checkElementsNotNull(didNotOrderReasons)
      this.didNotOrderReasons = didNotOrderReasons
      return this
    }

    fun textFeedback(textFeedback: String?): Builder {
      this.textFeedback = textFeedback
      return this
    }

    fun buildName(buildName: String?): Builder {
      this.buildName = buildName
      return this
    }

    fun programLanguageIsoCode(programLanguageIsoCode: String?): Builder {
      this.programLanguageIsoCode = programLanguageIsoCode
      return this
    }

    override fun build(): OmniOrderFeedback = OmniOrderFeedback(
        didNotOrderReasons = didNotOrderReasons,
        textFeedback = textFeedback,
        buildName = buildName,
        programLanguageIsoCode = programLanguageIsoCode,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OmniOrderFeedback> = object : ProtoAdapter<OmniOrderFeedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      OmniOrderFeedback::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.OmniOrderFeedback", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: OmniOrderFeedback): Int {
        var size = value.unknownFields.size
        // asRepeated writes one tag-1 entry per element, so reasons [1, 3] count as two one-byte
        // keys and two one-byte values, 4 bytes in total, and an empty list adds 0.
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.didNotOrderReasons)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.textFeedback)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buildName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.programLanguageIsoCode)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OmniOrderFeedback) {
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.didNotOrderReasons)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.textFeedback)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buildName)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.programLanguageIsoCode)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OmniOrderFeedback {
        // A new mutable list is made on each decode call, so items from one message never carry
        // into the next.
        val didNotOrderReasons = mutableListOf<Int>()
        var textFeedback: String? = null
        var buildName: String? = null
        var programLanguageIsoCode: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one value, so items keep their wire order, while a
            // repeated string tag overwrites and the last value wins.
            1 -> didNotOrderReasons.add(ProtoAdapter.UINT32.decode(reader))
            2 -> textFeedback = ProtoAdapter.STRING.decode(reader)
            3 -> buildName = ProtoAdapter.STRING.decode(reader)
            4 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OmniOrderFeedback(
          didNotOrderReasons = didNotOrderReasons,
          textFeedback = textFeedback,
          buildName = buildName,
          programLanguageIsoCode = programLanguageIsoCode,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every declared field, including the reasons list, and only drops the
      // unknown bytes.
      override fun redact(value: OmniOrderFeedback): OmniOrderFeedback = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
