/*
 * Adds an optional header row before, and an optional footer row after, a subclass's own items in
 * a RecyclerView adapter. Subclasses supply their items through the Basic methods, with positions
 * counted from their first item. To turn on the extra rows they override hasHeader or hasFooter
 * together with the matching create and bind hooks. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder translate between adapter positions and view types and
 * those basic ones.
 */
package com.peltavel.zjsj.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class HeaderRecyclerViewAdapter extends RecyclerView.Adapter
{

    /**
     * Returning true here also needs onCreateHeaderViewHolder overridden, since its default
     * returns null; the footer hooks work the same way.
     */
    public boolean hasHeader()
    {
        return false;
    }

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(
            ViewGroup parent, int viewType)
    {
        return null;
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position)
    {
    }

    public boolean hasFooter()
    {
        return false;
    }

    public RecyclerView.ViewHolder onCreateFooterViewHolder(
            ViewGroup parent, int viewType)
    {
        return null;
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position)
    {
    }

    /**
     * The Basic methods use the subclass's own item positions and view types, unshifted.
     */
    public abstract int getBasicItemCount();

    public abstract int getBasicItemType(int position);

    public abstract RecyclerView.ViewHolder onCreateBasicViewHolder(
            ViewGroup parent, int viewType);

    public abstract void onBindBasicViewHolder(RecyclerView.ViewHolder holder,
                                               int position);

    @Override
    public int getItemCount()
    {
        // Example: 5 items with both a header and a footer give 7.
        int count = getBasicItemCount();
        if (hasHeader())
            count++;
        if (hasFooter())
            count++;
        return count;
    }

    /**
     * Header and footer take the two lowest int view types. Basic types are raised by 2 so they
     * never collide with those, which keeps them correct only below Integer.MAX_VALUE - 2.
     * Example: with a header and 5 items, the footer is at position 6. A basic type is asked for
     * with the shifted position, so position 1 gives basic item 0's type.
     */
    @Override
    public int getItemViewType(int position)
    {
        int viewType;
        if (position == 0 && hasHeader())
            viewType = Integer.MIN_VALUE;
        else if (position == getBasicItemCount() + (hasHeader() ? 1 : 0)
                && hasFooter())
            viewType = Integer.MIN_VALUE + 1;
        else
        {
            if (getBasicItemType(position - (hasHeader() ? 1 : 0)) >= Integer.MAX_VALUE - 2)
                new IllegalStateException(
                        "HeaderRecyclerViewAdapter offsets your BasicItemType by 2.");
            viewType = getBasicItemType(position - (hasHeader() ? 1 : 0)) + 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Both the position and the holder's type are checked, so without a header, basic item 0
        // at position 0 still goes to the basic binder. Basic positions drop by one when a header
        // is present.
        if (position == 0
                && holder.getItemViewType() == Integer.MIN_VALUE)
            onBindHeaderViewHolder(holder, position);
        else if (position == getBasicItemCount()
                + (hasHeader() ? 1 : 0)
                && holder.getItemViewType() == Integer.MIN_VALUE + 1)
            onBindFooterViewHolder(holder, position);
        else
            onBindBasicViewHolder(holder, position - (hasHeader() ? 1 : 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType)
    {
        if (viewType == Integer.MIN_VALUE)
            return onCreateHeaderViewHolder(parent, viewType);
        else if (viewType == Integer.MIN_VALUE + 1)
            return onCreateFooterViewHolder(parent, viewType);
        else
            return onCreateBasicViewHolder(parent, viewType - 2);
    }

}
