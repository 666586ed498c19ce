/*
 * Supplies an AccountFragment with five dependencies through Dagger's MembersInjector contract: a
 * member manager, a scheduler provider, a view-model factory, a feature-status provider and
 * dashboard preferences. The providers are stored at construction. injectMembers calls get() on
 * each provider once and passes the value to the matching static inject method. Each static method
 * writes one package-visible field of the fragment, so any of them can also be called on its own
 * to set a single field. The only state held between calls is the five providers.
 */
package com.weldera.memberapp.ui.account;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
    /**
     * The fields are declared alphabetically, while the constructor, create and injectMembers all
     * share a different fixed order that starts with memberManagerProvider.
     */
    private final Provider<MemberManager> memberManagerProvider;
    private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;
    private final Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public AccountFragment_MembersInjector(Provider<MemberManager> memberManagerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider, Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider) {
        this.memberManagerProvider = memberManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.productFeatureStatusProvider = productFeatureStatusProvider;
        this.reImagineDashboardPrefsProvider = reImagineDashboardPrefsProvider;
    }

    /**
     * Arguments follow the constructor order exactly; each Provider has a distinct type argument,
     * so a swapped pair is rejected at compile time.
     */
    public static MembersInjector<AccountFragment> create(Provider<MemberManager> memberManagerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider, Provider<ReimagineDashboardPrefs> reImagineDashboardPrefsProvider) {
        return new AccountFragment_MembersInjector(memberManagerProvider, schedulerProvider, viewModelFactoryProvider, productFeatureStatusProvider, reImagineDashboardPrefsProvider);
    }

    @Override
    public void injectMembers(AccountFragment instance) {
        // Each get() runs once per injection, in the order member manager, scheduler, view-model
        // factory, feature status, dashboard prefs; whether a call returns a shared object or a
        // new one depends on the provider's binding.
        injectMemberManager(instance, this.memberManagerProvider.get());
        injectSchedulerProvider(instance, this.schedulerProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectProductFeatureStatusProvider(instance, this.productFeatureStatusProvider.get());
        injectReImagineDashboardPrefs(instance, this.reImagineDashboardPrefsProvider.get());
    }

    @InjectedFieldSignature("com.weldera.memberapp.ui.account.AccountFragment.memberManager")
    public static void injectMemberManager(AccountFragment instance, MemberManager memberManager) {
        instance.memberManager = memberManager;
    }

    @InjectedFieldSignature("com.weldera.memberapp.ui.account.AccountFragment.schedulerProvider")
    public static void injectSchedulerProvider(AccountFragment instance, ISchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    @InjectedFieldSignature("com.weldera.memberapp.ui.account.AccountFragment.viewModelFactory")
    public static void injectViewModelFactory(AccountFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.weldera.memberapp.ui.account.AccountFragment.productFeatureStatusProvider")
    public static void injectProductFeatureStatusProvider(AccountFragment instance, ProductFeatureStatusProvider productFeatureStatusProvider) {
        instance.productFeatureStatusProvider = productFeatureStatusProvider;
    }

    /**
     * The target field is reImagineDashboardPrefs with a capital I, as the annotation string says;
     * renaming the fragment field means changing both the assignment and the annotation.
     */
    @InjectedFieldSignature("com.weldera.memberapp.ui.account.AccountFragment.reImagineDashboardPrefs")
    public static void injectReImagineDashboardPrefs(AccountFragment instance, ReimagineDashboardPrefs reImagineDashboardPrefs) {
        instance.reImagineDashboardPrefs = reImagineDashboardPrefs;
    }
}
