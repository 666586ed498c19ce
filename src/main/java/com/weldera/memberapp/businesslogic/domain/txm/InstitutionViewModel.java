/*
 * Turns the institutions returned by the member API into display models for the UI. Each model
 * stores a formatted refresh date, a call-to-action, and one flat list of `AccountViewModel`
 * objects gathered from the institution's five account lists. The constructor is private, so
 * `mapFromInstitutionApiModels()` is the only way to obtain instances. That mapper reads
 * `MemberManager.subscriptionCountry` to choose the fallback locale for balances. The boolean
 * helpers turn the stored actions and state strings into button-visibility and status decisions.
 */
package com.weldera.memberapp.businesslogic.domain.txm;

import androidx.annotation.Nullable;

import com.rendavia.weldera.util.DateUtil;
import com.rendavia.weldera.util.DateUtilKtKt;
import com.weldera.memberapp.apimiddletier.memapi.model.BankAccountApiModel;
import com.weldera.memberapp.apimiddletier.memapi.model.CardAccountApiModel;
import com.weldera.memberapp.apimiddletier.memapi.model.Consent;
import com.weldera.memberapp.apimiddletier.memapi.model.InstitutionAccountApiModel;
import com.weldera.memberapp.apimiddletier.memapi.model.InstitutionApiModel;
import com.weldera.memberapp.apimiddletier.memapi.model.InvestmentAccountApiModel;
import com.weldera.memberapp.apimiddletier.memapi.model.LoanAccountApiModel;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import kotlinx.datetime.TimeZone;

/**
 * Holds the data pertaining to an "institution," a financial-related organization the
 * current user has connected, such as their bank, credit card company, or an investment firm.
 * <p>
 * Each institution may have zero or more associated accounts.
 */

public class InstitutionViewModel {
    private String lastRefreshDate;
    private String memSiteAccountId;
    private String logo;
    private String institutionName;
    private String institutionId;
    private String institutionUrl;
    private String accountGroup;
    /**
     * The mapper always assigns one of the enum constants here; it never leaves this null.
     */
    private InstitutionCTA institutionCTA;
    private String messageCode;
    private String autoRefreshState;
    /**
     * This field is public and non-final, so outside code can change it. `isActive()` and
     * `hasAutoRefreshErrorJP()` read it at call time.
     */
    public String state;
    /**
     * This is a boxed `Boolean` copied directly from the API model, so it can be null.
     */
    private Boolean isOpenBank;
    private Consent consent;

    private ArrayList<String> institutionActions;
    /**
     * This holds the mapper's account list in the order banking, card, investment, loan, then the
     * generic accounts list.
     */
    private List<AccountViewModel> connectedAccounts;

    private InstitutionViewModel(
            String institutionId,
            String institutionName,
            String memSiteAccountId,
            String logo,
            String state,
            String autoRefreshState,
            String lastRefreshDate,
            List<AccountViewModel> connectedAccounts,
            String messageCode,
            ArrayList<String> institutionActions,
            String institutionUrl,
            String accountGroup,
            InstitutionCTA institutionCTA,
            Boolean isOpenBank,
            Consent consent
    ) {
        this.institutionId = institutionId;
        this.institutionName = institutionName;
        this.memSiteAccountId = memSiteAccountId;
        this.logo = logo;
        this.connectedAccounts = connectedAccounts;
        this.state = state;
        this.autoRefreshState = autoRefreshState;
        this.lastRefreshDate = lastRefreshDate;
        this.messageCode = messageCode;
        this.institutionActions = institutionActions;
        this.institutionUrl = institutionUrl;
        this.accountGroup = accountGroup;
        this.institutionCTA = institutionCTA;
        this.isOpenBank = isOpenBank;
        this.consent = consent;
    }

    /**
     * `institutionId`, `autoRefreshState`, `isOpenBank` and `consent` are not compared. Two models
     * that differ only in those fields count as equal. `connectedAccounts` and
     * `institutionActions` are compared element by element through `List.equals`.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // identity check first, then compare the displayed values of the two models
        if (super.equals(o)) return true;

        if (o instanceof InstitutionViewModel) {
            InstitutionViewModel newObject = (InstitutionViewModel) o;
            return Objects.equals(this.institutionName, newObject.institutionName) &&
                    Objects.equals(this.memSiteAccountId, newObject.memSiteAccountId) &&
                    Objects.equals(this.logo, newObject.logo) &&
                    Objects.equals(this.connectedAccounts, newObject.connectedAccounts) &&
                    Objects.equals(this.state, newObject.state) &&
                    Objects.equals(this.lastRefreshDate, newObject.lastRefreshDate) &&
                    Objects.equals(this.messageCode, newObject.messageCode) &&
                    Objects.equals(this.institutionActions, newObject.institutionActions) &&
                    Objects.equals(this.institutionUrl, newObject.institutionUrl) &&
                    Objects.equals(this.accountGroup, newObject.accountGroup) &&
                    Objects.equals(this.institutionCTA, newObject.institutionCTA);
        } else {
            return false;
        }
    }

    /**
     * Passing null as the account class makes entries from the generic accounts list get tagged
     * with `InstitutionAccountApiModel.class`.
     */
    public static List<InstitutionViewModel> mapFromInstitutionApiModels(List<InstitutionApiModel> institutionApiModels,
                                                                         MemberManager memberManager) {
        return mapFromInstitutionApiModels(institutionApiModels, memberManager, null);
    }

    public static List<InstitutionViewModel> mapFromInstitutionApiModels(List<InstitutionApiModel> institutionApiModels,
                                                                         MemberManager memberManager,
                                                                         Class accountClass) {
        ArrayList<InstitutionViewModel> mappedInstitutionVmList = new ArrayList<>();
        // A null or empty input yields an empty list, never null.
        if (institutionApiModels != null && !institutionApiModels.isEmpty()) {
            for (InstitutionApiModel apiModel : institutionApiModels) {
                String institutionName = apiModel.getInstitutionDisplayName();
                String accountGroup = apiModel.getAccountGroup();
                // A missing account group is stored as an empty string, so `getAccountGroup()`
                // never returns null for mapped models.
                if (accountGroup == null) {
                    accountGroup = "";
                }
                // Skip institutions without a display name
                if (institutionName == null || institutionName.isEmpty()) {
                    continue;
                }

                String memSiteAccountId = apiModel.getMemSiteAccountId();
                String logo = apiModel.getLogo();
                // The refresh date is read as UTC and formatted as a short date string. An empty
                // string stands in when there is no date. This value is also the fallback for each
                // account's updated date below.
                String refreshDate = apiModel.getInstitutionRefreshDate() != null ? DateUtil.INSTANCE
                    .createShortFormatDate(DateUtilKtKt.toJavaDate(apiModel.getInstitutionRefreshDate(), TimeZone.Companion.getUTC())) : "";
                String messageCode = apiModel.getMessageCode();
                ArrayList<String> institutionActions = apiModel.getInstitutionActions();
                String institutionUrl = apiModel.getInstitutionUrl();
                String autoRefreshState = apiModel.getAutoRefreshState();
                String institutionId = apiModel.getInstitutionId();
                InstitutionCTA institutionCTA = null;
                // Mapping examples: null gives `UNKNOWN` and "" gives `NONE`. Any other value is
                // uppercased and matched against the constant names, so "view_details" becomes
                // `VIEW_DETAILS` and "Reconnect" becomes `RECONNECT`. Anything unmatched, such as
                // "foo", falls back to `UNKNOWN` instead of throwing.
                if (apiModel.getInstitutionCta() == null) {
                    institutionCTA = InstitutionCTA.UNKNOWN;
                } else if (apiModel.getInstitutionCta().isEmpty()) {
                    institutionCTA = InstitutionCTA.NONE;
                } else {
                    try {
                        institutionCTA = InstitutionCTA.valueOf(apiModel.getInstitutionCta().toUpperCase());
                    } catch (IllegalArgumentException e) {
                        institutionCTA = InstitutionCTA.UNKNOWN;
                    }
                }

                ArrayList<AccountViewModel> institutionJunctionAccounts = new ArrayList<>();
                // Each account is paired with the API model class of the list it came from. That
                // class becomes the `AccountViewModel` type, and the order of these loops sets the
                // order of the connected accounts.
                List<Pair<InstitutionAccountApiModel, Class>> apiAccountList = new ArrayList<>();

                if (apiModel.getBankingAccounts() != null) {
                    for (InstitutionAccountApiModel account : apiModel.getBankingAccounts()) {
                        apiAccountList.add(new Pair<>(account, BankAccountApiModel.class));
                    }
                }

                if (apiModel.getCardAccounts() != null) {
                    for (InstitutionAccountApiModel account : apiModel.getCardAccounts()) {
                        apiAccountList.add(new Pair<>(account, CardAccountApiModel.class));
                    }
                }

                if (apiModel.getInvestmentAccounts() != null) {
                    for (InstitutionAccountApiModel account : apiModel.getInvestmentAccounts()) {
                        apiAccountList.add(new Pair<>(account, InvestmentAccountApiModel.class));
                    }
                }

                if (apiModel.getLoanAccounts() != null) {
                    for (InstitutionAccountApiModel account : apiModel.getLoanAccounts()) {
                        apiAccountList.add(new Pair<>(account, LoanAccountApiModel.class));
                    }
                }

                if (apiModel.getAccountsList() != null) {
                    for (InstitutionAccountApiModel account : apiModel.getAccountsList()) {
                        Class pairClass;
                        // Entries from the generic list take the caller's class when one is given,
                        // and `InstitutionAccountApiModel.class` otherwise.
                        if (accountClass == null) {
                            pairClass = InstitutionAccountApiModel.class;
                        } else {
                            pairClass = accountClass;
                        }
                        apiAccountList.add(new Pair<>(account, pairClass));
                    }
                }

                // for each account, construct the respective account view model
                // and append it to the institution's accounts
                for (Pair<InstitutionAccountApiModel, Class> accountPair : apiAccountList) {
                    String accountName = accountPair.getFirst().getName();
                    // For type "Checking" and number "1234" the label is "Checking....1234"; with
                    // no number it is just "Checking". A null type becomes the text "null" through
                    // string concatenation.
                    String accountType = accountPair.getFirst().getAccountNumber() != null ?
                        accountPair.getFirst().getAccountType() + "...." + accountPair.getFirst().getAccountNumber() :
                        accountPair.getFirst().getAccountType() + "";

                    Locale defaultLocale;
                    // A country code such as "GB" produces a locale with an empty language and
                    // region GB. `Locale.US` is used when no subscription country is set. This
                    // locale only matters in the last balance branch.
                    if(memberManager.subscriptionCountry != null) {
                        String localeCode = memberManager.subscriptionCountry.getCode();
                        defaultLocale = new Locale("", localeCode);
                    } else {
                        defaultLocale = Locale.US;
                    }

                    String accountBalance;
                    // Currency precedence: the account's own code first, then the institution's
                    // code, and otherwise locale-based formatting of the numeric value. Every
                    // branch reads `getAccountBalance()`, so each account is expected to carry a
                    // balance.
                    if(accountPair.getFirst().getCurrencyCode() != null && !accountPair.getFirst().getCurrencyCode().isEmpty()){
                        accountBalance = AccountViewModelKt.formatConvertedAmount(accountPair.getFirst().getAccountBalance().toString(), accountPair.getFirst().getCurrencyCode());
                    } else if (apiModel.getCurrencyCode() != null && !apiModel.getCurrencyCode().isEmpty()){
                        accountBalance = AccountViewModelKt.formatConvertedAmount(accountPair.getFirst().getAccountBalance().toString(), apiModel.getCurrencyCode());
                    } else {
                        accountBalance = AccountViewModelKt.formatAmountForAccountView(accountPair.getFirst().getAccountBalance().doubleValue(), defaultLocale);
                    }

                    // Accounts without their own update date show the institution's refresh date
                    // instead, which may be the empty string.
                    String accountUpdatedDate = accountPair.getFirst().getAccountUpdatedDate() == null ?
                        refreshDate :
                        DateUtil.INSTANCE.createShortFormatDate(DateUtilKtKt.toJavaDate(accountPair.getFirst().getAccountUpdatedDate(), TimeZone.Companion.getUTC()));
                    String accountDisplayType = accountPair.getFirst().getAccountType();
                    String accountId = accountPair.getFirst().getId();
                    String accountNumber = accountPair.getFirst().getAccountNumber();
                    String instId = accountPair.getFirst().getInstitutionId();
                    // This is the class tag attached above, passed on so the view model knows
                    // which API account kind it came from.
                    Class type = accountPair.getSecond();

                    AccountViewModel accountToAdd = new AccountViewModel(
                            accountName,
                            accountType,
                            accountBalance,
                            accountUpdatedDate,
                            accountDisplayType,
                            accountId,
                            accountNumber,
                            instId,
                            type
                    );

                    institutionJunctionAccounts.add(accountToAdd);
                }

                // The state string is stored unchanged; the status helpers interpret it later.
                String institutionState = apiModel.getInstitutionState();
                Boolean isOpenBank = apiModel.isOpenBank();
                Consent consent = apiModel.getConsent();
                InstitutionViewModel model = new InstitutionViewModel(
                        institutionId,
                        institutionName,
                        memSiteAccountId,
                        logo,
                        institutionState,
                        autoRefreshState,
                        refreshDate,
                        institutionJunctionAccounts,
                        messageCode,
                        institutionActions,
                        institutionUrl,
                        accountGroup,
                        institutionCTA,
                        isOpenBank,
                        consent
                );
                mappedInstitutionVmList.add(model);
            }
        }
        return mappedInstitutionVmList;
    }

    // properties
    public String getInstitutionName() {
        return institutionName;
    }

    public String getMemSiteAccountId() {
        return memSiteAccountId;
    }

    public String getAccountGroup() {
        return accountGroup;
    }

    public List<AccountViewModel> getConnectedAccounts() {
        return connectedAccounts;
    }

    public String getLastRefreshDate() {
        return lastRefreshDate;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getAutoRefreshState() {
        return autoRefreshState;
    }

    // Methods

    public boolean showEditButton() {
        // The match is an exact, case-sensitive string comparison. Either "edit" or "reconnect" is
        // enough to show the button.
        return institutionActions.contains("edit") || institutionActions.contains("reconnect");
    }

    public boolean showRemoveButton() {
        return institutionActions.contains("remove");
    }

    /**
     * Only these three exact, case-sensitive state values count as active; a null state is
     * inactive.
     */
    public boolean isActive() {
        return "ACTIVE".equals(state)
                || "MT_SUCCESS".equals(state)
                || "FL4_CONSENT_RENEWAL_REQUIRED".equals(state);
    }

    /**
     * This is a case-insensitive prefix check on the auto-refresh state. For example,
     * "Disabled_By_User" or "DELAYED" returns true, and a null state returns false.
     */
    public boolean hasAutoRefreshError() {
        return (autoRefreshState != null) &&
                (autoRefreshState.toLowerCase().startsWith("disabled") || autoRefreshState.toLowerCase().startsWith("delayed"));
    }

    /**
     * This variant looks at `state` rather than `autoRefreshState`, and it matches substrings
     * anywhere in the value. For example, "USER_AUTH_REQUIRED" contains "auth" and so returns
     * true.
     */
    public boolean hasAutoRefreshErrorJP() {
        return state != null && (state.toLowerCase().contains("auth")
                || state.toLowerCase().contains("suspended")
                || state.toLowerCase().contains("error"));
    }

    /**
     * The flag picks which rule applies: the state-substring check when true, the auto-refresh
     * prefix check when false.
     */
    public boolean hasAutoRefreshError(boolean isJatp) {
        if (isJatp) {
            return this.hasAutoRefreshErrorJP();
        } else {
            return this.hasAutoRefreshError();
        }
    }

    public String getLogo() {
        return logo;
    }

    public String getInstitutionId() {return institutionId;}

    public String getInstitutionUrl() {
        return institutionUrl;
    }

    public InstitutionCTA getInstitutionCTA() {
        return institutionCTA;
    }

    /**
     * This can return null when the API did not supply the flag, so callers should not unbox it
     * without a check.
     */
    public Boolean isOpenBank() {
        return isOpenBank;
    }

    public Consent getConsent() {
        return consent;
    }
}
