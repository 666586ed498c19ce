/*
 * Fills five injected fields of HomePageFragment with Dagger. The injector is built with the
 * constructor or with create from five providers. injectMembers resolves each provider and passes
 * the value to a matching static setter that assigns the fragment field directly. Those fields
 * must be reachable from this package, and they stay unset until injectMembers runs, so the
 * fragment must not read them before then.
 */
package com.weldera.memberapp.ui.homepage;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember;
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
   private final Provider<ViewModelFactory> viewModelFactoryProvider;
   /**
    * Supplies the RateMeTrackerMember value that injectRateMeTracker stores in the fragment's
    * rateMeTracker field.
    */
   private final Provider<RateMeTrackerMember> rateMeTrackerProvider;
   /**
    * Holds a provider of the ProductFeatureStatusProvider dependency, not the dependency itself;
    * its get result fills the fragment field of the same name.
    */
   private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;
   private final Provider<MemberManager> memberManagerProvider;
   private final Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider;

   public HomePageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RateMeTrackerMember> rateMeTrackerProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider, Provider<MemberManager> memberManagerProvider, Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.rateMeTrackerProvider = rateMeTrackerProvider;
      this.productFeatureStatusProvider = productFeatureStatusProvider;
      this.memberManagerProvider = memberManagerProvider;
      this.reImagineDashboardPrefsProvider = reImagineDashboardPrefsProvider;
   }

   /**
    * Does the same as the constructor, typed as the MembersInjector interface, with the same
    * argument order.
    */
   public static MembersInjector<HomePageFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RateMeTrackerMember> rateMeTrackerProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider, Provider<MemberManager> memberManagerProvider, Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider) {
      return new HomePageFragment_MembersInjector(viewModelFactoryProvider, rateMeTrackerProvider, productFeatureStatusProvider, memberManagerProvider, reImagineDashboardPrefsProvider);
   }

   @Override
   public void injectMembers(HomePageFragment fragment) {
      // Providers are resolved in a fixed order: view model factory, rate-me tracker, feature
      // status provider, member manager, then dashboard prefs. Each get may return a fresh or a
      // shared instance, depending on the binding's scope.
      injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
      injectRateMeTracker(fragment, this.rateMeTrackerProvider.get());
      injectProductFeatureStatusProvider(fragment, this.productFeatureStatusProvider.get());
      injectMemberManager(fragment, this.memberManagerProvider.get());
      injectReImagineDashboardPrefs(fragment, this.reImagineDashboardPrefsProvider.get());
   }

   /**
    * Each static setter records its target field in the annotation and can also be called with a
    * given value, bypassing the providers; it overwrites any earlier value.
    */
   @InjectedFieldSignature("com.weldera.memberapp.ui.homepage.HomePageFragment.viewModelFactory")
   public static void injectViewModelFactory(HomePageFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }

   @InjectedFieldSignature("com.weldera.memberapp.ui.homepage.HomePageFragment.rateMeTracker")
   public static void injectRateMeTracker(HomePageFragment fragment, RateMeTrackerMember rateMeTracker) {
      fragment.rateMeTracker = rateMeTracker;
   }

   @InjectedFieldSignature("com.weldera.memberapp.ui.homepage.HomePageFragment.productFeatureStatusProvider")
   public static void injectProductFeatureStatusProvider(HomePageFragment fragment, ProductFeatureStatusProvider productFeatureStatusProvider) {
      fragment.productFeatureStatusProvider = productFeatureStatusProvider;
   }

   @InjectedFieldSignature("com.weldera.memberapp.ui.homepage.HomePageFragment.memberManager")
   public static void injectMemberManager(HomePageFragment fragment, MemberManager memberManager) {
      fragment.memberManager = memberManager;
   }

   /**
    * The annotation string must name the field exactly, including the reImagine casing, as
    * HomePageFragment declares it.
    */
   @InjectedFieldSignature("com.weldera.memberapp.ui.homepage.HomePageFragment.reImagineDashboardPrefs")
   public static void injectReImagineDashboardPrefs(HomePageFragment fragment, ReimagineDashboardPrefs reImagineDashboardPrefs) {
      fragment.reImagineDashboardPrefs = reImagineDashboardPrefs;
   }
}
