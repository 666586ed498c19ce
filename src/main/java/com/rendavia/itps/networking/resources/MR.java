/*
 * Wraps integer ids from the module's Android R.string table in moko-resources StringResource
 * objects, so callers can pass a typed handle around instead of a raw int id. The nested strings
 * container holds 256 such handles as static final fields: four general entries, 250 entries named
 * country_name_ plus a two-letter suffix, and two error entries at the end. Each field can be read
 * directly, through a getter of the same name on the strings singleton, or in bulk through
 * values(), which lists every field in declaration order as the ResourceContainer interface
 * requires. All handles are built once when the class initializes, no field is ever reassigned,
 * and the text itself is looked up by Android only when a handle is resolved against a Context, so
 * the wording follows the active locale and resource qualifiers.
 */
package com.rendavia.itps.networking.resources;

import com.rendavia.itps.networking.R;

import dev.icerock.moko.resources.ResourceContainer;
import dev.icerock.moko.resources.ResourcePlatformDetails;
import dev.icerock.moko.resources.StringResource;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Top-level holder. The private constructor and the INSTANCE field together give exactly one MR
 * object, which is the shape Kotlin callers expect for an object declaration. The resource groups
 * live in static nested classes, so Java callers reach them as MR.strings.<field> without touching
 * MR.INSTANCE at all, and loading MR does not by itself initialize the nested strings class or
 * create any of its StringResource objects.
 */
public final class MR {
  public static final MR INSTANCE = new MR();

  private static final String contentHash = "40d10d1f4baa2fc8a3310d27d9ffcb49";

  /**
   * Empty and private, so the only MR ever built is the one assigned to INSTANCE during class
   * initialization, and building it runs no further code that could observe fields not yet set.
   */
  private MR() {
  }

  /**
   * String group of the resource tree. It implements moko's ResourceContainer<StringResource>,
   * which obliges it to supply get__platformDetails() and values(); everything else here is fields
   * and plain getters. The class is final with a private constructor, so the container cannot be
   * subclassed or instantiated again, and adding a string means adding a field, a getter and a
   * values() entry together.
   */
  public static final class strings implements ResourceContainer<StringResource> {
    /**
     * Declared first, so Java runs it before any other static initializer in this class: when the
     * strings constructor runs, __platformDetails and every StringResource field below are still
     * null. That is harmless only because the constructor is empty; if it ever read a field, it
     * would see null rather than the object assigned further down.
     */
    public static final strings INSTANCE = new strings();

    /**
     * Built with the no-argument constructor and handed out unchanged by get__platformDetails(),
     * so every caller of that method receives this one shared object for as long as the class
     * stays loaded.
     */
    private static final ResourcePlatformDetails __platformDetails = new ResourcePlatformDetails();

    /**
     * Index 0 in values(). The name marks it as a format string, so whatever placeholders it has
     * in the R.string text must be matched by the arguments a caller supplies when formatting it;
     * a mismatch surfaces only at run time, not when this code compiles.
     */
    public static final StringResource country_picker_string_format = new StringResource(R.string.country_picker_string_format);

    /**
     * Index 1 in values(). Like every handle here it wraps only the int id; the wording is picked
     * by Android when the handle is resolved, so different locales yield different text from this
     * same object.
     */
    public static final StringResource today = new StringResource(R.string.today);

    /**
     * Index 2 in values(), directly after today; the two are adjacent in declaration order, in the
     * getters and in the values() list.
     */
    public static final StringResource yesterday = new StringResource(R.string.yesterday);

    /**
     * Index 3 in values(). This is a separate field with its own id, R.string.hr, and must not be
     * confused with country_name_hr further down, which wraps R.string.country_name_hr; swapping
     * one for the other still compiles but shows the wrong text.
     */
    public static final StringResource hr = new StringResource(R.string.hr);

    /**
     * First of 250 country_name_ entries and index 4 in values(). From here through
     * country_name_zw the suffixes run in alphabetical order; the position of any field in
     * values() equals the number of fields declared above it, so country_name_ae is index 5 and
     * country_name_af index 6. A new entry inserted here shifts the index of every later entry by
     * one.
     */
    public static final StringResource country_name_ad = new StringResource(R.string.country_name_ad);

    public static final StringResource country_name_ae = new StringResource(R.string.country_name_ae);

    public static final StringResource country_name_af = new StringResource(R.string.country_name_af);

    public static final StringResource country_name_ag = new StringResource(R.string.country_name_ag);

    public static final StringResource country_name_ai = new StringResource(R.string.country_name_ai);

    public static final StringResource country_name_al = new StringResource(R.string.country_name_al);

    public static final StringResource country_name_am = new StringResource(R.string.country_name_am);

    public static final StringResource country_name_ao = new StringResource(R.string.country_name_ao);

    public static final StringResource country_name_ar = new StringResource(R.string.country_name_ar);

    public static final StringResource country_name_as = new StringResource(R.string.country_name_as);

    public static final StringResource country_name_at = new StringResource(R.string.country_name_at);

    public static final StringResource country_name_au = new StringResource(R.string.country_name_au);

    public static final StringResource country_name_aw = new StringResource(R.string.country_name_aw);

    public static final StringResource country_name_ax = new StringResource(R.string.country_name_ax);

    public static final StringResource country_name_az = new StringResource(R.string.country_name_az);

    /**
     * The b suffixes start here at index 19 (15 a entries follow the four general ones). Each
     * field name must match an entry in R.string exactly, because the initializer refers to
     * R.string.<same name>; renaming only the field here breaks nothing, but renaming the string
     * resource without updating this line stops the module compiling.
     */
    public static final StringResource country_name_ba = new StringResource(R.string.country_name_ba);

    public static final StringResource country_name_bb = new StringResource(R.string.country_name_bb);

    public static final StringResource country_name_bd = new StringResource(R.string.country_name_bd);

    public static final StringResource country_name_be = new StringResource(R.string.country_name_be);

    public static final StringResource country_name_bf = new StringResource(R.string.country_name_bf);

    public static final StringResource country_name_bg = new StringResource(R.string.country_name_bg);

    public static final StringResource country_name_bh = new StringResource(R.string.country_name_bh);

    public static final StringResource country_name_bi = new StringResource(R.string.country_name_bi);

    public static final StringResource country_name_bj = new StringResource(R.string.country_name_bj);

    public static final StringResource country_name_bl = new StringResource(R.string.country_name_bl);

    public static final StringResource country_name_bm = new StringResource(R.string.country_name_bm);

    public static final StringResource country_name_bn = new StringResource(R.string.country_name_bn);

    public static final StringResource country_name_bo = new StringResource(R.string.country_name_bo);

    public static final StringResource country_name_bq = new StringResource(R.string.country_name_bq);

    public static final StringResource country_name_br = new StringResource(R.string.country_name_br);

    public static final StringResource country_name_bs = new StringResource(R.string.country_name_bs);

    public static final StringResource country_name_bt = new StringResource(R.string.country_name_bt);

    public static final StringResource country_name_bw = new StringResource(R.string.country_name_bw);

    public static final StringResource country_name_by = new StringResource(R.string.country_name_by);

    public static final StringResource country_name_bz = new StringResource(R.string.country_name_bz);

    /**
     * The c block starts at index 39. Keeping each new country_name_ field at its alphabetical
     * spot within this run keeps the field list, the getter list and the values() list easy to
     * compare line by line.
     */
    public static final StringResource country_name_ca = new StringResource(R.string.country_name_ca);

    public static final StringResource country_name_cc = new StringResource(R.string.country_name_cc);

    public static final StringResource country_name_cd = new StringResource(R.string.country_name_cd);

    public static final StringResource country_name_cf = new StringResource(R.string.country_name_cf);

    public static final StringResource country_name_cg = new StringResource(R.string.country_name_cg);

    public static final StringResource country_name_ch = new StringResource(R.string.country_name_ch);

    public static final StringResource country_name_ci = new StringResource(R.string.country_name_ci);

    public static final StringResource country_name_ck = new StringResource(R.string.country_name_ck);

    public static final StringResource country_name_cl = new StringResource(R.string.country_name_cl);

    public static final StringResource country_name_cm = new StringResource(R.string.country_name_cm);

    public static final StringResource country_name_cn = new StringResource(R.string.country_name_cn);

    public static final StringResource country_name_co = new StringResource(R.string.country_name_co);

    public static final StringResource country_name_cr = new StringResource(R.string.country_name_cr);

    public static final StringResource country_name_cu = new StringResource(R.string.country_name_cu);

    public static final StringResource country_name_cv = new StringResource(R.string.country_name_cv);

    public static final StringResource country_name_cw = new StringResource(R.string.country_name_cw);

    public static final StringResource country_name_cx = new StringResource(R.string.country_name_cx);

    public static final StringResource country_name_cy = new StringResource(R.string.country_name_cy);

    public static final StringResource country_name_cz = new StringResource(R.string.country_name_cz);

    public static final StringResource country_name_de = new StringResource(R.string.country_name_de);

    public static final StringResource country_name_dj = new StringResource(R.string.country_name_dj);

    public static final StringResource country_name_dk = new StringResource(R.string.country_name_dk);

    public static final StringResource country_name_dm = new StringResource(R.string.country_name_dm);

    /**
     * The suffix do is fine here only because it follows the country_name_ prefix; do on its own
     * is a reserved Java keyword and could not be used as a field or method name.
     */
    public static final StringResource country_name_do = new StringResource(R.string.country_name_do);

    public static final StringResource country_name_dz = new StringResource(R.string.country_name_dz);

    public static final StringResource country_name_ec = new StringResource(R.string.country_name_ec);

    public static final StringResource country_name_ee = new StringResource(R.string.country_name_ee);

    public static final StringResource country_name_eg = new StringResource(R.string.country_name_eg);

    public static final StringResource country_name_eh = new StringResource(R.string.country_name_eh);

    public static final StringResource country_name_er = new StringResource(R.string.country_name_er);

    public static final StringResource country_name_es = new StringResource(R.string.country_name_es);

    public static final StringResource country_name_et = new StringResource(R.string.country_name_et);

    public static final StringResource country_name_fi = new StringResource(R.string.country_name_fi);

    public static final StringResource country_name_fj = new StringResource(R.string.country_name_fj);

    public static final StringResource country_name_fk = new StringResource(R.string.country_name_fk);

    public static final StringResource country_name_fm = new StringResource(R.string.country_name_fm);

    public static final StringResource country_name_fo = new StringResource(R.string.country_name_fo);

    public static final StringResource country_name_fr = new StringResource(R.string.country_name_fr);

    public static final StringResource country_name_ga = new StringResource(R.string.country_name_ga);

    public static final StringResource country_name_gb = new StringResource(R.string.country_name_gb);

    public static final StringResource country_name_gd = new StringResource(R.string.country_name_gd);

    public static final StringResource country_name_ge = new StringResource(R.string.country_name_ge);

    public static final StringResource country_name_gf = new StringResource(R.string.country_name_gf);

    public static final StringResource country_name_gg = new StringResource(R.string.country_name_gg);

    public static final StringResource country_name_gh = new StringResource(R.string.country_name_gh);

    public static final StringResource country_name_gi = new StringResource(R.string.country_name_gi);

    public static final StringResource country_name_gl = new StringResource(R.string.country_name_gl);

    public static final StringResource country_name_gm = new StringResource(R.string.country_name_gm);

    public static final StringResource country_name_gn = new StringResource(R.string.country_name_gn);

    public static final StringResource country_name_gp = new StringResource(R.string.country_name_gp);

    public static final StringResource country_name_gq = new StringResource(R.string.country_name_gq);

    public static final StringResource country_name_gr = new StringResource(R.string.country_name_gr);

    public static final StringResource country_name_gt = new StringResource(R.string.country_name_gt);

    public static final StringResource country_name_gu = new StringResource(R.string.country_name_gu);

    public static final StringResource country_name_gw = new StringResource(R.string.country_name_gw);

    public static final StringResource country_name_gy = new StringResource(R.string.country_name_gy);

    public static final StringResource country_name_hk = new StringResource(R.string.country_name_hk);

    public static final StringResource country_name_hn = new StringResource(R.string.country_name_hn);

    /**
     * Distinct from the general hr field near the top: this one wraps R.string.country_name_hr and
     * sits among the country entries at index 99 in values(), while hr is index 3.
     */
    public static final StringResource country_name_hr = new StringResource(R.string.country_name_hr);

    public static final StringResource country_name_ht = new StringResource(R.string.country_name_ht);

    public static final StringResource country_name_hu = new StringResource(R.string.country_name_hu);

    public static final StringResource country_name_id = new StringResource(R.string.country_name_id);

    public static final StringResource country_name_ie = new StringResource(R.string.country_name_ie);

    public static final StringResource country_name_il = new StringResource(R.string.country_name_il);

    public static final StringResource country_name_im = new StringResource(R.string.country_name_im);

    /**
     * The suffixes in and is are legal Java identifiers only thanks to the prefix; in is not
     * reserved in Java, but is and similar short words would clash with common Kotlin or Java
     * naming if used bare, so the prefix also keeps the getter names unambiguous.
     */
    public static final StringResource country_name_in = new StringResource(R.string.country_name_in);

    public static final StringResource country_name_io = new StringResource(R.string.country_name_io);

    public static final StringResource country_name_iq = new StringResource(R.string.country_name_iq);

    public static final StringResource country_name_ir = new StringResource(R.string.country_name_ir);

    public static final StringResource country_name_is = new StringResource(R.string.country_name_is);

    public static final StringResource country_name_it = new StringResource(R.string.country_name_it);

    public static final StringResource country_name_je = new StringResource(R.string.country_name_je);

    public static final StringResource country_name_jm = new StringResource(R.string.country_name_jm);

    public static final StringResource country_name_jo = new StringResource(R.string.country_name_jo);

    public static final StringResource country_name_jp = new StringResource(R.string.country_name_jp);

    public static final StringResource country_name_ke = new StringResource(R.string.country_name_ke);

    public static final StringResource country_name_kg = new StringResource(R.string.country_name_kg);

    public static final StringResource country_name_kh = new StringResource(R.string.country_name_kh);

    public static final StringResource country_name_ki = new StringResource(R.string.country_name_ki);

    public static final StringResource country_name_km = new StringResource(R.string.country_name_km);

    public static final StringResource country_name_kn = new StringResource(R.string.country_name_kn);

    public static final StringResource country_name_kp = new StringResource(R.string.country_name_kp);

    public static final StringResource country_name_kr = new StringResource(R.string.country_name_kr);

    public static final StringResource country_name_kw = new StringResource(R.string.country_name_kw);

    public static final StringResource country_name_ky = new StringResource(R.string.country_name_ky);

    public static final StringResource country_name_kz = new StringResource(R.string.country_name_kz);

    public static final StringResource country_name_la = new StringResource(R.string.country_name_la);

    public static final StringResource country_name_lb = new StringResource(R.string.country_name_lb);

    public static final StringResource country_name_lc = new StringResource(R.string.country_name_lc);

    public static final StringResource country_name_li = new StringResource(R.string.country_name_li);

    public static final StringResource country_name_lk = new StringResource(R.string.country_name_lk);

    public static final StringResource country_name_lr = new StringResource(R.string.country_name_lr);

    public static final StringResource country_name_ls = new StringResource(R.string.country_name_ls);

    public static final StringResource country_name_lt = new StringResource(R.string.country_name_lt);

    public static final StringResource country_name_lu = new StringResource(R.string.country_name_lu);

    public static final StringResource country_name_lv = new StringResource(R.string.country_name_lv);

    public static final StringResource country_name_ly = new StringResource(R.string.country_name_ly);

    public static final StringResource country_name_ma = new StringResource(R.string.country_name_ma);

    public static final StringResource country_name_mc = new StringResource(R.string.country_name_mc);

    public static final StringResource country_name_md = new StringResource(R.string.country_name_md);

    public static final StringResource country_name_me = new StringResource(R.string.country_name_me);

    public static final StringResource country_name_mf = new StringResource(R.string.country_name_mf);

    public static final StringResource country_name_mg = new StringResource(R.string.country_name_mg);

    public static final StringResource country_name_mh = new StringResource(R.string.country_name_mh);

    public static final StringResource country_name_mk = new StringResource(R.string.country_name_mk);

    public static final StringResource country_name_ml = new StringResource(R.string.country_name_ml);

    public static final StringResource country_name_mm = new StringResource(R.string.country_name_mm);

    public static final StringResource country_name_mn = new StringResource(R.string.country_name_mn);

    public static final StringResource country_name_mo = new StringResource(R.string.country_name_mo);

    public static final StringResource country_name_mp = new StringResource(R.string.country_name_mp);

    public static final StringResource country_name_mq = new StringResource(R.string.country_name_mq);

    public static final StringResource country_name_mr = new StringResource(R.string.country_name_mr);

    public static final StringResource country_name_ms = new StringResource(R.string.country_name_ms);

    public static final StringResource country_name_mt = new StringResource(R.string.country_name_mt);

    public static final StringResource country_name_mu = new StringResource(R.string.country_name_mu);

    public static final StringResource country_name_mv = new StringResource(R.string.country_name_mv);

    public static final StringResource country_name_mw = new StringResource(R.string.country_name_mw);

    public static final StringResource country_name_mx = new StringResource(R.string.country_name_mx);

    public static final StringResource country_name_my = new StringResource(R.string.country_name_my);

    public static final StringResource country_name_mz = new StringResource(R.string.country_name_mz);

    public static final StringResource country_name_na = new StringResource(R.string.country_name_na);

    public static final StringResource country_name_nc = new StringResource(R.string.country_name_nc);

    public static final StringResource country_name_ne = new StringResource(R.string.country_name_ne);

    public static final StringResource country_name_nf = new StringResource(R.string.country_name_nf);

    public static final StringResource country_name_ng = new StringResource(R.string.country_name_ng);

    public static final StringResource country_name_ni = new StringResource(R.string.country_name_ni);

    public static final StringResource country_name_nl = new StringResource(R.string.country_name_nl);

    public static final StringResource country_name_no = new StringResource(R.string.country_name_no);

    public static final StringResource country_name_np = new StringResource(R.string.country_name_np);

    public static final StringResource country_name_nr = new StringResource(R.string.country_name_nr);

    public static final StringResource country_name_nu = new StringResource(R.string.country_name_nu);

    public static final StringResource country_name_nz = new StringResource(R.string.country_name_nz);

    public static final StringResource country_name_om = new StringResource(R.string.country_name_om);

    public static final StringResource country_name_pa = new StringResource(R.string.country_name_pa);

    public static final StringResource country_name_pe = new StringResource(R.string.country_name_pe);

    public static final StringResource country_name_pf = new StringResource(R.string.country_name_pf);

    public static final StringResource country_name_pg = new StringResource(R.string.country_name_pg);

    public static final StringResource country_name_ph = new StringResource(R.string.country_name_ph);

    public static final StringResource country_name_pk = new StringResource(R.string.country_name_pk);

    public static final StringResource country_name_pl = new StringResource(R.string.country_name_pl);

    public static final StringResource country_name_pm = new StringResource(R.string.country_name_pm);

    public static final StringResource country_name_pr = new StringResource(R.string.country_name_pr);

    public static final StringResource country_name_ps = new StringResource(R.string.country_name_ps);

    public static final StringResource country_name_pt = new StringResource(R.string.country_name_pt);

    public static final StringResource country_name_pw = new StringResource(R.string.country_name_pw);

    public static final StringResource country_name_py = new StringResource(R.string.country_name_py);

    public static final StringResource country_name_qa = new StringResource(R.string.country_name_qa);

    public static final StringResource country_name_re = new StringResource(R.string.country_name_re);

    public static final StringResource country_name_ro = new StringResource(R.string.country_name_ro);

    public static final StringResource country_name_rs = new StringResource(R.string.country_name_rs);

    public static final StringResource country_name_ru = new StringResource(R.string.country_name_ru);

    public static final StringResource country_name_rw = new StringResource(R.string.country_name_rw);

    public static final StringResource country_name_sa = new StringResource(R.string.country_name_sa);

    public static final StringResource country_name_sb = new StringResource(R.string.country_name_sb);

    public static final StringResource country_name_sc = new StringResource(R.string.country_name_sc);

    public static final StringResource country_name_sd = new StringResource(R.string.country_name_sd);

    public static final StringResource country_name_se = new StringResource(R.string.country_name_se);

    public static final StringResource country_name_sg = new StringResource(R.string.country_name_sg);

    public static final StringResource country_name_sh = new StringResource(R.string.country_name_sh);

    public static final StringResource country_name_si = new StringResource(R.string.country_name_si);

    public static final StringResource country_name_sj = new StringResource(R.string.country_name_sj);

    public static final StringResource country_name_sk = new StringResource(R.string.country_name_sk);

    public static final StringResource country_name_sl = new StringResource(R.string.country_name_sl);

    public static final StringResource country_name_sm = new StringResource(R.string.country_name_sm);

    public static final StringResource country_name_sn = new StringResource(R.string.country_name_sn);

    public static final StringResource country_name_so = new StringResource(R.string.country_name_so);

    public static final StringResource country_name_sr = new StringResource(R.string.country_name_sr);

    public static final StringResource country_name_ss = new StringResource(R.string.country_name_ss);

    public static final StringResource country_name_st = new StringResource(R.string.country_name_st);

    public static final StringResource country_name_sv = new StringResource(R.string.country_name_sv);

    public static final StringResource country_name_sx = new StringResource(R.string.country_name_sx);

    public static final StringResource country_name_sy = new StringResource(R.string.country_name_sy);

    public static final StringResource country_name_sz = new StringResource(R.string.country_name_sz);

    public static final StringResource country_name_tc = new StringResource(R.string.country_name_tc);

    public static final StringResource country_name_td = new StringResource(R.string.country_name_td);

    public static final StringResource country_name_tg = new StringResource(R.string.country_name_tg);

    public static final StringResource country_name_th = new StringResource(R.string.country_name_th);

    public static final StringResource country_name_tj = new StringResource(R.string.country_name_tj);

    public static final StringResource country_name_tk = new StringResource(R.string.country_name_tk);

    public static final StringResource country_name_tl = new StringResource(R.string.country_name_tl);

    public static final StringResource country_name_tm = new StringResource(R.string.country_name_tm);

    public static final StringResource country_name_tn = new StringResource(R.string.country_name_tn);

    public static final StringResource country_name_to = new StringResource(R.string.country_name_to);

    public static final StringResource country_name_tr = new StringResource(R.string.country_name_tr);

    public static final StringResource country_name_tt = new StringResource(R.string.country_name_tt);

    public static final StringResource country_name_tv = new StringResource(R.string.country_name_tv);

    public static final StringResource country_name_tw = new StringResource(R.string.country_name_tw);

    public static final StringResource country_name_tz = new StringResource(R.string.country_name_tz);

    public static final StringResource country_name_ua = new StringResource(R.string.country_name_ua);

    public static final StringResource country_name_ug = new StringResource(R.string.country_name_ug);

    /**
     * Index 240 in values(). Like every country entry, the getter below returns this same object,
     * so comparing a getter result and this field with == yields true.
     */
    public static final StringResource country_name_us = new StringResource(R.string.country_name_us);

    public static final StringResource country_name_uy = new StringResource(R.string.country_name_uy);

    public static final StringResource country_name_uz = new StringResource(R.string.country_name_uz);

    public static final StringResource country_name_va = new StringResource(R.string.country_name_va);

    public static final StringResource country_name_vc = new StringResource(R.string.country_name_vc);

    public static final StringResource country_name_ve = new StringResource(R.string.country_name_ve);

    public static final StringResource country_name_vg = new StringResource(R.string.country_name_vg);

    public static final StringResource country_name_vi = new StringResource(R.string.country_name_vi);

    public static final StringResource country_name_vn = new StringResource(R.string.country_name_vn);

    public static final StringResource country_name_vu = new StringResource(R.string.country_name_vu);

    public static final StringResource country_name_wf = new StringResource(R.string.country_name_wf);

    public static final StringResource country_name_ws = new StringResource(R.string.country_name_ws);

    /**
     * Index 244 in values(). Its place in alphabetical order is kept within the main run, unlike
     * the seven entries appended after country_name_zw.
     */
    public static final StringResource country_name_xk = new StringResource(R.string.country_name_xk);

    public static final StringResource country_name_ye = new StringResource(R.string.country_name_ye);

    public static final StringResource country_name_yt = new StringResource(R.string.country_name_yt);

    public static final StringResource country_name_za = new StringResource(R.string.country_name_za);

    public static final StringResource country_name_zm = new StringResource(R.string.country_name_zm);

    /**
     * Index 246 and the last entry of the alphabetical run that began with country_name_ad; 243
     * entries lie between the two inclusive.
     */
    public static final StringResource country_name_zw = new StringResource(R.string.country_name_zw);

    /**
     * The seven entries from here through country_name_tf (indices 247 to 253) are appended after
     * country_name_zw instead of at their alphabetical positions, and values() keeps that same
     * order. Code that needs the country entries sorted by suffix therefore has to sort them
     * itself rather than rely on declaration order.
     */
    public static final StringResource country_name_aq = new StringResource(R.string.country_name_aq);

    public static final StringResource country_name_bv = new StringResource(R.string.country_name_bv);

    public static final StringResource country_name_gs = new StringResource(R.string.country_name_gs);

    public static final StringResource country_name_hm = new StringResource(R.string.country_name_hm);

    public static final StringResource country_name_pn = new StringResource(R.string.country_name_pn);

    public static final StringResource country_name_um = new StringResource(R.string.country_name_um);

    /**
     * Index 253 in values(), the last of the 250 country_name_ entries; with the four general
     * entries before the country block this brings the count to 254 fields before the error
     * entries.
     */
    public static final StringResource country_name_tf = new StringResource(R.string.country_name_tf);

    /**
     * Index 254 in values(). It wraps its own R.string id, separate from the country entries, so
     * code that filters values() by the country_name_ prefix will leave this and the next entry
     * out.
     */
    public static final StringResource error_default = new StringResource(R.string.error_default);

    /**
     * Index 255, the final entry of values() and the last of the 256 fields; a new string appended
     * after it would become index 256 and must also be appended at the end of the values() array
     * to keep the two orders aligned.
     */
    public static final StringResource trouble_processing_request_wifi = new StringResource(R.string.trouble_processing_request_wifi);

    /**
     * Private and empty, so the object assigned to INSTANCE is the only strings object, and its
     * construction cannot read any of the still-null static fields.
     */
    private strings() {
    }

    /**
     * Required by ResourceContainer. It returns the single object created in the static
     * initializer above, so repeated calls give the same reference and never allocate.
     */
    @Override
    public ResourcePlatformDetails get__platformDetails() {
      return __platformDetails;
    }

    /**
     * The getters from here to values() mirror the fields one to one and in the same order. Each
     * is an instance method on the INSTANCE singleton that returns the static field, which is how
     * a Kotlin val property on an object appears when read from Java; calling the getter and
     * reading the field give the identical object.
     */
    public final StringResource getCountry_picker_string_format() {
      return country_picker_string_format;
    }

    public final StringResource getToday() {
      return today;
    }

    public final StringResource getYesterday() {
      return yesterday;
    }

    /**
     * Returns the general hr handle, not country_name_hr; the two getters differ only by the
     * prefix, so a caller choosing between getHr() and getCountry_name_hr() gets two unrelated
     * strings.
     */
    public final StringResource getHr() {
      return hr;
    }

    /**
     * Country getters begin here, in the same alphabetical run as the fields, ending with
     * getCountry_name_zw and followed by the seven appended entries in the same tail order as the
     * field declarations.
     */
    public final StringResource getCountry_name_ad() {
      return country_name_ad;
    }

    public final StringResource getCountry_name_ae() {
      return country_name_ae;
    }

    public final StringResource getCountry_name_af() {
      return country_name_af;
    }

    public final StringResource getCountry_name_ag() {
      return country_name_ag;
    }

    public final StringResource getCountry_name_ai() {
      return country_name_ai;
    }

    public final StringResource getCountry_name_al() {
      return country_name_al;
    }

    public final StringResource getCountry_name_am() {
      return country_name_am;
    }

    public final StringResource getCountry_name_ao() {
      return country_name_ao;
    }

    public final StringResource getCountry_name_ar() {
      return country_name_ar;
    }

    public final StringResource getCountry_name_as() {
      return country_name_as;
    }

    public final StringResource getCountry_name_at() {
      return country_name_at;
    }

    public final StringResource getCountry_name_au() {
      return country_name_au;
    }

    public final StringResource getCountry_name_aw() {
      return country_name_aw;
    }

    public final StringResource getCountry_name_ax() {
      return country_name_ax;
    }

    public final StringResource getCountry_name_az() {
      return country_name_az;
    }

    public final StringResource getCountry_name_ba() {
      return country_name_ba;
    }

    public final StringResource getCountry_name_bb() {
      return country_name_bb;
    }

    public final StringResource getCountry_name_bd() {
      return country_name_bd;
    }

    public final StringResource getCountry_name_be() {
      return country_name_be;
    }

    public final StringResource getCountry_name_bf() {
      return country_name_bf;
    }

    public final StringResource getCountry_name_bg() {
      return country_name_bg;
    }

    public final StringResource getCountry_name_bh() {
      return country_name_bh;
    }

    public final StringResource getCountry_name_bi() {
      return country_name_bi;
    }

    public final StringResource getCountry_name_bj() {
      return country_name_bj;
    }

    public final StringResource getCountry_name_bl() {
      return country_name_bl;
    }

    public final StringResource getCountry_name_bm() {
      return country_name_bm;
    }

    public final StringResource getCountry_name_bn() {
      return country_name_bn;
    }

    public final StringResource getCountry_name_bo() {
      return country_name_bo;
    }

    public final StringResource getCountry_name_bq() {
      return country_name_bq;
    }

    public final StringResource getCountry_name_br() {
      return country_name_br;
    }

    public final StringResource getCountry_name_bs() {
      return country_name_bs;
    }

    public final StringResource getCountry_name_bt() {
      return country_name_bt;
    }

    public final StringResource getCountry_name_bw() {
      return country_name_bw;
    }

    public final StringResource getCountry_name_by() {
      return country_name_by;
    }

    public final StringResource getCountry_name_bz() {
      return country_name_bz;
    }

    public final StringResource getCountry_name_ca() {
      return country_name_ca;
    }

    public final StringResource getCountry_name_cc() {
      return country_name_cc;
    }

    public final StringResource getCountry_name_cd() {
      return country_name_cd;
    }

    public final StringResource getCountry_name_cf() {
      return country_name_cf;
    }

    public final StringResource getCountry_name_cg() {
      return country_name_cg;
    }

    public final StringResource getCountry_name_ch() {
      return country_name_ch;
    }

    public final StringResource getCountry_name_ci() {
      return country_name_ci;
    }

    public final StringResource getCountry_name_ck() {
      return country_name_ck;
    }

    public final StringResource getCountry_name_cl() {
      return country_name_cl;
    }

    public final StringResource getCountry_name_cm() {
      return country_name_cm;
    }

    public final StringResource getCountry_name_cn() {
      return country_name_cn;
    }

    public final StringResource getCountry_name_co() {
      return country_name_co;
    }

    public final StringResource getCountry_name_cr() {
      return country_name_cr;
    }

    public final StringResource getCountry_name_cu() {
      return country_name_cu;
    }

    public final StringResource getCountry_name_cv() {
      return country_name_cv;
    }

    public final StringResource getCountry_name_cw() {
      return country_name_cw;
    }

    public final StringResource getCountry_name_cx() {
      return country_name_cx;
    }

    public final StringResource getCountry_name_cy() {
      return country_name_cy;
    }

    public final StringResource getCountry_name_cz() {
      return country_name_cz;
    }

    public final StringResource getCountry_name_de() {
      return country_name_de;
    }

    public final StringResource getCountry_name_dj() {
      return country_name_dj;
    }

    public final StringResource getCountry_name_dk() {
      return country_name_dk;
    }

    public final StringResource getCountry_name_dm() {
      return country_name_dm;
    }

    /**
     * getCountry_name_do is a legal method name because the reserved word do appears only as part
     * of a longer identifier.
     */
    public final StringResource getCountry_name_do() {
      return country_name_do;
    }

    public final StringResource getCountry_name_dz() {
      return country_name_dz;
    }

    public final StringResource getCountry_name_ec() {
      return country_name_ec;
    }

    public final StringResource getCountry_name_ee() {
      return country_name_ee;
    }

    public final StringResource getCountry_name_eg() {
      return country_name_eg;
    }

    public final StringResource getCountry_name_eh() {
      return country_name_eh;
    }

    public final StringResource getCountry_name_er() {
      return country_name_er;
    }

    public final StringResource getCountry_name_es() {
      return country_name_es;
    }

    public final StringResource getCountry_name_et() {
      return country_name_et;
    }

    public final StringResource getCountry_name_fi() {
      return country_name_fi;
    }

    public final StringResource getCountry_name_fj() {
      return country_name_fj;
    }

    public final StringResource getCountry_name_fk() {
      return country_name_fk;
    }

    public final StringResource getCountry_name_fm() {
      return country_name_fm;
    }

    public final StringResource getCountry_name_fo() {
      return country_name_fo;
    }

    public final StringResource getCountry_name_fr() {
      return country_name_fr;
    }

    public final StringResource getCountry_name_ga() {
      return country_name_ga;
    }

    public final StringResource getCountry_name_gb() {
      return country_name_gb;
    }

    public final StringResource getCountry_name_gd() {
      return country_name_gd;
    }

    public final StringResource getCountry_name_ge() {
      return country_name_ge;
    }

    public final StringResource getCountry_name_gf() {
      return country_name_gf;
    }

    public final StringResource getCountry_name_gg() {
      return country_name_gg;
    }

    public final StringResource getCountry_name_gh() {
      return country_name_gh;
    }

    public final StringResource getCountry_name_gi() {
      return country_name_gi;
    }

    public final StringResource getCountry_name_gl() {
      return country_name_gl;
    }

    public final StringResource getCountry_name_gm() {
      return country_name_gm;
    }

    public final StringResource getCountry_name_gn() {
      return country_name_gn;
    }

    public final StringResource getCountry_name_gp() {
      return country_name_gp;
    }

    public final StringResource getCountry_name_gq() {
      return country_name_gq;
    }

    public final StringResource getCountry_name_gr() {
      return country_name_gr;
    }

    public final StringResource getCountry_name_gt() {
      return country_name_gt;
    }

    public final StringResource getCountry_name_gu() {
      return country_name_gu;
    }

    public final StringResource getCountry_name_gw() {
      return country_name_gw;
    }

    public final StringResource getCountry_name_gy() {
      return country_name_gy;
    }

    public final StringResource getCountry_name_hk() {
      return country_name_hk;
    }

    public final StringResource getCountry_name_hn() {
      return country_name_hn;
    }

    /**
     * Returns the country entry with suffix hr; the unrelated general hr handle is returned by
     * getHr() above.
     */
    public final StringResource getCountry_name_hr() {
      return country_name_hr;
    }

    public final StringResource getCountry_name_ht() {
      return country_name_ht;
    }

    public final StringResource getCountry_name_hu() {
      return country_name_hu;
    }

    public final StringResource getCountry_name_id() {
      return country_name_id;
    }

    public final StringResource getCountry_name_ie() {
      return country_name_ie;
    }

    public final StringResource getCountry_name_il() {
      return country_name_il;
    }

    public final StringResource getCountry_name_im() {
      return country_name_im;
    }

    public final StringResource getCountry_name_in() {
      return country_name_in;
    }

    public final StringResource getCountry_name_io() {
      return country_name_io;
    }

    public final StringResource getCountry_name_iq() {
      return country_name_iq;
    }

    public final StringResource getCountry_name_ir() {
      return country_name_ir;
    }

    public final StringResource getCountry_name_is() {
      return country_name_is;
    }

    public final StringResource getCountry_name_it() {
      return country_name_it;
    }

    public final StringResource getCountry_name_je() {
      return country_name_je;
    }

    public final StringResource getCountry_name_jm() {
      return country_name_jm;
    }

    public final StringResource getCountry_name_jo() {
      return country_name_jo;
    }

    public final StringResource getCountry_name_jp() {
      return country_name_jp;
    }

    public final StringResource getCountry_name_ke() {
      return country_name_ke;
    }

    public final StringResource getCountry_name_kg() {
      return country_name_kg;
    }

    public final StringResource getCountry_name_kh() {
      return country_name_kh;
    }

    public final StringResource getCountry_name_ki() {
      return country_name_ki;
    }

    public final StringResource getCountry_name_km() {
      return country_name_km;
    }

    public final StringResource getCountry_name_kn() {
      return country_name_kn;
    }

    public final StringResource getCountry_name_kp() {
      return country_name_kp;
    }

    public final StringResource getCountry_name_kr() {
      return country_name_kr;
    }

    public final StringResource getCountry_name_kw() {
      return country_name_kw;
    }

    public final StringResource getCountry_name_ky() {
      return country_name_ky;
    }

    public final StringResource getCountry_name_kz() {
      return country_name_kz;
    }

    public final StringResource getCountry_name_la() {
      return country_name_la;
    }

    public final StringResource getCountry_name_lb() {
      return country_name_lb;
    }

    public final StringResource getCountry_name_lc() {
      return country_name_lc;
    }

    public final StringResource getCountry_name_li() {
      return country_name_li;
    }

    public final StringResource getCountry_name_lk() {
      return country_name_lk;
    }

    public final StringResource getCountry_name_lr() {
      return country_name_lr;
    }

    public final StringResource getCountry_name_ls() {
      return country_name_ls;
    }

    public final StringResource getCountry_name_lt() {
      return country_name_lt;
    }

    public final StringResource getCountry_name_lu() {
      return country_name_lu;
    }

    public final StringResource getCountry_name_lv() {
      return country_name_lv;
    }

    public final StringResource getCountry_name_ly() {
      return country_name_ly;
    }

    public final StringResource getCountry_name_ma() {
      return country_name_ma;
    }

    public final StringResource getCountry_name_mc() {
      return country_name_mc;
    }

    public final StringResource getCountry_name_md() {
      return country_name_md;
    }

    public final StringResource getCountry_name_me() {
      return country_name_me;
    }

    public final StringResource getCountry_name_mf() {
      return country_name_mf;
    }

    public final StringResource getCountry_name_mg() {
      return country_name_mg;
    }

    public final StringResource getCountry_name_mh() {
      return country_name_mh;
    }

    public final StringResource getCountry_name_mk() {
      return country_name_mk;
    }

    public final StringResource getCountry_name_ml() {
      return country_name_ml;
    }

    public final StringResource getCountry_name_mm() {
      return country_name_mm;
    }

    public final StringResource getCountry_name_mn() {
      return country_name_mn;
    }

    public final StringResource getCountry_name_mo() {
      return country_name_mo;
    }

    public final StringResource getCountry_name_mp() {
      return country_name_mp;
    }

    public final StringResource getCountry_name_mq() {
      return country_name_mq;
    }

    public final StringResource getCountry_name_mr() {
      return country_name_mr;
    }

    public final StringResource getCountry_name_ms() {
      return country_name_ms;
    }

    public final StringResource getCountry_name_mt() {
      return country_name_mt;
    }

    public final StringResource getCountry_name_mu() {
      return country_name_mu;
    }

    public final StringResource getCountry_name_mv() {
      return country_name_mv;
    }

    public final StringResource getCountry_name_mw() {
      return country_name_mw;
    }

    public final StringResource getCountry_name_mx() {
      return country_name_mx;
    }

    public final StringResource getCountry_name_my() {
      return country_name_my;
    }

    public final StringResource getCountry_name_mz() {
      return country_name_mz;
    }

    public final StringResource getCountry_name_na() {
      return country_name_na;
    }

    public final StringResource getCountry_name_nc() {
      return country_name_nc;
    }

    public final StringResource getCountry_name_ne() {
      return country_name_ne;
    }

    public final StringResource getCountry_name_nf() {
      return country_name_nf;
    }

    public final StringResource getCountry_name_ng() {
      return country_name_ng;
    }

    public final StringResource getCountry_name_ni() {
      return country_name_ni;
    }

    public final StringResource getCountry_name_nl() {
      return country_name_nl;
    }

    public final StringResource getCountry_name_no() {
      return country_name_no;
    }

    public final StringResource getCountry_name_np() {
      return country_name_np;
    }

    public final StringResource getCountry_name_nr() {
      return country_name_nr;
    }

    public final StringResource getCountry_name_nu() {
      return country_name_nu;
    }

    public final StringResource getCountry_name_nz() {
      return country_name_nz;
    }

    public final StringResource getCountry_name_om() {
      return country_name_om;
    }

    public final StringResource getCountry_name_pa() {
      return country_name_pa;
    }

    public final StringResource getCountry_name_pe() {
      return country_name_pe;
    }

    public final StringResource getCountry_name_pf() {
      return country_name_pf;
    }

    public final StringResource getCountry_name_pg() {
      return country_name_pg;
    }

    public final StringResource getCountry_name_ph() {
      return country_name_ph;
    }

    public final StringResource getCountry_name_pk() {
      return country_name_pk;
    }

    public final StringResource getCountry_name_pl() {
      return country_name_pl;
    }

    public final StringResource getCountry_name_pm() {
      return country_name_pm;
    }

    public final StringResource getCountry_name_pr() {
      return country_name_pr;
    }

    public final StringResource getCountry_name_ps() {
      return country_name_ps;
    }

    public final StringResource getCountry_name_pt() {
      return country_name_pt;
    }

    public final StringResource getCountry_name_pw() {
      return country_name_pw;
    }

    public final StringResource getCountry_name_py() {
      return country_name_py;
    }

    public final StringResource getCountry_name_qa() {
      return country_name_qa;
    }

    public final StringResource getCountry_name_re() {
      return country_name_re;
    }

    public final StringResource getCountry_name_ro() {
      return country_name_ro;
    }

    public final StringResource getCountry_name_rs() {
      return country_name_rs;
    }

    public final StringResource getCountry_name_ru() {
      return country_name_ru;
    }

    public final StringResource getCountry_name_rw() {
      return country_name_rw;
    }

    public final StringResource getCountry_name_sa() {
      return country_name_sa;
    }

    public final StringResource getCountry_name_sb() {
      return country_name_sb;
    }

    public final StringResource getCountry_name_sc() {
      return country_name_sc;
    }

    public final StringResource getCountry_name_sd() {
      return country_name_sd;
    }

    public final StringResource getCountry_name_se() {
      return country_name_se;
    }

    public final StringResource getCountry_name_sg() {
      return country_name_sg;
    }

    public final StringResource getCountry_name_sh() {
      return country_name_sh;
    }

    public final StringResource getCountry_name_si() {
      return country_name_si;
    }

    public final StringResource getCountry_name_sj() {
      return country_name_sj;
    }

    public final StringResource getCountry_name_sk() {
      return country_name_sk;
    }

    public final StringResource getCountry_name_sl() {
      return country_name_sl;
    }

    public final StringResource getCountry_name_sm() {
      return country_name_sm;
    }

    public final StringResource getCountry_name_sn() {
      return country_name_sn;
    }

    public final StringResource getCountry_name_so() {
      return country_name_so;
    }

    public final StringResource getCountry_name_sr() {
      return country_name_sr;
    }

    public final StringResource getCountry_name_ss() {
      return country_name_ss;
    }

    public final StringResource getCountry_name_st() {
      return country_name_st;
    }

    public final StringResource getCountry_name_sv() {
      return country_name_sv;
    }

    public final StringResource getCountry_name_sx() {
      return country_name_sx;
    }

    public final StringResource getCountry_name_sy() {
      return country_name_sy;
    }

    public final StringResource getCountry_name_sz() {
      return country_name_sz;
    }

    public final StringResource getCountry_name_tc() {
      return country_name_tc;
    }

    public final StringResource getCountry_name_td() {
      return country_name_td;
    }

    public final StringResource getCountry_name_tg() {
      return country_name_tg;
    }

    public final StringResource getCountry_name_th() {
      return country_name_th;
    }

    public final StringResource getCountry_name_tj() {
      return country_name_tj;
    }

    public final StringResource getCountry_name_tk() {
      return country_name_tk;
    }

    public final StringResource getCountry_name_tl() {
      return country_name_tl;
    }

    public final StringResource getCountry_name_tm() {
      return country_name_tm;
    }

    public final StringResource getCountry_name_tn() {
      return country_name_tn;
    }

    public final StringResource getCountry_name_to() {
      return country_name_to;
    }

    public final StringResource getCountry_name_tr() {
      return country_name_tr;
    }

    public final StringResource getCountry_name_tt() {
      return country_name_tt;
    }

    public final StringResource getCountry_name_tv() {
      return country_name_tv;
    }

    public final StringResource getCountry_name_tw() {
      return country_name_tw;
    }

    public final StringResource getCountry_name_tz() {
      return country_name_tz;
    }

    public final StringResource getCountry_name_ua() {
      return country_name_ua;
    }

    public final StringResource getCountry_name_ug() {
      return country_name_ug;
    }

    public final StringResource getCountry_name_us() {
      return country_name_us;
    }

    public final StringResource getCountry_name_uy() {
      return country_name_uy;
    }

    public final StringResource getCountry_name_uz() {
      return country_name_uz;
    }

    public final StringResource getCountry_name_va() {
      return country_name_va;
    }

    public final StringResource getCountry_name_vc() {
      return country_name_vc;
    }

    public final StringResource getCountry_name_ve() {
      return country_name_ve;
    }

    public final StringResource getCountry_name_vg() {
      return country_name_vg;
    }

    public final StringResource getCountry_name_vi() {
      return country_name_vi;
    }

    public final StringResource getCountry_name_vn() {
      return country_name_vn;
    }

    public final StringResource getCountry_name_vu() {
      return country_name_vu;
    }

    public final StringResource getCountry_name_wf() {
      return country_name_wf;
    }

    public final StringResource getCountry_name_ws() {
      return country_name_ws;
    }

    public final StringResource getCountry_name_xk() {
      return country_name_xk;
    }

    public final StringResource getCountry_name_ye() {
      return country_name_ye;
    }

    public final StringResource getCountry_name_yt() {
      return country_name_yt;
    }

    public final StringResource getCountry_name_za() {
      return country_name_za;
    }

    public final StringResource getCountry_name_zm() {
      return country_name_zm;
    }

    /**
     * Last getter of the alphabetical country run; the next seven follow the appended tail order
     * rather than the alphabet, matching the field declarations.
     */
    public final StringResource getCountry_name_zw() {
      return country_name_zw;
    }

    /**
     * First getter of the appended tail, returning the object at index 247 of values().
     */
    public final StringResource getCountry_name_aq() {
      return country_name_aq;
    }

    public final StringResource getCountry_name_bv() {
      return country_name_bv;
    }

    public final StringResource getCountry_name_gs() {
      return country_name_gs;
    }

    public final StringResource getCountry_name_hm() {
      return country_name_hm;
    }

    public final StringResource getCountry_name_pn() {
      return country_name_pn;
    }

    public final StringResource getCountry_name_um() {
      return country_name_um;
    }

    /**
     * Returns the object at index 253 of values(), the last country entry in every ordering used
     * in this class.
     */
    public final StringResource getCountry_name_tf() {
      return country_name_tf;
    }

    /**
     * Returns the object at index 254 of values(), the first of the two entries declared after the
     * country block.
     */
    public final StringResource getError_default() {
      return error_default;
    }

    /**
     * Returns the object at index 255 of values(), the final field of the container.
     */
    public final StringResource getTrouble_processing_request_wifi() {
      return trouble_processing_request_wifi;
    }

    /**
     * Required by ResourceContainer; lets callers and moko iterate over every string handle
     * without naming the fields. The result holds the same objects as the fields, so it is safe to
     * compare elements against a field with ==.
     */
    @Override
    public List<StringResource> values() {
      // A new array is built on each call and passed to Kotlin's listOf, so each call produces its
      // own list of 256 references in declaration order: the format string, today, yesterday and
      // hr at indices 0 to 3, the 250 country entries at 4 to 253, and the two error entries at
      // 254 and 255. A field added above but not listed here is still usable directly yet is
      // missing from any enumeration, so this array must be updated in step with the fields.
      return CollectionsKt.listOf(new StringResource[]{ country_picker_string_format,  today,  yesterday,  hr,  country_name_ad,  country_name_ae,  country_name_af,  country_name_ag,  country_name_ai,  country_name_al,  country_name_am,  country_name_ao,  country_name_ar,  country_name_as,  country_name_at,  country_name_au,  country_name_aw,  country_name_ax,  country_name_az,  country_name_ba,  country_name_bb,  country_name_bd,  country_name_be,  country_name_bf,  country_name_bg,  country_name_bh,  country_name_bi,  country_name_bj,  country_name_bl,  country_name_bm,  country_name_bn,  country_name_bo,  country_name_bq,  country_name_br,  country_name_bs,  country_name_bt,  country_name_bw,  country_name_by,  country_name_bz,  country_name_ca,  country_name_cc,  country_name_cd,  country_name_cf,  country_name_cg,  country_name_ch,  country_name_ci,  country_name_ck,  country_name_cl,  country_name_cm,  country_name_cn,  country_name_co,  country_name_cr,  country_name_cu,  country_name_cv,  country_name_cw,  country_name_cx,  country_name_cy,  country_name_cz,  country_name_de,  country_name_dj,  country_name_dk,  country_name_dm,  country_name_do,  country_name_dz,  country_name_ec,  country_name_ee,  country_name_eg,  country_name_eh,  country_name_er,  country_name_es,  country_name_et,  country_name_fi,  country_name_fj,  country_name_fk,  country_name_fm,  country_name_fo,  country_name_fr,  country_name_ga,  country_name_gb,  country_name_gd,  country_name_ge,  country_name_gf,  country_name_gg,  country_name_gh,  country_name_gi,  country_name_gl,  country_name_gm,  country_name_gn,  country_name_gp,  country_name_gq,  country_name_gr,  country_name_gt,  country_name_gu,  country_name_gw,  country_name_gy,  country_name_hk,  country_name_hn,  country_name_hr,  country_name_ht,  country_name_hu,  country_name_id,  country_name_ie,  country_name_il,  country_name_im,  country_name_in,  country_name_io,  country_name_iq,  country_name_ir,  country_name_is,  country_name_it,  country_name_je,  country_name_jm,  country_name_jo,  country_name_jp,  country_name_ke,  country_name_kg,  country_name_kh,  country_name_ki,  country_name_km,  country_name_kn,  country_name_kp,  country_name_kr,  country_name_kw,  country_name_ky,  country_name_kz,  country_name_la,  country_name_lb,  country_name_lc,  country_name_li,  country_name_lk,  country_name_lr,  country_name_ls,  country_name_lt,  country_name_lu,  country_name_lv,  country_name_ly,  country_name_ma,  country_name_mc,  country_name_md,  country_name_me,  country_name_mf,  country_name_mg,  country_name_mh,  country_name_mk,  country_name_ml,  country_name_mm,  country_name_mn,  country_name_mo,  country_name_mp,  country_name_mq,  country_name_mr,  country_name_ms,  country_name_mt,  country_name_mu,  country_name_mv,  country_name_mw,  country_name_mx,  country_name_my,  country_name_mz,  country_name_na,  country_name_nc,  country_name_ne,  country_name_nf,  country_name_ng,  country_name_ni,  country_name_nl,  country_name_no,  country_name_np,  country_name_nr,  country_name_nu,  country_name_nz,  country_name_om,  country_name_pa,  country_name_pe,  country_name_pf,  country_name_pg,  country_name_ph,  country_name_pk,  country_name_pl,  country_name_pm,  country_name_pr,  country_name_ps,  country_name_pt,  country_name_pw,  country_name_py,  country_name_qa,  country_name_re,  country_name_ro,  country_name_rs,  country_name_ru,  country_name_rw,  country_name_sa,  country_name_sb,  country_name_sc,  country_name_sd,  country_name_se,  country_name_sg,  country_name_sh,  country_name_si,  country_name_sj,  country_name_sk,  country_name_sl,  country_name_sm,  country_name_sn,  country_name_so,  country_name_sr,  country_name_ss,  country_name_st,  country_name_sv,  country_name_sx,  country_name_sy,  country_name_sz,  country_name_tc,  country_name_td,  country_name_tg,  country_name_th,  country_name_tj,  country_name_tk,  country_name_tl,  country_name_tm,  country_name_tn,  country_name_to,  country_name_tr,  country_name_tt,  country_name_tv,  country_name_tw,  country_name_tz,  country_name_ua,  country_name_ug,  country_name_us,  country_name_uy,  country_name_uz,  country_name_va,  country_name_vc,  country_name_ve,  country_name_vg,  country_name_vi,  country_name_vn,  country_name_vu,  country_name_wf,  country_name_ws,  country_name_xk,  country_name_ye,  country_name_yt,  country_name_za,  country_name_zm,  country_name_zw,  country_name_aq,  country_name_bv,  country_name_gs,  country_name_hm,  country_name_pn,  country_name_um,  country_name_tf,  error_default,  trouble_processing_request_wifi}
      );
    }
  }
}
