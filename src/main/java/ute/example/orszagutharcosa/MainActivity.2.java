package ute.example.orszagutharcosa;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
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

@SuppressWarnings("StatementWithEmptyBody")
public class MainActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener, TextToSpeech.OnInitListener {
    FragmentManager fm;
    Context mContext;

    // Alap változók
    public String partnerID = "0";
    public String adatbazisNeve = ":C:/DIR_DATABASE/KALANDJATEKKOCKAZAT/JATEK.FDB";
    public String servletURL = "http://jatekszerver.example/ServletDatabase.java/";  // !!! a végére le kell tenni a / jelet !!!
    /**
     * Every save, load and history.dat path is built by appending to this, so it must be set
     * before any of them run.
     */
    public String programUtvonala = "";  // az app saját útvonala a készüléken



    // A játékos tulajdonságai
    public String aktualis_helyszin = "0";
    public int eletero = 0;
    /**
     * At field initialisation this copies 0. The real starting values come from setEletero or from
     * Betoltes, and the same holds for the other kezdeti fields.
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
    /**
     * The number of attempts. It is kept only in history.dat, never in the .sav files, and each
     * confirmed save or load adds one.
     */
    int eddigiProbalkozasok = 0;

    public int szint = 0; // 1 = könnyű mód, csak ebben lehet menteni és betölteni

    // Megtalált tárgyak
    public int boxer = 0;  // van - 1, nincs = 0
    public int bilincs = 0;  // van - 1, nincs = 0
    public int teliTartalyUzemanyag = 0;  // van - 1, nincs = 0
    public int kezigranat = 0;  // van - 1, nincs = 0
    public int dobokes = 0;  // van - 1, nincs = 0
    public int muanyagcso = 0;  // van - 1, nincs = 0
    public int feszitovas = 0;  // van - 1, nincs = 0
    public int drotvago = 0;  // van - 1, nincs = 0
    public int lanc = 0;  // van - 1, nincs = 0
    public int golyoalloMelleny = 0;  // van - 1, nincs = 0
    
    // Helyszínekhez kötött állapotok, a mentésben 0 vagy 1 értékkel szerepelnek
    public int helyszin_112 = 0;
    public int helyszin_252 = 0;
    public int helyszin_185 = 0;
    public int helyszin_72 = 0;
    
    public int patkanyMegharapott = 0;  // van - 1, nincs = 0
    public int feltuningoltJarmu = 0;  // van - 1, nincs = 0
    
    // Egyéb, hasznos változók
    private TextToSpeech textToSpeech;
    boolean hintMegjelenitese = true;
    boolean hatterkepMegjelenitese = true;
    boolean szovegFelolvasasa = true;

    /**
     * Menü kezelése
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Opens the page in whatever app handles ACTION_VIEW for http links.
        if (id == R.id.nav_programok) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://programok.example/"));
            startActivity(browse);
        }
        else if (id == R.id.ujJatek) {
            // Előugró figyelmeztetés
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Megerősítés")
                    .setMessage("Biztosan újra akarod kezdeni a játékot?")
                    .setCancelable(false)
                    .setIcon(R.drawable.ic_launcher)
                    .setPositiveButton("Igen", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            // Speech is stopped before finish so that queued text does not keep
                            // playing after the activity closes.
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

            // The menu title doubles as the toggle state. The item's title must match these
            // literals exactly, or every tap takes the else branch.
            if (item.getTitle().equals("HINT megjelenítése")) {
                item.setTitle("HINT elrejtése");
                hintMegjelenitese = false;
            } else {
                item.setTitle("HINT megjelenítése");
                hintMegjelenitese = true;
            }
        }
        else if (id == R.id.kepHatterMegjelenites) {

            // The title again carries the state, and the window background is switched along with
            // the flag.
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
            // For example, location "72" looks for the asset "b72.jpg".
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

                Toast.makeText(mContext, "SAJNOS ehhez a helyszínhez nem készült kép...", Toast.LENGTH_SHORT).show();

                // Reapplies the background that matches the current setting.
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

            // Stays empty if segitseg.dat cannot be opened. The help dialog is shown either way,
            // with whatever lines were read before any error.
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
                    // readLine strips line endings, so each one is added back.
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

            // The leaderboard dialog receives the partner id, database name and servlet URL
            // exactly as they are stored in these fields.
            Tabella tabella = Tabella.newInstance(partnerID, adatbazisNeve, servletURL);  // Itt küldjük a tabellának a Servlet címét
            tabella.show(fm ,"tabellaablak");
        }
        else if (id == R.id.Mentes) {

            // Csak abban az esetben menthetünk, ha a program KÖNNYŰ módban fut --> szint==1
            if (szint==1) {
                // Előugró figyelmeztetés
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The save is offered only after confirmation. Cancelling changes neither the
                // counter nor any file.
                builder.setTitle("Megerősítés")
                        .setMessage("Biztosan akarsz menteni? Ha az IGEN -t választod, akkor a statisztikádban ez úgy fog kinézni, mintha meghaltál volna egyszer...")
                        .setCancelable(false)
                        .setIcon(R.drawable.ic_launcher)
                        .setPositiveButton("Igen", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                                // A mentés egy próbálkozásnak számít: a history.dat frissítése
                                eddigiProbalkozasok++;

                                // history.dat holds a single line with the count. FileOutputStream
                                // truncates the file, so only the newest count remains.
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
                                    // The stamp is 19 characters and changes every second. Each
                                    // confirmed save gets its own file, unless two saves fall in
                                    // the same second, in which case the later one overwrites the
                                    // earlier.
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
                // For any szint other than 1, only this notice is shown and nothing is written.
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
                // For any szint other than 1, only this notice is shown, and no counter or file
                // changes.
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

            // Turning reading off also stops any speech already in progress.
            if (item.getTitle().equals("Szöveg felolvasása")) {
                item.setTitle("Szöveg felolvasása NEM");
                szovegFelolvasasa = false;

                textToSpeech.stop();
            } else {
                item.setTitle("Szöveg felolvasása");
                szovegFelolvasasa = true;
            }
        }

        // Every branch ends here: the drawer is closed, and returning true marks the item as
        // handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    // --------------------------------------- SAVE ------------------------------------------------------------------------------------
    public void setEletero(int su, int see, int ss, int sp, int st, int raketa, int szint){
        // Játék kezdésekor beállítja a játékos adatait, kiírja őket, ment, majd elindítja a játékot
        this.ugyesseg=su;
        this.kezdetiUgyesseg=ugyesseg;
        this.eletero=see;
        this.kezdetiEletero=eletero;
        this.szerencse=ss;
        this.kezdetiSzerencse=szerencse;
        this.pancelzat=sp;
        this.kezdetiPancelzat=pancelzat;
        this.tuzero=st;
        this.kezdetiTuzero=tuzero;
        this.raketa=raketa;
        this.szint=szint;

        eleteroUgyessegSzerencseadatokKiirasa();
        Mentes("/mentes.sav");
        Start();
    }

    /**
     * Writes the full game state to programUtvonala plus the argument, so the argument must start
     * with "/", as in "/mentes.sav". An existing file of that name is overwritten. Errors are only
     * logged.
     */
    void Mentes(String semmi) {
        Log.d("orszagutharcosa"," *** *** MENTÉS!!! *** *** ");

        String fileName = programUtvonala + semmi;
        try {

            File file = new File(fileName);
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

            pw.flush();
            pw.close();
            os.close();

        } catch (Exception e) {
            Log.e("orszagutharcosa", programUtvonala +"/mentes.sav mentési probléma: " + e.getMessage());
        }
    }

    /**
     * Loads a save written by Mentes. The argument is a bare file name, because this method adds
     * the "/" that Mentes expects its caller to supply. After the save it always rereads
     * history.dat, so the attempt counter comes from that file, not from the save.
     */
    void Betoltes(String semmi) {
        Log.d("orszagutharcosa"," *** *** BETÖLTÉS!!! *** *** ");

        String fileName = programUtvonala +"/"+semmi;
        try {
            InputStream inputStream = new FileInputStream(new File(fileName));
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            // A sorok sorrendje megegyezik a Mentes() által írt sorrenddel
            this.aktualis_helyszin=bufferedReader.readLine();
            // A short file makes readLine return null and parseInt throw, and the load stops
            // there. Fields assigned before that point keep their new values, and the rest keep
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

            // Flags are taken as stored. Mentes only ever writes 0 or 1 here.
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
            Log.e("orszagutharcosa", programUtvonala + "/"+semmi+" OLVASÁSI probléma: " + e.getMessage());
        }

        // Az eddigi próbálkozások számának beolvasása a history.dat fájlból
        fileName = programUtvonala +"/history.dat";
        try {
            InputStream inputStream = new FileInputStream(new File(fileName));
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            // If history.dat is missing or its first line is not a number, the counter keeps its
            // current value.
            this.eddigiProbalkozasok=Integer.parseInt(bufferedReader.readLine());

            inputStream.close();

        } catch (Exception e) {
            Log.e("orszagutharcosa", programUtvonala + "/history.dat OLVASÁSI probléma: " + e.getMessage());
        }
        Log.e("orszagutharcosa", "eddigiProbalkozasok: "+eddigiProbalkozasok);
    }
 
}
