/*
 * Reply with statistics groups; the field name statistiscs must match the reply key.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.OrderStatisticsListItem;

import java.util.List;

public class OrderStatisticsResult extends BaseResult {
    public List<OrderStatisticsListItem> statistiscs;
}
