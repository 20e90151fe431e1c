/*
 * Calls each generated binding class's static inflate method with the app theme set. Every failure
 * is collected, so a single run lists them all.
 */
package com.welsatix.app;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every view binding's bind() succeeds on its layout: ids and view types agree with the XML. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        inflater.getContext().setTheme(R.style.AppTheme);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        // The class list comes from source files under this relative path, so the test must run
        // with the module directory as its working directory.
        File dir = new File("src/main/java/com/welsatix/app/databinding");
        for (String f : dir.list()) {
            if (!f.endsWith("Binding.java")) continue;
            String name = "com.welsatix.app.databinding." + f.replace(".java", "");
            try {
                // A binding with no one-argument inflate throws NoSuchMethodException and is
                // skipped without being counted.
                Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
                inflate.invoke(null, inflater);
                bound++;
            } catch (NoSuchMethodException e) {
                // merge layouts bind only into a parent
            } catch (Throwable e) {
                // Reflection wraps errors from inflate in an InvocationTargetException, and the
                // cause holds the real message.
                Throwable c = e.getCause() != null ? e.getCause() : e;
                failed.add(f + ": " + c);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Guards against a directory listing that finds too few bindings, which would let the test
        // pass with almost nothing checked.
        assertTrue("bindings bound: " + bound, bound > 400);
    }
}
