/*
 * Lets the player pick one of three difficulty presets with radio buttons and sends the chosen
 * stats to MainActivity. Choosing a radio button only fills the seven fields. Pressing button7_1
 * calls Setterek, which passes them to MainActivity.setEletero and dismisses the dialog found
 * under the tag erossegablak. If the button is pressed before any choice, all values passed are 0.
 */
package ute.example.orszagutharcosa;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

public class ErossegDialogFragment extends DialogFragment {
    public static final String TAG = "kep";
    Context mContext;
    public Button button7_1;
    private int eletero = 0;
    private int ugyesseg = 0 ;
    private int szerencse = 0 ;
    public int pancelzat = 0 ;
    public int tuzero = 0 ;
    public int raketa = 0 ;
    private int szint = 0 ;
    private RadioGroup radioGroup;
    MainActivity parent;

    static ErossegDialogFragment newInstance() {
        ErossegDialogFragment f = new ErossegDialogFragment();
        return f;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0 );

        // This second setStyle call replaces the style set by the first one.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Dialog_NoActionBar);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(" ");
        View v = inflater.inflate(R.layout.erossegvalaszto, container, false);
        return v;
    }

    /**
     * setEletero receives ugyesseg first and eletero second, an order different from the field
     * declarations; keep that argument order when changing either side. Dismissing works only if
     * the dialog was shown under the tag erossegablak; otherwise nothing is closed.
     */
    public void Setterek (){

        ((MainActivity)getActivity()).setEletero(ugyesseg,eletero,szerencse,pancelzat,tuzero,raketa,szint);

        //      - Lekérjük ezt az ablakot és eltüntetjük
        Fragment erossegablak = getActivity().getSupportFragmentManager().findFragmentByTag("erossegablak");
        if (erossegablak != null) {
            ((DialogFragment) erossegablak).dismiss();

        }

    }

    @Override
    public void onStart() {

        mContext = this.getActivity();

        // Megtaláljuk a radiogroup-unkat
        radioGroup = (RadioGroup) getView().findViewById(R.id.myRadioGroup);

        // Hozzáadunk egy OnCheckedChangeListener-t
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Harder presets give lower stats and a higher szint. For example, eros gives eletero
            // 20 with szint 3, kozepes gives 22 with szint 2, and the fallback branch gives 24
            // with szint 1.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.eros){
                    Log.d("orszagutharcosa","ERŐS");
                    eletero=20;
                    ugyesseg=10;
                    szerencse=10;
                    tuzero=10;
                    pancelzat=32;
                    raketa=3;
                    szint=3;
                }
                else if(checkedId == R.id.kozepes){
                    Log.d("orszagutharcosa","KÖZEPES");
                    eletero=22;
                    ugyesseg=11;
                    szerencse=11;
                    tuzero=11;
                    pancelzat=34;
                    raketa=4;
                    szint=2;
                }
                else {
                    // Every checked id other than eros and kozepes lands here, so the third button
                    // needs no id check of its own.
                    Log.d("orszagutharcosa","KÖNNYŰ");
                    eletero=24;
                    ugyesseg=12;
                    szerencse=12;
                    tuzero=12;
                    pancelzat=36;
                    raketa=4;
                    szint=1;
                }
            }
        });

        // Megtaláljuk a gombunkat...
        button7_1 = (Button) getView().findViewById(R.id.button7_1);

        button7_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setterek();
            }
        });

        super.onStart();
    }
}
