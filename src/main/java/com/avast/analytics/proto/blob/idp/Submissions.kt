/*
 * Wraps a list of Submission messages as one proto2 message whose only field is repeated tag 1,
 * and converts it to and from bytes with Wire. The constructor stores the list through
 * immutableCopyOf, and Builder gathers a list and builds a new instance. ADAPTER encodes each
 * element as its own tag 1 record and decodes by appending elements in the order they are read.
 */
package com.avast.analytics.proto.blob.idp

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

class Submissions(
  submission_info: List<Submission> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Submissions, Submissions.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.idp.Submission#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Passing the argument through immutableCopyOf means this field holds an unmodifiable list
   * rather than the caller's mutable one.
   */
  @JvmField
  val submission_info: List<Submission> = immutableCopyOf("submission_info", submission_info)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the message's list itself, and the builder's setter replaces that list
    // rather than editing it.
    builder.submission_info = submission_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Submissions) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements pairwise in order, so the same submissions in a different
    // order make unequal messages.
    if (submission_info != other.submission_info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Cached like Submission's hash, with 0 meaning not yet computed; the list hash combines the
      // element hashes in order.
      result = result * 37 + submission_info.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as Submissions{}.
    if (submission_info.isNotEmpty()) result += """submission_info=$submission_info"""
    return result.joinToString(prefix = "Submissions{", separator = ", ", postfix = "}")
  }

  fun copy(submission_info: List<Submission> = this.submission_info,
      unknownFields: ByteString = this.unknownFields): Submissions =
      Submissions(submission_info, unknownFields)

  class Builder : Message.Builder<Submissions, Builder>() {
    @JvmField
    var submission_info: List<Submission> = emptyList()

    fun submission_info(submission_info: List<Submission>): Builder {
      // Rejects a list that contains a null element before storing it.
      checkElementsNotNull(submission_info)
      this.submission_info = submission_info
      return this
    }

    override fun build(): Submissions {
      return Submissions(
        submission_info = submission_info,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Submissions> = object : ProtoAdapter<Submissions>(
      FieldEncoding.LENGTH_DELIMITED, 
      Submissions::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.idp.Submissions", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Submissions): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as a separate tag 1 record with its own length prefix; an
        // empty list adds 0.
        size += Submission.ADAPTER.asRepeated().encodedSizeWithTag(1, value.submission_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Submissions) {
        Submission.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.submission_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Submissions {
        val submission_info = mutableListOf<Submission>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one decoded Submission, so wire order becomes list
            // order and duplicates are kept.
            1 -> submission_info.add(Submission.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Submissions(
          submission_info = submission_info,
          unknownFields = unknownFields
        )
      }

      // Redacts every element through Submission.ADAPTER and drops this message's own unknown
      // bytes; each element also loses its unknown bytes through that redact.
      override fun redact(value: Submissions): Submissions = value.copy(
        submission_info = value.submission_info.redactElements(Submission.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
