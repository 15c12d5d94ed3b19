/*
 * Shows one goods item read-only: its picture, name and price from the intent extras, plus a QR
 * code built from its order address. onCreate binds the views, reads the extras and then calls
 * showGoodsInfo to fill them. When the order address is null or blank, the QR image and its
 * reminder text are hidden. Otherwise the address is encoded into a 400 by 400 code, with the
 * launcher icon passed as the logo.
 */
package com.peltavel.zjsj.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.Utils.QRCodeUtil;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;

/**
 * 商品信息
 */
public class GoodsInfoActivity extends MainNoMoreBaseActivity {

    ImageView mTwoDimensionalCodeImage;
    ImageView mPictureImage;
    TextView mGoodsNameText;
    TextView mGoodsPriceText;
    TextView mRemindText;
    private String goodsId;
    private String title;
    private String price;
    private String pic;
    private String orderUrl;

    private void showGoodsInfo() {
        new ImageUtils().loadImage(pic, mPictureImage);

        mGoodsNameText.setText(title);
        mGoodsPriceText.setText(price);

        // Input of only spaces counts as missing, since "  " trims to "".
        if(orderUrl == null || orderUrl.trim().equals("")) {
            mTwoDimensionalCodeImage.setVisibility(View.GONE);
            mRemindText.setVisibility(View.GONE);
        } else{
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap twoDimensionalCodeBitmap = QRCodeUtil.encodeQRCode(orderUrl, 400, 400, logoBitmap);
            mTwoDimensionalCodeImage.setImageBitmap(twoDimensionalCodeBitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);

        ButterKnife.inject(this);

        // Assumes the intent carries extras; goods_id is read but not used by this screen.
        Bundle bundle = getIntent().getExtras();
        goodsId = bundle.getString("goods_id");
        title = bundle.getString("title");
        price = bundle.getString("price");
        pic = bundle.getString("pic");
        orderUrl = bundle.getString("order_url");

        showGoodsInfo();
    }
}
