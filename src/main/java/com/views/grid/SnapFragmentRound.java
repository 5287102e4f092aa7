/*
 * Shows one bitmap in five image views and lets touches on the first of them pan and pinch-scale a
 * separate touch view. onCreateView inflates the round layout, loads the static App.bitmap into
 * the touch view and attaches three listeners that use this fragment's package-private members.
 * touchMode, lastPoint and lastSpacing carry gesture state from one touch event to the next, and
 * setBitmap copies any bitmap the touch view reports into all five views.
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

public class SnapFragmentRound extends Fragment {

	View rootView;
	TouchView9 touchView;

	public SnapFragmentRoundCallback callback;

	ImageView shapeImageView1;
	private ImageView shapeImageView2;
	private ImageView shapeImageView3;
	private ImageView shapeImageView4;
	private ImageView shapeImageView5;

	// 1 = one finger down, 2 = a second finger was lifted, 3 = two-finger pinch
	int touchMode = 0;
	PointF lastPoint = new PointF();
	/**
	 * Squared spacing from the previous pinch event, which the next event divides by to get its
	 * scale ratio; pinch mode always sets it before use.
	 */
	float lastSpacing = 5f;
	PointF midPoint = new PointF();
	float rotationAngle;

	Bitmap bitmap;

	/**
	 * Degrees from -180 to 180 of the line from pointer 1 to pointer 0; pointer 0 at (10,10) and
	 * pointer 1 at (0,0) give atan2(10,10) = 45.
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

		shapeImageView1.setOnTouchListener(new SnapFragmentRoundTouchListener(
				this));

	}

	final void computeMidpoint(PointF point, MotionEvent motionEvent) {
		float x = motionEvent.getX(0) + motionEvent.getX(1);
		float y = motionEvent.getY(0) + motionEvent.getY(1);
		point.set(x / 2f, y / 2f);
	}

	/**
	 * Squared distance between the first two pointers, avoiding a square root; (0,0) and (3,4)
	 * return 25.
	 */
	final float computeSpacingSquared(MotionEvent motionEvent) {
		float x = motionEvent.getX(0) - motionEvent.getX(1);
		float y = motionEvent.getY(0) - motionEvent.getY(1);
		return x * x + y * y;
	}

	static float pointerAngle(SnapFragmentRound fragment, MotionEvent event) {
		return fragment.computeAngle(event);
	}

	/**
	 * The fragment takes ownership. A different instance recycles the previous bitmap,
	 * while the same instance is kept. Null leaves the views unchanged. All five views share one
	 * instance, so recycling it affects every view.
	 */
	public void setBitmap(Bitmap bitmap) {
		// Recycling runs only when a different non-null bitmap comes in; a null argument skips it
		// but still clears the field below, so the bitmap it held is never recycled here later.
		if (bitmap != null && this.bitmap != bitmap) {
			if (this.bitmap != null && !this.bitmap.isRecycled())
				this.bitmap.recycle();
		}

		this.bitmap = null;
		if (bitmap != null) {
			this.bitmap = bitmap;
			shapeImageView1.setImageBitmap(bitmap);
			shapeImageView2.setImageBitmap(bitmap);
			shapeImageView3.setImageBitmap(bitmap);
			shapeImageView4.setImageBitmap(bitmap);
			shapeImageView5.setImageBitmap(bitmap);
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.snap_view_round, container, false);

		shapeImageView1 = (ImageView) rootView
				.findViewById(R.id.porterShapeImageView1);
		shapeImageView2 = (ImageView) rootView
				.findViewById(R.id.porterShapeImageView2);
		shapeImageView3 = (ImageView) rootView
				.findViewById(R.id.porterShapeImageView3);
		shapeImageView4 = (ImageView) rootView
				.findViewById(R.id.porterShapeImageView4);
		shapeImageView5 = (ImageView) rootView
				.findViewById(R.id.porterShapeImageView5);

		touchView = rootView.findViewById(R.id.mainTouchScreen);
		touchView.setImageBitmap(App.bitmap);
		touchView.zoomListener = new SnapFragmentRoundZoomListener(this);
		touchView.bitmapListener = new SnapFragmentRoundBitmapListener(this);
		bindTouchListener();
		return rootView;

	}
}
