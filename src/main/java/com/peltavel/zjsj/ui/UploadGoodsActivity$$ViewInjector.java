/*
 * Binds the upload screen's views to the UploadGoodsActivity fields and wires its two image views
 * to click handlers. reset clears the same four fields. inject must run after the activity's
 * content view is set, or the required lookups fail.
 */
package com.peltavel.zjsj.ui;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;

public class UploadGoodsActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final UploadGoodsActivity target, Object source)
    {
        android.view.View view;
        // findRequiredView fails with this description if the id is missing. The listener is
        // ButterKnife's debouncing one, so a rapid second tap is dropped.
        view = finder.findRequiredView(source, R.id.picture, "field 'mPictureImage' and method 'onPictureClicked'");
        target.pictureImage = (android.widget.ImageView)view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView)
            {
                target.onPictureClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.add_picture, "field 'mAddPictureImageView' and method 'onAddPictureClicked'");
        target.addPictureImageView = (android.widget.ImageView)view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView)
            {
                target.onAddPictureClicked();
            }
        });
        target.goodsNameEdit = (android.widget.EditText)finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsNameEdit'");
        target.goodsPriceEdit = (android.widget.EditText)finder.findRequiredView(source, R.id.goods_price, "field 'mGoodsPriceEdit'");
    }

    /**
     * Nulls the four fields that inject set; the click listeners stay attached to the views.
     */
    public static void reset(UploadGoodsActivity target)
    {
        target.pictureImage = null;
        target.addPictureImageView = null;
        target.goodsNameEdit = null;
        target.goodsPriceEdit = null;
    }
}
