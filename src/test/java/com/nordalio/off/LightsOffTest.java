/*
 * Robolectric tests of the game screen, opened the way a player reaches it. Progress is seeded
 * into the save file, the level screen is launched and tapped, and the intent it started builds
 * LightsOff. Board state is read from the drawables the grid shows, so the tests check the adapter
 * along with press. The clear helper taps each cell of the current level's entry in LEVELS, which
 * undoes the pattern because every press toggles.
 */
package com.nordalio.off;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LightsOffTest {

	/** Opens the game as the level screen does, on a tap of the given 0-based level. */
	static LightsOff open(int level, int saved) throws Exception {
		LightsOffLevelsTest.save(String.valueOf(saved));
		LightsOffLevels levels = LightsOffLevelsTest.launch().get();
		LightsOffLevelsTest.tap(levels, level);
		// Using the intent actually started keeps the level and currentLevel extras identical to
		// the level screen's.
		return Robolectric.buildActivity(LightsOff.class, shadowOf(levels).getNextStartedActivity()).setup().get();
	}

	/** The cells drawn lit. */
	static Set<Integer> lit(LightsOff game) {
		shadowOf(Looper.getMainLooper()).idle();
		GridView board = game.findViewById(R.id.GridView01);
		assertEquals(25, board.getChildCount());
		Set<Integer> lit = new TreeSet<>();
		for (int i = 0; i < 25; i++) {
			ImageView light = board.getChildAt(i).findViewById(R.id.ViewOff);
			// A cell counts as lit when its image was created from lights_on.
			if (shadowOf(light.getDrawable()).getCreatedFromResId() == R.drawable.lights_on) lit.add(i);
		}
		return lit;
	}

	static void tap(LightsOff game, int cell) {
		GridView board = game.findViewById(R.id.GridView01);
		board.performItemClick(board.getChildAt(cell), cell, cell);
	}

	static String text(LightsOff game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	static void clear(LightsOff game) {
		for (int cell : LightsOff.LEVELS[game.level]) tap(game, cell);
	}

	static int shown(LightsOff game) {
		return ((ViewFlipper) game.findViewById(R.id.ViewFlipper01)).getDisplayedChild();
	}

	@Test
	public void tapTogglesTheCrossAndCounts() throws Exception {
		LightsOff game = open(0, 1);
		assertEquals("1", text(game, R.id.lightsOff_level));
		// Each row starts with the tapped cell, followed by its neighbours on the board: interior
		// 6 has four, bottom-edge 23 has three and corner 0 has two.
		int[][] crosses = {{6, 1, 5, 7, 11}, {23, 18, 22, 24}, {0, 1, 5}};
		for (int[] cross : crosses) {
			Set<Integer> expected = lit(game);
			for (int cell : cross) {
				// Flips the expected state of each cell: removed if lit, added if not.
				if (!expected.remove(cell)) expected.add(cell);
			}
			tap(game, cross[0]);
			assertEquals(expected, lit(game));
			// The score shows the off cells, which is 25 minus the lit count.
			assertEquals(String.valueOf(25 - expected.size()), text(game, R.id.lightsOff_score));
		}
		assertEquals("3", text(game, R.id.moves_score));
	}

	@Test
	public void clearingSavesProgressAndShowsThePanel() throws Exception {
		LightsOff game = open(2, 3);
		assertFalse(lit(game).isEmpty());
		clear(game);
		assertEquals("25", text(game, R.id.lightsOff_score));
		assertEquals(1, shown(game));
		// Clearing index 2 with 3 unlocked raises the save to 4.
		assertEquals("4", LightsOffLevelsTest.saved());

		// Replaying level 1 with 5 unlocked must leave the save at 5.
		clear(open(0, 5));
		assertEquals("5", LightsOffLevelsTest.saved());
	}

	@Test
	public void nextButtonLoadsTheNextLevelAndFinishesAfterTheLast() throws Exception {
		LightsOff game = open(2, 3);
		clear(game);
		game.findViewById(R.id.button01).performClick();
		assertEquals("4", text(game, R.id.lightsOff_level));
		assertEquals("0", text(game, R.id.moves_score));
		// Moves reset to 0, and the flipper is back on child 0, the board.
		assertEquals(0, shown(game));
		assertFalse(lit(game).isEmpty());

		game = open(29, 30);
		clear(game);
		// The last level's save is capped at 30, the number of levels.
		assertEquals("30", LightsOffLevelsTest.saved());
		game.findViewById(R.id.button01).performClick();
		assertTrue(game.isFinishing());
	}
}
