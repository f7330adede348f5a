/*
 * Shows a text given to newInstance in a dialog titled Felszerelés and closes it when button2_1 is
 * pressed. The text travels in the arguments under kincs, is read into Kincs in onCreate and put
 * into textView2_1 in onStart. The button dismisses the fragment found under the tag
 * kincsDialogFragment, so the dialog must be shown with that tag.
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
import android.widget.TextView;

public class KincsDialogFragment extends DialogFragment {
    public static final String TAG = "kep";
    TextView textView1;
    Context mContext;
    Button button2_1;
    /**
     * Filled by onCreate; the lowercase kincs further down is a separate field.
     */
    public String Kincs;

    static KincsDialogFragment newInstance(String s) {
        KincsDialogFragment f = new KincsDialogFragment();

        // Most létrehozunk egy köteget (argumentum), és beállítjuk nála ezt az értéket
        Bundle args = new Bundle();
        args.putString("kincs", s);
        f.setArguments(args);
        Log.d("orszagutharcosa", "HAHÓ!" +s);

        return f;
    }

    public String kincs;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0 );
        // This second setStyle call replaces the first one.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Dialog_NoActionBar);

       //  ------- Egyedi adatok bekérése (gets) -------
        //
        Kincs = getArguments().getString("kincs");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().setTitle("Felszerelés");
        View v = inflater.inflate(R.layout.kincs, container, false);
        return v;
    }
    @Override
    public void onStart() {
        mContext = this.getActivity();
        button2_1= (Button) getView().findViewById(R.id.button2_1);
        button2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment kincsablak = getActivity().getSupportFragmentManager().findFragmentByTag("kincsDialogFragment");
                if (kincsablak != null) {
                    ((DialogFragment) kincsablak).dismiss();
                }
            }
        });
        // The field is called textView1, but the view it holds is textView2_1 from the kincs
        // layout.
        textView1 = (TextView) getView().findViewById(R.id.textView2_1);
        textView1.setText(Kincs);


        super.onStart();
    }
}
