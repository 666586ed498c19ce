/*
 * Holds one private int constant, 51, readable only inside this class.
 */
package com.pritario.feature.identity.screens.alert;

public final class InboxAlertFragmentKt
{
    private static final int OPACITY_20 = 51;
}
