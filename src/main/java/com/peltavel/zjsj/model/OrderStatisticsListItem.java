/*
 * Labelled statistics group holding value/text pairs under content.
 */
package com.peltavel.zjsj.model;

import java.util.List;

public class OrderStatisticsListItem {
    public String label;
    public List<OrderStatisticsListItemItem> content;
}
