/*
 * Carries a kill-switch outcome, which is one of three result codes, along with an optional HTML
 * message. It is a mutable holder filled through its constructors or setters.
 */
package com.weldera.memberapp.businesslogic.domain.appConfig;

public class KillSwitchViewModel {
    private String messageHTML;
    private KillSwitchResultCode result;

    public KillSwitchViewModel() {
    }

    public KillSwitchViewModel(KillSwitchResultCode result) {
        this.result = result;
    }

    public void setMessageHTML(String messageHTML) {
        this.messageHTML = messageHTML;
    }

    public void setResult(KillSwitchResultCode result) {
        this.result = result;
    }

    public String getMessageHTML() {
        return messageHTML;
    }

    public KillSwitchResultCode getResult() {
        return result;
    }

    /**
     * STOP, GO and ERROR are the only outcomes. A model built with the no-argument constructor
     * keeps a null result until setResult is called.
     */
    public enum KillSwitchResultCode {
        STOP, GO, ERROR
    }
}
