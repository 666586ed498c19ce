/*
 * Holds one block of optional numeric, text and flag values, tags 701 to 742, as an immutable
 * protobuf message, and converts it to and from the proto2 wire format through the Wire runtime.
 * Values come in through the constructor, through copy, or by filling a Builder and calling build.
 * newBuilder works the other way, loading every field back into a fresh Builder. The companion
 * ADAPTER does all the byte work: encodedSize and encode walk the fields in ascending tag order,
 * and decode gathers values from a ProtoReader into locals before calling the constructor once.
 * Tags the message does not declare are kept as raw unknownFields bytes through decode, equals,
 * hashCode, newBuilder and copy, are written back after the known fields, and are dropped by
 * redact.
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
import kotlin.jvm.JvmField

/**
 * Every scalar field is nullable with a null default, and null means absent: encode skips it,
 * toString omits it and equals treats two nulls as equal. Tags run from 701 to 742 but skip
 * 706–711, 723, 725 and 726, and values arriving under those tags land in unknownFields.
 * ApplicationVersion is the one repeated field. It is taken as a plain constructor parameter so
 * the body can store it. unknownFields defaults to empty bytes and is handed to Message together
 * with ADAPTER.
 */
class Part_701_750(
    @field:WireField(
        tag = 701,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val MacCleanupClutterCleanedTotal: Long? = null,
    @field:WireField(
        tag = 702,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val MacCleanupDuplicatesCleanedTotal: Long? = null,
    @field:WireField(
        tag = 703,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val MacCleanupTrashCleanedTotal: Long? = null,
    @field:WireField(
        tag = 704,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val MacCleanupPhotosCleanedTotal: Long? = null,
    @field:WireField(
        tag = 705,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val IsThirdPartyAnalyticsEnabled: Long? = null,
    @field:WireField(
        tag = 712,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val JunkCleanedTotal: Long? = null,
    @field:WireField(
        tag = 713,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val PrivacyCleanedTotal: Long? = null,
    @field:WireField(
        tag = 714,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val SmartHomeIspContract: String? = null,
    @field:WireField(
        tag = 715,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val RouterVendor: String? = null,
    @field:WireField(
        tag = 716,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val RouterModel: String? = null,
    @field:WireField(
        tag = 717,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val HardwareId: String? = null,
    @field:WireField(
        tag = 718,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val SmartHomeComponentName: String? = null,
    ApplicationVersion: List<Int> = emptyList(),
    @field:WireField(
        tag = 720,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val SmartHomeGroupId: String? = null,
    @field:WireField(
        tag = 721,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val SmartHomeNetworkId: String? = null,
    @field:WireField(
        tag = 722,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val IsCompetitorAVInstalled: Boolean? = null,
    @field:WireField(
        tag = 724,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val LastMicroUpdateNumber: Long? = null,
    @field:WireField(
        tag = 727,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SecureLineEdition: Long? = null,
    @field:WireField(
        tag = 728,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupFreeHardDiskSpace: Long? = null,
    @field:WireField(
        tag = 729,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupHardDiskSize: Long? = null,
    @field:WireField(
        tag = 730,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CleanupPercentageFreeHardDiskSpace: Long? = null,
    @field:WireField(
        tag = 731,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val BrokenRegistryPotential: Long? = null,
    @field:WireField(
        tag = 732,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CachePotential: Long? = null,
    @field:WireField(
        tag = 733,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val HistoryItemsPotential: Long? = null,
    @field:WireField(
        tag = 734,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val PCHealthProblemsPotential: Long? = null,
    @field:WireField(
        tag = 735,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SlowingDownAppsPotential: Long? = null,
    @field:WireField(
        tag = 736,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val SystemJunkPotential: Long? = null,
    @field:WireField(
        tag = 737,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val TrackingCookiesPotential: Long? = null,
    @field:WireField(
        tag = 738,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CacheInLastYear: Long? = null,
    @field:WireField(
        tag = 739,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val CacheInLastSixtyDays: Long? = null,
    @field:WireField(
        tag = 740,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val HistoryItemsInLastYear: Long? = null,
    @field:WireField(
        tag = 741,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val HistoryItemsInLastSixtyDays: Long? = null,
    @field:WireField(
        tag = 742,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val IsAdvancedUser: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_701_750, Part_701_750.Builder>(ADAPTER, unknownFields) {
  // Declared in the body rather than as a constructor val, so the incoming list passes through
  // immutableCopyOf before being stored. The WireField annotation here, not the parameter, binds
  // it to tag 719 as packed INT32. The list is never null, and an empty list means no values,
  // which the adapter encodes as nothing.
  @JvmField
  @field:WireField(
    tag = 719,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  val ApplicationVersion: List<Int> = immutableCopyOf("ApplicationVersion", ApplicationVersion)

  // Loads every field, including the list and the unknown bytes, into a fresh Builder. Editing
  // that builder and calling build yields a changed instance while this one stays as it is. A
  // field added to the class must be copied here too, or a newBuilder().build() round trip
  // silently resets it to null.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.MacCleanupClutterCleanedTotal = MacCleanupClutterCleanedTotal
    builder.MacCleanupDuplicatesCleanedTotal = MacCleanupDuplicatesCleanedTotal
    builder.MacCleanupTrashCleanedTotal = MacCleanupTrashCleanedTotal
    builder.MacCleanupPhotosCleanedTotal = MacCleanupPhotosCleanedTotal
    builder.IsThirdPartyAnalyticsEnabled = IsThirdPartyAnalyticsEnabled
    builder.JunkCleanedTotal = JunkCleanedTotal
    builder.PrivacyCleanedTotal = PrivacyCleanedTotal
    builder.SmartHomeIspContract = SmartHomeIspContract
    builder.RouterVendor = RouterVendor
    builder.RouterModel = RouterModel
    builder.HardwareId = HardwareId
    builder.SmartHomeComponentName = SmartHomeComponentName
    // The builder receives the same read-only list instance by direct field assignment, so the
    // null-element check in the builder's setter does not run here.
    builder.ApplicationVersion = ApplicationVersion
    builder.SmartHomeGroupId = SmartHomeGroupId
    builder.SmartHomeNetworkId = SmartHomeNetworkId
    builder.IsCompetitorAVInstalled = IsCompetitorAVInstalled
    builder.LastMicroUpdateNumber = LastMicroUpdateNumber
    builder.SecureLineEdition = SecureLineEdition
    builder.CleanupFreeHardDiskSpace = CleanupFreeHardDiskSpace
    builder.CleanupHardDiskSize = CleanupHardDiskSize
    builder.CleanupPercentageFreeHardDiskSpace = CleanupPercentageFreeHardDiskSpace
    builder.BrokenRegistryPotential = BrokenRegistryPotential
    builder.CachePotential = CachePotential
    builder.HistoryItemsPotential = HistoryItemsPotential
    builder.PCHealthProblemsPotential = PCHealthProblemsPotential
    builder.SlowingDownAppsPotential = SlowingDownAppsPotential
    builder.SystemJunkPotential = SystemJunkPotential
    builder.TrackingCookiesPotential = TrackingCookiesPotential
    builder.CacheInLastYear = CacheInLastYear
    builder.CacheInLastSixtyDays = CacheInLastSixtyDays
    builder.HistoryItemsInLastYear = HistoryItemsInLastYear
    builder.HistoryItemsInLastSixtyDays = HistoryItemsInLastSixtyDays
    builder.IsAdvancedUser = IsAdvancedUser
    // Carries the undeclared tags over, so build returns them through buildUnknownFields and
    // re-encoding keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over every declared field plus the raw unknown bytes. The type check rejects
  // other message classes even when their fields happen to match. The order of the checks only
  // affects how fast a mismatch is found, not the outcome.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_701_750) return false
    // Two messages with identical known fields still differ here if one was decoded from bytes
    // carrying an extra tag, for example a value under tag 706.
    if (unknownFields != other.unknownFields) return false
    if (MacCleanupClutterCleanedTotal != other.MacCleanupClutterCleanedTotal) return false
    if (MacCleanupDuplicatesCleanedTotal != other.MacCleanupDuplicatesCleanedTotal) return false
    if (MacCleanupTrashCleanedTotal != other.MacCleanupTrashCleanedTotal) return false
    if (MacCleanupPhotosCleanedTotal != other.MacCleanupPhotosCleanedTotal) return false
    if (IsThirdPartyAnalyticsEnabled != other.IsThirdPartyAnalyticsEnabled) return false
    if (JunkCleanedTotal != other.JunkCleanedTotal) return false
    if (PrivacyCleanedTotal != other.PrivacyCleanedTotal) return false
    if (SmartHomeIspContract != other.SmartHomeIspContract) return false
    if (RouterVendor != other.RouterVendor) return false
    if (RouterModel != other.RouterModel) return false
    if (HardwareId != other.HardwareId) return false
    if (SmartHomeComponentName != other.SmartHomeComponentName) return false
    // List equality goes element by element in order, so [1, 2] and [2, 1] are unequal.
    if (ApplicationVersion != other.ApplicationVersion) return false
    if (SmartHomeGroupId != other.SmartHomeGroupId) return false
    if (SmartHomeNetworkId != other.SmartHomeNetworkId) return false
    if (IsCompetitorAVInstalled != other.IsCompetitorAVInstalled) return false
    if (LastMicroUpdateNumber != other.LastMicroUpdateNumber) return false
    if (SecureLineEdition != other.SecureLineEdition) return false
    if (CleanupFreeHardDiskSpace != other.CleanupFreeHardDiskSpace) return false
    if (CleanupHardDiskSize != other.CleanupHardDiskSize) return false
    if (CleanupPercentageFreeHardDiskSpace != other.CleanupPercentageFreeHardDiskSpace) return false
    if (BrokenRegistryPotential != other.BrokenRegistryPotential) return false
    if (CachePotential != other.CachePotential) return false
    if (HistoryItemsPotential != other.HistoryItemsPotential) return false
    if (PCHealthProblemsPotential != other.PCHealthProblemsPotential) return false
    if (SlowingDownAppsPotential != other.SlowingDownAppsPotential) return false
    if (SystemJunkPotential != other.SystemJunkPotential) return false
    if (TrackingCookiesPotential != other.TrackingCookiesPotential) return false
    if (CacheInLastYear != other.CacheInLastYear) return false
    if (CacheInLastSixtyDays != other.CacheInLastSixtyDays) return false
    if (HistoryItemsInLastYear != other.HistoryItemsInLastYear) return false
    if (HistoryItemsInLastSixtyDays != other.HistoryItemsInLastSixtyDays) return false
    if (IsAdvancedUser != other.IsAdvancedUser) return false
    return true
  }

  // Folds the unknown bytes and every field into one Int. Any field added to the class belongs
  // both here and in equals, because a field hashed but not compared would break the equals and
  // hashCode contract.
  public override fun hashCode(): Int {
    // super.hashCode is a cache slot inherited from Message, and 0 there means not yet computed. A
    // message whose hash really is 0 therefore recomputes on every call, always with the same
    // result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null. For
      // example, a running value of 2 and a field of 5L, whose Long hash is 5, gives 2 * 37 + 5 =
      // 79. Int overflow simply wraps, which is harmless for hashing.
      result = result * 37 + (MacCleanupClutterCleanedTotal?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupDuplicatesCleanedTotal?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupTrashCleanedTotal?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupPhotosCleanedTotal?.hashCode() ?: 0)
      result = result * 37 + (IsThirdPartyAnalyticsEnabled?.hashCode() ?: 0)
      result = result * 37 + (JunkCleanedTotal?.hashCode() ?: 0)
      result = result * 37 + (PrivacyCleanedTotal?.hashCode() ?: 0)
      result = result * 37 + (SmartHomeIspContract?.hashCode() ?: 0)
      result = result * 37 + (RouterVendor?.hashCode() ?: 0)
      result = result * 37 + (RouterModel?.hashCode() ?: 0)
      result = result * 37 + (HardwareId?.hashCode() ?: 0)
      result = result * 37 + (SmartHomeComponentName?.hashCode() ?: 0)
      // No null fallback is needed because the list is never null. An empty list still adds its
      // List hash of 1 rather than 0.
      result = result * 37 + ApplicationVersion.hashCode()
      result = result * 37 + (SmartHomeGroupId?.hashCode() ?: 0)
      result = result * 37 + (SmartHomeNetworkId?.hashCode() ?: 0)
      // Boolean hashes are 1231 for true and 1237 for false, so a present false is told apart from
      // a null, which adds 0.
      result = result * 37 + (IsCompetitorAVInstalled?.hashCode() ?: 0)
      result = result * 37 + (LastMicroUpdateNumber?.hashCode() ?: 0)
      result = result * 37 + (SecureLineEdition?.hashCode() ?: 0)
      result = result * 37 + (CleanupFreeHardDiskSpace?.hashCode() ?: 0)
      result = result * 37 + (CleanupHardDiskSize?.hashCode() ?: 0)
      result = result * 37 + (CleanupPercentageFreeHardDiskSpace?.hashCode() ?: 0)
      result = result * 37 + (BrokenRegistryPotential?.hashCode() ?: 0)
      result = result * 37 + (CachePotential?.hashCode() ?: 0)
      result = result * 37 + (HistoryItemsPotential?.hashCode() ?: 0)
      result = result * 37 + (PCHealthProblemsPotential?.hashCode() ?: 0)
      result = result * 37 + (SlowingDownAppsPotential?.hashCode() ?: 0)
      result = result * 37 + (SystemJunkPotential?.hashCode() ?: 0)
      result = result * 37 + (TrackingCookiesPotential?.hashCode() ?: 0)
      result = result * 37 + (CacheInLastYear?.hashCode() ?: 0)
      result = result * 37 + (CacheInLastSixtyDays?.hashCode() ?: 0)
      result = result * 37 + (HistoryItemsInLastYear?.hashCode() ?: 0)
      result = result * 37 + (HistoryItemsInLastSixtyDays?.hashCode() ?: 0)
      result = result * 37 + (IsAdvancedUser?.hashCode() ?: 0)
      // Stores the result so later calls return it without walking the fields again.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order, and never shows the unknown bytes. For
  // example, a message holding only RouterVendor "X" and CachePotential 3 prints as
  // Part_701_750{RouterVendor=X, CachePotential=3}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (MacCleanupClutterCleanedTotal != null) result +=
        """MacCleanupClutterCleanedTotal=$MacCleanupClutterCleanedTotal"""
    if (MacCleanupDuplicatesCleanedTotal != null) result +=
        """MacCleanupDuplicatesCleanedTotal=$MacCleanupDuplicatesCleanedTotal"""
    if (MacCleanupTrashCleanedTotal != null) result +=
        """MacCleanupTrashCleanedTotal=$MacCleanupTrashCleanedTotal"""
    if (MacCleanupPhotosCleanedTotal != null) result +=
        """MacCleanupPhotosCleanedTotal=$MacCleanupPhotosCleanedTotal"""
    if (IsThirdPartyAnalyticsEnabled != null) result +=
        """IsThirdPartyAnalyticsEnabled=$IsThirdPartyAnalyticsEnabled"""
    if (JunkCleanedTotal != null) result += """JunkCleanedTotal=$JunkCleanedTotal"""
    if (PrivacyCleanedTotal != null) result += """PrivacyCleanedTotal=$PrivacyCleanedTotal"""
    // String values pass through sanitize before going into the output, while numbers and flags
    // are printed as they are.
    if (SmartHomeIspContract != null) result +=
        """SmartHomeIspContract=${sanitize(SmartHomeIspContract)}"""
    if (RouterVendor != null) result += """RouterVendor=${sanitize(RouterVendor)}"""
    if (RouterModel != null) result += """RouterModel=${sanitize(RouterModel)}"""
    if (HardwareId != null) result += """HardwareId=${sanitize(HardwareId)}"""
    if (SmartHomeComponentName != null) result +=
        """SmartHomeComponentName=${sanitize(SmartHomeComponentName)}"""
    // An empty list is left out just like a null scalar, so this output cannot tell an empty list
    // from one never set. A non-empty list prints in brackets, e.g. ApplicationVersion=[1, 2].
    if (ApplicationVersion.isNotEmpty()) result += """ApplicationVersion=$ApplicationVersion"""
    if (SmartHomeGroupId != null) result += """SmartHomeGroupId=${sanitize(SmartHomeGroupId)}"""
    if (SmartHomeNetworkId != null) result +=
        """SmartHomeNetworkId=${sanitize(SmartHomeNetworkId)}"""
    if (IsCompetitorAVInstalled != null) result +=
        """IsCompetitorAVInstalled=$IsCompetitorAVInstalled"""
    if (LastMicroUpdateNumber != null) result +=
        """LastMicroUpdateNumber=$LastMicroUpdateNumber"""
    if (SecureLineEdition != null) result += """SecureLineEdition=$SecureLineEdition"""
    if (CleanupFreeHardDiskSpace != null) result +=
        """CleanupFreeHardDiskSpace=$CleanupFreeHardDiskSpace"""
    if (CleanupHardDiskSize != null) result += """CleanupHardDiskSize=$CleanupHardDiskSize"""
    if (CleanupPercentageFreeHardDiskSpace != null) result +=
        """CleanupPercentageFreeHardDiskSpace=$CleanupPercentageFreeHardDiskSpace"""
    if (BrokenRegistryPotential != null) result +=
        """BrokenRegistryPotential=$BrokenRegistryPotential"""
    if (CachePotential != null) result += """CachePotential=$CachePotential"""
    if (HistoryItemsPotential != null) result +=
        """HistoryItemsPotential=$HistoryItemsPotential"""
    if (PCHealthProblemsPotential != null) result +=
        """PCHealthProblemsPotential=$PCHealthProblemsPotential"""
    if (SlowingDownAppsPotential != null) result +=
        """SlowingDownAppsPotential=$SlowingDownAppsPotential"""
    if (SystemJunkPotential != null) result += """SystemJunkPotential=$SystemJunkPotential"""
    if (TrackingCookiesPotential != null) result +=
        """TrackingCookiesPotential=$TrackingCookiesPotential"""
    if (CacheInLastYear != null) result += """CacheInLastYear=$CacheInLastYear"""
    if (CacheInLastSixtyDays != null) result += """CacheInLastSixtyDays=$CacheInLastSixtyDays"""
    if (HistoryItemsInLastYear != null) result +=
        """HistoryItemsInLastYear=$HistoryItemsInLastYear"""
    if (HistoryItemsInLastSixtyDays != null) result +=
        """HistoryItemsInLastSixtyDays=$HistoryItemsInLastSixtyDays"""
    if (IsAdvancedUser != null) result += """IsAdvancedUser=$IsAdvancedUser"""
    // With no field set, the result is just the prefix and postfix, Part_701_750{}.
    return result.joinToString(prefix = "Part_701_750{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the named fields replaced and the rest taken from this one; the
  // list goes through the constructor and so through immutableCopyOf again. Arguments are passed
  // by position, so the constructor parameter order must not change. Swapping two neighbouring
  // parameters of the same type, such as two Long? fields, would still compile and would put
  // values under the wrong tags.
  public fun copy(
    MacCleanupClutterCleanedTotal: Long? = this.MacCleanupClutterCleanedTotal,
    MacCleanupDuplicatesCleanedTotal: Long? = this.MacCleanupDuplicatesCleanedTotal,
    MacCleanupTrashCleanedTotal: Long? = this.MacCleanupTrashCleanedTotal,
    MacCleanupPhotosCleanedTotal: Long? = this.MacCleanupPhotosCleanedTotal,
    IsThirdPartyAnalyticsEnabled: Long? = this.IsThirdPartyAnalyticsEnabled,
    JunkCleanedTotal: Long? = this.JunkCleanedTotal,
    PrivacyCleanedTotal: Long? = this.PrivacyCleanedTotal,
    SmartHomeIspContract: String? = this.SmartHomeIspContract,
    RouterVendor: String? = this.RouterVendor,
    RouterModel: String? = this.RouterModel,
    HardwareId: String? = this.HardwareId,
    SmartHomeComponentName: String? = this.SmartHomeComponentName,
    ApplicationVersion: List<Int> = this.ApplicationVersion,
    SmartHomeGroupId: String? = this.SmartHomeGroupId,
    SmartHomeNetworkId: String? = this.SmartHomeNetworkId,
    IsCompetitorAVInstalled: Boolean? = this.IsCompetitorAVInstalled,
    LastMicroUpdateNumber: Long? = this.LastMicroUpdateNumber,
    SecureLineEdition: Long? = this.SecureLineEdition,
    CleanupFreeHardDiskSpace: Long? = this.CleanupFreeHardDiskSpace,
    CleanupHardDiskSize: Long? = this.CleanupHardDiskSize,
    CleanupPercentageFreeHardDiskSpace: Long? = this.CleanupPercentageFreeHardDiskSpace,
    BrokenRegistryPotential: Long? = this.BrokenRegistryPotential,
    CachePotential: Long? = this.CachePotential,
    HistoryItemsPotential: Long? = this.HistoryItemsPotential,
    PCHealthProblemsPotential: Long? = this.PCHealthProblemsPotential,
    SlowingDownAppsPotential: Long? = this.SlowingDownAppsPotential,
    SystemJunkPotential: Long? = this.SystemJunkPotential,
    TrackingCookiesPotential: Long? = this.TrackingCookiesPotential,
    CacheInLastYear: Long? = this.CacheInLastYear,
    CacheInLastSixtyDays: Long? = this.CacheInLastSixtyDays,
    HistoryItemsInLastYear: Long? = this.HistoryItemsInLastYear,
    HistoryItemsInLastSixtyDays: Long? = this.HistoryItemsInLastSixtyDays,
    IsAdvancedUser: Boolean? = this.IsAdvancedUser,
    unknownFields: ByteString = this.unknownFields
  ): Part_701_750 = Part_701_750(MacCleanupClutterCleanedTotal, MacCleanupDuplicatesCleanedTotal,
      MacCleanupTrashCleanedTotal, MacCleanupPhotosCleanedTotal, IsThirdPartyAnalyticsEnabled,
      JunkCleanedTotal, PrivacyCleanedTotal, SmartHomeIspContract, RouterVendor, RouterModel,
      HardwareId, SmartHomeComponentName, ApplicationVersion, SmartHomeGroupId,
      SmartHomeNetworkId, IsCompetitorAVInstalled, LastMicroUpdateNumber, SecureLineEdition,
      CleanupFreeHardDiskSpace, CleanupHardDiskSize, CleanupPercentageFreeHardDiskSpace,
      BrokenRegistryPotential, CachePotential, HistoryItemsPotential, PCHealthProblemsPotential,
      SlowingDownAppsPotential, SystemJunkPotential, TrackingCookiesPotential, CacheInLastYear,
      CacheInLastSixtyDays, HistoryItemsInLastYear, HistoryItemsInLastSixtyDays, IsAdvancedUser,
      unknownFields)

  // Mutable counterpart for assembling a message field by field. Fields start as null, or as an
  // empty list, and can be set through the public fields or through the chaining setters. A
  // builder is detached from the message it came from, so changes to it never reach an existing
  // instance.
  public class Builder : Message.Builder<Part_701_750, Builder>() {
    // Public mutable fields. Assigning one directly bypasses its setter, which only matters for
    // ApplicationVersion, where the setter adds a null-element check.
    @JvmField
    public var MacCleanupClutterCleanedTotal: Long? = null

    @JvmField
    public var MacCleanupDuplicatesCleanedTotal: Long? = null

    @JvmField
    public var MacCleanupTrashCleanedTotal: Long? = null

    @JvmField
    public var MacCleanupPhotosCleanedTotal: Long? = null

    @JvmField
    public var IsThirdPartyAnalyticsEnabled: Long? = null

    @JvmField
    public var JunkCleanedTotal: Long? = null

    @JvmField
    public var PrivacyCleanedTotal: Long? = null

    @JvmField
    public var SmartHomeIspContract: String? = null

    @JvmField
    public var RouterVendor: String? = null

    @JvmField
    public var RouterModel: String? = null

    @JvmField
    public var HardwareId: String? = null

    @JvmField
    public var SmartHomeComponentName: String? = null

    // Never null, since the type is a non-null List. build hands it to the constructor, where
    // immutableCopyOf is applied.
    @JvmField
    public var ApplicationVersion: List<Int> = emptyList()

    @JvmField
    public var SmartHomeGroupId: String? = null

    @JvmField
    public var SmartHomeNetworkId: String? = null

    @JvmField
    public var IsCompetitorAVInstalled: Boolean? = null

    @JvmField
    public var LastMicroUpdateNumber: Long? = null

    @JvmField
    public var SecureLineEdition: Long? = null

    @JvmField
    public var CleanupFreeHardDiskSpace: Long? = null

    @JvmField
    public var CleanupHardDiskSize: Long? = null

    @JvmField
    public var CleanupPercentageFreeHardDiskSpace: Long? = null

    @JvmField
    public var BrokenRegistryPotential: Long? = null

    @JvmField
    public var CachePotential: Long? = null

    @JvmField
    public var HistoryItemsPotential: Long? = null

    @JvmField
    public var PCHealthProblemsPotential: Long? = null

    @JvmField
    public var SlowingDownAppsPotential: Long? = null

    @JvmField
    public var SystemJunkPotential: Long? = null

    @JvmField
    public var TrackingCookiesPotential: Long? = null

    @JvmField
    public var CacheInLastYear: Long? = null

    @JvmField
    public var CacheInLastSixtyDays: Long? = null

    @JvmField
    public var HistoryItemsInLastYear: Long? = null

    @JvmField
    public var HistoryItemsInLastSixtyDays: Long? = null

    @JvmField
    public var IsAdvancedUser: Boolean? = null

    // Each setter assigns one field and returns this same builder so calls can be chained. Passing
    // null clears the field, so build leaves it absent and encode writes nothing for it.
    public fun MacCleanupClutterCleanedTotal(MacCleanupClutterCleanedTotal: Long?): Builder = apply {
      this.MacCleanupClutterCleanedTotal = MacCleanupClutterCleanedTotal
    }

    public fun MacCleanupDuplicatesCleanedTotal(MacCleanupDuplicatesCleanedTotal: Long?): Builder =
        apply {
      this.MacCleanupDuplicatesCleanedTotal = MacCleanupDuplicatesCleanedTotal
    }

    public fun MacCleanupTrashCleanedTotal(MacCleanupTrashCleanedTotal: Long?): Builder = apply {
      this.MacCleanupTrashCleanedTotal = MacCleanupTrashCleanedTotal
    }

    public fun MacCleanupPhotosCleanedTotal(MacCleanupPhotosCleanedTotal: Long?): Builder = apply {
      this.MacCleanupPhotosCleanedTotal = MacCleanupPhotosCleanedTotal
    }

    public fun IsThirdPartyAnalyticsEnabled(IsThirdPartyAnalyticsEnabled: Long?): Builder = apply {
      this.IsThirdPartyAnalyticsEnabled = IsThirdPartyAnalyticsEnabled
    }

    public fun JunkCleanedTotal(JunkCleanedTotal: Long?): Builder = apply {
      this.JunkCleanedTotal = JunkCleanedTotal
    }

    public fun PrivacyCleanedTotal(PrivacyCleanedTotal: Long?): Builder = apply {
      this.PrivacyCleanedTotal = PrivacyCleanedTotal
    }

    public fun SmartHomeIspContract(SmartHomeIspContract: String?): Builder = apply {
      this.SmartHomeIspContract = SmartHomeIspContract
    }

    public fun RouterVendor(RouterVendor: String?): Builder = apply {
      this.RouterVendor = RouterVendor
    }

    public fun RouterModel(RouterModel: String?): Builder = apply {
      this.RouterModel = RouterModel
    }

    public fun HardwareId(HardwareId: String?): Builder = apply {
      this.HardwareId = HardwareId
    }

    public fun SmartHomeComponentName(SmartHomeComponentName: String?): Builder = apply {
      this.SmartHomeComponentName = SmartHomeComponentName
    }

    // The only setter with a check: checkElementsNotNull runs before the assignment. A list
    // holding a null element, which a Java caller can pass, makes the call throw and leaves the
    // previously set list in place.
    public fun ApplicationVersion(ApplicationVersion: List<Int>): Builder = apply {
      checkElementsNotNull(ApplicationVersion)
      this.ApplicationVersion = ApplicationVersion
    }

    public fun SmartHomeGroupId(SmartHomeGroupId: String?): Builder = apply {
      this.SmartHomeGroupId = SmartHomeGroupId
    }

    public fun SmartHomeNetworkId(SmartHomeNetworkId: String?): Builder = apply {
      this.SmartHomeNetworkId = SmartHomeNetworkId
    }

    public fun IsCompetitorAVInstalled(IsCompetitorAVInstalled: Boolean?): Builder = apply {
      this.IsCompetitorAVInstalled = IsCompetitorAVInstalled
    }

    public fun LastMicroUpdateNumber(LastMicroUpdateNumber: Long?): Builder = apply {
      this.LastMicroUpdateNumber = LastMicroUpdateNumber
    }

    public fun SecureLineEdition(SecureLineEdition: Long?): Builder = apply {
      this.SecureLineEdition = SecureLineEdition
    }

    public fun CleanupFreeHardDiskSpace(CleanupFreeHardDiskSpace: Long?): Builder = apply {
      this.CleanupFreeHardDiskSpace = CleanupFreeHardDiskSpace
    }

    public fun CleanupHardDiskSize(CleanupHardDiskSize: Long?): Builder = apply {
      this.CleanupHardDiskSize = CleanupHardDiskSize
    }

    public fun CleanupPercentageFreeHardDiskSpace(CleanupPercentageFreeHardDiskSpace: Long?):
        Builder = apply {
      this.CleanupPercentageFreeHardDiskSpace = CleanupPercentageFreeHardDiskSpace
    }

    public fun BrokenRegistryPotential(BrokenRegistryPotential: Long?): Builder = apply {
      this.BrokenRegistryPotential = BrokenRegistryPotential
    }

    public fun CachePotential(CachePotential: Long?): Builder = apply {
      this.CachePotential = CachePotential
    }

    public fun HistoryItemsPotential(HistoryItemsPotential: Long?): Builder = apply {
      this.HistoryItemsPotential = HistoryItemsPotential
    }

    public fun PCHealthProblemsPotential(PCHealthProblemsPotential: Long?): Builder = apply {
      this.PCHealthProblemsPotential = PCHealthProblemsPotential
    }

    public fun SlowingDownAppsPotential(SlowingDownAppsPotential: Long?): Builder = apply {
      this.SlowingDownAppsPotential = SlowingDownAppsPotential
    }

    public fun SystemJunkPotential(SystemJunkPotential: Long?): Builder = apply {
      this.SystemJunkPotential = SystemJunkPotential
    }

    public fun TrackingCookiesPotential(TrackingCookiesPotential: Long?): Builder = apply {
      this.TrackingCookiesPotential = TrackingCookiesPotential
    }

    public fun CacheInLastYear(CacheInLastYear: Long?): Builder = apply {
      this.CacheInLastYear = CacheInLastYear
    }

    public fun CacheInLastSixtyDays(CacheInLastSixtyDays: Long?): Builder = apply {
      this.CacheInLastSixtyDays = CacheInLastSixtyDays
    }

    public fun HistoryItemsInLastYear(HistoryItemsInLastYear: Long?): Builder = apply {
      this.HistoryItemsInLastYear = HistoryItemsInLastYear
    }

    public fun HistoryItemsInLastSixtyDays(HistoryItemsInLastSixtyDays: Long?): Builder = apply {
      this.HistoryItemsInLastSixtyDays = HistoryItemsInLastSixtyDays
    }

    public fun IsAdvancedUser(IsAdvancedUser: Boolean?): Builder = apply {
      this.IsAdvancedUser = IsAdvancedUser
    }

    // Creates the immutable message from the current field values plus whatever unknown bytes were
    // added through addUnknownFields. Like copy, it passes the constructor arguments by position,
    // so it depends on the same parameter order.
    public override fun build(): Part_701_750 = Part_701_750(MacCleanupClutterCleanedTotal,
        MacCleanupDuplicatesCleanedTotal, MacCleanupTrashCleanedTotal, MacCleanupPhotosCleanedTotal,
        IsThirdPartyAnalyticsEnabled, JunkCleanedTotal, PrivacyCleanedTotal, SmartHomeIspContract,
        RouterVendor, RouterModel, HardwareId, SmartHomeComponentName, ApplicationVersion,
        SmartHomeGroupId, SmartHomeNetworkId, IsCompetitorAVInstalled, LastMicroUpdateNumber,
        SecureLineEdition, CleanupFreeHardDiskSpace, CleanupHardDiskSize,
        CleanupPercentageFreeHardDiskSpace, BrokenRegistryPotential, CachePotential,
        HistoryItemsPotential, PCHealthProblemsPotential, SlowingDownAppsPotential,
        SystemJunkPotential, TrackingCookiesPotential, CacheInLastYear, CacheInLastSixtyDays,
        HistoryItemsInLastYear, HistoryItemsInLastSixtyDays, IsAdvancedUser, buildUnknownFields())
  }

  // The constructor passes ADAPTER to Message, so every instance serialises through this single
  // shared object.
  public companion object {
    /**
     * Ties the message to the Wire runtime. LENGTH_DELIMITED is how it is framed when nested
     * inside another message, the class reference and type URL string identify it, and PROTO_2
     * means presence is tracked by nullability rather than by comparison with zero defaults.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_701_750> = object : ProtoAdapter<Part_701_750>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_701_750::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_701_750", 
      Syntax.PROTO_2, 
      null
    ) {
      // Reports how many bytes encode will write, which Wire needs for the length prefix when this
      // message is nested. It must cover exactly the same fields, tags and adapters as encode, or
      // that prefix would disagree with the bytes that follow.
      public override fun encodedSize(value: Part_701_750): Int {
        // Unknown bytes are counted as they are, since encode writes them back unchanged.
        var size = value.unknownFields.size
        // A null field adds 0. A set field adds its key plus its value: tag 701 with varint wire
        // type gives a key of 701 * 8 = 5608, which needs 2 varint bytes, and a value of 5 needs
        // 1, so 3 bytes in all. A negative INT64 always takes 10 value bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(701, value.MacCleanupClutterCleanedTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(702, value.MacCleanupDuplicatesCleanedTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(703, value.MacCleanupTrashCleanedTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(704, value.MacCleanupPhotosCleanedTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(705, value.IsThirdPartyAnalyticsEnabled)
        size += ProtoAdapter.INT64.encodedSizeWithTag(712, value.JunkCleanedTotal)
        size += ProtoAdapter.INT64.encodedSizeWithTag(713, value.PrivacyCleanedTotal)
        // A STRING costs its key, a length varint and the UTF-8 bytes. For example, RouterVendor
        // "abc" under tag 715 costs 2 + 1 + 3 = 6 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(714, value.SmartHomeIspContract)
        size += ProtoAdapter.STRING.encodedSizeWithTag(715, value.RouterVendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(716, value.RouterModel)
        size += ProtoAdapter.STRING.encodedSizeWithTag(717, value.HardwareId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(718, value.SmartHomeComponentName)
        // Packed means one key and one length for the whole list, followed by the bare varints.
        // [1, 2, 3] under tag 719 costs 2 key bytes (719 * 8 + 2 = 5754), 1 length byte and 3
        // value bytes, 6 in all. An empty list contributes nothing.
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(719, value.ApplicationVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(720, value.SmartHomeGroupId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(721, value.SmartHomeNetworkId)
        // A BOOL is one varint byte after its key, so a set flag under tag 722 costs 3 bytes
        // whether it is true or false.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(722, value.IsCompetitorAVInstalled)
        size += ProtoAdapter.INT64.encodedSizeWithTag(724, value.LastMicroUpdateNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(727, value.SecureLineEdition)
        size += ProtoAdapter.INT64.encodedSizeWithTag(728, value.CleanupFreeHardDiskSpace)
        size += ProtoAdapter.INT64.encodedSizeWithTag(729, value.CleanupHardDiskSize)
        size += ProtoAdapter.INT64.encodedSizeWithTag(730, value.CleanupPercentageFreeHardDiskSpace)
        size += ProtoAdapter.INT64.encodedSizeWithTag(731, value.BrokenRegistryPotential)
        size += ProtoAdapter.INT64.encodedSizeWithTag(732, value.CachePotential)
        size += ProtoAdapter.INT64.encodedSizeWithTag(733, value.HistoryItemsPotential)
        size += ProtoAdapter.INT64.encodedSizeWithTag(734, value.PCHealthProblemsPotential)
        size += ProtoAdapter.INT64.encodedSizeWithTag(735, value.SlowingDownAppsPotential)
        size += ProtoAdapter.INT64.encodedSizeWithTag(736, value.SystemJunkPotential)
        size += ProtoAdapter.INT64.encodedSizeWithTag(737, value.TrackingCookiesPotential)
        size += ProtoAdapter.INT64.encodedSizeWithTag(738, value.CacheInLastYear)
        size += ProtoAdapter.INT64.encodedSizeWithTag(739, value.CacheInLastSixtyDays)
        size += ProtoAdapter.INT64.encodedSizeWithTag(740, value.HistoryItemsInLastYear)
        size += ProtoAdapter.INT64.encodedSizeWithTag(741, value.HistoryItemsInLastSixtyDays)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(742, value.IsAdvancedUser)
        return size
      }

      // Writes the set fields in ascending tag order and ends with the raw unknown bytes. A
      // decoded message whose unknown tags were interleaved with known ones is therefore
      // re-encoded with them moved to the end. Protobuf readers accept fields in any order, so the
      // meaning is unchanged.
      public override fun encode(writer: ProtoWriter, `value`: Part_701_750) {
        ProtoAdapter.INT64.encodeWithTag(writer, 701, value.MacCleanupClutterCleanedTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 702, value.MacCleanupDuplicatesCleanedTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 703, value.MacCleanupTrashCleanedTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 704, value.MacCleanupPhotosCleanedTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 705, value.IsThirdPartyAnalyticsEnabled)
        ProtoAdapter.INT64.encodeWithTag(writer, 712, value.JunkCleanedTotal)
        ProtoAdapter.INT64.encodeWithTag(writer, 713, value.PrivacyCleanedTotal)
        ProtoAdapter.STRING.encodeWithTag(writer, 714, value.SmartHomeIspContract)
        ProtoAdapter.STRING.encodeWithTag(writer, 715, value.RouterVendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 716, value.RouterModel)
        ProtoAdapter.STRING.encodeWithTag(writer, 717, value.HardwareId)
        ProtoAdapter.STRING.encodeWithTag(writer, 718, value.SmartHomeComponentName)
        // asPacked wraps the INT32 adapter so the whole list goes out as one length-delimited
        // field, matching the PACKED label on the property.
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 719, value.ApplicationVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 720, value.SmartHomeGroupId)
        ProtoAdapter.STRING.encodeWithTag(writer, 721, value.SmartHomeNetworkId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 722, value.IsCompetitorAVInstalled)
        ProtoAdapter.INT64.encodeWithTag(writer, 724, value.LastMicroUpdateNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 727, value.SecureLineEdition)
        ProtoAdapter.INT64.encodeWithTag(writer, 728, value.CleanupFreeHardDiskSpace)
        ProtoAdapter.INT64.encodeWithTag(writer, 729, value.CleanupHardDiskSize)
        ProtoAdapter.INT64.encodeWithTag(writer, 730, value.CleanupPercentageFreeHardDiskSpace)
        ProtoAdapter.INT64.encodeWithTag(writer, 731, value.BrokenRegistryPotential)
        ProtoAdapter.INT64.encodeWithTag(writer, 732, value.CachePotential)
        ProtoAdapter.INT64.encodeWithTag(writer, 733, value.HistoryItemsPotential)
        ProtoAdapter.INT64.encodeWithTag(writer, 734, value.PCHealthProblemsPotential)
        ProtoAdapter.INT64.encodeWithTag(writer, 735, value.SlowingDownAppsPotential)
        ProtoAdapter.INT64.encodeWithTag(writer, 736, value.SystemJunkPotential)
        ProtoAdapter.INT64.encodeWithTag(writer, 737, value.TrackingCookiesPotential)
        ProtoAdapter.INT64.encodeWithTag(writer, 738, value.CacheInLastYear)
        ProtoAdapter.INT64.encodeWithTag(writer, 739, value.CacheInLastSixtyDays)
        ProtoAdapter.INT64.encodeWithTag(writer, 740, value.HistoryItemsInLastYear)
        ProtoAdapter.INT64.encodeWithTag(writer, 741, value.HistoryItemsInLastSixtyDays)
        ProtoAdapter.BOOL.encodeWithTag(writer, 742, value.IsAdvancedUser)
        // Unknown bytes go last and verbatim; nothing here re-sorts them by tag.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message from the reader's current position: each declared tag fills a local,
      // anything else is collected as raw bytes, and the constructor runs once at the end. Absent
      // tags leave their locals null, so a message decoded from zero bytes has every field null
      // and an empty list.
      public override fun decode(reader: ProtoReader): Part_701_750 {
        var MacCleanupClutterCleanedTotal: Long? = null
        var MacCleanupDuplicatesCleanedTotal: Long? = null
        var MacCleanupTrashCleanedTotal: Long? = null
        var MacCleanupPhotosCleanedTotal: Long? = null
        var IsThirdPartyAnalyticsEnabled: Long? = null
        var JunkCleanedTotal: Long? = null
        var PrivacyCleanedTotal: Long? = null
        var SmartHomeIspContract: String? = null
        var RouterVendor: String? = null
        var RouterModel: String? = null
        var HardwareId: String? = null
        var SmartHomeComponentName: String? = null
        // A mutable list, unlike the scalar vars, because tag 719 can yield many values that are
        // appended one at a time.
        val ApplicationVersion = mutableListOf<Int>()
        var SmartHomeGroupId: String? = null
        var SmartHomeNetworkId: String? = null
        var IsCompetitorAVInstalled: Boolean? = null
        var LastMicroUpdateNumber: Long? = null
        var SecureLineEdition: Long? = null
        var CleanupFreeHardDiskSpace: Long? = null
        var CleanupHardDiskSize: Long? = null
        var CleanupPercentageFreeHardDiskSpace: Long? = null
        var BrokenRegistryPotential: Long? = null
        var CachePotential: Long? = null
        var HistoryItemsPotential: Long? = null
        var PCHealthProblemsPotential: Long? = null
        var SlowingDownAppsPotential: Long? = null
        var SystemJunkPotential: Long? = null
        var TrackingCookiesPotential: Long? = null
        var CacheInLastYear: Long? = null
        var CacheInLastSixtyDays: Long? = null
        var HistoryItemsInLastYear: Long? = null
        var HistoryItemsInLastSixtyDays: Long? = null
        var IsAdvancedUser: Boolean? = null
        // forEachTag drives the loop and returns the unknown bytes it collected as a ByteString.
        // Tags 706–711, 723, 725 and 726, and any tag outside 701–742, take the else branch, where
        // readUnknownField records them instead of discarding them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag seen twice overwrites the earlier value, so the last occurrence wins:
            // 701 = 3 followed by 701 = 9 decodes as 9.
            701 -> MacCleanupClutterCleanedTotal = ProtoAdapter.INT64.decode(reader)
            702 -> MacCleanupDuplicatesCleanedTotal = ProtoAdapter.INT64.decode(reader)
            703 -> MacCleanupTrashCleanedTotal = ProtoAdapter.INT64.decode(reader)
            704 -> MacCleanupPhotosCleanedTotal = ProtoAdapter.INT64.decode(reader)
            705 -> IsThirdPartyAnalyticsEnabled = ProtoAdapter.INT64.decode(reader)
            712 -> JunkCleanedTotal = ProtoAdapter.INT64.decode(reader)
            713 -> PrivacyCleanedTotal = ProtoAdapter.INT64.decode(reader)
            714 -> SmartHomeIspContract = ProtoAdapter.STRING.decode(reader)
            715 -> RouterVendor = ProtoAdapter.STRING.decode(reader)
            716 -> RouterModel = ProtoAdapter.STRING.decode(reader)
            717 -> HardwareId = ProtoAdapter.STRING.decode(reader)
            718 -> SmartHomeComponentName = ProtoAdapter.STRING.decode(reader)
            // Appends rather than replaces, so the values from every occurrence of tag 719
            // accumulate in input order.
            719 -> ApplicationVersion.add(ProtoAdapter.INT32.decode(reader))
            720 -> SmartHomeGroupId = ProtoAdapter.STRING.decode(reader)
            721 -> SmartHomeNetworkId = ProtoAdapter.STRING.decode(reader)
            722 -> IsCompetitorAVInstalled = ProtoAdapter.BOOL.decode(reader)
            724 -> LastMicroUpdateNumber = ProtoAdapter.INT64.decode(reader)
            727 -> SecureLineEdition = ProtoAdapter.INT64.decode(reader)
            728 -> CleanupFreeHardDiskSpace = ProtoAdapter.INT64.decode(reader)
            729 -> CleanupHardDiskSize = ProtoAdapter.INT64.decode(reader)
            730 -> CleanupPercentageFreeHardDiskSpace = ProtoAdapter.INT64.decode(reader)
            731 -> BrokenRegistryPotential = ProtoAdapter.INT64.decode(reader)
            732 -> CachePotential = ProtoAdapter.INT64.decode(reader)
            733 -> HistoryItemsPotential = ProtoAdapter.INT64.decode(reader)
            734 -> PCHealthProblemsPotential = ProtoAdapter.INT64.decode(reader)
            735 -> SlowingDownAppsPotential = ProtoAdapter.INT64.decode(reader)
            736 -> SystemJunkPotential = ProtoAdapter.INT64.decode(reader)
            737 -> TrackingCookiesPotential = ProtoAdapter.INT64.decode(reader)
            738 -> CacheInLastYear = ProtoAdapter.INT64.decode(reader)
            739 -> CacheInLastSixtyDays = ProtoAdapter.INT64.decode(reader)
            740 -> HistoryItemsInLastYear = ProtoAdapter.INT64.decode(reader)
            741 -> HistoryItemsInLastSixtyDays = ProtoAdapter.INT64.decode(reader)
            742 -> IsAdvancedUser = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments here, unlike in copy and build, so this call is unaffected by any
        // reordering of constructor parameters. The mutable list passes through immutableCopyOf
        // inside the class.
        return Part_701_750(
          MacCleanupClutterCleanedTotal = MacCleanupClutterCleanedTotal,
          MacCleanupDuplicatesCleanedTotal = MacCleanupDuplicatesCleanedTotal,
          MacCleanupTrashCleanedTotal = MacCleanupTrashCleanedTotal,
          MacCleanupPhotosCleanedTotal = MacCleanupPhotosCleanedTotal,
          IsThirdPartyAnalyticsEnabled = IsThirdPartyAnalyticsEnabled,
          JunkCleanedTotal = JunkCleanedTotal,
          PrivacyCleanedTotal = PrivacyCleanedTotal,
          SmartHomeIspContract = SmartHomeIspContract,
          RouterVendor = RouterVendor,
          RouterModel = RouterModel,
          HardwareId = HardwareId,
          SmartHomeComponentName = SmartHomeComponentName,
          ApplicationVersion = ApplicationVersion,
          SmartHomeGroupId = SmartHomeGroupId,
          SmartHomeNetworkId = SmartHomeNetworkId,
          IsCompetitorAVInstalled = IsCompetitorAVInstalled,
          LastMicroUpdateNumber = LastMicroUpdateNumber,
          SecureLineEdition = SecureLineEdition,
          CleanupFreeHardDiskSpace = CleanupFreeHardDiskSpace,
          CleanupHardDiskSize = CleanupHardDiskSize,
          CleanupPercentageFreeHardDiskSpace = CleanupPercentageFreeHardDiskSpace,
          BrokenRegistryPotential = BrokenRegistryPotential,
          CachePotential = CachePotential,
          HistoryItemsPotential = HistoryItemsPotential,
          PCHealthProblemsPotential = PCHealthProblemsPotential,
          SlowingDownAppsPotential = SlowingDownAppsPotential,
          SystemJunkPotential = SystemJunkPotential,
          TrackingCookiesPotential = TrackingCookiesPotential,
          CacheInLastYear = CacheInLastYear,
          CacheInLastSixtyDays = CacheInLastSixtyDays,
          HistoryItemsInLastYear = HistoryItemsInLastYear,
          HistoryItemsInLastSixtyDays = HistoryItemsInLastSixtyDays,
          IsAdvancedUser = IsAdvancedUser,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with only the unknown bytes removed. No field is marked as redacted, so
      // every declared value, strings included, is kept as it was.
      public override fun redact(`value`: Part_701_750): Part_701_750 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for the message. Changing it makes serialized forms written
     * with the old value unreadable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
