/*
 * Starts the app from its launcher intent under Robolectric and follows it the way a device would,
 * then reports where it ends up. start launches each activity that the current screen starts, for
 * up to five hops, and gives each screen eight seconds of wall-clock time to start the next one.
 * printTexts then walks the final screen's view tree and prints the text, or else the hint, of
 * each visible TextView.
 */
package com.example.yelomerchantappp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the README's start command (run alone with -Dtest=AppHost): with stubs/server
 * up, launches the app's launcher activity under Robolectric, follows the screens it opens, and
 * prints the screen it reaches with the texts it shows.
 */
public class AppHost extends AppTestCase {

    @Test
    public void start() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(intent);
        // The five-hop cap stops the walk if screens keep opening each other in a loop.
        for (int hops = 0; hops < 5; hops++) {
            Intent next = null;
            long end = System.currentTimeMillis() + 8000;
            while (next == null && System.currentTimeMillis() < end) {
                // The condition is always true, so this call only runs the main looper's pending
                // work once, through waitUntil's final idle.
                waitUntil("the screen to settle", () -> true);
                // Advancing the clock by 200 ms on each pass lets delayed posts fire, such as a
                // splash screen's timer.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                next = shadowOf(screen).getNextStartedActivity();
            }
            // The walk stops when no screen was started within the window, or when the intent
            // names no component, because launch needs a class name.
            if (next == null || next.getComponent() == null)
                break;
            System.out.println("opened " + next.getComponent().getShortClassName());
            screen = launch(next);
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView(), "  ");
    }

    private static void printTexts(View view, String indent) {
        // Returning here skips the view's whole subtree as well.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so empty input fields still show what they ask
            // for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0)
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
        // Children are printed with the same indent, so the output is flat.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i), indent);
    }
}
