/*
 * Carries optional group, user, folder and logical device identifiers plus two enum settings as an
 * immutable proto2 message, with Wire handling conversion to and from bytes. Instances come from
 * the constructor, copy or the nested Builder. The companion ADAPTER measures, writes and reads
 * them, and the two nested enums supply their own adapters for tags 4 and 5. Field tags are not in
 * declaration order: logical_device_id is tag 6 yet comes before the enum fields, and encode and
 * encodedSize follow that same order. Enum numbers the reader does not recognise are kept among
 * the unknown bytes rather than lost.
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
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class Skyring(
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
  val user_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val folder_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val logical_device_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Skyring${'$'}AppMode#ADAPTER"
  )
  @JvmField
  val app_mode: AppMode? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Skyring${'$'}SmarthomeGatewayType#ADAPTER"
  )
  @JvmField
  val smarthome_gateway_type: SmarthomeGatewayType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Skyring, Skyring.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all six fields and the unknown bytes into a new Builder, so editing the builder and
   * calling build leaves this instance untouched.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.group_id = group_id
    builder.user_id = user_id
    builder.folder_id = folder_id
    builder.logical_device_id = logical_device_id
    builder.app_mode = app_mode
    builder.smarthome_gateway_type = smarthome_gateway_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Skyring) return false
    // Comparison starts with the unknown bytes, which include any enum numbers that failed to map,
    // so an undecoded app_mode value still makes two otherwise equal messages differ.
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (user_id != other.user_id) return false
    if (folder_id != other.folder_id) return false
    if (logical_device_id != other.logical_device_id) return false
    if (app_mode != other.app_mode) return false
    if (smarthome_gateway_type != other.smarthome_gateway_type) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base-class hashCode field, where 0 means not computed yet, so a hash that
    // really is 0 is recomputed each time. Each step multiplies by 37 and adds the next field's
    // hash, or 0 for null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (group_id?.hashCode() ?: 0)
      result = result * 37 + (user_id?.hashCode() ?: 0)
      result = result * 37 + (folder_id?.hashCode() ?: 0)
      result = result * 37 + (logical_device_id?.hashCode() ?: 0)
      result = result * 37 + (app_mode?.hashCode() ?: 0)
      result = result * 37 + (smarthome_gateway_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through Wire's sanitize helper before printing, enums print by constant
    // name, and null fields are omitted.
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    if (folder_id != null) result += """folder_id=${sanitize(folder_id)}"""
    if (logical_device_id != null) result += """logical_device_id=${sanitize(logical_device_id)}"""
    if (app_mode != null) result += """app_mode=$app_mode"""
    if (smarthome_gateway_type != null) result += """smarthome_gateway_type=$smarthome_gateway_type"""
    return result.joinToString(prefix = "Skyring{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(app_mode = null) clears only the mode
   * and keeps the other fields and the unknown bytes.
   */
  public fun copy(
    group_id: String? = this.group_id,
    user_id: String? = this.user_id,
    folder_id: String? = this.folder_id,
    logical_device_id: String? = this.logical_device_id,
    app_mode: AppMode? = this.app_mode,
    smarthome_gateway_type: SmarthomeGatewayType? = this.smarthome_gateway_type,
    unknownFields: ByteString = this.unknownFields
  ): Skyring = Skyring(group_id, user_id, folder_id, logical_device_id, app_mode,
      smarthome_gateway_type, unknownFields)

  /**
   * Mutable staging area whose setters return the builder for chaining. Nothing is checked on
   * build because every field is optional.
   */
  class Builder : Message.Builder<Skyring, Builder>() {
    @JvmField
    var group_id: String? = null

    @JvmField
    var user_id: String? = null

    @JvmField
    var folder_id: String? = null

    @JvmField
    var logical_device_id: String? = null

    @JvmField
    var app_mode: AppMode? = null

    @JvmField
    var smarthome_gateway_type: SmarthomeGatewayType? = null

    public fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    public fun user_id(user_id: String?): Builder {
      this.user_id = user_id
      return this
    }

    public fun folder_id(folder_id: String?): Builder {
      this.folder_id = folder_id
      return this
    }

    public fun logical_device_id(logical_device_id: String?): Builder {
      this.logical_device_id = logical_device_id
      return this
    }

    public fun app_mode(app_mode: AppMode?): Builder {
      this.app_mode = app_mode
      return this
    }

    public fun smarthome_gateway_type(smarthome_gateway_type: SmarthomeGatewayType?): Builder {
      this.smarthome_gateway_type = smarthome_gateway_type
      return this
    }

    // Unknown bytes collected on this builder, for example through newBuilder, are attached via
    // buildUnknownFields.
    override fun build(): Skyring = Skyring(
      group_id = group_id,
      user_id = user_id,
      folder_id = folder_id,
      logical_device_id = logical_device_id,
      app_mode = app_mode,
      smarthome_gateway_type = smarthome_gateway_type,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Numbers start at 1, so a wire value of 0 has no constant and fromValue returns null for it.
   */
  enum class SmarthomeGatewayType(
    override val `value`: Int
  ) : WireEnum {
    UNKNOWN(1),
    PC(2),
    MOBILE_PHONE(3),
    BOX(4),
    ROUTER(5);

    companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SmarthomeGatewayType> =
          object : EnumAdapter<SmarthomeGatewayType>(SmarthomeGatewayType::class,
          Syntax.PROTO_2, null) {
        public override fun fromValue(`value`: Int): SmarthomeGatewayType? = 
            SmarthomeGatewayType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SmarthomeGatewayType? = when (`value`) {
        1 -> UNKNOWN
        2 -> PC
        3 -> MOBILE_PHONE
        4 -> BOX
        5 -> ROUTER
        else -> null
      }
    }
  }

  enum class AppMode(
    override val `value`: Int
  ) : WireEnum {
    ADMIN(1),
    CHILD(2);

    companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AppMode> = object : EnumAdapter<AppMode>(AppMode::class,
          Syntax.PROTO_2, null) {
        public override fun fromValue(`value`: Int): AppMode? = AppMode.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AppMode? = when (`value`) {
        1 -> ADMIN
        2 -> CHILD
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Skyring> = object : ProtoAdapter<Skyring>(
      FieldEncoding.LENGTH_DELIMITED, 
      Skyring::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Skyring", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must total exactly the bytes that encode writes: the unknown bytes plus each non-null
      // field with its tag, where null fields contribute 0.
      override fun encodedSize(`value`: Skyring): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.folder_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.logical_device_id)
        size += AppMode.ADAPTER.encodedSizeWithTag(4, value.app_mode)
        size += SmarthomeGatewayType.ADAPTER.encodedSizeWithTag(5, value.smarthome_gateway_type)
        return size
      }

      // Writes known fields first, in the tag order 1, 2, 3, 6, 4, 5, then appends the retained
      // unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: Skyring) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.folder_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.logical_device_id)
        AppMode.ADAPTER.encodeWithTag(writer, 4, value.app_mode)
        SmarthomeGatewayType.ADAPTER.encodeWithTag(writer, 5, value.smarthome_gateway_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Skyring {
        var group_id: String? = null
        var user_id: String? = null
        var folder_id: String? = null
        var logical_device_id: String? = null
        var app_mode: AppMode? = null
        var smarthome_gateway_type: SmarthomeGatewayType? = null
        // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
        // forEachTag returns the unknown bytes gathered along the way, including any preserved
        // enum numbers.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.STRING.decode(reader)
            2 -> user_id = ProtoAdapter.STRING.decode(reader)
            3 -> folder_id = ProtoAdapter.STRING.decode(reader)
            6 -> logical_device_id = ProtoAdapter.STRING.decode(reader)
            // An unmapped mode number, say 7, leaves app_mode null and is re-added as a varint
            // under tag 4 in the unknown bytes, so re-encoding the message still emits it.
            4 -> try {
              app_mode = AppMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Gateway type gets the same handling: a value such as 9 is kept as an unknown varint
            // on tag 5 instead of failing the whole decode.
            5 -> try {
              smarthome_gateway_type = SmarthomeGatewayType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Skyring(
          group_id = group_id,
          user_id = user_id,
          folder_id = folder_id,
          logical_device_id = logical_device_id,
          app_mode = app_mode,
          smarthome_gateway_type = smarthome_gateway_type,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes, which also drops any preserved unmapped enum
      // numbers, and leaves the identifier strings in place.
      override fun redact(`value`: Skyring): Skyring = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
