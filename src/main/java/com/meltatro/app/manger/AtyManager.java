/*
 * Keeps a process-wide stack of activities and offers lookups, bulk finishing, view teardown and
 * process exit over it. The stack is static and several methods create it lazily, so every caller
 * shares it. Callers push with addActivity and pop with removeActivity themselves. clearActivity,
 * removeActivity_1 and toMain call finish() without removing entries, while the finishActivity
 * methods remove and finishAllActivity clears. Several lookups match by substring of fully
 * qualified class names, but finishActivity(Class) needs exact class equality.
 */
package com.meltatro.app.manger;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.util.List;
import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AtyManager {
    /**
     * The top of the stack is the last element; the stack stays null until the first method that
     * lazily creates it.
     */
    private static Stack<Activity> activityStack;
    private static AtyManager instance;

    private AtyManager() {
    }

    /**
     * 单一实例
     */
    public static AtyManager getInstance() {
        // Created lazily on first call; all state lives in the static stack, not in the instance.
        if (instance == null) {
            instance = new AtyManager();
        }
        return instance;
    }


    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Adds to the top; adding the same activity twice leaves two entries.
        activityStack.add(activity);
    }

    /**
     * 进行运行的activity是否存在
     */
    public <T> boolean isActivity(T activityClass) {
        // A missing stack is created here and reported as not found.
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
            return false;
        }

        // Uses the runtime class of the argument, so pass an activity instance. A match is any
        // stacked name containing it, so a stacked FooActivity2 matches a FooActivity argument.
        String name = activityClass.getClass().getName();
        PrintUtilsJava.pringtLog("activity_1--------" + name);
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            String name1 = activityStack.get(i).getClass().getName();
            PrintUtilsJava.pringtLog("activity_1--" + name1);
            if (name1.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 进行运行的顶层界面
     */
    public <T> boolean isTopActivity(T activityClass) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
            return false;
        }

        String name = activityClass.getClass().getName();
        PrintUtilsJava.pringtLog("activity_1--------" + name);
        if (activityStack.size() > 0) {
            // Only the top entry is compared, using the same substring rule as isActivity.
            String name1 = activityStack.get(activityStack.size() - 1).getClass().getName();
            if (name1.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭除了指定activity以外的activity
     */
    public void clearActivity(Activity activityClass, boolean isAgree) {
        // Delegates with isAgree_1 true, so the sweep stops at the first match.
        clearActivity(activityClass.getClass().getName(), isAgree, true);
    }

    public void clearActivity(Activity activityClass, boolean isAgree, boolean isAgree_1) {
        clearActivity(activityClass.getClass().getName(), isAgree, isAgree_1);
    }

    /**
     * activityClass 活动名
     * isAgree 是否关闭activityClass 活动界面
     */
    public void clearActivity(String activityClass, boolean isAgree) {
        clearActivity(activityClass, isAgree, true);
    }

    public Activity getTopActivity() {
        // Returns null instead of throwing when the stack is empty or absent, unlike
        // currentActivity.
        return activityStack != null && activityStack.size() >= 1 ? activityStack.get(activityStack.size() - 1) : null;
    }

    /**
     * activityClass 活动名
     * isAgree 是否关闭activityClass 活动界面
     * isAgree_1 找到activityClass后是否停止清理
     */
    public void clearActivity(String activityClass, boolean isAgree, boolean isAgree_1) {
        if (activityStack == null || activityStack.size() < 1) {
            return;
        }

        // An instance of ConstructMainActivity is created only to read its class name, which marks
        // where the sweep must stop.
        String names = new ConstructMainActivity().getClass().getName();
        // Walks from the top down and leaves the first ConstructMainActivity entry and everything
        // below it alone. With Main, A, B, C on the stack, clearActivity("A", false, true)
        // finishes C and B, keeps A and stops. Entries stay in the stack after finish().
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity mActivity = activityStack.get(i);
            if (activityStack.get(i).getClass().getName().contains(names)) {
                break;
            }
            if (activityStack.get(i).getClass().getName().contains(activityClass)) {
                if (isAgree) {
                    mActivity.finish();
                }
                if (isAgree_1) {
                    break;
                }
            } else if (!activityStack.get(i).getClass().getName().contains(activityClass)) {
                mActivity.finish();
            }
        }
    }

    /**
     * Finishes every entry whose name contains the string, with no stop marker, and leaves those
     * entries in the stack.
     */
    public void removeActivity_1(String activityClass) {
        if (activityStack == null || activityStack.size() < 1) {
            return;
        }

        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity mActivity = activityStack.get(i);
            if (activityStack.get(i).getClass().getName().contains(activityClass)) {
                mActivity.finish();
            }
        }
    }

    /**
     * 从堆栈中移除activity
     */
    public void removeActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.remove(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Requires a non-empty stack, because Stack.lastElement throws NoSuchElementException when
        // empty.
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // Same precondition as currentActivity: the stack must be non-empty.
        finishActivity(activityStack.lastElement());
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes before finishing so the stack no longer lists the activity; a null argument
            // is ignored.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Matches the exact class and handles only the first match. The break is required because
        // finishActivity removes from the stack being iterated, and continuing the for-each would
        // throw ConcurrentModificationException.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            int start = activityStack.size();
            // Finishes from bottom to top, skipping null slots, then clears the stack in one step.
            for (int i = 0; i < start; i++) {
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 解绑一些无效的view引用
     *
     * @param view
     */
    public static void unbindReferences(View view) {
        // Any Throwable that escapes the helpers is swallowed, so a failure ends the walk
        // silently.
        try {
            if (view != null) {
                view.destroyDrawingCache();
                unbindViewReferences(view);

                if (view instanceof ViewGroup) {
                    unbindViewGroupReferences((ViewGroup) view);
                }
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Depth-first: each child is unbound and recursed into before the group drops its own
     * children.
     */
    private static void unbindViewGroupReferences(ViewGroup viewGroup) {
        int nrOfChildren = viewGroup.getChildCount();
        for (int i = 0; i < nrOfChildren; i++) {
            View view = viewGroup.getChildAt(i);

            unbindViewReferences(view);

            if (view instanceof ViewGroup) {
                unbindViewGroupReferences((ViewGroup) view);
            }
        }
        try {
            // AdapterView有addViewInLayout()/removeViewsInLayout()方法
            viewGroup.removeAllViews();
        } catch (Throwable mayHappen) {
            // AdapterView不支持removeAllViews()，将抛出UnsupportedOperationException
        }
    }

    private static void unbindViewReferences(View view) {
        // 取消监听和背景图片引用
        try {
            view.setOnClickListener(null);
            view.setOnCreateContextMenuListener(null);
            view.setOnFocusChangeListener(null);
            view.setOnKeyListener(null);
            view.setOnLongClickListener(null);
            view.setOnClickListener(null);
        } catch (Throwable mayHappen) {

        }
        // Clearing drawable callbacks stops the drawables from referring back to the view.
        Drawable cd = view.getBackground();

        if (cd != null)
            cd.setCallback(null);

        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable imageViewDrawable = imageView.getDrawable();
            if (imageViewDrawable != null) {
                imageViewDrawable.setCallback(null);
            }

            imageView.setImageDrawable(null);
            imageView.setBackgroundDrawable(null);
        }

        // A WebView is stopped, has its clients cleared and is destroyed, so it cannot be used
        // after this.
        if (view instanceof WebView) {
            WebView webView = (WebView) view;

            webView.stopLoading();
            webView.clearFormData();
            webView.clearDisappearingChildren();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroyDrawingCache();
            webView.destroy();
        }

        // Failures from the in-layout removal are ignored, and the drawing cache is still
        // destroyed.
        if (view instanceof ListView) {
            ListView listView = (ListView) view;

            try {
                // 不会触发recycler操作
                listView.removeAllViewsInLayout();
            } catch (Throwable t) {

            }

            listView.destroyDrawingCache();
        }
    }

    /**
     * 退出应用程序
     *
     * @param context
     */
    public void exit(Context context) {
        exit(context, true);
    }

    /**
     * Finishes and clears the stack, asks ActivityManager to restart this package when a context
     * is given, then exits the JVM; any exception is printed and the method returns.
     */
    public void exit(Context context, boolean isBackground) {
        try {
            finishAllActivity();
            if (context != null) {
                ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                activityMgr.restartPackage(context.getPackageName());
            }
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 程序是否位于用户前端，可以理解为是否在前台运行
     */
    public static boolean isAppOnForeground() {
        // AppManager's instance serves as the Context here. The app counts as foreground only when
        // a process named exactly like the package reports IMPORTANCE_FOREGROUND, and a null
        // process list gives false.
        ActivityManager activityManager = (ActivityManager) AppManager.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = AppManager.getInstance().getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转到主界面
     */
    public void toMain(String cls) {
        // Finishes every entry except ConstructMainActivity instances, from bottom to top; the
        // entries stay in the stack.
        if (activityStack != null && activityStack.size() > 0) {
            int start = activityStack.size();
            for (int i = 0; i < start; i++) {
                if (activityStack.get(i) != null && !(activityStack.get(i) instanceof ConstructMainActivity)) {
                    activityStack.get(i).finish();
                }
            }
        }
    }
}
