/*
 * City node of the location tree; its districts reuse this type under distrct.
 */
package com.peltavel.zjsj.model;

import java.util.ArrayList;

/**
 * 城市列表数据，省市区三级联动
 */
public class CityListItem {
    public String name;
    public int id;
    public ArrayList<CityListItem> distrct;
}
