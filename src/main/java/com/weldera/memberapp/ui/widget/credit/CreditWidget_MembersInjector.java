/*
 * Fills three fields of an already-constructed CreditWidget. injectMembers takes a view model
 * factory, a member manager and a feature status provider from their providers and writes each one
 * through a static setter that assigns the widget's field directly. Those fields therefore cannot
 * be private, and they stay null until injectMembers has run on the widget.
 */
package com.weldera.memberapp.ui.widget.credit;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditWidget_MembersInjector implements MembersInjector<CreditWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public CreditWidget_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  // Wraps the providers without calling them. Values are fetched only when injectMembers runs.
  public static MembersInjector<CreditWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new CreditWidget_MembersInjector(viewModelFactoryProvider, memberManagerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(CreditWidget instance) {
    // Fields are set in order: view model factory, member manager, feature status provider. If a
    // provider throws, the fields written before it keep their values and the later ones stay
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  // The annotation names the widget field this setter writes. The setter does no null check, so a
  // null argument is stored as it is.
  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.credit.CreditWidget.viewModelFactory")
  public static void injectViewModelFactory(CreditWidget instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.credit.CreditWidget.memberManager")
  public static void injectMemberManager(CreditWidget instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  // Static like the other two setters, so this one field can be assigned on its own without
  // building an injector.
  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.credit.CreditWidget.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(CreditWidget instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
