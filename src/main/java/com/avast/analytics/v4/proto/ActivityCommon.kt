/*
 * Defines the protobuf (proto2) message ActivityCommon, which has four optional fields: three
 * strings and one 32-bit integer. A message is built either by the constructor, by copy, or
 * through the mutable Builder. The companion ADAPTER converts it to and from wire bytes. Tags the
 * adapter does not recognise are kept as raw unknownFields, so they survive a decode and re-encode
 * round trip. Equality, hashing and redaction all take those unknown bytes into account.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

public class ActivityCommon(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val session_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val test_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val test_group_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val error_state: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivityCommon, ActivityCommon.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Starts a fresh Builder from this message's values and carries over its unknown fields. It is
   * hidden from Kotlin callers, who use copy instead.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_id = session_id
    builder.test_id = test_id
    builder.test_group_id = test_group_id
    builder.error_state = error_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityCommon) return false
    // Unknown fields are compared too. Two messages with identical known fields but different
    // unrecognised tags are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (test_id != other.test_id) return false
    if (test_group_id != other.test_group_id) return false
    if (error_state != other.error_state) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A result that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in with a multiplier of 37, and a null field contributes 0.
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (test_id?.hashCode() ?: 0)
      result = result * 37 + (test_group_id?.hashCode() ?: 0)
      result = result * 37 + (error_state?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, and strings go through sanitize. A message with every field
    // null prints as ActivityCommon{}.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (test_id != null) result += """test_id=${sanitize(test_id)}"""
    if (test_group_id != null) result += """test_group_id=${sanitize(test_group_id)}"""
    if (error_state != null) result += """error_state=$error_state"""
    return result.joinToString(prefix = "ActivityCommon{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message and leaves this one unchanged. Any parameter that is omitted keeps its
   * current value.
   */
  public fun copy(
    session_id: String? = this.session_id,
    test_id: String? = this.test_id,
    test_group_id: String? = this.test_group_id,
    error_state: Int? = this.error_state,
    unknownFields: ByteString = this.unknownFields,
  ): ActivityCommon = ActivityCommon(session_id, test_id, test_group_id, error_state, unknownFields)

  /**
   * This is a mutable, unvalidated staging area: every field may stay null, and build accepts
   * that.
   */
  public class Builder : Message.Builder<ActivityCommon, Builder>() {
    @JvmField
    public var session_id: String? = null

    @JvmField
    public var test_id: String? = null

    @JvmField
    public var test_group_id: String? = null

    @JvmField
    public var error_state: Int? = null

    public fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    public fun test_id(test_id: String?): Builder {
      this.test_id = test_id
      return this
    }

    public fun test_group_id(test_group_id: String?): Builder {
      this.test_group_id = test_group_id
      return this
    }

    public fun error_state(error_state: Int?): Builder {
      this.error_state = error_state
      return this
    }

    // The unknown fields gathered by addUnknownFields are attached to the result.
    public override fun build(): ActivityCommon = ActivityCommon(
      session_id = session_id,
      test_id = test_id,
      test_group_id = test_group_id,
      error_state = error_state,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ActivityCommon> = object :
        ProtoAdapter<ActivityCommon>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivityCommon::class, 
      
      "type.googleapis.com/com.avast.analytics.v4.proto.ActivityCommon", 
      Syntax.PROTO_2, 
      
      null
    ) {
      // This must agree byte for byte with encode. A null field adds 0 to the size, so an all-null
      // message with no unknown fields has size 0.
      public override fun encodedSize(`value`: ActivityCommon): Int = 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.test_id) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.test_group_id) +
        ProtoAdapter.INT32.encodedSizeWithTag(4, value.error_state) +
        value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: ActivityCommon) {
        // Fields are written in tag order 1 to 4, and a null field is skipped.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.test_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.test_group_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.error_state)
        // Unknown fields are appended verbatim after the known ones.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ActivityCommon {
        var session_id: String? = null
        var test_id: String? = null
        var test_group_id: String? = null
        var error_state: Int? = null
        // forEachTag returns the bytes of any tags sent to readUnknownField. If a tag appears more
        // than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            2 -> test_id = ProtoAdapter.STRING.decode(reader)
            3 -> test_group_id = ProtoAdapter.STRING.decode(reader)
            4 -> error_state = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityCommon(
          session_id = session_id,
          test_id = test_id,
          test_group_id = test_group_id,
          error_state = error_state,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared. All four declared fields are copied unchanged.
      public override fun redact(`value`: ActivityCommon): ActivityCommon = 
        value.copy(
          unknownFields = ByteString.EMPTY
        )
    }
  }
}
