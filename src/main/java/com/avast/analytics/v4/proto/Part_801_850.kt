/*
 * Defines an immutable proto2 message with forty-one optional fields under tags 801 to 849, plus
 * any unrecognised wire fields. It comes with a mutable Builder and a ProtoAdapter that converts
 * the message to and from bytes using the Wire runtime. The primary constructor, Builder.build,
 * copy and the adapter's decode all end in the same constructor, so the repeated PreviousEditions
 * list always becomes an immutable copy there. newBuilder goes the other way, feeding a finished
 * message's values back into a Builder. encodedSize and encode must visit the same fields with the
 * same tags and adapters, and decode must map each tag back to the field that encode wrote it
 * from.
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
 * Each property is nullable, and null means the field was never set or was absent from the input;
 * encode skips nulls, so once serialised an unset field and a missing one look the same. Integer
 * fields use INT64 varints, text fields use STRING, and two fields use BOOL. Tags 806, 807, 817,
 * 818, 831, 832, 836 and 837 have no property here, so data arriving under those tags lands in
 * unknownFields. The unknownFields bytes go to the Message base class, which keeps them for
 * re-encoding and for equality.
 */
class Part_801_850(
  @field:WireField(
    tag = 801,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val SecureLineDataTransferred: Long? = null,
  @field:WireField(
    tag = 802,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val SecureLineSecuredConnectionTime: Long? = null,
  @field:WireField(
    tag = 803,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val SecureLineConnectionsCountLastThirtyDays: Long? = null,
  @field:WireField(
    tag = 804,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val SecureLineDataTransferredLastThirtyDays: Long? = null,
  @field:WireField(
    tag = 805,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val SecureLineSecuredConnectionTimeLastThirtyDays: Long? = null,
  @field:WireField(
    tag = 808,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val SecureLineConnectionError: String? = null,
  @field:WireField(
    tag = 809,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val SecureLineSeatsNumber: Long? = null,
  @field:WireField(
    tag = 810,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val SmartScanSteps: String? = null,
  @field:WireField(
    tag = 811,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val DocumentPath: String? = null,
  @field:WireField(
    tag = 812,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val DataSource: String? = null,
  @field:WireField(
    tag = 813,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val DocumentTitle: String? = null,
  @field:WireField(
    tag = 814,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val EventAction: String? = null,
  @field:WireField(
    tag = 815,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val EventCategory: String? = null,
  @field:WireField(
    tag = 816,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val HitLabel: String? = null,
  @field:WireField(
    tag = 819,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DriverUpdaterLicenseStatusStandalone: Long? = null,
  @field:WireField(
    tag = 820,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val DriverUpdaterLicenseType: Boolean? = null,
  @field:WireField(
    tag = 821,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DriverUpdaterExpirationDaysRemaining: Long? = null,
  @field:WireField(
    tag = 822,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val DriverUpdaterLicenseNumber: String? = null,
  @field:WireField(
    tag = 823,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DriverUpdaterSeatsNumber: Long? = null,
  @field:WireField(
    tag = 824,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DriversOutdatedInLastSixtyDays: Long? = null,
  @field:WireField(
    tag = 825,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DriversOutdatedInLastYear: Long? = null,
  @field:WireField(
    tag = 826,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DriversUpdatedInLastSixtyDays: Long? = null,
  @field:WireField(
    tag = 827,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DriversUpdatedInLastYear: Long? = null,
  @field:WireField(
    tag = 828,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val SoftwareUpdaterMode: Boolean? = null,
  @field:WireField(
    tag = 829,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val Component: String? = null,
  @field:WireField(
    tag = 830,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val TrialSource: Long? = null,
  @field:WireField(
    tag = 833,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val PromoboxHost: Long? = null,
  @field:WireField(
    tag = 834,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DaysSinceChromeLaunched: Long? = null,
  @field:WireField(
    tag = 835,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val AntivirusProductId: Long? = null,
  @field:WireField(
    tag = 838,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val AndroidAvSdkApiKey: String? = null,
  @field:WireField(
    tag = 839,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val AndroidAatSdkApiKey: String? = null,
  @field:WireField(
    tag = 840,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val AndroidHnsSdkApiKey: String? = null,
  @field:WireField(
    tag = 841,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val AndroidAwfSdkApiKey: String? = null,
  @field:WireField(
    tag = 842,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val AndroidFeedSdkApiKey: String? = null,
  @field:WireField(
    tag = 843,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val AndroidUrlInfoSdkApiKey: String? = null,
  @field:WireField(
    tag = 844,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val WindowsStoreOffer: Long? = null,
  @field:WireField(
    tag = 845,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val WindowsStoreBuild: String? = null,
  PreviousEditions: List<String> = emptyList(),
  @field:WireField(
    tag = 847,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val DaysSinceLastVpnOffer: Long? = null,
  @field:WireField(
    tag = 848,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val CleanupMemoryRamUsage: Long? = null,
  @field:WireField(
    tag = 849,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val InterstitialIdOpm: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_801_850, Part_801_850.Builder>(ADAPTER, unknownFields) {
  // PreviousEditions is the only repeated field, so its annotation sits on this body property and
  // not on the constructor parameter, which is a plain argument copied into it. In proto2 each
  // element is written as its own tag 846 record, not packed into a single record.
  @field:WireField(
    tag = 846,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  // immutableCopyOf turns the list passed in, such as the decoder's working list or a Builder's
  // list, into an immutable list held by this message, so later changes to the caller's list do
  // not reach it.
  @JvmField
  public val PreviousEditions: List<String> = immutableCopyOf("PreviousEditions", PreviousEditions)

  // Moves every field reference into a fresh Builder, so a caller can change some values and build
  // a new message while this one stays unchanged. addUnknownFields carries the retained unknown
  // bytes over, so buildUnknownFields returns them again in build and a round trip through the
  // Builder loses no data.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Values are assigned in declaration order, one per field; a field left out of this list would
    // silently come back as null in any message rebuilt from the Builder.
    builder.SecureLineDataTransferred = SecureLineDataTransferred
    builder.SecureLineSecuredConnectionTime = SecureLineSecuredConnectionTime
    builder.SecureLineConnectionsCountLastThirtyDays = SecureLineConnectionsCountLastThirtyDays
    builder.SecureLineDataTransferredLastThirtyDays = SecureLineDataTransferredLastThirtyDays
    builder.SecureLineSecuredConnectionTimeLastThirtyDays = SecureLineSecuredConnectionTimeLastThirtyDays
    builder.SecureLineConnectionError = SecureLineConnectionError
    builder.SecureLineSeatsNumber = SecureLineSeatsNumber
    builder.SmartScanSteps = SmartScanSteps
    builder.DocumentPath = DocumentPath
    builder.DataSource = DataSource
    builder.DocumentTitle = DocumentTitle
    builder.EventAction = EventAction
    builder.EventCategory = EventCategory
    builder.HitLabel = HitLabel
    builder.DriverUpdaterLicenseStatusStandalone = DriverUpdaterLicenseStatusStandalone
    builder.DriverUpdaterLicenseType = DriverUpdaterLicenseType
    builder.DriverUpdaterExpirationDaysRemaining = DriverUpdaterExpirationDaysRemaining
    builder.DriverUpdaterLicenseNumber = DriverUpdaterLicenseNumber
    builder.DriverUpdaterSeatsNumber = DriverUpdaterSeatsNumber
    builder.DriversOutdatedInLastSixtyDays = DriversOutdatedInLastSixtyDays
    builder.DriversOutdatedInLastYear = DriversOutdatedInLastYear
    builder.DriversUpdatedInLastSixtyDays = DriversUpdatedInLastSixtyDays
    builder.DriversUpdatedInLastYear = DriversUpdatedInLastYear
    builder.SoftwareUpdaterMode = SoftwareUpdaterMode
    builder.Component = Component
    builder.TrialSource = TrialSource
    builder.PromoboxHost = PromoboxHost
    builder.DaysSinceChromeLaunched = DaysSinceChromeLaunched
    builder.AntivirusProductId = AntivirusProductId
    builder.AndroidAvSdkApiKey = AndroidAvSdkApiKey
    builder.AndroidAatSdkApiKey = AndroidAatSdkApiKey
    builder.AndroidHnsSdkApiKey = AndroidHnsSdkApiKey
    builder.AndroidAwfSdkApiKey = AndroidAwfSdkApiKey
    builder.AndroidFeedSdkApiKey = AndroidFeedSdkApiKey
    builder.AndroidUrlInfoSdkApiKey = AndroidUrlInfoSdkApiKey
    builder.WindowsStoreOffer = WindowsStoreOffer
    builder.WindowsStoreBuild = WindowsStoreBuild
    // The immutable list is shared with the Builder, so a later PreviousEditions setter call
    // replaces the reference instead of editing this message's list.
    builder.PreviousEditions = PreviousEditions
    builder.DaysSinceLastVpnOffer = DaysSinceLastVpnOffer
    builder.CleanupMemoryRamUsage = CleanupMemoryRamUsage
    builder.InterstitialIdOpm = InterstitialIdOpm
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares every property and the unknown bytes, returning false at the first difference.
  // Nullable values compare with Kotlin's ==, so two nulls are equal and null never equals a set
  // value, even a set 0 or an empty string. Keep this method and hashCode in step: a field
  // compared here but hashed differently there would break hash-based collections.
  public override fun equals(other: Any?): Boolean {
    // The identity check settles comparison with itself at once, before any field is read.
    if (other === this) return true
    // The is check rejects null and other types, and smart-casts other so its fields can be read
    // below.
    if (other !is Part_801_850) return false
    // ByteString equality is by content, so two messages agreeing on every named field but decoded
    // from input with different unrecognised tags are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (SecureLineDataTransferred != other.SecureLineDataTransferred) return false
    if (SecureLineSecuredConnectionTime != other.SecureLineSecuredConnectionTime) return false
    if (SecureLineConnectionsCountLastThirtyDays != other.SecureLineConnectionsCountLastThirtyDays) return false
    if (SecureLineDataTransferredLastThirtyDays != other.SecureLineDataTransferredLastThirtyDays) return false
    if (SecureLineSecuredConnectionTimeLastThirtyDays != other.SecureLineSecuredConnectionTimeLastThirtyDays) return false
    if (SecureLineConnectionError != other.SecureLineConnectionError) return false
    if (SecureLineSeatsNumber != other.SecureLineSeatsNumber) return false
    if (SmartScanSteps != other.SmartScanSteps) return false
    if (DocumentPath != other.DocumentPath) return false
    if (DataSource != other.DataSource) return false
    if (DocumentTitle != other.DocumentTitle) return false
    if (EventAction != other.EventAction) return false
    if (EventCategory != other.EventCategory) return false
    if (HitLabel != other.HitLabel) return false
    if (DriverUpdaterLicenseStatusStandalone != other.DriverUpdaterLicenseStatusStandalone) return false
    if (DriverUpdaterLicenseType != other.DriverUpdaterLicenseType) return false
    if (DriverUpdaterExpirationDaysRemaining != other.DriverUpdaterExpirationDaysRemaining) return false
    if (DriverUpdaterLicenseNumber != other.DriverUpdaterLicenseNumber) return false
    if (DriverUpdaterSeatsNumber != other.DriverUpdaterSeatsNumber) return false
    if (DriversOutdatedInLastSixtyDays != other.DriversOutdatedInLastSixtyDays) return false
    if (DriversOutdatedInLastYear != other.DriversOutdatedInLastYear) return false
    if (DriversUpdatedInLastSixtyDays != other.DriversUpdatedInLastSixtyDays) return false
    if (DriversUpdatedInLastYear != other.DriversUpdatedInLastYear) return false
    if (SoftwareUpdaterMode != other.SoftwareUpdaterMode) return false
    if (Component != other.Component) return false
    if (TrialSource != other.TrialSource) return false
    if (PromoboxHost != other.PromoboxHost) return false
    if (DaysSinceChromeLaunched != other.DaysSinceChromeLaunched) return false
    if (AntivirusProductId != other.AntivirusProductId) return false
    if (AndroidAvSdkApiKey != other.AndroidAvSdkApiKey) return false
    if (AndroidAatSdkApiKey != other.AndroidAatSdkApiKey) return false
    if (AndroidHnsSdkApiKey != other.AndroidHnsSdkApiKey) return false
    if (AndroidAwfSdkApiKey != other.AndroidAwfSdkApiKey) return false
    if (AndroidFeedSdkApiKey != other.AndroidFeedSdkApiKey) return false
    if (AndroidUrlInfoSdkApiKey != other.AndroidUrlInfoSdkApiKey) return false
    if (WindowsStoreOffer != other.WindowsStoreOffer) return false
    if (WindowsStoreBuild != other.WindowsStoreBuild) return false
    // List equality is element by element in order, so the same editions in a different order make
    // the messages unequal.
    if (PreviousEditions != other.PreviousEditions) return false
    if (DaysSinceLastVpnOffer != other.DaysSinceLastVpnOffer) return false
    if (CleanupMemoryRamUsage != other.CleanupMemoryRamUsage) return false
    if (InterstitialIdOpm != other.InterstitialIdOpm) return false
    // Reaching this line means every named field and the unknown bytes matched.
    return true
  }

  // Computes a polynomial with base 37 over the unknown bytes and then each field in declaration
  // order, and caches the result in the base class. A null field adds 0, a Long adds Long.hashCode
  // (5L gives 5), and a Boolean adds 1231 for true or 1237 for false. Int arithmetic wraps on
  // overflow, which is harmless for a hash. The fields are immutable, so the cached value stays
  // valid, but the order of the steps matters: swapping two lines changes every hash.
  public override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode reads 0 until the first computation is stored, so 0 means not yet computed.
    // If a message's real hash is 0, the cache never fills and the sum is redone on each call,
    // still giving the same value.
    if (result == 0) {
      // The unknown bytes seed the sum, so unknown fields affect the hash just as they affect
      // equals.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds one field's hash. With seed h and
      // only SecureLineDataTransferred set to 5, this line gives 37h + 5; each later null field
      // only multiplies by 37 again, apart from the list step, which adds its 1.
      result = result * 37 + (SecureLineDataTransferred?.hashCode() ?: 0)
      result = result * 37 + (SecureLineSecuredConnectionTime?.hashCode() ?: 0)
      result = result * 37 + (SecureLineConnectionsCountLastThirtyDays?.hashCode() ?: 0)
      result = result * 37 + (SecureLineDataTransferredLastThirtyDays?.hashCode() ?: 0)
      result = result * 37 + (SecureLineSecuredConnectionTimeLastThirtyDays?.hashCode() ?: 0)
      result = result * 37 + (SecureLineConnectionError?.hashCode() ?: 0)
      result = result * 37 + (SecureLineSeatsNumber?.hashCode() ?: 0)
      result = result * 37 + (SmartScanSteps?.hashCode() ?: 0)
      result = result * 37 + (DocumentPath?.hashCode() ?: 0)
      result = result * 37 + (DataSource?.hashCode() ?: 0)
      result = result * 37 + (DocumentTitle?.hashCode() ?: 0)
      result = result * 37 + (EventAction?.hashCode() ?: 0)
      result = result * 37 + (EventCategory?.hashCode() ?: 0)
      result = result * 37 + (HitLabel?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterLicenseStatusStandalone?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterLicenseType?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterExpirationDaysRemaining?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterLicenseNumber?.hashCode() ?: 0)
      result = result * 37 + (DriverUpdaterSeatsNumber?.hashCode() ?: 0)
      result = result * 37 + (DriversOutdatedInLastSixtyDays?.hashCode() ?: 0)
      result = result * 37 + (DriversOutdatedInLastYear?.hashCode() ?: 0)
      result = result * 37 + (DriversUpdatedInLastSixtyDays?.hashCode() ?: 0)
      result = result * 37 + (DriversUpdatedInLastYear?.hashCode() ?: 0)
      result = result * 37 + (SoftwareUpdaterMode?.hashCode() ?: 0)
      result = result * 37 + (Component?.hashCode() ?: 0)
      result = result * 37 + (TrialSource?.hashCode() ?: 0)
      result = result * 37 + (PromoboxHost?.hashCode() ?: 0)
      result = result * 37 + (DaysSinceChromeLaunched?.hashCode() ?: 0)
      result = result * 37 + (AntivirusProductId?.hashCode() ?: 0)
      result = result * 37 + (AndroidAvSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (AndroidAatSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (AndroidHnsSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (AndroidAwfSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (AndroidFeedSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (AndroidUrlInfoSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (WindowsStoreOffer?.hashCode() ?: 0)
      result = result * 37 + (WindowsStoreBuild?.hashCode() ?: 0)
      // The list is not nullable, so its hashCode is used directly; under the List contract an
      // empty list hashes to 1, so this step adds 1 even when no editions are set.
      result = result * 37 + PreviousEditions.hashCode()
      result = result * 37 + (DaysSinceLastVpnOffer?.hashCode() ?: 0)
      result = result * 37 + (CleanupMemoryRamUsage?.hashCode() ?: 0)
      result = result * 37 + (InterstitialIdOpm?.hashCode() ?: 0)
      // Stores the result for later calls; two threads racing here at worst compute and store the
      // same value twice.
      super.hashCode = result
    }
    // Both the cached path and the fresh path return the same number for the same message.
    return result
  }

  // Lists only the set fields, in declaration order, as name=value pairs inside Part_801_850{...}.
  // A message with SecureLineDataTransferred = 5 and SoftwareUpdaterMode = true prints
  // Part_801_850{SecureLineDataTransferred=5, SoftwareUpdaterMode=true}, and a message with
  // nothing set prints Part_801_850{}. Unknown fields never appear in the output.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A Long is printed as its decimal value, with no escaping needed.
    if (SecureLineDataTransferred != null) result += """SecureLineDataTransferred=$SecureLineDataTransferred"""
    if (SecureLineSecuredConnectionTime != null) result +=
        """SecureLineSecuredConnectionTime=$SecureLineSecuredConnectionTime"""
    if (SecureLineConnectionsCountLastThirtyDays != null) result +=
        """SecureLineConnectionsCountLastThirtyDays=$SecureLineConnectionsCountLastThirtyDays"""
    if (SecureLineDataTransferredLastThirtyDays != null) result +=
        """SecureLineDataTransferredLastThirtyDays=$SecureLineDataTransferredLastThirtyDays"""
    if (SecureLineSecuredConnectionTimeLastThirtyDays != null) result +=
        """SecureLineSecuredConnectionTimeLastThirtyDays=$SecureLineSecuredConnectionTimeLastThirtyDays"""
    // Text values go through sanitize, which escapes commas, brackets, braces and backslashes so
    // that text inside a value cannot be mistaken for this output's own separators.
    if (SecureLineConnectionError != null) result +=
        """SecureLineConnectionError=${sanitize(SecureLineConnectionError)}"""
    if (SecureLineSeatsNumber != null) result += """SecureLineSeatsNumber=$SecureLineSeatsNumber"""
    if (SmartScanSteps != null) result += """SmartScanSteps=${sanitize(SmartScanSteps)}"""
    if (DocumentPath != null) result += """DocumentPath=${sanitize(DocumentPath)}"""
    if (DataSource != null) result += """DataSource=${sanitize(DataSource)}"""
    if (DocumentTitle != null) result += """DocumentTitle=${sanitize(DocumentTitle)}"""
    if (EventAction != null) result += """EventAction=${sanitize(EventAction)}"""
    if (EventCategory != null) result += """EventCategory=${sanitize(EventCategory)}"""
    if (HitLabel != null) result += """HitLabel=${sanitize(HitLabel)}"""
    if (DriverUpdaterLicenseStatusStandalone != null) result +=
        """DriverUpdaterLicenseStatusStandalone=$DriverUpdaterLicenseStatusStandalone"""
    // Booleans print as true or false.
    if (DriverUpdaterLicenseType != null) result += """DriverUpdaterLicenseType=$DriverUpdaterLicenseType"""
    if (DriverUpdaterExpirationDaysRemaining != null) result +=
        """DriverUpdaterExpirationDaysRemaining=$DriverUpdaterExpirationDaysRemaining"""
    if (DriverUpdaterLicenseNumber != null) result +=
        """DriverUpdaterLicenseNumber=${sanitize(DriverUpdaterLicenseNumber)}"""
    if (DriverUpdaterSeatsNumber != null) result += """DriverUpdaterSeatsNumber=$DriverUpdaterSeatsNumber"""
    if (DriversOutdatedInLastSixtyDays != null) result +=
        """DriversOutdatedInLastSixtyDays=$DriversOutdatedInLastSixtyDays"""
    if (DriversOutdatedInLastYear != null) result += """DriversOutdatedInLastYear=$DriversOutdatedInLastYear"""
    if (DriversUpdatedInLastSixtyDays != null) result +=
        """DriversUpdatedInLastSixtyDays=$DriversUpdatedInLastSixtyDays"""
    if (DriversUpdatedInLastYear != null) result += """DriversUpdatedInLastYear=$DriversUpdatedInLastYear"""
    if (SoftwareUpdaterMode != null) result += """SoftwareUpdaterMode=$SoftwareUpdaterMode"""
    if (Component != null) result += """Component=${sanitize(Component)}"""
    if (TrialSource != null) result += """TrialSource=$TrialSource"""
    if (PromoboxHost != null) result += """PromoboxHost=$PromoboxHost"""
    if (DaysSinceChromeLaunched != null) result += """DaysSinceChromeLaunched=$DaysSinceChromeLaunched"""
    if (AntivirusProductId != null) result += """AntivirusProductId=$AntivirusProductId"""
    if (AndroidAvSdkApiKey != null) result += """AndroidAvSdkApiKey=${sanitize(AndroidAvSdkApiKey)}"""
    if (AndroidAatSdkApiKey != null) result += """AndroidAatSdkApiKey=${sanitize(AndroidAatSdkApiKey)}"""
    if (AndroidHnsSdkApiKey != null) result += """AndroidHnsSdkApiKey=${sanitize(AndroidHnsSdkApiKey)}"""
    if (AndroidAwfSdkApiKey != null) result += """AndroidAwfSdkApiKey=${sanitize(AndroidAwfSdkApiKey)}"""
    if (AndroidFeedSdkApiKey != null) result += """AndroidFeedSdkApiKey=${sanitize(AndroidFeedSdkApiKey)}"""
    if (AndroidUrlInfoSdkApiKey != null) result += """AndroidUrlInfoSdkApiKey=${sanitize(AndroidUrlInfoSdkApiKey)}"""
    if (WindowsStoreOffer != null) result += """WindowsStoreOffer=$WindowsStoreOffer"""
    if (WindowsStoreBuild != null) result += """WindowsStoreBuild=${sanitize(WindowsStoreBuild)}"""
    // The repeated field is tested with isNotEmpty, not for null; sanitize on the list escapes
    // each element and joins them into one bracketed value.
    if (PreviousEditions.isNotEmpty()) result += """PreviousEditions=${sanitize(PreviousEditions)}"""
    if (DaysSinceLastVpnOffer != null) result += """DaysSinceLastVpnOffer=$DaysSinceLastVpnOffer"""
    if (CleanupMemoryRamUsage != null) result += """CleanupMemoryRamUsage=$CleanupMemoryRamUsage"""
    if (InterstitialIdOpm != null) result += """InterstitialIdOpm=${sanitize(InterstitialIdOpm)}"""
    // joinToString adds the prefix and postfix even when no field is set, which is how an empty
    // message still prints a well-formed Part_801_850{}.
    return result.joinToString(prefix = "Part_801_850{", separator = ", ", postfix = "}")
  }

  // Builds a new instance in one call, with each parameter defaulting to this message's current
  // value, so only the named arguments change. For example, copy(HitLabel = null) yields a message
  // equal to this one except that HitLabel is unset. The arguments are passed by position, so
  // their order must match the primary constructor exactly: two adjacent parameters of the same
  // type, if swapped, would still compile and quietly exchange values. The list goes through
  // immutableCopyOf again in the constructor.
  public fun copy(
    SecureLineDataTransferred: Long? = this.SecureLineDataTransferred,
    SecureLineSecuredConnectionTime: Long? = this.SecureLineSecuredConnectionTime,
    SecureLineConnectionsCountLastThirtyDays: Long? = this.SecureLineConnectionsCountLastThirtyDays,
    SecureLineDataTransferredLastThirtyDays: Long? = this.SecureLineDataTransferredLastThirtyDays,
    SecureLineSecuredConnectionTimeLastThirtyDays: Long? = this.SecureLineSecuredConnectionTimeLastThirtyDays,
    SecureLineConnectionError: String? = this.SecureLineConnectionError,
    SecureLineSeatsNumber: Long? = this.SecureLineSeatsNumber,
    SmartScanSteps: String? = this.SmartScanSteps,
    DocumentPath: String? = this.DocumentPath,
    DataSource: String? = this.DataSource,
    DocumentTitle: String? = this.DocumentTitle,
    EventAction: String? = this.EventAction,
    EventCategory: String? = this.EventCategory,
    HitLabel: String? = this.HitLabel,
    DriverUpdaterLicenseStatusStandalone: Long? = this.DriverUpdaterLicenseStatusStandalone,
    DriverUpdaterLicenseType: Boolean? = this.DriverUpdaterLicenseType,
    DriverUpdaterExpirationDaysRemaining: Long? = this.DriverUpdaterExpirationDaysRemaining,
    DriverUpdaterLicenseNumber: String? = this.DriverUpdaterLicenseNumber,
    DriverUpdaterSeatsNumber: Long? = this.DriverUpdaterSeatsNumber,
    DriversOutdatedInLastSixtyDays: Long? = this.DriversOutdatedInLastSixtyDays,
    DriversOutdatedInLastYear: Long? = this.DriversOutdatedInLastYear,
    DriversUpdatedInLastSixtyDays: Long? = this.DriversUpdatedInLastSixtyDays,
    DriversUpdatedInLastYear: Long? = this.DriversUpdatedInLastYear,
    SoftwareUpdaterMode: Boolean? = this.SoftwareUpdaterMode,
    Component: String? = this.Component,
    TrialSource: Long? = this.TrialSource,
    PromoboxHost: Long? = this.PromoboxHost,
    DaysSinceChromeLaunched: Long? = this.DaysSinceChromeLaunched,
    AntivirusProductId: Long? = this.AntivirusProductId,
    AndroidAvSdkApiKey: String? = this.AndroidAvSdkApiKey,
    AndroidAatSdkApiKey: String? = this.AndroidAatSdkApiKey,
    AndroidHnsSdkApiKey: String? = this.AndroidHnsSdkApiKey,
    AndroidAwfSdkApiKey: String? = this.AndroidAwfSdkApiKey,
    AndroidFeedSdkApiKey: String? = this.AndroidFeedSdkApiKey,
    AndroidUrlInfoSdkApiKey: String? = this.AndroidUrlInfoSdkApiKey,
    WindowsStoreOffer: Long? = this.WindowsStoreOffer,
    WindowsStoreBuild: String? = this.WindowsStoreBuild,
    PreviousEditions: List<String> = this.PreviousEditions,
    DaysSinceLastVpnOffer: Long? = this.DaysSinceLastVpnOffer,
    CleanupMemoryRamUsage: Long? = this.CleanupMemoryRamUsage,
    InterstitialIdOpm: String? = this.InterstitialIdOpm,
    unknownFields: ByteString = this.unknownFields
  ): Part_801_850 = Part_801_850(SecureLineDataTransferred, SecureLineSecuredConnectionTime,
      SecureLineConnectionsCountLastThirtyDays, SecureLineDataTransferredLastThirtyDays,
      SecureLineSecuredConnectionTimeLastThirtyDays, SecureLineConnectionError, SecureLineSeatsNumber,
      SmartScanSteps, DocumentPath, DataSource, DocumentTitle, EventAction, EventCategory, HitLabel,
      DriverUpdaterLicenseStatusStandalone, DriverUpdaterLicenseType,
      DriverUpdaterExpirationDaysRemaining, DriverUpdaterLicenseNumber, DriverUpdaterSeatsNumber,
      DriversOutdatedInLastSixtyDays, DriversOutdatedInLastYear, DriversUpdatedInLastSixtyDays,
      DriversUpdatedInLastYear, SoftwareUpdaterMode, Component, TrialSource, PromoboxHost,
      DaysSinceChromeLaunched, AntivirusProductId, AndroidAvSdkApiKey, AndroidAatSdkApiKey,
      AndroidHnsSdkApiKey, AndroidAwfSdkApiKey, AndroidFeedSdkApiKey, AndroidUrlInfoSdkApiKey,
      WindowsStoreOffer, WindowsStoreBuild, PreviousEditions, DaysSinceLastVpnOffer,
      CleanupMemoryRamUsage, InterstitialIdOpm, unknownFields)

  // Mutable counterpart of the message. Each field starts unset, each fluent setter assigns one
  // field and returns the same Builder for chaining, and build snapshots the current values into a
  // new immutable message. The @JvmField properties can also be assigned directly, which skips the
  // null-element check that the PreviousEditions setter performs. build does not reset anything,
  // so one Builder can produce several messages, each holding the values present when it was
  // called.
  public class Builder : Message.Builder<Part_801_850, Builder>() {
    // Builder fields mirror the message properties one to one with the same nullable types, so
    // build can pass them straight through.
    @JvmField
    public var SecureLineDataTransferred: Long? = null

    @JvmField
    public var SecureLineSecuredConnectionTime: Long? = null

    @JvmField
    public var SecureLineConnectionsCountLastThirtyDays: Long? = null

    @JvmField
    public var SecureLineDataTransferredLastThirtyDays: Long? = null

    @JvmField
    public var SecureLineSecuredConnectionTimeLastThirtyDays: Long? = null

    @JvmField
    public var SecureLineConnectionError: String? = null

    @JvmField
    public var SecureLineSeatsNumber: Long? = null

    @JvmField
    public var SmartScanSteps: String? = null

    @JvmField
    public var DocumentPath: String? = null

    @JvmField
    public var DataSource: String? = null

    @JvmField
    public var DocumentTitle: String? = null

    @JvmField
    public var EventAction: String? = null

    @JvmField
    public var EventCategory: String? = null

    @JvmField
    public var HitLabel: String? = null

    @JvmField
    public var DriverUpdaterLicenseStatusStandalone: Long? = null

    @JvmField
    public var DriverUpdaterLicenseType: Boolean? = null

    @JvmField
    public var DriverUpdaterExpirationDaysRemaining: Long? = null

    @JvmField
    public var DriverUpdaterLicenseNumber: String? = null

    @JvmField
    public var DriverUpdaterSeatsNumber: Long? = null

    @JvmField
    public var DriversOutdatedInLastSixtyDays: Long? = null

    @JvmField
    public var DriversOutdatedInLastYear: Long? = null

    @JvmField
    public var DriversUpdatedInLastSixtyDays: Long? = null

    @JvmField
    public var DriversUpdatedInLastYear: Long? = null

    @JvmField
    public var SoftwareUpdaterMode: Boolean? = null

    @JvmField
    public var Component: String? = null

    @JvmField
    public var TrialSource: Long? = null

    @JvmField
    public var PromoboxHost: Long? = null

    @JvmField
    public var DaysSinceChromeLaunched: Long? = null

    @JvmField
    public var AntivirusProductId: Long? = null

    @JvmField
    public var AndroidAvSdkApiKey: String? = null

    @JvmField
    public var AndroidAatSdkApiKey: String? = null

    @JvmField
    public var AndroidHnsSdkApiKey: String? = null

    @JvmField
    public var AndroidAwfSdkApiKey: String? = null

    @JvmField
    public var AndroidFeedSdkApiKey: String? = null

    @JvmField
    public var AndroidUrlInfoSdkApiKey: String? = null

    @JvmField
    public var WindowsStoreOffer: Long? = null

    @JvmField
    public var WindowsStoreBuild: String? = null

    // Starts as the empty list rather than null, matching the non-nullable message property, so
    // build with no editions set passes an empty list.
    @JvmField
    public var PreviousEditions: List<String> = emptyList()

    @JvmField
    public var DaysSinceLastVpnOffer: Long? = null

    @JvmField
    public var CleanupMemoryRamUsage: Long? = null

    @JvmField
    public var InterstitialIdOpm: String? = null

    // Each setter carries its field's name and returns this Builder through apply, so calls chain,
    // as in Builder().SecureLineDataTransferred(5).HitLabel(null).build(). Passing null clears a
    // value set earlier.
    public fun SecureLineDataTransferred(SecureLineDataTransferred: Long?): Builder = apply {
      this.SecureLineDataTransferred = SecureLineDataTransferred
    }

    public fun SecureLineSecuredConnectionTime(SecureLineSecuredConnectionTime: Long?): Builder = apply {
      this.SecureLineSecuredConnectionTime = SecureLineSecuredConnectionTime
    }

    public fun SecureLineConnectionsCountLastThirtyDays(SecureLineConnectionsCountLastThirtyDays: Long?):
        Builder = apply {
      this.SecureLineConnectionsCountLastThirtyDays = SecureLineConnectionsCountLastThirtyDays
    }

    public fun SecureLineDataTransferredLastThirtyDays(SecureLineDataTransferredLastThirtyDays: Long?): Builder =
        apply {
      this.SecureLineDataTransferredLastThirtyDays = SecureLineDataTransferredLastThirtyDays
    }

    public fun SecureLineSecuredConnectionTimeLastThirtyDays(SecureLineSecuredConnectionTimeLastThirtyDays: Long?):
        Builder = apply {
      this.SecureLineSecuredConnectionTimeLastThirtyDays = SecureLineSecuredConnectionTimeLastThirtyDays
    }

    public fun SecureLineConnectionError(SecureLineConnectionError: String?): Builder = apply {
      this.SecureLineConnectionError = SecureLineConnectionError
    }

    public fun SecureLineSeatsNumber(SecureLineSeatsNumber: Long?): Builder = apply {
      this.SecureLineSeatsNumber = SecureLineSeatsNumber
    }

    public fun SmartScanSteps(SmartScanSteps: String?): Builder = apply {
      this.SmartScanSteps = SmartScanSteps
    }

    public fun DocumentPath(DocumentPath: String?): Builder = apply {
      this.DocumentPath = DocumentPath
    }

    public fun DataSource(DataSource: String?): Builder = apply {
      this.DataSource = DataSource
    }

    public fun DocumentTitle(DocumentTitle: String?): Builder = apply {
      this.DocumentTitle = DocumentTitle
    }

    public fun EventAction(EventAction: String?): Builder = apply {
      this.EventAction = EventAction
    }

    public fun EventCategory(EventCategory: String?): Builder = apply {
      this.EventCategory = EventCategory
    }

    public fun HitLabel(HitLabel: String?): Builder = apply {
      this.HitLabel = HitLabel
    }

    public fun DriverUpdaterLicenseStatusStandalone(DriverUpdaterLicenseStatusStandalone: Long?): Builder =
        apply {
      this.DriverUpdaterLicenseStatusStandalone = DriverUpdaterLicenseStatusStandalone
    }

    public fun DriverUpdaterLicenseType(DriverUpdaterLicenseType: Boolean?): Builder = apply {
      this.DriverUpdaterLicenseType = DriverUpdaterLicenseType
    }

    public fun DriverUpdaterExpirationDaysRemaining(DriverUpdaterExpirationDaysRemaining: Long?): Builder =
        apply {
      this.DriverUpdaterExpirationDaysRemaining = DriverUpdaterExpirationDaysRemaining
    }

    public fun DriverUpdaterLicenseNumber(DriverUpdaterLicenseNumber: String?): Builder = apply {
      this.DriverUpdaterLicenseNumber = DriverUpdaterLicenseNumber
    }

    public fun DriverUpdaterSeatsNumber(DriverUpdaterSeatsNumber: Long?): Builder = apply {
      this.DriverUpdaterSeatsNumber = DriverUpdaterSeatsNumber
    }

    public fun DriversOutdatedInLastSixtyDays(DriversOutdatedInLastSixtyDays: Long?): Builder = apply {
      this.DriversOutdatedInLastSixtyDays = DriversOutdatedInLastSixtyDays
    }

    public fun DriversOutdatedInLastYear(DriversOutdatedInLastYear: Long?): Builder = apply {
      this.DriversOutdatedInLastYear = DriversOutdatedInLastYear
    }

    public fun DriversUpdatedInLastSixtyDays(DriversUpdatedInLastSixtyDays: Long?): Builder = apply {
      this.DriversUpdatedInLastSixtyDays = DriversUpdatedInLastSixtyDays
    }

    public fun DriversUpdatedInLastYear(DriversUpdatedInLastYear: Long?): Builder = apply {
      this.DriversUpdatedInLastYear = DriversUpdatedInLastYear
    }

    public fun SoftwareUpdaterMode(SoftwareUpdaterMode: Boolean?): Builder = apply {
      this.SoftwareUpdaterMode = SoftwareUpdaterMode
    }

    public fun Component(Component: String?): Builder = apply {
      this.Component = Component
    }

    public fun TrialSource(TrialSource: Long?): Builder = apply {
      this.TrialSource = TrialSource
    }

    public fun PromoboxHost(PromoboxHost: Long?): Builder = apply {
      this.PromoboxHost = PromoboxHost
    }

    public fun DaysSinceChromeLaunched(DaysSinceChromeLaunched: Long?): Builder = apply {
      this.DaysSinceChromeLaunched = DaysSinceChromeLaunched
    }

    public fun AntivirusProductId(AntivirusProductId: Long?): Builder = apply {
      this.AntivirusProductId = AntivirusProductId
    }

    public fun AndroidAvSdkApiKey(AndroidAvSdkApiKey: String?): Builder = apply {
      this.AndroidAvSdkApiKey = AndroidAvSdkApiKey
    }

    public fun AndroidAatSdkApiKey(AndroidAatSdkApiKey: String?): Builder = apply {
      this.AndroidAatSdkApiKey = AndroidAatSdkApiKey
    }

    public fun AndroidHnsSdkApiKey(AndroidHnsSdkApiKey: String?): Builder = apply {
      this.AndroidHnsSdkApiKey = AndroidHnsSdkApiKey
    }

    public fun AndroidAwfSdkApiKey(AndroidAwfSdkApiKey: String?): Builder = apply {
      this.AndroidAwfSdkApiKey = AndroidAwfSdkApiKey
    }

    public fun AndroidFeedSdkApiKey(AndroidFeedSdkApiKey: String?): Builder = apply {
      this.AndroidFeedSdkApiKey = AndroidFeedSdkApiKey
    }

    public fun AndroidUrlInfoSdkApiKey(AndroidUrlInfoSdkApiKey: String?): Builder = apply {
      this.AndroidUrlInfoSdkApiKey = AndroidUrlInfoSdkApiKey
    }

    public fun WindowsStoreOffer(WindowsStoreOffer: Long?): Builder = apply {
      this.WindowsStoreOffer = WindowsStoreOffer
    }

    public fun WindowsStoreBuild(WindowsStoreBuild: String?): Builder = apply {
      this.WindowsStoreBuild = WindowsStoreBuild
    }

    // Unlike the scalar setters, this one takes a non-nullable list and checks its elements before
    // storing it.
    public fun PreviousEditions(PreviousEditions: List<String>): Builder = apply {
      // checkElementsNotNull throws if any element is null, since a repeated string field has no
      // way to encode a null element. The list itself is stored by reference and becomes an
      // immutable copy only when build calls the constructor.
      checkElementsNotNull(PreviousEditions)
      this.PreviousEditions = PreviousEditions
    }

    public fun DaysSinceLastVpnOffer(DaysSinceLastVpnOffer: Long?): Builder = apply {
      this.DaysSinceLastVpnOffer = DaysSinceLastVpnOffer
    }

    public fun CleanupMemoryRamUsage(CleanupMemoryRamUsage: Long?): Builder = apply {
      this.CleanupMemoryRamUsage = CleanupMemoryRamUsage
    }

    public fun InterstitialIdOpm(InterstitialIdOpm: String?): Builder = apply {
      this.InterstitialIdOpm = InterstitialIdOpm
    }

    // Passes the current Builder values by position to the primary constructor, so their order
    // must follow the constructor's parameter list. buildUnknownFields returns the bytes gathered
    // through addUnknownFields, which is how unrecognised data from newBuilder survives a rebuild.
    // No field is marked required, so build checks nothing and always succeeds.
    public override fun build(): Part_801_850 = Part_801_850(
      SecureLineDataTransferred,
      SecureLineSecuredConnectionTime,
      SecureLineConnectionsCountLastThirtyDays,
      SecureLineDataTransferredLastThirtyDays,
      SecureLineSecuredConnectionTimeLastThirtyDays,
      SecureLineConnectionError,
      SecureLineSeatsNumber,
      SmartScanSteps,
      DocumentPath,
      DataSource,
      DocumentTitle,
      EventAction,
      EventCategory,
      HitLabel,
      DriverUpdaterLicenseStatusStandalone,
      DriverUpdaterLicenseType,
      DriverUpdaterExpirationDaysRemaining,
      DriverUpdaterLicenseNumber,
      DriverUpdaterSeatsNumber,
      DriversOutdatedInLastSixtyDays,
      DriversOutdatedInLastYear,
      DriversUpdatedInLastSixtyDays,
      DriversUpdatedInLastYear,
      SoftwareUpdaterMode,
      Component,
      TrialSource,
      PromoboxHost,
      DaysSinceChromeLaunched,
      AntivirusProductId,
      AndroidAvSdkApiKey,
      AndroidAatSdkApiKey,
      AndroidHnsSdkApiKey,
      AndroidAwfSdkApiKey,
      AndroidFeedSdkApiKey,
      AndroidUrlInfoSdkApiKey,
      WindowsStoreOffer,
      WindowsStoreBuild,
      PreviousEditions,
      DaysSinceLastVpnOffer,
      CleanupMemoryRamUsage,
      InterstitialIdOpm,
      buildUnknownFields()
    )
  }

  // Holds the serialization version constant and the single shared ADAPTER that the class header
  // hands to the Message base class.
  public companion object {
    /**
     * Fixed version number for the Java Serializable contract inherited from Message; changing it
     * stops instances serialised under the old number from deserialising.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is declared because a message embedded in another is written as a length
     * prefix followed by its bytes. The type URL names this message when it is packed into a
     * google.protobuf.Any, and PROTO_2 records the syntax its fields follow.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_801_850> = object : ProtoAdapter<Part_801_850>(
      FieldEncoding.LENGTH_DELIMITED,
      Part_801_850::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_801_850",
      Syntax.PROTO_2,
      null
    ) {
      // Sums the byte length of every field exactly as encode will write it, starting from the raw
      // size of the unknown bytes. encodedSizeWithTag returns 0 for a null value, so unset fields
      // cost nothing. For example, SecureLineDataTransferred = 5 under tag 801 costs 3 bytes: the
      // key (801 shl 3) or 0 = 6408 takes a 2-byte varint and the value 5 takes 1 byte. Every key
      // here falls between 128 and 16383, so every key takes 2 bytes, and a negative INT64 value
      // always takes 10 bytes.
      public override fun encodedSize(`value`: Part_801_850): Int {
        // Unknown fields are stored already encoded with their own keys, so their cost is simply
        // their byte count.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(801, value.SecureLineDataTransferred)
        size += ProtoAdapter.INT64.encodedSizeWithTag(802, value.SecureLineSecuredConnectionTime)
        size += ProtoAdapter.INT64.encodedSizeWithTag(803, value.SecureLineConnectionsCountLastThirtyDays)
        size += ProtoAdapter.INT64.encodedSizeWithTag(804, value.SecureLineDataTransferredLastThirtyDays)
        size += ProtoAdapter.INT64.encodedSizeWithTag(805,
            value.SecureLineSecuredConnectionTimeLastThirtyDays)
        // A string costs a key, a length varint and its UTF-8 bytes: tag 808 holding "abc" costs 2
        // + 1 + 3 = 6 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(808, value.SecureLineConnectionError)
        size += ProtoAdapter.INT64.encodedSizeWithTag(809, value.SecureLineSeatsNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(810, value.SmartScanSteps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(811, value.DocumentPath)
        size += ProtoAdapter.STRING.encodedSizeWithTag(812, value.DataSource)
        size += ProtoAdapter.STRING.encodedSizeWithTag(813, value.DocumentTitle)
        size += ProtoAdapter.STRING.encodedSizeWithTag(814, value.EventAction)
        size += ProtoAdapter.STRING.encodedSizeWithTag(815, value.EventCategory)
        size += ProtoAdapter.STRING.encodedSizeWithTag(816, value.HitLabel)
        size += ProtoAdapter.INT64.encodedSizeWithTag(819, value.DriverUpdaterLicenseStatusStandalone)
        // A set Boolean always costs 3 bytes here: a 2-byte key and a 1-byte varint of 0 or 1.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(820, value.DriverUpdaterLicenseType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(821, value.DriverUpdaterExpirationDaysRemaining)
        size += ProtoAdapter.STRING.encodedSizeWithTag(822, value.DriverUpdaterLicenseNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(823, value.DriverUpdaterSeatsNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(824, value.DriversOutdatedInLastSixtyDays)
        size += ProtoAdapter.INT64.encodedSizeWithTag(825, value.DriversOutdatedInLastYear)
        size += ProtoAdapter.INT64.encodedSizeWithTag(826, value.DriversUpdatedInLastSixtyDays)
        size += ProtoAdapter.INT64.encodedSizeWithTag(827, value.DriversUpdatedInLastYear)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(828, value.SoftwareUpdaterMode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(829, value.Component)
        size += ProtoAdapter.INT64.encodedSizeWithTag(830, value.TrialSource)
        size += ProtoAdapter.INT64.encodedSizeWithTag(833, value.PromoboxHost)
        size += ProtoAdapter.INT64.encodedSizeWithTag(834, value.DaysSinceChromeLaunched)
        size += ProtoAdapter.INT64.encodedSizeWithTag(835, value.AntivirusProductId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(838, value.AndroidAvSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(839, value.AndroidAatSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(840, value.AndroidHnsSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(841, value.AndroidAwfSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(842, value.AndroidFeedSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(843, value.AndroidUrlInfoSdkApiKey)
        size += ProtoAdapter.INT64.encodedSizeWithTag(844, value.WindowsStoreOffer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(845, value.WindowsStoreBuild)
        // The repeated adapter charges one key, one length and the bytes for each element, because
        // asRepeated writes the elements one by one; an empty list adds 0. Two editions of 2 ASCII
        // characters each cost 2 × (2 + 1 + 2) = 10 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(846, value.PreviousEditions)
        size += ProtoAdapter.INT64.encodedSizeWithTag(847, value.DaysSinceLastVpnOffer)
        size += ProtoAdapter.INT64.encodedSizeWithTag(848, value.CleanupMemoryRamUsage)
        size += ProtoAdapter.STRING.encodedSizeWithTag(849, value.InterstitialIdOpm)
        return size
      }

      // Writes each set field in ascending tag order, then appends the unknown bytes verbatim.
      // Nulls are skipped by encodeWithTag. The sequence must match encodedSize field for field,
      // because when this message is nested the size computed there is written as its length
      // prefix ahead of these bytes; a field written here but not counted there would corrupt the
      // enclosing message.
      public override fun encode(writer: ProtoWriter, `value`: Part_801_850): Unit {
        // encodeWithTag writes the key and the varint value only when the field is set.
        ProtoAdapter.INT64.encodeWithTag(writer, 801, value.SecureLineDataTransferred)
        ProtoAdapter.INT64.encodeWithTag(writer, 802, value.SecureLineSecuredConnectionTime)
        ProtoAdapter.INT64.encodeWithTag(writer, 803, value.SecureLineConnectionsCountLastThirtyDays)
        ProtoAdapter.INT64.encodeWithTag(writer, 804, value.SecureLineDataTransferredLastThirtyDays)
        ProtoAdapter.INT64.encodeWithTag(writer, 805,
            value.SecureLineSecuredConnectionTimeLastThirtyDays)
        // Strings are written as the key, a length varint and the UTF-8 bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 808, value.SecureLineConnectionError)
        ProtoAdapter.INT64.encodeWithTag(writer, 809, value.SecureLineSeatsNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 810, value.SmartScanSteps)
        ProtoAdapter.STRING.encodeWithTag(writer, 811, value.DocumentPath)
        ProtoAdapter.STRING.encodeWithTag(writer, 812, value.DataSource)
        ProtoAdapter.STRING.encodeWithTag(writer, 813, value.DocumentTitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 814, value.EventAction)
        ProtoAdapter.STRING.encodeWithTag(writer, 815, value.EventCategory)
        ProtoAdapter.STRING.encodeWithTag(writer, 816, value.HitLabel)
        ProtoAdapter.INT64.encodeWithTag(writer, 819, value.DriverUpdaterLicenseStatusStandalone)
        // Booleans are written as a varint 1 or 0 under their key.
        ProtoAdapter.BOOL.encodeWithTag(writer, 820, value.DriverUpdaterLicenseType)
        ProtoAdapter.INT64.encodeWithTag(writer, 821, value.DriverUpdaterExpirationDaysRemaining)
        ProtoAdapter.STRING.encodeWithTag(writer, 822, value.DriverUpdaterLicenseNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 823, value.DriverUpdaterSeatsNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 824, value.DriversOutdatedInLastSixtyDays)
        ProtoAdapter.INT64.encodeWithTag(writer, 825, value.DriversOutdatedInLastYear)
        ProtoAdapter.INT64.encodeWithTag(writer, 826, value.DriversUpdatedInLastSixtyDays)
        ProtoAdapter.INT64.encodeWithTag(writer, 827, value.DriversUpdatedInLastYear)
        ProtoAdapter.BOOL.encodeWithTag(writer, 828, value.SoftwareUpdaterMode)
        ProtoAdapter.STRING.encodeWithTag(writer, 829, value.Component)
        ProtoAdapter.INT64.encodeWithTag(writer, 830, value.TrialSource)
        ProtoAdapter.INT64.encodeWithTag(writer, 833, value.PromoboxHost)
        ProtoAdapter.INT64.encodeWithTag(writer, 834, value.DaysSinceChromeLaunched)
        ProtoAdapter.INT64.encodeWithTag(writer, 835, value.AntivirusProductId)
        ProtoAdapter.STRING.encodeWithTag(writer, 838, value.AndroidAvSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 839, value.AndroidAatSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 840, value.AndroidHnsSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 841, value.AndroidAwfSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 842, value.AndroidFeedSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 843, value.AndroidUrlInfoSdkApiKey)
        ProtoAdapter.INT64.encodeWithTag(writer, 844, value.WindowsStoreOffer)
        ProtoAdapter.STRING.encodeWithTag(writer, 845, value.WindowsStoreBuild)
        // Each element is written as a separate tag 846 record in list order, and decode appends
        // them back in that same order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 846, value.PreviousEditions)
        ProtoAdapter.INT64.encodeWithTag(writer, 847, value.DaysSinceLastVpnOffer)
        ProtoAdapter.INT64.encodeWithTag(writer, 848, value.CleanupMemoryRamUsage)
        ProtoAdapter.STRING.encodeWithTag(writer, 849, value.InterstitialIdOpm)
        // Unknown fields always come after the known ones, so a message decoded with unknown tags
        // in between known ones re-encodes with those records moved to the end; decode accepts
        // tags in any order, so the decoded content is the same.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tag after tag until the message ends, storing each recognised value in a local and
      // passing any other tag to readUnknownField, then calls the constructor once with everything
      // found. The locals start as null, so fields absent from the input stay unset.
      public override fun decode(reader: ProtoReader): Part_801_850 {
        var SecureLineDataTransferred: Long? = null
        var SecureLineSecuredConnectionTime: Long? = null
        var SecureLineConnectionsCountLastThirtyDays: Long? = null
        var SecureLineDataTransferredLastThirtyDays: Long? = null
        var SecureLineSecuredConnectionTimeLastThirtyDays: Long? = null
        var SecureLineConnectionError: String? = null
        var SecureLineSeatsNumber: Long? = null
        var SmartScanSteps: String? = null
        var DocumentPath: String? = null
        var DataSource: String? = null
        var DocumentTitle: String? = null
        var EventAction: String? = null
        var EventCategory: String? = null
        var HitLabel: String? = null
        var DriverUpdaterLicenseStatusStandalone: Long? = null
        var DriverUpdaterLicenseType: Boolean? = null
        var DriverUpdaterExpirationDaysRemaining: Long? = null
        var DriverUpdaterLicenseNumber: String? = null
        var DriverUpdaterSeatsNumber: Long? = null
        var DriversOutdatedInLastSixtyDays: Long? = null
        var DriversOutdatedInLastYear: Long? = null
        var DriversUpdatedInLastSixtyDays: Long? = null
        var DriversUpdatedInLastYear: Long? = null
        var SoftwareUpdaterMode: Boolean? = null
        var Component: String? = null
        var TrialSource: Long? = null
        var PromoboxHost: Long? = null
        var DaysSinceChromeLaunched: Long? = null
        var AntivirusProductId: Long? = null
        var AndroidAvSdkApiKey: String? = null
        var AndroidAatSdkApiKey: String? = null
        var AndroidHnsSdkApiKey: String? = null
        var AndroidAwfSdkApiKey: String? = null
        var AndroidFeedSdkApiKey: String? = null
        var AndroidUrlInfoSdkApiKey: String? = null
        var WindowsStoreOffer: Long? = null
        var WindowsStoreBuild: String? = null
        // A mutable list collects the repeated elements during parsing; the constructor later
        // turns it into an immutable copy.
        val PreviousEditions = mutableListOf<String>()
        var DaysSinceLastVpnOffer: Long? = null
        var CleanupMemoryRamUsage: Long? = null
        var InterstitialIdOpm: String? = null
        // forEachTag drives the loop and returns the bytes of every field passed to
        // readUnknownField, and those bytes become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag seen more than once is simply overwritten, so the last occurrence wins:
            // two records of tag 801 carrying 3 and then 7 decode to 7.
            801 -> SecureLineDataTransferred = ProtoAdapter.INT64.decode(reader)
            802 -> SecureLineSecuredConnectionTime = ProtoAdapter.INT64.decode(reader)
            803 -> SecureLineConnectionsCountLastThirtyDays = ProtoAdapter.INT64.decode(reader)
            804 -> SecureLineDataTransferredLastThirtyDays = ProtoAdapter.INT64.decode(reader)
            805 -> SecureLineSecuredConnectionTimeLastThirtyDays = ProtoAdapter.INT64.decode(reader)
            // STRING decoding reads a length prefix and then that many bytes as UTF-8.
            808 -> SecureLineConnectionError = ProtoAdapter.STRING.decode(reader)
            809 -> SecureLineSeatsNumber = ProtoAdapter.INT64.decode(reader)
            810 -> SmartScanSteps = ProtoAdapter.STRING.decode(reader)
            811 -> DocumentPath = ProtoAdapter.STRING.decode(reader)
            812 -> DataSource = ProtoAdapter.STRING.decode(reader)
            813 -> DocumentTitle = ProtoAdapter.STRING.decode(reader)
            814 -> EventAction = ProtoAdapter.STRING.decode(reader)
            815 -> EventCategory = ProtoAdapter.STRING.decode(reader)
            816 -> HitLabel = ProtoAdapter.STRING.decode(reader)
            819 -> DriverUpdaterLicenseStatusStandalone = ProtoAdapter.INT64.decode(reader)
            820 -> DriverUpdaterLicenseType = ProtoAdapter.BOOL.decode(reader)
            821 -> DriverUpdaterExpirationDaysRemaining = ProtoAdapter.INT64.decode(reader)
            822 -> DriverUpdaterLicenseNumber = ProtoAdapter.STRING.decode(reader)
            823 -> DriverUpdaterSeatsNumber = ProtoAdapter.INT64.decode(reader)
            824 -> DriversOutdatedInLastSixtyDays = ProtoAdapter.INT64.decode(reader)
            825 -> DriversOutdatedInLastYear = ProtoAdapter.INT64.decode(reader)
            826 -> DriversUpdatedInLastSixtyDays = ProtoAdapter.INT64.decode(reader)
            827 -> DriversUpdatedInLastYear = ProtoAdapter.INT64.decode(reader)
            828 -> SoftwareUpdaterMode = ProtoAdapter.BOOL.decode(reader)
            829 -> Component = ProtoAdapter.STRING.decode(reader)
            830 -> TrialSource = ProtoAdapter.INT64.decode(reader)
            833 -> PromoboxHost = ProtoAdapter.INT64.decode(reader)
            834 -> DaysSinceChromeLaunched = ProtoAdapter.INT64.decode(reader)
            835 -> AntivirusProductId = ProtoAdapter.INT64.decode(reader)
            838 -> AndroidAvSdkApiKey = ProtoAdapter.STRING.decode(reader)
            839 -> AndroidAatSdkApiKey = ProtoAdapter.STRING.decode(reader)
            840 -> AndroidHnsSdkApiKey = ProtoAdapter.STRING.decode(reader)
            841 -> AndroidAwfSdkApiKey = ProtoAdapter.STRING.decode(reader)
            842 -> AndroidFeedSdkApiKey = ProtoAdapter.STRING.decode(reader)
            843 -> AndroidUrlInfoSdkApiKey = ProtoAdapter.STRING.decode(reader)
            844 -> WindowsStoreOffer = ProtoAdapter.INT64.decode(reader)
            845 -> WindowsStoreBuild = ProtoAdapter.STRING.decode(reader)
            // Repeated elements are appended, not assigned, so each occurrence of tag 846 adds one
            // entry and none is lost.
            846 -> PreviousEditions.add(ProtoAdapter.STRING.decode(reader))
            847 -> DaysSinceLastVpnOffer = ProtoAdapter.INT64.decode(reader)
            848 -> CleanupMemoryRamUsage = ProtoAdapter.INT64.decode(reader)
            // Tags not listed above, including the gaps such as 806 and 807 and any tag outside
            // 801 to 849, fall to the else branch below and are kept as unknown fields instead of
            // being dropped.
            849 -> InterstitialIdOpm = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments are used here, so the mapping from locals to constructor parameters does
        // not depend on position, unlike in build and copy.
        return Part_801_850(
          SecureLineDataTransferred = SecureLineDataTransferred,
          SecureLineSecuredConnectionTime = SecureLineSecuredConnectionTime,
          SecureLineConnectionsCountLastThirtyDays = SecureLineConnectionsCountLastThirtyDays,
          SecureLineDataTransferredLastThirtyDays = SecureLineDataTransferredLastThirtyDays,
          SecureLineSecuredConnectionTimeLastThirtyDays = SecureLineSecuredConnectionTimeLastThirtyDays,
          SecureLineConnectionError = SecureLineConnectionError,
          SecureLineSeatsNumber = SecureLineSeatsNumber,
          SmartScanSteps = SmartScanSteps,
          DocumentPath = DocumentPath,
          DataSource = DataSource,
          DocumentTitle = DocumentTitle,
          EventAction = EventAction,
          EventCategory = EventCategory,
          HitLabel = HitLabel,
          DriverUpdaterLicenseStatusStandalone = DriverUpdaterLicenseStatusStandalone,
          DriverUpdaterLicenseType = DriverUpdaterLicenseType,
          DriverUpdaterExpirationDaysRemaining = DriverUpdaterExpirationDaysRemaining,
          DriverUpdaterLicenseNumber = DriverUpdaterLicenseNumber,
          DriverUpdaterSeatsNumber = DriverUpdaterSeatsNumber,
          DriversOutdatedInLastSixtyDays = DriversOutdatedInLastSixtyDays,
          DriversOutdatedInLastYear = DriversOutdatedInLastYear,
          DriversUpdatedInLastSixtyDays = DriversUpdatedInLastSixtyDays,
          DriversUpdatedInLastYear = DriversUpdatedInLastYear,
          SoftwareUpdaterMode = SoftwareUpdaterMode,
          Component = Component,
          TrialSource = TrialSource,
          PromoboxHost = PromoboxHost,
          DaysSinceChromeLaunched = DaysSinceChromeLaunched,
          AntivirusProductId = AntivirusProductId,
          AndroidAvSdkApiKey = AndroidAvSdkApiKey,
          AndroidAatSdkApiKey = AndroidAatSdkApiKey,
          AndroidHnsSdkApiKey = AndroidHnsSdkApiKey,
          AndroidAwfSdkApiKey = AndroidAwfSdkApiKey,
          AndroidFeedSdkApiKey = AndroidFeedSdkApiKey,
          AndroidUrlInfoSdkApiKey = AndroidUrlInfoSdkApiKey,
          WindowsStoreOffer = WindowsStoreOffer,
          WindowsStoreBuild = WindowsStoreBuild,
          PreviousEditions = PreviousEditions,
          DaysSinceLastVpnOffer = DaysSinceLastVpnOffer,
          CleanupMemoryRamUsage = CleanupMemoryRamUsage,
          InterstitialIdOpm = InterstitialIdOpm,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the unknown bytes cleared; no field is marked redacted, so every named
      // value, the repeated list included, passes through copy unchanged.
      public override fun redact(`value`: Part_801_850): Part_801_850 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
