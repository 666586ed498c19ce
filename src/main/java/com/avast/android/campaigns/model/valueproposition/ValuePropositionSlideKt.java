package com.avast.android.campaigns.model.valueproposition;

public final class ValuePropositionSlideKt {
    /**
     * Exact, case-sensitive match. Any other name, such as "Template1", throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    static final ValuePropositionTemplate toValuePropositionTemplate(String templateName) {
        switch (templateName) {
            case "template1":
                return ValuePropositionTemplate.TEMPLATE1;
            case "template2":
                return ValuePropositionTemplate.TEMPLATE2;
            case "template3":
                return ValuePropositionTemplate.TEMPLATE3;
            default:
                break;
        }
        throw new IllegalArgumentException("Unknown template name: " + templateName);
    }
}
