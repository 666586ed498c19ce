/*
 * Models one proto2 protobuf message whose optional int64 and string fields use tags 554 to 600,
 * with one repeated string field at tag 565, and pairs it with a Builder and a Wire ProtoAdapter.
 * Values come in through the constructor, through a Builder filled by setters or by newBuilder and
 * finished with build(), or through ADAPTER.decode. They leave through ADAPTER.encode, toString,
 * equals and hashCode. Every property is a val, which is what lets hashCode cache its result once.
 * Bytes under tags the adapter does not list are kept in unknownFields. copy, newBuilder and build
 * carry them along, encode writes them back after the known fields, and only redact drops them.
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
 * Every constructor parameter except BusinessConsoleTrialProducts and unknownFields is a public
 * property. Its WireField annotation binds it to one tag number and one scalar adapter, and null
 * means the field is absent. The tag numbers skip some values, for example 566, 567, 582 to 586,
 * 590, 594 and 598, so data arriving under those tags is kept in unknownFields. The list parameter
 * is a plain argument and only becomes a property in the class body. unknownFields is passed to
 * Message together with ADAPTER.
 */
public class Part_551_600(
  @field:WireField(
    tag = 554,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val AvRiskySitesTrigger: Long? = null,
  @field:WireField(
    tag = 555,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val WebCameraInstalled: Long? = null,
  @field:WireField(
    tag = 556,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val WebCameraStarted: Long? = null,
  @field:WireField(
    tag = 557,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val WebCameraUsedMinutes: Long? = null,
  @field:WireField(
    tag = 558,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val HijackedDNS: Long? = null,
  @field:WireField(
    tag = 559,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val RecommendationId: String? = null,
  @field:WireField(
    tag = 560,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val NumberOfLaunchedSmartScans: Long? = null,
  @field:WireField(
    tag = 561,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val NumberOfDisplayedPerformanceScans: Long? = null,
  @field:WireField(
    tag = 562,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val NumberOfDisplayedDataSensitiveScans: Long? = null,
  @field:WireField(
    tag = 563,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleType: Long? = null,
  @field:WireField(
    tag = 564,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val BusinessConsoleReseller: Long? = null,
  BusinessConsoleTrialProducts: List<String> = emptyList(),
  @field:WireField(
    tag = 568,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val DriverUpdaterStatus: String? = null,
  @field:WireField(
    tag = 569,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val MacCleanupLastDuplicateScan: Long? = null,
  @field:WireField(
    tag = 570,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val MacCleanupDuplicateScanResults: Long? = null,
  @field:WireField(
    tag = 571,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val MacCleanupApplicationCaches: Long? = null,
  @field:WireField(
    tag = 572,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val MacCleanupLogFiles: Long? = null,
  @field:WireField(
    tag = 573,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val MacCleanupDownloads: Long? = null,
  @field:WireField(
    tag = 574,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val MacCleanupTrash: Long? = null,
  @field:WireField(
    tag = 575,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val MacCleanupXcodeTemporaries: Long? = null,
  @field:WireField(
    tag = 576,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val MacCleanupExternalDriveJunk: Long? = null,
  @field:WireField(
    tag = 577,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val DriverUpdaterLicenseStatus: Long? = null,
  @field:WireField(
    tag = 578,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val CleanupStatus: Long? = null,
  @field:WireField(
    tag = 579,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val MonitorName: String? = null,
  @field:WireField(
    tag = 580,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val PtsRiskySitesTrigger: Long? = null,
  @field:WireField(
    tag = 581,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SecureBrowserInstalled: Long? = null,
  @field:WireField(
    tag = 587,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val JunkPrograms: Long? = null,
  @field:WireField(
    tag = 588,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val PCHealthProblems: Long? = null,
  @field:WireField(
    tag = 589,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ProgramsSlowingDown: Long? = null,
  @field:WireField(
    tag = 591,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val ApplicationType: Long? = null,
  @field:WireField(
    tag = 592,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val WindowsSecurityCenterStatus: String? = null,
  @field:WireField(
    tag = 593,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val WindowsSecurityCenterActive: String? = null,
  @field:WireField(
    tag = 595,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val NumberOfSensitiveDataScanFiles: Long? = null,
  @field:WireField(
    tag = 596,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val FreeDiskSpace: Long? = null,
  @field:WireField(
    tag = 597,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val TriggeredByComponent: Long? = null,
  @field:WireField(
    tag = 599,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SecureBrowserInstallTime: Long? = null,
  @field:WireField(
    tag = 600,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val SecureBrowserUninstallTime: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_551_600, Part_551_600.Builder>(ADAPTER, unknownFields) {
  // The annotation for tag 565 sits on the body property rather than on the constructor parameter,
  // because the stored value is what immutableCopyOf returns. Label REPEATED marks the tag as one
  // that may occur any number of times, which matches the asRepeated adapter used in encodedSize
  // and encode.
  @field:WireField(
    tag = 565,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  // Stores the result of immutableCopyOf, called with the field name as a label, instead of the
  // raw argument. Every path into the class passes through here: build, copy and decode all call
  // the constructor. equals and hashCode treat the list by content, and toString prints it only
  // when it is not empty.
  @JvmField
  public val BusinessConsoleTrialProducts: List<String> =
      immutableCopyOf("BusinessConsoleTrialProducts", BusinessConsoleTrialProducts)

  // Returns a Builder preloaded with every property and with the unknown-field bytes, so changing
  // a message means newBuilder(), one or more setters, then build(). Setters on the Builder only
  // reassign its own fields, and this instance's vals cannot change, so editing the Builder never
  // alters the message it came from.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.AvRiskySitesTrigger = AvRiskySitesTrigger
    builder.WebCameraInstalled = WebCameraInstalled
    builder.WebCameraStarted = WebCameraStarted
    builder.WebCameraUsedMinutes = WebCameraUsedMinutes
    builder.HijackedDNS = HijackedDNS
    builder.RecommendationId = RecommendationId
    builder.NumberOfLaunchedSmartScans = NumberOfLaunchedSmartScans
    builder.NumberOfDisplayedPerformanceScans = NumberOfDisplayedPerformanceScans
    builder.NumberOfDisplayedDataSensitiveScans = NumberOfDisplayedDataSensitiveScans
    builder.BusinessConsoleType = BusinessConsoleType
    builder.BusinessConsoleReseller = BusinessConsoleReseller
    // The list goes over as it is, without the checkElementsNotNull call the setter makes, because
    // it was already processed by immutableCopyOf when this instance was constructed.
    builder.BusinessConsoleTrialProducts = BusinessConsoleTrialProducts
    builder.DriverUpdaterStatus = DriverUpdaterStatus
    builder.MacCleanupLastDuplicateScan = MacCleanupLastDuplicateScan
    builder.MacCleanupDuplicateScanResults = MacCleanupDuplicateScanResults
    builder.MacCleanupApplicationCaches = MacCleanupApplicationCaches
    builder.MacCleanupLogFiles = MacCleanupLogFiles
    builder.MacCleanupDownloads = MacCleanupDownloads
    builder.MacCleanupTrash = MacCleanupTrash
    builder.MacCleanupXcodeTemporaries = MacCleanupXcodeTemporaries
    builder.MacCleanupExternalDriveJunk = MacCleanupExternalDriveJunk
    builder.DriverUpdaterLicenseStatus = DriverUpdaterLicenseStatus
    builder.CleanupStatus = CleanupStatus
    builder.MonitorName = MonitorName
    builder.PtsRiskySitesTrigger = PtsRiskySitesTrigger
    builder.SecureBrowserInstalled = SecureBrowserInstalled
    builder.JunkPrograms = JunkPrograms
    builder.PCHealthProblems = PCHealthProblems
    builder.ProgramsSlowingDown = ProgramsSlowingDown
    builder.ApplicationType = ApplicationType
    builder.WindowsSecurityCenterStatus = WindowsSecurityCenterStatus
    builder.WindowsSecurityCenterActive = WindowsSecurityCenterActive
    builder.NumberOfSensitiveDataScanFiles = NumberOfSensitiveDataScanFiles
    builder.FreeDiskSpace = FreeDiskSpace
    builder.TriggeredByComponent = TriggeredByComponent
    builder.SecureBrowserInstallTime = SecureBrowserInstallTime
    builder.SecureBrowserUninstallTime = SecureBrowserUninstallTime
    // Hands the raw unknown bytes to the Builder, and build() reads them back through
    // buildUnknownFields. Without this line, a newBuilder/build round trip would lose every
    // unrecognized tag that decode had kept.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two instances are equal only when unknownFields and every declared field match. Nullable
  // values compare with Kotlin's ==, so null equals only null, and Strings and Longs compare by
  // value rather than by identity. Because unknownFields is checked first, two messages that
  // differ only in unrecognized bytes are unequal even when all the declared fields match.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // The type check also handles a null argument, since null is not an instance of Part_551_600,
    // so no separate null test is needed.
    if (other !is Part_551_600) return false
    if (unknownFields != other.unknownFields) return false
    if (AvRiskySitesTrigger != other.AvRiskySitesTrigger) return false
    if (WebCameraInstalled != other.WebCameraInstalled) return false
    if (WebCameraStarted != other.WebCameraStarted) return false
    if (WebCameraUsedMinutes != other.WebCameraUsedMinutes) return false
    if (HijackedDNS != other.HijackedDNS) return false
    if (RecommendationId != other.RecommendationId) return false
    if (NumberOfLaunchedSmartScans != other.NumberOfLaunchedSmartScans) return false
    if (NumberOfDisplayedPerformanceScans != other.NumberOfDisplayedPerformanceScans) return false
    if (NumberOfDisplayedDataSensitiveScans != other.NumberOfDisplayedDataSensitiveScans) return false
    if (BusinessConsoleType != other.BusinessConsoleType) return false
    if (BusinessConsoleReseller != other.BusinessConsoleReseller) return false
    // Uses List equality, which goes element by element in order. For example, ["a","b"] and
    // ["b","a"] are different, while two empty lists are equal.
    if (BusinessConsoleTrialProducts != other.BusinessConsoleTrialProducts) return false
    if (DriverUpdaterStatus != other.DriverUpdaterStatus) return false
    if (MacCleanupLastDuplicateScan != other.MacCleanupLastDuplicateScan) return false
    if (MacCleanupDuplicateScanResults != other.MacCleanupDuplicateScanResults) return false
    if (MacCleanupApplicationCaches != other.MacCleanupApplicationCaches) return false
    if (MacCleanupLogFiles != other.MacCleanupLogFiles) return false
    if (MacCleanupDownloads != other.MacCleanupDownloads) return false
    if (MacCleanupTrash != other.MacCleanupTrash) return false
    if (MacCleanupXcodeTemporaries != other.MacCleanupXcodeTemporaries) return false
    if (MacCleanupExternalDriveJunk != other.MacCleanupExternalDriveJunk) return false
    if (DriverUpdaterLicenseStatus != other.DriverUpdaterLicenseStatus) return false
    if (CleanupStatus != other.CleanupStatus) return false
    if (MonitorName != other.MonitorName) return false
    if (PtsRiskySitesTrigger != other.PtsRiskySitesTrigger) return false
    if (SecureBrowserInstalled != other.SecureBrowserInstalled) return false
    if (JunkPrograms != other.JunkPrograms) return false
    if (PCHealthProblems != other.PCHealthProblems) return false
    if (ProgramsSlowingDown != other.ProgramsSlowingDown) return false
    if (ApplicationType != other.ApplicationType) return false
    if (WindowsSecurityCenterStatus != other.WindowsSecurityCenterStatus) return false
    if (WindowsSecurityCenterActive != other.WindowsSecurityCenterActive) return false
    if (NumberOfSensitiveDataScanFiles != other.NumberOfSensitiveDataScanFiles) return false
    if (FreeDiskSpace != other.FreeDiskSpace) return false
    if (TriggeredByComponent != other.TriggeredByComponent) return false
    if (SecureBrowserInstallTime != other.SecureBrowserInstallTime) return false
    if (SecureBrowserUninstallTime != other.SecureBrowserUninstallTime) return false
    // Reaching this line means every comparison above passed. The order of the chain only changes
    // how soon a mismatch is found, never the outcome.
    return true
  }

  // Computes the hash once and caches it in the hashCode field inherited from Message, where 0
  // means not yet computed; that cache is valid only because every property is a val. Each step
  // multiplies the running value by 37 and adds the next field's hash, with null counting as 0 and
  // Int overflow wrapping silently. Worked example: if unknownFields hashed to 1 and
  // AvRiskySitesTrigger held 5, the first two steps give 1*37+5 = 42. A null WebCameraInstalled
  // then gives 42*37+0 = 1554, and so on through tag 600.
  public override fun hashCode(): Int {
    var result = hashCode
    // An instance whose real hash comes out as 0 cannot be told apart from one not yet computed,
    // so it repeats the full fold on every call. The result stays the same each time; only the
    // caching is lost.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Long.hashCode xors the high and low 32 bits, so a small non-negative value hashes to
      // itself: 5L contributes 5, as in the example above.
      result = result * 37 + (AvRiskySitesTrigger?.hashCode() ?: 0)
      result = result * 37 + (WebCameraInstalled?.hashCode() ?: 0)
      result = result * 37 + (WebCameraStarted?.hashCode() ?: 0)
      result = result * 37 + (WebCameraUsedMinutes?.hashCode() ?: 0)
      result = result * 37 + (HijackedDNS?.hashCode() ?: 0)
      // String hashes depend only on content, which keeps hashCode consistent with equals: equal
      // messages always produce the same value.
      result = result * 37 + (RecommendationId?.hashCode() ?: 0)
      result = result * 37 + (NumberOfLaunchedSmartScans?.hashCode() ?: 0)
      result = result * 37 + (NumberOfDisplayedPerformanceScans?.hashCode() ?: 0)
      result = result * 37 + (NumberOfDisplayedDataSensitiveScans?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleType?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleReseller?.hashCode() ?: 0)
      // The list property is never null, so there is no null fallback here. An empty list adds 1,
      // the java.util.List hash for no elements, rather than 0, so an empty list and an absent
      // String field do not hash alike.
      result = result * 37 + BusinessConsoleTrialProducts.hashCode()
      result = result * 37 + (DriverUpdaterStatus?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupLastDuplicateScan?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupDuplicateScanResults?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupApplicationCaches?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupLogFiles?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupDownloads?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupTrash?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupXcodeTemporaries?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupExternalDriveJunk?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterLicenseStatus?.hashCode() ?: 0)
      result = result * 37 + (CleanupStatus?.hashCode() ?: 0)
      result = result * 37 + (MonitorName?.hashCode() ?: 0)
      result = result * 37 + (PtsRiskySitesTrigger?.hashCode() ?: 0)
      result = result * 37 + (SecureBrowserInstalled?.hashCode() ?: 0)
      result = result * 37 + (JunkPrograms?.hashCode() ?: 0)
      result = result * 37 + (PCHealthProblems?.hashCode() ?: 0)
      result = result * 37 + (ProgramsSlowingDown?.hashCode() ?: 0)
      result = result * 37 + (ApplicationType?.hashCode() ?: 0)
      result = result * 37 + (WindowsSecurityCenterStatus?.hashCode() ?: 0)
      result = result * 37 + (WindowsSecurityCenterActive?.hashCode() ?: 0)
      result = result * 37 + (NumberOfSensitiveDataScanFiles?.hashCode() ?: 0)
      result = result * 37 + (FreeDiskSpace?.hashCode() ?: 0)
      result = result * 37 + (TriggeredByComponent?.hashCode() ?: 0)
      result = result * 37 + (SecureBrowserInstallTime?.hashCode() ?: 0)
      result = result * 37 + (SecureBrowserUninstallTime?.hashCode() ?: 0)
      // The cached value is stored only after all fields have been folded in. Later calls return
      // it from the first line of the method without reading any field.
      hashCode = result
    }
    return result
  }

  // Collects a name=value entry for each field that is set and joins them, so absent fields are
  // left out rather than shown as null. String fields and the list go through sanitize, while Long
  // fields print as plain decimals. With only FreeDiskSpace = 10 set, the text is
  // Part_551_600{FreeDiskSpace=10}, and with nothing set it is Part_551_600{}. unknownFields never
  // appear in the output.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (AvRiskySitesTrigger != null) result += """AvRiskySitesTrigger=$AvRiskySitesTrigger"""
    if (WebCameraInstalled != null) result += """WebCameraInstalled=$WebCameraInstalled"""
    if (WebCameraStarted != null) result += """WebCameraStarted=$WebCameraStarted"""
    if (WebCameraUsedMinutes != null) result += """WebCameraUsedMinutes=$WebCameraUsedMinutes"""
    if (HijackedDNS != null) result += """HijackedDNS=$HijackedDNS"""
    if (RecommendationId != null) result += """RecommendationId=${sanitize(RecommendationId)}"""
    if (NumberOfLaunchedSmartScans != null) result +=
        """NumberOfLaunchedSmartScans=$NumberOfLaunchedSmartScans"""
    if (NumberOfDisplayedPerformanceScans != null) result +=
        """NumberOfDisplayedPerformanceScans=$NumberOfDisplayedPerformanceScans"""
    if (NumberOfDisplayedDataSensitiveScans != null) result +=
        """NumberOfDisplayedDataSensitiveScans=$NumberOfDisplayedDataSensitiveScans"""
    if (BusinessConsoleType != null) result += """BusinessConsoleType=$BusinessConsoleType"""
    if (BusinessConsoleReseller != null) result +=
        """BusinessConsoleReseller=$BusinessConsoleReseller"""
    // The repeated field has no null state, so emptiness decides whether it is printed, and the
    // whole list is passed to sanitize in one call.
    if (BusinessConsoleTrialProducts.isNotEmpty()) result +=
        """BusinessConsoleTrialProducts=${sanitize(BusinessConsoleTrialProducts)}"""
    if (DriverUpdaterStatus != null) result +=
        """DriverUpdaterStatus=${sanitize(DriverUpdaterStatus)}"""
    if (MacCleanupLastDuplicateScan != null) result +=
        """MacCleanupLastDuplicateScan=$MacCleanupLastDuplicateScan"""
    if (MacCleanupDuplicateScanResults != null) result +=
        """MacCleanupDuplicateScanResults=$MacCleanupDuplicateScanResults"""
    if (MacCleanupApplicationCaches != null) result +=
        """MacCleanupApplicationCaches=$MacCleanupApplicationCaches"""
    if (MacCleanupLogFiles != null) result += """MacCleanupLogFiles=$MacCleanupLogFiles"""
    if (MacCleanupDownloads != null) result += """MacCleanupDownloads=$MacCleanupDownloads"""
    if (MacCleanupTrash != null) result += """MacCleanupTrash=$MacCleanupTrash"""
    if (MacCleanupXcodeTemporaries != null) result +=
        """MacCleanupXcodeTemporaries=$MacCleanupXcodeTemporaries"""
    if (MacCleanupExternalDriveJunk != null) result +=
        """MacCleanupExternalDriveJunk=$MacCleanupExternalDriveJunk"""
    if (DriverUpdaterLicenseStatus != null) result +=
        """DriverUpdaterLicenseStatus=$DriverUpdaterLicenseStatus"""
    if (CleanupStatus != null) result += """CleanupStatus=$CleanupStatus"""
    if (MonitorName != null) result += """MonitorName=${sanitize(MonitorName)}"""
    if (PtsRiskySitesTrigger != null) result += """PtsRiskySitesTrigger=$PtsRiskySitesTrigger"""
    if (SecureBrowserInstalled != null) result +=
        """SecureBrowserInstalled=$SecureBrowserInstalled"""
    if (JunkPrograms != null) result += """JunkPrograms=$JunkPrograms"""
    if (PCHealthProblems != null) result += """PCHealthProblems=$PCHealthProblems"""
    if (ProgramsSlowingDown != null) result += """ProgramsSlowingDown=$ProgramsSlowingDown"""
    if (ApplicationType != null) result += """ApplicationType=$ApplicationType"""
    if (WindowsSecurityCenterStatus != null) result +=
        """WindowsSecurityCenterStatus=${sanitize(WindowsSecurityCenterStatus)}"""
    if (WindowsSecurityCenterActive != null) result +=
        """WindowsSecurityCenterActive=${sanitize(WindowsSecurityCenterActive)}"""
    if (NumberOfSensitiveDataScanFiles != null) result +=
        """NumberOfSensitiveDataScanFiles=$NumberOfSensitiveDataScanFiles"""
    if (FreeDiskSpace != null) result += """FreeDiskSpace=$FreeDiskSpace"""
    if (TriggeredByComponent != null) result += """TriggeredByComponent=$TriggeredByComponent"""
    if (SecureBrowserInstallTime != null) result +=
        """SecureBrowserInstallTime=$SecureBrowserInstallTime"""
    if (SecureBrowserUninstallTime != null) result +=
        """SecureBrowserUninstallTime=$SecureBrowserUninstallTime"""
    // Entries follow the order of the checks above, joined by a comma and a space. For example,
    // WebCameraStarted = 2 together with FreeDiskSpace = 10 gives Part_551_600{WebCameraStarted=2,
    // FreeDiskSpace=10}.
    return result.joinToString(prefix = "Part_551_600{", separator = ", ", postfix = "}")
  }

  // Creates a new instance in which each named argument replaces one value, and every omitted
  // argument keeps this instance's value, unknownFields included. The arguments reach the
  // constructor by position, so their order must follow the constructor's parameter list exactly.
  // Most neighbouring parameters share the type Long?, so a swapped pair would still compile and
  // would quietly move values between tags. The list passes through immutableCopyOf again in the
  // constructor.
  public fun copy(
    AvRiskySitesTrigger: Long? = this.AvRiskySitesTrigger,
    WebCameraInstalled: Long? = this.WebCameraInstalled,
    WebCameraStarted: Long? = this.WebCameraStarted,
    WebCameraUsedMinutes: Long? = this.WebCameraUsedMinutes,
    HijackedDNS: Long? = this.HijackedDNS,
    RecommendationId: String? = this.RecommendationId,
    NumberOfLaunchedSmartScans: Long? = this.NumberOfLaunchedSmartScans,
    NumberOfDisplayedPerformanceScans: Long? = this.NumberOfDisplayedPerformanceScans,
    NumberOfDisplayedDataSensitiveScans: Long? = this.NumberOfDisplayedDataSensitiveScans,
    BusinessConsoleType: Long? = this.BusinessConsoleType,
    BusinessConsoleReseller: Long? = this.BusinessConsoleReseller,
    BusinessConsoleTrialProducts: List<String> = this.BusinessConsoleTrialProducts,
    DriverUpdaterStatus: String? = this.DriverUpdaterStatus,
    MacCleanupLastDuplicateScan: Long? = this.MacCleanupLastDuplicateScan,
    MacCleanupDuplicateScanResults: Long? = this.MacCleanupDuplicateScanResults,
    MacCleanupApplicationCaches: Long? = this.MacCleanupApplicationCaches,
    MacCleanupLogFiles: Long? = this.MacCleanupLogFiles,
    MacCleanupDownloads: Long? = this.MacCleanupDownloads,
    MacCleanupTrash: Long? = this.MacCleanupTrash,
    MacCleanupXcodeTemporaries: Long? = this.MacCleanupXcodeTemporaries,
    MacCleanupExternalDriveJunk: Long? = this.MacCleanupExternalDriveJunk,
    DriverUpdaterLicenseStatus: Long? = this.DriverUpdaterLicenseStatus,
    CleanupStatus: Long? = this.CleanupStatus,
    MonitorName: String? = this.MonitorName,
    PtsRiskySitesTrigger: Long? = this.PtsRiskySitesTrigger,
    SecureBrowserInstalled: Long? = this.SecureBrowserInstalled,
    JunkPrograms: Long? = this.JunkPrograms,
    PCHealthProblems: Long? = this.PCHealthProblems,
    ProgramsSlowingDown: Long? = this.ProgramsSlowingDown,
    ApplicationType: Long? = this.ApplicationType,
    WindowsSecurityCenterStatus: String? = this.WindowsSecurityCenterStatus,
    WindowsSecurityCenterActive: String? = this.WindowsSecurityCenterActive,
    NumberOfSensitiveDataScanFiles: Long? = this.NumberOfSensitiveDataScanFiles,
    FreeDiskSpace: Long? = this.FreeDiskSpace,
    TriggeredByComponent: Long? = this.TriggeredByComponent,
    SecureBrowserInstallTime: Long? = this.SecureBrowserInstallTime,
    SecureBrowserUninstallTime: Long? = this.SecureBrowserUninstallTime,
    unknownFields: ByteString = this.unknownFields,
  ): Part_551_600 = Part_551_600(AvRiskySitesTrigger, WebCameraInstalled, WebCameraStarted,
      WebCameraUsedMinutes, HijackedDNS, RecommendationId, NumberOfLaunchedSmartScans,
      NumberOfDisplayedPerformanceScans, NumberOfDisplayedDataSensitiveScans, BusinessConsoleType,
      BusinessConsoleReseller, BusinessConsoleTrialProducts, DriverUpdaterStatus,
      MacCleanupLastDuplicateScan, MacCleanupDuplicateScanResults, MacCleanupApplicationCaches,
      MacCleanupLogFiles, MacCleanupDownloads, MacCleanupTrash, MacCleanupXcodeTemporaries,
      MacCleanupExternalDriveJunk, DriverUpdaterLicenseStatus, CleanupStatus, MonitorName,
      PtsRiskySitesTrigger, SecureBrowserInstalled, JunkPrograms, PCHealthProblems,
      ProgramsSlowingDown, ApplicationType, WindowsSecurityCenterStatus,
      WindowsSecurityCenterActive, NumberOfSensitiveDataScanFiles, FreeDiskSpace,
      TriggeredByComponent, SecureBrowserInstallTime, SecureBrowserUninstallTime, unknownFields)

  // Mutable counterpart of the message. Its public fields mirror the properties, and each setter
  // assigns one field and returns the same Builder, so calls can be chained before build(). A
  // fresh Builder holds only nulls and an empty list, so building it straight away gives a message
  // with nothing set. Each build() call constructs a new instance from the values held at that
  // moment.
  public class Builder : Message.Builder<Part_551_600, Builder>() {
    // @JvmField exposes the fields directly, so Java callers can assign them without using the
    // setter methods. For the nullable scalar fields both routes end in the same state.
    @JvmField
    public var AvRiskySitesTrigger: Long? = null

    @JvmField
    public var WebCameraInstalled: Long? = null

    @JvmField
    public var WebCameraStarted: Long? = null

    @JvmField
    public var WebCameraUsedMinutes: Long? = null

    @JvmField
    public var HijackedDNS: Long? = null

    // String fields keep the text exactly as set; sanitize is applied only when a built message is
    // printed.
    @JvmField
    public var RecommendationId: String? = null

    @JvmField
    public var NumberOfLaunchedSmartScans: Long? = null

    @JvmField
    public var NumberOfDisplayedPerformanceScans: Long? = null

    @JvmField
    public var NumberOfDisplayedDataSensitiveScans: Long? = null

    @JvmField
    public var BusinessConsoleType: Long? = null

    @JvmField
    public var BusinessConsoleReseller: Long? = null

    // Starts as an empty list. build() turns that into a repeated field that is neither printed
    // nor encoded. Assigning this field directly skips the checkElementsNotNull call made by the
    // list setter.
    @JvmField
    public var BusinessConsoleTrialProducts: List<String> = listOf()

    @JvmField
    public var DriverUpdaterStatus: String? = null

    @JvmField
    public var MacCleanupLastDuplicateScan: Long? = null

    @JvmField
    public var MacCleanupDuplicateScanResults: Long? = null

    @JvmField
    public var MacCleanupApplicationCaches: Long? = null

    @JvmField
    public var MacCleanupLogFiles: Long? = null

    @JvmField
    public var MacCleanupDownloads: Long? = null

    @JvmField
    public var MacCleanupTrash: Long? = null

    @JvmField
    public var MacCleanupXcodeTemporaries: Long? = null

    @JvmField
    public var MacCleanupExternalDriveJunk: Long? = null

    @JvmField
    public var DriverUpdaterLicenseStatus: Long? = null

    @JvmField
    public var CleanupStatus: Long? = null

    @JvmField
    public var MonitorName: String? = null

    @JvmField
    public var PtsRiskySitesTrigger: Long? = null

    @JvmField
    public var SecureBrowserInstalled: Long? = null

    @JvmField
    public var JunkPrograms: Long? = null

    @JvmField
    public var PCHealthProblems: Long? = null

    @JvmField
    public var ProgramsSlowingDown: Long? = null

    @JvmField
    public var ApplicationType: Long? = null

    @JvmField
    public var WindowsSecurityCenterStatus: String? = null

    @JvmField
    public var WindowsSecurityCenterActive: String? = null

    @JvmField
    public var NumberOfSensitiveDataScanFiles: Long? = null

    @JvmField
    public var FreeDiskSpace: Long? = null

    @JvmField
    public var TriggeredByComponent: Long? = null

    @JvmField
    public var SecureBrowserInstallTime: Long? = null

    @JvmField
    public var SecureBrowserUninstallTime: Long? = null

    // Like every scalar setter here, this stores its argument as given, null included, and returns
    // the same Builder. Passing null clears a value that newBuilder copied in.
    public fun AvRiskySitesTrigger(AvRiskySitesTrigger: Long?): Builder {
      this.AvRiskySitesTrigger = AvRiskySitesTrigger
      return this
    }

    public fun WebCameraInstalled(WebCameraInstalled: Long?): Builder {
      this.WebCameraInstalled = WebCameraInstalled
      return this
    }

    public fun WebCameraStarted(WebCameraStarted: Long?): Builder {
      this.WebCameraStarted = WebCameraStarted
      return this
    }

    public fun WebCameraUsedMinutes(WebCameraUsedMinutes: Long?): Builder {
      this.WebCameraUsedMinutes = WebCameraUsedMinutes
      return this
    }

    public fun HijackedDNS(HijackedDNS: Long?): Builder {
      this.HijackedDNS = HijackedDNS
      return this
    }

    public fun RecommendationId(RecommendationId: String?): Builder {
      this.RecommendationId = RecommendationId
      return this
    }

    public fun NumberOfLaunchedSmartScans(NumberOfLaunchedSmartScans: Long?): Builder {
      this.NumberOfLaunchedSmartScans = NumberOfLaunchedSmartScans
      return this
    }

    public fun NumberOfDisplayedPerformanceScans(NumberOfDisplayedPerformanceScans: Long?): Builder {
      this.NumberOfDisplayedPerformanceScans = NumberOfDisplayedPerformanceScans
      return this
    }

    public
        fun NumberOfDisplayedDataSensitiveScans(NumberOfDisplayedDataSensitiveScans: Long?): Builder {
      this.NumberOfDisplayedDataSensitiveScans = NumberOfDisplayedDataSensitiveScans
      return this
    }

    public fun BusinessConsoleType(BusinessConsoleType: Long?): Builder {
      this.BusinessConsoleType = BusinessConsoleType
      return this
    }

    public fun BusinessConsoleReseller(BusinessConsoleReseller: Long?): Builder {
      this.BusinessConsoleReseller = BusinessConsoleReseller
      return this
    }

    // The only setter with a check. checkElementsNotNull runs over the elements before the list is
    // stored, which matters for Java callers, who can still pass null elements despite the
    // non-null Kotlin element type. immutableCopyOf runs later, in the constructor called by
    // build().
    public fun
        BusinessConsoleTrialProducts(BusinessConsoleTrialProducts: List<String>): Builder {
      checkElementsNotNull(BusinessConsoleTrialProducts)
      this.BusinessConsoleTrialProducts = BusinessConsoleTrialProducts
      return this
    }

    public fun DriverUpdaterStatus(DriverUpdaterStatus: String?): Builder {
      this.DriverUpdaterStatus = DriverUpdaterStatus
      return this
    }

    public fun MacCleanupLastDuplicateScan(MacCleanupLastDuplicateScan: Long?): Builder {
      this.MacCleanupLastDuplicateScan = MacCleanupLastDuplicateScan
      return this
    }

    public
        fun MacCleanupDuplicateScanResults(MacCleanupDuplicateScanResults: Long?): Builder {
      this.MacCleanupDuplicateScanResults = MacCleanupDuplicateScanResults
      return this
    }

    public fun MacCleanupApplicationCaches(MacCleanupApplicationCaches: Long?): Builder {
      this.MacCleanupApplicationCaches = MacCleanupApplicationCaches
      return this
    }

    public fun MacCleanupLogFiles(MacCleanupLogFiles: Long?): Builder {
      this.MacCleanupLogFiles = MacCleanupLogFiles
      return this
    }

    public fun MacCleanupDownloads(MacCleanupDownloads: Long?): Builder {
      this.MacCleanupDownloads = MacCleanupDownloads
      return this
    }

    public fun MacCleanupTrash(MacCleanupTrash: Long?): Builder {
      this.MacCleanupTrash = MacCleanupTrash
      return this
    }

    public fun MacCleanupXcodeTemporaries(MacCleanupXcodeTemporaries: Long?): Builder {
      this.MacCleanupXcodeTemporaries = MacCleanupXcodeTemporaries
      return this
    }

    public fun MacCleanupExternalDriveJunk(MacCleanupExternalDriveJunk: Long?): Builder {
      this.MacCleanupExternalDriveJunk = MacCleanupExternalDriveJunk
      return this
    }

    public fun DriverUpdaterLicenseStatus(DriverUpdaterLicenseStatus: Long?): Builder {
      this.DriverUpdaterLicenseStatus = DriverUpdaterLicenseStatus
      return this
    }

    public fun CleanupStatus(CleanupStatus: Long?): Builder {
      this.CleanupStatus = CleanupStatus
      return this
    }

    public fun MonitorName(MonitorName: String?): Builder {
      this.MonitorName = MonitorName
      return this
    }

    public fun PtsRiskySitesTrigger(PtsRiskySitesTrigger: Long?): Builder {
      this.PtsRiskySitesTrigger = PtsRiskySitesTrigger
      return this
    }

    public fun SecureBrowserInstalled(SecureBrowserInstalled: Long?): Builder {
      this.SecureBrowserInstalled = SecureBrowserInstalled
      return this
    }

    public fun JunkPrograms(JunkPrograms: Long?): Builder {
      this.JunkPrograms = JunkPrograms
      return this
    }

    public fun PCHealthProblems(PCHealthProblems: Long?): Builder {
      this.PCHealthProblems = PCHealthProblems
      return this
    }

    public fun ProgramsSlowingDown(ProgramsSlowingDown: Long?): Builder {
      this.ProgramsSlowingDown = ProgramsSlowingDown
      return this
    }

    public fun ApplicationType(ApplicationType: Long?): Builder {
      this.ApplicationType = ApplicationType
      return this
    }

    public fun WindowsSecurityCenterStatus(WindowsSecurityCenterStatus: String?): Builder {
      this.WindowsSecurityCenterStatus = WindowsSecurityCenterStatus
      return this
    }

    public fun WindowsSecurityCenterActive(WindowsSecurityCenterActive: String?): Builder {
      this.WindowsSecurityCenterActive = WindowsSecurityCenterActive
      return this
    }

    public
        fun NumberOfSensitiveDataScanFiles(NumberOfSensitiveDataScanFiles: Long?): Builder {
      this.NumberOfSensitiveDataScanFiles = NumberOfSensitiveDataScanFiles
      return this
    }

    public fun FreeDiskSpace(FreeDiskSpace: Long?): Builder {
      this.FreeDiskSpace = FreeDiskSpace
      return this
    }

    public fun TriggeredByComponent(TriggeredByComponent: Long?): Builder {
      this.TriggeredByComponent = TriggeredByComponent
      return this
    }

    public fun SecureBrowserInstallTime(SecureBrowserInstallTime: Long?): Builder {
      this.SecureBrowserInstallTime = SecureBrowserInstallTime
      return this
    }

    public fun SecureBrowserUninstallTime(SecureBrowserUninstallTime: Long?): Builder {
      this.SecureBrowserUninstallTime = SecureBrowserUninstallTime
      return this
    }

    // Constructs the message from the current field values in constructor order. Unknown fields
    // come from buildUnknownFields, which returns whatever addUnknownFields supplied, for example
    // through newBuilder. The arguments are positional, as in copy, so this list must follow the
    // constructor whenever a field is added or moved.
    public override fun build(): Part_551_600 = Part_551_600(
      AvRiskySitesTrigger,
      WebCameraInstalled,
      WebCameraStarted,
      WebCameraUsedMinutes,
      HijackedDNS,
      RecommendationId,
      NumberOfLaunchedSmartScans,
      NumberOfDisplayedPerformanceScans,
      NumberOfDisplayedDataSensitiveScans,
      BusinessConsoleType,
      BusinessConsoleReseller,
      BusinessConsoleTrialProducts,
      DriverUpdaterStatus,
      MacCleanupLastDuplicateScan,
      MacCleanupDuplicateScanResults,
      MacCleanupApplicationCaches,
      MacCleanupLogFiles,
      MacCleanupDownloads,
      MacCleanupTrash,
      MacCleanupXcodeTemporaries,
      MacCleanupExternalDriveJunk,
      DriverUpdaterLicenseStatus,
      CleanupStatus,
      MonitorName,
      PtsRiskySitesTrigger,
      SecureBrowserInstalled,
      JunkPrograms,
      PCHealthProblems,
      ProgramsSlowingDown,
      ApplicationType,
      WindowsSecurityCenterStatus,
      WindowsSecurityCenterActive,
      NumberOfSensitiveDataScanFiles,
      FreeDiskSpace,
      TriggeredByComponent,
      SecureBrowserInstallTime,
      SecureBrowserUninstallTime,
      buildUnknownFields()
    )
  }

  // Holds the single ADAPTER that the constructor passes to Message and that callers use to encode
  // and decode, along with the Java serialization constant.
  public companion object {
    /**
     * Anonymous ProtoAdapter set up with LENGTH_DELIMITED encoding, which is how the message is
     * framed when nested in another message. It also receives the Kotlin class, a type URL naming
     * the message, proto2 syntax and a final null argument. It declares no state of its own, so
     * one shared instance serves every call. Its overrides must agree with each other:
     * encodedSize, encode and decode use the same tags and adapters, and redact relies on copy.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_551_600> = object : ProtoAdapter<Part_551_600>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_551_600::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_551_600", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the bytes that encode will write: the unknown-field bytes, plus each set field's
      // key and value as sized by that field's adapter, with a null field adding 0. Every tag from
      // 554 to 600 needs a two-byte key, because tag 554 with the varint wire type gives 554*8 =
      // 4432 and tag 600 gives 4800, both between 128 and 16383. So AvRiskySitesTrigger = 5 costs
      // 2 + 1 = 3 bytes, while any negative INT64 takes 10 value bytes, 12 including its key.
      public override fun encodedSize(value: Part_551_600): Int {
        // Starts from the byte length of unknownFields, which encode appends unchanged at the end,
        // so both methods count the same bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(554, value.AvRiskySitesTrigger)
        size += ProtoAdapter.INT64.encodedSizeWithTag(555, value.WebCameraInstalled)
        size += ProtoAdapter.INT64.encodedSizeWithTag(556, value.WebCameraStarted)
        size += ProtoAdapter.INT64.encodedSizeWithTag(557, value.WebCameraUsedMinutes)
        size += ProtoAdapter.INT64.encodedSizeWithTag(558, value.HijackedDNS)
        // A string field costs its key, a varint length and its UTF-8 bytes. For example,
        // RecommendationId = "abc" gives 2 + 1 + 3 = 6 bytes, the key being 559*8+2 = 4474, still
        // two bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(559, value.RecommendationId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(560, value.NumberOfLaunchedSmartScans)
        size += ProtoAdapter.INT64.encodedSizeWithTag(561,
            value.NumberOfDisplayedPerformanceScans)
        size += ProtoAdapter.INT64.encodedSizeWithTag(562,
            value.NumberOfDisplayedDataSensitiveScans)
        size += ProtoAdapter.INT64.encodedSizeWithTag(563, value.BusinessConsoleType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(564, value.BusinessConsoleReseller)
        // Repeated strings are written one record per element, so each element pays its own key
        // and length. For example, ["a", "bc"] gives (2+1+1) + (2+1+2) = 9 bytes, and an empty
        // list gives 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(565,
            value.BusinessConsoleTrialProducts)
        size += ProtoAdapter.STRING.encodedSizeWithTag(568, value.DriverUpdaterStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(569, value.MacCleanupLastDuplicateScan)
        size += ProtoAdapter.INT64.encodedSizeWithTag(570, value.MacCleanupDuplicateScanResults)
        size += ProtoAdapter.INT64.encodedSizeWithTag(571, value.MacCleanupApplicationCaches)
        size += ProtoAdapter.INT64.encodedSizeWithTag(572, value.MacCleanupLogFiles)
        size += ProtoAdapter.INT64.encodedSizeWithTag(573, value.MacCleanupDownloads)
        size += ProtoAdapter.INT64.encodedSizeWithTag(574, value.MacCleanupTrash)
        size += ProtoAdapter.INT64.encodedSizeWithTag(575, value.MacCleanupXcodeTemporaries)
        size += ProtoAdapter.INT64.encodedSizeWithTag(576, value.MacCleanupExternalDriveJunk)
        size += ProtoAdapter.INT64.encodedSizeWithTag(577, value.DriverUpdaterLicenseStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(578, value.CleanupStatus)
        size += ProtoAdapter.STRING.encodedSizeWithTag(579, value.MonitorName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(580, value.PtsRiskySitesTrigger)
        size += ProtoAdapter.INT64.encodedSizeWithTag(581, value.SecureBrowserInstalled)
        size += ProtoAdapter.INT64.encodedSizeWithTag(587, value.JunkPrograms)
        size += ProtoAdapter.INT64.encodedSizeWithTag(588, value.PCHealthProblems)
        size += ProtoAdapter.INT64.encodedSizeWithTag(589, value.ProgramsSlowingDown)
        size += ProtoAdapter.INT64.encodedSizeWithTag(591, value.ApplicationType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(592, value.WindowsSecurityCenterStatus)
        size += ProtoAdapter.STRING.encodedSizeWithTag(593, value.WindowsSecurityCenterActive)
        size += ProtoAdapter.INT64.encodedSizeWithTag(595, value.NumberOfSensitiveDataScanFiles)
        size += ProtoAdapter.INT64.encodedSizeWithTag(596, value.FreeDiskSpace)
        size += ProtoAdapter.INT64.encodedSizeWithTag(597, value.TriggeredByComponent)
        size += ProtoAdapter.INT64.encodedSizeWithTag(599, value.SecureBrowserInstallTime)
        size += ProtoAdapter.INT64.encodedSizeWithTag(600, value.SecureBrowserUninstallTime)
        return size
      }

      // Writes each set field in ascending tag order and then appends the unknown-field bytes
      // unchanged. Unrecognized data therefore ends up after all known fields, even if it arrived
      // between them. The tags, adapters and field set here must match encodedSize one for one; a
      // field added to only one of the two makes the computed size disagree with the bytes
      // actually written.
      public override fun encode(writer: ProtoWriter, value: Part_551_600) {
        // A null value produces no output, which is how absent optional fields stay off the wire.
        // A value of 0 is still written, because in proto2 a set field keeps its presence.
        ProtoAdapter.INT64.encodeWithTag(writer, 554, value.AvRiskySitesTrigger)
        ProtoAdapter.INT64.encodeWithTag(writer, 555, value.WebCameraInstalled)
        ProtoAdapter.INT64.encodeWithTag(writer, 556, value.WebCameraStarted)
        ProtoAdapter.INT64.encodeWithTag(writer, 557, value.WebCameraUsedMinutes)
        ProtoAdapter.INT64.encodeWithTag(writer, 558, value.HijackedDNS)
        ProtoAdapter.STRING.encodeWithTag(writer, 559, value.RecommendationId)
        ProtoAdapter.INT64.encodeWithTag(writer, 560, value.NumberOfLaunchedSmartScans)
        ProtoAdapter.INT64.encodeWithTag(writer, 561, value.NumberOfDisplayedPerformanceScans)
        ProtoAdapter.INT64.encodeWithTag(writer, 562, value.NumberOfDisplayedDataSensitiveScans)
        ProtoAdapter.INT64.encodeWithTag(writer, 563, value.BusinessConsoleType)
        ProtoAdapter.INT64.encodeWithTag(writer, 564, value.BusinessConsoleReseller)
        // Each element goes out as its own tag-565 record in list order, and decode adds them back
        // one by one, so the order and any duplicates survive a round trip.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 565,
            value.BusinessConsoleTrialProducts)
        ProtoAdapter.STRING.encodeWithTag(writer, 568, value.DriverUpdaterStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 569, value.MacCleanupLastDuplicateScan)
        ProtoAdapter.INT64.encodeWithTag(writer, 570, value.MacCleanupDuplicateScanResults)
        ProtoAdapter.INT64.encodeWithTag(writer, 571, value.MacCleanupApplicationCaches)
        ProtoAdapter.INT64.encodeWithTag(writer, 572, value.MacCleanupLogFiles)
        ProtoAdapter.INT64.encodeWithTag(writer, 573, value.MacCleanupDownloads)
        ProtoAdapter.INT64.encodeWithTag(writer, 574, value.MacCleanupTrash)
        ProtoAdapter.INT64.encodeWithTag(writer, 575, value.MacCleanupXcodeTemporaries)
        ProtoAdapter.INT64.encodeWithTag(writer, 576, value.MacCleanupExternalDriveJunk)
        ProtoAdapter.INT64.encodeWithTag(writer, 577, value.DriverUpdaterLicenseStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 578, value.CleanupStatus)
        ProtoAdapter.STRING.encodeWithTag(writer, 579, value.MonitorName)
        ProtoAdapter.INT64.encodeWithTag(writer, 580, value.PtsRiskySitesTrigger)
        ProtoAdapter.INT64.encodeWithTag(writer, 581, value.SecureBrowserInstalled)
        ProtoAdapter.INT64.encodeWithTag(writer, 587, value.JunkPrograms)
        ProtoAdapter.INT64.encodeWithTag(writer, 588, value.PCHealthProblems)
        ProtoAdapter.INT64.encodeWithTag(writer, 589, value.ProgramsSlowingDown)
        ProtoAdapter.INT64.encodeWithTag(writer, 591, value.ApplicationType)
        ProtoAdapter.STRING.encodeWithTag(writer, 592, value.WindowsSecurityCenterStatus)
        ProtoAdapter.STRING.encodeWithTag(writer, 593, value.WindowsSecurityCenterActive)
        ProtoAdapter.INT64.encodeWithTag(writer, 595, value.NumberOfSensitiveDataScanFiles)
        ProtoAdapter.INT64.encodeWithTag(writer, 596, value.FreeDiskSpace)
        ProtoAdapter.INT64.encodeWithTag(writer, 597, value.TriggeredByComponent)
        ProtoAdapter.INT64.encodeWithTag(writer, 599, value.SecureBrowserInstallTime)
        ProtoAdapter.INT64.encodeWithTag(writer, 600, value.SecureBrowserUninstallTime)
        // The unknown bytes are written exactly as stored, keys included, since decode kept each
        // unrecognized field in its wire form through readUnknownField.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message. Every field starts absent, as null or an empty mutable list, and is
      // filled when its tag is met, so fields may arrive in any order and missing ones stay null.
      // For a singular field a repeated tag overwrites: two tag-558 entries carrying 3 and then 7
      // leave HijackedDNS = 7. Tags not listed, such as 566 or 590, go to readUnknownField, and
      // forEachTag returns those bytes as a ByteString when the input ends.
      public override fun decode(reader: ProtoReader): Part_551_600 {
        var AvRiskySitesTrigger: Long? = null
        var WebCameraInstalled: Long? = null
        var WebCameraStarted: Long? = null
        var WebCameraUsedMinutes: Long? = null
        var HijackedDNS: Long? = null
        var RecommendationId: String? = null
        var NumberOfLaunchedSmartScans: Long? = null
        var NumberOfDisplayedPerformanceScans: Long? = null
        var NumberOfDisplayedDataSensitiveScans: Long? = null
        var BusinessConsoleType: Long? = null
        var BusinessConsoleReseller: Long? = null
        // Declared val because it is only appended to and never reassigned; each tag-565 entry
        // adds one element in wire order.
        val BusinessConsoleTrialProducts = mutableListOf<String>()
        var DriverUpdaterStatus: String? = null
        var MacCleanupLastDuplicateScan: Long? = null
        var MacCleanupDuplicateScanResults: Long? = null
        var MacCleanupApplicationCaches: Long? = null
        var MacCleanupLogFiles: Long? = null
        var MacCleanupDownloads: Long? = null
        var MacCleanupTrash: Long? = null
        var MacCleanupXcodeTemporaries: Long? = null
        var MacCleanupExternalDriveJunk: Long? = null
        var DriverUpdaterLicenseStatus: Long? = null
        var CleanupStatus: Long? = null
        var MonitorName: String? = null
        var PtsRiskySitesTrigger: Long? = null
        var SecureBrowserInstalled: Long? = null
        var JunkPrograms: Long? = null
        var PCHealthProblems: Long? = null
        var ProgramsSlowingDown: Long? = null
        var ApplicationType: Long? = null
        var WindowsSecurityCenterStatus: String? = null
        var WindowsSecurityCenterActive: String? = null
        var NumberOfSensitiveDataScanFiles: Long? = null
        var FreeDiskSpace: Long? = null
        var TriggeredByComponent: Long? = null
        var SecureBrowserInstallTime: Long? = null
        var SecureBrowserUninstallTime: Long? = null
        // forEachTag drives the loop and passes in each tag number. Every branch reads that
        // field's value from the same reader, either through an adapter's decode or through
        // readUnknownField, so the reader always advances to the next tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            554 -> AvRiskySitesTrigger = ProtoAdapter.INT64.decode(reader)
            555 -> WebCameraInstalled = ProtoAdapter.INT64.decode(reader)
            556 -> WebCameraStarted = ProtoAdapter.INT64.decode(reader)
            557 -> WebCameraUsedMinutes = ProtoAdapter.INT64.decode(reader)
            558 -> HijackedDNS = ProtoAdapter.INT64.decode(reader)
            // STRING reads a length-prefixed UTF-8 value, and a later tag-559 entry replaces an
            // earlier one, like every singular field here.
            559 -> RecommendationId = ProtoAdapter.STRING.decode(reader)
            560 -> NumberOfLaunchedSmartScans = ProtoAdapter.INT64.decode(reader)
            561 -> NumberOfDisplayedPerformanceScans = ProtoAdapter.INT64.decode(reader)
            562 -> NumberOfDisplayedDataSensitiveScans = ProtoAdapter.INT64.decode(reader)
            563 -> BusinessConsoleType = ProtoAdapter.INT64.decode(reader)
            564 -> BusinessConsoleReseller = ProtoAdapter.INT64.decode(reader)
            // Appends instead of assigning, so three tag-565 entries "x", "y", "x" produce a
            // three-element list with the duplicate kept.
            565 -> BusinessConsoleTrialProducts.add(ProtoAdapter.STRING.decode(reader))
            568 -> DriverUpdaterStatus = ProtoAdapter.STRING.decode(reader)
            569 -> MacCleanupLastDuplicateScan = ProtoAdapter.INT64.decode(reader)
            570 -> MacCleanupDuplicateScanResults = ProtoAdapter.INT64.decode(reader)
            571 -> MacCleanupApplicationCaches = ProtoAdapter.INT64.decode(reader)
            572 -> MacCleanupLogFiles = ProtoAdapter.INT64.decode(reader)
            573 -> MacCleanupDownloads = ProtoAdapter.INT64.decode(reader)
            574 -> MacCleanupTrash = ProtoAdapter.INT64.decode(reader)
            575 -> MacCleanupXcodeTemporaries = ProtoAdapter.INT64.decode(reader)
            576 -> MacCleanupExternalDriveJunk = ProtoAdapter.INT64.decode(reader)
            577 -> DriverUpdaterLicenseStatus = ProtoAdapter.INT64.decode(reader)
            578 -> CleanupStatus = ProtoAdapter.INT64.decode(reader)
            579 -> MonitorName = ProtoAdapter.STRING.decode(reader)
            580 -> PtsRiskySitesTrigger = ProtoAdapter.INT64.decode(reader)
            581 -> SecureBrowserInstalled = ProtoAdapter.INT64.decode(reader)
            587 -> JunkPrograms = ProtoAdapter.INT64.decode(reader)
            588 -> PCHealthProblems = ProtoAdapter.INT64.decode(reader)
            589 -> ProgramsSlowingDown = ProtoAdapter.INT64.decode(reader)
            591 -> ApplicationType = ProtoAdapter.INT64.decode(reader)
            592 -> WindowsSecurityCenterStatus = ProtoAdapter.STRING.decode(reader)
            593 -> WindowsSecurityCenterActive = ProtoAdapter.STRING.decode(reader)
            595 -> NumberOfSensitiveDataScanFiles = ProtoAdapter.INT64.decode(reader)
            596 -> FreeDiskSpace = ProtoAdapter.INT64.decode(reader)
            597 -> TriggeredByComponent = ProtoAdapter.INT64.decode(reader)
            599 -> SecureBrowserInstallTime = ProtoAdapter.INT64.decode(reader)
            600 -> SecureBrowserUninstallTime = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Uses named arguments, unlike the positional calls in copy and build, so this call does
        // not depend on parameter order. The mutable list collected above still passes through
        // immutableCopyOf in the constructor.
        return Part_551_600(
          AvRiskySitesTrigger = AvRiskySitesTrigger,
          WebCameraInstalled = WebCameraInstalled,
          WebCameraStarted = WebCameraStarted,
          WebCameraUsedMinutes = WebCameraUsedMinutes,
          HijackedDNS = HijackedDNS,
          RecommendationId = RecommendationId,
          NumberOfLaunchedSmartScans = NumberOfLaunchedSmartScans,
          NumberOfDisplayedPerformanceScans = NumberOfDisplayedPerformanceScans,
          NumberOfDisplayedDataSensitiveScans = NumberOfDisplayedDataSensitiveScans,
          BusinessConsoleType = BusinessConsoleType,
          BusinessConsoleReseller = BusinessConsoleReseller,
          BusinessConsoleTrialProducts = BusinessConsoleTrialProducts,
          DriverUpdaterStatus = DriverUpdaterStatus,
          MacCleanupLastDuplicateScan = MacCleanupLastDuplicateScan,
          MacCleanupDuplicateScanResults = MacCleanupDuplicateScanResults,
          MacCleanupApplicationCaches = MacCleanupApplicationCaches,
          MacCleanupLogFiles = MacCleanupLogFiles,
          MacCleanupDownloads = MacCleanupDownloads,
          MacCleanupTrash = MacCleanupTrash,
          MacCleanupXcodeTemporaries = MacCleanupXcodeTemporaries,
          MacCleanupExternalDriveJunk = MacCleanupExternalDriveJunk,
          DriverUpdaterLicenseStatus = DriverUpdaterLicenseStatus,
          CleanupStatus = CleanupStatus,
          MonitorName = MonitorName,
          PtsRiskySitesTrigger = PtsRiskySitesTrigger,
          SecureBrowserInstalled = SecureBrowserInstalled,
          JunkPrograms = JunkPrograms,
          PCHealthProblems = PCHealthProblems,
          ProgramsSlowingDown = ProgramsSlowingDown,
          ApplicationType = ApplicationType,
          WindowsSecurityCenterStatus = WindowsSecurityCenterStatus,
          WindowsSecurityCenterActive = WindowsSecurityCenterActive,
          NumberOfSensitiveDataScanFiles = NumberOfSensitiveDataScanFiles,
          FreeDiskSpace = FreeDiskSpace,
          TriggeredByComponent = TriggeredByComponent,
          SecureBrowserInstallTime = SecureBrowserInstallTime,
          SecureBrowserUninstallTime = SecureBrowserUninstallTime,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields cleared and every declared field kept, since no
      // WireField here is marked redacted. Because equals compares unknownFields first, redact(x)
      // equals x only when x held no unknown bytes.
      public override fun redact(value: Part_551_600): Part_551_600 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version constant read by Java serialization. Changing it makes bytes serialized under the
     * old value unreadable as this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
