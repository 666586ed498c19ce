/*
 * Represents one update message that groups three enum fields (action, component, type) with four
 * nested messages (time, version, setting, error), and converts it to and from proto2 bytes
 * through ADAPTER. Encoding writes tags 1 to 7 in order and then appends the unrecognised bytes.
 * Decoding fills locals by tag and then builds the instance, keeping unknown tags and out-of-range
 * enum numbers as unknown fields so that re-encoding writes them back. Instances are immutable:
 * copy and Builder produce changed ones, and equals, hashCode and newBuilder all cover the same
 * seven fields plus unknownFields.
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

class Update(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.UpdateAction#ADAPTER"
  )
  @JvmField
  val action: UpdateAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.UpdateComponent#ADAPTER"
  )
  @JvmField
  val component: UpdateComponent? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.UpdateType#ADAPTER"
  )
  @JvmField
  val type: UpdateType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.UpdateTime#ADAPTER"
  )
  @JvmField
  val time: UpdateTime? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.UpdateTargetVersion#ADAPTER"
  )
  @JvmField
  val version: UpdateTargetVersion? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.UpdateProductSetting#ADAPTER"
  )
  @JvmField
  val setting: UpdateProductSetting? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.UpdateError#ADAPTER"
  )
  @JvmField
  val error: UpdateError? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Update, Update.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all seven fields and the unknown bytes, so build() without changes returns a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action = action
    builder.component = component
    builder.type = type
    builder.time = time
    builder.version = version
    builder.setting = setting
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if(other === this) return true
    if(other !is Update) return false
    // Unknown bytes are compared first, so an enum number that decoding could not map makes two
    // otherwise equal messages unequal.
    if(unknownFields != other.unknownFields) return false
    if(action != other.action) return false
    if(component != other.component) return false
    if(type != other.type) return false
    if(time != other.time) return false
    if(version != other.version) return false
    if(setting != other.setting) return false
    if(error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed yet. Each
    // field folds in as result * 37 plus its hash, or plus 0 when null, and overflow wraps
    // silently.
    var result = hashCode
    if(result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (component?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (setting?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // None of the fields is a String, so no value is passed through sanitize. Null fields are
    // omitted, so an empty message prints as Update{}.
    if(action != null) result += """action=$action"""
    if(component != null) result += """component=$component"""
    if(type != null) result += """type=$type"""
    if(time != null) result += """time=$time"""
    if(version != null) result += """version=$version"""
    if(setting != null) result += """setting=$setting"""
    if(error != null) result += """error=$error"""
    return result.joinToString(prefix = "Update{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters default to the current values, so copy(error = null) clears only error and keeps
   * every other field and the unknown bytes.
   */
  fun copy(
    action: UpdateAction? = this.action,
    component: UpdateComponent? = this.component,
    type: UpdateType? = this.type,
    time: UpdateTime? = this.time,
    version: UpdateTargetVersion? = this.version,
    setting: UpdateProductSetting? = this.setting,
    error: UpdateError? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): Update = Update(action, component, type, time, version, setting, error, unknownFields)

  class Builder : Message.Builder<Update, Builder>() {
    @JvmField
    var action: UpdateAction? = null

    @JvmField
    var component: UpdateComponent? = null

    @JvmField
    var type: UpdateType? = null

    @JvmField
    var time: UpdateTime? = null

    @JvmField
    var version: UpdateTargetVersion? = null

    @JvmField
    var setting: UpdateProductSetting? = null

    @JvmField
    var error: UpdateError? = null

    fun action(action: UpdateAction?): Builder {
      this.action = action
      return this
    }

    fun component(component: UpdateComponent?): Builder {
      this.component = component
      return this
    }

    fun type(type: UpdateType?): Builder {
      this.type = type
      return this
    }

    fun time(time: UpdateTime?): Builder {
      this.time = time
      return this
    }

    fun version(version: UpdateTargetVersion?): Builder {
      this.version = version
      return this
    }

    fun setting(setting: UpdateProductSetting?): Builder {
      this.setting = setting
      return this
    }

    fun error(error: UpdateError?): Builder {
      this.error = error
      return this
    }

    // buildUnknownFields supplies the bytes gathered through addUnknownFields, so unknown data
    // carried over by newBuilder is kept.
    override fun build(): Update = Update(action, component, type, time, version, setting, error,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Update> = object : ProtoAdapter<Update>(
      FieldEncoding.LENGTH_DELIMITED, 
      Update::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Update", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal what encode writes, byte for byte. Null fields add 0 because
      // encodedSizeWithTag skips null values, and the unknown bytes add their full length.
      override fun encodedSize(value: Update): Int {
        var size = value.unknownFields.size
        size += UpdateAction.ADAPTER.encodedSizeWithTag(1, value.action)
        size += UpdateComponent.ADAPTER.encodedSizeWithTag(2, value.component)
        size += UpdateType.ADAPTER.encodedSizeWithTag(3, value.type)
        size += UpdateTime.ADAPTER.encodedSizeWithTag(4, value.time)
        size += UpdateTargetVersion.ADAPTER.encodedSizeWithTag(5, value.version)
        size += UpdateProductSetting.ADAPTER.encodedSizeWithTag(6, value.setting)
        size += UpdateError.ADAPTER.encodedSizeWithTag(7, value.error)
        return size
      }

      // Fields go out in tag order, then the raw unknown bytes. Unknown fields from decoding
      // therefore end up after the known ones, even if they came first in the input.
      override fun encode(writer: ProtoWriter, value: Update) {
        UpdateAction.ADAPTER.encodeWithTag(writer, 1, value.action)
        UpdateComponent.ADAPTER.encodeWithTag(writer, 2, value.component)
        UpdateType.ADAPTER.encodeWithTag(writer, 3, value.type)
        UpdateTime.ADAPTER.encodeWithTag(writer, 4, value.time)
        UpdateTargetVersion.ADAPTER.encodeWithTag(writer, 5, value.version)
        UpdateProductSetting.ADAPTER.encodeWithTag(writer, 6, value.setting)
        UpdateError.ADAPTER.encodeWithTag(writer, 7, value.error)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Update {
        var action: UpdateAction? = null
        var component: UpdateComponent? = null
        var type: UpdateType? = null
        var time: UpdateTime? = null
        var version: UpdateTargetVersion? = null
        var setting: UpdateProductSetting? = null
        var error: UpdateError? = null
        // forEachTag calls the block once for each field read and returns the bytes collected from
        // readUnknownField and addUnknownField calls. When a tag repeats, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the enum has no constant for the number read, action stays null and the number is
            // kept as a varint unknown field under tag 1. For example, a number with no
            // UpdateAction constant ends up in unknownFields and is written back after the known
            // fields by encode. Tags 2 and 3 follow the same pattern.
            1 -> try {
              action = UpdateAction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              component = UpdateComponent.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              type = UpdateType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Nested messages have no catch here, so an exception thrown while decoding one of
            // them ends the whole decode.
            4 -> time = UpdateTime.ADAPTER.decode(reader)
            5 -> version = UpdateTargetVersion.ADAPTER.decode(reader)
            6 -> setting = UpdateProductSetting.ADAPTER.decode(reader)
            7 -> error = UpdateError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Update(
          action = action,
          component = component,
          type = type,
          time = time,
          version = version,
          setting = setting,
          error = error,
          unknownFields = unknownFields
        )
      }

      // The enum fields action, component and type are kept as they are. Each nested message that
      // is present is redacted by its own adapter, and every unknown byte is dropped, including
      // enum numbers that could not be mapped.
      override fun redact(value: Update): Update = value.copy(
        time = value.time?.let(UpdateTime.ADAPTER::redact),
        version = value.version?.let(UpdateTargetVersion.ADAPTER::redact),
        setting = value.setting?.let(UpdateProductSetting.ADAPTER::redact),
        error = value.error?.let(UpdateError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
