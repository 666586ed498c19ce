/*
 * An empty final class with no fields or methods.
 */
package com.weldera.memberapp.businesslogic.domain.breach;

public final class BreachScanViewModelsKt {
}
