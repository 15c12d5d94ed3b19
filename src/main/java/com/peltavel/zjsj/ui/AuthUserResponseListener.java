/*
 * Success callback for the auth user request. It stores the contract and rebinds the header, then
 * rebuilds authNames and a new images array from data.auth in one pass. It sets the static
 * allowUpdate before notifying the adapter, so rebound holders see names, images and the lock flag
 * from the same response.
 */
package com.peltavel.zjsj.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.peltavel.zjsj.http.response.AuthUserResult;
import com.peltavel.zjsj.model.AuthPictureItem;
import com.peltavel.zjsj.model.ImageData;

/**
 * Applies the response. It fills the header from the contract and rebuilds the row names and
 * picture data in matching order.
 */
class AuthUserResponseListener implements Response.Listener<AuthUserResult> {
    final AuthUserActivity activity;

    AuthUserResponseListener(com.peltavel.zjsj.ui.AuthUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AuthUserResult data) {
        // Without a contract, the previous contract and the header text stay.
        if (data.contract != null) {
            activity.contract = data.contract;
            // Relies on the adapter having already created the header holder.
            activity.headHolder.bindContract(activity.contract);//绑定人工认证的资料
        }
        if (data.auth != null) {//人工认证的图片信息
            activity.authNames.clear();
            // Sized to the response, so authNames and images have the same length and index i
            // means the same item in both.
            activity.images = new ImageData[data.auth.size()];
            int i = 0;
            for (AuthPictureItem auth : data.auth) {
                activity.authNames.add(auth.auth_name);  //认证项名字
                // Every entry is new, so images stored earlier by uploads or older responses are
                // dropped. For example, a response with three items gives images of length 3,
                // filled at i = 0, 1 and 2.
                activity.images[i] = new ImageData();//新建图片数据实例
                activity.images[i].authID = auth.auth_id;//认证项ID

                // url wins over pic. A url marks the picture as uploaded; a pic alone is shown
                // with the sample-image title.
                if (!TextUtils.isEmpty(auth.url)) {
                    activity.images[i].uri = Uri.parse(auth.url);
                    activity.images[i].uploaded = true;//标记已经上传
                } else if (!TextUtils.isEmpty(auth.pic)) {
                    activity.images[i].uri = Uri.parse(auth.pic);
                    activity.images[i].uploaded = false;//标记未上传
                }
                i++;
            }
        }
        // Applied even when contract and auth are absent, so a bare response can still lock or
        // unlock editing.
        com.peltavel.zjsj.ui.AuthUserActivity.allowUpdate = data.is_allow_update;
        // Runs in every case, so every row reapplies its alpha and add icon even when only
        // allowUpdate changed.
        activity.adapter.notifyDataSetChanged();
    }
}
