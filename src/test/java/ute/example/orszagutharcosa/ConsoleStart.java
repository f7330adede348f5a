/*
 * The console harness runs as a JUnit test under Robolectric. main starts it through JUnitCore,
 * and run then loops: settle the app, print the screen, read a line, act on it. kiir fills
 * kattinthato with the numbered views in print order, and the number typed next indexes into that
 * list, so numbers are valid only for the screen just printed. AsyncTasks are queued on the paused
 * executor and run only inside idle. Background work therefore finishes between commands, never
 * while a screen is printed. utolsoToast and utolsoFelolvasas carry over between screens so each
 * toast and spoken text is printed once.
 */
package ute.example.orszagutharcosa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import servlet.ServletStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs MainActivity under Robolectric as a person would use it on a phone. It prints
 * the screen (the window background, the activity with the Toolbar's drawer button, or the open
 * dialogs, each clickable view numbered, and each picture's drawable) and reads lines: a
 * number taps that view, a drawer or options-menu item is picked by its id name, "back" presses
 * back, "restart" closes and reopens the app (files stay), "quit" ends; any other text goes into
 * the focused text field. It also starts the servlet stand-in and points servletURL at it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleStart {

    /**
     * The test is run through JUnitCore so the console can start from a plain main. The exit code
     * is 0 only if the run succeeded.
     */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("java.io.tmpdir", "target/tmp");
        System.exit(new JUnitCore().run(ConsoleStart.class).wasSuccessful() ? 0 : 1);
    }

    /**
     * Background tasks wait here until idle calls runAll, so none runs while the screen is printed
     * or a command is handled.
     */
    private final PausedExecutorService hatter = new PausedExecutorService();
    private ActivityController<MainActivity> controller;
    /**
     * Cleared and refilled on every kiir. Entry n-1 is the view shown as "[n]".
     */
    private final List<View> kattinthato = new ArrayList<>();
    private Toast utolsoToast;
    private String utolsoFelolvasas;

    @Test
    public void run() throws Exception {
        // Set before the activity is built, so tasks started during setup also land on hatter.
        ShadowPausedAsyncTask.overrideExecutor(hatter);
        ServletStandIn servlet = new ServletStandIn("target/servlet");
        System.out.println("(servlet stand-in: " + servlet.url() + ")");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        indit(servlet.url());
        String sor;
        while (true) {
            idle();
            kiir();
            System.out.print("> ");
            System.out.flush();
            // End of input ends the loop the same way as quit, so piped input terminates.
            if ((sor = in.readLine()) == null || sor.trim().equals("quit")) {
                break;
            }
            sor = sor.trim();
            // Read before dispatch; the restart branch replaces the controller, and the other
            // branches use this activity and top dialog.
            MainActivity a = controller.get();
            Dialog felso = felsoDialog();
            if (sor.equals("restart")) {
                // Only the activity is torn down and rebuilt. The app's files on disk are
                // untouched, so the new activity starts from them.
                controller.pause().stop().destroy();
                indit(servlet.url());
            } else if (bezarult(a)) {
                System.out.println("(az alkalmazás bezárult: restart vagy quit)");
            } else if (sor.matches("\\d+")) {
                int n = Integer.parseInt(sor);
                // Example: with 3 numbered views, "3" taps the third one, while "0" or "4" prints
                // the error.
                if (n >= 1 && n <= kattinthato.size()) {
                    kattinthato.get(n - 1).performClick();
                } else {
                    System.out.println("(nincs ilyen szám)");
                }
            } else if (sor.equals("back")) {
                // Back goes to the top dialog if one shows, otherwise to the activity, which may
                // close the drawer or the app.
                if (felso != null) {
                    felso.onBackPressed();
                } else {
                    a.onBackPressed();
                }
            } else if (!sor.isEmpty() && felso == null && menuPont(a, sor)) {
                // a menüpontot a menuPont kezelte
            } else {
                // The focused field wins. Otherwise the first shown EditText in the top window,
                // the dialog if any, gets the text.
                View fokusz = felso != null ? felso.getCurrentFocus() : a.getCurrentFocus();
                EditText mezo = fokusz instanceof EditText ? (EditText) fokusz : elsoMezo(felso != null ? felso.getWindow().getDecorView() : a.getWindow().getDecorView());
                if (mezo != null) {
                    mezo.setText(sor);
                } else if (felso != null) {
                    System.out.println("(előbb zárd be a párbeszédablakot: egy szám vagy back)");
                } else {
                    System.out.println("(nincs szövegmező; egy szám, menüpont, back, restart vagy quit)");
                }
            }
        }
        servlet.stop();
    }

    private void indit(String servletURL) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Set after setup, so it applies to requests made from then on.
        controller.get().servletURL = servletURL;
    }

    /** Runs what the main looper and the background tasks have to do, and the drawer's frames. */
    private void idle() {
        // Each pass steps 30 frames of 16 ms (about half a second) on the main looper.
        // computeScroll advances the drawer's open or close animation, which frame timing alone
        // would not move. The loop repeats while background tasks ran, since their results post
        // more work to the main looper.
        DrawerLayout fiok = controller.get().findViewById(R.id.drawer_layout);
        do {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                fiok.computeScroll();
            }
        } while (hatter.runAll() > 0);
    }

    private boolean menuPont(MainActivity a, String nev) {
        // getIdentifier gives 0 for a name that is no id, and the text then goes to the text-field
        // branch instead.
        int id = a.getResources().getIdentifier(nev, "id", a.getPackageName());
        if (id == 0) {
            return false;
        }
        NavigationView nav = a.findViewById(R.id.nav_view);
        if (nav.getMenu().findItem(id) != null) {
            ((DrawerLayout) a.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction(id, 0);
            return true;
        }
        // action_settings is not in the drawer menu, so it is clicked through the activity's
        // options menu.
        if (id == R.id.action_settings) {
            shadowOf(a).clickMenuItem(id);
            return true;
        }
        return false;
    }

    private boolean bezarult(MainActivity a) {
        // A root activity's default back can move the task to back instead of finishing, so that
        // counts as closed too.
        return a.isFinishing() || a.isDestroyed() || shadowOf(a).isTaskMovedToBack();
    }

    private Dialog felsoDialog() {
        Dialog felso = null;
        // The last showing dialog in the shown list is treated as the one on top.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                felso = d;
            }
        }
        return felso;
    }

    private void kiir() {
        MainActivity a = controller.get();
        kattinthato.clear();
        System.out.println();
        if (bezarult(a)) {
            System.out.println("== Az alkalmazás bezárult (restart: újraindítás, quit: kilépés) ==");
        } else {
            Dialog felso = felsoDialog();
            boolean nyitva = ((DrawerLayout) a.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
            System.out.println(nyitva ? "== Képernyő (a menü nyitva: egy menüpont vagy back) ==" : "== Képernyő ==");
            // The activity's views get numbers only when nothing covers them: no dialog, drawer
            // closed.
            boolean szamoz = felso == null && !nyitva;
            System.out.println("  (háttér: " + nev(shadowOf(a.getWindow()).getBackgroundDrawable()) + ")");
            bejar(a.getWindow().getDecorView(), szamoz, "  ");
            // bejar skips the Toolbar, so only its ImageButton children, the drawer button, are
            // walked here. They get the numbers after the content.
            Toolbar toolbar = a.findViewById(R.id.toolbar); // a Toolbar menügombja, utolsó számmal
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    bejar(toolbar.getChildAt(i), szamoz, "  ");
                }
            }
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    System.out.println("== Párbeszédablak ==");
                    // Only the top dialog's views are numbered; dialogs beneath are printed
                    // without numbers.
                    bejar(d.getWindow().getDecorView(), d == felso, "  ");
                }
            }
            if (felso == null) {
                StringBuilder menu = new StringBuilder("Menü:");
                Menu m = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
                for (int i = 0; i < m.size(); i++) {
                    menu.append(' ').append(a.getResources().getResourceEntryName(m.getItem(i).getItemId()))
                        .append(" (").append(m.getItem(i).getTitle()).append(')');
                }
                // action_settings belongs to the options menu, not the NavigationView, so it is
                // added by hand.
                System.out.println(menu.append(" action_settings (Segítség)"));
            }
        }
        Toast t = ShadowToast.getLatestToast();
        // Compared by identity, so a new toast with the same text is still printed, but the same
        // toast never twice.
        if (t != null && t != utolsoToast) {
            utolsoToast = t;
            System.out.println("(Toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        ShadowTextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance() == null ? null
                : shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // A repeat of the same spoken text is printed only once, even if spoken again.
        if (tts != null && tts.getLastSpokenText() != null && !tts.getLastSpokenText().equals(utolsoFelolvasas)) {
            utolsoFelolvasas = tts.getLastSpokenText();
            System.out.println("(Felolvasás: " + utolsoFelolvasas.trim().replace('\n', ' ') + ")");
        }
        Intent intent;
        // Drains the started intents, so each one is printed once.
        while ((intent = shadowOf(a).getNextStartedActivity()) != null) {
            System.out.println("(Intent: " + intent.getAction() + " " + intent.getDataString() + ")");
        }
    }

    private void bejar(View v, boolean szamoz, String behuz) {
        // A hidden view hides its whole subtree. The Toolbar is skipped because its button is
        // walked separately, and the NavigationView because its items are listed on the Menü line.
        if (!v.isShown() || v instanceof Toolbar || v instanceof NavigationView) {
            return;
        }
        String sor = null;
        // EditText and CompoundButton are TextViews and ImageButton is an ImageView, so the
        // specific checks must come before the general ones.
        if (v instanceof EditText) {
            sor = "[szövegmező: " + ((EditText) v).getText() + "]";
        } else if (v instanceof CompoundButton) {
            sor = (((CompoundButton) v).isChecked() ? "(x) " : "( ) ") + ((CompoundButton) v).getText();
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // A multi-line text keeps its continuation lines indented under the first one.
            sor = ((TextView) v).getText().toString().trim().replace("\n", "\n" + behuz + "    ");
        } else if (v instanceof ImageButton) {
            sor = "(" + v.getContentDescription() + ")";
        } else if (v instanceof ImageView && (v.isClickable() || ((ImageView) v).getDrawable() != null)) {
            sor = "(kép: " + nev(((ImageView) v).getDrawable()) + ")";
        }
        if (sor != null) {
            // Only views that print a line can get a number; a clickable container with no line of
            // its own gets none.
            if (szamoz && v.isClickable()) {
                kattinthato.add(v);
                sor = "[" + kattinthato.size() + "] " + sor;
            }
            System.out.println(behuz + sor);
        }
        // Children are walked whether or not the parent printed a line.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                bejar(((ViewGroup) v).getChildAt(i), szamoz, behuz);
            }
        }
    }

    /** The drawable resource's name that a picture or the window background was made from. */
    private String nev(Drawable d) {
        // A null drawable, or one not made from a resource, gives 0 and prints as "-".
        int id = d == null ? 0 : shadowOf(d).getCreatedFromResId();
        return id == 0 ? "-" : controller.get().getResources().getResourceEntryName(id);
    }

    private EditText elsoMezo(View v) {
        // Depth-first, so the first shown EditText in layout order is picked.
        if (v instanceof EditText && v.isShown()) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = elsoMezo(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
