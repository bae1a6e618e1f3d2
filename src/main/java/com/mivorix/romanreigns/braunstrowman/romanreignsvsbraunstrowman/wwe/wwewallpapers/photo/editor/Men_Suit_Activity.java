/*
 * Runs a dress-up editor screen. The user's photo sits in a canvas layout, and tapping one of the
 * suit, hat or glasses thumbnails puts an overlay image with a touch listener on top of it. Done
 * flattens the canvas into a bitmap that replaces the photo and is pushed onto a history list,
 * which Undo walks back to the starting image held in Man_Suit_Image. Save asks for confirmation,
 * then writes the canvas drawing cache as a PNG to external storage, and Share sends that last
 * written file through a FileProvider content URI. The click paths share the undoPending flag, the
 * history list, savedFile and saveCount, and interstitial ads are created, loaded and shown at
 * save time and on some picks.
 */
package com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mivorix.romanreigns.braunstrowman.romanreignsvsbraunstrowman.wwe.wwewallpapers.photo.editor.collageviews.MultiTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class Men_Suit_Activity extends Activity implements View.OnClickListener  {
    /**
     * Drop animation loaded in onCreate with fill-after set, so the Done button keeps the
     * animation's end state. Every pick restarts it and Done clears it.
     */
    Animation buttonAnimation;
    ImageView shareButton;
    /**
     * Bitmap that Undo last put on selectedImage, or the Man_Suit_Image starting bitmap. Done
     * writes its snapshot to selectedImage without updating this field.
     */
    Bitmap currentBitmap;

    /**
     * File of the most recent PNG written by saveBitmap. createShareIntent reads it, and it stays
     * null until the first confirmed save.
     */
    File savedFile;

    ImageView doneButton;

    Uri imageUri;
    /**
     * Shows the picked item. Each pick changes its drawable and makes it visible. Done and the
     * first Undo after a pick hide it.
     */
    ImageView overlayImage;
    ImageView changeBackButton;

    /**
     * Holds the photo and the overlay. Done, Save and takeScreenshot all capture it through its
     * drawing cache, so what it draws is what gets stored or saved.
     */
    RelativeLayout canvasLayout;
    /**
     * Shows the photo. After Done it shows the flattened snapshot, and after Undo it shows the
     * previous history entry or the starting image.
     */
    ImageView selectedImage;
    /**
     * Counts saves the user confirmed with Yes. Share proceeds once this is at least 1.
     */
    int saveCount = 0;
    float scaleFactor=0.0f;

    ImageView saveButton;

    Matrix transformMatrix = new Matrix();

    /**
     * One panel per category tab. Each tab handler sets its own panel VISIBLE and the other three
     * INVISIBLE, so exactly one shows after any tab tap.
     */
    RelativeLayout framesLayout;
    RelativeLayout dressesLayout;
    RelativeLayout glassFramesLayout;
    RelativeLayout hatsFramesLayout;
    /**
     * Snapshots from Done in order, newest last. Undo removes the newest and shows the one before
     * it. With one entry or none, Undo falls back to the starting image and empties the list.
     */
    ArrayList<Bitmap> bitmapHistory = new ArrayList<>();

    /**
     * False while a picked overlay has not been applied with Done, true after Done or Undo. Undo
     * reads it to choose between hiding the overlay and popping history.
     */
    boolean undoPending = false;

    /**
     * Every pick handler, hats and glasses included, sets this scroll strip VISIBLE.
     */
    HorizontalScrollView suitDressLayout;
    HorizontalScrollView dressesLayout2;
    HorizontalScrollView glassLayout;
    HorizontalScrollView hatsLayout;


    /*View Initialization*/
    /*Category tabs*/
    ImageView categoryTab1;
    ImageView categoryTab2;
    ImageView categoryTab3;
    ImageView categoryTab4;
    /*End*/

    /*Clothes for men part 1*/
    ImageView suitDressView1;
    ImageView suitDressView2;
    ImageView suitDressView3;
    ImageView suitDressView4;
    ImageView suitDressView5;
    ImageView suitDressView6;
    ImageView suitDressView7;
    ImageView suitDressView8;
    ImageView suitDressView9;
    ImageView suitDressView10;
    /*End*/

    /*Clothes for men part 2*/
    ImageView suitDressView13;
    ImageView suitDressView14;
    ImageView suitDressView15;
    ImageView suitDressView16;
    ImageView suitDressView17;
    ImageView suitDressView18;
    ImageView suitDressView19;
    ImageView suitDressView20;
    ImageView suitDressView21;
    ImageView suitDressView22;
    /*End*/

    /*hats*/
    ImageView hatView1;
    ImageView hatView2;
    ImageView hatView3;
    ImageView hatView4;
    ImageView hatView5;
    ImageView hatView6;
    ImageView hatView7;
    ImageView hatView8;
    ImageView hatView9;
    ImageView hatView10;
    /*End*/

    /*Glass*/
    ImageView glassView1;
    ImageView glassView2;
    ImageView glassView3;
    ImageView glassView4;
    ImageView glassView5;
    ImageView glassView6;
    ImageView glassView7;
    ImageView glassView8;
    ImageView glassView9;
    ImageView glassView10;
    /*End*/

    //Interstitial Ad
    InterstitialAd interstitialAd;
    /**
     * Builds a fresh, unloaded interstitial with the unit id from string resources. Its listener
     * reloads whatever the interstitialAd field holds when the ad is closed. Because showIntAdd
     * swaps that field for a new object right after showing, closing a shown ad loads its
     * replacement. Load success and load failure are both ignored.
     */
    private InterstitialAd createNewIntAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(int i) {
            }
            @Override
            public void onAdClosed() {
                loadIntAdd();
            }
        });
        return interstitialAd;
    }
    //Load Interstitial Ad
    private void loadIntAdd() {
        // Requests an ad for the object interstitialAd holds at call time, which is not always the
        // one whose listener made the call.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    //Show Interstitial Ad
    private void showIntAdd() {
        // Does nothing while the field is null or no ad has finished loading, so callers can
        // invoke it on every pick without checks. After a show, the field is replaced, so the next
        // call works on a new object.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            loadIntAdd();
            interstitialAd = createNewIntAd();
        }
    }

    /**
     * Back asks before leaving. Yes finishes the activity. No has a null listener and only
     * dismisses the dialog, so the editor and its history stay as they were.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                // set message, title, and icon
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Editor")
                .setMessage("Are you sure you want to close Roman Reigns Vs Braun Strowman?")

                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Single click handler for every view wired in initialization, dispatched by view id. An id
     * that matches no case falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v){

        switch (v.getId())
        {
            //Done Button
            case R.id.done:
                // The drawing cache must be enabled and built before getDrawingCache returns a
                // bitmap of the current canvas, overlay included.
                canvasLayout.setDrawingCacheEnabled(true);//Activate for converting to bitmap

                canvasLayout.buildDrawingCache(true);
                // The bitmap is taken from the cache before the cache is disabled below, because
                // disabling it releases the cache bitmap. The result is both shown and stored in
                // history.
                Bitmap canvasBitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());

                selectedImage.setImageBitmap(canvasBitmap);
                canvasLayout.setDrawingCacheEnabled(false);//Deactivate for cleaning garbage buffer

                //Stop the done button animation
                doneButton.clearAnimation();
                // The overlay is now part of selectedImage's bitmap. Leaving it visible would draw
                // it a second time over the snapshot. Done keeps its slot, so the next pick's
                // animation shows it there again.
                doneButton.setVisibility(View.INVISIBLE);
                overlayImage.setVisibility(View.INVISIBLE);

                // Each Done adds one entry, even when nothing was picked since the last one.
                // Repeated taps therefore stack equal snapshots, and Undo pops them one at a time.
                bitmapHistory.add(canvasBitmap);
                // Lets the next Undo pop this snapshot instead of only hiding the overlay.
                undoPending = true;
                break;

            //Undo Button
            case R.id.change_back:
                //Replace the image view
                if(undoPending)
                {
                    //If there are images in the array
                    if(bitmapHistory.size()>1)
                    {
                        // Worked case: with history [A, B] and B on screen, removing B leaves size
                        // 1 and A is shown. A second Undo then sees size 1 and takes the else
                        // branch. It shows the starting image and clears the list.
                        bitmapHistory.remove(bitmapHistory.size()-1);
                        //Set on Undo to bitmap at Last Index
                        currentBitmap = bitmapHistory.get(bitmapHistory.size() - 1);
                        // undoPending stays true after this branch, so each further tap walks one
                        // more step back.
                        selectedImage.setImageBitmap(currentBitmap);
                    }
                    //If there are no images in the array
                    else
                    {
                        //Set default image
                        currentBitmap = Man_Suit_Image.image;
                        // Reached with one entry or with an empty list. Both end with the starting
                        // bitmap on screen and an empty history, so further Undos keep showing it.
                        selectedImage.setImageBitmap(currentBitmap);
                        bitmapHistory.clear();
                    }
                }
                //Nothing applied yet: just hide the overlay
                else
                {
                    // GONE removes the pending overlay. The next pick sets it VISIBLE again with a
                    // new drawable. History and selectedImage are untouched here.
                    overlayImage.setVisibility(View.GONE);
                }

                // Set in both branches, so after an unapplied overlay is hidden, the next Undo
                // goes on to pop history.
                undoPending = true;
                break;

            //Save button
            case R.id.save:
                //Ask for confirmation, then save a screenshot of the canvas
                // saveCount grows only when the user answers Yes.
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Save")
                        .setMessage("Are you sure you want to save it?\nSDCard/Roman Reigns Vs Braun Strowman")
                        .setPositiveButton("Yes",new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int which) {
                                // takeScreenshot hands back the live canvas drawing cache, and
                                // saveBitmap compresses it at once. The count rises after the
                                // write attempt, and then an interstitial shows if one is loaded.
                                saveBitmap(takeScreenshot());
                                saveCount++;
                                showIntAdd();
                            }

                        })
                        .setNegativeButton("No", null)
                        .show();
                // show returns at once and the switch breaks before the user answers. All saving
                // happens later, inside the Yes callback.
                break;

            case R.id.share:

                // Sharing needs savedFile, which only saveBitmap assigns. Before any confirmed
                // save the toast shows instead.
                if(saveCount>=1)
                {
                    // The send intent goes straight to startActivity without a chooser, so the
                    // system resolves which app receives ACTION_SEND.
                    startActivity(createShareIntent());
                }
                else
                {
                    Toast.makeText(this,"First save picture then click to share !",Toast.LENGTH_SHORT).show();
                }
                break;

            // Category tab 1 shows the frames panel and hides the other three. Each tab also
            // enables the canvas drawing cache, which stays on until Done turns it off.
            case R.id.image_1:

                framesLayout.setVisibility(View.VISIBLE);

                dressesLayout.setVisibility(View.INVISIBLE);
                glassFramesLayout.setVisibility(View.INVISIBLE);
                hatsFramesLayout.setVisibility(View.INVISIBLE);
                canvasLayout.setDrawingCacheEnabled(true);
                break;

            case R.id.image_2:
                framesLayout.setVisibility(View.INVISIBLE);

                dressesLayout.setVisibility(View.VISIBLE);
                glassFramesLayout.setVisibility(View.INVISIBLE);
                hatsFramesLayout.setVisibility(View.INVISIBLE);
                canvasLayout.setDrawingCacheEnabled(true);
                break;

            case R.id.image_3:
                framesLayout.setVisibility(View.INVISIBLE);

                dressesLayout.setVisibility(View.INVISIBLE);
                glassFramesLayout.setVisibility(View.VISIBLE);
                hatsFramesLayout.setVisibility(View.INVISIBLE);
                canvasLayout.setDrawingCacheEnabled(true);
                break;

            case R.id.image_4:
                framesLayout.setVisibility(View.INVISIBLE);

                dressesLayout.setVisibility(View.INVISIBLE);
                glassFramesLayout.setVisibility(View.INVISIBLE);
                hatsFramesLayout.setVisibility(View.VISIBLE);
                canvasLayout.setDrawingCacheEnabled(true);
                break;

            // Each pick gives the overlay the chosen drawable and restarts the Done button's drop
            // animation. It also sets undoPending false, so Undo hides this overlay rather than
            // popping history. Ids and drawables do not match by number: suit_dress_13 to 22 use
            // a11 to a20, glass_1 to 10 use a21 to a30, and hats_1 to 10 use a31 to a40.
            case R.id.suit_dress_1:
                // Some picks, this one included, try an interstitial first. showIntAdd returns
                // without effect when none is loaded.
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a1);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            // This pick and the others without showIntAdd change only the overlay, the animation
            // and the flag.
            case R.id.suit_dress_2:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a2);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_3:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a3);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_4:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a4);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_5:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a5);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_6:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a6);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_7:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a7);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_8:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a8);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_9:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a9);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_10:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a10);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            // suit_dress_13 maps to a11. The gap after suit_dress_10 exists only in the ids; the
            // drawables continue on from a10.
            case R.id.suit_dress_13:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a11);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_14:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a12);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_15:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a13);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.suit_dress_16:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a14);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_17:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a15);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.suit_dress_18:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a16);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_19:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a17);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.suit_dress_20:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a18);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.suit_dress_21:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a19);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.suit_dress_22:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a20);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;



            // Hats use a31 through a40. Like every pick, they reveal suitDressLayout rather than
            // the hats scroll strip.
            case R.id.hats_1:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a31);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.hats_2:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a32);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.hats_3:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a33);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.hats_4:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a34);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.hats_5:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a35);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.hats_6:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a36);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.hats_7:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a37);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.hats_8:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a38);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.hats_9:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a39);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.hats_10:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a40);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            // Glasses use a21 through a30, which sit between the second suit group and the hats.
            case R.id.glass_1:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a21);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.glass_2:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a22);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.glass_3:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a23);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.glass_4:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a24);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.glass_5:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a25);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.glass_6:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a26);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.glass_7:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a27);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.glass_8:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a28);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;

            case R.id.glass_9:
                showIntAdd();
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a29);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
            case R.id.glass_10:
                overlayImage.setVisibility(View.VISIBLE);
                overlayImage.setImageResource(R.drawable.a30);
                doneButton.startAnimation(buttonAnimation);

                suitDressLayout.setVisibility(View.VISIBLE);
                undoPending = false;
                break;
        }
    }

    /**
     * The interstitial is created and its first load is requested before any view work.
     * overlayImage and selectedImage are looked up before initialization, because initialization
     * ends by attaching a touch listener to overlayImage and would throw on a null field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Initialization Of Interstitial Ad
        interstitialAd = createNewIntAd();
        //Load Interstitial Ad
        loadIntAdd();

        overlayImage=findViewById(R.id.setimagemalitry);
        selectedImage=findViewById(R.id.selected_image);

        // Reads the starting image from a static field of Man_Suit_Image. Undo's reset reads the
        // same field.
        currentBitmap = Man_Suit_Image.image;
        selectedImage.setImageBitmap(currentBitmap);

        imageUri = Man_Suit_Image.imgUri;
        // setImageURI replaces the bitmap set just above as the displayed content, while
        // currentBitmap keeps the static bitmap.
        selectedImage.setImageURI(imageUri);

        // initialization wires thumbnails, buttons, tabs and panels, and layoutInitial finds the
        // scroll strips and the canvas. Both finish before any click can arrive.
        initialization();
        layoutInitial();
        // Loaded after the listeners are attached. Clicks are not delivered until onCreate
        // returns, so every pick sees a loaded animation. reset clears any prior progress, and
        // setFillAfter keeps the final frame applied once the animation ends.
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_drop_button_a);
        buttonAnimation.reset();
        buttonAnimation.setFillAfter(true);
    }

    /*Layout Initialization*/
    private void layoutInitial()
    {
        //Layouts
        suitDressLayout = findViewById(R.id.layout_suit_dress_1);
        // canvasLayout, found here, is the view that Done, Save, the tabs and takeScreenshot all
        // capture.
        dressesLayout2= findViewById(R.id.layout_dresses_2);
        hatsLayout = findViewById(R.id.layout_hats);
        glassLayout = findViewById(R.id.layout_glass);

        //Canvas Layout
        canvasLayout = findViewById(R.id.ral1);
    }
    /*End*/

    /*View initialization*/
    private void initialization()
    {
        /*Clothes for men first layout*/
        suitDressView1 = findViewById(R.id.suit_dress_1);
        // Each thumbnail and button is routed to this activity's onClick, which dispatches by id.
        // The method ends by attaching a MultiTouchListener to the overlay, which needs
        // overlayImage already assigned in onCreate.
        suitDressView1.setOnClickListener(this);

        suitDressView2 = findViewById(R.id.suit_dress_2);
        suitDressView2.setOnClickListener(this);

        suitDressView3 = findViewById(R.id.suit_dress_3);
        suitDressView3.setOnClickListener(this);

        suitDressView4 = findViewById(R.id.suit_dress_4);
        suitDressView4.setOnClickListener(this);

        suitDressView5 = findViewById(R.id.suit_dress_5);
        suitDressView5.setOnClickListener(this);

        suitDressView6 = findViewById(R.id.suit_dress_6);
        suitDressView6.setOnClickListener(this);

        suitDressView7 = findViewById(R.id.suit_dress_7);
        suitDressView7.setOnClickListener(this);

        suitDressView8 = findViewById(R.id.suit_dress_8);
        suitDressView8.setOnClickListener(this);

        suitDressView9 = findViewById(R.id.suit_dress_9);
        suitDressView9.setOnClickListener(this);

        suitDressView10 = findViewById(R.id.suit_dress_10);
        suitDressView10.setOnClickListener(this);
        /*End*/

        //Buttons
        doneButton = findViewById(R.id.done);
        // Done, Save, Share and Undo (id change_back) all go through the same onClick switch.
        doneButton.setOnClickListener(this);

        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(this);

        changeBackButton = findViewById(R.id.change_back);
        changeBackButton.setOnClickListener(this);

        /*Tabs*/
        categoryTab1 = findViewById(R.id.image_1);
        categoryTab1.setOnClickListener(this);

        categoryTab2 = findViewById(R.id.image_2);
        categoryTab2.setOnClickListener(this);

        categoryTab3 = findViewById(R.id.image_3);
        categoryTab3.setOnClickListener(this);

        categoryTab4 = findViewById(R.id.image_4);
        categoryTab4.setOnClickListener(this);

        //Frames
        framesLayout = findViewById(R.id.frames);
        // These four panels are the ones the category tabs toggle. They are separate from the
        // scroll strips found in layoutInitial.
        dressesLayout = findViewById(R.id.dresses_2);
        glassFramesLayout = findViewById(R.id.frames_glass);
        hatsFramesLayout = findViewById(R.id.frames_hats);

        /*Clothes for men first layout*/
        suitDressView1 = findViewById(R.id.suit_dress_1);
        suitDressView1.setOnClickListener(this);

        suitDressView2 = findViewById(R.id.suit_dress_2);
        suitDressView2.setOnClickListener(this);

        suitDressView3 = findViewById(R.id.suit_dress_3);
        suitDressView3.setOnClickListener(this);

        suitDressView4 = findViewById(R.id.suit_dress_4);
        suitDressView4.setOnClickListener(this);

        suitDressView5 = findViewById(R.id.suit_dress_5);
        suitDressView5.setOnClickListener(this);

        suitDressView6 = findViewById(R.id.suit_dress_6);
        suitDressView6.setOnClickListener(this);

        suitDressView7 = findViewById(R.id.suit_dress_7);
        suitDressView7.setOnClickListener(this);

        suitDressView8 = findViewById(R.id.suit_dress_8);
        suitDressView8.setOnClickListener(this);

        suitDressView9 = findViewById(R.id.suit_dress_9);
        suitDressView9.setOnClickListener(this);

        suitDressView10 = findViewById(R.id.suit_dress_10);
        suitDressView10.setOnClickListener(this);
        /*End*/

/*Clothes for men second layout*/
        suitDressView13 = findViewById(R.id.suit_dress_13);
        // Second suit group, ids suit_dress_13 to suit_dress_22, wired the same way as the first.
        suitDressView13.setOnClickListener(this);

        suitDressView14 = findViewById(R.id.suit_dress_14);
        suitDressView14.setOnClickListener(this);

        suitDressView15 = findViewById(R.id.suit_dress_15);
        suitDressView15.setOnClickListener(this);

        suitDressView16 = findViewById(R.id.suit_dress_16);
        suitDressView16.setOnClickListener(this);

        suitDressView17 = findViewById(R.id.suit_dress_17);
        suitDressView17.setOnClickListener(this);

        suitDressView18 = findViewById(R.id.suit_dress_18);
        suitDressView18.setOnClickListener(this);

        suitDressView19 = findViewById(R.id.suit_dress_19);
        suitDressView19.setOnClickListener(this);

        suitDressView20 = findViewById(R.id.suit_dress_20);
        suitDressView20.setOnClickListener(this);

        suitDressView21 = findViewById(R.id.suit_dress_21);
        suitDressView21.setOnClickListener(this);

        suitDressView22= findViewById(R.id.suit_dress_22);
        suitDressView22.setOnClickListener(this);
        /*End*/

        /*Hats*/
        hatView1 = findViewById(R.id.hats_1);
        hatView1.setOnClickListener(this);

        hatView2 = findViewById(R.id.hats_2);
        hatView2.setOnClickListener(this);

        hatView3 = findViewById(R.id.hats_3);
        hatView3.setOnClickListener(this);

        hatView4 = findViewById(R.id.hats_4);
        hatView4.setOnClickListener(this);

        hatView5 = findViewById(R.id.hats_5);
        hatView5.setOnClickListener(this);

        hatView6 = findViewById(R.id.hats_6);
        hatView6.setOnClickListener(this);

        hatView7 = findViewById(R.id.hats_7);
        hatView7.setOnClickListener(this);

        hatView8 = findViewById(R.id.hats_8);
        hatView8.setOnClickListener(this);

        hatView9 = findViewById(R.id.hats_9);
        hatView9.setOnClickListener(this);

        hatView10 = findViewById(R.id.hats_10);
        hatView10.setOnClickListener(this);
        /*End*/

        /*Glass*/
        glassView1= findViewById(R.id.glass_1);
        // Glasses thumbnails glass_1 to glass_10, wired to onClick like the rest.
        glassView1.setOnClickListener(this);

        glassView2= findViewById(R.id.glass_2);
        glassView2.setOnClickListener(this);

        glassView3= findViewById(R.id.glass_3);
        glassView3.setOnClickListener(this);

        glassView4= findViewById(R.id.glass_4);
        glassView4.setOnClickListener(this);

        glassView5= findViewById(R.id.glass_5);
        glassView5.setOnClickListener(this);

        glassView6= findViewById(R.id.glass_6);
        glassView6.setOnClickListener(this);

        glassView7= findViewById(R.id.glass_7);
        glassView7.setOnClickListener(this);

        glassView8= findViewById(R.id.glass_8);
        glassView8.setOnClickListener(this);

        glassView9= findViewById(R.id.glass_9);
        glassView9.setOnClickListener(this);

        glassView10= findViewById(R.id.glass_10);
        glassView10.setOnClickListener(this);
        /*End*/

        //Overlay set touch listener
        overlayImage.setOnTouchListener(new MultiTouchListener());
    }
    /*End*/

    public void saveBitmap(Bitmap bitmap)
    {
        // The target folder is a fixed folder name under the external storage root. mkdirs creates
        // it along with any missing parents when it does not exist yet.
        File directory = new File(Environment.getExternalStorageDirectory().toString() + "/"+"Roman Reigns Vs Braun Strowman"+"/");

        if (!directory.exists())
        {
            directory.mkdirs();
        }


        // The name comes from the current time in milliseconds, for example IMG_123456789.png, so
        // saves at least a millisecond apart get different files.
        savedFile = new File(directory, ("IMG_" + System.currentTimeMillis()  + ".png"));

        // try-with-resources closes the stream whether the write succeeds or throws.
        try (FileOutputStream fos = new FileOutputStream(savedFile))
        {
            // PNG is lossless, so compress ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
            fos.flush();
            // The toast appears only once the bitmap is written.
            Toast.makeText(this, "saved successfully", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            // Any exception is printed, and the toast inside the try is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Returns the live drawing cache, not a copy, and leaves caching enabled. The caller has to
     * use the bitmap before the cache is rebuilt or disabled, which saveBitmap does by compressing
     * it right away.
     */
    public Bitmap takeScreenshot()
    {
        canvasLayout.setDrawingCacheEnabled(true);
        return canvasLayout.getDrawingCache();
    }

    /**
     * Builds an ACTION_SEND intent that carries the last saved PNG and a recommendation message.
     */
    private Intent createShareIntent()
    {
        // getUriForFile turns savedFile into a content URI under the authority formed by the
        // package name plus ".provider". It throws IllegalArgumentException if no provider with
        // that authority covers the file's folder. savedFile is non-null here because Share only
        // reaches this call after a confirmed save, which runs saveBitmap.
        Uri uri= FileProvider.getUriForFile(Men_Suit_Activity.this, getApplicationContext().getPackageName() + ".provider",savedFile);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");

        String shareSub = "Roman Reigns Vs Braun Strowman";
        // The text holds a title and a recommendation line with a store link built from
        // getPackageName().
        String shareBody="Roman Reigns Vs Braun Strowman \nLet me recommend you this application\n"+
                "https://play.google.com/store/apps/details?id="+getPackageName();

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

        return sharingIntent;
    }

}
