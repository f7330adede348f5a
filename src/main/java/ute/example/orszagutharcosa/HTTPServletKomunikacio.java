/*
 * Sends a string to a web address as one serialized Java object in a POST request and returns the
 * string object sent back. On any failure it returns text beginning with ERROR, so callers tell
 * failures from replies by that prefix.
 */
package ute.example.orszagutharcosa;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPServletKomunikacio {

    /**
     * Returns the reply, or ERROR followed by the exception message and the stack-trace array's
     * default toString. A reply object that is null is returned as null after the cast.
     */
    public static String kommunikacioServlettel(String website, String message){
        String uzenetBeerkezett="";
        HttpURLConnection httpCon;

            try {

                //+++++++++++++++++++++++++++++++++++
                // - Az url, ahova küldünk
                String url = website;
                //+++++++++++++++++++++++++++++++++++
                // - Létrehozzuk a kapcsolatot
                URL object = new URL(url);
                httpCon = (HttpURLConnection) object.openConnection();
                httpCon.setRequestMethod("POST");
                // The body is Java serialization, so the receiving side must read it with
                // ObjectInputStream.
                httpCon.setRequestProperty("Content-Type", "application/x-java-serialized-object");
                // setDoOutput must be set before connect for a request body to be written.
                httpCon.setDoOutput(true);
                httpCon.setDoInput(true);
                //+++++++++++++++++++++++++++++++++++
                // - ezzel tényleg csatlakozunk
                httpCon.connect();


                OutputStream os = httpCon.getOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(os);

                try {
                    out.writeObject(message);
                    out.flush();
                    // Closing the object stream also closes the connection's output stream, which
                    // ends the request body before the reply is read.
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("orszagutharcosa", "writeObject:"+e.getStackTrace());
                    Log.d("orszagutharcosa", "writeObject:"+e.getMessage());
                    // A failed send is reported at once, and no reply is read after it.
                    return "ERROR " + e.getMessage() + e.getStackTrace();
                }
                //+++++++++++++++++++++++++++++++++++
                // - Most pedig fogadjuk, amit adtak
                InputStream is = httpCon.getInputStream();

                // resolveClass rejects any class in the reply other than String, so a reply of
                // another type fails with InvalidClassException and ends in the ERROR return
                // below.
                ObjectInputStream in = new ObjectInputStream(is) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        if (!String.class.getName().equals(desc.getName())) {
                            throw new InvalidClassException(desc.getName(), "Nem várt osztály a válaszban");
                        }
                        return super.resolveClass(desc);
                    }
                };
                String replyFromServlet =(String) in.readObject();
                uzenetBeerkezett=replyFromServlet;

                in.close();
                is.close();


            } catch (Exception e) {
                e.printStackTrace();
                Log.d("orszagutharcosa", "URLConnection:"+e.getStackTrace());
                Log.d("orszagutharcosa", "URLConnection:"+e.getMessage());
                return "ERROR " + e.getMessage() + e.getStackTrace();

            }

        return uzenetBeerkezett;
    }
}
