/*
 * Models a proto2 message of five optional fields (four strings and one user-action enum) and
 * converts it to and from protobuf bytes through the Wire library. Instances are immutable, and
 * changes go through newBuilder or copy. Both routes carry the unknown fields over, so bytes this
 * code does not understand survive a round trip. The companion ADAPTER handles the wire format.
 * encodedSize and encode walk tags 1 to 5 in order and then append the unknown fields. decode
 * collects each tag into a local variable and builds the message only once the reader is
 * exhausted.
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
import com.squareup.wire.`internal`.sanitize

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okio.ByteString

public class MediashieldBlockToaster(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val blocked_url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val blocked_path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val alertid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val detection_name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.MediashieldBlockToaster${'$'}BlockReportUserActionType#ADAPTER",
  )
  @JvmField
  public val user_action: BlockReportUserActionType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MediashieldBlockToaster, MediashieldBlockToaster.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, so build() on an unchanged builder yields a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.blocked_url = blocked_url
    builder.blocked_path = blocked_path
    builder.alertid = alertid
    builder.detection_name = detection_name
    builder.user_action = user_action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediashieldBlockToaster) return false
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unread bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (blocked_url != other.blocked_url) return false
    if (blocked_path != other.blocked_path) return false
    if (alertid != other.alertid) return false
    if (detection_name != other.detection_name) return false
    if (user_action != other.user_action) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
   * that truly comes out as 0 is therefore recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for a null
      // field, so the fields' order affects the result.
      result = result * 37 + (blocked_url?.hashCode() ?: 0)
      result = result * 37 + (blocked_path?.hashCode() ?: 0)
      result = result * 37 + (alertid?.hashCode() ?: 0)
      result = result * 37 + (detection_name?.hashCode() ?: 0)
      result = result * 37 + (user_action?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize before being shown. Null fields are left out entirely,
    // so an empty message prints as MediashieldBlockToaster{}.
    if (blocked_url != null) result += """blocked_url=${sanitize(blocked_url)}"""
    if (blocked_path != null) result += """blocked_path=${sanitize(blocked_path)}"""
    if (alertid != null) result += """alertid=${sanitize(alertid)}"""
    if (detection_name != null) result += """detection_name=${sanitize(detection_name)}"""
    if (user_action != null) result += """user_action=$user_action"""
    return result.joinToString(prefix = "MediashieldBlockToaster{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and passing null explicitly clears that
   * field.
   */
  public fun copy(
    blocked_url: String? = this.blocked_url,
    blocked_path: String? = this.blocked_path,
    alertid: String? = this.alertid,
    detection_name: String? = this.detection_name,
    user_action: BlockReportUserActionType? = this.user_action,
    unknownFields: ByteString = this.unknownFields,
  ): MediashieldBlockToaster = MediashieldBlockToaster(blocked_url, blocked_path, alertid,
      detection_name, user_action, unknownFields)

  public class Builder :
      Message.Builder<MediashieldBlockToaster, Builder>() {
    @JvmField
    public var blocked_url: String? = null

    @JvmField
    public var blocked_path: String? = null

    @JvmField
    public var alertid: String? = null

    @JvmField
    public var detection_name: String? = null

    @JvmField
    public var user_action: BlockReportUserActionType? = null

    public fun blocked_url(blocked_url: String?): Builder {
      this.blocked_url = blocked_url
      return this
    }

    public fun blocked_path(blocked_path: String?): Builder {
      this.blocked_path = blocked_path
      return this
    }

    public fun alertid(alertid: String?): Builder {
      this.alertid = alertid
      return this
    }

    public fun detection_name(detection_name: String?): Builder {
      this.detection_name = detection_name
      return this
    }

    public fun user_action(user_action: BlockReportUserActionType?): Builder {
      this.user_action = user_action
      return this
    }

    // buildUnknownFields gathers whatever bytes were added through addUnknownFields, so a builder
    // from newBuilder keeps the source message's unknown fields.
    public override fun build(): MediashieldBlockToaster = MediashieldBlockToaster(
      blocked_url = blocked_url,
      blocked_path = blocked_path,
      alertid = alertid,
      detection_name = detection_name,
      user_action = user_action,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Values 0 to 4 are the only ones fromValue accepts. FP_REPORT is the adapter's identity value.
   */
  public enum class BlockReportUserActionType(
    override val `value`: Int,
  ) : WireEnum {
    FP_REPORT(0),
    FP_REPORT_NOT_DEEPFAKE(1),
    DETECTION_CONFIRMED(2),
    DEEPFAKE_CONFIRMED(3),
    EXCEPTION_CREATED(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BlockReportUserActionType> = object :
          EnumAdapter<BlockReportUserActionType>(BlockReportUserActionType::class, Syntax.PROTO_2,
          FP_REPORT) {
        public override fun fromValue(`value`: Int): BlockReportUserActionType? =
            BlockReportUserActionType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): BlockReportUserActionType? = when (value) {
        0 -> FP_REPORT
        1 -> FP_REPORT_NOT_DEEPFAKE
        2 -> DETECTION_CONFIRMED
        3 -> DEEPFAKE_CONFIRMED
        4 -> EXCEPTION_CREATED
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Encoded as a length-delimited message registered under the type URL below. The final null
     * passes no source file name.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MediashieldBlockToaster> = object :
        ProtoAdapter<MediashieldBlockToaster>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediashieldBlockToaster::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MediashieldBlockToaster", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing to the size. For example, blocked_url "abc" costs 5 bytes (tag
      // byte, length byte, three characters), and user_action DEEPFAKE_CONFIRMED costs 2 (tag
      // byte, varint 3).
      public override fun encodedSize(`value`: MediashieldBlockToaster): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.blocked_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.blocked_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.alertid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.detection_name)
        size += BlockReportUserActionType.ADAPTER.encodedSizeWithTag(5, value.user_action)
        return size
      }

      public override fun encode(
        writer: ProtoWriter,
        `value`: MediashieldBlockToaster,
      ) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.blocked_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.blocked_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alertid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.detection_name)
        BlockReportUserActionType.ADAPTER.encodeWithTag(writer, 5, value.user_action)
        // Unknown fields are written after the known ones. Their total length must match what
        // encodedSize counted, since both sum the same parts.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MediashieldBlockToaster {
        var blocked_url: String? = null
        var blocked_path: String? = null
        var alertid: String? = null
        var detection_name: String? = null
        var user_action: BlockReportUserActionType? = null
        // forEachTag reads until the message ends and returns the collected unknown bytes. A tag
        // that occurs more than once simply overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> blocked_url = ProtoAdapter.STRING.decode(reader)
            2 -> blocked_path = ProtoAdapter.STRING.decode(reader)
            3 -> alertid = ProtoAdapter.STRING.decode(reader)
            4 -> detection_name = ProtoAdapter.STRING.decode(reader)
            // An unrecognised user-action number, such as 7, leaves user_action null and is kept
            // as a varint unknown field with the same tag, so re-encoding writes it back out.
            5 -> try {
              user_action = BlockReportUserActionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input stay null, never a default such as an empty string.
        return MediashieldBlockToaster(
          blocked_url = blocked_url,
          blocked_path = blocked_path,
          alertid = alertid,
          detection_name = detection_name,
          user_action = user_action,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. None of the five fields is marked for redaction, so
      // every string, URLs and paths included, is kept as is.
      public override fun redact(`value`: MediashieldBlockToaster): MediashieldBlockToaster =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version keeps Java serialization of these messages compatible across builds.
     */
    private const val serialVersionUID: Long = 0L
  }
}
