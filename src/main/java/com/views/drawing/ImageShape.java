package com.views.drawing;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A shape that draws a Drawable at its intrinsic size, centred on the shape's position, then
 * scaled and turned about that centre.
 */
public class ImageShape extends Shape {
    private final Drawable drawable;
    private final int width;
    private final int height;

    public ImageShape(Drawable drawable, Resources res) {
        this.drawable = drawable;
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate((float) Math.toDegrees(angle));
        canvas.scale(scaleX, scaleY);
        drawable.setBounds(-width / 2, -height / 2, width - width / 2, height - height / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Whether the point lies on the shape as drawn: the point is turned back by the angle about the
     * centre and compared with the scaled half sizes.
     */
    public boolean contains(float px, float py) {
        double dx = px - x, dy = py - y;
        double cos = Math.cos(-angle), sin = Math.sin(-angle);
        double rx = dx * cos - dy * sin;
        double ry = dx * sin + dy * cos;
        return Math.abs(rx) <= width * Math.abs(scaleX) / 2 && Math.abs(ry) <= height * Math.abs(scaleY) / 2;
    }

    /**
     * Takes the position, the scale (separate x and y scales win over one scale) and the angle as
     * far as the transform has them; true when any value changed.
     */
    public boolean setTransform(ShapeTransform t) {
        float sx = scaleX, sy = scaleY, a = angle;
        if (t.hasScaleXY()) {
            sx = t.getScaleX();
            sy = t.getScaleY();
        } else if (t.hasScale()) {
            sx = t.getScale();
            sy = t.getScale();
        }
        if (t.hasAngle()) {
            a = t.getAngle();
        }
        boolean changed = x != t.getX() || y != t.getY() || sx != scaleX || sy != scaleY || a != angle;
        x = t.getX();
        y = t.getY();
        scaleX = sx;
        scaleY = sy;
        angle = a;
        return changed;
    }
}
