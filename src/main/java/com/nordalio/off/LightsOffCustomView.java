package com.nordalio.off;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LightsOffCustomView extends View{
	public int count=0;
	public int level=1;
	public int viewWidth=64;
	int posX=0, posY=0, height=0, width=0;
	String text="";
	Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/*
	 * Constructor
	 */
	public LightsOffCustomView(Context context) {
		super(context);

	}
	
	/*
	 * Constructor with AttributeSet
	 */
	public LightsOffCustomView(Context context, AttributeSet attributes) {
		super(context, attributes);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// viewWidth is overwritten with the view's height on every draw, so the value the adapter
		// assigns only lasts until the first draw.
		viewWidth = getHeight();
		width = getWidth();
		
		text = String.valueOf(count);
		// set the x and y position to draw something
        posX = viewWidth/2;
        // The text is centred at half the height, with its baseline at two thirds of the height
        // plus 15 pixels; a 64-pixel-high view gives x=32 and a baseline at 57.
        posY = viewWidth*2/3;
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(Color.BLACK);
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(20);
		mPaint.setTextAlign(Paint.Align.CENTER);
		// draw the text by specifying the text and the x and y coordinates
        canvas.drawText(String.valueOf(count), posX, posY + 15, mPaint);
	}
	
}
