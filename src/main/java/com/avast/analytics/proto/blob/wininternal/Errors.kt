/*
 * Wraps a list of ErrorData records as a proto2 message whose only known field is the repeated tag
 * 1. The constructor stores an unmodifiable copy of the list, so later changes to the caller's
 * list are not seen. decode appends one ErrorData for each tag-1 entry in the order they are read,
 * and encode writes each element as its own tag-1 entry followed by the retained unknown fields.
 * redact applies ErrorData's redact to every element and drops unknown fields at both levels.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class Errors(
    error: List<ErrorData> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Errors, Errors.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.wininternal.ErrorData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val error: List<ErrorData> = immutableCopyOf("error", error)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Passing the stored list to the builder needs no copy, because the list cannot be modified.
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Errors) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same records in a different order compare as unequal
    // and usually hash differently.
    if (error != other.error) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + error.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so it prints as Errors{}.
    if (error.isNotEmpty()) result += """error=$error"""
    return result.joinToString(prefix = "Errors{", separator = ", ", postfix = "}")
  }

  fun copy(error: List<ErrorData> = this.error, unknownFields: ByteString = this.unknownFields):
      Errors = Errors(error, unknownFields)

  class Builder : Message.Builder<Errors, Builder>() {
    @JvmField
    var error: List<ErrorData> = emptyList()

    fun error(error: List<ErrorData>): Builder {
      // Rejects a list that contains null before storing it; assigning the public field directly
      // skips this check.
      checkElementsNotNull(error)
      this.error = error
      return this
    }

    public override fun build(): Errors = Errors(
        error = error,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Errors> = object : ProtoAdapter<Errors>(
        FieldEncoding.LENGTH_DELIMITED, 
        Errors::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.Errors", 
        Syntax.PROTO_2, 
        null
    ) {
      public override fun encodedSize(value: Errors): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element separately, with its own tag and length prefix, and an
        // empty list adds 0.
        size += ErrorData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.error)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Errors) {
        ErrorData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.error)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Errors {
        val error = mutableListOf<ErrorData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry holds one length-delimited ErrorData, so records accumulate across
            // entries even when other tags appear between them.
            1 -> error.add(ErrorData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Errors(
          error = error,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through ErrorData.ADAPTER, which only clears that element's
      // unknown fields because none of its fields is marked redacted.
      public override fun redact(value: Errors): Errors = value.copy(
        error =
            value.error.redactElements(ErrorData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
