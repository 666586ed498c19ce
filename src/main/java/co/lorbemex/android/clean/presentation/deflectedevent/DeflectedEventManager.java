/*
 * Builds deflected-event requests of several kinds (redirects, link clicks, emails, dialed phones,
 * voicemails, scheduled calls) and sends them asynchronously through the use-case handler. The
 * shared state is the company id and the enabled and callback flags. It comes from refreshState,
 * which runs blocking company, selected-menu and language lookups on the caller's thread. Some
 * senders refresh first and drop the event when no token or positive company id is known. Others
 * use cached state and wait on isSessionReady, which a finished dispatch sets and each refresh
 * clears, retrying once after one second.
 */
package co.lorbemex.android.clean.presentation.deflectedevent;

import android.text.TextUtils;

import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.UseCaseHandler;
import co.lorbemex.android.clean.domain.company.usecase.GetCompany;
import co.lorbemex.android.clean.domain.deflectedevent.usecase.SendDeflectedEvent;
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage;
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId;
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventData;
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventRequest;
import co.lorbemex.android.commons.util.MainLooper;
import co.lorbemex.android.data.UjetContext;

public class DeflectedEventManager {
    public static DeflectedEventManager instance;

    public final UjetContext ujetContext;
    public final UseCaseHandler useCaseHandler;
    public final SendDeflectedEvent sendDeflectedEvent;
    public final GetSelectedMenuId getSelectedMenuId;
    public final ChooseLanguage chooseLanguage;
    public final GetCompany getCompany;
    /**
     * Stays 0 until a company lookup returns a company; the guarded senders treat any value of 0
     * or below as unknown.
     */
    public int companyId;

    public String sessionToken;

    /**
     * Copied from the company state on refresh and passed into email-sent events.
     */
    public boolean isCallback;

    /**
     * Starts false, so nothing is dispatched until a refresh finds an enabled company.
     */
    public boolean isEnabled;

    // Set once a send has completed; cleared whenever the state is refreshed
    public boolean isSessionReady = false;

    /**
     * Calls refreshState last, after every dependency is assigned, because the refresh uses the
     * handler and use cases; the blocking lookups therefore run on the constructing thread.
     */
    public DeflectedEventManager(UjetContext ujetContext, UseCaseHandler useCaseHandler,
                                 SendDeflectedEvent sendDeflectedEvent,
                                 GetSelectedMenuId getSelectedMenuId, ChooseLanguage chooseLanguage,
                                 GetCompany getCompany) {
        this.ujetContext = ujetContext;
        this.useCaseHandler = useCaseHandler;
        this.sendDeflectedEvent = sendDeflectedEvent;
        this.getSelectedMenuId = getSelectedMenuId;
        this.chooseLanguage = chooseLanguage;
        this.getCompany = getCompany;
        refreshState();
    }

    public final void sendRedirectEvent(final String source, final String phoneNumber) {
        refreshState();
        // Refreshed state decides: a null token or a company id of 0 or less drops the event
        // without sending.
        if (sessionToken == null || companyId <= 0) {
            return;
        }

        SendDeflectedEvent.RequestValues values;
        // TextUtils.isEmpty is true for both null and "", so either case falls to a deflected
        // event built with the fixed string manual_redirection instead of the phone-specific
        // redirect.
        if (!TextUtils.isEmpty(phoneNumber)) {
            values = new SendDeflectedEvent.RequestValues(
                    DeflectedEventRequest.ofEvents(
                            DeflectedEventData.createManualRedirectEvent(companyId, sessionToken, source, phoneNumber)));
        } else {
            values = new SendDeflectedEvent.RequestValues(
                    DeflectedEventRequest.ofEvents(
                            DeflectedEventData.createDeflectedEvent(
                                    sessionToken, companyId, "manual_redirection", source)));
        }

        dispatchEvent(values);
    }

    /**
     * Uses the cached token, company id and callback flag without refreshing, so the event carries
     * whatever the last refresh or earlier assignment left, including a null token.
     */
    public final void sendWhenReady(final String callDate, final String language) {
        final SendDeflectedEvent.RequestValues values =
                new SendDeflectedEvent.RequestValues(
                        DeflectedEventRequest.ofEvents(
                                DeflectedEventData.createEmailSentEvent(sessionToken, companyId, callDate, language, isCallback)));
        // Ready means a dispatch has finished, successfully or not, since the last refresh; the
        // event then goes at once.
        if (isSessionReady) {
            dispatchEvent(values);
            return;
        }

        // Otherwise one check is posted 1000 ms later on the main looper; if no dispatch has
        // completed by then, the event is discarded, not queued again. Example: after a refresh at
        // t=0 whose first dispatch ends at t=1.5 s, an event sent at t=0.2 s is checked at t=1.2 s
        // and dropped.
        MainLooper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isSessionReady) {
                    dispatchEvent(values);
                }
            }
        }, 1000);
    }

    public final void sendRefreshedEvent(final String source, final String category) {
        refreshState();
        if (sessionToken == null || companyId <= 0) {
            return;
        }

        // Sends an external-link-selected event built from the freshly refreshed token and company
        // id.
        dispatchEvent(
                new SendDeflectedEvent.RequestValues(
                        DeflectedEventRequest.ofEvents(
                                DeflectedEventData.createExternalLinkSelectedEvent(
                                        sessionToken, companyId, source, category))));
    }


    public final void sendMenuEvent(final String source, final String category) {
        final SendDeflectedEvent.RequestValues values =
                new SendDeflectedEvent.RequestValues(
                        DeflectedEventRequest.ofEvents(
                                DeflectedEventData.createLinkClickedEvent(sessionToken, companyId, source, category)));

        // Only the exact category after_hours takes this path; null or empty categories are caught
        // by TextUtils.isEmpty before equals runs.
        if (!TextUtils.isEmpty(category) && category.equals("after_hours")) {
            // The refresh clears isSessionReady, yet this branch dispatches immediately without
            // waiting for readiness or checking the token.
            refreshState();
            // The request is rebuilt here because the values above captured the token and company
            // id from before the refresh.
            dispatchEvent(
                    new SendDeflectedEvent.RequestValues(
                            DeflectedEventRequest.ofEvents(
                                    DeflectedEventData.createLinkClickedEvent(sessionToken, companyId, source, category))));
            return;
        }

        if (isSessionReady) {
            dispatchEvent(values);
            return;
        }

        MainLooper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isSessionReady) {
                    dispatchEvent(values);
                }
            }
        }, 1000);
    }

    /**
     * Same ready-or-retry-once pattern as sendWhenReady, with a phone-dialed event.
     */
    public final void sendOtherEvent(final String languageSlug, final String phoneLastLine) {
        final SendDeflectedEvent.RequestValues values =
                new SendDeflectedEvent.RequestValues(
                        DeflectedEventRequest.ofEvents(
                                DeflectedEventData.createPhoneDialedEvent(
                                        sessionToken, companyId, languageSlug, phoneLastLine)));

        if (isSessionReady) {
            dispatchEvent(values);
            return;
        }

        MainLooper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isSessionReady) {
                    dispatchEvent(values);
                }
            }
        }, 1000);
    }

    /**
     * Same pattern for a voicemail-left event; id and lang go straight into the event.
     */
    public final void sendCodeEvent(final int id, final String lang) {
        final SendDeflectedEvent.RequestValues values =
                new SendDeflectedEvent.RequestValues(
                        DeflectedEventRequest.ofEvents(DeflectedEventData.createVoicemailLeftEvent(sessionToken, companyId, id, lang)));

        if (isSessionReady) {
            dispatchEvent(values);
            return;
        }

        MainLooper.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isSessionReady) {
                    dispatchEvent(values);
                }
            }
        }, 1000);
    }

    /**
     * Same pattern for a call-scheduled event carrying icId and the scheduled time string.
     */
    public final void sendIdEvent(final int icId, final String callScheduledTime) {
        final SendDeflectedEvent.RequestValues values =
                new SendDeflectedEvent.RequestValues(DeflectedEventRequest.ofEvents(DeflectedEventData.createCallScheduledEvent(
                        sessionToken, companyId, icId, callScheduledTime)));

        if (isSessionReady) {
            dispatchEvent(values);
            return;
        }

        MainLooper.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isSessionReady) {
                    dispatchEvent(values);
                }
            }
        }, 1000);
    }


    /**
     * Refreshes, applies the token and company-id guard, then sends a deflected event for the
     * given source and article id.
     */
    public final void sendEvent(final String source, final String articleId) {
        refreshState();
        if (sessionToken == null || companyId <= 0) {
            return;
        }

        dispatchEvent(
                new SendDeflectedEvent.RequestValues(
                        DeflectedEventRequest.ofEvents(DeflectedEventData.createDeflectedEvent(sessionToken, companyId, source, articleId))));
    }

    /**
     * Like sendEvent, but builds a deflected phone event that also carries the two extra strings.
     */
    public final void sendEventWithExtra(final String source, String color, String deflected) {
        refreshState();
        if (sessionToken == null || companyId <= 0) {
            return;
        }

        dispatchEvent(
                new SendDeflectedEvent.RequestValues(
                        DeflectedEventRequest.ofEvents(DeflectedEventData.createDeflectedPhoneEvent(sessionToken, companyId, source, color, deflected))));
    }

    /**
     * Every sender funnels here; while the cached company state is disabled, the event is dropped
     * and isSessionReady stays false, so waiting senders later drop theirs too.
     */
    public final void dispatchEvent(SendDeflectedEvent.RequestValues values) {
        if (!isEnabled) {
            return;
        }
        useCaseHandler.executeAsync(sendDeflectedEvent, values,
                new UseCase.UseCaseCallback<SendDeflectedEvent.ResponseValue>() {
                    @Override
                    public void onSuccess(SendDeflectedEvent.ResponseValue response) {
                        // Success and failure both mark the session ready, so a failed send still
                        // releases senders waiting on readiness.
                        isSessionReady = true;
                    }

                    @Override
                    public void onError() {
                        isSessionReady = true;
                    }
                });
    }

    /**
     * Resets readiness, then runs three blocking lookups in order: company, the selected menu for
     * the context's user email, and language.
     */
    public final void refreshState() {
        isSessionReady = false;

        useCaseHandler.executeBlocking(
                getCompany, new GetCompany.RequestValues(true, 0),
                new UseCase.UseCaseCallback<GetCompany.ResponseValue>() {
                    @Override
                    public void onSuccess(GetCompany.ResponseValue response) {
                        // A null response or company leaves companyId, isEnabled and isCallback at
                        // their previous values; onError likewise changes nothing.
                        if (response != null && response.getCompany() != null) {
                            companyId = response.getCompany().getId();
                            isEnabled = response.getCompany().getState().isEnabled();
                            isCallback = response.getCompany().getState().isCallback();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });

        useCaseHandler.executeBlocking(
                getSelectedMenuId, new GetSelectedMenuId.RequestValues(ujetContext.userEmail),
                new UseCase.UseCaseCallback<GetSelectedMenuId.ResponseValue>() {
                    @Override
                    public void onSuccess(GetSelectedMenuId.ResponseValue response) {
                        if (response != null) {
                            // The selected-menu lookup carries no chat session: sessionToken
                            // keeps its value, and guarded sends drop their events until one is
                            // set.
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });

        // The language lookup's result and errors are ignored; only the call itself is made.
        useCaseHandler.executeBlocking(
                chooseLanguage, new ChooseLanguage.RequestValues(),
                new UseCase.UseCaseCallback<ChooseLanguage.ResponseValue>() {
                    @Override
                    public void onSuccess(ChooseLanguage.ResponseValue response) {
                    }

                    @Override
                    public void onError() {
                    }
                });
    }
}
