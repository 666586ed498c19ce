package co.lorbemex.android.commons;

public final class R {
    private R() {}

    public static final class drawable {

        // Ujet icons
        public static int ujet_file_audio = 2131233637;
        public static int ujet_file_doc = 2131233638;
        public static int ujet_file_excel = 2131233639;
        public static int ujet_file_generic = 2131233640;
        public static int ujet_file_image = 2131233641;
        public static int ujet_file_pdf = 2131233642;
        public static int ujet_file_ppt = 2131233643;
        public static int ujet_file_txt = 2131233644;
        public static int ujet_file_video = 2131233645;

        private drawable() {}
    }

    public static final class bool {
        public static int is_rtl = 2131034119;
        private bool() {}
    }
}
