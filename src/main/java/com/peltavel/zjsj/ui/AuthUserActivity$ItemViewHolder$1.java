package com.peltavel.zjsj.ui;

import com.squareup.picasso.Callback;
import com.peltavel.zjsj.R;

/**
 * Picasso callback. onSuccess() leaves the loaded picture as it is; onError() swaps in
 * ic_default_image.
 */
class AuthUserActivity$ItemViewHolder$1 implements Callback {
    final AuthUserActivity$ItemViewHolder holder;

    AuthUserActivity$ItemViewHolder$1(AuthUserActivity$ItemViewHolder holder) {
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
