/*
 * Holds one entry of the registration row and builds the fixed four-entry list for that row.
 */
package com.jalvivan.module_home.bean;

import com.jalvivan.module_home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the home page's registration row.
 */
public class HomeBean {
    public String type;
    public String name;
    /**
     * A color resource id, not a drawable; ItemHomeBmBindingImpl passes it to setImageResource.
     */
    public int icon;

    public HomeBean(String type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    /**
     * Returns a new list on each call, in the order the entries are added here.
     */
    public static List<HomeBean> getHomeData() {
        List<HomeBean> list = new ArrayList<>();
        list.add(new HomeBean("182", "报名条件", R.color.bm1));
        list.add(new HomeBean("183", "报名流程", R.color.bm2));
        list.add(new HomeBean("184", "考试科目", R.color.bm3));
        list.add(new HomeBean("185", "录取分数", R.color.bm4));
        return list;
    }
}
