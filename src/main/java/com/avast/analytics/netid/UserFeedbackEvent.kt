/*
 * UserFeedbackEvent is an immutable proto2 message that holds an optional network id, a device id
 * string and three optional WrapperUserParams values named result, original and new_. Its
 * companion ADAPTER sizes, encodes, decodes and redacts instances using tags 1, 2, 4, 5 and 6. Tag
 * 3 is not defined, so a tag 3 found while decoding is kept in the unknown bytes. Builder creates
 * instances, newBuilder and copy keep the unknown bytes, and the hash is cached in the inherited
 * hashCode field.
 */
package com.avast.analytics.netid

import com.avast.analytics.skyline.NetworkId
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field defaults to null. The three WrapperUserParams fields share one adapter and are
 * distinguished only by their tags.
 */
class UserFeedbackEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER"
  )
  @JvmField
  val network_id: NetworkId? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.netid.WrapperUserParams#ADAPTER"
  )
  @JvmField
  val result: WrapperUserParams? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.netid.WrapperUserParams#ADAPTER"
  )
  @JvmField
  val original: WrapperUserParams? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.netid.WrapperUserParams#ADAPTER"
  )
  @JvmField
  val new_: WrapperUserParams? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserFeedbackEvent, UserFeedbackEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so building the result unchanged gives an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network_id = network_id
    builder.device_id = device_id
    builder.result = result
    builder.original = original
    builder.new_ = new_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so messages that differ only in unrecognised fields are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserFeedbackEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (network_id != other.network_id) return false
    if (device_id != other.device_id) return false
    if (result != other.result) return false
    if (original != other.original) return false
    if (new_ != other.new_) return false
    return true
  }

  /**
   * The local variable is named result, so the message field must be written as this.result;
   * without the this, the local would be hashed instead. A stored value of 0 counts as not yet
   * computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (network_id?.hashCode() ?: 0)
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (original?.hashCode() ?: 0)
      result = result * 37 + (new_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The device id goes through sanitize before printing, and new_ is shown under the label new.
   * Null fields are left out, so an empty event prints as UserFeedbackEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (network_id != null) result += """network_id=$network_id"""
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    if (this.result != null) result += """result=${this.result}"""
    if (original != null) result += """original=$original"""
    if (new_ != null) result += """new=$new_"""
    return result.joinToString(prefix = "UserFeedbackEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields.
   */
  fun copy(
    network_id: NetworkId? = this.network_id,
    device_id: String? = this.device_id,
    result: WrapperUserParams? = this.result,
    original: WrapperUserParams? = this.original,
    new_: WrapperUserParams? = this.new_,
    unknownFields: ByteString = this.unknownFields
  ): UserFeedbackEvent = UserFeedbackEvent(network_id, device_id, result, original, new_,
      unknownFields)

  /**
   * Each setter returns this so that calls can be chained, and build() creates a new immutable
   * message each time it is called.
   */
  class Builder : Message.Builder<UserFeedbackEvent, Builder>() {
    @JvmField
    var network_id: NetworkId? = null

    @JvmField
    var device_id: String? = null

    @JvmField
    var result: WrapperUserParams? = null

    @JvmField
    var original: WrapperUserParams? = null

    @JvmField
    var new_: WrapperUserParams? = null

    fun network_id(network_id: NetworkId?): Builder {
      this.network_id = network_id
      return this
    }

    fun device_id(device_id: String?): Builder {
      this.device_id = device_id
      return this
    }

    fun result(result: WrapperUserParams?): Builder {
      this.result = result
      return this
    }

    fun original(original: WrapperUserParams?): Builder {
      this.original = original
      return this
    }

    fun new_(new_: WrapperUserParams?): Builder {
      this.new_ = new_
      return this
    }

    override fun build(): UserFeedbackEvent = UserFeedbackEvent(
      network_id,
      device_id,
      result,
      original,
      new_,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * The type URL and PROTO_2 syntax identify this message to Wire when it is packed or printed.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UserFeedbackEvent> = object :
        ProtoAdapter<UserFeedbackEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserFeedbackEvent::class, 
      "type.googleapis.com/com.avast.analytics.netid.UserFeedbackEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to equal the bytes that encode produces; null fields add 0, and tag 3 is never counted
      // because it is not defined here.
      override fun encodedSize(value: UserFeedbackEvent): Int {
        var size = value.unknownFields.size
        size += NetworkId.ADAPTER.encodedSizeWithTag(1, value.network_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id)
        size += WrapperUserParams.ADAPTER.encodedSizeWithTag(4, value.result)
        size += WrapperUserParams.ADAPTER.encodedSizeWithTag(5, value.original)
        size += WrapperUserParams.ADAPTER.encodedSizeWithTag(6, value.new_)
        return size
      }

      // Fields are written in tag order 1, 2, 4, 5, 6, followed by the unknown bytes, which may
      // include a tag 3 read earlier.
      override fun encode(writer: ProtoWriter, value: UserFeedbackEvent) {
        NetworkId.ADAPTER.encodeWithTag(writer, 1, value.network_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id)
        WrapperUserParams.ADAPTER.encodeWithTag(writer, 4, value.result)
        WrapperUserParams.ADAPTER.encodeWithTag(writer, 5, value.original)
        WrapperUserParams.ADAPTER.encodeWithTag(writer, 6, value.new_)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag overwrites the earlier value. Tags outside the handled set, such as 3, are
      // kept by readUnknownField and returned by forEachTag as the unknown bytes.
      override fun decode(reader: ProtoReader): UserFeedbackEvent {
        var network_id: NetworkId? = null
        var device_id: String? = null
        var result: WrapperUserParams? = null
        var original: WrapperUserParams? = null
        var new_: WrapperUserParams? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network_id = NetworkId.ADAPTER.decode(reader)
            2 -> device_id = ProtoAdapter.STRING.decode(reader)
            4 -> result = WrapperUserParams.ADAPTER.decode(reader)
            5 -> original = WrapperUserParams.ADAPTER.decode(reader)
            6 -> new_ = WrapperUserParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserFeedbackEvent(
          network_id = network_id,
          device_id = device_id,
          result = result,
          original = original,
          new_ = new_,
          unknownFields = unknownFields
        )
      }

      // Only the nested messages are passed to their adapters' redact; device_id is not among the
      // arguments, so copy keeps it unchanged. The unknown bytes are cleared.
      override fun redact(value: UserFeedbackEvent): UserFeedbackEvent = value.copy(
        network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
        result = value.result?.let(WrapperUserParams.ADAPTER::redact),
        original = value.original?.let(WrapperUserParams.ADAPTER::redact),
        new_ = value.new_?.let(WrapperUserParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
