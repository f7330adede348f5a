/*
 * Shows a picture for a location number given to newInstance and closes when the picture is
 * tapped. The number travels in the arguments and is read into Helyszin in onCreate. In onStart it
 * is converted with SegedFuggvenyek.StrToInt and matched against a fixed set of numbers, each with
 * its own drawable.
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
import android.widget.ImageView;

public class KepDialogFragment extends DialogFragment {
    public static final String TAG = "kep";
    ImageView imageView1;
    Context mContext;
    /**
     * Filled in onCreate from the arguments; the lowercase helyszin below is a separate field.
     */
    public String Helyszin;

    public String helyszin;



    /**
     * The location goes in as a string under helyszin, and the log line prints it each time a
     * dialog is built.
     */
    static KepDialogFragment newInstance(String s) {
        KepDialogFragment f = new KepDialogFragment();

        // Most létrehozunk egy köteget (argumentum), és beállítjuk nála ezt az értéket
        Bundle args = new Bundle();
        args.putString("helyszin", s);
        f.setArguments(args);
        Log.d("orszagutharcosa", "HAHÓ!" +s);

        return f;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0 );
        // This second setStyle call is the one in effect.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Dialog_NoActionBar);

        //  ------- Egyedi adatok bekérése (gets) -------
        //
        Helyszin = getArguments().getString("helyszin");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().setTitle("Kép");
        View v = inflater.inflate(R.layout.kep, container, false);
        return v;
    }
    @Override
    public void onStart() {
        mContext = this.getActivity();
        imageView1= (ImageView) getView().findViewById(R.id.imageView1);
        // Tapping the picture dismisses the fragment registered under kepmegjelenitoablak, so the
        // dialog must be shown with that tag for the tap to close it.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment kepablak = getActivity().getSupportFragmentManager().findFragmentByTag("kepmegjelenitoablak");
                if (kepablak != null) {
                    ((DialogFragment) kepablak).dismiss();
                }
            }

            });

                // Each listed number selects the drawable named c followed by that number, so 13
                // gives c13 and 380 gives c380. Any other number reaches default, and the
                // ImageView keeps whatever the kep layout gives it.
                switch(SegedFuggvenyek.StrToInt(Helyszin)){
                    case 1:
                           imageView1.setImageResource(R.drawable.c1);
                           break;
                    case 13:
                           imageView1.setImageResource(R.drawable.c13);
                           break;
                    case 24:
                        imageView1.setImageResource(R.drawable.c24);
                        break;
                    case 34:
                        imageView1.setImageResource(R.drawable.c34);
                        break;
                    case 49:
                        imageView1.setImageResource(R.drawable.c49);
                        break;
                    case 60:
                        imageView1.setImageResource(R.drawable.c60);
                        break;
                    case 78:
                        imageView1.setImageResource(R.drawable.c78);
                        break;
                    case 90:
                        imageView1.setImageResource(R.drawable.c90);
                        break;
                    case 102:
                        imageView1.setImageResource(R.drawable.c102);
                        break;
                    case 115:
                        imageView1.setImageResource(R.drawable.c115);
                        break;
                    case 128:
                        imageView1.setImageResource(R.drawable.c128);
                        break;
                    case 138:
                        imageView1.setImageResource(R.drawable.c138);
                        break;
                    case 147:
                        imageView1.setImageResource(R.drawable.c147);
                        break;
                    case 158:
                        imageView1.setImageResource(R.drawable.c158);
                        break;
                    case 167:
                        imageView1.setImageResource(R.drawable.c167);
                        break;
                    case 178:
                        imageView1.setImageResource(R.drawable.c178);
                        break;
                    case 190:
                        imageView1.setImageResource(R.drawable.c190);
                        break;
                    case 207:
                        imageView1.setImageResource(R.drawable.c207);
                        break;
                    case 211:
                        imageView1.setImageResource(R.drawable.c211);
                        break;
                    case 221:
                        imageView1.setImageResource(R.drawable.c221);
                        break;
                    case 241:
                        imageView1.setImageResource(R.drawable.c241);
                        break;
                    case 257:
                        imageView1.setImageResource(R.drawable.c257);
                        break;
                    case 269:
                        imageView1.setImageResource(R.drawable.c269);
                        break;
                    case 271:
                        imageView1.setImageResource(R.drawable.c271);
                        break;
                    case 281:
                        imageView1.setImageResource(R.drawable.c281);
                        break;
                    case 291:
                        imageView1.setImageResource(R.drawable.c291);
                        break;
                    case 311:
                        imageView1.setImageResource(R.drawable.c311);
                        break;
                    case 321:
                        imageView1.setImageResource(R.drawable.c321);
                        break;
                    case 331:
                        imageView1.setImageResource(R.drawable.c331);
                        break;
                    case 341:
                        imageView1.setImageResource(R.drawable.c341);
                        break;
                    case 351:
                        imageView1.setImageResource(R.drawable.c351);
                        break;
                    case 372:
                        imageView1.setImageResource(R.drawable.c372);
                        break;
                    case 380:
                        imageView1.setImageResource(R.drawable.c380);
                        break;
                    default:

                        break;
                }

        // super.onStart comes after the image is chosen, so the dialog is shown with its picture
        // already set.
        super.onStart();
    }
}
