package ute.example.orszagutharcosa;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // ---- helpers: the app as a person uses it ----

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity indit() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A new game: the difficulty dialog, the radio button with this text (or none), OK. */
    static MainActivity ujJatek(String nehezseg) {
        MainActivity a = indit();
        Dialog d = ShadowDialog.getLatestDialog();
        if (nehezseg != null) {
            nezet(d.getWindow().getDecorView(), nehezseg).performClick();
        }
        d.findViewById(R.id.button7_1).performClick();
        idle();
        return a;
    }

    /** The shown view whose text is the given one. */
    static View nezet(View v, String szoveg) {
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().equals(szoveg)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = nezet(((ViewGroup) v).getChildAt(i), szoveg);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Every shown text under v, one a line. */
    static String szovegek(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.isShown() && v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(szovegek(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static String szoveg(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    static void menu(MainActivity a, int id) {
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    // ---- job 1: new game ----

    @Test
    public void ujJatekKonnyuMegjelenitiAStatokatEsAKezdoHelyszint() {
        MainActivity a = ujJatek("Könnyű");

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Életerő: 24  Ügyesség: 12  Szerencse: 12  Mentőláda: 10", szoveg(a, R.id.textView10));
        assertEquals("Páncélzat: 36  Tűzerő: 12", szoveg(a, R.id.textView10_2));
        assertEquals("Rakéta: 4  Olaj: 2  Vasszög: 3  Pótkerék: 2  Hitel: 200", szoveg(a, R.id.textView10_3));
        assertTrue(szoveg(a, R.id.textView1).startsWith("Az atomháború után"));
        assertEquals("Észak felé indulsz, a régi benzinkút irányába", szoveg(a, R.id.textView3));
        assertEquals("Üres tankkal nekivágsz a sivatagnak", szoveg(a, R.id.textView7));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView7).getVisibility());
        assertTrue(new File(a.programUtvonala, "mentes.sav").exists());
        assertEquals(1, a.szint);
    }

    @Test
    public void ujJatekValasztasNelkulAzonnalVegetEr() {
        MainActivity a = ujJatek(null);

        assertTrue(szoveg(a, R.id.textView1).contains("Kalandod itt véget ért..."));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textView3).getVisibility());
        assertFalse(new File(a.programUtvonala, "mentes.sav").exists());
    }

    // ---- job 15: help ----

    @Test
    public void segitsegAMenubolEsAzOpciokMenubol() {
        MainActivity a = ujJatek("Könnyű");

        menu(a, R.id.help);
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("ORSZÁGÚT HARCOSA - SEGÍTSÉG"));
        dialog().dismiss();
        idle();

        shadowOf(a).clickMenuItem(R.id.action_settings);
        idle();
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Életerő: ha elfogy"));
    }
}
