package co.lorbemex.android.quarara;

public final class R {

    private R() {
        // no instance
    }
}
