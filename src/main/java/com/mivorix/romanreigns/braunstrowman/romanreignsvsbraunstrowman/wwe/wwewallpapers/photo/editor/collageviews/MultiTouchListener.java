/*
 * Each event is compared with the reference points that the four fields kept from the previous
 * event, and the difference is applied to the view. The current points then become the new
 * reference. Only the first two fingers still down are used.
 */
package com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is attached to: one finger drags it, two fingers scale it by the change in
 * their distance and rotate it by the change in their angle. Finger positions are mapped through
 * the view's own transform, so they stay in the parent's coordinates while the view moves.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;
    private float lastDistance;
    private float lastAngle;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // On ACTION_POINTER_UP the lifting finger is still in the event, so its index is skipped;
        // -1 skips none.
        int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float[] points = new float[4];
        int count = 0;
        for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
            if (i != lifted) {
                points[2 * count] = event.getX(i);
                points[2 * count + 1] = event.getY(i);
                count++;
            }
        }
        view.getMatrix().mapPoints(points);
        // Example: fingers at (-20, 0) and (20, 0) give distance 40 and angle 0. Moved to (0, -40)
        // and (0, 40), they give 80 and 90, so the view scales by 2 and turns 90 degrees.
        float distance = (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
        float angle = (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));

        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (count == 1) {
                view.setTranslationX(view.getTranslationX() + points[0] - lastX);
                view.setTranslationY(view.getTranslationY() + points[1] - lastY);
            } else if (lastDistance > 0) {
                float scale = view.getScaleX() * distance / lastDistance;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
        }
        // Every event, a finger going down or up included, restarts the gesture from here, so
        // the view does not jump when the number of fingers changes.
        lastX = points[0];
        lastY = points[1];
        lastDistance = count > 1 ? distance : 0;
        lastAngle = angle;
        // Consuming ACTION_DOWN is what makes the later MOVE and UP events of the gesture come to
        // this view.
        return true;
    }
}
