/*
 * Named text row with a colour string for display.
 */
package com.peltavel.zjsj.model;

public class OrderDetailItemPageItem {
    public String name;
    public String text;
    public String color;

}
