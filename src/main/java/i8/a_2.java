package i8;

/** Theme attributes as the UI kit's code input names them; each field is the UI kit's attr of that name. */
public final class a_2 {
    private a_2() {}

    public static final class c_2 {
        private c_2() {}

        public static final int u6 = com.avast.android.ui.R.attr.u6;
    }
}
