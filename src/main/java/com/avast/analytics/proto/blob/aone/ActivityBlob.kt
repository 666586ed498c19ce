/*
 * Holds an optional ActivityObject under tag 1, plus any fields it does not recognise, and cannot
 * be changed once built. ADAPTER.decode fills object_ from tag 1 and sends every other tag to
 * unknownFields. Encode writes tag 1 first and the unknown bytes after it, and encodedSize must
 * add up exactly those same two parts. Builder and copy always make a new instance. Redact passes
 * object_ to ActivityObject's redactor and drops the unknown bytes.
 */
package com.avast.analytics.proto.blob.aone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A UI activity: the one object (view, label, category) it concerns.
 */
class ActivityBlob(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.aone.ActivityObject#ADAPTER",
        declaredName = "object"
    )
    @JvmField
    val object_: ActivityObject? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityBlob, ActivityBlob.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries both object_ and the unknown bytes across, so calling build() on an untouched builder
   * returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.object_ = object_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared byte for byte, so the same object_ with the same extra fields in a
   * different order still counts as unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityBlob) return false
    if (unknownFields != other.unknownFields) return false
    if (object_ != other.object_) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed", so a
   * hash that really is 0 is worked out again on every call. Example: unknown bytes hashing to 2
   * and object_ hashing to 5 give 2 * 37 + 5 = 79.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (object_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null object_ is left out, so an empty message prints as ActivityBlob{}. Unknown fields are
   * never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (object_ != null) result += """object_=$object_"""
    return result.joinToString(prefix = "ActivityBlob{", separator = ", ", postfix = "}")
  }

  fun copy(object_: ActivityObject? = this.object_, unknownFields: ByteString = this.unknownFields):
      ActivityBlob = ActivityBlob(object_, unknownFields)

  class Builder : Message.Builder<ActivityBlob, Builder>() {
    @JvmField
    var object_: ActivityObject? = null

    fun object_(object_: ActivityObject?): Builder {
      this.object_ = object_
      return this
    }

    override fun build(): ActivityBlob = ActivityBlob(
      object_ = object_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivityBlob> = object : ProtoAdapter<ActivityBlob>(
      FieldEncoding.LENGTH_DELIMITED,
      ActivityBlob::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.aone.ActivityBlob",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: ActivityBlob): Int {
        var size = value.unknownFields.size
        // A null object_ adds 0 bytes here, which matches encode writing nothing for it.
        size += ActivityObject.ADAPTER.encodedSizeWithTag(1, value.object_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActivityBlob) {
        ActivityObject.ADAPTER.encodeWithTag(writer, 1, value.object_)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ActivityBlob {
        var object_: ActivityObject? = null
        // forEachTag reads tags up to the end of this message and returns, as a ByteString,
        // everything readUnknownField collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence replaces the one before it, so the
            // last one wins.
            1 -> object_ = ActivityObject.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityBlob(object_ = object_, unknownFields = unknownFields)
      }

      // The nested object is redacted through its own adapter rather than removed.
      override fun redact(value: ActivityBlob): ActivityBlob = value.copy(
        object_ = value.object_?.let(ActivityObject.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
