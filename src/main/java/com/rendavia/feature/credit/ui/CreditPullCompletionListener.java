/*
 * Single callback signalling that a credit score pull has finished.
 */
package com.rendavia.feature.credit.ui;

public interface CreditPullCompletionListener {
    void onFinishedPullScore();
}
