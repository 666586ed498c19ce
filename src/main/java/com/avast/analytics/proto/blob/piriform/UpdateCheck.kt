/*
 * Holds one update-check record of optional product, version, language, license, operating-system,
 * trial and branding values as an immutable proto2 message, and converts it to and from the
 * protobuf wire format. The companion ADAPTER does the byte work: encode writes each non-null
 * field under its tag and then any unknown bytes, decode walks the tags back into constructor
 * arguments, and encodedSize must add up the same pieces. Builder and copy produce changed
 * instances without mutating the original, and newBuilder feeds an instance's values back into a
 * Builder. equals and hashCode cover all eleven fields plus the retained unknown bytes, while
 * toString lists only the set fields.
 */
package com.avast.analytics.proto.blob.piriform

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
 * Every field is nullable and defaults to null, meaning absent on the wire; unknownFields keeps
 * the bytes of tags this class does not declare, including enum numbers that matched no constant,
 * so they survive a decode and re-encode. Tags jump from 8 to 18, so tags 9 to 17 arrive only as
 * unknown fields.
 */
class UpdateCheck(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.piriform.ProductType#ADAPTER"
  )
  @JvmField
  val product_type: ProductType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val language_code: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val license_key: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.piriform.OS#ADAPTER"
  )
  @JvmField
  val os: OS? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.piriform.OsType#ADAPTER"
  )
  @JvmField
  val os_type: OsType? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val cpu_64_bit: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.piriform.AutoUpdate#ADAPTER"
  )
  @JvmField
  val auto_update: AutoUpdate? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val machine_key: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_trial: Boolean? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.proto.blob.piriform.BrandType#ADAPTER"
  )
  @JvmField
  val brand_type: BrandType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateCheck, UpdateCheck.Builder>(ADAPTER, unknownFields) {
  // Copies every field, so build() on an untouched result gives an instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_type = product_type
    builder.version = version
    builder.language_code = language_code
    builder.license_key = license_key
    builder.os = os
    builder.os_type = os_type
    builder.cpu_64_bit = cpu_64_bit
    builder.auto_update = auto_update
    builder.machine_key = machine_key
    builder.is_trial = is_trial
    builder.brand_type = brand_type
    // Unknown bytes are carried over so a rebuilt message re-encodes the same unrecognised tags.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknown bytes first, so two records with identical declared fields still differ when
  // one carries an extra unrecognised tag; enum fields compare by identity, since enum equality is
  // identity.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateCheck) return false
    if (unknownFields != other.unknownFields) return false
    if (product_type != other.product_type) return false
    if (version != other.version) return false
    if (language_code != other.language_code) return false
    if (license_key != other.license_key) return false
    if (os != other.os) return false
    if (os_type != other.os_type) return false
    if (cpu_64_bit != other.cpu_64_bit) return false
    if (auto_update != other.auto_update) return false
    if (machine_key != other.machine_key) return false
    if (is_trial != other.is_trial) return false
    if (brand_type != other.brand_type) return false
    return true
  }

  // Folds the unknown-bytes hash and then each field in declaration order, multiplying by 37 and
  // adding the field's hash or 0 for null, with Int overflow wrapping; with unknown hash h and
  // only product_type set to hash p, the result is (h*37+p) multiplied by 37 ten more times.
  override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field caches the result; 0 means not yet computed, so a record whose
    // hash really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_type?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (language_code?.hashCode() ?: 0)
      result = result * 37 + (license_key?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (os_type?.hashCode() ?: 0)
      result = result * 37 + (cpu_64_bit?.hashCode() ?: 0)
      result = result * 37 + (auto_update?.hashCode() ?: 0)
      result = result * 37 + (machine_key?.hashCode() ?: 0)
      result = result * 37 + (is_trial?.hashCode() ?: 0)
      result = result * 37 + (brand_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields in declaration order and leaves out the unknown bytes; a record
  // with just language_code 1033 and is_trial true yields UpdateCheck{language_code=1033,
  // is_trial=true}. String fields pass through Wire's sanitize before insertion.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_type != null) result += """product_type=$product_type"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (language_code != null) result += """language_code=$language_code"""
    if (license_key != null) result += """license_key=${sanitize(license_key)}"""
    if (os != null) result += """os=$os"""
    if (os_type != null) result += """os_type=$os_type"""
    if (cpu_64_bit != null) result += """cpu_64_bit=$cpu_64_bit"""
    if (auto_update != null) result += """auto_update=$auto_update"""
    if (machine_key != null) result += """machine_key=${sanitize(machine_key)}"""
    if (is_trial != null) result += """is_trial=$is_trial"""
    if (brand_type != null) result += """brand_type=$brand_type"""
    return result.joinToString(prefix = "UpdateCheck{", separator = ", ", postfix = "}")
  }

  // Arguments left out keep this instance's values, so copy(is_trial = true) changes only that
  // field and carries the unknown bytes along; redact relies on this by overriding only
  // unknownFields.
  fun copy(
    product_type: ProductType? = this.product_type,
    version: String? = this.version,
    language_code: Int? = this.language_code,
    license_key: String? = this.license_key,
    os: OS? = this.os,
    os_type: OsType? = this.os_type,
    cpu_64_bit: Boolean? = this.cpu_64_bit,
    auto_update: AutoUpdate? = this.auto_update,
    machine_key: String? = this.machine_key,
    is_trial: Boolean? = this.is_trial,
    brand_type: BrandType? = this.brand_type,
    unknownFields: ByteString = this.unknownFields
  ): UpdateCheck = UpdateCheck(product_type, version, language_code, license_key, os, os_type,
      cpu_64_bit, auto_update, machine_key, is_trial, brand_type, unknownFields)

  // Mutable counterpart for assembling a record step by step; fields can be set directly or
  // through the chaining setters, nothing is validated, and any field never set stays null.
  class Builder : Message.Builder<UpdateCheck, Builder>() {
    @JvmField
    var product_type: ProductType? = null

    @JvmField
    var version: String? = null

    @JvmField
    var language_code: Int? = null

    @JvmField
    var license_key: String? = null

    @JvmField
    var os: OS? = null

    @JvmField
    var os_type: OsType? = null

    @JvmField
    var cpu_64_bit: Boolean? = null

    @JvmField
    var auto_update: AutoUpdate? = null

    @JvmField
    var machine_key: String? = null

    @JvmField
    var is_trial: Boolean? = null

    @JvmField
    var brand_type: BrandType? = null

    fun product_type(product_type: ProductType?): Builder {
      this.product_type = product_type
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun language_code(language_code: Int?): Builder {
      this.language_code = language_code
      return this
    }

    fun license_key(license_key: String?): Builder {
      this.license_key = license_key
      return this
    }

    fun os(os: OS?): Builder {
      this.os = os
      return this
    }

    fun os_type(os_type: OsType?): Builder {
      this.os_type = os_type
      return this
    }

    fun cpu_64_bit(cpu_64_bit: Boolean?): Builder {
      this.cpu_64_bit = cpu_64_bit
      return this
    }

    fun auto_update(auto_update: AutoUpdate?): Builder {
      this.auto_update = auto_update
      return this
    }

    fun machine_key(machine_key: String?): Builder {
      this.machine_key = machine_key
      return this
    }

    fun is_trial(is_trial: Boolean?): Builder {
      this.is_trial = is_trial
      return this
    }

    fun brand_type(brand_type: BrandType?): Builder {
      this.brand_type = brand_type
      return this
    }

    // Unknown bytes come from buildUnknownFields, which holds whatever was added through
    // addUnknownFields, as newBuilder does.
    override fun build(): UpdateCheck = UpdateCheck(
      product_type = product_type,
      version = version,
      language_code = language_code,
      license_key = license_key,
      os = os,
      os_type = os_type,
      cpu_64_bit = cpu_64_bit,
      auto_update = auto_update,
      machine_key = machine_key,
      is_trial = is_trial,
      brand_type = brand_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Wire's codec for this message; the type URL names the message for Any-style packing, and
     * LENGTH_DELIMITED is how a nested UpdateCheck is framed inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateCheck> = object : ProtoAdapter<UpdateCheck>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateCheck::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.piriform.UpdateCheck", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with what encode writes, since callers size buffers and length
      // prefixes from it; a null field adds 0 through encodedSizeWithTag. Adding a field means
      // updating this, encode and decode together.
      override fun encodedSize(value: UpdateCheck): Int {
        var size = value.unknownFields.size
        size += ProductType.ADAPTER.encodedSizeWithTag(1, value.product_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.language_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.license_key)
        size += OS.ADAPTER.encodedSizeWithTag(5, value.os)
        size += OsType.ADAPTER.encodedSizeWithTag(6, value.os_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.cpu_64_bit)
        size += AutoUpdate.ADAPTER.encodedSizeWithTag(8, value.auto_update)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.machine_key)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.is_trial)
        size += BrandType.ADAPTER.encodedSizeWithTag(20, value.brand_type)
        return size
      }

      // Writes declared fields in ascending tag order and skips nulls; unknown bytes are appended
      // last, so an unknown tag 10 read earlier is re-emitted after tag 20, which protobuf readers
      // accept because field order is not significant.
      override fun encode(writer: ProtoWriter, value: UpdateCheck) {
        ProductType.ADAPTER.encodeWithTag(writer, 1, value.product_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.language_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.license_key)
        OS.ADAPTER.encodeWithTag(writer, 5, value.os)
        OsType.ADAPTER.encodeWithTag(writer, 6, value.os_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.cpu_64_bit)
        AutoUpdate.ADAPTER.encodeWithTag(writer, 8, value.auto_update)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.machine_key)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.is_trial)
        BrandType.ADAPTER.encodeWithTag(writer, 20, value.brand_type)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and overwrites it each time its tag appears, so when a singular
      // tag occurs twice the last value wins, as proto2 expects.
      override fun decode(reader: ProtoReader): UpdateCheck {
        var product_type: ProductType? = null
        var version: String? = null
        var language_code: Int? = null
        var license_key: String? = null
        var os: OS? = null
        var os_type: OsType? = null
        var cpu_64_bit: Boolean? = null
        var auto_update: AutoUpdate? = null
        var machine_key: String? = null
        var is_trial: Boolean? = null
        var brand_type: BrandType? = null
        // forEachTag drives the loop until the message ends and returns the bytes collected for
        // unrecognised tags, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant throws EnumConstantNotFoundException; the
            // catch stores the raw number as a varint unknown field instead of failing the whole
            // decode, and leaves product_type unchanged. The same pattern repeats for every enum
            // tag below.
            1 -> try {
              product_type = ProductType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> language_code = ProtoAdapter.INT32.decode(reader)
            4 -> license_key = ProtoAdapter.STRING.decode(reader)
            5 -> try {
              os = OS.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> try {
              os_type = OsType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> cpu_64_bit = ProtoAdapter.BOOL.decode(reader)
            8 -> try {
              auto_update = AutoUpdate.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            18 -> machine_key = ProtoAdapter.STRING.decode(reader)
            19 -> is_trial = ProtoAdapter.BOOL.decode(reader)
            20 -> try {
              brand_type = BrandType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds through the constructor rather than a Builder, so decoded values, including nulls
        // for tags never seen, go straight into the immutable instance.
        return UpdateCheck(
          product_type = product_type,
          version = version,
          language_code = language_code,
          license_key = license_key,
          os = os,
          os_type = os_type,
          cpu_64_bit = cpu_64_bit,
          auto_update = auto_update,
          machine_key = machine_key,
          is_trial = is_trial,
          brand_type = brand_type,
          unknownFields = unknownFields
        )
      }

      // Redaction here clears only the unknown bytes; every declared field, license_key and
      // machine_key included, is kept as is.
      override fun redact(value: UpdateCheck): UpdateCheck = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
