package com.peltavel.zjsj.ui.widget;

import android.os.Handler;

/**
 * Wraps one java.util.Timer that runs at most one task at a time. Each tick posts a message to the
 * handler.
 */
class PullToRefreshLayout$MyTimer
{
    private Handler handler;
    private java.util.Timer javaTimer;
    private PullToRefreshLayout$MyTimer$MyTask task;

    final PullToRefreshLayout layout;

    public PullToRefreshLayout$MyTimer(PullToRefreshLayout layout, Handler handler)
    {
        this.layout = layout;
        this.handler = handler;
        javaTimer = new java.util.Timer();
    }

    public void cancelTask()
    {
        if (task != null)
        {
            task.cancel();
            task = null;
        }
    }

    /**
     * Cancels any running task first, so repeated calls never stack ticks. The first tick fires at
     * once, then one every period milliseconds.
     */
    public void schedule(long period)
    {
        if (task != null)
        {
            task.cancel();
            task = null;
        }
        task = new PullToRefreshLayout$MyTimer$MyTask(this, handler);
        javaTimer.schedule(task, 0, period);
    }
}
