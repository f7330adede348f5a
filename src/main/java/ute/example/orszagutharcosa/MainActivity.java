/*
 * Runs a choose-your-path adventure inside one activity: each place is an asset file a<id>.dat,
 * and Start reads the file for aktualis_helyszin, fills the narrative view and up to five option
 * views, and applies tagged stat changes, found items and opponent lists. Tapping an option stores
 * its target id in aktualis_helyszin and calls Start again. On the first option, the targets
 * "9999" and "99999" open battle dialogs or roll a luck test instead of moving. Battle results
 * come in through the public set_Harc and CsataUtan methods, and Extra adds place-specific dice
 * rolls and item checks after parsing. Progress goes to mentes.sav in the external cache directory
 * on every Start, and history.dat holds an attempt counter that is sent to a leaderboard servlet
 * when place 380 is reached.
 */
package ute.example.orszagutharcosa;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

@SuppressWarnings("deprecation")
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, TextToSpeech.OnInitListener {

    private static final int REQ_VIEW = 1;

    // Alap változók
    String programVerzio = "Verzió: 1.5";
//************************************ HTTP servlet kommunikáció változói ***********************************
    public String partnerID = "0";
    /**
     * Passed unchanged to Tabella and to SegedFuggvenyek.getInput when a win is recorded; this
     * class never parses or changes it.
     */
    public String adatbazisNeve = ":C:/DIR_DATABASE/KALANDJATEKKOCKAZAT/JATEK.FDB";
    /**
     * Given to Tabella for the leaderboard dialog and used as the endpoint argument of
     * HTTPServletKomunikacio.kommunikacioServlettel in the victory branch of Extra.
     */
    public String servletURL = "http://adatbazis.example/ServletDatabase.java/";  // !!! a végére le kell tenni a / jelet !!!
//***********************************************************************************************************
    FragmentManager fm;
    /**
     * Drawer header view, looked up once in onCreate only to write the version text into it.
     */
    private View headerView;
    /**
     * Assigned to this in onCreate before the first Start; the option listener and Extra use it as
     * the Toast context, so neither may run before that assignment.
     */
    Context mContext;
    /**
     * WRAP_CONTENT with zero margins. Together with a 1dip text size, empty text and INVISIBLE, it
     * collapses an unused option view so it takes almost no room in the layout.
     */
    LinearLayout.LayoutParams params0;
    /**
     * MATCH_PARENT width with 5 pixel left and top margins (setMargins takes pixels, not dip);
     * applied every time an option view is made visible at 20dip.
     */
    LinearLayout.LayoutParams params5;
    /**
     * Created in onCreate with this activity as its init listener. texttoSpeak, the reading toggle
     * and the dialogs that finish the activity all call stop on it, and onDestroy shuts it down.
     */
    private TextToSpeech textToSpeech;

    /**
     * Every save, history and asset-related path is built by appending "/name" to this. If
     * getExternalCacheDir fails in onCreate the exception is swallowed and this stays empty, so
     * the paths then begin directly with "/".
     */
    public String programUtvonala = "";  // az app saját útvonala a készüléken

    ///////////////// JÁTÉKOS TULAJDONSÁGS JELLEMZŐI /////////////////////////////////

    public int ki = 0;
//************************** STATE pontok változói a felfedezett helyszínt jelölik meg -> aktualis_helyszin ******************
    public String aktualis_helyszin = "0";      // játékos aktuális helyszíne
    /**
     * "-1" means the option has no target. A tap on a "-1" option does nothing.
     * "-1" marks a choice slot with no target. Start() and every <VALASZTAS> restore it.
     * For valasztas_helyszin_1, this is also the place id chosen after a win; it is "-1" until a
     * battle is won.
     */
    public String valasztas_helyszin_1 = "-1";     // a játékos választási lehetőségeinek helyszínei
    /**
     * Slots 2 to 5 belong to textView4..textView7 in the listener. Start fills them from the 2nd
     * to 5th line of a VALASZTAS block, and Extra may set them directly, for example only when an
     * item or counter allows the option.
     */
    public String valasztas_helyszin_2 = "-1";
    public String valasztas_helyszin_3 = "-1";
    public String valasztas_helyszin_4 = "-1";
    public String valasztas_helyszin_5 = "-1";
    // A játékos tulajdonságai
    public int eletero = 0;               // játékos életereje
    /**
     * This copies eletero when the object is constructed, so it starts at 0; the other kezdeti
     * fields work the same way. It does not follow later changes to eletero. The real starting
     * values come from setEletero or from Betoltes. The gains parsed from KEPLET are capped at
     * these values, so they must hold the real starting stats before any increase. Otherwise
     * every gain is cut back to them.
     */
    public int kezdetiEletero = eletero;      // játékos kezdeti életereje
    /**
     * Used in Extra as the target for 1..12 rolls (a roll at or below it succeeds) and as a bonus
     * in the two-dice tests, and passed to HarcDialogFragment. KEPLET gains stop at
     * kezdetiUgyesseg.
     */
    public int ugyesseg = 0;               // játékos ügyessége
    public int kezdetiUgyesseg = ugyesseg;     // játékos kezdeti ügyessége
    /**
     * Compared in the listener's luck test against the sum of two dice, where each test costs one
     * point, and in places 77 and 82 against a single 1..12 roll, which costs nothing. KEPLET
     * gains stop at kezdetiSzerencse.
     */
    public int szerencse = 0;               // játékos szerencséje
    public int kezdetiSzerencse = szerencse;   // játékos kezdeti szerencséje
    /**
     * Second health pool used by HarcDialogFragment2. After parsing, Start ends the game when it
     * is 0 or below, just as for eletero, and many Extra branches subtract a 1..12 roll from it.
     */
    public int pancelzat = 0;               // játékos páncélzata
    public int kezdetiPancelzat = pancelzat;   // játékos kezdeti páncélzata
    /**
     * Passed to HarcDialogFragment2. Only KEPLET TŰZERŐ lines change it in this class, with gains
     * capped at kezdetiTuzero.
     */
    public int tuzero = 0;               // játékos tűzereje
    public int kezdetiTuzero = tuzero;      // játékos kezdeti tűzereje
    /**
     * Starts at 10 and is not set by setEletero. KEPLET MENTŐLÁDA lines change it without any cap,
     * and Extra checks mentolada > 0 at places 0086 and 253.
     */
    public int mentolada = 10;               // játékos mentőládái
    /**
     * The starting counts of potkerek, vasszog and olaj come from these initialisers, not from
     * setEletero, so a new game begins with 2, 3 and 2. Extra tests them with > 0, except place
     * 94, which needs olaj > 1.
     */
    public int potkerek = 2;               // játékos pótkerekei
    public int vasszog = 3;               // játékos vasszögei
    public int olaj = 2;               // játékos olajos kannái
    /**
     * Set by setEletero at game start and passed to HarcDialogFragment2. Place 11 in Extra zeroes
     * it together with olaj and vasszog, and places 78, 292 and 320 offer or route differently
     * when it is above 0.
     */
    public int raketa = 0;               // játékos rakétáinak száma
    /**
     * Starts at 200. Extra offers paid options only when hitel >= 200 (places 15 and 259) or >=
     * 100 (place 28). KEPLET HITEL lines change it without a cap.
     */
    public int hitel = 200;              // játékos hiteleinek összege

    /**
     * Filled from the SZERENCSEDVOLT line of a TEDD_PROBARA_A_SZERENCSED block, with
     * nemVoltszerencsed filled the same way. The listener copies one of the two into
     * valasztas_helyszin_1 when the luck test is resolved, and Start resets both to "-1" before
     * each place.
     */
    String szerencsedVolt = "-1";                // szerencséd volt választási lehetőség helyszíne
    String nemVoltszerencsed = "-1";             // nem volt szerencséd választási lehetőség helyszíne

    /**
     * An empty name marks an unused opponent slot. The HARC and HARC2 parsers fill the first slot
     * whose name is empty, and the listener opens a battle dialog only when this first name is
     * non-empty.
     */
    String elsoEllenfeledNeve = "";     // aktuális első (fő) ellenfél neve
    String masodikEllenfeledNeve = "";     // aktuális második ellenfél neve
    String harmadikEllenfeledNeve = "";     // aktuális harmadik ellenfél neve
    String negyedikEllenfeledNeve = "";     // aktuális negyedik ellenfél neve
    int elsoEllenfeledUgyessege = 0;    // aktuális első ellenfél ügyessége
    int masodikEllenfeledUgyessege = 0;    // aktuális második ellenfél ügyessége
    int harmadikEllenfeledUgyessege = 0;    // aktuális harmadik ellenfél ügyessége
    int negyedikEllenfeledUgyessege = 0;    // aktuális negyedik ellenfél ügyessége
    /**
     * Must be above 0, with a name present, for the listener to open HarcDialogFragment. set_Harc
     * overwrites it during the fight, and CsataUtanGyoztel clears it to 0.
     */
    int elsoEllenfeledEletereje = 0;    // aktuális első ellenfél életereje
    int masodikEllenfeledEletereje = 0;    // aktuális második ellenfél életereje
    int harmadikEllenfeledEletereje = 0;    // aktuális harmadik ellenfél életereje
    int negyedikEllenfeledEletereje = 0;    // aktuális negyedik ellenfél életereje
    int elsoEllenfeledTuzereje = 0;    // első ellenfél tűzereje
    int masodikEllenfeledTuzereje = 0;    // második ellenfél tűzereje
    int harmadikEllenfeledTuzereje = 0;    // harmadik ellenfél tűzereje
    int negyedikEllenfeledTuzereje = 0;    // negyedik ellenfél tűzereje
    /**
     * Must be above 0, with a name present, for HarcDialogFragment2. If the first opponent has
     * both a positive eletereje and a positive pancelzata, one tap opens both dialogs.
     */
    int elsoEllenfeledPancelzata = 0;    // első ellenfél páncélzata
    int masodikEllenfeledPancelzata = 0;    // második ellenfél páncélzata
    int harmadikEllenfeledPancelzata = 0;    // harmadik ellenfél páncélzata
    int negyedikEllenfeledPancelzata = 0;    // negyedik ellenfél páncélzata

    // A győztes csata után választható helyszín.
     String Tovabb       = "0";      // Kaland továbbhaladása
     /**
      * The attempt counter stored alone in history.dat. Meghaltal and a confirmed save or load
      * increment it and rewrite that file, Betoltes and Betoltes2 read it back, and the victory
      * branch sends it to the leaderboard.
      */
     int    eddigiProbalkozasok = 0;

    /////////////// JÁTÉKOS ÁLTAL FELVETT FELSZERELÉSEK /////////
    public int szint = 0; // 1 = könnyű mód, csak ebben lehet menteni és betölteni
    // Megtalált tárgyak
    // Kincsek (0: nincs meg, 1: megvan).
    public int boxer                   =  0;           // boxkesztyű van
    /**
     * Item flags are set to 1 by Kincs or by Extra. Mentes writes any non-zero value as 1, while
     * the found-items menu lists only flags exactly equal to 1.
     */
    public int bilincs               =  0;              // bilincs van
    public int teliTartalyUzemanyag  =  0;            // teli tartály üzemanyag van
    public int kezigranat            =  0;             // kézigránát van
    public int dobokes               =  0;              // dobókés van
    public int muanyagcso            =  0;              // műanyagcső van
    public int feszitovas            =  0;              // feszítővas van
    public int drotvago              =  0;              // drótvágó olló van
    public int lanc = 0;  // van - 1, nincs = 0
    public int golyoalloMelleny = 0;  // van - 1, nincs = 0
    public int valami                 =  0;

    //////////// A FELHASZNÁLÓ ÁLTAL MEGHOZOTT DÖNTÉSEK ESETÉN AZ ÚJ HELYSZÍN SZÁMAI ///////
    // Helyszínekhez kötött állapotok, a mentésben 0 vagy 1 értékkel szerepelnek
    //events
    public int helyszin_112            =  0;              // az étterem helyszín
    /**
     * Visit flags for places. Extra uses them to hide the option leading back to a visited place:
     * 112 offers 252 only while helyszin_252 is 0, 246 offers 112 only while helyszin_112 is 0,
     * 185 offers 72 only while helyszin_72 is 0, and 233 offers 185 only while helyszin_185 is 0.
     */
    public int helyszin_252            =  0;              // a hirdetőoszlop helyszín
    public int helyszin_185             =  0;              // a kőfülke előtt helyszín
    public int helyszin_72              =  0;              // a híd bal oldal helyszín

    /**
     * Set by Extra at place 241 and read at place 132, where any positive value routes to 275
     * instead of 380.
     */
    public int patkanyMegharapott =  0;              // igen (1), nem (0)
    /**
     * Set by Extra at place 141. Place 351 leads to 210 when it is positive and to 358 otherwise,
     * and both targets run the same dice race.
     */
    public int feltuningoltJarmu =  0;              // igen (1), nem (0)

    // Egyéb, hasznos változók
    boolean hintMegjelenitese = true;
    /**
     * When false, Hatterkep_Beallitasa skips the place drawables, and both no-image fallbacks use
     * the fekete drawable instead of hatter.
     */
    boolean hatterkepMegjelenitese = true;
    /**
     * Read only by texttoSpeak. Switching it off in the drawer also stops any speech in progress,
     * while switching it on starts nothing until the next narrative.
     */
    boolean szovegFelolvasasa = true;

    // a választási lehetőségek szöveges mezőire kattintás kezelése
    View.OnClickListener listener = new View.OnClickListener() {
        // One listener shared by the five option views, each tied to its own valasztas_helyszin
        // slot; a slot value of "-1" makes the tap do nothing. Only textView3 recognises the
        // sentinels "99999" (luck test) and "9999" (battle), which do not move to another place by
        // themselves.
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.textView3:
                    // "99999" is written by Start when a TEDD_PROBARA_A_SZERENCSED block closes.
                    // This branch resolves the test by replacing slot 1 with the chosen target but
                    // does not call Start, so the player taps textView3 again to move there
                    // through the plain-move branch.
                    if (valasztas_helyszin_1.equals("99999")) {
                        // szerencsepróba: két kockadobás összege a szerencsével összevetve
                        Random random = new Random();
                        // Two dice give 2..12, and success needs the sum strictly below szerencse.
                        // Example: with szerencse 9, rolls 3 and 4 sum to 7, which is below 9, so
                        // szerencsedVolt is used; rolls 5 and 4 sum to 9, which is not below 9, so
                        // nemVoltszerencsed is used.
                        if ((random.nextInt(6) + 1) + (random.nextInt(6) + 1) < szerencse) {
                            Log.d("orszagutharcosa", "szerencsedVolt");
                            valasztas_helyszin_1 = szerencsedVolt;
                        } else {
                            Log.d("orszagutharcosa", "nemVoltszerencsed");
                            valasztas_helyszin_1 = nemVoltszerencsed;
                        }
                        // The point is spent after either outcome. The status lines are not
                        // refreshed here, so the shown szerencse changes at the next Start.
                        szerencse--;
                    } else if (valasztas_helyszin_1.equals("9999")) {
                        // harc az ellenfelekkel
                        Log.d("orszagutharcosa", "HARC...");
                        Log.d("orszagutharcosa", "elsoEllenfeledEletereje: " + elsoEllenfeledEletereje);
                        Log.d("orszagutharcosa", "elsoEllenfeledPancelzata: " + elsoEllenfeledPancelzata);

                        // Skill battle. It opens only for a named first opponent with positive
                        // eletereje, and the dialog gets the player's stats and all four opponent
                        // slots. Within this class nothing calls set_Harc, CsataUtanGyoztel or
                        // CsataUtanVeszitettel; they are public entry points for results.
                        if (elsoEllenfeledEletereje > 0 && !elsoEllenfeledNeve.equals("")) {
                            Log.d("orszagutharcosa", "HarcDialogFragment...");
                            // Place 291 passes 1 in the first, player-eletero position and the
                            // real eletero as the last argument, where every other place passes
                            // eletero first and 0 last. HarcDialogFragment defines how it reads
                            // these two values.
                            if (aktualis_helyszin.equals("291")) {
                                HarcDialogFragment.newInstance(1, ugyesseg, szerencse,
                                        elsoEllenfeledNeve, elsoEllenfeledUgyessege, elsoEllenfeledEletereje,
                                        masodikEllenfeledNeve, masodikEllenfeledUgyessege, masodikEllenfeledEletereje,
                                        harmadikEllenfeledNeve, harmadikEllenfeledUgyessege, harmadikEllenfeledEletereje,
                                        negyedikEllenfeledNeve, negyedikEllenfeledUgyessege, negyedikEllenfeledEletereje,
                                        eletero).show(fm, "harcoloablak");
                            } else {
                                HarcDialogFragment.newInstance(eletero, ugyesseg, szerencse,
                                        elsoEllenfeledNeve, elsoEllenfeledUgyessege, elsoEllenfeledEletereje,
                                        masodikEllenfeledNeve, masodikEllenfeledUgyessege, masodikEllenfeledEletereje,
                                        harmadikEllenfeledNeve, harmadikEllenfeledUgyessege, harmadikEllenfeledEletereje,
                                        negyedikEllenfeledNeve, negyedikEllenfeledUgyessege, negyedikEllenfeledEletereje,
                                        0).show(fm, "harcoloablak");
                            }
                        }

                        // Second battle kind, built from pancelzat, tuzero and raketa. It is
                        // checked after the skill battle, not instead of it, so both dialogs can
                        // be shown for one tap.
                        if (elsoEllenfeledPancelzata > 0 && !elsoEllenfeledNeve.equals("")) {
                            Log.d("orszagutharcosa", "HarcDialogFragment2...");
                            // The last argument is 1 at every place except 158, 294 and 63, which
                            // pass 0; its effect is defined in HarcDialogFragment2.
                            if (!aktualis_helyszin.equals("158")
                                    && !aktualis_helyszin.equals("294")
                                    && !aktualis_helyszin.equals("63")) {
                                HarcDialogFragment2.newInstance(pancelzat, tuzero, raketa,
                                        elsoEllenfeledNeve, elsoEllenfeledTuzereje, elsoEllenfeledPancelzata,
                                        masodikEllenfeledNeve, masodikEllenfeledTuzereje, masodikEllenfeledPancelzata,
                                        harmadikEllenfeledNeve, harmadikEllenfeledTuzereje, harmadikEllenfeledPancelzata,
                                        negyedikEllenfeledNeve, negyedikEllenfeledTuzereje, negyedikEllenfeledPancelzata,
                                        1).show(fm, "harcoloablak2");
                            } else {
                                HarcDialogFragment2.newInstance(pancelzat, tuzero, raketa,
                                        elsoEllenfeledNeve, elsoEllenfeledTuzereje, elsoEllenfeledPancelzata,
                                        masodikEllenfeledNeve, masodikEllenfeledTuzereje, masodikEllenfeledPancelzata,
                                        harmadikEllenfeledNeve, harmadikEllenfeledTuzereje, harmadikEllenfeledPancelzata,
                                        negyedikEllenfeledNeve, negyedikEllenfeledTuzereje, negyedikEllenfeledPancelzata,
                                        0).show(fm, "harcoloablak2");
                            }
                        }
                    } else if (!valasztas_helyszin_1.equals("-1")) {
                        // With hints on, the option's text is shown as a toast before Start clears
                        // the view.
                        if (hintMegjelenitese) {
                            Toast.makeText(mContext, ((TextView) findViewById(R.id.textView3)).getText().toString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Start rereads the place, saves, and rebuilds every option view, so
                        // nothing after this call may rely on the previous view state.
                        aktualis_helyszin = valasztas_helyszin_1;
                        Start();
                    }
                    break;

                case R.id.textView4:
                    // Slots 2 to 5 support only plain moves; the sentinel values are recognised on
                    // textView3 only.
                    if (!valasztas_helyszin_2.equals("-1")) {
                        if (hintMegjelenitese) {
                            Toast.makeText(mContext, ((TextView) findViewById(R.id.textView4)).getText().toString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        aktualis_helyszin = valasztas_helyszin_2;
                        Start();
                    }
                    break;

                case R.id.textView5:
                    if (!valasztas_helyszin_3.equals("-1")) {
                        if (hintMegjelenitese) {
                            Toast.makeText(mContext, ((TextView) findViewById(R.id.textView5)).getText().toString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        aktualis_helyszin = valasztas_helyszin_3;
                        Start();
                    }
                    break;

                case R.id.textView6:
                    if (!valasztas_helyszin_4.equals("-1")) {
                        if (hintMegjelenitese) {
                            Toast.makeText(mContext, ((TextView) findViewById(R.id.textView6)).getText().toString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        aktualis_helyszin = valasztas_helyszin_4;
                        Start();
                    }
                    break;

                case R.id.textView7:
                    if (!valasztas_helyszin_5.equals("-1")) {
                        if (hintMegjelenitese) {
                            Toast.makeText(mContext, ((TextView) findViewById(R.id.textView7)).getText().toString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        aktualis_helyszin = valasztas_helyszin_5;
                        Start();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Builds the UI, wires the option listener, reads history.dat, and then either resumes from
     * mentes.sav or asks for a new game. The file checks must come after programUtvonala is set,
     * because every path is built from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws if a feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // teljes képernyő

        setContentView(R.layout.activity_main);

        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // hálózati forgalom engedése a fő szálon:
        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        if (SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // The toggle links the toolbar's navigation button to the drawer, and syncState makes its
        // indicator match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        //setting up text to speech engine
        textToSpeech = new TextToSpeech(this, this);

        ///////////////////////////////////////////////////////
        // hangerő beállítása:
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to its maximum on every launch. The music stream is the default
        // stream for TextToSpeech, so this also sets the reading volume.
        int maxHangero = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,maxHangero, 0);
        ///////////////////////////////////////////////////////

        headerView = navigationView.getHeaderView(0);

        // a verzióinformáció beírása:
        TextView textViewVerzio = (TextView) headerView.findViewById(R.id.textViewVerzio);
        // Shows the fixed version string from programVerzio in the drawer header.
        textViewVerzio.setText(programVerzio);

        params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params5.setMargins(5, 5, 0, 0);

        params0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params0.setMargins(0, 0, 0, 0);

        // az elsö szöveges mezö beállítása:
        TextView textView_1 = (TextView) findViewById(R.id.textView1);
        // Every text view starts empty. A resume fills them through Start, and a new game fills
        // them once setEletero calls Start.
        textView_1.setText("");

        // a harmadik szöveges mezö beállítása:
        TextView textView_3 = (TextView) findViewById(R.id.textView3);
        textView_3.setText("");

        // vannak választási lehetöségeink?
        // a negyedik szöveges mezö beállítása:
        TextView textView_4 = (TextView) findViewById(R.id.textView4);
        textView_4.setText("");

        // a ötödik szöveges mezö beállítása:
        TextView textView_5 = (TextView) findViewById(R.id.textView5);
        textView_5.setText("");

        // a hatodik szöveges mezö beállítása:
        TextView textView_6 = (TextView) findViewById(R.id.textView6);
        textView_6.setText("");

        // a hetedik szöveges mezö beállítása:
        TextView textView_7 = (TextView) findViewById(R.id.textView7);
        textView_7.setText("");

        // The narrative view uses 20dip. The option views get their sizes each time they are shown
        // (20dip) or hidden (1dip).
        textView_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

        // The five option views share one listener, which tells them apart by view id.
        textView_3.setOnClickListener(listener);
        textView_4.setOnClickListener(listener);
        textView_5.setOnClickListener(listener);
        textView_6.setOnClickListener(listener);
        textView_7.setOnClickListener(listener);

        // fm and mContext are assigned before the Start call at the end of onCreate, because Start
        // can open a KepDialogFragment through fm and Extra shows toasts through mContext.
        fm = getSupportFragmentManager();

        mContext = this;

        // Failure to get the cache dir is ignored and leaves programUtvonala as the empty string.
        try {
            programUtvonala        = mContext.getExternalCacheDir().getAbsolutePath();
        } catch (Exception e) {}

        Log.d("orszagutharcosa", "programUtvonala: " + programUtvonala);

        /////////////////// A KORÁBBI AKTUÁLIS ESEMÉNYEK ÉS HARCOK LISTÁJÁNAK BETÖLTÉSE
        File fileHistoryLista = new File(programUtvonala + "/history.dat");
        // history.dat is read before the save so eddigiProbalkozasok is known even when no save
        // exists; Betoltes reads it again if a save is loaded.
        if (fileHistoryLista.exists()) {
            Log.d("orszagutharcosa", "Van history.dat fájl");
            Betoltes2();
        }
        ///////////////////////////////////////////////////////////////////////////////

        File file = new File(programUtvonala + "/mentes.sav");

       //  VAN MENTÉS FÁJL ?
        if ((file != null) && (file.exists())) {
            Log.d("orszagutharcosa", "Van mentés fájl");

            // Resume: Betoltes restores every saved field, then Start rebuilds the saved place.
            // Because Start reruns the place file, the KEPLET changes and Extra rolls of that
            // place are applied again on each resume.
            Betoltes("mentes.sav");   // a mentés fájl betöltése
            Start();                  // a helyszínek beállítása és a program futásának indítása
        } else {
            Log.d("orszagutharcosa", "NINCS mentés fájl");
            // No save: the opening picture becomes the background and ErossegDialogFragment is
            // opened. In this class, setEletero is the method that sets the starting stats and
            // calls Start.
            getWindow().setBackgroundDrawableResource(R.drawable.nyito); // az activity nyitóképe:

            ErossegDialogFragment.newInstance().show(fm, "erossegablak");
        }

    } // end protected void onCreate(Bundle savedInstanceState)

    ////////////// TEXT TO SPEAK
    @Override
    public void onInit(int status)
    {
        // Runs when the engine finishes starting. Success only means the engine is up; if the
        // device's default locale has no voice data or is unsupported, this is only logged, and
        // later speak calls are still made.
        if (status == TextToSpeech.SUCCESS)
        {
            int result = textToSpeech.setLanguage(Locale.getDefault());

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                Log.e("orszagutharcosa", "This Language is not supported");
            }
        }
        else
        {
            Log.e("orszagutharcosa", "Failed to Initialize");
        }
    }

    /**
     * Stops current speech and speaks with QUEUE_FLUSH, so each place's narrative cuts off the
     * previous one. The four-argument speak exists from API 21; older devices use the
     * three-argument form.
     */
    private void texttoSpeak(String text)
    {
        if (szovegFelolvasasa)
        {
            textToSpeech.stop();

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH,null,null);
            }else{
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The speech engine is released with the activity; onCreate makes a new one each start.
        textToSpeech.shutdown();
        super.onDestroy();
    }
    ////////////// TEXT TO SPEAK

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only a back press with the drawer closed reaches the
        // default handling, which finishes the activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true makes the inflated options menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The settings action shows the same segitseg.dat text as the drawer's help item, built line
     * by line with "\n" after each line. A read error is only logged, and the dialog then shows
     * whatever was read, possibly nothing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings)
        {
            String HELP_STR = "";

            AssetManager mngr = getAssets();
            InputStream is = null;

            try
            {
                is      = mngr.open("segitseg.dat");

                InputStreamReader inputStreamReader = new InputStreamReader(is);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null)
                {
                    HELP_STR += line;
                    HELP_STR += "\n";
                    Log.d("orszagutharcosa", line);
                }

            } catch (IOException e)
            {
                e.printStackTrace();
                Log.e("orszagutharcosa", "HIBA 2: " + e.getMessage());
            } finally
            {
                // Closing in finally releases the asset stream whether or not reading failed; a
                // close error is only logged.
                if (is!= null)
                {
                    try {is.close();} catch (IOException e) {e.printStackTrace();Log.e("orszagutharcosa", "HIBA 3: " + e.getMessage());}
                }
            }

            // HelpDialogFragment is shown even when reading failed, with the text gathered so far.
            HelpDialogFragment.newInstance(HELP_STR).show(fm, "helpmegjelenitoablak");
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Menü kezelése
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each branch handles one drawer item, and every branch falls through to closing the
        // drawer and returning true. This first one opens a web page with an ACTION_VIEW intent.
        if (id == R.id.nav_programok) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://programok.example/"));
            startActivity(browse);
        }
        else if (id == R.id.ujJatek) {
            // Előugró figyelmeztetés
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // A non-cancelable confirmation, so only Igen or Nem can close it.
            builder.setTitle("Megerősítés")
                    .setMessage("Biztosan újra akarod kezdeni a játékot?")
                    .setCancelable(false)
                    .setIcon(R.drawable.ic_launcher)
                    .setPositiveButton("Igen", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            // New game: Meghaltal deletes mentes.sav and counts an attempt, speech
                            // stops, and the activity finishes, so the next launch finds no save
                            // and opens the new-game dialog.
                            Meghaltal();
                            textToSpeech.stop();
                            finish();
                        }})
                    .setNegativeButton("Nem", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                        }})
            ;
            AlertDialog alert = builder.create();
            alert.show();
        }
        else if (id == R.id.hint) {

            // The menu title holds the toggle state. The handler compares the current title with a
            // fixed string, so the titles here must match the menu resource exactly, otherwise
            // every tap takes the else branch.
            if (item.getTitle().equals("HINT megjelenítése")) {
                item.setTitle("HINT elrejtése");
                hintMegjelenitese = false;
            } else {
                item.setTitle("HINT megjelenítése");
                hintMegjelenitese = true;
            }
        }
        else if (id == R.id.kepHatterMegjelenites) {

            // Switches between the fekete and hatter drawables. A place picture set by
            // Hatterkep_Beallitasa is replaced either way until the next Start sets one again.
            if (item.getTitle().equals("Háttérkép megjelenítése")) {
                item.setTitle("Háttérkép elrejtése");
                hatterkepMegjelenitese = false;
                getWindow().setBackgroundDrawableResource(R.drawable.fekete);
            } else {
                item.setTitle("Háttérkép megjelenítése");
                hatterkepMegjelenitese = true;
                getWindow().setBackgroundDrawableResource(R.drawable.hatter);
            }
        }
        else if (id == R.id.megszerzettTargyak) {

            // Lists only the item flags equal to 1. With nothing found, the dialog shows just the
            // heading.
            String jegyzetLista = "\n Talált Tárgyak: \n \n";
            if (boxer==1) {jegyzetLista = jegyzetLista + "Boxer \n";}
            if (bilincs==1) {jegyzetLista = jegyzetLista + "Bilincs \n";}
            if (teliTartalyUzemanyag==1) {jegyzetLista = jegyzetLista + "Egy kanna benzin \n";}
            if (kezigranat==1) {jegyzetLista = jegyzetLista + "Kézigránát \n";}
            if (dobokes==1) {jegyzetLista = jegyzetLista + "Dobókés \n";}
            if (muanyagcso==1) {jegyzetLista = jegyzetLista + "Műanyag cső \n";}
            if (feszitovas==1) {jegyzetLista = jegyzetLista + "Feszítővas \n";}
            if (drotvago==1) {jegyzetLista = jegyzetLista + "Drótvágó \n";}
            if (lanc==1) {jegyzetLista = jegyzetLista + "Lánc \n";}
            if (golyoalloMelleny==1) {jegyzetLista = jegyzetLista + "Golyóállómellény \n";}

            // A megtalált tárgyak listájának megjelenítése
            KincsDialogFragment dialog = KincsDialogFragment.newInstance(jegyzetLista);
            dialog.show(fm, "kincsDialogFragment");
        }
        // Az aktuális helyszínhez tartozó kép megjelenítése, ha van ilyen
        else if (id == R.id.kepMegjelenites) {

            // A kép neve: "b" + aktuális helyszín + ".jpg"
            AssetManager assetManager = getAssets();
            // The image name follows the same b<id>.jpg rule as Hatterkep_Beallitasa, and the
            // asset is opened only to test that it exists; KepDialogFragment receives just the
            // place id.
            String imageName = "b"+aktualis_helyszin+".jpg";
            InputStream inputStream = null;
            try {
                // Ha a fájl nem létezik, IOException keletkezik
                inputStream = assetManager.open(imageName);

                Log.d("orszagutharcosa","VAN kép");

                KepDialogFragment kepDialog = KepDialogFragment.newInstance(aktualis_helyszin);  // Küldjük a képre irányadó helyszín azonosítóját a fragmentnek
                kepDialog.show(fm, "kepmegjelenitoablak");

            } catch (IOException e) {

                Log.d("orszagutharcosa","NINCS kép");

                // No image for this place: a toast explains it and the background is reset
                // according to hatterkepMegjelenitese.
                Toast.makeText(mContext, "SAJNOS ehhez a helyszínhez nem készült kép...", Toast.LENGTH_SHORT).show();

                if (!hatterkepMegjelenitese) {
                    getWindow().setBackgroundDrawableResource(R.drawable.fekete);  // letesszük a háttérbe a fekete színt
                } else {
                    getWindow().setBackgroundDrawableResource(R.drawable.hatter);  // a normál háttér visszaállítása
                }

            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("orszagutharcosa","HIBA 1: "+e.getMessage());
                    }
                }
            }
        }
        /**
         * assets mappából segítség megjelenítése
         */
        else if (id == R.id.help) {

            // Same loading as the settings action: each line of segitseg.dat is followed by "\n",
            // and errors are only logged.
            String eredmenySor = "";

            //this gets an InputStream containing the file data
            AssetManager assetManager = getAssets();
            InputStream stream = null;
            try {
                stream = assetManager.open("segitseg.dat");
                InputStreamReader isr = new InputStreamReader(stream);
                BufferedReader reader = new BufferedReader(isr);
                String line;
                while ((line = reader.readLine()) != null) {
                    eredmenySor += line;
                    eredmenySor += "\n";
                    Log.d("orszagutharcosa",line);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("orszagutharcosa","HIBA 2: "+e.getMessage());
            }
            finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("orszagutharcosa","HIBA 3: "+e.getMessage());
                    }
                }
            }

            // Segítség megjelenítése
            HelpDialogFragment helpDialog = HelpDialogFragment.newInstance(eredmenySor);
            helpDialog.show(fm, "helpmegjelenitoablak");
        }
        else if (id == R.id.tabella) {

            // Tabella receives the partner id, database name and servlet URL; what it shows is
            // defined in that class.
            Tabella tabella = Tabella.newInstance(partnerID, adatbazisNeve, servletURL);  // Itt küldjük a tabellának a Servlet címét
            tabella.show(fm ,"tabellaablak");
        }
        else if (id == R.id.Mentes) {

            // Csak abban az esetben menthetünk, ha a program KÖNNYŰ módban fut --> szint==1
            if (szint==1) {
                // Előugró figyelmeztetés
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Saving is allowed only when szint is 1. A confirmed save counts as an attempt:
                // the counter is raised and history.dat rewritten before the save file is written.
                builder.setTitle("Megerősítés")
                        .setMessage("Biztosan akarsz menteni? Ha az IGEN -t választod, akkor a statisztikádban ez úgy fog kinézni, mintha meghaltál volna egyszer...")
                        .setCancelable(false)
                        .setIcon(R.drawable.ic_launcher)
                        .setPositiveButton("Igen", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                                // A mentés egy próbálkozásnak számít: a history.dat frissítése
                                eddigiProbalkozasok++;

                                // history.dat is overwritten, not appended, so it always holds a
                                // single line with the current count.
                                String fileName = programUtvonala + "/history.dat";
                                try {

                                    File file = new File(fileName);
                                    FileOutputStream os = new FileOutputStream(file);

                                    PrintWriter pw = new PrintWriter(os);

                                    pw.println(Integer.toString(eddigiProbalkozasok));

                                    pw.flush();
                                    pw.close();
                                    os.close();

                                } catch (Exception e) {
                                    Log.e("orszagutharcosa", programUtvonala + "/history.dat mentési probléma: " + e.getMessage());
                                }

                                // mentés egy dátummal elnevezett .sav fájlba
                                try {
                                    // The save file is named after the local time in yyyy-MM-dd
                                    // HH:mm:ss form plus ".sav", so each save gets its own file
                                    // and mentes.sav is left unchanged. The leading "/" matches
                                    // the rule in Mentes, and the name contains spaces and colons.
                                    String dateStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                                    Mentes("/" + dateStamp + ".sav");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }})
                        .setNegativeButton("Nem", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }})
                ;
                AlertDialog alert = builder.create();
                alert.show();
            }
            else {  // Mentés csak könnyű módban lehetséges
                // Figyelmeztetés, hogy ezt csak könnyű módban lehet
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Információ!")
                        .setMessage("Menteni csak KÖNNYŰ módban lehet!")
                        .setCancelable(false)
                        .setIcon(R.drawable.ic_launcher)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {  }
                        })
                ;
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
        else if (id == R.id.Betoltes) {

            // Csak abban az esetben tölthetünk be, ha a program KÖNNYŰ módban fut --> szint==1
            if (szint==1) {
                // Előugró figyelmeztetés
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Loading is also limited to szint 1 and also costs an attempt. The Betoltes used
                // here is a dialog class that shares its name with this activity's
                // Betoltes(String) method, which reads a save given its name relative to
                // programUtvonala.
                builder.setTitle("Megerősítés")
                        .setMessage("Biztosan be akarod tölteni egy korábbi mentésedet? Ha az IGEN -t választod, akkor a statisztikádban ez úgy fog kinézni, mintha meghaltál volna egyszer...")
                        .setCancelable(false)
                        .setIcon(R.drawable.ic_launcher)
                        .setPositiveButton("Igen", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                                // A betöltés egy próbálkozásnak számít: a history.dat frissítése
                                eddigiProbalkozasok++;

                                String fileName = programUtvonala + "/history.dat";
                                try {

                                    File file = new File(fileName);
                                    FileOutputStream os = new FileOutputStream(file);

                                    PrintWriter pw = new PrintWriter(os);

                                    pw.println(Integer.toString(eddigiProbalkozasok));

                                    pw.flush();
                                    pw.close();
                                    os.close();

                                } catch (Exception e) {
                                    Log.e("orszagutharcosa", programUtvonala + "/history.dat mentési probléma: " + e.getMessage());
                                }

                                // a betöltendő mentés kiválasztása
                                Betoltes betoltes = Betoltes.newInstance(programUtvonala);
                                betoltes.show(fm ,"betoltesablak");
                            }})
                        .setNegativeButton("Nem", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }})
                ;
                AlertDialog alert = builder.create();
                alert.show();

            }
            else {  // Betöltés csak könnyű módban lehetséges
                // Figyelmeztetés, hogy ezt csak könnyű módban lehet
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Információ!")
                        .setMessage("BETÖLTENI csak KÖNNYŰ módban lehet!")
                        .setCancelable(false)
                        .setIcon(R.drawable.ic_launcher)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {  }
                        })
                ;
                AlertDialog alert = builder.create();
                alert.show();
            }
        }

        else if (id == R.id.felolvasa) {

            // Turning reading off also stops any speech already playing; turning it on affects
            // only later texttoSpeak calls.
            if (item.getTitle().equals("Szöveg felolvasása")) {
                item.setTitle("Szöveg felolvasása NEM");
                szovegFelolvasasa = false;

                textToSpeech.stop();
            } else {
                item.setTitle("Szöveg felolvasása");
                szovegFelolvasasa = true;
            }
        }

        // Every drawer action ends here, so the drawer closes after each selection.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    // --------------------------------------- SAVE ------------------------------------------------------------------------------------
    public void setEletero(int ugyesseg, int eletero, int szerencse, int pancelzat, int tuzero, int raketa, int szint){
        // Játék kezdésekor beállítja a játékos adatait, kiírja őket, ment, majd elindítja a játékot
        this.ugyesseg=ugyesseg;
        // Starts a new game. Current and kezdeti values are set together, so the KEPLET caps equal
        // the starting stats. Mentes then writes them with the current aktualis_helyszin, which is
        // still "0" unless changed, and Start loads that place and saves again after clearing the
        // choices.
        this.kezdetiUgyesseg=ugyesseg;
        this.eletero=eletero;
        this.kezdetiEletero=eletero;
        this.szerencse=szerencse;
        this.kezdetiSzerencse=szerencse;
        this.pancelzat=pancelzat;
        this.kezdetiPancelzat=pancelzat;
        this.tuzero=tuzero;
        this.kezdetiTuzero=tuzero;
        this.raketa=raketa;
        this.szint=szint;

        eleteroUgyessegSzerencseadatokKiirasa();
        Mentes("/mentes.sav");
        Start();
    }

    /**
     * Writes one value per line in a fixed order that Betoltes reads back by position: the place;
     * kezdeti and current pairs for the five stats; mentolada, potkerek, vasszog, olaj, raketa and
     * hitel; szint; ten item flags; four visit flags; and two story flags, 34 lines in all. A new
     * field must be added at the same position in both methods.
     */
    void Mentes(String mentesFajl) {
        Log.d("orszagutharcosa"," *** *** MENTÉS!!! *** *** ");

        // mentesFajl must begin with "/" (callers pass "/mentes.sav" or "/<timestamp>.sav").
        // Betoltes, by contrast, takes a bare name and adds the slash itself.
        String fileName = programUtvonala + mentesFajl;
        try {

            File file = new File(fileName);
            // FileOutputStream truncates an existing file, so each save replaces the previous
            // content completely.
            FileOutputStream os = new FileOutputStream(file);

            PrintWriter pw = new PrintWriter(os);
            pw.println(aktualis_helyszin);
            pw.println(Integer.toString(kezdetiUgyesseg));
            pw.println(Integer.toString(ugyesseg));
            pw.println(Integer.toString(kezdetiEletero));
            pw.println(Integer.toString(eletero));
            pw.println(Integer.toString(kezdetiSzerencse));
            pw.println(Integer.toString(szerencse));
            pw.println(Integer.toString(kezdetiPancelzat));
            pw.println(Integer.toString(pancelzat));
            pw.println(Integer.toString(kezdetiTuzero));
            pw.println(Integer.toString(tuzero));
            pw.println(Integer.toString(mentolada));
            pw.println(Integer.toString(potkerek));
            pw.println(Integer.toString(vasszog));
            pw.println(Integer.toString(olaj));
            pw.println(Integer.toString(raketa));
            pw.println(Integer.toString(hitel));

            pw.println(Integer.toString(szint));

            // A tárgyak és a helyszínállapotok soronként 0 vagy 1 értékkel
            if (boxer == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (bilincs == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (teliTartalyUzemanyag == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (kezigranat == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (dobokes == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (muanyagcso == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (feszitovas == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (drotvago == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (lanc == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (golyoalloMelleny == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (helyszin_112 == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (helyszin_252 == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (helyszin_185 == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (helyszin_72 == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (patkanyMegharapott == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            if (feltuningoltJarmu == 0) {
                pw.println("0");
            } else {
                pw.println("1");
            }

            // On success the writer is flushed and closed before the stream; any exception along
            // the way is only logged.
            pw.flush();
            pw.close();
            os.close();

        } catch (Exception e) {
            Log.e("orszagutharcosa", programUtvonala +"/mentes.sav mentési probléma: " + e.getMessage());
        }
    }

    /**
     * Reads a save written by Mentes back into the fields by position, then reloads
     * eddigiProbalkozasok from history.dat. It does not refresh the screen or start the place;
     * onCreate calls Start right after it.
     */
    void Betoltes(String mentesFajl) {
        Log.d("orszagutharcosa"," *** *** BETÖLTÉS!!! *** *** ");

        String fileName = programUtvonala +"/"+mentesFajl;
        // try-with-resources closes the stream even when a line fails to parse.
        try (InputStream inputStream = new FileInputStream(new File(fileName))) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            // A sorok sorrendje megegyezik a Mentes() által írt sorrenddel
            this.aktualis_helyszin=bufferedReader.readLine();
            // If a line is missing, readLine returns null and parseInt throws. The catch only
            // logs, so fields read before the failure keep their new values and the rest keep
            // their old ones.
            this.kezdetiUgyesseg=Integer.parseInt(bufferedReader.readLine());
            this.ugyesseg=Integer.parseInt(bufferedReader.readLine());
            this.kezdetiEletero=Integer.parseInt(bufferedReader.readLine());
            this.eletero=Integer.parseInt(bufferedReader.readLine());
            this.kezdetiSzerencse=Integer.parseInt(bufferedReader.readLine());
            this.szerencse=Integer.parseInt(bufferedReader.readLine());
            this.kezdetiPancelzat=Integer.parseInt(bufferedReader.readLine());
            this.pancelzat=Integer.parseInt(bufferedReader.readLine());
            this.kezdetiTuzero=Integer.parseInt(bufferedReader.readLine());
            this.tuzero=Integer.parseInt(bufferedReader.readLine());
            this.mentolada=Integer.parseInt(bufferedReader.readLine());
            this.potkerek=Integer.parseInt(bufferedReader.readLine());
            this.vasszog=Integer.parseInt(bufferedReader.readLine());
            this.olaj=Integer.parseInt(bufferedReader.readLine());
            this.raketa=Integer.parseInt(bufferedReader.readLine());
            this.hitel=Integer.parseInt(bufferedReader.readLine());

            this.szint=Integer.parseInt(bufferedReader.readLine());

            this.boxer=Integer.parseInt(bufferedReader.readLine());
            this.bilincs=Integer.parseInt(bufferedReader.readLine());
            this.teliTartalyUzemanyag=Integer.parseInt(bufferedReader.readLine());
            this.kezigranat=Integer.parseInt(bufferedReader.readLine());
            this.dobokes=Integer.parseInt(bufferedReader.readLine());
            this.muanyagcso=Integer.parseInt(bufferedReader.readLine());
            this.feszitovas=Integer.parseInt(bufferedReader.readLine());
            this.drotvago=Integer.parseInt(bufferedReader.readLine());
            this.lanc=Integer.parseInt(bufferedReader.readLine());
            this.golyoalloMelleny=Integer.parseInt(bufferedReader.readLine());

            this.helyszin_112=Integer.parseInt(bufferedReader.readLine());
            this.helyszin_252=Integer.parseInt(bufferedReader.readLine());
            this.helyszin_185=Integer.parseInt(bufferedReader.readLine());
            this.helyszin_72=Integer.parseInt(bufferedReader.readLine());

            this.patkanyMegharapott=Integer.parseInt(bufferedReader.readLine());
            this.feltuningoltJarmu=Integer.parseInt(bufferedReader.readLine());

            inputStream.close();

        } catch (Exception e) {
            Log.e("orszagutharcosa", programUtvonala + "/"+mentesFajl+" OLVASÁSI probléma: " + e.getMessage());
        }

        // Az eddigi próbálkozások számának beolvasása a history.dat fájlból
        fileName = programUtvonala +"/history.dat";
        // A second read of history.dat; if the file is missing or empty, eddigiProbalkozasok keeps
        // its current value.
        try {
            InputStream inputStream = new FileInputStream(new File(fileName));
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            this.eddigiProbalkozasok=Integer.parseInt(bufferedReader.readLine());

            inputStream.close();

        } catch (Exception e) {
            Log.e("orszagutharcosa", programUtvonala + "/history.dat OLVASÁSI probléma: " + e.getMessage());
        }
        Log.e("orszagutharcosa", "eddigiProbalkozasok: "+eddigiProbalkozasok);
    }

    // ***** ***** Metódusok... ***** *****

    /*
     * Az eddigi próbálkozások számának betöltése.
     */
    void Betoltes2() {
        // Reads only the first line of history.dat into eddigiProbalkozasok; onCreate calls it
        // before any save is loaded. An empty or non-numeric first line makes parseInt throw,
        // which is logged and leaves the counter unchanged.
        Log.d("orszagutharcosa", " *** *** BETÖLTÉS 2!!! *** *** ");

        // Fájlnév.
        String fajlnev = programUtvonala + "/history.dat";

        // Fájl beolvasásának kezdése...
        try {
            InputStream inputStream = new FileInputStream(new File(fajlnev));
            InputStreamReader tarolo = new InputStreamReader(inputStream);

            // Beolvasó létrehozása.
            BufferedReader olvaso = new BufferedReader(tarolo);

            // Az eddigi próbálkozások számának beolvasása.
            eddigiProbalkozasok = Integer.parseInt(olvaso.readLine());

            // Csatorna lezárása.
            inputStream.close();
        } catch (Exception exp) {
            Log.e("orszagutharcosa", programUtvonala + "/history.dat OLVASÁSI probléma: " + exp.getMessage());
        }

        Log.e("orszagutharcosa", "eddigiProbalkozasok: " + eddigiProbalkozasok);
    }

    /*
     * Helyszín háttérképe, ha van.
     */
    void Hatterkep_Beallitasa() {
        // Called from Start for every place. If the asset b<id>.jpg exists, the picture opens in a
        // dialog and, with backgrounds on, a matching drawable becomes the window background. Only
        // the ids listed in the switch have drawables; for any other id with an asset, the dialog
        // still opens but the background stays as it was.
        AssetManager am = getAssets();

        // Az aktuális helyszín képfájljának neve.
        String kepnev = "b" + aktualis_helyszin + ".jpg";

        InputStream is = null;

        try
        {
            // Ha a kép megnyitható, van kép a helyszínhez.
            is = am.open(kepnev);

            Log.d("orszagutharcosa", "VAN kép");

            // A kép megjelenítése párbeszédablakban.
            KepDialogFragment kepDialog = KepDialogFragment.newInstance(aktualis_helyszin);
            kepDialog.show(fm,"kepmegjelenitoablak");

            // A kép beállítása háttérként is, ha ez engedélyezett.
            if (hatterkepMegjelenitese) {
                // The string id is turned into the switch value by SegedFuggvenyek.StrToInt, which
                // is defined elsewhere.
                switch (SegedFuggvenyek.StrToInt(aktualis_helyszin)) {
                    case 1:
                        getWindow().setBackgroundDrawableResource(R.drawable.b1);
                        break;
                    case 13:
                        getWindow().setBackgroundDrawableResource(R.drawable.b13);
                        break;
                    case 24:
                        getWindow().setBackgroundDrawableResource(R.drawable.b24);
                        break;
                    case 34:
                        getWindow().setBackgroundDrawableResource(R.drawable.b34);
                        break;
                    case 49:
                        getWindow().setBackgroundDrawableResource(R.drawable.b49);
                        break;
                    case 60:
                        getWindow().setBackgroundDrawableResource(R.drawable.b60);
                        break;
                    case 78:
                        getWindow().setBackgroundDrawableResource(R.drawable.b78);
                        break;
                    case 90:
                        getWindow().setBackgroundDrawableResource(R.drawable.b90);
                        break;
                    case 102:
                        getWindow().setBackgroundDrawableResource(R.drawable.b102);
                        break;
                    case 115:
                        getWindow().setBackgroundDrawableResource(R.drawable.b115);
                        break;
                    case 128:
                        getWindow().setBackgroundDrawableResource(R.drawable.b128);
                        break;
                    case 138:
                        getWindow().setBackgroundDrawableResource(R.drawable.b138);
                        break;
                    case 147:
                        getWindow().setBackgroundDrawableResource(R.drawable.b147);
                        break;
                    case 158:
                        getWindow().setBackgroundDrawableResource(R.drawable.b158);
                        break;
                    case 167:
                        getWindow().setBackgroundDrawableResource(R.drawable.b167);
                        break;
                    case 178:
                        getWindow().setBackgroundDrawableResource(R.drawable.b178);
                        break;
                    case 190:
                        getWindow().setBackgroundDrawableResource(R.drawable.b190);
                        break;
                    case 207:
                        getWindow().setBackgroundDrawableResource(R.drawable.b207);
                        break;
                    case 211:
                        getWindow().setBackgroundDrawableResource(R.drawable.b211);
                        break;
                    case 221:
                        getWindow().setBackgroundDrawableResource(R.drawable.b221);
                        break;
                    case 241:
                        getWindow().setBackgroundDrawableResource(R.drawable.b241);
                        break;
                    case 257:
                        getWindow().setBackgroundDrawableResource(R.drawable.b257);
                        break;
                    case 269:
                        getWindow().setBackgroundDrawableResource(R.drawable.b269);
                        break;
                    case 271:
                        getWindow().setBackgroundDrawableResource(R.drawable.b271);
                        break;
                    case 281:
                        getWindow().setBackgroundDrawableResource(R.drawable.b281);
                        break;
                    case 291:
                        getWindow().setBackgroundDrawableResource(R.drawable.b291);
                        break;
                    case 311:
                        getWindow().setBackgroundDrawableResource(R.drawable.b311);
                        break;
                    case 321:
                        getWindow().setBackgroundDrawableResource(R.drawable.b321);
                        break;
                    case 331:
                        getWindow().setBackgroundDrawableResource(R.drawable.b331);
                        break;
                    case 341:
                        getWindow().setBackgroundDrawableResource(R.drawable.b341);
                        break;
                    case 351:
                        getWindow().setBackgroundDrawableResource(R.drawable.b351);
                        break;
                    case 372:
                        getWindow().setBackgroundDrawableResource(R.drawable.b372);
                        break;
                    case 380:
                        getWindow().setBackgroundDrawableResource(R.drawable.b380);
                        break;
                }
            }
        }
        catch(IOException exception)
        {
            // No picture asset: the background falls back to fekete or hatter according to the
            // setting.
            Log.d("orszagutharcosa", "NINCS kép");

            if (!hatterkepMegjelenitese) getWindow().setBackgroundDrawableResource(R.drawable.fekete);
            else getWindow().setBackgroundDrawableResource(R.drawable.hatter);
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException exp) {
                    Log.e("orszagutharcosa", "HIBA 4: " + exp.getMessage());
                }
            }
        }
    }

    /*
     * KINCS megtalálása.
     */
    void Kincs(String kincs_neve) {
        // Each line of a KINCS block is compared with exact item names, and any other text,
        // including different spacing or case, is ignored. All ten checks run, but the names are
        // distinct, so at most one flag is set per line.
        if (kincs_neve.equals("Boxer")) boxer = 1;
        if (kincs_neve.equals("Bilincs")) bilincs = 1;
        if (kincs_neve.equals("Teli tartály üzemanyag")) teliTartalyUzemanyag = 1;
        if (kincs_neve.equals("Kézigránát")) kezigranat = 1;
        if (kincs_neve.equals("Dobókés")) dobokes = 1;
        if (kincs_neve.equals("Műanyagcső")) muanyagcso = 1;
        if (kincs_neve.equals("Feszítővas")) feszitovas = 1;
        if (kincs_neve.equals("Drótvágó")) drotvago = 1;
        if (kincs_neve.equals("Lánc")) lanc = 1;
        if (kincs_neve.equals("Golyóálló mellény")) golyoalloMelleny = 1;
    }

    /*
     * A játékos adatainak kiírása.
     */
    public void eleteroUgyessegSzerencseadatokKiirasa()
    {
        // Writes the three status lines from the current fields. Start, setEletero and the battle
        // callbacks call it after stat changes; code that changes stats elsewhere must call it for
        // the screen to match.
        TextView eletero_data_textView = (TextView) findViewById(R.id.textView10);
        eletero_data_textView.setText("Életerő: " + Integer.toString(eletero) + "  Ügyesség: " + Integer.toString(ugyesseg) + "  Szerencse: " + Integer.toString(szerencse) + "  Mentőláda: " + Integer.toString(mentolada));

        TextView eletero_data_2_textView = (TextView) findViewById(R.id.textView10_2);
        eletero_data_2_textView.setText("Páncélzat: " + Integer.toString(pancelzat) + "  Tűzerő: " + Integer.toString(tuzero));
        TextView eletero_data_3_textView = (TextView) findViewById(R.id.textView10_3);

        eletero_data_3_textView.setText("Rakéta: " + Integer.toString(raketa) +  "  Olaj: " + Integer.toString(olaj) +  "  Vasszög: " + Integer.toString(vasszog) + "  Pótkerék: " + Integer.toString(potkerek) + "  Hitel: " + Integer.toString(hitel));
    }

    /*
     * Halottá válás.
     */
    public void Meghaltal() {
        ((TextView) findViewById(R.id.textView2)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.textView3)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.textView4)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.textView5)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.textView6)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.textView7)).setVisibility(View.INVISIBLE);

        ((TextView) findViewById(R.id.textView2)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,1);
        ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,1);
        ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,1);
        ((TextView) findViewById(R.id.textView5)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,1);
        ((TextView) findViewById(R.id.textView6)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,1);
        ((TextView) findViewById(R.id.textView7)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,1);

        ((TextView) findViewById(R.id.textView2)).setText("");
        ((TextView) findViewById(R.id.textView3)).setText("");
        ((TextView) findViewById(R.id.textView4)).setText("");
        ((TextView) findViewById(R.id.textView5)).setText("");
        ((TextView) findViewById(R.id.textView6)).setText("");
        ((TextView) findViewById(R.id.textView7)).setText("");

        ((TextView) findViewById(R.id.textView2)).setLayoutParams(params0);
        ((TextView) findViewById(R.id.textView3)).setLayoutParams(params0);
        ((TextView) findViewById(R.id.textView4)).setLayoutParams(params0);
        ((TextView) findViewById(R.id.textView5)).setLayoutParams(params0);
        ((TextView) findViewById(R.id.textView6)).setLayoutParams(params0);
        ((TextView) findViewById(R.id.textView7)).setLayoutParams(params0);


        // Véletlenszerű halál-háttérkép.
        int kep_id = new Random().nextInt(4) + 1;
        // Ends the game. The views above are hidden, shrunk to 1dip, emptied and given params0,
        // and INVISIBLE views take no taps, so the game cannot continue. nextInt(4)+1 picks one of
        // four death backgrounds, 1 to 4; then the autosave is deleted and the attempt counter
        // raised and rewritten.
        Log.d("orszagutharcosa", "Halal Kép ID:" + Integer.toString(kep_id));

        switch (kep_id)
        {
            case 1:
                getWindow().setBackgroundDrawableResource(R.drawable.halal1);
                break;
            case 2:
                getWindow().setBackgroundDrawableResource(R.drawable.halal2);
                break;
            case 3:
                getWindow().setBackgroundDrawableResource(R.drawable.halal3);
                break;
            case 4:
                getWindow().setBackgroundDrawableResource(R.drawable.halal4);
                break;
        }

        // Mentés fájl törlése.
        try {
            // Deleting mentes.sav sends the next launch to the new-game dialog. File.delete
            // returns false, without throwing, when the file is absent, which is only logged.
            File dir = new File(programUtvonala + "/mentes.sav");
            boolean deleted = dir.delete();
            if (deleted) {
                Log.d("orszagutharcosa", "mentes.sav -törölve");
            }
            else {
                Log.d("orszagutharcosa", "NINCS mentes.sav -törölve");
            }
        } catch (Exception exp)
        {
            exp.printStackTrace();
            Log.e("orszagutharcosa", "mentes.sav -fájlt nem sikerült törölni: " + exp.getMessage());
        }

        // Fájlnév.
        String fajlnev = programUtvonala + "/history.dat";

        // Fájl létrehozása írásra. (Ha már volt, felülírjuk...)
        try
        {
            // history.dat is recreated, so it holds just the new count: a stored 3 becomes 4.
            File f = new File(fajlnev);

            FileOutputStream outputStream = new FileOutputStream(f);

            PrintWriter iro = new PrintWriter(outputStream);

            // A próbálkozások számának növelése és kiírása.
            eddigiProbalkozasok++;
            iro.println(Integer.toString(eddigiProbalkozasok));

            iro.flush();
            iro.close();
            outputStream.close();
        }
        catch (Exception exp)
        {
            Log.e("orszagutharcosa", programUtvonala + "/history.dat mentési probléma: " + exp.getMessage());
        }
    }

    /*
     * Győzelem a csata után (életerő, szerencse).
     */
    public void CsataUtanGyoztel(int eletero, int szerencse)
    {
        // Stores the final eletero and szerencse of a won skill battle and refreshes the status
        // lines. textView3 becomes a visible continue option pointing at Tovabb, the place read
        // from the TOVABB block. Clearing the opponent names keeps the listener from opening the
        // dialog again.
        this.eletero = eletero;
        this.szerencse = szerencse;
        eleteroUgyessegSzerencseadatokKiirasa();
        ((TextView) findViewById(R.id.textView3)).setText("Győztél... TOVÁBB...");
        valasztas_helyszin_1 = Tovabb;

        ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        // Only the names, ugyessege and eletereje are cleared here; the tuzereje and pancelzata
        // values of the second battle kind keep their values.
        elsoEllenfeledNeve = "";
        masodikEllenfeledNeve = "";
        harmadikEllenfeledNeve = "";
        negyedikEllenfeledNeve = "";

        elsoEllenfeledUgyessege = 0;
        masodikEllenfeledUgyessege = 0;
        harmadikEllenfeledUgyessege = 0;
        negyedikEllenfeledUgyessege = 0;

        elsoEllenfeledEletereje = 0;
        masodikEllenfeledEletereje = 0;
        harmadikEllenfeledEletereje = 0;
        negyedikEllenfeledEletereje = 0;
    }

    /*
     * Győzelem a csata után (páncélzat, rakéta).
     */
    public void CsataUtanGyoztel2(int pancelzat, int raketa)
    {
        // Same flow as CsataUtanGyoztel for the second battle kind: it stores pancelzat and
        // raketa, points textView3 at Tovabb, and clears names, tuzereje and pancelzata, leaving
        // ugyessege and eletereje as they were.
        this.pancelzat = pancelzat;
        this.raketa = raketa;
        eleteroUgyessegSzerencseadatokKiirasa();
        ((TextView) findViewById(R.id.textView3)).setText("Győztél... TOVÁBB...");
        valasztas_helyszin_1 = Tovabb;

        ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        elsoEllenfeledNeve = "";
        masodikEllenfeledNeve = "";
        harmadikEllenfeledNeve = "";
        negyedikEllenfeledNeve = "";

        elsoEllenfeledTuzereje = 0;
        masodikEllenfeledTuzereje = 0;
        harmadikEllenfeledTuzereje = 0;
        negyedikEllenfeledTuzereje = 0;

        elsoEllenfeledPancelzata = 0;
        masodikEllenfeledPancelzata = 0;
        harmadikEllenfeledPancelzata = 0;
        negyedikEllenfeledPancelzata = 0;
    }

    /*
     * Vereség a csatában (életerő, szerencse).
     */
    public void CsataUtanVeszitettel(int eletero, int szerencse)
    {
        // Stores the final values, replaces the narrative with the defeat text, and ends the game
        // through Meghaltal, which deletes the autosave and counts an attempt.
        this.eletero = eletero;
        this.szerencse = szerencse;
        ((TextView) findViewById(R.id.textView1)).setText("Sajnos legyőztek a csatában... \n Kalandod itt véget ért... \n");
        eleteroUgyessegSzerencseadatokKiirasa();
        Meghaltal();
    }

    /*
     * Vereség a csatában (páncélzat, rakéta).
     */
    public void CsataUtanVeszitettel2(int pancelzat, int raketa)
    {
        // The defeat path for the second battle kind; it stores pancelzat and raketa instead of
        // eletero and szerencse, and otherwise works like CsataUtanVeszitettel.
        this.pancelzat = pancelzat;
        this.raketa = raketa;
        ((TextView) findViewById(R.id.textView1)).setText("Sajnos legyőztek a csatában... \n Kalandod itt véget ért... \n");
        eleteroUgyessegSzerencseadatokKiirasa();
        Meghaltal();
    }

    /*
     * Harc közbeni életerő- és szerencseadatok frissítése.
     */
    public void set_Harc(int elsoEllenfeledEletereje, int eletero, int szerencse, int masodikEllenfeledEletereje,
                         int harmadikEllenfeledEletereje, int negyedikEllenfeledEletereje)
    {
        // Copies the current values of a skill battle in progress so the status lines, and any
        // later save, show the fight's state. The parameter order differs from the field order:
        // the first opponent's eletereje comes before the player's values.
        this.elsoEllenfeledEletereje = elsoEllenfeledEletereje;
        this.eletero = eletero;
        this.szerencse = szerencse;
        this.masodikEllenfeledEletereje = masodikEllenfeledEletereje;
        this.harmadikEllenfeledEletereje = harmadikEllenfeledEletereje;
        this.negyedikEllenfeledEletereje = negyedikEllenfeledEletereje;
        eleteroUgyessegSzerencseadatokKiirasa();
    }

    /*
     * Harc közbeni páncélzat- és rakétaadatok frissítése.
     */
    public void set_Harc2(int elsoEllenfeledPancelzata, int pancelzat, int raketa, int masodikEllenfeledPancelzata,
                          int harmadikEllenfeledPancelzata, int negyedikEllenfeledPancelzata)
    {
        // The same kind of update for the second battle kind, again taking the first opponent's
        // pancelzata before the player's pancelzat and raketa.
        this.elsoEllenfeledPancelzata = elsoEllenfeledPancelzata;
        this.pancelzat = pancelzat;
        this.raketa = raketa;
        this.masodikEllenfeledPancelzata = masodikEllenfeledPancelzata;
        this.harmadikEllenfeledPancelzata = harmadikEllenfeledPancelzata;
        this.negyedikEllenfeledPancelzata = negyedikEllenfeledPancelzata;
        eleteroUgyessegSzerencseadatokKiirasa();
    }

    /*
     * Vibrálás; API 26 alatt az időtartam a paraméter utolsó számjegye szorozva 100 ms-mal.
     */
    void Vibracio(String s)
    {
        // Start calls this with the whole KEPLET line for each loss. From API 26 it always
        // vibrates for 500 ms. Below that, "ÉLETERŐ -3" gives 300 ms and "ÉLETERŐ -12" gives 200
        // ms, since only the final character counts; a line not ending in a digit makes parseInt
        // throw, and Start's catch shows the error dialog.
        String s1;
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else
        {
            s1 = s.substring(s.length() - 1);
            vibrator.vibrate((Integer.parseInt(s1))*100);
        }
    }

    /**
     * Runs the current place: it resets choices, saves, hides the options, sets the picture, and
     * then parses a<id>.dat line by line. Tags such as <SZOVEG> and <\SZOVEG> switch flags on and
     * off, and each content line is handled by whichever flags are on. After the loop comes the
     * death check, then Extra if an EXTRA tag was seen; an exception stops parsing and shows an
     * error dialog.
     */
    void Start() {
        // Clearing every target first means a place file without a VALASZTAS block leaves all
        // options inert ("-1") unless TOVABB, a luck block or Extra sets them.
        szerencsedVolt = "-1";
        nemVoltszerencsed = "-1";
        valasztas_helyszin_1 = "-1";
        valasztas_helyszin_2 = "-1";
        valasztas_helyszin_3 = "-1";
        valasztas_helyszin_4 = "-1";
        valasztas_helyszin_5 = "-1";
        // The save is written before the file is read, so it holds the stats as they were on
        // arrival. Changes from this place's KEPLET, KINCS and Extra are saved only by the next
        // Start or by an explicit save.
        Mentes("/mentes.sav");
        ((TextView) findViewById(R.id.textView3)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.textView4)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.textView5)).setVisibility(View.INVISIBLE);

        ((TextView) findViewById(R.id.textView6)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.textView7)).setVisibility(View.INVISIBLE);

        ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 1.0);
        ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 1.0);
        ((TextView) findViewById(R.id.textView5)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 1.0);

        ((TextView) findViewById(R.id.textView6)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 1.0);
        ((TextView) findViewById(R.id.textView7)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 1.0);

        ((TextView) findViewById(R.id.textView3)).setText("");
        ((TextView) findViewById(R.id.textView4)).setText("");
        ((TextView) findViewById(R.id.textView5)).setText("");

        ((TextView) findViewById(R.id.textView6)).setText("");
        ((TextView) findViewById(R.id.textView7)).setText("");

        ((TextView) findViewById(R.id.textView3)).setLayoutParams(params0);
        ((TextView) findViewById(R.id.textView4)).setLayoutParams(params0);
        ((TextView) findViewById(R.id.textView5)).setLayoutParams(params0);

        ((TextView) findViewById(R.id.textView6)).setLayoutParams(params0);
        ((TextView) findViewById(R.id.textView7)).setLayoutParams(params0);

        // Called before parsing, so the picture dialog opens before the narrative text is set.
        Hatterkep_Beallitasa();

        Log.d("orszagutharcosa", "Aktuális helyszín: " + aktualis_helyszin);
        // Place ids are used as they are in the asset name, so "86" and "086" load different
        // files, a86.dat and a086.dat.
        String fajlNev = "a" + aktualis_helyszin + ".dat";

        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            // A helyszín .dat fájljának feldolgozása soronként, a címkék alapján
            inputStream = assetManager.open(fajlNev);
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(isr);
            String mit = null;
            boolean szoveg = false;
            String szoveg_szoveg = "";
            boolean extra = false;
            boolean kincs = false;
            boolean keplet = false;
            boolean valasztas = false;
            boolean harc = false;
            boolean harc2 = false;
            boolean tovabb = false;
            boolean szerencsed = false;
            // Counts lines inside VALASZTAS. It is never reset, so only the first VALASZTAS block
            // of a file fills slots 1 to 5; lines of a later block count past 5 and change
            // nothing.
            int sor = 0;
            while ((mit = reader.readLine()) != null) {
                Log.d("orszagutharcosa", "receiveString: " + mit);
                // Every tag check runs on every line, and their order matters: each closing tag is
                // tested before its content handler and each opening tag after it, so neither tag
                // line is handled as content. For example, <SZOVEG> turns szoveg on only after the
                // content check for that same line.
                if (mit.equals("<\\SZOVEG>")) {
                    ((TextView) findViewById(R.id.textView1)).setText(szoveg_szoveg);
                    // The assembled narrative is shown and read aloud at the closing tag.
                    texttoSpeak(szoveg_szoveg);
                    szoveg = false;
                }
                if (szoveg) {
                    // szoveg_szoveg is not reset inside the loop, so a second SZOVEG block is
                    // appended to the first and the combined text is shown and spoken again.
                    szoveg_szoveg = szoveg_szoveg + mit + "\n";
                }
                if (mit.equals("<SZOVEG>")) {
                    szoveg = true;
                }
                // The closing VALASZTAS tag also clears szoveg, ending a SZOVEG block that was
                // never closed.
                if (mit.equals("<\\VALASZTAS>")){
                    valasztas = false;
                    szoveg = false;

                }
                if (valasztas == true) {
                    sor = sor + 1;
                    Log.d("orszagutharcosa", "Választás :" + mit);
                    if (sor == 1) {
                        // Only the first option may omit "@". Without it the text is shown but
                        // slot 1 keeps "-1", so tapping does nothing. Because the test is
                        // indexOf("@") > 0, a line that starts with "@" is also treated as having
                        // no target.
                        if (mit.indexOf("@") > 0) {
                            ((TextView) findViewById(R.id.textView3)).setText(mit.substring(0, mit.indexOf("@")));
                            Log.d("orszagutharcosa", "Választás 1: @" + mit.substring(mit.indexOf("@") + 1) + "@");
                            // Example: the line "Turn left@ 45" shows "Turn left" and stores "45"
                            // once trimmed.
                            valasztas_helyszin_1 = mit.substring(mit.indexOf("@") + 1).trim();
                        } else {
                            ((TextView) findViewById(R.id.textView3)).setText(mit);
                        }
                        ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20.0);
                        ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
                    }
                    // Options 2 to 5 require "@". Without it indexOf returns -1, substring(0, -1)
                    // throws, and the catch below stops parsing and shows the error dialog.
                    if (sor == 2) {
                        ((TextView) findViewById(R.id.textView4)).setText(mit.substring(0, mit.indexOf("@")));
                        Log.d("orszagutharcosa", "Választás 2: @" + mit.substring(mit.indexOf("@") + 1) + "@");
                        valasztas_helyszin_2 = mit.substring(mit.indexOf("@") + 1).trim();
                        ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20.0);
                        ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
                    }
                    if (sor == 3) {
                        ((TextView) findViewById(R.id.textView5)).setText(mit.substring(0, mit.indexOf("@")));
                        Log.d("orszagutharcosa", "Választás 3: @" + mit.substring(mit.indexOf("@") + 1) + "@");
                        valasztas_helyszin_3 = mit.substring(mit.indexOf("@") + 1).trim();
                        ((TextView) findViewById(R.id.textView5)).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.textView5)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20.0);
                        ((TextView) findViewById(R.id.textView5)).setLayoutParams(params5);
                    }
                    if (sor == 4) {
                        ((TextView) findViewById(R.id.textView6)).setText(mit.substring(0, mit.indexOf("@")));
                        Log.d("orszagutharcosa", "Választás 4: @" + mit.substring(mit.indexOf("@") + 1) + "@");
                        valasztas_helyszin_4 = mit.substring(mit.indexOf("@") + 1).trim();
                        ((TextView) findViewById(R.id.textView6)).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.textView6)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20.0);
                        ((TextView) findViewById(R.id.textView6)).setLayoutParams(params5);
                    }
                    if (sor == 5) {
                        ((TextView) findViewById(R.id.textView7)).setText(mit.substring(0, mit.indexOf("@")));
                        Log.d("orszagutharcosa", "Választás 5: @" + mit.substring(mit.indexOf("@") + 1) + "@");
                        valasztas_helyszin_5 = mit.substring(mit.indexOf("@") + 1).trim();
                        ((TextView) findViewById(R.id.textView7)).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.textView7)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20.0);
                        ((TextView) findViewById(R.id.textView7)).setLayoutParams(params5);
                    }
                }

                // Opening a VALASZTAS block drops every target set earlier in the file, including
                // sentinels from a TOVABB or luck block placed before it, and empties the option
                // texts. Visibility and size are set later, as each option line is read.
                if (mit.equals("<VALASZTAS>")) {
                    valasztas = true;
                    valasztas_helyszin_1 = "-1";
                    valasztas_helyszin_2 = "-1";
                    valasztas_helyszin_3 = "-1";
                    valasztas_helyszin_4 = "-1";
                    valasztas_helyszin_5 = "-1";

                    ((TextView) findViewById(R.id.textView3)).setText("");
                    ((TextView) findViewById(R.id.textView4)).setText("");
                    ((TextView) findViewById(R.id.textView5)).setText("");

                    ((TextView) findViewById(R.id.textView6)).setText("");
                    ((TextView) findViewById(R.id.textView7)).setText("");
                    // Also ends any SZOVEG block still open.
                    szoveg=false;
                }
                // The closing KEPLET tag refreshes the status lines with the accumulated changes.
                if(mit.equals("<\\KEPLET>")) {
                    eleteroUgyessegSzerencseadatokKiirasa();
                    keplet = false;
                }
                // Each KEPLET line is tested against every label. The number is everything after
                // the label, so it must end the line with no space after the sign. Example:
                // "ÉLETERŐ +4" with eletero 16 and kezdetiEletero 18 gives 20, which is cut back
                // to 18.
                if (keplet == true) {
                    if(mit.indexOf("ÉLETERŐ +")>-1){
                        // 9 is the character length of "ÉLETERŐ +". Every label uses its own
                        // offset equal to its length (10, 11, 8, 8, 11, 10, 8, 7, 9, 6), which
                        // must change if a label changes.
                        eletero = eletero+Integer.parseInt(mit.substring(mit.indexOf("ÉLETERŐ +") + 9));
                        if(eletero>kezdetiEletero){
                            eletero=kezdetiEletero;
                        }
                        Log.d("orszagutharcosa", "Életero: "+Integer.toString(eletero));
                    }
                    if(mit.indexOf("ÉLETERŐ -")>-1){
                        // Losses are not floored at zero; a total of 0 or below ends the game in
                        // the check after the loop. Each loss of a stat other than MENTŐLÁDA,
                        // POTKEREK or HITEL also calls Vibracio.
                        eletero = eletero-Integer.parseInt(mit.substring(mit.indexOf("ÉLETERŐ -") + 9));
                        Vibracio(mit);
                        Log.d("orszagutharcosa", "Életero: "+Integer.toString(eletero));
                    }
                    if(mit.indexOf("ÜGYESSÉG +")>-1){
                        ugyesseg = ugyesseg+Integer.parseInt(mit.substring(mit.indexOf("ÜGYESSÉG +") + 10));
                        if(ugyesseg>kezdetiUgyesseg){
                            ugyesseg=kezdetiUgyesseg;
                        }
                        Log.d("orszagutharcosa", "Ügyesség: "+Integer.toString(ugyesseg));
                    }
                    if(mit.indexOf("ÜGYESSÉG -")>-1){
                        ugyesseg = ugyesseg-Integer.parseInt(mit.substring(mit.indexOf("ÜGYESSÉG -") + 10));
                        Vibracio(mit);
                        Log.d("orszagutharcosa", "Ügyesség: "+Integer.toString(ugyesseg));
                    }

                    if(mit.indexOf("SZERENCSE +")>-1){
                        szerencse = szerencse+Integer.parseInt(mit.substring(mit.indexOf("SZERENCSE +") + 11));
                        if(szerencse>kezdetiSzerencse){
                            szerencse=kezdetiSzerencse;
                        }
                        Log.d("orszagutharcosa", "Szerencse: "+Integer.toString(szerencse));
                    }
                    if(mit.indexOf("SZERENCSE -")>-1){
                        szerencse = szerencse-Integer.parseInt(mit.substring(mit.indexOf("SZERENCSE -") + 11));
                        Vibracio(mit);
                        Log.d("orszagutharcosa", "Szerencse: "+Integer.toString(szerencse));
                    }
                    // These labels spell PÁNCEL with a plain E, while the HARC2 parser looks for
                    // PÁNCÉLZAT; both must match the data files character for character.
                    if(mit.indexOf("PÁNCEL +")>-1){
                        pancelzat = pancelzat+Integer.parseInt(mit.substring(mit.indexOf("PÁNCEL +") + 8));
                        if(pancelzat>kezdetiPancelzat){
                            pancelzat=kezdetiPancelzat;
                        }
                        Log.d("orszagutharcosa", "PÁNCEL: "+Integer.toString(pancelzat));
                    }
                    if(mit.indexOf("PÁNCEL -")>-1){
                        pancelzat = pancelzat-Integer.parseInt(mit.substring(mit.indexOf("PÁNCEL -") + 8));
                        Vibracio(mit);
                        Log.d("orszagutharcosa", "PÁNCEL: "+Integer.toString(pancelzat));
                    }
                    if(mit.indexOf("TŰZERŐ +")>-1){
                        tuzero = tuzero+Integer.parseInt(mit.substring(mit.indexOf("TŰZERŐ +") + 8));
                        if(tuzero>kezdetiTuzero){
                            tuzero=kezdetiTuzero;
                        }
                        Log.d("orszagutharcosa", "TŰZERŐ: "+Integer.toString(tuzero));
                    }
                    if(mit.indexOf("TŰZERŐ -")>-1){
                        tuzero = tuzero-Integer.parseInt(mit.substring(mit.indexOf("TŰZERŐ -") + 8));
                        Vibracio(mit);
                        Log.d("orszagutharcosa", "TŰZERŐ: "+Integer.toString(tuzero));
                    }
                    // Consumables and hitel are not capped. Only the five stats that have kezdeti
                    // values are capped.
                    if(mit.indexOf("MENTŐLÁDA +")>-1){
                        mentolada = mentolada+Integer.parseInt(mit.substring(mit.indexOf("MENTŐLÁDA +") + 11));
                        Log.d("orszagutharcosa", "MENTŐLÁDA: "+Integer.toString(mentolada));
                    }
                    if(mit.indexOf("MENTŐLÁDA -")>-1){
                        mentolada = mentolada-Integer.parseInt(mit.substring(mit.indexOf("MENTŐLÁDA -") + 11));
                        Log.d("orszagutharcosa", "MENTŐLÁDA: "+Integer.toString(mentolada));
                    }
                    if(mit.indexOf("POTKEREK +")>-1){
                        potkerek = potkerek+Integer.parseInt(mit.substring(mit.indexOf("POTKEREK +") + 10));
                        Log.d("orszagutharcosa", "POTKEREK: "+Integer.toString(potkerek));
                    }
                    if(mit.indexOf("POTKEREK -")>-1){
                        potkerek = potkerek-Integer.parseInt(mit.substring(mit.indexOf("POTKEREK -") + 10));
                        Log.d("orszagutharcosa", "POTKEREK: "+Integer.toString(potkerek));
                    }
                    if(mit.indexOf("RAKETA +")>-1){
                        raketa = raketa+Integer.parseInt(mit.substring(mit.indexOf("RAKETA +") + 8));
                        Log.d("orszagutharcosa", "RAKETA: "+Integer.toString(raketa));
                    }
                    if(mit.indexOf("RAKETA -")>-1){
                        raketa = raketa-Integer.parseInt(mit.substring(mit.indexOf("RAKETA -") + 8));
                        Vibracio(mit);
                        Log.d("orszagutharcosa", "RAKETA: "+Integer.toString(raketa));
                    }
                    if(mit.indexOf("HITEL +")>-1){
                        hitel = hitel+Integer.parseInt(mit.substring(mit.indexOf("HITEL +") + 7));
                        Log.d("orszagutharcosa", "HITEL: "+Integer.toString(hitel));
                    }
                    if(mit.indexOf("HITEL -")>-1){
                        hitel = hitel-Integer.parseInt(mit.substring(mit.indexOf("HITEL -") + 7));
                        Log.d("orszagutharcosa", "HITEL: "+Integer.toString(hitel));
                    }
                    if(mit.indexOf("VASSZOG +")>-1){
                        vasszog = vasszog+Integer.parseInt(mit.substring(mit.indexOf("VASSZOG +") + 9));
                        Log.d("orszagutharcosa", "VASSZOG: "+Integer.toString(vasszog));
                    }
                    if(mit.indexOf("VASSZOG -")>-1){
                        vasszog = vasszog-Integer.parseInt(mit.substring(mit.indexOf("VASSZOG -") + 9));
                        Vibracio(mit);
                        Log.d("orszagutharcosa", "VASSZOG: "+Integer.toString(vasszog));
                    }
                    if(mit.indexOf("OLAJ +")>-1){
                        olaj = olaj+Integer.parseInt(mit.substring(mit.indexOf("OLAJ +") + 6));
                        Log.d("orszagutharcosa", "OLAJ: "+Integer.toString(olaj));
                    }
                    if(mit.indexOf("OLAJ -")>-1){
                        olaj = olaj-Integer.parseInt(mit.substring(mit.indexOf("OLAJ -") + 6));
                        Vibracio(mit);
                        Log.d("orszagutharcosa", "OLAJ: "+Integer.toString(olaj));
                    }
                }
                if(mit.equals("<KEPLET>")) {
                    keplet = true;
                }
                // The opening and the closing EXTRA tag both set the flag, so either one alone
                // makes Extra run after the loop.
                if(mit.equals("<\\EXTRA>")) {
                    extra = true;
                }
                if(mit.equals("<EXTRA>")) {
                    extra = true;
                }

                // A HALAL tag, opening or closing, sets eletero to 0, which the check after the
                // loop turns into the end of the game.
                if(mit.equals("<\\HALAL>")) {
                    eletero = 0;
                }
                if(mit.equals("<HALAL>")) {
                    eletero = 0;
                }

                if(mit.equals("<\\KINCS>")) {
                    kincs = false;
                }
                // Item lines go to Kincs; the closing tag is tested before and the opening tag
                // after this handler, so the tag lines never reach it.
                if (kincs == true) {
                    Kincs(mit);
                }
                if(mit.equals("<KINCS>")) {
                    kincs = true;
                }
                if(mit.equals("<\\HARC>")) {
                    harc = false;
                }
                // Each line fills the first empty name slot, and a fifth line overwrites the
                // fourth slot because the last branch does not test for emptiness. The line must
                // be the name, "@", a label without spaces, one space, the skill number, "@
                // @ÉLETERŐ ", the eletereje number and a final "@".
                if (harc == true) {
                    if(elsoEllenfeledNeve.equals("")){
                        elsoEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", elsoEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        // Trace for "Rider@U 7@ @ÉLETERŐ 12@": the name is "Rider", ellenfel
                        // becomes "U 7@ @ÉLETERŐ 12@", and the text between the first space and
                        // the first "@" gives a skill of 7.
                        elsoEllenfeledUgyessege=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "elsoEllenfeledUgyessege: "+Integer.toString(elsoEllenfeledUgyessege));
                        // 11 is the length of "@ @ÉLETERŐ ", so the remainder here is "12@", and
                        // the digits before its "@" give an eletereje of 12.
                        ellenfel=ellenfel.substring(ellenfel.indexOf("@ @ÉLETERŐ ")+11);
                        Log.d("orszagutharcosa", ellenfel);
                        elsoEllenfeledEletereje=Integer.parseInt(ellenfel.substring(0,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "elsoEllenfeledEletereje: "+Integer.toString(elsoEllenfeledEletereje));
                    }else if(masodikEllenfeledNeve.equals("")){
                        masodikEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", masodikEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        masodikEllenfeledUgyessege=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "masodikEllenfeledUgyessege: "+Integer.toString(masodikEllenfeledUgyessege));
                        ellenfel=ellenfel.substring(ellenfel.indexOf("@ @ÉLETERŐ ")+11);
                        Log.d("orszagutharcosa", ellenfel);
                        masodikEllenfeledEletereje=Integer.parseInt(ellenfel.substring(0,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "masodikEllenfeledEletereje: "+Integer.toString(masodikEllenfeledEletereje));
                    }else if(harmadikEllenfeledNeve.equals("")){
                        harmadikEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", harmadikEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        harmadikEllenfeledUgyessege=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "harmadikEllenfeledUgyessege: "+Integer.toString(harmadikEllenfeledUgyessege));
                        ellenfel=ellenfel.substring(ellenfel.indexOf("@ @ÉLETERŐ ")+11);
                        Log.d("orszagutharcosa", ellenfel);
                        harmadikEllenfeledEletereje=Integer.parseInt(ellenfel.substring(0,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "harmadikEllenfeledEletereje: "+Integer.toString(harmadikEllenfeledEletereje));
                    }else{
                        negyedikEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", negyedikEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        negyedikEllenfeledUgyessege=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "negyedikEllenfeledUgyessege: "+Integer.toString(negyedikEllenfeledUgyessege));
                        ellenfel=ellenfel.substring(ellenfel.indexOf("@ @ÉLETERŐ ")+11);
                        Log.d("orszagutharcosa", ellenfel);
                        negyedikEllenfeledEletereje=Integer.parseInt(ellenfel.substring(0,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "negyedikEllenfeledEletereje: "+Integer.toString(negyedikEllenfeledEletereje));
                    }
                }

                // Opening HARC clears the names, skills and eletereje so the block describes the
                // whole opponent list; the HARC2 fields are left as they were.
                if(mit.equals("<HARC>")) {
                    elsoEllenfeledNeve="";
                    masodikEllenfeledNeve="";
                    harmadikEllenfeledNeve="";
                    negyedikEllenfeledNeve="";
                    elsoEllenfeledUgyessege=0;
                    masodikEllenfeledUgyessege=0;
                    harmadikEllenfeledUgyessege=0;
                    negyedikEllenfeledUgyessege=0;
                    elsoEllenfeledEletereje=0;
                    masodikEllenfeledEletereje=0;
                    harmadikEllenfeledEletereje=0;
                    negyedikEllenfeledEletereje=0;
                    harc = true;
                }
                if(mit.equals("<\\HARC2>")) {
                    harc2 = false;
                }
                // Same layout as HARC, with the first number taken as tuzereje and "@ @PÁNCÉLZAT "
                // (13 characters) before the armour number. For example, "Truck@T 5@ @PÁNCÉLZAT
                // 20@" gives tuzereje 5 and pancelzata 20.
                if (harc2 == true) {
                    if(elsoEllenfeledNeve.equals("")){
                        elsoEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", elsoEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        elsoEllenfeledTuzereje=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "elsoEllenfeledTuzereje: "+Integer.toString(elsoEllenfeledTuzereje));
                        ellenfel=ellenfel.substring(ellenfel.indexOf("@ @PÁNCÉLZAT ")+13);
                        Log.d("orszagutharcosa", ellenfel);
                        elsoEllenfeledPancelzata=Integer.parseInt(ellenfel.substring(0,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "elsoEllenfeledPancelzata: "+Integer.toString(elsoEllenfeledPancelzata));
                    }else if(masodikEllenfeledNeve.equals("")){
                        masodikEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", masodikEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        masodikEllenfeledTuzereje=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "masodikEllenfeledTuzereje: "+Integer.toString(masodikEllenfeledTuzereje));
                        ellenfel=ellenfel.substring(ellenfel.indexOf("@ @PÁNCÉLZAT ")+13);
                        Log.d("orszagutharcosa", ellenfel);
                        masodikEllenfeledPancelzata=Integer.parseInt(ellenfel.substring(0,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "masodikEllenfeledPancelzata: "+Integer.toString(masodikEllenfeledPancelzata));
                    }else if(harmadikEllenfeledNeve.equals("")){
                        harmadikEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", harmadikEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        harmadikEllenfeledTuzereje=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "harmadikEllenfeledTuzereje: "+Integer.toString(harmadikEllenfeledTuzereje));
                        ellenfel=ellenfel.substring(ellenfel.indexOf("@ @PÁNCÉLZAT ")+13);
                        Log.d("orszagutharcosa", ellenfel);
                        harmadikEllenfeledPancelzata=Integer.parseInt(ellenfel.substring(0,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "harmadikEllenfeledPancelzata: "+Integer.toString(harmadikEllenfeledPancelzata));
                    }else{
                        negyedikEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", negyedikEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        negyedikEllenfeledTuzereje=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "negyedikEllenfeledTuzereje: "+Integer.toString(negyedikEllenfeledTuzereje));
                        ellenfel=ellenfel.substring(ellenfel.indexOf("@ @PÁNCÉLZAT ")+13);
                        Log.d("orszagutharcosa", ellenfel);
                        negyedikEllenfeledPancelzata=Integer.parseInt(ellenfel.substring(0,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "negyedikEllenfeledPancelzata: "+Integer.toString(negyedikEllenfeledPancelzata));
                    }
                }
                // Opening HARC2 clears all four names as well, so a HARC block earlier in the same
                // file loses its names but keeps its eletereje values.
                if(mit.equals("<HARC2>")) {
                    elsoEllenfeledNeve="";
                    masodikEllenfeledNeve="";
                    harmadikEllenfeledNeve="";
                    negyedikEllenfeledNeve="";
                    elsoEllenfeledTuzereje=0;
                    masodikEllenfeledTuzereje=0;
                    harmadikEllenfeledTuzereje=0;
                    negyedikEllenfeledTuzereje=0;
                    elsoEllenfeledPancelzata=0;
                    masodikEllenfeledPancelzata=0;
                    harmadikEllenfeledPancelzata=0;
                    negyedikEllenfeledPancelzata=0;
                    harc2 = true;
                }
                // The closing TOVABB tag turns textView3 into the attack option: with "9999" in
                // slot 1, the listener opens the battle dialogs instead of moving. It fires even
                // after an empty block, in which case Tovabb keeps its previous value.
                if (mit.equals("<\\TOVABB>")) {
                    ((TextView) findViewById(R.id.textView3)).setText("TÁMADÁS");
                    valasztas_helyszin_1 = "9999";
                    ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20.0);
                    ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
                    tovabb = false;
                }
                if (tovabb == true) {
                    // Each line inside TOVABB replaces Tovabb, so with several lines the last one
                    // wins. Tovabb is not in the save; on resume, Start reads it again from the
                    // place file.
                    Tovabb = mit.trim();
                }
                if (mit.equals("<TOVABB>")) {
                    tovabb = true;
                }
                // Closing the luck block puts "99999" in slot 1 but does not show textView3, so a
                // VALASZTAS block must make it visible. That block must come before this one,
                // because an opening VALASZTAS tag afterwards would reset slot 1 to "-1".
                if (mit.equals("<\\TEDD_PROBARA_A_SZERENCSED>")) {
                    valasztas_helyszin_1 = "99999";
                    szerencsed = false;
                }
                // Every line inside the block must contain "@", because the log call takes
                // substring(indexOf("@")), which throws for -1. The target is the trimmed text
                // after the "@".
                if (szerencsed == true) {

                    Log.d("elatkozotthaz",mit.substring(mit.indexOf("@")));
                    if (mit.indexOf("SZERENCSEDVOLT")>-1){
                        szerencsedVolt=mit.substring(mit.indexOf("@")+1).trim();
                    }
                    // "NEMVOLTSZERENCSED" does not contain "SZERENCSEDVOLT", so the two tests
                    // never both match one line.
                    if (mit.indexOf("NEMVOLTSZERENCSED")>-1){
                        nemVoltszerencsed=mit.substring(mit.indexOf("@")+1).trim();
                    }
                }
                if (mit.equals("<TEDD_PROBARA_A_SZERENCSED>")) {
                    szerencsed = true;
                }

            }
            // Closing the reader also closes the asset stream; the finally block's second close is
            // then harmless.
            reader.close();
            eleteroUgyessegSzerencseadatokKiirasa();
            // Death check after the whole file: eletero or pancelzat at 0 or below, from KEPLET or
            // HALAL, appends the end text and calls Meghaltal. Extra still runs afterwards when
            // flagged and can make option views visible again.
            if (eletero <= 0 || pancelzat <= 0) {
                String szoveg_meghalt=((TextView) findViewById(R.id.textView1)).getText().toString();
                ((TextView) findViewById(R.id.textView1)).setText(szoveg_meghalt+" " + "\n" + " " + "\n"
                        + " Kalandod itt véget ért... " + "\n");
                Meghaltal();
            }
            // Extra runs last, so its options override anything the file set. Its stat changes
            // come after the death check above, which is why its own branches route to separate
            // ids when a value reaches 0.
            if (extra == true) {
                Extra();
            }

        } catch (Exception e) {
            // Errors include a missing a<id>.dat asset and any malformed line. Parsing stops at
            // that line, the options and stats set so far stay as they are, and the dialog shows
            // the place id and the exception message.
            e.printStackTrace();
            Log.e("orszagutharcosa", "HIBA 5: " + e.getMessage());
            AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
            builder3.setTitle("DAT file feldolgozási hiba, ÉRTESÍTSE A PROGRAMOZÓT!").setMessage("DAT file feldolgozási hiba, ÉRTESÍTSE A PROGRAMOZÓT! \n Aktiális helyszín: " + aktualis_helyszin+" \n Exception: " + e.getMessage())
                    .setCancelable(false)
                    .setIcon(R.drawable.ic_launcher)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            AlertDialog alert = builder3.create();
            alert.show();
        } finally {
            // Closing in finally releases the asset stream after both normal and failed parsing.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("orszagutharcosa", "HIBA 6: " + e.getMessage());
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                    builder3.setTitle("DAT file feldolgozási hiba, ÉRTESÍTSE A PROGRAMOZÓT!").setMessage("DAT file feldolgozási hiba, ÉRTESÍTSE A PROGRAMOZÓT! \n Aktiális helyszín: " + aktualis_helyszin+" \n Exception: " + e.getMessage())
                            .setCancelable(false)
                            .setIcon(R.drawable.ic_launcher)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    AlertDialog alert = builder3.create();
                    alert.show();
                }
            }
        }
    }


    /**
     * Applies rules keyed on the exact id string in aktualis_helyszin; every if is tested, and no
     * id appears in two branches. Most branches roll dice or check an item or counter, send slot 1
     * to one of two ids, and show textView3 as a 20dip continue option with params5. Losses here
     * skip the vibration and Start's death check, so branches that lower eletero or pancelzat
     * usually route to a separate id when it reaches 0.
     */
    void Extra()
    {

//***************************** A megtalált helyszínen végrehajtandó események ***********************


        Log.d("orszagutharcosa", "*** EXTRA *** aktualis_helyszin = " + aktualis_helyszin);

        // Rolls a 1..12 armour loss; at 0 or below slot 1 goes to "0191", otherwise to "292". This
        // id is reached from the "191" branch, which applies the same kind of roll first, so
        // passing through both costs two rolls.
        if (aktualis_helyszin.equals("00191")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0191";
            }
            else
            {
                valasztas_helyszin_1 = "292";
            }

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Reached from "86" when eletero stays positive. The first option always goes to 256, and
        // the second, to 38, appears only while mentolada is above 0.
        if (aktualis_helyszin.equals("0086")){
            valasztas_helyszin_1 = "256";

            ((TextView) findViewById(R.id.textView3)).setText("Visszamászol az autód biztonságába.");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if(mentolada > 0)
            {
                valasztas_helyszin_2 = "38";

                ((TextView) findViewById(R.id.textView4)).setText("Azonnal be akarod kötni a sebedet");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
        }


        // Two d6 rolls; success needs ugyesseg + first - 1 >= second + 7. Example: ugyesseg 9 with
        // rolls 2 and 5 gives 10 against 12, so "226"; rolls 6 and 1 give 14 against 8, so "74".
        if (aktualis_helyszin.equals("030")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));


            int  masik_veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(masik_veletlenszam));


            if (ugyesseg + veletlenszam - 1 >= masik_veletlenszam + 7 ){
                valasztas_helyszin_1 = "74";}
            else {
                valasztas_helyszin_1 = "226";
            }

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The route depends only on the muanyagcso flag: 306 with it, 187 without.
        if (aktualis_helyszin.equals("104")){
            if (muanyagcso == 1) {valasztas_helyszin_1 = "306";}
            else {valasztas_helyszin_1 = "187";}

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }


        // A 1..12 armour loss; at 0 or below the route is "0105", otherwise "292".
        if (aktualis_helyszin.equals("105")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0105";
            }
            else{
                valasztas_helyszin_1 = "292";
            }

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The first option always goes to 49. The second, to 277, is added only when feszitovas is
        // above 0.
        if (aktualis_helyszin.equals("109")){
            valasztas_helyszin_1 = "49";

            ((TextView) findViewById(R.id.textView3)).setText("Feladod és a rendőrautóval nem törődve továbbmész dél felé");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (feszitovas > 0){
                valasztas_helyszin_2 = "277";

                ((TextView) findViewById(R.id.textView4)).setText("Van feszítővasad, megpróbálod felfeszíteni vele a csomagtartót");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }

        }

        // Removes every raketa, olaj and vasszog. There is no routing here, so the options from
        // the place file stay.
        if (aktualis_helyszin.equals("11")){
            raketa = 0;
            olaj = 0;
            vasszog = 0;
        }


        // Gives the full fuel flag without changing any option.
        if (aktualis_helyszin.equals("111")){
            teliTartalyUzemanyag = 1;
        }

        // Visiting 112 records helyszin_112 and gives fuel. Slot 1 is set without condition,
        // overriding any first option from the file, and the option to 252 appears only while 252
        // has not been visited.
        if (aktualis_helyszin.equals("112")){
            teliTartalyUzemanyag = 1;
            helyszin_112 = 1;
            valasztas_helyszin_1 = "353";
            ((TextView) findViewById(R.id.textView3)).setText("Továbbhajtasz délnek");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);


            if (helyszin_252 == 0){
                valasztas_helyszin_2 = "252";
                ((TextView) findViewById(R.id.textView4)).setText("Átkutathatod a legközelebbi házat");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
        }

        // Only records the visit, so 112 stops offering 252.
        if (aktualis_helyszin.equals("252")){
            helyszin_252 = 1;
        }

        // A 1..6 eletero loss with no routing. A drop to 0 or below here is not caught by Start's
        // death check, which has already run.
        if (aktualis_helyszin.equals("116")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
        }

        // Fuel decides the route: "99" with it, "364" without.
        if (aktualis_helyszin.equals("118")){

            if (teliTartalyUzemanyag == 1){valasztas_helyszin_1 = "99";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..12 armour loss; at 0 or below the route is "0121", otherwise "134".
        if (aktualis_helyszin.equals("121")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0121";
            }
            else{
                valasztas_helyszin_1 = "134";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Skill test against a single 1..12 roll: a roll at or below ugyesseg succeeds. For
        // example, ugyesseg 8 succeeds on 1 to 8, 8 chances in 12; the same rule is used by the
        // later tests of this form.
        if (aktualis_helyszin.equals("125")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (ugyesseg >= veletlenszam) {valasztas_helyszin_1 = "349";}
            else {valasztas_helyszin_1 = "202";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 5 or 6 on a d6, 1 chance in 3, leads to "220"; everything else leads to "373".
        if (aktualis_helyszin.equals("127")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (5 <= veletlenszam) {valasztas_helyszin_1 = "220";}
            else {valasztas_helyszin_1 = "373";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The options are packed so that no empty slot sits between visible ones: with olaj, the
        // vasszog option goes to slot 3; without olaj it moves up to slot 2.
        if (aktualis_helyszin.equals("128")){
            valasztas_helyszin_1 = "77";

            ((TextView) findViewById(R.id.textView3)).setText("Egy gyors kézifékes fordulattal szembefordulsza páncélkocsival");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (olaj > 0){
                valasztas_helyszin_2 = "165";
                ((TextView) findViewById(R.id.textView4)).setText("Olajat engedsz az útra");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);

                if (vasszog > 0){
                    valasztas_helyszin_3 = "312";
                    ((TextView) findViewById(R.id.textView5)).setText("Vasszögeket szórsz az útra");
                    ((TextView) findViewById(R.id.textView5)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.textView5)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    ((TextView) findViewById(R.id.textView5)).setLayoutParams(params5);
                }
            }
            else
            {
                if (vasszog > 0){
                    valasztas_helyszin_2 = "312";
                    ((TextView) findViewById(R.id.textView4)).setText("Vasszögeket szórsz az útra");
                    ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
                }
            }
        }

        // A 1..12 armour loss; at 0 or below the route is "0129", otherwise "93".
        if (aktualis_helyszin.equals("129")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0129";
            }
            else
            {
                valasztas_helyszin_1 = "93";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }


        // Same packing as place 128: the nail option, to 127, takes slot 3 when the oil option is
        // present and slot 2 when it is not.
        if (aktualis_helyszin.equals("13")){
            valasztas_helyszin_1 = "282";

            ((TextView) findViewById(R.id.textView3)).setText("Az Interceptor géppuskájával viszonzod a tüzet");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (olaj > 0){
                valasztas_helyszin_2 = "361";
                ((TextView) findViewById(R.id.textView4)).setText("Olajat fecskendezel magad mögé");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);

                if (vasszog > 0){
                    valasztas_helyszin_3 = "127";
                    ((TextView) findViewById(R.id.textView5)).setText("Egy adag vasszöget szórsz magad mögé");
                    ((TextView) findViewById(R.id.textView5)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.textView5)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    ((TextView) findViewById(R.id.textView5)).setLayoutParams(params5);
                }
            }
            else {
                if (vasszog > 0) {
                    valasztas_helyszin_2 = "127";
                    ((TextView) findViewById(R.id.textView4)).setText("Egy adag vasszöget szórsz magad mögé");
                    ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
                }
            }
        }

        // Any positive patkanyMegharapott routes to 275; otherwise the route is 380, the winning
        // place.
        if (aktualis_helyszin.equals("132")){
            if (patkanyMegharapott > 0) {valasztas_helyszin_1 = "275";}
            else {valasztas_helyszin_1 = "380";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..12 armour loss; at 0 or below the route is "0133", otherwise "151".
        if (aktualis_helyszin.equals("133")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0133";
            }
            else{
                valasztas_helyszin_1 = "151";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to 193, failure to 36, whose branch costs eletero.
        if (aktualis_helyszin.equals("135")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (ugyesseg >= veletlenszam) {valasztas_helyszin_1 = "193";}
            else {valasztas_helyszin_1 = "36";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "8", failure to "287".
        if (aktualis_helyszin.equals("139")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (ugyesseg >= veletlenszam) {valasztas_helyszin_1 = "8";}
            else {valasztas_helyszin_1 = "287";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }


        // Sets the tuning flag that place 351 checks.
        if (aktualis_helyszin.equals("141")){
            feltuningoltJarmu = 1;
        }

        // A skill test on 1..12: success leads to "68", failure to "168", which costs armour.
        if (aktualis_helyszin.equals("144")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (ugyesseg >= veletlenszam) {valasztas_helyszin_1 = "68";}
            else {valasztas_helyszin_1 = "168";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Declining always leads to 259, and the repair option to 169 appears only with at least
        // 200 hitel. This branch does not change hitel itself.
        if (aktualis_helyszin.equals("15")){
            valasztas_helyszin_1 = "259";
            ((TextView) findViewById(R.id.textView3)).setText("Elutasítod az ajánlatot és továbbmész kelet felé");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (hitel >= 200){
                valasztas_helyszin_2 = "169";
                ((TextView) findViewById(R.id.textView4)).setText("Meg akarod javíttatni az autódat");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
        }

        // A roll of 1 or 2, 1 chance in 3, leads to 245, and 3 to 6 lead to 376; the two ifs
        // together cover every roll.
        if (aktualis_helyszin.equals("154")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam == 1 || veletlenszam == 2) {valasztas_helyszin_1 = "245";}
            if (veletlenszam > 2) {valasztas_helyszin_1 = "376";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "94", failure to "123".
        if (aktualis_helyszin.equals("162")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "94";}
            else {valasztas_helyszin_1 = "123";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Needs roll + 7 <= ugyesseg, so ugyesseg 8 succeeds only on a roll of 1, 12 succeeds on 1
        // to 5, and 13 or more always succeeds.
        if (aktualis_helyszin.equals("164")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam + 7 <= ugyesseg) {valasztas_helyszin_1 = "132";}
            else {valasztas_helyszin_1 = "205";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Fails only on a 6, so "234" has 5 chances in 6.
        if (aktualis_helyszin.equals("165")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam < 6) {valasztas_helyszin_1 = "234";}
            else {valasztas_helyszin_1 = "280";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..12 armour loss; at 0 or below the route is "0169", the same id that "186" uses.
        if (aktualis_helyszin.equals("168")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();

            if (pancelzat <= 0){
                valasztas_helyszin_1 = "0169";
            }
            else {
                valasztas_helyszin_1 = "327";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "363", failure to "87".
        if (aktualis_helyszin.equals("170")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "363";}
            else {valasztas_helyszin_1 = "87";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "108", failure to "350".
        if (aktualis_helyszin.equals("176")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "108";}
            else {valasztas_helyszin_1 = "350";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Uses up the fuel flag; fuel checks elsewhere then route to "364".
        if (aktualis_helyszin.equals("180")){
            teliTartalyUzemanyag = 0;
        }

        // Records the visit to 185, so 233 stops offering it. Leaving the house, to 246, is always
        // offered, and the door option to 72 only while 72 has not been visited.
        if (aktualis_helyszin.equals("185")){
            helyszin_185 = 1;
            valasztas_helyszin_1 = "246";
            ((TextView) findViewById(R.id.textView3)).setText("Elhagyhatod a házat");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (helyszin_72 == 0){
                valasztas_helyszin_2 = "72";
                ((TextView) findViewById(R.id.textView4)).setText("DE Kinyithatod a szemben levő ajtót is");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
        }

        // A 1..12 armour loss; survivors go to "348" and a loss to 0 or below goes to "0169".
        if (aktualis_helyszin.equals("186")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();

            if (pancelzat <= 0){
                valasztas_helyszin_1 = "0169";
            }
            else {
                valasztas_helyszin_1 = "348";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..12 armour loss; survivors go to "00191", whose branch above applies a second loss.
        if (aktualis_helyszin.equals("191")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0191";
            }
            else
            {
                valasztas_helyszin_1 = "00191";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..6 eletero loss; at 0 or below the route is "0195", otherwise "00195".
        if (aktualis_helyszin.equals("195")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (eletero <=0 ) {valasztas_helyszin_1 = "0195";}
            else {valasztas_helyszin_1 = "00195";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Uses up the fuel flag.
        if (aktualis_helyszin.equals("197")){
            teliTartalyUzemanyag = 0;
        }

        // Any drotvago routes to 85, which then checks eletero; without it the route is 255.
        if (aktualis_helyszin.equals("198")){
            if (drotvago > 0) {valasztas_helyszin_1 = "85";}
            else {valasztas_helyszin_1 = "255";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..12 armour loss; at 0 or below the route is "0201", otherwise "266".
        if (aktualis_helyszin.equals("201")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0201";
            }
            else{
                valasztas_helyszin_1 = "266";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Race: each round adds a 1..6 roll for the player and a 2..7 roll (nextInt(6)+2) for the
        // opponent until either total passes 24. The player's total is checked first, so if both
        // pass 24 in the same round the player wins. Example: from 22 and 23, rolls 3 and 4 give
        // 25 and 27, and slot 1 becomes "322".
        if (aktualis_helyszin.equals("210")){
            Random r = new Random();
            int jatekosPontja = 0;
            int ellenfelPontja = 0;

            do{
                int jatekos_dobas = r.nextInt(6)+1;

                int   ellenfel_dobas = r.nextInt(6)+2;


                jatekosPontja = jatekosPontja + jatekos_dobas;
                ellenfelPontja = ellenfelPontja + ellenfel_dobas;


                Log.d("orszagutharcosa", Integer.toString(jatekosPontja) + " / " + Integer.toString(ellenfelPontja));
            }
            while (jatekosPontja <= 24 && ellenfelPontja <= 24);

            if (jatekosPontja > 24)
                valasztas_helyszin_1 = "322";
            else
                valasztas_helyszin_1 = "54";

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        }

        // A 1..12 armour loss; at 0 or below the route is "0213", otherwise "294".
        if (aktualis_helyszin.equals("213")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0213";
            }
            else{
                valasztas_helyszin_1 = "294";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A roll of 1 to 4, 2 chances in 3, leads to "192"; 5 or 6 lead to "347".
        if (aktualis_helyszin.equals("214")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam < 5) {valasztas_helyszin_1 = "192";}
            else {valasztas_helyszin_1 = "347";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "285", failure to "50".
        if (aktualis_helyszin.equals("217")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "285";}
            else {valasztas_helyszin_1 = "50";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "52", failure to "324".
        if (aktualis_helyszin.equals("218")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "52";}
            else {valasztas_helyszin_1 = "324";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Fuel decides the route: 197 with it (197 then uses the fuel up), "364" without.
        if (aktualis_helyszin.equals("225")){
            if (teliTartalyUzemanyag > 0){valasztas_helyszin_1 = "197";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The boxer flag decides the route, as at place 44: "273" with it, "214" without.
        if (aktualis_helyszin.equals("228")){
            if (boxer > 0){valasztas_helyszin_1 = "273";}
            else {valasztas_helyszin_1 = "214";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "137", failure to "342", which costs armour.
        if (aktualis_helyszin.equals("23")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "137";}
            else {valasztas_helyszin_1 = "342";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Always offers leaving the house, to 246. The door option, to 185, appears only while 185
        // has not been visited.
        if (aktualis_helyszin.equals("233")){
            valasztas_helyszin_1 = "246";
            ((TextView) findViewById(R.id.textView3)).setText("Elhagyhatod a házat");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (helyszin_185 == 0){
                valasztas_helyszin_2 = "185";
                ((TextView) findViewById(R.id.textView4)).setText("DE Kinyithatod a szemben levő ajtót is");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
        }

        // A skill test on 1..12: success leads to "3", failure to "148".
        if (aktualis_helyszin.equals("240")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg){
                valasztas_helyszin_1 = "3";
            }
            else {
                valasztas_helyszin_1 = "148";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Sets the flag that place 132 reads.
        if (aktualis_helyszin.equals("241")){
            patkanyMegharapott = 1;
        }

        // A roll of 1 or 2 leads to "360"; 3 to 6 lead to "376".
        if (aktualis_helyszin.equals("245")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam < 3){valasztas_helyszin_1 = "360";}
            else {valasztas_helyszin_1 = "376";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Always offers moving on, to 353. The shop option, to 112, appears only while 112 has not
        // been visited.
        if (aktualis_helyszin.equals("246")){
            valasztas_helyszin_1 = "353";
            ((TextView) findViewById(R.id.textView3)).setText("Továbbmész dél felé");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (helyszin_112 == 0){
                valasztas_helyszin_2 = "112";
                ((TextView) findViewById(R.id.textView4)).setText("Átkutathatod a vegyes-boltot");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
        }

        // The same rolls and targets as place 214.
        if (aktualis_helyszin.equals("250")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam < 5) {valasztas_helyszin_1 = "192";}
            else {valasztas_helyszin_1 = "347";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Any potkerek leads to "223"; none leads to "343". The counter is not reduced here.
        if (aktualis_helyszin.equals("251")){
            if (potkerek > 0){valasztas_helyszin_1 = "223";}
            else {valasztas_helyszin_1 = "343";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Any mentolada leads to "2"; none leads to "357". The counter is not reduced here.
        if (aktualis_helyszin.equals("253")){
            if (mentolada > 0){valasztas_helyszin_1 = "2";}
            else {valasztas_helyszin_1 = "357";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A roll of 1 to 3 leads to "129", which costs armour; 4 to 6 lead to "101".
        if (aktualis_helyszin.equals("254")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam < 4) {valasztas_helyszin_1 = "129";}
            else {valasztas_helyszin_1 = "101";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The duel option leads to 291, which the listener handles specially when starting a
        // battle. Paying, to 369, appears only with at least 200 hitel.
        if (aktualis_helyszin.equals("259")){
            valasztas_helyszin_1 = "291";
            ((TextView) findViewById(R.id.textView3)).setText("Vállalod a pisztolypárbajt");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (hitel >= 200){
                valasztas_helyszin_2 = "369";
                ((TextView) findViewById(R.id.textView4)).setText("Kifizeted a sarcot");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
        }

        // A skill test on 1..12: success leads to "70", whose own branch runs a further skill
        // test, and failure leads to "231".
        if (aktualis_helyszin.equals("270")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg){
                valasztas_helyszin_1 = "70";
            }
            else {
                valasztas_helyszin_1 = "231";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Fuel decides the route: "323" with it, which then uses the fuel up, and "364" without.
        if (aktualis_helyszin.equals("272")){
            if (teliTartalyUzemanyag > 0){valasztas_helyszin_1 = "323";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..6 eletero loss; at 0 or below the route is "0279", otherwise "40".
        if (aktualis_helyszin.equals("279")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (eletero <=0 ) {valasztas_helyszin_1 = "0279";}
            else {valasztas_helyszin_1 = "40";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Slot 2 always leads to "88", and only its text depends on hitel >= 100. The third
        // option, to 141, which sets feltuningoltJarmu, appears only with hitel >= 100; this
        // branch does not change hitel or mentolada.
        if (aktualis_helyszin.equals("28")){
            valasztas_helyszin_1 = "028";

            ((TextView) findViewById(R.id.textView3)).setText("Fegyverrel kényszeríted arra hogy ingyen megcsinálja a verdát");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (hitel >= 100){
                valasztas_helyszin_2 = "88";
                ((TextView) findViewById(R.id.textView4)).setText("Vissza utasítod az ajánlatát és tovább hajtasz dél felé");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
            else
            {
                valasztas_helyszin_2 = "88";
                ((TextView) findViewById(R.id.textView4)).setText("Kénytelen vagy visszautasítani az ajánlatát, mert nincs ennyi pénzed és tovább hajtasz dél felé");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
            if (hitel >= 100) {
                valasztas_helyszin_3 = "141";
                ((TextView) findViewById(R.id.textView5)).setText("Adsz Peternek 100 hitelt, és két gyógyszercsomagot a mentőládából a tuningért cserébe");
                ((TextView) findViewById(R.id.textView5)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView5)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView5)).setLayoutParams(params5);
            }
        }

        // A 1..6 eletero loss; at 0 or below the route is "029", otherwise "22".
        if (aktualis_helyszin.equals("29")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (eletero <=0 ){valasztas_helyszin_1 = "029";}
            else {valasztas_helyszin_1 = "22";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Any raketa leads to "31"; none leads to "173". Place 320 uses the same rule.
        if (aktualis_helyszin.equals("292")){
            if (raketa > 0){valasztas_helyszin_1 = "31";}
            else {valasztas_helyszin_1 = "173";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The boxer flag decides the route: "56" with it, "125" without, where 125 runs a skill
        // test.
        if (aktualis_helyszin.equals("293")){
            if (boxer > 0){valasztas_helyszin_1 = "56";}
            else {valasztas_helyszin_1 = "125";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..6 armour loss. Here the longer id "00295" is the route at 0 or below and "0295" the
        // surviving one, the opposite order from the "191" and "00191" pair.
        if (aktualis_helyszin.equals("295")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {valasztas_helyszin_1 = "00295";}
            else {valasztas_helyszin_1 = "0295";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The golyoalloMelleny flag decides the route: "174" with it, "263" without.
        if (aktualis_helyszin.equals("296")){
            if (golyoalloMelleny > 0){valasztas_helyszin_1 = "174";}
            else {valasztas_helyszin_1 = "263";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..6 eletero loss. Survival leads to "030", whose branch runs the two-dice test; a
        // loss to 0 or below leads to "029", the same id that place 29 uses.
        if (aktualis_helyszin.equals("30")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam + " -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (eletero <= 0) {
                valasztas_helyszin_1 = "029";}
            else {
                valasztas_helyszin_1 = "030";
            }

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        }

        // Gives the fuel flag.
        if (aktualis_helyszin.equals("306")){
            teliTartalyUzemanyag = 1;
        }

        // Uses up the fuel flag.
        if (aktualis_helyszin.equals("310")){
            teliTartalyUzemanyag = 0;
        }

        // Any potkerek leads to "19", none to "336"; place 370 uses the same rule.
        if (aktualis_helyszin.equals("313")){
            if (potkerek > 0){valasztas_helyszin_1 = "19";}
            else {valasztas_helyszin_1 = "336";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..12 armour loss; at 0 or below the route is "0315", otherwise "53".
        if (aktualis_helyszin.equals("315")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0315";
            }
            else
            {
                valasztas_helyszin_1 = "53";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The same raketa rule and targets as place 292.
        if (aktualis_helyszin.equals("320")){
            if (raketa > 0){valasztas_helyszin_1 = "31";}
            else {valasztas_helyszin_1 = "173";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Uses up the fuel flag.
        if (aktualis_helyszin.equals("323")){
            teliTartalyUzemanyag = 0;
        }

        // A skill test on 1..12: success leads to "113", failure to "289".
        if (aktualis_helyszin.equals("326")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "113";}
            else {valasztas_helyszin_1 = "289";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "57", failure to "86", which costs eletero.
        if (aktualis_helyszin.equals("333")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "57";}
            else {valasztas_helyszin_1 = "86";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A threshold on eletero, not a roll: 10 or more leads to "107", less to "326". Place 85
        // uses the same rule.
        if (aktualis_helyszin.equals("339")){
            if (eletero >= 10)
            {valasztas_helyszin_1 = "107";}
            else {valasztas_helyszin_1 = "326";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // With neither olaj nor vasszog, only "0340" is offered. With olaj, slot 1 is the oil
        // option and slot 2 the nail option if vasszog is above 0. With vasszog only, slot 2 is
        // set while slot 1 and textView3 stay as the place file left them.
        if (aktualis_helyszin.equals("340")){

            if (olaj < 1 && vasszog < 1)
            {
                valasztas_helyszin_1 = "0340";
                ((TextView) findViewById(R.id.textView3)).setText("Se olajod... Se vasszöged nincs...");
                ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
            }
            else if (olaj > 0)
            {
                valasztas_helyszin_1 = "213";

                ((TextView) findViewById(R.id.textView3)).setText("Olajat fecskendezel magad mögé");
                ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

                if (vasszog > 0){
                    valasztas_helyszin_2 = "318";
                    ((TextView) findViewById(R.id.textView4)).setText("Egy adag vasszöget szórsz magad mögé");
                    ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
                }
            }
            else
            {
                if (vasszog > 0){    valasztas_helyszin_2 = "318";
                    ((TextView) findViewById(R.id.textView4)).setText("Egy adag vasszöget szórsz magad mögé");
                    ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
                }
            }
        }

        // A 1..6 armour loss; at 0 or below the route is "0342", otherwise "79".
        if (aktualis_helyszin.equals("342")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {valasztas_helyszin_1 = "0342";}
            else {valasztas_helyszin_1 = "79";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The same test as "030" without the -1: ugyesseg plus the player's d6 must reach the
        // opponent's d6 plus 7. Example: ugyesseg 8 with a player roll of 3 beats opponent rolls
        // of 1 to 4.
        if (aktualis_helyszin.equals("345")){
            Random r = new Random();
            int ellenfel_dobas = r.nextInt(6)+1;
            int   jatekos_dobas = r.nextInt(6)+1;

            Log.d("orszagutharcosa", Integer.toString(ellenfel_dobas));


            if (ugyesseg+jatekos_dobas >= ellenfel_dobas+7 ){valasztas_helyszin_1 = "74";}
            else {valasztas_helyszin_1 = "226";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The same kind of test with a +8 threshold: ugyesseg plus the player's d6 must reach the
        // opponent's d6 plus 8, leading to "379" on success and "51" otherwise.
        if (aktualis_helyszin.equals("35")){
            Random r = new Random();
            int ellenfel_dobas = r.nextInt(6)+1;
            int   jatekos_dobas = r.nextInt(6)+1;

            Log.d("orszagutharcosa", Integer.toString(ellenfel_dobas));


            if (ugyesseg+jatekos_dobas >= ellenfel_dobas+8 ){valasztas_helyszin_1 = "379";}
            else {valasztas_helyszin_1 = "51";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The tuning flag decides the route: "210" with it, "358" without. Both run the same race
        // to 24.
        if (aktualis_helyszin.equals("351")){
            if (feltuningoltJarmu > 0) {valasztas_helyszin_1 = "210";}
            else {valasztas_helyszin_1 = "358";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The same race as place 210, with the same targets, "322" for a player win and "54"
        // otherwise.
        if (aktualis_helyszin.equals("358")){

            Random r = new Random();
            int jatekosPontja = 0;
            int ellenfelPontja = 0;

            do{
                int jatekos_dobas = r.nextInt(6)+1;

                int   ellenfel_dobas = r.nextInt(6)+2;


                jatekosPontja = jatekosPontja + jatekos_dobas;
                ellenfelPontja = ellenfelPontja + ellenfel_dobas;


                Log.d("orszagutharcosa", Integer.toString(jatekosPontja) + " / " + Integer.toString(ellenfelPontja));
            }
            while (jatekosPontja <= 24 && ellenfelPontja <= 24);

            if (jatekosPontja > 24)
                valasztas_helyszin_1 = "322";
            else
                valasztas_helyszin_1 = "54";

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        }

        // Gives the fuel flag.
        if (aktualis_helyszin.equals("359")){
            teliTartalyUzemanyag = 1;
        }

        // A 1..6 eletero loss; at 0 or below the route is "036", otherwise "368".
        if (aktualis_helyszin.equals("36")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam + " -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (eletero <= 0) {valasztas_helyszin_1 = "036";}
            else {valasztas_helyszin_1 = "368";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "308", failure to "120".
        if (aktualis_helyszin.equals("365")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "308";}
            else {valasztas_helyszin_1 = "120";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..12 armour loss; at 0 or below the route is "037", otherwise "261".
        if (aktualis_helyszin.equals("37")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "037";
            }
            else{
                valasztas_helyszin_1 = "261";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The same potkerek rule and targets as place 313.
        if (aktualis_helyszin.equals("370")){
            if (potkerek > 0){valasztas_helyszin_1 = "19";}
            else {valasztas_helyszin_1 = "336";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "338", failure to "191", which starts the
        // two-step armour loss.
        if (aktualis_helyszin.equals("377")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "338";}
            else {valasztas_helyszin_1 = "191";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // No dice here: the fixed value 6 is compared, so ugyesseg 6 or more always leads to "81"
        // and anything lower to "296".
        if (aktualis_helyszin.equals("40")){
            int veletlenszam_69 = 6;
            if (veletlenszam_69 <= ugyesseg) {valasztas_helyszin_1 = "81";}
            else {valasztas_helyszin_1 = "296";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The turn option, to 77, is always offered; oil, to 165, only when olaj is above 0.
        if (aktualis_helyszin.equals("41")){
            valasztas_helyszin_1 = "77";

            ((TextView) findViewById(R.id.textView3)).setText("Megkockáztatod, hogy egy kézifékes kanyarral szembefordulj vele");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            if (olaj > 0){
                valasztas_helyszin_2 = "165";
                ((TextView) findViewById(R.id.textView4)).setText("Olajat fecskendezel magad mögé");
                ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);
            }
        }

        // A skill test on 1..12: success leads to "161", failure to "186", which costs armour.
        if (aktualis_helyszin.equals("42")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "161";}
            else {valasztas_helyszin_1 = "186";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The same boxer rule and targets as place 228.
        if (aktualis_helyszin.equals("44")){
            if (boxer > 0){valasztas_helyszin_1 = "273";}
            else {valasztas_helyszin_1 = "214";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Fuel decides the route: "310" with it, which uses the fuel up, and "364" without.
        if (aktualis_helyszin.equals("46")){
            if (teliTartalyUzemanyag > 0){valasztas_helyszin_1 = "310";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A roll of 1 to 3 leads to "110"; 4 to 6 lead to "14".
        if (aktualis_helyszin.equals("55")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam < 4) {valasztas_helyszin_1 = "110";}
            else {valasztas_helyszin_1 = "14";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..12 armour loss; at 0 or below the route is "060", otherwise "135", which runs a
        // skill test.
        if (aktualis_helyszin.equals("60")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "060";
            }
            else{
                valasztas_helyszin_1 = "135";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "200", failure to "248".
        if (aktualis_helyszin.equals("67")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "200";}
            else {valasztas_helyszin_1 = "248";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "62", failure to "133", which costs armour.
        if (aktualis_helyszin.equals("70")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "62";}
            else {valasztas_helyszin_1 = "133";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Marks 72 as visited before the loss, so 185 stops offering it even when this loss is
        // fatal. A 1..6 eletero loss at 0 or below leads to "072", otherwise to "233".
        if (aktualis_helyszin.equals("72")){
            helyszin_72 = 1;
            Random r = new Random();
            int veletlenszam = r.nextInt(6) + 1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam + " -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (eletero <= 0) {valasztas_helyszin_1 = "072";}
            else {valasztas_helyszin_1 = "233";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A luck test against a single 1..12 roll that succeeds at or below szerencse. Unlike the
        // listener's luck test, no szerencse point is spent.
        if (aktualis_helyszin.equals("77")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (szerencse >= veletlenszam) {valasztas_helyszin_1 = "290";}
            else {valasztas_helyszin_1 = "352";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Two options are always set, with their own texts instead of "TOVÁBB...", and a third,
        // the rocket to 199, is added only when raketa is above 0.
        if (aktualis_helyszin.equals("78")){
            valasztas_helyszin_1 = "377";
            ((TextView) findViewById(R.id.textView3)).setText("Továbbmész a házak felé");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

            valasztas_helyszin_2 = "45";
            ((TextView) findViewById(R.id.textView4)).setText("Megfordulsz, visszahajtasz a fıútra, és ott továbbmész kelet felé");
            ((TextView) findViewById(R.id.textView4)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView4)).setLayoutParams(params5);

            if (raketa > 0) {
                valasztas_helyszin_3 = "199";
                ((TextView) findViewById(R.id.textView5)).setText("Kilősz egy rakétát a farmházra");
                ((TextView) findViewById(R.id.textView5)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textView5)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                ((TextView) findViewById(R.id.textView5)).setLayoutParams(params5);
            }



        }

        // A luck test like place 77: a 1..12 roll at or below szerencse leads to "39", otherwise
        // to "244".
        if (aktualis_helyszin.equals("82")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (szerencse >= veletlenszam) {valasztas_helyszin_1 = "39";}
            else {valasztas_helyszin_1 = "244";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A 1..6 eletero loss; at 0 or below the route is "084", otherwise "258".
        if (aktualis_helyszin.equals("84")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam + " -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (eletero <= 0) {valasztas_helyszin_1 = "084";}
            else {valasztas_helyszin_1 = "258";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The same eletero threshold and targets as place 339.
        if (aktualis_helyszin.equals("85")){
            if (eletero >= 10) {valasztas_helyszin_1 = "107";}
            else {valasztas_helyszin_1 = "326";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // The loss is 3..8 (a d6 plus 2). Survivors go to "0086", whose branch offers bandaging
        // while mentolada lasts.
        if (aktualis_helyszin.equals("86")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+ 1 + 2;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam + " -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (eletero <= 0) {valasztas_helyszin_1 = "086";}
            else {valasztas_helyszin_1 = "0086";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // A skill test on 1..12: success leads to "147", failure to "18".
        if (aktualis_helyszin.equals("90")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            if (veletlenszam <= ugyesseg) {valasztas_helyszin_1 = "147";}
            else {valasztas_helyszin_1 = "18";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // vasszog takes priority: any vasszog routes to "0328". Otherwise olaj must be at least 2
        // for "328", and everything else goes to "284".
        if (aktualis_helyszin.equals("94")){
            if (vasszog > 0){
                valasztas_helyszin_1 = "0328";
            }
            else if (olaj > 1){
                valasztas_helyszin_1 = "328";
            }
            else {
                valasztas_helyszin_1 = "284";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Fuel decides the route: "180" with it, which uses the fuel up, and "364" without.
        if (aktualis_helyszin.equals("96")){
            if (teliTartalyUzemanyag > 0) {valasztas_helyszin_1 = "180";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);


        }

        // The same rolls and targets as place 213.
        if (aktualis_helyszin.equals("98")){
            Random r = new Random();
            int veletlenszam = r.nextInt(12)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            pancelzat = pancelzat - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -páncélzat pontot veszítessz!", Toast.LENGTH_SHORT).show();
            if (pancelzat <= 0) {
                valasztas_helyszin_1 = "0213";
            }
            else {
                valasztas_helyszin_1 = "294";
            }
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        // Uses up the fuel flag.
        if (aktualis_helyszin.equals("99")){
            teliTartalyUzemanyag = 0;
        }


//*********************************** VICTORY *****************************************************************
        if (aktualis_helyszin.equals("380")){

            //****************************** WEB GYŐZELEM A RANGLISTÁBA **********************************
            // nevesített dobozba beírja a nevét és elmentjük az adatbázisba
            // feltétel az internet ehhez

            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("INTERNET elérés")
                    .setMessage("Kérem kapcsolja be az internetet, mert elmentésre kerül fényes gyözelme!");
            // Winning place: an internet notice, then a name prompt, then a result message. The
            // record is sent only after OK in the name prompt; these dialogs are cancelable, so
            // closing one with back skips the upload.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    //********************* Név jelzés bekérése a jelzéshez ****************************************
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Kérem adja meg a játékos nevét... \n Elmentésre kerül, a győzelmed!");

                    // The name field; its text is read only when OK is pressed.
                    final EditText input = new EditText(MainActivity.this);
                    builder.setView(input);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Log.d("orszagutharcosa", input.getText().toString());

                            // nem engedélyezett karakterek cseréje aláhúzásra
                            String sanitizeJatekosnev = "";

                            // Each character not in the allowed set becomes "_", so the length is
                            // kept: input "Ab'c#" becomes "Ab_c_". Empty input gives an empty
                            // name.
                            for(int i=0; i < input.getText().toString().length(); i++)
                            {
                                String SQLengedelyezetKarakterek = "öüóqwertzuiopőúasdfghjkléáűíyxcvbnmÖÜÓQWERTZUIOPŐÚASDFGHJKLÉÁŰÍYXCVBNM1234567890+!%/=(),.:-_<>{} ";
                                if( SQLengedelyezetKarakterek.indexOf(  input.getText().toString().substring(i, i + 1)     ) > -1 )
                                {
                                    sanitizeJatekosnev += input.getText().toString().substring(i, i + 1);
                                }
                                else
                                {
                                    sanitizeJatekosnev += "_";
                                }
                            }

                            String SQL;

                            SQL=" ";
                            // The statement inserts the name, the attempt count, a fixed game
                            // title and szint into GYOZTESEK.
                            SQL=SQL+" insert into GYOZTESEK(NEV, PROBALKOZASOKSZAMA, JATEK, SZINT) ";
                            SQL = SQL + " values('" + sanitizeJatekosnev +"', " + String.valueOf(eddigiProbalkozasok) + ", 'Országút Harcosa', " + szint +" )";

                            // The result of getInput is passed with servletURL to
                            // HTTPServletKomunikacio.kommunikacioServlettel. Its reply is checked
                            // for "ERROR" twice: once as returned and once after
                            // SegedFuggvenyek.Dekodolas.
                            String paramDoboz = SegedFuggvenyek.getInput(partnerID,adatbazisNeve,  "DB_USER"  , "DB_PASSWORD","DML", SQL);
                            String eredmenyDoboz = HTTPServletKomunikacio.kommunikacioServlettel(servletURL, paramDoboz);

                            // A reply containing "ERROR" is shown with a connectivity hint; OK
                            // stops speech and finishes the activity.
                            if(eredmenyDoboz.indexOf("ERROR") > -1)
                            {
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(MainActivity.this);
                                builder2.setTitle("Hibaüzenet");
                                builder2.setMessage("LEHET HOGY NINCS INTERNET ELÉRÉS? \n \n "+eredmenyDoboz);
                                // The second setPositiveButton replaces the first, so OK runs the
                                // listener that finishes the activity.
                                builder2.setPositiveButton("OK", null);
                                builder2.setPositiveButton("OK", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        textToSpeech.stop();
                                        finish();
                                        return;
                                    }
                                });
                                builder2.show();
                                return;
                            }

                            // Belső szerver kód hibaüzenet

                            String dekodoltEredmeny = SegedFuggvenyek.Dekodolas(eredmenyDoboz);
                            // The decoded reply is checked separately; an error there logs the
                            // statement and the raw reply, shows the decoded text, and likewise
                            // finishes the activity on OK.
                            if(dekodoltEredmeny.indexOf("ERROR") > -1)
                            {
                                Log.d("orszagutharcosa", SQL);
                                Log.d("orszagutharcosa", eredmenyDoboz);
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(MainActivity.this);
                                builder2.setTitle("Hibaüzenet");
                                builder2.setMessage(dekodoltEredmeny);
                                builder2.setPositiveButton("OK", null);
                                builder2.setPositiveButton("OK", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        textToSpeech.stop();
                                        finish();
                                        return;
                                    }
                                });
                                builder2.show();
                                return;
                            }

                            // info üzenet sikeres mentéskor
                            AlertDialog.Builder builder3 = new AlertDialog.Builder(MainActivity.this);
                            builder3.setTitle("Információ");
                            builder3.setMessage("Elmentésre került a győzelmed!");
                            builder3.setPositiveButton("OK", null);
                            builder3.show();

                            return;
                        }
                    });

                    // Shows the name prompt after the notice's OK.
                    builder.show();

                    return;
                }
            });

            // Shows the internet notice; every later step runs from its button listeners.
            builder.show();

        }

    }

} // end public class MainActivity extends AppCompatActivity implements OnNavigationItemSelectedListener
