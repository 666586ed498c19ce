/*
 * Empty holder class with no fields or methods.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui;

public final class ValuePropositionFragmentKt {
}
