package co.lorbemex.android.data.constant;

/**
 * The delivery state of an email sent from the email form, as the server names it.
 */
public enum EmailStatus {
    DELIVERED("delivered"),
    FAILED("failed"),
    ;

    public final String status;

    EmailStatus(String status) {
        this.status = status;
    }
}
