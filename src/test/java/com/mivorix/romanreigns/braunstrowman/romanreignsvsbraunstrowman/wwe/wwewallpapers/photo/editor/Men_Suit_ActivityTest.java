/*
 * Drives the editor only through its buttons, dialogs and back key. It then reads state directly
 * through bitmapHistory, savedFile, selectedImage, overlayImage and doneButton, so these must stay
 * reachable from this package. Each test gets a new editor holding a 320 by 400 photo picked
 * through the launcher.
 */
package com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Men_Suit_ActivityTest {
    private Men_Suit_Activity editor;

    @Before
    public void startEditor() throws Exception {
        // FileProvider caches the roots it read, and each test has its own external storage.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        editor = EditorStart.editorWithPhoto();
    }

    /**
     * Idling the main looper runs the work the click posted, so the checks see its effects.
     */
    private void tap(int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses a button of the most recently shown alert dialog; the step before must have opened
     * one.
     */
    private void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The activity acts on back at key up after a tracked key down, so both events are sent.
     */
    private void pressBack() {
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Callers compare this with assertSame, so the checks are about which bitmap object is shown,
     * not its pixels.
     */
    private Bitmap shownBitmap() {
        return ((BitmapDrawable) editor.selectedImage.getDrawable()).getBitmap();
    }

    @Test
    public void eachTabShowsItsPanelOnly() {
        // tabs[t] pairs with panels[t]; every other panel must be INVISIBLE, not GONE.
        int[] tabs = {R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4};
        int[] panels = {R.id.frames, R.id.dresses_2, R.id.frames_glass, R.id.frames_hats};
        for (int t = 0; t < tabs.length; t++) {
            tap(tabs[t]);
            for (int p = 0; p < panels.length; p++) {
                assertEquals(p == t ? View.VISIBLE : View.INVISIBLE, editor.findViewById(panels[p]).getVisibility());
            }
        }
    }

    @Test
    public void pickingAnItemShowsItsDrawableOnTheOverlay() {
        tap(R.id.glass_4);

        ImageView overlay = editor.findViewById(R.id.setimagemalitry);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Pins the exact drawable this item shows, so changing the item's drawable means changing
        // this line too.
        assertEquals(R.drawable.a24, shadowOf(overlay.getDrawable()).getCreatedFromResId());
        assertNotNull(editor.findViewById(R.id.done).getAnimation());
    }

    @Test
    public void doneCommitsSnapshotsAndUndoWalksBackToTheStartPhoto() {
        tap(R.id.suit_dress_1);
        tap(R.id.done);
        tap(R.id.hats_2);
        // The next pick shows done again in its own slot, not drawn over share.
        View share = editor.findViewById(R.id.share);
        assertTrue(editor.doneButton.getLeft() >= share.getRight());
        assertNotNull(editor.doneButton.getAnimation());
        tap(R.id.done);
        // Each done adds one snapshot and hides both the overlay and done again, and the newest
        // snapshot is the one shown.
        assertEquals(2, editor.bitmapHistory.size());
        assertEquals(View.INVISIBLE, editor.overlayImage.getVisibility());
        assertEquals(View.INVISIBLE, editor.doneButton.getVisibility());
        assertSame(editor.bitmapHistory.get(1), shownBitmap());

        // Each undo drops the newest snapshot and shows the one before. With none left, the
        // launcher's own bitmap is shown.
        tap(R.id.change_back);
        assertEquals(1, editor.bitmapHistory.size());
        assertSame(editor.bitmapHistory.get(0), shownBitmap());

        tap(R.id.change_back);
        assertTrue(editor.bitmapHistory.isEmpty());
        assertSame(Man_Suit_Image.image, shownBitmap());
    }

    @Test
    public void undoOfAnUncommittedOverlayHidesItAndKeepsHistory() {
        tap(R.id.suit_dress_13);
        tap(R.id.done);
        Bitmap committed = shownBitmap();
        tap(R.id.glass_1);

        // With an overlay still showing, undo only hides it, as GONE rather than done's INVISIBLE.
        // It leaves the history and the shown bitmap alone.
        tap(R.id.change_back);
        assertEquals(View.GONE, editor.overlayImage.getVisibility());
        assertEquals(1, editor.bitmapHistory.size());
        assertSame(committed, shownBitmap());
    }

    @Test
    public void saveYesWritesAFileThatShareSendsAndASecondSaveReplacesIt() {
        tap(R.id.save);
        answer(DialogInterface.BUTTON_POSITIVE);

        File saved = editor.savedFile;
        assertTrue(saved.length() > 0);
        // The file is named IMG_ plus digits with a png ending, in a folder directly under
        // external storage.
        assertTrue(saved.getName().matches("IMG_\\d+\\.png"));
        assertEquals(Environment.getExternalStorageDirectory(), saved.getParentFile().getParentFile());
        assertEquals("saved successfully", ShadowToast.getTextOfLatestToast());

        tap(R.id.share);
        Intent sent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Share sends a FileProvider content URI under the authority made of the package name plus
        // .provider, not the file path.
        assertEquals(editor.getPackageName() + ".provider", stream.getAuthority());
        assertEquals(saved.getName(), stream.getLastPathSegment());

        // One second later, a new save must give a different file, and share must then send the
        // newer one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(R.id.save);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNotEquals(saved, editor.savedFile);
        tap(R.id.share);
        stream = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(editor.savedFile.getName(), stream.getLastPathSegment());
    }

    @Test
    public void saveNoWritesNothingAndShareOnlyToasts() {
        tap(R.id.save);
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Answering no writes no file, so share has nothing to send and starts no activity.
        assertNull(editor.savedFile);

        tap(R.id.share);
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("First save picture then click to share !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksAndOnlyYesCloses() {
        // The first back is refused with no and leaves the editor running; only the yes after the
        // second back closes it.
        pressBack();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());

        pressBack();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }
}
