package ute.example.orszagutharcosa;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,TextToSpeech.OnInitListener {
    LinearLayout.LayoutParams params0;
    LinearLayout.LayoutParams params5;
    public String aktualis_helyszin = "0";
    /**
     * "-1" marks a choice slot with no target. Start() and every <VALASZTAS> restore it.
     */
    public String valasztas_helyszin_1 = "-1";
    public String valasztas_helyszin_2 = "-1";
    public String valasztas_helyszin_3 = "-1";
    public String valasztas_helyszin_4 = "-1";
    public String valasztas_helyszin_5 = "-1";

    public int eletero = 0;
    /**
     * This copies eletero when the object is constructed, so it starts at 0; the other kezdeti
     * fields work the same way. The gains parsed from KEPLET are capped at these values, so they
     * must hold the real starting stats before any increase. Otherwise every gain is cut back to
     * them.
     */
    public int kezdetiEletero = eletero;
    public int ugyesseg = 0;
    public int kezdetiUgyesseg = ugyesseg;
    public int szerencse = 0;
    public int kezdetiSzerencse = szerencse;
    public int pancelzat = 0;
    public int kezdetiPancelzat = pancelzat;
    public int tuzero = 0;
    public int kezdetiTuzero = tuzero;
    public int mentolada = 10;

    public int potkerek = 2;
    public int vasszog = 3;
    public int olaj = 2;
    public int raketa = 0;
    public int hitel = 200;

    String szerencsedVolt = "-1";
    String nemVoltszerencsed = "-1";

    String elsoEllenfeledNeve = "";
    String masodikEllenfeledNeve = "";
    String harmadikEllenfeledNeve = "";
    String negyedikEllenfeledNeve = "";
    int elsoEllenfeledUgyessege = 0;
    int masodikEllenfeledUgyessege = 0;
    int harmadikEllenfeledUgyessege = 0;
    int negyedikEllenfeledUgyessege = 0;
    int elsoEllenfeledEletereje = 0;
    int masodikEllenfeledEletereje = 0;
    int harmadikEllenfeledEletereje = 0;
    int negyedikEllenfeledEletereje = 0;
    int elsoEllenfeledTuzereje = 0;
    int masodikEllenfeledTuzereje = 0;
    int harmadikEllenfeledTuzereje = 0;
    int negyedikEllenfeledTuzereje = 0;
    int elsoEllenfeledPancelzata = 0;
    int masodikEllenfeledPancelzata = 0;
    int harmadikEllenfeledPancelzata = 0;
    int negyedikEllenfeledPancelzata = 0;
    String Tovabb = "0";

    /**
     * Loads the current location. It resets the luck and choice targets and hides and collapses
     * the five choice views. Then it reads the location's asset file and applies its tagged
     * sections line by line, in file order.
     */
    void Start() {
        szerencsedVolt = "-1";
        nemVoltszerencsed = "-1";
        valasztas_helyszin_1 = "-1";
        valasztas_helyszin_2 = "-1";
        valasztas_helyszin_3 = "-1";
        valasztas_helyszin_4 = "-1";
        valasztas_helyszin_5 = "-1";
        // This runs before the location file is read, so it sees the state as it was on arrival,
        // with the luck and choice targets already reset.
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

        Hatterkep_Beallitasa();

        Log.d("orszagutharcosa", "Aktuális helyszín: " + aktualis_helyszin);
        // Location "12" maps to the asset "a12.dat". A missing asset makes open throw, which ends
        // in the error dialog.
        String fajlNev = "a" + aktualis_helyszin + ".dat";

        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            // A helyszín .dat fájljának feldolgozása soronként, a címkék alapján
            inputStream = assetManager.open(fajlNev);
            // The file is read with the platform default charset, which is UTF-8 on Android. The
            // accented markers only match if the assets use that encoding.
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(isr);
            String mit = null;
            boolean szoveg = false;
            // The text is never cleared between <SZOVEG> blocks. A second block is appended to the
            // first, and its closing tag shows and speaks the combined text again.
            String szoveg_szoveg = "";
            boolean extra = false;
            boolean kincs = false;
            boolean keplet = false;
            boolean valasztas = false;
            boolean harc = false;
            boolean harc2 = false;
            boolean tovabb = false;
            boolean szerencsed = false;
            // sor is never reset, so only the first <VALASZTAS> block in a file fills the five
            // choice views. Rows of any later block count from 6 and are skipped, although that
            // block still clears the targets and texts.
            int sor = 0;
            // Tag checks run in a fixed order for each line. A section's closing tag is tested
            // before its content branch, and its opening tag after it, so neither tag line is ever
            // treated as content. Moving an opening check above its content branch would pass the
            // tag line itself to the parser.
            while ((mit = reader.readLine()) != null) {
                Log.d("orszagutharcosa", "receiveString: " + mit);
                if (mit.equals("<\\SZOVEG>")) {
                    ((TextView) findViewById(R.id.textView1)).setText(szoveg_szoveg);
                    texttoSpeak(szoveg_szoveg);
                    szoveg = false;
                }
                if (szoveg) {
                    szoveg_szoveg = szoveg_szoveg + mit + "\n";
                }
                if (mit.equals("<SZOVEG>")) {
                    szoveg = true;
                }
                if (mit.equals("<\\VALASZTAS>")){
                    valasztas = false;
                    // Closing the choice list also ends any text section that was left open.
                    szoveg = false;

                }
                if (valasztas == true) {
                    sor = sor + 1;
                    Log.d("orszagutharcosa", "Választás :" + mit);
                    if (sor == 1) {
                        // Only the first choice tolerates a line without '@', or with '@' at
                        // position 0. Then the whole line is shown and the target stays "-1". Rows
                        // 2 to 5 must contain '@', otherwise substring throws and the rest of the
                        // file is abandoned. A sixth or later row is ignored.
                        if (mit.indexOf("@") > 0) {
                            ((TextView) findViewById(R.id.textView3)).setText(mit.substring(0, mit.indexOf("@")));
                            Log.d("orszagutharcosa", "Választás 1: @" + mit.substring(mit.indexOf("@") + 1) + "@");
                            valasztas_helyszin_1 = mit.substring(mit.indexOf("@") + 1).trim();
                        } else {
                            ((TextView) findViewById(R.id.textView3)).setText(mit);
                        }
                        ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20.0);
                        ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
                    }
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
                    // Opening the choice list ends a text block that was never closed, so choice
                    // rows are not added to the text.
                    szoveg=false;
                }
                if(mit.equals("<\\KEPLET>")) {
                    eleteroUgyessegSzerencseadatokKiirasa();
                    keplet = false;
                }
                if (keplet == true) {
                    if(mit.indexOf("ÉLETERŐ +")>-1){
                        // The offset is the character length of the marker, with each accented
                        // letter counted as one. "ÉLETERŐ +" is 9, so "ÉLETERŐ +3" adds 3. The
                        // rest of the line must be a bare integer, since a trailing space makes
                        // parseInt throw. Every marker below follows the same rule with its own
                        // length.
                        eletero = eletero+Integer.parseInt(mit.substring(mit.indexOf("ÉLETERŐ +") + 9));
                        // Gains are capped at the starting value. Losses are never floored, so a
                        // stat can go negative until the death check after the file.
                        if(eletero>kezdetiEletero){
                            eletero=kezdetiEletero;
                        }
                        Log.d("orszagutharcosa", "Életero: "+Integer.toString(eletero));
                    }
                    if(mit.indexOf("ÉLETERŐ -")>-1){
                        eletero = eletero-Integer.parseInt(mit.substring(mit.indexOf("ÉLETERŐ -") + 9));
                        // Vibracio receives the whole marker line. Decreases of MENTŐLÁDA,
                        // POTKEREK and HITEL never call it.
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
                    // The first-aid kit and the items below have neither a cap nor a floor.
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
                // The opening and the closing tag both set the flag. Either one alone makes
                // Extra() run once, after the whole file has been read and after any death
                // handling.
                if(mit.equals("<\\EXTRA>")) {
                    extra = true;
                }
                if(mit.equals("<EXTRA>")) {
                    extra = true;
                }

                // Either tag sets life to 0. "ÉLETERŐ +" lines later in the same file can still
                // raise it again before the death check.
                if(mit.equals("<\\HALAL>")) {
                    eletero = 0;
                }
                if(mit.equals("<HALAL>")) {
                    eletero = 0;
                }

                if(mit.equals("<\\KINCS>")) {
                    kincs = false;
                }
                if (kincs == true) {
                    Kincs(mit);
                }
                if(mit.equals("<KINCS>")) {
                    kincs = true;
                }
                if(mit.equals("<\\HARC>")) {
                    harc = false;
                }
                if (harc == true) {
                    // Each row fills the first slot whose name is still empty. A row with an empty
                    // name leaves its slot open for the next row. A fifth or later row overwrites
                    // the fourth opponent.
                    if(elsoEllenfeledNeve.equals("")){
                        elsoEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", elsoEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        // A fight row reads "Name@X 7@ @ÉLETERŐ 6@". The name is everything before
                        // the first '@'. The skill is the text between the first space and the
                        // next '@' (7). The life value follows the exact 11-character marker "@
                        // @ÉLETERŐ " up to the closing '@' (6). The label before the skill is not
                        // checked, and the name may hold spaces but no '@'.
                        elsoEllenfeledUgyessege=Integer.parseInt(ellenfel.substring(ellenfel.indexOf(" ")+1,ellenfel.indexOf("@")));
                        Log.d("orszagutharcosa", "elsoEllenfeledUgyessege: "+Integer.toString(elsoEllenfeledUgyessege));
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

                // Only names, skill and life are reset here; firepower and armour keep their
                // values from an earlier <HARC2>. The name fields are shared with <HARC2>, so
                // whichever block comes later in a file replaces them.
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
                if (harc2 == true) {
                    if(elsoEllenfeledNeve.equals("")){
                        elsoEllenfeledNeve=mit.substring(0,mit.indexOf("@"));
                        String ellenfel = mit.substring(mit.indexOf("@")+1);
                        Log.d("orszagutharcosa", elsoEllenfeledNeve);
                        Log.d("orszagutharcosa", ellenfel);
                        // Same layout as the fight rows, but the second marker "@ @PÁNCÉLZAT " is
                        // 13 characters. "Name@X 4@ @PÁNCÉLZAT 5@" gives firepower 4 and armour 5.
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
                if (mit.equals("<\\TOVABB>")) {
                    ((TextView) findViewById(R.id.textView3)).setText("TÁMADÁS");
                    // Closing this block turns the first choice view into the "TÁMADÁS" button
                    // with target "9999", replacing what an earlier <VALASZTAS> set. A later
                    // <VALASZTAS> in the same file would reset it to "-1".
                    valasztas_helyszin_1 = "9999";
                    ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20.0);
                    ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
                    tovabb = false;
                }
                if (tovabb == true) {
                    // Each line overwrites the previous one, so only the last line before the
                    // closing tag is kept.
                    Tovabb = mit.trim();
                }
                if (mit.equals("<TOVABB>")) {
                    tovabb = true;
                }
                if (mit.equals("<\\TEDD_PROBARA_A_SZERENCSED>")) {
                    // Closing the luck test sets the first choice target to "99999", whatever an
                    // earlier block in the file put there.
                    valasztas_helyszin_1 = "99999";
                    szerencsed = false;
                }
                if (szerencsed == true) {

                    // Every line in this block must contain '@', because substring(-1) throws on a
                    // line without it. Each target is the trimmed text after the first '@'.
                    Log.d("elatkozotthaz",mit.substring(mit.indexOf("@")));
                    if (mit.indexOf("SZERENCSEDVOLT")>-1){
                        szerencsedVolt=mit.substring(mit.indexOf("@")+1).trim();
                    }
                    if (mit.indexOf("NEMVOLTSZERENCSED")>-1){
                        nemVoltszerencsed=mit.substring(mit.indexOf("@")+1).trim();
                    }
                }
                if (mit.equals("<TEDD_PROBARA_A_SZERENCSED>")) {
                    szerencsed = true;
                }

            }
            reader.close();
            eleteroUgyessegSzerencseadatokKiirasa();
            // Running out of life or armour ends the adventure. Both field initializers are 0, so
            // both stats must be set above zero before a location is loaded, or the first file
            // already ends here.
            if (eletero <= 0 || pancelzat <= 0) {
                String szoveg_meghalt=((TextView) findViewById(R.id.textView1)).getText().toString();
                ((TextView) findViewById(R.id.textView1)).setText(szoveg_meghalt+" " + "\n" + " " + "\n"
                        + " Kalandod itt véget ért... " + "\n");
                Meghaltal();
            }
            if (extra == true) {
                Extra();
            }

        } catch (Exception e) {
            // Any failure stops the file midway: a missing asset, a number that won't parse, or a
            // marker without its '@'. Lines already applied keep their effect on the stats. The
            // final stat display, the death check and Extra() are all skipped.
            e.printStackTrace();
            Log.e("orszagutharcosa", "HIBA 5: " + e.getMessage());
            AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
            builder3.setTitle("DAT file feldolgozási hiba, ÉRTESÍTSE A PROGRAMOZÓT!").setMessage("DAT file feldolgozási hiba, ÉRTESÍTSE A PROGRAMOZÓT! \n Aktiális helyszín: " + aktualis_helyszin+" \n Exception: " + e.getMessage())
                    .setCancelable(false)
                    .setIcon(R.drawable.ic_launcher)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // The handler is empty, so OK only dismisses the dialog. Because the
                        // dialog is not cancelable, OK is the only way to close it.
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            AlertDialog alert = builder3.create();
            alert.show();
        } finally {
            // inputStream is still null when open itself failed, and then there is nothing to
            // close.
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


}
