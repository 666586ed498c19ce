package com.rendavia.locksfreezes.model;

public final class R {

    private R() {
    }


    public static final class string {
        public static int locksfreezes_feature_title = 2132019482;
        private string() {
        }
    }

}
