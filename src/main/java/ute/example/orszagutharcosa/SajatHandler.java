/*
 * Turns a servlet answer of ROW elements into string arrays in the caller's list. startElement
 * opens a row, or a value buffer for each element inside a row. characters fills the buffer,
 * possibly over several calls. endElement stores the value, or closes the row into the list.
 * Elements outside a ROW are skipped because sor is null there.
 */
package ute.example.orszagutharcosa;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

/**
 * A servlet XML válaszát (ROWSET / ROW / oszlopok) dolgozza fel: minden ROW egy String[] a
 * listában, az oszlopok sorrendjében.
 */
public class SajatHandler extends DefaultHandler {
    private ArrayList<String[]> MyArr;
    private ArrayList<String> sor;
    private StringBuilder ertek;

    public SajatHandler(ArrayList<String[]> MyArr) {
        this.MyArr = MyArr;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (qName.equals("ROW")) {
            sor = new ArrayList<String>();
        } else if (sor != null) {
            // A fresh buffer per column element, so text from the previous column never carries
            // over.
            ertek = new StringBuilder();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Text arriving while no column is open, such as whitespace between elements, is dropped.
        if (ertek != null) {
            ertek.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (qName.equals("ROW")) {
            // Values are kept in the order their elements appeared, so index 0 is the row's first
            // column.
            MyArr.add(sor.toArray(new String[0]));
            sor = null;
        } else if (sor != null && ertek != null) {
            sor.add(ertek.toString());
            ertek = null;
        }
    }
}
