/*
 * Hands the picked photo to the editor only through the public static fields image and imgUri.
 * They are set in onActivityResult before the editor starts, and they keep their last values until
 * the next successful pick.
 */
package com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

/**
 * Launcher. Asks the system for a photo, keeps it in image (the picture undo returns to) and
 * imgUri (the one the editor shows), opens Men_Suit_Activity and finishes. A cancelled pick
 * finishes without opening the editor.
 */
public class Man_Suit_Image extends Activity {
    private static final int PICK_IMAGE = 1;

    public static Bitmap image;
    public static Uri imgUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: a recreated launcher already has its request pending, so it does
        // not open a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Try-with-resources closes the stream. If opening fails, the exception is printed,
            // neither field changes and no editor opens.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                image = BitmapFactory.decodeStream(in);
                imgUri = data.getData();
                startActivity(new Intent(this, Men_Suit_Activity.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached on every result, whether the pick succeeded, was cancelled or failed, so the
        // launcher never stays behind the editor.
        finish();
    }
}
