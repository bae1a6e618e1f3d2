/*
 * Sends hand-built MotionEvents to the editor's canvas and checks the overlay's translation, scale
 * and rotation after each gesture. Setup picks suit_dress_1 so that the overlay is shown. It then
 * takes the overlay's centre in the canvas' coordinates as the point every gesture is built
 * around.
 */
package com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor.collageviews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor.EditorStart;
import com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Touches go to the canvas, which hands them to the overlay as Android does. */
@RunWith(RobolectricTestRunner.class)
public class MultiTouchListenerTest {
    private Activity editor;
    private ViewGroup canvas;
    private View overlay;
    private float centerX;
    private float centerY;

    @Before
    public void pickAnItem() throws Exception {
        editor = EditorStart.editorWithPhoto();
        canvas = editor.findViewById(R.id.ral1);
        overlay = editor.findViewById(R.id.setimagemalitry);
        editor.findViewById(R.id.suit_dress_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taken from the layout bounds, which touches never change, since the listener sets only
        // translation, scale and rotation.
        centerX = (overlay.getLeft() + overlay.getRight()) / 2f;
        centerY = (overlay.getTop() + overlay.getBottom()) / 2f;
    }

    /** Sends one event with a finger at each (x, y) pair given, in the canvas' coordinates. */
    private void touch(int action, float... xy) {
        // Integer division ignores a lone trailing value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer i always gets id i, so a finger keeps its id from one event to the next as
            // long as the fingers keep their order.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal for every event; the listener reads only the action
        // and the positions.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // The canvas hit-tests and hands the overlay coordinates in the overlay's own frame, as on
        // a device. The event is recycled once dispatch returns.
        canvas.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void oneFingerDragsTheOverlayAndDoneKeepsItThere() {
        touch(MotionEvent.ACTION_DOWN, centerX, centerY);
        touch(MotionEvent.ACTION_MOVE, centerX + 100, centerY + 40);
        touch(MotionEvent.ACTION_UP, centerX + 100, centerY + 40);
        // The listener adds the finger's move of (100, 40) to the translation.
        assertEquals(100, overlay.getTranslationX(), 0.01);
        assertEquals(40, overlay.getTranslationY(), 0.01);

        // Done flattens the canvas with the overlay where it now stands.
        editor.findViewById(R.id.done).performClick();
        // Done must leave the overlay's translation where the drag put it.
        assertEquals(100, overlay.getTranslationX(), 0.01);
        assertEquals(40, overlay.getTranslationY(), 0.01);
    }

    @Test
    public void twoFingersScaleAndTurn() {
        touch(MotionEvent.ACTION_DOWN, centerX - 20, centerY);
        // Finger 1 goes down 40 pixels right of finger 0, so the listener stores distance 40 and
        // angle 0.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                centerX - 20, centerY, centerX + 20, centerY);
        // The fingers are now 80 apart and vertical: scale is 1 × 80 / 40 = 2 and rotation is 0 +
        // 90.
        touch(MotionEvent.ACTION_MOVE, centerX, centerY - 40, centerX, centerY + 40);
        assertEquals(2, overlay.getScaleX(), 0.01);
        assertEquals(2, overlay.getScaleY(), 0.01);
        assertEquals(90, overlay.getRotation(), 0.01);

        // Lifting one finger must not make the view jump.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                centerX, centerY - 40, centerX, centerY + 40);
        // The remaining finger moves 10 right from where finger 0 was at the lift, so the
        // translation grows by exactly 10 and y stays put.
        touch(MotionEvent.ACTION_MOVE, centerX + 10, centerY - 40);
        assertEquals(10, overlay.getTranslationX(), 0.01);
        assertEquals(0, overlay.getTranslationY(), 0.01);
    }
}
