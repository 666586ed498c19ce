/*
 * Builds HomePageViewModel instances for Dagger from seven providers. The constructor or create
 * stores them. get resolves every provider in constructor-argument order and passes the results to
 * newInstance, which calls the view model constructor directly. Because newInstance always uses
 * new, each get yields a separate view model, while the dependencies it receives may be shared or
 * fresh, depending on their bindings.
 */
package com.weldera.memberapp.ui.homepage;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationPromptManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember;
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
   private final Provider<Application> appProvider;
   private final Provider<MemberManager> memberManagerProvider;
   /**
    * Holds a provider of the ProductFeatureStatusProvider dependency, not the dependency itself.
    */
   private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;
   /**
    * The field is named creditScoreManagerProvider, while the matching parameter of newInstance is
    * creditScoresManager. Both carry a CreditScoresManager.
    */
   private final Provider<CreditScoresManager> creditScoreManagerProvider;
   private final Provider<RateMeTrackerMember> rateMeTrackerProvider;
   /**
    * Supplies the ReimagineDashboardPrefs value. The reImagine casing follows the newInstance
    * parameter name.
    */
   private final Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider;
   private final Provider<NewAccountActivationPromptManager> newAccountActivationPromptManagerProvider;

   public HomePageViewModel_Factory(Provider<Application> appProvider, Provider<MemberManager> memberManagerProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider, Provider<CreditScoresManager> creditScoreManagerProvider, Provider<RateMeTrackerMember> rateMeTrackerProvider, Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider, Provider<NewAccountActivationPromptManager> newAccountActivationPromptManagerProvider) {
      this.appProvider = appProvider;
      this.memberManagerProvider = memberManagerProvider;
      this.productFeatureStatusProvider = productFeatureStatusProvider;
      this.creditScoreManagerProvider = creditScoreManagerProvider;
      this.rateMeTrackerProvider = rateMeTrackerProvider;
      this.reImagineDashboardPrefsProvider = reImagineDashboardPrefsProvider;
      this.newAccountActivationPromptManagerProvider = newAccountActivationPromptManagerProvider;
   }

   @Override
   public HomePageViewModel get() {
      // The order of these get calls must match the order of the parameters of newInstance.
      // Swapping two arguments of the same type would compile but pass the wrong dependency.
      return newInstance(this.appProvider.get(), this.memberManagerProvider.get(), this.productFeatureStatusProvider.get(), this.creditScoreManagerProvider.get(), this.rateMeTrackerProvider.get(), this.reImagineDashboardPrefsProvider.get(), this.newAccountActivationPromptManagerProvider.get());
   }

   /**
    * Does the same as the constructor, with the same seven providers in the same order.
    */
   public static HomePageViewModel_Factory create(Provider<Application> appProvider, Provider<MemberManager> memberManagerProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider, Provider<CreditScoresManager> creditScoreManagerProvider, Provider<RateMeTrackerMember> rateMeTrackerProvider, Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider, Provider<NewAccountActivationPromptManager> newAccountActivationPromptManagerProvider) {
      return new HomePageViewModel_Factory(appProvider, memberManagerProvider, productFeatureStatusProvider, creditScoreManagerProvider, rateMeTrackerProvider, reImagineDashboardPrefsProvider, newAccountActivationPromptManagerProvider);
   }

   /**
    * Lets code that already holds all seven dependencies build the view model without providers.
    * Argument order matches the HomePageViewModel constructor.
    */
   public static HomePageViewModel newInstance(Application application, MemberManager memberManager, ProductFeatureStatusProvider productFeatureStatusProvider, CreditScoresManager creditScoresManager, RateMeTrackerMember rateMeTracker, ReimagineDashboardPrefs reImagineDashboardPrefs, NewAccountActivationPromptManager newAccountActivationPromptManager) {
      return new HomePageViewModel(application, memberManager, productFeatureStatusProvider, creditScoresManager, rateMeTracker, reImagineDashboardPrefs, newAccountActivationPromptManager);
   }
}
