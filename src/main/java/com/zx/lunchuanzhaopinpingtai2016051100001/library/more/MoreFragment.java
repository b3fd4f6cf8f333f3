/*
 * Builds a "more" screen: it inflates a layout, binds a set of fixed rows, and fills a pool of 49
 * numbered labels in order, one entry for each module the global module configuration turns on. A
 * filled label opens its target class directly when that class is an Activity; otherwise it passes
 * the class name to a host activity. The fixed rows start the scan, shake, nearby and search
 * screens, the FAQ web page and an update check. The update check registers this fragment as the
 * listener for its messages and update action. Any OK result from the scan or shake screens is
 * forwarded to a message display screen.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.R;
import com.zx.lunchuanzhaopinpingtai2016051100001.application.AppGlobals;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.common.HomeIntentActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.common.ProgressWebViewActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.core.MyFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.support.update.UpdateDialogHelper;
import com.zx.lunchuanzhaopinpingtai2016051100001.entity.VersionInfo;

import com.zx.lunchuanzhaopinpingtai2016051100001.base.support.update.MessageListener;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.util.ShareHelper;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.util.ActivityTransition;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.util.LogHelper;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.util.ToastHelper;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.util.BackButtonPolicy;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.support.update.UpdateChecker;

/**
 * 更多页面
 *
 */
public class MoreFragment extends MyFragment implements MessageListener {
    /**
     * Fixed rows bound in onCreateView that share itemClickListener; each one is found by
     * comparing the clicked view by reference.
     */
    private RelativeLayout scanLayout;
    private RelativeLayout shakeLayout;
    private RelativeLayout nearbyLayout;
    private RelativeLayout searchLayout;

    /**
     * The contact-us, agent and FAQ labels get fixed handlers in itemClickListener, but they also
     * fill the first three pool slots, so addMenuItem may later change their text and replace
     * those handlers.
     */
    private TextView contactUsLabel;
    private TextView agentLabel;
    /**
     * Numbered labels bound only so they can be copied into menuLabels; menuLabel5 fills slot 3
     * and menuLabel50 fills slot 48.
     */
    private TextView menuLabel5;
    private TextView menuLabel6;
    private TextView menuLabel7;
    private TextView menuLabel8;
    private TextView menuLabel9;
    private TextView menuLabel10;
    private TextView menuLabel11;
    private TextView menuLabel12;
    private TextView menuLabel13;
    private TextView menuLabel14;
    private TextView menuLabel15;
    private TextView menuLabel16;
    private TextView menuLabel17;
    private TextView menuLabel18;
    private TextView menuLabel19;
    private TextView menuLabel20;
    private TextView menuLabel21;
    private TextView menuLabel22;
    private TextView menuLabel23;
    private TextView menuLabel24;
    private TextView menuLabel25;
    private TextView menuLabel26;
    private TextView menuLabel27;
    private TextView menuLabel28;
    private TextView menuLabel29;
    private TextView menuLabel30;
    private TextView menuLabel31;
    private TextView menuLabel32;
    private TextView menuLabel33;
    private TextView menuLabel34;
    private TextView menuLabel35;
    private TextView menuLabel36;
    private TextView menuLabel37;
    private TextView menuLabel38;
    private TextView menuLabel39;
    private TextView menuLabel40;
    private TextView menuLabel41;
    private TextView menuLabel42;
    private TextView menuLabel43;
    private TextView menuLabel44;
    private TextView menuLabel45;
    private TextView menuLabel46;
    private TextView menuLabel47;
    private TextView menuLabel48;
    private TextView menuLabel49;
    private TextView menuLabel50;
    /**
     * The update row is bound to textView_1 but is not in menuLabels, so addMenuItem never changes
     * its text or handler.
     */
    private TextView updateLabel;
    private TextView faqLabel;
    /**
     * Created fresh on each tap of the update row and null until the first tap; onUpdateAction
     * reads version info from the most recent one.
     */
    private UpdateChecker updateChecker;

    private TextView versionLabel;
    /**
     * The pool that addMenuItem fills. Index i holds the label for the (i+1)-th enabled module.
     * The 48 addMenuItem calls in onCreateView can use at most slots 0 through 47, so slot 48 is
     * never filled by them.
     */
    private TextView[] menuLabels = new TextView[49];
    /**
     * Index of the last filled slot in menuLabels. The value -1 means no slot is used yet, so the
     * first addMenuItem call moves it to 0.
     */
    private int menuIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset is needed because a recreated view must refill the pool from slot 0. Without it
        // the counter would continue from the previous view and could run past the array.
        menuIndex = -1;
        // Passing false leaves attaching the view to the fragment machinery; the container only
        // supplies layout parameters.
        View rootView = inflater.inflate(R.layout.more_fragment, container, false);
        scanLayout = (RelativeLayout) rootView.findViewById(R.id.more_scan_relativelayout);
        shakeLayout = (RelativeLayout) rootView.findViewById(R.id.more_shake_relativelayout);
        nearbyLayout = (RelativeLayout) rootView.findViewById(R.id.more_nearby_relativelayout);
        searchLayout = (RelativeLayout) rootView.findViewById(R.id.more_search_relativelayout);

        updateLabel = (TextView) rootView.findViewById(R.id.textView_1);
        contactUsLabel = (TextView) rootView.findViewById(R.id.textView_2);
        agentLabel = (TextView) rootView.findViewById(R.id.textView_3);
        faqLabel = (TextView) rootView.findViewById(R.id.textView_4);
        menuLabel5 = (TextView) rootView.findViewById(R.id.textView_5);
        menuLabel6 = (TextView) rootView.findViewById(R.id.textView_6);
        menuLabel7 = (TextView) rootView.findViewById(R.id.textView_7);
        menuLabel8 = (TextView) rootView.findViewById(R.id.textView_8);
        menuLabel9 = (TextView) rootView.findViewById(R.id.textView_9);
        menuLabel10 = (TextView) rootView.findViewById(R.id.textView_10);
        menuLabel11 = (TextView) rootView.findViewById(R.id.textView_11);
        menuLabel12 = (TextView) rootView.findViewById(R.id.textView_12);
        menuLabel13 = (TextView) rootView.findViewById(R.id.textView_13);
        menuLabel14 = (TextView) rootView.findViewById(R.id.textView_14);
        menuLabel15 = (TextView) rootView.findViewById(R.id.textView_15);
        menuLabel16 = (TextView) rootView.findViewById(R.id.textView_16);
        menuLabel17 = (TextView) rootView.findViewById(R.id.textView_17);
        menuLabel18 = (TextView) rootView.findViewById(R.id.textView_18);
        menuLabel19 = (TextView) rootView.findViewById(R.id.textView_19);
        menuLabel20 = (TextView) rootView.findViewById(R.id.textView_20);
        menuLabel21 = (TextView) rootView.findViewById(R.id.textView_21);
        menuLabel22 = (TextView) rootView.findViewById(R.id.textView_22);
        menuLabel23 = (TextView) rootView.findViewById(R.id.textView_23);
        menuLabel24 = (TextView) rootView.findViewById(R.id.textView_24);
        menuLabel25 = (TextView) rootView.findViewById(R.id.textView_25);
        menuLabel26 = (TextView) rootView.findViewById(R.id.textView_26);
        menuLabel27 = (TextView) rootView.findViewById(R.id.textView_27);
        menuLabel28 = (TextView) rootView.findViewById(R.id.textView_28);
        menuLabel29 = (TextView) rootView.findViewById(R.id.textView_29);
        menuLabel30 = (TextView) rootView.findViewById(R.id.textView_30);
        menuLabel31 = (TextView) rootView.findViewById(R.id.textView_31);
        menuLabel32 = (TextView) rootView.findViewById(R.id.textView_32);
        menuLabel33 = (TextView) rootView.findViewById(R.id.textView_33);
        menuLabel34 = (TextView) rootView.findViewById(R.id.textView_34);
        menuLabel35 = (TextView) rootView.findViewById(R.id.textView_35);
        menuLabel36 = (TextView) rootView.findViewById(R.id.textView_36);
        menuLabel37 = (TextView) rootView.findViewById(R.id.textView_37);
        menuLabel38 = (TextView) rootView.findViewById(R.id.textView_38);
        menuLabel39 = (TextView) rootView.findViewById(R.id.textView_39);
        menuLabel40 = (TextView) rootView.findViewById(R.id.textView_40);
        menuLabel41 = (TextView) rootView.findViewById(R.id.textView_41);
        menuLabel42 = (TextView) rootView.findViewById(R.id.textView_42);
        menuLabel43 = (TextView) rootView.findViewById(R.id.textView_43);
        menuLabel44 = (TextView) rootView.findViewById(R.id.textView_44);
        menuLabel45 = (TextView) rootView.findViewById(R.id.textView_45);
        menuLabel46 = (TextView) rootView.findViewById(R.id.textView_46);
        menuLabel47 = (TextView) rootView.findViewById(R.id.textView_47);
        menuLabel48 = (TextView) rootView.findViewById(R.id.textView_48);
        menuLabel49 = (TextView) rootView.findViewById(R.id.textView_49);
        menuLabel50 = (TextView) rootView.findViewById(R.id.textView_50);
        versionLabel = (TextView) rootView.findViewById(R.id.more_version);

        // The version label is the fixed prefix followed by the string that call returns.
        versionLabel.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());
        // The three pooled labels wired here keep itemClickListener only if addMenuItem does not
        // reach their slot. If it does, the module listener replaces the handler.
        scanLayout.setOnClickListener(itemClickListener);
        shakeLayout.setOnClickListener(itemClickListener);
        nearbyLayout.setOnClickListener(itemClickListener);
        searchLayout.setOnClickListener(itemClickListener);
        updateLabel.setOnClickListener(itemClickListener);
        agentLabel.setOnClickListener(itemClickListener);
        faqLabel.setOnClickListener(itemClickListener);
        contactUsLabel.setOnClickListener(itemClickListener);

        // Fills the pool in display order. Because the contact-us, agent and FAQ labels come
        // first, the first three enabled modules reuse them. For example, if contact-us is off but
        // agent is on, the agent entry is written into contactUsLabel.
        menuLabels[0] = contactUsLabel;
        menuLabels[1] = agentLabel;
        menuLabels[2] = faqLabel;
        menuLabels[3] = menuLabel5;
        menuLabels[4] = menuLabel6;
        menuLabels[5] = menuLabel7;
        menuLabels[6] = menuLabel8;
        menuLabels[7] = menuLabel9;
        menuLabels[8] = menuLabel10;
        menuLabels[9] = menuLabel11;
        menuLabels[10] = menuLabel12;
        menuLabels[11] = menuLabel13;
        menuLabels[12] = menuLabel14;
        menuLabels[13] = menuLabel15;
        menuLabels[14] = menuLabel16;
        menuLabels[15] = menuLabel17;
        menuLabels[16] = menuLabel18;
        menuLabels[17] = menuLabel19;
        menuLabels[18] = menuLabel20;
        menuLabels[19] = menuLabel21;
        menuLabels[20] = menuLabel22;
        menuLabels[21] = menuLabel23;
        menuLabels[22] = menuLabel24;
        menuLabels[23] = menuLabel25;
        menuLabels[24] = menuLabel26;
        menuLabels[25] = menuLabel27;
        menuLabels[26] = menuLabel28;
        menuLabels[27] = menuLabel29;
        menuLabels[28] = menuLabel30;
        menuLabels[29] = menuLabel31;
        menuLabels[30] = menuLabel32;
        menuLabels[31] = menuLabel33;
        menuLabels[32] = menuLabel34;
        menuLabels[33] = menuLabel35;
        menuLabels[34] = menuLabel36;
        menuLabels[35] = menuLabel37;
        menuLabels[36] = menuLabel38;
        menuLabels[37] = menuLabel39;
        menuLabels[38] = menuLabel40;
        menuLabels[39] = menuLabel41;
        menuLabels[40] = menuLabel42;
        menuLabels[41] = menuLabel43;
        menuLabels[42] = menuLabel44;
        menuLabels[43] = menuLabel45;
        menuLabels[44] = menuLabel46;
        menuLabels[45] = menuLabel47;
        menuLabels[46] = menuLabel48;
        menuLabels[47] = menuLabel49;
        menuLabels[48] = menuLabel50;

        /*关于我们*/
        if (AppGlobals.getInstance().moduleConfig.isModule_contact_us()) {
            addMenuItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
        }
        /*代理加盟*/
        if (AppGlobals.getInstance().moduleConfig.isModule_agent_join()) {
            addMenuItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
        }
        /*帮助中心*/
        if (AppGlobals.getInstance().moduleConfig.isModule_help()) {
            addMenuItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
        }
        /*商品列表*/
        if (AppGlobals.getInstance().moduleConfig.isModule_shop()) {
            try {
                // If the named class cannot be loaded, the exception is thrown before addMenuItem
                // runs. menuIndex is then not advanced, and the next enabled module takes that
                // slot instead of leaving a gap.
                addMenuItem(getString(R.string.nav_indexA), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppGlobals.getInstance().moduleConfig.isModule_enterprise()) {
            try {
                addMenuItem(getString(R.string.nav_indexB), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppGlobals.getInstance().moduleConfig.isModule_deal()) {
            try {
                addMenuItem(getString(R.string.nav_indexC), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.deal.DealFragment"), R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppGlobals.getInstance().moduleConfig.isModule_user()) {
            try {
                addMenuItem(getString(R.string.nav_indexD), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.user.IndexUserFragment"), R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*资讯网*/
        if (AppGlobals.getInstance().moduleConfig.isModule_news()) {
            try {
                addMenuItem(getString(R.string.nav_indexF), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*商品列表带viewpager的样式*/
        if (AppGlobals.getInstance().moduleConfig.isModule_shopC()) {
            try {
                addMenuItem(getString(R.string.nav_indexG), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*商品列表没有viewpager的样式*/
        if (AppGlobals.getInstance().moduleConfig.isModule_shopD()) {
            try {
                addMenuItem(getString(R.string.nav_indexH), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*企业黄页*/
        if (AppGlobals.getInstance().moduleConfig.isModule_enterprise_yellowpage()) {
            try {
                addMenuItem(getString(R.string.nav_indexI), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.enterprise.EnterpriseCompanyFragment"), R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*供求模块*/
        if (AppGlobals.getInstance().moduleConfig.isModule_product()) {
            try {
                // The same class also appears under the supply flag below, so turning on both
                // flags gives two labels that open the same screen.
                addMenuItem(getString(R.string.nav_indexJ), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.deal.DealSupplyFragment"), R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*部门*/
        if (AppGlobals.getInstance().moduleConfig.isModule_department()) {
            try {
                addMenuItem(getString(R.string.nav_indexQ), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.department.DepartmentFragment"), R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*图集*/
        if (AppGlobals.getInstance().moduleConfig.isModule_imagecollection()) {
            try {
                addMenuItem(getString(R.string.nav_indexR), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.imagecollection.ImageCollectionFragment"), R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*图文专辑*/
        if (AppGlobals.getInstance().moduleConfig.isModule_imgtextcollection()) {
            try {
                addMenuItem(getString(R.string.nav_indexS), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.imgtextcollection.ImgTextCollectionFragment"), R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*供应信息*/
        if (AppGlobals.getInstance().moduleConfig.isModule_deal_supply()) {
            try {
                addMenuItem(getString(R.string.nav_indexT), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.deal.DealSupplyFragment"), R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*采购信息*/
        if (AppGlobals.getInstance().moduleConfig.isModule_deal_buy()) {
            try {
                addMenuItem(getString(R.string.nav_indexU), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.deal.DealBuyFragment"), R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppGlobals.getInstance().moduleConfig.isModule_my_position()) {
            try {
                addMenuItem(getString(R.string.nav_indexV), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.myposition.MyPositionFragment"), R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*加入我们*/
        if (AppGlobals.getInstance().moduleConfig.isModule_join_us()) {
            try {
                addMenuItem(getString(R.string.nav_indexW), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.joinus.JoinUsFragment"), R.drawable.more_icon_join_us);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*企业文化*/
        if (AppGlobals.getInstance().moduleConfig.isModule_enterprise_culture()) {
            try {
                addMenuItem(getString(R.string.nav_indexX), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.enterpriseculture.EnterpriseCultureFragment"), R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*官网*/
        if (AppGlobals.getInstance().moduleConfig.isModule_offcial_website()) {
            try {
                addMenuItem(getString(R.string.nav_indexY), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.officalwebsite.OfficalWebsiteFragment"), R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*一键拨号*/
        if (AppGlobals.getInstance().moduleConfig.isModule_onekey_dail()) {
            try {
                addMenuItem(getString(R.string.nav_indexZ), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.dail.DailFragment"), R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*天气预报*/
        if (AppGlobals.getInstance().moduleConfig.isModule_weather()) {
            try {
                addMenuItem(getString(R.string.nav_indexAB), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.weather.WeatherFragment"), R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (AppGlobals.getInstance().moduleConfig.isModule_shopB()) {
            try {
                addMenuItem(getString(R.string.nav_indexAC), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.shopmodulecstyle.IndexShopBFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*视频模块*/
        if (AppGlobals.getInstance().moduleConfig.isModule_video()) {
            try {
                addMenuItem(getString(R.string.nav_indexAD), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.video.VideoFragment"), R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*购物车模块*/
        if (AppGlobals.getInstance().moduleConfig.isModule_cart()) {
            try {
                addMenuItem(getString(R.string.nav_indexAE), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.cart.CartFragment2"), R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*投票模块*/
        if (AppGlobals.getInstance().moduleConfig.isModule_vote()) {
            try {
                addMenuItem(getString(R.string.nav_indexAG), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.vote.VoteFragment"), R.drawable.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*BBS社区（论坛）*/
        if (AppGlobals.getInstance().moduleConfig.isModule_bbs()) {
            try {
                addMenuItem(getString(R.string.nav_indexAH), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.BBSHomeFragment"), R.drawable.more_icon_ah);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*分类模块*/
        if (AppGlobals.getInstance().moduleConfig.isModule_category()) {
            try {
                addMenuItem(getString(R.string.nav_indexAI), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.classify.ModuleClassifyFragment"), R.drawable.more_icon_ai);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*资质荣誉*/
        if (AppGlobals.getInstance().moduleConfig.isModule_aptitudes()) {
            try {
                addMenuItem(getString(R.string.nav_indexAJ), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.AptitudesFragment"), R.drawable.more_icon_aj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页A*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeA()) {
            // Each home variant from A to N has its own flag, string and icon. Any number of them
            // can be on at once, and each enabled one takes the next free slot.
            try {
                addMenuItem(getString(R.string.nav_indexBA), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeAFragment"), R.drawable.more_icon_ba);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页B*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeB()) {
            try {
                addMenuItem(getString(R.string.nav_indexBB), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeBFragment"), R.drawable.more_icon_bb);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页C*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeC()) {
            try {
                addMenuItem(getString(R.string.nav_indexBC), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeCFragment"), R.drawable.more_icon_bc);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页D*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeD()) {
            try {
                addMenuItem(getString(R.string.nav_indexBD), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeDFragment"), R.drawable.more_icon_bd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页E*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeE()) {
            try {
                addMenuItem(getString(R.string.nav_indexBE), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeEFragment"), R.drawable.more_icon_be);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页F*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeF()) {
            try {
                addMenuItem(getString(R.string.nav_indexBF), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeFFragment"), R.drawable.more_icon_bf);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页G*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeG()) {
            try {
                addMenuItem(getString(R.string.nav_indexBG), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeGFragment"), R.drawable.more_icon_bg);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页H*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeH()) {
            try {
                addMenuItem(getString(R.string.nav_indexBH), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeHFragment"), R.drawable.more_icon_bh);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页I*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeI()) {
            try {
                addMenuItem(getString(R.string.nav_indexBI), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeIFragment"), R.drawable.more_icon_bi);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页J*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeJ()) {
            try {
                addMenuItem(getString(R.string.nav_indexBJ), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeJFragment"), R.drawable.more_icon_bj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页K*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeK()) {
            try {
                addMenuItem(getString(R.string.nav_indexBK), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeKFragment"), R.drawable.more_icon_bk);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页L*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeL()) {
            try {
                addMenuItem(getString(R.string.nav_indexBL), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeLFragment"), R.drawable.more_icon_bl);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页M*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeM()) {
            try {
                addMenuItem(getString(R.string.nav_indexBM), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeMFragment"), R.drawable.more_icon_bm);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*首页N*/
        if (AppGlobals.getInstance().moduleConfig.isModule_homeN()) {
            try {
                addMenuItem(getString(R.string.nav_indexBN), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.home.HomeNFragment"), R.drawable.more_icon_bn);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*团购*/
        if (AppGlobals.getInstance().moduleConfig.isModule_group()) {
            try {
                addMenuItem(getString(R.string.nav_indexAK), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.library.groupbuy.GroupBuyFragment"), R.drawable.more_icon_ak);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*聊天*/
        if (AppGlobals.getInstance().moduleConfig.isModule_chat()) {
            try {
                // A failed load here follows the same rule as every other module: the stack trace
                // is printed and the menu simply has one entry fewer.
                addMenuItem(getString(R.string.nav_indexAL), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.chat.RongChatListFragment"), R.drawable.more_icon_al);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*相册*/
        if (AppGlobals.getInstance().moduleConfig.isModule_album()) {
            try {
                addMenuItem(getString(R.string.nav_indexAM), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.album.AlbumFragment"), R.drawable.more_icon_am);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        /*物流*/
        if (AppGlobals.getInstance().moduleConfig.isModule_logistics()) {
            try {
                addMenuItem(getString(R.string.nav_indexAN), Class.forName("com.zx.lunchuanzhaopinpingtai2016051100001.base.model.kuaidi.KuaidiFragment"), R.drawable.more_icon_an);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The filled slots are final for this view. A configuration change only shows up after the
        // view is created again.
        return rootView;
    }

    @SuppressWarnings("rawtypes")
    private void addMenuItem(String title, final Class activityClass, int resId) {

        // The slot is advanced before use, so with menuIndex at -1 the first entry goes into slot
        // 0.
        menuIndex++;
        menuLabels[menuIndex].setText(title);
        // setOnClickListener keeps a single listener per view, so for slots 0 to 2 this replaces
        // the handler that onCreateView installed.
        menuLabels[menuIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAssignableFrom is true for Activity itself and for any subclass. Such a target
                // can be started with an explicit Intent.
                if (Activity.class.isAssignableFrom(activityClass)) {
                    Intent intent = new Intent(getActivity(), activityClass);
                    startActivity(intent);
                    ActivityTransition.apply(getActivity());
                } else {
                    // Any other class, such as the fragment classes loaded above, cannot be
                    // started directly. Its fully qualified name is passed under the key
                    // "className" to the host activity instead.
                    Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
                    intent.putExtra("className", activityClass.getName());
                    startActivity(intent);
                    ActivityTransition.apply(getActivity());
                }
            }
        });
        // This is set explicitly, so an entry shows whatever visibility the layout gave the label
        // beforehand.
        menuLabels[menuIndex].setVisibility(View.VISIBLE);
        // The icon is placed above the text at its own size, giving a grid-style tile.
        Drawable drawable = getResources().getDrawable(resId);
        menuLabels[menuIndex].setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

        LogHelper.log("");
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(),
                    MoreMessageShowActivity.class);
            //扫描结果
            intent.putExtras(data.getExtras());
            startActivity(intent);

        }
    }

    @Override
    protected String getTitleText() {

        return getResources().getString(R.string.nav_indexE);
    }

    @Override
    public void onUpdateAction(int action) {
        // Ignored when the fragment is not resumed, so no dialog is opened over another screen or
        // after the fragment has left the foreground.
        if (!isResumed()) {
            return;
        }

        switch (action) {
            // Action 0 shows the update dialog built from the version info of the checker that
            // raised the action.
            case 0:
                VersionInfo vi = null;

                // updateChecker is set only after a tap on the update row, so an action with no
                // checker leaves the screen unchanged.
                if (updateChecker != null) {
                    vi = updateChecker.getVersionInfo();

                    // 显示更新信息
                    UpdateDialogHelper.showUpdateDialog(getActivity(), getFragmentManager(), vi, true);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Shared handler for the fixed rows. Each if compares the clicked view by reference and the
     * checks are independent, so a view that matches none of them does nothing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {


        @Override
        public void onClick(View v) {
            // Launched for a result with request code 100, so the scan outcome comes back through
            // onActivityResult.
            if (v == scanLayout) {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                MoreFragment.this.startActivityForResult(intent, 100);
            }
            // about shake
            if (v == shakeLayout) {
                Intent intent = new Intent(getActivity(), MoreShakeActivity.class);
                // Also launched for a result, with request code 0. Its OK result is handled the
                // same way as a scan result.
                MoreFragment.this.startActivityForResult(intent, 0);
            }
            // Reached only if no module entry took slot 1. Otherwise addMenuItem has already
            // replaced this handler on agentLabel.
            if (v == agentLabel) {
                Intent intent = new Intent(getActivity(), MoreAgentActivity.class);
                startActivity(intent);
                ActivityTransition.apply(getActivity());
            }
            if (v == searchLayout) {
                Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
                startActivity(intent);
            }
            if (v == updateLabel) {
                // A new checker is created on every tap, so a repeated tap replaces the reference.
                // This fragment is passed as the MessageListener that receives showMessage and
                // onUpdateAction.
                updateChecker = new UpdateChecker(MoreFragment.this);
                updateChecker.check();
            }
            if (v == nearbyLayout) {
                Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
                startActivity(intent);
            }
            if (v == faqLabel) {
                // Opens the FAQ page in a web view. The current subsite code from AppGlobals is
                // added as the last query parameter of the URL passed under "url".
                Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
                intent.putExtra("url", "http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppGlobals.getInstance().subsiteCode);
                startActivity(intent);
            }
            // Like the agent and FAQ branches, this only runs while slot 0 still has the handler
            // that onCreateView installed.
            if (v == contactUsLabel) {
                Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
                startActivity(intent);
            }
        }
    };

    @Override
    public void showMessage(String msg, int level) {
        if (isResumed()) {
            ToastHelper.show(getActivity(), msg);
        }
    }

    /**
     * @param btnBack
     * @return 是否设置了返回按钮行为
     */
    @Override
    protected boolean setupBackButton(ImageButton btnBack) {
        if (BackButtonPolicy.isBackEnabled()) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            return true;
        } else {
            return false;
        }

    }

    /**
     * @param btnShare
     * @return 是否设置了分享按钮行为
     */
    @Override
    protected boolean setupShareButton(ImageButton btnShare) {
        btnShare.setImageResource(R.drawable.ic_more_share);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app name is used as the share subject, and the message text is the app name
                // followed by a download label and the download URL from AppGlobals.
                ShareHelper.share(getActivity(),
                        getActivity().getResources().getString(R.string.app_name),
                        getActivity().getResources().getString(R.string.app_name)
                                + "下载地址："
                                + AppGlobals.getInstance().downloadUrl);
            }
        });
        // Returning true reports that the share button was set up by this override.
        return true;
    }
}
