/*
 * Bundles three optional sub-messages into one proto2 Wire event: a TreeMedusaResponse at tag 1, a
 * FileRepSingleRequest at tag 2 and a FileRepSingleResponse at tag 3. The companion ADAPTER
 * encodes and decodes each field by delegating to that field type's own ADAPTER. Unrecognised tags
 * are carried along in unknownFields. Builder and copy produce changed instances, and redact
 * applies each nested type's redaction.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class TreeMedusaResponseEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.filerep.TreeMedusaResponse#ADAPTER"
  )
  @JvmField
  val medusa_response: TreeMedusaResponse? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.filerep.FileRepSingleRequest#ADAPTER"
  )
  @JvmField
  val filerep_request: FileRepSingleRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.filerep.FileRepSingleResponse#ADAPTER"
  )
  @JvmField
  val filerep_response: FileRepSingleResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TreeMedusaResponseEvent, TreeMedusaResponseEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets every field plus the unknown bytes, so calling build() on it unchanged yields
   * an equal event.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.medusa_response = medusa_response
    builder.filerep_request = filerep_request
    builder.filerep_response = filerep_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TreeMedusaResponseEvent) return false
    // Unknown fields are part of equality, so two events that differ only in unrecognised tags are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (medusa_response != other.medusa_response) return false
    if (filerep_request != other.filerep_request) return false
    if (filerep_response != other.filerep_response) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached with 0 as the unset marker; a true hash of 0 is simply recomputed on each
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (medusa_response?.hashCode() ?: 0)
      result = result * 37 + (filerep_request?.hashCode() ?: 0)
      result = result * 37 + (filerep_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an event with nothing set prints as TreeMedusaResponseEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (medusa_response != null) result += """medusa_response=$medusa_response"""
    if (filerep_request != null) result += """filerep_request=$filerep_request"""
    if (filerep_response != null) result += """filerep_response=$filerep_response"""
    return result.joinToString(prefix = "TreeMedusaResponseEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and the nested message references are passed
   * through rather than rebuilt.
   */
  fun copy(
    medusa_response: TreeMedusaResponse? = this.medusa_response,
    filerep_request: FileRepSingleRequest? = this.filerep_request,
    filerep_response: FileRepSingleResponse? = this.filerep_response,
    unknownFields: ByteString = this.unknownFields
  ) = TreeMedusaResponseEvent(medusa_response, filerep_request, filerep_response, unknownFields)

  class Builder : Message.Builder<TreeMedusaResponseEvent, Builder>() {
    @JvmField
    var medusa_response: TreeMedusaResponse? = null

    @JvmField
    var filerep_request: FileRepSingleRequest? = null

    @JvmField
    var filerep_response: FileRepSingleResponse? = null

    fun medusa_response(medusa_response: TreeMedusaResponse?): Builder {
      this.medusa_response = medusa_response
      return this
    }

    fun filerep_request(filerep_request: FileRepSingleRequest?): Builder {
      this.filerep_request = filerep_request
      return this
    }

    fun filerep_response(filerep_response: FileRepSingleResponse?): Builder {
      this.filerep_response = filerep_response
      return this
    }

    // The fields are passed by name, so reordering the constructor parameters cannot silently swap
    // the request and the response.
    override fun build(): TreeMedusaResponseEvent = TreeMedusaResponseEvent(
      medusa_response = medusa_response,
      filerep_request = filerep_request,
      filerep_response = filerep_response,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TreeMedusaResponseEvent> = object : ProtoAdapter<TreeMedusaResponseEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TreeMedusaResponseEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.TreeMedusaResponseEvent", 
      PROTO_2, 
      null
    ) {
      // This must count exactly the bytes encode writes, because the writer uses it as the length
      // prefix when this event is nested inside another message.
      override fun encodedSize(value: TreeMedusaResponseEvent): Int {
        var size = value.unknownFields.size
        size += TreeMedusaResponse.ADAPTER.encodedSizeWithTag(1, value.medusa_response)
        size += FileRepSingleRequest.ADAPTER.encodedSizeWithTag(2, value.filerep_request)
        size += FileRepSingleResponse.ADAPTER.encodedSizeWithTag(3, value.filerep_response)
        return size
      }

      // Known fields are written in tag order 1, 2, 3, absent ones are skipped by encodeWithTag,
      // and the preserved unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: TreeMedusaResponseEvent) {
        TreeMedusaResponse.ADAPTER.encodeWithTag(writer, 1, value.medusa_response)
        FileRepSingleRequest.ADAPTER.encodeWithTag(writer, 2, value.filerep_request)
        FileRepSingleResponse.ADAPTER.encodeWithTag(writer, 3, value.filerep_response)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TreeMedusaResponseEvent {
        var medusa_response: TreeMedusaResponse? = null
        var filerep_request: FileRepSingleRequest? = null
        var filerep_response: FileRepSingleResponse? = null
        // A field that never appears in the input stays null, and any tag other than 1 to 3 is
        // copied into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested adapter reads its own length-delimited sub-message, and a repeated tag
            // replaces the earlier value.
            1 -> medusa_response = TreeMedusaResponse.ADAPTER.decode(reader)
            2 -> filerep_request = FileRepSingleRequest.ADAPTER.decode(reader)
            3 -> filerep_response = FileRepSingleResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TreeMedusaResponseEvent(
          medusa_response = medusa_response,
          filerep_request = filerep_request,
          filerep_response = filerep_response,
          unknownFields = unknownFields
        )
      }

      // Every present sub-message is redacted by its own adapter, and the unknown fields are
      // cleared because their contents cannot be inspected.
      override fun redact(value: TreeMedusaResponseEvent): TreeMedusaResponseEvent = value.copy(
        medusa_response = value.medusa_response?.let(TreeMedusaResponse.ADAPTER::redact),
        filerep_request = value.filerep_request?.let(FileRepSingleRequest.ADAPTER::redact),
        filerep_response = value.filerep_response?.let(FileRepSingleResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 to pin the serialized form's version identifier for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
