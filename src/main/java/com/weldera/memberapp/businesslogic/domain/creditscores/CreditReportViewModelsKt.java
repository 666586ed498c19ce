/*
 * An empty final class that declares no fields or methods.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores;

public final class CreditReportViewModelsKt {
}
