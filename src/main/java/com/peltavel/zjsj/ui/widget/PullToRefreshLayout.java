/*
 * Lets the user drag a content view down to reveal a header, or up to reveal a footer, and reports
 * a release past the header's or footer's height as a refresh or a load. Its first three children
 * are taken in order as header, content and footer. dispatchTouchEvent turns finger movement into
 * pullDownOffset or pullUpOffset and drives the state machine, and onLayout shifts all three
 * children by those offsets. After a release, MyTimer posts a message every 5 ms to updateHandler,
 * which springs the offsets back. The spring holds at the threshold while a refresh or load runs,
 * until refreshFinished lets it retract.
 */
package com.peltavel.zjsj.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltavel.zjsj.R;

public class PullToRefreshLayout extends RelativeLayout {

    // 初始状态
    private static final int INIT = 0;
    // 释放刷新
    private static final int RELEASE_TO_REFRESH = 1;
    // 正在刷新
    private static final int REFRESHING = 2;
    // 释放加载
    private static final int RELEASE_TO_LOAD = 3;
    // 正在加载
    private static final int LOADING = 4;
    // 操作完毕
    private static final int DONE = 5;
    // 当前状态
    int state = INIT;
    /**
     * Optional. When it is null, a release still enters REFRESHING or LOADING, and the header or
     * footer stays held until refreshFinished is called.
     */
    private OnRefreshListener refreshListener;
    /**
     * Kept at 0 or above, while pullUpOffset stays at 0 or below; onLayout shifts the children by
     * their sum.
     */
    public float pullDownOffset = 0;
    float pullUpOffset = 0;
    /**
     * Both thresholds start at 200 and are replaced on the first layout by the heights of the
     * header's and footer's first child.
     */
    float pullDownThreshold = 200;

    float pullUpThreshold = 200;
    // 回弹速度
    public float bounceSpeed = 8;
    MyTimer timer;
    private float lastY;

    private float downY;

    /**
     * Holds ACTION_DOWN while one finger drags. A second finger sets -1 and the next move sets 0,
     * so moves are ignored until a fresh ACTION_DOWN.
     */
    private int pointerState;
    // 刷新成功
    private static final int SUCCEED = 0;
    // 刷新失败
    private static final int FAIL = 1;
    /**
     * The child views are looked up on the first layout, so changeState and refreshFinished need
     * that layout to have happened.
     */
    private boolean viewsInitialized = false;
    /**
     * Set when the user drags while a refresh or load runs. While it is set, the spring does not
     * stop at the threshold and retracts fully; a release beyond the threshold clears it again.
     */
    boolean pullActive = false;
    /**
     * Divides finger travel into offset change. It is recomputed on every move, so resistance
     * grows with the pull.
     */
    private float damping = 2;
    // 初始化箭头，滚动动画
    private RotateAnimation rotateUpAnim;
    private RotateAnimation rotateDownAnim;

    private View headView;
    private View contentView;
    private View footView;

    /**
     * Until setPullable is called, neither direction can start a pull.
     */
    private Pullable pullable = new Pullable() {
        @Override
        public boolean canPullUp() {
            return false;
        }

        @Override
        public boolean canPullDown() {
            return false;
        }
    };

    /**
     * Per-gesture flags, reset on ACTION_DOWN. When a pull down is pushed back past zero, pulling
     * down is blocked and pulling up allowed, so the same gesture can carry on into the opposite
     * direction.
     */
    private boolean canPullDown = true;

    private boolean canPullUp = true;

    View headArrow;
    private TextView headTipText;
    private View headProgress;
    private Context context;
    private View headResultIcon;
    View footArrow;
    private TextView footTipText;
    private View footProgress;
    private View footResultIcon;

    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The spring step per tick is 8 + 5·tan(π/2 · pull / height). Example: a height of
            // 1000 and a 500 px pull give tan(π/4) = 1, so 13 px per tick; near rest the step
            // falls toward 8.
            bounceSpeed = (float) (8 + Math.tan(Math.PI / 2 / getMeasuredHeight() * (pullDownOffset + Math.abs(pullUpOffset))) * 5);
            if (!pullActive) {
                // Without an active drag, a running refresh or load stops the spring near the
                // threshold so the header or footer stays visible.
                if (state == REFRESHING && pullDownOffset <= pullDownThreshold) {
                    pullDownOffset = pullDownThreshold;
                    timer.cancelTask();
                } else if (state == LOADING && -pullUpOffset <= pullUpThreshold) {
                    pullUpOffset = -pullUpThreshold;
                    timer.cancelTask();
                }
            }
            // Only one side moves per tick, the header side first.
            if (pullDownOffset > 0) {
                pullDownOffset -= bounceSpeed;
            } else if (pullUpOffset < 0) {
                pullUpOffset = pullUpOffset + bounceSpeed;
            }
            // Overshoot past zero is clamped and the timer stopped. The state returns to INIT,
            // which also turns DONE back to INIT, unless a refresh or load is still running.
            if (pullDownOffset < 0) {
                pullDownOffset = 0;
                headArrow.clearAnimation();
                if (state != REFRESHING && state != LOADING) {
                    changeState(INIT);
                }
                timer.cancelTask();
                requestLayout();
            }
            if (pullUpOffset > 0) {
                pullUpOffset = 0;
                footArrow.clearAnimation();
                if (state != REFRESHING && state != LOADING) {
                    changeState(INIT);
                }
                timer.cancelTask();
                requestLayout();
            }
            Log.d("handle", "handle");
            requestLayout();
            // Also stops the timer once both offsets rest at exactly zero.
            if ( pullDownOffset + Math.abs(pullUpOffset) == 0){
                timer.cancelTask();
            }
        }

    };

    public PullToRefreshLayout(Context context) {
        super(context);
        initViews(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Each 5 ms tick only posts a message, so updateHandler changes offsets and layout on its own
     * thread rather than the timer's.
     */
    final void startTimer() {
        timer.schedule(5);
    }

    private void initViews(Context context){
        this.context = context;
        timer = new MyTimer(this, updateHandler);
        rotateUpAnim = (RotateAnimation) AnimationUtils.loadAnimation(context,
                R.anim.reverse_anim);
        rotateDownAnim = (RotateAnimation) AnimationUtils.loadAnimation(context,
                R.anim.rotating);
        // A linear interpolator keeps both rotations at constant speed.
        LinearInterpolator lir = new LinearInterpolator();
        rotateUpAnim.setInterpolator(lir);
        rotateDownAnim.setInterpolator(lir);
    }

    private void resetPullFlags() {
        canPullDown = true;
        canPullUp = true;

    }

    /**
     * 改变状态
     *
     * @param to
     */
    final void changeState(int to) {
        state = to;
        // INIT resets header and footer together. DONE has no case, so only the state field
        // changes and the result text stays until the next INIT.
        switch (state) {
            case INIT:
                headResultIcon.setVisibility(View.GONE);
                headTipText.setText(R.string.pull_to_refresh);
                headArrow.clearAnimation();
                headArrow.setVisibility(View.VISIBLE);

                footResultIcon.setVisibility(View.GONE);
                footTipText.setText(R.string.pullup_to_load);
                footArrow.clearAnimation();
                footArrow.setVisibility(View.VISIBLE);

                break;
            case RELEASE_TO_REFRESH:
                headTipText.setText(R.string.release_to_refresh);
                headArrow.startAnimation(rotateUpAnim);
                break;
            case REFRESHING:
                headArrow.clearAnimation();
                headProgress.setVisibility(View.VISIBLE);
                headArrow.setVisibility(View.INVISIBLE);
                headProgress.startAnimation(rotateDownAnim);
                headTipText.setText(R.string.refreshing);
                break;
            case RELEASE_TO_LOAD:
                footTipText.setText(R.string.release_to_load);
                footArrow.startAnimation(rotateUpAnim);
                break;
            case LOADING:
                footArrow.clearAnimation();
                footProgress.setVisibility(View.VISIBLE);
                footArrow.setVisibility(View.INVISIBLE);
                footProgress.startAnimation(rotateDownAnim);
                footTipText.setText(R.string.loading);
            default:
                break;
        }
    }

    /**
     * The header and footer layouts must contain these ids; changeState and refreshFinished use
     * the views found here.
     */
    private void findViews() {
        // 初始化headView
        headArrow = headView.findViewById(R.id.pull_icon);
        headTipText = ((TextView) headView
                .findViewById(R.id.state_tv));
        headProgress = headView.findViewById(R.id.refreshing_icon);
        headResultIcon = headView.findViewById(R.id.state_iv);
        footArrow = footView.findViewById(R.id.pullup_icon);
        footTipText = ((TextView) footView
                .findViewById(R.id.loadstate_tv));
        footProgress = footView.findViewById(R.id.loading_icon);
        footResultIcon = footView.findViewById(R.id.loadstate_iv);
    }

    /**
     * 刷新结束，根据result参数来显示刷新结果
     *
     * @param refreshResult
     */
    public void refreshFinished(int refreshResult) {
        // Any result other than SUCCEED is shown as a failure. It also ends a load, so the
        // footer's spinner stops too.
        headProgress.clearAnimation();
        headProgress.setVisibility(View.GONE);
        footProgress.clearAnimation();
        footProgress.setVisibility(View.GONE);
        switch (refreshResult) {
            case SUCCEED:
                // 刷新成功
                headResultIcon.setVisibility(View.VISIBLE);
                headTipText.setText(R.string.refresh_succeed);

                headResultIcon.setBackgroundResource(R.drawable.refresh_succeed);
                break;
            case FAIL:
            default:
                // 刷新失败
                headResultIcon.setVisibility(View.VISIBLE);
                headTipText.setText(R.string.refresh_fail);
                headResultIcon.setBackgroundResource(R.drawable.refresh_failed);
                break;
        }
        // The delay applies only while the header is still pulled out. A load, whose offset is on
        // the footer side, goes to DONE and retracts at once.
        if (pullDownOffset > 0) {
            // 刷新结果停留1秒
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    changeState(DONE);
                    startTimer();
                }
            }.sendEmptyMessageDelayed(0, 1000);
        } else {
            changeState(DONE);
            startTimer();
        }
    }

    /**
     * Sees every touch before any child. It updates the pull, always passes the event on to super,
     * and always returns true so the rest of the gesture keeps coming here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                // A new touch stops any running spring, so the finger takes over from the current
                // offset.
                timer.cancelTask();
                pointerState = MotionEvent.ACTION_DOWN;
                resetPullFlags();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                pointerState = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerState == MotionEvent.ACTION_DOWN){
                    // A pull already in progress continues even if the content has scrolled away
                    // from its edge. A new pull needs Pullable's permission, the gesture flag, and
                    // no load running.
                    if (pullDownOffset > 0 || (pullable.canPullDown() && canPullDown && state != LOADING)) {
                        // Example: a 30 px finger move with damping 2 adds 15 px.
                        pullDownOffset += (event.getY() - lastY) / damping;
                        if (pullDownOffset < 0) {
                            pullDownOffset = 0;
                            canPullDown = false;
                            canPullUp = true;
                        }
                        // Offsets are capped at the layout's own height in each direction.
                        if (pullDownOffset > getMeasuredHeight())
                            pullDownOffset = getMeasuredHeight();
                        if (state == REFRESHING) {
                            pullActive = true;
                        }
                    } else if (pullUpOffset < 0 || (pullable.canPullUp() && canPullUp && state != REFRESHING)){
                        pullUpOffset +=(event.getY() - lastY) / damping;
                        if (pullUpOffset > 0) {
                            pullUpOffset = 0;
                            canPullDown = true;
                            canPullUp = false;
                        }
                        if (pullUpOffset < -getMeasuredHeight())
                            pullUpOffset = -getMeasuredHeight();
                        if (state == LOADING)
                            pullActive = true;
                    }else {
                        resetPullFlags();
                    }
                }else{
                    pointerState = 0;
                }
                lastY = event.getY();
                // Damping is 2 + 2·tan(π/2 · pull / height). Example: a height of 1000 and a 500
                // px pull give 4, so the same 30 px move now adds 7.5 px.
                damping = (float) (2+Math.tan(Math.PI/2/getMeasuredHeight()*(pullDownOffset+Math.abs(pullUpOffset)))*2);
                if (pullDownOffset > 0 || pullUpOffset < 0)
                    requestLayout();
                // Crossing the threshold from INIT arms a release, and going back to or below it
                // disarms. DONE also returns to INIT here, so pulling again during a retraction
                // restarts the cycle.
                if (pullDownOffset > 0) {
                    if (pullDownOffset <= pullDownThreshold
                            && (state == RELEASE_TO_REFRESH || state == DONE))
                        changeState(INIT);
                    if (pullDownOffset >= pullDownThreshold
                            && state == INIT)
                        changeState(RELEASE_TO_REFRESH);
                } else if (pullUpOffset < 0) {
                    if (-pullUpOffset <= pullUpThreshold
                            && (state == RELEASE_TO_LOAD || state == DONE))
                        changeState(INIT);
                    if (-pullUpOffset >= pullUpThreshold
                            && state == INIT)
                        changeState(RELEASE_TO_LOAD);
                }
                // Past 8 px of total pull, the event is turned into a cancel before it reaches
                // children, so the content stops treating the gesture as a tap or scroll.
                if (pullDownOffset + Math.abs(pullUpOffset) > 8) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing beyond the threshold clears pullActive so the spring stops at the
                // threshold; a release below it leaves the flag as it was.
                if (pullDownOffset > pullDownThreshold || -pullUpOffset > pullUpThreshold)
                    pullActive = false;
                // The state changes before the listener runs, so the header already shows the
                // spinner. startTimer then springs back in every case.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    // 刷新操作
                    if (refreshListener != null)
                        refreshListener.onRefresh(this);
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    if (refreshListener != null)
                        refreshListener.onLoadMore(this);
                }
                startTimer();
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.d("Test", "Test");
        // Runs once. Children 0, 1 and 2 must be header, content and footer, and the header and
        // footer must be ViewGroups whose first child's height sets the threshold.
        if (!viewsInitialized){
            headView = getChildAt(0);
            contentView = getChildAt(1);
            footView = getChildAt(2);
            viewsInitialized = true;
            findViews();
            pullDownThreshold = ((ViewGroup)headView).getChildAt(0).getMeasuredHeight();
            pullUpThreshold = ((ViewGroup)footView).getChildAt(0).getMeasuredHeight();
        }
        // All three children move by the summed offset. Example: a 120 px pull places the header
        // from 120 minus its height up to 120, starts the content at 120, and puts the footer
        // right under the content.
        headView.layout(0, (int) (pullDownOffset+pullUpOffset) - headView.getMeasuredHeight(),
                headView.getMeasuredWidth(), (int) (pullDownOffset+pullUpOffset));
        contentView.layout(0, (int) (pullDownOffset+pullUpOffset),
                contentView.getMeasuredWidth(), (int) (pullDownOffset+pullUpOffset)
                + contentView.getMeasuredHeight());
        footView.layout(0, (int) (pullDownOffset+pullUpOffset) + contentView.getMeasuredHeight(),
                footView.getMeasuredWidth(), (int) (pullDownOffset+pullUpOffset)
                + contentView.getMeasuredHeight() + footView.getMeasuredHeight());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Decides whether the content is at its edge; it is checked on each move that could start a
     * new pull.
     */
    public void setPullable(Pullable pullable) {
        this.pullable = pullable;
    }

    public interface Pullable
    {

        /**
         * 判断是否可以下拉，如果不需要下拉功能可以直接return false
         */
        public abstract boolean canPullDown();

        /**
         * 判断是否可以上拉，如果不需要上拉功能可以直接return false
         */
        public abstract boolean canPullUp();

    }

    /**
     * Called on release past the threshold. After onRefresh or onLoadMore, call refreshFinished so
     * the header or footer can retract.
     */
    public interface OnRefreshListener
    {

        /**
         * 刷新操作
         */
        void onRefresh(PullToRefreshLayout layout);

        /**
         * 加载操作
         */
        void onLoadMore(PullToRefreshLayout layout);
    }

    /**
     * Wraps one java.util.Timer with at most one scheduled task. schedule replaces any running
     * task, and cancelTask does nothing when no task is scheduled.
     */
    static class MyTimer
    {
        private Handler handler;
        private java.util.Timer javaTimer;
        private MyTask task;

        final PullToRefreshLayout layout;

        public MyTimer(PullToRefreshLayout layout, Handler handler)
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

        public void schedule(long period)
        {
            if (task != null)
            {
                task.cancel();
                task = null;
            }
            task = new MyTask(this, handler);
            javaTimer.schedule(task, 0, period);
        }

        static class MyTask extends java.util.TimerTask
        {
            private Handler handler;

            final MyTimer timer;

            public MyTask(MyTimer timer, Handler handler)
            {
                super();
                this.timer = timer;
                this.handler = handler;
            }

            @Override
            public void run()
            {
                // Runs on the timer's own thread and only posts a message, leaving view work to
                // the handler.
                handler.obtainMessage().sendToTarget();
            }
        }
    }
}
