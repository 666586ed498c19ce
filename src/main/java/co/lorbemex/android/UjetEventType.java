/*
 * Names the events reported to the event listener; each constant carries a readable label from
 * getValue, e.g. SessionEnded gives "Session Ended".
 */
package co.lorbemex.android;

/**
 * Static representation of possible events from UJET.
 */
public enum UjetEventType {
    EmailClicked("Email Clicked"),
    EmailSubmitted("Email Submitted"),
    SessionResumed("Session Resumed"),
    SessionPaused("Session Paused"),
    SessionCreated("Session Created"),
    SessionEnded("Session Ended"),
    SdkTerminated("Sdk Terminated"),
    ContentCardClicked("Content Card Clicked"),
    ContentCardButtonClicked("Content Card Button Clicked"),
    QuickReplyClicked("Quick Reply Clicked"),
    MessageLinkClicked("Message Link Clicked");

    /**
     * Set once in the constructor and only read by getValue.
     */
    private String value;

    UjetEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
