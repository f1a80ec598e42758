/*
 * Drives the whole app in Robolectric as a tool, not a check: it asserts nothing and prints what
 * it finds. It optionally serves JSON answers from -Ddata, then gives the device a mounted
 * external volume filled from -Dstorage, a volume list and a uid-to-package mapping. Only after
 * that does it open exactly one starting point. The screens an AppRunner collected are then dumped
 * in order, and the server is stopped in the finally block even if a start fails.
 */
package com.deserte.deem;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.ServiceManager;
import android.os.storage.IStorageManager;
import android.os.storage.VolumeInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.quavafen.template.module.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import stubserver.JsonFileServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: mvn -q test -Dtest=RunApp [-Droute=/group/path [-Dextras=k=v,...]] [-Dactivity=class]
 * [-Dfragment=class] [-Ddata=folder] [-Dstorage=folder].
 * Starts LaunchActivity as the launcher does (or the route's or the named screen; a fragment in a plain host activity)
 * and follows the activities it starts,
 * printing each screen's activity and visible texts and saving a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        // An empty -Ddata means no server. Otherwise the JsonFileServer points app.base.url at the
        // folder, as ServedData's comment states.
        String data = System.getProperty("data", "");
        JsonFileServer server = data.isEmpty() ? null : new JsonFileServer(new File(data));
        try {
            AppRunner runner = new AppRunner();
            // the device has a primary external volume (holding the files of -Dstorage), lists that storage among its
            // volumes (StorageManager.getVolumes, as a mounted public volume) and knows the app's package by its uid
            ShadowEnvironment.addExternalDir("primary");
            Path volumeDir = Environment.getExternalStorageDirectory().toPath();
            String storage = System.getProperty("storage", "");
            if (!storage.isEmpty()) {
                // Files.walk yields the root first and each folder before its contents, so every
                // directory exists before files are copied into it. For example,
                // <storage>/Download/a.pdf becomes <volume>/Download/a.pdf, and the root itself
                // resolves to the volume directory.
                try (Stream<Path> files = Files.walk(Paths.get(storage))) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path copy = volumeDir.resolve(Paths.get(storage).relativize(file).toString());
                        if (Files.isDirectory(file)) Files.createDirectories(copy); else Files.copy(file, copy);
                    }
                }
            }
            // Builds a public volume with id "public:primary" and no disk or partition; its path
            // and mounted state are set by hand so that storage code finds it.
            VolumeInfo volume = new VolumeInfo("public:primary", VolumeInfo.TYPE_PUBLIC, null, null);
            volume.path = volumeDir.toString();
            volume.state = VolumeInfo.STATE_MOUNTED;
            // The existing mount service is fetched before it is replaced, so the proxy can pass
            // every other call on to it.
            IStorageManager mount = IStorageManager.Stub.asInterface(ServiceManager.getService("mount"));
            // Only getVolumes is answered by the proxy, with the one volume above; any other
            // method is invoked on the saved service with the same arguments.
            ShadowServiceManager.addBinderService("mount", IStorageManager.class, (IStorageManager) Proxy.newProxyInstance(
                    IStorageManager.class.getClassLoader(), new Class<?>[] {IStorageManager.class},
                    (proxy, method, args) -> method.getName().equals("getVolumes")
                            ? new VolumeInfo[] {volume} : method.invoke(mount, args)));
            // Lets lookups of the packages for the app's own uid find its package name.
            shadowOf(AppRunner.app().getPackageManager()).setPackagesForUid(Process.myUid(), AppRunner.app().getPackageName());
            String route = System.getProperty("route", "");
            String activity = System.getProperty("activity", "");
            String fragment = System.getProperty("fragment", "");
            // The modes are checked in order, so -Dfragment wins over -Droute, and -Droute wins
            // over -Dactivity or the launcher start.
            if (!fragment.isEmpty()) {
                // The fragment gets a plain host activity. commitNow attaches it at once, three
                // seconds of looper time let its posted work run, and the host is added to screens
                // by hand because the runner did not launch it.
                AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                        (Fragment) Class.forName(fragment).getDeclaredConstructor().newInstance()).commitNow();
                AppRunner.idle(3000);
                runner.screens.add(host);
            } else if (!route.isEmpty()) {
                Postcard postcard = ARouter.getInstance().build(route);
                // Pairs are split at their first '='. For example, "a=1,b=x=y" gives a="1" and
                // b="x=y". A pair without '=' or starting with '=' is skipped, and so is the
                // single empty string from an unset -Dextras.
                for (String pair : System.getProperty("extras", "").split(",")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) postcard.withString(pair.substring(0, eq), pair.substring(eq + 1));
                }
                // ARouter starts the activity through the application, so the intent is taken from
                // the application's shadow. A route with no activity behind it stops the run with
                // its navigation result.
                Object target = postcard.navigation();
                Intent intent = shadowOf(AppRunner.app()).getNextStartedActivity();
                if (intent == null) throw new IllegalStateException("no screen behind " + route + ": " + target);
                runner.start(intent, 3);
            } else {
                // location on (app.location set): the device has granted the location permission (also under the
                // app's hidden name for it, "")
                if (System.getProperty("app.location") != null) {
                    shadowOf(AppRunner.app()).grantPermissions("", android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION);
                }
                // -Dactivity starts that class directly; otherwise the launcher's MAIN/LAUNCHER
                // intent opens LaunchActivity. The runner then follows up to five further starts.
                Intent intent = !activity.isEmpty()
                        ? new Intent().setClassName(AppRunner.app(), activity)
                        : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                                .setClass(AppRunner.app(), LaunchActivity.class);
                runner.start(intent, 5);
            }
            // Screens are numbered from 1 in the order they were added. The first one is saved as
            // target/screens/1-<simple class name>.png after its visible texts are printed.
            int n = 0;
            for (Activity screen : runner.screens) {
                String name = (++n) + "-" + screen.getClass().getSimpleName();
                System.out.println("== screen " + n + ": " + screen.getClass().getName());
                for (String text : AppRunner.texts(screen)) System.out.println("   " + text);
                System.out.println("   saved " + AppRunner.save(screen, name));
            }
        } finally {
            // The server is stopped here even when a start or a save throws.
            if (server != null) server.stop();
        }
    }
}
