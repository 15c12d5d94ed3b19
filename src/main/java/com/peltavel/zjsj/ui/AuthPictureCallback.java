/*
 * Passed to Picasso's into() by AuthUserItemViewHolder.bind, one instance per bind. It keeps that
 * row holder so a failed load can still reach the row's picture view.
 */
package com.peltavel.zjsj.ui;

import com.squareup.picasso.Callback;
import com.peltavel.zjsj.R;

/**
 * Picasso callback. onSuccess() leaves the loaded picture as it is; onError() swaps in
 * ic_default_image.
 */
class AuthPictureCallback implements Callback {
    final AuthUserItemViewHolder holder;

    AuthPictureCallback(AuthUserItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        this.holder.picture.setImageResource(R.drawable.ic_default_image);
    }
}
