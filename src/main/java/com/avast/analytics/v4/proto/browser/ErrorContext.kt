/*
 * Carries up to three optional error details as an immutable Wire proto2 message: a parse context
 * under tag 1, a server context under tag 2 and a ClientErrorContext enum under tag 3. The
 * companion ADAPTER encodes each present field through that type's own ADAPTER and then appends
 * the unknown bytes. Decoding reverses this into locals before building one instance. Numbers that
 * a nested adapter rejects as unknown enum constants are moved into unknownFields rather than
 * lost, so they are written out again on re-encoding. Builder and copy are the ways to derive a
 * changed message.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ErrorContext(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.browser.ParseErrorContext#ADAPTER",
  )
  @JvmField
  val parse_error_context: ParseErrorContext? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.browser.ServerErrorContext#ADAPTER",
  )
  @JvmField
  val server_error_context: ServerErrorContext? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.browser.ClientErrorContext#ADAPTER",
  )
  @JvmField
  val client_error_context: ClientErrorContext? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ErrorContext, ErrorContext.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three fields and the unknown bytes into a fresh Builder, so building it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.parse_error_context = parse_error_context
    builder.server_error_context = server_error_context
    builder.client_error_context = client_error_context
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ErrorContext) return false
    // Unknown bytes take part in equality, so a message that kept an unrecognized enum number
    // differs from one that did not.
    if (unknownFields != other.unknownFields) return false
    if (parse_error_context != other.parse_error_context) return false
    if (server_error_context != other.server_error_context) return false
    if (client_error_context != other.client_error_context) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. Each field is
    // folded in with a factor of 37, and absent fields add 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (parse_error_context?.hashCode() ?: 0)
      result = result * 37 + (server_error_context?.hashCode() ?: 0)
      result = result * 37 + (client_error_context?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nested values print through their own toString without sanitizing, and absent fields are
    // omitted, giving ErrorContext{} when none are set.
    if (parse_error_context != null) result += """parse_error_context=$parse_error_context"""
    if (server_error_context != null) result += """server_error_context=$server_error_context"""
    if (client_error_context != null) result += """client_error_context=$client_error_context"""
    return result.joinToString(prefix = "ErrorContext{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including the unknown bytes.
   */
  fun copy(
    parse_error_context: ParseErrorContext? = this.parse_error_context,
    server_error_context: ServerErrorContext? = this.server_error_context,
    client_error_context: ClientErrorContext? = this.client_error_context,
    unknownFields: ByteString = this.unknownFields,
  ): ErrorContext = ErrorContext(parse_error_context, server_error_context, client_error_context, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder. Setters return the same builder for chaining, and
   * passing null clears a field.
   */
  class Builder : Message.Builder<ErrorContext, Builder>() {
    @JvmField
    var parse_error_context: ParseErrorContext? = null

    @JvmField
    var server_error_context: ServerErrorContext? = null

    @JvmField
    var client_error_context: ClientErrorContext? = null

    fun parse_error_context(parse_error_context: ParseErrorContext?): Builder {
      this.parse_error_context = parse_error_context
      return this
    }

    fun server_error_context(server_error_context: ServerErrorContext?): Builder {
      this.server_error_context = server_error_context
      return this
    }

    fun client_error_context(client_error_context: ClientErrorContext?): Builder {
      this.client_error_context = client_error_context
      return this
    }

    // Builds the immutable message from the current fields plus the unknown bytes gathered by the
    // builder.
    override fun build(): ErrorContext = ErrorContext(
      parse_error_context = parse_error_context,
      server_error_context = server_error_context,
      client_error_context = client_error_context,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Encodes as a length-delimited proto2 message with no identity value, and the
     * type.googleapis.com string is its type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorContext> = object : ProtoAdapter<ErrorContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      ErrorContext::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.browser.ErrorContext", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the unknown bytes with each nested adapter's tagged size, where absent fields add
      // nothing. This must match what encode writes so that enclosing length prefixes are correct.
      override fun encodedSize(value: ErrorContext): Int {
        var size = value.unknownFields.size
        size += ParseErrorContext.ADAPTER.encodedSizeWithTag(1, value.parse_error_context)
        size += ServerErrorContext.ADAPTER.encodedSizeWithTag(2, value.server_error_context)
        size += ClientErrorContext.ADAPTER.encodedSizeWithTag(3, value.client_error_context)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ErrorContext) {
        ParseErrorContext.ADAPTER.encodeWithTag(writer, 1, value.parse_error_context)
        ServerErrorContext.ADAPTER.encodeWithTag(writer, 2, value.server_error_context)
        ClientErrorContext.ADAPTER.encodeWithTag(writer, 3, value.client_error_context)
        // Unknown bytes go last, after the three known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ErrorContext {
        var parse_error_context: ParseErrorContext? = null
        var server_error_context: ServerErrorContext? = null
        var client_error_context: ClientErrorContext? = null
        // Reads tags until the message ends. A repeated tag overwrites the earlier value, and tags
        // other than 1 to 3 are kept raw in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the adapter rejects the number as an unknown enum constant, the field stays null
            // and the number is kept instead.
            1 -> try {
              parse_error_context = ParseErrorContext.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Records the rejected number as a varint unknown field under the same tag, so it is
              // written back out on re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              server_error_context = ServerErrorContext.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // For example, tag 3 carrying 9 makes ClientErrorContext.fromValue return null, the
            // adapter throws, and client_error_context stays null while tag 3 with value 9 lands
            // in unknownFields.
            3 -> try {
              client_error_context = ClientErrorContext.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ErrorContext(
          parse_error_context = parse_error_context,
          server_error_context = server_error_context,
          client_error_context = client_error_context,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are cleared, so any unknown enum numbers kept during decode are
      // removed, while all three fields stay as they are.
      override fun redact(value: ErrorContext): ErrorContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
