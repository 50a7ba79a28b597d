/*
 * Reuses the publish activity unchanged except that getSaveKey returns this activity itself.
 */
package com.meltatro.app.ui.machine_lease;

import androidx.appcompat.app.AppCompatActivity;

public class MachineLeaseEditActivity extends MachineLeasePublishActivity {

    @Override
    protected AppCompatActivity getSaveKey() {
        return this;
    }
}
