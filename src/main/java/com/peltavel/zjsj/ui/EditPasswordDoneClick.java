/*
 * Turns a debounced tap on the done control into one call to
 * EditPasswordActivity.submitPasswordChange, so a quick double tap submits once.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditPasswordDoneClick extends DebouncingOnClickListener {
   final EditPasswordActivity target;

   EditPasswordDoneClick(EditPasswordActivity target) {
      this.target = target;
   }

   @Override
   public void doClick(View view) {
      this.target.submitPasswordChange();
   }
}
