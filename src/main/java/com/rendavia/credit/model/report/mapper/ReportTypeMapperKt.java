package com.rendavia.credit.model.report.mapper;

import com.rendavia.credit.model.resources.MR;
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utility function to map a report type from the network (CreditReportAbstract.ReportType)
 * to a user-friendly display name (StringDesc).
 *
 * This extension allows any report type to be cleanly converted to a localized display string
 * using moko-resources. If the provided reportType is null or unrecognized, a default
 * fallback message is returned.
 */
public final class ReportTypeMapperKt {
	@NotNull
	public static final StringDesc toDisplayName(@Nullable CreditReportAbstract.ReportType $this$toDisplayName) {

		// Null skips the switch, because switching on a null enum reference throws
		// NullPointerException.
		if ($this$toDisplayName != null) {
			switch ($this$toDisplayName) {
				// US_EFX falls through to share the 1B display name with US_1B.
				case US_1B:
				case US_EFX:
					return ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getReportType_1B_display_name());
				case US_3B:
					return ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getReportType_3B_display_name());
			}
		}

		// This is the fallback for null and for any report type without a case above.
		return ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getCredit_default_empty_string());
	}
}
