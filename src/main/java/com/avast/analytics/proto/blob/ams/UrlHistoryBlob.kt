/*
 * Defines a protobuf 2 message on the Wire runtime. It holds an optional TriggerInfo, an optional
 * ClientInfo and a repeated list of UrlHistoryItem entries. Instances are immutable: changes go
 * through copy, or through newBuilder and then build, which calls the constructor again. The
 * companion ADAPTER turns instances into tagged bytes and back, handing each nested field to that
 * type's own ADAPTER. It keeps tags it does not recognise as unknownFields so they are written
 * back out.
 */
package com.avast.analytics.proto.blob.ams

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
import kotlin.jvm.JvmField

class UrlHistoryBlob(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.ams.TriggerInfo#ADAPTER"
  )
  @JvmField
  val trigger_info: TriggerInfo? = null,
  url_history: List<UrlHistoryItem> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.ams.ClientInfo#ADAPTER"
  )
  @JvmField
  val client_info: ClientInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlHistoryBlob, UrlHistoryBlob.Builder>(ADAPTER, unknownFields) {
  /**
   * The repeated field is declared in the class body instead of the constructor so that its
   * argument can go through immutableCopyOf, which receives the field name along with the list.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.ams.UrlHistoryItem#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val url_history: List<UrlHistoryItem> = immutableCopyOf("url_history", url_history)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.trigger_info = trigger_info
    builder.url_history = url_history
    builder.client_info = client_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages that agree on every known field but
   * carry different unrecognised tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlHistoryBlob) return false
    if (unknownFields != other.unknownFields) return false
    if (trigger_info != other.trigger_info) return false
    if (url_history != other.url_history) return false
    if (client_info != other.client_info) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
   * combination that really totals 0 is recomputed on every call. The value is ((u * 37 + t) * 37
   * + h) * 37 + c, and a null nested message contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (trigger_info?.hashCode() ?: 0)
      result = result * 37 + url_history.hashCode()
      result = result * 37 + (client_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty history are left out, so a message with nothing set prints as
   * UrlHistoryBlob{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (trigger_info != null) result += """trigger_info=$trigger_info"""
    if (url_history.isNotEmpty()) result += """url_history=$url_history"""
    if (client_info != null) result += """client_info=$client_info"""
    return result.joinToString(prefix = "UrlHistoryBlob{", separator = ", ", postfix = "}")
  }

  fun copy(
    trigger_info: TriggerInfo? = this.trigger_info,
    url_history: List<UrlHistoryItem> = this.url_history,
    client_info: ClientInfo? = this.client_info,
    unknownFields: ByteString = this.unknownFields
  ): UrlHistoryBlob = UrlHistoryBlob(trigger_info, url_history, client_info, unknownFields)

  class Builder : Message.Builder<UrlHistoryBlob, Builder>() {
    @JvmField
    var trigger_info: TriggerInfo? = null

    @JvmField
    var url_history: List<UrlHistoryItem> = emptyList()

    @JvmField
    var client_info: ClientInfo? = null

    fun trigger_info(trigger_info: TriggerInfo?): Builder {
      this.trigger_info = trigger_info
      return this
    }

    // Rejects a list containing null elements before storing it; assigning the public field
    // directly skips that check.
    fun url_history(url_history: List<UrlHistoryItem>): Builder {
      checkElementsNotNull(url_history)
      this.url_history = url_history
      return this
    }

    fun client_info(client_info: ClientInfo?): Builder {
      this.client_info = client_info
      return this
    }

    override fun build(): UrlHistoryBlob = UrlHistoryBlob(
        trigger_info = trigger_info,
        url_history = url_history,
        client_info = client_info,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlHistoryBlob> = object : ProtoAdapter<UrlHistoryBlob>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlHistoryBlob::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ams.UrlHistoryBlob", 
      Syntax.PROTO_2, 
      null
    ) {
      // For a present field, each encodedSizeWithTag adds the tag plus the payload length, and a
      // null field adds nothing. The repeated adapter adds one tagged entry per item, so an empty
      // history adds 0.
      override fun encodedSize(value: UrlHistoryBlob): Int {
        var size = value.unknownFields.size
        size += TriggerInfo.ADAPTER.encodedSizeWithTag(1, value.trigger_info)
        size += UrlHistoryItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.url_history)
        size += ClientInfo.ADAPTER.encodedSizeWithTag(3, value.client_info)
        return size
      }

      // Writes the fields in tag order 1, 2, 3 and appends the preserved unknown bytes last, so
      // unrecognised data survives a decode-then-encode round trip.
      override fun encode(writer: ProtoWriter, value: UrlHistoryBlob) {
        TriggerInfo.ADAPTER.encodeWithTag(writer, 1, value.trigger_info)
        UrlHistoryItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.url_history)
        ClientInfo.ADAPTER.encodeWithTag(writer, 3, value.client_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UrlHistoryBlob {
        var trigger_info: TriggerInfo? = null
        val url_history = mutableListOf<UrlHistoryItem>()
        var client_info: ClientInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second occurrence of tag 1 or 3 replaces the earlier value instead of merging with
            // it. Each tag 2 record is appended, so three tag 2 records give a three-item history
            // in wire order.
            1 -> trigger_info = TriggerInfo.ADAPTER.decode(reader)
            2 -> url_history.add(UrlHistoryItem.ADAPTER.decode(reader))
            3 -> client_info = ClientInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlHistoryBlob(
            trigger_info = trigger_info,
            url_history = url_history,
            client_info = client_info,
            unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and unknown fields are dropped
      // entirely because their content is not known.
      override fun redact(value: UrlHistoryBlob): UrlHistoryBlob = value.copy(
        trigger_info = value.trigger_info?.let(TriggerInfo.ADAPTER::redact),
        url_history = value.url_history.redactElements(UrlHistoryItem.ADAPTER),
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
