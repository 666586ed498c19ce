/*
 * Supplies the member-level managers for MemberComponent, each built by a plain constructor call.
 * Every provider is @UserScope, so one component instance creates each object at most once and
 * shares it. MemberManager sits at the centre: TxmManager, NewAccountActivationPromptManager and
 * RateMeTrackerMember all receive the same MemberManager, and it in turn holds the component's
 * single SecurityManager.
 */
package com.weldera.memberapp;

import android.content.Context;

import com.rendavia.itps.networking.MemXApi;
import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.fmactivation.ConnectedInstitutionProvider;
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationPromptManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.network.BaseUrlSelectionInterceptor;
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.utility.marketing.RateMePrefs;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberModule {

    /**
     * The arguments must follow MemberManager's constructor order. Dagger resolves each parameter
     * by type, including the SecurityManager provided just below, so the order of methods inside
     * this class does not matter.
     */
    @Provides
    @UserScope
    MemberManager provideMemberManager(
            SecurityManager securityManager,
            MemberApi memberApi,
            BaseUrlSelectionInterceptor baseUrlSelectionInterceptor,
            MemXApi memXApi,
            ISchedulerProvider ioSchedulerProvider,
            ICoroutineContextProvider coroutineContextProvider
    ) {
        return new MemberManager(securityManager, memberApi, baseUrlSelectionInterceptor, memXApi, ioSchedulerProvider, coroutineContextProvider);
    }

    @Provides
    @UserScope
    SecurityManager provideSecurityManager(final Context context) {
        return new SecurityManager(context);
    }

    @Provides
    @UserScope
    TxmManager provideTxmManager(
            MemberApi api,
            MemberManager memberManager,
            ISchedulerProvider ioSchedulerProvider,
            ICoroutineContextProvider coroutineContextProvider
    ) {
        return new TxmManager(api, memberManager, ioSchedulerProvider, coroutineContextProvider);
    }

    /**
     * ConnectedInstitutionProvider is not built in this module. It must be bound elsewhere in the
     * component's graph, or the build fails.
     */
    @Provides
    @UserScope
    NewAccountActivationPromptManager provideNewAccountActivationPromptManager(
            MemberManager memberManager,
            ICoroutineContextProvider coroutineContextProvider,
            ConnectedInstitutionProvider connectedInstitutionProvider
    ) {
        return new NewAccountActivationPromptManager(memberManager, coroutineContextProvider, connectedInstitutionProvider);
    }

    /**
     * This provider asks for neither MemberManager nor SecurityManager, so requesting it does not
     * build them through this method.
     */
    @Provides
    @UserScope
    CreditScoresManager provideCreditScoresManager(
            MemberApi memberApi,
            EquifaxApi equifaxApi,
            ISchedulerProvider ioSchedulerProvider,
            ICoroutineContextProvider coroutineContextProvider) {
        return new CreditScoresManager(memberApi, equifaxApi, ioSchedulerProvider, coroutineContextProvider);
    }

    /**
     * RateMePrefs and DebugPreferences also come from outside this module; only MemberManager is
     * supplied here.
     */
    @Provides
    @UserScope
    RateMeTrackerMember provideRateMeTrackerMember(
        RateMePrefs rateMePrefs,
        DebugPreferences debugPreferences,
        MemberManager memberManager
    ){
        return new RateMeTrackerMember(rateMePrefs, debugPreferences, memberManager);
    }
}
