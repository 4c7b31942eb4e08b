package com.nordalio.off;

public final class R {
   
	public static final class attr {
		public static final int backgroundColor=0x7f010000;
		public static final int primaryTextColor=0x7f010001;
		public static final int secondaryTextColor=0x7f010002;
		public static final int keywords=0x7f010003;
		public static final int refreshInterval=0x7f010004;
    };
    
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int btn_gradient=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int level_lock=0x7f020003;
        public static final int level_unlock=0x7f020004;
        public static final int lights_off=0x7f020005;
        public static final int lights_on=0x7f020006;
        public static final int lights_sound=0x7f020007;
        public static final int lightsoff_gradient=0x7f020008;
        public static final int lightson_gradient=0x7f020009;
        public static final int lock1=0x7f02000a;
        public static final int lock2=0x7f02000b;
        public static final int solution_gradient=0x7f02000c;
        public static final int stats_gradient=0x7f02000d;
    }
    public static final class id{
    	public static final int GridView01=0x7f06000f;
    	public static final int GridView02=0x7f060000;
    	public static final int View01=0x7f060002;
    	public static final int ViewOff=0x7f060001;
    	public static final int main_layout=0x7f060003;
    	public static final int tableLev=0x7f060004;
    	public static final int label_level=0x7f060005;
    	public static final int lightsOff_level=0x7f060006;
    	public static final int label_moves=0x7f060007;
    	public static final int moves_score=0x7f060008;
    	public static final int ViewFlipper01=0x7f060009;
    	public static final int table01=0x7f06000a;
    	public static final int label_lightsOff=0x7f06000b;
    	public static final int lightsOff_score=0x7f06000c;
    	public static final int button01=0x7f06000d;
    	public static final int ad=0x7f06000e;
    	public static final int main_layout_level=0x7f060010;
    	public static final int level_GridView01=0x7f060011;
    	public static final int add=0x7f060012;
    }
    public static final class anim{
    	public static final int slidein_left=0x7f040000;
    	public static final int slidein_right=0x7f040001;
    	public static final int slideout_left=0x7f040002;
    	public static final int slideout_right=0x7f040003;
    }
    public static final class layout {
        public static final int gridview=0x7f030000;
        public static final int main=0x7f030004;
        public static final int main_game=0x7f030005;
        public static final int lightsofflevellayout=0x7f030002;
        public static final int lightsonlevellayout=0x7f030003;
        public static final int lightsoff=0x7f030001; 
        public static final int main_level=0x7f030006; 
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int lights_off=0x7f050002;
        public static final int moves=0x7f050003;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com:keywords}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com:primaryTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com:refreshInterval}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com:secondaryTextColor}</code></td><td></td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
