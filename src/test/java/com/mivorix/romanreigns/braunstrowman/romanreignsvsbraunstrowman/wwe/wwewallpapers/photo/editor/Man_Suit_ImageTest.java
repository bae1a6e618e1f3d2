/*
 * Checks both outcomes of the launcher's pick through Robolectric's shadow activity.
 * getNextStartedActivity hands out started intents one at a time, in order. So the first call gets
 * the picker request and the next gets whatever the result opened.
 */
package com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Man_Suit_ImageTest {

    @Test
    public void pickedPhotoOpensEditorShowingIt() throws Exception {
        // 40 by 30 is not square, so the width and height checks below would catch swapped axes.
        Uri photo = EditorStart.writePhoto(40, 30);
        Man_Suit_Image launcher = Robolectric.buildActivity(Man_Suit_Image.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        Intent request = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());

        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));

        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Men_Suit_Activity.class.getName(), opened.getComponent().getClassName());
        // The launcher finishes itself in the same result callback that starts the editor.
        assertTrue(launcher.isFinishing());
        assertEquals(photo, Man_Suit_Image.imgUri);
        assertEquals(40, Man_Suit_Image.image.getWidth());

        // The editor is built from the very intent the launcher started, and it must show a bitmap
        // of the picked size.
        Men_Suit_Activity editor = Robolectric.buildActivity(Men_Suit_Activity.class, opened).setup().get();
        ImageView shown = editor.findViewById(R.id.selected_image);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
    }

    @Test
    public void cancelledPickOpensNothing() {
        Man_Suit_Image launcher = Robolectric.buildActivity(Man_Suit_Image.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        // A cancelled picker answers with RESULT_CANCELED and no data.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        // Null means nothing was started after the picker request.
        assertNull(shadow.getNextStartedActivity());
        assertTrue(launcher.isFinishing());
    }
}
