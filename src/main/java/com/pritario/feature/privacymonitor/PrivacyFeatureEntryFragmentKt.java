/*
 * Holds constant source tags and event names for the privacy feature entry screen, pairing each
 * hash-prefixed source string with a plain-text event name.
 */
package com.pritario.feature.privacymonitor;

import org.jetbrains.annotations.NotNull;

public final class PrivacyFeatureEntryFragmentKt {
@NotNull
private static final String SETUP_REQUIRED_SOURCE = "#FromSetupRequiredButton";
@NotNull
private static final String RESULTS_READY_SOURCE = "#FromSetupRequiredButton";
@NotNull
private static final String SUBMIT_REQUEST_SOURCE = "#FromSubmitNewRequestButton";
@NotNull
private static final String REQUEST_SUBMITTED_SOURCE = "#FromRequestSubmitted";
/**
 * Event names are lowercase phrases with spaces, unlike the '#'-prefixed camel-case source tags
 * above.
 */
@NotNull
private static final String SETUP_REQUIRED_EVENT_NAME = "setup required";
@NotNull
private static final String RESULTS_READY_EVENT_NAME = "results are ready";
@NotNull
private static final String SUBMIT_REQUEST_EVENT_NAME = "submit new request";
@NotNull
private static final String REQUEST_SUBMITTED_EVENT_NAME = "request submitted";
}
