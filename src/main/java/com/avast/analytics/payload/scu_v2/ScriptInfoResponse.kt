/*
 * Models a proto2 response that carries a list of script entries and converts it to and from
 * protobuf bytes through the Wire library. Each entry holds an optional numeric id, a text body
 * and a language. Each message type has a companion ADAPTER that computes the size, encodes,
 * decodes and redacts it. The outer adapter hands every list element to the ScriptInfo adapter,
 * which hands the language field to the Language enum adapter. Instances cannot be changed; edits
 * go through newBuilder or copy, and tags the decoder does not know are kept in unknownFields so
 * they are written back out on encode.
 */
package com.avast.analytics.payload.scu_v2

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
import okio.ByteString

public class ScriptInfoResponse(
  script_info: List<ScriptInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScriptInfoResponse, ScriptInfoResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.scu_v2.ScriptInfoResponse${'$'}ScriptInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val script_info: List<ScriptInfo> = immutableCopyOf("script_info", script_info)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Both sides can share the same list reference because the message's list cannot be modified.
    builder.script_info = script_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScriptInfoResponse) return false
    // Unknown fields take part in equality, so two responses with equal script_info but different
    // retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (script_info != other.script_info) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means it has not been computed yet.
    // With unknown-field hash u and list hash s, the result is u * 37 + s.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + script_info.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a response with no entries prints as "ScriptInfoResponse{}".
    if (script_info.isNotEmpty()) result += """script_info=$script_info"""
    return result.joinToString(prefix = "ScriptInfoResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(script_info: List<ScriptInfo> = this.script_info,
      unknownFields: ByteString = this.unknownFields): ScriptInfoResponse =
      ScriptInfoResponse(script_info, unknownFields)

  public class Builder : Message.Builder<ScriptInfoResponse, Builder>() {
    @JvmField
    public var script_info: List<ScriptInfo> = emptyList()

    public fun script_info(script_info: List<ScriptInfo>): Builder {
      // A null element throws here, when it is assigned, rather than later in build.
      checkElementsNotNull(script_info)
      this.script_info = script_info
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example the ones
    // copied in by newBuilder.
    override fun build(): ScriptInfoResponse = ScriptInfoResponse(
      script_info = script_info,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * All three fields are nullable, and null means the field is absent on the wire, as proto2
   * optional fields allow.
   */
  public class ScriptInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    public val script_id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val script_data: String? = null,
    @field:WireField(
      tag = 3,
      adapter =
          "com.avast.analytics.payload.scu_v2.ScriptInfoResponse${'$'}ScriptInfo${'$'}Language#ADAPTER"
    )
    @JvmField
    public val language: ScriptInfo.Language? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ScriptInfo, ScriptInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.script_id = script_id
      builder.script_data = script_data
      builder.language = language
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScriptInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (script_id != other.script_id) return false
      if (script_data != other.script_data) return false
      if (language != other.language) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0 before the next multiply by 37, so unset fields still shift the hash
        // of the fields after them.
        result = result * 37 + (script_id?.hashCode() ?: 0)
        result = result * 37 + (script_data?.hashCode() ?: 0)
        result = result * 37 + (language?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (script_id != null) result += """script_id=$script_id"""
      // Only script_data goes through sanitize before it is put in the string; the number and the
      // enum are printed as they are.
      if (script_data != null) result += """script_data=${sanitize(script_data)}"""
      if (language != null) result += """language=$language"""
      return result.joinToString(prefix = "ScriptInfo{", separator = ", ", postfix = "}")
    }

    public fun copy(
      script_id: Int? = this.script_id,
      script_data: String? = this.script_data,
      language: Language? = this.language,
      unknownFields: ByteString = this.unknownFields,
    ): ScriptInfo = ScriptInfo(script_id, script_data, language, unknownFields)

    public class Builder : Message.Builder<ScriptInfo, Builder>() {
      @JvmField
      public var script_id: Int? = null

      @JvmField
      public var script_data: String? = null

      @JvmField
      public var language: ScriptInfo.Language? = null

      public fun script_id(script_id: Int?): Builder {
        this.script_id = script_id
        return this
      }

      public fun script_data(script_data: String?): Builder {
        this.script_data = script_data
        return this
      }

      public fun language(language: ScriptInfo.Language?): Builder {
        this.language = language
        return this
      }

      override fun build(): ScriptInfo = ScriptInfo(
        script_id = script_id,
        script_data = script_data,
        language = language,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Each constant's value is its number on the wire, and fromValue below maps numbers back to
     * constants.
     */
    public enum class Language(
      override val `value`: Int,
    ) : WireEnum {
      VBSCRIPT(0),
      JSCRIPT(1),
      ;

      public companion object {
        /**
         * The adapter receives VBSCRIPT, the constant numbered 0, as the enum's identity value.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Language> = object :
            EnumAdapter<Language>(
            Language::class,
            Syntax.PROTO_2,
            VBSCRIPT
          ) {
          override fun fromValue(`value`: Int): Language? = Language.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Language? = when (value) {
          0 -> VBSCRIPT
          1 -> JSCRIPT
          else -> null
        }
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ScriptInfo> = object : ProtoAdapter<ScriptInfo>(
        FieldEncoding.LENGTH_DELIMITED,
        ScriptInfo::class,
        "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScriptInfoResponse.ScriptInfo",
        Syntax.PROTO_2,
        null
      ) {
        // The total has to equal what encode writes, because Wire uses it to length-prefix this
        // message inside the response. Fields that are null add no bytes.
        override fun encodedSize(`value`: ScriptInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.script_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.script_data)
          size += ScriptInfo.Language.ADAPTER.encodedSizeWithTag(3, value.language)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ScriptInfo) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.script_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.script_data)
          ScriptInfo.Language.ADAPTER.encodeWithTag(writer, 3, value.language)
          // Retained unknown fields are written after the known ones, in the order they were read.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ScriptInfo {
          var script_id: Int? = null
          var script_data: String? = null
          var language: ScriptInfo.Language? = null
          // forEachTag runs the block once per tag and returns the unknown-field bytes collected
          // through readUnknownField and addUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, the last value read replaces the earlier ones.
              1 -> script_id = ProtoAdapter.INT32.decode(reader)
              2 -> script_data = ProtoAdapter.STRING.decode(reader)
              3 -> try {
                language = ScriptInfo.Language.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An unrecognised language number, such as 7, leaves language null but is stored
                // as a varint unknown field under tag 3, so it is written back out on encode.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return ScriptInfo(
            script_id = script_id,
            script_data = script_data,
            language = language,
            unknownFields = unknownFields
          )
        }

        // No field of this message is redacted, so redacting only drops the unknown fields.
        override fun redact(`value`: ScriptInfo): ScriptInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScriptInfoResponse> = object : ProtoAdapter<ScriptInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ScriptInfoResponse::class,
      "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScriptInfoResponse",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: ScriptInfoResponse): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every element as its own tag-1 length-delimited record, and an empty
        // list adds 0 bytes.
        size += ScriptInfoResponse.ScriptInfo.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.script_info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ScriptInfoResponse) {
        ScriptInfoResponse.ScriptInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.script_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScriptInfoResponse {
        // A mutable list collects the entries, and the constructor's immutableCopyOf then wraps
        // it.
        val script_info = mutableListOf<ScriptInfoResponse.ScriptInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one entry, so the list keeps the order of the records on
            // the wire.
            1 -> script_info.add(ScriptInfoResponse.ScriptInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ScriptInfoResponse(
          script_info = script_info,
          unknownFields = unknownFields
        )
      }

      // Every entry is redacted with the ScriptInfo adapter, which removes each entry's unknown
      // fields as well as the response's own.
      override fun redact(`value`: ScriptInfoResponse): ScriptInfoResponse = value.copy(
        script_info = value.script_info.redactElements(ScriptInfoResponse.ScriptInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
