/*
 * Holds one finished analysis record as an immutable protobuf message: an optional AnalysisResult,
 * free-text note and end Timestamp, plus any bytes the reader did not recognise. ADAPTER turns
 * records into bytes and back, while Builder and copy produce changed instances. Unrecognised
 * fields, including enum numbers AnalysisResult does not know, pass through decode and encode
 * unchanged, so a record that is read and written again keeps them.
 */
package com.avast.analytics.payload.fpsolver_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CompletedAnalysisState(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.fpsolver_metrics.AnalysisResult#ADAPTER"
  )
  @JvmField
  val result: AnalysisResult? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val note: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.fpsolver_metrics.Timestamp#ADAPTER"
  )
  @JvmField
  val ended: Timestamp? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CompletedAnalysisState, CompletedAnalysisState.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including unknownFields, so building an untouched builder yields an equal
   * record.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.note = note
    builder.ended = ended
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompletedAnalysisState) return false
    return unknownFields == other.unknownFields
        && result == other.result
        && note == other.note
        && ended == other.ended
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a record
   * whose hash really is 0 recomputes it on every call. A null field adds 0 before the next
   * multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.result.hashCode()
      result = result * 37 + this.note.hashCode()
      result = result * 37 + this.ended.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Omits null fields, so a record with only a result prints as
   * CompletedAnalysisState{result=...}; the note goes through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.result != null) result += """result=${this.result}"""
    if (this.note != null) result += """note=${sanitize(note)}"""
    if (this.ended != null) result += """ended=$ended"""
    return result.joinToString(prefix = "CompletedAnalysisState{", separator = ", ", postfix = "}")
  }

  fun copy(
    result: AnalysisResult? = this.result,
    note: String? = this.note,
    ended: Timestamp? = this.ended,
    unknownFields: ByteString = this.unknownFields
  ): CompletedAnalysisState = CompletedAnalysisState(result, note, ended, unknownFields)

  class Builder : Message.Builder<CompletedAnalysisState, Builder>() {
    @JvmField
    var result: AnalysisResult? = null

    @JvmField
    var note: String? = null

    @JvmField
    var ended: Timestamp? = null

    fun result(result: AnalysisResult?): Builder {
      this.result = result
      return this
    }

    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    fun ended(ended: Timestamp?): Builder {
      this.ended = ended
      return this
    }

    // Attaches unknown fields gathered by the builder, such as those copied in by newBuilder.
    override fun build(): CompletedAnalysisState = CompletedAnalysisState(
      result = result,
      note = note,
      ended = ended,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompletedAnalysisState> = object :
        ProtoAdapter<CompletedAnalysisState>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompletedAnalysisState::class, 
      "type.googleapis.com/com.avast.analytics.payload.fpsolver_metrics.CompletedAnalysisState", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes encode writes: a null field adds 0, and unknownFields add
      // their raw length.
      override fun encodedSize(`value`: CompletedAnalysisState): Int {
        var size = value.unknownFields.size
        size += AnalysisResult.ADAPTER.encodedSizeWithTag(1, value.result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.note)
        size += Timestamp.ADAPTER.encodedSizeWithTag(3, value.ended)
        return size
      }

      // Writes known fields in tag order and appends the unknown bytes last, unchanged.
      override fun encode(writer: ProtoWriter, `value`: CompletedAnalysisState) {
        AnalysisResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.note)
        Timestamp.ADAPTER.encodeWithTag(writer, 3, value.ended)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CompletedAnalysisState {
        var result: AnalysisResult? = null
        var note: String? = null
        var ended: Timestamp? = null
        // Loops over every tag until the message ends and returns the bytes stored by
        // readUnknownField or addUnknownField; a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For a number fromValue rejects, such as 7, the adapter throws; the number is kept as
            // an unknown varint on tag 1 and result is left as it was, so re-encoding emits it
            // again.
            1 -> try {
              result = AnalysisResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> note = ProtoAdapter.STRING.decode(reader)
            3 -> ended = Timestamp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompletedAnalysisState(
          result = result,
          note = note,
          ended = ended,
          unknownFields = unknownFields
        )
      }

      // Keeps result and note, replaces ended with its redacted form and drops all unknown fields.
      override fun redact(`value`: CompletedAnalysisState): CompletedAnalysisState = 
          value.copy(
        ended = value.ended?.let(Timestamp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
