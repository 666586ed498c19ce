/*
 * Lists the post-session transfer states, each paired with its wire string; the nested Companion
 * class has no members.
 */
package co.lorbemex.android.data.constant;

public enum PostSessionTransferStatus {
    InProgress("in_progress"),
    Ready("ready"),
    Waiting("waiting"),
    Finished("finished"),
 ;

    public final String wireValue;

    PostSessionTransferStatus(String wireValue) {
        this.wireValue = wireValue;
    }

    public static final class Companion {
    }

}
