/*
 * Holds an optional status code, config name and error reason plus a list of LicensedProduct
 * messages, and converts them to and from proto2 wire format through ADAPTER. Instances are
 * immutable, so a change goes through newBuilder and build() or through copy, and each of these
 * makes a new object. ADAPTER writes tags 1 to 4 in order and then appends unknownFields. decode
 * keeps any tag it does not recognise, so those bytes survive a decode and encode round trip.
 * equals and hashCode cover every field, unknownFields included.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class AlphaClientParameters(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val status_code: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val config_name: String? = null,
  licensed_product: List<LicensedProduct> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val error_reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AlphaClientParameters, AlphaClientParameters.Builder>(ADAPTER, unknownFields) {
  /**
   * The list passed to the constructor is stored as the immutable list that immutableCopyOf
   * returns, so the message exposes only a read-only list.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.alpha.client.LicensedProduct#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val licensed_product: List<LicensedProduct> = immutableCopyOf("licensed_product",
      licensed_product)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status_code = status_code
    builder.config_name = config_name
    // The builder takes over the same immutable list, and calling licensed_product() on the
    // builder replaces the whole list rather than adding to it.
    builder.licensed_product = licensed_product
    builder.error_reason = error_reason
    // Carrying unknownFields over lets a message rebuilt from this builder still encode the fields
    // this class does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlphaClientParameters) return false
    // Two messages whose known fields match but whose unrecognised bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status_code != other.status_code) return false
    if (config_name != other.config_name) return false
    if (licensed_product != other.licensed_product) return false
    if (error_reason != other.error_reason) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, with 0 meaning not yet computed, so a hash that really works
    // out to 0 is recomputed on every call. Caching works because every field is a val and the
    // list is immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status_code?.hashCode() ?: 0)
      result = result * 37 + (config_name?.hashCode() ?: 0)
      result = result * 37 + licensed_product.hashCode()
      result = result * 37 + (error_reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status_code != null) result += """status_code=$status_code"""
    // Strings go through sanitize before printing, and null fields or an empty list are left out,
    // so a message with nothing set prints AlphaClientParameters{}.
    if (config_name != null) result += """config_name=${sanitize(config_name)}"""
    if (licensed_product.isNotEmpty()) result += """licensed_product=$licensed_product"""
    if (error_reason != null) result += """error_reason=${sanitize(error_reason)}"""
    return result.joinToString(prefix = "AlphaClientParameters{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, and the list passes through the constructor
   * again, so it goes through immutableCopyOf once more.
   */
  fun copy(
    status_code: Int? = this.status_code,
    config_name: String? = this.config_name,
    licensed_product: List<LicensedProduct> = this.licensed_product,
    error_reason: String? = this.error_reason,
    unknownFields: ByteString = this.unknownFields
  ): AlphaClientParameters = AlphaClientParameters(status_code, config_name, licensed_product,
      error_reason, unknownFields)

  class Builder : Message.Builder<AlphaClientParameters, Builder>() {
    @JvmField
    var status_code: Int? = null

    @JvmField
    var config_name: String? = null

    @JvmField
    var licensed_product: List<LicensedProduct> = emptyList()

    @JvmField
    var error_reason: String? = null

    fun status_code(status_code: Int?): Builder {
      this.status_code = status_code
      return this
    }

    fun config_name(config_name: String?): Builder {
      this.config_name = config_name
      return this
    }

    fun licensed_product(licensed_product: List<LicensedProduct>): Builder {
      // checkElementsNotNull rejects a list that contains null before it is stored, because
      // build() hands the list straight to the constructor.
      checkElementsNotNull(licensed_product)
      this.licensed_product = licensed_product
      return this
    }

    fun error_reason(error_reason: String?): Builder {
      this.error_reason = error_reason
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build() = AlphaClientParameters(status_code, config_name, licensed_product,
        error_reason, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AlphaClientParameters> = object : ProtoAdapter<AlphaClientParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      AlphaClientParameters::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.client.AlphaClientParameters", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSize must agree byte for byte with encode, and a null field or an empty list adds
      // 0. For example, config_name "ab" on its own adds 1 key byte, 1 length byte and 2 data
      // bytes, 4 in all.
      override fun encodedSize(value: AlphaClientParameters): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.status_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.config_name)
        // Each LicensedProduct is counted as a separate tag-3 entry with its own key and length
        // prefix, because message fields are never packed.
        size += LicensedProduct.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.licensed_product)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AlphaClientParameters) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.status_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_name)
        LicensedProduct.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.licensed_product)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_reason)
        // Unknown fields are written last, after the known ones, whatever order they arrived in.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AlphaClientParameters {
        var status_code: Int? = null
        var config_name: String? = null
        val licensed_product = mutableListOf<LicensedProduct>()
        var error_reason: String? = null
        // The token from beginMessage is needed by endMessageAndGetUnknownFields, which closes
        // this message and returns the bytes of every tag sent to readUnknownField.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If a scalar tag appears more than once, each decode overwrites the last and the
            // final value wins, while each tag 3 appends one more product.
            1 -> status_code = ProtoAdapter.UINT32.decode(reader)
            2 -> config_name = ProtoAdapter.STRING.decode(reader)
            3 -> licensed_product.add(LicensedProduct.ADAPTER.decode(reader))
            4 -> error_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AlphaClientParameters(
          status_code = status_code,
          config_name = config_name,
          licensed_product = licensed_product,
          error_reason = error_reason,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // redact keeps status_code, config_name and error_reason, redacts each product through its
      // own adapter, and drops the unknown bytes.
      override fun redact(value: AlphaClientParameters): AlphaClientParameters = value.copy(
        licensed_product = value.licensed_product.redactElements(LicensedProduct.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
