/*
 * Runs a dice battle in an Android dialog between the player and up to four opponents, listed one
 * under another. newInstance packs the player's life, skill and luck, plus each opponent's name,
 * skill and life, into the fragment arguments. onCreate copies them into the capitalized fields,
 * which then hold the whole fight state. onStart binds the layout views, fills in the stats and
 * attaches the button listener. Each press plays one round against the first opponent still alive,
 * refreshes the labels, reports the outcome to MainActivity once every opponent or the player is
 * down, and then pushes the current values back with Setterek.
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
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class HarcDialogFragment extends DialogFragment {
    public final static String TAG="kep";

    /**
     * These view fields are looked up again in every onStart, so they are only valid once the
     * layout from onCreateView exists.
     */
    public Button button3_1;
    public CheckBox checkBox3_1;
    public TextView textView3_1, textView3_2, textView3_3, textView3_4;
    public TextView textView3_5, textView3_6, textView3_66, textView3_7;
    public TextView textView3_8, textView3_9;

    MainActivity parent;
    Context mContext;
    public String ellenfeledNeve1="";
    public int ellenfeledUgyessege1 = 0;
    public int ellenfeledEletereje1 = 0;
    /**
     * The capitalized opponent fields are the live battle state: onCreate fills them from the
     * arguments, and the click handler lowers the life values round by round. An empty name marks
     * a slot that is shown as blank text.
     */
    public String EllenfeledNeve1 = "";
    public int EllenfeledUgyessege1 = 0;
    public int EllenfeledEletereje1 = 0;

    public String ellenfeledNeve2="";
    public int ellenfeledUgyessege2 = 0;
    public int ellenfeledEletereje2 = 0;
    public String EllenfeledNeve2 = "";
    public int EllenfeledUgyessege2 = 0;
    public int EllenfeledEletereje2 = 0;

    public String ellenfeledNeve3="";
    public int ellenfeledUgyessege3 = 0;
    public int ellenfeledEletereje3 = 0;
    public String EllenfeledNeve3 = "";
    public int EllenfeledUgyessege3 = 0;
    public int EllenfeledEletereje3 = 0;

    public String ellenfeledNeve4="";
    public int ellenfeledUgyessege4 = 0;
    public int ellenfeledEletereje4 = 0;
    public String EllenfeledNeve4 = "";
    public int EllenfeledUgyessege4 = 0;
    public int EllenfeledEletereje4 = 0;

    public int eletero= 0;
    public int ugyesseg=0;
    public int szerencse=0;
    /**
     * These are the player's current life, skill and luck. Only Eletero and Szerencse change
     * during the fight; Ugyesseg stays as it was passed in.
     */
    public int Eletero = 0;
    public int Ugyesseg=0;
    public int Szerencse=0;
    public int helyszin291=0;
    /**
     * When greater than zero, this value replaces the player's life on a win, in CsataUtanGyoztel;
     * zero or less leaves the life as it stood after the last round.
     */
    public int Helyszin291=0;

    /**
     * Builds the dialog with all starting values stored as arguments, so onCreate can read them
     * back. A slot that should stay unused can be given an empty name and zero life: it is then
     * skipped in combat and already counts as beaten.
     */
    static HarcDialogFragment newInstance(int eletero, int ugyesseg, int szerencse, String ellenfeledNeve1, int ellenfeledUgyessege1, int ellenfeledEletereje1, String ellenfeledNeve2, int ellenfeledUgyessege2, int ellenfeledEletereje2, String ellenfeledNeve3, int ellenfeledUgyessege3, int ellenfeledEletereje3, String ellenfeledNeve4, int ellenfeledUgyessege4, int ellenfeledEletereje4, int helyszin291) {
        HarcDialogFragment f = new HarcDialogFragment();
        // Supply input as an argument.
        Bundle args = new Bundle();
        // Each key here must match the key read in onCreate, or the field there falls back to 0 or
        // null.
        args.putInt("eletero", eletero);
        args.putInt("ugyesseg", ugyesseg);
        args.putInt("szerencse", szerencse);
        args.putString("ellenfeledNeve1", ellenfeledNeve1);
        args.putInt("ellenfeledUgyessege1", ellenfeledUgyessege1);
        args.putInt("ellenfeledEletereje1", ellenfeledEletereje1);
        args.putString("ellenfeledNeve2", ellenfeledNeve2);
        args.putInt("ellenfeledUgyessege2", ellenfeledUgyessege2);
        args.putInt("ellenfeledEletereje2", ellenfeledEletereje2);
        args.putString("ellenfeledNeve3", ellenfeledNeve3);
        args.putInt("ellenfeledUgyessege3", ellenfeledUgyessege3);
        args.putInt("ellenfeledEletereje3", ellenfeledEletereje3);
        args.putString("ellenfeledNeve4", ellenfeledNeve4);
        args.putInt("ellenfeledUgyessege4", ellenfeledUgyessege4);
        args.putInt("ellenfeledEletereje4", ellenfeledEletereje4);
        args.putInt("helyszin291", helyszin291);
        // The arguments must be attached before the fragment is shown, since onCreate reads them
        // through getArguments.
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // The dialog is drawn with the platform Holo dialog theme without an action bar.
        setStyle(DialogFragment.STYLE_NORMAL,
                android.R.style.Theme_Holo_Dialog_NoActionBar);
        // Copies every argument into the fields the battle works on, so the Bundle itself is never
        // changed during play.
        Eletero= getArguments().getInt("eletero");
        Ugyesseg= getArguments().getInt("ugyesseg");
        Szerencse= getArguments().getInt("szerencse");
        // Names two to four must be non-null, because onStart and the click handler call equals on
        // them to decide whether a slot is shown.
        EllenfeledNeve1= getArguments().getString("ellenfeledNeve1");
        EllenfeledUgyessege1= getArguments().getInt("ellenfeledUgyessege1");
        EllenfeledEletereje1= getArguments().getInt("ellenfeledEletereje1");
        EllenfeledNeve2= getArguments().getString("ellenfeledNeve2");
        EllenfeledUgyessege2= getArguments().getInt("ellenfeledUgyessege2");
        EllenfeledEletereje2= getArguments().getInt("ellenfeledEletereje2");
        EllenfeledNeve3= getArguments().getString("ellenfeledNeve3");
        EllenfeledUgyessege3= getArguments().getInt("ellenfeledUgyessege3");
        EllenfeledEletereje3= getArguments().getInt("ellenfeledEletereje3");
        EllenfeledNeve4= getArguments().getString("ellenfeledNeve4");
        EllenfeledUgyessege4= getArguments().getInt("ellenfeledUgyessege4");
        EllenfeledEletereje4= getArguments().getInt("ellenfeledEletereje4");
        Helyszin291= getArguments().getInt("helyszin291");
    }

    /**
     * Reports a win to the hosting activity, which must be a MainActivity or the cast throws
     * ClassCastException.
     */
    public void CsataUtanGyoztel(){
        // Example: the player ends the fight with Eletero 5 and Helyszin291 is 12, so 12 is
        // reported as the life after the battle.
        if (Helyszin291>0){
            Eletero = Helyszin291;
        }
        MainActivity ma= (MainActivity) getActivity();
        ma.CsataUtanGyoztel(Eletero, Szerencse);
    }

    /**
     * Reports a loss with the player's current life, which is below 1 at this point, and the luck
     * that remains.
     */
    public void CsataUtanVeszitettel(){
        MainActivity ma= (MainActivity) getActivity();
        ma.CsataUtanVeszitettel(Eletero, Szerencse);
    }

    /**
     * Sends the current life of all four opponents and the player's life and luck to MainActivity.
     * The order of the arguments is fixed by set_Harc: opponent 1's life first, then the player's
     * life and luck, then opponents 2 to 4.
     */
    public void Setterek(){
        MainActivity ma= (MainActivity) getActivity();
        ma.set_Harc(EllenfeledEletereje1, Eletero,Szerencse, EllenfeledEletereje2, EllenfeledEletereje3, EllenfeledEletereje4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        getDialog().setTitle("Harc");

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.harc, container, false);
    }

    /**
     * Wires the battle screen each time the fragment starts. getView is non-null here because
     * onCreateView has already returned the inflated layout.
     */
    @Override
    public void onStart(){

        mContext = getActivity();

        checkBox3_1=(CheckBox)getView().findViewById(R.id.checkBox3_1);
        textView3_1=(TextView)getView().findViewById(R.id.textView3_1);
        textView3_2=(TextView)getView().findViewById(R.id.textView3_2);
        textView3_3=(TextView)getView().findViewById(R.id.textView3_3);
        textView3_4=(TextView)getView().findViewById(R.id.textView3_4);
        textView3_5=(TextView)getView().findViewById(R.id.textView3_5);
        textView3_66=(TextView)getView().findViewById(R.id.textView3_66);
        textView3_7=(TextView)getView().findViewById(R.id.textView3_7);
        textView3_8=(TextView)getView().findViewById(R.id.textView3_8);
        textView3_9=(TextView)getView().findViewById(R.id.textView3_9);
        textView3_6=(TextView)getView().findViewById(R.id.textView3_6);
        // Opponent 1 is always shown with its stats, even when its name is empty.
        textView3_1.setText(EllenfeledNeve1);
        textView3_2.setText("Ügyesség: "+ Integer.toString(EllenfeledUgyessege1)+ " Életerő: "+Integer.toString(EllenfeledEletereje1));
        textView3_4.setText(EllenfeledNeve2);
        // An empty name blanks the stat line for that slot, so unused slots show no numbers.
        if (EllenfeledNeve2.equals("")){
            textView3_5.setText("");
        } else {
            textView3_5.setText("Ügyesség: " + Integer.toString(EllenfeledUgyessege2) + " Életerő: " + Integer.toString(EllenfeledEletereje2));
        }
        textView3_66.setText(EllenfeledNeve3);
        if (EllenfeledNeve3.equals("")){
            textView3_7.setText("");
        } else {
            textView3_7.setText("Ügyesség: " + Integer.toString(EllenfeledUgyessege3) + " Életerő: " + Integer.toString(EllenfeledEletereje3));
        }
        textView3_8.setText(EllenfeledNeve4);
        if (EllenfeledNeve4.equals("")){
            textView3_9.setText("");
        } else {
            textView3_9.setText("Ügyesség: " + Integer.toString(EllenfeledUgyessege4) + " Életerő: " + Integer.toString(EllenfeledEletereje4));
        }
        // The player's line shows skill, life and luck, and is rewritten after every round.
        textView3_3.setText("Ügyesség: "+ Integer.toString(Ugyesseg)+ " Életerő: "+Integer.toString(Eletero)+ " Szerencse: "+ Integer.toString(Szerencse));
        button3_1=(Button)getView().findViewById(R.id.button3_1);
        // One press is one combat round. All state changes go to the fields, so the next press
        // continues from the updated values.
        button3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Random is made on each press. Each die below is nextInt(6)+1, which gives
                // 1 to 6.
                Random dobo=new Random();
                // Opponents are fought strictly in order: a later slot is only reached once every
                // earlier one has life 0 or below, so only one opponent is hit per press.
                if (EllenfeledEletereje1>0){
                    // kocka1 and kocka2 are the player's dice, and kocka3 and kocka4 are the
                    // opponent's. Each side's attack is its skill plus two dice.
                    int kocka1=dobo.nextInt(6)+1;
                    int kocka2=dobo.nextInt(6)+1;
                    int kocka3=dobo.nextInt(6)+1;
                    int kocka4=dobo.nextInt(6)+1;
                    int PISTIkocka1;
                    int PISTIkocka2;
                    Log.d("orszagutharcosa", "A Te Kockadobásod: " + Integer.toString(kocka1 + kocka2));
                    Log.d("orszagutharcosa", "Ellenfeled kockadobása: " + Integer.toString(kocka3 + kocka4));
                    // On equal totals nobody is hurt. The text colour is not set here, so it keeps
                    // the colour of the previous round.
                    if (Ugyesseg+kocka1+kocka2==EllenfeledUgyessege1+kocka3+kocka4) {
                        Log.d("orszagutharcosa", "Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                        textView3_6.setText("Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                    }
                    // Example: the player has skill 10 and rolls 5+4, for 19; the opponent has
                    // skill 8 and rolls 3+2, for 13. The player wins the round and hurts the
                    // opponent.
                    if (Ugyesseg+kocka1+kocka2>EllenfeledUgyessege1+kocka3+kocka4) {
                        // A checked box means the player tries luck on this hit. That turns the
                        // fixed 2 damage into 3 on success or 1 on failure.
                        if (checkBox3_1.isChecked()) {
                            // The luck roll has its own dice, so the attack dice that the
                            // lost-round check below reads keep their values.
                            PISTIkocka1 = dobo.nextInt(6)+1;
                            PISTIkocka2 = dobo.nextInt(6)+1;
                            // The luck test passes only when the two luck dice sum strictly below
                            // Szerencse. Example: with Szerencse 9, a roll of 3+4=7 passes, while
                            // 5+4=9 fails.
                            if (PISTIkocka1 + PISTIkocka2 < Szerencse) {
                                EllenfeledEletereje1 = EllenfeledEletereje1-3;
                                Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, és még szerencséd is volt, ezért komoly sebet ejtettél az ellenfeleden.");
                                textView3_6.setText("Nem sikerült kivédenie a támadásodat, és még szerencséd is volt, ezért komoly sebet ejtettél az ellenfeleden.");
                                textView3_6.setTextColor(Color.GREEN);
                            } else {
                                EllenfeledEletereje1 = EllenfeledEletereje1-1;
                                Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, viszont nem volt szerencséd, ezért csak karcolást tudtál ejteni.");
                                textView3_6.setText("Nem sikerült kivédenie a támadásodat, viszont nem volt szerencséd, ezért csak karcolást tudtál ejteni.");
                                textView3_6.setTextColor(Color.GREEN);
                            }
                            // Luck is spent whether the test passed or not, so each tried luck
                            // lowers the chance of passing the next test.
                            Szerencse = Szerencse-1;
                        } else {
                            // Without a luck test, a won round always takes 2 life from the
                            // opponent.
                            EllenfeledEletereje1 = EllenfeledEletereje1 - 2;
                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, megsebezted!");
                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, megsebezted!");
                            textView3_6.setTextColor(Color.GREEN);
                        }
                    }
                    // The player lost the round. Example: skill 10 with 1+1 gives 12, against the
                    // opponent's 8 with 4+3, which gives 15.
                    if (Ugyesseg+kocka1+kocka2<EllenfeledUgyessege1+kocka3+kocka4) {
                        if (checkBox3_1.isChecked()) {
                            // Separate variables are used for the luck roll, as on a won round, so
                            // the player's attack dice keep their values.
                            PISTIkocka1 = dobo.nextInt(6)+1;
                            PISTIkocka2 = dobo.nextInt(6)+1;
                            // Here luck works the other way round: passing cuts the player's
                            // damage to 1, and failing raises it to 3.
                            if (PISTIkocka1+PISTIkocka2<Szerencse) {
                                Eletero = Eletero-1;
                                Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, de szerencséd volt, csak egy karcolás!");
                                textView3_6.setText("Nem sikerült kivédened a támadást, de szerencséd volt, csak egy karcolás!");
                                textView3_6.setTextColor(Color.RED);
                            }else {
                                Eletero = Eletero-3;
                                Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, ráadásul balszerencsés voltál és komoly sebet ejtett rajtad!");
                                textView3_6.setText("Nem sikerült kivédened a támadást, ráadásul balszerencsés voltál és komoly sebet ejtett rajtad!");
                                textView3_6.setTextColor(Color.RED);
                            }
                            // As on a won round, every luck attempt costs 1 luck, whatever the
                            // outcome.
                            Szerencse=Szerencse-1;
                        } else {
                            // Without a luck test, a lost round always costs the player 2 life.
                            Eletero = Eletero - 2;
                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, megsebesültél!");
                            textView3_6.setText("Nem sikerült kivédened a támadást, megsebesültél!");
                            textView3_6.setTextColor(Color.RED);
                        }

                    }
                } else {
                    // Opponent 2 is fought only once opponent 1 is down, with the same roll,
                    // damage and luck rules as above.
                    if (EllenfeledEletereje2 > 0) {
                        int kocka1 = dobo.nextInt(6) + 1;
                        int kocka2 = dobo.nextInt(6) + 1;
                        int kocka3 = dobo.nextInt(6) + 1;
                        int kocka4 = dobo.nextInt(6) + 1;
                        int PISTIkocka1;
                        int PISTIkocka2;
                        Log.d("orszagutharcosa", " 2 A Te Kockadobásod: " + Integer.toString(kocka1 + kocka2));
                        Log.d("orszagutharcosa", "2 Ellenfeled kockadobása: " + Integer.toString(kocka3 + kocka4));
                        if (Ugyesseg+kocka1+kocka2==EllenfeledUgyessege2+kocka3+kocka4) {
                            Log.d("orszagutharcosa", "Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                            textView3_6.setText("Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                        }
                        if (Ugyesseg+kocka1+kocka2>EllenfeledUgyessege2+kocka3+kocka4) {
                            if (checkBox3_1.isChecked()) {
                                PISTIkocka1 = dobo.nextInt(6) + 1;
                                PISTIkocka2 = dobo.nextInt(6) + 1;
                                if (PISTIkocka1 + PISTIkocka2 < Szerencse) {
                                    EllenfeledEletereje2 = EllenfeledEletereje2 - 3;
                                    Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, és még szerencséd is volt, ezért komoly sebet ejtettél az ellenfeleden.");
                                    textView3_6.setText("Nem sikerült kivédenie a támadásodat, és még szerencséd is volt, ezért komoly sebet ejtettél az ellenfeleden.");
                                    textView3_6.setTextColor(Color.GREEN);
                                } else {
                                    EllenfeledEletereje2 = EllenfeledEletereje2 - 1;
                                    Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, viszont nem volt szerencséd, ezért csak karcolást tudtál ejteni.");
                                    textView3_6.setText("Nem sikerült kivédenie a támadásodat, viszont nem volt szerencséd, ezért csak karcolást tudtál ejteni.");
                                    textView3_6.setTextColor(Color.GREEN);
                                }
                                Szerencse = Szerencse - 1;
                            } else {
                                EllenfeledEletereje2 = EllenfeledEletereje2 - 2;
                                Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, megsebezted!");
                                textView3_6.setText("Nem sikerült kivédenie a támadásodat, megsebezted!");
                                textView3_6.setTextColor(Color.GREEN);
                            }
                        }
                        if (Ugyesseg+kocka1+kocka2<EllenfeledUgyessege2+kocka3+kocka4) {
                            if (checkBox3_1.isChecked()) {
                                PISTIkocka1 = dobo.nextInt(6) + 1;
                                PISTIkocka2 = dobo.nextInt(6) + 1;
                                if (PISTIkocka1 + PISTIkocka2 < Szerencse) {
                                    Eletero = Eletero - 1;
                                    Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, de szerencséd volt, csak egy karcolás!");
                                    textView3_6.setText("Nem sikerült kivédened a támadást, de szerencséd volt, csak egy karcolás!");
                                    textView3_6.setTextColor(Color.RED);
                                } else {
                                    Eletero = Eletero - 3;
                                    Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, ráadásul balszerencsés voltál és komoly sebet ejtett rajtad!");
                                    textView3_6.setText("Nem sikerült kivédened a támadást, ráadásul balszerencsés voltál és komoly sebet ejtett rajtad!");
                                    textView3_6.setTextColor(Color.RED);
                                }
                                Szerencse = Szerencse - 1;
                            } else {
                                Eletero = Eletero - 2;
                                Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, megsebesültél!");
                                textView3_6.setText("Nem sikerült kivédened a támadást, megsebesültél!");
                                textView3_6.setTextColor(Color.RED);
                            }

                        }
                    }else {
                        // Opponent 3 is fought only once opponents 1 and 2 are down, with the same
                        // rules.
                        if (EllenfeledEletereje3 > 0) {
                            int kocka1 = dobo.nextInt(6) + 1;
                            int kocka2 = dobo.nextInt(6) + 1;
                            int kocka3 = dobo.nextInt(6) + 1;
                            int kocka4 = dobo.nextInt(6) + 1;
                            int PISTIkocka1;
                            int PISTIkocka2;
                            Log.d("orszagutharcosa", " 2 A Te Kockadobásod: " + Integer.toString(kocka1 + kocka2));
                            Log.d("orszagutharcosa", "2 Ellenfeled kockadobása: " + Integer.toString(kocka3 + kocka4));
                            if (Ugyesseg+kocka1+kocka2==EllenfeledUgyessege3+kocka3+kocka4) {
                                Log.d("orszagutharcosa", "Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                                textView3_6.setText("Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                            }
                            if (Ugyesseg+kocka1+kocka2>EllenfeledUgyessege3+kocka3+kocka4) {
                                if (checkBox3_1.isChecked()) {
                                    PISTIkocka1 = dobo.nextInt(6) + 1;
                                    PISTIkocka2 = dobo.nextInt(6) + 1;
                                    if (PISTIkocka1 + PISTIkocka2 < Szerencse) {
                                        EllenfeledEletereje3 = EllenfeledEletereje3 - 3;
                                        Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, és még szerencséd is volt, ezért komoly sebet ejtettél az ellenfeleden.");
                                        textView3_6.setText("Nem sikerült kivédenie a támadásodat, és még szerencséd is volt, ezért komoly sebet ejtettél az ellenfeleden.");
                                        textView3_6.setTextColor(Color.GREEN);
                                    } else {
                                        EllenfeledEletereje3 = EllenfeledEletereje3 - 1;
                                        Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, viszont nem volt szerencséd, ezért csak karcolást tudtál ejteni.");
                                        textView3_6.setText("Nem sikerült kivédenie a támadásodat, viszont nem volt szerencséd, ezért csak karcolást tudtál ejteni.");
                                        textView3_6.setTextColor(Color.GREEN);
                                    }
                                    Szerencse = Szerencse - 1;
                                } else {
                                    EllenfeledEletereje3 = EllenfeledEletereje3 - 2;
                                    Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, megsebezted!");
                                    textView3_6.setText("Nem sikerült kivédenie a támadásodat, megsebezted!");
                                    textView3_6.setTextColor(Color.GREEN);
                                }
                            }
                            if (Ugyesseg+kocka1+kocka2<EllenfeledUgyessege3+kocka3+kocka4) {
                                if (checkBox3_1.isChecked()) {
                                    PISTIkocka1 = dobo.nextInt(6) + 1;
                                    PISTIkocka2 = dobo.nextInt(6) + 1;
                                    if (PISTIkocka1 + PISTIkocka2 < Szerencse) {
                                        Eletero = Eletero - 1;
                                        Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, de szerencséd volt, csak egy karcolás!");
                                        textView3_6.setText("Nem sikerült kivédened a támadást, de szerencséd volt, csak egy karcolás!");
                                        textView3_6.setTextColor(Color.RED);
                                    } else {
                                        Eletero = Eletero - 3;
                                        Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, ráadásul balszerencsés voltál és komoly sebet ejtett rajtad!");
                                        textView3_6.setText("Nem sikerült kivédened a támadást, ráadásul balszerencsés voltál és komoly sebet ejtett rajtad!");
                                        textView3_6.setTextColor(Color.RED);
                                    }
                                    Szerencse = Szerencse - 1;
                                } else {
                                    Eletero = Eletero - 2;
                                    Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, megsebesültél!");
                                    textView3_6.setText("Nem sikerült kivédened a támadást, megsebesültél!");
                                    textView3_6.setTextColor(Color.RED);
                                }

                            }
                        } else {
                            // If opponent 4 is also down, no dice are rolled, and only the refresh
                            // and the end checks below run.
                            if (EllenfeledEletereje4 > 0) {
                                int kocka1 = dobo.nextInt(6) + 1;
                                int kocka2 = dobo.nextInt(6) + 1;
                                int kocka3 = dobo.nextInt(6) + 1;
                                int kocka4 = dobo.nextInt(6) + 1;
                                int PISTIkocka1;
                                int PISTIkocka2;
                                Log.d("orszagutharcosa", " 2 A Te Kockadobásod: " + Integer.toString(kocka1 + kocka2));
                                Log.d("orszagutharcosa", "2 Ellenfeled kockadobása: " + Integer.toString(kocka3 + kocka4));
                                if (Ugyesseg+kocka1+kocka2==EllenfeledUgyessege4+kocka3+kocka4) {
                                    Log.d("orszagutharcosa", "Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                                    textView3_6.setText("Kivédtétek egymás támadásait! Egyikőtök sem sebesült meg...");
                                }
                                if (Ugyesseg+kocka1+kocka2>EllenfeledUgyessege4+kocka3+kocka4) {
                                    if (checkBox3_1.isChecked()) {
                                        PISTIkocka1 = dobo.nextInt(6) + 1;
                                        PISTIkocka2 = dobo.nextInt(6) + 1;
                                        if (PISTIkocka1 + PISTIkocka2 < Szerencse) {
                                            EllenfeledEletereje4 = EllenfeledEletereje4 - 3;
                                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, és még szerencséd is volt, ezért komoly sebet ejtettél az ellenfeleden.");
                                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, és még szerencséd is volt, ezért komoly sebet ejtettél az ellenfeleden.");
                                            textView3_6.setTextColor(Color.GREEN);
                                        } else {
                                            EllenfeledEletereje4 = EllenfeledEletereje4 - 1;
                                            Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, viszont nem volt szerencséd, ezért csak karcolást tudtál ejteni.");
                                            textView3_6.setText("Nem sikerült kivédenie a támadásodat, viszont nem volt szerencséd, ezért csak karcolást tudtál ejteni.");
                                            textView3_6.setTextColor(Color.GREEN);
                                        }
                                        Szerencse = Szerencse - 1;
                                    } else {
                                        EllenfeledEletereje4 = EllenfeledEletereje4 - 2;
                                        Log.d("orszagutharcosa", "Nem sikerült kivédenie a támadásodat, megsebezted!");
                                        textView3_6.setText("Nem sikerült kivédenie a támadásodat, megsebezted!");
                                        textView3_6.setTextColor(Color.GREEN);
                                    }
                                }
                                if (Ugyesseg+kocka1+kocka2<EllenfeledUgyessege4+kocka3+kocka4) {
                                    if (checkBox3_1.isChecked()) {
                                        PISTIkocka1 = dobo.nextInt(6) + 1;
                                        PISTIkocka2 = dobo.nextInt(6) + 1;
                                        if (PISTIkocka1 + PISTIkocka2 < Szerencse) {
                                            Eletero = Eletero - 1;
                                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, de szerencséd volt, csak egy karcolás!");
                                            textView3_6.setText("Nem sikerült kivédened a támadást, de szerencséd volt, csak egy karcolás!");
                                            textView3_6.setTextColor(Color.RED);
                                        } else {
                                            Eletero = Eletero - 3;
                                            Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, ráadásul balszerencsés voltál és komoly sebet ejtett rajtad!");
                                            textView3_6.setText("Nem sikerült kivédened a támadást, ráadásul balszerencsés voltál és komoly sebet ejtett rajtad!");
                                            textView3_6.setTextColor(Color.RED);
                                        }
                                        Szerencse = Szerencse - 1;
                                    } else {
                                        Eletero = Eletero - 2;
                                        Log.d("orszagutharcosa", "Nem sikerült kivédened a támadást, megsebesültél!");
                                        textView3_6.setText("Nem sikerült kivédened a támadást, megsebesültél!");
                                        textView3_6.setTextColor(Color.RED);
                                    }

                                }
                            }
                        }
                    }
                }
                // All labels are redrawn after the round, whichever opponent was fought, so every
                // slot and the player's line show the current values.
                textView3_2.setText("Ügyesség: "+ Integer.toString(EllenfeledUgyessege1)+ " Életerő: "+Integer.toString(EllenfeledEletereje1));
                if (EllenfeledNeve2.equals("")){
                    textView3_5.setText("");
                } else {
                    textView3_5.setText("Ügyesség: "+Integer.toString(EllenfeledUgyessege2)+ " Életerő: "+Integer.toString(EllenfeledEletereje2));}
                if (EllenfeledNeve3.equals("")){
                    textView3_7.setText("");
                } else {
                    textView3_7.setText("Ügyesség: "+ Integer.toString(EllenfeledUgyessege3)+ " Életerő: "+Integer.toString(EllenfeledEletereje3));}
                if (EllenfeledNeve4.equals("")){
                    textView3_9.setText("");
                } else {
                    textView3_9.setText("Ügyesség: "+ Integer.toString(EllenfeledUgyessege4)+" Életerő: "+Integer.toString(EllenfeledEletereje4));}
                textView3_3.setText("Ügyesség: "+ Integer.toString(Ugyesseg)+ " Életerő: "+Integer.toString(Eletero)+ " Szerencse: "+ Integer.toString(Szerencse));
                // The win needs all four life values below 1. Unused slots given 0 life therefore
                // count as beaten, and a life pushed below zero by a 3-point hit still counts.
                if ((EllenfeledEletereje1<1)&&(EllenfeledEletereje2<1)&&(EllenfeledEletereje3<1)&&(EllenfeledEletereje4<1)) {
                    Toast.makeText(mContext, "Győztél!!!", Toast.LENGTH_SHORT).show();
                    CsataUtanGyoztel();
                    // The dialog is found by the tag "harcoloablak", so it only closes if it was
                    // shown under that tag.
                    Fragment harcFragment = getActivity().getSupportFragmentManager().findFragmentByTag("harcoloablak");
                    if (harcFragment != null) {
                        DialogFragment harcDialog = (DialogFragment) harcFragment;
                        harcDialog.dismiss();
                    }
                }

                // This check is separate from the win check, not an else branch, so both are
                // evaluated on every press.
                if (Eletero<1){
                    Toast.makeText(mContext, "Sajnos legyőzöt... Veszítettél... Meghaltál!!!", Toast.LENGTH_SHORT).show();
                    CsataUtanVeszitettel();
                    Fragment harcFragment = getActivity().getSupportFragmentManager().findFragmentByTag("harcoloablak");
                    if (harcFragment != null) {
                        DialogFragment harcDialog = (DialogFragment) harcFragment;
                        harcDialog.dismiss();
                    }
                }
                // Runs on every press, after any result has been reported, so MainActivity
                // receives the latest life and luck values even on the round that ends the fight.
                Setterek();
            }
        });

        // The views and listener are set up before the superclass onStart runs.
        super.onStart();
    }
}
