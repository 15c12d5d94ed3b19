/*
 * Reply wrapping a list of BanckListItem entries under data.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.BanckListItem;

import java.util.List;

public class BanckListResult extends BaseResult {
    public List<BanckListItem> data;
}
