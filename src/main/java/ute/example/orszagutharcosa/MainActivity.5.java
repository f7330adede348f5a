package ute.example.orszagutharcosa;

import android.content.Context;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Random;


public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, TextToSpeech.OnInitListener {


//************************************ HTTP servlet kommunikáció változói ***********************************

    public String partnerID = "0";

    public String adatbazisNeve = ":C:/DIR_DATABASE/KALANDJATEKKOCKAZAT/JATEK.FDB";
    public String servletURL = "http://jatekszerver.example/ServletDatabase.java/";

//***********************************************************************************************************






//************************** STATE pontok változói a felfedezett helyszínt jelölik meg -> aktualis_helyszin ******************

    public String aktualis_helyszin = "0";
    public String valasztas_helyszin_1 = "-1";
    public String valasztas_helyszin_2 = "-1";
    public String valasztas_helyszin_3 = "-1";

//*********************************************************************************************************************************






//************************* Játék aktuális állapotához kapcsolódó számértékek ***********************************

    public int eletero = 0;
    public int ugyesseg = 0;
    public int szerencse = 0;
    public int pancelzat = 0;

    public int mentolada = 10;
    public int potkerek = 2;
    public int vasszog = 3;
    public int olaj = 2;
    public int raketa = 0;

    public int hitel = 200;

    int eddigiProbalkozasok = 0;
    public int szint = 0;

    public int boxer = 0;
    public int teliTartalyUzemanyag = 0;
    public int muanyagcso = 0;
    public int feszitovas = 0;
    public int drotvago = 0;
    public int golyoalloMelleny = 0;

    //events
    public int helyszin_112 = 0;
    public int helyszin_252 = 0;
    public int helyszin_185 = 0;
    public int helyszin_72 = 0;

    public int patkanyMegharapott = 0;
    public int feltuningoltJarmu = 0;

    //**********************************************************



    Context mContext;
    LinearLayout.LayoutParams params5;
    private TextToSpeech textToSpeech;



    void Extra()
    {

//***************************** A megtalált helyszínen végrehajtandó események ***********************


        Log.d("orszagutharcosa", "*** EXTRA *** aktualis_helyszin = " + aktualis_helyszin);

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

        if (aktualis_helyszin.equals("104")){
            if (muanyagcso == 1) {valasztas_helyszin_1 = "306";}
            else {valasztas_helyszin_1 = "187";}

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }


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

        if (aktualis_helyszin.equals("11")){
            raketa = 0;
            olaj = 0;
            vasszog = 0;
        }


        if (aktualis_helyszin.equals("111")){
            teliTartalyUzemanyag = 1;
        }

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

        if (aktualis_helyszin.equals("252")){
            helyszin_252 = 1;
        }

        if (aktualis_helyszin.equals("116")){
            Random r = new Random();
            int veletlenszam = r.nextInt(6)+1;
            Log.d("orszagutharcosa", Integer.toString(veletlenszam));
            eletero = eletero - veletlenszam;
            Toast.makeText(mContext, veletlenszam +" -életerő pontot veszítessz!", Toast.LENGTH_SHORT).show();
        }

        if (aktualis_helyszin.equals("118")){

            if (teliTartalyUzemanyag == 1){valasztas_helyszin_1 = "99";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("132")){
            if (patkanyMegharapott > 0) {valasztas_helyszin_1 = "275";}
            else {valasztas_helyszin_1 = "380";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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


        if (aktualis_helyszin.equals("141")){
            feltuningoltJarmu = 1;
        }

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

        if (aktualis_helyszin.equals("180")){
            teliTartalyUzemanyag = 0;
        }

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

        if (aktualis_helyszin.equals("197")){
            teliTartalyUzemanyag = 0;
        }

        if (aktualis_helyszin.equals("198")){
            if (drotvago > 0) {valasztas_helyszin_1 = "85";}
            else {valasztas_helyszin_1 = "255";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("210")){
            Random r = new Random();
            int Spiroeromuanya = 0;
            int Lukolokomando = 0;

            do{
                int Spiroeromuanya_dobas = r.nextInt(6)+1;

                int   Lukolokomando_dobas = r.nextInt(6)+2;


                Spiroeromuanya = Spiroeromuanya + Spiroeromuanya_dobas;
                Lukolokomando = Lukolokomando + Lukolokomando_dobas;


                Log.d("orszagutharcosa", Integer.toString(Spiroeromuanya) + " / " + Integer.toString(Lukolokomando));
            }
            while (Spiroeromuanya <= 24 && Lukolokomando <= 24);

            if (Spiroeromuanya >= 24)
                valasztas_helyszin_1 = "322";
            else
                valasztas_helyszin_1 = "54";

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        }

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

        if (aktualis_helyszin.equals("225")){
            if (teliTartalyUzemanyag > 0){valasztas_helyszin_1 = "197";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        if (aktualis_helyszin.equals("228")){
            if (boxer > 0){valasztas_helyszin_1 = "273";}
            else {valasztas_helyszin_1 = "214";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("241")){
            patkanyMegharapott = 1;
        }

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

        if (aktualis_helyszin.equals("251")){
            if (potkerek > 0){valasztas_helyszin_1 = "223";}
            else {valasztas_helyszin_1 = "343";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        if (aktualis_helyszin.equals("253")){
            if (mentolada > 0){valasztas_helyszin_1 = "2";}
            else {valasztas_helyszin_1 = "357";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("272")){
            if (teliTartalyUzemanyag > 0){valasztas_helyszin_1 = "323";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("292")){
            if (raketa > 0){valasztas_helyszin_1 = "31";}
            else {valasztas_helyszin_1 = "173";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        if (aktualis_helyszin.equals("293")){
            if (boxer > 0){valasztas_helyszin_1 = "56";}
            else {valasztas_helyszin_1 = "125";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("296")){
            if (golyoalloMelleny > 0){valasztas_helyszin_1 = "174";}
            else {valasztas_helyszin_1 = "263";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("306")){
            teliTartalyUzemanyag = 1;
        }

        if (aktualis_helyszin.equals("310")){
            teliTartalyUzemanyag = 0;
        }

        if (aktualis_helyszin.equals("313")){
            if (potkerek > 0){valasztas_helyszin_1 = "19";}
            else {valasztas_helyszin_1 = "336";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("320")){
            if (raketa > 0){valasztas_helyszin_1 = "31";}
            else {valasztas_helyszin_1 = "173";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        if (aktualis_helyszin.equals("323")){
            teliTartalyUzemanyag = 0;
        }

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

        if (aktualis_helyszin.equals("339")){
            if (eletero >= 10)
            {valasztas_helyszin_1 = "107";}
            else {valasztas_helyszin_1 = "326";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("345")){
            Random r = new Random();
            int Spiroeromuanya_dobas = r.nextInt(6)+1;
            int   Lukolokomando_dobas = r.nextInt(6)+1;

            Log.d("orszagutharcosa", Integer.toString(Spiroeromuanya_dobas));


            if (ugyesseg+Lukolokomando_dobas >= Spiroeromuanya_dobas+7 ){valasztas_helyszin_1 = "74";}
            else {valasztas_helyszin_1 = "226";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        if (aktualis_helyszin.equals("35")){
            Random r = new Random();
            int Spiroeromuanya_dobas = r.nextInt(6)+1;
            int   Lukolokomando_dobas = r.nextInt(6)+1;

            Log.d("orszagutharcosa", Integer.toString(Spiroeromuanya_dobas));


            if (ugyesseg+Lukolokomando_dobas >= Spiroeromuanya_dobas+8 ){valasztas_helyszin_1 = "379";}
            else {valasztas_helyszin_1 = "51";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        if (aktualis_helyszin.equals("351")){
            if (feltuningoltJarmu > 0) {valasztas_helyszin_1 = "210";}
            else {valasztas_helyszin_1 = "358";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        if (aktualis_helyszin.equals("358")){

            Random r = new Random();
            int Spiroeromuanya = 0;
            int Lukolokomando = 0;

            do{
                int Spiroeromuanya_dobas = r.nextInt(6)+1;

                int   Lukolokomando_dobas = r.nextInt(6)+2;


                Spiroeromuanya = Spiroeromuanya + Spiroeromuanya_dobas;
                Lukolokomando = Lukolokomando + Lukolokomando_dobas;


                Log.d("orszagutharcosa", Integer.toString(Spiroeromuanya) + " / " + Integer.toString(Lukolokomando));
            }
            while (Spiroeromuanya <= 24 && Lukolokomando <= 24);

            if (Spiroeromuanya >= 24)
                valasztas_helyszin_1 = "322";
            else
                valasztas_helyszin_1 = "54";

            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);

        }

        if (aktualis_helyszin.equals("359")){
            teliTartalyUzemanyag = 1;
        }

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

        if (aktualis_helyszin.equals("370")){
            if (potkerek > 0){valasztas_helyszin_1 = "19";}
            else {valasztas_helyszin_1 = "336";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("40")){
            int veletlenszam_69 = 6;
            if (veletlenszam_69 <= ugyesseg) {valasztas_helyszin_1 = "81";}
            else {valasztas_helyszin_1 = "296";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("44")){
            if (boxer > 0){valasztas_helyszin_1 = "273";}
            else {valasztas_helyszin_1 = "214";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

        if (aktualis_helyszin.equals("46")){
            if (teliTartalyUzemanyag > 0){valasztas_helyszin_1 = "310";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("85")){
            if (eletero >= 10) {valasztas_helyszin_1 = "107";}
            else {valasztas_helyszin_1 = "326";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);
        }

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

        if (aktualis_helyszin.equals("96")){
            if (teliTartalyUzemanyag > 0) {valasztas_helyszin_1 = "180";}
            else {valasztas_helyszin_1 = "364";}
            ((TextView) findViewById(R.id.textView3)).setText("TOVÁBB...");
            ((TextView) findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) findViewById(R.id.textView3)).setLayoutParams(params5);


        }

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
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    //********************* Név jelzés bekérése a jelzéshez ****************************************
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Kérem adja meg a játékos nevét... \n Elmentésre kerül, a győzelmed!");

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
                            SQL=SQL+" insert into GYOZTESEK(NEV, PROBALKOZASOKSZAMA, JATEK, SZINT) ";
                            SQL = SQL + " values('" + sanitizeJatekosnev +"', " + String.valueOf(eddigiProbalkozasok) + ", 'Országút Harcosa', " + szint +" )";

                            String paramDoboz = SegedFuggvenyek.getInput(partnerID,adatbazisNeve,  "DB_USER"  , "DB_PASSWORD","DML", SQL);
                            String eredmenyDoboz = HTTPServletKomunikacio.kommunikacioServlettel(servletURL, paramDoboz);

                            if(eredmenyDoboz.indexOf("ERROR") > -1)
                            {
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(MainActivity.this);
                                builder2.setTitle("Hibaüzenet");
                                builder2.setMessage("LEHET HOGY NINCS INTERNET ELÉRÉS? \n \n "+eredmenyDoboz);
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

                    builder.show();

                    return;
                }
            });

            builder.show();

        }

    }

    // Ellenőrzött kivételt dob tovább deklarálás nélkül
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
