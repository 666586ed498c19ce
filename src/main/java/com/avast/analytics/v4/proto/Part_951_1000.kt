/*
 * Defines an immutable protocol buffer message that carries 34 optional values under field numbers
 * 951 to 1000, together with its builder and its binary adapter. Data comes in three ways: through
 * the Builder, through copy, or through ADAPTER.decode, which walks the tags on the wire and fills
 * one nullable local per known field. All three end in the primary constructor. Going out,
 * ADAPTER.encodedSize and ADAPTER.encode visit the same fields in the same ascending tag order and
 * then append the retained unknown bytes, so the two must be kept in step. equals, hashCode and
 * toString all treat a null field as absent, and hashCode caches its result in the base class.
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

/**
 * Every property is nullable and defaults to null, so a field that was never set, or never
 * appeared on the wire, stays null and is skipped by encoding and by toString. The field numbers
 * are not contiguous. Numbers such as 953 to 956, 965 to 968, 970, 987, 990 to 992 and 996 to 998
 * have no property here, so when they arrive they are kept only inside unknownFields. The
 * companion's ADAPTER is handed to the Message base class, and unknownFields defaults to an empty
 * byte string.
 */
class Part_951_1000(
  @field:WireField(
    tag = 951,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val CCleanerAlphaLicensingType: String? = null,
  @field:WireField(
    tag = 952,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val CCleanerLicensesCount: Long? = null,
  @field:WireField(
    tag = 957,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val FlowId: String? = null,
  @field:WireField(
    tag = 958,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val DriverUpdaterLockedMode: Long? = null,
  @field:WireField(
    tag = 959,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val WindowsInstallDate: String? = null,
  @field:WireField(
    tag = 960,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ShopperId: String? = null,
  @field:WireField(
    tag = 961,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val MyAppContext: String? = null,
  @field:WireField(
    tag = 962,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val NumberOfMisusedLicenses: Long? = null,
  @field:WireField(
    tag = 963,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val BreachGuardStatus: Long? = null,
  @field:WireField(
    tag = 964,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val AntiTrackAlphaLicensingType: String? = null,
  @field:WireField(
    tag = 969,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val IsCompetitorVpnON: Boolean? = null,
  @field:WireField(
    tag = 971,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupUnusedApps: Long? = null,
  @field:WireField(
    tag = 972,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupUnusedAppsBytes: Long? = null,
  @field:WireField(
    tag = 973,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupUnusedAppsDays: Long? = null,
  @field:WireField(
    tag = 974,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupLargeApps: Long? = null,
  @field:WireField(
    tag = 975,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupLargeAppsBytes: Long? = null,
  @field:WireField(
    tag = 976,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupSlowApps: Long? = null,
  @field:WireField(
    tag = 977,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupDuplicatePics: Long? = null,
  @field:WireField(
    tag = 978,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupDuplicateDocs: Long? = null,
  @field:WireField(
    tag = 979,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupDuplicateAudio: Long? = null,
  @field:WireField(
    tag = 980,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupDuplicateVideo: Long? = null,
  @field:WireField(
    tag = 981,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val MacCleanupDuplicateFolders: Long? = null,
  @field:WireField(
    tag = 982,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val DaysSinceLastEngaged: Long? = null,
  @field:WireField(
    tag = 983,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val TotalNumberofEngagements: Long? = null,
  @field:WireField(
    tag = 984,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val AvSDKVersion: String? = null,
  @field:WireField(
    tag = 985,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val HnsSDKVersion: String? = null,
  @field:WireField(
    tag = 986,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val AslblSDKVersion: String? = null,
  @field:WireField(
    tag = 988,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val SmartVpnEnabled: Boolean? = null,
  @field:WireField(
    tag = 989,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val ActiveSmartVpnUser: Boolean? = null,
  @field:WireField(
    tag = 993,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val DebugTargeting: String? = null,
  @field:WireField(
    tag = 994,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ScreenReaderId: Long? = null,
  @field:WireField(
    tag = 995,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val UserName: String? = null,
  @field:WireField(
    tag = 999,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ScannedFilesCountTotal: Long? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val LicensesLeft: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_951_1000, Part_951_1000.Builder>(ADAPTER, unknownFields) {
  // Copies every known field and the unknown bytes into a fresh Builder, so calling build on the
  // result without changes yields a message equal to this one. The builder gets the same String
  // references, and because Strings are immutable, later changes made through the builder cannot
  // reach back into this message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.CCleanerAlphaLicensingType = CCleanerAlphaLicensingType
    builder.CCleanerLicensesCount = CCleanerLicensesCount
    builder.FlowId = FlowId
    builder.DriverUpdaterLockedMode = DriverUpdaterLockedMode
    builder.WindowsInstallDate = WindowsInstallDate
    builder.ShopperId = ShopperId
    builder.MyAppContext = MyAppContext
    builder.NumberOfMisusedLicenses = NumberOfMisusedLicenses
    builder.BreachGuardStatus = BreachGuardStatus
    builder.AntiTrackAlphaLicensingType = AntiTrackAlphaLicensingType
    builder.IsCompetitorVpnON = IsCompetitorVpnON
    builder.MacCleanupUnusedApps = MacCleanupUnusedApps
    builder.MacCleanupUnusedAppsBytes = MacCleanupUnusedAppsBytes
    builder.MacCleanupUnusedAppsDays = MacCleanupUnusedAppsDays
    builder.MacCleanupLargeApps = MacCleanupLargeApps
    builder.MacCleanupLargeAppsBytes = MacCleanupLargeAppsBytes
    builder.MacCleanupSlowApps = MacCleanupSlowApps
    builder.MacCleanupDuplicatePics = MacCleanupDuplicatePics
    builder.MacCleanupDuplicateDocs = MacCleanupDuplicateDocs
    builder.MacCleanupDuplicateAudio = MacCleanupDuplicateAudio
    builder.MacCleanupDuplicateVideo = MacCleanupDuplicateVideo
    builder.MacCleanupDuplicateFolders = MacCleanupDuplicateFolders
    builder.DaysSinceLastEngaged = DaysSinceLastEngaged
    builder.TotalNumberofEngagements = TotalNumberofEngagements
    builder.AvSDKVersion = AvSDKVersion
    builder.HnsSDKVersion = HnsSDKVersion
    builder.AslblSDKVersion = AslblSDKVersion
    builder.SmartVpnEnabled = SmartVpnEnabled
    builder.ActiveSmartVpnUser = ActiveSmartVpnUser
    builder.DebugTargeting = DebugTargeting
    builder.ScreenReaderId = ScreenReaderId
    builder.UserName = UserName
    builder.ScannedFilesCountTotal = ScannedFilesCountTotal
    builder.LicensesLeft = LicensesLeft
    // Without this step, the unrecognized fields read from the wire would be lost on a newBuilder
    // then build round trip. The rebuilt message would then compare unequal to this one, because
    // equals checks unknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares field by field with Kotlin's null-aware !=, so two nulls match and a null never
  // matches a set value. Long and Boolean values are compared by value, not by boxed identity, so
  // two separately decoded 5L values are equal.
  override fun equals(other: Any?): Boolean {
    // Fast path for the same instance, which skips all 35 comparisons below.
    if (other === this) return true
    if (other !is Part_951_1000) return false
    // Unknown bytes are compared first. Take one message decoded from input that carried tag 953
    // and another built in code with the same known values: they are not equal.
    if (unknownFields != other.unknownFields) return false
    if (CCleanerAlphaLicensingType != other.CCleanerAlphaLicensingType) return false
    if (CCleanerLicensesCount != other.CCleanerLicensesCount) return false
    if (FlowId != other.FlowId) return false
    if (DriverUpdaterLockedMode != other.DriverUpdaterLockedMode) return false
    if (WindowsInstallDate != other.WindowsInstallDate) return false
    if (ShopperId != other.ShopperId) return false
    if (MyAppContext != other.MyAppContext) return false
    if (NumberOfMisusedLicenses != other.NumberOfMisusedLicenses) return false
    if (BreachGuardStatus != other.BreachGuardStatus) return false
    if (AntiTrackAlphaLicensingType != other.AntiTrackAlphaLicensingType) return false
    if (IsCompetitorVpnON != other.IsCompetitorVpnON) return false
    if (MacCleanupUnusedApps != other.MacCleanupUnusedApps) return false
    if (MacCleanupUnusedAppsBytes != other.MacCleanupUnusedAppsBytes) return false
    if (MacCleanupUnusedAppsDays != other.MacCleanupUnusedAppsDays) return false
    if (MacCleanupLargeApps != other.MacCleanupLargeApps) return false
    if (MacCleanupLargeAppsBytes != other.MacCleanupLargeAppsBytes) return false
    if (MacCleanupSlowApps != other.MacCleanupSlowApps) return false
    if (MacCleanupDuplicatePics != other.MacCleanupDuplicatePics) return false
    if (MacCleanupDuplicateDocs != other.MacCleanupDuplicateDocs) return false
    if (MacCleanupDuplicateAudio != other.MacCleanupDuplicateAudio) return false
    if (MacCleanupDuplicateVideo != other.MacCleanupDuplicateVideo) return false
    if (MacCleanupDuplicateFolders != other.MacCleanupDuplicateFolders) return false
    if (DaysSinceLastEngaged != other.DaysSinceLastEngaged) return false
    if (TotalNumberofEngagements != other.TotalNumberofEngagements) return false
    if (AvSDKVersion != other.AvSDKVersion) return false
    if (HnsSDKVersion != other.HnsSDKVersion) return false
    if (AslblSDKVersion != other.AslblSDKVersion) return false
    if (SmartVpnEnabled != other.SmartVpnEnabled) return false
    if (ActiveSmartVpnUser != other.ActiveSmartVpnUser) return false
    if (DebugTargeting != other.DebugTargeting) return false
    if (ScreenReaderId != other.ScreenReaderId) return false
    if (UserName != other.UserName) return false
    if (ScannedFilesCountTotal != other.ScannedFilesCountTotal) return false
    if (LicensesLeft != other.LicensesLeft) return false
    return true
  }

  // Folds the unknown bytes and all 34 fields into one Int using the multiply-by-37-and-add
  // scheme, with 0 taking the place of a null field. The result is stored in the base class's
  // hashCode slot, so later calls return at once. Because a stored 0 reads as not yet computed, a
  // message whose hash comes out as exactly 0 is recomputed on each call, and the value returned
  // is the same every time.
  override fun hashCode(): Int {
    // Reads the value cached by the Message base class, which is 0 for an instance whose hash has
    // not been computed yet.
    var result = super.hashCode
    if (result == 0) {
      // Seeds the hash with the unknown bytes, consistent with equals, which also treats them as
      // part of the value.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, so field
      // order matters. Trace it from a running value of 10. With CCleanerAlphaLicensingType null,
      // the result becomes 10 * 37 + 0 = 370. If CCleanerLicensesCount is 5 (a Long whose hash is
      // 5), the next step gives 370 * 37 + 5 = 13695. Overflow simply wraps around in Int
      // arithmetic.
      result = result * 37 + (CCleanerAlphaLicensingType?.hashCode() ?: 0)
      result = result * 37 + (CCleanerLicensesCount?.hashCode() ?: 0)
      result = result * 37 + (FlowId?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterLockedMode?.hashCode() ?: 0)
      result = result * 37 + (WindowsInstallDate?.hashCode() ?: 0)
      result = result * 37 + (ShopperId?.hashCode() ?: 0)
      result = result * 37 + (MyAppContext?.hashCode() ?: 0)
      result = result * 37 + (NumberOfMisusedLicenses?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardStatus?.hashCode() ?: 0)
      result = result * 37 + (AntiTrackAlphaLicensingType?.hashCode() ?: 0)
      result = result * 37 + (IsCompetitorVpnON?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupUnusedApps?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupUnusedAppsBytes?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupUnusedAppsDays?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupLargeApps?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupLargeAppsBytes?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupSlowApps?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupDuplicatePics?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupDuplicateDocs?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupDuplicateAudio?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupDuplicateVideo?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupDuplicateFolders?.hashCode() ?: 0)
      result = result * 37 + (DaysSinceLastEngaged?.hashCode() ?: 0)
      result = result * 37 + (TotalNumberofEngagements?.hashCode() ?: 0)
      result = result * 37 + (AvSDKVersion?.hashCode() ?: 0)
      result = result * 37 + (HnsSDKVersion?.hashCode() ?: 0)
      result = result * 37 + (AslblSDKVersion?.hashCode() ?: 0)
      result = result * 37 + (SmartVpnEnabled?.hashCode() ?: 0)
      result = result * 37 + (ActiveSmartVpnUser?.hashCode() ?: 0)
      result = result * 37 + (DebugTargeting?.hashCode() ?: 0)
      result = result * 37 + (ScreenReaderId?.hashCode() ?: 0)
      result = result * 37 + (UserName?.hashCode() ?: 0)
      result = result * 37 + (ScannedFilesCountTotal?.hashCode() ?: 0)
      result = result * 37 + (LicensesLeft?.hashCode() ?: 0)
      // Caching is sound because every property is a val and unknownFields is fixed at
      // construction, so the hash cannot change once computed.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order, as name=value pairs. Null fields are left
  // out entirely, so a message with nothing set prints as Part_951_1000{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through Wire's sanitize, which escapes characters such as commas and braces
    // so that a value cannot be mistaken for the list's own separators. Numeric and Boolean fields
    // are printed directly.
    if (CCleanerAlphaLicensingType != null) result += """CCleanerAlphaLicensingType=${sanitize(CCleanerAlphaLicensingType)}"""
    if (CCleanerLicensesCount != null) result += """CCleanerLicensesCount=$CCleanerLicensesCount"""
    if (FlowId != null) result += """FlowId=${sanitize(FlowId)}"""
    if (DriverUpdaterLockedMode != null) result += """DriverUpdaterLockedMode=$DriverUpdaterLockedMode"""
    if (WindowsInstallDate != null) result += """WindowsInstallDate=${sanitize(WindowsInstallDate)}"""
    if (ShopperId != null) result += """ShopperId=${sanitize(ShopperId)}"""
    if (MyAppContext != null) result += """MyAppContext=${sanitize(MyAppContext)}"""
    if (NumberOfMisusedLicenses != null) result += """NumberOfMisusedLicenses=$NumberOfMisusedLicenses"""
    if (BreachGuardStatus != null) result += """BreachGuardStatus=$BreachGuardStatus"""
    if (AntiTrackAlphaLicensingType != null) result += """AntiTrackAlphaLicensingType=${sanitize(AntiTrackAlphaLicensingType)}"""
    if (IsCompetitorVpnON != null) result += """IsCompetitorVpnON=$IsCompetitorVpnON"""
    if (MacCleanupUnusedApps != null) result += """MacCleanupUnusedApps=$MacCleanupUnusedApps"""
    if (MacCleanupUnusedAppsBytes != null) result += """MacCleanupUnusedAppsBytes=$MacCleanupUnusedAppsBytes"""
    if (MacCleanupUnusedAppsDays != null) result += """MacCleanupUnusedAppsDays=$MacCleanupUnusedAppsDays"""
    if (MacCleanupLargeApps != null) result += """MacCleanupLargeApps=$MacCleanupLargeApps"""
    if (MacCleanupLargeAppsBytes != null) result += """MacCleanupLargeAppsBytes=$MacCleanupLargeAppsBytes"""
    if (MacCleanupSlowApps != null) result += """MacCleanupSlowApps=$MacCleanupSlowApps"""
    if (MacCleanupDuplicatePics != null) result += """MacCleanupDuplicatePics=$MacCleanupDuplicatePics"""
    if (MacCleanupDuplicateDocs != null) result += """MacCleanupDuplicateDocs=$MacCleanupDuplicateDocs"""
    if (MacCleanupDuplicateAudio != null) result += """MacCleanupDuplicateAudio=$MacCleanupDuplicateAudio"""
    if (MacCleanupDuplicateVideo != null) result += """MacCleanupDuplicateVideo=$MacCleanupDuplicateVideo"""
    if (MacCleanupDuplicateFolders != null) result += """MacCleanupDuplicateFolders=$MacCleanupDuplicateFolders"""
    if (DaysSinceLastEngaged != null) result += """DaysSinceLastEngaged=$DaysSinceLastEngaged"""
    if (TotalNumberofEngagements != null) result += """TotalNumberofEngagements=$TotalNumberofEngagements"""
    if (AvSDKVersion != null) result += """AvSDKVersion=${sanitize(AvSDKVersion)}"""
    if (HnsSDKVersion != null) result += """HnsSDKVersion=${sanitize(HnsSDKVersion)}"""
    if (AslblSDKVersion != null) result += """AslblSDKVersion=${sanitize(AslblSDKVersion)}"""
    if (SmartVpnEnabled != null) result += """SmartVpnEnabled=$SmartVpnEnabled"""
    if (ActiveSmartVpnUser != null) result += """ActiveSmartVpnUser=$ActiveSmartVpnUser"""
    if (DebugTargeting != null) result += """DebugTargeting=${sanitize(DebugTargeting)}"""
    if (ScreenReaderId != null) result += """ScreenReaderId=$ScreenReaderId"""
    if (UserName != null) result += """UserName=${sanitize(UserName)}"""
    if (ScannedFilesCountTotal != null) result += """ScannedFilesCountTotal=$ScannedFilesCountTotal"""
    if (LicensesLeft != null) result += """LicensesLeft=$LicensesLeft"""
    // Joins the pairs into one line. For example, FlowId "a" with LicensesLeft 3 gives
    // Part_951_1000{FlowId=a, LicensesLeft=3}. Unknown fields are not shown, so two unequal
    // messages can print identically.
    return result.joinToString(
      prefix = "Part_951_1000{",
      separator = ", ",
      postfix = "}"
    )
  }

  // Returns a new message in which each named argument replaces the matching field and every
  // omitted argument keeps this message's value. For example, copy(FlowId = "x") changes only
  // FlowId. Passing null explicitly clears a field. unknownFields is carried over too unless it is
  // replaced, which is how redact drops it. This instance is never modified.
  fun copy(
    CCleanerAlphaLicensingType: String? = this.CCleanerAlphaLicensingType,
    CCleanerLicensesCount: Long? = this.CCleanerLicensesCount,
    FlowId: String? = this.FlowId,
    DriverUpdaterLockedMode: Long? = this.DriverUpdaterLockedMode,
    WindowsInstallDate: String? = this.WindowsInstallDate,
    ShopperId: String? = this.ShopperId,
    MyAppContext: String? = this.MyAppContext,
    NumberOfMisusedLicenses: Long? = this.NumberOfMisusedLicenses,
    BreachGuardStatus: Long? = this.BreachGuardStatus,
    AntiTrackAlphaLicensingType: String? = this.AntiTrackAlphaLicensingType,
    IsCompetitorVpnON: Boolean? = this.IsCompetitorVpnON,
    MacCleanupUnusedApps: Long? = this.MacCleanupUnusedApps,
    MacCleanupUnusedAppsBytes: Long? = this.MacCleanupUnusedAppsBytes,
    MacCleanupUnusedAppsDays: Long? = this.MacCleanupUnusedAppsDays,
    MacCleanupLargeApps: Long? = this.MacCleanupLargeApps,
    MacCleanupLargeAppsBytes: Long? = this.MacCleanupLargeAppsBytes,
    MacCleanupSlowApps: Long? = this.MacCleanupSlowApps,
    MacCleanupDuplicatePics: Long? = this.MacCleanupDuplicatePics,
    MacCleanupDuplicateDocs: Long? = this.MacCleanupDuplicateDocs,
    MacCleanupDuplicateAudio: Long? = this.MacCleanupDuplicateAudio,
    MacCleanupDuplicateVideo: Long? = this.MacCleanupDuplicateVideo,
    MacCleanupDuplicateFolders: Long? = this.MacCleanupDuplicateFolders,
    DaysSinceLastEngaged: Long? = this.DaysSinceLastEngaged,
    TotalNumberofEngagements: Long? = this.TotalNumberofEngagements,
    AvSDKVersion: String? = this.AvSDKVersion,
    HnsSDKVersion: String? = this.HnsSDKVersion,
    AslblSDKVersion: String? = this.AslblSDKVersion,
    SmartVpnEnabled: Boolean? = this.SmartVpnEnabled,
    ActiveSmartVpnUser: Boolean? = this.ActiveSmartVpnUser,
    DebugTargeting: String? = this.DebugTargeting,
    ScreenReaderId: Long? = this.ScreenReaderId,
    UserName: String? = this.UserName,
    ScannedFilesCountTotal: Long? = this.ScannedFilesCountTotal,
    LicensesLeft: Long? = this.LicensesLeft,
    unknownFields: ByteString = this.unknownFields
  ): Part_951_1000 = Part_951_1000(
    CCleanerAlphaLicensingType = CCleanerAlphaLicensingType,
    CCleanerLicensesCount = CCleanerLicensesCount,
    FlowId = FlowId,
    DriverUpdaterLockedMode = DriverUpdaterLockedMode,
    WindowsInstallDate = WindowsInstallDate,
    ShopperId = ShopperId,
    MyAppContext = MyAppContext,
    NumberOfMisusedLicenses = NumberOfMisusedLicenses,
    BreachGuardStatus = BreachGuardStatus,
    AntiTrackAlphaLicensingType = AntiTrackAlphaLicensingType,
    IsCompetitorVpnON = IsCompetitorVpnON,
    MacCleanupUnusedApps = MacCleanupUnusedApps,
    MacCleanupUnusedAppsBytes = MacCleanupUnusedAppsBytes,
    MacCleanupUnusedAppsDays = MacCleanupUnusedAppsDays,
    MacCleanupLargeApps = MacCleanupLargeApps,
    MacCleanupLargeAppsBytes = MacCleanupLargeAppsBytes,
    MacCleanupSlowApps = MacCleanupSlowApps,
    MacCleanupDuplicatePics = MacCleanupDuplicatePics,
    MacCleanupDuplicateDocs = MacCleanupDuplicateDocs,
    MacCleanupDuplicateAudio = MacCleanupDuplicateAudio,
    MacCleanupDuplicateVideo = MacCleanupDuplicateVideo,
    MacCleanupDuplicateFolders = MacCleanupDuplicateFolders,
    DaysSinceLastEngaged = DaysSinceLastEngaged,
    TotalNumberofEngagements = TotalNumberofEngagements,
    AvSDKVersion = AvSDKVersion,
    HnsSDKVersion = HnsSDKVersion,
    AslblSDKVersion = AslblSDKVersion,
    SmartVpnEnabled = SmartVpnEnabled,
    ActiveSmartVpnUser = ActiveSmartVpnUser,
    DebugTargeting = DebugTargeting,
    ScreenReaderId = ScreenReaderId,
    UserName = UserName,
    ScannedFilesCountTotal = ScannedFilesCountTotal,
    LicensesLeft = LicensesLeft,
    unknownFields = unknownFields
  )

  // Mutable counterpart used to assemble a message field by field. Each field can be set through
  // its public JVM field or through the chainable setter of the same name. build then snapshots
  // the current values into a new immutable message. Unknown bytes added to the builder, as
  // newBuilder does, are handed over by buildUnknownFields inside build.
  class Builder : Message.Builder<Part_951_1000, Builder>() {
    // Like every builder field, this starts as null, which means the field is omitted when the
    // message is encoded. @JvmField exposes it to Java as a plain public field with no getter or
    // setter.
    @JvmField
    var CCleanerAlphaLicensingType: String? = null

    // Long fields are encoded as INT64 varints. Small non-negative values take one or two bytes,
    // while any negative value takes ten.
    @JvmField
    var CCleanerLicensesCount: Long? = null

    // String fields are written as UTF-8 bytes after a length prefix, so their encoded cost grows
    // with the text's byte length, not its character count.
    @JvmField
    var FlowId: String? = null

    @JvmField
    var DriverUpdaterLockedMode: Long? = null

    @JvmField
    var WindowsInstallDate: String? = null

    @JvmField
    var ShopperId: String? = null

    @JvmField
    var MyAppContext: String? = null

    @JvmField
    var NumberOfMisusedLicenses: Long? = null

    @JvmField
    var BreachGuardStatus: Long? = null

    @JvmField
    var AntiTrackAlphaLicensingType: String? = null

    // Boolean fields have three states here: null (not sent), false and true. A false that has
    // been set is still written, because encoding skips only null.
    @JvmField
    var IsCompetitorVpnON: Boolean? = null

    @JvmField
    var MacCleanupUnusedApps: Long? = null

    @JvmField
    var MacCleanupUnusedAppsBytes: Long? = null

    @JvmField
    var MacCleanupUnusedAppsDays: Long? = null

    @JvmField
    var MacCleanupLargeApps: Long? = null

    @JvmField
    var MacCleanupLargeAppsBytes: Long? = null

    @JvmField
    var MacCleanupSlowApps: Long? = null

    @JvmField
    var MacCleanupDuplicatePics: Long? = null

    @JvmField
    var MacCleanupDuplicateDocs: Long? = null

    @JvmField
    var MacCleanupDuplicateAudio: Long? = null

    @JvmField
    var MacCleanupDuplicateVideo: Long? = null

    @JvmField
    var MacCleanupDuplicateFolders: Long? = null

    @JvmField
    var DaysSinceLastEngaged: Long? = null

    @JvmField
    var TotalNumberofEngagements: Long? = null

    @JvmField
    var AvSDKVersion: String? = null

    @JvmField
    var HnsSDKVersion: String? = null

    @JvmField
    var AslblSDKVersion: String? = null

    @JvmField
    var SmartVpnEnabled: Boolean? = null

    @JvmField
    var ActiveSmartVpnUser: Boolean? = null

    @JvmField
    var DebugTargeting: String? = null

    @JvmField
    var ScreenReaderId: Long? = null

    @JvmField
    var UserName: String? = null

    @JvmField
    var ScannedFilesCountTotal: Long? = null

    @JvmField
    var LicensesLeft: Long? = null

    // Every setter assigns its argument, including null to clear a value, and returns this same
    // builder so calls can be chained. No setter checks or changes the value it receives.
    fun CCleanerAlphaLicensingType(CCleanerAlphaLicensingType: String?): Builder = apply {
      this.CCleanerAlphaLicensingType = CCleanerAlphaLicensingType
    }

    fun CCleanerLicensesCount(CCleanerLicensesCount: Long?): Builder = apply {
      this.CCleanerLicensesCount = CCleanerLicensesCount
    }

    fun FlowId(FlowId: String?): Builder = apply {
      this.FlowId = FlowId
    }

    fun DriverUpdaterLockedMode(DriverUpdaterLockedMode: Long?): Builder = apply {
      this.DriverUpdaterLockedMode = DriverUpdaterLockedMode
    }

    fun WindowsInstallDate(WindowsInstallDate: String?): Builder = apply {
      this.WindowsInstallDate = WindowsInstallDate
    }

    fun ShopperId(ShopperId: String?): Builder = apply {
      this.ShopperId = ShopperId
    }

    fun MyAppContext(MyAppContext: String?): Builder = apply {
      this.MyAppContext = MyAppContext
    }

    fun NumberOfMisusedLicenses(NumberOfMisusedLicenses: Long?): Builder = apply {
      this.NumberOfMisusedLicenses = NumberOfMisusedLicenses
    }

    fun BreachGuardStatus(BreachGuardStatus: Long?): Builder = apply {
      this.BreachGuardStatus = BreachGuardStatus
    }

    fun AntiTrackAlphaLicensingType(AntiTrackAlphaLicensingType: String?): Builder = apply {
      this.AntiTrackAlphaLicensingType = AntiTrackAlphaLicensingType
    }

    fun IsCompetitorVpnON(IsCompetitorVpnON: Boolean?): Builder = apply {
      this.IsCompetitorVpnON = IsCompetitorVpnON
    }

    fun MacCleanupUnusedApps(MacCleanupUnusedApps: Long?): Builder = apply {
      this.MacCleanupUnusedApps = MacCleanupUnusedApps
    }

    fun MacCleanupUnusedAppsBytes(MacCleanupUnusedAppsBytes: Long?): Builder = apply {
      this.MacCleanupUnusedAppsBytes = MacCleanupUnusedAppsBytes
    }

    fun MacCleanupUnusedAppsDays(MacCleanupUnusedAppsDays: Long?): Builder = apply {
      this.MacCleanupUnusedAppsDays = MacCleanupUnusedAppsDays
    }

    fun MacCleanupLargeApps(MacCleanupLargeApps: Long?): Builder = apply {
      this.MacCleanupLargeApps = MacCleanupLargeApps
    }

    fun MacCleanupLargeAppsBytes(MacCleanupLargeAppsBytes: Long?): Builder = apply {
      this.MacCleanupLargeAppsBytes = MacCleanupLargeAppsBytes
    }

    fun MacCleanupSlowApps(MacCleanupSlowApps: Long?): Builder = apply {
      this.MacCleanupSlowApps = MacCleanupSlowApps
    }

    fun MacCleanupDuplicatePics(MacCleanupDuplicatePics: Long?): Builder = apply {
      this.MacCleanupDuplicatePics = MacCleanupDuplicatePics
    }

    fun MacCleanupDuplicateDocs(MacCleanupDuplicateDocs: Long?): Builder = apply {
      this.MacCleanupDuplicateDocs = MacCleanupDuplicateDocs
    }

    fun MacCleanupDuplicateAudio(MacCleanupDuplicateAudio: Long?): Builder = apply {
      this.MacCleanupDuplicateAudio = MacCleanupDuplicateAudio
    }

    fun MacCleanupDuplicateVideo(MacCleanupDuplicateVideo: Long?): Builder = apply {
      this.MacCleanupDuplicateVideo = MacCleanupDuplicateVideo
    }

    fun MacCleanupDuplicateFolders(MacCleanupDuplicateFolders: Long?): Builder = apply {
      this.MacCleanupDuplicateFolders = MacCleanupDuplicateFolders
    }

    fun DaysSinceLastEngaged(DaysSinceLastEngaged: Long?): Builder = apply {
      this.DaysSinceLastEngaged = DaysSinceLastEngaged
    }

    fun TotalNumberofEngagements(TotalNumberofEngagements: Long?): Builder = apply {
      this.TotalNumberofEngagements = TotalNumberofEngagements
    }

    fun AvSDKVersion(AvSDKVersion: String?): Builder = apply {
      this.AvSDKVersion = AvSDKVersion
    }

    fun HnsSDKVersion(HnsSDKVersion: String?): Builder = apply {
      this.HnsSDKVersion = HnsSDKVersion
    }

    fun AslblSDKVersion(AslblSDKVersion: String?): Builder = apply {
      this.AslblSDKVersion = AslblSDKVersion
    }

    fun SmartVpnEnabled(SmartVpnEnabled: Boolean?): Builder = apply {
      this.SmartVpnEnabled = SmartVpnEnabled
    }

    fun ActiveSmartVpnUser(ActiveSmartVpnUser: Boolean?): Builder = apply {
      this.ActiveSmartVpnUser = ActiveSmartVpnUser
    }

    fun DebugTargeting(DebugTargeting: String?): Builder = apply {
      this.DebugTargeting = DebugTargeting
    }

    fun ScreenReaderId(ScreenReaderId: Long?): Builder = apply {
      this.ScreenReaderId = ScreenReaderId
    }

    fun UserName(UserName: String?): Builder = apply {
      this.UserName = UserName
    }

    fun ScannedFilesCountTotal(ScannedFilesCountTotal: Long?): Builder = apply {
      this.ScannedFilesCountTotal = ScannedFilesCountTotal
    }

    fun LicensesLeft(LicensesLeft: Long?): Builder = apply {
      this.LicensesLeft = LicensesLeft
    }

    // Creates a new message from the builder's current values. The builder's fields are not reset,
    // so later changes and another build produce a separate message and leave the earlier one
    // untouched.
    override fun build(): Part_951_1000 = Part_951_1000(
      CCleanerAlphaLicensingType = CCleanerAlphaLicensingType,
      CCleanerLicensesCount = CCleanerLicensesCount,
      FlowId = FlowId,
      DriverUpdaterLockedMode = DriverUpdaterLockedMode,
      WindowsInstallDate = WindowsInstallDate,
      ShopperId = ShopperId,
      MyAppContext = MyAppContext,
      NumberOfMisusedLicenses = NumberOfMisusedLicenses,
      BreachGuardStatus = BreachGuardStatus,
      AntiTrackAlphaLicensingType = AntiTrackAlphaLicensingType,
      IsCompetitorVpnON = IsCompetitorVpnON,
      MacCleanupUnusedApps = MacCleanupUnusedApps,
      MacCleanupUnusedAppsBytes = MacCleanupUnusedAppsBytes,
      MacCleanupUnusedAppsDays = MacCleanupUnusedAppsDays,
      MacCleanupLargeApps = MacCleanupLargeApps,
      MacCleanupLargeAppsBytes = MacCleanupLargeAppsBytes,
      MacCleanupSlowApps = MacCleanupSlowApps,
      MacCleanupDuplicatePics = MacCleanupDuplicatePics,
      MacCleanupDuplicateDocs = MacCleanupDuplicateDocs,
      MacCleanupDuplicateAudio = MacCleanupDuplicateAudio,
      MacCleanupDuplicateVideo = MacCleanupDuplicateVideo,
      MacCleanupDuplicateFolders = MacCleanupDuplicateFolders,
      DaysSinceLastEngaged = DaysSinceLastEngaged,
      TotalNumberofEngagements = TotalNumberofEngagements,
      AvSDKVersion = AvSDKVersion,
      HnsSDKVersion = HnsSDKVersion,
      AslblSDKVersion = AslblSDKVersion,
      SmartVpnEnabled = SmartVpnEnabled,
      ActiveSmartVpnUser = ActiveSmartVpnUser,
      DebugTargeting = DebugTargeting,
      ScreenReaderId = ScreenReaderId,
      UserName = UserName,
      ScannedFilesCountTotal = ScannedFilesCountTotal,
      LicensesLeft = LicensesLeft,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the single adapter shared by every instance for binary encoding and decoding, plus the
  // Java serialization version constant.
  companion object {
    /**
     * LENGTH_DELIMITED tells an enclosing message to write this one as a length-prefixed blob.
     * PROTO_2 declares proto2 rules, under which a field's presence is tracked, matching the
     * nullable properties above.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Part_951_1000> = object : ProtoAdapter<Part_951_1000>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_951_1000::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_951_1000", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact number of bytes encode will write, which is used to write a length
      // prefix ahead of the bytes. Any field added to encode must be added here with the same tag
      // and adapter. Wire's encodedSizeWithTag yields 0 for a null value, so absent fields cost
      // nothing.
      override fun encodedSize(value: Part_951_1000): Int {
        // Retained unknown bytes are counted as they are, because encode copies them unchanged at
        // the end.
        var size = value.unknownFields.size
        // Every tag in this message, multiplied by eight, is at least 7608 and below 16384, so
        // each field key takes exactly two varint bytes. A three-character ASCII string such as
        // "abc" here therefore costs 2 key bytes, 1 length byte and 3 data bytes, 6 in total.
        // CCleanerLicensesCount = 5 on the next line costs 2 + 1 = 3 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(951, value.CCleanerAlphaLicensingType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(952, value.CCleanerLicensesCount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(957, value.FlowId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(958, value.DriverUpdaterLockedMode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(959, value.WindowsInstallDate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(960, value.ShopperId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(961, value.MyAppContext)
        size += ProtoAdapter.INT64.encodedSizeWithTag(962, value.NumberOfMisusedLicenses)
        size += ProtoAdapter.INT64.encodedSizeWithTag(963, value.BreachGuardStatus)
        size += ProtoAdapter.STRING.encodedSizeWithTag(964, value.AntiTrackAlphaLicensingType)
        // A set Boolean always costs 2 key bytes plus 1 value byte, whether it is true or false.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(969, value.IsCompetitorVpnON)
        size += ProtoAdapter.INT64.encodedSizeWithTag(971, value.MacCleanupUnusedApps)
        size += ProtoAdapter.INT64.encodedSizeWithTag(972, value.MacCleanupUnusedAppsBytes)
        size += ProtoAdapter.INT64.encodedSizeWithTag(973, value.MacCleanupUnusedAppsDays)
        size += ProtoAdapter.INT64.encodedSizeWithTag(974, value.MacCleanupLargeApps)
        size += ProtoAdapter.INT64.encodedSizeWithTag(975, value.MacCleanupLargeAppsBytes)
        size += ProtoAdapter.INT64.encodedSizeWithTag(976, value.MacCleanupSlowApps)
        size += ProtoAdapter.INT64.encodedSizeWithTag(977, value.MacCleanupDuplicatePics)
        size += ProtoAdapter.INT64.encodedSizeWithTag(978, value.MacCleanupDuplicateDocs)
        size += ProtoAdapter.INT64.encodedSizeWithTag(979, value.MacCleanupDuplicateAudio)
        size += ProtoAdapter.INT64.encodedSizeWithTag(980, value.MacCleanupDuplicateVideo)
        size += ProtoAdapter.INT64.encodedSizeWithTag(981, value.MacCleanupDuplicateFolders)
        size += ProtoAdapter.INT64.encodedSizeWithTag(982, value.DaysSinceLastEngaged)
        size += ProtoAdapter.INT64.encodedSizeWithTag(983, value.TotalNumberofEngagements)
        // String sizes count UTF-8 bytes, so a value such as "é" adds 2 data bytes, not 1.
        size += ProtoAdapter.STRING.encodedSizeWithTag(984, value.AvSDKVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(985, value.HnsSDKVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(986, value.AslblSDKVersion)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(988, value.SmartVpnEnabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(989, value.ActiveSmartVpnUser)
        size += ProtoAdapter.STRING.encodedSizeWithTag(993, value.DebugTargeting)
        size += ProtoAdapter.INT64.encodedSizeWithTag(994, value.ScreenReaderId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(995, value.UserName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(999, value.ScannedFilesCountTotal)
        // INT64 sign-extends negative values to 64 bits. A LicensesLeft of -1 is therefore a
        // ten-byte varint, giving 2 + 10 = 12 bytes for this field.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1000, value.LicensesLeft)
        return size
      }

      // Writes each set field in ascending tag order. Wire's encodeWithTag writes nothing for a
      // null value, so unset fields are absent from the output.
      override fun encode(writer: ProtoWriter, value: Part_951_1000) {
        ProtoAdapter.STRING.encodeWithTag(writer, 951, value.CCleanerAlphaLicensingType)
        ProtoAdapter.INT64.encodeWithTag(writer, 952, value.CCleanerLicensesCount)
        ProtoAdapter.STRING.encodeWithTag(writer, 957, value.FlowId)
        ProtoAdapter.INT64.encodeWithTag(writer, 958, value.DriverUpdaterLockedMode)
        ProtoAdapter.STRING.encodeWithTag(writer, 959, value.WindowsInstallDate)
        ProtoAdapter.STRING.encodeWithTag(writer, 960, value.ShopperId)
        ProtoAdapter.STRING.encodeWithTag(writer, 961, value.MyAppContext)
        ProtoAdapter.INT64.encodeWithTag(writer, 962, value.NumberOfMisusedLicenses)
        ProtoAdapter.INT64.encodeWithTag(writer, 963, value.BreachGuardStatus)
        ProtoAdapter.STRING.encodeWithTag(writer, 964, value.AntiTrackAlphaLicensingType)
        ProtoAdapter.BOOL.encodeWithTag(writer, 969, value.IsCompetitorVpnON)
        ProtoAdapter.INT64.encodeWithTag(writer, 971, value.MacCleanupUnusedApps)
        ProtoAdapter.INT64.encodeWithTag(writer, 972, value.MacCleanupUnusedAppsBytes)
        ProtoAdapter.INT64.encodeWithTag(writer, 973, value.MacCleanupUnusedAppsDays)
        ProtoAdapter.INT64.encodeWithTag(writer, 974, value.MacCleanupLargeApps)
        ProtoAdapter.INT64.encodeWithTag(writer, 975, value.MacCleanupLargeAppsBytes)
        ProtoAdapter.INT64.encodeWithTag(writer, 976, value.MacCleanupSlowApps)
        ProtoAdapter.INT64.encodeWithTag(writer, 977, value.MacCleanupDuplicatePics)
        ProtoAdapter.INT64.encodeWithTag(writer, 978, value.MacCleanupDuplicateDocs)
        ProtoAdapter.INT64.encodeWithTag(writer, 979, value.MacCleanupDuplicateAudio)
        ProtoAdapter.INT64.encodeWithTag(writer, 980, value.MacCleanupDuplicateVideo)
        ProtoAdapter.INT64.encodeWithTag(writer, 981, value.MacCleanupDuplicateFolders)
        ProtoAdapter.INT64.encodeWithTag(writer, 982, value.DaysSinceLastEngaged)
        ProtoAdapter.INT64.encodeWithTag(writer, 983, value.TotalNumberofEngagements)
        ProtoAdapter.STRING.encodeWithTag(writer, 984, value.AvSDKVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 985, value.HnsSDKVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 986, value.AslblSDKVersion)
        ProtoAdapter.BOOL.encodeWithTag(writer, 988, value.SmartVpnEnabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 989, value.ActiveSmartVpnUser)
        ProtoAdapter.STRING.encodeWithTag(writer, 993, value.DebugTargeting)
        ProtoAdapter.INT64.encodeWithTag(writer, 994, value.ScreenReaderId)
        ProtoAdapter.STRING.encodeWithTag(writer, 995, value.UserName)
        ProtoAdapter.INT64.encodeWithTag(writer, 999, value.ScannedFilesCountTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 1000, value.LicensesLeft)
        // Unknown fields always go last, wherever they appeared in the input. Decoding and then
        // re-encoding keeps their bytes but can move them after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message by visiting every tag in the input once. Known tags fill the matching
      // local, and anything else is kept as raw bytes. The constructor is called only after the
      // whole input has been consumed.
      override fun decode(reader: ProtoReader): Part_951_1000 {
        // Each local starts as null, so a tag absent from the input leaves its field null in the
        // result rather than zero or empty.
        var CCleanerAlphaLicensingType: String? = null
        var CCleanerLicensesCount: Long? = null
        var FlowId: String? = null
        var DriverUpdaterLockedMode: Long? = null
        var WindowsInstallDate: String? = null
        var ShopperId: String? = null
        var MyAppContext: String? = null
        var NumberOfMisusedLicenses: Long? = null
        var BreachGuardStatus: Long? = null
        var AntiTrackAlphaLicensingType: String? = null
        var IsCompetitorVpnON: Boolean? = null
        var MacCleanupUnusedApps: Long? = null
        var MacCleanupUnusedAppsBytes: Long? = null
        var MacCleanupUnusedAppsDays: Long? = null
        var MacCleanupLargeApps: Long? = null
        var MacCleanupLargeAppsBytes: Long? = null
        var MacCleanupSlowApps: Long? = null
        var MacCleanupDuplicatePics: Long? = null
        var MacCleanupDuplicateDocs: Long? = null
        var MacCleanupDuplicateAudio: Long? = null
        var MacCleanupDuplicateVideo: Long? = null
        var MacCleanupDuplicateFolders: Long? = null
        var DaysSinceLastEngaged: Long? = null
        var TotalNumberofEngagements: Long? = null
        var AvSDKVersion: String? = null
        var HnsSDKVersion: String? = null
        var AslblSDKVersion: String? = null
        var SmartVpnEnabled: Boolean? = null
        var ActiveSmartVpnUser: Boolean? = null
        var DebugTargeting: String? = null
        var ScreenReaderId: Long? = null
        var UserName: String? = null
        var ScannedFilesCountTotal: Long? = null
        var LicensesLeft: Long? = null
        // forEachTag loops over this message's fields and returns the bytes collected by
        // readUnknownField. Those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each later value overwrites the earlier one, so the
            // last occurrence wins. For example, tag 952 sent first with 3 and then with 7 decodes
            // to CCleanerLicensesCount = 7.
            951 -> CCleanerAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
            952 -> CCleanerLicensesCount = ProtoAdapter.INT64.decode(reader)
            957 -> FlowId = ProtoAdapter.STRING.decode(reader)
            958 -> DriverUpdaterLockedMode = ProtoAdapter.INT64.decode(reader)
            959 -> WindowsInstallDate = ProtoAdapter.STRING.decode(reader)
            960 -> ShopperId = ProtoAdapter.STRING.decode(reader)
            961 -> MyAppContext = ProtoAdapter.STRING.decode(reader)
            962 -> NumberOfMisusedLicenses = ProtoAdapter.INT64.decode(reader)
            963 -> BreachGuardStatus = ProtoAdapter.INT64.decode(reader)
            964 -> AntiTrackAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
            969 -> IsCompetitorVpnON = ProtoAdapter.BOOL.decode(reader)
            971 -> MacCleanupUnusedApps = ProtoAdapter.INT64.decode(reader)
            972 -> MacCleanupUnusedAppsBytes = ProtoAdapter.INT64.decode(reader)
            973 -> MacCleanupUnusedAppsDays = ProtoAdapter.INT64.decode(reader)
            974 -> MacCleanupLargeApps = ProtoAdapter.INT64.decode(reader)
            975 -> MacCleanupLargeAppsBytes = ProtoAdapter.INT64.decode(reader)
            976 -> MacCleanupSlowApps = ProtoAdapter.INT64.decode(reader)
            977 -> MacCleanupDuplicatePics = ProtoAdapter.INT64.decode(reader)
            978 -> MacCleanupDuplicateDocs = ProtoAdapter.INT64.decode(reader)
            979 -> MacCleanupDuplicateAudio = ProtoAdapter.INT64.decode(reader)
            980 -> MacCleanupDuplicateVideo = ProtoAdapter.INT64.decode(reader)
            981 -> MacCleanupDuplicateFolders = ProtoAdapter.INT64.decode(reader)
            982 -> DaysSinceLastEngaged = ProtoAdapter.INT64.decode(reader)
            983 -> TotalNumberofEngagements = ProtoAdapter.INT64.decode(reader)
            984 -> AvSDKVersion = ProtoAdapter.STRING.decode(reader)
            985 -> HnsSDKVersion = ProtoAdapter.STRING.decode(reader)
            986 -> AslblSDKVersion = ProtoAdapter.STRING.decode(reader)
            988 -> SmartVpnEnabled = ProtoAdapter.BOOL.decode(reader)
            989 -> ActiveSmartVpnUser = ProtoAdapter.BOOL.decode(reader)
            993 -> DebugTargeting = ProtoAdapter.STRING.decode(reader)
            994 -> ScreenReaderId = ProtoAdapter.INT64.decode(reader)
            995 -> UserName = ProtoAdapter.STRING.decode(reader)
            999 -> ScannedFilesCountTotal = ProtoAdapter.INT64.decode(reader)
            // Any tag not matched above, including gap numbers such as 970 or 987, goes to
            // readUnknownField in the else branch. That keeps its raw bytes, so re-encoding the
            // message does not lose them.
            1000 -> LicensesLeft = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // No field is required, so an empty input decodes to a message with every field null and
        // no unknown bytes.
        return Part_951_1000(
          CCleanerAlphaLicensingType = CCleanerAlphaLicensingType,
          CCleanerLicensesCount = CCleanerLicensesCount,
          FlowId = FlowId,
          DriverUpdaterLockedMode = DriverUpdaterLockedMode,
          WindowsInstallDate = WindowsInstallDate,
          ShopperId = ShopperId,
          MyAppContext = MyAppContext,
          NumberOfMisusedLicenses = NumberOfMisusedLicenses,
          BreachGuardStatus = BreachGuardStatus,
          AntiTrackAlphaLicensingType = AntiTrackAlphaLicensingType,
          IsCompetitorVpnON = IsCompetitorVpnON,
          MacCleanupUnusedApps = MacCleanupUnusedApps,
          MacCleanupUnusedAppsBytes = MacCleanupUnusedAppsBytes,
          MacCleanupUnusedAppsDays = MacCleanupUnusedAppsDays,
          MacCleanupLargeApps = MacCleanupLargeApps,
          MacCleanupLargeAppsBytes = MacCleanupLargeAppsBytes,
          MacCleanupSlowApps = MacCleanupSlowApps,
          MacCleanupDuplicatePics = MacCleanupDuplicatePics,
          MacCleanupDuplicateDocs = MacCleanupDuplicateDocs,
          MacCleanupDuplicateAudio = MacCleanupDuplicateAudio,
          MacCleanupDuplicateVideo = MacCleanupDuplicateVideo,
          MacCleanupDuplicateFolders = MacCleanupDuplicateFolders,
          DaysSinceLastEngaged = DaysSinceLastEngaged,
          TotalNumberofEngagements = TotalNumberofEngagements,
          AvSDKVersion = AvSDKVersion,
          HnsSDKVersion = HnsSDKVersion,
          AslblSDKVersion = AslblSDKVersion,
          SmartVpnEnabled = SmartVpnEnabled,
          ActiveSmartVpnUser = ActiveSmartVpnUser,
          DebugTargeting = DebugTargeting,
          ScreenReaderId = ScreenReaderId,
          UserName = UserName,
          ScannedFilesCountTotal = ScannedFilesCountTotal,
          LicensesLeft = LicensesLeft,
          unknownFields = unknownFields
        )
      }

      // None of the 34 fields is marked as redacted, so the copy keeps every field's value and
      // clears only the retained unknown bytes. A message built in code has no unknown bytes, so
      // it comes back equal to its input.
      override fun redact(value: Part_951_1000): Part_951_1000 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version identifier used when instances of this message class go through Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
