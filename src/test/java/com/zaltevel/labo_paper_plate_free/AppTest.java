/*
 * Robolectric tests check the app's resources: the installed label matches the app name string,
 * and every id in the nested R classes resolves back to its own type and name and can be read as
 * its type allows.
 */
package com.zaltevel.labo_paper_plate_free;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void labelIsAppName() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void everyIdOpens() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each nested class of R holds one resource type; its fields are static, so getInt takes
        // null.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "string": assertFalse(res.getString(id).isEmpty()); break;
                    case "raw": res.openRawResource(id).close(); break;
                    case "xml":
                        XmlResourceParser parser = res.getXml(id);
                        while (parser.next() != XmlPullParser.START_TAG);
                        assertEquals("network-security-config", parser.getName());
                        break;
                    // Other types, such as drawables, must decode, since decodeResource returns
                    // null on failure.
                    default: assertNotNull(BitmapFactory.decodeResource(res, id));
                }
            }
        }
    }
}
