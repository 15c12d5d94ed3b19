/*
 * Lets the user change a goods item's name, price and picture and send the change to the server.
 * onCreate reads the item's id, title, price and picture address from the intent extras and shows
 * them. A new picture comes back from the gallery or the camera through onActivityResult.
 * onMoreClick then either uploads the picture with the form values through ImageUtils or sends an
 * UpdateGoodsRequest that reuses the old picture address.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.FileUtils;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainHasMoreBaseActivity;
import com.peltavel.zjsj.http.request.UpdateGoodsRequest;
import com.peltavel.zjsj.model.ImageData;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑商品
 */
public class EditGoodsActivity extends MainHasMoreBaseActivity {
    ImageView mPictureImage;
    ImageView mPictureImageAdd;
    EditText mGoodsNameEdit;
    EditText mGoodsPriceEdit;
    private String title;
    private String name;
    private String price;
    private String priceText;
    private String pic;
    private ImageData emptyImage = new ImageData();
    private String goodsId;
    private ImageData imageData;
    EditGoodsActivity self = this;
    /**
     * Read when the camera result (code 300) returns, so it must already point at the captured
     * photo by then.
     */
    File cameraFile;
    /**
     * Set only after a picked or taken picture has been compressed. onMoreClick uses it to choose
     * between uploading the picture and resending the old pic address.
     */
    boolean hasNewPicture = false;

    /**
     * Replaces imageData with one that wraps the compressed file. It hides the add overlay and
     * restores full opacity so the picture no longer looks like the dimmed original.
     */
    private void setSelectedImage(File file) {
        imageData = new ImageData(file);
        imageData.authID = 0;
        imageData.uri = Uri.fromFile(file);
        imageData.show = true;

        mPictureImageAdd.setVisibility(View.GONE);
        mPictureImage.setAlpha(1f);
    }

    /**
     * The current picture is dimmed to 0.6 alpha to mark it as the old one. imageData starts with
     * no uri, so onMoreClick has an object to attach params to even when no new picture is chosen.
     */
    private void loadGoodsData() {
        new ImageUtils().loadImage(pic, mPictureImage);
        mPictureImage.setAlpha(0.6f);
        mGoodsNameEdit.setText(title);
        mGoodsPriceEdit.setText(price);

        imageData = new ImageData();
        imageData.authID = 0;
        imageData.uri = null;
        imageData.show = true;
    }

    /**
     * Stores the trimmed name and price in fields that onMoreClick sends afterwards. The first
     * empty field gets a toast and the method returns false. Input of only spaces counts as empty,
     * since "  " trims to "".
     */
    private boolean validateInput() {
        boolean result = false;
        name = mGoodsNameEdit.getText().toString().trim();
        priceText = mGoodsPriceEdit.getText().toString().trim();

        if (name.equals("")) {
            Toasts.showShortToast("商品名不能为空");
        } else if (priceText.equals("")) {
            Toasts.showShortToast("商品价格不能为空");
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onMoreClick() {
        if (validateInput()) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id", goodsId);
            params.put("company_id", Global.getCompanyId());
            params.put("title", name);
            params.put("price", priceText);
            // Attaching params to imageData lets the picture upload carry the same id, company,
            // title and price fields.
            imageData.params = params;

            if (hasNewPicture) {
                ImageUtils.uploadImage(3, imageData, new EditGoodsUploadListener(this));
            } else {
                //不带图片
                params.put("pic", pic);
                // Resends the original picture address so it is kept. The response and error
                // listeners both hold this activity.
                UpdateGoodsRequest request = new UpdateGoodsRequest(params,
                        new EditGoodsResponseListener(this), new EditGoodsErrorListener(this));
                ZJSJApp.getRequestQueue().add(request);
            }
        }

    }

    /**
     * EditGoodsPictureSourceChoice receives the tapped item's index in this array's order.
     */
    void showPicturePicker() {
        new AlertDialog.Builder(self)
                .setItems(new String[]{"相机", "图片"}, new EditGoodsPictureSourceChoice(this))
                .show().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 200 is the gallery picker and 300 the camera; these codes must match the ones used in
        // EditGoodsPictureSourceChoice. Any other code goes to the base class.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && intent != null) {
                try {
                    List<String> photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Each selected path is compressed and shown in turn, and each call replaces
                    // imageData, so with several photos the last one wins. If a compression fails,
                    // the loop stops with a toast.
                    for (String temp : photos) {
                        Uri uri = Uri.parse(temp);
                        File file = FileUtils.compressImage(Global.getAppContext(), new File(uri.getPath()));

                        setSelectedImage(file);

                        ZJSJApp.getPicasso().load(file).into(mPictureImage);
                        hasNewPicture = true;
                    }
                } catch (Exception e) {
                    Toasts.showShortToast("缩放图片失败");
                }
            }
        } else if (requestCode == 300) {
            // If compression fails here, hasNewPicture is not set by this result, so onMoreClick
            // keeps whatever picture was already chosen.
            if (resultCode == RESULT_OK) {
                try {
                    File file = FileUtils.compressImage(Global.getAppContext(), cameraFile);
                    setSelectedImage(file);

                    ZJSJApp.getPicasso().load(file).into(mPictureImage);
                    hasNewPicture = true;
                } catch (Exception e) {
                    Toasts.showShortToast("缩放图片失败");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_goods);

        // Must run after setContentView so that the views being looked up already exist.
        ButterKnife.inject(this);

        Bundle bundle = getIntent().getExtras();
        goodsId = bundle.getString("goods_id");
        title = bundle.getString("title");
        price = bundle.getString("price");
        pic = bundle.getString("pic");

        loadGoodsData();

    }

}
