/*
 * Defines a protobuf (proto2) message type that carries an event name, optional user properties
 * and a repeated list of unmapped parameters, using the Wire runtime. The class holds immutable
 * field values, and its nested Builder gives a mutable way to assemble one before build(). The
 * companion ADAPTER writes fields in tag order 1, 2, 3 and then the preserved unknown bytes, and
 * reads them back by tag. Unknown tags met while decoding are kept and written out again, so the
 * message round-trips data it does not model.
 */
package com.avast.analytics.proto.blob.skyring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class UnmappedEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val event_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER",
  )
  @JvmField
  public val user_properties: UserProperties? = null,
  unmapped_params: List<UnmappedEventParam> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnmappedEvent, UnmappedEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Holds a read-only copy of the given list, so later changes to the caller's list, such as the
   * decoder's mutable list, do not reach the message.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.skyring.UnmappedEventParam#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val unmapped_params: List<UnmappedEventParam> = immutableCopyOf("unmapped_params", unmapped_params)

  /**
   * Gives the builder the current field values and unknown fields, so building it without changes
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.unmapped_params = unmapped_params
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too, so two messages that differ only in preserved unknown bytes
   * are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnmappedEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (unmapped_params != other.unmapped_params) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed, so a hash that really is
   * 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + unmapped_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty list are left out, so a message with nothing set prints as
   * UnmappedEvent{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (unmapped_params.isNotEmpty()) result += """unmapped_params=$unmapped_params"""
    return result.joinToString(prefix = "UnmappedEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    unmapped_params: List<UnmappedEventParam> = this.unmapped_params,
    unknownFields: ByteString = this.unknownFields,
  ): UnmappedEvent = UnmappedEvent(event_name, user_properties, unmapped_params, unknownFields)

  /**
   * Mutable and not tied to any message; every call to build() makes a new immutable UnmappedEvent
   * from the current values.
   */
  public class Builder : Message.Builder<UnmappedEvent, Builder>() {
    @JvmField
    public var event_name: String? = null

    @JvmField
    public var user_properties: UserProperties? = null

    @JvmField
    public var unmapped_params: List<UnmappedEventParam> = emptyList()

    public fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    public fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    // Rejects a list that holds null elements before storing it.
    public fun unmapped_params(unmapped_params: List<UnmappedEventParam>): Builder {
      checkElementsNotNull(unmapped_params)
      this.unmapped_params = unmapped_params
      return this
    }

    // Adds the unknown fields gathered through addUnknownFields, for example those copied in by
    // newBuilder().
    public override fun build(): UnmappedEvent = UnmappedEvent(
      event_name,
      user_properties,
      unmapped_params,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnmappedEvent> = object : ProtoAdapter<UnmappedEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnmappedEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.UnmappedEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes; a null field adds 0 bytes, and each list element is counted
      // with its own tag.
      public override fun encodedSize(value: UnmappedEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += UnmappedEventParam.ADAPTER.asRepeated().encodedSizeWithTag(3, value.unmapped_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UnmappedEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        UnmappedEventParam.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.unmapped_params)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag 1 or 2 keeps the last value read, while each tag 3 appends one element; for
      // example, two tag-3 entries give a list of size 2.
      public override fun decode(reader: ProtoReader): UnmappedEvent {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        val unmapped_params = mutableListOf<UnmappedEventParam>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> unmapped_params.add(UnmappedEventParam.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UnmappedEvent(
          event_name = event_name,
          user_properties = user_properties,
          unmapped_params = unmapped_params,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown fields are dropped;
      // event_name is kept as it is.
      public override fun redact(`value`: UnmappedEvent): UnmappedEvent = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        unmapped_params = value.unmapped_params.redactElements(UnmappedEventParam.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
