/*
 * Fills both cached product choices in SharedPreferencesUtil, starts CheckExitService through
 * Robolectric's service controller and checks that onTaskRemoved clears both of them.
 */
package com.drasalin.jyddz.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.drasalin.jyddz.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Removing the app's task clears the cached product choices. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class CheckExitServiceTest {

    @Test
    public void taskRemovalClearsProductChoices() {
        SharedPreferencesUtil.setChooseProduct("001001", "动力煤", "001", "能源", "1");
        SharedPreferencesUtil.setChooseStrategyProduct("001", "能源");
        // startCommand(0, 1) passes no flags and start id 1; the check just below shows that
        // starting the service leaves the choice in place.
        CheckExitService service = Robolectric.buildService(CheckExitService.class).create().startCommand(0, 1).get();
        assertNotNull(SharedPreferencesUtil.getChooseProduct());
        service.onTaskRemoved(new Intent());
        assertNull(SharedPreferencesUtil.getChooseProduct());
        assertNull(SharedPreferencesUtil.getChooseStrategyProduct());
    }
}
