package com.welsatix.app.dfu;

import android.app.Activity;

import com.welsatix.app.ui.equipmentUpdate.EquipmentUpdateActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Runs the firmware update; its notification opens the update screen.
 */
public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return EquipmentUpdateActivity.class;
    }
}
