/*
 * Tests the height and weight check on the puanhesaplama screen. Each case types both fields,
 * clicks the button, and inspects the dialog or toast that results. A dialog is identified by its
 * theme's background colour, green for a pass and red for a refusal, by its title and by part of
 * its message. The activity is rebuilt before every test, so kadin starts out checked.
 */
package com.selnonex.sinavsorulari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PuanhesaplamaTest {
    /**
     * ARGB values of the light green and light red background colours.
     */
    private static final int GREEN = 0xFFC8E6C9, RED = 0xFFFFCDD2;
    private puanhesaplama activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(puanhesaplama.class).setup().get();
    }

    @Test
    public void womanWithIndexInRangeIsCongratulated() {
        // 65 / 2.89 ≈ 22.49, inside 18–27, so this passes. The expected text uses the same double
        // expression so that its digits match.
        assertDialog(GREEN, "Tebrikler", "VKI Değeriniz :" + 65 / (1.7 * 1.7), check("170", "65"));
    }

    @Test
    public void radioPairKeepsExactlyOneChecked() {
        assertTrue(activity.kadin.isChecked());
        assertFalse(activity.erkek.isChecked());
        activity.erkek.performClick();
        assertTrue(activity.erkek.isChecked());
        assertFalse(activity.kadin.isChecked());
        activity.kadin.performClick();
        assertTrue(activity.kadin.isChecked());
        assertFalse(activity.erkek.isChecked());
    }

    @Test
    public void heightLimitDependsOnSex() {
        // An empty message always matches, so only colour and title count here: 162 passes and 161
        // fails for kadin, while 167 and 166 are the limits for erkek.
        assertDialog(GREEN, "Tebrikler", "", check("162", "60"));
        assertDialog(RED, "Şartlar Sağlanmıyor", "En Az 162 CM", check("161", "60"));
        activity.erkek.performClick();
        assertDialog(GREEN, "Tebrikler", "", check("167", "65"));
        assertDialog(RED, "Şartlar Sağlanmıyor", "En Az 167 CM", check("166", "65"));
    }

    @Test
    public void indexOutsideRangeIsRefusedForBothSexes() {
        // 45 / 2.89 ≈ 15.57 is below 18 and 90 / 2.89 ≈ 31.14 is above 27. In this case the index
        // appears in the title, not in the message.
        assertDialog(RED, "VKI Değeriniz " + 45 / (1.7 * 1.7), "18 - 27", check("170", "45"));
        activity.erkek.performClick();
        assertDialog(RED, "VKI Değeriniz " + 90 / (1.7 * 1.7), "18 - 27", check("170", "90"));
    }

    @Test
    public void emptyFieldGivesToastForBothSexes() {
        // A field holding only a space counts as empty: no dialog opens, only the toast.
        assertNull(check("170", " "));
        assertEquals("Boş Bırakmayınız", ShadowToast.getTextOfLatestToast());
        activity.erkek.performClick();
        // Clears the first toast, so the next assertion can only pass on a toast from the second
        // check.
        ShadowToast.reset();
        assertNull(check("", "65"));
        assertEquals("Boş Bırakmayınız", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nonNumberGivesToastForBothSexes() {
        // "." passes the empty check but is not a valid number.
        assertNull(check(".", "65"));
        assertEquals("Geçerli Bir Sayı Giriniz", ShadowToast.getTextOfLatestToast());
        activity.erkek.performClick();
        ShadowToast.reset();
        assertNull(check("170", "."));
        assertEquals("Geçerli Bir Sayı Giriniz", ShadowToast.getTextOfLatestToast());
    }

    /** Enters height and weight, presses the button and returns the dialog that it opened, if any. */
    private Dialog check(String boy, String kilo) {
        // Clears earlier dialogs, so the result is null when this click opens none.
        ShadowDialog.reset();
        activity.edtboy.setText(boy);
        activity.edtkilo.setText(kilo);
        activity.btnhesapla.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void assertDialog(int background, String title, String message, Dialog dialog) {
        TypedValue value = new TypedValue();
        // Reads colorBackground from the dialog's own theme, which shows whether the green or the
        // red theme was used.
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        assertEquals(background, value.data);
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Checks only that the text contains the message, and the failure report shows the full
        // text.
        assertTrue(shown, shown.contains(message));
    }
}
