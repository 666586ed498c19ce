/*
 * Converts the authenticator's product feature set into this module's own feature model.
 * getProductFeatures reads the shared authenticator instance once, maps each of four features
 * through toFMFeature, and packs the results into one details object in a fixed order: wellness,
 * transaction monitoring, its JP variant, then UK monitoring. A missing feature, or a null feature
 * set, leaves that slot null instead of failing. toFMFeatureStatus translates statuses and
 * collapses null or unlisted values to NOT_AVAILABLE.
 */
package com.rendavia.feature.financialmonitoring;

import androidx.compose.runtime.internal.StabilityInferred;

import com.rendavia.financialmonitoring.model.FMFeatureInfo;
import com.rendavia.financialmonitoring.model.FMFeatureStatus;
import com.rendavia.financialmonitoring.model.FMProductFeatureDetails;
import com.rendavia.financialmonitoring.model.FMProductFeatureProvider;
import com.rendavia.weldera.core.WeldeRaAuthenticator;
import com.rendavia.weldera.core.api.models.FeatureInfo;
import com.rendavia.weldera.core.api.models.FeatureStatus;
import com.rendavia.weldera.core.api.models.ProductFeatures;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class FMProductFeatureProviderImpl implements FMProductFeatureProvider {
   public static final int $stable = 0;

   @Override
   @NotNull
   public FMProductFeatureDetails getProductFeatures() {
      // Fetched on every call, so the result reflects the authenticator's current state; a null
      // set yields details with all four slots null.
      ProductFeatures productFeatures = WeldeRaAuthenticator.Companion.getInstance().getProductFeatures();
      FMFeatureInfo wellnessInfo = null;
      FMFeatureInfo transactionInfo = null;
      FMFeatureInfo transactionJpInfo = null;
      FMFeatureInfo financialMonitoringUkInfo = null;
      FeatureInfo feature;
      if (productFeatures != null) {
         feature = productFeatures.getFinancialWellness();
         if (feature != null) {
            wellnessInfo = this.toFMFeature(feature);
         }
      }

      if (productFeatures != null) {
         feature = productFeatures.getTransactionMonitoring();
         if (feature != null) {
            transactionInfo = this.toFMFeature(feature);
         }
      }

      if (productFeatures != null) {
         feature = productFeatures.getTransactionMonitoringJp();
         if (feature != null) {
            transactionJpInfo = this.toFMFeature(feature);
         }
      }

      if (productFeatures != null) {
         feature = productFeatures.getFinancialMonitoringUk();
         if (feature != null) {
            financialMonitoringUkInfo = this.toFMFeature(feature);
         }
      }

      return new FMProductFeatureDetails(wellnessInfo, transactionInfo, transactionJpInfo, financialMonitoringUkInfo);
   }

   private final FMFeatureInfo toFMFeature(FeatureInfo featureInfo) {
      // The institution limit passes through unchanged; only the status is translated.
      return new FMFeatureInfo(this.toFMFeatureStatus(featureInfo.getFeatureStatus()), featureInfo.getMaxInstitutionsAllowed());
   }

   private final FMFeatureStatus toFMFeatureStatus(FeatureStatus status) {
      // Checked first because switching on a null enum throws a NullPointerException; a missing
      // status counts as unavailable.
      if (status == null) {
         return FMFeatureStatus.NOT_AVAILABLE;
      } else {
         FMFeatureStatus result;
         switch (status) {
            case AVAILABLE:
               result = FMFeatureStatus.AVAILABLE;
               break;
            case ACTIVATE:
               result = FMFeatureStatus.ACTIVATE;
               break;
            case UPGRADE:
               result = FMFeatureStatus.UPGRADE;
               break;
            // Any source status not listed above maps to NOT_AVAILABLE.
            default:
               result = FMFeatureStatus.NOT_AVAILABLE;
         }

         return result;
      }
   }
}
