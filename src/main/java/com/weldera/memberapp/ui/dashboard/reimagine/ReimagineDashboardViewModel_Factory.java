/*
 * Builds ReimagineDashboardViewModel instances for Dagger from three providers. The constructor or
 * create stores the providers. get resolves each one in the order application, member manager,
 * feature status provider, and passes the results to newInstance, which calls the view model
 * constructor directly. Nothing is cached, so each get call yields a new view model.
 */
package com.weldera.memberapp.ui.dashboard.reimagine;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReimagineDashboardViewModel_Factory implements Factory<ReimagineDashboardViewModel> {
   private final Provider<Application> appProvider;
   private final Provider<MemberManager> memberManagerProvider;
   /**
    * Holds a provider of the ProductFeatureStatusProvider dependency, not the dependency itself,
    * so get must be called to obtain it.
    */
   private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

   public ReimagineDashboardViewModel_Factory(Provider<Application> appProvider, Provider<MemberManager> memberManagerProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
      this.appProvider = appProvider;
      this.memberManagerProvider = memberManagerProvider;
      this.productFeatureStatusProvider = productFeatureStatusProvider;
   }

   @Override
   public ReimagineDashboardViewModel get() {
      return newInstance(this.appProvider.get(), this.memberManagerProvider.get(), this.productFeatureStatusProvider.get());
   }

   public static ReimagineDashboardViewModel_Factory create(Provider<Application> appProvider, Provider<MemberManager> memberManagerProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
      return new ReimagineDashboardViewModel_Factory(appProvider, memberManagerProvider, productFeatureStatusProvider);
   }

   /**
    * Lets code outside the providers build the view model from dependencies it already has, in the
    * same argument order as the constructor.
    */
   public static ReimagineDashboardViewModel newInstance(Application application, MemberManager memberManager, ProductFeatureStatusProvider productFeatureStatusProvider) {
      return new ReimagineDashboardViewModel(application, memberManager, productFeatureStatusProvider);
   }
}
