/*
 * The work is split between two callbacks. beforeTextChanged looks at the field while it is still
 * empty before an edit, and onTextChanged looks at it once it is empty after an edit. For example,
 * typing "a" into an empty field shows the icon and triggers no reload, and deleting that "a"
 * hides the icon and reloads.
 */
package com.peltavel.zjsj.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows or hides the cancel icon as the search field fills or empties, and reloads when it becomes
 * empty.
 */
class OrderSearchWatcher implements TextWatcher {
    final OrdersListActivity activity;

    OrderSearchWatcher(final OrdersListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Left empty because onTextChanged already sees the final length of the text.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Length 0 before a change means text is being added, so the cancel icon appears.
        if (charSequence.length() == 0) {
            this.activity.cancelSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Emptying the field, by typing or by setText(""), reloads the first page without a
        // keyword.
        if (charSequence.length() == 0) {
            this.activity.cancelSearch.setVisibility(View.GONE);
            this.activity.loadOrders(0);
        }
    }
}
