/*
 * Closed set of exit outcomes; an exhaustive when over it needs no else branch.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui

public sealed interface ExitReason {

    public data object Complete : ExitReason

    public data object Skip : ExitReason

    public data class Error(val message: String, val exception: Throwable?) : ExitReason
}
