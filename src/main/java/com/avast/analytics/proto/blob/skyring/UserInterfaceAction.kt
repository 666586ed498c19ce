/*
 * Holds one user interface action as an immutable Wire protocol buffer message with nine optional
 * proto2 fields, and converts it to and from the binary wire format. Values enter an instance
 * through the constructor, through Builder.build or through ADAPTER.decode, and newBuilder and
 * copy carry them back out for edits. ADAPTER is the codec for this type: encodedSize and encode
 * walk tags 1 to 9 in the same order, and decode collects each tag into a local variable before
 * constructing the message. Tags the adapter does not recognise are kept as raw bytes in
 * unknownFields and written back after the known fields, so a decode and encode round trip keeps
 * them.
 */
package com.avast.analytics.proto.blob.skyring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * User Interface Action
 */
class UserInterfaceAction(
  /**
   * The event name
   */
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val event_name: String? = null,
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER",
  )
  val user_properties: UserProperties? = null,
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val type: String? = null,
  /**
   * The user action
   */
  @JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val action: String? = null,
  @JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val first_pair: Boolean? = null,
  @JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val source: String? = null,
  @JvmField
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val permission: String? = null,
  /**
   * Optional destination
   */
  @JvmField
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val destination: String? = null,
  /**
   * Optional success.
   */
  @JvmField
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val success: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserInterfaceAction, UserInterfaceAction.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all nine fields and the retained unknown bytes, so calling build() on the untouched
   * builder yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.type = type
    builder.action = action
    builder.first_pair = first_pair
    builder.source = source
    builder.permission = permission
    builder.destination = destination
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first and then each field; two messages with the same known values but
   * different unknown bytes are not equal, and user_properties is compared through its own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserInterfaceAction) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (type != other.type) return false
    if (action != other.action) return false
    if (first_pair != other.first_pair) return false
    if (source != other.source) return false
    if (permission != other.permission) return false
    if (destination != other.destination) return false
    if (success != other.success) return false
    return true
  }

  /**
   * The hash is cached in the base class field, and 0 means not yet computed, so a message whose
   * hash really is 0 is recomputed on each call. Each step is r = r * 37 + fieldHash, with null
   * counting as 0 and Int overflow wrapping; for example, with only success = true set and unknown
   * bytes hashing to U, the result is U * 37^9 + 1231.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (first_pair?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (permission?.hashCode() ?: 0)
      result = result * 37 + (destination?.hashCode() ?: 0)
      result = result * 37 + (success?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, passing strings through sanitize and printing the nested message
   * and booleans directly; with every field null the result is "UserInterfaceAction{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (action != null) result += """action=${sanitize(action)}"""
    if (first_pair != null) result += """first_pair=$first_pair"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (permission != null) result += """permission=${sanitize(permission)}"""
    if (destination != null) result += """destination=${sanitize(destination)}"""
    if (success != null) result += """success=$success"""
    return result.joinToString(prefix = "UserInterfaceAction{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments default to the current values, so copy(success = false) changes only that
   * field and keeps the unknown bytes.
   */
  public fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    type: String? = this.type,
    action: String? = this.action,
    first_pair: Boolean? = this.first_pair,
    source: String? = this.source,
    permission: String? = this.permission,
    destination: String? = this.destination,
    success: Boolean? = this.success,
    unknownFields: ByteString = this.unknownFields,
  ): UserInterfaceAction = UserInterfaceAction(event_name, user_properties, type, action,
      first_pair, source, permission, destination, success, unknownFields)

  /**
   * Mutable counterpart of the message: every field starts null, and build() checks nothing, so
   * any combination, including all fields null, builds.
   */
  public class Builder : Message.Builder<UserInterfaceAction, Builder>() {
    // JvmField exposes these as plain public fields, so Java callers can assign them directly
    // instead of using the chaining setters.
    @JvmField
    public var event_name: String? = null

    @JvmField
    public var user_properties: UserProperties? = null

    @JvmField
    public var type: String? = null

    @JvmField
    public var action: String? = null

    @JvmField
    public var first_pair: Boolean? = null

    @JvmField
    public var source: String? = null

    @JvmField
    public var permission: String? = null

    @JvmField
    public var destination: String? = null

    @JvmField
    public var success: Boolean? = null

    /**
     * The event name
     */
    public fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    // Each setter stores its value and returns this same builder so calls can be chained; passing
    // null clears the field.
    public fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    public fun type(type: String?): Builder {
      this.type = type
      return this
    }

    /**
     * The user action
     */
    public fun action(action: String?): Builder {
      this.action = action
      return this
    }

    public fun first_pair(first_pair: Boolean?): Builder {
      this.first_pair = first_pair
      return this
    }

    public fun source(source: String?): Builder {
      this.source = source
      return this
    }

    public fun permission(permission: String?): Builder {
      this.permission = permission
      return this
    }

    /**
     * Optional destination
     */
    public fun destination(destination: String?): Builder {
      this.destination = destination
      return this
    }

    /**
     * Optional success.
     */
    public fun success(success: Boolean?): Builder {
      this.success = success
      return this
    }

    // The unknown bytes come from buildUnknownFields, which holds whatever newBuilder passed to
    // addUnknownFields.
    public override fun build(): UserInterfaceAction = UserInterfaceAction(
      event_name = event_name,
      user_properties = user_properties,
      type = type,
      action = action,
      first_pair = first_pair,
      source = source,
      permission = permission,
      destination = destination,
      success = success,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Declared LENGTH_DELIMITED because an embedded message is written as a length-prefixed field;
     * the type URL names this message, and PROTO_2 syntax means a null field is treated as absent
     * rather than as a default value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<UserInterfaceAction> = object :
        ProtoAdapter<UserInterfaceAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserInterfaceAction::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.UserInterfaceAction", 
      PROTO_2, 
      null
    ) {
      // Must match exactly what encode writes, because callers use it to size the output; null
      // fields add 0. For example, with only event_name = "ab" set, the size is 1 key byte + 1
      // length byte + 2 data bytes = 4, plus the length of unknownFields.
      public override fun encodedSize(value: UserInterfaceAction): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.action)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.first_pair)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.permission)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.destination)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.success)
        return size
      }

      // Writes the fields in tag order 1 to 9, skipping nulls, and then appends the retained
      // unknown bytes at the end, so unknown fields that were interleaved in the input come out
      // after the known ones.
      public override fun encode(writer: ProtoWriter, value: UserInterfaceAction): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.first_pair)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.permission)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.destination)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.success)
        writer.writeBytes(value.unknownFields)
      }

      // Each local variable starts null, so a field missing from the input stays null in the
      // result.
      public override fun decode(reader: ProtoReader): UserInterfaceAction {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var type: String? = null
        var action: String? = null
        var first_pair: Boolean? = null
        var source: String? = null
        var permission: String? = null
        var destination: String? = null
        var success: Boolean? = null
        // forEachTag visits every field in the input and returns the bytes gathered by
        // readUnknownField for tags other than 1 to 9. A known tag that appears twice is simply
        // assigned again, so the later value wins, and that includes user_properties.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> action = ProtoAdapter.STRING.decode(reader)
            5 -> first_pair = ProtoAdapter.BOOL.decode(reader)
            6 -> source = ProtoAdapter.STRING.decode(reader)
            7 -> permission = ProtoAdapter.STRING.decode(reader)
            8 -> destination = ProtoAdapter.STRING.decode(reader)
            9 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is constructed only after the whole input has been read.
        return UserInterfaceAction(
          event_name = event_name,
          user_properties = user_properties,
          type = type,
          action = action,
          first_pair = first_pair,
          source = source,
          permission = permission,
          destination = destination,
          success = success,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested user_properties through its own adapter and drops unknownFields; the
      // other eight values are copied unchanged.
      public override fun redact(value: UserInterfaceAction): UserInterfaceAction =
          value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number used by Java serialization of this message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
