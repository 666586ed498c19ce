/*
 * Defines an immutable protobuf message carrying form metadata: a numeric id, a name, a FormOrigin
 * enum value and a language string. Instances come from the constructor, from copy, or from
 * Builder, whose build() collects any unknown bytes it was given. ADAPTER writes tags 1–4 and then
 * the retained unknown bytes, and reads them back the same way. On decode, unrecognised tags and
 * origin numbers with no FormOrigin constant are kept as unknown fields, so they survive a
 * decode-then-encode round trip.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Medallia form metadata
 */
class MedalliaFormMeta(
  id: Int? = null,
  name: String? = null,
  origin: FormOrigin? = null,
  lang: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MedalliaFormMeta, MedalliaFormMeta.Builder>(ADAPTER, unknownFields) {
  /**
   * Identifies the form
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val id: Int? = id

  /**
   * Name of the form
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val name: String? = name

  /**
   * Origin of the form
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.feedback.FormOrigin#ADAPTER"
  )
  val origin: FormOrigin? = origin

  /**
   * Language
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val lang: String? = lang

  /**
   * Copies every field and the retained unknown bytes, so calling build() with no changes yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.name = name
    builder.origin = origin
    builder.lang = lang
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MedalliaFormMeta) return false
    // Retained unknown bytes take part in equality, so two messages with the same four fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (origin != other.origin) return false
    if (lang != other.lang) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed. If all four
    // fields are null, the result is unknownFields.hashCode() multiplied by 37 four times,
    // wrapping on Int overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (origin?.hashCode() ?: 0)
      result = result * 37 + (lang?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with all fields null prints as MedalliaFormMeta{}.
    // Only the two strings pass through sanitize.
    if (id != null) result += """id=$id"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (origin != null) result += """origin=$origin"""
    if (lang != null) result += """lang=${sanitize(lang)}"""
    return result.joinToString(prefix = "MedalliaFormMeta{", separator = ", ", postfix = "}")
  }

  /**
   * By default the unknown bytes carry over; redact relies on this and replaces only
   * unknownFields.
   */
  fun copy(
    id: Int? = this.id,
    name: String? = this.name,
    origin: FormOrigin? = this.origin,
    lang: String? = this.lang,
    unknownFields: ByteString = this.unknownFields
  ): MedalliaFormMeta = MedalliaFormMeta(id, name, origin, lang, unknownFields)

  class Builder : Message.Builder<MedalliaFormMeta, Builder>() {
    @JvmField
    var id: Int? = null

    @JvmField
    var name: String? = null

    @JvmField
    var origin: FormOrigin? = null

    @JvmField
    var lang: String? = null

    /**
     * Identifies the form
     */
    fun id(id: Int?): Builder {
      this.id = id
      return this
    }

    /**
     * Name of the form
     */
    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    /**
     * Origin of the form
     */
    fun origin(origin: FormOrigin?): Builder {
      this.origin = origin
      return this
    }

    /**
     * Language
     */
    fun lang(lang: String?): Builder {
      this.lang = lang
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): MedalliaFormMeta {
      return MedalliaFormMeta(
        id = id,
        name = name,
        origin = origin,
        lang = lang,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MedalliaFormMeta> = object : ProtoAdapter<MedalliaFormMeta>(
      FieldEncoding.LENGTH_DELIMITED, 
      MedalliaFormMeta::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MedalliaFormMeta", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes, with the same tags and adapters, plus the unknown
      // byte count.
      override fun encodedSize(`value`: MedalliaFormMeta): Int {
        var size = value.unknownFields.size
        size += INT32.encodedSizeWithTag(1, value.id)
        size += STRING.encodedSizeWithTag(2, value.name)
        size += FormOrigin.ADAPTER.encodedSizeWithTag(3, value.origin)
        size += STRING.encodedSizeWithTag(4, value.lang)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: MedalliaFormMeta) {
        INT32.encodeWithTag(writer, 1, value.id)
        STRING.encodeWithTag(writer, 2, value.name)
        FormOrigin.ADAPTER.encodeWithTag(writer, 3, value.origin)
        STRING.encodeWithTag(writer, 4, value.lang)
        // Unknown bytes are always written after the known fields, so re-encoded output can order
        // tags differently from the input it was decoded from.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MedalliaFormMeta {
        var id: Int? = null
        var name: String? = null
        var origin: FormOrigin? = null
        var lang: String? = null
        // forEachTag runs the block once per tag and returns the unknown fields that were
        // collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later value overwrites the earlier one.
            1 -> id = INT32.decode(reader)
            2 -> name = STRING.decode(reader)
            // An origin number with no FormOrigin constant leaves origin null and is stored as a
            // varint unknown field under tag 3, so re-encoding keeps it.
            3 -> try {
              origin = FormOrigin.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> lang = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MedalliaFormMeta(
          id = id,
          name = name,
          origin = origin,
          lang = lang,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; id, name, origin and lang are kept unchanged.
      override fun redact(`value`: MedalliaFormMeta): MedalliaFormMeta = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
