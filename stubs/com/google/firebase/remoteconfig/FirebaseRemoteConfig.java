// Small replacement for Firebase Remote Config (not the real library): in-app defaults come from an XML resource in
// Firebase's defaults format; fetchAndActivate applies the local template file remote_config_template.json beside
// this class (Remote Config template JSON), as the server would. Tasks are the real com.google.android.gms.tasks
// ones and complete later on the main thread.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    static final String TEMPLATE_FILE = "remote_config_template.json";

    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    /**
     * Active values live only in memory here, so each process starts with none and the getters
     * give the defaults until fetchAndActivate runs; Firebase keeps activated values on disk
     * across restarts.
     */
    private Map<String, String> active = new HashMap<>();
    private long minimumFetchIntervalInSeconds = new FirebaseRemoteConfigSettings.Builder().build()
            .getMinimumFetchIntervalInSeconds();
    /**
     * This is in memory only, so the first fetchAndActivate in a process always reads the
     * template, while Firebase remembers the last fetch time across restarts.
     */
    private long lastFetchTimeMillis;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            // The running application, as the platform keeps it (Firebase gets it from its init provider).
            Context context;
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application", e);
            }
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
        }
        return completeLater(null, null);
    }

    /**
     * Reads the defaults at once, so a fetch started right after sees them; the task completes later.
     */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Map<String, String> parsed = parseDefaults(resourceId);
            synchronized (this) {
                defaults = parsed;
            }
            return completeLater(null, null);
        } catch (XmlPullParserException | IOException e) {
            return completeLater(null, e);
        }
    }

    /**
     * Fetches the template (unless the last fetch is younger than the minimum fetch interval) and activates it. The
     * result is whether the activated values changed.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        try {
            boolean changed;
            synchronized (this) {
                long now = System.currentTimeMillis();
                if (fetched == null || now - lastFetchTimeMillis >= minimumFetchIntervalInSeconds * 1000) {
                    fetched = readTemplate();
                    lastFetchTimeMillis = now;
                }
                changed = !fetched.equals(active);
                active = fetched;
            }
            return completeLater(changed, null);
        } catch (IOException | JSONException e) {
            // The task fails with this IOException or JSONException itself, where Firebase fails
            // it with a FirebaseRemoteConfigException.
            return completeLater(null, e);
        }
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = active.get(key);
        if (value != null) {
            return value;
        }
        value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    /**
     * The active value if it reads as a long, else the default if it does, else 0.
     */
    public synchronized long getLong(@NonNull String key) {
        Long value = asLong(active.get(key));
        if (value == null) {
            value = asLong(defaults.get(key));
        }
        return value != null ? value : DEFAULT_VALUE_FOR_LONG;
    }

    /**
     * The active value if it reads as a boolean ("1", "true", "t", "yes", "y", "on" or "0", "false", "f", "no", "n",
     * "off", "", in any case), else the default if it does, else false.
     */
    public synchronized boolean getBoolean(@NonNull String key) {
        Boolean value = asBoolean(active.get(key));
        if (value == null) {
            value = asBoolean(defaults.get(key));
        }
        return value != null ? value : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    private static Long asLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean asBoolean(String value) {
        if (value == null) {
            return null;
        }
        if (TRUE_PATTERN.matcher(value).matches()) {
            return true;
        }
        if (FALSE_PATTERN.matcher(value).matches()) {
            return false;
        }
        return null;
    }

    private <T> Task<T> completeLater(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        mainHandler.post(() -> {
            if (error != null) {
                source.setException(error);
            } else {
                source.setResult(result);
            }
        });
        return source.getTask();
    }

    /**
     * Reads {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     */
    private Map<String, String> parseDefaults(int resourceId) throws XmlPullParserException, IOException {
        Map<String, String> result = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        result.put(key, value != null ? value : "");
                    }
                    tag = null;
                }
            }
        }
        return result;
    }

    /**
     * Reads {@code {"parameters": {"key": {"defaultValue": {"value": "..."}}}}}; a parameter whose default is
     * {@code {"useInAppDefault": true}} is left out, so the in-app default applies.
     */
    private static Map<String, String> readTemplate() throws IOException, JSONException {
        InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(TEMPLATE_FILE);
        if (in == null) {
            throw new IOException("Remote Config template not found: " + TEMPLATE_FILE);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n = stream.read(buffer); n != -1; n = stream.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
        }
        JSONObject parameters = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8))
                .optJSONObject("parameters");
        Map<String, String> result = new HashMap<>();
        if (parameters != null) {
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Only each parameter's defaultValue is read here. Conditional values and
                // parameters inside parameter groups are ignored, while the Remote Config server
                // evaluates conditions and serves grouped parameters as well.
                JSONObject defaultValue = parameters.getJSONObject(key).optJSONObject("defaultValue");
                if (defaultValue != null && defaultValue.has("value")) {
                    result.put(key, defaultValue.getString("value"));
                }
            }
        }
        return result;
    }
}
