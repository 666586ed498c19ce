/*
 * Empty final class that holds no state and defines no behavior.
 */
package com.weldera.memberapp.businesslogic.domain.dwm;

public final class DWMResultViewModelKt {
}
