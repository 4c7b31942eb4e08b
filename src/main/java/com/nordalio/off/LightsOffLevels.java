package com.nordalio.off;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class LightsOffLevels extends Activity implements OnItemClickListener {
	private static int TOT_LEVELS = 30;
	GridView gridView;
	LightsOffLevelAdapter gridlevelAdapter;
	int viewWidth;
	int count=0;
	int currentLevel=1;
	FileInputStream fis;
	FileOutputStream fos;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_level);
        
       //get saved file
        currentLevel=this.getCurrentLevel();
        
        gridView = findViewById(R.id.level_GridView01);
        gridlevelAdapter = new LightsOffLevelAdapter(this, R.layout.lightsoff);// set grid adapter for level
        gridView.setAdapter(gridlevelAdapter);
        gridView.setOnItemClickListener(this);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay(); 
        int width = display.getWidth(); // deprecated
        // Each grid cell is a fifth of the screen width, so 480 pixels gives 96-pixel cells.
        viewWidth=width/5;//dynamically set level view size according to screen width
    }
    
    public int getCurrentLevel(){
    	int curLevel;
    	try {
			fis = openFileInput("lightsOfflevel");
			 // The whole level file is read at once; its content is the highest unlocked level as
			 // decimal text.
			 byte[] reader = new byte[fis.available()];
	        fis.read(reader);
	        fis.close();
	        String menuContents = new String(reader);
	        System.out.println("File Content     "+menuContents);
	        // A stored "0" is treated as level 1.
	        if(menuContents.equals("0")){
	        	menuContents="1";
	        	fos.write(menuContents.toString().getBytes());
	        	curLevel =1;
	        }else{
	        	curLevel = Integer.parseInt(menuContents.trim());
	        }
	        
		} catch (Exception e) {			
			// Any failure, including a missing file or unparseable text, recreates the file
			// holding "1" and starts at level 1; if that also fails, level 1 is still returned.
			try {
				fos = openFileOutput("lightsOfflevel", Context.MODE_PRIVATE);
				String level="1";
	        	fos.write(level.toString().getBytes());
	        	fos.close();
	        	curLevel =1;
			} catch (Exception e1) {
				curLevel =1;
			}						
		}	
    	return curLevel;
    }
    
    /*
     * When coming back to the level screen, read the saved file
     * again and rebuild the level grid in case a new level was unlocked
     *  */
    @Override
	protected void onRestart() {
		super.onRestart();
        currentLevel=this.getCurrentLevel();
        gridView = findViewById(R.id.level_GridView01);
        gridlevelAdapter = new LightsOffLevelAdapter(this, R.layout.lightsoff);// set grid adapter for level        
        gridView.setAdapter(gridlevelAdapter);
	}

	
	/*
	 * It is level adapter custom
	 * which handles new level lock overlays 
	 * */
    class LightsOffLevelAdapter extends ArrayAdapter<String> { 
    	
		public LightsOffLevelAdapter(Context context, int textViewResourceId){
		    // The backing array holds TOT_LEVELS null entries; only its length matters, giving one
		    // grid cell per level.
		    super(context, textViewResourceId, new String[TOT_LEVELS]);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// New cells, and recycled cells that show another level, are built here; a recycled
			// convertView of this same level is returned unchanged.
			if (convertView == null || ((LightsOffCustomView) convertView.findViewById(R.id.View01)).count != position + 1) {
				// count is the 1-based level number, kept in an activity field that every call
				// shares.
				count = position + 1;
				LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				ViewGroup vg;
				// Position 0 always gets the unlocked layout; every cell whose level number
				// exceeds currentLevel gets the lock layout.
				if(count>currentLevel && position!=0){//set the level locks here
					vg = (ViewGroup)vi.inflate(R.layout.lightsofflevellayout, null);
					vg.setMinimumHeight(viewWidth);
					vg.setMinimumWidth(viewWidth);
					convertView=vg;
					convertView.setBackgroundResource(R.drawable.level_lock);//lock images						
				}else{
					vg = (ViewGroup)vi.inflate(R.layout.lightsonlevellayout, null);
					vg.setMinimumHeight(viewWidth);
					vg.setMinimumWidth(viewWidth);
					convertView=vg;
					convertView.setBackgroundResource(R.drawable.level_unlock);//unlock images	
				}
				
				//pass the level number to the custom view that draws it
				LightsOffCustomView lightsOffCustomView = convertView.findViewById(R.id.View01);
				lightsOffCustomView.viewWidth=viewWidth;
				lightsOffCustomView.count=count;
			}
			return convertView;
		}
		
    }

    //handles clicks on the grid_view	
	@Override
	public void onItemClick(AdapterView<?> parent, //The grid view
			View view, //The View of the cell
			int position, // Number of the cell
			long id) {
		System.out.println(position+"=========================="+currentLevel);
		// Positions are 0-based, so a position equal to currentLevel is the first locked level;
		// with currentLevel 3, positions 0 to 2 open.
		if(position>=currentLevel){
			Toast.makeText(this, "LOCKED!! Clear previous level to unlock", Toast.LENGTH_SHORT).show();//The level is not unlocked yet
		}else if(currentLevel==0 &&  position>0){
			Toast.makeText(this, "LOCKED!! Clear previous level to unlock", Toast.LENGTH_SHORT).show();
		}else{
			Intent myIntent = new Intent(this, LightsOff.class);
			// The game receives the 0-based position and the highest unlocked level.
			myIntent.putExtra("level", position);
			myIntent.putExtra("currentLevel", currentLevel);
			startActivity(myIntent);	
		}
}
}
