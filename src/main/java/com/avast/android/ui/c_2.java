package com.avast.android.ui;

/** The UI kit's theme attributes as other modules name them; each field is the attr of that name. */
public final class c_2 {
    private c_2() {}

    public static final class c_3 {
        private c_3() {}

        public static final int Bl = R.attr.Bl;
        public static final int Cl = R.attr.Cl;
        public static final int E5 = R.attr.E5;
        public static final int H4 = R.attr.H4;
        public static final int Ol = R.attr.Ol;
        public static final int P5 = R.attr.P5;
        public static final int Pl = R.attr.Pl;
        public static final int Ql = R.attr.Ql;
        public static final int S4 = R.attr.S4;
        public static final int c5 = R.attr.c5;
        public static final int l6 = R.attr.l6;
        public static final int u6 = R.attr.u6;
        public static final int v6 = R.attr.v6;
        public static final int y4 = R.attr.y4;
    }
}
