/*
 * Robolectric tests drive MainActivity the way a player would: taps, drawer actions, options-menu
 * clicks and dialog buttons. They assert on screen texts, activity fields and the files the app
 * writes. Each test gets a fresh paused executor in @Before, so AsyncTasks run only inside idle.
 * tap and menu always idle afterwards, so each assertion sees the settled state. ujJatek deletes
 * mentes.sav so the difficulty dialog appears. harchoz, autosHarchoz and gyozelemig build on it to
 * reach the fights and the victory location. The servlet tests start a ServletStandIn in a unique
 * folder and stop it in finally, or stop it before use to exercise the failure path.
 */
package ute.example.orszagutharcosa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import servlet.ServletStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // ---- helpers: the app as a person uses it ----

    static PausedExecutorService hatter;

    /**
     * A new executor per test keeps tasks queued by one test from running in the next. It is
     * static because the helpers are static.
     */
    @Before
    public void hatterFeladatok() {
        hatter = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(hatter);
    }

    /** Runs what the main looper and the background tasks have to do. */
    static void idle() {
        // Finishing tasks post their results to the main looper, and those can queue new tasks.
        // The loop ends only after a pass that ran no task.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (hatter.runAll() > 0);
    }

    static void tap(View v) {
        v.performClick();
        idle();
    }

    static void tap(MainActivity a, int id) {
        tap(a.findViewById(id));
    }

    static String fajl(MainActivity a, String nev) throws Exception {
        // trim drops the trailing newline, so a file holding "1\n" compares equal to "1".
        return new String(Files.readAllBytes(new File(a.programUtvonala, nev).toPath()), "UTF-8").trim();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String felolvasott() {
        // The text last handed to the most recent TextToSpeech. Tests compare it with textView1
        // after a move.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    static <T extends DialogFragment> T ablak(MainActivity a, String tag) {
        // Unchecked cast: the declared type at the call site chooses T, and a wrong type fails
        // with ClassCastException there.
        return (T) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The dialog's button with this text. */
    static void gomb(String szoveg) {
        // Matches the exact button text in the top dialog only.
        tap(nezet(dialog().getWindow().getDecorView(), szoveg));
    }

    /** Closes the location picture that opens on arrival. */
    static void kepBezar(MainActivity a) {
        KepDialogFragment kep = ablak(a, "kepmegjelenitoablak");
        // Tapping the picture closes its dialog, as helyszinKepeEsHattere checks.
        tap(kep.getView().findViewById(R.id.imageView1));
    }

    static MainActivity indit() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A new game: the difficulty dialog, the radio button with this text (or none), OK. */
    static MainActivity ujJatek(String nehezseg) {
        // Without mentes.sav, setup shows the difficulty dialog instead of resuming a saved game.
        new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "mentes.sav").delete();
        MainActivity a = indit();
        Dialog d = ShadowDialog.getLatestDialog();
        if (nehezseg != null) {
            // Passing null leaves every radio button unchecked;
            // ujJatekValasztasNelkulAzonnalVegetEr shows that this ends the game at once.
            nezet(d.getWindow().getDecorView(), nehezseg).performClick();
        }
        d.findViewById(R.id.button7_1).performClick();
        idle();
        return a;
    }

    /** The shown view whose text is the given one. */
    static View nezet(View v, String szoveg) {
        // Depth-first, so the first matching shown TextView wins, including buttons, since they
        // are TextViews.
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
        // Buttons, check boxes and fields are TextViews too, so their texts are included.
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

    /** The dialog on top. */
    static Dialog dialog() {
        Dialog felso = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                felso = d;
            }
        }
        // A test that expects a dialog fails here if none is showing.
        assertTrue(felso != null);
        return felso;
    }

    static void menu(MainActivity a, int id) {
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    // ---- new game ----

    @Test
    public void ujJatekKonnyuMegjelenitiAStatokatEsAKezdoHelyszint() {
        MainActivity a = ujJatek("Könnyű");

        // The difficulty dialog is closed once OK was pressed with Könnyű chosen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Életerő: 24  Ügyesség: 12  Szerencse: 12  Mentőláda: 10", szoveg(a, R.id.textView10));
        assertEquals("Páncélzat: 36  Tűzerő: 12", szoveg(a, R.id.textView10_2));
        assertEquals("Rakéta: 4  Olaj: 2  Vasszög: 3  Pótkerék: 2  Hitel: 200", szoveg(a, R.id.textView10_3));
        assertTrue(szoveg(a, R.id.textView1).startsWith("Az atomháború után"));
        assertEquals("Észak felé indulsz, a régi benzinkút irányába", szoveg(a, R.id.textView3));
        assertEquals("Üres tankkal nekivágsz a sivatagnak", szoveg(a, R.id.textView7));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView7).getVisibility());
        // The save exists right after the new game, before any move.
        assertTrue(new File(a.programUtvonala, "mentes.sav").exists());
        assertEquals(1, a.szint);
    }

    @Test
    public void ujJatekValasztasNelkulAzonnalVegetEr() {
        MainActivity a = ujJatek(null);

        // With no difficulty chosen, the game goes straight to the ending text. The options are
        // hidden and no save file is written.
        assertTrue(szoveg(a, R.id.textView1).contains("Kalandod itt véget ért..."));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textView3).getVisibility());
        assertFalse(new File(a.programUtvonala, "mentes.sav").exists());
    }

    // ---- help ----

    @Test
    public void segitsegAMenubolEsAzOpciokMenubol() {
        MainActivity a = ujJatek("Könnyű");

        // Help is reached twice, from the drawer and from the options menu, and the two show
        // different texts.
        menu(a, R.id.help);
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("ORSZÁGÚT HARCOSA - SEGÍTSÉG"));
        dialog().dismiss();
        idle();

        shadowOf(a).clickMenuItem(R.id.action_settings);
        idle();
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Életerő: ha elfogy"));
    }

    // ---- resume at launch ----

    @Test
    public void inditaskorAMentesbolFolytatja() throws Exception {
        MainActivity a = ujJatek("Könnyű");
        // One move to location 1 updates mentes.sav, so the restart below resumes there with the 2
        // life already lost (24 to 22).
        tap(a, R.id.textView3);
        // history.dat holds the attempt count that is read back at start: 5 here.
        Files.write(new File(a.programUtvonala, "history.dat").toPath(), "5\n".getBytes("UTF-8"));

        MainActivity b = indit();

        assertEquals("1", b.aktualis_helyszin);
        assertTrue(szoveg(b, R.id.textView1).startsWith("A benzinkút romjai"));
        assertEquals(22, b.eletero);
        assertEquals(5, b.eddigiProbalkozasok);
        // On resume, no difficulty dialog is opened.
        assertNull(ablak(b, "erossegablak"));
    }

    // ---- walking the story ----

    @Test
    public void valasztasUjHelyszinreVisz() {
        MainActivity a = ujJatek("Könnyű");

        tap(a, R.id.textView3);

        // With hints on by default, the chosen option's text shows as a toast.
        assertEquals("Észak felé indulsz, a régi benzinkút irányába", toast());
        assertEquals("1", a.aktualis_helyszin);
        assertTrue(szoveg(a, R.id.textView1).startsWith("A benzinkút romjai"));
        // The new location's text is read aloud unchanged.
        assertEquals(szoveg(a, R.id.textView1), felolvasott());
        assertEquals("A kannát is beteszed a csomagtartóba", szoveg(a, R.id.textView3));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textView5).getVisibility());

        // an option whose target is "-1" does nothing
        tap(a, R.id.textView5);
        assertEquals("1", a.aktualis_helyszin);
    }

    // ---- sections, death screen, parse error ----

    @Test
    public void kepletKincsEsHalal() throws Exception {
        MainActivity a = ujJatek("Könnyű");
        // Location 1 costs 2 life, gives one feszítővas and starts the vibrator.
        tap(a, R.id.textView3);
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(22, a.eletero);
        assertEquals(1, a.feszitovas);

        a = ujJatek("Könnyű");
        // textView7 at the start leads to 364, a death location. The save is deleted and
        // history.dat reads "1".
        tap(a, R.id.textView7);

        assertEquals("364", a.aktualis_helyszin);
        assertTrue(szoveg(a, R.id.textView1).endsWith("Kalandod itt véget ért... \n"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textView3).getVisibility());
        assertFalse(new File(a.programUtvonala, "mentes.sav").exists());
        assertEquals("1", fajl(a, "history.dat"));
    }

    @Test
    public void ismeretlenHelyszinFeldolgozasiHibat() throws Exception {
        MainActivity a = ujJatek("Könnyű");
        List<String> mentes = Files.readAllLines(new File(a.programUtvonala, "mentes.sav").toPath());
        // The first line of mentes.sav is the location. Location 7 is not in the story data, so
        // the restart below reports a parse error.
        mentes.set(0, "7");
        Files.write(new File(a.programUtvonala, "mentes.sav").toPath(), mentes);

        indit();

        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("DAT file feldolgozási hiba"));
    }

    // ---- luck test ----

    @Test
    public void szerencsepróbaElsoKoppintasDobMasodikVisz() {
        MainActivity a = ujJatek("Könnyű");
        // The first tap at the luck location (24) rolls and spends one luck (12 to 11) and offers
        // 49 or 34. The second tap moves there.
        tap(a, R.id.textView4);
        assertEquals("Padlógázzal nekifutsz a résnek", szoveg(a, R.id.textView3));

        tap(a, R.id.textView3);
        assertEquals(11, a.szerencse);
        assertEquals("24", a.aktualis_helyszin);
        String cel = a.valasztas_helyszin_1;
        assertTrue(cel.equals("49") || cel.equals("34"));

        tap(a, R.id.textView3);
        assertEquals(cel, a.aktualis_helyszin);
    }

    // ---- fight ----

    static MainActivity harchoz() {
        MainActivity a = ujJatek("Könnyű");
        // textView5 at the start leads to a fight location whose picture must be closed before
        // TÁMADÁS shows.
        tap(a, R.id.textView5);
        kepBezar(a);
        assertEquals("TÁMADÁS", szoveg(a, R.id.textView3));
        return a;
    }

    /** Attack rounds until the fight dialog closes. */
    static void harcVegig(MainActivity a, String tag) {
        DialogFragment harc = ablak(a, tag);
        // At most 200 rounds, so a fight that never ends stops the loop instead of hanging. Each
        // round is a tap on button3_1.
        for (int i = 0; i < 200 && harc.getDialog() != null && harc.getDialog().isShowing(); i++) {
            tap(harc.getView().findViewById(R.id.button3_1));
        }
        assertNull(ablak(a, tag));
    }

    @Test
    public void harcGyozelemTovabbVisz() {
        MainActivity a = harchoz();
        // Skill 30 wins every round, so life stays 24 and the fight ends in victory leading to 49.
        a.ugyesseg = 30;
        tap(a, R.id.textView3);
        String harc = szovegek(dialog().getWindow().getDecorView());
        assertTrue(harc.contains("Vézna fosztogató") && harc.contains("Kopasz fosztogató"));

        harcVegig(a, "harcoloablak");

        assertEquals("Győztél... TOVÁBB...", szoveg(a, R.id.textView3));
        assertEquals(24, a.eletero);
        tap(a, R.id.textView3);
        assertEquals("49", a.aktualis_helyszin);
    }

    @Test
    public void harcVeresegHalal() {
        MainActivity a = harchoz();
        // Skill -20 loses rounds until life drops below 1, which shows the death text and hides
        // the options.
        a.ugyesseg = -20;
        tap(a, R.id.textView3);

        harcVegig(a, "harcoloablak");

        assertTrue(a.eletero < 1);
        assertTrue(szoveg(a, R.id.textView1).startsWith("Sajnos legyőztek a csatában"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textView3).getVisibility());
    }

    // ---- vehicle fight ----

    static MainActivity autosHarchoz(String nehezseg) {
        MainActivity a = ujJatek(nehezseg);
        tap(a, R.id.textView6);
        kepBezar(a);
        assertEquals("TÁMADÁS", szoveg(a, R.id.textView3));
        return a;
    }

    @Test
    public void autosHarcRakettavalNyer() {
        MainActivity a = autosHarchoz("Könnyű");
        a.masodikEllenfeledNeve = "Rozsdás dzsip";   // a second car, still armoured after the first rocket
        a.masodikEllenfeledTuzereje = 5;
        a.masodikEllenfeledPancelzata = 6;
        tap(a, R.id.textView3);
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Tüskés páncélautó"));
        HarcDialogFragment2 harc = ablak(a, "harcoloablak2");

        // The first rocket leaves "Tűzerő: 8 Páncélzat: 0" shown and uses a rocket (4 to 3). The
        // second rocket ends the fight (3 to 2), and TOVÁBB leads to 132.
        tap(harc.getView().findViewById(R.id.buttonRaketa));
        assertEquals("Tűzerő: 8 Páncélzat: 0", harc.textView3_2.getText().toString());
        assertEquals(3, a.raketa);
        tap(harc.getView().findViewById(R.id.buttonRaketa));

        assertNull(ablak(a, "harcoloablak2"));
        assertEquals(2, a.raketa);
        assertEquals("Győztél... TOVÁBB...", szoveg(a, R.id.textView3));
        tap(a, R.id.textView3);
        assertEquals("132", a.aktualis_helyszin);
    }

    @Test
    public void autosHarcVeresegHalal() {
        MainActivity a = autosHarchoz("Könnyű");
        // Firepower -20 loses the car fight by attack rounds alone, so armour drops below 1 while
        // all 4 rockets stay unused.
        a.tuzero = -20;
        tap(a, R.id.textView3);

        harcVegig(a, "harcoloablak2");

        assertTrue(a.pancelzat < 1);
        assertEquals(4, a.raketa);
        assertTrue(szoveg(a, R.id.textView1).startsWith("Sajnos legyőztek a csatában"));
    }

    // ---- Extra ----

    @Test
    public void extraAzUzemanyagSzerintVisz() {
        MainActivity a = ujJatek("Könnyű");
        tap(a, R.id.textView3);
        kepBezar(a);
        tap(a, R.id.textView3);
        // Following option 3 twice loads the fuel can (teliTartalyUzemanyag 1). The Extra step
        // then goes to 99 and uses the fuel up (0).
        assertEquals(1, a.teliTartalyUzemanyag);
        tap(a, R.id.textView3);
        assertEquals("TOVÁBB...", szoveg(a, R.id.textView3));
        tap(a, R.id.textView3);
        assertEquals("99", a.aktualis_helyszin);
        assertEquals(0, a.teliTartalyUzemanyag);

        a = ujJatek("Könnyű");
        tap(a, R.id.textView3);
        kepBezar(a);
        // Choosing textView4 at location 1 instead leads to the Extra's other branch, 364.
        tap(a, R.id.textView4);
        tap(a, R.id.textView3);
        assertEquals("364", a.aktualis_helyszin);
    }

    // ---- pictures ----

    @Test
    public void helyszinKepeEsHattere() {
        MainActivity a = ujJatek("Könnyű");
        menu(a, R.id.kepMegjelenites);
        // Location 0 has no picture, so the menu item only shows a toast.
        assertEquals("SAJNOS ehhez a helyszínhez nem készült kép...", toast());

        tap(a, R.id.textView3);
        // Arriving at location 1 sets background b1 and opens its picture; tapping the picture
        // closes the fragment.
        assertEquals(R.drawable.b1, shadowOf(shadowOf(a.getWindow()).getBackgroundDrawable()).getCreatedFromResId());
        kepBezar(a);
        assertNull(ablak(a, "kepmegjelenitoablak"));

        menu(a, R.id.kepMegjelenites);
        KepDialogFragment kep = ablak(a, "kepmegjelenitoablak");
        // Reopened from the menu, the picture belongs to the current location "1".
        assertEquals("1", kep.Helyszin);
    }

    // ---- save ----

    @Test
    public void mentesKonnyuModban() throws Exception {
        MainActivity a = ujJatek("Könnyű");
        menu(a, R.id.Mentes);
        gomb("Igen");

        // Saving in easy mode writes one extra .sav besides mentes.sav, whose first line is
        // location "0", and history.dat "1".
        assertEquals("1", fajl(a, "history.dat"));
        String[] mentesek = new File(a.programUtvonala).list((d, n) -> n.endsWith(".sav") && !n.equals("mentes.sav"));
        assertEquals(1, mentesek.length);
        assertEquals("0", Files.readAllLines(new File(a.programUtvonala, mentesek[0]).toPath()).get(0));

        a = ujJatek("Közepes");
        menu(a, R.id.Mentes);
        // In medium mode the save is refused with a message.
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Menteni csak KÖNNYŰ módban lehet!"));
    }

    // ---- load ----

    @Test
    public void betoltesAListabol() throws Exception {
        MainActivity a = ujJatek("Könnyű");
        menu(a, R.id.Betoltes);
        gomb("Igen");
        // With no save file yet, the load list reports nothing. After OK the load fragment is
        // still open, so it is dismissed by hand.
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Nincs mentés fájl amit betölthetnék..."));
        gomb("OK");
        ablak(a, "betoltesablak").dismiss();
        idle();

        menu(a, R.id.Mentes);
        gomb("Igen");
        tap(a, R.id.textView3);
        kepBezar(a);
        assertEquals("1", a.aktualis_helyszin);

        menu(a, R.id.Betoltes);
        gomb("Igen");
        Betoltes betoltes = ablak(a, "betoltesablak");
        ListView lista = betoltes.getView().findViewById(R.id.betoltesListView);
        assertEquals(1, lista.getCount());
        // The tapped view is the one the adapter builds for row 0, not a child of the shown
        // ListView.
        tap(lista.getAdapter().getView(0, null, lista));

        // Loading returns to the saved location 0 and its options; history.dat then reads "3".
        assertEquals("0", a.aktualis_helyszin);
        assertEquals("Észak felé indulsz, a régi benzinkút irányába", szoveg(a, R.id.textView3));
        assertEquals("3", fajl(a, "history.dat"));

        // a save folder that is gone lists nothing
        for (File f : new File(a.programUtvonala).listFiles()) {
            f.delete();
        }
        // With the save folder deleted, loading shows the same empty-list message.
        new File(a.programUtvonala).delete();
        menu(a, R.id.Betoltes);
        gomb("Igen");
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Nincs mentés fájl amit betölthetnék..."));

        a = ujJatek("Erős");
        menu(a, R.id.Betoltes);
        // In hard mode loading is refused before the confirmation.
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("BETÖLTENI csak KÖNNYŰ módban lehet!"));
    }

    // ---- found items ----

    @Test
    public void megszerzettTargyak() {
        MainActivity a = ujJatek("Könnyű");
        tap(a, R.id.textView3);
        kepBezar(a);
        tap(a, R.id.textView3);

        menu(a, R.id.megszerzettTargyak);
        String lista = szovegek(dialog().getWindow().getDecorView());
        assertTrue(lista.contains("Feszítővas") && lista.contains("Egy kanna benzin"));
        // Only the items picked up so far are listed; Boxer is not among them.
        assertFalse(lista.contains("Boxer"));

        KincsDialogFragment kincs = ablak(a, "kincsDialogFragment");
        tap(kincs.getView().findViewById(R.id.button2_1));
        assertNull(ablak(a, "kincsDialogFragment"));
    }

    // ---- toggles ----

    @Test
    public void kapcsolokAMenuben() {
        MainActivity a = ujJatek("Könnyű");
        NavigationView nav = a.findViewById(R.id.nav_view);
        // Reset so that toast() returning null below proves no hint toast was shown.
        ShadowToast.reset();

        menu(a, R.id.hint);
        menu(a, R.id.kepHatterMegjelenites);
        menu(a, R.id.felolvasa);
        // Each toggle's title flips to name the next action.
        assertEquals("HINT elrejtése", nav.getMenu().findItem(R.id.hint).getTitle().toString());
        assertEquals("Háttérkép elrejtése", nav.getMenu().findItem(R.id.kepHatterMegjelenites).getTitle().toString());
        assertEquals("Szöveg felolvasása NEM", nav.getMenu().findItem(R.id.felolvasa).getTitle().toString());
        // Turning reading off stops the speech that was running.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
        // Hiding background pictures switches to fekete.
        assertEquals(R.drawable.fekete, shadowOf(shadowOf(a.getWindow()).getBackgroundDrawable()).getCreatedFromResId());

        String elozo = felolvasott();
        tap(a, R.id.textView3);
        // With hints off, the move shows no toast. With reading off the last spoken text is
        // unchanged, and the background stays fekete at the new location.
        assertNull(toast());
        assertEquals(elozo, felolvasott());
        assertEquals(R.drawable.fekete, shadowOf(shadowOf(a.getWindow()).getBackgroundDrawable()).getCreatedFromResId());

        menu(a, R.id.hint);
        // Hints are back on, so the next move's option text shows as a toast again.
        assertEquals("HINT megjelenítése", nav.getMenu().findItem(R.id.hint).getTitle().toString());
        kepBezar(a);
        tap(a, R.id.textView3);
        assertEquals("A kannát is beteszed a csomagtartóba", toast());
    }

    // ---- new game from the drawer ----

    @Test
    public void ujJatekAMenubol() throws Exception {
        MainActivity a = ujJatek("Könnyű");
        menu(a, R.id.ujJatek);
        // Nem keeps the game. Igen finishes the activity, resets history.dat to "1" and deletes
        // mentes.sav, so the next start asks for a difficulty.
        gomb("Nem");
        assertFalse(a.isFinishing());

        menu(a, R.id.ujJatek);
        gomb("Igen");
        assertTrue(a.isFinishing());
        assertEquals("1", fajl(a, "history.dat"));
        assertFalse(new File(a.programUtvonala, "mentes.sav").exists());

        indit();
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Könnyű"));
    }

    // ---- other programs ----

    @Test
    public void tovabbiProgramok() {
        MainActivity a = ujJatek("Könnyű");
        menu(a, R.id.nav_programok);
        // The programs item starts an ACTION_VIEW intent for a web page.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://programok.example/", intent.getDataString());
    }

    // ---- back ----

    @Test
    public void visszaAFiokotZarjaBe() {
        MainActivity a = ujJatek("Könnyű");
        DrawerLayout fiok = a.findViewById(R.id.drawer_layout);
        fiok.openDrawer(GravityCompat.START, false);

        a.onBackPressed();
        // The drawer's close animation advances in computeScroll, so 50 frames of 20 ms are
        // stepped by hand before checking it is closed.
        for (int i = 0; i < 50; i++) {   // the frames that draw the closing drawer
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            fiok.computeScroll();
        }
        assertFalse(fiok.isDrawerOpen(GravityCompat.START));
        assertFalse(a.isFinishing() || shadowOf(a).isTaskMovedToBack());

        // the default back: a root launcher activity goes to the background (API 31+)
        a.onBackPressed();
        assertTrue(a.isFinishing() || shadowOf(a).isTaskMovedToBack());
    }

    // ---- the rules the game rests on ----

    @Test
    public void kepletNovelesAKezdetiErtekigCsokkenesKorlatlanul() {
        MainActivity a = ujJatek("Könnyű");
        // Increases stop at the starting value, decreases have no floor. Luck 5 goes up by 1 to 6,
        // and life 1 drops by 2 to -1. From the starting 12, luck stays 12.
        a.szerencse = 5;
        a.eletero = 1;
        tap(a, R.id.textView3);
        assertEquals(6, a.szerencse);
        assertEquals(-1, a.eletero);

        a = ujJatek("Könnyű");
        tap(a, R.id.textView3);
        assertEquals(12, a.szerencse);
    }

    @Test
    public void szerencsepróbaCsakAKetKockaSzerencseAlattiOsszegevelSikerul() {
        MainActivity a = ujJatek("Könnyű");
        tap(a, R.id.textView4);
        // With luck 2, no two-dice sum (2 to 12) is below it, so the test always fails to 34. With
        // 13 every sum is below, giving 49.
        a.szerencse = 2;
        tap(a, R.id.textView3);
        assertEquals("34", a.valasztas_helyszin_1);

        a = ujJatek("Könnyű");
        tap(a, R.id.textView4);
        a.szerencse = 13;
        tap(a, R.id.textView3);
        assertEquals("49", a.valasztas_helyszin_1);
    }

    @Test
    public void nyertKorSebzeseSzerencsepróbavalEsAnelkul() {
        MainActivity a = harchoz();
        a.ugyesseg = 30;
        tap(a, R.id.textView3);
        HarcDialogFragment harc = ablak(a, "harcoloablak");

        // A won round without the luck test leaves the first enemy at 2 and luck at 12.
        tap(harc.button3_1);
        assertEquals(2, harc.EllenfeledEletereje1);
        assertEquals(12, harc.Szerencse);

        // With the luck test, the won round leaves the enemy at 1 or -1 and spends one luck (12 to
        // 11). The player's life is untouched, and the activity field mirrors the dialog's value.
        harc.checkBox3_1.setChecked(true);
        tap(harc.button3_1);
        assertTrue(harc.EllenfeledEletereje1 == 1 || harc.EllenfeledEletereje1 == -1);
        assertEquals(11, harc.Szerencse);
        assertEquals(24, harc.Eletero);
        assertEquals(harc.EllenfeledEletereje1, a.elsoEllenfeledEletereje);
    }

    @Test
    public void nyertKorSzerencsepróbajaNemSebziAJatekost() {
        MainActivity a = harchoz();
        // Skill 6 gives mixed rounds, and life 1000 keeps the player alive. Every round that
        // lowered the enemies' total must leave the player's life unchanged, luck test or not.
        a.ugyesseg = 6;
        a.eletero = 1000;
        tap(a, R.id.textView3);
        HarcDialogFragment harc = ablak(a, "harcoloablak");
        harc.checkBox3_1.setChecked(true);

        for (int i = 0; i < 500 && harc.getDialog() != null && harc.getDialog().isShowing(); i++) {
            int ellenfelek = harc.EllenfeledEletereje1 + harc.EllenfeledEletereje2;
            int eletero = harc.Eletero;
            tap(harc.button3_1);
            if (harc.EllenfeledEletereje1 + harc.EllenfeledEletereje2 < ellenfelek) {
                assertEquals(eletero, harc.Eletero);
            }
        }
        assertEquals("Győztél... TOVÁBB...", szoveg(a, R.id.textView3));
    }

    // ---- the victory record and the leaderboard, on the servlet stand-in ----

    /** From location 0 to the victory at 380: the motorway fight won with a rocket. */
    static MainActivity gyozelemig(String nehezseg, String servletURL) {
        MainActivity a = autosHarchoz(nehezseg);
        // Set before the victory, so the record goes to the given URL.
        a.servletURL = servletURL;
        tap(a, R.id.textView3);
        tap(((HarcDialogFragment2) ablak(a, "harcoloablak2")).getView().findViewById(R.id.buttonRaketa));
        tap(a, R.id.textView3);
        tap(a, R.id.textView3);
        assertEquals("380", a.aktualis_helyszin);
        kepBezar(a);
        // Location 380 first asks to turn the internet on, then the name dialog follows OK.
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Kérem kapcsolja be az internetet"));
        gomb("OK");
        return a;
    }

    static void nevMegadasa(String nev) {
        // The name field holds the focus when the dialog opens.
        View mezo = dialog().getWindow().getDecorView().findFocus();
        assertTrue(mezo instanceof EditText);
        ((EditText) mezo).setText(nev);
        gomb("OK");
    }

    @Test
    public void gyozelemATabellaba() throws Exception {
        // A folder unique per run keeps earlier winners out of the list; the servlet is stopped in
        // finally.
        ServletStandIn servlet = new ServletStandIn("target/servlet-test/" + System.nanoTime());
        try {
            File history = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "history.dat");
            // history.dat's 3 becomes the recorded attempts, and Közepes shows as level 2.
            Files.write(history.toPath(), "3\n".getBytes("UTF-8"));
            MainActivity a = gyozelemig("Közepes", servlet.url());

            nevMegadasa("Győző's");
            assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Elmentésre került a győzelmed!"));
            gomb("OK");

            menu(a, R.id.tabella);
            ListView lista = ((Tabella) ablak(a, "tabellaablak")).getView().findViewById(R.id.tabellaListView);
            assertEquals(1, lista.getCount());
            // The apostrophe in the name comes back as an underscore in the table.
            assertEquals("1. Győző_s  Próbálkozások: 3  Szint: 2", lista.getItemAtPosition(0));
        } finally {
            servlet.stop();
        }
    }

    @Test
    public void gyozelemServletNelkulHibauzenet() throws Exception {
        ServletStandIn servlet = new ServletStandIn("target/servlet-test/" + System.nanoTime());
        // Stopped before use, so every request fails. The victory shows the internet error and
        // finishes the activity, and the table shows Hibaüzenet.
        servlet.stop();
        MainActivity a = gyozelemig("Könnyű", servlet.url());

        nevMegadasa("Győző");
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("LEHET HOGY NINCS INTERNET ELÉRÉS?"));
        gomb("OK");
        assertTrue(a.isFinishing());

        a = ujJatek("Könnyű");
        a.servletURL = servlet.url();
        menu(a, R.id.tabella);
        assertTrue(szovegek(dialog().getWindow().getDecorView()).contains("Hibaüzenet"));
    }
}
