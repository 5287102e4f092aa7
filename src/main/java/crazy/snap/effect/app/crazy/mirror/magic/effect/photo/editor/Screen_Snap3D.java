/*
 * Builds a 3D collage editing screen. onCreate sizes a square frame to the screen width and,
 * depending on network availability, shows either a banner ad or a header text. It then places a
 * 3D snap fragment as the starting layout and binds ten numbered buttons, ten tab buttons and a
 * done view to listener objects that each receive this activity. captureFrame renders the square
 * frame into a bitmap and only works after layout has given the frame a nonzero size. The ad view
 * is paused, resumed and destroyed with the activity lifecycle.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.views.grid.Snap3dFragment1;

public class Screen_Snap3D extends Activity {

    private ImageButton snapTypeTab1, snapTypeTab2, snapTypeTab3, snapTypeTab4, snapTypeTab5, snapTypeTab6, snapTypeTab7, snapTypeTab8, snapTypeTab9, snapTypeTab10;
    private ImageButton snapTypeButton0, snapTypeButton1, snapTypeButton2, snapTypeButton3, snapTypeButton4, snapTypeButton5, snapTypeButton6, snapTypeButton7, snapTypeButton8, snapTypeButton9;
    private ImageView doneView;
    private FrameLayout snapFrame;    
    /**
     * Null when the try block in onCreate fails before its lookup, so every lifecycle method
     * guards it with a null check.
     */
    private AdView adView;

    // Renders the saved frame into a new bitmap
    final Bitmap captureFrame() {
    	FrameLayout frame = findViewById(R.id.frameSaved);
		// Zero width or height from an unlaid-out frame makes Bitmap.createBitmap throw
		// IllegalArgumentException. At four bytes per ARGB_8888 pixel, a 720 by 720 frame takes
		// 2,073,600 bytes.
		Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		frame.draw(canvas);
		return bitmap;
	}
    
    /**
     * Lint's API-level warning for getFragmentManager is suppressed because the SDK_INT check
     * further down guards it.
     */
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Has to run first, since findViewById finds nothing before this layout is inflated.
    	setContentView(R.layout.screen_snap3d);
    	
    	Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // Square frame as wide as the screen
        snapFrame = findViewById(R.id.frameSaved);
        // Width is copied into both dimensions, so a 720 pixel wide screen gives a 720 by 720
        // frame, applied when the first layout pass happens.
        snapFrame.getLayoutParams().height = width;
        snapFrame.getLayoutParams().width = width;
        
        // Exceptions here are caught and dropped, so a failure in the network check or the ad
        // lookups does not stop the button setup that follows.
        try {
        	TextView txtHeader = findViewById(R.id.txtHeader);
            if (App.isNetworkAvailable(getApplicationContext())) {
                adView = findViewById(R.id.mainLayout1);
                
                txtHeader.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                // Registers a test device and sets child-directed treatment on the request before
                // loadAd sends it.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
               
            } else {
            	adView = findViewById(R.id.mainLayout1);
            	
            	txtHeader.setVisibility(View.VISIBLE);
            	adView.setVisibility(View.GONE);
            	// Without a network the ad view is hidden and its layout height zeroed; it is
            	// still assigned, so pause, resume and destroy are still called on it.
            	adView.getLayoutParams().height = 0;
            }
        }
        catch(Exception ex) { }
        
        snapTypeButton0 = findViewById(R.id.ibSnapType_0);
        snapTypeButton1 = findViewById(R.id.ibSnapType_1);
        snapTypeButton2 = findViewById(R.id.ibSnapType_2);
        snapTypeButton3 = findViewById(R.id.ibSnapType_3);
        snapTypeButton4 = findViewById(R.id.ibSnapType_4);
        snapTypeButton5 = findViewById(R.id.ibSnapType_5);
        snapTypeButton6 = findViewById(R.id.ibSnapType_6);
        snapTypeButton7 = findViewById(R.id.ibSnapType_7);
        snapTypeButton8 = findViewById(R.id.ibSnapType_8);
        snapTypeButton9 = findViewById(R.id.ibSnapType_9);
                
        snapTypeTab1 = findViewById(R.id.ibSnapType1);
        snapTypeTab2 = findViewById(R.id.ibSnapType2);
        snapTypeTab3 = findViewById(R.id.ibSnapType3);
        snapTypeTab4 = findViewById(R.id.ibSnapType4);
        snapTypeTab5 = findViewById(R.id.ibSnapType5);
        snapTypeTab6 = findViewById(R.id.ibSnapType6);
        snapTypeTab7 = findViewById(R.id.ibSnapType7);
        snapTypeTab8 = findViewById(R.id.ibSnapType8);
        snapTypeTab9 = findViewById(R.id.ibSnapType9);
        snapTypeTab10 = findViewById(R.id.ibSnapType10);
        
        // These are requests to the runtime to collect garbage; neither call guarantees that
        // memory is reclaimed.
        System.gc();
        Runtime.getRuntime().gc();
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	// Only on API 11 and above does the starting fragment go into frameImage, tagged
        	// "Collage_1"; below that, no fragment is placed here.
        	getFragmentManager().beginTransaction().replace(R.id.frameImage, new Snap3dFragment1(), "Collage_1").commit();
   		}
        
        // Every listener is constructed with this activity; the tap behaviour lives inside each
        // listener class.
        snapTypeButton0.setOnClickListener(new Snap3DTypeZeroListener(this));
        
        snapTypeButton1.setOnClickListener(new SnapType1Listener3D(this));
        
        snapTypeButton2.setOnClickListener(new SnapType2Listener3D(this));
        
        snapTypeButton3.setOnClickListener(new SnapType3Listener3D(this));

        snapTypeButton4.setOnClickListener(new SnapType4Listener3D(this));

        snapTypeButton5.setOnClickListener(new SnapType5Listener3D(this));
        
        snapTypeButton6.setOnClickListener(new SnapType6Listener3D(this));
        
        snapTypeButton7.setOnClickListener(new SnapType7Listener3D(this));
        
        snapTypeButton8.setOnClickListener(new SnapType8Listener3D(this));
        
        snapTypeButton9.setOnClickListener(new Snap3DTypeNineListener(this));
        
        // Tabs follow the same pattern as the numbered buttons, one dedicated listener per tab.
        snapTypeTab1.setOnClickListener(new Collage1Listener(this));
        
        snapTypeTab2.setOnClickListener(new Collage2Listener(this));

        snapTypeTab3.setOnClickListener(new Collage12Listener(this));
        
        snapTypeTab4.setOnClickListener(new Collage13Listener(this));
        
        snapTypeTab5.setOnClickListener(new Collage5Listener(this));

        snapTypeTab6.setOnClickListener(new Collage6Listener(this));
        
        snapTypeTab7.setOnClickListener(new Collage7Listener(this));
        
        snapTypeTab8.setOnClickListener(new Collage8Listener(this));
        
        snapTypeTab9.setOnClickListener(new Collage9Listener(this));
        
        snapTypeTab10.setOnClickListener(new Collage10Listener(this));
        
        doneView = findViewById(R.id.textDone);
        // The done view, an ImageView, gets a listener built the same way as the buttons.
        doneView.setOnClickListener(new StickerTextOpenListener3D(this));
    }
    
    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy runs the activity's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing happens before super.onPause, while onResume below resumes only after
        // super.onResume, so the two calls mirror each other.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
