/*
 * Models a record with optional category, label and view strings under protobuf tags 1, 3 and 4,
 * and converts it to and from proto2 bytes through the companion ADAPTER. Tag 2 and any other tag
 * are not modelled, so decode stores them as raw unknownFields bytes and encode appends them after
 * the known fields. Changes go through copy or a Builder got from newBuilder, because the message
 * itself is immutable. equals, hashCode and toString all follow the same three fields, and the
 * first two also take the unknown bytes into account.
 */
package com.avast.analytics.proto.blob.aone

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

class ActivityObject(
  @JvmField @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) public val category: String? = null,
  @JvmField @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) public val label: String? = null,
  @JvmField @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) public val view: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityObject, ActivityObject.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes go into the new builder, so changing one setter and then
   * building keeps everything else.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.label = label
    builder.view = view
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityObject) return false
    // Unknown bytes are compared first; a message that kept an extra tag never equals one built
    // without it.
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (label != other.label) return false
    if (view != other.view) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starting from the hash of the unknown bytes, each field is folded in as result * 37 + its
      // hash, with null counting as 0, and the result is cached for later calls.
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + (view?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only fields that are set appear, each passed through sanitize, for example
    // ActivityObject{category=x, view=y} when label is null.
    if (category != null) result += """category=${sanitize(category)}"""
    if (label != null) result += """label=${sanitize(label)}"""
    if (view != null) result += """view=${sanitize(view)}"""
    return result.joinToString(
        separator = ", ",
        prefix = "ActivityObject{",
        postfix = "}"
    )
  }

  public fun copy(
    category: String? = this.category,
    label: String? = this.label,
    view: String? = this.view,
    unknownFields: ByteString = this.unknownFields
  ): ActivityObject = ActivityObject(category, label, view, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ActivityObject> = object : ProtoAdapter<ActivityObject>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivityObject::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.aone.ActivityObject", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: ActivityObject): Int {
        var size = value.unknownFields.size
        // A field that is null adds nothing. For category = "hi", key (1 shl 3) or 2 = 10 takes
        // one byte, the length takes one byte and the data takes two, for 4 in total.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.view)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: ActivityObject) {
        // Fields are written in tag order 1, 3, 4, and each null one is skipped.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.view)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ActivityObject {
        var category: String? = null
        var label: String? = null
        var view: String? = null
        // A tag-2 field coming off the wire falls to the else branch and is kept in the returned
        // unknown bytes rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> category = ProtoAdapter.STRING.decode(reader)
            3 -> label = ProtoAdapter.STRING.decode(reader)
            4 -> view = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityObject(
          category = category,
          label = label,
          view = view,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes and leaves category, label and view as they are.
      public override fun redact(value: ActivityObject): ActivityObject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<ActivityObject, Builder>() {
    @JvmField
    public var category: String? = null

    @JvmField
    public var label: String? = null

    @JvmField
    public var view: String? = null

    /**
     * Each setter returns this builder, so calls can be chained, and the public fields can also be
     * set directly.
     */
    public fun category(category: String?): Builder = apply {
      this.category = category
    }

    public fun label(label: String?): Builder = apply {
      this.label = label
    }

    public fun view(view: String?): Builder = apply {
      this.view = view
    }

    public override fun build(): ActivityObject = ActivityObject(
      category = category,
      label = label,
      view = view,
      unknownFields = buildUnknownFields()
    )
  }
}
