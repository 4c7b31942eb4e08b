/*
 * Runs one 5-by-5 lights-out board. A level's pattern is built by pressing that level's listed
 * cells on an all-off board, and each tap on the grid presses one cell, counts a move and redraws
 * the score texts and the grid. When every cell is off, saveLevel writes the unlocked level count
 * to the private file "lightsOfflevel" and the flipper slides to the cleared panel. That panel's
 * button loads the next level, or finishes after the last one. The adapter reads the shared lights
 * array directly, so press and loadLevel must update it before showScore calls
 * notifyDataSetChanged.
 */
package com.nordalio.off;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.FileOutputStream;

public class LightsOff extends Activity implements OnItemClickListener, OnClickListener {
	/**
	 * Side length of the board; cells are numbered row * SIZE + col, from 0 to 24, and every entry
	 * in LEVELS must stay in that range.
	 */
	private static int SIZE = 5;
	/*
	 * Each level is the cells pressed on an all-off board to make its pattern;
	 * pressing the same cells again clears it.
	 */
	static final int[][] LEVELS = {
		{10}, {4}, {12}, {1, 20}, {2, 17}, {3, 11, 18}, {1, 6, 16}, {1, 2, 13},
		{2, 7, 13, 17}, {1, 3, 13, 18}, {1, 7, 12, 18, 20}, {1, 4, 7, 9, 17},
		{3, 4, 13, 17, 18}, {3, 5, 9, 17, 18, 21}, {3, 6, 11, 17, 18, 20},
		{1, 2, 6, 15, 18, 19, 22}, {10, 13, 14, 17, 18, 20, 21},
		{2, 5, 7, 9, 11, 18, 22, 23}, {2, 3, 9, 10, 14, 15, 16, 19},
		{1, 4, 5, 10, 13, 15, 16, 23}, {2, 10, 11, 14, 15, 17, 18, 20, 21},
		{1, 2, 8, 9, 14, 15, 18, 23, 24}, {0, 3, 5, 11, 12, 14, 15, 21, 22, 24},
		{4, 8, 11, 12, 13, 14, 17, 19, 21, 22}, {0, 4, 5, 8, 9, 10, 11, 13, 15, 18},
		{1, 4, 6, 12, 14, 16, 17, 19, 20, 22, 23}, {1, 2, 3, 6, 12, 14, 15, 17, 18, 20, 24},
		{1, 2, 3, 4, 6, 8, 11, 12, 13, 15, 18, 19}, {0, 6, 7, 11, 12, 15, 16, 17, 19, 21, 22, 23},
		{1, 2, 3, 6, 8, 11, 14, 15, 17, 18, 19, 20, 24}};
	GridView gridView;
	LightsOffAdapter gridAdapter;
	ViewFlipper flipper;
	TextView levelText, movesText, lightsOffText;
	/**
	 * Indexed by cell number, true meaning lit; loadLevel replaces it with a new array for each
	 * level.
	 */
	boolean[] lights;
	/**
	 * level is the 0-based index into LEVELS, while currentLevel counts unlocked levels from 1 and
	 * is the value saveLevel writes.
	 */
	int level;
	int currentLevel;
	int moves;
	FileOutputStream fos;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_game);

		// the 0-based level tapped and the highest unlocked level, from the level screen
		level = getIntent().getIntExtra("level", 0);
		currentLevel = getIntent().getIntExtra("currentLevel", 1);

		flipper = findViewById(R.id.ViewFlipper01);
		levelText = findViewById(R.id.lightsOff_level);
		movesText = findViewById(R.id.moves_score);
		lightsOffText = findViewById(R.id.lightsOff_score);
		gridView = findViewById(R.id.GridView01);
		gridAdapter = new LightsOffAdapter(this, R.layout.lightsoff);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(this);
		findViewById(R.id.button01).setOnClickListener(this);
		loadLevel();
	}

	void loadLevel() {
		// Starts from an all-off board; because press toggles, a cell listed twice in a level
		// would cancel itself out.
		lights = new boolean[SIZE * SIZE];
		for (int cell : LEVELS[level]) {
			press(cell);
		}
		// Reset after the setup presses so that building the pattern does not count as moves.
		moves = 0;
		showScore();
	}

	/*
	 * Toggles the cell and its up, down, left and right neighbours on the board
	 */
	void press(int cell) {
		// For cell 13, row is 2 and col is 3, so cells 13, 8, 18, 12 and 14 flip. The column
		// guards stop cell 4 from flipping cell 5 on the next row, and corner cell 0 flips only 0,
		// 5 and 1.
		int row = cell / SIZE, col = cell % SIZE;
		lights[cell] = !lights[cell];
		if (row > 0) lights[cell - SIZE] = !lights[cell - SIZE];
		if (row < SIZE - 1) lights[cell + SIZE] = !lights[cell + SIZE];
		if (col > 0) lights[cell - 1] = !lights[cell - 1];
		if (col < SIZE - 1) lights[cell + 1] = !lights[cell + 1];
	}

	/**
	 * A result of SIZE * SIZE, which is 25, means the board is cleared.
	 */
	int lightsOff() {
		int off = 0;
		for (boolean on : lights) {
			if (!on) off++;
		}
		return off;
	}

	void showScore() {
		levelText.setText(String.valueOf(level + 1));
		movesText.setText(String.valueOf(moves));
		lightsOffText.setText(String.valueOf(lightsOff()));
		// Makes the grid rebuild its cells through getView, which reads the current lights array.
		gridAdapter.notifyDataSetChanged();
	}

	/*
	 * Saves the next level as unlocked, keeping a higher level already unlocked
	 */
	void saveLevel() {
		// Clearing index 2 with currentLevel 3 gives max(3, min(4, 30)) = 4. Replaying index 0
		// with 5 unlocked keeps 5. Clearing index 29 is capped at 30.
		currentLevel = Math.max(currentLevel, Math.min(level + 2, LEVELS.length));
		try {
			// MODE_PRIVATE without append replaces the earlier content with the count as decimal
			// text.
			fos = openFileOutput("lightsOfflevel", Context.MODE_PRIVATE);
			fos.write(String.valueOf(currentLevel).getBytes());
			fos.close();
		} catch (Exception e) {
			// A failed write is only printed, while the in-memory currentLevel stays raised.
			System.out.println("Level not saved     " + e);
		}
	}

	//handles clicks on the board
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		press(position);
		moves++;
		showScore();
		// Checked after the move is counted and shown, so the last move's score is visible before
		// the panel slides in.
		if (lightsOff() == SIZE * SIZE) {
			saveLevel();
			LightOffAnimation.animateNext(this, flipper);
		}
	}

	//handles the button of the cleared panel
	@Override
	public void onClick(View v) {
		// Finishing on the last index keeps level inside LEVELS.
		if (level == LEVELS.length - 1) {
			finish();
			return;
		}
		level++;
		// The new pattern is loaded before the flipper animates back, so the board is already
		// redrawn when it shows.
		loadLevel();
		LightOffAnimation.animateBack(this, flipper);
	}

	/*
	 * Board adapter, drawing each light on or off
	 * */
	class LightsOffAdapter extends ArrayAdapter<String> {

		public LightsOffAdapter(Context context, int textViewResourceId) {
			// The array of 25 null strings only sets the item count; getView never reads the
			// strings and draws from lights instead.
			super(context, textViewResourceId, new String[SIZE * SIZE]);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates only when the grid offers no recycled view; the image is set every time so
			// a reused cell cannot keep an old state.
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.lightsoff, parent, false);
			}
			ImageView view = convertView.findViewById(R.id.ViewOff);
			view.setImageResource(lights[position] ? R.drawable.lights_on : R.drawable.lights_off);
			return convertView;
		}
	}
}
