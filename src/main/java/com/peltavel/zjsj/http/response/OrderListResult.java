/*
 * Reply listing order summaries under the key order.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.OrderListItem;

import java.util.List;

public class OrderListResult extends BaseResult {
    public List<OrderListItem> order;
}
