package ute.example.orszagutharcosa;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Random;

@SuppressWarnings("deprecation")
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, TextToSpeech.OnInitListener {

    private static final int REQ_VIEW = 1;

    String programVerzio = "Verzió: 1.5";
    public String partnerID = "0";
    public String adatbazisNeve = ":C:/DIR_DATABASE/KALANDJATEKKOCKAZAT/JATEK.FDB";
    public String servletURL = "http://adatbazis.example/ServletDatabase.java/";
    FragmentManager fm;
    private View headerView;
    Context mContext;
    LinearLayout.LayoutParams params0;
    LinearLayout.LayoutParams params5;
    private TextToSpeech textToSpeech;

    public String programUtvonala = "";

    ///////////////// JÁTÉKOS TULAJDONSÁGS JELLEMZŐI /////////////////////////////////

    public int ki = 0;
    public String aktualis_helyszin = "0";      // játékos aktuális helyszíne
    /**
     * "-1" means the option has no target. A tap on a "-1" option does nothing.
     */
    public String valasztas_helyszin_1 = "-1";     // a játékos választási lehetőségeinek helyszínei
    public String valasztas_helyszin_2 = "-1";
    public String valasztas_helyszin_3 = "-1";
    public String valasztas_helyszin_4 = "-1";
    public String valasztas_helyszin_5 = "-1";
    public int eletero = 0;               // játékos életereje
    /**
     * This copies eletero once, when the object is built, so it starts at 0. It does not follow
     * later changes to eletero. The same holds for the other kezdeti fields.
     */
    public int kezdetiEletero = eletero;      // játékos kezdeti életereje
    public int ugyesseg = 0;               // játékos ügyessége
    public int kezdetiUgyesseg = ugyesseg;     // játékos kezdeti ügyessége
    public int szerencse = 0;               // játékos szerencséje
    public int kezdetiSzerencse = szerencse;   // játékos kezdeti szerencséje
    public int pancelzat = 0;               // játékos páncélzata
    public int kezdetiPancelzat = pancelzat;   // játékos kezdeti páncélzata
    public int tuzero = 0;               // játékos tűzereje
    public int kezdetiTuzero = tuzero;      // játékos kezdeti tűzereje
    public int mentolada = 10;               // játékos mentőládái
    public int potkerek = 2;               // játékos pótkerekei
    public int vasszog = 3;               // játékos vasszögei
    public int olaj = 2;               // játékos olajos kannái
    public int raketa = 0;               // játékos rakétáinak száma
    public int hitel = 200;              // játékos hiteleinek összege

    /**
     * These stay "-1" unless they are set elsewhere. If a luck test picks a target that is still
     * "-1", the later tap on textView3 is ignored and the player does not move.
     */
    String szerencsedVolt = "-1";                // szerencséd volt választási lehetőség helyszíne
    String nemVoltszerencsed = "-1";             // nem volt szerencséd választási lehetőség helyszíne

    String elsoEllenfeledNeve = "";     // aktuális első (fő) ellenfél neve
    String masodikEllenfeledNeve = "";     // aktuális második ellenfél neve
    String harmadikEllenfeledNeve = "";     // aktuális harmadik ellenfél neve
    String negyedikEllenfeledNeve = "";     // aktuális negyedik ellenfél neve
    int elsoEllenfeledUgyessege = 0;    // aktuális első ellenfél ügyessége
    int masodikEllenfeledUgyessege = 0;    // aktuális második ellenfél ügyessége
    int harmadikEllenfeledUgyessege = 0;    // aktuális harmadik ellenfél ügyessége
    int negyedikEllenfeledUgyessege = 0;    // aktuális negyedik ellenfél ügyessége
    int elsoEllenfeledEletereje = 0;    // aktuális első ellenfél életereje
    int masodikEllenfeledEletereje = 0;    // aktuális második ellenfél életereje
    int harmadikEllenfeledEletereje = 0;    // aktuális harmadik ellenfél életereje
    int negyedikEllenfeledEletereje = 0;    // aktuális negyedik ellenfél életereje
    int elsoEllenfeledTuzereje = 0;    // első ellenfél tűzereje
    int masodikEllenfeledTuzereje = 0;    // második ellenfél tűzereje
    int harmadikEllenfeledTuzereje = 0;    // harmadik ellenfél tűzereje
    int negyedikEllenfeledTuzereje = 0;    // negyedik ellenfél tűzereje
    int elsoEllenfeledPancelzata = 0;    // első ellenfél páncélzata
    int masodikEllenfeledPancelzata = 0;    // második ellenfél páncélzata
    int harmadikEllenfeledPancelzata = 0;    // harmadik ellenfél páncélzata
    int negyedikEllenfeledPancelzata = 0;    // negyedik ellenfél páncélzata

     String Tovabb       = "0";      // Kaland továbbhaladása
     int    eddigiProbalkozasok = 0;

    /////////////// JÁTÉKOS ÁLTAL FELVETT FELSZERELÉSEK /////////
    public int szint        = 0;     // a játékos szintje
    public int boxer                   =  0;           // boxkesztyű van
    public int bilincs               =  0;              // bilincs van
    public int teliTartalyUzemanyag  =  0;            // teli tartály üzemanyag van
    public int kezigranat            =  0;             // kézigránát van
    public int dobokes               =  0;              // dobókés van
    public int muanyagcso            =  0;              // műanyagcső van
    public int feszitovas            =  0;              // feszítővas van
    public int drotvago              =  0;              // drótvágó olló van
    public int lanc                  =  0;
    public int golyoalloMelleny                  =  0;
    public int valami                 =  0;

    //////////// A FELHASZNÁLÓ ÁLTAL MEGHOZOTT DÖNTÉSEK ESETÉN AZ ÚJ HELYSZÍN SZÁMAI ///////
    public int helyszin_112            =  0;              // az étterem helyszín
    public int helyszin_252            =  0;              // a hirdetőoszlop helyszín
    public int helyszin_185             =  0;              // a kőfülke előtt helyszín
    public int helyszin_72              =  0;              // a híd bal oldal helyszín

    public int patkanyMegharapott =  0;              // igen (1), nem (0)
    public int feltuningoltJarmu =  0;              // igen (1), nem (0)

    boolean hintMegjelenitese = true;
    boolean hatterkepMegjelenitese = true;
    boolean szovegFelolvasasa = true;

    // a választási lehetőségek szöveges mezőire kattintás kezelése
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.textView3:
                    // Only option 1 checks for the "99999" luck-test marker and the "9999" fight
                    // marker. The markers are compared as strings, so they must match these exact
                    // texts. Options 2 to 5 only check for "-1".
                    if (valasztas_helyszin_1.equals("99999")) {
                        // szerencsepróba: két kockadobás összege a szerencsével összevetve
                        Random random = new Random();
                        // Two dice give a sum from 2 to 12, and the test passes only when that sum
                        // is strictly below szerencse. With szerencse 9, sums 2 to 8 pass, which
                        // is 26 of 36 rolls. A szerencse of 2 or less can never pass.
                        if ((random.nextInt(6) + 1) + (random.nextInt(6) + 1) < szerencse) {
                            Log.d("orszagutharcosa", "szerencsedVolt");
                            valasztas_helyszin_1 = szerencsedVolt;
                        } else {
                            Log.d("orszagutharcosa", "nemVoltszerencsed");
                            valasztas_helyszin_1 = nemVoltszerencsed;
                        }
                        // Luck drops by one after every test, whether it passed or failed. The
                        // test changes valasztas_helyszin_1 but does not call Start(), so the
                        // player moves only on the next tap of textView3, through the branch
                        // below.
                        szerencse--;
                    } else if (valasztas_helyszin_1.equals("9999")) {
                        // harc az ellenfelekkel
                        Log.d("orszagutharcosa", "HARC...");
                        Log.d("orszagutharcosa", "elsoEllenfeledEletereje: " + elsoEllenfeledEletereje);
                        Log.d("orszagutharcosa", "elsoEllenfeledPancelzata: " + elsoEllenfeledPancelzata);

                        // A fight starts only if the first enemy has a name and more than 0 life.
                        // The other enemies are passed along as they are, even when their names
                        // are empty.
                        if (elsoEllenfeledEletereje > 0 && !elsoEllenfeledNeve.equals("")) {
                            Log.d("orszagutharcosa", "HarcDialogFragment...");
                            if (aktualis_helyszin.equals("291")) {
                                // At location 291 the first argument is 1 and the player's life
                                // moves to the last argument. Everywhere else, the life goes first
                                // and the last argument is 0.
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

                        // This check does not depend on the one above. When the first enemy has
                        // both life and armour, the same tap opens both dialogs, each under its
                        // own tag.
                        if (elsoEllenfeledPancelzata > 0 && !elsoEllenfeledNeve.equals("")) {
                            Log.d("orszagutharcosa", "HarcDialogFragment2...");
                            // At locations 158, 294 and 63 the last argument is 0. At every other
                            // location it is 1.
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
                        if (hintMegjelenitese) {
                            // When hints are on, the text of the chosen option flashes as a toast
                            // before the move.
                            Toast.makeText(mContext, ((TextView) findViewById(R.id.textView3)).getText().toString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        aktualis_helyszin = valasztas_helyszin_1;
                        Start();
                    }
                    break;

                case R.id.textView4:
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

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView() adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // teljes képernyő

        setContentView(R.layout.activity_main);

        // The screen is held in portrait whatever the device orientation.
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // hálózati forgalom engedése a fő szálon:
        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        if (SDK_INT > 9) {
            // permitAll() removes every StrictMode thread check, not just the network check.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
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
        int niMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // At every launch the music stream is set to its maximum. Flag 0 means no volume UI is
        // shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,niMax, 0);
        ///////////////////////////////////////////////////////

        headerView = navigationView.getHeaderView(0);

        // a verzióinformáció beírása:
        TextView textViewVerzio = (TextView) headerView.findViewById(R.id.textViewVerzio);
        textViewVerzio.setText(programVerzio);

        params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so these 5-pixel margins look smaller on dense screens.
        params5.setMargins(5, 5, 0, 0);

        params0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params0.setMargins(0, 0, 0, 0);

        // az elsö szöveges mezö beállítása:
        TextView textView_1 = (TextView) findViewById(R.id.textView1);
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

        TextView textView_1b = (TextView) findViewById(R.id.textView1);
        // The size is in dp units, so the user's font-scale setting does not change it.
        textView_1b.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

        textView_3.setOnClickListener(listener);
        textView_4.setOnClickListener(listener);
        textView_5.setOnClickListener(listener);
        textView_6.setOnClickListener(listener);
        textView_7.setOnClickListener(listener);

        fm = getSupportFragmentManager();

        // The click listeners read mContext only when a tap happens, by which time this line has
        // already run.
        mContext = this;

        try {
            // getExternalCacheDir() can return null. The catch then leaves programUtvonala empty,
            // and the file checks below look for "/history.dat" and "/mentes.sav".
            programUtvonala        = mContext.getExternalCacheDir().getAbsolutePath();
        } catch (Exception e) {}

        Log.d("orszagutharcosa", "programUtvonala: " + programUtvonala);

        /////////////////// A KORÁBBI AKTUÁLIS ESEMÉNYEK ÉS HARCOK LISTÁJÁNAK BETÖLTÉSE
        File fileHistoryLista = new File(programUtvonala + "/history.dat");
        // The history list is loaded before the save file is checked, so it is loaded whether or
        // not a save exists.
        if (fileHistoryLista.exists()) {
            Log.d("orszagutharcosa", "Van history.dat fájl");
            Betoltes2();
        }
        ///////////////////////////////////////////////////////////////////////////////

        File file = new File(programUtvonala + "/mentes.sav");

       //  VAN MENTÉS FÁJL ?
        if ((file != null) && (file.exists())) {
            Log.d("orszagutharcosa", "Van mentés fájl");

            Betoltes("mentes.sav");   // a mentés fájl betöltése
            // Start() runs here only when a save file was loaded. A new game instead waits on the
            // strength dialog.
            Start();                  // a helyszínek beállítása és a program futásának indítása
        } else {
            Log.d("orszagutharcosa", "NINCS mentés fájl");
            getWindow().setBackgroundDrawableResource(R.drawable.nyito); // az activity nyitóképe:

            // This depends on fm, which is set above. Moving this call above that line would pass
            // a null manager to show().
            ErossegDialogFragment.newInstance().show(fm, "erossegablak");
        }

    } // end protected void onCreate(Bundle savedInstanceState)

    ////////////// TEXT TO SPEAK
    @Override
    public void onInit(int status)
    {
        if (status == TextToSpeech.SUCCESS)
        {
            // The engine speaks in the device's default locale. Missing or unsupported language
            // data is only logged, and nothing falls back.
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

    private void texttoSpeak(String text)
    {
        // If speaking is turned on but onInit reported a failure, this still calls speak(). The
        // failure is only logged.
        if (szovegFelolvasasa)
        {
            // Stopping the engine and then using QUEUE_FLUSH means only the newest text is spoken.
            // Any earlier text is cut off.
            textToSpeech.stop();

            "".equals(text);

            // API 21 and later use the overload that takes a Bundle and an utterance id, both null
            // here.
            if(Build.VERSION.SDK_INT>=21){
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH,null,null);
            }else{
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }
    ////////////// TEXT TO SPEAK

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // When the drawer is open, Back only closes it, and the activity stays.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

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
                // Each line gets a "\n", including the last, so the help text always ends with a
                // newline.
                while ((line = bufferedReader.readLine()) != null)
                {
                    HELP_STR += line;
                    HELP_STR += "\n";
                    Log.d("orszagutharcosa", line);
                }

            } catch (IOException e)
            {
                // A read error is only logged. The dialog below still opens with whatever text was
                // read before the error, which may be nothing.
                e.printStackTrace();
                Log.e("orszagutharcosa", "HIBA 2: " + e.getMessage());
            } finally
            {
                if (is!= null)
                {
                    // Only the asset stream is closed here. The readers wrap this same stream, so
                    // closing it releases them too.
                    try {is.close();} catch (IOException e) {e.printStackTrace();Log.e("orszagutharcosa", "HIBA 3: " + e.getMessage());}
                }
            }

            // The help dialog is opened from the settings menu item.
            HelpDialogFragment.newInstance(HELP_STR).show(fm, "helpmegjelenitoablak");
        }


        // The result of super is returned even after the settings item has been handled here.
        return super.onOptionsItemSelected(item);
    }

} // end public class MainActivity extends AppCompatActivity implements OnNavigationItemSelectedListener
