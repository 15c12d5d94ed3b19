/*
 * One statistic: a value string and its display text.
 */
package com.peltavel.zjsj.model;

public class OrderStatisticsListItemItem {
    public String value;
    public String text;
}
