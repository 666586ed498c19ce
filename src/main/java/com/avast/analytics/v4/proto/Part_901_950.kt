/*
 * Defines an immutable proto2 message on the Wire runtime with 32 optional fields at tags 904 to
 * 950, each a nullable Long, String or Boolean where null means the field was never set. Instances
 * come from the constructor, from copy, from the mutable Builder reached through newBuilder, or
 * from ADAPTER.decode. ADAPTER.encode and encodedSize turn an instance back into bytes. Tags the
 * class does not know are kept as raw bytes in unknownFields, compared by equals and hashCode, and
 * written out again after the known fields. The field lists in the constructor, Builder, copy,
 * equals, hashCode, toString and every adapter method must be kept in step by hand.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

public class Part_901_950(
  @field:WireField(
    tag = 904,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BatterySaverLicenseStatus: Long? = null,
  @field:WireField(
    tag = 907,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val OpenedBrowser: String? = null,
  @field:WireField(
    tag = 909,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ScannedFilesInBytes: Long? = null,
  @field:WireField(
    tag = 910,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ScannedMailsInBytes: Long? = null,
  @field:WireField(
    tag = 911,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ScannedWebsitesInBytes: Long? = null,
  @field:WireField(
    tag = 912,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SubscriptionMode: Long? = null,
  @field:WireField(
    tag = 913,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val SilentModeStatus: Boolean? = null,
  @field:WireField(
    tag = 914,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val CampaignTracking: String? = null,
  @field:WireField(
    tag = 916,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val PartnerId: String? = null,
  @field:WireField(
    tag = 917,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val DaysSinceLastHNSScan: Long? = null,
  @field:WireField(
    tag = 918,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val IsUITest: Boolean? = null,
  @field:WireField(
    tag = 921,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val AntiTrackLicenseNumber: String? = null,
  @field:WireField(
    tag = 922,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val DriverUpdaterAlphaLicensingType: String? = null,
  @field:WireField(
    tag = 923,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val BreachGuardAlphaLicensingType: String? = null,
  @field:WireField(
    tag = 924,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val BreachGuardLicenseType: Boolean? = null,
  @field:WireField(
    tag = 925,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardExpirationDaysRemaining: Long? = null,
  @field:WireField(
    tag = 926,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardDataRemovalRequestsPassed: Long? = null,
  @field:WireField(
    tag = 927,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardDataRemovalRequestsFailed: Long? = null,
  @field:WireField(
    tag = 928,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val BreachGuardBreachNewsNumber: String? = null,
  @field:WireField(
    tag = 929,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardUnresolvedBreaches: Long? = null,
  @field:WireField(
    tag = 930,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val BreachGuardScanBrowser: Boolean? = null,
  @field:WireField(
    tag = 931,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardAccountNumber: Long? = null,
  @field:WireField(
    tag = 932,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val PreviousAlphaLicensingType: String? = null,
  @field:WireField(
    tag = 934,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardDaysSinceLastUIOpen: Long? = null,
  @field:WireField(
    tag = 935,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardDaysSinceDataRemoval: Long? = null,
  @field:WireField(
    tag = 936,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardDataRemovalRequestsNotRun: Long? = null,
  @field:WireField(
    tag = 937,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BreachGuardDaysSinceScan: Long? = null,
  @field:WireField(
    tag = 938,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val IsThirdPartyTrackingEnabled: Long? = null,
  @field:WireField(
    tag = 940,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val OSPrivacyRegistryCurrent: String? = null,
  @field:WireField(
    tag = 941,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val OSPrivacyRegistryPrevious: String? = null,
  @field:WireField(
    tag = 942,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val OSPrivacyRegistryTimestamp: Long? = null,
  @field:WireField(
    tag = 950,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val CCleanerLicenseNumber: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_901_950, Part_901_950.Builder>(ADAPTER, unknownFields) {
  // Creates a mutable Builder that starts as an exact copy of this message, known fields and
  // unknown bytes alike. Calling build() on it without changes therefore yields a message equal to
  // this one.
  public override fun newBuilder(): Builder {
    // The Builder starts with every field null, so each property must be copied over explicitly. A
    // field left out of this list would come back null after a newBuilder().build() round trip.
    val builder = Builder()
    builder.BatterySaverLicenseStatus = BatterySaverLicenseStatus
    builder.OpenedBrowser = OpenedBrowser
    builder.ScannedFilesInBytes = ScannedFilesInBytes
    builder.ScannedMailsInBytes = ScannedMailsInBytes
    builder.ScannedWebsitesInBytes = ScannedWebsitesInBytes
    builder.SubscriptionMode = SubscriptionMode
    builder.SilentModeStatus = SilentModeStatus
    builder.CampaignTracking = CampaignTracking
    builder.PartnerId = PartnerId
    builder.DaysSinceLastHNSScan = DaysSinceLastHNSScan
    builder.IsUITest = IsUITest
    builder.AntiTrackLicenseNumber = AntiTrackLicenseNumber
    builder.DriverUpdaterAlphaLicensingType = DriverUpdaterAlphaLicensingType
    builder.BreachGuardAlphaLicensingType = BreachGuardAlphaLicensingType
    builder.BreachGuardLicenseType = BreachGuardLicenseType
    builder.BreachGuardExpirationDaysRemaining = BreachGuardExpirationDaysRemaining
    builder.BreachGuardDataRemovalRequestsPassed = BreachGuardDataRemovalRequestsPassed
    builder.BreachGuardDataRemovalRequestsFailed = BreachGuardDataRemovalRequestsFailed
    builder.BreachGuardBreachNewsNumber = BreachGuardBreachNewsNumber
    builder.BreachGuardUnresolvedBreaches = BreachGuardUnresolvedBreaches
    builder.BreachGuardScanBrowser = BreachGuardScanBrowser
    builder.BreachGuardAccountNumber = BreachGuardAccountNumber
    builder.PreviousAlphaLicensingType = PreviousAlphaLicensingType
    builder.BreachGuardDaysSinceLastUIOpen = BreachGuardDaysSinceLastUIOpen
    builder.BreachGuardDaysSinceDataRemoval = BreachGuardDaysSinceDataRemoval
    builder.BreachGuardDataRemovalRequestsNotRun = BreachGuardDataRemovalRequestsNotRun
    builder.BreachGuardDaysSinceScan = BreachGuardDaysSinceScan
    builder.IsThirdPartyTrackingEnabled = IsThirdPartyTrackingEnabled
    builder.OSPrivacyRegistryCurrent = OSPrivacyRegistryCurrent
    builder.OSPrivacyRegistryPrevious = OSPrivacyRegistryPrevious
    builder.OSPrivacyRegistryTimestamp = OSPrivacyRegistryTimestamp
    builder.CCleanerLicenseNumber = CCleanerLicenseNumber
    // Copies the unknown bytes into the builder's own buffer, which build() later reads back
    // through buildUnknownFields(). This keeps data under unrecognised tags through an
    // edit-and-rebuild cycle instead of losing it.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when they are the same class, carry identical unknown bytes and
  // match on every one of the 32 fields. Fields are compared with Kotlin's null-aware equality, so
  // null equals only null, and a field set to 0 or false differs from one left unset.
  public override fun equals(other: Any?): Boolean {
    // The identity check returns early and skips the field-by-field comparison when a message is
    // compared with itself.
    if (other === this) return true
    if (other !is Part_901_950) return false
    // Unknown bytes are compared first. Two messages with identical known fields still differ if
    // either was decoded from input that held extra, unmodelled tags.
    if (unknownFields != other.unknownFields) return false
    // For Long? and String? values, != calls equals after the null checks. So 5L matches 5L, and
    // null matches only null.
    if (BatterySaverLicenseStatus != other.BatterySaverLicenseStatus) return false
    if (OpenedBrowser != other.OpenedBrowser) return false
    if (ScannedFilesInBytes != other.ScannedFilesInBytes) return false
    if (ScannedMailsInBytes != other.ScannedMailsInBytes) return false
    if (ScannedWebsitesInBytes != other.ScannedWebsitesInBytes) return false
    if (SubscriptionMode != other.SubscriptionMode) return false
    if (SilentModeStatus != other.SilentModeStatus) return false
    if (CampaignTracking != other.CampaignTracking) return false
    if (PartnerId != other.PartnerId) return false
    if (DaysSinceLastHNSScan != other.DaysSinceLastHNSScan) return false
    if (IsUITest != other.IsUITest) return false
    if (AntiTrackLicenseNumber != other.AntiTrackLicenseNumber) return false
    if (DriverUpdaterAlphaLicensingType != other.DriverUpdaterAlphaLicensingType) return false
    if (BreachGuardAlphaLicensingType != other.BreachGuardAlphaLicensingType) return false
    if (BreachGuardLicenseType != other.BreachGuardLicenseType) return false
    if (BreachGuardExpirationDaysRemaining != other.BreachGuardExpirationDaysRemaining) return false
    if (BreachGuardDataRemovalRequestsPassed != other.BreachGuardDataRemovalRequestsPassed) return false
    if (BreachGuardDataRemovalRequestsFailed != other.BreachGuardDataRemovalRequestsFailed) return false
    if (BreachGuardBreachNewsNumber != other.BreachGuardBreachNewsNumber) return false
    if (BreachGuardUnresolvedBreaches != other.BreachGuardUnresolvedBreaches) return false
    if (BreachGuardScanBrowser != other.BreachGuardScanBrowser) return false
    if (BreachGuardAccountNumber != other.BreachGuardAccountNumber) return false
    if (PreviousAlphaLicensingType != other.PreviousAlphaLicensingType) return false
    if (BreachGuardDaysSinceLastUIOpen != other.BreachGuardDaysSinceLastUIOpen) return false
    if (BreachGuardDaysSinceDataRemoval != other.BreachGuardDaysSinceDataRemoval) return false
    if (BreachGuardDataRemovalRequestsNotRun != other.BreachGuardDataRemovalRequestsNotRun) return false
    if (BreachGuardDaysSinceScan != other.BreachGuardDaysSinceScan) return false
    if (IsThirdPartyTrackingEnabled != other.IsThirdPartyTrackingEnabled) return false
    if (OSPrivacyRegistryCurrent != other.OSPrivacyRegistryCurrent) return false
    if (OSPrivacyRegistryPrevious != other.OSPrivacyRegistryPrevious) return false
    if (OSPrivacyRegistryTimestamp != other.OSPrivacyRegistryTimestamp) return false
    if (CCleanerLicenseNumber != other.CCleanerLicenseNumber) return false
    return true
  }

  // Combines the unknown bytes and all 32 fields into one Int and caches it in the superclass,
  // which is safe because every property is a val. The fields are mixed in the same order equals
  // compares them, so equal messages always produce equal hashes.
  public override fun hashCode(): Int {
    // super.hashCode is the superclass's cache slot, and zero there means nothing has been cached
    // yet.
    var result = super.hashCode
    // The full computation runs only while the cache is zero. If the computed hash itself happens
    // to be zero, it is simply computed again on every call, with the same result.
    if (result == 0) {
      // The seed is the hash of the unknown bytes. Each later step multiplies the running value by
      // 37 and adds one field's hash, or 0 for null, and Int overflow wraps silently. Worked
      // example: with unknown hash u and only the tag-904 field set to 5L, whose Long hash is 5,
      // the first step gives u*37+5. Each of the remaining 31 null fields then only multiplies by
      // 37.
      result = unknownFields.hashCode()
      result = result * 37 + (BatterySaverLicenseStatus?.hashCode() ?: 0)
      result = result * 37 + (OpenedBrowser?.hashCode() ?: 0)
      result = result * 37 + (ScannedFilesInBytes?.hashCode() ?: 0)
      result = result * 37 + (ScannedMailsInBytes?.hashCode() ?: 0)
      result = result * 37 + (ScannedWebsitesInBytes?.hashCode() ?: 0)
      result = result * 37 + (SubscriptionMode?.hashCode() ?: 0)
      // Boolean fields use the standard JVM Boolean hash, 1231 for true and 1237 for false. A set
      // false therefore hashes differently from an unset null, which contributes 0.
      result = result * 37 + (SilentModeStatus?.hashCode() ?: 0)
      result = result * 37 + (CampaignTracking?.hashCode() ?: 0)
      result = result * 37 + (PartnerId?.hashCode() ?: 0)
      result = result * 37 + (DaysSinceLastHNSScan?.hashCode() ?: 0)
      result = result * 37 + (IsUITest?.hashCode() ?: 0)
      result = result * 37 + (AntiTrackLicenseNumber?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterAlphaLicensingType?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardAlphaLicensingType?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardLicenseType?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardExpirationDaysRemaining?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardDataRemovalRequestsPassed?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardDataRemovalRequestsFailed?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardBreachNewsNumber?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardUnresolvedBreaches?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardScanBrowser?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardAccountNumber?.hashCode() ?: 0)
      result = result * 37 + (PreviousAlphaLicensingType?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardDaysSinceLastUIOpen?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardDaysSinceDataRemoval?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardDataRemovalRequestsNotRun?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardDaysSinceScan?.hashCode() ?: 0)
      result = result * 37 + (IsThirdPartyTrackingEnabled?.hashCode() ?: 0)
      result = result * 37 + (OSPrivacyRegistryCurrent?.hashCode() ?: 0)
      result = result * 37 + (OSPrivacyRegistryPrevious?.hashCode() ?: 0)
      result = result * 37 + (OSPrivacyRegistryTimestamp?.hashCode() ?: 0)
      result = result * 37 + (CCleanerLicenseNumber?.hashCode() ?: 0)
      // The result is stored only after all fields are folded in, so a caller never sees a partly
      // mixed value.
      super.hashCode = result
    }
    return result
  }

  // Builds a one-line description that lists only the fields that are set, in tag order, as
  // name=value pairs. For example, a message holding 3 at tag 904 and true at tag 918 prints as
  // Part_901_950{BatterySaverLicenseStatus=3, IsUITest=true}. With every field null, it prints the
  // bare prefix and postfix with nothing between them.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is skipped entirely, so the output cannot tell an unset field apart from a
    // field that is not modelled at all. Unknown bytes are never printed.
    if (BatterySaverLicenseStatus != null) result +=
        """BatterySaverLicenseStatus=$BatterySaverLicenseStatus"""
    // String values pass through Wire's sanitize helper before they are inserted. Numbers and
    // booleans are printed as their plain Kotlin text.
    if (OpenedBrowser != null) result += """OpenedBrowser=${sanitize(OpenedBrowser)}"""
    if (ScannedFilesInBytes != null) result += """ScannedFilesInBytes=$ScannedFilesInBytes"""
    if (ScannedMailsInBytes != null) result += """ScannedMailsInBytes=$ScannedMailsInBytes"""
    if (ScannedWebsitesInBytes != null) result +=
        """ScannedWebsitesInBytes=$ScannedWebsitesInBytes"""
    if (SubscriptionMode != null) result += """SubscriptionMode=$SubscriptionMode"""
    if (SilentModeStatus != null) result += """SilentModeStatus=$SilentModeStatus"""
    if (CampaignTracking != null) result +=
        """CampaignTracking=${sanitize(CampaignTracking)}"""
    if (PartnerId != null) result += """PartnerId=${sanitize(PartnerId)}"""
    if (DaysSinceLastHNSScan != null) result +=
        """DaysSinceLastHNSScan=$DaysSinceLastHNSScan"""
    if (IsUITest != null) result += """IsUITest=$IsUITest"""
    if (AntiTrackLicenseNumber != null) result +=
        """AntiTrackLicenseNumber=${sanitize(AntiTrackLicenseNumber)}"""
    if (DriverUpdaterAlphaLicensingType != null) result +=
        """DriverUpdaterAlphaLicensingType=${sanitize(DriverUpdaterAlphaLicensingType)}"""
    if (BreachGuardAlphaLicensingType != null) result +=
        """BreachGuardAlphaLicensingType=${sanitize(BreachGuardAlphaLicensingType)}"""
    if (BreachGuardLicenseType != null) result +=
        """BreachGuardLicenseType=$BreachGuardLicenseType"""
    if (BreachGuardExpirationDaysRemaining != null) result +=
        """BreachGuardExpirationDaysRemaining=$BreachGuardExpirationDaysRemaining"""
    if (BreachGuardDataRemovalRequestsPassed != null) result +=
        """BreachGuardDataRemovalRequestsPassed=$BreachGuardDataRemovalRequestsPassed"""
    if (BreachGuardDataRemovalRequestsFailed != null) result +=
        """BreachGuardDataRemovalRequestsFailed=$BreachGuardDataRemovalRequestsFailed"""
    if (BreachGuardBreachNewsNumber != null) result +=
        """BreachGuardBreachNewsNumber=${sanitize(BreachGuardBreachNewsNumber)}"""
    if (BreachGuardUnresolvedBreaches != null) result +=
        """BreachGuardUnresolvedBreaches=$BreachGuardUnresolvedBreaches"""
    if (BreachGuardScanBrowser != null) result += """BreachGuardScanBrowser=$BreachGuardScanBrowser"""
    if (BreachGuardAccountNumber != null) result +=
        """BreachGuardAccountNumber=$BreachGuardAccountNumber"""
    if (PreviousAlphaLicensingType != null) result +=
        """PreviousAlphaLicensingType=${sanitize(PreviousAlphaLicensingType)}"""
    if (BreachGuardDaysSinceLastUIOpen != null) result +=
        """BreachGuardDaysSinceLastUIOpen=$BreachGuardDaysSinceLastUIOpen"""
    if (BreachGuardDaysSinceDataRemoval != null) result +=
        """BreachGuardDaysSinceDataRemoval=$BreachGuardDaysSinceDataRemoval"""
    if (BreachGuardDataRemovalRequestsNotRun != null) result +=
        """BreachGuardDataRemovalRequestsNotRun=$BreachGuardDataRemovalRequestsNotRun"""
    if (BreachGuardDaysSinceScan != null) result +=
        """BreachGuardDaysSinceScan=$BreachGuardDaysSinceScan"""
    if (IsThirdPartyTrackingEnabled != null) result +=
        """IsThirdPartyTrackingEnabled=$IsThirdPartyTrackingEnabled"""
    if (OSPrivacyRegistryCurrent != null) result +=
        """OSPrivacyRegistryCurrent=${sanitize(OSPrivacyRegistryCurrent)}"""
    if (OSPrivacyRegistryPrevious != null) result +=
        """OSPrivacyRegistryPrevious=${sanitize(OSPrivacyRegistryPrevious)}"""
    if (OSPrivacyRegistryTimestamp != null) result +=
        """OSPrivacyRegistryTimestamp=$OSPrivacyRegistryTimestamp"""
    if (CCleanerLicenseNumber != null) result +=
        """CCleanerLicenseNumber=${sanitize(CCleanerLicenseNumber)}"""
    // joinToString adds the ", " separator only between entries, so one set field gives
    // Part_901_950{OpenedBrowser=...} with no stray commas.
    return result.joinToString(prefix = "Part_901_950{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which any named argument replaces the matching field and every other
  // field keeps its current value through the default parameters. Passing null explicitly clears a
  // field, for example copy(PartnerId = null). The unknown bytes carry over unless replaced, which
  // is exactly how redact drops them.
  public fun copy(
    BatterySaverLicenseStatus: Long? = this.BatterySaverLicenseStatus,
    OpenedBrowser: String? = this.OpenedBrowser,
    ScannedFilesInBytes: Long? = this.ScannedFilesInBytes,
    ScannedMailsInBytes: Long? = this.ScannedMailsInBytes,
    ScannedWebsitesInBytes: Long? = this.ScannedWebsitesInBytes,
    SubscriptionMode: Long? = this.SubscriptionMode,
    SilentModeStatus: Boolean? = this.SilentModeStatus,
    CampaignTracking: String? = this.CampaignTracking,
    PartnerId: String? = this.PartnerId,
    DaysSinceLastHNSScan: Long? = this.DaysSinceLastHNSScan,
    IsUITest: Boolean? = this.IsUITest,
    AntiTrackLicenseNumber: String? = this.AntiTrackLicenseNumber,
    DriverUpdaterAlphaLicensingType: String? = this.DriverUpdaterAlphaLicensingType,
    BreachGuardAlphaLicensingType: String? = this.BreachGuardAlphaLicensingType,
    BreachGuardLicenseType: Boolean? = this.BreachGuardLicenseType,
    BreachGuardExpirationDaysRemaining: Long? = this.BreachGuardExpirationDaysRemaining,
    BreachGuardDataRemovalRequestsPassed: Long? = this.BreachGuardDataRemovalRequestsPassed,
    BreachGuardDataRemovalRequestsFailed: Long? = this.BreachGuardDataRemovalRequestsFailed,
    BreachGuardBreachNewsNumber: String? = this.BreachGuardBreachNewsNumber,
    BreachGuardUnresolvedBreaches: Long? = this.BreachGuardUnresolvedBreaches,
    BreachGuardScanBrowser: Boolean? = this.BreachGuardScanBrowser,
    BreachGuardAccountNumber: Long? = this.BreachGuardAccountNumber,
    PreviousAlphaLicensingType: String? = this.PreviousAlphaLicensingType,
    BreachGuardDaysSinceLastUIOpen: Long? = this.BreachGuardDaysSinceLastUIOpen,
    BreachGuardDaysSinceDataRemoval: Long? = this.BreachGuardDaysSinceDataRemoval,
    BreachGuardDataRemovalRequestsNotRun: Long? = this.BreachGuardDataRemovalRequestsNotRun,
    BreachGuardDaysSinceScan: Long? = this.BreachGuardDaysSinceScan,
    IsThirdPartyTrackingEnabled: Long? = this.IsThirdPartyTrackingEnabled,
    OSPrivacyRegistryCurrent: String? = this.OSPrivacyRegistryCurrent,
    OSPrivacyRegistryPrevious: String? = this.OSPrivacyRegistryPrevious,
    OSPrivacyRegistryTimestamp: Long? = this.OSPrivacyRegistryTimestamp,
    CCleanerLicenseNumber: String? = this.CCleanerLicenseNumber,
    unknownFields: ByteString = this.unknownFields,
  ): Part_901_950 = Part_901_950(BatterySaverLicenseStatus, OpenedBrowser, ScannedFilesInBytes,
      ScannedMailsInBytes, ScannedWebsitesInBytes, SubscriptionMode, SilentModeStatus,
      CampaignTracking, PartnerId, DaysSinceLastHNSScan, IsUITest, AntiTrackLicenseNumber,
      DriverUpdaterAlphaLicensingType, BreachGuardAlphaLicensingType, BreachGuardLicenseType,
      BreachGuardExpirationDaysRemaining, BreachGuardDataRemovalRequestsPassed,
      BreachGuardDataRemovalRequestsFailed, BreachGuardBreachNewsNumber,
      BreachGuardUnresolvedBreaches, BreachGuardScanBrowser, BreachGuardAccountNumber,
      PreviousAlphaLicensingType, BreachGuardDaysSinceLastUIOpen, BreachGuardDaysSinceDataRemoval,
      BreachGuardDataRemovalRequestsNotRun, BreachGuardDaysSinceScan, IsThirdPartyTrackingEnabled,
      OSPrivacyRegistryCurrent, OSPrivacyRegistryPrevious, OSPrivacyRegistryTimestamp,
      CCleanerLicenseNumber, unknownFields)

  // A mutable counterpart of the message. Every field starts as null, can be assigned directly
  // through its @JvmField or set through the chaining setter of the same name, and build()
  // snapshots the current values into a new immutable message. The builder can keep being changed
  // and built again, because build() only reads the fields.
  public class Builder : Message.Builder<Part_901_950, Builder>() {
    // Builder fields mirror the message properties one for one, with the same nullable types. Null
    // here means the field is absent when the message is encoded.
    @JvmField
    public var BatterySaverLicenseStatus: Long? = null

    @JvmField
    public var OpenedBrowser: String? = null

    @JvmField
    public var ScannedFilesInBytes: Long? = null

    @JvmField
    public var ScannedMailsInBytes: Long? = null

    @JvmField
    public var ScannedWebsitesInBytes: Long? = null

    @JvmField
    public var SubscriptionMode: Long? = null

    @JvmField
    public var SilentModeStatus: Boolean? = null

    @JvmField
    public var CampaignTracking: String? = null

    @JvmField
    public var PartnerId: String? = null

    @JvmField
    public var DaysSinceLastHNSScan: Long? = null

    @JvmField
    public var IsUITest: Boolean? = null

    @JvmField
    public var AntiTrackLicenseNumber: String? = null

    @JvmField
    public var DriverUpdaterAlphaLicensingType: String? = null

    @JvmField
    public var BreachGuardAlphaLicensingType: String? = null

    @JvmField
    public var BreachGuardLicenseType: Boolean? = null

    @JvmField
    public var BreachGuardExpirationDaysRemaining: Long? = null

    @JvmField
    public var BreachGuardDataRemovalRequestsPassed: Long? = null

    @JvmField
    public var BreachGuardDataRemovalRequestsFailed: Long? = null

    @JvmField
    public var BreachGuardBreachNewsNumber: String? = null

    @JvmField
    public var BreachGuardUnresolvedBreaches: Long? = null

    @JvmField
    public var BreachGuardScanBrowser: Boolean? = null

    @JvmField
    public var BreachGuardAccountNumber: Long? = null

    @JvmField
    public var PreviousAlphaLicensingType: String? = null

    @JvmField
    public var BreachGuardDaysSinceLastUIOpen: Long? = null

    @JvmField
    public var BreachGuardDaysSinceDataRemoval: Long? = null

    @JvmField
    public var BreachGuardDataRemovalRequestsNotRun: Long? = null

    @JvmField
    public var BreachGuardDaysSinceScan: Long? = null

    // This field is a Long, not a Boolean, because ADAPTER reads and writes tag 938 as INT64. Its
    // type must stay in line with that adapter for old and new bytes to decode alike.
    @JvmField
    public var IsThirdPartyTrackingEnabled: Long? = null

    @JvmField
    public var OSPrivacyRegistryCurrent: String? = null

    @JvmField
    public var OSPrivacyRegistryPrevious: String? = null

    @JvmField
    public var OSPrivacyRegistryTimestamp: Long? = null

    @JvmField
    public var CCleanerLicenseNumber: String? = null

    // Every setter stores its argument unchanged, null included, and returns this builder. Calls
    // can therefore be chained, as in Builder().PartnerId(x).IsUITest(true).build().
    public fun BatterySaverLicenseStatus(BatterySaverLicenseStatus: Long?): Builder {
      this.BatterySaverLicenseStatus = BatterySaverLicenseStatus
      return this
    }

    public fun OpenedBrowser(OpenedBrowser: String?): Builder {
      this.OpenedBrowser = OpenedBrowser
      return this
    }

    public fun ScannedFilesInBytes(ScannedFilesInBytes: Long?): Builder {
      this.ScannedFilesInBytes = ScannedFilesInBytes
      return this
    }

    public fun ScannedMailsInBytes(ScannedMailsInBytes: Long?): Builder {
      this.ScannedMailsInBytes = ScannedMailsInBytes
      return this
    }

    public fun ScannedWebsitesInBytes(ScannedWebsitesInBytes: Long?): Builder {
      this.ScannedWebsitesInBytes = ScannedWebsitesInBytes
      return this
    }

    public fun SubscriptionMode(SubscriptionMode: Long?): Builder {
      this.SubscriptionMode = SubscriptionMode
      return this
    }

    // The Boolean setters accept null as well, which removes the field, so a builder can express
    // unset, true and false as three separate states.
    public fun SilentModeStatus(SilentModeStatus: Boolean?): Builder {
      this.SilentModeStatus = SilentModeStatus
      return this
    }

    public fun CampaignTracking(CampaignTracking: String?): Builder {
      this.CampaignTracking = CampaignTracking
      return this
    }

    public fun PartnerId(PartnerId: String?): Builder {
      this.PartnerId = PartnerId
      return this
    }

    public fun DaysSinceLastHNSScan(DaysSinceLastHNSScan: Long?): Builder {
      this.DaysSinceLastHNSScan = DaysSinceLastHNSScan
      return this
    }

    public fun IsUITest(IsUITest: Boolean?): Builder {
      this.IsUITest = IsUITest
      return this
    }

    public fun AntiTrackLicenseNumber(AntiTrackLicenseNumber: String?): Builder {
      this.AntiTrackLicenseNumber = AntiTrackLicenseNumber
      return this
    }

    public fun DriverUpdaterAlphaLicensingType(DriverUpdaterAlphaLicensingType: String?): Builder {
      this.DriverUpdaterAlphaLicensingType = DriverUpdaterAlphaLicensingType
      return this
    }

    public fun BreachGuardAlphaLicensingType(BreachGuardAlphaLicensingType: String?): Builder {
      this.BreachGuardAlphaLicensingType = BreachGuardAlphaLicensingType
      return this
    }

    public fun BreachGuardLicenseType(BreachGuardLicenseType: Boolean?): Builder {
      this.BreachGuardLicenseType = BreachGuardLicenseType
      return this
    }

    public fun BreachGuardExpirationDaysRemaining(BreachGuardExpirationDaysRemaining: Long?): Builder {
      this.BreachGuardExpirationDaysRemaining = BreachGuardExpirationDaysRemaining
      return this
    }

    // The modifier and the function name sit on separate lines only because the declaration is
    // long. This setter behaves like all the others.
    public
        fun BreachGuardDataRemovalRequestsPassed(BreachGuardDataRemovalRequestsPassed: Long?): Builder {
      this.BreachGuardDataRemovalRequestsPassed = BreachGuardDataRemovalRequestsPassed
      return this
    }

    public
        fun BreachGuardDataRemovalRequestsFailed(BreachGuardDataRemovalRequestsFailed: Long?): Builder {
      this.BreachGuardDataRemovalRequestsFailed = BreachGuardDataRemovalRequestsFailed
      return this
    }

    public fun BreachGuardBreachNewsNumber(BreachGuardBreachNewsNumber: String?): Builder {
      this.BreachGuardBreachNewsNumber = BreachGuardBreachNewsNumber
      return this
    }

    public fun BreachGuardUnresolvedBreaches(BreachGuardUnresolvedBreaches: Long?): Builder {
      this.BreachGuardUnresolvedBreaches = BreachGuardUnresolvedBreaches
      return this
    }

    public fun BreachGuardScanBrowser(BreachGuardScanBrowser: Boolean?): Builder {
      this.BreachGuardScanBrowser = BreachGuardScanBrowser
      return this
    }

    public fun BreachGuardAccountNumber(BreachGuardAccountNumber: Long?): Builder {
      this.BreachGuardAccountNumber = BreachGuardAccountNumber
      return this
    }

    public fun PreviousAlphaLicensingType(PreviousAlphaLicensingType: String?): Builder {
      this.PreviousAlphaLicensingType = PreviousAlphaLicensingType
      return this
    }

    public fun BreachGuardDaysSinceLastUIOpen(BreachGuardDaysSinceLastUIOpen: Long?): Builder {
      this.BreachGuardDaysSinceLastUIOpen = BreachGuardDaysSinceLastUIOpen
      return this
    }

    public fun BreachGuardDaysSinceDataRemoval(BreachGuardDaysSinceDataRemoval: Long?): Builder {
      this.BreachGuardDaysSinceDataRemoval = BreachGuardDaysSinceDataRemoval
      return this
    }

    public
        fun BreachGuardDataRemovalRequestsNotRun(BreachGuardDataRemovalRequestsNotRun: Long?): Builder {
      this.BreachGuardDataRemovalRequestsNotRun = BreachGuardDataRemovalRequestsNotRun
      return this
    }

    public fun BreachGuardDaysSinceScan(BreachGuardDaysSinceScan: Long?): Builder {
      this.BreachGuardDaysSinceScan = BreachGuardDaysSinceScan
      return this
    }

    public fun IsThirdPartyTrackingEnabled(IsThirdPartyTrackingEnabled: Long?): Builder {
      this.IsThirdPartyTrackingEnabled = IsThirdPartyTrackingEnabled
      return this
    }

    public fun OSPrivacyRegistryCurrent(OSPrivacyRegistryCurrent: String?): Builder {
      this.OSPrivacyRegistryCurrent = OSPrivacyRegistryCurrent
      return this
    }

    public fun OSPrivacyRegistryPrevious(OSPrivacyRegistryPrevious: String?): Builder {
      this.OSPrivacyRegistryPrevious = OSPrivacyRegistryPrevious
      return this
    }

    public fun OSPrivacyRegistryTimestamp(OSPrivacyRegistryTimestamp: Long?): Builder {
      this.OSPrivacyRegistryTimestamp = OSPrivacyRegistryTimestamp
      return this
    }

    public fun CCleanerLicenseNumber(CCleanerLicenseNumber: String?): Builder {
      this.CCleanerLicenseNumber = CCleanerLicenseNumber
      return this
    }

    // Passes the 32 builder fields to the constructor in declaration order, and that order must
    // match the constructor's parameter list exactly. The fields are passed by position, so two
    // same-typed neighbours swapped here would compile and silently exchange values.
    // buildUnknownFields() supplies the unknown bytes gathered through addUnknownFields, such as
    // those copied in by newBuilder.
    public override fun build(): Part_901_950 = Part_901_950(BatterySaverLicenseStatus,
        OpenedBrowser, ScannedFilesInBytes, ScannedMailsInBytes, ScannedWebsitesInBytes,
        SubscriptionMode, SilentModeStatus, CampaignTracking, PartnerId, DaysSinceLastHNSScan,
        IsUITest, AntiTrackLicenseNumber, DriverUpdaterAlphaLicensingType,
        BreachGuardAlphaLicensingType, BreachGuardLicenseType, BreachGuardExpirationDaysRemaining,
        BreachGuardDataRemovalRequestsPassed, BreachGuardDataRemovalRequestsFailed,
        BreachGuardBreachNewsNumber, BreachGuardUnresolvedBreaches, BreachGuardScanBrowser,
        BreachGuardAccountNumber, PreviousAlphaLicensingType, BreachGuardDaysSinceLastUIOpen,
        BreachGuardDaysSinceDataRemoval, BreachGuardDataRemovalRequestsNotRun,
        BreachGuardDaysSinceScan, IsThirdPartyTrackingEnabled, OSPrivacyRegistryCurrent,
        OSPrivacyRegistryPrevious, OSPrivacyRegistryTimestamp, CCleanerLicenseNumber,
        buildUnknownFields())
  }

  // Holds the single adapter shared by all instances and the serialization version constant. The
  // constructor passes ADAPTER to the Message superclass, so encoding any instance goes through
  // this object.
  public companion object {
    /**
     * The adapter is declared LENGTH_DELIMITED, so when this message is nested inside another it
     * is written as a length prefix followed by its bytes. The type URL string identifies the
     * message type for the proto2 syntax given here.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_901_950> = object : ProtoAdapter<Part_901_950>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_901_950::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_901_950", 
      Syntax.PROTO_2, 
      null
    ) {
      // Predicts the exact number of bytes encode will write, field for field. Callers size
      // buffers and length prefixes from it, so any field added to encode must also be added here,
      // or the length prefix of a nested message would no longer match its body.
      public override fun encodedSize(`value`: Part_901_950): Int {
        // Counting starts from the raw unknown bytes, because encode writes them back verbatim at
        // the end.
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so unset fields cost nothing. Every tag
        // from 904 to 950, shifted left by three bits to make room for the wire type, lies between
        // 128 and 16383, so each key takes two varint bytes. Worked example: 5L at tag 904 needs 2
        // key bytes plus 1 value byte, 3 in all. A negative Long such as -1 needs 2 plus 10,
        // because INT64 writes negatives as full ten-byte varints.
        size += ProtoAdapter.INT64.encodedSizeWithTag(904, value.BatterySaverLicenseStatus)
        // A string costs its key, a varint length and its UTF-8 bytes. Worked example: "abc" at
        // tag 907 takes 2 + 1 + 3 = 6 bytes, and a two-byte character such as é counts as 2 in
        // both the length and the body.
        size += ProtoAdapter.STRING.encodedSizeWithTag(907, value.OpenedBrowser)
        // Worked example: 300L at tag 909 needs two varint bytes for the value, since 300 is above
        // 127, plus the 2 key bytes, for a total of 4.
        size += ProtoAdapter.INT64.encodedSizeWithTag(909, value.ScannedFilesInBytes)
        size += ProtoAdapter.INT64.encodedSizeWithTag(910, value.ScannedMailsInBytes)
        size += ProtoAdapter.INT64.encodedSizeWithTag(911, value.ScannedWebsitesInBytes)
        size += ProtoAdapter.INT64.encodedSizeWithTag(912, value.SubscriptionMode)
        // A Boolean set to true or false always costs 3 bytes here: 2 for the key and 1 for the
        // value.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(913, value.SilentModeStatus)
        size += ProtoAdapter.STRING.encodedSizeWithTag(914, value.CampaignTracking)
        size += ProtoAdapter.STRING.encodedSizeWithTag(916, value.PartnerId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(917, value.DaysSinceLastHNSScan)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(918, value.IsUITest)
        size += ProtoAdapter.STRING.encodedSizeWithTag(921, value.AntiTrackLicenseNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(922, value.DriverUpdaterAlphaLicensingType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(923, value.BreachGuardAlphaLicensingType)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(924, value.BreachGuardLicenseType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(925,
            value.BreachGuardExpirationDaysRemaining)
        size += ProtoAdapter.INT64.encodedSizeWithTag(926,
            value.BreachGuardDataRemovalRequestsPassed)
        size += ProtoAdapter.INT64.encodedSizeWithTag(927,
            value.BreachGuardDataRemovalRequestsFailed)
        size += ProtoAdapter.STRING.encodedSizeWithTag(928, value.BreachGuardBreachNewsNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(929, value.BreachGuardUnresolvedBreaches)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(930, value.BreachGuardScanBrowser)
        size += ProtoAdapter.INT64.encodedSizeWithTag(931, value.BreachGuardAccountNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(932, value.PreviousAlphaLicensingType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(934,
            value.BreachGuardDaysSinceLastUIOpen)
        size += ProtoAdapter.INT64.encodedSizeWithTag(935,
            value.BreachGuardDaysSinceDataRemoval)
        size += ProtoAdapter.INT64.encodedSizeWithTag(936,
            value.BreachGuardDataRemovalRequestsNotRun)
        size += ProtoAdapter.INT64.encodedSizeWithTag(937, value.BreachGuardDaysSinceScan)
        size += ProtoAdapter.INT64.encodedSizeWithTag(938, value.IsThirdPartyTrackingEnabled)
        size += ProtoAdapter.STRING.encodedSizeWithTag(940, value.OSPrivacyRegistryCurrent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(941, value.OSPrivacyRegistryPrevious)
        size += ProtoAdapter.INT64.encodedSizeWithTag(942, value.OSPrivacyRegistryTimestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(950, value.CCleanerLicenseNumber)
        return size
      }

      // Writes each set field as a key and value in ascending tag order, then appends the unknown
      // bytes. The order and the sizes must stay consistent with encodedSize.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: Part_901_950) {
        // encodeWithTag writes nothing for a null value, so only set fields reach the output. A
        // field set to 0 or false is still written, because proto2 tracks presence rather than
        // default values.
        ProtoAdapter.INT64.encodeWithTag(writer, 904, value.BatterySaverLicenseStatus)
        ProtoAdapter.STRING.encodeWithTag(writer, 907, value.OpenedBrowser)
        ProtoAdapter.INT64.encodeWithTag(writer, 909, value.ScannedFilesInBytes)
        ProtoAdapter.INT64.encodeWithTag(writer, 910, value.ScannedMailsInBytes)
        ProtoAdapter.INT64.encodeWithTag(writer, 911, value.ScannedWebsitesInBytes)
        ProtoAdapter.INT64.encodeWithTag(writer, 912, value.SubscriptionMode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 913, value.SilentModeStatus)
        ProtoAdapter.STRING.encodeWithTag(writer, 914, value.CampaignTracking)
        ProtoAdapter.STRING.encodeWithTag(writer, 916, value.PartnerId)
        ProtoAdapter.INT64.encodeWithTag(writer, 917, value.DaysSinceLastHNSScan)
        ProtoAdapter.BOOL.encodeWithTag(writer, 918, value.IsUITest)
        ProtoAdapter.STRING.encodeWithTag(writer, 921, value.AntiTrackLicenseNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 922, value.DriverUpdaterAlphaLicensingType)
        ProtoAdapter.STRING.encodeWithTag(writer, 923, value.BreachGuardAlphaLicensingType)
        ProtoAdapter.BOOL.encodeWithTag(writer, 924, value.BreachGuardLicenseType)
        ProtoAdapter.INT64.encodeWithTag(writer, 925, value.BreachGuardExpirationDaysRemaining)
        ProtoAdapter.INT64.encodeWithTag(writer, 926, value.BreachGuardDataRemovalRequestsPassed)
        ProtoAdapter.INT64.encodeWithTag(writer, 927, value.BreachGuardDataRemovalRequestsFailed)
        ProtoAdapter.STRING.encodeWithTag(writer, 928, value.BreachGuardBreachNewsNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 929, value.BreachGuardUnresolvedBreaches)
        ProtoAdapter.BOOL.encodeWithTag(writer, 930, value.BreachGuardScanBrowser)
        ProtoAdapter.INT64.encodeWithTag(writer, 931, value.BreachGuardAccountNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 932, value.PreviousAlphaLicensingType)
        ProtoAdapter.INT64.encodeWithTag(writer, 934, value.BreachGuardDaysSinceLastUIOpen)
        ProtoAdapter.INT64.encodeWithTag(writer, 935, value.BreachGuardDaysSinceDataRemoval)
        ProtoAdapter.INT64.encodeWithTag(writer, 936, value.BreachGuardDataRemovalRequestsNotRun)
        ProtoAdapter.INT64.encodeWithTag(writer, 937, value.BreachGuardDaysSinceScan)
        ProtoAdapter.INT64.encodeWithTag(writer, 938, value.IsThirdPartyTrackingEnabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 940, value.OSPrivacyRegistryCurrent)
        ProtoAdapter.STRING.encodeWithTag(writer, 941, value.OSPrivacyRegistryPrevious)
        ProtoAdapter.INT64.encodeWithTag(writer, 942, value.OSPrivacyRegistryTimestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 950, value.CCleanerLicenseNumber)
        // Unknown bytes go out last and unchanged. Data from unmodelled tags therefore survives a
        // decode-then-encode round trip, although it may end up in a different position than in
        // the original input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message by walking every tag in the input, assigning the fields it knows into
      // local variables and collecting the rest as unknown bytes. It then builds the immutable
      // message in a single call. A field whose tag never appears stays null, so absent and
      // explicitly unset cannot be told apart after decoding.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): Part_901_950 {
        // Locals start at null so that any field missing from the input comes out unset, and they
        // are filled in as matching tags are met.
        var BatterySaverLicenseStatus: Long? = null
        var OpenedBrowser: String? = null
        var ScannedFilesInBytes: Long? = null
        var ScannedMailsInBytes: Long? = null
        var ScannedWebsitesInBytes: Long? = null
        var SubscriptionMode: Long? = null
        var SilentModeStatus: Boolean? = null
        var CampaignTracking: String? = null
        var PartnerId: String? = null
        var DaysSinceLastHNSScan: Long? = null
        var IsUITest: Boolean? = null
        var AntiTrackLicenseNumber: String? = null
        var DriverUpdaterAlphaLicensingType: String? = null
        var BreachGuardAlphaLicensingType: String? = null
        var BreachGuardLicenseType: Boolean? = null
        var BreachGuardExpirationDaysRemaining: Long? = null
        var BreachGuardDataRemovalRequestsPassed: Long? = null
        var BreachGuardDataRemovalRequestsFailed: Long? = null
        var BreachGuardBreachNewsNumber: String? = null
        var BreachGuardUnresolvedBreaches: Long? = null
        var BreachGuardScanBrowser: Boolean? = null
        var BreachGuardAccountNumber: Long? = null
        var PreviousAlphaLicensingType: String? = null
        var BreachGuardDaysSinceLastUIOpen: Long? = null
        var BreachGuardDaysSinceDataRemoval: Long? = null
        var BreachGuardDataRemovalRequestsNotRun: Long? = null
        var BreachGuardDaysSinceScan: Long? = null
        var IsThirdPartyTrackingEnabled: Long? = null
        var OSPrivacyRegistryCurrent: String? = null
        var OSPrivacyRegistryPrevious: String? = null
        var OSPrivacyRegistryTimestamp: Long? = null
        var CCleanerLicenseNumber: String? = null
        // forEachTag calls the lambda once per field in the input and returns the bytes that the
        // lambda passed to readUnknownField, which become the message's unknownFields. Each branch
        // must consume exactly its field's value, or the reader would lose its place.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each occurrence overwrites the local, so the last
            // value in the input wins. For example, 904=1 followed by 904=7 decodes as 7.
            904 -> BatterySaverLicenseStatus = ProtoAdapter.INT64.decode(reader)
            907 -> OpenedBrowser = ProtoAdapter.STRING.decode(reader)
            909 -> ScannedFilesInBytes = ProtoAdapter.INT64.decode(reader)
            910 -> ScannedMailsInBytes = ProtoAdapter.INT64.decode(reader)
            911 -> ScannedWebsitesInBytes = ProtoAdapter.INT64.decode(reader)
            912 -> SubscriptionMode = ProtoAdapter.INT64.decode(reader)
            913 -> SilentModeStatus = ProtoAdapter.BOOL.decode(reader)
            914 -> CampaignTracking = ProtoAdapter.STRING.decode(reader)
            916 -> PartnerId = ProtoAdapter.STRING.decode(reader)
            917 -> DaysSinceLastHNSScan = ProtoAdapter.INT64.decode(reader)
            918 -> IsUITest = ProtoAdapter.BOOL.decode(reader)
            921 -> AntiTrackLicenseNumber = ProtoAdapter.STRING.decode(reader)
            922 -> DriverUpdaterAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
            923 -> BreachGuardAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
            924 -> BreachGuardLicenseType = ProtoAdapter.BOOL.decode(reader)
            925 -> BreachGuardExpirationDaysRemaining = ProtoAdapter.INT64.decode(reader)
            926 -> BreachGuardDataRemovalRequestsPassed = ProtoAdapter.INT64.decode(reader)
            927 -> BreachGuardDataRemovalRequestsFailed = ProtoAdapter.INT64.decode(reader)
            928 -> BreachGuardBreachNewsNumber = ProtoAdapter.STRING.decode(reader)
            929 -> BreachGuardUnresolvedBreaches = ProtoAdapter.INT64.decode(reader)
            930 -> BreachGuardScanBrowser = ProtoAdapter.BOOL.decode(reader)
            931 -> BreachGuardAccountNumber = ProtoAdapter.INT64.decode(reader)
            932 -> PreviousAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
            934 -> BreachGuardDaysSinceLastUIOpen = ProtoAdapter.INT64.decode(reader)
            935 -> BreachGuardDaysSinceDataRemoval = ProtoAdapter.INT64.decode(reader)
            936 -> BreachGuardDataRemovalRequestsNotRun = ProtoAdapter.INT64.decode(reader)
            937 -> BreachGuardDaysSinceScan = ProtoAdapter.INT64.decode(reader)
            // Tag 938 is read as INT64 to match how encode writes it, so a Boolean-typed reader
            // elsewhere would not line up with this field.
            938 -> IsThirdPartyTrackingEnabled = ProtoAdapter.INT64.decode(reader)
            940 -> OSPrivacyRegistryCurrent = ProtoAdapter.STRING.decode(reader)
            941 -> OSPrivacyRegistryPrevious = ProtoAdapter.STRING.decode(reader)
            942 -> OSPrivacyRegistryTimestamp = ProtoAdapter.INT64.decode(reader)
            // Any tag not listed, including gaps such as 905, 933 or 939 and any number outside
            // 904 to 950, falls through to readUnknownField and is kept rather than dropped.
            950 -> CCleanerLicenseNumber = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its property by name, so a reordering of the
        // constructor parameters cannot misplace values here, unlike the positional calls in copy
        // and build.
        return Part_901_950(
          BatterySaverLicenseStatus = BatterySaverLicenseStatus,
          OpenedBrowser = OpenedBrowser,
          ScannedFilesInBytes = ScannedFilesInBytes,
          ScannedMailsInBytes = ScannedMailsInBytes,
          ScannedWebsitesInBytes = ScannedWebsitesInBytes,
          SubscriptionMode = SubscriptionMode,
          SilentModeStatus = SilentModeStatus,
          CampaignTracking = CampaignTracking,
          PartnerId = PartnerId,
          DaysSinceLastHNSScan = DaysSinceLastHNSScan,
          IsUITest = IsUITest,
          AntiTrackLicenseNumber = AntiTrackLicenseNumber,
          DriverUpdaterAlphaLicensingType = DriverUpdaterAlphaLicensingType,
          BreachGuardAlphaLicensingType = BreachGuardAlphaLicensingType,
          BreachGuardLicenseType = BreachGuardLicenseType,
          BreachGuardExpirationDaysRemaining = BreachGuardExpirationDaysRemaining,
          BreachGuardDataRemovalRequestsPassed = BreachGuardDataRemovalRequestsPassed,
          BreachGuardDataRemovalRequestsFailed = BreachGuardDataRemovalRequestsFailed,
          BreachGuardBreachNewsNumber = BreachGuardBreachNewsNumber,
          BreachGuardUnresolvedBreaches = BreachGuardUnresolvedBreaches,
          BreachGuardScanBrowser = BreachGuardScanBrowser,
          BreachGuardAccountNumber = BreachGuardAccountNumber,
          PreviousAlphaLicensingType = PreviousAlphaLicensingType,
          BreachGuardDaysSinceLastUIOpen = BreachGuardDaysSinceLastUIOpen,
          BreachGuardDaysSinceDataRemoval = BreachGuardDaysSinceDataRemoval,
          BreachGuardDataRemovalRequestsNotRun = BreachGuardDataRemovalRequestsNotRun,
          BreachGuardDaysSinceScan = BreachGuardDaysSinceScan,
          IsThirdPartyTrackingEnabled = IsThirdPartyTrackingEnabled,
          OSPrivacyRegistryCurrent = OSPrivacyRegistryCurrent,
          OSPrivacyRegistryPrevious = OSPrivacyRegistryPrevious,
          OSPrivacyRegistryTimestamp = OSPrivacyRegistryTimestamp,
          CCleanerLicenseNumber = CCleanerLicenseNumber,
          unknownFields = unknownFields
        )
      }

      // Produces a redacted copy by dropping only the unknown bytes. None of the 32 fields is
      // cleared, so every known value, strings included, survives redaction unchanged.
      public override fun redact(`value`: Part_901_950): Part_901_950 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version marker that Java serialization uses for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
