/*
 * Holds one boolean per module, each with a matching isX getter, all set by field initialisers and
 * reached through AppGlobals.moduleConfig. The flags are public and not final, so any code holding
 * the shared instance can switch a module at run time, and a getter then returns the new value. Of
 * the 48 flags, ten start on and 38 start off.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.application;

/**
 * Which modules are switched on, one flag each. The More page shows a label for each module that
 * is on and whose class is in the app.
 */
public class ModuleConfig {
    /**
     * Contact us, agent join and help, the first three flags, are the only ones on before the home
     * flags.
     */
    public boolean module_contact_us = true;
    public boolean module_agent_join = true;
    public boolean module_help = true;
    /**
     * Every flag from module_shop through module_aptitudes starts off.
     */
    public boolean module_shop = false;
    public boolean module_enterprise = false;
    public boolean module_deal = false;
    public boolean module_user = false;
    public boolean module_news = false;
    /**
     * The shop variants module_shop, module_shopB, module_shopC and module_shopD are separate
     * flags, and switching one does not change the others.
     */
    public boolean module_shopC = false;
    public boolean module_shopD = false;
    public boolean module_enterprise_yellowpage = false;
    public boolean module_product = false;
    public boolean module_department = false;
    public boolean module_imagecollection = false;
    public boolean module_imgtextcollection = false;
    public boolean module_deal_supply = false;
    public boolean module_deal_buy = false;
    public boolean module_my_position = false;
    public boolean module_join_us = false;
    public boolean module_enterprise_culture = false;
    public boolean module_offcial_website = false;
    public boolean module_onekey_dail = false;
    public boolean module_weather = false;
    public boolean module_shopB = false;
    public boolean module_video = false;
    public boolean module_cart = false;
    public boolean module_vote = false;
    public boolean module_bbs = false;
    public boolean module_category = false;
    public boolean module_aptitudes = false;
    /**
     * Among the home flags, A to D start off, E to K start on (seven flags) and L to N start off.
     */
    public boolean module_homeA = false;
    public boolean module_homeB = false;
    public boolean module_homeC = false;
    public boolean module_homeD = false;
    public boolean module_homeE = true;
    public boolean module_homeF = true;
    public boolean module_homeG = true;
    public boolean module_homeH = true;
    public boolean module_homeI = true;
    public boolean module_homeJ = true;
    public boolean module_homeK = true;
    public boolean module_homeL = false;
    public boolean module_homeM = false;
    public boolean module_homeN = false;
    /**
     * The last four flags, group, chat, album and logistics, start off.
     */
    public boolean module_group = false;
    public boolean module_chat = false;
    public boolean module_album = false;
    public boolean module_logistics = false;

    /**
     * Each getter keeps its field's name, underscores included: for example, isModule_contact_us
     * reads module_contact_us. A renamed flag needs its getter renamed with it.
     */
    public boolean isModule_contact_us() {
        return module_contact_us;
    }

    public boolean isModule_agent_join() {
        return module_agent_join;
    }

    public boolean isModule_help() {
        return module_help;
    }

    /**
     * No getter depends on another flag; each one only returns its own field.
     */
    public boolean isModule_shop() {
        return module_shop;
    }

    public boolean isModule_enterprise() {
        return module_enterprise;
    }

    public boolean isModule_deal() {
        return module_deal;
    }

    public boolean isModule_user() {
        return module_user;
    }

    public boolean isModule_news() {
        return module_news;
    }

    public boolean isModule_shopC() {
        return module_shopC;
    }

    public boolean isModule_shopD() {
        return module_shopD;
    }

    public boolean isModule_enterprise_yellowpage() {
        return module_enterprise_yellowpage;
    }

    public boolean isModule_product() {
        return module_product;
    }

    public boolean isModule_department() {
        return module_department;
    }

    public boolean isModule_imagecollection() {
        return module_imagecollection;
    }

    public boolean isModule_imgtextcollection() {
        return module_imgtextcollection;
    }

    public boolean isModule_deal_supply() {
        return module_deal_supply;
    }

    public boolean isModule_deal_buy() {
        return module_deal_buy;
    }

    public boolean isModule_my_position() {
        return module_my_position;
    }

    public boolean isModule_join_us() {
        return module_join_us;
    }

    public boolean isModule_enterprise_culture() {
        return module_enterprise_culture;
    }

    public boolean isModule_offcial_website() {
        return module_offcial_website;
    }

    public boolean isModule_onekey_dail() {
        return module_onekey_dail;
    }

    public boolean isModule_weather() {
        return module_weather;
    }

    public boolean isModule_shopB() {
        return module_shopB;
    }

    public boolean isModule_video() {
        return module_video;
    }

    public boolean isModule_cart() {
        return module_cart;
    }

    public boolean isModule_vote() {
        return module_vote;
    }

    public boolean isModule_bbs() {
        return module_bbs;
    }

    public boolean isModule_category() {
        return module_category;
    }

    public boolean isModule_aptitudes() {
        return module_aptitudes;
    }

    /**
     * The home getters, like the rest, only read their flag and hold no logic of their own.
     */
    public boolean isModule_homeA() {
        return module_homeA;
    }

    public boolean isModule_homeB() {
        return module_homeB;
    }

    public boolean isModule_homeC() {
        return module_homeC;
    }

    public boolean isModule_homeD() {
        return module_homeD;
    }

    public boolean isModule_homeE() {
        return module_homeE;
    }

    public boolean isModule_homeF() {
        return module_homeF;
    }

    public boolean isModule_homeG() {
        return module_homeG;
    }

    public boolean isModule_homeH() {
        return module_homeH;
    }

    public boolean isModule_homeI() {
        return module_homeI;
    }

    public boolean isModule_homeJ() {
        return module_homeJ;
    }

    public boolean isModule_homeK() {
        return module_homeK;
    }

    public boolean isModule_homeL() {
        return module_homeL;
    }

    public boolean isModule_homeM() {
        return module_homeM;
    }

    public boolean isModule_homeN() {
        return module_homeN;
    }

    public boolean isModule_group() {
        return module_group;
    }

    public boolean isModule_chat() {
        return module_chat;
    }

    public boolean isModule_album() {
        return module_album;
    }

    public boolean isModule_logistics() {
        return module_logistics;
    }
}
