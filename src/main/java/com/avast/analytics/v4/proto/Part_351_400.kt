/*
 * Holds one protobuf message of optional 64-bit integer and string fields tagged between 351 and
 * 400, plus two repeated string lists, and converts it to and from the wire format with the Wire
 * library. Values come in through the constructor, through copy, or through the nested Builder,
 * whose build hands its fields back to the constructor; the constructor turns the two lists into
 * immutable copies. The companion ADAPTER does the byte work. encodedSize and encode walk the
 * fields in ascending tag order, and decode reads tags until the message ends and passes the
 * results to the constructor. Tags this class does not declare are kept as raw bytes in
 * unknownFields. equals, hashCode, newBuilder, copy and encode all carry those bytes along, and
 * toString leaves them out.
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
 * Every declared field is a read-only val, and a null one stands for a tag absent from the encoded
 * bytes. The tag numbers have gaps: 358 to 362, 364 to 379, 381, 382 and 397 are not declared.
 * Bytes carrying those tags are not lost; decode stores them in unknownFields. The ADAPTER passed
 * to the Message base is the companion's object, so the base class's encode helpers run this
 * file's encode and decode.
 */
class Part_351_400(
    @field:WireField(
        tag = 351,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ResultsCountJunk: Long? = null,
    @field:WireField(
        tag = 352,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val SafeZoneLanguage: String? = null,
    @field:WireField(
        tag = 353,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val DaysSinceSafezoneLaunched: Long? = null,
    @field:WireField(
        tag = 354,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val GfLicenseId: String? = null,
    @field:WireField(
        tag = 355,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val BclPartnerDownload: String? = null,
    @field:WireField(
        tag = 356,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val AsuProductCount: Long? = null,
    @field:WireField(
        tag = 357,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val SecureLineInstallationSource: String? = null,
    @field:WireField(
        tag = 363,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ConfigName: String? = null,
    @field:WireField(
        tag = 380,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val SecureLineVpnName: String? = null,
    @field:WireField(
        tag = 383,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ShepherdConfigName: Long? = null,
    @field:WireField(
        tag = 384,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsExpirationDaysRemaining: Long? = null,
    @field:WireField(
        tag = 385,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val PasswordsLicenseId: String? = null,
    @field:WireField(
        tag = 386,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsLicenseStatus: Long? = null,
    @field:WireField(
        tag = 387,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsExpiringLincensesCount: Long? = null,
    @field:WireField(
        tag = 388,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsSubscriptionLength: Long? = null,
    @field:WireField(
        tag = 389,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsLicenseType: Long? = null,
    @field:WireField(
        tag = 390,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val CleanupExpirationDaysRemaining: Long? = null,
    @field:WireField(
        tag = 391,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsActivationStatus: Long? = null,
    @field:WireField(
        tag = 392,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsBrowser: Long? = null,
    @field:WireField(
        tag = 393,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val BTDeviceName: String? = null,
    @field:WireField(
        tag = 394,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val USBDeviceName: String? = null,
    @field:WireField(
        tag = 395,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsVaultStatus: Long? = null,
    @field:WireField(
        tag = 396,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsOnetouchLoginState: Long? = null,
    Tags: List<String> = emptyList(),
    UsedSdks: List<String> = emptyList(),
    @field:WireField(
        tag = 400,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ProfileId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_351_400, Part_351_400.Builder>(ADAPTER, unknownFields) {
  // Repeated tag 398 comes in as a plain constructor parameter and is stored here through
  // immutableCopyOf. That call rejects a list containing null with an error naming Tags. Otherwise
  // it keeps a copy, so later changes through the caller's own mutable list do not reach the
  // message.
  @field:WireField(
      tag = 398,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED)
  @JvmField
  val Tags: List<String> = immutableCopyOf("Tags", Tags)

  // Follows the same rules as Tags, for tag 399. An empty list means the field is absent: encode
  // writes nothing for 399 and toString leaves it out.
  @field:WireField(
      tag = 399,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED)
  @JvmField
  val UsedSdks: List<String> = immutableCopyOf("UsedSdks", UsedSdks)

  // Copies each field into a fresh Builder, including the raw unknownFields, so
  // newBuilder().build() gives a message equal to this one. The lists are handed over as the same
  // immutable instances. Setting Tags or UsedSdks on the builder replaces them rather than
  // appending, so to add one element a caller passes a new, longer list.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ResultsCountJunk = ResultsCountJunk
    builder.SafeZoneLanguage = SafeZoneLanguage
    builder.DaysSinceSafezoneLaunched = DaysSinceSafezoneLaunched
    builder.GfLicenseId = GfLicenseId
    builder.BclPartnerDownload = BclPartnerDownload
    builder.AsuProductCount = AsuProductCount
    builder.SecureLineInstallationSource = SecureLineInstallationSource
    builder.ConfigName = ConfigName
    builder.SecureLineVpnName = SecureLineVpnName
    builder.ShepherdConfigName = ShepherdConfigName
    builder.PasswordsExpirationDaysRemaining = PasswordsExpirationDaysRemaining
    builder.PasswordsLicenseId = PasswordsLicenseId
    builder.PasswordsLicenseStatus = PasswordsLicenseStatus
    builder.PasswordsExpiringLincensesCount = PasswordsExpiringLincensesCount
    builder.PasswordsSubscriptionLength = PasswordsSubscriptionLength
    builder.PasswordsLicenseType = PasswordsLicenseType
    builder.CleanupExpirationDaysRemaining = CleanupExpirationDaysRemaining
    builder.PasswordsActivationStatus = PasswordsActivationStatus
    builder.PasswordsBrowser = PasswordsBrowser
    builder.BTDeviceName = BTDeviceName
    builder.USBDeviceName = USBDeviceName
    builder.PasswordsVaultStatus = PasswordsVaultStatus
    builder.PasswordsOnetouchLoginState = PasswordsOnetouchLoginState
    builder.Tags = Tags
    builder.UsedSdks = UsedSdks
    builder.ProfileId = ProfileId
    // Without this step a rebuilt message would drop the undeclared tags it was decoded with.
    // equals would then treat it as different from the message it came from.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, so two messages with identical declared values but different
  // unread bytes are unequal. Longs and Strings compare by value through Kotlin's ==, and null
  // equals only null. The lists compare element by element in order, so [a, b] differs from [b,
  // a].
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_351_400) return false
    if (unknownFields != other.unknownFields) return false
    if (ResultsCountJunk != other.ResultsCountJunk) return false
    if (SafeZoneLanguage != other.SafeZoneLanguage) return false
    if (DaysSinceSafezoneLaunched != other.DaysSinceSafezoneLaunched) return false
    if (GfLicenseId != other.GfLicenseId) return false
    if (BclPartnerDownload != other.BclPartnerDownload) return false
    if (AsuProductCount != other.AsuProductCount) return false
    if (SecureLineInstallationSource != other.SecureLineInstallationSource) return false
    if (ConfigName != other.ConfigName) return false
    if (SecureLineVpnName != other.SecureLineVpnName) return false
    if (ShepherdConfigName != other.ShepherdConfigName) return false
    if (PasswordsExpirationDaysRemaining != other.PasswordsExpirationDaysRemaining) return false
    if (PasswordsLicenseId != other.PasswordsLicenseId) return false
    if (PasswordsLicenseStatus != other.PasswordsLicenseStatus) return false
    if (PasswordsExpiringLincensesCount != other.PasswordsExpiringLincensesCount) return false
    if (PasswordsSubscriptionLength != other.PasswordsSubscriptionLength) return false
    if (PasswordsLicenseType != other.PasswordsLicenseType) return false
    if (CleanupExpirationDaysRemaining != other.CleanupExpirationDaysRemaining) return false
    if (PasswordsActivationStatus != other.PasswordsActivationStatus) return false
    if (PasswordsBrowser != other.PasswordsBrowser) return false
    if (BTDeviceName != other.BTDeviceName) return false
    if (USBDeviceName != other.USBDeviceName) return false
    if (PasswordsVaultStatus != other.PasswordsVaultStatus) return false
    if (PasswordsOnetouchLoginState != other.PasswordsOnetouchLoginState) return false
    if (Tags != other.Tags) return false
    if (UsedSdks != other.UsedSdks) return false
    if (ProfileId != other.ProfileId) return false
    return true
  }

  // Caches the result in the hashCode field inherited from Message, where 0 means not yet
  // computed. A message whose real hash happens to be 0 is recomputed on every call, which costs
  // time but still returns the right value.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starts from the unknownFields hash. Each step then multiplies the running value by 37 and
      // adds the next field's hash, or 0 for a null field; a running value of 2 followed by a
      // field hash of 5 gives 2 * 37 + 5 = 79. Int overflow simply wraps. Covering exactly the
      // fields equals compares keeps equal messages hashing equally.
      result = unknownFields.hashCode()
      result = result * 37 + (ResultsCountJunk?.hashCode() ?: 0)
      result = result * 37 + (SafeZoneLanguage?.hashCode() ?: 0)
      result = result * 37 + (DaysSinceSafezoneLaunched?.hashCode() ?: 0)
      result = result * 37 + (GfLicenseId?.hashCode() ?: 0)
      result = result * 37 + (BclPartnerDownload?.hashCode() ?: 0)
      result = result * 37 + (AsuProductCount?.hashCode() ?: 0)
      result = result * 37 + (SecureLineInstallationSource?.hashCode() ?: 0)
      result = result * 37 + (ConfigName?.hashCode() ?: 0)
      result = result * 37 + (SecureLineVpnName?.hashCode() ?: 0)
      result = result * 37 + (ShepherdConfigName?.hashCode() ?: 0)
      result = result * 37 + (PasswordsExpirationDaysRemaining?.hashCode() ?: 0)
      result = result * 37 + (PasswordsLicenseId?.hashCode() ?: 0)
      result = result * 37 + (PasswordsLicenseStatus?.hashCode() ?: 0)
      result = result * 37 + (PasswordsExpiringLincensesCount?.hashCode() ?: 0)
      result = result * 37 + (PasswordsSubscriptionLength?.hashCode() ?: 0)
      result = result * 37 + (PasswordsLicenseType?.hashCode() ?: 0)
      result = result * 37 + (CleanupExpirationDaysRemaining?.hashCode() ?: 0)
      result = result * 37 + (PasswordsActivationStatus?.hashCode() ?: 0)
      result = result * 37 + (PasswordsBrowser?.hashCode() ?: 0)
      result = result * 37 + (BTDeviceName?.hashCode() ?: 0)
      result = result * 37 + (USBDeviceName?.hashCode() ?: 0)
      result = result * 37 + (PasswordsVaultStatus?.hashCode() ?: 0)
      result = result * 37 + (PasswordsOnetouchLoginState?.hashCode() ?: 0)
      // Lists hash element by element in order, so the same elements in another order usually give
      // a different hash, which matches how equals treats them.
      result = result * 37 + Tags.hashCode()
      result = result * 37 + UsedSdks.hashCode()
      result = result * 37 + (ProfileId?.hashCode() ?: 0)
      // All inputs are read-only, so threads that race through the first call compute the same
      // number. The unsynchronized Int write therefore cannot store a wrong value.
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set: null scalars and empty lists are skipped, and
  // unknownFields never appear. Strings and list elements pass through sanitize, which escapes
  // characters such as commas and brackets so a value cannot be mistaken for a separator. For
  // example, ResultsCountJunk = 5 and Tags = [a, b], with nothing else set, give
  // Part_351_400{ResultsCountJunk=5, Tags=[a, b]}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ResultsCountJunk != null) result += """ResultsCountJunk=$ResultsCountJunk"""
    if (SafeZoneLanguage != null) result += """SafeZoneLanguage=${sanitize(SafeZoneLanguage)}"""
    if (DaysSinceSafezoneLaunched != null) result +=
        """DaysSinceSafezoneLaunched=$DaysSinceSafezoneLaunched"""
    if (GfLicenseId != null) result += """GfLicenseId=${sanitize(GfLicenseId)}"""
    if (BclPartnerDownload != null) result += """BclPartnerDownload=${sanitize(BclPartnerDownload)}"""
    if (AsuProductCount != null) result += """AsuProductCount=$AsuProductCount"""
    if (SecureLineInstallationSource != null) result +=
        """SecureLineInstallationSource=${sanitize(SecureLineInstallationSource)}"""
    if (ConfigName != null) result += """ConfigName=${sanitize(ConfigName)}"""
    if (SecureLineVpnName != null) result += """SecureLineVpnName=${sanitize(SecureLineVpnName)}"""
    if (ShepherdConfigName != null) result += """ShepherdConfigName=$ShepherdConfigName"""
    if (PasswordsExpirationDaysRemaining != null) result +=
        """PasswordsExpirationDaysRemaining=$PasswordsExpirationDaysRemaining"""
    if (PasswordsLicenseId != null) result += """PasswordsLicenseId=${sanitize(PasswordsLicenseId)}"""
    if (PasswordsLicenseStatus != null) result +=
        """PasswordsLicenseStatus=$PasswordsLicenseStatus"""
    if (PasswordsExpiringLincensesCount != null) result +=
        """PasswordsExpiringLincensesCount=$PasswordsExpiringLincensesCount"""
    if (PasswordsSubscriptionLength != null) result +=
        """PasswordsSubscriptionLength=$PasswordsSubscriptionLength"""
    if (PasswordsLicenseType != null) result += """PasswordsLicenseType=$PasswordsLicenseType"""
    if (CleanupExpirationDaysRemaining != null) result +=
        """CleanupExpirationDaysRemaining=$CleanupExpirationDaysRemaining"""
    if (PasswordsActivationStatus != null) result +=
        """PasswordsActivationStatus=$PasswordsActivationStatus"""
    if (PasswordsBrowser != null) result += """PasswordsBrowser=$PasswordsBrowser"""
    if (BTDeviceName != null) result += """BTDeviceName=${sanitize(BTDeviceName)}"""
    if (USBDeviceName != null) result += """USBDeviceName=${sanitize(USBDeviceName)}"""
    if (PasswordsVaultStatus != null) result += """PasswordsVaultStatus=$PasswordsVaultStatus"""
    if (PasswordsOnetouchLoginState != null) result +=
        """PasswordsOnetouchLoginState=$PasswordsOnetouchLoginState"""
    // An empty list is skipped like a null scalar, so neither this output nor the encoding can
    // tell an absent list from one set to empty.
    if (Tags.isNotEmpty()) result += """Tags=${sanitize(Tags)}"""
    if (UsedSdks.isNotEmpty()) result += """UsedSdks=${sanitize(UsedSdks)}"""
    if (ProfileId != null) result += """ProfileId=${sanitize(ProfileId)}"""
    // With no field set the result is just the prefix and postfix, Part_351_400{}.
    return result.joinToString(prefix = "Part_351_400{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so a caller names only what changes;
  // copy(ProfileId = null) clears tag 400 and keeps everything else. The result goes through the
  // primary constructor, so new lists get the same null check and immutable copy as any other
  // construction. unknownFields carry over unless a caller replaces them.
  fun copy(
    ResultsCountJunk: Long? = this.ResultsCountJunk,
    SafeZoneLanguage: String? = this.SafeZoneLanguage,
    DaysSinceSafezoneLaunched: Long? = this.DaysSinceSafezoneLaunched,
    GfLicenseId: String? = this.GfLicenseId,
    BclPartnerDownload: String? = this.BclPartnerDownload,
    AsuProductCount: Long? = this.AsuProductCount,
    SecureLineInstallationSource: String? = this.SecureLineInstallationSource,
    ConfigName: String? = this.ConfigName,
    SecureLineVpnName: String? = this.SecureLineVpnName,
    ShepherdConfigName: Long? = this.ShepherdConfigName,
    PasswordsExpirationDaysRemaining: Long? = this.PasswordsExpirationDaysRemaining,
    PasswordsLicenseId: String? = this.PasswordsLicenseId,
    PasswordsLicenseStatus: Long? = this.PasswordsLicenseStatus,
    PasswordsExpiringLincensesCount: Long? = this.PasswordsExpiringLincensesCount,
    PasswordsSubscriptionLength: Long? = this.PasswordsSubscriptionLength,
    PasswordsLicenseType: Long? = this.PasswordsLicenseType,
    CleanupExpirationDaysRemaining: Long? = this.CleanupExpirationDaysRemaining,
    PasswordsActivationStatus: Long? = this.PasswordsActivationStatus,
    PasswordsBrowser: Long? = this.PasswordsBrowser,
    BTDeviceName: String? = this.BTDeviceName,
    USBDeviceName: String? = this.USBDeviceName,
    PasswordsVaultStatus: Long? = this.PasswordsVaultStatus,
    PasswordsOnetouchLoginState: Long? = this.PasswordsOnetouchLoginState,
    Tags: List<String> = this.Tags,
    UsedSdks: List<String> = this.UsedSdks,
    ProfileId: String? = this.ProfileId,
    unknownFields: ByteString = this.unknownFields
  ): Part_351_400 = Part_351_400(
      ResultsCountJunk = ResultsCountJunk,
      SafeZoneLanguage = SafeZoneLanguage,
      DaysSinceSafezoneLaunched = DaysSinceSafezoneLaunched,
      GfLicenseId = GfLicenseId,
      BclPartnerDownload = BclPartnerDownload,
      AsuProductCount = AsuProductCount,
      SecureLineInstallationSource = SecureLineInstallationSource,
      ConfigName = ConfigName,
      SecureLineVpnName = SecureLineVpnName,
      ShepherdConfigName = ShepherdConfigName,
      PasswordsExpirationDaysRemaining = PasswordsExpirationDaysRemaining,
      PasswordsLicenseId = PasswordsLicenseId,
      PasswordsLicenseStatus = PasswordsLicenseStatus,
      PasswordsExpiringLincensesCount = PasswordsExpiringLincensesCount,
      PasswordsSubscriptionLength = PasswordsSubscriptionLength,
      PasswordsLicenseType = PasswordsLicenseType,
      CleanupExpirationDaysRemaining = CleanupExpirationDaysRemaining,
      PasswordsActivationStatus = PasswordsActivationStatus,
      PasswordsBrowser = PasswordsBrowser,
      BTDeviceName = BTDeviceName,
      USBDeviceName = USBDeviceName,
      PasswordsVaultStatus = PasswordsVaultStatus,
      PasswordsOnetouchLoginState = PasswordsOnetouchLoginState,
      Tags = Tags,
      UsedSdks = UsedSdks,
      ProfileId = ProfileId,
      unknownFields = unknownFields
  )

  // Mutable counterpart of the message, used by newBuilder and by callers that set fields one at a
  // time. Each setter returns the builder itself so calls can be chained. Apart from the
  // null-element checks in the two list setters, nothing is checked before build.
  class Builder : Message.Builder<Part_351_400, Builder>() {
    // Each var mirrors the message field of the same name, and null means the tag will be left out
    // of the encoding. These fields are public and can be assigned directly, which skips the
    // setter methods below.
    @JvmField
    var ResultsCountJunk: Long? = null

    @JvmField
    var SafeZoneLanguage: String? = null

    @JvmField
    var DaysSinceSafezoneLaunched: Long? = null

    @JvmField
    var GfLicenseId: String? = null

    @JvmField
    var BclPartnerDownload: String? = null

    @JvmField
    var AsuProductCount: Long? = null

    @JvmField
    var SecureLineInstallationSource: String? = null

    @JvmField
    var ConfigName: String? = null

    @JvmField
    var SecureLineVpnName: String? = null

    @JvmField
    var ShepherdConfigName: Long? = null

    @JvmField
    var PasswordsExpirationDaysRemaining: Long? = null

    @JvmField
    var PasswordsLicenseId: String? = null

    @JvmField
    var PasswordsLicenseStatus: Long? = null

    @JvmField
    var PasswordsExpiringLincensesCount: Long? = null

    @JvmField
    var PasswordsSubscriptionLength: Long? = null

    @JvmField
    var PasswordsLicenseType: Long? = null

    @JvmField
    var CleanupExpirationDaysRemaining: Long? = null

    @JvmField
    var PasswordsActivationStatus: Long? = null

    @JvmField
    var PasswordsBrowser: Long? = null

    @JvmField
    var BTDeviceName: String? = null

    @JvmField
    var USBDeviceName: String? = null

    @JvmField
    var PasswordsVaultStatus: Long? = null

    @JvmField
    var PasswordsOnetouchLoginState: Long? = null

    @JvmField
    var ProfileId: String? = null

    // Assigning this field directly skips checkElementsNotNull. A null element placed here from
    // Java code is still caught at build, where the constructor's immutableCopyOf rejects it.
    @JvmField
    var Tags: List<String> = emptyList()

    @JvmField
    var UsedSdks: List<String> = emptyList()

    // Sets tag 351, or clears it when given null, and returns this builder. Every scalar setter
    // below follows the same pattern for its own field.
    fun ResultsCountJunk(ResultsCountJunk: Long?): Builder {
      this.ResultsCountJunk = ResultsCountJunk
      return this
    }

    fun SafeZoneLanguage(SafeZoneLanguage: String?): Builder {
      this.SafeZoneLanguage = SafeZoneLanguage
      return this
    }

    fun DaysSinceSafezoneLaunched(DaysSinceSafezoneLaunched: Long?): Builder {
      this.DaysSinceSafezoneLaunched = DaysSinceSafezoneLaunched
      return this
    }

    fun GfLicenseId(GfLicenseId: String?): Builder {
      this.GfLicenseId = GfLicenseId
      return this
    }

    fun BclPartnerDownload(BclPartnerDownload: String?): Builder {
      this.BclPartnerDownload = BclPartnerDownload
      return this
    }

    fun AsuProductCount(AsuProductCount: Long?): Builder {
      this.AsuProductCount = AsuProductCount
      return this
    }

    fun SecureLineInstallationSource(SecureLineInstallationSource: String?): Builder {
      this.SecureLineInstallationSource = SecureLineInstallationSource
      return this
    }

    fun ConfigName(ConfigName: String?): Builder {
      this.ConfigName = ConfigName
      return this
    }

    fun SecureLineVpnName(SecureLineVpnName: String?): Builder {
      this.SecureLineVpnName = SecureLineVpnName
      return this
    }

    fun ShepherdConfigName(ShepherdConfigName: Long?): Builder {
      this.ShepherdConfigName = ShepherdConfigName
      return this
    }

    fun PasswordsExpirationDaysRemaining(PasswordsExpirationDaysRemaining: Long?): Builder {
      this.PasswordsExpirationDaysRemaining = PasswordsExpirationDaysRemaining
      return this
    }

    fun PasswordsLicenseId(PasswordsLicenseId: String?): Builder {
      this.PasswordsLicenseId = PasswordsLicenseId
      return this
    }

    fun PasswordsLicenseStatus(PasswordsLicenseStatus: Long?): Builder {
      this.PasswordsLicenseStatus = PasswordsLicenseStatus
      return this
    }

    fun PasswordsExpiringLincensesCount(PasswordsExpiringLincensesCount: Long?): Builder {
      this.PasswordsExpiringLincensesCount = PasswordsExpiringLincensesCount
      return this
    }

    fun PasswordsSubscriptionLength(PasswordsSubscriptionLength: Long?): Builder {
      this.PasswordsSubscriptionLength = PasswordsSubscriptionLength
      return this
    }

    fun PasswordsLicenseType(PasswordsLicenseType: Long?): Builder {
      this.PasswordsLicenseType = PasswordsLicenseType
      return this
    }

    fun CleanupExpirationDaysRemaining(CleanupExpirationDaysRemaining: Long?): Builder {
      this.CleanupExpirationDaysRemaining = CleanupExpirationDaysRemaining
      return this
    }

    fun PasswordsActivationStatus(PasswordsActivationStatus: Long?): Builder {
      this.PasswordsActivationStatus = PasswordsActivationStatus
      return this
    }

    fun PasswordsBrowser(PasswordsBrowser: Long?): Builder {
      this.PasswordsBrowser = PasswordsBrowser
      return this
    }

    fun BTDeviceName(BTDeviceName: String?): Builder {
      this.BTDeviceName = BTDeviceName
      return this
    }

    fun USBDeviceName(USBDeviceName: String?): Builder {
      this.USBDeviceName = USBDeviceName
      return this
    }

    fun PasswordsVaultStatus(PasswordsVaultStatus: Long?): Builder {
      this.PasswordsVaultStatus = PasswordsVaultStatus
      return this
    }

    fun PasswordsOnetouchLoginState(PasswordsOnetouchLoginState: Long?): Builder {
      this.PasswordsOnetouchLoginState = PasswordsOnetouchLoginState
      return this
    }

    // Replaces the whole list and checks up front that no element is null, so a failure points at
    // this call rather than at a later build. The list is stored as given and only copied when
    // build runs. Changes the caller makes to a mutable list in between therefore still show up in
    // the built message.
    fun Tags(Tags: List<String>): Builder {
      checkElementsNotNull(Tags)
      this.Tags = Tags
      return this
    }

    // Applies the same replace-not-append rule and the same null check as Tags, for tag 399.
    fun UsedSdks(UsedSdks: List<String>): Builder {
      checkElementsNotNull(UsedSdks)
      this.UsedSdks = UsedSdks
      return this
    }

    fun ProfileId(ProfileId: String?): Builder {
      this.ProfileId = ProfileId
      return this
    }

    // Passes the current builder values to the constructor, so each call yields a new message. The
    // builder can be reused or changed afterwards without affecting messages already built.
    // buildUnknownFields returns the raw bytes gathered by addUnknownFields, or an empty
    // ByteString if none were added.
    override fun build(): Part_351_400 = Part_351_400(
        ResultsCountJunk = ResultsCountJunk,
        SafeZoneLanguage = SafeZoneLanguage,
        DaysSinceSafezoneLaunched = DaysSinceSafezoneLaunched,
        GfLicenseId = GfLicenseId,
        BclPartnerDownload = BclPartnerDownload,
        AsuProductCount = AsuProductCount,
        SecureLineInstallationSource = SecureLineInstallationSource,
        ConfigName = ConfigName,
        SecureLineVpnName = SecureLineVpnName,
        ShepherdConfigName = ShepherdConfigName,
        PasswordsExpirationDaysRemaining = PasswordsExpirationDaysRemaining,
        PasswordsLicenseId = PasswordsLicenseId,
        PasswordsLicenseStatus = PasswordsLicenseStatus,
        PasswordsExpiringLincensesCount = PasswordsExpiringLincensesCount,
        PasswordsSubscriptionLength = PasswordsSubscriptionLength,
        PasswordsLicenseType = PasswordsLicenseType,
        CleanupExpirationDaysRemaining = CleanupExpirationDaysRemaining,
        PasswordsActivationStatus = PasswordsActivationStatus,
        PasswordsBrowser = PasswordsBrowser,
        BTDeviceName = BTDeviceName,
        USBDeviceName = USBDeviceName,
        PasswordsVaultStatus = PasswordsVaultStatus,
        PasswordsOnetouchLoginState = PasswordsOnetouchLoginState,
        Tags = Tags,
        UsedSdks = UsedSdks,
        ProfileId = ProfileId,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single adapter shared by all instances and passed to the Message base. LENGTH_DELIMITED is
     * the wire type this message takes when nested inside another message. The string is its type
     * URL, PROTO_2 marks the syntax, and the last argument is the identity value, null here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Part_351_400> = object : ProtoAdapter<Part_351_400>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_351_400::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_351_400", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because Wire uses it for the length
      // prefix when this message is nested. For that reason both methods list the same fields with
      // the same tags and adapters, and a change to one must be mirrored in the other.
      // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing.
      override fun encodedSize(value: Part_351_400): Int {
        // Starts from the raw unknownFields length because encode writes those bytes back as they
        // are.
        var size = value.unknownFields.size
        // Every tag here is above 15, so each field's key takes two varint bytes. Tag 351 with the
        // varint wire type gives key 351 * 8 = 2808, which is below 16384 and fits in two bytes.
        // ResultsCountJunk = 5 adds 2 + 1 = 3 bytes. Any negative INT64 uses the full 10-byte
        // varint, adding 12.
        size += ProtoAdapter.INT64.encodedSizeWithTag(351, value.ResultsCountJunk)
        size += ProtoAdapter.STRING.encodedSizeWithTag(352, value.SafeZoneLanguage)
        size += ProtoAdapter.INT64.encodedSizeWithTag(353, value.DaysSinceSafezoneLaunched)
        size += ProtoAdapter.STRING.encodedSizeWithTag(354, value.GfLicenseId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(355, value.BclPartnerDownload)
        size += ProtoAdapter.INT64.encodedSizeWithTag(356, value.AsuProductCount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(357, value.SecureLineInstallationSource)
        size += ProtoAdapter.STRING.encodedSizeWithTag(363, value.ConfigName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(380, value.SecureLineVpnName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(383, value.ShepherdConfigName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(384,
            value.PasswordsExpirationDaysRemaining)
        size += ProtoAdapter.STRING.encodedSizeWithTag(385, value.PasswordsLicenseId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(386, value.PasswordsLicenseStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(387,
            value.PasswordsExpiringLincensesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(388,
            value.PasswordsSubscriptionLength)
        size += ProtoAdapter.INT64.encodedSizeWithTag(389, value.PasswordsLicenseType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(390,
            value.CleanupExpirationDaysRemaining)
        size += ProtoAdapter.INT64.encodedSizeWithTag(391, value.PasswordsActivationStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(392, value.PasswordsBrowser)
        size += ProtoAdapter.STRING.encodedSizeWithTag(393, value.BTDeviceName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(394, value.USBDeviceName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(395, value.PasswordsVaultStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(396,
            value.PasswordsOnetouchLoginState)
        // asRepeated sizes each element as its own tagged entry, so an empty list adds 0. Tags =
        // [a, b] adds two entries of 2 key bytes, 1 length byte and 1 data byte each, 8 bytes in
        // all.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(398, value.Tags)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(399, value.UsedSdks)
        // A string is sized by its UTF-8 length: ProfileId = "ab" adds 2 key bytes, 1 length byte
        // and 2 data bytes, 5 in all.
        size += ProtoAdapter.STRING.encodedSizeWithTag(400, value.ProfileId)
        return size
      }

      // Writes the declared fields in ascending tag order and appends the unknownFields bytes
      // last. Any non-null value is written, even 0 or an empty string, so a field set to 0 is
      // still present after a round trip, unlike one left null. Re-encoding a decoded message can
      // therefore put unknown bytes after fields they originally preceded. decode accepts tags in
      // any order, so reading the result back gives equal values.
      override fun encode(writer: ProtoWriter, value: Part_351_400) {
        ProtoAdapter.INT64.encodeWithTag(writer, 351, value.ResultsCountJunk)
        ProtoAdapter.STRING.encodeWithTag(writer, 352, value.SafeZoneLanguage)
        ProtoAdapter.INT64.encodeWithTag(writer, 353, value.DaysSinceSafezoneLaunched)
        ProtoAdapter.STRING.encodeWithTag(writer, 354, value.GfLicenseId)
        ProtoAdapter.STRING.encodeWithTag(writer, 355, value.BclPartnerDownload)
        ProtoAdapter.INT64.encodeWithTag(writer, 356, value.AsuProductCount)
        ProtoAdapter.STRING.encodeWithTag(writer, 357, value.SecureLineInstallationSource)
        ProtoAdapter.STRING.encodeWithTag(writer, 363, value.ConfigName)
        ProtoAdapter.STRING.encodeWithTag(writer, 380, value.SecureLineVpnName)
        ProtoAdapter.INT64.encodeWithTag(writer, 383, value.ShepherdConfigName)
        ProtoAdapter.INT64.encodeWithTag(writer, 384,
            value.PasswordsExpirationDaysRemaining)
        ProtoAdapter.STRING.encodeWithTag(writer, 385, value.PasswordsLicenseId)
        ProtoAdapter.INT64.encodeWithTag(writer, 386, value.PasswordsLicenseStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 387, value.PasswordsExpiringLincensesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 388, value.PasswordsSubscriptionLength)
        ProtoAdapter.INT64.encodeWithTag(writer, 389, value.PasswordsLicenseType)
        ProtoAdapter.INT64.encodeWithTag(writer, 390, value.CleanupExpirationDaysRemaining)
        ProtoAdapter.INT64.encodeWithTag(writer, 391, value.PasswordsActivationStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 392, value.PasswordsBrowser)
        ProtoAdapter.STRING.encodeWithTag(writer, 393, value.BTDeviceName)
        ProtoAdapter.STRING.encodeWithTag(writer, 394, value.USBDeviceName)
        ProtoAdapter.INT64.encodeWithTag(writer, 395, value.PasswordsVaultStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 396, value.PasswordsOnetouchLoginState)
        // Each element is written as a separate tag-398 entry in list order, and decode appends
        // them back in that same order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 398, value.Tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 399, value.UsedSdks)
        ProtoAdapter.STRING.encodeWithTag(writer, 400, value.ProfileId)
        // The kept bytes are written unchanged, without re-reading their tags, so undeclared
        // fields pass through a decode and encode cycle intact.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null or as an empty list, then overwrites or appends as tags arrive,
      // so a tag missing from the input leaves its field null or empty. For a singular tag that
      // appears twice the later value wins: two tag-400 entries, "a" then "b", yield ProfileId =
      // "b".
      override fun decode(reader: ProtoReader): Part_351_400 {
        var ResultsCountJunk: Long? = null
        var SafeZoneLanguage: String? = null
        var DaysSinceSafezoneLaunched: Long? = null
        var GfLicenseId: String? = null
        var BclPartnerDownload: String? = null
        var AsuProductCount: Long? = null
        var SecureLineInstallationSource: String? = null
        var ConfigName: String? = null
        var SecureLineVpnName: String? = null
        var ShepherdConfigName: Long? = null
        var PasswordsExpirationDaysRemaining: Long? = null
        var PasswordsLicenseId: String? = null
        var PasswordsLicenseStatus: Long? = null
        var PasswordsExpiringLincensesCount: Long? = null
        var PasswordsSubscriptionLength: Long? = null
        var PasswordsLicenseType: Long? = null
        var CleanupExpirationDaysRemaining: Long? = null
        var PasswordsActivationStatus: Long? = null
        var PasswordsBrowser: Long? = null
        var BTDeviceName: String? = null
        var USBDeviceName: String? = null
        var PasswordsVaultStatus: Long? = null
        var PasswordsOnetouchLoginState: Long? = null
        var ProfileId: String? = null
        // These local mutable lists collect repeated entries. The constructor then stores
        // immutable copies of them, so the message never exposes these lists.
        val Tags = mutableListOf<String>()
        val UsedSdks = mutableListOf<String>()
        // beginMessage returns a token that endMessageAndGetUnknownFields needs at the end. The
        // pair brackets this message, so nextTag stops at its boundary and the unknown bytes read
        // in between are collected for this message alone.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 when this message's bytes are used up, which is the only way out of
          // the loop. Errors thrown by the reader leave decode without returning a partial
          // message. Any tag not matched below, including the gaps in the numbering, goes to
          // readUnknownField, which keeps its bytes.
          when (val tag = reader.nextTag()) {
            -1 -> break
            351 -> ResultsCountJunk = ProtoAdapter.INT64.decode(reader)
            352 -> SafeZoneLanguage = ProtoAdapter.STRING.decode(reader)
            353 -> DaysSinceSafezoneLaunched = ProtoAdapter.INT64.decode(reader)
            354 -> GfLicenseId = ProtoAdapter.STRING.decode(reader)
            355 -> BclPartnerDownload = ProtoAdapter.STRING.decode(reader)
            356 -> AsuProductCount = ProtoAdapter.INT64.decode(reader)
            357 -> SecureLineInstallationSource = ProtoAdapter.STRING.decode(reader)
            363 -> ConfigName = ProtoAdapter.STRING.decode(reader)
            380 -> SecureLineVpnName = ProtoAdapter.STRING.decode(reader)
            383 -> ShepherdConfigName = ProtoAdapter.INT64.decode(reader)
            384 -> PasswordsExpirationDaysRemaining = ProtoAdapter.INT64.decode(reader)
            385 -> PasswordsLicenseId = ProtoAdapter.STRING.decode(reader)
            386 -> PasswordsLicenseStatus = ProtoAdapter.INT64.decode(reader)
            387 -> PasswordsExpiringLincensesCount = ProtoAdapter.INT64.decode(reader)
            388 -> PasswordsSubscriptionLength = ProtoAdapter.INT64.decode(reader)
            389 -> PasswordsLicenseType = ProtoAdapter.INT64.decode(reader)
            390 -> CleanupExpirationDaysRemaining = ProtoAdapter.INT64.decode(reader)
            391 -> PasswordsActivationStatus = ProtoAdapter.INT64.decode(reader)
            392 -> PasswordsBrowser = ProtoAdapter.INT64.decode(reader)
            393 -> BTDeviceName = ProtoAdapter.STRING.decode(reader)
            394 -> USBDeviceName = ProtoAdapter.STRING.decode(reader)
            395 -> PasswordsVaultStatus = ProtoAdapter.INT64.decode(reader)
            396 -> PasswordsOnetouchLoginState = ProtoAdapter.INT64.decode(reader)
            // Each tag-398 entry appends one element, so duplicates are kept and the order follows
            // the input; tag 399 below works the same way for UsedSdks.
            398 -> Tags.add(ProtoAdapter.STRING.decode(reader))
            399 -> UsedSdks.add(ProtoAdapter.STRING.decode(reader))
            400 -> ProfileId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknownFields argument calls endMessageAndGetUnknownFields. It has to run after the
        // loop, once, because it closes the scope beginMessage opened; its result becomes the
        // message's unknownFields.
        return Part_351_400(
            ResultsCountJunk = ResultsCountJunk,
            SafeZoneLanguage = SafeZoneLanguage,
            DaysSinceSafezoneLaunched = DaysSinceSafezoneLaunched,
            GfLicenseId = GfLicenseId,
            BclPartnerDownload = BclPartnerDownload,
            AsuProductCount = AsuProductCount,
            SecureLineInstallationSource = SecureLineInstallationSource,
            ConfigName = ConfigName,
            SecureLineVpnName = SecureLineVpnName,
            ShepherdConfigName = ShepherdConfigName,
            PasswordsExpirationDaysRemaining = PasswordsExpirationDaysRemaining,
            PasswordsLicenseId = PasswordsLicenseId,
            PasswordsLicenseStatus = PasswordsLicenseStatus,
            PasswordsExpiringLincensesCount = PasswordsExpiringLincensesCount,
            PasswordsSubscriptionLength = PasswordsSubscriptionLength,
            PasswordsLicenseType = PasswordsLicenseType,
            CleanupExpirationDaysRemaining = CleanupExpirationDaysRemaining,
            PasswordsActivationStatus = PasswordsActivationStatus,
            PasswordsBrowser = PasswordsBrowser,
            BTDeviceName = BTDeviceName,
            USBDeviceName = USBDeviceName,
            PasswordsVaultStatus = PasswordsVaultStatus,
            PasswordsOnetouchLoginState = PasswordsOnetouchLoginState,
            Tags = Tags,
            UsedSdks = UsedSdks,
            ProfileId = ProfileId,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Returns a copy with unknownFields emptied and every declared field kept as it is. None of
      // the WireField annotations in this class sets the redacted option.
      override fun redact(value: Part_351_400): Part_351_400 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the class at 0, so adding or reordering members does
     * not by itself change it.
     */
    private const val serialVersionUID: Long = 0L
  }
}
