/*
 * Top of the location tree: a province with its cities under city.
 */
package com.peltavel.zjsj.model;

import java.util.ArrayList;

/**
 * 城市列表数据，省市区三级联动
 */
public class ProvinceListItem {
    public String name;
    public int id;
    public ArrayList<CityListItem> city;
}
