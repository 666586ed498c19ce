/*
 * Holds six optional browser attributes as an immutable proto2 message and converts it to and from
 * the wire format through the Wire library. A message is created directly, through copy, or by
 * filling a Builder and calling build, and newBuilder turns a message back into a Builder. The
 * companion ADAPTER reads and writes fields by tags 1 to 6. Bytes with unrecognized tags are kept
 * in unknownFields, so a decode followed by an encode does not lose them, and equals and hashCode
 * take them into account.
 */
package com.avast.analytics.v4.proto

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

class Browser(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BrowserType#ADAPTER",
  )
  @JvmField
  val type: BrowserType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val lang: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val secchua: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val secchua_platform: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val secchua_mobile: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Browser, Browser.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on the
   * unchanged builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.version = version
    builder.lang = lang
    builder.secchua = secchua
    builder.secchua_platform = secchua_platform
    builder.secchua_mobile = secchua_mobile
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages that differ only in an unrecognized tag compare unequal, because the raw
   * unknownFields bytes are checked as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Browser) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (version != other.version) return false
    if (lang != other.lang) return false
    if (secchua != other.secchua) return false
    if (secchua_platform != other.secchua_platform) return false
    if (secchua_mobile != other.secchua_mobile) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache in the Message base class, where 0 means not yet computed. If the
    // combined value is itself 0, it is simply recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. For
      // example, a partial result of 2 followed by a field hashing to 5 gives 2*37+5=79.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (lang?.hashCode() ?: 0)
      result = result * 37 + (secchua?.hashCode() ?: 0)
      result = result * 37 + (secchua_platform?.hashCode() ?: 0)
      result = result * 37 + (secchua_mobile?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with nothing set prints Browser{} and one with only
   * lang set to en prints Browser{lang=en}. unknownFields never appear in this output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (lang != null) result += """lang=${sanitize(lang)}"""
    if (secchua != null) result += """secchua=${sanitize(secchua)}"""
    if (secchua_platform != null) result += """secchua_platform=${sanitize(secchua_platform)}"""
    if (secchua_mobile != null) result += """secchua_mobile=$secchua_mobile"""
    return result.joinToString(prefix = "Browser{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: BrowserType? = this.type,
    version: String? = this.version,
    lang: String? = this.lang,
    secchua: String? = this.secchua,
    secchua_platform: String? = this.secchua_platform,
    secchua_mobile: Boolean? = this.secchua_mobile,
    unknownFields: ByteString = this.unknownFields,
  ): Browser = Browser(type, version, lang, secchua, secchua_platform, secchua_mobile, unknownFields)

  /**
   * Mutable form used to assemble a message step by step; each setter returns the same Builder so
   * calls can be chained, and nothing is checked until build.
   */
  class Builder : Message.Builder<Browser, Builder>() {
    @JvmField
    var type: BrowserType? = null

    @JvmField
    var version: String? = null

    @JvmField
    var lang: String? = null

    @JvmField
    var secchua: String? = null

    @JvmField
    var secchua_platform: String? = null

    @JvmField
    var secchua_mobile: Boolean? = null

    fun type(type: BrowserType?): Builder {
      this.type = type
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun lang(lang: String?): Builder {
      this.lang = lang
      return this
    }

    fun secchua(secchua: String?): Builder {
      this.secchua = secchua
      return this
    }

    fun secchua_platform(secchua_platform: String?): Builder {
      this.secchua_platform = secchua_platform
      return this
    }

    fun secchua_mobile(secchua_mobile: Boolean?): Builder {
      this.secchua_mobile = secchua_mobile
      return this
    }

    override fun build(): Browser = Browser(
      type = type,
      version = version,
      lang = lang,
      secchua = secchua,
      secchua_platform = secchua_platform,
      secchua_mobile = secchua_mobile,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Browser> = object : ProtoAdapter<Browser>(
      FieldEncoding.LENGTH_DELIMITED, 
      Browser::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Browser", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the number of bytes encode writes, because an enclosing message uses this value
      // as the length prefix. A null field adds 0 here and writes nothing in encode.
      override fun encodedSize(value: Browser): Int {
        var size = value.unknownFields.size
        size += BrowserType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.lang)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.secchua)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.secchua_platform)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.secchua_mobile)
        return size
      }

      // Known fields are written in ascending tag order and the preserved unknown bytes are
      // appended last, so after a round trip unknown fields end up at the end.
      override fun encode(writer: ProtoWriter, value: Browser) {
        BrowserType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lang)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secchua)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.secchua_platform)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.secchua_mobile)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Browser {
        var type: BrowserType? = null
        var version: String? = null
        var lang: String? = null
        var secchua: String? = null
        var secchua_platform: String? = null
        var secchua_mobile: Boolean? = null
        // forEachTag runs the block once per field read and returns the bytes recorded as unknown.
        // If a singular tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that BrowserType does not define is not treated as an error. It is
            // stored as an unknown varint under tag 1, so type stays null but the number is
            // written back on re-encode.
            1 -> try {
              type = BrowserType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> lang = ProtoAdapter.STRING.decode(reader)
            4 -> secchua = ProtoAdapter.STRING.decode(reader)
            5 -> secchua_platform = ProtoAdapter.STRING.decode(reader)
            6 -> secchua_mobile = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Browser(
          type = type,
          version = version,
          lang = lang,
          secchua = secchua,
          secchua_platform = secchua_platform,
          secchua_mobile = secchua_mobile,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redact only drops unknownFields and keeps all
      // six values.
      override fun redact(value: Browser): Browser = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
