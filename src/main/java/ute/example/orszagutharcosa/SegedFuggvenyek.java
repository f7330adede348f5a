package ute.example.orszagutharcosa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Segédfüggvények: helyszínazonosító számmá alakítása és a servlet üzeneteinek kódolása.
 */
public class SegedFuggvenyek {

    /**
     * A helyszínazonosító egész értéke ("0086" -> 86); ami nem szám, az 0.
     */
    public static int StrToInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A servletnek küldött üzenet: a hat érték "\n"-nel összefűzve, Base64 kódolással.
     */
    public static String getInput(String partnerID, String adatbazisNeve, String user, String password, String mode, String sql) {
        String uzenet = partnerID + "\n" + adatbazisNeve + "\n" + user + "\n" + password + "\n" + mode + "\n" + sql;
        return Base64.encodeToString(uzenet.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * A servlet Base64 kódolású válaszának visszafejtése.
     */
    public static String Dekodolas(String valasz) {
        return new String(Base64.decode(valasz, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
