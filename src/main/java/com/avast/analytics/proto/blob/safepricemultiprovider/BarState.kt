/*
 * Models a protocol-buffers message holding an optional two-value display state and an optional
 * boolean, and converts it to and from bytes through the Wire runtime. Instances are immutable, so
 * changed versions come from newBuilder or copy, and Builder.build attaches whatever unknown
 * fields the builder collected. ADAPTER does the byte-level work: encodedSize and encode must
 * cover the same fields in the same order, and decode gathers unrecognized tags into unknownFields
 * so they are written back unchanged. The nested State enum has its own adapter, which the message
 * adapter calls for tag 1.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

class BarState(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.BarState${'$'}State#ADAPTER"
  )
  public val state: State? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val explicit_request: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BarState, BarState.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown fields into a new builder, so building it unchanged yields a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.state = state
    builder.explicit_request = explicit_request
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known values but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BarState) return false
    return unknownFields == other.unknownFields
        && state == other.state
        && explicit_request == other.explicit_request
  }

  /**
   * super.hashCode caches the result inside the message, and 0 means not yet computed. Each step
   * multiplies by 37 and adds the next field's hash, with null counting as 0. A result that
   * happens to be 0 is never cached and is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (state?.hashCode() ?: 0)
      result = result * 37 + (explicit_request?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (state != null) result += """state=$state"""
    if (explicit_request != null) result += """explicit_request=$explicit_request"""
    return result.joinToString(prefix = "BarState{", separator = ", ", postfix = "}")
  }

  public fun copy(
    state: State? = this.state,
    explicit_request: Boolean? = this.explicit_request,
    unknownFields: ByteString = this.unknownFields
  ): BarState = BarState(state, explicit_request, unknownFields)

  public class Builder : Message.Builder<BarState, Builder>() {
    @JvmField
    public var state: State? = null

    @JvmField
    public var explicit_request: Boolean? = null

    public fun state(state: State?): Builder {
      this.state = state
      return this
    }

    public fun explicit_request(explicit_request: Boolean?): Builder {
      this.explicit_request = explicit_request
      return this
    }

    public override fun build(): BarState = BarState(
      state = state,
      explicit_request = explicit_request,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Only 0 and 1 are mapped. fromValue returns null for any other number, which makes the enum
   * adapter raise EnumConstantNotFoundException during decoding.
   */
  public enum class State(
    public override val `value`: Int
  ) : WireEnum {
    HIDDEN(0),

    SHOWED(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<State> = object : EnumAdapter<State>(
        State::class, 
        Syntax.PROTO_2, 
        HIDDEN) {
        public override fun fromValue(`value`: Int): State? = State.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): State? = when (value) {
        0 -> HIDDEN
        1 -> SHOWED
        else -> null
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<BarState> = object : ProtoAdapter<BarState>(
      FieldEncoding.LENGTH_DELIMITED, 
      BarState::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.BarState", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: BarState): Int {
        // Starts from the raw unknown-field byte count because encode appends those bytes verbatim
        // after the known fields. A null field adds nothing.
        var size = value.unknownFields.size
        size += State.ADAPTER.encodedSizeWithTag(1, value.state)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.explicit_request)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BarState) {
        State.ADAPTER.encodeWithTag(writer, 1, value.state)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.explicit_request)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BarState {
        var state: State? = null
        var explicit_request: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number outside 0 and 1, such as 5, is kept as an unknown varint under tag 1
            // instead of failing the whole decode, so it survives a later re-encode.
            1 -> try {
              state = State.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> explicit_request = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BarState(
          state = state,
          explicit_request = explicit_request,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields and keeps both known fields as they are.
      public override fun redact(`value`: BarState): BarState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
