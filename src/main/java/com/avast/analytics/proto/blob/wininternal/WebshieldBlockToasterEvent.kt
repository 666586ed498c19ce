/*
 * Defines an immutable proto2 message of three optional strings and one optional enum, together
 * with the Wire adapter that sizes, encodes, decodes and redacts it. Changes are made through
 * newBuilder or copy, and each of them yields a new instance. The companion ADAPTER handles the
 * string fields with the built-in STRING adapter and passes the enum field to the nested enum's
 * own adapter. Unrecognised tags and unknown enum numbers are kept as unknown fields, so a decode
 * followed by an encode writes them back out.
 */
package com.avast.analytics.proto.blob.wininternal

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
 * Describes event produced by block toaster.
 */
class WebshieldBlockToasterEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val blocked_url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val alertid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val detection_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.wininternal.WebshieldBlockToasterEvent${'$'}BlockReportUserActionType#ADAPTER"
  )
  @JvmField
  val user_action: BlockReportUserActionType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebshieldBlockToasterEvent, WebshieldBlockToasterEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields into a fresh Builder, so calling build() on an
   * untouched builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.blocked_url = blocked_url
    builder.alertid = alertid
    builder.detection_name = detection_name
    builder.user_action = user_action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebshieldBlockToasterEvent) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (blocked_url != other.blocked_url) return false
    if (alertid != other.alertid) return false
    if (detection_name != other.detection_name) return false
    if (user_action != other.user_action) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in super.hashCode, and 0 means it has not been computed yet;
    // a hash that really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0, so the
      // field order here fixes the result.
      result = result * 37 + (blocked_url?.hashCode() ?: 0)
      result = result * 37 + (alertid?.hashCode() ?: 0)
      result = result * 37 + (detection_name?.hashCode() ?: 0)
      result = result * 37 + (user_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed and string values go through sanitize; a message with every
    // field null prints as "WebshieldBlockToasterEvent{}".
    if (blocked_url != null) result += """blocked_url=${sanitize(blocked_url)}"""
    if (alertid != null) result += """alertid=${sanitize(alertid)}"""
    if (detection_name != null) result += """detection_name=${sanitize(detection_name)}"""
    if (user_action != null) result += """user_action=$user_action"""
    return result.joinToString(prefix = "WebshieldBlockToasterEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want to
   * change.
   */
  fun copy(
    blocked_url: String? = this.blocked_url,
    alertid: String? = this.alertid,
    detection_name: String? = this.detection_name,
    user_action: BlockReportUserActionType? = this.user_action,
    unknownFields: ByteString = this.unknownFields,
  ): WebshieldBlockToasterEvent = WebshieldBlockToasterEvent(blocked_url, alertid, detection_name,
      user_action, unknownFields)

  /**
   * A mutable builder whose fields all start as null; each setter returns this so calls can be
   * chained.
   */
  class Builder : Message.Builder<WebshieldBlockToasterEvent, Builder>() {
    @JvmField
    var blocked_url: String? = null

    @JvmField
    var alertid: String? = null

    @JvmField
    var detection_name: String? = null

    @JvmField
    var user_action: BlockReportUserActionType? = null

    fun blocked_url(blocked_url: String?): Builder {
      this.blocked_url = blocked_url
      return this
    }

    fun alertid(alertid: String?): Builder {
      this.alertid = alertid
      return this
    }

    fun detection_name(detection_name: String?): Builder {
      this.detection_name = detection_name
      return this
    }

    fun user_action(user_action: BlockReportUserActionType?): Builder {
      this.user_action = user_action
      return this
    }

    // buildUnknownFields supplies whatever was added through addUnknownFields, including the bytes
    // that newBuilder carried over.
    override fun build(): WebshieldBlockToasterEvent = WebshieldBlockToasterEvent(
      blocked_url,
      alertid,
      detection_name,
      user_action,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * The message is length-delimited when it is nested in another message, and the type URL
     * identifies it when it is packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<WebshieldBlockToasterEvent> = object : ProtoAdapter<WebshieldBlockToasterEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebshieldBlockToasterEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.WebshieldBlockToasterEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing, and the
      // unknown fields are counted at their raw byte length.
      override fun encodedSize(`value`: WebshieldBlockToasterEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.blocked_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alertid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.detection_name)
        size += BlockReportUserActionType.ADAPTER.encodedSizeWithTag(4, value.user_action)
        return size
      }

      // Writes the fields in tag order, skipping nulls, and then appends the unknown bytes
      // verbatim; this total must match encodedSize.
      override fun encode(writer: ProtoWriter, `value`: WebshieldBlockToasterEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.blocked_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alertid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detection_name)
        BlockReportUserActionType.ADAPTER.encodeWithTag(writer, 4, value.user_action)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebshieldBlockToasterEvent {
        var blocked_url: String? = null
        var alertid: String? = null
        var detection_name: String? = null
        var user_action: BlockReportUserActionType? = null
        // forEachTag calls the lambda once per field read and returns the collected unknown-field
        // bytes; if a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> blocked_url = ProtoAdapter.STRING.decode(reader)
            2 -> alertid = ProtoAdapter.STRING.decode(reader)
            3 -> detection_name = ProtoAdapter.STRING.decode(reader)
            // A number that fromValue does not map, for example 7, raises
            // EnumConstantNotFoundException; it is then stored as an unknown varint and
            // user_action stays null.
            4 -> try {
              user_action = BlockReportUserActionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return WebshieldBlockToasterEvent(
          blocked_url = blocked_url,
          alertid = alertid,
          detection_name = detection_name,
          user_action = user_action,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, and all four declared fields are kept unchanged.
      override fun redact(`value`: WebshieldBlockToasterEvent): WebshieldBlockToasterEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's value is the number written on the wire.
   */
  enum class BlockReportUserActionType(
    override val value: Int,
  ) : WireEnum {
    /**
     * Report of false-positive
     */
    FP_REPORT(0),
    /**
     * Continues anyway
     */
    USER_CONTINUES(1),
    /**
     * Exception was created
     */
    EXCEPTION_CREATED(2),
    ;

    companion object {
      /**
       * FP_REPORT is given to EnumAdapter as its default constant, and decoding relies on
       * fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BlockReportUserActionType> = object : EnumAdapter<BlockReportUserActionType>(
        BlockReportUserActionType::class, 
        Syntax.PROTO_2, 
        FP_REPORT
      ) {
        override fun fromValue(`value`: Int) = BlockReportUserActionType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): BlockReportUserActionType? = when (value) {
        0 -> FP_REPORT
        1 -> USER_CONTINUES
        2 -> EXCEPTION_CREATED
        else -> null
      }
    }
  }
}
