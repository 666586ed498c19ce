/*
 * Holds one immutable protobuf message with fifty fields on tags 1 to 50, a mutable Builder for
 * it, and the ProtoAdapter that turns it into wire bytes and back. Values arrive through the
 * constructor, Builder.build(), copy() or ADAPTER.decode, and every path ends in the constructor,
 * where the three list fields are copied by immutableCopyOf. ADAPTER.encodedSize and
 * ADAPTER.encode visit the same fields in the same tag order and must agree byte for byte. Bytes
 * for tags outside 1 to 50 are kept in unknownFields. They are written after the known fields,
 * compared by equals and hashed, and only redact drops them.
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
import okio.ByteString

/**
 * Each scalar parameter is nullable with a null default, and null means the field is absent from
 * the wire: encode writes nothing for it and toString leaves it out. The three list parameters
 * (tags 5, 12 and 35) are plain constructor arguments rather than properties. They become
 * properties in the class body below, where they are copied first. unknownFields holds raw bytes
 * of unrecognised tags, handed to the Message base class together with ADAPTER so the base class
 * can serialise and re-encode the message.
 */
public class Part_1_50(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    declaredName = "Product",
  )
  @JvmField
  public val com_avast_analytics_v4_proto_Product: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ProductVersionPrimary: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ProductVersionSecondary: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ProductBuildNumber: Long? = null,
  BuildName: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val LicensesCount: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val LicenseSubscriptionLength: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val LicensingStage: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val RemainingDaysUntilExpiration: Long? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val ProgramLanguageIsoCode: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val OSRegionalSettings: String? = null,
  OSVersion: List<Int> = emptyList(),
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ScreenResolutionWidth: Long? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ScreenResolutionHeight: Long? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val Element: Long? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val IsChromeInstalledByAvast: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val InstallationAge: Long? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val VirusesCount: Long? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val WebshieldVirusesCount: Long? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val OnDemandScansCount: Long? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val TrialPeriodLength: Long? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ProgramLanguage: Long? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val LicenseNumber: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val CreditAlertId: Long? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val CreditMonitor: String? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val UserEmail: String? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val IsConnectedToManagedConsole: Long? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ExpiringLincensesCount: Long? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val VirusName: String? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val ProcessName: String? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val BlockedObject: String? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val LicenseType: Long? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val WifiNetworkName: String? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ActionType: Long? = null,
  FlashVersion: List<Int> = emptyList(),
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val CreditAlertStatus: Long? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val BuildId: String? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ScannedFilesCount: Long? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val InfectedFilesCount: Long? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ScannedMailsCount: Long? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val InfectedMailsCount: Long? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ScannedWebsitesCount: Long? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val InfectedWebsitesCount: Long? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val IsMonthlyReportActive: Long? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val OnDemandScannedFilesCount: Long? = null,
  @field:WireField(
    tag = 46,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val OnDemandInfectedFilesCount: Long? = null,
  @field:WireField(
    tag = 47,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SizeOfScannedFiles: Long? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val UserGroupId: String? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val RedirectUrl: String? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SoftTrialExpirationDate: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_1_50, Part_1_50.Builder>(ADAPTER, unknownFields) {
  // Tag 5 is REPEATED and not packed, so each string is written as its own tag-5 record. An empty
  // list writes nothing and prints nothing in toString.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  // The property shadows the constructor parameter of the same name. immutableCopyOf stores an
  // unmodifiable copy, so a caller who later changes the list it passed in does not change this
  // message. A null element is rejected here, and the name string is used in that error.
  @JvmField
  public val BuildName: List<String> = immutableCopyOf("BuildName", BuildName)

  // Tag 12 is PACKED: all Ints go into one length-delimited record instead of one record per
  // element. Each Int is a varint, so a negative value such as -1 takes 10 bytes, while values 0
  // to 127 take one byte.
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED,
  )
  @JvmField
  public val OSVersion: List<Int> = immutableCopyOf("OSVersion", OSVersion)

  // Tag 35 uses the same packed INT32 layout as tag 12, so the size and encode code handle both
  // lists the same way. Only the tag number differs.
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED,
  )
  @JvmField
  public val FlashVersion: List<Int> = immutableCopyOf("FlashVersion", FlashVersion)

  // Copies every field and the unknown bytes into a fresh Builder, so that build() on an unchanged
  // builder yields a message equal to this one. The list fields are handed over as the immutable
  // lists they already are. A Builder setter replaces the reference and cannot change these lists
  // in place.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.com_avast_analytics_v4_proto_Product = com_avast_analytics_v4_proto_Product
    builder.ProductVersionPrimary = ProductVersionPrimary
    builder.ProductVersionSecondary = ProductVersionSecondary
    builder.ProductBuildNumber = ProductBuildNumber
    builder.BuildName = BuildName
    builder.LicensesCount = LicensesCount
    builder.LicenseSubscriptionLength = LicenseSubscriptionLength
    builder.LicensingStage = LicensingStage
    builder.RemainingDaysUntilExpiration = RemainingDaysUntilExpiration
    builder.ProgramLanguageIsoCode = ProgramLanguageIsoCode
    builder.OSRegionalSettings = OSRegionalSettings
    builder.OSVersion = OSVersion
    builder.ScreenResolutionWidth = ScreenResolutionWidth
    builder.ScreenResolutionHeight = ScreenResolutionHeight
    builder.Element = Element
    builder.IsChromeInstalledByAvast = IsChromeInstalledByAvast
    builder.InstallationAge = InstallationAge
    builder.VirusesCount = VirusesCount
    builder.WebshieldVirusesCount = WebshieldVirusesCount
    builder.OnDemandScansCount = OnDemandScansCount
    builder.TrialPeriodLength = TrialPeriodLength
    builder.ProgramLanguage = ProgramLanguage
    builder.LicenseNumber = LicenseNumber
    builder.CreditAlertId = CreditAlertId
    builder.CreditMonitor = CreditMonitor
    builder.UserEmail = UserEmail
    builder.IsConnectedToManagedConsole = IsConnectedToManagedConsole
    builder.ExpiringLincensesCount = ExpiringLincensesCount
    builder.VirusName = VirusName
    builder.ProcessName = ProcessName
    builder.BlockedObject = BlockedObject
    builder.LicenseType = LicenseType
    builder.WifiNetworkName = WifiNetworkName
    builder.ActionType = ActionType
    builder.FlashVersion = FlashVersion
    builder.CreditAlertStatus = CreditAlertStatus
    builder.BuildId = BuildId
    builder.ScannedFilesCount = ScannedFilesCount
    builder.InfectedFilesCount = InfectedFilesCount
    builder.ScannedMailsCount = ScannedMailsCount
    builder.InfectedMailsCount = InfectedMailsCount
    builder.ScannedWebsitesCount = ScannedWebsitesCount
    builder.InfectedWebsitesCount = InfectedWebsitesCount
    builder.IsMonthlyReportActive = IsMonthlyReportActive
    builder.OnDemandScannedFilesCount = OnDemandScannedFilesCount
    builder.OnDemandInfectedFilesCount = OnDemandInfectedFilesCount
    builder.SizeOfScannedFiles = SizeOfScannedFiles
    builder.UserGroupId = UserGroupId
    builder.RedirectUrl = RedirectUrl
    builder.SoftTrialExpirationDate = SoftTrialExpirationDate
    // Without this step a message rebuilt from the builder would lose the unrecognised tags it was
    // decoded with and would no longer be equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if all fifty fields and the unknown bytes match. A decoded message
  // that carried an extra unrecognised tag is therefore not equal to one built with the same known
  // values.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_1_50) return false
    // The unknown bytes are compared as a ByteString, byte for byte, so the same unknown data is
    // equal only if its record order matches too.
    if (unknownFields != other.unknownFields) return false
    if (com_avast_analytics_v4_proto_Product != other.com_avast_analytics_v4_proto_Product) return false
    if (ProductVersionPrimary != other.ProductVersionPrimary) return false
    if (ProductVersionSecondary != other.ProductVersionSecondary) return false
    if (ProductBuildNumber != other.ProductBuildNumber) return false
    // List equality is element by element and in order, so ["a","b"] and ["b","a"] differ even
    // though both hold the same strings.
    if (BuildName != other.BuildName) return false
    if (LicensesCount != other.LicensesCount) return false
    if (LicenseSubscriptionLength != other.LicenseSubscriptionLength) return false
    if (LicensingStage != other.LicensingStage) return false
    if (RemainingDaysUntilExpiration != other.RemainingDaysUntilExpiration) return false
    if (ProgramLanguageIsoCode != other.ProgramLanguageIsoCode) return false
    if (OSRegionalSettings != other.OSRegionalSettings) return false
    if (OSVersion != other.OSVersion) return false
    if (ScreenResolutionWidth != other.ScreenResolutionWidth) return false
    if (ScreenResolutionHeight != other.ScreenResolutionHeight) return false
    if (Element != other.Element) return false
    if (IsChromeInstalledByAvast != other.IsChromeInstalledByAvast) return false
    if (InstallationAge != other.InstallationAge) return false
    if (VirusesCount != other.VirusesCount) return false
    if (WebshieldVirusesCount != other.WebshieldVirusesCount) return false
    if (OnDemandScansCount != other.OnDemandScansCount) return false
    if (TrialPeriodLength != other.TrialPeriodLength) return false
    if (ProgramLanguage != other.ProgramLanguage) return false
    if (LicenseNumber != other.LicenseNumber) return false
    if (CreditAlertId != other.CreditAlertId) return false
    if (CreditMonitor != other.CreditMonitor) return false
    if (UserEmail != other.UserEmail) return false
    if (IsConnectedToManagedConsole != other.IsConnectedToManagedConsole) return false
    if (ExpiringLincensesCount != other.ExpiringLincensesCount) return false
    if (VirusName != other.VirusName) return false
    if (ProcessName != other.ProcessName) return false
    if (BlockedObject != other.BlockedObject) return false
    if (LicenseType != other.LicenseType) return false
    if (WifiNetworkName != other.WifiNetworkName) return false
    if (ActionType != other.ActionType) return false
    if (FlashVersion != other.FlashVersion) return false
    if (CreditAlertStatus != other.CreditAlertStatus) return false
    if (BuildId != other.BuildId) return false
    if (ScannedFilesCount != other.ScannedFilesCount) return false
    if (InfectedFilesCount != other.InfectedFilesCount) return false
    if (ScannedMailsCount != other.ScannedMailsCount) return false
    if (InfectedMailsCount != other.InfectedMailsCount) return false
    if (ScannedWebsitesCount != other.ScannedWebsitesCount) return false
    if (InfectedWebsitesCount != other.InfectedWebsitesCount) return false
    if (IsMonthlyReportActive != other.IsMonthlyReportActive) return false
    if (OnDemandScannedFilesCount != other.OnDemandScannedFilesCount) return false
    if (OnDemandInfectedFilesCount != other.OnDemandInfectedFilesCount) return false
    if (SizeOfScannedFiles != other.SizeOfScannedFiles) return false
    if (UserGroupId != other.UserGroupId) return false
    if (RedirectUrl != other.RedirectUrl) return false
    if (SoftTrialExpirationDate != other.SoftTrialExpirationDate) return false
    return true
  }

  // The hash folds every field into an Int with the step result = result * 37 + fieldHash,
  // starting from the hash of unknownFields. A null scalar adds 0. Long.hashCode XORs the high and
  // low halves, so -1L also hashes to 0. A field set to -1 and an absent field therefore add the
  // same amount, and only equals tells them apart. Multiplication wraps on Int overflow without
  // error.
  public override fun hashCode(): Int {
    var result = super.hashCode
    // The cache field inherited from Message starts at 0, and 0 means "not yet computed". A
    // message whose real hash comes out as 0 is recomputed on every call. The result is still the
    // same each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked step: with the tag-1 value set to 5, the line computes u * 37 + 5, where u is the
      // hash of the unknown bytes. Every later field multiplies that sum by 37 again before adding
      // its own hash.
      result = result * 37 + (com_avast_analytics_v4_proto_Product?.hashCode() ?: 0)
      result = result * 37 + (ProductVersionPrimary?.hashCode() ?: 0)
      result = result * 37 + (ProductVersionSecondary?.hashCode() ?: 0)
      result = result * 37 + (ProductBuildNumber?.hashCode() ?: 0)
      // An empty list hashes to 1 under the List contract, not 0. An absent repeated field
      // therefore still changes the result, unlike an absent scalar.
      result = result * 37 + BuildName.hashCode()
      result = result * 37 + (LicensesCount?.hashCode() ?: 0)
      result = result * 37 + (LicenseSubscriptionLength?.hashCode() ?: 0)
      result = result * 37 + (LicensingStage?.hashCode() ?: 0)
      result = result * 37 + (RemainingDaysUntilExpiration?.hashCode() ?: 0)
      result = result * 37 + (ProgramLanguageIsoCode?.hashCode() ?: 0)
      result = result * 37 + (OSRegionalSettings?.hashCode() ?: 0)
      result = result * 37 + OSVersion.hashCode()
      result = result * 37 + (ScreenResolutionWidth?.hashCode() ?: 0)
      result = result * 37 + (ScreenResolutionHeight?.hashCode() ?: 0)
      result = result * 37 + (Element?.hashCode() ?: 0)
      result = result * 37 + (IsChromeInstalledByAvast?.hashCode() ?: 0)
      result = result * 37 + (InstallationAge?.hashCode() ?: 0)
      result = result * 37 + (VirusesCount?.hashCode() ?: 0)
      result = result * 37 + (WebshieldVirusesCount?.hashCode() ?: 0)
      result = result * 37 + (OnDemandScansCount?.hashCode() ?: 0)
      result = result * 37 + (TrialPeriodLength?.hashCode() ?: 0)
      result = result * 37 + (ProgramLanguage?.hashCode() ?: 0)
      result = result * 37 + (LicenseNumber?.hashCode() ?: 0)
      result = result * 37 + (CreditAlertId?.hashCode() ?: 0)
      result = result * 37 + (CreditMonitor?.hashCode() ?: 0)
      result = result * 37 + (UserEmail?.hashCode() ?: 0)
      result = result * 37 + (IsConnectedToManagedConsole?.hashCode() ?: 0)
      result = result * 37 + (ExpiringLincensesCount?.hashCode() ?: 0)
      result = result * 37 + (VirusName?.hashCode() ?: 0)
      result = result * 37 + (ProcessName?.hashCode() ?: 0)
      result = result * 37 + (BlockedObject?.hashCode() ?: 0)
      result = result * 37 + (LicenseType?.hashCode() ?: 0)
      result = result * 37 + (WifiNetworkName?.hashCode() ?: 0)
      result = result * 37 + (ActionType?.hashCode() ?: 0)
      result = result * 37 + FlashVersion.hashCode()
      result = result * 37 + (CreditAlertStatus?.hashCode() ?: 0)
      result = result * 37 + (BuildId?.hashCode() ?: 0)
      result = result * 37 + (ScannedFilesCount?.hashCode() ?: 0)
      result = result * 37 + (InfectedFilesCount?.hashCode() ?: 0)
      result = result * 37 + (ScannedMailsCount?.hashCode() ?: 0)
      result = result * 37 + (InfectedMailsCount?.hashCode() ?: 0)
      result = result * 37 + (ScannedWebsitesCount?.hashCode() ?: 0)
      result = result * 37 + (InfectedWebsitesCount?.hashCode() ?: 0)
      result = result * 37 + (IsMonthlyReportActive?.hashCode() ?: 0)
      result = result * 37 + (OnDemandScannedFilesCount?.hashCode() ?: 0)
      result = result * 37 + (OnDemandInfectedFilesCount?.hashCode() ?: 0)
      result = result * 37 + (SizeOfScannedFiles?.hashCode() ?: 0)
      result = result * 37 + (UserGroupId?.hashCode() ?: 0)
      result = result * 37 + (RedirectUrl?.hashCode() ?: 0)
      result = result * 37 + (SoftTrialExpirationDate?.hashCode() ?: 0)
      // Storing the value makes later calls return at once. Nothing here clears the cache, which
      // relies on every field being immutable.
      super.hashCode = result
    }
    return result
  }

  // Lists only fields that are set: non-null scalars and non-empty lists, in tag order.
  // unknownFields is never printed. String fields and the string list pass through sanitize, while
  // numbers and Int lists print as they are.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (com_avast_analytics_v4_proto_Product != null)
      result += """com_avast_analytics_v4_proto_Product=$com_avast_analytics_v4_proto_Product"""
    if (ProductVersionPrimary != null)
      result += """ProductVersionPrimary=$ProductVersionPrimary"""
    if (ProductVersionSecondary != null)
      result += """ProductVersionSecondary=$ProductVersionSecondary"""
    if (ProductBuildNumber != null)
      result += """ProductBuildNumber=$ProductBuildNumber"""
    // A repeated field never holds null, so emptiness is the test here in place of the null check
    // used for scalars.
    if (BuildName.isNotEmpty())
      // sanitize is applied to the whole list here, not to each element, so the list is printed as
      // one sanitized value.
      result += """BuildName=${sanitize(BuildName)}"""
    if (LicensesCount != null)
      result += """LicensesCount=$LicensesCount"""
    if (LicenseSubscriptionLength != null)
      result += """LicenseSubscriptionLength=$LicenseSubscriptionLength"""
    if (LicensingStage != null)
      result += """LicensingStage=$LicensingStage"""
    if (RemainingDaysUntilExpiration != null)
      result += """RemainingDaysUntilExpiration=$RemainingDaysUntilExpiration"""
    if (ProgramLanguageIsoCode != null)
      result += """ProgramLanguageIsoCode=${sanitize(ProgramLanguageIsoCode)}"""
    if (OSRegionalSettings != null)
      result += """OSRegionalSettings=${sanitize(OSRegionalSettings)}"""
    if (OSVersion.isNotEmpty())
      // Int lists use the List toString form, for example [10, 0, 19041], with no sanitizing,
      // since digits and commas need none here.
      result += """OSVersion=$OSVersion"""
    if (ScreenResolutionWidth != null)
      result += """ScreenResolutionWidth=$ScreenResolutionWidth"""
    if (ScreenResolutionHeight != null)
      result += """ScreenResolutionHeight=$ScreenResolutionHeight"""
    if (Element != null)
      result += """Element=$Element"""
    if (IsChromeInstalledByAvast != null)
      result += """IsChromeInstalledByAvast=${sanitize(IsChromeInstalledByAvast)}"""
    if (InstallationAge != null)
      result += """InstallationAge=$InstallationAge"""
    if (VirusesCount != null)
      result += """VirusesCount=$VirusesCount"""
    if (WebshieldVirusesCount != null)
      result += """WebshieldVirusesCount=$WebshieldVirusesCount"""
    if (OnDemandScansCount != null)
      result += """OnDemandScansCount=$OnDemandScansCount"""
    if (TrialPeriodLength != null)
      result += """TrialPeriodLength=$TrialPeriodLength"""
    if (ProgramLanguage != null)
      result += """ProgramLanguage=$ProgramLanguage"""
    if (LicenseNumber != null)
      result += """LicenseNumber=${sanitize(LicenseNumber)}"""
    if (CreditAlertId != null)
      result += """CreditAlertId=$CreditAlertId"""
    if (CreditMonitor != null)
      result += """CreditMonitor=${sanitize(CreditMonitor)}"""
    if (UserEmail != null)
      result += """UserEmail=${sanitize(UserEmail)}"""
    if (IsConnectedToManagedConsole != null)
      result += """IsConnectedToManagedConsole=$IsConnectedToManagedConsole"""
    if (ExpiringLincensesCount != null)
      result += """ExpiringLincensesCount=$ExpiringLincensesCount"""
    if (VirusName != null) result += """VirusName=${sanitize(VirusName)}"""
    if (ProcessName != null) result += """ProcessName=${sanitize(ProcessName)}"""
    if (BlockedObject != null) result += """BlockedObject=${sanitize(BlockedObject)}"""
    if (LicenseType != null) result += """LicenseType=$LicenseType"""
    if (WifiNetworkName != null) result += """WifiNetworkName=${sanitize(WifiNetworkName)}"""
    if (ActionType != null) result += """ActionType=$ActionType"""
    if (FlashVersion.isNotEmpty()) result += """FlashVersion=$FlashVersion"""
    if (CreditAlertStatus != null) result += """CreditAlertStatus=$CreditAlertStatus"""
    if (BuildId != null) result += """BuildId=${sanitize(BuildId)}"""
    if (ScannedFilesCount != null) result += """ScannedFilesCount=$ScannedFilesCount"""
    if (InfectedFilesCount != null) result += """InfectedFilesCount=$InfectedFilesCount"""
    if (ScannedMailsCount != null) result += """ScannedMailsCount=$ScannedMailsCount"""
    if (InfectedMailsCount != null) result += """InfectedMailsCount=$InfectedMailsCount"""
    if (ScannedWebsitesCount != null) result += """ScannedWebsitesCount=$ScannedWebsitesCount"""
    if (InfectedWebsitesCount != null) result +=
        """InfectedWebsitesCount=$InfectedWebsitesCount"""
    if (IsMonthlyReportActive != null) result += """IsMonthlyReportActive=$IsMonthlyReportActive"""
    if (OnDemandScannedFilesCount != null) result +=
        """OnDemandScannedFilesCount=$OnDemandScannedFilesCount"""
    if (OnDemandInfectedFilesCount != null) result +=
        """OnDemandInfectedFilesCount=$OnDemandInfectedFilesCount"""
    if (SizeOfScannedFiles != null) result += """SizeOfScannedFiles=$SizeOfScannedFiles"""
    if (UserGroupId != null) result += """UserGroupId=${sanitize(UserGroupId)}"""
    if (RedirectUrl != null) result += """RedirectUrl=${sanitize(RedirectUrl)}"""
    if (SoftTrialExpirationDate != null)
      result += """SoftTrialExpirationDate=$SoftTrialExpirationDate"""
    // Example: a message with only LicensesCount = 3 and OSVersion = [10, 0] prints as
    // Part_1_50{LicensesCount=3, OSVersion=[10, 0]}. A message with no field set prints
    // Part_1_50{}.
    return result.joinToString(prefix = "Part_1_50{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this message's current value, so naming one argument changes only
  // that field. The result goes through the constructor, so list arguments are again copied by
  // immutableCopyOf and null elements are rejected. The unknown bytes are kept unless a new
  // ByteString is passed, which is how redact clears them.
  public fun copy(
    com_avast_analytics_v4_proto_Product: Long? = this.com_avast_analytics_v4_proto_Product,
    ProductVersionPrimary: Long? = this.ProductVersionPrimary,
    ProductVersionSecondary: Long? = this.ProductVersionSecondary,
    ProductBuildNumber: Long? = this.ProductBuildNumber,
    BuildName: List<String> = this.BuildName,
    LicensesCount: Long? = this.LicensesCount,
    LicenseSubscriptionLength: Long? = this.LicenseSubscriptionLength,
    LicensingStage: Long? = this.LicensingStage,
    RemainingDaysUntilExpiration: Long? = this.RemainingDaysUntilExpiration,
    ProgramLanguageIsoCode: String? = this.ProgramLanguageIsoCode,
    OSRegionalSettings: String? = this.OSRegionalSettings,
    OSVersion: List<Int> = this.OSVersion,
    ScreenResolutionWidth: Long? = this.ScreenResolutionWidth,
    ScreenResolutionHeight: Long? = this.ScreenResolutionHeight,
    Element: Long? = this.Element,
    IsChromeInstalledByAvast: String? = this.IsChromeInstalledByAvast,
    InstallationAge: Long? = this.InstallationAge,
    VirusesCount: Long? = this.VirusesCount,
    WebshieldVirusesCount: Long? = this.WebshieldVirusesCount,
    OnDemandScansCount: Long? = this.OnDemandScansCount,
    TrialPeriodLength: Long? = this.TrialPeriodLength,
    ProgramLanguage: Long? = this.ProgramLanguage,
    LicenseNumber: String? = this.LicenseNumber,
    CreditAlertId: Long? = this.CreditAlertId,
    CreditMonitor: String? = this.CreditMonitor,
    UserEmail: String? = this.UserEmail,
    IsConnectedToManagedConsole: Long? = this.IsConnectedToManagedConsole,
    ExpiringLincensesCount: Long? = this.ExpiringLincensesCount,
    VirusName: String? = this.VirusName,
    ProcessName: String? = this.ProcessName,
    BlockedObject: String? = this.BlockedObject,
    LicenseType: Long? = this.LicenseType,
    WifiNetworkName: String? = this.WifiNetworkName,
    ActionType: Long? = this.ActionType,
    FlashVersion: List<Int> = this.FlashVersion,
    CreditAlertStatus: Long? = this.CreditAlertStatus,
    BuildId: String? = this.BuildId,
    ScannedFilesCount: Long? = this.ScannedFilesCount,
    InfectedFilesCount: Long? = this.InfectedFilesCount,
    ScannedMailsCount: Long? = this.ScannedMailsCount,
    InfectedMailsCount: Long? = this.InfectedMailsCount,
    ScannedWebsitesCount: Long? = this.ScannedWebsitesCount,
    InfectedWebsitesCount: Long? = this.InfectedWebsitesCount,
    IsMonthlyReportActive: Long? = this.IsMonthlyReportActive,
    OnDemandScannedFilesCount: Long? = this.OnDemandScannedFilesCount,
    OnDemandInfectedFilesCount: Long? = this.OnDemandInfectedFilesCount,
    SizeOfScannedFiles: Long? = this.SizeOfScannedFiles,
    UserGroupId: String? = this.UserGroupId,
    RedirectUrl: String? = this.RedirectUrl,
    SoftTrialExpirationDate: Long? = this.SoftTrialExpirationDate,
    unknownFields: ByteString = this.unknownFields,
  ): Part_1_50 = Part_1_50(com_avast_analytics_v4_proto_Product, ProductVersionPrimary,
      ProductVersionSecondary, ProductBuildNumber, BuildName, LicensesCount,
      LicenseSubscriptionLength, LicensingStage, RemainingDaysUntilExpiration,
      ProgramLanguageIsoCode, OSRegionalSettings, OSVersion, ScreenResolutionWidth,
      ScreenResolutionHeight, Element, IsChromeInstalledByAvast, InstallationAge, VirusesCount,
      WebshieldVirusesCount, OnDemandScansCount, TrialPeriodLength, ProgramLanguage, LicenseNumber,
      CreditAlertId, CreditMonitor, UserEmail, IsConnectedToManagedConsole, ExpiringLincensesCount,
      VirusName, ProcessName, BlockedObject, LicenseType, WifiNetworkName, ActionType, FlashVersion,
      CreditAlertStatus, BuildId, ScannedFilesCount, InfectedFilesCount, ScannedMailsCount,
      InfectedMailsCount, ScannedWebsitesCount, InfectedWebsitesCount, IsMonthlyReportActive,
      OnDemandScannedFilesCount, OnDemandInfectedFilesCount, SizeOfScannedFiles, UserGroupId,
      RedirectUrl, SoftTrialExpirationDate, unknownFields)

  // The mutable side of the message. Public fields may be assigned directly or through the
  // chaining setters, and build() turns the current state into an immutable Part_1_50. A builder
  // may be reused: build() copies the lists, so later changes to the builder do not reach messages
  // already built.
  public class Builder : Message.Builder<Part_1_50, Builder>() {
    // Every builder field starts at null or an empty list, matching the constructor defaults, so
    // build() on a fresh Builder equals Part_1_50().
    @JvmField
    public var com_avast_analytics_v4_proto_Product: Long? = null

    @JvmField
    public var ProductVersionPrimary: Long? = null

    @JvmField
    public var ProductVersionSecondary: Long? = null

    @JvmField
    public var ProductBuildNumber: Long? = null

    // Assigning this field directly skips the null-element check done by the setter. A null
    // element is then rejected only when build() runs the constructor's immutableCopyOf.
    @JvmField
    public var BuildName: List<String> = emptyList()

    @JvmField
    public var LicensesCount: Long? = null

    @JvmField
    public var LicenseSubscriptionLength: Long? = null

    @JvmField
    public var LicensingStage: Long? = null

    @JvmField
    public var RemainingDaysUntilExpiration: Long? = null

    @JvmField
    public var ProgramLanguageIsoCode: String? = null

    @JvmField
    public var OSRegionalSettings: String? = null

    @JvmField
    public var OSVersion: List<Int> = emptyList()

    @JvmField
    public var ScreenResolutionWidth: Long? = null

    @JvmField
    public var ScreenResolutionHeight: Long? = null

    @JvmField
    public var Element: Long? = null

    @JvmField
    public var IsChromeInstalledByAvast: String? = null

    @JvmField
    public var InstallationAge: Long? = null

    @JvmField
    public var VirusesCount: Long? = null

    @JvmField
    public var WebshieldVirusesCount: Long? = null

    @JvmField
    public var OnDemandScansCount: Long? = null

    @JvmField
    public var TrialPeriodLength: Long? = null

    @JvmField
    public var ProgramLanguage: Long? = null

    @JvmField
    public var LicenseNumber: String? = null

    @JvmField
    public var CreditAlertId: Long? = null

    @JvmField
    public var CreditMonitor: String? = null

    @JvmField
    public var UserEmail: String? = null

    @JvmField
    public var IsConnectedToManagedConsole: Long? = null

    @JvmField
    public var ExpiringLincensesCount: Long? = null

    @JvmField
    public var VirusName: String? = null

    @JvmField
    public var ProcessName: String? = null

    @JvmField
    public var BlockedObject: String? = null

    @JvmField
    public var LicenseType: Long? = null

    @JvmField
    public var WifiNetworkName: String? = null

    @JvmField
    public var ActionType: Long? = null

    @JvmField
    public var FlashVersion: List<Int> = emptyList()

    @JvmField
    public var CreditAlertStatus: Long? = null

    @JvmField
    public var BuildId: String? = null

    @JvmField
    public var ScannedFilesCount: Long? = null

    @JvmField
    public var InfectedFilesCount: Long? = null

    @JvmField
    public var ScannedMailsCount: Long? = null

    @JvmField
    public var InfectedMailsCount: Long? = null

    @JvmField
    public var ScannedWebsitesCount: Long? = null

    @JvmField
    public var InfectedWebsitesCount: Long? = null

    @JvmField
    public var IsMonthlyReportActive: Long? = null

    @JvmField
    public var OnDemandScannedFilesCount: Long? = null

    @JvmField
    public var OnDemandInfectedFilesCount: Long? = null

    @JvmField
    public var SizeOfScannedFiles: Long? = null

    @JvmField
    public var UserGroupId: String? = null

    @JvmField
    public var RedirectUrl: String? = null

    @JvmField
    public var SoftTrialExpirationDate: Long? = null

    // Each scalar setter stores its argument, null included, and returns this, so calls can be
    // chained. Passing null clears a value set earlier.
    public fun com_avast_analytics_v4_proto_Product(com_avast_analytics_v4_proto_Product: Long?):
        Builder {
      this.com_avast_analytics_v4_proto_Product = com_avast_analytics_v4_proto_Product
      return this
    }

    public fun ProductVersionPrimary(ProductVersionPrimary: Long?): Builder {
      this.ProductVersionPrimary = ProductVersionPrimary
      return this
    }

    public fun ProductVersionSecondary(ProductVersionSecondary: Long?): Builder {
      this.ProductVersionSecondary = ProductVersionSecondary
      return this
    }

    public fun ProductBuildNumber(ProductBuildNumber: Long?): Builder {
      this.ProductBuildNumber = ProductBuildNumber
      return this
    }

    /**
     * Sets the value of [BuildName].
     * Elements must not be null.
     */
    public fun BuildName(BuildName: List<String>): Builder {
      // Fails at once if any element is null, before the list is stored. The caller's list is kept
      // by reference until build() copies it.
      checkElementsNotNull(BuildName)
      this.BuildName = BuildName
      return this
    }

    public fun LicensesCount(LicensesCount: Long?): Builder {
      this.LicensesCount = LicensesCount
      return this
    }

    public fun LicenseSubscriptionLength(LicenseSubscriptionLength: Long?): Builder {
      this.LicenseSubscriptionLength = LicenseSubscriptionLength
      return this
    }

    public fun LicensingStage(LicensingStage: Long?): Builder {
      this.LicensingStage = LicensingStage
      return this
    }

    public fun RemainingDaysUntilExpiration(RemainingDaysUntilExpiration: Long?): Builder {
      this.RemainingDaysUntilExpiration = RemainingDaysUntilExpiration
      return this
    }

    public fun ProgramLanguageIsoCode(ProgramLanguageIsoCode: String?): Builder {
      this.ProgramLanguageIsoCode = ProgramLanguageIsoCode
      return this
    }

    public fun OSRegionalSettings(OSRegionalSettings: String?): Builder {
      this.OSRegionalSettings = OSRegionalSettings
      return this
    }

    /**
     * Sets the value of [OSVersion].
     * Elements must not be null.
     */
    public fun OSVersion(OSVersion: List<Int>): Builder {
      // Same early null-element check as for tag 5. Ints on the JVM side can still arrive as null
      // from Java callers.
      checkElementsNotNull(OSVersion)
      this.OSVersion = OSVersion
      return this
    }

    public fun ScreenResolutionWidth(ScreenResolutionWidth: Long?): Builder {
      this.ScreenResolutionWidth = ScreenResolutionWidth
      return this
    }

    public fun ScreenResolutionHeight(ScreenResolutionHeight: Long?): Builder {
      this.ScreenResolutionHeight = ScreenResolutionHeight
      return this
    }

    public fun Element(Element: Long?): Builder {
      this.Element = Element
      return this
    }

    public fun IsChromeInstalledByAvast(IsChromeInstalledByAvast: String?): Builder {
      this.IsChromeInstalledByAvast = IsChromeInstalledByAvast
      return this
    }

    public fun InstallationAge(InstallationAge: Long?): Builder {
      this.InstallationAge = InstallationAge
      return this
    }

    public fun VirusesCount(VirusesCount: Long?): Builder {
      this.VirusesCount = VirusesCount
      return this
    }

    public fun WebshieldVirusesCount(WebshieldVirusesCount: Long?): Builder {
      this.WebshieldVirusesCount = WebshieldVirusesCount
      return this
    }

    public fun OnDemandScansCount(OnDemandScansCount: Long?): Builder {
      this.OnDemandScansCount = OnDemandScansCount
      return this
    }

    public fun TrialPeriodLength(TrialPeriodLength: Long?): Builder {
      this.TrialPeriodLength = TrialPeriodLength
      return this
    }

    public fun ProgramLanguage(ProgramLanguage: Long?): Builder {
      this.ProgramLanguage = ProgramLanguage
      return this
    }

    public fun LicenseNumber(LicenseNumber: String?): Builder {
      this.LicenseNumber = LicenseNumber
      return this
    }

    public fun CreditAlertId(CreditAlertId: Long?): Builder {
      this.CreditAlertId = CreditAlertId
      return this
    }

    public fun CreditMonitor(CreditMonitor: String?): Builder {
      this.CreditMonitor = CreditMonitor
      return this
    }

    public fun UserEmail(UserEmail: String?): Builder {
      this.UserEmail = UserEmail
      return this
    }

    public fun IsConnectedToManagedConsole(IsConnectedToManagedConsole: Long?): Builder {
      this.IsConnectedToManagedConsole = IsConnectedToManagedConsole
      return this
    }

    public fun ExpiringLincensesCount(ExpiringLincensesCount: Long?): Builder {
      this.ExpiringLincensesCount = ExpiringLincensesCount
      return this
    }

    public fun VirusName(VirusName: String?): Builder {
      this.VirusName = VirusName
      return this
    }

    public fun ProcessName(ProcessName: String?): Builder {
      this.ProcessName = ProcessName
      return this
    }

    public fun BlockedObject(BlockedObject: String?): Builder {
      this.BlockedObject = BlockedObject
      return this
    }

    public fun LicenseType(LicenseType: Long?): Builder {
      this.LicenseType = LicenseType
      return this
    }

    public fun WifiNetworkName(WifiNetworkName: String?): Builder {
      this.WifiNetworkName = WifiNetworkName
      return this
    }

    public fun ActionType(ActionType: Long?): Builder {
      this.ActionType = ActionType
      return this
    }

    /**
     * Sets the value of [FlashVersion].
     * Elements must not be null.
     */
    public fun FlashVersion(FlashVersion: List<Int>): Builder {
      // The same early null-element check, for the tag-35 list.
      checkElementsNotNull(FlashVersion)
      this.FlashVersion = FlashVersion
      return this
    }

    public fun CreditAlertStatus(CreditAlertStatus: Long?): Builder {
      this.CreditAlertStatus = CreditAlertStatus
      return this
    }

    public fun BuildId(BuildId: String?): Builder {
      this.BuildId = BuildId
      return this
    }

    public fun ScannedFilesCount(ScannedFilesCount: Long?): Builder {
      this.ScannedFilesCount = ScannedFilesCount
      return this
    }

    public fun InfectedFilesCount(InfectedFilesCount: Long?): Builder {
      this.InfectedFilesCount = InfectedFilesCount
      return this
    }

    public fun ScannedMailsCount(ScannedMailsCount: Long?): Builder {
      this.ScannedMailsCount = ScannedMailsCount
      return this
    }

    public fun InfectedMailsCount(InfectedMailsCount: Long?): Builder {
      this.InfectedMailsCount = InfectedMailsCount
      return this
    }

    public fun ScannedWebsitesCount(ScannedWebsitesCount: Long?): Builder {
      this.ScannedWebsitesCount = ScannedWebsitesCount
      return this
    }

    public fun InfectedWebsitesCount(InfectedWebsitesCount: Long?): Builder {
      this.InfectedWebsitesCount = InfectedWebsitesCount
      return this
    }

    public fun IsMonthlyReportActive(IsMonthlyReportActive: Long?): Builder {
      this.IsMonthlyReportActive = IsMonthlyReportActive
      return this
    }

    public fun OnDemandScannedFilesCount(OnDemandScannedFilesCount: Long?): Builder {
      this.OnDemandScannedFilesCount = OnDemandScannedFilesCount
      return this
    }

    public fun OnDemandInfectedFilesCount(OnDemandInfectedFilesCount: Long?): Builder {
      this.OnDemandInfectedFilesCount = OnDemandInfectedFilesCount
      return this
    }

    public fun SizeOfScannedFiles(SizeOfScannedFiles: Long?): Builder {
      this.SizeOfScannedFiles = SizeOfScannedFiles
      return this
    }

    public fun UserGroupId(UserGroupId: String?): Builder {
      this.UserGroupId = UserGroupId
      return this
    }

    public fun RedirectUrl(RedirectUrl: String?): Builder {
      this.RedirectUrl = RedirectUrl
      return this
    }

    public fun SoftTrialExpirationDate(SoftTrialExpirationDate: Long?): Builder {
      this.SoftTrialExpirationDate = SoftTrialExpirationDate
      return this
    }

    // Passes the builder's current values in constructor order, plus the unknown bytes collected
    // by addUnknownFields, so a newBuilder().build() round trip reproduces the message. A change
    // to the field list must keep this argument order in step with the constructor.
    public override fun build(): Part_1_50 = Part_1_50(com_avast_analytics_v4_proto_Product,
        ProductVersionPrimary, ProductVersionSecondary, ProductBuildNumber, BuildName, LicensesCount,
        LicenseSubscriptionLength, LicensingStage, RemainingDaysUntilExpiration,
        ProgramLanguageIsoCode, OSRegionalSettings, OSVersion, ScreenResolutionWidth,
        ScreenResolutionHeight, Element, IsChromeInstalledByAvast, InstallationAge, VirusesCount,
        WebshieldVirusesCount, OnDemandScansCount, TrialPeriodLength, ProgramLanguage, LicenseNumber,
        CreditAlertId, CreditMonitor, UserEmail, IsConnectedToManagedConsole,
        ExpiringLincensesCount, VirusName, ProcessName, BlockedObject, LicenseType, WifiNetworkName,
        ActionType, FlashVersion, CreditAlertStatus, BuildId, ScannedFilesCount,
        InfectedFilesCount, ScannedMailsCount, InfectedMailsCount, ScannedWebsitesCount,
        InfectedWebsitesCount, IsMonthlyReportActive, OnDemandScannedFilesCount,
        OnDemandInfectedFilesCount, SizeOfScannedFiles, UserGroupId, RedirectUrl,
        SoftTrialExpirationDate, buildUnknownFields())
  }

  // Holds the serialisation constants and the single adapter that every instance passes to the
  // Message base class.
  public companion object {
    /**
     * A fixed serialVersionUID keeps the Java-serialized class identity stable across builds that
     * do not change the class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is the wire type used whenever this message is nested in another, so the
     * length comes from encodedSize. The type URL is the name used when the message is packed into
     * a google.protobuf.Any. PROTO_2 matches the nullable, presence-tracking fields. The null
     * identity means no whole-message value is treated as a default to be skipped.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_1_50> = object : ProtoAdapter<Part_1_50>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_1_50::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_1_50", 
      Syntax.PROTO_2, 
      null
    ) {
      // Computes the exact byte count that encode will write. Each term is the tag key plus the
      // value bytes, and an absent field or empty list adds 0. The two methods must list the same
      // fields with the same adapters, or a length prefix written from this size would not match
      // the bytes that follow.
      public override fun encodedSize(`value`: Part_1_50): Int {
        // The unknown bytes are counted as is, since encode copies them verbatim.
        var size = value.unknownFields.size
        // INT64 values are varints. Tag 1 holding 300 costs one key byte plus two value bytes, 3
        // in all. Any negative value costs ten value bytes, so -1 costs 11.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.com_avast_analytics_v4_proto_Product)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ProductVersionPrimary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ProductVersionSecondary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.ProductBuildNumber)
        // Each element is a separate record. ["a", "bc"] costs (1 key + 1 length + 1 byte) + (1 +
        // 1 + 2) = 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.BuildName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.LicensesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.LicenseSubscriptionLength)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.LicensingStage)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.RemainingDaysUntilExpiration)
        // A string costs key, length varint and UTF-8 bytes. "en" on tag 10 is 1 + 1 + 2 = 4
        // bytes, and each non-ASCII character adds two or more bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.ProgramLanguageIsoCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.OSRegionalSettings)
        // Packed size is one key, one length and the element varints. [10, 0, 19041] gives payload
        // 1 + 1 + 3 = 5 and total 7, since 19041 lies between 16384 and 2097151 and needs three
        // bytes. An empty list costs nothing.
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(12, value.OSVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.ScreenResolutionWidth)
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.ScreenResolutionHeight)
        // Tag 15 is the last tag whose key fits in one byte: 15 shifted left by three is 120,
        // below 128.
        size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.Element)
        // From tag 16 on, every key needs two bytes (16 shifted left by three is 128 before the
        // wire type is added), so the string "1" here costs 2 + 1 + 1 = 4.
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.IsChromeInstalledByAvast)
        size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.InstallationAge)
        size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.VirusesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.WebshieldVirusesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(20, value.OnDemandScansCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(21, value.TrialPeriodLength)
        size += ProtoAdapter.INT64.encodedSizeWithTag(22, value.ProgramLanguage)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.LicenseNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(24, value.CreditAlertId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.CreditMonitor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.UserEmail)
        size += ProtoAdapter.INT64.encodedSizeWithTag(27, value.IsConnectedToManagedConsole)
        size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.ExpiringLincensesCount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.VirusName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.ProcessName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.BlockedObject)
        size += ProtoAdapter.INT64.encodedSizeWithTag(32, value.LicenseType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.WifiNetworkName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(34, value.ActionType)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(35, value.FlashVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(36, value.CreditAlertStatus)
        size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.BuildId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(38, value.ScannedFilesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(39, value.InfectedFilesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(40, value.ScannedMailsCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(41, value.InfectedMailsCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(42, value.ScannedWebsitesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(43, value.InfectedWebsitesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(44, value.IsMonthlyReportActive)
        size += ProtoAdapter.INT64.encodedSizeWithTag(45, value.OnDemandScannedFilesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(46, value.OnDemandInfectedFilesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(47, value.SizeOfScannedFiles)
        size += ProtoAdapter.STRING.encodedSizeWithTag(48, value.UserGroupId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(49, value.RedirectUrl)
        size += ProtoAdapter.INT64.encodedSizeWithTag(50, value.SoftTrialExpirationDate)
        // The sum covers only the body. The caller adds any outer key and length prefix when the
        // message is nested.
        return size
      }

      // Writes the known fields in ascending tag order, 1 to 50, then the unknown bytes. Null
      // scalars and empty lists write nothing, so a message with no field set and no unknown bytes
      // encodes to zero bytes.
      public override fun encode(writer: ProtoWriter, `value`: Part_1_50): Unit {
        // encodeWithTag returns without writing when the value is null, so absent optional fields
        // leave no trace on the wire.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.com_avast_analytics_v4_proto_Product)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ProductVersionPrimary)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ProductVersionSecondary)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ProductBuildNumber)
        // Writes one tag-5 record per element in list order, which decode reads back into the same
        // order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.BuildName)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.LicensesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.LicenseSubscriptionLength)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.LicensingStage)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.RemainingDaysUntilExpiration)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ProgramLanguageIsoCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.OSRegionalSettings)
        // Writes one tag-12 record holding the length and then every element's varint, or nothing
        // for an empty list.
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 12, value.OSVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.ScreenResolutionWidth)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.ScreenResolutionHeight)
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.Element)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.IsChromeInstalledByAvast)
        ProtoAdapter.INT64.encodeWithTag(writer, 17, value.InstallationAge)
        ProtoAdapter.INT64.encodeWithTag(writer, 18, value.VirusesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 19, value.WebshieldVirusesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 20, value.OnDemandScansCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 21, value.TrialPeriodLength)
        ProtoAdapter.INT64.encodeWithTag(writer, 22, value.ProgramLanguage)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.LicenseNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 24, value.CreditAlertId)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.CreditMonitor)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.UserEmail)
        ProtoAdapter.INT64.encodeWithTag(writer, 27, value.IsConnectedToManagedConsole)
        ProtoAdapter.INT64.encodeWithTag(writer, 28, value.ExpiringLincensesCount)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.VirusName)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.ProcessName)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.BlockedObject)
        ProtoAdapter.INT64.encodeWithTag(writer, 32, value.LicenseType)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, value.WifiNetworkName)
        ProtoAdapter.INT64.encodeWithTag(writer, 34, value.ActionType)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 35, value.FlashVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 36, value.CreditAlertStatus)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.BuildId)
        ProtoAdapter.INT64.encodeWithTag(writer, 38, value.ScannedFilesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 39, value.InfectedFilesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 40, value.ScannedMailsCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 41, value.InfectedMailsCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 42, value.ScannedWebsitesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 43, value.InfectedWebsitesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 44, value.IsMonthlyReportActive)
        ProtoAdapter.INT64.encodeWithTag(writer, 45, value.OnDemandScannedFilesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 46, value.OnDemandInfectedFilesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 47, value.SizeOfScannedFiles)
        ProtoAdapter.STRING.encodeWithTag(writer, 48, value.UserGroupId)
        ProtoAdapter.STRING.encodeWithTag(writer, 49, value.RedirectUrl)
        ProtoAdapter.INT64.encodeWithTag(writer, 50, value.SoftTrialExpirationDate)
        // Unknown bytes go last, whatever their original position, so re-encoding a decoded
        // message can reorder them after the known fields but keeps their content.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the end of the message, fills one local per field and then calls the
      // constructor once. Fields not seen stay null or empty, so zero input bytes decode to a
      // message equal to Part_1_50().
      public override fun decode(reader: ProtoReader): Part_1_50 {
        // Null stands for "tag not seen" and survives into the message as an absent field.
        var com_avast_analytics_v4_proto_Product: Long? = null
        var ProductVersionPrimary: Long? = null
        var ProductVersionSecondary: Long? = null
        var ProductBuildNumber: Long? = null
        // The repeated and packed fields gather into mutable lists that the constructor then
        // copies into immutable ones.
        val BuildName: MutableList<String> = mutableListOf()
        var LicensesCount: Long? = null
        var LicenseSubscriptionLength: Long? = null
        var LicensingStage: Long? = null
        var RemainingDaysUntilExpiration: Long? = null
        var ProgramLanguageIsoCode: String? = null
        var OSRegionalSettings: String? = null
        val OSVersion: MutableList<Int> = mutableListOf()
        var ScreenResolutionWidth: Long? = null
        var ScreenResolutionHeight: Long? = null
        var Element: Long? = null
        var IsChromeInstalledByAvast: String? = null
        var InstallationAge: Long? = null
        var VirusesCount: Long? = null
        var WebshieldVirusesCount: Long? = null
        var OnDemandScansCount: Long? = null
        var TrialPeriodLength: Long? = null
        var ProgramLanguage: Long? = null
        var LicenseNumber: String? = null
        var CreditAlertId: Long? = null
        var CreditMonitor: String? = null
        var UserEmail: String? = null
        var IsConnectedToManagedConsole: Long? = null
        var ExpiringLincensesCount: Long? = null
        var VirusName: String? = null
        var ProcessName: String? = null
        var BlockedObject: String? = null
        var LicenseType: Long? = null
        var WifiNetworkName: String? = null
        var ActionType: Long? = null
        val FlashVersion: MutableList<Int> = mutableListOf()
        var CreditAlertStatus: Long? = null
        var BuildId: String? = null
        var ScannedFilesCount: Long? = null
        var InfectedFilesCount: Long? = null
        var ScannedMailsCount: Long? = null
        var InfectedMailsCount: Long? = null
        var ScannedWebsitesCount: Long? = null
        var InfectedWebsitesCount: Long? = null
        var IsMonthlyReportActive: Long? = null
        var OnDemandScannedFilesCount: Long? = null
        var OnDemandInfectedFilesCount: Long? = null
        var SizeOfScannedFiles: Long? = null
        var UserGroupId: String? = null
        var RedirectUrl: String? = null
        var SoftTrialExpirationDate: Long? = null
        // forEachTag calls the lambda once per field record and returns the bytes of every tag
        // passed to readUnknownField, which become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, each assignment overwrites the last, so the
            // final occurrence wins. Tag 1 seen as 5 then 7 decodes to 7.
            1 -> com_avast_analytics_v4_proto_Product = ProtoAdapter.INT64.decode(reader)
            2 -> ProductVersionPrimary = ProtoAdapter.INT64.decode(reader)
            3 -> ProductVersionSecondary = ProtoAdapter.INT64.decode(reader)
            4 -> ProductBuildNumber = ProtoAdapter.INT64.decode(reader)
            // A repeated string adds one element per record, keeping wire order. Duplicates are
            // kept.
            5 -> BuildName.add(ProtoAdapter.STRING.decode(reader))
            6 -> LicensesCount = ProtoAdapter.INT64.decode(reader)
            7 -> LicenseSubscriptionLength = ProtoAdapter.INT64.decode(reader)
            8 -> LicensingStage = ProtoAdapter.INT64.decode(reader)
            9 -> RemainingDaysUntilExpiration = ProtoAdapter.INT64.decode(reader)
            10 -> ProgramLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
            11 -> OSRegionalSettings = ProtoAdapter.STRING.decode(reader)
            // Each tag-12 visit adds one Int. For packed input the reader reports the tag once per
            // element, so one packed record fills the whole list and unpacked records are accepted
            // too.
            12 -> OSVersion.add(ProtoAdapter.INT32.decode(reader))
            13 -> ScreenResolutionWidth = ProtoAdapter.INT64.decode(reader)
            14 -> ScreenResolutionHeight = ProtoAdapter.INT64.decode(reader)
            15 -> Element = ProtoAdapter.INT64.decode(reader)
            16 -> IsChromeInstalledByAvast = ProtoAdapter.STRING.decode(reader)
            17 -> InstallationAge = ProtoAdapter.INT64.decode(reader)
            18 -> VirusesCount = ProtoAdapter.INT64.decode(reader)
            19 -> WebshieldVirusesCount = ProtoAdapter.INT64.decode(reader)
            20 -> OnDemandScansCount = ProtoAdapter.INT64.decode(reader)
            21 -> TrialPeriodLength = ProtoAdapter.INT64.decode(reader)
            22 -> ProgramLanguage = ProtoAdapter.INT64.decode(reader)
            23 -> LicenseNumber = ProtoAdapter.STRING.decode(reader)
            24 -> CreditAlertId = ProtoAdapter.INT64.decode(reader)
            25 -> CreditMonitor = ProtoAdapter.STRING.decode(reader)
            26 -> UserEmail = ProtoAdapter.STRING.decode(reader)
            27 -> IsConnectedToManagedConsole = ProtoAdapter.INT64.decode(reader)
            28 -> ExpiringLincensesCount = ProtoAdapter.INT64.decode(reader)
            29 -> VirusName = ProtoAdapter.STRING.decode(reader)
            30 -> ProcessName = ProtoAdapter.STRING.decode(reader)
            31 -> BlockedObject = ProtoAdapter.STRING.decode(reader)
            32 -> LicenseType = ProtoAdapter.INT64.decode(reader)
            33 -> WifiNetworkName = ProtoAdapter.STRING.decode(reader)
            34 -> ActionType = ProtoAdapter.INT64.decode(reader)
            // Tag 35 is read the same way as tag 12, one element per reported tag.
            35 -> FlashVersion.add(ProtoAdapter.INT32.decode(reader))
            36 -> CreditAlertStatus = ProtoAdapter.INT64.decode(reader)
            37 -> BuildId = ProtoAdapter.STRING.decode(reader)
            38 -> ScannedFilesCount = ProtoAdapter.INT64.decode(reader)
            39 -> InfectedFilesCount = ProtoAdapter.INT64.decode(reader)
            40 -> ScannedMailsCount = ProtoAdapter.INT64.decode(reader)
            41 -> InfectedMailsCount = ProtoAdapter.INT64.decode(reader)
            42 -> ScannedWebsitesCount = ProtoAdapter.INT64.decode(reader)
            43 -> InfectedWebsitesCount = ProtoAdapter.INT64.decode(reader)
            44 -> IsMonthlyReportActive = ProtoAdapter.INT64.decode(reader)
            45 -> OnDemandScannedFilesCount = ProtoAdapter.INT64.decode(reader)
            46 -> OnDemandInfectedFilesCount = ProtoAdapter.INT64.decode(reader)
            47 -> SizeOfScannedFiles = ProtoAdapter.INT64.decode(reader)
            48 -> UserGroupId = ProtoAdapter.STRING.decode(reader)
            49 -> RedirectUrl = ProtoAdapter.STRING.decode(reader)
            // Tag 50 is the highest tag handled. Anything above, or any gap, falls through to the
            // else branch.
            50 -> SoftTrialExpirationDate = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its parameter, so the call does not depend on
        // constructor order, unlike build() and copy().
        return Part_1_50(
          com_avast_analytics_v4_proto_Product = com_avast_analytics_v4_proto_Product,
          ProductVersionPrimary = ProductVersionPrimary,
          ProductVersionSecondary = ProductVersionSecondary,
          ProductBuildNumber = ProductBuildNumber,
          BuildName = BuildName,
          LicensesCount = LicensesCount,
          LicenseSubscriptionLength = LicenseSubscriptionLength,
          LicensingStage = LicensingStage,
          RemainingDaysUntilExpiration = RemainingDaysUntilExpiration,
          ProgramLanguageIsoCode = ProgramLanguageIsoCode,
          OSRegionalSettings = OSRegionalSettings,
          OSVersion = OSVersion,
          ScreenResolutionWidth = ScreenResolutionWidth,
          ScreenResolutionHeight = ScreenResolutionHeight,
          Element = Element,
          IsChromeInstalledByAvast = IsChromeInstalledByAvast,
          InstallationAge = InstallationAge,
          VirusesCount = VirusesCount,
          WebshieldVirusesCount = WebshieldVirusesCount,
          OnDemandScansCount = OnDemandScansCount,
          TrialPeriodLength = TrialPeriodLength,
          ProgramLanguage = ProgramLanguage,
          LicenseNumber = LicenseNumber,
          CreditAlertId = CreditAlertId,
          CreditMonitor = CreditMonitor,
          UserEmail = UserEmail,
          IsConnectedToManagedConsole = IsConnectedToManagedConsole,
          ExpiringLincensesCount = ExpiringLincensesCount,
          VirusName = VirusName,
          ProcessName = ProcessName,
          BlockedObject = BlockedObject,
          LicenseType = LicenseType,
          WifiNetworkName = WifiNetworkName,
          ActionType = ActionType,
          FlashVersion = FlashVersion,
          CreditAlertStatus = CreditAlertStatus,
          BuildId = BuildId,
          ScannedFilesCount = ScannedFilesCount,
          InfectedFilesCount = InfectedFilesCount,
          ScannedMailsCount = ScannedMailsCount,
          InfectedMailsCount = InfectedMailsCount,
          ScannedWebsitesCount = ScannedWebsitesCount,
          InfectedWebsitesCount = InfectedWebsitesCount,
          IsMonthlyReportActive = IsMonthlyReportActive,
          OnDemandScannedFilesCount = OnDemandScannedFilesCount,
          OnDemandInfectedFilesCount = OnDemandInfectedFilesCount,
          SizeOfScannedFiles = SizeOfScannedFiles,
          UserGroupId = UserGroupId,
          RedirectUrl = RedirectUrl,
          SoftTrialExpirationDate = SoftTrialExpirationDate,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the unknown bytes cleared and every known field kept, since none of
      // the fifty fields is marked for redaction. A message decoded with an extra unrecognised tag
      // loses those bytes here and re-encodes without them.
      public override fun redact(`value`: Part_1_50): Part_1_50 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
