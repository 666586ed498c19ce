/*
 * Holds one protobuf message with four optional fields: a view string, an Action enum value, an
 * int32 error_no and a label string, under tags 1 to 4, plus unrecognized bytes kept as
 * unknownFields. The companion ADAPTER writes each present field by tag and reads them back. Tag 2
 * goes through Action.ADAPTER, and an out-of-range enum number is kept as an unknown varint field
 * instead of failing the decode. Builder, newBuilder and copy derive changed instances of the
 * immutable message. equals and hashCode cover all four fields and the unknown bytes.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class WindowsNotificationInfoStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val view: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.WindowsNotificationInfoStats${'$'}Action#ADAPTER"
  )
  @JvmField
  val action: Action? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val error_no: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val label: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WindowsNotificationInfoStats, WindowsNotificationInfoStats.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies all four fields and the unknown bytes, so calling build() on the untouched builder
   * gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.view = view
    builder.action = action
    builder.error_no = error_no
    builder.label = label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WindowsNotificationInfoStats) return false
    // Unknown bytes count toward equality, including an unrecognized action number kept there by
    // decode.
    if (unknownFields != other.unknownFields) return false
    if (view != other.view) return false
    if (action != other.action) return false
    if (error_no != other.error_no) return false
    if (label != other.label) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, with 0 meaning not yet computed, so a hash that comes out
    // as 0 is computed again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the fields in tag order, multiplying by 37 each time, with null counting as 0; with
      // unknown-bytes hash h and only error_no = 5 set, the result is h*37^4 + 5*37 = h*1874161 +
      // 185, wrapping on Int overflow.
      result = result * 37 + (view?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (error_no?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The two strings pass through sanitize before printing, and null fields are skipped, so an
    // instance with only error_no = 5 prints WindowsNotificationInfoStats{error_no=5}.
    if (view != null) result += """view=${sanitize(view)}"""
    if (action != null) result += """action=$action"""
    if (error_no != null) result += """error_no=$error_no"""
    if (label != null) result += """label=${sanitize(label)}"""
    return result.joinToString(prefix = "WindowsNotificationInfoStats{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    view: String? = this.view,
    action: Action? = this.action,
    error_no: Int? = this.error_no,
    label: String? = this.label,
    unknownFields: ByteString = this.unknownFields
  ): WindowsNotificationInfoStats = WindowsNotificationInfoStats(view, action, error_no, label,
      unknownFields)

  class Builder : Message.Builder<WindowsNotificationInfoStats, Builder>() {
    @JvmField
    var view: String? = null

    @JvmField
    var action: Action? = null

    @JvmField
    var error_no: Int? = null

    @JvmField
    var label: String? = null

    fun view(view: String?): Builder {
      this.view = view
      return this
    }

    fun action(action: Action?): Builder {
      this.action = action
      return this
    }

    fun error_no(error_no: Int?): Builder {
      this.error_no = error_no
      return this
    }

    fun label(label: String?): Builder {
      this.label = label
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): WindowsNotificationInfoStats = WindowsNotificationInfoStats(
      view,
      action,
      error_no,
      label,
      buildUnknownFields()
    )
  }

  /**
   * Each constant carries the number written on the wire; fromValue below maps numbers back and
   * must list the same pairs.
   */
  enum class Action(
    override val value: Int
  ) : WireEnum {
    SHOWN(0),

    ACTIVATED(1),

    DISMISSED(2),

    FAILED(3),

    HIDDEN(4);

    companion object {
      /**
       * SHOWN, number 0, is passed to EnumAdapter as the adapter's default value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Action> = object : EnumAdapter<Action>(
        Action::class,
        Syntax.PROTO_2,
        SHOWN
      ) {
        override fun fromValue(value: Int): Action? = Action.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Action? = when (value) {
        0 -> SHOWN
        1 -> ACTIVATED
        2 -> DISMISSED
        3 -> FAILED
        4 -> HIDDEN
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WindowsNotificationInfoStats> = object :
        ProtoAdapter<WindowsNotificationInfoStats>(
      FieldEncoding.LENGTH_DELIMITED,
      WindowsNotificationInfoStats::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.WindowsNotificationInfoStats",
      Syntax.PROTO_2,
      null
    ) {
      // Must add up the same parts that encode writes; absent fields add 0. A negative error_no
      // such as -1 takes a 10-byte sign-extended varint plus the tag byte.
      override fun encodedSize(value: WindowsNotificationInfoStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.view)
        size += Action.ADAPTER.encodedSizeWithTag(2, value.action)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.error_no)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.label)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WindowsNotificationInfoStats) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.view)
        // The action is written as its value number in varint form, so SHOWN is written as 0.
        Action.ADAPTER.encodeWithTag(writer, 2, value.action)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.error_no)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.label)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WindowsNotificationInfoStats {
        var view: String? = null
        var action: Action? = null
        var error_no: Int? = null
        var label: String? = null
        // forEachTag reads every tag and returns the collected unknown bytes; a repeated tag
        // overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> view = ProtoAdapter.STRING.decode(reader)
            // An unrecognized number, say 9, leaves action null and is stored as unknown tag 2
            // with varint 9, so re-encoding still emits it, now after the known fields.
            2 -> try {
              action = Action.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> error_no = ProtoAdapter.INT32.decode(reader)
            4 -> label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WindowsNotificationInfoStats(
          view = view,
          action = action,
          error_no = error_no,
          label = label,
          unknownFields = unknownFields
        )
      }

      // No declared field is cleared here; only the unknown bytes are dropped, so view, label and
      // the other fields keep their values.
      override fun redact(value: WindowsNotificationInfoStats): WindowsNotificationInfoStats =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
