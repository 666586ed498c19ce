/*
 * Holds three optional strings under tags 1 to 3 as an immutable proto2 message, with a mutable
 * Builder and a companion ADAPTER that converts to and from the wire form. decode reads each tag
 * into a local, collects unrecognized tags into unknownFields and then calls the constructor;
 * encode writes the three strings in tag order followed by those kept bytes. newBuilder, copy,
 * equals and hashCode all include unknownFields, so unparsed data survives round trips and affects
 * equality.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property is null when its tag was absent, while an empty string counts as present and is
 * still encoded with length 0.
 */
class AppleCancelInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val intent_reason: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val apple_reason: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val datetime_user: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppleCancelInfo, AppleCancelInfo.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.intent_reason = intent_reason
    builder.apple_reason = apple_reason
    builder.datetime_user = datetime_user
    // Copies the unparsed bytes into the builder so build() returns an equal message when nothing
    // else is changed.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppleCancelInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (intent_reason != other.intent_reason) return false
    if (apple_reason != other.apple_reason) return false
    if (datetime_user != other.datetime_user) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero doubles as the not-computed marker, so a hash that really is 0 is rebuilt on each call;
    // fields fold in tag order with multiplier 37, and a null field adds 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (intent_reason?.hashCode() ?: 0)
      result = result * 37 + (apple_reason?.hashCode() ?: 0)
      result = result * 37 + (datetime_user?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with all three null prints only the prefix and the
    // closing brace.
    if (intent_reason != null) result += """intent_reason=${sanitize(intent_reason)}"""
    if (apple_reason != null) result += """apple_reason=${sanitize(apple_reason)}"""
    if (datetime_user != null) result += """datetime_user=${sanitize(datetime_user)}"""
    return result.joinToString(prefix = "AppleCancelInfo{", separator = ", ", postfix = "}")
  }

  /**
   * The defaults reuse the current values, so copy() with no arguments yields a separate instance
   * that is equal to this one.
   */
  public fun copy(
    intent_reason: String? = this.intent_reason,
    apple_reason: String? = this.apple_reason,
    datetime_user: String? = this.datetime_user,
    unknownFields: ByteString = this.unknownFields
  ): AppleCancelInfo = AppleCancelInfo(intent_reason, apple_reason, datetime_user, unknownFields)

  public class Builder : Message.Builder<AppleCancelInfo, Builder>() {
    @JvmField
    public var intent_reason: String? = null

    @JvmField
    public var apple_reason: String? = null

    @JvmField
    public var datetime_user: String? = null

    public fun intent_reason(intent_reason: String?): Builder = apply {
      this.intent_reason = intent_reason
    }

    public fun apple_reason(apple_reason: String?): Builder = apply {
      this.apple_reason = apple_reason
    }

    public fun datetime_user(datetime_user: String?): Builder = apply {
      this.datetime_user = datetime_user
    }

    // buildUnknownFields() supplies the bytes added through addUnknownFields, including those
    // copied in by newBuilder.
    public override fun build(): AppleCancelInfo = AppleCancelInfo(intent_reason, apple_reason,
        datetime_user, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppleCancelInfo> = object : ProtoAdapter<AppleCancelInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppleCancelInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.AppleCancelInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: AppleCancelInfo): Int {
        var size = value.unknownFields.size
        // An absent string adds 0, and a present one adds a key byte, a length varint and its
        // UTF-8 bytes; a datetime_user of 10 ASCII characters adds 1 + 1 + 10 = 12.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.intent_reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.apple_reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.datetime_user)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: AppleCancelInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.intent_reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.apple_reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.datetime_user)
        // Written last, after the three known fields, which matches the order encodedSize counts.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AppleCancelInfo {
        var intent_reason: String? = null
        var apple_reason: String? = null
        var datetime_user: String? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField, and these become
        // the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so only the last occurrence is kept.
            1 -> intent_reason = ProtoAdapter.STRING.decode(reader)
            2 -> apple_reason = ProtoAdapter.STRING.decode(reader)
            3 -> datetime_user = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppleCancelInfo(
          intent_reason = intent_reason,
          apple_reason = apple_reason,
          datetime_user = datetime_user,
          unknownFields = unknownFields
        )
      }

      // Clears only the unparsed bytes; all three strings remain readable in the redacted copy.
      public override fun redact(value: AppleCancelInfo): AppleCancelInfo =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
