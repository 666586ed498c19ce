/*
 * Holds a protobuf message that pairs a client description with a settings object, and converts it
 * to and from the wire format through ADAPTER in the companion object. Decoding reads each tag
 * into a local variable and then calls the constructor. Encoding and size calculation go through
 * tags 1 and 2 in order and then add the retained unknown bytes. Builder, copy and newBuilder each
 * produce a new instance, so a message never changes after construction, which is what lets
 * hashCode cache its result.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class UserSettingsChanged(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
  )
  @JvmField
  val client: ClientInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings#ADAPTER"
  )
  @JvmField
  val new_settings: UserSettings? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserSettingsChanged, UserSettingsChanged.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown-field bytes into a fresh Builder, so calling build() on an
   * untouched builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client = client
    builder.new_settings = new_settings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with identical client and new_settings
   * but different retained unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserSettingsChanged) return false
    if (unknownFields != other.unknownFields) return false
    if (client != other.client) return false
    if (new_settings != other.new_settings) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
   * result that is itself 0 is recomputed on every call. Each step multiplies by 37 and a null
   * field adds 0. For example, unknown hash u, client null and settings hash s give (u*37+0)*37+s.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client?.hashCode() ?: 0)
      result = result * 37 + (new_settings?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with both fields null prints as
   * UserSettingsChanged{}. Unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client != null) result += """client=$client"""
    if (new_settings != null) result += """new_settings=$new_settings"""
    return result.joinToString(prefix = "UserSettingsChanged{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and passing null explicitly clears that
   * field in the new instance.
   */
  fun copy(
    client: ClientInfo? = this.client,
    new_settings: UserSettings? = this.new_settings,
    unknownFields: ByteString = this.unknownFields
  ): UserSettingsChanged = UserSettingsChanged(client, new_settings, unknownFields)

  /**
   * Mutable staging area for a new message. The setter functions return the builder for chaining,
   * and build() attaches any bytes added through addUnknownFields.
   */
  class Builder : Message.Builder<UserSettingsChanged, Builder>() {
    @JvmField
    var client: ClientInfo? = null

    @JvmField
    var new_settings: UserSettings? = null

    fun client(client: ClientInfo?) = apply { this.client = client }

    fun new_settings(new_settings: UserSettings?) = apply { this.new_settings = new_settings }

    override fun build(): UserSettingsChanged = UserSettingsChanged(
      client = client,
      new_settings = new_settings,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Declares a length-delimited proto2 message. The type URL string is the name this message
     * carries when packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UserSettingsChanged> = object :
        ProtoAdapter<UserSettingsChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserSettingsChanged::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserSettingsChanged", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must equal the number of bytes encode writes. A null field adds nothing because
      // encodedSizeWithTag returns 0 for null.
      override fun encodedSize(value: UserSettingsChanged): Int {
        var size = value.unknownFields.size
        size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client)
        size += UserSettings.ADAPTER.encodedSizeWithTag(2, value.new_settings)
        return size
      }

      // Writes tag 1, then tag 2, then the raw unknown bytes, so retained unknown fields always
      // come after the known ones in the output.
      override fun encode(writer: ProtoWriter, value: UserSettingsChanged) {
        ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
        UserSettings.ADAPTER.encodeWithTag(writer, 2, value.new_settings)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag repeats in the input, the later decoded value replaces the earlier one. Tags
      // other than 1 and 2 go through readUnknownField, and forEachTag returns them as the
      // unknown-field bytes.
      override fun decode(reader: ProtoReader): UserSettingsChanged {
        var client: ClientInfo? = null
        var new_settings: UserSettings? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client = ClientInfo.ADAPTER.decode(reader)
            2 -> new_settings = UserSettings.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserSettingsChanged(
          client = client,
          new_settings = new_settings,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is present is redacted by its own adapter, null fields stay null,
      // and unknown bytes are dropped rather than inspected.
      override fun redact(value: UserSettingsChanged): UserSettingsChanged = value.copy(
        client = value.client?.let(ClientInfo.ADAPTER::redact),
        new_settings = value.new_settings?.let(UserSettings.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
