package com.belrivia.IndiaFilings1;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.IndiaFilings1.Retrofit.apiclient;
import com.belrivia.IndiaFilings1.data.Urlclass;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in its host, Robolectric, as a phone would: the setting that points the app's
 * server URLs at the stubs/ backend on this machine, the launch from the manifest, and the moves
 * between screens that Android makes and Robolectric only records.
 */
public class AppHost {

    /** Starts the stubs/ backend and points the app's server URLs at it, before any call. */
    public static String serve() throws Exception {
        String base = StubBackend.start();
        apiclient.services_link = base;
        apiclient.host_addlead = base;
        apiclient.host_new = base;
        apiclient.emilgid = base;
        apiclient.fcmlink = base;
        Urlclass.icfo_lead = base + "icfo-lead";
        Urlclass.notification = base + "notification";
        // Retrofit answers on the main thread only where it sees Android's VM name, which this
        // JVM doesn't have: it is shown that name while it sets itself up, after OkHttp, which
        // takes the real one.
        ClassLoader loader = AppHost.class.getClassLoader();
        Class.forName("okhttp3.internal.platform.Platform", true, loader);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, loader);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        return base;
    }

    /** Starts the activity that the manifest marks MAIN/LAUNCHER. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the app started last, waiting for it first. */
    public static Activity next() throws Exception {
        await(() -> started() != null);
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Runs what was posted to the main thread until the condition holds, for up to 15 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The row at the position, made and bound as the list makes and binds it. */
    @SuppressWarnings("unchecked")
    public static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts a user sees under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
