/*
 * Lists the binding classes from the source directory's file names and inflates each through its
 * static inflate method by reflection. Every failure's root cause is collected before one final
 * assertion, so a single run reports all broken layouts.
 */
package com.drasalin.jyddz;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.drasalin.jyddz.server.ServerTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Every ViewBinding class inflates its layout: each view it binds is there, with its type. */
@RunWith(ServerTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        TreeSet<String> names = new TreeSet<>();
        // The path is relative, so the test needs the module directory as its working directory.
        // Dropping the last 5 characters removes ".java".
        for (String f : new File("src/main/java/com/drasalin/jyddz/databinding").list()) {
            if (f.endsWith("Binding.java")) names.add(f.substring(0, f.length() - 5));
        }
        // Fails when the directory is wrong or empty, rather than passing with nothing checked.
        assertTrue("no binding classes found", names.size() > 100);
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName("com.drasalin.jyddz.databinding." + name);
            try {
                Method one = null, merge = null;
                for (Method m : c.getMethods()) {
                    if (!m.getName().equals("inflate")) continue;
                    if (m.getParameterCount() == 1) one = m;
                    if (m.getParameterCount() == 2) merge = m;   // <merge> 根：inflate(LayoutInflater, ViewGroup parent)
                }
                // The one-argument form is preferred; otherwise the two-argument form gets a
                // detached FrameLayout as its parent.
                if (one != null) one.invoke(null, inflater);
                else merge.invoke(null, inflater, (ViewGroup) new FrameLayout(activity));
            } catch (InvocationTargetException e) {
                // Walks to the deepest cause, stopping where a cause is its own cause.
                Throwable t = e.getCause();
                while (t.getCause() != null && t.getCause() != t) t = t.getCause();
                failed.add(name + ": " + t);
            }
        }
        assertTrue(failed.size() + " binding(s) fail, first " + String.join("\n", failed), failed.isEmpty());
    }
}
