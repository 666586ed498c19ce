/*
 * Registers each constraint resolver as one entry of a Dagger map from a string key to
 * ConstraintResolver<?>, so code that injects that map can choose a resolver by the key text
 * alone. Every method is an abstract @Binds declaration that builds nothing itself: it tells
 * Dagger to reuse the existing binding of its parameter type as the value for its key. The module
 * contributes 31 entries, one per method. A lookup must match the key string, not the method or
 * class name.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.constraints.resolvers.AutoRenewalResolver;
import com.avast.android.campaigns.constraints.resolvers.ConstraintResolver;
import com.avast.android.campaigns.constraints.resolvers.DateResolver;
import com.avast.android.campaigns.constraints.resolvers.DaysSinceFirstLaunchResolver;
import com.avast.android.campaigns.constraints.resolvers.DaysSinceInstallResolver;
import com.avast.android.campaigns.constraints.resolvers.DaysToLicenseExpireResolver;
import com.avast.android.campaigns.constraints.resolvers.DiscountResolver;
import com.avast.android.campaigns.constraints.resolvers.FeaturesResolver;
import com.avast.android.campaigns.constraints.resolvers.HasExpiredLicenseResolver;
import com.avast.android.campaigns.constraints.resolvers.HasNotUsedTrialResolver;
import com.avast.android.campaigns.constraints.resolvers.InstallAppResolver;
import com.avast.android.campaigns.constraints.resolvers.LibraryVersionResolver;
import com.avast.android.campaigns.constraints.resolvers.LicenseAgeResolver;
import com.avast.android.campaigns.constraints.resolvers.LicenseDurationResolver;
import com.avast.android.campaigns.constraints.resolvers.LicenseStateResolver;
import com.avast.android.campaigns.constraints.resolvers.LicenseTypeResolver;
import com.avast.android.campaigns.constraints.resolvers.MobileLicenseTypeResolver;
import com.avast.android.campaigns.constraints.resolvers.NotificationDaysAfterEventResolver;
import com.avast.android.campaigns.constraints.resolvers.NotificationEventCountResolver;
import com.avast.android.campaigns.constraints.resolvers.NotificationEventExistsResolver;
import com.avast.android.campaigns.constraints.resolvers.OlpFeatureSetIdResolver;
import com.avast.android.campaigns.constraints.resolvers.OlpSkuResolver;
import com.avast.android.campaigns.constraints.resolvers.OtherAppsFeaturesResolver;
import com.avast.android.campaigns.constraints.resolvers.RecurringLicensesResolver;
import com.avast.android.campaigns.constraints.resolvers.SecurityPatchResolver;
import com.avast.android.campaigns.constraints.resolvers.SqlExpressionConstraintResolver;
import com.avast.android.campaigns.constraints.resolvers.UniversalDaysAfterEventResolver;
import com.avast.android.campaigns.constraints.resolvers.UniversalEventCountResolver;
import com.avast.android.campaigns.constraints.resolvers.UniversalHoursAfterEventResolver;
import com.avast.android.campaigns.constraints.resolvers.UniversalMinutesAfterEventResolver;
import com.avast.android.campaigns.constraints.resolvers.VersionCodeResolver;
import com.avast.android.campaigns.constraints.resolvers.VersionNameResolver;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import org.jetbrains.annotations.NotNull;

@Module
public interface ConstraintModule {

	@Binds
	@IntoMap
	@StringKey("autoRenewal")
	@NotNull
	ConstraintResolver<?> provideAutoRenewalResolver(@NotNull AutoRenewalResolver resolver);

	@Binds
	@IntoMap
	@StringKey("date")
	@NotNull
	ConstraintResolver<?> provideDateResolver(@NotNull DateResolver resolver);

	@Binds
	@IntoMap
	@StringKey("daysSinceFirstLaunch")
	@NotNull
	ConstraintResolver<?> provideDaysSinceFirstLaunchResolver(@NotNull DaysSinceFirstLaunchResolver resolver);

	@Binds
	@IntoMap
	@StringKey("daysSinceInstall")
	@NotNull
	ConstraintResolver<?> provideDaysSinceInstallResolver(@NotNull DaysSinceInstallResolver resolver);

	@Binds
	@IntoMap
	@StringKey("daysToLicenseExpire")
	@NotNull
	ConstraintResolver<?> provideDaysToLicenseExpireResolver(@NotNull DaysToLicenseExpireResolver resolver);

	@Binds
	@IntoMap
	@StringKey("discount")
	@NotNull
	ConstraintResolver<?> provideDiscountResolver(@NotNull DiscountResolver resolver);

	@Binds
	@IntoMap
	@StringKey("features")
	@NotNull
	ConstraintResolver<?> provideFeaturesResolver(@NotNull FeaturesResolver resolver);

	@Binds
	@IntoMap
	@StringKey("hasExpiredLicense")
	@NotNull
	ConstraintResolver<?> provideHasExpiredLicenseConstraintResolver(@NotNull HasExpiredLicenseResolver resolver);

	@Binds
	@IntoMap
	@StringKey("hasNotUsedTrial")
	@NotNull
	ConstraintResolver<?> provideHasNotUsedTrialResolver(@NotNull HasNotUsedTrialResolver resolver);

	/**
	 * The key installedApp does not follow the class name InstallAppResolver. Renaming the class
	 * or the method leaves the map unchanged, but changing the key string changes what a lookup
	 * must ask for.
	 */
	@Binds
	@IntoMap
	@StringKey("installedApp")
	@NotNull
	ConstraintResolver<?> provideInstallAppResolver(@NotNull InstallAppResolver resolver);

	/**
	 * The key campaignLibraryVersion is not derived from LibraryVersionResolver. As with every
	 * entry, only the string matters to a lookup.
	 */
	@Binds
	@IntoMap
	@StringKey("campaignLibraryVersion")
	@NotNull
	ConstraintResolver<?> provideLibraryVersionResolver(@NotNull LibraryVersionResolver resolver);

	@Binds
	@IntoMap
	@StringKey("licenseAge")
	@NotNull
	ConstraintResolver<?> provideLicenseAgeResolver(@NotNull LicenseAgeResolver resolver);

	@Binds
	@IntoMap
	@StringKey("licenseDuration")
	@NotNull
	ConstraintResolver<?> provideLicenseDurationResolver(@NotNull LicenseDurationResolver resolver);

	@Binds
	@IntoMap
	@StringKey("licenseState")
	@NotNull
	ConstraintResolver<?> provideLicenseStateResolver(@NotNull LicenseStateResolver resolver);

	@Binds
	@IntoMap
	@StringKey("licenseType")
	@NotNull
	ConstraintResolver<?> provideLicenseTypeResolver(@NotNull LicenseTypeResolver resolver);

	@Binds
	@IntoMap
	@StringKey("mobileLicenseType")
	@NotNull
	ConstraintResolver<?> provideMobileLicenseType(@NotNull MobileLicenseTypeResolver resolver);

	/**
	 * The key notificationDaysAfter omits the word Event that appears in the class name. It is a
	 * separate key from daysAfter, which is bound to a different resolver.
	 */
	@Binds
	@IntoMap
	@StringKey("notificationDaysAfter")
	@NotNull
	ConstraintResolver<?> provideNotificationDaysAfterEventResolver(@NotNull NotificationDaysAfterEventResolver resolver);

	@Binds
	@IntoMap
	@StringKey("notificationEventCount")
	@NotNull
	ConstraintResolver<?> provideNotificationEventCountResolver(@NotNull NotificationEventCountResolver resolver);

	@Binds
	@IntoMap
	@StringKey("notificationEventExists")
	@NotNull
	ConstraintResolver<?> provideNotificationEventExistsResolver(@NotNull NotificationEventExistsResolver resolver);

	@Binds
	@IntoMap
	@StringKey("olpFeatureSetId")
	@NotNull
	ConstraintResolver<?> provideOlpFeatureSetIdResolver(@NotNull OlpFeatureSetIdResolver resolver);

	@Binds
	@IntoMap
	@StringKey("olpSku")
	@NotNull
	ConstraintResolver<?> provideOlpSkuResolver(@NotNull OlpSkuResolver resolver);

	@Binds
	@IntoMap
	@StringKey("otherAppsFeatures")
	@NotNull
	ConstraintResolver<?> provideOtherAppsFeaturesResolver(@NotNull OtherAppsFeaturesResolver resolver);

	@Binds
	@IntoMap
	@StringKey("recurringLicenses")
	@NotNull
	ConstraintResolver<?> provideRecurringLicenseResolver(@NotNull RecurringLicensesResolver resolver);

	/**
	 * The key androidSecurityPatch carries a prefix that the class name SecurityPatchResolver
	 * lacks.
	 */
	@Binds
	@IntoMap
	@StringKey("androidSecurityPatch")
	@NotNull
	ConstraintResolver<?> provideSecurityPatchResolver(@NotNull SecurityPatchResolver resolver);

	/**
	 * RAW_SQL is the only upper-case key here. String keys compare case-sensitively, so a lookup
	 * for raw_sql would not find this resolver.
	 */
	@Binds
	@IntoMap
	@StringKey("RAW_SQL")
	@NotNull
	ConstraintResolver<?> provideSqlExpressionResolver(@NotNull SqlExpressionConstraintResolver resolver);

	/**
	 * The keys daysAfter, count, hoursAfter and minutesAfter drop the Universal prefix of their
	 * classes. For example, a lookup for count reaches UniversalEventCountResolver, not
	 * NotificationEventCountResolver.
	 */
	@Binds
	@IntoMap
	@StringKey("daysAfter")
	@NotNull
	ConstraintResolver<?> provideUniversalDaysAfterEventResolver(@NotNull UniversalDaysAfterEventResolver resolver);

	@Binds
	@IntoMap
	@StringKey("count")
	@NotNull
	ConstraintResolver<?> provideUniversalEventCountResolver(@NotNull UniversalEventCountResolver resolver);

	@Binds
	@IntoMap
	@StringKey("hoursAfter")
	@NotNull
	ConstraintResolver<?> provideUniversalHoursAfterEventResolver(@NotNull UniversalHoursAfterEventResolver resolver);

	@Binds
	@IntoMap
	@StringKey("minutesAfter")
	@NotNull
	ConstraintResolver<?> provideUniversalMinutesAfterEventResolver(@NotNull UniversalMinutesAfterEventResolver resolver);

	/**
	 * The key internalVersion maps to VersionCodeResolver, and marketingVersion below maps to
	 * VersionNameResolver. The key names differ from the class names.
	 */
	@Binds
	@IntoMap
	@StringKey("internalVersion")
	@NotNull
	ConstraintResolver<?> provideVersionCodeResolver(@NotNull VersionCodeResolver resolver);

	@Binds
	@IntoMap
	@StringKey("marketingVersion")
	@NotNull
	ConstraintResolver<?> provideVersionNameResolver(@NotNull VersionNameResolver resolver);
}
