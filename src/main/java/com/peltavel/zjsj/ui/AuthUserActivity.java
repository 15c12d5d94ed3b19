/*
 * Shows a list of authorization items for the current order and uploads one photo for each item
 * slot. Each resume sends a request for the order's data through the app request queue. Gallery
 * picks come back with request codes 200 to 211 and camera shots with 300 to 311, and the offset
 * from the base code selects the slot in images. Each file is compressed and then uploaded with
 * that slot's authID. The camera path reads photoFile, so that field must already hold the shot's
 * file when the result arrives.
 */
package com.peltavel.zjsj.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.FileUtils;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;
import com.peltavel.zjsj.http.request.AuthUserRequest;
import com.peltavel.zjsj.model.AuthUserContract;
import com.peltavel.zjsj.model.ImageData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthUserActivity extends MainNoMoreBaseActivity {

    RecyclerView listView;
    List<String> authNames = new ArrayList<>();
    /**
     * Twelve slots, one for each request code in a range, so positions run from 0 to 11.
     */
    ImageData[] images = new ImageData[12];
    AuthUserHeadViewHolder headHolder;
    View headView;
    AuthUserContract contract = null;
    LayoutInflater layoutInflater;
    public static int allowUpdate = 1;//默认为1，
    private String unset = "-1";
    Activity activity;
    File photoFile;

    RecyclerView.Adapter adapter = new AuthUserAdapter(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Gallery result: the slot is requestCode - 200, so code 205 gives slot 5.
        if (requestCode >= 200 && requestCode < 212) {
            if (resultCode == Activity.RESULT_OK && data != null) {//选择了照片
                ArrayList<String> paths = null;
                try {
                    // A null list throws in the loop and lands in the catch, as does any failure
                    // to compress. Several paths are all uploaded to the same slot.
                    paths = data.getStringArrayListExtra("SELECTED_PHOTOS");//获取所有照片路径
                    for (String path : paths) {
                        Uri uri = Uri.parse(path);//这个是原图片的uri
                        File imageFile = new File(uri.getPath());
                        imageFile = FileUtils.compressImage(Global.getAppContext(), imageFile);
                        uploadPicture(imageFile, requestCode - 200);
                    }
                } catch (Exception e) {
                    Toasts.showShortToast("缩放图片失败");
                    Logs.logError(getClass().getName(), e + "");
                }
            }
        } else if (requestCode >= 300 && requestCode < 312) {
            // The camera path does not check data; it compresses photoFile instead, so code 303
            // uploads to slot 3.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    File imageFile = FileUtils.compressImage(Global.getAppContext(), photoFile);
                    uploadPicture(imageFile, requestCode - 300);
                } catch (Exception e) {
                    Toasts.showShortToast("缩放图片失败");
                    Logs.logError(getClass().getName(), e + "");
                }
            }

        } else {
            // Any other request code goes to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * images[position] must be non-null, or reading its authID throws.
     */
    private void uploadPicture(File imageFile, final int position) {
        HashMap<String, String> params = new HashMap<>();
        // The order id and the slot's authID are sent as form parameters with the file.
        params.put("order_id", ZJSJApp.currentOrderId);
        params.put("auth_id", String.valueOf(images[position].authID));
        ImageData image = new ImageData(imageFile);
        image.authID = images[position].authID;
        image.uri = Uri.fromFile(imageFile);
        image.show = true;
        image.params = params;

        // The listener gets both the new image and its slot position.
        ImageUtils.uploadImage(2, image, new AuthPictureUploadListener(this, image, position));


    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_user);
        activity = this;
        // Injection must run after setContentView so the list view exists, and before listView is
        // used below.
        ButterKnife.inject(this);
        layoutInflater = LayoutInflater.from(this);//将xml布局文件转化成view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, including on return from the gallery or camera, so the
        // list is fetched again each time.
        requestAuthUser();
    }

    final void requestAuthUser() {

        AuthUserRequest request = new AuthUserRequest(ZJSJApp.currentOrderId, new AuthUserResponseListener(this),
                new AuthUserErrorListener(this));
        ZJSJApp.getRequestQueue().add(request);
    }

}
