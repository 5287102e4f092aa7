/*
 * Shows one bitmap in two image views and lets touches on the first pan and pinch-scale a separate
 * touch view. onCreateView inflates the layout, gives the touch view the static App.bitmap and
 * attaches zoom, bitmap and touch listeners working on this fragment's package-private members.
 * Gesture state stays in touchMode, lastPoint and lastSpacing between events, and setBitmap copies
 * reported bitmaps into both views.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.views.touchviews.TouchView9;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.App;
import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

public class SnapFragment9 extends Fragment {

	View rootView;
	TouchView9 touchView;

	public SnapFragment9Callback callback;

	ImageView shapeImageView1;
	private ImageView shapeImageView2;

	// 1 = one finger down, 2 = a second finger was lifted, 3 = two-finger pinch
	int touchMode = 0;
	PointF lastPoint = new PointF();
	/**
	 * Squared spacing of the previous pinch event, the divisor for the next scale ratio; pinch
	 * mode always sets it first.
	 */
	float lastSpacing = 5f;
	PointF midPoint = new PointF();
	float rotationAngle;

	Bitmap bitmap;

	/**
	 * Degrees from -180 to 180 of the line from pointer 1 to pointer 0; (10,10) and (0,0) give 45.
	 * Needs two pointers.
	 */
	@SuppressLint("FloatMath")
	private float computeAngle(MotionEvent event) {
		double deltaX = (event.getX(0) - event.getX(1));
		double deltaY = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(deltaY, deltaX);
		return (float) Math.toDegrees(radians);
	}

	@SuppressLint("ClickableViewAccessibility")
	private void bindTouchListener() {

		shapeImageView1.setOnTouchListener(new SnapFragment9TouchListener(
				this));

	}

	final void computeMidpoint(PointF point, MotionEvent motionEvent) {
		float x = motionEvent.getX(0) + motionEvent.getX(1);
		float y = motionEvent.getY(0) + motionEvent.getY(1);
		point.set(x / 2f, y / 2f);
	}

	/**
	 * Squared distance between pointers 0 and 1; (0,0) and (3,4) give 25, not 5.
	 */
	final float computeSpacingSquared(MotionEvent motionEvent) {
		float x = motionEvent.getX(0) - motionEvent.getX(1);
		float y = motionEvent.getY(0) - motionEvent.getY(1);
		return x * x + y * y;
	}

	static float pointerAngle(SnapFragment9 fragment, MotionEvent event) {
		return fragment.computeAngle(event);
	}

	/**
	 * The fragment takes ownership. A different instance recycles the previous bitmap,
	 * while passing the same instance keeps it. Null leaves the image views unchanged.
	 */
	public void setBitmap(Bitmap bitmap) {
		// Only a different non-null bitmap triggers recycling; null skips it but clears the field
		// below, so that bitmap is never recycled here later.
		if (bitmap != null && this.bitmap != bitmap) {
			if (this.bitmap != null && !this.bitmap.isRecycled())
				this.bitmap.recycle();
		}

		this.bitmap = null;
		if (bitmap != null) {
			this.bitmap = bitmap;
			shapeImageView1.setImageBitmap(bitmap);
			shapeImageView2.setImageBitmap(bitmap);
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.snap_view_9, container, false);

		shapeImageView1 = (ImageView) rootView
				.findViewById(R.id.porterShapeImageView1);
		shapeImageView2 = (ImageView) rootView
				.findViewById(R.id.porterShapeImageView2);
		touchView = rootView.findViewById(R.id.mainTouchScreen);
		touchView.setImageBitmap(App.bitmap);
		touchView.zoomListener = new SnapFragment9ZoomListener(this);
		touchView.bitmapListener = new SnapFragment9BitmapListener(this);
		bindTouchListener();
		return rootView;

	}
}
