/*
 * Reply listing goods entries under the goods key.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.GoodsListItem;

import java.util.List;

public class GoodsListResult extends BaseResult {
    public List<GoodsListItem> goods;
}
