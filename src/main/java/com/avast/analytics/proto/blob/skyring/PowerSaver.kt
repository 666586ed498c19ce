/*
 * Defines an immutable proto2 message carrying an event name, a nested UserProperties message and
 * an optional boolean result, with the Wire ADAPTER that sizes, encodes, decodes and redacts it.
 * Instances come from the constructor, from copy or from Builder.build, and newBuilder turns one
 * back into a builder. The adapter hands field 2 to UserProperties.ADAPTER and keeps unrecognised
 * tags in unknownFields, so they are written out again on encode.
 */
package com.avast.analytics.proto.blob.skyring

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
 * Null in any field means it is absent; result has three states, so null is not written while
 * false and true are both written.
 */
class PowerSaver(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER"
  )
  @JvmField
  val user_properties: UserProperties? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val result: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PowerSaver, PowerSaver.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over as well, so build() on an untouched builder returns an equal
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PowerSaver) return false
    // Unrecognised tags count toward equality, the same as the three known fields.
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (result != other.result) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches into the inherited hashCode field, with 0 as the not-yet-computed marker; the local
    // variable is named result, which is why the field is read as this.result below.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    // this.result is needed because the local list is also named result; without the qualifier the
    // check would test the list, which is never null.
    if (this.result != null) result += """result=${this.result}"""
    return result.joinToString(prefix = "PowerSaver{", separator = ", ", postfix = "}")
  }

  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    result: Boolean? = this.result,
    unknownFields: ByteString = this.unknownFields
  ): PowerSaver = PowerSaver(event_name, user_properties, result, unknownFields)

  /**
   * Setters assign and return the same builder for chaining; build hands over the unknown bytes
   * gathered by addUnknownFields.
   */
  class Builder : Message.Builder<PowerSaver, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    @JvmField
    var result: Boolean? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    fun result(result: Boolean?): Builder {
      this.result = result
      return this
    }

    public override fun build(): PowerSaver = PowerSaver(
      event_name,
      user_properties,
      result,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PowerSaver> = object : ProtoAdapter<PowerSaver>(
      FieldEncoding.LENGTH_DELIMITED,
      PowerSaver::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.PowerSaver",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: PowerSaver): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        // A set boolean costs one tag byte plus one varint byte whether it is true or false, and
        // nothing when it is null.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PowerSaver) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.result)
        // Unknown bytes go last, after the three known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PowerSaver {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var result: Boolean? = null
        // Each tag read sets its variable, and a repeated tag overwrites the earlier value; any
        // tag other than 1 to 3 is kept by readUnknownField and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> result = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PowerSaver(
          event_name = event_name,
          user_properties = user_properties,
          result = result,
          unknownFields = unknownFields
        )
      }

      // Only the nested message is redacted, recursively, and unknown bytes are dropped;
      // event_name and result pass through unchanged.
      override fun redact(value: PowerSaver): PowerSaver = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
