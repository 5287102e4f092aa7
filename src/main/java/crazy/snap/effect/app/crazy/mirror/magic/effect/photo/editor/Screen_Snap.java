/*
 * Builds a collage editing screen. onCreate sizes a square frame to the screen width and shows
 * either a banner ad or a header text, depending on network availability. It then places a grid
 * fragment as the starting layout and binds ten numbered buttons, thirteen tab buttons and a done
 * view to listener objects that each receive this activity. captureFrame renders that square frame
 * into a bitmap, so it only works once layout has given the frame a nonzero size. The ad view set
 * in onCreate is then paused, resumed and destroyed along with the activity lifecycle.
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
import com.views.grid.Grid9Fragment;

public class Screen_Snap extends Activity {

    private ImageButton snapTypeTab1, snapTypeTab2, snapTypeTab3, snapTypeTab4, snapTypeTab5, snapTypeTab6, snapTypeTab7, snapTypeTab8, snapTypeTab9, snapTypeTab10;
    private ImageButton snapTypeButton0, snapTypeButton1, snapTypeButton2, snapTypeButton3, snapTypeButton4, snapTypeButton5, snapTypeButton6, snapTypeButton7, snapTypeButton8, snapTypeButton9;
    private ImageView doneView;
    private FrameLayout snapFrame;
    /**
     * Tabs 11 to 13 are declared apart from the other ten but are looked up and bound in onCreate
     * exactly like them.
     */
    private ImageButton snapTypeTab11, snapTypeTab12, snapTypeTab13;
    /**
     * Stays null if the try block in onCreate throws before the lookup, which is why each
     * lifecycle method checks it before use.
     */
    private AdView adView;

    // Renders the saved frame into a new bitmap
    final Bitmap captureFrame() {
    	FrameLayout frame = findViewById(R.id.frameSaved);
		// Width and height come from the laid-out frame, so a call before layout passes zero
		// sizes, which Bitmap.createBitmap rejects with an IllegalArgumentException. ARGB_8888
		// takes four bytes per pixel: a 1080 by 1080 frame yields 4,665,600 bytes.
		Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Drawing the frame itself, rather than one child, captures every view stacked inside it
		// in a single image.
		frame.draw(canvas);
		return bitmap;
	}
    
    /**
     * Silences the lint API-level warning for getFragmentManager, which the SDK_INT check below
     * guards at runtime.
     */
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Must come before every findViewById call, since the views exist only after this layout
    	// is inflated.
    	setContentView(R.layout.screen_snap);
    	
    	Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Only the horizontal size is used; the screen height plays no part in sizing the frame.
        int width = size.x;

        // Square frame as wide as the screen
        snapFrame = findViewById(R.id.frameSaved);
        // Both dimensions get the screen width, so a 1080 pixel wide screen gives a 1080 by 1080
        // frame; this runs before the first layout pass, so the new params are applied when layout
        // happens.
        snapFrame.getLayoutParams().height = width;
        snapFrame.getLayoutParams().width = width;
        
        // Any exception from the network check or these lookups is swallowed, so the screen still
        // goes on to bind its buttons when the ad area cannot be set up.
        try {
        	TextView txtHeader = findViewById(R.id.txtHeader);
            if (App.isNetworkAvailable(getApplicationContext())) {
                adView = findViewById(R.id.mainLayout1);
                
                txtHeader.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                // The request registers a test device and is marked for child-directed treatment
                // before it is loaded.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
               
            } else {
            	adView = findViewById(R.id.mainLayout1);
            	
            	txtHeader.setVisibility(View.VISIBLE);
            	adView.setVisibility(View.GONE);
            	// Besides hiding the ad view, its layout height is zeroed; no ad is loaded on this
            	// path, yet adView stays assigned, so the lifecycle methods still reach it.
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
        snapTypeTab11 = findViewById(R.id.ibSnapType11);
        snapTypeTab12 = findViewById(R.id.ibSnapType12);
        snapTypeTab13 = findViewById(R.id.ibSnapType13);
        
        // Both calls only ask the runtime for a collection; neither guarantees that any memory is
        // freed.
        System.gc();
        Runtime.getRuntime().gc();
        
        // The starting grid fragment goes into frameImage under the tag "Collage_1" only on API 11
        // and above; on older versions the container gets no fragment here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	getFragmentManager().beginTransaction().replace(R.id.frameImage, new Grid9Fragment(), "Collage_1").commit();
   		}
        
        // Each listener gets a reference to this activity; what a tap does is decided inside that
        // listener class.
        snapTypeButton0.setOnClickListener(new OpenGrid9FragmentListener(this));
        
        snapTypeButton1.setOnClickListener(new OpenGrid6FragmentListener(this));
        
        snapTypeButton2.setOnClickListener(new SnapTypeTwoListener(this));
        
        snapTypeButton3.setOnClickListener(new SnapTypeThreeListener(this));

        snapTypeButton4.setOnClickListener(new SnapTypeFourListener(this));

        snapTypeButton5.setOnClickListener(new SnapTypeFiveListener(this));
        
        snapTypeButton6.setOnClickListener(new SnapTypeSixListener(this));
        
        snapTypeButton7.setOnClickListener(new SnapTypeSevenListener(this));
        
        snapTypeButton8.setOnClickListener(new SnapTypeEightListener(this));
        
        snapTypeButton9.setOnClickListener(new OpenSnapFragmentRoundListener(this));
        
        snapTypeTab1.setOnClickListener(new OpenView1FragmentListener(this));
        
        snapTypeTab2.setOnClickListener(new OpenFiveImageFragmentListener(this));

        snapTypeTab3.setOnClickListener(new OpenFiveImageFragmentBListener(this));
        
        snapTypeTab4.setOnClickListener(new OpenShapeFragment4Listener(this));
        
        snapTypeTab5.setOnClickListener(new OpenShapeFragment5Listener(this));

        snapTypeTab6.setOnClickListener(new OpenShapeFragment6Listener(this));
        
        snapTypeTab7.setOnClickListener(new OpenShapeFragment7Listener(this));
        
        snapTypeTab8.setOnClickListener(new OpenShapeFragment8Listener(this));
        
        snapTypeTab9.setOnClickListener(new OpenSnapFragment9Listener(this));
        
        snapTypeTab10.setOnClickListener(new OpenView10FragmentListener(this));
        
        snapTypeTab11.setOnClickListener(new OpenView12FragmentListener(this));
        
        snapTypeTab12.setOnClickListener(new OpenSixImageFragmentListener(this));
        
        snapTypeTab13.setOnClickListener(new CollageFragmentListener14(this));
        
        doneView = findViewById(R.id.textDone);
        // The done view is an ImageView, bound to its listener the same way as the buttons.
        doneView.setOnClickListener(new StickerTextOpenListener(this));
    }
    
    @Override
    public void onDestroy() {
        // Releases the ad view before the activity's own teardown runs in super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, the reverse of onResume, which calls super first
        // and then resumes the ad.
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
