/*
 * Holds an optional setup operation and an optional install error as one immutable protobuf
 * message, with a builder and a Wire adapter for the binary form. ADAPTER.decode reads tags to the
 * end of the message, and encode writes both fields and then replays any bytes kept for
 * unrecognised tags. newBuilder and copy carry those unknown bytes along, so re-encoding an edited
 * message keeps them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Install(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SetupAction#ADAPTER",
  )
  @JvmField
  val operation: SetupAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.InstallError#ADAPTER",
  )
  @JvmField
  val error: InstallError? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Install, Install.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Install) return false
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call. With unknown-field hash h,
    // operation hash a and error null, the result is (h*37 + a)*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (operation != null) result += """operation=$operation"""
    if (error != null) result += """error=$error"""
    // Null fields are left out, so an Install with only an operation prints as
    // Install{operation=X}, where X is that operation's own text.
    return result.joinToString(prefix = "Install{", separator = ", ", postfix = "}")
  }

  fun copy(
    operation: SetupAction? = this.operation,
    error: InstallError? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): Install = Install(operation, error, unknownFields)

  class Builder : Message.Builder<Install, Builder>() {
    @JvmField
    var operation: SetupAction? = null

    @JvmField
    var error: InstallError? = null

    fun operation(operation: SetupAction?): Builder {
      this.operation = operation
      return this
    }

    fun error(error: InstallError?): Builder {
      this.error = error
      return this
    }

    override fun build(): Install = Install(
      operation = operation,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Install> = object : ProtoAdapter<Install>(
      FieldEncoding.LENGTH_DELIMITED, 
      Install::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Install", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Install): Int {
        var size = value.unknownFields.size
        // A null field adds nothing here, so an empty Install costs only its unknown bytes.
        size += SetupAction.ADAPTER.encodedSizeWithTag(1, value.operation)
        size += InstallError.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Install) {
        SetupAction.ADAPTER.encodeWithTag(writer, 1, value.operation)
        InstallError.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Install {
        var operation: SetupAction? = null
        var error: InstallError? = null
        // forEachTag reads until this message ends and returns the bytes of every tag handed to
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              operation = SetupAction.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 appears more than once, the last decoded error replaces the earlier ones
            // rather than being merged into them.
            2 -> error = InstallError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Install(
          operation = operation,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Keeps operation, runs error through InstallError's redact, which only clears that
      // message's unknown bytes, and drops this message's own unknown bytes.
      override fun redact(value: Install): Install = value.copy(
        error = value.error?.let(InstallError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
