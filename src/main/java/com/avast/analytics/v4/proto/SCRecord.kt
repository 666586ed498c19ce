/*
 * Defines an immutable proto2 message with an optional string and an optional enum state, together
 * with the builder and adapter that turn it into and out of wire bytes. Callers construct it
 * directly, derive a changed one through copy or newBuilder, or decode it with ADAPTER. Encoding
 * goes through the same ADAPTER, which writes the known fields by tag and then replays the bytes
 * it did not recognise when decoding, so unknown data survives a round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields are nullable; null means the tag was absent, and the adapter then writes nothing for
 * it.
 */
public class SCRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.SCRecord${'$'}SCRecordState#ADAPTER",
  )
  @JvmField
  public val state: SCRecordState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SCRecord, SCRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a builder with every current value, unknown fields included, so building it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.name = name
    it.state = state
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SCRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (state != other.state) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on each call; null fields add 0 through Kotlin's
   * nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + state.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Absent fields are left out, so a message with neither field set prints SCRecord{}; the name
   * passes through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (state != null) result += """state=$state"""
    return result.joinToString(prefix = "SCRecord{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String? = this.name,
    state: SCRecordState? = this.state,
    unknownFields: ByteString = this.unknownFields,
  ): SCRecord = SCRecord(name, state, unknownFields)

  public class Builder : Message.Builder<SCRecord, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var state: SCRecordState? = null

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun state(state: SCRecordState?): Builder = apply {
      this.state = state
    }

    public override fun build(): SCRecord = SCRecord(
      name = name,
      state = state,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant carries its wire number; ON, with number 0, is also given to the adapter as its
   * identity constant.
   */
  public enum class SCRecordState(
    override val `value`: Int,
  ) : WireEnum {
    ON(0),
    OFF(1),
    SNOOZED(2),
    EXPIRED(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SCRecordState> = object : EnumAdapter<SCRecordState>(
        SCRecordState::class,
        Syntax.PROTO_2,
        ON
      ) {
        override fun fromValue(`value`: Int): SCRecordState? = SCRecordState.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SCRecordState? = when (value) {
        0 -> ON
        1 -> OFF
        2 -> SNOOZED
        3 -> EXPIRED
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SCRecord> = object : ProtoAdapter<SCRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      SCRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SCRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each encodedSizeWithTag call counts tag plus value and gives 0 for a null field, so a
      // message with only name = "ab" sizes to 1 tag byte + 1 length byte + 2 bytes = 4.
      override fun encodedSize(value: SCRecord): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += SCRecordState.ADAPTER.encodedSizeWithTag(2, value.state)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SCRecord) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        SCRecordState.ADAPTER.encodeWithTag(writer, 2, value.state)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SCRecord {
        var name: String? = null
        var state: SCRecordState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // A state number not in the enum, say 7, is not dropped: it is kept as an unknown
            // varint under tag 2, so state stays null but re-encoding writes the 7 back.
            2 -> try {
              state = SCRecordState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SCRecord(
          name = name,
          state = state,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown fields are cleared and name and
      // state are kept.
      override fun redact(value: SCRecord): SCRecord = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
