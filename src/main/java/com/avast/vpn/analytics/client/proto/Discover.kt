/*
 * Holds a proto2 message with an optional string version and an optional int32 request_duration,
 * and converts it to and from protobuf bytes. The companion ADAPTER handles both directions:
 * encode writes tags 1 and 2 and then the retained unknown bytes, and decode rebuilds an instance
 * from a ProtoReader. Builder and newBuilder allow field-by-field construction. copy, equals,
 * hashCode and toString all treat unknownFields as part of the value.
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

public class Discover(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val request_duration: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Discover, Discover.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes into a fresh Builder, so calling build() on
   * it yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.request_duration = request_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Discover) return false
    // Unknown bytes take part in equality, so two messages with the same version and
    // request_duration but different unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (request_duration != other.request_duration) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class's field, where 0 means not yet computed, so a hash that
    // truly comes out as 0 is recomputed on every call. Each field is folded in as result * 37 +
    // hash. For example, a start of 1, a null version and a request_duration of 5 give (1 * 37 +
    // 0) * 37 + 5 = 1374.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (request_duration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null fields are left out, so Discover(request_duration = 20) prints as
    // Discover{request_duration=20}. String values pass through sanitize first.
    val result = mutableListOf<String>()
    if (version != null) result += """version=${sanitize(version)}"""
    if (request_duration != null) result += """request_duration=$request_duration"""
    return result.joinToString(prefix = "Discover{", separator = ", ", postfix = "}")
  }

  public fun copy(
    version: String? = this.version,
    request_duration: Int? = this.request_duration,
    unknownFields: ByteString = this.unknownFields
  ): Discover = Discover(version, request_duration, unknownFields)

  public class Builder : Message.Builder<Discover, Builder>() {
    @JvmField
    public var version: String? = null

    @JvmField
    public var request_duration: Int? = null

    public fun version(version: String?): Builder {
      this.version = version
      return this
    }

    public fun request_duration(request_duration: Int?): Builder {
      this.request_duration = request_duration
      return this
    }

    public override fun build(): Discover = Discover(
      version,
      request_duration,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Discover> = object : ProtoAdapter<Discover>(
      FieldEncoding.LENGTH_DELIMITED, 
      Discover::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.Discover", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode byte for byte; a null field adds 0 because encodedSizeWithTag skips
      // nulls.
      public override fun encodedSize(value: Discover): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.request_duration)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Discover) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.request_duration)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Discover {
        var version: String? = null
        var request_duration: Int? = null
        // When a tag repeats, the last value read wins. Tags other than 1 and 2 are collected and
        // returned as the unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.STRING.decode(reader)
            2 -> request_duration = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Discover(
          version = version,
          request_duration = request_duration,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; version and request_duration are kept.
      public override fun redact(value: Discover): Discover = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
