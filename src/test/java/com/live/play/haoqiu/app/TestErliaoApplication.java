package com.live.play.haoqiu.app;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.backend.StandInBackend;

/**
 * The application Robolectric starts in tests (it looks for "Test" + the manifest's application
 * class): starts the stand-in backend once, on a free port, and writes the domain file that
 * utils/ConstantApi reads before ErliaoApplication.onCreate runs.
 */
public class TestErliaoApplication extends ErliaoApplication {
    private static StandInBackend backend;

    public static StandInBackend backend() {
        return backend;
    }

    @Override
    public void onCreate() {
        try {
            if (backend == null) {
                File state = File.createTempFile("state", ".json", new File("stubs/standin/backend"));
                state.deleteOnExit();
                Files.copy(new File("stubs/standin/backend/seed-state.json").toPath(), state.toPath(), StandardCopyOption.REPLACE_EXISTING);
                backend = StandInBackend.start(state, 0);
                // uploads: the Qiniu SDK's HTTPS reaches the stand-in through the JVM's proxy and trust settings
                System.setProperty("https.proxyHost", "127.0.0.1");
                System.setProperty("https.proxyPort", String.valueOf(backend.port()));
                System.setProperty("javax.net.ssl.trustStore", StandInBackend.keyStore().getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            }
            File dir = new File(getExternalFilesDir(null), "qinqin");
            dir.mkdirs();
            Files.write(new File(dir, "release-domain.txt").toPath(),
                    ("{\"host\":\"" + backend.baseUrl() + "\"}").getBytes(StandardCharsets.UTF_8));
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Robolectric makes a new Application for every test in one sandbox; Koin's context is static
        org.koin.core.context.ContextFunctionsKt.stopKoin();
        // on a device utilcode's own provider hands it the new Application; here it would keep the first test's
        com.blankj.utilcode.util.Utils.init(this);
        // SP keeps the preferences of the first Application it was installed with (an earlier test's consent and
        // config), and ConfigUtil a config fetch whose reply an earlier test's looper dropped: start both afresh
        org.robolectric.util.ReflectionHelpers.setStaticField(com.live.play.haoqiu.utils.SP.class, "sSharedPrefs", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.live.play.haoqiu.share.ConfigUtil.class, "configState", 0);
        super.onCreate();
    }
}
