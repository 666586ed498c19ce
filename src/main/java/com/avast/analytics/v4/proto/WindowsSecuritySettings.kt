/*
 * Holds three optional on/off flags as an immutable protobuf message (proto2, Wire library) and
 * converts it to and from bytes. The companion ADAPTER does all wire work: decode reads tags 1 to
 * 3 into the fields and collects any other tag into unknownFields, and encode writes the set flags
 * back followed by those unknown bytes. Changes go through newBuilder or copy, since the fields
 * are read-only. A null field means the flag was absent, which differs from an explicit false.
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

class WindowsSecuritySettings(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val passive_mode_active: Boolean? = null,
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val passive_mode_activated_manually: Boolean? = null,
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val self_defense: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WindowsSecuritySettings, WindowsSecuritySettings.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes, so build on an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.passive_mode_active = passive_mode_active
    builder.passive_mode_activated_manually = passive_mode_activated_manually
    builder.self_defense = self_defense
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality: two messages with the same flags but different
   * unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WindowsSecuritySettings) return false
    if (unknownFields != other.unknownFields) return false
    if (passive_mode_active != other.passive_mode_active) return false
    if (passive_mode_activated_manually != other.passive_mode_activated_manually) return false
    if (self_defense != other.self_defense) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose real hash is 0 recomputes it on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (passive_mode_active?.hashCode() ?: 0)
    result = result * 37 + (passive_mode_activated_manually?.hashCode() ?: 0)
    result = result * 37 + (self_defense?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Leaves out null fields, so WindowsSecuritySettings(self_defense = true) prints as
   * WindowsSecuritySettings{self_defense=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (passive_mode_active != null) result += """passive_mode_active=$passive_mode_active"""
    if (passive_mode_activated_manually != null) result +=
        """passive_mode_activated_manually=$passive_mode_activated_manually"""
    if (self_defense != null) result += """self_defense=$self_defense"""
    return result.joinToString(prefix = "WindowsSecuritySettings{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps this message's value, including its unknown bytes.
   */
  fun copy(
    passive_mode_active: Boolean? = this.passive_mode_active,
    passive_mode_activated_manually: Boolean? = this.passive_mode_activated_manually,
    self_defense: Boolean? = this.self_defense,
    unknownFields: ByteString = this.unknownFields
  ): WindowsSecuritySettings = WindowsSecuritySettings(passive_mode_active,
      passive_mode_activated_manually, self_defense, unknownFields)

  /**
   * Mutable counterpart used to assemble a message; each setter returns the builder for chaining,
   * and passing null clears a flag.
   */
  class Builder : Message.Builder<WindowsSecuritySettings, Builder>() {
    @JvmField
    var passive_mode_active: Boolean? = null

    @JvmField
    var passive_mode_activated_manually: Boolean? = null

    @JvmField
    var self_defense: Boolean? = null

    fun passive_mode_active(passive_mode_active: Boolean?): Builder {
      this.passive_mode_active = passive_mode_active
      return this
    }

    fun passive_mode_activated_manually(passive_mode_activated_manually: Boolean?): Builder {
      this.passive_mode_activated_manually = passive_mode_activated_manually
      return this
    }

    fun self_defense(self_defense: Boolean?): Builder {
      this.self_defense = self_defense
      return this
    }

    // Unknown bytes added to the builder, for example by newBuilder, are carried into the new
    // message.
    override fun build(): WindowsSecuritySettings = WindowsSecuritySettings(passive_mode_active,
        passive_mode_activated_manually, self_defense, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WindowsSecuritySettings> = object :
        ProtoAdapter<WindowsSecuritySettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      WindowsSecuritySettings::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WindowsSecuritySettings", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0; each set flag adds 2 bytes (one key byte plus one value byte), so all
      // three set and no unknown bytes gives 6.
      override fun encodedSize(value: WindowsSecuritySettings): Int = 
        ProtoAdapter.BOOL.encodedSizeWithTag(1, value.passive_mode_active) +
        ProtoAdapter.BOOL.encodedSizeWithTag(2, value.passive_mode_activated_manually) +
        ProtoAdapter.BOOL.encodedSizeWithTag(3, value.self_defense) +
        value.unknownFields.size

      // Null fields are skipped, but false is still written; unknown bytes always follow the known
      // tags, whatever their order was in the input.
      override fun encode(writer: ProtoWriter, value: WindowsSecuritySettings) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.passive_mode_active)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.passive_mode_activated_manually)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.self_defense)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag appears more than once, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): WindowsSecuritySettings {
        var passive_mode_active: Boolean? = null
        var passive_mode_activated_manually: Boolean? = null
        var self_defense: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> passive_mode_active = ProtoAdapter.BOOL.decode(reader)
            2 -> passive_mode_activated_manually = ProtoAdapter.BOOL.decode(reader)
            3 -> self_defense = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WindowsSecuritySettings(
          passive_mode_active = passive_mode_active,
          passive_mode_activated_manually = passive_mode_activated_manually,
          self_defense = self_defense,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all three flags are kept as they are.
      override fun redact(value: WindowsSecuritySettings): WindowsSecuritySettings = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Being a const in the companion, this becomes a static field of the message class, where Java
     * serialization looks for it.
     */
    private const val serialVersionUID: Long = 0L
  }
}
