/*
 * Sets itself as baseActivity and copies the "types" intent extra into types only when present.
 */
package com.meltatro.app.ui.employ;

public class PublishEmployActivity1 extends PublishEmployActivity {
    @Override
    protected void initBaseAty() {
        this.baseActivity = this;

        if (getIntent().hasExtra("types")) {

            types = getIntent().getStringExtra("types");

        }

    }
}
