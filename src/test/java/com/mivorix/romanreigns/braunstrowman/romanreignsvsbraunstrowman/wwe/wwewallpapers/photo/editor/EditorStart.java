package com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Test helper: a photo behind a content URI, as the system picker hands one, and the editor. */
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
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Starts the editor with a photo kept in Man_Suit_Image, as the launcher leaves it. */
    public static Men_Suit_Activity editorWithPhoto() throws Exception {
        Man_Suit_Image.imgUri = writePhoto(320, 400);
        Man_Suit_Image.image = BitmapFactory.decodeStream(
                RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Man_Suit_Image.imgUri));
        return Robolectric.buildActivity(Men_Suit_Activity.class).setup().get();
    }
}
