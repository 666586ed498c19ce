/*
 * Defines a proto2 message with twelve optional fields, each held as a nullable value, plus the
 * raw bytes of any unrecognized fields read off the wire. The nested Builder collects values one
 * setter at a time, and build() turns them into an immutable instance; newBuilder() and copy() go
 * the other way, from an instance back to editable or overridable values. The companion ADAPTER
 * sizes, writes and reads the fields by tag number. Its decode keeps unrecognized tags in
 * unknownFields, so they survive a round trip from decoding back to encoding. The nested Platform
 * enum maps wire integers to constants and has its own adapter, which is used for tag 3.
 */
package com.avast.filerep.proxy.file.proto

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
 * Each parameter's WireField annotation binds it to a tag and an adapter, and the tags do not
 * follow declaration order: code is 7 and version is 2. A field's position here therefore says
 * nothing about its wire tag. A null value means the field is absent, and the adapters leave it
 * out when sizing and encoding.
 */
class Product(
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val code: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val version: ByteString? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val vps_version: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val internal_version: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val variant: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val build_variant: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val partner_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val backend_environment: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val burger_client_version: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val product_language: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.filerep.proxy.file.proto.Product${'$'}Platform#ADAPTER"
    )
    val platform: Platform? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val platform_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Product, Product.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown fields into a fresh Builder, so calling build() on it
  // without changes yields an instance equal to this one.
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
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, so two instances with identical known fields but different
  // unrecognized wire data are not equal. It then compares all twelve fields with ==, and for the
  // ByteString version that compares the content.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Product) return false
    if (unknownFields != other.unknownFields) return false
    return code == other.code
        && version == other.version
        && vps_version == other.vps_version
        && internal_version == other.internal_version
        && variant == other.variant
        && build_variant == other.build_variant
        && partner_id == other.partner_id
        && backend_environment == other.backend_environment
        && burger_client_version == other.burger_client_version
        && product_language == other.product_language
        && platform == other.platform
        && platform_version == other.platform_version
  }

  // Caches the result in the inherited hashCode property, with 0 meaning not yet computed. Each
  // step multiplies the running value by 37 and adds the field's hash, using 0 for null, and
  // overflow wraps in Int arithmetic. For example, a running value of 2 and a code of 5 give
  // 2*37+5 = 79.
  override fun hashCode(): Int {
    var result = hashCode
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
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order, joined by ", " inside Product{...}.
  // String fields pass through sanitize, while numbers, the ByteString and the enum print as
  // themselves. With only code = 7 and platform = LINUX set, the result is Product{code=7,
  // platform=LINUX}. Unknown fields are not shown.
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
    if (burger_client_version != null) result += """burger_client_version=${sanitize(burger_client_version)}"""
    if (product_language != null) result += """product_language=${sanitize(product_language)}"""
    if (platform != null) result += """platform=$platform"""
    if (platform_version != null) result += """platform_version=${sanitize(platform_version)}"""
    return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, and passing null explicitly clears that
  // field. unknownFields carries over unless it is replaced, and redact relies on that to drop
  // only those bytes.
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

  // Mutable counterpart of the message, whose public fields and chained setters write the same
  // values. Nothing is validated before build() because every field is optional.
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

    // Each setter stores its argument, null included, and returns this builder so that calls can
    // be chained.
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

    // Creates the immutable message from the current values. Its unknown fields come from whatever
    // was added through addUnknownFields, such as the bytes copied in by newBuilder().
    public override fun build(): Product = Product(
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

  // Values allowed for tag 3. Each constant carries its wire integer, from 1 to 5, and no constant
  // uses 0.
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
       * Built with a null identity, so no Platform value is treated as a default. Decoding goes
       * through fromValue; when that returns null, the adapter throws
       * EnumConstantNotFoundException, which Product's decode catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Platform> = object : EnumAdapter<Platform>(
          Platform::class, Syntax.PROTO_2, null
      ) {
        override fun fromValue(value: Int): Platform? = Platform.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Platform? = when (value) {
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
     * Encodes the message as a length-delimited proto2 type under the given type URL. encodedSize,
     * encode and decode must cover the same tags with the same adapters. A new field therefore has
     * to be added to all three, as well as to the constructor, the Builder, equals, hashCode,
     * toString and copy.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Product> = object : ProtoAdapter<Product>(
        FieldEncoding.LENGTH_DELIMITED,
        Product::class,
        "type.googleapis.com/com.avast.filerep.proxy.file.proto.Product",
        Syntax.PROTO_2,
        null
    ) {
      // Starts from the byte count of the unknown fields and adds each field's tagged size, where
      // a null field adds 0. The result must match exactly what encode writes, or length prefixes
      // computed from it will be wrong.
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

      // Writes the known fields in this listed order rather than in tag order, then appends the
      // unknown bytes last. Decoding accepts tags in any order, so this order only shapes the byte
      // layout.
      override fun encode(writer: ProtoWriter, value: Product) {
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

      // Every field starts as null and is assigned as its tag arrives. A tag absent from the input
      // therefore stays null, and a tag that appears twice keeps its last value.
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
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField, which
        // become the message's unknownFields. The else branch is what keeps tags without a
        // matching case from being lost.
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
            // On failure the integer is stored as a varint under tag 3. The decoded platform stays
            // null, but re-encoding writes the original number back. For example, an input value
            // of 9 gives platform = null and keeps 9 in unknownFields.
            3 -> try {
              platform = Platform.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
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

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: Product): Product = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
