/*
 * Pairs two optional TcpOptions messages, one inbound under tag 1 and one outbound under tag 2, as
 * a proto2 message serialized by the companion ADAPTER. Each nested value is sized, written and
 * read through TcpOptions.ADAPTER, so its bytes are framed inside this message as a
 * length-delimited field. The Builder, newBuilder and copy carry both fields together with
 * unknownFields. Decode fills unknownFields from unrecognized tags, and encode appends it after
 * the known ones.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/** tcp flow options in and out */
class TcpFlowOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.skyline.orchestrovic.TcpOptions#ADAPTER"
    )
    @JvmField
    val tcp_options_in: TcpOptions? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.skyline.orchestrovic.TcpOptions#ADAPTER"
    )
    @JvmField
    val tcp_options_out: TcpOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TcpFlowOptions, TcpFlowOptions.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the same TcpOptions references this message holds.
    builder.tcp_options_in = tcp_options_in
    builder.tcp_options_out = tcp_options_out
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TcpFlowOptions) return false
    if (unknownFields != other.unknownFields) return false
    // Nested messages are compared with their own equals, so equality depends on every field
    // inside each TcpOptions.
    if (tcp_options_in != other.tcp_options_in) return false
    if (tcp_options_out != other.tcp_options_out) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. An
    // absent side adds 0, and a present side adds the nested message's own hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tcp_options_in.hashCode()
      result = result * 37 + tcp_options_out.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nested messages print through their own toString, and an absent side is omitted entirely, so
    // a message with neither side set prints as TcpFlowOptions{}.
    if (tcp_options_in != null) result += """tcp_options_in=$tcp_options_in"""
    if (tcp_options_out != null) result += """tcp_options_out=$tcp_options_out"""
    return result.joinToString(prefix = "TcpFlowOptions{", separator = ", ", postfix = "}")
  }

  fun copy(
    tcp_options_in: TcpOptions? = this.tcp_options_in,
    tcp_options_out: TcpOptions? = this.tcp_options_out,
    unknownFields: ByteString = this.unknownFields
  ): TcpFlowOptions = TcpFlowOptions(tcp_options_in, tcp_options_out, unknownFields)

  class Builder : Message.Builder<TcpFlowOptions, Builder>() {
    @JvmField
    var tcp_options_in: TcpOptions? = null

    @JvmField
    var tcp_options_out: TcpOptions? = null

    fun tcp_options_in(tcp_options_in: TcpOptions?): Builder {
      this.tcp_options_in = tcp_options_in
      return this
    }

    fun tcp_options_out(tcp_options_out: TcpOptions?): Builder {
      this.tcp_options_out = tcp_options_out
      return this
    }

    // Both sides may still be null here; build checks neither of them.
    override fun build(): TcpFlowOptions = TcpFlowOptions(
      tcp_options_in = tcp_options_in,
      tcp_options_out = tcp_options_out,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TcpFlowOptions> = object : ProtoAdapter<TcpFlowOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      TcpFlowOptions::class, 
      "type.googleapis.com/TcpFlowOptions", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: TcpFlowOptions): Int {
        var size = value.unknownFields.size
        // A present side costs its tag byte, a varint length prefix and the body size reported by
        // TcpOptions.ADAPTER, while a null side costs 0. The total must equal what encode writes,
        // because the writer frames by these sizes.
        size += TcpOptions.ADAPTER.encodedSizeWithTag(1, value.tcp_options_in)
        size += TcpOptions.ADAPTER.encodedSizeWithTag(2, value.tcp_options_out)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TcpFlowOptions) {
        TcpOptions.ADAPTER.encodeWithTag(writer, 1, value.tcp_options_in)
        TcpOptions.ADAPTER.encodeWithTag(writer, 2, value.tcp_options_out)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TcpFlowOptions {
        var tcp_options_in: TcpOptions? = null
        var tcp_options_out: TcpOptions? = null
        // Each tag 1 or 2 decodes one whole TcpOptions. If a tag appears twice, the later message
        // replaces the earlier one instead of being merged into it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tcp_options_in = TcpOptions.ADAPTER.decode(reader)
            2 -> tcp_options_out = TcpOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TcpFlowOptions(
          tcp_options_in = tcp_options_in,
          tcp_options_out = tcp_options_out,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present side through TcpOptions.ADAPTER.redact, leaves a null
      // side null, and clears unknown bytes at this level.
      override fun redact(`value`: TcpFlowOptions): TcpFlowOptions = value.copy(
        tcp_options_in = value.tcp_options_in?.let(TcpOptions.ADAPTER::redact),
        tcp_options_out = value.tcp_options_out?.let(TcpOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
