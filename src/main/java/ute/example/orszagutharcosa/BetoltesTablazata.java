package ute.example.orszagutharcosa;

/**
 * A Betoltes lista egy sora: egy mentés fájl neve.
 */
public class BetoltesTablazata {
    private String nev;

    public BetoltesTablazata(String nev) {
        this.nev = nev;
    }

    public String getNev() {
        return nev;
    }
}
