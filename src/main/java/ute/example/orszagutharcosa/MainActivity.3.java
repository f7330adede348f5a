package ute.example.orszagutharcosa;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Random;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        TextToSpeech.OnInitListener
{
    // ***** ***** Attribútumok, változók... ***** *****

    FragmentManager fm;

    /**
     * params0 collapses the option views in Meghaltal; params5 brings textView3 back after a win.
     */
    LinearLayout.LayoutParams params0;
    LinearLayout.LayoutParams params5;

    public String programUtvonala = "";

    // Az aktuális helyszín azonosítója.
    public String aktualis_helyszin = "0";

    /**
     * This is the place id chosen after a win; it is "-1" until a battle is won.
     */
    public String valasztas_helyszin_1 = "-1";

    // A felhasználó jelenlegi életereje.
    public int eletero = 0;
    // A felhasználó jelenlegi ügyessége.
    public int ugyesseg = 0;
    // A felhasználó jelenlegi szerencséje.
    public int szerencse = 0;
    // A felhasználó jelenlegi páncélzata.
    public int pancelzat = 0;
    // A felhasználó jelenlegi tűzereje.
    public int tuzero = 0;

    /**
     * Starting supplies; eleteroUgyessegSzerencseadatokKiirasa shows these counters.
     */
    public int mentolada = 10;
    public int potkerek = 2;
    public int vasszog = 3;
    public int olaj = 2;
    public int raketa = 0;
    public int hitel = 200;

    // Az első ellenfél adatai.
    String elsoEllenfeledNeve = "";
    int elsoEllenfeledUgyessege = 0;
    int elsoEllenfeledEletereje = 0;
    int elsoEllenfeledTuzereje = 0;
    int elsoEllenfeledPancelzata = 0;

    // A második ellenfél adatai.
    String masodikEllenfeledNeve = "";
    int masodikEllenfeledUgyessege = 0;
    int masodikEllenfeledEletereje = 0;
    int masodikEllenfeledTuzereje = 0;
    int masodikEllenfeledPancelzata = 0;

    // A harmadik ellenfél adatai.
    String harmadikEllenfeledNeve = "";
    int harmadikEllenfeledUgyessege = 0;
    int harmadikEllenfeledEletereje = 0;
    int harmadikEllenfeledTuzereje = 0;
    int harmadikEllenfeledPancelzata = 0;

    // A negyedik ellenfél adatai.
    String negyedikEllenfeledNeve = "";
    int negyedikEllenfeledUgyessege = 0;
    int negyedikEllenfeledEletereje = 0;
    int negyedikEllenfeledTuzereje = 0;
    int negyedikEllenfeledPancelzata = 0;

    // A győztes csata után választható helyszín.
    String Tovabb = "0";

    // Eddigi próbálkozások száma.
    int eddigiProbalkozasok = 0;

    // Kincsek (0: nincs meg, 1: megvan).
    public int boxer = 0;
    public int bilincs = 0;
    public int teliTartalyUzemanyag = 0;
    public int kezigranat = 0;
    public int dobokes = 0;
    public int muanyagcso = 0;
    public int feszitovas = 0;
    public int drotvago = 0;
    public int lanc= 0;
    public int golyoalloMelleny = 0;

    /**
     * When false, place images still open in a dialog, but the window background stays black.
     */
    boolean hatterkepMegjelenitese = true;



    // ***** ***** Metódusok... ***** *****

    /*
     * Az eddigi próbálkozások számának betöltése.
     */
    void Betoltes2() {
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

        // This logs the counter whether or not the read succeeded.
        Log.e("orszagutharcosa", "eddigiProbalkozasok: " + eddigiProbalkozasok);
    }

    /*
     * Helyszín háttérképe, ha van.
     */
    void Hatterkep_Beallitasa() {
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
            // The dialog opens whenever the asset exists, even if hatterkepMegjelenitese is false.
            kepDialog.show(fm,"kepmegjelenitoablak");

            // A kép beállítása háttérként is, ha ez engedélyezett.
            if (hatterkepMegjelenitese) {
                // Only the ids listed here get a window background. For any other id with an
                // existing asset, the dialog still opens but the previous background stays.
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
            Log.d("orszagutharcosa", "NINCS kép");

            // With no image for this place, the background becomes fekete when backgrounds are
            // turned off and hatter when they are on.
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
        // The name must match exactly, including case and accents. An unknown name changes
        // nothing, and finding the same treasure again leaves it at 1.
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
        TextView eletero_data_textView = (TextView) findViewById(R.id.textView10);
        // The stats are spread over three text lines; every stat setter calls this so the screen
        // stays current.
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
            // The save file is removed when the player dies. delete returns false, and only logs,
            // when there is no save file.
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
            File f = new File(fajlnev);

            FileOutputStream outputStream = new FileOutputStream(f);

            PrintWriter iro = new PrintWriter(outputStream);

            // A próbálkozások számának növelése és kiírása.
            eddigiProbalkozasok++;
            // The file is overwritten with the in-memory counter plus one. If Betoltes2 has not
            // run first, the counter starts from 0 and earlier attempts are lost, so "5" on disk
            // becomes "1".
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
        this.eletero = eletero;
        this.szerencse = szerencse;
        eleteroUgyessegSzerencseadatokKiirasa();
        ((TextView) findViewById(R.id.textView3)).setText("Győztél... TOVÁBB...");
        // After a win, the only next place offered is the one stored in Tovabb.
        valasztas_helyszin_1 = Tovabb;

        ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        // Names, skill and life of all four enemies are cleared. Firepower and armor are cleared
        // only by CsataUtanGyoztel2.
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
        this.pancelzat = pancelzat;
        this.raketa = raketa;
        eleteroUgyessegSzerencseadatokKiirasa();
        ((TextView) findViewById(R.id.textView3)).setText("Győztél... TOVÁBB...");
        valasztas_helyszin_1 = Tovabb;

        ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        // Names, firepower and armor are cleared here; skill and life stay as they are until
        // CsataUtanGyoztel runs.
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
        // The parameter order is mixed: the first enemy's life comes before the player's values,
        // and the other three enemies follow them.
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
        // The parameter order is mixed here as well: the first enemy's armor comes before the
        // player's armor and rockets.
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
        String s1;
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // From API 26 (O) on, the pulse is always 500 ms at default strength and s is not read at
        // all.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else
        {
            // s must be non-empty and end in a digit, or substring or parseInt throws. Only that
            // last digit sets the length, in tenths of a second: "A7" gives 700 ms and "x0" gives
            // 0 ms.
            s1 = s.substring(s.length() - 1);
            vibrator.vibrate((Integer.parseInt(s1))*100);
        }
    }

}
