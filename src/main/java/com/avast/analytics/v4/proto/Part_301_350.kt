/*
 * Holds one immutable proto2 message made of optional booleans, 64-bit integers and strings, plus
 * two repeated string fields, all numbered from 301 to 350, and converts it to and from the wire
 * format through the shared ADAPTER. Instances come from the constructor, from copy, from the
 * mutable Builder's build(), or from ADAPTER.decode. Every one of these paths ends in the same
 * constructor, so both lists are always stored through immutableCopyOf. Encoding walks the fields
 * in ascending tag order and then appends any retained unknown bytes. A null scalar or an empty
 * list counts as absent: it is not written, counted or printed, while equals and hashCode still
 * compare every field.
 */
package com.avast.analytics.v4.proto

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
 * Each scalar is a nullable read-only property whose WireField annotation gives its tag and
 * adapter. The two repeated string fields are plain constructor parameters, so the class body can
 * define the stored properties from them. unknownFields carries the bytes of tags this class does
 * not name and is handed to Message together with ADAPTER. Nothing can be changed after
 * construction, so a different value needs copy or newBuilder; that fixed state is what lets
 * hashCode cache its result.
 */
public class Part_301_350(
  InstalledAndroidPackages: List<String> = emptyList(),
  @field:WireField(
    tag = 302,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val GoogleAdvertisingLimitedTrackingEnabled: Boolean? = null,
  @field:WireField(
    tag = 303,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val BusinessConsoleHelpID: String? = null,
  @field:WireField(
    tag = 306,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SecureLineExpiringLincensesCount: Long? = null,
  @field:WireField(
    tag = 307,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val DisableCookies: Boolean? = null,
  @field:WireField(
    tag = 308,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val ActiveAV: String? = null,
  @field:WireField(
    tag = 312,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val Autoregistration: Long? = null,
  @field:WireField(
    tag = 313,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val ConfigurationName: String? = null,
  @field:WireField(
    tag = 314,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ConfigurationVersion: Long? = null,
  @field:WireField(
    tag = 315,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val UpdateRepoId: String? = null,
  @field:WireField(
    tag = 316,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val MobileHardwareId: String? = null,
  @field:WireField(
    tag = 317,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val TimeSinceLastSalesMesage: Long? = null,
  @field:WireField(
    tag = 318,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SecureLineRiskySitesTrigger: Long? = null,
  @field:WireField(
    tag = 320,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val DaysSinceSmartScan: Long? = null,
  @field:WireField(
    tag = 322,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val MobilePartnerID: String? = null,
  @field:WireField(
    tag = 323,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val OfferwallVersion: String? = null,
  @field:WireField(
    tag = 324,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AddonsRemoved: Long? = null,
  @field:WireField(
    tag = 325,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AddonsIgnored: Long? = null,
  @field:WireField(
    tag = 326,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val MarketingVersion: String? = null,
  @field:WireField(
    tag = 327,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val InternalVersion: Long? = null,
  @field:WireField(
    tag = 328,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val SafeZonePartnerId: String? = null,
  @field:WireField(
    tag = 329,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val ApplicationId: String? = null,
  @field:WireField(
    tag = 330,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val ThumbnailRequested: Boolean? = null,
  @field:WireField(
    tag = 331,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val GfVersion: Long? = null,
  @field:WireField(
    tag = 332,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val GfLastScanTime: Long? = null,
  @field:WireField(
    tag = 334,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val RetargetingUrl: String? = null,
  @field:WireField(
    tag = 335,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val MarketingTestId: String? = null,
  @field:WireField(
    tag = 336,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleTotalNumberOfDevices: Long? = null,
  @field:WireField(
    tag = 337,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleTotalUnapprovedDevices: Long? = null,
  @field:WireField(
    tag = 338,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleFreeApprovedDevices: Long? = null,
  @field:WireField(
    tag = 339,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleServerApprovedDevices: Long? = null,
  @field:WireField(
    tag = 340,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleTrialDevices: Long? = null,
  @field:WireField(
    tag = 341,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsolePremiumDevices: Long? = null,
  @field:WireField(
    tag = 342,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleTrialAvailable: Long? = null,
  @field:WireField(
    tag = 343,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleSlTrialAvailable: Long? = null,
  @field:WireField(
    tag = 344,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleSlTrialActive: Long? = null,
  @field:WireField(
    tag = 345,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleSlSubscriptionActive: Long? = null,
  @field:WireField(
    tag = 346,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleMacDevices: Long? = null,
  BusinessConsoleSubcriptionType: List<String> = emptyList(),
  @field:WireField(
    tag = 348,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleCreationDateTimestamp: Long? = null,
  @field:WireField(
    tag = 349,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsolePremiumSubscriptionTimestamp: Long? = null,
  @field:WireField(
    tag = 350,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleRemainingDaysUntilExpiration: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_301_350, Part_301_350.Builder>(ADAPTER, unknownFields) {
  // Tag 301 is declared on the body property and not on the constructor parameter, because the
  // stored value is derived from that parameter. REPEATED means each element travels as its own
  // tag-301 entry on the wire, not as one packed block.
  @field:WireField(
    tag = 301,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  // Inside this initializer the name resolves to the constructor parameter, not to the property
  // being declared. The stored value is therefore whatever immutableCopyOf returns for the
  // caller's list, and the field name is passed along with it. equals, hashCode, toString, copy
  // and the adapter all read this stored result, never the argument itself.
  @JvmField
  public val InstalledAndroidPackages: List<String> =
      immutableCopyOf("InstalledAndroidPackages", InstalledAndroidPackages)

  // Uses the same arrangement as tag 301 for the repeated tag 347. That tag sits between the
  // scalar tags 346 and 348 in the constructor order, the Builder order and the wire order.
  @field:WireField(
    tag = 347,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  // This is the list that encode writes one tag-347 entry per element for, and it is empty rather
  // than null when nothing was supplied.
  @JvmField
  public val BusinessConsoleSubcriptionType: List<String> =
      immutableCopyOf("BusinessConsoleSubcriptionType", BusinessConsoleSubcriptionType)

  // Seeds a fresh Builder with every current value, so changing one field and calling build()
  // reproduces all the others unchanged. The lists are handed over as references. The Builder only
  // reassigns its own fields and builds a new message through the constructor, so this message
  // stays as it is.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The Builder receives the already stored list. Assigning a field directly here does not go
    // through the setter's checkElementsNotNull call.
    builder.InstalledAndroidPackages = InstalledAndroidPackages
    builder.GoogleAdvertisingLimitedTrackingEnabled = GoogleAdvertisingLimitedTrackingEnabled
    builder.BusinessConsoleHelpID = BusinessConsoleHelpID
    builder.SecureLineExpiringLincensesCount = SecureLineExpiringLincensesCount
    builder.DisableCookies = DisableCookies
    builder.ActiveAV = ActiveAV
    builder.Autoregistration = Autoregistration
    builder.ConfigurationName = ConfigurationName
    builder.ConfigurationVersion = ConfigurationVersion
    builder.UpdateRepoId = UpdateRepoId
    builder.MobileHardwareId = MobileHardwareId
    builder.TimeSinceLastSalesMesage = TimeSinceLastSalesMesage
    builder.SecureLineRiskySitesTrigger = SecureLineRiskySitesTrigger
    builder.DaysSinceSmartScan = DaysSinceSmartScan
    builder.MobilePartnerID = MobilePartnerID
    builder.OfferwallVersion = OfferwallVersion
    builder.AddonsRemoved = AddonsRemoved
    builder.AddonsIgnored = AddonsIgnored
    builder.MarketingVersion = MarketingVersion
    builder.InternalVersion = InternalVersion
    builder.SafeZonePartnerId = SafeZonePartnerId
    builder.ApplicationId = ApplicationId
    builder.ThumbnailRequested = ThumbnailRequested
    builder.GfVersion = GfVersion
    builder.GfLastScanTime = GfLastScanTime
    builder.RetargetingUrl = RetargetingUrl
    builder.MarketingTestId = MarketingTestId
    builder.BusinessConsoleTotalNumberOfDevices = BusinessConsoleTotalNumberOfDevices
    builder.BusinessConsoleTotalUnapprovedDevices = BusinessConsoleTotalUnapprovedDevices
    builder.BusinessConsoleFreeApprovedDevices = BusinessConsoleFreeApprovedDevices
    builder.BusinessConsoleServerApprovedDevices = BusinessConsoleServerApprovedDevices
    builder.BusinessConsoleTrialDevices = BusinessConsoleTrialDevices
    builder.BusinessConsolePremiumDevices = BusinessConsolePremiumDevices
    builder.BusinessConsoleTrialAvailable = BusinessConsoleTrialAvailable
    builder.BusinessConsoleSlTrialAvailable = BusinessConsoleSlTrialAvailable
    builder.BusinessConsoleSlTrialActive = BusinessConsoleSlTrialActive
    builder.BusinessConsoleSlSubscriptionActive = BusinessConsoleSlSubscriptionActive
    builder.BusinessConsoleMacDevices = BusinessConsoleMacDevices
    builder.BusinessConsoleSubcriptionType = BusinessConsoleSubcriptionType
    builder.BusinessConsoleCreationDateTimestamp = BusinessConsoleCreationDateTimestamp
    // The long names are only wrapped across lines; this is still a single assignment like the
    // ones above it.
    builder.BusinessConsolePremiumSubscriptionTimestamp =
        BusinessConsolePremiumSubscriptionTimestamp
    builder.BusinessConsoleRemainingDaysUntilExpiration =
        BusinessConsoleRemainingDaysUntilExpiration
    // Without this call, bytes kept from tags this class does not name would be dropped by
    // build(). A decode, modify and encode round trip would then lose them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when unknownFields and all 42 named fields match. Absent and
  // present values are told apart, because each comparison is between nullable values.
  public override fun equals(other: Any?): Boolean {
    // Identity shortcut: the same instance is equal without comparing any field.
    if (other === this) return true
    // The class is final, so this check accepts only another Part_301_350. Any other type, and
    // null, gives false.
    if (other !is Part_301_350) return false
    // Unknown bytes are compared first. A message decoded from input that carried, say, tag 304 is
    // unequal to one built in code with the same named values.
    if (unknownFields != other.unknownFields) return false
    // List equality goes element by element in order, so a list of "a" then "b" does not equal one
    // of "b" then "a". An empty list equals any other empty list.
    if (InstalledAndroidPackages != other.InstalledAndroidPackages) return false
    // For nullable comparison, null equals only null. An absent value and a set false therefore
    // make the messages unequal.
    if (GoogleAdvertisingLimitedTrackingEnabled != other.GoogleAdvertisingLimitedTrackingEnabled) return false
    if (BusinessConsoleHelpID != other.BusinessConsoleHelpID) return false
    if (SecureLineExpiringLincensesCount != other.SecureLineExpiringLincensesCount) return false
    if (DisableCookies != other.DisableCookies) return false
    if (ActiveAV != other.ActiveAV) return false
    if (Autoregistration != other.Autoregistration) return false
    if (ConfigurationName != other.ConfigurationName) return false
    if (ConfigurationVersion != other.ConfigurationVersion) return false
    if (UpdateRepoId != other.UpdateRepoId) return false
    if (MobileHardwareId != other.MobileHardwareId) return false
    if (TimeSinceLastSalesMesage != other.TimeSinceLastSalesMesage) return false
    if (SecureLineRiskySitesTrigger != other.SecureLineRiskySitesTrigger) return false
    if (DaysSinceSmartScan != other.DaysSinceSmartScan) return false
    if (MobilePartnerID != other.MobilePartnerID) return false
    if (OfferwallVersion != other.OfferwallVersion) return false
    if (AddonsRemoved != other.AddonsRemoved) return false
    if (AddonsIgnored != other.AddonsIgnored) return false
    if (MarketingVersion != other.MarketingVersion) return false
    if (InternalVersion != other.InternalVersion) return false
    if (SafeZonePartnerId != other.SafeZonePartnerId) return false
    if (ApplicationId != other.ApplicationId) return false
    if (ThumbnailRequested != other.ThumbnailRequested) return false
    if (GfVersion != other.GfVersion) return false
    if (GfLastScanTime != other.GfLastScanTime) return false
    if (RetargetingUrl != other.RetargetingUrl) return false
    if (MarketingTestId != other.MarketingTestId) return false
    if (BusinessConsoleTotalNumberOfDevices != other.BusinessConsoleTotalNumberOfDevices) return false
    if (BusinessConsoleTotalUnapprovedDevices != other.BusinessConsoleTotalUnapprovedDevices) return false
    if (BusinessConsoleFreeApprovedDevices != other.BusinessConsoleFreeApprovedDevices) return false
    if (BusinessConsoleServerApprovedDevices != other.BusinessConsoleServerApprovedDevices) return false
    if (BusinessConsoleTrialDevices != other.BusinessConsoleTrialDevices) return false
    if (BusinessConsolePremiumDevices != other.BusinessConsolePremiumDevices) return false
    if (BusinessConsoleTrialAvailable != other.BusinessConsoleTrialAvailable) return false
    if (BusinessConsoleSlTrialAvailable != other.BusinessConsoleSlTrialAvailable) return false
    if (BusinessConsoleSlTrialActive != other.BusinessConsoleSlTrialActive) return false
    if (BusinessConsoleSlSubscriptionActive != other.BusinessConsoleSlSubscriptionActive) return false
    if (BusinessConsoleMacDevices != other.BusinessConsoleMacDevices) return false
    if (BusinessConsoleSubcriptionType != other.BusinessConsoleSubcriptionType) return false
    if (BusinessConsoleCreationDateTimestamp != other.BusinessConsoleCreationDateTimestamp) return false
    if (BusinessConsolePremiumSubscriptionTimestamp != other.BusinessConsolePremiumSubscriptionTimestamp) return false
    if (BusinessConsoleRemainingDaysUntilExpiration != other.BusinessConsoleRemainingDaysUntilExpiration) return false
    return true
  }

  // Computes the hash once from the same fields that equals compares, in the same order, and
  // caches it in the inherited hashCode field. Reusing the cached value holds because no property
  // can change after construction.
  public override fun hashCode(): Int {
    // Zero marks a hash that has not been computed yet. If the folded value itself comes out as 0,
    // it is recomputed on every call; that costs time but always gives the same answer.
    var result = hashCode
    if (result == 0) {
      // The seed is the hash of the unknown bytes, so messages that differ only there usually hash
      // differently, which matches the first check in equals.
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so field order matters. For
      // example, a running result of 2 and a field hash of 5 give 2*37+5 = 79. Int arithmetic
      // wraps silently on overflow.
      result = result * 37 + InstalledAndroidPackages.hashCode()
      // An absent value adds 0, while a Boolean adds 1231 for true and 1237 for false. Null, false
      // and true therefore each shift the hash differently.
      result = result * 37 + (GoogleAdvertisingLimitedTrackingEnabled?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleHelpID?.hashCode() ?: 0)
      // A Long hashes as its low 32 bits XOR its high 32 bits, so 5 contributes 5 and -1
      // contributes 0, the same as an absent value. Any collisions that result are still resolved
      // by equals.
      result = result * 37 + (SecureLineExpiringLincensesCount?.hashCode() ?: 0)
      result = result * 37 + (DisableCookies?.hashCode() ?: 0)
      result = result * 37 + (ActiveAV?.hashCode() ?: 0)
      result = result * 37 + (Autoregistration?.hashCode() ?: 0)
      result = result * 37 + (ConfigurationName?.hashCode() ?: 0)
      result = result * 37 + (ConfigurationVersion?.hashCode() ?: 0)
      result = result * 37 + (UpdateRepoId?.hashCode() ?: 0)
      result = result * 37 + (MobileHardwareId?.hashCode() ?: 0)
      result = result * 37 + (TimeSinceLastSalesMesage?.hashCode() ?: 0)
      result = result * 37 + (SecureLineRiskySitesTrigger?.hashCode() ?: 0)
      result = result * 37 + (DaysSinceSmartScan?.hashCode() ?: 0)
      result = result * 37 + (MobilePartnerID?.hashCode() ?: 0)
      result = result * 37 + (OfferwallVersion?.hashCode() ?: 0)
      result = result * 37 + (AddonsRemoved?.hashCode() ?: 0)
      result = result * 37 + (AddonsIgnored?.hashCode() ?: 0)
      result = result * 37 + (MarketingVersion?.hashCode() ?: 0)
      result = result * 37 + (InternalVersion?.hashCode() ?: 0)
      result = result * 37 + (SafeZonePartnerId?.hashCode() ?: 0)
      result = result * 37 + (ApplicationId?.hashCode() ?: 0)
      result = result * 37 + (ThumbnailRequested?.hashCode() ?: 0)
      result = result * 37 + (GfVersion?.hashCode() ?: 0)
      result = result * 37 + (GfLastScanTime?.hashCode() ?: 0)
      result = result * 37 + (RetargetingUrl?.hashCode() ?: 0)
      result = result * 37 + (MarketingTestId?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleTotalNumberOfDevices?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleTotalUnapprovedDevices?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleFreeApprovedDevices?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleServerApprovedDevices?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleTrialDevices?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsolePremiumDevices?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleTrialAvailable?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleSlTrialAvailable?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleSlTrialActive?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleSlSubscriptionActive?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleMacDevices?.hashCode() ?: 0)
      // The second list field is folded in at the position of tag 347, between the scalars for
      // tags 346 and 348, just as equals checks it.
      result = result * 37 + BusinessConsoleSubcriptionType.hashCode()
      result = result * 37 + (BusinessConsoleCreationDateTimestamp?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsolePremiumSubscriptionTimestamp?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleRemainingDaysUntilExpiration?.hashCode() ?: 0)
      // The value is stored only after the whole fold is done, so a half-computed hash is never
      // cached.
      hashCode = result
    }
    return result
  }

  // Collects a "name=value" entry only for fields that are present, then joins them. Unknown bytes
  // are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String values and lists go through sanitize before printing. Booleans and Longs are printed
    // with their plain toString, since their text cannot contain separators.
    if (InstalledAndroidPackages.isNotEmpty()) result += """InstalledAndroidPackages=${sanitize(InstalledAndroidPackages)}"""
    if (GoogleAdvertisingLimitedTrackingEnabled != null) result += """GoogleAdvertisingLimitedTrackingEnabled=$GoogleAdvertisingLimitedTrackingEnabled"""
    if (BusinessConsoleHelpID != null) result += """BusinessConsoleHelpID=${sanitize(BusinessConsoleHelpID)}"""
    if (SecureLineExpiringLincensesCount != null) result += """SecureLineExpiringLincensesCount=$SecureLineExpiringLincensesCount"""
    if (DisableCookies != null) result += """DisableCookies=$DisableCookies"""
    if (ActiveAV != null) result += """ActiveAV=${sanitize(ActiveAV)}"""
    if (Autoregistration != null) result += """Autoregistration=$Autoregistration"""
    if (ConfigurationName != null) result += """ConfigurationName=${sanitize(ConfigurationName)}"""
    if (ConfigurationVersion != null) result += """ConfigurationVersion=$ConfigurationVersion"""
    if (UpdateRepoId != null) result += """UpdateRepoId=${sanitize(UpdateRepoId)}"""
    if (MobileHardwareId != null) result += """MobileHardwareId=${sanitize(MobileHardwareId)}"""
    if (TimeSinceLastSalesMesage != null) result += """TimeSinceLastSalesMesage=$TimeSinceLastSalesMesage"""
    if (SecureLineRiskySitesTrigger != null) result += """SecureLineRiskySitesTrigger=$SecureLineRiskySitesTrigger"""
    if (DaysSinceSmartScan != null) result += """DaysSinceSmartScan=$DaysSinceSmartScan"""
    if (MobilePartnerID != null) result += """MobilePartnerID=${sanitize(MobilePartnerID)}"""
    if (OfferwallVersion != null) result += """OfferwallVersion=${sanitize(OfferwallVersion)}"""
    if (AddonsRemoved != null) result += """AddonsRemoved=$AddonsRemoved"""
    if (AddonsIgnored != null) result += """AddonsIgnored=$AddonsIgnored"""
    if (MarketingVersion != null) result += """MarketingVersion=${sanitize(MarketingVersion)}"""
    if (InternalVersion != null) result += """InternalVersion=$InternalVersion"""
    if (SafeZonePartnerId != null) result += """SafeZonePartnerId=${sanitize(SafeZonePartnerId)}"""
    if (ApplicationId != null) result += """ApplicationId=${sanitize(ApplicationId)}"""
    if (ThumbnailRequested != null) result += """ThumbnailRequested=$ThumbnailRequested"""
    if (GfVersion != null) result += """GfVersion=$GfVersion"""
    if (GfLastScanTime != null) result += """GfLastScanTime=$GfLastScanTime"""
    if (RetargetingUrl != null) result += """RetargetingUrl=${sanitize(RetargetingUrl)}"""
    if (MarketingTestId != null) result += """MarketingTestId=${sanitize(MarketingTestId)}"""
    // The long templates are only wrapped onto the next line; the condition and the append are the
    // same as for the shorter fields.
    if (BusinessConsoleTotalNumberOfDevices != null) result +=
        """BusinessConsoleTotalNumberOfDevices=$BusinessConsoleTotalNumberOfDevices"""
    if (BusinessConsoleTotalUnapprovedDevices != null) result +=
        """BusinessConsoleTotalUnapprovedDevices=$BusinessConsoleTotalUnapprovedDevices"""
    if (BusinessConsoleFreeApprovedDevices != null) result +=
        """BusinessConsoleFreeApprovedDevices=$BusinessConsoleFreeApprovedDevices"""
    if (BusinessConsoleServerApprovedDevices != null) result +=
        """BusinessConsoleServerApprovedDevices=$BusinessConsoleServerApprovedDevices"""
    if (BusinessConsoleTrialDevices != null) result +=
        """BusinessConsoleTrialDevices=$BusinessConsoleTrialDevices"""
    if (BusinessConsolePremiumDevices != null) result +=
        """BusinessConsolePremiumDevices=$BusinessConsolePremiumDevices"""
    if (BusinessConsoleTrialAvailable != null) result +=
        """BusinessConsoleTrialAvailable=$BusinessConsoleTrialAvailable"""
    if (BusinessConsoleSlTrialAvailable != null) result +=
        """BusinessConsoleSlTrialAvailable=$BusinessConsoleSlTrialAvailable"""
    if (BusinessConsoleSlTrialActive != null) result +=
        """BusinessConsoleSlTrialActive=$BusinessConsoleSlTrialActive"""
    if (BusinessConsoleSlSubscriptionActive != null) result +=
        """BusinessConsoleSlSubscriptionActive=$BusinessConsoleSlSubscriptionActive"""
    if (BusinessConsoleMacDevices != null) result +=
        """BusinessConsoleMacDevices=$BusinessConsoleMacDevices"""
    // Like tag 301, an empty list is treated as absent and leaves no entry at all, not
    // "BusinessConsoleSubcriptionType=[]".
    if (BusinessConsoleSubcriptionType.isNotEmpty()) result +=
        """BusinessConsoleSubcriptionType=${sanitize(BusinessConsoleSubcriptionType)}"""
    if (BusinessConsoleCreationDateTimestamp != null) result +=
        """BusinessConsoleCreationDateTimestamp=$BusinessConsoleCreationDateTimestamp"""
    if (BusinessConsolePremiumSubscriptionTimestamp != null) result +=
        """BusinessConsolePremiumSubscriptionTimestamp=$BusinessConsolePremiumSubscriptionTimestamp"""
    if (BusinessConsoleRemainingDaysUntilExpiration != null) result +=
        """BusinessConsoleRemainingDaysUntilExpiration=$BusinessConsoleRemainingDaysUntilExpiration"""
    // For example, a message holding only DisableCookies = true and GfVersion = 7 prints as
    // "Part_301_350{DisableCookies=true, GfVersion=7}". A message with nothing set prints as
    // "Part_301_350{}".
    return result.joinToString(prefix = "Part_301_350{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(GfVersion = 8) changes one field and
  // keeps the rest, including unknownFields. Passing null clears a scalar. The result comes from
  // the constructor, so the lists go through immutableCopyOf again and the new instance starts
  // with an uncomputed hash. The arguments are positional, so a new field must be added here at
  // its constructor position.
  public fun copy(
    InstalledAndroidPackages: List<String> = this.InstalledAndroidPackages,
    GoogleAdvertisingLimitedTrackingEnabled: Boolean? = this.GoogleAdvertisingLimitedTrackingEnabled,
    BusinessConsoleHelpID: String? = this.BusinessConsoleHelpID,
    SecureLineExpiringLincensesCount: Long? = this.SecureLineExpiringLincensesCount,
    DisableCookies: Boolean? = this.DisableCookies,
    ActiveAV: String? = this.ActiveAV,
    Autoregistration: Long? = this.Autoregistration,
    ConfigurationName: String? = this.ConfigurationName,
    ConfigurationVersion: Long? = this.ConfigurationVersion,
    UpdateRepoId: String? = this.UpdateRepoId,
    MobileHardwareId: String? = this.MobileHardwareId,
    TimeSinceLastSalesMesage: Long? = this.TimeSinceLastSalesMesage,
    SecureLineRiskySitesTrigger: Long? = this.SecureLineRiskySitesTrigger,
    DaysSinceSmartScan: Long? = this.DaysSinceSmartScan,
    MobilePartnerID: String? = this.MobilePartnerID,
    OfferwallVersion: String? = this.OfferwallVersion,
    AddonsRemoved: Long? = this.AddonsRemoved,
    AddonsIgnored: Long? = this.AddonsIgnored,
    MarketingVersion: String? = this.MarketingVersion,
    InternalVersion: Long? = this.InternalVersion,
    SafeZonePartnerId: String? = this.SafeZonePartnerId,
    ApplicationId: String? = this.ApplicationId,
    ThumbnailRequested: Boolean? = this.ThumbnailRequested,
    GfVersion: Long? = this.GfVersion,
    GfLastScanTime: Long? = this.GfLastScanTime,
    RetargetingUrl: String? = this.RetargetingUrl,
    MarketingTestId: String? = this.MarketingTestId,
    BusinessConsoleTotalNumberOfDevices: Long? = this.BusinessConsoleTotalNumberOfDevices,
    BusinessConsoleTotalUnapprovedDevices: Long? = this.BusinessConsoleTotalUnapprovedDevices,
    BusinessConsoleFreeApprovedDevices: Long? = this.BusinessConsoleFreeApprovedDevices,
    BusinessConsoleServerApprovedDevices: Long? = this.BusinessConsoleServerApprovedDevices,
    BusinessConsoleTrialDevices: Long? = this.BusinessConsoleTrialDevices,
    BusinessConsolePremiumDevices: Long? = this.BusinessConsolePremiumDevices,
    BusinessConsoleTrialAvailable: Long? = this.BusinessConsoleTrialAvailable,
    BusinessConsoleSlTrialAvailable: Long? = this.BusinessConsoleSlTrialAvailable,
    BusinessConsoleSlTrialActive: Long? = this.BusinessConsoleSlTrialActive,
    BusinessConsoleSlSubscriptionActive: Long? = this.BusinessConsoleSlSubscriptionActive,
    BusinessConsoleMacDevices: Long? = this.BusinessConsoleMacDevices,
    BusinessConsoleSubcriptionType: List<String> = this.BusinessConsoleSubcriptionType,
    BusinessConsoleCreationDateTimestamp: Long? = this.BusinessConsoleCreationDateTimestamp,
    BusinessConsolePremiumSubscriptionTimestamp: Long? = this.BusinessConsolePremiumSubscriptionTimestamp,
    BusinessConsoleRemainingDaysUntilExpiration: Long? = this.BusinessConsoleRemainingDaysUntilExpiration,
    unknownFields: ByteString = this.unknownFields,
  ): Part_301_350 = Part_301_350(InstalledAndroidPackages, GoogleAdvertisingLimitedTrackingEnabled,
      BusinessConsoleHelpID, SecureLineExpiringLincensesCount, DisableCookies, ActiveAV,
      Autoregistration, ConfigurationName, ConfigurationVersion, UpdateRepoId, MobileHardwareId,
      TimeSinceLastSalesMesage, SecureLineRiskySitesTrigger, DaysSinceSmartScan, MobilePartnerID,
      OfferwallVersion, AddonsRemoved, AddonsIgnored, MarketingVersion, InternalVersion,
      SafeZonePartnerId, ApplicationId, ThumbnailRequested, GfVersion, GfLastScanTime,
      RetargetingUrl, MarketingTestId, BusinessConsoleTotalNumberOfDevices,
      BusinessConsoleTotalUnapprovedDevices, BusinessConsoleFreeApprovedDevices,
      BusinessConsoleServerApprovedDevices, BusinessConsoleTrialDevices,
      BusinessConsolePremiumDevices, BusinessConsoleTrialAvailable, BusinessConsoleSlTrialAvailable,
      BusinessConsoleSlTrialActive, BusinessConsoleSlSubscriptionActive, BusinessConsoleMacDevices,
      BusinessConsoleSubcriptionType, BusinessConsoleCreationDateTimestamp,
      BusinessConsolePremiumSubscriptionTimestamp, BusinessConsoleRemainingDaysUntilExpiration,
      unknownFields)

  // Mutable counterpart of the message. Each field mirrors a property with the same default, so
  // Builder().build() equals a message made with no arguments. Fields can be assigned directly,
  // since @JvmField exposes them as plain Java fields, or through the same-named setters, which
  // return this for chaining. Unknown bytes are held by the base Builder, filled by
  // addUnknownFields in newBuilder and read back by buildUnknownFields in build().
  public class Builder : Message.Builder<Part_301_350, Builder>() {
    // Holds whatever list is assigned. A direct assignment skips the checkElementsNotNull call
    // that the InstalledAndroidPackages setter makes.
    @JvmField
    public var InstalledAndroidPackages: List<String> = emptyList()

    // Has three states. Null leaves tag 302 off the wire, while false is still encoded, because
    // the adapter skips only null.
    @JvmField
    public var GoogleAdvertisingLimitedTrackingEnabled: Boolean? = null

    @JvmField
    public var BusinessConsoleHelpID: String? = null

    // An INT64 field: small non-negative values encode in one or two bytes, but any negative value
    // takes ten varint bytes on the wire.
    @JvmField
    public var SecureLineExpiringLincensesCount: Long? = null

    // Like the other Boolean fields, null and false are distinct here and stay distinct after
    // build().
    @JvmField
    public var DisableCookies: Boolean? = null

    @JvmField
    public var ActiveAV: String? = null

    @JvmField
    public var Autoregistration: Long? = null

    @JvmField
    public var ConfigurationName: String? = null

    @JvmField
    public var ConfigurationVersion: Long? = null

    @JvmField
    public var UpdateRepoId: String? = null

    @JvmField
    public var MobileHardwareId: String? = null

    @JvmField
    public var TimeSinceLastSalesMesage: Long? = null

    // All the Long fields from here on are written as INT64 varints, under the same size rules as
    // SecureLineExpiringLincensesCount.
    @JvmField
    public var SecureLineRiskySitesTrigger: Long? = null

    @JvmField
    public var DaysSinceSmartScan: Long? = null

    @JvmField
    public var MobilePartnerID: String? = null

    @JvmField
    public var OfferwallVersion: String? = null

    @JvmField
    public var AddonsRemoved: Long? = null

    @JvmField
    public var AddonsIgnored: Long? = null

    @JvmField
    public var MarketingVersion: String? = null

    @JvmField
    public var InternalVersion: Long? = null

    @JvmField
    public var SafeZonePartnerId: String? = null

    @JvmField
    public var ApplicationId: String? = null

    // Another tri-state Boolean, written under tag 330 when it is not null.
    @JvmField
    public var ThumbnailRequested: Boolean? = null

    @JvmField
    public var GfVersion: Long? = null

    @JvmField
    public var GfLastScanTime: Long? = null

    @JvmField
    public var RetargetingUrl: String? = null

    @JvmField
    public var MarketingTestId: String? = null

    @JvmField
    public var BusinessConsoleTotalNumberOfDevices: Long? = null

    @JvmField
    public var BusinessConsoleTotalUnapprovedDevices: Long? = null

    @JvmField
    public var BusinessConsoleFreeApprovedDevices: Long? = null

    @JvmField
    public var BusinessConsoleServerApprovedDevices: Long? = null

    @JvmField
    public var BusinessConsoleTrialDevices: Long? = null

    @JvmField
    public var BusinessConsolePremiumDevices: Long? = null

    @JvmField
    public var BusinessConsoleTrialAvailable: Long? = null

    @JvmField
    public var BusinessConsoleSlTrialAvailable: Long? = null

    @JvmField
    public var BusinessConsoleSlTrialActive: Long? = null

    @JvmField
    public var BusinessConsoleSlSubscriptionActive: Long? = null

    @JvmField
    public var BusinessConsoleMacDevices: Long? = null

    // The second repeated field, for tag 347. A direct assignment skips checkElementsNotNull, just
    // as with InstalledAndroidPackages.
    @JvmField
    public var BusinessConsoleSubcriptionType: List<String> = emptyList()

    @JvmField
    public var BusinessConsoleCreationDateTimestamp: Long? = null

    @JvmField
    public var BusinessConsolePremiumSubscriptionTimestamp: Long? = null

    // Last Builder field. It maps to tag 350, the highest tag this message names.
    @JvmField
    public var BusinessConsoleRemainingDaysUntilExpiration: Long? = null

    // checkElementsNotNull runs before the assignment. If it rejects the list, the previous value
    // stays in place and the exception reaches the caller.
    public fun InstalledAndroidPackages(InstalledAndroidPackages: List<String>): Builder {
      checkElementsNotNull(InstalledAndroidPackages)
      this.InstalledAndroidPackages = InstalledAndroidPackages
      return this
    }

    // Scalar setters accept null, which clears a value copied in by newBuilder so that build()
    // leaves that tag absent.
    public fun GoogleAdvertisingLimitedTrackingEnabled(GoogleAdvertisingLimitedTrackingEnabled: Boolean?): Builder {
      this.GoogleAdvertisingLimitedTrackingEnabled = GoogleAdvertisingLimitedTrackingEnabled
      return this
    }

    public fun BusinessConsoleHelpID(BusinessConsoleHelpID: String?): Builder {
      this.BusinessConsoleHelpID = BusinessConsoleHelpID
      return this
    }

    // Stores the value as given; no range check is made here or in build(), so negative counts are
    // kept and encoded.
    public fun SecureLineExpiringLincensesCount(SecureLineExpiringLincensesCount: Long?): Builder {
      this.SecureLineExpiringLincensesCount = SecureLineExpiringLincensesCount
      return this
    }

    public fun DisableCookies(DisableCookies: Boolean?): Builder {
      this.DisableCookies = DisableCookies
      return this
    }

    public fun ActiveAV(ActiveAV: String?): Builder {
      this.ActiveAV = ActiveAV
      return this
    }

    public fun Autoregistration(Autoregistration: Long?): Builder {
      this.Autoregistration = Autoregistration
      return this
    }

    public fun ConfigurationName(ConfigurationName: String?): Builder {
      this.ConfigurationName = ConfigurationName
      return this
    }

    public fun ConfigurationVersion(ConfigurationVersion: Long?): Builder {
      this.ConfigurationVersion = ConfigurationVersion
      return this
    }

    public fun UpdateRepoId(UpdateRepoId: String?): Builder {
      this.UpdateRepoId = UpdateRepoId
      return this
    }

    public fun MobileHardwareId(MobileHardwareId: String?): Builder {
      this.MobileHardwareId = MobileHardwareId
      return this
    }

    public fun TimeSinceLastSalesMesage(TimeSinceLastSalesMesage: Long?): Builder {
      this.TimeSinceLastSalesMesage = TimeSinceLastSalesMesage
      return this
    }

    public fun SecureLineRiskySitesTrigger(SecureLineRiskySitesTrigger: Long?): Builder {
      this.SecureLineRiskySitesTrigger = SecureLineRiskySitesTrigger
      return this
    }

    public fun DaysSinceSmartScan(DaysSinceSmartScan: Long?): Builder {
      this.DaysSinceSmartScan = DaysSinceSmartScan
      return this
    }

    public fun MobilePartnerID(MobilePartnerID: String?): Builder {
      this.MobilePartnerID = MobilePartnerID
      return this
    }

    public fun OfferwallVersion(OfferwallVersion: String?): Builder {
      this.OfferwallVersion = OfferwallVersion
      return this
    }

    public fun AddonsRemoved(AddonsRemoved: Long?): Builder {
      this.AddonsRemoved = AddonsRemoved
      return this
    }

    public fun AddonsIgnored(AddonsIgnored: Long?): Builder {
      this.AddonsIgnored = AddonsIgnored
      return this
    }

    public fun MarketingVersion(MarketingVersion: String?): Builder {
      this.MarketingVersion = MarketingVersion
      return this
    }

    public fun InternalVersion(InternalVersion: Long?): Builder {
      this.InternalVersion = InternalVersion
      return this
    }

    public fun SafeZonePartnerId(SafeZonePartnerId: String?): Builder {
      this.SafeZonePartnerId = SafeZonePartnerId
      return this
    }

    public fun ApplicationId(ApplicationId: String?): Builder {
      this.ApplicationId = ApplicationId
      return this
    }

    // Same pattern as the other Boolean setters: null means absent, and a false value is still
    // written by the adapter.
    public fun ThumbnailRequested(ThumbnailRequested: Boolean?): Builder {
      this.ThumbnailRequested = ThumbnailRequested
      return this
    }

    public fun GfVersion(GfVersion: Long?): Builder {
      this.GfVersion = GfVersion
      return this
    }

    public fun GfLastScanTime(GfLastScanTime: Long?): Builder {
      this.GfLastScanTime = GfLastScanTime
      return this
    }

    public fun RetargetingUrl(RetargetingUrl: String?): Builder {
      this.RetargetingUrl = RetargetingUrl
      return this
    }

    public fun MarketingTestId(MarketingTestId: String?): Builder {
      this.MarketingTestId = MarketingTestId
      return this
    }

    public fun BusinessConsoleTotalNumberOfDevices(BusinessConsoleTotalNumberOfDevices: Long?): Builder {
      this.BusinessConsoleTotalNumberOfDevices = BusinessConsoleTotalNumberOfDevices
      return this
    }

    public fun BusinessConsoleTotalUnapprovedDevices(BusinessConsoleTotalUnapprovedDevices: Long?): Builder {
      this.BusinessConsoleTotalUnapprovedDevices = BusinessConsoleTotalUnapprovedDevices
      return this
    }

    public fun BusinessConsoleFreeApprovedDevices(BusinessConsoleFreeApprovedDevices: Long?): Builder {
      this.BusinessConsoleFreeApprovedDevices = BusinessConsoleFreeApprovedDevices
      return this
    }

    public fun BusinessConsoleServerApprovedDevices(BusinessConsoleServerApprovedDevices: Long?): Builder {
      this.BusinessConsoleServerApprovedDevices = BusinessConsoleServerApprovedDevices
      return this
    }

    public fun BusinessConsoleTrialDevices(BusinessConsoleTrialDevices: Long?): Builder {
      this.BusinessConsoleTrialDevices = BusinessConsoleTrialDevices
      return this
    }

    public fun BusinessConsolePremiumDevices(BusinessConsolePremiumDevices: Long?): Builder {
      this.BusinessConsolePremiumDevices = BusinessConsolePremiumDevices
      return this
    }

    public fun BusinessConsoleTrialAvailable(BusinessConsoleTrialAvailable: Long?): Builder {
      this.BusinessConsoleTrialAvailable = BusinessConsoleTrialAvailable
      return this
    }

    public fun BusinessConsoleSlTrialAvailable(BusinessConsoleSlTrialAvailable: Long?): Builder {
      this.BusinessConsoleSlTrialAvailable = BusinessConsoleSlTrialAvailable
      return this
    }

    public fun BusinessConsoleSlTrialActive(BusinessConsoleSlTrialActive: Long?): Builder {
      this.BusinessConsoleSlTrialActive = BusinessConsoleSlTrialActive
      return this
    }

    public fun BusinessConsoleSlSubscriptionActive(BusinessConsoleSlSubscriptionActive: Long?): Builder {
      this.BusinessConsoleSlSubscriptionActive = BusinessConsoleSlSubscriptionActive
      return this
    }

    public fun BusinessConsoleMacDevices(BusinessConsoleMacDevices: Long?): Builder {
      this.BusinessConsoleMacDevices = BusinessConsoleMacDevices
      return this
    }

    // Same check-then-assign order as the InstalledAndroidPackages setter, applied to the tag-347
    // list.
    public fun BusinessConsoleSubcriptionType(BusinessConsoleSubcriptionType: List<String>): Builder {
      checkElementsNotNull(BusinessConsoleSubcriptionType)
      this.BusinessConsoleSubcriptionType = BusinessConsoleSubcriptionType
      return this
    }

    public fun BusinessConsoleCreationDateTimestamp(BusinessConsoleCreationDateTimestamp: Long?): Builder {
      this.BusinessConsoleCreationDateTimestamp = BusinessConsoleCreationDateTimestamp
      return this
    }

    public fun BusinessConsolePremiumSubscriptionTimestamp(BusinessConsolePremiumSubscriptionTimestamp: Long?): Builder {
      this.BusinessConsolePremiumSubscriptionTimestamp = BusinessConsolePremiumSubscriptionTimestamp
      return this
    }

    // Last fluent setter. Like every other one it returns this, so setters can be chained before
    // build().
    public fun BusinessConsoleRemainingDaysUntilExpiration(BusinessConsoleRemainingDaysUntilExpiration: Long?): Builder {
      this.BusinessConsoleRemainingDaysUntilExpiration = BusinessConsoleRemainingDaysUntilExpiration
      return this
    }

    // Passes every field to the constructor in declaration order, plus buildUnknownFields(). The
    // arguments are positional, so a new field must be inserted here and in copy at the same
    // position, or values land in the wrong property. Each call makes a new message, and the
    // Builder can keep being changed and built again.
    public override fun build(): Part_301_350 = Part_301_350(InstalledAndroidPackages,
        GoogleAdvertisingLimitedTrackingEnabled, BusinessConsoleHelpID,
        SecureLineExpiringLincensesCount, DisableCookies, ActiveAV, Autoregistration,
        ConfigurationName, ConfigurationVersion, UpdateRepoId, MobileHardwareId,
        TimeSinceLastSalesMesage, SecureLineRiskySitesTrigger, DaysSinceSmartScan, MobilePartnerID,
        OfferwallVersion, AddonsRemoved, AddonsIgnored, MarketingVersion, InternalVersion,
        SafeZonePartnerId, ApplicationId, ThumbnailRequested, GfVersion, GfLastScanTime,
        RetargetingUrl, MarketingTestId, BusinessConsoleTotalNumberOfDevices,
        BusinessConsoleTotalUnapprovedDevices, BusinessConsoleFreeApprovedDevices,
        BusinessConsoleServerApprovedDevices, BusinessConsoleTrialDevices,
        BusinessConsolePremiumDevices, BusinessConsoleTrialAvailable, BusinessConsoleSlTrialAvailable,
        BusinessConsoleSlTrialActive, BusinessConsoleSlSubscriptionActive, BusinessConsoleMacDevices,
        BusinessConsoleSubcriptionType, BusinessConsoleCreationDateTimestamp,
        BusinessConsolePremiumSubscriptionTimestamp, BusinessConsoleRemainingDaysUntilExpiration,
        buildUnknownFields())
  }

  // Holds the single ADAPTER that every instance passes to Message, plus the serialization
  // constant.
  public companion object {
    /**
     * LENGTH_DELIMITED means a message embedded in another is written as a length followed by its
     * bytes. The class reference and type URL identify the type, for example when it is packed
     * into google.protobuf.Any. PROTO_2 with a null identity means presence is tracked by null
     * alone, so a set false or 0 is still written.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_301_350> = object : ProtoAdapter<Part_301_350>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_301_350::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_301_350", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes that encode writes, because an enclosing message writes this
      // number as the length prefix before calling encode. Null values and empty lists add 0. Tags
      // from 301 up need a two-byte key, since 301 shifted left by three bits is 2408, above the
      // 127 limit of a one-byte varint. DisableCookies = true therefore costs 2 + 1 = 3 bytes, and
      // GfVersion = 300 costs 2 + 2 = 4.
      public override fun encodedSize(`value`: Part_301_350): Int {
        // Unknown bytes are counted at their stored length, because encode writes them back
        // verbatim.
        var size = value.unknownFields.size
        // Repeated strings are not packed, so each element pays its own key. A list of "ab" and
        // "c" costs (2+1+2) + (2+1+1) = 9 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(301, value.InstalledAndroidPackages)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(302, value.GoogleAdvertisingLimitedTrackingEnabled)
        // A string costs key, length varint and UTF-8 bytes: "abc" takes 2 + 1 + 3 = 6 bytes, and
        // non-ASCII characters count by their encoded bytes, not by characters.
        size += ProtoAdapter.STRING.encodedSizeWithTag(303, value.BusinessConsoleHelpID)
        // A negative INT64 such as -1 is sign-extended to a ten-byte varint, so with its key it
        // costs 12 bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(306, value.SecureLineExpiringLincensesCount)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(307, value.DisableCookies)
        size += ProtoAdapter.STRING.encodedSizeWithTag(308, value.ActiveAV)
        size += ProtoAdapter.INT64.encodedSizeWithTag(312, value.Autoregistration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(313, value.ConfigurationName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(314, value.ConfigurationVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(315, value.UpdateRepoId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(316, value.MobileHardwareId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(317, value.TimeSinceLastSalesMesage)
        size += ProtoAdapter.INT64.encodedSizeWithTag(318, value.SecureLineRiskySitesTrigger)
        size += ProtoAdapter.INT64.encodedSizeWithTag(320, value.DaysSinceSmartScan)
        size += ProtoAdapter.STRING.encodedSizeWithTag(322, value.MobilePartnerID)
        size += ProtoAdapter.STRING.encodedSizeWithTag(323, value.OfferwallVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(324, value.AddonsRemoved)
        size += ProtoAdapter.INT64.encodedSizeWithTag(325, value.AddonsIgnored)
        size += ProtoAdapter.STRING.encodedSizeWithTag(326, value.MarketingVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(327, value.InternalVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(328, value.SafeZonePartnerId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(329, value.ApplicationId)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(330, value.ThumbnailRequested)
        size += ProtoAdapter.INT64.encodedSizeWithTag(331, value.GfVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(332, value.GfLastScanTime)
        size += ProtoAdapter.STRING.encodedSizeWithTag(334, value.RetargetingUrl)
        size += ProtoAdapter.STRING.encodedSizeWithTag(335, value.MarketingTestId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(336, value.BusinessConsoleTotalNumberOfDevices)
        size += ProtoAdapter.INT64.encodedSizeWithTag(337, value.BusinessConsoleTotalUnapprovedDevices)
        size += ProtoAdapter.INT64.encodedSizeWithTag(338, value.BusinessConsoleFreeApprovedDevices)
        size += ProtoAdapter.INT64.encodedSizeWithTag(339, value.BusinessConsoleServerApprovedDevices)
        size += ProtoAdapter.INT64.encodedSizeWithTag(340, value.BusinessConsoleTrialDevices)
        size += ProtoAdapter.INT64.encodedSizeWithTag(341, value.BusinessConsolePremiumDevices)
        size += ProtoAdapter.INT64.encodedSizeWithTag(342, value.BusinessConsoleTrialAvailable)
        size += ProtoAdapter.INT64.encodedSizeWithTag(343, value.BusinessConsoleSlTrialAvailable)
        size += ProtoAdapter.INT64.encodedSizeWithTag(344, value.BusinessConsoleSlTrialActive)
        size += ProtoAdapter.INT64.encodedSizeWithTag(345, value.BusinessConsoleSlSubscriptionActive)
        size += ProtoAdapter.INT64.encodedSizeWithTag(346, value.BusinessConsoleMacDevices)
        // The second repeated field is sized the same way as tag 301, one key per element.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(347, value.BusinessConsoleSubcriptionType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(348, value.BusinessConsoleCreationDateTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(349, value.BusinessConsolePremiumSubscriptionTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(350, value.BusinessConsoleRemainingDaysUntilExpiration)
        // The sum is independent of order, but every field added to encode must also be added
        // here, or an enclosing message's length prefix will be wrong.
        return size
      }

      // Writes the fields in ascending tag order, skipping nulls and empty lists, then appends
      // unknownFields after the last named field. Unknown bytes therefore move to the end: a
      // message decoded with tag 304 between 303 and 306 is re-encoded with that entry after tag
      // 350. The bytes differ from the input, but they decode to an equal message.
      public override fun encode(writer: ProtoWriter, `value`: Part_301_350): Unit {
        // Writes one tag-301 entry per element, in list order. decode appends them in arrival
        // order, so element order survives a round trip.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 301, value.InstalledAndroidPackages)
        // Writes a false value explicitly; only a null Boolean leaves its tag out of the output.
        ProtoAdapter.BOOL.encodeWithTag(writer, 302, value.GoogleAdvertisingLimitedTrackingEnabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 303, value.BusinessConsoleHelpID)
        ProtoAdapter.INT64.encodeWithTag(writer, 306, value.SecureLineExpiringLincensesCount)
        ProtoAdapter.BOOL.encodeWithTag(writer, 307, value.DisableCookies)
        ProtoAdapter.STRING.encodeWithTag(writer, 308, value.ActiveAV)
        ProtoAdapter.INT64.encodeWithTag(writer, 312, value.Autoregistration)
        ProtoAdapter.STRING.encodeWithTag(writer, 313, value.ConfigurationName)
        ProtoAdapter.INT64.encodeWithTag(writer, 314, value.ConfigurationVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 315, value.UpdateRepoId)
        ProtoAdapter.STRING.encodeWithTag(writer, 316, value.MobileHardwareId)
        ProtoAdapter.INT64.encodeWithTag(writer, 317, value.TimeSinceLastSalesMesage)
        ProtoAdapter.INT64.encodeWithTag(writer, 318, value.SecureLineRiskySitesTrigger)
        ProtoAdapter.INT64.encodeWithTag(writer, 320, value.DaysSinceSmartScan)
        ProtoAdapter.STRING.encodeWithTag(writer, 322, value.MobilePartnerID)
        ProtoAdapter.STRING.encodeWithTag(writer, 323, value.OfferwallVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 324, value.AddonsRemoved)
        ProtoAdapter.INT64.encodeWithTag(writer, 325, value.AddonsIgnored)
        ProtoAdapter.STRING.encodeWithTag(writer, 326, value.MarketingVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 327, value.InternalVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 328, value.SafeZonePartnerId)
        ProtoAdapter.STRING.encodeWithTag(writer, 329, value.ApplicationId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 330, value.ThumbnailRequested)
        ProtoAdapter.INT64.encodeWithTag(writer, 331, value.GfVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 332, value.GfLastScanTime)
        ProtoAdapter.STRING.encodeWithTag(writer, 334, value.RetargetingUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 335, value.MarketingTestId)
        ProtoAdapter.INT64.encodeWithTag(writer, 336, value.BusinessConsoleTotalNumberOfDevices)
        ProtoAdapter.INT64.encodeWithTag(writer, 337, value.BusinessConsoleTotalUnapprovedDevices)
        ProtoAdapter.INT64.encodeWithTag(writer, 338, value.BusinessConsoleFreeApprovedDevices)
        ProtoAdapter.INT64.encodeWithTag(writer, 339, value.BusinessConsoleServerApprovedDevices)
        ProtoAdapter.INT64.encodeWithTag(writer, 340, value.BusinessConsoleTrialDevices)
        ProtoAdapter.INT64.encodeWithTag(writer, 341, value.BusinessConsolePremiumDevices)
        ProtoAdapter.INT64.encodeWithTag(writer, 342, value.BusinessConsoleTrialAvailable)
        ProtoAdapter.INT64.encodeWithTag(writer, 343, value.BusinessConsoleSlTrialAvailable)
        ProtoAdapter.INT64.encodeWithTag(writer, 344, value.BusinessConsoleSlTrialActive)
        ProtoAdapter.INT64.encodeWithTag(writer, 345, value.BusinessConsoleSlSubscriptionActive)
        ProtoAdapter.INT64.encodeWithTag(writer, 346, value.BusinessConsoleMacDevices)
        // Tag 347 sits between 346 and 348 here as well, keeping the output sorted by tag.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 347, value.BusinessConsoleSubcriptionType)
        ProtoAdapter.INT64.encodeWithTag(writer, 348, value.BusinessConsoleCreationDateTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 349, value.BusinessConsolePremiumSubscriptionTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 350, value.BusinessConsoleRemainingDaysUntilExpiration)
        // The retained unknown bytes are written unchanged, which is why encodedSize counts them
        // at their stored size.
        writer.writeBytes(value.unknownFields)
      }

      // Reads the fields tag by tag into local variables, then builds the message in a single
      // constructor call. If a reader call throws on malformed input, the exception propagates and
      // no message is returned.
      public override fun decode(reader: ProtoReader): Part_301_350 {
        // The lists start as null rather than empty, so nothing is allocated when their tag never
        // appears; orEmpty below turns null into an empty list.
        var InstalledAndroidPackages: MutableList<String>? = null
        // Each scalar starts null and stays null when its tag is missing from the input, which the
        // message treats as absent.
        var GoogleAdvertisingLimitedTrackingEnabled: Boolean? = null
        var BusinessConsoleHelpID: String? = null
        var SecureLineExpiringLincensesCount: Long? = null
        var DisableCookies: Boolean? = null
        var ActiveAV: String? = null
        var Autoregistration: Long? = null
        var ConfigurationName: String? = null
        var ConfigurationVersion: Long? = null
        var UpdateRepoId: String? = null
        var MobileHardwareId: String? = null
        var TimeSinceLastSalesMesage: Long? = null
        var SecureLineRiskySitesTrigger: Long? = null
        var DaysSinceSmartScan: Long? = null
        var MobilePartnerID: String? = null
        var OfferwallVersion: String? = null
        var AddonsRemoved: Long? = null
        var AddonsIgnored: Long? = null
        var MarketingVersion: String? = null
        var InternalVersion: Long? = null
        var SafeZonePartnerId: String? = null
        var ApplicationId: String? = null
        var ThumbnailRequested: Boolean? = null
        var GfVersion: Long? = null
        var GfLastScanTime: Long? = null
        var RetargetingUrl: String? = null
        var MarketingTestId: String? = null
        var BusinessConsoleTotalNumberOfDevices: Long? = null
        var BusinessConsoleTotalUnapprovedDevices: Long? = null
        var BusinessConsoleFreeApprovedDevices: Long? = null
        var BusinessConsoleServerApprovedDevices: Long? = null
        var BusinessConsoleTrialDevices: Long? = null
        var BusinessConsolePremiumDevices: Long? = null
        var BusinessConsoleTrialAvailable: Long? = null
        var BusinessConsoleSlTrialAvailable: Long? = null
        var BusinessConsoleSlTrialActive: Long? = null
        var BusinessConsoleSlSubscriptionActive: Long? = null
        var BusinessConsoleMacDevices: Long? = null
        var BusinessConsoleSubcriptionType: MutableList<String>? = null
        var BusinessConsoleCreationDateTimestamp: Long? = null
        var BusinessConsolePremiumSubscriptionTimestamp: Long? = null
        var BusinessConsoleRemainingDaysUntilExpiration: Long? = null
        // forEachTag runs the block once per field in the stream. It returns the bytes that
        // readUnknownField collected for tags handled by else, and those become the message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The first tag-301 entry creates the list and later ones append to it. add returns
            // true on a list that exists, so the run block executes only while the list is still
            // null. Entries arriving as 301, 302, 301 end in one list of two strings, in arrival
            // order.
            301 -> InstalledAndroidPackages?.add(ProtoAdapter.STRING.decode(reader)) ?: run {
              InstalledAndroidPackages = mutableListOf(ProtoAdapter.STRING.decode(reader))
            }
            // A scalar tag that appears more than once keeps its last value; tag 302 sent as true
            // and then false decodes to false.
            302 -> GoogleAdvertisingLimitedTrackingEnabled = ProtoAdapter.BOOL.decode(reader)
            303 -> BusinessConsoleHelpID = ProtoAdapter.STRING.decode(reader)
            // INT64 values are read as varints, so a ten-byte negative value decodes back to the
            // same Long that encode wrote.
            306 -> SecureLineExpiringLincensesCount = ProtoAdapter.INT64.decode(reader)
            307 -> DisableCookies = ProtoAdapter.BOOL.decode(reader)
            308 -> ActiveAV = ProtoAdapter.STRING.decode(reader)
            312 -> Autoregistration = ProtoAdapter.INT64.decode(reader)
            313 -> ConfigurationName = ProtoAdapter.STRING.decode(reader)
            314 -> ConfigurationVersion = ProtoAdapter.INT64.decode(reader)
            315 -> UpdateRepoId = ProtoAdapter.STRING.decode(reader)
            316 -> MobileHardwareId = ProtoAdapter.STRING.decode(reader)
            317 -> TimeSinceLastSalesMesage = ProtoAdapter.INT64.decode(reader)
            318 -> SecureLineRiskySitesTrigger = ProtoAdapter.INT64.decode(reader)
            320 -> DaysSinceSmartScan = ProtoAdapter.INT64.decode(reader)
            322 -> MobilePartnerID = ProtoAdapter.STRING.decode(reader)
            323 -> OfferwallVersion = ProtoAdapter.STRING.decode(reader)
            324 -> AddonsRemoved = ProtoAdapter.INT64.decode(reader)
            325 -> AddonsIgnored = ProtoAdapter.INT64.decode(reader)
            326 -> MarketingVersion = ProtoAdapter.STRING.decode(reader)
            327 -> InternalVersion = ProtoAdapter.INT64.decode(reader)
            328 -> SafeZonePartnerId = ProtoAdapter.STRING.decode(reader)
            329 -> ApplicationId = ProtoAdapter.STRING.decode(reader)
            330 -> ThumbnailRequested = ProtoAdapter.BOOL.decode(reader)
            331 -> GfVersion = ProtoAdapter.INT64.decode(reader)
            332 -> GfLastScanTime = ProtoAdapter.INT64.decode(reader)
            334 -> RetargetingUrl = ProtoAdapter.STRING.decode(reader)
            335 -> MarketingTestId = ProtoAdapter.STRING.decode(reader)
            336 -> BusinessConsoleTotalNumberOfDevices = ProtoAdapter.INT64.decode(reader)
            337 -> BusinessConsoleTotalUnapprovedDevices = ProtoAdapter.INT64.decode(reader)
            338 -> BusinessConsoleFreeApprovedDevices = ProtoAdapter.INT64.decode(reader)
            339 -> BusinessConsoleServerApprovedDevices = ProtoAdapter.INT64.decode(reader)
            340 -> BusinessConsoleTrialDevices = ProtoAdapter.INT64.decode(reader)
            341 -> BusinessConsolePremiumDevices = ProtoAdapter.INT64.decode(reader)
            342 -> BusinessConsoleTrialAvailable = ProtoAdapter.INT64.decode(reader)
            343 -> BusinessConsoleSlTrialAvailable = ProtoAdapter.INT64.decode(reader)
            344 -> BusinessConsoleSlTrialActive = ProtoAdapter.INT64.decode(reader)
            345 -> BusinessConsoleSlSubscriptionActive = ProtoAdapter.INT64.decode(reader)
            346 -> BusinessConsoleMacDevices = ProtoAdapter.INT64.decode(reader)
            // Tag 347 collects its list the same way as tag 301, creating it on the first entry
            // and appending after that.
            347 -> BusinessConsoleSubcriptionType?.add(ProtoAdapter.STRING.decode(reader)) ?: run {
              BusinessConsoleSubcriptionType = mutableListOf(ProtoAdapter.STRING.decode(reader))
            }
            348 -> BusinessConsoleCreationDateTimestamp = ProtoAdapter.INT64.decode(reader)
            349 -> BusinessConsolePremiumSubscriptionTimestamp = ProtoAdapter.INT64.decode(reader)
            // Tags with no branch, such as 304, 305, 309 to 311, 319, 321, 333 or any number
            // outside this range, fall to else. There they are preserved as unknown bytes, not
            // discarded.
            350 -> BusinessConsoleRemainingDaysUntilExpiration = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call correct regardless of parameter order. The constructor
        // then runs immutableCopyOf on both lists, as it does for every other way of making a
        // message.
        return Part_301_350(
          InstalledAndroidPackages = InstalledAndroidPackages.orEmpty(),
          GoogleAdvertisingLimitedTrackingEnabled = GoogleAdvertisingLimitedTrackingEnabled,
          BusinessConsoleHelpID = BusinessConsoleHelpID,
          SecureLineExpiringLincensesCount = SecureLineExpiringLincensesCount,
          DisableCookies = DisableCookies,
          ActiveAV = ActiveAV,
          Autoregistration = Autoregistration,
          ConfigurationName = ConfigurationName,
          ConfigurationVersion = ConfigurationVersion,
          UpdateRepoId = UpdateRepoId,
          MobileHardwareId = MobileHardwareId,
          TimeSinceLastSalesMesage = TimeSinceLastSalesMesage,
          SecureLineRiskySitesTrigger = SecureLineRiskySitesTrigger,
          DaysSinceSmartScan = DaysSinceSmartScan,
          MobilePartnerID = MobilePartnerID,
          OfferwallVersion = OfferwallVersion,
          AddonsRemoved = AddonsRemoved,
          AddonsIgnored = AddonsIgnored,
          MarketingVersion = MarketingVersion,
          InternalVersion = InternalVersion,
          SafeZonePartnerId = SafeZonePartnerId,
          ApplicationId = ApplicationId,
          ThumbnailRequested = ThumbnailRequested,
          GfVersion = GfVersion,
          GfLastScanTime = GfLastScanTime,
          RetargetingUrl = RetargetingUrl,
          MarketingTestId = MarketingTestId,
          BusinessConsoleTotalNumberOfDevices = BusinessConsoleTotalNumberOfDevices,
          BusinessConsoleTotalUnapprovedDevices = BusinessConsoleTotalUnapprovedDevices,
          BusinessConsoleFreeApprovedDevices = BusinessConsoleFreeApprovedDevices,
          BusinessConsoleServerApprovedDevices = BusinessConsoleServerApprovedDevices,
          BusinessConsoleTrialDevices = BusinessConsoleTrialDevices,
          BusinessConsolePremiumDevices = BusinessConsolePremiumDevices,
          BusinessConsoleTrialAvailable = BusinessConsoleTrialAvailable,
          BusinessConsoleSlTrialAvailable = BusinessConsoleSlTrialAvailable,
          BusinessConsoleSlTrialActive = BusinessConsoleSlTrialActive,
          BusinessConsoleSlSubscriptionActive = BusinessConsoleSlSubscriptionActive,
          BusinessConsoleMacDevices = BusinessConsoleMacDevices,
          BusinessConsoleSubcriptionType = BusinessConsoleSubcriptionType.orEmpty(),
          BusinessConsoleCreationDateTimestamp = BusinessConsoleCreationDateTimestamp,
          BusinessConsolePremiumSubscriptionTimestamp = BusinessConsolePremiumSubscriptionTimestamp,
          BusinessConsoleRemainingDaysUntilExpiration = BusinessConsoleRemainingDaysUntilExpiration,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields. No WireField here is marked as redacted, so every named value,
      // strings and lists included, stays in the redacted copy.
      public override fun redact(`value`: Part_301_350): Part_301_350 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed stream version used when messages of this class go through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
