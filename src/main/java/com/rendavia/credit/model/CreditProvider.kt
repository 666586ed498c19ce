/*
 * Builds and holds one object graph for the credit feature: data sources, mappers, repositories
 * and view models, wired by hand through lazy properties so each piece is built the first time
 * something reads it and is then reused. Control enters through the companion's init. It
 * constructs the provider, which starts the credit network client, then on iOS brings up the
 * networking and logging SDKs, stores the instance and logs which environment each module reports.
 * getInstance hands out that stored instance and throws until init has succeeded. Repositories,
 * mappers and helpers are single objects per provider; every view model getter except the
 * onboarding score details one returns a new view model bound to those shared objects, often
 * choosing a subclass by the Provider value passed in. reset drops the stored instance so a later
 * init builds a fresh graph.
 */
package com.rendavia.credit.model

import com.rendavia.credit.model.alerts.repository.DefaultCreditAlertRepository
import com.rendavia.credit.model.alerts.repository.datasource.CreditAlertNetworkDataSource
import com.rendavia.credit.model.alerts.repository.datasource.LocalAlertDataSource
import com.rendavia.credit.model.alerts.viewmodel.CreditAlertDetailsViewModel
import com.rendavia.credit.model.cache.CreditCacheManager
import com.rendavia.credit.model.fmactivation.datasource.FmActivationFlagNetworkDataSource
import com.rendavia.credit.model.fmactivation.datasource.TransactionProviderNetworkDataSource
import com.rendavia.credit.model.fmactivation.repository.DefaultTransactionProviderRepository
import com.rendavia.credit.model.fmactivation.repository.TransactionProviderRepository
import com.rendavia.credit.model.fmactivation.viewmodel.FMActivationBottomSheetViewModel
import com.rendavia.credit.model.provider.viewmodel.CreditHomeScreenFooterViewModel
import com.rendavia.credit.model.report.insights.CreditInsights
import com.rendavia.credit.model.report.mapper.CreditInquiryMapper
import com.rendavia.credit.model.report.mapper.CreditReportAccountMapper
import com.rendavia.credit.model.report.mapper.NextAvailablePullDateMapper
import com.rendavia.credit.model.report.mapper.RefreshResponseMapper
import com.rendavia.credit.model.report.mapper.ReportListMapper
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.report.repository.AppConfigRepository
import com.rendavia.credit.model.report.repository.DefaultCreditReportRepository
import com.rendavia.credit.model.report.repository.datasource.CreditReportNetworkDataSource
import com.rendavia.credit.model.report.repository.datasource.LocalReportDataSource
import com.rendavia.credit.model.report.viewmodel.CreditFreezeViewModel
import com.rendavia.credit.model.report.viewmodel.CreditRefreshViewModel
import com.rendavia.credit.model.report.viewmodel.CreditReportAccountsFinancialOnboardingViewModel
import com.rendavia.credit.model.report.viewmodel.CreditReportAndInsightsViewModel
import com.rendavia.credit.model.report.viewmodel.CreditReportDetailTabViewModel
import com.rendavia.credit.model.report.viewmodel.CreditReportListViewModel
import com.rendavia.credit.model.report.viewmodel.CreditReportUtilizationViewModel
import com.rendavia.credit.model.report.viewmodel.EquifaxCreditReportUtilizationViewModel
import com.rendavia.credit.model.report.viewmodel.ExperianCreditReportUtilizationViewModel
import com.rendavia.credit.model.report.viewmodel.TransUnionCanadaCreditReportUtilizationViewModel
import com.rendavia.credit.model.report.viewmodel.TransUnionCreditReportUtilizationViewModel
import com.rendavia.credit.model.report.viewmodel.accounts.CanadaTransUnionCreditReportAccountsViewModel
import com.rendavia.credit.model.report.viewmodel.accounts.CreditReportAccountsViewModel
import com.rendavia.credit.model.report.viewmodel.accounts.EquifaxCreditReportAccountsViewModel
import com.rendavia.credit.model.report.viewmodel.accounts.ExperianCreditReportAccountsViewModel
import com.rendavia.credit.model.report.viewmodel.accounts.TransUnionCreditReportAccountsViewModel
import com.rendavia.credit.model.report.viewmodel.inquiries.CanadaTransUnionCreditInquiriesViewModel
import com.rendavia.credit.model.report.viewmodel.inquiries.CreditInquiriesViewModel
import com.rendavia.credit.model.report.viewmodel.inquiries.EquifaxCreditInquiriesViewModel
import com.rendavia.credit.model.report.viewmodel.inquiries.ExperianCreditInquiriesViewModel
import com.rendavia.credit.model.report.viewmodel.inquiries.TransUnionCreditInquiriesViewModel
import com.rendavia.credit.model.report.viewmodel.personalinfo.CanadaTransUnionCreditReportsPersonalInfoViewModel
import com.rendavia.credit.model.report.viewmodel.personalinfo.CreditReportsPersonalInfoViewModel
import com.rendavia.credit.model.report.viewmodel.personalinfo.EquifaxCreditReportsPersonalInfoViewModel
import com.rendavia.credit.model.report.viewmodel.personalinfo.ExperianCreditReportsPersonalInfoViewModel
import com.rendavia.credit.model.report.viewmodel.personalinfo.TransUnionCreditReportsPersonalInfoViewModel
import com.rendavia.credit.model.report.viewmodel.reportlist.ReportListViewModel
import com.rendavia.credit.model.report.viewmodel.scoreFactorAndReasons.CanadaTransUnionCreditScoreFactorAndReasonsViewModel
import com.rendavia.credit.model.report.viewmodel.scoreFactorAndReasons.CreditScoreFactorAndReasonViewModel
import com.rendavia.credit.model.report.viewmodel.scoreFactorAndReasons.EquifaxCreditScoreFactorAndReasonsViewModel
import com.rendavia.credit.model.report.viewmodel.scoreFactorAndReasons.ExperianCreditScoreFactorAndReasonsViewModel
import com.rendavia.credit.model.report.viewmodel.scoreFactorAndReasons.TransUnionCreditScoreFactorAndReasonsViewModel
import com.rendavia.credit.model.report.viewmodel.whatschanged.CanadaTransUnionCreditWhatsChangedViewModel
import com.rendavia.credit.model.report.viewmodel.whatschanged.CreditWhatsChangedViewModel
import com.rendavia.credit.model.report.viewmodel.whatschanged.EquifaxCreditWhatsChangedViewModel
import com.rendavia.credit.model.report.viewmodel.whatschanged.ExperianCreditWhatsChangedViewModel
import com.rendavia.credit.model.report.viewmodel.whatschanged.TransUnionCreditWhatsChangedViewModel
import com.rendavia.credit.model.score.mapper.CreditScoreMapper
import com.rendavia.credit.model.score.mapper.DashboardMapper
import com.rendavia.credit.model.score.mapper.OnboardMeterInfoMapper
import com.rendavia.credit.model.score.mapper.ScoreDetailsMapper
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.score.repository.DefaultCreditScoreRepository
import com.rendavia.credit.model.score.repository.datasource.CreditScoreNetworkDataSource
import com.rendavia.credit.model.score.repository.datasource.LocalScoreDataSource
import com.rendavia.credit.model.score.viewmodel.CanadaTransUnionScoreDetailsViewModel
import com.rendavia.credit.model.score.viewmodel.CreditDashboardTileViewModel
import com.rendavia.credit.model.score.viewmodel.CreditProviderTabsViewModel
import com.rendavia.credit.model.score.viewmodel.CreditScoreAndHistoryViewModel
import com.rendavia.credit.model.score.viewmodel.EquifaxScoreDetailsViewModel
import com.rendavia.credit.model.score.viewmodel.ExperianScoreDetailsViewModel
import com.rendavia.credit.model.score.viewmodel.OnboardingScoreDetailsViewModel
import com.rendavia.credit.model.score.viewmodel.ScoreDetailsViewModel
import com.rendavia.credit.model.score.viewmodel.TransUnionScoreDetailsViewModel
import com.rendavia.credit.model.score.viewmodel.creditscorehistory.CanadaTransUnionCreditScoreHistoryViewModel
import com.rendavia.credit.model.score.viewmodel.creditscorehistory.CreditScoreHistoryViewModel
import com.rendavia.credit.model.score.viewmodel.creditscorehistory.EquifaxCreditScoreHistoryViewModel
import com.rendavia.credit.model.score.viewmodel.creditscorehistory.ExperianCreditScoreHistoryViewModel
import com.rendavia.credit.model.score.viewmodel.creditscorehistory.TransUnionCreditScoreHistoryViewModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CanadaTransUnionCreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.EquifaxCreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.ExperianCreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.TransUnionCreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.FileManager
import com.rendavia.credit.model.utils.TemplateFileHandler
import com.rendavia.credit.model.utils.TemplatePathHelper
import com.rendavia.credit.model.utils.createFileManager
import com.rendavia.credit.model.utils.toCoreAppEnvironment
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.exception.FeatureException
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.jsonConfig
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.utils.CreditNetworkInfoHelper
import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.itps.networking.logger.LH

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * Minimal DI wiring for Credit models and accessors for network data sources and mappers.
 *
 * Use this when the app does not provide its own DI; ViewModels and repositories are constructed
 * and exposed via accessors. Values are initialized in [init] and cleared in [reset].
 *
 * Purpose in the Credit feature library:
 * - Provides a single, lightweight composition root for Credit domain repositories and data sources.
 * - Exposes App-friendly getters for use-cases and ViewModels while keeping construction
 *   centralized and testable. Prefer using the getters over creating new repositories or
 *   data sources directly in host apps.
 * - Does not own your app DI; if your host app has DI, you can still inject these classes at
 *   your composition root.
 */
class CreditProvider private constructor(val context: Any? = null) {

    /**
     * Runs on every construction, and only the companion's init can construct because the
     * constructor is private. It is declared before the lazy properties and no lazy value can be
     * read before the constructor returns, so the network client setup always comes first.
     */
    init {
        CreditNetworkClientProvider.init()
    }

    // TemplateFactory is a singleton
    private val _templateFactory by lazy {
        TemplateFactory.instance
    }
    /**
     * One insights object is shared by the report network data source and getCreditInsights, so
     * both hand out the same instance.
     */
    private val _creditInsights by lazy {
        CreditInsights()
    }
    /**
     * Together with context, json is the only public property; the rest of the graph is reachable
     * only through the getters below.
     */
    val json: Json by lazy {
        jsonConfig
    }

    /**
     * This reads _creditScoreMapper and _templatePathHandler, which are declared further down.
     * lazy defers each block until first access, so declaration order does not matter. These
     * blocks must not refer to each other in a cycle, though, or the first access would recurse.
     */
    private val _creditScoreNetworkDataSource by lazy {
        CreditScoreNetworkDataSource(
            _templateFactory,
            _creditScoreMapper,
            _templatePathHandler,
            context
        )
    }

    /**
     * The alert network source needs only the template factory and context; unlike the score and
     * report sources, it gets no template path helper.
     */
    private val _creditAlertNetworkDataSource by lazy {
        CreditAlertNetworkDataSource(
            _templateFactory,
            context
        )
    }
    /**
     * The score and report local sources are the targets of the cache invalidators registered
     * below; the alert local source is not registered with the cache manager.
     */
    private val _creditScoreLocalDataSource by lazy {
        LocalScoreDataSource()
    }

    private val _creditReportLocalDataSource by lazy {
        LocalReportDataSource()
    }

    private val _creditAlertLocalDataSource by lazy {
        LocalAlertDataSource()
    }

    /**
     * The manager is created with two invalidators already registered, one clearing local score
     * data and one clearing local report data. Each lambda reads its lazy local source only when
     * it runs, so registering them does not build those sources. The report repository is the only
     * object here that receives this manager.
     */
    private val _creditCacheManager by lazy {
        CreditCacheManager().apply {
            registerCacheInvalidator {
                _creditScoreLocalDataSource.clearLocalData()
            }
            registerCacheInvalidator {
                _creditReportLocalDataSource.clearLocalData()
            }
        }
    }
    private val _creditScoreMapper by lazy {
        CreditScoreMapper()
    }
    private val _scoreDetailsMapper by lazy {
        ScoreDetailsMapper()
    }
    private val _dashboardMapper by lazy {
        DashboardMapper()
    }
    private val _onboardMeterInfoMapper by lazy {
        OnboardMeterInfoMapper()
    }
    /**
     * Unlike every other view model here, this one is cached in a lazy property, so
     * getOnboardingScoreDetailsViewModel returns one shared instance for the life of this
     * provider. Its first access builds both the score and the report repository chains.
     */
    private val _OnboardingScoreDetailsViewModel by lazy {
        OnboardingScoreDetailsViewModel(
            _creditScoreRepository,
            _creditReportRepository,
            _scoreDetailsMapper,
            _idProvider,
            _onboardMeterInfoMapper
        )
    }

    /**
     * The same _creditScoreMapper instance is also given to the score network data source, so the
     * network and repository layers share one mapper.
     */
    private val _creditScoreRepository by lazy {
        DefaultCreditScoreRepository(
            _creditScoreNetworkDataSource,
            _creditScoreLocalDataSource,
            _creditScoreMapper,
            _dashboardMapper
        )
    }

    /**
     * Template access is layered: the file manager feeds the template file handler, which feeds
     * the path helper together with the app config repository. That one path helper is shared by
     * the score and report network data sources.
     */
    private val _templateFileHandler by lazy {
        TemplateFileHandler(_fileManager)
    }

    private val _templatePathHandler by lazy {
        TemplatePathHelper(
            _appConfigRepository,
            _templateFileHandler
        )
    }

    /**
     * It gets the same template factory, insights and path helper instances as the other sources,
     * plus the optional context.
     */
    private val _creditReportNetworkDataSource by lazy {
        CreditReportNetworkDataSource(
            _templateFactory,
            _creditInsights,
            _templatePathHandler,
            context
        )
    }

    /**
     * Positional and named arguments are mixed here. Kotlin accepts the trailing positional cache
     * manager only because both named mappers sit in their own parameter positions, so reordering
     * the constructor's parameters would break this call.
     */
    private val _creditReportRepository by lazy {
        DefaultCreditReportRepository(
            _creditReportNetworkDataSource,
            _creditReportLocalDataSource,
            nextAvailablePullDateMapper = _nextAvailablePullDateMapper,
            refreshResponseMapper = _refreshResponseMapper,
            _creditCacheManager
        )
    }

    /**
     * The alert repository pairs the alert network and local sources; it takes no mapper and no
     * cache manager.
     */
    private val _creditAlertRepository by lazy {
        DefaultCreditAlertRepository(
            _creditAlertNetworkDataSource,
            _creditAlertLocalDataSource
        )
    }

    /**
     * The pull date and refresh mappers go into the report repository and are also returned as the
     * same instances by their internal getters further down.
     */
    private val _nextAvailablePullDateMapper by lazy {
        NextAvailablePullDateMapper()
    }
    private val _refreshResponseMapper by lazy {
        RefreshResponseMapper()
    }
    /**
     * One CurrencyFormatter instance serves both the account mapper and every What's Changed view
     * model.
     */
    private val _currencyFormatter by lazy {
        CurrencyFormatter()
    }
    private val _creditReportAccountMapper by lazy {
        CreditReportAccountMapper(_currencyFormatter)
    }
    /**
     * _creditInquiryMapper and _reportListMapper are used only by their internal getters; no
     * repository or view model built here receives them.
     */
    private val _creditInquiryMapper by lazy {
        CreditInquiryMapper()
    }
    private val _reportListMapper by lazy {
        ReportListMapper()
    }
    /**
     * A single IdProvider is passed to every view model that takes one. The companion's init
     * creates a separate IdProvider only to read the platform.
     */
    private val _idProvider by lazy { IdProvider() }
    /**
     * NetworkingProvider.getInstance() runs at first access, not at construction, so that instance
     * is first needed only when template paths or the app config repository are first requested.
     */
    private val _appConfigRepository by lazy { AppConfigRepository(NetworkingProvider.getInstance()) }
    /**
     * Built on first use, either by the template file handler or by getFileManager; until then no
     * file manager exists.
     */
    private val _fileManager: FileManager by lazy { createFileManager() }

    // Data sources for FM activation flow
    private val _transactionProviderNetworkDataSource: TransactionProviderNetworkDataSource by lazy {
        // Both FM activation sources are built without arguments, unlike the other network
        // sources, which all take the template factory.
        TransactionProviderNetworkDataSource()
    }
    private val _fmActivationFlagNetworkDataSource: FmActivationFlagNetworkDataSource by lazy {
        FmActivationFlagNetworkDataSource()
    }
    /**
     * This reuses the shared report repository, so the first build here also builds the whole
     * report chain, including the cache manager with its invalidators.
     */
    private val _transactionProviderRepository by lazy {
        DefaultTransactionProviderRepository(
            _creditReportRepository,
            _transactionProviderNetworkDataSource,
            _fmActivationFlagNetworkDataSource
        )
    }

    /**
     * Returns the context given to the first init that stored an instance, possibly null. Later
     * init calls return the existing provider and cannot change it.
     */
    fun getAndroidContext() = context

    /**
     * The internal repository getters return the shared lazy instances, not new ones, so code
     * inside the module works with the same objects the view models built here are given.
     */
    internal fun getCreditScoreRepository(): DefaultCreditScoreRepository {
        return _creditScoreRepository
    }

    internal fun getCreditReportRepository(): DefaultCreditReportRepository {
        return _creditReportRepository
    }

    internal fun getCreditAlertRepository(): DefaultCreditAlertRepository {
        return _creditAlertRepository
    }

    /**
     * Public, unlike the other repository getters; it returns the same instance the template path
     * helper uses.
     */
    fun getAppConfigRepository(): AppConfigRepository {
        return _appConfigRepository
    }

    /**
     * Each call builds a new view model over the shared report repository. Nothing here keeps a
     * reference to it, so the caller owns it.
     */
    fun getCreditReportAndInsightsViewModel() = CreditReportAndInsightsViewModel(_creditReportRepository)

    fun getCreditScoreAndHistoryViewModel(): CreditScoreAndHistoryViewModel {
        return CreditScoreAndHistoryViewModel(_creditScoreRepository)
    }

    /**
     * A new alert details view model is created per call, bound to the shared alert repository.
     */
    fun getCreditAlertDetailsViewModel() = CreditAlertDetailsViewModel(_creditAlertRepository)

    fun getCreditScoreHistoryViewModel(
        currentScreenProvider: Provider,
        simulatorProfile: String? = null
    ): CreditScoreHistoryViewModel {
        // Picks the subclass from currentScreenProvider: EFX, EXP, TU and CATU each map to their
        // own subclass, and any other Provider value throws IllegalArgumentException naming that
        // value. All four branches receive the same repository, id provider and simulatorProfile,
        // so only the subclass differs.
        return when (currentScreenProvider) {
            Provider.EFX -> EquifaxCreditScoreHistoryViewModel(
                _creditScoreRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.EXP -> ExperianCreditScoreHistoryViewModel(
                _creditScoreRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.TU -> TransUnionCreditScoreHistoryViewModel(
                _creditScoreRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.CATU -> CanadaTransUnionCreditScoreHistoryViewModel(
                _creditScoreRepository,
                _idProvider,
                simulatorProfile
            )

            else -> throw IllegalArgumentException("Unknown provider: $currentScreenProvider")
        }
    }

    fun getCreditScoreFactorAndReasonsViewModel(
        currentScreenProvider: Provider,
        simulatorProfile: String? = null
    ): CreditScoreFactorAndReasonViewModel {
        // Uses the same four-way dispatch as the history getter, but every branch also receives
        // the report repository alongside the score repository. Any other Provider value throws
        // IllegalArgumentException.
        return when (currentScreenProvider) {
            Provider.EFX -> EquifaxCreditScoreFactorAndReasonsViewModel(
                _creditScoreRepository,
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.EXP -> ExperianCreditScoreFactorAndReasonsViewModel(
                _creditScoreRepository,
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.TU -> TransUnionCreditScoreFactorAndReasonsViewModel(
                _creditScoreRepository,
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.CATU -> CanadaTransUnionCreditScoreFactorAndReasonsViewModel(
                _creditScoreRepository,
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            else -> throw IllegalArgumentException("Unknown provider: $currentScreenProvider")
        }
    }

    fun getCreditWhatsChangedViewModel(
        provider: Provider,
        simulatorProfile: String? = null
    ): CreditWhatsChangedViewModel {
        // These variants need only the report repository, the id provider, simulatorProfile and
        // the shared currency formatter. For an unsupported value, the message names the
        // WhatsChanged view model as well as the provider.
        return when (provider) {
            Provider.EFX -> EquifaxCreditWhatsChangedViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile,
                _currencyFormatter
            )
            Provider.EXP -> ExperianCreditWhatsChangedViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile,
                _currencyFormatter
            )
            Provider.TU -> TransUnionCreditWhatsChangedViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile,
                _currencyFormatter
            )
            Provider.CATU -> CanadaTransUnionCreditWhatsChangedViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile,
                _currencyFormatter
            )
            else -> throw IllegalArgumentException("Unsupported provider: $provider for WhatsChanged view model")
        }
    }
    fun getCreditReportAccountsViewModel(
        currentScreenProvider: Provider,
        simulatorProfile: String? = null
    ): CreditReportAccountsViewModel {
        // All four account subclasses share the single _creditReportAccountMapper and, through it,
        // the one currency formatter.
        return when (currentScreenProvider) {
            Provider.EFX -> EquifaxCreditReportAccountsViewModel(
                _creditReportRepository,
                _creditReportAccountMapper,
                _idProvider,
                simulatorProfile
            )

            Provider.EXP -> ExperianCreditReportAccountsViewModel(
                _creditReportRepository,
                _creditReportAccountMapper,
                _idProvider,
                simulatorProfile
            )

            Provider.TU -> TransUnionCreditReportAccountsViewModel(
                _creditReportRepository,
                _creditReportAccountMapper,
                _idProvider,
                simulatorProfile
            )

            Provider.CATU -> CanadaTransUnionCreditReportAccountsViewModel(
                _creditReportRepository,
                _creditReportAccountMapper,
                _idProvider,
                simulatorProfile
            )

            else -> throw IllegalArgumentException("Unknown provider: $currentScreenProvider")
        }
    }

    fun getCreditReportsPersonalInfoViewModel(
        provider: Provider,
        simulatorProfile: String? = null
    ): CreditReportsPersonalInfoViewModel {
        // Personal info subclasses take only the report repository, id provider and
        // simulatorProfile. Provider values other than the four listed throw.
        return when (provider) {
            Provider.EFX -> EquifaxCreditReportsPersonalInfoViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.EXP -> ExperianCreditReportsPersonalInfoViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.TU -> TransUnionCreditReportsPersonalInfoViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.CATU -> CanadaTransUnionCreditReportsPersonalInfoViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            else -> throw IllegalArgumentException("Unknown provider: $provider")
        }
    }

    fun getCreditInquiriesViewModel(
        currentScreenProvider: Provider,
        simulatorProfile: String? = null
    ): CreditInquiriesViewModel {
        // Inquiry subclasses receive no inquiry mapper; that mapper is reachable only through
        // getCreditInquiryMapper.
        return when (currentScreenProvider) {
            Provider.EFX -> EquifaxCreditInquiriesViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.EXP -> ExperianCreditInquiriesViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.TU -> TransUnionCreditInquiriesViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.CATU -> CanadaTransUnionCreditInquiriesViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )

            else -> throw IllegalArgumentException("Unknown provider: $currentScreenProvider")
        }
    }

    fun getScoreDetailsViewModel(
        provider: Provider,
        showPriam: Boolean,
        simulatorProfile: String? = null
    ): ScoreDetailsViewModel {
        // showPriam is forwarded unchanged to whichever subclass is chosen. Every branch also gets
        // both repositories and the shared score details mapper, the same instance the cached
        // onboarding view model holds.
        return when (provider) {
            Provider.EFX -> EquifaxScoreDetailsViewModel(
                _creditScoreRepository,
                _creditReportRepository,
                _scoreDetailsMapper,
                _idProvider,
                showPriam,
                simulatorProfile
            )
            Provider.EXP -> ExperianScoreDetailsViewModel(
                _creditScoreRepository,
                _creditReportRepository,
                _scoreDetailsMapper,
                _idProvider,
                showPriam,
                simulatorProfile
            )
            Provider.TU -> TransUnionScoreDetailsViewModel(
                _creditScoreRepository,
                _creditReportRepository,
                _scoreDetailsMapper,
                _idProvider,
                showPriam,
                simulatorProfile
            )
            Provider.CATU -> CanadaTransUnionScoreDetailsViewModel(
                _creditScoreRepository,
                _creditReportRepository,
                _scoreDetailsMapper,
                _idProvider,
                showPriam,
                simulatorProfile
            )
            else -> throw IllegalArgumentException("Unknown provider: $provider")
        }
    }

    fun getCreditProviderHomeScreenMetaDataViewModel(
        currentScreenProvider: Provider,
        simulatorProfile: String? = null
    ): CreditProviderHomeScreenMetaDataViewModel {
        // Here the report repository comes before the score repository, the reverse of the score
        // details and factor getters, so a new branch must keep this argument order.
        return when (currentScreenProvider) {
            Provider.EFX -> EquifaxCreditProviderHomeScreenMetaDataViewModel(
                _creditReportRepository,
                _creditScoreRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.EXP -> ExperianCreditProviderHomeScreenMetaDataViewModel(
                _creditReportRepository,
                _creditScoreRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.TU -> TransUnionCreditProviderHomeScreenMetaDataViewModel(
                _creditReportRepository,
                _creditScoreRepository,
                _idProvider,
                simulatorProfile
            )

            Provider.CATU -> CanadaTransUnionCreditProviderHomeScreenMetaDataViewModel(
                _creditReportRepository,
                _creditScoreRepository,
                _idProvider,
                simulatorProfile
            )
            else -> throw IllegalArgumentException("Requesting view model for unknown provider: $currentScreenProvider")
        }
    }

    /**
     * Returns the same TemplateFactory.instance that the score, alert and report network data
     * sources were given.
     */
    fun getTemplateFactory(): TemplateFactory {
        return _templateFactory
    }

    /**
     * Returns the insights object shared with the report network data source.
     */
    fun getCreditInsights() = _creditInsights

    /**
     * The internal mapper getters return the shared lazy mappers, building them on the first call
     * if no repository or data source has already done so.
     */
    internal fun getCreditScoreMapper(): CreditScoreMapper {
        return _creditScoreMapper
    }

    internal fun getDashboardMapper(): DashboardMapper {
        return _dashboardMapper
    }

    internal fun getScoreDetailsMapper(): ScoreDetailsMapper {
        return _scoreDetailsMapper
    }

    /**
     * List and refresh view models are created per call over the shared report repository, with no
     * id provider or simulatorProfile.
     */
    fun getCreditReportListViewModel() = CreditReportListViewModel(_creditReportRepository)

    fun getCreditRefreshViewModel() = CreditRefreshViewModel(_creditReportRepository)

    fun getCreditUtilizationViewModel(
        currentScreenProvider: Provider,
        simulatorProfile: String? = null
    ): CreditReportUtilizationViewModel {
        // Utilization view models follow the same four-way dispatch and throw
        // IllegalArgumentException for any other Provider value.
        return when (currentScreenProvider) {
            Provider.EFX -> EquifaxCreditReportUtilizationViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )
            Provider.EXP -> ExperianCreditReportUtilizationViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )
            Provider.TU -> TransUnionCreditReportUtilizationViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )
            Provider.CATU -> TransUnionCanadaCreditReportUtilizationViewModel(
                _creditReportRepository,
                _idProvider,
                simulatorProfile
            )
            else -> throw IllegalArgumentException("Unknown provider: $currentScreenProvider")
        }
    }

    /**
     * Returns the cached view model rather than constructing one, so all callers share its state
     * until reset and a new init create a new provider.
     */
    fun getOnboardingScoreDetailsViewModel(): OnboardingScoreDetailsViewModel {
        return _OnboardingScoreDetailsViewModel
    }

    fun getCreditReportAccountsFinancialOnboardingViewModel(
        simulatorProfile: String? = null
    ): CreditReportAccountsFinancialOnboardingViewModel {
        // This one is not chosen by provider: one class serves every call, and only
        // simulatorProfile varies.
        return CreditReportAccountsFinancialOnboardingViewModel(
            _creditReportRepository,
            _idProvider,
            simulatorProfile
        )
    }

    internal fun getCreditInquiryMapper(): CreditInquiryMapper {
        return _creditInquiryMapper
    }

    internal fun getReportListMapper(): ReportListMapper {
        return _reportListMapper
    }

    /**
     * The pull date and refresh mapper getters hand out the very instances the report repository
     * was built with.
     */
    internal fun getNextAvailablePullDateMapper(): NextAvailablePullDateMapper {
        return _nextAvailablePullDateMapper
    }

    internal fun getRefreshResponseMapper(): RefreshResponseMapper {
        return _refreshResponseMapper
    }

    /**
     * The dashboard tile combines both repositories with the dashboard mapper, which is the same
     * instance the score repository holds.
     */
    fun getCreditDashboardTileViewModel(): CreditDashboardTileViewModel {
        return CreditDashboardTileViewModel(
            _creditScoreRepository,
            _creditReportRepository,
            _dashboardMapper,
            _idProvider
        )
    }

    /**
     * The tabs, detail tab and footer view models take no dependencies, so each call just returns
     * a fresh object.
     */
    fun getCreditProviderTabsViewModel(): CreditProviderTabsViewModel {
        return CreditProviderTabsViewModel()
    }

    fun getCreditReportDetailTabViewModel(): CreditReportDetailTabViewModel {
        return CreditReportDetailTabViewModel()
    }

    fun getCreditFreezeViewModel(
        provider: Provider,
        simulatorProfile: String? = null
    ): CreditFreezeViewModel {
        // Only Provider.CATU is accepted; EFX, EXP, TU and any other value throw
        // IllegalArgumentException. Unlike the other factories, the provider value itself is
        // passed into the view model.
        return when (provider) {
            Provider.CATU -> CreditFreezeViewModel(
                _creditReportRepository,
                provider,
                _idProvider,
                simulatorProfile
            )
            else -> throw IllegalArgumentException("Unknown provider: $provider")
        }
    }

    fun getCreditHomeScreenFooterViewModel(): CreditHomeScreenFooterViewModel {
        return CreditHomeScreenFooterViewModel()
    }

    fun getReportListViewModel(
        simulatorProfile: String? = null
    ): ReportListViewModel {
        // The report list view model is built per call over the shared report repository;
        // _reportListMapper is not passed to it.
        return ReportListViewModel(
            _creditReportRepository,
            _idProvider,
            simulatorProfile
        )
    }

    /**
     * Each call creates a new view model over the shared transaction provider repository. The
     * first call builds that repository, and with it the report repository chain.
     */
    fun getFMActivationViewModel(): FMActivationBottomSheetViewModel {
        return FMActivationBottomSheetViewModel(
            _transactionProviderRepository,
            _idProvider
        )
    }
    /**
     * Returns the instance typed as the interface, but it is the same object every FM activation
     * view model from this provider uses.
     */
    fun getTransactionProviderRepository(): TransactionProviderRepository {
        return _transactionProviderRepository
    }

    /**
     * Exposes the report repository's creditReportLoadedSignal directly. Reading it builds the
     * report repository if nothing else has, and every caller gets the same flow object.
     */
    fun getCreditReportLoadedSignal(): SharedFlow<List<UnifiedCreditReportAndInsightsModel>> {
        return _creditReportRepository.creditReportLoadedSignal
    }

    /**
     * Returns the [FileManager] instance for file storage, retrieval, and management.
     * This is accessible on both Android and iOS platforms.
     *
     * @return The [FileManager] implementation for the current platform.
     *
     * @see FileManager
     */
    fun getFileManager(): FileManager = _fileManager
    /**
     * Checks if credit score data is available for the given flow type.
     * 
     * @param type The flow type to check credit score for (defaults to EQUIFAX)
     * @return true if credit score data exists, false otherwise or on error
     */
    suspend fun isCreditScoreAvailable(type: FlowType = FlowType.EQUIFAX): Boolean {
        // This is a one-shot check: first() takes only the first emission of the latest score flow
        // and then stops collecting. A Success with an empty list gives false, a Success with one
        // entry gives true, and any other CreditResult gives false. The second and third arguments
        // are fixed here, not taken from the caller.
        return try {
            val result = _creditScoreRepository.getLatestCreditScore(type, false, "")
                .first()
            when (result) {
                is CreditResult.Success -> result.data.isNotEmpty()
                else -> false
            }
        } catch (e: CancellationException) {
            // CancellationException is rethrown before the generic catch, so cancelling the
            // calling coroutine still propagates instead of turning into false.
            throw e
        } catch (e: Exception) {
            // Any other failure ends here and yields false. That includes NoSuchElementException
            // from first() when the flow completes without emitting.
            LH.credit.e("CreditProvider: Error checking credit score availability - ${e.message}")
            false
        }
    }

    /**
     * Holds the [CreditProvider] singleton. Call [init] before [getInstance];
     * [getInstance] throws a [FeatureException] when the provider is not initialized.
     */
    companion object {
        /**
         * A plain nullable field: only init sets it, after the platform setup succeeds, and only
         * reset clears it.
         */
        private var instance: CreditProvider? = null

        /**
         * Never constructs anything. Before init succeeds, or after reset, it throws
         * FeatureException with INIT and CREDIT_PROVIDER_NOT_INITIALIZED.
         */
        fun getInstance(): CreditProvider {
            return instance ?: throw FeatureException(
                majorErrorCode = MajorErrorCode.INIT,
                minorErrorCode = MinorErrorCode.CREDIT_PROVIDER_NOT_INITIALIZED,
                errorMessage = MinorErrorCode.CREDIT_PROVIDER_NOT_INITIALIZED.message
            )
        }

        fun init(context: Any? = null): CreditProvider {
            // Once an instance exists, later calls skip this block and return it, so a context
            // passed to a second init is ignored and the diagnostics are not logged again.
            if (instance == null) {
                // The instance is stored only after the iOS core setup runs. If
                // ensureItpsCoreInitialized throws, nothing is stored, and the next init call
                // retries that setup.
                val created = CreditProvider(context)

                // Ensure ITPSNetworkingSDK is initialized (iOS needs this)
                val idProvider = IdProvider()
                // Only iOS runs the core setup here; on other platforms the provider is stored
                // right after construction.
                if (idProvider.platform == Platform.IOS) {
                    ensureItpsCoreInitialized()
                }
                // Storing happens before the analytics and diagnostics steps, so once the core
                // setup has passed, the provider stays registered even if a later step throws.
                instance = created

                ensureAnalyticsInitForCreditBundle()

                // Emit diagnostics at initialization and once more shortly after.
                logEnvironmentDiagnostics()
                // This is launched in the background; init returns without waiting for the delayed
                // log.
                scheduleEnvironmentDiagnostics()
            }
            // Non-null here, because either it was just assigned or it was already set on entry.
            return instance!!
        }

        private fun ensureItpsCoreInitialized() {
            // Both SDKs get the same environment and client id, read from CreditNetworkInfoHelper,
            // so the diagnostics line can compare the names each module then reports.
            try {
                // Convert the credit AppEnvironment to the core AppEnvironment
                val coreAppEnvironment = CreditNetworkInfoHelper.getAppEnvironment().toCoreAppEnvironment()
                val clientId = CreditNetworkInfoHelper.getClientId()

                // Initialize ITPSNetworkingSDK with the same environment as CreditNetworkInfoHelper
                ITPSNetworkingSDK.initialize(
                    appEnvironment = coreAppEnvironment,
                    clientId = clientId
                )
                // Initialize Analytics SDK with same environment/client id.
                LoggingSDK.initialize(
                    appEnvironment = coreAppEnvironment,
                    clientId = clientId
                )
            } catch (e: Exception) {
                // Every Exception from reading the settings or from either SDK call becomes one
                // FeatureException with ITPS_NETWORKING_NOT_INITIALIZED, carrying the original
                // message in its text. A failure in LoggingSDK.initialize is reported under that
                // same code.
                throw FeatureException(
                    majorErrorCode = MajorErrorCode.INIT,
                    minorErrorCode = MinorErrorCode.ITPS_NETWORKING_NOT_INITIALIZED,
                    errorMessage = "Failed to initialize ITPSNetworkingSDK: ${e.message}"
                )
            }
        }

        private fun ensureAnalyticsInitForCreditBundle() {
            // No-op for Credit bundle.
        }

        fun reset() {
            // This only clears the stored reference: SDK setup done by init is not undone, and
            // objects already obtained keep referencing the old provider's graph. The next init
            // builds a new provider with a fresh set of lazy objects.
            instance = null
        }

        /**
         * Logs which environment each submodule believes it is using.
         */
        internal fun logEnvironmentDiagnostics() {
            // Each lookup sits in its own try, so one uninitialized module yields a placeholder
            // instead of aborting the log; Throwable is caught, not just Exception. For example,
            // if only the credit helper throws IllegalStateException, the line shows credit:
            // UNINITIALIZED CreditNetworkInfoHelper: IllegalStateException, with real names for
            // core and analytics.
            val creditEnvDescription = try {
                CreditNetworkInfoHelper.getAppEnvironment().name
            } catch (e: Throwable) {
                "UNINITIALIZED CreditNetworkInfoHelper: ${e::class.simpleName}"
            }
            // Core and analytics failures drop the exception type and give fixed placeholder text
            // only.
            val coreEnvDescription = try {
                ITPSNetworkingSDK.appEnvironment.name
            } catch (_: Throwable) {
                "UNKNOWN coreEnvDescription"
            }
            val analyticsEnvDescription = try {
                LoggingSDK.appEnvironment.name
            } catch (_: Throwable) {
                "UNKNOWN"
            }

            // All three descriptions go into one INFO line, so a mismatch between modules shows up
            // side by side.
            CreditLoggerHelper.log(
                LoggerType.INFO,
                "[Credit SDK Init] Environments -> credit: $creditEnvDescription, core: $coreEnvDescription, analytics: $analyticsEnvDescription"
            )
        }

        /**
         * Emits the environment diagnostics again 800 ms after initialization.
         */
        private fun scheduleEnvironmentDiagnostics() {
            // Runs in GlobalScope on Dispatchers.Default, so it is tied to no caller's lifetime
            // and reset does not stop it.
            GlobalScope.launch(Dispatchers.Default) {
                try {
                    delay(800L)
                } catch (_: Throwable) {
                    // If the delay is interrupted, for example by cancellation, the coroutine
                    // exits without logging.
                    return@launch
                }

                try {
                    // Any error during the second log is swallowed, so it cannot surface as an
                    // uncaught exception in the background coroutine.
                    logEnvironmentDiagnostics()
                } catch (_: Throwable) {
                    // ignore
                }
            }
        }
    }

}
