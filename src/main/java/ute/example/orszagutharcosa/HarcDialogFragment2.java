/*
 * Runs a dice fight in a dialog between the player and up to four opponents. newInstance packs the
 * starting values into the argument bundle, and onCreate copies them into the capitalised fields.
 * onStart binds the views and prints every stat line. It also wires an attack button and, only
 * when the rocket flag is 1, a rocket button; both act on the first opponent whose armour value is
 * still above zero. Each click changes the shared fields, redraws the views, ends the fight when
 * every opponent or the player drops below one, and then pushes the current values to MainActivity
 * through Setterek. The host activity must be a MainActivity, because every report casts
 * getActivity() to it.
 */
package ute.example.orszagutharcosa;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Extends the support-library DialogFragment, so it works with getSupportFragmentManager(), which
 * the click handlers also use to find and dismiss the dialog tagged harcoloablak2.
 */
public class HarcDialogFragment2 extends DialogFragment {


/**
 * Assigned in onStart before any listener is attached, and used as the Context for every Toast the
 * click handlers show.
 */
Context mContext;
public Button button3_1,buttonRaketa;
public String ellenfeledNeve1="";
public int ellenfeledUgyessege1 = 0;
public int ellenfeledEletereje1 = 0;
/**
 * The capitalised copies hold the live state for slot 1. The name fills textView3_1, Ugyessege is
 * added to the opponent's dice total, and Eletereje loses damage and counts as beaten below 1.
 */
public String EllenfeledNeve1="";
public int EllenfeledUgyessege1 = 0;
public int EllenfeledEletereje1 = 0;
public String ellenfeledNeve2="";
public int ellenfeledUgyessege2 = 0;
public int ellenfeledEletereje2 = 0;
/**
 * Slot 2 works like slot 1. An empty name blanks its stat line, but the win check still needs its
 * armour below 1, so an unused slot must be passed in with armour 0 or less.
 */
public String EllenfeledNeve2="";
public int EllenfeledUgyessege2 = 0;
public int EllenfeledEletereje2 = 0;
public String ellenfeledNeve3="";
public int ellenfeledUgyessege3 = 0;
public int ellenfeledEletereje3 = 0;
/**
 * Slot 3 follows the same rules as slot 2, including that an unused slot needs armour 0 or less
 * for a victory to be possible.
 */
public String EllenfeledNeve3="";
public int EllenfeledUgyessege3 = 0;
public int EllenfeledEletereje3 = 0;
public String ellenfeledNeve4="";
public int ellenfeledUgyessege4 = 0;
public int ellenfeledEletereje4 = 0;
/**
 * Slot 4 follows the same rules; it is the last one the attack and rocket chains try before doing
 * nothing.
 */
public String EllenfeledNeve4="";
public int EllenfeledUgyessege4 = 0;
public int EllenfeledEletereje4 = 0;

public int eletero = 0;
public int ugyesseg = 0;
public int raketa = 0;
/**
 * Player state: Ugyesseg is added to the player's two dice, Eletero loses damage on a lost
 * exchange and ends the fight below 1, and Raketa drops by one for each rocket that hits a live
 * opponent.
 */
public int Eletero = 0;
public int Ugyesseg = 0;
public int Raketa = 0;
/**
 * Only the exact value 1 makes onStart attach a listener to buttonRaketa; with any other value the
 * rocket button stays without a handler.
 */
public int Hasznalhatszraketat = 0;
public int hasznalhatszraketat = 0;

/**
 * textView3_6 is the message line for each exchange. The pairs 3_1/3_2, 3_4/3_5, 3_66/3_7 and
 * 3_8/3_9 show the name and stats for slots 1 to 4, and 3_3 shows the player.
 */
public TextView textView3_1,textView3_2,textView3_3,textView3_4,textView3_5,textView3_6,textView3_66,textView3_7,textView3_8,textView3_9;

MainActivity parent;

/**
 * Called at the end of every click on either button. The argument order is slot-1 armour, player
 * Eletero, Raketa, then the slot 2, 3 and 4 armours, so slot 1 sits apart from the others; keep it
 * matched to set_Harc2.
 */
public void Setterek()
    {
        ((MainActivity) getActivity()).set_Harc2(EllenfeledEletereje1,Eletero,Raketa,EllenfeledEletereje2,EllenfeledEletereje3,EllenfeledEletereje4);
    }

    /**
     * Run once the win check passes and before the tagged dialog is dismissed, handing the host
     * the player's remaining Eletero and Raketa.
     */
    public void CsataUtanGyoztel()
    {
        ((MainActivity)getActivity()).CsataUtanGyoztel2(Eletero,Raketa);
    }

    /**
     * Run when Eletero has fallen below 1, before the tagged dialog is dismissed; it passes the
     * final, possibly negative, Eletero and the unused Raketa.
     */
    public void CsataUtanVeszitettel()
    {
        ((MainActivity)getActivity()).CsataUtanVeszitettel2(Eletero,Raketa);
    }


    /**
     * Each start value goes under a lowercase key that onCreate reads back with the same spelling;
     * a mistyped key would silently give 0 from getInt or null from getString. Names for slots 2
     * to 4 must be non-null, with an empty string for an unused slot, because onStart calls equals
     * on them.
     */
    static HarcDialogFragment2 newInstance(int Eletero,int Ugyesseg,int Raketa,String EllenfeldNeve1,int EllenfeldUgyessege1,int EllenfeldEletereje1,String EllenfeldNeve2,int EllenfeldUgyessege2,int EllenfeldEletereje2,String EllenfeldNeve3,int EllenfeldUgyessege3,int EllenfeldEletereje3,String EllenfeldNeve4,int EllenfeldUgyessege4,int EllenfeldEletereje4,int Hasznalhatszraketat) {
        HarcDialogFragment2 frag = new HarcDialogFragment2();
        Bundle args = new Bundle();

        args.putInt("eletero", Eletero);
        args.putInt("ugyesseg", Ugyesseg);
        args.putInt("raketa", Raketa);
        args.putString("ellenfeledNeve1", EllenfeldNeve1);
        args.putInt("ellenfeledUgyessege1", EllenfeldUgyessege1);
        args.putInt("ellenfeledEletereje1", EllenfeldEletereje1);
        args.putString("ellenfeledNeve2", EllenfeldNeve2);
        args.putInt("ellenfeledUgyessege2", EllenfeldUgyessege2);
        args.putInt("ellenfeledEletereje2", EllenfeldEletereje2);
        args.putString("ellenfeledNeve3", EllenfeldNeve3);
        args.putInt("ellenfeledUgyessege3", EllenfeldUgyessege3);
        args.putInt("ellenfeledEletereje3", EllenfeldEletereje3);
        args.putString("ellenfeledNeve4", EllenfeldNeve4);
        args.putInt("ellenfeledUgyessege4", EllenfeldUgyessege4);
        args.putInt("ellenfeledEletereje4", EllenfeldEletereje4);
        args.putInt("hasznalhatszraketat", Hasznalhatszraketat);

        // The values live in the arguments, not in fields set here, because the framework keeps
        // the arguments when it recreates the fragment and onCreate reads them again.
        frag.setArguments(args);
        return frag;
    }
    public static final String TAG = "kep";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The second setStyle call sets both style and theme, so the dialog ends up with
        // STYLE_NORMAL and the Holo no-action-bar dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Dialog_NoActionBar);
        // These copies are what the clicks change, while the bundle keeps the starting values. A
        // recreated fragment therefore reads the starting values again here, not the values
        // changed during the fight.
        Eletero = getArguments().getInt("eletero");
        Ugyesseg = getArguments().getInt("ugyesseg");
        Raketa = getArguments().getInt("raketa");

        EllenfeledNeve1 = getArguments().getString("ellenfeledNeve1");
        EllenfeledUgyessege1 = getArguments().getInt("ellenfeledUgyessege1");
        EllenfeledEletereje1 = getArguments().getInt("ellenfeledEletereje1");

        EllenfeledNeve2 = getArguments().getString("ellenfeledNeve2");
        EllenfeledUgyessege2 = getArguments().getInt("ellenfeledUgyessege2");
        EllenfeledEletereje2 = getArguments().getInt("ellenfeledEletereje2");

        EllenfeledNeve3 = getArguments().getString("ellenfeledNeve3");
        EllenfeledUgyessege3 = getArguments().getInt("ellenfeledUgyessege3");
        EllenfeledEletereje3 = getArguments().getInt("ellenfeledEletereje3");

        EllenfeledNeve4 = getArguments().getString("ellenfeledNeve4");
        EllenfeledUgyessege4 = getArguments().getInt("ellenfeledUgyessege4");
        EllenfeledEletereje4 = getArguments().getInt("ellenfeledEletereje4");
        Hasznalhatszraketat = getArguments().getInt("hasznalhatszraketat");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Harc2");
        // attachToRoot is false because the DialogFragment places the returned view itself. The
        // child views are looked up later in onStart through getView(), which returns this view.
        View v = inflater.inflate(R.layout.harc2, container, false);



        return v;
    }

    @Override
    public void onStart() {
        // onStart runs every time the dialog becomes visible, so the views are found and the
        // listeners attached again on each start. The handlers keep all state in fields, so
        // re-attaching them loses nothing.
        mContext = this.getActivity();
        textView3_1 = (TextView) getView().findViewById(R.id.textView3_1);
        textView3_2 = (TextView) getView().findViewById(R.id.textView3_2);
        textView3_3 = (TextView) getView().findViewById(R.id.textView3_3);
        textView3_4 = (TextView) getView().findViewById(R.id.textView3_4);
        textView3_5 = (TextView) getView().findViewById(R.id.textView3_5);
        textView3_66 = (TextView) getView().findViewById(R.id.textView3_66);
        textView3_7 = (TextView) getView().findViewById(R.id.textView3_7);
        textView3_8 = (TextView) getView().findViewById(R.id.textView3_8);
        textView3_9 = (TextView) getView().findViewById(R.id.textView3_9);
        textView3_6 = (TextView) getView().findViewById(R.id.textView3_6);
        // Slot 1's name and stats are always shown. Slots 2 to 4 print a stat line only when their
        // name is non-empty.
        textView3_1.setText(EllenfeledNeve1);
        textView3_2.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege1) + " Páncélzat: " + Integer.toString(EllenfeledEletereje1));
        textView3_4.setText(EllenfeledNeve2);
        if (EllenfeledNeve2.equals("")) {
            textView3_5.setText("");
        } else {
            textView3_5.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege2) + " Páncélzat: " + Integer.toString(EllenfeledEletereje2));
        }

        textView3_66.setText(EllenfeledNeve3);
        if (EllenfeledNeve3.equals("")) {
            textView3_7.setText("");
        } else {
            textView3_7.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege3) + " Páncélzat: " + Integer.toString(EllenfeledEletereje3));
        }

        textView3_8.setText(EllenfeledNeve4);
        if (EllenfeledNeve4.equals("")) {
            textView3_9.setText("");
        } else {
            textView3_9.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege4) + " Páncélzat: " + Integer.toString(EllenfeledEletereje4));
        }

        // The player's line uses the same format, with Ugyesseg and Eletero in place of an
        // opponent's values.
        textView3_3.setText("Tűzerő: " + Integer.toString(Ugyesseg) + " Páncélzat: " + Integer.toString(Eletero));


        // When the flag is not 1, buttonRaketa is never looked up and keeps no handler from this
        // class.
        if(Hasznalhatszraketat == 1) {
            buttonRaketa = (Button) getView().findViewById(R.id.buttonRaketa);
            buttonRaketa.setOnClickListener(new View.OnClickListener() {

                // egy rakéta az első még élő ellenfelet azonnal megsemmisíti
                public void onClick(View v) {
                    // A rocket goes to the first slot with armour above 0, so negative armour
                    // counts as beaten. Example: Raketa 2 with armours 0, 5, 3, 0 sets slot 2 to 0
                    // and leaves Raketa 1. If every armour is already 0 or less, no rocket is
                    // spent.
                    if (Raketa > 0) {
                        if (EllenfeledEletereje1 > 0) {
                            Raketa--;
                            EllenfeledEletereje1 = 0;
                            textView3_2.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege1) + " Páncélzat: " + Integer.toString(EllenfeledEletereje1));
                        } else if (EllenfeledEletereje2 > 0) {
                            Raketa--;
                            EllenfeledEletereje2 = 0;
                            textView3_5.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege2) + " Páncélzat: " + Integer.toString(EllenfeledEletereje2));
                        } else if (EllenfeledEletereje3 > 0) {
                            Raketa--;
                            EllenfeledEletereje3 = 0;
                            textView3_7.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege3) + " Páncélzat: " + Integer.toString(EllenfeledEletereje3));
                        } else if (EllenfeledEletereje4 > 0) {
                            Raketa--;
                            EllenfeledEletereje4 = 0;
                            textView3_9.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege4) + " Páncélzat: " + Integer.toString(EllenfeledEletereje4));
                        }
                    } else {
                        // Reached only when Raketa is 0 or less. The win check and Setterek below
                        // still run.
                        Toast.makeText(mContext, "Sajnos hiába nyomkodod a műszerfaladon a rakétakilövőt, rakétáid már elfogytak...", Toast.LENGTH_SHORT).show();

                    }
                    // Checked after every rocket press, so the rocket that zeroes the last live
                    // opponent ends the fight. The checks are for armour below 1, which also
                    // covers values pushed negative by earlier attacks.
                    if (EllenfeledEletereje1 < 1 && EllenfeledEletereje2 < 1 && EllenfeledEletereje3 < 1 && EllenfeledEletereje4 < 1) {
                        Toast.makeText(mContext, "Győztél!!!", Toast.LENGTH_SHORT).show();
                        CsataUtanGyoztel();
                        // The dialog is found by the tag harcoloablak2 in the activity's support
                        // fragment manager. If nothing is registered under that tag, nothing is
                        // dismissed, but CsataUtanGyoztel has already run.
                        Fragment ellenfeldHarcolo = getActivity().getSupportFragmentManager().findFragmentByTag("harcoloablak2");
                        DialogFragment dialogFragment = (DialogFragment) ellenfeldHarcolo;
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }
                    }
                    ;
                    // The host gets the armours and the rocket count after a rocket too.
                    Setterek();
                }

            });

        }

        button3_1 =(Button) getView().findViewById(R.id.button3_1);                     // támadás gombja: mindig az első még élő ellenféllel harcolsz
        button3_1.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                // A fresh Random is made on each click. Each nextInt(6)+1 gives 1 to 6; kocka1 and
                // kocka2 are the player's dice, and kocka3 and kocka4 are the opponent's.
                Random dobo = new Random();
                int kocka1 = 0;
                int kocka2 = 0;
                int kocka3 = 0;
                int kocka4 = 0;



                // The else-if chain makes exactly one opponent fight per click: the first with
                // armour above 0. If all four are at 0 or below, no dice are rolled and only the
                // redraw, the checks and Setterek run.
                if(EllenfeledEletereje1 > 0) {
                    kocka1 = dobo.nextInt(6)+1;
                    kocka2 = dobo.nextInt(6)+1;
                    kocka3 = dobo.nextInt(6)+1;
                    kocka4 = dobo.nextInt(6)+1;
                    Log.d("orszagutharcosa", "A Te Kockadobásod: " +Integer.toString(kocka1+kocka2));
                    Log.d("orszagutharcosa", "Ellenfeled kockadobása: " + Integer.toString(kocka3+kocka4));
                    // The three comparisons are exclusive, so exactly one applies. On equal totals
                    // nobody takes damage, and the message colour stays whatever the previous
                    // exchange set.
                    if(Ugyesseg+kocka1+kocka2 == EllenfeledUgyessege1+kocka3+kocka4 ) {
                        Log.d("orszagutharcosa", "Kivédtétek egymás támadásait! Egyikőtök járműve sem sérült meg...");
                        textView3_6.setText("Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                    }
                    // Example: Ugyesseg 8 with dice 3 and 4 gives 15, and Ugyessege1 7 with dice 2
                    // and 5 gives 14, so the opponent loses a separate 1–6 roll. A roll of 5 takes
                    // armour 6 down to 1 and picks the heavier-damage message, since 5 > 3.
                    if(Ugyesseg+kocka1+kocka2 > EllenfeledUgyessege1 + kocka3+kocka4) {
                        int sebzes = dobo.nextInt(6)+1;
                        EllenfeledEletereje1 = EllenfeledEletereje1 - sebzes;
                        if(sebzes > 3) {
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, komoly sérülést okoztál a járművén!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, komoly sérülést okoztál a járművén!");
                        }
                        else {
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, sérülést okoztál a járművén!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, sérülést okoztál a járművén!");
                        }
                        textView3_6.setTextColor(Color.GREEN);
                    }
                    // A higher opponent total costs the player a separate 1–6 roll from Eletero,
                    // with no floor, so Eletero can go negative. Rolls above 3 pick the
                    // heavier-damage message, and the message turns red.
                    if(Ugyesseg+kocka1+kocka2 < EllenfeledUgyessege1 + kocka3+kocka4) {
                        int sebzes =dobo.nextInt(6)+1;
                        Eletero = Eletero - sebzes;
                        if(sebzes > 3) {
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, komoly sérülés keletkezett a járműveden!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, komoly sérülés keletkezett a járműveden!");
                        }
                        else {
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, sérülés keletkezett a járműveden!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, sérülés keletkezett a járműveden!");
                        }
                        textView3_6.setTextColor(Color.RED);
                    }
                }

                else if(EllenfeledEletereje2 > 0) {
                    kocka1 = dobo.nextInt(6)+1;
                    kocka2 = dobo.nextInt(6)+1;
                    kocka3 = dobo.nextInt(6)+1;
                    kocka4 = dobo.nextInt(6)+1;
                    Log.d("orszagutharcosa", " 2 A Te Kockadobásod: " +Integer.toString(kocka1+kocka2));
                    Log.d("orszagutharcosa", "2 Ellenfeled kockadobása: " + Integer.toString(kocka3+kocka4));
                    if(Ugyesseg+kocka1+kocka2 == EllenfeledUgyessege2+kocka3+kocka4 ) {
                        Log.d("orszagutharcosa", "Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                        textView3_6.setText("Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                    }
                    if(Ugyesseg+kocka1+kocka2 > EllenfeledUgyessege2 + kocka3+kocka4) {
                        int sebzes = dobo.nextInt(6)+1;
                        EllenfeledEletereje2 = EllenfeledEletereje2 - sebzes;
                        if(sebzes > 3) {
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, komoly sérülést okoztál a járművén!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, komoly sérülést okoztál a járművén!");
                        }
                        else {
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, sérülést okoztál a járművén!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, sérülést okoztál a járművén!");
                        }
                        textView3_6.setTextColor(Color.GREEN);
                    }
                    if(Ugyesseg+kocka1+kocka2 < EllenfeledUgyessege2 + kocka3+kocka4) {
                        int sebzes =dobo.nextInt(6)+1;
                        Eletero = Eletero - sebzes;
                        if(sebzes > 3) {
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, komoly sérülés keletkezett a járműveden!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, komoly sérülés keletkezett a járműveden!");
                        }
                        else {
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, sérülés keletkezett a járműveden!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, sérülés keletkezett a járműveden!");
                        }
                        textView3_6.setTextColor(Color.RED);
                    }
                }



                else if(EllenfeledEletereje3 > 0) {
                    kocka1 = dobo.nextInt(6)+1;
                    kocka2 = dobo.nextInt(6)+1;
                    kocka3 = dobo.nextInt(6)+1;
                    kocka4 = dobo.nextInt(6)+1;
                    Log.d("orszagutharcosa", " 2 A Te Kockadobásod: " +Integer.toString(kocka1+kocka2));
                    Log.d("orszagutharcosa", "2 Ellenfeled kockadobása: " + Integer.toString(kocka3+kocka4));
                    if(Ugyesseg+kocka1+kocka2 == EllenfeledUgyessege3+kocka3+kocka4 ) {
                        Log.d("orszagutharcosa", "Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                        textView3_6.setText("Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                    }
                    if(Ugyesseg+kocka1+kocka2 > EllenfeledUgyessege3 + kocka3+kocka4) {
                        int sebzes = dobo.nextInt(6)+1;
                        EllenfeledEletereje3 = EllenfeledEletereje3 - sebzes;
                        if(sebzes > 3) {
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, komoly sérülést okoztál a járművén!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, komoly sérülést okoztál a járművén!");
                        }
                        else {
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, sérülést okoztál a járművén!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, sérülést okoztál a járművén!");
                        }
                        textView3_6.setTextColor(Color.GREEN);
                    }
                    if(Ugyesseg+kocka1+kocka2 < EllenfeledUgyessege3 + kocka3+kocka4) {
                        int sebzes =dobo.nextInt(6)+1;
                        Eletero = Eletero - sebzes;
                        if(sebzes > 3) {
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, komoly sérülés keletkezett a járműveden!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, komoly sérülés keletkezett a járműveden!");
                        }
                        else {
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, sérülés keletkezett a járműveden!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, sérülés keletkezett a járműveden!");
                        }
                        textView3_6.setTextColor(Color.RED);
                    }
                }


                else if(EllenfeledEletereje4 > 0) {
                    kocka1 = dobo.nextInt(6)+1;
                    kocka2 = dobo.nextInt(6)+1;
                    kocka3 = dobo.nextInt(6)+1;
                    kocka4 = dobo.nextInt(6)+1;
                    Log.d("orszagutharcosa", " 2 A Te Kockadobásod: " +Integer.toString(kocka1+kocka2));
                    Log.d("orszagutharcosa", "2 Ellenfeled kockadobása: " + Integer.toString(kocka3+kocka4));
                    if(Ugyesseg+kocka1+kocka2 == EllenfeledUgyessege4+kocka3+kocka4 ) {
                        Log.d("orszagutharcosa", "Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                        textView3_6.setText("Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                    }
                    if(Ugyesseg+kocka1+kocka2 > EllenfeledUgyessege4 + kocka3+kocka4) {
                        int sebzes = dobo.nextInt(6)+1;
                        EllenfeledEletereje4 = EllenfeledEletereje4 - sebzes;
                        if(sebzes > 3) {
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, komoly sérülést okoztál a járművén!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, komoly sérülést okoztál a járművén!");
                        }
                        else {
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, sérülést okoztál a járművén!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, sérülést okoztál a járművén!");
                        }
                        textView3_6.setTextColor(Color.GREEN);
                    }
                    if(Ugyesseg+kocka1+kocka2 < EllenfeledUgyessege4 + kocka3+kocka4) {
                        int sebzes =dobo.nextInt(6)+1;
                        Eletero = Eletero - sebzes;
                        if(sebzes > 3) {
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, komoly sérülés keletkezett a járműveden!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, komoly sérülés keletkezett a járműveden!");
                        }
                        else {
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, sérülés keletkezett a járműveden!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, sérülés keletkezett a járműveden!");
                        }
                        textView3_6.setTextColor(Color.RED);
                    }
                }








                // All stat lines are redrawn after every click, because which armour changed
                // depends on the branch taken. Empty-named slots are blanked just as in onStart.
                textView3_2.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege1) + " Páncélzat: " + Integer.toString(EllenfeledEletereje1));
                if(EllenfeledNeve2.equals("")) {
                    textView3_5.setText("");
                }
                else {
                    textView3_5.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege2) + " Páncélzat: " + Integer.toString(EllenfeledEletereje2));
                }
                if(EllenfeledNeve3.equals("")) {
                    textView3_7.setText("");
                }
                else {
                    textView3_7.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege3) + " Páncélzat: " + Integer.toString(EllenfeledEletereje3));
                }
                if(EllenfeledNeve4.equals("")) {
                    textView3_9.setText("");
                }
                else {
                    textView3_9.setText("Tűzerő: " + Integer.toString(EllenfeledUgyessege4) + " Páncélzat: " + Integer.toString(EllenfeledEletereje4));
                }
                // The player's line is redrawn too, since a lost exchange lowers Eletero.
                textView3_3.setText("Tűzerő: "+Integer.toString(Ugyesseg)+" Páncélzat: "+Integer.toString(Eletero));

                // The win check comes first, and neither check returns early, so execution always
                // goes on to the loss check and then Setterek.
                if(EllenfeledEletereje1 < 1 && EllenfeledEletereje2 < 1 && EllenfeledEletereje3 < 1 && EllenfeledEletereje4 < 1) {
                    Toast.makeText(mContext, "Győztél!!!", Toast.LENGTH_SHORT).show();
                    CsataUtanGyoztel();
                    Fragment ellenfeldHarcolo = getActivity().getSupportFragmentManager().findFragmentByTag("harcoloablak2");
                    DialogFragment dialogFragment = (DialogFragment) ellenfeldHarcolo;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }

                }

                // Any Eletero of 0 or less loses. The toast shows and the host is informed through
                // CsataUtanVeszitettel before the tagged dialog is looked up and dismissed.
                if(Eletero < 1) {
                    Toast.makeText(mContext, "Sajnos legyőzöt... Veszítettél... Meghaltál!!!", Toast.LENGTH_SHORT).show();
                    CsataUtanVeszitettel();

                    Fragment ellenfeldHarcolo = getActivity().getSupportFragmentManager().findFragmentByTag("harcoloablak2");
                    DialogFragment dialogFragment = (DialogFragment) ellenfeldHarcolo;
                    if (dialogFragment!= null) {
                        dialogFragment.dismiss();
                    }
                }

                // Runs on every attack click, including one that has just triggered a dismissal
                // above, so the host receives the final armours, Eletero and Raketa after the last
                // exchange.
                Setterek();

            };
        });



        super.onStart();
    }
}
