/*
 * Holds a fixed set of optional string and 64-bit integer values under proto2 tags 401 to 449 and
 * moves them to and from the protocol-buffer wire format with the Wire runtime. Instances are
 * immutable, so changed values come only from a Builder, newBuilder or copy. The shared ADAPTER in
 * the companion does all reading and writing. On the way in, decode turns each recognised tag into
 * a constructor argument and keeps any other tag as raw bytes in unknownFields. On the way out,
 * encodedSize and encode walk the same tags in the same order and append those raw bytes last, so
 * data this class cannot interpret survives a round trip.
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

class Part_401_450(
    @field:WireField(tag = 401, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val RootClientId: String? = null,
    @field:WireField(tag = 402, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val MobileReferer: String? = null,
    @field:WireField(tag = 403, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val SdkApiKey: String? = null,
    @field:WireField(tag = 404, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val AndroidBuildNumber: String? = null,
    @field:WireField(tag = 405, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val AndroidBuildBrand: String? = null,
    @field:WireField(tag = 406, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val AndroidBuildApiLevel: Long? = null,
    @field:WireField(tag = 407, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val QuestionProcess: Long? = null,
    @field:WireField(tag = 408, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val QuestionReinstall: Long? = null,
    @field:WireField(tag = 409, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val QuestionUninstall: Long? = null,
    @field:WireField(tag = 410, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val QuestionUsageLenght: Long? = null,
    @field:WireField(tag = 411, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val MyAvastLoginStatus: Long? = null,
    @field:WireField(tag = 412, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val FirefoxStatus: Long? = null,
    @field:WireField(tag = 413, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsPromt: Long? = null,
    @field:WireField(tag = 414, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsSafeZoneBrowserIsActive: Long? = null,
    @field:WireField(tag = 415, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val PasswordsKeyBackup: String? = null,
    @field:WireField(tag = 416, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val MobileOSVersion: String? = null,
    @field:WireField(tag = 418, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ServiceName: String? = null,
    @field:WireField(tag = 420, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val SafezoneInstalled: String? = null,
    @field:WireField(tag = 421, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val IexplorerExtensionAosStatus: Long? = null,
    @field:WireField(tag = 422, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val FirefoxExtensionAosStatus: Long? = null,
    @field:WireField(tag = 423, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ChromeExtensionAosStatus: Long? = null,
    @field:WireField(tag = 424, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val OperaExtensionAosStatus: Long? = null,
    @field:WireField(tag = 425, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val IexplorerExtensionPamStatus: Long? = null,
    @field:WireField(tag = 426, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val FirefoxExtensionPamStatus: Long? = null,
    @field:WireField(tag = 427, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ChromeExtensionPamStatus: Long? = null,
    @field:WireField(tag = 428, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val OperaExtensionPamStatus: Long? = null,
    @field:WireField(tag = 429, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val IexplorerExtensionSpStatus: Long? = null,
    @field:WireField(tag = 430, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val FirefoxExtensionSpStatus: Long? = null,
    @field:WireField(tag = 431, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ChromeExtensionSpStatus: Long? = null,
    @field:WireField(tag = 432, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val OperaExtensionSpStatus: Long? = null,
    @field:WireField(tag = 433, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val ChromeStatus: Long? = null,
    @field:WireField(tag = 434, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsInBrowsers: Long? = null,
    @field:WireField(tag = 435, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsInVault: Long? = null,
    @field:WireField(tag = 436, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsVaultAge: Long? = null,
    @field:WireField(tag = 437, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val PasswordsDaysSinceLastAutofill: Long? = null,
    @field:WireField(tag = 442, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val AlphaLicensingStatus: Long? = null,
    @field:WireField(tag = 444, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val OnlinePrivacyStatus: Long? = null,
    @field:WireField(tag = 446, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val CleanupUninstalledFilesLeft: Long? = null,
    @field:WireField(tag = 447, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val CleanupUninstalledProgramName: String? = null,
    @field:WireField(tag = 448, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val DaysSinceOpenMainWindow: Long? = null,
    @field:WireField(tag = 449, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val CleanupLicensingStatus: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Part_401_450, Part_401_450.Builder>(ADAPTER, unknownFields) {
  // Returns a mutable Builder preloaded with every declared value and the unknown-field bytes, so
  // calling build() on it straight away yields a message equal to this one. Strings and ByteString
  // are immutable, so later changes to the builder never reach this instance.
  override fun newBuilder(): Builder {
    // A fresh builder starts with every field null and no unknown bytes, so only the assignments
    // below make it mirror this message.
    val builder = Builder()
    // The assignments follow tag order but do not depend on each other; each one carries a single
    // property across unchanged.
    builder.RootClientId = RootClientId
    builder.MobileReferer = MobileReferer
    builder.SdkApiKey = SdkApiKey
    builder.AndroidBuildNumber = AndroidBuildNumber
    builder.AndroidBuildBrand = AndroidBuildBrand
    builder.AndroidBuildApiLevel = AndroidBuildApiLevel
    builder.QuestionProcess = QuestionProcess
    builder.QuestionReinstall = QuestionReinstall
    builder.QuestionUninstall = QuestionUninstall
    builder.QuestionUsageLenght = QuestionUsageLenght
    builder.MyAvastLoginStatus = MyAvastLoginStatus
    builder.FirefoxStatus = FirefoxStatus
    builder.PasswordsPromt = PasswordsPromt
    builder.PasswordsSafeZoneBrowserIsActive = PasswordsSafeZoneBrowserIsActive
    builder.PasswordsKeyBackup = PasswordsKeyBackup
    builder.MobileOSVersion = MobileOSVersion
    builder.ServiceName = ServiceName
    builder.SafezoneInstalled = SafezoneInstalled
    builder.IexplorerExtensionAosStatus = IexplorerExtensionAosStatus
    builder.FirefoxExtensionAosStatus = FirefoxExtensionAosStatus
    builder.ChromeExtensionAosStatus = ChromeExtensionAosStatus
    builder.OperaExtensionAosStatus = OperaExtensionAosStatus
    builder.IexplorerExtensionPamStatus = IexplorerExtensionPamStatus
    builder.FirefoxExtensionPamStatus = FirefoxExtensionPamStatus
    builder.ChromeExtensionPamStatus = ChromeExtensionPamStatus
    builder.OperaExtensionPamStatus = OperaExtensionPamStatus
    builder.IexplorerExtensionSpStatus = IexplorerExtensionSpStatus
    builder.FirefoxExtensionSpStatus = FirefoxExtensionSpStatus
    builder.ChromeExtensionSpStatus = ChromeExtensionSpStatus
    builder.OperaExtensionSpStatus = OperaExtensionSpStatus
    builder.ChromeStatus = ChromeStatus
    builder.PasswordsInBrowsers = PasswordsInBrowsers
    builder.PasswordsInVault = PasswordsInVault
    builder.PasswordsVaultAge = PasswordsVaultAge
    builder.PasswordsDaysSinceLastAutofill = PasswordsDaysSinceLastAutofill
    builder.AlphaLicensingStatus = AlphaLicensingStatus
    builder.OnlinePrivacyStatus = OnlinePrivacyStatus
    builder.CleanupUninstalledFilesLeft = CleanupUninstalledFilesLeft
    builder.CleanupUninstalledProgramName = CleanupUninstalledProgramName
    builder.DaysSinceOpenMainWindow = DaysSinceOpenMainWindow
    builder.CleanupLicensingStatus = CleanupLicensingStatus
    // Without this step the rebuilt message would lose every tag that decode could not map, and it
    // would then neither compare equal to nor encode the same as the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when their raw unknown-field bytes and every declared value match.
  // Two nulls count as a match, but null against 0, or null against an empty string, does not, so
  // an absent value and a present zero stay distinct.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut: the same instance is equal to itself without visiting any field.
    if (other === this) return true
    // A value of any other type is never equal. The class is not declared open, so no subclass can
    // reach the field checks.
    if (other !is Part_401_450) return false
    // Unknown fields are compared as byte strings first, so two messages whose declared values
    // agree but that arrived with different unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    // Kotlin's != on nullable values calls equals, so boxed Longs compare by value, not identity.
    // The order of these checks only decides how soon a mismatch returns, never the result.
    if (RootClientId != other.RootClientId) return false
    if (MobileReferer != other.MobileReferer) return false
    if (SdkApiKey != other.SdkApiKey) return false
    if (AndroidBuildNumber != other.AndroidBuildNumber) return false
    if (AndroidBuildBrand != other.AndroidBuildBrand) return false
    if (AndroidBuildApiLevel != other.AndroidBuildApiLevel) return false
    if (QuestionProcess != other.QuestionProcess) return false
    if (QuestionReinstall != other.QuestionReinstall) return false
    if (QuestionUninstall != other.QuestionUninstall) return false
    if (QuestionUsageLenght != other.QuestionUsageLenght) return false
    if (MyAvastLoginStatus != other.MyAvastLoginStatus) return false
    if (FirefoxStatus != other.FirefoxStatus) return false
    if (PasswordsPromt != other.PasswordsPromt) return false
    if (PasswordsSafeZoneBrowserIsActive != other.PasswordsSafeZoneBrowserIsActive) return false
    if (PasswordsKeyBackup != other.PasswordsKeyBackup) return false
    if (MobileOSVersion != other.MobileOSVersion) return false
    if (ServiceName != other.ServiceName) return false
    if (SafezoneInstalled != other.SafezoneInstalled) return false
    if (IexplorerExtensionAosStatus != other.IexplorerExtensionAosStatus) return false
    if (FirefoxExtensionAosStatus != other.FirefoxExtensionAosStatus) return false
    if (ChromeExtensionAosStatus != other.ChromeExtensionAosStatus) return false
    if (OperaExtensionAosStatus != other.OperaExtensionAosStatus) return false
    if (IexplorerExtensionPamStatus != other.IexplorerExtensionPamStatus) return false
    if (FirefoxExtensionPamStatus != other.FirefoxExtensionPamStatus) return false
    if (ChromeExtensionPamStatus != other.ChromeExtensionPamStatus) return false
    if (OperaExtensionPamStatus != other.OperaExtensionPamStatus) return false
    if (IexplorerExtensionSpStatus != other.IexplorerExtensionSpStatus) return false
    if (FirefoxExtensionSpStatus != other.FirefoxExtensionSpStatus) return false
    if (ChromeExtensionSpStatus != other.ChromeExtensionSpStatus) return false
    if (OperaExtensionSpStatus != other.OperaExtensionSpStatus) return false
    if (ChromeStatus != other.ChromeStatus) return false
    if (PasswordsInBrowsers != other.PasswordsInBrowsers) return false
    if (PasswordsInVault != other.PasswordsInVault) return false
    if (PasswordsVaultAge != other.PasswordsVaultAge) return false
    if (PasswordsDaysSinceLastAutofill != other.PasswordsDaysSinceLastAutofill) return false
    if (AlphaLicensingStatus != other.AlphaLicensingStatus) return false
    if (OnlinePrivacyStatus != other.OnlinePrivacyStatus) return false
    if (CleanupUninstalledFilesLeft != other.CleanupUninstalledFilesLeft) return false
    if (CleanupUninstalledProgramName != other.CleanupUninstalledProgramName) return false
    if (DaysSinceOpenMainWindow != other.DaysSinceOpenMainWindow) return false
    if (CleanupLicensingStatus != other.CleanupLicensingStatus) return false
    return true
  }

  // Computes the hash from the same parts that equals compares, so equal messages always hash
  // alike. After the first call it stores the result in the cached hashCode field of the Message
  // base class.
  override fun hashCode(): Int {
    // Reads the cached value, where 0 means the hash has not been computed yet.
    var result = super.hashCode
    // A message whose hash really works out to 0 is recomputed on every call. That costs time but
    // never gives a different answer, because every input is immutable.
    if (result == 0) {
      // The seed is the unknown-field bytes, so they affect the hash just as they affect equals.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0, and Int overflow simply wraps. Worked step: a running value of 10 followed by a
      // Long field holding 5, whose hash is 5, gives 10 * 37 + 5 = 375. Reordering these lines
      // would change every hash value while equals stays the same.
      result = result * 37 + (RootClientId?.hashCode() ?: 0)
      result = result * 37 + (MobileReferer?.hashCode() ?: 0)
      result = result * 37 + (SdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (AndroidBuildNumber?.hashCode() ?: 0)
      result = result * 37 + (AndroidBuildBrand?.hashCode() ?: 0)
      // Long.hashCode folds the high 32 bits into the low ones with xor. So 5L hashes to 5, while
      // -1L hashes to 0, the same contribution as an absent field.
      result = result * 37 + (AndroidBuildApiLevel?.hashCode() ?: 0)
      result = result * 37 + (QuestionProcess?.hashCode() ?: 0)
      result = result * 37 + (QuestionReinstall?.hashCode() ?: 0)
      result = result * 37 + (QuestionUninstall?.hashCode() ?: 0)
      result = result * 37 + (QuestionUsageLenght?.hashCode() ?: 0)
      result = result * 37 + (MyAvastLoginStatus?.hashCode() ?: 0)
      result = result * 37 + (FirefoxStatus?.hashCode() ?: 0)
      result = result * 37 + (PasswordsPromt?.hashCode() ?: 0)
      result = result * 37 + (PasswordsSafeZoneBrowserIsActive?.hashCode() ?: 0)
      result = result * 37 + (PasswordsKeyBackup?.hashCode() ?: 0)
      result = result * 37 + (MobileOSVersion?.hashCode() ?: 0)
      result = result * 37 + (ServiceName?.hashCode() ?: 0)
      result = result * 37 + (SafezoneInstalled?.hashCode() ?: 0)
      result = result * 37 + (IexplorerExtensionAosStatus?.hashCode() ?: 0)
      result = result * 37 + (FirefoxExtensionAosStatus?.hashCode() ?: 0)
      result = result * 37 + (ChromeExtensionAosStatus?.hashCode() ?: 0)
      result = result * 37 + (OperaExtensionAosStatus?.hashCode() ?: 0)
      result = result * 37 + (IexplorerExtensionPamStatus?.hashCode() ?: 0)
      result = result * 37 + (FirefoxExtensionPamStatus?.hashCode() ?: 0)
      result = result * 37 + (ChromeExtensionPamStatus?.hashCode() ?: 0)
      result = result * 37 + (OperaExtensionPamStatus?.hashCode() ?: 0)
      result = result * 37 + (IexplorerExtensionSpStatus?.hashCode() ?: 0)
      result = result * 37 + (FirefoxExtensionSpStatus?.hashCode() ?: 0)
      result = result * 37 + (ChromeExtensionSpStatus?.hashCode() ?: 0)
      result = result * 37 + (OperaExtensionSpStatus?.hashCode() ?: 0)
      result = result * 37 + (ChromeStatus?.hashCode() ?: 0)
      result = result * 37 + (PasswordsInBrowsers?.hashCode() ?: 0)
      result = result * 37 + (PasswordsInVault?.hashCode() ?: 0)
      result = result * 37 + (PasswordsVaultAge?.hashCode() ?: 0)
      result = result * 37 + (PasswordsDaysSinceLastAutofill?.hashCode() ?: 0)
      result = result * 37 + (AlphaLicensingStatus?.hashCode() ?: 0)
      result = result * 37 + (OnlinePrivacyStatus?.hashCode() ?: 0)
      result = result * 37 + (CleanupUninstalledFilesLeft?.hashCode() ?: 0)
      result = result * 37 + (CleanupUninstalledProgramName?.hashCode() ?: 0)
      result = result * 37 + (DaysSinceOpenMainWindow?.hashCode() ?: 0)
      // The last declared field is folded in here. The unknown-field seed has by now been
      // multiplied by 37 forty-one times, with wrapping, so even a message with every field null
      // still hashes according to its unknown bytes.
      result = result * 37 + (CleanupLicensingStatus?.hashCode() ?: 0)
      // Stores the result so later calls skip the whole chain. It is stored only when the cached
      // value was 0, so a computed hash is never overwritten.
      super.hashCode = result
    }
    return result
  }

  // Builds a one-line debug view that lists only the non-null declared values, in tag order, each
  // as Name=value. Unknown-field bytes are never shown. Example: with only AndroidBuildApiLevel =
  // 30 and QuestionProcess = 1 set, the result is Part_401_450{AndroidBuildApiLevel=30,
  // QuestionProcess=1}, and with nothing set it is Part_401_450{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through Wire's sanitize before they are embedded in the text.
    if (RootClientId != null) result += """RootClientId=${sanitize(RootClientId)}"""
    if (MobileReferer != null) result += """MobileReferer=${sanitize(MobileReferer)}"""
    if (SdkApiKey != null) result += """SdkApiKey=${sanitize(SdkApiKey)}"""
    if (AndroidBuildNumber != null) result += """AndroidBuildNumber=${sanitize(AndroidBuildNumber)}"""
    if (AndroidBuildBrand != null) result += """AndroidBuildBrand=${sanitize(AndroidBuildBrand)}"""
    // Integer fields are interpolated directly, because a Long's text holds only digits and
    // perhaps a leading minus sign.
    if (AndroidBuildApiLevel != null) result += """AndroidBuildApiLevel=$AndroidBuildApiLevel"""
    if (QuestionProcess != null) result += """QuestionProcess=$QuestionProcess"""
    if (QuestionReinstall != null) result += """QuestionReinstall=$QuestionReinstall"""
    if (QuestionUninstall != null) result += """QuestionUninstall=$QuestionUninstall"""
    if (QuestionUsageLenght != null) result += """QuestionUsageLenght=$QuestionUsageLenght"""
    if (MyAvastLoginStatus != null) result += """MyAvastLoginStatus=$MyAvastLoginStatus"""
    if (FirefoxStatus != null) result += """FirefoxStatus=$FirefoxStatus"""
    if (PasswordsPromt != null) result += """PasswordsPromt=$PasswordsPromt"""
    // This statement spans two lines only because of its length; it uses the same null check and
    // Name=value form as the others.
    if (PasswordsSafeZoneBrowserIsActive != null) result +=
        """PasswordsSafeZoneBrowserIsActive=$PasswordsSafeZoneBrowserIsActive"""
    // Tag 415 holds a string and is therefore sanitised, unlike the integer fields just above it.
    if (PasswordsKeyBackup != null) result += """PasswordsKeyBackup=${sanitize(PasswordsKeyBackup)}"""
    if (MobileOSVersion != null) result += """MobileOSVersion=${sanitize(MobileOSVersion)}"""
    if (ServiceName != null) result += """ServiceName=${sanitize(ServiceName)}"""
    if (SafezoneInstalled != null) result += """SafezoneInstalled=${sanitize(SafezoneInstalled)}"""
    if (IexplorerExtensionAosStatus != null) result += """IexplorerExtensionAosStatus=$IexplorerExtensionAosStatus"""
    if (FirefoxExtensionAosStatus != null) result += """FirefoxExtensionAosStatus=$FirefoxExtensionAosStatus"""
    if (ChromeExtensionAosStatus != null) result += """ChromeExtensionAosStatus=$ChromeExtensionAosStatus"""
    if (OperaExtensionAosStatus != null) result += """OperaExtensionAosStatus=$OperaExtensionAosStatus"""
    if (IexplorerExtensionPamStatus != null) result += """IexplorerExtensionPamStatus=$IexplorerExtensionPamStatus"""
    if (FirefoxExtensionPamStatus != null) result += """FirefoxExtensionPamStatus=$FirefoxExtensionPamStatus"""
    if (ChromeExtensionPamStatus != null) result += """ChromeExtensionPamStatus=$ChromeExtensionPamStatus"""
    if (OperaExtensionPamStatus != null) result += """OperaExtensionPamStatus=$OperaExtensionPamStatus"""
    if (IexplorerExtensionSpStatus != null) result += """IexplorerExtensionSpStatus=$IexplorerExtensionSpStatus"""
    if (FirefoxExtensionSpStatus != null) result += """FirefoxExtensionSpStatus=$FirefoxExtensionSpStatus"""
    if (ChromeExtensionSpStatus != null) result += """ChromeExtensionSpStatus=$ChromeExtensionSpStatus"""
    if (OperaExtensionSpStatus != null) result += """OperaExtensionSpStatus=$OperaExtensionSpStatus"""
    if (ChromeStatus != null) result += """ChromeStatus=$ChromeStatus"""
    if (PasswordsInBrowsers != null) result += """PasswordsInBrowsers=$PasswordsInBrowsers"""
    if (PasswordsInVault != null) result += """PasswordsInVault=$PasswordsInVault"""
    if (PasswordsVaultAge != null) result += """PasswordsVaultAge=$PasswordsVaultAge"""
    if (PasswordsDaysSinceLastAutofill != null) result +=
        """PasswordsDaysSinceLastAutofill=$PasswordsDaysSinceLastAutofill"""
    if (AlphaLicensingStatus != null) result += """AlphaLicensingStatus=$AlphaLicensingStatus"""
    if (OnlinePrivacyStatus != null) result += """OnlinePrivacyStatus=$OnlinePrivacyStatus"""
    if (CleanupUninstalledFilesLeft != null) result +=
        """CleanupUninstalledFilesLeft=$CleanupUninstalledFilesLeft"""
    // This string value is sanitised in the same wrapped form as the longer integer entries around
    // it.
    if (CleanupUninstalledProgramName != null) result +=
        """CleanupUninstalledProgramName=${sanitize(CleanupUninstalledProgramName)}"""
    if (DaysSinceOpenMainWindow != null) result += """DaysSinceOpenMainWindow=$DaysSinceOpenMainWindow"""
    if (CleanupLicensingStatus != null) result += """CleanupLicensingStatus=$CleanupLicensingStatus"""
    // joinToString adds the prefix and postfix even when the list is empty, and it puts ", " only
    // between entries.
    return result.joinToString(prefix = "Part_401_450{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each named argument replaces one value and each omitted
  // argument keeps this instance's value. Passing null clears a field, and passing
  // ByteString.EMPTY as unknownFields drops the unrecognised tags, which is exactly what redact
  // does. The values are passed to the constructor by position, so their order must match the
  // constructor's parameter order.
  fun copy(
    RootClientId: String? = this.RootClientId,
    MobileReferer: String? = this.MobileReferer,
    SdkApiKey: String? = this.SdkApiKey,
    AndroidBuildNumber: String? = this.AndroidBuildNumber,
    AndroidBuildBrand: String? = this.AndroidBuildBrand,
    AndroidBuildApiLevel: Long? = this.AndroidBuildApiLevel,
    QuestionProcess: Long? = this.QuestionProcess,
    QuestionReinstall: Long? = this.QuestionReinstall,
    QuestionUninstall: Long? = this.QuestionUninstall,
    QuestionUsageLenght: Long? = this.QuestionUsageLenght,
    MyAvastLoginStatus: Long? = this.MyAvastLoginStatus,
    FirefoxStatus: Long? = this.FirefoxStatus,
    PasswordsPromt: Long? = this.PasswordsPromt,
    PasswordsSafeZoneBrowserIsActive: Long? = this.PasswordsSafeZoneBrowserIsActive,
    PasswordsKeyBackup: String? = this.PasswordsKeyBackup,
    MobileOSVersion: String? = this.MobileOSVersion,
    ServiceName: String? = this.ServiceName,
    SafezoneInstalled: String? = this.SafezoneInstalled,
    IexplorerExtensionAosStatus: Long? = this.IexplorerExtensionAosStatus,
    FirefoxExtensionAosStatus: Long? = this.FirefoxExtensionAosStatus,
    ChromeExtensionAosStatus: Long? = this.ChromeExtensionAosStatus,
    OperaExtensionAosStatus: Long? = this.OperaExtensionAosStatus,
    IexplorerExtensionPamStatus: Long? = this.IexplorerExtensionPamStatus,
    FirefoxExtensionPamStatus: Long? = this.FirefoxExtensionPamStatus,
    ChromeExtensionPamStatus: Long? = this.ChromeExtensionPamStatus,
    OperaExtensionPamStatus: Long? = this.OperaExtensionPamStatus,
    IexplorerExtensionSpStatus: Long? = this.IexplorerExtensionSpStatus,
    FirefoxExtensionSpStatus: Long? = this.FirefoxExtensionSpStatus,
    ChromeExtensionSpStatus: Long? = this.ChromeExtensionSpStatus,
    OperaExtensionSpStatus: Long? = this.OperaExtensionSpStatus,
    ChromeStatus: Long? = this.ChromeStatus,
    PasswordsInBrowsers: Long? = this.PasswordsInBrowsers,
    PasswordsInVault: Long? = this.PasswordsInVault,
    PasswordsVaultAge: Long? = this.PasswordsVaultAge,
    PasswordsDaysSinceLastAutofill: Long? = this.PasswordsDaysSinceLastAutofill,
    AlphaLicensingStatus: Long? = this.AlphaLicensingStatus,
    OnlinePrivacyStatus: Long? = this.OnlinePrivacyStatus,
    CleanupUninstalledFilesLeft: Long? = this.CleanupUninstalledFilesLeft,
    CleanupUninstalledProgramName: String? = this.CleanupUninstalledProgramName,
    DaysSinceOpenMainWindow: Long? = this.DaysSinceOpenMainWindow,
    CleanupLicensingStatus: Long? = this.CleanupLicensingStatus,
    unknownFields: ByteString = this.unknownFields,
  ): Part_401_450 = Part_401_450(RootClientId, MobileReferer, SdkApiKey, AndroidBuildNumber,
      AndroidBuildBrand, AndroidBuildApiLevel, QuestionProcess, QuestionReinstall, QuestionUninstall,
      QuestionUsageLenght, MyAvastLoginStatus, FirefoxStatus, PasswordsPromt,
      PasswordsSafeZoneBrowserIsActive, PasswordsKeyBackup, MobileOSVersion, ServiceName,
      SafezoneInstalled, IexplorerExtensionAosStatus, FirefoxExtensionAosStatus, ChromeExtensionAosStatus,
      OperaExtensionAosStatus, IexplorerExtensionPamStatus, FirefoxExtensionPamStatus,
      ChromeExtensionPamStatus, OperaExtensionPamStatus, IexplorerExtensionSpStatus,
      FirefoxExtensionSpStatus, ChromeExtensionSpStatus, OperaExtensionSpStatus, ChromeStatus,
      PasswordsInBrowsers, PasswordsInVault, PasswordsVaultAge, PasswordsDaysSinceLastAutofill,
      AlphaLicensingStatus, OnlinePrivacyStatus, CleanupUninstalledFilesLeft,
      CleanupUninstalledProgramName, DaysSinceOpenMainWindow, CleanupLicensingStatus, unknownFields)

  // Mutable counterpart that assembles a message one value at a time. It does no validation, so
  // build() accepts any combination of values, all nulls included. The unknown-field bytes that
  // newBuilder passes in through addUnknownFields are held by the Message.Builder base class.
  class Builder : Message.Builder<Part_401_450, Builder>() {
    // Every builder field starts as null, which keeps its tag out of the encoded output unless a
    // value is set. @JvmField lets Java code assign the fields directly instead of going through
    // the chained setters.
    @JvmField
    var RootClientId: String? = null

    @JvmField
    var MobileReferer: String? = null

    @JvmField
    var SdkApiKey: String? = null

    @JvmField
    var AndroidBuildNumber: String? = null

    @JvmField
    var AndroidBuildBrand: String? = null

    // The Long? fields hold boxed values. Kotlin boxes a plain Long automatically on assignment,
    // and leaving a field null keeps its tag off the wire.
    @JvmField
    var AndroidBuildApiLevel: Long? = null

    @JvmField
    var QuestionProcess: Long? = null

    @JvmField
    var QuestionReinstall: Long? = null

    @JvmField
    var QuestionUninstall: Long? = null

    @JvmField
    var QuestionUsageLenght: Long? = null

    @JvmField
    var MyAvastLoginStatus: Long? = null

    @JvmField
    var FirefoxStatus: Long? = null

    @JvmField
    var PasswordsPromt: Long? = null

    @JvmField
    var PasswordsSafeZoneBrowserIsActive: Long? = null

    @JvmField
    var PasswordsKeyBackup: String? = null

    @JvmField
    var MobileOSVersion: String? = null

    @JvmField
    var ServiceName: String? = null

    @JvmField
    var SafezoneInstalled: String? = null

    @JvmField
    var IexplorerExtensionAosStatus: Long? = null

    @JvmField
    var FirefoxExtensionAosStatus: Long? = null

    @JvmField
    var ChromeExtensionAosStatus: Long? = null

    @JvmField
    var OperaExtensionAosStatus: Long? = null

    @JvmField
    var IexplorerExtensionPamStatus: Long? = null

    @JvmField
    var FirefoxExtensionPamStatus: Long? = null

    @JvmField
    var ChromeExtensionPamStatus: Long? = null

    @JvmField
    var OperaExtensionPamStatus: Long? = null

    @JvmField
    var IexplorerExtensionSpStatus: Long? = null

    @JvmField
    var FirefoxExtensionSpStatus: Long? = null

    @JvmField
    var ChromeExtensionSpStatus: Long? = null

    @JvmField
    var OperaExtensionSpStatus: Long? = null

    @JvmField
    var ChromeStatus: Long? = null

    @JvmField
    var PasswordsInBrowsers: Long? = null

    @JvmField
    var PasswordsInVault: Long? = null

    @JvmField
    var PasswordsVaultAge: Long? = null

    @JvmField
    var PasswordsDaysSinceLastAutofill: Long? = null

    @JvmField
    var AlphaLicensingStatus: Long? = null

    @JvmField
    var OnlinePrivacyStatus: Long? = null

    @JvmField
    var CleanupUninstalledFilesLeft: Long? = null

    @JvmField
    var CleanupUninstalledProgramName: String? = null

    @JvmField
    var DaysSinceOpenMainWindow: Long? = null

    @JvmField
    var CleanupLicensingStatus: Long? = null

    // Each setter stores its argument, null included, and returns this same builder so calls can
    // be chained. A later call for the same field replaces the earlier value.
    fun RootClientId(RootClientId: String?): Builder {
      this.RootClientId = RootClientId
      return this
    }

    fun MobileReferer(MobileReferer: String?): Builder {
      this.MobileReferer = MobileReferer
      return this
    }

    fun SdkApiKey(SdkApiKey: String?): Builder {
      this.SdkApiKey = SdkApiKey
      return this
    }

    fun AndroidBuildNumber(AndroidBuildNumber: String?): Builder {
      this.AndroidBuildNumber = AndroidBuildNumber
      return this
    }

    fun AndroidBuildBrand(AndroidBuildBrand: String?): Builder {
      this.AndroidBuildBrand = AndroidBuildBrand
      return this
    }

    // Accepts any Long, negatives included. Negative values are sent as ten-byte varints because
    // INT64 does not use zigzag encoding.
    fun AndroidBuildApiLevel(AndroidBuildApiLevel: Long?): Builder {
      this.AndroidBuildApiLevel = AndroidBuildApiLevel
      return this
    }

    fun QuestionProcess(QuestionProcess: Long?): Builder {
      this.QuestionProcess = QuestionProcess
      return this
    }

    fun QuestionReinstall(QuestionReinstall: Long?): Builder {
      this.QuestionReinstall = QuestionReinstall
      return this
    }

    fun QuestionUninstall(QuestionUninstall: Long?): Builder {
      this.QuestionUninstall = QuestionUninstall
      return this
    }

    fun QuestionUsageLenght(QuestionUsageLenght: Long?): Builder {
      this.QuestionUsageLenght = QuestionUsageLenght
      return this
    }

    fun MyAvastLoginStatus(MyAvastLoginStatus: Long?): Builder {
      this.MyAvastLoginStatus = MyAvastLoginStatus
      return this
    }

    fun FirefoxStatus(FirefoxStatus: Long?): Builder {
      this.FirefoxStatus = FirefoxStatus
      return this
    }

    fun PasswordsPromt(PasswordsPromt: Long?): Builder {
      this.PasswordsPromt = PasswordsPromt
      return this
    }

    fun PasswordsSafeZoneBrowserIsActive(PasswordsSafeZoneBrowserIsActive: Long?): Builder {
      this.PasswordsSafeZoneBrowserIsActive = PasswordsSafeZoneBrowserIsActive
      return this
    }

    fun PasswordsKeyBackup(PasswordsKeyBackup: String?): Builder {
      this.PasswordsKeyBackup = PasswordsKeyBackup
      return this
    }

    fun MobileOSVersion(MobileOSVersion: String?): Builder {
      this.MobileOSVersion = MobileOSVersion
      return this
    }

    fun ServiceName(ServiceName: String?): Builder {
      this.ServiceName = ServiceName
      return this
    }

    fun SafezoneInstalled(SafezoneInstalled: String?): Builder {
      this.SafezoneInstalled = SafezoneInstalled
      return this
    }

    fun IexplorerExtensionAosStatus(IexplorerExtensionAosStatus: Long?): Builder {
      this.IexplorerExtensionAosStatus = IexplorerExtensionAosStatus
      return this
    }

    fun FirefoxExtensionAosStatus(FirefoxExtensionAosStatus: Long?): Builder {
      this.FirefoxExtensionAosStatus = FirefoxExtensionAosStatus
      return this
    }

    fun ChromeExtensionAosStatus(ChromeExtensionAosStatus: Long?): Builder {
      this.ChromeExtensionAosStatus = ChromeExtensionAosStatus
      return this
    }

    fun OperaExtensionAosStatus(OperaExtensionAosStatus: Long?): Builder {
      this.OperaExtensionAosStatus = OperaExtensionAosStatus
      return this
    }

    fun IexplorerExtensionPamStatus(IexplorerExtensionPamStatus: Long?): Builder {
      this.IexplorerExtensionPamStatus = IexplorerExtensionPamStatus
      return this
    }

    fun FirefoxExtensionPamStatus(FirefoxExtensionPamStatus: Long?): Builder {
      this.FirefoxExtensionPamStatus = FirefoxExtensionPamStatus
      return this
    }

    fun ChromeExtensionPamStatus(ChromeExtensionPamStatus: Long?): Builder {
      this.ChromeExtensionPamStatus = ChromeExtensionPamStatus
      return this
    }

    fun OperaExtensionPamStatus(OperaExtensionPamStatus: Long?): Builder {
      this.OperaExtensionPamStatus = OperaExtensionPamStatus
      return this
    }

    fun IexplorerExtensionSpStatus(IexplorerExtensionSpStatus: Long?): Builder {
      this.IexplorerExtensionSpStatus = IexplorerExtensionSpStatus
      return this
    }

    fun FirefoxExtensionSpStatus(FirefoxExtensionSpStatus: Long?): Builder {
      this.FirefoxExtensionSpStatus = FirefoxExtensionSpStatus
      return this
    }

    fun ChromeExtensionSpStatus(ChromeExtensionSpStatus: Long?): Builder {
      this.ChromeExtensionSpStatus = ChromeExtensionSpStatus
      return this
    }

    fun OperaExtensionSpStatus(OperaExtensionSpStatus: Long?): Builder {
      this.OperaExtensionSpStatus = OperaExtensionSpStatus
      return this
    }

    fun ChromeStatus(ChromeStatus: Long?): Builder {
      this.ChromeStatus = ChromeStatus
      return this
    }

    fun PasswordsInBrowsers(PasswordsInBrowsers: Long?): Builder {
      this.PasswordsInBrowsers = PasswordsInBrowsers
      return this
    }

    fun PasswordsInVault(PasswordsInVault: Long?): Builder {
      this.PasswordsInVault = PasswordsInVault
      return this
    }

    fun PasswordsVaultAge(PasswordsVaultAge: Long?): Builder {
      this.PasswordsVaultAge = PasswordsVaultAge
      return this
    }

    fun PasswordsDaysSinceLastAutofill(PasswordsDaysSinceLastAutofill: Long?): Builder {
      this.PasswordsDaysSinceLastAutofill = PasswordsDaysSinceLastAutofill
      return this
    }

    fun AlphaLicensingStatus(AlphaLicensingStatus: Long?): Builder {
      this.AlphaLicensingStatus = AlphaLicensingStatus
      return this
    }

    fun OnlinePrivacyStatus(OnlinePrivacyStatus: Long?): Builder {
      this.OnlinePrivacyStatus = OnlinePrivacyStatus
      return this
    }

    fun CleanupUninstalledFilesLeft(CleanupUninstalledFilesLeft: Long?): Builder {
      this.CleanupUninstalledFilesLeft = CleanupUninstalledFilesLeft
      return this
    }

    // Like every other setter, this one accepts null, which clears a value that newBuilder copied
    // in.
    fun CleanupUninstalledProgramName(CleanupUninstalledProgramName: String?): Builder {
      this.CleanupUninstalledProgramName = CleanupUninstalledProgramName
      return this
    }

    fun DaysSinceOpenMainWindow(DaysSinceOpenMainWindow: Long?): Builder {
      this.DaysSinceOpenMainWindow = DaysSinceOpenMainWindow
      return this
    }

    fun CleanupLicensingStatus(CleanupLicensingStatus: Long?): Builder {
      this.CleanupLicensingStatus = CleanupLicensingStatus
      return this
    }

    // Creates an immutable message from the current builder values plus the unknown-field bytes
    // gathered by the base builder. Changing builder fields afterwards does not affect a message
    // that has already been built, because the message keeps its own vals.
    override fun build(): Part_401_450 = Part_401_450(
      RootClientId = RootClientId,
      MobileReferer = MobileReferer,
      SdkApiKey = SdkApiKey,
      AndroidBuildNumber = AndroidBuildNumber,
      AndroidBuildBrand = AndroidBuildBrand,
      AndroidBuildApiLevel = AndroidBuildApiLevel,
      QuestionProcess = QuestionProcess,
      QuestionReinstall = QuestionReinstall,
      QuestionUninstall = QuestionUninstall,
      QuestionUsageLenght = QuestionUsageLenght,
      MyAvastLoginStatus = MyAvastLoginStatus,
      FirefoxStatus = FirefoxStatus,
      PasswordsPromt = PasswordsPromt,
      PasswordsSafeZoneBrowserIsActive = PasswordsSafeZoneBrowserIsActive,
      PasswordsKeyBackup = PasswordsKeyBackup,
      MobileOSVersion = MobileOSVersion,
      ServiceName = ServiceName,
      SafezoneInstalled = SafezoneInstalled,
      IexplorerExtensionAosStatus = IexplorerExtensionAosStatus,
      FirefoxExtensionAosStatus = FirefoxExtensionAosStatus,
      ChromeExtensionAosStatus = ChromeExtensionAosStatus,
      OperaExtensionAosStatus = OperaExtensionAosStatus,
      IexplorerExtensionPamStatus = IexplorerExtensionPamStatus,
      FirefoxExtensionPamStatus = FirefoxExtensionPamStatus,
      ChromeExtensionPamStatus = ChromeExtensionPamStatus,
      OperaExtensionPamStatus = OperaExtensionPamStatus,
      IexplorerExtensionSpStatus = IexplorerExtensionSpStatus,
      FirefoxExtensionSpStatus = FirefoxExtensionSpStatus,
      ChromeExtensionSpStatus = ChromeExtensionSpStatus,
      OperaExtensionSpStatus = OperaExtensionSpStatus,
      ChromeStatus = ChromeStatus,
      PasswordsInBrowsers = PasswordsInBrowsers,
      PasswordsInVault = PasswordsInVault,
      PasswordsVaultAge = PasswordsVaultAge,
      PasswordsDaysSinceLastAutofill = PasswordsDaysSinceLastAutofill,
      AlphaLicensingStatus = AlphaLicensingStatus,
      OnlinePrivacyStatus = OnlinePrivacyStatus,
      CleanupUninstalledFilesLeft = CleanupUninstalledFilesLeft,
      CleanupUninstalledProgramName = CleanupUninstalledProgramName,
      DaysSinceOpenMainWindow = DaysSinceOpenMainWindow,
      CleanupLicensingStatus = CleanupLicensingStatus,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the single adapter that every instance shares, together with the serialization version
  // id.
  companion object {
    /**
     * Fixed Java serialization version id for the message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The adapter declares LENGTH_DELIMITED because a nested message travels as a length prefix
     * followed by its bytes. It records the type URL under which the message would appear inside
     * an Any and marks the schema as proto2, so present zero values are written. The final
     * argument, the source-file location, is left null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Part_401_450> = object : ProtoAdapter<Part_401_450>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_401_450::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_401_450", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact number of bytes that encode will produce for value. It starts from the
      // raw unknown-field length and adds each field's key plus payload, and encodedSizeWithTag
      // contributes 0 for a null field. When the message is nested, callers write this number as
      // the length prefix before the body, so it must cover the same tags and adapters as encode.
      override fun encodedSize(`value`: Part_401_450): Int {
        // Unknown fields are already encoded bytes, so their length counts as it is.
        var size = value.unknownFields.size
        // Every tag from 401 to 449 needs a two-byte key, since tag * 8 is at least 3208, which is
        // above the one-byte limit of 127. A string costs that key, a length varint and its UTF-8
        // bytes: "abc" takes 2 + 1 + 3 = 6 bytes, and a two-byte character such as é takes 2 + 1 +
        // 2 = 5.
        size += ProtoAdapter.STRING.encodedSizeWithTag(401, value.RootClientId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(402, value.MobileReferer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(403, value.SdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(404, value.AndroidBuildNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(405, value.AndroidBuildBrand)
        // INT64 values are plain varints with no zigzag step. So 30 costs 2 + 1 = 3 bytes and 0
        // also costs 3, but any negative number, such as -1, fills ten varint bytes, giving 2 + 10
        // = 12.
        size += ProtoAdapter.INT64.encodedSizeWithTag(406, value.AndroidBuildApiLevel)
        size += ProtoAdapter.INT64.encodedSizeWithTag(407, value.QuestionProcess)
        size += ProtoAdapter.INT64.encodedSizeWithTag(408, value.QuestionReinstall)
        size += ProtoAdapter.INT64.encodedSizeWithTag(409, value.QuestionUninstall)
        size += ProtoAdapter.INT64.encodedSizeWithTag(410, value.QuestionUsageLenght)
        size += ProtoAdapter.INT64.encodedSizeWithTag(411, value.MyAvastLoginStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(412, value.FirefoxStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(413, value.PasswordsPromt)
        size += ProtoAdapter.INT64.encodedSizeWithTag(414, value.PasswordsSafeZoneBrowserIsActive)
        size += ProtoAdapter.STRING.encodedSizeWithTag(415, value.PasswordsKeyBackup)
        size += ProtoAdapter.STRING.encodedSizeWithTag(416, value.MobileOSVersion)
        // No field uses tag 417, so sizes jump from 416 to 418 and then to 420. Each of these keys
        // is still two bytes long.
        size += ProtoAdapter.STRING.encodedSizeWithTag(418, value.ServiceName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(420, value.SafezoneInstalled)
        // From tag 421 to 437 every field is INT64, so each non-null one adds 2 key bytes plus 1
        // to 10 varint bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(421, value.IexplorerExtensionAosStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(422, value.FirefoxExtensionAosStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(423, value.ChromeExtensionAosStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(424, value.OperaExtensionAosStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(425, value.IexplorerExtensionPamStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(426, value.FirefoxExtensionPamStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(427, value.ChromeExtensionPamStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(428, value.OperaExtensionPamStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(429, value.IexplorerExtensionSpStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(430, value.FirefoxExtensionSpStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(431, value.ChromeExtensionSpStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(432, value.OperaExtensionSpStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(433, value.ChromeStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(434, value.PasswordsInBrowsers)
        size += ProtoAdapter.INT64.encodedSizeWithTag(435, value.PasswordsInVault)
        size += ProtoAdapter.INT64.encodedSizeWithTag(436, value.PasswordsVaultAge)
        size += ProtoAdapter.INT64.encodedSizeWithTag(437, value.PasswordsDaysSinceLastAutofill)
        // The tag numbers jump here from 437 to 442, 444 and 446. Bytes for the tags in between
        // never come from declared values; they appear only if they arrived through unknownFields.
        size += ProtoAdapter.INT64.encodedSizeWithTag(442, value.AlphaLicensingStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(444, value.OnlinePrivacyStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(446, value.CleanupUninstalledFilesLeft)
        size += ProtoAdapter.STRING.encodedSizeWithTag(447, value.CleanupUninstalledProgramName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(448, value.DaysSinceOpenMainWindow)
        size += ProtoAdapter.INT64.encodedSizeWithTag(449, value.CleanupLicensingStatus)
        // If this total and what encode writes ever differed, any enclosing message would be
        // corrupted, because its length prefix would be wrong.
        return size
      }

      // Writes each non-null value as key plus payload in ascending tag order, and encodeWithTag
      // skips nulls. So a message with every field null and no unknown bytes produces no output at
      // all.
      override fun encode(writer: ProtoWriter, `value`: Part_401_450) {
        // Strings are written as UTF-8 with a length prefix, so encodedSize must have counted the
        // byte length, not the character count.
        ProtoAdapter.STRING.encodeWithTag(writer, 401, value.RootClientId)
        ProtoAdapter.STRING.encodeWithTag(writer, 402, value.MobileReferer)
        ProtoAdapter.STRING.encodeWithTag(writer, 403, value.SdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 404, value.AndroidBuildNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 405, value.AndroidBuildBrand)
        ProtoAdapter.INT64.encodeWithTag(writer, 406, value.AndroidBuildApiLevel)
        ProtoAdapter.INT64.encodeWithTag(writer, 407, value.QuestionProcess)
        ProtoAdapter.INT64.encodeWithTag(writer, 408, value.QuestionReinstall)
        ProtoAdapter.INT64.encodeWithTag(writer, 409, value.QuestionUninstall)
        ProtoAdapter.INT64.encodeWithTag(writer, 410, value.QuestionUsageLenght)
        ProtoAdapter.INT64.encodeWithTag(writer, 411, value.MyAvastLoginStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 412, value.FirefoxStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 413, value.PasswordsPromt)
        ProtoAdapter.INT64.encodeWithTag(writer, 414, value.PasswordsSafeZoneBrowserIsActive)
        ProtoAdapter.STRING.encodeWithTag(writer, 415, value.PasswordsKeyBackup)
        ProtoAdapter.STRING.encodeWithTag(writer, 416, value.MobileOSVersion)
        // Writes follow the same gaps as encodedSize: 416, then 418, then 420.
        ProtoAdapter.STRING.encodeWithTag(writer, 418, value.ServiceName)
        ProtoAdapter.STRING.encodeWithTag(writer, 420, value.SafezoneInstalled)
        ProtoAdapter.INT64.encodeWithTag(writer, 421, value.IexplorerExtensionAosStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 422, value.FirefoxExtensionAosStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 423, value.ChromeExtensionAosStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 424, value.OperaExtensionAosStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 425, value.IexplorerExtensionPamStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 426, value.FirefoxExtensionPamStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 427, value.ChromeExtensionPamStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 428, value.OperaExtensionPamStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 429, value.IexplorerExtensionSpStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 430, value.FirefoxExtensionSpStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 431, value.ChromeExtensionSpStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 432, value.OperaExtensionSpStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 433, value.ChromeStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 434, value.PasswordsInBrowsers)
        ProtoAdapter.INT64.encodeWithTag(writer, 435, value.PasswordsInVault)
        ProtoAdapter.INT64.encodeWithTag(writer, 436, value.PasswordsVaultAge)
        ProtoAdapter.INT64.encodeWithTag(writer, 437, value.PasswordsDaysSinceLastAutofill)
        // Declared tags resume at 442 after 437, so nothing is written for 438 to 441 from
        // declared values.
        ProtoAdapter.INT64.encodeWithTag(writer, 442, value.AlphaLicensingStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 444, value.OnlinePrivacyStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 446, value.CleanupUninstalledFilesLeft)
        ProtoAdapter.STRING.encodeWithTag(writer, 447, value.CleanupUninstalledProgramName)
        ProtoAdapter.INT64.encodeWithTag(writer, 448, value.DaysSinceOpenMainWindow)
        ProtoAdapter.INT64.encodeWithTag(writer, 449, value.CleanupLicensingStatus)
        // Unrecognised tags are written back verbatim after all the declared ones. Decoding and
        // then re-encoding therefore keeps them, though not necessarily in their original position
        // among the declared tags.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message from reader and returns it. Any tag the input leaves out stays null, so
      // empty input gives a message with every declared field null.
      override fun decode(reader: ProtoReader): Part_401_450 {
        // These locals collect values while the tags stream in, because the constructor can only
        // be called once every tag has been seen.
        var RootClientId: String? = null
        var MobileReferer: String? = null
        var SdkApiKey: String? = null
        var AndroidBuildNumber: String? = null
        var AndroidBuildBrand: String? = null
        var AndroidBuildApiLevel: Long? = null
        var QuestionProcess: Long? = null
        var QuestionReinstall: Long? = null
        var QuestionUninstall: Long? = null
        var QuestionUsageLenght: Long? = null
        var MyAvastLoginStatus: Long? = null
        var FirefoxStatus: Long? = null
        var PasswordsPromt: Long? = null
        var PasswordsSafeZoneBrowserIsActive: Long? = null
        var PasswordsKeyBackup: String? = null
        var MobileOSVersion: String? = null
        var ServiceName: String? = null
        var SafezoneInstalled: String? = null
        var IexplorerExtensionAosStatus: Long? = null
        var FirefoxExtensionAosStatus: Long? = null
        var ChromeExtensionAosStatus: Long? = null
        var OperaExtensionAosStatus: Long? = null
        var IexplorerExtensionPamStatus: Long? = null
        var FirefoxExtensionPamStatus: Long? = null
        var ChromeExtensionPamStatus: Long? = null
        var OperaExtensionPamStatus: Long? = null
        var IexplorerExtensionSpStatus: Long? = null
        var FirefoxExtensionSpStatus: Long? = null
        var ChromeExtensionSpStatus: Long? = null
        var OperaExtensionSpStatus: Long? = null
        var ChromeStatus: Long? = null
        var PasswordsInBrowsers: Long? = null
        var PasswordsInVault: Long? = null
        var PasswordsVaultAge: Long? = null
        var PasswordsDaysSinceLastAutofill: Long? = null
        var AlphaLicensingStatus: Long? = null
        var OnlinePrivacyStatus: Long? = null
        var CleanupUninstalledFilesLeft: Long? = null
        var CleanupUninstalledProgramName: String? = null
        var DaysSinceOpenMainWindow: Long? = null
        var CleanupLicensingStatus: Long? = null
        // forEachTag runs the block once for each field key until the message ends. It returns the
        // bytes of every field handed to readUnknownField, and those bytes become unknownFields.
        // Tags such as 417, 419, 438 to 441, 443 and 445 have no case below and take that path.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Plain assignment means a tag that appears more than once keeps its last value.
            // Reading 401 as "a" and then as "b" leaves RootClientId equal to "b".
            401 -> RootClientId = ProtoAdapter.STRING.decode(reader)
            402 -> MobileReferer = ProtoAdapter.STRING.decode(reader)
            403 -> SdkApiKey = ProtoAdapter.STRING.decode(reader)
            404 -> AndroidBuildNumber = ProtoAdapter.STRING.decode(reader)
            405 -> AndroidBuildBrand = ProtoAdapter.STRING.decode(reader)
            // INT64.decode reads a varint into a Long, so the ten-byte encoding of -1 comes back
            // as -1L.
            406 -> AndroidBuildApiLevel = ProtoAdapter.INT64.decode(reader)
            407 -> QuestionProcess = ProtoAdapter.INT64.decode(reader)
            408 -> QuestionReinstall = ProtoAdapter.INT64.decode(reader)
            409 -> QuestionUninstall = ProtoAdapter.INT64.decode(reader)
            410 -> QuestionUsageLenght = ProtoAdapter.INT64.decode(reader)
            411 -> MyAvastLoginStatus = ProtoAdapter.INT64.decode(reader)
            412 -> FirefoxStatus = ProtoAdapter.INT64.decode(reader)
            413 -> PasswordsPromt = ProtoAdapter.INT64.decode(reader)
            414 -> PasswordsSafeZoneBrowserIsActive = ProtoAdapter.INT64.decode(reader)
            415 -> PasswordsKeyBackup = ProtoAdapter.STRING.decode(reader)
            416 -> MobileOSVersion = ProtoAdapter.STRING.decode(reader)
            // Case 418 follows 416 directly because no case handles 417. A 417 on the wire becomes
            // part of unknownFields instead.
            418 -> ServiceName = ProtoAdapter.STRING.decode(reader)
            420 -> SafezoneInstalled = ProtoAdapter.STRING.decode(reader)
            421 -> IexplorerExtensionAosStatus = ProtoAdapter.INT64.decode(reader)
            422 -> FirefoxExtensionAosStatus = ProtoAdapter.INT64.decode(reader)
            423 -> ChromeExtensionAosStatus = ProtoAdapter.INT64.decode(reader)
            424 -> OperaExtensionAosStatus = ProtoAdapter.INT64.decode(reader)
            425 -> IexplorerExtensionPamStatus = ProtoAdapter.INT64.decode(reader)
            426 -> FirefoxExtensionPamStatus = ProtoAdapter.INT64.decode(reader)
            427 -> ChromeExtensionPamStatus = ProtoAdapter.INT64.decode(reader)
            428 -> OperaExtensionPamStatus = ProtoAdapter.INT64.decode(reader)
            429 -> IexplorerExtensionSpStatus = ProtoAdapter.INT64.decode(reader)
            430 -> FirefoxExtensionSpStatus = ProtoAdapter.INT64.decode(reader)
            431 -> ChromeExtensionSpStatus = ProtoAdapter.INT64.decode(reader)
            432 -> OperaExtensionSpStatus = ProtoAdapter.INT64.decode(reader)
            433 -> ChromeStatus = ProtoAdapter.INT64.decode(reader)
            434 -> PasswordsInBrowsers = ProtoAdapter.INT64.decode(reader)
            435 -> PasswordsInVault = ProtoAdapter.INT64.decode(reader)
            436 -> PasswordsVaultAge = ProtoAdapter.INT64.decode(reader)
            437 -> PasswordsDaysSinceLastAutofill = ProtoAdapter.INT64.decode(reader)
            // Cases 442, 444 and 446 mirror the gaps in encode. A 443 or 445 read here is kept
            // only as unknown bytes.
            442 -> AlphaLicensingStatus = ProtoAdapter.INT64.decode(reader)
            444 -> OnlinePrivacyStatus = ProtoAdapter.INT64.decode(reader)
            446 -> CleanupUninstalledFilesLeft = ProtoAdapter.INT64.decode(reader)
            447 -> CleanupUninstalledProgramName = ProtoAdapter.STRING.decode(reader)
            448 -> DaysSinceOpenMainWindow = ProtoAdapter.INT64.decode(reader)
            // Any tag past this last case, including every tag above 449, falls to the else branch
            // and is kept in unknownFields.
            449 -> CleanupLicensingStatus = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message from the collected locals. Named arguments tie each value to its
        // property whatever the order.
        return Part_401_450(
          RootClientId = RootClientId,
          MobileReferer = MobileReferer,
          SdkApiKey = SdkApiKey,
          AndroidBuildNumber = AndroidBuildNumber,
          AndroidBuildBrand = AndroidBuildBrand,
          AndroidBuildApiLevel = AndroidBuildApiLevel,
          QuestionProcess = QuestionProcess,
          QuestionReinstall = QuestionReinstall,
          QuestionUninstall = QuestionUninstall,
          QuestionUsageLenght = QuestionUsageLenght,
          MyAvastLoginStatus = MyAvastLoginStatus,
          FirefoxStatus = FirefoxStatus,
          PasswordsPromt = PasswordsPromt,
          PasswordsSafeZoneBrowserIsActive = PasswordsSafeZoneBrowserIsActive,
          PasswordsKeyBackup = PasswordsKeyBackup,
          MobileOSVersion = MobileOSVersion,
          ServiceName = ServiceName,
          SafezoneInstalled = SafezoneInstalled,
          IexplorerExtensionAosStatus = IexplorerExtensionAosStatus,
          FirefoxExtensionAosStatus = FirefoxExtensionAosStatus,
          ChromeExtensionAosStatus = ChromeExtensionAosStatus,
          OperaExtensionAosStatus = OperaExtensionAosStatus,
          IexplorerExtensionPamStatus = IexplorerExtensionPamStatus,
          FirefoxExtensionPamStatus = FirefoxExtensionPamStatus,
          ChromeExtensionPamStatus = ChromeExtensionPamStatus,
          OperaExtensionPamStatus = OperaExtensionPamStatus,
          IexplorerExtensionSpStatus = IexplorerExtensionSpStatus,
          FirefoxExtensionSpStatus = FirefoxExtensionSpStatus,
          ChromeExtensionSpStatus = ChromeExtensionSpStatus,
          OperaExtensionSpStatus = OperaExtensionSpStatus,
          ChromeStatus = ChromeStatus,
          PasswordsInBrowsers = PasswordsInBrowsers,
          PasswordsInVault = PasswordsInVault,
          PasswordsVaultAge = PasswordsVaultAge,
          PasswordsDaysSinceLastAutofill = PasswordsDaysSinceLastAutofill,
          AlphaLicensingStatus = AlphaLicensingStatus,
          OnlinePrivacyStatus = OnlinePrivacyStatus,
          CleanupUninstalledFilesLeft = CleanupUninstalledFilesLeft,
          CleanupUninstalledProgramName = CleanupUninstalledProgramName,
          DaysSinceOpenMainWindow = DaysSinceOpenMainWindow,
          CleanupLicensingStatus = CleanupLicensingStatus,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which only the unknown-field bytes are replaced by ByteString.EMPTY. No
      // declared field is marked as redacted, so every declared value, strings included, is kept
      // unchanged.
      override fun redact(`value`: Part_401_450): Part_401_450 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
