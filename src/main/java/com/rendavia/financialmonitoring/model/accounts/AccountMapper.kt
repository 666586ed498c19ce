package com.rendavia.financialmonitoring.model.accounts

import com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountLimitInfo
import com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountsOverviewData
import com.rendavia.financialmonitoring.model.resources.MR
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.networking.logger.LH
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Holds no state besides the injected formatter, which every balance string passes through.
 */
class AccountMapper(private val currencyFormatter: CurrencyFormatter) {
    /**
     * Maps each network connection one to one and keeps input order; an empty input gives an empty
     * list.
     */
    fun mapConnections(listOfConnection: List<com.rendavia.financialmonitoring.network.client.member.generated.model.Connection>) =
        listOfConnection.map { connection ->
            val status = InstitutionStatusKey.fromString(connection.institutionStatusKey)
            // The order of the checks decides the action. A PENDING connection gets NONE even if
            // the server sent REMOVE. A non-ACTIVE one with server action REMOVE keeps REMOVE and
            // otherwise becomes RECONNECT. An ACTIVE one keeps whatever the server action parses
            // to.
            val cta = when {
                status == InstitutionStatusKey.PENDING -> InstitutionCTA.NONE
                InstitutionCTA.fromString(connection.institutionCtaAction) == InstitutionCTA.REMOVE -> InstitutionCTA.REMOVE
                status != InstitutionStatusKey.ACTIVE -> InstitutionCTA.RECONNECT
                else -> InstitutionCTA.fromString(connection.institutionCtaAction)
            }
            // The long message puts the institution name into the text for most keys; see
            // longErrorMessage for which ones.
            Connection(
                connectionId = connection.connectionId,
                institutionId = connection.institutionId,
                institutionName = connection.institutionName,
                institutionUrl = connection.institutionUrl,
                logo = getAccountLogo(connection.logo,connection.institutionName),
                lastRefreshDate = connection.lastRefreshDate,
                status = ConnectionStatus.fromString(connection.status),
                statusDetail = connection.statusDetail.orEmpty(),
                institutionCtaActionData = InstitutionCtaActionData(
                    action = cta,
                    cta.displayString
                ),
                institutionStatusKeyData = InstitutionStatusKeyData(
                    key = status,
                    status.shortErrorMessage,
                    connection.institutionName.longErrorMessage(status)
                ),
                accounts = connection.accounts.map { it.toDomainAccount(connection.connectionId) }
            )
        }

    // Credit card and loan balances are shown as negative amounts
    private fun com.rendavia.financialmonitoring.network.client.member.generated.model.Account.toDomainAccount(connectionId: String) =
        Account(
            id = id,
            connectionId = connectionId,
            accountTypeData = AccountOverviewType.fromString(type).let {
                // The parsed type supplies the label and icon through the displayString and
                // imageResource extensions; unknown type strings fall back to OTHER.
                AccountTypeData(it, it.displayString, it.imageResource)
            },
            name = name,
            subType = subType,
            accountNumber = accountNumber,
            currency = currency,
            availableBalance = availableBalance,
            currentBalance = currentBalance.let {
                // Example: a CREDIT account with current balance 250 is stored as -250, while a
                // DEPOSITORY account with 250 stays 250. Only the current balance flips;
                // availableBalance and creditLimit keep the server's sign.
                when {
                    AccountOverviewType.fromString(type) == AccountOverviewType.CREDIT_CARD || AccountOverviewType.fromString(type) == AccountOverviewType.LOAN -> -it
                    else -> it
                }
            },
            creditLimit = creditLimit,
            localizedCurrentBalance =  currencyFormatter.getLocalizedAmount(
                amount = currentBalance.let {
                    // Repeats the negation used for currentBalance so the formatted text shows the
                    // same signed value; a change to one rule has to be made in both places.
                    when {
                        AccountOverviewType.fromString(type) == AccountOverviewType.CREDIT_CARD || AccountOverviewType.fromString(type) == AccountOverviewType.LOAN -> -it
                        else -> it
                    }
                }, currencyCode = currency
            ),
            localizedAvailableBalance = currencyFormatter.getLocalizedAmount(
                amount = availableBalance , currencyCode = currency
            )
        )

    /**
     * Returns the type-grouped overviews from the network first, followed by one DISCONNECTED
     * overview per non-active connection; a null disconnectedConnections adds nothing.
     */
    fun mapAccounts(networkAccounts: List<com.rendavia.financialmonitoring.network.client.member.generated.model.AccountsOverview>,disconnectedConnections : List<Connection>?): List<AccountsOverview> {
        val activeAccounts = networkAccounts.map {
            // Unrecognized server types become OTHER, which shares the bank label and icon.
            val accountType = AccountOverviewType.fromString(it.type)
            AccountsOverview(
                accountTypeData = AccountTypeData(
                    accountType,
                    accountType.displayString,
                    accountType.imageResource
                ),
                currency = it.currency,
                totalBalance = currencyFormatter.getLocalizedAmount(
                    amount = it.totalBalance.let { balance ->
                        when {
                            accountType == AccountOverviewType.CREDIT_CARD || accountType == AccountOverviewType.LOAN -> -balance
                            else -> balance
                        }
                    }, currencyCode = it.currency
                ),
                connectionList = it.connections.orEmpty()
                    .filter { it.status == "CONNECTED" }
                    .map { connection ->

                        val status = InstitutionStatusKey.fromString(connection.institutionStatusKey)
                        // Only connections whose raw status string is exactly CONNECTED reach this
                        // point. The checks run in the same order as in mapConnections, except
                        // that an ACTIVE connection gets UNKNOWN here instead of the server's
                        // action. mapToAccountsOverViewOnHomePage only reacts to REMOVE and
                        // RECONNECT, so an ACTIVE connection here triggers the update prompt only
                        // when the server sent REMOVE.
                        val cta = when {
                            status == InstitutionStatusKey.PENDING -> InstitutionCTA.NONE
                            InstitutionCTA.fromString(connection.institutionCtaAction) == InstitutionCTA.REMOVE -> InstitutionCTA.REMOVE
                            status != InstitutionStatusKey.ACTIVE -> InstitutionCTA.RECONNECT
                            else -> InstitutionCTA.UNKNOWN
                        }

                        // Accounts are converted with their connection's id, so each Account can
                        // point back to its connection.
                        Connection(
                            connectionId = connection.connectionId,
                            institutionId = connection.institutionId,
                            institutionName = connection.institutionName,
                            institutionUrl = connection.institutionUrl,
                            logo = getAccountLogo(connection.logo,connection.institutionName),
                            lastRefreshDate = connection.lastRefreshDate,
                            status = ConnectionStatus.fromString(connection.status),
                            statusDetail = connection.statusDetail.orEmpty(),
                            institutionCtaActionData = InstitutionCtaActionData(
                                cta,
                                cta.displayString
                            ),
                            institutionStatusKeyData = InstitutionStatusKeyData(
                                key = status,
                                status.shortErrorMessage,
                                connection.institutionName.longErrorMessage(status)
                            ),
                            accounts = connection.accounts.map { account ->
                                account.toDomainAccount(connection.connectionId)
                            }
                        )
                    }
            )
        }
        // Each non-active connection gets its own overview entry
        val disconnectedAccounts = disconnectedConnections?.filter { it.institutionStatusKeyData.key != InstitutionStatusKey.ACTIVE }
            ?.map { connection ->
        AccountsOverview(
            accountTypeData = AccountOverviewType.DISCONNECTED.let {
                // Every disconnected entry uses the DISCONNECTED type. Below, the currency comes
                // from the first account and falls back to USD when there is none. The total sums
                // the accounts' stored current balances, so a connection without accounts shows a
                // formatted zero in USD.
                AccountTypeData(
                    type = it,
                    localizedName = it.displayString,
                    logo = it.imageResource
                )
            },
            currency = connection.accounts.firstOrNull()?.currency ?: "USD",
            totalBalance = currencyFormatter.getLocalizedAmount(
                amount = connection.accounts.sumOf { it.currentBalance },
                currencyCode = connection.accounts.firstOrNull()?.currency ?: "USD"
            ),
            connectionList = listOf(connection)
        )
    }
        // orEmpty handles a null disconnectedConnections, and active overviews always come before
        // disconnected ones.
        return activeAccounts + disconnectedAccounts.orEmpty()
    }

    /**
     * Builds the home-page data from already-mapped overviews; when maxAllowedLimit is null, no
     * limit info is produced.
     */
    fun mapToAccountsOverViewOnHomePage(
        accounts: List<AccountsOverview>,
        maxAllowedLimit :Int? = null
    ): AccountsOverviewData {
        // True as soon as any connection in any overview carries REMOVE or RECONNECT; NONE and
        // UNKNOWN never set it.
        val showUpdateAccounts = accounts.any {
            it.connectionList.any { connection ->
                (connection.institutionCtaActionData.action == InstitutionCTA.REMOVE || connection.institutionCtaActionData.action == InstitutionCTA.RECONNECT)
            }
        }
        // Connections are deduplicated by institution, not by connection id, and the first
        // occurrence is kept before DELETED ones are dropped. So two connections to one
        // institution count once. If the first one seen is DELETED, that institution is not
        // counted even when a later one is not.
        val uniqueConnectionIds =  accounts.map { it.connectionList }.flatten().distinctBy {
            it.institutionId
        }.filter {
            it.status != ConnectionStatus.DELETED
        }
        val connectionCount = uniqueConnectionIds.count()
        LH.financialMonitoring.i("Connected count: $connectionCount")
        // With a limit of 5 and 5 counted institutions, hasReachedLimit is true because the check
        // is greater-or-equal; with 4 it is false.
        val limitInfo = maxAllowedLimit?.let {
            AccountLimitInfo(
                maxInstitutionsAllowed = maxAllowedLimit,
                connectedCount = connectionCount,
                hasReachedLimit = connectionCount >= maxAllowedLimit
            )
        }

        return AccountsOverviewData(accounts, showUpdateAccounts , limitInfo )
    }

    /**
     * The receiver is the institution name, which the formatted resources insert into the message.
     * FW_AUTH_ERROR reuses the internal-error text. Every key not listed, ACTIVE included, gets
     * the account-data message without the name.
     */
    private fun String.longErrorMessage(key: InstitutionStatusKey): StringDesc =
        when (key) {
            InstitutionStatusKey.FW_USER_AUTH_REQUIRED -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_auth_required,
                this
            )
            InstitutionStatusKey.FW_TXN_NOT_AVAILABLE -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_txn_not_available,
                this
            )
            InstitutionStatusKey.FW_ACCOUNT_DATA_NOT_AVAILABLE -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_account_data_not_available,
                this
            )
            InstitutionStatusKey.FW_USER_ACTION_REQUIRED -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_user_action_required,
                this
            )
            InstitutionStatusKey.FW_INTERNAL_ERROR -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_internal,
                this
            )
            InstitutionStatusKey.FW_NOT_SUPPORTED -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_not_supported,
                this
            )
            InstitutionStatusKey.FW_RECONNECT_INTERNAL_ERROR -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_reconnect,
                this
            )
            InstitutionStatusKey.FW_AUTH_ERROR -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_internal,
                this
            )
            InstitutionStatusKey.PENDING -> StringDesc.ResourceFormatted(
                MR.strings.fm_institution_key_error_pending,
                this
            )
            else -> StringDesc.Resource(MR.strings.fm_institution_key_error_account_data_not_available)
        }
}
