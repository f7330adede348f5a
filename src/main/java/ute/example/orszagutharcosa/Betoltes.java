/*
 * Shows a dialog listing the save files found in the folder given to newInstance and loads the one
 * the user taps. newInstance stores the folder in the arguments, onCreate reads it back, and every
 * onStart runs KeremVarjonAblak. That task shows a progress dialog, lists the folder off the UI
 * thread and then fills the ListView through ListItemAdapter. A tap on a row reaches listener1,
 * which passes the row's file name to LettElemKivalasztva; that asks MainActivity to load the
 * file, then to start, and closes this dialog.
 */
package ute.example.orszagutharcosa;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

public class Betoltes  extends DialogFragment {

    public static final String TAG = "betoltesablak";

    private ListView betoltesListView1;
    private ListItemAdapter betoltesListAdapter;
    private Context mContext;
    /**
     * Used only as the log tag for this dialog's messages.
     */
    private String prgNeve="orszagutharcosa";
    private Intent intent;

    private Resources res;

    /**
     * Rebuilt from scratch by each finished scan, so it holds only the latest listing; the adapter
     * shows this same list.
     */
    public ArrayList<BetoltesTablazata> betoltesTablazata;
    private FragmentManager fm;
    MainActivity parent;

    // Egyedi adatok
    // -------------
    // - a mentés fájlok könyvtárának útvonala
    private String programUtvonala="";


    /**
     * The save folder goes into the arguments under programUtvonala; the framework keeps fragment
     * arguments, so onCreate can read the path even after the fragment is recreated.
     */
    static Betoltes newInstance(String s) {
        Betoltes f = new Betoltes();

        // Most létrehozunk egy köteget (argumentum), és beállítjuk nála ezt az értéket
        Bundle args = new Bundle();
        args.putString("programUtvonala", s);
        f.setArguments(args);

        return f;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the fragment the platform dialog theme; onCreateView then sets the title shown in
        // that dialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Dialog);

        //  ------- Egyedi adatok bekérése (gets) -------
        //
        programUtvonala = getArguments().getString("programUtvonala");


    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Betöltés");
        View v = inflater.inflate(R.layout.activity_betoltes, container, false);
        return v;
    }

    @Override
    public void onStart() {

        mContext = this.getActivity();
        // Starting the scan here reloads the list each time the dialog becomes visible again, not
        // just once. The activity is stored in mContext first because the task builds its progress
        // and alert dialogs with it.
        new KeremVarjonAblak(mContext).execute();
        super.onStart();
    }

    /**
     * Rescans the folder when called from outside. It reuses the context saved by onStart, so it
     * should only be called after onStart has run.
     */
    public void TablazatFrissitese(){
        Log.d(prgNeve,"TablazatFrissitese()");
        new KeremVarjonAblak(mContext).execute();
    }

    /**
     * MainActivity.Betoltes gets the chosen name before Start is called, so the game starts from
     * the loaded file; dismiss comes after both calls.
     */
    public void LettElemKivalasztva (String elem){
        ((MainActivity)getActivity()).Betoltes(elem);
        ((MainActivity)getActivity()).Start();
        this.dismiss();
    }
    // ***
    //          A MENTÉS FÁJLOK ListItem NÉZETÉNEK KITÖLTÉSE
    // ***
    //---------------------------------------------------------------------------------------------------
    // ** ** ** b e t ö l t é s  t a b l á z a t **
    //---------------------------------------------------------------------------------------------------
    class ListItemAdapter extends ArrayAdapter<BetoltesTablazata> {

        /**
         * The same list object that was passed to the superclass, so positions in getView match
         * the adapter's count.
         */
        private ArrayList<BetoltesTablazata> items;
        private Context context;

        public ListItemAdapter(Context context, int textViewResourceId,
                                ArrayList<BetoltesTablazata> items) {
            super(context, textViewResourceId, items);
            this.context = context;
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Ebben a metodusban látják el a lista láthtó elemeit a megfelelő értékekkel...
            View v = convertView;

            // Ha nincs újrahasznosítható nézet, felfújjuk a sor layoutját
            if (v == null) {
                // Inflation uses the fragment's mContext, not this adapter's own context field.
                LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.betoltesrow, null);
            }

            res = Betoltes.this.getResources(); // Innentől hozzáférhetünk resource-ok-hoz
            BetoltesTablazata c = items.get(position);

            Log.d(prgNeve,"Betöltés ablak táblázatának összerakása.... ");

            // Eltöltjük adatokkal az ablakocskákat..
            if (c != null) {
                // Both the visible text and the stored file name are set from the entry. The click
                // handler reads the stored name, not the row position, so a recycled view carries
                // the name of the entry it now shows.
                ListItmViewBetoltes fajlneveNezet = (ListItmViewBetoltes) v.findViewById(R.id.fajlneve);
                fajlneveNezet.setText(c.getNev());
                fajlneveNezet.setFajlneve(c.getNev());
                // One shared listener serves every row.
                fajlneveNezet.setOnClickListener(listener1);

            }
            return v;
        }
    }

    //---------------------------------------------------------------------------------------------------
    // ** A mentés fájl listájának elemére kattintva betöltjük a kiválasztott fájlt
    //---------------------------------------------------------------------------------------------------
    View.OnClickListener listener1 = new View.OnClickListener(){

        public void onClick(View v)
        {

            // A kattintott sor fájlnevét átadjuk a betöltésnek
            ListItmViewBetoltes fajlneveNezet;
            // v is the clicked fajlneve view itself; findViewById on a view returns that view when
            // its own id matches, so this yields the same ListItmViewBetoltes.
            fajlneveNezet = (ListItmViewBetoltes) v.findViewById(R.id.fajlneve);
            Log.d(prgNeve, "Kiválasztott elem: "+fajlneveNezet.getFajlneve());
            LettElemKivalasztva(fajlneveNezet.getFajlneve());
        }


        };

    //-----------------------------------------------------------------------------------------------------
    // *** KeremVarjonAblak ***
    //-----------------------------------------------------------------------------------------------------
    private class KeremVarjonAblak extends AsyncTask<String, Void, String> {
        private ProgressDialog progressDialog;
        private Context context;
        // Belső (közbülső) adatok
        private String status = "OK";
        // A talált mentés fájlok nevei
        private ArrayList<String[]> myArr;

        /**
         * Each run starts with status OK and an empty result list, so one task instance covers one
         * scan.
         */
        public KeremVarjonAblak(Context context){
            this.context =context;
            this.status = "OK";
            this.myArr = new ArrayList<String[]>();
        }


        /**
         * This runs off the UI thread. A missing or unreadable folder lists nothing. Every entry
         * except history.dat and mentes.sav is listed. For example, a folder holding history.dat,
         * mentes.sav and jatek1 yields one entry, jatek1.
         */
        @Override
        protected String doInBackground(String... strings) {
            // ----------------------------
            // Ez a metodus fut a háttérben...
            // ----------------------------
            Log.d(prgNeve, "doInBackground..."  +programUtvonala);

            // Each found name goes into index 0 of its own String[60]. The array is replaced after
            // every add; without that, all list entries would point at one array holding the last
            // name.
            String[] mysArr = new String[60];

            String Path = programUtvonala;
            Log.d(prgNeve,"Path: "+Path);

            File f = new File(Path);

            // listFiles gives no order guarantee, so rows appear in whatever order the file system
            // returns them.
            File file[] = f.listFiles();
            if (file == null) file = new File[0];   // nincs ilyen (olvasható) könyvtár
            Log.d(prgNeve, "Size: "+ file.length);
            for (int i=0; i < file.length; i++)
            {
                Log.d(prgNeve,"FileName : " + i + ":" + file[i].getName());
                if(!file[i].getName().equals("history.dat")) {
                    if(!file[i].getName().equals("mentes.sav")) {

                        mysArr[0] = file[i].getName();
                        myArr.add(mysArr);
                        mysArr = new String[60];
                    }
                }
            }

            // The return value is not used; the names reach onPostExecute through myArr.
            return null;
        }


        /**
         * Runs on the UI thread after the scan. It closes the progress dialog opened in
         * onPreExecute, then turns each myArr entry into one BetoltesTablazata row.
         */
        @Override
        protected void onPostExecute(String result) {
            // -------------------------------------------------------------------
            // A háttérben elvégeztük a dolgunkat, most vége a dolognak (kiüríteni a négyzetet)....
            // -------------------------------------------------------------------

            progressDialog.dismiss();
            Log.d(prgNeve, "onPostExecute..." + status);
            if(status.equals("OK")){
                betoltesTablazata = new ArrayList<BetoltesTablazata>();

                    // - Ha nincs mentés fájl, szólunk

                    if(myArr.size() == 0){
                        // With no save files an information box is shown, yet the empty list is
                        // still installed below, so rows from an earlier scan are cleared.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle("Információ");
                        builder1.setMessage("Nincs mentés fájl amit betölthetnék...");
                        builder1.setPositiveButton("OK" ,null);
                        builder1.show();

                    }



                for(int i=0;i< myArr.size();i++){
                    betoltesTablazata.add(new BetoltesTablazata(myArr.get(i)[0]));
                    Log.d(prgNeve, myArr.get(i)[0]);
                }
                try{
                    // getView() is null if the fragment's view no longer exists. Any exception
                    // while wiring the list is only logged, and the list then stays as it was.
                    betoltesListView1 = (ListView) Betoltes.this.getView().findViewById(R.id.betoltesListView);
                    betoltesListAdapter = new ListItemAdapter(mContext, R.layout.betoltesrow, betoltesTablazata);

                    betoltesListView1.setAdapter(betoltesListAdapter);
                    Log.d(prgNeve,"kategoriaListView.setAdapter...");
                }
                catch(Exception e){
                    Log.d(prgNeve, "gáz: "+e.getMessage());
                }

            }
            else{
                // Any status other than OK is shown as an error message, using the platform
                // AlertDialog.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setTitle("Hibaüzenet");
                builder.setMessage( status );
                builder.setPositiveButton("OK" ,null);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Click listener for the positive button
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }

        }


        /**
         * Runs on the UI thread before doInBackground, so the progress dialog is up while the
         * folder is read; onPostExecute relies on progressDialog having been created here.
         */
        @Override
        protected void onPreExecute() {
            // --------------------------------------------------------------
            // Az itt közölt utasításokat elvégzi a dolgozó szál elindulása előtt
            // --------------------------------------------------------------
            this.progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Kérem várjon... ");

            progressDialog.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }


        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }





}
