/*
 * Robolectric tests of the level screen, LightsOffLevels, started through the manifest's launcher
 * intent. Helpers write and read "lightsOfflevel" directly, the file LightsOff.saveLevel writes,
 * so each test can seed progress before launch and check what the screen writes back. The tests
 * cover the lock images and numbers on 30 cells, the fallback to 1 for an unreadable save, the
 * toast shown on a locked tap, the extras sent to LightsOff, and rereading progress on restart.
 */
package com.nordalio.off;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LightsOffLevelsTest {

	/**
	 * Overwrites the progress file with any text, numeric or not.
	 */
	static void save(String level) throws Exception {
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("lightsOfflevel", Context.MODE_PRIVATE);
		out.write(level.getBytes());
		out.close();
	}

	static String saved() throws Exception {
		FileInputStream in = RuntimeEnvironment.getApplication().openFileInput("lightsOfflevel");
		byte[] bytes = in.readAllBytes();
		in.close();
		return new String(bytes);
	}

	/** Starts the manifest's launcher activity. */
	static ActivityController<LightsOffLevels> launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// The launcher's class name comes from the package manager, so launch fails if the
		// manifest's launcher does not resolve. setup then runs the activity through create, start
		// and resume.
		main.setClassName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
		return Robolectric.buildActivity(LightsOffLevels.class, main).setup();
	}

	static GridView grid(LightsOffLevels activity) {
		// Runs pending main-thread work such as layout first; without it the grid may have no
		// children to read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.findViewById(R.id.level_GridView01);
	}

	static void tap(LightsOffLevels activity, int position) {
		GridView grid = grid(activity);
		// Passes the position as both the position and the id of the click.
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	/** Cells 0 to open - 1 show the unlocked image, the others the lock, each drawing its level number over the whole cell. */
	static void assertUnlocked(GridView grid, int open) {
		// All 30 level cells are expected as laid-out children at once.
		assertEquals(30, grid.getChildCount());
		for (int i = 0; i < 30; i++) {
			View cell = grid.getChildAt(i);
			assertEquals(i < open ? R.drawable.level_unlock : R.drawable.level_lock, shadowOf(cell.getBackground()).getCreatedFromResId());
			LightsOffCustomView number = cell.findViewById(R.id.View01);
			assertEquals(i + 1, number.count);
			assertEquals(cell.getHeight(), number.getHeight());
		}
	}

	@Test
	public void launcherOpensThirtyLevelsWithTheFirstUnlocked() throws Exception {
		LightsOffLevels activity = launch().get();
		assertUnlocked(grid(activity), 1);
		// With no save file, launching writes "1".
		assertEquals("1", saved());
	}

	@Test
	public void savedProgressUnlocksLevels() throws Exception {
		save("5");
		GridView grid = grid(launch().get());
		assertUnlocked(grid, 5);
		// On a scroll the grid hands a cell that left the screen back for another level.
		View cell = grid.getAdapter().getView(2, grid.getChildAt(29), grid);
		// Cell 29 was a locked cell, so the adapter must reset the reused view to unlocked and
		// number 3 for position 2.
		assertEquals(R.drawable.level_unlock, shadowOf(cell.getBackground()).getCreatedFromResId());
		assertEquals(3, ((LightsOffCustomView) cell.findViewById(R.id.View01)).count);
		// A non-numeric save must fall back to 1 unlocked and be rewritten as "1".
		save("five");
		LightsOffLevels activity = launch().get();
		assertEquals(1, activity.currentLevel);
		assertEquals("1", saved());
	}

	@Test
	public void tapOnLockedLevelStartsNothing() throws Exception {
		LightsOffLevels activity = launch().get();
		tap(activity, 1);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("LOCKED!!"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void tapOnUnlockedLevelStartsTheGame() throws Exception {
		save("3");
		LightsOffLevels activity = launch().get();
		tap(activity, 2);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(LightsOff.class.getName(), started.getComponent().getClassName());
		// Tapping position 2 sends 0-based level 2 together with the 3 unlocked levels read from
		// the file.
		assertEquals(2, started.getIntExtra("level", -1));
		assertEquals(3, started.getIntExtra("currentLevel", -1));
	}

	@Test
	public void comingBackReadsTheProgressAgain() throws Exception {
		ActivityController<LightsOffLevels> controller = launch();
		save("4");
		// Progress is saved after the first launch, so seeing 4 unlocked proves the screen rereads
		// the file on the restart path.
		controller.pause().stop().restart().start().resume();
		assertUnlocked(grid(controller.get()), 4);
		tap(controller.get(), 3);
		// Cell 3 opens only because the reread unlocked a fourth level.
		assertEquals(3, shadowOf(controller.get()).getNextStartedActivity().getIntExtra("level", -1));
	}
}
