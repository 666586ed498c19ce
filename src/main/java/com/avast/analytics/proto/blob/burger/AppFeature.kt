/*
 * Holds an optional on/off state, an integer value and a text label, plus any raw bytes from
 * fields this type does not recognize. The companion ADAPTER writes tags 1 to 3 in order and then
 * appends the retained unknown bytes. Decoding does the reverse: unrecognized tags and unknown
 * enum numbers are kept as unknown fields, so re-encoding does not lose them. Builder and copy
 * both produce new immutable instances. Equality and the cached hash cover all three fields and
 * the unknown bytes.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class AppFeature(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeatureState#ADAPTER"
  )
  @JvmField
  public val state: AppFeatureState? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val value: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val label: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AppFeature, AppFeature.Builder>(ADAPTER, unknownFields) {
  /**
   * Passing unknownFields on means newBuilder().build() keeps the unrecognized data instead of
   * dropping it.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.state = state
    builder.value = value
    builder.label = label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppFeature) return false
    // Unknown bytes count toward equality, so two messages with the same three fields but
    // different retained unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (state != other.state) return false
    if (value != other.value) return false
    if (label != other.label) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode is a cache where 0 means not yet computed; if the real hash happens to be 0,
    // it is recomputed on every call but gives the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so with all three fields null the result is the unknown bytes' hash
      // multiplied by 37 three times.
      result = result * 37 + (state?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (state != null) result += """state=$state"""
    if (value != null) result += """value=$value"""
    // Null fields are left out entirely, so a message with no fields set prints as AppFeature{}.
    if (label != null) result += """label=${sanitize(label)}"""
    return result.joinToString(prefix = "AppFeature{", separator = ", ", postfix = "}")
  }

  public fun copy(
    state: AppFeatureState? = this.state,
    value: Int? = this.value,
    label: String? = this.label,
    unknownFields: ByteString = this.unknownFields,
  ): AppFeature = AppFeature(state, value, label, unknownFields)

  public class Builder : Message.Builder<AppFeature, Builder>() {
    @JvmField
    public var state: AppFeatureState? = null

    @JvmField
    public var value: Int? = null

    @JvmField
    public var label: String? = null

    public fun state(state: AppFeatureState?): Builder {
      this.state = state
      return this
    }

    public fun value(value: Int?): Builder {
      this.value = value
      return this
    }

    public fun label(label: String?): Builder {
      this.label = label
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // newBuilder carried over.
    public override fun build(): AppFeature = AppFeature(
      state = state,
      value = value,
      label = label,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses length-delimited encoding under proto2 rules, with a type URL built from the message's
     * full proto name.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AppFeature> = object : ProtoAdapter<AppFeature>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppFeature::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.burger.AppFeature", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: AppFeature): Int {
        // Starts from the raw unknown bytes; each encodedSizeWithTag returns 0 for a null field,
        // so absent fields add nothing.
        var size = value.unknownFields.size
        size += AppFeatureState.ADAPTER.encodedSizeWithTag(1, value.state)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.label)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AppFeature) {
        AppFeatureState.ADAPTER.encodeWithTag(writer, 1, value.state)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label)
        // Unknown bytes are always written after the known fields, whatever their position in the
        // original input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AppFeature {
        var state: AppFeatureState? = null
        var value: Int? = null
        var label: String? = null
        // forEachTag reads until the end of the message and returns the unknown fields collected
        // along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              state = AppFeatureState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no AppFeatureState constant, such as 3, is kept as a varint
              // unknown field under tag 1 rather than failing the decode, and state stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, each decode overwrites the variable, so the last
            // occurrence wins.
            2 -> value = ProtoAdapter.INT32.decode(reader)
            3 -> label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppFeature(
          state = state,
          value = value,
          label = label,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; state, value and label come through unchanged.
      public override fun redact(`value`: AppFeature): AppFeature = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
