package com.weldera.memberapp.utility;

public final class R {

    private R() {
    }

    public static final class string {
        public static int dark_web_check = 2132018010;

        private string() {
        }
    }
}
