package com.tank.libdatarepository.bean;

/**
 * One resource of the content server's list.
 */
public class ResExtBean {
    public String id;
    public String type;
    public String name;
    public String cover;
}
