/*
 * Models a proto2 message with a single optional string under tag 1 as an immutable Wire Message,
 * following the same pattern as a generated message type. ADAPTER sizes, writes and reads it, and
 * unrecognized tags survive a decode and re-encode as unknown fields. newBuilder, Builder.build
 * and copy move the string and the unknown bytes between immutable instances and the mutable
 * builder.
 */
package com.avast.analytics.payload.fpsolver_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class UnfinishedAnalysisState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val last_state_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnfinishedAnalysisState, UnfinishedAnalysisState.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.last_state_name = last_state_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in the comparison, so equal strings with different unrecognized bytes
   * still make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnfinishedAnalysisState) return false
    if (unknownFields != other.unknownFields) return false
    if (last_state_name != other.last_state_name) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Example:
   * with h as the unknown-field hash, a null name gives h*37, and a name s gives h*37 plus
   * s.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (last_state_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null name is omitted and prints UnfinishedAnalysisState{}; a set name is passed through
   * Wire's sanitize helper before it is printed, unlike the numeric fields elsewhere.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (last_state_name != null) result += """last_state_name=${sanitize(last_state_name)}"""
    return result.joinToString(prefix = "UnfinishedAnalysisState{", separator = ", ", postfix =
        "}")
  }

  fun copy(last_state_name: String? = this.last_state_name, unknownFields: ByteString =
      this.unknownFields): UnfinishedAnalysisState = UnfinishedAnalysisState(last_state_name,
      unknownFields)

  /**
   * The field can be set directly through the JvmField or through the chained setter, and build
   * attaches any unknown fields that were added to the builder.
   */
  class Builder : Message.Builder<UnfinishedAnalysisState, Builder>() {
    @JvmField
    var last_state_name: String? = null

    fun last_state_name(last_state_name: String?): Builder {
      this.last_state_name = last_state_name
      return this
    }

    override fun build(): UnfinishedAnalysisState = UnfinishedAnalysisState(last_state_name,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnfinishedAnalysisState> = object :
        ProtoAdapter<UnfinishedAnalysisState>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnfinishedAnalysisState::class, 
      "type.googleapis.com/com.avast.analytics.payload.fpsolver_metrics.UnfinishedAnalysisState", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: UnfinishedAnalysisState): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.last_state_name)
        return size
      }

      // The string is written before the unknown bytes, and a null string writes nothing, in line
      // with encodedSize.
      override fun encode(writer: ProtoWriter, value: UnfinishedAnalysisState) {
        STRING.encodeWithTag(writer, 1, value.last_state_name)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 1 appears more than once, the last value wins; any other tag is kept in the
      // unknown-field bytes returned by forEachTag.
      override fun decode(reader: ProtoReader): UnfinishedAnalysisState {
        var last_state_name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> last_state_name = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnfinishedAnalysisState(
          last_state_name = last_state_name,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: UnfinishedAnalysisState): UnfinishedAnalysisState =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
