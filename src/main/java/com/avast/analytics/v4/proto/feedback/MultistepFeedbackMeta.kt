/*
 * Holds four optional text fields (instance_id, origin, name, lang) as an immutable proto2 message
 * and converts it to and from the protobuf wire format through the Wire library. ADAPTER does the
 * conversion: decode reads tags into local variables and then calls the constructor, while encode
 * and encodedSize walk the same four tags in order. Builder is the mutable route to an instance,
 * and newBuilder and copy are the routes back out of one. Tags this class does not know are kept
 * as raw bytes in unknownFields, so they survive a decode-then-encode round trip.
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

class MultistepFeedbackMeta(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val instance_id: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val origin: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val name: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val lang: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MultistepFeedbackMeta, MultistepFeedbackMeta.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes into the builder, so calling build() on the
   * result gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.instance_id = instance_id
    builder.origin = origin
    builder.name = name
    builder.lang = lang
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultistepFeedbackMeta) return false
    // Two messages with equal strings but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (instance_id != other.instance_id) return false
    if (origin != other.origin) return false
    if (name != other.name) return false
    if (lang != other.lang) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field; a computed value of 0 is never cached
   * and is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0 through Kotlin's nullable hashCode, so two all-null messages
      // with empty unknown bytes hash the same.
      result = result * 37 + instance_id.hashCode()
      result = result * 37 + origin.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + lang.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out; for example, a message with only name = "x" prints
   * MultistepFeedbackMeta{name=x}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (instance_id != null) result += """instance_id=${sanitize(instance_id)}"""
    if (origin != null) result += """origin=${sanitize(origin)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (lang != null) result += """lang=${sanitize(lang)}"""
    return result.joinToString(prefix = "MultistepFeedbackMeta{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(lang = "en") changes only lang and keeps
   * the unknown bytes.
   */
  public fun copy(
    instance_id: String? = this.instance_id,
    origin: String? = this.origin,
    name: String? = this.name,
    lang: String? = this.lang,
    unknownFields: ByteString = this.unknownFields,
  ): MultistepFeedbackMeta = MultistepFeedbackMeta(instance_id, origin, name, lang, unknownFields)

  public class Builder : Message.Builder<MultistepFeedbackMeta, Builder>() {
    @JvmField public var instance_id: String? = null

    @JvmField public var origin: String? = null

    @JvmField public var name: String? = null

    @JvmField public var lang: String? = null

    public fun instance_id(instance_id: String?): Builder {
      this.instance_id = instance_id
      return this
    }

    public fun origin(origin: String?): Builder {
      this.origin = origin
      return this
    }

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun lang(lang: String?): Builder {
      this.lang = lang
      return this
    }

    // buildUnknownFields returns the bytes passed to addUnknownFields, such as those added by
    // newBuilder.
    public override fun build(): MultistepFeedbackMeta = MultistepFeedbackMeta(
      instance_id,
      origin,
      name,
      lang,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultistepFeedbackMeta> = object :
        ProtoAdapter<MultistepFeedbackMeta>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultistepFeedbackMeta::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MultistepFeedbackMeta", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode; Wire's encodedSizeWithTag returns 0 for a null
      // value, so absent fields add nothing.
      public override fun encodedSize(value: MultistepFeedbackMeta): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.instance_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.origin)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.lang)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MultistepFeedbackMeta) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.instance_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.origin)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lang)
        // Unknown bytes are written after the known tags, whatever their order in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MultistepFeedbackMeta {
        var instance_id: String? = null
        var origin: String? = null
        var name: String? = null
        var lang: String? = null
        // forEachTag runs the block once per tag and returns the bytes collected by
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, each later value overwrites the earlier one.
            1 -> instance_id = ProtoAdapter.STRING.decode(reader)
            2 -> origin = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> lang = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultistepFeedbackMeta(
          instance_id = instance_id,
          origin = origin,
          name = name,
          lang = lang,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown bytes are dropped; all four string fields pass through
      // unchanged.
      public override fun redact(value: MultistepFeedbackMeta): MultistepFeedbackMeta =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
