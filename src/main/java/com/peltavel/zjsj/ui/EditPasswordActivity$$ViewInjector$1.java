package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditPasswordActivity$$ViewInjector$1 extends DebouncingOnClickListener {
   final EditPasswordActivity target;

   EditPasswordActivity$$ViewInjector$1(EditPasswordActivity target) {
      this.target = target;
   }

   @Override
   public void doClick(View view) {
      this.target.submitPasswordChange();
   }
}
