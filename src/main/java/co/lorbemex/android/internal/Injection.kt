/*
 * Builds the app's shared API, repository, use-case and manager objects, reusing any instance
 * already stored on the target class's static field. Some of those fields hold strong references,
 * such as the ones for ApiManager, Authenticator, UseCaseHandler and AppExecutors, so the object
 * stays until the field is reset. Others hold a WeakReference, so the object is rebuilt once the
 * garbage collector has cleared it. The providers call one another: provideApiManager pulls in
 * provideAuthenticator and provideUjetErrorHandler, and each repository with a remote source calls
 * provideApiManager. A call for one repository can therefore create the API layer and several
 * other repositories as a side effect.
 */
package co.lorbemex.android.internal

import android.content.Context
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.lib.ApiRunner
import co.lorbemex.android.api.lib.Authenticator
import co.lorbemex.android.clean.data.audiblemessages.AudibleMessageRepositoryImpl
import co.lorbemex.android.clean.data.audiblemessages.source.AudibleMessageLocalDataSource
import co.lorbemex.android.clean.data.audiblemessages.source.AudibleMessageRemoteDataSource
import co.lorbemex.android.clean.data.company.CompanyRepositoryImpl
import co.lorbemex.android.clean.data.company.source.CompanyLocalDataSource
import co.lorbemex.android.clean.data.company.source.CompanyRemoteDataSource
import co.lorbemex.android.clean.data.deflectedevent.DeflectedEventRepositoryImpl
import co.lorbemex.android.clean.data.device.DeviceRepositoryImpl
import co.lorbemex.android.clean.data.enduser.EndUserRepositoryImpl
import co.lorbemex.android.clean.data.inappivrcall.InAppIvrCallRepositoryImpl
import co.lorbemex.android.clean.data.inappivrcall.source.InAppIvrCallLocalDataSource
import co.lorbemex.android.clean.data.inappivrcall.source.InAppIvrCallRemoteDataSource
import co.lorbemex.android.clean.data.menu.MenuRepositoryImpl
import co.lorbemex.android.clean.data.menu.source.MenuLocalDataSource
import co.lorbemex.android.clean.data.menu.source.MenuRemoteDataSource
import co.lorbemex.android.clean.data.survey.SurveyRepositoryImpl
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.deflectedevent.usecase.SendDeflectedEvent
import co.lorbemex.android.clean.domain.device.usecase.GetPhoneNumber
import co.lorbemex.android.clean.domain.enduser.usecase.SaveEndUser
import co.lorbemex.android.clean.domain.language.LanguageChooser
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.clean.presentation.UseCaseMainThreadExecutor
import co.lorbemex.android.clean.presentation.UseCaseThreadPoolScheduler
import co.lorbemex.android.clean.presentation.deflectedevent.DeflectedEventManager
import co.lorbemex.android.clean.presentation.general.UjetErrorHandler
import co.lorbemex.android.clean.util.AppExecutors
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.ui.style.UjetStyle
import java.lang.ref.WeakReference

object Injection {

    @JvmStatic
    fun provideApiManager(context: Context): ApiManager {
        // Every dependency below is built or fetched on each call, even when ApiRunner and
        // ApiManager already exist. Each call therefore also runs provideAuthenticator, with its
        // end-user and device repository lookups, and builds a new UjetErrorHandler.
        val config = provideConfiguration()
        val appExecutors = provideAppExecutors()
        val uson = Uson.getInstance()
        val apiRunnerConfig = provideConfiguration()
        val apiRunnerUson = Uson.getInstance()
        val apiRunnerAppExecutors = provideAppExecutors()
        // The Authenticator goes only into a newly created ApiRunner, so after the first run this
        // value is just dropped.
        val authenticator = provideAuthenticator(context)
        val errorHandler = provideUjetErrorHandler(context)
        // ApiRunner is created once and kept in its strong static field. Later calls reuse it and
        // ignore the freshly built configuration, authenticator and error handler.
        var apiRunner = ApiRunner.instance
        if (apiRunner == null) {
            apiRunner = ApiRunner(
                apiRunnerConfig,
                apiRunnerUson,
                apiRunnerAppExecutors,
                authenticator,
                errorHandler
            )
            ApiRunner.instance = apiRunner
        }
        // ApiManager is built around whichever ApiRunner is present at its first creation. If
        // ApiRunner.instance is replaced later, an existing ApiManager keeps the runner it was
        // constructed with.
        var apiManager = ApiManager.instance
        if (apiManager == null) {
            apiManager = ApiManager(config, appExecutors, uson, apiRunner)
            ApiManager.instance = apiManager
        }
        return apiManager
    }

    // Data sources and repositories are cached behind weak references and rebuilt once collected
    @JvmStatic
    fun provideAudibleMessageRepository(context: Context): AudibleMessageRepositoryImpl {
        val uson = Uson.getInstance()
        // The local source is resolved first and needs only the context and Uson, so it never
        // triggers the API chain.
        var sAudibleMessageLocalDataSource = AudibleMessageLocalDataSource.instance?.get()
        if (sAudibleMessageLocalDataSource == null) {
            sAudibleMessageLocalDataSource = AudibleMessageLocalDataSource(
                context,
                uson
            )
            AudibleMessageLocalDataSource.instance = WeakReference(
                sAudibleMessageLocalDataSource
            )
        }
        // Called on every request, even when the remote source is still cached, so the ApiManager
        // and ApiRunner singletons exist after any call here.
        val apiManager = provideApiManager(context)
        var sAudibleMessageRemoteDataSource = AudibleMessageRemoteDataSource.instance?.get()
        if (sAudibleMessageRemoteDataSource == null) {
            sAudibleMessageRemoteDataSource = AudibleMessageRemoteDataSource(
                apiManager
            )
            AudibleMessageRemoteDataSource.instance = WeakReference(
                sAudibleMessageRemoteDataSource
            )
        }
        // If the repository is still reachable, it is returned as it is, and any data source
        // rebuilt just above is not passed into it. The repository keeps the sources it was
        // constructed with.
        var sAudibleMessageRepository = AudibleMessageRepositoryImpl.instance?.get()
        if (sAudibleMessageRepository == null) {
            sAudibleMessageRepository = AudibleMessageRepositoryImpl(
                sAudibleMessageLocalDataSource,
                sAudibleMessageRemoteDataSource
            )
            AudibleMessageRepositoryImpl.instance = WeakReference(
                sAudibleMessageRepository
            )
        }
        return sAudibleMessageRepository
    }

    @JvmStatic
    fun provideAuthenticator(context: Context): Authenticator {
        val config = provideConfiguration()
        val appExecutors = provideAppExecutors()
        val uson = Uson.getInstance()
        // SaveEndUser and GetPhoneNumber are constructed on every call, but they only reach an
        // Authenticator when none exists yet.
        val useCaseHandler = provideUseCaseHandler()
        val saveEndUser = SaveEndUser(
            provideEndUserRepository(context)
        )
        val getPhoneNumber = GetPhoneNumber(
            provideDeviceRepository(context)
        )
        // Stored in a strong static field, so the context and use cases from the first call are
        // the ones the Authenticator is built with.
        var authenticator = Authenticator.instance
        if (authenticator == null) {
            authenticator = Authenticator(
                config, context, appExecutors, uson, useCaseHandler, saveEndUser, getPhoneNumber
            )
            Authenticator.instance = authenticator
        }
        return authenticator
    }

    @JvmStatic
    fun provideCompanyRepository(context: Context): CompanyRepositoryImpl {
        val uson = Uson.getInstance()
        // This weak cache is shared with provideUjetErrorHandler. Whichever provider runs first
        // creates the local source, and the other reuses it while it is reachable.
        var sCompanyLocalDataSource = CompanyLocalDataSource.instance?.get()
        if (sCompanyLocalDataSource == null) {
            sCompanyLocalDataSource = CompanyLocalDataSource(
                context,
                uson
            )
            CompanyLocalDataSource.instance = WeakReference(sCompanyLocalDataSource)
        }
        val apiManager = provideApiManager(context)
        // The weak reference to the company remote source lives in
        // CompanyRemoteDataSource.contextRef rather than in a field named instance as in the other
        // providers.
        var sCompanyRemoteDataSource = CompanyRemoteDataSource.contextRef?.get()
        if (sCompanyRemoteDataSource == null) {
            sCompanyRemoteDataSource = CompanyRemoteDataSource(apiManager)
            CompanyRemoteDataSource.contextRef = WeakReference(sCompanyRemoteDataSource)
        }
        var sCompanyRepository = CompanyRepositoryImpl.instance?.get()
        if (sCompanyRepository == null) {
            sCompanyRepository = CompanyRepositoryImpl(
                sCompanyLocalDataSource,
                sCompanyRemoteDataSource
            )
            CompanyRepositoryImpl.instance = WeakReference(sCompanyRepository)
        }
        return sCompanyRepository
    }

    @JvmStatic
    fun provideConfiguration(): Configuration {
        // Every provider here that needs configuration goes through this call, so all of them get
        // the same object that Configuration.getInstance() returns.
        return Configuration.getInstance()
    }

    @JvmStatic
    fun provideDeflectedEventManager(context: Context): DeflectedEventManager {
        val ujetContext = provideUjetContext(context)
        val useCaseHandler = provideUseCaseHandler()
        val apiManager = provideApiManager(context)
        // The deflected-event repository is kept strongly in a nullable static field. The !! on
        // the next use relies on the assignment just above having run.
        if (DeflectedEventRepositoryImpl.instance == null) {
            DeflectedEventRepositoryImpl.instance =
                DeflectedEventRepositoryImpl(apiManager)
        }
        val sendDeflectedEvent = SendDeflectedEvent(
            DeflectedEventRepositoryImpl.instance!!
        )
        // These use cases, and the repositories behind them, are built on every call. Only the
        // ones from the call that first creates the manager are kept.
        val getSelectedMenuId = GetSelectedMenuId(
            provideMenuRepository(context)
        )
        val chooseLanguage = ChooseLanguage(
            provideLanguageChooser(context)
        )
        val getCompany = GetCompany(
            provideCompanyRepository(context)
        )
        // Once created, the manager is returned unchanged. A later call with a different context
        // still gets the instance built with the first call's UjetContext.
        if (DeflectedEventManager.instance == null) {
            DeflectedEventManager.instance = DeflectedEventManager(
                ujetContext,
                useCaseHandler,
                sendDeflectedEvent,
                getSelectedMenuId,
                chooseLanguage,
                getCompany
            )
        }
        return DeflectedEventManager.instance!!
    }

    @JvmStatic
    fun provideDeviceRepository(context: Context): DeviceRepositoryImpl {
        val uson = Uson.getInstance()
        // The device repository has no remote source, so it is weak-cached directly with the
        // context and Uson.
        var sDeviceRepository = DeviceRepositoryImpl.instance?.get()
        if (sDeviceRepository == null) {
            sDeviceRepository = DeviceRepositoryImpl(
                context,
                uson
            )
            DeviceRepositoryImpl.instance = WeakReference(sDeviceRepository)
        }
        return sDeviceRepository
    }

    @JvmStatic
    fun provideEndUserRepository(context: Context): EndUserRepositoryImpl {
        val uson = Uson.getInstance()
        val sEndUserRepository: EndUserRepositoryImpl
        // EndUserRepositoryImpl is kept strongly. This local is used only for the null check, and
        // the value returned is read back from the static field after any creation.
        val sSupportRepository = EndUserRepositoryImpl.instance
        if (sSupportRepository == null) {
            EndUserRepositoryImpl.instance =
                EndUserRepositoryImpl(context, uson)
        }
        sEndUserRepository = EndUserRepositoryImpl.instance!!
        return sEndUserRepository
    }

    @JvmStatic
    fun provideInAppIvrCallRepository(context: Context): InAppIvrCallRepositoryImpl {
        val uson = Uson.getInstance()
        var sInAppIvrCallLocalDataSource = InAppIvrCallLocalDataSource.instance?.get()
        if (sInAppIvrCallLocalDataSource == null) {
            sInAppIvrCallLocalDataSource = InAppIvrCallLocalDataSource(
                context,
                uson
            )
            InAppIvrCallLocalDataSource.instance = WeakReference(
                sInAppIvrCallLocalDataSource
            )
        }
        val apiManager = provideApiManager(context)
        var sInAppIvrCallRemoteDataSource = InAppIvrCallRemoteDataSource.instance?.get()
        if (sInAppIvrCallRemoteDataSource == null) {
            sInAppIvrCallRemoteDataSource = InAppIvrCallRemoteDataSource(
                apiManager
            )
            InAppIvrCallRemoteDataSource.instance = WeakReference(
                sInAppIvrCallRemoteDataSource
            )
        }
        var sInAppIvrCallRepository = InAppIvrCallRepositoryImpl.instance?.get()
        if (sInAppIvrCallRepository == null) {
            sInAppIvrCallRepository = InAppIvrCallRepositoryImpl(
                sInAppIvrCallLocalDataSource,
                sInAppIvrCallRemoteDataSource
            )
            InAppIvrCallRepositoryImpl.instance = WeakReference(
                sInAppIvrCallRepository
            )
        }
        return sInAppIvrCallRepository
    }

    @JvmStatic
    fun provideLanguageChooser(context: Context): LanguageChooser {
        // A new LanguageChooser is built on every call, never cached. The default locale is read
        // from the context at call time, so a locale change shows up on the next call.
        val locale = LocaleUtil.getDefaultLocale(context)
        val config = provideConfiguration()
        val companyRepository = provideCompanyRepository(context)
        val endUserRepository = provideEndUserRepository(context)
        val deviceRepository = provideDeviceRepository(context)
        val localRepository = provideLocalRepository(context)
        return LanguageChooser(
            locale,
            config,
            companyRepository,
            endUserRepository,
            deviceRepository,
            localRepository
        )
    }

    @JvmStatic
    fun provideLocalRepository(context: Context): LocalRepository {
        // Delegates caching to LocalRepository.getInstance, which is handed the shared
        // configuration.
        return LocalRepository.getInstance(
            context, provideConfiguration()
        )
    }

    @JvmStatic
    fun provideMenuRepository(context: Context): MenuRepositoryImpl {
        val uson = Uson.getInstance()
        // Same weak-cache sequence as the other repositories: local source, then ApiManager and
        // remote source, then the repository that combines them.
        var sMenuLocalDataSource = MenuLocalDataSource.instance?.get()
        if (sMenuLocalDataSource == null) {
            sMenuLocalDataSource =
                MenuLocalDataSource(context, uson)
            MenuLocalDataSource.instance = WeakReference(
                sMenuLocalDataSource
            )
        }
        val apiManager = provideApiManager(context)
        var sMenuRemoteDataSource = MenuRemoteDataSource.instance?.get()
        if (sMenuRemoteDataSource == null) {
            sMenuRemoteDataSource =
                MenuRemoteDataSource(apiManager)
            MenuRemoteDataSource.instance = WeakReference(
                sMenuRemoteDataSource
            )
        }
        var sMenuRepository = MenuRepositoryImpl.instance?.get()
        if (sMenuRepository == null) {
            sMenuRepository = MenuRepositoryImpl(
                sMenuLocalDataSource,
                sMenuRemoteDataSource
            )
            MenuRepositoryImpl.instance = WeakReference(sMenuRepository)
        }
        return sMenuRepository
    }

    @JvmStatic
    fun provideSurveyRepository(context: Context): SurveyRepositoryImpl {
        val apiService = provideApiManager(context)

        // The survey repository is cached strongly. The ApiManager is still resolved on every call
        // even when the repository already exists.
        if (SurveyRepositoryImpl.instance == null) {
            SurveyRepositoryImpl.instance = SurveyRepositoryImpl(apiService)
        }

        return SurveyRepositoryImpl.instance!!
    }

    @JvmStatic
    fun provideUjetContext(context: Context): UjetContext {
        // UjetContext is built from the context of the first call only. Contexts passed on later
        // calls are ignored.
        if (UjetContext.instance == null) {
            UjetContext.instance = UjetContext(context)
        }
        return UjetContext.instance!!
    }

    @JvmStatic
    fun provideUjetErrorHandler(context: Context): UjetErrorHandler {
        // A new UjetErrorHandler is created on every call and captures whatever callback and
        // listener UjetInternal holds at this moment. Setting them later does not reach handlers
        // that were already built, including the one inside an existing ApiRunner.
        val errorCallback = UjetInternal.ujetErrorCallback
        val errorListener = UjetInternal.ujetErrorListener
        val uson = Uson.getInstance()
        var companyLocalDataSource = CompanyLocalDataSource.instance?.get()
        if (companyLocalDataSource == null) {
            companyLocalDataSource = CompanyLocalDataSource(
                context,
                uson
            )
            CompanyLocalDataSource.instance = WeakReference(companyLocalDataSource)
        }
        return UjetErrorHandler(errorCallback, errorListener, context, companyLocalDataSource)
    }

    @JvmStatic
    fun provideUploadRepository(context: Context): UploadRepository {
        // The upload repository is weak-cached, so once it has been collected the next call builds
        // a new one from the caller's context.
        var instance = UploadRepository.weakInstance?.get()
        if (instance == null) {
            instance = UploadRepository(context)
            UploadRepository.weakInstance = WeakReference(instance)
        }
        return instance
    }

    @JvmStatic
    fun provideUseCaseHandler(): UseCaseHandler {
        // The single handler pairs a thread-pool scheduler for running use cases with a
        // main-thread executor for delivering their results.
        if (UseCaseHandler.instance == null) {
            UseCaseHandler.instance = UseCaseHandler(
                UseCaseThreadPoolScheduler(),
                UseCaseMainThreadExecutor()
            )
        }
        return UseCaseHandler.instance!!
    }

    @JvmStatic
    fun provideUjetEventNotificationManager(): UjetEventNotificationManager {
        // Double-checked locking: the fast path reads the @Volatile instance without taking a
        // lock. The second null check inside the lock keeps two threads that both saw null from
        // each creating a manager.
        if (UjetEventNotificationManager.instance != null) {
            return UjetEventNotificationManager.instance!!
        }

        synchronized(UjetEventNotificationManager.Companion) {
            if (UjetEventNotificationManager.instance == null) {
                UjetEventNotificationManager.instance = UjetEventNotificationManager()
            }
        }

        return UjetEventNotificationManager.instance!!
    }

    @JvmStatic
    fun provideAppExecutors(): AppExecutors {
        // AppExecutors is created once and kept strongly, so every provider shares the same
        // executors.
        if (AppExecutors.instance == null) {
            AppExecutors.instance = AppExecutors()
        }
        return AppExecutors.instance!!
    }

    @JvmStatic
    fun provideUjetStyle(context: Context): UjetStyle {
        // The fully qualified name is needed because the unqualified Configuration in this file
        // resolves to the class in this package, not the modulemanager entry-point type passed to
        // EntryPointFactory.
        return UjetStyle.getInstance(
            context,
            EntryPointFactory.provideEntryPoint(
                co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration::class.java
            )
        )
    }

}
