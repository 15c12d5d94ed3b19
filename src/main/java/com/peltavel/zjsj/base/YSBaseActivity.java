/*
 * Wraps every subclass screen in a shared frame: a toolbar with a left container, a title view and
 * a right container, plus a content area that holds the subclass's own layout. onCreate installs
 * the frame and looks up these views, so every setter below needs it to have run first.
 * setContentView is overridden to inflate into the content area instead of replacing the window
 * content. Taps on the two containers go through one listener to onBackClick and onMoreClick,
 * which subclasses can override.
 */
package com.peltavel.zjsj.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.app.Toasts;

public class YSBaseActivity extends BaseActivity {


    protected Toolbar toolbar;
    RelativeLayout rootLayout;
    LinearLayout leftContainer;
    TextView titleView;
    LinearLayout rightContainer;
    /**
     * Created in onCreate, and used by setLeftLayout, setRightLayout and setContentView.
     */
    LayoutInflater inflater;
    private int contentLayoutId;

    /**
     * 沉浸式状态栏控制
     */
    private static void applyStatusBarColor(Activity activity,int bar_bgcolor) {
        // On API 19 and later the status bar is made translucent first, so the tint view drawn
        // behind it shows through; the tint lines below run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity, true);
        }
        // bar_bgcolor is already a resolved color value, not a resource id; setStatusBarColor does
        // the resolving.
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(bar_bgcolor);
    }
    /**
     * Sets or clears the translucent-status flag in the window's layout params and applies them
     * with setAttributes, which the change needs to take effect; it is only called behind the
     * KITKAT check.
     */
    @TargetApi(19)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            // Clears only this bit and leaves the other window flags untouched.
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 设置状态栏颜色
     * @param bar_bgcolor
     */
    public void setStatusBarColor(int bar_bgcolor){
        // Takes a color resource id such as R.color.dark_title_bg1 and resolves it to an ARGB
        // value before tinting.
        applyStatusBarColor(this,this.getResources().getColor(bar_bgcolor));
    }

    /**
     *toolbar背景色
     */
    public void setTitleBackground(int backgroundColorId) {
        // The id is applied as a background resource, so a color or a drawable resource both work.
        toolbar.setBackgroundResource(backgroundColorId);
    }

    /**
     * Hiding uses GONE, so the container frees its space in the toolbar.
     */
    public void setLeftVisible(boolean visible) {
        if(visible){
            leftContainer.setVisibility(View.VISIBLE);
        }
        if(!visible){
            leftContainer.setVisibility(View.GONE);
        }

    }

    public void setLeftLayout(int leftIcon) {
        // Inflated with the container as parent for its layout params but not attached; old
        // children are removed first, so repeated calls replace the content rather than stacking
        // it.
        View view = inflater.inflate(leftIcon,leftContainer,false);
        leftContainer.removeAllViews();
        leftContainer.addView(view);
    }

    public void setRightVisible(boolean visible) {
        if(visible){
            rightContainer.setVisibility(View.VISIBLE);
        }
        if(!visible){
            rightContainer.setVisibility(View.GONE);
        }
    }

    public void setRightLayout(int rightIcon) {
        View view = inflater.inflate(rightIcon,rightContainer,false);
        rightContainer.removeAllViews();
        rightContainer.addView(view);
    }

    /**
     * One listener serves both containers and dispatches on the id of the tapped container.
     */
    class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.left_container: {
                    onBackClick();
                    break;
                }
                case R.id.right_container: {
                    onMoreClick();
                    break;
                }
            }
        }
    }
    private MyOnClickListener clickListener = new MyOnClickListener();
    /**
     * The default back action closes the screen; subclasses override it to intercept.
     */
    public void onBackClick() {
        finish();
    }
    /**
     * The default only shows a toast; subclasses that keep a right bar override it with their own
     * action.
     */
    public void onMoreClick() {
        Toasts.showToast("点击了更多");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass method directly, because this class's own setContentView inflates
        // into the content area, which does not exist yet.
        super.setContentView(R.layout.activity_base);
        inflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        rootLayout = (RelativeLayout) findViewById(R.id.content_layout);
        leftContainer = (LinearLayout) findViewById(R.id.left_container);
        rightContainer = (LinearLayout) findViewById(R.id.right_container);
        // Listeners sit on the containers, not on their children, so they stay in place when
        // setLeftLayout or setRightLayout swap the contents.
        leftContainer.setOnClickListener(clickListener);
        rightContainer.setOnClickListener(clickListener);
        //设置toolbar
        setSupportActionBar(toolbar);
        // These are defaults that the variant subclasses replace after super.onCreate returns.
        setLeftLayout(R.layout.view_back_bar);
        setRightLayout(R.layout.view_common_bar);
        // Must be found before setTitle, whose overrides write to this view. getTitle gives the
        // activity's label, so each screen starts with that label in the custom title.
        titleView = (TextView) findViewById(R.id.title);
        setTitle(getTitle().toString());
    }

    @Override
    public void setContentView(int layoutResID) {
        // The subclass layout is attached inside rootLayout, and nothing is removed first, so a
        // second call adds to the first layout instead of replacing it.
        contentLayoutId = layoutResID;
        inflater.inflate(contentLayoutId,rootLayout);
    }
    /**
     * Like setLeftLayout, but it takes a ready view, which must not already have a parent.
     */
    public void setLeftView(View view){
        leftContainer.removeAllViews();
        leftContainer.addView(view);
    }
    public void setRightView(View view){
        rightContainer.removeAllViews();
        rightContainer.addView(view);
    }

    /**
     * Both setTitle overrides write to the custom title view instead of the action bar title.
     */
    @Override
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitleColor(int textColor) {
        titleView.setTextColor(textColor);
    }

}
