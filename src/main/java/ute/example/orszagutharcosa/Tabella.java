/*
 * Shows the winners list fetched from the servlet in a dialog fragment. newInstance packs
 * partnerID, adatbazisNeve and servletURL into the fragment arguments, and onCreate reads them
 * back. onStart launches a background task each time the fragment starts. The task builds the
 * encoded SELECT message, sends it and checks the answer for "ERROR" both before and after
 * decoding. It then hands the XML to the parser, which fills myArr. onPostExecute runs on the UI
 * thread and either fills the ListView with numbered lines or shows an error dialog. The status
 * field is the only result passed from doInBackground to onPostExecute; the returned String is
 * always null.
 */
package ute.example.orszagutharcosa;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * A győztesek tabellája: a servlettől lekért GYOZTESEK sorai, a legkevesebb próbálkozás elöl.
 */
public class Tabella extends DialogFragment {

    /**
     * Callers look the fragment up by this tag; the tests use "tabellaablak".
     */
    public static final String TAG = "tabellaablak";

    private String prgNeve = "orszagutharcosa";
    private Context mContext;

    // Egyedi adatok: a servlet elérése
    private String partnerID = "";
    private String adatbazisNeve = "";
    private String servletURL = "";

    static Tabella newInstance(String partnerID, String adatbazisNeve, String servletURL) {
        Tabella f = new Tabella();

        Bundle args = new Bundle();
        args.putString("partnerID", partnerID);
        args.putString("adatbazisNeve", adatbazisNeve);
        args.putString("servletURL", servletURL);
        f.setArguments(args);

        return f;
    }

    /**
     * Arguments come only from newInstance; a Tabella built any other way has no arguments bundle
     * to read here.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Dialog);

        partnerID = getArguments().getString("partnerID");
        adatbazisNeve = getArguments().getString("adatbazisNeve");
        servletURL = getArguments().getString("servletURL");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Tabella");
        return inflater.inflate(R.layout.tabella, container, false);
    }

    @Override
    public void onStart() {
        // onStart runs again whenever the fragment restarts, so the list is fetched anew each
        // time.
        mContext = this.getActivity();
        new KeremVarjonAblak(mContext).execute();
        super.onStart();
    }

    //-----------------------------------------------------------------------------------------------------
    // *** KeremVarjonAblak: a servlet hívása a háttérben ***
    //-----------------------------------------------------------------------------------------------------
    private class KeremVarjonAblak extends AsyncTask<String, Void, String> {
        private ProgressDialog progressDialog;
        private Context context;
        /**
         * Stays "OK" only if the parser returns "OK". Any other text ends up after the internet
         * hint in the error dialog.
         */
        private String status = "OK";
        // A győztesek sorai: NEV, PROBALKOZASOKSZAMA, SZINT
        private ArrayList<String[]> myArr = new ArrayList<String[]>();

        public KeremVarjonAblak(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Kérem várjon... ");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String SQL = "select NEV, PROBALKOZASOKSZAMA, SZINT from GYOZTESEK order by PROBALKOZASOKSZAMA, NEV";
            // getInput joins the six values with "\n" in this order and Base64-encodes them. The
            // mode "SELECT" goes with the SQL text.
            String paramDoboz = SegedFuggvenyek.getInput(partnerID, adatbazisNeve, "DB_USER", "DB_PASSWORD", "SELECT", SQL);
            String eredmenyDoboz = HTTPServletKomunikacio.kommunikacioServlettel(servletURL, paramDoboz);
            // An error in the raw answer is kept as status undecoded, and nothing is parsed.
            if (eredmenyDoboz.indexOf("ERROR") > -1) {
                status = eredmenyDoboz;
                return null;
            }
            String dekodoltEredmeny = SegedFuggvenyek.Dekodolas(eredmenyDoboz);
            if (dekodoltEredmeny.indexOf("ERROR") > -1) {
                status = dekodoltEredmeny;
                return null;
            }
            // The parser's return value becomes status and decides between the list and the error
            // dialog. Row columns follow the SQL: 0 is NEV, 1 is PROBALKOZASOKSZAMA, 2 is SZINT.
            status = HTTPServletResponseFeldogozas.xmlFajlboljTableFeltoltes(dekodoltEredmeny, myArr);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            Log.d(prgNeve, "onPostExecute..." + status);
            if (status.equals("OK")) {
                ArrayList<String> sorok = new ArrayList<String>();
                for (int i = 0; i < myArr.size(); i++) {
                    // Example: the first row {"Győző_s", "3", "2"} becomes "1. Győző_s
                    // Próbálkozások: 3  Szint: 2"; numbering starts at 1 and follows the SQL
                    // order.
                    sorok.add((i + 1) + ". " + myArr.get(i)[0] + "  Próbálkozások: " + myArr.get(i)[1] + "  Szint: " + myArr.get(i)[2]);
                }
                try {
                    // getView() can be null once the fragment's view is gone. The resulting
                    // exception is logged, and the list stays empty.
                    ListView tabellaListView = (ListView) Tabella.this.getView().findViewById(R.id.tabellaListView);
                    tabellaListView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, sorok));
                } catch (Exception e) {
                    Log.d(prgNeve, "gáz: " + e.getMessage());
                }
            } else {
                // Built with the activity context passed to the task, so it shows even if the
                // fragment's view is gone.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Hibaüzenet");
                builder.setMessage("LEHET HOGY NINCS INTERNET ELÉRÉS? \n \n " + status);
                builder.setPositiveButton("OK", null);
                builder.show();
            }
        }
    }
}
