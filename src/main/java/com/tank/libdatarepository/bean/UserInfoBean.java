package com.tank.libdatarepository.bean;

/**
 * The signed-in user as the content server returns it. type "2" is a guest; level above 0 is VIP,
 * 9 for life.
 */
public class UserInfoBean {
    public String type;
    public String nickName;
    public String account;
    public String dueTime;
    public int level;
}
