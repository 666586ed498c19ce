/*
 * Describes a detected operating system as a proto2 message: an optional name string, a Family
 * enum, and two optional float confidences, on tags 1 to 4. The class, its Builder and copy move
 * all four fields plus the retained unknown-field bytes between immutable and mutable forms. The
 * companion ProtoAdapter sizes and writes the fields in tag order, then appends the unknown bytes.
 * Family has its own EnumAdapter, which maps wire numbers through fromValue. When decode meets a
 * family number that fromValue does not know, it does not fail; it stores the number as an unknown
 * varint on tag 2, so it is written back out on re-encode.
 */
package com.avast.analytics.deviceid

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
import kotlin.collections.joinToString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class OperatingSystem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.deviceid.OperatingSystem${'$'}Family#ADAPTER"
  ) @JvmField
  val family: Family? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  ) @JvmField
  val name_confidence: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  ) @JvmField
  val family_confidence: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OperatingSystem, OperatingSystem.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.family = family
    builder.name_confidence = name_confidence
    builder.family_confidence = family_confidence
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OperatingSystem) return false
    // Retained unknown bytes take part in equality, so the same known fields with different
    // unknown data compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (family != other.family) return false
    if (name_confidence != other.name_confidence) return false
    if (family_confidence != other.family_confidence) return false
    return true
  }

  override fun hashCode(): Int {
    // Lazily cached in the inherited field, with 0 as "not yet computed"; fields are mixed in tag
    // order with multiplier 37, and null contributes 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (family?.hashCode() ?: 0)
      result = result * 37 + (name_confidence?.hashCode() ?: 0)
      result = result * 37 + (family_confidence?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    // family prints as its enum constant name, so unlike name it needs no sanitize.
    if (family != null) result += """family=$family"""
    if (name_confidence != null) result += """name_confidence=$name_confidence"""
    if (family_confidence != null) result += """family_confidence=$family_confidence"""
    return result.joinToString(prefix = "OperatingSystem{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String? = this.name,
    family: Family? = this.family,
    name_confidence: Float? = this.name_confidence,
    family_confidence: Float? = this.family_confidence,
    unknownFields: ByteString = this.unknownFields
  ): OperatingSystem = OperatingSystem(name, family, name_confidence, family_confidence,
      unknownFields)

  /**
   * Public mutable fields with chaining setters; build checks nothing, so any mix of null and set
   * fields is accepted.
   */
  class Builder : Message.Builder<OperatingSystem, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var family: Family? = null

    @JvmField
    var name_confidence: Float? = null

    @JvmField
    var family_confidence: Float? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun family(family: Family?): Builder {
      this.family = family
      return this
    }

    fun name_confidence(name_confidence: Float?): Builder {
      this.name_confidence = name_confidence
      return this
    }

    fun family_confidence(family_confidence: Float?): Builder {
      this.family_confidence = family_confidence
      return this
    }

    override fun build(): OperatingSystem = OperatingSystem(
      name = name,
      family = family,
      name_confidence = name_confidence,
      family_confidence = family_confidence,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * value is the wire number; fromValue maps each number explicitly rather than relying on
   * declaration order.
   */
  enum class Family(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),

    WINDOWS(1),

    WINDOWS_PHONE(2),

    UNIX(3),

    LINUX(4),

    WEBOS(5),

    ANDROID(6),

    CHROMEOS(7),

    MACOS(8),

    APPLE_IOS(9),

    ROUTEROS(10),

    CISCO_IOS(11),

    VXWORKS(12),

    BLACKBERRY(13),

    TIZEN(14),

    PALMOS(15),

    SYMBIAN(16),

    DOS(17),

    VMS(18),

    FREERTOS(19),

    CUSTOM(20);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Family> = object : EnumAdapter<Family>(
        Family::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        // Routes lookups to the companion fromValue; a null result is what makes decoding of this
        // enum raise EnumConstantNotFoundException, handled in OperatingSystem's decode.
        override fun fromValue(`value`: Int) = Family.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Family? = when (value) {
        0 -> UNKNOWN
        1 -> WINDOWS
        2 -> WINDOWS_PHONE
        3 -> UNIX
        4 -> LINUX
        5 -> WEBOS
        6 -> ANDROID
        7 -> CHROMEOS
        8 -> MACOS
        9 -> APPLE_IOS
        10 -> ROUTEROS
        11 -> CISCO_IOS
        12 -> VXWORKS
        13 -> BLACKBERRY
        14 -> TIZEN
        15 -> PALMOS
        16 -> SYMBIAN
        17 -> DOS
        18 -> VMS
        19 -> FREERTOS
        20 -> CUSTOM
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OperatingSystem> = object : ProtoAdapter<OperatingSystem>(
      FieldEncoding.LENGTH_DELIMITED,
      OperatingSystem::class,
      "type.googleapis.com/com.avast.analytics.deviceid.OperatingSystem",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: OperatingSystem): Int {
        // Example: name "Linux" costs 1 tag byte + 1 length byte + 5 bytes = 7; family LINUX (4)
        // costs 1 tag byte + 1 varint byte = 2; each present float costs 1 tag byte + 4 fixed
        // bytes = 5.
        var size = `value`.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.name)
        size += Family.ADAPTER.encodedSizeWithTag(2, `value`.family)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, `value`.name_confidence)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, `value`.family_confidence)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OperatingSystem) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.name)
        Family.ADAPTER.encodeWithTag(writer, 2, `value`.family)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, `value`.name_confidence)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, `value`.family_confidence)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OperatingSystem {
        var name: String? = null
        var family: Family? = null
        var name_confidence: Float? = null
        var family_confidence: Float? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // Example: family 25 sent by a newer schema leaves family null, and the raw 25 is
            // recorded as an unknown varint on tag 2 rather than aborting the whole message.
            2 -> try {
              family = Family.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The recorded number is later emitted by encode through writeBytes, after the known
              // fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> name_confidence = ProtoAdapter.FLOAT.decode(reader)
            4 -> family_confidence = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input stay null rather than taking a default such as UNKNOWN or
        // 0.
        return OperatingSystem(
          name = name,
          family = family,
          name_confidence = name_confidence,
          family_confidence = family_confidence,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are stripped; name, family and both confidences are kept as they
      // are.
      override fun redact(`value`: OperatingSystem): OperatingSystem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
