/*
 * Base for logic classes. Each constructor stores the host, then runs initViews, initEvent and
 * initData in that order. These hooks run before subclass field initializers, so they cannot rely
 * on those fields.
 */
package com.meltatro.chat.base.callback;

public abstract class ILogic<T, V extends IControl> {
    public T layout;
    public V control;
    public ILogic(T layout) {
        this.layout = layout;
        initViews();
        initEvent();
        initData();
    }

    public ILogic(T layout, V control) {
        this.layout = layout;
        this.control = control;
        // Binding is skipped when the control already holds an unbinder, so a shared control is
        // bound only once.
        if (this.control.unbinder == null) {
            this.control.setActivity(layout);
        }
        initViews();
        initEvent();
        initData();
    }

    /**
     * 初始化View
     */
    protected void initViews() {
    }
    /**
     * 初始化事件
     */
    protected void initEvent() {
    }
    /**
     * 初始化数据
     */
    protected void initData() {
    }
}
