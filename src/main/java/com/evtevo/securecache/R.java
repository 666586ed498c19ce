package com.evtevo.securecache;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static int symmetric_cipher_config = 2131951667;
    }
}
