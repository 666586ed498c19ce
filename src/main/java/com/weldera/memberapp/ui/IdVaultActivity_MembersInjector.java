/*
 * Fills the dependency fields of an IdVaultActivity through Dagger's MembersInjector contract. The
 * constructor, or create, stores four providers, and injectMembers pulls one value from each and
 * writes it into the instance. The three fields declared on the base activity are set first
 * through BaseActivity_MembersInjector. The activity's own memberManager field is set after them,
 * through the static helper here. Two separate MemberManager providers feed the base field and the
 * subclass field.
 */
package com.weldera.memberapp.ui;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IdVaultActivity_MembersInjector implements MembersInjector<IdVaultActivity> {
    private final Provider<LogoutTask> logoutTaskProvider;
    /**
     * Feeds the base activity's memberManagerLocal field and is kept apart from
     * memberManagerProvider, which feeds the activity's own field.
     */
    private final Provider<MemberManager> memberManagerLocalProvider;
    private final Provider<MemberManager> memberManagerProvider;
    private final Provider<SecurityManager> securityManagerLocalProvider;

    public IdVaultActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider, Provider<SecurityManager> securityManagerLocalProvider, Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider) {
        this.memberManagerLocalProvider = memberManagerLocalProvider;
        this.securityManagerLocalProvider = securityManagerLocalProvider;
        this.logoutTaskProvider = logoutTaskProvider;
        this.memberManagerProvider = memberManagerProvider;
    }

    /**
     * Takes arguments in the same order as the constructor; swapping the two MemberManager
     * providers would still compile and would quietly cross the two fields.
     */
    public static MembersInjector<IdVaultActivity> create(Provider<MemberManager> memberManagerLocalProvider, Provider<SecurityManager> securityManagerLocalProvider, Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider) {
        return new IdVaultActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider);
    }

    @Override
    public void injectMembers(IdVaultActivity instance) {
        // Base-class fields are filled before the subclass field, so the four get() calls always
        // run in this fixed order.
        BaseActivity_MembersInjector.injectMemberManagerLocal(instance, this.memberManagerLocalProvider.get());
        BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, this.securityManagerLocalProvider.get());
        BaseActivity_MembersInjector.injectLogoutTask(instance, this.logoutTaskProvider.get());
        injectMemberManager(instance, this.memberManagerProvider.get());
    }

    @InjectedFieldSignature("com.weldera.memberapp.ui.IdVaultActivity.memberManager")
    public static void injectMemberManager(IdVaultActivity instance, MemberManager memberManager) {
        instance.memberManager = memberManager;
    }
}
