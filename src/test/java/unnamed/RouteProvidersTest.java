/*
 * The tests resolve ARouter paths and check the provider each one gives. The first test walks a
 * table of path and class-name pairs. For each pair it expects an IProvider of exactly that class
 * and the same instance on a second lookup. It also checks that AppModuleService received the
 * Application as its context. The second test loads the web-view service's handlers and expects
 * LaunchChain to stay empty, so dispatch reports the request as not handled.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The providers that the route groups name: each route gives one provider, set up with the app's context. */
@RunWith(RobolectricTestRunner.class)
public class RouteProvidersTest {

    private static Object provider(String path) {
        // For a provider route, ARouter's navigation returns the provider object itself instead of
        // starting a screen.
        return ARouter.getInstance().build(path).navigation();
    }

    @Test
    public void eachProviderRouteGivesItsProviderOnceSetUp() {
        String[][] routes = {
                {"/app/IModuleAppService", "unnamed.AppModuleService"},
                {"/notification/IModuleNotificationService", "unnamed.NotificationModuleService"},
                {"/push/provider/PushProviderService", "unnamed.PushProviderService"},
                {"/toolark/arkutils", "unnamed.ArkUtilsProvider"},
                {"/toolconfig/config", "unnamed.ToolConfigServiceImpl"},
                {"/toolecpm/ecpm", "unnamed.EcpmProvider"},
                {"/toollaunch/provider/ToolLaunchService", "unnamed.ToolLaunchProvider"},
                {"/toolscreen/provider/ToolScreenService", "unnamed.ToolScreenProvider"},
                {"/toolstatistics/statistics", "unnamed.ToolStatisticsProvider"},
        };
        for (String[] route : routes) {
            Object provider = provider(route[0]);
            assertNotNull(route[0], provider);
            // Compares fully qualified names as strings, so a subclass or a differently packaged
            // provider fails.
            assertEquals(route[0], route[1], provider.getClass().getName());
            assertTrue(provider instanceof IProvider);
            // A second lookup must return the identical object, so a route that builds a new
            // provider each time fails here.
            assertSame("one provider per route", provider, provider(route[0]));
        }
        assertSame(AppRunner.app(), ((AppModuleService) provider("/app/IModuleAppService")).context);
    }

    @Test
    public void theWebServiceChainsTheModulesHandlersAndAnUnknownRequestFallsThrough() {
        com.obraren.tool.router.service.IToolWebFunctionService web =
                (com.obraren.tool.router.service.IToolWebFunctionService) provider("/toolwebview/provider/webviewService");
        assertEquals("unnamed.WebViewServiceProvider", web.getClass().getName());
        web.loadHandlers(AppRunner.app());
        // no module registers a handler in this app: nothing takes a page's request
        assertNull(LaunchChain.head);
        // With no handler at the head of the chain, dispatch must return false for any action.
        assertEquals(false, LaunchChain.dispatch("open", "{}"));
    }
}
