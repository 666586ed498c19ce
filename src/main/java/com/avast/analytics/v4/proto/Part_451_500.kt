/*
 * Holds protobuf fields with tags 451 to 500 as an immutable Wire message in proto2 syntax. Values
 * come in through the constructor, through Builder.build() or through ADAPTER.decode. They go out
 * through ADAPTER.encode, which writes known fields in tag order and then the retained unknown
 * bytes. Each scalar field is nullable, and null means absent and never written, while the three
 * repeated string fields default to empty read-only lists. The constructor, newBuilder, equals,
 * hashCode, toString, copy, the Builder and the adapter's encodedSize, encode and decode each list
 * the same 40 fields, so a field change must be made in every one of them together.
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

class Part_451_500(
  @field:WireField(
      tag = 451,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val PasswordsRiskySitesTrigger: Long? = null,
  @field:WireField(
      tag = 452,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val NitroUI: Long? = null,
  AvailableTrials: List<String> = emptyList(),
  @field:WireField(
      tag = 455,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val DefaultSearchProviders: String? = null,
  @field:WireField(
      tag = 456,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val RewakeningAvailable: String? = null,
  LicensingSchema: List<String> = emptyList(),
  @field:WireField(
      tag = 460,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val PassiveAvMode: Long? = null,
  @field:WireField(
      tag = 461,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val BusinessConsoleVersionPrimary: Long? = null,
  @field:WireField(
      tag = 462,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val BusinessConsoleVersionSecondary: Long? = null,
  @field:WireField(
      tag = 463,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ExpiringFeatureCount: Long? = null,
  @field:WireField(
      tag = 464,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ProductVersionUpdate: Long? = null,
  @field:WireField(
      tag = 467,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val VisitedDomain: String? = null,
  ActiveProducts: List<String> = emptyList(),
  @field:WireField(
      tag = 469,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val VpsTriggeredURL: String? = null,
  @field:WireField(
      tag = 470,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val CleanupRiskySitesTrigger: String? = null,
  @field:WireField(
      tag = 471,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val SafeZoneVersionFrom: String? = null,
  @field:WireField(
      tag = 472,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val SafeZoneVersionTo: String? = null,
  @field:WireField(
      tag = 473,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val PasswordsInBrowsersNumber: Long? = null,
  @field:WireField(
      tag = 474,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val AvgUpgrade: Long? = null,
  @field:WireField(
      tag = 480,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenNetworkConnectionStatus: String? = null,
  @field:WireField(
      tag = 481,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ZenSourceID: Long? = null,
  @field:WireField(
      tag = 482,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ZenDeviceCountWin: Long? = null,
  @field:WireField(
      tag = 483,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ZenDeviceCountMac: Long? = null,
  @field:WireField(
      tag = 484,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ZenDeviceCountAnd: Long? = null,
  @field:WireField(
      tag = 485,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ZenProductsRegistredToZenCount: Long? = null,
  @field:WireField(
      tag = 486,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenIdentifierZenId: String? = null,
  @field:WireField(
      tag = 487,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenIdentifierUserId: String? = null,
  @field:WireField(
      tag = 488,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenIdentifierMachineId: String? = null,
  @field:WireField(
      tag = 489,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenOperatingSystem: String? = null,
  @field:WireField(
      tag = 490,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenLanguage: String? = null,
  @field:WireField(
      tag = 491,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenVersion: String? = null,
  @field:WireField(
      tag = 492,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ZenDaysAfterInstallation: Long? = null,
  @field:WireField(
      tag = 493,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val ZenFrequencyLimit: Long? = null,
  @field:WireField(
      tag = 494,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenId: String? = null,
  @field:WireField(
      tag = 495,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ZenDeviceID: String? = null,
  @field:WireField(
      tag = 496,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val BavAppState: Boolean? = null,
  @field:WireField(
      tag = 497,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val BavLicState: String? = null,
  @field:WireField(
      tag = 498,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val BavLicType: String? = null,
  @field:WireField(
      tag = 499,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val BavDaysLicToExpire: Long? = null,
  @field:WireField(
      tag = 500,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val BavProductType: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_451_500, Part_451_500.Builder>(ADAPTER, unknownFields) {
  // Tag 454 is declared here rather than in the constructor so the stored value can be wrapped.
  // immutableCopyOf yields a read-only list and throws IllegalArgumentException naming
  // AvailableTrials if an element is null, which Java callers can bring about despite the Kotlin
  // type. An empty list is neither encoded nor printed.
  @field:WireField(
      tag = 454,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val AvailableTrials: List<String> = immutableCopyOf("AvailableTrials", AvailableTrials)

  // Tag 457 gets the same handling. A caller's mutable list that changes after construction does
  // not alter this message, because the stored value is the read-only result of immutableCopyOf
  // rather than the list passed in.
  @field:WireField(
      tag = 457,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val LicensingSchema: List<String> = immutableCopyOf("LicensingSchema", LicensingSchema)

  // Tag 468 follows the same rule. ActiveProducts sits between VisitedDomain and VpsTriggeredURL
  // in constructor order, so positional calls such as the one in copy must keep it in that slot.
  @field:WireField(
      tag = 468,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val ActiveProducts: List<String> = immutableCopyOf("ActiveProducts", ActiveProducts)

  // Produces a Builder pre-filled with this message's values, so a caller can change a few fields
  // and build a new message while this one stays unchanged. The lists are handed over by
  // reference; they are read-only, and a Builder setter replaces the reference rather than
  // mutating the list.
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Each scalar is copied as it stands and null stays null, so calling build() on an untouched
    // Builder gives a message equal to this one.
    builder.PasswordsRiskySitesTrigger = PasswordsRiskySitesTrigger
    builder.NitroUI = NitroUI
    builder.AvailableTrials = AvailableTrials
    builder.DefaultSearchProviders = DefaultSearchProviders
    builder.RewakeningAvailable = RewakeningAvailable
    builder.LicensingSchema = LicensingSchema
    builder.PassiveAvMode = PassiveAvMode
    builder.BusinessConsoleVersionPrimary = BusinessConsoleVersionPrimary
    builder.BusinessConsoleVersionSecondary = BusinessConsoleVersionSecondary
    builder.ExpiringFeatureCount = ExpiringFeatureCount
    builder.ProductVersionUpdate = ProductVersionUpdate
    builder.VisitedDomain = VisitedDomain
    builder.ActiveProducts = ActiveProducts
    builder.VpsTriggeredURL = VpsTriggeredURL
    builder.CleanupRiskySitesTrigger = CleanupRiskySitesTrigger
    builder.SafeZoneVersionFrom = SafeZoneVersionFrom
    builder.SafeZoneVersionTo = SafeZoneVersionTo
    builder.PasswordsInBrowsersNumber = PasswordsInBrowsersNumber
    builder.AvgUpgrade = AvgUpgrade
    builder.ZenNetworkConnectionStatus = ZenNetworkConnectionStatus
    builder.ZenSourceID = ZenSourceID
    builder.ZenDeviceCountWin = ZenDeviceCountWin
    builder.ZenDeviceCountMac = ZenDeviceCountMac
    builder.ZenDeviceCountAnd = ZenDeviceCountAnd
    builder.ZenProductsRegistredToZenCount = ZenProductsRegistredToZenCount
    builder.ZenIdentifierZenId = ZenIdentifierZenId
    builder.ZenIdentifierUserId = ZenIdentifierUserId
    builder.ZenIdentifierMachineId = ZenIdentifierMachineId
    builder.ZenOperatingSystem = ZenOperatingSystem
    builder.ZenLanguage = ZenLanguage
    builder.ZenVersion = ZenVersion
    builder.ZenDaysAfterInstallation = ZenDaysAfterInstallation
    builder.ZenFrequencyLimit = ZenFrequencyLimit
    builder.ZenId = ZenId
    builder.ZenDeviceID = ZenDeviceID
    builder.BavAppState = BavAppState
    builder.BavLicState = BavLicState
    builder.BavLicType = BavLicType
    builder.BavDaysLicToExpire = BavDaysLicToExpire
    builder.BavProductType = BavProductType
    // Unknown bytes go through addUnknownFields so that build() returns them again from
    // buildUnknownFields. Without this step, rebuilding a message would drop every field from tags
    // this class does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when the retained unknown bytes and every known field match. Null
  // equals null, and lists compare element by element in order, so [a, b] and [b, a] differ.
  override fun equals(other: Any?): Boolean {
    // The identity check returns at once when a message is compared with itself, skipping the
    // field walk.
    if (other === this) return true
    // The is check also rejects null. The class is not open, so Kotlin makes it final, and no
    // subclass can break the symmetry of this test.
    if (other !is Part_451_500) return false
    // Unknown bytes are compared first. Two messages with the same known fields but different
    // unrecognised tags are unequal, and they would also encode to different bytes.
    if (unknownFields != other.unknownFields) return false
    if (PasswordsRiskySitesTrigger != other.PasswordsRiskySitesTrigger) return false
    if (NitroUI != other.NitroUI) return false
    // Lists use List.equals, which checks size and then each element in position.
    if (AvailableTrials != other.AvailableTrials) return false
    if (DefaultSearchProviders != other.DefaultSearchProviders) return false
    if (RewakeningAvailable != other.RewakeningAvailable) return false
    if (LicensingSchema != other.LicensingSchema) return false
    if (PassiveAvMode != other.PassiveAvMode) return false
    if (BusinessConsoleVersionPrimary != other.BusinessConsoleVersionPrimary) return false
    if (BusinessConsoleVersionSecondary != other.BusinessConsoleVersionSecondary) return false
    if (ExpiringFeatureCount != other.ExpiringFeatureCount) return false
    if (ProductVersionUpdate != other.ProductVersionUpdate) return false
    if (VisitedDomain != other.VisitedDomain) return false
    if (ActiveProducts != other.ActiveProducts) return false
    if (VpsTriggeredURL != other.VpsTriggeredURL) return false
    if (CleanupRiskySitesTrigger != other.CleanupRiskySitesTrigger) return false
    if (SafeZoneVersionFrom != other.SafeZoneVersionFrom) return false
    if (SafeZoneVersionTo != other.SafeZoneVersionTo) return false
    if (PasswordsInBrowsersNumber != other.PasswordsInBrowsersNumber) return false
    if (AvgUpgrade != other.AvgUpgrade) return false
    if (ZenNetworkConnectionStatus != other.ZenNetworkConnectionStatus) return false
    if (ZenSourceID != other.ZenSourceID) return false
    if (ZenDeviceCountWin != other.ZenDeviceCountWin) return false
    if (ZenDeviceCountMac != other.ZenDeviceCountMac) return false
    if (ZenDeviceCountAnd != other.ZenDeviceCountAnd) return false
    if (ZenProductsRegistredToZenCount != other.ZenProductsRegistredToZenCount) return false
    if (ZenIdentifierZenId != other.ZenIdentifierZenId) return false
    if (ZenIdentifierUserId != other.ZenIdentifierUserId) return false
    if (ZenIdentifierMachineId != other.ZenIdentifierMachineId) return false
    if (ZenOperatingSystem != other.ZenOperatingSystem) return false
    if (ZenLanguage != other.ZenLanguage) return false
    if (ZenVersion != other.ZenVersion) return false
    if (ZenDaysAfterInstallation != other.ZenDaysAfterInstallation) return false
    if (ZenFrequencyLimit != other.ZenFrequencyLimit) return false
    if (ZenId != other.ZenId) return false
    if (ZenDeviceID != other.ZenDeviceID) return false
    if (BavAppState != other.BavAppState) return false
    if (BavLicState != other.BavLicState) return false
    if (BavLicType != other.BavLicType) return false
    if (BavDaysLicToExpire != other.BavDaysLicToExpire) return false
    if (BavProductType != other.BavProductType) return false
    return true
  }

  // Folds the unknown bytes and each field, in declaration order, into one Int with multiplier 37,
  // counting null as 0. The result is cached in the hashCode field that Message provides. Every
  // field that equals compares is mixed in here, which keeps equal messages at equal hashes, so a
  // new field must be added to both methods.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cache as empty, so a message whose hash really works out to 0 is recomputed
    // on every call. The answer stays the same each time, and because the message is immutable a
    // cached value never goes stale.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, wrapping on Int overflow. For
      // example, if the unknown bytes hash to 2 and PasswordsRiskySitesTrigger is 5, whose Long
      // hash is 5, the result is 2 * 37 + 5 = 79. A null NitroUI then gives 79 * 37 + 0 = 2923.
      result = result * 37 + (PasswordsRiskySitesTrigger?.hashCode() ?: 0)
      result = result * 37 + (NitroUI?.hashCode() ?: 0)
      // List hashes follow the List contract and depend on element content and order. An empty
      // list adds the same constant whether it came from the Builder, the constructor default or
      // decode.
      result = result * 37 + AvailableTrials.hashCode()
      result = result * 37 + (DefaultSearchProviders?.hashCode() ?: 0)
      result = result * 37 + (RewakeningAvailable?.hashCode() ?: 0)
      result = result * 37 + LicensingSchema.hashCode()
      result = result * 37 + (PassiveAvMode?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleVersionPrimary?.hashCode() ?: 0)
      result = result * 37 + (BusinessConsoleVersionSecondary?.hashCode() ?: 0)
      result = result * 37 + (ExpiringFeatureCount?.hashCode() ?: 0)
      result = result * 37 + (ProductVersionUpdate?.hashCode() ?: 0)
      result = result * 37 + (VisitedDomain?.hashCode() ?: 0)
      result = result * 37 + ActiveProducts.hashCode()
      result = result * 37 + (VpsTriggeredURL?.hashCode() ?: 0)
      result = result * 37 + (CleanupRiskySitesTrigger?.hashCode() ?: 0)
      result = result * 37 + (SafeZoneVersionFrom?.hashCode() ?: 0)
      result = result * 37 + (SafeZoneVersionTo?.hashCode() ?: 0)
      result = result * 37 + (PasswordsInBrowsersNumber?.hashCode() ?: 0)
      result = result * 37 + (AvgUpgrade?.hashCode() ?: 0)
      result = result * 37 + (ZenNetworkConnectionStatus?.hashCode() ?: 0)
      result = result * 37 + (ZenSourceID?.hashCode() ?: 0)
      result = result * 37 + (ZenDeviceCountWin?.hashCode() ?: 0)
      result = result * 37 + (ZenDeviceCountMac?.hashCode() ?: 0)
      result = result * 37 + (ZenDeviceCountAnd?.hashCode() ?: 0)
      result = result * 37 + (ZenProductsRegistredToZenCount?.hashCode() ?: 0)
      result = result * 37 + (ZenIdentifierZenId?.hashCode() ?: 0)
      result = result * 37 + (ZenIdentifierUserId?.hashCode() ?: 0)
      result = result * 37 + (ZenIdentifierMachineId?.hashCode() ?: 0)
      result = result * 37 + (ZenOperatingSystem?.hashCode() ?: 0)
      result = result * 37 + (ZenLanguage?.hashCode() ?: 0)
      result = result * 37 + (ZenVersion?.hashCode() ?: 0)
      result = result * 37 + (ZenDaysAfterInstallation?.hashCode() ?: 0)
      result = result * 37 + (ZenFrequencyLimit?.hashCode() ?: 0)
      result = result * 37 + (ZenId?.hashCode() ?: 0)
      result = result * 37 + (ZenDeviceID?.hashCode() ?: 0)
      result = result * 37 + (BavAppState?.hashCode() ?: 0)
      result = result * 37 + (BavLicState?.hashCode() ?: 0)
      result = result * 37 + (BavLicType?.hashCode() ?: 0)
      result = result * 37 + (BavDaysLicToExpire?.hashCode() ?: 0)
      result = result * 37 + (BavProductType?.hashCode() ?: 0)
      // The result is stored only after the full fold. Concurrent first calls may each compute it,
      // but they arrive at the same number.
      hashCode = result
    }
    return result
  }

  // Builds a readable summary that lists only the fields that are set; nulls and empty lists are
  // left out and unknown bytes are never shown. An empty message prints Part_451_500{}, and one
  // with NitroUI = 3 and BavAppState = true prints Part_451_500{NitroUI=3, BavAppState=true}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Numbers and booleans are interpolated as they are. Strings and string lists pass through
    // Wire's sanitize, which escapes separator characters such as commas and braces so a value
    // cannot be mistaken for the separators that joinToString adds.
    if (PasswordsRiskySitesTrigger != null) result +=
        """PasswordsRiskySitesTrigger=$PasswordsRiskySitesTrigger"""
    if (NitroUI != null) result += """NitroUI=$NitroUI"""
    // Lists are tested with isNotEmpty rather than against null, since the list fields are never
    // null.
    if (AvailableTrials.isNotEmpty()) result += """AvailableTrials=${sanitize(AvailableTrials)}"""
    if (DefaultSearchProviders != null) result +=
        """DefaultSearchProviders=${sanitize(DefaultSearchProviders)}"""
    if (RewakeningAvailable != null) result +=
        """RewakeningAvailable=${sanitize(RewakeningAvailable)}"""
    if (LicensingSchema.isNotEmpty()) result +=
        """LicensingSchema=${sanitize(LicensingSchema)}"""
    if (PassiveAvMode != null) result += """PassiveAvMode=$PassiveAvMode"""
    if (BusinessConsoleVersionPrimary != null) result +=
        """BusinessConsoleVersionPrimary=$BusinessConsoleVersionPrimary"""
    if (BusinessConsoleVersionSecondary != null) result +=
        """BusinessConsoleVersionSecondary=$BusinessConsoleVersionSecondary"""
    if (ExpiringFeatureCount != null) result += """ExpiringFeatureCount=$ExpiringFeatureCount"""
    if (ProductVersionUpdate != null) result += """ProductVersionUpdate=$ProductVersionUpdate"""
    if (VisitedDomain != null) result += """VisitedDomain=${sanitize(VisitedDomain)}"""
    if (ActiveProducts.isNotEmpty()) result += """ActiveProducts=${sanitize(ActiveProducts)}"""
    if (VpsTriggeredURL != null) result += """VpsTriggeredURL=${sanitize(VpsTriggeredURL)}"""
    if (CleanupRiskySitesTrigger != null) result +=
        """CleanupRiskySitesTrigger=${sanitize(CleanupRiskySitesTrigger)}"""
    if (SafeZoneVersionFrom != null) result += """SafeZoneVersionFrom=${sanitize(SafeZoneVersionFrom)}"""
    if (SafeZoneVersionTo != null) result += """SafeZoneVersionTo=${sanitize(SafeZoneVersionTo)}"""
    if (PasswordsInBrowsersNumber != null) result +=
        """PasswordsInBrowsersNumber=$PasswordsInBrowsersNumber"""
    if (AvgUpgrade != null) result += """AvgUpgrade=$AvgUpgrade"""
    if (ZenNetworkConnectionStatus != null) result +=
        """ZenNetworkConnectionStatus=${sanitize(ZenNetworkConnectionStatus)}"""
    if (ZenSourceID != null) result += """ZenSourceID=$ZenSourceID"""
    if (ZenDeviceCountWin != null) result += """ZenDeviceCountWin=$ZenDeviceCountWin"""
    if (ZenDeviceCountMac != null) result += """ZenDeviceCountMac=$ZenDeviceCountMac"""
    if (ZenDeviceCountAnd != null) result += """ZenDeviceCountAnd=$ZenDeviceCountAnd"""
    if (ZenProductsRegistredToZenCount != null) result +=
        """ZenProductsRegistredToZenCount=$ZenProductsRegistredToZenCount"""
    if (ZenIdentifierZenId != null) result += """ZenIdentifierZenId=${sanitize(ZenIdentifierZenId)}"""
    if (ZenIdentifierUserId != null) result +=
        """ZenIdentifierUserId=${sanitize(ZenIdentifierUserId)}"""
    if (ZenIdentifierMachineId != null) result +=
        """ZenIdentifierMachineId=${sanitize(ZenIdentifierMachineId)}"""
    if (ZenOperatingSystem != null) result += """ZenOperatingSystem=${sanitize(ZenOperatingSystem)}"""
    if (ZenLanguage != null) result += """ZenLanguage=${sanitize(ZenLanguage)}"""
    if (ZenVersion != null) result += """ZenVersion=${sanitize(ZenVersion)}"""
    if (ZenDaysAfterInstallation != null) result +=
        """ZenDaysAfterInstallation=$ZenDaysAfterInstallation"""
    if (ZenFrequencyLimit != null) result += """ZenFrequencyLimit=$ZenFrequencyLimit"""
    if (ZenId != null) result += """ZenId=${sanitize(ZenId)}"""
    if (ZenDeviceID != null) result += """ZenDeviceID=${sanitize(ZenDeviceID)}"""
    if (BavAppState != null) result += """BavAppState=$BavAppState"""
    if (BavLicState != null) result += """BavLicState=${sanitize(BavLicState)}"""
    if (BavLicType != null) result += """BavLicType=${sanitize(BavLicType)}"""
    if (BavDaysLicToExpire != null) result += """BavDaysLicToExpire=$BavDaysLicToExpire"""
    if (BavProductType != null) result += """BavProductType=${sanitize(BavProductType)}"""
    // joinToString supplies the braces and the comma separators. Output order is declaration
    // order, not the order in which values were set or decoded.
    return result.joinToString(prefix = "Part_451_500{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the named fields replaced and all others taken from this one; for
  // example, msg.copy(NitroUI = null) clears one field. Arguments go to the constructor by
  // position, so their order must match the constructor's parameter order exactly. Swapping two
  // parameters of the same type, such as two Long? fields, would still compile but would move
  // values to the wrong tags. The new instance starts with an empty hash cache and passes its
  // lists through immutableCopyOf again.
  fun copy(
    PasswordsRiskySitesTrigger: Long? = this.PasswordsRiskySitesTrigger,
    NitroUI: Long? = this.NitroUI,
    AvailableTrials: List<String> = this.AvailableTrials,
    DefaultSearchProviders: String? = this.DefaultSearchProviders,
    RewakeningAvailable: String? = this.RewakeningAvailable,
    LicensingSchema: List<String> = this.LicensingSchema,
    PassiveAvMode: Long? = this.PassiveAvMode,
    BusinessConsoleVersionPrimary: Long? = this.BusinessConsoleVersionPrimary,
    BusinessConsoleVersionSecondary: Long? = this.BusinessConsoleVersionSecondary,
    ExpiringFeatureCount: Long? = this.ExpiringFeatureCount,
    ProductVersionUpdate: Long? = this.ProductVersionUpdate,
    VisitedDomain: String? = this.VisitedDomain,
    ActiveProducts: List<String> = this.ActiveProducts,
    VpsTriggeredURL: String? = this.VpsTriggeredURL,
    CleanupRiskySitesTrigger: String? = this.CleanupRiskySitesTrigger,
    SafeZoneVersionFrom: String? = this.SafeZoneVersionFrom,
    SafeZoneVersionTo: String? = this.SafeZoneVersionTo,
    PasswordsInBrowsersNumber: Long? = this.PasswordsInBrowsersNumber,
    AvgUpgrade: Long? = this.AvgUpgrade,
    ZenNetworkConnectionStatus: String? = this.ZenNetworkConnectionStatus,
    ZenSourceID: Long? = this.ZenSourceID,
    ZenDeviceCountWin: Long? = this.ZenDeviceCountWin,
    ZenDeviceCountMac: Long? = this.ZenDeviceCountMac,
    ZenDeviceCountAnd: Long? = this.ZenDeviceCountAnd,
    ZenProductsRegistredToZenCount: Long? = this.ZenProductsRegistredToZenCount,
    ZenIdentifierZenId: String? = this.ZenIdentifierZenId,
    ZenIdentifierUserId: String? = this.ZenIdentifierUserId,
    ZenIdentifierMachineId: String? = this.ZenIdentifierMachineId,
    ZenOperatingSystem: String? = this.ZenOperatingSystem,
    ZenLanguage: String? = this.ZenLanguage,
    ZenVersion: String? = this.ZenVersion,
    ZenDaysAfterInstallation: Long? = this.ZenDaysAfterInstallation,
    ZenFrequencyLimit: Long? = this.ZenFrequencyLimit,
    ZenId: String? = this.ZenId,
    ZenDeviceID: String? = this.ZenDeviceID,
    BavAppState: Boolean? = this.BavAppState,
    BavLicState: String? = this.BavLicState,
    BavLicType: String? = this.BavLicType,
    BavDaysLicToExpire: Long? = this.BavDaysLicToExpire,
    BavProductType: String? = this.BavProductType,
    unknownFields: ByteString = this.unknownFields
  ): Part_451_500 = Part_451_500(PasswordsRiskySitesTrigger, NitroUI, AvailableTrials,
      DefaultSearchProviders, RewakeningAvailable, LicensingSchema, PassiveAvMode,
      BusinessConsoleVersionPrimary, BusinessConsoleVersionSecondary, ExpiringFeatureCount,
      ProductVersionUpdate, VisitedDomain, ActiveProducts, VpsTriggeredURL, CleanupRiskySitesTrigger,
      SafeZoneVersionFrom, SafeZoneVersionTo, PasswordsInBrowsersNumber, AvgUpgrade,
      ZenNetworkConnectionStatus, ZenSourceID, ZenDeviceCountWin, ZenDeviceCountMac,
      ZenDeviceCountAnd, ZenProductsRegistredToZenCount, ZenIdentifierZenId, ZenIdentifierUserId,
      ZenIdentifierMachineId, ZenOperatingSystem, ZenLanguage, ZenVersion, ZenDaysAfterInstallation,
      ZenFrequencyLimit, ZenId, ZenDeviceID, BavAppState, BavLicState, BavLicType,
      BavDaysLicToExpire, BavProductType, unknownFields)

  // A mutable counterpart used to assemble a message field by field. Its fields are public vars
  // with no synchronization, so a Builder shared between threads needs outside coordination.
  class Builder : Message.Builder<Part_451_500, Builder>() {
    // Defaults mirror the constructor, null for every scalar, so a field never set on the Builder
    // is left out of the encoded output.
    @JvmField
    var PasswordsRiskySitesTrigger: Long? = null

    @JvmField
    var NitroUI: Long? = null

    // Assigning this field directly skips the null-element check in the AvailableTrials setter. A
    // list holding a null element would then fail later, in build(), through immutableCopyOf.
    @JvmField
    var AvailableTrials: List<String> = emptyList()

    @JvmField
    var DefaultSearchProviders: String? = null

    @JvmField
    var RewakeningAvailable: String? = null

    // The same direct-assignment rule applies here and to ActiveProducts below.
    @JvmField
    var LicensingSchema: List<String> = emptyList()

    @JvmField
    var PassiveAvMode: Long? = null

    @JvmField
    var BusinessConsoleVersionPrimary: Long? = null

    @JvmField
    var BusinessConsoleVersionSecondary: Long? = null

    @JvmField
    var ExpiringFeatureCount: Long? = null

    @JvmField
    var ProductVersionUpdate: Long? = null

    @JvmField
    var VisitedDomain: String? = null

    @JvmField
    var ActiveProducts: List<String> = emptyList()

    @JvmField
    var VpsTriggeredURL: String? = null

    @JvmField
    var CleanupRiskySitesTrigger: String? = null

    @JvmField
    var SafeZoneVersionFrom: String? = null

    @JvmField
    var SafeZoneVersionTo: String? = null

    @JvmField
    var PasswordsInBrowsersNumber: Long? = null

    @JvmField
    var AvgUpgrade: Long? = null

    @JvmField
    var ZenNetworkConnectionStatus: String? = null

    @JvmField
    var ZenSourceID: Long? = null

    @JvmField
    var ZenDeviceCountWin: Long? = null

    @JvmField
    var ZenDeviceCountMac: Long? = null

    @JvmField
    var ZenDeviceCountAnd: Long? = null

    @JvmField
    var ZenProductsRegistredToZenCount: Long? = null

    @JvmField
    var ZenIdentifierZenId: String? = null

    @JvmField
    var ZenIdentifierUserId: String? = null

    @JvmField
    var ZenIdentifierMachineId: String? = null

    @JvmField
    var ZenOperatingSystem: String? = null

    @JvmField
    var ZenLanguage: String? = null

    @JvmField
    var ZenVersion: String? = null

    @JvmField
    var ZenDaysAfterInstallation: Long? = null

    @JvmField
    var ZenFrequencyLimit: Long? = null

    @JvmField
    var ZenId: String? = null

    @JvmField
    var ZenDeviceID: String? = null

    @JvmField
    var BavAppState: Boolean? = null

    @JvmField
    var BavLicState: String? = null

    @JvmField
    var BavLicType: String? = null

    @JvmField
    var BavDaysLicToExpire: Long? = null

    @JvmField
    var BavProductType: String? = null

    // Setters take nullable values, so passing null clears a field that newBuilder copied in. Each
    // setter returns the same Builder so calls can be chained.
    fun PasswordsRiskySitesTrigger(PasswordsRiskySitesTrigger: Long?): Builder {
      this.PasswordsRiskySitesTrigger = PasswordsRiskySitesTrigger
      return this
    }

    fun NitroUI(NitroUI: Long?): Builder {
      this.NitroUI = NitroUI
      return this
    }

    // List setters replace the whole list rather than appending. To add one element, pass a new
    // list made from the old one plus that element.
    fun AvailableTrials(AvailableTrials: List<String>): Builder {
      // Rejects a list with a null element at the moment it is set, which reports the problem
      // nearer its cause than build() would. The list is stored as given, so a caller who keeps
      // mutating it changes what build() later sees.
      checkElementsNotNull(AvailableTrials)
      this.AvailableTrials = AvailableTrials
      return this
    }

    fun DefaultSearchProviders(DefaultSearchProviders: String?): Builder {
      this.DefaultSearchProviders = DefaultSearchProviders
      return this
    }

    fun RewakeningAvailable(RewakeningAvailable: String?): Builder {
      this.RewakeningAvailable = RewakeningAvailable
      return this
    }

    fun LicensingSchema(LicensingSchema: List<String>): Builder {
      checkElementsNotNull(LicensingSchema)
      this.LicensingSchema = LicensingSchema
      return this
    }

    fun PassiveAvMode(PassiveAvMode: Long?): Builder {
      this.PassiveAvMode = PassiveAvMode
      return this
    }

    fun BusinessConsoleVersionPrimary(BusinessConsoleVersionPrimary: Long?): Builder {
      this.BusinessConsoleVersionPrimary = BusinessConsoleVersionPrimary
      return this
    }

    fun BusinessConsoleVersionSecondary(BusinessConsoleVersionSecondary: Long?): Builder {
      this.BusinessConsoleVersionSecondary = BusinessConsoleVersionSecondary
      return this
    }

    fun ExpiringFeatureCount(ExpiringFeatureCount: Long?): Builder {
      this.ExpiringFeatureCount = ExpiringFeatureCount
      return this
    }

    fun ProductVersionUpdate(ProductVersionUpdate: Long?): Builder {
      this.ProductVersionUpdate = ProductVersionUpdate
      return this
    }

    fun VisitedDomain(VisitedDomain: String?): Builder {
      this.VisitedDomain = VisitedDomain
      return this
    }

    fun ActiveProducts(ActiveProducts: List<String>): Builder {
      checkElementsNotNull(ActiveProducts)
      this.ActiveProducts = ActiveProducts
      return this
    }

    fun VpsTriggeredURL(VpsTriggeredURL: String?): Builder {
      this.VpsTriggeredURL = VpsTriggeredURL
      return this
    }

    fun CleanupRiskySitesTrigger(CleanupRiskySitesTrigger: String?): Builder {
      this.CleanupRiskySitesTrigger = CleanupRiskySitesTrigger
      return this
    }

    fun SafeZoneVersionFrom(SafeZoneVersionFrom: String?): Builder {
      this.SafeZoneVersionFrom = SafeZoneVersionFrom
      return this
    }

    fun SafeZoneVersionTo(SafeZoneVersionTo: String?): Builder {
      this.SafeZoneVersionTo = SafeZoneVersionTo
      return this
    }

    fun PasswordsInBrowsersNumber(PasswordsInBrowsersNumber: Long?): Builder {
      this.PasswordsInBrowsersNumber = PasswordsInBrowsersNumber
      return this
    }

    fun AvgUpgrade(AvgUpgrade: Long?): Builder {
      this.AvgUpgrade = AvgUpgrade
      return this
    }

    fun ZenNetworkConnectionStatus(ZenNetworkConnectionStatus: String?): Builder {
      this.ZenNetworkConnectionStatus = ZenNetworkConnectionStatus
      return this
    }

    fun ZenSourceID(ZenSourceID: Long?): Builder {
      this.ZenSourceID = ZenSourceID
      return this
    }

    fun ZenDeviceCountWin(ZenDeviceCountWin: Long?): Builder {
      this.ZenDeviceCountWin = ZenDeviceCountWin
      return this
    }

    fun ZenDeviceCountMac(ZenDeviceCountMac: Long?): Builder {
      this.ZenDeviceCountMac = ZenDeviceCountMac
      return this
    }

    fun ZenDeviceCountAnd(ZenDeviceCountAnd: Long?): Builder {
      this.ZenDeviceCountAnd = ZenDeviceCountAnd
      return this
    }

    fun ZenProductsRegistredToZenCount(ZenProductsRegistredToZenCount: Long?): Builder {
      this.ZenProductsRegistredToZenCount = ZenProductsRegistredToZenCount
      return this
    }

    fun ZenIdentifierZenId(ZenIdentifierZenId: String?): Builder {
      this.ZenIdentifierZenId = ZenIdentifierZenId
      return this
    }

    fun ZenIdentifierUserId(ZenIdentifierUserId: String?): Builder {
      this.ZenIdentifierUserId = ZenIdentifierUserId
      return this
    }

    fun ZenIdentifierMachineId(ZenIdentifierMachineId: String?): Builder {
      this.ZenIdentifierMachineId = ZenIdentifierMachineId
      return this
    }

    fun ZenOperatingSystem(ZenOperatingSystem: String?): Builder {
      this.ZenOperatingSystem = ZenOperatingSystem
      return this
    }

    fun ZenLanguage(ZenLanguage: String?): Builder {
      this.ZenLanguage = ZenLanguage
      return this
    }

    fun ZenVersion(ZenVersion: String?): Builder {
      this.ZenVersion = ZenVersion
      return this
    }

    fun ZenDaysAfterInstallation(ZenDaysAfterInstallation: Long?): Builder {
      this.ZenDaysAfterInstallation = ZenDaysAfterInstallation
      return this
    }

    fun ZenFrequencyLimit(ZenFrequencyLimit: Long?): Builder {
      this.ZenFrequencyLimit = ZenFrequencyLimit
      return this
    }

    fun ZenId(ZenId: String?): Builder {
      this.ZenId = ZenId
      return this
    }

    fun ZenDeviceID(ZenDeviceID: String?): Builder {
      this.ZenDeviceID = ZenDeviceID
      return this
    }

    // Boolean? keeps three states, true, false and unset, and only unset is omitted when encoding.
    fun BavAppState(BavAppState: Boolean?): Builder {
      this.BavAppState = BavAppState
      return this
    }

    fun BavLicState(BavLicState: String?): Builder {
      this.BavLicState = BavLicState
      return this
    }

    fun BavLicType(BavLicType: String?): Builder {
      this.BavLicType = BavLicType
      return this
    }

    fun BavDaysLicToExpire(BavDaysLicToExpire: Long?): Builder {
      this.BavDaysLicToExpire = BavDaysLicToExpire
      return this
    }

    fun BavProductType(BavProductType: String?): Builder {
      this.BavProductType = BavProductType
      return this
    }

    // Creates the immutable message from the current Builder values by parameter name, so unlike
    // copy the argument order here does not matter. The constructor wraps the lists, and the
    // unknown bytes gathered through addUnknownFields come back from buildUnknownFields.
    override fun build(): Part_451_500 {
      return Part_451_500(
        PasswordsRiskySitesTrigger = PasswordsRiskySitesTrigger,
        NitroUI = NitroUI,
        AvailableTrials = AvailableTrials,
        DefaultSearchProviders = DefaultSearchProviders,
        RewakeningAvailable = RewakeningAvailable,
        LicensingSchema = LicensingSchema,
        PassiveAvMode = PassiveAvMode,
        BusinessConsoleVersionPrimary = BusinessConsoleVersionPrimary,
        BusinessConsoleVersionSecondary = BusinessConsoleVersionSecondary,
        ExpiringFeatureCount = ExpiringFeatureCount,
        ProductVersionUpdate = ProductVersionUpdate,
        VisitedDomain = VisitedDomain,
        ActiveProducts = ActiveProducts,
        VpsTriggeredURL = VpsTriggeredURL,
        CleanupRiskySitesTrigger = CleanupRiskySitesTrigger,
        SafeZoneVersionFrom = SafeZoneVersionFrom,
        SafeZoneVersionTo = SafeZoneVersionTo,
        PasswordsInBrowsersNumber = PasswordsInBrowsersNumber,
        AvgUpgrade = AvgUpgrade,
        ZenNetworkConnectionStatus = ZenNetworkConnectionStatus,
        ZenSourceID = ZenSourceID,
        ZenDeviceCountWin = ZenDeviceCountWin,
        ZenDeviceCountMac = ZenDeviceCountMac,
        ZenDeviceCountAnd = ZenDeviceCountAnd,
        ZenProductsRegistredToZenCount = ZenProductsRegistredToZenCount,
        ZenIdentifierZenId = ZenIdentifierZenId,
        ZenIdentifierUserId = ZenIdentifierUserId,
        ZenIdentifierMachineId = ZenIdentifierMachineId,
        ZenOperatingSystem = ZenOperatingSystem,
        ZenLanguage = ZenLanguage,
        ZenVersion = ZenVersion,
        ZenDaysAfterInstallation = ZenDaysAfterInstallation,
        ZenFrequencyLimit = ZenFrequencyLimit,
        ZenId = ZenId,
        ZenDeviceID = ZenDeviceID,
        BavAppState = BavAppState,
        BavLicState = BavLicState,
        BavLicType = BavLicType,
        BavDaysLicToExpire = BavDaysLicToExpire,
        BavProductType = BavProductType,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * A single adapter with no state of its own; the constructor passes it to Message, and it
     * serves every encode and decode of this type. LENGTH_DELIMITED is the wire type a message
     * takes when nested in another. The string is the type URL used when the message is packed
     * into google.protobuf.Any. PROTO_2 applies proto2 rules, under which a field set to 0 or an
     * empty string is still written, because encodeWithTag skips only null. The final null means
     * the message has no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Part_451_500> = object : ProtoAdapter<Part_451_500>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_451_500::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_451_500", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the byte count that encode writes, because an enclosing message writes
      // this length as a prefix before the body, and a mismatch corrupts the stream.
      // encodedSizeWithTag gives 0 for null, so absent fields cost nothing. Every tag here lies
      // between 451 and 500, so each field key takes two varint bytes. NitroUI = 5 costs 2 + 1 = 3
      // bytes, the String "abc" costs 2 + 1 length byte + 3 = 6, and a negative INT64 always takes
      // 10 value bytes. Repeated strings are summed per element, so ["a", "b"] costs 2 * (2 + 1 +
      // 1) = 8.
      override fun encodedSize(value: Part_451_500): Int = value.unknownFields.size + 
          ProtoAdapter.INT64.encodedSizeWithTag(451, value.PasswordsRiskySitesTrigger) +
          ProtoAdapter.INT64.encodedSizeWithTag(452, value.NitroUI) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(454, value.AvailableTrials) +
          ProtoAdapter.STRING.encodedSizeWithTag(455, value.DefaultSearchProviders) +
          ProtoAdapter.STRING.encodedSizeWithTag(456, value.RewakeningAvailable) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(457, value.LicensingSchema) +
          ProtoAdapter.INT64.encodedSizeWithTag(460, value.PassiveAvMode) +
          ProtoAdapter.INT64.encodedSizeWithTag(461, value.BusinessConsoleVersionPrimary) +
          ProtoAdapter.INT64.encodedSizeWithTag(462, value.BusinessConsoleVersionSecondary) +
          ProtoAdapter.INT64.encodedSizeWithTag(463, value.ExpiringFeatureCount) +
          ProtoAdapter.INT64.encodedSizeWithTag(464, value.ProductVersionUpdate) +
          ProtoAdapter.STRING.encodedSizeWithTag(467, value.VisitedDomain) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(468, value.ActiveProducts) +
          ProtoAdapter.STRING.encodedSizeWithTag(469, value.VpsTriggeredURL) +
          ProtoAdapter.STRING.encodedSizeWithTag(470, value.CleanupRiskySitesTrigger) +
          ProtoAdapter.STRING.encodedSizeWithTag(471, value.SafeZoneVersionFrom) +
          ProtoAdapter.STRING.encodedSizeWithTag(472, value.SafeZoneVersionTo) +
          ProtoAdapter.INT64.encodedSizeWithTag(473, value.PasswordsInBrowsersNumber) +
          ProtoAdapter.INT64.encodedSizeWithTag(474, value.AvgUpgrade) +
          ProtoAdapter.STRING.encodedSizeWithTag(480, value.ZenNetworkConnectionStatus) +
          ProtoAdapter.INT64.encodedSizeWithTag(481, value.ZenSourceID) +
          ProtoAdapter.INT64.encodedSizeWithTag(482, value.ZenDeviceCountWin) +
          ProtoAdapter.INT64.encodedSizeWithTag(483, value.ZenDeviceCountMac) +
          ProtoAdapter.INT64.encodedSizeWithTag(484, value.ZenDeviceCountAnd) +
          ProtoAdapter.INT64.encodedSizeWithTag(485, value.ZenProductsRegistredToZenCount) +
          ProtoAdapter.STRING.encodedSizeWithTag(486, value.ZenIdentifierZenId) +
          ProtoAdapter.STRING.encodedSizeWithTag(487, value.ZenIdentifierUserId) +
          ProtoAdapter.STRING.encodedSizeWithTag(488, value.ZenIdentifierMachineId) +
          ProtoAdapter.STRING.encodedSizeWithTag(489, value.ZenOperatingSystem) +
          ProtoAdapter.STRING.encodedSizeWithTag(490, value.ZenLanguage) +
          ProtoAdapter.STRING.encodedSizeWithTag(491, value.ZenVersion) +
          ProtoAdapter.INT64.encodedSizeWithTag(492, value.ZenDaysAfterInstallation) +
          ProtoAdapter.INT64.encodedSizeWithTag(493, value.ZenFrequencyLimit) +
          ProtoAdapter.STRING.encodedSizeWithTag(494, value.ZenId) +
          ProtoAdapter.STRING.encodedSizeWithTag(495, value.ZenDeviceID) +
          ProtoAdapter.BOOL.encodedSizeWithTag(496, value.BavAppState) +
          ProtoAdapter.STRING.encodedSizeWithTag(497, value.BavLicState) +
          ProtoAdapter.STRING.encodedSizeWithTag(498, value.BavLicType) +
          ProtoAdapter.INT64.encodedSizeWithTag(499, value.BavDaysLicToExpire) +
          ProtoAdapter.STRING.encodedSizeWithTag(500, value.BavProductType)

      // Writes each present field with its tag in ascending tag order, where nulls and empty lists
      // write nothing, then appends the unknown bytes unchanged. Unknown fields therefore always
      // come last, even if they were mixed with known ones in the input. Re-encoding a decoded
      // message can change the byte order while keeping the content.
      override fun encode(writer: ProtoWriter, value: Part_451_500) {
        ProtoAdapter.INT64.encodeWithTag(writer, 451, value.PasswordsRiskySitesTrigger)
        ProtoAdapter.INT64.encodeWithTag(writer, 452, value.NitroUI)
        // Each list element is written as its own tag-454 string record, since strings cannot be
        // packed. decode rebuilds the list by appending one element per record.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 454, value.AvailableTrials)
        ProtoAdapter.STRING.encodeWithTag(writer, 455, value.DefaultSearchProviders)
        ProtoAdapter.STRING.encodeWithTag(writer, 456, value.RewakeningAvailable)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 457, value.LicensingSchema)
        ProtoAdapter.INT64.encodeWithTag(writer, 460, value.PassiveAvMode)
        ProtoAdapter.INT64.encodeWithTag(writer, 461, value.BusinessConsoleVersionPrimary)
        ProtoAdapter.INT64.encodeWithTag(writer, 462, value.BusinessConsoleVersionSecondary)
        ProtoAdapter.INT64.encodeWithTag(writer, 463, value.ExpiringFeatureCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 464, value.ProductVersionUpdate)
        ProtoAdapter.STRING.encodeWithTag(writer, 467, value.VisitedDomain)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 468, value.ActiveProducts)
        ProtoAdapter.STRING.encodeWithTag(writer, 469, value.VpsTriggeredURL)
        ProtoAdapter.STRING.encodeWithTag(writer, 470, value.CleanupRiskySitesTrigger)
        ProtoAdapter.STRING.encodeWithTag(writer, 471, value.SafeZoneVersionFrom)
        ProtoAdapter.STRING.encodeWithTag(writer, 472, value.SafeZoneVersionTo)
        ProtoAdapter.INT64.encodeWithTag(writer, 473, value.PasswordsInBrowsersNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 474, value.AvgUpgrade)
        ProtoAdapter.STRING.encodeWithTag(writer, 480, value.ZenNetworkConnectionStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 481, value.ZenSourceID)
        ProtoAdapter.INT64.encodeWithTag(writer, 482, value.ZenDeviceCountWin)
        ProtoAdapter.INT64.encodeWithTag(writer, 483, value.ZenDeviceCountMac)
        ProtoAdapter.INT64.encodeWithTag(writer, 484, value.ZenDeviceCountAnd)
        ProtoAdapter.INT64.encodeWithTag(writer, 485, value.ZenProductsRegistredToZenCount)
        ProtoAdapter.STRING.encodeWithTag(writer, 486, value.ZenIdentifierZenId)
        ProtoAdapter.STRING.encodeWithTag(writer, 487, value.ZenIdentifierUserId)
        ProtoAdapter.STRING.encodeWithTag(writer, 488, value.ZenIdentifierMachineId)
        ProtoAdapter.STRING.encodeWithTag(writer, 489, value.ZenOperatingSystem)
        ProtoAdapter.STRING.encodeWithTag(writer, 490, value.ZenLanguage)
        ProtoAdapter.STRING.encodeWithTag(writer, 491, value.ZenVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 492, value.ZenDaysAfterInstallation)
        ProtoAdapter.INT64.encodeWithTag(writer, 493, value.ZenFrequencyLimit)
        ProtoAdapter.STRING.encodeWithTag(writer, 494, value.ZenId)
        ProtoAdapter.STRING.encodeWithTag(writer, 495, value.ZenDeviceID)
        ProtoAdapter.BOOL.encodeWithTag(writer, 496, value.BavAppState)
        ProtoAdapter.STRING.encodeWithTag(writer, 497, value.BavLicState)
        ProtoAdapter.STRING.encodeWithTag(writer, 498, value.BavLicType)
        ProtoAdapter.INT64.encodeWithTag(writer, 499, value.BavDaysLicToExpire)
        ProtoAdapter.STRING.encodeWithTag(writer, 500, value.BavProductType)
        // Appending the retained bytes keeps fields from tags this class does not know, so they
        // survive a decode-and-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message from the reader's current position. Locals start as null or as empty
      // lists, so a field missing from the input stays null. Wire order does not matter, because
      // each tag routes to its own local.
      override fun decode(reader: ProtoReader): Part_451_500 {
        var PasswordsRiskySitesTrigger: Long? = null
        var NitroUI: Long? = null
        // Repeated fields collect into lists local to this call. The constructor then wraps them,
        // so the returned message holds read-only lists rather than these mutable ones.
        val AvailableTrials = mutableListOf<String>()
        var DefaultSearchProviders: String? = null
        var RewakeningAvailable: String? = null
        val LicensingSchema = mutableListOf<String>()
        var PassiveAvMode: Long? = null
        var BusinessConsoleVersionPrimary: Long? = null
        var BusinessConsoleVersionSecondary: Long? = null
        var ExpiringFeatureCount: Long? = null
        var ProductVersionUpdate: Long? = null
        var VisitedDomain: String? = null
        val ActiveProducts = mutableListOf<String>()
        var VpsTriggeredURL: String? = null
        var CleanupRiskySitesTrigger: String? = null
        var SafeZoneVersionFrom: String? = null
        var SafeZoneVersionTo: String? = null
        var PasswordsInBrowsersNumber: Long? = null
        var AvgUpgrade: Long? = null
        var ZenNetworkConnectionStatus: String? = null
        var ZenSourceID: Long? = null
        var ZenDeviceCountWin: Long? = null
        var ZenDeviceCountMac: Long? = null
        var ZenDeviceCountAnd: Long? = null
        var ZenProductsRegistredToZenCount: Long? = null
        var ZenIdentifierZenId: String? = null
        var ZenIdentifierUserId: String? = null
        var ZenIdentifierMachineId: String? = null
        var ZenOperatingSystem: String? = null
        var ZenLanguage: String? = null
        var ZenVersion: String? = null
        var ZenDaysAfterInstallation: Long? = null
        var ZenFrequencyLimit: Long? = null
        var ZenId: String? = null
        var ZenDeviceID: String? = null
        var BavAppState: Boolean? = null
        var BavLicState: String? = null
        var BavLicType: String? = null
        var BavDaysLicToExpire: Long? = null
        var BavProductType: String? = null
        // The token marks where this message's bytes begin. The endMessageAndGetUnknownFields call
        // below must receive the same token to close that range.
        val token = reader.beginMessage()
        var tag: Int
        while (true) {
          // nextTag returns -1 once the message's bytes are used up, which ends the loop. also
          // stores the tag so the else branch can pass it to readUnknownField.
          when (reader.nextTag().also { tag = it }) {
            -1 -> break
            // When a singular field appears more than once, each occurrence overwrites the
            // previous one, so the last value on the wire wins.
            451 -> PasswordsRiskySitesTrigger = ProtoAdapter.INT64.decode(reader)
            452 -> NitroUI = ProtoAdapter.INT64.decode(reader)
            // A repeated tag appends instead, so elements keep their read order: three tag-454
            // records a, b and c give AvailableTrials [a, b, c].
            454 -> AvailableTrials.add(ProtoAdapter.STRING.decode(reader))
            455 -> DefaultSearchProviders = ProtoAdapter.STRING.decode(reader)
            456 -> RewakeningAvailable = ProtoAdapter.STRING.decode(reader)
            457 -> LicensingSchema.add(ProtoAdapter.STRING.decode(reader))
            460 -> PassiveAvMode = ProtoAdapter.INT64.decode(reader)
            // INT64 reads a plain varint, so a negative value arrives as a full 64-bit
            // two's-complement number.
            461 ->
                BusinessConsoleVersionPrimary = ProtoAdapter.INT64.decode(reader)
            462 ->
                BusinessConsoleVersionSecondary = ProtoAdapter.INT64.decode(reader)
            463 -> ExpiringFeatureCount = ProtoAdapter.INT64.decode(reader)
            464 -> ProductVersionUpdate = ProtoAdapter.INT64.decode(reader)
            467 -> VisitedDomain = ProtoAdapter.STRING.decode(reader)
            468 -> ActiveProducts.add(ProtoAdapter.STRING.decode(reader))
            469 -> VpsTriggeredURL = ProtoAdapter.STRING.decode(reader)
            470 ->
                CleanupRiskySitesTrigger = ProtoAdapter.STRING.decode(reader)
            471 -> SafeZoneVersionFrom = ProtoAdapter.STRING.decode(reader)
            472 -> SafeZoneVersionTo = ProtoAdapter.STRING.decode(reader)
            473 ->
                PasswordsInBrowsersNumber = ProtoAdapter.INT64.decode(reader)
            474 -> AvgUpgrade = ProtoAdapter.INT64.decode(reader)
            480 -> ZenNetworkConnectionStatus = ProtoAdapter.STRING.decode(reader)
            481 -> ZenSourceID = ProtoAdapter.INT64.decode(reader)
            482 -> ZenDeviceCountWin = ProtoAdapter.INT64.decode(reader)
            483 -> ZenDeviceCountMac = ProtoAdapter.INT64.decode(reader)
            484 -> ZenDeviceCountAnd = ProtoAdapter.INT64.decode(reader)
            485 ->
                ZenProductsRegistredToZenCount = ProtoAdapter.INT64.decode(reader)
            486 -> ZenIdentifierZenId = ProtoAdapter.STRING.decode(reader)
            487 -> ZenIdentifierUserId = ProtoAdapter.STRING.decode(reader)
            488 ->
                ZenIdentifierMachineId = ProtoAdapter.STRING.decode(reader)
            489 -> ZenOperatingSystem = ProtoAdapter.STRING.decode(reader)
            490 -> ZenLanguage = ProtoAdapter.STRING.decode(reader)
            491 -> ZenVersion = ProtoAdapter.STRING.decode(reader)
            492 ->
                ZenDaysAfterInstallation = ProtoAdapter.INT64.decode(reader)
            493 -> ZenFrequencyLimit = ProtoAdapter.INT64.decode(reader)
            494 -> ZenId = ProtoAdapter.STRING.decode(reader)
            495 -> ZenDeviceID = ProtoAdapter.STRING.decode(reader)
            // BOOL decodes a varint into Boolean?, so an absent value stays distinct from false.
            496 -> BavAppState = ProtoAdapter.BOOL.decode(reader)
            497 -> BavLicState = ProtoAdapter.STRING.decode(reader)
            498 -> BavLicType = ProtoAdapter.STRING.decode(reader)
            499 ->
                BavDaysLicToExpire = ProtoAdapter.INT64.decode(reader)
            // Tags this when does not name, such as 453, 458 or 475 to 479, fall to the else
            // branch. There readUnknownField keeps their bytes for endMessageAndGetUnknownFields
            // instead of failing.
            500 -> BavProductType = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields closes the range opened by beginMessage and returns the
        // bytes kept for unknown tags, which become this message's unknownFields.
        return Part_451_500(
          PasswordsRiskySitesTrigger = PasswordsRiskySitesTrigger,
          NitroUI = NitroUI,
          AvailableTrials = AvailableTrials,
          DefaultSearchProviders = DefaultSearchProviders,
          RewakeningAvailable = RewakeningAvailable,
          LicensingSchema = LicensingSchema,
          PassiveAvMode = PassiveAvMode,
          BusinessConsoleVersionPrimary = BusinessConsoleVersionPrimary,
          BusinessConsoleVersionSecondary = BusinessConsoleVersionSecondary,
          ExpiringFeatureCount = ExpiringFeatureCount,
          ProductVersionUpdate = ProductVersionUpdate,
          VisitedDomain = VisitedDomain,
          ActiveProducts = ActiveProducts,
          VpsTriggeredURL = VpsTriggeredURL,
          CleanupRiskySitesTrigger = CleanupRiskySitesTrigger,
          SafeZoneVersionFrom = SafeZoneVersionFrom,
          SafeZoneVersionTo = SafeZoneVersionTo,
          PasswordsInBrowsersNumber = PasswordsInBrowsersNumber,
          AvgUpgrade = AvgUpgrade,
          ZenNetworkConnectionStatus = ZenNetworkConnectionStatus,
          ZenSourceID = ZenSourceID,
          ZenDeviceCountWin = ZenDeviceCountWin,
          ZenDeviceCountMac = ZenDeviceCountMac,
          ZenDeviceCountAnd = ZenDeviceCountAnd,
          ZenProductsRegistredToZenCount = ZenProductsRegistredToZenCount,
          ZenIdentifierZenId = ZenIdentifierZenId,
          ZenIdentifierUserId = ZenIdentifierUserId,
          ZenIdentifierMachineId = ZenIdentifierMachineId,
          ZenOperatingSystem = ZenOperatingSystem,
          ZenLanguage = ZenLanguage,
          ZenVersion = ZenVersion,
          ZenDaysAfterInstallation = ZenDaysAfterInstallation,
          ZenFrequencyLimit = ZenFrequencyLimit,
          ZenId = ZenId,
          ZenDeviceID = ZenDeviceID,
          BavAppState = BavAppState,
          BavLicState = BavLicState,
          BavLicType = BavLicType,
          BavDaysLicToExpire = BavDaysLicToExpire,
          BavProductType = BavProductType,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Drops only the unknown bytes. No known field carries a redaction mark in its WireField
      // annotation, so every known value, identifiers included, is kept in the redacted copy.
      override fun redact(`value`: Part_451_500): Part_451_500 = value.copy(unknownFields =
          ByteString.EMPTY)
    }

    /**
     * Message is Serializable on the JVM, and this fixed value keeps the serialized form's version
     * number constant for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
