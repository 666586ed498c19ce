/*
 * Fills three injected fields of an IDRestorationCasesListFragment: memberManager,
 * schedulerProvider and productFeatureStatusProvider. The constructor or create stores one
 * Provider per field. injectMembers calls get() on each, in that order, and passes each result to
 * a static method that assigns the matching field directly. These match the three fields the case
 * details activity declares, but there is no base class step here.
 */
package com.weldera.memberapp.ui.restoration;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IDRestorationCasesListFragment_MembersInjector implements MembersInjector<IDRestorationCasesListFragment> {
  /**
   * Each field is a Provider rather than a value, so a new get() happens on every injectMembers
   * call.
   */
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public IDRestorationCasesListFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<IDRestorationCasesListFragment> create(
      Provider<MemberManager> memberManagerProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new IDRestorationCasesListFragment_MembersInjector(memberManagerProvider, schedulerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(IDRestorationCasesListFragment instance) {
    // Order is memberManager, then schedulerProvider, then productFeatureStatusProvider. If a
    // get() throws, the fields after it stay unset.
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  /**
   * Public and static, so one field can be set on its own without the other two.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.restoration.IDRestorationCasesListFragment.memberManager")
  public static void injectMemberManager(IDRestorationCasesListFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.restoration.IDRestorationCasesListFragment.schedulerProvider")
  public static void injectSchedulerProvider(IDRestorationCasesListFragment instance,
      ISchedulerProvider schedulerProvider) {
    // Stores the ISchedulerProvider instance in the fragment's field.
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The annotation names the fragment field that this method writes.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.restoration.IDRestorationCasesListFragment.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(IDRestorationCasesListFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
