/*
 * Keeps the cancel button in step with the search box: it appears as soon as typing starts and
 * disappears, with a full reload, once the box is emptied. Only the before and on-change callbacks
 * act. Both test length 0, so a box holding only spaces counts as not empty.
 */
package com.peltavel.zjsj.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class GoodsSearchWatcher
  implements TextWatcher
{
  final GoodsListActivity activity;

  GoodsSearchWatcher(GoodsListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s)
  {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    // If the text was empty before this edit, typing has started, so the cancel button appears.
    if (s.length() == 0)
      this.activity.cancelSearchButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Emptying the box hides the button and reloads the unfiltered list from offset 0. This
    // applies when typing and when onClickCancel clears the text.
    if (s.length() == 0)
    {
      this.activity.cancelSearchButton.setVisibility(View.GONE);
      this.activity.loadGoods(0);
    }
  }
}
