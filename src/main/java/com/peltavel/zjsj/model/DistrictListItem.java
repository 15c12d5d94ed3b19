/*
 * Self-nesting name/id node whose children sit under the distrct key.
 */
package com.peltavel.zjsj.model;

import java.util.ArrayList;

/**
 * 城市列表数据，省市区三级联动
 */
public class DistrictListItem {
    public String name;
    public int id;
    public ArrayList<DistrictListItem> distrct;
}
