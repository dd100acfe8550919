/*
 * Checks that the generated R constants equal the literal ids the code uses, and that those ids
 * resolve to a string, a color, a loadable animation and the right resource types.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.TypedArray;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt-built resources load at the literal ids the code uses (anim 0x7f01, attr 0x7f03). */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void literalIdsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0x7f010020, R.anim.push_left_in);
        assertEquals(0x7f030047, R.attr.textSizeLarge);
        assertEquals("Word Cards", app.getString(2131886182));
        assertEquals(0xFF1565C0, app.getColor(2131034270));
        assertNotNull(AnimationUtils.loadAnimation(app, 0x7f010020));
        // The type name comes from the id's type byte, so these checks catch an id that has moved
        // into another type.
        assertEquals("layout", app.getResources().getResourceTypeName(2131492956));
        assertEquals("attr", app.getResources().getResourceTypeName(0x7f030047));
        assertEquals("anim", app.getResources().getResourceTypeName(0x7f010020));
    }
}
