/*
 * Defines an immutable proto2 message with eight optional 64-bit integer fields about a product,
 * its version and build, and its licence, plus a repeated string field of build names. Instances
 * are made by the constructor, by Builder.build() or by decoding bytes through ADAPTER.
 * newBuilder() and copy() go back the other way, from a message to a Builder or to a changed copy.
 * Tags the adapter does not recognise are kept as raw unknownFields bytes. Those bytes are carried
 * through equality, hashing, builders and re-encoding, but redact() drops them.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every scalar field is nullable, and null means the tag was absent, so it is never confused with
 * a stored 0. BuildName is a plain constructor parameter, not a val, so the class body can store
 * it through immutableCopyOf.
 */
class ClientParameters(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val Product: Long? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ProductVersionPrimary: Long? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ProductVersionSecondary: Long? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ProductBuildNumber: Long? = null,
    BuildName: List<String> = emptyList(),
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val LicensesCount: Long? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val LicenseSubscriptionLength: Long? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val LicensingStage: Long? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val RemainingDaysUntilExpiration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientParameters, ClientParameters.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 5 is declared in the body so the stored list comes from immutableCopyOf, not the caller's
   * list. Changes the caller later makes to their own list do not reach this message.
   */
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val BuildName: List<String> = immutableCopyOf("BuildName", BuildName)

  /**
   * Every field and the unknown bytes are carried into the builder. Decode, newBuilder() and then
   * build() therefore keep unrecognised tags, not silently dropping them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.Product = Product
    builder.ProductVersionPrimary = ProductVersionPrimary
    builder.ProductVersionSecondary = ProductVersionSecondary
    builder.ProductBuildNumber = ProductBuildNumber
    builder.BuildName = BuildName
    builder.LicensesCount = LicensesCount
    builder.LicenseSubscriptionLength = LicenseSubscriptionLength
    builder.LicensingStage = LicensingStage
    builder.RemainingDaysUntilExpiration = RemainingDaysUntilExpiration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first. Two messages with identical known fields but different
   * unrecognised bytes are not equal. BuildName is compared as a list, element by element and in
   * order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientParameters) return false
    if (unknownFields != other.unknownFields) return false
    if (Product != other.Product) return false
    if (ProductVersionPrimary != other.ProductVersionPrimary) return false
    if (ProductVersionSecondary != other.ProductVersionSecondary) return false
    if (ProductBuildNumber != other.ProductBuildNumber) return false
    if (BuildName != other.BuildName) return false
    if (LicensesCount != other.LicensesCount) return false
    if (LicenseSubscriptionLength != other.LicenseSubscriptionLength) return false
    if (LicensingStage != other.LicensingStage) return false
    if (RemainingDaysUntilExpiration != other.RemainingDaysUntilExpiration) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, and 0 means it has not been computed
   * yet. Caching is sound because no field can change after construction. If the computed hash
   * happens to be 0, it is simply recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 plus the field's hash, and a null field adds 0. With
      // unknown-bytes hash U and Product = 5, this line gives U * 37 + 5.
      result = result * 37 + (Product?.hashCode() ?: 0)
      result = result * 37 + (ProductVersionPrimary?.hashCode() ?: 0)
      result = result * 37 + (ProductVersionSecondary?.hashCode() ?: 0)
      result = result * 37 + (ProductBuildNumber?.hashCode() ?: 0)
      result = result * 37 + BuildName.hashCode()
      result = result * 37 + (LicensesCount?.hashCode() ?: 0)
      result = result * 37 + (LicenseSubscriptionLength?.hashCode() ?: 0)
      result = result * 37 + (LicensingStage?.hashCode() ?: 0)
      result = result * 37 + (RemainingDaysUntilExpiration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only present fields are listed, and unknownFields is never printed. With Product = 3 and
   * everything else absent, the result is ClientParameters{Product=3}. With nothing set, the
   * result is ClientParameters{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (Product != null) result += """Product=$Product"""
    if (ProductVersionPrimary != null) result += """ProductVersionPrimary=$ProductVersionPrimary"""
    if (ProductVersionSecondary != null) result +=
        """ProductVersionSecondary=$ProductVersionSecondary"""
    if (ProductBuildNumber != null) result += """ProductBuildNumber=$ProductBuildNumber"""
    // An empty BuildName is left out, just like a null scalar. The strings go through Wire's
    // sanitize, not raw interpolation.
    if (BuildName.isNotEmpty()) result += """BuildName=${sanitize(BuildName)}"""
    if (LicensesCount != null) result += """LicensesCount=$LicensesCount"""
    if (LicenseSubscriptionLength != null) result +=
        """LicenseSubscriptionLength=$LicenseSubscriptionLength"""
    if (LicensingStage != null) result += """LicensingStage=$LicensingStage"""
    if (RemainingDaysUntilExpiration != null) result +=
        """RemainingDaysUntilExpiration=$RemainingDaysUntilExpiration"""
    return result.joinToString(prefix = "ClientParameters{", separator = ", ", postfix = "}")
  }

  /**
   * Each omitted argument defaults to this message's current value. The new instance goes through
   * the primary constructor, so a BuildName passed here is copied again by immutableCopyOf.
   */
  fun copy(
    Product: Long? = this.Product,
    ProductVersionPrimary: Long? = this.ProductVersionPrimary,
    ProductVersionSecondary: Long? = this.ProductVersionSecondary,
    ProductBuildNumber: Long? = this.ProductBuildNumber,
    BuildName: List<String> = this.BuildName,
    LicensesCount: Long? = this.LicensesCount,
    LicenseSubscriptionLength: Long? = this.LicenseSubscriptionLength,
    LicensingStage: Long? = this.LicensingStage,
    RemainingDaysUntilExpiration: Long? = this.RemainingDaysUntilExpiration,
    unknownFields: ByteString = this.unknownFields
  ): ClientParameters = ClientParameters(Product, ProductVersionPrimary, ProductVersionSecondary,
      ProductBuildNumber, BuildName, LicensesCount, LicenseSubscriptionLength, LicensingStage,
      RemainingDaysUntilExpiration, unknownFields)

  /**
   * A mutable counterpart with one public field and one chaining setter per message field. It
   * holds no copy of the list until build() runs, and unknown bytes are collected by the base
   * builder.
   */
  class Builder : Message.Builder<ClientParameters, Builder>() {
    @JvmField
    var Product: Long? = null

    @JvmField
    var ProductVersionPrimary: Long? = null

    @JvmField
    var ProductVersionSecondary: Long? = null

    @JvmField
    var ProductBuildNumber: Long? = null

    // Assigning this field directly skips the element check that the BuildName setter performs.
    @JvmField
    var BuildName: List<String> = emptyList()

    @JvmField
    var LicensesCount: Long? = null

    @JvmField
    var LicenseSubscriptionLength: Long? = null

    @JvmField
    var LicensingStage: Long? = null

    @JvmField
    var RemainingDaysUntilExpiration: Long? = null

    fun Product(Product: Long?): Builder {
      this.Product = Product
      return this
    }

    fun ProductVersionPrimary(ProductVersionPrimary: Long?): Builder {
      this.ProductVersionPrimary = ProductVersionPrimary
      return this
    }

    fun ProductVersionSecondary(ProductVersionSecondary: Long?): Builder {
      this.ProductVersionSecondary = ProductVersionSecondary
      return this
    }

    fun ProductBuildNumber(ProductBuildNumber: Long?): Builder {
      this.ProductBuildNumber = ProductBuildNumber
      return this
    }

    // The elements are checked before the list is stored. The list is kept by reference until
    // build() copies it.
    fun BuildName(BuildName: List<String>): Builder {
      checkElementsNotNull(BuildName)
      this.BuildName = BuildName
      return this
    }

    fun LicensesCount(LicensesCount: Long?): Builder {
      this.LicensesCount = LicensesCount
      return this
    }

    fun LicenseSubscriptionLength(LicenseSubscriptionLength: Long?): Builder {
      this.LicenseSubscriptionLength = LicenseSubscriptionLength
      return this
    }

    fun LicensingStage(LicensingStage: Long?): Builder {
      this.LicensingStage = LicensingStage
      return this
    }

    fun RemainingDaysUntilExpiration(RemainingDaysUntilExpiration: Long?): Builder {
      this.RemainingDaysUntilExpiration = RemainingDaysUntilExpiration
      return this
    }

    // buildUnknownFields() turns whatever addUnknownFields collected, such as the bytes passed in
    // from newBuilder(), into the new message's unknownFields.
    override fun build(): ClientParameters = ClientParameters(
      Product, ProductVersionPrimary, ProductVersionSecondary, ProductBuildNumber, BuildName,
      LicensesCount, LicenseSubscriptionLength, LicensingStage, RemainingDaysUntilExpiration,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Encodes and decodes this type as a length-delimited proto2 message under the given type URL.
     * No source file is given.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClientParameters> = object : ProtoAdapter<ClientParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientParameters::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.ClientParameters", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode() writes. A field added to or removed from one of these
      // methods has to change in the other, or the length prefix will disagree with the bytes
      // written.
      override fun encodedSize(value: ClientParameters): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.Product)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ProductVersionPrimary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ProductVersionSecondary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.ProductBuildNumber)
        // The repeated strings are counted as one tag-5 record per element, matching how encode()
        // writes them and decode() reads them.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.BuildName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.LicensesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.LicenseSubscriptionLength)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.LicensingStage)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.RemainingDaysUntilExpiration)
        return size
      }

      // Known fields go out in ascending tag order, 1 to 9. The preserved unknown bytes are
      // appended last, unchanged.
      override fun encode(writer: ProtoWriter, value: ClientParameters) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Product)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ProductVersionPrimary)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ProductVersionSecondary)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ProductBuildNumber)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.BuildName)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.LicensesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.LicenseSubscriptionLength)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.LicensingStage)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.RemainingDaysUntilExpiration)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as absent or empty and are filled as tags arrive in any order. forEachTag
      // returns the bytes of every tag sent to readUnknownField.
      override fun decode(reader: ProtoReader): ClientParameters {
        var Product: Long? = null
        var ProductVersionPrimary: Long? = null
        var ProductVersionSecondary: Long? = null
        var ProductBuildNumber: Long? = null
        val BuildName = mutableListOf<String>()
        var LicensesCount: Long? = null
        var LicenseSubscriptionLength: Long? = null
        var LicensingStage: Long? = null
        var RemainingDaysUntilExpiration: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag that appears more than once is simply assigned again, so the last
            // occurrence wins.
            1 -> Product = ProtoAdapter.INT64.decode(reader)
            2 -> ProductVersionPrimary = ProtoAdapter.INT64.decode(reader)
            3 -> ProductVersionSecondary = ProtoAdapter.INT64.decode(reader)
            4 -> ProductBuildNumber = ProtoAdapter.INT64.decode(reader)
            // Each tag-5 record adds one string, so the order on the wire becomes the list order.
            5 -> BuildName.add(ProtoAdapter.STRING.decode(reader))
            6 -> LicensesCount = ProtoAdapter.INT64.decode(reader)
            7 -> LicenseSubscriptionLength = ProtoAdapter.INT64.decode(reader)
            8 -> LicensingStage = ProtoAdapter.INT64.decode(reader)
            9 -> RemainingDaysUntilExpiration = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, and immutableCopyOf makes the stored copy
        // from it.
        return ClientParameters(
          Product = Product,
          ProductVersionPrimary = ProductVersionPrimary,
          ProductVersionSecondary = ProductVersionSecondary,
          ProductBuildNumber = ProductBuildNumber,
          BuildName = BuildName,
          LicensesCount = LicensesCount,
          LicenseSubscriptionLength = LicenseSubscriptionLength,
          LicensingStage = LicensingStage,
          RemainingDaysUntilExpiration = RemainingDaysUntilExpiration,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. None of the nine known fields is marked for redaction,
      // so they all keep their values.
      override fun redact(value: ClientParameters): ClientParameters = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The serialization version id is fixed at 0 for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
