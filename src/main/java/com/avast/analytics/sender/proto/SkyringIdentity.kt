/*
 * Defines an immutable proto2 message carrying up to five optional identity values (four strings
 * and an AppMode enum), plus any unrecognised wire data kept as raw bytes in unknownFields.
 * Instances are made directly, through copy, or by filling a Builder and calling build();
 * newBuilder goes the other way. The companion ADAPTER handles the wire format: encode writes tags
 * 1 to 5 and then the unknown bytes, and decode reads tags back into the same fields. equals and
 * hashCode both include unknownFields, so the unknown bytes count toward identity.
 */
package com.avast.analytics.sender.proto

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Each property is nullable, and null means the field is absent on the wire. The tag numbers in
 * the annotations must match the tags that ADAPTER reads and writes.
 */
class SkyringIdentity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val group_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val logical_device_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val folder_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.sender.proto.SkyringIdentity${"$"}AppMode#ADAPTER"
  )
  @JvmField
  val app_mode: AppMode? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SkyringIdentity, SkyringIdentity.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.group_id = group_id
    builder.logical_device_id = logical_device_id
    builder.user_id = user_id
    builder.folder_id = folder_id
    builder.app_mode = app_mode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SkyringIdentity) return false
    // Two messages with identical known fields but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (logical_device_id != other.logical_device_id) return false
    if (user_id != other.user_id) return false
    if (folder_id != other.folder_id) return false
    if (app_mode != other.app_mode) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // field is folded in as result * 37 + fieldHash, with 0 used for an absent field.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (group_id?.hashCode() ?: 0)
      result = result * 37 + (logical_device_id?.hashCode() ?: 0)
      result = result * 37 + (user_id?.hashCode() ?: 0)
      result = result * 37 + (folder_id?.hashCode() ?: 0)
      result = result * 37 + (app_mode?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are left out, so a message with every field null prints as
    // "SkyringIdentity{}". String values pass through sanitize, while app_mode prints as its enum
    // name.
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    if (logical_device_id != null) result += """logical_device_id=${sanitize(logical_device_id)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    if (folder_id != null) result += """folder_id=${sanitize(folder_id)}"""
    if (app_mode != null) result += """app_mode=$app_mode"""
    return result.joinToString(prefix = "SkyringIdentity{", separator = ", ", postfix = "}")
  }

  /**
   * Each default argument keeps the current value, so callers override only what they pass.
   * Passing null explicitly clears that field.
   */
  fun copy(
    group_id: String? = this.group_id,
    logical_device_id: String? = this.logical_device_id,
    user_id: String? = this.user_id,
    folder_id: String? = this.folder_id,
    app_mode: AppMode? = this.app_mode,
    unknownFields: ByteString = this.unknownFields
  ): SkyringIdentity = SkyringIdentity(group_id, logical_device_id, user_id, folder_id, app_mode, unknownFields)

  /**
   * The wire values are 1 and 2. Any other integer, including 0, has no constant here.
   */
  enum class AppMode(
    override val value: Int
  ) : WireEnum {
    ADMIN(1),
    CHILD(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AppMode> = object : EnumAdapter<AppMode>(AppMode::class, Syntax.PROTO_2,
          null) {
        // When fromValue returns null, EnumAdapter throws EnumConstantNotFoundException, which the
        // message decoder catches for tag 5.
        override fun fromValue(value: Int): AppMode? = AppMode.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): AppMode? = when (value) {
        1 -> ADMIN
        2 -> CHILD
        else -> null
      }
    }
  }

  /**
   * A mutable accumulator whose setters return this so calls can be chained. Unknown fields are
   * gathered through the base class methods.
   */
  class Builder : Message.Builder<SkyringIdentity, Builder>() {
    @JvmField
    var group_id: String? = null

    @JvmField
    var logical_device_id: String? = null

    @JvmField
    var user_id: String? = null

    @JvmField
    var folder_id: String? = null

    @JvmField
    var app_mode: AppMode? = null

    fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    fun logical_device_id(logical_device_id: String?): Builder {
      this.logical_device_id = logical_device_id
      return this
    }

    fun user_id(user_id: String?): Builder {
      this.user_id = user_id
      return this
    }

    fun folder_id(folder_id: String?): Builder {
      this.folder_id = folder_id
      return this
    }

    fun app_mode(app_mode: AppMode?): Builder {
      this.app_mode = app_mode
      return this
    }

    /**
     * buildUnknownFields turns the bytes collected so far into the unknownFields of the new
     * message.
     */
    override fun build(): SkyringIdentity = SkyringIdentity(
      group_id = group_id,
      logical_device_id = logical_device_id,
      user_id = user_id,
      folder_id = folder_id,
      app_mode = app_mode,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte
     * block.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SkyringIdentity> = object : ProtoAdapter<SkyringIdentity>(
      FieldEncoding.LENGTH_DELIMITED,
      SkyringIdentity::class, 
      "type.googleapis.com/com.avast.analytics.sender.proto.SkyringIdentity",
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SkyringIdentity): Int {
        // This must equal the number of bytes that encode produces. encodedSizeWithTag returns 0
        // for a null value, so absent fields add nothing. For example, group_id "ab" costs one tag
        // byte, one length byte and two data bytes, which makes 4.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.logical_device_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.folder_id)
        size += AppMode.ADAPTER.encodedSizeWithTag(5, value.app_mode)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SkyringIdentity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.logical_device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.folder_id)
        AppMode.ADAPTER.encodeWithTag(writer, 5, value.app_mode)
        // Unknown bytes are written after the known tags, so a round trip keeps them but can
        // change their position relative to the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SkyringIdentity {
        var group_id: String? = null
        var logical_device_id: String? = null
        var user_id: String? = null
        var folder_id: String? = null
        var app_mode: AppMode? = null
        // forEachTag returns the accumulated unknown bytes. If a tag appears more than once, the
        // last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.STRING.decode(reader)
            2 -> logical_device_id = ProtoAdapter.STRING.decode(reader)
            3 -> user_id = ProtoAdapter.STRING.decode(reader)
            4 -> folder_id = ProtoAdapter.STRING.decode(reader)
            // If tag 5 carries the value 3, app_mode stays null and the raw value 3 is kept under
            // tag 5, so a later encode writes it out again.
            5 -> try {
              app_mode = AppMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SkyringIdentity(
          group_id = group_id,
          logical_device_id = logical_device_id,
          user_id = user_id,
          folder_id = folder_id,
          app_mode = app_mode,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. No field is marked for redaction, so all five known
      // values are kept.
      override fun redact(value: SkyringIdentity): SkyringIdentity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
