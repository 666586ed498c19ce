/*
 * Carries an optional process name and an optional duration in seconds as an immutable proto2
 * message, with Wire handling conversion to and from protobuf bytes. The companion ADAPTER writes
 * tag 1 and tag 2 in that order, followed by any unknown-field bytes kept from decoding. Its
 * decode gathers values into locals and constructs the message once the input is exhausted.
 * newBuilder, Builder.build and copy all pass unknownFields along, so unrecognised tags are
 * preserved when a message is changed and encoded again.
 */
package com.avast.analytics.proto.blob.wininternal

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

public class GamingMode(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val processName: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val durationSeconds: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GamingMode, GamingMode.Builder>(ADAPTER, unknownFields) {
  /**
   * Fills a fresh Builder with every field and the retained unknown bytes, so build() without
   * changes yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.processName = processName
    builder.durationSeconds = durationSeconds
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GamingMode) return false
    if (unknownFields != other.unknownFields) return false
    if (processName != other.processName) return false
    if (durationSeconds != other.durationSeconds) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached on the message, with 0 meaning not yet computed. A message whose hash
    // really is 0 recomputes it each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in with a factor of 37, and null counts as 0. For example, with
      // unknown-field hash h, no processName and durationSeconds 30, the result is (h*37 + 0)*37 +
      // 30.
      result = result * 37 + (processName?.hashCode() ?: 0)
      result = result * 37 + (durationSeconds?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The string goes through Wire's sanitize helper before being added, while durationSeconds is
    // printed as it is.
    if (processName != null) result += """processName=${sanitize(processName)}"""
    if (durationSeconds != null) result += """durationSeconds=$durationSeconds"""
    return result.joinToString(prefix = "GamingMode{", separator = ", ", postfix = "}")
  }

  public fun copy(
    processName: String? = this.processName,
    durationSeconds: Int? = this.durationSeconds,
    unknownFields: ByteString = this.unknownFields
  ): GamingMode = GamingMode(processName, durationSeconds, unknownFields)

  public class Builder : Message.Builder<GamingMode, Builder>() {
    @JvmField
    public var processName: String? = null

    @JvmField
    public var durationSeconds: Int? = null

    public fun processName(processName: String?): Builder = apply {
      this.processName = processName
    }

    public fun durationSeconds(durationSeconds: Int?): Builder = apply {
      this.durationSeconds = durationSeconds
    }

    public override fun build(): GamingMode = GamingMode(
      processName = processName,
      durationSeconds = durationSeconds,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GamingMode> = object : ProtoAdapter<GamingMode>(
      FieldEncoding.LENGTH_DELIMITED, 
      GamingMode::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.GamingMode", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: GamingMode): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.processName)
        // INT32 follows protobuf int32 rules, so a negative duration is sign-extended and takes
        // ten bytes, while a null duration takes none.
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.durationSeconds)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GamingMode) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.processName)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.durationSeconds)
        // Unknown bytes are appended after the known tags, matching the size counted in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GamingMode {
        var processName: String? = null
        var durationSeconds: Int? = null
        // forEachTag returns the bytes gathered by readUnknownField for every tag other than 1 and
        // 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> processName = ProtoAdapter.STRING.decode(reader)
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            2 -> durationSeconds = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GamingMode(
          processName = processName,
          durationSeconds = durationSeconds,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; processName and durationSeconds pass through unredacted.
      public override fun redact(value: GamingMode): GamingMode = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
