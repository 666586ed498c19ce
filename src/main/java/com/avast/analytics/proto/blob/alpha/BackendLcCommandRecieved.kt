/*
 * Defines an immutable proto2 message with three optional strings, correlation_id, wallet_key and
 * command_name, together with the Wire adapter that reads and writes it. Changes go through copy()
 * or through newBuilder(), whose Builder is filled in and then turned into a new instance by
 * build(). The companion ADAPTER handed to the Message superclass performs every encode, decode
 * and redact. Any tag other than 1–3 is kept as raw unknownFields bytes, which take part in
 * equality and are written back on encode.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class BackendLcCommandRecieved(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val correlation_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val wallet_key: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val command_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackendLcCommandRecieved, BackendLcCommandRecieved.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over the unknown bytes as well as the three strings, so an untouched builder rebuilds
   * an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.correlation_id = correlation_id
    builder.wallet_key = wallet_key
    builder.command_name = command_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackendLcCommandRecieved) return false
    // Differing unrecognised bytes alone make two messages unequal, even when all three strings
    // match.
    if (unknownFields != other.unknownFields) return false
    if (correlation_id != other.correlation_id) return false
    if (wallet_key != other.wallet_key) return false
    if (command_name != other.command_name) return false
    return true
  }

  public override fun hashCode(): Int {
    // A result of 0 is treated as not yet cached, so it is computed again on later calls.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-field hash u and only command_name = "a" set (String hash 97), the steps give
      // u*37*37*37 + 97, which is u*50653 + 97, wrapping on Int overflow.
      result = result * 37 + (correlation_id?.hashCode() ?: 0)
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (command_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped and every shown string passes through sanitize; the joined list sits
    // inside BackendLcCommandRecieved{...}.
    if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (command_name != null) result += """command_name=${sanitize(command_name)}"""
    return result.joinToString(prefix = "BackendLcCommandRecieved{", separator = ", ", postfix =
        "}")
  }

  /**
   * Defaults are the current values, so copy(command_name = x) changes one field and keeps the
   * rest, unknown bytes included.
   */
  public fun copy(
    correlation_id: String? = this.correlation_id,
    wallet_key: String? = this.wallet_key,
    command_name: String? = this.command_name,
    unknownFields: ByteString = this.unknownFields,
  ): BackendLcCommandRecieved = BackendLcCommandRecieved(correlation_id, wallet_key, command_name,
      unknownFields)

  /**
   * Setters return the same Builder for chaining; build() adds no checks because every field may
   * stay null.
   */
  public class Builder : Message.Builder<BackendLcCommandRecieved, Builder>() {
    @JvmField
    public var correlation_id: String? = null

    @JvmField
    public var wallet_key: String? = null

    @JvmField
    public var command_name: String? = null

    public fun correlation_id(correlation_id: String?): Builder {
      this.correlation_id = correlation_id
      return this
    }

    public fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    public fun command_name(command_name: String?): Builder {
      this.command_name = command_name
      return this
    }

    // buildUnknownFields supplies whatever bytes were added through addUnknownFields, such as
    // those newBuilder copied.
    public override fun build(): BackendLcCommandRecieved = BackendLcCommandRecieved(
      correlation_id = correlation_id,
      wallet_key = wallet_key,
      command_name = command_name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackendLcCommandRecieved> = object :
        ProtoAdapter<BackendLcCommandRecieved>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackendLcCommandRecieved::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.BackendLcCommandRecieved", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes encode produces; a null field contributes 0, and the unknown bytes
      // count at their stored length.
      public override fun encodedSize(`value`: BackendLcCommandRecieved): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.correlation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.wallet_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.command_name)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: BackendLcCommandRecieved) {
        // Fields go out in tag order, nulls omitted, followed by the unknown bytes exactly as
        // stored.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.correlation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wallet_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.command_name)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): BackendLcCommandRecieved {
        var correlation_id: String? = null
        var wallet_key: String? = null
        var command_name: String? = null
        // Each known tag overwrites its variable, so a repeated tag keeps its last value; unknown
        // tags are collected into the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            2 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            3 -> command_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackendLcCommandRecieved(
          correlation_id = correlation_id,
          wallet_key = wallet_key,
          command_name = command_name,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears the unknown bytes; the three strings pass through unchanged.
      public override fun redact(`value`: BackendLcCommandRecieved): BackendLcCommandRecieved =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
