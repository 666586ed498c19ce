/*
 * Carries product and platform details as an immutable proto2 message, together with the Wire
 * adapter that writes and reads it. Every field is optional, and null stands for absent. A Builder
 * gathers values and build() creates the message, while newBuilder() and copy() start from an
 * existing one. Both paths carry along unknownFields, the raw bytes of tags this class does not
 * declare. The companion ADAPTER sizes, encodes and decodes messages; decode places unknown tags
 * and unknown platform numbers into unknownFields so that encode writes them back, and equals and
 * hashCode take those bytes into account.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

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
 * Tag numbers do not follow the parameter order (code is tag 7, version is tag 2), so the tag in
 * each WireField, not the position, fixes the wire layout; unknownFields holds the bytes of tags
 * not declared here.
 */
class Product(
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val code: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val version: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vps_version: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val internal_version: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val variant: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val build_variant: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val partner_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val backend_environment: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val burger_client_version: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_language: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.Product${'$'}Platform#ADAPTER"
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val platform_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Product, Product.Builder>(ADAPTER, unknownFields) {
  // Copies each field value into a new Builder; since the message fields are vals, later edits on
  // the builder leave this instance unchanged.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.version = version
    builder.vps_version = vps_version
    builder.internal_version = internal_version
    builder.variant = variant
    builder.build_variant = build_variant
    builder.partner_id = partner_id
    builder.backend_environment = backend_environment
    builder.burger_client_version = burger_client_version
    builder.product_language = product_language
    builder.platform = platform
    builder.platform_version = platform_version
    // Without this step, rebuilding from the builder would lose the unrecognized tags that decode
    // kept.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages with identical known fields still differ if their preserved unknown bytes differ,
  // and that check runs before the declared fields are compared.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Product) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (version != other.version) return false
    if (vps_version != other.vps_version) return false
    if (internal_version != other.internal_version) return false
    if (variant != other.variant) return false
    if (build_variant != other.build_variant) return false
    if (partner_id != other.partner_id) return false
    if (backend_environment != other.backend_environment) return false
    if (burger_client_version != other.burger_client_version) return false
    if (product_language != other.product_language) return false
    if (platform != other.platform) return false
    if (platform_version != other.platform_version) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode acts as a cache in which 0 means not yet computed, so a hash that itself
    // comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds a field
    // hash, with null adding 0: if unknownFields hashed to 0 and only code = 1 were set, result
    // would be 1 after the code step, then 37 to the eleventh power, wrapped to Int, after the
    // eleven remaining steps.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (internal_version?.hashCode() ?: 0)
      result = result * 37 + (variant?.hashCode() ?: 0)
      result = result * 37 + (build_variant?.hashCode() ?: 0)
      result = result * 37 + (partner_id?.hashCode() ?: 0)
      result = result * 37 + (backend_environment?.hashCode() ?: 0)
      result = result * 37 + (burger_client_version?.hashCode() ?: 0)
      result = result * 37 + (product_language?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (platform_version?.hashCode() ?: 0)
      // Caching holds only because every field is immutable once the message exists.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, passing strings through sanitize while numbers, bytes and the enum
  // use their own toString; Product(code = 3, platform = WINDOWS) prints Product{code=3,
  // platform=WINDOWS}, and a message with nothing set prints Product{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (code != null) result += """code=$code"""
    if (version != null) result += """version=$version"""
    if (vps_version != null) result += """vps_version=${sanitize(vps_version)}"""
    if (internal_version != null) result += """internal_version=$internal_version"""
    if (variant != null) result += """variant=$variant"""
    if (build_variant != null) result += """build_variant=$build_variant"""
    if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
    if (backend_environment != null) result += """backend_environment=${sanitize(backend_environment)}"""
    if (burger_client_version != null) result +=
        """burger_client_version=${sanitize(burger_client_version)}"""
    if (product_language != null) result += """product_language=${sanitize(product_language)}"""
    if (platform != null) result += """platform=$platform"""
    if (platform_version != null) result += """platform_version=${sanitize(platform_version)}"""
    return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only named arguments change; passing null
  // explicitly clears that field.
  fun copy(
    code: Int? = this.code,
    version: ByteString? = this.version,
    vps_version: String? = this.vps_version,
    internal_version: Int? = this.internal_version,
    variant: Int? = this.variant,
    build_variant: Int? = this.build_variant,
    partner_id: String? = this.partner_id,
    backend_environment: String? = this.backend_environment,
    burger_client_version: String? = this.burger_client_version,
    product_language: String? = this.product_language,
    platform: Platform? = this.platform,
    platform_version: String? = this.platform_version,
    unknownFields: ByteString = this.unknownFields
  ): Product = Product(code, version, vps_version, internal_version, variant, build_variant,
      partner_id, backend_environment, burger_client_version, product_language, platform,
      platform_version, unknownFields)

  // Mutable collector for a Product: every field starts null, the setters only assign and return
  // the same Builder for chaining, and nothing is checked before build().
  class Builder : Message.Builder<Product, Builder>() {
    @JvmField
    var code: Int? = null

    @JvmField
    var version: ByteString? = null

    @JvmField
    var vps_version: String? = null

    @JvmField
    var internal_version: Int? = null

    @JvmField
    var variant: Int? = null

    @JvmField
    var build_variant: Int? = null

    @JvmField
    var partner_id: String? = null

    @JvmField
    var backend_environment: String? = null

    @JvmField
    var burger_client_version: String? = null

    @JvmField
    var product_language: String? = null

    @JvmField
    var platform: Platform? = null

    @JvmField
    var platform_version: String? = null

    fun code(code: Int?): Builder {
      this.code = code
      return this
    }

    fun version(version: ByteString?): Builder {
      this.version = version
      return this
    }

    fun vps_version(vps_version: String?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun internal_version(internal_version: Int?): Builder {
      this.internal_version = internal_version
      return this
    }

    fun variant(variant: Int?): Builder {
      this.variant = variant
      return this
    }

    fun build_variant(build_variant: Int?): Builder {
      this.build_variant = build_variant
      return this
    }

    fun partner_id(partner_id: String?): Builder {
      this.partner_id = partner_id
      return this
    }

    fun backend_environment(backend_environment: String?): Builder {
      this.backend_environment = backend_environment
      return this
    }

    fun burger_client_version(burger_client_version: String?): Builder {
      this.burger_client_version = burger_client_version
      return this
    }

    fun product_language(product_language: String?): Builder {
      this.product_language = product_language
      return this
    }

    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    fun platform_version(platform_version: String?): Builder {
      this.platform_version = platform_version
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, so a builder obtained
    // from newBuilder() keeps the source message's unknown tags.
    override fun build(): Product = Product(
      code = code,
      version = version,
      vps_version = vps_version,
      internal_version = internal_version,
      variant = variant,
      build_variant = build_variant,
      partner_id = partner_id,
      backend_environment = backend_environment,
      burger_client_version = burger_client_version,
      product_language = product_language,
      platform = platform,
      platform_version = platform_version,
      unknownFields = buildUnknownFields()
    )
  }

  // Platform values use wire numbers 1 to 5, and no constant maps to 0.
  enum class Platform(
    override val value: Int
  ) : WireEnum {
    WINDOWS(1),

    OSX(2),

    IOS(3),

    LINUX(4),

    ANDROID(5);

    companion object {
      /**
       * Converts wire numbers through fromValue below, under proto2 rules and without an identity
       * value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Platform> = object : EnumAdapter<Platform>(
        Platform::class,
        Syntax.PROTO_2
      ) {
        override fun fromValue(`value`: Int): Platform? = Platform.fromValue(value)
      }

      /**
       * Returns null for any number outside 1 to 5, such as 0 or 6; while decoding, that null
       * surfaces as the EnumConstantNotFoundException caught in Product's decode.
       */
      @JvmStatic
      fun fromValue(`value`: Int): Platform? = when (value) {
        1 -> WINDOWS
        2 -> OSX
        3 -> IOS
        4 -> LINUX
        5 -> ANDROID
        else -> null
      }
    }
  }

  companion object {
    /**
     * Reads and writes Product as a length-delimited message under the given type URL, following
     * proto2 rules.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Product> = object : ProtoAdapter<Product>(
      FieldEncoding.LENGTH_DELIMITED, 
      Product::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.Product", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds each field's tag-plus-value size to the length of the raw unknown bytes; a null field
      // contributes nothing, so a message with no fields and no unknown bytes has size 0. This sum
      // must cover the same fields as encode, or a length prefix written for an enclosing message
      // would not match the bytes that follow.
      override fun encodedSize(value: Product): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.code)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.vps_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.internal_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.variant)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.build_variant)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.partner_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.backend_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.burger_client_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.product_language)
        size += Platform.ADAPTER.encodedSizeWithTag(3, value.platform)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.platform_version)
        return size
      }

      // Fields are written in declaration order, not tag order (7, 2, 5, and so on), and the
      // unknown bytes go last; readers accept tags in any order, so the output decodes to the same
      // values as tag-sorted bytes would.
      override fun encode(writer: ProtoWriter, `value`: Product) {
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.code)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vps_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.internal_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.variant)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.build_variant)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.partner_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.backend_environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.burger_client_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.product_language)
        Platform.ADAPTER.encodeWithTag(writer, 3, value.platform)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.platform_version)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag calls the lambda once per tag and returns the unknown fields it collected; a
      // tag seen twice keeps its last value because each branch simply overwrites the local.
      override fun decode(reader: ProtoReader): Product {
        var code: Int? = null
        var version: ByteString? = null
        var vps_version: String? = null
        var internal_version: Int? = null
        var variant: Int? = null
        var build_variant: Int? = null
        var partner_id: String? = null
        var backend_environment: String? = null
        var burger_client_version: String? = null
        var product_language: String? = null
        var platform: Platform? = null
        var platform_version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            7 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> version = ProtoAdapter.BYTES.decode(reader)
            5 -> vps_version = ProtoAdapter.STRING.decode(reader)
            9 -> internal_version = ProtoAdapter.INT32.decode(reader)
            8 -> variant = ProtoAdapter.INT32.decode(reader)
            6 -> build_variant = ProtoAdapter.INT32.decode(reader)
            10 -> partner_id = ProtoAdapter.STRING.decode(reader)
            11 -> backend_environment = ProtoAdapter.STRING.decode(reader)
            12 -> burger_client_version = ProtoAdapter.STRING.decode(reader)
            13 -> product_language = ProtoAdapter.STRING.decode(reader)
            // A platform number with no constant, say 9, leaves platform null and is kept as a
            // varint unknown field under tag 3, so encode writes it out again.
            3 -> try {
              platform = Platform.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> platform_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Product(
          code = code,
          version = version,
          vps_version = vps_version,
          internal_version = internal_version,
          variant = variant,
          build_variant = build_variant,
          partner_id = partner_id,
          backend_environment = backend_environment,
          burger_client_version = burger_client_version,
          product_language = product_language,
          platform = platform,
          platform_version = platform_version,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; no field here is marked redacted, so every declared value
      // survives.
      override fun redact(`value`: Product): Product = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
