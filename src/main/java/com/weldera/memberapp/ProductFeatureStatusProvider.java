/*
 * Answers yes/no questions about a member's products, all taken from one ProductFeatures snapshot
 * that the implementation returns from getProductFeatures. Implementations supply that snapshot
 * plus a few flags; the default methods null-check each step, pick one feature entry or summary,
 * and decide through the availability and enrollment helpers, direct enum comparisons, or
 * restoration service codes. Three monitoring checks also look at associated accounts' features
 * when the member's own entry is not available. The defaults keep no state and call
 * getProductFeatures again on every query, so each answer reflects whatever the implementation
 * returns at that moment.
 */
package com.weldera.memberapp;

import com.rendavia.weldera.core.api.ProductFeatureExtensionsKt;
import com.rendavia.weldera.core.api.models.DeferredServicesSummary;
import com.rendavia.weldera.core.api.models.DeferredState;
import com.rendavia.weldera.core.api.models.FeatureInfo;
import com.rendavia.weldera.core.api.models.FeatureStatus;
import com.rendavia.weldera.core.api.models.FulfillmentStatus;
import com.rendavia.weldera.core.api.models.IDRestorationStatusCode;
import com.rendavia.weldera.core.api.models.ProductFeatures;
import com.rendavia.weldera.core.api.models.RestorationSummary;
import com.rendavia.weldera.core.api.models.SmmFeatureInfo;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductFeatureStatusProvider {
    /**
     * Source for every default below; null is allowed, and the null-checked defaults then see no
     * feature entries, though the associated-account checks still scan
     * getAssociatedProductFeatures.
     */
    @Nullable
    ProductFeatures getProductFeatures();

    boolean getHasCreditStandardFeature();

    boolean isFinancialOffersAvailable();

    boolean isRestorationIntlCountryWithHours();

    boolean isRestorationIntlCountryWithRestorationText();

    boolean isDWMMode();

    // Product features of associated accounts; empty unless an implementation supplies them.
    default @NotNull List<ProductFeatures> getAssociatedProductFeatures() {
        // With this empty list, the fallback loops in isSocialMediaMonitoring,
        // isTransactionMonitoringJp and isFinancialMonitoringUk find nothing, so only the member's
        // own entry decides.
        return CollectionsKt.emptyList();
    }

    default boolean isDataPreferencesAvailable() {
        // Stays false unless an implementation overrides it; no feature data is consulted here.
        return false;
    }

    /**
     * Compares the restoration summary's status with AVAILABLE directly, so a missing snapshot,
     * summary or status all yield false.
     */
    default boolean isRestorationAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureStatus status = null;
        if (productFeatures != null) {
            RestorationSummary restorationSummary = productFeatures.getRestorationSummary();
            if (restorationSummary != null) {
                status = restorationSummary.getFeatureStatus();
            }
        }
        return status == FeatureStatus.AVAILABLE;
    }

    default boolean isRestorationFull() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getRestoration() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isRestorationLite() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getRestorationLite() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isRestorationLiteNoCases() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getRestorationLiteNoCases() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    /**
     * True only when the restoration summary's service code is exactly LLS_RESTORATION; the
     * sibling checks below test other codes on the same summary field.
     */
    default boolean isRestoration() {
        RestorationSummary restorationSummary = null;
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            restorationSummary = productFeatures.getRestorationSummary();
        }
        return restorationSummary != null && restorationSummary.getServiceCode() == IDRestorationStatusCode.LLS_RESTORATION;
    }

    default boolean isRestorationIdNavigator() {
        RestorationSummary restorationSummary = null;
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            restorationSummary = productFeatures.getRestorationSummary();
        }
        return restorationSummary != null && restorationSummary.getServiceCode() == IDRestorationStatusCode.LLS_RESTORATIONASST;
    }

    /**
     * Needs two conditions: the summary's service code must be LLS_RESTORATION_HOMETITLE and the
     * separate home title feature must pass the availability helper. A matching code with home
     * title not available returns false. getProductFeatures is read a second time for the home
     * title lookup.
     */
    default boolean isRestorationHT() {
        RestorationSummary restorationSummary = null;
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            restorationSummary = productFeatures.getRestorationSummary();
        }
        if (restorationSummary != null) {
            if (restorationSummary.getServiceCode() == IDRestorationStatusCode.LLS_RESTORATION_HOMETITLE) {
                ProductFeatures productFeatures2 = getProductFeatures();
                return ProductFeatureExtensionsKt.isFeatureStatusAvailable(productFeatures2 != null ? productFeatures2.getHomeTitle() : null);
            }
        }
        return false;
    }

    default boolean isRestorationANZ() {
        RestorationSummary restorationSummary = null;
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            restorationSummary = productFeatures.getRestorationSummary();
        }
        return restorationSummary != null && restorationSummary.getServiceCode() == IDRestorationStatusCode.LLS_RESTORATION_ANZ;
    }

    default boolean isRestorationIN() {
        RestorationSummary restorationSummary = null;
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            restorationSummary = productFeatures.getRestorationSummary();
        }
        return restorationSummary != null && restorationSummary.getServiceCode() == IDRestorationStatusCode.LLS_RESTORATION_IND;
    }

    default boolean isRestorationINTL() {
        RestorationSummary restorationSummary = null;
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            restorationSummary = productFeatures.getRestorationSummary();
        }
        return restorationSummary != null && restorationSummary.getServiceCode() == IDRestorationStatusCode.LLS_RESTORATION_INTL;
    }

    /**
     * Reads the reimbursement summary, not the restoration summary, and returns true when its
     * service code is one of these eight codes.
     */
    default boolean isRestorationShowReviewEvidenceOfCoverage() {
        IDRestorationStatusCode[] arr = new IDRestorationStatusCode[] {IDRestorationStatusCode.LLS_$1MPROTECTPKG1M, IDRestorationStatusCode.LLS_$1MPROTECTPKG100K, IDRestorationStatusCode.LLS_$1MPROTECTPKG25K, IDRestorationStatusCode.LLS_ITPSREIMBURSEMENT25K, IDRestorationStatusCode.LLS_ITPSREIMBURSEMENT100K, IDRestorationStatusCode.LLS_ITPSREIMBURSEMENT1M, IDRestorationStatusCode.LLS_ITPSREIMBURSEMENT25K_MINOR, IDRestorationStatusCode.LLS_REIMBURSEMENT25K_ANZ};

        RestorationSummary reimbursementItps = null;
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            reimbursementItps = productFeatures.getReimbursementItps();
        }
        // The array holds no null entry, so a missing snapshot, summary or service code makes
        // contains return false.
        return ArraysKt.contains(arr, reimbursementItps != null ? reimbursementItps.getServiceCode() : null);
    }

    default boolean isCreditLocksAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getCreditLocks() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isCreditViewForUkAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getCreditViewTu() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isCreditFor1BUkAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getCreditView1bUk() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    /**
     * Reads the same creditViewTu entry as isCreditViewForUkAvailable but tests enrollment rather
     * than availability.
     */
    default boolean isCreditViewEnrolled() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getCreditViewTu() : null;
        return ProductFeatureExtensionsKt.isFulfillmentStatusEnrolled(info);
    }

    /**
     * Requires credit1bAu to be both available and enrolled; the enrollment check runs only after
     * availability passes and re-reads getProductFeatures.
     */
    default boolean isCreditAUAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getCredit1bAu() : null;
        if (ProductFeatureExtensionsKt.isFeatureStatusAvailable(info)) {
            ProductFeatures productFeatures2 = getProductFeatures();
            return ProductFeatureExtensionsKt.isFulfillmentStatusEnrolled(productFeatures2 != null ? productFeatures2.getCredit1bAu() : null);
        }
        return false;
    }

    default boolean isPaydayLocksAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getPaydayLoanLocks() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isCreditFreezeAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getCreditFreeze() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isTransactionMonitoringAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getTransactionMonitoring() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    /**
     * True when the member's own social media monitoring status is AVAILABLE; otherwise true if
     * any associated account's status is AVAILABLE. Null associated entries and entries without
     * monitoring info are skipped.
     */
    default boolean isSocialMediaMonitoring() {
        ProductFeatures productFeatures = getProductFeatures();
        SmmFeatureInfo smmFeatureInfo = productFeatures != null ? productFeatures.getSocialMediaMonitoring() : null;
        FeatureStatus status = smmFeatureInfo != null ? smmFeatureInfo.getFeatureStatus() : null;
        if (status != FeatureStatus.AVAILABLE) {
            List<ProductFeatures> list = getAssociatedProductFeatures();
            // The list is always a Collection, so this only skips the loop for an empty list,
            // which then falls through to false.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (ProductFeatures element : list) {
                    SmmFeatureInfo smmFeatureInfo2 = element != null ? element.getSocialMediaMonitoring() : null;
                    FeatureStatus status2 = smmFeatureInfo2 != null ? smmFeatureInfo2.getFeatureStatus() : null;
                    if (status2 != FeatureStatus.AVAILABLE) {
                        continue;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same own-then-associated pattern as isSocialMediaMonitoring, but uses the availability
     * helper on each transactionMonitoringJp entry and returns on the first match.
     */
    default boolean isTransactionMonitoringJp() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getTransactionMonitoringJp() : null;
        if (ProductFeatureExtensionsKt.isFeatureStatusAvailable(info)) {
            return true;
        }
        List<ProductFeatures> list = getAssociatedProductFeatures();
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (ProductFeatures element : list) {
                FeatureInfo info2 = element != null ? element.getTransactionMonitoringJp() : null;
                if (ProductFeatureExtensionsKt.isFeatureStatusAvailable(info2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same own-then-associated scan as isTransactionMonitoringJp, applied to the
     * financialMonitoringUk entry.
     */
    default boolean isFinancialMonitoringUk() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getFinancialMonitoringUk() : null;
        if (ProductFeatureExtensionsKt.isFeatureStatusAvailable(info)) {
            return true;
        }
        List<ProductFeatures> list = getAssociatedProductFeatures();
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (ProductFeatures element : list) {
                FeatureInfo info2 = element != null ? element.getFinancialMonitoringUk() : null;
                if (ProductFeatureExtensionsKt.isFeatureStatusAvailable(info2)) {
                    return true;
                }
            }
        }
        return false;
    }

    default boolean isIdVaultAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getIdVault() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    /**
     * Compares the financialWellness entry's status with AVAILABLE directly instead of using the
     * availability helper; any null along the way gives false.
     */
    default boolean isPlaidFinancialMonitoringAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getFinancialWellness() : null;
        FeatureStatus status = info != null ? info.getFeatureStatus() : null;
        return status == FeatureStatus.AVAILABLE;
    }

    default boolean isDarkWebMonitoringAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getDarkWebMonitoring() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isCyberInsurance() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getCyberInsurance() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    /**
     * All three must hold: a deferred summary exists, it is deferred-eligible, and its state is
     * PENDING_CREDIT. An eligible summary in PENDING_PII returns false here and true in
     * isPendingPIIEnrollment.
     */
    default boolean isPendingCreditEnrollment() {
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            DeferredServicesSummary deferredServicesSummary = productFeatures.getDeferredServicesSummary();
            if (deferredServicesSummary != null && deferredServicesSummary.getDeferredEligible()
                    && deferredServicesSummary.getDeferredState() == DeferredState.PENDING_CREDIT) {
                return true;
            }
        }
        return false;
    }

    default boolean isPendingPIIEnrollment() {
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            DeferredServicesSummary deferredServicesSummary = productFeatures.getDeferredServicesSummary();
            if (deferredServicesSummary != null && deferredServicesSummary.getDeferredEligible()
                    && deferredServicesSummary.getDeferredState() == DeferredState.PENDING_PII) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no snapshot this returns false. Otherwise it returns false only when both credit locks
     * and payday loan locks are DEFERRED; for example, credit locks DEFERRED with payday loan
     * locks missing or in any other status returns true, and a missing credit locks entry returns
     * true.
     */
    default boolean getAreLocksNotDeferred() {
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            FeatureInfo creditLocks = productFeatures.getCreditLocks();
            FulfillmentStatus creditLocksFulfillmentStatus = null;
            if (creditLocks != null) {
                creditLocksFulfillmentStatus = creditLocks.getFulfillmentStatus();
            }

            if (creditLocksFulfillmentStatus == FulfillmentStatus.DEFERRED) {
                FeatureInfo paydayLoanLocks = productFeatures.getPaydayLoanLocks();
                FulfillmentStatus paydayLoanLocksFulfillmentStatus = null;
                if (paydayLoanLocks != null) {
                    paydayLoanLocksFulfillmentStatus = paydayLoanLocks.getFulfillmentStatus();
                }
                if (paydayLoanLocksFulfillmentStatus == FulfillmentStatus.DEFERRED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Requires both the Efx credit score and the Efx credit reports to be available and enrolled;
     * the reports check is skipped once the score check fails.
     */
    default boolean isEfxCreditReady() {
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures == null) {
            return false;
        }
        return ProductFeatureExtensionsKt.isAvailableAndEnrolled(productFeatures.getCreditScoreEfx()) && ProductFeatureExtensionsKt.isAvailableAndEnrolled(productFeatures.getCreditReportsEfx());
    }

    default boolean isPrivacyAdvisorAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getPrivacyAdvisor() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isPrivacyAdvisorEnrolled() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getPrivacyAdvisor() : null;
        return ProductFeatureExtensionsKt.isFulfillmentStatusEnrolled(info);
    }

    default boolean isScamProtectAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getScamProtect() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    /**
     * With no snapshot this returns false. Otherwise true only when neither the Efx nor the Exp
     * credit score fulfillment is DEFERRED; a missing entry or status counts as not deferred, so a
     * snapshot lacking both entries returns true.
     */
    default boolean isCreditFulfillmentNotDeferred() {
        ProductFeatures productFeatures = getProductFeatures();
        if (productFeatures != null) {
            FeatureInfo creditScoreEfx = productFeatures.getCreditScoreEfx();
            FulfillmentStatus creditScoreEfxFulfillmentStatus = null;
            if (creditScoreEfx != null) {
                creditScoreEfxFulfillmentStatus = creditScoreEfx.getFulfillmentStatus();
            }
            if (creditScoreEfxFulfillmentStatus != FulfillmentStatus.DEFERRED) {
                FeatureInfo creditScoreExp = productFeatures.getCreditScoreExp();
                FulfillmentStatus creditScoreExpFulfillmentStatus = null;
                if (creditScoreExp != null) {
                    creditScoreExpFulfillmentStatus = creditScoreExp.getFulfillmentStatus();
                }
                return creditScoreExpFulfillmentStatus != FulfillmentStatus.DEFERRED;
            }
        }
        return false;
    }

    // Credit monitoring counts as not fulfilled when its fulfillment status is deferred
    // or its feature status is Activate.
    default boolean isCreditMonitoringNotFulfilled() {
        ProductFeatures productFeatures = getProductFeatures();
        // A missing snapshot returns false, which is the opposite of what the credit monitoring
        // rule would decide by its own statuses.
        if (productFeatures == null) {
            return false;
        }
        FeatureInfo creditMonitoring = productFeatures.getCreditMonitoring1b();
        // Parsed as two &&-pairs joined by ||, so a missing creditMonitoring1b entry gives false,
        // and either a DEFERRED fulfillment or an ACTIVATE feature status alone gives true.
        return creditMonitoring != null && creditMonitoring.getFulfillmentStatus() == FulfillmentStatus.DEFERRED || creditMonitoring != null && creditMonitoring.getFeatureStatus() == FeatureStatus.ACTIVATE;
    }

    default boolean isHomeTitleAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getHomeTitle() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isHomeTitleEnrolled() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getHomeTitle() : null;
        return ProductFeatureExtensionsKt.isFulfillmentStatusEnrolled(info);
    }

    default boolean isDarkWebMonitoringForBusinesses() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getDarkWebMonitoringForBusinesses() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isScamSupportAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getScamSupport() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    default boolean isAiAssistantAvailable() {
        ProductFeatures productFeatures = getProductFeatures();
        FeatureInfo info = productFeatures != null ? productFeatures.getAiAssistant() : null;
        return ProductFeatureExtensionsKt.isFeatureStatusAvailable(info);
    }

    /**
     * Empty nested class; every default behavior lives on the interface methods themselves.
     */
    final class DefaultImpls {}
}
