/*
 * Reply for one order: the order record, labelled text rows, page rows and action buttons, each
 * filled from the reply key of the same snake_case name.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.OrderDetailBtn;
import com.peltavel.zjsj.model.OrderDetailItemPageItem;
import com.peltavel.zjsj.model.OrderDetailItemTextItem;
import com.peltavel.zjsj.model.OrderDetailOrder;

import java.util.List;

public class OrderDetailResult extends BaseResult {
    public List<OrderDetailItemTextItem> item_text;
    public List<OrderDetailItemPageItem> item_page;
    public List<OrderDetailBtn> btns;
    public OrderDetailOrder order;
}
