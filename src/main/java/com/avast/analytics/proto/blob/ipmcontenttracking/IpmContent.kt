/*
 * Holds one protobuf 2 record of four optional fields (a string, an int and two enums) as an
 * immutable Wire message, and converts it to and from the binary wire format. The companion
 * ADAPTER does all byte work. Its encodedSize and encode walk the fields in tag order 1 to 4 and
 * then append any preserved unknown bytes, while decode accepts fields in any order and rebuilds
 * the object. Builder and copy are the two ways to derive a changed instance. In equals, hashCode
 * and toString a null field counts as absent.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class IpmContent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val content_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val element_id: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.ipmcontenttracking.ContentType#ADAPTER"
    )
    @JvmField
    val type: ContentType? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.ipmcontenttracking.Trigger#ADAPTER"
    )
    @JvmField
    val trigger: Trigger? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IpmContent, IpmContent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content_id = content_id
    builder.element_id = element_id
    builder.type = type
    builder.trigger = trigger
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpmContent) return false
    // Unknown fields take part in equality, so two messages with the same four values differ if
    // one kept extra bytes from decoding, such as an unrecognised enum number.
    if (unknownFields != other.unknownFields) return false
    return content_id == other.content_id
        && element_id == other.element_id
        && type == other.type
        && trigger == other.trigger
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a message whose hash
    // truly comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with a null field adding 0, so the
      // order of the steps affects the result.
      result = result * 37 + (content_id?.hashCode() ?: 0)
      result = result * 37 + (element_id?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (trigger?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear and unknownFields are never printed; for example
   * IpmContent(element_id = 5) prints as IpmContent{element_id=5}, and content_id is passed
   * through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (content_id != null) result += """content_id=${sanitize(content_id)}"""
    if (element_id != null) result += """element_id=$element_id"""
    if (type != null) result += """type=$type"""
    if (trigger != null) result += """trigger=$trigger"""
    return result.joinToString(prefix = "IpmContent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields; redact relies on
   * this to clear only the unknown bytes.
   */
  fun copy(
    content_id: String? = this.content_id,
    element_id: Int? = this.element_id,
    type: ContentType? = this.type,
    trigger: Trigger? = this.trigger,
    unknownFields: ByteString = this.unknownFields
  ): IpmContent = IpmContent(content_id, element_id, type, trigger, unknownFields)

  /**
   * Mutable counterpart filled through the chained setters or the public fields; build() also
   * takes the unknown fields gathered through addUnknownFields, as newBuilder does when copying a
   * message.
   */
  class Builder : Message.Builder<IpmContent, Builder>() {
    @JvmField
    var content_id: String? = null

    @JvmField
    var element_id: Int? = null

    @JvmField
    var type: ContentType? = null

    @JvmField
    var trigger: Trigger? = null

    fun content_id(content_id: String?): Builder {
      this.content_id = content_id
      return this
    }

    fun element_id(element_id: Int?): Builder {
      this.element_id = element_id
      return this
    }

    fun type(type: ContentType?): Builder {
      this.type = type
      return this
    }

    fun trigger(trigger: Trigger?): Builder {
      this.trigger = trigger
      return this
    }

    override fun build(): IpmContent = IpmContent(
        content_id = content_id,
        element_id = element_id,
        type = type,
        trigger = trigger,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IpmContent> = object : ProtoAdapter<IpmContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      IpmContent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.IpmContent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode: a null field contributes 0 bytes here and is skipped there, and
      // unknown bytes are counted at their raw length.
      override fun encodedSize(value: IpmContent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.element_id)
        size += ContentType.ADAPTER.encodedSizeWithTag(3, value.type)
        size += Trigger.ADAPTER.encodedSizeWithTag(4, value.trigger)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IpmContent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.element_id)
        ContentType.ADAPTER.encodeWithTag(writer, 3, value.type)
        Trigger.ADAPTER.encodeWithTag(writer, 4, value.trigger)
        // Unknown fields go out last, after the known tags, so a message that is decoded and then
        // encoded again keeps bytes this class does not understand.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IpmContent {
        var content_id: String? = null
        var element_id: Int? = null
        var type: ContentType? = null
        var trigger: Trigger? = null
        // forEachTag runs the block once per field read and returns the bytes stashed by
        // addUnknownField and readUnknownField; if a tag repeats, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> content_id = ProtoAdapter.STRING.decode(reader)
            2 -> element_id = ProtoAdapter.INT32.decode(reader)
            // An enum number not listed in ContentType does not fail the decode: if tag 3 carries
            // 99, type stays null and 99 is kept as a varint unknown field, which encode writes
            // back.
            3 -> try {
              type = ContentType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              trigger = Trigger.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return IpmContent(
          content_id = content_id,
          element_id = element_id,
          type = type,
          trigger = trigger,
          unknownFields = unknownFields
        )
      }

      // Redaction here only drops the unknown bytes; all four declared fields are returned
      // unchanged.
      override fun redact(value: IpmContent): IpmContent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
