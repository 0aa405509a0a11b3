/*
 * Checks the generated ids against the packaged resources. Each field of each R inner class must
 * resolve to a resource of the same type and name. Drawables must load, strings must be non-empty,
 * and no resource may follow the highest id. A second test checks that each name in three arrays
 * names a drawable, with a thumbnail for two of them.
 */
package com.welvebex.go.launcherex.theme.electric_cyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();
	private final String pkg = RuntimeEnvironment.getApplication().getPackageName();

	@Test
	public void eachIdOfRIsThePackagedResourceOfItsName() throws Exception {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			int last = 0;
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				String name = res.getResourceName(id);
				assertEquals(pkg + ":" + type.getSimpleName() + "/" + field.getName(), name);
				if (type == R.drawable.class) {
					assertNotNull(name, res.getDrawable(id, null));
				} else if (type == R.string.class) {
					assertFalse(name, res.getString(id).isEmpty());
				}
				last = Math.max(last, id);
			}
			// getResourceName throws for an unused id, which the catch accepts. If the id
			// resolves, fail's AssertionError escapes the catch. Classes with no fields skip this
			// check.
			if (last != 0) {
				try {
					fail("extra resource " + res.getResourceName(last + 1));
				} catch (Resources.NotFoundException expected) {
				}
			}
		}
	}

	@Test
	public void eachListItemIsADrawableFoundByName() {
		checkList(R.array.wallpaperlist, true);
		checkList(R.array.backgroundlist, false);
		checkList(R.array.dock_backgroundlist, true);
	}

	private void checkList(int list, boolean thumbs) {
		String[] items = res.getStringArray(list);
		assertNotEquals(0, items.length);
		for (String item : items) {
			// getIdentifier returns 0 when no drawable has that name.
			assertNotEquals(item, 0, res.getIdentifier(item, "drawable", pkg));
			if (thumbs) {
				assertNotEquals(item, 0, res.getIdentifier(item + "_thumb", "drawable", pkg));
			}
		}
	}
}
