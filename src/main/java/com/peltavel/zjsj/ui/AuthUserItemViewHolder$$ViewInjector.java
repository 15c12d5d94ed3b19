/*
 * Binds an AuthUserItemViewHolder to its row view. Each required view is found by id in the
 * source, cast and stored in the matching holder field. A missing id makes findRequiredView fail
 * with the given description. reset nulls the same four fields.
 */
package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;

/**
 * Binds the title, picture area, picture and add icon. Only the picture gets a click listener.
 */
public class AuthUserItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavel.zjsj.ui.AuthUserItemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.picture_layout, "field 'mPictureLayout'");
    target.pictureLayout = view;
    // The picture is the only tappable part of the row. Its AuthPictureClick leads to
    // onPictureClicked, which shows the source dialog only when allowUpdate is 1.
    view = finder.findRequiredView(source, R.id.picture, "field 'mPicture' and method 'onPictureClicked'");
    target.picture = (ImageView) view;
    view.setOnClickListener(
      new AuthPictureClick(target)
    );
    view = finder.findRequiredView(source, R.id.picture_add, "field 'mPictureAdd'");
    target.pictureAdd = (ImageView) view;
  }

  /**
   * Clears all four views so the holder stops referencing them.
   */
  public static void reset(com.peltavel.zjsj.ui.AuthUserItemViewHolder target) {
    target.title = null;
    target.pictureLayout = null;
    target.picture = null;
    target.pictureAdd = null;
  }
}
