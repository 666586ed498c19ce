/*
 * Carries an optional client description and a list of integer script ids, and converts it to and
 * from proto2 protocol buffer bytes. The list is copied when the message is constructed, so the
 * decoder and the Builder can hand over lists that they go on to change or reuse. newBuilder and
 * build carry both fields and the unknown bytes across. Redaction clears nested client data and
 * unknown bytes.
 */
package com.avast.analytics.payload.scu_v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class ScriptInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.scu_v2.ClientInfo#ADAPTER"
  )
  @JvmField
  val client_info: ClientInfo? = null,
  script_id: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScriptInfoRequest, ScriptInfoRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated INT32 field: an empty list writes no tag-2 entries, and the property holds a copy
   * taken when the message is constructed rather than the caller's list.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val script_id: List<Int> = immutableCopyOf("script_id", script_id)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_info = client_info
    builder.script_id = script_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScriptInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (client_info != other.client_info) return false
    if (script_id != other.script_id) return false
    return true
  }

  /**
   * List hashing depends on element order, so ids [1, 2] and [2, 1] give different hashes.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + script_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty script_id list is left out, so ids [3, 7] with no client_info print
   * ScriptInfoRequest{script_id=[3, 7]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_info != null) result += "client_info=$client_info"
    if (script_id.isNotEmpty()) result += "script_id=$script_id"
    return result.joinToString(prefix = "ScriptInfoRequest{", separator = ", ", postfix = "}")
  }

  /**
   * The first parameter, info, fills client_info; any omitted argument keeps this message's value.
   */
  fun copy(
    info: ClientInfo? = this.client_info,
    script_id: List<Int> = this.script_id,
    unknownFields: ByteString = this.unknownFields
  ): ScriptInfoRequest = ScriptInfoRequest(info, script_id, unknownFields)

  class Builder : Message.Builder<ScriptInfoRequest, Builder>() {
    @JvmField
    var client_info: ClientInfo? = null

    @JvmField
    var script_id: List<Int> = emptyList()

    fun client_info(client_info: ClientInfo?): Builder {
      this.client_info = client_info
      return this
    }

    fun script_id(script_id: List<Int>): Builder {
      // Rejects lists that contain null elements, which Java callers can pass even though the
      // Kotlin element type is non-null.
      checkElementsNotNull(script_id)
      this.script_id = script_id
      return this
    }

    override fun build(): ScriptInfoRequest = ScriptInfoRequest(client_info, script_id, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScriptInfoRequest> = object : ProtoAdapter<ScriptInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ScriptInfoRequest::class,
      "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScriptInfoRequest",
      Syntax.PROTO_2,
      null
    ) {
      // Sizes each id with its own tag, exactly as encode writes it, so the length prefix matches
      // the bytes produced.
      override fun encodedSize(value: ScriptInfoRequest): Int {
        var size = value.unknownFields.size
        size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.script_id)
        return size
      }

      // Writes client_info first, then the ids in list order, then the unknown bytes verbatim.
      override fun encode(writer: ProtoWriter, value: ScriptInfoRequest) {
        ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.script_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScriptInfoRequest {
        var client_info: ClientInfo? = null
        // Collected in a mutable list, from which the constructor takes the copy the message
        // keeps.
        val script_id = mutableListOf<Int>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_info = ClientInfo.ADAPTER.decode(reader)
            // Each tag-2 value is appended as it is read, so ids keep their wire order and
            // duplicates are preserved.
            2 -> script_id.add(ProtoAdapter.INT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ScriptInfoRequest(
          client_info = client_info,
          script_id = script_id,
          unknownFields = unknownFields
        )
      }

      // Repeated script ids carry no redactable data and are kept as they are.
      override fun redact(value: ScriptInfoRequest): ScriptInfoRequest = value.copy(
        info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
