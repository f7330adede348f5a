/*
 * Parses an XML document read from a URL with a SAX parser and reports the result as a status
 * string; streamToString separately turns a stream into text line by line.
 */
package ute.example.orszagutharcosa;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

// XML jellegű válasz a tábla feltöltéséhez
public class HTTPServletResponseFeldogozas {


    /**
     * The address read is utvonal with _utf8 appended, so adatok.xml becomes adatok.xml_utf8.
     * MyArr is handed to SajatHandler, which receives the parse events. Returns OK, or a message
     * starting with Hiba that names utvonal.
     */
    public static String xmlFajlboljTableFeltoltes(String utvonal, ArrayList<String[]> MyArr) {
        String status = "OK";
        String feldolgozandoXMLFile;

            try {
                 // válasz feldolgozása
                feldolgozandoXMLFile = utvonal+"_utf8";
                URL url = new URL(feldolgozandoXMLFile);
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // Külső entitásokat nem töltünk be
                try {
                    // If the parser rejects either feature, the error is only logged and parsing
                    // goes on with the factory's defaults.
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception featureHiba) {
                    Log.d("orszagutharcosa", "setFeature:" + featureHiba.getMessage());
                }
                SAXParser saxParser = factory.newSAXParser();

                InputSource is = new InputSource(new BufferedReader(new InputStreamReader(new BufferedInputStream(url.openStream(),8192)),8192));
                is.setEncoding("UTF-8");

                SajatHandler handler = new SajatHandler(MyArr);
                saxParser.parse(is, handler);



            }
            catch(Exception e){
                e.printStackTrace();
                status = "Hiba az XML parolás közben ("+utvonal+"):"+e.getStackTrace()+e.getMessage();
                Log.d("orszagutharcosa", "SAXParserFactory ("+utvonal+"):"+e.getStackTrace());
                Log.d("orszagutharcosa", "SAXParserFactory ("+utvonal+"):"+e.getMessage());

            }


        return status;
    }




    /**
     * Lines are read with the platform default charset and each is ended with a newline, so a\r\nb
     * becomes a\nb\n, and a trailing newline is added even when the input has none. The stream is
     * closed before returning.
     */
    public static String streamToString(InputStream stream) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(stream));
        String line;
        StringBuilder result = new StringBuilder();
        while ((line = br.readLine()) != null) {
            result.append(line + "\n");
        }
        br.close();
        return result.toString();
    }
}
