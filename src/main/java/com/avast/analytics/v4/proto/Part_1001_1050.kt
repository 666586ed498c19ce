/*
 * Holds one proto2 message with twenty-nine fields numbered between 1002 and 1049, along with the
 * codec that reads and writes it. Twenty-seven fields are optional scalars and two are repeated
 * strings. The immutable message, its mutable Builder and the ADAPTER in the companion all carry
 * the same field set: newBuilder copies a message into a Builder, build turns the Builder back
 * into a message, and copy changes selected fields in one call. ADAPTER keeps any tag it does not
 * recognise as raw bytes in unknownFields, so those bytes survive a decode followed by a
 * re-encode. A field added to one of these paths has to be added to every other path the same way,
 * or they stop agreeing.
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
 * Each constructor parameter marked WireField maps one Kotlin property to one protobuf tag, and
 * its adapter string names the codec used for it. A null value means the field is absent: it is
 * left out of encoding, sizing and toString. The two list parameters have no annotation here
 * because they are stored as the separately declared properties below. The unknownFields bytes
 * default to empty and are handed to the Message base together with ADAPTER.
 */
class Part_1001_1050(
        @field:WireField(
                tag = 1002,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val CPUArchitecture: String? = null,
        @field:WireField(
                tag = 1004,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val SkyAgentEngine: String? = null,
        @field:WireField(
                tag = 1005,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val DaysSinceLastEditionChange: Long? = null,
        @field:WireField(
                tag = 1006,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val IsAdminApplication: Boolean? = null,
        @field:WireField(
                tag = 1007,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val ChromeCriteriaChecker: Long? = null,
        @field:WireField(
                tag = 1010,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val DaysSinceLastChromeOffer: Long? = null,
        @field:WireField(
                tag = 1011,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val CohortId: Long? = null,
        @field:WireField(
                tag = 1013,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val DarkMode: Boolean? = null,
        @field:WireField(
                tag = 1014,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val SharedLicense: Boolean? = null,
        @field:WireField(
                tag = 1015,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val Segment: String? = null,
        @field:WireField(
                tag = 1016,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val DaysSinceLastKamoOffer: Long? = null,
        @field:WireField(
                tag = 1017,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val BreachGuardLicenseNumber: String? = null,
        @field:WireField(
                tag = 1021,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val PlacementName: String? = null,
        @field:WireField(
                tag = 1023,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val DarkWebMonitoringEmailEntered: Long? = null,
        MigrationTargetEditions: List<String> = emptyList(),
        ComponentsInstalled: List<String> = emptyList(),
        @field:WireField(
                tag = 1033,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val UIVisualStyle: String? = null,
        @field:WireField(
                tag = 1037,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val ActivationAge: Long? = null,
        @field:WireField(
                tag = 1038,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val DaysSinceLastBatterySaverOffer: Long? = null,
        @field:WireField(
                tag = 1039,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val BrokenShortcutsInLastSixtyDays: Long? = null,
        @field:WireField(
                tag = 1040,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val BrokenShortcutsInLastYear: Long? = null,
        @field:WireField(
                tag = 1041,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val BrokenShortcutsPotential: Long? = null,
        @field:WireField(
                tag = 1043,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val AndroidUrlInfoSdkVersion: String? = null,
        @field:WireField(
                tag = 1044,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val MobileAppAlphaLicenseType: String? = null,
        @field:WireField(
                tag = 1045,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val AvastOneAge: Long? = null,
        @field:WireField(
                tag = 1046,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val OutdatedApps: Long? = null,
        @field:WireField(
                tag = 1047,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val DriversOutdatedInLastScan: Long? = null,
        @field:WireField(
                tag = 1048,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val DriversScannedInLastScan: Long? = null,
        @field:WireField(
                tag = 1049,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val UiOpenedInLastThirtyDays: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_1001_1050, Part_1001_1050.Builder>(ADAPTER, unknownFields) {
    // Tag 1027 is repeated, so the wire can hold any number of separate string entries under this
    // tag, and decode gathers them in the order they arrive.
    @field:WireField(
            tag = 1027,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    // Stores the constructor list through immutableCopyOf, with the field name given for its error
    // report. Every constructor path, including build, copy and decode, therefore ends up with the
    // list in this form.
    @JvmField
    val MigrationTargetEditions: List<String> = immutableCopyOf("MigrationTargetEditions", MigrationTargetEditions)

    // Tag 1030 is also repeated, and it follows the same list rules as tag 1027 above.
    @field:WireField(
            tag = 1030,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    // Stored the same way as MigrationTargetEditions. An empty list is the "absent" state for this
    // field, because there is no null for it.
    @JvmField
    val ComponentsInstalled: List<String> = immutableCopyOf("ComponentsInstalled", ComponentsInstalled)

    // Creates a fresh Builder that holds every field of this message plus its unknown bytes, so
    // calling build on it without changes gives an equal message. The Builder gets the same list
    // references, and a list is copied again only when build runs the constructor.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.CPUArchitecture = CPUArchitecture
        builder.SkyAgentEngine = SkyAgentEngine
        builder.DaysSinceLastEditionChange = DaysSinceLastEditionChange
        builder.IsAdminApplication = IsAdminApplication
        builder.ChromeCriteriaChecker = ChromeCriteriaChecker
        builder.DaysSinceLastChromeOffer = DaysSinceLastChromeOffer
        builder.CohortId = CohortId
        builder.DarkMode = DarkMode
        builder.SharedLicense = SharedLicense
        builder.Segment = Segment
        builder.DaysSinceLastKamoOffer = DaysSinceLastKamoOffer
        builder.BreachGuardLicenseNumber = BreachGuardLicenseNumber
        builder.PlacementName = PlacementName
        builder.DarkWebMonitoringEmailEntered = DarkWebMonitoringEmailEntered
        builder.MigrationTargetEditions = MigrationTargetEditions
        builder.ComponentsInstalled = ComponentsInstalled
        builder.UIVisualStyle = UIVisualStyle
        builder.ActivationAge = ActivationAge
        builder.DaysSinceLastBatterySaverOffer = DaysSinceLastBatterySaverOffer
        builder.BrokenShortcutsInLastSixtyDays = BrokenShortcutsInLastSixtyDays
        builder.BrokenShortcutsInLastYear = BrokenShortcutsInLastYear
        builder.BrokenShortcutsPotential = BrokenShortcutsPotential
        builder.AndroidUrlInfoSdkVersion = AndroidUrlInfoSdkVersion
        builder.MobileAppAlphaLicenseType = MobileAppAlphaLicenseType
        builder.AvastOneAge = AvastOneAge
        builder.OutdatedApps = OutdatedApps
        builder.DriversOutdatedInLastScan = DriversOutdatedInLastScan
        builder.DriversScannedInLastScan = DriversScannedInLastScan
        builder.UiOpenedInLastThirtyDays = UiOpenedInLastThirtyDays
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if both are this class and every field matches, including the
    // raw unknown bytes. A message that carries an unrecognised tag is therefore unequal to one
    // that is identical except for that tag.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Part_1001_1050) return false
        // Unknown bytes are compared first, and the fields follow in tag order. Lists are equal
        // only if they have the same elements in the same order, so ["a","b"] does not equal
        // ["b","a"].
        return unknownFields == other.unknownFields
                && CPUArchitecture == other.CPUArchitecture
                && SkyAgentEngine == other.SkyAgentEngine
                && DaysSinceLastEditionChange == other.DaysSinceLastEditionChange
                && IsAdminApplication == other.IsAdminApplication
                && ChromeCriteriaChecker == other.ChromeCriteriaChecker
                && DaysSinceLastChromeOffer == other.DaysSinceLastChromeOffer
                && CohortId == other.CohortId
                && DarkMode == other.DarkMode
                && SharedLicense == other.SharedLicense
                && Segment == other.Segment
                && DaysSinceLastKamoOffer == other.DaysSinceLastKamoOffer
                && BreachGuardLicenseNumber == other.BreachGuardLicenseNumber
                && PlacementName == other.PlacementName
                && DarkWebMonitoringEmailEntered == other.DarkWebMonitoringEmailEntered
                && MigrationTargetEditions == other.MigrationTargetEditions
                && ComponentsInstalled == other.ComponentsInstalled
                && UIVisualStyle == other.UIVisualStyle
                && ActivationAge == other.ActivationAge
                && DaysSinceLastBatterySaverOffer == other.DaysSinceLastBatterySaverOffer
                && BrokenShortcutsInLastSixtyDays == other.BrokenShortcutsInLastSixtyDays
                && BrokenShortcutsInLastYear == other.BrokenShortcutsInLastYear
                && BrokenShortcutsPotential == other.BrokenShortcutsPotential
                && AndroidUrlInfoSdkVersion == other.AndroidUrlInfoSdkVersion
                && MobileAppAlphaLicenseType == other.MobileAppAlphaLicenseType
                && AvastOneAge == other.AvastOneAge
                && OutdatedApps == other.OutdatedApps
                && DriversOutdatedInLastScan == other.DriversOutdatedInLastScan
                && DriversScannedInLastScan == other.DriversScannedInLastScan
                && UiOpenedInLastThirtyDays == other.UiOpenedInLastThirtyDays
    }

    // Computes the hash once and caches it in the inherited hashCode field, which is safe because
    // every field is a val.
    override fun hashCode(): Int {
        // If the cache still holds 0, the hash has not been computed yet. A message whose real
        // hash comes out as 0 is recomputed on every call, but the answer does not change.
        var result = hashCode
        if (result == 0) {
            // Starts from the unknown bytes, then folds in each field in tag order as result * 37
            // + field hash. For example, a running value of 2 followed by a null field (whose hash
            // is 0) gives 74. Int overflow wraps silently, and this is harmless for a hash.
            result = unknownFields.hashCode()
            // Calling hashCode on a nullable value returns 0 for null, so absent fields still add
            // a step. Two messages that differ only in which field is null still tend to hash
            // differently, because each position is multiplied by 37 again.
            result = result * 37 + CPUArchitecture.hashCode()
            result = result * 37 + SkyAgentEngine.hashCode()
            result = result * 37 + DaysSinceLastEditionChange.hashCode()
            result = result * 37 + IsAdminApplication.hashCode()
            result = result * 37 + ChromeCriteriaChecker.hashCode()
            result = result * 37 + DaysSinceLastChromeOffer.hashCode()
            result = result * 37 + CohortId.hashCode()
            result = result * 37 + DarkMode.hashCode()
            result = result * 37 + SharedLicense.hashCode()
            result = result * 37 + Segment.hashCode()
            result = result * 37 + DaysSinceLastKamoOffer.hashCode()
            result = result * 37 + BreachGuardLicenseNumber.hashCode()
            result = result * 37 + PlacementName.hashCode()
            result = result * 37 + DarkWebMonitoringEmailEntered.hashCode()
            result = result * 37 + MigrationTargetEditions.hashCode()
            result = result * 37 + ComponentsInstalled.hashCode()
            result = result * 37 + UIVisualStyle.hashCode()
            result = result * 37 + ActivationAge.hashCode()
            result = result * 37 + DaysSinceLastBatterySaverOffer.hashCode()
            result = result * 37 + BrokenShortcutsInLastSixtyDays.hashCode()
            result = result * 37 + BrokenShortcutsInLastYear.hashCode()
            result = result * 37 + BrokenShortcutsPotential.hashCode()
            result = result * 37 + AndroidUrlInfoSdkVersion.hashCode()
            result = result * 37 + MobileAppAlphaLicenseType.hashCode()
            result = result * 37 + AvastOneAge.hashCode()
            result = result * 37 + OutdatedApps.hashCode()
            result = result * 37 + DriversOutdatedInLastScan.hashCode()
            result = result * 37 + DriversScannedInLastScan.hashCode()
            result = result * 37 + UiOpenedInLastThirtyDays.hashCode()
            // Saves the result so that later calls skip the loop over fields.
            hashCode = result
        }
        return result
    }

    // Builds a readable line that lists only fields which are set: non-null scalars and non-empty
    // lists. Unknown bytes are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values go through sanitize before they are added, while numbers and booleans are
        // added as they are.
        if (CPUArchitecture != null) result += """CPUArchitecture=${sanitize(CPUArchitecture)}"""
        if (SkyAgentEngine != null) result += """SkyAgentEngine=${sanitize(SkyAgentEngine)}"""
        if (DaysSinceLastEditionChange != null) result += """DaysSinceLastEditionChange=$DaysSinceLastEditionChange"""
        if (IsAdminApplication != null) result += """IsAdminApplication=$IsAdminApplication"""
        if (ChromeCriteriaChecker != null) result += """ChromeCriteriaChecker=$ChromeCriteriaChecker"""
        if (DaysSinceLastChromeOffer != null) result += """DaysSinceLastChromeOffer=$DaysSinceLastChromeOffer"""
        if (CohortId != null) result += """CohortId=$CohortId"""
        if (DarkMode != null) result += """DarkMode=$DarkMode"""
        if (SharedLicense != null) result += """SharedLicense=$SharedLicense"""
        if (Segment != null) result += """Segment=${sanitize(Segment)}"""
        if (DaysSinceLastKamoOffer != null) result += """DaysSinceLastKamoOffer=$DaysSinceLastKamoOffer"""
        if (BreachGuardLicenseNumber != null) result += """BreachGuardLicenseNumber=${sanitize(BreachGuardLicenseNumber)}"""
        if (PlacementName != null) result += """PlacementName=${sanitize(PlacementName)}"""
        if (DarkWebMonitoringEmailEntered != null) result += """DarkWebMonitoringEmailEntered=$DarkWebMonitoringEmailEntered"""
        // Lists appear only when they have at least one element, which matches the encoder: an
        // empty list writes nothing.
        if (MigrationTargetEditions.isNotEmpty()) result += """MigrationTargetEditions=${sanitize(MigrationTargetEditions)}"""
        if (ComponentsInstalled.isNotEmpty()) result += """ComponentsInstalled=${sanitize(ComponentsInstalled)}"""
        if (UIVisualStyle != null) result += """UIVisualStyle=${sanitize(UIVisualStyle)}"""
        if (ActivationAge != null) result += """ActivationAge=$ActivationAge"""
        if (DaysSinceLastBatterySaverOffer != null) result += """DaysSinceLastBatterySaverOffer=$DaysSinceLastBatterySaverOffer"""
        if (BrokenShortcutsInLastSixtyDays != null) result += """BrokenShortcutsInLastSixtyDays=$BrokenShortcutsInLastSixtyDays"""
        if (BrokenShortcutsInLastYear != null) result += """BrokenShortcutsInLastYear=$BrokenShortcutsInLastYear"""
        if (BrokenShortcutsPotential != null) result += """BrokenShortcutsPotential=$BrokenShortcutsPotential"""
        if (AndroidUrlInfoSdkVersion != null) result += """AndroidUrlInfoSdkVersion=${sanitize(AndroidUrlInfoSdkVersion)}"""
        if (MobileAppAlphaLicenseType != null) result += """MobileAppAlphaLicenseType=${sanitize(MobileAppAlphaLicenseType)}"""
        if (AvastOneAge != null) result += """AvastOneAge=$AvastOneAge"""
        if (OutdatedApps != null) result += """OutdatedApps=$OutdatedApps"""
        if (DriversOutdatedInLastScan != null) result += """DriversOutdatedInLastScan=$DriversOutdatedInLastScan"""
        if (DriversScannedInLastScan != null) result += """DriversScannedInLastScan=$DriversScannedInLastScan"""
        if (UiOpenedInLastThirtyDays != null) result += """UiOpenedInLastThirtyDays=$UiOpenedInLastThirtyDays"""
        // For example, a message with only CohortId = 7 and DarkMode = true prints as
        // Part_1001_1050{CohortId=7, DarkMode=true}. A message with nothing set prints as
        // Part_1001_1050{}.
        return result.joinToString(prefix = "Part_1001_1050{", separator = ", ", postfix = "}")
    }

    // Returns a new message in which every parameter you leave out keeps this message's value,
    // unknown bytes included. Passing null clears a scalar, and passing emptyList() clears a
    // repeated field. Any new list goes through the constructor's immutableCopyOf.
    fun copy(
            CPUArchitecture: String? = this.CPUArchitecture,
            SkyAgentEngine: String? = this.SkyAgentEngine,
            DaysSinceLastEditionChange: Long? = this.DaysSinceLastEditionChange,
            IsAdminApplication: Boolean? = this.IsAdminApplication,
            ChromeCriteriaChecker: Long? = this.ChromeCriteriaChecker,
            DaysSinceLastChromeOffer: Long? = this.DaysSinceLastChromeOffer,
            CohortId: Long? = this.CohortId,
            DarkMode: Boolean? = this.DarkMode,
            SharedLicense: Boolean? = this.SharedLicense,
            Segment: String? = this.Segment,
            DaysSinceLastKamoOffer: Long? = this.DaysSinceLastKamoOffer,
            BreachGuardLicenseNumber: String? = this.BreachGuardLicenseNumber,
            PlacementName: String? = this.PlacementName,
            DarkWebMonitoringEmailEntered: Long? = this.DarkWebMonitoringEmailEntered,
            MigrationTargetEditions: List<String> = this.MigrationTargetEditions,
            ComponentsInstalled: List<String> = this.ComponentsInstalled,
            UIVisualStyle: String? = this.UIVisualStyle,
            ActivationAge: Long? = this.ActivationAge,
            DaysSinceLastBatterySaverOffer: Long? = this.DaysSinceLastBatterySaverOffer,
            BrokenShortcutsInLastSixtyDays: Long? = this.BrokenShortcutsInLastSixtyDays,
            BrokenShortcutsInLastYear: Long? = this.BrokenShortcutsInLastYear,
            BrokenShortcutsPotential: Long? = this.BrokenShortcutsPotential,
            AndroidUrlInfoSdkVersion: String? = this.AndroidUrlInfoSdkVersion,
            MobileAppAlphaLicenseType: String? = this.MobileAppAlphaLicenseType,
            AvastOneAge: Long? = this.AvastOneAge,
            OutdatedApps: Long? = this.OutdatedApps,
            DriversOutdatedInLastScan: Long? = this.DriversOutdatedInLastScan,
            DriversScannedInLastScan: Long? = this.DriversScannedInLastScan,
            UiOpenedInLastThirtyDays: Long? = this.UiOpenedInLastThirtyDays,
            unknownFields: ByteString = this.unknownFields
    ): Part_1001_1050 = Part_1001_1050(CPUArchitecture, SkyAgentEngine, DaysSinceLastEditionChange,
            IsAdminApplication, ChromeCriteriaChecker, DaysSinceLastChromeOffer, CohortId, DarkMode,
            SharedLicense, Segment, DaysSinceLastKamoOffer, BreachGuardLicenseNumber, PlacementName,
            DarkWebMonitoringEmailEntered, MigrationTargetEditions, ComponentsInstalled, UIVisualStyle,
            ActivationAge, DaysSinceLastBatterySaverOffer, BrokenShortcutsInLastSixtyDays,
            BrokenShortcutsInLastYear, BrokenShortcutsPotential, AndroidUrlInfoSdkVersion,
            MobileAppAlphaLicenseType, AvastOneAge, OutdatedApps, DriversOutdatedInLastScan,
            DriversScannedInLastScan, UiOpenedInLastThirtyDays, unknownFields)

    // Mutable holder for building a message step by step. Each property starts absent: null for
    // scalars and an empty list for the two repeated fields.
    class Builder : Message.Builder<Part_1001_1050, Builder>() {
        // The properties are public JVM fields, so Java callers can assign them directly. Direct
        // assignment skips the element check that the list setters perform.
        @JvmField
        var CPUArchitecture: String? = null

        @JvmField
        var SkyAgentEngine: String? = null

        @JvmField
        var DaysSinceLastEditionChange: Long? = null

        @JvmField
        var IsAdminApplication: Boolean? = null

        @JvmField
        var ChromeCriteriaChecker: Long? = null

        @JvmField
        var DaysSinceLastChromeOffer: Long? = null

        @JvmField
        var CohortId: Long? = null

        @JvmField
        var DarkMode: Boolean? = null

        @JvmField
        var SharedLicense: Boolean? = null

        @JvmField
        var Segment: String? = null

        @JvmField
        var DaysSinceLastKamoOffer: Long? = null

        @JvmField
        var BreachGuardLicenseNumber: String? = null

        @JvmField
        var PlacementName: String? = null

        @JvmField
        var DarkWebMonitoringEmailEntered: Long? = null

        // Assigning this field directly accepts any List<String>. Prefer the setter below, which
        // checks the elements first.
        @JvmField
        var MigrationTargetEditions: List<String> = emptyList()

        @JvmField
        var ComponentsInstalled: List<String> = emptyList()

        @JvmField
        var UIVisualStyle: String? = null

        @JvmField
        var ActivationAge: Long? = null

        @JvmField
        var DaysSinceLastBatterySaverOffer: Long? = null

        @JvmField
        var BrokenShortcutsInLastSixtyDays: Long? = null

        @JvmField
        var BrokenShortcutsInLastYear: Long? = null

        @JvmField
        var BrokenShortcutsPotential: Long? = null

        @JvmField
        var AndroidUrlInfoSdkVersion: String? = null

        @JvmField
        var MobileAppAlphaLicenseType: String? = null

        @JvmField
        var AvastOneAge: Long? = null

        @JvmField
        var OutdatedApps: Long? = null

        @JvmField
        var DriversOutdatedInLastScan: Long? = null

        @JvmField
        var DriversScannedInLastScan: Long? = null

        @JvmField
        var UiOpenedInLastThirtyDays: Long? = null

        // Each setter stores one value and returns this Builder through apply, so calls can be
        // chained, for example Builder().CohortId(5).DarkMode(true).build().
        fun CPUArchitecture(CPUArchitecture: String?) = apply {
            this.CPUArchitecture = CPUArchitecture
        }

        fun SkyAgentEngine(SkyAgentEngine: String?) = apply {
            this.SkyAgentEngine = SkyAgentEngine
        }

        fun DaysSinceLastEditionChange(DaysSinceLastEditionChange: Long?) = apply {
            this.DaysSinceLastEditionChange = DaysSinceLastEditionChange
        }

        fun IsAdminApplication(IsAdminApplication: Boolean?) = apply {
            this.IsAdminApplication = IsAdminApplication
        }

        fun ChromeCriteriaChecker(ChromeCriteriaChecker: Long?) = apply {
            this.ChromeCriteriaChecker = ChromeCriteriaChecker
        }

        fun DaysSinceLastChromeOffer(DaysSinceLastChromeOffer: Long?) = apply {
            this.DaysSinceLastChromeOffer = DaysSinceLastChromeOffer
        }

        fun CohortId(CohortId: Long?) = apply {
            this.CohortId = CohortId
        }

        fun DarkMode(DarkMode: Boolean?) = apply {
            this.DarkMode = DarkMode
        }

        fun SharedLicense(SharedLicense: Boolean?) = apply {
            this.SharedLicense = SharedLicense
        }

        fun Segment(Segment: String?) = apply {
            this.Segment = Segment
        }

        fun DaysSinceLastKamoOffer(DaysSinceLastKamoOffer: Long?) = apply {
            this.DaysSinceLastKamoOffer = DaysSinceLastKamoOffer
        }

        fun BreachGuardLicenseNumber(BreachGuardLicenseNumber: String?) = apply {
            this.BreachGuardLicenseNumber = BreachGuardLicenseNumber
        }

        fun PlacementName(PlacementName: String?) = apply {
            this.PlacementName = PlacementName
        }

        fun DarkWebMonitoringEmailEntered(DarkWebMonitoringEmailEntered: Long?) = apply {
            this.DarkWebMonitoringEmailEntered = DarkWebMonitoringEmailEntered
        }

        // Unlike the scalar setters, this one checks the list's elements for null before storing
        // it, so a bad list fails here rather than later in build.
        fun MigrationTargetEditions(MigrationTargetEditions: List<String>) = apply {
            // Kotlin's type already forbids null elements, but a Java caller can still pass a list
            // that contains null.
            checkElementsNotNull(MigrationTargetEditions)
            this.MigrationTargetEditions = MigrationTargetEditions
        }

        // Uses the same element check and storage as MigrationTargetEditions, but for tag 1030.
        fun ComponentsInstalled(ComponentsInstalled: List<String>) = apply {
            checkElementsNotNull(ComponentsInstalled)
            this.ComponentsInstalled = ComponentsInstalled
        }

        fun UIVisualStyle(UIVisualStyle: String?) = apply {
            this.UIVisualStyle = UIVisualStyle
        }

        fun ActivationAge(ActivationAge: Long?) = apply {
            this.ActivationAge = ActivationAge
        }

        fun DaysSinceLastBatterySaverOffer(DaysSinceLastBatterySaverOffer: Long?) = apply {
            this.DaysSinceLastBatterySaverOffer = DaysSinceLastBatterySaverOffer
        }

        fun BrokenShortcutsInLastSixtyDays(BrokenShortcutsInLastSixtyDays: Long?) = apply {
            this.BrokenShortcutsInLastSixtyDays = BrokenShortcutsInLastSixtyDays
        }

        fun BrokenShortcutsInLastYear(BrokenShortcutsInLastYear: Long?) = apply {
            this.BrokenShortcutsInLastYear = BrokenShortcutsInLastYear
        }

        fun BrokenShortcutsPotential(BrokenShortcutsPotential: Long?) = apply {
            this.BrokenShortcutsPotential = BrokenShortcutsPotential
        }

        fun AndroidUrlInfoSdkVersion(AndroidUrlInfoSdkVersion: String?) = apply {
            this.AndroidUrlInfoSdkVersion = AndroidUrlInfoSdkVersion
        }

        fun MobileAppAlphaLicenseType(MobileAppAlphaLicenseType: String?) = apply {
            this.MobileAppAlphaLicenseType = MobileAppAlphaLicenseType
        }

        fun AvastOneAge(AvastOneAge: Long?) = apply {
            this.AvastOneAge = AvastOneAge
        }

        fun OutdatedApps(OutdatedApps: Long?) = apply {
            this.OutdatedApps = OutdatedApps
        }

        fun DriversOutdatedInLastScan(DriversOutdatedInLastScan: Long?) = apply {
            this.DriversOutdatedInLastScan = DriversOutdatedInLastScan
        }

        fun DriversScannedInLastScan(DriversScannedInLastScan: Long?) = apply {
            this.DriversScannedInLastScan = DriversScannedInLastScan
        }

        fun UiOpenedInLastThirtyDays(UiOpenedInLastThirtyDays: Long?) = apply {
            this.UiOpenedInLastThirtyDays = UiOpenedInLastThirtyDays
        }

        // Passes the fields to the constructor in its declared positional order, so adding a
        // parameter there means adding it here in the same place. buildUnknownFields collects any
        // raw bytes added to this Builder, such as those copied in by newBuilder.
        override fun build(): Part_1001_1050 = Part_1001_1050(CPUArchitecture, SkyAgentEngine,
                DaysSinceLastEditionChange, IsAdminApplication, ChromeCriteriaChecker,
                DaysSinceLastChromeOffer, CohortId, DarkMode, SharedLicense, Segment,
                DaysSinceLastKamoOffer, BreachGuardLicenseNumber, PlacementName,
                DarkWebMonitoringEmailEntered, MigrationTargetEditions, ComponentsInstalled,
                UIVisualStyle, ActivationAge, DaysSinceLastBatterySaverOffer,
                BrokenShortcutsInLastSixtyDays, BrokenShortcutsInLastYear, BrokenShortcutsPotential,
                AndroidUrlInfoSdkVersion, MobileAppAlphaLicenseType, AvastOneAge, OutdatedApps,
                DriversOutdatedInLastScan, DriversScannedInLastScan, UiOpenedInLastThirtyDays,
                buildUnknownFields())
    }

    // Holds the single codec shared by every instance, and the Message base receives it through
    // the constructor.
    companion object {
        /**
         * Fixes the serialization version number recorded for this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter uses LENGTH_DELIMITED encoding, so when this message is nested inside
         * another message it is written as a length followed by its bytes. The type URL identifies
         * the message type, and PROTO_2 marks fields as optional with presence tracked by null.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Part_1001_1050> = object : ProtoAdapter<Part_1001_1050>(
                FieldEncoding.LENGTH_DELIMITED,
                Part_1001_1050::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.Part_1001_1050",
                Syntax.PROTO_2,
                null
        ) {
            // Returns the exact byte count that encode will produce. Every field number from 1002
            // to 1049 needs a two-byte tag key. For example, CPUArchitecture = "x86" costs 2 key
            // bytes, 1 length byte and 3 data bytes, which is 6 in total. A null field costs 0. A
            // BOOL costs 3 bytes. An INT64 of -1 costs 12 bytes, because a negative varint always
            // takes 10 bytes.
            override fun encodedSize(value: Part_1001_1050): Int = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1002, value.CPUArchitecture) +
            ProtoAdapter.STRING.encodedSizeWithTag(1004, value.SkyAgentEngine) +
            ProtoAdapter.INT64.encodedSizeWithTag(1005, value.DaysSinceLastEditionChange) +
            ProtoAdapter.BOOL.encodedSizeWithTag(1006, value.IsAdminApplication) +
            ProtoAdapter.INT64.encodedSizeWithTag(1007, value.ChromeCriteriaChecker) +
            ProtoAdapter.INT64.encodedSizeWithTag(1010, value.DaysSinceLastChromeOffer) +
            ProtoAdapter.INT64.encodedSizeWithTag(1011, value.CohortId) +
            ProtoAdapter.BOOL.encodedSizeWithTag(1013, value.DarkMode) +
            ProtoAdapter.BOOL.encodedSizeWithTag(1014, value.SharedLicense) +
            ProtoAdapter.STRING.encodedSizeWithTag(1015, value.Segment) +
            ProtoAdapter.INT64.encodedSizeWithTag(1016, value.DaysSinceLastKamoOffer) +
            ProtoAdapter.STRING.encodedSizeWithTag(1017, value.BreachGuardLicenseNumber) +
            ProtoAdapter.STRING.encodedSizeWithTag(1021, value.PlacementName) +
            ProtoAdapter.INT64.encodedSizeWithTag(1023, value.DarkWebMonitoringEmailEntered) +
            ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1027, value.MigrationTargetEditions) +
            ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1030, value.ComponentsInstalled) +
            ProtoAdapter.STRING.encodedSizeWithTag(1033, value.UIVisualStyle) +
            ProtoAdapter.INT64.encodedSizeWithTag(1037, value.ActivationAge) +
            ProtoAdapter.INT64.encodedSizeWithTag(1038, value.DaysSinceLastBatterySaverOffer) +
            ProtoAdapter.INT64.encodedSizeWithTag(1039, value.BrokenShortcutsInLastSixtyDays) +
            ProtoAdapter.INT64.encodedSizeWithTag(1040, value.BrokenShortcutsInLastYear) +
            ProtoAdapter.INT64.encodedSizeWithTag(1041, value.BrokenShortcutsPotential) +
            ProtoAdapter.STRING.encodedSizeWithTag(1043, value.AndroidUrlInfoSdkVersion) +
            ProtoAdapter.STRING.encodedSizeWithTag(1044, value.MobileAppAlphaLicenseType) +
            ProtoAdapter.INT64.encodedSizeWithTag(1045, value.AvastOneAge) +
            ProtoAdapter.INT64.encodedSizeWithTag(1046, value.OutdatedApps) +
            ProtoAdapter.INT64.encodedSizeWithTag(1047, value.DriversOutdatedInLastScan) +
            ProtoAdapter.INT64.encodedSizeWithTag(1048, value.DriversScannedInLastScan) +
            ProtoAdapter.INT64.encodedSizeWithTag(1049, value.UiOpenedInLastThirtyDays)

            // Writes the fields in ascending tag order and leaves out null scalars and empty
            // lists. This must stay in step with encodedSize, because a length prefix written for
            // a nested message relies on that count.
            override fun encode(writer: ProtoWriter, value: Part_1001_1050) {
                // Each encodeWithTag call writes the key and then the value when the value is
                // non-null, and writes nothing when it is null.
                ProtoAdapter.STRING.encodeWithTag(writer, 1002, value.CPUArchitecture)
                ProtoAdapter.STRING.encodeWithTag(writer, 1004, value.SkyAgentEngine)
                ProtoAdapter.INT64.encodeWithTag(writer, 1005, value.DaysSinceLastEditionChange)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1006, value.IsAdminApplication)
                ProtoAdapter.INT64.encodeWithTag(writer, 1007, value.ChromeCriteriaChecker)
                ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.DaysSinceLastChromeOffer)
                ProtoAdapter.INT64.encodeWithTag(writer, 1011, value.CohortId)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1013, value.DarkMode)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1014, value.SharedLicense)
                ProtoAdapter.STRING.encodeWithTag(writer, 1015, value.Segment)
                ProtoAdapter.INT64.encodeWithTag(writer, 1016, value.DaysSinceLastKamoOffer)
                ProtoAdapter.STRING.encodeWithTag(writer, 1017, value.BreachGuardLicenseNumber)
                ProtoAdapter.STRING.encodeWithTag(writer, 1021, value.PlacementName)
                ProtoAdapter.INT64.encodeWithTag(writer, 1023, value.DarkWebMonitoringEmailEntered)
                // Every list element is written as its own tagged entry rather than as one packed
                // block. For example, ["a","b"] under tag 1027 produces two 4-byte entries.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1027, value.MigrationTargetEditions)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1030, value.ComponentsInstalled)
                ProtoAdapter.STRING.encodeWithTag(writer, 1033, value.UIVisualStyle)
                ProtoAdapter.INT64.encodeWithTag(writer, 1037, value.ActivationAge)
                ProtoAdapter.INT64.encodeWithTag(writer, 1038, value.DaysSinceLastBatterySaverOffer)
                ProtoAdapter.INT64.encodeWithTag(writer, 1039, value.BrokenShortcutsInLastSixtyDays)
                ProtoAdapter.INT64.encodeWithTag(writer, 1040, value.BrokenShortcutsInLastYear)
                ProtoAdapter.INT64.encodeWithTag(writer, 1041, value.BrokenShortcutsPotential)
                ProtoAdapter.STRING.encodeWithTag(writer, 1043, value.AndroidUrlInfoSdkVersion)
                ProtoAdapter.STRING.encodeWithTag(writer, 1044, value.MobileAppAlphaLicenseType)
                ProtoAdapter.INT64.encodeWithTag(writer, 1045, value.AvastOneAge)
                ProtoAdapter.INT64.encodeWithTag(writer, 1046, value.OutdatedApps)
                ProtoAdapter.INT64.encodeWithTag(writer, 1047, value.DriversOutdatedInLastScan)
                ProtoAdapter.INT64.encodeWithTag(writer, 1048, value.DriversScannedInLastScan)
                ProtoAdapter.INT64.encodeWithTag(writer, 1049, value.UiOpenedInLastThirtyDays)
                // The unknown bytes are appended last and unchanged, so tags this class does not
                // know are passed through to whoever reads the output next.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message and returns a new instance. A tag missing from the input leaves
            // its field null or empty, and empty input gives a message with nothing set.
            override fun decode(reader: ProtoReader): Part_1001_1050 {
                // Locals start at the absent state, so any field whose tag never appears stays
                // absent.
                var CPUArchitecture: String? = null
                var SkyAgentEngine: String? = null
                var DaysSinceLastEditionChange: Long? = null
                var IsAdminApplication: Boolean? = null
                var ChromeCriteriaChecker: Long? = null
                var DaysSinceLastChromeOffer: Long? = null
                var CohortId: Long? = null
                var DarkMode: Boolean? = null
                var SharedLicense: Boolean? = null
                var Segment: String? = null
                var DaysSinceLastKamoOffer: Long? = null
                var BreachGuardLicenseNumber: String? = null
                var PlacementName: String? = null
                var DarkWebMonitoringEmailEntered: Long? = null
                // The repeated fields gather into mutable lists here, and the constructor later
                // converts them through immutableCopyOf.
                val MigrationTargetEditions = mutableListOf<String>()
                val ComponentsInstalled = mutableListOf<String>()
                var UIVisualStyle: String? = null
                var ActivationAge: Long? = null
                var DaysSinceLastBatterySaverOffer: Long? = null
                var BrokenShortcutsInLastSixtyDays: Long? = null
                var BrokenShortcutsInLastYear: Long? = null
                var BrokenShortcutsPotential: Long? = null
                var AndroidUrlInfoSdkVersion: String? = null
                var MobileAppAlphaLicenseType: String? = null
                var AvastOneAge: Long? = null
                var OutdatedApps: Long? = null
                var DriversOutdatedInLastScan: Long? = null
                var DriversScannedInLastScan: Long? = null
                var UiOpenedInLastThirtyDays: Long? = null
                // The token returned here must be given back to endMessageAndGetUnknownFields
                // below, which closes the same message scope and returns the skipped bytes.
                val token = reader.beginMessage()
                // Loops over tags until the reader reports the end, and tags may arrive in any
                // order.
                while (true) {
                    // nextTag returns -1 once the current message's bytes are used up, and that
                    // ends the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a scalar tag appears more than once, each later value overwrites the
                        // earlier one, so the last occurrence wins.
                        1002 -> CPUArchitecture = ProtoAdapter.STRING.decode(reader)
                        1004 -> SkyAgentEngine = ProtoAdapter.STRING.decode(reader)
                        1005 -> DaysSinceLastEditionChange = ProtoAdapter.INT64.decode(reader)
                        1006 -> IsAdminApplication = ProtoAdapter.BOOL.decode(reader)
                        1007 -> ChromeCriteriaChecker = ProtoAdapter.INT64.decode(reader)
                        1010 -> DaysSinceLastChromeOffer = ProtoAdapter.INT64.decode(reader)
                        1011 -> CohortId = ProtoAdapter.INT64.decode(reader)
                        1013 -> DarkMode = ProtoAdapter.BOOL.decode(reader)
                        1014 -> SharedLicense = ProtoAdapter.BOOL.decode(reader)
                        1015 -> Segment = ProtoAdapter.STRING.decode(reader)
                        1016 -> DaysSinceLastKamoOffer = ProtoAdapter.INT64.decode(reader)
                        1017 -> BreachGuardLicenseNumber = ProtoAdapter.STRING.decode(reader)
                        1021 -> PlacementName = ProtoAdapter.STRING.decode(reader)
                        1023 -> DarkWebMonitoringEmailEntered = ProtoAdapter.INT64.decode(reader)
                        // Repeated tags append instead of overwriting. For example, entries "a"
                        // then "b" under 1027 give ["a","b"], even when other tags arrive between
                        // them.
                        1027 -> MigrationTargetEditions.add(ProtoAdapter.STRING.decode(reader))
                        1030 -> ComponentsInstalled.add(ProtoAdapter.STRING.decode(reader))
                        1033 -> UIVisualStyle = ProtoAdapter.STRING.decode(reader)
                        1037 -> ActivationAge = ProtoAdapter.INT64.decode(reader)
                        1038 -> DaysSinceLastBatterySaverOffer = ProtoAdapter.INT64.decode(reader)
                        1039 -> BrokenShortcutsInLastSixtyDays = ProtoAdapter.INT64.decode(reader)
                        1040 -> BrokenShortcutsInLastYear = ProtoAdapter.INT64.decode(reader)
                        1041 -> BrokenShortcutsPotential = ProtoAdapter.INT64.decode(reader)
                        1043 -> AndroidUrlInfoSdkVersion = ProtoAdapter.STRING.decode(reader)
                        1044 -> MobileAppAlphaLicenseType = ProtoAdapter.STRING.decode(reader)
                        1045 -> AvastOneAge = ProtoAdapter.INT64.decode(reader)
                        1046 -> OutdatedApps = ProtoAdapter.INT64.decode(reader)
                        1047 -> DriversOutdatedInLastScan = ProtoAdapter.INT64.decode(reader)
                        1048 -> DriversScannedInLastScan = ProtoAdapter.INT64.decode(reader)
                        1049 -> UiOpenedInLastThirtyDays = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments map each local to its parameter, so the result does not depend
                // on the parameter order.
                return Part_1001_1050(
                        CPUArchitecture = CPUArchitecture,
                        SkyAgentEngine = SkyAgentEngine,
                        DaysSinceLastEditionChange = DaysSinceLastEditionChange,
                        IsAdminApplication = IsAdminApplication,
                        ChromeCriteriaChecker = ChromeCriteriaChecker,
                        DaysSinceLastChromeOffer = DaysSinceLastChromeOffer,
                        CohortId = CohortId,
                        DarkMode = DarkMode,
                        SharedLicense = SharedLicense,
                        Segment = Segment,
                        DaysSinceLastKamoOffer = DaysSinceLastKamoOffer,
                        BreachGuardLicenseNumber = BreachGuardLicenseNumber,
                        PlacementName = PlacementName,
                        DarkWebMonitoringEmailEntered = DarkWebMonitoringEmailEntered,
                        MigrationTargetEditions = MigrationTargetEditions,
                        ComponentsInstalled = ComponentsInstalled,
                        UIVisualStyle = UIVisualStyle,
                        ActivationAge = ActivationAge,
                        DaysSinceLastBatterySaverOffer = DaysSinceLastBatterySaverOffer,
                        BrokenShortcutsInLastSixtyDays = BrokenShortcutsInLastSixtyDays,
                        BrokenShortcutsInLastYear = BrokenShortcutsInLastYear,
                        BrokenShortcutsPotential = BrokenShortcutsPotential,
                        AndroidUrlInfoSdkVersion = AndroidUrlInfoSdkVersion,
                        MobileAppAlphaLicenseType = MobileAppAlphaLicenseType,
                        AvastOneAge = AvastOneAge,
                        OutdatedApps = OutdatedApps,
                        DriversOutdatedInLastScan = DriversOutdatedInLastScan,
                        DriversScannedInLastScan = DriversScannedInLastScan,
                        UiOpenedInLastThirtyDays = UiOpenedInLastThirtyDays,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Removes only the unknown bytes. None of the known fields is cleared, so every set
            // value stays in the redacted copy.
            override fun redact(value: Part_1001_1050): Part_1001_1050 = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
