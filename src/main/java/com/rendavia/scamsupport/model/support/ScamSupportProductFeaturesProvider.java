/*
 * Exposes two boolean checks for whether particular scam-support product features are available.
 */
package com.rendavia.scamsupport.model.support;

public interface ScamSupportProductFeaturesProvider {
  boolean isAiAssistantAvailable();

  boolean isScamReimbursement10KAvailable();
}
