/*
 * Holds one problem report as an immutable protocol-buffer (proto2) message: shared common data, a
 * URL, a description, the browser's version and type, and an extension version, plus any
 * unrecognised wire bytes. The nested Builder collects values in mutable fields, and its build()
 * turns them into an instance. The companion ADAPTER sizes, encodes, decodes and redacts
 * instances, and it uses the nested Browser enum's adapter for tag 5. When a message is decoded,
 * each tag is read into a local variable and the message is made once at the end; when it is
 * encoded, fields are written in tag order 1 to 6, followed by the retained unknown bytes.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import java.io.IOException

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okio.ByteString

class ProblemReportBurger(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER"
  )
  @JvmField
  val common: CommonData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val description: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val browser_version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.pam.ProblemReportBurger${'$'}Browser#ADAPTER"
  )
  @JvmField
  val browser_type: ProblemReportBurger.Browser? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ext_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProblemReportBurger, ProblemReportBurger.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets every field and the unknown bytes, so calling build() on it without changes
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.common = common
    builder.url = url
    builder.description = description
    builder.browser_version = browser_version
    builder.browser_type = browser_type
    builder.ext_version = ext_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProblemReportBurger) return false
    // Unknown bytes take part in equality, so two reports with the same known fields but different
    // retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (common != other.common) return false
    if (url != other.url) return false
    if (description != other.description) return false
    if (browser_version != other.browser_version) return false
    if (browser_type != other.browser_type) return false
    if (ext_version != other.ext_version) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed; a
    // message whose hash really works out to 0 is hashed again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example,
      // hashes 5 and 2 give 5*37+2 = 187 before the third field.
      result = result * 37 + (common?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (browser_version?.hashCode() ?: 0)
      result = result * 37 + (browser_type?.hashCode() ?: 0)
      result = result * 37 + (ext_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a report with no fields set prints as ProblemReportBurger{};
    // only the string fields go through sanitize.
    if (common != null) result += """common=$common"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    if (browser_version != null) result += """browser_version=${sanitize(browser_version)}"""
    if (browser_type != null) result += """browser_type=$browser_type"""
    if (ext_version != null) result += """ext_version=${sanitize(ext_version)}"""
    return result.joinToString(prefix = "ProblemReportBurger{", separator = ", ", postfix = "}")
  }

  /**
   * Fields not passed keep their current values, and that includes the unknown bytes, unless a new
   * unknownFields is given.
   */
  fun copy(
    common: CommonData? = this.common,
    url: String? = this.url,
    description: String? = this.description,
    browser_version: String? = this.browser_version,
    browser_type: Browser? = this.browser_type,
    ext_version: String? = this.ext_version,
    unknownFields: ByteString = this.unknownFields
  ): ProblemReportBurger = ProblemReportBurger(common, url, description, browser_version,
      browser_type, ext_version, unknownFields)

  class Builder : Message.Builder<ProblemReportBurger, Builder>() {
    @JvmField
    var common: CommonData? = null

    @JvmField
    var url: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var browser_version: String? = null

    @JvmField
    var browser_type: Browser? = null

    @JvmField
    var ext_version: String? = null

    fun common(common: CommonData?): Builder {
      this.common = common
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    fun browser_version(browser_version: String?): Builder {
      this.browser_version = browser_version
      return this
    }

    fun browser_type(browser_type: Browser?): Builder {
      this.browser_type = browser_type
      return this
    }

    fun ext_version(ext_version: String?): Builder {
      this.ext_version = ext_version
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example the
    // ones newBuilder copied.
    override fun build(): ProblemReportBurger = ProblemReportBurger(
      common = common,
      url = url,
      description = description,
      browser_version = browser_version,
      browser_type = browser_type,
      ext_version = ext_version,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The numbers run from 1 to 5, and no constant has 0; value is the number that goes on the wire.
   */
  enum class Browser(
    override val value: Int
  ) : WireEnum {
    CHROME(1),

    FIREFOX(2),

    IE(3),

    SAFARI(4),

    EDGE(5);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Browser> = object : EnumAdapter<Browser>(
        Browser::class,
        Syntax.PROTO_2,
        null
      ) {
        // Returning null here for a number with no constant is what makes decode raise the
        // EnumConstantNotFoundException caught in the message's decode.
        override fun fromValue(value: Int): Browser? = Browser.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Browser? = when(value) {
        1 -> CHROME
        2 -> FIREFOX
        3 -> IE
        4 -> SAFARI
        5 -> EDGE
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProblemReportBurger> = object :
        ProtoAdapter<ProblemReportBurger>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProblemReportBurger::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.ProblemReportBurger", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag counts 0 for a null value, so fields that are not set add nothing; this
      // sum has to match what encode writes byte for byte.
      override fun encodedSize(value: ProblemReportBurger): Int = 
          CommonData.ADAPTER.encodedSizeWithTag(1, value.common) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.description) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.browser_version) +
          Browser.ADAPTER.encodedSizeWithTag(5, value.browser_type) +
          ProtoAdapter.STRING.encodedSizeWithTag(6, value.ext_version) +
          value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ProblemReportBurger) {
        CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.browser_version)
        Browser.ADAPTER.encodeWithTag(writer, 5, value.browser_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ext_version)
        // The unknown bytes are written after the known fields, so re-encoding a decoded report
        // keeps tags this class does not handle.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ProblemReportBurger {
        var common: CommonData? = null
        var url: String? = null
        var description: String? = null
        var browser_version: String? = null
        var browser_type: Browser? = null
        var ext_version: String? = null
        // forEachTag calls the block once for each tag in the input and returns the bytes recorded
        // as unknown. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> common = CommonData.ADAPTER.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            4 -> browser_version = ProtoAdapter.STRING.decode(reader)
            // An enum number with no constant, such as 7, leaves browser_type null but is kept as
            // a varint unknown field, so it is not lost when the report is re-encoded.
            5 -> try {
              browser_type = Browser.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> ext_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProblemReportBurger(
          common = common,
          url = url,
          description = description,
          browser_version = browser_version,
          browser_type = browser_type,
          ext_version = ext_version,
          unknownFields = unknownFields
        )
      }

      // Redaction passes common through its own adapter's redact and drops all unknown bytes; the
      // string fields and browser_type are kept as they are.
      override fun redact(value: ProblemReportBurger): ProblemReportBurger = value.copy(
        common = value.common?.let(CommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
