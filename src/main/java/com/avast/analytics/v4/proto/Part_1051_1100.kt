/*
 * Defines an immutable proto2 message with 37 optional fields, tagged from 1054 to 1100. It comes
 * with a builder and a Wire adapter that turns it into bytes and back. Encoding goes through
 * ADAPTER: encodedSize and encode walk the fields in ascending tag order and then append any
 * preserved unknown bytes. decode reads tags in whatever order they arrive and rebuilds the
 * message through the primary constructor. build, copy and decode all end in that constructor,
 * which is where the three repeated string lists pass through immutableCopyOf. Tags not declared
 * here survive a decode and re-encode inside unknownFields.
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

class Part_1051_1100(
  @field:WireField(tag = 1054, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val CleanupActivationAge: Long? = null,
  @field:WireField(tag = 1055, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val DriverUpdaterActivationAge: Long? = null,
  @field:WireField(tag = 1056, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val BatterySaverActivationAge: Long? = null,
  @field:WireField(tag = 1058, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val Icarus: Long? = null,
  @field:WireField(tag = 1059, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val AntiTrackActivationAge: Long? = null,
  @field:WireField(tag = 1060, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SecureLineActivationAge: Long? = null,
  @field:WireField(tag = 1061, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val AdvancedCleansCount: Long? = null,
  @field:WireField(tag = 1062, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val AppsFlyerId: String? = null,
  @field:WireField(tag = 1063, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val DaysSinceLastCCProOffer: Long? = null,
  @field:WireField(tag = 1064, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val GoogleChromeCriteriaChecker: Long? = null,
  @field:WireField(tag = 1066, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val BreachGuardBreachesNumber: Long? = null,
  NonActiveProducts: List<String> = emptyList(),
  @field:WireField(tag = 1068, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val TaskbarNotificationReason: Long? = null,
  @field:WireField(tag = 1069, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val DoNotDisturbModeOn: Boolean? = null,
  DoNotDisturbReason: List<String> = emptyList(),
  @field:WireField(tag = 1072, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val DisablePersonalization: Boolean? = null,
  @field:WireField(tag = 1073, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanResolvedBrowserAddon: Long? = null,
  @field:WireField(tag = 1074, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanUnresolvedBrowserAddon: Long? = null,
  @field:WireField(tag = 1075, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanResolvedTrackers: Long? = null,
  @field:WireField(tag = 1076, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanUnresolvedTrackers: Long? = null,
  @field:WireField(tag = 1077, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanResolvedVirus: Long? = null,
  @field:WireField(tag = 1078, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanUnresolvedVirus: Long? = null,
  @field:WireField(tag = 1079, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanResolvedJunk: Long? = null,
  @field:WireField(tag = 1080, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanUnresolvedJunk: Long? = null,
  @field:WireField(tag = 1081, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanResolvedShortcuts: Long? = null,
  @field:WireField(tag = 1082, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanUnresolvedShortcuts: Long? = null,
  @field:WireField(tag = 1083, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanResolvedRegistry: Long? = null,
  @field:WireField(tag = 1084, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val SmartScanUnresolvedRegistry: Long? = null,
  @field:WireField(tag = 1085, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val SmartScanLastStep: String? = null,
  @field:WireField(tag = 1086, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val TimeOfMigration: Long? = null,
  UnsupportedApps: List<String> = emptyList(),
  @field:WireField(tag = 1088, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val ProgramUpdatesCount: Long? = null,
  @field:WireField(tag = 1089, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val HNSSolution: String? = null,
  @field:WireField(tag = 1092, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val MacCleanupPhotosSizeFound: Long? = null,
  @field:WireField(tag = 1094, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val InstallationTime: Long? = null,
  @field:WireField(tag = 1095, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val NewFirewall: Boolean? = null,
  @field:WireField(tag = 1100, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val OPMConfigVersion: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_1051_1100, Part_1051_1100.Builder>(ADAPTER, unknownFields) {
  // Repeated field with tag 1067. It is declared in the body instead of the constructor so that
  // the incoming list can pass through immutableCopyOf before it is stored; the string argument
  // names the field for that helper. copy, build and decode all call the constructor, so every
  // instance stores its list through this step. An empty list stands for no values.
  @field:WireField(tag = 1067, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val NonActiveProducts: List<String> = immutableCopyOf("NonActiveProducts", NonActiveProducts)

  // Repeated field with tag 1070, stored through immutableCopyOf in the same way as
  // NonActiveProducts. It sits between the singular fields 1069 and 1072 in tag order, and the
  // encoder keeps that order.
  @field:WireField(tag = 1070, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val DoNotDisturbReason: List<String> = immutableCopyOf("DoNotDisturbReason", DoNotDisturbReason)

  // Repeated field with tag 1087, stored like the other two lists. Elements keep the order in
  // which they were supplied or decoded, and that order takes part in equals and hashCode.
  @field:WireField(tag = 1087, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val UnsupportedApps: List<String> = immutableCopyOf("UnsupportedApps", UnsupportedApps)

  // Returns a fresh Builder preloaded with every field of this message, so a caller can change a
  // few values and call build to get a modified message while this instance stays unchanged. Each
  // call creates a new builder, and nothing done to the builder writes back into this message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.CleanupActivationAge = CleanupActivationAge
    builder.DriverUpdaterActivationAge = DriverUpdaterActivationAge
    builder.BatterySaverActivationAge = BatterySaverActivationAge
    builder.Icarus = Icarus
    builder.AntiTrackActivationAge = AntiTrackActivationAge
    builder.SecureLineActivationAge = SecureLineActivationAge
    builder.AdvancedCleansCount = AdvancedCleansCount
    builder.AppsFlyerId = AppsFlyerId
    builder.DaysSinceLastCCProOffer = DaysSinceLastCCProOffer
    builder.GoogleChromeCriteriaChecker = GoogleChromeCriteriaChecker
    builder.BreachGuardBreachesNumber = BreachGuardBreachesNumber
    // The builder receives this message's own list reference, not a new list. To change the
    // contents, assign a new list through the setter.
    builder.NonActiveProducts = NonActiveProducts
    builder.TaskbarNotificationReason = TaskbarNotificationReason
    builder.DoNotDisturbModeOn = DoNotDisturbModeOn
    builder.DoNotDisturbReason = DoNotDisturbReason
    builder.DisablePersonalization = DisablePersonalization
    builder.SmartScanResolvedBrowserAddon = SmartScanResolvedBrowserAddon
    builder.SmartScanUnresolvedBrowserAddon = SmartScanUnresolvedBrowserAddon
    builder.SmartScanResolvedTrackers = SmartScanResolvedTrackers
    builder.SmartScanUnresolvedTrackers = SmartScanUnresolvedTrackers
    builder.SmartScanResolvedVirus = SmartScanResolvedVirus
    builder.SmartScanUnresolvedVirus = SmartScanUnresolvedVirus
    builder.SmartScanResolvedJunk = SmartScanResolvedJunk
    builder.SmartScanUnresolvedJunk = SmartScanUnresolvedJunk
    builder.SmartScanResolvedShortcuts = SmartScanResolvedShortcuts
    builder.SmartScanUnresolvedShortcuts = SmartScanUnresolvedShortcuts
    builder.SmartScanResolvedRegistry = SmartScanResolvedRegistry
    builder.SmartScanUnresolvedRegistry = SmartScanUnresolvedRegistry
    builder.SmartScanLastStep = SmartScanLastStep
    builder.TimeOfMigration = TimeOfMigration
    builder.UnsupportedApps = UnsupportedApps
    builder.ProgramUpdatesCount = ProgramUpdatesCount
    builder.HNSSolution = HNSSolution
    builder.MacCleanupPhotosSizeFound = MacCleanupPhotosSizeFound
    builder.InstallationTime = InstallationTime
    builder.NewFirewall = NewFirewall
    builder.OPMConfigVersion = OPMConfigVersion
    // Carries over the bytes of undeclared tags, so build() on an unchanged builder yields a
    // message equal to this one; equals also compares unknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when both are this class, hold the same unknown bytes and match on
  // all 37 declared fields. Null matches only null, so an absent field never equals a field set to
  // 0, false or an empty string.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_1051_1100) return false
    // Comparing the unknown bytes first rejects a message with different undeclared data before
    // any field is checked. Two messages with identical known fields but different unknown tags
    // are therefore unequal.
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element and by position, so ["a", "b"] and ["b", "a"] differ. Boxed
    // Long and Boolean values compare by value through ==, not by reference.
    return CleanupActivationAge == other.CleanupActivationAge &&
        DriverUpdaterActivationAge == other.DriverUpdaterActivationAge &&
        BatterySaverActivationAge == other.BatterySaverActivationAge &&
        Icarus == other.Icarus &&
        AntiTrackActivationAge == other.AntiTrackActivationAge &&
        SecureLineActivationAge == other.SecureLineActivationAge &&
        AdvancedCleansCount == other.AdvancedCleansCount &&
        AppsFlyerId == other.AppsFlyerId &&
        DaysSinceLastCCProOffer == other.DaysSinceLastCCProOffer &&
        GoogleChromeCriteriaChecker == other.GoogleChromeCriteriaChecker &&
        BreachGuardBreachesNumber == other.BreachGuardBreachesNumber &&
        NonActiveProducts == other.NonActiveProducts &&
        TaskbarNotificationReason == other.TaskbarNotificationReason &&
        DoNotDisturbModeOn == other.DoNotDisturbModeOn &&
        DoNotDisturbReason == other.DoNotDisturbReason &&
        DisablePersonalization == other.DisablePersonalization &&
        SmartScanResolvedBrowserAddon == other.SmartScanResolvedBrowserAddon &&
        SmartScanUnresolvedBrowserAddon == other.SmartScanUnresolvedBrowserAddon &&
        SmartScanResolvedTrackers == other.SmartScanResolvedTrackers &&
        SmartScanUnresolvedTrackers == other.SmartScanUnresolvedTrackers &&
        SmartScanResolvedVirus == other.SmartScanResolvedVirus &&
        SmartScanUnresolvedVirus == other.SmartScanUnresolvedVirus &&
        SmartScanResolvedJunk == other.SmartScanResolvedJunk &&
        SmartScanUnresolvedJunk == other.SmartScanUnresolvedJunk &&
        SmartScanResolvedShortcuts == other.SmartScanResolvedShortcuts &&
        SmartScanUnresolvedShortcuts == other.SmartScanUnresolvedShortcuts &&
        SmartScanResolvedRegistry == other.SmartScanResolvedRegistry &&
        SmartScanUnresolvedRegistry == other.SmartScanUnresolvedRegistry &&
        SmartScanLastStep == other.SmartScanLastStep &&
        TimeOfMigration == other.TimeOfMigration &&
        UnsupportedApps == other.UnsupportedApps &&
        ProgramUpdatesCount == other.ProgramUpdatesCount &&
        HNSSolution == other.HNSSolution &&
        MacCleanupPhotosSizeFound == other.MacCleanupPhotosSizeFound &&
        InstallationTime == other.InstallationTime &&
        NewFirewall == other.NewFirewall &&
        OPMConfigVersion == other.OPMConfigVersion
  }

  // Computes the hash once and caches it in the base class field super.hashCode, which can be
  // reused because every field is a val. Any field that takes part in equals must also be folded
  // in here, or equal messages could get different hashes.
  override fun hashCode(): Int {
    // A cached value of 0 means not computed yet. If the folded result itself is 0, nothing tells
    // it apart from the unset state, so the hash is recomputed on each call; the returned value
    // stays the same.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash. A null field
      // adds 0, and Int overflow wraps silently. Example: if unknownFields hashed to 1 and
      // CleanupActivationAge were 5 (a Long of 5 hashes to 5), this step gives 1 * 37 + 5 = 42,
      // and each later null field just multiplies by 37 again. The order of these steps decides
      // the final number, but equal messages always agree.
      result = result * 37 + (CleanupActivationAge?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterActivationAge?.hashCode() ?: 0)
      result = result * 37 + (BatterySaverActivationAge?.hashCode() ?: 0)
      result = result * 37 + (Icarus?.hashCode() ?: 0)
      result = result * 37 + (AntiTrackActivationAge?.hashCode() ?: 0)
      result = result * 37 + (SecureLineActivationAge?.hashCode() ?: 0)
      result = result * 37 + (AdvancedCleansCount?.hashCode() ?: 0)
      result = result * 37 + (AppsFlyerId?.hashCode() ?: 0)
      result = result * 37 + (DaysSinceLastCCProOffer?.hashCode() ?: 0)
      result = result * 37 + (GoogleChromeCriteriaChecker?.hashCode() ?: 0)
      result = result * 37 + (BreachGuardBreachesNumber?.hashCode() ?: 0)
      // Lists are never null, so their hash is taken directly. An empty list still adds its own
      // list hash, which is 1 and not 0, and element order changes the result.
      result = result * 37 + NonActiveProducts.hashCode()
      result = result * 37 + (TaskbarNotificationReason?.hashCode() ?: 0)
      result = result * 37 + (DoNotDisturbModeOn?.hashCode() ?: 0)
      result = result * 37 + DoNotDisturbReason.hashCode()
      result = result * 37 + (DisablePersonalization?.hashCode() ?: 0)
      result = result * 37 + (SmartScanResolvedBrowserAddon?.hashCode() ?: 0)
      result = result * 37 + (SmartScanUnresolvedBrowserAddon?.hashCode() ?: 0)
      result = result * 37 + (SmartScanResolvedTrackers?.hashCode() ?: 0)
      result = result * 37 + (SmartScanUnresolvedTrackers?.hashCode() ?: 0)
      result = result * 37 + (SmartScanResolvedVirus?.hashCode() ?: 0)
      result = result * 37 + (SmartScanUnresolvedVirus?.hashCode() ?: 0)
      result = result * 37 + (SmartScanResolvedJunk?.hashCode() ?: 0)
      result = result * 37 + (SmartScanUnresolvedJunk?.hashCode() ?: 0)
      result = result * 37 + (SmartScanResolvedShortcuts?.hashCode() ?: 0)
      result = result * 37 + (SmartScanUnresolvedShortcuts?.hashCode() ?: 0)
      result = result * 37 + (SmartScanResolvedRegistry?.hashCode() ?: 0)
      result = result * 37 + (SmartScanUnresolvedRegistry?.hashCode() ?: 0)
      result = result * 37 + (SmartScanLastStep?.hashCode() ?: 0)
      result = result * 37 + (TimeOfMigration?.hashCode() ?: 0)
      result = result * 37 + UnsupportedApps.hashCode()
      result = result * 37 + (ProgramUpdatesCount?.hashCode() ?: 0)
      result = result * 37 + (HNSSolution?.hashCode() ?: 0)
      result = result * 37 + (MacCleanupPhotosSizeFound?.hashCode() ?: 0)
      result = result * 37 + (InstallationTime?.hashCode() ?: 0)
      result = result * 37 + (NewFirewall?.hashCode() ?: 0)
      result = result * 37 + (OPMConfigVersion?.hashCode() ?: 0)
      // Stores the result so later calls skip the fold over the 37 fields and the unknown bytes.
      super.hashCode = result
    }
    return result
  }

  // Builds a one-line text form that lists only the fields that are present. Null scalars and
  // empty lists are left out, while a field set to 0 or false is shown. unknownFields is never
  // printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (CleanupActivationAge != null) result += """CleanupActivationAge=$CleanupActivationAge"""
    if (DriverUpdaterActivationAge != null) result += """DriverUpdaterActivationAge=$DriverUpdaterActivationAge"""
    if (BatterySaverActivationAge != null) result += """BatterySaverActivationAge=$BatterySaverActivationAge"""
    if (Icarus != null) result += """Icarus=$Icarus"""
    if (AntiTrackActivationAge != null) result += """AntiTrackActivationAge=$AntiTrackActivationAge"""
    if (SecureLineActivationAge != null) result += """SecureLineActivationAge=$SecureLineActivationAge"""
    if (AdvancedCleansCount != null) result += """AdvancedCleansCount=$AdvancedCleansCount"""
    // String values and string lists pass through sanitize before being embedded. Long and Boolean
    // values are interpolated directly.
    if (AppsFlyerId != null) result += """AppsFlyerId=${sanitize(AppsFlyerId)}"""
    if (DaysSinceLastCCProOffer != null) result += """DaysSinceLastCCProOffer=$DaysSinceLastCCProOffer"""
    if (GoogleChromeCriteriaChecker != null) result += """GoogleChromeCriteriaChecker=$GoogleChromeCriteriaChecker"""
    if (BreachGuardBreachesNumber != null) result += """BreachGuardBreachesNumber=$BreachGuardBreachesNumber"""
    // A repeated field appears only when it has at least one element; an empty list prints
    // nothing, just like a null scalar.
    if (NonActiveProducts.isNotEmpty()) result += """NonActiveProducts=${sanitize(NonActiveProducts)}"""
    if (TaskbarNotificationReason != null) result += """TaskbarNotificationReason=$TaskbarNotificationReason"""
    if (DoNotDisturbModeOn != null) result += """DoNotDisturbModeOn=$DoNotDisturbModeOn"""
    if (DoNotDisturbReason.isNotEmpty()) result += """DoNotDisturbReason=${sanitize(DoNotDisturbReason)}"""
    if (DisablePersonalization != null) result += """DisablePersonalization=$DisablePersonalization"""
    if (SmartScanResolvedBrowserAddon != null) result += """SmartScanResolvedBrowserAddon=$SmartScanResolvedBrowserAddon"""
    if (SmartScanUnresolvedBrowserAddon != null) result += """SmartScanUnresolvedBrowserAddon=$SmartScanUnresolvedBrowserAddon"""
    if (SmartScanResolvedTrackers != null) result += """SmartScanResolvedTrackers=$SmartScanResolvedTrackers"""
    if (SmartScanUnresolvedTrackers != null) result += """SmartScanUnresolvedTrackers=$SmartScanUnresolvedTrackers"""
    if (SmartScanResolvedVirus != null) result += """SmartScanResolvedVirus=$SmartScanResolvedVirus"""
    if (SmartScanUnresolvedVirus != null) result += """SmartScanUnresolvedVirus=$SmartScanUnresolvedVirus"""
    if (SmartScanResolvedJunk != null) result += """SmartScanResolvedJunk=$SmartScanResolvedJunk"""
    if (SmartScanUnresolvedJunk != null) result += """SmartScanUnresolvedJunk=$SmartScanUnresolvedJunk"""
    if (SmartScanResolvedShortcuts != null) result += """SmartScanResolvedShortcuts=$SmartScanResolvedShortcuts"""
    if (SmartScanUnresolvedShortcuts != null) result += """SmartScanUnresolvedShortcuts=$SmartScanUnresolvedShortcuts"""
    if (SmartScanResolvedRegistry != null) result += """SmartScanResolvedRegistry=$SmartScanResolvedRegistry"""
    if (SmartScanUnresolvedRegistry != null) result += """SmartScanUnresolvedRegistry=$SmartScanUnresolvedRegistry"""
    if (SmartScanLastStep != null) result += """SmartScanLastStep=${sanitize(SmartScanLastStep)}"""
    if (TimeOfMigration != null) result += """TimeOfMigration=$TimeOfMigration"""
    if (UnsupportedApps.isNotEmpty()) result += """UnsupportedApps=${sanitize(UnsupportedApps)}"""
    if (ProgramUpdatesCount != null) result += """ProgramUpdatesCount=$ProgramUpdatesCount"""
    if (HNSSolution != null) result += """HNSSolution=${sanitize(HNSSolution)}"""
    if (MacCleanupPhotosSizeFound != null) result += """MacCleanupPhotosSizeFound=$MacCleanupPhotosSizeFound"""
    if (InstallationTime != null) result += """InstallationTime=$InstallationTime"""
    if (NewFirewall != null) result += """NewFirewall=$NewFirewall"""
    if (OPMConfigVersion != null) result += """OPMConfigVersion=$OPMConfigVersion"""
    // Example: a message with only Icarus = 3 and NewFirewall = false prints as
    // Part_1051_1100{Icarus=3, NewFirewall=false}. A message with no fields set prints
    // Part_1051_1100{}. Entries follow declaration order, which matches ascending tag order.
    return result.joinToString(prefix = "Part_1051_1100{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each argument defaults to this message's current value, so only
  // the named arguments change. Passing null clears a scalar and passing emptyList() clears a
  // list; leaving the argument out is the only way to keep a value. The result goes through the
  // primary constructor, so the lists pass through immutableCopyOf again. unknownFields is kept
  // unless overridden, as redact does.
  fun copy(
    CleanupActivationAge: Long? = this.CleanupActivationAge,
    DriverUpdaterActivationAge: Long? = this.DriverUpdaterActivationAge,
    BatterySaverActivationAge: Long? = this.BatterySaverActivationAge,
    Icarus: Long? = this.Icarus,
    AntiTrackActivationAge: Long? = this.AntiTrackActivationAge,
    SecureLineActivationAge: Long? = this.SecureLineActivationAge,
    AdvancedCleansCount: Long? = this.AdvancedCleansCount,
    AppsFlyerId: String? = this.AppsFlyerId,
    DaysSinceLastCCProOffer: Long? = this.DaysSinceLastCCProOffer,
    GoogleChromeCriteriaChecker: Long? = this.GoogleChromeCriteriaChecker,
    BreachGuardBreachesNumber: Long? = this.BreachGuardBreachesNumber,
    NonActiveProducts: List<String> = this.NonActiveProducts,
    TaskbarNotificationReason: Long? = this.TaskbarNotificationReason,
    DoNotDisturbModeOn: Boolean? = this.DoNotDisturbModeOn,
    DoNotDisturbReason: List<String> = this.DoNotDisturbReason,
    DisablePersonalization: Boolean? = this.DisablePersonalization,
    SmartScanResolvedBrowserAddon: Long? = this.SmartScanResolvedBrowserAddon,
    SmartScanUnresolvedBrowserAddon: Long? = this.SmartScanUnresolvedBrowserAddon,
    SmartScanResolvedTrackers: Long? = this.SmartScanResolvedTrackers,
    SmartScanUnresolvedTrackers: Long? = this.SmartScanUnresolvedTrackers,
    SmartScanResolvedVirus: Long? = this.SmartScanResolvedVirus,
    SmartScanUnresolvedVirus: Long? = this.SmartScanUnresolvedVirus,
    SmartScanResolvedJunk: Long? = this.SmartScanResolvedJunk,
    SmartScanUnresolvedJunk: Long? = this.SmartScanUnresolvedJunk,
    SmartScanResolvedShortcuts: Long? = this.SmartScanResolvedShortcuts,
    SmartScanUnresolvedShortcuts: Long? = this.SmartScanUnresolvedShortcuts,
    SmartScanResolvedRegistry: Long? = this.SmartScanResolvedRegistry,
    SmartScanUnresolvedRegistry: Long? = this.SmartScanUnresolvedRegistry,
    SmartScanLastStep: String? = this.SmartScanLastStep,
    TimeOfMigration: Long? = this.TimeOfMigration,
    UnsupportedApps: List<String> = this.UnsupportedApps,
    ProgramUpdatesCount: Long? = this.ProgramUpdatesCount,
    HNSSolution: String? = this.HNSSolution,
    MacCleanupPhotosSizeFound: Long? = this.MacCleanupPhotosSizeFound,
    InstallationTime: Long? = this.InstallationTime,
    NewFirewall: Boolean? = this.NewFirewall,
    OPMConfigVersion: Long? = this.OPMConfigVersion,
    unknownFields: ByteString = this.unknownFields
  ): Part_1051_1100 = Part_1051_1100(CleanupActivationAge, DriverUpdaterActivationAge, BatterySaverActivationAge, Icarus, AntiTrackActivationAge, SecureLineActivationAge, AdvancedCleansCount, AppsFlyerId, DaysSinceLastCCProOffer, GoogleChromeCriteriaChecker, BreachGuardBreachesNumber, NonActiveProducts, TaskbarNotificationReason, DoNotDisturbModeOn, DoNotDisturbReason, DisablePersonalization, SmartScanResolvedBrowserAddon, SmartScanUnresolvedBrowserAddon, SmartScanResolvedTrackers, SmartScanUnresolvedTrackers, SmartScanResolvedVirus, SmartScanUnresolvedVirus, SmartScanResolvedJunk, SmartScanUnresolvedJunk, SmartScanResolvedShortcuts, SmartScanUnresolvedShortcuts, SmartScanResolvedRegistry, SmartScanUnresolvedRegistry, SmartScanLastStep, TimeOfMigration, UnsupportedApps, ProgramUpdatesCount, HNSSolution, MacCleanupPhotosSizeFound, InstallationTime, NewFirewall, OPMConfigVersion, unknownFields)

  // Mutable counterpart of the message: each public var mirrors one field with the same default,
  // so build() on a new Builder gives a message equal to Part_1051_1100(). A builder can be filled
  // through the chaining setters or by assigning the @JvmField vars directly. build can be called
  // more than once, and each call makes a new message from the current values.
  class Builder : Message.Builder<Part_1051_1100, Builder>() {
    // Scalar builder fields start at null, which leaves the field absent from the built message
    // and from its encoding.
    @JvmField
    var CleanupActivationAge: Long? = null

    @JvmField
    var DriverUpdaterActivationAge: Long? = null

    @JvmField
    var BatterySaverActivationAge: Long? = null

    @JvmField
    var Icarus: Long? = null

    @JvmField
    var AntiTrackActivationAge: Long? = null

    @JvmField
    var SecureLineActivationAge: Long? = null

    @JvmField
    var AdvancedCleansCount: Long? = null

    @JvmField
    var AppsFlyerId: String? = null

    @JvmField
    var DaysSinceLastCCProOffer: Long? = null

    @JvmField
    var GoogleChromeCriteriaChecker: Long? = null

    @JvmField
    var BreachGuardBreachesNumber: Long? = null

    // List builder fields start as empty lists. Assigning one of these vars directly skips the
    // null-element check that the matching setter runs.
    @JvmField
    var NonActiveProducts: List<String> = emptyList()

    @JvmField
    var TaskbarNotificationReason: Long? = null

    @JvmField
    var DoNotDisturbModeOn: Boolean? = null

    @JvmField
    var DoNotDisturbReason: List<String> = emptyList()

    @JvmField
    var DisablePersonalization: Boolean? = null

    @JvmField
    var SmartScanResolvedBrowserAddon: Long? = null

    @JvmField
    var SmartScanUnresolvedBrowserAddon: Long? = null

    @JvmField
    var SmartScanResolvedTrackers: Long? = null

    @JvmField
    var SmartScanUnresolvedTrackers: Long? = null

    @JvmField
    var SmartScanResolvedVirus: Long? = null

    @JvmField
    var SmartScanUnresolvedVirus: Long? = null

    @JvmField
    var SmartScanResolvedJunk: Long? = null

    @JvmField
    var SmartScanUnresolvedJunk: Long? = null

    @JvmField
    var SmartScanResolvedShortcuts: Long? = null

    @JvmField
    var SmartScanUnresolvedShortcuts: Long? = null

    @JvmField
    var SmartScanResolvedRegistry: Long? = null

    @JvmField
    var SmartScanUnresolvedRegistry: Long? = null

    @JvmField
    var SmartScanLastStep: String? = null

    @JvmField
    var TimeOfMigration: Long? = null

    @JvmField
    var UnsupportedApps: List<String> = emptyList()

    @JvmField
    var ProgramUpdatesCount: Long? = null

    @JvmField
    var HNSSolution: String? = null

    @JvmField
    var MacCleanupPhotosSizeFound: Long? = null

    @JvmField
    var InstallationTime: Long? = null

    @JvmField
    var NewFirewall: Boolean? = null

    @JvmField
    var OPMConfigVersion: Long? = null

    // Each setter assigns its field and returns this builder through apply, so calls can be
    // chained, as in Builder().Icarus(1).NewFirewall(true).build(). Passing null clears the field.
    fun CleanupActivationAge(CleanupActivationAge: Long?) =
        apply { this.CleanupActivationAge = CleanupActivationAge }

    fun DriverUpdaterActivationAge(DriverUpdaterActivationAge: Long?) =
        apply { this.DriverUpdaterActivationAge = DriverUpdaterActivationAge }

    fun BatterySaverActivationAge(BatterySaverActivationAge: Long?) =
        apply { this.BatterySaverActivationAge = BatterySaverActivationAge }

    fun Icarus(Icarus: Long?) = apply { this.Icarus = Icarus }

    fun AntiTrackActivationAge(AntiTrackActivationAge: Long?) =
        apply { this.AntiTrackActivationAge = AntiTrackActivationAge }

    fun SecureLineActivationAge(SecureLineActivationAge: Long?) =
        apply { this.SecureLineActivationAge = SecureLineActivationAge }

    fun AdvancedCleansCount(AdvancedCleansCount: Long?) = apply {
        this.AdvancedCleansCount = AdvancedCleansCount
    }

    fun AppsFlyerId(AppsFlyerId: String?) = apply { this.AppsFlyerId = AppsFlyerId }

    fun DaysSinceLastCCProOffer(DaysSinceLastCCProOffer: Long?) = apply {
        this.DaysSinceLastCCProOffer = DaysSinceLastCCProOffer
    }

    fun GoogleChromeCriteriaChecker(GoogleChromeCriteriaChecker: Long?) = apply {
        this.GoogleChromeCriteriaChecker = GoogleChromeCriteriaChecker
    }

    fun BreachGuardBreachesNumber(BreachGuardBreachesNumber: Long?) = apply {
        this.BreachGuardBreachesNumber = BreachGuardBreachesNumber
    }

    // Unlike the scalar setters, the list setters call checkElementsNotNull before storing, so a
    // list that holds a null element is rejected as soon as it is set. The list is stored by
    // reference, so changes the caller later makes to a mutable list it passed in are still seen
    // by build. The list passes through immutableCopyOf only when build calls the constructor.
    fun NonActiveProducts(NonActiveProducts: List<String>) = apply {
      checkElementsNotNull(NonActiveProducts)
      this.NonActiveProducts = NonActiveProducts
    }

    fun TaskbarNotificationReason(TaskbarNotificationReason: Long?) = apply {
        this.TaskbarNotificationReason = TaskbarNotificationReason
    }

    fun DoNotDisturbModeOn(DoNotDisturbModeOn: Boolean?) = apply {
        this.DoNotDisturbModeOn = DoNotDisturbModeOn
    }

    fun DoNotDisturbReason(DoNotDisturbReason: List<String>) = apply {
      checkElementsNotNull(DoNotDisturbReason)
      this.DoNotDisturbReason = DoNotDisturbReason
    }

    fun DisablePersonalization(DisablePersonalization: Boolean?) = apply {
        this.DisablePersonalization = DisablePersonalization
    }

    fun SmartScanResolvedBrowserAddon(SmartScanResolvedBrowserAddon: Long?) = apply {
        this.SmartScanResolvedBrowserAddon = SmartScanResolvedBrowserAddon
    }

    fun SmartScanUnresolvedBrowserAddon(SmartScanUnresolvedBrowserAddon: Long?) = apply {
        this.SmartScanUnresolvedBrowserAddon = SmartScanUnresolvedBrowserAddon
    }

    fun SmartScanResolvedTrackers(SmartScanResolvedTrackers: Long?) = apply {
        this.SmartScanResolvedTrackers = SmartScanResolvedTrackers
    }

    fun SmartScanUnresolvedTrackers(SmartScanUnresolvedTrackers: Long?) = apply {
        this.SmartScanUnresolvedTrackers = SmartScanUnresolvedTrackers
    }

    fun SmartScanResolvedVirus(SmartScanResolvedVirus: Long?) = apply {
        this.SmartScanResolvedVirus = SmartScanResolvedVirus
    }

    fun SmartScanUnresolvedVirus(SmartScanUnresolvedVirus: Long?) = apply {
        this.SmartScanUnresolvedVirus = SmartScanUnresolvedVirus
    }

    fun SmartScanResolvedJunk(SmartScanResolvedJunk: Long?) = apply {
        this.SmartScanResolvedJunk = SmartScanResolvedJunk
    }

    fun SmartScanUnresolvedJunk(SmartScanUnresolvedJunk: Long?) = apply {
        this.SmartScanUnresolvedJunk = SmartScanUnresolvedJunk
    }

    fun SmartScanResolvedShortcuts(SmartScanResolvedShortcuts: Long?) = apply {
        this.SmartScanResolvedShortcuts = SmartScanResolvedShortcuts
    }

    fun SmartScanUnresolvedShortcuts(SmartScanUnresolvedShortcuts: Long?) = apply {
        this.SmartScanUnresolvedShortcuts = SmartScanUnresolvedShortcuts
    }

    fun SmartScanResolvedRegistry(SmartScanResolvedRegistry: Long?) = apply {
        this.SmartScanResolvedRegistry = SmartScanResolvedRegistry
    }

    fun SmartScanUnresolvedRegistry(SmartScanUnresolvedRegistry: Long?) = apply {
        this.SmartScanUnresolvedRegistry = SmartScanUnresolvedRegistry
    }

    fun SmartScanLastStep(SmartScanLastStep: String?) = apply {
        this.SmartScanLastStep = SmartScanLastStep
    }

    fun TimeOfMigration(TimeOfMigration: Long?) = apply { this.TimeOfMigration = TimeOfMigration }

    fun UnsupportedApps(UnsupportedApps: List<String>) = apply {
      checkElementsNotNull(UnsupportedApps)
      this.UnsupportedApps = UnsupportedApps
    }

    fun ProgramUpdatesCount(ProgramUpdatesCount: Long?) = apply {
        this.ProgramUpdatesCount = ProgramUpdatesCount
    }

    fun HNSSolution(HNSSolution: String?) = apply { this.HNSSolution = HNSSolution }

    fun MacCleanupPhotosSizeFound(MacCleanupPhotosSizeFound: Long?) = apply {
        this.MacCleanupPhotosSizeFound = MacCleanupPhotosSizeFound
    }

    fun InstallationTime(InstallationTime: Long?) = apply { this.InstallationTime = InstallationTime }

    fun NewFirewall(NewFirewall: Boolean?) = apply { this.NewFirewall = NewFirewall }

    fun OPMConfigVersion(OPMConfigVersion: Long?) = apply { this.OPMConfigVersion = OPMConfigVersion }

    // Creates the message from the current builder state, passing arguments by position in
    // constructor order. Many neighbouring parameters share the type Long?, so a swapped argument
    // would still compile but store a value under the wrong tag. buildUnknownFields supplies the
    // undeclared bytes collected through addUnknownFields.
    override fun build(): Part_1051_1100 = Part_1051_1100(CleanupActivationAge, DriverUpdaterActivationAge, BatterySaverActivationAge, Icarus, AntiTrackActivationAge, SecureLineActivationAge, AdvancedCleansCount, AppsFlyerId, DaysSinceLastCCProOffer, GoogleChromeCriteriaChecker, BreachGuardBreachesNumber, NonActiveProducts, TaskbarNotificationReason, DoNotDisturbModeOn, DoNotDisturbReason, DisablePersonalization, SmartScanResolvedBrowserAddon, SmartScanUnresolvedBrowserAddon, SmartScanResolvedTrackers, SmartScanUnresolvedTrackers, SmartScanResolvedVirus, SmartScanUnresolvedVirus, SmartScanResolvedJunk, SmartScanUnresolvedJunk, SmartScanResolvedShortcuts, SmartScanUnresolvedShortcuts, SmartScanResolvedRegistry, SmartScanUnresolvedRegistry, SmartScanLastStep, TimeOfMigration, UnsupportedApps, ProgramUpdatesCount, HNSSolution, MacCleanupPhotosSizeFound, InstallationTime, NewFirewall, OPMConfigVersion, buildUnknownFields())
  }

  // Holds the adapter and the serialization id; both belong to the class rather than to any
  // instance.
  companion object {
    /**
     * The single adapter that Message uses to encode and decode this type. It declares
     * LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
     * bytes. It also names the proto2 syntax and the type URL that identifies this message, for
     * example when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Part_1051_1100> = object : ProtoAdapter<Part_1051_1100>(
        FieldEncoding.LENGTH_DELIMITED,
        Part_1051_1100::class,
        "type.googleapis.com/com.avast.analytics.v4.proto.Part_1051_1100",
        Syntax.PROTO_2,
        null
    ) {
      // Returns the exact number of bytes encode will write, which a parent message needs for the
      // length prefix before this message is written. It must list the same fields, tags and
      // adapters as encode. A field added to one but not the other makes the prefix disagree with
      // the written bytes and breaks the data that follows. Null scalars and empty lists add 0.
      override fun encodedSize(`value`: Part_1051_1100): Int {
        // Undeclared tags are written back unchanged, so they count at their raw byte length.
        var size = value.unknownFields.size
        // Every tag here is above 15, so its key needs two varint bytes. Tag 1054 shifted left by
        // 3 is 8432, which is below 16384 and so fits in two 7-bit groups. A value of 5 then takes
        // one more byte, 3 bytes in all. Any negative Long is sign-extended to a 10-byte varint,
        // so it takes 12.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1054, value.CleanupActivationAge)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1055, value.DriverUpdaterActivationAge)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1056, value.BatterySaverActivationAge)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1058, value.Icarus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1059, value.AntiTrackActivationAge)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1060, value.SecureLineActivationAge)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1061, value.AdvancedCleansCount)
        // A string costs its key, a length prefix and its UTF-8 bytes: "ab" at tag 1062 takes 2 +
        // 1 + 2 = 5 bytes. An empty string is still present and costs 3, unlike null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1062, value.AppsFlyerId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1063, value.DaysSinceLastCCProOffer)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1064, value.GoogleChromeCriteriaChecker)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1066, value.BreachGuardBreachesNumber)
        // asRepeated sizes each element as its own tagged record, so three strings pay for three
        // keys; string lists are not packed. An empty list costs nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1067, value.NonActiveProducts)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1068, value.TaskbarNotificationReason)
        // A Boolean is one varint byte after the key, so true and false both cost 3 bytes; only
        // null costs nothing.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1069, value.DoNotDisturbModeOn)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1070, value.DoNotDisturbReason)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1072, value.DisablePersonalization)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1073, value.SmartScanResolvedBrowserAddon)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1074, value.SmartScanUnresolvedBrowserAddon)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1075, value.SmartScanResolvedTrackers)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1076, value.SmartScanUnresolvedTrackers)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1077, value.SmartScanResolvedVirus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1078, value.SmartScanUnresolvedVirus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1079, value.SmartScanResolvedJunk)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1080, value.SmartScanUnresolvedJunk)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1081, value.SmartScanResolvedShortcuts)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1082, value.SmartScanUnresolvedShortcuts)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1083, value.SmartScanResolvedRegistry)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1084, value.SmartScanUnresolvedRegistry)
        size += ProtoAdapter.STRING.encodedSizeWithTag(1085, value.SmartScanLastStep)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1086, value.TimeOfMigration)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1087, value.UnsupportedApps)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1088, value.ProgramUpdatesCount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(1089, value.HNSSolution)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1092, value.MacCleanupPhotosSizeFound)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1094, value.InstallationTime)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1095, value.NewFirewall)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1100, value.OPMConfigVersion)
        return size
      }

      // Writes the present fields in ascending tag order, each with its key, and then the unknown
      // bytes. Decoders accept fields in any order, so this order only needs to stay in step with
      // encodedSize; decode does not rely on it.
      override fun encode(writer: ProtoWriter, `value`: Part_1051_1100) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1054, value.CleanupActivationAge)
        ProtoAdapter.INT64.encodeWithTag(writer, 1055, value.DriverUpdaterActivationAge)
        ProtoAdapter.INT64.encodeWithTag(writer, 1056, value.BatterySaverActivationAge)
        ProtoAdapter.INT64.encodeWithTag(writer, 1058, value.Icarus)
        ProtoAdapter.INT64.encodeWithTag(writer, 1059, value.AntiTrackActivationAge)
        ProtoAdapter.INT64.encodeWithTag(writer, 1060, value.SecureLineActivationAge)
        ProtoAdapter.INT64.encodeWithTag(writer, 1061, value.AdvancedCleansCount)
        ProtoAdapter.STRING.encodeWithTag(writer, 1062, value.AppsFlyerId)
        ProtoAdapter.INT64.encodeWithTag(writer, 1063, value.DaysSinceLastCCProOffer)
        ProtoAdapter.INT64.encodeWithTag(writer, 1064, value.GoogleChromeCriteriaChecker)
        ProtoAdapter.INT64.encodeWithTag(writer, 1066, value.BreachGuardBreachesNumber)
        // Each element becomes a separate record with tag 1067, in list order, and decode appends
        // them back in that same order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1067, value.NonActiveProducts)
        ProtoAdapter.INT64.encodeWithTag(writer, 1068, value.TaskbarNotificationReason)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1069, value.DoNotDisturbModeOn)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1070, value.DoNotDisturbReason)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1072, value.DisablePersonalization)
        ProtoAdapter.INT64.encodeWithTag(writer, 1073, value.SmartScanResolvedBrowserAddon)
        ProtoAdapter.INT64.encodeWithTag(writer, 1074, value.SmartScanUnresolvedBrowserAddon)
        ProtoAdapter.INT64.encodeWithTag(writer, 1075, value.SmartScanResolvedTrackers)
        ProtoAdapter.INT64.encodeWithTag(writer, 1076, value.SmartScanUnresolvedTrackers)
        ProtoAdapter.INT64.encodeWithTag(writer, 1077, value.SmartScanResolvedVirus)
        ProtoAdapter.INT64.encodeWithTag(writer, 1078, value.SmartScanUnresolvedVirus)
        ProtoAdapter.INT64.encodeWithTag(writer, 1079, value.SmartScanResolvedJunk)
        ProtoAdapter.INT64.encodeWithTag(writer, 1080, value.SmartScanUnresolvedJunk)
        ProtoAdapter.INT64.encodeWithTag(writer, 1081, value.SmartScanResolvedShortcuts)
        ProtoAdapter.INT64.encodeWithTag(writer, 1082, value.SmartScanUnresolvedShortcuts)
        ProtoAdapter.INT64.encodeWithTag(writer, 1083, value.SmartScanResolvedRegistry)
        ProtoAdapter.INT64.encodeWithTag(writer, 1084, value.SmartScanUnresolvedRegistry)
        ProtoAdapter.STRING.encodeWithTag(writer, 1085, value.SmartScanLastStep)
        ProtoAdapter.INT64.encodeWithTag(writer, 1086, value.TimeOfMigration)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1087, value.UnsupportedApps)
        ProtoAdapter.INT64.encodeWithTag(writer, 1088, value.ProgramUpdatesCount)
        ProtoAdapter.STRING.encodeWithTag(writer, 1089, value.HNSSolution)
        ProtoAdapter.INT64.encodeWithTag(writer, 1092, value.MacCleanupPhotosSizeFound)
        ProtoAdapter.INT64.encodeWithTag(writer, 1094, value.InstallationTime)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1095, value.NewFirewall)
        ProtoAdapter.INT64.encodeWithTag(writer, 1100, value.OPMConfigVersion)
        // Undeclared tags go last, after all known fields, wherever they sat in the bytes that
        // were first decoded. Re-encoded bytes can therefore come out in a different order from
        // the input and still decode to an equal message.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message from the reader's current position. Each field starts absent, as null or
      // an empty list, and is filled when its tag is met. Fields never met stay absent, and no
      // presence check is made because no field is required.
      override fun decode(reader: ProtoReader): Part_1051_1100 {
        var CleanupActivationAge: Long? = null
        var DriverUpdaterActivationAge: Long? = null
        var BatterySaverActivationAge: Long? = null
        var Icarus: Long? = null
        var AntiTrackActivationAge: Long? = null
        var SecureLineActivationAge: Long? = null
        var AdvancedCleansCount: Long? = null
        var AppsFlyerId: String? = null
        var DaysSinceLastCCProOffer: Long? = null
        var GoogleChromeCriteriaChecker: Long? = null
        var BreachGuardBreachesNumber: Long? = null
        // Repeated fields collect into mutable lists here, and the constructor then passes them
        // through immutableCopyOf.
        val NonActiveProducts = mutableListOf<String>()
        var TaskbarNotificationReason: Long? = null
        var DoNotDisturbModeOn: Boolean? = null
        val DoNotDisturbReason = mutableListOf<String>()
        var DisablePersonalization: Boolean? = null
        var SmartScanResolvedBrowserAddon: Long? = null
        var SmartScanUnresolvedBrowserAddon: Long? = null
        var SmartScanResolvedTrackers: Long? = null
        var SmartScanUnresolvedTrackers: Long? = null
        var SmartScanResolvedVirus: Long? = null
        var SmartScanUnresolvedVirus: Long? = null
        var SmartScanResolvedJunk: Long? = null
        var SmartScanUnresolvedJunk: Long? = null
        var SmartScanResolvedShortcuts: Long? = null
        var SmartScanUnresolvedShortcuts: Long? = null
        var SmartScanResolvedRegistry: Long? = null
        var SmartScanUnresolvedRegistry: Long? = null
        var SmartScanLastStep: String? = null
        var TimeOfMigration: Long? = null
        val UnsupportedApps = mutableListOf<String>()
        var ProgramUpdatesCount: Long? = null
        var HNSSolution: String? = null
        var MacCleanupPhotosSizeFound: Long? = null
        var InstallationTime: Long? = null
        var NewFirewall: Boolean? = null
        var OPMConfigVersion: Long? = null
        // forEachTag reads each field key in turn until the end of this message and runs the block
        // for it. Bytes of the tags the block hands to readUnknownField are gathered and returned
        // as the ByteString stored in unknownFields. Each branch must consume exactly its field's
        // value, because the next round reads the following key from wherever the reader stopped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular field that appears more than once keeps the last value read, since each
            // occurrence overwrites the local. For example, two records for tag 1054 holding 7 and
            // then 9 leave CleanupActivationAge = 9.
            1054 -> CleanupActivationAge = ProtoAdapter.INT64.decode(reader)
            1055 -> DriverUpdaterActivationAge = ProtoAdapter.INT64.decode(reader)
            1056 -> BatterySaverActivationAge = ProtoAdapter.INT64.decode(reader)
            1058 -> Icarus = ProtoAdapter.INT64.decode(reader)
            1059 -> AntiTrackActivationAge = ProtoAdapter.INT64.decode(reader)
            1060 -> SecureLineActivationAge = ProtoAdapter.INT64.decode(reader)
            1061 -> AdvancedCleansCount = ProtoAdapter.INT64.decode(reader)
            1062 -> AppsFlyerId = ProtoAdapter.STRING.decode(reader)
            1063 -> DaysSinceLastCCProOffer = ProtoAdapter.INT64.decode(reader)
            1064 -> GoogleChromeCriteriaChecker = ProtoAdapter.INT64.decode(reader)
            1066 -> BreachGuardBreachesNumber = ProtoAdapter.INT64.decode(reader)
            // Repeated tags append instead of overwriting, so records for tag 1067 may be
            // scattered among other fields and still come back in their original relative order.
            1067 -> NonActiveProducts.add(ProtoAdapter.STRING.decode(reader))
            1068 -> TaskbarNotificationReason = ProtoAdapter.INT64.decode(reader)
            1069 -> DoNotDisturbModeOn = ProtoAdapter.BOOL.decode(reader)
            1070 -> DoNotDisturbReason.add(ProtoAdapter.STRING.decode(reader))
            1072 -> DisablePersonalization = ProtoAdapter.BOOL.decode(reader)
            1073 -> SmartScanResolvedBrowserAddon = ProtoAdapter.INT64.decode(reader)
            1074 -> SmartScanUnresolvedBrowserAddon = ProtoAdapter.INT64.decode(reader)
            1075 -> SmartScanResolvedTrackers = ProtoAdapter.INT64.decode(reader)
            1076 -> SmartScanUnresolvedTrackers = ProtoAdapter.INT64.decode(reader)
            1077 -> SmartScanResolvedVirus = ProtoAdapter.INT64.decode(reader)
            1078 -> SmartScanUnresolvedVirus = ProtoAdapter.INT64.decode(reader)
            1079 -> SmartScanResolvedJunk = ProtoAdapter.INT64.decode(reader)
            1080 -> SmartScanUnresolvedJunk = ProtoAdapter.INT64.decode(reader)
            1081 -> SmartScanResolvedShortcuts = ProtoAdapter.INT64.decode(reader)
            1082 -> SmartScanUnresolvedShortcuts = ProtoAdapter.INT64.decode(reader)
            1083 -> SmartScanResolvedRegistry = ProtoAdapter.INT64.decode(reader)
            1084 -> SmartScanUnresolvedRegistry = ProtoAdapter.INT64.decode(reader)
            1085 -> SmartScanLastStep = ProtoAdapter.STRING.decode(reader)
            1086 -> TimeOfMigration = ProtoAdapter.INT64.decode(reader)
            1087 -> UnsupportedApps.add(ProtoAdapter.STRING.decode(reader))
            1088 -> ProgramUpdatesCount = ProtoAdapter.INT64.decode(reader)
            1089 -> HNSSolution = ProtoAdapter.STRING.decode(reader)
            1092 -> MacCleanupPhotosSizeFound = ProtoAdapter.INT64.decode(reader)
            1094 -> InstallationTime = ProtoAdapter.INT64.decode(reader)
            1095 -> NewFirewall = ProtoAdapter.BOOL.decode(reader)
            // Tags with no branch, such as 1051 to 1053, 1057, 1065, 1071, 1090, 1091, 1093 and
            // 1096 to 1099, fall to the else arm and are kept as unknown fields rather than
            // dropped.
            1100 -> OPMConfigVersion = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result through the primary constructor in its parameter order, the same order
        // used by build and copy.
        return Part_1051_1100(CleanupActivationAge, DriverUpdaterActivationAge, BatterySaverActivationAge, Icarus, AntiTrackActivationAge, SecureLineActivationAge, AdvancedCleansCount, AppsFlyerId, DaysSinceLastCCProOffer, GoogleChromeCriteriaChecker, BreachGuardBreachesNumber, NonActiveProducts, TaskbarNotificationReason, DoNotDisturbModeOn, DoNotDisturbReason, DisablePersonalization, SmartScanResolvedBrowserAddon, SmartScanUnresolvedBrowserAddon, SmartScanResolvedTrackers, SmartScanUnresolvedTrackers, SmartScanResolvedVirus, SmartScanUnresolvedVirus, SmartScanResolvedJunk, SmartScanUnresolvedJunk, SmartScanResolvedShortcuts, SmartScanUnresolvedShortcuts, SmartScanResolvedRegistry, SmartScanUnresolvedRegistry, SmartScanLastStep, TimeOfMigration, UnsupportedApps, ProgramUpdatesCount, HNSSolution, MacCleanupPhotosSizeFound, InstallationTime, NewFirewall, OPMConfigVersion, unknownFields)
      }

      // Produces a copy with the unknown bytes removed and every declared field kept, since no
      // @WireField annotation here marks a field as redacted. The result can still be encoded, but
      // it no longer carries data from undeclared tags through a round trip.
      override fun redact(`value`: Part_1051_1100): Part_1051_1100 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version id for this class. Changing it would make instances
     * serialized under the old id fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
