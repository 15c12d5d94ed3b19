package com.peltavel.zjsj.ui.widget;

import android.os.Handler;

class PullToRefreshLayout$MyTimer$MyTask extends java.util.TimerTask
{
    private Handler handler;

    final PullToRefreshLayout$MyTimer timer;

    public PullToRefreshLayout$MyTimer$MyTask(PullToRefreshLayout$MyTimer timer, Handler handler)
    {
        super();
        this.timer = timer;
        this.handler = handler;
    }

    /**
     * Runs on the timer's background thread and only posts an empty message, so the real work runs
     * on the handler's thread.
     */
    @Override
    public void run()
    {
        handler.obtainMessage().sendToTarget();
    }
}
