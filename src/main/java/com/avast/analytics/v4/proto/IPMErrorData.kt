/*
 * Holds one error report as an immutable proto2 message, with two numeric codes, a description, a
 * url, nested parameter messages and a view type, and converts it to and from wire bytes. Code can
 * build an instance directly, through copy, or through the mutable Builder, whose build() calls
 * the same constructor. ADAPTER sizes, writes and reads the fields by tag number, and keeps
 * unrecognised tags and enum numbers in unknownFields so a decode followed by an encode does not
 * lose them. redact strips the nested messages and unknown bytes, and hashCode caches its result
 * once computed.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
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
 * The constructor parameters map one-to-one onto the public fields, except that plain_params is
 * stored through immutableCopyOf; unknownFields carries raw bytes of tags this class does not
 * read.
 */
class IPMErrorData(
    http_error_code: Long? = null,
    cef_error_code: Long? = null,
    error_description: String? = null,
    url: String? = null,
    params: ClientParameterParts? = null,
    plain_params: List<IPMPlainUrlParams> = emptyList(),
    view_type: IPMErrorData.IPMViewType? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IPMErrorData, IPMErrorData.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag numbers, not declaration order, define the wire format: view_type is tag 3 and
   * error_description is tag 4, so renumbering any tag breaks compatibility with already encoded
   * data.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val http_error_code: Long? = http_error_code

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val cef_error_code: Long? = cef_error_code

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_description: String? = error_description

  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = url

  @field:WireField(
      tag = 10,
      adapter = "com.avast.analytics.v4.proto.ClientParameterParts#ADAPTER"
  )
  @JvmField
  val params: ClientParameterParts? = params

  /**
   * On decode, a number here with no matching IPMViewType constant leaves this field null and
   * keeps the number in unknownFields instead.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.v4.proto.IPMErrorData${'$'}IPMViewType#ADAPTER"
  )
  @JvmField
  val view_type: IPMErrorData.IPMViewType? = view_type

  @field:WireField(
      tag = 11,
      adapter = "com.avast.analytics.v4.proto.IPMPlainUrlParams#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Storing the result of immutableCopyOf means the list held here cannot be changed through it
   * after construction.
   */
  @JvmField
  val plain_params: List<IPMPlainUrlParams> = immutableCopyOf("plain_params", plain_params)

  /**
   * The builder receives the same plain_params list reference and the unknown bytes, so building
   * again without edits yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.http_error_code = http_error_code
    builder.cef_error_code = cef_error_code
    builder.error_description = error_description
    builder.url = url
    builder.params = params
    builder.plain_params = plain_params
    builder.view_type = view_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two messages with identical known fields but
   * different preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPMErrorData) return false
    if (unknownFields != other.unknownFields) return false
    if (http_error_code != other.http_error_code) return false
    if (cef_error_code != other.cef_error_code) return false
    if (error_description != other.error_description) return false
    if (url != other.url) return false
    if (params != other.params) return false
    if (plain_params != other.plain_params) return false
    if (view_type != other.view_type) return false
    return true
  }

  /**
   * Zero in super.hashCode means "not yet computed", so a hash that really comes out as 0 is
   * recomputed on every call; otherwise each field is folded in as result * 37 + fieldHash, with
   * null counting as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (http_error_code?.hashCode() ?: 0)
      result = result * 37 + (cef_error_code?.hashCode() ?: 0)
      result = result * 37 + (error_description?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (params?.hashCode() ?: 0)
      result = result * 37 + plain_params.hashCode()
      result = result * 37 + (view_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty plain_params are omitted and strings pass through sanitize, so a
   * message with only url set prints as IPMErrorData{url=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (http_error_code != null) result += """http_error_code=$http_error_code"""
    if (cef_error_code != null) result += """cef_error_code=$cef_error_code"""
    if (error_description != null) result += """error_description=${sanitize(error_description)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (params != null) result += """params=$params"""
    if (plain_params.isNotEmpty()) result += """plain_params=$plain_params"""
    if (view_type != null) result += """view_type=$view_type"""
    return result.joinToString(prefix = "IPMErrorData{", separator = ", ", postfix = "}")
  }

  /**
   * Each omitted argument keeps this message's current value, and the new instance again copies
   * plain_params through immutableCopyOf.
   */
  fun copy(
    http_error_code: Long? = this.http_error_code,
    cef_error_code: Long? = this.cef_error_code,
    error_description: String? = this.error_description,
    url: String? = this.url,
    params: ClientParameterParts? = this.params,
    plain_params: List<IPMPlainUrlParams> = this.plain_params,
    view_type: IPMErrorData.IPMViewType? = this.view_type,
    unknownFields: ByteString = this.unknownFields,
  ): IPMErrorData = IPMErrorData(http_error_code, cef_error_code, error_description, url, params,
      plain_params, view_type, unknownFields)

  /**
   * Fields are public and also settable through chained setters that return this; nothing is
   * validated until build(), except that plain_params rejects null elements.
   */
  class Builder : Message.Builder<IPMErrorData, Builder>() {
    @JvmField
    var http_error_code: Long? = null

    @JvmField
    var cef_error_code: Long? = null

    @JvmField
    var error_description: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var params: ClientParameterParts? = null

    @JvmField
    var plain_params: List<IPMPlainUrlParams> = listOf()

    @JvmField
    var view_type: IPMErrorData.IPMViewType? = null

    fun http_error_code(http_error_code: Long?): Builder {
      this.http_error_code = http_error_code
      return this
    }

    fun cef_error_code(cef_error_code: Long?): Builder {
      this.cef_error_code = cef_error_code
      return this
    }

    fun error_description(error_description: String?): Builder {
      this.error_description = error_description
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun params(params: ClientParameterParts?): Builder {
      this.params = params
      return this
    }

    // checkElementsNotNull guards against null entries from callers outside Kotlin's null checks;
    // the list is stored as given and copied only when build() constructs the message.
    fun plain_params(plain_params: List<IPMPlainUrlParams>): Builder {
      checkElementsNotNull(plain_params)
      this.plain_params = plain_params
      return this
    }

    fun view_type(view_type: IPMErrorData.IPMViewType?): Builder {
      this.view_type = view_type
      return this
    }

    // buildUnknownFields returns whatever unknown bytes were added, such as those copied in by
    // newBuilder.
    override fun build(): IPMErrorData = IPMErrorData(http_error_code, cef_error_code,
        error_description, url, params, plain_params, view_type, buildUnknownFields())
  }

  /**
   * value is the number written on the wire; fromValue below maps it back.
   */
  enum class IPMViewType(
    override val value: Int,
  ) : WireEnum {
    NONE(0),

    TOASTER(1),

    NAG(2),

    INTERSTITIAL(3),

    BANNER(4);

    companion object {
      /**
       * The adapter delegates number lookup to fromValue; NONE is passed as the enum's zero value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<IPMErrorData.IPMViewType> = object :
          EnumAdapter<IPMErrorData.IPMViewType>(IPMErrorData.IPMViewType::class, PROTO_2, NONE) {
        override fun fromValue(value: Int): IPMErrorData.IPMViewType? =
            IPMErrorData.IPMViewType.fromValue(value)
      }

      /**
       * Numbers outside 0..4 return null, for example 5 -> null, which the enum adapter reports as
       * EnumConstantNotFoundException during decode.
       */
      @JvmStatic
      fun fromValue(value: Int): IPMErrorData.IPMViewType? = when (value) {
        0 -> NONE
        1 -> TOASTER
        2 -> NAG
        3 -> INTERSTITIAL
        4 -> BANNER
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Length-delimited encoding lets this message be nested inside other messages; the string
     * argument is its type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IPMErrorData> = object : ProtoAdapter<IPMErrorData>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPMErrorData::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IPMErrorData", 
      PROTO_2, 
      null
    ) {
      // Fields that are null, and an empty plain_params, add 0 bytes; this total must match
      // exactly what encode writes, so both methods have to list the same tags.
      override fun encodedSize(value: IPMErrorData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.http_error_code)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.cef_error_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_description)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.url)
        size += ClientParameterParts.ADAPTER.encodedSizeWithTag(10, value.params)
        size += IPMPlainUrlParams.ADAPTER.asRepeated().encodedSizeWithTag(11, value.plain_params)
        size += IPMErrorData.IPMViewType.ADAPTER.encodedSizeWithTag(3, value.view_type)
        return size
      }

      // Known fields are written in this fixed order, with tag 3 after tag 11, and the preserved
      // unknown bytes are appended after them unchanged.
      override fun encode(writer: ProtoWriter, value: IPMErrorData) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.http_error_code)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.cef_error_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.url)
        ClientParameterParts.ADAPTER.encodeWithTag(writer, 10, value.params)
        IPMPlainUrlParams.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.plain_params)
        IPMErrorData.IPMViewType.ADAPTER.encodeWithTag(writer, 3, value.view_type)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts absent; for a scalar tag that appears twice the later value wins, while
      // each occurrence of tag 11 appends one element to plain_params.
      override fun decode(reader: ProtoReader): IPMErrorData {
        var http_error_code: Long? = null
        var cef_error_code: Long? = null
        var error_description: String? = null
        var url: String? = null
        var params: ClientParameterParts? = null
        val plain_params = mutableListOf<IPMPlainUrlParams>()
        var view_type: IPMErrorData.IPMViewType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> http_error_code = ProtoAdapter.INT64.decode(reader)
            2 -> cef_error_code = ProtoAdapter.INT64.decode(reader)
            4 -> error_description = ProtoAdapter.STRING.decode(reader)
            9 -> url = ProtoAdapter.STRING.decode(reader)
            10 -> params = ClientParameterParts.ADAPTER.decode(reader)
            11 -> plain_params.add(IPMPlainUrlParams.ADAPTER.decode(reader))
            // For example, a view_type number of 7 is not a constant, so it is kept as a varint
            // unknown field under tag 3 and written back out on the next encode.
            3 -> try {
              view_type = IPMErrorData.IPMViewType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // plain_params is the mutable list gathered above; the constructor's immutableCopyOf
        // stores it in a form that cannot be modified.
        return IPMErrorData(
          http_error_code = http_error_code,
          cef_error_code = cef_error_code,
          error_description = error_description,
          url = url,
          params = params,
          plain_params = plain_params,
          view_type = view_type,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknown bytes are dropped, while
      // the codes, description, url and view type are kept unchanged.
      override fun redact(value: IPMErrorData): IPMErrorData = value.copy(
        params = value.params?.let(ClientParameterParts.ADAPTER::redact),
        plain_params = value.plain_params.redactElements(IPMPlainUrlParams.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
