package com.galvara.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/** Drives the app as a user does, from the launcher; and a local server for its streams. */
final class App {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity from the manifest's launcher intent, as Android would. */
    static Activity launch() throws Exception {
        return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    static Activity start(Intent intent) throws Exception {
        return controller(intent).get();
    }

    static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static AlertDialog prompt() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the URL into the prompt, confirms it and returns the intent of the screen it opens. */
    static Intent enterUrl(Activity activity, String url) {
        AlertDialog prompt = prompt();
        ((EditText) prompt.findViewById(android.R.id.edit)).setText(url);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Serves the device's songs (title, artist, file) from the media store. */
    static void mediaStore(String[]... songs) {
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {
                        MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA});
                for (String[] song : songs) {
                    cursor.addRow(song);
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** A server on 127.0.0.1 that answers every path with the same body and logs the paths. */
    static final class Server implements AutoCloseable {
        final List<String> requests = new CopyOnWriteArrayList<>();
        private final HttpServer server;

        Server(byte[] body) throws IOException {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                requests.add(exchange.getRequestURI().getPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            // A thread an exchange, so that a player that stops reading one holds up no other.
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }

        String url(String path) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }

        /** Waits up to ten seconds, letting the screen run, for a request of the path. */
        boolean requested(String path) {
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
                if (requests.contains(path)) {
                    return true;
                }
                idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return requests.contains(path);
        }

        @Override
        public void close() {
            server.stop(0);
        }
    }
}
