/*
 * Defines an immutable proto2 message with fifteen optional fields, each bound to a fixed tag
 * between 1106 and 1130: nine INT64 counters, one string and five repeated string lists. Instances
 * come from the constructor, from copy(), or from the mutable Builder through newBuilder() and
 * then build(). The companion ADAPTER turns them into protobuf bytes and back. An absent scalar is
 * null and an absent list is empty, and any tag the class does not recognise is carried along as
 * raw unknownFields bytes. The adapter's encodedSize and encode must agree field by field, because
 * a length prefix computed by one has to match the bytes written by the other.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class Part_1101_1150(
  @field:WireField(
    tag = 1106,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val MacCleanupBrowserDataCleanedTotal: Long? = null,
  @field:WireField(
    tag = 1107,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val MacCleanupBrowserCookiesCleanedTotal: Long? = null,
  ExternallyCountedInformationAboutUser1: List<String> = emptyList(),
  ExternallyCountedInformationAboutUser2: List<String> = emptyList(),
  ExternallyCountedInformationAboutUser3: List<String> = emptyList(),
  AvastOneCompatibilityProducts: List<String> = emptyList(),
  AvastOneCompatibilityLicenses: List<String> = emptyList(),
  @field:WireField(
    tag = 1115,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val MacCleanupOptimizedAppsTotal: Long? = null,
  @field:WireField(
    tag = 1116,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val MacCleanupOptimizedAppsRevertedTotal: Long? = null,
  @field:WireField(
    tag = 1117,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val MacCleanupOptimizedSystemImpactTotal: Long? = null,
  @field:WireField(
    tag = 1118,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val AppsUpdated: Long? = null,
  @field:WireField(
    tag = 1124,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val MobileSKU: String? = null,
  @field:WireField(
    tag = 1127,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val VulnerableDriversInLastScan: Long? = null,
  @field:WireField(
    tag = 1129,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val DaysSinceLastPayment: Long? = null,
  @field:WireField(
    tag = 1130,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val SecureLineConnectionsCountLastSevenDays: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_1101_1150, Part_1101_1150.Builder>(ADAPTER, unknownFields) {
  // Marked REPEATED, so each string in the list is written as its own tag 1108 record, and reading
  // adds one element per record in wire order. The same holds for tags 1109, 1110, 1112 and 1113
  // below.
  @field:WireField(
    tag = 1108,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // The property is initialised from the same-named constructor parameter through immutableCopyOf,
  // whose first argument names the field for that helper. This is why the list parameters are not
  // declared as vals in the class header.
  @JvmField
  public val ExternallyCountedInformationAboutUser1: List<String> =
      immutableCopyOf("ExternallyCountedInformationAboutUser1", ExternallyCountedInformationAboutUser1)

  @field:WireField(
    tag = 1109,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val ExternallyCountedInformationAboutUser2: List<String> =
      immutableCopyOf("ExternallyCountedInformationAboutUser2", ExternallyCountedInformationAboutUser2)

  @field:WireField(
    tag = 1110,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val ExternallyCountedInformationAboutUser3: List<String> =
      immutableCopyOf("ExternallyCountedInformationAboutUser3", ExternallyCountedInformationAboutUser3)

  @field:WireField(
    tag = 1112,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val AvastOneCompatibilityProducts: List<String> =
      immutableCopyOf("AvastOneCompatibilityProducts", AvastOneCompatibilityProducts)

  @field:WireField(
    tag = 1113,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val AvastOneCompatibilityLicenses: List<String> =
      immutableCopyOf("AvastOneCompatibilityLicenses", AvastOneCompatibilityLicenses)

  // Seeds a Builder with every current value, so changing one field and calling build() gives a
  // new message with the rest unchanged, and this message is not altered. The builder's list
  // fields are typed List, so changing one means assigning a new list.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.MacCleanupBrowserDataCleanedTotal = MacCleanupBrowserDataCleanedTotal
    builder.MacCleanupBrowserCookiesCleanedTotal = MacCleanupBrowserCookiesCleanedTotal
    builder.ExternallyCountedInformationAboutUser1 = ExternallyCountedInformationAboutUser1
    builder.ExternallyCountedInformationAboutUser2 = ExternallyCountedInformationAboutUser2
    builder.ExternallyCountedInformationAboutUser3 = ExternallyCountedInformationAboutUser3
    builder.AvastOneCompatibilityProducts = AvastOneCompatibilityProducts
    builder.AvastOneCompatibilityLicenses = AvastOneCompatibilityLicenses
    builder.MacCleanupOptimizedAppsTotal = MacCleanupOptimizedAppsTotal
    builder.MacCleanupOptimizedAppsRevertedTotal = MacCleanupOptimizedAppsRevertedTotal
    builder.MacCleanupOptimizedSystemImpactTotal = MacCleanupOptimizedSystemImpactTotal
    builder.AppsUpdated = AppsUpdated
    builder.MobileSKU = MobileSKU
    builder.VulnerableDriversInLastScan = VulnerableDriversInLastScan
    builder.DaysSinceLastPayment = DaysSinceLastPayment
    builder.SecureLineConnectionsCountLastSevenDays = SecureLineConnectionsCountLastSevenDays
    // Hands the raw bytes of unrecognised tags to the builder so that build() writes them out
    // again; without this step a round trip through the builder would lose them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares field by field. The identity check is only a shortcut, and the type check makes any
  // other type, including null, unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_1101_1150) return false
    // Unknown bytes are compared first, so two messages with equal known fields still differ if
    // one was decoded with an extra tag such as 1111.
    if (unknownFields != other.unknownFields) return false
    if (MacCleanupBrowserDataCleanedTotal != other.MacCleanupBrowserDataCleanedTotal) return false
    if (MacCleanupBrowserCookiesCleanedTotal != other.MacCleanupBrowserCookiesCleanedTotal) return false
    // List comparison is ordered: ["a","b"] and ["b","a"] are unequal even though they hold the
    // same strings.
    if (ExternallyCountedInformationAboutUser1 != other.ExternallyCountedInformationAboutUser1) return false
    if (ExternallyCountedInformationAboutUser2 != other.ExternallyCountedInformationAboutUser2) return false
    if (ExternallyCountedInformationAboutUser3 != other.ExternallyCountedInformationAboutUser3) return false
    if (AvastOneCompatibilityProducts != other.AvastOneCompatibilityProducts) return false
    if (AvastOneCompatibilityLicenses != other.AvastOneCompatibilityLicenses) return false
    if (MacCleanupOptimizedAppsTotal != other.MacCleanupOptimizedAppsTotal) return false
    if (MacCleanupOptimizedAppsRevertedTotal != other.MacCleanupOptimizedAppsRevertedTotal) return false
    if (MacCleanupOptimizedSystemImpactTotal != other.MacCleanupOptimizedSystemImpactTotal) return false
    if (AppsUpdated != other.AppsUpdated) return false
    if (MobileSKU != other.MobileSKU) return false
    if (VulnerableDriversInLastScan != other.VulnerableDriversInLastScan) return false
    if (DaysSinceLastPayment != other.DaysSinceLastPayment) return false
    if (SecureLineConnectionsCountLastSevenDays != other.SecureLineConnectionsCountLastSevenDays) return false
    return true
  }

  // Combines unknownFields and all fifteen fields in declaration order with the multiplier 37, a
  // null contributing 0. This keeps it consistent with equals, because equal messages feed the
  // same values in the same order.
  public override fun hashCode(): Int {
    // Here hashCode is the cache field inherited from Message, and 0 means not yet computed. A
    // message whose combined value happens to be 0 is recomputed on every call, which gives the
    // same answer without the saving.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + h. For example, if result is 10 and the field is 5L, whose Long
      // hash is 5, the new result is 375. Int overflow simply wraps around.
      result = result * 37 + (MacCleanupBrowserDataCleanedTotal?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupBrowserCookiesCleanedTotal?.hashCode() ?: 0)
      result = result * 37 + ExternallyCountedInformationAboutUser1.hashCode()
      result = result * 37 + ExternallyCountedInformationAboutUser2.hashCode()
      result = result * 37 + ExternallyCountedInformationAboutUser3.hashCode()
      result = result * 37 + AvastOneCompatibilityProducts.hashCode()
      result = result * 37 + AvastOneCompatibilityLicenses.hashCode()
      result = result * 37 + (MacCleanupOptimizedAppsTotal?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupOptimizedAppsRevertedTotal?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupOptimizedSystemImpactTotal?.hashCode() ?: 0)
      result = result * 37 + (AppsUpdated?.hashCode() ?: 0)
      result = result * 37 + (MobileSKU?.hashCode() ?: 0)
      result = result * 37 + (VulnerableDriversInLastScan?.hashCode() ?: 0)
      result = result * 37 + (DaysSinceLastPayment?.hashCode() ?: 0)
      result = result * 37 + (SecureLineConnectionsCountLastSevenDays?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set; unknownFields never appear in the output.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null scalars and empty lists are skipped rather than printed. A message with only
    // AppsUpdated set to 3 prints as Part_1101_1150{AppsUpdated=3}, and one with nothing set
    // prints as Part_1101_1150{}.
    if (MacCleanupBrowserDataCleanedTotal != null) result +=
        """MacCleanupBrowserDataCleanedTotal=$MacCleanupBrowserDataCleanedTotal"""
    if (MacCleanupBrowserCookiesCleanedTotal != null) result +=
        """MacCleanupBrowserCookiesCleanedTotal=$MacCleanupBrowserCookiesCleanedTotal"""
    // String lists and the string scalar go through Wire's sanitize before printing, which escapes
    // characters that would make the listing ambiguous, such as commas and brackets.
    if (ExternallyCountedInformationAboutUser1.isNotEmpty()) result +=
        """ExternallyCountedInformationAboutUser1=${sanitize(ExternallyCountedInformationAboutUser1)}"""
    if (ExternallyCountedInformationAboutUser2.isNotEmpty()) result +=
        """ExternallyCountedInformationAboutUser2=${sanitize(ExternallyCountedInformationAboutUser2)}"""
    if (ExternallyCountedInformationAboutUser3.isNotEmpty()) result +=
        """ExternallyCountedInformationAboutUser3=${sanitize(ExternallyCountedInformationAboutUser3)}"""
    if (AvastOneCompatibilityProducts.isNotEmpty()) result +=
        """AvastOneCompatibilityProducts=${sanitize(AvastOneCompatibilityProducts)}"""
    if (AvastOneCompatibilityLicenses.isNotEmpty()) result +=
        """AvastOneCompatibilityLicenses=${sanitize(AvastOneCompatibilityLicenses)}"""
    if (MacCleanupOptimizedAppsTotal != null) result +=
        """MacCleanupOptimizedAppsTotal=$MacCleanupOptimizedAppsTotal"""
    if (MacCleanupOptimizedAppsRevertedTotal != null) result +=
        """MacCleanupOptimizedAppsRevertedTotal=$MacCleanupOptimizedAppsRevertedTotal"""
    if (MacCleanupOptimizedSystemImpactTotal != null) result +=
        """MacCleanupOptimizedSystemImpactTotal=$MacCleanupOptimizedSystemImpactTotal"""
    if (AppsUpdated != null) result += """AppsUpdated=$AppsUpdated"""
    // MobileSKU is the only scalar string, so it is the only scalar passed through sanitize; the
    // numbers are printed as they are.
    if (MobileSKU != null) result += """MobileSKU=${sanitize(MobileSKU)}"""
    if (VulnerableDriversInLastScan != null) result +=
        """VulnerableDriversInLastScan=$VulnerableDriversInLastScan"""
    if (DaysSinceLastPayment != null) result +=
        """DaysSinceLastPayment=$DaysSinceLastPayment"""
    if (SecureLineConnectionsCountLastSevenDays != null) result +=
        """SecureLineConnectionsCountLastSevenDays=$SecureLineConnectionsCountLastSevenDays"""
    // Entries are joined with ", " in the order of the checks above, which is also ascending tag
    // order.
    return result.joinToString(prefix = "Part_1101_1150{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to this message's current value, so copy(AppsUpdated = 7) changes one
  // field. The result goes through the primary constructor again, so list arguments are run
  // through immutableCopyOf like any other construction.
  public fun copy(
    MacCleanupBrowserDataCleanedTotal: Long? = this.MacCleanupBrowserDataCleanedTotal,
    MacCleanupBrowserCookiesCleanedTotal: Long? = this.MacCleanupBrowserCookiesCleanedTotal,
    ExternallyCountedInformationAboutUser1: List<String> =
        this.ExternallyCountedInformationAboutUser1,
    ExternallyCountedInformationAboutUser2: List<String> =
        this.ExternallyCountedInformationAboutUser2,
    ExternallyCountedInformationAboutUser3: List<String> =
        this.ExternallyCountedInformationAboutUser3,
    AvastOneCompatibilityProducts: List<String> = this.AvastOneCompatibilityProducts,
    AvastOneCompatibilityLicenses: List<String> = this.AvastOneCompatibilityLicenses,
    MacCleanupOptimizedAppsTotal: Long? = this.MacCleanupOptimizedAppsTotal,
    MacCleanupOptimizedAppsRevertedTotal: Long? = this.MacCleanupOptimizedAppsRevertedTotal,
    MacCleanupOptimizedSystemImpactTotal: Long? = this.MacCleanupOptimizedSystemImpactTotal,
    AppsUpdated: Long? = this.AppsUpdated,
    MobileSKU: String? = this.MobileSKU,
    VulnerableDriversInLastScan: Long? = this.VulnerableDriversInLastScan,
    DaysSinceLastPayment: Long? = this.DaysSinceLastPayment,
    SecureLineConnectionsCountLastSevenDays: Long? = this.SecureLineConnectionsCountLastSevenDays,
    unknownFields: ByteString = this.unknownFields,
  ): Part_1101_1150 = Part_1101_1150(MacCleanupBrowserDataCleanedTotal, MacCleanupBrowserCookiesCleanedTotal,
      ExternallyCountedInformationAboutUser1, ExternallyCountedInformationAboutUser2,
      ExternallyCountedInformationAboutUser3, AvastOneCompatibilityProducts,
      AvastOneCompatibilityLicenses, MacCleanupOptimizedAppsTotal,
      MacCleanupOptimizedAppsRevertedTotal, MacCleanupOptimizedSystemImpactTotal, AppsUpdated,
      MobileSKU, VulnerableDriversInLastScan, DaysSinceLastPayment,
      SecureLineConnectionsCountLastSevenDays, unknownFields)

  // Mutable counterpart used to assemble a message step by step. Its fields start absent (null or
  // empty). build() can be called any number of times, and each call constructs a separate message
  // from the current field values.
  public class Builder : Message.Builder<Part_1101_1150, Builder>() {
    @JvmField
    public var MacCleanupBrowserDataCleanedTotal: Long? = null

    @JvmField
    public var MacCleanupBrowserCookiesCleanedTotal: Long? = null

    @JvmField
    public var ExternallyCountedInformationAboutUser1: List<String> = emptyList()

    @JvmField
    public var ExternallyCountedInformationAboutUser2: List<String> = emptyList()

    @JvmField
    public var ExternallyCountedInformationAboutUser3: List<String> = emptyList()

    @JvmField
    public var AvastOneCompatibilityProducts: List<String> = emptyList()

    @JvmField
    public var AvastOneCompatibilityLicenses: List<String> = emptyList()

    @JvmField
    public var MacCleanupOptimizedAppsTotal: Long? = null

    @JvmField
    public var MacCleanupOptimizedAppsRevertedTotal: Long? = null

    @JvmField
    public var MacCleanupOptimizedSystemImpactTotal: Long? = null

    @JvmField
    public var AppsUpdated: Long? = null

    @JvmField
    public var MobileSKU: String? = null

    @JvmField
    public var VulnerableDriversInLastScan: Long? = null

    @JvmField
    public var DaysSinceLastPayment: Long? = null

    @JvmField
    public var SecureLineConnectionsCountLastSevenDays: Long? = null

    // Each fluent setter stores its argument and returns this same builder, so calls chain, e.g.
    // Builder().AppsUpdated(3).MobileSKU("x").build(). Passing null clears a scalar field.
    public fun MacCleanupBrowserDataCleanedTotal(MacCleanupBrowserDataCleanedTotal: Long?): Builder
        = apply {
      this.MacCleanupBrowserDataCleanedTotal = MacCleanupBrowserDataCleanedTotal
    }

    public fun MacCleanupBrowserCookiesCleanedTotal(MacCleanupBrowserCookiesCleanedTotal: Long?):
        Builder = apply {
      this.MacCleanupBrowserCookiesCleanedTotal = MacCleanupBrowserCookiesCleanedTotal
    }

    public fun ExternallyCountedInformationAboutUser1(ExternallyCountedInformationAboutUser1:
        List<String>): Builder = apply {
      // checkElementsNotNull rejects a list with a null element before it is stored, so the error
      // points at this setter call.
      checkElementsNotNull(ExternallyCountedInformationAboutUser1)
      this.ExternallyCountedInformationAboutUser1 = ExternallyCountedInformationAboutUser1
    }

    public fun ExternallyCountedInformationAboutUser2(ExternallyCountedInformationAboutUser2:
        List<String>): Builder = apply {
      checkElementsNotNull(ExternallyCountedInformationAboutUser2)
      this.ExternallyCountedInformationAboutUser2 = ExternallyCountedInformationAboutUser2
    }

    public fun ExternallyCountedInformationAboutUser3(ExternallyCountedInformationAboutUser3:
        List<String>): Builder = apply {
      checkElementsNotNull(ExternallyCountedInformationAboutUser3)
      this.ExternallyCountedInformationAboutUser3 = ExternallyCountedInformationAboutUser3
    }

    public fun AvastOneCompatibilityProducts(AvastOneCompatibilityProducts: List<String>): Builder =
        apply {
      checkElementsNotNull(AvastOneCompatibilityProducts)
      this.AvastOneCompatibilityProducts = AvastOneCompatibilityProducts
    }

    public fun AvastOneCompatibilityLicenses(AvastOneCompatibilityLicenses: List<String>): Builder =
        apply {
      checkElementsNotNull(AvastOneCompatibilityLicenses)
      this.AvastOneCompatibilityLicenses = AvastOneCompatibilityLicenses
    }

    public fun MacCleanupOptimizedAppsTotal(MacCleanupOptimizedAppsTotal: Long?): Builder = apply {
      this.MacCleanupOptimizedAppsTotal = MacCleanupOptimizedAppsTotal
    }

    public fun MacCleanupOptimizedAppsRevertedTotal(MacCleanupOptimizedAppsRevertedTotal: Long?):
        Builder = apply {
      this.MacCleanupOptimizedAppsRevertedTotal = MacCleanupOptimizedAppsRevertedTotal
    }

    public fun MacCleanupOptimizedSystemImpactTotal(MacCleanupOptimizedSystemImpactTotal: Long?):
        Builder = apply {
      this.MacCleanupOptimizedSystemImpactTotal = MacCleanupOptimizedSystemImpactTotal
    }

    public fun AppsUpdated(AppsUpdated: Long?): Builder = apply {
      this.AppsUpdated = AppsUpdated
    }

    public fun MobileSKU(MobileSKU: String?): Builder = apply {
      this.MobileSKU = MobileSKU
    }

    public fun VulnerableDriversInLastScan(VulnerableDriversInLastScan: Long?): Builder = apply {
      this.VulnerableDriversInLastScan = VulnerableDriversInLastScan
    }

    public fun DaysSinceLastPayment(DaysSinceLastPayment: Long?): Builder = apply {
      this.DaysSinceLastPayment = DaysSinceLastPayment
    }

    public fun SecureLineConnectionsCountLastSevenDays(SecureLineConnectionsCountLastSevenDays:
        Long?): Builder = apply {
      this.SecureLineConnectionsCountLastSevenDays = SecureLineConnectionsCountLastSevenDays
    }

    // Hands every builder field to the primary constructor, which runs the lists through
    // immutableCopyOf. buildUnknownFields() collects the bytes given earlier through
    // addUnknownFields, such as those carried over by newBuilder().
    public override fun build(): Part_1101_1150 {
      return Part_1101_1150(
        MacCleanupBrowserDataCleanedTotal = MacCleanupBrowserDataCleanedTotal,
        MacCleanupBrowserCookiesCleanedTotal = MacCleanupBrowserCookiesCleanedTotal,
        ExternallyCountedInformationAboutUser1 = ExternallyCountedInformationAboutUser1,
        ExternallyCountedInformationAboutUser2 = ExternallyCountedInformationAboutUser2,
        ExternallyCountedInformationAboutUser3 = ExternallyCountedInformationAboutUser3,
        AvastOneCompatibilityProducts = AvastOneCompatibilityProducts,
        AvastOneCompatibilityLicenses = AvastOneCompatibilityLicenses,
        MacCleanupOptimizedAppsTotal = MacCleanupOptimizedAppsTotal,
        MacCleanupOptimizedAppsRevertedTotal = MacCleanupOptimizedAppsRevertedTotal,
        MacCleanupOptimizedSystemImpactTotal = MacCleanupOptimizedSystemImpactTotal,
        AppsUpdated = AppsUpdated,
        MobileSKU = MobileSKU,
        VulnerableDriversInLastScan = VulnerableDriversInLastScan,
        DaysSinceLastPayment = DaysSinceLastPayment,
        SecureLineConnectionsCountLastSevenDays = SecureLineConnectionsCountLastSevenDays,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Single shared codec for this message. LENGTH_DELIMITED is the wire type used when this
     * message is embedded as a field of another message. PROTO_2 keeps an absent field
     * distinguishable from a zero or empty value, which is why the scalars are nullable.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_1101_1150> = object :
        ProtoAdapter<Part_1101_1150>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_1101_1150::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_1101_1150", 
      PROTO_2, 
      null
    ) {
      // Returns the byte count encode produces: the unknown bytes plus, per field, its key and
      // value. Null scalars and empty lists add nothing, because nothing is written for them.
      public override fun encodedSize(`value`: Part_1101_1150): Int {
        var size = value.unknownFields.size
        // Tags above 15 need a two-byte key: tag 1106 with wire type 0 gives key 1106 * 8 + 0 =
        // 8848, which fits in two varint bytes because it is below 16384. A value of 5 then costs
        // 2 + 1 = 3 bytes. Any negative INT64 costs 2 + 10 = 12, since it is written as a ten-byte
        // varint.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1106, value.MacCleanupBrowserDataCleanedTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1107, value.MacCleanupBrowserCookiesCleanedTotal)
        // Repeated strings are summed element by element, each with its own key and length prefix.
        // Tag 1108 holding ["abc"] costs 2 key bytes + 1 length byte + 3 content bytes = 6, and
        // ["abc","de"] costs 6 + 5 = 11.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1108,
            value.ExternallyCountedInformationAboutUser1)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1109,
            value.ExternallyCountedInformationAboutUser2)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1110,
            value.ExternallyCountedInformationAboutUser3)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1112,
            value.AvastOneCompatibilityProducts)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1113,
            value.AvastOneCompatibilityLicenses)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1115, value.MacCleanupOptimizedAppsTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1116, value.MacCleanupOptimizedAppsRevertedTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1117, value.MacCleanupOptimizedSystemImpactTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1118, value.AppsUpdated)
        // The single scalar string costs its key, a length varint and its UTF-8 bytes, so a
        // two-character ASCII value costs 2 + 1 + 2 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1124, value.MobileSKU)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1127, value.VulnerableDriversInLastScan)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1129, value.DaysSinceLastPayment)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1130,
            value.SecureLineConnectionsCountLastSevenDays)
        return size
      }

      // Writes the fields in ascending tag order, using the same tags and adapters as encodedSize.
      // Changing a tag or adapter in one method and not the other would make the size disagree
      // with the bytes.
      public override fun encode(writer: ProtoWriter, `value`: Part_1101_1150): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1106, value.MacCleanupBrowserDataCleanedTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 1107, value.MacCleanupBrowserCookiesCleanedTotal)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1108,
            value.ExternallyCountedInformationAboutUser1)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1109,
            value.ExternallyCountedInformationAboutUser2)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1110,
            value.ExternallyCountedInformationAboutUser3)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1112,
            value.AvastOneCompatibilityProducts)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1113,
            value.AvastOneCompatibilityLicenses)
        ProtoAdapter.INT64.encodeWithTag(writer, 1115, value.MacCleanupOptimizedAppsTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 1116, value.MacCleanupOptimizedAppsRevertedTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 1117, value.MacCleanupOptimizedSystemImpactTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 1118, value.AppsUpdated)
        ProtoAdapter.STRING.encodeWithTag(writer, 1124, value.MobileSKU)
        ProtoAdapter.INT64.encodeWithTag(writer, 1127, value.VulnerableDriversInLastScan)
        ProtoAdapter.INT64.encodeWithTag(writer, 1129, value.DaysSinceLastPayment)
        ProtoAdapter.INT64.encodeWithTag(writer, 1130,
            value.SecureLineConnectionsCountLastSevenDays)
        // Unknown bytes are appended after all known fields, so a decode followed by a re-encode
        // keeps them but can move them relative to where they first appeared.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message: forEachTag visits each field record, the when dispatches by tag, and
      // the collected values go to the constructor at the end. A field that never appears stays
      // null or empty.
      public override fun decode(reader: ProtoReader): Part_1101_1150 {
        var MacCleanupBrowserDataCleanedTotal: Long? = null
        var MacCleanupBrowserCookiesCleanedTotal: Long? = null
        // Lists are accumulated in mutable lists during the loop and then handed to the
        // constructor, where immutableCopyOf processes them as in every other construction.
        val ExternallyCountedInformationAboutUser1: MutableList<String> = mutableListOf()
        val ExternallyCountedInformationAboutUser2: MutableList<String> = mutableListOf()
        val ExternallyCountedInformationAboutUser3: MutableList<String> = mutableListOf()
        val AvastOneCompatibilityProducts: MutableList<String> = mutableListOf()
        val AvastOneCompatibilityLicenses: MutableList<String> = mutableListOf()
        var MacCleanupOptimizedAppsTotal: Long? = null
        var MacCleanupOptimizedAppsRevertedTotal: Long? = null
        var MacCleanupOptimizedSystemImpactTotal: Long? = null
        var AppsUpdated: Long? = null
        var MobileSKU: String? = null
        var VulnerableDriversInLastScan: Long? = null
        var DaysSinceLastPayment: Long? = null
        var SecureLineConnectionsCountLastSevenDays: Long? = null
        // Any tag not matched below, for example 1111 or 1120, falls to the else branch and is
        // kept rather than dropped. forEachTag returns the raw bytes of those records, and they
        // become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For scalar tags each occurrence overwrites the variable, so if tag 1106 appears
            // twice, with 4 and then 9, the message holds 9.
            1106 -> MacCleanupBrowserDataCleanedTotal = ProtoAdapter.INT64.decode(reader)
            1107 -> MacCleanupBrowserCookiesCleanedTotal = ProtoAdapter.INT64.decode(reader)
            // For list tags each occurrence appends, so two tag 1108 records, "a" then "b", give
            // ["a","b"].
            1108 -> ExternallyCountedInformationAboutUser1.add(ProtoAdapter.STRING.decode(reader))
            1109 -> ExternallyCountedInformationAboutUser2.add(ProtoAdapter.STRING.decode(reader))
            1110 -> ExternallyCountedInformationAboutUser3.add(ProtoAdapter.STRING.decode(reader))
            1112 -> AvastOneCompatibilityProducts.add(ProtoAdapter.STRING.decode(reader))
            1113 -> AvastOneCompatibilityLicenses.add(ProtoAdapter.STRING.decode(reader))
            1115 -> MacCleanupOptimizedAppsTotal = ProtoAdapter.INT64.decode(reader)
            1116 -> MacCleanupOptimizedAppsRevertedTotal = ProtoAdapter.INT64.decode(reader)
            1117 -> MacCleanupOptimizedSystemImpactTotal = ProtoAdapter.INT64.decode(reader)
            1118 -> AppsUpdated = ProtoAdapter.INT64.decode(reader)
            1124 -> MobileSKU = ProtoAdapter.STRING.decode(reader)
            1127 -> VulnerableDriversInLastScan = ProtoAdapter.INT64.decode(reader)
            1129 -> DaysSinceLastPayment = ProtoAdapter.INT64.decode(reader)
            1130 -> SecureLineConnectionsCountLastSevenDays = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Part_1101_1150(
          MacCleanupBrowserDataCleanedTotal = MacCleanupBrowserDataCleanedTotal,
          MacCleanupBrowserCookiesCleanedTotal = MacCleanupBrowserCookiesCleanedTotal,
          ExternallyCountedInformationAboutUser1 = ExternallyCountedInformationAboutUser1,
          ExternallyCountedInformationAboutUser2 = ExternallyCountedInformationAboutUser2,
          ExternallyCountedInformationAboutUser3 = ExternallyCountedInformationAboutUser3,
          AvastOneCompatibilityProducts = AvastOneCompatibilityProducts,
          AvastOneCompatibilityLicenses = AvastOneCompatibilityLicenses,
          MacCleanupOptimizedAppsTotal = MacCleanupOptimizedAppsTotal,
          MacCleanupOptimizedAppsRevertedTotal = MacCleanupOptimizedAppsRevertedTotal,
          MacCleanupOptimizedSystemImpactTotal = MacCleanupOptimizedSystemImpactTotal,
          AppsUpdated = AppsUpdated,
          MobileSKU = MobileSKU,
          VulnerableDriversInLastScan = VulnerableDriversInLastScan,
          DaysSinceLastPayment = DaysSinceLastPayment,
          SecureLineConnectionsCountLastSevenDays = SecureLineConnectionsCountLastSevenDays,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields. None of the known fields here is marked for redaction, so their
      // values, including the strings, pass through unchanged.
      public override fun redact(`value`: Part_1101_1150): Part_1101_1150 =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed serialization version for the Java-serializable form that Message provides; keeping it
     * unchanged keeps previously serialized instances readable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
