/*
 * Single callback asking an implementer to reload its data.
 */
package com.rendavia.feature.credit.ui;

public interface RefreshPostCreditPullListener {
    void refreshData();
}
