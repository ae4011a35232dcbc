/*
 * Shows a menu of cards and, when card b1, b2, b3 or b4 is tapped, swaps to a reading panel that
 * slides up and shows one PDF bundled in the app's assets. Both panels live on the same screen and
 * only their visibility changes: lytgenel holds the menu and lytyazi holds the PDF viewer. Back
 * reverses the swap while the reading panel is showing and otherwise leaves the activity in the
 * normal way.
 */
package com.selnonex.sinavsorulari;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.github.barteksc.pdfviewer.PDFView;

public class EgitimAlani extends AppCompatActivity {
    CardView b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11;
    /**
     * lytgenel is the menu panel and lytyazi the reading panel; the click listeners and
     * onBackPressed keep one of them visible and the other invisible.
     */
    LinearLayout lytgenel, lytyazi;
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egitim_alani);

        // These lookups must come before the listeners below, because the lambdas read these
        // fields when they run.
        lytgenel = findViewById(R.id.lytgenel);
        lytyazi = findViewById(R.id.lytyazi);
        pdfView = findViewById(R.id.pdfview);
        b1 = findViewById(R.id.b1);
        b2 = findViewById(R.id.b2);
        b3 = findViewById(R.id.b3);
        b4 = findViewById(R.id.b4);

        // The four listeners differ only in the asset name, so each card maps to exactly one PDF
        // file.
        b1.setOnClickListener(view -> {
            lytgenel.setVisibility(View.INVISIBLE);
            lytyazi.setVisibility(View.VISIBLE);
            // The single viewer is reused for every card, so each tap loads a new document into
            // the same view.
            pdfView.fromAsset("mulakat.pdf").load();

            // The animation starts after the panel is made visible, so the slide-up is actually
            // seen.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
            lytyazi.startAnimation(animation);
            int SPLASH_TIME_OUT = 500;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, SPLASH_TIME_OUT);
        });

        b2.setOnClickListener(view -> {
            lytgenel.setVisibility(View.INVISIBLE);
            lytyazi.setVisibility(View.VISIBLE);
            pdfView.fromAsset("parkur.pdf").load();

            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
            lytyazi.startAnimation(animation);
            int SPLASH_TIME_OUT = 500;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, SPLASH_TIME_OUT);
        });

        b3.setOnClickListener(view -> {
            lytgenel.setVisibility(View.INVISIBLE);
            lytyazi.setVisibility(View.VISIBLE);
            pdfView.fromAsset("tarih.pdf").load();

            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
            lytyazi.startAnimation(animation);
            int SPLASH_TIME_OUT = 500;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, SPLASH_TIME_OUT);
        });

        b4.setOnClickListener(view -> {
            lytgenel.setVisibility(View.INVISIBLE);
            lytyazi.setVisibility(View.VISIBLE);
            pdfView.fromAsset("cografya.pdf").load();

            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
            lytyazi.startAnimation(animation);
            int SPLASH_TIME_OUT = 500;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, SPLASH_TIME_OUT);
        });
    }

    @Override
    public void onBackPressed() {
        // The reading panel's visibility is the only state that records which panel is on screen.
        if (lytyazi.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
            lytyazi.startAnimation(animation);
            // swap the panels back once the slide-down animation has run
            int SPLASH_TIME_OUT = 500;
            // The panel stays visible during the 500 ms delay, so the slide-down animation can
            // play before it is hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lytyazi.setVisibility(View.INVISIBLE);
                    lytgenel.setVisibility(View.VISIBLE);
                }
            }, SPLASH_TIME_OUT);

        } else {

            // The menu is already showing here, so the default back behaviour runs.
            super.onBackPressed();
        }

    }
}
