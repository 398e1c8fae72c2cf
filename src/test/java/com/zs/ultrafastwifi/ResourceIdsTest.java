/*
 * Checks under Robolectric that raw resource numbers still resolve as expected. Two layouts are
 * inflated by number and their views inspected, and five more numbers are matched against resource
 * entry names. Renumbering the resource table makes one of these asserts fail.
 */
package com.zs.ultrafastwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab, signal and settings resources keep the ids the app was given. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void fixedIdsResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        // A null parent is allowed here because the test needs only the view tree, not layout
        // params from a parent.
        View tab = LayoutInflater.from(context).inflate(0x7f0c007e, null);
        assertTrue(tab.findViewById(0x7f090541) instanceof ImageView);
        assertTrue(tab.findViewById(0x7f090542) instanceof TextView);
        // Ties the raw number to the generated R constant, so regenerated resources that move this
        // layout fail the check.
        assertEquals(R.layout.layout_channel_tab, 0x7f0c007e);
        assertEquals("icon_tab_home", context.getResources().getResourceEntryName(0x7f08038b));
        assertEquals("icon_tab_my", context.getResources().getResourceEntryName(0x7f08038c));
        assertEquals("icon_tab_news", context.getResources().getResourceEntryName(0x7f08038d));
        assertEquals("icon_signal_wifi_weak", context.getResources().getResourceEntryName(0x7f08013b));
        assertEquals("my_tab_bg", context.getResources().getResourceEntryName(0x7f060072));
        View settings = LayoutInflater.from(context).inflate(0x7f0c003c, null);
        assertEquals(R.id.container, settings.getId());
    }
}
