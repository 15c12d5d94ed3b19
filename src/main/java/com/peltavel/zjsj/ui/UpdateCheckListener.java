/*
 * Reports the result of a Umeng update check started from SettingCenterActivity. Status 1 or 3
 * gives a toast, any other status gives a log line, and the listener then unregisters itself.
 */
package com.peltavel.zjsj.ui;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.app.Toasts;

class UpdateCheckListener implements UmengUpdateListener {
  final SettingCenterActivity activity;

  UpdateCheckListener(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUpdateReturned(int updateStatus, UpdateResponse updateResponse) {
    // Statuses 1 and 3 are matched before the response is read, so their response is never logged
    // even when present.
    if (updateStatus == 1) {//无更新
      Toasts.showSuccessToast("已经是最新版本了");
    } else if (updateStatus == 3) {
      Toasts.showErrorToast("检查更新超时");
    } else if(updateResponse != null) {
      //记录版本号、路径、更新日志
      Logs.logInfo("SettingCenterActivity", "UpdateResponse "+ updateResponse.version +","+ updateResponse.path+","+updateResponse.updateLog);
    }
    else {
      Logs.logInfo("SettingCenterActivity", "UpdateResponse "+ updateStatus);
    }
    // Drops this listener, which holds the activity, so later update checks do not call it.
    UmengUpdateAgent.setUpdateListener(null);
  }
}
