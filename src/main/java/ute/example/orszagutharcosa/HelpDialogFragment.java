package ute.example.orszagutharcosa;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Help dialog that shows the text given to newInstance.
 */
public class HelpDialogFragment extends DialogFragment {
    public static final String TAG = "kep";
    Context mContext;
    TextView textView6_1;
    String Segitseg="";


    static HelpDialogFragment newInstance(String s) {
        HelpDialogFragment f = new HelpDialogFragment();

        // Most létrehozunk egy köteget (argumentum), és beállítjuk nála ezt az értéket
        Bundle args = new Bundle();
        // The text is stored under "segitseg", and onCreate reads it back with the same key.
        args.putString("segitseg", s);
        f.setArguments(args);

        return f;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0 );

        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Dialog_NoActionBar);

        //  ------- Egyedi adatok bekérése (gets) -------
        //
        Segitseg = getArguments().getString("segitseg");

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Segítség");
        View v = inflater.inflate(R.layout.help, container, false);
        return v;
    }

    @Override
    public void onStart() {
        // The text is set in onStart, so it is applied again each time the dialog starts.
        mContext = this.getActivity();
        textView6_1 = (TextView) getView().findViewById(R.id.textView6_1);
        textView6_1.setText(Segitseg);



        super.onStart();
    }
}
