/*
 * Lets the user enter a goods name and price, attach one photo from the camera or a picker, and
 * upload them together. A tap on the picture opens a chooser that starts an activity for result.
 * onActivityResult compresses the returned image, and showPicture stores it in imageData and
 * previews it. onMoreClick then validates the three inputs, attaches name, price and company id as
 * params on imageData, and uploads. It closes the screen on success.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.FileUtils;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainHasMoreBaseActivity;
import com.peltavel.zjsj.model.ImageData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class UploadGoodsActivity extends MainHasMoreBaseActivity {
    ImageView pictureImage;
    ImageView addPictureImageView;
    EditText goodsNameEdit;
    EditText goodsPriceEdit;

    private String goodsName;
    private String goodsPrice;

    private ImageData imageData;
    /**
     * Alias of the activity for the anonymous listeners, where this would mean the listener.
     */
    UploadGoodsActivity self = this;
    /**
     * Set just before the camera is launched and read back when request 300 returns; the camera
     * writes its picture here.
     */
    File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_goods);
        // Must follow setContentView so the bound ids are found in this layout.
        ButterKnife.inject(this);

        TextView tvMore = (TextView) findViewById(R.id.tv_activity_more);
        tvMore.setText("完成");
        tvMore.setTextColor(Color.WHITE);
    }

    /**
     * Each call replaces imageData, so only the most recent picture is uploaded. The placeholder
     * button is hidden only after Picasso finishes loading. On error the placeholder stays
     * visible, while imageData still holds the file.
     */
    private void showPicture(File imagefile) {
        imageData = new ImageData(imagefile);
        imageData.authID = 0;
        imageData.uri = Uri.fromFile(imagefile);
        imageData.show = true;
        ZJSJApp.getPicasso().load(imagefile).into(pictureImage, new Callback() {
            @Override
            public void onSuccess() {
                addPictureImageView.setVisibility(View.GONE);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Trims both fields into goodsName and goodsPrice for onMoreClick. It then checks name, price
     * and picture in that order, showing a toast for the first one missing. Example: a blank name
     * with no price shows only the name prompt and returns false.
     */
    private boolean validateInput() {
        boolean flag = false;
        goodsName = goodsNameEdit.getText().toString().trim();
        goodsPrice = goodsPriceEdit.getText().toString().trim();

        if (TextUtils.isEmpty(goodsName)) {
            Toasts.showShortToast("请填写商品名称");
        } else if (TextUtils.isEmpty(goodsPrice)) {
            Toasts.showShortToast("请填写商品价格");
        } else if (imageData == null || imageData.uri == null || imageData.uri.equals("")) {
            Toasts.showShortToast("请上传商品图片");

        } else {
            flag = true;
        }
        return flag;

    }

    @Override
    public void onMoreClick() {
        if (validateInput()) {
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("id", "");
            params.put("company_id", Global.getCompanyId());
            Logs.logError("company_id", Global.getCompanyId());
            params.put("title", goodsName);
            params.put("price", goodsPrice);

            // The text fields travel with the image in a single upload call.
            imageData.params = params;

            ImageUtils.uploadImage(3, imageData, new ImageUtils.UploadImageResultListener() {
                @Override
                public void onResult(boolean success) {
                    // On failure the screen stays open with the inputs kept, so the user can tap
                    // again.
                    if (success) {
                        finish();
                    } else {
                        Toasts.showToast("上传失败,请稍后重试");
                    }
                }
            });
        }
    }

    void onPictureClicked() {
        onAddPictureClicked();
    }

    void onAddPictureClicked() {
        new AlertDialog.Builder(self)
                .setItems(new String[]{"相机", "图片"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The name carries a timestamp to the second, so two captures
                                // within the same second share a file name.
                                cameraFile = FileUtils.getCacheFile(Global.getAppContext(), "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
                                // With EXTRA_OUTPUT the camera saves to cameraFile, which is why
                                // the request 300 branch ignores the returned intent.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                // Request codes 300 and 200 must match the branches in
                                // onActivityResult.
                                startActivityForResult(intent, 300);
                                break;

                            case 1:
                                PhotoPickerIntent intent1 = new PhotoPickerIntent(self);
                                intent1.a(1);
                                intent1.a(false);
                                intent1.b(false);
                                startActivityForResult(intent1, 200);
                                break;
                        }
                    }
                }).show().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    // Every selected path is compressed and shown in turn, so with several picks
                    // the last one ends up in imageData. Any exception from reading or compressing
                    // shows a toast and leaves the earlier picture in place.
                    List<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (String path : selectedPhotos) {
                        Uri uri = Uri.parse(path);
                        showPicture(FileUtils.compressImage(Global.getAppContext(), new File(uri.getPath())));
                    }
                } catch (Exception e) {
                    Toasts.showShortToast("缩放图片失败");
                    Logs.logError(this.getClass().getName(), "" + e);
                }
            }
        } else if (requestCode == 300) {
            // A cancelled capture leaves cameraFile set but unused, and the current picture
            // unchanged.
            if (resultCode == RESULT_OK) {
                try {
                    showPicture(FileUtils.compressImage(Global.getAppContext(), cameraFile));
                } catch (Exception e) {
                    Toasts.showShortToast("缩放图片失败");
                    Logs.logError(this.getClass().getName(), "" + e);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

}
