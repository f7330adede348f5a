package ute.example.orszagutharcosa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A betoltesrow sorának szövege, amely a betöltendő fájl nevét is megőrzi.
 */
public class ListItmViewBetoltes extends TextView {
    private String fajlneve = "";

    public ListItmViewBetoltes(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFajlneve(String fajlneve) {
        this.fajlneve = fajlneve;
    }

    public String getFajlneve() {
        return fajlneve;
    }
}
