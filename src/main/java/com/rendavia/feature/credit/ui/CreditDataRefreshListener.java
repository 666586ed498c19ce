/*
 * Callbacks for a credit score pull: error reporting, start and finish signals, and hiding all
 * sections.
 */
package com.rendavia.feature.credit.ui;

import com.rendavia.credit.model.score.model.ui.ErrorData;

import org.jetbrains.annotations.NotNull;

public interface CreditDataRefreshListener {
    void onError(@NotNull ErrorData errorData);
    void onStartPullScore();
    void onFinishedPullScore();
    void hideAllSections();
}
