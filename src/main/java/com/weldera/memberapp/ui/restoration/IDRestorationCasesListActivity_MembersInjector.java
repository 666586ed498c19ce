/*
 * Fills the dependency fields of an IDRestorationCasesListActivity through Dagger. The seven
 * providers are stored in the order create and the constructor receive them. injectMembers calls
 * get on each provider once per injection. It first sets the two fields inherited from the base
 * activity through BaseActivity_MembersInjector, then the five fields declared on this activity
 * through the static setters below. Each setter writes one field directly and can be called on its
 * own with a ready value.
 */
package com.weldera.memberapp.ui.restoration;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.data.IDRestorationPlanDetailsData;
import com.weldera.memberapp.data.LiveMemberSupportPlanData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDRestorationCasesListActivity_MembersInjector
    implements MembersInjector<IDRestorationCasesListActivity> {
  /**
   * Two providers share the type Provider<MemberManager>: this one feeds the inherited
   * memberManagerLocal field, while memberManagerProvider feeds this activity's memberManager.
   * Whether both hand out the same instance depends on how MemberManager is bound.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<IDRestorationPlanDetailsData> idRestorationPlanDetailsDataProvider;

  private final Provider<LiveMemberSupportPlanData> memberSupportPlanDetailsDataProvider;

  /**
   * Parameter order matters: swapping the two MemberManager providers, or any pair of the same
   * type, still compiles but fills the wrong fields.
   */
  public IDRestorationCasesListActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<IDRestorationPlanDetailsData> idRestorationPlanDetailsDataProvider,
      Provider<LiveMemberSupportPlanData> memberSupportPlanDetailsDataProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.idRestorationPlanDetailsDataProvider = idRestorationPlanDetailsDataProvider;
    this.memberSupportPlanDetailsDataProvider = memberSupportPlanDetailsDataProvider;
  }

  public static MembersInjector<IDRestorationCasesListActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<IDRestorationPlanDetailsData> idRestorationPlanDetailsDataProvider,
      Provider<LiveMemberSupportPlanData> memberSupportPlanDetailsDataProvider) {
    // Arguments pass straight through in the constructor's order.
    return new IDRestorationCasesListActivity_MembersInjector(memberManagerLocalProvider,
        securityManagerLocalProvider, memberManagerProvider, schedulerProvider,
        productFeatureStatusProvider, idRestorationPlanDetailsDataProvider,
        memberSupportPlanDetailsDataProvider);
  }

  @Override
  public void injectMembers(IDRestorationCasesListActivity instance) {
    // Inherited fields are set before the activity's own fields. Each get call may build or look
    // up a value, so a failure in any provider stops injection partway through.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectIdRestorationPlanDetailsData(instance, idRestorationPlanDetailsDataProvider.get());
    injectMemberSupportPlanDetailsData(instance, memberSupportPlanDetailsDataProvider.get());
  }

  /**
   * Each static setter assigns its value as given, so the activity fields must be non-private and
   * reachable from this package.
   */
  public static void injectMemberManager(IDRestorationCasesListActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSchedulerProvider(IDRestorationCasesListActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectProductFeatureStatusProvider(IDRestorationCasesListActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static void injectIdRestorationPlanDetailsData(IDRestorationCasesListActivity instance,
      IDRestorationPlanDetailsData idRestorationPlanDetailsData) {
    instance.idRestorationPlanDetailsData = idRestorationPlanDetailsData;
  }

  public static void injectMemberSupportPlanDetailsData(IDRestorationCasesListActivity instance,
      LiveMemberSupportPlanData memberSupportPlanDetailsData) {
    instance.memberSupportPlanDetailsData = memberSupportPlanDetailsData;
  }
}
