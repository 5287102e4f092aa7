package com.views.drawing;

/**
 * Mutable statics, so a change is seen by every reader.
 */
@SuppressWarnings("unused")
public class DrawConfig {
	//brush size, default, maximum values and rectangle to draw on
	public static float maxAngle =90f;
	public static int brushMin=50;
	public static int brushDefault=50;
	public static int canvasMaxW=250;
	public static int canvasMaxH=250;
}
