/*
 * Reply whose data is a province list, each nesting its cities.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.ProvinceListItem;

import java.util.List;

public class CityListResult extends BaseResult {
    public List<ProvinceListItem> data;
}
