/*
 * Drives the launcher through its real request and result path, so Man_Suit_Image's static fields
 * are filled as in the app. The editor is then built from the intent the launcher started.
 */
package com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Test helper: a photo behind a content URI, as the system picker hands one, and the editor
 * opened by the launcher with it. */
public final class EditorStart {
    private EditorStart() {
    }

    /** Encodes a white PNG of the given size and serves it at a content URI. */
    public static Uri writePhoto(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://photos.test/picked.png");
        // Every call serves the same URI. The supplier hands out a new stream each time, so the
        // photo can be opened more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Starts the launcher, answers its request with a photo, and starts the editor it opens. */
    public static Men_Suit_Activity editorWithPhoto() {
        Man_Suit_Image launcher = Robolectric.buildActivity(Man_Suit_Image.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        // Answers the picker request with a 320 by 400 photo, which runs the launcher's
        // onActivityResult as a system picker would.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(writePhoto(320, 400)));
        // The second started intent is the one that opens the editor; setup takes it through
        // create, start and resume.
        return Robolectric.buildActivity(Men_Suit_Activity.class, shadow.getNextStartedActivity()).setup().get();
    }
}
