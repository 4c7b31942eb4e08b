/*
 * Slides a ViewFlipper one child forward or back, setting a matching pair of slide animations as
 * its in and out animations just before each flip.
 */
package com.nordalio.off;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

public class LightOffAnimation {
	
	public static void animateNext(Context context, ViewFlipper viewFlipper) {
		Animation inFromRight, outToLeft;
    	inFromRight = AnimationUtils.loadAnimation(context, R.anim.slidein_left);
    	outToLeft = AnimationUtils.loadAnimation(context, R.anim.slideout_left);
    	viewFlipper.setInAnimation(inFromRight);
    	viewFlipper.setOutAnimation(outToLeft);
        // The animations are set first so that this change of child plays them, since the flipper
        // animates with whatever it holds when the child changes.
        viewFlipper.showNext(); 
		
	}
	
	public static void animateBack(Context context, ViewFlipper viewFlipper) {
		Animation inFromLeft, outToRight;
    	inFromLeft = AnimationUtils.loadAnimation(context, R.anim.slidein_right);
    	outToRight = AnimationUtils.loadAnimation(context, R.anim.slideout_right);
    	viewFlipper.setInAnimation(inFromLeft);
    	viewFlipper.setOutAnimation(outToRight);
		viewFlipper.showPrevious();
	}
}
