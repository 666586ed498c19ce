/*
 * Holds two optional nested updates, a plugin update under tag 1 and a rules update under tag 2,
 * plus any field bytes the decoder did not recognise. The companion ADAPTER encodes each present
 * field through the nested type's own adapter and then appends the kept unknown bytes. It decodes
 * by reading tags until the message ends. New instances come from the Builder or copy.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class UpdateResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dod.PluginUpdate#ADAPTER"
  )
  @JvmField
  val pluginUpdate: PluginUpdate? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.dod.RulesUpdate#ADAPTER"
  )
  @JvmField
  val rulesUpdate: RulesUpdate? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateResponse, UpdateResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pluginUpdate = pluginUpdate
    builder.rulesUpdate = rulesUpdate
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateResponse) return false
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // kept bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (pluginUpdate != other.pluginUpdate) return false
    if (rulesUpdate != other.rulesUpdate) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash works out to 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pluginUpdate?.hashCode() ?: 0)
      result = result * 37 + (rulesUpdate?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (pluginUpdate != null) result += """pluginUpdate=$pluginUpdate"""
    if (rulesUpdate != null) result += """rulesUpdate=$rulesUpdate"""
    // Null fields are left out, so a message with neither field prints as "UpdateResponse{}".
    return result.joinToString(prefix = "UpdateResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    pluginUpdate: PluginUpdate? = this.pluginUpdate,
    rulesUpdate: RulesUpdate? = this.rulesUpdate,
    unknownFields: ByteString = this.unknownFields
  ): UpdateResponse = UpdateResponse(pluginUpdate, rulesUpdate, unknownFields)

  class Builder : Message.Builder<UpdateResponse, Builder>() {
    @JvmField
    var pluginUpdate: PluginUpdate? = null

    @JvmField
    var rulesUpdate: RulesUpdate? = null

    fun pluginUpdate(pluginUpdate: PluginUpdate?): Builder {
      this.pluginUpdate = pluginUpdate
      return this
    }

    fun rulesUpdate(rulesUpdate: RulesUpdate?): Builder {
      this.rulesUpdate = rulesUpdate
      return this
    }

    override fun build(): UpdateResponse = UpdateResponse(
      pluginUpdate = pluginUpdate,
      rulesUpdate = rulesUpdate,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateResponse> = object : ProtoAdapter<UpdateResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.UpdateResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: UpdateResponse): Int {
        // Sizing starts from the unknown bytes because encode writes them too, and
        // encodedSizeWithTag counts a null field as 0, so absent fields add nothing.
        var size = value.unknownFields.size
        size += PluginUpdate.ADAPTER.encodedSizeWithTag(1, value.pluginUpdate)
        size += RulesUpdate.ADAPTER.encodedSizeWithTag(2, value.rulesUpdate)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateResponse) {
        PluginUpdate.ADAPTER.encodeWithTag(writer, 1, value.pluginUpdate)
        RulesUpdate.ADAPTER.encodeWithTag(writer, 2, value.rulesUpdate)
        // Unknown bytes are written after the known fields, so re-encoding keeps them, though
        // possibly in a different position than they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateResponse {
        var pluginUpdate: PluginUpdate? = null
        var rulesUpdate: RulesUpdate? = null
        // forEachTag visits each field up to the message end and returns the bytes gathered by
        // readUnknownField; if tag 1 or 2 occurs twice, only the last decoded value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pluginUpdate = PluginUpdate.ADAPTER.decode(reader)
            2 -> rulesUpdate = RulesUpdate.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateResponse(
          pluginUpdate = pluginUpdate,
          rulesUpdate = rulesUpdate,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped outright, while each present nested message is redacted by its
      // own adapter.
      override fun redact(value: UpdateResponse): UpdateResponse = value.copy(
        pluginUpdate = value.pluginUpdate?.let(PluginUpdate.ADAPTER::redact),
        rulesUpdate = value.rulesUpdate?.let(RulesUpdate.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
