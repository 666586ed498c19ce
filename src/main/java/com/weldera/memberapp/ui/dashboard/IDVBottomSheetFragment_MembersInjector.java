/*
 * Fills four dependency fields of an IDVBottomSheetFragment. Providers are stored at construction
 * and read only in injectMembers, where each get is called once and its value is passed to a
 * static setter that assigns the field directly. Unlike the activity injector, this class sets
 * securityManagerLocal through its own setter rather than through a base-class injector.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IDVBottomSheetFragment_MembersInjector implements MembersInjector<IDVBottomSheetFragment> {
  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Leaves the providers unread. All four have distinct types, so the compiler checks the argument
   * order.
   */
  public IDVBottomSheetFragment_MembersInjector(
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  /**
   * Static shortcut to the constructor, returning the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<IDVBottomSheetFragment> create(
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new IDVBottomSheetFragment_MembersInjector(securityManagerLocalProvider, productFeatureStatusProvider, viewModelFactoryProvider, memberManagerProvider);
  }

  /**
   * Fields are written in the order listed. A provider that throws leaves the fields after it
   * unassigned, and a repeated call replaces every field with new provider results.
   */
  @Override
  public void injectMembers(IDVBottomSheetFragment instance) {
    injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Assigns the field without a null check, so the field must stay visible to this package. The
   * annotation names the field being written.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.IDVBottomSheetFragment.securityManagerLocal")
  public static void injectSecurityManagerLocal(IDVBottomSheetFragment instance,
      SecurityManager securityManagerLocal) {
    instance.securityManagerLocal = securityManagerLocal;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.IDVBottomSheetFragment.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(IDVBottomSheetFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  /**
   * In injectMembers, viewModelFactory is written before memberManager, though neither setter
   * reads the other's field.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.IDVBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(IDVBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.IDVBottomSheetFragment.memberManager")
  public static void injectMemberManager(IDVBottomSheetFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
