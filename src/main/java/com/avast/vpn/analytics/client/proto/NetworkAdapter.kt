/*
 * Holds an optional description string and an optional is_conflicting flag as an immutable proto2
 * message, with its Builder and ProtoAdapter. ADAPTER writes tag 1, then tag 2, then any unknown
 * bytes. decode reads tags until the end marker and keeps unexpected ones as unknown fields, so
 * newBuilder, build and copy carry them along unchanged.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields default to null, meaning absent. For is_conflicting, null and false are distinct:
 * false is still written, while null writes nothing.
 */
class NetworkAdapter(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val description: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_conflicting: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkAdapter, NetworkAdapter.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so build() without changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.description = description
    builder.is_conflicting = is_conflicting
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared as well, so messages with equal fields but different unread bytes
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkAdapter) return false
    if (unknownFields != other.unknownFields) return false
    if (description != other.description) return false
    if (is_conflicting != other.is_conflicting) return false
    return true
  }

  /**
   * Caches the hash in Message's hashCode field, with 0 meaning "not computed". The hash starts
   * from unknownFields and folds in each field with multiplier 37, counting null as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (is_conflicting?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so NetworkAdapter(is_conflicting = false) prints
   * NetworkAdapter{is_conflicting=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (description != null) result += """description=${sanitize(description)}"""
    if (is_conflicting != null) result += """is_conflicting=$is_conflicting"""
    return result.joinToString(prefix = "NetworkAdapter{", separator = ", ", postfix = "}")
  }

  fun copy(
    description: String? = this.description,
    is_conflicting: Boolean? = this.is_conflicting,
    unknownFields: ByteString = this.unknownFields
  ): NetworkAdapter = NetworkAdapter(description, is_conflicting, unknownFields)

  class Builder : Message.Builder<NetworkAdapter, Builder>() {
    @JvmField
    var description: String? = null

    @JvmField
    var is_conflicting: Boolean? = null

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    fun is_conflicting(is_conflicting: Boolean?): Builder {
      this.is_conflicting = is_conflicting
      return this
    }

    // Passes the bytes gathered by addUnknownFields into the new message.
    override fun build(): NetworkAdapter = NetworkAdapter(description, is_conflicting,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkAdapter> = object : ProtoAdapter<NetworkAdapter>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkAdapter::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.NetworkAdapter", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add no bytes. is_conflicting = true costs 2 bytes: a key byte for tag 2 plus a
      // one-byte varint.
      override fun encodedSize(`value`: NetworkAdapter): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_conflicting)
        return size
      }

      // Writes the fields counted by encodedSize in tag order, with the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: NetworkAdapter) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_conflicting)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NetworkAdapter {
        var description: String? = null
        var is_conflicting: Boolean? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> description = ProtoAdapter.STRING.decode(reader)
            2 -> is_conflicting = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkAdapter(
          description = description,
          is_conflicting = is_conflicting,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Drops only the unknown fields; description and is_conflicting are kept as they are.
      override fun redact(`value`: NetworkAdapter): NetworkAdapter = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
