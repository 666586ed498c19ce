/*
 * Defines an immutable proto2 message with five optional fields: an application module, psn, skup,
 * a license type enum and an account id. The companion ADAPTER serializes and parses it. decode
 * builds instances field by field, while callers that want changes go through newBuilder() or
 * copy(). Bytes for tags the schema does not know are kept in unknownFields and written after the
 * known fields, so decoding and then re-encoding keeps them. The nested SimpleLicenseType maps
 * wire integers 0–4 to constants, and its adapter rejects any other number.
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

/**
 * Every field is nullable and defaults to null, which means "not set" on the wire. The tag numbers
 * in these annotations must match the ones ADAPTER uses.
 */
class ModularLicense(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.ApplicationModule#ADAPTER"
  )
  @JvmField
  val application_module: ApplicationModule? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val psn: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val skup: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.ModularLicense${'$'}SimpleLicenseType#ADAPTER"
  )
  @JvmField
  val license_type: SimpleLicenseType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val account_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ModularLicense, ModularLicense.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the kept unknown-field bytes, so calling build() on an unchanged builder
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.application_module = application_module
    builder.psn = psn
    builder.skup = skup
    builder.license_type = license_type
    builder.account_id = account_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ModularLicense) return false
    // Unknown fields count toward equality. Two messages with the same known fields but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (application_module != other.application_module) return false
    if (psn != other.psn) return false
    if (skup != other.skup) return false
    if (license_type != other.license_type) return false
    if (account_id != other.account_id) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
   * message whose hash works out to exactly 0 is therefore recomputed on every call. Each step
   * multiplies by 37 and adds one field's hash, and null fields add 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (application_module?.hashCode() ?: 0)
      result = result * 37 + (psn?.hashCode() ?: 0)
      result = result * 37 + (skup?.hashCode() ?: 0)
      result = result * 37 + (license_type?.hashCode() ?: 0)
      result = result * 37 + (account_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, in tag order, and passes string fields through sanitize. With only
   * license_type = PAID set, the output is ModularLicense{license_type=PAID}. With nothing set, it
   * is ModularLicense{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (application_module != null) result += """application_module=$application_module"""
    if (psn != null) result += """psn=${sanitize(psn)}"""
    if (skup != null) result += """skup=${sanitize(skup)}"""
    if (license_type != null) result += """license_type=$license_type"""
    if (account_id != null) result += """account_id=${sanitize(account_id)}"""
    return result.joinToString(prefix = "ModularLicense{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. So copy(psn = null) clears one field and keeps
   * the rest, including the unknown fields.
   */
  fun copy(
    application_module: ApplicationModule? = this.application_module,
    psn: String? = this.psn,
    skup: String? = this.skup,
    license_type: SimpleLicenseType? = this.license_type,
    account_id: String? = this.account_id,
    unknownFields: ByteString = this.unknownFields
  ): ModularLicense = ModularLicense(application_module, psn, skup, license_type, account_id,
      unknownFields)

  /**
   * Mutable counterpart used to assemble a message. Setters return the builder for chaining and do
   * no validation.
   */
  class Builder : Message.Builder<ModularLicense, Builder>() {
    @JvmField
    var application_module: ApplicationModule? = null

    @JvmField
    var psn: String? = null

    @JvmField
    var skup: String? = null

    @JvmField
    var license_type: SimpleLicenseType? = null

    @JvmField
    var account_id: String? = null

    fun application_module(application_module: ApplicationModule?): Builder {
      this.application_module = application_module
      return this
    }

    fun psn(psn: String?): Builder {
      this.psn = psn
      return this
    }

    fun skup(skup: String?): Builder {
      this.skup = skup
      return this
    }

    fun license_type(license_type: SimpleLicenseType?): Builder {
      this.license_type = license_type
      return this
    }

    fun account_id(account_id: String?): Builder {
      this.account_id = account_id
      return this
    }

    // buildUnknownFields() gathers the bytes added through addUnknownFields, such as those that
    // newBuilder copied in.
    override fun build(): ModularLicense = ModularLicense(
      application_module = application_module,
      psn = psn,
      skup = skup,
      license_type = license_type,
      account_id = account_id,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value is the integer written on the wire.
   */
  enum class SimpleLicenseType(
    override val `value`: Int
  ) : WireEnum {
    UNSUPPORTED(0),

    NO_LICENSE(1),

    FREE(2),

    TRIAL(3),

    PAID(4);

    companion object {
      /**
       * UNSUPPORTED is passed as the enum's default constant for proto2.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SimpleLicenseType> = object : EnumAdapter<SimpleLicenseType>(
        SimpleLicenseType::class,
        Syntax.PROTO_2,
        UNSUPPORTED
      ) {
        // Returning null for numbers outside 0–4 makes the enum adapter reject them during decode.
        override fun fromValue(`value`: Int): SimpleLicenseType? = SimpleLicenseType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): SimpleLicenseType? = when (value) {
        0 -> UNSUPPORTED
        1 -> NO_LICENSE
        2 -> FREE
        3 -> TRIAL
        4 -> PAID
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ModularLicense> = object : ProtoAdapter<ModularLicense>(
      FieldEncoding.LENGTH_DELIMITED,
      ModularLicense::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.ModularLicense",
      Syntax.PROTO_2,
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, so unset fields add nothing. The total must
      // match, byte for byte, what encode writes.
      override fun encodedSize(`value`: ModularLicense): Int {
        var size = value.unknownFields.size + 
            ApplicationModule.ADAPTER.encodedSizeWithTag(1, value.application_module) + 
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.psn) + 
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.skup) + 
            ModularLicense.SimpleLicenseType.ADAPTER.encodedSizeWithTag(4, value.license_type) + 
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.account_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ModularLicense) {
        ApplicationModule.ADAPTER.encodeWithTag(writer, 1, value.application_module)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.psn)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.skup)
        ModularLicense.SimpleLicenseType.ADAPTER.encodeWithTag(writer, 4, value.license_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.account_id)
        // Unknown fields are appended after the known ones. A round trip keeps their bytes, though
        // they end up at the end of the message.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ModularLicense {
        var application_module: ApplicationModule? = null
        var psn: String? = null
        var skup: String? = null
        var license_type: SimpleLicenseType? = null
        var account_id: String? = null
        // forEachTag visits every tag in the input and returns the unknown-field bytes gathered
        // along the way. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the ApplicationModule adapter throws EnumConstantNotFoundException, the raw
            // number is kept as an unknown varint under tag 1, the same way as for tag 4.
            1 -> try {
              application_module = ApplicationModule.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> psn = ProtoAdapter.STRING.decode(reader)
            3 -> skup = ProtoAdapter.STRING.decode(reader)
            // An enum number with no constant, say 7, throws EnumConstantNotFoundException. The
            // catch stores 7 as an unknown varint under tag 4, so license_type stays null but the
            // 7 is written back on re-encode.
            4 -> try {
              license_type = ModularLicense.SimpleLicenseType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> account_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ModularLicense(
          application_module = application_module,
          psn = psn,
          skup = skup,
          license_type = license_type,
          account_id = account_id,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so redaction only drops the unknown-field bytes and
      // keeps all five known fields.
      override fun redact(`value`: ModularLicense): ModularLicense = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
