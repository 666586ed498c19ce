package com.rendavia.credit.template.engine;

/**
 * R class for core-template-engine module
 */
public final class R {
    private R() {}
    
    public static final class raw {
        private raw() {}
        
        public static int equifax_can_v1_kte = 2131951629;
        public static int experian_report_v1_kte = 2131951632;
        public static int experian_score_v1_kte = 2131951633;
        public static int equifax_cad_v1_kte = 2131951628;
        public static int equifax_cad_instantinquiry_v1_kte = 2131951625;
        public static int equifax_report_v1_kte = 2131951630;
        public static int equifax_cad_score_change_v1_kte = 2131951627;
        public static int equifax_score_v1_kte = 2131951631;
        public static int transunion_score_v1_kte = 2131951670;
        public static int transunion_cad_instantinquiry_v1_kte = 2131951668;
        public static int transunion_report_v1_kte = 2131951669;
        public static int equifax_cad_limit_balance_v1_kte = 2131951626;
    }
}
